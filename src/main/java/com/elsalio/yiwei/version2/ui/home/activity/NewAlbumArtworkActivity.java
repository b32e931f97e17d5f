/*
 * Shows an album of artworks as swipeable pages, with a side drawer that lists the same items as a
 * catalogue. initView reads the tapped item, the whole list and the album header from JSON and
 * string extras on the Intent, and marks the starting row as selected. initData builds one
 * AlbumPreviewView for each list entry and gives them to the ViewPager adapter. Catalogue taps and
 * page swipes both move the selected flag from showPosition to the new index. The page listener
 * also stops playback on the page being left and passes the stored full-screen state to the new
 * page. The listeners need both adapters and showPosition to be set up first.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.home.adapter.AlbumCatalogueAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.AlbumViewPagerAdapter;
import com.elsalio.yiwei.version2.view.AlbumPreviewView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 画集作品详情
 */

public class NewAlbumArtworkActivity extends BaseActivity implements AlbumPreviewView.OnAlbumPreviewViewListener {

    private int fistShowPosition;
    /**
     * Index of the page now on screen. It decides which catalogue row is marked selected and which
     * preview is stopped on a page change or on pause.
     */
    private int showPosition;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.dl_album_layout)
    DrawerLayout dl_album_layout;
    @BindView(R.id.iv_album_cover)
    ImageView iv_album_cover;
    @BindView(R.id.tv_album_name)
    TextView tv_album_name;
    @BindView(R.id.rv_directory)
    RecyclerView rv_directory;

    private Long id;
    private String coverAlbum;
    private String nameAlbum;
    private String userId;

    private List<AlbumArtworkBean.ListDTO> listDTOList = new ArrayList<>();


    private AlbumArtworkBean.ListDTO listBean;

    private AlbumViewPagerAdapter albumViewPagerAdapter;
    private AlbumCatalogueAdapter albumCatalogueAdapter;

    /**
     * The last full-screen state a preview reported through isFullScreen. It is applied to each
     * newly selected page, so swiping keeps the same mode.
     */
    boolean isFullScreen;
    private int previousPosition;
    boolean isFist = true;

    private int isGetDetail;
    private Boolean addload = true;
    private Boolean addloadZero = false;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_album_artwork;
    }

    @Override
    protected void initView() {
        //全面屏
        setNoStatusBarFullMode(this);

        // Both positions start from the "position" extra, and fall back to 0 when the extra is
        // absent.
        fistShowPosition = getIntent().getIntExtra("position",0);
        showPosition = getIntent().getIntExtra("position",0);

        String workbean = getIntent().getStringExtra("workbean");
        // The tapped item and the whole list arrive as JSON strings. The TypeToken is needed so
        // that Gson builds a List of ListDTO and not untyped maps.
        listBean = new Gson().fromJson(workbean, AlbumArtworkBean.ListDTO.class);
        String workList = getIntent().getStringExtra("workList");
        listDTOList = new Gson().fromJson(workList, new TypeToken<List<AlbumArtworkBean.ListDTO>>() {}.getType());
        // Locking the drawer closed stops the user from swiping it open. viewClick can still open
        // it in code through the catalogue button.
        dl_album_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //菜单不可划出

        id = getIntent().getLongExtra("id",0);
        userId = getIntent().getStringExtra("userId");
        nameAlbum = getIntent().getStringExtra("nameAlbum");
        coverAlbum = getIntent().getStringExtra("coverAlbum");

        Common.glide(iv_album_cover, coverAlbum);
        tv_album_name.setText(nameAlbum);

        albumCatalogueAdapter = new AlbumCatalogueAdapter(listDTOList);
        // Marks the starting row as selected. The list must hold that index: position 3 needs at
        // least four items.
        albumCatalogueAdapter.getItem(showPosition).setSelected(true);
        rv_directory.setAdapter(albumCatalogueAdapter);
        rv_directory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData() {
        albumViewPagerAdapter = new AlbumViewPagerAdapter(); //创建适配器,设置视图
        List<AlbumPreviewView> albumPreviewViews = new ArrayList<>();
        // With a null list no pages are built, and the pager is given no adapter.
        if (listDTOList != null){
            for (AlbumArtworkBean.ListDTO albumListBean : listDTOList) {
                AlbumPreviewView albumPreviewView = new AlbumPreviewView(NewAlbumArtworkActivity.this);
                // Each preview reports its full-screen changes back to this activity through
                // isFullScreen.
                albumPreviewView.setOnAlbumPreviewViewListener(NewAlbumArtworkActivity.this);
                albumPreviewView.setData(albumListBean);
                albumPreviewViews.add(albumPreviewView);
            }

            albumViewPagerAdapter.setAlbumListModels(albumPreviewViews);
            mViewPager.setAdapter(albumViewPagerAdapter);
            mViewPager.setCurrentItem(showPosition);
        }
    }


    @Override
    protected void initEvent() {
        //目录页的点击事件
        rv_directory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old row before setting the new one, so only one row stays selected.
                // showPosition is not updated here. setCurrentItem below changes the page, and
                // onPageSelected then records the new index.
                albumCatalogueAdapter.getItem(showPosition).setSelected(false);
                albumCatalogueAdapter.getItem(position).setSelected(true);
                albumCatalogueAdapter.notifyDataSetChanged();

                dl_album_layout.closeDrawer(ll_menu);
                mViewPager.setCurrentItem(position);
            }
        });

        //viewpager滑动事件
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                albumCatalogueAdapter.getItem(showPosition).setSelected(false);
                albumCatalogueAdapter.getItem(position).setSelected(true);
                albumCatalogueAdapter.notifyDataSetChanged();

                // Stops playback on the page being left and gives the new page the last reported
                // full-screen state. Only then does showPosition move to the new index, because
                // the stop call needs the old index.
                albumViewPagerAdapter.getAlbumListModels().get(showPosition).stopPlay();
                albumViewPagerAdapter.getAlbumListModels().get(position).setFullScreen(isFullScreen);
                showPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.iv_menu_catalogue, R.id.title_back, R.id.iv_close_menu, R.id.ll_menu})
    public void viewClick(View view) {
        // ll_menu is bound to this handler but has no case, so a click on the drawer panel itself
        // does nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_close_menu:
                dl_album_layout.closeDrawer(ll_menu);
                break;
            case R.id.iv_menu_catalogue:
                // The catalogue button toggles the drawer: it closes the drawer if it is open and
                // opens it otherwise.
                if (dl_album_layout.isDrawerOpen(ll_menu)) {
                    dl_album_layout.closeDrawer(ll_menu);
                } else {
                    dl_album_layout.openDrawer(ll_menu);
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback on the current page when the activity is paused. The check skips this
        // when the adapter holds no list of previews.
        if (albumViewPagerAdapter.getAlbumListModels() != null){
            albumViewPagerAdapter.getAlbumListModels().get(showPosition).stopPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the preview pages from the pager and drops the field. The null check covers a
        // field that has already been cleared.
        if (mViewPager != null) {
            mViewPager.removeAllViews();
            mViewPager=null;
        }
    }

    @Override
    public void isFullScreen(boolean isFull, boolean isPlay) {
        this.isFullScreen = isFull;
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
