/*
 * Lets a signed-in user choose a PIN of 6 to 16 characters, checking it live against capital,
 * lowercase, digit and mixed-character rules, and then registers it. When the PIN is accepted, a
 * background thread generates an RSA key pair, derives qu, encodes the private key and the
 * resources, and submits them through ModifyPwdViewModel. The observers registered in bindData
 * then chain the rest, one response triggering the next request: password change, group pin,
 * directory creation, encryption resources, then the local-resource request. mPin and mQu are
 * written before the first request and read by its observer, so they must be set first. The
 * hardware back key is swallowed, and the title-bar back icon logs out instead of returning.
 */
package com.elrolix.splanet.planet_encrypt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityLoginSetPinBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_event.NewNoticeMessageEvent;
import com.elrolix.splanet.planet_event.RefreshListEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.CreateFileRequestModel;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceResponseModel;
import com.elrolix.splanet.planet_model.FileDataModel;
import com.elrolix.splanet.planet_model.FileInfoModel;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.LocalResModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.KeystoreUtil;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_widget.PasswordFilter;
import com.elrolix.splanet.services.EventBusService;

import java.util.List;
import java.util.Map;

import online.datasec.Planet;

public class EncryptSetPinActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityLoginSetPinBinding mBinding;
    /**
     * Set by modifyPwd only after both fields pass validation; the modify-password observer saves
     * it and feeds it to the keystore backup.
     */
    private String mPin;
    /**
     * Written on the background thread in initUser and read on the UI thread once the
     * modify-password response arrives; it is Base64-decoded before the backup.
     */
    private String mQu;
    private ModifyPwdViewModel mModifyPwdViewModel;

    private boolean needSetName;//是否需要设置用户名
    /**
     * True while etPin shows plain text; onClick flips it together with the input type and the
     * pinVisibility binding flag.
     */
    private boolean pinEyeOn = false;
    private boolean pinConfirmEyeOn = false;

    /**
     * A null activity does nothing; the extra key must match the one initData reads, and a missing
     * extra means needSetName is false.
     */
    public static void startActivity(Activity activity, boolean needSetName) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, EncryptSetPinActivity.class);
        intent.putExtra("key_need_set_name", needSetName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // mBinding must be assigned before initViews(), because every listener set there
        // dereferences it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_set_pin, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Obtained before bindData, which returns without registering any observer if the view
        // model is null.
        mModifyPwdViewModel = ViewModelProviders.of(this).get(ModifyPwdViewModel.class);
        Intent intent = getIntent();
        // With no intent, the screen closes before any observer is bound.
        if (intent == null) {
            finish();
            return;
        }
        needSetName = intent.getBooleanExtra("key_need_set_name", false);
        bindData();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String pinConfirm = mBinding.etPinConfirm.getText().toString();
            String pin = mBinding.etPin.getText().toString();
            if (pin.length() > 0) {
                mBinding.setPinLength(true);
            } else {
                mBinding.setPinLength(false);
            }
            if (pinConfirm.length() > 0) {
                mBinding.setPinConfirmLength(true);
            } else {
                mBinding.setPinConfirmLength(false);
            }
            checkPinCapital();
            checkPinLowerCaseLetter();
            checkPinNumber();
            checkPinChar();
            //密码不为空
            boolean isPinEmpty = !TextUtils.isEmpty(pin);
            //密码大小写英文特殊字符验证
            boolean isPinConditionOK = checkPinCapital() && checkPinLowerCaseLetter() && checkPinNumber() && checkPinChar();
            //确认密码不为空
            boolean isPinConfirmEmpty = !TextUtils.isEmpty(pinConfirm);
            mBinding.tvNextStep.setEnabled(isPinEmpty && isPinConditionOK && isPinConfirmEmpty);
        }
    };

    private void initViews() {
        mBinding.setOnClickListener(this);

        mBinding.layoutTitle.ivBack.setVisibility(View.VISIBLE);
        // The 16-character cap matches the upper bound of the checkPinChar pattern, so typing can
        // never exceed it.
        mBinding.etPin.setFilters(new InputFilter[]{new PasswordFilter(), new InputFilter.LengthFilter(16)});
        mBinding.etPinConfirm.setFilters(new InputFilter[]{new PasswordFilter(), new InputFilter.LengthFilter(16)});

        // The pinLength flag is true only while the field has focus and text; losing focus clears
        // it even when text remains.
        mBinding.etPin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mBinding.etPin.getText().toString().length() > 0 && b) {
                    mBinding.setPinLength(true);
                } else {
                    mBinding.setPinLength(false);
                }
            }
        });

        mBinding.etPinConfirm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (mBinding.etPinConfirm.getText().toString().length() > 0 && b) {
                    mBinding.setPinConfirmLength(true);
                } else {
                    mBinding.setPinConfirmLength(false);
                }
            }
        });

        // The next button needs a non-empty PIN that passes all four checks and a non-empty
        // confirmation; equality is not checked here but in modifyPwd. Example: PIN "Abc123" and
        // confirmation "x" enable it.
        mBinding.etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                String pin = mBinding.etPin.getText().toString();
                if (pin.length() > 0) {
                    mBinding.setPinLength(true);
                } else {
                    mBinding.setPinLength(false);
                }
                // These calls refresh every rule indicator; the && chain below short-circuits, so
                // it alone would leave indicators after the first failing rule stale.
                checkPinCapital();
                checkPinLowerCaseLetter();
                checkPinNumber();
                checkPinChar();
                //密码不为空
                boolean isPinEmpty = !TextUtils.isEmpty(pin);
                //密码大小写英文特殊字符验证
                boolean isPinConditionOK = checkPinCapital() && checkPinLowerCaseLetter() && checkPinNumber() && checkPinChar();
                //确认密码不为空
                boolean isPinConfirmEmpty = !TextUtils.isEmpty(pinConfirm);
                mBinding.tvNextStep.setEnabled(isPinEmpty && isPinConditionOK && isPinConfirmEmpty);
            }
        });

        // Confirmation edits do not change the PIN, so the rule indicators already set by the PIN
        // watcher stay current and only the button state is recomputed.
        mBinding.etPinConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pinConfirm = mBinding.etPinConfirm.getText().toString();
                String pin = mBinding.etPin.getText().toString();
                if (pinConfirm.length() > 0) {
                    mBinding.setPinConfirmLength(true);
                } else {
                    mBinding.setPinConfirmLength(false);
                }
                //密码不为空
                boolean isPinEmpty = !TextUtils.isEmpty(pin);
                //密码大小写英文特殊字符验证
                boolean isPinConditionOK = checkPinCapital() && checkPinLowerCaseLetter() && checkPinNumber() && checkPinChar();
                //确认密码不为空
                boolean isPinConfirmEmpty = !TextUtils.isEmpty(pinConfirm);
                mBinding.tvNextStep.setEnabled(isPinEmpty && isPinConditionOK && isPinConfirmEmpty);
            }
        });

        // Both fields start masked, which matches pinEyeOn and pinConfirmEyeOn starting false.
        mBinding.etPin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * matches() must cover the whole string, hence the surrounding .*; only ASCII A-Z counts, so a
     * PIN of only accented capitals fails.
     */
    private boolean checkPinCapital() {
        String pin = mBinding.etPin.getText().toString();
        if (pin.matches(".*[A-Z].*")) {
            mBinding.setCapital(true);
            return true;
        } else {
            mBinding.setCapital(false);
            return false;
        }
    }

    private boolean checkPinLowerCaseLetter() {
        String pin = mBinding.etPin.getText().toString();
        if (pin.matches(".*[a-z].*")) {
            mBinding.setLowerCaseLetter(true);
            return true;
        } else {
            mBinding.setLowerCaseLetter(false);
            return false;
        }
    }

    private boolean checkPinNumber() {
        String pin = mBinding.etPin.getText().toString();
        if (pin.matches(".*[0-9].*")) {
            mBinding.setNumber(true);
            return true;
        } else {
            mBinding.setNumber(false);
            return false;
        }
    }

    private boolean checkPinChar() {
        String pin = mBinding.etPin.getText().toString();
        // Example: "123456" fails the all-digit lookahead, "abcdef" the all-letter one, "abc12"
        // the length, while "abc123" and "ab!@#$" pass.
        String pattern = "(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{6,16}$";   //验证密码位数在6~16位之间，且不能全为数字、全为字母或全为符号
        if (pin.matches(pattern)) {
            mBinding.setCharLength(true);
            return true;
        } else {
            mBinding.setCharLength(false);
            return false;
        }
    }

    private void bindData() {
        if (mModifyPwdViewModel == null) {
            return;
        }

        // On "200" the next stage (group pin for "-1") is requested asynchronously, and the PIN
        // and qu are saved while it runs; a fresh progress dialog replaces the one just dismissed.
        mModifyPwdViewModel.bindModifyPwdData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                if ("200".equals(resource.model.code)) {

                    showProgressDialog();
                    mModifyPwdViewModel.getGroupPin("-1");

                    LoginManager.getInstance().savePin(mPin);
                    LoginManager.getInstance().updateQu(mQu);

                    //保存备份数据到keystore
                    byte[] encryptData = new byte[Planet.BACKUP_LENGTH];
                    Planet.backup(LoginManager.getInstance().getUserId(), mPin, PlanetEncryptUtils.decodeBase64(mQu), encryptData);
                    if (!KeystoreUtil.saveEncrypt(encryptData)) {
                        SharePreferenceUtils.getInstance(EncryptSetPinActivity.this).putString("recovery", PlanetEncryptUtils.encodeBase64(encryptData));
                        ToastUtils.showHintToast(getString(R.string.automatic_save_fail));
                    }
                } else {
                    ToastUtils.showHintToast(resource.model.message);
                }
            }
        });

        // The gid stored here is read back by createNewFile as parentId, so saveVirtualFile must
        // run before createNewFile.
        mModifyPwdViewModel.bindGroupPin(this, new BaseObserver<Resource<GroupPinResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<GroupPinResponseModel> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                GroupPinResponseModel model = resource.model;
                if ("200".equals(resource.model.code)) {
                    LoginManager.getInstance().saveVirtualFile(model.data.gid);
                    createNewFile(getString(R.string.my_file_dir));
                } else {
                    ToastUtils.showHintToast(resource.model.message);
                }
            }
        });

        // Only a "200" response carrying a non-empty fileId advances to the encryption-resource
        // request; every other outcome ends the chain with a toast.
        mModifyPwdViewModel.bindCreateFileDirData(this, new BaseObserver<Resource<FileInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileInfoModel> resource) {
                if (resource.model != null) {
                    if ("200".equals(resource.model.code)) {
                        FileDataModel data = resource.model.data;
                        if (data != null && !TextUtils.isEmpty(data.fileId)) {
                            //回调中调用创建文件资源表
                            mModifyPwdViewModel.getEncResource(data.fileId);
                            return;
                        }
                    } else {
                        ToastUtils.showHintToast(resource.model.message);
                    }
                }
                ToastUtils.showHintToast(resource.model == null ? getString(R.string.network_error) : resource.model.message);
            }
        });

        // A null model or a non-"200" code stops the chain without a message; a missing data
        // payload shows the server message instead.
        mModifyPwdViewModel.bindEncResourceData(this, new BaseObserver<Resource<EncResourceResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<EncResourceResponseModel> encResourceResponseModelResource) {
                if (encResourceResponseModelResource.model == null || !"200".equals(encResourceResponseModelResource.model.code)) {
                    return;
                }

                EncResourceData encResourceData = encResourceResponseModelResource.model.data;
                if (encResourceData == null) {
                    ToastUtils.showHintToast(encResourceResponseModelResource.model.message);
                    return;
                }

                // The resource data is turned into a local request and sent; its response reaches
                // the observer bound next.
                LocalRequestV2Model localRequestV2Model = PlanetEncryptUtils.createLocalRequestV2(encResourceData);
                mModifyPwdViewModel.localResV2(localRequestV2Model);
            }
        });

        // Success posts RefreshListEvent and NewNoticeMessageEvent(1, true) either way, then opens
        // UserSetNameActivity first when needSetName is set, and finishes.
        mModifyPwdViewModel.bindLocalResV2Data(this, new BaseObserver<Resource<LocalResModel>>() {
            @Override
            protected void onChangedImpl(Resource<LocalResModel> resource) {
                if (resource.model != null && "200".equals(resource.model.code)) {
                    EventBusService.getInstance().postEvent(new RefreshListEvent());
                    if (needSetName) { //需要设置用户名
                        EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(1, true));
                        UserSetNameActivity.startActivity(EncryptSetPinActivity.this);
                        finish();
                    } else {
                        EventBusService.getInstance().postEvent(new NewNoticeMessageEvent(1, true));
                        finish();
                    }
                } else if (resource.model != null) {
                    ToastUtils.showHintToast(resource.model.message);
                }
            }
        });

        // Only a "200" response calls logout(); any other response just removes the dialog and
        // leaves the user on this screen.
        mModifyPwdViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                if ("200".equals(resource.model.code)) {     //退出登录成功
                    logout();
                }
            }
        });
    }

    /**
     * Builds a directory request (isDir 1, bizType "FILE", needEncRes true) under the virtual file
     * saved by the group-pin observer; nothing is sent if the view model is null.
     */
    private void createNewFile(String fileName) {
        CreateFileRequestModel requestModel = new CreateFileRequestModel();
        requestModel.bizType = "FILE";
        requestModel.displayName = fileName;
        requestModel.isDir = 1;
        requestModel.parentId = LoginManager.getInstance().getVirtualFile();
        requestModel.needEncRes = true;
        if (mModifyPwdViewModel != null) {
            mModifyPwdViewModel.createFileDir(requestModel);
        }
    }

    /**
     * Checks run in order and only the first failure is shown: blank, shorter than 6, mismatch.
     * Example: "abc123" and "abc124" pass the length check and fail on mismatch.
     */
    private void modifyPwd() {
        if (mBinding == null) {
            return;
        }
        String pin = mBinding.etPin.getText().toString();
        String pinConfirm = mBinding.etPinConfirm.getText().toString();

        if (TextUtils.isEmpty(pin) || TextUtils.isEmpty(pinConfirm)) {
            ToastUtils.showHintToast(getString(R.string.login_pin_error_cannot_blank));
        } else if (pin.length() < 6 || pinConfirm.length() < 6) {
            ToastUtils.showHintToast(getString(R.string.login_pin_find_pin_length_error));
        } else if (!pin.equals(pinConfirm)) {
            ToastUtils.showHintToast(getString(R.string.login_pin_error_not_match));
        } else {
            mPin = pin;
            initUser(pin);
        }
    }

    /**
     * Key generation and encoding run off the UI thread with the dialog already shown; each early
     * exit dismisses it on the UI thread, while the success path leaves it for the modify-password
     * observer.
     */
    private void initUser(final String pin) {
        if (mModifyPwdViewModel != null) {
            showProgressDialog();
            ThreadManager.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    String userId = LoginManager.getInstance().getUserId();
                    // The pair is generated against the user's encoded directory and read back by
                    // the map keys "publicKey" and "privateKey".
                    Map<String, String> rsaKeyPairMap = RSAUtil.generateKeyPair(PlanetEncryptUtils.getEncodedDirectory(userId).getPath());
                    String publicKey = rsaKeyPairMap.get("publicKey");
                    String privateKey = rsaKeyPairMap.get("privateKey");

                    // mQu is assigned here, before the request, so the observer can read it when
                    // the response arrives.
                    String qu = PlanetEncryptUtils.initQu(userId, pin);
                    mQu = qu;

                    // Result slots used: [1] private-key fingerprint, [2] resKey, [3] a path whose
                    // file content becomes privateKeyKc; the key file is written under the same
                    // user directory.
                    String[] cmd2Result = PlanetEncryptUtils.splanetEncodeCmdV2("encode_private_key", "file", PlanetEncryptUtils.getEncodedDirectory(userId).getPath() + "/privateKey.keystore", privateKey, userId, pin, qu);

                    // An empty result closes the dialog without sending any request.
                    if (CollectionUtils.isEmpty(cmd2Result)) {
                        ThreadManager.runOnUi(() -> dismissDialog());
                        return;
                    }
                    String privateKeyKc = PlanetEncryptUtils.readFileContentByEncode(cmd2Result[3]);

                    String privateKeyFingerPrint = cmd2Result[1];
                    String resKey = cmd2Result[2];

                    // Encodes the resource ids held by LoginManager with the same user id, PIN and
                    // qu; a null result aborts before any request.
                    List<LocalResourceModel> encodeResources = PlanetEncryptUtils.encodeResource(LoginManager.getInstance().getResourceIds(), userId, pin, qu);
                    if (encodeResources == null) {
                        ThreadManager.runOnUi(() -> dismissDialog());
                        return;
                    }

                    // Called from the background thread; the response is delivered to the
                    // modify-password observer registered in bindData.
                    mModifyPwdViewModel.modifyPwd(privateKeyKc, encodeResources, resKey, publicKey, privateKeyFingerPrint, qu);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing a field with setText("") fires its text watcher, which disables the next button
        // again.
        final int id = view.getId();
        if (id == R.id.tv_next_step) {
            modifyPwd();
        } else if (id == R.id.iv_back) {
            // The back icon logs out instead of closing; the screen only leaves once the logout
            // observer sees "200".
            showProgressDialog();
            mModifyPwdViewModel.logout();
        } else if (id == R.id.tv_pin_del || id == R.id.ll_pin_del) {
            mBinding.etPin.setText("");
        } else if (id == R.id.tv_confirm_pin_del || id == R.id.ll_confirm_pin_del) {
            mBinding.etPinConfirm.setText("");
        } else if (id == R.id.tv_pin_visibility || id == R.id.ll_pin_visibility) {
            // Switching the input type is followed by setSelection so the cursor stays at the end
            // of the text.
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
        } else if (id == R.id.tv_confirm_pin_visibility || id == R.id.ll_confirm_pin_visibility) {
            if (pinConfirmEyeOn) {
                mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.etPinConfirm.setSelection(mBinding.etPinConfirm.getText().length());
                pinConfirmEyeOn = false;
                mBinding.setPinConfirmVisibility(false);
                mBinding.tvConfirmPinVisibility.setBackgroundResource(R.drawable.icon_eyes_closed);
            } else {
                mBinding.etPinConfirm.setInputType(InputType.TYPE_CLASS_TEXT);
                mBinding.etPinConfirm.setSelection(mBinding.etPinConfirm.getText().length());
                pinConfirmEyeOn = true;
                mBinding.setPinConfirmVisibility(true);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写此方法，防止点击手机返回按钮改变界面显示回到前一个Activity页面
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
