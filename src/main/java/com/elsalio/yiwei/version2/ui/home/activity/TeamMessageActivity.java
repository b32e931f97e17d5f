/*
 * Shows two paged message lists, one per tab, filled by presenters that post JSON request bodies
 * and call back into the view methods here. initView reads unread flags from an intent extra and
 * builds the two tabs. initData loads page 1 of the team list, and initEvent wires paging, tab
 * switching, join buttons and item clicks. Every list response arrives at the same
 * getSecondaryTypeListSuccess, so the shared isTeamMsg flag must name the right list at the moment
 * a response comes in. Each list callback then points the flag back at the selected tab, while
 * per-list page counters move forward on load-more and back on a failed later page.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.activity.RockerTestActivity;
import com.elsalio.yiwei.ui.home.bean.DeleteDynamicBean;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.ArtistMessageAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MessageTabAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.TeamMessageAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.MessagePrimaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.bean.MessageTabBean;
import com.elsalio.yiwei.version2.ui.home.bean.NewMessageParamBean;
import com.elsalio.yiwei.version2.ui.home.bean.SecondaryTypeBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AgreeToJoinContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadAllMessageSecondaryContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.ReadOneMessageContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.SecondaryTypeListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AgreeToJoinPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadAllMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadAllMessageSecondaryPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.ReadOneMessagePresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.SecondaryTypeListPresenter;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for five presenter contracts and as the pull-to-refresh listener, so every
 * network result lands in one of the callbacks below.
 */
