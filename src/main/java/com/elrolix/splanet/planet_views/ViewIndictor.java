/*
 * Keeps a row of dot images in step with a ViewPager's pages. viewIndictor stores the dot count,
 * replaces the page list when given a non-empty one, rebuilds the dots and installs a fresh
 * ViewPagerAdapter. displayIndicator is then called with the current page to move the highlight.
 * The dot count and the page list are set separately, so the number of dots need not match the
 * number of pages.
 */
package com.elrolix.splanet.planet_views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elrolix.splanet.R;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：ViewPager指示器处理
 */
public class ViewIndictor {
    private int mCount;
    private final Context mContext;
    private final ViewGroup mIndictor;
    private final ViewPager mViewPager;
    /**
     * Dots in display order; an index into this list is a page position.
     */
    private final List<ImageView> mIndicatorImages = new ArrayList<>();
    private final List<View> mViews = new ArrayList<>();
    /**
     * Index of the currently lit dot, so displayIndicator can grey it without touching every dot.
     */
    private int mLastPosition = 0;

    public ViewIndictor(Context context, ViewPager vpGuide, ViewGroup llIndicator) {
        this.mContext = context;
        this.mViewPager = vpGuide;
        this.mIndictor = llIndicator;
    }

    public void viewIndictor(int count, List<View> data) {
        this.mCount = count;
        // An empty list leaves the previous pages in place rather than clearing them.
        if (!CollectionUtils.isEmpty(data)) {
            mViews.clear();
            mViews.addAll(data);
        }

        createIndicator();
        mViewPager.setAdapter(new ViewPagerAdapter(mViews));
        mViewPager.setFocusable(true);
    }

    private void createIndicator() {

        // With a count of one or less, no dots are rebuilt and the container is made INVISIBLE,
        // which still keeps its layout space.
        boolean isIndictor = mCount > 1;
        mIndictor.setVisibility(isIndictor ? View.VISIBLE : View.INVISIBLE);
        if (!isIndictor) {
            return;
        }

        mIndicatorImages.clear();
        mIndictor.removeAllViews();
        // Reset to 0 because the rebuild below lights dot 0.
        mLastPosition = 0;
        // 根据页面的数量动态的添加相应的小圆点
        for (int i = 0; i < mCount; i++) {
            ImageView indicator = new ImageView(mContext);
            indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UiUtils.dip2px(8.0F), UiUtils.dip2px(8.0F));
            // Each dot is 8dp square with 8dp on each side, so adjacent dots sit 16dp apart.
            params.rightMargin = params.leftMargin = UiUtils.dip2px(8.0F);
            if (i == 0) {
                indicator.setImageResource(R.drawable.shape_indictor_light);
            } else {
                indicator.setImageResource(R.drawable.shape_indictor_gray);
            }

            mIndicatorImages.add(indicator);
            mIndictor.addView(indicator, params);
        }
    }

    /**
     * 显示指定圆点
     *
     * @param position 当前页面
     */
    public void displayIndicator(int position) {
        // Out-of-range positions and an empty dot list are ignored.
        if (CollectionUtils.isEmpty(mIndicatorImages) || position < 0 || position >= mIndicatorImages.size()) {
            return;
        }

        // Greying before lighting matters: when position equals mLastPosition the dot still ends
        // lit. Example: last 0, position 2 greys dot 0, lights dot 2 and stores 2.
        mIndicatorImages.get(mLastPosition).setImageResource(R.drawable.shape_indictor_gray);///取消圆点选中
        mIndicatorImages.get(position).setImageResource(R.drawable.shape_indictor_light);//圆点选中
        mLastPosition = position;
    }
}
