/*
 * Shows a report form for one dynamic post: a two-column grid of six fixed complaint categories, a
 * text box with a live character count, and a submit button. The post id and complainant id arrive
 * as intent extras in initView, which also builds the presenter that later sends the report.
 * Choosing a category (initEvent) and typing (the TextWatcher) both update the shared isSelectType
 * flag, complaintType and the button's enabled look. Submit becomes active only when a category is
 * chosen and the text has at least two characters. Submitting serialises a DynamicComplaintBean to
 * JSON and hands it to the presenter. The presenter's success or failure callback then either
 * moves to the success screen or shows a toast.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.adapter.ComplaintTypeAdapter;
import com.elsalio.yiwei.ui.home.bean.ComplaintTypeBean;
import com.elsalio.yiwei.ui.home.bean.DynamicComplaintBean;
import com.elsalio.yiwei.ui.home.mvp.contract.DynamicComplaintContract;
import com.elsalio.yiwei.ui.home.mvp.presenter.DynamicComplaintPresenter;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComplaintActivity extends BaseActivity implements DynamicComplaintContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.et_complaint_content)
    EditText et_complaint_content;
    @BindView(R.id.tv_content_count)
    TextView tv_content_count;
    @BindView(R.id.rtv_submit)
    RoundTextView rtv_submit;

    /**
     * Backing list for the category grid. The adapter is built over this same list, and selection
     * flags are toggled on its entries.
     */
    private List<ComplaintTypeBean> data = new ArrayList<>();
    private ComplaintTypeAdapter typeAdapter;
    /**
     * Set once any category is tapped and never cleared. The text watcher reads it to decide
     * whether submit may be enabled.
     */
    private boolean isSelectType;
    /**
     * Code of the chosen category that is sent with the report; stays 0 until a category is
     * tapped.
     */
    private int complaintType;
    private Long complainantId;
    private Long dyId;

    @Override
    protected void initView() {
        // The presenter is created here, before any click can reach viewClick, which calls it
        // without a null check.
        complaintPresenter = new DynamicComplaintPresenter(this);
        setTitle("举报");

        data.clear();
        // Missing extras fall back to 0 for both ids.
        dyId = getIntent().getLongExtra("dyId",0);
        complainantId = getIntent().getLongExtra("complainantId",0);

        ComplaintTypeBean typeBean1 = new ComplaintTypeBean();
        ComplaintTypeBean typeBean2 = new ComplaintTypeBean();
        ComplaintTypeBean typeBean3 = new ComplaintTypeBean();
        ComplaintTypeBean typeBean4 = new ComplaintTypeBean();
        ComplaintTypeBean typeBean5 = new ComplaintTypeBean();
        ComplaintTypeBean typeBean6 = new ComplaintTypeBean();
        typeBean1.setType("违法违规");
        typeBean1.setComplaintType(1);
        typeBean1.setSelected(false);
        typeBean2.setType("人身攻击");
        typeBean2.setComplaintType(2);
        typeBean2.setSelected(false);
        typeBean3.setType("垃圾广告");
        typeBean3.setComplaintType(3);
        typeBean3.setSelected(false);
        typeBean4.setType("淫秽色情");
        typeBean4.setComplaintType(4);
        typeBean4.setSelected(false);
        typeBean5.setType("未成年人不宜观看");
        typeBean5.setComplaintType(5);
        typeBean5.setSelected(false);
        typeBean6.setType("其他");
        // The catch-all category uses code 99 instead of continuing the 1 to 5 sequence, so codes
        // are not grid positions.
        typeBean6.setComplaintType(99);
        typeBean6.setSelected(false);
        data.add(typeBean1);
        data.add(typeBean2);
        data.add(typeBean3);
        data.add(typeBean4);
        data.add(typeBean5);
        data.add(typeBean6);

        typeAdapter = new ComplaintTypeAdapter(data);
        mRecyclerview.setAdapter(typeAdapter);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);

        mRecyclerview.setLayoutManager(layoutManager);

        et_complaint_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requires a chosen category and at least two characters. With a category chosen,
                // "a" (length 1) keeps the button grey and disabled, while "ab" (length 2) turns
                // it blue and enabled.
                if (isSelectType && et_complaint_content.getText().toString().length() > 1) {
                    rtv_submit.getDelegate().setBackgroundColor(Color.parseColor("#1B73E8"));
                    rtv_submit.setTextColor(Color.parseColor("#FFFFFF"));
                    rtv_submit.setEnabled(true);
                } else {
                    rtv_submit.getDelegate().setBackgroundColor(Color.parseColor("#F4F4F4"));
                    rtv_submit.setTextColor(Color.parseColor("#202124"));
                    rtv_submit.setEnabled(false);
                }
                // The counter shows the current length over 200, e.g. 15 characters gives
                // "15/200".
                tv_content_count.setText(et_complaint_content.getText().toString().length() + "/200");
            }
        });
    }

    /**
     * Position of the currently highlighted category. It starts at 0, so the first tap clears item
     * 0's flag, which is already false.
     */
    int selectPosition;

    @Override
    protected void initEvent() {
        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                isSelectType = true;
                complaintType = typeAdapter.getItem(position).getComplaintType();
                // This path only enables the button. When the text is too short, the button keeps
                // whatever state the text watcher last set.
                if (et_complaint_content.getText().toString().length() > 1) {
                    rtv_submit.getDelegate().setBackgroundColor(Color.parseColor("#1B73E8"));
                    rtv_submit.setTextColor(Color.parseColor("#FFFFFF"));
                    rtv_submit.setEnabled(true);
                }

                // The old highlight is cleared before the new position is recorded, so one item is
                // marked at a time; tapping the same item clears it and then sets it again.
                typeAdapter.getData().get(selectPosition).setSelected(false);
                selectPosition = position;
                typeAdapter.getData().get(position).setSelected(true);
                // A full refresh redraws both the old and the new item.
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.rtv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_submit:
                // Repeats the two-character check at click time.
                if (et_complaint_content.getText().toString().length() > 1) {
                    DynamicComplaintBean bean = new DynamicComplaintBean();
                    bean.setComplainant(complainantId);
                    bean.setComplaintContent(et_complaint_content.getText().toString());
                    // No image is attached; the image field is sent as an empty string.
                    bean.setComplaintImage("");
                    bean.setComplaintType(complaintType);
                    bean.setDyId(dyId);
                    String json = new Gson().toJson(bean);
                    // The Gson output is wrapped as a UTF-8 JSON request body for the presenter.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    complaintPresenter.submitDynamicComplaint(requestBody);
                }
                break;
        }
    }


    private DynamicComplaintPresenter complaintPresenter;

    @Override
    public void submitDynamicComplaintSuccess(String result) {
        // Finishing after opening the success screen removes the form from the back stack, so Back
        // from the success screen does not return to it.
        startActivity(new Intent(ComplaintActivity.this, ComplaintSuccessActivity.class));
        finish();
    }

    @Override
    public void submitDynamicComplaintFail(String error) {
        // The form stays open with its input intact, so the user can submit again.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
