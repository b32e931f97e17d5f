/*
 * Shows the shopping cart as a list of stores, each holding goods, and keeps the ticks, the total
 * price and the selected goods ids in step with taps. The presenter fetches the cart and calls
 * getShopCartSuccess, which marks which stores are checkable, can restore earlier tick and edit
 * flags by store and goods id, hands the stores to the adapter and totals the price through
 * getMoney. The edit button's label doubles as the mode flag: while it reads 编辑 the screen is in
 * checkout mode and getMoney collects ticked goods outside edit state for settlement, while in
 * edit mode ArryListEdit collects ticked goods in edit state for the like and remove actions.
 * Click handlers and adapter callbacks change flags, copy changed stores back into list, then
 * rerun the total and the select-all icon. Resume, pull-to-refresh and hide/show clear the
 * selection and refetch when a token is stored, whereas a successful move or like refetch keeps
 * it.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.home.activity.ThreeDPaviContentActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.WidgetController;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.shoppingcar.activity.ComfirOrderActivity;
import com.elsalio.yiwei.version2.ui.shoppingcar.adapter.ShopCartAdapter;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.PostComfirOrderBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.ShopCartEntity;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.ShopCartContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.ShopCartPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the refresh listener, the click listener for every button
 * including the empty-cart button, and the adapter's callback for goods ticks and deletions.
 */
