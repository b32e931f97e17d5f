/*
 * Implements an Android screen for changing the collaboration period of an invited artist and
 * sending the change to a server. The launch extras supply the invitation's identifiers and its
 * current range, which are shown in two date fields. The user either presets 7, 15 or 30 days from
 * now with radio buttons or picks a custom start and end in date-time pickers. Picking a preset
 * clears the custom fields, and clearing a field zeroes its timestamp. Saving builds an
 * EditInviteArtistBean, serializes it to JSON with Gson, passes it to the presenter and shows a
 * wait dialog, which the presenter's success or failure callback later dismisses.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.zone.bean.EditInviteArtistBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateInviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.UpdateInviteArtistPresenter;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.google.gson.Gson;
import com.manu.mdatepicker.MDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateArtistActivity extends BaseActivity implements UpdateInviteArtistContract.View {

    /**
     * Built on the first save and reused after that, so repeated saves never stack several
     * dialogs.
     */
    private BaseDialog mWaitDialog;
    /**
     * showId through state are read once from the launch extras and copied unchanged into every
     * save request.
     */
    private int showId;
    private Long artistId;
    private String artistName;
    private Long createTime;
    private int state;
    /**
     * Custom range in epoch milliseconds, taken from the extras and then from the pickers; the
     * clear icons and the presets reset it to 0.
     */
    private Long customStartTime;
    private Long customEndTime;
    private Long id;
    private Long userId;
    /**
     * Range set by the radio presets; it stays null until a preset is checked and is sent only
     * when the custom fields are not both filled.
     */
    private Long startTime;
    private Long endTime;
    private UpdateInviteArtistPresenter mPresenter;

    @BindView(R.id.tv_artist_name)
    TextView tv_artist_name;
    @BindView(R.id.rg_days)
    RadioGroup rg_days;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_start_date)
    EditText et_start_date;
    @BindView(R.id.et_end_date)
    EditText et_end_date;
    @BindView(R.id.iv_clear_edit_start)
    ImageView iv_clear_edit_start;
    @BindView(R.id.iv_clear_edit_end)
    ImageView iv_clear_edit_end;

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_update_artist;
    }

    @Override
    protected void initView() {
        // Missing extras fall back to 0 (or null for the name), so a bare launch still builds the
        // screen.
        showId = getIntent().getIntExtra("showId", 0);
        artistId = getIntent().getLongExtra("artistId", 0L);
        artistName = getIntent().getStringExtra("artistName");
        createTime = getIntent().getLongExtra("createTime", 0L);
        customStartTime = getIntent().getLongExtra("startTime", 0L);
        customEndTime = getIntent().getLongExtra("endTime", 0L);
        id = getIntent().getLongExtra("id", 0L);
        userId = getIntent().getLongExtra("userId", 0L);
        state = getIntent().getIntExtra("state", 0);
        tv_artist_name.setText(artistName);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // SimpleDateFormat.format accepts the boxed Long as a Number, so a missing extra shows the
        // epoch moment in the device's time zone rather than an empty field.
        et_start_date.setText(simpleDateFormat.format(customStartTime));
        et_end_date.setText(simpleDateFormat.format(customEndTime));
        // The presenter reports back through updateInviteArtistSuccess and updateInviteArtistFail
        // on this view.
        mPresenter = new UpdateInviteArtistPresenter(UpdateArtistActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

        // The two watchers only show or hide the clear icons; the timestamps themselves change in
        // the picker callbacks and click handlers.
        et_start_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, including text set by code, makes the icon visible; setText("") hides
                // it again.
                if (et_start_date.getText().toString().length() > 0) {
                    iv_clear_edit_start.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_edit_start.setVisibility(View.GONE);
                }
            }
        });
        et_end_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_end_date.getText().toString().length() > 0) {
                    iv_clear_edit_end.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_edit_end.setVisibility(View.GONE);
                }
            }
        });
        // A preset and a custom range exclude each other: checking a radio button wipes the custom
        // fields and timestamps before the preset range is computed.
        rg_days.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                et_start_date.setText("");
                et_end_date.setText("");
                customStartTime = 0L;
                customEndTime = 0L;
                switch (checkedId) {
                    case R.id.rb_seven_days:
                        // Each preset starts now, and endTime adds whole days in milliseconds.
                        startTime = System.currentTimeMillis();
                        // 7 days * 86,400,000 ms = 604,800,000 ms.
                        endTime = startTime + 604_800_000;
                        Toast.makeText(UpdateArtistActivity.this, "7天", Toast.LENGTH_SHORT).show();
                        // The label recomputes now through getBeforeAfterDate, so its end can
                        // differ by a few milliseconds from endTime, though never by a visible
                        // minute in most cases.
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(7));
                        break;
                    case R.id.rb_fifteen_days:
                        startTime = System.currentTimeMillis();
                        // 15 * 86,400,000 = 1,296,000,000 ms, which still fits in an int.
                        endTime = startTime + 1_296_000_000;
                        Toast.makeText(UpdateArtistActivity.this, "15天", Toast.LENGTH_SHORT).show();
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(15));
                        break;
                    case R.id.rb_thirty_days:
                        startTime = System.currentTimeMillis();
                        // 30 * 86,400,000 = 2,592,000,000 ms exceeds Integer.MAX_VALUE
                        // (2,147,483,647), so the literal needs the L suffix.
                        endTime = startTime + 2_592_000_000L;
                        Toast.makeText(UpdateArtistActivity.this, "30天", Toast.LENGTH_SHORT).show();
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(30));
                        break;
                }
            }
        });
    }

    /**
     * One handler for the six clickable views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.iv_back, R.id.view_click_start, R.id.view_click_end, R.id.btn_save, R.id.iv_clear_edit_start, R.id.iv_clear_edit_end})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_edit_start:
                // Clearing the text first fires the watcher that hides this icon, then the
                // timestamp is zeroed so a stale value is not sent.
                et_start_date.setText("");
                customStartTime = 0L;
                break;
            case R.id.iv_clear_edit_end:
                et_end_date.setText("");
                customEndTime = 0L;
                break;
            case R.id.view_click_start:
                // Opens a date-and-time picker; only a confirmed pick reaches the callback, which
                // sets the timestamp and the field text together.
                MDatePicker.create(UpdateArtistActivity.this)
                        // 点击框外是否隐藏弹框
                        .setCanceledTouchOutside(true)
                        // 日期选择器位置
                        .setGravity(Gravity.CENTER)
                        // 日期选择器标题
                        .setTitle("起始时间选择")
                        // 日期选择器“取消”按钮颜色
                        .setCancelTextColor(Color.parseColor("#FF1A1A1A"))
                        // 日期选择器“确定”按钮颜色
                        .setConfirmTextColor(Color.parseColor("#FF1A1A1A"))
                        // 日期选择器年月日文字颜色
                        .setDateSelectTextColor(Color.parseColor("#FF1A1A1A"))
                        // 是否显示时、分
                        .setSupportTime(true)
                        // 是否显示 12小时制
                        .setTwelveHour(false)
                        // 日期回调
                        .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                            @Override
                            public void onDateResult(long timeStamp) {
                                Log.d("timeDate", "开始的时间戳：" + timeStamp);
                                // The timestamp is kept in full precision, while the field shows
                                // it only to the minute.
                                customStartTime = timeStamp;
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String time = simpleDateFormat.format(Long.valueOf(timeStamp));
                                et_start_date.setText(time);
                            }
                        })
                        .build().show();
                break;
            case R.id.view_click_end:
                MDatePicker.create(UpdateArtistActivity.this)
                        // 点击框外是否隐藏弹框
                        .setCanceledTouchOutside(true)
                        // 日期选择器位置
                        .setGravity(Gravity.CENTER)
                        // 日期选择器标题
                        .setTitle("结束时间选择")
                        // 日期选择器“取消”按钮颜色
                        .setCancelTextColor(Color.parseColor("#FF1A1A1A"))
                        // 日期选择器“确定”按钮颜色
                        .setConfirmTextColor(Color.parseColor("#FF1A1A1A"))
                        // 日期选择器年月日文字颜色
                        .setDateSelectTextColor(Color.parseColor("#FF1A1A1A"))
                        // 是否显示时、分
                        .setSupportTime(true)
                        // 是否显示 12小时制
                        .setTwelveHour(false)
                        // 日期回调
                        .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                            @Override
                            public void onDateResult(long timeStamp) {
                                Log.d("timeDate", "结束的时间戳：" + timeStamp);
                                // No check ties the end to the start, so an end earlier than the
                                // start is accepted as picked.
                                customEndTime = timeStamp;
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String time = simpleDateFormat.format(Long.valueOf(timeStamp));
                                et_end_date.setText(time);
                            }
                        })
                        .build().show();
                break;
            case R.id.btn_save:
                // && binds tighter than ||, so saving needs both custom fields filled or any
                // preset chosen. For example, after a 7-day preset and then only a start pick, the
                // custom test fails but startTime is set, so the preset range is sent.
                if (!et_start_date.getText().toString().isEmpty() && !et_end_date.getText().toString().isEmpty() ||
                        startTime != null && startTime != 0) {
                    EditInviteArtistBean inviteArtistBean = new EditInviteArtistBean();
                    inviteArtistBean.setShowId(showId);
                    inviteArtistBean.setArtistId(artistId);
                    inviteArtistBean.setArtistName(artistName);
                    inviteArtistBean.setCreateTime(createTime);
                    inviteArtistBean.setId(id);
                    inviteArtistBean.setState(state);
                    inviteArtistBean.setUserId(userId);

                    // Filled custom fields win over an earlier preset, because a pick after a
                    // preset does not clear startTime.
                    if (!et_start_date.getText().toString().isEmpty() && !et_end_date.getText().toString().isEmpty()) {
                        inviteArtistBean.setStartTime(customStartTime);
                        inviteArtistBean.setEndTime(customEndTime);
                    } else {
                        inviteArtistBean.setStartTime(startTime);
                        inviteArtistBean.setEndTime(endTime);
                    }
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(inviteArtistBean);
                    // The JSON is sent as the request body with a UTF-8 JSON media type.
                    RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
                    // The request is issued before the dialog appears; the callbacks dismiss the
                    // dialog only if it is still showing.
                    mPresenter.updateInviteArtist(jsonBody);
                    if (mWaitDialog == null) {
                        mWaitDialog = new WaitDialog.Builder(this)
                                .setMessage("数据保存中，请耐心等待...")
                                .create();
                    }
                    if (!mWaitDialog.isShowing()) {
                        // Touching outside hides the dialog, but the request keeps running and its
                        // callback still finishes or reports.
                        mWaitDialog.setCanceledOnTouchOutside(true);
                        mWaitDialog.show();
                    }
                } else {
                    // Shown when neither a full custom range nor a preset exists, for example
                    // right after both clear icons were tapped.
                    Toast.makeText(UpdateArtistActivity.this, "请选择协作时间才能保存", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Formats the current moment to the minute, as the start label of a preset.
     */
    public String getCurrentDate() {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dataString = simpleDateFormat.format(currentTime);
        return dataString;
    }

    /**
     * Formats the time the given number of days from now. For example, days = 7 adds 7 * 86,400,000 =
     * 604,800,000 ms. Negative days gives a past date.
     */
    public static String getBeforeAfterDate(int days) {
        long currentTimeMillis1 = System.currentTimeMillis();
        long day = (long) days;
        // day is a long, so the product is computed in long and cannot overflow for large days.
        long currentTimeMillis2 = currentTimeMillis1 + (day * 24 * 60 * 60 * 1000); //往后推 days 天
        String afterTime = String.valueOf(currentTimeMillis2);
        // The millisecond sum is turned into text and parsed back by getStrTime before formatting.
        String date = getStrTime(afterTime, "yyyy-MM-dd HH:mm");
        return date;
    }

    /**
     * Parses time as a decimal millisecond count and formats it with pattern in the default time
     * zone; non-numeric text throws NumberFormatException.
     */
    public static String getStrTime(String time, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        long lcc_time = Long.valueOf(time);
        String re_StrTime = dateFormat.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * On success the wait dialog closes and the stored flag inviteArtistSuccess is set to true, so
     * other screens can tell that an update finished, and this screen closes.
     */
    @Override
    public void updateInviteArtistSuccess(String successInfo) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        SPUtils.put("inviteArtistSuccess",true);
        finish();
    }

    /**
     * On failure the screen stays open with the entered range kept, so the user can save again
     * after reading the server's message.
     */
    @Override
    public void updateInviteArtistFail(String errorInfo) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        Toast.makeText(this, errorInfo, Toast.LENGTH_SHORT).show();
    }
}
