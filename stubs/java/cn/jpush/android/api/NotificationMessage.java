// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): a notification message with its extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
