/*
 * Binds released-artwork rows into a list, each row showing a sized preview image, the author's
 * round avatar, the work's name and the author's nickname. The preview source depends on the
 * item's type code, and taps on the author area are raised as child clicks.
 */
package com.elsalio.yiwei.version2.newUi.painting.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.home.bean.ReleaseArtworkListBean;
import com.elsalio.yiwei.util.Common;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PublicNewMediaAdapter extends BaseQuickAdapter<ReleaseArtworkListBean.ListDTO, BaseViewHolder> {

    /**
     * These fields hold only the views of the row bound most recently; each convert call
     * overwrites them.
     */
    private ImageView iv_pic,iv_head_portrait;
    private RelativeLayout rl_item;

    public PublicNewMediaAdapter(List<ReleaseArtworkListBean.ListDTO> data) {
        super(R.layout.item_public_new_media, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseArtworkListBean.ListDTO item) {
        iv_pic = helper.getView(R.id.iv_pic);
        iv_head_portrait = helper.getView(R.id.iv_head_portrait);

        rl_item = helper.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // Each row is sized from the screen width: on a 1080 px screen the width is (int)1026.0 =
        // 1026 and the height is (int)(1026 × 0.56) = 574.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.95);
        layoutParams.height = (int) (layoutParams.width * 0.56);
        rl_item.setLayoutParams(layoutParams);
        Common.glideCircleCropImage(iv_head_portrait, item.getUserV2BO().getHeadPortrait(), R.mipmap.ic_default_head);
        // A null type is checked first because comparing a null Integer with an int would unbox it
        // and throw.
        if (item.getType() == null) {
            Common.glide(iv_pic, item.getUrl());
        } else if (2 == item.getType()) {
            Common.glide(iv_pic, item.getCover());
        } else if (6 == item.getType()) {
            //视频无封面的时候取图片做封面
            if (item.getCover() == null) {
                // The query asks the storage service for a still frame of the video, which then
                // serves as the preview.
                Common.glide(iv_pic, item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
            } else {
                Common.glide(iv_pic, item.getCover());
            }
        } else {
            Common.glide(iv_pic, item.getUrl());
        }
        // ll_author is registered as a child click target, so its taps reach the adapter's
        // child-click listener rather than the row's item click.
        helper.setText(R.id.tv_painting_name, item.getName())
                .setText(R.id.tv_author_name, item.getUserV2BO().getNickName())
                .addOnClickListener(R.id.ll_author);
    }
}
