/*
 * Binds artworks and folders into square grid cells sized from the screen width. The adapter picks
 * the cover image by gatherSort, type and cover, using a video frame snapshot when a video has no
 * cover. The floadorworks flag switches a cell between the work layout and the folder layout. Like
 * views are hidden for type 3 and for folders, the author text is stripped of brackets and quotes,
 * and a "not released" badge appears only for shared-state 0 works that are not folders or type 3.
 */
package com.elsalio.yiwei.version2.newUi.mine.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.mine.bean.NewMyPaintingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewPaintingListV2Adapter extends BaseQuickAdapter<NewMyPaintingListBean.ArtworkListBean, BaseViewHolder> {

    private ImageView iv_hall_cover;
    private RelativeLayout rl_item;

    public NewPaintingListV2Adapter(List<NewMyPaintingListBean.ArtworkListBean> data) {
        super(R.layout.item_zone_work, data);
    }

    /**
     * This is reused across binds, so it is reset at the start of each convert call.
     */
    String authorName;

    @Override
    protected void convert(BaseViewHolder helper, NewMyPaintingListBean.ArtworkListBean item) {
        iv_hall_cover = helper.getView(R.id.iv_hall_cover);
        rl_item = helper.getView(R.id.rl_item);
        ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
        // The cell is square at 45% of the screen width, so two fit per row: a 1080 px screen
        // gives 486 px by 486 px.
        layoutParams.width = (int) (Common.getScreenWidth(mContext) * 0.45);
        layoutParams.height = layoutParams.width * 1;
        rl_item.setLayoutParams(layoutParams);
        // A non-empty gatherSort takes precedence over type: the url is loaded directly, even for
        // videos.
        if (!TextUtils.isEmpty(item.getGatherSort())) {
            Common.glidetopCir(iv_hall_cover, item.getUrl());
        } else {
            if (item.getType() == 2 || item.getType() == 6) {
                // Videos without a cover use a frame snapshot of the video
                if (StringUtils.isEmpty(item.getCover())) {
                    Common.glidetopCir(iv_hall_cover, item.getUrl() + "?x-oss-process=video/snapshot,t_100,f_jpg,w_800,h_600,m_fast");
                } else {
                    Common.glidetopCir(iv_hall_cover, item.getCover());
                }
            } else {
                Common.glidetopCir(iv_hall_cover, item.getUrl());
            }
        }
        // Folders and type 3 entries show no like icon or like count. Every other entry shows
        // both.
        if (item.getType() == 3 || 1 == item.getFloadorworks()) {
            helper.setGone(R.id.iv_hall_like, false);
            helper.setGone(R.id.tv_like_num, false);
        } else {
            helper.setGone(R.id.iv_hall_like, true);
            helper.setGone(R.id.tv_like_num, true);
        }
        // Cleared first so that a null author shows empty text instead of the previous row's
        // author.
        authorName = "";
        if (item.getAuthorName() != null) {
            authorName = item.getAuthorName();
            // Strips brackets and double quotes from a list-like string: ["A","B"] becomes A,B.
            authorName = authorName.replace("[", "");
            authorName = authorName.replace("]", "");
            authorName = authorName.replaceAll("\"", "");
        }
        // Folders show foldersName and other entries show name. The video marker is shown for
        // types 2 and 6. The badge needs a non-null isShare equal to 0, and rl_work and
        // item_rl_floder are toggled as opposites by floadorworks. The folder count goes through
        // NumberUnitUtil.formatLong.
        helper.setText(R.id.tv_item_name, 1 == item.getFloadorworks() ? item.getFoldersName() : item.getName())
                .setText(R.id.tv_item_author, authorName)
                .setText(R.id.tv_view_num, String.valueOf(item.getViewNumber()))
                .setText(R.id.tv_like_num, String.valueOf(item.getWorkGiveLike()))
                .setGone(R.id.iv_video, item.getType() == 2 || item.getType() == 6)
                .setGone(R.id.rtv_not_release, item.getIsShare() != null && item.getIsShare() == 0 && 1 != item.getFloadorworks() && 3 != item.getType())
                .setGone(R.id.rl_work, 1 != item.getFloadorworks())
                .setGone(R.id.item_rl_floder, 1 == item.getFloadorworks())
                .setText(R.id.tv_folder_num, NumberUnitUtil.formatLong(item.getTotal()));
    }
}
