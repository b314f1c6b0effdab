/*
 * Runs the account management screen, which shows the user's name, id and avatar and the email,
 * phone and WeChat bindings taken from the UserInfoModel passed in the launch intent. initData
 * creates the AwsManager and both view models, registers every response observer through bindData,
 * and only then fills the binding. Row clicks send requests through the view models or open other
 * screens, and the observers write the results back into the binding and into the three bind
 * flags; those flags decide whether the next click offers an unbind dialog or a bind flow. An
 * avatar change is a chain: an image is picked or captured, its size is sent to changeAvator, the
 * returned credentials drive an AwsManager upload of mAvatarPath, and uploadComplete or
 * uploadError reports back so the notice observer can show the new avatar. EventBus subscribers
 * apply name, phone, email and WeChat-auth results coming from other screens.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityManagerBinding;
import com.elrolix.splanet.image_loader.GlideUtil;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_dialog.SimpleDialog;
import com.elrolix.splanet.planet_dialog.UserAvatarDialog;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginViewModel;
import com.elrolix.splanet.planet_model.AvatarModel;
import com.elrolix.splanet.planet_model.AwsUploadModel;
import com.elrolix.splanet.planet_model.ChangeAvatarModel;
import com.elrolix.splanet.planet_model.DataStrModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.BindWechatSuccessModel;
import com.elrolix.splanet.planet_my.manager.ChangeEmailActivity;
import com.elrolix.splanet.planet_my.manager.ChangeEmailEvent;
import com.elrolix.splanet.planet_my.manager.ChangeInfoViewModel;
import com.elrolix.splanet.planet_my.manager.ChangeNameActivity;
import com.elrolix.splanet.planet_my.manager.ChangeNameEvent;
import com.elrolix.splanet.planet_my.manager.ChangePhoneActivity;
import com.elrolix.splanet.planet_my.manager.ChangePhoneEvent;
import com.elrolix.splanet.planet_my.manager.RepositoryAvatarNotice;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_utils.AwsManager;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.EmailPhoneUtils;
import com.elrolix.splanet.planet_utils.PubUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;
import com.elrolix.splanet.services.EventBusService;
import com.elrolix.splanet.wxapi.WXUtils;
import com.elrolix.splanet.wxapi.WxAuthEvent;
import com.elrolix.splanet.wxapi.WxAuthModel;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号管理
 */
public class UserManagerActivity extends PlanetBaseActivity implements View.OnClickListener, UserAvatarDialog.UserAvatorClickListener, AwsManager.AwsUploadListener {

    /**
     * Intent extra key under which startActivity stores the UserInfoModel and initData reads it
     * back with getParcelableExtra.
     */
    private static final String EXTRA_USER_INFO = "extra_user_info";

    private LoginViewModel mLoginViewModel;
    private ChangeInfoViewModel mChangeInfoViewModel;
    private UserInfoModel mUserInfoModel;
    private ActivityManagerBinding mBinding;
    /**
     * Bind flags are recomputed on every updateMobile, updateWechat or updateEmail call, and
     * onClick reads them to choose between an unbind dialog and a bind screen.
     */
    private boolean mIsBindMobile;
    private boolean mIsBindWechat;
    private boolean mIsBindEmail;
    /**
     * Each unbind dialog is built on first use and then reused on later clicks, so its listeners
     * are created only once.
     */
    private Dialog mUnbindWechatDialog;
    private Dialog mUnbindEmailDialog;
    private Dialog mUnbindMobileDialog;
    private UserAvatarDialog mAvatarDialog;
    /**
     * Local file of the chosen avatar; set in onActivityResult and read later when the upload
     * credentials arrive in the avatar observer, so it must not change between those two steps.
     */
    private String mAvatarPath;
    /**
     * Created in initData, which also registers this activity as its upload listener, so
     * uploadComplete and uploadError are called back here.
     */
    private AwsManager mAswManager;

