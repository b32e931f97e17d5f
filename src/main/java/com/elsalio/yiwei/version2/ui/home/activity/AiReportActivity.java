/*
 * Shows a report form with a free-text description, a grid of report categories and a picker for
 * up to three images. initView fills six category entries and creates both adapters, and initEvent
 * then attaches listeners to those adapters, so initEvent depends on initView having run first.
 * Tapping the add cell opens the picture gallery. onActivityResult replaces selectList with the
 * returned picks and pushes it into the image adapter, and tapping a picked image previews it from
 * that same list. The chosen category is tracked only as an index in reportPosition.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.exhibition.adapter.GridImageAdapter2;
import com.elsalio.yiwei.ui.exhibition.engine.GlideEngine;
import com.elsalio.yiwei.version2.ui.home.adapter.ReportStyleAdapter;
import com.elsalio.yiwei.version2.ui.home.bean.ReportStyleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

public class AiReportActivity extends BaseActivity {

    @BindView(R.id.et_describe)
    EditText et_describe;
    @BindView(R.id.tv_text_num_200)
    TextView tv_text_num_200;
    @BindView(R.id.rv_style)
    RecyclerView rv_style;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;

    /**
     * Holds six identical entries built in initView; each entry carries its own selected flag,
     * which the item click listener toggles.
     */
    private List<ReportStyleBean> reportStyleBeans = new ArrayList<>();
    private ReportStyleAdapter reportStyleAdapter;
    /**
     * Index of the category currently marked selected. It starts at 0 although no entry is marked
     * at start, so the first tap unmarks entry 0, which is already unmarked, before marking the
     * tapped one.
     */
    private int reportPosition;

    private GridImageAdapter2 gridImageAdapter2;
    /**
     * Replaced by each picker result and passed to gridImageAdapter2 afterwards; preview clicks
     * index this list by the adapter's position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected void initEvent() {
        et_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars, e.g. typing 15 characters shows "15/200"; the watcher only
                // displays the count and does not trim the text.
                String text = s.toString();
                tv_text_num_200.setText(text.length() + "/200");
            }
        });

        et_describe.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);//让父控件不拦截滑动
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);//让父控件不拦截滑动
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);//让父控件拦截滑动
                }
                // Returning false leaves the event to the EditText, so it still places the cursor
                // and scrolls its own text while the parent is held off.
                return false;
            }
        });


        reportStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Unmarks the old item and marks the new one, refreshing just those two rows;
                // tapping the item that is already selected unmarks and then re-marks it, so it
                // stays selected.
                reportStyleAdapter.getItem(reportPosition).setSelected(false);
                reportStyleAdapter.notifyItemChanged(reportPosition);

                reportStyleAdapter.getItem(position).setSelected(true);
                reportStyleAdapter.notifyItemChanged(position);
                reportPosition = position;
            }
        });

        gridImageAdapter2.setOnItemClickListener(new GridImageAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Guards against an empty list; when picks are present, the adapter position is
                // used directly as an index into selectList.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Only images open the preview. The picker is opened with ofImage, so other
                    // types are not expected, and they fall through without action.
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        case PictureConfig.TYPE_IMAGE:
                            PictureSelector.create(AiReportActivity.this).externalPicturePreview(position, selectList, 0);
                            break;
                    }
                }
            }
        });


    }

    /**
     * Initialized with the object, so it is non-null by the time initView passes it to
     * GridImageAdapter2.
     */
    private GridImageAdapter2.onAddPicClickListener onAddPicClickListener = new GridImageAdapter2.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Picks up to 3 images, matching the 3-column grid below. The result comes back in
            // onActivityResult under PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(AiReportActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否开启自定义相机
                    .setLanguage(1)// 设置语言
                    .isPageStrategy(false)// 是否开启分页策略
                    .setRecyclerAnimationMode(1)// 列表动画效果
                    .isWithVideoImage(false)// 图片和视频是否可以同选
                    .isMaxSelectEnabledMask(true)// 选择数到了时候，是否开启遮罩功能
                    .maxSelectNum(3)
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .isOriginalImageControl(true)// 是否开启原图功能
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(true)// 是否可预览视频
                    .isEnablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否开启压缩
                    .synOrAsy(true)//压缩 同步false or 异步true
                    .withAspectRatio(0, 0)// 设置裁剪比例
                    .hideBottomControls(false)// 是否隐藏uCrop工具栏
                    .isGif(true)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(gridImageAdapter2.getData())// 是否传入已选图片
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code first; a cancelled pick leaves the current selection and the
        // grid unchanged.
        switch (resultCode) {
            case RESULT_OK:
                // CHOOSE_REQUEST must match the code given to forResult; any other request code is ignored.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // The returned list replaces the old one outright rather than being appended,
                    // so it must hold every image to keep; the picker is opened with the current
                    // picks passed in through selectionData.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    gridImageAdapter2.setList(selectList);
                    // setList followed by a full refresh redraws every cell, since the item count
                    // can grow or shrink.
                    gridImageAdapter2.notifyDataSetChanged();
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({
            R.id.iv_back
    })
    public void viewClick(View view) {
        // Handles only iv_back, which closes the screen; the binding class attaches this method to
        // that view alone.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN); //键盘弹出时，布局往上推

        reportStyleBeans.clear();
        // Clearing first keeps a repeated initView call from stacking duplicates; six entries are
        // added, all with the same name.
        for (int i = 0; i < 6; i++) {
            ReportStyleBean styleBean = new ReportStyleBean();
            styleBean.setName("违法违规");
            reportStyleBeans.add(styleBean);
        }

        reportStyleAdapter = new ReportStyleAdapter(reportStyleBeans);
        rv_style.setAdapter(reportStyleAdapter);
        // Two columns, so the six categories lay out as three rows.
        rv_style.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));

        // Picked images show three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rv_add_pic.setLayoutManager(manager);
        gridImageAdapter2 = new GridImageAdapter2(AiReportActivity.this, onAddPicClickListener, 3);
        rv_add_pic.setAdapter(gridImageAdapter2);

    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_ai_report;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}
