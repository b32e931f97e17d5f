// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): the receiver the app extends. onReceive turns
// what the push service delivers (see cn.jpush.android.local.PushDelivery) into the callbacks below; each callback does
// nothing until the app overrides it.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.local.PushDelivery;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(PushDelivery.EXTRA_KIND);
        if (PushDelivery.KIND_MESSAGE.equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(PushDelivery.EXTRA_MESSAGE);
            onMessage(context, message);
        } else if (PushDelivery.KIND_ALIAS.equals(kind)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra(PushDelivery.EXTRA_ALIAS),
                    intent.getIntExtra(PushDelivery.EXTRA_SEQUENCE, 0),
                    intent.getIntExtra(PushDelivery.EXTRA_ERROR_CODE, 0)));
        } else if (PushDelivery.KIND_REGISTER.equals(kind)) {
            onRegister(context, intent.getStringExtra(PushDelivery.EXTRA_REGISTRATION_ID));
            // Always reports a live connection right after registration; JPush reports the real
            // connection state, false included.
            onConnected(context, true);
        }
    }

    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    /**
     * Never called here, nor are the two below, whereas JPush calls them for notifications.
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
