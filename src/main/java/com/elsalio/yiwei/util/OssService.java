package com.elsalio.yiwei.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elsalio.yiwei.network.MyApi;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtWorksBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Uploads local files to the object store named by the app server's upload policy
 * (oss/uploadGetPolicy: host, dir, accessid, policy, signature, callback), as a form POST to the
 * policy's host. Files of one service go up one at a time in the order given; for each finished
 * file the listener gets its URL (host + "/" + object key) and the store's reply text. Listeners
 * are called on the main thread (so one set just after the upload starts gets every result), and
 * a failed file is logged and not reported.
 */
public class OssService {

    private static final String TAG = "OssService";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final int mType;
    private OkHttpClient mClient;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private JSONObject mPolicy;

    private onCallbackClickListener mCallbackClickListener;
    private onCallbackVideoClickListener mCallbackVideoClickListener;
    private ProgressCallback mProgressCallback;

    public interface onCallbackClickListener {
        void onCallBack(String url, String json);
    }

    public interface onCallbackVideoClickListener {
        void onCallBackVideo(String url, String coverUrl, String json);
    }

    /**
     * Progress of the file being sent, 0 to 100.
     */
    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    /**
     * type is the policy type asked of the app server; the context is not kept.
     */
    public OssService(Context context, int type) {
        this.mType = type;
    }

    public void initOSSClient() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    public void setCallbackClickListener(onCallbackClickListener listener) {
        this.mCallbackClickListener = listener;
    }

    public void setCallbackVideoClickListener(onCallbackVideoClickListener listener) {
        this.mCallbackVideoClickListener = listener;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.mProgressCallback = progressCallback;
    }

