/*
 * Callbacks for a WebSocket connection's message, close, open and error events, with the handshake
 * type taken from the Java-WebSocket library.
 */
package com.elsalio.yiwei.beat.websocketlib;

import org.java_websocket.handshake.ServerHandshake;

public interface WebSocketConnectionListener {

    //收到消息
    void onMessage(String data);

    //连接关闭时操作
    void onClose(int code, String reason, boolean remote);

    void onOpen(ServerHandshake serverHandshake);

    void onError(Exception e);
}
