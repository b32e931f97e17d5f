/*
 * Binds 3D painting hall entries to square cards that show a cover, view and like counts, a like
 * icon, a title and an author line. Each call to convert first sizes the card to a screen-relative
 * square, then loads the cover and fills the text.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewExhibitionAdapter extends BaseQuickAdapter<MyThreeDPaintingBeanV2.ListDTO, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public NewExhibitionAdapter(List<MyThreeDPaintingBeanV2.ListDTO> list) {
        super(R.layout.item_new_exhibition, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyThreeDPaintingBeanV2.ListDTO item) {
        iv_hall_cover = holder.getView(R.id.iv_hall_cover);
        rl_item = holder.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // The card is a square 45% of screen width, so two cards fit side by side with room to
        // spare; a 720-pixel screen gives 324×324.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = layoutParams.width * 1;
        rl_item.setLayoutParams(layoutParams);
        Common.glide(iv_hall_cover, item.getCover());
        // Counts are shown raw via toString, without unit formatting.
        holder.setText(R.id.tv_view_num, item.getViewNumber().toString())//浏览数
                .setText(R.id.tv_like_num, item.getGiveLike().toString())//点赞数
                .setImageResource(R.id.iv_hall_like, item.getGiveLikeType() ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)//点赞图标
                .setText(R.id.tv_item_name, item.getName())//标题
                .setText(R.id.tv_item_author, item.getAuthorName().isEmpty() ? "" : "by " + item.getAuthorName());
    }
}
