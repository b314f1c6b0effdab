/*
 * Shows the step after an email code check in a phone change, and hands the caller's token on to
 * WithoutLoginChangePhoneActivity when the user taps verify. initViews inflates the layout and
 * wires clicks. initData then reads the two extras into fields, which onClick and the binding use.
 * A ChangePhoneEvent with a non-empty phone closes this screen.
 */
package com.elrolix.splanet.planet_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityVerifyEmailCodeBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_my.manager.ChangePhoneEvent;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验证邮箱验证码界面
 */
public class VerifyEmailCodeActivity extends PlanetBaseActivity implements View.OnClickListener {
    private static final String TAG = "VerifyEmailCodeActivity";
    private ActivityVerifyEmailCodeBinding mBinding;

    private boolean verified;
    private String token;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is inflated with no parent and its root is then set as the content view.
        // mBinding must exist before initData runs, because initData writes to it.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_verify_email_code, null, false);
        setContentView(mBinding.getRoot());
        initViews();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 启动验证邮箱验证码界面
     * @param activity 上下文
     */
    public static void startActivity(Activity activity,boolean verified,String token){
        // A null activity makes this a no-op. The extra keys must match the ones initData reads
        // back.
        if(activity != null){
            Intent intent = new Intent(activity, VerifyEmailCodeActivity.class);
            intent.putExtra("key_bundle_change_phone_token", token);
            intent.putExtra("key_bundle_change_phone_VERIFIED",verified);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        mBinding.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        verified = intent.getBooleanExtra("key_bundle_change_phone_VERIFIED",false);
        token = intent.getStringExtra("key_bundle_change_phone_token");

        // The binding's verified flag comes from whether a token was passed, not from the verified
        // extra. A token of "abc" gives true, and a missing token gives false.
        if(token == null){
            mBinding.setVerified(false);
        }else {
            mBinding.setVerified(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if(id == R.id.tv_verify) {
            // Without a token there is nothing to pass on, so verify only closes the screen.
            if(token == null){
                finish();
            }else{
                WithoutLoginChangePhoneActivity.startActivity(this,token);
            }
        }
    }

    /**
     * EventBus 事件
     * @param changePhoneEvent 改变手机号事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangePhoneEvent changePhoneEvent) {
        // WithoutLoginChangePhoneActivity posts this event with the new number after a successful
        // bind, so this screen closes along with it. An event with an empty phone leaves it open.
        if(changePhoneEvent != null && !TextUtils.isEmpty(changePhoneEvent.phone)){
            finish();
        }
    }
}
