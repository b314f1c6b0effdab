/*
 * Runs a PIN entry screen that checks the typed PIN against the stored user id and `qu`. Wrong
 * attempts are persisted through LockAppDelayedUtil, and initPinError turns those counts into
 * warnings or timed lockouts. A self-rescheduling runnable re-runs initPinError every second so a
 * lockout ends on screen without input. Typing rotates an indicator image by comparing each new
 * text with `mCurPwd`. A correct PIN triggers a backup blob, error reset and events before the
 * activity finishes; a PIN failing the character rule opens the change-PIN screen instead.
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
import com.elrolix.splanet.databinding.ActivityPlanetEncryptBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_event.BackupEvent;
import com.elrolix.splanet.planet_event.PinSavedEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.ResetPinActivity;
import com.elrolix.splanet.planet_model.PinErrorModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_my.manager.ChangePinActivity;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_utils.EmailPhoneUtils;
import com.elrolix.splanet.planet_utils.FingerPrintUtil;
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

/**
 * Acts as click handler and GridPasswordView listener, and also as TextWatcher on `etPsw`, whose
 * afterTextChanged forwards trimmed text into onTextChanged(String), so both input paths share one
 * handler.
 */
public class PlanetEncryptActivity extends PlanetBaseActivity implements View.OnClickListener, GridPasswordView.OnPasswordChangedListener, TextWatcher {

    private static final String TAG = "PlanetEncryptActivity";
    private Activity activity;
    private ActivityPlanetEncryptBinding mBinding;
    private UserInfoViewModel mUserInfoViewModel;
    /**
     * Last trimmed text seen; each new text is compared with it to choose the rotation direction,
     * and it starts empty so the first character spins forward.
     */
    private String mCurPwd = "";
    /**
     * Accumulated indicator angle in degrees: +30 per added step, -30 per removed step, reset to 0
     * when the field is cleared by the delete control.
     */
    private int mFromDegress = 0;
    private Animation mDelAni;
    private Animation mInputAni;

