/*
 * Lists selectable tags, showing each name in white when selected and in grey otherwise.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.LikesNewTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikesNewTagAdapter extends BaseQuickAdapter<LikesNewTagBean, BaseViewHolder> {

    public LikesNewTagAdapter(List<LikesNewTagBean> data) {
        super(R.layout.item_likes_new_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikesNewTagBean item) {
        // The rrl_selected marker is visible only for the selected tag. The text colour is reset
        // on every bind, so recycled rows never carry over a stale highlight.
        helper.setText(R.id.tv_item, item.getName())
                .setTextColor(R.id.tv_item, Color.parseColor(item.isSelect() ? "#FFFFFFFF" : "#FF848484"))
                .setGone(R.id.rrl_selected, item.isSelect());
    }
}
