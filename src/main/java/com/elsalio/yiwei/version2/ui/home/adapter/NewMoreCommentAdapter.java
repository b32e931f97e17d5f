/*
 * Shows the replies under a comment in item_new_more_comment, one reply text per row, and limits
 * how many rows the list reports according to an expand flag given at construction.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.NewMoreCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMoreCommentAdapter extends BaseQuickAdapter<NewMoreCommentBean.MoreReplyMessageBean, BaseViewHolder> {

    /**
     * Set only in the constructor, so switching between collapsed and expanded means building a
     * new adapter.
     */
    private  boolean mIsExpand;
    public NewMoreCommentAdapter(List<NewMoreCommentBean.MoreReplyMessageBean> data,boolean isExpand) {
        super(R.layout.item_new_more_comment, data);
        mIsExpand = isExpand;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewMoreCommentBean.MoreReplyMessageBean item) {
        // Each holder is marked non-recyclable, so a bound row keeps its own view instead of being
        // reused for another reply.
        helper.setIsRecyclable(false);
        helper
                .setText(R.id.tv_child_content, item.getContent());

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Example: with 3 replies, expanded reports 3 and collapsed reports 1; with 0 replies both
     * report 0.
     */
    @Override
    public int getItemCount() {
        if (mIsExpand) {
            return super.getItemCount();
        } else {
            /**
             * 如果数量不超过1条，就显示原来的条数，大于就只显示1条
             */
            return super.getItemCount() <=1 ? super.getItemCount() : 1;
        }
    }
}
