/*
 * Hosts the role-picking screen for a shared file. startActivity passes the current authority id
 * and the file id as extras. initViews copies both into the arguments of a
 * ShareMemberAuthorityFragment and shows it in the main container. The fragment is created once
 * per activity instance and reused if initViews runs again, and preHandle applies immersive system
 * bars.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class ShareMemberAuthorityActivity extends PlanetBaseActivity {
    private ShareMemberAuthorityFragment shareMemberAuthorityFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Builds the fragment only on the first call. Without an Intent the fragment still gets an
        // empty argument Bundle, so its authority and file id stay null.
        if (shareMemberAuthorityFragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                bundle.putString("share_member_authority", intent.getStringExtra("share_member_authority"));
                bundle.putString("key_file_id", intent.getStringExtra("key_file_id"));
            }
            shareMemberAuthorityFragment = ExpandFragment.newFragment(this, ShareMemberAuthorityFragment.class, bundle);
        }
        showMainFragment(shareMemberAuthorityFragment);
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

    public static void startActivity(Activity context, String authority, String fileId) {
        // A null context starts nothing. Otherwise the authority and file id are sent under the
        // same keys initViews reads.
        if (context != null) {
            Intent intent = new Intent(context, ShareMemberAuthorityActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("share_member_authority", authority);
            intent.putExtra("key_file_id", fileId);
            context.startActivity(intent);
        }
    }
}
