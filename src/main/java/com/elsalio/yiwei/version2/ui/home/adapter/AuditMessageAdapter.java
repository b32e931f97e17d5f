package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elsalio.yiwei.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one audit message string per row into the content text. Each holder is marked
 * non-recyclable, so every row keeps its own view.
 */
public class AuditMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private ImageView iv_cover;

    public AuditMessageAdapter(List<String> strings) {
        super(R.layout.item_audit_message, strings);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        iv_cover = helper.getView(R.id.iv_cover);
        helper.setIsRecyclable(false);//禁止复用item


        helper.setText(R.id.tv_content, item);

    }


}
