/*
 * Binds product entries to the pages of a banner carousel. onCreateHolder inflates one page and
 * wraps it in ProductsBannerViewHolder, which looks up its five views once; onBindView then fills
 * those views from a ProductBean. The product's style code picks one text color for all three
 * lines plus a matching background and diamond image, while the expiration time and the remark
 * fill the date and intro lines.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AllProductsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductsBannerAdapter extends BannerAdapter<AllProductsBean.ProductBean, ProductsBannerAdapter.ProductsBannerViewHolder> {
        /**
         * The list is handed to the banner base class, which calls onBindView once per page with
         * the matching bean.
         */
        public ProductsBannerAdapter(List<AllProductsBean.ProductBean> dataList) {
            super(dataList);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public ProductsBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the banner's RecyclerView attaches the page
            // itself; passing the parent still lets the layout's own size parameters apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products_banner, parent, false);
            return new ProductsBannerViewHolder(view);
        }

        @Override
        public void onBindView(ProductsBannerViewHolder holder, AllProductsBean.ProductBean data, int position, int size) {

            holder.tv_product_name.setText(data.getName());

            // Only style codes 3, 4 and 5 change colors and images. Each branch gives the name,
            // intro and date lines one shared color and sets the background and diamond images
            // from the same color set.
            if (data.getStyle()==3){
                holder.tv_product_name.setTextColor(Color.parseColor("#596FA5"));
                holder.tv_product_introduce.setTextColor(Color.parseColor("#596FA5"));
                holder.tv_indate.setTextColor(Color.parseColor("#596FA5"));
                holder.iv_bg.setImageResource(R.mipmap.bg_new_products_blue);
                holder.iv_diamond.setImageResource(R.mipmap.ic_diamond_blue);
            }else if(data.getStyle()==4){
                holder.tv_product_name.setTextColor(Color.parseColor("#673A17"));
                holder.tv_product_introduce.setTextColor(Color.parseColor("#673A17"));
                holder.tv_indate.setTextColor(Color.parseColor("#673A17"));
                holder.iv_bg.setImageResource(R.mipmap.bg_new_products_yellow);
                holder.iv_diamond.setImageResource(R.mipmap.ic_diamond_yellow);
            }else if(data.getStyle()==5){
                holder.tv_product_name.setTextColor(Color.parseColor("#E6C9AD"));
                holder.tv_product_introduce.setTextColor(Color.parseColor("#E6C9AD"));
                holder.tv_indate.setTextColor(Color.parseColor("#E6C9AD"));
                holder.iv_bg.setImageResource(R.mipmap.bg_new_products_black);
                holder.iv_diamond.setImageResource(R.mipmap.ic_diamond_black);
            }
            // The date line is written only when an expiration time exists: the value is turned
            // into a string, formatted by Common.dateFormat and prefixed with the fixed label.
            if (data.getExpirationTime()!=null){
                holder.tv_indate.setText("有限期至"
                        +Common.dateFormat(String.valueOf(data.getExpirationTime())));
            }
            holder.tv_product_introduce.setText(data.getRemark());

        }

        class ProductsBannerViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv_bg;
            private ImageView iv_diamond;
            private TextView tv_product_name;
            private TextView tv_indate;
            private TextView tv_product_introduce;

            /**
             * Each view is looked up once per created page and kept in a field, so binding needs
             * no further findViewById calls.
             */
            public ProductsBannerViewHolder(View view) {
                super(view);
                iv_bg = view.findViewById(R.id.iv_bg);
                iv_diamond = view.findViewById(R.id.iv_diamond);
                tv_product_name = view.findViewById(R.id.tv_product_name);
                tv_indate = view.findViewById(R.id.tv_indate);
                tv_product_introduce = view.findViewById(R.id.tv_product_introduce);
            }
        }


    }
