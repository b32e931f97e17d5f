/*
 * Binds comments to rows, each with the author's avatar, name, text and relative time, plus an
 * optional quote of the comment it replies to. convert picks one of three states from the reply id
 * and whether the replied comment is present. It labels the action button by comparing the author
 * with the stored user id. Tapping the quoted author's name opens ThreeDPaviContentActivity for
 * that user.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableHtmlTextView;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.CommentsListBean, BaseViewHolder> {
    /**
     * Every bind reassigns both view fields, so they refer only to the row bound last.
     */
    private ExpandableHtmlTextView mTvTextview;
    private RadiusImageView mIvPic;
    private Activity mActivity;

    /**
     * This constructor uses the item_comments layout, while the two-argument one below uses
     * item_comments_all.
     */
    public CommentsAdapter(Activity mActivity, @Nullable List<CommentsBean.CommentsListBean> data, boolean showImage) {
        super(R.layout.item_comments, data);
        this.mActivity = mActivity;
    }

    public CommentsAdapter(Activity mActivity, @Nullable List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_comments_all, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CommentsListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mTvTextview = helper.getView(R.id.item_tv_content2);
        // A new listener is set on every bind because a recycled view may now show another
        // comment. The listener captures this row's item and reads the replied comment's user type
        // and id when it is clicked.
        mTvTextview.setOnClickableSpanListenerListener(new ExpandableHtmlTextView.OnClickableSpanListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyApplication.getContext(), ThreeDPaviContentActivity.class);
                intent.putExtra("lableType", String.valueOf(item.getReplyComments().getUserType()));
                intent.putExtra("fousid", String.valueOf(item.getReplyComments().getUserId()));
                // The intent is built from the application context but started from the activity,
                // so it needs no new-task flag.
                mActivity.startActivity(intent);
            }
        });
        mIvPic.setCircularAvatarImage(item.getOriginalComments().getUserHeadPortrait(), "" + item.getOriginalComments().getUserType());
        // The time text is ValidateTime.getDistanceTime of the creation time, given in two
        // formats, against the current time, followed by one space. Taps on the action button, the
        // deleted notice, the avatar and the name go to the adapter's child click listener.
        helper.setText(R.id.item_tv_name, item.getOriginalComments().getUserNickName())
                .setText(R.id.item_tv_content, item.getOriginalComments().getContent())
                .setText(R.id.item_tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + item.getOriginalComments().getCreateTime()),
                        Common.getTime(), Common.dateFormatCH("" + item.getOriginalComments().getCreateTime()))
                        , " "))
                .addOnClickListener(R.id.tv_reply_or_del)
                .addOnClickListener(R.id.tv_comment_deleted)
                .addOnClickListener(R.id.item_iv_pic)
                .addOnClickListener(R.id.item_tv_name);
        // A nonzero reply id with no replied comment shows the deleted notice and no quote. A zero
        // reply id with no replied comment shows neither. Otherwise the quote shows, with the
        // replied author's name prefixed by @.
        if (item.getOriginalComments().getReplyId() != 0 && item.getReplyComments() == null) {
            helper.setGone(R.id.item_ll_content2, false);
            helper.setGone(R.id.tv_comment_deleted, true);
        } else if (item.getOriginalComments().getReplyId() == 0 && item.getReplyComments() == null) {
            helper.setGone(R.id.item_ll_content2, false);
            helper.setGone(R.id.tv_comment_deleted, false);
        } else {
            helper.setGone(R.id.item_ll_content2, true);
            helper.setGone(R.id.tv_comment_deleted, false);
            mTvTextview.setText("@" + item.getReplyComments().getUserNickName() + ":", item.getReplyComments().getContent(), helper.getAdapterPosition(), String.valueOf(item.getReplyComments().getUserType()), String.valueOf(item.getReplyComments().getUserId()));
        }
        // The button reads 删除 when the author id matches the stored userid and 回复 for every other
        // comment.
        if (item.getOriginalComments().getUserId().equals("" + SPUtils.get("userid", ""))) {
            helper.setText(R.id.tv_reply_or_del, "删除");
        } else {
            helper.setText(R.id.tv_reply_or_del, "回复");
        }

    }
}
