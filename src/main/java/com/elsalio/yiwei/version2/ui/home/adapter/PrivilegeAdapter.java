/*
 * Shows privilege strings as rows in which the same string is used both as the image source and as
 * the text.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrivilegeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ImageView iv_icon;

    public PrivilegeAdapter(@Nullable List<String> data) {
        super(R.layout.item_privilege, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        iv_icon = helper.getView(R.id.iv_icon);
        // The string goes to the circle-crop loader together with the default head resource and is
        // then also set as the introduction text.
        Common.glideCircleCropImage(iv_icon,item, R.mipmap.ic_default_head);
        helper.setText(R.id.tv_introduction,item);


    }
}
