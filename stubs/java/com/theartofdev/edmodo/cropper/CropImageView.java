// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served here): shows an image fitted in the view with
// a crop window over it. Drag inside the window to move it, near a corner to resize it (keeping the aspect ratio once one is
// set). The image can be rotated; getCroppedImage()/getCropRect() give the window's part of the (rotated) image in its pixels.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;

public class CropImageView extends View {
    private static final String TAG = "CropImageView";
    private static final int MAX_SIDE = 2048;

    /**
     * Only two of the library's scale types exist here; the library also offers CENTER and
     * CENTER_CROP.
     */
    public enum ScaleType {
        // Scales the image up or down to fit the view (the default).
        FIT_CENTER,
        // Scales the image down to fit, never up.
        CENTER_INSIDE
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private final float mTouchRadius;
    private final float mMinSize;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Bitmap mBitmap;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private boolean mFixAspectRatio;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private int mHandle = NONE;
    private float mLastX;
    private float mLastY;
    private int mLoadGeneration;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * No cropper XML attributes, such as aspect ratio or scale type, are read from attrs here,
     * unlike the library, which applies them when the view is inflated.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 42 * density;
        mDimPaint.setColor(0xAA000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(3 * density);
        mCornerPaint.setColor(Color.WHITE);
    }

    /**
     * A failed load is only logged and the view keeps its old image, with no completion callback,
     * unlike the library, which reports every set-image result, error included, to its set-image
     * listener.
     */
    public void setImageUriAsync(final Uri uri) {
        final int generation = ++mLoadGeneration;
        final Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(context, uri);
                } catch (Exception e) {
                    Log.w(TAG, "cannot load " + uri, e);
                }
                final Bitmap result = bitmap;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == mLoadGeneration && result != null) {
                            setBitmap(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception ignored) {
            // no EXIF: keep as decoded
        }
        return degrees == 0 ? bitmap : rotate(bitmap, degrees);
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        updateImageRect();
        resetCropRect();
        invalidate();
    }

    /**
     * Ratios of zero or below are silently ignored here, whereas the library throws
     * IllegalArgumentException for them.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            return;
        }
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        mFixAspectRatio = true;
        resetCropRect();
        invalidate();
    }

    public void setScaleType(ScaleType scaleType) {
        mScaleType = scaleType;
        updateImageRect();
        resetCropRect();
        invalidate();
    }

    /**
     * After a turn the crop window goes back to its default centred place, unlike the library,
     * which turns the crop window along with the image.
     */
    public void rotateImage(int degrees) {
        if (mBitmap == null || degrees % 360 == 0) {
            return;
        }
        setBitmap(rotate(mBitmap, degrees));
    }

    /**
     * The rectangle is in pixels of the bitmap held here, which decode may have halved until its
     * longer side is at most 2048 and turned by its EXIF orientation, whereas the library gives it
     * in the full-size source image in its original rotation.
     */
    public Rect getCropRect() {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return null;
        }
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = clamp(Math.round((mCropRect.left - mImageRect.left) * scale), 0, mBitmap.getWidth());
        int top = clamp(Math.round((mCropRect.top - mImageRect.top) * scale), 0, mBitmap.getHeight());
        int right = clamp(Math.round((mCropRect.right - mImageRect.left) * scale), left + 1, mBitmap.getWidth());
        int bottom = clamp(Math.round((mCropRect.bottom - mImageRect.top) * scale), top + 1, mBitmap.getHeight());
        return new Rect(left, top, right, bottom);
    }

    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
        resetCropRect();
    }

    private void updateImageRect() {
        mImageRect.setEmpty();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min(width / (float) mBitmap.getWidth(), height / (float) mBitmap.getHeight());
        if (mScaleType == ScaleType.CENTER_INSIDE) {
            scale = Math.min(scale, 1f);
        }
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (width - w) / 2;
        float top = getPaddingTop() + (height - h) / 2;
        mImageRect.set(left, top, left + w, top + h);
    }

    // The largest window of the aspect ratio (or the whole image) less 10% on each side, centred.
    private void resetCropRect() {
        if (mImageRect.isEmpty()) {
            mCropRect.setEmpty();
            return;
        }
        float w = mImageRect.width() * 0.8f;
        float h = mImageRect.height() * 0.8f;
        if (mFixAspectRatio) {
            float ratio = mAspectRatioX / (float) mAspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = mImageRect.centerX();
        float cy = mImageRect.centerY();
        mCropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropRect.top, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropRect.top, mCropRect.left, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, mImageRect.right, mCropRect.bottom, mDimPaint);
        canvas.drawRect(mCropRect, mBorderPaint);
        float c = mTouchRadius * 0.8f;
        RectF r = mCropRect;
        canvas.drawLine(r.left, r.top, r.left + c, r.top, mCornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + c, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right - c, r.top, mCornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + c, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + c, r.bottom, mCornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - c, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - c, r.bottom, mCornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - c, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHandle = findHandle(x, y);
                mLastX = x;
                mLastY = y;
                if (mHandle != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mHandle != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mHandle == MOVE) {
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                } else if (mHandle != NONE) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandle = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Only the four corners and the inside can be grabbed here; the library also lets each edge be
     * dragged on its own.
     */
    private int findHandle(float x, float y) {
        if (near(x, y, mCropRect.left, mCropRect.top)) {
            return LEFT_TOP;
        } else if (near(x, y, mCropRect.right, mCropRect.top)) {
            return RIGHT_TOP;
        } else if (near(x, y, mCropRect.left, mCropRect.bottom)) {
            return LEFT_BOTTOM;
        } else if (near(x, y, mCropRect.right, mCropRect.bottom)) {
            return RIGHT_BOTTOM;
        } else if (mCropRect.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    // Moves the dragged corner; the opposite corner stays put.
    private void resize(float x, float y) {
        boolean left = mHandle == LEFT_TOP || mHandle == LEFT_BOTTOM;
        boolean top = mHandle == LEFT_TOP || mHandle == RIGHT_TOP;
        float anchorX = left ? mCropRect.right : mCropRect.left;
        float anchorY = top ? mCropRect.bottom : mCropRect.top;
        float maxW = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        float w = Math.max(mMinSize, Math.min(maxW, Math.abs(x - anchorX)));
        float h = Math.max(mMinSize, Math.min(maxH, Math.abs(y - anchorY)));
        if (mFixAspectRatio) {
            float ratio = mAspectRatioX / (float) mAspectRatioY;
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        float newLeft = left ? anchorX - w : anchorX;
        float newTop = top ? anchorY - h : anchorY;
        mCropRect.set(newLeft, newTop, newLeft + w, newTop + h);
    }
}
