/*
 * Binds a course's shared sculptures to cards with a cover, a name and an author. In convert, the
 * cover container is resized to a square based on screen width before the image, name and author
 * are set.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewCurriculumSculptureAdapter extends BaseQuickAdapter<CurriculumDetailsBean.ShareSculptureListBean, BaseViewHolder> {

    private ImageView item_pic;
    private RelativeLayout rl_cover;

    public NewCurriculumSculptureAdapter(List<CurriculumDetailsBean.ShareSculptureListBean> list) {
        super(R.layout.item_new_curriculum_sculpture, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CurriculumDetailsBean.ShareSculptureListBean item) {
        item_pic = holder.getView(R.id.item_pic);
        rl_cover = holder.getView(R.id.rl_cover);
        Common.glide(item_pic, item.getCover());
        ViewGroup.LayoutParams layoutParams = rl_cover.getLayoutParams();
        // The width is 45% of screen width, truncated by the int cast: on a 1080-pixel-wide screen
        // that gives 486, and the height copies it for a 486×486 square.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = layoutParams.width * 1;
        rl_cover.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_author_name, item.getAuthor());
    }
}
