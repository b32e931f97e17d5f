/*
 * Feeds a ViewPager with ready-made preview views. Each page object is the view itself: it is
 * added to the container when created and removed when destroyed, and an identity comparison ties
 * a page back to its object.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elsalio.yiwei.version2.view.AlbumPreviewView;

import java.util.ArrayList;
import java.util.List;

public class AlbumViewPagerAdapter extends PagerAdapter {

    List<AlbumPreviewView> mAlbumListModels = new ArrayList<>();

    /**
     * Replaces the list reference rather than copying it, then triggers a refresh so the pager
     * recounts its pages from the new list.
     */
    public void setAlbumListModels(List<AlbumPreviewView> data) {
        mAlbumListModels = data;
        notifyDataSetChanged(); //回调这个方法
    }

    public List<AlbumPreviewView> getAlbumListModels() {
        return mAlbumListModels;
    }

    //页面数量
    @Override
    public int getCount() {
        return mAlbumListModels.size();
    }

    //创建条目的方法
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AlbumPreviewView model = mAlbumListModels.get(position);
        container.addView(model);
        return model;
    }

    //销毁条目的方法
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the view itself as the page object.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
