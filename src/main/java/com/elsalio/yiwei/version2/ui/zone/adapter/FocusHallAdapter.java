/*
 * Shows halls released by followed users as cover cards, each sized from the screen width. A card
 * shows view and like counts, a filled or empty like icon, the hall name and an author line. Only
 * the author text is registered as a child click for the host screen.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.zone.bean.MyFocusReleaseArtShowBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FocusHallAdapter extends BaseQuickAdapter<MyFocusReleaseArtShowBean.ListBean, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public FocusHallAdapter(List<MyFocusReleaseArtShowBean.ListBean> datas) {
        super(R.layout.item_focus_hall, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFocusReleaseArtShowBean.ListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);
        Common.glide(iv_hall_cover, item.getCover());
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // Cards span 90% of the screen with a 0.56 height ratio, e.g. a 1080 px screen gives 972
        // px by 544 px (544.32 truncated).
        int mWidth1 = (int) (Common.getScreenWidth(mContext) * 0.9);
        int mHeight1 = (int) (mWidth1 * 0.56);
        layoutParams.width = mWidth1;
        layoutParams.height = mHeight1;
        rl_item.setLayoutParams(layoutParams);

        // View and like counts are converted with toString, so both must be non-null. An empty
        // author name leaves the author line blank; otherwise it reads "by <name>".
        helper
                .setText(R.id.tv_view_num, item.getViewNumber().toString())
                .setText(R.id.tv_like_num, item.getGiveLike().toString())
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_item_author, item.getAuthorName().isEmpty() ? "" : "by " + item.getAuthorName())
                .addOnClickListener(R.id.tv_item_author);
    }

}
