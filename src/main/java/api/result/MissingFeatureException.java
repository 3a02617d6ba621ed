package api.result;

import com.google.android.gms.common.Feature;

/**
 * Thrown when an operation is unsupported because a {@link Feature} is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    /**
     * The capability whose absence caused the failure; may be null.
     */
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf turns a null feature into "Missing null" instead of throwing.
        String name = String.valueOf(this.feature);
        return "Missing ".concat(name);
    }
}
