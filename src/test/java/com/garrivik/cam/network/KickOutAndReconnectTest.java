/*
 * Drives a logged-in anchor's home screen through AppDriver and makes ShadowNetManager send a
 * kick-out or drop the connection. On a kick-out, every open screen must finish and
 * LoginRegisterActivity must open with a dialog that its OK button closes. On a lost connection,
 * ReconnectActivity must open, ignore Back, and close only once ShadowNetManager reconnects.
 */
package com.garrivik.cam.network;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.garrivik.cam.R;
import com.garrivik.cam.server.ShadowNetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The server's kick-out and a lost connection, from the home screen of a logged-in anchor. */
@RunWith(RobolectricTestRunner.class)
public class KickOutAndReconnectTest {

    @Test
    public void kickOutClosesEveryScreenAndShowsTheDialogOnLoginRegister() {
        Activity home = home();
        click(home, R.id.followImg);
        // A second screen is opened so the test can show that the kick-out closes more than the
        // screen on top.
        Activity follow = next(".ui.FollowMangerActivity");

        ShadowNetManager.kickOut();
        Activity loginRegister = next(".corepart.loginoregister.view.LoginRegisterActivity");
        assertTrue(home.isFinishing() && follow.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.findViewById(R.id.ok_tv) != null);
        touch(dialog.findViewById(R.id.ok_tv));
        assertFalse(dialog.isShowing());
        // Dismissing the dialog must leave the login screen open.
        assertFalse(loginRegister.isFinishing());
    }

    @Test
    public void lostConnectionOpensReconnectUntilTheServerIsBack() {
        home();
        ShadowNetManager.disconnect();
        Activity reconnect = next(".corepart.reconnect.ReconnectActivity");
        // Back is pressed to show that the reconnect screen cannot be left by hand.
        reconnect.onBackPressed();
        pass(3);
        assertFalse(reconnect.isFinishing());

        ShadowNetManager.reconnect();
        // The screen finishes only after the reconnect, so until keeps polling until isFinishing
        // turns true.
        assertTrue(until(reconnect::isFinishing));
    }
}
