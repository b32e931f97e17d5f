/*
 * Renders comment rows, each pairing an original comment with the optional comment it replies to.
 * A row shows the author's avatar, name, content and a relative time, then one of three states for
 * the quoted reply: quoted text, a deleted notice, or nothing. Tapping the clickable span in the
 * quoted text opens PersonalHomepageActivity for the replied-to user through the activity passed
 * in. The action label becomes delete or reply depending on whether the comment's user id matches
 * the stored login id.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableHtmlTextView;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.activity.PersonalHomepageActivity;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentsNewAdapter extends BaseQuickAdapter<CommentsBean.CommentsListBean, BaseViewHolder> {
    private ExpandableHtmlTextView mTvTextview;
    private Activity mActivity;
    private RadiusImageView mIvPic;

    /**
     * isOnlyShow3 is not read; this constructor differs from the other one only by using
     * item_comments_new instead of item_comments_all_new.
     */
    public CommentsNewAdapter(Activity activity, List<CommentsBean.CommentsListBean> data, boolean isOnlyShow3) {
        super(R.layout.item_comments_new, data);
        this.mActivity=activity;
    }

    public CommentsNewAdapter(Activity activity, List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_comments_all_new, data);
        this.mActivity=activity;
    }
    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CommentsListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mTvTextview = helper.getView(R.id.item_tv_content2);

        // The listener is set again on every bind so that it captures this row's item. It reads
        // getReplyComments() when the span is tapped, and the span text is only set in the branch
        // where that reply exists.
        mTvTextview.setOnClickableSpanListenerListener(new ExpandableHtmlTextView.OnClickableSpanListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the application context but started from mActivity;
                // user type and id travel as strings under "lableType" and "fousid".
                Intent intent=new Intent(MyApplication.getContext(), PersonalHomepageActivity.class);
                intent.putExtra("lableType",String.valueOf(item.getReplyComments().getUserType()));
                intent.putExtra("fousid",String.valueOf(item.getReplyComments().getUserId()));
                mActivity.startActivity(intent);

            }
        });
        mIvPic.setCircularAvatarImage(item.getOriginalComments().getUserHeadPortrait(),""+item.getOriginalComments().getUserType());

        // The time text comes from getDistanceTime, given the creation time formatted two ways
        // plus the current time, with a trailing space appended.
        helper.setText(R.id.item_tv_name, item.getOriginalComments().getUserNickName())
                .setText(R.id.item_tv_content, item.getOriginalComments().getContent())
                .setText(R.id.item_tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + item.getOriginalComments().getCreateTime()), Common.getTime(), Common.dateFormatCH("" + item.getOriginalComments().getCreateTime())), " "))
                .addOnClickListener(R.id.tv_reply_or_del)
                .addOnClickListener(R.id.tv_comment_deleted)
                .addOnClickListener(R.id.item_iv_pic)
                .addOnClickListener(R.id.item_tv_name);
        //删除二级评论，如果有子评论。显示该评论已被删除。
        //删除一级评论，直接不显示
        //没有子评论，不显示
        if (item.getOriginalComments().getReplyId()!=0 && item.getReplyComments() == null) {
            // A non-zero replyId with no reply comment means the referenced comment is gone, so
            // the deleted notice replaces the quote.
            helper.setGone(R.id.item_ll_content2, false);
            helper.setGone(R.id.tv_comment_deleted, true);
        } else if(item.getOriginalComments().getReplyId()==0 && item.getReplyComments() == null){
            // A top-level comment (replyId 0) with no reply shows neither the quote nor the
            // notice.
            helper.setGone(R.id.item_ll_content2, false);
            helper.setGone(R.id.tv_comment_deleted, false);
        } else {
            // The quote is rendered as "@nickname:" plus the content, and the adapter position and
            // the reply author's type and id are passed along for the clickable span.
            helper.setGone(R.id.item_ll_content2, true);
            helper.setGone(R.id.tv_comment_deleted, false);
            mTvTextview.setText("@" + item.getReplyComments().getUserNickName() + ":", item.getReplyComments().getContent(),helper.getAdapterPosition(),String.valueOf(item.getReplyComments().getUserType()),String.valueOf(item.getReplyComments().getUserId()));
        }
        // The owner sees "删除" (delete) and others see "回复" (reply), but both reach the host under
        // the same child click id, tv_reply_or_del.
        if (item.getOriginalComments().getUserId().equals(String.valueOf(SPUtils.get("userid", "")))) {
            helper.setText(R.id.tv_reply_or_del, "删除");

        } else {
            helper.setText(R.id.tv_reply_or_del, "回复");
        }

    }
}
