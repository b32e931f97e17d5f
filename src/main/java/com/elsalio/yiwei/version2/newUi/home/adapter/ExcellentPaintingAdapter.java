/*
 * Shows each ListBean as a square item_excellent_painting tile. On every row bind, convert loads
 * getAiImage through Common.glide and resizes the ShadowLayout to a square whose side is a fixed
 * share of the screen width.
 */
package com.elsalio.yiwei.version2.newUi.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * 绘画列表适配器
 */
public class ExcellentPaintingAdapter extends BaseQuickAdapter<ExcellentPaintingBean.ListBean, BaseViewHolder> {
    private ImageView item_pic;
    private ShadowLayout sl_item;

    public ExcellentPaintingAdapter(@Nullable List<ExcellentPaintingBean.ListBean> data) {
        super(R.layout.item_excellent_painting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcellentPaintingBean.ListBean item) {
        item_pic = helper.getView(R.id.item_pic);
        sl_item = helper.getView(R.id.sl_item);
        Common.glide(item_pic, item.getAiImage());
        ViewGroup.LayoutParams lp = sl_item.getLayoutParams();
        // Side is 43.96% of the screen width, truncated: 1080 gives 474. Height copies the width,
        // so the tile stays square on any screen.
        lp.width = (int) (Common.getScreenWidth(mContext) * 0.4396);
        lp.height = lp.width * 1;
        sl_item.setLayoutParams(lp);
    }
}
