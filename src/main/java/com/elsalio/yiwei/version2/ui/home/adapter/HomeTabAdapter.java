/*
 * Renders a horizontal row of home tabs from HomeTabBean items. Each tab shows its name and shows
 * the selection marker and bright text only when the bean is selected.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.HomeTabBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeTabAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    private TextView tv_item;

    public HomeTabAdapter(List<HomeTabBean> data) {
        super(R.layout.item_home_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabBean item) {
        tv_item = helper.getView(R.id.tv_item);

        // setGone takes a visibility flag, so the marker is visible for the selected tab and gone
        // for the others.
        helper.setText(R.id.tv_item, item.getName())
                .setGone(R.id.iv_selected, item.isSelect());
        // Selected tabs use opaque white; the rest use white with alpha 0x59, about 35 percent
        // opacity.
        if (item.isSelect()) {
            tv_item.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            tv_item.setTextColor(Color.parseColor("#59FFFFFF"));
        }
    }
}
