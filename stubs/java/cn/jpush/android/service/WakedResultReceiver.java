// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): the receiver the app extends for wake-up
// results. Nothing wakes the app here, so it ignores what it receives.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
