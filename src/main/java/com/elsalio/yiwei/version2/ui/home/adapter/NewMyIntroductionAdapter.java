/*
 * Lists publications in item_new_my_introduction with a name and a cover. All of them are shown
 * when the more flag is set, and at most four otherwise.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenPersonalIntroductionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewMyIntroductionAdapter extends BaseQuickAdapter<UserOpenPersonalIntroductionBean.PublicationsListBean, BaseViewHolder> {
    private ImageView mIvpic;
    private boolean mIsMore;
    public NewMyIntroductionAdapter(List<UserOpenPersonalIntroductionBean.PublicationsListBean> data,boolean isMore) {
        super(R.layout.item_new_my_introduction,data);
        mIsMore = isMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOpenPersonalIntroductionBean.PublicationsListBean item) {
        // The field is overwritten on each bind and only holds the last bound row's cover view.
        mIvpic = helper.getView(R.id.iv_cover);
        // The cover is disabled on every bind, before its image is loaded.
        mIvpic.setEnabled(false);
        helper.setText(R.id.tv_name,item.getName());

        // The landscape default picture resource is passed to the shared loading helper together
        // with the cover URL.
        Common.glide(mIvpic,item.getCover(),R.mipmap.default_pic_landscape);

    }

    /**
     * Example: 7 publications report 7 when mIsMore is true and 4 when it is false; 2 publications
     * report 2 either way.
     */
    @Override
    public int getItemCount() {
        if ( mIsMore) {
            return super.getItemCount();
        } else {
            /**
             * 如果数量不超过4条，就显示原来的条数，大于就只显示4条
             */
            return super.getItemCount() <=4 ? super.getItemCount() : 4 ;
        }
    }
}
