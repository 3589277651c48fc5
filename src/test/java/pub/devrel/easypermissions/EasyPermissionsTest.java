package pub.devrel.easypermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EasyPermissionsTest {
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static class Host extends Activity implements EasyPermissions.PermissionCallbacks {
        final List<String> log = new ArrayList<>();

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            log.add("granted " + requestCode + " " + perms);
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            log.add("denied " + requestCode + " " + perms);
        }
    }

    /** Held permissions are reported granted without asking. */
    @Test
    public void heldPermissionsAreGrantedAtOnce() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(PERMS);

        EasyPermissions.requestPermissions(host, "why", android.R.string.ok, android.R.string.cancel, 7, PERMS);

        assertTrue(EasyPermissions.hasPermissions(host, PERMS));
        assertNull(shadowOf(host).getLastRequestedPermission());
        assertEquals(Arrays.asList("granted 7 " + Arrays.asList(PERMS)), host.log);
    }

    /** Android's answer is split into granted and denied; a denial with no rationale left is permanent and leads to settings. */
    @Test
    public void answerIsSplitAndPermanentDenialOpensSettings() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        EasyPermissions.requestPermissions(host, "why", android.R.string.ok, android.R.string.cancel, 1, PERMS);
        assertEquals(1, shadowOf(host).getLastRequestedPermission().requestCode);
        shadowOf(host).getNextStartedActivityForResult();

        EasyPermissions.onRequestPermissionsResult(1, PERMS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, host);
        assertEquals(Arrays.asList("granted 1 [android.permission.CAMERA]", "denied 1 [android.permission.RECORD_AUDIO]"), host.log);
        assertFalse(PermissionUtils.verifyPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
        assertFalse(PermissionUtils.verifyPermissions());

        assertTrue(EasyPermissions.somePermissionPermanentlyDenied(host, Arrays.asList(PERMS)));
        new AppSettingsDialog.Builder(host).build().show();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(16061, settings.requestCode);
    }

    /** When Android asks for a rationale, it is shown first; refusing it reports the permissions denied without asking. */
    @Test
    public void refusedRationaleIsADenial() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        EasyPermissions.requestPermissions(host, "why", android.R.string.ok, android.R.string.cancel, 3, PERMS);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(host).getLastRequestedPermission());
        assertEquals(Arrays.asList("denied 3 " + Arrays.asList(PERMS)), host.log);
        assertFalse(EasyPermissions.somePermissionPermanentlyDenied(host, Arrays.asList(Manifest.permission.CAMERA)));
    }
}
