/*
 * Hosts the app's main screen: four tab fragments are stacked in one container and switched by
 * showing one and hiding the rest, while two parallel tab bars are kept in the same selected
 * state. At startup it asks a presenter for version details, and the success callback fills and
 * may reveal an update panel. Tapping update checks write permission, downloads the package on a
 * worker thread behind a progress dialog, checks its package name and signatures against the
 * running app, and then opens the system installer. EventBus is registered in initView and
 * unregistered in onDestroy; login events reapply the current tab. Back must be pressed twice
 * within 1.7 s to leave.
 */
package com.elsalio.yiwei.version2.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.ui.home.bean.EventbusBean;
import com.elsalio.yiwei.ui.home.fragment.DaoFragment;
import com.elsalio.yiwei.ui.home.fragment.MainHomeFragment;
import com.elsalio.yiwei.ui.my.bean.EventBusLifecycleBean;
import com.elsalio.yiwei.util.Common;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.util.StatusBarUtil;
import com.elsalio.yiwei.version2.newUi.home.activity.NewCreateExhibitionMultiverseActivity;
import com.elsalio.yiwei.version2.newUi.home.fragment.MainNewFragment2;
import com.elsalio.yiwei.version2.newUi.mine.fragment.NewMyAccountFragment;
import com.elsalio.yiwei.version2.ui.home.bean.VersionDetailsBean;
import com.elsalio.yiwei.version2.ui.home.mvp.contract.VersionDetailsContract;
import com.elsalio.yiwei.version2.ui.home.mvp.presenter.VersionDetailsPresenter;
import com.elsalio.yiwei.weight.dialog.Default2_2Dialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity2 extends BaseActivity implements VersionDetailsContract.View {

    /**
     * Permissions that checkPermission requires; it holds a single entry.
     */
    static final String[] PS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    /**
     * List position is the tab index used by showFragment and setSelectionTab: 0 main, 1 classify,
     * 2 art circle, 3 account.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private Default2_2Dialog mDefault2_2Dialog;

    @BindView(R.id.iv_add_exhibition)
    ImageView iv_add_exhibition;
    private DaoFragment artCircleFragment;
    private MainHomeFragment classifyFragment;

    private NewMyAccountFragment myAccountFragment;
    private MainNewFragment2 mainNewFragment;
    /**
     * Two tab bars; the "_new" bar marks selection only by text color, the other by icon and text
     * color.
     */
    private RelativeLayout ll_tab_home, ll_tab_dao, ll_tab_collection, ll_tab_mine, ll_tab_home_new, ll_tab_dao_new, ll_tab_collection_new, ll_tab_mine_new;
    private ImageView iv_tab_home, iv_tab_dao, iv_tab_collection, iv_tab_mine;
    private TextView tv_tab_home, tv_tab_dao, tv_tab_collection, tv_tab_mine, tv_tab_home_new, tv_tab_dao_new, tv_tab_collection_new, tv_tab_mine_new;
    /**
     * Last tab picked by a click listener; onMyStickyEvent reapplies it after login.
     */
    int checkedId;
    /**
     * Volatile because the Timer thread clears it while the main thread reads it in press2Back.
     */
    private volatile boolean isExit;
    /**
     * Static handle to the running instance, assigned in initView.
     */
    public static HomePageActivity2 homePageActivity2;
    @BindView(R.id.tv_version_code)
    TextView tv_version_code;
    @BindView(R.id.rl_update_layout)
    RelativeLayout rl_update_layout;
    @BindView(R.id.rl_update_bg)
    RelativeLayout rl_update_bg;
    @BindView(R.id.tv_update_content)
    TextView tv_update_content;


    private VersionDetailsPresenter versionDetailsPresenter;
    private VersionDetailsBean mVersionDetailsBean;
   boolean showLogin;


    /**
     * Returns true only if every entry of PS is granted, stopping at the first denied one; an
     * empty PS would give true.
     */
    boolean checkPermission() {
        boolean r = true;
        for (String p : PS) {
            r = (checkCallingOrSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
            if (!r) break;
        }
        return r;
    }


    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy, so onMyStickyEvent only receives events while
        // this instance is alive.
        EventBus.getDefault().register(this);
        homePageActivity2 = this;
        StatusBarUtil.setStatusBarTextColor(getWindow(), true);

        ll_tab_home = findViewById(R.id.ll_tab_home);
        ll_tab_dao = findViewById(R.id.ll_tab_dao);
        ll_tab_collection = findViewById(R.id.ll_tab_collection);
        ll_tab_mine = findViewById(R.id.ll_tab_mine);
        iv_tab_home = findViewById(R.id.iv_tab_home);
        iv_tab_mine = findViewById(R.id.iv_tab_mine);
        iv_tab_dao = findViewById(R.id.iv_tab_dao);
        iv_tab_collection = findViewById(R.id.iv_tab_collection);
        tv_tab_dao = findViewById(R.id.tv_tab_dao);
        tv_tab_collection = findViewById(R.id.tv_tab_collection);
        tv_tab_home = findViewById(R.id.tv_tab_home);
        tv_tab_mine = findViewById(R.id.tv_tab_mine);


        ll_tab_home_new = findViewById(R.id.ll_tab_home_new);
        ll_tab_dao_new = findViewById(R.id.ll_tab_dao_new);
        ll_tab_collection_new = findViewById(R.id.ll_tab_collection_new);
        ll_tab_mine_new = findViewById(R.id.ll_tab_mine_new);
        tv_tab_dao_new = findViewById(R.id.tv_tab_dao_new);
        tv_tab_collection_new = findViewById(R.id.tv_tab_collection_new);
        tv_tab_home_new = findViewById(R.id.tv_tab_home_new);
        tv_tab_mine_new = findViewById(R.id.tv_tab_mine_new);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            HomePageActivity2.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 需要动态设置
        }
        // Only touches tab views, so it must run after the findViewById calls above or it would
        // hit null views.
        setSelectionTab(0);
        if (mainNewFragment == null) {
            mainNewFragment = MainNewFragment2.newInstance();
        }
        if (classifyFragment == null) {
            classifyFragment = MainHomeFragment.newInstance();
        }
        if (artCircleFragment == null) {
            artCircleFragment = DaoFragment.newInstance();
        }
        if (myAccountFragment == null) {
            myAccountFragment = NewMyAccountFragment.newInstance();
        }


        // Insertion order here fixes the index-to-fragment mapping, so it must match the add order
        // below and the tab numbers in the listeners.
        fragmentList.add(mainNewFragment);
        fragmentList.add(classifyFragment);
        fragmentList.add(artCircleFragment);
        fragmentList.add(myAccountFragment);
        FragmentTransaction addTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments restored into fl_content after recreation are removed so only the new ones remain.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_content) addTransaction.remove(restored);
        }
        // All four fragments sit in the same container and stay visible together until
        // showFragment hides all but one in initData.
        addTransaction
                .add(R.id.fl_content, mainNewFragment)
                .add(R.id.fl_content, classifyFragment)
                .add(R.id.fl_content, artCircleFragment)
                .add(R.id.fl_content, myAccountFragment)
                .commit();
        showLogin=true;
        // The presenter reports back through getVersionDetailsSuccess or getVersionDetailsFail on
        // this view.
        versionDetailsPresenter = new VersionDetailsPresenter(this);
        versionDetailsPresenter.getVersionDetails();

    }

    @Override
    protected void initData() {
        // The "showmyfragment" extra picks the starting tab, defaulting to 0; for example 3 shows
        // the account fragment and highlights the mine tab. A value outside 0..3 hides every
        // fragment and leaves all tabs unhighlighted.
        int showFlag = getIntent().getIntExtra("showmyfragment", 0);
        showFragment(showFlag);
        setSelectionTab(showFlag);


    }

    @Override
    protected void initEvent() {
        // Each tab listener repeats one sequence: remember the index, highlight the tab, show its
        // fragment, store the index in Common.SHOWMYFRAGMENT and post a sticky
        // EventBusLifecycleBean. The flag is false for tabs 0 to 2 and true only for the mine tab.
        ll_tab_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 0;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 0;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));


            }
        });
        ll_tab_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 1;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 1;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));


            }
        });
        ll_tab_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 2;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 2;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));

                Log.d("video_pause","底部藏品tab了");


            }
        });
        ll_tab_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isLogin() is false, nothing changes and the previous tab stays selected.
                if (!isLogin()) {
                    return;
                }
                checkedId = 3;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 3;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(true));
            }
        });
        // The listeners for the second bar mirror the first bar one for one, so both bars select
        // the same index.
        ll_tab_home_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 0;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 0;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));


            }
        });
        ll_tab_dao_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 1;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 1;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));


            }
        });
        ll_tab_collection_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedId = 2;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 2;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(false));

                Log.d("video_pause","底部藏品tab了");


            }
        });
        ll_tab_mine_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin()) {
                    return;
                }
                checkedId = 3;
                setSelectionTab(checkedId);
                showFragment(checkedId);
                Common.SHOWMYFRAGMENT = 3;
                EventBus.getDefault().postSticky(new EventBusLifecycleBean(true));
            }
        });
    }




    @OnClick({R.id.iv_add_exhibition, R.id.iv_add_exhibition_new, R.id.rl_update_layout, R.id.rl_update_bg, R.id.rtv_update})
    public void viewClick(View view) {
        switch (view.getId()) {


            // No break, so this falls through and both add buttons share the login check and
            // launch below.
            case R.id.iv_add_exhibition_new:

            case R.id.iv_add_exhibition:
                if (!isLogin()){
                    return;
                }
                Intent intent = new Intent(HomePageActivity2.this, NewCreateExhibitionMultiverseActivity.class);
                startActivity(intent);
                break;


            case R.id.rl_update_layout:
                // Tapping the panel hides it only when targets contains 58. mVersionDetailsBean is
                // only assigned by the success callback.
                if (mVersionDetailsBean.getTargets().contains(58)) {
                    rl_update_layout.setVisibility(View.GONE);
                }
                break;
            //检查更新
            case R.id.rtv_update:
                // When the check fails, the method stops here; the result for
                // PermissionsUtil.PERMISSION_REQUEST_CODE comes back through
                // onRequestPermissionsResult, which resumes the download.
                if (!PermissionsUtil.checkWriteSDPermission(this,true)){
                    return;
                }
                loadNewVersionProgress();
                break;
            default:
                break;
        }
    }

    /**
     * 切换到指定位置的页面
     */
    public void showWorkFragment(int position) {
        // Public entry that switches the shown fragment and the tab highlight together.
        showFragment(position);
        setSelectionTab(position);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for PermissionsUtil's request code are handled. Permission is rechecked,
        // here with false as the second argument; if still denied the settings dialog appears,
        // otherwise the download starts.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            boolean isPermission = PermissionsUtil.checkWriteSDPermission(this,false);
            if (!isPermission){
                //显示默认提示对话框
                showDefaultDialog();
                return;
            }
            loadNewVersionProgress();
        }
    }

    /**
     * The dialog is built once and reused, but both listeners are set again on every call.
     * Confirming opens this package's app-details settings screen.
     */
    private void showDefaultDialog() {
        if (mDefault2_2Dialog==null){
            mDefault2_2Dialog = new Default2_2Dialog(this,R.style.dialog3,
                    "请在设置-->应用-->网演-->权限中打开读写手机权限，以正常使用网演App","去设置");
            mDefault2_2Dialog.setCanceledOnTouchOutside(false);
        }
        mDefault2_2Dialog.setOnDismissCallbackClickListener(new Default2_2Dialog.onDismissCallbackClickListener() {
            @Override
            public void onComfirCall() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // A negative request code makes this act like startActivity, so onActivityResult
                // is not called for it.
                startActivityForResult(intent, -1);
            }
        });
        mDefault2_2Dialog.setOnCancelButListener(new Default2_2Dialog.onCancelButListener() {
            @Override
            public void onCancelCall() {

            }
        });
        // Guard keeps a second call from showing the dialog again while it is already up.
        if (!mDefault2_2Dialog.isShowing()) mDefault2_2Dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // A token flagged in Common is written to SPUtils once, then the flag is cleared so later
        // resumes do not write it again.
        if (Common.isUsermToken) {
            SPUtils.put("token", Common.mToken);
            Common.isUsermToken = false;
        }
        // Every resume resets the shared tab index to 0, whatever tab is visible.
        Common.SHOWMYFRAGMENT = 0;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    /**
     * Clears both bars, then highlights tab 0..3 with the blue (#1B73E8) color and selected icon
     * on the first bar and opaque white text on the second; any other value leaves everything
     * cleared.
     */
    public void setSelectionTab(int tab) {
        // 每次选中之前先清楚掉上次的选中状态
        resetState();
        switch (tab) {
            case 0:
                iv_tab_home.setImageResource(R.mipmap.ic_new_homepage_ed);
                tv_tab_home.setTextColor(Color.parseColor("#1B73E8"));

                tv_tab_home_new.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 1:
                iv_tab_dao.setImageResource(R.mipmap.ic_new_classify_ed);
                tv_tab_dao.setTextColor(Color.parseColor("#1B73E8"));
                tv_tab_dao_new.setTextColor(Color.parseColor("#FFFFFFFF"));

                break;
            case 2:
                iv_tab_collection.setImageResource(R.mipmap.ic_new_creation_ed);
                tv_tab_collection.setTextColor(Color.parseColor("#1B73E8"));
                tv_tab_collection_new.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            case 3:
                iv_tab_mine.setImageResource(R.mipmap.ic_new_my_zone_ed);
                tv_tab_mine.setTextColor(Color.parseColor("#1B73E8"));
                tv_tab_mine_new.setTextColor(Color.parseColor("#FFFFFFFF"));
                break;
            default:
                break;

        }
    }


    /**
     * Unselected look: grey #CCCCCC text and plain icons on the first bar, and white text at alpha
     * 0x66 on the second bar.
     */
    private void resetState() {
        iv_tab_home.setImageResource(R.mipmap.ic_new_homepage);
        iv_tab_dao.setImageResource(R.mipmap.ic_new_classify);
        iv_tab_collection.setImageResource(R.mipmap.ic_new_creation);
        iv_tab_mine.setImageResource(R.mipmap.ic_new_my_zone);
        tv_tab_home.setTextColor(Color.parseColor("#CCCCCC"));
        tv_tab_dao.setTextColor(Color.parseColor("#CCCCCC"));
        tv_tab_collection.setTextColor(Color.parseColor("#CCCCCC"));
        tv_tab_mine.setTextColor(Color.parseColor("#CCCCCC"));

        tv_tab_home_new.setTextColor(Color.parseColor("#66FFFFFF"));
        tv_tab_dao_new.setTextColor(Color.parseColor("#66FFFFFF"));
        tv_tab_collection_new.setTextColor(Color.parseColor("#66FFFFFF"));
        tv_tab_mine_new.setTextColor(Color.parseColor("#66FFFFFF"));
    }


    /**
     * Builds one transaction that shows the fragment at index and hides the others, so an index
     * matching no position hides all of them.
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (index == i) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }

        }

        // commitAllowingStateLoss avoids an IllegalStateException when called after the activity
        // state is saved, for example from an event callback, but the change may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the default finish does not run; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            press2Back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * First press sets isExit, shows a toast and starts a one-shot Timer that clears the flag
     * after 1700 ms; a second press before then finishes the activity.
     */
    private void press2Back() {
        if (isExit) {
            finish();
        } else {
            isExit = true;
            Toast.makeText(this, R.string.Press_exit_again, Toast.LENGTH_SHORT).show();
            final Timer exitTimer = new Timer();
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Cancelling after the single run ends the Timer's own thread.
                    exitTimer.cancel();
                }
            }, 1700);
        }
    }



    /**
     * Runs on the main thread; after a login event the tab last chosen by a listener is
     * highlighted and shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyStickyEvent(EventbusBean event) {
        if (event.isLogin()){
            setSelectionTab(checkedId);
            showFragment(checkedId);
        }
    }


    @Override
    protected int setActivityLayoutID() { return R.layout.activity_home_page2; }

    @Override
    public boolean getFitsSystemWindow() { return false; }

    @Override
    public int getCustomStatusBarColor() { return R.color.colorTransparent; }

    /**
     * The bean is kept for the panel click and the download. Each feature ends with "\n", so two
     * features give "a\nb\n".
     */
    @Override
    public void getVersionDetailsSuccess(VersionDetailsBean versionDetailsBean) {
        mVersionDetailsBean=versionDetailsBean;
        tv_version_code.setText("版本更新："+versionDetailsBean.getVername());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < versionDetailsBean.getFeatures().size(); i++) {
            sb.append(versionDetailsBean.getFeatures().get(i) + "\n");

        }
        tv_update_content.setText(sb.toString());


        // The panel becomes visible when either forces or targets contains 58, and is hidden
        // otherwise.
        if (versionDetailsBean.getForces().contains(58) || versionDetailsBean.getTargets().contains(58)) {
            rl_update_layout.setVisibility(View.VISIBLE);
        } else {
            rl_update_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getVersionDetailsFail(String failMessage) {
        Toast.makeText(this,failMessage,Toast.LENGTH_SHORT).show();
    }




    /**
     * Built while the activity is being constructed, so it is tied to the main thread's looper and
     * lets the download thread show a toast; what == 0 marks a failed download.
     */
    private Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 0) {

                Toast.makeText(HomePageActivity2.this, "下载apk失败", Toast.LENGTH_SHORT).show();

            }

        }

    };
    /**
     * 更新新版本
     */
    private void loadNewVersionProgress() {
        // Null until the success callback arrives, so a tap before then does nothing.
        if (mVersionDetailsBean==null){
            return;
        }
        final String uri = mVersionDetailsBean.getUrl();
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // Worker thread order: download, wait 3000 ms, install, dismiss. Any exception dismisses
        // the dialog and posts message 0 for the failure toast.
        new Thread() {
            @Override
            public void run() {
                try {
                    // When storage is not mounted the download returns null, String.valueOf turns
                    // it into the path "null", and installApk11 returns early because that file
                    // does not exist.
                    File file = new File(String.valueOf(getFileFromServer(uri, pd)));
                    sleep(3000);
                    installApk11(file);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    pd.dismiss();
                    mHandler.sendEmptyMessage(0);
                    Log.d("installApk","安装失败："+e.toString());
                    e.printStackTrace();
                }
            }
        }.start();
    }




    /**
     * Downloads path into a fixed file, WycnElsaLio.apk, in a "Download" folder under the app's
     * external downloads directory. Returns null when external storage is not mounted.
     */
    public File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Connect timeout is 5000 ms. The content length becomes the progress maximum, and the
            // empty number format hides the numeric label.
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());
            pd.setProgressNumberFormat("");
            is = conn.getInputStream();
            //目标文件存储的目录
            File path4 = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/Download");

            System.out.println(path4);

            //判断文件目录
            if (!path4.exists()) {

                // mkdir creates only this last folder, so it relies on getExternalFilesDir having
                // created its parent.
                path4.mkdir();

                System.out.println("创建目录");

            }


            File file = new File(path4 + "/WycnElsaLio.apk");
            // An existing file is deleted and recreated, so each download starts from an empty
            // file.
            if (!file.exists()) file.createNewFile();
            else {
                file.delete();
                file.createNewFile();
            }
            System.out.println(file);
            fos = new FileOutputStream(String.valueOf(file));

            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies in 1024-byte chunks and reports the running total; for a 3000-byte body
            // progress goes 1024, 2048, 3000.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total);
            }
            // Streams are closed on success; the finally block closes them again quietly and
            // disconnects, which also covers the exception path.
            fos.close();
            bis.close();
            is.close();
            return file;
            } finally {
                Common.closeQuietly(fos);
                Common.closeQuietly(is);
                conn.disconnect();
            }
        } else {
            return null;
        }
    }

    /**
     * 安装apk
     */
    protected boolean installApk(File file) {
        // The archive must pass hasOwnSignature before an install intent is built. On Android N
        // and above a FileProvider URI with authority packageName + ".provider" and grant flags is
        // used; older versions use a file URI.
        if (!hasOwnSignature(file)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3  共享的文件
            File file1=new File(String.valueOf(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file1);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(String.valueOf(file))),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
        return false;
    }


    //安装apk
    private void installApk11(File file) {
        // The file must exist and carry this app's package name and signatures; otherwise nothing
        // happens.
        if (!file.exists() || !hasOwnSignature(file)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //判读版本是否在7.0以上
        Uri uri = Uri.fromFile(file);
        // On Android N and above the URI comes from FileProvider with a fixed authority, and read
        // and write grants are added; older versions keep the file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            uri = FileProvider.getUriForFile(HomePageActivity2.this, "com.elsalio.yiwei.provider", file);
            //Granting Temporary Permissions to a URI
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    //校验apk包名与签名是否与当前应用一致
    private boolean hasOwnSignature(File file) {
        // The archive is rejected when it cannot be parsed, has no signatures or has a different
        // package name. Signatures are compared as sets, so order and repeats do not matter: own
        // {A} matches archive {A, A} but not {A, B}. A lookup failure for this app's own package
        // returns false.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null
                    && new HashSet<Signature>(Arrays.asList(own.signatures)).equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
