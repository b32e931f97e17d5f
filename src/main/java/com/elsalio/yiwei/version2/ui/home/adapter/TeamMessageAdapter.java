/*
 * Binds team messages to rows that show an avatar, the message text, a relative date, an unread
 * dot, and either a join button or a cover image. The specific type decides the right side of the
 * row. Type 5 is a join request with a button, and types 1 and 2 show a cover from the attached
 * art show or artwork. Other types hide both. Clicks on the join button go to the adapter's child
 * click listener.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeamMessageAdapter extends BaseQuickAdapter<SecondaryTypeBean.ListBean, BaseViewHolder> {
    private ImageView iv_head;
    private ImageView iv_cover;
    private RoundTextView tv_join;

    public TeamMessageAdapter(List<SecondaryTypeBean.ListBean> list) {
        super(R.layout.item_team_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryTypeBean.ListBean item) {
        iv_head = helper.getView(R.id.iv_head);
        iv_cover = helper.getView(R.id.iv_cover);
        tv_join = helper.getView(R.id.tv_join);

        // Without sender data the default head image is set directly, so a reused row does not
        // keep another sender's avatar.
        if (item.getSenderUserMessageBO() != null) {
            Common.glideCircleCropImage(iv_head, item.getSenderUserMessageBO().getHeadPortrait(), R.mipmap.ic_default_head);
        } else {
            iv_head.setImageResource(R.mipmap.ic_default_head);
        }

        // The creation time is formatted two ways and passed with the current time to
        // ValidateTime.getDistanceTime, and %s%s appends one trailing space. The unread dot is
        // visible for every read state except 1.
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(item.getCreateTime() + "")), " "))
                .setGone(R.id.iv_red_circle, !(item.getReadState() == 1))
                .addOnClickListener(R.id.tv_join);


        // A join request shows the "agree" label in blue while the sender's follow status is
        // false. Once it is true, the button shows the "joined" label in gray. Without sender data
        // the button is hidden.
        if (item.getSpecificType() == 5) {//加入团队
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
            } else {
                tv_join.setVisibility(View.GONE);
            }

        } else if (item.getSpecificType() == 1) {
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.VISIBLE);
            if (item.getArtShowUserMessageBO() != null) {
                Common.glide(iv_cover, item.getArtShowUserMessageBO().getCover());
            }
        } else if (item.getSpecificType() == 2) {
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.VISIBLE);
            if (item.getArtworkUserMessageBO() != null) {
                // Artwork types 2 and 6 load the cover field, and every other artwork type loads
                // the url field.
                if (item.getArtworkUserMessageBO().getType() == 2 || item.getArtworkUserMessageBO().getType() == 6) {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getCover());
                } else {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getUrl());
                }
            }

        } else {
            tv_join.setVisibility(View.GONE);
            iv_cover.setVisibility(View.GONE);
        }

    }
}
