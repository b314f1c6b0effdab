/*
 * Hosts AddShareMemberFragment, passing on the file id from the launching intent as its
 * "key_file_id" argument.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class AddShareMemberActivity extends PlanetBaseActivity {
    private AddShareMemberFragment mAddShareFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragment is created only once; with no intent, its arguments stay empty.
        if (mAddShareFragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                String fileId = intent.getStringExtra("key_file_id");
                bundle.putString("key_file_id", fileId);
            }
            mAddShareFragment = ExpandFragment.newFragment(this, AddShareMemberFragment.class, bundle);
        }
        showMainFragment(mAddShareFragment);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    protected int getSubContainerId() {
        return R.id.sub_container;
    }

    /**
     * Launches the screen with the given file id; a null activity makes this a no-op, and
     * FLAG_ACTIVITY_NEW_TASK is added to the intent.
     */
    public static void startActivity(Activity activity, String fileId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AddShareMemberActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        activity.startActivity(intent);
    }
}
