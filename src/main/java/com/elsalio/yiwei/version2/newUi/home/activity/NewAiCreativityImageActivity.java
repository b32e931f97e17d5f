/*
 * Shows a quota of remaining AI image generations and a two-column grid of sample paintings, and
 * opens a before/after comparison when a painting is tapped. The quota presenter is queried on
 * every resume, and its bean gates the add button. The painting presenter loads the first page
 * once. A tap normalises both image URLs and sends message 1 to mHandler, which downloads and
 * re-decodes both bitmaps on a worker thread, then sends message 2 to size and reveal the panel.
 * The isShowBeforeAfter flag, shared by the tap listener, the handler and the close button, allows
 * only one comparison at a time.
 */
package com.elsalio.yiwei.version2.newUi.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.newUi.home.adapter.ExcellentPaintingAdapter;
import com.elsalio.yiwei.version2.newUi.home.bean.ExcellentPaintingBean;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.ExcellentPaintingListContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.presenter.ExcellentPaintingListPresenter;
import com.elsalio.yiwei.version2.ui.home.bean.TodayLimitQuantityBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.TodayLimitQuantityContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.TodayLimitQuantityPresenter;
import com.elsalio.yiwei.weight.dialog.DefaultDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ebr163.bifacialview.view.BifacialView;

import java.io.IOException;
import java.net.URL;

public class NewAiCreativityImageActivity extends BaseActivity implements TodayLimitQuantityContract.View, ExcellentPaintingListContract.View {
    @BindView(R.id.rl_ai_bg)
    RelativeLayout rl_ai_bg;
    @BindView(R.id.iv_ai_bg)
    ImageView iv_ai_bg;

    @BindView(R.id.rv_excellent_painting)
    RecyclerView rv_excellent_painting;
    private TodayLimitQuantityPresenter todayLimitQuantityPresenter;
    private ExcellentPaintingListPresenter excellentPaintingListPresenter;
    private ExcellentPaintingAdapter excellentPaintingAdapter;
    /**
     * Page index sent to the painting list request, and also used to choose between replacing and
     * appending the adapter data.
     */
    private int pageNum = 1;
    /**
     * Requested page size, also the threshold for deciding that the list has no further pages: a
     * reply shorter than this ends loading.
     */
    private int pageSize = 20;
    @BindView(R.id.bv_before_after)
    BifacialView bv_before_after;
    @BindView(R.id.rtv_style_name)
    RoundTextView rtv_style_name;
    @BindView(R.id.rl_bifacial)
    RelativeLayout rl_bifacial;
    @BindView(R.id.rrl_before_after)
    RoundRelativeLayout rrl_before_after;
    /**
     * True while a comparison is being prepared or shown. Taps are ignored until it is cleared.
     */
    private boolean isShowBeforeAfter;
    @BindView(R.id.tv_ai_create_num)
    TextView tv_ai_create_num;
    private DefaultDialog defaultDialog;
    String styleName;
    /**
     * Set by the tap listener to a full URL after normalisation, then read by the worker thread in
     * message 1.
     */
    String beforeImage;
    String afterImage;
    /**
     * Written on the worker thread from the decoded after image and read by message 2 to size the
     * panel. Both are zero until a comparison has loaded.
     */
    private int imageWidth;
    private int imageHeight;