    /**
     * Does nothing when activity is null; otherwise the user info travels as a Parcelable extra
     * and the screen is started in a new task.
     */
    public static void startActivity(Activity activity, UserInfoModel userInfoModel) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UserManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_USER_INFO, userInfoModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void preHandle() {
        // Applies the immersive system-bar style in preHandle.
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        // Inflates with no parent and then sets the binding root as the content view;
        // updateMobile, updateWechat and updateEmail use mBinding without a null check, so this
        // must happen before they run.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_manager, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        // The upload listener is attached before any upload can be started by the avatar observer.
        mAswManager = new AwsManager();
        mAswManager.setUploadAswListener(this);
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mChangeInfoViewModel = ViewModelProviders.of(this).get(ChangeInfoViewModel.class);
        // Observers are registered before any request can be sent; bindData returns early if
        // either view model is null, and then no response would reach the UI.
        bindData();
        // With no intent or no user extra, the screen keeps its layout defaults and all three bind
        // flags stay false.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mUserInfoModel = intent.getParcelableExtra(EXTRA_USER_INFO);
        if (mUserInfoModel == null) {
            return;
        }
        // The nickname is preferred and the account name is the fallback, so a user with an empty
        // nickname is shown by name.
        String userName = "";
        if (TextUtils.isEmpty(mUserInfoModel.nickname)) {
            userName = mUserInfoModel.name;
        } else {
            userName = mUserInfoModel.nickname;
        }
        // Names longer than 12 real-length units, as measured by TextUtil, are cut and get "..."
        // appended by codeText.
        mBinding.setName(codeText(userName, 12));
        mBinding.setId(mUserInfoModel.displayId);
        // With an avatar URL the image is loaded as a circle, falling back to the default avatar
        // drawable; without one, a text initial is shown on a background color chosen from that
        // initial.
        if (!TextUtils.isEmpty(mUserInfoModel.avatarUrl)) {
            mBinding.setAvatar(mUserInfoModel.avatarUrl);
            mBinding.setIsCirCle(true);
            GlideUtil.loadImage(this, mBinding.ivAvator, Uri.parse(mUserInfoModel.avatarUrl), R.drawable.icon_default_avator, true);
        } else {
            mBinding.setImageText(UserImageColor.getUserShowName(userName));
            mBinding.setIsImageEmpty(true);
            mBinding.tvImage.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(userName)));
        }
        // Each update call also sets the matching bind flag, so an empty value from the server
        // leaves the row in its "to bind" state.
        updateEmail(mUserInfoModel.email);
        updateWechat(mUserInfoModel.wechat);
        updateMobile(mUserInfoModel.phoneNo);
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.user_manager_title));
        // Whether the user is a group user changes how the name, phone and email rows react in
        // onClick.
        mBinding.setIsGroupUser(LoginManager.getInstance().getIsGroup());
    }

    private void bindData() {
        if (mLoginViewModel == null || mChangeInfoViewModel == null) {
            return;
        }
        // WeChat authorization result: each observer first dismisses the progress dialog opened
        // before its request; only a "200" code with a non-empty uuid goes on to the bind-WeChat
        // request, which opens a new progress dialog.
        mLoginViewModel.bindWxAuthData(this, new BaseObserver<Resource<WxAuthModel>>() {
            @Override
            protected void onChangedImpl(Resource<WxAuthModel> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                WxAuthModel wxAuthModel = resource.model;
                if ("200".equals(wxAuthModel.code) && !TextUtils.isEmpty(wxAuthModel.uuid)) {
                    showProgressDialog();
                    mChangeInfoViewModel.changeWechat(wxAuthModel.uuid);
                }
            }
        });

        // Only a "200" logout response runs logout(); any other reply just closes the progress
        // dialog.
        mLoginViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model == null) {
                    return;
                }
                if ("200".equals(resource.model.code)) {
                    logout();
                }
            }
        });

        // On success the WeChat row shows the account text returned in data; on failure the server
        // message is shown as a toast.
        mChangeInfoViewModel.bindChangeWechatData(this, new BaseObserver<Resource<BindWechatSuccessModel>>() {
            @Override
            protected void onChangedImpl(Resource<BindWechatSuccessModel> resource) {
                dismissDialog();
                if (resource.model != null) {
                    if ("200".equals(resource.model.code)) {
                        updateWechat(resource.model.data);
                    } else {
                        ToastUtils.showSuccessToast(resource.model.message);
                    }
                }
            }
        });

        // A successful unbind passes an empty string to updateEmail, which restores the blue "to
        // bind" prompt and clears mIsBindEmail.
        mChangeInfoViewModel.bindUnBindEmailData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model != null) {
                    ModelNoData model = resource.model;
                    if ("200".equals(resource.model.code)) {
                        updateEmail("");
                    } else {
                        ToastUtils.showSuccessToast(model.message);
                    }
                }
            }
        });

        // A successful unbind passes an empty string to updateMobile, which restores the "to bind"
        // prompt and clears mIsBindMobile.
        mChangeInfoViewModel.bindUnBindMobileData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model != null) {
                    ModelNoData model = resource.model;
                    if ("200".equals(resource.model.code)) {
                        updateMobile("");
                    } else {
                        ToastUtils.showSuccessToast(model.message);
                    }
                }
            }
        });

        // A successful unbind passes an empty string to updateWechat, which restores the "to bind"
        // prompt and clears mIsBindWechat.
        mChangeInfoViewModel.bindUnBindWechatData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> resource) {
                dismissDialog();
                if (resource.model != null) {
                    ModelNoData model = resource.model;
                    if ("200".equals(resource.model.code)) {
                        updateWechat("");
                    } else {
                        ToastUtils.showSuccessToast(model.message);
                    }
                }
            }
        });

        // Avatar upload credentials: this observer does not dismiss any dialog. With a "200" code
        // and data it uploads mAvatarPath using only the first returned resource item; an empty
        // resource list or a missing AwsManager silently stops the chain.
        mChangeInfoViewModel.bindAvatorData(this, new BaseObserver<Resource<ChangeAvatarModel>>() {
            @Override
            protected void onChangedImpl(Resource<ChangeAvatarModel> resource) {
                if (resource == null || resource.model == null) {
                    return;
                }
                ChangeAvatarModel avatarModel = resource.model;
                if ("200".equals(avatarModel.code) && avatarModel.data != null) {
                    AvatarModel model = avatarModel.data;
                    if (CollectionUtils.isEmpty(model.resources)) {
                        return;
                    }
                    if (mAswManager == null) {
                        return;
                    }
                    AwsUploadModel uploadModel = new AwsUploadModel();
                    uploadModel.mAwsResItemModel = model.resources.get(0);
                    uploadModel.mCredentialsModel = model.credential;
                    uploadModel.mResourceId = model.resourceId;
                    uploadModel.mUserId = model.userId;
                    mAswManager.upload(UserManagerActivity.this, uploadModel, mAvatarPath, null);

                } else {
                    ToastUtils.showSuccessToast(avatarModel.message);
                }
            }
        });

        // Called after the upload outcome has been reported; on "200" a non-empty data value is
        // used as the new avatar URL, which replaces the text initial with a circular image, and
        // the server message is shown either way.
        mChangeInfoViewModel.bindAvatorNoticeData(this, new BaseObserver<Resource<DataStrModel>>() {
            @Override
            protected void onChangedImpl(Resource<DataStrModel> resource) {
                DataStrModel avatarModel = resource.model;
                if (avatarModel != null && "200".equals(avatarModel.code)) {
                    if (!TextUtils.isEmpty(avatarModel.data)){
                        mBinding.setIsImageEmpty(false);
                        mBinding.setAvatar(avatarModel.data);
                        mBinding.setIsCirCle(true);
                    }
                    ToastUtils.showSuccessToast(avatarModel.message);
                }
            }
        });
    }

    /**
     * A bound number is shown as formatted by EmailPhoneUtils.samPhone in gray (#747D88); an empty
     * one shows the "to bind" string in blue (#3385FF).
     */
    private void updateMobile(String mobile) {
        mBinding.setPhone(TextUtils.isEmpty(mobile) ? getString(R.string.user_manager_to_bind) : EmailPhoneUtils.samPhone(mobile));
        mBinding.tvPhone.setTextColor(Color.parseColor(TextUtils.isEmpty(mobile) ?"#3385FF" : "#747D88"));
        mIsBindMobile = !TextUtils.isEmpty(mobile);
    }

    private void updateWechat(String wechat) {
        // WeChat text is cut at 30 real-length units, unlike the 12 used for names.
        mBinding.setWeChat(TextUtils.isEmpty(wechat) ? getString(R.string.user_manager_to_bind) : codeText(wechat, 30));
        mBinding.tvWechat.setTextColor(Color.parseColor(TextUtils.isEmpty(wechat) ? "#3385FF" : "#747D88"));
        mIsBindWechat = !TextUtils.isEmpty(wechat);
    }

    /**
     * Same pattern as updateMobile, with the email formatted by EmailPhoneUtils.samEmail.
     */
    private void updateEmail(String email) {
        mBinding.setEmail(TextUtils.isEmpty(email) ? getString(R.string.user_manager_to_bind) : EmailPhoneUtils.samEmail(email));
        mBinding.tvEmail.setTextColor(Color.parseColor(TextUtils.isEmpty(email) ? "#3385FF" : "#747D88"));
        mIsBindEmail = !TextUtils.isEmpty(email);
    }

    /**
     * The positive button opens a progress dialog and sends the unbind request; the result arrives
     * in the unbind-email observer registered in bindData.
     */
    private void showUnBindEmailDialog() {
        if (mUnbindEmailDialog == null) {
            mUnbindEmailDialog = new SimpleDialog.Builder(this)
                    .setType(2)
                    .setTitle(getString(R.string.confirm_to_unbind_email))
                    .setPositiveButtonListener(getString(R.string.unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mChangeInfoViewModel != null) {
                                showProgressDialog();
                                mChangeInfoViewModel.unBindEmail();
                            }
                        }
                    })
                    .setPositiveButtonColor(getColor(R.color.blue_3385FF))
                    .setNegativeButtonListener(getString(R.string.not_unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mUnbindEmailDialog.dismiss();
                        }
                    })
                    .setNegativeButtonColor(getColor(R.color.gray_99A3AF))
                    .create();
        }
        mUnbindEmailDialog.show();
    }

    /**
     * Same as the email dialog, but the request goes to unBindMobile and the result reaches the
     * unbind-mobile observer.
     */
    private void showUnBindMobileDialog() {
        if (mUnbindMobileDialog == null) {
            mUnbindMobileDialog = new SimpleDialog.Builder(this)
                    .setType(2)
                    .setTitle(getString(R.string.confirm_to_unbind_phone))
                    .setPositiveButtonListener(getString(R.string.unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mChangeInfoViewModel != null) {
                                showProgressDialog();
                                mChangeInfoViewModel.unBindMobile();
                            }
                        }
                    })
                    .setPositiveButtonColor(getColor(R.color.blue_3385FF))
                    .setNegativeButtonListener(getString(R.string.not_unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mUnbindMobileDialog.dismiss();
                        }
                    })
                    .setNegativeButtonColor(getColor(R.color.gray_99A3AF))
                    .create();
        }
        mUnbindMobileDialog.show();
    }

    /**
     * Same pattern again, with unbindWechat and the unbind-WeChat observer.
     */
    private void showUnBindWechatDialog() {
        if (mUnbindWechatDialog == null) {
            mUnbindWechatDialog = new SimpleDialog.Builder(this)
                    .setType(2)
                    .setTitle(getString(R.string.confirm_to_unbind_wechat))
                    .setPositiveButtonListener(getString(R.string.unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mChangeInfoViewModel != null) {
                                showProgressDialog();
                                mChangeInfoViewModel.unbindWechat();
                            }
                        }
                    })
                    .setPositiveButtonColor(getColor(R.color.blue_3385FF))
                    .setNegativeButtonListener(getString(R.string.not_unbind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mUnbindWechatDialog.dismiss();
                        }
                    })
                    .setNegativeButtonColor(getColor(R.color.gray_99A3AF))
                    .create();
        }
        mUnbindWechatDialog.show();
    }

    /**
     * Routing depends on the group flag: for group users the name and email rows do nothing, and
     * the phone row offers unbind when bound. For other users the phone row always opens
     * ChangePhoneActivity. The WeChat row behaves the same for everyone.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_name) {
            if (!LoginManager.getInstance().getIsGroup()) {
                // A null user model passes a null name on to ChangeNameActivity.
                ChangeNameActivity.startActivity(this, mUserInfoModel == null ? null : mUserInfoModel.name);
            }
        } else if (id == R.id.rl_phone) {
            if (LoginManager.getInstance().getIsGroup()) {
                if (mIsBindMobile) {
                    showUnBindMobileDialog();
                } else {
                    ChangePhoneActivity.startActivity(this);
                }
            } else {
                ChangePhoneActivity.startActivity(this);
            }
        } else if (id == R.id.rl_email) {
            if (!LoginManager.getInstance().getIsGroup()) {
                if (mIsBindEmail) {
                    showUnBindEmailDialog();
                } else {
                    ChangeEmailActivity.startActivity(this);
                }
            }
        } else if (id == R.id.rl_wechat) {
            if (mIsBindWechat) {
                showUnBindWechatDialog();
            } else {
                // Starts the WeChat login; the code comes back as a WxAuthEvent handled in
                // onEventMainThread.
                WXUtils.getInstance(getBaseContext()).wxLogin();
            }
        } else if (id == R.id.rl_image) {
            // The avatar dialog is created once, with this activity as its album and camera
            // listener.
            if (mAvatarDialog == null) {
                mAvatarDialog = new UserAvatarDialog(this);
                mAvatarDialog.setUserAvatorClickListener(this);
            }
            mAvatarDialog.show();
        } else if (id == R.id.rl_logout) {
            // Unlike the unbind dialogs, the logout dialog is rebuilt on each click. The positive
            // button is the gray cancel, which does nothing, and the negative button is the red
            // confirm, which sends the logout request.
            new SimpleDialog.Builder(this).setType(2)
                    .setTitle(getString(R.string.logout_btn))
                    .setPositiveButtonListener(getString(R.string.dialog_cancel), view -> {
                    })
                    .setPositiveButtonColor(getColor(R.color.gray_99A3AF))
                    .setNegativeButtonListener(getString(R.string.dialog_confirm), view -> {
                        showProgressDialog();
                        mLoginViewModel.logout();
                    })
                    .setNegativeButtonColor(getColor(R.color.red_FF5C62))
                    .create()
                    .show();
        }
    }

    /**
     * Runs after a successful logout response: clears the stored user info, opens MainActivity,
     * posts a LogoutEvent, clears the settings, then closes this screen.
     */
    @Override
    protected void logout() {
        LoginManager.getInstance().cleanUserInfo();
        MainActivity.startActivity(this);
        EventBusService.getInstance().postEvent(new LogoutEvent());
        SettingManager.clearSetting();
        finish();
    }

    /**
     * Empty names are ignored. A new name updates the label (cut at 12) and the initial with its
     * color, but not an avatar image already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNameEvent event) {
        if (event == null || TextUtils.isEmpty(event.name)) {
            return;
        }
        mBinding.setName(codeText(event.name, 12));
        mBinding.setImageText(UserImageColor.getUserShowName(event.name));
        mBinding.tvImage.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(event.name)));
    }

    /**
     * Empty phone values are ignored here, so this event can only set a binding, never clear one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangePhoneEvent event) {
        if (event == null || TextUtils.isEmpty(event.phone)) {
            return;
        }
        updateMobile(event.phone);
    }

    /**
     * Unlike the phone event, an empty email is passed on and resets the row to unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeEmailEvent event) {
        if (event == null) {
            return;
        }
        updateEmail(event.email);
    }

    /**
     * Sends the WeChat authorization code; the response reaches the wxAuth observer, which may
     * then send the bind request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxAuthEvent event) {
        if (event != null && !TextUtils.isEmpty(event.wxCode)) {
            if (mLoginViewModel != null) {
                showProgressDialog();
                mLoginViewModel.authWx(event.wxCode);
            }
        }
    }

    /**
     * The avatar dialog is closed before the permission check; the picked image returns through
     * onActivityResult with request code 2.
     */
    @Override
    public void openAlbum() {
        mAvatarDialog.dismiss();
        PubUtils.checkPermissions(this, false, true, 1);
    }

    /**
     * Same as openAlbum but for the camera path, which returns with request code 3.
     */
    @Override
    public void openCamera() {
        mAvatarDialog.dismiss();
        PubUtils.checkPermissions(this, true, true, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves mAvatarPath unchanged and sends nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2: picked from album, 3: taken with camera
        if (requestCode == 2) {
            // Only the first selected path is used; the file size is sent as a decimal string, for
            // example a 204800-byte image sends "204800".
            List<String> mSelected = Matisse.obtainPathResult(data);
            if (!CollectionUtils.isEmpty(mSelected)) {
                mAvatarPath = mSelected.get(0);
                File file = new File(mAvatarPath);
                mChangeInfoViewModel.changeAvator(String.valueOf(file.length()));
            }
        } else if (requestCode == 3) {
            // The camera path comes from PubUtils; if no file exists there, File.length() returns
            // 0 and "0" is sent.
            mAvatarPath = PubUtils.getmCameraImagePath();
            File file = new File(mAvatarPath);
            mChangeInfoViewModel.changeAvator(String.valueOf(file.length()));
        }
    }

    @Override
    public void uploadComplete(AwsUploadModel uploadModel, String localPath) {
        if (uploadModel == null) {
            return;
        }
        mChangeInfoViewModel.avatorNotice(uploadModel.mResourceId, RepositoryAvatarNotice.AVATAR_SUCCESS, uploadModel.mUserId);
    }

    @Override
    public void uploadError(AwsUploadModel uploadModel, String localPath, Exception e) {
        if (uploadModel == null) {
            return;
        }
        mChangeInfoViewModel.avatorNotice(uploadModel.mResourceId, RepositoryAvatarNotice.AVATAR_ERROR, uploadModel.mUserId);
    }

    /**
     * Returns "" for null input, src unchanged when its TextUtil real length fits maxRealNum, and
     * otherwise the cut string plus "...". If TextUtil throws, the result stays the empty string.
     */
    private String codeText(String src, int maxRealNum) {
        String newStr = "";
        if (src == null) {
            return newStr;
        }
        try {
            if (TextUtil.getStringRealLength(src) <= maxRealNum) {
                return src;
            }
            newStr = TextUtil.cutStr(src, maxRealNum) + "...";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newStr;
    }
}
