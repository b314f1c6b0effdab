/*
 * Shows the user-center screen: a profile header plus entries for account management, settings,
 * cache clearing, feedback, help, sharing, coupons, about and membership. The layout is inflated
 * and filled with fixed titles first. initData then creates UserInfoViewModel, attaches observers
 * for profile and logout replies, and requests the profile while logged in; onResume repeats that
 * request. Profile replies fill the header and update the group flags in LoginManager. A
 * successful logout reply triggers logout(), and ChangeNameEvent posts replace the displayed name.
 * Clicks are dispatched by view id in onClick.
 */
package com.elrolix.splanet.planet_my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrolix.splanet.Html5Activity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUserCenterBinding;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.network.RequestUrlWrapper;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_my.manager.ChangeNameEvent;
import com.elrolix.splanet.planet_my.member.MemberActivity;
import com.elrolix.splanet.planet_my.setting.FeedBackActivity;
import com.elrolix.splanet.planet_my.setting.SettingActivity;
import com.elrolix.splanet.planet_utils.CleanCacheUtil;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterActivity extends PlanetBaseActivity implements View.OnClickListener {
    private ActivityUserCenterBinding mBinding;
    private UserInfoViewModel mViewModel;
    /**
     * Holds the last profile received, stored even when its code is not "200". It stays null until
     * the first reply arrives, and while it is null the manager entry does nothing.
     */
    private UserInfoModel mUserInfoModel;

    /**
     * A null caller is ignored rather than causing a crash.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, UserCenterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated with no parent so that the binding's root becomes the whole
        // content view. The no-argument initViews must run after this, because it returns early
        // while mBinding is null.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_center, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        // bindData returns early if mViewModel is null, so the view model has to be obtained
        // before this call.
        bindData();
        showProgressDialog();
        if (LoginManager.getInstance().isLogin()) {
            mViewModel.pullUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the profile on every resume while logged in, so returning from screens opened
        // here refreshes the header.
        if (LoginManager.getInstance().isLogin()) {
            mViewModel.pullUserInfo();
        }
    }

    private void initViews() {
        if (mBinding == null) {
            return;
        }
        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setShowAction(true);
        mBinding.layoutManager.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_manager);
        mBinding.layoutManager.setTitle(getString(R.string.user_center_manager));

        mBinding.layoutSetting.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_set);
        mBinding.layoutSetting.setTitle(getString(R.string.user_center_set));

        mBinding.layoutCoupon.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_feedback);
        mBinding.layoutCoupon.setTitle(getResources().getString(R.string.user_center_coupon));

        mBinding.layoutClear.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_clear);
        mBinding.layoutClear.setTitle(getString(R.string.user_center_clear));
        // The cache size is computed only here. After that, only cleanCache changes this text;
        // resuming the screen does not.
        mBinding.layoutClear.setDesc(String.format(getString(R.string.user_center_cache_used), CleanCacheUtil.getTotalCacheSize(this)));

        mBinding.layoutFeedback.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_feedback);
        mBinding.layoutFeedback.setTitle(getString(R.string.user_center_feedback));

        mBinding.layoutHelp.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_help);
        mBinding.layoutHelp.setTitle(getString(R.string.user_center_help));

        mBinding.layoutShare.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_share);
        mBinding.layoutShare.setTitle(getString(R.string.user_center_share_app));

        mBinding.layoutAbout.usercenterItemIcon.setBackgroundResource(R.drawable.icon_user_center_about);
        mBinding.layoutAbout.setTitle(getString(R.string.user_center_about));

        mBinding.layoutAbout.setDesc(String.format(getString(R.string.user_center_app_version), "1.2.7.5"));
    }

    private void bindData() {
        if (mViewModel == null) {
            return;
        }
        mViewModel.bindUserInfoData(this, new BaseObserver<Resource<UserInfoModel>>() {
            @Override
            protected void onChangedImpl(Resource<UserInfoModel> userInfoModelResource) {
                // The dialog is dismissed for every reply, including replies with no model.
                dismissDialog();
                if (userInfoModelResource.model != null) {
                    mUserInfoModel = userInfoModelResource.model;
                    // Only code "200" updates the screen and LoginManager. Each group flag is true
                    // only for the exact string "1", so null or any other value counts as false.
                    if ("200".equals(mUserInfoModel.code)) {
                        LoginManager.getInstance().setIsGroup("1".equals(mUserInfoModel.isNamespace));
                        LoginManager.getInstance().setIsGroupAdmin("1".equals(mUserInfoModel.isNamespaceAdmin));
                        // The nickname is shown when present; otherwise the registered name is
                        // used. For example, nickname "" with name "user1" displays "user1".
                        mBinding.layoutAvator.setName(TextUtils.isEmpty(mUserInfoModel.nickname) ? mUserInfoModel.name : mUserInfoModel.nickname);
                        mBinding.layoutAvator.setSpace(String.format(getString(R.string.user_center_space), mUserInfoModel.usedSpaceStr, mUserInfoModel.totalSpaceStr));
                        mBinding.layoutAvator.setUserType(mUserInfoModel.userType);
                        // Without an avatar URL, the header keeps whatever image and shape it
                        // already had.
                        if (!TextUtils.isEmpty(mUserInfoModel.avatarUrl)) {
                            mBinding.layoutAvator.setIsCircle(true);
                            mBinding.layoutAvator.setAvatar(mUserInfoModel.avatarUrl);
                        }
                    }
                }
            }
        });
        mViewModel.bindLogoutData(this, new BaseObserver<Resource<ModelNoData>>() {
            @Override
            protected void onChangedImpl(Resource<ModelNoData> modelNoDataResource) {
                dismissDialog();
                // logout() runs only for a model whose code is "200". A failed or empty reply just
                // closes the dialog.
                if (modelNoDataResource.model != null && "200".equals(modelNoDataResource.model.code)) {
                    logout();
                }
            }
        });
    }

    /**
     * Clears the cache, then writes a fixed zero size instead of measuring again, and confirms
     * with a toast.
     */
    private void cleanCache() {
        CleanCacheUtil.clearAllCache(this);
        mBinding.layoutClear.setDesc(String.format(getString(R.string.user_center_cache_used), "0.0MB"));
        ToastUtils.showSuccessToast(getString(R.string.clear_done));
    }

    @Override
    public void onClick(View v) {
        // Any id not listed below falls through with no effect.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.layout_manager) {
            // Ignored until a profile reply has arrived, because the manager screen is given the
            // stored model.
            if (mUserInfoModel != null) {
                UserManagerActivity.startActivity(this, mUserInfoModel);
            }
        } else if (id == R.id.layout_setting) {
            SettingActivity.startActivity(this);
        } else if (id == R.id.layout_clear) {
            cleanCache();
        } else if (id == R.id.layout_feedback) {
            FeedBackActivity.startActivity(this);
        } else if (id == R.id.layout_help) {
            Html5Activity.start(this, getString(R.string.user_center_help), "file:///android_asset/help_center.html");
        } else if (id == R.id.layout_share) {
            // The test flag selects a fixed test host; otherwise the configured base URL is used.
            // The share path and the current login token are then appended, giving base +
            // "aqxq/?token=" + token.
            String baseUrl = RequestUrlWrapper.getInstance().isTest() ? "http://test.server.example/" : RequestUrlWrapper.getInstance().getRequestBaseUrl();
            baseUrl += "aqxq/?token=" + LoginManager.getInstance().getToken();
            Html5Activity.start(this, "", baseUrl);
        } else if (id == R.id.layout_about) {
            AboutActivity.startActivity(this);
        } else if (id == R.id.tv_logout) {
            if (mViewModel != null) {
                // The dialog stays up until the logout observer receives a reply.
                showProgressDialog();
                mViewModel.logout();
            }
        } else if (id == R.id.iv_action) {
            // The action icon only shows a toast.
            ToastUtils.showSuccessToast(getString(R.string.update_wait));
        } else if (id == R.id.layout_coupon) {
            Html5Activity.start(this, getResources().getString(R.string.user_center_coupon), RequestUrlWrapper.getInstance().getRequestBaseUrl() + "aqxq/list?token=" + LoginManager.getInstance().getToken());
        } else if (id == R.id.level_update) {
            startActivity(new Intent(this, MemberActivity.class));
        }
    }

    /**
     * Delivered on the main thread because it updates views. Events with a null or empty name are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeNameEvent changeNameEvent) {
        if (changeNameEvent != null && !TextUtils.isEmpty(changeNameEvent.name)) {
            mBinding.layoutAvator.setName(changeNameEvent.name);
        }
    }
}
