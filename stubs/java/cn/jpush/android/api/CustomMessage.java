// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): a custom (pass-through) message as the push
// service hands it to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
