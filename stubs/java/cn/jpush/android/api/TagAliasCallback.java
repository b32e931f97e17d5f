// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): the old tag/alias result callback.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
