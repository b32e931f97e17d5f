/*
 * Binds a course's shared artworks to cards with an image, a name, a cleaned author string and a
 * video marker. The artwork type decides both which address feeds the image and whether the marker
 * shows.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCurriculumWorksAdapter extends BaseQuickAdapter<CurriculumDetailsBean.ShareArtworkListBean, BaseViewHolder> {

    private ImageView item_pic;

    public NewCurriculumWorksAdapter(List<CurriculumDetailsBean.ShareArtworkListBean> list) {
        super(R.layout.item_new_curriculum_works, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumDetailsBean.ShareArtworkListBean item) {
        item_pic = holder.getView(R.id.item_pic);
        // Types 2 and 6 load the cover image; other types load the item's own URL as the picture.
        if (item.getType() == 2 || item.getType() == 6) {
            Common.glide(item_pic, item.getCover());
        } else {
            Common.glide(item_pic, item.getUrl());
        }
        // Strips square brackets and double quotes from the author field, so a value like
        // ["Ann","Bo"] shows as Ann,Bo.
        String authorName = item.getAuthorName().replace("[", "").replace("]", "").replaceAll("\"", "");
        // With this adapter library's setGone, true makes the video icon visible, so it appears
        // only for types 2 and 6.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_author_name, authorName)
                .setGone(R.id.iv_is_video, item.getType() == 2 || item.getType() == 6);
    }
}
