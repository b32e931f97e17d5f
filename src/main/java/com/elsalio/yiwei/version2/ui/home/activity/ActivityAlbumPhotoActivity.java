/*
 * Shows an activity album's header, with cover, name and creation date taken from the launching
 * intent, and loads the album's artworks through ActivityAlbumPhotoPresenter. The success callback
 * stores the received list. The start-read button sends that list as JSON to
 * NewAlbumArtworkActivity, opening at the first work. The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ActivityAlbumPhotoContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ActivityAlbumPhotoPresenter;
import com.elsalio.yiwei.version2.ui.zone.bean.NewPublicPaintingDetailBean;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 活动相册作品列表
 */
public class ActivityAlbumPhotoActivity extends BaseActivity implements ActivityAlbumPhotoContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_Toolbar)
    TextView tv_Toolbar;
    @BindView(R.id.ll_empty_head)
    LinearLayout ll_empty_head;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_album_name)
    TextView tv_album_name;
    @BindView(R.id.tv_create_date)
    TextView tv_create_date;
    @BindView(R.id.rtv_start_read)
    RoundTextView rtv_start_read;

    /**
     * While isRefresh is set, load-more does nothing. pageNum starts at 1 and grows by one per
     * load-more, with 20 items per page.
     */
    private boolean isRefresh = false;
    private int pageNum = 1;
    private int pageSize = 20;

    private ActivityAlbumPhotoPresenter activityAlbumPhotoPresenter;
    List<AlbumArtworkBean.ListDTO> list = new ArrayList<>();

    private String nameAlbum;
    private String coverAlbum;
    private String userId;
    private Long createTime, id;

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // isRegistered guards the call because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        StatusNavigationUtils.setFullScreen(this);

        // Missing long extras default to 0, so an intent without "id" requests album 0.
        tv_Toolbar.setText(getIntent().getStringExtra("title"));
        nameAlbum = getIntent().getStringExtra("title");
        coverAlbum = getIntent().getStringExtra("cover");
        createTime = getIntent().getLongExtra("createTime",0);
        id = getIntent().getLongExtra("id",0);
        userId = getIntent().getStringExtra("userId");

        Common.glide(iv_cover, coverAlbum);
        tv_album_name.setText(nameAlbum);
        tv_create_date.setText("创建时间：" + Common.dateFormat(createTime+""));

        activityAlbumPhotoPresenter = new ActivityAlbumPhotoPresenter(this);
        // Requests the first page (pageNum 1, size 20). The result comes back through
        // getActivityAlbumPhotoListSuccess or getActivityAlbumPhotoListFail.
        activityAlbumPhotoPresenter.getActivityAlbumPhotoList(id,pageNum,pageSize,userId);

        // Fills the headview_new_album layout with the same cover, name and date shown in the page
        // header.
        View headView = View.inflate(this, R.layout.headview_new_album, null);
        Common.glide((ImageView) headView.findViewById(R.id.iv_cover_head), coverAlbum);
        ((TextView) headView.findViewById(R.id.tv_album_name_head)).setText(nameAlbum);
        ((TextView) headView.findViewById(R.id.tv_create_date_head)).setText("创建时间：" + Common.dateFormat(createTime+""));
    }

    @OnClick({R.id.title_back, R.id.rtv_start_read})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.title_back://返回
                finish();
                break;
            case R.id.rtv_start_read://开始阅读
                // The check covers both a null list from the response and an empty one, and keeps
                // the index-0 reads below from failing.
                if (list == null || list.size() == 0) {
                    Toast.makeText(this, "活动相册内没有作品", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, NewAlbumArtworkActivity.class);
                // The extras carry the first work's id as a String and its type. They also carry
                // that work and the whole list serialized with Gson, start position 0, and the
                // album's cover and name.
                intent.putExtra("sampleReelsId", "" + list.get(0).getId());
                intent.putExtra("ArtworkType", list.get(0).getType());
                intent.putExtra("workbean", new Gson().toJson(list.get(0)));
                intent.putExtra("workList", new Gson().toJson(list));
                intent.putExtra("position", 0);
                intent.putExtra("coverAlbum", coverAlbum);
                intent.putExtra("nameAlbum", nameAlbum);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_album_photo;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public void getActivityAlbumPhotoListSuccess(AlbumArtworkBean data) {
        // Replaces the held list with the page just received; this is the list that start-read
        // sends on.
        list = data.getList();
    }

    @Override
    public void getActivityAlbumPhotoListFail(String msg) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Each call advances the page first, so the first load-more requests page 2 with size 20.
        if (isRefresh) return;
        pageNum++;
        activityAlbumPhotoPresenter.getActivityAlbumPhotoList(id,pageNum,pageSize,userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoadMoreData(NewPublicPaintingDetailBean bean) {
    }


}
