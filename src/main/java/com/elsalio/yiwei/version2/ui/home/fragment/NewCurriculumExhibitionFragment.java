/*
 * Shows a vertical list of exhibition items decoded from a JSON string passed as a fragment
 * argument, and opens a 3D exhibition screen when an item is tapped. newInstance stores the JSON
 * under the "ArtShowList" key. initView reads it back, parses it with Gson, hands the list to the
 * adapter and attaches a styled empty view when the list is null or empty. initEvent adds the tap
 * handler, which reads the tapped item from that same adapter, so the adapter must exist before
 * initEvent runs. initData is empty, so the list holds only what the argument carried.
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

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDExhibitionActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.NewCurriculumExhibitionAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.CurriculumDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewCurriculumExhibitionFragment extends BaseFragmnet {
    /**
     * The empty list is replaced in initView by the Gson result, which is null when the argument
     * string is null.
     */
    private List<CurriculumDetailsBean.ShareArtShowListBean> mArtShowList = new ArrayList<>();
    private RecyclerView recyclerview;
    private NewCurriculumExhibitionAdapter newCurriculumExhibitionAdapter;
    /**
     * The JSON travels in the arguments Bundle, so it is still available when the fragment is
     * recreated.
     */
    public static NewCurriculumExhibitionFragment newInstance(String ArtShowList) {

        Bundle args = new Bundle();
        args.putString("ArtShowList",ArtShowList);
        NewCurriculumExhibitionFragment fragment = new NewCurriculumExhibitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_new_curriculum_exhibition;
    }

    @Override
    protected void initView() {
         recyclerview = view.findViewById(R.id.recyclerview);
        // Relies on the fragment having been built through newInstance; without arguments,
        // getArguments() returns null.
        String artShowList = getArguments().getString("ArtShowList");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ShareArtShowListBean objects instead of plain maps.
        Type type = new TypeToken<List<CurriculumDetailsBean.ShareArtShowListBean>>() {}.getType();
        mArtShowList = new Gson().fromJson(artShowList, type);
         newCurriculumExhibitionAdapter = new NewCurriculumExhibitionAdapter(mArtShowList);
        recyclerview.setAdapter(newCurriculumExhibitionAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // The empty view is attached only when parsing gave null or no items; a non-empty list
        // shows its rows as usual.
        if(mArtShowList == null || mArtShowList.size()==0){
            View  emptyView = View.inflate(getContext(), R.layout.empty_layout, null);
            emptyView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
            ImageView ivDescribe = emptyView.findViewById(R.id.iv_describe);
            ivDescribe.setImageResource(R.mipmap.ic_new_empty_data);
            TextView tvDescribe = emptyView.findViewById(R.id.tv_describe);
            tvDescribe.setTextColor(Color.parseColor("#FF8B8B8B"));
            tvDescribe.setText("暂无课程展厅");
            newCurriculumExhibitionAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void initEvent() {
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CurriculumDetailsBean.ShareArtShowListBean item = newCurriculumExhibitionAdapter.getItem(position);

                Intent intent = new Intent(getContext(), ThreeDExhibitionActivity.class);
                // The id is narrowed to int; an id outside the int range makes Math.toIntExact
                // throw ArithmeticException instead of wrapping.
                intent.putExtra("showId",Integer.valueOf(Math.toIntExact(item.getId())));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
