// Stand-in-only helper for JPush (not part of the JPush SDK): plays the push service's side. It delivers to the app's
// receivers declared for "cn.jpush.android.intent.RECEIVE_MESSAGE", on the main thread, as the service's broadcast
// would. The run driver calls deliver(context, message) to push a custom (pass-through) message.
package cn.jpush.android.local;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public final class PushDelivery {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.local.KIND";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.local.MESSAGE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.local.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.local.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.local.ERROR_CODE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.local.REGISTRATION_ID";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_ALIAS = "alias";
    public static final String KIND_REGISTER = "register";

    private static final String TAG = "JPushStandIn";

    private PushDelivery() {
    }

    /** Pushes a custom message (its body, e.g. JSON) to the app's receiver. Returns how many receivers get it. */
    public static int deliver(Context context, String message) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.putExtra(EXTRA_KIND, KIND_MESSAGE);
        intent.putExtra(EXTRA_MESSAGE, message);
        return send(context, intent);
    }

    public static void sendAliasResult(Context context, String alias, int sequence, int errorCode) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.putExtra(EXTRA_KIND, KIND_ALIAS);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        send(context, intent);
    }

    public static void sendRegister(Context context, String registrationId) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.putExtra(EXTRA_KIND, KIND_REGISTER);
        intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        send(context, intent);
    }

    private static int send(Context context, final Intent intent) {
        final Context app = context.getApplicationContext();
        intent.setPackage(app.getPackageName());
        // Only receivers declared in the manifest are found here; a receiver registered at run
        // time with registerReceiver is never reached, while a real broadcast with this action
        // would also reach it.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        if (receivers == null || receivers.isEmpty()) {
            Log.w(TAG, "no receiver declared for " + ACTION_RECEIVE_MESSAGE);
            return 0;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (ResolveInfo info : receivers) {
            final String className = info.activityInfo.name;
            main.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each receiver is built by reflection and onReceive is called directly,
                        // not by the system. It gets the application context rather than a
                        // broadcast's restricted one, and goAsync gives null here because no
                        // pending result is set.
                        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(className).getDeclaredConstructor().newInstance();
                        receiver.onReceive(app, new Intent(intent));
                    } catch (ReflectiveOperationException e) {
                        Log.e(TAG, "cannot create receiver " + className, e);
                    }
                }
            });
        }
        return receivers.size();
    }
}
