/*
 * Loads one user's shared curriculum list page by page from CurriculumPresenter and opens a
 * details screen for a tapped entry. initView resets the page counter and creates the presenter
 * and an empty adapter. initData asks for page 1 for the userId argument. The adapter's load-more
 * callback then moves pageNumber forward before asking for the next page. The presenter answers
 * through getCurriculumShareListSuccess, which replaces or appends rows and uses the page size to
 * decide whether more pages remain. getCurriculumShareListFail moves the counter back, so a failed
 * page is requested again.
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

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.activity.NewCurriculumDetailsActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCurriculumAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.CurriculumContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.CurriculumPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class NewCurriculumFragment extends BaseFragmnet implements CurriculumContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Set by NewCurriculumFragment_ViewBinding from the inflated layout; it stays null until that
     * binding runs and again after unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private NewCurriculumAdapter newCurriculumAdapter;
    private CurriculumPresenter curriculumPresenter;

    /**
     * One-based number of the page most recently requested, shared by the load-more request and
     * both presenter callbacks.
     */
    private Integer pageNumber = 1;
    /**
     * Rows asked for per page, also used as the threshold that ends paging.
     */
    private Integer pageSize = 20;

    public static NewCurriculumFragment newInstance(String userId) {
        
        Bundle args = new Bundle();
        args.putString("userId",userId);
        NewCurriculumFragment fragment = new NewCurriculumFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private String getUserId(){
        return getArguments().getString("userId");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_curriculum;
    }

    @Override
    protected void initView() {
        // Reset so that a rebuilt view starts again from the first page rather than continuing an
        // old count.
        pageNumber = 1;
        curriculumPresenter = new CurriculumPresenter(this);
        // Starts with no rows; they arrive in getCurriculumShareListSuccess.
        newCurriculumAdapter = new NewCurriculumAdapter(null);
        recyclerview.setAdapter(newCurriculumAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
    }

    @Override
    protected void initData() {
        // Requests the first page, since initView set pageNumber to 1.
        curriculumPresenter.getCurriculumShareList(pageNumber, getUserId(), pageSize);
    }

    @Override
    protected void initEvent() {
        newCurriculumAdapter.setOnLoadMoreListener(this);
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CurriculumBean.ShareCurriculumListBean item = newCurriculumAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), NewCurriculumDetailsActivity.class);
                // Passes the item's id unchanged as the "CurriculumId" extra.
                intent.putExtra("CurriculumId",item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getCurriculumShareListSuccess(CurriculumBean bean) {
        // Page 1 replaces whatever the adapter held; every later page is appended after the rows
        // already shown.
        if (pageNumber == 1) {
            newCurriculumAdapter.setNewData(bean.getShareCurriculumList());
        } else {
            newCurriculumAdapter.addData(bean.getShareCurriculumList());
        }

        // The empty view is shown only when the first page is empty; an empty later page just ends
        // paging.
        if (pageNumber == 1 && bean.getShareCurriculumList().size() ==0){
            View  emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("暂无课程");
            newCurriculumAdapter.setEmptyView(emptyView);
        }

        // With pageSize 20, a page of 20 rows calls loadMoreComplete so another request may
        // follow, while a page of 7 calls loadMoreEnd. When the final page holds exactly 20 rows,
        // one extra request returns 0 rows and then ends paging.
        if (pageSize > bean.getShareCurriculumList().size()) {
            newCurriculumAdapter.loadMoreEnd();
        } else {
            newCurriculumAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCurriculumShareListFail(String msg) {
        // A first-page failure changes nothing. On a later page the counter goes back, so if page
        // 3 fails pageNumber becomes 2 and the next load-more asks for page 3 again.
        if (pageNumber > 1) {
            pageNumber--;
            newCurriculumAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so both callbacks see the number of the page actually
        // requested.
        pageNumber++;
        curriculumPresenter.getCurriculumShareList(pageNumber, getUserId(), pageSize);
    }
}
