/*
 * Hosts the add and edit screen for one safe-box entry. startActivity packs the parent folder id,
 * file id, bizType and modify flag into one Bundle nested under "key_bundle_data". initViews pulls
 * that Bundle out and hands it to AddSafeBoxItemFragment as the fragment shown in the main
 * container.
 */
package com.elrolix.splanet.planet_safebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

/**
 * 【保险箱】增加和编辑内容主页
 */
public class SafeBoxEditorActivity extends PlanetBaseActivity {

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Reads the nested Bundle, not the top-level extras; an Intent built without startActivity
        // below lacks that key, so getBundleExtra gives the fragment null.
        AddSafeBoxItemFragment fragment = ExpandFragment.newFragment(this, AddSafeBoxItemFragment.class, getIntent().getBundleExtra("key_bundle_data"));
        showMainFragment(fragment);
    }

    /**
     * 启动SafeBoxEditorActivity的方法
     *
     * @param context       上下文
     * @param filePartnerId 父文件夹id
     * @param fileId        文件id
     * @param bizType       业务类型
     * @param isModify      是否编辑已有数据
     */
    public static void startActivity(Context context, String filePartnerId, String fileId, String bizType, boolean isModify) {
        Intent intent = new Intent(context, SafeBoxEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_file_parent_id", filePartnerId);
        bundle.putString("key_file_id", fileId);
        bundle.putString("key_bundle_biz_type", bizType);
        bundle.putBoolean("key_is_modify", isModify);
        // All four values travel inside one Bundle extra, unlike SafeboxFileListActivity, which
        // puts its values on the Intent directly.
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
