/*
 * Lists new follower notifications in item_new_follow with the follower's avatar and nickname, the
 * time since creation, an unread dot and a follow-back button. Taps on the button are routed to
 * the host's child click listener; this adapter only restyles the button from the sender's follow
 * status.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewlyFollowAdapter extends BaseQuickAdapter<SecondaryTypeBean.ListBean, BaseViewHolder> {

    private ImageView iv_cover;
    private RoundTextView rtv_follow;
    public NewlyFollowAdapter(List<SecondaryTypeBean.ListBean> data) {
        super(R.layout.item_new_follow,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryTypeBean.ListBean item) {
        rtv_follow = helper.getView(R.id.rtv_follow);
        iv_cover = helper.getView(R.id.iv_cover);

        helper
                .setText(R.id.tv_name, item.getSenderUserMessageBO() != null ? item.getSenderUserMessageBO().getNickName() : "---")
                .setText(R.id.tv_date, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(item.getCreateTime() + "")), " "))
                .setGone(R.id.iv_red_circle,item.getReadState() == 1?false:true)
                .addOnClickListener(R.id.rtv_follow);
        if (item.getSenderUserMessageBO() != null){
            Common.glideCircleCropImage(iv_cover, item.getSenderUserMessageBO().getHeadPortrait(), R.mipmap.ic_default_head);
        } else {
            // With no sender, null is passed as the URL together with the default head resource.
            Common.glideCircleCropImage(iv_cover, null, R.mipmap.ic_default_head);
        }
        // A followed sender gets a grey background, dark text and 互相关注. A missing or unfollowed
        // sender gets a blue background, white text and 回粉. Both branches set all three
        // properties, so a recycled holder never keeps the previous row's style.
        if (item.getSenderUserMessageBO() != null && item.getSenderUserMessageBO().getFollowStatus()){
            rtv_follow.getDelegate().setBackgroundColor(Color.parseColor("#FFDEDEDE"));//新的背景色
            rtv_follow.setTextColor(Color.parseColor("#FF333333"));//新的文字颜色
            rtv_follow.setText("互相关注");
        }else {
            rtv_follow.getDelegate().setBackgroundColor(Color.parseColor("#FF2443F5"));//新的背景色
            rtv_follow.setTextColor(Color.parseColor("#FFFFFFFF"));//新的文字颜色
            rtv_follow.setText("回粉");
        }
    }
}
