/*
 * Runs a framing editor as a web page inside a WebView and, when started with an AI-generated
 * image, adds a native order panel that prices and buys a framed print. initView builds the local
 * option lists and picks plain or AI mode from the intent. After the editor page finishes loading,
 * the session cookie and the image are pushed into it, and bridge objects let the page call back
 * to pick, save or share images, leave, or open the order panel. In AI mode, each change of paper,
 * size, frame material, color or quantity sends a server price request that refreshes the totals.
 * Paying submits an order, opens the pay dialog and hands off to WeChat or Alipay, and the results
 * route to the order screens. The price beans and order beans are two parallel descriptions of the
 * same choice and are updated together.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.NumberPicker;

import com.alipay.sdk.app.PayTask;
import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.ui.centeradd.bean.FrameBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.FrameListContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.FrameListPresenter;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.ui.my.bean.WxPayDataBean;
import com.elsalio.yiwei.ui.shoppingcart.bean.PayshopCallBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.OssService;
import com.elsalio.yiwei.util.PayResult;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.DrawingPaperAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.FrameColorAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.FrameMaterialAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.FrameSizeAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.InsideMaterialAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MountFrameThicknessAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MountFrameWoodGrainAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MountMaterialAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.MountPaintingFrameAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.OutsideMaterialAdapter;
import com.elsalio.yiwei.version2.ui.home.adapter.PaintingFrameAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.AiCommondityMaterialBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageOrdersResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.AiGenerateImageResponseBean;
import com.elsalio.yiwei.version2.ui.home.bean.MountMaterialBean;
import com.elsalio.yiwei.version2.ui.home.bean.PriceBasedTheMaterialBean;
import com.elsalio.yiwei.version2.ui.home.bean.TotalPaymentBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiCommondityMaterialContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.AiGenerateImageOrdersContract;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.PriceBasedTheMaterialContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AiCommondityMaterialPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.AiGenerateImageOrdersPresenter;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.PriceBasedTheMaterialPresenter;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.AddressListActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.MyOrderActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.OrderDetailActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ComfirOrderAddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.GenerateOrdersBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.PayShopDialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ComfirOrderContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.ComfirOrderPresenter;
import com.elsalio.yiwei.weight.colorpicker.ColorPickerView;
import com.elsalio.yiwei.weight.colorpicker.OnColorChangeListener;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创造装裱Activity
 */
public class PaintingMountNativeActivity extends BaseActivity implements AiCommondityMaterialContract.View, ComfirOrderContract.View, PayShopDialog.onDismissCallbackClickListener, FrameListContract.View, PriceBasedTheMaterialContract.View, AiGenerateImageOrdersContract.View {

