/*
 * Shows a user's anthologies from their public introduction, each as a cover and name in an
 * item_new_my_anthology row. Unless the "more" mode chosen at construction is on, it shows no more
 * than four.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewAnthologyAdapter extends BaseQuickAdapter<UserOpenPersonalIntroductionBean.UserAnthologyListBean, BaseViewHolder> {
    private ImageView mIvpic;
    /**
     * Fixed by the constructor and never changed afterwards, so the cap applies for the adapter's
     * whole life.
     */
    private boolean mIsMore;

    public NewAnthologyAdapter(List<UserOpenPersonalIntroductionBean.UserAnthologyListBean> data, boolean isMore) {
        super(R.layout.item_new_my_anthology, data);
        mIsMore = isMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOpenPersonalIntroductionBean.UserAnthologyListBean item) {
        mIvpic = helper.getView(R.id.iv_cover);
        helper.setText(R.id.tv_name, item.getName());
        Common.glide(mIvpic, item.getCover());
    }

    @Override
    public int getItemCount() {
        if(mIsMore){
            return super.getItemCount();
        }
        // Collapsed mode returns the smaller of the data size and four: six anthologies show four,
        // and two show two.
        return super.getItemCount() <= 4 ? super.getItemCount() : 4;
    }
}
