/*
 * Binds the user's liked artworks to item_likes_work rows. It picks the cover source by work type,
 * formats the counts, and chooses the like icon from a nullable flag. The author field arrives as
 * a bracketed, quoted list and is flattened into plain text before display.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikedWorkAdapter extends BaseQuickAdapter<LikedArtWorksBean.ListBean, BaseViewHolder> {
    private ImageView iv_cover;
    private RelativeLayout rl_item;

    public LikedWorkAdapter(List<LikedArtWorksBean.ListBean> data) {
        super(R.layout.item_likes_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikedArtWorksBean.ListBean item) {
        iv_cover = helper.getView(R.id.iv_work_cover);
        rl_item = helper.getView(R.id.rl_item);
        // Types 2 and 6 use the cover URL when one is present. Without a cover, the work URL plus
        // an x-oss-process video snapshot query is loaded through Common.glidetopCir. Every other
        // type loads its URL directly as the image.
        if (2 == item.getType() || 6 == item.getType()) {
            if(StringUtils.isEmpty(item.getCover())){
                Common.glidetopCir(iv_cover, item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
            }else{
                Common.glide(iv_cover, item.getCover());
            }
        } else {
            Common.glide(iv_cover, item.getUrl());
        }

        // Strips brackets and double quotes from the author list: ["A","B"] becomes "A","B" after
        // the brackets go, then A,B after the quotes go.
        String authorName = item.getAuthorName().replace("[", "").replace("]", "").replaceAll("\"", "");
        helper.setText(R.id.tv_view_num, NumberUnitUtil.formatLong(item.getViewNumber()))
                .setText(R.id.tv_like_num, NumberUnitUtil.formatLong(item.getWorkGiveLike()))
                .setImageResource(R.id.iv_hall_like, (null!=item.getGiveLikeType() && item.getGiveLikeType()) ? R.mipmap.ic_hall_liked : R.mipmap.ic_hall_like)
                .setText(R.id.tv_item_name, item.getName())
                .setText(R.id.tv_author_name, authorName);
    }
}
