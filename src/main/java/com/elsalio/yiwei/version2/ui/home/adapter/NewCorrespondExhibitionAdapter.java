/*
 * Shows exhibitions for a product as cards with a cover, a name and a tag. The tag is hidden for
 * entries with engine version 2.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *  explain：对应展览列表
 */
public class NewCorrespondExhibitionAdapter extends BaseQuickAdapter<AllProductsBean.CorrespondModelListBean, BaseViewHolder> {
   private TextView tv_tag;
   private ImageView iv_cover;

    public NewCorrespondExhibitionAdapter(List<AllProductsBean.CorrespondModelListBean> correspondModelList) {
        super(R.layout.item_new_correspond_exhibition, correspondModelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllProductsBean.CorrespondModelListBean item) {
        iv_cover = helper.getView(R.id.iv_cover);
        tv_tag = helper.getView(R.id.tv_tag);
        // The landscape placeholder is shown when the cover cannot be loaded.
        Common.glide(iv_cover, item.getCover(), R.mipmap.default_pic_landscape);
        helper.setText(R.id.tv_name, item.getName());
        // getEngineVersion() is a boxed value, so it is null-checked before unboxing. A null or
        // any value other than 2 shows the tag.
        if (item.getEngineVersion()!=null && item.getEngineVersion()==2){
            tv_tag.setVisibility(View.GONE);
        }else {
            tv_tag.setVisibility(View.VISIBLE);
        }
    }
}
