/*
 * Binds followed users' published art shows into exhibition cards. On each row bind, convert loads
 * the cover and the circular author avatar. It then sizes the card and its bottom bar from the
 * screen width, and fills the view count, like count, like icon, show name and author name. Taps
 * on the author name and avatar become child clicks for the host. NewRecommendHallAdapter inflates
 * the same layout and shares these view ids.
 */
package com.elsalio.yiwei.version2.newUi.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 展会列表适配器
 */
public class NewFocusExhibitionAdapter extends BaseQuickAdapter<MyFocusReleaseArtShowBean.ListBean, BaseViewHolder> {
    /**
     * Rebound on every convert call, so each of these fields refers only to the latest row's
     * views.
     */
    private ImageView iv_hall_cover;
    private ImageView iv_author_head;
    private RelativeLayout rl_item;
    private RelativeLayout rl_bottom;

    public NewFocusExhibitionAdapter(@Nullable List<MyFocusReleaseArtShowBean.ListBean> data) {
        super(R.layout.item_new_focus_exhibition, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFocusReleaseArtShowBean.ListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        iv_author_head = helper.getView(R.id.iv_author_head);
        rl_item = helper.getView(R.id.rl_item);
        rl_bottom = helper.getView(R.id.rl_bottom);

        // 展会封面
        Common.glide(iv_hall_cover, item.getCover());
        // 作者头像
        Common.glideCircleCropImage(iv_author_head, item.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);

        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        // Width is 95% of the screen and height 56% of that: 1080 gives 1026 by 574.
        int cardWidth = (int) (Common.getScreenWidth(mContext) * 0.95);
        lp.width = cardWidth;
        lp.height = (int) (cardWidth * 0.56);
        rl_item.setLayoutParams(lp);

        ViewGroup.LayoutParams bottomLp = rl_bottom.getLayoutParams();
        bottomLp.width = cardWidth;
        // 13% of the card width just stored in lp: 1026 gives 133.
        bottomLp.height = (int) (lp.width * 0.13);
        rl_bottom.setLayoutParams(bottomLp);

        // The counts are converted with toString, so the bean must supply both. A true
        // getGiveLikeType shows ic_hall_liked, otherwise ic_hall_like. The name and author fall
        // back to "" when StringUtils.isEmpty rejects them.
        helper.setText(R.id.tv_view_num, item.getViewNumber().toString())
                .setText(R.id.tv_like_num, item.getGiveLike().toString())
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name, StringUtils.isEmpty(item.getName()) ? "" : item.getName())
                .setText(R.id.tv_item_author, StringUtils.isEmpty(item.getAuthorName()) ? "" : item.getAuthorName())
                .addOnClickListener(R.id.tv_item_author)
                .addOnClickListener(R.id.iv_author_head);
    }


}
