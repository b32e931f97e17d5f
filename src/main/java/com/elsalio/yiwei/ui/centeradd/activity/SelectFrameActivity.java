/*
 * Lets the user choose a frame for the works picked on the previous screen and passes the choice
 * on to UploadWorksActivity. initData asks FrameListPresenter for the frame list, and the result
 * comes back through getFrameListSuccess or getFrameListFail. On success the same frames fill both
 * the full-size banner and the horizontal thumbnail strip, and the two are kept in step: tapping a
 * thumbnail turns the banner, and turning the banner highlights and scrolls the strip. The
 * complete button reads the strip's selected position, so that position must always index into the
 * loaded frame list.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.adapter.FramePreviewAdapter;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.FrameListContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.FrameListPresenter;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 外框选择
 */
public class SelectFrameActivity extends BaseActivity implements FrameListContract.View {


    @BindView(R.id.banner_guide_content)
    BGABanner mBannerGuideContent;
    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;
    @BindView(R.id.rtv_complete)
    RoundTextView mRtvComplete;
    @BindView(R.id.ll_the_last_step)
    LinearLayout mLlTheLastStep;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;


    /**
     * Banner adapter that binds each page's ImageView to one frame; it is created in initData but
     * only attached to the banner once data arrives.
     */
    private BGABanner.Adapter mBannerGuideContentAdapter;

    FramePreviewAdapter mAdapter;

    FrameListPresenter mPresenter;

    /**
     * Works list JSON received from the previous screen; it is forwarded untouched to the next
     * screen.
     */
    String selectedWorksJson = "";

    /**
     * Kept so the banner's page listener can scroll the thumbnail strip directly.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_select_frame;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        CacheActivity.addActivity(this);

        // Stays null if the caller sent no "SelectedWorks" extra, and is then forwarded as null.
        selectedWorksJson = getIntent().getStringExtra("SelectedWorks");

        mPresenter = new FrameListPresenter(this);

        mPresenter.getFrameList(1, 100, 1);

        // Each banner page shows the frame's render URL, loaded through Common.glideOriginalGraph.
        mBannerGuideContentAdapter = new BGABanner.Adapter<ImageView, FrameBean.FrameListBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, FrameBean.FrameListBean model, int position) {
                Common.glideOriginalGraph(itemView, model.getRenderUrl());
            }
        };

        //设置横向布局
        mRecyclerView.setLinearLayoutManagerOrientation(LinearLayoutManager.HORIZONTAL);

        linearLayoutManager = mRecyclerView.getLinearLayoutManager();

        //设置分隔线
        mRecyclerView.setItemDecoration(OSUtil.dpToPixelInt(10), getResources().getColor(R.color.white));

        mAdapter = new FramePreviewAdapter(R.layout.item_frame_preview);

        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initEvent() {
        // Tapping a thumbnail only moves the banner; the highlight itself is updated by the
        // banner's page listener below, so both views change from one path.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBannerGuideContent.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getFrameListSuccess(FrameBean bean) {

        mRecyclerView.setVisibility(View.VISIBLE);
        mRtvComplete.setVisibility(View.VISIBLE);

        // The highlight is reset to the first frame before the new data is set, so the strip
        // matches the banner, which starts on its first page.
        mAdapter.setSelectedPosition(0);
        mAdapter.setNewData(bean.getFrameList());

        // The adapter is attached here rather than in initData so it is only in place once there
        // is data to bind.
        mBannerGuideContent.setAdapter(mBannerGuideContentAdapter);

        // Builds a separate list with the same frames in the same order, so banner page positions
        // equal strip positions.
        List<FrameBean.FrameListBean> bannerData = new ArrayList<>();
        for (int i = 0; i < bean.getFrameList().size(); i++) {
            bannerData.add(bean.getFrameList().get(i));
        }

        // The second argument fills BGABanner's tips parameter.
        mBannerGuideContent.setData(bannerData, Arrays.asList(""));


        mBannerGuideContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Keeps the strip in step with the banner: the same index is highlighted in the strip
            // and scrolled into view.
            @Override
            public void onPageSelected(int position) {
                mAdapter.setSelectedPosition(position);
                // The offset places the item's left edge at half the screen width minus 31dp,
                // which centres an item 62dp wide. For example, at 1080px width and density 3 the
                // offset is 540 - 93 = 447px.
                linearLayoutManager.scrollToPositionWithOffset(position, (int) OSUtil.getScreenWidth() / 2 - OSUtil.dpToPixelInt(31));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

        });
    }

    @Override
    public void getFrameListFail(String msg) {

    }

    @OnClick({R.id.rtv_complete, R.id.ll_the_last_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtv_complete:
                // With no frames loaded the button does nothing, which avoids indexing into an
                // empty list below.
                if (mAdapter.getData().isEmpty()) {
                    break;
                }
                Intent intent = new Intent(SelectFrameActivity.this, UploadWorksActivity.class);
                intent.putExtra("SelectedWorks", selectedWorksJson);
                // The id of the highlighted frame is sent under the key "FragId", which the
                // receiving screen must read with the same key.
                intent.putExtra("FragId", mAdapter.getData().get(mAdapter.getSelectedPosition()).getId());
                // The painting id and name are relayed unchanged from this screen's own intent;
                // the id defaults to 0 when it is absent.
                intent.putExtra("PaintingId", getIntent().getIntExtra("PaintingId", 0));
                intent.putExtra("PaintingName", getIntent().getStringExtra("PaintingName"));
                startActivity(intent);
                break;
            case R.id.ll_the_last_step:
                finish();
                break;
        }
    }

    /**
     * Along with the transparent status bar colour below, this lets the layout draw under the
     * status bar.
     */
    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

}
