/*
 * Handles an opened share link, then closes itself. It reads the link id, title, token and group
 * pin from the data URI and posts them as a sticky ShareLinkEvent, so a subscriber that registers
 * later still receives them. If MainActivity is not already alive, it starts MainActivity, and
 * then it finishes.
 */
package com.elrolix.splanet.planet_share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.ShareLinkEvent;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.services.EventBusService;

import java.util.List;

public class ShareLinkActivity extends PlanetBaseActivity {


    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // With no data URI no event is posted, but MainActivity is still started if needed and
        // this activity still finishes.
        Uri uri = getIntent().getData();
        if (uri != null) {
            String linkId = uri.getQueryParameter("linkId");
            String title = uri.getQueryParameter("title");
            String token = uri.getQueryParameter("token");
            // The copied link text carries the masked group pin after '#' (FileShareFragment).
            String groupPin = uri.getQueryParameter("groupPin") != null ? uri.getQueryParameter("groupPin") : uri.getFragment();
            ShareLinkEvent event=new ShareLinkEvent();
            event.linkId=linkId;
            event.title=title;
            event.token=token;
            event.groupPin=groupPin;
            EventBusService.getInstance().postSticky(event);
        }

        // Scans the activities tracked by ActivityLifeManager so a second MainActivity is not
        // started when one already exists.
        boolean isStartActivity = false;
        List<Activity> list = ActivityLifeManager.getInstance().getAllActivies();
        for (Activity activity : list) {
            if (activity instanceof MainActivity) {
                isStartActivity = true;
                break;
            }
        }
        if (!isStartActivity) {
            startActivity(new Intent(this, MainActivity.class));
        }

        // Finishes on every path, so this activity never stays on the back stack.
        finish();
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
}