public class TeamMessageActivity extends BaseActivity implements SecondaryTypeListContract.View, AgreeToJoinContract.View,
        ReadAllMessageContract.View, ReadOneMessageContract.View, SwipeRefreshLayout.OnRefreshListener, ReadAllMessageSecondaryContract.View {
    /**
     * Stays true until the artist tab is opened for the first time; initData loads only the team
     * list, so this guards the one-time load of artist page 1.
     */
    private boolean isFirst;
    private SwipeRefreshLayout sr_fresh;
    private RecyclerView rv_tab;
    private RecyclerView rv_team;
    private RecyclerView rv_artist;
    private MessageTabAdapter messageTabAdapter;
    private TeamMessageAdapter teamMessageAdapter;
    private ArtistMessageAdapter artistMessageAdapter;
    private List<MessageTabBean> messageTabBeans = new ArrayList<>();
    private SecondaryTypeListPresenter secondaryTypeListPresenter;
    private AgreeToJoinPresenter agreeToJoinPresenter;
    /**
     * Index of the selected tab in messageTabBeans, where 0 is team and 1 is artist. The default 0
     * matches the team tab being pre-selected in initView.
     */
    private int selectPosition;
    /**
     * Row last acted on in each list. Set before a read or join request so that the success
     * callbacks know which row to update.
     */
    private int selectedPositionTeam;
    private int selectedPositionArtist;
    private ReadAllMessagePresenter readAllMessagePresenter;
    private ReadOneMessagePresenter readOneMessagePresenter;
    private ReadAllMessageSecondaryPresenter readAllMessageSecondaryPresenter;
    /**
     * Stays an empty list when the intent carries no extra; the null check below also covers a
     * parse that yields no list.
     */
    List<MessagePrimaryTypeBean.SecondaryTypeUnreadStateListBean> mUnreadStateListBeans = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_team_message;
    }

    @Override
    protected void initView() {
        isFirst = true;
        // The extra is a JSON array parsed with a Gson TypeToken. Each element's secondaryType
        // decides which flag its readState feeds: 1 sets the team flag, 2 sets the artist flag,
        // and any other value is ignored. A later element with the same type overwrites an earlier
        // one.
        String secondaryTypeUnreadStateList = getIntent().getStringExtra("secondaryTypeUnreadStateList");
        if (!StringUtils.isEmpty(secondaryTypeUnreadStateList)) {
            mUnreadStateListBeans = new Gson().fromJson(secondaryTypeUnreadStateList, new TypeToken<List<MessagePrimaryTypeBean.SecondaryTypeUnreadStateListBean>>() {
            }.getType());
        }
        if (mUnreadStateListBeans != null && mUnreadStateListBeans.size() > 0) {
            for (int i = 0; i < mUnreadStateListBeans.size(); i++) {
                if (mUnreadStateListBeans.get(i).getSecondaryType() == 1) {
                    hasNewTeamMsg = mUnreadStateListBeans.get(i).getReadState();
                } else if(mUnreadStateListBeans.get(i).getSecondaryType() == 2){
                    hasNewArtMsg = mUnreadStateListBeans.get(i).getReadState();
                }
            }
        }

        // The tabs are rebuilt in a fixed order, team first and artist second. selectPosition and
        // readAllMessageSecondarySuccess address them by index 0 and 1, so this order must not
        // change.
        messageTabBeans.clear();
        MessageTabBean teamMessage = new MessageTabBean();
        teamMessage.setName("团队消息");
        teamMessage.setSelect(true);
        teamMessage.setHasNewMsg(hasNewTeamMsg);
        MessageTabBean artistMessage = new MessageTabBean();
        artistMessage.setName("艺术家消息");
        artistMessage.setSelect(false);
        artistMessage.setHasNewMsg(hasNewArtMsg);
        messageTabBeans.add(teamMessage);
        messageTabBeans.add(artistMessage);
        messageTabAdapter = new MessageTabAdapter(messageTabBeans);
        sr_fresh = findViewById(R.id.sr_fresh);
        rv_tab = findViewById(R.id.rv_tab);
        // A two-column grid places both tabs side by side in a single row.
        rv_tab.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_tab.setAdapter(messageTabAdapter);

        rv_team = findViewById(R.id.rv_team);
        rv_artist = findViewById(R.id.rv_artist);

        // Both adapters start without data; getSecondaryTypeListSuccess fills them page by page.
        teamMessageAdapter = new TeamMessageAdapter(null);
        rv_team.setAdapter(teamMessageAdapter);
        rv_team.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        artistMessageAdapter = new ArtistMessageAdapter(null);
        rv_artist.setAdapter(artistMessageAdapter);
        rv_artist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each presenter is given this activity as its view, so its results come back through the
        // contract methods implemented below.
        secondaryTypeListPresenter = new SecondaryTypeListPresenter(this);
        agreeToJoinPresenter = new AgreeToJoinPresenter(this);
        readOneMessagePresenter = new ReadOneMessagePresenter(this);
        readAllMessagePresenter = new ReadAllMessagePresenter(this);
        readAllMessageSecondaryPresenter = new ReadAllMessageSecondaryPresenter(this);
    }



    /**
     * Loads only page 1 of the team list with secondaryType 1. Setting isTeamMsg to true first
     * makes the response go to the team adapter.
     */
    @Override
    protected void initData() {
        isTeamMsg = true;
        messageParamBeanTeam.setPageNumber(pageNumTeam);
        messageParamBeanTeam.setPrimaryType(2);
        messageParamBeanTeam.setPageSize(pageSize);
        messageParamBeanTeam.setSecondaryType(1);
        String messageTeamRequestBody = new Gson().toJson(messageParamBeanTeam);
        RequestBody requestBodyTeam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                messageTeamRequestBody);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBodyTeam);
    }

    /**
     * Page counters are 1-based and kept per list. pageSize also serves as the end-of-data test: a
     * page shorter than 20 ends paging.
     */
    private int pageNumTeam = 1;
    private int pageNumArtist = 1;
    private int pageSize = 20;
    /**
     * The request beans are reused and changed in place before each request, so every field is set
     * again each time.
     */
    NewMessageParamBean messageParamBeanTeam = new NewMessageParamBean();
    NewMessageParamBean messageParamBeanArtist = new NewMessageParamBean();

    @Override
    protected void initEvent() {
        sr_fresh.setOnRefreshListener(this);

        // Increments the page before the request is sent; if the request fails,
        // getSecondaryTypeListFail undoes the increment so the same page is asked for again.
        teamMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumTeam++;
                isTeamMsg = true;
                messageParamBeanTeam.setPageNumber(pageNumTeam);
                messageParamBeanTeam.setPrimaryType(2);
                messageParamBeanTeam.setPageSize(pageSize);
                messageParamBeanTeam.setSecondaryType(1);
                String messageTeamRequestBody = new Gson().toJson(messageParamBeanTeam);
                RequestBody requestBodyTeam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        messageTeamRequestBody);
                secondaryTypeListPresenter.getSecondaryTypeList(requestBodyTeam);
            }
        });

        // Same flow as the team load-more but for the artist list, with secondaryType 2, and it
        // flips isTeamMsg to false so the response is routed to the artist adapter.
        artistMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumArtist++;
                isTeamMsg = false;
                messageParamBeanArtist.setPageNumber(pageNumArtist);
                messageParamBeanArtist.setPrimaryType(2);
                messageParamBeanArtist.setPageSize(pageSize);
                messageParamBeanArtist.setSecondaryType(2);
                String messageArtistRequestBody = new Gson().toJson(messageParamBeanArtist);
                RequestBody requestBodyArtist = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        messageArtistRequestBody);
                secondaryTypeListPresenter.getSecondaryTypeList(requestBodyArtist);
            }
        });

        rv_tab.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselects the old tab before selecting the new one, so only one tab is marked.
                // The unread dot on the tapped tab is cleared right away, without waiting for the
                // server.
                messageTabAdapter.getItem(selectPosition).setSelect(false);
                selectPosition = position;
                messageTabAdapter.getItem(position).setSelect(true);
                messageTabAdapter.getItem(position).setHasNewMsg(false);
                messageTabAdapter.notifyDataSetChanged();
                String name = messageTabAdapter.getItem(position).getName();
                // The tab is chosen by its display name, so these labels must match the names set
                // in initView exactly; any other name does nothing.
                switch (name) {
                    case "团队消息":
                        rv_team.setVisibility(View.VISIBLE);
                        rv_artist.setVisibility(View.GONE);
                        isTeamMsg = true;
                        // Only sends the read-all request when the flag from the intent says there
                        // was unread team mail. isTeamMsg was set just above, and
                        // readAllMessageSecondarySuccess relies on it to clear the right tab.
                        if (hasNewTeamMsg) {//一键已读团队消息
                            readAllMessageSecondaryPresenter.readAllMessageSecondary(2L, 1);
                        }
                        break;
                    case "艺术家消息":
                        isTeamMsg = false;
                        rv_artist.setVisibility(View.VISIBLE);
                        rv_team.setVisibility(View.GONE);
                        if (hasNewArtMsg) {//一键已读艺术家消息
                            readAllMessageSecondaryPresenter.readAllMessageSecondary(2L, 2);
                        }
                        // The artist list is fetched only on the first visit; later visits keep
                        // the loaded pages, and refreshing or paging fetch new ones.
                        if (isFirst){
                            isFirst = false;
                            messageParamBeanArtist.setPageNumber(pageNumArtist);
                            messageParamBeanArtist.setPrimaryType(2);
                            messageParamBeanArtist.setPageSize(pageSize);
                            messageParamBeanArtist.setSecondaryType(2);
                            String messageRequestBody = new Gson().toJson(messageParamBeanArtist);
                            RequestBody requestBodyArtist = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    messageRequestBody);
                            secondaryTypeListPresenter.getSecondaryTypeList(requestBodyArtist);
                        }

                        break;
                }
            }
        });

        teamMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The join button sends an agree request only while the sender's follow status is
                // false. It also marks the message read when readState is 0, and both success
                // callbacks redraw the row at selectedPositionTeam.
                if (view.getId() == R.id.tv_join) {//加入状态
                    selectedPositionTeam = position;
                    if (!teamMessageAdapter.getItem(position).getSenderUserMessageBO().getFollowStatus()) {
                        // The message id is wrapped in a DeleteDynamicBean so that Gson produces
                        // the JSON body for the agree request.
                        DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                        deleteDynamicBean.setId(teamMessageAdapter.getItem(position).getId());
                        String agreeToJoin = new Gson().toJson(deleteDynamicBean);
                        RequestBody requestBodyAgree = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                agreeToJoin);
                        agreeToJoinPresenter.agreeToJoin(requestBodyAgree);
                    }
                    if (teamMessageAdapter.getItem(position).getReadState() == 0) {
                        selectedPositionTeam = position;
                        readOneMessagePresenter.readOneMessage(teamMessageAdapter.getItem(position).getId());
                    }

                }
            }
        });

        artistMessageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the team list, the artist join button sends only the agree request and
                // does not mark the message read.
                if (view.getId() == R.id.tv_join) {//加入状态
                    selectedPositionArtist = position;
                    if (!artistMessageAdapter.getItem(position).getSenderUserMessageBO().getFollowStatus()) {
                        DeleteDynamicBean deleteDynamicBean = new DeleteDynamicBean();
                        deleteDynamicBean.setId(artistMessageAdapter.getItem(position).getId());
                        String agreeToJoin = new Gson().toJson(deleteDynamicBean);
                        RequestBody requestBodyAgree = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                agreeToJoin);
                        agreeToJoinPresenter.agreeToJoin(requestBodyAgree);

                    }

                }
            }
        });
        //消息点击
        rv_team.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // specificType 1 opens RockerTestActivity with the show's id, engine version,
                // cover and title as extras. Type 2 opens NewPaintingDetailActivity with the
                // artwork id. Types 3 and 4 open nothing, but they still reach the read marking
                // below.
                if (teamMessageAdapter.getItem(position).getSpecificType() == 1) {
                    String engineVersion = "";
                    engineVersion = String.valueOf(teamMessageAdapter.getItem(position).getArtShowUserMessageBO().getEngineVersion());
                    Intent mIntent = new Intent(TeamMessageActivity.this, RockerTestActivity.class); //摇杆测试
                    mIntent.putExtra("id", "" + teamMessageAdapter.getItem(position).getArtShowUserMessageBO().getId());
                    mIntent.putExtra("engineVersion", engineVersion);
                    mIntent.putExtra("cover", teamMessageAdapter.getItem(position).getArtShowUserMessageBO().getCover());
                    mIntent.putExtra("title", teamMessageAdapter.getItem(position).getArtShowUserMessageBO().getName());
                    startActivity(mIntent);
                } else if (teamMessageAdapter.getItem(position).getSpecificType() == 2) {
                    Intent intent = new Intent(TeamMessageActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", "" + teamMessageAdapter.getItem(position).getArtworkUserMessageBO().getId());
                    startActivity(intent);
                } else if (teamMessageAdapter.getItem(position).getSpecificType() == 3) {
                } else if (teamMessageAdapter.getItem(position).getSpecificType() == 4) {
                }
                // Runs after any navigation, whatever the type: a readState of 0 is unread, and
                // readOneMessageSuccess later sets it to 1 on the stored row.
                if (teamMessageAdapter.getItem(position).getReadState() == 0) {//标记已读
                    selectedPositionTeam = position;
                    readOneMessagePresenter.readOneMessage(teamMessageAdapter.getItem(position).getId());
                }
            }
        });

        rv_artist.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same navigation rules as the team list, applied to artist items.
                if (artistMessageAdapter.getItem(position).getSpecificType() == 1) {
                    String engineVersion = "";
                    engineVersion = String.valueOf(artistMessageAdapter.getItem(position).getArtShowUserMessageBO().getEngineVersion());
                    Intent mIntent = new Intent(TeamMessageActivity.this, RockerTestActivity.class); //摇杆测试
                    mIntent.putExtra("id", "" + artistMessageAdapter.getItem(position).getArtShowUserMessageBO().getId());
                    mIntent.putExtra("engineVersion", engineVersion);
                    mIntent.putExtra("cover", artistMessageAdapter.getItem(position).getArtShowUserMessageBO().getCover());
                    mIntent.putExtra("title", artistMessageAdapter.getItem(position).getArtShowUserMessageBO().getName());
                    startActivity(mIntent);
                } else if (artistMessageAdapter.getItem(position).getSpecificType() == 2) {
                    Intent intent = new Intent(TeamMessageActivity.this, NewPaintingDetailActivity.class);
                    intent.putExtra("sampleReelsId", "" + artistMessageAdapter.getItem(position).getArtworkUserMessageBO().getId());
                    startActivity(intent);
                } else if (artistMessageAdapter.getItem(position).getSpecificType() == 3) {
                } else if (artistMessageAdapter.getItem(position).getSpecificType() == 4) {
                }
                if (artistMessageAdapter.getItem(position).getReadState() == 0) {//标记已读
                    selectedPositionArtist = position;
                    readOneMessagePresenter.readOneMessage(artistMessageAdapter.getItem(position).getId());
                }
            }
        });

    }


    /**
     * Page 1 replaces the list and later pages are appended. For example, a page-1 reply with 7
     * items replaces the data and ends paging because 20 > 7, while a page-3 reply with 20 items
     * is appended and leaves load-more open.
     */
    @Override
    public void getSecondaryTypeListSuccess(SecondaryTypeBean secondaryTypeBean) {
        if (isTeamMsg) {
            if (pageNumTeam == 1) {
                teamMessageAdapter.setNewData(secondaryTypeBean.getList());
            } else {
                teamMessageAdapter.addData(secondaryTypeBean.getList());
            }
            // The empty view is set only when the first page comes back with no items, so an empty
            // later page just ends paging.
            if (1 == pageNumTeam && secondaryTypeBean.getList().size() == 0) {
                View emptyView = View.inflate(TeamMessageActivity.this, R.layout.empty_layout, null);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                tv_describe.setText("暂无团队消息");
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                teamMessageAdapter.setEmptyView(emptyView);
            }
            if (pageSize > secondaryTypeBean.getList().size()) {
                teamMessageAdapter.loadMoreEnd();
            } else {
                teamMessageAdapter.loadMoreComplete();
            }
        }
        // A separate if rather than an else, but isTeamMsg is not changed inside the team branch,
        // so only one of the two branches runs for a response.
        if (!isTeamMsg) {
            if (pageNumArtist == 1) {
                artistMessageAdapter.setNewData(secondaryTypeBean.getList());
            } else {
                artistMessageAdapter.addData(secondaryTypeBean.getList());
            }
            if (1 == pageNumArtist && secondaryTypeBean.getList().size() == 0) {
                View emptyView = View.inflate(TeamMessageActivity.this, R.layout.empty_layout, null);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                tv_describe.setText("暂无艺术家消息");
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
                artistMessageAdapter.setEmptyView(emptyView);
            }
            if (pageSize > secondaryTypeBean.getList().size()) {
                artistMessageAdapter.loadMoreEnd();
            } else {
                artistMessageAdapter.loadMoreComplete();
            }
        }
        // Points the flag back at the selected tab once the response is handled. For example,
        // selectPosition 1 gives false, so later read and join callbacks go to the artist list.
        isTeamMsg = selectPosition == 0;
    }


    /**
     * Shared routing flag: it decides which adapter receives list, read-one, agree and secondary
     * read-all results. Every request path sets it just before sending.
     */
    private boolean isTeamMsg = false;

    /**
     * Only a failed later page is rolled back. For example, pageNumTeam 3 drops to 2 and the
     * adapter shows a retry, so the next load-more asks for page 3 again. A failed page 1 changes
     * nothing.
     */
    @Override
    public void getSecondaryTypeListFail(String msg) {
        if (isTeamMsg && pageNumTeam > 1) {
            pageNumTeam--;
            teamMessageAdapter.loadMoreFail();
        } else if (!isTeamMsg && pageNumArtist > 1) {
            pageNumArtist--;
            artistMessageAdapter.loadMoreFail();
        }
        isTeamMsg = selectPosition == 0;
    }

    /**
     * Bound through ButterKnife. The read-all button marks every message of primary type 2 read,
     * and readAllMessageSuccess then reloads both lists.
     */
    @OnClick({R.id.iv_read_message, R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_read_message:
                readAllMessagePresenter.readAllMessage(2L);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Only redraws the row from the item data it already holds; the item itself is not changed
     * here.
     */
    @Override
    public void agreeToJoinSuccess(String data) {
        if (isTeamMsg) {
            teamMessageAdapter.notifyItemChanged(selectedPositionTeam);
        } else {
            artistMessageAdapter.notifyItemChanged(selectedPositionArtist);
        }
    }

    @Override
    public void agreeToJoinFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Marks every message of primary type 2 as read, then reloads page 1 of both lists. Responses
     * are routed by isTeamMsg as it stands when they arrive, so the team request is sent with the
     * flag set to true. The artist request runs 500 ms later, after the flag has been set to
     * false. Each list response then points the flag back at the selected tab.
     */
    @Override
    public void readAllMessageSuccess(String data) {
        isTeamMsg = true;
        pageNumTeam = 1;
        messageParamBeanTeam.setPageNumber(1);
        messageParamBeanTeam.setPrimaryType(2);
        messageParamBeanTeam.setPageSize(pageSize);
        messageParamBeanTeam.setSecondaryType(1);
        String messageTeamRequestBody = new Gson().toJson(messageParamBeanTeam);
        RequestBody requestBodyTeam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                messageTeamRequestBody);
        secondaryTypeListPresenter.getSecondaryTypeList(requestBodyTeam);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isTeamMsg = false;
                pageNumArtist = 1;
                messageParamBeanArtist.setPageNumber(pageNumArtist);
                messageParamBeanArtist.setPrimaryType(2);
                messageParamBeanArtist.setPageSize(pageSize);
                messageParamBeanArtist.setSecondaryType(2);
                String messageArtistRequestBody = new Gson().toJson(messageParamBeanArtist);
                RequestBody requestBodyArtist = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        messageArtistRequestBody);
                secondaryTypeListPresenter.getSecondaryTypeList(requestBodyArtist);
            }
        },500);

    }

    /**
     * A failed read-all leaves the lists and the unread dots as they are and shows nothing.
     */
    @Override
    public void readAllMessageFail(String msg) {

    }

    /**
     * Part of ReadAllMessageContract.View; nothing here reacts to it.
     */
    @Override
    public void readAllMessageWholeSuccess(String data) {

    }

    @Override
    public void readAllMessageWholeFail(String msg) {

    }

    /**
     * Updates the item locally so the unread mark disappears without a reload. Which list is
     * updated depends on isTeamMsg, so the stored row index must belong to the tab that flag
     * names.
     */
    @Override
    public void readOneMessageSuccess(String data) {
        if (isTeamMsg) {
            teamMessageAdapter.getItem(selectedPositionTeam).setReadState(1);
            teamMessageAdapter.notifyItemChanged(selectedPositionTeam);
        } else {
            artistMessageAdapter.getItem(selectedPositionArtist).setReadState(1);
            artistMessageAdapter.notifyItemChanged(selectedPositionArtist);
        }
    }

    @Override
    public void readOneMessageFail(String msg) {

    }

    /**
     * Waits 1500 ms, hides the spinner, then reloads page 1 of whichever list isTeamMsg names.
     * Resetting the page counter makes getSecondaryTypeListSuccess replace the data instead of
     * appending it.
     */
    @Override
    public void onRefresh() {
        sr_fresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                sr_fresh.setRefreshing(false);
                if (isTeamMsg) {
                    pageNumTeam = 1;
                    messageParamBeanTeam.setPageNumber(pageNumTeam);
                    messageParamBeanTeam.setPrimaryType(2);
                    messageParamBeanTeam.setPageSize(pageSize);
                    messageParamBeanTeam.setSecondaryType(1);
                    String messageTeamRequestBody = new Gson().toJson(messageParamBeanTeam);
                    RequestBody requestBodyTeam = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            messageTeamRequestBody);
                    secondaryTypeListPresenter.getSecondaryTypeList(requestBodyTeam);
                } else {
                    pageNumArtist = 1;
                    messageParamBeanArtist.setPageNumber(pageNumArtist);
                    messageParamBeanArtist.setPrimaryType(2);
                    messageParamBeanArtist.setPageSize(pageSize);
                    messageParamBeanArtist.setSecondaryType(2);
                    String messageArtistRequestBody = new Gson().toJson(messageParamBeanArtist);
                    RequestBody requestBodyArtist = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            messageArtistRequestBody);
                    secondaryTypeListPresenter.getSecondaryTypeList(requestBodyArtist);
                }
            }
        }, 1500);
    }

    /**
     * Keeps the status bar transparent, and getFitsSystemWindow below lets the layout draw beneath
     * it.
     */
    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    /**
     * Starts from the intent extra. Only readAllMessageSecondarySuccess clears these flags, and
     * tab clicks read them to decide whether a read-all request is needed.
     */
    private boolean hasNewTeamMsg;//是否有新团队消息
    private boolean hasNewArtMsg;//是否有新艺术家消息


    /**
     * isTeamMsg was set by the tab click that sent the request. Indices 0 and 1 match the tab
     * order built in initView.
     */
    @Override
    public void readAllMessageSecondarySuccess(String data) {
        if (isTeamMsg) {
            hasNewTeamMsg = false;
            messageTabAdapter.getItem(0).setHasNewMsg(hasNewTeamMsg);
            messageTabAdapter.notifyItemChanged(0);
        } else {
            hasNewArtMsg = false;
            messageTabAdapter.getItem(1).setHasNewMsg(hasNewArtMsg);
            messageTabAdapter.notifyItemChanged(1);
        }
    }

    /**
     * A failed secondary read-all leaves the flag set, so the next click on that tab sends the
     * request again.
     */
    @Override
    public void readAllMessageSecondaryFail(String msg) {

    }

}
