/*
 * Shows liked 3D exhibitions and liked 3D works as two paged lists, switched by a two-entry tag
 * list where index 0 shows exhibitions and index 1 shows works. initView starts the first-page
 * request for both lists through the two presenters and opens a wait dialog. The presenters answer
 * through the four View callbacks, which replace or append rows depending on the page counter that
 * the refresh and load-more listeners set before each request. Tapping a row opens a viewer or a
 * detail screen, and the work detail's result is written back into the row recorded in
 * workSelectPosition.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.home.adapter.LikedExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.LikedWorkAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.LikesNewTagAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.LikedArtWorksBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikedExhibitionsBean;
import com.elsalio.yiwei.version2.ui.home.bean.LikesNewTagBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedArtworksContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyLikedExhibitionsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.MyLikedArtworksPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.MyLikedExhibitionsPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 喜欢 被点赞的界面
 */
public class LikesNewActivity extends BaseActivity implements MyLikedExhibitionsContract.View, MyLikedArtworksContract.View {
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_works)
    RecyclerView rv_works;
    @BindView(R.id.rv_exhibitions)
    RecyclerView rv_exhibitions;
    @BindView(R.id.sr_fresh)
    SwipeRefreshLayout sr_fresh;

    /**
     * Read from the launching intent's "focusId" extra in initView.
     */
    private String focusId;
    Intent intent;
    private LikesNewTagAdapter likesNewTagAdapter;
    private List<LikesNewTagBean> tagBeans = new ArrayList<>();

    /**
     * Index of the highlighted tag, 0 for exhibitions and 1 for works; it starts at 0 to match the
     * tag created as selected, and the refresh listener uses it to pick which list to reload.
     */
    private int tagSelectPosition;
    /**
     * Adapter index of the work last opened for detail; onActivityResult applies the returned
     * changes to this row, so it must still point at the same item when the result arrives.
     */
    private int workSelectPosition;

    private MyLikedExhibitionsPresenter myLikedExhibitionsPresenter;//我喜欢的展览

    /**
     * The page counters are moved before each request and read again in the callbacks, so a
     * callback decides between replacing and appending by the counter's value when the reply
     * arrives.
     */
    private int pageNumExhibition = 1;
    private LikedExhibitionAdapter likedExhibitionAdapter;

    private MyLikedArtworksPresenter myLikedArtworksPresenter;//我喜欢的作品
    private int pageNumWork = 1;
    /**
     * Page size for both lists, and the threshold below which a reply ends load-more for that
     * list.
     */
    private int pageSizeWork = 20;
    private LikedWorkAdapter likedWorkAdapter;

    private BaseDialog mWaitDialog;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_likes_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        focusId = getIntent().getStringExtra("focusId");

        // Both lists are requested up front, so switching tags later shows data already loaded
        // without a new request.
        myLikedExhibitionsPresenter = new MyLikedExhibitionsPresenter(this);
        myLikedExhibitionsPresenter.getMyLikedExhibitions(pageNumExhibition, pageSizeWork);
        myLikedArtworksPresenter = new MyLikedArtworksPresenter(this);
        myLikedArtworksPresenter.getMyLikedArtworks(pageNumWork, pageSizeWork);
        // The tag list is rebuilt from two fixed entries whose order must match the position check
        // in the tag click listener, where 0 means exhibitions.
        tagBeans.clear();
        LikesNewTagBean tagBean = new LikesNewTagBean();
        tagBean.setName("3D展览");
        tagBean.setSelect(true);
        LikesNewTagBean tagBean2 = new LikesNewTagBean();
        tagBean2.setName("3D作品");
        tagBean2.setSelect(false);
        tagBeans.add(tagBean);
        tagBeans.add(tagBean2);
        likesNewTagAdapter = new LikesNewTagAdapter(tagBeans);
        rv_tag.setAdapter(likesNewTagAdapter);
        rv_tag.setLayoutManager(new LinearLayoutManager(LikesNewActivity.this, RecyclerView.VERTICAL, false));
        // Adapters start with no data; the success callbacks fill them.
        likedExhibitionAdapter = new LikedExhibitionAdapter(null);
        rv_exhibitions.setAdapter(likedExhibitionAdapter);
        rv_exhibitions.setLayoutManager(new LinearLayoutManager(LikesNewActivity.this, RecyclerView.VERTICAL, false));
        likedWorkAdapter = new LikedWorkAdapter(null);
        rv_works.setAdapter(likedWorkAdapter);
        rv_works.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The dialog is dismissed by whichever of the four callbacks runs first, success or
        // failure, for either list.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this).setMessage("数据加载中...").create();
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }
    }

    @Override
    protected void initEvent() {
        rv_tag.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0代表3D展览 1代表3D作品
                if (position == 0) {
                    rv_exhibitions.setVisibility(View.VISIBLE);
                    rv_works.setVisibility(View.GONE);
                } else {
                    rv_exhibitions.setVisibility(View.GONE);
                    rv_works.setVisibility(View.VISIBLE);
                }

                // The old tag is cleared before tagSelectPosition is overwritten; tapping the
                // already selected tag clears and re-sets the same entry, so it stays selected.
                likesNewTagAdapter.getItem(tagSelectPosition).setSelect(false);
                tagSelectPosition = position;
                likesNewTagAdapter.getItem(position).setSelect(true);
                likesNewTagAdapter.notifyDataSetChanged();

            }
        });

        rv_exhibitions.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with state 0 or isShare 0 are refused with a toast before any navigation;
                // only other rows open the viewer.
                if (likedExhibitionAdapter.getData().get(position).getState() == 0) {
                    ToastUtil.show(LikesNewActivity.this, "该展览已被作者删除");
                    return;
                }
                if (likedExhibitionAdapter.getData().get(position).getIsShare() == 0) {
                    ToastUtil.show(LikesNewActivity.this, "该展览已取消发布，不能预览");
                    return;
                }
                // Id and engine version are passed as strings by appending "", e.g. id 42 becomes
                // "42". onActivityResult acts only on request code 1024, so nothing is done with
                // the result of this request code 15.
                String engineVersion = likedExhibitionAdapter.getItem(position).getEngineVersion() + "";
                Intent intent = new Intent(LikesNewActivity.this, RockerTestActivity.class);
                intent.putExtra("id", likedExhibitionAdapter.getItem(position).getId() + "");
                intent.putExtra("engineVersion", engineVersion);
                intent.putExtra("cover", likedExhibitionAdapter.getItem(position).getCover());
                intent.putExtra("title", likedExhibitionAdapter.getItem(position).getName());
                intent.putExtra("content", likedExhibitionAdapter.getItem(position).getContent());
                startActivityForResult(intent, 15);

            }
        });

        rv_works.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (likedWorkAdapter.getData().get(position).getState() == 0) {
                    showToast("该作品已被作者删除");
                    return;
                }
                if (likedWorkAdapter.getData().get(position).getIsShare() == 0) {
                    showToast("该作品已取消发布");
                    return;
                }

                // The position is saved before launching so the 1024 result can update this row;
                // the whole row also travels as Gson JSON under "workbean".
                workSelectPosition = position;
                intent = new Intent(LikesNewActivity.this, NewPaintingDetailActivity.class);
                intent.putExtra("sampleReelsId", likedWorkAdapter.getData().get(position).getId() + "");
                intent.putExtra("ArtworkType", likedWorkAdapter.getData().get(position).getType());
                intent.putExtra("workbean", new Gson().toJson(likedWorkAdapter.getData().get(position)));
                intent.putExtra("intType", 1);
                intent.putExtra("position", position);
                intent.putExtra("eventTag", "LikeWorkFragment");
                LikesNewActivity.this.startActivityForResult(intent, 1024);

            }
        });

        sr_fresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //延时后重新请求当前标签第一页的数据
                sr_fresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the 1500 ms delay only the selected tag's list restarts from page
                        // 1, which makes its success callback replace the data instead of
                        // appending. The spinner stops as soon as the request is issued, not when
                        // its reply arrives.
                        if (tagSelectPosition == 0) {
                            pageNumExhibition = 1;
                            myLikedExhibitionsPresenter.getMyLikedExhibitions(pageNumExhibition, pageSizeWork);
                        } else {
                            pageNumWork = 1;
                            myLikedArtworksPresenter.getMyLikedArtworks(pageNumWork, pageSizeWork);
                        }
                        //停止刷新
                        sr_fresh.setRefreshing(false);
                    }
                }, 1500);
            }
        });


        likedExhibitionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves forward before the request and the fail callback moves it
                // back, e.g. a failed request for page 3 leaves pageNumExhibition at 2 so the next
                // load-more asks for page 3 again.
                pageNumExhibition++;
                myLikedExhibitionsPresenter.getMyLikedExhibitions(pageNumExhibition, pageSizeWork);
            }
        });

        likedWorkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Works paging follows the same advance-then-roll-back-on-failure rule as
                // exhibitions.
                pageNumWork++;
                myLikedArtworksPresenter.getMyLikedArtworks(pageNumWork, pageSizeWork);
            }
        });

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        // The back icon closes this screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1024) {//作品详情返回

            // Without a result intent the row is left as it is.
            if (data == null) {
                return;
            }

            // Missing extras fall back to defaults, so a result carrying only isDelete false would
            // set the row's like count to 0, its like state to false and its isShare to 0.
            boolean isDelete = data.getBooleanExtra("isDelete", false);//该作品是否已被删除
            int isPublish = data.getIntExtra("isPublish", 0);
            boolean isLike = data.getBooleanExtra("isLike", false);
            Long likeCount = data.getLongExtra("likeCount", 0);

            if (likedWorkAdapter != null) {
                if (isDelete) {
                    // The row is removed at the saved index and the whole list is redrawn.
                    likedWorkAdapter.remove(workSelectPosition);
                    likedWorkAdapter.notifyDataSetChanged();
                } else {
                    likedWorkAdapter.getItem(workSelectPosition).setWorkGiveLike(likeCount);
                    likedWorkAdapter.getItem(workSelectPosition).setGiveLikeType(isLike);
                    likedWorkAdapter.getItem(workSelectPosition).setIsShare(isPublish);
                    likedWorkAdapter.notifyItemChanged(workSelectPosition);
                }
            }

        }
    }

    @Override
    public void getMyLikedExhibitionsSuccess(LikedExhibitionsBean myFollowExhibitionsBean) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // Page 1 replaces the adapter data and any later page appends, so a refresh drops rows
        // loaded earlier.
        if (1 == pageNumExhibition) {
            likedExhibitionAdapter.setNewData(myFollowExhibitionsBean.getList());
        } else {
            likedExhibitionAdapter.addData(myFollowExhibitionsBean.getList());
        }
        // The empty view is set only when the first page comes back empty; an empty later page
        // just ends load-more.
        if (1 == pageNumExhibition && myFollowExhibitionsBean.getList().size() == 0) {
            View emptyView = View.inflate(LikesNewActivity.this, R.layout.empty_layout, null);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            tv_describe.setText(getResources().getString(R.string.nogivelike));
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            likedExhibitionAdapter.setEmptyView(emptyView);
        }

        // With page size 20, a reply of 20 rows calls loadMoreComplete so the adapter can ask for
        // the next page, while 7 or 0 rows call loadMoreEnd and stop further requests.
        if (pageSizeWork > myFollowExhibitionsBean.getList().size()) {
            likedExhibitionAdapter.loadMoreEnd();
        } else {
            likedExhibitionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMyLikedExhibitionsFail(String msg) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // A failed first page keeps the counter at 1 and only shows the message; a failed later
        // page rolls the counter back and marks load-more as failed so it can be retried.
        if (pageNumExhibition > 1) {
            pageNumExhibition--;
            likedExhibitionAdapter.loadMoreFail();
        }
        Toast.makeText(LikesNewActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getMyLikedArtworksSuccess(LikedArtWorksBean likedArtworksBean) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // Same replace-or-append and end-of-list rules as the exhibition callback, driven by
        // pageNumWork.
        if (1 == pageNumWork) {
            likedWorkAdapter.setNewData(likedArtworksBean.getList());
        } else {
            likedWorkAdapter.addData(likedArtworksBean.getList());
        }
        // Here the dark background goes on ll_content inside the empty layout rather than on its
        // root view.
        if (1 == pageNumWork && likedArtworksBean.getList().size() == 0) {
            View emptyView = View.inflate(LikesNewActivity.this, R.layout.empty_layout, null);
            LinearLayout ll_content = emptyView.findViewById(R.id.ll_content);
            ll_content.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
            TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
            tv_describe.setText(getResources().getString(R.string.nogivelike));
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            likedWorkAdapter.setEmptyView(emptyView);
        }

        if (pageSizeWork > likedArtworksBean.getList().size()) {
            likedWorkAdapter.loadMoreEnd();
        } else {
            likedWorkAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getMyLikedArtworksFail(String msg) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // Same rollback rule as the exhibition failure callback, applied to pageNumWork.
        if (pageNumWork > 1) {
            pageNumWork--;
            likedWorkAdapter.loadMoreFail();
        }
        Toast.makeText(LikesNewActivity.this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getCustomStatusBarColor() {
        // Returns the transparent color resource as this screen's status bar color.
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
