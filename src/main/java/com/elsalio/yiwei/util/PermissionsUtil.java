/*
 * Checks Android runtime permissions for an activity: each public method passes one permission to
 * a shared helper, which collects the ungranted ones and, when asked, requests them together. The
 * returned value says whether everything was already granted, not what the user later chooses.
 */
package com.elsalio.yiwei.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. Each check returns whether everything is granted; with request true
 * it also asks for what is missing, and the answer comes to the activity's
 * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
 */
public class PermissionsUtil {

    /**
     * Callers compare this code in onRequestPermissionsResult to tell these requests apart from
     * others.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;

    public static boolean checkWriteSDPermission(Activity activity, boolean request) {
        return check(activity, request, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkCameraPermission(Activity activity, boolean request) {
        return check(activity, request, Manifest.permission.CAMERA);
    }

    public static boolean checkCallPhonePermission(Activity activity, boolean request) {
        return check(activity, request, Manifest.permission.CALL_PHONE);
    }

    public static boolean checkAudioPermission(Activity activity, boolean request) {
        return check(activity, request, Manifest.permission.RECORD_AUDIO);
    }

    private static boolean check(Activity activity, boolean request, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, no request is made, even if request is true.
        if (missing.isEmpty()) {
            return true;
        }
        if (request) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
        // False comes back at once, before the user answers; any grant arrives later through the
        // activity callback.
        return false;
    }
}
