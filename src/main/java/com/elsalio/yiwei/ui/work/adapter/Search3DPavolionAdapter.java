/*
 * Binds 3D pavilion search results, which are user entries from ThreedPovilionBean.UsersBean, to
 * item_search3dpavolion rows. Each row shows a portrait, nickname, location, exhibition and fan
 * counts, and two verification badges. Built with isall 1, it places a header at position 1 and a
 * load-more footer at position min(total, 3). The total comes from setTotal, which must be called
 * before the rows bind.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ThreedPovilionBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Search3DPavolionAdapter extends BaseQuickAdapter<ThreedPovilionBean
        .UsersBean, BaseViewHolder> {
    private ImageView mIvpic;
    private int mIsall;
    private int mIntToal;

    public Search3DPavolionAdapter(@Nullable List<ThreedPovilionBean.UsersBean> data) {
        super(R.layout.item_search3dpavolion, data);
    }

    public Search3DPavolionAdapter(@Nullable List<ThreedPovilionBean.UsersBean> data, int isall) {
        super(R.layout.item_search3dpavolion, data);
        this.mIsall = isall;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreedPovilionBean.UsersBean item) {

        mIvpic = helper.getView(R.id.item_iv_pic);

        if (Common.isEmpty(item.getHeadPortrait())) {
            // Without a portrait, Common.getHeType on the user type picks defaultorg when it
            // returns true and defaultportrait when it returns false.
            mIvpic.setImageResource(!Common.getHeType(String.valueOf(item.getUserType())) ? R.mipmap.defaultportrait : R.mipmap.defaultorg);
        } else {
            Common.glide8(mIvpic, item.getHeadPortrait());
        }

        ((TextView) helper.getView(R.id.item_tv_title)).setMaxWidth((int) (OSUtil.getScreenWidth() - OSUtil.dpToPixelInt(176)));
        // The location joins country, province and city with no separator, skipping any that are
        // empty. With total 5 the footer is at position 3 and says "more", and with total 2 it is
        // at position 2 and says "no more". When mIsall is 1 the divider shows only above position
        // 1, and otherwise on every row except position 0.
        helper.setText(R.id.item_tv_title, item.getNickName())
                .setText(R.id.item_tv_name, (Common.isEmpty(item.getCountries()) ? "" : item.getCountries()) + (item.getProvince()==null ? "" : item.getProvince()) + (item.getCity()!=null ? item.getCity() : ""))
                .setText(R.id.item_tv_num, mContext.getResources().getString(R.string.exhibitions) + " " + item.getShowCount() + " | " + mContext.getResources().getString(R.string.fans) + " " + item.getFansCount())
                .setGone(R.id.item_ll_top, mIsall == 1 && helper.getLayoutPosition() == 1)
                .setGone(R.id.item_line, mIsall == 1 ? helper.getLayoutPosition() > 1 : helper.getLayoutPosition() != 0)
                .setGone(R.id.item_ll_loadmore, mIsall == 1 && ((mIntToal >= 3 ? 3 : mIntToal) == helper.getLayoutPosition()))
                .setText(R.id.item_tv_loadmore, mIntToal >= 3 ? "更多" : "没有更多了")
                .addOnClickListener(R.id.item_tv_loadmore);

        // A nonzero identity authentication shows the blue badge, and a nonzero enterprise
        // authentication shows the yellow badge.
        if (item.getIdentityAuthentication() == 0) {
            helper.setGone(R.id.iv_vip_blue,false);
        } else {
            helper.setGone(R.id.iv_vip_blue,true);
        }
        if (item.getEnterpriseAuthentication() == 0) {
            helper.setGone(R.id.iv_vip_yellow,false);
        } else {
            helper.setGone(R.id.iv_vip_yellow,true);
        }

    }

    public void setTotal(int total) {
        this.mIntToal = total;
    }

    public int getTotal() {
        return this.mIntToal;
    }
}
