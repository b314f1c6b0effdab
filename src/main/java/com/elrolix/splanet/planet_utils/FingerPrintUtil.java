/*
 * Wraps the fingerprint library's verify manager so callers get a two-way result. The library's
 * one success event maps to onSucceed, and each of its five other events maps to onFailed. The
 * activity is used both to build the manager and to show toasts, so it must stay alive for the
 * whole prompt.
 */
package com.elrolix.splanet.planet_utils;

import android.app.Activity;
import android.widget.Toast;

import com.elrolix.splanet.R;
import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;

/**
 * Asks for the user's fingerprint and reports only success or failure. Missing hardware, no
 * enrolled finger, a wrong finger and cancelling all count as failure.
 */
public final class FingerPrintUtil {
    private FingerPrintUtil() {
    }

    public interface FingerprintsCallback {
        void onSucceed();

        void onFailed();
    }

    public static void verify(final Activity activity, final FingerprintsCallback callback) {
        // Nothing is stored; each call builds a fresh manager with its own callback.
        new FingerprintVerifyManager.Builder(activity)
                .enableAndroidP(true)
                .callback(new FingerprintCallback() {
                    @Override
                    public void onHwUnavailable() {
                        callback.onFailed();
                    }

                    @Override
                    public void onNoneEnrolled() {
                        // Only the not-enrolled and wrong-finger cases show a toast; hardware
                        // loss, the password choice and cancelling fail silently.
                        Toast.makeText(activity, R.string.manager_set_fingerprint_not_registered, Toast.LENGTH_LONG).show();
                        callback.onFailed();
                    }

                    @Override
                    public void onSucceeded() {
                        callback.onSucceed();
                    }

                    @Override
                    public void onFailed() {
                        Toast.makeText(activity, R.string.manager_set_fingerprint_failed, Toast.LENGTH_LONG).show();
                        callback.onFailed();
                    }

                    @Override
                    public void onUsepwd() {
                        callback.onFailed();
                    }

                    @Override
                    public void onCancel() {
                        callback.onFailed();
                    }
                })
                .build();
    }
}
