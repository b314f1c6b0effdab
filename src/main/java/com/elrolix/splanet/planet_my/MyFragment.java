/*
 * Builds the account screen: it binds user profile, storage use and membership details from
 * UserInfoViewModel into FragmentMyBinding and sends taps on its rows to other screens. The view
 * model and its two observers are set up in onCreateImpl and the binding is inflated in
 * onCreateViewImpl; only after both do initData and initViews fill it in, so that order matters.
 * While LoginManager reports a login, user info is requested again on view creation, on resume and
 * when the page becomes visible, and each good reply replaces the cached mUserInfoModel that the
 * click handlers read. The lock and fingerprint switches never flip from a touch itself: they
 * change only after a PIN check event arrives or the fingerprint callback succeeds. A successful
 * logout reply clears login state and settings, tells other components over EventBus and finishes
 * the screen.
 */
package com.elrolix.splanet.planet_my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentMyBinding;
import com.elrolix.splanet.image_loader.GlideUtil;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestUrlWrapper;
import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_encrypt.PinCorrectEvent;
import com.elrolix.splanet.planet_encrypt.VerifyPinActivity;
import com.elrolix.splanet.planet_event.DownloadFileEvent;
import com.elrolix.splanet.planet_event.LoginEvent;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangeNameEvent;
import com.elrolix.splanet.planet_my.manager.ChangePinActivity;
import com.elrolix.splanet.planet_my.setting.FeedBackActivity;
import com.elrolix.splanet.planet_my.setting.SettingManager;
import com.elrolix.splanet.planet_my.vip.UserCustomizedActivity;
import com.elrolix.splanet.planet_my.vip.UserVipActivity;
import com.elrolix.splanet.planet_utils.CleanCacheUtil;
import com.elrolix.splanet.planet_utils.FingerPrintUtil;
import com.elrolix.splanet.planet_utils.TextUtil;
import com.elrolix.splanet.planet_utils.TimeUtil;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UiUtils;
import com.elrolix.splanet.planet_utils.UserActionUtil;
import com.elrolix.splanet.planet_utils.UserImageColor;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseUiFragment {

    private FragmentMyBinding mBinding;
    private UserInfoViewModel mViewModel;
    /**
     * Null until the first reply with code "200" arrives, so the click handlers that read it check
     * for null first.
     */
    private UserInfoModel mUserInfoModel;
    /**
     * Holds the name read from LoginManager in initData. Later updates write to the binding only,
     * not to this field.
     */
    private String name = "";

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        // Runs before the view model is fetched. bindData below depends on mViewModel already
        // being set and returns early if it is null.
        clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        mViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        // Registers the observers here, before any pullUserInfo call, so replies that arrive later
        // reach the binding.
        bindData();
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // The binding must exist before onViewCreatedImpl runs, because initData and initViews
        // write into it.
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);

        // Shows the name saved locally at once, before the network reply replaces it.
        initData();
        initViews();
        // Asks for fresh data only when logged in. onResumeImpl and setUserVisibleHintImpl make
        // the same check, so one showing of the page can send more than one request.
        if (LoginManager.getInstance().isLogin())
            mViewModel.pullUserInfo();
    }


    @Override
    public void setUserVisibleHintImpl(boolean isVisibleToUser) {
        super.setUserVisibleHintImpl(isVisibleToUser);

        // This hint can come before onCreateImpl or before the view exists, so it needs the view
        // model and binding to be non-null. It also refreshes the cache size, which may have
        // changed on another page.
        if (isVisibleToUser && mViewModel != null && mBinding != null && LoginManager.getInstance().isLogin()) {
            mViewModel.pullUserInfo();
            mBinding.setCacheText(CleanCacheUtil.getTotalCacheSize(getSafeActivity()));
        }
    }

    private void initData() {
        name = LoginManager.getInstance().getName();
        // Shortens long names to 12 units plus "..." through codeText.
        mBinding.setName(codeText(name, 12));
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();

        if (LoginManager.getInstance().isLogin())
            mViewModel.pullUserInfo();
    }

    @Override
    protected Animation generateAnimationIn() {
        return null;
    }

    @Override
    protected Animation generateAnimationOut() {
        return null;
    }

    private void bindData() {
        if (mViewModel == null)
            return;
        mViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserInfoModel> object) {
                // Closes any loading dialog on every reply, good or bad.
                dismissDialog();

                if (object.model != null) {
                    mUserInfoModel = object.model;
                    // Only code "200" updates the screen. Any other code leaves the earlier values
                    // in place.
                    if ("200".equals(mUserInfoModel.code)) {
                        // If any step below throws, the error is printed and the rest is skipped,
                        // so the screen can be left half updated.
                        try {
                            // Uses the nickname when it is not empty, or else the account name.
                            // The result is saved so initData shows it on the next view creation.
                            String displayName = TextUtils.isEmpty(mUserInfoModel.nickname) ? mUserInfoModel.name : mUserInfoModel.nickname;
                            LoginManager.getInstance().saveName(displayName);

                            mBinding.setName(codeText(displayName, 12));
                            mBinding.setIsShowSpace(true);
                            // When the total is the infinity sign, the localized
                            // unlimited-capacity text takes its place in the format string.
                            if (!"∞".equals(mUserInfoModel.totalSpaceStr))
                                mBinding.setSpaceText(String.format(getString(R.string.user_center_space), mUserInfoModel.usedSpaceStr, mUserInfoModel.totalSpaceStr));
                            else
                                mBinding.setSpaceText(String.format(getString(R.string.user_center_space), mUserInfoModel.usedSpaceStr, getString(R.string.unlimited_capacity)));
                            // Gives a percentage by double division cut down to an int. For
                            // example, used 250 and total 1000 give 25. A total of 0 gives
                            // infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
                            mBinding.setSpaceProgress((int) (mUserInfoModel.usedSpace * 1.0 / mUserInfoModel.totalSpace * 100));

                            // 1、2-splanet会员 0-普通用户 6-定制版用户
                            if (mUserInfoModel.userType == 1 || mUserInfoModel.userType == 2) {
                                //splanet会员
                                mBinding.setVipContentTextOne(getString(R.string.my_splanet_vip));
                                // Keeps only the text before the first space in TimeUtil's
                                // formatted expiry time.
                                mBinding.setVipContentTextTwo(getString(R.string.expire_time, TimeUtil.longToString(mUserInfoModel.expireTime).split(" ")[0]));
                                // Maps userType to the binding's memberType: 1 or 2 gives 1, 0
                                // gives 0 and 6 gives 2. Any other userType leaves the member
                                // fields as they were.
                                mBinding.setMemberType(1);
                                if (mUserInfoModel.isExperienceMem)
                                    mBinding.ivVipLogo.setImageResource(R.drawable.icon_my_experience_vip_on);
                                else
                                    mBinding.ivVipLogo.setImageResource(R.drawable.icon_my_vip_bg);
                            } else {
                                if (mUserInfoModel.userType == 0) {
                                    // An expired member gets only the first line of text. The
                                    // second line keeps whatever it showed before.
                                    if (mUserInfoModel.isRtiSplanetMemBefore == 1) {
                                        //曾经是splanet会员，已过期
                                        mBinding.setVipContentTextOne(getString(R.string.vip_expire_one));
                                    } else {
                                        //非splanet会员，没有买过会员
                                        mBinding.setVipContentTextOne(getString(R.string.open_splanet_vip_one));
                                        mBinding.setVipContentTextTwo(getString(R.string.open_splanet_vip_two));
                                    }
                                    mBinding.ivVipLogo.setImageResource(R.drawable.icon_my_vip_bg);
                                    mBinding.setMemberType(0);
                                } else if (mUserInfoModel.userType == 6) {
                                    //定制版客户
                                    mBinding.setMemberType(2);
                                    mBinding.setVipContentTextOne(getString(R.string.my_customized_vip_personal));
                                    // Custom-edition users get the expiry string from the server
                                    // as sent, unlike the formatted timestamp used for members.
                                    mBinding.setVipContentTextTwo(getString(R.string.expire_time, mUserInfoModel.expireStr));
                                    mBinding.ivVipLogo.setImageResource(R.drawable.icon_my_customized_bg);
                                }

                            }

                            // With an avatar URL, Glide loads it with the default avatar as
                            // placeholder. With none, a text avatar is shown.
                            if (!TextUtils.isEmpty(mUserInfoModel.avatarUrl)) {
                                mBinding.setIsImageEmpty(false);
                                GlideUtil.loadImage(getContext(),
                                        mBinding.ivImage, Uri.parse(mUserInfoModel.avatarUrl), R.drawable.icon_default_avator, true);
                            } else {
                                mBinding.setIsImageEmpty(true);
                                // The letters and the background color both come from the same
                                // short name, so a given name always gets the same color.
                                mBinding.setImageText(UserImageColor.getUserShowName(displayName));
                                mBinding.tvImage.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(displayName)));
                            }

                            // The flag "1" marks a group user and a group admin. Any other value,
                            // including null, counts as false.
                            LoginManager.getInstance().setIsGroup("1".equals(mUserInfoModel.isNamespace));
                            LoginManager.getInstance().setIsGroupAdmin("1".equals(mUserInfoModel.isNamespaceAdmin));
                            mBinding.setIsGroupUser("1".equals(mUserInfoModel.isNamespace));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        mViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> object) {
                dismissDialog();
                if (object.model != null) {
                    // Only a "200" reply logs out. A failed logout keeps the user on this screen.
                    if ("200".equals(object.model.code)) {
                        logout();
                    }
                }
            }
        });
    }

    private void initViews() {
        // Does nothing if the view has not been inflated.
        if (mBinding == null) return;
        // The switches start from the saved settings and then change only through the flows set up
        // below.
        mBinding.setIsLock(SettingManager.isAppLockEnabled());
        mBinding.setIsFingerPrintOn(SettingManager.isFingerprintEnabled());
        mBinding.setIsTitleVisibility(false);
        mBinding.setOnClickListener(this);
        mBinding.setCacheText(CleanCacheUtil.getTotalCacheSize(getSafeActivity()));
        mBinding.setVersion(String.format(getString(R.string.user_center_app_version), "1.2.7.5"));
        mBinding.svParent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the title bar once the page scrolls 44dp or more and hides it above that
                // point.
                if (scrollY >= UiUtils.dip2px(44)) {
                    mBinding.setIsTitleVisibility(true);
                } else {
                    mBinding.setIsTitleVisibility(false);
                }
            }
        });
        // Returning true takes every touch event, so the switch never toggles by itself. On
        // release it opens PIN checking, and the switch changes only when PinCorrectEvent comes
        // back.
        mBinding.swLock.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    VerifyPinActivity.startActivity(getContext());
                }
                return true;
            }
        });

        mBinding.swFingerPrint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // The fingerprint switch flips, and the setting is saved, only when
                    // verification succeeds. A failure leaves both as they were.
                    FingerPrintUtil.verify(getSafeActivity(), new FingerPrintUtil.FingerprintsCallback() {
                        @Override
                        public void onSucceed() {
                            boolean isChecked = !mBinding.swFingerPrint.isChecked();
                            mBinding.swFingerPrint.setChecked(isChecked);
                            SettingManager.setFingerprintEnabled(isChecked);
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                return true;
            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        super.onClickImpl(v);
        // Checks the view id against each row. Ids that match no row, and the device row, do
        // nothing, and the method still returns true.
        int i = v.getId();
        if (i == R.id.rl_pin) {
            ChangePinActivity.startActivity(getSafeActivity(), false, null);
        } else if (i == R.id.rl_person) {
            // Needs a loaded profile, so taps before the first good reply are ignored.
            if (mUserInfoModel != null)
                UserManagerActivity.startActivity(getSafeActivity(), mUserInfoModel);
        } else if (i == R.id.rl_device) {
        } else if (i == R.id.rl_backup) {
            BackupActivity.startActivity(getSafeActivity());
        } else if (i == R.id.rl_clear_cache) {
            cleanCache();
        } else if (i == R.id.rl_feedback) {
            FeedBackActivity.startActivity(getSafeActivity());
        } else if (i == R.id.rl_help) {
            try {
                // A locale language that contains "zh" gets the Chinese help page from assets. All
                // others get the English page.
                if (Common.getInstance().getApplicationContext().getResources().getConfiguration().locale
                        .getLanguage().contains("zh")) {
                    Html5Activity.start(getSafeActivity(), getString(R.string.user_center_help), "file:///android_asset/help_center.html");
                } else {
                    Html5Activity.start(getSafeActivity(), getString(R.string.user_center_help), "file:///android_asset/help_center_en.html");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.rl_friend) {
            String baseUrl;
            // Test builds use a fixed test host; others use the configured request base URL. The
            // login token is added as a query parameter.
            if (RequestUrlWrapper.getInstance().isTest()) {
                baseUrl = "http://planettest.example/";
            } else {
                baseUrl = RequestUrlWrapper.getInstance().getRequestBaseUrl();
            }
            String url = baseUrl + "aqxq/?token=" + LoginManager.getInstance().getToken();

            Html5Activity.start(getSafeActivity(), "", url);

        } else if (i == R.id.rl_about) {
            AboutActivity.startActivity(getSafeActivity());
        } else if (i == R.id.rl_card) {
            UserActionUtil.getInstance().addUserAction("my_ticket");
            Html5Activity.start(getSafeActivity(),
                    getResources().getString(R.string.user_center_coupon),
                    RequestUrlWrapper.getInstance().getRequestBaseUrl() + "aqxq/list?token=" + LoginManager.getInstance().getToken());
        } else if (i == R.id.rl_vip_content) {
            if (mUserInfoModel != null) {
                // User types 0, 1 and 2 go to the member page with the current and past membership
                // flags. Any other type, such as 6, goes to the custom-edition page.
                if (mUserInfoModel.userType == 0 || mUserInfoModel.userType == 1 || mUserInfoModel.userType == 2) {
                    //普通用户和splanet会员
                    UserVipActivity.startActivity(getSafeActivity(), mUserInfoModel.isRtiSplanetMem == 1, mUserInfoModel.isRtiSplanetMemBefore == 1);
                } else {
                    //定制版客户
                    UserCustomizedActivity.startActivity(getSafeActivity(), mUserInfoModel);
                }
            }
        } else if (i == R.id.rl_recycle_bin) {
            RecycleBinActivity.startActivity(getSafeActivity());
        } else if (i == R.id.rl_language) {
            LanguageSettingActivity.startActivity(getSafeActivity());
        }

        return true;
    }

    private void cleanCache() {
        CleanCacheUtil.clearAllCache(getSafeActivity());
        // Sets the text straight to zero instead of measuring again after clearing.
        mBinding.setCacheText("0.0MB");
        ToastUtils.showSuccessToast(getString(R.string.clear_done));
    }

    protected void logout() {
        // Clears login data first, then opens MainActivity, tells subscribers about the logout,
        // and posts sticky upload and download events with empty arguments. Settings are cleared
        // last and the fragment finishes.
        LoginManager.getInstance().cleanUserInfo();
        MainActivity.startActivity(getSafeActivity());
        EventBusService.getInstance().postEvent(new LogoutEvent());
        UploadFilesEvent uploadFilesEvent = new UploadFilesEvent(null, "");
        EventBusService.getInstance().postSticky(uploadFilesEvent);
        DownloadFileEvent downloadFileEvent = new DownloadFileEvent(1, null, null, "", "");
        EventBusService.getInstance().postSticky(downloadFileEvent);
        SettingManager.clearSetting();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNameEvent event) {
        if (event == null) return;
        if (!TextUtils.isEmpty(event.name)) {
            // Updates only the name on screen. An empty name is ignored, and LoginManager is not
            // changed here.
            mBinding.setName(codeText(event.name, 12));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PinCorrectEvent event) {
        // Reacts only to PIN checks started from this screen, and flips the lock from the switch's
        // current state, matching the touch handler that started the check.
        if (event.isFromMy) {
            boolean isLock = !mBinding.swLock.isChecked();
            mBinding.setIsLock(isLock);
            SettingManager.setAppLockEnabled(isLock);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
    }

    /**
     * Returns "" for null input or on any exception. Text whose length from TextUtil is at most
     * `length` comes back unchanged. Longer text is cut by TextUtil.cutStr and gets "..." added:
     * with a length of 12, a 15-unit name becomes its first 12 units plus "...".
     */
    private String codeText(String text, int length) {
        String destString = "";
        if (text == null) {
            return destString;
        }

        try {
            if (TextUtil.getStringRealLength(text) > length) {
                destString = TextUtil.cutStr(text, length);
                destString += "...";
                return destString;
            } else {
                return text;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
