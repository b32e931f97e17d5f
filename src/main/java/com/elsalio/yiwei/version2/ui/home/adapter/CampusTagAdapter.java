/*
 * Shows campus classifications as round text tags and colours each name by the item's select flag.
 * Selection is kept on the items, so the owner changes flags and refreshes to move it.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CampusTagAdapter extends BaseQuickAdapter<ExhibitionSubordinateListBean.ExhibitionClassificationListBean, BaseViewHolder> {


    RoundTextView rtv_name;

    public CampusTagAdapter(List<ExhibitionSubordinateListBean.ExhibitionClassificationListBean> strings) {
        super(R.layout.item_campus_tag, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExhibitionSubordinateListBean.ExhibitionClassificationListBean item) {
        rtv_name = helper.getView(R.id.rtv_name);

        // Holders are never recycled, so each tag keeps its own view.
        helper.setIsRecyclable(false);//禁止复用item

        helper.setText(R.id.rtv_name, item.getName());
        // Selected and unselected names get different text colours, set in both branches so no
        // colour carries over.
        if (item.isSelect()) {
            rtv_name.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            rtv_name.setTextColor(Color.parseColor("#FF999999"));
        }
    }

}
