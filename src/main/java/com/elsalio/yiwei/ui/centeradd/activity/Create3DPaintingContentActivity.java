/*
 * Shows one exhibition hall model passed in as JSON. A signed-in user can open work selection to
 * lay out the hall quickly, or publish a new art show for it, and a user without the needed
 * package is sent to a purchase screen. initView parses the hall into modelListBean, and initData
 * fills the covers, size text and item count from it; the layout path, the publish path and the
 * purchase callback all read that same bean. Publishing goes through Create3DPaintingPresenter,
 * which reports back through addArtShowNewSuccess. The layout path is gated on a storage
 * permission check and continues in onRequestPermissionsResult.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean2;
import com.elsalio.yiwei.ui.centeradd.mvp.contract.Create3DPaintingContract;
import com.elsalio.yiwei.ui.centeradd.mvp.presenter.Create3DPaintingPresenter;
import com.elsalio.yiwei.ui.exhibition.activity.ExhibitActivity;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowParamBean;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.home.activity.AllProductsActivity;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundRelativeLayout;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Create3DPaintingContentActivity extends BaseActivity implements Default2_2Dialog.onDismissCallbackClickListener, Create3DPaintingContract.View {
    @BindView(R.id.rtv_extreme_speed_distribution)
    RoundRelativeLayout mRtvExtremeSpeedDistribution;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_3d_cover)
    LinearLayout mLl3DCover;
    @BindView(R.id.ll_cover)
    RelativeLayout mLlCover;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.iv_3d_cover)
    ImageView mIV3DCover;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    private Create3DPaintingPresenter mPresenter;
    /**
     * Hall being shown, parsed from the modelitem extra in initView; its permission flag and its
     * noPermissionDescription code (3, 4 or 5) decide which package the dialogs and the purchase
     * screen ask for.
     */
    private Create3DPaintingBean2.ModelListDTO modelListBean;
    /**
     * Purchase prompt, created on the first call to showDefaultDialog(String) and reused after
     * that; this activity is its confirm listener.
     */
    private Default2_2Dialog mDialog;
    private Default2_2Dialog mDefault2_2Dialog;
    /**
     * Read from SPUtils when the activity object is constructed, before initView runs; isBuyOk()
     * treats the stored values no and noBuy as not bought and any other value as bought.
     */
    String isBuyOk = "" + SPUtils.get("isBuyOk", "");

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_create3dpaintingcontent;
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mPresenter = new Create3DPaintingPresenter(this);
        // The modelitem extra holds the hall as JSON; already_owned is false when its extra is
        // absent.
        modelListBean = new Gson().fromJson(getIntent().getStringExtra("modelitem"), Create3DPaintingBean2.ModelListDTO.class);
        already_owned = getIntent().getBooleanExtra("already_owned", false);
    }

    @Override
    protected void initData() {
        CacheActivity.addActivity(this);
        // Both cover areas get a 4:3 height from the screen width, so a 1080-pixel-wide screen
        // gives 810-pixel-high boxes; the 3D cover also takes the full width, while the plain
        // cover is passed 0 for width.
        WidgetController.setViewSize(mLlCover, 0, (int) (Common.getScreenWidth(this) * 0.75));
        WidgetController.setViewSize(mLl3DCover, Common.getScreenWidth(this), (int) (Common.getScreenWidth(this) * 0.75));
        Common.glide(mIV3DCover, modelListBean.getInterior());
        Common.glide(mIvCover, modelListBean.getCover());
        mTvName.setText(modelListBean.getName());
        if (!Common.isEmpty(modelListBean.getSpace())) {
            // Length and height are divided by 100 before formatting, so a model length of 1250
            // becomes 12.5 and is shown with an m suffix; the whole detail line is hidden when the
            // hall has no space value.
            mTvDetail.setText("面积： " + modelListBean.getSpace() + "  展线： " + Common.DeleteDoubleZero2(modelListBean.getModelLength().doubleValue() / 100.0) + "m  展馆高度： " + Common.DeleteDoubleZero2(modelListBean.getModelHigh().doubleValue() / 100.0) + "m");
        } else {
            mTvDetail.setVisibility(View.GONE);
        }
        mTvContent.setText("可展" + modelListBean.getRecommendCount() + "件+");

        Log.d("Creation3DPaint", "modelListBean.getNoPermissionDescription() = " + modelListBean.getNoPermissionDescription());
        //如果该展馆属于已拥有的，显示底部按钮
        if (already_owned) {
            mLlBottom.setVisibility(View.VISIBLE);

        } else {
            //3(艺术家版) 4（家庭版）5（机构版）
            int noPermissionDescription = modelListBean.getNoPermissionDescription();
            // A hall the user does not own still shows the bottom bar when its code names one of
            // the three packages; any other code hides the bar.
            if (noPermissionDescription == 3 || noPermissionDescription == 4 || noPermissionDescription == 5) {
                mLlBottom.setVisibility(View.VISIBLE);
            } else {
                mLlBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    private ArtShowParamBean artShowParamBean;
    private ArtShowParamBean.ArtShowDTO artShowDTO;

    @OnClick({R.id.iv_back, R.id.rtv_extreme_speed_distribution, R.id.tv_publish,R.id.ll_preview})
    public void viewClick(View view) {
        String str;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rtv_extreme_speed_distribution:  //极速分布
                // The click stops here when the storage check fails; onRequestPermissionsResult
                // repeats the remaining steps for PermissionsUtil.PERMISSION_REQUEST_CODE, passing
                // false instead of true to the check.
                if (!PermissionsUtil.checkWriteSDPermission(this, true)) {
                    return;
                }
                if (!isLogin()) return;
                if (modelListBean == null) return;
                // Without permission the user gets the purchase prompt naming the package for code
                // 3, 4 or 5; any other code names the artist package, the same text as code 3.
                if (!modelListBean.isPermission()) {
                    int noPermissionDescription = modelListBean.getNoPermissionDescription();
                    if (noPermissionDescription == 3) {
                        str = "艺术家版";
                    } else if (noPermissionDescription == 4) {
                        str = "家庭版";
                    } else if (noPermissionDescription == 5) {
                        str = "机构版";
                    } else {
                        str = "艺术家版";
                    }
                    showDefaultDialog("该展馆需开通\"" + str + "\"套餐");
                    return;
                }
                // With permission, work selection opens with the hall's recommended count as the
                // item limit, plus the hall's id and name.
                Intent intent = new Intent(Create3DPaintingContentActivity.this, SelectionWorksActivity.class);
                intent.putExtra("MaxNum", modelListBean.getRecommendCount());  //最多布展件数
                intent.putExtra("PaintingId", modelListBean.getId());  //展馆ID
                intent.putExtra("PaintingName", modelListBean.getName());  //展馆名字
                startActivity(intent);
                break;

            case R.id.tv_publish:  //发布
                if (!isLogin()) return;
                if (modelListBean == null) return;

                // Same gate as the quick-layout branch, except that here every code other than 3
                // and 4 names the institution package.
                if (!modelListBean.isPermission()) {
                    int noPermissionDescription = modelListBean.getNoPermissionDescription();
                    if (noPermissionDescription == 3) {
                        str = "艺术家版";
                    } else if (noPermissionDescription == 4) {
                        str = "家庭版";
                    } else {
                        str = "机构版";
                    }
                    showDefaultDialog("该展馆需开通\"" + str + "\"套餐");
                    return;
                }

                // Wraps the hall id, custom value and name in an ArtShowParamBean, serializes it
                // with Gson and posts it as a UTF-8 JSON body; the answer arrives in
                // addArtShowNewSuccess or addArtShowNewFail.
                int hallId = modelListBean.getId();
                int custom = modelListBean.getCustom();
                String name = modelListBean.getName();
                artShowParamBean = new ArtShowParamBean();
                artShowDTO = new ArtShowParamBean.ArtShowDTO();
                artShowDTO.setHallId(hallId);
                artShowDTO.setCustom(custom);
                artShowDTO.setName(name);
                artShowParamBean.setArtShow(artShowDTO);
                String json = new Gson().toJson(artShowParamBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                mPresenter.addArtShowNew(requestBody);

                break;
            // Preview clicks are bound but fall through to a bare break.
            case R.id.ll_preview:
                break;
        }
    }

    private boolean already_owned;


    private boolean isBuyOk(){
        if(isBuyOk.equals("no") || isBuyOk.equals("noBuy"))
            return false;
        return true;
    }

    /**
     * Parsed from the stored trialTime value, with 100 used when nothing is stored; like isBuyOk
     * it is read when the activity object is constructed.
     */
    int mTrialTime =  Integer.parseInt(SPUtils.get("trialTime",100)+"");

    /**
     * Shows the purchase prompt with the given text; confirming it calls onComfirCall on this
     * activity.
     */
    private void showDefaultDialog(String tips) {
        if (mDialog == null) {
            mDialog = new Default2_2Dialog(this, R.style.dialog3, tips, "点击购买");
        }
        mDialog.setOnDismissCallbackClickListener(this);
        mDialog.show();
    }

    Intent intent;

    @Override
    public void onComfirCall() {
        // Any code other than 4 or 5 leaves packageType at 0, so code 3 and unknown codes both
        // open the purchase screen on the artist package, while code 5 sends 2.
        intent = new Intent(this, AllProductsActivity.class);
        // 套餐类型 0 艺术家 1 家庭 2 机构
        int noPermissionDescription = modelListBean.getNoPermissionDescription();
        //3(艺术家版) 4（家庭版）5（机构版）
        int packageType = 0;
        if (noPermissionDescription == 3) {
            packageType = 0;
        } else if (noPermissionDescription == 4) {
            packageType = 1;
        } else if (noPermissionDescription == 5) {
            packageType = 2;
        }
        intent.putExtra("packageType",packageType);
        startActivity(intent);
    }

    @Override
    public void getCreate3DPaintingSuccess(Create3DPaintingBean create3DPaintingBean) {

    }

    @Override
    public void getCreate3DPaintingFail(String msg) {

    }

    @Override
    public void addArtShowNewSuccess(AddArtShowNewBean addArtShowNewBean) {
        // A null response does nothing. Cover, name and content are filled only when artShow is
        // present; otherwise the blank initial strings are sent along with the id.
        if (addArtShowNewBean != null) {
            int id = addArtShowNewBean.getId();
            String cover = "";
            String name = "";
            String content = "";
            AddArtShowNewBean.ArtShowDTO artShow = addArtShowNewBean.getArtShow();
            if (artShow != null) {
                cover = addArtShowNewBean.getArtShow().getCover();
                name = addArtShowNewBean.getArtShow().getName();
                content = addArtShowNewBean.getArtShow().getContent();
            }
            // A display type of "1" only shows a toast saying outdoor halls are not supported, and
            // no screen opens; any other type, or a missing artShow, opens ExhibitActivity.
            if (artShow != null && "1".equals(artShow.getDisplayType())) {
                Toast.makeText(this, "暂不支持外景展厅", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(Create3DPaintingContentActivity.this, ExhibitActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("cover", cover);
                intent.putExtra("name", name);
                intent.putExtra("content", content);
                startActivity(intent);
            }
        }
    }

    @Override
    public void addArtShowNewFail(String msg) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String str;
        // Only the request code from PermissionsUtil is handled; if storage access is still
        // refused, the settings prompt appears instead of the layout flow.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            if (!PermissionsUtil.checkWriteSDPermission(this, false)) {
                showDefaultDialog(); //跳转设置权限
                return;
            }
            if (!isLogin()) return;
            if (modelListBean == null) return;
            // From here the steps match the quick-layout click branch: the login check, the bean
            // check and the permission check, then work selection.
            if (!modelListBean.isPermission()) {
                int noPermissionDescription = modelListBean.getNoPermissionDescription();
                if (noPermissionDescription == 3) {
                    str = "艺术家版";
                } else if (noPermissionDescription == 4) {
                    str = "家庭版";
                } else if (noPermissionDescription == 5) {
                    str = "机构版";
                } else {
                    str = "艺术家版";
                }
                showDefaultDialog("该展馆需开通\"" + str + "\"套餐");
                return;
            }
            Intent intent = new Intent(Create3DPaintingContentActivity.this, SelectionWorksActivity.class);
            intent.putExtra("MaxNum", modelListBean.getRecommendCount());  //最多布展件数
            intent.putExtra("PaintingId", modelListBean.getId());  //展馆ID
            intent.putExtra("PaintingName", modelListBean.getName());  //展馆名字
            startActivity(intent);
        }

    }

    /**
     * Prompt that leads to this app's page in system settings; it is built once, cannot be
     * dismissed by touching outside it, and is not shown again while it is already visible.
     */
    private void showDefaultDialog() {
        if (mDefault2_2Dialog == null) {

            mDefault2_2Dialog = new Default2_2Dialog(this, R.style.dialog3, "请在设置-->应用-->网演-->权限中打开读写手机权限，以正常使用网演App", "去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        // Confirming opens the application details settings action for a package: URI built from
        // this app's package name, in a new task that is kept out of history and recents.
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:"
                        + Create3DPaintingContentActivity.this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                Create3DPaintingContentActivity.this.startActivityForResult(intent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {
            }
        });
        if (!mDefault2_2Dialog.isShowing())
            mDefault2_2Dialog.show();
    }


}
