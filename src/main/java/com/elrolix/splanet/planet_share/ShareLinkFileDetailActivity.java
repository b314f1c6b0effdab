/*
 * Hosts ShareLinkFileDetailFragment for one shared-link file. Callers open it through the static
 * startActivity. That method puts the file model into the StaticFileModelData holder for
 * ShareLinkDownloadInfoData instead of the intent, and puts the group and can-download booleans
 * into extras. initViews copies those booleans into the fragment's arguments, activity results are
 * passed on to the fragment, and the back key is consumed.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_data.StaticFileModelData;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class ShareLinkFileDetailActivity extends PlanetBaseActivity {
    private ShareLinkFileDetailFragment mFileDetailFragment;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fragment is created once per activity instance; missing extras or a null intent
        // leave both flags false.
        if (mFileDetailFragment == null) {
            Bundle data = new Bundle();
            Intent intent = getIntent();
            if (intent != null) {
                data.putBoolean("key_is_group", intent.getBooleanExtra("key_is_group", false));
                data.putBoolean("key_is_can_download", intent.getBooleanExtra("key_is_can_download", false));
            }
            mFileDetailFragment = ExpandFragment.newFragment(this, ShareLinkFileDetailFragment.class, data);
        }
        showMainFragment(mFileDetailFragment);
    }


    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    /**
     * Does nothing when activity is null. The model is stored in the shared holder before the
     * launch, so it is already there when the fragment starts; a later call replaces it.
     */
    public static void startActivity(Activity activity, ShareLinkDownloadInfoData fileModel, boolean isGroup,boolean isCanDownload) {
        if (activity != null) {
            Intent intent = new Intent(activity, ShareLinkFileDetailActivity.class);
            // NEW_TASK is set on the launch intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            StaticFileModelData.getInstance(ShareLinkDownloadInfoData.class).setObject(fileModel);
            intent.putExtra("key_is_group", isGroup);
            intent.putExtra("key_is_can_download", isCanDownload);
            activity.startActivity(intent);
        }
    }


    /**
     * Passes results on to the fragment so it can handle requests it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFileDetailFragment != null) {
            mFileDetailFragment.onActivityResult(requestCode, resultCode, data);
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses return true and are consumed, so the back key does not close this screen;
        // every other key goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
