/*
 * Shows wood-grain and colour swatches as square tiles sized from the screen width. Two special
 * item names map to fixed icons, and any other name produces a white tile.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.MountMaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MountFrameWoodGrainAdapter extends BaseQuickAdapter<MountMaterialBean, BaseViewHolder> {
    private ImageView iv_item;

    public MountFrameWoodGrainAdapter(List<MountMaterialBean> data) {
        super(R.layout.item_mount_frame_wood_grain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MountMaterialBean item) {
        iv_item = helper.getView(R.id.iv_item);
        // Each holder is kept out of RecyclerView's recycle pool, so its view is never reused for
        // another item. The branches below set either an image or a background and never reset the
        // other.
        helper.setIsRecyclable(false);
        ViewGroup.LayoutParams layoutParams = iv_item.getLayoutParams();
        // A tile is 15 percent of the screen width and equally tall; on a 1080 px screen,
        // 1080*0.15 = 162, giving a 162x162 tile.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.15);
        layoutParams.height = layoutParams.width * 1;
        iv_item.setLayoutParams(layoutParams);
        // Matching is exact and case-sensitive on the name: "transparent_color" and "color_picker"
        // get icons, and every other name, including empty, gets a white background.
        if (item.getName().equals("transparent_color")) {
            iv_item.setImageResource(R.mipmap.ic_new_none);
        } else if (item.getName().equals("color_picker")) {
            iv_item.setImageResource(R.mipmap.ic_new_color_picker);
        } else {
            iv_item.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }
}
