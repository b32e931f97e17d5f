/*
 * Shows one aspect-ratio choice per list string. Each string is a short code naming the first
 * number of a ratio, and convert maps it to a rectangle icon and a ratio label.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CutImageSizeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ImageView iv_rectangle;
    private TextView tv_size;

    public CutImageSizeAdapter(List<String> data) {
        super(R.layout.item_cut_image_size, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        iv_rectangle = helper.getView(R.id.iv_rectangle);
        tv_size = helper.getView(R.id.tv_size);
        // Codes are compared exactly with equals, so "3" gives 3:4, "4" gives 4:3, "9" gives 9:16
        // and "16" gives 16:9. A padded code such as " 3" matches none of them.
        if (item.equals("3")) {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_3_4);
            tv_size.setText("3:4");
        } else if (item.equals("1")) {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_1_1);
            tv_size.setText("1:1");
        } else if (item.equals("9")) {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_9_16);
            tv_size.setText("9:16");
        } else if (item.equals("4")) {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_4_3);
            tv_size.setText("4:3");
        } else if (item.equals("16")) {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_16_9);
            tv_size.setText("16:9");
        }else {
            iv_rectangle.setImageResource(R.mipmap.ic_rectangle_3_4);
            tv_size.setText("3:4");
        }
    }
}
