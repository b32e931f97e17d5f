/*
 * Shows comments under a 3D show as rows with a circle-cropped avatar, nickname, text and relative
 * time. convert fills each row, while getItemCount limits how many rows the RecyclerView requests.
 * Entries past the third stay in the data but are never bound.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThreedCommentAdapter extends BaseQuickAdapter<CommentsBean.CommentsListBean, BaseViewHolder> {
    private ImageView item_icon;
    private TextView item_username, item_comment, tv_time;

    public ThreedCommentAdapter(int layoutResId, List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_threed_comment, data);
    }

    public ThreedCommentAdapter(List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_threed_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CommentsListBean item) {
        item_icon = helper.getView(R.id.item_icon);

        // The original comment is read without a check, so every item needs one.
        Common.glideCircleCropImage(item_icon, item.getOriginalComments().getUserHeadPortrait(), R.mipmap.default_avatar);

        // Avatar taps reach the adapter's child-click listener.
        helper.setText(R.id.item_username, item.getOriginalComments().getUserNickName())
                .setText(R.id.item_comment, item.getOriginalComments().getContent())
                .setText(R.id.tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getOriginalComments().getCreateTime() + ""), Common.getTime(), Common.dateFormatCH(item.getOriginalComments().getCreateTime() + "")), " "))
                .addOnClickListener(R.id.item_icon);
    }

    // Shows at most three comments.
    @Override
    public int getItemCount() {
        // The count comes from super.getItemCount. For example, 5 gives 3 rows, 2 gives 2 and 0
        // gives 0.
        if (super.getItemCount() <= 3) {
            return super.getItemCount();
        } else {
            return 3;
        }

    }
}
