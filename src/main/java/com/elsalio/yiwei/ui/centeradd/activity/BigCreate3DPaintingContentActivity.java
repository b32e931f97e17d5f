/*
 * Shows one hall model, passed in as JSON, with its cover, size details and a two-column grid of
 * sub-halls that the presenter loads, and lets the user pick exactly one sub-hall. modelListBean,
 * parsed in initView, must be set before initData reads it. Publishing turns the picked item into
 * a JSON request, and a successful reply opens ExhibitActivity. The quick-layout button first
 * checks storage permission, then opens SelectionWorksActivity; the same checks run again in
 * onRequestPermissionsResult. Whenever the model lacks permission, a purchase dialog appears whose
 * confirm button opens PayPackageActivity.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.adapter.BigCreate3DPaintingContentAdapter;
import com.elsalio.yiwei.ui.centeradd.bean.BigCreate3DBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.ui.centeradd.bean.PreViewBean;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.BigCreate3DPaintingContentContract;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.PreViewContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.BigCreate3DPaintingContentPresenter;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.Create3DPaintingPresenter;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.PreViewPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowParamBean;
import com.elsalio.yiwei.ui.my.activity.PayPackageActivity;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.DensityUtil;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for three presenters and as the confirm listener of the purchase dialog, so
 * list results, show-creation results and dialog clicks all come back to this class.
 */
public class BigCreate3DPaintingContentActivity extends BaseActivity implements BigCreate3DPaintingContentContract.View, View.OnClickListener, PreViewContract.View, Default2_2Dialog.onDismissCallbackClickListener, Create3DPaintingContract.View {

    private TextView mTvPublish;
    private BigCreate3DPaintingContentPresenter mPresenter;
    private BigCreate3DPaintingContentAdapter mAdapter;
    private RecyclerView mRecyclerview;
    private RelativeLayout mLlCover;
    private ImageView mIvCover;
    private TextView mTvName;
    private TextView mTvDetail;
    private TextView mTvContent;
    /**
     * Adapter index of the checked item. It starts at 0, so the first tap clears item 0's check
     * flag before marking the tapped row.
     */
    private int selectPosition = 0;
    private RoundRelativeLayout rtv_extreme_speed_distribution;
    private AppBarLayout mAppBarLayout;
    private LinearLayout ll_bottom;
    private Create3DPaintingBean2.ModelListDTO modelListBean;
    //是否已经拥有了该展馆的权限
    private boolean already_owned;
    private Create3DPaintingPresenter create3DPaintingPresenter;
    private ArtShowParamBean artShowParamBean;
    private ArtShowParamBean.ArtShowDTO artShowDTO;
    private Default2_2Dialog mDialog;
    private Default2_2Dialog mDefault2_2Dialog;
    private PreViewPresenter mPreViewPresenter;
    /**
     * Holds at most one hall id, the last one tapped, because the item click removes the old entry
     * before adding the new one. Publish and quick layout both treat an empty list as "nothing
     * selected" and stop silently.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Reused by onComfirCall to launch the package purchase screen.
     */
    Intent intent;
    /**
     * Gates the quick-layout path. While it is false, both the button click and the permission
     * result show a not-supported toast and stop.
     */
    boolean isOpen;

