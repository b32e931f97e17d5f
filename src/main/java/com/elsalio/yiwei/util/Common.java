package com.elsalio.yiwei.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.R;
import com.elsalio.yiwei.network.ImageHosts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shared constants and helpers: image loading, date and money formats, input checks, files.
 */
public class Common {

    // Upload suffixes handed to OssService.beginupload.
    public static final String IMAGESUFFIX = ".jpg";
    public static final String VIDEOSUFFIX = ".mp4";

    // Product codes of the child, artist (personal) and gallery (organization) versions.
    public static final String CHILD_PRODUCT_CODE = "YWM201807002";
    public static final String ARTIST_PRODUCT_CODE = "YWM201807003";
    public static final String GALLERY_PRODUCT_CODE = "YWM201807004";

    // Cart count shown on detail pages; set at login and by the cart, cleared at logout.
    public static int SHOPCATSHOPNUM = 0;
    // Index of the main screen tab last chosen.
    public static int SHOWMYFRAGMENT = 0;
    // Set to 1 when the profile dialog asks the purchase screens to close on return.
    public static int FINISH_ACTIVITY = 0;
    // Token held aside during registration, put back by the home screens when isUsermToken.
    public static boolean isUsermToken = false;
    public static String mToken = "";

    private static final Map<EditText, WeakReference<TextWatcher>> CODE_WATCHERS = new WeakHashMap<>();

    public interface OnGlideLoadingListener {
        void onComplete();
    }

    // ---------------------------------------------------------------- images

    private static RequestManager glideFor(ImageView imageView) {
        Context context = imageView.getContext();
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(imageView);
    }

    /** A key of the image store (no scheme, no path on the device) with the host its other readers put in front. */
    private static String storeAddress(String url) {
        return url == null || url.isEmpty() || url.contains(":") || url.startsWith("/") ? url : "https://images.elsalio.com/" + url;
    }

    private static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void glide(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(storeAddress(url)).into(imageView);
    }

