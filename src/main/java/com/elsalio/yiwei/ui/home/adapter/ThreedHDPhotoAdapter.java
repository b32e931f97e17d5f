/*
 * Shows a show's artwork photos in rows. The image source depends on the artwork type. The
 * picture's width comes from the image's width/height ratio, starting from half the screen width,
 * and taps on the row container go to the child-click listener.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ArtShowDetailsBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThreedHDPhotoAdapter extends BaseQuickAdapter<ArtShowDetailsBean.ArtworkListDTO, BaseViewHolder> {

    private ImageView item_pic;

    public ThreedHDPhotoAdapter(int layoutResId, List<ArtShowDetailsBean.ArtworkListDTO> data) {
        super(R.layout.item_threed_hd_photo, data);
    }

    public ThreedHDPhotoAdapter(List<ArtShowDetailsBean.ArtworkListDTO> data) {
        super(R.layout.item_threed_hd_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtShowDetailsBean.ArtworkListDTO item) {
        item_pic = helper.getView(R.id.item_pic);

        // Type 1 loads the url and type 2 loads the cover. Other types load no image, and item
        // must be non-null.
        switch (item.getType()) {
            case 1:
                Common.glide(item_pic, item.getUrl());
                break;
            case 2:
                Common.glide(item_pic, item.getCover());
                break;
        }

        ViewGroup.LayoutParams params = item_pic.getLayoutParams();

        // The width changes only when both dimensions are present and the height is non-zero;
        // otherwise the layout's existing width stays. For example, on a 1080-pixel screen a
        // 1600×800 image gives 540 × 2.0 = 1080 pixels.
        if (item.getImageHeight() != null && item.getImageWidth() != null) {
            if (item.getImageHeight().intValue() != 0){
                params.width = (int) (Common.getScreenWidth(mContext) / 2 * ((double) item.getImageWidth().intValue() / item.getImageHeight().intValue()));
            }
        }
        item_pic.setLayoutParams(params);

        helper.addOnClickListener(R.id.item_ll);
    }
}
