/*
 * Declares an app-owned JPush WakedResultReceiver; all behavior is inherited unchanged.
 */
package com.elsalio.yiwei.jpush.receiver;

import cn.jpush.android.service.WakedResultReceiver;

public class MyWakedResultReceiver extends WakedResultReceiver {
}
