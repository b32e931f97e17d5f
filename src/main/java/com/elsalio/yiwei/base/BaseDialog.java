/*
 * Collects dialog settings on a Builder and applies them in one create call, which makes the
 * BaseDialog once and caches it. The setters for animation, dim, cancelling and click listeners
 * also apply at once when the dialog already exists, so they work before or after create. setText,
 * findViewById and click binding all search the content view, so setContentView must come first.
 */
package com.elsalio.yiwei.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog holding one content layout, built through Builder: content, animation, dim, cancel,
 * texts and click listeners are set on the builder, then create() or show() makes the dialog.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Click on a view of the dialog's content.
     */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        /**
         * Bound to the main looper, so postDelayed tasks run on the UI thread whichever thread
         * posts them.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle = 0;
        private boolean mBackgroundDimEnabled = true;
        private boolean mCancelable = true;
        /**
         * Listeners are keyed by view id, and a second put for the same id replaces the first.
         * They are stored so that create can bind them to a dialog made later.
         */
        private final SparseArray<OnClickListener> mClickArray = new SparseArray<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(int layoutId) {
            // The temporary FrameLayout gives the inflated root its XML layout params without
            // attaching it. create later reads their width and height for the window.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        /**
         * A window animation style, e.g. android.R.style.Animation_Toast.
         */
        public B setAnimStyle(int style) {
            mAnimStyle = style;
            if (mDialog != null && mDialog.getWindow() != null) {
                mDialog.getWindow().setWindowAnimations(style);
            }
            return (B) this;
        }

        /**
         * Whether the screen behind the dialog is dimmed.
         */
        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            if (mDialog != null) {
                applyDim();
            }
            return (B) this;
        }

        /**
         * Whether back and a tap outside close the dialog.
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setText(int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        public B setOnClickListener(int viewId, OnClickListener listener) {
            mClickArray.put(viewId, listener);
            if (mDialog != null) {
                bindClick(viewId, listener);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return mContentView.findViewById(id);
        }

        public String getString(int id) {
            return mContext.getString(id);
        }

        public Context getContext() {
            return mContext;
        }

        public void postDelayed(Runnable runnable, long delayMillis) {
            mHandler.postDelayed(runnable, delayMillis);
        }

        /**
         * Builds the dialog once; later calls return the same dialog.
         */
        public BaseDialog create() {
            // Changes made after the first call reach the cached dialog through the setters' own
            // branches, not through this method.
            if (mDialog != null) {
                return mDialog;
            }
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            // With theme 0, AppCompatDialog resolves the dialog theme of the context.
            mDialog = new BaseDialog(mContext, 0);
            // The no-title feature is requested before setContentView, because window features
            // must be set before content is added.
            mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the content layout's own background
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ViewGroup.LayoutParams params = mContentView.getLayoutParams();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The root's params come from the inflation in setContentView(int); a view passed
                // directly without params sizes the window to wrap content. For example, a root
                // with match_parent width gives a full-width window.
                attributes.width = params != null ? params.width : WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = params != null ? params.height : WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
                // The default of 0 keeps the theme's window animation.
                if (mAnimStyle != 0) {
                    window.setWindowAnimations(mAnimStyle);
                }
            }
            applyDim();
            // Listeners registered before create are bound here, in ascending id order as
            // SparseArray keeps them; later ones are bound by setOnClickListener itself.
            for (int i = 0; i < mClickArray.size(); i++) {
                bindClick(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            return mDialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private void applyDim() {
            Window window = mDialog.getWindow();
            if (window == null) {
                return;
            }
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The dim amount runs from 0 (no dimming) to 1 (black), so 0.5 darkens halfway.
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        private void bindClick(int viewId, final OnClickListener listener) {
            View view = findViewById(viewId);
            // An id absent from the content view is skipped silently, but its listener stays in
            // mClickArray.
            if (view == null) {
                return;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the dialog rather than the builder, so it can dismiss
                    // it.
                    listener.onClick(mDialog, v);
                }
            });
        }
    }
}
