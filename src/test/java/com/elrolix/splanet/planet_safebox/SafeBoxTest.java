package com.elrolix.splanet.planet_safebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J23: an account with its password and a photo is saved in the safe box, listed, and opened again decrypted. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxTest {

    private static Activity next(Activity from) throws Exception {
        return AndroidHost.start(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void accountWithPasswordIsSavedListedAndOpenedAgain() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000023");
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        FileTab.tap(main, "Safe box", false);
        Activity box = next(main);
        assertEquals(SafeBoxMainActivity.class, box.getClass());
        AndroidHost.idleUntil(() -> box.findViewById(R.id.empty_view).getVisibility() != View.VISIBLE);
        AndroidHost.touch(box.findViewById(R.id.iv_pub));
        ShadowLooper.idleMainLooper();
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_account));
        Activity editor = next(box);

        ((EditText) editor.findViewById(R.id.title_input_view)).setText("Mail");
        ((EditText) editor.findViewById(R.id.account_input_view)).setText("nova");
        ((EditText) editor.findViewById(R.id.password_input_view)).setText("s3cret");
        File photo = new File(editor.getCacheDir(), "card.jpg");
        Files.write(photo.toPath(), "a photo of the card".getBytes());
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        for (Fragment fragment : ((FragmentActivity) editor).getSupportFragmentManager().getFragments()) {
            // What the album picker hands back.
            fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked));
        }
        AndroidHost.touch(editor.findViewById(R.id.iv_action));
        AndroidHost.idleUntil(editor::isFinishing);
        assertTrue("saved and uploaded", editor.isFinishing());

        ShadowLooper.idleMainLooper();
        AndroidHost.touch(box.findViewById(R.id.item_main)); // the first folder: accounts
        Activity accounts = next(box);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(accounts, "Mail"));
        assertTrue(LoggedInUser.shows(accounts, "Mail"));
        AndroidHost.touch(accounts.findViewById(R.id.item_main));
        Activity opened = next(accounts);
        EditText account = opened.findViewById(R.id.account_input_view);
        AndroidHost.idleUntil(() -> "nova".contentEquals(account.getText()));
        assertEquals("nova", account.getText().toString());
        assertEquals("s3cret", ((EditText) opened.findViewById(R.id.password_input_view)).getText().toString());
    }
}
