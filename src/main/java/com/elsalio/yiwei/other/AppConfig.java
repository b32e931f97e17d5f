/*
 * Returns fixed app settings as hard-coded constants; each getter is static, reads no state and
 * returns the same value on every call.
 */
package com.elsalio.yiwei.other;

public final class AppConfig {


    /**
     * 获取当前的包名
     */
    public static String getPackageName() {
        return "com.elsalio.yiwei";
    }

    /**
     * 获取当前 App 版本
     */
    public static int getVersionCode() {
        return 18;
    }

    /**
     * 获取当前 App 版本名称
     */
    public static String getVersionName() {
        return "1.0.0";
    }

    /**
     * Base server address, returned with a trailing slash.
     */
    public static String getHostUrl() {
        return "https://api.host.example/";
    }


    /**
     * 获取当前构建类型
     */
    public static String getBuildType() {
        return "release";
    }

    /**
     * 当前是否为调试模式
     */
    public static boolean isDebug() {
        return false;
    }

}
