/*
 * Checks how LoadMoreAdapter stacks on HeaderAndFooterAdapter over a MultiTypeAdapter: positions
 * run header, data rows, footer, then the load-more row, which exists only while loading more is
 * allowed. Showing that row calls the load-more listener once and keeps the adapter loading until
 * stopLoadMore.
 */
package com.elrolix.splanet.planet_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreAdapterTest {

    @Test
    public void headersFootersAndTheLoadMoreRowWrapTheDataRows() {
        Application context = RuntimeEnvironment.getApplication();
        // Wrapped as BaseListFragment wraps its data adapter.
        MultiTypeAdapter<Object> data = new MultiTypeAdapter<>(context);
        data.addItemViewType(new ItemViewType<Object>() {
            @Override
            public boolean isMe(Object item, int position) {
                // One type claims every item, so both data rows use it.
                return true;
            }

            @Override
            public View getItemView() {
                return new FrameLayout(context);
            }
        });
        data.setItems(Arrays.asList((Object) "a", "b"));
        HeaderAndFooterAdapter wrapped = new HeaderAndFooterAdapter(data);
        View header = new View(context);
        View noMore = new View(context);
        wrapped.addHeaderView(header);
        wrapped.addFootView(noMore);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        LoadMoreAdapter loadMore = new LoadMoreAdapter(list, wrapped);
        loadMore.setLoadMoreView(new FrameLayout(context));
        int[] loads = {0};
        loadMore.setOnLoadMoreListener(() -> loads[0]++);

        // Header at 0, data "a" and "b" at 1 and 2, footer at 3: 1 + 2 + 1 = 4 rows.
        assertEquals(4, loadMore.getItemCount());
        assertTrue(wrapped.isHeaderViewPos(0));
        assertTrue(wrapped.isFooterViewPos(3));
        assertFalse(wrapped.isFooterViewPos(2));
        loadMore.setCanLoadMore(true);
        // Allowing more adds the load-more row after the footer, at position 4.
        assertEquals(5, loadMore.getItemCount());
        assertTrue(loadMore.isLoadMoreViewPos(4));

        // Showing the load-more row asks for the next page once, until that page has arrived.
        list.setAdapter(loadMore);
        // Putting the list into a started activity lays it out and binds its rows, the load-more
        // row among them.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list);
        ShadowLooper.idleMainLooper();
        assertEquals(1, loads[0]);
        assertTrue(loadMore.isLoadingMore());
        // Binding the load-more row again while the page is still loading must not call the
        // listener a second time.
        loadMore.onBindViewHolder(list.findViewHolderForAdapterPosition(4), 4);
        ShadowLooper.idleMainLooper();
        assertEquals(1, loads[0]);
        loadMore.stopLoadMore();
        loadMore.setCanLoadMore(false);
        // Once loading has stopped and no more is allowed, the row goes away and the count is back
        // to 4.
        assertEquals(4, loadMore.getItemCount());
    }
}
