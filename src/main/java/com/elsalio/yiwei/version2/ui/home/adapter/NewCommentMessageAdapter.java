/*
 * Shows comments, each with a nested vertical list of replies built by NewMoreCommentAdapter. An
 * expand toggle appears only when a comment has more than one reply. Taps on the reply button and
 * on the toggle are registered with the adapter's child click mechanism, for the hosting screen to
 * handle.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.NewMoreCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  explain：评论列表
 */
public class NewCommentMessageAdapter extends BaseQuickAdapter<NewMoreCommentBean, BaseViewHolder> {
   private RecyclerView rv_more_comment;
   private TextView tv_expand;
    private NewMoreCommentAdapter newMoreCommentAdapter;
    public NewCommentMessageAdapter(List<NewMoreCommentBean> data) {
        super(R.layout.item_new_comment_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMoreCommentBean item) {
         rv_more_comment = helper.getView(R.id.rv_more_comment);
         tv_expand = helper.getView(R.id.tv_expand);
        // A new nested adapter and layout manager are created on each bind, so holders are kept
        // out of recycling rather than sharing nested state between comments.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name,item.getName());
        helper.addOnClickListener(R.id.rtv_reply);
        helper.addOnClickListener(R.id.tv_expand);


        // The reply list must be non-null. With one reply or none the toggle is hidden; with two
        // or more its text follows isExpand().
        if (item.getMoreReplyMessageBeanList().size()>1){
            tv_expand.setVisibility(View.VISIBLE);
            if (item.isExpand()){
                tv_expand.setText("收起回复");
            }else {
                tv_expand.setText("展开回复");
            }
        }else {
            tv_expand.setVisibility(View.GONE);
        }
        // The expand flag is passed to the nested adapter at creation. Changing it only shows
        // after this row is bound again, for example after a notify call on this position.
        newMoreCommentAdapter = new NewMoreCommentAdapter(item.getMoreReplyMessageBeanList(),item.isExpand());
        rv_more_comment.setAdapter(newMoreCommentAdapter);
        rv_more_comment.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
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
