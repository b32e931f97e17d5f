/*
 * Shows an album's artworks as full-screen swipeable pages, with a side drawer that lists the same
 * artworks as a catalogue. The artwork list arrives as JSON in the launching intent and backs both
 * the pager's fragments and the catalogue adapter. Swiping a page and tapping a catalogue row both
 * move the single "selected" flag to the new index, and showPosition records which row holds it.
 * initView must run before initData and initEvent, because both use the catalogue adapter it
 * creates.
 */
package com.elsalio.yiwei.version2.newUi.painting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.newUi.painting.fragment.NewArtworkPagerFragment;
import com.elsalio.yiwei.version2.ui.home.adapter.AlbumCatalogueAdapter;
import com.elsalio.yiwei.version2.view.QuestionPager.QuestionViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewArtworkPagerActivity extends BaseActivity implements NewArtworkPagerFragment.OnAlbumPreviewViewListener {
    @BindView(R.id.shadowView)
    ImageView shadowView;
    /**
     * Index of the catalogue row currently flagged as selected; it is updated after every page
     * change or row tap so the next change knows which flag to clear.
     */
    private int showPosition;
    private AlbumArtworkBean.ListDTO listBean;
    private List<AlbumArtworkBean.ListDTO> listDTOList = new ArrayList<>();
    @BindView(R.id.view_pager)
    QuestionViewPager mViewPager;
    private String nameAlbum, coverAlbum;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.dl_album_layout)
    DrawerLayout dl_album_layout;
    @BindView(R.id.iv_album_cover)
    ImageView iv_album_cover;
    @BindView(R.id.tv_album_name)
    TextView tv_album_name;
    boolean isFullScreen;
    private AlbumCatalogueAdapter albumCatalogueAdapter;
    @BindView(R.id.rv_directory)
    RecyclerView rv_directory;
    /**
     * Starting page read from the intent; unlike showPosition it never changes.
     */
    private int fistShowPosition;
    private String userId;
    private int previousPosition;
    private int isGetDetail;
    private Long id;
    boolean isFist = true;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_artwork_pager;
    }

    @Override
    protected void initView() {
        // Pairs with the transparent status bar colour and getFitsSystemWindow() below so the
        // pages draw under the status bar.
        setNoStatusBarFullMode(this);
        fistShowPosition = getIntent().getIntExtra("position", 0);
        showPosition = getIntent().getIntExtra("position", 0);
        String listString = getIntent().getStringExtra("workbean");
        listBean = new Gson().fromJson(listString, AlbumArtworkBean.ListDTO.class);
        String artwork = getIntent().getStringExtra("workList");
        // The "workList" extra must hold a JSON array, since this list sizes the pager and fills
        // the catalogue.
        listDTOList = new Gson().fromJson(artwork, new TypeToken<List<AlbumArtworkBean.ListDTO>>() {
        }.getType());
        // Locked closed so an edge swipe cannot open the drawer while paging; it opens only
        // through the menu button in viewClick.
        dl_album_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        id = getIntent().getLongExtra("id", 0);
        userId = getIntent().getStringExtra("userId");
        nameAlbum = getIntent().getStringExtra("nameAlbum");
        coverAlbum = getIntent().getStringExtra("coverAlbum");
        Common.glide(iv_album_cover, coverAlbum);
        tv_album_name.setText(nameAlbum);
        albumCatalogueAdapter = new AlbumCatalogueAdapter(listDTOList);
        // The first selection is set here because the page listener is registered only after
        // setCurrentItem in initData, so the initial jump never reaches onPageSelected.
        AlbumArtworkBean.ListDTO show = albumCatalogueAdapter.getItem(showPosition);
        show.setSelected(true);
        rv_directory.setAdapter(albumCatalogueAdapter);
        rv_directory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @OnClick({R.id.iv_menu_catalogue, R.id.title_back, R.id.iv_close_menu, R.id.ll_menu})
    public void viewClick(View view) {
        // ll_menu has no case, so clicks on the drawer panel itself pass through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_menu_catalogue:
                if (dl_album_layout.isDrawerOpen(ll_menu)) {
                    dl_album_layout.closeDrawer(ll_menu);
                } else {
                    dl_album_layout.openDrawer(ll_menu);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_close_menu:
                dl_album_layout.closeDrawer(ll_menu);
                break;
        }
    }

    @Override
    protected void initData() {
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its item and index, and reports full-screen changes back through
                // isFullScreen().
                NewArtworkPagerFragment fragment = NewArtworkPagerFragment.newInstance(listDTOList.get(position), position);
                fragment.setOnAlbumPreviewViewListener(NewArtworkPagerActivity.this);
                return fragment;
            }

            @Override
            public int getCount() {
                return listDTOList.size();
            }
        });
        // Jumps to the starting page without animation before the listener exists.
        mViewPager.setCurrentItem(fistShowPosition, false);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the shadow at the right edge and slides it left as the drag grows: with a
                // 1080 px pager, an offset of 0 places it at 1080 and an offset of 540 at 540.
                shadowView.setTranslationX(mViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Clears the old flag before setting the new one, so at most one row is marked
                // selected.
                AlbumArtworkBean.ListDTO dto = albumCatalogueAdapter.getItem(showPosition);
                dto.setSelected(false);
                AlbumArtworkBean.ListDTO newDto = albumCatalogueAdapter.getItem(position);
                newDto.setSelected(true);
                albumCatalogueAdapter.notifyDataSetChanged();//刷新界面数据
                showPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initEvent() {
        rv_directory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //将之前选定的选项状态改为false
                AlbumArtworkBean.ListDTO dto = albumCatalogueAdapter.getItem(showPosition);
                dto.setSelected(false);
                AlbumArtworkBean.ListDTO newDto = albumCatalogueAdapter.getItem(position);
                newDto.setSelected(true);
                // showPosition changes before the pager moves, so the onPageSelected call that
                // setCurrentItem triggers clears and resets the same row instead of a stale one.
                showPosition = position;
                albumCatalogueAdapter.notifyDataSetChanged();//刷新界面数据
                dl_album_layout.closeDrawer(ll_menu);
                // Animated, unlike the initial jump; if the row is already the current page the
                // pager fires no selection callback.
                mViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() in the binding class also sets this field to null, so it may already be cleared
        // here.
        if (null != mViewPager) {
            mViewPager.removeAllViews();
            mViewPager = null;
        }
    }

    @Override
    public void isFullScreen(boolean isFullScreen, boolean animate) {
        // Only stores the state the page fragment reports; nothing here changes the layout.
        this.isFullScreen = isFullScreen;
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