    /**
     * Uploads one file as dir + fileName (suffix added when the name lacks it), passing the
     * caller's callback body to the store.
     */
    public void beginupload(Context context, final String fileName, final String filePath, final String dir,
                            final String callbackBody, final String suffix) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String name = fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName;
                if (suffix != null && !name.endsWith(suffix)) {
                    name = name + suffix;
                }
                deliver(upload(filePath, (dir == null ? "" : dir) + name, callbackBody));
            }
        });
    }

    /**
     * Uploads the files into the policy's directory.
     */
    public void ossUpload(List<String> paths) {
        uploadAll(paths, null);
    }

    /**
     * Uploads the files of a post into "dynamic/".
     */
    public void ossUploadDynamic(List<String> paths) {
        uploadAll(paths, "dynamic/");
    }

    /**
     * Uploads the files into "sculptureSquare/".
     */
    public void ossUploadSculptureSquare(List<String> paths) {
        uploadAll(paths, "sculptureSquare/");
    }

    public void ossUploadSculptureSquare(List<String> paths, String dir) {
        uploadAll(paths, dir);
    }

    /**
     * Uploads each work's file, and for a work with a cover file that cover as well (a cover
     * that is the work's own file is not sent twice), then reports both URLs; the cover URL is ""
     * for a work without a cover.
     */
    public void ossUploadVideo(List<AddArtWorksBean> beans) {
        final List<AddArtWorksBean> works = new ArrayList<>(beans);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (AddArtWorksBean bean : works) {
                    String[] result = upload(bean.getUrl(), objectKey(null, bean.getUrl()), null);
                    if (result == null) {
                        continue;
                    }
                    String coverUrl = "";
                    String cover = bean.getCover();
                    if (cover != null && !cover.isEmpty()) {
                        if (cover.equals(bean.getUrl())) {
                            coverUrl = result[0];
                        } else {
                            String[] coverResult = upload(cover, objectKey(null, cover), null);
                            coverUrl = coverResult == null ? "" : coverResult[0];
                        }
                    }
                    final String finalCoverUrl = coverUrl;
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallbackVideoClickListener != null) {
                                mCallbackVideoClickListener.onCallBackVideo(result[0], finalCoverUrl, result[1]);
                            }
                        }
                    });
                }
            }
        });
    }

    private void uploadAll(List<String> paths, final String dir) {
        final List<String> files = new ArrayList<>(paths);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (String path : files) {
                    deliver(upload(path, objectKey(dir, path), null));
                }
            }
        });
    }

    /** Hands a finished file's {url, reply} to the listener on the main thread. */
    private void deliver(final String[] result) {
        if (result == null) {
            return;
        }
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mCallbackClickListener != null) {
                    mCallbackClickListener.onCallBack(result[0], result[1]);
                }
            }
        });
    }

    /**
     * dir (or the policy's dir when null) + current millis + random letters + the file's
     * extension.
     */
    private String objectKey(String dir, String path) {
        if (dir == null) {
            JSONObject policy = getPolicy();
            dir = policy == null ? "" : policy.optString("dir", "");
        }
        String extension = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                extension = path.substring(dot);
            }
        }
        return dir + System.currentTimeMillis() + StringUtils.randomString(6) + extension;
    }

    /**
     * The app server's policy for this service's type, asked for once.
     */
    private JSONObject getPolicy() {
        if (mPolicy != null) {
            return mPolicy;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("type", String.valueOf(mType));
        } catch (JSONException ignored) {
        }
        Request.Builder builder = new Request.Builder()
                .url(HttpUtils.apiUrl(MyApi.PREFIX + "oss/uploadGetPolicy"))
                .post(RequestBody.create(JSON, body.toString()));
        String token = String.valueOf(SPUtils.get("token", ""));
        if (!token.isEmpty()) {
            builder.header("Cookie", "sessionID=" + token);
        }
        try (Response response = client().newCall(builder.build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            JSONObject json = new JSONObject(text);
            JSONObject data = json.optJSONObject("data");
            mPolicy = data != null ? data : json;
        } catch (IOException | JSONException e) {
            Log.e(TAG, "uploadGetPolicy failed: " + e);
        }
        return mPolicy;
    }

    private OkHttpClient client() {
        if (mClient == null) {
            initOSSClient();
        }
        return mClient;
    }

    /**
     * Sends one file; returns {url, reply text}, or null on failure.
     */
    private String[] upload(String filePath, String key, String callbackBody) {
        if (filePath == null || !new File(filePath).isFile()) {
            Log.e(TAG, "no such file: " + filePath);
            return null;
        }
        JSONObject policy = getPolicy();
        if (policy == null || policy.optString("host", "").isEmpty()) {
            Log.e(TAG, "no upload host");
            return null;
        }
        String host = policy.optString("host");
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        if (callbackBody == null || callbackBody.isEmpty()) {
            callbackBody = policy.optString("callbackBody", "");
        }
        File file = new File(filePath);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("success_action_status", "200");
        addIfPresent(form, "OSSAccessKeyId", policy.optString("accessid", ""));
        addIfPresent(form, "policy", policy.optString("policy", ""));
        addIfPresent(form, "signature", policy.optString("signature", ""));
        addIfPresent(form, "callback", policy.optString("callback", ""));
        addIfPresent(form, "callbackBody", callbackBody);
        MediaType type = MediaType.parse(MediaFileUtil.getMediaFileType(filePath) == 2 ? "video/mp4" : "image/jpeg");
        form.addFormDataPart("file", file.getName(), new ProgressBody(RequestBody.create(type, file)));
        Request request = new Request.Builder().url(host).post(form.build()).build();
        try (Response response = client().newCall(request).execute()) {
            String reply = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                Log.e(TAG, "upload of " + key + " failed: " + response.code() + " " + reply);
                return null;
            }
            return new String[]{host + "/" + key, reply};
        } catch (IOException e) {
            Log.e(TAG, "upload of " + key + " failed: " + e);
            return null;
        }
    }

    private static void addIfPresent(MultipartBody.Builder form, String name, String value) {
        if (value != null && !value.isEmpty()) {
            form.addFormDataPart(name, value);
        }
    }

    /**
     * Counts the bytes written and reports them to the progress callback.
     */
    private class ProgressBody extends RequestBody {
        private final RequestBody mBody;

        ProgressBody(RequestBody body) {
            this.mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final double progress = written * 100d / total;
                    if (total > 0) {
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mProgressCallback != null) {
                                    mProgressCallback.onProgressCallback(progress);
                                }
                            }
                        });
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            mBody.writeTo(buffered);
            buffered.flush();
        }
    }
}
