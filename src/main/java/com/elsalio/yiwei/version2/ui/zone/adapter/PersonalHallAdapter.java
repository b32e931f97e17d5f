/*
 * Binds 3D hall entries into item_personal_hall rows and sizes each row from the screen width.
 * Each row shows the cover, name, author, formatted view and like counts, a liked or unliked icon,
 * and an optional not-released badge. The list type given at construction only affects that badge.
 * Taps on item_set go to the adapter's child-click listener.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonalHallAdapter extends BaseQuickAdapter<MyThreeDPaintingBeanV2.ListDTO, BaseViewHolder> {

    private ImageView iv_hall_cover;

    private RelativeLayout rl_item;

    /**
     * 列表类型
     */
    private int mType;

    public PersonalHallAdapter(List<MyThreeDPaintingBeanV2.ListDTO> data,int type) {
        super(R.layout.item_personal_hall, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyThreeDPaintingBeanV2.ListDTO data) {
        iv_hall_cover = holder.getView(R.id.iv_hall_cover);
        rl_item = holder.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // The row is 90% of the screen width and its height is 0.56 of that: on a 1080px screen,
        // 972 by 544.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.9);
        layoutParams.height = (int) (layoutParams.width * 0.56);
        rl_item.setLayoutParams(layoutParams);
        Common.glide(iv_hall_cover, data.getCover());
        holder.setText(R.id.tv_exhibition_name, data.getName())
                .setText(R.id.tv_author, data.getAuthorName())
                .setText(R.id.tv_view_num, NumberUnitUtil.format(data.getViewNumber()))
                .setText(R.id.tv_like_num, NumberUnitUtil.format(data.getGiveLike()))
                .setImageResource(R.id.iv_hall_like, data.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setGone(R.id.rtv_not_release,data.getIsShare() == 0 &&
                        //类型为2时不显示【“未发布”】
                        2 != mType)
                .addOnClickListener(R.id.item_set);
    }



}
