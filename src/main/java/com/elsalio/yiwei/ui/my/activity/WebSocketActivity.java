/*
 * Screen for trying out a WebSocket connection with a heartbeat. initView builds the heartbeat
 * reactor, reads the device's Android ID and configures the shared WebSocketAndroidClient; the
 * three buttons then connect, disconnect or register a heartbeat entry keyed by that ID. Incoming
 * text reaches onMessage, which hands it to a main-thread Handler as a what=1 message whose obj is
 * the text, and the Handler parses it as JSON. onClose removes the heartbeat entry under the same
 * ID, so the send and close paths both depend on the fields initView sets.
 */
package com.elsalio.yiwei.ui.my.activity;

import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.base.BaseActivity;
import com.elsalio.yiwei.beat.socket.BeatInfo;
import com.elsalio.yiwei.beat.socket.BeatReactor;
import com.elsalio.yiwei.beat.websocketlib.WebSocketAndroidClient;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketActivity extends BaseActivity implements WebSocketAndroidClient.onWebSocketOpenListener{
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.btn_connect)
    Button btn_connect;

    @BindView(R.id.btn_disconnect)
    Button btn_disconnect;

    /**
     * Created in initView; the send button adds an entry to it and onClose removes that entry.
     */
    public BeatReactor beatReactor;
    /**
     * Key for the heartbeat entry, used both when adding (send button) and when removing
     * (onClose).
     */
    String androidId;
    /**
     * Holds the raw text of the latest message passed to onMessage.
     */
    String callbackMessage = "";
    // 心跳线程数：多核时取一半核心数，否则为 1
    public static final int DEFAULT_CLIENT_BEAT_THREAD_COUNT = Runtime.getRuntime().availableProcessors() > 1 ? Runtime.getRuntime().availableProcessors() / 2 : 1;

    @Override
    protected int setActivityLayoutID() {
        return R.layout.activity_web_socket;
    }

    @Override
    protected void initView() {
        // Thread count from the constant above: 8 cores gives 4 threads, and a single core gives
        // 1.
        beatReactor = new BeatReactor(DEFAULT_CLIENT_BEAT_THREAD_COUNT);
        androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Configures the singleton that every branch of ViewClick reaches through getInstance().
        WebSocketAndroidClient.init(WebSocketActivity.this, "ws://192.168.51.79:9020/api/v1/dyn/socket/collectible/dynamic/1", 3600);
    }


    @OnClick({R.id.btn_connect,R.id.btn_disconnect,R.id.btn_send})
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_connect:
                // Passes this activity, which implements the client's listener interface, so its
                // onOpen, onMessage and onClose receive the connection's events.
                WebSocketAndroidClient.getInstance().connect(this);
                break;
            case R.id.btn_disconnect:
                WebSocketAndroidClient.getInstance().disConnect();
                break;
            case R.id.btn_send:
                try {
                    // Registers a 60-period heartbeat entry for the shared client, not yet
                    // scheduled, under this device's ID.
                    BeatInfo beatInfo=new BeatInfo();
                    beatInfo.setPeriod(60L);
                    beatInfo.setClient(WebSocketAndroidClient.getInstance());
                    beatInfo.setScheduled(false);
                    Log.d("androidId","AndroidId = "+androidId);
                    beatReactor.addBeatInfo(androidId,beatInfo);
                } catch (Exception e) {
                    // Any exception from building or adding the entry is reported as a "send
                    // failed, not connected" toast.
                    e.printStackTrace();
                    Toast.makeText(this, "发送失败，未连接状态" , Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initEvent() {

    }

    /**
     * Parses the text carried by the Message itself, so each received message is read once.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            // Matches the code 1 that onMessage uses when posting.
            if (msg.what == 1) {          //收到消息
                try {
                    String text = (String) msg.obj;
                    JSONObject json = new JSONObject(text);
                    String type = json.getString("type");
                    // The value is discarded, but a message without a "data" key throws here, so
                    // it skips the heartbeat log.
                    json.getString("data");
                    if (type.equals("heartbeat")) {
                        Log.d("MainActivityXDA", "TYPE_HB :" + text);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    @Override
    public void onMessage(String message) {
        callbackMessage = message;
        // The Handler was created with the looper of the thread that built the activity (the main
        // thread), so parsing runs there and not on the socket's callback thread.
        mHandler.obtainMessage(1, message).sendToTarget();
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

        // Uses the same Android ID key as the send branch, so the entry added there is the one
        // removed.
        beatReactor.removeBeatInfo(androidId);
    }
}
