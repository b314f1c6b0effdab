/*
 * Hosts the entry list for one safe-box category. startActivity puts bizType, parent id and
 * display name on the Intent as top-level extras. initViews hands those extras, as a whole, to
 * SafeboxFileListFragment as its arguments, and the fragment's initData reads them back by the
 * same three keys.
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
 * 【保险箱】 保险箱子文件列表界面
 */
public class SafeboxFileListActivity extends PlanetBaseActivity {

    private SafeboxFileListFragment safeboxFileListFragment;

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_main);

        if (safeboxFileListFragment == null) {
            Intent intent = getIntent();
            // With no Intent the fragment gets null arguments; its initData then returns early,
            // leaving bizType, parent id and title all null.
            Bundle bundle = (intent != null) ? intent.getExtras() : null;
            safeboxFileListFragment = ExpandFragment.newFragment(this, SafeboxFileListFragment.class, bundle);
        }
        showMainFragment(safeboxFileListFragment);
    }

    public static void startActivity(Activity activity,String bizType,String parentId,String fileDispalyName) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SafeboxFileListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These keys must match the ones SafeboxFileListFragment.initData reads;
        // "key_file_displayname" becomes the title bar text.
        intent.putExtra("key_bundle_biz_type", bizType);
        intent.putExtra("key_file_parent_id", parentId);
        intent.putExtra("key_file_displayname", fileDispalyName);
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
