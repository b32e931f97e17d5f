/*
 * Shows organization artists as a checkable list, each row with the nickname and a checked or
 * unchecked icon. The icon follows whatever select flag the bean holds when the row is bound, so
 * selection state lives in the data list, not in the views.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArtistListAdapter extends BaseQuickAdapter<OrganizationArtistBean.OrganizationListBean, BaseViewHolder> {
    private ImageView iv_check;

    public ArtistListAdapter(List<OrganizationArtistBean.OrganizationListBean> datas) {
        super(R.layout.item_artsit_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationArtistBean.OrganizationListBean item) {
        iv_check = helper.getView(R.id.iv_check);
        // A non-recyclable holder is not handed to another item, so a check icon cannot carry over
        // between rows.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_name, item.getNickName());
        if (item.isSelect()) {
            iv_check.setImageResource(R.mipmap.ic_artist_checked);
        } else {
            iv_check.setImageResource(R.mipmap.ic_artist_check);
        }

    }
}
