/*
 * Shows picked media items in a grid, with one extra add tile at the end while there are fewer
 * than selectMax items. Each picture row works out which file to show from the item's cut and
 * compress flags, loads it with Glide, and sets up click, long click and a checkbox. Checking or
 * unchecking a row updates one counter shared by all rows, stores it on the item and posts the
 * item as a sticky EventBus event. delete keeps that counter in step when a checked item is
 * removed, and the add tile calls openPicture on the click listener.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.entity.ArtWorkChoose;
import com.elsalio.yiwei.ui.exhibition.listener.OnItemLongClickListener;
import com.elsalio.yiwei.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArtWorksGridAdapter extends RecyclerView.Adapter<ArtWorksGridAdapter.ViewHolder> {




    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * View types returned by getItemViewType: TYPE_CAMERA marks the trailing add tile and
     * TYPE_PICTURE marks every media row.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";

    private final LayoutInflater mInflater;
    /**
     * The adapter's own copy, filled from the constructor's list, so later changes to the caller's
     * list are not seen here.
     */
    private final List<ArtWorkChoose> list = new ArrayList<>();
    private int selectMax = 9;//最多选多少张图片
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 删除
     *
     * @param position
     */
    public void delete(int position) {
        // Removes a row and lowers the shared counter if that row was checked. The range change
        // makes the following rows rebind and pick up their new positions. An index that is out of
        // range or NO_POSITION is ignored, and any exception is printed and swallowed.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                if (list.get(position).isChecked()) {
                    selectedNum--;
                }
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ArtWorkChoose> getData() {
        return list == null
                ? new ArrayList<ArtWorkChoose>()
                : list;
    }

    public void remove(int position) {
        // Removes from the list only, with no adapter notification and no counter change, so the
        // caller has to refresh the view.
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items this returns 4, and the fourth row is the add tile. With 9
        // items it returns 9 and the tile is gone.
        if (list.size() < selectMax) {
            return list.size() + 1;//额外一项用于添加按钮
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public ArtWorksGridAdapter(Context context, List<ArtWorkChoose> list) {
        mInflater = LayoutInflater.from(context);
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_artworks_grid, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 判断是否是最后一位，显示不同的item
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // True only for the position just after the last item, and getItemCount provides that
        // position only while the list is below selectMax.
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    /**
     * Shared across all rows. Deleting a checked item lowers it.
     */
    private int selectedNum = 0;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.ic_add_image);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener!=null){
                        mItemClickListener.openPicture();
                    }
                }
            });
            holder.cbArtwroks.setVisibility(View.INVISIBLE);
        } else {
            holder.cbArtwroks.setVisibility(View.VISIBLE);
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // A cut item that is not compressed shows its cut file, any compressed item shows its
            // compressed file, and any other item shows its original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Reads the compressed file's size from disk on each bind and reports it in whole
                // kilobytes, using integer division.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::true");
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // Only audio items make the duration label visible here. Other items get the video
            // icon and keep the label's current visibility.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ps_ic_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ps_ic_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            if (chooseModel == PictureMimeType.ofAudio()) {
                // 音频内容
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // 图片加载
                Object model;
                // Content-scheme paths of items that were neither cut nor compressed go to Glide
                // as a Uri; every other path is loaded as a string.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    model = Uri.parse(path);
                } else {
                    model = path;
                }
                Glide.with(holder.itemView.getContext())
                        .load(model)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time, so it stays correct after rows above
                    // this one have been removed.
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    return true;
                });
            }
            // Keeps this holder from being reused for other positions. The listener is then
            // cleared so that restoring the saved state below does not fire the handler and move
            // the counter.
            holder.setIsRecyclable(false);
            holder.cbArtwroks.setOnCheckedChangeListener(null);
            if(list.get(position).isChecked()){
                holder.cbArtwroks.setChecked(true);
            }else {
                holder.cbArtwroks.setChecked(false);
            }
            holder.cbArtwroks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uses the position captured at bind time; the range change in delete rebinds
                    // later rows, which refreshes the captured value. For example, checking two
                    // rows brings the counter to 2, and each row stores the count at that moment.
                    // Unchecking the first row drops the counter to 1, and that value is stored on
                    // the unchecked item.
                    list.get(position).setChecked(isChecked);
                    if(isChecked){
                        ToastUtil.show("已选择 "+list.get(position).getName());
                        selectedNum ++;
                        list.get(position).setSelectedNum(selectedNum);
                        list.get(position).setSelected(true);
                        // Posted as a sticky event, so the latest item stays available to
                        // subscribers that register later.
                        EventBus.getDefault().postSticky(list.get(position));
                        Log.d("ArtWAdapter","已经选择图片数量"+selectedNum);

                    }else {
                        selectedNum --;
                        list.get(position).setSelectedNum(selectedNum);
                        list.get(position).setSelected(false);
                        EventBus.getDefault().postSticky(list.get(position));

                        Log.d("ArtWAdapter","选择图片数量"+selectedNum);
                        Log.d("ArtWAdapter","ArtWorksBean选择图片数量"+list.get(position).getSelectedNum());
                    }
                }
            });

        }
    }

    /**
     * Holds the image, checkbox and duration label of one grid cell. The add tile uses the same
     * layout with the checkbox hidden.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tvDuration;
        CheckBox cbArtwroks;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_artworks);
            cbArtwroks=view.findViewById(R.id.cb_artworks);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    private OnItemClickListener mItemClickListener;

    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }


    /**
     * onItemClick serves picture rows and receives the adapter position at click time; openPicture
     * serves the add tile.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
        //添加拍照回调
        void openPicture();
    }

    private onAddPicClickListener mOnAddPicClickListener;

}
