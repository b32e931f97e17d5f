/*
 * Renders the chosen works as thumbnails, each with a video marker and a close button whose taps
 * go to the adapter's child-click listener.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectedWorksAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {

    public SelectedWorksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_work);
        String url;
        // Types 2 and 6 display their cover and show the video marker, while every other type
        // displays its url and hides the marker.
        if (item.getType() == 2 || item.getType() == 6) {
            url = item.getCover();
            helper.setVisible(R.id.iv_video,true);
        }else {
            url = item.getUrl();
            helper.setVisible(R.id.iv_video,false);
        }
        // worksType 0 loads through Common.glideLocal, and any other value loads through
        // Common.glide.
        if (item.getWorksType() == 0) {
            Common.glideLocal(imageView, url);
        }else {
            Common.glide(imageView, url);
        }
        helper.addOnClickListener(R.id.iv_close);
    }

}
