/*
 * Shows a user's artists in a floating-group expandable list and falls back to an empty-state view
 * when there are none. initView finds both views from the base class's view, then picks the
 * request: the own-list request when getMyUserid() equals the userId argument, otherwise the
 * other-user request. Each success callback decides which of the two views is visible. The fail
 * callbacks leave the screen as it is.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAlbumListAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewArtistAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.MyArtistBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.MyArtistListContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.MyArtistListPresenter;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;

import java.util.List;

public class NewArtistFragment extends BaseFragmnet implements MyArtistListContract.View{
    private FloatingGroupExpandableListView fgelv_artist;
    /**
     * Holds no items; it exists only so rv_empty can display an empty view.
     */
    private NewAlbumListAdapter albumListAdapter;
    private RecyclerView rv_empty;
    private com.elsalio.yiwei.version2.ui.home.adapter.NewArtistAdapter newArtistAdapter;
    private WrapperExpandableListAdapter wrapperAdapter;
    private MyArtistListPresenter myArtistListPresenter;
    public NewArtistFragment() {
    }

    public static NewArtistFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        NewArtistFragment artworListFragment = new NewArtistFragment();
        artworListFragment.setArguments(bundle);
        return artworListFragment;
    }

    private String getUserId() {
        return getArguments().getString("userId");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_artist;
    }

    @Override
    protected void initView() {
        // Views here are found by hand from the base class's view field, not bound by annotation.
        fgelv_artist = view.findViewById(R.id.fgelv_artist);
        myArtistListPresenter = new MyArtistListPresenter(this);
        // The log line already parses userId, so a null or non-numeric id throws
        // NumberFormatException before either request is sent.
        Log.d("NewArtistFragment", "请求用户ID："+ Long.valueOf(getUserId()));
        // The own-list call sends no id; the other-user call sends the parsed numeric id.
        if (getMyUserid().equals(getUserId())) {
            myArtistListPresenter.getMyArtistListMine();
        } else {
            myArtistListPresenter.getMyArtistList(Long.valueOf(getUserId()));
        }

        rv_empty = view.findViewById(R.id.rv_empty);
        // With no data, this adapter displays whatever empty view is set on it later.
        albumListAdapter = new NewAlbumListAdapter(null);
        rv_empty.setAdapter(albumListAdapter);
        rv_empty.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void getMyArtistListMineSuccess(List<MyArtistBean> myArtistBeans) {
        // A null or empty list is treated as having no artists.
        if (myArtistBeans !=null && myArtistBeans.size()>0) {
            rv_empty.setVisibility(View.GONE);
            fgelv_artist.setVisibility(View.VISIBLE);
            newArtistAdapter = new com.elsalio.yiwei.version2.ui.home.adapter.NewArtistAdapter(getContext(), myArtistBeans);
            // Only a non-empty adapter is installed. FloatingGroupExpandableListView takes its
            // adapter wrapped in WrapperExpandableListAdapter, which supplies the floating group
            // header.
            if (!newArtistAdapter.isEmpty()) {
                wrapperAdapter = new WrapperExpandableListAdapter(newArtistAdapter);
                fgelv_artist.setAdapter(wrapperAdapter);
            }
        } else {
            // Hides the expandable list and shows rv_empty, whose adapter renders the styled empty
            // view because it holds no items.
            fgelv_artist.setVisibility(View.GONE);
            rv_empty.setVisibility(View.VISIBLE);
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有艺术家");
            albumListAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void getMyArtistListMineFail(String msg) {

    }

    @Override
    public void getMyArtistListSuccess(List<MyArtistBean> myArtistBeans) {
        // Handles another user's artists exactly as getMyArtistListMineSuccess handles the user's
        // own.
        if (myArtistBeans != null && myArtistBeans.size()>0) {
            rv_empty.setVisibility(View.GONE);
            fgelv_artist.setVisibility(View.VISIBLE);
            newArtistAdapter = new com.elsalio.yiwei.version2.ui.home.adapter.NewArtistAdapter(getContext(), myArtistBeans);
            if (!newArtistAdapter.isEmpty()) {
                wrapperAdapter = new WrapperExpandableListAdapter(newArtistAdapter);
                fgelv_artist.setAdapter(wrapperAdapter);
            }
        } else {
            fgelv_artist.setVisibility(View.GONE);
            rv_empty.setVisibility(View.VISIBLE);
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("没有艺术家");
            albumListAdapter.setEmptyView(inflate);
        }

    }

    @Override
    public void getMyArtistListFail(String msg) {

    }
}
