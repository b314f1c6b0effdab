/*
 * Shows the same centered input dialog for an offline file model. The field is prefilled with the
 * model's display name with all of it selected, and both buttons report the input, the type and
 * the model to a listener. The constructor or setFileItemModel stores the values, onCreate
 * inflates the binding and initViews fills it, and show reselects the text and opens the keyboard
 * after a short delay. Show does nothing for a destroyed or finishing activity, while dismiss
 * still closes the dialog for a finishing one.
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
import com.elrolix.splanet.planet_model.FileItemOfflineModel;
import com.elrolix.splanet.planet_utils.UiUtils;

/**
 * 输入框弹窗
 */
public class SimpleInputOfflineDialog extends Dialog implements View.OnClickListener {
    /**
     * Echoed back to the listener as the type argument; the dialog's own behavior does not depend
     * on it.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_RENAME = 2;
    /**
     * Created in onCreate on the first show, so it is null before that.
     */
    public DialogSimpleInputBinding mInputBinding;
    private final Activity mContext;
    private String mTitle;
    private String text;
    private String mHintText;
    private String mLeftBtn;
    private String mRightBtn;
    private OnInputClickListener mClickListener;
    private int mType = TYPE_CREATE;
    /**
     * Handed back untouched in every listener callback.
     */
    private FileItemOfflineModel mFileItemModel;

    public SimpleInputOfflineDialog(Activity context, int type, FileItemOfflineModel itemModel, String title, String hintText,
                                    String leftBtn, String rightBtn) {
        super(context);
        mContext = context;
        mTitle = title;
        if (itemModel != null) {
            text = itemModel.displayName;
        }
        mHintText = hintText;
        mLeftBtn = leftBtn;
        mRightBtn = rightBtn;
        mType = type;
        mFileItemModel = itemModel;
    }

    /**
     * Swaps the model and refreshes the views. itemModel must be non-null and onCreate must
     * already have run, since initViews dereferences mInputBinding.
     */
    public void setFileItemModel(FileItemOfflineModel itemModel) {
        mFileItemModel = itemModel;
        text = itemModel.displayName;
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除dialog自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mInputBinding = DialogSimpleInputBinding.inflate(LayoutInflater.from(mContext));
        mInputBinding.setOnClickListener(this);
        setContentView(mInputBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
        setCanceledOnTouchOutside(true);

        // 显示在屏幕中
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is fixed at 300 dp and the height wraps the content.
        lp.width = UiUtils.dip2px(300f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Null or empty strings are skipped, leaving the layout's defaults or earlier text in place.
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
        // The whole name is selected, extension included, so the first keystroke replaces all of
        // it.
        mInputBinding.etMsg.selectAll();
    }

    @Override
    public void show() {
        if (mContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mContext.isDestroyed()) {
            return;
        }
        if (mContext.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        // On the first show the binding does not exist yet, and onCreate's initViews does the
        // selecting. On later shows this reselects all text, even after the user edited it or
        // moved the cursor.
        if (mInputBinding != null) {
            mInputBinding.etMsg.selectAll();
        }
        super.show();

        // super.show has run onCreate, so the binding is non-null here.
        openInputMethod(mInputBinding.etMsg);
    }

    @Override
    public void dismiss() {
        // For a destroyed activity, or a dialog not showing, this returns without dismissing. A
        // finishing activity still removes the dialog so its window is not left behind.
        if (mContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mContext.isDestroyed()) {
            return;
        }
        if (mContext.isFinishing()) {
            super.dismiss();
            return;
        }
        if (!isShowing()) {
            return;
        }

        // The keyboard is hidden first, while the field's window token is still valid.
        hideInputMethod(mInputBinding.etMsg);
        super.dismiss();
    }

    /**
     * 弹出键盘
     */
    public void openInputMethod(final EditText editText) {
        // Deferred 200 ms through ThreadManager, so the request comes after super.show has added
        // the dialog window.
        ThreadManager.postOnUiDelayed(() -> {
            if (editText == null) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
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
     * Never null: a missing Editable yields the empty string.
     */
    public String getInput() {
        Editable editable = mInputBinding.etMsg.getText();
        return editable != null ? editable.toString() : "";
    }

    /**
     * The buttons forward to the listener without closing the dialog; the delete icon clears the
     * field, so getInput then returns an empty string.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            if (mClickListener != null) {
                mClickListener.onLeftClick(getInput(), mType, mFileItemModel);
            }
        } else if (id == R.id.right_btn) {
            if (mClickListener != null) {
                mClickListener.onRightClick(getInput(), mType, mFileItemModel);
            }
        } else if (id == R.id.iv_delete) {
            mInputBinding.etMsg.setText("");
        }
    }

    public void setClickListener(OnInputClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Both callbacks get identical data; the caller gives each side its meaning.
     */
    public interface OnInputClickListener {
        void onLeftClick(String text, int type, FileItemOfflineModel itemOfflineModel);
        void onRightClick(String text, int type, FileItemOfflineModel itemOfflineModel);
    }
}
