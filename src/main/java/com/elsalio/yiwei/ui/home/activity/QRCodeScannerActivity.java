/*
 * Camera QR scanner built on CaptureHelper, a SurfaceView preview and a ViewfinderView. initView
 * configures the helper and then asks for the camera permission, and the activity lifecycle calls
 * are forwarded to the helper. When decoded text contains the fixed artwork link prefix, the first
 * run of digits is sent as the artwork id to PaintingDetailsActivity and the scanner closes. Any
 * other text is ignored, and the callback returns true in every case.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.ashokvarma.bottomnavigation.utils.Utils;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QRCodeScannerActivity extends BaseActivity implements OnCaptureCallback{

    @BindView(R.id.sv_preview)
    SurfaceView sv_preview;
    @BindView(R.id.vfv)
    ViewfinderView vfv;

    /**
     * Created in initQRConfig. onResume, onPause and onDestroy use it without a null check.
     */
    CaptureHelper captureHelper;

    @Override
    protected void initView() {
        initQRConfig();
        checkPermission();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    private void initQRConfig() {
        captureHelper = new CaptureHelper(QRCodeScannerActivity.this,sv_preview,vfv,null);
        captureHelper.setOnCaptureCallback(this);

        // QR formats only, whole-frame decoding, brightness inversion, and continuous scanning
        // that restarts preview and decoding after each result, with a beep and the torch off.
        captureHelper
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .supportAutoZoom(true)
                .fullScreenScan(true)
                .supportLuminanceInvert(true)
                .continuousScan(true)
                .autoRestartPreviewAndDecode(true)
                .playBeep(true)
                .supportZoom(true)
                .frontLightMode(FrontLightMode.OFF);
        captureHelper.setOnCaptureCallback(this);
        // Runs after the options above are set, so they apply when the helper starts.
        captureHelper.onCreate();

        captureHelper.getCameraManager().setOnTorchListener(new CameraManager.OnTorchListener() {
            @Override
            public void onTorchChanged(boolean on) {
            }
        });
    }

    // Moves the scan frame up by padding the bottom of the viewfinder
    private void updateScanFrameLocation() {
        // Pads the viewfinder's bottom by 71 dp and sets scannerStart to 0.
        vfv.setPadding(0, 0, 0, Utils.dp2px(this, 71));
        vfv.scannerStart = 0;
    }

    @Override
    public int getCustomStatusBarColor() {
        // Transparent status bar colour reported to BaseActivity, with fits-system-window turned
        // off below, so the preview can extend behind the status bar.
        return R.color.colorTransparent;
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public boolean onResultCallback(String result) {
        // Takes the first run of digits in the whole text: the prefix followed by "/12345?x=6"
        // yields "12345". Text with the prefix but no digits is ignored.
        if(result.contains("https://www.sample-gallery.example/artwork")) {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(result);
            if (!m.find()) {
                return true;
            }
            Intent intent = new Intent(this, PaintingDetailsActivity.class);
            // The id is passed as a String, together with ArtworkType 1.
            intent.putExtra("sampleReelsId", "" + m.group());
            intent.putExtra("ArtworkType", 1);
            startActivity(intent);
            finish();
        }
        return true;
    }

    private void checkPermission() {
        // Request code 1 is the one checked in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // After the permission is granted, the scanner setup runs again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initQRConfig();
            } else {
                // On denial a toast is shown and the screen stays open.
                Toast.makeText(this, "\u4f60\u62d2\u7edd\u4e86\u6743\u9650\u7533\u8bf7\uff0c\u65e0\u6cd5\u6253\u5f00\u76f8\u673a\u626b\u7801\u54df\uff01", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_qr_scanner;
    }
}