    /**
     * placeholder is shown while loading and when the load fails.
     */
    public static void glide(ImageView imageView, String url, int placeholder) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(storeAddress(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The listener is told when the load ends, whether it succeeded or failed.
     */
    public static void glide(ImageView imageView, String url, final OnGlideLoadingListener listener) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(storeAddress(url)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onComplete();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onComplete();
                }
                return false;
            }
        }).into(imageView);
    }

    /**
     * Circle-cropped; placeholder 0 means none.
     */
    public static void glideCircleCropImage(ImageView imageView, String url, int placeholder) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        if (placeholder != 0) {
            manager.load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
        } else {
            manager.load(url).circleCrop().into(imageView);
        }
    }

    /**
     * Centre-cropped with the top corners rounded by 8dp.
     */
    public static void glidetopCir(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).transform(new CenterCrop(), new GranularRoundedCorners(dp(8), dp(8), 0, 0)).into(imageView);
    }

    /**
     * Centre-cropped with all corners rounded by 8dp.
     */
    public static void glide8(ImageView imageView, String url) {
        glideRadiusImage(imageView, url, 8);
    }

    /**
     * Centre-cropped with all corners rounded by radius dp.
     */
    public static void glideRadiusImage(ImageView imageView, String url, int radius) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).transform(new CenterCrop(), new RoundedCorners(dp(radius))).into(imageView);
    }

    /**
     * Decoded at the image's own size.
     */
    public static void glideMaxImage(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * Decoded at the image's own size and fitted into the view.
     */
    public static void glideOriginalGraph(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).override(Target.SIZE_ORIGINAL).fitCenter().into(imageView);
    }

    /**
     * Full colour depth (ARGB_8888), no smaller pixel format.
     */
    public static void glideHighClear(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).format(DecodeFormat.PREFER_ARGB_8888).into(imageView);
    }

    public static void glideBannerImage(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).centerCrop().into(imageView);
    }

    public static void glidethreepainting(ImageView imageView, String url) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.load(url).centerCrop().into(imageView);
    }

    /**
     * A file on this device.
     */
    public static void glideLocal(ImageView imageView, String path) {
        RequestManager manager = glideFor(imageView);
        if (manager == null || path == null) {
            return;
        }
        manager.load(new File(path)).into(imageView);
    }

    /**
     * Shows the image and sets the view's height from the image's aspect ratio at the view's width.
     */
    public static void glideWH(final ImageView imageView, String url) {
        loadBitmapSized(imageView, url, imageView);
    }

    /**
     * Shows the image and sets the card's height from the image's aspect ratio at the card's width.
     */
    public static void glideWH(final ImageView imageView, String url, final View cardView) {
        loadBitmapSized(imageView, url, cardView);
    }

    /**
     * Waterfall cells (ispush 1) take their height from the image; other modes keep the size the
     * caller set and only load. The work type is not used.
     */
    public static void glideWH(String url, ImageView imageView, int ispush, int type) {
        if (ispush == 1) {
            loadBitmapSized(imageView, url, imageView);
        } else {
            glide(imageView, url);
        }
    }

    /**
     * A local file shown with the view's height set from the image's aspect ratio.
     */
    public static void glideLocalChangeViewSize(ImageView imageView, String path) {
        loadBitmapSized(imageView, path == null ? null : new File(path), imageView);
    }

    /**
     * A remote image shown with the view's height set from the image's aspect ratio.
     */
    public static void glideChangeViewSize(ImageView imageView, String url) {
        loadBitmapSized(imageView, url, imageView);
    }

    private static void loadBitmapSized(final ImageView imageView, Object model, final View sizedView) {
        RequestManager manager = glideFor(imageView);
        if (manager == null) {
            return;
        }
        manager.asBitmap().load(model).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = sizedView.getWidth();
                if (width <= 0 && sizedView.getLayoutParams() != null) {
                    width = sizedView.getLayoutParams().width;
                }
                if (width <= 0 && sizedView.getParent() instanceof View) {
                    width = ((View) sizedView.getParent()).getWidth();
                }
                if (width > 0 && resource.getWidth() > 0) {
                    ViewGroup.LayoutParams params = sizedView.getLayoutParams();
                    if (params != null) {
                        params.height = (int) ((long) width * resource.getHeight() / resource.getWidth());
                        sizedView.setLayoutParams(params);
                    }
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    // ---------------------------------------------------------------- screen

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---------------------------------------------------------------- text checks

    /**
     * Null, "" and the text "null" count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * Like isEmpty, but text of spaces only also counts as empty.
     */
    public static boolean isEmpty_B(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * True when the text holds any Chinese character.
     */
    public static boolean isChinese(String str) {
        return str != null && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /**
     * True when the text holds any character other than letters, digits and Chinese characters.
     */
    public static boolean isSpecialChar(String str) {
        return str != null && Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]").matcher(str).find();
    }

    /**
     * 6 to 16 characters with both letters and digits, and nothing else.
     */
    public static boolean checkPasswordRule(String password) {
        return password != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$", password);
    }

    /**
     * Keeps the digits only and drops a leading 86 country code, e.g. "+86 138-0013-8000" gives
     * "13800138000".
     */
    public static String formatPhoneNum(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }

    /**
     * Colours the get-code text blue while the number is valid for the country code (+86: a
     * mainland mobile number; otherwise 7 to 15 characters) and grey otherwise, now and on every
     * edit. A repeated call replaces the earlier watcher.
     */
    public static void setGetCodeStatus(EditText phoneView, TextView codeView, String country) {
        watchCode(phoneView, codeView, null, country);
    }

    /**
     * As above, with the country code read from countryView at each edit.
     */
    public static void setGetCodeStatus(EditText phoneView, TextView codeView, TextView countryView) {
        watchCode(phoneView, codeView, countryView, null);
    }

    private static void watchCode(final EditText phoneView, final TextView codeView, final TextView countryView, final String country) {
        WeakReference<TextWatcher> oldRef = CODE_WATCHERS.remove(phoneView);
        TextWatcher old = oldRef != null ? oldRef.get() : null;
        if (old != null) {
            phoneView.removeTextChangedListener(old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCodeColor(phoneView, codeView, countryView != null ? countryView.getText().toString() : country);
            }
        };
        CODE_WATCHERS.put(phoneView, new WeakReference<>(watcher));
        phoneView.addTextChangedListener(watcher);
        updateCodeColor(phoneView, codeView, countryView != null ? countryView.getText().toString() : country);
    }

    private static void updateCodeColor(EditText phoneView, TextView codeView, String country) {
        String phone = phoneView.getText().toString();
        boolean valid;
        if (country == null || "+86".equals(country)) {
            valid = isMobileNO(phone);
        } else {
            valid = phone.length() >= 7 && phone.length() <= 15;
        }
        codeView.setTextColor(ContextCompat.getColor(codeView.getContext(), valid ? R.color.colorBlue : R.color.color999999));
    }

    // ---------------------------------------------------------------- user type

    /**
     * Organization-side identities: "2" (organization) and "4" (collector).
     */
    public static boolean getHeType(String type) {
        return "2".equals(type) || "4".equals(type);
    }

    /**
     * getHeType for the signed-in user's stored type.
     */
    public static boolean getMyType() {
        return getHeType(String.valueOf(SPUtils.get("lableType", "")));
    }

    /**
     * Identities that hold exhibitions and buy versions: "1" (personal), "2" (organization) and
     * "4" (collector). "0" and empty mean no identity chosen.
     */
    public static boolean isExhibition(String type) {
        return "1".equals(type) || "2".equals(type) || "4".equals(type);
    }

    // ---------------------------------------------------------------- dates

    private static String formatMillis(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        try {
            long time = Long.parseLong(millis.trim());
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
        } catch (NumberFormatException e) {
            return "null".equals(millis) ? "" : millis;
        }
    }

    /**
     * Millisecond text as "yyyy-MM-dd". Text that is not a number is returned as it is ("null"
     * gives "").
     */
    public static String dateFormat(String millis) {
        return formatMillis(millis, "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", the form ValidateTime.getDistanceTime reads.
     */
    public static String dateFormat1(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String dateFormat4(String millis) {
        return formatMillis(millis, "yyyy.MM.dd");
    }

    public static String dateFormat5(String millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * "yyyy年MM月dd日".
     */
    public static String dateFormatCH(String millis) {
        return formatMillis(millis, "yyyy年MM月dd日");
    }

    public static String dateFormatCH(String millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String currentTimeMillis() {
        return String.valueOf(System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- numbers

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String FormartMoney(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * Drops a zero fraction, e.g. 60.0 gives "60" and 60.5 gives "60.5".
     */
    public static String DeleteDoubleZero(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounded to two decimals with trailing zeros dropped, e.g. 99.9 gives "99.9" and 100.00
     * gives "100".
     */
    public static String DeleteDoubleZero2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounded half up to scale decimals, e.g. (8.56, 1) gives "8.6".
     */
    public static String roundByScale(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 16 random letters and digits.
     */
    public static String getRandomString() {
        return StringUtils.randomString(16);
    }

    public static RequestBody getRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    // ---------------------------------------------------------------- files and bitmaps

    /**
     * The last path segment, e.g. "/a/b/c.jpg" gives "c.jpg".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('/');
        return index >= 0 ? path.substring(index + 1) : path;
    }

    /**
     * Closes c if it is open, ignoring a failure to close.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the bitmap as JPEG to path.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        writeBitmap(bitmap, path);
    }

    private static boolean writeBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the first frame of the video at videoPath as a JPEG named name in the app's cache
     * directory and returns its path, or "" when no frame can be read or the file cannot be written.
     */
    public static String saveBitmap2file(String videoPath, String name) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        if (frame == null) {
            return "";
        }
        File file = new File(MyApplication.getContext().getCacheDir(), name + IMAGESUFFIX);
        if (!writeBitmap(frame, file.getPath())) {
            return "";
        }
        return file.getPath();
    }

    /**
     * Downloads the image at url on the calling thread (not the main one); null on failure. The
     * image store's hosts are where the images.baseUrl setting points them.
     */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ImageHosts.map(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Writes the bitmap to a cache file and returns its file Uri, or null when it cannot be written.
     */
    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "bitmap_" + System.currentTimeMillis() + IMAGESUFFIX);
        if (!writeBitmap(bitmap, file.getPath())) {
            return null;
        }
        return Uri.fromFile(file);
    }

    /**
     * Draws the view as it is laid out now.
     */
    public static Bitmap viewConversionBitmap(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds the bitmap to the device's picture gallery.
     */
    public static void saveImageToGallery2(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + IMAGESUFFIX);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastUtil.show(context, "保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            ToastUtil.show(context, "已保存到相册");
        } catch (IOException e) {
            ToastUtil.show(context, "保存失败");
        }
    }

    // ---------------------------------------------------------------- misc

    /**
     * Puts the text on the clipboard; false when there is nothing to copy.
     */
    public static boolean copy(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * Calls the number (the caller checks the CALL_PHONE permission first).
     */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * A short grow-and-back pulse, as on a like tap.
     */
    public static void anim(View view) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(animation);
    }
}
