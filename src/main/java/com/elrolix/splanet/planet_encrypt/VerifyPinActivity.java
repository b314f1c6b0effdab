/*
 * Shows a PIN entry screen that checks the typed PIN against the logged-in user's data and slows
 * down repeated wrong entries using an error record stored by LockAppDelayedUtil. The text field
 * reports each edit through afterTextChanged to onTextChanged(String), which turns an indicator
 * image. Pressing done or tapping the lock area calls onInputFinish. That method first reruns
 * initPinError to decide whether the screen is locked, then either accepts the PIN (building a
 * backup blob, storing it, posting events and finishing) or records the failure through
 * addPinError. A runnable reposted every second keeps the lock state and error text current as
 * time passes.
 */
package com.elrolix.splanet.planet_encrypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.hailong.biometricprompt.fingerprint.FingerprintCallback;
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityVerifyPinBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_event.BackupEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.ResetPinActivity;
import com.elrolix.splanet.planet_model.PinErrorModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_my.manager.ChangePinActivity;
import com.elrolix.splanet.planet_utils.EmailPhoneUtils;
import com.elrolix.splanet.planet_utils.KeyboardUtils;
import com.elrolix.splanet.planet_utils.KeystoreUtil;
import com.elrolix.splanet.planet_utils.LockAppDelayedUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_views.pwdView.GridPasswordView;
import com.elrolix.splanet.planet_widget.PasswordFilter;
import com.elrolix.splanet.services.EventBusService;

import online.datasec.Planet;

public class VerifyPinActivity extends PlanetBaseActivity implements View.OnClickListener, GridPasswordView.OnPasswordChangedListener, TextWatcher {

    private static final String TAG = "VerifyPinActivity";

    /**
     * Degrees the indicator turns for each typed or deleted character.
     */
    private static final float ROTATE_RADIUS = 30;
    private Animation mDelAni;
    private Animation mInputAni;
    private static final int PSW_LENGTH = 6;
    /**
     * Last trimmed text seen by onTextChanged(String). It is compared with the new text to choose
     * between the input and delete spin, and it is what the done key and the lock-area tap submit.
     */
    private String mCurPwd = "";
    /**
     * Resting angle of the indicator. Each animation starts from it and then moves it by
     * ROTATE_RADIUS, so the image keeps turning from where it last stopped.
     */
    private int mFromDegress = 0;
    /**
     * Milliseconds between the lock-state refreshes done by mRefreshRunnable.
     */
    private static final int DELAY_TIME = 1000;

    private UserInfoViewModel mUserInfoViewModel;
    private ActivityVerifyPinBinding mBinding;

    /**
     * Mirrors the bound lock flag and is set only by initPinError. While true, onInputFinish
     * shakes the view and does not check the PIN.
     */
    private boolean lock = false;