    @Override
    protected void initView() {
        CacheActivity.addActivity(this);
        mPresenter = new BigCreate3DPaintingContentPresenter(this);
        mPreViewPresenter = new PreViewPresenter(this);
        create3DPaintingPresenter = new Create3DPaintingPresenter(this);
        setNoStatusBarFullMode(this);
        setTitle("挑选展厅");
        String modelItemJson = getIntent().getStringExtra("modelitem");
        // The caller passes the model as JSON under "modelitem"; the child-click handler uses the
        // same key when it forwards a grid item to Create3DPaintingContentActivity.
        modelListBean = new Gson().fromJson(modelItemJson, Create3DPaintingBean2.ModelListDTO.class);
        already_owned = getIntent().getBooleanExtra("already_owned", false);
        mLlCover = findViewById(R.id.ll_cover);
        mIvCover = findViewById(R.id.iv_cover);
        mTvName = findViewById(R.id.tv_name);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvContent = findViewById(R.id.tv_content);
        mTvPublish = findViewById(R.id.tv_publish);
        rtv_extreme_speed_distribution = findViewById(R.id.rtv_extreme_speed_distribution);
        mAppBarLayout = findViewById(R.id.app_bar);
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so sub-halls appear in pairs.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no rows, which arrive later through getBigListSuccess. The
        // "type" extra, defaulting to 0, is handed to the adapter.
        mAdapter = new BigCreate3DPaintingContentAdapter(null, getIntent().getIntExtra("type", 0));
        mRecyclerview.setAdapter(mAdapter);
        ll_bottom = findViewById(R.id.ll_bottom);

    }

