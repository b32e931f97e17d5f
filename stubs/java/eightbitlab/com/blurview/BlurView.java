// Stand-in for BlurView (eightbitlab.com.blurview, not served here): before each frame it draws the part of the root view that
// lies under it into a bitmap at 1/8 scale (cleared first with the frame-clear drawable), blurs that, and draws it stretched
// behind its own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 8f;

    private ViewGroup mRoot;
    private BlurAlgorithm mAlgorithm;
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private Bitmap mBitmap;
    private Bitmap mScratch;
    private boolean mRendering;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDst = new Rect();
    private final int[] mRootLocation = new int[2];
    private final int[] mLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            updateBlur();
            return true;
        }
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        mRoot = rootView;
        mAlgorithm = algorithm;
        if (isAttachedToWindow()) {
            mRoot.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        mFrameClearDrawable = frameClearDrawable;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mBlurRadius = radius;
        return this;
    }

    // Blurs what lies under the view; the view is redrawn only when the result changed, so a still screen settles.
    private void updateBlur() {
        if (mRoot == null || mAlgorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (mScratch == null || mScratch.getWidth() != w || mScratch.getHeight() != h) {
            mScratch = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        mScratch.eraseColor(0);
        Canvas canvas = new Canvas(mScratch);
        mRoot.getLocationOnScreen(mRootLocation);
        getLocationOnScreen(mLocation);
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(mRootLocation[0] - mLocation[0], mRootLocation[1] - mLocation[1]);
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.setBounds(0, 0, mRoot.getWidth(), mRoot.getHeight());
            mFrameClearDrawable.draw(canvas);
        }
        mRendering = true;
        try {
            mRoot.draw(canvas);
        } finally {
            mRendering = false;
        }
        Bitmap blurred = mAlgorithm.blur(mScratch, mBlurRadius);
        if (mBitmap == null || !mBitmap.sameAs(blurred)) {
            mScratch = mBitmap;
            mBitmap = blurred;
            invalidate();
        } else {
            mScratch = blurred;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Skipped while the root is being drawn into the blur bitmap, so the view doesn't blur itself.
        if (mRendering) {
            return;
        }
        if (mBitmap != null) {
            mDst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRoot != null) {
            mRoot.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        super.onDetachedFromWindow();
    }
}
