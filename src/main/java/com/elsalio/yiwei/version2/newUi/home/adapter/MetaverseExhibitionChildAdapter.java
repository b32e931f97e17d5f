/*
 * Binds metaverse exhibition records into cards with a cover, an author avatar, a title and an
 * author line. On each row bind, convert first sizes the card from the screen width, then sizes
 * the bottom bar from the card's new width, loads both images and sets the texts. Taps on the
 * author name and avatar are registered as child clicks for the host to handle. The view fields
 * are overwritten on every convert call.
 */
package com.elsalio.yiwei.version2.newUi.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.newUi.home.bean.MetaverseResponseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.List;

public class MetaverseExhibitionChildAdapter extends BaseQuickAdapter<MetaverseResponseBean.RecordsBean, BaseViewHolder> {
    /**
     * Like the other view fields, this points at the last bound row only and is not used outside
     * convert.
     */
    private ImageView iv_hall_cover;
    private ImageView iv_author_head;
    private RelativeLayout rl_item;
    private RelativeLayout rl_bottom;
    private ShadowLayout sl_pic;

    public MetaverseExhibitionChildAdapter(@Nullable List<MetaverseResponseBean.RecordsBean> data) {
        super(R.layout.item_metaverse_exhibition_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MetaverseResponseBean.RecordsBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        iv_author_head = helper.getView(R.id.iv_author_head);
        rl_item = helper.getView(R.id.rl_item);
        rl_bottom = helper.getView(R.id.rl_bottom);
        sl_pic = helper.getView(R.id.sl_pic);

        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        // 95% of the screen width, truncated; height is 56% of it: 1080 gives a 1026 by 574 card.
        int cardWidth = (int) (Common.getScreenWidth(mContext) * 0.95);
        lp.width = cardWidth;
        lp.height = (int) (cardWidth * 0.56);
        rl_item.setLayoutParams(lp);

        ViewGroup.LayoutParams bottomLp = rl_bottom.getLayoutParams();
        bottomLp.width = cardWidth;
        // Reads lp.width, which was set to cardWidth just above, so the bar is 13% of the card:
        // 1026 gives 133. Sizing rl_item first is what lets this use the new width.
        bottomLp.height = (int) (lp.width * 0.13);
        rl_bottom.setLayoutParams(bottomLp);
        Common.glideCircleCropImage(iv_author_head, item.getHeadPortrait(), R.mipmap.ic_default_head);


        // 作品图片
        GlideApp.with(mContext)
                .load(item.getCover())
                .into(iv_hall_cover);

        // An empty nickname is shown as 未知作者 (unknown author) instead of a blank line.
        helper.setText(R.id.tv_hall_name, item.getName())
                .setText(R.id.tv_item_author, item.getNickName().isEmpty() ? "未知作者" : item.getNickName())
                .addOnClickListener(R.id.tv_item_author)
                .addOnClickListener(R.id.iv_author_head);

    }
}
