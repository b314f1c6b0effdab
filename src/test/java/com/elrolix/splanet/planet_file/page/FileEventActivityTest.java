/*
 * Creates a file and renames it through the repository rather than the UI, reading the clock
 * before and after, then opens the file's history from its "more" sheet. It reads every visible
 * text under the history list and keeps only the create and rename labels, in screen order, to
 * check that the newest comes first. It also matches the shown times against the two bracketing
 * instants, formatted as the app formats them.
 */
package com.elrolix.splanet.planet_file.page;

import static com.elrolix.splanet.planet_file.TestFiles.await;
import static com.elrolix.splanet.planet_file.TestFiles.create;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.AndroidHost;
import com.elrolix.splanet.R;
import com.elrolix.splanet.network.ModelNoData;
import com.elrolix.splanet.planet_file.FileTab;
import com.elrolix.splanet.planet_file.repository.RepositoryRenameFile;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_utils.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A file's history, opened from the file's "more" sheet, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FileEventActivityTest {

    /** The texts that the view and its children show. */
    private static List<String> texts(View view) {
        // Walks the tree depth first, parent before children, so the list follows the order in
        // which views sit in their groups.
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked; a group's children are walked whatever the
        // group's visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void historyListsTheFilesEventsNewestFirst() throws Exception {
        long before = System.currentTimeMillis();
        Activity main = FileTab.start("13800000081");
        String fileId = create("draft.txt", 0);
        MutableLiveData<Resource<ModelNoData>> renamed = new MutableLiveData<>();
        new RepositoryRenameFile().renameFile(renamed, fileId, "final.txt");
        await(renamed);
        long after = System.currentTimeMillis();

        FileTab.pullDown(main);
        FileTab.tap(main, "final.txt", true);
        FileTab.pick(main.getString(R.string.file_event));
        Activity events = AndroidHost.start(shadowOf(main).getNextStartedActivity());
        View list = events.findViewById(R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        AndroidHost.idleUntil(() -> {
            // The list is rebuilt on every poll, so it reflects only the latest layout and never
            // rows gathered across polls.
            shown.clear();
            for (String text : texts(list)) {
                if (text.equals(events.getString(R.string.file_rename)) || text.equals(events.getString(R.string.file_create))) {
                    shown.add(text);
                }
            }
            return shown.size() == 2;
        });
        assertEquals(List.of(events.getString(R.string.file_rename), events.getString(R.string.file_create)), shown);
        // each row shows its time, written as the app writes times
        List<String> times = List.of(TimeUtil.longToString(before), TimeUtil.longToString(after));
        // Each of the two rows must format its time to the same text as one of the two bracketing
        // instants. If both instants format alike, both rows match that one string and the count
        // is still 2.
        assertEquals(2, texts(list).stream().filter(times::contains).count());
    }
}
