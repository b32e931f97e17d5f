/*
 * Shows frame cover thumbnails and marks the chosen one by making the view_bg overlay visible on
 * the row whose layout position equals selectedPosition. Callers change the choice through
 * setSelectedPosition, which rebinds every row so the old highlight is cleared and the new one is
 * drawn.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FramePreviewAdapter extends BaseQuickAdapter<FrameBean.FrameListBean, BaseViewHolder> {

    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    int selectedPosition = -1;

    public FramePreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrameBean.FrameListBean item) {
        ImageView imageView = helper.getView(R.id.iv_frame_preview);
        Common.glide(imageView, item.getCover());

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
