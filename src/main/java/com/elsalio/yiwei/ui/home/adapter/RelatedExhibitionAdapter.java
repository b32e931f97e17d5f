/*
 * Shows the exhibitions related to a work as rows, each with a cover image and the exhibition
 * name.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RelatedExhibitionAdapter extends BaseQuickAdapter<WorkDetailNewBean.RelatedExhibitionsDTO, BaseViewHolder> {
    private ImageView iv_exhibition_cover;

    public RelatedExhibitionAdapter(int layoutResId, List<WorkDetailNewBean.RelatedExhibitionsDTO> data) {
        // Both constructors use item_related_exhibition, whatever layoutResId is passed.
        super(R.layout.item_related_exhibition, data);
    }

    public RelatedExhibitionAdapter(List<WorkDetailNewBean.RelatedExhibitionsDTO> data) {
        super(R.layout.item_related_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailNewBean.RelatedExhibitionsDTO item) {
        iv_exhibition_cover = helper.getView(R.id.iv_exhibition_cover);

        // item must be non-null, since its cover and name are read without a check. No click
        // listener is registered for these rows.
        Common.glide(iv_exhibition_cover,item.getCover());

        helper.setText(R.id.tv_exhibition_name,item.getName());

    }
}
