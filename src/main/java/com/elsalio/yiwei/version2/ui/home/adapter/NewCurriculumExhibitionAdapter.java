/*
 * Binds a course's shared art-show entries to cards that show a cover image, a date range, a name,
 * a view count and a like count. BaseQuickAdapter calls convert once per visible item, and convert
 * loads the cover through Common.glide.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCurriculumExhibitionAdapter extends BaseQuickAdapter<CurriculumDetailsBean.ShareArtShowListBean, BaseViewHolder> {

    private ImageView item_pic;
    private TextView tv_date;

    public NewCurriculumExhibitionAdapter(List<CurriculumDetailsBean.ShareArtShowListBean> list) {
        super(R.layout.item_new_curriculum_exhibition, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumDetailsBean.ShareArtShowListBean item) {
        item_pic = holder.getView(R.id.item_pic);
        tv_date = holder.getView(R.id.tv_date);
        Common.glide(item_pic, item.getCover());
        // A range is shown only when both start and end are present; each is converted to a string
        // and formatted separately, and a missing end or start gives the no-time text instead.
        if (item.getShowStartTime() != null && item.getShowEndTime() != null) {
            tv_date.setText(Common.dateFormat(String.valueOf(item.getShowStartTime())) + " 至 " + Common.dateFormat(String.valueOf(item.getShowEndTime())));
        } else {
            tv_date.setText("暂无时间");
        }
        // Counts pass through NumberUnitUtil.formatLong, so the card shows that utility's
        // formatted form rather than the raw number.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_view_num, NumberUnitUtil.formatLong(item.getViewNumber()))
                .setText(R.id.tv_like_num, NumberUnitUtil.formatLong(item.getGiveLike()));
    }
}
