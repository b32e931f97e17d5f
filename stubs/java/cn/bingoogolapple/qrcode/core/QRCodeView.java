// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode, not served here): the camera preview with a scan box; while spotting,
// preview frames are decoded off the main thread and results, open failures and darkness reported to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final String TAG = "QRCodeView";
    // Average luminance (0-255) under which the scene counts as dark.
    private static final int DARK_THRESHOLD = 60;

    private final SurfaceView mSurfaceView;
    private final ScanBoxView mScanBoxView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    private boolean mSurfaceReady;
    private boolean mSpotAble;
    private boolean mDecoding;
    private Boolean mIsDark;
    protected Delegate mDelegate;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Decodes one luminance frame (NV21); null when nothing was found.
    protected abstract String processData(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0 && Camera.getNumberOfCameras() > 0) {
            cameraId = 0;
        }
        try {
            if (cameraId < 0) {
                throw new RuntimeException("no camera");
            }
            mCamera = Camera.open(cameraId);
            mCamera.setDisplayOrientation(90);
            if (mSurfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot open the camera", e);
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
        mSpotAble = true;
        requestFrame();
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    public void stopCamera() {
        stopSpot();
        mScanBoxView.setVisibility(View.GONE);
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
            mCamera = null;
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
            requestFrame();
        } catch (Exception e) {
            Log.w(TAG, "cannot start the preview", e);
        }
    }

    private void requestFrame() {
        if (mCamera != null && mSpotAble && !mDecoding) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotAble || data == null || mCamera == null) {
            return;
        }
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean dark = isDark(data, size.width * size.height);
                final String result = processData(data, size.width, size.height);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDecoding = false;
                        if (mDelegate != null && (mIsDark == null || mIsDark != dark)) {
                            mIsDark = dark;
                            mDelegate.onCameraAmbientBrightnessChanged(dark);
                        }
                        if (result != null && mSpotAble && mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                        // Frames keep being requested after a success while spotting stays on, so
                        // the same code can be reported again. BGAQRCode instead turns spotting
                        // off after a success until startSpot is called again.
                        requestFrame();
                    }
                });
            }
        }).start();
    }

    private static boolean isDark(byte[] data, int pixels) {
        int count = Math.min(pixels, data.length);
        if (count == 0) {
            return false;
        }
        long sum = 0;
        int step = Math.max(count / 1000, 1);
        int samples = 0;
        for (int i = 0; i < count; i += step) {
            sum += data[i] & 0xff;
            samples++;
        }
        return sum / samples < DARK_THRESHOLD;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    // A square frame in the middle with the outside dimmed.
    private static class ScanBoxView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBoxView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int size = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x66000000);
            canvas.drawRect(0, 0, getWidth(), top, mPaint);
            canvas.drawRect(0, top + size, getWidth(), getHeight(), mPaint);
            canvas.drawRect(0, top, left, top + size, mPaint);
            canvas.drawRect(left + size, top, getWidth(), top + size, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + size, top + size, mPaint);
        }
    }
}
