/*
 * Binds 3D painting search results from ThreedPaintingBean.ListBean to item_search3dpainting rows
 * with the cover, author avatar, title, author name, view and like counts and a like icon. Built
 * with isall 1, it acts as a preview section with a header row and a load-more footer, and the
 * footer depends on the total given to setTotal. The load-more text and the like icon are child
 * clicks.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ThreedPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Search3DPaintingAdapter extends BaseQuickAdapter<ThreedPaintingBean
        .ListBean, BaseViewHolder> {

    private ImageView mIvpic;
    private ImageView mIvUserpic;

    private int mIsall;
    private int mIntToal;

    public Search3DPaintingAdapter(@Nullable List<ThreedPaintingBean.ListBean> data) {
        super(R.layout.item_search3dpainting, data);
    }

    public Search3DPaintingAdapter(@Nullable List<ThreedPaintingBean.ListBean> data, int isall) {
        super(R.layout.item_search3dpainting, data);
        this.mIsall = isall;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreedPaintingBean.ListBean item) {

        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvUserpic = helper.getView(R.id.item_iv_userpic);

        if (Common.isEmpty(item.getUserHeadPortrait())) {
            // With no portrait URL, Common.getHeType on the user type's string form picks the
            // default image.
            mIvUserpic.setImageResource(Common.getHeType(String.valueOf(item.getUserType())) ? R.mipmap.user_defaultportrait_org : R.mipmap.default_avatar);
        } else {
            Common.glideCircleCropImage(mIvUserpic, item.getUserHeadPortrait(), R.mipmap.default_avatar);
        }

        Common.glide8(mIvpic, item.getCover());

        // item_ll_top is set twice and the later call wins, so the header shows only when mIsall
        // is 1 at position 0. The footer sits at position 2 when three or more items are loaded,
        // otherwise at mIntToal - 1. For example, 2 items with a total of 2 put it at position 1.
        // Its text says "more" only when mIntToal is above 3.
        helper.setText(R.id.item_tv_title, item.getName())
                .setText(R.id.item_tv_name, item.getUserName())
                .setText(R.id.item_tv_looknum, String.valueOf(item.getViewNumber()))
                .setText(R.id.item_tv_likenum, String.valueOf(item.getGiveLike()))
                .setImageResource(R.id.item_iv_like, item.isGiveLikeType() ? R.mipmap.search_ic_liked : R.mipmap.search_ic_like)
                .setGone(R.id.item_ll_money, false)
                .setGone(R.id.item_ll_top, helper.getLayoutPosition() == 0)
                .setGone(R.id.item_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.item_ll_top, mIsall == 1 && helper.getLayoutPosition() == 0)
                .setGone(R.id.item_ll_loadmore, mIsall == 1 && ((getData().size() >= 3 ? 2 : mIntToal - 1) == helper.getLayoutPosition()))
                .setText(R.id.item_tv_loadmore, mIntToal > 3 ? "更多" : "没有更多了")
                .addOnClickListener(R.id.item_tv_loadmore)
                .addOnClickListener(R.id.item_iv_like);

    }

    /**
     * Must be called before the rows bind, because convert reads mIntToal. Nothing here refreshes
     * rows that are already bound.
     */
    public void setTotal(int total) {
        this.mIntToal = total;
    }

    public int getTotal() {
        return this.mIntToal;
    }
}