    /**
     * Assigned at the end of initData and used as the context by the click handlers and
     * fingerprint callbacks.
     */
    private Activity activity;

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and handed to setContentView, so the binding's root becomes the
        // whole content view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_verify_pin, null, false);
        setContentView(mBinding.getRoot());
        initViews();
        // Applies the stored error record to the screen before the first refresh tick, so a locked
        // state shows at once.
        initPinError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindData();
        // Starts the once-per-second refresh loop. mRefreshRunnable reposts itself until the
        // activity is destroyed.
        ThreadManager.postOnUiDelayed(mRefreshRunnable, DELAY_TIME);
        activity = this;
    }

    /**
     * Turns the stored error record into screen state. bigErrorCount picks the message family: 0,
     * 1, 2, and anything else choose the _1, _5, _10 and _30 strings. smallErrorCount picks which
     * message of that family shows. With one or two small errors the field stays usable and a
     * warning shows until ten minutes pass after errorTime; then the warning hides and the small
     * count is written back as 0. Three small errors lock input until a wait tied to the level
     * ends. With no record, lock and warning are both cleared.
     */
    private void initPinError(){
        if (LockAppDelayedUtil.hasError()){
            PinErrorModel pinErrorModel = LockAppDelayedUtil.readErrorFromFile();

            switch (pinErrorModel.bigErrorCount) {

                case 0:
                    switch (pinErrorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            // Example: an error saved at time T with one small error keeps the
                            // warning while now minus T is at most 600000 ms. At T plus 600001 the
                            // warning hides and clearSmallError stores the count as 0.
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_1));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_1));
                            }

                            break;
                        case 3:
                            // At the first level, three wrong tries lock for one minute. The lock
                            // lifts once now is after errorTime and more than 60000 ms have
                            // passed. The small count stays at 3 here, so the next failure in
                            // addPinError raises bigErrorCount.
                            if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                // Reached while the wait is still running or when errorTime lies
                                // in the future. The lock flag makes onInputFinish refuse input.
                                lock = true;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_1));
                            }

                            break;
                    }

                    break;
                case 1:
                    switch (pinErrorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_5));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_5));

                            }

                            break;
                        case 3:
                            // At the second level the three-try lock lasts five minutes, which is
                            // more than 300000 ms after the last error.
                            if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 5*60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 10*60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = true;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_5));

                            }

                            break;
                    }

                    break;

                case 2:
                    switch (pinErrorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_10));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_10));

                            }

                            break;
                        case 3:
                            // At the third level the three-try lock lasts ten minutes, which is
                            // more than 600000 ms.
                            if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = true;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_10));

                            }

                            break;
                    }

                    break;
                default:
                    switch (pinErrorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_30));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - pinErrorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_30));

                            }

                            break;
                        case 3:
                            // From the fourth level onward the lock lasts thirty minutes, and the
                            // small count is cleared when it ends. Example: errorTime T unlocks at
                            // T plus 1800001 ms.
                            if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 30*60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else if (System.currentTimeMillis() > pinErrorModel.errorTime&&System.currentTimeMillis() - pinErrorModel.errorTime > 30 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                                clearSmallError();
                            } else {
                                lock = true;
                                mBinding.setLock(lock);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_30));

                            }

                            break;
                    }

                    break;
            }

        }else {
            // No stored error, so the screen starts unlocked with no warning.
            lock = false;
            mBinding.setLock(lock);
            mBinding.setSmallPinError(false);
        }

    }


    /**
     * Records one wrong PIN at the given time. The small count climbs 1, 2, 3. A failure while it
     * is already 3 or more starts a new round at 1 and raises bigErrorCount, which moves
     * initPinError to the next, longer lock. Example: {big 0, small 3} becomes {big 1, small 1}.
     */
    private void addPinError(long time) {
        //add pin error
        PinErrorModel pinErrorModel = LockAppDelayedUtil.readErrorFromFile();
        if (pinErrorModel == null) {
            // First failure ever: a fresh model gets the time and a small count raised from its
            // default.
            PinErrorModel pinErrorModel1 = new PinErrorModel();

            pinErrorModel1.errorTime = time;
            pinErrorModel1.smallErrorCount++;
            LockAppDelayedUtil.saveErrorToFile(pinErrorModel1);
        } else {
            // errorTime is overwritten on every failure, so each wait in initPinError is measured
            // from the latest wrong entry.
            pinErrorModel.errorTime = time;
            if (pinErrorModel.smallErrorCount < 3) {
                pinErrorModel.smallErrorCount++;
            } else {
                pinErrorModel.smallErrorCount = 1;
                pinErrorModel.bigErrorCount++;
            }
            LockAppDelayedUtil.saveErrorToFile(pinErrorModel);
        }

    }

    /**
     * Zeroes only the small count and keeps bigErrorCount, so the level already reached still
     * applies to later locks. Does nothing when no record exists.
     */
    private void clearSmallError() {
        PinErrorModel pinErrorModel = LockAppDelayedUtil.readErrorFromFile();
        if (pinErrorModel != null) {
            pinErrorModel.smallErrorCount = 0;
            LockAppDelayedUtil.saveErrorToFile(pinErrorModel);
        }
    }

    /**
     * Rechecks the stored record every DELAY_TIME ms, so the lock lifts and warnings clear on
     * screen without new input. Rescheduling stops once isDestroyed reports true.
     */
    private Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed()) {
                return;
            }
            initPinError();
            ThreadManager.postOnUiDelayed(mRefreshRunnable, DELAY_TIME);
        }
    };

    @Override
    public boolean onBackPressedImpl() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest intent, so later getIntent calls return it when this instance is
        // reused.
        setIntent(intent);
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.etPsw.addTextChangedListener(this);
        // Shows the email when one is set, otherwise the phone number. Either value is passed
        // through EmailPhoneUtils before display.
        mBinding.setAccountText(getString(R.string.your_account) + (TextUtils.isEmpty(LoginManager.getInstance().getEmail()) ?
                EmailPhoneUtils.samPhone(LoginManager.getInstance().getPhone()) : EmailPhoneUtils.samEmail(LoginManager.getInstance().getEmail())));
        // Characters must pass PasswordFilter, and the field holds at most 16 of them, which is
        // the upper bound checkPinChar accepts.
        mBinding.etPsw.setFilters(new InputFilter[]{new PasswordFilter(), new InputFilter.LengthFilter(16)});
        mBinding.setTip(getString(R.string.psw_input));
        mBinding.layoutTitle.ivBack.setVisibility(View.VISIBLE);
        // The length flag is true only while the field has focus and holds text.
        mBinding.etPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etPsw.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setPswLength(true);
                } else {
                    mBinding.setPswLength(false);
                }
            }
        });

        mBinding.etPsw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done submits only once mCurPwd has at least PSW_LENGTH (6) characters. The
                // listener returns true in every case, so the editor action is always consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (mCurPwd != null && mCurPwd.length() >= PSW_LENGTH) {
                        onInputFinish(mCurPwd);
                    }
                }
                return true;
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers that are not an Activity start this screen. A null
     * context is ignored.
     */
    public static void startActivity(final Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VerifyPinActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void bindData() {
        if (mUserInfoViewModel == null) {
            return;
        }
        // Every logout result dismisses the dialog. logout runs only when the model is present and
        // its code is "200" or "201".
        mUserInfoViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                dismissDialog();
                final ModelNoData model = modelNoDataResource.model;
                if (model != null && ("200".equals(model.code) || "201".equals(model.code))) {
                    logout();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void startDel() {
        // Deleting turns back by ROTATE_RADIUS plus a full turn. Example: from 60 the image spins
        // to -330, which rests at the same place as 30, and mFromDegress becomes 30.
        RotateAnimation rotate = new RotateAnimation(mFromDegress, mFromDegress - ROTATE_RADIUS - 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mDelAni = rotate;
        // setFillAfter keeps the image at its end angle, so the next spin starts where this one
        // left the view.
        rotate.setFillAfter(true);
        mBinding.ivIndicate.startAnimation(rotate);
        mFromDegress = (int) (mFromDegress - ROTATE_RADIUS);
    }

    private void startInput() {
        // Typing turns forward by ROTATE_RADIUS. From 0 the image rotates to 30, and mFromDegress
        // becomes 30.
        RotateAnimation rotate = new RotateAnimation(mFromDegress, mFromDegress + ROTATE_RADIUS,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mInputAni = rotate;
        rotate.setFillAfter(true);
        mBinding.ivIndicate.startAnimation(rotate);
        mFromDegress = (int) (mFromDegress + ROTATE_RADIUS);
    }

    private void clearErrorView() {
        Log.d(TAG, "clearErrorView: ");
    }

    private void showErrorView() {
        // The cast needs the shake resource to load as an AnimationSet. The shake is played on the
        // lock area.
        AnimationSet shakeAni = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.login_pin_error_translate);
        mBinding.rlLock.startAnimation(shakeAni);
    }

    private void showErrorViewAnimation() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_psw_del:
            case R.id.ll_psw_del:
                // setText runs the watcher at once, which can start a delete spin and change
                // mFromDegress. The next two steps then cancel that spin and reset the angle to 0,
                // so later typing starts from rest.
                mBinding.etPsw.setText("");
                mBinding.ivIndicate.clearAnimation();
                mFromDegress = 0;
                clearErrorView();
                break;
            case R.id.rl_lock:
                // 点击错误提示
                if (mCurPwd.length() >= PSW_LENGTH) {
                    onInputFinish(mCurPwd);
                }
                break;
            case R.id.ll_parent:
                KeyboardUtils.hideSoftInput(activity);
                break;
            case R.id.find_pin:
                // Fingerprint route to a PIN reset. Unavailable hardware opens ResetPinActivity
                // with false, and a successful match opens it with true. No enrolled fingerprint
                // or a failed match only shows a toast, and cancel or use-password do nothing.
                FingerprintVerifyManager.Builder builder =new FingerprintVerifyManager.Builder(activity);
                builder.enableAndroidP(true);
                builder.callback(new FingerprintCallback() {
                    //指纹硬件不可用
                    @Override
                    public void onHwUnavailable() {
                        ResetPinActivity.startActivity(activity,false);
                    }
                    //无指纹录入
                    @Override
                    public void onNoneEnrolled() {
                        Toast.makeText(activity,R.string.manager_set_fingerprint_not_registered, Toast.LENGTH_LONG).show();
                    }
                    //验证成功
                    @Override
                    public void onSucceeded() {
                        ResetPinActivity.startActivity(activity,true);
                    }
                    //验证失败
                    @Override
                    public void onFailed() {
                        Toast.makeText(activity,R.string.manager_set_fingerprint_failed, Toast.LENGTH_LONG).show();
                    }
                    //用户手动取消验证
                    //Callback when the user cancel the authentication manually
                    @Override
                    public void onCancel() {}
                    //用户启动使用密码界面
                    //Callback when the user starts the password interface
                    @Override
                    public void onUsepwd() {

                    }
                }).build();
                break;
            default:
                break;
        }
    }


    /**
     * Receives the trimmed text from afterTextChanged. The indicator turns forward when the text
     * grows and back when it shrinks or empties, then mCurPwd is updated. Example: "" to "a" calls
     * startInput, and "abc" to "ab" reaches the last branch and calls startDel.
     */
    @Override
    public void onTextChanged(String psw) {
        //密码改变时清除错误提示
        clearErrorView();
        if (psw.length() > 0) {
            mBinding.setPswLength(true);
        } else {
            mBinding.setPswLength(false);
        }

        // 输入密码小于6位时重置状态
        if (!TextUtils.isEmpty(psw) && psw.length() < PSW_LENGTH) {
            // While fewer than six characters are typed, the prompt returns to the input hint,
            // replacing any earlier "incorrect" tip.
            mBinding.setTip(getString(R.string.psw_input));
        }

        if (TextUtils.isEmpty(psw) && TextUtils.isEmpty(mCurPwd)) {
            return;
        } else if (!TextUtils.isEmpty(psw) && TextUtils.isEmpty(mCurPwd)) {
            startInput();
        } else if (!TextUtils.isEmpty(mCurPwd) && TextUtils.isEmpty(psw)) {
            startDel();
        } else if (psw.length() > mCurPwd.length()) {
            startInput();
        } else if (psw.length() >= mCurPwd.length()) {
            mCurPwd = psw;
            return;
        } else {
            startDel();
        }
        mCurPwd = psw;
    }

    /**
     * Checks a complete PIN. The lock is reread first, so a lock that started or ended since the
     * last tick is respected. A match that fails checkPinChar sends the user to ChangePinActivity.
     * A match that passes stores the PIN if none is saved, backs up, clears errors and posts
     * PinCorrectEvent. Both matching paths then post BackupEvent and finish. A mismatch records
     * the failure and shakes the view.
     */
    @Override
    public void onInputFinish(String psw) {
        initPinError();
        if (lock) {
            showErrorView();
            return;
        }
        if (!TextUtils.isEmpty(psw) && PlanetEncryptUtils.checkPin(LoginManager.getInstance().getUserId(),
                psw, LoginManager.getInstance().getQu())) {
            if(!checkPinChar(psw)){
                ChangePinActivity.startActivity(this,true,psw);
            }else{
                //没有设置PIN才自动设置
                if(TextUtils.isEmpty(LoginManager.getInstance().getPin())){
                    LoginManager.getInstance().savePin(psw);
                }

                // Planet.backup fills a buffer of Planet.BACKUP_LENGTH bytes from the user id, the
                // PIN and the Base64-decoded qu value.
                byte[] content = new byte[Planet.BACKUP_LENGTH];
                Planet.backup(LoginManager.getInstance().getUserId(), psw, PlanetEncryptUtils.decodeBase64(LoginManager.getInstance().getQu()),content );
                PlanetEncryptUtils.encodeBase64(content);

                // If the keystore save reports failure, the buffer is kept Base64-encoded in
                // shared preferences under "recovery" and a hint toast tells the user.
                if (!KeystoreUtil.saveEncrypt(content))
                {
                    SharePreferenceUtils.getInstance(this).putString("recovery", PlanetEncryptUtils.encodeBase64(content));
                    ToastUtils.showHintToast(getString(R.string.automatic_save_fail));
                }



                // A correct PIN removes the whole error record, both counts included.
                LockAppDelayedUtil.clearError();
                EventBusService.getInstance().postEvent(new PinCorrectEvent(true));
                KeyboardUtils.hideSoftInput(activity);
            }
            EventBusService.getInstance().postEvent(new BackupEvent());
            finish();
        } else {
            mBinding.setTip(getString(R.string.psw_incorrect));
            // Order matters: addPinError writes the failure first and initPinError reads it back,
            // so a third wrong try locks immediately instead of on the next tick.
            addPinError(System.currentTimeMillis());
            initPinError();
            showErrorView();

        }
    }

    /**
     * Accepts 6 to 16 characters that are not all digits, not all letters, and not all symbols.
     * Example: "123456" and "abcdef" are rejected, while "abc123" is accepted.
     */
    private boolean checkPinChar(String psw){
        String reg = "(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{6,16}$";
        if(psw.matches(reg)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims the text before handing it on, so leading or trailing spaces count toward neither
        // the length nor the animation choice.
        onTextChanged(s.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
