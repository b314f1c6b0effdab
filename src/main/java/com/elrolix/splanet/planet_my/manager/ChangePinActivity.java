/*
 * Runs the screen where a user replaces the PIN, in one of two modes chosen by the launch extras.
 * In the normal mode the old PIN is typed and checked locally against the stored user id and qu.
 * In the login mode the old PIN arrives as an extra, that check is skipped, and the back button
 * sends a logout request instead of finishing. As the new PIN is typed, four rule checks update
 * indicator flags on the binding and gate the next-step button. change() validates the fields,
 * derives a new qu with PlanetEncryptUtils.changePin and sends only that qu; the success observer
 * registered in bindData then stores the PIN and qu, builds a backup buffer and saves it.
 */
package com.elrolix.splanet.planet_my.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityChangePinBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.UserInfoViewModel;
import com.elrolix.splanet.planet_utils.KeystoreUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_widget.PinInputFilter;

import online.datasec.Planet;

public class ChangePinActivity extends PlanetBaseActivity implements View.OnClickListener {
    /**
     * True only when launched through the three-argument startActivity with true. It decides where
     * the old PIN comes from, whether it is checked, and whether back logs out instead of
     * finishing.
     */
    private boolean fromLogin = false;
    /**
     * Each flag records whether its field currently shows plain text. All start false to match the
     * masked input types set at the end of initViews().
     */
    private boolean oldPinEyeOn = false, pinEyeOn = false, pinConfirmEyeOn = false;
    /**
     * mQu, mNewPin and psw are set in change() just before the request and read by the success
     * observer in bindData. mOldPin holds the old PIN passed by the login launcher and is null
     * when that extra is absent.
     */
    private String mQu, mOldPin, mNewPin, psw;
    private ActivityChangePinBinding mBinding;
    private ChangeInfoViewModel mChangeInfoViewModel;
    private UserInfoViewModel mViewModel;

    /**
     * Launches the normal mode. With no extras, initData falls back to fromLogin false, so the
     * user must type the old PIN. A null activity is ignored.
     */
    public static void startActivity(@Nullable Activity activity) {
        if (null != activity) {
            Intent intent = new Intent(activity, ChangePinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Launches with the mode flag and old PIN. The two extra keys must match the ones read in
     * initData.
     */
    public static void startActivity(@Nullable Activity activity, boolean fromLogin, String oldPin) {
        if (null != activity) {
            Intent intent = new Intent(activity, ChangePinActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_bundle_change_pin", fromLogin);
            intent.putExtra("key_bundle_old_pin", oldPin);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The binding is inflated without a parent and its root is set as the content view, so
        // every later view access in this class goes through mBinding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.activity_change_pin,null,false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceData) {
        super.initData(savedInstanceData);
        Intent intent = getIntent();
        // ViewModelProviders.of(this) scopes both view models to this activity. The same instances
        // therefore back bindData's observers and the calls made in change() and onClick.
        mChangeInfoViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        mViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        fromLogin = intent.getBooleanExtra("key_bundle_change_pin", false);
        mOldPin = intent.getStringExtra("key_bundle_old_pin");
        // bindData dereferences mBinding, so the layout must already be inflated when this runs.
        // It also writes fromLogin into the binding again now that the extra has been read.
        bindData();
    }

    private void initViews(){
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.change_pin));
        // The 16-character LengthFilter caps input at the same upper bound that the checkPinChar
        // pattern allows. It works alongside PinInputFilter on each field.
        mBinding.etOldPin.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(16)});
        mBinding.etPin.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(16)});
        mBinding.etPinConfirm.setFilters(new InputFilter[]{new PinInputFilter(), new InputFilter.LengthFilter(16)});

        // The layout reads this flag to adapt to the mode, and bindData sets it again from the
        // same field.
        if (fromLogin) {
            mBinding.setFromLogin(true);
        } else {
            mBinding.setFromLogin(false);
        }

