/*
 * Builds a four-page swipeable guide of image, title and subtitle. Each page is sized relative to
 * the screen and fed to a ViewIndictor that ties the ViewPager to its indicator. A page-change
 * listener moves the indicator and flags the last page through the binding's isLast value. Tapping
 * the start view closes the fragment and, when the host is MainActivity, asks it to begin login.
 * Each resume records through LoginManager that the app has been started.
 */
package com.elrolix.splanet.planet_start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.elrolix.splanet.MainActivity;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.FragmentGuideBinding;
import com.elrolix.splanet.databinding.LayoutGuideItemBinding;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_mvvm.view.ExpandFragment;
import com.elrolix.splanet.planet_utils.DeviceUtils;
import com.elrolix.splanet.planet_views.ViewIndictor;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends ExpandFragment {

    private static final int COUNT = 4;

    private FragmentGuideBinding mBinding;
    private ViewIndictor mViewIndictor;

    /**
     * Page roots collect here on every initViews() run. The list starts with capacity COUNT but is
     * never cleared before being filled.
     */
    private List<View> views = new ArrayList<>(COUNT);

    @Override
    public void onCreateImpl(Bundle savedInstance) {
        super.onCreateImpl(savedInstance);

        addFlags(0);
    }

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        mBinding = DataBindingUtil.bind(view);
        initViews();
        return view;
    }

    @Override
    public void onResumeImpl() {
        super.onResumeImpl();

        // This runs on every resume, not only the first one, so the started flag is written again
        // whenever the guide returns to the foreground.
        LoginManager.getInstance().saveAlreadyStarted();
    }

    private void initViews() {
        // A null binding, for example if the inflated layout has no data-binding root, skips
        // building the pages entirely.
        if (mBinding == null) {
            return;
        }

        mBinding.setOnClickListener(this);

        for (int i = 0; i < COUNT; i++) {
            LayoutGuideItemBinding build = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_guide_item, null, false);
            // The final else catches every index from 3 upward. Raising COUNT would therefore
            // repeat the fourth image and texts on the extra pages.
            if (i == 0) {
                build.ivImage.setImageResource(R.drawable.bg_new_lanunch1);
                build.setTitle(getResource().getString(R.string.guid_start_title1));
                build.setSubTitle(getResource().getString(R.string.guid_start_subtitle1));
            } else if (i == 1) {
                build.ivImage.setImageResource(R.drawable.bg_new_lanunch2);
                build.setTitle(getResource().getString(R.string.guid_start_title2));
                build.setSubTitle(getResource().getString(R.string.guid_start_subtitle2));
            } else if (i == 2) {
                build.ivImage.setImageResource(R.drawable.bg_new_lanunch3);
                build.setTitle(getResource().getString(R.string.guid_start_title3));
                build.setSubTitle(getResource().getString(R.string.guid_start_subtitle3));
            } else {
                build.ivImage.setImageResource(R.drawable.bg_new_lanunch4);
                build.setTitle(getResource().getString(R.string.guid_start_title4));
                build.setSubTitle(getResource().getString(R.string.guid_start_subtitle4));
            }

            // Each page spans the full screen width and 1251/1556 of the screen height, using
            // integer arithmetic. A 2000 px tall screen gives 2000*1251/1556, which truncates to
            // 1607 px.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight() * 1251 / 1556);
            build.getRoot().setLayoutParams(layoutParams);
            views.add(build.getRoot());
        }

        // The indicator is created only once per fragment instance and is reused if the views are
        // built again.
        if (mViewIndictor == null) {
            mViewIndictor = new ViewIndictor(getSafeActivity(), mBinding.viewPager, mBinding.indicator);
        }
        mViewIndictor.viewIndictor(COUNT, views);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewIndictor.displayIndicator(position);
                // isLast is true only when the selected index equals COUNT - 1, which is index 3
                // with four pages.
                mBinding.setIsLast(position == COUNT - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onClickImpl(View v) {
        // The fragment finishes before asking the host to start login. startLogin is called only
        // when the host is a MainActivity. The method returns true for every click, including ids
        // it ignores.
        if (v.getId() == R.id.tv_start) {
            finish();
            if (getSafeActivity() instanceof MainActivity) {
                ((MainActivity)getSafeActivity()).startLogin();
            }
        }
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true and performs no other action.
        return true;
    }
}
