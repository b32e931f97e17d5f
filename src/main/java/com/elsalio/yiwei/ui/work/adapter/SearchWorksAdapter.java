/*
 * Binds artwork entries from search results into the 3D painting item: avatar, artwork image,
 * title, view and like counts, like icon, and a price row when goods info exists. When built with
 * isall 1 it acts as a short preview list. The first row shows the header and one row shows a
 * load-more footer. The footer's position and text depend on the total passed to setTotal. The
 * like icon and the load-more text are child click targets for the host.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchWorksAdapter extends BaseQuickAdapter<WorksBean.ArtworkListBean.ListBean, BaseViewHolder> {
    /**
     * Total hits for this category, set by the host; it decides which row carries the footer and
     * whether it reads 更多 or 没有更多了.
     */
    private int mIntToal;

    /**
     * 1 turns on the header and footer preview mode; the one-argument constructor leaves it 0.
     */
    private int mIsall;

    public void setTotal(int mIntToal) {
        this.mIntToal = mIntToal;
    }

    public int getTotal() {
        return mIntToal;
    }

    public SearchWorksAdapter(List<WorksBean.ArtworkListBean.ListBean> data) {
        super(R.layout.item_search3dpainting, data);
    }

    public SearchWorksAdapter(List<WorksBean.ArtworkListBean.ListBean> data, int isall) {
        super(R.layout.item_search3dpainting, data);
        mIsall = isall;
    }

    private ImageView mIvpic;
    private ImageView mIvUserpic;

    @Override
    protected void convert(BaseViewHolder helper, WorksBean.ArtworkListBean.ListBean item) {
        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvUserpic = helper.getView(R.id.item_iv_userpic);
        // With no portrait URL a local default is used, chosen by Common.getHeType on the user
        // type converted to a string.
        if (Common.isEmpty(item.getUserHeadPortrait())) {
            mIvUserpic.setImageResource(Common.getHeType(String.valueOf(item.getUserType())) ? R.mipmap.user_defaultportrait_org : R.mipmap.default_avatar);
        } else {
            Common.glideCircleCropImage(mIvUserpic, item.getUserHeadPortrait(), R.mipmap.default_avatar);
        }
        // Type 2 entries show their cover, all others their url.
        Common.glide8(mIvpic, 2 == item.getType() ? item.getCover() : item.getUrl());
        // Later calls in this chain override earlier ones for the same view, so item_ll_top
        // follows only the isall-and-first-row rule. Avatar and author name are forced visible.
        // With isall 1 and total 10 the footer sits at position 2 reading 更多. With total 2 it sits
        // at position 1 reading 没有更多了. Total 0 gives position -1, so no row shows it.
        helper.setText(R.id.item_tv_title, item.getName())
                .setText(R.id.item_tv_tag, mContext.getResources().getString(R.string.works))
                .setGone(R.id.tv_sample_reels, 4 == item.getType())
                .setText(R.id.item_tv_name, item.getUserName())
                .setText(R.id.item_tv_looknum, String.valueOf(item.getViewNumber()))
                .setText(R.id.item_tv_likenum, String.valueOf(item.getWorkGiveLike()))
                .setImageResource(R.id.item_iv_like, item.isGiveLikeType() ? R.mipmap.search_ic_liked : R.mipmap.search_ic_like)
                .setGone(R.id.item_ll_top, helper.getLayoutPosition() == 0)
                .setGone(R.id.item_line, helper.getLayoutPosition() != 0)
                .setGone(R.id.rrl_avatar, true)
                .setGone(R.id.item_tv_name, true)
                .setGone(R.id.item_ll_top, 1 == mIsall && helper.getLayoutPosition() == 0)
                .setGone(R.id.item_ll_loadmore, 1 == mIsall && (mIntToal > 3 ? 2 : mIntToal - 1) == helper.getLayoutPosition() ? true : false)
                .setText(R.id.item_tv_loadmore, mIntToal > 3 ? "更多" : "没有更多了")
                .addOnClickListener(R.id.item_tv_loadmore)
                .addOnClickListener(R.id.item_iv_like);

        // The price row shows only for goods state 1 or 3, and the promotion price wins unless it
        // is 0. Price 100 with promotion 80 shows 80, and with promotion 0 shows 100. Without
        // goods info the row is hidden.
        if (item.getGoodsInfo() != null) {
            helper.setGone(R.id.item_ll_money, 1 == item.getGoodsInfo().getState() || 3 == item.getGoodsInfo().getState());
            helper.setText(R.id.item_tv_money, Common.FormartMoney(0 != item.getGoodsInfo().getPromotionPrice() ? item.getGoodsInfo().getPromotionPrice() : item.getGoodsInfo().getPrice()));
        } else {
            helper.setGone(R.id.item_ll_money, false);
        }
    }
}
