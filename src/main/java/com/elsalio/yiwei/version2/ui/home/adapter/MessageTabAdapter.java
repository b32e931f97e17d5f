/*
 * Renders message category tabs. Each tab shows its name, a selection marker and a red dot, and
 * lightens its text when selected.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.MessageTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageTabAdapter extends BaseQuickAdapter<MessageTabBean, BaseViewHolder> {
    private TextView tv_item;

    public MessageTabAdapter(List<MessageTabBean> data) {
        super(R.layout.item_message_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTabBean item) {
        tv_item = helper.getView(R.id.tv_item);
        // The red dot is visible only while isHasNewMsg is true, independently of selection, so an
        // unselected tab can still flag new messages.
        helper.setText(R.id.tv_item, item.getName())
                .setGone(R.id.iv_selected, item.isSelect())
                .setGone(R.id.iv_red_circle, item.isHasNewMsg());
        // Selected tabs use light grey #FFDADADA and unselected tabs darker grey #FF727070; both
        // branches run so recycled rows are reset.
        if (item.isSelect()) {
            tv_item.setTextColor(Color.parseColor("#FFDADADA"));
        } else {
            tv_item.setTextColor(Color.parseColor("#FF727070"));
        }
    }
}
