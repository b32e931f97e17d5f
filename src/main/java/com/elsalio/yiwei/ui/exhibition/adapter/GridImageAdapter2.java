/*
 * Shows a LocalMedia list as thumbnails, each with a delete mark and, for video, a duration. One
 * trailing add tile sits at position list.size() while the list is shorter than selectMax.
 * getItemCount and getItemViewType decide together whether that tile exists. The delete mark
 * removes from the very list passed to setList, so a caller holding that list or reading getData
 * sees the removal. Taps on a thumbnail go to OnItemClickListener, and taps on the add tile go to
 * onAddPicClickListener.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked media with a delete mark on each, ending with an add tile while fewer than
 * selectMax items are held. The add tile calls onAddPicClickListener.
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<GridImageAdapter2.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * View type of the add tile; TYPE_PICTURE is a media item. Both types inflate the same layout
     * and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Default cap used by the two-argument constructor, so the grid holds up to 9 media before the
     * add tile disappears.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public GridImageAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener, int selectMax) {
        this(context, mOnAddPicClickListener);
        this.selectMax = selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the given list itself, so the caller's list and the grid stay the same object.
     */
    public void setList(List<LocalMedia> list) {
        // A null argument becomes an empty list, so the size calls elsewhere never meet null. The
        // adapter is not notified here.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Removes without notifying; the caller notifies.
     */
    public void remove(int position) {
        // Positions outside the list are ignored silently.
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 items there are 4 rows, the last being the add tile.
        // With 9 items there are 9 rows and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra row.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image2, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            // The listener is set on every bind because a holder can be reused between the tile
            // and media rows.
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE hides the delete mark but keeps its space in the layout.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            return;
        }
        // The delete mark is made visible again because a recycled holder may last have been bound
        // as the add tile.
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(view -> {
            // The position is read at click time, not taken from bind time, because earlier
            // removals shift the rows. The NO_POSITION and size checks skip a click on a row that
            // is already leaving.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && list.size() > index) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows from index onward so each one picks up its new position.
                notifyItemRangeChanged(index, list.size());
            }
        });
        LocalMedia media = list.get(position);
        String path;
        // A cut that was also compressed uses the compressed path. Otherwise the order is cut
        // path, then compressed path, then the original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // The duration text is set even when the view is hidden.
        holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        Object model = PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path;
        Glide.with(holder.itemView.getContext())
                .load(model)
                .centerCrop()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mImg);
        holder.mImg.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the holder's position at tap time, not at bind time.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Looks up the three child views once per holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
