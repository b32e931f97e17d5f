/*
 * Shows notification messages. Each row has the sender's avatar, nickname and content, an unread
 * dot, a relative-time date line and a cover image. The cover is chosen from the nested object
 * that matches the message's specificType.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  explain：消息列表
 */
public class NewCommentMessageAdapter2 extends BaseQuickAdapter<SecondaryTypeBean.ListBean, BaseViewHolder> {
    private ImageView iv_head;
    private ImageView iv_cover;

    public NewCommentMessageAdapter2(List<SecondaryTypeBean.ListBean> issueUsefulList) {
        super(R.layout.item_new_comment_message2, issueUsefulList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondaryTypeBean.ListBean item) {
        iv_head = helper.getView(R.id.iv_head);
        iv_cover = helper.getView(R.id.iv_cover);
        Common.glideCircleCropImage(iv_head, item.getSenderUserMessageBO().getHeadPortrait(), R.mipmap.ic_default_head);
        // setGone takes a visible flag, so the red dot shows for any read state other than 1.
        helper.setText(R.id.tv_name, item.getSenderUserMessageBO().getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.iv_red_circle, item.getReadState() != 1);

        // The cover source depends on specificType: 1 exhibition, 2 artwork, 6 activity, 7
        // dynamic. Types 1 and 2 prefix the date line with a label; 6, 7 and unlisted types
        // show the date alone.
        iv_cover.setVisibility(View.VISIBLE);
        // Sets the plain date text first. The type 1 and 2 branches below overwrite it with a
        // labelled version, and the final else writes the same plain text again. The format
        // appends one trailing space after the relative time.
        helper.setText(R.id.tv_date, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime()+""), Common.getTime() ,Common.dateFormatCH(item.getCreateTime()+"")), " "));
        if (item.getSpecificType() == 1) {
            // Without braces only the glide call depends on the null check; the labelled date is
            // set even when the exhibition object is null.
            if (item.getArtShowUserMessageBO() != null)
            Common.glide(iv_cover, item.getArtShowUserMessageBO().getCover());
            helper.setText(R.id.tv_date, "评论了你的展览  " + String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime()+""), Common.getTime() ,Common.dateFormatCH(item.getCreateTime()+"")), " "));
        }else if (item.getSpecificType() == 2) {
            if (item.getArtworkUserMessageBO() != null) {
                // Artworks of type 2 or 6 use their cover, and other artworks their url, the same
                // rule as the works list.
                if (item.getArtworkUserMessageBO().getType() == 2 || item.getArtworkUserMessageBO().getType() == 6) {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getCover());
                } else {
                    Common.glide(iv_cover, item.getArtworkUserMessageBO().getUrl());
                }
            }
            helper.setText(R.id.tv_date, "评论了你的作品  " + String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime()+""), Common.getTime() ,Common.dateFormatCH(item.getCreateTime()+"")), " "));
        }else if (item.getSpecificType() == 6) {
           if (item.getActivitiesExhibitionUserMessageBO() != null){
               Common.glide(iv_cover, item.getActivitiesExhibitionUserMessageBO().getCover());
           }
        }else if (item.getSpecificType() == 7) {
            if (item.getFindDynamicUserMessageBO() != null){
                // Dynamics of type 2 or 6 use their video cover. Other types take the first entry
                // of the comma-separated image string, so "a.jpg,b.jpg" loads a.jpg.
                if (item.getFindDynamicUserMessageBO().getType() == 2 || item.getFindDynamicUserMessageBO().getType()==6) {
                    Common.glide(iv_cover, item.getFindDynamicUserMessageBO().getVideoCover());
                }else {
                    List<String> imagelist = new ArrayList<>();
                    imagelist = Arrays.asList(item.getFindDynamicUserMessageBO().getImage().split(","));
                    if (imagelist != null && imagelist.size() > 0) {
                        Common.glide(iv_cover, imagelist.get(0));
                    }
                }
            }
        } else {
            // INVISIBLE keeps the cover's space so text alignment stays the same. Because this
            // hides a recycled view, every bind resets the cover to VISIBLE first.
            iv_cover.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_date, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1(item.getCreateTime()+""), Common.getTime() ,Common.dateFormatCH(item.getCreateTime()+"")), " "));
        }
    }
}
