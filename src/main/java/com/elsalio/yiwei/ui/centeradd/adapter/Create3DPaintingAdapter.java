/*
 * Fills each row of a list of 3D exhibition models from a ModelListBean: the card height is set to
 * three quarters of the screen width, the cover image is loaded, the title and a detail line are
 * written, and the style value picks a tag image. The view and tag fields are reassigned on every
 * convert call, so they only ever hold the row bound most recently.
 */
package com.elsalio.yiwei.ui.centeradd.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.WidgetController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Create3DPaintingAdapter extends BaseQuickAdapter<Create3DPaintingBean.ModelListBean, BaseViewHolder> {


    private CardView mRlyout;
    ImageView item_iv_tag;
    ImageView mIvPic;
    String strTag="";
    int resourceId ;
    public Create3DPaintingAdapter(List<Create3DPaintingBean.ModelListBean> data) {
        super(R.layout.item_create3dpainting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Create3DPaintingBean.ModelListBean item) {
        mRlyout = helper.getView(R.id.item_rl_layout);
        mIvPic = helper.getView(R.id.item_iv_pic);
        item_iv_tag = helper.getView(R.id.item_iv_tag);
        // The height comes from the screen width: a 1080 px wide screen gives (int)(1080 * 0.75) =
        // 810 px.
        WidgetController.setViewSize(mRlyout,0, (int) (Common.getScreenWidth(mContext)*0.75));
        Common.glidethreepainting(mIvPic,item.getCover());
        // A custom value of 0 shows area, exhibition line and hall height. Length and height are
        // divided by 100 before the m suffix, so a modelLength of 2500 is passed to
        // DeleteDoubleZero2 as 25.0. Any other custom value shows only the count of halls.
        helper.setText(R.id.item_tv_title,item.getName()).
                setText(R.id.item_tv_content,item.getCustom()==0?"面积："+ item.getSpace()+" "+"展线：" + Common.DeleteDoubleZero2(item.getModelLength()/ 100)+"m"+
                " "+"展馆高度：" + Common.DeleteDoubleZero2(item.getModelHigh()/ 100)+"m":"共包含"+item.getModelCount()+"个展厅");
        // Only styles 1 to 6 set a tag. Any other value clears strTag and sets resourceId to 0,
        // so no tag image is shown.
        switch (item.getStyle()){
            case 1:
                strTag = "定制";
                resourceId = R.mipmap.ic_tag_custom;
                break;
            case 2:
                strTag= "体验";
                resourceId = R.mipmap.ic_tag_experience;
                break;
            case 3:
                strTag="艺术";
                resourceId = R.mipmap.ic_tag_art;
                break;
            case 4:
                strTag="少儿";
                resourceId = R.mipmap.ic_tag_children;
                break;
            case 5:
                strTag="机构";
                resourceId = R.mipmap.ic_tag_organ;
                break;
            case 6:
                strTag="购买";
                resourceId = R.mipmap.ic_tag_bug;
                break;
            default:
                strTag = "";
                resourceId = 0;
                break;
        }
        item_iv_tag.setImageResource(resourceId);

    }
}