    private static final float ROTATE_RADIUS = 30;
    private static final int PSW_LENGTH = 6;
    private static final int DELAY_TIME = 1000;
    private boolean isFromMyFragment;
    private boolean isFromAppLock;
    /**
     * Written only by initPinError; it becomes true only in the smallErrorCount 3 branches while
     * the tier's wait has not passed, and onInputFinish rejects every PIN while it is set.
     */
    private boolean lock = false;


    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle extras) {
        super.initViews(extras);
        // Inflated with no parent, then the binding root becomes the content view; every later
        // `mBinding` access depends on this having run.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_planet_encrypt, null, false);
        setContentView(mBinding.getRoot());
        initViews();
        // Draws the stored lockout state at once instead of waiting for the first refresh tick one
        // second later.
        initPinError();
    }

    @Override
    protected void initData(Bundle extras) {
        super.initData(extras);
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bindData();

        // Starts the refresh loop; the first tick runs after DELAY_TIME (1000 ms), and each tick
        // schedules the next.
        ThreadManager.postOnUiDelayed(mRefreshRunnable, DELAY_TIME);
        // onClick, the fingerprint callbacks and the keyboard calls pass this field as their
        // Activity.
        activity = this;

    }

    /**
     * Re-reads the error state once per second so, for example, a one-minute lock clears itself on
     * screen when it expires; the loop keeps going until the activity is destroyed.
     */
    private Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop once destroyed, so the binding of a finished activity is not touched
            // and no further ticks are posted.
            if (isDestroyed()) {
                return;
            }
            initPinError();
            ThreadManager.postOnUiDelayed(mRefreshRunnable, DELAY_TIME);
        }
    };

    /**
     * Maps the stored error model to the UI. bigErrorCount picks a tier (0, 1, 2, or 3 and up via
     * default) that selects the message set and lock length; smallErrorCount 1 or 2 shows a
     * warning, and 3 locks. Example: tier 1, smallErrorCount 3, errorTime three minutes ago: the
     * five-minute test fails, so `lock` becomes true and login_pin_error_three_5 is shown.
     */
    private void initPinError() {
        if (LockAppDelayedUtil.hasError()) {
            PinErrorModel errorModel = LockAppDelayedUtil.readErrorFromFile();
            switch (errorModel.bigErrorCount) {
                case 0:
                    // A smallErrorCount outside 0 to 3 matches no case, leaving the binding and
                    // `lock` as they were.
                    switch (errorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            // 10 * 60 * 1000 = 600000 ms; after ten minutes without a new error
                            // the warning disappears.
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                // Persists smallErrorCount 0, so the next wrong PIN counts again
                                // from 1 instead of continuing toward the lock.
                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_1));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_1));
                            }
                            break;
                        case 3:
                            // Lock for tier 0 lasts 60000 ms. The first comparison makes a stored
                            // time later than the current clock keep the screen locked. Expiry
                            // here does not clear smallErrorCount, so it stays 3.
                            if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 1 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                // With `lock` true, onInputFinish only shakes the lock view and
                                // returns, so no PIN is checked.
                                lock = true;

                                mBinding.setLock(true);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_1));
                            }
                            break;
                    }
                    break;
                // Same stages as tier 0, with the `_5` messages and a five-minute lock.
                case 1:
                    switch (errorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_5));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_5));
                            }
                            break;
                        case 3:
                            // 5 * 60 * 1000 = 300000 ms. Example: errorTime six minutes ago means
                            // 360000 > 300000, so the screen unlocks.
                            if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 5 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = true;

                                mBinding.setLock(true);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_5));
                            }
                            break;
                    }
                    break;
                // Same stages with the `_10` messages and a ten-minute (600000 ms) lock.
                case 2:
                    switch (errorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_10));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_10));
                            }
                            break;
                        case 3:
                            if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;
                            } else if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = true;

                                mBinding.setLock(true);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_10));
                            }
                            break;
                    }
                    break;
                // Reached for bigErrorCount 3 and above, or any other value not matched by the
                // cases above; uses the `_30` messages and a thirty-minute lock.
                default:
                    switch (errorModel.smallErrorCount) {
                        case 0:
                            mBinding.setSmallPinError(false);
                            mBinding.setLock(false);
                            lock = false;
                            break;
                        case 1:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_one_30));
                            }
                            break;
                        case 2:
                            if (System.currentTimeMillis() - errorModel.errorTime > 10 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = false;
                                mBinding.setLock(false);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_two_30));
                            }
                            break;
                        case 3:
                            // 30 * 60 * 1000 = 1800000 ms. Unlike the lower tiers, expiry here
                            // also clears smallErrorCount, so the next wrong PIN restarts at 1
                            // within this tier rather than moving up a tier.
                            if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 30 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else if (System.currentTimeMillis() > errorModel.errorTime && System.currentTimeMillis() - errorModel.errorTime > 30 * 60 * 1000) {
                                mBinding.setSmallPinError(false);
                                mBinding.setLock(false);
                                lock = false;

                                clearSmallError();
                            } else {
                                lock = true;

                                mBinding.setLock(true);
                                mBinding.setSmallPinError(true);
                                mBinding.setErrorText(getString(R.string.login_pin_error_three_30));
                            }
                            break;
                    }
                    break;
            }

        } else {
            // With no stored errors, warning and lock are both off.
            lock = false;
            mBinding.setLock(false);
            mBinding.setSmallPinError(false);
        }
    }

    /**
     * Records one wrong PIN at `errorTime`. smallErrorCount climbs 1, 2, 3 within a tier; the next
     * wrong PIN after 3 restarts it at 1 and raises bigErrorCount. Example: {big 0, small 3}
     * becomes {big 1, small 1}, moving to the five-minute lock tier.
     */
    private void addPinError(long errorTime) {
        PinErrorModel model = LockAppDelayedUtil.readErrorFromFile();

        if (model != null) {
            model.errorTime = errorTime;

            if (model.smallErrorCount < 3) {
                model.smallErrorCount++;

            } else {
                model.smallErrorCount = 1;
                model.bigErrorCount++;
            }
            LockAppDelayedUtil.saveErrorToFile(model);
        } else {
            // With nothing stored, a new model is saved with errorTime set and smallErrorCount
            // incremented once.
            PinErrorModel pinErrorModel = new PinErrorModel();
            pinErrorModel.errorTime = errorTime;
            pinErrorModel.smallErrorCount++;
            LockAppDelayedUtil.saveErrorToFile(pinErrorModel);
        }

    }

    /**
     * Resets only smallErrorCount; bigErrorCount and errorTime are kept, so the tier survives. It
     * does nothing when no model is stored.
     */
    private void clearSmallError() {
        PinErrorModel model = LockAppDelayedUtil.readErrorFromFile();

        if (model != null) {
            model.smallErrorCount = 0;
            LockAppDelayedUtil.saveErrorToFile(model);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent() calls return the newest launch intent.
        setIntent(intent);
    }

    /**
     * Wires the click listener and TextWatcher, sets the account label and input filters, reads
     * the launch flags, and starts fingerprint unlock when opened from the app lock.
     */
    private void initViews() {
        mBinding.setOnClickListener(this);
        mBinding.etPsw.addTextChangedListener(this);
        // Shows the phone form when the stored email is empty, otherwise the email form, each
        // passed through EmailPhoneUtils.
        mBinding.setAccountText(getString(R.string.your_account) + (TextUtils.isEmpty(LoginManager.getInstance().getEmail())
                ? EmailPhoneUtils.samPhone(LoginManager.getInstance().getPhone())
                : EmailPhoneUtils.samEmail(LoginManager.getInstance().getEmail())));
        // LengthFilter(16) caps input at 16 characters, the same upper bound checkPinChar accepts.
        mBinding.etPsw.setFilters(new InputFilter[]{new PasswordFilter(), new InputFilter.LengthFilter(16)});
        mBinding.setTip(getString(R.string.psw_input));
        final Intent intent = getIntent();
        // A null intent yields a visible back button and both source flags false; with an intent
        // present, any missing extra defaults to true.
        final boolean isBackVisibility = intent == null ? true : intent.getBooleanExtra("key_bundle_back_button_visible", true);
        isFromMyFragment = intent == null ? false : intent.getBooleanExtra("key_bundle_from_my_fragment", true);
        isFromAppLock = intent == null ? false : intent.getBooleanExtra("key_bundle_from_app_lock", true);
        mBinding.layoutTitle.ivBack.setVisibility(isBackVisibility ? View.VISIBLE : View.INVISIBLE);
        mBinding.etPsw.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int len = mBinding.etPsw.getText().toString().length();

                // The length flag is true only when the field has text and focus at the same time.
                if (len > 0 && hasFocus) {
                    mBinding.setPswLength(true);
                } else {
                    mBinding.setPswLength(false);

                }
            }
        });
        mBinding.etPsw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //If-Enter
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The Done key submits only once at least PSW_LENGTH (6) characters are
                    // entered; returning true consumes every editor action.
                    if (mCurPwd != null && mCurPwd.length() >= PSW_LENGTH) {
                        onInputFinish(mCurPwd);
                    }
                }
                return true;
            }
        });
        // Fingerprint unlock is attempted only for an app-lock launch with fingerprints enabled in
        // settings; success closes the screen without a PIN, and failure leaves PIN entry open.
        if (isFromAppLock) {
            if (SettingManager.isFingerprintEnabled()) {
                FingerPrintUtil.verify(this, new FingerPrintUtil.FingerprintsCallback() {
                    @Override
                    public void onSucceed() {
                        finish();
                    }

                    @Override
                    public void onFailed() {

                    }


                });
            }
        }
    }

    /**
     * Does nothing for a null context. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * the screen, and the extra keys match those read in initViews.
     */
    public static void startActivity(Context context, boolean isBackVisibility, boolean isFormMyFragment, boolean isFromAppLock) {
        if (context == null) {
            return;
        }
        final Intent intent = new Intent(context, PlanetEncryptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_bundle_back_button_visible", isBackVisibility);
        intent.putExtra("key_bundle_from_my_fragment", isFormMyFragment);
        intent.putExtra("key_bundle_from_app_lock", isFromAppLock);
        context.startActivity(intent);


    }


    /**
     * Observes the logout request started from the back-button dialog. It dismisses the progress
     * dialog for every result and calls logout() only when the result code is "200" or "201"; any
     * other code just leaves the screen open.
     */
    private void bindData() {
        if (mUserInfoViewModel == null) {
            return;
        }
        mUserInfoViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResultResource) {
                dismissDialog();
                Log.d(TAG, "onChangedImpl: " + modelResultResource.model);
                if (modelResultResource.model != null) {
                    final ModelNoData result = modelResultResource.model;
                    if ("200".equals(result.code) || "201".equals(result.code)) {
                        logout();
                    }
                }
            }
        });
    }


    /**
     * Spins the indicator backward one step plus a full turn, pivoting on its centre (type 1 is
     * RELATIVE_TO_SELF). Example: at 60 it animates 60 to -330, then the field stores 30, the same
     * angle modulo 360.
     */
    private void startDel() {
        mDelAni = new RotateAnimation(
                mFromDegress, mFromDegress - 30 - 360,
                1, 0.5f, 1, 0.5f);
        // Keeps the final angle on screen after the animation ends, so the next animation starting
        // from `mFromDegress` continues without a jump.
        mDelAni.setFillAfter(true);
        mBinding.ivIndicate.startAnimation(mDelAni);
        mFromDegress -= 30;
    }

    /**
     * Rotates forward 30 degrees from the stored angle; for example, 30 animates to 60, and the
     * field becomes 60.
     */
    private void startInput() {
        mInputAni = new RotateAnimation(
                mFromDegress, mFromDegress + 30,
                1, 0.5f, 1, 0.5f);
        mInputAni.setFillAfter(true);
        mBinding.ivIndicate.startAnimation(mInputAni);
        mFromDegress += 30;
    }

    private void clearErrorView() {
        Log.d(TAG, "clearErrorView: ");
    }


    private void showErrorView() {
        Log.d(TAG, "showErrorView: ");
        // The cast requires the animation resource's root to be a set; it shakes the lock area on
        // a wrong or locked attempt.
        AnimationSet shakeAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.login_pin_error_translate);
        mBinding.rlLock.startAnimation(shakeAnimation);
    }


    @Override
    public void onClick(View v) {
        final int vId = v.getId();
        if (vId == R.id.iv_back) {
            // The button wired through setPositiveButtonListener is labelled cancel and does
            // nothing. The confirm button shows progress and requests logout, and bindData handles
            // the result.
            new SimpleDialog.Builder(this)
                    .setType(2)
                    .setTitle(getString(R.string.logout_btn))
                    .setPositiveButtonListener(getString(R.string.dialog_cancel),
                            (dialog) -> {
                            })
                    .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                    .setNegativeButtonListener(getString(R.string.dialog_confirm),
                            (dialog) -> {
                                if (mUserInfoViewModel != null) {
                                    showProgressDialog();
                                    mUserInfoViewModel.logout();
                                }
                            })
                    .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                    .create()
                    .show();
        } else if (vId == R.id.find_pin) {
            // A fingerprint check guards PIN reset. Unavailable hardware opens ResetPinActivity
            // with false, a match opens it with true, and no enrolled fingerprint or a failed
            // match only shows a toast.
            FingerprintVerifyManager.Builder builder = new FingerprintVerifyManager.Builder(activity);
            builder.enableAndroidP(true);
            builder.callback(new FingerprintCallback() {
                @Override
                public void onHwUnavailable() {
                    ResetPinActivity.startActivity(activity, false);
                }

                @Override
                public void onNoneEnrolled() {
                    Toast.makeText(activity, R.string.manager_set_fingerprint_not_registered, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSucceeded() {
                    ResetPinActivity.startActivity(activity, true);
                }

                @Override
                public void onFailed() {
                    Toast.makeText(activity, R.string.manager_set_fingerprint_failed, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onUsepwd() {
                }
            }).build();
        } else if (vId == R.id.tv_psw_del || vId == R.id.ll_psw_del) {
            // setText("") runs afterTextChanged, which calls startDel and lowers `mFromDegress`;
            // the two following lines then stop that animation and reset the angle, so this order
            // matters.
            mBinding.etPsw.setText("");
            mBinding.ivIndicate.clearAnimation();
            mFromDegress = 0;
            clearErrorView();
        } else if (vId == R.id.rl_lock) {
            // Tapping the lock submits only when at least six characters are present; shorter
            // input is ignored.
            if (mCurPwd.length() >= PSW_LENGTH) {
                onInputFinish(mCurPwd);
            }
        } else if (vId == R.id.ll_parent) {
            KeyboardUtils.hideSoftInput(activity);

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Drives the indicator from length changes only. Growth spins it forward, shrinkage spins it
     * back, and equal length just stores the text. Example: `mCurPwd` "abc" and new "ab" runs
     * startDel; pasting "abcdef" into an empty field counts as one forward step.
     */
    @Override
    public void onTextChanged(String currentPsw) {
        clearErrorView();
        int len = currentPsw.length();
        if (len > 0) {
            mBinding.setPswLength(true);
        } else {
            mBinding.setPswLength(false);
        }

        // While 1 to 5 characters are present, the prompt replaces any "incorrect" tip left by a
        // failed attempt.
        if (!TextUtils.isEmpty(currentPsw) && currentPsw.length() < PSW_LENGTH) {
            mBinding.setTip(getString(R.string.psw_input));
        }
        // Empty text after empty text changes nothing, so no spin runs.
        if (TextUtils.isEmpty(currentPsw) && TextUtils.isEmpty(mCurPwd)) {
            return;
        }

        if (!TextUtils.isEmpty(currentPsw) && TextUtils.isEmpty(mCurPwd)) {
            startInput();
        } else if (!TextUtils.isEmpty(mCurPwd) && TextUtils.isEmpty(currentPsw)) {
            startDel();

        } else if (currentPsw.length() > mCurPwd.length()) {
            startInput();

        } else if (currentPsw.length() < mCurPwd.length()) {
            startDel();
        } else {
            mCurPwd = currentPsw;
            return;
        }

        mCurPwd = currentPsw;
    }

    @Override
    public void onInputFinish(String pinStr) {

        // Re-reads the stored state first, so a lock that expired or began since the last
        // one-second tick is applied to this attempt.
        initPinError();
        if (lock) {
            showErrorView();
            return;
        }

        if (TextUtils.isEmpty(pinStr) || !PlanetEncryptUtils.checkPin(LoginManager.getInstance().getUserId(), pinStr, LoginManager.getInstance().getQu())) {
            mBinding.setTip(getString(R.string.psw_incorrect));
            // Recording the error and refreshing before the shake means a third wrong PIN locks at
            // once, and the next submission is refused.
            addPinError(System.currentTimeMillis());
            initPinError();
            showErrorView();
            return;
        }

        if (checkPinChar(pinStr)) {
            // Stores this PIN only when none is saved yet.
            if (TextUtils.isEmpty(LoginManager.getInstance().getPin())) {
                LoginManager.getInstance().savePin(pinStr);
            }
            //自动保存账号密码
            final String userId = LoginManager.getInstance().getUserId();
            final String qu = LoginManager.getInstance().getQu();
            // The buffer is sized by Planet.BACKUP_LENGTH and filled by Planet.backup from the
            // user id, the PIN and the Base64-decoded `qu`.
            final byte[] retByteArray = new byte[Planet.BACKUP_LENGTH];
            Planet.backup(userId, pinStr, PlanetEncryptUtils.decodeBase64(qu), retByteArray);
            // If the keystore save returns false, the same bytes are kept Base64-encoded under
            // "recovery" in shared preferences and a hint toast is shown.
            if (!KeystoreUtil.saveEncrypt(retByteArray)) {
                SharePreferenceUtils.getInstance(this).putString("recovery", PlanetEncryptUtils.encodeBase64(retByteArray));
                ToastUtils.showHintToast(getString((R.string.automatic_save_fail)));
            }
            // Wipes both counters after a correct PIN, so a later wrong attempt starts again in
            // tier 0.
            LockAppDelayedUtil.clearError();
            EventBusService.getInstance().postEvent(new PinCorrectEvent(isFromMyFragment));
            KeyboardUtils.hideSoftInput(activity);

        } else {
            // A correct PIN that fails checkPinChar, for example "123456" (digits only), opens the
            // change-PIN screen with that PIN instead of running the backup steps.
            ChangePinActivity.startActivity(this, true, pinStr);
        }

        EventBusService.getInstance().postEvent(new BackupEvent());
        EventBusService.getInstance().postEvent(new PinSavedEvent());
        finish();
    }


    /**
     * Examples: "abc123" and "a!b@c#" pass; "123456", "abcdefgh" and "!!!!!!" fail; "ab12" fails
     * the length range.
     */
    private boolean checkPinChar(String pinStr) {
        // 6 to 16 characters, not made only of digits, only of letters or only of other characters
        if (pinStr.matches("(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{6,16}$")) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The refresh runnable stops itself through its isDestroyed check.
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedImpl() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Leading and trailing spaces are removed before comparison, so "abc " counts as three
        // characters in onTextChanged and is stored in `mCurPwd` without the space.
        String input = s.toString().trim();
        onTextChanged(input);
    }

    private void showErrorViewAnimation() {

    }
}
