/*
 * Lets the user search artists, pick one from a paged result list, choose a start and end time,
 * and send an invitation for the show whose id arrives in the launching intent. A search stores
 * the query and page state and asks ArtistByOrganizationPresenter for a page; its success or fail
 * callback fills or extends ArtistListAdapter, whose load-more hook requests the following pages.
 * Confirming a row copies its name and user id into the search field and artistId. Saving checks
 * that an artist and a time exist, serialises an InviteArtistBean to JSON for
 * InviteArtistPresenter, and shows a wait dialog until inviteArtistSuccess or inviteArtistFail
 * closes it.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.base.BaseDialog;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.zone.adapter.ArtistListAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.InviteArtistBean;
import com.elsalio.yiwei.version2.ui.zone.bean.OrganizationArtistBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.ArtistByOrganizationContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.InviteArtistContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.ArtistByOrganizationPresenter;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.InviteArtistPresenter;
import com.elsalio.yiwei.weight.dialog.WaitDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.manu.mdatepicker.MDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for two presenters at once, one for artist search and one for the invitation,
 * and as the adapter's load-more listener, so all network results come back through the callback
 * methods at the end of the class.
 */
public class InviteArtistActivity extends BaseActivity implements ArtistByOrganizationContract.View, BaseQuickAdapter.RequestLoadMoreListener, InviteArtistContract.View {

    @BindView(R.id.et_search_artist)
    EditText et_search_artist;
    @BindView(R.id.iv_edit_search)
    ImageView iv_edit_search;
    @BindView(R.id.iv_clear_edit)
    ImageView iv_clear_edit;
    @BindView(R.id.rl_artist_list)
    RelativeLayout rl_artist_list;
    @BindView(R.id.rv_artist)
    RecyclerView rv_artist;
    private ArtistListAdapter artistListAdapter;
    /**
     * One-based page of the current search, reset to 1 by each new search, raised by
     * onLoadMoreRequested and lowered again when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Also decides when paging stops: a page with fewer than 20 rows ends load-more in
     * searchArtistByOrganizationSuccess.
     */
    private int pageSize = 20;
    /**
     * Index into the adapter data of the row flagged as selected; reset to 0 when page 1 arrives
     * and read by the confirm button.
     */
    private int selectPosition;
    /**
     * Query saved at search time, so load-more pages use it even if the text field changes
     * afterwards.
     */
    private String searchKey;
    private ArtistByOrganizationPresenter artistByOrganizationPresenter;
    /**
     * Passed unchanged to every search request.
     */
    private int state = 2;
    private InviteArtistPresenter inviteArtistPresenter;
    /**
     * User id of the confirmed artist; null until a row is confirmed and set to 0 by the clear
     * button, and save rejects both values.
     */
    private Long artistId;
    private int showId;
    /**
     * Preset period from the radio group, both in epoch milliseconds; used only when either custom
     * date field is empty.
     */
    private Long startTime;
    private Long endTime;
    @BindView(R.id.rg_days)
    RadioGroup rg_days;
    @BindView(R.id.et_start_date)
    EditText et_start_date;
    @BindView(R.id.et_end_date)
    EditText et_end_date;
    @BindView(R.id.iv_clear_edit_start)
    ImageView iv_clear_edit_start;
    @BindView(R.id.iv_clear_edit_end)
    ImageView iv_clear_edit_end;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Epoch milliseconds from the date pickers; save sends these only when both date text fields
     * are non-empty, and the clear buttons set them to 0.
     */
    private Long customStartTime;
    private Long customEndTime;
    /**
     * Created on the first save and reused afterwards, so repeated saves never stack several
     * dialogs.
     */
    private BaseDialog mWaitDialog;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_invite_artist;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing, and that 0 is then sent both in searches and in
        // the invitation.
        showId = getIntent().getIntExtra("ArtistShowId", 0);
        artistByOrganizationPresenter = new ArtistByOrganizationPresenter(this);
        inviteArtistPresenter = new InviteArtistPresenter(this);

