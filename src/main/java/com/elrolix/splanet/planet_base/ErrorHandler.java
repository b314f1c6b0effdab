/*
 * Receives an error code and the throwable behind it.
 */
package com.elrolix.splanet.planet_base;

public interface ErrorHandler {
    void onError(int code, Throwable e);

    final class Status {
        public static final int ERROR_CODE_DEFAULT = 0;
    }
}
