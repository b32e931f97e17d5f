/*
 * Pages through a list of prebuilt WorksPreviewView instances in a ViewPager. Each view is
 * attached to the container when its page is created and detached when the page is destroyed. The
 * same view objects are reused for as long as they stay in the list passed to setFrameListModels.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.elsalio.yiwei.ui.centeradd.view.WorksPreviewView;

import java.util.ArrayList;
import java.util.List;

public class FrameViewpagerAdapter extends PagerAdapter {

    List<WorksPreviewView> mFrameListModels = new ArrayList<>();

    public void setFrameListModels(List<WorksPreviewView> listModels) {
        mFrameListModels = listModels;
        notifyDataSetChanged();
    }

    public List<WorksPreviewView> getFrameListModels() {
        return mFrameListModels;
    }

    @Override
    public int getCount() {
        return mFrameListModels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WorksPreviewView itemView = mFrameListModels.get(position);
        // The view itself serves as the page key, and isViewFromObject matches it by identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up again by position, so the list has to keep the same order between
        // a page's creation and its destruction.
        container.removeView(mFrameListModels.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
