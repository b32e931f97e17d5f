/*
 * Shows the phone's local photos and videos in a four-column grid inside SelectionWorksActivity
 * and lets the user pick works up to the activity's limit. initData builds the grid from the first
 * media folder, with a camera cell at index 0. The click listener set in initEvent either opens
 * the photo/video popup or toggles selection, and each change is reported to the activity. The
 * popup's onItemClick launches a capture into an app-private file. onActivityResult then inserts
 * the capture at index 1 and selects it when the limit allows. Selected local items are copied
 * back into the adapter at their stored positions, both after loading and on each
 * UpdateSelectedWorkIndexEvent, so the check marks match the activity's list.
 */
package com.elsalio.yiwei.ui.centeradd.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseFragmnet;
import com.elsalio.yiwei.ui.centeradd.activity.SelectionWorksActivity;
import com.elsalio.yiwei.ui.centeradd.dialog.PhotoPopupWindow;
import com.elsalio.yiwei.ui.exhibition.entity.ExhibitionWorkOrFolderBean;
import com.elsalio.yiwei.ui.work.bean.UpdateSelectedWorkIndexEvent;
import com.elsalio.yiwei.util.FileInfoUtils;
import com.elsalio.yiwei.util.MediaFileUtil;
import com.elsalio.yiwei.util.OSUtil;
import com.elsalio.yiwei.util.PermissionsUtil;
import com.elsalio.yiwei.util.StringUtils;
import com.elsalio.yiwei.util.ToastUtil;
import com.elsalio.yiwei.version2.ui.exhibitions.adapter.NewSelectionWorkAdapter;
import com.elsalio.yiwei.weight.GridDividerItemDecoration;
import com.elsalio.yiwei.weight.view.ConvenientRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.model.LocalMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 手机相册
 */
public class MobilePhoneAlbumChildFragment extends BaseFragmnet implements BaseQuickAdapter.RequestLoadMoreListener, PhotoPopupWindow.OnItemClickListener {
    @BindView(R.id.recycler_view)
    ConvenientRecyclerView mRecyclerView;
    NewSelectionWorkAdapter mAdapterNew;
    boolean isInit = true;
    SelectionWorksActivity mSelectionWorksActivity;
    PhotoPopupWindow popupWindow;
    private LocalMediaLoader mediaLoader;
    /**
     * Absolute path of the file the latest capture intent was told to write. onItemClick sets it,
     * and onActivityResult reads it.
     */
    private String cameraPath;

    public static MobilePhoneAlbumChildFragment newInstance() {
        MobilePhoneAlbumChildFragment fragment = new MobilePhoneAlbumChildFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The cast assumes the fragment is always hosted by SelectionWorksActivity, because the
        // selection limit and the selected list live there.
        mSelectionWorksActivity = (SelectionWorksActivity) getActivity();

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        GridDividerItemDecoration mItemDecoration = new GridDividerItemDecoration(OSUtil.dpToPixelInt(4), getResources().getColor(R.color.colorF4F4F4));
        mRecyclerView.addItemDecoration(mItemDecoration);
        mAdapterNew = new NewSelectionWorkAdapter(R.layout.item_selection_works_local);
        mRecyclerView.setAdapter(mAdapterNew);
        mediaLoader = new LocalMediaLoader(getActivity());

        popupWindow = new PhotoPopupWindow(getActivity());
        popupWindow.setOnItemClickListener(this);

        getAllData();
    }

