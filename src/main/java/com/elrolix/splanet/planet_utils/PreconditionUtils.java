package com.elrolix.splanet.planet_utils;

/**
 * Argument checks.
 */
public final class PreconditionUtils {
    private PreconditionUtils() {
    }

    /**
     * Throws NullPointerException with the formatted message when reference is null.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object... errorMessageArgs) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArgs));
        }
        return reference;
    }
}
