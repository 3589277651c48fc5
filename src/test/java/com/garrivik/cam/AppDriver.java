package com.garrivik.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.dbutils.DBHelper;
import com.garrivik.cam.dbutils.DownloadDao;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.selfdefine.other.CountDownTime;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.StoreUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /** The activities started here, closed as Android closes them once they finish. */
    private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();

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

    /** Starts the app with the seed's anchor Lena saved and the permissions allowed; her home screen. */
    public static HomePageActivity home() {
        grantPermissions();
        saveAccount("lena@example.com", "lena2024");
        launch();
        return next(HomePageActivity.class);
    }

    /** Runs the main looper 100 ms at a time, leaving the network threads real time, until the condition holds (30 s at most). */
    public static boolean until(BooleanSupplier condition) {
        return until(300, condition);
    }

    /** Lets the app run for this many seconds. */
    public static void pass(int seconds) {
        until(seconds * 10, () -> false);
    }

    private static boolean until(int steps, BooleanSupplier condition) {
        for (int i = 0; i < steps; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            closeFinished();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity as the launcher does, with app-wide singletons
     * (event bus, sync timer, database helper and DAO, activity count, the double-tap guard) fresh for this application.
     */
    public static ActivityController<? extends Activity> launch() {
        running.clear();
        // Robolectric decodes no media: every sound the app plays (the ring tone ...) lasts an hour.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // No Google Play services here: the Facebook SDK's wait for the ad-id service would hold a
        // thread of AsyncTask's shared pool for good at each start.
        shadowOf(app()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DBHelper.class, "HELPER", null);
        ReflectionHelpers.setStaticField(DownloadDao.class, "instance", null);
        InitialApplication.activityCount = 0;
        CountDownTime.clear();
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", -1000L);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launcher);
        return start(launcher);
    }

    private static void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(running)) {
            if (c.get().isFinishing()) {
                running.remove(c);
                c.close();
            }
        }
    }

    /** The user leaves the app for the launcher: each running activity is paused and stopped. */
    public static void leave() {
        closeFinished();
        for (ActivityController<? extends Activity> c : running) {
            c.pause().stop();
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static ActivityController<? extends Activity> start(Intent intent) {
        closeFinished();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            running.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next activity the app starts, named as in the manifest (".ui.WelcomeActivity"), created and
     * resumed. Screens of the system (an intent naming no component, such as the permission request)
     * are passed over.
     */
    public static <T extends Activity> T next(Class<T> type) {
        return type.cast(next(type.getName().substring(app().getPackageName().length())));
    }

    public static Activity next(String name) {
        Intent[] started = {null};
        assertTrue("no activity started, expected " + name, until(() -> {
            started[0] = shadowOf(app()).getNextStartedActivity();
            return started[0] != null && started[0].getComponent() != null;
        }));
        assertEquals(app().getPackageName() + name, started[0].getComponent().getClassName());
        return start(started[0]).get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        touch(activity.findViewById(id));
    }

    /**
     * A finger's tap at the centre of the shown view, sent to its window: a view of no size, or one
     * that another view covers, doesn't take it and the test fails. A view below the fold is
     * scrolled into sight first, as the user would.
     */
    public static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is disabled", view.isEnabled());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        View.OnTouchListener own = info == null ? null : ReflectionHelpers.getField(info, "mOnTouchListener");
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        view.setOnTouchListener(own);
        assertTrue("a tap at the centre of " + view + " (" + view.getWidth() + "x" + view.getHeight()
                + " px) doesn't reach it", reached[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view on the activity's screen that shows this text, or null. */
    public static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static TextView shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps what shows this text, as a user would. */
    public static void tap(Activity activity, String text) {
        TextView view = shown(activity, text);
        assertNotNull("nothing shows " + text, view);
        touch(view);
    }

    public static boolean showing(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** The text of the last toast, or "" before any. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    /** A media store that a test fills: it answers queries only. */
    public abstract static class MediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
