/*
 * Drives the seeded anchor's personal tab and the home screen's online label through AppDriver
 * under Robolectric. The tests check the earnings record, withdrawals, settings, the invite-share
 * screen and the online toggle against the state that ShadowNetManager holds. Entries without ids
 * are reached through their data-binding fields, which bound reads by reflection, and personal
 * opens the tab before touching one of them. Several tests read or write static fields of
 * AccountConst, such as USERCOINS, so the coins a screen shows depend on what was set before it
 * opened. withdrawTo walks the withdraw, account, confirm and success screens in that order.
 */
package com.garrivik.cam.corepart.homepage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.livehost.view.ConfirmWithdrawActivity;
import com.garrivik.cam.corepart.livehost.view.PayPalActivity;
import com.garrivik.cam.corepart.livehost.view.WithdrawActivity;
import com.garrivik.cam.corepart.livehost.view.WithdrawApplySuccessActivity;
import com.garrivik.cam.corepart.livehost.view.WithdrawRecordActivity;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.corepart.setting.view.SettingActivity;
import com.garrivik.cam.corepart.share.view.ShareActivity;
import com.garrivik.cam.server.ShadowNetManager;
import com.garrivik.cam.ui.MyExpensesRecordActivity;
import com.garrivik.cam.ui.SaveLanguageActivity;
import com.garrivik.cam.utils.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** From the home screen: earnings, withdraw, settings, share to earn, online status. */
@RunWith(RobolectricTestRunner.class)
public class MoneySettingsJobsTest {
    /**
     * Set by logIn, which every test calls first; personal and onlineColor depend on it.
     */
    private HomePageActivity home;

    /** Lena, the seeded anchor (1250 coins, 120 invite diamonds), reaches the home screen. */
    private void logIn() {
        home = AppDriver.home();
    }

    /** The view its data binding keeps under this field (the entries have no id). */
    private static View bound(View root, String field) {
        // getBinding gives the binding attached to root, and getField reads its generated field by
        // name, so a field name the binding class lacks fails here at run time rather than at
        // compile time.
        return ReflectionHelpers.getField(DataBindingUtil.getBinding(root), field);
    }

