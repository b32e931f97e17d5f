// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): the result of an alias operation, as the push
// service hands it to JPushMessageReceiver.onAliasOperatorResult.
package cn.jpush.android.api;

public class JPushMessage {

    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
