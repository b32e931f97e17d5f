/*
 * Binds the user's released posts to list cells: author avatar and name, content, relative time,
 * like and comment counts, delete and shielded markers, and a nested grid of media thumbnails.
 * Each bind builds a fresh PublishTrendAdapter_b over images chosen by post type. Taps in that
 * grid open VideoActivity or ImagePreviewActivity. Child clicks on comment, delete, like, grid and
 * avatar are registered so the owning screen's child-click handler can act on them.
 */
package com.elsalio.yiwei.ui.home.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.bean.MyReleaseDynamicBean;
import com.elsalio.yiwei.ui.work.adapter.PublishTrendAdapter_b;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.NumberUnitUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyReleaseDynamicAdapter extends BaseQuickAdapter<MyReleaseDynamicBean.RecordsDTO, BaseViewHolder> {

    /**
     * These fields are reassigned during each bind and only reference the row bound last.
     */
    private RecyclerView mRecyclerview;
    private PublishTrendAdapter_b publishTrendAdapter_b;
    private ImageView iv_icon;
    private TextView tv_give_like;

    public MyReleaseDynamicAdapter(List<MyReleaseDynamicBean.RecordsDTO> data) {
        super(R.layout.item_myrelease_dynamic, data);
    }

    public MyReleaseDynamicAdapter(int layoutId, List<MyReleaseDynamicBean.RecordsDTO> data) {
        super(R.layout.item_myrelease_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReleaseDynamicBean.RecordsDTO item) {
        iv_icon = helper.getView(R.id.iv_icon);
        if (item.getUserBO() != null) {
            Common.glideCircleCropImage(iv_icon, item.getUserBO().getHeadPortrait(), R.mipmap.default_avatar);
        }
        tv_give_like = helper.getView(R.id.tv_give_like);
        tv_give_like.setText(NumberUnitUtil.format(item.getLikeTotal()));
        if (item.getLikeState()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height before it is placed left of the count.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_publish_give_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
        }
        // The stored user id, or an empty string when none is saved, is compared with the post's
        // user id below to decide whether the delete icon shows.
        String currentUserId = String.valueOf(SPUtils.get("userid", ""));
        // A missing author or nickname falls back to a fixed label, and a null comment total reads
        // as 0. The time text is the create time passed in three formats to getDistanceTime, plus
        // a trailing space. setGone treats its flag as visibility, so iv_delete shows only on the
        // current user's posts and iv_out_of_stock only when shieldState is 1.
        helper.setText(R.id.tv_name, null == item.getUserBO() || null == item.getUserBO().getNickName() ? "已注销用户" : item.getUserBO().getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, String.format("%s%s", ValidateTime.getDistanceTime(Common.dateFormat1("" + item.getCreateTime()), Common.getTime(), Common.dateFormatCH("" + item.getCreateTime())), " "))
                .setText(R.id.tv_comment, null == item.getCommentTotal() ? "0" : NumberUnitUtil.format(item.getCommentTotal()))
                .setGone(R.id.iv_delete, item.getUserId().toString().equals(currentUserId))
                .setGone(R.id.iv_out_of_stock, item.getShieldState() == 1)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_give_like)
                .addOnClickListener(R.id.rv_publish)
                .addOnClickListener(R.id.iv_icon);

        mRecyclerview = helper.getView(R.id.rv_publish);
        List<String> imageList = new ArrayList<>();
        imageList.clear();
        // Type 1 splits the comma-separated image string into a fixed-size list; for example,
        // "a.jpg,b.jpg" gives two entries. Type 2 uses the video cover as the only entry. Other
        // types, or an empty image string, leave the grid empty.
        if (!StringUtils.isEmpty(item.getImage())) {
            switch (item.getType()) {
                case 1:
                    imageList = Arrays.asList(item.getImage().split(","));
                    break;
                case 2:
                    imageList.add(item.getVideoCover());
                    break;
                default:
                    break;
            }

        }
        publishTrendAdapter_b = new PublishTrendAdapter_b(imageList, item.getType());
        mRecyclerview.setAdapter(publishTrendAdapter_b);
        // The grid uses three vertical columns and gets a new layout manager on each bind.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        // The anonymous listener needs an effectively final reference, and imageList may have been
        // reassigned above.
        List<String> finalImageList = imageList;
        publishTrendAdapter_b.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For video posts the image field itself is passed as the video extra. Otherwise
                // the preview opens on the full list at the tapped position.
                if (item.getType()==2||item.getType()==6){
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("video",item.getImage());
                    mContext.startActivity(intent);
                }else {
                    ImagePreviewActivity.start(mContext, finalImageList, position);
                }
            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
