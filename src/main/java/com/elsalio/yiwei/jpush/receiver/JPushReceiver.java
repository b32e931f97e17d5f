/*
 * Receives JPush callbacks and turns custom messages into notifications that open an activity when
 * tapped. Most callbacks only pass to the base receiver and log, and alias results are saved under
 * the IsSetAlias preference. A custom message flows from onMessage into processCustomMessage,
 * which parses its JSON with Gson, picks a target activity and extras by the message type, wraps
 * that Intent in a PendingIntent and posts a notification on channel "1". The shared atomic
 * counter supplies a new number for each posted message, used as both the PendingIntent request
 * code and the notification id.
 */
package com.elsalio.yiwei.jpush.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.elsalio.yiwei.R;
import com.elsalio.yiwei.jpush.bean.MessageNotificationBean;
import com.elsalio.yiwei.ui.my.activity.ActivityOrExhibitionDetailActivity;
import com.elsalio.yiwei.util.SPUtils;
import com.elsalio.yiwei.version2.ui.HomePageActivity2;
import com.elsalio.yiwei.version2.ui.home.activity.LoginAllWayActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.concurrent.atomic.AtomicInteger;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JIGUANG";

    /**
     * The counter is seeded from the low 32 bits of the current time, so numbering starts at a
     * time-dependent value rather than zero. incrementAndGet is atomic, so concurrent messages
     * never get the same value. Past Integer.MAX_VALUE it wraps to negative numbers, which are
     * still usable as ids.
     */
    private static final AtomicInteger sNotificationId = new AtomicInteger((int) System.currentTimeMillis());

    @Override
    public Notification getNotification(Context context, NotificationMessage entity) {
        return super.getNotification(context, entity);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage entity) {
        Log.d("TTTT", "Dismiss");
        super.onNotifyMessageDismiss(context, entity);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Log.e(TAG, "onConnected");
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Log.e(TAG, "onRegister" + registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // TextUtils.isEmpty is true for null as well as "", so a null or empty alias in the result
        // records false.
        if (!TextUtils.isEmpty(jPushMessage.getAlias())) {
            //保存成功
            SPUtils.put("IsSetAlias", true);
        } else {
            SPUtils.put("IsSetAlias", false);
        }
        Log.e(TAG, "注册以及解除注册别名时回调 : " + jPushMessage.toString());
    }

    /**
     * 接收到推送下来的通知
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.e(TAG, "接收到推送下来的通知: " + message.toString());
    }


    /**
     * 打开了通知
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Log.e(TAG, "打开了通知 : " + message.notificationExtras);
    }

    /**
     * 自定义消息 （透传）
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "onMessage  接收到推送下来的自定义消息 : " + customMessage.message);
        // Only custom messages go on to build a notification; the notification callbacks above
        // only log.
        processCustomMessage(context, customMessage.message);
    }


    private void processCustomMessage(Context context, String message) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty message, and JSON that does not fit the bean
        // makes fromJson throw; either way no notification is posted.
        MessageNotificationBean result;
        try {
            result = gson.fromJson(message, MessageNotificationBean.class);
        } catch (JsonParseException e) {
            Log.e(TAG, "processCustomMessage: " + e);
            return;
        }
        if (result == null) {
            return;
        }
        Intent intent;
        // Types 1, 2, 5, 6, 7, 8 and 10 all open LoginAllWayActivity with the senderId extra. Any
        // type not listed falls to the default and opens HomePageActivity2.
        switch (result.getType()) {
            case 1:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            case 2:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            case 3:
                //作品提醒
                intent = new Intent(context, NewPaintingDetailActivity.class);
                // Prefixing "" stores the id as a String extra rather than a number, so workId 42
                // becomes "42".
                intent.putExtra("sampleReelsId", "" + result.getWorkId());
                intent.putExtra("ArtworkType", result.getArtworkType());

                break;
            case 4:
                intent = null;
                break;
            case 5:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            case 6:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            case 7:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;

            case 8:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            case 9:
                //艺术活动提醒
                intent = new Intent(context, ActivityOrExhibitionDetailActivity.class);
                // The title is the two resource strings joined with no separator.
                intent.putExtra("activityExhibitionTitle", context.getResources().getString(R.string.partyactivity) + context.getResources().getString(R.string.content));
                intent.putExtra("activityExhibitionId", "" + result.getShowId());
                break;
            case 10:
                intent = new Intent(context, LoginAllWayActivity.class);
                intent.putExtra("senderId", result.getSenderId());
                break;
            default:
                //默认首页
                intent = new Intent(context, HomePageActivity2.class);
                break;
        }
        //没有跳转目标时不发通知
        if (intent == null) {
            // Type 4 is the only case that leaves intent null, so that type posts nothing.
            return;
        }
        //设置 任务栈信息
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //PendingIntent对象 再用来设置 Intent 跳转
        int requestCode = sNotificationId.incrementAndGet();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);// Create the PendingIntent

        //NotificationChannel这个类是在Android 8.0新增的API
        NotificationManager myNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelID = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID,  //创建一个频道ID
                    "channel_name", //频道名称
                    NotificationManager.IMPORTANCE_HIGH); //设置通知重要性
            // Creating a channel whose id already exists does not replace it. Calling this on
            // every message only takes effect the first time, and later calls cannot change the
            // channel's importance.
            myNotificationManager.createNotificationChannel(notificationChannel);
        }
        //定义Notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID);
        builder.setAutoCancel(true)//自动取消
                .setContentText(result.getContent())//内容
                .setContentTitle("网演")//标题
                .setSmallIcon(R.mipmap.icon_wycn_512) //小图标
                .setDefaults(Notification.DEFAULT_ALL) //提醒方式
                .setContentIntent(pendingIntent);//设置定义的PendingIntent
        Notification notification = builder.build();
        //发送Notification
        int notification_id = requestCode;
        // Because the id is the fresh counter value, each message adds a new notification instead
        // of replacing the previous one.
        myNotificationManager.notify(notification_id, notification);
    }

}
