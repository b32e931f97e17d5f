package com.elsalio.yiwei.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the activities of the login and purchase flows, so a flow can close them all at once.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * Finishes every activity on the stack and empties it.
     */
    public static void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
