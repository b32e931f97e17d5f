/*
 * Binds pages of an artwork detail view. Every page is filled from the single WorkDetailNewBean
 * the adapter holds, not from that page's own list item. setPageSelectData swaps that bean without
 * notifying, so pages show new data only after the adapter is refreshed. A bind fills title,
 * release date, views, likes, author details, introduction, a one-line spec, a nested
 * related-exhibitions list, and a follow button that the author does not see.
 */
package com.elsalio.yiwei.version2.ui.zone.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.WorkDetailNewBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.ExpandableTextView;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.elsalio.yiwei.version2.ui.home.adapter.NewRelatedExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewPaintingDetailPageAdapter extends BaseQuickAdapter<NewPublicPaintingDetailBean, BaseViewHolder> {
    private ImageView iv_speak;
    private ImageView iv_author_icon;
    private TextView tv_title_item;
    private TextView tv_release_date;
    private TextView tv_release_viewnum;
    private TextView tv_author_item;
    private TextView tv_author_name;
    private TextView tv_focus;
    private TextView tv_edit;
    private TextView tv_exhibition_num;
    private ExpandableTextView tv_content;
    private RecyclerView rv_related_exhibition;
    private TextView tv_like_num;
    private ImageView iv_more;
    private ImageView icon_user;
    private NewRelatedExhibitionAdapter relatedExhibitionAdapter;
    private String id;
    private ImageView iv_edit;
    private LinearLayout ll_exhibition;
    private List<NewPublicPaintingDetailBean> paintingDetailBeanList = new ArrayList<>();
    /**
     * The one work bean that every page renders; while it is null, convert only wires up the
     * nested list.
     */
    private WorkDetailNewBean mWorkDetailNewBean;


    private int showPosition;

    public NewPaintingDetailPageAdapter(List<NewPublicPaintingDetailBean> datas,WorkDetailNewBean mWorkDetailNewBean,int showPosition) {
        super(R.layout.item_new_painting_detail_page, datas);
        this.mWorkDetailNewBean=mWorkDetailNewBean;
        this.paintingDetailBeanList = datas;
        this.showPosition = showPosition;
    }
    /**
     * Changes only what later binds show; already-bound pages keep their content until they are
     * rebound.
     */
    public void setPageSelectData(WorkDetailNewBean mWorkDetailNewBean,int showPosition){
        this.mWorkDetailNewBean=mWorkDetailNewBean;
        this.showPosition=showPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPublicPaintingDetailBean newPublicPaintingDetailBean) {
        iv_speak = helper.getView(R.id.iv_speak);
        iv_author_icon = helper.getView(R.id.iv_author_icon);
        tv_title_item = helper.getView(R.id.tv_title_item);
        tv_release_date = helper.getView(R.id.tv_release_date);
        tv_release_viewnum = helper.getView(R.id.tv_release_viewnum);
        tv_author_item = helper.getView(R.id.tv_author_item);
        tv_focus = helper.getView(R.id.tv_focus);
        tv_author_name = helper.getView(R.id.tv_author_name);
        tv_edit = helper.getView(R.id.tv_edit);
        tv_exhibition_num = helper.getView(R.id.tv_exhibition_num);
        tv_content = helper.getView(R.id.tv_content);
        rv_related_exhibition = helper.getView(R.id.rv_related_exhibition);
        tv_like_num = helper.getView(R.id.tv_like_num);
        iv_more = helper.getView(R.id.iv_more);
        icon_user = helper.getView(R.id.icon_user);
        iv_edit = helper.getView(R.id.iv_edit);
        ll_exhibition= helper.getView(R.id.ll_exhibition);
        // A new nested adapter starts empty on every bind and is filled only when related
        // exhibitions exist, so a rebound page never keeps an older list.
        relatedExhibitionAdapter = new NewRelatedExhibitionAdapter(null);
        rv_related_exhibition.setAdapter(relatedExhibitionAdapter);
        rv_related_exhibition.setLayoutManager(new LinearLayoutManager(mContext));
        // When the bean is null, the text and visibility of these views are left as the layout or
        // a previous bind set them.
        if(mWorkDetailNewBean!=null){
            tv_title_item.setText(mWorkDetailNewBean.getName());
            if (mWorkDetailNewBean.getReleaseTime() == null) {
                tv_release_date.setText("未发布");
            } else {
                tv_release_date.setText(Common.dateFormat(String.valueOf(mWorkDetailNewBean.getReleaseTime())) + " 发布");
            }
            tv_release_viewnum.setText("浏览量 " + mWorkDetailNewBean.getViewNumber());
            // Math.toIntExact throws ArithmeticException if the like count is outside int range;
            // NumberUnitUtil then formats the int for display.
            int giveLike = Math.toIntExact(mWorkDetailNewBean.getWorkGiveLike());//数值单位转化
            tv_like_num.setText(NumberUnitUtil.format(giveLike));
            // The more menu shows only when the work's user id matches the logged-in id from
            // BaseActivity.
            if (mWorkDetailNewBean.getUserId().toString().equals(BaseActivity.getMyUserid())) {
                iv_more.setVisibility(View.VISIBLE);
            } else {
                iv_more.setVisibility(View.GONE);
            }
            // icon_user shows the logged-in viewer's stored avatar, while iv_author_icon shows the
            // publishing user's avatar with no placeholder.
            Common.glideCircleCropImage(icon_user, SPUtils.get("userimage","").toString(), R.mipmap.ic_default_head);
            Common.glideCircleCropImage(iv_author_icon, mWorkDetailNewBean.getUserV2BO().getHeadPortrait(), 0);
            // Strips brackets and double quotes from the author-name string, e.g. ["A","B"]
            // becomes A,B.
            String authorName = mWorkDetailNewBean.getAuthorName().replace("[", "").replace("]", "").replaceAll("\"", "");
            String nickName = mWorkDetailNewBean.getUserV2BO().getNickName();
            tv_author_item.setText(nickName);
            tv_author_name.setText("作者：" + authorName);
            tv_content.setText(mWorkDetailNewBean.getIntroduce());

            String materialPart = "";
            if (mWorkDetailNewBean.getMaterial()!=null && !"".equals(mWorkDetailNewBean.getMaterial())) {
                materialPart = mWorkDetailNewBean.getMaterial();
            }
            String dimensionsPart = "";
            // Dimensions are added only when both values are non-null and non-zero, with height
            // written before width and "cm" after.
            if (mWorkDetailNewBean.getWorkWidth()!=null && null != mWorkDetailNewBean.getWorkHeight() && 0.0 != mWorkDetailNewBean.getWorkWidth() && 0.0 != mWorkDetailNewBean.getWorkHeight()) {
                dimensionsPart = " / " + Common.DeleteDoubleZero(mWorkDetailNewBean.getWorkHeight().doubleValue()) + "x" + Common.DeleteDoubleZero(mWorkDetailNewBean.getWorkWidth().doubleValue()) + "cm";
            }
            String yearPart = "";
            if (mWorkDetailNewBean.getWorkYear()!=null && !"".equals(mWorkDetailNewBean.getWorkYear())) {
                yearPart = " / " + mContext.getResources().getString(R.string.creationyu) + mWorkDetailNewBean.getWorkYear();
            }
            String size = materialPart + dimensionsPart + yearPart;
            // Video works (type 2) drop material and dimensions and show the duration from the
            // seconds string plus the year; a non-numeric duration makes parseInt throw.
            if (2 == mWorkDetailNewBean.getType()) {
                size = ((mWorkDetailNewBean.getVideoTime() == null || mWorkDetailNewBean.getVideoTime().isEmpty())?"":ValidateTime.secToTime(Integer.parseInt(mWorkDetailNewBean.getVideoTime()))) + yearPart + "";
            }
            // size is never null at this point, so only the empty case hides both spec views.
            if (size==null || TextUtils.isEmpty(size)) {
                tv_edit.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
            } else {
                // A spec that starts with " /" (no material, or a video with no duration) loses
                // its first two characters, e.g. " / 60x40cm" becomes " 60x40cm" with one leading
                // space left.
                size = size.indexOf(" /")==0?size.substring(2, size.length()):size;
                tv_edit.setText(size);
                tv_edit.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.VISIBLE);
            }

            // The count appears in parentheses beside the heading, and the whole section is hidden
            // when the list is null or empty.
            if (mWorkDetailNewBean.getRelatedExhibitions() != null && mWorkDetailNewBean.getRelatedExhibitions().size() > 0) {
                Log.d("getRelatedExhibitions","getRelatedExhibitions.size = "+mWorkDetailNewBean.getRelatedExhibitions().size());
                tv_exhibition_num.setText("(" + mWorkDetailNewBean.getRelatedExhibitions().size() + ")");
                relatedExhibitionAdapter.setNewData(mWorkDetailNewBean.getRelatedExhibitions());
                ll_exhibition.setVisibility(View.VISIBLE);
            } else {
                ll_exhibition.setVisibility(View.GONE);
            }
            // The author never sees a follow button; other viewers see "已关注" (following) or "关注"
            // (follow) from the follow status.
            if (mWorkDetailNewBean.getLoginUserIsAuthor()) {
                tv_focus.setVisibility(View.GONE);
            } else {
                tv_focus.setText(mWorkDetailNewBean.getFollowStatus() ? "已关注" : "关注");
                tv_focus.setVisibility(View.VISIBLE);
            }

        }

    }
}
