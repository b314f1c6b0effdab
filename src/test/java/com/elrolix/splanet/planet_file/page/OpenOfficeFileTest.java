/*
 * Opens a text file from the file list and checks that it travels through two screens in turn. The
 * first is a download screen, which finishes on its own and then starts the document viewer. The
 * viewer embeds a TbsReaderView and reports the file as unsupported in a toast.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.page.SaveToPhoneTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_login.Accounts;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * A text file tapped in the file list is downloaded, decrypted and opened in the document viewer. Its
 * reader core is fetched by a phone at run time and can't load here, so the viewer says the file is unsupported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OpenOfficeFileTest {

    /**
     * Clears the JVM-wide server property and stops the shared server once all tests here have
     * run, so a later test class does not inherit them.
     */
    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        LoggedInUser.server.stop();
    }

    @Test
    public void tappedTextFileOpensInTheDocumentViewer() throws Exception {
        Activity main = FileTab.start("13800000131");
        upload("readme.txt", "read me first".getBytes(StandardCharsets.UTF_8));
        FileTab.pullDown(main);
        FileTab.tap(main, "readme.txt", false);
        // The intent that the main activity started on the tap is read from its shadow and
        // launched, since Robolectric does not start it by itself.
        Activity download = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        assertEquals(DownloadOfficeFileActivity.class, download.getClass());
        // The download screen must close by itself before it is checked further, because it starts
        // the viewer only once the file is ready.
        AndroidHost.idleUntil(download::isFinishing);

        // The viewer was started by the download screen, not by the main activity, so its intent
        // is taken from the download screen's shadow.
        Activity viewer = AndroidHost.start(shadowOf(download).getNextStartedActivity());
        assertEquals(OpenOfficeFileActivity.class, viewer.getClass());
        assertFalse(viewer.isFinishing());
        assertEquals(TbsReaderView.class, ((ViewGroup) viewer.findViewById(R.id.open_file_view)).getChildAt(0).getClass());
        // Only the most recent toast is inspected, so a later toast would hide this message.
        assertNotNull(Accounts.viewWithText(ShadowToast.getLatestToast().getView(), viewer.getString(R.string.unsupported_file)));
    }
}
