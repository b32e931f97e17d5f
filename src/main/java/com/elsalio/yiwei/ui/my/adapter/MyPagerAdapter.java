/*
 * Serves fragments and their titles to a ViewPager by index; only the current page's fragment
 * reaches the resumed state.
 */
package com.elsalio.yiwei.ui.my.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a list of fragments, paired by index with a list of titles (the titles may be null).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;
    private final List<String> mTitleList;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are kept by reference, so a later change to them shows only after
        // notifyDataSetChanged.
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the rest untitled: three fragments
        // and two titles give page 2 a null title.
        if (mTitleList == null || position >= mTitleList.size()) {
            return null;
        }
        return mTitleList.get(position);
    }
}
