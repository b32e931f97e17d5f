/*
 * Turns each received broadcast into an onMessage call carrying the intent's webSocketMsg string
 * extra, with subclasses supplying onMessage.
 */
package com.elsalio.yiwei.beat.websocketlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SocketManager广播接收器,使用{@link WebSocketReceiver#INTENT_ACTION_WEBSOCKET}为IntentFilter的action
 */
public abstract class WebSocketReceiver extends BroadcastReceiver {
    public final static String INTENT_ACTION_WEBSOCKET = "xyz.leohan.Broadcast.WebSocket";

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without this extra yields null, which is passed on to onMessage unchanged.
        String msg = intent.getStringExtra("webSocketMsg");
        onMessage(msg);
    }

    public abstract void onMessage(String msg);
}
