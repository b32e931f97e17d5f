/*
 * Shows preview image paths as square cells in a grid-like list. Each bind loads the image from
 * the fixed host prefix plus the item path, then sizes the image view to 45% of the screen width
 * on both sides.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonalPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the image view of the row bound last and is overwritten on every bind.
     */
    private ImageView iv_item;

    public PersonalPreviewAdapter(@Nullable List<String> data) {
        super(R.layout.item_personal_preview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        iv_item = helper.getView(R.id.iv_item);
        // The item is a relative image path that is appended to the fixed image host prefix.
        GlideApp.with(MyApplication.getContext()).load("https://images.gallery-app.example/" + item).into(iv_item);

        ViewGroup.LayoutParams layoutParam = iv_item.getLayoutParams();
        // For a square cell the width is 45% of the screen and the height equals the width, e.g. a
        // 1080 px screen gives 486 by 486 after the int cast.
        layoutParam.width = (int) (Common.getScreenWidth(mContext)*0.45);
        layoutParam.height = layoutParam.width*1;
        iv_item.setLayoutParams(layoutParam);

    }
}
