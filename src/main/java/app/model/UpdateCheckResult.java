package app.model;

/**
 * The update check's answer: status 2 when the installed version is the latest, else 0 with the
 * newer version and the url of its file.
 */
public final class UpdateCheckResult {
    public final int status;
    public final int version;
    public final String url;

    /**
     * setCheckUpdates only passes 0 or 2, with the settings' version and url.
     */
    public UpdateCheckResult(int status, int version, String url) {
        this.status = status;
        this.version = version;
        this.url = url;
    }
}
