/*
 * Shows a swipeable full-screen preview of media URLs passed as one string extra, "coverUrl",
 * written like a JSON array. initView strips the quotes and brackets, splits the text on commas,
 * wraps each URL in a ListDTO, makes one AlbumPreviewView per item and opens the pager at the
 * "position" extra. When the page changes, playback stops on the page being left and the last
 * full-screen flag reported by a preview passes to the new page.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.my.bean.AlbumArtworkBean;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.AlbumViewPagerAdapter;
import com.elsalio.yiwei.version2.view.AlbumPreviewView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidePicVideoPreviewActivity extends BaseActivity implements AlbumPreviewView.OnAlbumPreviewViewListener {

    private String coverUrl;
    private TextView title_back;
    ViewPager mViewPager;
    /**
     * May be replaced by the fixed-size list from Arrays.asList, so it is not appended to after
     * parsing.
     */
    List<String> imageList = new ArrayList<>();
    /**
     * Index of the page currently shown; onPageSelected relies on it to find the page being left.
     */
    private int showPosition;
    private AlbumViewPagerAdapter albumViewPagerAdapter;
    private List<AlbumArtworkBean.ListDTO> listDTOList = new ArrayList<>();
    /**
     * Last value reported by a preview through isFullScreen.
     */
    boolean isFullScreen;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_slide_pic_video_preview;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;/*状态栏颜色*/
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;/*是否为沉浸式*/
    }

    @Override
    protected void initView() {
        coverUrl = getIntent().getStringExtra("coverUrl");
        showPosition = getIntent().getIntExtra("position", 0);
        title_back = findViewById(R.id.title_back);
        mViewPager = findViewById(R.id.view_pager);
        imageList.clear();
        // An empty string or "[]" leaves the list empty, and the pager then gets no pages.
        if (!StringUtils.isEmpty(coverUrl) && !"[]".equals(coverUrl)) {
            // For example "[\"a.jpg\",\"b.jpg\"]" becomes a.jpg and b.jpg; any space after a comma
            // is kept as part of the next URL.
            imageList = Arrays.asList(coverUrl.replaceAll("\"", "").replace("[", "").replace("]", "").split(","));
        }

        for (int i = 0; i < imageList.size(); i++) {
            AlbumArtworkBean.ListDTO listDTO = new AlbumArtworkBean.ListDTO();
            listDTO.setUrl(imageList.get(i));
            listDTO.setType(1);
            listDTOList.add(listDTO);
        }
        albumViewPagerAdapter = new AlbumViewPagerAdapter();
        List<AlbumPreviewView> albumViewList = new ArrayList<>();
        if (listDTOList != null) {
            for (AlbumArtworkBean.ListDTO listModel : listDTOList) {
                AlbumPreviewView albumViewPagerModel = new AlbumPreviewView(this);
                // Each preview reports full-screen changes back to this activity.
                albumViewPagerModel.setOnAlbumPreviewViewListener(this);
                albumViewPagerModel.setData(listModel);
                albumViewList.add(albumViewPagerModel);
            }
            albumViewPagerAdapter.setAlbumListModels(albumViewList);
            mViewPager.setAdapter(albumViewPagerAdapter);
            // showPosition starts at the intent's position and then follows the selected page.
            mViewPager.setCurrentItem(showPosition);
        }

    }

    @Override
    protected void initEvent() {
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Must run before showPosition is updated, because it stops the page that is being
                // left.
                albumViewPagerAdapter.getAlbumListModels().get(showPosition).stopPlay();
                // Carries the current full-screen state over to the new page.
                albumViewPagerAdapter.getAlbumListModels().get(position).setFullScreen(isFullScreen);
                showPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The bounds check guards against an empty list or a starting position past the last page.
        if (albumViewPagerAdapter.getAlbumListModels() != null
                && showPosition < albumViewPagerAdapter.getAlbumListModels().size())
            albumViewPagerAdapter.getAlbumListModels().get(showPosition).stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewPager != null) {
            // Clears the pager's page views when the screen is destroyed.
            mViewPager.removeAllViews();
            mViewPager = null;
        }
    }

    @Override
    public void isFullScreen(boolean isFullScreen, boolean isLandscape) {
        this.isFullScreen = isFullScreen;
    }
}
