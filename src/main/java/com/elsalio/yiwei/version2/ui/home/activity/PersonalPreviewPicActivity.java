/*
 * Shows the images listed in the "coverUrl" extra in a two-column staggered grid. A tap opens
 * SlidePicVideoPreviewActivity at the tapped position and passes it the same raw string.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.version2.ui.home.adapter.PersonalPreviewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalPreviewPicActivity extends BaseActivity {
    private TextView title_back;
    private RecyclerView rv_cover;
    private PersonalPreviewAdapter personalPreviewAdapter;
    /**
     * This starts as a mutable list but is replaced by the fixed-size list from Arrays.asList when
     * the extra has content.
     */
    List<String> imageList = new ArrayList<>();
    private String coverUrl;
    @Override
    protected void initView() {
        rv_cover = findViewById(R.id.rv_cover);
        title_back = findViewById(R.id.title_back);
        coverUrl = getIntent().getStringExtra("coverUrl");
        imageList.clear();
        // An absent or empty extra, or the literal "[]", leaves the grid without an adapter, so
        // nothing is shown and no item can be tapped.
        if (!StringUtils.isEmpty(coverUrl) && !"[]".equals(coverUrl)) {
            // Strips quotes and brackets, then splits on commas. For example, ["a.jpg","b.jpg"]
            // becomes a.jpg,b.jpg and then the list [a.jpg, b.jpg]. A comma inside a URL would
            // split it into two items.
            imageList = Arrays.asList(coverUrl.replaceAll("\"", "").replace("[", "").replace("]", "").split(","));
            personalPreviewAdapter = new PersonalPreviewAdapter(imageList);
            rv_cover.setAdapter(personalPreviewAdapter);
            rv_cover.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_cover.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(PersonalPreviewPicActivity.this,SlidePicVideoPreviewActivity.class);
                // The receiver gets the unparsed string plus the index into the parsed order, so
                // both sides must split the string the same way.
                intent.putExtra("coverUrl",coverUrl);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_personal_preview_pic;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }
}
