/*
 * Opening a shared link to a folder has to give every item under it its group PIN. The test builds
 * a tree: a link to folder "top" holding sub folder "sub" (with one file) and a file directly in
 * top. Only the link starts with top's PIN. The sub folder's own PIN is stored encrypted as text
 * and shared to group top, so someone holding only top's PIN can reach it.
 * calculateShareLinkGroupPin must fill in each item's groupPin.
 */
package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertEquals;

import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who opens a link to a folder gets the group PIN of every folder and file below it. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkGroupPinTest {

    /**
     * Stores the login and saves the PIN, as after a real login, and returns the user's Qu.
     */
    private static String logIn(String userId, String pin) {
        LoginModel model = new LoginModel();
        model.token = "token";
        model.userId = userId;
        model.QU = PlanetEncryptUtils.initQu(userId, pin);
        LoginManager.getInstance().updateLoginInfo(model);
        LoginManager.getInstance().savePin(pin);
        return model.QU;
    }

    /**
     * An item of the link tree: encFileId names the folder whose keys apply, encResource holds
     * that folder's key fields, and subFiles lists the items directly below.
     */
    private static ShareLinkDownloadInfoData item(String encFileId, ResourceItemModel encResource, ShareLinkDownloadInfoData... subFiles) {
        ShareLinkDownloadInfoData item = new ShareLinkDownloadInfoData();
        item.encFileId = encFileId;
        item.encResource = encResource;
        item.subFiles = Arrays.asList(subFiles);
        return item;
    }

    @Test
    public void subFolderPinOpensWithTheSharedFolderPin() {
        // The owner gives the sub folder "sub" a PIN of its own and shares it with the folder "top".
        String qu = logIn("owner", "Abc123");
        String topPin = PlanetEncryptUtils.initGroupPin();
        // Two separately made PINs, so a PIN that reached the wrong item would fail the
        // assertions.
        String subPin = PlanetEncryptUtils.initGroupPin();
        ResourceItemModel top = new ResourceItemModel();
        top.qfs = PlanetEncryptUtils.initQg("top", topPin);
        ResourceItemModel sub = new ResourceItemModel();
        sub.qfs = PlanetEncryptUtils.initQg("sub", subPin);
        // Encrypts sub's PIN as text under the owner's PIN; the encrypted content from entry 3
        // becomes sub's extra field.
        String[] encoded = PlanetEncryptUtils.splanetEncodeCmdV2("group_pin", PlanetEncryptUtils.TYPE_TEXT, "", subPin, "owner", "Abc123", qu);
        sub.extra = PlanetEncryptUtils.readFileContentByEncode(encoded[3]);
        // Shares entry 1 of that text to group top through the owner's Qug for top, which is how
        // top's PIN leads to sub's PIN.
        sub.encGrouppinQfs = PlanetEncryptUtils.shareToGroup("owner", "Abc123", qu, "top",
                PlanetEncryptUtils.initQug("owner", "Abc123", qu, "top", top.qfs, topPin), encoded[1]);

        // The reader has neither the owner's PIN nor sub's PIN; only the link's top PIN is given.
        logIn("reader", "Xyz789");
        ShareLinkDownloadInfoData fileInSub = item("sub", sub);
        // The file in sub carries sub's id and resource, like its folder, so it should take sub's
        // PIN.
        ShareLinkDownloadInfoData subFolder = item("sub", sub, fileInSub);
        ShareLinkDownloadInfoData fileInTop = item("top", top);
        // The link's children are the sub folder and the file directly in top; only the link's
        // groupPin is set.
        ShareLinkDownloadInfoData link = item("top", top, subFolder, fileInTop);
        link.groupPin = topPin;
        PlanetEncryptUtils.calculateShareLinkGroupPin(link);

        assertEquals(subPin, subFolder.groupPin);
        assertEquals(subPin, fileInSub.groupPin);
        assertEquals(topPin, fileInTop.groupPin);
    }
}
