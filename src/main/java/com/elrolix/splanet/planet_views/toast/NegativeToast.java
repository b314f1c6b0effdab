/*
 * Builds a short toast centered on screen whose custom view is inflated from the negative toast
 * layout, with the message put into its tv_toast text view.
 */
package com.elrolix.splanet.planet_views.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrolix.splanet.R;

public class NegativeToast extends Toast {
    public NegativeToast(Context context) {
        super(context);
    }

    public NegativeToast(Context context, String msg) {
        super(context);
        // Inflated with no parent, so setView is what attaches it to the toast.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_negative, null);
        TextView tvToast = view.findViewById(R.id.tv_toast);
        tvToast.setText(msg);
        setView(view);
        setDuration(Toast.LENGTH_SHORT);
        setGravity(Gravity.CENTER, 0, 0);
    }
}
