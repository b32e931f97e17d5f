/*
 * Binds the user's liked exhibitions to the item_likes_exhibition row: cover image, formatted view
 * and like counts, like icon and name.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikedExhibitionAdapter extends BaseQuickAdapter<LikedExhibitionsBean.ListBean, BaseViewHolder> {
    private ImageView iv_hall_cover;

    public LikedExhibitionAdapter(List<LikedExhibitionsBean.ListBean> data) {
        super(R.layout.item_likes_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikedExhibitionsBean.ListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        Common.glide(iv_hall_cover, item.getCover());
        // Counts pass through NumberUnitUtil.formatLong before display. The like type is a
        // nullable Boolean that is null-checked before unboxing, so a null value shows the outline
        // icon instead of failing.
        helper.setText(R.id.tv_view_num, NumberUnitUtil.formatLong(item.getViewNumber()))
                .setText(R.id.tv_like_num, NumberUnitUtil.formatLong(item.getGiveLike()))
                .setImageResource(R.id.iv_hall_like, (null != item.getGiveLikeType() && item.getGiveLikeType()) ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name, item.getName());
    }
}
