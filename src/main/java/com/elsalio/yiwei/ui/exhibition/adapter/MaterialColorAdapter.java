/*
 * Binds each MaterialColorBean to one swatch: the two named entries get icons on a transparent
 * background, and every other entry gets a plain colour fill.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialColorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Colours offered for walls, floor and ceiling. The entries named transparent_color (back to the
 * default material) and color_picker (open the picker) show icons; the others their colour.
 */
public class MaterialColorAdapter extends BaseQuickAdapter<MaterialColorBean, BaseViewHolder> {

    public MaterialColorAdapter(List<MaterialColorBean> data) {
        super(R.layout.item_stuff_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialColorBean item) {
        ImageView mPic = helper.getView(R.id.iv_item_material);
        // The background is reset to transparent because a recycled swatch may still carry a
        // colour fill.
        if ("transparent_color".equals(item.getName())) {
            mPic.setBackgroundColor(Color.TRANSPARENT);
            mPic.setImageResource(R.mipmap.ic_none);
        } else if ("color_picker".equals(item.getName())) {
            mPic.setBackgroundColor(Color.TRANSPARENT);
            mPic.setImageResource(R.mipmap.ic_color_picker);
        } else {
            // The image is cleared because a recycled swatch may still show one of the icons.
            mPic.setImageDrawable(null);
            // White is the fallback. A null colour, one not starting with "#", or one that
            // Color.parseColor rejects (such as a five-digit "#12345") all leave the swatch white.
            int color = Color.WHITE;
            try {
                if (item.getColor() != null && item.getColor().startsWith("#")) {
                    color = Color.parseColor(item.getColor());
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            mPic.setBackgroundColor(color);
        }
    }
}
