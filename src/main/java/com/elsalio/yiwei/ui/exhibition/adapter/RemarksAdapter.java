/*
 * Binds one row per entry from its original comment and, when there is one, from the comment it
 * answers. The avatar is loaded through Common with default_avatar as the fallback.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Comments of an exhibition in the 3D hall: avatar, nickname, text, time and, for a reply, the
 * comment it answers.
 */
public class RemarksAdapter extends BaseQuickAdapter<CommentsBean.CommentsListBean, BaseViewHolder> {

    public RemarksAdapter(List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_remarks, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CommentsListBean item) {
        CommentsBean.CommentsListBean.OriginalCommentsBean comment = item.getOriginalComments();
        // Returns before touching any view, so the row keeps whatever was bound to it before.
        if (comment == null) {
            return;
        }
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        Common.glideCircleCropImage(iv_avatar, comment.getUserHeadPortrait(), R.mipmap.default_avatar);
        // The creation time is made a string by concatenation and passed to the three Common
        // formatters. ValidateTime.getDistanceTime then turns it and the current time into the
        // shown text.
        String time = comment.getCreateTime() + "";
        helper.setText(R.id.tv_name, comment.getUserNickName())
                .setText(R.id.tv_content, comment.getContent())
                .setText(R.id.tv_time, ValidateTime.getDistanceTime(Common.dateFormat1(time), Common.getTime(), Common.dateFormatCH(time)));
        CommentsBean.CommentsListBean.ReplyCommentsBean reply = item.getReplyComments();
        // The reply line shows only when the reply and its content both exist, and setGone hides
        // it otherwise. The name and text are joined with a full-width colon.
        boolean hasReply = reply != null && reply.getContent() != null;
        helper.setGone(R.id.tv_reply, hasReply);
        if (hasReply) {
            helper.setText(R.id.tv_reply, reply.getUserNickName() + "：" + reply.getContent());
        }
    }
}
