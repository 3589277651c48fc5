/*
 * Walks the anchor application of account 1005 through its screens: languages, cover picture,
 * contact email, approval wait, and finally the anchor home. The shared helper languages() logs in
 * from a saved account and passes the welcome screen. The first test picks a language and a cover
 * picked from a registered gallery with storage access granted, cropped, compressed and uploaded.
 * It then enters an email that is refused and one that is accepted, and ends when ShadowNetManager
 * approves the account. The second test checks the stops: no language gives a toast, a missing
 * cover reopens the picker popup, and refused storage gives an alert. In each case no further
 * activity is started.
 */
package com.garrivik.cam.ui;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.server.ShadowNetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Ivy (1005), logged in but no anchor, applies to become one. */
@RunWith(RobolectricTestRunner.class)
public class ApplyToBeAnchorTest {

    /**
     * Common start of both tests: permissions are granted and the account is saved before launch,
     * so the app logs in by itself and opens the language choice after the welcome screen.
     */
    private static SkilledLanguageActivity languages() {
        grantPermissions();
        saveAccount("ivy@example.com", "ivy2024");
        launch();
        click(next(".ui.WelcomeActivity"), R.id.done_bt);
        return next(SkilledLanguageActivity.class);
    }

    @Test
    public void applyFromTheStartAndBecomeAnAnchorOnceApproved() throws IOException {
        SkilledLanguageActivity languages = languages();
        ((CheckBox) languages.findViewById(R.id.French)).setChecked(true);
        // With French checked, Done moves on to the cover step.
        click(languages, R.id.done_bt);
        CoverVerfiction cover = next(CoverVerfiction.class);

        // the album, once the user allows reading the storage
        ResolveInfo gallery = new ResolveInfo();
        // A gallery entry is registered for the ACTION_PICK intent on the image store, so
        // PackageManager finds an activity that can take the pick.
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        click(cover, R.id.CoverImg);
        touch(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album));
        // The shadow records the permission request; its code and permission names are kept so the
        // result can be replayed below.
        ShadowActivity.PermissionsRequest asked = shadowOf(cover).getLastRequestedPermission();
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS, so that entry is taken off the queue before the pick intent
        // is read.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result is delivered by hand, with both entries granted.
        cover.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40 by 40 PNG is written to external storage so the app has an image file it can
        // open from the returned Uri.
        File picture = new File(Environment.getExternalStorageDirectory(), "me.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick intent with RESULT_OK and the file Uri, as a gallery would.
        shadowOf(cover).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(until(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // The app then starts a crop screen; it is launched here from its intent and its CROP
        // action is tapped.
        Activity crop = start(shadowOf(app()).getNextStartedActivity()).get();
        tap(crop, crop.getString(R.string.CROP));
        // The crop screen's result code and intent are handed back to the cover screen, because
        // the activities are driven one by one.
        shadowOf(cover).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // compressed, the cover is shown and Done uploads it
        assertTrue(until(() -> shown(cover, cover.getString(R.string.Upload)) != null));
        click(cover, R.id.done_bt);
        ConfirmEmailActivity email = next(ConfirmEmailActivity.class);
        // After Done, AccountConst.COVER holds the path of the compressed copy, which ends in
        // "m_compression.jpg".
        assertTrue(AccountConst.COVER.endsWith("m_compression.jpg"));

        // "ivy@example" has no dot after the @, so Done must show the ERROREMAIL toast and stay on
        // this screen.
        type(email, R.id.email_edtv, "ivy@example");
        click(email, R.id.done_bt);
        assertEquals(email.getString(R.string.ERROREMAIL), lastToast());
        type(email, R.id.email_edtv, "ivy.work@example.com");
        click(email, R.id.done_bt);
        ApprovalStatus waiting = next(ApprovalStatus.class);
        // The waiting screen shows the accepted email and the text 80001005 for account 1005.
        assertTrue(shown(waiting, "ivy.work@example.com") != null && shown(waiting, "80001005") != null);

        // Approval from ShadowNetManager must move the user on: HomePageActivity opens and the
        // waiting screen finishes.
        assertTrue(ShadowNetManager.approveApplication(1005));
        HomePageActivity home = next(HomePageActivity.class);
        assertTrue(waiting.isFinishing());
        // an anchor's home opens on its first tab
        assertTrue(until(() -> ((RadioButton) home.findViewById(R.id.home_discover_rb)).isChecked()));
    }

    @Test
    public void noLanguageNoCoverOrNoStorageGoesNoFurther() {
        // Unchecking English leaves no language checked, so Done must stop with the choseone
        // toast.
        SkilledLanguageActivity languages = languages();
        ((CheckBox) languages.findViewById(R.id.EnBox)).setChecked(false);
        click(languages, R.id.done_bt);
        assertEquals(languages.getString(R.string.choseone), lastToast());
        pass(1);
        // A second later there must still be no started activity, which shows that the toast was
        // the only outcome.
        assertNull(shadowOf(app()).getNextStartedActivity());

        ((CheckBox) languages.findViewById(R.id.ArBox)).setChecked(true);
        click(languages, R.id.done_bt);
        CoverVerfiction cover = next(CoverVerfiction.class);
        // without a cover Done offers the album and the camera again
        click(cover, R.id.done_bt);
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        // the album stays shut while reading the storage is refused
        touch(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album));
        ShadowActivity.PermissionsRequest asked = shadowOf(cover).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        // The first permission result is denied, which is enough to keep the album closed.
        cover.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(cover.getString(R.string.RefusingtoapplyforpermissionNeedToseting),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After the refusal alert, no pick intent may follow.
        pass(1);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
