/*
 * Builds 3D painting show cards. Each card gets the owner's avatar and a cover that is half the
 * screen wide, with a height that follows the cover's own shape. It also shows text for the owner,
 * title and view count, plus a like icon and an optional label.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeThreeDPaintingChildAdapter extends BaseQuickAdapter<ArtShowListByLabelBean.ArtShowListDTO, BaseViewHolder> {

    private ImageView item_pic, item_icon,iv_like;
    private RelativeLayout item_rl;

    public HomeThreeDPaintingChildAdapter(int layoutResId, List<ArtShowListByLabelBean.ArtShowListDTO> data) {
        super(R.layout.item_home_threed_painting_child, data);
    }

    public HomeThreeDPaintingChildAdapter(List<ArtShowListByLabelBean.ArtShowListDTO> data) {
        super(R.layout.item_home_threed_painting_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArtShowListByLabelBean.ArtShowListDTO item) {
        item_rl = helper.getView(R.id.item_rl);
        item_pic = helper.getView(R.id.item_pic);
        item_icon = helper.getView(R.id.item_icon);
        iv_like = helper.getView(R.id.iv_like);

        if (item != null) {

            // The avatar loads only when both a user and a head portrait exist; otherwise the icon
            // view is left untouched.
            if (item.getUserV2BO() != null && item.getUserV2BO().getHeadPortrait() != null) {
                Common.glideCircleCropImage(item_icon, item.getUserV2BO().getHeadPortrait(), 0);
            }

            // params is changed in place and then applied again after the branch, so the new
            // height takes effect.
            ViewGroup.LayoutParams params = item_pic.getLayoutParams();

            Common.glideWH(item.getCover(), item_pic, 1, item.getUserV2BO() == null ? 0 : item.getUserV2BO().getType());
            // If either cover dimension is zero, the height falls back to half the screen width.
            // This also keeps the ratio below from dividing by a zero width.
            if (item.getCoverHigh() == 0 || item.getCoverWidth() == 0) {
                Common.glide(item_pic, item.getCover());
                params.height =  Common.getScreenWidth(mContext) / 2;
            } else {
                Common.glideWH(item.getCover(), item_pic, 1, item.getUserV2BO() == null ? 0 : item.getUserV2BO().getType());
                // The height follows the cover's height/width ratio. For example, on a 1080-pixel
                // screen a 600×900 cover gives 540 × 1.5 = 810 pixels. The screen width is halved
                // with integer division before the multiply.
                params.height = (int) ((Common.getScreenWidth(mContext) / 2) * ((double) item.getCoverHigh() / item.getCoverWidth()));
            }
            item_pic.setLayoutParams(params);

            int viewNumber = item.getViewNumber();

            // giveLikeType true shows home_3de_liked1 and false shows home_3de_liked. setGone
            // makes the tag visible only when a user and a label both exist, and hides it
            // otherwise.
            helper.addOnClickListener(R.id.item_ll)
                    .setText(R.id.item_tv_username, item.getUserV2BO() == null ? "" : item.getUserV2BO().getNickName())
                    .setText(R.id.item_works_name, item.getName())
                    .setText(R.id.item_tv_hot, "" + NumberUnitUtil.format(viewNumber))
                    .setImageResource(R.id.iv_like,item.getGiveLikeType()?R.mipmap.home_3de_liked1:R.mipmap.home_3de_liked)
                    .setText(R.id.item_tv_tag, item.getUserV2BO() == null ? null : item.getUserV2BO().getLabel())
                    .setGone(R.id.item_tv_tag, item.getUserV2BO() != null && item.getUserV2BO().getLabel() != null);
        }
    }

}
