/*
 * Serves a list of ready-made View objects to a ViewPager, each page being the View itself, added
 * to the container when shown and removed when destroyed.
 */
package com.elrolix.splanet.planet_views;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.elrolix.splanet.planet_utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Own list filled by addAll, so later changes to the caller's list do not change the pages.
     */
    private final List<View> mList = new ArrayList<>();

    public ViewPagerAdapter(List data) {
        if (!CollectionUtils.isEmpty(data)) {
            mList.clear();
            mList.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View as its key, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mList.get(position);
        container.addView(view);
        return view;
    }

    /**
     * Non-empty data replaces the pages; empty data keeps the current ones.
     */
    public void setData(List<View> data) {
        if (!CollectionUtils.isEmpty(data)) {
            mList.clear();
            mList.addAll(data);
        }
    }
}
