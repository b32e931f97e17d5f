// Stand-in for Aztec's AztecText (org.wordpress.aztec, not served here): renders HTML (after the plugins' rewrites) with
// Android's Html, loading <img> sources through the image getter and fitting them to the width; with link taps enabled a tap
// on a link goes to the OnLinkTappedListener.
package org.wordpress.aztec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import org.wordpress.aztec.plugins.IAztecPlugin;

import java.util.ArrayList;
import java.util.List;

public class AztecText extends AppCompatEditText {
    public interface OnLinkTappedListener {
        void onLinkTapped(View widget, String url);
    }

    private final List<IAztecPlugin> mPlugins = new ArrayList<>();
    private Html.ImageGetter mImageGetter;
    private OnLinkTappedListener mOnLinkTappedListener;
    private Spanned mContent;
    private int mGeneration;

    public AztecText(Context context) {
        super(context);
    }

    public AztecText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AztecText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<IAztecPlugin> getPlugins() {
        return mPlugins;
    }

    public void setImageGetter(Html.ImageGetter imageGetter) {
        mImageGetter = imageGetter;
    }

    public void setOnLinkTappedListener(OnLinkTappedListener listener) {
        mOnLinkTappedListener = listener;
    }

    public void setLinkTapEnabled(boolean enabled) {
        setMovementMethod(enabled ? new LinkTapMovementMethod() : null);
    }

    // isInit (whether this is the editor's first content) only matters for undo history, which a read-only view has none of.
    public void fromHtml(String source, boolean isInit) {
        String html = source == null ? "" : source;
        for (IAztecPlugin plugin : mPlugins) {
            html = plugin.beforeHtmlProcessed(html);
        }
        final int generation = ++mGeneration;
        Spanned spanned = android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY, new android.text.Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String imageSource) {
                return loadImage(imageSource, generation);
            }
        }, null);
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        mContent = (Spanned) spanned.subSequence(0, end);
        setText(mContent);
    }

    private Drawable loadImage(String source, final int generation) {
        // The proxy stays blank and zero-sized while the image loads. It also stays that way if
        // loading fails or the drawable has no size. Aztec instead shows its loading and
        // failed-image placeholder drawables.
        final ProxyDrawable proxy = new ProxyDrawable();
        if (mImageGetter == null || source == null) {
            return proxy;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int maxWidth = width > 0 ? width : getResources().getDisplayMetrics().widthPixels;
        mImageGetter.loadImage(source, new Html.ImageGetter.Callbacks() {
            @Override
            public void onImageLoaded(Drawable drawable) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                if (w <= 0 || h <= 0) {
                    return;
                }
                if (w > maxWidth) {
                    h = h * maxWidth / w;
                    w = maxWidth;
                }
                drawable.setBounds(0, 0, w, h);
                proxy.setDrawable(drawable);
                proxy.setBounds(0, 0, w, h);
                if (generation == mGeneration && mContent != null) {
                    setText(mContent);
                }
            }

            @Override
            public void onImageFailed() {
            }
        }, maxWidth);
        return proxy;
    }

    // Stands in the text for an image until it has loaded.
    private static class ProxyDrawable extends Drawable {
        private Drawable mDrawable;

        void setDrawable(Drawable drawable) {
            mDrawable = drawable;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mDrawable != null) {
                mDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    // A tap released on a link is handed to the listener instead of opening it.
    private class LinkTapMovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                Layout layout = widget.getLayout();
                if (layout != null) {
                    int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                    int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                    int line = layout.getLineForVertical(y);
                    int offset = layout.getOffsetForHorizontal(line, x);
                    URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                    if (links.length > 0) {
                        if (action == MotionEvent.ACTION_UP && mOnLinkTappedListener != null) {
                            mOnLinkTappedListener.onLinkTapped(widget, links[0].getURL());
                        }
                        return true;
                    }
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
