/*
 * Binds each cart goods row to the item_shopcartitem layout: it builds a tag line from materials,
 * size and year, sets price, count and stepper icons, shows or hides views by the item's state and
 * edit flag, and wires the row's clicks. Every action goes out through the listener given to
 * setOnDismissCallbackClickListener, which convert calls directly for rows not in edit mode. A
 * count change is reported to the listener first and then sent through its own presenter. On
 * failure, the shared fields isAdd, intPositon and intBuyCount are reset and the count is stepped
 * back.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddOrSubShopContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.AddOrSubShopPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCartItemAdapter extends BaseQuickAdapter<ShopCartEntity.GoodsBeansBean, BaseViewHolder>
        implements AddOrSubShopContract.View {

    private String strWorkTags;
    private String strSize;
    private String strWorkYear;
    private String strAll;

    private ImageView mIvpic;

    private onDismissCallbackClickListener mOnDismissCallbackClickListener;

    private boolean isAdd = false;
    private int intPositon;
    private int intBuyCount;
    private AddOrSubShopPresenter mPresenter = new AddOrSubShopPresenter(this);

    public ShopCartItemAdapter(List<ShopCartEntity.GoodsBeansBean> data) {
        super(R.layout.item_shopcartitem, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopCartEntity.GoodsBeansBean item) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse its views for another
        // row while this one is attached.
        helper.setIsRecyclable(false);


        strWorkTags = Common.isEmpty(item.getMaterial()) ? "" : item.getMaterial();
        // The slash is added only when a first material exists: "Oil" and "Canvas" give
        // "Oil/Canvas", while only "Canvas" gives "Canvas".
        strWorkTags += Common.isEmpty(item.getSecondMaterial()) ? "" : ((strWorkTags.isEmpty() ? "" : "/") + item.getSecondMaterial());
        // Size is added only when both height and width are non-zero; like the year part, it
        // starts with " / ".
        if (item.getWorkHeight() != 0.0d && item.getWorkWidth() != 0.0d) {
            strSize = " / " + Common.DeleteDoubleZero(item.getWorkHeight()) + "x"
                    + Common.DeleteDoubleZero(item.getWorkWidth()) + "cm";
        } else {
            strSize = "";
        }
        strWorkYear = item.getWorkYear() == null || "".equals(item.getWorkYear()) ? "" : (" / " + mContext.getResources().getString(R.string.creationyu) + item.getWorkYear());
        strAll = strWorkTags + strSize + strWorkYear;

        mIvpic = helper.getView(R.id.item_iv_pic);
        Common.glideMaxImage(mIvpic, item.getUrl());//原图

        // With no materials the line starts with " /", and substring(2) drops those two
        // characters. The price is the promotion price unless it is 0. setGone(id, true) shows a
        // view. The minus icon is disabled at count 1 and the plus icon at or above stock. The
        // stock warning appears only when a state-1 row's count exceeds stock.
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_tag, strAll.indexOf(" /") == 0 ? strAll.substring(2) : strAll)
                .setText(R.id.item_tv_money, Common.FormartMoney(0 != item.getPromotionPrice() ?
                        item.getPromotionPrice() : item.getPrice()))
                .setText(R.id.item_tv_num, "X" + item.getBuyCounts())
                .setText(R.id.item_tv_shopnum, String.valueOf(item.getBuyCounts()))
                .setAlpha(R.id.item_ll_mask, 1 != item.getState() ? 0.5f : 1f)
                .setGone(R.id.item_ll_money, 1 == item.getState() ? true : false)
                .setGone(R.id.item_tv_state, 1 != item.getState() || item.getEdit() ? true : false)
                .setGone(R.id.item_ll_edit, item.getEdit() && (1 == item.getState()) ? true : false)
                .setGone(R.id.item_ll_info, !item.getEdit() || 1 != item.getState() ? true : false)
                .setImageResource(R.id.item_iv_subtract, 1 == item.getBuyCounts() ? R.mipmap.sub_disable : R.mipmap.sub_normal)
                .setImageResource(R.id.item_iv_add, item.getBuyCounts() >= item.getStoreCount() ? R.mipmap.plus_disable : R.mipmap.plus_normal)
                .setImageResource(R.id.item_iv_check, 1 == item.getIscheck() ? R.mipmap.cart_icon_checkbox_selected
                        : !item.getEdit() && 1 != item.getState() ? R.mipmap.cart_icon_checkbox_normal_2 : R.mipmap.cart_icon_checkbox_normal)
                .setText(R.id.item_shopnum_notenough, item.getBuyCounts() > item.getStoreCount() && item.getState() == 1 ? "库存不足" : "");

        // Runs on every bind of a non-edit row, so the listener sees each shown row's check flag
        // again after any rebind.
        if (!item.getEdit()) {
            mOnDismissCallbackClickListener.onCallSelect(helper.getLayoutPosition(), item.getIscheck());
        }
        // States 0 and 2 show the off-shelf text and 3 the sold-out text; 1 and any other value
        // set no state text.
        switch (item.getState()) {
            case 0://下架
                helper.setText(R.id.item_tv_state, mContext.getResources().getString(R.string.been_offthe_shelves));
                break;
            case 1:
                break;
            case 2://下架
                helper.setText(R.id.item_tv_state, mContext.getResources().getString(R.string.been_offthe_shelves));
                break;
            case 3:
                helper.setText(R.id.item_tv_state, mContext.getResources().getString(R.string.been_sold_out));
                break;
            default:
                break;
        }
        helper.getView(R.id.item_iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //            选中和取消选中
                if (1 == item.getState() || item.getEdit()) {
                    // Checking is allowed only for state-1 rows or in edit mode; it passes the
                    // same effective price shown in the row.
                    mOnDismissCallbackClickListener.onComfirCall(helper.getLayoutPosition(),
                            item.getId(), (0 != item.getPromotionPrice() ? item.getPromotionPrice() : item.getPrice())
                            , item.getBuyCounts());
                }
            }
        });
        //            购买量增加
        helper.getView(R.id.item_iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at stock: with stock 5 and count 5, the click does nothing.
                if (item.getStoreCount() <= item.getBuyCounts())
                    return;
                // These fields record the last request; a failure of any request sets them back
                // to its own row and direction before undoing it.
                isAdd = true;
                intPositon = helper.getLayoutPosition();
                intBuyCount = item.getBuyCounts() + 1;

                // The listener gets the new count before the request is sent: count 3 becomes 4
                // here, whatever the request's outcome.
                mOnDismissCallbackClickListener.onSubOrAddCall(intPositon, intBuyCount);
                addorsubShopNum(item, intPositon, isAdd, intBuyCount);
            }
        });
        //            购买量减少
        helper.getView(R.id.item_iv_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 1 is the floor, so subtracting never goes below 1.
                if (1 == item.getBuyCounts())
                    return;
                isAdd = false;
                intPositon = helper.getLayoutPosition();
                intBuyCount = item.getBuyCounts() - 1;

                mOnDismissCallbackClickListener.onSubOrAddCall(intPositon, intBuyCount);
                addorsubShopNum(item, intPositon, isAdd, intBuyCount);

            }
        });
        //            点击进入对应作品
        helper.getView(R.id.item_ll_mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A deleted work is checked before an unpublished one, so a row with both states
                // at 0 shows the deletion toast.
                if (item.getWorkState() == 0) {
                    Toast.makeText(mContext, "该商品已被作者删除", Toast.LENGTH_SHORT).show();
                } else if (item.getShareState() == 0) {
                    Toast.makeText(mContext, "该商品已取消发布", Toast.LENGTH_SHORT).show();
                } else {
                    mOnDismissCallbackClickListener.onClickItem(helper.getLayoutPosition(), String.valueOf(item.getArtworkId()), item.getArtworkType());
                }
            }
        });
        //删除商品
        helper.getView(R.id.item_ll_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is left entirely to the listener, which gets the position and the item
                // id as a string.
                mOnDismissCallbackClickListener.delShop(helper.getLayoutPosition(), String.valueOf(item.getId()));
            }
        });
    }

    /**
     * Sends one row's new count. A failure sets the fields back to this request's row and
     * direction, with the row's current count, before addorsubShopNumFail steps it back.
     */
    private void addorsubShopNum(final ShopCartEntity.GoodsBeansBean item, final int position, final boolean add, int buyCount) {
        // Each request gets its own presenter, so its failure callback keeps this request's
        // position and direction even after later clicks change the shared fields.
        new AddOrSubShopPresenter(new AddOrSubShopContract.View() {
            @Override
            public void addorsubShopNumSuccess(String msg) {
            }

            @Override
            public void addorsubShopNumFail(String failMsg) {
                isAdd = add;
                intPositon = position;
                // Takes the row's count at failure time, not the requested count, as the start for
                // the step back.
                intBuyCount = item.getBuyCounts();
                ShopCartItemAdapter.this.addorsubShopNumFail(failMsg);
            }
        }).addorsubShopNum(String.valueOf(item.getCartId()), buyCount);
    }

    @Override
    public void addorsubShopNumSuccess(String info) {
    }

    @Override
    public void addorsubShopNumFail(String info) {
        // Steps the count one back against the failed request's direction and reports it at that
        // request's position (both set by addorsubShopNum).
        if (isAdd) {
            // If the row holds 4 when an add request fails, 3 is reported; a failed subtract steps
            // the count up by one instead.
            intBuyCount--;
        } else {
            intBuyCount++;
        }
        mOnDismissCallbackClickListener.onSubOrAddCall(intPositon, intBuyCount);
        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callbacks the host supplies; every position is the holder's layout position at the moment of
     * the click or bind.
     */
    public interface onDismissCallbackClickListener {
        void onCallSelect(int position, int isCheck);

        void onComfirCall(int position, long itemId, double curPrice, int shopNum);

        void onSubOrAddCall(int position, int shopNum);

        void onClickItem(int position, String itemId, int artworkType);

        void delShop(int position, String itemId);
    }

    /**
     * Must be set before any row binds or is clicked, since every callback above calls this field
     * without a null check.
     */
    public void setOnDismissCallbackClickListener(onDismissCallbackClickListener listener) {
        mOnDismissCallbackClickListener = listener;
    }
}
