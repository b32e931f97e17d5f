/*
 * Shows the cart grouped by shop. Each shop row holds a nested list of goods bound by
 * ShopCartItemAdapter, and every bind pushes the shop's edit mode and check state down into those
 * goods. Check toggles, deletes and select events from the goods are forwarded to the outer
 * listener together with the shop's row position. Quantity changes stay local, and item clicks
 * open MyWorksContent2Activity. The outer listener must be set before any child callback fires,
 * because it is called without a null check.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.my.bean.WorksBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.MyWorksContent2Activity;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.weight.RadiusImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartEntity, BaseViewHolder> {

    /**
     * Scratch counters reset on each bind of an unchecked shop; they keep no state between rows.
     */
    private int cCheck = 0,cCheckSize=0,cAllCheckSize=0;
    List<WorksBean.ArtworkListBean.ListBean> list = new ArrayList<>();
    private RadiusImageView mIvpic;
    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    public ShopCartAdapter(List<ShopCartEntity> list) {
        super(R.layout.item_shopcart, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartEntity item) {
        // Rows are never recycled, so each bind builds a fresh nested adapter over this shop's
        // goods list.
        helper.setIsRecyclable(false);
        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ShopCartItemAdapter mAdapter = new ShopCartItemAdapter(item.getGoodsBeans());
        recyclerView.setAdapter(mAdapter);
        mIvpic = helper.getView(R.id.item_iv_pic);
        mIvpic.setCircularAvatarImage(item.getHeadImg(), String.valueOf(item.getUserType()));


        Log.e("convert: ", item.getHeadImg() + "------");
        // A checked shop shows the selected icon when it is in edit mode or can be checked, and
        // normal_2 otherwise. An unchecked shop shows normal when either flag holds, and normal_2
        // otherwise.
        helper.setText(R.id.item_tv_name, item.getUserName())
                .addOnClickListener(R.id.item_iv_check)
                .addOnClickListener(R.id.item_iv_pic)
                .addOnClickListener(R.id.item_tv_name)
                .setImageResource(R.id.item_iv_check, 1 == item.getIscheck() ? (item.getEdit() || item.isCanCheck() ?
                        R.mipmap.cart_icon_checkbox_selected : R.mipmap.cart_icon_checkbox_normal_2) : (item.isCanCheck() || item.getEdit()) ? R.mipmap.cart_icon_checkbox_normal : R.mipmap.cart_icon_checkbox_normal_2);


        // Children take the shop's edit mode before their check state is set below.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setEdit(item.getEdit());
        }

        mAdapter.notifyDataSetChanged();

        // A checked shop checks every good with state 1, and checks the other goods only in edit
        // mode.
        if (1 == item.getIscheck()) {
            //判断是否有作品可以选择
            for (int i = 0; i < item.getGoodsBeans().size(); i++) {
                if (item.getGoodsBeans().get(i).getState()==1) {
                    //可选的作品
                    mAdapter.getData().get(i).setIscheck(1);
                }else {
                    //不可选的作品
                    mAdapter.getData().get(i).setIscheck(item.getEdit() ? 1 : 0);
                }
            }
        } else {
            //不选中
            //判断所有都有选中，全部选中
            cCheck = 0;
            cCheckSize = 0;
            cAllCheckSize=0;
            // Counts the checked goods and the goods with state 1. Every good is unchecked when
            // the checked count equals all goods (in edit mode) or the state-1 count (outside edit
            // mode). Example: 3 of 3 state-1 goods checked clears them, while 2 checked leaves
            // them as they are.
            mAdapter.notifyDataSetChanged();
            //判断是否都选中
            for (int m = 0; m < item.getGoodsBeans().size(); m++) {
                if (1 == mAdapter.getData().get(m).getIscheck()) {
                    cCheck += 1;
                }
                //能选的
                if (1 == mAdapter.getData().get(m).getState()) {
                    cCheckSize += 1;
                }
            }
            //                能选的               全部能选
            if (cCheck == (item.getEdit() ? mAdapter.getData().size() : cCheckSize)) {
                for (int k = 0; k < item.getGoodsBeans().size(); k++) {
                    mAdapter.getData().get(k).setIscheck(0);
                }
            }
        }


         mAdapter.notifyDataSetChanged();


        mAdapter.setOnDismissCallbackClickListener(new ShopCartItemAdapter.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall(int pos, long shopId, double cYuan, int size) {
                Log.e("colinonClick: ", pos + "---" + shopId + "---" + cYuan + "---" + size);
                // The child's check flag flips before the outer listener hears of it, with the
                // shop's current row as realPos.
                mAdapter.getData().get(pos).setIscheck(1 == mAdapter.getData().get(pos).getIscheck() ? 0 : 1);
                mAdapter.notifyDataSetChanged();
                mOnDismissCallbackClickListener.onCallCheckChange(helper.getLayoutPosition(), pos);
            }

            @Override
            public void onSubOrAddCall(int pos, int size) {
                // Only the local count changes, and nothing is forwarded to the outer listener.
                mAdapter.getData().get(pos).setBuyCounts(size);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int pos, String id, int type) {
                Intent intent = new Intent(mContext, MyWorksContent2Activity.class);
                intent.putExtra("isGetDetail", 1);
                intent.putExtra("artWorkType", type);
                intent.putExtra("id", id);
                mContext.startActivity(intent);
            }

            @Override
            public void delShop(int pos, String id) {
                ShopCartAdapter.this.mOnDismissCallbackClickListener.delShop(helper.getLayoutPosition(), pos, id);
            }

            @Override
            public void onCallSelect(int pos, int state) {
                ShopCartAdapter.this.mOnDismissCallbackClickListener.onCallSelect(helper.getLayoutPosition(), pos, state);
            }
        });
    }


    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener mOnDismissCallbackClickListener) {
        this.mOnDismissCallbackClickListener = mOnDismissCallbackClickListener;
    }

    /**
     * realPos is the shop's row in this adapter, and pos is the good's index inside that shop's
     * list.
     */
    public interface onDismissCallbackClickListener {
        void onCallCheckChange(int realPos, int pos);

        void delShop(int realPos, int pos, String shopId);

        void onCallSelect(int realPos, int pos, int isCheck);
    }
}
