/*
 * Watches the system's close-dialogs broadcast and, by its "reason" extra, calls the KeyFun home,
 * recent or longHome callback. startListen registers the receiver on the given context and
 * stopListen unregisters it. mListening makes repeated calls to either one no-ops, so the receiver
 * is never registered twice or unregistered while not registered. A callback runs only if an
 * interface is set when the broadcast arrives.
 */
package com.elsalio.yiwei.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Reports presses of the home key, the recent-apps key and a long home press, which the system
 * announces by closing its dialogs with a reason.
 */
public class HomeListener {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    /**
     * This reason is reported as a long home press.
     */
    private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    private final Context mContext;
    private KeyFun mKeyFun;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores other actions and any broadcast that arrives while no KeyFun is set.
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) || mKeyFun == null) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // Reasons other than the three known ones are ignored.
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                mKeyFun.home();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                mKeyFun.recent();
            } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                mKeyFun.longHome();
            }
        }
    };
    private boolean mListening;

    public interface KeyFun {
        void home();

        void recent();

        void longHome();
    }

    public HomeListener(Context context) {
        mContext = context;
    }

    public void setInterface(KeyFun keyFun) {
        mKeyFun = keyFun;
    }

    public void startListen() {
        if (mListening) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // From Android 13 registration takes an export flag; RECEIVER_EXPORTED lets the system's
        // broadcast reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
        mListening = true;
    }

    public void stopListen() {
        if (!mListening) {
            return;
        }
        mContext.unregisterReceiver(mReceiver);
        mListening = false;
    }
}
