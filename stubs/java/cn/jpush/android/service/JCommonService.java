// Stand-in for JPush (cn.jpush.android, jpush 3.x/4.x; not served here): the service the app extends to keep the push
// connection alive. There is no push connection here, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
