/*
 * Shows one guide page chosen by the "page" argument given to newInstance. Page "2" and any value
 * other than "1" each set their own image, title and body text and choose which of three bottom
 * sections is visible; "1" keeps the layout as inflated. Tapping the close view or the third
 * section starts HomePageActivity2 and finishes the hosting activity, which ends the guide.
 */
package com.elsalio.yiwei.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;

public class GuidePageFragment extends BaseFragmnet implements View.OnClickListener {

    private ImageView mIvPic;
    private TextView mTvTitle, mTvContent;

    /**
     * The page key travels in the arguments bundle, so it survives the framework recreating the
     * fragment.
     */
    public static GuidePageFragment newInstance(String page) {
        Bundle args = new Bundle();
        args.putString("page", page);
        GuidePageFragment fragment = new GuidePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // view is the inflated layout inherited from BaseFragmnet, so these lookups depend on
        // inflation having already happened.
        mIvPic = view.findViewById(R.id.imageView);
        mTvTitle = view.findViewById(R.id.textView);
        mTvContent = view.findViewById(R.id.textView2);
        view.findViewById(R.id.ll_close).setOnClickListener(this);
        // ll_three gets a listener on every page but is hidden on page "2"; on the final branch it
        // is shown and acts like the close view.
        view.findViewById(R.id.ll_three).setOnClickListener(this);
        // Putting the literal first keeps a missing value from throwing: null falls through to the
        // else branch and shows the third page.
        if ("1".equals(getPage())) {

        } else if ("2".equals(getPage())) {
            mIvPic.setImageResource(R.mipmap.startup_page_2);
            mTvTitle.setText("全球海量美术馆模型");
            mTvContent.setText("任你选择");
            view.findViewById(R.id.ll_one).setVisibility(View.GONE);
            view.findViewById(R.id.ll_two).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_three).setVisibility(View.GONE);
        } else {
            mIvPic.setImageResource(R.mipmap.startup_page_3);
            mTvTitle.setText("3D虚拟美术馆");
            mTvContent.setText("十分钟完成你的美术馆之梦");
            view.findViewById(R.id.ll_one).setVisibility(View.GONE);
            view.findViewById(R.id.ll_two).setVisibility(View.GONE);
            view.findViewById(R.id.ll_three).setVisibility(View.VISIBLE);
        }
    }

    private String getPage() {
        // Throws if the fragment was built without arguments, as with a plain constructor instead
        // of newInstance.
        return getArguments().getString("page");
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_guidepage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
            case R.id.ll_three:
                startActivity(new Intent(getActivity(), HomePageActivity2.class));
                // Finishing the activity takes the guide off the back stack, so pressing back in
                // HomePageActivity2 does not return here.
                getActivity().finish();
                break;
        }
    }
}
