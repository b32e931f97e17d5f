/*
 * Pages through a caller-supplied list of fragments with matching tab titles; page count comes
 * from the fragment list alone.
 */
package com.elsalio.yiwei.ui.my.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are the caller's own objects, so setPageTitle writes into the list the caller
     * passed in.
     */
    private List<Fragment> fragment_list;
    private List<String> tab_title_list;

    public MyFragmentPagerAdapter(FragmentManager fm, List<String> tab_title_list,List<Fragment> mData) {
        super(fm);
        this.tab_title_list = tab_title_list;
        this.fragment_list=mData;
    }
    @Override
    public Fragment getItem(int position) {
        return fragment_list.get(position);
    }

    @Override
    public int getCount() {
        return fragment_list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the last title reuse the last one: with 3 titles, position 5 reads
        // index 2. The title list must be non-empty, or the index becomes -1.
        return tab_title_list.get(position > tab_title_list.size() - 1 ? tab_title_list.size() - 1 : position);
    }

    public void setPageTitle(int position, String tag) {
        // Out-of-range positions are ignored; a valid change calls notifyDataSetChanged so the
        // pager re-reads its titles.
        if (position >= 0 && position < tab_title_list.size()) {
            tab_title_list.set(position,tag);
            notifyDataSetChanged();
        }
    }
}
