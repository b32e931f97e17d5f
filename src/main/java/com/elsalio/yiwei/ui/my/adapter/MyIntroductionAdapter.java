/*
 * Lists publications with a name, a disabled cover image, a divider, and an ExpandableTextView
 * holding the introduction.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.MyIntroductionBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class MyIntroductionAdapter extends BaseQuickAdapter<MyIntroductionBean.PublicationsListBean, BaseViewHolder> {


    private ImageView mIvpic;
    private ExpandableTextView mTvContent;
    private double bili;

    public MyIntroductionAdapter(List<MyIntroductionBean.PublicationsListBean> data) {
        super(R.layout.item_myintroduction,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntroductionBean.PublicationsListBean item) {
        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvpic.setEnabled(false);
        helper.setText(R.id.item_tv_name,item.getName())
                .setGone(R.id.item_vw,1!=helper.getAdapterPosition());
        Common.glideWH(mIvpic,item.getCover());

        mTvContent = helper.getView(R.id.item_tv_content);
        // The second argument is the value returned by BaseQuickAdapter.getParentPosition for this
        // item.
        mTvContent.setText(item.getIntroduction(),getParentPosition(item));


    }
}
