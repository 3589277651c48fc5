/*
 * Robolectric checks of what app start-up leaves behind and of two pieces of app-wide behaviour.
 * The first test checks that InitialApplication is the running Application and sets its static
 * context. It also checks that the device values in DataConst are filled in. The second test
 * checks that the static activityCount rises and falls as activities start and stop. The third
 * checks that a boot broadcast starts MyPushService and that the service then posts a foreground
 * notification.
 */
package com.garrivik.cam.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.receiver.MyPushService;
import com.garrivik.cam.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InitialApplicationTest {

    /** Login and sign-up send these device values; layouts scale by the screen size. */
    @Test
    public void startUpFillsDeviceValues() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof InitialApplication);
        assertEquals(RuntimeEnvironment.getApplication(), InitialApplication.context);
        // Thirty-six characters is the usual hyphenated UUID text: 32 hex digits and 4 hyphens.
        assertEquals(36, DataConst.UUID.length());
        // The UUID must also be persisted under store "device", key "uuid", and reading it back
        // through StoreUtil must give the in-memory value.
        assertEquals(DataConst.UUID, StoreUtil.getStoreData(InitialApplication.context, "device", "uuid"));
        assertEquals(Build.MODEL, DataConst.DEVICENAME);
        assertFalse(DataConst.COUNTRYCODE.isEmpty());
        DisplayMetrics metrics = InitialApplication.context.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, DataConst.PHONEWIDTH);
        assertEquals(metrics.heightPixels, DataConst.PHONEHEIGHT);
    }

    /** A chat message shows a system notification only while no activity is visible (count 0). */
    @Test
    public void activityCountFollowsStartedActivities() {
        // Fetching the application first makes sure it has been created before the baseline count
        // is read.
        RuntimeEnvironment.getApplication();
        int before = InitialApplication.activityCount;
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(before + 2, InitialApplication.activityCount);
        // Stopping without destroying already lowers the count by one, so the count follows
        // started and stopped activities rather than created and destroyed ones.
        first.pause().stop();
        assertEquals(before + 1, InitialApplication.activityCount);
        // Destroying an activity that is already stopped must not lower the count a second time.
        second.pause().stop().destroy();
        assertEquals(before, InitialApplication.activityCount);
    }

    /** After boot or unlock the push service starts and goes foreground, as Android 8 and later ask. */
    @Test
    public void bootStartsThePushServiceInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast reaches the receiver only when the main looper runs, so it is idled before
        // the started services are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyPushService.class.getName(), started.getComponent().getClassName());
        // A start command with flags 0 and start id 1 runs the service the way the system would
        // after the receiver's start.
        MyPushService push = Robolectric.buildService(MyPushService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(push).getLastForegroundNotification());
    }
}