public class ShoppingCartFragment extends BaseFragmnet
    implements ShopCartContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ShopCartAdapter.onDismissCallbackClickListener {

  /**
   * Used only by the settlement branch of onClick; the other launches build local intents.
   */
  Intent intent;
  private SwipeRefreshLayout mSrFresh;
  private RecyclerView mRecyclerview;
  private ShopCartAdapter mAdapter;
  private View mActionBar;
  private ImageView mIvSelectAll;
  private TextView mTvMoney;
  private TextView mTvSettlement;
  private LinearLayout mLlMovelike;
  private TextView mTvMove;
  private TextView mTvClick;
  private LinearLayout mLlSelectAll;
  private ShopCartPresenter mPresenter;
  /**
   * Count of ticked stores, recounted by the select-all click and by ArrlistMoney's delayed pass,
   * which in checkout mode counts only checkable ones.
   */
  int isAllCheck;
  /**
   * Count of checkable stores; UpdateList reads the value the select-all click left here.
   */
  private int isCanSize;
  /**
   * Total of ticked goods outside edit state, rebuilt from zero by getMoney and passed to the
   * order screen as the money extra.
   */
  double mIntMoney;
  /**
   * True when a ticked goods item has a buy count above its store count; blocks settlement.
   */
  private boolean isNotEnough;
  /**
   * Goods count, reset and recounted by getShopCartSuccess before it is published to
   * Common.SHOPCATSHOPNUM.
   */
  private int shopnum;
  /**
   * Created once and reused for both the like and the remove confirmation, with only its title
   * swapped.
   */
  private Default2_2Dialog mLikeOrMoveDialog;

  /**
   * Sets no type argument, so getInt falls back to 0 wherever the fragment reads it.
   */
  public static ShoppingCartFragment newInstance() {
    Bundle bundle = new Bundle();
    ShoppingCartFragment fragment = new ShoppingCartFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * @param type 0 不显示返回键
   */
  public static ShoppingCartFragment newInstance(int type) {
    // The same argument also picks how the empty-cart button returns to the home screen in
    // onClick.
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    ShoppingCartFragment fragment = new ShoppingCartFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected void initView() {
    setTitle("购物车");
    // The presenter answers through getShopCartSuccess, addShopLikeSuccess, moveShopSuccess and
    // logOut on this fragment.
    mPresenter = new ShopCartPresenter(this);
    mActionBar = view.findViewById(R.id.action_bar);
    mSrFresh = view.findViewById(R.id.sr_fresh);
    mRecyclerview = view.findViewById(R.id.recyclerview);
    mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    // Starts empty; the stores arrive through setNewData in getShopCartSuccess.
    mAdapter = new ShopCartAdapter(null);
    // Goods-level events come back through onCallSelect, onCallCheckChange and delShop.
    mAdapter.setOnDismissCallbackClickListener(this);
    mRecyclerview.setAdapter(mAdapter);
    // Relies on the fragment being built by a newInstance method, since each of them sets an
    // argument bundle.
    if (getArguments().getInt("type", 0) == 0)
      view.findViewById(R.id.title_back).setVisibility(View.GONE);
    else
      view.findViewById(R.id.title_back).setVisibility(View.VISIBLE);
    mTvClick = view.findViewById(R.id.tv_Click);
    mLlSelectAll = view.findViewById(R.id.ll_selctall);
    mLlMovelike = view.findViewById(R.id.ll_addto_like);
    mTvSettlement = view.findViewById(R.id.tv_settlement);

    mIvSelectAll = view.findViewById(R.id.iv_selctall);
    mTvMove = view.findViewById(R.id.tv_move);
    mTvMoney = view.findViewById(R.id.tv_money);
  }

  @Override
  protected void initData() {
    WidgetController.setViewSize(mActionBar, 0, Common.getStatusBarHeight(getActivity()));
    // With an empty stored token no fetch runs and the adapter stays empty; onResume repeats the
    // same check and fetch.
    if (!"".equals(SPUtils.get("token", "")))
      mPresenter.getShopCart();
    mTvClick.setVisibility(View.VISIBLE);
    mTvClick.setTextColor(getResources().getColor(R.color.colorItemBlack));

    // This label is also the mode flag: every mode check compares the displayed text with 编辑, so
    // the label must read exactly that while not editing.
    mTvClick.setText(mContext.getResources().getString(R.string.editor));
    mRecyclerview.setFocusableInTouchMode(false);


  }

  @Override
  protected void initEvent() {

    mTvClick.setOnClickListener(this);
    mSrFresh.setOnRefreshListener(this);
    mLlSelectAll.setOnClickListener(this);
    mLlMovelike.setOnClickListener(this);
    mTvMove.setOnClickListener(this);
    mTvSettlement.setOnClickListener(this);
    // Child clicks in a store row: the check icon toggles the store tick, and any other registered
    // child view opens ThreeDPaviContentActivity for that store.
    mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
      @Override
      public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.item_iv_check:

            // A store none of whose goods has state 1 can only be toggled while it is in edit
            // state; ticks are stored as 1 for ticked and 0 otherwise.
            if (mAdapter.getData().get(position).isCanCheck() || mAdapter.getData().get(position).getEdit()) {
              mAdapter.getData().get(position).setIscheck((1 == mAdapter.getData().get(position).getIscheck()) ? 0 : 1);
              mAdapter.notifyDataSetChanged();
              // Refreshes only the select-all icon; the total follows in the delayed step below.
              ArrlistMoney();
            }
            // Runs 100 ms later and syncs even when the tap above changed nothing; position comes
            // from the click, so the row must still be at that index then.
            mSrFresh.postDelayed(new Runnable() {
              @Override
              public void run() {
                // 非编辑状态下同步到列表并重新计算金额
                if (!mAdapter.getData().get(position).getEdit()) {
                  list.set(position, mAdapter.getData().get(position));
                  getMoney();
                }
              }
            }, 100);
            break;
          default:
            // The store's user type and user id go to the detail screen, started for result with
            // request code 1.
            Intent intent = new Intent(mContext, ThreeDPaviContentActivity.class);
            intent.putExtra("lableType", "" + mAdapter.getData().get(position).getUserType());
            intent.putExtra("fousid", String.valueOf(mAdapter.getData().get(position).getUserId()));
            ShoppingCartFragment.this.startActivityForResult(intent, 1);
            break;
        }


      }
    });

  }

  @Override
  public void onResume() {
    super.onResume();

    // Without a stored token resuming changes nothing.
    if (!"".equals(SPUtils.get("token", ""))) {
      // Clearing this makes the next getShopCartSuccess drop earlier ticks and edit flags instead
      // of restoring them.
      isRetainState = false;
      view.findViewById(R.id.ll_edit).setVisibility(View.GONE);
      view.findViewById(R.id.ll_settlement).setVisibility(View.VISIBLE);
      mTvClick.setText(mContext.getResources().getString(R.string.editor));
      // Empties the selected ids so settlement cannot reuse a stale selection before getMoney
      // rebuilds it.
      shopidList.clear();
      mIntMoney = 0;
      mIvSelectAll.setImageResource(R.mipmap.cart_icon_checkbox_normal);
      mTvMoney.setText(Common.FormartMoney(mIntMoney));
      mSrFresh.setRefreshing(false);
      mPresenter.getShopCart();
    }

  }

  /**
   * When true, getShopCartSuccess copies tick and edit flags from the adapter's current stores
   * onto the fetched ones; only the move and like success paths set it.
   */
  boolean isRetainState = false;
  /**
   * fcheck and fcheckSize are running counters for onCallCheckChange and must be 0 when it starts,
   * which it ensures by resetting them at its end; canCheck plays the same role per store in
   * getShopCartSuccess.
   */
  int fcheck = 0;
  int canCheck, fcheckSize;
  /**
   * Working copy of the stores read by getMoney and UpdateList; the tap and check-change paths
   * copy updated stores back into it from the adapter.
   */
  List<ShopCartEntity> list = new ArrayList<>();

  @Override
  public void getShopCartSuccess(List<ShopCartEntity> data) {
    // list is replaced before counting, so the getMoney call at the end totals the fetched data.
    list = data;
    shopnum = 0;
    for (int i = 0; i < data.size(); i++) {

      for (int j = 0; j < data.get(i).getGoodsBeans().size(); j++) {
        shopnum++;
        if (1 != data.get(i).getGoodsBeans().get(j).getState())
          canCheck++;
      }
      // A store is checkable if at least one of its goods has state 1: with goods in states 1, 0,
      // 0 the counter reaches 2, not 3, so it is checkable; with none in state 1, or with no
      // goods, the counter equals the size and it is not.
      data.get(i).setCanCheck(canCheck == data.get(i).getGoodsBeans().size() ? false : true);
      canCheck = 0;
    }
    // allCanCheck ends true if any store is checkable; with none, the icon shows the second normal
    // variant, which ArrlistMoney keeps too.
    allCanCheck = false;
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).isCanCheck())
        allCanCheck = true;
    }
    if (!allCanCheck)
      mIvSelectAll.setImageResource(R.mipmap.cart_icon_checkbox_normal_2);

    // The snapshot is read from the adapter before setNewData replaces its data, so it holds the
    // previous list's flags.
    if (isRetainState) {
      try {
        List<ItemSelectStateBean> itemSelectStateBeanList = getItemSelectState();
        if (itemSelectStateBeanList.size() != 0 && data.size() != 0) {
          for (int i = 0; i < itemSelectStateBeanList.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
              // Stores match by user id as text and goods by numeric id; fetched items with no
              // match keep the flags they were fetched with.
              if (itemSelectStateBeanList.get(i).getId().equals("" + data.get(j).getUserId())) {
                data.get(j).setIscheck(itemSelectStateBeanList.get(i).isCheck());
                data.get(j).setEdit(itemSelectStateBeanList.get(i).isEdit());
                data.get(j).setIsEditCheck(itemSelectStateBeanList.get(i).getIsEditCheck());
                data.get(j).setIsNormalCheck(itemSelectStateBeanList.get(i).getIsNormalCheck());

                for (int k = 0; k < itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().size(); k++) {
                  for (int l = 0; l < data.get(j).getGoodsBeans().size(); l++) {
                    if (itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().get(k).getId() == data.get(j).getGoodsBeans().get(l).getId()) {
                      data.get(j).getGoodsBeans().get(l).setIscheck(itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().get(k).isCheck());

                      data.get(j).getGoodsBeans().get(l).setEdit(itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().get(k).isEdit());
                      data.get(j).getGoodsBeans().get(l).setIsEditCheck(itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().get(k).getIsEditCheck());
                      data.get(j).getGoodsBeans().get(l).setIsNormalCheck(itemSelectStateBeanList.get(i).getChildItemSelectStateBeanList().get(k).getIsNormalCheck());

                    }
                  }
                }
              }
            }
          }
        }
      } catch (Exception e) {
        Log.e("shoppingCart", e.getMessage());
      }
    }
    mAdapter.setNewData(data);
    // Publishes the goods count counted above to the shared Common field before getMoney runs.
    Common.SHOPCATSHOPNUM = shopnum;
    getMoney();
    // An empty cart gets an empty view whose button is handled by the tv_see case of onClick, and
    // hides ll_shop_edit and the edit label.
    if (data.size() == 0) {
      View emptyView = View.inflate(getActivity(), R.layout.empty_shopcart, null);
      emptyView.findViewById(R.id.tv_see).setOnClickListener(this);
      mAdapter.setEmptyView(emptyView);
      view.findViewById(R.id.ll_shop_edit).setVisibility(View.GONE);
      mTvClick.setVisibility(View.GONE);
    } else {
      view.findViewById(R.id.ll_shop_edit).setVisibility(View.VISIBLE);
      mTvClick.setVisibility(View.VISIBLE);
    }


  }


  @Override
  public void addShopLikeSuccess(String data) {
    showToast("已移入喜欢");
    // Keeps current ticks across the refetch; goods just moved are absent from the response, so
    // their flags find no match.
    isRetainState = true;
    // The total is zeroed on screen now; getMoney recomputes it when the data arrives.
    mIntMoney = 0;
    mTvMoney.setText(Common.FormartMoney(0.0));
    mPresenter.getShopCart();

  }

  @Override
  public void moveShopSuccess(String data) {
    showToast("已移除商品");
    isRetainState = true;
    // Shows the current total until the refetch's getMoney replaces it.
    mTvMoney.setText(Common.FormartMoney(mIntMoney));
    mPresenter.getShopCart();

  }


  @Override
  public void logOut() {
    // Asks the home activity's static instance to show fragment 0.
    HomePageActivity2.homePageActivity2.showWorkFragment(0);
  }

  /**
   * Snapshot of one store's tick and edit flags, keyed by the store's user id as a string, with
   * one child entry per goods item.
   */
  private static class ItemSelectStateBean {
    private String id;
    private int isCheck;
    private boolean isEdit;
    private int isEditCheck;
    private int isNormalCheck;
    private boolean canCheck;
    private List<ChildItemSelectStateBean> mChildItemSelectStateBeanList = new ArrayList<>();

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public boolean isCanCheck() {
      return canCheck;
    }

    public void setCanCheck(boolean canCheck) {
      this.canCheck = canCheck;
    }

    public int getIsEditCheck() {
      return isEditCheck;
    }

    public void setIsEditCheck(int isEditCheck) {
      this.isEditCheck = isEditCheck;
    }

    public boolean isEdit() {
      return isEdit;
    }

    public void setEdit(boolean edit) {
      isEdit = edit;
    }

    /**
     * Returns the tick as an int, 1 meaning ticked, despite the boolean-style name.
     */
    public int isCheck() {
      return isCheck;
    }

    public void setCheck(int check) {
      isCheck = check;
    }

    public int getIsNormalCheck() {
      return isNormalCheck;
    }

    public void setIsNormalCheck(int isNormalCheck) {
      this.isNormalCheck = isNormalCheck;
    }

    public List<ChildItemSelectStateBean> getChildItemSelectStateBeanList() {
      return mChildItemSelectStateBeanList;
    }

    public void setChildItemSelectStateBeanList(List<ChildItemSelectStateBean> childStateBeanList) {
      mChildItemSelectStateBeanList = childStateBeanList;
    }

    //这个是保留选中地宝贝的Id
    public static class ChildItemSelectStateBean {
      /**
       * Goods id, compared by value with fetched goods ids during restore.
       */
      private long id;
      private int isEditCheck;
      private int isNormalCheck;
      private int isCheck;
      private boolean isEdit;

      public long getId() {
        return id;
      }

      public void setId(long id) {
        this.id = id;
      }

      public int getIsEditCheck() {
        return isEditCheck;
      }

      public void setIsEditCheck(int isEditCheck) {
        this.isEditCheck = isEditCheck;
      }

      public boolean isEdit() {
        return isEdit;
      }

      public void setEdit(boolean edit) {
        isEdit = edit;
      }

      public int getIsNormalCheck() {
        return isNormalCheck;
      }

      public void setIsNormalCheck(int isNormalCheck) {
        this.isNormalCheck = isNormalCheck;
      }

      public int isCheck() {
        return isCheck;
      }

      public void setCheck(int check) {
        isCheck = check;
      }
    }
  }

  // 保存当前列表的勾选与编辑状态，刷新后用于恢复
  private List<ItemSelectStateBean> getItemSelectState() {
    List<ItemSelectStateBean> itemSelectStateBeanList = new ArrayList<>();

    // An empty snapshot here makes getShopCartSuccess skip restoring.
    if (mAdapter.getData().size() == 0) {
      return itemSelectStateBeanList;
    }
    List<ShopCartEntity> stateBeanList = mAdapter.getData();
    for (int i = 0; i < stateBeanList.size(); i++) {
      ItemSelectStateBean tempState = new ItemSelectStateBean();
      tempState.setCanCheck(stateBeanList.get(i).isCanCheck());
      tempState.setId("" + stateBeanList.get(i).getUserId());
      tempState.setEdit(stateBeanList.get(i).getEdit());
      tempState.setCheck(stateBeanList.get(i).getIscheck());
      tempState.setIsEditCheck(stateBeanList.get(i).getIsEditCheck());
      tempState.setIsNormalCheck(stateBeanList.get(i).getIsNormalCheck());

      // Each goods item is recorded with its own id, so restore matches it even if the goods order
      // changes.
      List<ShopCartEntity.GoodsBeansBean> childStateList = mAdapter.getData().get(i).getGoodsBeans();
      for (int j = 0; j < childStateList.size(); j++) {
        ItemSelectStateBean.ChildItemSelectStateBean tempChildState = new ItemSelectStateBean.ChildItemSelectStateBean();
        tempChildState.setEdit(childStateList.get(j).getEdit());
        tempChildState.setIsEditCheck(childStateList.get(j).getIsEditCheck());
        tempChildState.setIsNormalCheck(childStateList.get(j).getIsNormalCheck());
        tempChildState.setId(childStateList.get(j).getId());
        tempChildState.setCheck(childStateList.get(j).getIscheck());
        tempState.getChildItemSelectStateBeanList().add(tempChildState);
      }
      itemSelectStateBeanList.add(tempState);
    }
    return itemSelectStateBeanList;
  }

  @Override
  public void onRefresh() {
    // The reset runs 1500 ms later, so the spinner stays visible that long before it is stopped
    // and the refetch starts.
    mSrFresh.postDelayed(new Runnable() {
      @Override
      public void run() {
        // Unlike a move or like, a refresh discards the current selection.
        isRetainState = false;
        view.findViewById(R.id.ll_edit).setVisibility(View.GONE);
        view.findViewById(R.id.ll_settlement).setVisibility(View.VISIBLE);
        mTvClick.setText(mContext.getResources().getString(R.string.editor));
        shopidList.clear();
        mIntMoney = 0;
        mIvSelectAll.setImageResource(R.mipmap.cart_icon_checkbox_normal);
        mTvMoney.setText(Common.FormartMoney(mIntMoney));
        mSrFresh.setRefreshing(false);
        mPresenter.getShopCart();
      }
    }, 1500);
  }

  /**
   * Ids of selected goods: getMoney fills it with ticked goods outside edit state for settlement,
   * ArryListEdit with ticked goods in edit state for like and remove, and delShop replaces it with
   * a single id.
   */
  private List<Long> shopidList = new ArrayList<>();

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_Click:
        // 切换编辑模式
        switch (mTvClick.getText().toString()) {
          case "编辑":
            view.findViewById(R.id.ll_edit).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_settlement).setVisibility(View.GONE);
            mTvClick.setText(getResources().getString(R.string.complete));

            for (int j = 0; j < mAdapter.getData().size(); j++) {
              mAdapter.getData().get(j).setEdit(true);
            }

            break;
          case "完成":
            // 结束编辑模式
            view.findViewById(R.id.ll_edit).setVisibility(View.GONE);
            view.findViewById(R.id.ll_settlement).setVisibility(View.VISIBLE);
            mTvClick.setText(mContext.getResources().getString(R.string.editor));

            for (int i = 0; i < mAdapter.getData().size(); i++) {
              mAdapter.getData().get(i).setEdit(false);
            }

            break;
        }
        // After either branch the adapter redraws and the select-all icon is recounted for the new
        // mode.
        mAdapter.notifyDataSetChanged();
        ArrlistMoney();


        break;
      case R.id.ll_selctall:
        //点击全选
        isAllCheck = 0;
        // Three store counts: isAllCheck counts ticked stores, canCheckSize ticked checkable ones,
        // isCanSize checkable ones.
        isCanSize = 0;
        int canCheckSize = 0;
        mAdapter.notifyDataSetChanged();
        for (int j = 0; j < mAdapter.getData().size(); j++) {
          if (1 == mAdapter.getData().get(j).getIscheck()) {
            isAllCheck++;
          }
          if (mAdapter.getData().get(j).isCanCheck() && 1 == mAdapter.getData().get(j).getIscheck())
            canCheckSize++;
          if (mAdapter.getData().get(j).isCanCheck())
            isCanSize++;
        }
        // In checkout mode select-all does nothing when no store is checkable.
        if ("编辑".equals(mTvClick.getText().toString()) && isCanSize == 0) return;
        Log.e("colincheke: ", isAllCheck + "-----" + isCanSize + "-----" + mAdapter.getData().size());
        for (int j = 0; j < mAdapter.getData().size(); j++) {
          // The counts are fixed before the loop, so every store gets the same outcome: in
          // checkout mode all checkable stores ticked means untick all, in edit mode every store
          // ticked does; otherwise all are ticked. Example in checkout mode: 3 stores, 2 checkable
          // and both ticked gives 2 == 2, so all three are unticked.
          if (("编辑".equals(mTvClick.getText().toString()) ? canCheckSize : isAllCheck)
                  == ("编辑".equals(mTvClick.getText().toString()) ? isCanSize : mAdapter.getData().size())) {
            mAdapter.getData().get(j).setIscheck(0);

            mIvSelectAll.setImageResource(R.mipmap.cart_icon_checkbox_normal);
          } else {
            mAdapter.getData().get(j).setIscheck(1);

            mIvSelectAll.setImageResource(R.mipmap.cart_icon_checkbox_selected);
          }
        }
        mAdapter.notifyDataSetChanged();
        ArrlistMoney();
        // Only in checkout mode are goods ticks updated, passing the pre-toggle count so
        // UpdateList repeats the same decision.
        if ("编辑".equals(mTvClick.getText().toString()))
          UpdateList(canCheckSize);

        break;

      case R.id.ll_addto_like:
        // 加入喜欢
        ArryListEdit();
        // ArryListEdit has just refilled shopidList with ticked goods in edit state, so an empty
        // list means nothing is selected for this action.
        if (shopidList.size() == 0) {
          showToast("请选择商品");
          return;
        }

        // 0 selects the like action; the ids are sent only after the user confirms.
        showLikeOrMoveDialog(0);
        break;
      case R.id.tv_move:
        // 移出

        ArryListEdit();
        if (shopidList.size() == 0) {
          showToast("请选择商品");
          return;
        }
        showLikeOrMoveDialog(1);

        break;
      case R.id.tv_see:
        //去首页
        if (getArguments().getInt("type", 0) == 0)
          HomePageActivity2.homePageActivity2.showWorkFragment(1);
        else {
          // With a non-zero type this screen stands alone, so it restarts the home activity with
          // the showmyfragment extra and closes its host; with type 0 the branch above switches
          // the home activity's fragment instead.
          Intent intent = new Intent(mContext, HomePageActivity2.class);
          intent.putExtra("showmyfragment", 1);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //跳转到栈中的A,清空A之上的activity
          startActivity(intent);
          getActivity().finish();
        }
        break;
      case R.id.tv_settlement:
        // 点击结算
        if (shopidList.size() == 0) {
          showToast("请选择商品");
          return;
        }
        // shopidList and isNotEnough both come from the last getMoney pass, so ticked goods
        // exceeding stock block checkout.
        if (isNotEnough) {
          showToast("库存不足");
          return;
        }
        PostComfirOrderBean bean = new PostComfirOrderBean();
        bean.setGoodsIdList(shopidList);
        // Settlement sends buy type 1 and intSource 1, while the like and remove requests send a
        // null buy type.
        bean.setBuyType(1);
        intent = new Intent(mContext, ComfirOrderActivity.class);
        intent.putExtra("data", new Gson().toJson(bean));
        intent.putExtra("intSource", 1);
        intent.putExtra("money", mIntMoney);
        startActivity(intent);
        break;
    }
  }

  /**
   * Pushes the select-all decision down to goods ticks in list; canSize is the
   * ticked-and-checkable count taken before the store toggle.
   */
  private void UpdateList(int canSize) {
    for (int i = 0; i < list.size(); i++) {
      // Same test as the select-all click, so true means that click unticked everything.
      if (("编辑".equals(mTvClick.getText().toString()) ? canSize : isAllCheck) == ("编辑".equals(mTvClick.getText().toString()) ? isCanSize : list.size())) {
        list.get(i).setIscheck(0);
        int size = 0, s = 0;
        for (int j = 0; j < list.get(i).getGoodsBeans().size(); j++) {
          if (1 == list.get(i).getGoodsBeans().get(j).getIscheck())
            size++;
          if (1 == list.get(i).getGoodsBeans().get(j).getState())
            s++;
        }
        // A store in edit state compares against all its goods instead of only state-1 ones.
        // Example: 3 goods, 2 in state 1, both ticked gives 2 == 2, so all goods are unticked;
        // with only one ticked they stay as they are.
        if (list.get(i).getEdit())
          s = list.get(i).getGoodsBeans().size();
        if (size == s) {
          // 商家变为未选中时，取消其下所有商品的选中
          for (int j = 0; j < list.get(i).getGoodsBeans().size(); j++) {
            list.get(i).getGoodsBeans().get(j).setIscheck(0);
          }
        }

      } else {
        // Ticking a store ticks its state-1 goods always, and its other goods only while the store
        // is in edit state.
        list.get(i).setIscheck(1);
        for (int j = 0; j < list.get(i).getGoodsBeans().size(); j++) {
          //先判断失效
          if (list.get(i).getGoodsBeans().get(j).getState() == 1)
            list.get(i).getGoodsBeans().get(j).setIscheck(1);
          else
            list.get(i).getGoodsBeans().get(j).setIscheck(list.get(i).getEdit() ? 1 : 0);
        }

      }
    }

    // Recomputes the total and selected ids from the updated list.
    getMoney();
  }

  /**
   * Set by getShopCartSuccess; read by ArrlistMoney to choose between the selected icon and the
   * second normal variant.
   */
  boolean allCanCheck;

  /**
   * Rebuilds the total, shopidList and isNotEnough from list: each ticked goods item outside edit
   * state adds its promotion price, or its plain price when the promotion price is 0.0, times its
   * buy count; promotion 0, price 12.5 and count 2 add 25.0.
   */
  private void getMoney() {
    mIntMoney = 0;
    isNotEnough = false;
    shopidList.clear();
    mAdapter.notifyDataSetChanged();
    Log.e("colin数量 ", mAdapter.getData().size() + "-----");
    for (int i = 0; i < list.size(); i++) {
      for (int j = 0; j < list.get(i).getGoodsBeans().size(); j++) {
        shopnum++;
        Log.e("colin数量2 ", list.get(i).getGoodsBeans().get(j).getEdit() + "-------" + list.get(i).getGoodsBeans().get(j).getIscheck() + "----" + j + "");
        if (!list.get(i).getGoodsBeans().get(j).getEdit() && 1 == list.get(i).getGoodsBeans().get(j).getIscheck()) {
          // The inner loop acts only when k equals j, so each qualifying goods item is added once.
          for (int k = 0; k < list.get(i).getGoodsBeans().size(); k++) {
            if (k == j) {
              mIntMoney += (0.0 != list.get(i).getGoodsBeans().get(j).getPromotionPrice() ? list.get(i).getGoodsBeans().get(j).getPromotionPrice() : list.get(i).getGoodsBeans().get(j).getPrice()) * list.get(i).getGoodsBeans().get(j).getBuyCounts();
              shopidList.add(Long.valueOf(list.get(i).getGoodsBeans().get(j).getId()));
              // Checked per goods item, so one over-ordered item is enough to block settlement.
              if (list.get(i).getGoodsBeans().get(j).getBuyCounts() > list.get(i).getGoodsBeans().get(j).getStoreCount()) {
                // Only set here. Cleared at the start of getMoney and by ArrlistMoney.
                isNotEnough = true;
              }
              Log.e("colin数量6 ", "-------");
            }
          }
        }
      }
    }
    mTvMoney.setText(Common.FormartMoney(mIntMoney));
  }

  /**
   * The confirm listener is replaced on every call and captures islikeOrmove, so the reused dialog
   * always runs the action of the latest call.
   */
  private void showLikeOrMoveDialog(int islikeOrmove) {
    /**
     * islikeOrmove  0 加入喜欢 1 移出
     */
    if (mLikeOrMoveDialog == null)
      mLikeOrMoveDialog = new Default2_2Dialog(mContext, R.style.dialog, islikeOrmove == 0 ? "确认将选中的商品移入喜欢？" : "确认移除选中的商品？", getResources().getString(R.string.comfir));
    else
      mLikeOrMoveDialog.setTitle(islikeOrmove == 0 ? "确认将选中的商品移入喜欢？" : "确认移除选中的商品？", getResources().getString(R.string.comfir));
    mLikeOrMoveDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
      @Override
      public void onComfirCall() {
        PostComfirOrderBean bean = new PostComfirOrderBean();
        bean.setGoodsIdList(shopidList);
        // Sends shopidList as it stands when confirm is pressed.
        bean.setBuyType(null);
        Log.e("colinmove: ", new Gson().toJson(bean));
        if (islikeOrmove == 0)
          mPresenter.addShopLike(bean);
        else
          mPresenter.moveShop(bean);
      }


    });
    mLikeOrMoveDialog.show();
  }

  @Override
  //删除商品回调
  public void delShop(int groupPosition, int childPosition, String id) {
    //删除商品回调删除更新数据
    shopidList.clear();
    // Removes one goods item through the remove request with no confirmation, dropping any
    // collected selection; Long.valueOf throws NumberFormatException if id is not numeric.
    shopidList.add(Long.valueOf(id));
    PostComfirOrderBean bean = new PostComfirOrderBean();
    bean.setGoodsIdList(shopidList);
    bean.setBuyType(null);
    mPresenter.moveShop(bean);
  }

  @Override
  public void onCallSelect(int groupPosition, int childPosition, int isChecks) {
    // Updates only the goods tick in list; the total is not recomputed here.
    list.get(groupPosition).getGoodsBeans().get(childPosition).setIscheck(isChecks);
  }

  @Override
  public void onCallCheckChange(int groupPosition, int childPosition) {
    // Counts, for one store, its state-1 goods and its ticked goods into the shared counters.
    for (int j = 0; j < mAdapter.getData().get(groupPosition).getGoodsBeans().size(); j++) {
      if (1 == mAdapter.getData().get(groupPosition).getGoodsBeans().get(j).getState())
        fcheckSize++;
      if (1 == mAdapter.getData().get(groupPosition).getGoodsBeans().get(j).getIscheck())
        fcheck++;
    }
    // The store is ticked when all its goods are ticked in edit state, or all its state-1 goods in
    // checkout mode. Example in checkout mode: 4 goods, 3 in state 1, 3 ticked gives 3 == 3, so
    // the store is ticked.
    if (fcheck == (mAdapter.getData().get(groupPosition).getEdit() ? mAdapter.getData().get(groupPosition).getGoodsBeans().size() : fcheckSize)) {
      mAdapter.getData().get(groupPosition).setIscheck(1);
    } else {
      mAdapter.getData().get(groupPosition).setIscheck(0);
    }
    mAdapter.notifyDataSetChanged();
    list.set(groupPosition, mAdapter.getData().get(groupPosition));
    // The counters are fields that the next call adds to, so they must return to 0.
    fcheck = 0;
    fcheckSize = 0;
    // ArrlistMoney clears isNotEnough at once and getMoney then sets it again, so this order
    // leaves the stock flag current.
    ArrlistMoney();
    getMoney();
  }

  /**
   * Counts ticked and checkable stores 100 ms after the call and sets the select-all icon: in
   * checkout mode it shows selected when ticked checkable stores equal checkable ones, or the
   * second normal variant when none is checkable (0 == 0 with allCanCheck false); in edit mode it
   * shows selected only when every store is ticked.
   */
  private void ArrlistMoney() {
    // 刷新全选按钮状态
    isNotEnough = false;
    mTvMoney.postDelayed(new Runnable() {
      @Override
      public void run() {
        isAllCheck = 0;
        isCanSize = 0;
        shopnum = 0;

        for (int j = 0; j < mAdapter.getData().size(); j++) {
          if (1 == mAdapter.getData().get(j).getIscheck())
            if ("编辑".equals(mTvClick.getText().toString())) {
              if (mAdapter.getData().get(j).isCanCheck()) {
                isAllCheck++;
              }
            } else
              isAllCheck++;


          if (mAdapter.getData().get(j).isCanCheck()) {
            isCanSize++;
          }
        }
        if ("编辑".equals(mTvClick.getText().toString()))
          mIvSelectAll.setImageResource(isAllCheck == isCanSize ? allCanCheck ? R.mipmap.cart_icon_checkbox_selected : R.mipmap.cart_icon_checkbox_normal_2 : R.mipmap.cart_icon_checkbox_normal);
        else
          mIvSelectAll.setImageResource(isAllCheck == mAdapter.getData().size() ? R.mipmap.cart_icon_checkbox_selected : R.mipmap.cart_icon_checkbox_normal);
      }
    }, 100);

  }


  /**
   * Unlike getMoney, keeps only goods in edit state and leaves the total and isNotEnough
   * untouched.
   */
  public void ArryListEdit() {
    shopidList.clear();
    for (int j = 0; j < mAdapter.getData().size(); j++) {
      for (int k = 0; k < mAdapter.getData().get(j).getGoodsBeans().size(); k++) {
        shopnum++;
        if (1 == mAdapter.getData().get(j).getGoodsBeans().get(k).getIscheck() && mAdapter.getData().get(j).getGoodsBeans().get(k).getEdit()) {
          {
            shopidList.add(Long.valueOf(mAdapter.getData().get(j).getGoodsBeans().get(k).getId()));
          }
        }
      }
    }
  }


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Runs on both hiding and showing; mAdapter is null until initView, so a call before the views
    // exist is skipped.
    if (!"".equals(SPUtils.get("token", "")) && mAdapter != null) {
      // Shows the spinner at once; onRefresh stops it after its 1500 ms delay.
      mSrFresh.setRefreshing(true);
      onRefresh();
    }
  }

  @Override
  protected int setFragmentLayoutID() {
    return R.layout.fragment_shoppingcart;
  }
}
