/*
 * Binds each row of a list of followed users: avatar, width-capped name, a follow or unfollow
 * button, view and exhibition counts, verification badges, and a horizontal strip of that user's
 * shows. The strip is filled by a fresh Focus_b_Adapter built from the row's show list on every
 * bind. BaseQuickAdapter's setGone(id, visible) shows a view when the flag is true and removes it
 * from layout (GONE) when false; every visibility rule below reads that way.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FocusAdapter extends BaseQuickAdapter<FocusOrFansBean.FocusListBean, BaseViewHolder> {

    /**
     * These view fields are overwritten on every convert call, so they only ever refer to the most
     * recently bound row.
     */
    private RadiusImageView mIvPic;
    private RelativeLayout rlName;
    private TextView tvName;

    private List<String> list = new ArrayList<>();
    private RecyclerView mRecyclerview;
    private Focus_b_Adapter mAdapter;

    public FocusAdapter(List<FocusOrFansBean.FocusListBean> list) {
        super(R.layout.item_threedpavilionchild, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusOrFansBean.FocusListBean item) {

        mIvPic = helper.getView(R.id.item_iv_pic);
        mIvPic.setRadiusAvatarImage(item.getHeadPortrait(),""+item.getUserType(),4);
        rlName = helper.getView(R.id.rl_name);
        tvName = helper.getView(R.id.item_tv_name);
        // Caps the name so it leaves 184 dp (as converted by OSUtil.dpToPixelInt) of the screen
        // width for the rest of the row.
        tvName.setMaxWidth((int) OSUtil.getScreenWidth() - OSUtil.dpToPixelInt(184));
        // The button reads "取关" when the user is already followed and "关注" otherwise. It is hidden
        // on the row whose focusId, as a string, equals the value stored under "userid". The
        // exhibition count falls back to 0 when the show list is null. The painting count shows
        // the same showCount value as the view count.
        helper.setText(R.id.item_tv_name, item.getNickName())
                .setText(R.id.item_tv_foucsstatus, item.isFocusType()?"取关":"关注")
                .setText(R.id.tv_view_count,"浏览量 "+ StringUtils.numeralAbbreviation(item.getShowCount()))
                .setGone(R.id.item_tv_foucsstatus,!String.valueOf(item.getFocusId()).equals(SPUtils.get("userid","")))
                .setText(R.id.tv_exhibition_num,"展览: "+ StringUtils.numeralAbbreviation(item.getShowList() == null ? 0 : item.getShowList().size()))
                .setText(R.id.tv_painting_num, "画作: "+StringUtils.numeralAbbreviation(item.getShowCount()))
                .addOnClickListener(R.id.item_tv_foucsstatus);

        mRecyclerview = helper.getView(R.id.item_recyclerview);
        // Strip height is 0.2613 of the screen width, truncated; for a 1080 px screen, 1080 *
        // 0.2613 = 282.2, giving 282.
        WidgetController.setViewSize(mRecyclerview, 0, (int) (Common.getScreenWidth(mContext)*0.2613));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        // A new nested adapter is created on each bind, so a recycled row never keeps the previous
        // user's shows.
        mAdapter = new Focus_b_Adapter(item.getShowList());
        mRecyclerview.setAdapter(mAdapter);

        RoundTextView roundTextView = helper.getView(R.id.item_tv_foucsstatus);

        // Mutual or already-followed users get a grey button; everyone else gets a blue one.
        if(item.isEachFocus()||item.isFocusType()){
            roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.colorF4F4F4));
            helper.setTextColor(R.id.item_tv_foucsstatus,mContext.getResources().getColor(R.color.colorBBB));
        }else{
            roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_E7F0FF));
            helper.setTextColor(R.id.item_tv_foucsstatus,mContext.getResources().getColor(R.color.color_0064ff));
        }


        // The strip is shown only when the user has at least one show. In both branches a badge
        // appears only when its authentication flag is nonzero.
        if (null != item.getShowList() && item.getShowList().size() > 0) {
            helper.setGone(R.id.item_recyclerview, true);

            if (item.getIdentityAuthentication()==0){
                helper.setGone(R.id.iv_vip_blue, false);
            }else {
                helper.setGone(R.id.iv_vip_blue, true);
            }

            if (item.getEnterpriseAuthentication()==0){
                helper.setGone(R.id.iv_vip_yellow, false);
            }else {
                helper.setGone(R.id.iv_vip_yellow, true);
            }


            helper.setGone(R.id.item_recyclerview, true);
        } else {
            helper.setGone(R.id.iv_vip_blue, item.getIdentityAuthentication() != 0);
            helper.setGone(R.id.iv_vip_yellow, item.getEnterpriseAuthentication() != 0);
            helper.setGone(R.id.item_recyclerview, false);
        }

    }
}
