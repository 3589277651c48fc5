/*
 * Drives the app from its launcher activity through whatever screens it reaches, and writes one
 * text file and, when the view has a size, one PNG per new screen into OUT. Each poll waits
 * through AppDriver.until for a started activity, follows any explicit intent, and treats a
 * showing dialog as the screen in place of the top activity. Every poll also answers the
 * permission dialog and any pending permission request, so the app can move past them. The run
 * stops after five polls in a row bring no new screen, or once 30 screens are written.
 */
package com.garrivik.cam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Starts the app as its launcher does, against the server stand-in, and writes a screenshot and
 * the visible texts of each screen it reaches to target/app-run. Not a test (surefire leaves it
 * out): run it with mvn -B test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false, adding
 * -Dapp.email=... -Dapp.password=... to start with a saved account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    /**
     * Relative to the working directory; it is emptied at the start of every run, so files from
     * earlier runs never mix with this one.
     */
    private static final File OUT = new File("target/app-run");
    /**
     * Screens written so far; it numbers the file names and caps the loop at 30.
     */
    private int shot;

    @Test
    public void run() throws IOException {
        // The directory is created before it is listed, because listFiles returns null for a
        // directory that does not exist.
        OUT.mkdirs();
        for (File old : OUT.listFiles()) old.delete();
        String email = System.getProperty("app.email");
        if (email != null) {
            AppDriver.saveAccount(email, System.getProperty("app.password", ""));
        }
        ActivityController<? extends Activity> top = AppDriver.launch();
        Object shown = null;
        // quiet counts polls in a row that show the same screen; it is reset to 0 whenever the
        // screen changes.
        for (int quiet = 0; quiet < 5 && shot < 30; ) {
            // A one-element array, so the lambda can count its own calls on an effectively final
            // local.
            int[] steps = {0};
            // The condition turns true on its 31st evaluation at the latest, so the wait ends even
            // when no activity starts; peek leaves the intent queued for the get on the next line.
            AppDriver.until(() -> ++steps[0] > 30 || shadowOf(AppDriver.app()).peekNextStartedActivity() != null);
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            // An intent without a component is consumed but not followed, so top keeps the current
            // activity.
            if (next != null && next.getComponent() != null) {
                top = AppDriver.start(next);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The comparison with shown is by reference, so a new instance of the same activity
            // class still counts as a new screen.
            Object screen = dialog != null && dialog.isShowing() ? dialog : top.get();
            if (screen != shown) {
                shown = screen;
                quiet = 0;
                write(top.get(), dialog != null && dialog.isShowing() ? dialog : null);
            } else {
                quiet++;
            }
            // Runs on every poll, including polls with no new screen, so a request made during the
            // wait is still answered.
            grantAsked(top);
        }
    }

    /** A user taps the permission dialog's first request and allows what the app then asks for. */
    private void grantAsked(ActivityController<? extends Activity> top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at, and only for the ToGetCamera view.
        View ask = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.ToGetCamera) : null;
        if (ask != null && ask.isShown()) {
            AppDriver.touch(ask);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top.get()).getLastRequestedPermission();
        // A request is answered only while its first permission is still denied, so the same
        // request is not answered again on later polls.
        if (request != null && !Arrays.asList(request.requestedPermissions).isEmpty()
                && top.get().checkSelfPermission(request.requestedPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            shadowOf(AppDriver.app()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every entry reports
            // the permission as granted.
            int[] granted = new int[request.requestedPermissions.length];
            top.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            // Pausing and then resuming runs the activity's onPause and onResume again, now with
            // the permissions held.
            top.pause().resume();
        }
    }

    private void write(Activity activity, Dialog dialog) throws IOException {
        // For the third screen, a HomePageActivity with a plain Dialog over it, this gives
        // "03-HomePageActivity-Dialog".
        String name = String.format("%02d-%s%s", ++shot, activity.getClass().getSimpleName(),
                dialog == null ? "" : "-" + dialog.getClass().getSimpleName());
        // A dialog has its own window, so its decor view is used rather than the activity's.
        View root = dialog == null ? activity.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // The text file is written even when no text was collected.
        Files.write(new File(OUT, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so no PNG is written for it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("app-run: " + name);
    }

    /**
     * Depth-first and in tree order, one line per non-empty text; isShown is false when the view
     * or any ancestor is hidden, and then the whole subtree is skipped.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        // This also matches TextView subclasses such as Button and EditText.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
