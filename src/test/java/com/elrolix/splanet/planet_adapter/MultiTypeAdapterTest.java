/*
 * Checks MultiTypeAdapter with the row types the Use tab uses: each item gets the index of the
 * type that claims it, rows are inflated and bound through data binding, and clicks and long
 * clicks report the adapter position to one listener. The adapter keeps the caller's list rather
 * than a copy, and an item that no type claims throws IllegalStateException.
 */
package com.elrolix.splanet.planet_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrolix.splanet.databinding.ItemRecentListTitleBinding;
import com.elrolix.splanet.planet_model.ItemHeaderNameModel;
import com.elrolix.splanet.planet_model.RecentTitleModel;
import com.elrolix.splanet.planet_use.HeaderViewTypeName;
import com.elrolix.splanet.planet_use.TitleViewType;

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
public class MultiTypeAdapterTest {

    @Test
    public void rowsTakeTheirTypeAndClicksReportThePosition() {
        Application context = RuntimeEnvironment.getApplication();
        // As the Use tab sets up its list.
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(context);
        adapter.addItemViewType(new HeaderViewTypeName());
        adapter.addItemViewType(new TitleViewType());
        List<Object> items = new ArrayList<>(Arrays.asList(new ItemHeaderNameModel("recent"),
                new RecentTitleModel("Today"), new RecentTitleModel("Earlier")));
        adapter.setItems(items);
        // Types are numbered in the order they were added, header 0 and title 1, so the title at
        // position 2 has type 1.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(2));

        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                clicked.add(position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Long clicks are recorded negated to tell them apart from clicks; position 1
                // becomes -1.
                clicked.add(-position);
                return true;
            }
        });
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // An exact 480 by 800 measure and layout makes the RecyclerView create and bind its rows,
        // which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Rows are inflated with data binding and bound through their type.
        ItemRecentListTitleBinding row = ((ViewHolder) list.findViewHolderForAdapterPosition(2)).getBinding();
        assertEquals("Earlier", row.getTitle());
        // All three rows fit on screen, so here a child's index equals its adapter position.
        list.getChildAt(2).performClick();
        assertTrue(list.getChildAt(1).performLongClick());
        // The click on position 2 is recorded first, then the long click on position 1.
        assertEquals(Arrays.asList(2, -1), clicked);

        // The adapter works on the caller's list.
        adapter.removeItem(items.get(0));
        // Removing through the adapter shrinks the caller's own list from 3 items to 2.
        assertSame(items, adapter.getDatas());
        assertEquals(2, items.size());
    }

    @Test(expected = IllegalStateException.class)
    public void anItemNoTypeClaimsIsAnError() {
        MultiTypeAdapter<Object> adapter = new MultiTypeAdapter<>(RuntimeEnvironment.getApplication());
        adapter.addItemViewType(new TitleViewType());
        // An Integer, which TitleViewType does not claim; the error comes only when its view type
        // is asked for.
        adapter.addItem(42);
        adapter.getItemViewType(0);
    }
}