    // 1: download and decode both images on a worker thread; 2: size the comparison view and show it
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Both downloads run off the main thread. If either bitmap is null, message 2
                    // is never sent: the comparison stays hidden and isShowBeforeAfter is cleared.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap beforeBitmap = Common.getBitmap(beforeImage);
                            Bitmap afterBitmap = Common.getBitmap(afterImage);
                            if (beforeBitmap != null && afterBitmap != null) {
                                // Each file name carries the current time, so every comparison
                                // writes new files instead of overwriting earlier ones.
                                String pathBefore = getFilesDir() + "/" +
                                        "ArtvrTwoAi_before_" + System.currentTimeMillis() + ".jpg";
                                Common.saveBitmap(beforeBitmap, pathBefore);
                                String pathAfter = getFilesDir() + "/" +
                                        "ArtvrTwoAi_after_" + System.currentTimeMillis() + ".jpg";
                                Common.saveBitmap(afterBitmap, pathAfter);
                                BitmapFactory.Options op = new BitmapFactory.Options();
                                // Both bitmaps are read back from the saved files with default
                                // options, and the drawables below use these decoded copies.
                                final Bitmap before = BitmapFactory.decodeFile(pathBefore, op);
                                final Bitmap after = BitmapFactory.decodeFile(pathAfter, op);
                                // The panel's aspect ratio is taken from the after image only.
                                imageWidth = after.getWidth();
                                imageHeight = after.getHeight();
                                // Posted before message 2 is sent on the same handler, so both
                                // drawables and the style name are set before the panel becomes
                                // visible.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        BitmapDrawable beforeImg = new BitmapDrawable(before);
                                        bv_before_after.setDrawableLeft(beforeImg);
                                        BitmapDrawable afterImg = new BitmapDrawable(after);
                                        bv_before_after.setDrawableRight(afterImg);
                                        rtv_style_name.setText(styleName);
                                    }
                                });
                                mHandler.sendEmptyMessage(2);
                            } else {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing the flag on the main thread lets the user tap
                                        // another painting after a failed download.
                                        isShowBeforeAfter = false;
                                    }
                                });
                            }
                        }
                    }).start();
                    break;
                case 2:
                    Log.d("imageWidthAI", "宽 =  " + imageWidth + "   高 = " + imageHeight);
                    // A zero size keeps the panel's existing layout and avoids dividing by zero.
                    // Example: screen width 1080 gives width (int)(1080*0.87)=939; a 512x768 image
                    // gives height 939*768/512=1408.
                    if (imageWidth != 0 && imageHeight != 0) {
                        ViewGroup.LayoutParams layoutParams = rrl_before_after.getLayoutParams();
                        layoutParams.width = (int) (Common.getScreenWidth(NewAiCreativityImageActivity.this) * 0.87);
                        layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                        rrl_before_after.setLayoutParams(layoutParams);
                    }

                    rl_bifacial.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private TodayLimitQuantityBean mTodayLimitQuantityBean = new TodayLimitQuantityBean();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_new_ai_creativity_image;
    }

    @Override
    protected void initView() {
        ViewGroup.LayoutParams layoutParams = rl_ai_bg.getLayoutParams();
        // The background fills the screen width at a 1.6 height ratio, so a 1080-pixel-wide screen
        // gives a height of 1728.
        layoutParams.width = Common.getScreenWidth(this) * 1;
        layoutParams.height = (int) (layoutParams.width * 1.6);
        rl_ai_bg.setLayoutParams(layoutParams);
        todayLimitQuantityPresenter = new TodayLimitQuantityPresenter(this);
        excellentPaintingListPresenter = new ExcellentPaintingListPresenter(this);
        // The flag starts cleared so that the first tap on a painting is accepted.
        isShowBeforeAfter = false;
        GlideApp.with(this).load(R.mipmap.bg_new_ai_dog)
                .placeholder(R.mipmap.bg_new_ai_dog)
                .error(R.mipmap.bg_new_ai_dog)
                .into(iv_ai_bg);
        // The adapter starts with no data. The list success callback fills it later.
        excellentPaintingAdapter = new ExcellentPaintingAdapter(null);
        rv_excellent_painting.setAdapter(excellentPaintingAdapter);
        // Two columns laid out vertically, with items keeping their own heights.
        rv_excellent_painting.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        // Only the first page is requested at startup, using the current pageNum and pageSize.
        excellentPaintingListPresenter.getExcellentPaintingList(pageNum, pageSize);
    }

    @Override
    protected void initEvent() {
        rv_excellent_painting.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one comparison is shown at a time. The flag is set before the URLs are
                // checked, and is cleared by the close button or when nothing can be shown.
                if (isShowBeforeAfter) {
                    return;
                }
                isShowBeforeAfter = true;
                // The fields are reset before reading the tapped item, so no values from a
                // previous tap carry over.
                styleName = "";
                beforeImage = "";
                afterImage = "";
                styleName = excellentPaintingAdapter.getItem(position).getStyleName();
                beforeImage = excellentPaintingAdapter.getItem(position).getOriginalImage();
                afterImage = excellentPaintingAdapter.getItem(position).getAiImage();
                // Both URLs must be non-empty. Otherwise nothing is shown and the flag is
                // cleared.
                if (!StringUtils.isEmpty(beforeImage) && !StringUtils.isEmpty(afterImage)) {
                    // The same three steps are applied to each URL. A bare path gets a fixed image
                    // host prefix unless it already names one of the two recognised hosts.
                    // "https:" is added only when "http" appears nowhere in the string. The
                    // resize-to-512-width query is appended only when no processing query is
                    // present. Because each test uses contains, a match anywhere in the string
                    // skips that step.
                    if (!beforeImage.contains("aliyuncs.com/") && !beforeImage.contains("images.gallery.example/")) {
                        beforeImage = "//images.gallery.example/" + beforeImage;
                    }

                    if (!beforeImage.contains("http")) {
                        beforeImage = "https:" + beforeImage;
                    }
                    if (!beforeImage.contains("x-oss-process")) {
                        beforeImage = beforeImage + "?x-oss-process=image/resize,w_512/auto-orient,0";
                    }

                    if (!afterImage.contains("aliyuncs.com/") && !afterImage.contains("images.gallery.example/")) {
                        afterImage = "//images.gallery.example/" + afterImage;
                    }

                    if (!afterImage.contains("http")) {
                        afterImage = "https:" + afterImage;
                    }
                    if (!afterImage.contains("x-oss-process")) {
                        afterImage = afterImage + "?x-oss-process=image/resize,w_512/auto-orient,0";
                    }
                    mHandler.sendEmptyMessage(1);
                } else {
                    isShowBeforeAfter = false;
                }
            }
        });
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @OnClick({R.id.iv_back, R.id.iv_add_pic, R.id.iv_close_before_after, 2131297916})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_pic:
                // The user may add a picture only when the state flag is true and the remaining
                // count is non-null and positive. Until the first quota reply arrives, the test
                // runs against a freshly built bean.
                if (mTodayLimitQuantityBean.getAiGenerateImageState() && mTodayLimitQuantityBean.getNumberRemaining() != null &&
                        mTodayLimitQuantityBean.getNumberRemaining() > 0) {
                    Intent intent = new Intent(this, NewAiSelectStyleActivity.class);
                    startActivity(intent);
                } else {
                    // Shown both when the count is used up and when the state flag is false.
                    showDialog("今日AI生图次数已用尽！");
                }
                break;

            case R.id.iv_close_before_after:
                // Hiding the panel and clearing the flag together is what allows the next tap to
                // open a new comparison.
                rl_bifacial.setVisibility(View.GONE);
                isShowBeforeAfter = false;
                break;
        }
    }

    /**
     * One dialog is kept and reused. Later calls only change its title before showing it again.
     */
    private void showDialog(String title) {
        if (defaultDialog == null) {
            defaultDialog = new DefaultDialog(this, R.style.dialog, title);
        } else {
            defaultDialog.setTitle(title);
        }
        defaultDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume updates the count after returning from style selection. The
        // null check skips the request if the presenter has not been created yet.
        if (todayLimitQuantityPresenter != null) {
            todayLimitQuantityPresenter.getTodayLimitQuantity();
        }
    }

    @Override
    public void getTodayLimitQuantitySuccess(TodayLimitQuantityBean bean) {
        // A null bean leaves the previous quota and label in place. A null or non-positive
        // remaining count is shown as 0.
        if (bean != null) {
            mTodayLimitQuantityBean = bean;
            if (mTodayLimitQuantityBean.getNumberRemaining() != null && mTodayLimitQuantityBean.getNumberRemaining() > 0) {
                tv_ai_create_num.setText("剩余生成次数： " + mTodayLimitQuantityBean.getNumberRemaining());
            } else {

                tv_ai_create_num.setText("剩余生成次数：0");
            }
        }
    }

    @Override
    public void getTodayLimitQuantityFail(String failStr) {

    }

    @Override
    public void getExcellentPaintingListSuccess(ExcellentPaintingBean bean) {
        if (bean != null) {
            // On page 1 the data is replaced and on later pages it is appended.
            if (pageNum == 1) {
                excellentPaintingAdapter.setNewData(bean.getList());
            } else {
                excellentPaintingAdapter.addData(bean.getList());
            }
            // The empty view is set only when the first page comes back with no items.
            if (pageNum == 1 && bean.getList().size() == 0) {
                View errorView = View.inflate(this, R.layout.empty_layout, null);
                errorView.setBackgroundColor(Color.parseColor("#FF1A1A1A"));
                ImageView iv_describe = errorView.findViewById(R.id.iv_describe);
                iv_describe.setImageResource(R.mipmap.ic_new_empty_data);
                TextView textView = errorView.findViewById(R.id.tv_describe);
                textView.setTextColor(Color.parseColor("#FF8B8B8B"));
                textView.setText("暂无推荐作品");
                excellentPaintingAdapter.setEmptyView(errorView);
            }

            // With pageSize 20, a reply of 15 items ends loading, while a reply of 20 marks this
            // load complete so that more can follow.
            if (pageSize > bean.getList().size()) {
                excellentPaintingAdapter.loadMoreEnd();
            } else {
                excellentPaintingAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void getExcellentPaintingListFail(String failStr) {

    }

    /**
     * Downloads one URL in the background and sets the result as the left side of the comparison
     * view.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... urls) {
            return loadImageFromNetwork(urls[0], "beforeImageWYCN.jpg");
        }

        @Override
        protected void onPostExecute(Drawable result) {
            bv_before_after.setDrawableLeft(result);
        }
    }

    private class DownloadImageTaskAfter extends AsyncTask<String, Void, Drawable> {
        @Override
        protected Drawable doInBackground(String... urls) {
            return loadImageFromNetwork(urls[0], "afterImageWYCN.jpg");
        }

        @Override
        protected void onPostExecute(Drawable result) {
            // Records the downloaded image's intrinsic size in the fields that message 2 uses for
            // sizing, then sets it as the right side.
            imageWidth = 0;
            imageHeight = 0;
            imageWidth = result.getIntrinsicWidth();
            imageHeight = result.getIntrinsicHeight();
            bv_before_after.setDrawableRight(result);
        }
    }

    /**
     * Opens the URL, builds a drawable from the stream and logs whether that worked. An
     * IOException is logged and null is returned.
     */
    private Drawable loadImageFromNetwork(String url, String name) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(url).openStream(), name);
        } catch (IOException e) {
            Log.d("test", e.getMessage());
        }
        if (drawable == null) {
            Log.d("test", "null drawable");
        } else {
            Log.d("test", "not null drawable");
        }
        return drawable;
    }

}
