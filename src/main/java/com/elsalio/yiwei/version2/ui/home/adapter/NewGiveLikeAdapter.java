/*
 * Binds like notifications into item_new_give_like rows. Each row shows the sender's avatar and
 * nickname, the notification text, an unread dot, and a cover picture taken from whichever content
 * object matches the item's specific type. Each convert call reassigns the two ImageView fields
 * from the current holder, so they only ever point at the most recently bound row's views.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewGiveLikeAdapter extends BaseQuickAdapter<SecondaryTypeBean.ListBean, BaseViewHolder> {

    private ImageView iv_head,iv_cover;
    public NewGiveLikeAdapter(List<SecondaryTypeBean.ListBean> data) {
        super(R.layout.item_new_give_like,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryTypeBean.ListBean item) {
        iv_head = helper.getView(R.id.iv_head);
        iv_cover=helper.getView(R.id.iv_cover);
        // Reset to visible on every bind, because a recycled holder may still carry the INVISIBLE
        // state set by the final else branch.
        iv_cover.setVisibility(View.VISIBLE);
        if (item.getSenderUserMessageBO()!=null){
            Common.glideCircleCropImage(iv_head, item.getSenderUserMessageBO().getHeadPortrait(), R.mipmap.ic_default_head);
        }else {
            iv_head.setImageResource(R.mipmap.ic_default_head);
        }

        helper.setText(R.id.tv_name,item.getSenderUserMessageBO() != null?item.getSenderUserMessageBO().getNickName():"---")
                .setText(R.id.tv_content,item.getContent())
                .setGone(R.id.iv_red_circle,item.getReadState() == 1?false:true);

        // Types 1, 2, 6 and 7 each take a cover from their own content object, and the cover is
        // only loaded when that object is non-null. Any other type hides the cover but keeps its
        // space, since INVISIBLE still takes part in layout.
        if (item.getSpecificType() == 1){
            //展览
            if (item.getArtShowUserMessageBO() != null ){
                Common.glide(iv_cover,item.getArtShowUserMessageBO().getCover());
            }
        }else if(item.getSpecificType() == 2){
            //作品
            if (item.getArtworkUserMessageBO() != null ){
                // Artwork types 2 and 6 load the separate cover image; every other artwork type
                // loads its url directly.
                if (item.getArtworkUserMessageBO().getType() !=2 && item.getArtworkUserMessageBO().getType() !=6){
                    Common.glide(iv_cover,item.getArtworkUserMessageBO().getUrl());
                }else {
                    Common.glide(iv_cover,item.getArtworkUserMessageBO().getCover());

                }
            }
        }else if(item.getSpecificType() == 6){
            //活动
            if (item.getActivitiesExhibitionUserMessageBO() != null){
                Common.glide(iv_cover,item.getActivitiesExhibitionUserMessageBO().getCover());
            }
        }else if(item.getSpecificType() == 7){
            //动态
            if (item.getFindDynamicUserMessageBO() != null){
                if(item.getFindDynamicUserMessageBO().getType() == 2 || item.getFindDynamicUserMessageBO().getType() == 6){
                    Common.glide(iv_cover,item.getFindDynamicUserMessageBO().getVideoCover());

                }else {
                    List<String> imgs = new ArrayList<String>();
                   // The image field holds comma-separated URLs and only the first is shown; for
                   // example "a.jpg,b.jpg" loads a.jpg.
                   imgs = Arrays.asList(item.getFindDynamicUserMessageBO().getImage().split(","));
                    if (imgs != null && imgs.size() >0){
                        Common.glide(iv_cover,imgs.get(0));
                    }
                }

            }
        }else {
            iv_cover.setVisibility(View.INVISIBLE);
        }
    }
}
