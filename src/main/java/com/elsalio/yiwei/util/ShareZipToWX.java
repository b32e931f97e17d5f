/*
 * Shares a file to WeChat: it checks that the app is installed and that the file exists, then
 * sends a content URI for the file to WeChat's share activity.
 */
package com.elsalio.yiwei.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file to WeChat's chat share screen.
 */
public class ShareZipToWX {

    public static void shareWechatFriend(Context context, File file) {
        if (!ApplicationDetectionUtil.isWeixinAvilible(context)) {
            ToastUtil.show(context, "您还未安装微信");
            return;
        }
        if (file == null || !file.exists()) {
            ToastUtil.show(context, "文件不存在");
            return;
        }
        // The authority must match a provider declared in the manifest, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "com.elsalio.yiwei.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets WeChat open the URI, and NEW_TASK allows the start from a
        // non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
