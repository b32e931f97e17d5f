/*
 * Shows a publication's name, introduction and cover, all taken from intent extras. A PDF button
 * is grey and does nothing when no "pdfUrl" extra is present. Otherwise it is blue and opens
 * PdfWebActivity with a viewer page that loads the PDF from a CDN host.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.weight.flycoroundview.RoundTextView;

public class PublicationAnthologyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_pdf)
    RoundTextView rtv_pdf;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    private String workName;
    private String cover;
    private String pdfUrl;
    private String introduction;

    @Override
    protected void initView() {
        workName = getIntent().getStringExtra("workName");
        cover = getIntent().getStringExtra("cover");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        introduction = getIntent().getStringExtra("introduction");
        tv_name.setText(workName);
        tv_introduction.setText(introduction);
        // Loads the cover from the "cover" extra and passes R.mipmap.default_pic_landscape as the
        // default landscape picture.
        Common.glide(iv_cover, cover, R.mipmap.default_pic_landscape);
        // The colour only signals availability; the same emptiness check in viewClick is what
        // actually blocks the action.
        if (StringUtils.isEmpty(pdfUrl)){
            rtv_pdf.getDelegate().setBackgroundColor(Color.GRAY);
        }else {
            rtv_pdf.getDelegate().setBackgroundColor(Color.parseColor("#FF2443F5"));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Called for both ids by the listeners that the view binding installs.
     */
    @OnClick({R.id.iv_back, R.id.rtv_pdf})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rtv_pdf:
                if (!StringUtils.isEmpty(pdfUrl)) {
                    Intent intentWeb = new Intent(this, PdfWebActivity.class);
                    intentWeb.putExtra("pdfUrl", "file:///android_asset/pdfjs/web/viewer.html?file=https://images.cdn.example/"+pdfUrl);
                    startActivity(intentWeb);
                }
                break;
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_publication_deatil;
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
