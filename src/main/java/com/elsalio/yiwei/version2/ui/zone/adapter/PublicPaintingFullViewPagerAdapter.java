/*
 * Pages a ViewPager over full-screen painting views that the caller builds. Each page object is
 * the view itself, so instantiateItem adds that view to the container, isViewFromObject compares
 * by identity, and destroyItem removes it again. setPaintingListModels swaps in a new list and
 * notifies the pager; the getter returns that same list.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elsalio.yiwei.version2.view.PublicPaintingFullView;

import java.util.ArrayList;
import java.util.List;

public class PublicPaintingFullViewPagerAdapter extends PagerAdapter {

    List<PublicPaintingFullView> mPaintingListModels = new ArrayList<>();

    public void setPaintingListModels(List<PublicPaintingFullView> paintingListModels) {
        mPaintingListModels = paintingListModels;
        notifyDataSetChanged();
    }

    public List<PublicPaintingFullView> getPaintingListModels() {
        return mPaintingListModels;
    }

    @Override
    public int getCount() {
        return mPaintingListModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PublicPaintingFullView model = mPaintingListModels.get(position);
        // A view can have only one parent, so destroyItem must remove it before it is added here
        // again.
        container.addView(model);
        return model;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
