/*
 * Shows material textures as swatches in the same item layout as the color swatches, loading each
 * texture image from its url.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StuffTextureAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    private ImageView mPic;

    public StuffTextureAdapter(int layoutResId, List<MaterialBean> data) {
        super(R.layout.item_stuff_color, data);
    }

    public StuffTextureAdapter(List<MaterialBean> data) {
        super(R.layout.item_stuff_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        mPic = helper.getView(R.id.iv_item_material);

        helper.setIsRecyclable(false);
        // The load uses the application context, so Glide does not tie the request to an activity
        // or fragment lifecycle.
        Glide.with(MyApplication.getContext()).load(item.getUrl()).into(mPic);
    }
}
