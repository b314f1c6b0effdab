/*
 * Shows a customized-membership profile built from the UserInfoModel that startActivity passes in
 * the "key_user_model" extra. initViews(Bundle) inflates the layout and wires clicks. initData
 * then fills the title, the avatar or initial badge, the name, the expiry and the space. If the
 * intent or the extra is missing, initData returns early and those bound values stay unset. Back
 * closes the screen, and the privilege-difference entry opens UserPrivilegeDiffActivity.
 */
package com.elrolix.splanet.planet_my.vip;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUserCustomizedBinding;
import com.elrolix.splanet.image_loader.GlideUtil;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_my.UserInfoModel;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.UserImageColor;

public class UserCustomizedActivity extends PlanetBaseActivity implements View.OnClickListener {

    @Override
    protected void onResume() {
        super.onResume();
    }

    private ActivityUserCustomizedBinding mBinding;

    private UserInfoModel mUserInfoModel;

    @Override
    protected void preHandle() {
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, UserInfoModel model) {
        if (activity != null) {
            Intent intent = new Intent(activity, UserCustomizedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Sent as a Parcelable extra. The key must match the one initData reads.
            intent.putExtra("key_user_model", model);
            activity.startActivity(intent);
        }
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_customized, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mUserInfoModel = intent.getParcelableExtra("key_user_model");
        if (mUserInfoModel == null) {
            return;
        }

        // A userType of 6 gives the personal title; any other value gives the enterprise title.
        if (mUserInfoModel.userType == 6) {
            mBinding.layoutTitle.setTitle(getString(R.string.customized_vip_personal));
        } else {
            mBinding.layoutTitle.setTitle(getString(R.string.customized_vip_enterprise));
        }

        // Nickname is preferred; name is used when nickname is null or empty.
        String name = TextUtils.isEmpty(mUserInfoModel.nickname) ? mUserInfoModel.name : mUserInfoModel.nickname;
        // With an avatar URL, the image is loaded with the default avatar drawable as fallback.
        // Without one, a text badge shows the short name, on a background color that
        // UserImageColor derives from that short name.
        if (!TextUtils.isEmpty(mUserInfoModel.avatarUrl)) {
            mBinding.setIsImageEmpty(false);
            GlideUtil.loadImage(this, mBinding.ivImage, Uri.parse(mUserInfoModel.avatarUrl), R.drawable.icon_default_avator, true);
        } else {
            mBinding.setIsImageEmpty(true);
            mBinding.setImageText(UserImageColor.getUserShowName(name));
            mBinding.tvImage.setBackgroundResource(UserImageColor.getUserColor(UserImageColor.getUserShowName(name)));
        }
        mBinding.setName(name);

        // expireStr is formatted into the customized_expire string.
        mBinding.setVipTime(getString(R.string.customized_expire, mUserInfoModel.expireStr));
        // A null totalSpaceStr throws at the split in the log call. The catch then leaves space
        // unset.
        try {
            Log.d("BaseActivity", "initData: "+mUserInfoModel.totalSpaceStr.split("\\.").length);
            // The infinity sign shows the unlimited label. Otherwise the text before the first dot
            // is kept, so "100.5" becomes "100" plus the flow_count string.
            if (!"\u221e".equals(mUserInfoModel.totalSpaceStr)) {
                mBinding.setSpace(mUserInfoModel.totalSpaceStr.split("\\.")[0] + getString(R.string.flow_count));
            } else {
                mBinding.setSpace(getString(R.string.unlimited_capacity));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void initViews() {
        // Guards against a binding that was not inflated.
        if (mBinding == null) {
            return;
        }

        mBinding.setOnClickListener(this);
        // The title layout gets the same listener, so its clicks also reach onClick.
        mBinding.layoutTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Other ids are ignored.
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.tv_privilege_diff) {
            UserPrivilegeDiffActivity.startActivity(this);
        }
    }
}
