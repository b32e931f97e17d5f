/*
 * Shows artist search results in item_new_search_artist with a circular avatar, a nickname and a
 * follow button whose label reflects the follow status. Taps on the button are delivered to the
 * host through the adapter's child click listener rather than handled here.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.work.bean.SearchAllBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewSearchArtistAdapter extends BaseQuickAdapter<SearchAllBean.UserListDTO, BaseViewHolder> {

    private ImageView iv_author;
    private TextView tv_focus;

    public NewSearchArtistAdapter(List<SearchAllBean.UserListDTO> data) {
        super(R.layout.item_new_search_artist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAllBean.UserListDTO item) {
        iv_author = helper.getView(R.id.iv_author);
        tv_focus = helper.getView(R.id.tv_focus);

        Common.glideCircleCropImage(iv_author, item.getHeadPortrait(), R.mipmap.ic_default_head);

        // The item id is compared as a string with the stored userid, so the current user's own
        // entry hides the follow button. INVISIBLE keeps the button's space, so rows stay aligned.
        if (item.getId().toString().equals(String.valueOf(SPUtils.get("userid", "")))) {
            tv_focus.setVisibility(View.INVISIBLE);
        } else {
            tv_focus.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_author_name, item.getNickName())
                .setText(R.id.tv_focus, item.getFollowStatus() ? "已关注" : "关注")
                .addOnClickListener(R.id.tv_focus);




    }
}
