/*
 * Fills one exhibition-hall card per recommended item: cover image, view and like counts, liked or
 * unliked icon, hall name and author line. The card is sized from the screen width. Taps on the
 * author name are reported through the base adapter's child-click mechanism registered by
 * addOnClickListener.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.HomeRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionHallAdapter extends BaseQuickAdapter<HomeRecommendBean.ListBean, BaseViewHolder> {
    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public ExhibitionHallAdapter(List<HomeRecommendBean.ListBean> data) {
        super(R.layout.item_exhibition_hall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendBean.ListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);
        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        // Card width is 95% of the screen width and height is 56% of that width, so a
        // 1080-pixel-wide screen gives 1026 by 574 pixels.
        lp.width = (int) (Common.getScreenWidth(mContext) * 0.95);
        lp.height = (int) (lp.width * 0.56);
        rl_item.setLayoutParams(lp);
        Common.glide(iv_hall_cover, item.getCover());

        // The counts must be non-null because toString is called on them. The author line stays
        // blank for an empty name and is otherwise prefixed with "by ".
        helper.setText(R.id.tv_view_num, item.getViewNumber().toString())
                .setText(R.id.tv_like_num, item.getGiveLike().toString())
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_hall_name, item.getName())
                .setText(R.id.tv_author_name, item.getAuthorName().isEmpty() ? "" : ("by " + item.getAuthorName()))
                .addOnClickListener(R.id.tv_author_name);
    }
}
