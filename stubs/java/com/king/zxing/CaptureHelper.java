// Stand-in for zxing-lite 1.x's CaptureHelper (com.king.zxing, not served here): opens the camera onto the SurfaceView while the
// activity is resumed, decodes preview frames with zxing core off the main thread and hands each text to the OnCaptureCallback.
// Without a camera the screen stays open and the failure is logged, as the library does.
package com.king.zxing;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;
import com.king.zxing.camera.FrontLightMode;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureHelper";

    private final SurfaceView mSurfaceView;
    private final ViewfinderView mViewfinderView;
    private final View mIvTorch;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CameraManager mCameraManager;
    private OnCaptureCallback mOnCaptureCallback;
    private ToneGenerator mToneGenerator;

    private Collection<BarcodeFormat> mDecodeFormats;
    private boolean mSupportAutoZoom;
    private boolean mFullScreenScan;
    private boolean mSupportLuminanceInvert;
    private boolean mContinuousScan;
    private boolean mAutoRestartPreviewAndDecode;
    private boolean mPlayBeep;
    private boolean mSupportZoom;
    private FrontLightMode mFrontLightMode = FrontLightMode.OFF;

    private boolean mHasSurface;
    private boolean mResumed;
    private boolean mDecoding;
    private float mLastPinchDistance;

    /**
     * The activity is not kept in this stub, so a scan never sets a result or finishes the screen.
     * The library's helper uses it to finish the activity with the scanned text when it is not
     * scanning continuously and the callback does not take the result.
     */
    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        mSurfaceView = surfaceView;
        mViewfinderView = viewfinderView;
        mIvTorch = ivTorch;
        mCameraManager = new CameraManager();
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        mOnCaptureCallback = callback;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        mDecodeFormats = decodeFormats;
        return this;
    }

    public CaptureHelper supportAutoZoom(boolean supportAutoZoom) {
        mSupportAutoZoom = supportAutoZoom;
        return this;
    }

    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        mFullScreenScan = fullScreenScan;
        return this;
    }

    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        mSupportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        mContinuousScan = continuousScan;
        return this;
    }

    public CaptureHelper autoRestartPreviewAndDecode(boolean autoRestartPreviewAndDecode) {
        mAutoRestartPreviewAndDecode = autoRestartPreviewAndDecode;
        return this;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        mPlayBeep = playBeep;
        return this;
    }

    public CaptureHelper supportZoom(boolean supportZoom) {
        mSupportZoom = supportZoom;
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        mFrontLightMode = mode;
        return this;
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    public void onCreate() {
        mSurfaceView.getHolder().addCallback(this);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mSupportZoom && onPinch(event);
            }
        });
        if (mIvTorch != null) {
            mIvTorch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraManager.setTorch(!mCameraManager.isTorchOn());
                    mIvTorch.setSelected(mCameraManager.isTorchOn());
                }
            });
        }
    }

    public void onResume() {
        mResumed = true;
        if (mPlayBeep && mToneGenerator == null) {
            try {
                // This stub plays a generated tone through ToneGenerator; the library plays its
                // bundled beep sound through MediaPlayer instead.
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                Log.w(TAG, e);
            }
        }
        if (mHasSurface) {
            initCamera(mSurfaceView.getHolder());
        } else if (Camera.getNumberOfCameras() == 0) {
            Log.w(TAG, "No camera found");
        }
    }

    public void onPause() {
        mResumed = false;
        mCameraManager.closeDriver();
    }

    public void onDestroy() {
        mSurfaceView.getHolder().removeCallback(this);
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }

    private void initCamera(SurfaceHolder holder) {
        if (mCameraManager.isOpen()) {
            return;
        }
        try {
            mCameraManager.openDriver(holder);
            mCameraManager.startPreview();
            // Any mode other than OFF turns the torch on here, AUTO included; in the library, AUTO
            // switches the torch by the ambient light level.
            mCameraManager.setTorch(mFrontLightMode != FrontLightMode.OFF);
            requestDecode();
        } catch (Exception e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            mCameraManager.closeDriver();
        }
    }

    private void requestDecode() {
        if (mResumed && !mDecoding) {
            mCameraManager.requestPreviewFrame(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mResumed || data == null) {
            return;
        }
        final int[] size = mCameraManager.getPreviewSize();
        final Rect crop = mFullScreenScan ? null : previewCrop(size[0], size[1]);
        mDecoding = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, size[0], size[1], crop);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDecoding = false;
                        onDecoded(result, size[0]);
                    }
                });
            }
        }).start();
    }

    private void onDecoded(Result result, int frameWidth) {
        if (!mResumed) {
            return;
        }
        if (result == null) {
            requestDecode();
            return;
        }
        if (mSupportAutoZoom && isSmall(result, frameWidth)) {
            mCameraManager.zoomBy(5);
        }
        if (mPlayBeep && mToneGenerator != null) {
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (mOnCaptureCallback != null) {
            mOnCaptureCallback.onResultCallback(result.getText());
        }
        if (mContinuousScan && mAutoRestartPreviewAndDecode) {
            requestDecode();
        }
    }

    private Result decode(byte[] data, int width, int height, Rect crop) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (mDecodeFormats != null && !mDecodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, mDecodeFormats);
        }
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        LuminanceSource source = crop == null
                ? new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
                : new PlanarYUVLuminanceSource(data, width, height, crop.left, crop.top, crop.width(), crop.height(), false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            if (mSupportLuminanceInvert) {
                try {
                    return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
                } catch (Exception ignored) {
                    return null;
                }
            }
            return null;
        } finally {
            reader.reset();
        }
    }

    // The viewfinder's frame in preview coordinates; the preview is landscape, turned 90 degrees on a portrait screen.
    private Rect previewCrop(int previewWidth, int previewHeight) {
        Rect frame = mViewfinderView.getFramingRect();
        int viewWidth = mViewfinderView.getWidth();
        int viewHeight = mViewfinderView.getHeight();
        if (frame.isEmpty() || viewWidth == 0 || viewHeight == 0) {
            return null;
        }
        Rect crop;
        if (viewHeight > viewWidth && previewWidth > previewHeight) {
            crop = new Rect(frame.top * previewWidth / viewHeight, (viewWidth - frame.right) * previewHeight / viewWidth,
                    frame.bottom * previewWidth / viewHeight, (viewWidth - frame.left) * previewHeight / viewWidth);
        } else {
            crop = new Rect(frame.left * previewWidth / viewWidth, frame.top * previewHeight / viewHeight,
                    frame.right * previewWidth / viewWidth, frame.bottom * previewHeight / viewHeight);
        }
        return crop.intersect(0, 0, previewWidth, previewHeight) ? crop : null;
    }

    // A code spanning less than a fifth of the frame is worth zooming in on.
    private static boolean isSmall(Result result, int frameWidth) {
        ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length < 2) {
            return false;
        }
        float distance = ResultPoint.distance(points[0], points[1]);
        return distance < frameWidth / 5f;
    }

    private boolean onPinch(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            mLastPinchDistance = 0;
            return false;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mLastPinchDistance > 0) {
            float change = distance - mLastPinchDistance;
            if (Math.abs(change) > 10) {
                mCameraManager.zoomBy(change > 0 ? 1 : -1);
                mLastPinchDistance = distance;
            }
        } else {
            mLastPinchDistance = distance;
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            if (mResumed) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }
}
