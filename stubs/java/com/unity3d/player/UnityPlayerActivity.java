// Stand-in for the Unity player activity (com.unity3d.player, from a Unity export's classes.jar; not served here).
// No engine runs: the screen shows which exhibition it was asked to open. The app passes that through its
// SharedPreferences file "share_data" (unity_exhibitionId, unity_pattern, unity_title, unity_cover), read here directly.
package com.unity3d.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    private static final String PREFS = "share_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(resource("layout", "unity_player_standin"));
        SharedPreferences sp = getApplicationContext().getSharedPreferences(PREFS, MODE_PRIVATE);
        TextView title = (TextView) findViewById(resource("id", "unity_standin_title"));
        TextView exhibition = (TextView) findViewById(resource("id", "unity_standin_exhibition"));
        title.setText(value(sp, "unity_title"));
        exhibition.setText(getString(resource("string", "unity_standin_exhibition"),
                value(sp, "unity_exhibitionId"), value(sp, "unity_pattern"), value(sp, "unity_cover")));
    }

    private int resource(String type, String name) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private static String value(SharedPreferences sp, String key) {
        Object value = sp.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
