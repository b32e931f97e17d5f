// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): keeps the registration id and the alias on
// this device, and reports alias results and the registration to the app's JPushMessageReceiver as the push service
// does (see cn.jpush.android.local.PushDelivery). No push server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.security.SecureRandom;

import cn.jpush.android.local.PushDelivery;

public class JPushInterface {

    private static final String TAG = "JPushStandIn";
    private static final String PREFS = "cn.jpush.android.standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_BADGE = "badge";
    // Error code reported for an empty alias.
    private static final int ERROR_INVALID_ALIAS = 6001;

    /**
     * The id is made here on the device from random bytes and reported at once; JPush gets it from
     * its server after registering and returns an empty string until then.
     */
    public static String getRegistrationID(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = prefs(context);
        String id = sp.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            id = sb.substring(0, 19);
            sp.edit().putString(KEY_REGISTRATION_ID, id).apply();
            Log.i(TAG, "registered, registrationId = " + id);
            PushDelivery.sendRegister(context, id);
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(alias)) {
            Log.i(TAG, "setAlias rejected: empty alias, sequence = " + sequence);
            PushDelivery.sendAliasResult(context, alias, sequence, ERROR_INVALID_ALIAS);
            return;
        }
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        Log.i(TAG, "alias set: " + alias + ", sequence = " + sequence);
        PushDelivery.sendAliasResult(context, alias, sequence, 0);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (context == null) {
            return;
        }
        prefs(context).edit().remove(KEY_ALIAS).apply();
        Log.i(TAG, "alias deleted, sequence = " + sequence);
        PushDelivery.sendAliasResult(context, null, sequence, 0);
    }

    /**
     * Only stores the number; JPush sets it as the launcher icon badge on phones that support
     * badges.
     */
    public static void setBadgeNumber(Context context, int num) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putInt(KEY_BADGE, num).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
