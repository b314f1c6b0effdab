/*
 * Hosts AddShareFileItemFragment in an activity of its own, for browsing a subfolder while
 * choosing where to save shared files. startActivity wraps the caller's bundle as the extra
 * "key_bundle_data", and initViews unpacks it as the fragment's arguments.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class AddShareFileItemActivity extends PlanetBaseActivity {

    private AddShareFileItemFragment mAddFileFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The fragment is built once per activity instance. When the intent exists but lacks the
        // extra, getBundleExtra returns null, so the fragment gets null arguments; the empty
        // Bundle is kept only when there is no intent.
        if (mAddFileFragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                bundle = intent.getBundleExtra("key_bundle_data");
            }
            mAddFileFragment = ExpandFragment.newFragment(this, AddShareFileItemFragment.class, bundle);
        }
        showMainFragment(mAddFileFragment);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity context, Bundle bundle) {
        // A null caller, such as a detached fragment's activity, means nothing is started.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddShareFileItemActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_bundle_data", bundle);
        context.startActivity(intent);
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
