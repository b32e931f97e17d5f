/*
 * Binds activity and exhibition entries to rows that show a cover, a title, an optional label and
 * a date range. Convert loads the cover, then sets the text fields, hiding the label when it is
 * empty.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewExhibitionAndPartyAdapter extends BaseQuickAdapter<ExhibitionAndPartyBean
        .ActivitiesExhibitionListBean, BaseViewHolder> {

    private ImageView mIvPic;
    boolean isOther;

    public NewExhibitionAndPartyAdapter(List<ExhibitionAndPartyBean.ActivitiesExhibitionListBean> list) {
        super(R.layout.item_new_exhibition_and_party, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExhibitionAndPartyBean.ActivitiesExhibitionListBean item) {
        mIvPic = holder.getView(R.id.item_iv_pic);
        Common.glide(mIvPic, item.getCover());
        holder.setText(R.id.item_tv_title, item.getName())
                .setText(R.id.rtv_label, item.getLabel())
                .setGone(R.id.rtv_label, !StringUtils.isEmpty(item.getLabel()))
                .setText(R.id.item_tv_time, item.getStartTime() != null && item.getEndTime() != null ? Common.dateFormat(String.valueOf(item.getStartTime()))
                        + " 至 " + Common.dateFormat(String.valueOf(item.getEndTime())) : "暂无时间");
    }

    /**
     * Stores the flag on the adapter; nothing in convert reads it.
     */
    public void setOther(boolean other) {
        isOther = other;
    }
}
