/*
 * Lets the user edit an existing artwork's details and send them back to the server. initView
 * reads the current values from the launching Intent into fields and the form, loads a preview
 * image, and asks TypeArtWorkPresenter for the category tree, which getTypeArtWorkSuccess puts
 * into the first-level list. Picking a first-level category either fills and shows the
 * second-level list or, when it has no children, keeps the first list in view; selectClassifyFirst
 * and selectClassifySecond hold the choice between clicks. The submit button checks the name and
 * category, builds an UpdatePaintingBean from the form text plus the Intent values that are not
 * editable here, and posts it as JSON through UpdateArtworkPresenter; a success returns RESULT_OK
 * with isUpdate set.
 */
package com.elsalio.yiwei.version2.ui.zone.activity;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.glide.GlideApp;
import com.elsalio.yiwei.version2.ui.zone.adapter.WorkClassifyAdapter;
import com.elsalio.yiwei.version2.ui.zone.adapter.WorkClassifySecondAdapter;
import com.elsalio.yiwei.version2.ui.zone.bean.TypeArtWorkBean;
import com.elsalio.yiwei.version2.ui.zone.bean.UpdatePaintingBean;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.TypeArtWorkContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.contract.UpdateArtworkContract;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.TypeArtWorkPresenter;
import com.elsalio.yiwei.version2.ui.zone.mvp.presenter.UpdateArtworkPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 作品编辑
 */
