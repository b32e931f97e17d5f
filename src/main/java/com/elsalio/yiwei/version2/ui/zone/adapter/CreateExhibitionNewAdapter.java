/*
 * Lists hall models to choose from when creating an exhibition area, each shown as a wide cover
 * card sized from the screen width. A card shows the model name and cover. A lock icon appears
 * when the item lacks permission, unless the adapter was built with isAlreadyOwned. A tag label is
 * derived from the item's numeric no-permission code.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*

@function : 创建展区，列表

 */
public class CreateExhibitionNewAdapter extends BaseQuickAdapter<Create3DPaintingBean2.ModelListDTO, BaseViewHolder> {
    private ImageView iv_cover;
    private TextView tv_tag;
    private RelativeLayout rl_item;
    private boolean isAlreadyOwned;

    public CreateExhibitionNewAdapter(List<Create3DPaintingBean2.ModelListDTO> datas,boolean isAlreadyOwned) {
        super(R.layout.item_create_exhibition_new, datas);
        this.isAlreadyOwned = isAlreadyOwned;
    }

    @Override
    protected void convert(BaseViewHolder helper, Create3DPaintingBean2.ModelListDTO item) {
        iv_cover = helper.getView(R.id.iv_cover);
        tv_tag = helper.getView(R.id.tv_tag);
        rl_item = helper.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // Cards span 95% of the screen with a 0.56 height ratio, e.g. a 1080 px screen gives 1026
        // px width and 574 px height (574.56 truncated).
        int mWidth1 = (int) (Common.getScreenWidth(mContext) * 0.95);
        int mHeight1 = (int) (mWidth1 * 0.56);
        layoutParams.width = mWidth1;
        layoutParams.height = mHeight1;
        rl_item.setLayoutParams(layoutParams);
        Common.glide(iv_cover, item.getCover());
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.iv_lock, !item.isPermission());
        // Applies to every row, overriding the per-item permission, so no lock shows when the
        // adapter was created as already owned.
        if (isAlreadyOwned) {
            helper.setGone(R.id.iv_lock, false);
        }
        //1、定制 2、体验 3、4、5、购买;
        tv_tag.setVisibility(View.VISIBLE);
        // The tag is made visible before the switch because a recycled row may have been hidden by
        // the default branch. Code 1 shows "定制馆" (custom hall), 2 shows "体验馆" (experience hall), 3
        // to 5 show "可购买" (purchasable), and any other value hides the tag.
        switch (item.getNoPermissionDescription()) {
            case 1:
                tv_tag.setText("定制馆");
                break;
            case 2:
                tv_tag.setText("体验馆");
                break;
            case 3:
            case 4:
            case 5:
                tv_tag.setText("可购买");
                break;
            default:
                tv_tag.setVisibility(View.GONE);
        }

    }
}
