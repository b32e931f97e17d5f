/*
 * Lets the user create a delivery address or edit one passed in as JSON, then sends it to
 * AddAddressPresenter as an add or an update. initData relies on isEdit and the view fields set in
 * initView, so it must run after initView. The chosen region is kept as a JSON list of AddressBean
 * in mStrAddressinfomation and shown as names separated by two spaces. That JSON comes from the
 * edited address or from SelectPCDdialog through onCalladdressInformation. A contact picker can
 * fill the name and phone through onActivityResult, and each presenter success callback shows a
 * toast and finishes.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.bean.AddressListBean;
import com.elsalio.yiwei.version2.ui.shoppingcar.dialog.SelectPCDdialog;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.contract.AddAddressContract;
import com.elsalio.yiwei.version2.ui.shoppingcar.mvp.presenter.AddAddressPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener, SelectPCDdialog.onDismissCallbackClickListener, AddAddressContract.View {

    private TextView tv_Toolbar;
    private TextView title_back;
    /**
     * 1 means edit mode, read from the "edit" extra; any other value, including the default 0,
     * means a new address.
     */
    private int isEdit;
    /**
     * Only set in edit mode; the update and delete paths read its id.
     */
    private AddressListBean addressBean;
    private EditText mEtName, mEtDetailAddress;
    private EditText mEtphone;
    private TextView mTvAddress;
    /**
     * 1 when the address is the default one, 0 otherwise; seeded from the edited address and then
     * kept in step by the switch listener.
     */
    private int mIntDefault = 0;
    private SwitchButton mSbButton;
    private TextView mTvDelAddress;
    private SelectPCDdialog mSelectPCDdialog;
    private AddAddressPresenter mPresenter;
    /**
     * JSON array of AddressBean describing the region; stays null in add mode until the region
     * dialog reports a selection.
     */
    private String mStrAddressinfomation;
    private Default2_2Dialog mCancelOrGetShopDialog;
    private ImageView mIvAddress;
    private TextView mBtnAddAddress;

    @Override
    protected void initView() {
        mPresenter = new AddAddressPresenter(this);
        tv_Toolbar = findViewById(R.id.tv_Toolbar);
        isEdit = getIntent().getIntExtra("edit", 0);
        tv_Toolbar.setText(1 == isEdit ? getResources().getString(R.string.edit_add_address) : getResources().getString(R.string.new_add_address));
        mEtName = findViewById(R.id.et_name);
        mEtphone = findViewById(R.id.et_phone);
        mEtDetailAddress = findViewById(R.id.et_detail_address);
        mTvAddress = findViewById(R.id.tv_select_address);
        mSbButton = findViewById(R.id.sb_switchbtn);
        mTvDelAddress = findViewById(R.id.tv_del_address);
        mBtnAddAddress = findViewById(R.id.btn_add_address);
        mIvAddress = findViewById(R.id.iv_select_address);
    }

    @Override
    protected void initData() {
        if (1 == isEdit) {
            List<AddressListBean> list = new ArrayList<>();
            // Edit mode expects the address as JSON under "editAddress", as AddressListActivity
            // sends it together with "edit" = 1.
            addressBean = new Gson().fromJson(getIntent().getStringExtra("editAddress"), AddressListBean.class);
            mEtName.setText(addressBean.getConsigneeName());
            mEtphone.setText(String.valueOf(addressBean.getPhone()));
            mEtDetailAddress.setText(addressBean.getDetailedAddress());
            // The switch is on only when defaultAddress is exactly 1.
            mSbButton.setChecked(1 != addressBean.getDefaultAddress() ? false : true);
            mIvAddress.setVisibility(View.GONE);
            String regionNames = "";
            // The TypeToken keeps the full List<AddressBean> type, so Gson builds AddressBean
            // elements instead of generic maps.
            Type listType = new TypeToken<List<AddressBean>>() {
            }.getType();
            // With no stored region JSON, the region label is set to the empty string.
            if (!StringUtils.isEmpty(addressBean.getAddressInformation())) {
                List<AddressBean> regions = new Gson().fromJson(addressBean.getAddressInformation(), listType);
                for (int i = 0; i < regions.size(); i++) {
                    // Regions named A, B and C give "A  B  C  ", with two trailing spaces.
                    regionNames += regions.get(i).getName() + "  ";
                }
            }
            mTvAddress.setText(regionNames);
            mTvAddress.setTextColor(getResources().getColor(R.color.colorE5));
            mIntDefault = addressBean.getDefaultAddress();
            // Kept so that an update resends the original region unless the user picks a new one.
            mStrAddressinfomation = addressBean.getAddressInformation();
            mTvDelAddress.setVisibility(View.VISIBLE);
        }
        // The button reads "save" in both add and edit mode.
        mBtnAddAddress.setText(getResources().getString(R.string.save));
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.title_back).setOnClickListener(this);
        findViewById(R.id.iv_select_phone).setOnClickListener(this);
        findViewById(R.id.btn_add_address).setOnClickListener(this);
        mTvAddress.setOnClickListener(this);
        mTvDelAddress.setOnClickListener(this);
        mEtName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The name error label appears when the field loses focus holding fewer than 2
                    // characters.
                    if (mEtName.getText().toString().length() < 2) {
                        findViewById(R.id.tv_name_error).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.tv_name_error).setVisibility(View.GONE);
                    }
                }
            }
        });
        mEtphone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (Common.isMobileNO(mEtphone.getText().toString())) {
                        findViewById(R.id.tv_phone_error).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.tv_phone_error).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mSbButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                mIntDefault = isChecked ? 1 : 0;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both error labels are refreshed on every click, including back and region clicks, before
        // the click is dispatched.
        if (mEtName.getText().toString().length() < 2) {
            findViewById(R.id.tv_name_error).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_name_error).setVisibility(View.GONE);
        }
        if (Common.isMobileNO(mEtphone.getText().toString())) {
            findViewById(R.id.tv_phone_error).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_phone_error).setVisibility(View.VISIBLE);
        }
        switch (v.getId()) {
            case R.id.btn_add_address:
                // Checks run in order: empty name, short name, empty phone, invalid phone, empty
                // region text, empty detail. The first failure returns. The short-name case shows
                // no toast and relies on the error label.
                if (Common.isEmpty_B(mEtName.getText().toString())) {
                    showToast(getResources().getString(R.string.please_input_shopname));
                    return;
                }
                if (mEtName.getText().toString().length() < 2) {
                    return;
                }
                if (Common.isEmpty_B(mEtphone.getText().toString())) {
                    showToast(getResources().getString(R.string.please_input_tel));
                    return;
                }
                if (!Common.isMobileNO(mEtphone.getText().toString())) {
                    showToast(getResources().getString(R.string.please_input_true_phonenum));
                    return;
                }
                // The region is checked through the label text, not through mStrAddressinfomation.
                if (Common.isEmpty_B(mTvAddress.getText().toString())) {
                    showToast(getResources().getString(R.string.please_select_address));
                    return;
                }
                if (Common.isEmpty_B(mEtDetailAddress.getText().toString())) {
                    showToast(getResources().getString(R.string.please_input_detailaddress));
                    return;
                }
                if (isEdit == 1) {
                    // UpdataAddress takes the phone before the name, while AddAddress takes the
                    // name first; keep each call's argument order when changing either one.
                    mPresenter.UpdataAddress(mEtphone.getText().toString(), mEtName.getText().toString(), addressBean.getId(), mEtDetailAddress.getText().toString(), mIntDefault, mStrAddressinfomation);
                } else {
                    mPresenter.AddAddress(mEtName.getText().toString(), mEtphone.getText().toString(), mEtDetailAddress.getText().toString(), mIntDefault, mStrAddressinfomation);
                }
                break;
            case R.id.iv_select_phone:
                Intent intents = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Request code 1000 is what onActivityResult matches to read the picked contact.
                startActivityForResult(intents, 1000);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_del_address:
                showDelAddressDialog();
                break;
            case R.id.tv_select_address:
                showSelectPcdDialog();
                break;
        }
    }

    private void showDelAddressDialog() {
        // The dialog is built once; later calls reuse it and only reset its text. The listener is
        // set again on each call.
        if (mCancelOrGetShopDialog == null) {
            mCancelOrGetShopDialog = new Default2_2Dialog(this, R.style.dialog, "您确定删除该地址？", getResources().getString(R.string.comfir));
        } else {
            mCancelOrGetShopDialog.setTitle("您确定删除该地址", getResources().getString(R.string.comfir));
        }
        mCancelOrGetShopDialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                // Deletes by the edited address's id, so this only works in edit mode, where
                // addressBean is set.
                mPresenter.delAddress(addressBean.getId());
            }
        });
        mCancelOrGetShopDialog.show();
    }

    private void showSelectPcdDialog() {
        // Built on first use; in edit mode it is seeded with the existing region JSON. Later opens
        // pass the current JSON to showData, with 1 when the region label has text and 0
        // otherwise.
        if (mSelectPCDdialog == null) {
            if (1 == isEdit) {
                mSelectPCDdialog = new SelectPCDdialog(this, R.style.dialog_bottom_to_center, mStrAddressinfomation);

            } else {
                mSelectPCDdialog = new SelectPCDdialog(this, R.style.dialog_bottom_to_center);
            }
        } else {
            mSelectPCDdialog.showData(mStrAddressinfomation, !Common.isEmpty_B(mTvAddress.getText().toString()) ? 1 : 0);
        }
        // The dialog reports the chosen regions back through onCalladdressInformation on this
        // activity.
        mSelectPCDdialog.setOnDismissCallbackClickListener(this);
        mSelectPCDdialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

//        处理返回的data
        if (requestCode == 1000 && resultCode == RESULT_OK && null != data) {
            String[] contact = getPhoneContacts(data.getData());
            if (null != contact) {
                String name = contact[0];
                String phoneNum = contact[1];
                mEtName.setText(name);
                // The number goes through Common.formatPhoneNum before being validated, so the
                // error label reflects the formatted text.
                mEtphone.setText(Common.formatPhoneNum(phoneNum));
                if (Common.isMobileNO(mEtphone.getText().toString())) {
                    findViewById(R.id.tv_phone_error).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.tv_phone_error).setVisibility(View.VISIBLE);
                }
                if (mEtName.getText().toString().length() < 2) {
                    findViewById(R.id.tv_name_error).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.tv_name_error).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns {name, number} from the first row of the picked phone URI, or null when the query
     * gives no cursor or an empty one. The cursor is closed on both paths.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
//取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
//取得电话号码
            int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            contact[1] = cursor.getString(numberFieldColumnIndex);
            cursor.close();
            return contact;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    @Override
    public void onCalladdressInformation(List<AddressBean> addressBeanList) {
        String regionNames = "";
        for (int i = 0; i < addressBeanList.size(); i++) {
            regionNames += addressBeanList.get(i).getName() + "  ";
        }
        mTvAddress.setText(regionNames);
        mTvAddress.setTextColor(getResources().getColor(R.color.colorE5));
        mStrAddressinfomation = new Gson().toJson(addressBeanList);
        mIvAddress.setVisibility(View.GONE);


    }

    @Override
    public void AddAddressSuccess(String msg) {
        showToast("添加成功");
        finish();
    }

    @Override
    public void delAddressSuccess(String msg) {
        showToast("删除成功");
        finish();
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_addaddress;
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
    public void updataAddressSuccess(String msg) {
        showToast("保存成功");
        finish();
    }
}
