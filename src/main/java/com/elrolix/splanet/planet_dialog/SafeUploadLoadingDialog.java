/*
 * Builds a transparent, untitled dialog that shows a rotating indicator during an upload. Builder
 * collects the activity and the cancelable flag. Each create call returns a fresh dialog, which
 * the caller has to show and dismiss.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.UploadSafeAnimLayoutBinding;

public class SafeUploadLoadingDialog {

    public static class Builder{
        Activity mActivity;
        /**
         * Defaults to true, so the back key closes the loader unless setCancelable(false) is
         * called.
         */
        boolean mCancelable = true;

        public Builder(Activity activity){
            mActivity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Dialog create(){
            // Creates a new outer instance per call; it holds no state, so only the builder's
            // values carry over.
            return new SafeUploadLoadingDialog().onCreateDialog(this);
        }
    }


    private Dialog onCreateDialog(Builder builder){
        return createAlertDialog(builder);
    }


    private Dialog createAlertDialog(Builder builder){
        Dialog dialog = getDialog(builder.mActivity);
        dialog.setCancelable(builder.mCancelable);
        return dialog;
    }

    /**
     * 获取加载的dialog
     *
     * @return dialog
     */
    private Dialog getDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // requestFeature must come before the setContentView below, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        //绑定布局
        UploadSafeAnimLayoutBinding binding = UploadSafeAnimLayoutBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        //动画放在这里
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        // The rotation from R.anim.rotate_anim is attached to circleView and started before the
        // dialog is returned.
        binding.circleView.setAnimation(anim);
        anim.start();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        return dialog;
    }
}
