/*
 * Text-input dialog for creating or renaming a file item. The constructor stores the title, hint,
 * button labels and type, plus the item whose displayName seeds the field. onCreate inflates the
 * data-binding layout, routes its clicks to this class and fills the views through initViews. show
 * and dismiss skip work when the activity is gone, and they open or hide the soft keyboard. The
 * left and right buttons pass the current input, the type and the item to OnInputClickListener
 * without closing the dialog, so the listener decides when to dismiss.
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
import com.elrolix.splanet.planet_model.FileItemModel;
import com.elrolix.splanet.planet_utils.UiUtils;

/**
 * @desc : 重命名 and 新建文件夹 输入
 */
public class SimpleInputDialog extends Dialog implements View.OnClickListener{

    /**
     * Initial field text, taken from the item's displayName. It stays null when no item is given,
     * so the field starts empty.
     */
    private String text;
    private String mHintText;
    private String mTitle;
    private String mLeftBtn;
    private String mRightBtn;

    public static final int TYPE_CREATE = 1; // 新建文件夹
    public static final int TYPE_RENAME = 2; // 重命名
    private FileItemModel mFileItemModel;
    /**
     * Never checked against the two constants; it is only passed on to the listener.
     */
    private int mType = TYPE_CREATE;
    /**
     * Null until onCreate runs on the first show, so any method that touches it before then
     * throws.
     */
    public DialogSimpleInputBinding mInputBinding;
    private final Activity mContext;
    private OnInputClickListener mClickListener;

    public SimpleInputDialog(Activity context, int type, FileItemModel fileItemModel,
                             String title, String hintText, String leftBtnText, String rightBtnText) {
        super(context);
        mContext = context;
        this.mTitle = title;
        if (fileItemModel != null) {
            this.text = fileItemModel.displayName;
        }
        this.mHintText= hintText;
        this.mLeftBtn= leftBtnText;
        this.mRightBtn= rightBtnText;
        this.mType = type;
        this.mFileItemModel = fileItemModel;

    }

    /**
     * Needs a non-null item and a dialog that has already been created, because initViews writes
     * into mInputBinding.
     */
    public void setFileItemModel(FileItemModel fileItemModel){
        mFileItemModel = fileItemModel;
        this.text = fileItemModel.displayName;
        initViews();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with the activity's inflater. This class is handed to the layout's click
        // variable, and onClick receives the views from there.
        mInputBinding = DialogSimpleInputBinding.inflate(LayoutInflater.from(mContext));
        mInputBinding.setOnClickListener(this);
        setContentView(mInputBinding.getRoot(),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews();
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        //设置对话框居中
        WindowManager.LayoutParams params = window.getAttributes();
        // A fixed 300dp width converted to pixels, and a height that fits the content. The
        // attributes have to be set back on the window for it to apply them.
        params.width = UiUtils.dip2px(300.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    private void initViews() {
        // Null or empty strings are skipped, so the layout's own defaults remain.
        if (!TextUtils.isEmpty(this.mTitle)) {
            mInputBinding.title.setText(this.mTitle);
        }
        if (!TextUtils.isEmpty(this.text)) {
            mInputBinding.etMsg.setText(this.text);
        }
        if (!TextUtils.isEmpty(this.mHintText)) {
            mInputBinding.etMsg.setHint(this.mHintText);
        }
        if (!TextUtils.isEmpty(this.mLeftBtn)) {
            mInputBinding.leftBtn.setText(this.mLeftBtn);
        }
        if (!TextUtils.isEmpty(this.mRightBtn)) {
            mInputBinding.rightBtn.setText(this.mRightBtn);
        }
        // Selecting all the text lets the first keystroke replace the current name.
        mInputBinding.etMsg.selectAll(); // 全选
    }

    @Override
    public void show() {
        if(mContext == null) {
            return;
        }
        // isDestroyed exists only from API 17 on; older devices rely on the isFinishing check that
        // follows.
        if (Build.VERSION.SDK_INT >= 17 && mContext.isDestroyed()) {
            return;
        }

        if (mContext.isFinishing()) {
            return;
        }

        if(isShowing()) {
            return;
        }

        // On the first show the binding is still null, because onCreate runs inside super.show(),
        // so initViews fills it. Every later show resets the field to the current name, or empty.
        if (mInputBinding != null) {
            mInputBinding.etMsg.setText(this.text); // 重置
            mInputBinding.etMsg.selectAll();
        }

        super.show();

        // The binding is non-null here because super.show ran onCreate on the first call.
        openInputMethod(mInputBinding.etMsg);
    }

    @Override
    public void dismiss() {
        if (mContext == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 17 && mContext.isDestroyed()) {
            return;
        }

        if (mContext.isFinishing()) {
            super.dismiss();
            return;
        }

        // Like show, dismiss does nothing for a destroyed activity, or when the dialog is not
        // showing. A finishing activity still removes the dialog.
        if (!isShowing()) {
            return;
        }

        // The keyboard is hidden while the field is still attached and has a window token; after
        // super.dismiss the token is gone.
        hideInputMethod(mInputBinding.etMsg);
        super.dismiss();
    }

    /**
     * 唤醒键盘
     */
    public void openInputMethod(final EditText et) {
        // Posted with a 200 ms delay so the request runs after the window from show is up. The
        // null check also runs at that later time.
        ThreadManager.postOnUiDelayed(()->{
            if (et == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et, InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }, 200);
    }

    /**
     * 隐藏输入法键盘
     */
    private void hideInputMethod(final EditText edittext) {
        if (edittext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    /**
     * 获取输入框内容
     */
    public String getInput() {
        // Returns an empty string rather than null, and requires onCreate to have run.
        Editable editable = mInputBinding.etMsg.getText();
        return editable!= null? editable.toString():"";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The button taps only report to the listener; neither one closes the dialog.
        if (id == R.id.left_btn) {
            if (mClickListener != null) {
                mClickListener.onLeftClick(getInput(), mType, mFileItemModel);
            }
        } else if (id == R.id.right_btn) {
            if (mClickListener != null) {
                mClickListener.onRightClick(getInput(), mType, mFileItemModel);
            }
        } else if (id == R.id.iv_delete) {
            // The clear icon empties the field without notifying the listener.
            mInputBinding.etMsg.setText("");

        }
    }

    public void setClickListener(OnInputClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface OnInputClickListener {

        void onLeftClick(String input, int type, FileItemModel fileItemModel);

        void onRightClick(String input, int type, FileItemModel fileItemModel);
    }

}
