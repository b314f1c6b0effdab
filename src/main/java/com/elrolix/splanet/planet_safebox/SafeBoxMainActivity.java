/*
 * Shows the safe-box home screen. startActivity launches it in a new task, preHandle makes the
 * system bars immersive before any layout, and initViews places a single SafeboxMainFragment in
 * the main container.
 */
package com.elrolix.splanet.planet_safebox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

/**
 * 【个人】 保险箱主界面
 */
public class SafeBoxMainActivity extends PlanetBaseActivity {

    private SafeboxMainFragment safeboxMainFragment;

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reuses the existing fragment if initViews runs again on this activity, instead of
        // creating a second instance.
        if (safeboxMainFragment == null) {
            safeboxMainFragment = ExpandFragment.newFragment(this, SafeboxMainFragment.class);
        }
        showMainFragment(safeboxMainFragment);
    }

    public static void startActivity(Activity activity) {
        // A null caller is ignored silently: nothing opens and no error is raised.
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SafeBoxMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    protected int getSubContainerId() {
        return R.id.sub_container;
    }
}
