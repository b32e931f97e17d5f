/*
 * Shows suggested users to follow. Each row has a circular avatar, the nickname, labelled
 * exhibition and work counts, and a follow button whose icon reflects the current follow status.
 * The button is registered for child clicks, so the host handles follow and unfollow through the
 * adapter's item-child click listener and can rebind the row after the status changes.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.version2.ui.home.bean.RecommendSortingUserListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageInterestedAdapter extends BaseQuickAdapter<RecommendSortingUserListBean.ListBean, BaseViewHolder> {
    private ImageView iv_user_icon;


    public MessageInterestedAdapter(List<RecommendSortingUserListBean.ListBean> data) {
        super(R.layout.item_message_interested, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendSortingUserListBean.ListBean item) {
        iv_user_icon = helper.getView(R.id.iv_user_icon);
        // Loads the head portrait cropped to a circle, with ic_default_head as the fallback image.
        Common.glideCircleCropImage(iv_user_icon, item.getHeadPortrait(), R.mipmap.ic_default_head);
        // Registering iv_focus routes its taps to the item-child click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.iv_focus);
        // A true follow status shows ic_btn_more_unfocus and false shows ic_btn_more_focus. Both
        // counts pass through NumberUnitUtil.formatLong.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_exhibition_count, "展览: " + NumberUnitUtil.formatLong(item.getShareArtShowCount()))
                .setText(R.id.tv_work_count, "作品:" + NumberUnitUtil.formatLong(item.getShareArtworkCount()))
                .setImageResource(R.id.iv_focus, item.getFollowStatus() ? R.mipmap.ic_btn_more_unfocus : R.mipmap.ic_btn_more_focus);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
