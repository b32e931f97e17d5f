/*
 * Binds fan or followed-user entries to rows with an avatar, a name, counts, a follow button and a
 * horizontal strip of that user's shows. Each bind sizes the strip from the screen width, attaches
 * a new Fans_b_Adapter over the entry's show list, colors the follow button by follow state and
 * toggles the verification badges. Taps on the follow button go to the adapter's child click
 * listener.
 */
package com.elsalio.yiwei.ui.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.elsalio.yiwei.weight.view.RecyclerViewDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends BaseQuickAdapter<FocusOrFansBean.FansListBean, BaseViewHolder> {

    public FansAdapter(@Nullable List<FocusOrFansBean.FansListBean> data) {
        super(R.layout.item_threedpavilionchild, data);
    }

    /**
     * Every bind reassigns these view and adapter fields, so they refer only to the row bound
     * last.
     */
    private RecyclerView mRecyclerview;
    private RadiusImageView mIvPic;
    private TextView tvName;
    private RelativeLayout rlName;
    private List<String> list = new ArrayList<>();
    private Fans_b_Adapter mAdapter;

    @Override
    protected void convert(BaseViewHolder helper, FocusOrFansBean.FansListBean item) {
        mIvPic = helper.getView(R.id.item_iv_pic);
        mIvPic.setRadiusAvatarImage(item.getHeadPortrait(), "" + item.getUserType(), 4);

        rlName = helper.getView(R.id.rl_name);
        tvName = helper.getView(R.id.item_tv_name);
        // The name is capped at the screen width minus 184 dp in pixels. Because setGone shows a
        // view on true, the follow button stays visible only when the focus id differs from the
        // stored userid. Both the view count and the painting count read getShowCount.
        tvName.setMaxWidth((int) OSUtil.getScreenWidth() - OSUtil.dpToPixelInt(184));
        // getShowList() may be null here, in which case the show count reads as 0. The follow
        // button is shown only when getFocusId, as a string, equals the stored "userid".
        helper.setText(R.id.item_tv_name, item.getNickName())
                .setText(R.id.item_tv_foucsstatus, item.isFocusType() ? "取关" : "关注")
                .setText(R.id.tv_view_count, "浏览量 " + StringUtils.numeralAbbreviation(item.getShowCount()))
                .setGone(R.id.item_tv_foucsstatus, !String.valueOf(item.getFocusId()).equals(SPUtils.get("userid", "")))
                .setText(R.id.tv_exhibition_num, "展览: " + StringUtils.numeralAbbreviation(item.getShowList() == null ? 0 : item.getShowList().size()))
                .setText(R.id.tv_painting_num, "画作: " + StringUtils.numeralAbbreviation(item.getShowCount()))
                .addOnClickListener(R.id.item_tv_foucsstatus);
        mRecyclerview = helper.getView(R.id.item_recyclerview);
        // The strip height is 0.2613 of the screen width, for example 282 px on a 1080 px wide
        // screen.
        WidgetController.setViewSize(mRecyclerview, 0, (int) (Common.getScreenWidth(mContext) * 0.2613));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Recycled views keep their decorations, so the 8 dp divider is added only while none is
        // attached; adding one on every bind would stack the gaps.
        if (mRecyclerview.getItemDecorationCount() == 0) {
            mRecyclerview.addItemDecoration(new RecyclerViewDivider(mContext, RecyclerView.HORIZONTAL,
                    OSUtil.dpToPixelInt(8), mContext.getResources().getColor(R.color.white)));
        }
        mRecyclerview.setLayoutManager(layoutManager);
        // A new adapter is built on each bind so the strip shows this entry's list. A null show
        // list is passed as it is, and the strip is hidden below.
        mAdapter = new Fans_b_Adapter(item.getShowList());
        mRecyclerview.setAdapter(mAdapter);
        RoundTextView mBottom = helper.getView(R.id.item_tv_foucsstatus);
        // Mutual follows and followed entries get the grey button and all others get the blue one,
        // while the label text depends only on isFocusType.
        if (item.isEachFocus() || item.isFocusType()) {
            mBottom.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.colorF4F4F4));
            helper.setTextColor(R.id.item_tv_foucsstatus, mContext.getResources().getColor(R.color.colorBBB));
        } else {
            mBottom.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_E7F0FF));
            helper.setTextColor(R.id.item_tv_foucsstatus, mContext.getResources().getColor(R.color.color_0064ff));
        }
        // The strip is hidden when the show list is null or empty.
        if (item.getShowList() == null || item.getShowList().size() <= 0) {
            helper.setGone(R.id.item_recyclerview, false);
        } else {
            helper.setGone(R.id.item_recyclerview, true);
        }
        // Each badge shows for any nonzero authentication value.
        if (item.getIdentityAuthentication() == 0) {
            helper.setGone(R.id.iv_vip_blue, false);
        } else {
            helper.setGone(R.id.iv_vip_blue, true);
        }
        if (item.getEnterpriseAuthentication() == 0) {
            helper.setGone(R.id.iv_vip_yellow, false);
        } else {
            helper.setGone(R.id.iv_vip_yellow, true);
        }

    }
}