    @Override
    protected void initData() {
        // Asynchronous request; the rows come back through getBigListSuccess or getBigListFail.
        mPresenter.getBigList(modelListBean.getId());
        // Cover height is three quarters of the screen width, e.g. a 1080 px wide screen gives an
        // 810 px tall cover.
        WidgetController.setViewSize(mLlCover, 0, (int) (Common.getScreenWidth(this) * 0.75));
        Common.glide(mIvCover, modelListBean.getCover());
        mTvName.setText(modelListBean.getName());
        // The detail line appears only when the model has a space value; otherwise the whole line
        // is hidden.
        if (!Common.isEmpty(modelListBean.getSpace())) {
            // Length and height are divided by 100 and shown with an "m" suffix, e.g. a
            // modelLength of 1250 is displayed as 12.5m.
            mTvDetail.setText("面积： " + modelListBean.getSpace() + "  展线： " + Common.DeleteDoubleZero2(modelListBean.getModelLength().doubleValue() / 100.0) + "m  展馆高度： " + Common.DeleteDoubleZero2(modelListBean.getModelHigh().doubleValue() / 100.0) + "m");
        } else {
            mTvDetail.setVisibility(View.GONE);
        }
        // The bottom bar shows when the hall is already owned, or when noPermissionDescription is
        // 3, 4 or 5; any other code hides it.
        if (already_owned) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            int noPermissionDescription = modelListBean.getNoPermissionDescription();
            switch (noPermissionDescription) {
                case 3:
                case 4:
                case 5:
                    ll_bottom.setVisibility(View.VISIBLE);
                    break;
                default:
                    ll_bottom.setVisibility(View.GONE);

            }
        }


    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_bigcreate3dpaintingcontent;
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        mTvPublish.setOnClickListener(this);
        rtv_extreme_speed_distribution.setOnClickListener(this::onClick);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset goes negative as the app bar collapses, so the compact title
                // appears once it has scrolled more than 80dp up, e.g. past -240 px at density 3.
                if (verticalOffset < -DensityUtil.dp2px(BigCreate3DPaintingContentActivity.this, 80)) {
                    findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_title).setVisibility(View.GONE);
                }
            }
        });
        // Single selection: clear the old row's check flag, swap the stored id, then mark the
        // tapped row, refreshing only those two positions.
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.getData().get(selectPosition).setCheck(0);
                mAdapter.notifyItemChanged(selectPosition);
                if (list.size() > 0) {
                    list.remove(0);
                }
                selectPosition = position;
                list.add(mAdapter.getData().get(position).getId());
                mAdapter.getData().get(position).setCheck(1);
                mAdapter.notifyItemChanged(position);
            }
        });
        // A child-view tap opens a preview of that item with type 1 and leaves the current
        // selection unchanged.
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BigCreate3DPaintingContentActivity.this, Create3DPaintingContentActivity.class);
                intent.putExtra("modelitem", new Gson().toJson(mAdapter.getData().get(position)));
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public void getBigListSuccess(List<BigCreate3DBean> list) {
        // Replaces all rows. selectPosition and the stored id are not reset here.
        mAdapter.setNewData(list);
    }

    @Override
    public void getBigListFail(String error) {
        ToastUtil.show(this, error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:

                // Checks run in order: a selection exists, the model exists, the model has
                // permission. Each failed check ends the click.
                if (list == null | list.size() == 0) {
                    return;
                } else if (modelListBean == null) {
                    return;
                } else if (!modelListBean.isPermission()) {
                    int noPermissionDescription = modelListBean.getNoPermissionDescription();
                    String text = "家庭版";
                    // Picks the package label for the dialog: code 3 gives the artist label, code
                    // 4 keeps the family label, and any other code gives the institution label.
                    switch (noPermissionDescription) {

                        case 3:
                            text = "艺术家版";
                            break;
                        case 4:
//                        是家庭版
                            break;
                        default:
                            text = "机构版";
                            break;

                    }
                    showDefaultDialog("该展馆需开通\"" + text + "\"套餐");
                    return;
                }
                // selectPosition points at the same row whose id was stored in list, so these
                // fields describe the tapped sub-hall.
                int hallId = mAdapter.getItem(selectPosition).getId();
                int custom = mAdapter.getItem(selectPosition).getCustom();
                String name = mAdapter.getItem(selectPosition).getName();
                artShowParamBean = new ArtShowParamBean();
                artShowDTO = new ArtShowParamBean.ArtShowDTO();
                artShowDTO.setHallId(hallId);
                artShowDTO.setCustom(custom);
                artShowDTO.setName(name);
                artShowParamBean.setArtShow(artShowDTO);
                String json = new Gson().toJson(artShowParamBean);
                // The serialized ArtShowParamBean is posted as a UTF-8 JSON body; the reply
                // arrives in addArtShowNewSuccess or addArtShowNewFail.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                create3DPaintingPresenter.addArtShowNew(body);


                break;
            case R.id.rtv_extreme_speed_distribution:
                // If write permission is not granted, the click stops here, and the checks below
                // are repeated in onRequestPermissionsResult so the flow can continue after the
                // system prompt.
                if (PermissionsUtil.checkWriteSDPermission(this, true) == false) {
                    return;
                }
                if (!isOpen) {
                    Toast.makeText(this, "暂不支持多展厅自动布展", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!isLogin()) {
                    return;
                }
                if (list == null | list.size() == 0) {
                    return;
                } else if (modelListBean == null) {
                    return;
                } else if (!modelListBean.isPermission()) {
                    int noPermissionDescription = modelListBean.getNoPermissionDescription();
                    String text = "家庭版";
                    switch (noPermissionDescription) {

                        case 3:
                            text = "艺术家版";
                            break;
                        case 4:
//                        是家庭版
                            break;
                        default:
                            text = "机构版";
                            break;

                    }
                    showDefaultDialog("该展馆需开通\"" + text + "\"套餐");
                    return;
                }
                // Quick layout uses the parent model's recommendCount as the maximum, plus its id
                // and name, not the picked sub-hall.
                Intent intent = new Intent(this, SelectionWorksActivity.class);
                intent.putExtra("MaxNum", modelListBean.getRecommendCount());
                intent.putExtra("PaintingId", modelListBean.getId());
                intent.putExtra("PaintingName", modelListBean.getName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getCreate3DPaintingSuccess(Create3DPaintingBean bean) {

    }

    @Override
    public void getCreate3DPaintingFail(String error) {

    }

    @Override
    public void create3DPaintingSuccess(PreViewBean bean) {
    }

    @Override
    public void create3DPaintingFail(String error) {
        // The error text is shown in the purchase dialog, so confirming still leads to the package
        // screen.
        showDefaultDialog(error);
    }

    /**
     * The dialog is built on the first call and reused afterwards. The listener is reattached
     * before each show, routing confirm to onComfirCall.
     */
    private void showDefaultDialog(String error) {
        if (mDialog == null) {
            mDialog = new Default2_2Dialog(this, R.style.dialog3, error, "点击购买");

        }
        mDialog.setOnDismissCallbackClickListener(this);
        mDialog.show();
    }

    @Override
    public void onComfirCall() {
        intent = new Intent(this, PayPackageActivity.class);
        // Maps the permission code to a package type: 3 gives 1, 4 gives 2, and any other code
        // leaves 0.
        int pakage = 0;
        int noPermissionDescription = modelListBean.getNoPermissionDescription();
        switch (noPermissionDescription) {
            case 3:
                pakage = 1;
                break;
            case 4:
                pakage = 2;
                break;
        }
        intent.putExtra("packageType", pakage);
        startActivity(intent);

    }


    @Override
    public void addArtShowNewSuccess(AddArtShowNewBean bean) {
        // A null reply is ignored and no screen opens.
        if (bean != null) {
            int id = bean.getId();
            // The show fields default to empty strings, so ExhibitActivity still receives all four
            // extras when artShow is absent.
            String cover = "";
            String name = "";
            String content = "";
            if (bean.getArtShow() != null) {
                cover = bean.getArtShow().getCover();
                name = bean.getArtShow().getName();
                content = bean.getArtShow().getContent();
            }
            // Shows with displayType "1" stop here with a not-supported toast instead of opening
            // the exhibit screen.
            if (bean.getArtShow() != null && bean.getArtShow().getDisplayType().equals("1")) {
                Toast.makeText(this, "暂不支持外景展厅", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, ExhibitActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("cover", cover);
            intent.putExtra("name", name);
            intent.putExtra("content", content);
            startActivity(intent);
        }

    }

    @Override
    public void addArtShowNewFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to PermissionsUtil's request code. The check runs with false, and a denial
        // shows the settings dialog instead of prompting again.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            if (!PermissionsUtil.checkWriteSDPermission(this, false)) {
                showDefaultDialog();
                return;
            }
            if (!isOpen) {
                Toast.makeText(this, "暂不支持多展厅自动布展", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isLogin()) {
                return;
            }
            if (list == null | list.size() == 0) {
                return;
            } else if (modelListBean == null) {
                return;
            } else if (!modelListBean.isPermission()) {
                int noPermissionDescription = modelListBean.getNoPermissionDescription();
                String text = "机构版";
                // Gives the same label result as in onClick, but starts from the institution label
                // and overrides it for codes 3 and 4.
                switch (noPermissionDescription) {

                    case 3:
                        text = "艺术家版";
                        break;
                    case 4:
                        text = "家庭版";
                        break;


                }
                showDefaultDialog("该展馆需开通\"" + text + "\"套餐");
                return;
            }
            // Same launch as the quick-layout click, reached once permission is granted after the
            // prompt.
            Intent intent = new Intent(this, SelectionWorksActivity.class);
            intent.putExtra("MaxNum", modelListBean.getRecommendCount());
            intent.putExtra("PaintingId", modelListBean.getId());
            intent.putExtra("PaintingName", modelListBean.getName());
            startActivity(intent);
        }
    }

    /**
     * Permission-denied dialog, built once and not closed by outside touches. Its confirm opens
     * this app's system details page; cancel does nothing.
     */
    private void showDefaultDialog() {
        if (mDefault2_2Dialog == null) {
            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3,
                    "请在设置-->应用-->网演-->权限" + "中打开读写手机权限，以正常使用网演App",
                    "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent localIntent = new Intent();
                //意图：是Intent要执行的动作
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.addCategory("android.intent.category.DEFAULT");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // A negative request code means no result is delivered, so this behaves like a
                // plain startActivity.
                startActivityForResult(localIntent, -1);

            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {

            }
        });
        // Showing only when hidden avoids stacking the same dialog on repeated permission results.
        if (!mDefault2_2Dialog.isShowing()) {
            //弹框
            mDefault2_2Dialog.show();
        }
    }
}
