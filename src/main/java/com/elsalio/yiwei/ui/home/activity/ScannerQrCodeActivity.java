/*
 * QR scanner built on ZXingView. The camera preview and scanning start in onStart and stop in
 * onStop. Decoded text containing the fixed artwork link prefix opens PaintingDetailsActivity with
 * the first run of digits as the artwork id, and the scanner then closes. A camera error shows a
 * toast and closes the screen.
 */
package com.elsalio.yiwei.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScannerQrCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Looked up in initView; onStart and onStop rely on it being set.
     */
    private ZXingView mZxingView;

    @Override
    protected void initView() {
        mZxingView = findViewById(R.id.zxing_view);
        mZxingView.setDelegate(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_scanner_qr_code;
    }


    @Override
    protected void onStart() {
        super.onStart();
        mZxingView.startCamera(); // Starts the rear camera preview
        mZxingView.startSpotAndShowRect(); // Shows the scan box and starts decoding
    }

    @Override
    protected void onStop() {
        super.onStop();
        mZxingView.stopCamera(); // Stops the preview and hides the scan box
    }


    /**
     * Called when a QR code has been decoded.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        if(result.contains("https://www.sample-gallery.example/artwork")) {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(result);
            // With the prefix but no digits the callback returns and the screen stays open.
            if (!m.find()) return;
            Intent intent = new Intent(this, PaintingDetailsActivity.class);
            intent.putExtra("sampleReelsId", "" + m.group());
            intent.putExtra("ArtworkType", 1);
            startActivity(intent);
            // Stops decoding before finishing so no further results arrive.
            mZxingView.stopSpot();
            finish();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Only logs whether the scene is dark.
        Log.d("IS_DARK", String.valueOf(isDark));
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        // The camera could not open, so the screen shows a toast and closes.
        Toast.makeText(getBaseContext(), "ERROR", Toast.LENGTH_SHORT).show();
        mZxingView.stopSpot();
        finish();
    }
}
