/*
 * Lists creation features as rows and turns a tap on a row into navigation to the matching screen.
 * initView builds the label list and the adapter. initEvent then attaches a touch listener that
 * reads the tapped row's label back from the adapter and picks the target activity by comparing it
 * with fixed strings, so the labels in the two methods must stay identical. The AR and AI entries
 * check login first, each in a different way.
 */
package com.elsalio.yiwei.version2.ui.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ARInteractionActivity;
import com.elsalio.yiwei.ui.home.activity.EventsActivity;
import com.elsalio.yiwei.ui.home.activity.MetaverseWebActivity;
import com.elsalio.yiwei.ui.home.activity.PaintingMountWebActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.newUi.home.activity.NewAiCreativityImageActivity;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.version2.ui.home.adapter.CreationAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CreationFragment extends BaseFragmnet {

    private CreationAdapter creationAdapter;

    /**
     * ButterKnife binds this from R.id.recyclerview; it is null until binding has run, so initView
     * and initEvent must be called after binding.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private List<String> gamePlayData = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_creation;
    }

    public static CreationFragment newInstance() {
        return new CreationFragment();
    }

    @Override
    protected void initView() {
        // These strings are the keys initEvent compares against. Renaming one without updating its
        // branch sends a tap on that row to the "暂未开放" toast instead.
        gamePlayData.clear();
        gamePlayData.add("AI创意生图");
        gamePlayData.add("AR看画");
        gamePlayData.add("画作装裱");
        gamePlayData.add("拍照建模");

        creationAdapter = new CreationAdapter(gamePlayData);
        recyclerView.setAdapter(creationAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initEvent() {
        //点击事件
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (creationAdapter.getItem(position).equals("画作装裱")) {
                    Intent intent = new Intent(getActivity(), PaintingMountWebActivity.class);
                    startActivity(intent);
                } else if (creationAdapter.getItem(position).equals("AR看画")) {
                    // A stored token equal to the empty default counts as not logged in: the tap
                    // opens LoginAllWayActivity and returns without opening the AR screen.
                    if ("".equals(SPUtils.get("token", ""))) {
                        Intent intent = new Intent(getActivity(), LoginAllWayActivity.class);
                        startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(getActivity(), ARInteractionActivity.class);
                    intent.putExtra("title", "AR看画");
                    // floderid is put as a long (0L), so the receiver must read it with
                    // getLongExtra; getIntExtra would return its default instead.
                    intent.putExtra("floderid", 0L);
                    startActivity(intent);
                } else if (creationAdapter.getItem(position).equals("艺术元宇宙")) {
                    Intent intent = new Intent(getActivity(), MetaverseWebActivity.class);
                    startActivity(intent);
                } else if (creationAdapter.getItem(position).equals("AI创意生图")) {
                    // getLoginType comes from the base class; when it returns false, the tap ends
                    // here without opening a screen.
                    if (!getLoginType()) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), NewAiCreativityImageActivity.class);
                    startActivity(intent);
                } else if (creationAdapter.getItem(position).equals("赛事活动")) {
                    Intent intent = new Intent(getActivity(), EventsActivity.class);
                    startActivity(intent);
                } else if (creationAdapter.getItem(position).equals("拍照建模")) {
                    // 拍照建模暂不处理
                } else {
                    Toast.makeText(getContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }
}
