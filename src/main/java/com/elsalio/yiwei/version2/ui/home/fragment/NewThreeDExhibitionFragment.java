/*
 * Shows one focus id's exhibitions in three tabs: 3D art shows, full (panoramic) shows and video
 * shows, each in its own paged two-column staggered grid. initView builds the presenters and
 * adapters, initData asks for the first 3D page and the classification labels, and a tab click
 * swaps the visible list and fetches that tab's first page only on its first visit. Load-more
 * raises the visible tab's page counter, and the presenter callbacks either fill the adapter or
 * roll the counter back. The full and video tabs share one presenter, so loadVr sends one request
 * at a time and the response is routed by loadingVrType. The 3D list is fed by the all-shows
 * presenter or by the classification presenter, depending on the selected label.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.activity.ARWebActivity;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBean;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;
import com.elsalio.yiwei.ui.my.mvp.contract.MyThreeDPaintingContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.MyThreeDPaintingPresenter;
import com.elsalio.yiwei.util.CollectionUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.CampusTagAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewExhibitionVrVideoAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ExhibitionSubordinateListBean;
import com.elsalio.yiwei.version2.ui.home.bean.UserOpenVrVideoByTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ArtShowListByClassificationIdContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ExhibitionSubordinateContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.UserOpenVrVideoByTypeContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ArtShowListByClassificationIdPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ExhibitionSubordinateListPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.UserOpenVrVideoByTypePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NewThreeDExhibitionFragment extends BaseFragmnet implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        MyThreeDPaintingContract.View, ExhibitionSubordinateContract.View, UserOpenVrVideoByTypeContract.View, ArtShowListByClassificationIdContract.View {
    @BindView(R.id.tv_3d_exhibition)
    TextView tv_3d_exhibition;
    @BindView(R.id.tv_full_exhibition)
    TextView tv_full_exhibition;
    @BindView(R.id.tv_video_exhibition)
    TextView tv_video_exhibition;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    @BindView(R.id.rv_exhibition_full)
    RecyclerView rv_exhibition_full;
    @BindView(R.id.rv_exhibition_video)
    RecyclerView rv_exhibition_video;
    @BindView(R.id.ll_top_tag)
    LinearLayout ll_top_tag;
    @BindView(R.id.rv_campus_tag)
    RecyclerView rv_campus_tag;

    private MyThreeDPaintingPresenter threeDPaintingPresenter;
    private NewExhibitionAdapter newExhibitionAdapter;
    private NewExhibitionVrVideoAdapter fullAdapter, videoAdapter;
    private ExhibitionSubordinateListPresenter subordinateListPresenter;
    private UserOpenVrVideoByTypePresenter userOpenVrVideoByTypePresenter;
    /**
     * Visible tab, 0 for 3D, 1 for full and 2 for video. onLoadMoreRequested reads it to pick
     * which page counter and request to advance.
     */
    private int selectTag = 0;
    //true 时显示全部，false 时按分类标签加载
    private boolean isAll3DExhibition = true;
    /**
     * Index in campusTagAdapter of the selected label. The click handler clears this item's select
     * flag before it moves the index.
     */
    private int campusPosition;
    /**
     * Labels shown in rv_campus_tag. When filled, index 0 is the local "all" item and the server
     * classifications follow, so adapter positions match indexes here.
     */
    private List<ExhibitionSubordinateListBean.ExhibitionClassificationListBean> labelListBeans = new ArrayList<>();
    private CampusTagAdapter campusTagAdapter;
    private ArtShowListByClassificationIdPresenter artShowListByClassificationIdPresenter;
    /**
     * Id of the selected non-"all" label as a string. It is kept so that load-more on a filtered
     * 3D list asks the classification presenter for the same label.
     */
    private String labelId;

    /**
     * Page counters are 1-based, one per tab. A page of 1 means the response replaces the list,
     * and any higher page means it is appended. pageSize is both the requested size and the limit
     * below which paging ends.
     */
    private int pageNum3D = 1;
    private int pageSize = 20;
    private int pageNumFull = 1;
    private int pageNumVideo = 1;

    //1 全景展览，3 视频展览
    private int type = 1;

    /**
     * Each flag stays true until its tab's first load is sent, so revisiting a tab keeps its rows.
     * It is set back to true when that first page fails, so the next tap on the tab retries.
     */
    private boolean isFirstFull, isFirstVideo;

    /**
     * Type of the full or video request in flight, 0 when none. One asked for meanwhile waits in
     * queuedVrType, so each response goes to the tab that asked for it.
     */
    private int loadingVrType = 0;
    /**
     * Only one request waits here. A later loadVr call made while one is in flight replaces
     * whatever type was queued.
     */
    private int queuedVrType = 0;

    /**
     * Arguments carry the focus id that every request uses, the type, and a layoutType that is
     * always 2.
     */
    public static NewThreeDExhibitionFragment newInstance(int type, String foucsid) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("foucsid", foucsid);
        args.putInt("layoutType", 2);
        NewThreeDExhibitionFragment fragment = new NewThreeDExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getType() {
        return getArguments().getInt("type");
    }

    /**
     * Read from the arguments on each call and passed unchanged to every presenter request.
     */
    private String getFoucsid() {
        return getArguments().getString("foucsid");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_three_d_exhibition;
    }

    /**
     * Resets every counter and flag to the 3D tab on page 1, so a re-created view starts from a
     * clean state. The three adapters must exist before initEvent, because initEvent attaches item
     * and load-more listeners to them.
     */
    @Override
    protected void initView() {
        threeDPaintingPresenter = new MyThreeDPaintingPresenter(this);
        subordinateListPresenter = new ExhibitionSubordinateListPresenter(this);
        userOpenVrVideoByTypePresenter = new UserOpenVrVideoByTypePresenter(this);
        artShowListByClassificationIdPresenter = new ArtShowListByClassificationIdPresenter(this);
        campusTagAdapter = new CampusTagAdapter(null);
        rv_campus_tag.setAdapter(campusTagAdapter);
        rv_campus_tag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pageNum3D = 1;
        pageNumFull = 1;
        pageNumVideo = 1;
        isFirstFull = true;
        isFirstVideo = true;
        campusPosition = 0;
        selectTag = 0;
        isAll3DExhibition = true;
        rv_exhibition.setVisibility(View.VISIBLE);
        rv_exhibition_full.setVisibility(View.GONE);
        rv_exhibition_video.setVisibility(View.GONE);
        // Greys all three tab labels, then whitens the 3D one as the selected tab.
        tableDefault();
        tv_3d_exhibition.setTextColor(Color.parseColor("#FFFFFFFF"));

        newExhibitionAdapter = new NewExhibitionAdapter(null);
        rv_exhibition.setAdapter(newExhibitionAdapter);
        // Two columns in a vertical staggered grid. The full and video lists below use the same
        // layout.
        rv_exhibition.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        fullAdapter = new NewExhibitionVrVideoAdapter(null);
        rv_exhibition_full.setAdapter(fullAdapter);
        rv_exhibition_full.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        videoAdapter = new NewExhibitionVrVideoAdapter(null);
        rv_exhibition_video.setAdapter(videoAdapter);
        rv_exhibition_video.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        // The first 3D page and the label list are requested independently. The label response
        // decides whether the tab bar and the label row are shown.
        threeDPaintingPresenter.getUserOpenArtShowList(getFoucsid(), pageNum3D, pageSize);
        subordinateListPresenter.getExhibitionSubordinateList(getFoucsid());
    }

    @Override
    protected void initEvent() {
        // Moves the selection to the tapped label, resets the 3D list to page 1 and reloads it.
        // Position 0 is the local "all" item and uses the all-shows request. Any other position
        // filters by its id; for example, tapping position 2 sends the second server
        // classification's id with page 1 and size 20.
        rv_campus_tag.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old selection is cleared before campusPosition changes, so only one label is
                // marked as selected.
                campusTagAdapter.getItem(campusPosition).setSelect(false);
                campusPosition = position;
                campusTagAdapter.getItem(campusPosition).setSelect(true);
                campusTagAdapter.notifyDataSetChanged();
                labelId = String.valueOf(labelListBeans.get(position).getId());
                // With page 1 the response goes through setNewData and replaces the rows of the
                // previous label instead of appending to them.
                pageNum3D = 1;
                if (position == 0) {
                    isAll3DExhibition = true;
                    threeDPaintingPresenter.getUserOpenArtShowList(getFoucsid(), pageNum3D, pageSize);
                } else {
                    isAll3DExhibition = false;
                    artShowListByClassificationIdPresenter.getShareArtShowListByClassificationId(labelId, pageNum3D, pageSize);
                }
            }
        });
        rv_exhibition.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped show's id, engine version, cover, name and content to
                // RockerTestActivity, started for a result with request code 15. The id and engine
                // version are sent as strings.
                String engineVersion = String.valueOf(newExhibitionAdapter.getItem(position).getEngineVersion());
                Intent it = new Intent(getActivity(), RockerTestActivity.class);
                it.putExtra("id", newExhibitionAdapter.getItem(position).getId().toString());
                it.putExtra("engineVersion", engineVersion);
                it.putExtra("cover", newExhibitionAdapter.getItem(position).getCover());
                it.putExtra("title", newExhibitionAdapter.getItem(position).getName());
                it.putExtra("content", (String) newExhibitionAdapter.getItem(position).getContent());
                NewThreeDExhibitionFragment.this.startActivityForResult(it, 15);
            }
        });
        rv_exhibition_full.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Full and video items both open ARWebActivity and pass the item's url as "link".
                Intent it = new Intent(getActivity(), ARWebActivity.class);
                it.putExtra("link", fullAdapter.getItem(position).getUrl());
                startActivity(it);
            }
        });
        rv_exhibition_video.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(getActivity(), ARWebActivity.class);
                it.putExtra("link", videoAdapter.getItem(position).getUrl());
                startActivity(it);
            }
        });
        // One listener serves all three adapters. onLoadMoreRequested uses selectTag to tell which
        // list asked for more.
        newExhibitionAdapter.setOnLoadMoreListener(this);
        fullAdapter.setOnLoadMoreListener(this);
        videoAdapter.setOnLoadMoreListener(this);
    }

    /**
     * Each tab greys all labels, whitens its own, and shows only its list. The label row is tied
     * to the 3D tab and appears only once labels have been loaded.
     */
    @OnClick({R.id.tv_3d_exhibition, R.id.tv_full_exhibition, R.id.tv_video_exhibition})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_3d_exhibition:
                selectTag = 0;
                tableDefault();
                tv_3d_exhibition.setTextColor(Color.parseColor("#FFFFFFFF"));
                rv_exhibition.setVisibility(View.VISIBLE);
                rv_exhibition_full.setVisibility(View.GONE);
                rv_exhibition_video.setVisibility(View.GONE);
                if (CollectionUtils.isNotEmpty(labelListBeans)) {
                    rv_campus_tag.setVisibility(View.VISIBLE);
                } else {
                    rv_campus_tag.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_full_exhibition:
                // type must be set before the request, because the request is sent for it.
                type = 1;
                selectTag = 1;
                tableDefault();
                tv_full_exhibition.setTextColor(Color.parseColor("#FFFFFFFF"));
                rv_exhibition.setVisibility(View.GONE);
                rv_exhibition_full.setVisibility(View.VISIBLE);
                rv_exhibition_video.setVisibility(View.GONE);
                rv_campus_tag.setVisibility(View.GONE);
                // The first visit sends page 1. Later visits keep the rows already loaded and rely
                // on load-more for further pages.
                if (isFirstFull) {
                    isFirstFull = false;
                    loadVr(type);
                }
                break;
            case R.id.tv_video_exhibition:
                type = 3;
                selectTag = 2;
                tableDefault();
                tv_video_exhibition.setTextColor(Color.parseColor("#FFFFFFFF"));
                rv_exhibition.setVisibility(View.GONE);
                rv_exhibition_full.setVisibility(View.GONE);
                rv_exhibition_video.setVisibility(View.VISIBLE);
                rv_campus_tag.setVisibility(View.GONE);
                if (isFirstVideo) {
                    isFirstVideo = false;
                    loadVr(type);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears text color and background on all three tabs. Callers then whiten only the tab being
     * selected.
     */
    private void tableDefault() {
        tv_3d_exhibition.setTextColor(Color.parseColor("#FF999999"));
        tv_full_exhibition.setTextColor(Color.parseColor("#FF999999"));
        tv_video_exhibition.setTextColor(Color.parseColor("#FF999999"));
        tv_3d_exhibition.setBackground(null);
        tv_full_exhibition.setBackground(null);
        tv_video_exhibition.setBackground(null);
    }


    @Override
    public void onRefresh() {

    }

    /**
     * The counter is raised before the request is sent, and the fail callbacks lower it again. For
     * example, on the 3D tab pageNum3D goes from 1 to 2 and page 2 is asked for; if that fails, it
     * returns to 1.
     */
    @Override
    public void onLoadMoreRequested() {
        if (selectTag == 0) {
            pageNum3D++;
            if (isAll3DExhibition) {
                threeDPaintingPresenter.getUserOpenArtShowList(getFoucsid(), pageNum3D, pageSize);
            } else {
                artShowListByClassificationIdPresenter.getShareArtShowListByClassificationId(labelId, pageNum3D, pageSize);
            }
        } else if (selectTag == 1) {
            pageNumFull++;
            // Here type is always 1 and on the video branch always 3, because each tab click sets
            // type together with selectTag.
            loadVr(type);

        } else if (selectTag == 2) {
            pageNumVideo++;
            loadVr(type);
        }
    }

    /**
     * Holds a request back while another is in flight. Otherwise it marks the type as in flight
     * and sends that tab's page: type 1 sends pageNumFull and any other type sends pageNumVideo.
     * For example, tapping full sends page 1 of type 1; tapping video before that answer queues 3,
     * and the video page goes out once the full response is handled.
     */
    private void loadVr(int requestType) {
        if (loadingVrType != 0) {
            queuedVrType = requestType;
            return;
        }
        loadingVrType = requestType;
        userOpenVrVideoByTypePresenter.getUserOpenVrVideoByType(getFoucsid(), requestType, requestType == 1 ? pageNumFull : pageNumVideo, pageSize);
    }

    /**
     * The queued type is read before both fields are cleared, because loadVr only sends when
     * loadingVrType is 0. Both VR callbacks end here; without that call every later loadVr would
     * only queue.
     */
    private void finishVrRequest() {
        int next = queuedVrType;
        loadingVrType = 0;
        queuedVrType = 0;
        if (next != 0) {
            loadVr(next);
        }
    }

    @Override
    public void getMyArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {

    }

    @Override
    public void getThreeDPainTingSuccess(MyThreeDPaintingBean bean) {

    }

    @Override
    public void getMyArtShowListFail(String errorMsg) {

    }

    @Override
    public void getThreeDPainTingFail(String errorMsg) {

    }

    /**
     * A 3D page of all shows arrives. Page 1 replaces the rows and later pages append.
     */
    @Override
    public void getUserOpenArtShowListSuccess(MyThreeDPaintingBeanV2 bean) {
        if (1 == pageNum3D) {
            newExhibitionAdapter.setNewData(bean.getList());
        } else {
            newExhibitionAdapter.addData(bean.getList());
        }
        // The empty view is installed only when the first page has no rows. An empty later page
        // just ends paging.
        if (1 == pageNum3D) {
            if (bean.getList().size() == 0) {
                View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                TextView describeView = view.findViewById(R.id.tv_describe);
                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.ic_zone_focus_empty);
                describeView.setText(getResources().getString(R.string.you_no_hava_threed_painting));
                describeView.setTextColor(Color.parseColor("#80FFFFFF"));
                newExhibitionAdapter.setEmptyView(view);
            }
        }
        // A short page means nothing is left. For example, 13 rows of 20 ends loading. Exactly 20
        // rows keeps it open, so a further request is made, which may return 0 rows and then ends
        // it.
        if (pageSize > bean.getList().size()) {
            newExhibitionAdapter.loadMoreEnd();
        } else {
            newExhibitionAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed later page rolls its counter back, so the retry asks for the same page. A failed
     * first page empties the list.
     */
    @Override
    public void getUserOpenArtShowListFail(String errorMsg) {
        if (pageNum3D > 1) {
            pageNum3D--;
            newExhibitionAdapter.loadMoreFail();
        } else {
            newExhibitionAdapter.setNewData(null);
        }
    }

    /**
     * The tab bar is shown only when the response flags panoramic data. Labels are rebuilt only
     * when the server sends at least one classification; otherwise the label row is hidden and the
     * old labelListBeans is kept.
     */
    @Override
    public void getExhibitionSubordinateListSuccess(ExhibitionSubordinateListBean bean) {
        if (bean.getTherePanoramicData()) {
            ll_top_tag.setVisibility(View.VISIBLE);
        } else {
            ll_top_tag.setVisibility(View.GONE);
        }
        if (CollectionUtils.isNotEmpty(bean.getExhibitionClassificationList())) {
            labelListBeans.clear();
            // The local first item, named 全部 with id 0 and preselected, stands for the unfiltered
            // list. The click handler treats position 0 as "all" and never sends this id.
            ExhibitionSubordinateListBean.ExhibitionClassificationListBean allBean = new ExhibitionSubordinateListBean.ExhibitionClassificationListBean();
            allBean.setName("全部");
            allBean.setId(0L);
            allBean.setSelect(true);
            labelListBeans.add(allBean);
            labelListBeans.addAll(bean.getExhibitionClassificationList());
            campusTagAdapter.setNewData(labelListBeans);
            rv_campus_tag.setVisibility(View.VISIBLE);
        } else {
            rv_campus_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void getExhibitionSubordinateListFail(String errorMsg) {

    }

    /**
     * The response is routed by the type of the request in flight, so the rows land in the adapter
     * of the tab that asked for them.
     */
    @Override
    public void getUserOpenVrVideoByTypeSuccess(UserOpenVrVideoByTypeBean bean) {
        // loadingVrType still holds the in-flight type here, because finishVrRequest runs only at
        // the end of this method. A full page therefore never lands in the video adapter, even if
        // the user has switched tabs meanwhile.
        if (loadingVrType == 1) {
            if (1 == pageNumFull) {
                fullAdapter.setNewData(bean.getList());
            } else {
                fullAdapter.addData(bean.getList());
            }
            // As on the 3D list, the placeholder with its own message is set only when page 1 is
            // empty.
            if (1 == pageNumFull) {
                if (bean.getList().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                    view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    TextView describeView = view.findViewById(R.id.tv_describe);
                    ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                    ivDescribe.setImageResource(R.mipmap.ic_zone_focus_empty);
                    describeView.setText("还没有创建全景展览哦");
                    describeView.setTextColor(Color.parseColor("#80FFFFFF"));
                    fullAdapter.setEmptyView(view);
                }
            }
            // Fewer than pageSize rows ends this adapter's paging, and a full page leaves it open.
            if (pageSize > bean.getList().size()) {
                fullAdapter.loadMoreEnd();
            } else {
                fullAdapter.loadMoreComplete();
            }
        } else if (loadingVrType == 3) {
            if (1 == pageNumVideo) {
                videoAdapter.setNewData(bean.getList());
            } else {
                videoAdapter.addData(bean.getList());
            }
            if (1 == pageNumVideo) {
                if (bean.getList().size() == 0) {
                    View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                    view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                    TextView describeView = view.findViewById(R.id.tv_describe);
                    ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                    ivDescribe.setImageResource(R.mipmap.ic_zone_focus_empty);
                    describeView.setText("还没有创建视频展览哦");
                    describeView.setTextColor(Color.parseColor("#80FFFFFF"));
                    videoAdapter.setEmptyView(view);
                }
            }
            if (pageSize > bean.getList().size()) {
                videoAdapter.loadMoreEnd();
            } else {
                videoAdapter.loadMoreComplete();
            }
        }
        // This call comes last so that the routing above still sees the in-flight type before any
        // queued request replaces it.
        finishVrRequest();
    }

    /**
     * A later page rolls back and marks load-more as failed for retry. A first-page failure
     * re-arms the tab's first-visit flag, so tapping the tab again sends page 1.
     */
    @Override
    public void getUserOpenVrVideoByTypeFail(String errorMsg) {
        if (loadingVrType == 1) {
            if (pageNumFull > 1) {
                pageNumFull--;
                fullAdapter.loadMoreFail();
            } else {
                isFirstFull = true;
            }
        } else if (loadingVrType == 3) {
            if (pageNumVideo > 1) {
                pageNumVideo--;
                videoAdapter.loadMoreFail();
            } else {
                isFirstVideo = true;
            }
        }
        finishVrRequest();
    }

    /**
     * A page filtered by classification fills the same 3D adapter and follows the same rules as
     * the all-shows response: page 1 replaces, an empty first page shows the placeholder, and a
     * short page ends paging.
     */
    @Override
    public void getShareArtShowListByClassificationIdSuccess(MyThreeDPaintingBeanV2 bean) {
        if (1 == pageNum3D) {
            newExhibitionAdapter.setNewData(bean.getList());
        } else {
            newExhibitionAdapter.addData(bean.getList());
        }
        if (1 == pageNum3D) {
            if (bean.getList().size() == 0) {
                View view = View.inflate(getActivity(), R.layout.empty_layout, null);
                view.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                TextView describeView = view.findViewById(R.id.tv_describe);
                ImageView ivDescribe = view.findViewById(R.id.iv_describe);
                ivDescribe.setImageResource(R.mipmap.ic_zone_focus_empty);
                describeView.setText(getResources().getString(R.string.you_no_hava_threed_painting));
                describeView.setTextColor(Color.parseColor("#80FFFFFF"));
                newExhibitionAdapter.setEmptyView(view);
            }
        }
        if (pageSize > bean.getList().size()) {
            newExhibitionAdapter.loadMoreEnd();
        } else {
            newExhibitionAdapter.loadMoreComplete();
        }
    }

    /**
     * Mirrors the all-shows failure. A later page rolls pageNum3D back so the same label page is
     * retried, and a failed first page empties the list.
     */
    @Override
    public void getShareArtShowListByClassificationIdFail(String errorMsg) {
        if (pageNum3D > 1) {
            pageNum3D--;
            newExhibitionAdapter.loadMoreFail();
        } else {
            newExhibitionAdapter.setNewData(null);
        }
    }
}
