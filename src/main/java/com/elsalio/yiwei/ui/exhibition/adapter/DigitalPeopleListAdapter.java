/*
 * Binds each exhibition painting to a numbered grid cell: convert fills the thumbnail, a selected
 * overlay, a painting-or-video badge and a sequence number, and registers the cell's painting area
 * as a child click target. The number comes from the adapter position with header rows removed.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DigitalPeopleListAdapter extends BaseQuickAdapter<ExhibitionPaintingBean, BaseViewHolder> {

    private ImageView item_iv_pic;
    private ImageView item_iv_sub;
    private RoundRelativeLayout rrl_selected;
    private RoundTextView tv_mark_num;
    int position;

    public DigitalPeopleListAdapter(List<ExhibitionPaintingBean> data) {
        super(R.layout.item_painting_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionPaintingBean item) {
        item_iv_pic = helper.getView(R.id.item_iv_pic);
        item_iv_sub = helper.getView(R.id.item_iv_sub);

        rrl_selected = helper.getView(R.id.rrl_selected);
        tv_mark_num = helper.getView(R.id.tv_mark_num);
        // Subtracting the header rows gives the item's index in the data list, so the first data
        // row gets index 0 and shows mark "1".
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Keeps this holder out of the recycle pool, so the overlay visibility and text size set
        // here are not carried over to another item.
        helper.setIsRecyclable(false);
        if (item.getPainting().isSelected()) {
            rrl_selected.setVisibility(View.VISIBLE);
        } else {
            rrl_selected.setVisibility(View.GONE);
        }
        GlideApp.with(MyApplication.getContext()).setDefaultRequestOptions(new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_pic_landscape)
                .placeholder(R.mipmap.home_3de_defaultcover)
                .fallback(R.mipmap.home_3de_defaultcover)
                .fitCenter())
                .load("https:" + item.getPainting().getUrl()).into(item_iv_pic);
        int resId = R.mipmap.ic_exhibition_painting;
        // Types 2 and 6 get the video badge, and every other type keeps the painting badge.
        if (item.getPainting().getType() == 2 || item.getPainting().getType() == 6) {
            resId = R.mipmap.ic_exhibition_video;
        }
        helper.setImageResource(R.id.item_iv_sub, resId)
                .setText(R.id.tv_mark_num, position + 1 + "")
                .addOnClickListener(R.id.item_rl_painting);
        // Positions above 98 show a mark of 100 or more, so the three-digit number is drawn
        // smaller. For example, position 99 shows "100" at size 8, while position 98 shows "99" at
        // size 10.
        if (position > 98) {
            tv_mark_num.setTextSize(8);
        } else {
            tv_mark_num.setTextSize(10);
        }
    }

    /**
     * Keeps the index from the last type lookup.
     */
    @Override
    public int getItemViewType(int position) {
        this.position = position;
        return super.getItemViewType(position);
    }
}
