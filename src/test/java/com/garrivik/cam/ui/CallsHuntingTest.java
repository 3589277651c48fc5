package com.garrivik.cam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.receiver.FxService;
import com.garrivik.cam.server.ShadowNetManager;
import com.garrivik.cam.utils.QiuTimeUtils;
import com.garrivik.cam.weidget.HuntRankingDialog;
import com.garrivik.cam.weidget.HuntingSuccessDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** From the home screen of the seeded anchor Lena (1001): receive and hold a video call, hunting. */
@RunWith(RobolectricTestRunner.class)
public class CallsHuntingTest {
    private HomePageActivity home;

    @Before
    public void logIn() {
        // Frames run only as the clock moves: else the call screen's spinning image (one turn in 10,000 s)
        // is run to its end as the screen shows, and the clock with it, past the 45-second ring.
        ShadowChoreographer.setPaused(true);
        home = AppDriver.home();
    }

    /** Hunting's timer and flags are static: no hunt outlives its test. */
    @After
    public void stopHunting() {
        ShadowChoreographer.setPaused(false);
        QiuTimeUtils.timeCallBack = null;
        if (!QiuTimeUtils.isStopHuting) {
            QiuTimeUtils.stopTime();
        }
    }

    /** The next activity the app starts, which must be of this type, started; its controller. */
    private static ActivityController<? extends Activity> startNext(Class<?> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppDriver.start(intent);
    }

