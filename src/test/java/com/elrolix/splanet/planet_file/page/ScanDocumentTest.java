/*
 * Runs the scan-to-PDF path against its own stub server. It logs in, hosts a FileFragment in a
 * bare FragmentActivity, runs the document scanner and hands its result back to the fragment. It
 * then walks the edit and export screens that follow. The test passes when the export queues a
 * sticky UploadFilesEvent aimed at the user's root, carrying a one-page PDF named after the typed
 * name, and both screens are finishing. The server starts once per class and its address is
 * published through the splanet.server property.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elnorix.documentscanner.DocumentScannerActivity;
import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.services.EventBusService;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.SplanetServer;

/** A scanned page, as the "+" sheet's scan returns it to the file tab, made into a PDF for upload. */
@RunWith(RobolectricTestRunner.class)
public class ScanDocumentTest {
    /**
     * Shared by the whole class: set in startServer and stopped in stopServer.
     */
    private static SplanetServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SplanetServer.start(0);
        // The app reads the server address from this property, so it must be set before any
        // repository call.
        System.setProperty("splanet.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("splanet.server");
        server.stop();
    }

    @Test
    public void scannedPageIsExportedAsAOnePagePdfIntoTheUserRoot() throws Exception {
        login(server, "13800000091");
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileFragment tab = ExpandFragment.newFragment(main, FileFragment.class);
        // commitNow attaches the fragment synchronously. The wait below then ensures the root id
        // exists, because the final assertion compares the upload's parent with it.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AndroidHost.idleUntil(() -> !TextUtils.isEmpty(LoginManager.getInstance().getVirtualFile()));

        DocumentScannerActivity scanner = Robolectric.buildActivity(DocumentScannerActivity.class).setup().get();
        // Touches the last child of the scanner's root layout. The result the scanner then sets is
        // read back through its shadow.
        ViewGroup layout = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        AndroidHost.touch(layout.getChildAt(layout.getChildCount() - 1));
        // The scanner's result intent is passed to the fragment by hand with RESULT_OK, because
        // these separately built activities do not deliver results to each other.
        tab.onActivityResult(9, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        // Each following screen is taken from the previous activity's shadow as its next started
        // intent and launched with AndroidHost.start.
        Activity edit = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        AndroidHost.touch(edit.findViewById(R.id.tv_next));
        Activity export = AndroidHost.start(shadowOf(edit).getNextStartedActivity());
        ((EditText) export.findViewById(R.id.et_name)).setText("contract");
        // The service instance is fetched before the sticky events are cleared. Clearing removes
        // any stale UploadFilesEvent, so the wait below sees only the one this export posts.
        EventBusService.getInstance();
        EventBus.getDefault().removeAllStickyEvents();
        AndroidHost.touch(export.findViewById(R.id.tv_upload));

        AndroidHost.idleUntil(() -> EventBus.getDefault().getStickyEvent(UploadFilesEvent.class) != null);
        UploadFilesEvent queued = EventBus.getDefault().getStickyEvent(UploadFilesEvent.class);
        assertEquals(LoginManager.getInstance().getVirtualFile(), queued.parentId);
        File pdf = new File(queued.uriList.get(0).getPath());
        assertEquals("contract.pdf", pdf.getName());
        // ISO-8859-1 maps each byte to one char, so the PDF markers can be matched as text.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(text.startsWith("%PDF"));
        // Counts page objects: \b stops "/Type /Pages" from matching, because the "s" leaves no
        // word boundary after "Page". The -1 limit keeps trailing empty pieces, so one page gives
        // 2 pieces, and 2 - 1 = 1.
        assertEquals(1, text.split("/Type\\s*/Page\\b", -1).length - 1);
        // Both the export screen and the edit screen must close once the upload is queued.
        assertTrue(export.isFinishing() && edit.isFinishing());
    }
}
