/*
 * Shows a centered text-input dialog with a title, a hint and two buttons, used either to create
 * or to rename a share-link item according to mType. The binding is inflated in onCreate, which
 * the platform runs on the first show, so the views exist only from then on. Each show clears the
 * field and raises the soft keyboard after a short delay. dismiss hides the keyboard first and
 * skips windows of destroyed activities. A button tap passes the current text, mType and the item
 * to an OnInputClickListener and does not dismiss the dialog.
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
import com.elrolix.splanet.planet_model.ShareLinkFileInfoData;
import com.elrolix.splanet.planet_utils.UiUtils;

/**
 * Text input dialog for a share link
 */
public class ShareLinkInputDialog extends Dialog implements View.OnClickListener {

    private final Activity mContext;
    private String mTitle, mHintText;
    private String mLeftBtn, mRightBtn;
    /**
     * Public but null until onCreate runs on the first show, so callers must not use it before
     * then.
     */
    public DialogSimpleInputBinding mInputBinding;

    public static final int TYPE_CREATE = 1;
    public static final int TYPE_RENAME = 2;

    /**
     * Passed back unchanged in both callbacks so one listener can tell create from rename.
     */
    private int mType = TYPE_CREATE;

    private OnInputClickListener mClickListener;
    private ShareLinkFileInfoData mFileItemModel;

    public ShareLinkInputDialog(Activity context, int type, ShareLinkFileInfoData fileItemModel, String title, String hintText, String left, String right) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mHintText = hintText;
        this.mLeftBtn = left;
        this.mRightBtn = right;
        this.mType = type;
        this.mFileItemModel = fileItemModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInputBinding = DialogSimpleInputBinding.inflate(LayoutInflater.from(mContext));
        mInputBinding.setOnClickListener(this);
        // The content fills the dialog, so the window size set below is what limits it.
        setContentView(mInputBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = UiUtils.dip2px(300f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }


    private void initViews() {

        // Each text is applied only when it is neither null nor empty; otherwise the layout's
        // default text stays.
        if (!TextUtils.isEmpty(mTitle)) {
            mInputBinding.title.setText(mTitle);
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
    }


    @Override
    public void show() {
        if (mContext == null)
            return;
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed())
            return;
        if (mContext.isFinishing())
            return;
        if (isShowing())
            return;
        // InputDialog每次显示时都需要清空上次输入内容
        if (mInputBinding != null) {
            mInputBinding.etMsg.setText("");
        }
        // On the first call mInputBinding is still null above, so nothing is cleared. super.show
        // runs onCreate, and after that the binding exists for the keyboard request.
        super.show();
        openInputMethod(mInputBinding.etMsg);
    }

    @Override
    public void dismiss() {
        if (mContext == null)
            return;
        // Dismissing against a destroyed activity's window can throw "not attached to window
        // manager". A finishing activity still removes the dialog so its window is not left behind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mContext.isDestroyed())
            return;
        if (mContext.isFinishing()) {
            super.dismiss();
            return;
        }
        if (!isShowing())
            return;
        // The keyboard is hidden before super.dismiss, while the field still has a window token.
        hideInputMethod(mInputBinding.etMsg);
        super.dismiss();
    }

    public void openInputMethod(final EditText editText) {
        // Posted 200 ms later on the UI thread, so the request comes after the dialog window is
        // shown. A null field makes the task do nothing.
        ThreadManager.postOnUiDelayed(()->{
            if (editText == null)
                return;
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        },200L);
    }

    private void hideInputMethod(EditText editText) {
        if (editText == null)
            return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public String getInput() {
        Editable editable = mInputBinding.etMsg.getText();
        // Returns an empty string, never null, when the field has no text.
        return editable != null ? editable.toString() : "";
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog here; both only report the text, and without a
        // listener nothing happens.
        int i = v.getId();
        if (i == R.id.left_btn) {
            if (mClickListener != null) {
                mClickListener.onLeftClick(getInput(), mType, mFileItemModel);
            }

        } else if (i == R.id.right_btn) {
            if (mClickListener != null) {
                mClickListener.onRightClick(getInput(), mType, mFileItemModel);
            }
        }
    }


    public static interface OnInputClickListener {
        void onLeftClick(String name, int type, ShareLinkFileInfoData fileItemModel);

        void onRightClick(String name, int type, ShareLinkFileInfoData fileItemModel);
    }

    public void setClickListener(OnInputClickListener listener) {
        this.mClickListener = listener;
    }
}
