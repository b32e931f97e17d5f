/*
 * Shows a user's parties and exhibitions as two paged lists behind two tabs, loading each through
 * ExhibitionAndPartyPresenter and opening a detail screen when an item is tapped. Tab taps set
 * type and swap which list is visible. Initial loads and load-more requests both go through load,
 * which lets one request run at a time and parks a later one in queuedType. The presenter answers
 * through getExhibitionandPartySuccess or getExhibitionandPartyFail; both read loadingType to pick
 * the list and page counter, then call finishRequest, which clears the flag and starts any parked
 * request. initData loads the current tab, which initView sets to parties, and exhibitions load on
 * the first selection of their tab.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.ActivityOrExhibitionDetailActivity;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;
import com.elsalio.yiwei.ui.my.mvp.contract.ExhibitionAndPartyContract;
import com.elsalio.yiwei.ui.my.mvp.presenter.ExhibitionAndPartyPresenter;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.NewExhibitionAndPartyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewExhibitionAndPartyFragment extends BaseFragmnet implements SwipeRefreshLayout.OnRefreshListener,
        ExhibitionAndPartyContract.View, BaseQuickAdapter.RequestLoadMoreListener
{

    private ExhibitionAndPartyPresenter mPresent;
    @BindView(R.id.tv_exhibition)
    TextView tv_exhibition;
    @BindView(R.id.tv_party)
    TextView tv_party;
    @BindView(R.id.rv_exhibition)
    RecyclerView rv_exhibition;
    @BindView(R.id.rv_party)
    RecyclerView rv_party;

    private NewExhibitionAndPartyAdapter partyAdapter;
    private NewExhibitionAndPartyAdapter exhibitionAdapter;

    /**
     * Page counters for each list start at 1; onLoadMoreRequested raises them before loading, and
     * a failed later page lowers them again.
     */
    private int intPartyPage = 1;
    private int intExhibitionPage = 1;
    /**
     * Selected tab: 1 is parties, 2 is exhibitions.
     */
    private int type = 1;
    /**
     * Stays 0 until the first exhibition load is requested from the tab; a failed first exhibition
     * page sets it back to 0 so the next tab tap retries.
     */
    private int isFirst = 0;
    /**
     * Type of the request in flight, 0 when none. A request asked for meanwhile waits in
     * queuedType.
     */
    private int loadingType = 0;
    /**
     * Holds a single type, so a second request made while one runs replaces the one already
     * parked.
     */
    private int queuedType = 0;
    String userId;
    /**
     * The user id and isOthers flag travel in the arguments and are read back by getUserid and
     * initView, so getArguments must be non-null wherever they are used.
     */
    public static NewExhibitionAndPartyFragment newInstance(String userid, boolean isOthers)
    {
        Bundle bundle = new Bundle();
        bundle.putString("userid",userid);
        bundle.putBoolean("isOthers",isOthers);
        NewExhibitionAndPartyFragment newExhibitionAndPartyFragment = new NewExhibitionAndPartyFragment();
        newExhibitionAndPartyFragment.setArguments(bundle);
        return newExhibitionAndPartyFragment;
    }
    @Override
    protected void initView()
    {
        userId = getUserid();
        mPresent  = new ExhibitionAndPartyPresenter(this);
        // Paging and tab state are reset each time initView runs, so a rebuilt view starts on page
        // 1 of the party tab.
        intPartyPage = 1;
        intExhibitionPage = 1;
        type = 1;
        isFirst = 0;

        // Both adapters start without data and are filled only by the success callback.
        partyAdapter = new NewExhibitionAndPartyAdapter(null);
        partyAdapter.setOther(getArguments().getBoolean("isOthers"));
        rv_party.setAdapter(partyAdapter);
        rv_party.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        exhibitionAdapter = new NewExhibitionAndPartyAdapter(null);
        exhibitionAdapter.setOther(getArguments().getBoolean("isOthers"));
        rv_exhibition.setAdapter(exhibitionAdapter);
        rv_exhibition.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData()
    {
        if(type==1){
            load(type, intPartyPage);
        }else{
            load(type, intExhibitionPage);
        }
    }

    @Override
    protected void initEvent()
    {
        partyAdapter.setOnLoadMoreListener(this);
        exhibitionAdapter.setOnLoadMoreListener(this);
        rv_party.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(getActivity(), ActivityOrExhibitionDetailActivity.class);
                intent.putExtra("activityExhibitionTitle", "活动详情");
                // position indexes the party adapter's data; the id and user id become strings by
                // concatenation with an empty string.
                intent.putExtra("activityExhibitionId", ""+partyAdapter.getData().get(position).getId());
                intent.putExtra("activityExhibitionUserId", ""+partyAdapter.getData().get(position).getUserId());
                startActivity(intent);
            }
        });
        rv_exhibition.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                Intent intent = new Intent(getActivity(), ActivityOrExhibitionDetailActivity.class);
                intent.putExtra("activityExhibitionTitle", "展览详情");
                intent.putExtra("activityExhibitionId", ""+exhibitionAdapter.getData().get(position).getId());
                intent.putExtra("activityExhibitionUserId", ""+exhibitionAdapter.getData().get(position).getUserId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setFragmentLayoutID()
    {
        return R.layout.fragment_new_exhibition_party;
    }

    @OnClick({R.id.tv_party, R.id.tv_exhibition})
    public void viewClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_party:
                type = 1;
                // tableDefault greys both tabs first, then the chosen one is set to white.
                tableDefault();
                tv_party.setTextColor(Color.parseColor("#FFFFFFFF"));
                rv_party.setVisibility(View.VISIBLE);
                rv_exhibition.setVisibility(View.GONE);
                break;
            case R.id.tv_exhibition:
                type = 2;
                tableDefault();
                tv_exhibition.setTextColor(Color.parseColor("#FFFFFFFF"));
                rv_exhibition.setVisibility(View.VISIBLE);
                rv_party.setVisibility(View.GONE);
                // the exhibition list is loaded lazily on its first selection
                if (isFirst == 0) {
                    // If a party request is running, this load is only parked and finishRequest
                    // sends it later; isFirst is set to 1 either way.
                    load(type, intExhibitionPage);
                    isFirst = 1;
                }
                break;
        }
    }

    private String getUserid(){
        return getArguments().getString("userid");
    }

    private void load(int requestType, int page)
    {
        // While a request is in flight nothing is sent; only the type is remembered, and
        // finishRequest later sends the then-current page for it. Example: party page 2 is loading
        // and the exhibition tab is opened for the first time, so load(2, 1) parks 2; when the
        // party reply arrives, finishRequest calls load(2, intExhibitionPage), which is 1.
        if (loadingType != 0) {
            queuedType = requestType;
            return;
        }
        loadingType = requestType;
        // When Common.isEmpty judges the user id argument empty, the id stored under "userid" in
        // SPUtils is used instead, with an empty string as its default.
        mPresent.getExhibitionandParty(Common.isEmpty(getUserid()) ? String.valueOf(SPUtils.get("userid", "")) : getUserid(), requestType, page);
    }

    private void finishRequest()
    {
        // The parked type is read and both fields are cleared before load runs; otherwise load
        // would still see the old loadingType and park the request again.
        int next = queuedType;
        loadingType = 0;
        queuedType = 0;
        if (next != 0) {
            load(next, next == 1 ? intPartyPage : intExhibitionPage);
        }
    }
    /**
     * Results go to the list of the tab the request was made for. Page 1 replaces the list and
     * later pages append to it.
     */
    @Override
    public void getExhibitionandPartySuccess(ExhibitionAndPartyBean bean)
    {
        // loadingType still holds this request's type because finishRequest runs only at the end;
        // reading type instead would put results in the wrong list if the tab changed during the
        // request.
        int responseType = loadingType;
        if (responseType == 1) {
            if (1 == intPartyPage) {
                partyAdapter.setNewData(bean.getActivitiesExhibitionList());
            } else {
                partyAdapter.addData(bean.getActivitiesExhibitionList());
            }
            // Only an empty first page gets the dark empty view; an empty later page just ends
            // paging.
            if (1 == intPartyPage && bean.getActivitiesExhibitionList().size() == 0) {
                View emptyView = View.inflate(getActivity(), R.layout.empty_white_layout, null);
                emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                tv_describe.setText(1 == responseType ? getResources().getString(R.string.not_party) : getResources().getString(R.string.noexhibition));
                tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
                partyAdapter.setEmptyView(emptyView);

            }
            // A page counts as full at 20 items: 20 or more keeps load-more open, while for
            // example 7 items marks the list as ended.
            if (20 > bean.getActivitiesExhibitionList().size()) {
                partyAdapter.loadMoreEnd();
            } else {
                partyAdapter.loadMoreComplete();
            }
        } else {
            // Same handling as the party branch, taken for every type other than 1.
            if (1 == intExhibitionPage) {
                exhibitionAdapter.setNewData(bean.getActivitiesExhibitionList());
            } else {
                exhibitionAdapter.addData(bean.getActivitiesExhibitionList());
            }
            if (1 == intExhibitionPage && bean.getActivitiesExhibitionList().size() == 0) {
                View emptyView = View.inflate(getActivity(), R.layout.empty_white_layout, null);
                emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = emptyView.findViewById(R.id.iv_describe);
                TextView tv_describe = emptyView.findViewById(R.id.tv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                tv_describe.setText(1 == responseType ? getResources().getString(R.string.not_party) : getResources().getString(R.string.noexhibition));
                tv_describe.setTextColor(Color.parseColor("#80FFFFFF"));
                exhibitionAdapter.setEmptyView(emptyView);
            }
            if (20 > bean.getActivitiesExhibitionList().size()) {
                exhibitionAdapter.loadMoreEnd();
            } else {
                exhibitionAdapter.loadMoreComplete();
            }
        }
        finishRequest();
    }

    @Override
    public void getExhibitionandPartyFail(String msg)
    {
        int responseType = loadingType;
        // A failed later page lowers the counter, so the next load-more asks for that same page
        // again, and the adapter shows its load-more failure state. Example: page 3 fails,
        // intPartyPage drops to 2, and the retry raises it back to 3.
        if (responseType == 1 && intPartyPage > 1) {
            intPartyPage --;
            partyAdapter.loadMoreFail();
        } else if (responseType == 2 && intExhibitionPage > 1) {
            intExhibitionPage --;
            exhibitionAdapter.loadMoreFail();
        } else if (responseType == 2) {
            isFirst = 0;
        }
        finishRequest();
    }

    private void tableDefault()
    {
        tv_party.setTextColor(Color.parseColor("#FF999999"));
        tv_exhibition.setTextColor(Color.parseColor("#FF999999"));
    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onLoadMoreRequested()
    {
        // Load-more works on the list of the selected tab, as recorded in type.
        if (type == 1) {
            intPartyPage ++;
            load(type, intPartyPage);
        } else {
            intExhibitionPage ++;
            load(type, intExhibitionPage);
        }
    }
}
