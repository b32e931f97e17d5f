/*
 * A Retrofit converter factory that sends every response body, whatever its declared type, through
 * QlResponseConverter. convert reads the body once and checks the integer "code". Error codes
 * become MyAPIException; 401 also clears the stored token, opens the login screen and throws
 * MyAPILoginException. Any other code counts as success and is deserialized with Gson. The body is
 * closed whether parsing succeeds or throws.
 */
package com.elsalio.yiwei.network;

import android.content.Intent;
import android.util.Log;

import com.elsalio.yiwei.MyApplication;
import com.elsalio.yiwei.ui.login.activity.LoginFastActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyConverterFactory extends Converter.Factory {
    private static final int STATE_LOGIN_ERROR = 401;
    private static final int STATE_FAILED2 = 2;
    private static final int STATE_FAILED = 0;
    private static final int STATE_SUCCESS = 1;


    private Gson mGson;

    public MyConverterFactory() {
        mGson = new Gson();
    }

    public static MyConverterFactory create() {
        return new MyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type and ignores the annotations, so this factory handles
        // all response bodies.
        return new QlResponseConverter<>(type);
    }

    private class QlResponseConverter<T> implements Converter<ResponseBody, T> {
        private Type mType;

        QlResponseConverter(Type type) {
            mType = type;
        }

        @Override
        public T convert(ResponseBody responseValue) throws IOException {
            return parser2(responseValue);
        }

        /**
         * 按 code 字段解析响应
         */
        private T parser2(ResponseBody value) throws IOException {
            // string() consumes the body, so its text is read once and reused for the log and the
            // parse.
            String content = value.string();
            Log.e("robin", content + "------");
            try {
                Logger.json(content);
                JSONObject jsonObject = new JSONObject(content);
                // If code is missing or not a number, getInt throws a JSONException, which ends as
                // MyAPIException with code 0.
                int status = jsonObject.getInt("code");
                String msg;
                String data;
                if (status == STATE_FAILED) {
                    msg = jsonObject.getString("message");
                    throw new MyAPIException(status, msg);
                } else if (status == STATE_FAILED2 || status == 407) {
                    msg = jsonObject.getString("message");

                    throw new MyAPIException(status, msg);
                } else if (status == STATE_LOGIN_ERROR) {
                    msg = jsonObject.getString("message");
                    // The token is cleared before the login screen opens. NEW_TASK is needed
                    // because the start comes from the application context, not from an activity.
                    SPUtils.put("token", "");
                    Intent intent = new Intent(MyApplication.getContext(), LoginFastActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                    throw new MyAPILoginException(status, msg);
                } else if (status == 410) {
                    // For 410 the whole raw body is passed as the message instead of the message
                    // field.
                    throw new MyAPIException(status, content);

                }
                // A missing data key throws JSONException and so becomes the parse error. For
                // example, {"code":1,"data":"ok"} returns "ok" for a String target.
                data = jsonObject.getString("data");
                if (mType == String.class) {
                    return (T) data;
                }
                // The full response, not just data, is deserialized into the target type, so that
                // type must model the whole envelope.
                return mGson.fromJson(content, mType);
            } catch (JSONException e) {
                throw new MyAPIException(STATE_FAILED, "数据解析异常");
            } finally {
                // Runs on the success and throw paths alike, so the body is always closed.
                value.close();
            }
        }


        /**
         * 按 status 字段解析响应
         */
        private T parser(ResponseBody value) throws IOException {
            // Reads a layout with "status" and "msg" fields. A String target returns the raw text
            // without checking status. Other targets are built from the data field alone.
            try {
                String content = value.string();
                if (mType == String.class) {
                    return (T) content;
                } else {
                    JSONObject jsonObject = new JSONObject(content);
                    int status = jsonObject.getInt("status");
                    String msg;
                    String data;
                    if (status == STATE_FAILED) {
                        msg = jsonObject.getString("msg");
                        throw new MyAPIException(status, msg);
                    }
                    data = jsonObject.getString("data");
                    return mGson.fromJson(data, mType);
                }
            } catch (JSONException e) {
                throw new MyAPIException(STATE_FAILED, "数据解析异常");
            } finally {
                value.close();
            }
        }
    }
}
