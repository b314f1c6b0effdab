package com.elrolix.splanet.planet_safebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_adapter.AddSafePhotoAdapter;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_my.LoggedInUser;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An account with its password and two photos is saved in the safe box, listed, and opened
 * again decrypted with both photos; a changed password is saved and the item keeps both photos.
 * An ID card holds its photo alone, with no text field.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxTest {

    private static Activity next(Activity from) throws Exception {
        return AndroidHost.start(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the first item of the list, and waits until its account shows decrypted. */
    private static Activity openItem(Activity accounts, String account) throws Exception {
        AndroidHost.touch(accounts.findViewById(R.id.item_main));
        Activity opened = next(accounts);
        EditText shown = opened.findViewById(R.id.account_input_view);
        AndroidHost.idleUntil(() -> account.contentEquals(shown.getText()));
        assertEquals(account, shown.getText().toString());
        return opened;
    }

    /** Types into the editor's field with that hint, which a finger reaches only where it is shown and open. */
    private static void type(Activity editor, int id, String hint, String text) {
        EditText field = editor.findViewById(id);
        assertTrue(field.isShown() && field.isEnabled() && hint.contentEquals(field.getHint()));
        field.setText(text);
    }

    /** Taps the editor's shown "add" tile and the album, and adds the photos as the album picker hands them back. */
    private static void pick(Activity editor, String... names) throws Exception {
        ImageView add = editor.findViewById(R.id.add_view);
        assertTrue("the add tile shows", add.isShown() && add.getDrawable() != null);
        AndroidHost.touch(add);
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        ArrayList<String> picked = new ArrayList<>();
        for (String name : names) {
            File photo = new File(editor.getCacheDir(), name);
            Files.write(photo.toPath(), ("a photo of the card's " + name).getBytes());
            picked.add(photo.getPath());
        }
        for (Fragment fragment : ((FragmentActivity) editor).getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(2, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked));
        }
    }

    /** The safe box's "new" sheet while it shows, or null. */
    private static Dialog sheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_card) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the kind of item on the safe box's "new" sheet, opened by its button, and gives the editor that opens. */
    private static Activity create(Activity box, int kind) throws Exception {
        AndroidHost.touch(box.findViewById(R.id.iv_pub));
        ShadowLooper.idleMainLooper();
        AndroidHost.touch(sheet().findViewById(kind));
        return next(box);
    }

    /** Closes the "new" sheet, which stays over the safe box after an item is made. */
    private static void closeSheet() {
        AndroidHost.touch(sheet().findViewById(R.id.iv_close));
        assertNull(sheet());
    }

    /** The photos in the editor's grid, less its "add" tile. */
    private static int photos(Activity editor) {
        return ((AddSafePhotoAdapter) ((RecyclerView) editor.findViewById(R.id.recycler_view)).getAdapter()).getDatas().size() - 1;
    }

    @Test
    public void accountWithPasswordAndTwoPhotosIsSavedListedOpenedAndEdited() throws Exception {
        Activity main = LoggedInUser.startOnMyTab("13700000023");
        AndroidHost.touch(main.findViewById(R.id.radio_file));
        FileTab.tap(main, "Safe box", false);
        Activity box = next(main);
        assertEquals(SafeBoxMainActivity.class, box.getClass());
        AndroidHost.idleUntil(() -> box.findViewById(R.id.empty_view).getVisibility() != View.VISIBLE);
        Activity editor = create(box, R.id.tv_account);

        type(editor, R.id.title_input_view, "Title", "Mail");
        type(editor, R.id.account_input_view, "Account", "nova");
        type(editor, R.id.password_input_view, "Password", "s3cret");
        pick(editor, "front.jpg", "back.jpg");
        AndroidHost.touch(editor.findViewById(R.id.iv_action));
        AndroidHost.idleUntil(editor::isFinishing);
        assertTrue("saved and uploaded", editor.isFinishing());

        ShadowLooper.idleMainLooper();
        closeSheet();
        AndroidHost.touch(box.findViewById(R.id.item_main)); // the first folder: accounts
        Activity accounts = next(box);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(accounts, "Mail"));
        assertTrue(LoggedInUser.shows(accounts, "Mail"));
        Activity opened = openItem(accounts, "nova");
        assertEquals("s3cret", ((EditText) opened.findViewById(R.id.password_input_view)).getText().toString());
        assertEquals(2, photos(opened));

        FileTab.press((View) opened.findViewById(R.id.password_input_view).getParent(), "Edit");
        type(opened, R.id.password_input_view, "Password", "n3w");
        AndroidHost.touch(opened.findViewById(R.id.iv_action));
        AndroidHost.idleUntil(opened::isFinishing);
        assertTrue("the edit is saved", opened.isFinishing());
        Activity edited = openItem(accounts, "nova");
        assertEquals("n3w", ((EditText) edited.findViewById(R.id.password_input_view)).getText().toString());
        assertEquals(2, photos(edited));

        // A new account, and the password typed again as it was: the account is still saved.
        FileTab.press((View) edited.findViewById(R.id.account_input_view).getParent(), "Edit");
        type(edited, R.id.account_input_view, "Account", "vega");
        FileTab.press((View) edited.findViewById(R.id.password_input_view).getParent(), "Edit");
        type(edited, R.id.password_input_view, "Password", "n3w");
        AndroidHost.touch(edited.findViewById(R.id.iv_action));
        AndroidHost.idleUntil(edited::isFinishing);
        Activity renamed = openItem(accounts, "vega");
        AndroidHost.touch(renamed.findViewById(R.id.iv_back));
        assertTrue(renamed.isFinishing());

        // The only account swiped open and deleted leaves no row behind.
        AndroidHost.swipeLeft((View) accounts.findViewById(R.id.item_main).getParent());
        AndroidHost.touch(accounts.findViewById(R.id.btnDelete));
        ShadowLooper.idleMainLooper();
        AndroidHost.touch(ShadowDialog.getLatestDialog().findViewById(R.id.right_btn));
        AndroidHost.idleUntil(() -> !LoggedInUser.shows(accounts, "Mail"));
        assertFalse(LoggedInUser.shows(accounts, "Mail"));

        Activity card = create(box, R.id.tv_card);
        assertFalse("an ID card has no text field", card.findViewById(R.id.account_input_view).isShown()
                || card.findViewById(R.id.password_input_view).isShown());
        type(card, R.id.title_input_view, "Title", "Passport");
        pick(card, "passport.jpg");
        AndroidHost.touch(card.findViewById(R.id.iv_action));
        AndroidHost.idleUntil(card::isFinishing);
        closeSheet();
        FileTab.tap(box, "IDENTITY", false);
        Activity cards = next(box);
        AndroidHost.idleUntil(() -> LoggedInUser.shows(cards, "Passport"));
        AndroidHost.touch(cards.findViewById(R.id.item_main));
        Activity shownCard = next(cards);
        AndroidHost.idleUntil(() -> photos(shownCard) == 1);
        assertEquals(1, photos(shownCard));
    }
}
