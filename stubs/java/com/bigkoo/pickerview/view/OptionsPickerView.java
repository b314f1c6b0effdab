/*
 * Replacement of Android-PickerView 4.x (com.bigkoo.pickerview) for this build: only the members
 * the app calls, written from its callers.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** A bottom dialog with one wheel of options; OK reports the index of the option shown. */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setPicker(List<T> options) {
        mOptions = options;
    }

    /**
     * Unlike the library, which offers up to three linked wheels plus confirm and cancel buttons,
     * this shows one platform NumberPicker with only an OK button, so options2 and options3 always
     * arrive as 0.
     */
    public void show() {
        Dialog dialog = new Dialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        NumberPicker wheel = new NumberPicker(mContext);
        String[] labels = new String[Math.max(mOptions.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < mOptions.size(); i++) {
            labels[i] = String.valueOf(mOptions.get(i));
        }
        wheel.setDisplayedValues(labels);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setWrapSelectorWheel(false);
        Button ok = new Button(mContext);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (mListener != null && !mOptions.isEmpty()) {
                mListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
        });
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        okParams.gravity = Gravity.END;
        root.addView(ok, okParams);
        root.addView(wheel);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
