/*
 * Declares an app-owned JPush JCommonService; all behavior comes from the base service.
 */
package com.elsalio.yiwei.jpush.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
