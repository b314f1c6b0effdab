/*
 * Holds an ordered list of fragments for a ViewPager2 and returns them by position. setFragments
 * replaces the whole list and refreshes the pager, while addFragment only appends and does not
 * notify the pager.
 */
package com.elrolix.splanet.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 会员界面FragmentStateAdapter
 */
public class MemberPagerAdapter extends FragmentStateAdapter {

    /**
     * The order of this list is the page order, and createFragment returns the stored instance
     * instead of building a new one.
     */
    private List<Fragment> mFragments;

    public MemberPagerAdapter(Fragment fragment) {
        super(fragment);

        mFragments = new ArrayList<>();
    }

    public MemberPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        mFragments = new ArrayList<>();
    }

    public MemberPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);

        mFragments = new ArrayList<>();
    }

    /**
     * Clears the list, then copies the collection in, so an empty collection leaves zero pages;
     * notifyDataSetChanged makes the pager read getItemCount again.
     */
    public void setFragments(Collection<Fragment> fragments) {
        if (!mFragments.isEmpty()) {
            mFragments.clear();
        }

        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void addFragment(Fragment fragment) {
        mFragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();

    }
}
