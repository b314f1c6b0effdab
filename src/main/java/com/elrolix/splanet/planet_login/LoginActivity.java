/*
 * Hosts the login screen by creating a LoginFragment on first view setup and showing it in the
 * main container, with immersive system bars set in preHandle. Two static starters open it with
 * FLAG_ACTIVITY_NEW_TASK, and one of them also passes a source string under the LOGIN_SOURCE_KEY
 * extra. Back presses follow a two-press rule: the first press shows a hint, and a second press
 * within 1500 ms finishes the activity and posts an ExitAppEvent.
 */
package com.elrolix.splanet.planet_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.ExitAppEvent;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;

public class LoginActivity extends PlanetBaseActivity {

    private LoginFragment mLoginFragment;
    private long mLaunchTime = System.currentTimeMillis();
    /**
     * Starts at the launch time, so a back press within 1500 ms of launch already counts as the
     * second press. For example, launched at t=0 and pressed at t=1000, 0+1500 < 1000 is false, so
     * the activity exits.
     */
    private long mLastBackTime = mLaunchTime;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (mLoginFragment == null) {
            mLoginFragment = ExpandFragment.newFragment(this, LoginFragment.class);
        }

        showMainFragment(mLoginFragment);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }

    public static void startActivity(Activity activity, String type) {
        if (activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("LOGIN_SOURCE_KEY", type);
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    protected int getSubContainerId() {
        return R.id.sub_container;
    }

    @Override
    public boolean onBackPressedImpl() {
        // The press counts as a first press only when more than 1500 ms have passed since the
        // stored time; the time is then reset so the next press is measured from this one.
        if (mLastBackTime + 1500L < System.currentTimeMillis()) {
            mLastBackTime = System.currentTimeMillis();
            ToastUtils.showHintToast(getString(R.string.press_back_quit_tips));
            return true;
        } else {
            finish();
            EventBusService.getInstance().postEvent(new ExitAppEvent());
            return super.onBackPressedImpl();
        }
    }
}
