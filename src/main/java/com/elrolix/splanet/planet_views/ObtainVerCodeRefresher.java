package com.elrolix.splanet.planet_views;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * After a verification code was sent, disables the "get code" button for 60 seconds and counts
 * down on it; then it shows its own text again.
 */
public final class ObtainVerCodeRefresher {
    private static final long WAIT_MILLIS = 60_000;
    private static CountDownTimer sTimer;
    private static TextView sView;
    private static CharSequence sText;

    private ObtainVerCodeRefresher() {
    }

    public static void start(TextView view) {
        stop();
        sView = view;
        sText = view.getText();
        view.setEnabled(false);
        sTimer = new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    /**
     * Ends the countdown and gives the button back its text.
     */
    public static void stop() {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
        if (sView != null) {
            sView.setText(sText);
            sView.setEnabled(true);
            sView = null;
            sText = null;
        }
    }
}
