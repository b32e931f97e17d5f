/*
 * Binds open VR video entries to square cards with a cover image and a name. Unlike its sibling
 * adapters, it loads the cover through GlideApp directly, so it can set its own fallback image.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewExhibitionVrVideoAdapter extends BaseQuickAdapter<UserOpenVrVideoByTypeBean.ListBean, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public NewExhibitionVrVideoAdapter(List<UserOpenVrVideoByTypeBean.ListBean> list) {
        super(R.layout.item_new_exhibition_vr_video, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserOpenVrVideoByTypeBean.ListBean item) {
        iv_hall_cover = holder.getView(R.id.iv_hall_cover);
        rl_item = holder.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // Sizes the card to a square 45% of screen width, truncated to whole pixels; a 1080-pixel
        // screen gives 486×486.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = layoutParams.width * 1;
        rl_item.setLayoutParams(layoutParams);
        // The landscape default picture is shown while the cover loads and stays if the load
        // fails, so the card is never left empty.
        GlideApp.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.default_pic_landscape)
                .error(R.mipmap.default_pic_landscape)
                .into(iv_hall_cover);
        holder.setText(R.id.tv_item_name, item.getName());
    }

}
