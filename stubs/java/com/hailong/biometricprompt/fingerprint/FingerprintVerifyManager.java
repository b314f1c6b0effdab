/*
 * Replacement of BiometricPrompt by ZuoHailong (com.hailong.biometricprompt) for this build: only
 * the members the app calls, written from its callers, over the system biometric API. Whoever drives
 * the device (a person, or the test host's fake biometric service) decides what it answers.
 */
package com.hailong.biometricprompt.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.Locale;

/** Asks the system to verify a fingerprint and reports the outcome to the callback. */
public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        Activity activity = builder.activity;
        FingerprintCallback callback = builder.callback;
        int state = availability(activity);
        if (state == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            callback.onNoneEnrolled();
            return;
        }
        if (state != BiometricManager.BIOMETRIC_SUCCESS || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            callback.onHwUnavailable();
            return;
        }
        boolean zh = Locale.CHINESE.getLanguage().equals(activity.getResources().getConfiguration().locale.getLanguage());
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(zh ? "\u9a8c\u8bc1\u6307\u7eb9" : "Verify fingerprint")
                .setNegativeButton(zh ? "\u4f7f\u7528\u5bc6\u7801" : "Use password", activity.getMainExecutor(),
                        (dialog, which) -> callback.onUsepwd())
                .build();
        prompt.authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    callback.onCancel();
                } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS) {
                    callback.onNoneEnrolled();
                } else if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                    callback.onHwUnavailable();
                } else {
                    callback.onFailed();
                }
            }
        });
    }

    /** A BiometricManager state: success, no enrolled finger, or no hardware. */
    @SuppressWarnings("deprecation")
    private static int availability(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager manager = context.getSystemService(BiometricManager.class);
            return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE : manager.canAuthenticate();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = context.getSystemService(FingerprintManager.class);
            if (manager != null && manager.isHardwareDetected()) {
                return manager.hasEnrolledFingerprints() ? BiometricManager.BIOMETRIC_SUCCESS
                        : BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
            }
        }
        return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
    }

    public static class Builder {

        private final Activity activity;
        private FingerprintCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** On Android P and later the system prompt is always used; older devices have none here. */
        public Builder enableAndroidP(boolean enable) {
            return this;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
