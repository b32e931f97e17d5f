/*
 * Binds each comment row to its author avatar, nickname and text, all read from the item's
 * original comment.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionCommentAdapter extends BaseQuickAdapter<CommentsBean.CommentsListBean, BaseViewHolder> {

    private ImageView mPic;

    public ExhibitionCommentAdapter(List<CommentsBean.CommentsListBean> data) {
        super(R.layout.item_exhibition_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CommentsListBean item) {
        mPic = helper.getView(R.id.iv_author);
        // Loads the avatar through the shared circle-crop helper, together with the default avatar
        // resource.
        Common.glideCircleCropImage(mPic, item.getOriginalComments().getUserHeadPortrait(), R.mipmap.default_avatar);
        helper.setText(R.id.tv_name, item.getOriginalComments().getUserNickName())
                .setText(R.id.tv_content, item.getOriginalComments().getContent());
    }
}
