/*
 * Launches the start screen under different conditions and checks where it leads: held behind the
 * permissions dialog, routed by a saved account, stopped by the server status set on
 * ShadowNetManager, or reporting a bad server list. The server-list tests point NetManager's
 * static GETSERVERLISTS at a local file and restore it afterwards, because that field is shared by
 * every test in the run.
 */
package com.garrivik.cam.corepart.startup;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.garrivik.cam.R;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.server.ShadowNetManager;
import com.garrivik.cam.weidget.MaintainDialog;
import com.garrivik.cam.weidget.PermissionsDialog;
import com.garrivik.cam.weidget.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Opening the app: the permission gate, the server list, connecting, and where a saved account goes. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    @Test
    public void withoutAccountTheStartWaitsForPermissionsThenOpensLoginRegister() {
        ActivityController<? extends Activity> start = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());
        // Before any permission is granted nothing may start, even after pass(3).
        pass(3);
        assertFalse("nothing opens before the permissions", shadowOf(app()).peekNextStartedActivity() != null);

        touch(dialog.findViewById(R.id.ToGetCamera));
        grantPermissions();
        String[] asked = shadowOf(start.get()).getLastRequestedPermission().requestedPermissions;
        // The permissions the activity last asked for are answered with a zero-filled array. Zero
        // is PERMISSION_GRANTED, so every permission counts as granted.
        start.get().onRequestPermissionsResult(1, asked, new int[asked.length]);
        assertFalse(dialog.isShowing());
        // LoginRegisterActivity is expected only after this pause and resume, with the permissions
        // already in place.
        start.pause().resume();

        next(".corepart.loginoregister.view.LoginRegisterActivity");
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void savedApplicantLogsInByHerselfToTheApprovalStatus() {
        grantPermissions();
        // With a saved account the start logs in on its own, with no input, and this account is
        // expected to land on ApprovalStatus.
        saveAccount("nora@example.com", "nora2024");
        launch();
        next(".ui.ApprovalStatus");
    }

    @Test
    public void serverInMaintenanceShowsTheMaintainDialog() {
        // The status is set before launch so the startup sees it when it connects.
        ShadowNetManager.state().serverStatus = 2;
        grantPermissions();
        launch();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof MaintainDialog));
    }

    @Test
    public void forcedUpdateShowsTheUpdateDialog() {
        ShadowNetManager.state().serverStatus = 3;
        grantPermissions();
        launch();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
    }

    /** Starts with the server list read from this file: the loading dialog closes on the message. */
    private static void startWithServerListSaying(File list, int message) {
        String url = NetManager.GETSERVERLISTS;
        // A file: URI lets the request read the list from disk. The old URL is restored in
        // finally, so a failed assertion cannot leave later tests pointed at this file.
        NetManager.GETSERVERLISTS = list.toURI().toString();
        try {
            grantPermissions();
            launch();
            // The comparison starts from the expected string, so a null last toast does not throw
            // while until retries.
            assertTrue(until(() -> app().getString(message).equals(lastToast())));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            NetManager.GETSERVERLISTS = url;
        }
    }

    @Test
    public void unreadableServerListSaysTheServerIsInMaintenance() throws IOException {
        File list = new File(app().getCacheDir(), "serverlist.txt");
        // Text that is not a server list is reported as maintenance, not as a network error.
        Files.write(list.toPath(), "not a server list".getBytes());
        startWithServerListSaying(list, R.string.NeedMaintain);
    }

    @Test
    public void failedServerListRequestClosesTheLoadingDialogAndSaysSo() {
        // No such file exists, so the request fails and InternetError is expected.
        startWithServerListSaying(new File(app().getCacheDir(), "missing.txt"), R.string.InternetError);
    }
}