public class EditPaintingActivity extends BaseActivity implements TypeArtWorkContract.View, UpdateArtworkContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.iv_add_pic)
    ImageView iv_add_pic;//作品封面
    @BindView(R.id.et_work_name)
    EditText et_work_name;//作品名称
    @BindView(R.id.et_author)
    EditText et_author;//作品作者
    @BindView(R.id.et_size_width)
    EditText et_size_width;//尺寸
    @BindView(R.id.et_size_height)
    EditText et_size_height;//尺寸
    @BindView(R.id.et_create_years)
    EditText et_create_years;//创作年份
    @BindView(R.id.et_content)
    EditText et_content;//作品介绍
    @BindView(R.id.rl_classify)
    RelativeLayout rl_classify;//分类view
    @BindView(R.id.et_classify)
    EditText et_classify;//作品分类
    @BindView(R.id.iv_classify)
    ImageView iv_classify;//分类图片
    @BindView(R.id.rv_classify_first)
    RecyclerView rv_classify_first;
    @BindView(R.id.rv_classify_second)
    RecyclerView rv_classify_second;

    /**
     * Starts as the Intent's material value and is what submit sends as material, whatever the
     * category box shows.
     */
    private String selectClassifyFirst;//作品分类选择的第一个标签
    /**
     * Becomes an empty string after each new first-level pick; while it is null or empty the
     * category box shows the first-level name instead.
     */
    private String selectClassifySecond;//作品分类选择的第二个标签
    private String authorName;//作者名称
    private String introduce;//作品介绍
    /**
     * cover, url, videoTime and workTags are not shown in the form and go back to the server
     * exactly as they arrived.
     */
    private String cover;//封面
    private String url;//作品地址
    private String videoTime;//视频时长
    private String name;//作品名称
    /**
     * Sizes arrive as doubles but are shown and sent as whole numbers.
     */
    private Double workHeight;//作品高度
    private Double workWidth;//作品宽度
    private String workTags;//作品标签
    private String workYear;//创作年限
    private Integer type;//作品类型
    /**
     * Defaults to 0 when the Intent carries no id; submit widens it to a Long.
     */
    private Integer id;//作品id
    /**
     * Flipped by each tap on view_et_click to open or close the category panel.
     */
    private boolean isOpenClassify;//是否打开分类选择条件
    /**
     * Working list handed to the second-level adapter, cleared and refilled on every first-level
     * pick.
     */
    private List<String> secondTag = new ArrayList<>();
    private WorkClassifyAdapter firstClassifyAdapter;//第一层标签适配器
    private WorkClassifySecondAdapter secondClassifyAdapter;//第二层标签适配器
    private TypeArtWorkPresenter typeArtWorkPresenter;
    private UpdateArtworkPresenter updateArtworkPresenter;
    /**
     * Sent back unchanged; 0 when the Intent has none.
     */
    private Long parentDirectory;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_zone_upload;
    }

    @Override
    protected void initView() {
        // Pan mode shifts the window so the focused field stays above the soft keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置标题
        tv_title.setText("作品编辑");

        // Every value below comes from the launching Intent; missing numbers fall back to 0 and
        // missing strings stay null.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        authorName = getIntent().getStringExtra("authorName");
        cover = getIntent().getStringExtra("cover");
        introduce = getIntent().getStringExtra("introduce");
        selectClassifyFirst = getIntent().getStringExtra("material");
        name = getIntent().getStringExtra("name");
        parentDirectory = getIntent().getLongExtra("parentDirectory", 0L);
        selectClassifySecond = getIntent().getStringExtra("secondMaterial");
        url = getIntent().getStringExtra("url");
        videoTime = getIntent().getStringExtra("videoTime");
        workHeight = getIntent().getDoubleExtra("workHeight", 0.00);
        workWidth = getIntent().getDoubleExtra("workWidth", 0.00);
        workTags = getIntent().getStringExtra("workTags");
        workYear = getIntent().getStringExtra("workYear");
        Log.d("editurl", "url = " + url);
        Log.d("editurl", "cover = " + cover);
        // Types 2 and 6 preview their cover; all other types load the work file itself. A bare key
        // gets the image host in front. The query asks for a 512-pixel-wide copy, and on failure
        // the default picture is shown.
        if (type == 2 || type == 6) {//显示封面
            GlideApp.with(this)
                    .load((cover != null && cover.contains("http") ? "" : "https://images.gallery.example/") + cover + "?x-oss-process=image/resize,w_512/auto-orient,0")
                    .error(R.mipmap.default_pic_landscape).into(iv_add_pic);
        } else {//显示作品本身
            GlideApp.with(this)
                    .load((url != null && url.contains("http") ? "" : "https://images.gallery.example/") + url + "?x-oss-process=image/resize,w_512/auto-orient,0")
                    .error(R.mipmap.default_pic_landscape).into(iv_add_pic);
        }
        et_work_name.setText(name);
        et_author.setText(authorName);
        // The category box shows the most specific label available: the second-level name when
        // there is one, otherwise the first-level name.
        if (selectClassifySecond == null || selectClassifySecond.isEmpty()) {
            et_classify.setText(selectClassifyFirst);
        } else {
            et_classify.setText(selectClassifySecond);
        }
        // Rounding then long division leaves a whole number, e.g. 12.345 gives round(1234.5) =
        // 1235, then 1235 / 100 = 12, so "12" is shown; a size of 0 or less leaves the field
        // empty.
        if (workWidth != null && workWidth > 0)
            et_size_width.setText("" + (Math.round(workWidth * 100) / 100));
        if (workHeight != null && workHeight > 0)
            et_size_height.setText("" + (Math.round(workHeight * 100) / 100));
        et_create_years.setText(workYear);
        et_content.setText(introduce);
        updateArtworkPresenter = new UpdateArtworkPresenter(this);
        typeArtWorkPresenter = new TypeArtWorkPresenter(this);
        // The category request starts here; its result arrives in getTypeArtWorkSuccess, which
        // fills firstClassifyAdapter.
        typeArtWorkPresenter.getTypeArtWork();
        // Both lists start empty: the first is filled by the category response, the second by
        // first-level clicks.
        firstClassifyAdapter = new WorkClassifyAdapter(null);
        rv_classify_first.setAdapter(firstClassifyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_classify_first.setLayoutManager(layoutManager);
        secondClassifyAdapter = new WorkClassifySecondAdapter(null);
        rv_classify_second.setAdapter(secondClassifyAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_classify_second.setLayoutManager(layoutManager2);
        // With no key listener the category box cannot be typed into, so its text changes only
        // through the list clicks.
        et_classify.setKeyListener(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //多行文字滚动时，禁止父层拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves every event to the EditText's own handling, so typing,
                // cursor placement and inner scrolling still work.
                return false;
            }
        });

        rv_classify_first.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new first-level pick discards any earlier second-level choice, so submit sends
                // an empty secondMaterial unless a child is picked afterwards.
                selectClassifyFirst = firstClassifyAdapter.getData().get(position).getFirst();
                selectClassifySecond = "";
                et_classify.setText(selectClassifyFirst);
                // The adapter is given no data before secondTag is cleared and refilled, and
                // secondTag is then handed back to it.
                secondClassifyAdapter.setNewData(null);
                secondTag.clear();
                //判断第二层分类是否为空
                if (firstClassifyAdapter.getData().get(position).getSecond().size() == 0) {
                    // With no children the first list stays visible, so the user can pick again or
                    // close the panel.
                    rv_classify_second.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < firstClassifyAdapter.getData().get(position).getSecond().size(); i++) {
                        secondTag.add(firstClassifyAdapter.getData().get(position).getSecond().get(i));
                    }
                    secondClassifyAdapter.setNewData(secondTag);
                    // The panels swap: the first list hides and the children show; reopening the
                    // panel brings the first list back.
                    rv_classify_first.setVisibility(View.GONE);
                    rv_classify_second.setVisibility(View.VISIBLE);
                }
            }
        });
        rv_classify_second.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the second-level value changes; selectClassifyFirst keeps the parent chosen
                // before.
                selectClassifySecond = secondClassifyAdapter.getData().get(position);
                et_classify.setText(selectClassifySecond);
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.view_et_click, R.id.btn_submit, R.id.iv_add_pic})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_et_click://分类选择
                // Closing only hides the panel; opening always starts on the first level,
                // whichever list was showing when it closed.
                if (isOpenClassify) {
                    isOpenClassify = false;
                    rl_classify.setVisibility(View.GONE);
                    iv_classify.setImageResource(R.mipmap.ic_classify_down);
                } else {
                    isOpenClassify = true;
                    iv_classify.setImageResource(R.mipmap.ic_classify_up);
                    rl_classify.setVisibility(View.VISIBLE);
                    rv_classify_first.setVisibility(View.VISIBLE);
                    rv_classify_second.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_add_pic:

                break;
            case R.id.btn_submit://提交修改
                // Checks run before the bean is built; each failure shows a message and stops the
                // submit.
                if (et_work_name.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入作品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_classify.getText().toString().isEmpty()) {
                    Toast.makeText(this, "选择分类不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                UpdatePaintingBean updatePaintingBean = new UpdatePaintingBean();
                updatePaintingBean.setId(Long.valueOf(id));
                updatePaintingBean.setType(type);
                List<String> listAuthor;
                // Authors split on the full-width comma when the text contains one, otherwise on
                // the ASCII comma; e.g. "A，B" gives [A, B], and text with neither gives a one-item
                // list.
                if (et_author.getText().toString().contains("，"))
                    listAuthor = Arrays.asList(et_author.getText().toString().split("，"));
                else
                    listAuthor = Arrays.asList(et_author.getText().toString().split(","));

                updatePaintingBean.setAuthorName(listAuthor);
                updatePaintingBean.setCover(cover);
                String content = et_content.getText().toString();
                // Line breaks are removed from the introduction before sending, so two lines join
                // with no space between them.
                content = content.replaceAll("\n", "");
                updatePaintingBean.setIntroduce(content);
                // The category sent is the stored selection pair, not the box text, which only
                // mirrors it.
                updatePaintingBean.setMaterial(selectClassifyFirst);
                updatePaintingBean.setSecondMaterial(selectClassifySecond);
                updatePaintingBean.setName(et_work_name.getText().toString());
                updatePaintingBean.setParentDirectory(parentDirectory);
                updatePaintingBean.setUrl(url);
                updatePaintingBean.setVideoTime(videoTime);
                // Sizes must parse as whole numbers; text such as "12.5" shows a message and the
                // submit stops. A blank field leaves the size unset in the bean.
                try {
                    if (!et_size_width.getText().toString().isEmpty())
                        updatePaintingBean.setWorkWidth(Integer.valueOf(et_size_width.getText().toString()));
                    if (!et_size_height.getText().toString().isEmpty())
                        updatePaintingBean.setWorkHeight(Integer.valueOf(et_size_height.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "尺寸请输入整数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // workTags is the Intent value and is never edited on this screen.
                updatePaintingBean.setWorkTags(workTags);
                updatePaintingBean.setWorkYear(et_create_years.getText().toString());
                // Gson turns the bean into JSON, which is posted with a UTF-8 JSON content type;
                // the reply comes back through updateArtworkSuccess or updateArtworkFail.
                String strEntity = new Gson().toJson(updatePaintingBean);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
                updateArtworkPresenter.updateArtwork(body);
                break;
        }
    }

    @Override
    public void getTypeArtWorkSuccess(TypeArtWorkBean typeArtWorkBean) {
        // Fills the first-level list with the server's category tree; each entry's getSecond list
        // drives the second level when that entry is clicked.
        firstClassifyAdapter.setNewData(typeArtWorkBean.getList());
    }

    /**
     * A failed category request leaves the first-level list empty.
     */
    @Override
    public void getTypeArtWorkFail(String msg) {

    }

    @Override
    public void updateArtworkSuccess(String msg) {
        // Finishes with RESULT_OK and isUpdate true so the caller can tell the work was changed.
        Intent intent = new Intent();
        intent.putExtra("isUpdate", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateArtworkFail(String msg) {
        // Shows the server's message and keeps the form open with its values, so the user can
        // submit again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }
}