    private void getAllData() {

        mediaLoader.loadAllMedia();
        // The first folder is marked checked and only its media fill the grid.
        List<LocalMediaFolder> data = mediaLoader.loadAllMedia();
        // A phone with no photos or videos has no folders: only the camera cell is shown.
        List<LocalMedia> mData = new ArrayList<>();
        if (!data.isEmpty()) {
            data.get(0).setChecked(true);
            mData = data.get(0).getData();
        }

        List<ExhibitionWorkOrFolderBean.ArtworkListDTO> mAllWorksList = new ArrayList<>();
        // first cell opens the camera
        ExhibitionWorkOrFolderBean.ArtworkListDTO cameraCell = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
        cameraCell.setWorksType(0);
        cameraCell.setType(-2);
        mAllWorksList.add(cameraCell);

        // Adapter index i+1 holds media item i, because the camera cell occupies index 0. Ids
        // count down from 0, so with 3 items they are 0, -1 and -2. Items whose file type is 2
        // store their path as cover and get type 2. Every other item stores its path as url and
        // gets type 1.
        for (int i = 0; i < mData.size(); i++) {
            ExhibitionWorkOrFolderBean.ArtworkListDTO mLocalWorkBean = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
            mLocalWorkBean.setId(-i);
            mLocalWorkBean.setWorksType(0);
            if (MediaFileUtil.getMediaFileType(mData.get(i).getRealPath()) == 2) {
                mLocalWorkBean.setCover(mData.get(i).getRealPath());
                mLocalWorkBean.setType(2);
            } else {
                mLocalWorkBean.setUrl(mData.get(i).getRealPath());
                mLocalWorkBean.setType(1);
            }
            // The name is the current time in milliseconds plus 6 random characters, so items
            // built in the same millisecond still get different names.
            mLocalWorkBean.setName(System.currentTimeMillis() + StringUtils.randomString(6));
            mAllWorksList.add(mLocalWorkBean);
        }
        mAdapterNew.setNewData(mAllWorksList);

        // Restores the selection flags 200 ms after the list is replaced, using the positions
        // stored on the activity's selected items.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                updateSelectedWorksNum();
            }
        }, 200);
    }

    @Override
    protected void initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapterNew.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExhibitionWorkOrFolderBean.ArtworkListDTO mLocalWorkBean = mAdapterNew.getData().get(position);
                // The camera cell never toggles selection. It opens the popup only when the camera
                // permission check passes; otherwise the capture is retried from
                // onRequestPermissionsResult.
                if (mLocalWorkBean.getType() == -2) {
                    if (PermissionsUtil.checkCameraPermission(getActivity(), true)) {
                        showJumpCamera();
                    }
                    return;
                }
                // Adding is blocked once the activity reports the maximum, and the toast includes
                // the limit. Deselecting is still allowed at the limit.
                if (!mLocalWorkBean.getSelected() && mSelectionWorksActivity.isSelectedMaxNum()) {
                    ToastUtil.show("本展厅建议布展" + mSelectionWorksActivity.getMaxNum() + "张");
                    return;
                }
                // The limits follow the toast messages. Types 2 and 6 measure the file at cover
                // against 300, and all other types measure the file at url against 10.
                if (mLocalWorkBean.getType() == 2 || mLocalWorkBean.getType() == 6) { //判断视频是否大于300M
                    if (FileInfoUtils.returnFileSize(mLocalWorkBean.getCover()) > 300) {
                        ToastUtil.show("只能选择300M以下的文件");
                        return;
                    }
                } else {
                    if (FileInfoUtils.returnFileSize(mLocalWorkBean.getUrl()) > 10) {
                        ToastUtil.show("只能选择10M以下的文件");
                        return;
                    }
                }
                Log.d("getSelected", "手机选中：" + mLocalWorkBean.getSelected());
                mLocalWorkBean.setSelected(!mLocalWorkBean.getSelected());
                // Stores the adapter index so updateSelectedWorksNum and refresh can later write
                // this bean back into the same grid cell.
                mLocalWorkBean.setPosition(position);
                if (mLocalWorkBean.getSelected()) {
                    mSelectionWorksActivity.addSelectedDataNew(mLocalWorkBean);
                } else {
                    mSelectionWorksActivity.removeSelectedDataNew(mLocalWorkBean);
                }
                mAdapterNew.notifyItemChanged(position);
            }
        });


    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled without checking requestCode or resultCode. A cancelled capture
        // therefore ends at the empty-path, missing-file or size checks below.
        isInit = false;
        if (TextUtils.isEmpty(cameraPath)) {
            return;
        }

        if (!fileIsExists(cameraPath)) {
            return;
        }
        File file = new File(cameraPath);
        // Converts bytes to kilobytes. For example, 512 bytes gives 0.5, so the file is deleted.
        double fileSize = file.length() / 1024.0;
        // drop empty captures (under 1 KB)
        if (fileSize < 1) {
            file.delete();
            return;
        }
        // Asks the media scanner to index the new file, so the capture also shows up in later
        // loads of the phone's media.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        getActivity().sendBroadcast(intent);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ExhibitionWorkOrFolderBean.ArtworkListDTO bean = new ExhibitionWorkOrFolderBean.ArtworkListDTO();
                // The id is the negative of the current item count. With the camera cell plus 10
                // media, the size is 11 and the id is -11, which is below the 0 to -9 ids that
                // getAllData gave out.
                bean.setId(-mAdapterNew.getData().size());
                bean.setWorksType(0);
                // Only a path containing ".mp4" counts as video here, which matches the extension
                // onItemClick gives video captures.
                if (cameraPath.contains(".mp4")) {
                    bean.setCover(cameraPath);
                    bean.setType(2);
                } else {
                    bean.setUrl(cameraPath);
                    bean.setType(1);
                }
                bean.setName(System.currentTimeMillis() + StringUtils.randomString(6));
                mSelectionWorksActivity.updateSelectedWorksPosition();
                // The capture is auto-selected at position 1 only while there is room under the
                // limit. Either way it is inserted at index 1, straight after the camera cell.
                if (!mSelectionWorksActivity.isSelectedMaxNum()) {
                    bean.setSelected(true);
                    bean.setPosition(1);
                    mSelectionWorksActivity.addSelectedDataNew(bean);
                } else {
                    ToastUtil.show("本展厅建议布展" + mSelectionWorksActivity.getMaxNum() + "张");
                }
                mAdapterNew.addData(1, bean);
                mAdapterNew.notifyDataSetChanged();
            }
        }, 500);
    }

    public void updateSelectedWorksNum() {
        // Writes each local selected item (worksType 0) back into the adapter at the position it
        // recorded. Items from other sources are skipped.
        if (mSelectionWorksActivity.getSelectedDataNew().size() > 0) {
            for (int i = 0; i < mSelectionWorksActivity.getSelectedDataNew().size(); i++) {
                if (mSelectionWorksActivity.getSelectedDataNew().get(i).getWorksType() == 0) {
                    mAdapterNew.setData(mSelectionWorksActivity.getSelectedDataNew().get(i).getPosition(), mSelectionWorksActivity.getSelectedDataNew().get(i));
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes adapter data. A null or empty list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(UpdateSelectedWorkIndexEvent event) {
        if (event.getmListBeansNew() == null || event.getmListBeansNew().size() == 0) {
            return;
        }
        for (int i = 0; i < event.getmListBeansNew().size(); i++) {
            if (event.getmListBeansNew().get(i).getWorksType() == 0) {
                mAdapterNew.setData(event.getmListBeansNew().get(i).getPosition(), event.getmListBeansNew().get(i));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the popup only when there is at least one result and every requested permission
        // was granted. A single denial exits without showing anything.
        if (requestCode == PermissionsUtil.PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            showJumpCamera();
        }

    }

    public void showJumpCamera() {
        // Dismisses the popup first if it is already showing, then anchors it below the grid
        // again.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow.showAsDropDown(mRecyclerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initEvent, so the destroyed fragment no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false both for a missing file and for any exception thrown while building or
     * checking the File.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public void onItemClick(int position) {
        // Popup position 0 records a photo as a .jpg, and any other position records a video as a
        // .mp4. The file sits in the Artvr folder under the app's files directory and is named
        // with the current time in milliseconds.
        String dir = getContext().getFilesDir() + "/Artvr";
        // This local holds only the file name. The field of the same name receives the absolute
        // path further down.
        String cameraPath;
        Intent intent = new Intent();
        if (position == 0) {//拍照
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraPath = System.currentTimeMillis() + ".jpg";
        } else {//录像
            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            cameraPath = System.currentTimeMillis() + ".mp4";
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        File file = new File(dir, cameraPath);
        // Creates the Artvr folder if it is missing, so the camera app has somewhere to write.
        file.getParentFile().mkdirs();
        this.cameraPath = file.getAbsolutePath();
        // The file is exposed through the FileProvider authority as a content Uri, which the
        // camera app receives as EXTRA_OUTPUT.
        Uri contentUri = FileProvider.getUriForFile(getContext(), "com.elsalio.yiwei.provider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        // Starts the capture with request code 200 through the host activity. The result is then
        // handled in onActivityResult above.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    protected int setFragmentLayoutID() {
        return R.layout.fragment_grid_recycler;
    }
}
