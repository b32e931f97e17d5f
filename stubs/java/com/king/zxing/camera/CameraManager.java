// Stand-in for zxing-lite 1.x (com.king.zxing.camera, not served here): opens the back camera onto a surface,
// hands out preview frames, zooms and switches the torch (telling its OnTorchListener).
package com.king.zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

public class CameraManager {
    private Camera mCamera;
    private boolean mPreviewing;
    private OnTorchListener mOnTorchListener;

    public interface OnTorchListener {
        void onTorchChanged(boolean torch);
    }

    public void setOnTorchListener(OnTorchListener listener) {
        mOnTorchListener = listener;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new IOException("No camera found");
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        Camera camera = Camera.open(cameraId);
        if (camera == null) {
            throw new IOException("Camera " + cameraId + " cannot be opened");
        }
        // The display rotation is fixed at 90 degrees and no preview size or focus mode is set, so
        // the camera's defaults apply. The library's manager works out the rotation from the
        // display and camera orientation and configures those parameters before preview.
        camera.setDisplayOrientation(90);
        camera.setPreviewDisplay(holder);
        mCamera = camera;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(callback);
        }
    }

    // Width and height of the preview frames.
    public synchronized int[] getPreviewSize() {
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        return new int[]{size.width, size.height};
    }

    // Changes the zoom by the given number of steps, if the camera zooms.
    public synchronized void zoomBy(int steps) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.isZoomSupported()) {
            int zoom = Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + steps));
            parameters.setZoom(zoom);
            mCamera.setParameters(parameters);
        }
    }

    public synchronized void setTorch(boolean on) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
            if (mOnTorchListener != null) {
                mOnTorchListener.onTorchChanged(on);
            }
        }
    }

    public synchronized boolean isTorchOn() {
        return mCamera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(mCamera.getParameters().getFlashMode());
    }
}
