/*
 * Runs a WebView-based 3D exhibition editor and surrounds it with native panels for wall, floor
 * and ceiling decoration, picture frames, artwork arrangement, camera joysticks, undo/redo, save
 * and publish. Native calls reach the page as store.view functions through loadUrl or
 * evaluateJavascript, and JSON replies are parsed with Gson into lists that back the RecyclerView
 * adapters. The page calls back through the @JavascriptInterface objects registered in
 * initWebView, which hand UI work to mHandler by message code. paintingListBeans holds the artwork
 * arrangement: getPaintingList refreshes it from the page, and setArtWorks or
 * setExhibitionArtworks push it back. Publishing takes several steps: saveExhibition asks the page
 * to save, the page answers through ExhibitionSaved, the presenter sends the release, and its
 * success message 4 opens the finish screen.
 */
package com.elsalio.yiwei.ui.exhibition.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.ThreeDInfoContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.ThreeDInfoPresenter;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.ExhibitionPaintingAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.FramePaintAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.MaterialColorAdapter;
import com.elsalio.yiwei.ui.exhibition.adapter.PicFrameAdapter;
import com.elsalio.yiwei.ui.exhibition.dialog.BigPicDialog;
import com.elsalio.yiwei.ui.exhibition.dialog.PicFrameDaialog;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowStateBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionFrameBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionPaintingBean;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialBean;
import com.elsalio.yiwei.ui.exhibition.entity.MaterialColorBean;
import com.elsalio.yiwei.ui.exhibition.entity.PaintingListBean;
import com.elsalio.yiwei.ui.exhibition.listener.DragListener;
import com.elsalio.yiwei.ui.exhibition.utils.ScreenSizeUtils;
import com.elsalio.yiwei.ui.my.activity.PicActivity;
import com.elsalio.yiwei.ui.my.activity.VideoActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ShareZipToWX;
import com.elsalio.yiwei.util.StatusNavigationUtils;
import com.elsalio.yiwei.weight.colorpicker.ColorPickerView;
import com.elsalio.yiwei.weight.colorpicker.OnColorChangeListener;
import com.elsalio.yiwei.weight.dialog.TipsDialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shy.rockerview.MyRockerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import wang.relish.colorpicker.ColorPickerDialog;

/**
 * Also acts as the ThreeDInfoContract view: the presenter's publish and release results land in
 * the callbacks near the end of the class, and both success paths post handler message 4.
 */
public class ExhibitOldActivity extends BaseActivity implements View.OnClickListener, ThreeDInfoContract.View {


    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void initView() {
        setNoStatusBarFullMode(this);
        // Translucent status is only available from KitKat on, so older devices skip the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // From Lollipop on, WebView renders the whole document when captured, not only the part on
        // screen; this pairs with the drawing cache enabled in initWebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        // Select-all starts unchecked, so the frame preview opens with no paintings selected.
        cb_all.setChecked(false);
        // The presenter gets this activity as its view and reports release results back through
        // the contract callbacks.
        mPresenter = new ThreeDInfoPresenter(this);
        rockerXY_View = findViewById(R.id.rockerXY_View);
        rockerZ_View = findViewById(R.id.rockerZ_View);
        mWebView = findViewById(R.id.webview);
        rl_yingzhuang = findViewById(R.id.rl_yingzhuang);
        ll_yingzhuang = findViewById(R.id.ll_yingzhuang);
        ll_pic_frame = findViewById(R.id.ll_pic_frame);
        rl_exhibit = findViewById(R.id.rl_exhibit);
        rl_pic_frame = findViewById(R.id.rl_pic_frame);
        rl_exhibit_upload = findViewById(R.id.rl_exhibit_upload);
        item1 = findViewById(R.id.item1);
        item_wall = findViewById(R.id.item_wall);
        item_floor = findViewById(R.id.item_floor);
        item_ceiling = findViewById(R.id.item_ceiling);
        item_works = findViewById(R.id.item_works);
        item_pic_frame = findViewById(R.id.item_pic_frame);
        item_stuff = findViewById(R.id.item_stuff);
        item_back = findViewById(R.id.item_back);
        item_mine = findViewById(R.id.item_mine);
        item_public = findViewById(R.id.item_public);
        item_back_upload = findViewById(R.id.item_back_upload);
        item_continue = findViewById(R.id.item_continue);
        item_works_upload = findViewById(R.id.item_works_upload);
        item_null = findViewById(R.id.item_null);
        view_color = findViewById(R.id.view_color);
        rg_type = findViewById(R.id.rg_type);
        rb_caizhi = findViewById(R.id.rb_caizhi);
        rb_color = findViewById(R.id.rb_color);
        rv_caizhi = findViewById(R.id.recyclerview);
        rv_color = findViewById(R.id.recyclerview_color);
        rv_pic_frame = findViewById(R.id.rv_pic_frame);
        rl_frame_layout = findViewById(R.id.rl_frame_layout);
        // The launching intent supplies the exhibition id (0 when absent), the cover path, the
        // name and the description; the id serves both as showId for publishing and as part of the
        // editor URL.
        int id = getIntent().getIntExtra("id", 0);
        coverUrl = getIntent().getStringExtra("cover");
        exhibitionName = getIntent().getStringExtra("name");
        loadContent = getIntent().getStringExtra("content");
        // coverUrl is a relative path joined to the image host; if loading fails, the error
        // drawable is shown instead.
        GlideApp.with(this).load("https://images.exhibit-cdn.example/" + coverUrl).placeholder(R.mipmap.home_3de_defaultcover).error(R.mipmap.default_pic_landscape).into(iv_exhibition_cover);
        tv_exhibition_title.setText(exhibitionName);
        tv_exhibition_content.setText(loadContent);
        // iv_cover, the cover in the release form, is loaded only when a cover path exists.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            Common.glide(iv_cover, coverUrl);
        }
        et_works_title.setText(exhibitionName);
        et_works_about.setText(loadContent);
        showId = String.valueOf(id);
        // The same string is kept in exhibitUrl so that tv_reload can run the whole WebView setup
        // again on it.
        exhibitUrl = "https://www.exhibit-editor.example/editor/v2/app/" + id + "?channel=Android";
        Log.d("url_111", "url = " + exhibitUrl);
        initWebView(exhibitUrl);
        // Places every fan-menu item on its arc before any menu is used.
        openMenu();
        colorPicker = findViewById(R.id.color_picker_view);
        // The material tab is the default, so the material list starts visible and the color list
        // hidden.
        rb_caizhi.setChecked(true);
        rb_caizhi.setBackgroundResource(R.drawable.box_shape_grey_white_4dp);
        rb_color.setBackgroundResource(R.color.colorTransparent);

        // The adapters are built on this activity's lists; the JS callbacks later clear and refill
        // those lists and call notifyDataSetChanged rather than creating new adapters.
        exhibitAdapter = new ExhibitAdapter(materialBeans);
        exhibitAdapter.setLayoutViewType(TYPE_LIST);
        gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // Materials show in one horizontal row, which matches the TYPE_LIST mode set on the
        // adapter just above.
        rv_caizhi.setLayoutManager(linearLayoutManager);
        rv_caizhi.setAdapter(exhibitAdapter);

        materialColorAdapter = new MaterialColorAdapter(materialColorBeans);
        rv_color.setAdapter(materialColorAdapter);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_color.setLayoutManager(colorLayoutManager);
        // Colors stay hidden until the color radio button is checked.
        rv_color.setVisibility(View.GONE);

        picFrameAdapter = new PicFrameAdapter(frameBeans);
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_pic_frame.setLayoutManager(frameLayoutManager);
        rv_pic_frame.setAdapter(picFrameAdapter);

        // The frame-preview grid and the arrangement strip are both built from paintingListBeans,
        // and getPaintingList notifies both after a refresh.
        framePaintAdapter = new FramePaintAdapter(paintingListBeans);
        // Three columns, scrolling vertically.
        GridLayoutManager previewLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rv_frame_preview.setAdapter(framePaintAdapter);
        rv_frame_preview.setLayoutManager(previewLayoutManager);

