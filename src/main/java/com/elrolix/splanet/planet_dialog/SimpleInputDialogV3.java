/*
 * Shows a centered input dialog. Its text field is prefilled with a file model's display name, and
 * its two buttons pass the current input, the dialog type and that model to a registered listener.
 * The constructor or setModel stores the strings and the model, onCreate inflates the binding and
 * calls initViews to push them into the views, and show opens the soft keyboard shortly after the
 * window appears. For a file (isDir 0) the preselected text stops before the last dot, so typing
 * replaces only the base name; otherwise all text is selected. Show and dismiss first check the
 * host activity's lifecycle.
 */
package com.elrolix.splanet.planet_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.DialogSimpleInputBinding;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_utils.UiUtils;

/**
 * 输入框弹窗
 */
public class SimpleInputDialogV3 extends Dialog implements View.OnClickListener {
    /**
     * Passed back unchanged to the listener as the type argument; the dialog itself never branches
     * on it.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_RENAME = 2;

    private static final String TAG = "SimpleInputDialogV3";

    /**
     * Kept as an Activity so show and dismiss can query isDestroyed and isFinishing; it also
     * supplies the inflater and the input method service used for hiding.
     */
    private final Activity mContext;
    /**
     * Assigned in onCreate, which Dialog runs on the first show, so it is null before then.
     */
    public DialogSimpleInputBinding mInputBinding;

    private String mTitle;
    private String text;
    private String mHintText;
    private String mLeftBtn;
    private String mRightBtn;
    private OnInputClickListener mClickListener;
    private int mType = TYPE_CREATE;
    private FileNecessaryModel model;
    /**
     * True only for a non-null model with isDir 0; initViews then selects up to the last dot
     * instead of the whole name.
     */
    private boolean needCutText;

    public SimpleInputDialogV3(Activity context, int type, FileNecessaryModel model, String title, String hintText,
                               String leftBtn, String rightBtn) {
        super(context);
        mContext = context;
        mTitle = title;
        if (model != null) {
            text = model.displayName;
        }

        this.needCutText = model != null && model.isDir == 0;
        mHintText = hintText;
        mLeftBtn = leftBtn;
        mRightBtn = rightBtn;
        mType = type;
        this.model = model;
    }

    /**
     * Replaces the model and refills the views, recomputing the prefill and the selection rule. It
     * reads mInputBinding through initViews, so onCreate must already have run and model must be
     * non-null.
     */
    public void setModel(FileNecessaryModel model) {
        this.model = model;
        text = model.displayName;
        this.needCutText = model.isDir == 0;
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除dialog自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInputBinding = DialogSimpleInputBinding.inflate(LayoutInflater.from(mContext));
        mInputBinding.setOnClickListener(this);
        // The content matches its parent, so the window attributes set below decide the actual
        // size.
        setContentView(mInputBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
        setCanceledOnTouchOutside(true);

        // 显示在屏幕中
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed width converted from dp through UiUtils; the height follows the content.
        lp.width = UiUtils.dip2px(300f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Copies only non-empty strings into the views, so null or empty values leave whatever the
     * layout or an earlier call already put there.
     */
    private void initViews() {
        if (!TextUtils.isEmpty(mTitle)) {
            mInputBinding.title.setText(mTitle);
        }
        if (!TextUtils.isEmpty(text)) {
            mInputBinding.etMsg.setText(text);
        }
        if (!TextUtils.isEmpty(mHintText)) {
            mInputBinding.etMsg.setHint(mHintText);
        }
        if (!TextUtils.isEmpty(mLeftBtn)) {
            mInputBinding.leftBtn.setText(mLeftBtn);
        }
        if (!TextUtils.isEmpty(mRightBtn)) {
            mInputBinding.rightBtn.setText(mRightBtn);
        }
        try {
            if (needCutText) {
                // For "report.pdf" the last dot is at 6, so 0..6 selects "report" and leaves
                // ".pdf"; for "a.tar.gz" only "a.tar" is selected; ".env" gives an empty selection
                // at the start.
                int index = text.lastIndexOf(".");
                if (index == -1) {
                    mInputBinding.etMsg.selectAll();
                } else {
                    mInputBinding.etMsg.setSelection(0, index);
                }
            } else {
                mInputBinding.etMsg.selectAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Does nothing for a missing, destroyed or finishing activity, or when already showing, so
        // a repeated call is a no-op.
        if (mContext == null) {
            return;
        }
        // isDestroyed exists only from API 17, so on older devices only the finishing check
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed()) {
            return;
        }
        if (mContext.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // On the first call this triggers onCreate, so mInputBinding is set by the time the next
        // line reads it.
        super.show();

        openInputMethod(mInputBinding.etMsg);
    }

    @Override
    public void dismiss() {
        // When the activity is destroyed, this returns without dismissing. It does the same when
        // the dialog is not showing. A finishing activity still removes the dialog.
        if (mContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed()) {
            return;
        }
        if (mContext.isFinishing()) {
            super.dismiss();
            return;
        }
        if (!isShowing()) {
            return;
        }

        // The keyboard is hidden before super.dismiss, while the field still has the window token
        // that identifies it.
        hideInputMethod(mInputBinding.etMsg);
        super.dismiss();
    }

    /**
     * 弹出键盘
     */
    public void openInputMethod(final EditText editText) {
        // The request runs 200 ms later through ThreadManager, after super.show has added the
        // window, rather than inside show itself.
        ThreadManager.postOnUiDelayed(() -> {
            if (editText == null) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);

        }, 200);
    }

    private void hideInputMethod(EditText editText) {
        if (editText == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Returns the raw field text, untrimmed and possibly empty, but never null.
     */
    public String getInput() {
        Editable editable = mInputBinding.etMsg.getText();
        return editable != null ? editable.toString() : "";
    }

    /**
     * The buttons only report to the listener and do not dismiss, so closing is up to the
     * listener; without a listener they do nothing. The delete icon clears the field.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            if (mClickListener != null) {
                mClickListener.onLeftClick(getInput(), mType, model);
            }
        } else if (id == R.id.right_btn) {
            if (mClickListener != null) {
                mClickListener.onRightClick(getInput(), mType, model);
            }
        } else if (id == R.id.iv_delete) {
            mInputBinding.etMsg.setText("");
        }
    }

    public void setClickListener(OnInputClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Both callbacks receive the same arguments; which side means confirm depends on the button
     * labels the caller supplied.
     */
    public interface OnInputClickListener {
        void onLeftClick(String text, int type, FileNecessaryModel model);

        void onRightClick(String text, int type, FileNecessaryModel model);
    }
}