    /**
     * Editor address chosen in initView; isEditorPage compares every loaded page against its
     * scheme and host, so changing it changes which pages stay inside the WebView.
     */
    String url;
    /**
     * Session token read from SPUtils in initView; onPageFinished writes it into each editor page
     * as the sessionId cookie.
     */
    String Token;
    /**
     * Reused for every jump to the order screens after payment; each path assigns a fresh Intent
     * before calling startActivity.
     */
    Intent intent;
    /**
     * The four bottom tabs of the editor toolbar; viewClick recolors the pressed one through
     * normalIcon and shows the matching rrl_ panel.
     */
    @BindView(R.id.rl_painting_frame)
    RelativeLayout rl_painting_frame;
    @BindView(R.id.rl_inner_cardboard)
    RelativeLayout rl_inner_cardboard;
    @BindView(R.id.rl_outer_cardboard)
    RelativeLayout rl_outer_cardboard;
    @BindView(R.id.rl_scene)
    RelativeLayout rl_scene;
    @BindView(R.id.iv_painting_frame)
    ImageView iv_painting_frame;
    @BindView(R.id.iv_inner_cardboard)
    ImageView iv_inner_cardboard;
    @BindView(R.id.iv_outer_cardboard)
    ImageView iv_outer_cardboard;
    @BindView(R.id.iv_scene)
    ImageView iv_scene;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_painting_frame)
    TextView tv_painting_frame;
    @BindView(R.id.tv_inner_cardboard)
    TextView tv_inner_cardboard;
    @BindView(R.id.tv_outer_cardboard)
    TextView tv_outer_cardboard;
    @BindView(R.id.tv_scene)
    TextView tv_scene;
    /**
     * Option panels switched by the tabs; each tab click leaves exactly one of these four visible.
     */
    @BindView(R.id.rrl_painting_frame)
    RoundRelativeLayout rrl_painting_frame;
    @BindView(R.id.rrl_inner_cardboard)
    RoundRelativeLayout rrl_inner_cardboard;
    @BindView(R.id.rrl_outer_cardboard)
    RoundRelativeLayout rrl_outer_cardboard;
    @BindView(R.id.rrl_scene)
    RoundRelativeLayout rrl_scene;
    @BindView(R.id.rrl_pay_details)
    RoundRelativeLayout rrl_pay_details;
    /**
     * Sub-tab strip of the frame panel; its click position (0 to 4) decides which of the five
     * option lists below is shown.
     */
    @BindView(R.id.rv_classify)
    RecyclerView rv_classify;
    @BindView(R.id.rv_frame)
    RecyclerView rv_frame;
    @BindView(R.id.rv_frame_thickness)
    RecyclerView rv_frame_thickness;
    @BindView(R.id.rv_wood_grain)
    RecyclerView rv_wood_grain;
    @BindView(R.id.rv_metal_color)
    RecyclerView rv_metal_color;
    @BindView(R.id.rv_frame_color)
    RecyclerView rv_frame_color;
    @BindView(R.id.rrl_frame_thickness)
    RoundRelativeLayout rrl_frame_thickness;
    /**
     * One color picker shared by the frame, inner and outer color lists, each of which opens it
     * from its position-1 entry.
     */
    @BindView(R.id.color_picker_view)
    ColorPickerView color_picker_view;
    @BindView(R.id.rrl_color_picker)
    RoundRelativeLayout rrl_color_picker;
    /**
     * Two sub-tabs of the inner cardboard panel: position 0 shows the size row, position 1 the
     * color grid.
     */
    @BindView(R.id.rv_classify_inside)
    RecyclerView rv_classify_inside;
    @BindView(R.id.rv_inside_size)
    RecyclerView rv_inside_size;
    @BindView(R.id.rv_inside_size_color)
    RecyclerView rv_inside_size_color;
    @BindView(R.id.rrl_inside_size)
    RoundRelativeLayout rrl_inside_size;
    /**
     * Two sub-tabs of the outer cardboard panel, using the same size and color split as the inner
     * one.
     */
    @BindView(R.id.rv_classify_outside)
    RecyclerView rv_classify_outside;
    @BindView(R.id.rrl_outside_size)
    RoundRelativeLayout rrl_outside_size;
    @BindView(R.id.rv_outside_size)
    RecyclerView rv_outside_size;
    @BindView(R.id.rv_outside_size_color)
    RecyclerView rv_outside_size_color;
    @BindView(R.id.rv_scene)
    RecyclerView rv_scene;
    /**
     * Adapters and their backing lists for the local editing panels; each list is filled once in
     * initView and then only its selected flags change.
     */
    private MountMaterialAdapter frameMountAdapter;
    private List<MountMaterialBean> frameClassifyData = new ArrayList<>();
    private MountPaintingFrameAdapter mountPaintingFrameAdapter;
    private List<MountMaterialBean> mountPaintingFrameData = new ArrayList<>();
    private MountFrameThicknessAdapter mountFrameThicknessAdapter;
    private List<MountMaterialBean> mountFrameThicknessData = new ArrayList<>();
    /**
     * Step for the thickness entries; the list holds its multiples 1 to 20, shown with one
     * decimal.
     */
    double thickness = 0.2;
    private MountFrameWoodGrainAdapter mountFrameWoodGrainAdapter;
    private List<MountMaterialBean> mountFrameWoodGrainData = new ArrayList<>();
    private MountFrameWoodGrainAdapter mountFrameMetalAdapter;
    private List<MountMaterialBean> mountFrameMetalData = new ArrayList<>();
    private MountFrameWoodGrainAdapter mountFrameColorAdapter;
    private List<MountMaterialBean> mountFrameColorData = new ArrayList<>();
    /**
     * Holds the last color reported by color_picker_view; it starts as 0xFFFFFF and is overwritten
     * on every picker change.
     */
    private int mColor = 0xFFFFFF;
    private MountMaterialAdapter innerMountAdapter;
    private List<MountMaterialBean> innerClassifyData = new ArrayList<>();
    private MountFrameThicknessAdapter mountInnerSizeAdapter;
    private List<MountMaterialBean> mountInnerSizeData = new ArrayList<>();
    /**
     * Step for the inner cardboard size entries, built the same way as the thickness list.
     */
    double innerSize = 0.2;
    private MountFrameWoodGrainAdapter mountInnerColorAdapter;
    private List<MountMaterialBean> mountInnerColorData = new ArrayList<>();
    private MountMaterialAdapter outerMountAdapter;
    private List<MountMaterialBean> outerClassifyData = new ArrayList<>();
    private MountFrameThicknessAdapter mountOuterSizeAdapter;
    private List<MountMaterialBean> mountOuterSizeData = new ArrayList<>();
    /**
     * Step for the outer cardboard size entries, built the same way as the thickness list.
     */
    double outerSize = 0.2;
    private MountFrameWoodGrainAdapter mountOuterColorAdapter;
    private List<MountMaterialBean> mountOuterColorData = new ArrayList<>();
    private MountFrameWoodGrainAdapter mountSceneAdapter;
    private List<MountMaterialBean> mountSceneData = new ArrayList<>();
    /**
     * Each of these indexes remembers the selected entry of its list so the next click can clear
     * it; all start at 0, matching the lists whose first entry is preselected.
     */
    private int frameMountPosition;
    private int mountFrameThicknessPosition;
    private int mountPaintingFramePosition;
    private int mountFrameWoodGrainPosition;
    private int mountFrameMetalPosition;
    private int mountFrameColorPosition;
    private int innerMountPosition;
    private int mountInnerSizePosition;
    private int mountInnerColorPosition;
    private int outerMountPosition;
    private int mountOuterSizePosition;
    private int mountOuterColorPosition;
    private int mountScenePosition;
    /**
     * When true, the next anchor tap on an editor page loads inside the WebView and clears the
     * flag; while false, anchors open in an external app.
     */
    private boolean isOpenBrowser = false;
    /**
     * Replaced in AI mode by the image record parsed from the intent JSON; its fields seed
     * aiGenerateImageBean for the order.
     */
    private AiGenerateImageResponseBean mAiGenerateImageResponseBean = new AiGenerateImageResponseBean();
    @BindView(R.id.webview)
    WebView mWebView;
    /**
     * A non-null, non-empty value from the intent switches the screen into AI mode, which enables
     * pricing and ordering.
     */
    private String aiImageUrl;
    private int aiImageWidth;
    private int aiImageHeight;
    private String imageUrl;
    /**
     * Size of the picture sent to the editor, kept as strings for the script call; set from the
     * intent's int extras (missing extras give "0") and replaced when the user picks a gallery
     * image.
     */
    private String imageWidth;
    private String imageHeight;
    /**
     * Built on the thread that constructs the activity, so its messages run on the main thread;
     * bridge and upload callbacks post here to reach views. Message 1 loads imageurl1 into the
     * editor, and message 2 opens the order panel.
     */
    Handler handler = new Handler() {
        // 处理子线程给我们发送的消息。
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // imageurl1 is appended to a fixed base address, so whatever was stored there
                    // must be a path under that base. Width and height are read from the fields
                    // when the message is handled, not when it was posted.
                    changePainting(
                            "https://images.framestudio.example/" + imageurl1,
                            imageWidth,
                            imageHeight);
                    break;
                case 2:
                    // Opens the native order panel; reached from the rl_home_delivery click and
                    // from the page's GoToPay bridge call.
                    ll_pay_bg.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };
    private LocalMedia localMedia = new LocalMedia();
    /**
     * Lists of the order panel: paper, frame size, frame style, frame material with its colors,
     * and inner and outer cardboard materials.
     */
    @BindView(R.id.rv_drawing_paper)
    RecyclerView rv_drawing_paper;
    @BindView(R.id.rv_frame_size)
    RecyclerView rv_frame_size;
    @BindView(R.id.rv_frame_style)
    RecyclerView rv_frame_style;
    @BindView(R.id.rv_material)
    RecyclerView rv_material;
    @BindView(R.id.rv_frame_color_pay)
    RecyclerView rv_frame_color_pay;
    @BindView(R.id.rv_material_inside)
    RecyclerView rv_material_inside;
    @BindView(R.id.rv_material_outside)
    RecyclerView rv_material_outside;
    private DrawingPaperAdapter drawingPaperAdapter;
    private FrameSizeAdapter frameSizeAdapter;
    private PaintingFrameAdapter frameStyleAdapter;
    private FrameMaterialAdapter frameMaterialAdapter;
    private FrameColorAdapter frameColorAdapter;
    private InsideMaterialAdapter insideMaterialAdapter;
    private OutsideMaterialAdapter outsideMaterialAdapter;
    /**
     * These backing lists are shared by reference with their adapters, so they are cleared and
     * refilled in place and then notifyDataSetChanged is called.
     */
    private List<AiCommondityMaterialBean.DrawingPaperListBean> paperBeanList = new ArrayList<>();
    private List<AiCommondityMaterialBean.FrameSizeListBean> frameSizeBeanList = new ArrayList<>();
    /**
     * Selected index for each order-panel list, cleared and set by its click handler; 0 matches
     * the first entry that the material callback preselects.
     */
    private int selectedPosition;
    private int selectedSizePosition;
    private int selectedStylePosition;
    private int selectedMaterialPosition;
    private int selectedColorPosition;
    private int selectedInsidePosition;
    private int selectedOutsidePosition;
    /**
     * True while a frame material is chosen; clicking the chosen material again while this is true
     * deselects it.
     */
    private boolean isSelectMaterial;
    /**
     * First order id of the last successful submission; passed to the pay dialog.
     */
    private String strPayId;
    /**
     * Purchase quantity, kept within 1 to 99 by the text watcher and the plus and minus buttons,
     * and sent with every price request and order.
     */
    private int goodsNum = 1;
    @BindView(R.id.iv_goods_add)
    ImageView iv_goods_add;
    @BindView(R.id.iv_goods_subtract)
    ImageView iv_goods_subtract;
    @BindView(R.id.et_goods_num)
    EditText et_goods_num;
    @BindView(R.id.tv_frame_color)
    TextView tv_frame_color;
    /**
     * Part prices; the paper, frame material and postage values are replaced from each successful
     * server price response.
     */
    private double paperPrice = 0.000;
    private double frameSizePrice = 0.000;
    private double frameStylePrice = 0.000;
    private double frameMaterialPrice = 0.000;
    private double insidePrice = 0.000;
    private double outsidePrice = 0.000;
    @BindView(R.id.tv_money_head)
    TextView tv_money_head;
    @BindView(R.id.tv_money_sum)
    TextView tv_money_sum;
    @BindView(R.id.tv_paper_price)
    TextView tv_paper_price;
    @BindView(R.id.tv_frame_size_price)
    TextView tv_frame_size_price;
    @BindView(R.id.tv_postage)
    TextView tv_postage;
    @BindView(R.id.ll_pay_bg)
    LinearLayout ll_pay_bg;
    @BindView(R.id.tv_thickness_cm)
    TextView tv_thickness_cm;
    @BindView(R.id.tv_cardboard_outside)
    TextView tv_cardboard_outside;
    @BindView(R.id.ll_cardboard_outside)
    LinearLayout ll_cardboard_outside;
    @BindView(R.id.rl_attention)
    RelativeLayout rl_attention;
    @BindView(R.id.rl_more_msg_info)
    RelativeLayout rl_more_msg_info;
    @BindView(R.id.rl_price_detail)
    RelativeLayout rl_price_detail;
    @BindView(R.id.ll_fold_up)
    LinearLayout ll_fold_up;
    @BindView(R.id.tv_cardboard_inside)
    TextView tv_cardboard_inside;
    @BindView(R.id.tv_pay_detail)
    TextView tv_pay_detail;
    @BindView(R.id.ll_have_address)
    LinearLayout ll_have_address;
    @BindView(R.id.tv_no_have_address)
    TextView tv_no_have_address;
    @BindView(R.id.item_tv_name)
    TextView item_tv_name;
    @BindView(R.id.item_tv_phone)
    TextView item_tv_phone;
    @BindView(R.id.item_tv_detail_address)
    TextView item_tv_detail_address;
    /**
     * Last total parsed from the server price response and sent as totalPayment with the order, so
     * it reflects the most recently answered price request.
     */
    private double totalPrice = 0.00;
    private double postagePrice = 0.000;
    //设置获取的价格类
    private PriceBasedTheMaterialBean.DrawingPaperBean priceDrawingPaperBean = new PriceBasedTheMaterialBean.DrawingPaperBean();
    /**
     * The price beans describe the current choice for getTotalPriceOnline; every click that
     * changes them also updates the matching order bean below.
     */
    private PriceBasedTheMaterialBean.FrameSizeBean priceFrameSizeBean = new PriceBasedTheMaterialBean.FrameSizeBean();
    private PriceBasedTheMaterialBean.PictureFrameMaterialBean pricePictureFrameMaterialBean = new PriceBasedTheMaterialBean.PictureFrameMaterialBean();
    //设置提交的类
    AddressListBean addressListBean;
    List<AddressBean> list = new ArrayList<>();
    /**
     * Order-side copies of the current choice; the frame material bean takes its name, image and
     * times from the material itself, while the price bean takes them from the selected color.
     */
    private AiGenerateImageOrdersBean.AiGenerateImageBean aiGenerateImageBean = new AiGenerateImageOrdersBean.AiGenerateImageBean();
    private AiGenerateImageOrdersBean.DrawingPaperBean drawingPaperBean = new AiGenerateImageOrdersBean.DrawingPaperBean();
    private AiGenerateImageOrdersBean.FrameSizeBean frameSizeBean = new AiGenerateImageOrdersBean.FrameSizeBean();
    private AiGenerateImageOrdersBean.PictureFrameMaterialBean pictureFrameMaterialBean = new AiGenerateImageOrdersBean.PictureFrameMaterialBean();
    private AiGenerateImageOrdersBean.PictureFrameColorBean pictureFrameColorBean = new AiGenerateImageOrdersBean.PictureFrameColorBean();
    /**
     * In plain mode none of the price, material, address or order presenters are created, so the
     * order panel cannot price or submit; getTotalPriceOnline checks the price presenter for this.
     */
    private AiCommondityMaterialPresenter aiCommondityMaterialPresenter;
    private ComfirOrderPresenter mPresenter;
    private PayShopDialog payDialog;
    private Default2_2Dialog mDefault2_2Dialog;
    private AiGenerateImageOrdersPresenter aiGenerateImageOrdersPresenter;
    private PriceBasedTheMaterialPresenter priceBasedTheMaterialPresenter;
    private FrameListPresenter frameListPresenter;
    /**
     * Set by submitAiOrderSuccess with at least one order id; all post-payment routing reads its
     * id list.
     */
    private AiGenerateImageOrdersResponseBean mAiGenerateImageOrdersResponseBean;
    private BaseDialog mWaitDialog;
    /**
     * Total formatted with two floored decimals; shown in both total labels and passed to the pay
     * dialog as the amount.
     */
    private String mIntMoney;
    /**
     * Set to 1 once a WeChat request has been sent; showPaySuccess opens the order only when it is
     * 1 and then resets it to 0.
     */
    private int okdeal;
    private boolean isshowScroAddress;
    /**
     * Path handed to handler message 1: the AI image on page load, or the uploaded file returned
     * by the upload callback.
     */
    String imageurl1;
    private String aiGenerateImageJsonStr;
    /**
     * Result of the last gallery pick; only its first entry supplies the path and size, while
     * uploadFile sends every entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_painting_mount_native;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds every local option list, picks AI or plain mode from the intent, starts the web
     * editor behind a wait dialog and wires the order panel. The quantity watcher is attached
     * last, so setting up the panel sends no price request.
     */
    @Override
    protected void initView() {
        frameListPresenter = new FrameListPresenter(this);
        // Requests the frame catalogue; getFrameListSuccess later fills rv_frame's adapter, which
        // is created with no data.
        frameListPresenter.getFrameList(1, 100, 1);
        //框分类
        frameClassifyData.clear();
        // Five sub-tabs whose order must match the position checks in initEvent (0 frame, 1
        // thickness, 2 wood grain, 3 metal, 4 color); only the first starts selected, matching
        // frameMountPosition 0.
        MountMaterialBean bea11 = new MountMaterialBean();
        bea11.setName("框");
        bea11.setSelected(true);
        MountMaterialBean bea22 = new MountMaterialBean();
        bea22.setName("厚度");
        bea22.setSelected(false);
        MountMaterialBean bea33 = new MountMaterialBean();
        bea33.setName("木纹");
        bea33.setSelected(false);
        MountMaterialBean bea44 = new MountMaterialBean();
        bea44.setName("金属色");
        bea44.setSelected(false);
        MountMaterialBean bea55 = new MountMaterialBean();
        bea55.setName("颜色");
        bea55.setSelected(false);
        frameClassifyData.add(bea11);
        frameClassifyData.add(bea22);
        frameClassifyData.add(bea33);
        frameClassifyData.add(bea44);
        frameClassifyData.add(bea55);
        frameMountAdapter = new MountMaterialAdapter(frameClassifyData);
        rv_classify.setAdapter(frameMountAdapter);
        rv_classify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //画框
        mountPaintingFrameData.clear();
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i % 2 == 1) {
                bean1.setSelected(true);
            } else {
                bean1.setSelected(false);
            }
            mountPaintingFrameData.add(bean1);
        }
        mountPaintingFrameAdapter = new MountPaintingFrameAdapter(null);
        rv_frame.setAdapter(mountPaintingFrameAdapter);
        rv_frame.setLayoutManager(new GridLayoutManager(this, 4));
        //框的厚度
        mountFrameThicknessData.clear();
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            // Example: i = 0 gives 0.2 → "0.2", and i = 2 gives 0.6000000000000001, which formats
            // as "0.6"; i = 19 ends the list at "4.0".
            bean1.setName(String.format("%.1f", thickness * (i + 1)));
            mountFrameThicknessData.add(bean1);
        }
        mountFrameThicknessAdapter = new MountFrameThicknessAdapter(mountFrameThicknessData);
        rv_frame_thickness.setAdapter(mountFrameThicknessAdapter);
        rv_frame_thickness.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //木纹色
        mountFrameWoodGrainData.clear();
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else {
                bean1.setName("测试");
            }
            mountFrameWoodGrainData.add(bean1);
        }
        mountFrameWoodGrainAdapter = new MountFrameWoodGrainAdapter(mountFrameWoodGrainData);
        rv_wood_grain.setAdapter(mountFrameWoodGrainAdapter);
        rv_wood_grain.setLayoutManager(new GridLayoutManager(this, 5));
        //金属色
        mountFrameMetalData.clear();
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else {
                bean1.setName("测试");
            }
            mountFrameMetalData.add(bean1);
        }
        mountFrameMetalAdapter = new MountFrameWoodGrainAdapter(mountFrameMetalData);
        rv_metal_color.setAdapter(mountFrameMetalAdapter);
        rv_metal_color.setLayoutManager(new GridLayoutManager(this, 5));
        //框的颜色
        mountFrameColorData.clear();
        // Entries 0 and 1 carry the names transparent_color and color_picker; the color click
        // handler opens the picker on position 1, so that entry must stay second.
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else if (i == 1) {
                bean1.setName("color_picker");
            } else {
                bean1.setName("测试");
            }
            mountFrameColorData.add(bean1);
        }
        mountFrameColorAdapter = new MountFrameWoodGrainAdapter(mountFrameColorData);
        rv_frame_color.setAdapter(mountFrameColorAdapter);
        rv_frame_color.setLayoutManager(new GridLayoutManager(this, 5));
        //颜色选择器宽度铺满屏幕，高度为宽度的一半
        ViewGroup.LayoutParams lp = color_picker_view.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives a 1080 by 540 picker.
        lp.width = Common.getScreenWidth(this);
        lp.height = (int) (lp.width * 0.5);
        color_picker_view.setLayoutParams(lp);
        //分类
        innerClassifyData.clear();
        // Two sub-tabs matching the inner classify listener: position 0 size and position 1 color,
        // with size preselected to match innerMountPosition 0.
        MountMaterialBean bea5 = new MountMaterialBean();
        bea5.setName("尺寸");
        bea5.setSelected(true);
        MountMaterialBean bea6 = new MountMaterialBean();
        bea6.setName("颜色");
        bea6.setSelected(false);
        innerClassifyData.add(bea5);
        innerClassifyData.add(bea6);
        innerMountAdapter = new MountMaterialAdapter(innerClassifyData);
        rv_classify_inside.setAdapter(innerMountAdapter);
        rv_classify_inside.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //尺寸
        mountInnerSizeData.clear();
        // Inner sizes use the same 0.2 steps as the thickness list: "0.2" through "4.0".
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            bean1.setName(String.format("%.1f", innerSize * (i + 1)));
            mountInnerSizeData.add(bean1);
        }
        mountInnerSizeAdapter = new MountFrameThicknessAdapter(mountInnerSizeData);
        rv_inside_size.setAdapter(mountInnerSizeAdapter);
        rv_inside_size.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //颜色
        mountInnerColorData.clear();
        // Uses the same layout as the frame colors, with the picker entry at position 1 handled by
        // the inner color listener.
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else if (i == 1) {
                bean1.setName("color_picker");
            } else {
                bean1.setName("测试");
            }
            mountInnerColorData.add(bean1);
        }
        mountInnerColorAdapter = new MountFrameWoodGrainAdapter(mountInnerColorData);
        rv_inside_size_color.setAdapter(mountInnerColorAdapter);
        rv_inside_size_color.setLayoutManager(new GridLayoutManager(this, 5));
        //分类
        outerClassifyData.clear();
        // Outer cardboard sub-tabs, with the same two positions as the inner ones.
        MountMaterialBean bea7 = new MountMaterialBean();
        bea7.setName("尺寸");
        bea7.setSelected(true);
        MountMaterialBean bea8 = new MountMaterialBean();
        bea8.setName("颜色");
        bea8.setSelected(false);
        outerClassifyData.add(bea7);
        outerClassifyData.add(bea8);
        outerMountAdapter = new MountMaterialAdapter(outerClassifyData);
        rv_classify_outside.setAdapter(outerMountAdapter);
        rv_classify_outside.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //尺寸
        mountOuterSizeData.clear();
        // Outer sizes use the same 0.2 steps: "0.2" through "4.0".
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            bean1.setName(String.format("%.1f", outerSize * (i + 1)));
            mountOuterSizeData.add(bean1);
        }
        mountOuterSizeAdapter = new MountFrameThicknessAdapter(mountOuterSizeData);
        rv_outside_size.setAdapter(mountOuterSizeAdapter);
        rv_outside_size.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //颜色
        mountOuterColorData.clear();
        // Outer colors use the same layout, with the picker entry at position 1.
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else if (i == 1) {
                bean1.setName("color_picker");
            } else {
                bean1.setName("测试");
            }
            mountOuterColorData.add(bean1);
        }
        mountOuterColorAdapter = new MountFrameWoodGrainAdapter(mountOuterColorData);
        rv_outside_size_color.setAdapter(mountOuterColorAdapter);
        rv_outside_size_color.setLayoutManager(new GridLayoutManager(this, 5));
        //场景
        mountSceneData.clear();
        // Scene grid; only entry 0 is named differently, and no picker opens from it.
        for (int i = 0; i < 20; i++) {
            MountMaterialBean bean1 = new MountMaterialBean();
            if (i == 0) {
                bean1.setName("transparent_color");
            } else {
                bean1.setName("测试");
            }
            mountSceneData.add(bean1);
        }
        mountSceneAdapter = new MountFrameWoodGrainAdapter(mountSceneData);
        rv_scene.setAdapter(mountSceneAdapter);
        rv_scene.setLayoutManager(new GridLayoutManager(this, 5));

        // Registration is needed for showPaySuccess to receive pay events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Panning instead of resizing keeps the layout fixed while the keyboard is open for the
        // quantity field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Extras from the launching screen; missing width or height extras become "0" and are
        // passed to the editor as such.
        aiImageUrl = getIntent().getStringExtra("aiImageUrl");
        imageWidth = String.valueOf(getIntent().getIntExtra("aiImageWidth", 0));
        imageHeight = String.valueOf(getIntent().getIntExtra("aiImageHeight", 0));
        Token = SPUtils.get("token", "") + "";
        // AI mode uses an editor address with the AI flag and creates the presenters for
        // materials, address, price and orders; the material and address requests start here, and
        // their callbacks fill the order panel.
        if (aiImageUrl != null && !aiImageUrl.isEmpty()) {
            url = "https://www.framestudio.example/frame/mobileEditor?channel=Android&theme=dark&isAIArt=true";
            aiCommondityMaterialPresenter = new AiCommondityMaterialPresenter(this);
            aiCommondityMaterialPresenter.getAiCommondityMaterialList();
            mPresenter = new ComfirOrderPresenter(this);
            mPresenter.getAddress();
            priceBasedTheMaterialPresenter = new PriceBasedTheMaterialPresenter(this);
            aiGenerateImageJsonStr = getIntent().getStringExtra("aiGenerateImageJsonStr");
            // Requires the aiGenerateImageJsonStr extra in AI mode, since the getters below read
            // the parsed record directly.
            mAiGenerateImageResponseBean = new Gson().fromJson(aiGenerateImageJsonStr, new TypeToken<AiGenerateImageResponseBean>() {
            }.getType());
            Common.glide(iv_head, mAiGenerateImageResponseBean.getImageUrl());
            // Copies the AI image record field by field into the order's image bean, which tv_pay
            // sends unchanged.
            aiGenerateImageBean.setAiStyleId(mAiGenerateImageResponseBean.getAiStyleId());
            aiGenerateImageBean.setImageUrl(mAiGenerateImageResponseBean.getImageUrl());
            aiGenerateImageBean.setCreateTime(mAiGenerateImageResponseBean.getCreateTime());
            aiGenerateImageBean.setId(mAiGenerateImageResponseBean.getId());
            aiGenerateImageBean.setState(mAiGenerateImageResponseBean.getState());
            aiGenerateImageBean.setUpdateTime(mAiGenerateImageResponseBean.getUpdateTime());
            aiGenerateImageBean.setUserId(mAiGenerateImageResponseBean.getUserId());
            aiGenerateImageBean.setWorkId(mAiGenerateImageResponseBean.getWorkId());
            aiGenerateImageOrdersPresenter = new AiGenerateImageOrdersPresenter(this);
        } else {
            url = "https://www.framestudio.example/frame/mobileEditor?channel=Android&theme=dark";
        }

        initWebView(url);

        // The wait dialog is built once and shown until onPageFinished dismisses it; touching
        // outside it also dismisses it.
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog.Builder(this)
                    .setMessage("加载中...")
                    .create();
        }

        if (!mWaitDialog.isShowing()) {
            mWaitDialog.setCanceledOnTouchOutside(true);
            mWaitDialog.show();
        }

        // Flexbox rows let paper and size chips wrap onto new lines instead of scrolling.
        drawingPaperAdapter = new DrawingPaperAdapter(paperBeanList);
        rv_drawing_paper.setAdapter(drawingPaperAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rv_drawing_paper.setLayoutManager(layoutManager);
        frameSizeAdapter = new FrameSizeAdapter(frameSizeBeanList);
        rv_frame_size.setAdapter(frameSizeAdapter);
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        rv_frame_size.setLayoutManager(layoutManager2);
        // These adapters start without data; their click handlers read items through getItem.
        frameStyleAdapter = new PaintingFrameAdapter(null);
        rv_frame_style.setAdapter(frameStyleAdapter);
        rv_frame_style.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameMaterialAdapter = new FrameMaterialAdapter(null);
        rv_material.setAdapter(frameMaterialAdapter);
        rv_material.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameColorAdapter = new FrameColorAdapter(null);
        rv_frame_color_pay.setAdapter(frameColorAdapter);
        rv_frame_color_pay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        insideMaterialAdapter = new InsideMaterialAdapter(null);
        rv_material_inside.setAdapter(insideMaterialAdapter);
        rv_material_inside.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        outsideMaterialAdapter = new OutsideMaterialAdapter(null);
        rv_material_outside.setAdapter(outsideMaterialAdapter);
        rv_material_outside.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //商品数量变化时
        et_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_goods_num.getText().toString().isEmpty()) {
                    et_goods_num.setText("1");
                    goodsNum = 1;
                    iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_disable);
                    iv_goods_add.setImageResource(R.mipmap.ic_add_normal);
                } else {
                    goodsNum = Integer.parseInt(et_goods_num.getText().toString());
                    if (goodsNum <= 0) {
                        goodsNum = 1;
                        et_goods_num.setText("1");
                        iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_disable);
                        iv_goods_add.setImageResource(R.mipmap.ic_add_normal);
                    } else if (goodsNum > 99) {
                        goodsNum = 99;
                        et_goods_num.setText("99");
                        iv_goods_add.setImageResource(R.mipmap.ic_add_disable);
                        iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_normal);
                    }
                }
                // Runs on every text change, including the setText calls made by the plus and
                // minus buttons.
                getTotalPriceOnline();
            }
        });
    }

    /**
     * Attaches the list click handlers. Most follow one single-select pattern: clear the old
     * index, mark the new one, notify the adapter and store the index. Only paper, size, frame
     * material and frame color clicks request a new price.
     */
    @Override
    protected void initEvent() {
        rv_classify.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides all five frame lists first; a position outside 0 to 4 would leave all of
                // them hidden.
                layoutGone();
                if (position == 0) {
                    rv_frame.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    rrl_frame_thickness.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    rv_wood_grain.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    rv_metal_color.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    rv_frame_color.setVisibility(View.VISIBLE);
                }
                // Clearing before setting means a click on the already selected tab leaves it
                // selected.
                frameMountAdapter.getItem(frameMountPosition).setSelected(false);
                frameMountAdapter.getItem(position).setSelected(true);
                frameMountAdapter.notifyDataSetChanged();
                frameMountPosition = position;
            }
        });
        rv_frame_thickness.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Thickness selection only changes the highlight; it sends nothing to the editor
                // or to pricing.
                mountFrameThicknessAdapter.getItem(mountFrameThicknessPosition).setSelected(false);
                mountFrameThicknessAdapter.getItem(position).setSelected(true);
                mountFrameThicknessAdapter.notifyDataSetChanged();
                mountFrameThicknessPosition = position;
            }
        });
        rv_frame_color.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the color_picker entry at position 1 reacts; other color entries do nothing
                // here.
                if (position == 1) {
                    rrl_color_picker.setVisibility(View.VISIBLE);
                }
            }
        });
        color_picker_view.setOnColorChangeListener(new OnColorChangeListener() {
            @Override
            public void colorChanged(int color) {
                // Keeps the latest picker color; confirm and cancel only hide the picker and do
                // not read this value.
                mColor = color;
                String hexVal = String.format("#%06X", (0xFFFFFF & color));
            }
        });
        rv_classify_inside.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches between the size row and the color grid, then moves the sub-tab
                // highlight.
                if (position == 0) {
                    rrl_inside_size.setVisibility(View.VISIBLE);
                    rv_inside_size_color.setVisibility(View.GONE);
                } else if (position == 1) {
                    rrl_inside_size.setVisibility(View.GONE);
                    rv_inside_size_color.setVisibility(View.VISIBLE);
                }
                innerMountAdapter.getItem(innerMountPosition).setSelected(false);
                innerMountAdapter.getItem(position).setSelected(true);
                innerMountAdapter.notifyDataSetChanged();
                innerMountPosition = position;
            }
        });
        rv_inside_size.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mountInnerSizeAdapter.getItem(mountInnerSizePosition).setSelected(false);
                mountInnerSizeAdapter.getItem(position).setSelected(true);
                mountInnerSizeAdapter.notifyDataSetChanged();
                mountInnerSizePosition = position;
            }
        });
        rv_inside_size_color.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 1) {
                    rrl_color_picker.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same switch as the inner panel, applied to the outer cardboard views.
        rv_classify_outside.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    rrl_outside_size.setVisibility(View.VISIBLE);
                    rv_outside_size_color.setVisibility(View.GONE);
                } else if (position == 1) {
                    rrl_outside_size.setVisibility(View.GONE);
                    rv_outside_size_color.setVisibility(View.VISIBLE);
                }
                outerMountAdapter.getItem(outerMountPosition).setSelected(false);
                outerMountAdapter.getItem(position).setSelected(true);
                outerMountAdapter.notifyDataSetChanged();
                outerMountPosition = position;
            }
        });
        rv_outside_size.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mountOuterSizeAdapter.getItem(mountOuterSizePosition).setSelected(false);
                mountOuterSizeAdapter.getItem(position).setSelected(true);
                mountOuterSizeAdapter.notifyDataSetChanged();
                mountOuterSizePosition = position;
            }
        });
        rv_outside_size_color.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 1) {
                    rrl_color_picker.setVisibility(View.VISIBLE);
                }
            }
        });
        drawingPaperAdapter.setOnITEMClickListener(new DrawingPaperAdapter.OnItemClick() {
            @Override
            public void onItemClick(int i) {
                // Moves the check mark, then copies every field of the chosen paper into both the
                // price bean and the order bean so they describe the same paper, and requests a
                // new total.
                paperBeanList.get(selectedPosition).setChecked(false);
                paperBeanList.get(i).setChecked(true);
                selectedPosition = i;
                drawingPaperAdapter.notifyDataSetChanged();
                priceDrawingPaperBean.setId(paperBeanList.get(i).getId());
                priceDrawingPaperBean.setName(paperBeanList.get(i).getName());
                priceDrawingPaperBean.setPrice(paperBeanList.get(i).getPrice());
                priceDrawingPaperBean.setCreateTime(paperBeanList.get(i).getCreateTime());
                priceDrawingPaperBean.setImageUrl(paperBeanList.get(i).getImageUrl());
                priceDrawingPaperBean.setState(paperBeanList.get(i).getState());
                priceDrawingPaperBean.setSalesStatus(paperBeanList.get(i).getSalesStatus());
                priceDrawingPaperBean.setUpdateTime(paperBeanList.get(i).getUpdateTime());
                drawingPaperBean.setId(paperBeanList.get(i).getId());
                drawingPaperBean.setName(paperBeanList.get(i).getName());
                drawingPaperBean.setPrice(paperBeanList.get(i).getPrice());
                drawingPaperBean.setCreateTime(paperBeanList.get(i).getCreateTime());
                drawingPaperBean.setImageUrl(paperBeanList.get(i).getImageUrl());
                drawingPaperBean.setState(paperBeanList.get(i).getState());
                drawingPaperBean.setSalesStatus(paperBeanList.get(i).getSalesStatus());
                drawingPaperBean.setUpdateTime(paperBeanList.get(i).getUpdateTime());
                getTotalPriceOnline();
            }
        });
        frameSizeAdapter.setOnITEMClickListener(new FrameSizeAdapter.OnItemClick() {
            @Override
            public void onItemClick(int i) {
                // Same as the paper handler: it moves the check, mirrors the chosen size into both
                // beans, including width and height, and requests a new total.
                frameSizePrice = frameSizeBeanList.get(i).getPrice();
                frameSizeBeanList.get(selectedSizePosition).setChecked(false);
                frameSizeBeanList.get(i).setChecked(true);
                selectedSizePosition = i;
                frameSizeAdapter.notifyDataSetChanged();
                priceFrameSizeBean.setId(frameSizeBeanList.get(i).getId());
                priceFrameSizeBean.setPrice(frameSizeBeanList.get(i).getPrice());
                priceFrameSizeBean.setCreateTime(frameSizeBeanList.get(i).getCreateTime());
                priceFrameSizeBean.setHeight(frameSizeBeanList.get(i).getHeight());
                priceFrameSizeBean.setWidth(frameSizeBeanList.get(i).getWidth());
                priceFrameSizeBean.setState(frameSizeBeanList.get(i).getState());
                priceFrameSizeBean.setSalesStatus(frameSizeBeanList.get(i).getSalesStatus());
                priceFrameSizeBean.setUpdateTime(frameSizeBeanList.get(i).getUpdateTime());
                frameSizeBean.setId(frameSizeBeanList.get(i).getId());
                frameSizeBean.setPrice(frameSizeBeanList.get(i).getPrice());
                frameSizeBean.setCreateTime(frameSizeBeanList.get(i).getCreateTime());
                frameSizeBean.setHeight(frameSizeBeanList.get(i).getHeight());
                frameSizeBean.setWidth(frameSizeBeanList.get(i).getWidth());
                frameSizeBean.setState(frameSizeBeanList.get(i).getState());
                frameSizeBean.setSalesStatus(frameSizeBeanList.get(i).getSalesStatus());
                frameSizeBean.setUpdateTime(frameSizeBeanList.get(i).getUpdateTime());
                getTotalPriceOnline();
            }
        });
        rv_frame_style.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Frame style and the inner and outer materials only move the check mark and store
                // a local price; they send no price request, so the shown total stays as it was.
                frameStylePrice = frameStyleAdapter.getItem(position).getPrice();
                frameStyleAdapter.getItem(selectedStylePosition).setChecked(false);
                frameStyleAdapter.getItem(position).setChecked(true);
                frameStyleAdapter.notifyItemChanged(selectedStylePosition);
                frameStyleAdapter.notifyItemChanged(position);
                selectedStylePosition = position;
            }
        });
        rv_material.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggle rule: with material 2 chosen, clicking 2 again deselects it, and clicking
                // 3 moves the choice. Because isSelectMaterial starts false, the first click on
                // position 0 selects rather than deselects.
                if (isSelectMaterial && selectedMaterialPosition == position) {
                    frameMaterialAdapter.getItem(position).setChecked(false);
                    frameMaterialAdapter.notifyItemChanged(position);
                    tv_frame_color.setVisibility(View.GONE);
                    rv_frame_color_pay.setVisibility(View.GONE);
                    frameColorAdapter.setNewData(null);
                    isSelectMaterial = false;
                    // Fresh beans have no price, which getTotalPriceOnline and tv_pay read as "no
                    // frame", so the material, color and outer cardboard are left out of both
                    // requests.
                    pricePictureFrameMaterialBean = new PriceBasedTheMaterialBean.PictureFrameMaterialBean();
                    pictureFrameMaterialBean = new AiGenerateImageOrdersBean.PictureFrameMaterialBean();
                    tv_cardboard_outside.setText("");
                } else {
                    isSelectMaterial = true;
                    frameMaterialPrice = frameMaterialAdapter.getItem(position).getPrice();
                    frameMaterialAdapter.getItem(selectedMaterialPosition).setChecked(false);
                    frameMaterialAdapter.getItem(position).setChecked(true);
                    frameMaterialAdapter.notifyItemChanged(selectedMaterialPosition);
                    frameMaterialAdapter.notifyItemChanged(position);
                    selectedMaterialPosition = position;
                    // Seeds the outer cardboard size as "0" so the Integer.parseInt on submit has
                    // a number while a material is chosen.
                    tv_cardboard_outside.setText("0");
                    if (frameMaterialAdapter.getItem(position).getPictureFrameColorList() != null && frameMaterialAdapter.getItem(position).getPictureFrameColorList().size() > 0) {
                        // When the material has colors, the first one is preselected and becomes
                        // the current color in both beans.
                        selectedColorPosition = 0;
                        for (int i = 0; i < frameMaterialAdapter.getItem(position).getPictureFrameColorList().size(); i++) {
                            if (i == 0) {
                                frameMaterialAdapter.getItem(position).getPictureFrameColorList().get(i).setChecked(true);
                            } else {
                                frameMaterialAdapter.getItem(position).getPictureFrameColorList().get(i).setChecked(false);
                            }
                        }
                        tv_frame_color.setVisibility(View.VISIBLE);
                        rv_frame_color_pay.setVisibility(View.VISIBLE);
                        frameColorAdapter.setNewData(frameMaterialAdapter.getItem(position).getPictureFrameColorList());
                        // The price bean takes id, price and status from the material and its
                        // name, image, state and times from the first color; the order bean takes
                        // all of these from the material.
                        pricePictureFrameMaterialBean.setPrice(frameMaterialAdapter.getItem(position).getPrice());
                        pricePictureFrameMaterialBean.setSalesStatus(frameMaterialAdapter.getItem(position).getSalesStatus());
                        pricePictureFrameMaterialBean.setId(frameMaterialAdapter.getItem(position).getId());
                        pricePictureFrameMaterialBean.setCreateTime(frameColorAdapter.getItem(0).getCreateTime());
                        pricePictureFrameMaterialBean.setName(frameColorAdapter.getItem(0).getName());
                        pricePictureFrameMaterialBean.setImageUrl(frameColorAdapter.getItem(0).getImageUrl());
                        pricePictureFrameMaterialBean.setState(frameColorAdapter.getItem(0).getState());
                        pricePictureFrameMaterialBean.setUpdateTime(frameColorAdapter.getItem(0).getUpdateTime());
                        pictureFrameMaterialBean.setPrice(frameMaterialAdapter.getItem(position).getPrice());
                        pictureFrameMaterialBean.setSalesStatus(frameMaterialAdapter.getItem(position).getSalesStatus());
                        pictureFrameMaterialBean.setId(frameMaterialAdapter.getItem(position).getId());
                        pictureFrameMaterialBean.setCreateTime(frameMaterialAdapter.getItem(position).getCreateTime() + "");
                        pictureFrameMaterialBean.setName(frameMaterialAdapter.getItem(position).getName());
                        pictureFrameMaterialBean.setImageUrl(frameMaterialAdapter.getItem(position).getImageUrl());
                        pictureFrameMaterialBean.setState(frameMaterialAdapter.getItem(position).getState());
                        pictureFrameMaterialBean.setUpdateTime(frameMaterialAdapter.getItem(position).getUpdateTime() + "");
                        pictureFrameColorBean.setMaterialId(frameColorAdapter.getItem(0).getMaterialId());
                        pictureFrameColorBean.setId(frameColorAdapter.getItem(0).getId());
                        pictureFrameColorBean.setCreateTime(frameColorAdapter.getItem(0).getCreateTime());
                        pictureFrameColorBean.setName(frameColorAdapter.getItem(0).getName());
                        pictureFrameColorBean.setImageUrl(frameColorAdapter.getItem(0).getImageUrl());
                        pictureFrameColorBean.setState(frameColorAdapter.getItem(0).getState());
                        pictureFrameColorBean.setUpdateTime(frameColorAdapter.getItem(0).getUpdateTime());
                    } else {
                        tv_frame_color.setVisibility(View.GONE);
                        rv_frame_color_pay.setVisibility(View.GONE);
                        frameColorAdapter.setNewData(null);
                        // A material without colors gets fresh beans holding only its own fields
                        // and an empty color bean, so no earlier color is carried over.
                        pricePictureFrameMaterialBean = new PriceBasedTheMaterialBean.PictureFrameMaterialBean();
                        pricePictureFrameMaterialBean.setPrice(frameMaterialAdapter.getItem(position).getPrice());
                        pricePictureFrameMaterialBean.setSalesStatus(frameMaterialAdapter.getItem(position).getSalesStatus());
                        pricePictureFrameMaterialBean.setId(frameMaterialAdapter.getItem(position).getId());
                        pictureFrameMaterialBean = new AiGenerateImageOrdersBean.PictureFrameMaterialBean();
                        pictureFrameMaterialBean.setPrice(frameMaterialAdapter.getItem(position).getPrice());
                        pictureFrameMaterialBean.setSalesStatus(frameMaterialAdapter.getItem(position).getSalesStatus());
                        pictureFrameMaterialBean.setId(frameMaterialAdapter.getItem(position).getId());
                        pictureFrameMaterialBean.setCreateTime(frameMaterialAdapter.getItem(position).getCreateTime() + "");
                        pictureFrameMaterialBean.setName(frameMaterialAdapter.getItem(position).getName());
                        pictureFrameMaterialBean.setImageUrl(frameMaterialAdapter.getItem(position).getImageUrl());
                        pictureFrameMaterialBean.setState(frameMaterialAdapter.getItem(position).getState());
                        pictureFrameMaterialBean.setUpdateTime(frameMaterialAdapter.getItem(position).getUpdateTime() + "");
                        pictureFrameColorBean = new AiGenerateImageOrdersBean.PictureFrameColorBean();
                    }
                }
                // Runs after both selecting and deselecting, so the total always follows the
                // current material.
                getTotalPriceOnline();
            }
        });
        rv_frame_color_pay.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the color check and copies the chosen color into the price material bean
                // and the order color bean before asking for a new total.
                frameColorAdapter.getItem(selectedColorPosition).setChecked(false);
                frameColorAdapter.getItem(position).setChecked(true);
                frameColorAdapter.notifyItemChanged(selectedColorPosition);
                frameColorAdapter.notifyItemChanged(position);
                selectedColorPosition = position;
                pricePictureFrameMaterialBean.setCreateTime(frameColorAdapter.getItem(position).getCreateTime());
                pricePictureFrameMaterialBean.setName(frameColorAdapter.getItem(position).getName());
                pricePictureFrameMaterialBean.setImageUrl(frameColorAdapter.getItem(position).getImageUrl());
                pricePictureFrameMaterialBean.setState(frameColorAdapter.getItem(position).getState());
                pricePictureFrameMaterialBean.setUpdateTime(frameColorAdapter.getItem(position).getUpdateTime());
                pictureFrameColorBean.setMaterialId(frameColorAdapter.getItem(position).getMaterialId());
                pictureFrameColorBean.setId(frameColorAdapter.getItem(position).getId());
                pictureFrameColorBean.setCreateTime(frameColorAdapter.getItem(position).getCreateTime());
                pictureFrameColorBean.setName(frameColorAdapter.getItem(position).getName());
                pictureFrameColorBean.setImageUrl(frameColorAdapter.getItem(position).getImageUrl());
                pictureFrameColorBean.setState(frameColorAdapter.getItem(position).getState());
                pictureFrameColorBean.setUpdateTime(frameColorAdapter.getItem(position).getUpdateTime());
                getTotalPriceOnline();
            }
        });
        rv_material_inside.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inner and outer material clicks update only their highlight and a local price;
                // nothing here adds them to the price or order requests.
                insidePrice = insideMaterialAdapter.getItem(position).getPrice();
                insideMaterialAdapter.getItem(selectedInsidePosition).setChecked(false);
                insideMaterialAdapter.getItem(position).setChecked(true);
                insideMaterialAdapter.notifyItemChanged(selectedInsidePosition);
                insideMaterialAdapter.notifyItemChanged(position);
                selectedInsidePosition = position;
            }
        });
        rv_material_outside.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                outsidePrice = outsideMaterialAdapter.getItem(position).getPrice();
                outsideMaterialAdapter.getItem(selectedOutsidePosition).setChecked(false);
                outsideMaterialAdapter.getItem(position).setChecked(true);
                outsideMaterialAdapter.notifyItemChanged(selectedOutsidePosition);
                outsideMaterialAdapter.notifyItemChanged(position);
                selectedOutsidePosition = position;
            }
        });
    }

    /**
     * One dispatcher for all ButterKnife-bound clicks; each case changes visibility, opens another
     * screen or picker, adjusts the quantity, or starts the order.
     */
    @OnClick({R.id.iv_attention, R.id.iv_back, R.id.tv_pay, R.id.iv_close_bottom, R.id.rl_home_delivery, R.id.rl_painting_frame,
            R.id.rl_inner_cardboard, R.id.rl_outer_cardboard, R.id.rl_scene, R.id.iv_goods_add, R.id.iv_goods_subtract, R.id.tv_color_confirm,
            R.id.tv_color_cancel, R.id.iv_open_album, R.id.tv_thickness_cm, R.id.tv_no_have_address, R.id.ll_have_address, R.id.iv_close_price_detail,
            R.id.rl_cardboard_outside, R.id.tv_pay_detail, R.id.tv_cardboard_inside, R.id.rl_attention, R.id.tv_attention_ok, R.id.rl_more_msg_info})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_attention:
                rl_attention.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                // Submission needs an address picked by formatAddress; otherwise a toast asks the
                // user to choose a shipping address.
                if (addressListBean == null) {
                    showToast("请选择收货地址");
                } else {
                    AiGenerateImageOrdersBean bean = new AiGenerateImageOrdersBean();
                    bean.setAddrId(addressListBean.getId());
                    bean.setPurchaseQuantity(goodsNum);
                    // Sends the last server total, so the amount matches the most recent answered
                    // price request, not a local sum.
                    bean.setTotalPayment(totalPrice);
                    bean.setAiGenerateImage(aiGenerateImageBean);
                    bean.setDrawingPaper(drawingPaperBean);
                    bean.setFrameSize(frameSizeBean);
                    // Frame parts are attached only while a material price is set; in that state
                    // the outer cardboard text is "0" or a picked integer, so parseInt gets a
                    // number.
                    if (pictureFrameMaterialBean.getPrice() != null && !"".equals(pictureFrameMaterialBean.getPrice())) {
                        bean.setPictureFrameMaterial(pictureFrameMaterialBean);
                        bean.setPictureFrameColor(pictureFrameColorBean);
                        bean.setOuterCardboardSize(Integer.parseInt(tv_cardboard_outside.getText().toString()));
                    }
                    // The order travels as a JSON body; submitAiOrderSuccess or submitAiOrderFail
                    // receives the answer.
                    String jsonstr = new Gson().toJson(bean);
                    Log.d("submitAiOrder", "submitAiOrder : " + jsonstr);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
                    aiGenerateImageOrdersPresenter.submitAiOrder(body);
                }
                break;
            case R.id.iv_close_bottom:
                ll_pay_bg.setVisibility(View.GONE);
                break;
            case R.id.rl_home_delivery:
                // Goes through the handler so this path and the page's GoToPay call share one way
                // of opening the panel.
                handler.sendEmptyMessage(2);
                break;
            case R.id.rl_painting_frame:
                // normalIcon resets all four tabs, then the pressed tab is highlighted and only
                // its panel is shown.
                normalIcon();
                tv_painting_frame.setTextColor(Color.parseColor("#FF3D5AFE"));
                iv_painting_frame.setImageResource(R.mipmap.ic_painting_frame_selected);
                rrl_painting_frame.setVisibility(View.VISIBLE);
                rrl_inner_cardboard.setVisibility(View.GONE);
                rrl_outer_cardboard.setVisibility(View.GONE);
                rrl_scene.setVisibility(View.GONE);
                break;
            case R.id.rl_inner_cardboard:
                normalIcon();
                tv_inner_cardboard.setTextColor(Color.parseColor("#FF3D5AFE"));
                iv_inner_cardboard.setImageResource(R.mipmap.ic_inner_cardboard_selected);
                rrl_painting_frame.setVisibility(View.GONE);
                rrl_inner_cardboard.setVisibility(View.VISIBLE);
                rrl_outer_cardboard.setVisibility(View.GONE);
                rrl_scene.setVisibility(View.GONE);
                break;
            case R.id.rl_outer_cardboard:
                normalIcon();
                tv_outer_cardboard.setTextColor(Color.parseColor("#FF3D5AFE"));
                iv_outer_cardboard.setImageResource(R.mipmap.ic_outer_cardboard_selected);
                rrl_painting_frame.setVisibility(View.GONE);
                rrl_inner_cardboard.setVisibility(View.GONE);
                rrl_outer_cardboard.setVisibility(View.VISIBLE);
                rrl_scene.setVisibility(View.GONE);
                break;
            case R.id.rl_scene:
                normalIcon();
                tv_scene.setTextColor(Color.parseColor("#FF3D5AFE"));
                iv_scene.setImageResource(R.mipmap.ic_scene_selected);
                rrl_painting_frame.setVisibility(View.GONE);
                rrl_inner_cardboard.setVisibility(View.GONE);
                rrl_outer_cardboard.setVisibility(View.GONE);
                rrl_scene.setVisibility(View.VISIBLE);
                break;
            // Confirm and cancel both just hide the picker; neither reads or resets mColor.
            case R.id.tv_color_confirm:
                rrl_color_picker.setVisibility(View.GONE);
                break;
            case R.id.tv_color_cancel:
                rrl_color_picker.setVisibility(View.GONE);
                break;
            case R.id.iv_open_album:
                // Single-image gallery pick; the result comes back in onActivityResult under
                // CHOOSE_REQUEST, which uploads it and shows it in the editor.
                PictureSelector.create(PaintingMountNativeActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .rotateEnabled(false)// 是否可旋转图片
                        .isMaxSelectEnabledMask(true)
                        .maxSelectNum(1)// 最大图片选择数量
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)
                        .isWithVideoImage(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_goods_add:
                // Example: at 98 a click gives 99 and disables the plus icon; at 99 the value
                // stays and the icon stays disabled. The setText below fires the watcher, which
                // requests a price, and the explicit call requests another.
                if (goodsNum >= 99) {
                    iv_goods_add.setImageResource(R.mipmap.ic_add_disable);
                } else {
                    goodsNum++;
                    if (goodsNum == 99) {
                        iv_goods_add.setImageResource(R.mipmap.ic_add_disable);
                    } else {
                        iv_goods_add.setImageResource(R.mipmap.ic_add_normal);
                    }
                }
                iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_normal);
                et_goods_num.setText(goodsNum + "");
                getTotalPriceOnline();
                break;
            case R.id.iv_goods_subtract:
                // At 1 the value stays and a toast says at least one item is required; above 1 it
                // decrements and disables the minus icon on reaching 1.
                if (goodsNum <= 1) {
                    iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_disable);
                    showToast("最少购买一件哦！");
                } else {
                    goodsNum--;
                    if (goodsNum == 1) {
                        iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_disable);
                    } else {
                        iv_goods_subtract.setImageResource(R.mipmap.ic_subtract_normal);
                    }
                }
                et_goods_num.setText(goodsNum + "");
                iv_goods_add.setImageResource(R.mipmap.ic_add_normal);
                getTotalPriceOnline();
                break;
            case R.id.tv_thickness_cm:
                // The thickness and inner cardboard pickers only write a number into their labels;
                // neither value is read by the price or order requests.
                onNumberPicker(tv_thickness_cm);
                break;
            case R.id.tv_cardboard_inside:
                onNumberPicker(tv_cardboard_inside);
                break;
            case R.id.tv_no_have_address:
                // Both address entries open the address list with request code 200, which
                // onActivityResult turns into a selected address.
                Intent intent = new Intent(this, AddressListActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_have_address:
                Intent intent2 = new Intent(this, AddressListActivity.class);
                startActivityForResult(intent2, 200);
                break;
            case R.id.iv_close_price_detail:
                rl_price_detail.setVisibility(View.GONE);
                break;
            case R.id.rl_cardboard_outside:
                // The outer cardboard size can be picked only while a frame material is chosen;
                // otherwise a toast asks for a frame style.
                if (pricePictureFrameMaterialBean.getPrice() != null && !"".equals(pricePictureFrameMaterialBean.getPrice())) {
                    onNumberPicker(tv_cardboard_outside);
                } else {
                    showToast("请选择画框样式");
                }
                break;
            case R.id.tv_pay_detail:
                // Toggles the price breakdown; iv_close_price_detail can also hide it.
                if (rl_price_detail.getVisibility() == View.VISIBLE) {
                    rl_price_detail.setVisibility(View.GONE);
                } else {
                    rl_price_detail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_attention:
                rl_attention.setVisibility(View.GONE);
                break;
            case R.id.rl_more_msg_info:
                // Swaps the collapsed hint for the expanded block; nothing shown here collapses it
                // again.
                rl_more_msg_info.setVisibility(View.GONE);
                ll_fold_up.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_attention_ok:
                rl_attention.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four tabs to the gray text and normal icons, so the caller can highlight exactly
     * one.
     */
    private void normalIcon() {
        tv_painting_frame.setTextColor(Color.parseColor("#FF5F6368"));
        tv_inner_cardboard.setTextColor(Color.parseColor("#FF5F6368"));
        tv_outer_cardboard.setTextColor(Color.parseColor("#FF5F6368"));
        tv_scene.setTextColor(Color.parseColor("#FF5F6368"));
        iv_painting_frame.setImageResource(R.mipmap.ic_painting_frame_noamal);
        iv_inner_cardboard.setImageResource(R.mipmap.ic_inner_cardboard_normal);
        iv_outer_cardboard.setImageResource(R.mipmap.ic_outer_cardboard_normal);
        iv_scene.setImageResource(R.mipmap.ic_scene_normal);
    }

    /**
     * Hides all five frame option views before the sub-tab handler shows one.
     */
    private void layoutGone() {
        rv_frame.setVisibility(View.GONE);
        rrl_frame_thickness.setVisibility(View.GONE);
        rv_wood_grain.setVisibility(View.GONE);
        rv_metal_color.setVisibility(View.GONE);
        rv_frame_color.setVisibility(View.GONE);
    }

    /**
     * Builds a price request from the current price beans and quantity and sends it as JSON; the
     * answer arrives in getPriceBasedTheMaterialSuccess or getPriceBasedTheMaterialFail. In plain
     * mode the presenter is null and the method returns without doing anything.
     */
    private void getTotalPriceOnline() {
        if (priceBasedTheMaterialPresenter == null) {
            return;
        }
        if (priceDrawingPaperBean == null || priceFrameSizeBean == null) {
            showToast("画纸或画框尺寸不能为空");
        } else {
            PriceBasedTheMaterialBean priceBasedTheMaterialBean = new PriceBasedTheMaterialBean();
            priceBasedTheMaterialBean.setDrawingPaper(priceDrawingPaperBean);
            priceBasedTheMaterialBean.setFrameSize(priceFrameSizeBean);
            // The frame material is included only after a material click has set its price,
            // matching the rule tv_pay uses for the order.
            if (pricePictureFrameMaterialBean.getPrice() != null && !"".equals(pricePictureFrameMaterialBean.getPrice())) {
                priceBasedTheMaterialBean.setPictureFrameMaterial(pricePictureFrameMaterialBean);
            }
            // Quantity comes from goodsNum, which the watcher has already clamped to 1 to 99.
            priceBasedTheMaterialBean.setPurchaseQuantity(goodsNum);
            String jsonstr = new Gson().toJson(priceBasedTheMaterialBean);
            Log.d("getTotalPriceOnline", "getTotalPriceOnline : " + jsonstr);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonstr);
            priceBasedTheMaterialPresenter.getPriceBasedTheMaterial(body);
        }
    }

    public void onNumberPicker(TextView textView) {
        // Shows a bottom picker of whole centimeters from 0 to 20, starting at 0, and writes the
        // picked integer into the given label. Example: picking 5 writes "5", which tv_pay later
        // parses for the outer cardboard.
        NumberPicker picker = new NumberPicker(this);
        picker.setCancelTextColor(Color.parseColor("#FF0288CE"));
        picker.setSubmitTextColor(Color.parseColor("#FF0288CE"));
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(false);
        picker.setOffset(2);//偏移量
        picker.setRange(0, 20, 1);//数字范围
        picker.setSelectedItem(0);
        picker.setLabel("厘米");
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                textView.setText(item.intValue() + "");
            }
        });
        // Full screen width at the bottom edge makes the picker sheet span the screen.
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setGravity(Gravity.BOTTOM);
        picker.show();
    }


    /**
     * 加载装裱编辑页面
     *
     * @param webUrl
     */
    private void initWebView(String webUrl) {
        // Sets up the editor WebView with scripts, storage and zoom. It exposes five bridge
        // objects, and its client keeps editor-host pages inside while sending other hosts to
        // external apps.
        WebChromeClient webChromeClient = new WebChromeClient();
        WebSettings webSettings = mWebView.getSettings();
        //设置支持js
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到合适webview的大小
        webSettings.setUseWideViewPort(true);
        //是否允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        //设置数据库开启
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Starts the page at 25 percent scale; with wide viewport and overview mode the page can
        // then fit the view.
        mWebView.setInitialScale(25);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        // The page calls these as window.Name.Name(...); each annotated method runs on a WebView
        // background thread, which is why view work from them goes through handler.
        mWebView.addJavascriptInterface(new JsSelectImage(), "ArtSelectImage");
        mWebView.addJavascriptInterface(new JsDownloadImage(), "DownloadImage");
        mWebView.addJavascriptInterface(new JsArtBack(), "ArtBack");
        mWebView.addJavascriptInterface(new JsGoToPay(), "GoToPay");
        mWebView.addJavascriptInterface(new JsArtShareImage(), "ArtShareImage");
        mWebView.setBackgroundColor(Color.parseColor("#1a1a1a"));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any page whose scheme or host differs from the editor address is handed to an
                // app that can view it, and returning true stops the WebView from loading it.
                if (!isEditorPage(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // On editor pages, the hit test tells a tap on a link apart from a script or
                // redirect navigation.
                WebView.HitTestResult htr = view.getHitTestResult();
                if (htr != null) {
                    int type = htr.getType();
                    switch (type) {
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                            // Link taps open externally unless isOpenBrowser was set, in which
                            // case this one load stays inside and the flag is cleared.
                            if (isOpenBrowser) {
                                isOpenBrowser = false;
                                view.loadUrl(url);
                            } else {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }
                            break;
                        case WebView.HitTestResult.UNKNOWN_TYPE:
                        default:
                            view.loadUrl(url);
                            break;
                    }
                } else {
                    view.loadUrl(url);
                }
                // Every branch returns true, so the WebView never loads on its own; each in-place
                // load goes through the explicit loadUrl calls above.
                return true;
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Dismisses the wait dialog after any page finishes, including pages from other
                // hosts.
                if (mWaitDialog.isShowing()) {
                    mWaitDialog.dismiss();
                }
                // The cookie and the image are pushed only into editor pages, so other hosts never
                // receive the token.
                if (!isEditorPage(url)) {
                    return;
                }
                //把登录态写入网页 cookie
                String sessionIdSc = "document.cookie='sessionId=" + Token + "';";
                // Example: a token abc runs document.cookie='sessionId=abc'; the callback ignores
                // the script's return value.
                mWebView.evaluateJavascript(sessionIdSc, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }

                });
                //加载图片
                if (aiImageUrl != null && !aiImageUrl.isEmpty()) {
                    // Runs on every finished editor page, so a reload sends the AI image again;
                    // the size used is the intent's unless a gallery pick has replaced it.
                    imageurl1 = aiImageUrl;
                    handler.sendEmptyMessage(1);
                }
            }
        });
        mWebView.loadUrl(webUrl);
    }

    private boolean isEditorPage(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri editor = Uri.parse(url);
        return editor.getScheme() != null && editor.getScheme().equalsIgnoreCase(page.getScheme())
                && editor.getHost() != null && editor.getHost().equalsIgnoreCase(page.getHost());
    }

    @Override
    public void getAiCommondityMaterialListSuccess(AiCommondityMaterialBean bean) {
        // Fills the order panel from the material catalogue: the first paper and first size are
        // preselected and mirrored into both beans, and materials are listed with none chosen. An
        // empty or missing list leaves the earlier list and beans as they were.
        if (bean != null) {
            if (bean.getDrawingPaperList() != null && bean.getDrawingPaperList().size() > 0) {
                paperBeanList.clear();
                // The check is set on the server item before it is added, and selectedPosition
                // stays 0, so the highlight and the remembered index agree.
                bean.getDrawingPaperList().get(0).setChecked(true);
                paperBeanList.addAll(bean.getDrawingPaperList());
                drawingPaperAdapter.notifyDataSetChanged();
                priceDrawingPaperBean.setId(bean.getDrawingPaperList().get(0).getId());
                priceDrawingPaperBean.setName(bean.getDrawingPaperList().get(0).getName());
                priceDrawingPaperBean.setPrice(bean.getDrawingPaperList().get(0).getPrice());
                priceDrawingPaperBean.setCreateTime(bean.getDrawingPaperList().get(0).getCreateTime());
                priceDrawingPaperBean.setImageUrl(bean.getDrawingPaperList().get(0).getImageUrl());
                priceDrawingPaperBean.setState(bean.getDrawingPaperList().get(0).getState());
                priceDrawingPaperBean.setSalesStatus(bean.getDrawingPaperList().get(0).getSalesStatus());
                priceDrawingPaperBean.setUpdateTime(bean.getDrawingPaperList().get(0).getUpdateTime());
                drawingPaperBean.setId(bean.getDrawingPaperList().get(0).getId());
                drawingPaperBean.setName(bean.getDrawingPaperList().get(0).getName());
                drawingPaperBean.setPrice(bean.getDrawingPaperList().get(0).getPrice());
                drawingPaperBean.setCreateTime(bean.getDrawingPaperList().get(0).getCreateTime());
                drawingPaperBean.setImageUrl(bean.getDrawingPaperList().get(0).getImageUrl());
                drawingPaperBean.setState(bean.getDrawingPaperList().get(0).getState());
                drawingPaperBean.setSalesStatus(bean.getDrawingPaperList().get(0).getSalesStatus());
                drawingPaperBean.setUpdateTime(bean.getDrawingPaperList().get(0).getUpdateTime());
            }
            if (bean.getFrameSizeList() != null && bean.getFrameSizeList().size() > 0) {
                frameSizeBeanList.clear();
                bean.getFrameSizeList().get(0).setChecked(true);
                frameSizeBeanList.addAll(bean.getFrameSizeList());
                frameSizeAdapter.notifyDataSetChanged();
                priceFrameSizeBean.setId(bean.getFrameSizeList().get(0).getId());
                priceFrameSizeBean.setPrice(bean.getFrameSizeList().get(0).getPrice());
                priceFrameSizeBean.setCreateTime(bean.getFrameSizeList().get(0).getCreateTime());
                priceFrameSizeBean.setHeight(bean.getFrameSizeList().get(0).getHeight());
                priceFrameSizeBean.setWidth(bean.getFrameSizeList().get(0).getWidth());
                priceFrameSizeBean.setState(bean.getFrameSizeList().get(0).getState());
                priceFrameSizeBean.setSalesStatus(bean.getFrameSizeList().get(0).getSalesStatus());
                priceFrameSizeBean.setUpdateTime(bean.getFrameSizeList().get(0).getUpdateTime());
                frameSizeBean.setId(bean.getFrameSizeList().get(0).getId());
                frameSizeBean.setPrice(bean.getFrameSizeList().get(0).getPrice());
                frameSizeBean.setCreateTime(bean.getFrameSizeList().get(0).getCreateTime());
                frameSizeBean.setHeight(bean.getFrameSizeList().get(0).getHeight());
                frameSizeBean.setWidth(bean.getFrameSizeList().get(0).getWidth());
                frameSizeBean.setState(bean.getFrameSizeList().get(0).getState());
                frameSizeBean.setSalesStatus(bean.getFrameSizeList().get(0).getSalesStatus());
                frameSizeBean.setUpdateTime(bean.getFrameSizeList().get(0).getUpdateTime());
            }
            // Materials arrive unselected, and fresh material beans ensure no earlier frame is
            // priced or ordered until the user picks one.
            frameMaterialAdapter.setNewData(bean.getPictureFrameMaterialBOList());
            pricePictureFrameMaterialBean = new PriceBasedTheMaterialBean.PictureFrameMaterialBean();
            pictureFrameMaterialBean = new AiGenerateImageOrdersBean.PictureFrameMaterialBean();
            // First price request of the screen, made once paper and size are known.
            getTotalPriceOnline();
        }
    }

    @Override
    public void getAiCommondityMaterialListFail(String error) {

    }

    @Override
    public void getAddressSuccess(ComfirOrderAddressBean bean) {
        // Without a default address the placeholder asks the user to add one; with one, it is
        // serialized and sent through formatAddress, the same parser used for the address list
        // result.
        if (bean.getUserShippingAddress() == null) {
            ll_have_address.setVisibility(View.GONE);
            tv_no_have_address.setVisibility(View.VISIBLE);
            isshowScroAddress = false;
        } else {
            isshowScroAddress = true;
            ll_have_address.setVisibility(View.VISIBLE);
            tv_no_have_address.setVisibility(View.GONE);
            formatAddress(new Gson().toJson(bean.getUserShippingAddress()));
        }
    }

    @Override
    public void getAddressFail(String error) {

    }

    @Override
    public void generateOrdersSuccess(GenerateOrdersBean bean) {

    }

    @Override
    public void generateOrdersFail(String error) {

    }

    @Override
    public void getWxPayDataSuccess(WxPayDataBean bean) {
        // Copies the server's signed payment fields into a PayReq and sends it through the
        // app-wide API; okdeal = 1 marks that a later success event belongs to this screen.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.packageValue = bean.getPackageX();
        request.sign = bean.getSign();
        MyApplication.mWxApi.sendReq(request);
        okdeal = 1;
    }

    @Override
    public void getAliPayDataSuccess(WxPayDataBean wxPayDataBean) {
        // payV2 blocks until the user finishes in the Alipay flow, so it runs on a new thread, and
        // the result map is posted to mHandler with what = 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaintingMountNativeActivity.this);
                Map<String, String> result = alipay.payV2(wxPayDataBean.getForm(), true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getAliPayOrWxPayFail() {
        // Routing shared by payment failure, the dialog's close button and a failed Alipay result:
        // more than one order id opens the order list, and exactly one opens that order's detail.
        // submitAiOrderSuccess ensures at least one id exists.
        if (mAiGenerateImageOrdersResponseBean.getOrderIds().size() > 1) {
            intent = new Intent(this, MyOrderActivity.class);
        } else {
            intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderid", mAiGenerateImageOrdersResponseBean.getOrderIds().get(0));
        }
        startActivity(intent);
    }

    @Override
    public void submitOrderSuccess(List<ShopCartEntity> bean) {

    }

    /**
     * Delivered on an EventBus background thread. A matching success title opens the first order's
     * detail only after a WeChat request from this screen, and okdeal is cleared for every event,
     * matching or not.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void showPaySuccess(PayshopCallBean callBean) {
        if (callBean.getTitle().equals("支付成功")) {
            if (okdeal == 1) {
                intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("orderid", mAiGenerateImageOrdersResponseBean.getOrderIds().get(0));
                startActivity(intent);
            }
        }
        okdeal = 0;
    }

    /**
     * Main-thread handler for the Alipay result posted from the payment thread; only message 1 is
     * handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        intent = new Intent(PaintingMountNativeActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderid", mAiGenerateImageOrdersResponseBean.getOrderIds().get(0));
                    } else {
                        // Any other status uses the same order-list or order-detail routing as a
                        // closed dialog or a failed payment.
                        if (mAiGenerateImageOrdersResponseBean.getOrderIds().size() > 1) {
                            intent = new Intent(PaintingMountNativeActivity.this, MyOrderActivity.class);
                        } else {
                            intent = new Intent(PaintingMountNativeActivity.this, OrderDetailActivity.class);
                            intent.putExtra("orderid", mAiGenerateImageOrdersResponseBean.getOrderIds().get(0));
                        }
                    }
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void submitAiOrderSuccess(AiGenerateImageOrdersResponseBean bean) {
        // Acts only on a response with at least one order id; it keeps the response for later
        // routing, uses the first id as the pay id and opens the pay dialog with the formatted
        // total.
        if (bean != null && bean.getOrderIds().size() > 0) {
            mAiGenerateImageOrdersResponseBean = bean;
            strPayId = bean.getOrderIds().get(0);
            showPayDialog();
        }
    }

    @Override
    public void submitAiOrderFail(String error) {

    }

    /**
     * 分享图片
     */
    private void shareImg(Bitmap bitmap) {
        // insertImage writes the bitmap into the shared image collection and returns its content
        // address, which the chooser then offers to apps that accept images.
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "画作装裱" + System.currentTimeMillis(), null));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * 根据uri换画面
     */
    public void changePainting(String imageUrl, String imageWidth, String imageHeight) {
        // Builds a script call with the three values in single quotes. Example: ("a.png", "800",
        // "600") runs store.changePainting('a.png','800','600'), and the callback only logs the
        // value the page returns.
        String url = "store.changePainting('" + imageUrl + "','" + imageWidth + "','" + imageHeight + "')";
        Log.d("JS_Javascript", "changePainting 路径" + url);
        mWebView.evaluateJavascript(url, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                //此处为 js 返回的结果
                Log.d("JS_Javascript", "changePainting js 返回结果 ：" + value);
            }
        });
    }

    /**
     * Called by the page to leave the editor; the argument is only logged.
     */
    public class JsArtBack {
        @JavascriptInterface
        public void ArtBack(String imageUrl) {
            Log.d("JS_Javascript", "JsArtBack js 返回结果 ：" + imageUrl);
            finish();
        }

    }

    /**
     * Called by the page to start buying; it posts message 2 because bridge calls do not run on
     * the main thread.
     */
    public class JsGoToPay {
        @JavascriptInterface
        public void GoToPay(String imageUrl) {
            Log.d("JS_Javascript", "JsGoToPay js 返回结果 ：" + imageUrl);
            handler.sendEmptyMessage(2);
        }

    }

    /**
     * Opens the same single-image gallery pick as the album button; the result continues in
     * onActivityResult, then uploadFile, then handler message 1.
     */
    public class JsSelectImage {
        @JavascriptInterface
        public void ArtSelectImage(String data) {
            Log.d("JS_Javascript", "ArtSelectImage js 返回结果 ：" + data);
            PictureSelector.create(PaintingMountNativeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .rotateEnabled(false)// 是否可旋转图片
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)// 最大图片选择数量
                    .isDragFrame(true)// 是否可拖动裁剪框(固定)
                    .isWithVideoImage(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    public class JsDownloadImage {
        @JavascriptInterface
        public void DownloadImage(String data) {
            // Returns right away when write permission is missing; after the user grants it
            // through the request, the save is not repeated and the page must call again.
            if (!PermissionsUtil.checkWriteSDPermission(PaintingMountNativeActivity.this, true)) {
                return;
            }
            Log.d("JS_Javascript", "downloadImage js 返回结果 ：" + data);
            // Removes all double quotes and the PNG data-URL prefix. Example:
            // "\"data:image/png;base64,XYZ\"" becomes XYZ, which is then decoded.
            data = data.replaceAll("\"", "");
            String refData = "data:image/png;base64,";
            String substring = data.replace(refData, "");
            Bitmap bitmap = stringToBitmap(substring);
            if (bitmap == null) {
                return;
            }
            saveBitmap(bitmap);
        }

    }

    /**
     * Decodes the page's PNG, draws it over a white canvas of the same size so transparent areas
     * become white, and shares the result. Permission handling and prefix stripping are the same
     * as in DownloadImage.
     */
    public class JsArtShareImage {
        @JavascriptInterface
        public void ArtShareImage(String data) {
            if (!PermissionsUtil.checkWriteSDPermission(PaintingMountNativeActivity.this, true)) {
                return;
            }
            Log.d("JS_Javascript", "ArtShareImage js 返回结果 ：" + data);
            data = data.replaceAll("\"", "");
            String refData = "data:image/png;base64,";
            String substring = data.replace(refData, "");
            //base64转图片
            Bitmap bitmap = stringToBitmap(substring);
            // A null bitmap covers both bad Base64 text and bytes that are not an image, so
            // sharing is skipped in either case.
            if (bitmap == null) {
                return;
            }
            //创建一个和原图一样大小的图片
            Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                    .getHeight(), Bitmap.Config.ARGB_8888);

            //设置透明
            newBitmap.eraseColor(Color.argb(0, 255, 255, 255));
            //创建一个画布
            Canvas canvas = new Canvas(newBitmap);

            //设置画布的背景色为白色
            canvas.drawColor(Color.WHITE);

            //画原来的bitmap
            canvas.drawBitmap(bitmap, 0, 0, null);
            //生成一张带背景的新的图片newBitmap
            shareImg(newBitmap);

        }

    }

    /**
     * Decodes Base64 with default flags and then as an image. Malformed Base64 throws inside the
     * try and is logged, and undecodable bytes make decodeByteArray return null, so callers get
     * null for either failure.
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        // Example file: GalleryTwo followed by the current milliseconds and .jpg, in the public
        // Pictures folder. JPEG at quality 80 has no alpha channel, so transparent pixels are not
        // preserved.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryTwo" + System.currentTimeMillis() + ".jpg");
        Log.d("devTestCapture", "xiazai 截图保存路径 ：" + file.getPath());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);//把位图的压缩信息写入到一个指定的输出流中
            fos.flush();
        } catch (IOException e) {
            // On a write error the user sees a failure toast and the media scan is skipped.
            e.printStackTrace();
            Toast.makeText(PaintingMountNativeActivity.this, "保存图片失败！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Scanning the new file makes it show up in gallery apps right away.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        Toast.makeText(PaintingMountNativeActivity.this, "保存图片成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                    // The address list may return without data, in which case the default address
                    // is fetched again; otherwise its "address" extra is JSON for formatAddress.
                    if (data == null) {
                        mPresenter.getAddress();
                    } else {
                        formatAddress(data.getStringExtra("address"));
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    //源路径
                    imageUrl = selectList.get(0).getRealPath();
                    imageWidth = String.valueOf(selectList.get(0).getWidth());
                    imageHeight = String.valueOf(selectList.get(0).getHeight());
                    uploadFile();
                    break;
                default:
                    break;
            }
        }
    }

    private void formatAddress(String addressString) {
        // Parses the address JSON, whose addressInformation field is itself a JSON array of region
        // entries. Example: regions A and B with street S display as "A  B  S" after the shipping
        // address label. Sets addressListBean, which enables submitting.
        addressListBean = new Gson().fromJson(addressString, AddressListBean.class);
        Type type = new TypeToken<List<AddressBean>>() {
        }.getType();
        String name = "";
        if (!StringUtils.isEmpty(addressListBean.getAddressInformation())) {
            list = new Gson().fromJson(addressListBean.getAddressInformation(), type);
            // Each region name is followed by two spaces, so the street part starts after the last
            // region's separator.
            for (int i = 0; i < list.size(); i++) {
                name = name + list.get(i).getName() + "  ";
            }
        }
        String address = name + addressListBean.getDetailedAddress();
        item_tv_name.setText(addressListBean.getConsigneeName());
        item_tv_phone.setText(String.valueOf(addressListBean.getPhone()));
        item_tv_detail_address.setText(getResources().getString(R.string.shipping_address_maohao) + address);
        if (addressListBean == null) {
            isshowScroAddress = false;
            ll_have_address.setVisibility(View.GONE);
            tv_no_have_address.setVisibility(View.VISIBLE);
        } else {
            isshowScroAddress = true;
            ll_have_address.setVisibility(View.VISIBLE);
            tv_no_have_address.setVisibility(View.GONE);
        }
    }

    /**
     * 上传图片
     */
    private void uploadFile() {
        // Uploads every selected file under the sculptureSquare/ prefix; the callback stores the
        // returned path in imageurl1 and posts message 1 so changePainting runs on the main
        // thread.
        OssService ossUtil = new OssService(this, 1);
        ossUtil.initOSSClient();
        urls.clear();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            imageUrl = media.getRealPath();
            urls.add(imageUrl);
        }
        // The listener is attached right after the upload call, so the upload's callback is
        // expected to arrive later.
        ossUtil.ossUploadSculptureSquare(urls, "sculptureSquare/");
        ossUtil.setCallbackClickListener(new OssService.onCallbackClickListener() {
            @Override
            public void onCallBack(String url, String type) {
                imageurl1 = url;
                handler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the EventBus registration in initView; loading a blank page stops the
        // editor's page activity as the screen goes away.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != mWebView) {
            mWebView.loadUrl("about:blank");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the permission request made by the bridge calls: if write access is still
        // missing, a dialog points the user to the app's settings.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            if (!PermissionsUtil.checkWriteSDPermission(this, false)) {
                showDefaultDialog();
            }
        }
    }

    private void showDefaultDialog() {
        // The dialog is built once and reused; its listeners are set again on each call, so the
        // latest ones apply.
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3, "请在设置-->应用-->画境-->权限中打开读写手机权限，以正常使用画境App", "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // Opens this app's details page in system settings as a separate task that is left
                // out of history and recents.
                Intent localIntent = new Intent();
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // A negative request code means no result is delivered, so this behaves like
                // startActivity.
                startActivityForResult(localIntent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {

            }
        });
        if (!mDefault2_2Dialog.isShowing()) {
            mDefault2_2Dialog.show();
        }
    }

    private void showPayDialog() {
        // The dialog is built on first use and refreshed with the new amount and order id
        // afterward; this activity receives its pay and close callbacks.
        if (payDialog == null) {
            payDialog = new PayShopDialog(this, R.style.dialog_bottom_to_center, mIntMoney, strPayId);
        } else {
            payDialog.setNewData(mIntMoney, strPayId);
        }
        payDialog.setOnDismissCallbackClickListener(this);
        payDialog.show();
    }

    @Override
    public void onDismissPayCall(String orderId, int payType) {
        // Pay type 0 requests WeChat payment data, and any other value requests Alipay data; each
        // answer arrives in the matching success callback above.
        if (payType == 0) {
            mPresenter.getWxPayData(orderId);
        } else {
            mPresenter.getAliPayData(orderId);
        }
    }

    @Override
    public void onDismissPayClose() {
        // Closing the dialog without paying routes to the order screens: more than one id opens
        // the list, and one id opens that order.
        if (mAiGenerateImageOrdersResponseBean.getOrderIds().size() > 1) {
            intent = new Intent(this, MyOrderActivity.class);
        } else {
            intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("orderid", mAiGenerateImageOrdersResponseBean.getOrderIds().get(0));
        }
        startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getFrameListSuccess(FrameBean bean) {
        // Fills the frame grid created empty in initView.
        mountPaintingFrameAdapter.setNewData(bean.getFrameList());
    }

    @Override
    public void getFrameListFail(String error) {

    }

    @Override
    public void getPriceBasedTheMaterialSuccess(TotalPaymentBean bean) {
        // Updates the totals only when a total comes back. Example: "12.349" floors to "12.34",
        // and "0.5" shows as "0.50". Part prices that are empty show "0.00", and the rest are
        // parsed and formatted the same way.
        if (bean != null && !StringUtils.isEmpty(bean.getTotalPayment())) {
            // The parsed total becomes the amount sent with the next order submission.
            totalPrice = Double.parseDouble(bean.getTotalPayment());
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            mIntMoney = decimalFormat.format(totalPrice);
            tv_money_sum.setText(mIntMoney);
            tv_money_head.setText(mIntMoney);
            if (StringUtils.isEmpty(bean.getDrawingPaperPrice())) {
                tv_paper_price.setText("0.00");
            } else {
                paperPrice = Double.parseDouble(bean.getDrawingPaperPrice());
                tv_paper_price.setText(decimalFormat.format(paperPrice));
            }
            if (StringUtils.isEmpty(bean.getPictureFrameMaterialPrice())) {
                tv_frame_size_price.setText("0.00");
            } else {
                frameMaterialPrice = Double.parseDouble(bean.getPictureFrameMaterialPrice());
                tv_frame_size_price.setText(decimalFormat.format(frameMaterialPrice));
            }
            if (StringUtils.isEmpty(bean.getPostagePrice())) {
                tv_postage.setText("0.00");
            } else {
                postagePrice = Double.parseDouble(bean.getPostagePrice());
                tv_postage.setText(decimalFormat.format(postagePrice));
            }
            Log.d("PriceBased", "画纸价格： " + bean.getDrawingPaperPrice() + "  画框价格： " + bean.getPictureFrameMaterialPrice()
                    + "   邮费：" + bean.getPostagePrice());
        }
    }

    @Override
    public void getPriceBasedTheMaterialFail(String error) {
        // Shows the error to the user and logs the three price beans that were sent, so the
        // rejected request can be read in the log.
        showToast("计算价格失败：" + error);
        Log.d("PriceBased", "异常信息：" + error + " 画框尺寸： " + new Gson().toJson(priceFrameSizeBean)
                + "  ======画纸： " + new Gson().toJson(priceDrawingPaperBean)
                + "   ========画框： " + new Gson().toJson(pricePictureFrameMaterialBean));
    }
}
