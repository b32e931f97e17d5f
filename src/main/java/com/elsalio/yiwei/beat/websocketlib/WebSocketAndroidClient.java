package com.elsalio.yiwei.beat.websocketlib;

import android.content.Context;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;

/**
 * One shared WebSocket connection (Java-WebSocket) to the URL given to init. Each connect opens a
 * new connection; events go to the listener passed to connect, on the socket's thread.
 */
public class WebSocketAndroidClient {

    private static final String TAG = "WebSocketAndroidClient";

    private static WebSocketAndroidClient instance;

    private final URI mUri;
    private final int mConnectTimeout;
    private WebSocketClient mClient;

    public interface onWebSocketOpenListener {
        void onMessage(String message);

        void onOpen(ServerHandshake handshakedata);

        void onClose(int code, String reason, boolean remote);
    }

    private WebSocketAndroidClient(Context context, String url, int connectTimeout) {
        mUri = URI.create(url);
        mConnectTimeout = connectTimeout;
    }

    /**
     * Sets the server URL and the connect timeout in milliseconds; must run before getInstance.
     */
    public static synchronized void init(Context context, String url, int connectTimeout) {
        if (instance != null) {
            instance.disConnect();
        }
        instance = new WebSocketAndroidClient(context, url, connectTimeout);
    }

    public static synchronized WebSocketAndroidClient getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WebSocketAndroidClient.init must be called first");
        }
        return instance;
    }

    /**
     * Opens the connection in the background, replacing an earlier one.
     */
    public synchronized void connect(final onWebSocketOpenListener listener) {
        if (mClient != null && mClient.isOpen()) {
            return;
        }
        if (mClient != null) {
            mClient.close();
        }
        mClient = new WebSocketClient(mUri, new Draft_6455(), new HashMap<String, String>(), mConnectTimeout) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                Log.d(TAG, "onOpen " + mUri);
                if (listener != null) {
                    listener.onOpen(handshakedata);
                }
            }

            @Override
            public void onMessage(String message) {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Log.d(TAG, "onClose " + code + " " + reason);
                if (listener != null) {
                    listener.onClose(code, reason, remote);
                }
            }

            @Override
            public void onError(Exception ex) {
                Log.e(TAG, "onError", ex);
            }
        };
        mClient.connect();
    }

    public synchronized void disConnect() {
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }
    }

    /**
     * Sends a text frame; throws when the connection is not open.
     */
    public synchronized void sendMsg(String message) {
        if (mClient == null || !mClient.isOpen()) {
            throw new IllegalStateException("not connected");
        }
        mClient.send(message);
    }
}
