/*
 * Shows a course's chapter directory, passed as JSON text in the arguments. initView decodes it
 * into chapter beans with Gson. If there are no chapters, a RecyclerView whose adapter has no data
 * shows an empty-state view. Otherwise the chapters fill an expandable list with floating group
 * headers through a wrapper adapter. Exactly one of the two views is visible.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.version2.ui.home.adapter.NewAlbumListAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCurriculumDirectoryAdapter2;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewCurriculumDirectoryFragment extends BaseFragmnet {

    private RecyclerView rv_empty;
    private FloatingGroupExpandableListView fgelv_directory;
    private WrapperExpandableListAdapter wrapperAdapter;
    private NewCurriculumDirectoryAdapter2 newCurriculumDirectoryAdapter2;
    private NewAlbumListAdapter albumListAdapter;

    /**
     * This starting list is replaced in initView by Gson's result, which can be null.
     */
    private List<CurriculumDetailsBean.CurriculumChapterListBean> mListBeans = new ArrayList<>();

    public static NewCurriculumDirectoryFragment newInstance(String listBeans) {
        Bundle args = new Bundle();
        args.putString("CurriculumChapterListBean", listBeans);
        NewCurriculumDirectoryFragment fragment = new NewCurriculumDirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        String data = getArguments().getString("CurriculumChapterListBean");

        // The anonymous TypeToken subclass keeps the List element type, which Gson needs to build
        // chapter beans rather than plain maps.
        mListBeans = new Gson().fromJson(data, new TypeToken<List<CurriculumDetailsBean.CurriculumChapterListBean>>() {
        }.getType());

        rv_empty = view.findViewById(R.id.rv_empty);
        fgelv_directory = view.findViewById(R.id.fgelv_directory);

        // Covers both a null result from Gson and a JSON array with no items.
        if (mListBeans == null || mListBeans.size() == 0) {
            rv_empty.setVisibility(View.VISIBLE);
            fgelv_directory.setVisibility(View.GONE);

            // The adapter starts with no rows. It exists so setEmptyView has a list to show the
            // empty layout in.
            albumListAdapter = new NewAlbumListAdapter(null);
            rv_empty.setAdapter(albumListAdapter);
            rv_empty.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            View inflate = View.inflate(getContext(), R.layout.empty_layout, null);
            inflate.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView iv_describe = inflate.findViewById(R.id.iv_describe);
            iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tv_describe = inflate.findViewById(R.id.tv_describe);
            tv_describe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tv_describe.setText("\u6682\u65e0\u8bfe\u7a0b\u76ee\u5f55");
            albumListAdapter.setEmptyView(inflate);

        } else {
            rv_empty.setVisibility(View.GONE);
            fgelv_directory.setVisibility(View.VISIBLE);

            newCurriculumDirectoryAdapter2 = new NewCurriculumDirectoryAdapter2(mContext, mListBeans);
            // The wrapper is attached only when the chapter adapter reports rows. Otherwise the
            // expandable list stays visible with no adapter.
            if (!newCurriculumDirectoryAdapter2.isEmpty()) {
                // The floating expandable list takes its adapter wrapped in a
                // WrapperExpandableListAdapter, which wraps the chapter adapter here.
                wrapperAdapter = new WrapperExpandableListAdapter(newCurriculumDirectoryAdapter2);
                fgelv_directory.setAdapter(wrapperAdapter);
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_curriculum_directory;
    }
}