    /** The next activity the app starts, once the click that starts it has run with the next frame. */
    private static Intent started() {
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** A user calls: the call screen shows him once the anchor's own info has come (answering waits for it). */
    private static CallHostActivity ring(int userId, String name) {
        assertNotEquals(0, ShadowNetManager.incomingCall(userId));
        CallHostActivity call = AppDriver.next(CallHostActivity.class);
        assertTrue(AppDriver.until(() -> AppDriver.shown(call, name) != null
                && ReflectionHelpers.<Boolean>getField(call, "isGetAnchorinfo")));
        return call;
    }

    /** Answers after a second (taps within a second of the last are dropped); the call's screen, its controls shown. */
    private static VideoChatActivity answer(CallHostActivity call) {
        AppDriver.pass(1);
        AppDriver.click(call, R.id.answer_call_iv);
        VideoChatActivity chat = AppDriver.next(VideoChatActivity.class);
        assertTrue(call.isFinishing());
        assertTrue(AppDriver.until(() -> AppDriver.showing(chat, R.id.hangup_iv)));
        return chat;
    }

    /** The phone's clock moves on this many seconds, then the app runs for one. */
    private static void later(int seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        AppDriver.pass(1);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void receiveACallAndRefuseIt() {
        CallHostActivity call = ring(2001, "Tom");
        assertEquals("35US", text(call, R.id.age_location_tv)); // the caller's age and district
        assertTrue(shadowOf((Vibrator) call.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(call, "mediaPlayer").isPlaying());
        AppDriver.click(call, R.id.cancel_call_iv);
        // the tap's click runs with the next frame, and frames run only as the clock moves
        assertTrue(AppDriver.until(call::isFinishing));
        // refused at the server: the line is free for the next caller
        assertNotEquals(0, ShadowNetManager.incomingCall(2003));
    }

    @Test
    public void theCallScreenClosesWhenTheCallerGivesUpOrAfter45Seconds() {
        CallHostActivity call = ring(2001, "Tom");
        ShadowNetManager.callerGivesUp();
        AppDriver.pass(1);
        assertTrue(call.isFinishing());

        CallHostActivity again = ring(2003, "Marco");
        later(43);
        assertFalse(again.isFinishing());
        later(2);
        assertTrue(again.isFinishing());
    }

    @Test
    public void answerAndHoldACall() {
        VideoChatActivity chat = answer(ring(2001, "Tom"));
        // the caller's video comes over the RTC channel named by the room id
        assertTrue(AppDriver.until(() -> chat.agoraManager != null && chat.agoraManager.isInitSuccess()));
        // she earns half of each minute's price (60) and of each gift's (10): the first minute is billed as the call starts
        assertTrue(AppDriver.until(() -> "+30".equals(text(chat, R.id.earnings_tv))));
        assertTrue(ShadowNetManager.callerSendsGift(1));
        assertTrue(AppDriver.until(() -> "+35".equals(text(chat, R.id.earnings_tv))));
        assertEquals("x1", text(chat, R.id.gift_tv));
        later(60);
        assertTrue(AppDriver.until(() -> "+65".equals(text(chat, R.id.earnings_tv))));

        assertTrue(ShadowNetManager.callerSays("hi Lena"));
        AppDriver.type(chat, R.id.message_et, "hi Tom");
        AppDriver.click(chat, R.id.send_iv);
        assertTrue(AppDriver.until(() -> AppDriver.shown(chat, "hi Lena") != null && AppDriver.shown(chat, "hi Tom") != null));

        AppDriver.click(chat, R.id.hangup_iv);
        assertTrue(AppDriver.until(chat::isFinishing));
        // what the Me tab and the withdraw screen show: the 1250 coins of her log-in and the call's 65
        assertEquals(1315, AccountConst.USERCOINS);
    }

    /** A hunted caller without coins: his first minute is free, then the anchor's video is blurred until the server ends the call. */
    @Test
    public void aHuntedCallerWhoDoesNotRechargeKeepsTheAnchorBlurredUntilTheCallEnds() {
        AppDriver.pass(1); // the home screen is laid out with its first frame
        AppDriver.click(home, R.id.toHunting);
        AppDriver.next(HuntingActivity.class);
        VideoChatActivity chat = answer(ring(2004, "Ken"));
        assertTrue(AppDriver.until(() -> chat.agoraManager != null && chat.agoraManager.isInitSuccess()));
        later(57);
        assertFalse(AppDriver.showing(chat, R.id.small_blured_layout));
        assertEquals("+0", text(chat, R.id.earnings_tv));
        later(3);
        assertTrue(AppDriver.showing(chat, R.id.small_blured_layout) && AppDriver.showing(chat, R.id.bottom_hint));
        // her video swapped to the big view stays blurred there
        AppDriver.touch(chat.findViewById(R.id.small_container));
        assertTrue(AppDriver.showing(chat, R.id.big_blured_layout));
        assertFalse(AppDriver.showing(chat, R.id.small_blured_layout));
        later(55);
        assertFalse(chat.isFinishing());
        later(3);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void huntFromTheRulesUntilAMatchIsAnswered() {
        AppDriver.pass(1); // the home screen is laid out with its first frame
        AppDriver.click(home, R.id.actionButton);
        HuntRulesActivity rules = AppDriver.next(HuntRulesActivity.class);
        AppDriver.pass(1); // the rules are laid out with their first frame
        AppDriver.click(rules, R.id.start_hunt);
        ActivityController<? extends Activity> screen = startNext(HuntingActivity.class);
        HuntingActivity hunting = (HuntingActivity) screen.get();
        assertTrue(ShadowNetManager.hunting() && AppDriver.showing(hunting, R.id.huntRly));
        assertTrue(AppDriver.shown(hunting, "Your:0/20") != null);
        AppDriver.pass(1);
        AppDriver.click(hunting, R.id.cancle);
        assertFalse(ShadowNetManager.hunting());
        assertTrue(AppDriver.showing(hunting, R.id.start) && !AppDriver.showing(hunting, R.id.huntRly));
        AppDriver.pass(1);
        AppDriver.click(hunting, R.id.start);
        assertTrue(ShadowNetManager.hunting() && AppDriver.showing(hunting, R.id.huntRly));

        // a match arrives as an incoming call; answering it ends the hunt as a success
        screen.pause();
        VideoChatActivity chat = answer(ring(2003, "Marco"));
        assertFalse(ShadowNetManager.hunting());
        AppDriver.click(chat, R.id.hangup_iv);
        assertTrue(AppDriver.until(chat::isFinishing));
        screen.resume();
        assertTrue(AppDriver.showing(hunting, R.id.start) && !AppDriver.showing(hunting, R.id.huntRly));
        assertTrue(ShadowDialog.getLatestDialog() instanceof HuntingSuccessDialog);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(AppDriver.until(() -> AppDriver.shown(home, "1/20") != null)); // today's count, fetched by the dialog

        // the ranking: today's list with her success, and the next day yesterday's
        String once = hunting.getString(R.string.YourHunt) + " 1";
        AppDriver.pass(1);
        AppDriver.click(hunting, R.id.rankList);
        HuntRankingDialog ranking = (HuntRankingDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.until(() -> once.equals(((TextView) ranking.findViewById(R.id.yourHunt)).getText().toString())));
        // she and Mia (1002) hunted once each today: one heads the list, the other has the row NO.2, whose tap opens that anchor's profile
        RecyclerView rows = ranking.findViewById(R.id.recycleView);
        assertTrue(AppDriver.until(() -> rows.getChildCount() == 1));
        View row = rows.getChildAt(0);
        assertEquals("NO.2", ((TextView) row.findViewById(R.id.ranking_num_tv)).getText().toString());
        String second = ((TextView) row.findViewById(R.id.username)).getText().toString();
        assertTrue(second, "Lena".equals(second) || "Mia".equals(second));
        AppDriver.touch(row.findViewById(R.id.itemRly));
        Intent profile = started();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Lena".equals(second) ? 1001 : 1002, profile.getIntExtra(DataConst.AccountId, -1));
        assertEquals(DataConst.TypeAnchor, profile.getIntExtra(DataConst.usertype, -1));
        ranking.dismiss();
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        AppDriver.pass(1);
        AppDriver.click(hunting, R.id.rankList);
        HuntRankingDialog nextDay = (HuntRankingDialog) ShadowDialog.getLatestDialog();
        TextView mine = nextDay.findViewById(R.id.yourHunt);
        AppDriver.pass(1);
        assertEquals("Your hunts: 0", mine.getText().toString());
        AppDriver.touch(nextDay.findViewById(R.id.dayTv));
        assertTrue(AppDriver.until(() -> once.equals(mine.getText().toString())));
        AppDriver.touch(nextDay.findViewById(R.id.avatar_top1_user));
        Intent top = started();
        assertEquals(UserInfoActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(DataConst.TypeAnchor, top.getIntExtra(DataConst.usertype, -1));
        nextDay.dismiss();

        // leaving while hunting: the overlay permission first, then the floating button brings the screen back
        AppDriver.pass(1);
        AppDriver.click(hunting, R.id.start);
        hunting.onBackPressed();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        hunting.onBackPressed();
        assertTrue(hunting.isFinishing());
        Intent service = shadowOf(AppDriver.app()).getAllStartedServices().stream()
                .filter(i -> i.getComponent() != null && FxService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        FxService button = Robolectric.buildService(FxService.class, service).create().get();
        while (shadowOf(AppDriver.app()).getNextStoppedService() != null) {
            // earlier stops (on answering a match) are not what is looked at here
        }
        AppDriver.pass(1); // its window is laid out with the next frame
        AppDriver.touch(ReflectionHelpers.<View>getField(button, "mFloatView"));
        AppDriver.next(HuntingActivity.class);
        assertEquals(FxService.class.getName(), shadowOf(AppDriver.app()).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowNetManager.hunting());
    }
}
