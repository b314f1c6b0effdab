/*
 * Resets the user's PIN with a recovery code in three chained network steps. resetPinStep1 checks
 * the two PIN fields, derives challenge code T and requests code A. The code A observer calls
 * resetPinStep2, which derives the new qu and fetches the user identity. The identity observer
 * calls resetPinStep3, which decrypts the private key with the new PIN and qu, checks it against
 * the public key, and only then sends the new qu. When the update is confirmed, the qu and PIN are
 * saved locally and PlanetEncryptActivity opens. mNewPin, mRecoveryCode and newQu carry values
 * between the steps, and one progress dialog spans the whole chain.
 */
package com.elrolix.splanet.planet_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityLoginFindPinBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.FaqCoveryCodeDialog;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_model.ChallengeResponseModel;
import com.elrolix.splanet.planet_model.UserIdentityResponseModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.KeystoreUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_widget.PinInputFilter;

public class ResetPinActivity extends PlanetBaseActivity implements View.OnClickListener {

    private static final String TAG = "ResetPinActivity";

    private ActivityLoginFindPinBinding mBinding;
    private FaqCoveryCodeDialog mFaqCoveryCodeDialog;
    /**
     * Loaded in initData only when the intent asks for local recovery. Otherwise it stays null,
     * and resetPinStep1 stops at its first check with a toast.
     */
    private String recoveryCode;
    /**
     * Set in resetPinStep2 and read both in resetPinStep3 and after the server confirms the
     * update, so the same value is verified, sent and saved.
     */
    private String newQu;
    private ResetPinViewModel resetPinViewModel;
    private boolean needRecoveryFromLocal = false;
    /**
     * True while the PIN field shows plain text. Each visibility click flips it.
     */
    private boolean pinEyeOn = false;
    private boolean pinConfirmEyeOn = false;
    private Activity activity;

    /**
     * A snapshot of the PIN taken when step 1 passes. Later steps use it, so edits made to the
     * field while requests are running do not change the PIN that is verified and saved.
     */
    private String mNewPin;
    private String mRecoveryCode;

