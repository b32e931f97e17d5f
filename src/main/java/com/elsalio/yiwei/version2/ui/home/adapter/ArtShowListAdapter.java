/*
 * Lists art shows as square tiles with a cover, view and like counts, a name and an author. Taps
 * on the author text reach the caller through the adapter's child-click listener.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.ArtShowListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArtShowListAdapter extends BaseQuickAdapter<ArtShowListBean.ListBean, BaseViewHolder> {

    private RelativeLayout rl_item;
    private ImageView iv_hall_cover;

    public ArtShowListAdapter(List<ArtShowListBean.ListBean> strings) {
        super(R.layout.item_art_show_list, strings);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, final ArtShowListBean.ListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);

        ViewGroup.LayoutParams params = rl_item.getLayoutParams();
        // Tile width is 45% of screen width, truncated, and the height equals the width: a 1080 px
        // screen gives 486 by 486.
        params.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        params.height = params.width * 1;
        rl_item.setLayoutParams(params);

        Common.glide(iv_hall_cover, item.getCover());

        helper.setText(R.id.tv_view_num, item.getViewNumber().toString())//播放量
                .setText(R.id.tv_like_num, item.getGiveLike().toString())//点赞量
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)

                .setText(R.id.tv_item_name, item.getName())//作品名
                .setText(R.id.tv_item_author, item.getAuthorName().isEmpty() ? "" : "by " + item.getAuthorName())//作者
                .addOnClickListener(R.id.tv_item_author);//点击事件

    }

}
