/*
 * Hosts the share-member screen. startShareActivity packs the role model, edit permission, file
 * id, group pin and member flag into an Intent. initData copies those same five extras into a
 * Bundle for a ShareMemberFragment, which is shown in the main container. preHandle turns on
 * immersive system bars through SystemBarUtils.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_model.ShareMemberInfoData;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class ShareMemberActivity extends PlanetBaseActivity {

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout has to provide main_container and sub_container, which are the ids returned
        // by the two container getters below.
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // If an extra is missing, a boolean falls back to false, and a string or the parcelable
        // arrives as null.
        bundle.putBoolean("key_has_member", intent.getBooleanExtra("key_has_member", false));
        bundle.putBoolean("key_is_can_modify", intent.getBooleanExtra("key_is_can_modify", false));
        bundle.putString("key_file_id", intent.getStringExtra("key_file_id"));
        bundle.putString("key_group_pin", intent.getStringExtra("key_group_pin"));
        bundle.putParcelable("key_role_model", intent.getParcelableExtra("key_role_model"));
        showMainFragment(ExpandFragment.newFragment(this, ShareMemberFragment.class, bundle));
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
     * These keys are the ones initData reads back. Renaming a key on only one side silently drops
     * that value, because the reader just gets its default.
     */
    public static void startShareActivity(Activity activity, ShareMemberInfoData shareMemberInfoData, boolean isCanModify, String fileId, String groupPin, boolean hasMember) {
        Intent intent = new Intent(activity, ShareMemberActivity.class);
        intent.putExtra("key_role_model", shareMemberInfoData);
        intent.putExtra("key_is_can_modify", isCanModify);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_has_member", hasMember);
        intent.putExtra("key_group_pin", groupPin);
        activity.startActivity(intent);
    }
}
