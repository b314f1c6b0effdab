/*
 * Hosts FileNotSupportFragment full-screen. It copies the four extras written by startActivity
 * from the intent into a Bundle under the same keys, then passes that Bundle as the fragment's
 * arguments before showing it in the main container. The two booleans default to false when they
 * are absent.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_model.FileNecessaryModel;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class FileNotSupportActivity extends PlanetBaseActivity {

    private FileNotSupportFragment fileNotSupportFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        Bundle args = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            // These keys must match the ones written by startActivity and read by the fragment;
            // without an intent the fragment gets an empty Bundle.
            args.putParcelable("key_bundle_file_model", intent.getParcelableExtra("key_bundle_file_model"));
            args.putString("key_file_parent_name", intent.getStringExtra("key_file_parent_name"));
            args.putBoolean("key_is_offline", intent.getBooleanExtra("key_is_offline", false));
            args.putBoolean("key_can_cancel_outline", intent.getBooleanExtra("key_can_cancel_outline", false));
        }
        // The fragment is created only while the field is still null.
        if (fileNotSupportFragment == null) {
            fileNotSupportFragment = ExpandFragment.newFragment(this, FileNotSupportFragment.class, args);
        }
        showMainFragment(fileNotSupportFragment);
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

    /**
     * showDelete is stored under key_can_cancel_outline. A null activity makes this do nothing.
     */
    public static void startActivity(Activity activity, FileNecessaryModel model, String parent, boolean isOffline, boolean showDelete) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, FileNotSupportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_bundle_file_model", model);
        intent.putExtra("key_file_parent_name", parent);
        intent.putExtra("key_is_offline", isOffline);
        intent.putExtra("key_can_cancel_outline", showDelete);
        activity.startActivity(intent);
    }
}
