/*
 * Shows one dynamic post, with its author, text, time, like and comment counts and media, and lets
 * the user like it, comment on it and open its media. initView requests the details for the
 * "dynamicId" extra. findDynamicDetailsSuccess stores the result in dynamicDetailsBean and
 * rebuilds the media grid from imageList and videoUrl. Liking goes through a second presenter
 * whose success callback flips the stored like state in place. Closing the comment dialog starts a
 * fresh details request.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.DynamicDetailsBean;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicDetailsContract;
import com.elsalio.yiwei.ui.home.mvp.contract.FindDynamicLikeContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicDetailsPresenter;
import com.elsalio.yiwei.ui.home.mvp.presenter.FindDynamicLikePresenter;
import com.elsalio.yiwei.ui.my.activity.ImagePreviewActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.ui.my.dialog.TopicCommentDialog;
import com.elsalio.yiwei.ui.work.adapter.PublishTrendAdapter_b;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ValidateTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicMainActivity extends BaseActivity implements FindDynamicDetailsContract.View, FindDynamicLikeContract.View {

    @BindView(R.id.rv_publish)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_send_friend)
    TextView tv_send_friend;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_give_like)
    TextView tv_give_like;
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    private FindDynamicDetailsPresenter findDynamicDetailsPresenter;
    private FindDynamicLikePresenter likePresenter;
    private PublishTrendAdapter_b publishTrendAdapter_b;
    /**
     * id comes from the "dynamicId" extra and is the key for every details, like and comment
     * request.
     */
    int id, type;
    /**
     * This is null until the first details load succeeds; the avatar click and the like callback
     * check for that.
     */
    private DynamicDetailsBean dynamicDetailsBean;
    /**
     * Holds the image URLs for the grid, or the cover image for a video post.
     */
    List<String> imageList = new ArrayList<>();
    private TopicCommentDialog mTopicCommentDialog;
    /**
     * Set only when a video post is loaded; the item click passes it to VideoActivity.
     */
    String videoUrl = null;
    /**
     * The like total shown after the last local toggle.
     */
    int like_count = 0;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_topic_main;
    }

    @Override
    protected void initView() {
        // If the extra is missing, id defaults to 0 and details for 0 are requested.
        id = getIntent().getIntExtra("dynamicId", 0);
        findDynamicDetailsPresenter = new FindDynamicDetailsPresenter(this);
        // The request only starts here; the views are filled later in findDynamicDetailsSuccess.
        findDynamicDetailsPresenter.findDynamicDetails(id);
        likePresenter = new FindDynamicLikePresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Grid items exist only after a details load, because the adapter is set in
        // findDynamicDetailsSuccess.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Type 2 is the video case built in findDynamicDetailsSuccess, so any item opens
                // the player with the stored URL; other types preview imageList starting at the
                // tapped position.
                if (dynamicDetailsBean.getType() == 2) {
                    Intent intent = new Intent(TopicMainActivity.this, VideoActivity.class);
                    intent.putExtra("video", videoUrl);
                    startActivity(intent);
                } else {
                    ImagePreviewActivity.start(TopicMainActivity.this, imageList, position);
                }
            }
        });
    }

    /**
     * title_back has no field and is reached only through this click binding.
     */
    @OnClick({R.id.iv_icon, R.id.tv_give_like, R.id.tv_comment, R.id.title_back})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                // Before details arrive there is no user id to pass, so the tap is ignored.
                if (dynamicDetailsBean == null) break;
                Intent intent = new Intent(this, ThreeDPaviContentActivity.class);
                // The author's id is sent as a String under the "fousid" key.
                intent.putExtra("fousid", String.valueOf(dynamicDetailsBean.getUserBO().getId()));
                startActivity(intent);
                break;
            case R.id.tv_give_like:
                //点赞
                likePresenter.findDynamicGiveLike(String.valueOf(id));
                break;
            case R.id.tv_comment:
                //评论
                showTopicCommentDialog();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * The dialog is built once for this post and reused; each show sets a new dismiss listener in
     * place of the old one.
     */
    private void showTopicCommentDialog() {
        if (mTopicCommentDialog == null) {
            mTopicCommentDialog = new TopicCommentDialog(this, R.style.dialog_bottom_to_center, this.id);
        }
        mTopicCommentDialog.show();
        mTopicCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Refetching on dismiss refreshes the comment total and the rest of the details
                // after the user may have commented.
                findDynamicDetailsPresenter.findDynamicDetails(id);
            }
        });
    }

    @Override
    public void findDynamicDetailsSuccess(DynamicDetailsBean bean) {
        // Keeping the bean lets the like callback and the avatar click work from the last loaded
        // state.
        dynamicDetailsBean = bean;
        //加载头像
        Common.glideCircleCropImage(iv_icon, bean.getUserBO().getHeadPortrait(), R.mipmap.default_avatar);
        //加载姓名
        tv_name.setText(bean.getUserBO().getNickName());
        //内容
        tv_content.setText(bean.getContent());
        //动态
        String date = Common.dateFormat1(bean.getCreateTime() + "");
        // The post's formatted date, the current time and a Chinese-formatted date all go to
        // ValidateTime.getDistanceTime to make the time label.
        String now = Common.getTime();
        String dateText = Common.dateFormatCH(bean.getCreateTime() + "");
        String time = ValidateTime.getDistanceTime(date, now, dateText) + " ";
        tv_time.setText("" + time);
        // Prefixing "" passes a String, so a numeric total is not read as a string resource id by
        // setText.
        tv_give_like.setText("" + bean.getLikeTotal());
        tv_comment.setText("" + bean.getCommentTotal());
        //点赞
        if (bean.getLikeState()) {
            // setCompoundDrawables draws the icon at its bounds, so the bounds are set to the
            // drawable's own size first; without them the icon would not show.
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);

        }
        //动态图片
        imageList.clear();
        // An empty image string leaves the grid empty. Type 1 splits a comma list, so
        // "a.jpg,b.jpg" gives two items, and type 2 shows the cover while keeping the image field
        // as the video URL.
        if (!StringUtils.isEmpty(bean.getImage())){
            switch (bean.getType()) {
                case 1:
                    //图片
                    imageList = new ArrayList<>(Arrays.asList(bean.getImage().split(",")));
                    break;
                case 2:
                    //视频
                    imageList.add(bean.getVideoCover());
                    videoUrl = bean.getImage();
                    break;
            }
        }
        // A new adapter is built on every load, including refetches after a comment, in a
        // three-column vertical staggered grid.
        publishTrendAdapter_b = new PublishTrendAdapter_b(imageList, bean.getType());
        mRecyclerview.setAdapter(publishTrendAdapter_b);
        mRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * A failed load leaves the views as they were.
     */
    @Override
    public void findDynamicDetailsFail(String msg) {

    }

    @Override
    public void findDynamicGiveLikeSuccess(String msg) {
        // Flips the like state locally from the last loaded state instead of refetching. For
        // example, liked with 5 likes becomes unliked with 4, and unliked with 5 becomes liked
        // with 6. With no details loaded yet, the details are fetched instead.
        if (dynamicDetailsBean == null) {
            findDynamicDetailsPresenter.findDynamicDetails(id);
            return;
        }
        if (dynamicDetailsBean.getLikeState()) {
            like_count = dynamicDetailsBean.getLikeTotal() - 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
            dynamicDetailsBean.setLikeState(false);
        } else {
            like_count = dynamicDetailsBean.getLikeTotal() + 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_publish_give_like_blue);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_give_like.setCompoundDrawables(drawable, null, null, null);
            dynamicDetailsBean.setLikeState(true);
        }
        // Writing the new total back means the next tap toggles from this count, not the one from
        // the server.
        dynamicDetailsBean.setLikeTotal(like_count);
        tv_give_like.setText("" + like_count);
    }

    /**
     * A failed like changes neither the icon nor the count.
     */
    @Override
    public void findDynamicGiveLikeFail(String msg) {

    }
}
