package com.elrolix.splanet.planet_base;

import android.os.AsyncTask;

/**
 * Loads AsyncTask on the main thread, so that its internal handler is bound to the main looper
 * even when the first task is started from a worker thread.
 */
final class SystemAsyncTaskPatch {
    private SystemAsyncTaskPatch() {
    }

    static void patch() {
        try {
            Class.forName(AsyncTask.class.getName());
        } catch (ClassNotFoundException ignored) {
            // AsyncTask is part of the platform.
        }
    }
}
