/*
 * Shows MaterialBean entries either as a list of named images or as a grid of fixed swatches,
 * depending on layoutViewType. That value is returned as the view type for every position, so
 * onCreateViewHolder picks the grid layout when it is TYPE_GRID. Image taps are passed to the
 * registered listener with the row position.
 */
package com.elsalio.yiwei.ui.exhibition.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ExhibitAdapter extends RecyclerView.Adapter<ExhibitAdapter.ViewHolder> {
    private List<MaterialBean> data;
    /**
     * Starts in list mode. setLayoutViewType only stores the new mode, so rows that already exist
     * keep their layout until the adapter is refreshed.
     */
    private int layoutViewType=ExhibitActivity.TYPE_LIST;
    public ExhibitAdapter(List<MaterialBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exhibit_material, parent, false);
        // The list layout is inflated first and replaced only for TYPE_GRID, so any other value
        // falls back to the list layout.
        if(viewType==ExhibitActivity.TYPE_GRID){
            view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exhibit_material_grid, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(layoutViewType==ExhibitActivity.TYPE_LIST){
            Glide.with(MyApplication.getContext()).load(data.get(position).getUrl()).into(holder.imageView);
            holder.tv_item_material_name.setText(data.get(position).getName());
        }else {
            // Grid mode does not read the bean contents. Position 0 shows ic_none, position 1
            // shows the color picker icon, and every later position shows the black20 color.
            if(position==0){
                holder.imageView.setImageResource(R.mipmap.ic_none);
            }else if(position==1){
                holder.imageView.setImageResource(R.mipmap.ic_color_picker);
            }else {
                holder.imageView.setImageResource(R.color.black20);
            }
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called without a null check, so it has to be set before any
                // image can be tapped. The position passed is the one captured at bind time.
                mOnItemClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return layoutViewType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tv_item_material_name;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.iv_item_material);
            tv_item_material_name=itemView.findViewById(R.id.tv_item_material_name);
        }
    }

    public void setLayoutViewType(int type) {
        this.layoutViewType = type;
    }
    public int getLayoutViewType() {
        return layoutViewType;
    }
    public interface onItemClickListener {

        void onClick(View view, int position);

    }

    private onItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }
}
