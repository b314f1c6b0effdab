/*
 * A non-cancelable wait dialog whose view comes from getContentView during onCreate; the default
 * is a padded vertical column holding a spinner and a tip text. setTipMessage stores the text and
 * also pushes it into the text view once that exists, so a message set before the dialog is first
 * shown still appears.
 */
package com.elrolix.splanet.planet_mvvm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal "please wait" dialog: a spinner with a tip message. Subclasses may give their own
 * content through getContentView, which is asked for when the dialog is first shown.
 */
public class LoadingDialog extends Dialog {
    private TextView mTipView;
    private String mTipMessage;

    public LoadingDialog(Context context) {
        this(context, 0);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Neither the back key nor a touch outside dismisses it, so only code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
    }

    public void setTipMessage(String message) {
        mTipMessage = message;
        if (mTipView != null) {
            mTipView.setText(message);
        }
    }

    protected View getContentView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp in pixels: at a density of 3.0 the padding is 72 px, and the cast drops any
        // fraction.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        mTipView = new TextView(getContext());
        mTipView.setText(mTipMessage);
        layout.addView(mTipView);
        return layout;
    }
}
