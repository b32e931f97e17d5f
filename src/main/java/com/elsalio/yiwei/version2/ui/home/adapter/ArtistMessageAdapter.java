package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Message rows with sender avatar, content, relative time, unread dot, and a trailing element
 * chosen by specificType.
 */
public class ArtistMessageAdapter extends BaseQuickAdapter<SecondaryTypeBean.ListBean, BaseViewHolder> {

    ImageView iv_head, iv_cover;

    RoundTextView tv_join;

    public ArtistMessageAdapter(List<SecondaryTypeBean.ListBean> strings) {
        super(R.layout.item_artist_message, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SecondaryTypeBean.ListBean item) {
        tv_join = helper.getView(R.id.tv_join);
        iv_head = helper.getView(R.id.iv_head);
        iv_cover = helper.getView(R.id.iv_cover);

        Common.glideCircleCropImage(iv_head, item.getSenderUserMessageBO().getHeadPortrait(), R.mipmap.ic_default_head);

        // The red dot is visible only while readState is not 1. The date is the distance from now,
        // followed by one space.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(item.getCreateTime() + "")), " "))
                .setGone(R.id.iv_red_circle, item.getReadState() != 1)
                .addOnClickListener(R.id.tv_join);//点击事件

        // Type 5 shows the join button. It is grey "已加入" when already following and blue "同意"
        // otherwise. Without sender data the text is left unchanged.
        if (item.getSpecificType() == 5) {
            tv_join.setVisibility(View.VISIBLE);
            iv_cover.setVisibility(View.GONE);
            if (item.getSenderUserMessageBO() != null) {
                if (item.getSenderUserMessageBO().getFollowStatus()) {
                    tv_join.setText("已加入");
                    tv_join.getDelegate().setBackgroundColor(Color.GRAY);
                } else {
                    tv_join.setText("同意");
                    tv_join.getDelegate().setBackgroundColor(Color.parseColor("#FF2443F5"));
                }
            }

        } else if (item.getSpecificType() == 1) {
            // Type 1 shows the art show cover when that data is present.
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.VISIBLE);
            if (item.getArtShowUserMessageBO() != null)
                Common.glide(iv_cover, item.getArtShowUserMessageBO().getCover());
        } else if (item.getSpecificType() == 2) {
            // Type 2 shows the work cover for video types 2 and 6, otherwise the work url.
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.VISIBLE);
            if (item.getArtworkUserMessageBO() != null) {
                if (item.getArtworkUserMessageBO().getType() == 2 || item.getArtworkUserMessageBO().getType() == 6) {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getCover());
                } else {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getUrl());
                }
            }
        } else {
            // Any other type shows neither the join button nor the cover.
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.GONE);
        }


    }

}
