/*
 * Lists all of a user's anthologies, showing each cover through Common.glide and its name in an
 * item_new_my_anthology row, with no limit on the count.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.AnthologyListByUserIdBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewAllAnthologyAdapter extends BaseQuickAdapter<AnthologyListByUserIdBean.ListBean, BaseViewHolder> {
    private ImageView mIvpic;
    public NewAllAnthologyAdapter(List<AnthologyListByUserIdBean.ListBean> data ) {
        super(R.layout.item_new_my_anthology,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnthologyListByUserIdBean.ListBean item) {
        // The field is overwritten on every bind and only ever refers to the current row's cover
        // view.
        mIvpic = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_name,item.getName());
        Common.glide(mIvpic,item.getCover());
    }
}
