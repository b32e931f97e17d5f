/*
 * Shows artist styles as square tiles with an image and a name. Each item's select flag decides
 * whether the tile shows a frame view or a shadow view, so the owner changes flags and refreshes
 * to move the selection.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.ArtistStyleBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArtistStyleAdapter extends BaseQuickAdapter<ArtistStyleBean, BaseViewHolder> {

    private RoundRelativeLayout rrl_frame, rrl_shadow;
    private RelativeLayout rl_item;
    private ImageView iv_item;

    public ArtistStyleAdapter(List<ArtistStyleBean> strings) {
        super(R.layout.item_artist_style, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArtistStyleBean item) {
        rl_item = helper.getView(R.id.rl_item);
        rrl_frame = helper.getView(R.id.rrl_frame);
        rrl_shadow = helper.getView(R.id.rrl_shadow);
        iv_item = helper.getView(R.id.iv_item);
        // A null image clears the drawable, so a reused tile does not keep the previous style's
        // picture.
        if (item.getImage() != null) {
            Common.glide(iv_item, item.getImage());
        } else {
            iv_item.setImageDrawable(null);
        }

        ViewGroup.LayoutParams params = rl_item.getLayoutParams();
        // Width is 33% of screen width, truncated, and the height is equal: a 1080 px screen gives
        // 356 by 356.
        params.width = (int) (Common.getScreenWidth(mContext) * 0.33);
        params.height = params.width * 1;
        rl_item.setLayoutParams(params);

        // For each item, exactly one of frame and shadow is visible: the frame when selected, the
        // shadow otherwise.
        if (item.isSelect()) {
            rrl_shadow.setVisibility(View.GONE);
            rrl_frame.setVisibility(View.VISIBLE);
        } else {
            rrl_shadow.setVisibility(View.VISIBLE);
            rrl_frame.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getCnName());

    }

}