    @Override
    protected void preHandle() {
        super.preHandle();
        // Called before initViews, so the system bar setup is in place before the layout is set.
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Inflated with no parent and then set as the content view, so mBinding exists before
        // initViews attaches listeners to its fields.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_find_pin, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    /**
     * A null activity makes this a no-op. needRecovery travels under the same extra key that
     * initData reads, where a missing key means false.
     */
    public static void startActivity(Activity activity, boolean needRecovery) {
        if (activity != null) {
            Intent intent = new Intent(activity, ResetPinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_need_recovery_from_local", needRecovery);
            activity.startActivity(intent);
        }
    }

    private void initViews() {
        mBinding.setOnClickListener(this);
        // Input is limited to what PinInputFilter lets through and capped at 16 characters, the
        // same upper bound that checkPinChar tests.
        mBinding.etPin.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(16)});
        mBinding.etPinConfirm.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(16)});
        // The length hint is shown only while the field has focus and holds text. Leaving the
        // field hides it even when it is not empty.
        mBinding.etPin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etPin.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setPinLength(true);
                } else {
                    mBinding.setPinLength(false);
                }
            }
        });
        mBinding.etPinConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etPinConfirm.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setPinConfirmLength(true);
                } else {
                    mBinding.setPinConfirmLength(false);
                }
            }
        });
        mBinding.etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = mBinding.etPin.getText().toString();
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                // Next is enabled only when both fields hold text. Length and match are checked
                // later, in resetPinStep1.
                mBinding.tvNextStep.setEnabled(!TextUtils.isEmpty(pin) && !TextUtils.isEmpty(pinConfirm));
                if (pin.length() > 0) {
                    mBinding.setPinLength(true);
                } else {
                    mBinding.setPinLength(false);
                }

                // The four rule indicators follow only the PIN field. The confirm watcher below
                // updates just the button and its own length hint.
                checkPinCapital();
                checkPinLowerCaseLetter();
                checkPinNumber();
                checkPinChar();
            }
        });
        mBinding.etPinConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pin = mBinding.etPin.getText().toString();
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                mBinding.tvNextStep.setEnabled(!TextUtils.isEmpty(pin) && !TextUtils.isEmpty(pinConfirm));
                if (pinConfirm.length() > 0) {
                    mBinding.setPinConfirmLength(true);
                } else {
                    mBinding.setPinConfirmLength(false);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Defaults to false, so a start without the extra skips local recovery entirely.
        needRecoveryFromLocal = getIntent().getBooleanExtra("key_bundle_need_recovery_from_local", false);
        if (needRecoveryFromLocal) {
            // Tries the keystore first and Base64-encodes what it returns. Only when that gives
            // null does it fall back to the value stored under the preference key recovery.
            byte[] encR = KeystoreUtil.readEncrypt();
            recoveryCode = PlanetEncryptUtils.encodeBase64(encR);
            if (recoveryCode == null) {
                recoveryCode = SharePreferenceUtils.getInstance(this).getString("recovery");
                // If both sources come up empty, the screen closes, since no reset can be done
                // without a recovery code.
                if (recoveryCode.length() <= 0) {
                    ToastUtils.showHintToast(getString(R.string.login_pin_find_faq_from_local_fail));
                    finish();
                }
            }
        }
        // The ViewModel is obtained before bindData, because bindData returns early when it is
        // null and would register no observers.
        resetPinViewModel = ViewModelProviders.of(this).get(ResetPinViewModel.class);
        bindData();
        activity = this;
    }

    private void bindData() {
        if (resetPinViewModel == null) {
            return;
        }
        // Response to the code A request: a 200 code passes A on to step 2. Any other code closes
        // the dialog and shows the server message. A null model is ignored.
        resetPinViewModel.observeCodeAResponsed(this, new BaseObserver<Resource<ChallengeResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<ChallengeResponseModel> resource) {
                ChallengeResponseModel model;
                if ((model = resource.model) != null) {
                    if ("200".equals(model.code)) {
                        resetPinStep2(model.A);
                    } else {
                        dismissDialog();
                        ToastUtils.showHintToast(model.message);
                    }
                }
            }
        });

        // Response to the identity request. Step 3 needs both the encrypted private key and qf. If
        // either is empty, or the code is not 200, the chain stops with the same error toast.
        resetPinViewModel.observeUserIdentity(this, new BaseObserver<Resource<UserIdentityResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserIdentityResponseModel> resource) {
                UserIdentityResponseModel model = resource.model;
                // 只记录返回码，不输出密钥内容
                Log.d(TAG, "onChangedImpl: " + (model != null ? model.code : null));
                if (model != null && TextUtils.equals(model.code, "200")) {
                    if (!TextUtils.isEmpty(model.data.encodedPrivateKey) && !TextUtils.isEmpty(model.data.qf)) {
                        resetPinStep3(model.data.publicKey, model.data.encodedPrivateKey, LoginManager.getInstance().getUserId(), model.data.qf);
                    } else {
                        dismissDialog();
                        ToastUtils.showHintToast(getString(R.string.login_pin_find_new_qu_error));
                    }
                } else {
                    dismissDialog();
                    ToastUtils.showHintToast(getString(R.string.login_pin_find_new_qu_error));
                }
            }
        });

        // Response to the qu update. The dialog is dismissed first in every case. On 200 the new
        // qu and mNewPin are saved through LoginManager before the next screen opens and this one
        // finishes.
        resetPinViewModel.observeQuUpdated(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model != null) {
                    if ("200".equals(resource.model.code)) {
                        LoginManager.getInstance().updateQu(newQu);
                        LoginManager.getInstance().savePin(mNewPin);
                        ToastUtils.showSuccessToast(getString(R.string.login_pin_find_toast_success));
                        PlanetEncryptActivity.startActivity(ResetPinActivity.this, false, false, false);
                        finish();
                    } else {
                        ToastUtils.showHintToast(resource.model.message);
                    }
                }
            }

        });
    }

    /**
     * matches() must cover the whole text, so the surrounding .* turn this into a contains check.
     * For example, abc1 has no capital and sets the flag false.
     */
    private boolean checkPinCapital() {
        if (mBinding.etPin.getText().toString().matches(".*[A-Z].*")) {
            mBinding.setCapital(true);
            return true;
        } else {
            mBinding.setCapital(false);
            return false;
        }
    }

    private boolean checkPinLowerCaseLetter() {
        if (mBinding.etPin.getText().toString().matches(".*[a-z].*")) {
            mBinding.setLowerCaseLetter(true);
            return true;
        } else {
            mBinding.setLowerCaseLetter(false);
            return false;
        }
    }

    private boolean checkPinNumber() {
        if (mBinding.etPin.getText().toString().matches(".*[0-9].*")) {
            mBinding.setNumber(true);
            return true;
        } else {
            mBinding.setNumber(false);
            return false;
        }
    }

    /**
     * For example, abc123 passes, while 123456, abcdef and !!!!!! each fail one of the three
     * lookaheads, and abc12 fails the length of at least 6.
     */
    private boolean checkPinChar() {
        // Requires 6 to 16 characters of any kind, not made only of digits, only of letters, or
        // only of other characters.
        if (mBinding.etPin.getText().toString().matches("(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{6,16}$")) {
            mBinding.setCharLength(true);
            return true;
        } else {
            mBinding.setCharLength(false);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Each text control and its surrounding layout share one action, so either can be tapped.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_next_step) {
            resetPinStep1();
        } else if (id == R.id.tv_pin_del
                || id == R.id.ll_pin_del) {
            mBinding.etPin.setText("");
        } else if (id == R.id.tv_confirm_pin_del
                || id == R.id.ll_confirm_pin_del) {
            mBinding.etPinConfirm.setText("");
        } else if (id == R.id.tv_pin_visibility
                || id == R.id.ll_pin_visibility) {
            // Changing the input type also switches the field between masked and plain text.
            // setSelection then puts the cursor back at the end of the text.
            if (pinEyeOn) {
                mBinding.etPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etPin.setSelection(mBinding.etPin.getText().length());
                pinEyeOn = false;
                mBinding.setPinVisibility(false);
            } else {
                mBinding.etPin.setInputType(InputType.TYPE_CLASS_TEXT);
                mBinding.etPin.setSelection(mBinding.etPin.getText().length());
                pinEyeOn = true;
                mBinding.setPinVisibility(true);
            }
        } else if (id == R.id.tv_confirm_pin_visibility
                || id == R.id.ll_confirm_pin_visibility) {
            if (pinConfirmEyeOn) {
                mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etPinConfirm.setSelection(mBinding.etPinConfirm.getText().length());
                pinConfirmEyeOn = false;
                mBinding.setPinConfirmVisibility(false);
            } else {
                mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                mBinding.etPinConfirm.setSelection(mBinding.etPinConfirm.getText().length());
                pinConfirmEyeOn = true;
                mBinding.setPinConfirmVisibility(true);
            }
        }
    }

    /**
     * 重设密码第一步，校验输入的pin，计算challenge code T并请求code A
     */
    private void resetPinStep1() {
        // The checks run in this order: recovery code, both fields non-empty, at least 6
        // characters each, then equal. For example, abc123 and abc124 pass the length check but
        // stop at the match.
        if (mBinding == null) {
            return;
        }
        String pin = mBinding.etPin.getText().toString();
        String pinConfirm = mBinding.etPinConfirm.getText().toString();
        if (TextUtils.isEmpty(recoveryCode)) {
            ToastUtils.showHintToast(getString(R.string.login_pin_find_recoverycode_empty));
            return;
        }
        if (TextUtils.isEmpty(pin) || TextUtils.isEmpty(pinConfirm)) {
            ToastUtils.showHintToast(getString(R.string.login_pin_find_pin_empty));
            return;
        }
        if (pin.length() < 6 || pinConfirm.length() < 6) {
            ToastUtils.showHintToast(getString(R.string.login_pin_find_pin_length_error));
            return;
        }
        if (!pinConfirm.equals(pin)) {
            ToastUtils.showHintToast(getString(R.string.login_pin_find_pins_not_match));
            return;
        }
        // Both values are copied into fields here because steps 2 and 3 run later from the
        // observers and need them.
        mNewPin = pin;
        mRecoveryCode = recoveryCode;
        // T depends only on the user id and the recovery code, not on the new PIN.
        final String challengeCodeT = PlanetEncryptUtils.getChallengeCodeT(LoginManager.getInstance().getUserId(), recoveryCode);
        if (resetPinViewModel != null) {
            // The dialog opened here is closed by whichever later step fails, or by the qu update
            // observer.
            showProgressDialog(getString(R.string.login_pin_find_loading));
            resetPinViewModel.getResponseCodeA(challengeCodeT);
        }
    }

    /**
     * 重设密码第二步，计算新qu并获取用户的公私钥信息
     *
     * @param challengeCodeA 后端返回的code A
     */
    private void resetPinStep2(String challengeCodeA) {
        // A null code A stops the chain here without a new request.
        if (challengeCodeA != null) {
            // The new qu combines the user id, the new PIN, the recovery code and the server's
            // code A, so it is computed only after code A arrives.
            newQu = PlanetEncryptUtils.getNewQu(LoginManager.getInstance().getUserId(), mNewPin, mRecoveryCode, challengeCodeA);
            resetPinViewModel.getUserIdentity();
        }
    }

    /**
     * 重设密码第三步，解密私钥，并检查新qu与解密后的私钥是否是一对，是的话提交到服务器，更改用户qu
     *
     * @param plainPublicKey   公钥
     * @param encodedPlainKey  加密的私钥
     * @param userId           用户id
     * @param qf               qf
     */
    private void resetPinStep3(String plainPublicKey, String encodedPlainKey, String userId, String qf) {
        Log.d(TAG, "resetPinStep3: plainPublicKey---" + plainPublicKey);
        Log.d(TAG, "resetPinStep3: encodedPrivateKey present---" + !TextUtils.isEmpty(encodedPlainKey));
        // The private key is decrypted with the new PIN and new qu. A null result, or a key that
        // does not pair with the public key, means the new qu is wrong, and nothing is sent.
        String s = PlanetEncryptUtils.decodeTextPlain(encodedPlainKey, userId, mNewPin, qf, newQu);
        boolean keyPair = (s != null && RSAUtil.verifyRSAKeyPair(plainPublicKey, s));
        if (keyPair) {
            resetPinViewModel.updateQu(newQu);
        } else {
            dismissDialog();
            ToastUtils.showHintToast(getString(R.string.login_pin_find_new_qu_error));
        }
    }
}
