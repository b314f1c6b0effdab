/*
 * Hosts the search screen in its main fragment container. startActivity stores the caller's Bundle
 * as an Intent extra under "key_bundle_id". initData reads that Bundle back and hands it to a
 * SearchFragment built by ExpandFragment.newFragment. preHandle applies immersive system bar
 * styling.
 */
package com.elrolix.splanet.planet_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class SearchActivity extends PlanetBaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getBundleExtra returns null when the activity was started without that extra, and the
        // fragment then gets a null Bundle.
        showMainFragment(ExpandFragment.newFragment(this, SearchFragment.class, getIntent().getBundleExtra("key_bundle_id")));
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * 启动搜索页
     */
    public static void startActivity(Activity activity, Bundle data) {
        Intent intent = new Intent(activity, SearchActivity.class);
        // The key must match the one read in initData.
        intent.putExtra("key_bundle_id", data);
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
