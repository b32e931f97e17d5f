/*
 * Shows recommended users from RecommendUserBean.ListDTO as item_personnel_file rows. Each row
 * loads the user's head portrait through Common.glide with a default cover resource and shows the
 * user's label text.
 */
package com.elsalio.yiwei.ui.work.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.RecommendUserBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonnelFileAdapter extends BaseQuickAdapter<RecommendUserBean.ListDTO, BaseViewHolder> {

    /**
     * Holds only the row bound most recently, because every convert call reassigns it.
     */
    private ImageView iv_pic;

    /**
     * The layoutResId argument is not used, and the row layout is fixed.
     */
    public PersonnelFileAdapter(int layoutResId, @Nullable List<RecommendUserBean.ListDTO> data) {
        super(R.layout.item_personnel_file, data);
    }

    public PersonnelFileAdapter( @Nullable List<RecommendUserBean.ListDTO> data) {
        super(R.layout.item_personnel_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendUserBean.ListDTO item) {
        iv_pic=helper.getView(R.id.iv_pic);
        Common.glide(iv_pic,item.getHeadPortrait(),R.mipmap.home_3de_defaultcover);
        helper.setText(R.id.tv_label,item.getLabel());
    }
}
