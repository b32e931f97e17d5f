/*
 * Binds PaintingListBean items into item_exhibition_painting cells and loads either a video cover
 * or a painting image, depending on the item's video flag. Taps on the delete button and on the
 * whole cell reach the owner as child clicks. delete removes an item from the adapter data and
 * refreshes the rows that follow it.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.exhibition.entity.PaintingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionPaintingAdapter extends BaseQuickAdapter<PaintingListBean,BaseViewHolder> {
    private ImageView item_pic;
    private RelativeLayout item_rl;
    List<PaintingListBean> mData = new ArrayList<>();
    private BaseViewHolder baseViewHolder = null;
    private ImageView item_delete;

    /**
     * Also keeps the given list in mData; the other constructor leaves mData as an empty list.
     */
    public ExhibitionPaintingAdapter(int layoutResId, List<PaintingListBean> data) {
        super(R.layout.item_exhibition_painting, data);
        mData = data;
    }


    public ExhibitionPaintingAdapter(List<PaintingListBean> data) {
        super(R.layout.item_exhibition_painting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaintingListBean item) {
        item_pic = helper.getView(R.id.item_pic);
        item_rl = helper.getView(R.id.item_rl);

        if(item.getIsVideo()){
            //视频
            if(item.getPainting() != null) {
                // Both addresses get "https:" prepended, so the stored value has to be scheme-less
                // and start with "//". When there is no painting, nothing is loaded and the cell
                // keeps its previous image.
                GlideApp.with(MyApplication.getContext()).load("https:" + item.getPainting().getVideoCover()).into(item_pic);
            }
        }else {
            if(item.getPainting() != null) {
                GlideApp.with(MyApplication.getContext()).load("https:" + item.getPainting().getUrl()).into(item_pic);
            }
        }


        helper.addOnClickListener(R.id.item_delete)
                .addOnClickListener(R.id.item_rl)
        ;
        // Overwritten on each bind, so getViewHolderPainting returns the most recently bound
        // holder rather than the holder for any particular position.
        baseViewHolder = helper;
    }
    public BaseViewHolder getViewHolderPainting(){
        return baseViewHolder;
    }

    public void delete(int position) {
        try {
            // Indexes that are out of range or NO_POSITION are ignored, and any exception is
            // printed and swallowed.
            if (position != RecyclerView.NO_POSITION && getData().size() > position) {
                getData().remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getData().size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
