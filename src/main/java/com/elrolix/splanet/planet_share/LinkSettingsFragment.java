/*
 * Lets the user edit a file's share link: its expiry date, access password, download permission
 * and a one-time-view flag. Starting values come from the fragment arguments. Each resume then
 * asks ShareViewModel for the current server settings, and the observer registered in bindData
 * overwrites the fields and binding flags with them. The four switches are driven by touch
 * listeners that flip a boolean field and push it to the binding. The title bar action checks the
 * password and sends every field back through ShareViewModel, closing the screen once the server
 * answers with code "200".
 */
package com.elrolix.splanet.planet_share;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentLinkSettingsBinding;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_model.FileShareLinkResponseModel;
import com.elrolix.splanet.planet_model.ShareFileInfoData;
import com.elrolix.splanet.planet_model.ShareFileInfoModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.KeyboardChangeListener;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_widget.PinInputFilter;
import com.sinsinsin.timeselector.TimeSelector;
import com.sinsinsin.timeselector.Utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LinkSettingsFragment extends BaseUiFragment {

    private ShareViewModel mShareViewModel;
    private FragmentLinkSettingsBinding mBinding;
    /**
     * Set only at save time: the field text while a password is on, null while it is off.
     */
    private String password;
    private boolean hasExpireTime;
    private boolean hasPassword;
    private boolean isDownload;
    private String fileId;
    /**
     * Date part of the expiry in "yyyy-MM-dd" form, or null until a date is chosen or loaded. Both
     * time pickers split it on "-" into year, month and day, so it must keep exactly three
     * dash-separated parts.
     */
    private String invalidTimeStr;
    /**
     * Expiry as epoch milliseconds, sent as a string on save when an expiry is on; it is updated
     * together with invalidTimeStr.
     */
    private long mInvalidTiming;
    private boolean isOnlyOne = false;
    /**
     * True while the password text is shown as plain text.
     */
    private boolean passwordEyeOn = false;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mShareViewModel = ViewModelProviders.of(this).get(ShareViewModel.class);
        mBinding = FragmentLinkSettingsBinding.inflate(inflater);
        // initData runs before initViews so that the binding flags set in initViews reflect the
        // argument values.
        initData();
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        // The observers are registered once the view exists, so the responses to the request made
        // in onResumeImpl reach them.
        bindData();
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();
        // Runs on every resume, so returning to this screen reloads the server settings over any
        // unsaved toggles. Both observers in bindData dismiss this dialog.
        showProgressDialog();
        mShareViewModel.getShareFileInfo(fileId);
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setIsShowLeft(true);
        mBinding.layoutTitle.setTitle(getString(R.string.share_link_title));
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setRightText(getString(R.string.user_save));
        mBinding.layoutTitle.setShowAction(true);
        mBinding.layoutTitle.tvAction.setTextColor(getContext().getColor(R.color.blue_3385FF));
        mBinding.setHasPassword(hasPassword);
        mBinding.setHasExpireTime(hasExpireTime);
        mBinding.setIsDownload(isDownload);
        mBinding.setIsOnlyOne(isOnlyOne);
        // The length filter caps the password at 20 characters; together with the 4-character
        // minimum in saveConfigation, accepted lengths are 4 to 20.
        mBinding.etPassword.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(20)});
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Every switch listener returns true, consuming all touch events so the widget never
        // toggles itself; its state changes only through the binding. Only an ACTION_UP while
        // canTouch is true acts.
        mBinding.swTime.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && canTouch) {
                KeyboardUtils.hideSoftInput(getActivity());
                if (hasExpireTime) {
                    hasExpireTime = false;
                } else {
                    hasExpireTime = true;
                    try {
                        // The default expiry is one day (86,400,000 ms) from now. Formatting and
                        // then parsing drops seconds and milliseconds, so mInvalidTiming falls on
                        // a whole minute, and invalidTimeStr keeps only the text before the space.
                        if (invalidTimeStr == null) {
                            SimpleDateFormat simpleDateFormat =
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String dateAfter = DateUtil.format(
                                    new Date(System.currentTimeMillis() + 86400000L),
                                    "yyyy-MM-dd HH:mm");
                            mInvalidTiming = simpleDateFormat.parse(dateAfter).getTime();
                            invalidTimeStr = dateAfter.split(" ")[0];
                        }
                        mBinding.setExpiredTime(invalidTimeStr);
                        // This picker switches the expiry back off when its close listener fires.
                        showTimePicker();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mBinding.setHasExpireTime(hasExpireTime);
                stopTouch();
            }
            return true;
        });
        mBinding.swPassword.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && canTouch) {
                if (hasPassword) {
                    hasPassword = false;
                    // The text is cleared so that turning the password on again starts from an
                    // empty field.
                    mBinding.etPassword.setText("");
                    mBinding.setHasPassword(hasPassword);
                    KeyboardUtils.hideSoftInput(getActivity());
                } else {
                    hasPassword = true;
                    mBinding.setHasPassword(hasPassword);
                    // If the keyboard then closes with the field still empty, the keyboard
                    // listener below makes checkPassword switch the password off again.
                    mBinding.etPassword.requestFocus();
                    KeyboardUtils.showSoftInput(getActivity());
                }
                stopTouch();
            }
            return true;
        });
        mBinding.swDownload.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && canTouch) {
                KeyboardUtils.hideSoftInput(getActivity());
                if (isDownload) {
                    isDownload = false;
                } else {
                    isDownload = true;
                }
                mBinding.setIsDownload(isDownload);
                stopTouch();
            }
            return true;
        });
        mBinding.swOnlyOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && canTouch) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    if (isOnlyOne) {
                        isOnlyOne = false;
                    } else {
                        isOnlyOne = true;
                    }
                    mBinding.setIsOnlyOne(isOnlyOne);
                    stopTouch();
                }
                return true;
            }
        });
        // 500 ms after the keyboard hides, checkPassword runs, so a password switch turned on but
        // left empty turns itself back off.
        KeyboardChangeListener.create(getSafeActivity())
                .setKeyboardListener(new KeyboardChangeListener.KeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                        if (!isShow) {
                            ThreadManager.postOnUiDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkPassword();
                                }
                            }, 500);
                        }
                    }
                });
    }

    /**
     * Gate shared by all four switches; it stays false for 500 ms after any toggle so that a quick
     * second tap is ignored.
     */
    private boolean canTouch = true;

    private void stopTouch() {
        canTouch = false;
        // The reset is posted to a background thread after 500 ms; touches arriving before then
        // are consumed but do nothing.
        ThreadManager.postOnBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                canTouch = true;
            }
        }, 500);
    }

    /**
     * Acts only on an empty field; a typed password leaves the switch untouched.
     */
    private void checkPassword() {
        if (mBinding.etPassword.getText().length() == 0) {
            hasPassword = false;
            mBinding.etPassword.setText("");
            mBinding.setHasPassword(hasPassword);
        }
    }

    private void bindData() {

        // Server values replace the argument values only when code is "200" and data is non-null;
        // any other response only dismisses the dialog.
        mShareViewModel.bindShareFileInfo(this, new BaseObserver<Resource<ShareFileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<ShareFileInfoModel> resource) {
                dismissDialog();
                ShareFileInfoModel model = resource.model;
                if (model != null && model.data != null && TextUtils.equals(model.code, "200")) {
                    try {
                        ShareFileInfoData data = model.data;
                        // A value of 1 means the link never expires: the permanent label is shown,
                        // and invalidTimeStr and mInvalidTiming keep their previous values.
                        if (data.isPermanentValid == 1) {
                            hasExpireTime = false;
                            mBinding.setHasExpireTime(false);
                            mBinding.setExpiredTime(getString(R.string.permanent));
                        } else {
                            mInvalidTiming = data.invalidTiming;
                            // Only the text before the first space of the formatted time is kept,
                            // so the pickers can split it on "-".
                            invalidTimeStr = TimeUtil.longToString(data.invalidTiming).split(" ")[0];
                            hasExpireTime = true;
                            mBinding.setHasExpireTime(true);
                            mBinding.setExpiredTime(invalidTimeStr);
                        }
                        // A null server password is shown as empty text, and hasPassword is true
                        // only for a non-empty password.
                        mBinding.setPassword(data.password == null ? "" : data.password);
                        hasPassword = !TextUtils.isEmpty(data.password);
                        mBinding.setHasPassword(hasPassword);
                        // A flag value of 1 means on; any other value means off.
                        isOnlyOne = data.burnAfterFire == 1;
                        mBinding.setIsOnlyOne(isOnlyOne);
                        isDownload = data.allowDownload == 1;
                        mBinding.setIsDownload(isDownload);
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        // On success, shows a toast, finishes the host activity when it is a LinkSettingsActivity,
        // then finishes the fragment. A non-200 answer shows the server message if there is one; a
        // null model only dismisses the dialog.
        mShareViewModel.bindFileShareLink(this, new BaseObserver<Resource<FileShareLinkResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileShareLinkResponseModel> resource) {
                dismissDialog();
                if (resource.model != null) {
                    FileShareLinkResponseModel responseModel = resource.model;
                    if (responseModel.data != null && TextUtils.equals(responseModel.code, "200")) {
                        ToastUtils.showSuccessToast(getString(R.string.link_settings_update_success));
                        if (getSafeActivity() instanceof LinkSettingsActivity) {
                            getSafeActivity().finish();
                        }
                        finish();
                    } else if (responseModel.message != null) {
                        ToastUtils.showHintToast(responseModel.message);
                    }
                }
            }
        });
    }

    /**
     * With no arguments, every flag stays false and fileId stays null.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        fileId = bundle.getString("key_file_id");
        isDownload = bundle.getBoolean("key_is_download");
        isOnlyOne = bundle.getBoolean("key_is_fire");
        hasExpireTime = bundle.getBoolean("key_has_expire_time");
        hasPassword = bundle.getBoolean("key_has_password");
    }

    /**
     * Same picker as showTimePicker but without a close listener. It is used when an expiry is
     * already on, so closing it keeps the expiry on and only a picked date changes it.
     */
    private void showTimePickerWithoutListener() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeSelector timeSelector = new TimeSelector(getSafeActivity(),
                result -> {
                    try {
                        // The result is parsed to milliseconds for saving, and its part before the
                        // space is kept for display.
                        mInvalidTiming = simpleDateFormat.parse(result).getTime();
                        invalidTimeStr = result.split(" ")[0];
                        mBinding.setExpiredTime(invalidTimeStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                },
                simpleDateFormat.format(new Date(System.currentTimeMillis() + 86400000L)),
                "2120-12-31 00:00",
                invalidTimeStr.split("-")[0],
                invalidTimeStr.split("-")[1],
                invalidTimeStr.split("-")[2]);
        // Year-month-day mode without wrap-around scrolling.
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setIsLoop(false);
        timeSelector.show();
    }

    private void showTimePicker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Selectable range runs from one day ahead to a fixed end. The initial selection is the
        // year, month and day taken from invalidTimeStr, which the swTime listener sets beforehand
        // when it is null.
        TimeSelector timeSelector = new TimeSelector(getSafeActivity(),
                result -> {
                    try {
                        mInvalidTiming = simpleDateFormat.parse(result).getTime();
                        invalidTimeStr = result.split(" ")[0];
                        mBinding.setExpiredTime(invalidTimeStr);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                },
                simpleDateFormat.format(new Date(System.currentTimeMillis() + 86400000L)),
                "2120-12-31 00:00",
                invalidTimeStr.split("-")[0],
                invalidTimeStr.split("-")[1],
                invalidTimeStr.split("-")[2]);
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setIsLoop(false);
        timeSelector.show();
        // Closing the picker switches the expiry off again, so turning the switch on and backing
        // out of the picker leaves it off; stopTouch then blocks an immediate re-tap.
        timeSelector.setListener(new TimeSelector.CloseListener() {
            @Override
            public void close() {
                hasExpireTime = false;
                mBinding.setHasExpireTime(hasExpireTime);
                stopTouch();
            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // Closes the host activity when it is a LinkSettingsActivity, then the fragment
                // itself.
                if (getSafeActivity() instanceof LinkSettingsActivity) {
                    getSafeActivity().finish();
                }
                finish();
                break;
            case R.id.ll_password_visibility:
                if (passwordEyeOn) {
                    mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the text.
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                    passwordEyeOn = false;
                    mBinding.setPasswordVisibility(false);
                } else {
                    mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                    passwordEyeOn = true;
                    mBinding.setPasswordVisibility(true);
                }
                break;
            case R.id.tv_action:
                saveConfigation();
                break;
            case R.id.tv_expire_time:
            case R.id.rl_expire_time:
                // The expiry row reopens the picker only while an expiry is on.
                if (hasExpireTime) {
                    showTimePickerWithoutListener();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * With a password on, an empty field or one under 4 characters shows a hint and stops the
     * save; for example "123" is rejected and "1234" is accepted.
     */
    private void saveConfigation() {
        if (hasPassword) {
            password = mBinding.etPassword.getText().toString();
            if (password.length() == 0) {
                ToastUtils.showHintToast(getString(R.string.not_set_password));
                return;
            }
            if (password.length() < 4) {
                ToastUtils.showHintToast(getString(R.string.password_count_not_enough));
                return;
            }
        } else {
            password = null;
        }
        // The fileShareLink observer in bindData dismisses this dialog.
        showProgressDialog();
        if (hasExpireTime) {
            // With an expiry, the minute-based mInvalidTiming is sent with 0; without one, "-1" is
            // sent with 1, matching the isPermanentValid value 1 that bindData reads as permanent.
            // Both flags are sent as "1" or "0".
            mShareViewModel.setFileShareLink(null, password, String.valueOf(mInvalidTiming), fileId,
                    isDownload ? "1" : "0", isOnlyOne ? "1" : "0", 0, false);
        } else {
            mShareViewModel.setFileShareLink(null, password, "-1", fileId,
                    isDownload ? "1" : "0", isOnlyOne ? "1" : "0", 1, false);
        }
    }

}
