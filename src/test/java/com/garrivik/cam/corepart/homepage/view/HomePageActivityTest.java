/*
 * Drives a logged-in anchor's home screen under Robolectric through AppDriver. One test visits
 * each of the five bottom tabs and checks that content served through ShadowNetManager appears.
 * The other checks that a missed call raises the unread badge and that opening the Calls page of
 * the message tab hides it.
 */
package com.garrivik.cam.corepart.homepage.view;

import static com.garrivik.cam.AppDriver.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.garrivik.cam.R;
import com.garrivik.cam.server.ShadowNetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A logged-in anchor reaches the home screen from the start; its five tabs; calls from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    /**
     * True only when the click leaves this radio button checked and the given text then appears; a
     * false result does not say which of the two checks failed.
     */
    private static boolean tab(Activity home, int button, String content) {
        click(home, button);
        return ((RadioButton) home.findViewById(button)).isChecked() && until(() -> shown(home, content) != null);
    }

    @Test
    public void eachTabOpensWithItsContentFromTheServer() {
        Activity home = home();
        // The discover tab is checked without a click, and it lists the users who called.
        assertTrue("users who called", ((RadioButton) home.findViewById(R.id.home_discover_rb)).isChecked()
                && until(() -> shown(home, "Tom") != null));
        click(home, R.id.home_message_rb);
        tap(home, "Calls");
        assertTrue("call records", until(() -> shown(home, "Ali") != null));
        assertTrue("video shows", tab(home, R.id.home_video_show_rb, "Morning coffee"));
        assertTrue("rankings", tab(home, R.id.home_ranking_rb, "Hottest") && until(() -> shown(home, "Mia") != null));
        assertTrue("her own page", tab(home, R.id.home_personal_rb, "ID:80001001"));
        assertTrue(tab(home, R.id.home_discover_rb, "Tom"));
    }

    @Test
    public void aMissedCallMarksTheMessageTabUntilTheCallsAreSeen() {
        Activity home = home();
        assertFalse(showing(home, R.id.home_unread_tv));
        // A call that rings and is then given up by the caller is what this test treats as missed.
        ShadowNetManager.incomingCall(2001);
        ShadowNetManager.callerGivesUp();
        assertTrue(until(() -> showing(home, R.id.home_unread_tv)));

        click(home, R.id.home_message_rb);
        tap(home, "Calls");
        // Checked right after the tap with no until, so opening Calls must hide the badge at once.
        assertFalse(showing(home, R.id.home_unread_tv));
    }
}
