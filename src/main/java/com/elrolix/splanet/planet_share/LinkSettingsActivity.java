/*
 * A host activity that puts `LinkSettingsFragment` in the main container. It passes the file id
 * and four link flags from the launching intent into the fragment's arguments. The static starter
 * fills those extras and launches in a new task.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class LinkSettingsActivity extends PlanetBaseActivity {
    private LinkSettingsFragment linkSettingsFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The field starts null on each new instance, so a fragment is always created on the first
        // `initViews`.
        if (linkSettingsFragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            // Without an intent the fragment gets an empty bundle, and every missing flag defaults
            // to false.
            if (intent != null) {
                bundle.putString("key_file_id", intent.getStringExtra("key_file_id"));
                bundle.putBoolean("key_is_download", intent.getBooleanExtra("key_is_download", false));
                bundle.putBoolean("key_is_fire", intent.getBooleanExtra("key_is_fire", false));
                bundle.putBoolean("key_has_expire_time", intent.getBooleanExtra("key_has_expire_time", false));
                bundle.putBoolean("key_has_password", intent.getBooleanExtra("key_has_password", false));
            }
            linkSettingsFragment = ExpandFragment.newFragment(this, LinkSettingsFragment.class, bundle);
        }
        showMainFragment(linkSettingsFragment);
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
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, String fileId, boolean isDownload, boolean isFire, boolean hasExpireTime, boolean hasPassword) {
        // A null activity makes the call do nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, LinkSettingsActivity.class);
            // `FLAG_ACTIVITY_NEW_TASK` is added before launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_file_id", fileId);
            intent.putExtra("key_is_download", isDownload);
            intent.putExtra("key_is_fire", isFire);
            intent.putExtra("key_has_expire_time", hasExpireTime);
            intent.putExtra("key_has_password", hasPassword);
            activity.startActivity(intent);
        }
    }


}
