/*
 * A host activity that puts `FileShareFragment` in the main container. It copies the file id, the
 * file name and three flags from the launching intent into the fragment's arguments. The two
 * static starters fill the same extras and launch for a result with `SHARE_REQUEST_CODE`: one
 * starts from a fragment, the other from an activity. The result is set to OK during setup, so the
 * caller receives it however the screen is closed.
 */
package com.elrolix.splanet.planet_share;

import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseActivity;
import com.elrolix.splanet.planet_mvvm.view.BaseUiFragment;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class FileShareActivity extends PlanetBaseActivity {
    /**
     * Request code used by both starters; callers match it when the result comes back.
     */
    public static final int SHARE_REQUEST_CODE = 2001;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        String fileId = intent.getStringExtra("key_file_id");
        String fileName = intent.getStringExtra("key_file_name");
        Bundle bundle = new Bundle();
        bundle.putString("key_file_id", fileId);
        bundle.putString("key_file_name", fileName);
        // Each missing flag defaults to false before it reaches the fragment.
        bundle.putBoolean("key_is_group", intent.getBooleanExtra("key_is_group", false));
        bundle.putBoolean("key_is_has_link", intent.getBooleanExtra("key_is_has_link", false));
        bundle.putBoolean("key_is_show_link", intent.getBooleanExtra("key_is_show_link", false));
        FileShareFragment fragment = ExpandFragment.newFragment(this, FileShareFragment.class, bundle);
        showMainFragment(fragment);
        // The caller reloads this file's share info when the screen closes.
        setResult(RESULT_OK, new Intent().putExtra("key_file_id", fileId));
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
     * Launching through the fragment sends the result to that fragment's `onActivityResult` rather
     * than to its activity.
     */
    public static void startShareActivity(BaseUiFragment fragment, String fileId, boolean isGroup, boolean isHasLink,boolean isShowLink, String fileName) {
        Intent intent = new Intent(fragment.getActivity(), FileShareActivity.class);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_is_group", isGroup);
        intent.putExtra("key_is_has_link", isHasLink);
        intent.putExtra("key_is_show_link",isShowLink);
        intent.putExtra("key_file_name", fileName);
        fragment.startActivityForResult(intent, SHARE_REQUEST_CODE);
    }


    /**
     * Same extras as the fragment overload, but the result goes to the given activity.
     */
    public static void startShareActivity(BaseActivity fragment, String fileId, boolean isGroup, boolean isHasLink,boolean isShowLink, String fileName) {
        Intent intent = new Intent(fragment, FileShareActivity.class);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_is_group", isGroup);
        intent.putExtra("key_is_has_link", isHasLink);
        intent.putExtra("key_is_show_link",isShowLink);
        intent.putExtra("key_file_name", fileName);
        fragment.startActivityForResult(intent, SHARE_REQUEST_CODE);
    }
}
