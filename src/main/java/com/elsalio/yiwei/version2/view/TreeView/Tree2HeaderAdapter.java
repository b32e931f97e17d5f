/*
 * Binds each NodeBean to a tree_header_item row. The row is indented by the node's level and shows
 * the node's name. The expand arrow's image follows the expand flag, and its visibility depends on
 * whether the node has children. A circle-cropped head portrait is shown only for childless nodes
 * whose id is not "-1".
 */
package com.elsalio.yiwei.version2.view.TreeView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Tree2HeaderAdapter extends BaseQuickAdapter<NodeBean,BaseViewHolder> {
    public Tree2HeaderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public Tree2HeaderAdapter(int layoutResId, @Nullable List<NodeBean> data) {
        super(layoutResId, data);
    }

    public Tree2HeaderAdapter(@Nullable List<NodeBean> data) {
        super(R.layout.tree_header_item, data);
    }

    List<String> childIdList = new ArrayList<>();
    private ImageView iv_head_portrait;
    private TextView mTreeHeaderName;

    @Override
    protected void convert(BaseViewHolder helper, NodeBean item) {
        // The views are fetched into fields on every bind, so these fields only ever refer to the
        // row bound most recently.
        iv_head_portrait = helper.getView(R.id.iv_head_portrait);
        mTreeHeaderName = helper.getView(R.id.mTreeHeaderName);

        // The level is capped at 8, so the left padding stops at 400 px; for example, level 3
        // gives 150 px and level 12 gives 400 px.
        int level = Math.min(item.getLevel(),8);
        helper.itemView.setPadding(level * 50, 10, 10, 10);
        helper.setText(R.id.mTreeHeaderName, item.getName());
        helper.setImageResource(R.id.mTreeHeaderExpand, item.isExpand() ? R.mipmap.ic_triangle_down_gray : R.mipmap.ic_triangle_right_gray);
        // The flag passed for the arrow is whether the node has children.
        helper.setGone(R.id.mTreeHeaderExpand, item.getChildren().size() > 0);

        // Rows are recycled, so every branch sets the portrait's visibility explicitly; otherwise
        // a reused view would keep the previous row's state.
        if (item.getChildren().size() > 0) {
            iv_head_portrait.setVisibility(View.GONE);
        } else {
            if (item.getId().equals("-1")) {
                iv_head_portrait.setVisibility(View.GONE);
            } else {
                iv_head_portrait.setVisibility(View.VISIBLE);
                Common.glideCircleCropImage(iv_head_portrait, item.getHeadPortrait(), R.mipmap.ic_default_head);
            }
        }
    }
}
