/*
 * Replacement of BiometricPrompt by ZuoHailong (com.hailong.biometricprompt) for this build: only
 * the members the app calls, written from its callers, over the system biometric API. Whoever drives
 * the device (a person, or the test host's fake biometric service) decides what it answers.
 */
package com.hailong.biometricprompt.fingerprint;

public interface FingerprintCallback {

    /** The device has no usable fingerprint hardware. */
    void onHwUnavailable();

    /** The device has the hardware but no enrolled finger. */
    void onNoneEnrolled();

    void onSucceeded();

    /** Verification ended without success, e.g. after too many wrong fingers. */
    void onFailed();

    void onCancel();

    /** The user chose to use the password instead. */
    void onUsepwd();
}
