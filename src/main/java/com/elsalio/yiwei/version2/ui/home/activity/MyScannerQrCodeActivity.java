/*
 * Reads QR codes in two ways, from the live camera through CaptureHelper and from a gallery image
 * decoded directly with ZXing, and sends both results through the same routing. A profile link
 * opens PersonalHomepageActivity and an artwork link opens NewPaintingDetailActivity; in both
 * cases the first run of digits in the text becomes the id and the scanner finishes. captureHelper
 * is built in initView and must then receive onResume, onPause and onDestroy. Camera permission is
 * requested with request code 1, and a denial only shows a toast.
 */
package com.elsalio.yiwei.version2.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.util.BitmapUtil;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.ashokvarma.bottomnavigation.utils.Utils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyScannerQrCodeActivity extends BaseActivity implements OnCaptureCallback {

    @BindView(R.id.sv_preview)
    SurfaceView sv_preview;
    @BindView(R.id.vfv)
    ViewfinderView vfv;
    @BindView(R.id.tv_album)
    TextView tv_album;

    CaptureHelper captureHelper;
    public static final int DEVICE_PHOTO_REQUEST = 1234;
    public static final String WRITE_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Links the album pick in viewClick to its result in onActivityResult.
     */
    public final int REQUEST_CODE_SCAN = 1128;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_qr_scanner;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // captureHelper must exist before onResume and onPause use it, so it is built before the
        // permission check, and opens the camera once the permission is granted.
        initQRConfig();
        checkPermission();
    }

    @OnClick({R.id.iv_back, R.id.tv_album})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_album:
                // ACTION_PICK with an image type returns the chosen image's URI in data.getData().
                Intent mIntent = new Intent(Intent.ACTION_PICK);
                mIntent.setType("image/*");
                startActivityForResult(mIntent, REQUEST_CODE_SCAN);
                break;
        }
    }

    @Override
    public boolean getFitsSystemWindow() {
        return false;
    }

    @Override
    public int getCustomStatusBarColor() {
        return R.color.colorTransparent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //必須調用
        captureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //必須調用
        captureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureHelper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful album pick is handled here; any other result goes straight to super at
        // the end.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN && data != null) {
            // If the path lookup or compression gives null, setZxingResult returns null and the
            // failure toast is shown.
            Bitmap mBitmap = BitmapUtil.compressPicture(BitmapUtil.getPicturePathFromUri(MyScannerQrCodeActivity.this, data.getData()));
            Result result = setZxingResult(mBitmap);
            if (result == null) {
                Toast.makeText(MyScannerQrCodeActivity.this, "识别失败，请选择二维码图片", Toast.LENGTH_SHORT).show();
            } else {
                if (result.toString().contains("https://www.scan-home.example/?focusUserId=") || result.toString().contains("https://www.gallery-home.example/?focusUserId=")) {
                    Matcher m = Pattern.compile("\\d+").matcher(result.toString());
                    if (!m.find()) {
                        // Returning here keeps super.onActivityResult from being called twice.
                        super.onActivityResult(requestCode, resultCode, data);
                        return;
                    }
                    Log.d("focusUserId", "focusUserId = " + m.group());
                    Intent intent1 = new Intent(this, PersonalHomepageActivity.class);
                    // The id is passed as a string under the key "fousid".
                    intent1.putExtra("fousid", m.group() + "");
                    startActivity(intent1);
                    MyScannerQrCodeActivity.this.finish();

                } else if (result.toString().contains("https://www.scan-home.example/artwork") || result.toString().contains("https://www.gallery-home.example/artwork")) {
                    Matcher m = Pattern.compile("\\d+").matcher(result.toString());
                    if (!m.find()) {
                        super.onActivityResult(requestCode, resultCode, data);
                        return;
                    }
                    // 从二维码中提取出来的作品id值存在m.group中
                    Intent intent1 = new Intent(this, NewPaintingDetailActivity.class);
                    intent1.putExtra("sampleReelsId", m.group() + "");
                    intent1.putExtra("ArtworkType", 1);
                    startActivity(intent1);
                    MyScannerQrCodeActivity.this.finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the bitmap's ARGB pixels into an int array, which for a 1000 by 1000 image is
     * 1,000,000 ints or about 4 MB. It then binarizes the pixels with HybridBinarizer and decodes
     * them with QRCodeReader, using UTF-8 and TRY_HARDER. The three decode exceptions are logged
     * and turned into a null result.
     */
    private static Result setZxingResult(Bitmap bmp) {
        Result result = null;
        if (bmp == null) {
            return result;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap bitMap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Map<DecodeHintType, Object> hint = new EnumMap<>(DecodeHintType.class);
        hint.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hint.put(DecodeHintType.TRY_HARDER, true);
        try {
            result = reader.decode(bitMap, hint);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initQRConfig() {
        // No intermediate onCreate call is made; onCreate is called last so that every option set
        // on the chain is in place before the helper starts.
        captureHelper = new CaptureHelper(this, sv_preview, vfv, null);
        captureHelper.setOnCaptureCallback(this);
        captureHelper.decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
                .supportAutoZoom(true).fullScreenScan(true).supportLuminanceInvert(true).continuousScan(true)
                .autoRestartPreviewAndDecode(true).playBeep(true).supportZoom(true)
                .frontLightMode(FrontLightMode.OFF).setOnCaptureCallback(this).onCreate();

        captureHelper.getCameraManager().setOnTorchListener(new CameraManager.OnTorchListener() {
            @Override
            public void onTorchChanged(boolean torch) {
            }
        });
    }

    /**
     * Adds 71 dp of bottom padding to the viewfinder and resets its scanner start position to 0.
     */
    private void updateScanFrameLocation() {
        vfv.setPadding(0, 0, 0, Utils.dp2px(this, 71));
        vfv.scannerStart = 0;
    }

    /**
     * 扫码回调
     *
     * @param result
     * @return 是否处理了结果，如果true,将不会再更改界面状态去进行二次解析
     */
    @Override
    public boolean onResultCallback(String result) {
        // Every path returns true, so a code that matches neither pattern, or has no digits, is
        // consumed without any message to the user.
        if (result.contains("https://www.scan-home.example/?focusUserId=") || result.contains("https://www.gallery-home.example/?focusUserId=")) {
            Matcher m = Pattern.compile("\\d+").matcher(result);
            if (!m.find()) {
                return true;
            }
            Log.d("focusUserId", "focusUserId = " + m.group());
            Intent intent1 = new Intent(this, PersonalHomepageActivity.class);
            intent1.putExtra("fousid", m.group() + "");
            startActivity(intent1);
            MyScannerQrCodeActivity.this.finish();

        } else if (result.contains("https://www.scan-home.example/artwork") || result.contains("https://www.gallery-home.example/artwork")) {
            Matcher m = Pattern.compile("\\d+").matcher(result);
            if (!m.find()) {
                return true;
            }
            // 从二维码中提取出来的作品id值存在m.group中
            Intent intent1 = new Intent(this, NewPaintingDetailActivity.class);
            intent1.putExtra("sampleReelsId", m.group() + "");
            intent1.putExtra("ArtworkType", 1);
            startActivity(intent1);
            MyScannerQrCodeActivity.this.finish();
        }
        return true;
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        //判断是否开启摄像头权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * 申请权限结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, which occurs when the request is interrupted, is
            // treated the same as a denial.
            if ((grantResults.length == 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "你拒绝了权限申请，无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
