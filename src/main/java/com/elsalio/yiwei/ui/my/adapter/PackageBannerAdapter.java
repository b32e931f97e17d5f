/*
 * Supplies pages to a Banner from BuydataBean entries. onCreateHolder inflates item_package_banner
 * into a holder that caches its views once. onBindView then writes the title, remark, price and
 * recommendation. A style value of 3, 4 or 5 picks the background picture and the buy button's
 * look.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.BuydataBean;
import com.elsalio.yiwei.util.Common;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PackageBannerAdapter extends BannerAdapter<BuydataBean, PackageBannerAdapter.PackageBannerViewHolder> {

    public PackageBannerAdapter(List<BuydataBean> mDatas) {
        super(mDatas);
    }

    @Override
    public PackageBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_package_banner, parent, false);
        return new PackageBannerViewHolder(view);
    }

    @Override
    public void onBindView(PackageBannerViewHolder holder, BuydataBean data, int position, int size) {
        holder.item_title.setText(data.getName());
        // Any style other than 3, 4 or 5 leaves the picture, button background and button text
        // color as they were on this holder.
        switch (data.getStyle()) {
            case 3:
                holder.item_pic.setImageResource(R.mipmap.bg_package_banner3);
                holder.tv_buy.setBackgroundResource(R.drawable.box_shape_white_2dp);
                holder.tv_buy.setTextColor(Color.parseColor("#EC8E02"));
                break;
            case 4:
                holder.item_pic.setImageResource(R.mipmap.bg_package_banner2);
                holder.tv_buy.setBackgroundResource(R.drawable.box_shape_white_2dp);
                holder.tv_buy.setTextColor(Color.parseColor("#4B49F2"));
                break;
            case 5:
                holder.item_pic.setImageResource(R.mipmap.bg_package_banner1);
                holder.tv_buy.setBackgroundResource(R.drawable.bg_focus_blue);
                holder.tv_buy.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
        holder.tv_fit.setText(data.getRemark());
        // Money is divided by 100 before formatting, e.g. 9900 becomes 99.0 and is passed to
        // Common.DeleteDoubleZero2.
        holder.item_price.setText(Common.DeleteDoubleZero2(data.getMoney() / 100.00));
        holder.tv_explain.setText(data.getRecommend());
    }

    /**
     * Looks up each child view once at creation so onBindView can set them directly.
     */
    class PackageBannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView item_pic;
        private TextView item_title, tv_fit, item_price, tv_explain, tv_buy;

        public PackageBannerViewHolder(View itemView) {
            super(itemView);
            item_pic = itemView.findViewById(R.id.item_pic);
            item_title = itemView.findViewById(R.id.item_title);
            tv_fit = itemView.findViewById(R.id.tv_fit);
            item_price = itemView.findViewById(R.id.item_price);
            tv_explain = itemView.findViewById(R.id.tv_explain);
            tv_buy = itemView.findViewById(R.id.tv_buy);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
