/*
 * Renders research entries as a vertical timeline and shows at most two rows until expanded. Each
 * bind may show a picture block with the first image and the image count, and it colors the title
 * by whether an external link exists. Author and source lines appear only when filled, and the
 * year and the large dot appear only on first entries. The line above the dot is hidden on the
 * first row, and title clicks reach the owner's child click listener.
 */
package com.elsalio.yiwei.version2.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.bean.PersonalResearchBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalResearchAdapter extends BaseQuickAdapter<PersonalResearchBean, BaseViewHolder> {

    /**
     * When false, getItemCount caps the rows at two; the setter only assigns it and triggers no
     * redraw.
     */
    private boolean mIsExpand;
    /**
     * These hold the views of the most recently bound row and are overwritten on every convert.
     */
    private ImageView iv_pic;
    private View view_item_line_up;
    private RoundTextView iv_timer_dot;
    private RoundTextView iv_timer_dot_child;
    private TextView tv_title;
    private RelativeLayout rl_item;

    public PersonalResearchAdapter(@Nullable List<PersonalResearchBean> data) {
        super(R.layout.item_personal_research, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PersonalResearchBean item) {
        // 获取控件
        rl_item = helper.getView(R.id.rl_item);
        iv_pic = helper.getView(R.id.iv_pic);
        iv_timer_dot = helper.getView(R.id.iv_timer_dot);
        iv_timer_dot_child = helper.getView(R.id.iv_timer_dot_child);
        view_item_line_up = helper.getView(R.id.view_item_line_up);
        tv_title = helper.getView(R.id.tv_title);
        List<String> value_list = new ArrayList<>();
        value_list.clear();
        // The picture block appears only when the field is neither empty nor the literal empty
        // array text; otherwise it is removed with GONE.
        if (!StringUtils.isEmpty(item.getMultipleImagesUrl()) && !"[]".equals(item.getMultipleImagesUrl())) {
            //修改布局大小
            ViewGroup.LayoutParams layoutParam = rl_item.getLayoutParams();
            // The block is 89% of the screen width and three quarters of that tall, e.g. a 720 px
            // screen gives 640 by 480 after the int casts.
            layoutParam.width = (int) (Common.getScreenWidth(mContext) * 0.89);
            layoutParam.height = (int) (layoutParam.width * 0.75);
            rl_item.setLayoutParams(layoutParam);

            // Quotes and brackets are stripped and the rest is split on commas, so
            // ["x.png","y.png","z.png"] yields three paths. Only x.png is loaded, after the fixed
            // image host prefix, and 3 is shown as the count.
            List<String> value = Arrays.asList(item.getMultipleImagesUrl().replaceAll("\"", "").replace("[", "").replace("]", "").split(","));
            GlideApp.with(MyApplication.getContext()).load("https://images.gallery-app.example/" + value.get(0)).into(iv_pic);
            helper.setText(R.id.tv_pic_num, value.size() + "");
            rl_item.setVisibility(View.VISIBLE);
        } else {
            rl_item.setVisibility(View.GONE);
        }

        // A non-empty external link gives the title the link color instead of the plain one.
        if(!StringUtils.isEmpty(item.getExternalChainUrl())){
            tv_title.setTextColor(Color.parseColor("#3D5AFE"));
        }else{
            tv_title.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // setGone shows each view only when its flag is true, so the year shows only on first
        // entries and the title, author and source only when non-empty. The author and source get
        // label prefixes, and the body text comes from the event details.
        helper.setText(R.id.tv_year, item.getCustomYear())
                .setGone(R.id.tv_year, item.isFirst())
                .setText(R.id.tv_title, item.getName())
                .setGone(R.id.tv_title, !StringUtils.isEmpty(item.getName()))
                .setText(R.id.tv_author, "作者：" + item.getAuthor())
                .setGone(R.id.tv_author, !StringUtils.isEmpty(item.getAuthor()))
                .setText(R.id.tv_provenance, "出处：" + item.getSource())
                .setGone(R.id.tv_provenance, !StringUtils.isEmpty(item.getSource()))
                .setText(R.id.tv_content, item.getEventDetails())
                .addOnClickListener(R.id.tv_title);

        // First entries get the large timeline dot and all others the child dot.
        if (item.isFirst()) {
            iv_timer_dot.setVisibility(View.VISIBLE);
            iv_timer_dot_child.setVisibility(View.GONE);
        } else {
            iv_timer_dot.setVisibility(View.GONE);
            iv_timer_dot_child.setVisibility(View.VISIBLE);
        }
        //在第一个位置隐藏上面线
        if (helper.getPosition() == 0) {
            // INVISIBLE hides the line but keeps its layout space.
            view_item_line_up.setVisibility(View.INVISIBLE);
        } else {
            view_item_line_up.setVisibility(View.VISIBLE);
        }
    }


    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public boolean getIsExpand() {
        return mIsExpand;
    }

    /**
     * 未展开时最多显示2条
     */
    @Override
    public int getItemCount() {

        // Expanded returns the full count; collapsed returns the count up to a maximum of two,
        // e.g. 4 items show 2.
        if (mIsExpand) {
            return super.getItemCount();
        }else {
            int count = super.getItemCount();
            if (count <= 2) {
                return super.getItemCount();
            } else {
                return 2;
            }
        }
    }
}
