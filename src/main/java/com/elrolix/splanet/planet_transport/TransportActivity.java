/*
 * Hosts a single TransportFragment in the main container of the activity_main layout. The screen
 * uses the immersive system-bar setup from SystemBarUtils. The container ids are handed to the
 * base class through the two overrides.
 */
package com.elrolix.splanet.planet_transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.SystemBarUtils;

public class TransportActivity extends PlanetBaseActivity {

    private TransportFragment transportFragment;

    @Override
    protected void initViews(Bundle savedInstance) {
        super.initViews(savedInstance);

        setContentView(R.layout.activity_main);
        // A fresh activity instance starts with a null field, so a fragment is created here
        // through ExpandFragment.newFragment and then shown.
        if (transportFragment == null) {
            transportFragment =
                    (TransportFragment) ExpandFragment.newFragment(this, TransportFragment.class);
        }
        showMainFragment(transportFragment);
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
     * A null activity is ignored. The intent carries FLAG_ACTIVITY_NEW_TASK and no extras.
     */
    public static void startActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, TransportActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }
}
