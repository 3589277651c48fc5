package com.garrivik.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrivik.cam.dbutils.DBHelper;
import com.garrivik.cam.selfdefine.other.CountDownTime;
import com.garrivik.cam.utils.StoreUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its user would: starts the manifest's launcher activity, follows each activity
 * the app starts, and runs the main looper while the network threads and the server stand-in
 * answer.
 */
public final class AppDriver {
    /** What the app's permission dialog asks for. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantPermissions() {
        shadowOf(app()).grantPermissions(PERMISSIONS);
    }

    /** The credentials that log-in stores, so that the next start logs in by itself. */
    public static void saveAccount(String email, String password) {
        StoreUtil.store(app(), "account", email, "email");
        StoreUtil.store(app(), "account", password, "password");
    }

    /** Runs the main looper 100 ms at a time, leaving the network threads real time, until the condition holds. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity as the launcher does, with app-wide singletons
     * (event bus, sync timer, database helper) fresh for this application.
     */
    public static ActivityController<? extends Activity> launch() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DBHelper.class, "HELPER", null);
        CountDownTime.clear();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launcher);
        return start(launcher);
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app starts, which must be of this type, created and resumed. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = {null};
        assertTrue("no activity started, expected " + type.getSimpleName(),
                until(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null));
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return type.cast(start(started[0]).get());
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isEnabled());
        view.performClick();
    }

    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
