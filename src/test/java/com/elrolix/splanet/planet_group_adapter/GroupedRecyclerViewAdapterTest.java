/*
 * Checks how UploadAdapter, a GroupedRecyclerViewAdapter, flattens groups into list positions.
 * Each group takes one header position followed by one position per child. A child's view type
 * equals its bean's action, and positions past the end map to group -1. After the list passed to
 * setData is cleared and notifyDataChanged is called, the adapter reports no items.
 */
package com.elrolix.splanet.planet_group_adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elrolix.splanet.planet_event.UploadBean;
import com.elrolix.splanet.planet_group_adapter.adapter.GroupedRecyclerViewAdapter;
import com.elrolix.splanet.planet_model.UploadGroupEntity;
import com.elrolix.splanet.planet_transport.UploadAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupedRecyclerViewAdapterTest {

    /**
     * Builds a group whose uploading list holds one bean per given action, in that order.
     */
    private static UploadGroupEntity group(int... actions) {
        UploadGroupEntity group = new UploadGroupEntity();
        group.uploadingList = new ArrayList<>();
        for (int action : actions) {
            UploadBean bean = new UploadBean();
            bean.action = action;
            group.uploadingList.add(bean);
        }
        return group;
    }

    @Test
    public void positionsRunThroughEachGroupsHeaderThenChildren() {
        // The transfer list: uploading and finished groups, user uploads (0) and backups (1).
        UploadAdapter adapter = new UploadAdapter(RuntimeEnvironment.getApplication());
        // Group 0 has children with actions 0 and 1; group 1 has 1, 0 and 0.
        List<UploadGroupEntity> groups = new ArrayList<>(Arrays.asList(group(0, 1), group(1, 0, 0)));
        adapter.setData(groups);
        // Worked count: header plus 2 children, then header plus 3 children, gives 3 + 4 = 7
        // positions.
        assertEquals(7, adapter.getItemCount());
        assertEquals(GroupedRecyclerViewAdapter.TYPE_HEADER, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(GroupedRecyclerViewAdapter.TYPE_HEADER, adapter.getItemViewType(3));
        assertEquals(1, adapter.getItemViewType(4));
        // Group 1's header is at position 3, so position 6 is child 6 - 3 - 1 = 2 of group 1.
        // Position 7 is past the end and yields -1.
        assertEquals(1, adapter.getGroupPositionForPosition(6));
        assertEquals(2, adapter.getChildPositionForPosition(1, 6));
        assertEquals(-1, adapter.getGroupPositionForPosition(7));

        // Clearing the list given to setData, then notifying, leaves the adapter with no
        // positions.
        groups.clear();
        adapter.notifyDataChanged();
        assertEquals(0, adapter.getItemCount());
    }
}