        // Starts with no data; rows appear only after the first successful search calls
        // setNewData.
        artistListAdapter = new ArtistListAdapter(null);
        rv_artist.setAdapter(artistListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        rv_artist.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        et_search_artist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_start_date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; the picker callbacks and the
                // clear button both change the text, so they drive this toggle too.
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
                // Same rule as the start field: the clear icon is visible only while the end field
                // holds text.
                if (et_end_date.getText().toString().length() > 0) {
                    iv_clear_edit_end.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_edit_end.setVisibility(View.GONE);
                }
            }
        });


        //回车搜索
        et_search_artist.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Checking only the down action makes one Enter press search once rather than
                // twice. Returning false lets the key event continue to the default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //强制隐藏自带的键盘
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus supplies the window token the keyboard is attached to; the
                    // key event comes from the focused search field.
                    im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // A blank or whitespace-only query only shows a toast; no request is sent and
                    // the list panel stays as it was.
                    if (et_search_artist.getText().toString().trim().isEmpty()) {
                        Toast.makeText(InviteArtistActivity.this, "请输入内容。", Toast.LENGTH_SHORT).show();
                    } else {
                        // Setting pageNum to 1 before the request makes the success callback
                        // replace the list instead of appending to it.
                        pageNum = 1;
                        searchKey = et_search_artist.getText().toString();
                        artistByOrganizationPresenter.searchArtistByOrganization(pageNum, pageSize, searchKey,
                                showId, state);
                        rl_artist_list.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });

        rv_artist.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old row's flag before setting the new one, so at most one row is
                // marked selected; notifyDataSetChanged then redraws both rows.
                artistListAdapter.getData().get(selectPosition).setSelect(false);
                selectPosition = position;
                artistListAdapter.getData().get(position).setSelect(true);
                artistListAdapter.notifyDataSetChanged();
            }
        });

        //直邀时间处理
        rg_days.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_seven_days://七天
                        // For each preset, startTime is now and endTime is now plus N days in
                        // milliseconds; for 7 days that is 7 × 86,400,000 = 604,800,000 ms added.
                        startTime = System.currentTimeMillis();
                        endTime = startTime + 7 * 24 * 60 * 60 * 1000L;
                        Toast.makeText(InviteArtistActivity.this, "7天", Toast.LENGTH_SHORT).show();
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(7));
                        break;
                    case R.id.rb_fifteen_days://十五天
                        startTime = System.currentTimeMillis();
                        endTime = startTime + 15 * 24 * 60 * 60 * 1000L;
                        Toast.makeText(InviteArtistActivity.this, "15天", Toast.LENGTH_SHORT).show();
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(15));
                        break;
                    case R.id.rb_thirty_days://三十天
                        startTime = System.currentTimeMillis();
                        // The 1000L makes the product long: 30 days is 2,592,000,000 ms, which is
                        // above the int maximum of 2,147,483,647.
                        endTime = startTime + 30 * 24 * 60 * 60 * 1000L;
                        Toast.makeText(InviteArtistActivity.this, "30天", Toast.LENGTH_SHORT).show();
                        tv_date.setText(getCurrentDate() + " 至 " + getBeforeAfterDate(30));
                        break;
                }
            }
        });

        // Lets the adapter call onLoadMoreRequested when the list is scrolled to its end and more
        // pages are possible.
        artistListAdapter.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_clear_edit, R.id.iv_edit_search, R.id.tv_confirm, R.id.tv_cancel,
            R.id.btn_save, R.id.view_click_start, R.id.view_click_end, R.id.iv_clear_edit_start, R.id.iv_clear_edit_end})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_edit:
                et_search_artist.setText("");
                // Clearing the chosen artist sets artistId to 0, which save treats the same as no
                // selection, and re-enables typing in the field.
                artistId = 0L;
                iv_clear_edit.setVisibility(View.GONE);
                iv_edit_search.setVisibility(View.VISIBLE);
                et_search_artist.setEnabled(true);
                break;
            case R.id.iv_edit_search:
                if (et_search_artist.getText().toString().trim().isEmpty()) {
                    Toast.makeText(InviteArtistActivity.this, "请输入内容。", Toast.LENGTH_SHORT).show();
                } else {
                    pageNum = 1;
                    searchKey = et_search_artist.getText().toString();
                    artistByOrganizationPresenter.searchArtistByOrganization(pageNum, pageSize, searchKey,
                            showId, state);
                    rl_artist_list.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cancel:
                rl_artist_list.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // Returns quietly when the adapter has no item at selectPosition, for example
                // after the list was emptied by an earlier confirm.
                if (artistListAdapter.getItem(selectPosition) == null) {
                    return;
                }
                if (artistListAdapter.getItem(selectPosition).isSelect()) {

                    // Copies the selected row's nickname into the search field and its user id
                    // into artistId, then locks the field so the shown name stays the one that
                    // will be sent.
                    et_search_artist.setText(artistListAdapter.getItem(selectPosition).getNickName());
                    artistId = artistListAdapter.getItem(selectPosition).getUserId();
                    iv_clear_edit.setVisibility(View.VISIBLE);
                    iv_edit_search.setVisibility(View.GONE);
                    rl_artist_list.setVisibility(View.GONE);
                    et_search_artist.setEnabled(false);
                    // Empties the list so the next confirm finds no item until a new search runs.
                    artistListAdapter.setNewData(null);
                } else {
                    Toast.makeText(InviteArtistActivity.this, "请选择艺术家", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_save: //保存
                // Save first requires a confirmed artist; the time check that follows accepts
                // either both custom dates or a chosen preset.
                if (artistId == null || artistId == 0) {
                    Toast.makeText(InviteArtistActivity.this, "请选择艺术家", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Custom dates are counted as present by the text fields, not by the stored
                // timestamps; if only one field is filled, the preset startTime is required
                // instead.
                if (!et_start_date.getText().toString().isEmpty() && !et_end_date.getText().toString().isEmpty()) {
                    //选择了具体的时间
                } else {
                    //没有选择自定义时间，需要选择直邀时间
                    if (startTime == null || startTime == 0) {
                        Toast.makeText(InviteArtistActivity.this, "请选择协作时间才能保存", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                InviteArtistBean inviteArtistBean = new InviteArtistBean();
                inviteArtistBean.setShowId(showId);
                inviteArtistBean.setArtistId(artistId);
                inviteArtistBean.setArtistName(et_search_artist.getText().toString());

                // Same test as above picks the time source: both fields filled send
                // customStartTime/customEndTime, otherwise the preset startTime/endTime are sent.
                if (!et_start_date.getText().toString().isEmpty() && !et_end_date.getText().toString().isEmpty()) {
                    //选择了具体的时间
                    inviteArtistBean.setStartTime(customStartTime);
                    inviteArtistBean.setEndTime(customEndTime);
                } else {
                    //没有选择自定义时间，使用直邀时间
                    inviteArtistBean.setStartTime(startTime);
                    inviteArtistBean.setEndTime(endTime);
                }
                Gson gson = new Gson();
                // Gson turns the bean into a JSON request body; the reply arrives later through
                // inviteArtistSuccess or inviteArtistFail.
                String json = gson.toJson(inviteArtistBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                inviteArtistPresenter.inviteArtist(body);
                // The dialog opens just after the request is handed to the presenter and is
                // dismissed by either invite callback.
                if (mWaitDialog == null) {
                    mWaitDialog = new WaitDialog.Builder(this)
                            .setMessage("数据保存中，请耐心等待...")
                            .create();
                }

                // Tapping outside cancels the dialog, but the request already sent is not
                // cancelled by that.
                if (!mWaitDialog.isShowing()) {
                    mWaitDialog.setCanceledOnTouchOutside(true);
                    mWaitDialog.show();
                }
                break;
            case R.id.view_click_start://弹出开始时间选择弹窗
                MDatePicker.create(this)
                        .setCanceledTouchOutside(true)                                  //点击其他地方时隐藏
                        .setGravity(Gravity.CENTER)                                     //设置显示位置
                        .setTitle("起始时间选择")                                        //设置默认标题
                        .setCancelTextColor(Color.parseColor("#FF1A1A1A"))              //设置取消按钮文字颜色
                        .setConfirmTextColor(Color.parseColor("#FF1A1A1A"))             //设置确定按钮文字颜色
                        .setDateSelectTextColor(Color.parseColor("#FF1A1A1A"))          //设置滚轮文字颜色 （月、日、时、分、秒）
                        .setSupportTime(true)                                           //控制在选择日期的基础上，是否支持选择小时&分钟
                        .setTwelveHour(false)                                           // 是否支持12小时制
                        .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                            @Override
                            public void onDateResult(long timestamp) {
                                Log.d("timeDate", "开始的时间戳：" + timestamp);
                                // Keeps the picker's full millisecond timestamp; the field only
                                // shows it to the minute, for example 1,700,000,000,000 ms shown
                                // as a date and time in the device's time zone.
                                customStartTime = timestamp;
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String start = sdf.format(timestamp);
                                // Setting the text also fires the start field's TextWatcher, which
                                // reveals its clear icon.
                                et_start_date.setText(start);
                            }
                        })
                        .build()
                        .show();

                break;

            case R.id.view_click_end://弹出结束时间选择弹窗
                MDatePicker.create(this)
                        .setCanceledTouchOutside(true)                                  //点击其他地方时隐藏
                        .setGravity(Gravity.CENTER)                                     //设置显示位置
                        .setTitle("结束时间选择")                                        //设置默认标题
                        .setCancelTextColor(Color.parseColor("#FF1A1A1A"))              //设置取消按钮文字颜色
                        .setConfirmTextColor(Color.parseColor("#FF1A1A1A"))             //设置确定按钮文字颜色
                        .setDateSelectTextColor(Color.parseColor("#FF1A1A1A"))          //设置滚轮文字颜色 （月、日、时、分、秒）
                        .setSupportTime(true)                                           //控制在选择日期的基础上，是否支持选择小时&分钟
                        .setTwelveHour(false)                                           // 是否支持12小时制
                        .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                            @Override
                            public void onDateResult(long timestamp) {
                                Log.d("timeDate", "结束的时间戳：" + timestamp);

                                // The end time is stored without any check against
                                // customStartTime, so the order of the two dates is left as
                                // picked.
                                customEndTime = timestamp;
                                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String end = sdf1.format(timestamp);
                                et_end_date.setText(end);
                            }
                        })
                        .build()
                        .show();
                break;


            case R.id.iv_clear_edit_start: //清除自定义时间
                // Emptying the text fires the watcher that hides the clear icon, and makes save
                // fall back to the preset period.
                et_start_date.setText("");
                customStartTime = 0L;
                break;

            case R.id.iv_clear_edit_end: //清除自定义时间
                et_end_date.setText("");
                customEndTime = 0L;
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

    //时间字符串转换为秒级时间戳
    public static long dateStr2Timestamp(String dateStr, SimpleDateFormat simpleDateFormat) {
        // Returns seconds rather than milliseconds, by dividing the parsed Date time by 1000; any
        // parse failure leaves the result at 0.
        long seconds = 0;
        try {
            seconds = simpleDateFormat.parse(dateStr).getTime() / 1000;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public String getCurrentDate() {
        long currentTimeMillis = System.currentTimeMillis();
        // Formats with the device's default time zone and locale, to the minute, as the start of
        // the preset range text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(currentTimeMillis);
    }

    public static String getBeforeAfterDate(int delay) {
        // Adds delay whole days to now in long arithmetic, e.g. delay 15 adds 1,296,000,000 ms,
        // and passes the sum as a decimal string to getStrTime.
        String dateStr = String.valueOf(System.currentTimeMillis() + 24L * 60 * 60 * 1000 * delay);
        return getStrTime(dateStr, "yyyy-MM-dd HH:mm");
    }

    public static String getStrTime(String timeStamp, String dateFormat) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        // The string must be a decimal number of epoch milliseconds; Long.valueOf throws
        // NumberFormatException otherwise.
        long millis = Long.valueOf(timeStamp);
        timeString = sdf.format(new Date(millis));
        return timeString;
    }

    //搜索艺术家结果
    @Override
    public void searchArtistByOrganizationSuccess(OrganizationArtistBean bean) {
        // Page 1 replaces the data and resets the selection index to 0; later pages are appended
        // so earlier rows and the selection keep their positions.
        if (pageNum == 1) {
            selectPosition = 0;
            artistListAdapter.setNewData(bean.getOrganizationList());
        } else {
            artistListAdapter.addData(bean.getOrganizationList());
        }

        if (pageNum == 1 && bean.getOrganizationList().size() == 0) {
            //缺省页
        }

        // Fewer rows than pageSize means the last page: 13 of 20 calls loadMoreEnd and stops
        // further requests, while a full 20 calls loadMoreComplete so scrolling can ask for the
        // next page.
        if (pageSize > bean.getOrganizationList().size()) {
            artistListAdapter.loadMoreEnd();
        } else {
            artistListAdapter.loadMoreComplete();
        }

    }

    @Override
    public void searchArtistByOrganizationFail(String msg) {
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page; a
        // failed first page keeps pageNum at 1 and only shows the message.
        if (pageNum > 1) {
            pageNum--;
            artistListAdapter.loadMoreFail();
        }
        Toast.makeText(InviteArtistActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is increased before the request. The query is the one stored when the
        // search started, so later pages follow the same search.
        pageNum++;
        artistByOrganizationPresenter.searchArtistByOrganization(pageNum, pageSize, searchKey,
                showId, state);
    }


    @Override
    public void inviteArtistSuccess(String bean) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // Stores a true flag under "inviteArtistSuccess" in SPUtils before closing, so other code
        // can find out that an invitation was sent.
        SPUtils.put("inviteArtistSuccess", true);
        finish();
    }

    @Override
    public void inviteArtistFail(String msg) {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
        // The wait dialog is closed and the message shown, but the activity stays open with its
        // fields kept, so the user can save again.
        Toast.makeText(InviteArtistActivity.this, msg, Toast.LENGTH_SHORT).show();
    }
}
