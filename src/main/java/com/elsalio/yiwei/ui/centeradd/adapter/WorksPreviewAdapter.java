/*
 * Shows a strip of work thumbnails and highlights the one whose layout position equals
 * selectedPosition with the view_bg overlay. Types 2 and 6 use their cover with a video marker,
 * and other types use their url. worksType 0 loads through the local helper. setSelectedPosition
 * stores the choice and rebinds every row, which clears the old highlight.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WorksPreviewAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {

    /**
     * Starts at -1 so that no row is highlighted before a choice is made.
     */
    int selectedPosition = -1;

    public WorksPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.iv_frame_preview);

        String url;
        if (item.getType() == 2 || item.getType() == 6) {
            url = item.getCover();
            // setGone takes the hidden marker out of layout instead of leaving its space empty.
            helper.setGone(R.id.iv_video,true);
        }else {
            url = item.getUrl();
            helper.setGone(R.id.iv_video,false);
        }
        if (item.getWorksType() == 0) {
            Common.glideLocal(imageView, url);
        }else {
            Common.glide(imageView, url);
        }

        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setVisible(R.id.view_bg, true);
        } else {
            helper.setVisible(R.id.view_bg, false);
        }
    }

    public void setSelectedPosition(int pos){
        selectedPosition=pos;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
}
