/*
 * Robolectric test that starts the scanner activity on a plain Application and taps the last child
 * of its layout. It then checks that the activity finishes with RESULT_OK and a filePath extra
 * that names a non-empty file.
 */
package com.elnorix.documentscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.elrolix.splanet.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentScannerActivityTest {

    @Test
    public void scanReturnsThePathOfTheSavedPage() {
        DocumentScannerActivity activity = Robolectric.buildActivity(DocumentScannerActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the activity's own layout; the test taps that
        // layout's last child.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        AndroidHost.touch(layout.getChildAt(layout.getChildCount() - 1));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // File.length is 0 for a missing file, so this checks both that the page was written and
        // that it has content.
        assertTrue(new File(result.getStringExtra("filePath")).length() > 0);
        assertTrue(activity.isFinishing());
    }
}
