/*
 * Gives the ViewPager the fragment at each position of the given list, and the list's size as the
 * page count.
 */
package com.elsalio.yiwei.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The guide's pages: one fragment a page, in the order given.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public GuidePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour only the page on screen is resumed; the other fragments stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
