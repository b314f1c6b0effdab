package com.elrolix.splanet.planet_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;

import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareLinkTextTest {

    /**
     * The sharer copies "<linkUrl>#<enGroupPin(pin, fileId)>" (FileShareFragment); the recipient's
     * link carries that part, and deGroupPin with the shared file's id gives the group PIN back.
     */
    @Test
    public void linkTextCarriesTheGroupPinMaskedByTheFileId() {
        ShareGroupInfoManager manager = ShareGroupInfoManager.getInstance();
        String pin = PlanetEncryptUtils.initGroupPin();
        String fileId = "1734400000123";
        String text = String.format("%s#%s", "http://127.0.0.1/s/ab12", manager.enGroupPin(pin, fileId));

        String masked = Uri.parse(text).getFragment();
        assertNotEquals(pin, new String(PlanetEncryptUtils.decodeBase64(masked)));
        assertEquals(pin, manager.deGroupPin(masked, fileId));
        assertNotEquals(pin, manager.deGroupPin(masked, "1734400000124"));

        // A PIN or id that is not a number gives no masked part.
        assertEquals("", manager.enGroupPin("pin-1", fileId));
        assertEquals("", manager.enGroupPin(pin, "f-1"));
    }
}