    private static View bound(Activity activity, String field) {
        // The content frame's first child is the root of the layout the activity set, which is the
        // view its binding is attached to.
        return bound(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), field);
    }

    /** Taps the entry of the personal tab (tab 5) that its binding wires to this view field. */
    private void personal(String entry) {
        AppDriver.click(home, R.id.home_personal_rb);
        // Takes the first fragment that is visible after the tab click; if none is visible, the
        // Optional's get throws.
        View tab = home.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get().getView();
        AppDriver.touch(bound(tab, entry));
    }

    /** A finger on the middle of the view (the switch takes taps, not clicks). */
    private static void touch(View view, int action) {
        // Down and event times come from uptimeMillis, and the touch point is the view's centre.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Withdraws the whole balance to this PayPal account, from the withdraw screen to the success screen. */
    private static WithdrawApplySuccessActivity withdrawTo(WithdrawActivity withdraw, String paypal) {
        // toWithdraw leads to the account screen, which compares its two fields; the last test
        // shows what a mismatch does.
        AppDriver.touch(bound(withdraw, "toWithdraw"));
        PayPalActivity payPal = AppDriver.next(PayPalActivity.class);
        AppDriver.type(payPal, R.id.paypal_account_edtv, paypal);
        AppDriver.type(payPal, R.id.confirm_paypal_account_edtv, paypal);
        AppDriver.tap(payPal, "Withdraw");
        ConfirmWithdrawActivity confirm = AppDriver.next(ConfirmWithdrawActivity.class);
        // The confirm screen shows the account right after the PaypalID label text.
        assertEquals(confirm.getString(R.string.PaypalID) + paypal, text(confirm, R.id.paypal_id_tv));
        AppDriver.tap(confirm, "Apply");
        return AppDriver.next(WithdrawApplySuccessActivity.class);
    }

    @Test
    public void earningsRecordListsTheCoinsOfEachCall() {
        logIn();
        // The entry bound as mboundView10 opens the earnings record screen.
        personal("mboundView10");
        MyExpensesRecordActivity record = AppDriver.next(MyExpensesRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.recycleview);
        assertTrue(AppDriver.until(() -> rows.getAdapter().getItemCount() == 2));
        // Tom's call: 300 coins for the call and 50 for a gift
        assertTrue(AppDriver.until(() -> AppDriver.shown(record, "Tom") != null && AppDriver.shown(record, "+350") != null));
        // Collapsed, a row shows only its total, 300 for the call plus 50 for the gift, which
        // gives +350; the +50 part is not yet on screen.
        assertNull(AppDriver.shown(record, "+50"));
        // Expanding the first row lists its parts, so +300 and +50 appear.
        AppDriver.touch(rows.getChildAt(0).findViewById(R.id.ExpandorContractImg));
        assertTrue(AppDriver.until(() -> AppDriver.shown(record, "+300") != null && AppDriver.shown(record, "+50") != null));
    }

    @Test
    public void withdrawTheCoinsToPayPalAndSeeTheRecord() {
        logIn();
        personal("withDrawBt");
        WithdrawActivity withdraw = AppDriver.next(WithdrawActivity.class);
        // 1250 coins show as $ 125.00, which is ten coins to a dollar; the same rate turns 300
        // into $ 30.00 in the last test.
        assertNotNull(AppDriver.shown(withdraw, "1250"));
        assertNotNull(AppDriver.shown(withdraw, "$ 125.00"));
        assertNotNull(AppDriver.shown(withdrawTo(withdraw, "lena@paypal.example"), "$ 125.00"));
        // A successful withdrawal takes the whole balance and leaves the static coin count at
        // zero.
        assertEquals(0, AccountConst.USERCOINS);
        // mboundView2 belongs to the withdraw screen, which is still open under the success
        // screen, and it opens the record list.
        AppDriver.touch(bound(withdraw, "mboundView2"));
        WithdrawRecordActivity record = AppDriver.next(WithdrawRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.withdraw_record_recycle_view);
        assertTrue(AppDriver.until(() -> rows.getAdapter().getItemCount() == 1));
        // The record shows the amount with one decimal, where the withdraw screens show two.
        assertTrue(AppDriver.until(() -> AppDriver.shown(record, "- $125.0") != null));
        // a record whose result the app doesn't know (the protocol's default 0) still shows
        record.finish();
        // Edits the first stored withdrawal in ShadowNetManager's state, so the reopened list
        // reads the changed record from there.
        ShadowNetManager.state().withdrawals.get(0).result = 0;
        AppDriver.touch(bound(withdraw, "mboundView2"));
        WithdrawRecordActivity again = AppDriver.next(WithdrawRecordActivity.class);
        assertTrue(AppDriver.until(() -> AppDriver.shown(again, "- $125.0") != null));
    }

    @Test
    public void settings() throws Exception {
        logIn();
        // A 4096-byte file in the cache directory keeps the cache size above zero, so the label
        // starts as something other than 0K and clearing must delete this file.
        File cached = new File(AppDriver.app().getCacheDir(), "cached.jpg");
        Files.write(cached.toPath(), new byte[4096]);
        // her district was hidden elsewhere since the log-in: opening the screen sends nothing back
        Account.Anchor.Builder lena = ShadowNetManager.state().profile(1001);
        lena.setDistrictStatus(2);
        personal("mboundView1");
        SettingActivity settings = AppDriver.next(SettingActivity.class);
        assertEquals(2, lena.getDistrictStatus());
        // The e-mail comes from the logged-in account, and the version label must equal the
        // package's own versionName.
        assertEquals("lena@example.com", text(settings, R.id.email_tv));
        assertEquals(AppDriver.app().getPackageManager().getPackageInfo(AppDriver.app().getPackageName(), 0).versionName,
                text(settings, R.id.version_tv));

        CompoundButton location = settings.findViewById(R.id.position_switch_bt);
        assertTrue(location.isChecked());
        // The switch may start disabled, so the test waits until it is enabled before touching it.
        assertTrue(AppDriver.until(location::isEnabled));
        AppDriver.touch(location);
        // The switch is disabled right after the touch and enabled again later; the static
        // district status then reads 2.
        assertFalse(location.isEnabled());
        assertTrue(AppDriver.until(location::isEnabled));
        assertEquals(2, AccountConst.DistrictStatus);

        // Counts the toasts before the tap, so the check only needs one more to have appeared.
        int toasts = ShadowToast.shownToastCount();
        View newMessages = settings.findViewById(R.id.new_msg_remind_switch_bt);
        touch(newMessages, MotionEvent.ACTION_DOWN);
        touch(newMessages, MotionEvent.ACTION_UP);
        assertTrue(AppDriver.until(() -> ShadowToast.shownToastCount() > toasts));

        // 0K is the label of an empty cache; it must differ before the clear so that the later
        // check proves the clear changed it.
        assertFalse("0K".equals(text(settings, R.id.clear_cache_tv)));
        AppDriver.touch(settings.findViewById(R.id.clear_cache));
        assertEquals("0K", text(settings, R.id.clear_cache_tv));
        assertFalse(cached.exists());

        AppDriver.tap(settings, "Send email");
        // The started activity is a chooser, and the mail intent it offers travels in its
        // EXTRA_INTENT extra.
        Intent mail = shadowOf(AppDriver.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        AppDriver.tap(settings, "Go to google play");
        Intent rate = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The rating link is a market URI for this package, limited to the com.android.vending
        // package.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        AppDriver.tap(settings, "Set language");
        SaveLanguageActivity languages = AppDriver.next(SaveLanguageActivity.class);
        // After choosing ArBox and pressing done, AccountConst.lanuageList is expected to hold
        // three entries.
        AppDriver.click(languages, R.id.ArBox);
        AppDriver.click(languages, R.id.done_bt);
        assertTrue(AppDriver.until(() -> AccountConst.lanuageList.size() == 3));

        AppDriver.tap(settings, "Sign out");
        // Signing out opens the log-in screen, finishes settings at once and the home screen
        // later, and stores the empty string as the account e-mail.
        AppDriver.next(LoginRegisterActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(AppDriver.until(home::isFinishing));
        assertEquals("", StoreUtil.getStoreData(AppDriver.app(), "account", "email"));
    }

    @Test
    public void shareTheInviteLinkAndTransferOutTheInviteDiamonds() {
        logIn();
        personal("mboundView7");
        ShareActivity share = AppDriver.next(ShareActivity.class);
        // 120 is the seeded anchor's invite-diamond count.
        assertTrue(AppDriver.until(() -> AppDriver.shown(share, "120") != null));
        AppDriver.tap(share, "Share");
        Intent send = shadowOf(AppDriver.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries 80001001, the ID the personal tab shows.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("80001001"));
        AppDriver.tap(share, "Transfer out");
        assertTrue(AppDriver.until(() -> "0".equals(text(share, R.id.invite_diamond_tv))));
        // Transferring out adds the 120 diamonds to the coins, 1250 + 120 = 1370; the diamond
        // label drops to 0 and the transfer button is disabled.
        assertEquals(1370, AccountConst.USERCOINS);
        assertFalse(share.findViewById(R.id.turn_out_tv).isEnabled());
    }

    private int onlineColor() {
        // The cast assumes the label's background is a ColorDrawable, and its colour tells the
        // online state.
        return ((ColorDrawable) home.findViewById(R.id.home_online_tv).getBackground()).getColor();
    }

    @Test
    public void goOfflineAndOnlineFromTheHomeScreen() {
        logIn();
        // label3 marks online and titleLeftColor marks offline; the label text changes together
        // with the colour.
        int online = ContextCompat.getColor(home, R.color.label3);
        int offline = ContextCompat.getColor(home, R.color.titleLeftColor);
        assertEquals(online, onlineColor());
        AppDriver.click(home, R.id.home_online_tv);
        assertTrue(AppDriver.until(() -> onlineColor() == offline));
        assertEquals("Offline", text(home, R.id.home_online_tv));
        AppDriver.click(home, R.id.home_online_tv);
        assertTrue(AppDriver.until(() -> onlineColor() == online));
        assertEquals("Online", text(home, R.id.home_online_tv));
    }

    /** The coins earned by calls since the log-in, which the app takes from the calls' replies. */
    private WithdrawActivity withdrawWith(int coins) {
        // Writes the static before the screen opens and overrides the seeded 1250, because the
        // withdraw screen shows whatever USERCOINS holds.
        AccountConst.USERCOINS = coins;
        personal("withDrawBt");
        return AppDriver.next(WithdrawActivity.class);
    }

    @Test
    public void withdrawNeeds300CoinsTheSameAccountTwiceAndIsOnceADay() {
        logIn();
        WithdrawActivity withdraw = withdrawWith(299);
        // 299 is one short of the 300 minimum, so the entry is disabled; at 300 it is enabled and
        // shows $ 30.00.
        assertFalse(bound(withdraw, "toWithdraw").isEnabled());
        withdraw.finish();
        withdraw = withdrawWith(300);
        assertNotNull(AppDriver.shown(withdraw, "$ 30.00"));
        AppDriver.touch(bound(withdraw, "toWithdraw"));
        PayPalActivity payPal = AppDriver.next(PayPalActivity.class);
        AppDriver.type(payPal, R.id.paypal_account_edtv, "lena@paypal.example");
        // The confirm field differs by two swapped letters, so the mismatch toast appears and the
        // account screen stays open for the next try.
        AppDriver.type(payPal, R.id.confirm_paypal_account_edtv, "lena@paypal.exampel");
        AppDriver.tap(payPal, "Withdraw");
        assertEquals(payPal.getString(R.string.Differentaccountsenteredtwice), AppDriver.lastToast());
        // the server refuses an account that is no e-mail address: nothing is withdrawn
        AppDriver.type(payPal, R.id.paypal_account_edtv, "lena");
        AppDriver.type(payPal, R.id.confirm_paypal_account_edtv, "lena");
        AppDriver.tap(payPal, "Withdraw");
        ConfirmWithdrawActivity confirm = AppDriver.next(ConfirmWithdrawActivity.class);
        AppDriver.tap(confirm, "Apply");
        assertTrue(AppDriver.until(() -> confirm.getString(R.string.failed).equals(AppDriver.lastToast())));
        // The refused request leaves the balance at 300.
        assertEquals(300, AccountConst.USERCOINS);
        // Closing confirm lets withdrawTo start a fresh attempt from the withdraw screen that is
        // still open.
        confirm.finish();
        withdrawTo(withdraw, "lena@paypal.example");
        withdraw.finish();
        // After one successful withdrawal the entry stays disabled even with 400 coins, which is
        // above the minimum, so a second withdrawal on the same day is refused.
        assertFalse(bound(withdrawWith(400), "toWithdraw").isEnabled());
    }
}
