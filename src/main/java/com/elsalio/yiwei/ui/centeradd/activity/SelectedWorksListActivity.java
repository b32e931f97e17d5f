/*
 * Shows the list of works the user picked and lets them remove works, reorder them, and switch an
 * edit mode on and off before moving on to frame selection. initData parses the JSON list from the
 * intent, blanks each work's revised cover and hands the list to SelectedWorksListAdapter, whose
 * data is the working copy from then on. A tap on an item's edit button records its index in
 * mEditPosition. onActivityResult later merges the returned work details into the item at that
 * index. Every way out (delete, back step, back key, next) serialises the adapter's current data
 * to JSON, so changes made here travel back to the caller or forward to SelectFrameActivity.
 */
package com.elsalio.yiwei.ui.centeradd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.helper.MoveItemHelper;
import com.elsalio.yiwei.ui.centeradd.adapter.SelectedWorksListAdapter;
import com.elsalio.yiwei.ui.centeradd.bean.AddWorksBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.util.CacheActivity;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectedWorksListActivity extends BaseActivity {


    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;
    @BindView(R.id.iv_shadow)
    ImageView mIvShadow;
    @BindView(R.id.tv_max_num)
    TextView mTvMaxNum;
    @BindView(R.id.tv_selected_num)
    TextView mTvSelectedNum;
    @BindView(R.id.rtv_next)
    RoundTextView mRtvNext;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_the_last_step)
    LinearLayout mLlTheLastStep;

    SelectedWorksListAdapter mAdapter;

    /**
     * Filled from the intent's JSON and then used as the adapter's data; Gson returns null here
     * when the extra is missing.
     */
    List<WorksBean.ArtworkListBean.ListBean> mListBeans = new ArrayList<>();

    /**
     * Used only for the hint text; nothing here limits how many works are kept.
     */
    int maxSlectedWorksNum = 0;

    /**
     * Index of the row whose edit button was last tapped. onActivityResult writes into this row,
     * so it defaults to the first item if no edit tap came first.
     */
    int mEditPosition = 0;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_selected_works_list;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        CacheActivity.addActivity(this);

        String selectedWorksJson = getIntent().getStringExtra("SelectedWorks");

        Gson gson = new Gson();

        Type listType = new TypeToken<List<WorksBean.ArtworkListBean.ListBean>>() {
        }.getType();

        mListBeans = gson.fromJson(selectedWorksJson, listType);

        // Every work starts with an empty revised cover. A value is only set again when edited
        // details come back through onActivityResult.
        clearRevisedCover();

        maxSlectedWorksNum = getIntent().getIntExtra("MaxNum", 0);

        //设置分隔线
        mRecyclerView.setItemDecoration(OSUtil.dpToPixelInt(1), getResources().getColor(R.color.colorF4F4F4));

        mAdapter = new SelectedWorksListAdapter(R.layout.item_selected_works_list);

        mRecyclerView.setAdapter(mAdapter);

        // The adapter is given the same list object, so later removals and reorders through the
        // adapter are what get serialised on exit.
        mAdapter.setNewData(mListBeans);

        // Attaches MoveItemHelper to this adapter and list.
        MoveItemHelper.moveItem(mAdapter, mRecyclerView);

        mTvMaxNum.setText("本展厅建议布展" + maxSlectedWorksNum + "张");
        // The count reflects the parsed list; for example, three works show "3张已选".
        mTvSelectedNum.setText(mAdapter.getData().size() + "张已选");

        // The tag string holds the edit-mode state that the tv_edit branch of onViewClicked reads
        // and flips.
        mTvEdit.setTag("NotEdit");

    }

    @Override
    protected void initEvent() {


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal always goes through a confirmation dialog. The edit button only records
                // the row index, which onActivityResult relies on.
                if (view.getId() == R.id.iv_remove) {
                    showDelWorkDialog(position);
                } else if (view.getId() == R.id.rtv_edit) {
                    mEditPosition = position;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned intent is treated as an edit of the row at mEditPosition, whatever the
        // request or result code.
        if (data != null) {

            String workInfoJson = data.getStringExtra("workInfoJson");
            String filePath = data.getStringExtra("filePath");
            data.getStringExtra("name");

            Gson gson = new Gson();

            // The full parsed bean is stored on the row, and selected artwork fields are also
            // copied into the row's own fields.
            AddWorksBean bean = gson.fromJson(workInfoJson, AddWorksBean.class);

            WorksBean.ArtworkListBean.ListBean listBean = mAdapter.getData().get(mEditPosition);

            listBean.setAddWorksBean(bean);

            // Without an artwork section the row keeps its previous field values.
            if (bean.getArtwork() != null) {

                listBean.setRevisedCover(bean.getArtwork().getRevisedcover());

                listBean.setSecondMaterial(bean.getArtwork().getSecondMaterial());

                listBean.setMaterial(bean.getArtwork().getMaterial());

                listBean.setWorkTags(bean.getArtwork().getWorkTags());

                listBean.setShare(bean.getArtwork().getShare());

                listBean.setChangeSpeech(bean.getArtwork().getChangeSpeech());

                listBean.setSpeechUrl(bean.getArtwork().getSpeechUrl());

                listBean.setAuthorName(bean.getArtwork().getAuthorName());

                listBean.setWorkYear(bean.getArtwork().getWorkYear());

                listBean.setWorkWidth(bean.getArtwork().getWorkWidth());

                listBean.setWorkHeight(bean.getArtwork().getWorkHeight());

                listBean.setShareList(bean.getArtwork().getShareList());

                listBean.setName(bean.getArtwork().getName());

                listBean.setIntroduce(bean.getArtwork().getIntroduce());

                listBean.setOrganizationUserid(bean.getArtwork().getOrganizationUserid());

                listBean.setVideoTime(bean.getArtwork().getVideoTime());

            }

            // A fresh goods object is always set on the row. With no goods section in the result,
            // the row's earlier goods details are replaced by an empty object.
            WorksBean.ArtworkListBean.ListBean.GoodsInfoBean goodsInfoBean = new WorksBean.ArtworkListBean.ListBean.GoodsInfoBean();
            if (bean.getGoods() != null) {

                goodsInfoBean.setState(bean.getGoods().getState());

                goodsInfoBean.setPrice(bean.getGoods().getPrice());

                goodsInfoBean.setPromotionPrice(bean.getGoods().getPromotionPrice());

                goodsInfoBean.setAfterSales(bean.getGoods().getAfterSales());

                goodsInfoBean.setProductId(bean.getGoods().getProductId());

                goodsInfoBean.setStoreCount(bean.getGoods().getStoreCount());

            }

            listBean.setGoodsInfo(goodsInfoBean);

            // A returned file path is applied only to rows with worksType 1. For type 2 or 6 it
            // becomes the cover; for any other type it replaces the url.
            if (listBean.getWorksType() == 1 && !TextUtils.isEmpty(filePath)) {

                if (listBean.getType() == 2 || listBean.getType() == 6) {
                    listBean.setCover(filePath);
                } else {
                    listBean.setUrl(filePath);
                }

            }

            // Writes the updated row back at the same index so the adapter redraws it.
            mAdapter.setData(mEditPosition, listBean);

        }

    }

    private void clearRevisedCover() {

        // A null list (no JSON extra) or an empty one is left alone.
        if (mListBeans != null && mListBeans.size() != 0) {
            for (WorksBean.ArtworkListBean.ListBean listBean : mListBeans) {
                listBean.setRevisedCover("");
            }
        }

    }


    private void showDelWorkDialog(int position) {
        Default2_2Dialog dialog = new Default2_2Dialog(this, R.style.dialog, "是否确认删除该作品？",
                getResources().getString(R.string.comfir));

        dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // On confirm, the row is removed and the count refreshed. The result is then set
                // at once, so the caller receives the shorter list even when the screen finishes
                // because it became empty.
                mAdapter.remove(position);
                mTvSelectedNum.setText(mAdapter.getData().size() + "张已选");

                Intent intent = new Intent();
                intent.putExtra("SelectedWorks", new Gson().toJson(mAdapter.getData()));
                // Result code 0, which equals RESULT_CANCELED, is used on every return path in
                // this class.
                setResult(0, intent);

                if (mAdapter.getData().size() == 0) {
                    finish();
                }

                ToastUtil.show("删除成功");
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_the_last_step, R.id.rtv_next, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_the_last_step:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("SelectedWorks", new Gson().toJson(mAdapter.getData()));
                // Only this path and the back-key path add "isChange"; onBackPressed leaves it
                // out.
                resultIntent.putExtra("isChange", true);
                setResult(0, resultIntent);
                finish();
                break;
            case R.id.rtv_next:
                // The next screen receives the current, possibly reordered or edited list rather
                // than the original intent extra. The painting id and name are relayed along with
                // it.
                Intent intent = new Intent(SelectedWorksListActivity.this, SelectFrameActivity.class);
                intent.putExtra("SelectedWorks", new Gson().toJson(mAdapter.getData()));
                intent.putExtra("PaintingId", getIntent().getIntExtra("PaintingId", 0));
                intent.putExtra("PaintingName", getIntent().getStringExtra("PaintingName"));
                startActivity(intent);
                break;
            case R.id.tv_edit:

                // Assumes the list's parent gives it margin layout params; otherwise the cast
                // throws.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRecyclerView.getLayoutParams();

                // Entering edit mode hides the back-step row, bottom bar and shadow, and drops the
                // list's bottom margin to 0 so it fills the space. Leaving edit mode restores all
                // three and the 49dp margin.
                if (mTvEdit.getTag().equals("NotEdit")) {
                    mTvEdit.setTag("Edit");
                    mTvEdit.setText("完成");
                    mAdapter.setEdit(true);

                    mLlTheLastStep.setVisibility(View.GONE);
                    mLlBottom.setVisibility(View.GONE);
                    mIvShadow.setVisibility(View.GONE);

                    params.bottomMargin = 0;

                } else {
                    mTvEdit.setTag("NotEdit");
                    mTvEdit.setText("编辑");
                    mAdapter.setEdit(false);

                    mLlTheLastStep.setVisibility(View.VISIBLE);
                    mLlBottom.setVisibility(View.VISIBLE);
                    mIvShadow.setVisibility(View.VISIBLE);

                    params.bottomMargin = OSUtil.dpToPixelInt(49);
                }
                mRecyclerView.setLayoutParams(params);
                break;
        }
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public void onBackPressed() {
        // The result carries the current list but no "isChange" flag.
        Intent intent = new Intent();
        intent.putExtra("SelectedWorks", new Gson().toJson(mAdapter.getData()));
        setResult(0, intent);
        super.onBackPressed();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first down event of the back key, ignoring auto-repeats. It sets the
        // list and "isChange" as the result and finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("SelectedWorks", new Gson().toJson(mAdapter.getData()));
            intent.putExtra("isChange", true);
            setResult(0, intent);
            finish();
        }
        return false;
    }


}
