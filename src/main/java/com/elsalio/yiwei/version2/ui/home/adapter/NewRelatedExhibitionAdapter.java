/*
 * Binds the related exhibitions of a work's detail into item_new_related_exhibition rows, loading
 * each cover through the shared image helper and showing the exhibition name.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewRelatedExhibitionAdapter extends BaseQuickAdapter<WorkDetailNewBean.RelatedExhibitionsDTO,BaseViewHolder> {
    /**
     * Reassigned on each bind, so it only references the most recently bound row's cover view.
     */
    private ImageView iv_exhibition_cover;
    public NewRelatedExhibitionAdapter(List<WorkDetailNewBean.RelatedExhibitionsDTO> data) {
        super(R.layout.item_new_related_exhibition,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDetailNewBean.RelatedExhibitionsDTO item) {
        iv_exhibition_cover = helper.getView(R.id.iv_exhibition_cover);
        Common.glide(iv_exhibition_cover,item.getCover());
        helper.setText(R.id.tv_exhibition_name,item.getName());
    }
}
