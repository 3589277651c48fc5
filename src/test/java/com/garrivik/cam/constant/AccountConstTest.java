/*
 * Checks the countdown that AccountConst.starTime starts on the main looper: TIMESEND begins at
 * -1, is set to 60, and after the clock moves on 59 seconds it reads 1.
 */
package com.garrivik.cam.constant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountConstTest {

    /** The greeting row offers "Hello" while TIMESEND is -1 and counts seconds after a bulk send. */
    @Test
    public void greetingWaitsOneMinuteAfterABulkSend() {
        assertEquals(-1, AccountConst.TIMESEND);
        AccountConst.starTime();
        assertEquals(60, AccountConst.TIMESEND);
        // Moving the clock 59 seconds from 60 to 1 shows one step per second; the 60th second sets
        // it back to -1.
        shadowOf(Looper.getMainLooper()).idleFor(59, TimeUnit.SECONDS);
        assertEquals(1, AccountConst.TIMESEND);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(-1, AccountConst.TIMESEND);
    }
}
