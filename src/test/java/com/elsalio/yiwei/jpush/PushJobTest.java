/*
 * Plays push messages into the launched app through the driver, then checks which notifications
 * were posted and where tapping them leads. notifications() reads what the shadowed
 * NotificationManager holds when it is called, so the counts add up over the steps of one test
 * rather than resetting per step. The last test does not use the driver's steps: it looks up the
 * push service and wake receiver in the package manager, starts the service and calls the receiver
 * directly.
 */
package com.elsalio.yiwei.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elsalio.yiwei.driver.DriverTest;
import com.elsalio.yiwei.jpush.receiver.MyWakedResultReceiver;
import com.elsalio.yiwei.jpush.service.JPushService;
import com.elsalio.yiwei.ui.my.activity.ActivityOrExhibitionDetailActivity;
import com.elsalio.yiwei.version2.ui.zone.activity.NewPaintingDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The push jobs: what the push service delivers to the running app.
 */
public class PushJobTest extends DriverTest {

    /**
     * Counts through Robolectric's shadow of the application's NotificationManager, the same
     * manager the app posts to.
     */
    private int notifications() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().size();
    }

    /**
     * A type 4 message notifies nothing; a type 3 (work) message's notification opens that
     * work, a type 9 (activity) one that activity.
     */
    @Test
    public void pushNotificationOpensItsTarget() throws Exception {
        // The grant, wait and ll_close steps bring the launched app to its running screen before
        // the first push; a type 4 message must leave the count at 0.
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "push {\"type\":4,\"content\":\"系统消息\"}");
        assertEquals(0, notifications());
        driver.play("push {\"type\":3,\"workId\":2001,\"artworkType\":1,\"content\":\"你关注的作品有更新\"}");
        assertEquals(1, notifications());
        // The notification step taps the posted notification; the work's detail screen must open
        // and show the title the server holds for work 2001.
        driver.play("notification", "wait 1000");
        assertSame(NewPaintingDetailActivity.class, driver.activity().getClass());
        assertShows("春山云起");
        // Back leaves the work's detail first, so the type 9 notification must open the activity
        // detail on top of the running app.
        driver.play("back", "push {\"type\":9,\"showId\":81,\"content\":\"新活动\"}", "notification", "wait 1000");
        assertSame(ActivityOrExhibitionDetailActivity.class, driver.activity().getClass());
        assertShows("周末版画工作坊");
    }

    /** A push with an empty body posts nothing; two work pushes in a row are both listed. */
    @Test
    public void emptyPushPostsNothingAndTwoPushesBothStay() throws Exception {
        driver.play("grant", "wait 2500", "click ll_close", "wait 1000", "push");
        assertEquals(0, notifications());
        // Two different work ids in a row; a count of 2 shows the second notification did not
        // replace the first.
        driver.play("push {\"type\":3,\"workId\":2001,\"artworkType\":1,\"content\":\"作品一\"}",
                "push {\"type\":3,\"workId\":2003,\"artworkType\":1,\"content\":\"作品二\"}");
        assertEquals(2, notifications());
    }

    /** The push keep-alive service and wake receiver are declared, start and take the system's calls. */
    @Test
    public void keepAliveServiceAndWakeReceiverRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // getServiceInfo and getReceiverInfo throw NameNotFoundException for an undeclared
        // component, so an undeclared component fails here.
        assertNotNull(pm.getServiceInfo(new ComponentName(app, JPushService.class), 0));
        assertNotNull(pm.getReceiverInfo(new ComponentName(app, MyWakedResultReceiver.class), 0));
        Intent bind = new Intent().setComponent(new ComponentName(app, JPushService.class));
        // Runs create and then startCommand with flags 0 and start id 1; onBind must then return
        // null, so the service offers no binding.
        assertNull(Robolectric.buildService(JPushService.class, bind).create().startCommand(0, 1).get().onBind(bind));
        // There is no assertion: the test passes as long as onReceive returns without throwing.
        new MyWakedResultReceiver().onReceive(app, new Intent().setComponent(new ComponentName(app, MyWakedResultReceiver.class)));
    }
}
