/*
 * Shows the works passed in as a JSON list in two linked views: a ViewPager holding one
 * WorksPreviewView per work, and a horizontal thumbnail strip. initData decodes the intent extras
 * and builds both. initEvent keeps them in step: tapping a thumbnail turns the pager, and turning
 * the pager highlights and centres the matching thumbnail. selectedIndex is the shared cursor that
 * both sides, the click handlers and onActivityResult read. A crop path returned from
 * CutPic2Activity replaces the current work's URL and is sent back as this activity's result.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.adapter.FrameViewpagerAdapter;
import com.elsalio.yiwei.ui.centeradd.view.WorksPreviewView;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.version2.ui.exhibitions.adapter.NewWorksPreviewAdapter;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the listener of every page view, so each page reports its full-screen
 * changes through isFullScreen.
 */
public class WorksPreviewActivity extends BaseActivity implements WorksPreviewView.OnWorksPreviewViewListener {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_the_last_step)
    LinearLayout mLlTheLastStep;
    @BindView(R.id.tv_index)
    RoundTextView mTvIndex;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;
    @BindView(R.id.tv_tailoring)
    TextView mTvTailoring;
    @BindView(R.id.rtv_next)
    RoundTextView mRtvNext;

    NewWorksPreviewAdapter mAdapterNew;
    /**
     * Backs both the pager pages and the thumbnail adapter, so an edit to an item here must be
     * pushed to both views by hand.
     */
    List<ExhibitionWorkOrFolderBean.ArtworkListDTO> mListBeansNew = new ArrayList<>();

    FrameViewpagerAdapter mFrameViewpagerAdapter;


    /**
     * Zero-based position of the page shown, which starts from the "SelectedIndex" extra.
     */
    int selectedIndex = 0;
    /**
     * Not used on this screen; it is only carried on to SelectedWorksListActivity.
     */
    int maxSlectedWorksNum = 0;
    /**
     * Last full-screen state a page reported, handed to each newly selected page so the mode
     * survives paging.
     */
    boolean isFullScreen;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String selectedWorksJson = getIntent().getStringExtra("SelectedWorks");
        selectedIndex = getIntent().getIntExtra("SelectedIndex", 0);
        // Gson yields null for a null JSON string, in which case the block below is skipped and
        // the pager stays empty.
        mListBeansNew = new Gson().fromJson(selectedWorksJson, new TypeToken<List<ExhibitionWorkOrFolderBean.ArtworkListDTO>>() {
        }.getType());
        maxSlectedWorksNum = getIntent().getIntExtra("MaxNum",0);
        mFrameViewpagerAdapter = new FrameViewpagerAdapter();
        List<WorksPreviewView> listViews = new ArrayList<>();
        if (mListBeansNew != null) {
            for (ExhibitionWorkOrFolderBean.ArtworkListDTO beansDTO : mListBeansNew) {
                WorksPreviewView layout = new WorksPreviewView(this);
                layout.setOnWorksPreviewViewListener(this);
                layout.setData(beansDTO);
                listViews.add(layout);
            }

            mFrameViewpagerAdapter.setFrameListModels(listViews);
            mViewPager.setAdapter(mFrameViewpagerAdapter);
            // Opens on the work the caller chose, so the pager, strip and index label all start at
            // the same position.
            mViewPager.setCurrentItem(selectedIndex);

            mAdapterNew = new NewWorksPreviewAdapter(R.layout.item_work_preview);
            mRecyclerView.setLinearLayoutManagerOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager = mRecyclerView.getLinearLayoutManager();
            mRecyclerView.setItemDecoration(OSUtil.spToPixel(13), getResources().getColor(R.color.colorLightBlack));
            mRecyclerView.setAdapter(mAdapterNew);
            mAdapterNew.setNewData(mListBeansNew);


            // The crop action is enabled only for a work whose worksType is 0 and whose type is
            // not 2; the same test is repeated on every page change.
            if (mListBeansNew.get(selectedIndex).getWorksType() == 0&&
                    mListBeansNew.get(selectedIndex).getType() != 2) {
                mTvTailoring.setTextColor(getResources().getColor(R.color.white));
                mTvTailoring.setEnabled(true);
            } else {
                mTvTailoring.setTextColor(getResources().getColor(R.color.color88ffffffD));
                mTvTailoring.setEnabled(false);
            }

            mAdapterNew.setSelectedPosition(selectedIndex);
            // Offset puts the selected thumbnail near the middle of the strip: for example, a 1080
            // px screen where 32 dp is 96 px gives 540 - 96 = 444 px from the left edge.
            linearLayoutManager.scrollToPositionWithOffset(selectedIndex,
                    (int) OSUtil.getScreenWidth() / 2 - OSUtil.dpToPixelInt(32));
        }
        // Label is one-based, so index 0 shows "1".
        mTvIndex.setText((selectedIndex + 1) + "");
    }



    @Override
    protected void initEvent() {
        mAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only moves the pager; the highlight, index label and crop state are then updated
                // in onPageSelected.
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mListBeansNew.get(position).getWorksType() == 0&&
                        mListBeansNew.get(position).getType() != 2) {
                    mTvTailoring.setTextColor(getResources().getColor(R.color.white));
                    mTvTailoring.setEnabled(true);
                } else {
                    mTvTailoring.setTextColor(getResources().getColor(R.color.color88ffffffD));
                    mTvTailoring.setEnabled(false);
                }


                // Runs before selectedIndex is overwritten, so it stops playback on the page being
                // left, not on the new one.
                mFrameViewpagerAdapter.getFrameListModels().get(selectedIndex).stopPlay();
                mFrameViewpagerAdapter.getFrameListModels().get(position).setFullScreen(isFullScreen);

                selectedIndex = position;
                mTvIndex.setText((selectedIndex + 1) + "");
                mAdapterNew.setSelectedPosition(position);
                linearLayoutManager.scrollToPositionWithOffset(position,
                        (int) OSUtil.getScreenWidth() / 2 - OSUtil.dpToPixelInt(32));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_works_preview;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback on the current page whenever the screen leaves the foreground.
        if (mFrameViewpagerAdapter.getFrameListModels() != null) {
            mFrameViewpagerAdapter.getFrameListModels().get(selectedIndex).stopPlay();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_the_last_step, R.id.rtv_next, R.id.tv_tailoring})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_the_last_step:
                finish();
                break;
            case R.id.tv_tailoring:
                // Opens the cropper on the current work's URL with request code 1; the cropped
                // path comes back in onActivityResult.
                Intent intent = new Intent(this, CutPic2Activity.class);
                intent.putExtra("imageurl", mListBeansNew.get(selectedIndex).getUrl());
                intent.putExtra("intType", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.rtv_next:
                Intent listIntent = new Intent(this, SelectedWorksListActivity.class);
                listIntent.putExtra("MaxNum",maxSlectedWorksNum);
                listIntent.putExtra("SelectedWorks",new Gson().toJson(mListBeansNew));
                // PaintingId and PaintingName are forwarded unchanged from the extras this
                // activity was started with.
                listIntent.putExtra("PaintingId", getIntent().getIntExtra("PaintingId", 0));
                listIntent.putExtra("PaintingName",getIntent().getStringExtra("PaintingName"));
                startActivityForResult(listIntent,0);
                finish();
                break;
        }
    }

    @Override
    public void isFullScreen(boolean isFullScreen,boolean canFullScreen) {
        // Stored even when the page cannot go full screen, so the next selected page still
        // receives the latest state.
        this.isFullScreen = isFullScreen;
        if (!canFullScreen){
            return;
        }
        if (isFullScreen) {
            mRlTitle.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mRlBottom.setVisibility(View.GONE);
        } else {
            mRlTitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mRlBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled crop, leaves the list untouched.
        if (data == null) {
            return;
        }
        String path = data.getStringExtra("cutimagepath");
        // The new path replaces the URL in the shared list, then the thumbnail and the current
        // page are refreshed from it.
        mListBeansNew.get(selectedIndex).setUrl(path);
        mAdapterNew.notifyItemChanged(selectedIndex);
        mFrameViewpagerAdapter.getFrameListModels().get(selectedIndex).setData(mListBeansNew.get(selectedIndex));

        Intent intent = new Intent();
        intent.putExtra("SelectedWorks",new Gson().toJson(mListBeansNew));
        // Result code 1 carries the whole edited list as JSON, under the same key used to receive
        // it.
        WorksPreviewActivity.this.setResult(1,intent);

    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