        // The length flag is true only while the field is focused and holds text, so moving focus
        // away clears it even when text remains. The text watchers below set it from content
        // alone.
        mBinding.etOldPin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mBinding.etOldPin.getText().toString().length() > 0 && hasFocus) {
                    mBinding.setOldPinLength(true);
                } else {
                    mBinding.setOldPinLength(false);
                }
            }
        });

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

        // Runs after each edit, so the flag tracks whether the field is empty regardless of focus.
        mBinding.etOldPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.etOldPin.getText().toString().length() > 0) {
                    mBinding.setOldPinLength(true);
                } else {
                    mBinding.setOldPinLength(false);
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
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                String pin = mBinding.etPin.getText().toString();
                if (pin.length() > 0) {
                    mBinding.setPinLength(true);
                } else {
                    mBinding.setPinLength(false);
                }

                // These calls refresh the four rule indicators on the binding. Their results are
                // read again in the enable test below.
                checkPinCapital();
                checkPinLowerCaseLetter();
                checkPinNumber();
                checkPinChar();

                // Enabled only when the new PIN passes all four checks and both fields are
                // non-empty; equality is left to change(). Example: new PIN "Abc123" with confirm
                // "x" enables the button, and change() then rejects the mismatch. "abc123" keeps
                // the button disabled because checkPinCapital fails.
                mBinding.tvNextStep.setEnabled(!checkPinCapital() || !checkPinLowerCaseLetter()
                        || !checkPinNumber() || !checkPinChar()
                        || TextUtils.isEmpty(pinConfirm) || TextUtils.isEmpty(pin) ? false : true);
            }
        });

        // Enablement depends on both fields, so editing the confirm field re-runs the same test.
        // The checks read only the new-PIN field, so they refresh its indicators too.
        mBinding.etPinConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                String pin = mBinding.etPin.getText().toString();
                if (pinConfirm.length() > 0) {
                    mBinding.setPinConfirmLength(true);
                } else {
                    mBinding.setPinConfirmLength(false);
                }

                mBinding.tvNextStep.setEnabled(!checkPinCapital() || !checkPinLowerCaseLetter()
                        || !checkPinNumber() || !checkPinChar()
                        || TextUtils.isEmpty(pinConfirm) || TextUtils.isEmpty(pin) ? false : true);
            }
        });

        // All three fields start masked. onClick later flips each field's input type together with
        // its eye flag.
        mBinding.etOldPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }


    /**
     * Registers both result observers once. If the change-info view model is missing, it returns
     * early and neither observer is bound.
     */
    private void bindData(){
        if (null == mChangeInfoViewModel) {
            return;
        }
        mBinding.setFromLogin(fromLogin);
        mChangeInfoViewModel.bindChangePinData(this, new BaseObserver<Resource<ModelNoData>>() {

            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                // Dismissal comes first so the progress dialog from change() closes on every
                // result, including a null model, which does nothing further.
                dismissDialog();
                if (modelResource.model != null) {
                    // Only code "200" counts as success. Any other code shows the server message
                    // and keeps the screen open for another try.
                    if ("200".equals(modelResource.model.code)) {
                        LoginManager.getInstance().savePin(mNewPin);
                        // updateQu runs before getQu below, so the backup is built from the new qu
                        // rather than the old one.
                        LoginManager.getInstance().updateQu(mQu);
                        String original_sec = LoginManager.getInstance().getUserId();
                        String original_qu = LoginManager.getInstance().getQu();
                        byte[] outBuffer = new byte[Planet.BACKUP_LENGTH];
                        // The buffer is sized Planet.BACKUP_LENGTH. It is filled from the user id,
                        // the new PIN held in psw and the Base64-decoded new qu.
                        Planet.backup(original_sec,psw,PlanetEncryptUtils.decodeBase64(original_qu),outBuffer);
                        boolean isSaveSuccess = KeystoreUtil.saveEncrypt(outBuffer);
                        // If the keystore save reports failure, the buffer is kept Base64-encoded
                        // in shared preferences under "recovery" and a hint toast is shown. The
                        // success toast and finish follow in both cases.
                        if (!isSaveSuccess) {
                            SharePreferenceUtils.getInstance(ChangePinActivity.this).putString("recovery", PlanetEncryptUtils.encodeBase64(outBuffer));
                            ToastUtils.showHintToast(getString(R.string.automatic_save_fail));
                        }
                        ToastUtils.showSuccessToast(modelResource.model.message);
                        finish();
                    } else {
                        ToastUtils.showHintToast(modelResource.model.message);
                    }
                }
            }
        });

        // Answers the logout sent from onClick in login mode. Only code "200" calls logout();
        // other results just close the progress dialog.
        mViewModel.bindLogoutData(this,new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelResource) {
                dismissDialog();
                if (modelResource.model != null) {
                    if ("200".equals(modelResource.model.code)) {
                        logout();
                    }
                }
            }
        });
    }

    /**
     * Checks run in order, and each failure shows its own toast and stops. The order is: missing
     * old PIN, old PIN not matching the stored user id and qu (both skipped in login mode), new
     * PIN shorter than 6, and confirm not equal to the new PIN. Example: with a correct old PIN, a
     * new PIN of "Abc12" fails on length before the confirm is compared.
     */
    private void change(){
        if (null == mBinding) {
            return;
        }
        // Empty defaults mean a null field text is treated as empty and fails the checks below. In
        // login mode oldPin takes mOldPin as passed.
        String oldPin = "", pin = "" , pinConfirm = "";
        if (fromLogin) {
            oldPin = mOldPin;
        } else {
            if (mBinding.etOldPin.getText() != null) {
                oldPin = mBinding.etOldPin.getText().toString();
            }
        }
        if (mBinding.etPin.getText() != null) {
            pin = mBinding.etPin.getText().toString();
        }

        if (mBinding.etPinConfirm.getText() != null) {
            pinConfirm = mBinding.etPinConfirm.getText().toString();
        }

        if (!fromLogin && TextUtils.isEmpty(oldPin)) {
            ToastUtils.showHintToast(getString(R.string.old_pin_null));
            return;
        }
        // The typed old PIN is verified against the locally stored user id and qu, so a wrong old
        // PIN is rejected without a network request.
        if(!fromLogin && !PlanetEncryptUtils.checkPin(LoginManager.getInstance().getUserId(), oldPin, LoginManager.getInstance().getQu())){
            ToastUtils.showHintToast(getString(R.string.old_pin_error));
            return;
        }

        // The 16-character upper limit is already enforced by the input filter, so only the lower
        // bound is checked here.
        if(TextUtils.isEmpty(pin) || pin.length() < 6){
            ToastUtils.showHintToast(getString(R.string.login_pin_error_incorrect_length));
            return;
        }

        if(TextUtils.isEmpty(pinConfirm) || !pinConfirm.equals(pin)){
            ToastUtils.showHintToast(getString(R.string.new_pin_not_same));
            return;
        }

        // All three fields are set before the request because the success observer reads them when
        // the result arrives. mNewPin and psw hold the same text, since pinConfirm equals pin at
        // this point.
        mNewPin = pinConfirm;
        // The new qu is derived from the user id, old PIN, new PIN and current qu. Only this qu is
        // passed on to the view model, not the PIN itself.
        mQu = PlanetEncryptUtils.changePin(LoginManager.getInstance().getUserId(),oldPin,pin,LoginManager.getInstance().getQu());
        if(null != mChangeInfoViewModel){
            // The dialog is closed by the change-PIN observer in bindData.
            showProgressDialog();
            psw = pin;
            mChangeInfoViewModel.changePin(mQu);
        }
    }
    /**
     * String.matches must match the whole string, so the pattern wraps the ASCII range in .* to
     * mean "contains". Each check writes its flag to the binding and returns the same value.
     */
    private boolean checkPinCapital() {
        String string = mBinding.etPin.getText().toString();
        if (string.matches(".*[A-Z].*")) {
            mBinding.setCapital(true);
            return true;
        } else {
            mBinding.setCapital(false);
            return false;
        }
    }

    /**
     * Same shape as checkPinCapital, for ASCII lowercase letters.
     */
    private boolean checkPinLowerCaseLetter() {
        String string = mBinding.etPin.getText().toString();
        if (string.matches(".*[a-z].*")) {
            mBinding.setLowerCaseLetter(true);
            return true;
        } else {
            mBinding.setLowerCaseLetter(false);
            return false;
        }
    }

    /**
     * Same shape, for ASCII digits: "Abc123" passes and "Abcdef" fails.
     */
    private boolean checkPinNumber() {
        String string = mBinding.etPin.getText().toString();
        if (string.matches(".*[0-9].*")) {
            mBinding.setNumber(true);
            return true;
        } else {
            mBinding.setNumber(false);
            return false;
        }
    }

    private boolean checkPinChar() {
        String string = mBinding.etPin.getText().toString();
        // The PIN must be 6 to 16 characters, not only digits, not only letters, and
        // not only other characters. "abc123" passes, "123456" fails, "Ab1" fails on length.
        if (string.matches("(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{6,16}$")) {
            mBinding.setCharLength(true);
            return true;
        } else {
            mBinding.setCharLength(false);
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // In login mode, back sends a logout request instead of finishing. The screen then
            // leaves through the logout observer's result.
            if (fromLogin) {
                if (mViewModel != null) {
                    showProgressDialog();
                    mViewModel.logout();
                }
            } else {
                finish();
            }
        }else if (id == R.id.tv_next_step) {
            change();
        }else if (id == R.id.tv_pin_del || id == R.id.ll_pin_del) {
            // Clearing the text fires the field's watcher, which resets the length flag and
            // disables the next-step button.
            mBinding.etPin.setText("");
        }else if (id == R.id.tv_confirm_pin_del || id == R.id.ll_confirm_pin_del) {
            mBinding.etPinConfirm.setText("");
        }else if (id == R.id.tv_old_pin_del || id == R.id.ll_old_pin_del) {
            mBinding.etOldPin.setText("");
        }
        else if (id == R.id.tv_pin_visibility || id == R.id.ll_pin_visibility) {
            // Switching the input type toggles masking, and setSelection puts the cursor back at
            // the end of the text. The flag and the binding state flip together, so the next tap
            // reverses them.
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
        }else if (id == R.id.tv_confirm_pin_visibility || id == R.id.ll_confirm_pin_visibility) {
            // Same toggle as the new-PIN field, applied to the confirm field.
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
        } else if (id == R.id.tv_old_pin_visibility || id == R.id.ll_old_pin_visibility) {
            // Same toggle, applied to the old-PIN field.
            if (oldPinEyeOn) {
                mBinding.etOldPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etOldPin.setSelection(mBinding.etOldPin.getText().length());
                oldPinEyeOn = false;
                mBinding.setOldPinVisibility(false);
            } else {
                mBinding.etOldPin.setInputType(InputType.TYPE_CLASS_TEXT);
                mBinding.etOldPin.setSelection(mBinding.etOldPin.getText().length());
                oldPinEyeOn = true;
                mBinding.setOldPinVisibility(true);
            }
        }
    }
}