        exhibitionPaintingAdapter = new ExhibitionPaintingAdapter(paintingListBeans);
        rv_paint_list.setAdapter(exhibitionPaintingAdapter);
        LinearLayoutManager paintLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_paint_list.setLayoutManager(paintLayoutManager);
        et_works_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against a limit of 20; for example, a five-character
                // title reads 5/20. The length counts UTF-16 units.
                tv_length_title.setText(s.toString().length() + "/20");
            }
        });
        et_works_about.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the description, against 200.
                tv_length_about.setText(s.toString().length() + "/200");
            }
        });
        // Long press re-arms both scale flags so onChildDraw enlarges the item once, then starts a
        // drag on the holder the adapter exposes; returning false leaves the event to other
        // handlers.
        exhibitionPaintingAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                needScaleBig = true;
                needScaleSmall = true;
                mItemTouchHelper.startDrag(exhibitionPaintingAdapter.getViewHolderPainting());
                return false;
            }
        });

        // Only deleteState does work here, switching the hint text under the strip; onChildDraw
        // and onSelectedChanged skip their work while this listener is null.
        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean state) {
                if (state) {
                    tvDeleteText.setText(getString(R.string.app_let_go_drag_delete));
                } else {
                    tvDeleteText.setText(getString(R.string.app_drag_delete));
                }
            }

            @Override
            public void dragState(boolean isStart) {
            }
        };
        // Drag reordering for rv_paint_list; items whose view type is 1 are kept out of fading,
        // drop targets, drag drawing and the clean-up that saves the new order.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的 方法，返回int表示是否监听该方向
                if (viewHolder.getItemViewType() != 1)
                    viewHolder.itemView.setAlpha(0.7f);
                // Drag is allowed in all four directions and swipe is off, so onSwiped is never
                // called.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);

            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                //滑动事件
                try {
                    int fromPosition = viewHolder.getAdapterPosition();//得到移动的ViewHolder
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder
                    // A drop onto a type 1 item changes nothing, but the method still reports the
                    // move as handled.
                    if (target.getItemViewType() != 1) {
                        // Adjacent swaps move one item and keep the rest in order: moving from 1
                        // to 4 swaps (1,2), (2,3), (3,4), so the item lands at 4 and the old items
                        // 2 to 4 each shift back one place. Moving from 4 to 1 walks the other
                        // way.
                        if (fromPosition < toPosition) {
                            //分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(exhibitionPaintingAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(exhibitionPaintingAdapter.getData(), i, i - 1);
                            }
                        }
                        // notifyItemMoved animates just this move; clearView does a full refresh
                        // once the finger lifts.
                        exhibitionPaintingAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    // A position of NO_POSITION (-1), as for a holder being removed, makes
                    // Collections.swap throw; the error is logged and the move is still reported
                    // as done.
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //侧滑事件

            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Type 1 items never reach super, so they are not translated and stay in place.
                if (viewHolder.getItemViewType() != 1) {
                    if (mDragListener == null) return;
                    // needScaleBig makes the 10% enlargement run once per drag; the long-press
                    // handler sets it back to true.
                    if (needScaleBig) {//刚拖动的时候，需要一个放大效果
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    //这里我获取的是RecyclerView的高
                    int height = recyclerView.getHeight();
                    //tvDeleteText是在RecyclerView底部的一个view
                    int textHeight = tvDeleteText.getHeight();
                    int textParentY = tvDeleteText.getBottom();
                    //回调完成后就调用父类方法
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder means the selection ended. It is treated as type 1, so neither the
                // listener nor super runs for it.
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;//当前选中的ViewHolder的itemViewType
                if (itemViewType != 1) {//不是footer
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        //ACTION_STATE_DRAG = 2 说明当前拖动的是这个Item
                        mDragListener.dragState(true);//开始拖动
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Runs after the finger lifts and the settle animation has finished.
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    // Undoes the 0.7 alpha set in getMovementFlags.
                    viewHolder.itemView.setAlpha(1);
                    //手指松开后，viewHolder被清理之后进行回调
                    super.clearView(recyclerView, viewHolder);
                    //需要调用下，更新Adapter的位置
                    exhibitionPaintingAdapter.notifyDataSetChanged();
                    resetState();//重置状态
                    //重新排序之后的最新数据重新保存
                    mHandler.sendEmptyMessage(5);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                //设置拖动后返回原有的动画时间
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        });
        mItemTouchHelper.attachToRecyclerView(rv_paint_list);//将recycleView与ItemTouchHelper绑定
    }

    /**
     * Puts the delete hint back to its default text and reports that dragging ended; clearView
     * calls it after each drag.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }


    private ThreeDInfoPresenter mPresenter;
    private LinearLayout ll_yingzhuang, ll_pic_frame;
    @BindView(R.id.ll_paint_list)
    LinearLayout ll_paint_list;
    private RelativeLayout rl_yingzhuang, rl_exhibit, rl_pic_frame, rl_exhibit_upload, rl_frame_layout;
    /**
     * When true, the next tapped link loads inside the WebView instead of an external app, and the
     * flag resets after that one use.
     */
    private boolean isOpenBrowser = false;
    private WebView mWebView;
    private TextView
            item1,
            item_wall,
            item_floor, item_ceiling,
            item_works,
            item_pic_frame,
            item_stuff,
            item_back,
            item_mine, item_public,
            item_back_upload, item_continue,
            item_works_upload,
            item_null;
    private View view_color;
    private RadioGroup rg_type;
    private RadioButton rb_caizhi, rb_color;
    private MyRockerView rockerXY_View, rockerZ_View;
    /**
     * These lists back the frame, material and color adapters; the JS callbacks clear and refill
     * them in place.
     */
    private List<ExhibitionFrameBean> frameBeans = new ArrayList<>();
    private List<MaterialBean> materialBeans = new ArrayList<>();
    private List<MaterialColorBean> materialColorBeans = new ArrayList<>();
    private RecyclerView rv_caizhi, rv_color, rv_pic_frame;
    private MaterialColorAdapter materialColorAdapter;
    private PicFrameAdapter picFrameAdapter;
    ColorPickerView colorPicker;
    private MediaPlayer mediaPlayer;
    /**
     * Layout modes for ExhibitAdapter; in TYPE_GRID, parseMaterialJSArray puts two placeholder
     * entries first.
     */
    public static int TYPE_GRID = 1;
    public static int TYPE_LIST = 2;
    /**
     * Selects the surface that decoration calls target: 1 for ceiling, 2 for wall, 3 for floor, as
     * set by the three tab clicks in onClick. It starts at 2, matching the wall list loaded when
     * the decoration panel opens.
     */
    private int materialType = 2;
    /**
     * Picked color as an ARGB int. The starting value has zero alpha, and tv_color_confirm masks
     * alpha off before sending.
     */
    private int mColor = 0xFFFFFF;
    /**
     * Passed to the color dialog to enable its hex input.
     */
    private boolean mHexValueEnable = true;
    /**
     * Tracks whether rl_color_picker is open, so the second color-list item can toggle it.
     */
    private boolean isOpenColor = false;
    private boolean isShowFrameLayout = false;
    /**
     * Ids of paintings checked in the frame preview. btn_apply_frame serializes them as a JSON
     * array and sends them with the frame; getPaintingList empties the list on every refresh.
     */
    List<String> selectPaintingList = new ArrayList<>();
    /**
     * The current artwork arrangement as last read from the page, plus any items added locally
     * before they are pushed back.
     */
    private List<PaintingListBean> paintingListBeans = new ArrayList<>();
    private String paintingName;
    private ExhibitAdapter exhibitAdapter;
    private ExhibitionPaintingAdapter exhibitionPaintingAdapter;
    private DragListener mDragListener;
    private ItemTouchHelper mItemTouchHelper;
    private boolean isUpward;
    private boolean needScaleBig = true;  //刚拖动的时候的需要一个放大效果，这里只需要执行一次
    private boolean needScaleSmall = true; //松开手指后，需要一个恢复原来大小的效果，这里只需要执行一次
    /**
     * Frame last tapped in rv_pic_frame; serialized as JSON when the frame is applied.
     */
    ExhibitionFrameBean frameConfig;
    private int language = 0;
    private int x = 0;
    private int y = 0;
    private int animationMode = -1;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    String exhibitUrl = "";
    private boolean hasSpeech = false;
    /**
     * String form of the intent id; parsed back to a Long for the release request and forwarded to
     * FinishExhibitionActivity.
     */
    private String showId;
    private FramePaintAdapter framePaintAdapter;
    private String filePath;
    private BaseDialog changeCoverDialog;
    BigPicDialog bigPicDialog;
    PicFrameDaialog picFrameDaialog;
    private String big_pic_url;
    /**
     * Request code shared by both artwork pickers; onActivityResult tells their results apart by
     * result code.
     */
    public static int REQUEST_CODE = 1;
    private String coverUrl;
    private String exhibitionName;
    private String loadContent;

    /**
     * The empty override turns every orientation request on this activity into a no-op, so the
     * current orientation stays.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * Moves work onto the main thread: bridge and upload callbacks post a message code here. 2
     * shows the large-image dialog, 3 shows the uploaded cover, 4 finishes publishing, 5 re-sends
     * the arrangement after a drag, and 6 applies page-load progress. The handler is created with
     * the no-argument constructor during field setup, so it binds to the looper of the thread that
     * constructs the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // A new dialog is built for each request from the current big_pic_url.
                    bigPicDialog = new BigPicDialog.Builder(ExhibitOldActivity.this, big_pic_url)
                            .create();
                    bigPicDialog.show();
                    break;
                case 3:
                    // Shows the first uploaded URL; uploadFile posts this only after every
                    // selected file has reported back.
                    Common.glide(iv_cover, urlsCallback.get(0));
                    // uploadFile creates changeCoverDialog before the callback that sends this
                    // message is registered, so it is not null here.
                    if (changeCoverDialog.isShowing()) {
                        changeCoverDialog.dismiss();
                    }
                    break;
                case 4:
                    // The wait dialog exists only after the page confirmed a save during
                    // publishing, and the completion tip shows only if that dialog was still open.
                    if (mWaitDialog != null && mWaitDialog.isShowing()) {
                        mWaitDialog.dismiss();
                        new TipsDialog.Builder(ExhibitOldActivity.this)
                                .setIcon(R.drawable.tips_finish_ic)
                                .setMessage("完成")
                                .show();
                    }
                    //发布成功后跳转到下一个页面
                    Intent intent = new Intent(ExhibitOldActivity.this, FinishExhibitionActivity.class);
                    intent.putExtra("id", showId);
                    intent.putExtra("engineVersion", "2");
                    intent.putExtra("cover", coverUrl);
                    intent.putExtra("title", exhibitionName);
                    intent.putExtra("content", et_works_about.getText().toString().trim());
                    startActivity(intent);
                    // The unqualified postDelayed is this Handler's own method, so finish runs on
                    // the main thread one second after the next screen starts.
                    postDelayed(() -> finish(), 1000);
                    break;
                case 5:
                    //重新保存数据位置
                    setArtWorks();
                    break;
                case 6:
                    loading_progress_bar.setSecondaryProgress(0);
                    // loadProgress must hold integer text; for example, "45" sets the bar to 45
                    // and shows 45 in the label.
                    loading_progress_bar.setProgress(Integer.parseInt(loadProgress));
                    tv_load_progress.setText("正在加载（" + loadProgress + "%）");
                    // Only exactly "100" ends loading; isFinishLoading then stops JsProgress from
                    // posting more updates.
                    if (loadProgress.equals("100")) {
                        rl_progress.setVisibility(View.GONE);
                        isFinishLoading = true;
                    }
                    break;
            }
        }
    };
    /**
     * Wait dialog shown while the release request runs; created once and reused.
     */
    private BaseDialog mWaitDialog;
    /**
     * Artworks returned by the first picker; cleared on each such result.
     */
    ArrayList<ExhibitionWorkOrFolderBean.ArtworkListDTO> selectList = new ArrayList<>();
    /**
     * Filled by parseNoHeaderJArray from the reply of getExhibitionPaintingList.
     */
    private List<ExhibitionPaintingBean> exhibitionPaintingBean = new ArrayList<>();
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_preview_frame)
    ImageView iv_preview_frame;
    @BindView(R.id.et_works_title)
    EditText et_works_title;
    @BindView(R.id.et_works_about)
    EditText et_works_about;
    @BindView(R.id.ll_redo_undo)
    LinearLayout ll_redo_undo;
    @BindView(R.id.ll_release_top)
    LinearLayout ll_release_top;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.tv_length_title)
    TextView tv_length_title;
    @BindView(R.id.tv_length_about)
    TextView tv_length_about;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_color_confirm)
    TextView tv_color_confirm;
    @BindView(R.id.tv_color_cancel)
    TextView tv_color_cancel;
    @BindView(R.id.tv_exhibition_content)
    TextView tv_exhibition_content;
    @BindView(R.id.tv_exhibition_title)
    TextView tv_exhibition_title;
    @BindView(R.id.tv_delete_text)
    TextView tvDeleteText;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;
    @BindView(R.id.iv_exhibition_cover)
    ImageView iv_exhibition_cover;
    @BindView(R.id.rl_release_exhibition)
    RelativeLayout rl_release_exhibition;
    @BindView(R.id.rl_color_picker)
    RelativeLayout rl_color_picker;
    @BindView(R.id.rl_preview_exit)
    RelativeLayout rl_preview_exit;
    @BindView(R.id.btn_apply_frame)
    Button btn_apply_frame;
    /**
     * Set when the user submits the release form and cleared when the form is closed.
     * JsExhibitionSaved ignores save notices unless it is true, so a plain toolbar save does not
     * publish.
     */
    private boolean isPushExhibition;
    @BindView(R.id.tv_leave_preview)
    TextView tv_leave_preview;
    @BindView(R.id.iv_up)
    ImageView iv_up;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_close_works_info)
    ImageView ic_close_works_info;
    @BindView(R.id.iv_close_frame)
    ImageView iv_close_frame;
    @BindView(R.id.tv_load_progress)
    TextView tv_load_progress;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    /**
     * Last progress text from the page. It starts empty, so the 20-second check in onPageStarted
     * shows the reload button unless "100" has arrived by then.
     */
    String loadProgress = "";
    @BindView(R.id.loading_progress_bar)
    ProgressBar loading_progress_bar;
    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;
    /**
     * Becomes true when progress first reaches 100 and stays true for the activity's lifetime;
     * later progress calls are dropped.
     */
    boolean isFinishLoading;
    @BindView(R.id.rv_frame_preview)
    RecyclerView rv_frame_preview;
    @BindView(R.id.rv_paint_list)
    RecyclerView rv_paint_list;
    /**
     * Local file paths queued for upload.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Remote URLs reported by the uploader in callback order; index 0 becomes the cover.
     */
    private List<String> urlsCallback = new ArrayList<>();
    /**
     * Booth count from the page, passed to both artwork pickers; it stays 0 until
     * getExhibitionBoothCount answers.
     */
    private int boothCount;
    /**
     * Media chosen for the cover; read by uploadFile.
     */
    private List<LocalMedia> coverUrlList;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_exhibit_old;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full-screen mode is applied again each time the activity returns to the foreground, for
        // example after the pickers or the video screen.
        StatusNavigationUtils.setFullScreen(ExhibitOldActivity.this);
    }

    /**
     * Turns one to six hex digits into an opaque color int; anything else throws. Lengths 1, 2, 4
     * and 5 are left-padded with zeros, so "f" becomes #00000f and "1234" becomes #001234. Length
     * 6 is used as it is.
     */
    static int convertToColorInt(String argb) throws IllegalArgumentException {

        if (!argb.matches("[0-9a-fA-F]{1,6}")) {
            throw new IllegalArgumentException(argb + " is not a valid color.");
        }

        switch (argb.length()) {
            case 1:
                return Color.parseColor("#00000" + argb);
            case 2:
                return Color.parseColor("#0000" + argb);
            case 3:
                // Three digits are shorthand, and each digit is doubled: "abc" becomes #aabbcc.
                return Color.parseColor("#"
                        + argb.charAt(0) + argb.charAt(0)
                        + argb.charAt(1) + argb.charAt(1)
                        + argb.charAt(2) + argb.charAt(2));
            case 4:
                return Color.parseColor("#00" + argb);
            case 5:
                return Color.parseColor("#0" + argb);
            case 6:
                return Color.parseColor("#" + argb);
        }

        // Not reachable after the regex check, but the switch does not return on every path, so
        // the compiler requires it.
        throw new IllegalArgumentException(argb + " is not a valid color.");
    }

    /**
     * Builds six lowercase hex digits and drops alpha: for 0xFF0A80FF the red part is "a", padded
     * to "0a", so the result is "0a80ff".
     */
    static String convertToRGB(int color) {
        String r, g, b;

        r = Integer.toHexString(Color.red(color));
        g = Integer.toHexString(Color.green(color));
        b = Integer.toHexString(Color.blue(color));

        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return r + g + b;
    }

    @Override
    protected void initEvent() {
        // The swatch opens a dialog seeded with the current color. A pick only updates mColor and
        // the swatch; nothing reaches the page until tv_color_confirm.
        view_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ColorPickerDialog.Builder(ExhibitOldActivity.this, mColor)
                        .setHexValueEnabled(mHexValueEnable)
                        .setOnColorPickedListener(new ColorPickerDialog.OnColorPickedListener() {
                            @Override
                            public void onColorPicked(int color) {
                                mColor = color;
                                view_color.setBackgroundColor(mColor);
                            }
                        }).build().show();
            }
        });
        // Switching tabs swaps which list is shown. Each switch to the color tab requests fresh
        // recommended colors; going back to materials closes the picker and resets the adapter to
        // TYPE_LIST.
        rb_caizhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rv_color.setVisibility(View.GONE);
                    rv_caizhi.setVisibility(View.VISIBLE);
                    rb_caizhi.setBackgroundResource(R.drawable.box_shape_grey_white_4dp);
                    rb_color.setBackgroundResource(R.color.colorTransparent);
                    rl_color_picker.setVisibility(View.GONE);
                    isOpenColor = false;
                    exhibitAdapter.setLayoutViewType(TYPE_LIST);
                    exhibitAdapter.notifyDataSetChanged();
                } else {
                    rb_caizhi.setBackgroundResource(R.color.colorTransparent);
                    rb_color.setBackgroundResource(R.drawable.box_shape_grey_white_4dp);
                    rv_color.setVisibility(View.VISIBLE);
                    rv_caizhi.setVisibility(View.GONE);
                    getInteriorRenovationRecommendColor();
                }
            }
        });
        // Changes in the inline picker are kept in mColor and shown on the swatch; they reach the
        // page only on confirm.
        colorPicker.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void colorChanged(int color) {
                view_color.setBackgroundColor(color);
                mColor = color;
            }
        });
        // Applies the tapped material to the surface named by materialType. position indexes
        // materialBeans directly, so grid placeholders count as positions.
        exhibitAdapter.setOnItemClickListener(new ExhibitAdapter.onItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                setInteriorRenovationMaterial(materialType, materialBeans.get(position).getMaterial());
            }
        });
        // The layout of the color list comes from getInteriorRenovationRecommendColor: position 0
        // resets the current surface to the hall default, 1 opens or closes the custom picker, and
        // 2 onward are recommended colors sent as given.
        rv_color.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    //恢复当前类型为展馆默认材质
                    if (materialType == 1) {
                        resetCeilingToDefault();
                    } else if (materialType == 2) {
                        resetWallToDefault();
                    } else if (materialType == 3) {
                        resetFloorToDefault();
                    }
                } else if (position == 1) {
                    if (!isOpenColor) {
                        rl_color_picker.setVisibility(View.VISIBLE);
                        isOpenColor = true;
                    } else {
                        rl_color_picker.setVisibility(View.GONE);
                        isOpenColor = false;
                    }
                } else {
                    setInteriorRenovationColor(materialType, materialColorAdapter.getData().get(position).getColor());
                }
            }
        });
        // Rebuilds selectPaintingList on each toggle. Checked marks every preview item and
        // collects its id; unchecked clears every mark and leaves the list empty.
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectPaintingList.clear();
                if (isChecked) {
                    for (int i = 0; i < framePaintAdapter.getData().size(); i++) {
                        framePaintAdapter.getData().get(i).setCheck(true);
                        selectPaintingList.add(framePaintAdapter.getItem(i).getId());
                    }
                } else {
                    for (int i = 0; i < framePaintAdapter.getData().size(); i++) {
                        framePaintAdapter.getData().get(i).setCheck(false);
                    }
                    selectPaintingList.clear();
                }
                framePaintAdapter.notifyDataSetChanged();
            }
        });
        // The text label toggles the box, and the box's own listener does the selection work.
        tv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_all.isChecked()) {
                    cb_all.setChecked(false);
                } else {
                    cb_all.setChecked(true);
                }
            }
        });
        // Keeps selectPaintingList and the select-all box in step with taps on single checkboxes.
        framePaintAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_cb:
                        if (((CheckBox) view.findViewById(R.id.item_cb)).isChecked()) {
                            framePaintAdapter.getItem(position).setCheck(true);
                            selectPaintingList.add(framePaintAdapter.getItem(position).getId());
                        } else {
                            framePaintAdapter.getItem(position).setCheck(false);
                            String gid = framePaintAdapter.getItem(position).getId();
                            for (int i = 0; i < selectPaintingList.size(); i++) {
                                if (gid.equals(selectPaintingList.get(i))) {
                                    selectPaintingList.remove(i);
                                }
                            }
                            // When nothing is selected, select-all is cleared; when the count
                            // equals the list size, it is checked.
                            if (selectPaintingList.size() == 0) {
                                cb_all.setChecked(false);
                            } else if (selectPaintingList.size() == framePaintAdapter.getData().size()) {
                                cb_all.setChecked(true);
                            }

                        }
                        break;
                }
            }
        });
        // A frame tap opens the preview layer with the frame's render image and stores the frame
        // for btn_apply_frame; taps are ignored while isShowFrameLayout is true.
        rv_pic_frame.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (!isShowFrameLayout) {
                    rl_frame_layout.setVisibility(View.VISIBLE);
                    Common.glide(iv_preview_frame, frameBeans.get(position).getRenderUrl());
                    frameConfig = frameBeans.get(position);
                }
            }
        });
        // Delete removes the item locally and pushes the whole list to the page; tapping the item
        // body asks the page to handle that painting by its guid.
        rv_paint_list.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_delete:
                        // position is the adapter position, so it must still match
                        // paintingListBeans; setArtWorks then sends every remaining item.
                        paintingListBeans.remove(position);
                        setArtWorks();
                        break;
                    case R.id.item_rl:
                        String guid = paintingListBeans.get(position).getGuid();
                        handlePaintingClickByGuid(guid);
                        break;
                }
            }
        });
        // Holding the up arrow raises the camera: press sends a start with direction 1 and release
        // sends the end. Returning false lets the view go on handling the touch.
        iv_up.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下操作
                        cameraHeightChangeStart("1");
                        break;
                    case MotionEvent.ACTION_UP://手指抬起操作
                        cameraHeightChangeEnd();
                        break;
                }
                return false;
            }
        });
        // Same as the up arrow, with direction 2.
        iv_down.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下操作
                        cameraHeightChangeStart("2");
                        break;
                    case MotionEvent.ACTION_UP://手指抬起操作
                        cameraHeightChangeEnd();
                        break;
                }
                return false;
            }
        });
        // All fan-menu items are handled by onClick below.
        item1.setOnClickListener(this);
        item_wall.setOnClickListener(this);
        item_floor.setOnClickListener(this);
        item_ceiling.setOnClickListener(this);
        item_works.setOnClickListener(this);
        item_pic_frame.setOnClickListener(this);
        item_stuff.setOnClickListener(this);
        item_back.setOnClickListener(this);
        item_mine.setOnClickListener(this);
        item_public.setOnClickListener(this);
        item_back_upload.setOnClickListener(this);
        item_continue.setOnClickListener(this);
        item_works_upload.setOnClickListener(this);
        item_null.setOnClickListener(this);
    }

    /**
     * Fan-menu navigation. Panels are shown and hidden by hand, and each surface tab also sets
     * materialType and fetches its material list, so later material and color taps apply to that
     * surface.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item1:
                // Closes the decoration panel and its color picker and returns to the main menu.
                ll_yingzhuang.setVisibility(View.GONE);
                rl_yingzhuang.setVisibility(View.GONE);
                rl_color_picker.setVisibility(View.GONE);
                isOpenColor = false;
                rl_exhibit.setVisibility(View.VISIBLE);
                break;
            case R.id.item_wall:
                materialType = 2;
                getWallMaterialList();
                item_wall.setTextColor(getResources().getColor(R.color.colorBlue));
                item_floor.setTextColor(getResources().getColor(R.color.black));
                item_ceiling.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.item_floor:
                materialType = 3;
                getFloorMaterialList();
                item_wall.setTextColor(getResources().getColor(R.color.black));
                item_floor.setTextColor(getResources().getColor(R.color.colorBlue));
                item_ceiling.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.item_ceiling:
                materialType = 1;
                getCeilingMaterialList();
                item_wall.setTextColor(getResources().getColor(R.color.black));
                item_floor.setTextColor(getResources().getColor(R.color.black));
                item_ceiling.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
            // Opening the artwork panel refreshes both the booth count and the current
            // arrangement.
            case R.id.item_works:
                rl_exhibit.setVisibility(View.GONE);
                rl_exhibit_upload.setVisibility(View.VISIBLE);
                ll_paint_list.setVisibility(View.VISIBLE);
                getExhibitionBoothCount();
                getPaintingList();
                break;
            // The frame panel opens on the public list, matching item_public's highlight, and
            // loads paintings for the preview grid.
            case R.id.item_pic_frame:
                rl_exhibit.setVisibility(View.GONE);
                rl_pic_frame.setVisibility(View.VISIBLE);
                ll_pic_frame.setVisibility(View.VISIBLE);
                item_mine.setTextColor(getResources().getColor(R.color.black));
                item_public.setTextColor(getResources().getColor(R.color.colorBlue));
                getPaintingList();
                getRecommendFrameList();
                break;
            case R.id.item_stuff:
                rl_exhibit.setVisibility(View.GONE);
                rl_yingzhuang.setVisibility(View.VISIBLE);
                ll_yingzhuang.setVisibility(View.VISIBLE);
                // The decoration panel opens on walls; materialType keeps its current value, which
                // starts at 2.
                getWallMaterialList();
                break;
            case R.id.item_back:
                rl_pic_frame.setVisibility(View.GONE);
                ll_pic_frame.setVisibility(View.GONE);
                rl_frame_layout.setVisibility(View.GONE);
                isShowFrameLayout = false;
                rl_exhibit.setVisibility(View.VISIBLE);
                break;
            case R.id.item_mine:
                getMyFrameList();
                item_mine.setTextColor(getResources().getColor(R.color.colorBlue));
                item_public.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.item_public:
                getRecommendFrameList();
                item_mine.setTextColor(getResources().getColor(R.color.black));
                item_public.setTextColor(getResources().getColor(R.color.colorBlue));
                break;
            case R.id.item_back_upload:
                rl_exhibit_upload.setVisibility(View.GONE);
                ll_paint_list.setVisibility(View.GONE);
                rl_exhibit.setVisibility(View.VISIBLE);
                break;
            // Both pickers receive the booth count and how many artworks are already placed, and
            // both return under REQUEST_CODE.
            case R.id.item_continue:
                Intent intent = new Intent(this, ChooseArtworkActivity.class);
                int selectCount = paintingListBeans.size();
                intent.putExtra("boothCount", boothCount);
                intent.putExtra("selectCount", selectCount);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.item_works_upload:
                Intent albumIntent = new Intent(this, ChooseAlbumActivity.class);
                int uploadSelectCount = paintingListBeans.size();
                albumIntent.putExtra("boothCount", boothCount);
                albumIntent.putExtra("selectCount", uploadSelectCount);
                startActivityForResult(albumIntent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries ArtworkListDTO items and 2 carries AddArtWorksBean items. In both
        // cases the new items are appended to the current arrangement, and then the whole
        // arrangement is sent to the page.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == 1) {
                // data must be non-null for result code 1 and must include selectBeanList.
                List<ExhibitionWorkOrFolderBean.ArtworkListDTO> selectBeanList = (List<ExhibitionWorkOrFolderBean.ArtworkListDTO>) data.getSerializableExtra("selectBeanList");
                selectList.clear();
                selectList.addAll(selectBeanList);
                for (int i = 0; i < selectList.size(); i++) {
                    PaintingListBean.PaintingDTO description = new PaintingListBean.PaintingDTO();
                    description.setUrl(selectList.get(i).getUrl());
                    description.setName(selectList.get(i).getName());
                    description.setId(selectList.get(i).getId());
                    // Type 2 marks a video, and videos also carry a cover image.
                    description.setIsVideo(selectList.get(i).getType() == 2);
                    if (selectList.get(i).getType() == 2) {
                        description.setUrl(selectList.get(i).getUrl());
                        description.setCover(selectList.get(i).getCover());
                    }
                    description.setType(selectList.get(i).getType());
                    description.setImageHeight(selectList.get(i).getImageHeight());
                    description.setImageWidth(selectList.get(i).getImageWidth());
                    PaintingListBean bean = new PaintingListBean();
                    bean.setPainting(description);
                    paintingListBeans.add(bean);
                }
                List<PaintingListBean.PaintingDTO> paintingList = new ArrayList<>();
                for (int i = 0; i < paintingListBeans.size(); i++) {
                    paintingList.add(paintingListBeans.get(i).getPainting());
                }
                // Adjusts quotes so the JSON can sit inside a single-quoted JS literal: an escaped
                // double quote in a value, as in "a\"b", becomes "a\'b", which the page reads as
                // a'b. setExhibitionArtworks then doubles the remaining backslashes.
                String paintings = new Gson().toJson(paintingList).replace("'", "\\'").replace("\\\"", "\\'");
                setExhibitionArtworks(paintings);
            } else if (resultCode == 2) {
                List<AddArtWorksBean> addBeanList = (List<AddArtWorksBean>) data.getSerializableExtra("selectBeanList");
                for (int i = 0; i < addBeanList.size(); i++) {
                    AddArtWorksBean artWorksBean = addBeanList.get(i);
                    PaintingListBean.PaintingDTO description = new PaintingListBean.PaintingDTO();
                    description.setUrl(artWorksBean.getUrl());
                    description.setName(artWorksBean.getName());
                    description.setId(artWorksBean.getId());
                    //类型2和6按视频处理
                    description.setIsVideo(artWorksBean.getType() == 2 || artWorksBean.getType() == 6);
                    if (artWorksBean.getType() == 2 || artWorksBean.getType() == 6) {
                        description.setUrl(artWorksBean.getUrl());
                        description.setCover(artWorksBean.getCover());
                    }
                    description.setType(artWorksBean.getType());
                    description.setImageHeight((double) artWorksBean.getImageHeight());
                    description.setImageWidth((double) artWorksBean.getImageWidth());
                    PaintingListBean bean = new PaintingListBean();
                    bean.setPainting(description);
                    paintingListBeans.add(bean);
                }
                List<PaintingListBean.PaintingDTO> paintingList = new ArrayList<>();
                for (int i = 0; i < paintingListBeans.size(); i++) {
                    paintingList.add(paintingListBeans.get(i).getPainting());
                }
                String paintings = new Gson().toJson(paintingList).replace("'", "\\'").replace("\\\"", "\\'");
                setExhibitionArtworks(paintings);
            }
        }
        //选择封面图片后上传
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            coverUrlList = PictureSelector.obtainMultipleResult(data);
            uploadFile();
        }
    }

    /**
     * ButterKnife-bound handler for the toolbar, the release form, the frame preview, preview
     * mode, the color picker buttons and the loading overlay.
     */
    @OnClick({R.id.tv_back, R.id.iv_save, R.id.iv_release, R.id.btn_apply_frame,
            R.id.iv_close_frame, R.id.tv_submit_exhibition, R.id.iv_close_works_info,
            R.id.tv_back_exhibition, R.id.tv_change_cover, R.id.iv_preview,
            R.id.tv_leave_preview, R.id.iv_close_loading_page, R.id.tv_color_cancel,
            R.id.tv_color_confirm, R.id.tv_reload, R.id.iv_next, R.id.iv_previous,
            2131297211, 2131297401})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.iv_save://保存
                saveExhibition();
                break;
            case R.id.iv_previous://撤回上一步
                //判断链接是否是历史操作的顶部了
                isHistoryTop();
                break;
            case R.id.iv_next://返回下一步
                isHistoryBottom();
                //判断链接是否是历史操作的底部了
                break;
            case R.id.iv_release://发布
                rl_release_exhibition.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_apply_frame://应用
                if (selectPaintingList == null) {
                    return;
                }
                // Both values go to the page as JSON text; for example, two selected ids give
                // ["12","15"]. The refresh that follows reloads the arrangement, and unchecking
                // select-all clears the selection.
                String setPaintingIdArrayJson = new Gson().toJson(selectPaintingList);
                String frameConfigJson = new Gson().toJson(frameConfig);
                Log.d("json_hk", "画框的配置参数:" + frameConfigJson);
                Log.d("json_hk", "要设置画框的作品ID列表:" + setPaintingIdArrayJson);
                setPaintingFrame(frameConfigJson, setPaintingIdArrayJson);
                getPaintingList();
                rl_frame_layout.setVisibility(View.GONE);
                isShowFrameLayout = false;
                cb_all.setChecked(false);
                break;
            case R.id.iv_close_frame://关闭画框
                rl_frame_layout.setVisibility(View.GONE);
                isShowFrameLayout = false;
                break;
            case R.id.tv_submit_exhibition:
                //发布展览
                isPushExhibition = true;
                String title = et_works_title.getText().toString().trim();
                String about = et_works_about.getText().toString().trim();
                // A freshly uploaded cover takes the place of the one from the intent.
                if (urlsCallback != null && urlsCallback.size() > 0) {
                    coverUrl = urlsCallback.get(0);
                }
                // Title and cover are required; the description may be empty.
                if (title.isEmpty()) {
                    Toast.makeText(this, "请填写画展标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (coverUrl == null || coverUrl.isEmpty()) {
                    Toast.makeText(this, "请选择封面", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Asks the page to save with these values; publishing continues in
                // JsExhibitionSaved once the page reports the save.
                saveExhibition(title, coverUrl, about);
                break;
            case R.id.iv_close_works_info:
                // Closing the form clears the publish flag, so later save notices are ignored.
                isPushExhibition = false;
                rl_release_exhibition.setVisibility(View.GONE);
                break;
            case R.id.tv_back_exhibition:
                isPushExhibition = false;
                rl_release_exhibition.setVisibility(View.GONE);
                break;
            case R.id.tv_change_cover:
                // Gallery pick of a single image, with a camera option; the result comes back to
                // onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .isMaxSelectEnabledMask(true)//是否在选择到最大时给图片增加遮罩。必须 maxSelectNum >0
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .maxSelectNum(1)// 最大图片选择数量
                        .isDragFrame(true)//是否可拖动裁剪框(固定)
                        .isWeChatStyle(true)//是否开启微信图片选择风格
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            // Preview mode hides every editing panel and shows only the exit bar and the height
            // arrows; the picker and frame-layer flags are cleared so those layers start closed
            // next time.
            case R.id.iv_preview:
                tv_back.setVisibility(View.GONE);
                ll_release_top.setVisibility(View.GONE);
                ll_redo_undo.setVisibility(View.GONE);
                rl_preview_exit.setVisibility(View.VISIBLE);
                iv_up.setVisibility(View.VISIBLE);
                iv_down.setVisibility(View.VISIBLE);
                rl_exhibit.setVisibility(View.GONE);
                rl_exhibit_upload.setVisibility(View.GONE);
                rl_color_picker.setVisibility(View.GONE);
                rl_frame_layout.setVisibility(View.GONE);
                ll_yingzhuang.setVisibility(View.GONE);
                ll_pic_frame.setVisibility(View.GONE);
                ll_paint_list.setVisibility(View.GONE);
                rl_pic_frame.setVisibility(View.GONE);
                rl_yingzhuang.setVisibility(View.GONE);
                isShowFrameLayout = false;
                isOpenColor = false;
                break;
            // Leaving preview brings back the toolbar and main menu; sub-panels stay closed.
            case R.id.tv_leave_preview:
                tv_back.setVisibility(View.VISIBLE);
                ll_release_top.setVisibility(View.VISIBLE);
                ll_redo_undo.setVisibility(View.VISIBLE);
                rl_preview_exit.setVisibility(View.GONE);
                iv_up.setVisibility(View.GONE);
                iv_down.setVisibility(View.GONE);
                rl_exhibit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_loading_page:
                //点击隐藏加载页面
                rl_progress.setVisibility(View.GONE);
                break;
            case R.id.tv_color_cancel:
                isOpenColor = false;
                rl_color_picker.setVisibility(View.GONE);
                break;
            case R.id.tv_color_confirm:
                isOpenColor = false;
                rl_color_picker.setVisibility(View.GONE);
                // Splits mColor into channels: for 0xFF1A2B3C, red is 26, green 43 and blue 60.
                // Masking before the shift keeps the alpha and sign bits out of the result.
                int redValue = (mColor & 0xff0000) >> 16;
                int greenValue = (mColor & 0xff00) >> 8;
                int blueValue = (mColor & 0xff);
                String stringColor = "#" + redValue + greenValue + blueValue;
                String rgbText = redValue + "," + greenValue + "," + blueValue;
                //去掉透明度后的十六进制颜色
                String hexColor = String.format("#%06X", 0xFFFFFF & mColor);
                Log.d("rl_color_picker", "red = " + redValue + " green = " + greenValue + " blue = " + blueValue + " stringColor = " + stringColor + "stringcolor2 =" + hexColor);
                // The page receives the six-digit form, for example #1A2B3C, for the surface in
                // materialType.
                setInteriorRenovationColor(materialType, hexColor);
                break;
            case R.id.tv_reload://重新加载页面
                // Reload runs the full setup again, including the cookie and bridge registration,
                // then hides the button.
                initWebView(exhibitUrl);
                tv_reload.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loading a blank page before destroy unloads the editor page; the player is released so its
     * native resources are freed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Configures the WebView for the editor page: JavaScript and storage on, session cookie set,
     * bridge objects registered, and navigation, progress-timeout, error and joystick handling
     * attached before the URL loads.
     */
    private void initWebView(String url) {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);//设置可以使用js脚本
        webSetting.setUseWideViewPort(true);//关键点
        webSetting.setAllowFileAccess(true);// 设置允许访问文件数据
        webSetting.setSupportZoom(true);//设置是否支持缩放
        // Together with the wide viewport, fits the page width to the screen.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);


        // The stored token goes in as a sessionID cookie for this URL before loading, so the first
        // request already carries it; with no stored token the cookie value is empty.
        String cookieString = "sessionID=" + SPUtils.get("token", "");
        Log.d("url_111", "cookie set for " + url);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookieString);

        // setInitialScale takes a percentage, so 25 starts the page at a quarter of its size.
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        // Each object is exposed to the page's JavaScript under the given global name. Its methods
        // run on a WebView background thread, not the main thread.
        mWebView.addJavascriptInterface(new JsSelectPainting(), "SelectPainting");
        mWebView.addJavascriptInterface(new JsViewLargerImage(), "ViewLargerImage");
        mWebView.addJavascriptInterface(new JsShowVideoPlayer(), "ShowVideoPlayer");
        mWebView.addJavascriptInterface(new JsCancelSelectionPainting(), "cancelSelectionPainting");
        mWebView.addJavascriptInterface(new JsPlayerVideo(), "PlayerVideo");
        mWebView.addJavascriptInterface(new JsJump3D(), "Jump3D");
        mWebView.addJavascriptInterface(new JsProgress(), "Progress");
        mWebView.addJavascriptInterface(new JsIsVisibility(), "IsVisibility");
        mWebView.addJavascriptInterface(new JsHideTopButton(), "HideTopButton");
        mWebView.addJavascriptInterface(new JsArtworkDetailBy3D(), "ArtworkDetailBy3D");
        mWebView.addJavascriptInterface(new JsExhibitionSaved(), "ExhibitionSaved");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult != null) {
                    //7、8：点击的是链接
                    int hitType = hitTestResult.getType();
                    // Tapped links open in an external app through ACTION_VIEW unless
                    // isOpenBrowser asks for one load inside the WebView. Other navigations stay
                    // in the WebView. Returning true stops the WebView from loading on its own, so
                    // each branch that keeps the page calls loadUrl itself.
                    if (hitType == 7 || hitType == 8) {
                        if (isOpenBrowser) {
                            isOpenBrowser = false;
                            view.loadUrl(url);
                        } else {
                            //跳转浏览器
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    } else {
                        view.loadUrl(url);
                    }

                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Twenty seconds after each page start, the reload button appears unless progress
                // has reached 100.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!loadProgress.equals("100")) {
                            tv_reload.setVisibility(View.VISIBLE);
                        }
                    }
                }, 20000);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Both error callbacks show the same failed state: an empty main bar, a full
                // secondary bar and a reload button. The two overloads exist because different API
                // levels call different ones.
                loading_progress_bar.setProgress(0);
                loading_progress_bar.setSecondaryProgress(100);
                tv_load_progress.setText("加载失败");
                tv_reload.setVisibility(View.VISIBLE);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                loading_progress_bar.setProgress(0);
                loading_progress_bar.setSecondaryProgress(100);
                tv_load_progress.setText("加载失败");
                tv_reload.setVisibility(View.VISIBLE);
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The XY joystick listener is installed through the WebView's message queue and
                // the Z joystick directly; both are set again every time a page finishes loading.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        rockerXY_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                            @Override
                            public void direction(MyRockerView.Direction direction) {
                                // Direction codes are 1 up, 2 down, 3 left and 4 right; returning
                                // to center ends the horizontal move.
                                if (direction == MyRockerView.Direction.DIRECTION_CENTER) {
                                    mWebView.evaluateJavascript("javascript:store.view.cameraHorizontalDirectionMoveEnd()", new ValueCallback<String>() {
                                        @Override
                                        public void onReceiveValue(String value) {
                                        }
                                    });
                                } else if (direction == MyRockerView.Direction.DIRECTION_DOWN) {
                                    startOrientation("2");
                                } else if (direction == MyRockerView.Direction.DIRECTION_LEFT) {
                                    startOrientation("3");
                                } else if (direction == MyRockerView.Direction.DIRECTION_UP) {
                                    startOrientation("1");
                                } else if (direction == MyRockerView.Direction.DIRECTION_RIGHT) {
                                    startOrientation("4");
                                }
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onStart() {

                            }
                        });
                    }
                });


                // The Z joystick rotates the camera with the same 1 to 4 codes; center ends the
                // rotation.
                rockerZ_View.setOnShakeListener(MyRockerView.DirectionMode.DIRECTION_4_ROTATE_45, new MyRockerView.OnShakeListener() {
                    @Override
                    public void direction(MyRockerView.Direction direction) {
                        switch (direction) {
                            case DIRECTION_CENTER:
                                mWebView.loadUrl("javascript:store.view.cameraDirectionRotateEnd()");
                                break;
                            case DIRECTION_LEFT:
                                startOrientation2("3");
                                break;
                            case DIRECTION_RIGHT:
                                startOrientation2("4");
                                break;
                            case DIRECTION_UP:
                                startOrientation2("1");
                                break;
                            case DIRECTION_DOWN:
                                startOrientation2("2");
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onStart() {

                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        mWebView.loadUrl(url);
    }

    /**
     * Each panel's items share one quarter arc of radius 250 with indexes 0 to 3. Items in
     * different panels reuse the same indexes because only one panel shows at a time; item_mine
     * skips index 1.
     */
    private void openMenu() {
        int radius = 250;
        doAnimateOpen(item1, 0, 4, radius);
        doAnimateOpen(item_wall, 1, 4, radius);
        doAnimateOpen(item_floor, 2, 4, radius);
        doAnimateOpen(item_ceiling, 3, 4, radius);
        doAnimateOpen(item_works, 0, 4, radius);
        doAnimateOpen(item_pic_frame, 1, 4, radius);
        doAnimateOpen(item_stuff, 2, 4, radius);
        doAnimateOpen(item_back, 0, 4, radius);
        doAnimateOpen(item_mine, 2, 4, radius);
        doAnimateOpen(item_public, 3, 4, radius);
        doAnimateOpen(item_back_upload, 0, 4, radius);
        doAnimateOpen(item_continue, 1, 4, radius);
        doAnimateOpen(item_works_upload, 2, 4, radius);
        doAnimateOpen(item_null, 3, 4, radius);
    }

    /**
     * Makes the view visible and places it on a quarter circle up and to the left of its origin.
     * With total 4 and radius 250, index 0 lands at (0, -250), index 1 at (-125, -216), index 2 at
     * (-216, -125) and index 3 at (-250, 0).
     */
    private void doAnimateOpen(View view, int index, int total, int radius) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        // Splits 90 degrees into total minus one equal steps; with total 4 the angles are 0, 30,
        // 60 and 90 degrees.
        double degree = Math.toRadians(90) / (total - 1) * index;
        int x = (int) (radius * Math.sin(degree));
        int y = (int) (radius * Math.cos(degree));
        // The int casts truncate before negation, so 216.5 becomes -216.
        x = -x;
        y = -y;

        view.setX(x);
        view.setY(y);
        Log.d("ExhibitXDA", "degree = " + degree + "X = " + x + "  Y = " + y);
    }

    /**
     * Builds the frame dialog at 75% of the screen width, with a minimum height of 23% of the
     * screen height: on a 1080 by 2340 screen it is 810 wide and at least 538 tall. Outside taps
     * and the close icon both dismiss it.
     */
    private void customDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        //Dialog自定义布局
        View dialogView = View.inflate(this, R.layout.dialog_pic_frame, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog

        //设置自定义布局的宽高
        float heightRatio = 0.23f;
        int minHeight = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * heightRatio);
        dialogView.setMinimumHeight(minHeight);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        float scale = 0.75f;
        int width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * scale);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(layoutParams);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * The direction code is inserted unquoted, so the page receives it as a number.
     */
    public void cameraHeightChangeStart(String type) {
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeStart(" + type + ")");
    }

    public void cameraHeightChangeEnd() {
        mWebView.loadUrl("javascript:store.view.cameraHeightChangeEnd()");
    }

    /**
     * Starts horizontal movement through a javascript: URL, which gives no result back;
     * startOrientation2 uses evaluateJavascript so it can log the returned value.
     */
    public void startOrientation(String type) {
        mWebView.loadUrl("javascript:store.view.cameraHorizontalDirectionMoveStart(" + type + ")");
    }

    public void startOrientation2(String type) {
        mWebView.evaluateJavascript("javascript:store.view.cameraDirectionRotateStart(" + type + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    //获取已布展的作品
    public void getExhibitionPaintingList() {
        // The reply is parsed into exhibitionPaintingBean, and a toast reports an empty list.
        mWebView.evaluateJavascript("javascript:store.view.getExhibitionPaintingList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "图片 js 返回结果 ：" + value);
                parseNoHeaderJArray(value);
            }
        });
    }

    //根据guid处理某个作品的点击
    public void handlePaintingClickByGuid(String guid) {
        // The guid is escaped so quotes or backslashes in it cannot end the single-quoted argument
        // early.
        mWebView.evaluateJavascript("javascript:store.view.handlePaintingClickByGuid('" + escapeJsString(guid) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
            }
        });
    }

    //截取封面图（base64），保存后分享
    public void shotCover() {
        // Asks the page for a JPEG screenshot as a data URL, decodes it, saves it to external
        // storage and shares the file.
        mWebView.evaluateJavascript("javascript:store.view.shotCover()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "js 返回结果 ：" + value);
                //去除首尾引号和前缀
                String unquotedValue = value.replaceAll("\"", "");
                String base64Image = unquotedValue.replace("data:image/jpeg;base64,", "");
                Bitmap bitmap = stringToBitmap(base64Image);
                // Data that cannot be decoded ends here with no save and no toast.
                if (bitmap == null) {
                    return;
                }
                //保存图片到本地
                saveBitmap(bitmap);
                Toast.makeText(ExhibitOldActivity.this, "截图成功！", Toast.LENGTH_LONG).show();
            }
        });
    }

    //开启自动模式、关闭自动模式
    public void togglePlay() {
        mWebView.evaluateJavascript("javascript:store.view.togglePlay()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "自动导览状态 js 返回结果 ：" + value);
            }
        });
    }

    //显示或隐藏底部图片区域（横排展示的图片区域）
    public void toggleImageZoomVisible() {
        mWebView.evaluateJavascript("javascript:store.view.toggleImageZoomVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    //显示或隐藏底部视频区域（横排展示的视频说明区域）
    public void toggleVideoPlayerVisible() {
        mWebView.evaluateJavascript("javascript:store.view.toggleVideoPlayerVisible()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    //修改自动导览时展示每个画作展示的时间
    public void changeMultiple() {
        mWebView.evaluateJavascript("javascript:store.view.changeMultiple()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "自动导览的速度 js 返回结果 ：" + value);
            }
        });
    }

    //硬装装修中获取天花板的材质列表
    public void getCeilingMaterialList() {
        mWebView.evaluateJavascript("javascript:store.view.getCeilingMaterialList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "硬装天花板的材质列表 js 返回结果 ：" + value);
                // All three material getters hand their reply to parseMaterialJSArray, which
                // replaces the whole list each time.
                parseMaterialJSArray(value);
            }
        });
    }

    //硬装中获取地板的材质列表
    public void getFloorMaterialList() {
        mWebView.evaluateJavascript("javascript:store.view.getFloorMaterialList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "硬装地板的材质列表 js 返回结果 ：" + value);
                parseMaterialJSArray(value);
            }
        });
    }

    //硬装装修中获取墙面的材质列表
    public void getWallMaterialList() {
        mWebView.evaluateJavascript("javascript:store.view.getWallMaterialList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "硬装墙面的材质列表 js 返回结果 ：" + value);
                parseMaterialJSArray(value);
            }
        });
    }

    //硬装装修中获取推荐的颜色
    public void getInteriorRenovationRecommendColor() {
        mWebView.evaluateJavascript("javascript:store.view.getInteriorRenovationRecommendColor()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "硬装颜色的列表 js 返回结果 ：" + value);
                // evaluateJavascript gives the text null when the function returns nothing; that
                // or an empty reply leaves the color list unchanged.
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                Type type = new TypeToken<List<MaterialColorBean>>() {
                }.getType();
                List<MaterialColorBean> materialBean = new Gson().fromJson(value, type);
                materialColorBeans.clear();
                // Two fixed entries go first so that positions match the click listener: 0 resets
                // to the default and 1 toggles the picker. They are added even when the page
                // returns an empty array.
                MaterialColorBean bean = new MaterialColorBean();
                bean.setColor("#00000000");
                bean.setName("transparent_color");
                MaterialColorBean colorPickerBean = new MaterialColorBean();
                colorPickerBean.setColor("#00000000");
                colorPickerBean.setName("color_picker");
                materialColorBeans.add(bean);
                materialColorBeans.add(colorPickerBean);
                if (materialBean != null && materialBean.size() > 0) {
                    materialColorBeans.addAll(materialBean);
                }
                materialColorAdapter.notifyDataSetChanged();
            }
        });
    }

    //返回上一步
    public void undo() {
        mWebView.evaluateJavascript("javascript:store.view.undo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "返回上一步 js 返回结果 ：" + value);
                // The arrangement is read again 3000 ms after undo returns; redo waits 500 ms
                // before the same refresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPaintingList();
                    }
                }, 3000);
            }
        });
    }

    //前进到下一步
    public void redo() {
        mWebView.evaluateJavascript("javascript:store.view.redo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "前进到下一步 js 返回结果 ：" + value);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPaintingList();
                    }
                }, 500);
            }
        });
    }

    //是否已经到历史记录的顶部了
    public void isHistoryTop() {
        // iv_previous goes through this check. A reply of "true" only shows a toast, any other
        // non-null reply triggers undo, and a null or empty reply does nothing.
        mWebView.evaluateJavascript("javascript:store.view.isHistoryTop()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "是否已经到历史记录的顶部了 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                boolean historyTop = Boolean.parseBoolean(value);
                if (historyTop) {
                    Toast.makeText(ExhibitOldActivity.this, "已到历史记录顶部", Toast.LENGTH_SHORT).show();
                } else {
                    undo();
                }
            }
        });
    }

    //是否已经到历史记录的底部了
    public void isHistoryBottom() {
        // Same check for iv_next: "true" shows a toast, and anything else that is not null or
        // empty runs redo.
        mWebView.evaluateJavascript("javascript:store.view.isHistoryBottom()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "是否已经到历史记录的底部了 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                boolean historyBottom = Boolean.parseBoolean(value);
                if (historyBottom) {
                    Toast.makeText(ExhibitOldActivity.this, "已到历史记录底部", Toast.LENGTH_SHORT).show();
                } else {
                    redo();
                }
            }
        });
    }

    //设置硬装装修的颜色
    public void setInteriorRenovationColor(int type, String color) {
        Log.d("AndroidCallJS", "设置硬装装修的颜色 出入的type值 ：" + type);
        // type is a number in the script and color is escaped into a quoted string; for example,
        // type 2 and #1A2B3C give setInteriorRenovationColor(2,'#1A2B3C').
        mWebView.evaluateJavascript("javascript:store.view.setInteriorRenovationColor(" + type + ",'" + escapeJsString(color) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "设置硬装装修的颜色 js 返回结果 ：" + value);
            }
        });
    }

    //设置硬装装修的材质
    public void setInteriorRenovationMaterial(int type, String material) {
        mWebView.evaluateJavascript("javascript:store.view.setInteriorRenovationMaterial(" + type + ",'" + escapeJsString(material) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "设置硬装装修的材质 js 返回结果 ：" + value);
            }
        });
    }

    //获取展览的展位数
    public void getExhibitionBoothCount() {
        // The reply is plain integer text, such as 12, and is parsed straight into boothCount; a
        // null or blank reply keeps the previous count.
        mWebView.evaluateJavascript("store.view.getExhibitionBoothCount()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "获取展览的展位数 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.trim().isEmpty()) {
                    return;
                }
                boothCount = Integer.parseInt(value);
            }
        });
    }

    //转义后放进单引号包围的js字符串
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    //保存展览 发布的形式
    public void saveExhibition(String title, String picUrl, String content) {
        // All three values are escaped because each sits inside a single-quoted JS literal; an
        // empty description is sent as ''.
        title = escapeJsString(title);
        picUrl = escapeJsString(picUrl);
        content = escapeJsString(content);
        Log.d("SetJavaScriptEnabled", "store.view.saveExhibition('" + title + "','" + picUrl + "','" + content + "')");
        mWebView.evaluateJavascript("store.view.saveExhibition('" + title + "','" + picUrl + "','" + content + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "保存展览 发布js 返回结果 ：" + value);
            }
        });
    }

    //保存展览 不发布的形式
    public void saveExhibition() {
        // Plain save from the toolbar; while isPushExhibition is false, the page's later
        // ExhibitionSaved call does not publish.
        mWebView.evaluateJavascript("javascript:store.view.saveExhibition()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "保存展览 不发布 js 返回结果 ：" + value);
            }
        });
    }

    //获取已经布展的作品
    public void getPaintingList() {
        // Main refresh point for the arrangement. The reply replaces paintingListBeans and empties
        // selectPaintingList, so frame selections do not survive a refresh; both adapters built on
        // that list are then notified.
        mWebView.evaluateJavascript("javascript:store.view.getPaintingList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "已布展的作品 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                Type type = new TypeToken<List<PaintingListBean>>() {
                }.getType();
                List<PaintingListBean> arrangedPaintings = new Gson().fromJson(value, type);
                selectPaintingList.clear();
                paintingListBeans.clear();
                paintingListBeans.addAll(arrangedPaintings);
                exhibitionPaintingAdapter.notifyDataSetChanged();
                framePaintAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取推荐的画框列表
    public void getRecommendFrameList() {
        // Both frame lists replace frameBeans in place and share picFrameAdapter, so only the tab
        // highlight set in onClick shows which list is on screen.
        mWebView.evaluateJavascript("javascript:store.view.getRecommendFrameList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "推荐的画框列表 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                Type type = new TypeToken<List<ExhibitionFrameBean>>() {
                }.getType();
                List<ExhibitionFrameBean> frameBeanList = new Gson().fromJson(value, type);
                frameBeans.clear();
                frameBeans.addAll(frameBeanList);
                picFrameAdapter.notifyDataSetChanged();
            }
        });
    }

    //获取我创建的画框列表
    public void getMyFrameList() {
        mWebView.evaluateJavascript("javascript:store.view.getMyFrameList()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "推荐的画框列表 js 返回结果 ：" + value);
                if (value == null || value.equals("null") || value.isEmpty()) {
                    return;
                }
                Type type = new TypeToken<List<ExhibitionFrameBean>>() {
                }.getType();
                List<ExhibitionFrameBean> frameBeanList = new Gson().fromJson(value, type);
                frameBeans.clear();
                frameBeans.addAll(frameBeanList);
                picFrameAdapter.notifyDataSetChanged();
            }
        });
    }

    //设置作品的画框
    public void setPaintingFrame(String base64Frame, String paintingIdArrayJson) {
        // Receives the frame configuration JSON and the id-array JSON from btn_apply_frame; each
        // is escaped into its own single-quoted argument.
        mWebView.evaluateJavascript("javascript:store.view.setPaintingFrame('" + escapeJsString(base64Frame) + "','" + escapeJsString(paintingIdArrayJson) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "设置作品的画框 js 返回结果 ：" + value);
            }
        });
    }

    //设置展览里的作品
    public void setExhibitionArtworks(String paintingsJson) {
        Log.d("AndroidCallJS", "设置展览里的作品 android传给js ：" + paintingsJson);
        // The quotes in paintingsJson were already turned into \'. The regex doubles every
        // backslash not followed by an apostrophe, so a JSON escape such as \n survives the JS
        // literal and reaches the page as \n, while \' stays as the quote escape. The callback
        // then reads the arrangement again.
        mWebView.evaluateJavascript("javascript:store.view.setExhibitionArtworks('" + paintingsJson.replaceAll("\\\\(?!')", "\\\\\\\\") + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "设置展览里的作品 js 返回结果 ：" + value);
                getPaintingList();
            }
        });
    }

    /**
     * Each reset restores the hall's default material for one surface; position 0 of the color
     * list picks among them by materialType.
     */
    public void resetCeilingToDefault() {
        mWebView.evaluateJavascript("javascript:store.view.resetCeilingToDefault()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "恢复天花板为展馆默认材质 js 返回结果 ：" + value);
            }
        });
    }

    public void resetWallToDefault() {
        mWebView.evaluateJavascript("javascript:store.view.resetWallToDefault()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "恢复墙面为展馆默认材质 js 返回结果 ：" + value);
            }
        });
    }

    public void resetFloorToDefault() {
        mWebView.evaluateJavascript("javascript:store.view.resetFloorToDefault()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("AndroidCallJS", "恢复地板为展馆默认材质 js 返回结果 ：" + value);
            }
        });
    }

    @Override
    public void publishPaintingSuccesss(String msg) {
        // Both success callbacks post message 4, so navigation to the finish screen runs on the
        // main thread.
        mHandler.sendEmptyMessage(4);
    }

    @Override
    public void publishPaintingFail(String msg) {
        // Failure only shows a toast with the presenter's message.
        Toast.makeText(this, "发布失败：" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void releaseArtShowStateSuccess(String data) {
        mHandler.sendEmptyMessage(4);
    }

    @Override
    public void releaseArtShowStateFail(String message) {
        Toast.makeText(this, "发布失败：" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void putInfoSuccess(String message) {

    }

    @Override
    public void putInfoFail(String message) {

    }

    /**
     * Replaces any current player with one prepared for url. prepare() blocks until the source is
     * ready; when called from JsSelectPainting it blocks the bridge thread, not the UI. On
     * IOException the new player stays unprepared.
     */
    private void initMediaPlayer(String url) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();//重新设置要播放的音频
            mediaPlayer.setDataSource(url);//设置数据源
            mediaPlayer.prepare();//准备播放
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the page with progress as text; after loading has finished the value is dropped,
     * otherwise it goes to message 6.
     */
    public class JsProgress {
        @JavascriptInterface
        public void Progress(String progress) {
            Log.d("AndroidCallJS", "js JsProgress ：" + progress);
            if (!isFinishLoading) {
                loadProgress = progress;
                mHandler.sendEmptyMessage(6);
            }
        }
    }

    /**
     * Records the selected painting's name. When speechUrl names an .mp3 file, it prepares audio
     * from the image host; any other or missing speechUrl clears hasSpeech. optString gives an
     * empty string for a missing key, while a missing name throws, and the error is logged.
     */
    public class JsSelectPainting {
        @JavascriptInterface
        public void SelectPainting(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                paintingName = jsonObject.getString("name");
                String speechUrl = jsonObject.optString("speechUrl");
                if (!speechUrl.isEmpty()) {
                    if (speechUrl.contains(".mp3")) {
                        String url = "https://images.exhibit-cdn.example/" + speechUrl;
                        initMediaPlayer(url);
                        hasSpeech = true;
                    } else {
                        hasSpeech = false;
                    }
                } else {
                    hasSpeech = false;
                }
                mHandler.sendEmptyMessage(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the full-size image screen for painting.url. A missing url skips the screen, and a
     * missing painting object throws a JSONException, which is logged.
     */
    public class JsViewLargerImage {
        @JavascriptInterface
        public void ViewLargerImage(String data) {
            Log.d("JsCallAndroid", "ViewLargerImage 返回结果：" + data.toString());
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject paintingObject = jsonObject.getJSONObject("painting");
                String url = paintingObject.optString("url");
                Intent intent = new Intent(ExhibitOldActivity.this, PicActivity.class);
                if (!url.isEmpty()) {
                    intent.putExtra("pic_url", url);
                    startActivity(intent);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the video screen for painting.videoSrc under the same rules as the large-image bridge.
     */
    public class JsShowVideoPlayer {
        @JavascriptInterface
        public void ShowVideoPlayer(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject paintingObject = jsonObject.getJSONObject("painting");
                String videoSrc = paintingObject.optString("videoSrc");
                Intent intent = new Intent(ExhibitOldActivity.this, VideoActivity.class);
                if (!videoSrc.isEmpty()) {
                    intent.putExtra("video", videoSrc);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public class JsCancelSelectionPainting {
        @JavascriptInterface
        public void cancelSelectionPainting(String data) {
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Passes the page's string unchanged to VideoActivity as the video extra.
     */
    public class JsPlayerVideo {
        @JavascriptInterface
        public void PlayerVideo(String video) {
            Intent intent = new Intent(ExhibitOldActivity.this, VideoActivity.class);
            intent.putExtra("video", video);
            startActivity(intent);
        }
    }

    public class JsJump3D {
        @JavascriptInterface
        public void Jump3D(String deviceId) {
        }
    }

    public class JsIsVisibility {
        @JavascriptInterface
        public void IsVisibility(String flag) {
        }
    }

    public class JsHideTopButton {
        @JavascriptInterface
        public void HideTopButton(String flag) {
        }
    }

    public class JsArtworkDetailBy3D {
        @JavascriptInterface
        public void ArtworkDetailBy3D(String json) {
        }
    }

    // 展览已经保存成功了
    public class JsExhibitionSaved {
        @JavascriptInterface
        public void ExhibitionSaved(String json) {
            // The page calls in on its bridge thread; the release, its dialog and toast run on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(() -> ExhibitionSaved(json));
                return;
            }
            Log.d("AndroidCallJS", "js ExhibitionSaved ：" + json);
            // Save notices that do not come from the release form stop here.
            if (!isPushExhibition) return;
            // The page reports "1" for a successful save. The release request then marks the show
            // as shared, and the wait dialog stays up until message 4 closes it.
            if (json.equals("1")) {
                //发布
                ArtShowStateBean bean = new ArtShowStateBean();
                // showId must be numeric text; the intent default of 0 gives 0.
                bean.setShowId(Long.valueOf(showId));
                bean.setIsShare(1);
                String releaseJson = new Gson().toJson(bean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), releaseJson);
                mPresenter.releaseArtShowState(body);
                if (mWaitDialog == null) {
                    mWaitDialog = new WaitDialog.Builder(ExhibitOldActivity.this)
                            .setMessage("发布中...")
                            .create();
                }
                if (!mWaitDialog.isShowing()) {
                    mWaitDialog.show();
                }
            } else {
                Toast.makeText(ExhibitOldActivity.this, "发布失败，请重试。", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Decodes Base64 text into a Bitmap. Invalid Base64 makes decode throw, which is caught, and
     * bytes that are not an image make decodeByteArray return null, so both failures return null.
     */
    public Bitmap stringToBitmap(String base64Text) {
        Bitmap bitmap = null;
        // 将字符串转换成Bitmap类型
        try {
            byte[] bitmapArray = Base64.decode(base64Text, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * content must be JSON array text. Each element becomes an ExhibitionPaintingBean in a list
     * that is cleared first, and an empty array shows a no-works toast.
     */
    private void parseNoHeaderJArray(String content) {
        JsonParser jsonParser = new JsonParser();
        JsonArray jsonArray = jsonParser.parse(content).getAsJsonArray();
        Gson gson = new Gson();
        exhibitionPaintingBean.clear();
        for (JsonElement example : jsonArray) {
            //使用GSON，直接转成Bean对象
            ExhibitionPaintingBean bean = gson.fromJson(example, ExhibitionPaintingBean.class);
            exhibitionPaintingBean.add(bean);
        }
        if (exhibitionPaintingBean.size() == 0) {
            Toast.makeText(this, "暂无作品", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces materialBeans with the page's reply. In TYPE_GRID the same placeholder object is
     * added twice ahead of the real entries; in TYPE_LIST, the mode set in initView and on the
     * material tab, the list holds only page data.
     */
    private void parseMaterialJSArray(String content) {
        if (content == null || content.equals("null") || content.isEmpty()) {
            return;
        }
        Type type = new TypeToken<List<MaterialBean>>() {
        }.getType();
        List<MaterialBean> materialBean = new Gson().fromJson(content, type);
        materialBeans.clear();
        if (exhibitAdapter.getLayoutViewType() == TYPE_GRID) {
            MaterialBean placeholderBean = new MaterialBean();
            materialBeans.add(placeholderBean);
            materialBeans.add(placeholderBean);
        }
        materialBeans.addAll(materialBean);
        exhibitAdapter.notifyDataSetChanged();
    }

    //写SD卡
    private void saveBitmap(Bitmap bitmap) {//保存方法
        File file = new File(Environment.getExternalStorageDirectory(), "ArtvrTwo" + System.currentTimeMillis() + ".jpg");
        Log.d("rockerTestCapture", "截图保存路径 ：" + file.getPath());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            ShareZipToWX.shareWechatFriend(getContext(), file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //重新展览作品
    private void setArtWorks() {
        List<PaintingListBean.PaintingDTO> paintingList = new ArrayList<>();
        for (int i = 0; i < paintingListBeans.size(); i++) {
            paintingList.add(paintingListBeans.get(i).getPainting());
        }
        String paintings = new Gson().toJson(paintingList).replace("'", "\\'").replace("\\\"", "\\'");
        setExhibitionArtworks(paintings);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Uploads the chosen cover and shows a wait dialog; callbacks collect remote URLs and post
     * message 3 when all have arrived.
     */
    private void uploadFile() {
        OssService ossService = new OssService(this, 1);
        ossService.initOSSClient();
        //开始上传封面
        if (coverUrlList.size() == 0) {
            Toast.makeText(ExhibitOldActivity.this, "请选择封面", Toast.LENGTH_SHORT).show();
            return;
        }
        urls.clear();
        for (int i = 0; i < coverUrlList.size(); i++) {
            filePath = coverUrlList.get(i).getRealPath();
            urls.add(filePath);
        }
        ossService.ossUpload(urls);
        if (changeCoverDialog == null) {
            changeCoverDialog = new WaitDialog.Builder(this)
                    .setMessage("更换封面中...")
                    .create();
            changeCoverDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        }
        if (!changeCoverDialog.isShowing()) {
            changeCoverDialog.show();
        }
        // Each reported URL is appended. When the count matches the selection, for example one URL
        // for one picked image, message 3 updates the cover on the main thread.
        urlsCallback.clear();
        ossService.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String uploadImageUrl, String JSONStr) {
                Log.d("colinworkoss", "imageUrl = " + uploadImageUrl + "  JSONStr = " + JSONStr);
                urlsCallback.add(uploadImageUrl);
                if (urlsCallback.size() == coverUrlList.size()) {
                    mHandler.sendEmptyMessage(3);
                }
            }
        });
    }
}
