/*
 * Base fragment that inflates the subclass layout and binds it with ButterKnife. It then calls
 * initView, initData and initEvent in that order, followed by the optional initViewParameters
 * hook. The inflated root is kept in view, which the title helpers search, and the ButterKnife
 * binding is released in onDestroy. Other helpers show toasts, build an empty-state view and read
 * the login token and other stored values from SPUtils, opening the login screen when the token is
 * empty.
 */
package com.elsalio.yiwei.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.ToastUtil;

public abstract class BaseFragmnet extends Fragment {

    protected View view;
    protected Context mContext;
    Unbinder unbinder;
    protected View EmptyView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_ attributes on the root element are not
        // applied; the fragment manager attaches the returned view to the container.
        view = inflater.inflate(setFragmentLayoutID(), null);
        unbinder = ButterKnife.bind(this, view);
        // Cached before the init hooks run so they can use mContext.
        mContext = getActivity();
        initView();
        initData();
        initEvent();
        // Runs last, after all three init hooks, so overrides see a fully set-up view.
        initViewParameters(inflater, container, savedInstanceState);
        return view;
    }

    public void initViewParameters(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract int setFragmentLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();
    public void setTitle(String title) {
        // The back button is hidden, so its finish listener only matters if a subclass shows it
        // again. A missing toolbar view, or a call before onCreateView while view is null, throws
        // into the catch and skips the rest.
        try {
            TextView mTvToolbar = view.findViewById(R.id.tv_Toolbar);
            mTvToolbar.setText(title);
            View title_back =view.findViewById(R.id.title_back);
            title_back.setVisibility(View.GONE);
            title_back.setOnClickListener(new View.OnClickListener( ){
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }catch (Exception e){
        }
    }
    public void setTitle(String title,boolean isSetColor) {
        try {
            TextView mTvToolbar = view.findViewById(R.id.tv_Toolbar);
            mTvToolbar.setText(title);
            View title_back =view.findViewById(R.id.title_back);
            title_back.setVisibility(View.GONE);
            title_back.setOnClickListener(new View.OnClickListener( ){
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            // The flag is set on the host activity's window, so it affects the whole screen, not
            // only this fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isSetColor){
                    Window window = getActivity().getWindow();
                    View decor = window.getDecorView();
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            }
        }catch (Exception e){

        }
    }


    public void showToast(final String message) {
        // Null and empty messages are dropped without showing anything.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showCenter(MyApplication.mContext, message);
        }
    }

    /***
     * 空布局显示
     */
    public View emptyView() {
        // Inflates a fresh copy on each call and overwrites EmptyView, so only the latest one is
        // held.
        EmptyView= getLayoutInflater().inflate(R.layout.empty_layout, null);
        return EmptyView;
    }

   /***
    * 判断用户登录与否
    */
    public void isLogin() {
        Object token = SPUtils.get("token", "");
        // Redirects only when the stored value equals "" exactly and returns nothing, so callers
        // cannot tell whether login was started.
        if ("".equals(token)) {
            startActivity(new Intent(getActivity(), LoginFastActivity.class));
        }
    }

    /**
     * True when a token is stored; otherwise opens the login screen and returns false.
     */
    public boolean getLoginType() {
        // The value passes through String.valueOf before the empty check; an empty token opens
        // login and returns false.
        if (TextUtils.isEmpty(String.valueOf(SPUtils.get("token", "")))) {
            startActivity(new Intent(getActivity(), LoginFastActivity.class));
            return false;
        }
        return true;
    }

    /***
     * 获取MyType
     * @return
     */
    public String getMyType() {
        return String.valueOf(SPUtils.get("lableType", ""));
    }

    public String getOrganizationValid() {
        return String.valueOf(SPUtils.get("organizationValid", ""));
    }

    /**
     * 获取userid
     *
     * @return
     */
    public static String getMyUserid() {
        return String.valueOf(SPUtils.get("userid", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding was made in onCreateView; releasing it clears the bound view fields.
        unbinder.unbind();
    }

}
