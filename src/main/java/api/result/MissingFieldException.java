package api.result;

import capability.Capability;
import text.Strings;

/**
 * Thrown when an operation is unsupported because a {@link Capability} is missing.
 */
public final class MissingFieldException extends UnsupportedOperationException {
    /**
     * The capability whose absence caused the failure; may be null.
     */
    public final Capability result;

    public MissingFieldException(Capability result) {
        this.result = result;
    }

    @Override
    public final String getMessage() {
        String name = String.valueOf(this.result);
        // The size hint is the name length plus the 8 characters of "Missing ".
        return Strings.concat(name.length() + 8, "Missing ", name);
    }
}
