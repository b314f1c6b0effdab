/*
 * Hosts AddShareFileFragment as the main fragment of a screen for adding share files.
 * startActivity hands over the file list through the StaticFileModelData holder keyed by
 * ArrayList.class, not through the intent. The upload type travels as an intent extra that
 * initViews copies into the fragment's arguments.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_data.StaticFileModelData;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

import java.util.ArrayList;

public class AddShareFileActivity extends PlanetBaseActivity {
    private AddShareFileFragment mAddFileFragment;

    @Override
    protected void initViews(Bundle saveInstanceState) {
        super.initViews(saveInstanceState);
        this.setContentView(R.layout.activity_main);
        // The fragment is built only once per activity instance, with the upload type as its only
        // argument; that value is null when the extra is absent.
        if (mAddFileFragment == null) {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                bundle.putString("key_upload_type",
                        intent.getStringExtra("key_upload_type"));
            }
            mAddFileFragment = ExpandFragment.newFragment(this, AddShareFileFragment.class, bundle);
        }

        showMainFragment(mAddFileFragment);
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity,
                                     ArrayList<ShareLinkDownloadInfoData> fileList,
                                     String uploadType) {
        // A null activity starts nothing and leaves the shared file holder unchanged.
        if (activity != null) {
            Intent intent = new Intent(activity, AddShareFileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The list is stored in the shared holder before the launch; only the upload type goes
            // into the intent.
            StaticFileModelData.getInstance(ArrayList.class)
                .setObject(fileList);
            intent.putExtra("key_upload_type", uploadType);
            activity.startActivity(intent);
        }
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
