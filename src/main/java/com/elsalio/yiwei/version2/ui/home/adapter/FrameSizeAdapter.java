/*
 * Lists frame sizes as width*height chips; past eight entries it folds to seven chips plus an
 * expand arrow. getItemCount, getItemViewType and onBindViewHolder all read the mOpen flag to
 * agree on which positions are data and which is an arrow. The arrow handlers flip mOpen and call
 * notifyDataSetChanged. Data taps go by position to the listener from setOnITEMClickListener, and
 * chip colours follow each bean's checked flag.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class FrameSizeAdapter extends RecyclerView.Adapter<FrameSizeAdapter.FrameSizeViewHolder> {
    private static final int TYPE_NORMAL = 0;//正常状态
    private static final int TYPE_SEE_MORE = 1;//展开状态
    private static final int TYPE_HIDE = 2;//收起状态
    private int mPosition;
    /**
     * Written only by the arrow click handlers; each write is followed by a full refresh, so count
     * and types never disagree.
     */
    private boolean mOpen = false;//标志位是否展开，true展开，false表示未展开

    private List<AiCommondityMaterialBean.FrameSizeListBean> mList = new ArrayList<>();

    public FrameSizeAdapter(List<AiCommondityMaterialBean.FrameSizeListBean> list) {
        // Keeps the caller's list reference, so later edits to that list by the caller show after
        // a notify call.
        this.mList = list;
    }

    @Override
    public FrameSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建视图
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawing_paper, parent, false);
        return new FrameSizeViewHolder(childView);
    }

    class FrameSizeViewHolder extends RecyclerView.ViewHolder {
        RoundTextView rtv_item;
        RelativeLayout rl_item;

        public FrameSizeViewHolder(View view) {
            super(view);
            rtv_item = view.findViewById(R.id.rtv_item);
            rl_item = view.findViewById(R.id.rl_item);
        }
    }

    @Override
    public void onBindViewHolder(FrameSizeViewHolder holder, final int position) {
        // Collapse arrow: only present while open, as the one row past the last size.
        if (getItemViewType(position) == TYPE_HIDE) {
            holder.rtv_item.setText(" ▲ ");//展开状态下的地步item
            //点击点击事件
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = false;
                    //更新数据集
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(position) == TYPE_SEE_MORE) {
            //如果是默认收起状态下的最后一个item 那么他的文字应该是
            holder.rtv_item.setText(" ▼ ");
            // Expanding turns the closed 8-row list into size+1 rows, for example 10 sizes become
            // 11 rows.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            // A size with width 30 and height 40 is labelled 30*40. Indexing mList by position is
            // valid because arrow rows never reach this branch.
            holder.rtv_item.setText(mList.get(position).getWidth() + "*" + mList.get(position).getHeight());
            holder.rl_item.setClickable(false);
            if (onItemClick != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position equals the mList index, since arrow rows only ever follow the
                        // data rows.
                        onItemClick.onItemClick(position);
                    }
                });
            }
            // Every style property is set in both branches because holders are reused across
            // checked and unchecked sizes.
            if (mList.get(position).isChecked()) {
                //设置背景为淡蓝色带蓝边
                holder.rtv_item.getDelegate().setBackgroundColor(Color.parseColor("#0D3D5AFE"));
                holder.rtv_item.getDelegate().setStrokeColor(Color.parseColor("#FF3D5AFE"));
                holder.rtv_item.getDelegate().setStrokeWidth(1);
                //字体深蓝
                holder.rtv_item.setTextColor(Color.parseColor("#FF3D5AFE"));
            } else {
                //设置背景为灰色
                holder.rtv_item.getDelegate().setBackgroundColor(Color.parseColor("#FFDDDDDD"));
                holder.rtv_item.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
                holder.rtv_item.getDelegate().setStrokeWidth(1);
                //字体深灰
                holder.rtv_item.setTextColor(Color.parseColor("#FF1A1A1A"));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 sizes and closed, positions 0 to 6 show sizes and 7 is the expand arrow; opened,
        // positions 0 to 9 show sizes and 10 is the collapse arrow. Eight or fewer sizes never get
        // an arrow.
        if (mList.size() <= 8) {
            //如果数据小于等于8个的时候直接显示数据，不显示更多按钮
            return TYPE_NORMAL;
        } else {
            if (mOpen) {
                if (position == mList.size()) {
                    return TYPE_HIDE;
                } else {
                    return TYPE_NORMAL;
                }
            } else {
                if (position == 7) {
                    return TYPE_SEE_MORE;
                } else {
                    return TYPE_NORMAL;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows, so no view type is ever requested for it.
        if (mList == null || mList.size() == 0) {
            return 0;
        } else if (mList.size() > 8) {
            if (mOpen) {
                return mList.size() + 1;//所有数据数量
            } else {
                return 8;//展开图标占一个数据
            }
        } else {
            return mList.size();//所有数据数量
        }
    }

    /******
     * 定义item监听接口
     *****/
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public void setOnITEMClickListener(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
