/*
 * Lets the user pick works from two tab pages (a phone album fragment and an online works
 * fragment). It keeps the picks in the horizontal adapter mAdapterNew, which getSelectedDataNew
 * returns, and every count, check and list in the class goes through that method. The pages add or
 * remove picks through the public addSelectedDataNew/removeSelectedDataNew methods, and renumbered
 * items are broadcast with UpdateSelectedWorkIndexEvent on EventBus. Tapping a pick or the next
 * button sends the picks as JSON to WorksPreviewActivity or SelectedWorksListActivity.
 * onActivityResult then takes the returned list as the new picks. initEvent uses mAdapterNew,
 * which initData creates, so initData has to run first.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.fragment.MobilePhoneAlbumChildFragment;
import com.elsalio.yiwei.ui.centeradd.fragment.OnLineAlbumChildFragment;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.my.adapter.MyPagerAdapter;
import com.elsalio.yiwei.ui.work.bean.UpdateSelectedWorkIndexEvent;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.exhibitions.adapter.NewSelectedWorksAdapter;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectionWorksActivity extends BaseActivity {

    @BindView(R.id.stb_tab)
    SlidingTabLayout mStbTab;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;

    @BindView(R.id.tv_selected_num)
    TextView mTvSelectedNum;
    @BindView(R.id.tv_max_num)
    TextView mTvMaxNum;
    @BindView(R.id.rtv_next)
    RoundTextView mRtvNext;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.view_gap)
    View mViewGap;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    MyPagerAdapter mPagerAdapter;

    ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();
    /**
     * Tab titles; their order must match mFragmentArrayList, where index 0 is the album page that
     * onActivityResult forwards request code 200 to.
     */
    public final String[] mTitles = {
            "手机相册", "我的作品"
    };

    /**
     * Read from the "MaxNum" extra and defaults to 0. It only feeds the hint label and
     * isSelectedMaxNum, because addSelectedDataNew does not enforce it.
     */
    int maxNum;

    NewSelectedWorksAdapter mAdapterNew;
    /**
     * Passed to the adapter as its starting data; after that the picks are read from the adapter
     * through getSelectedDataNew, not from this field.
     */
    List<ExhibitionWorkOrFolderBean.ArtworkListDTO> selectedDatasNew = new ArrayList<>();


    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_selection_works;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; until this runs those fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        CacheActivity.addActivity(SelectionWorksActivity.this);

        maxNum = getIntent().getIntExtra("MaxNum", 0);

        mFragmentArrayList.clear();
        mFragmentArrayList.add(MobilePhoneAlbumChildFragment.newInstance());
        mFragmentArrayList.add(OnLineAlbumChildFragment.newInstance());

        mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentArrayList, Arrays.asList(mTitles));
        // A limit of 3 with only two pages keeps both fragments alive, so state in either page
        // survives switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mStbTab.setViewPager(mViewPager, mTitles, SelectionWorksActivity.this, mFragmentArrayList);
        //这块需要把viewpager第一次启动加载函数加载一下，滑动会重新加载，初始化不会
        mViewPager.setCurrentItem(0);
        mStbTab.setCurrentTab(1);
        mStbTab.setCurrentTab(0);


        // The pick strip is set up here, in initData, so mAdapterNew exists before initEvent
        // attaches its listeners.
        mAdapterNew = new NewSelectedWorksAdapter(R.layout.item_selected_works);

        mRecyclerView.setLinearLayoutManagerOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setItemDecoration(OSUtil.spToPixel(0), getResources().getColor(R.color.white));
        mRecyclerView.setAdapter(mAdapterNew);

        // The selected-count text is not set here; it first changes on an add, a remove or a
        // returned result.
        mAdapterNew.setNewData(selectedDatasNew);

        // For example, maxNum 9 shows "本展厅建议布展9张"; the number is advice only.
        mTvMaxNum.setText("本展厅建议布展" + maxNum + "张");


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // A click on a child view of a pick removes that pick, found by its adapter position.
        mAdapterNew.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                removeSelectedDataNew(mAdapterNew.getData().get(position));
            }
        });
        //预览已选作品详情
        mAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelectionWorksActivity.this, WorksPreviewActivity.class);
                intent.putExtra("MaxNum", maxNum);
                // SelectedIndex is the 0-based adapter position, while the items' own
                // selectedWorksIndex values are 1-based.
                intent.putExtra("SelectedIndex", position);

                intent.putExtra("SelectedWorks", new Gson().toJson(getSelectedDataNew()));

                // PaintingId and PaintingName are passed on unchanged from this activity's own
                // intent.
                intent.putExtra("PaintingId", getIntent().getIntExtra("PaintingId", 0));
                intent.putExtra("PaintingName", getIntent().getStringExtra("PaintingName"));
                // Request code 0; the returned list is handled by the else-branch of
                // onActivityResult.
                startActivityForResult(intent,0);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 200 goes to the album fragment at index 0. Any other result that carries
        // data is treated as a returned pick list.
        if (requestCode==200){//转交给MobilePhoneAlbumChildFragment处理

            mFragmentArrayList.get(0).onActivityResult(requestCode, resultCode, data);

        }else if (data != null) {
            // Snapshot of the picks before the merge; entries not found in the returned list end
            // up unselected.
            List<ExhibitionWorkOrFolderBean.ArtworkListDTO> localSelectedDatas = getSelectedDataNew();
            String selectedDatas = data.getStringExtra("SelectedWorks");
            boolean isChange = data.getBooleanExtra("isChange", false);

            ArrayList<ExhibitionWorkOrFolderBean.ArtworkListDTO> selectedDataList = new Gson().fromJson(selectedDatas, new TypeToken<List<ExhibitionWorkOrFolderBean.ArtworkListDTO>>() {
            }.getType());


            //设置已选作品选中状态
            for (int i = 0; i < localSelectedDatas.size(); i++) {
                localSelectedDatas.get(i).setSelected(false);

                for (int j = 0; j < selectedDataList.size(); j++) {
                    //本地&线上都在已选列表中包含
                    if (localSelectedDatas.get(i).getId() == selectedDataList.get(j).getId()) {
                        localSelectedDatas.get(i).setSelected(true);
                        localSelectedDatas.get(i).setSelectedWorksIndex(j + 1);//根据新已选列表是重新编号
                        selectedDataList.get(j).setSelected(true);
                        selectedDataList.get(j).setSelectedWorksIndex(j + 1);//根据新已选列表是重新编号

                        if (isChange){
                            //根据works_type决定替换哪一方
                            if (selectedDataList.get(j).getWorksType()==0){
                                selectedDataList.set(j, localSelectedDatas.get(i));
                            }else {
                                localSelectedDatas.set(i, selectedDataList.get(j));
                            }
                        }
                    }
                }
            }
                 // The event carries the whole old list, including items just marked unselected,
                 // so subscribers can clear marks as well as renumber.
                 EventBus.getDefault().post(new UpdateSelectedWorkIndexEvent(localSelectedDatas));

                //设置适配器新数据刷新界面
                mAdapterNew.setNewData(selectedDataList);

                //设置已选数量显示
                mTvSelectedNum.setText(getSelectedDataNew().size() + "张已选");

                // Empty results hide the strip and disable next.
                if (selectedDataList == null || selectedDataList.size() == 0) {
                    hideRecyclerView();
                }
        }
    }

    //更新图片位置信息
    public void updateSelectedWorksPosition(){
        for (ExhibitionWorkOrFolderBean.ArtworkListDTO dto : getSelectedDataNew()) {
            if (dto.getWorksType()==0){
                dto.setPosition(dto.getPosition()+1);
            }
        }
    }

    /**
     * The index is computed before adding, so the first pick gets 1 and the third gets 3. No
     * maxNum or duplicate check is made here; callers can ask isSelectedMaxNum first.
     */
    public void addSelectedDataNew(ExhibitionWorkOrFolderBean.ArtworkListDTO dto) {
        dto.setSelectedWorksIndex(getSelectedDataNew().size() + 1);
        mAdapterNew.addData(dto);
        mTvSelectedNum.setText(getSelectedDataNew().size() + "张已选");

        // The strip is shown only when the count goes from 0 to 1; later adds find it already
        // visible.
        if (getSelectedDataNew().size() == 1) {
            showRecyclerView();
        }
    }

    /**
     * beforeIndex ends as the last position whose id matches dto. Entries from that position on
     * get index i, which is their 1-based place once the removed entry is gone. For example,
     * removing B from A1,B2,C3 (beforeIndex 1) gives C index 2, and B itself, set to 1, is sent in
     * the event too.
     */
    public void removeSelectedDataNew(ExhibitionWorkOrFolderBean.ArtworkListDTO dto) {
        if (getSelectedDataNew() == null || getSelectedDataNew().size() == 0) {
            return;
        }
        int beforeIndex = 0;
        for (int i = 0; i < getSelectedDataNew().size(); i++) {
            if (getSelectedDataNew().get(i).getId() == dto.getId()) {
                beforeIndex = i;
            }
        }
        //设置已选作品选中状态
        dto.setSelected(false);

        List<ExhibitionWorkOrFolderBean.ArtworkListDTO> needUpdateIndexList = new ArrayList<>();
        for (int i = 0; i < getSelectedDataNew().size(); i++) {
            if (i >= beforeIndex) {
                getSelectedDataNew().get(i).setSelectedWorksIndex(i);
                needUpdateIndexList.add(getSelectedDataNew().get(i));
            }
        }


        EventBus.getDefault().post(new UpdateSelectedWorkIndexEvent(needUpdateIndexList));


        // The entry leaves the adapter only after the event list was built from the old positions.
        mAdapterNew.remove(beforeIndex);

        mTvSelectedNum.setText(getSelectedDataNew().size() + "张已选");

        if (getSelectedDataNew().size() == 0) {
            hideRecyclerView();
        }
    }

    /**
     * Turns the next button blue with white text and enables it, the reverse of hideRecyclerView.
     */
    private void showRecyclerView() {
        // The show is delayed 100 ms. If there are no picks left when it runs, it does nothing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getSelectedDataNew().size() == 0) {
                    return;
                }
                mViewGap.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRtvNext.getDelegate().setBackgroundColor(Color.parseColor("#3D5AFE"));
                mRtvNext.setTextColor(Color.parseColor("#FFFFFF"));
                mRtvNext.setEnabled(true);
            }
        }, 100);

    }

    /**
     * Runs at once, so a pending delayed show that fires later sees zero picks and does nothing.
     */
    private void hideRecyclerView() {
        mViewGap.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mRtvNext.getDelegate().setBackgroundColor(Color.parseColor("#646464"));
        mRtvNext.setTextColor(Color.parseColor("#353535"));
        mRtvNext.setEnabled(false);
    }

    /**
     * 跳转至手机相册
     */
    public void jumpMobilePhone() {
        mViewPager.setCurrentItem(0);
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * For example, with maxNum 9 it is true at 9 picks; with the default maxNum of 0 it is always
     * true.
     */
    public boolean isSelectedMaxNum() {
        return getSelectedDataNew().size() >= maxNum;
    }

    /**
     * 查看已选作品
     */
    public List<ExhibitionWorkOrFolderBean.ArtworkListDTO> getSelectedDataNew() {
        return mAdapterNew.getData();
    }

    @OnClick({R.id.iv_close, R.id.rtv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.rtv_next:
                // The button is already disabled when nothing is picked; this guard also blocks a
                // click that arrives anyway.
                if (getSelectedDataNew().size() == 0) {
                    return;
                }
                // Opens the picked-works list with the same extras as the preview except
                // SelectedIndex; its result returns under request code 0.
                Intent intent = new Intent(this, SelectedWorksListActivity.class);
                intent.putExtra("MaxNum", maxNum);
                intent.putExtra("SelectedWorks", new Gson().toJson(getSelectedDataNew()));

                intent.putExtra("PaintingId", getIntent().getIntExtra("PaintingId", 0));
                intent.putExtra("PaintingName", getIntent().getStringExtra("PaintingName"));

                startActivityForResult(intent, 0);


                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the system permission dialog, shows a toast if camera permission is still not
        // granted.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            if (!PermissionsUtil.checkCameraPermission(this, false)) {
                ToastUtil.show("您没有拍照权限，开启之后才能使用拍照和录制功能");
            }
        }
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
