/*
 * Draws color swatches for material colors. Two reserved names show icons, and any other entry
 * fills the image background with its color.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialColorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StuffColorAdapter extends BaseQuickAdapter<MaterialColorBean, BaseViewHolder> {

    private ImageView mPic;

    public StuffColorAdapter(int layoutResId, List<MaterialColorBean> data) {
        super(R.layout.item_stuff_color, data);
    }

    public StuffColorAdapter(List<MaterialColorBean> data) {
        super(R.layout.item_stuff_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialColorBean item) {
        mPic = helper.getView(R.id.iv_item_material);
        helper.setIsRecyclable(false);
        // The name is compared first, so the reserved entries "transparent_color" and
        // "color_picker" never use their color field.
        if (item.getName().equals("transparent_color")) {
            mPic.setImageResource(R.mipmap.ic_none);
        } else if (item.getName().equals("color_picker")) {
            mPic.setImageResource(R.mipmap.ic_color_picker);
        } else {
            // Empty colors fall back to white, and so do strings without a leading "#". A "#"
            // string is passed to Color.parseColor, which throws IllegalArgumentException for a
            // malformed value such as "#12".
            if (TextUtils.isEmpty(item.getColor())) {
                mPic.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                if (item.getColor().startsWith("#")) {
                    mPic.setBackgroundColor(Color.parseColor(item.getColor()));
                } else {
                    mPic.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }
    }
}
