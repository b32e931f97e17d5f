/*
 * Shows two two-column grids for a curriculum, artworks and sculptures, each decoded from its own
 * JSON argument, and lets the user switch between them with two text tabs. initView parses both
 * lists with Gson, builds an adapter and a staggered grid for each, and gives each adapter its own
 * empty view. switchCheck records which grid is visible. viewClick, wired up by
 * NewCurriculumWorksFragment_ViewBinding, changes the tab colors and the visibility of the grids
 * only when the tapped tab is not already the current one. Tapping an artwork opens a painting
 * detail screen; tapping a sculpture opens a sculpture web screen.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.my.activity.SculptureWebActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCurriculumSculptureAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCurriculumWorksAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class NewCurriculumWorksFragment extends BaseFragmnet {
    /**
     * Null when the argument string is null; otherwise the parsed artworks.
     */
    private List<CurriculumDetailsBean.ShareArtworkListBean> mShareArtworkList;
    /**
     * Parsed the same way from its own argument, so either list can be empty while the other has
     * items.
     */
    private List<CurriculumDetailsBean.ShareSculptureListBean> mShareSculptureList;
    private NewCurriculumWorksAdapter newCurriculumWorksAdapter;
    private NewCurriculumSculptureAdapter newCurriculumSculptureAdapter;
    private RecyclerView rv_work;
    private RecyclerView rv_sculpture;
    private TextView tv_work;
    private TextView tv_sculpture;

    // 1 while the works list is shown, 0 while the sculpture list is shown
    private int switchCheck = 0;

    /**
     * Both lists travel as JSON strings in the arguments Bundle, under separate keys.
     */
    public static NewCurriculumWorksFragment newInstance(String shareArtworkList, String shareSculptureList) {

        Bundle args = new Bundle();
        args.putString("ShareArtworkList", shareArtworkList);
        args.putString("ShareSculptureList", shareSculptureList);
        NewCurriculumWorksFragment fragment = new NewCurriculumWorksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_curriculum_works;
    }

    @Override
    protected void initView() {
        String shareArtworkList = getArguments().getString("ShareArtworkList");
        String shareSculptureList = getArguments().getString("ShareSculptureList");
        // Two TypeTokens are needed because the lists hold different element types, and Gson needs
        // the full generic type to build each bean.
        Type type = new TypeToken<List<CurriculumDetailsBean.ShareArtworkListBean>>() {
        }.getType();
        Type sculptureType = new TypeToken<List<CurriculumDetailsBean.ShareSculptureListBean>>() {
        }.getType();
        mShareArtworkList = new Gson().fromJson(shareArtworkList, type);
        mShareSculptureList = new Gson().fromJson(shareSculptureList, sculptureType);
        rv_sculpture = view.findViewById(R.id.rv_sculpture);
        rv_work = view.findViewById(R.id.rv_work);
        tv_work = view.findViewById(R.id.tv_work);
        tv_sculpture = view.findViewById(R.id.tv_sculpture);
        // Starts in works mode, so a first tap on tv_work does nothing and a first tap on
        // tv_sculpture switches grids.
        switchCheck = 1;

        newCurriculumWorksAdapter = new NewCurriculumWorksAdapter(mShareArtworkList);
        rv_work.setAdapter(newCurriculumWorksAdapter);
        // A two-column staggered grid lets cells of different heights pack without lining up in
        // rows.
        rv_work.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));


        newCurriculumSculptureAdapter = new NewCurriculumSculptureAdapter(mShareSculptureList);
        rv_sculpture.setAdapter(newCurriculumSculptureAdapter);
        rv_sculpture.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // Each adapter gets its own inflated empty view, because one View instance can be attached
        // to only one parent.
        if (mShareArtworkList == null || mShareArtworkList.size() == 0) {
            View emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("暂无课程作品");
            newCurriculumWorksAdapter.setEmptyView(emptyView);
        }
        if (mShareSculptureList == null || mShareSculptureList.size() == 0) {
            View emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("暂无课程雕塑");
            newCurriculumSculptureAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        rv_work.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped artwork from the works adapter, matching the grid the touch
                // came from.
                CurriculumDetailsBean.ShareArtworkListBean item = newCurriculumWorksAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), NewPaintingDetailActivity.class);
                // The id is sent as a String by concatenation; the type is passed as it is.
                intent.putExtra("sampleReelsId", item.getId() + "");
                intent.putExtra("ArtworkType", item.getType());
                startActivity(intent);
            }
        });

        rv_sculpture.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SculptureWebActivity.class);
                // The sculpture is read through getData() at the tapped position, and its id is
                // narrowed to int; an id outside the int range throws ArithmeticException.
                intent.putExtra("sculptureId", Math.toIntExact(newCurriculumSculptureAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_work, R.id.tv_sculpture})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sculpture:
                // The guard skips the restyle when sculptures are already shown. From works mode
                // (1), a tap sets mode 0, hides the works grid with GONE so it takes no space, and
                // shows the sculpture grid.
                if (switchCheck == 1) {
                    tv_sculpture.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tv_work.setTextColor(Color.parseColor("#FF848484"));
                    switchCheck = 0;
                    rv_work.setVisibility(View.GONE);
                    rv_sculpture.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_work:
                // Mirror of the sculpture case: it switches only from mode 0 back to mode 1.
                if (switchCheck == 0) {
                    tv_work.setTextColor(Color.parseColor("#FFFFFFFF"));
                    tv_sculpture.setTextColor(Color.parseColor("#FF848484"));
                    switchCheck = 1;
                    rv_work.setVisibility(View.VISIBLE);
                    rv_sculpture.setVisibility(View.GONE);
                }
                break;
        }

    }
}
