/*
 * Shows a help dialog about the recovery code in the app's dialog style, built from a data-binding
 * layout, and closes it on any click the layout passes to it.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogFaqCoveryCodeBinding;

/**
 * Help sheet about the recovery code; its close button dismisses it.
 */
public class FaqCoveryCodeDialog extends Dialog implements View.OnClickListener {

    public FaqCoveryCodeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        DialogFaqCoveryCodeBinding binding = DialogFaqCoveryCodeBinding.inflate(LayoutInflater.from(context));
        // The layout receives this dialog as its click listener, so any view that routes clicks
        // through it reaches onClick.
        binding.setOnClickListener(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // Does not check v, so every click it receives dismisses the dialog.
        dismiss();
    }
}
