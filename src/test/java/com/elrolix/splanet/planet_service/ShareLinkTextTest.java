package com.elrolix.splanet.planet_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.net.Uri;

import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_event.ShareLinkEvent;
import com.elrolix.splanet.planet_share.ShareLinkActivity;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareLinkTextTest {

    public static class LinkCatcher {
        ShareLinkEvent event;

        @Subscribe
        public void onLink(ShareLinkEvent linkEvent) {
            event = linkEvent;
        }
    }

    /**
     * The sharer copies "<linkUrl>#<enGroupPin(pin, fileId)>" (FileShareFragment); the link opened
     * in ShareLinkActivity hands the masked part on, and deGroupPin with the shared file's id gives
     * the group PIN back.
     */
    @Test
    public void linkTextCarriesTheGroupPinMaskedByTheFileId() {
        ShareGroupInfoManager manager = ShareGroupInfoManager.getInstance();
        String pin = PlanetEncryptUtils.initGroupPin();
        String fileId = "1734400000123";
        String text = String.format("%s#%s", "http://127.0.0.1:8080/share?token=ab12&linkId=7&title=a",
                manager.enGroupPin(pin, fileId));

        LinkCatcher catcher = new LinkCatcher();
        EventBusService.getInstance().register(catcher);
        Robolectric.buildActivity(ShareLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(text))).setup();
        ShareLinkEvent event = catcher.event;
        assertEquals("ab12", event.token);
        assertNotEquals(pin, new String(PlanetEncryptUtils.decodeBase64(event.groupPin)));
        assertEquals(pin, manager.deGroupPin(event.groupPin, fileId));
        assertNotEquals(pin, manager.deGroupPin(event.groupPin, "1734400000124"));

        // A PIN or id that is not a number gives no masked part.
        assertEquals("", manager.enGroupPin("pin-1", fileId));
    }
}
