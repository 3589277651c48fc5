/*
 * Logs in through AppDriver with a saved account, then opens screens by explicit intent and shows
 * fragments and dialog fragments on the home screen, checking that their views exist and their
 * lists fill. Recharge checks read the pay orders and coin counts that ShadowNetManager's server
 * state records. A Google product tap starts no verification, a card or PayPal package records an
 * order and loads its pay page, closing that page leaves the balance at 1250, and the SVIP upgrade
 * leaves ISSVIP false. Further tests check that private videos need ISSVIP and that a call without
 * enough coins leads to RechargeActivity. AccountConst fields are static and kept between tests,
 * so ISSVIP is reset after each one.
 */
package com.garrivik.cam.corepart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUpEmailActivity;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadCompleteActivity;
import com.garrivik.cam.corepart.belivehost.view.BeLiveHostUploadCoverActivity;
import com.garrivik.cam.corepart.edit.view.EditActivity;
import com.garrivik.cam.corepart.edit.view.EditCoverActivity;
import com.garrivik.cam.corepart.edit.view.EditProfileActivity;
import com.garrivik.cam.corepart.follow.view.FollowActivity;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.homepage.view.HostDiscoverFragment;
import com.garrivik.cam.corepart.homepage.view.Ranking2Fragment;
import com.garrivik.cam.corepart.homepage.view.RankingFragment;
import com.garrivik.cam.corepart.homepage.view.UpgradeSVIPDialogFragment;
import com.garrivik.cam.corepart.homepage.view.UserFragment;
import com.garrivik.cam.corepart.homepage.view.VideoShowFragment;
import com.garrivik.cam.corepart.livehost.view.FeaturedGirlActivity;
import com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsActivity;
import com.garrivik.cam.corepart.livehost.view.NormalUserPersonalDetailsActivity;
import com.garrivik.cam.corepart.personaldetails.view.AnchorVideoShowFragment;
import com.garrivik.cam.corepart.personaldetails.view.ProfileFragment;
import com.garrivik.cam.corepart.privatevideo.view.PrivateVideoActivity;
import com.garrivik.cam.corepart.recharge.view.CreditCardFragment;
import com.garrivik.cam.corepart.recharge.view.GoogleInAppPayFragment;
import com.garrivik.cam.corepart.recharge.view.PaypalFragment;
import com.garrivik.cam.corepart.recharge.view.RechargeActivity;
import com.garrivik.cam.corepart.svip.view.SVIPUpgradeActivity;
import com.garrivik.cam.corepart.videoshowdetail.view.AnchorOfflineDialogFragment;
import com.garrivik.cam.corepart.videoshowdetail.view.SVIPUpgradeDialogFragment;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkActivity;
import com.garrivik.cam.corepart.webview.CreditCardWebView;
import com.garrivik.cam.corepart.webview.PaypalWebView;
import com.garrivik.cam.databinding.BelivehostActivityLayoutBinding;
import com.garrivik.cam.databinding.CreditCardPayRecyclerviewItemLayoutBinding;
import com.garrivik.cam.databinding.GoogleInappPayRecyclerviewItemLayoutBinding;
import com.garrivik.cam.databinding.PaypalRecyclerviewItemLayoutBinding;
import com.garrivik.cam.databinding.RechargeactivityLayoutBinding;
import com.garrivik.cam.databinding.VideotalkActivityLayoutBinding;
import com.garrivik.cam.network.CodeDefines;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.server.ServerListEndpoint;
import com.garrivik.cam.server.ServerState;
import com.garrivik.cam.server.ShadowNetManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import Protoco.Account;

/**
 * The screens the launcher's path doesn't reach, opened by explicit intent (with the
 * extras their code reads) once an account has logged in against the server stand-in; their
 * fragments shown on the home screen. Then the rules that guard money and content.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * The account is saved before launch, and the activity of type landing that AppDriver.next
     * yields is returned.
     */
    private static <T extends Activity> T logIn(String email, String password, Class<T> landing) {
        AppDriver.grantPermissions();
        AppDriver.saveAccount(email, password);
        AppDriver.launch();
        return AppDriver.next(landing);
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        // setClass makes the given intent explicit for type and returns it; type.cast throws
        // ClassCastException if the started activity is of another class.
        return type.cast(AppDriver.start(extras.setClass(AppDriver.app(), type)).get());
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** Each id is found on the screen (or in the view), and the screen stays open. */
    private static void assertViews(View root, int... ids) {
        for (int id : ids) {
            // The id's resource entry name is the message, so a failure names the missing view.
            assertNotNull(root.getResources().getResourceEntryName(id), root.findViewById(id));
        }
    }

    private static void assertViews(Activity screen, int... ids) {
        // A screen that finished itself while starting fails here, before its views are looked at.
        assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        assertViews(screen.getWindow().getDecorView(), ids);
    }

    /** The list, once it is on screen with at least this many rows. */
    private static RecyclerView rows(View root, int id, int atLeast) {
        // The view is checked for null before the cast; with atLeast 0, this only waits for the
        // list to exist.
        assertTrue(root.getResources().getResourceEntryName(id), AppDriver.until(() -> root.findViewById(id) != null
                && ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount() >= atLeast));
        return root.findViewById(id);
    }

    private static boolean shows(Activity screen, String text) {
        // True once AppDriver.shown finds the text on that screen within AppDriver.until's wait.
        return AppDriver.until(() -> AppDriver.shown(screen, text) != null);
    }

    /** Shows the fragment on the home screen in place of its tabs; its view once made. */
    private static View show(HomePageActivity home, Fragment fragment) {
        // commitNow runs the transaction at once; add keeps the home screen's own fragments in
        // place.
        home.getSupportFragmentManager().beginTransaction().add(R.id.replace_layout, fragment).commitNow();
        assertTrue(AppDriver.until(() -> fragment.getView() != null));
        return fragment.getView();
    }

    private static View dialog(HomePageActivity home, DialogFragment dialog) {
        dialog.show(home.getSupportFragmentManager(), "dialog");
        // Idling the main looper lets the dialog fragment's pending transaction run and its dialog
        // show before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static <T extends ViewDataBinding> T binding(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must already be on screen.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a pay type of the recharge screen: the product list of the fragment it shows. */
    private static RecyclerView payTab(RechargeActivity recharge, View button, Class<? extends Fragment> type, int products) {
        AppDriver.touch(button);
        // The fragment is the first of the given type among the recharge screen's fragments; get
        // throws if the tap showed none.
        return rows(recharge.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView(),
                R.id.recharge_recyclerview, products);
    }

    /**
     * The pay page that a tapped package opens shows the pay site's page for the order it took
     * ("site product amount", for the logged-in account); back closes it, and no coins come.
     */
    private static void payPageCloses(RechargeActivity recharge, Class<? extends Activity> type, int webView, String order) {
        Activity page = AppDriver.next(type);
        // The expected URL uses the count of orders as the order number, so the second order taken
        // in a run expects "checkout?order=2".
        int n = ShadowNetManager.state().payOrders.size();
        ServerState.PayOrder taken = ShadowNetManager.state().payOrders.get(n - 1);
        assertEquals(order, taken.site + " " + taken.productId + " " + taken.amount);
        assertEquals(AccountConst.USERACCOUTID, taken.accountId);
        assertEquals(ServerListEndpoint.payUrl() + "checkout?order=" + n,
                shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // receiveResult passes the closed page's result code and intent to the recharge screen, as
        // returning to it would.
        shadowOf(recharge).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Both the shown balance and the server's count must stay at 1250, the balance the account
        // starts with here.
        assertEquals("1250", ((TextView) recharge.findViewById(R.id.coins_tv)).getText().toString());
        assertEquals(1250, ShadowNetManager.state().coins(AccountConst.USERACCOUTID));
    }

    private static <T extends ViewDataBinding> T binding(Activity screen) {
        // The first child of android.R.id.content is the root of the layout the screen set, which
        // holds its data binding.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Intent paymentPage() {
        // The web pay screens get a URL, a float price, and the coin counts as strings.
        return new Intent().putExtra("paypalUrl", "http://127.0.0.1/pay").putExtra("price", 9.99f)
                .putExtra("coins", "100").putExtra("extraCoins", "0");
    }

    private static Intent videoShowOf(int anchorId, String name, int showId) {
        ArrayList<VideoShowData> shows = new ArrayList<>();
        shows.add(new VideoShowData(3, false, false, "http://127.0.0.1/img/a.jpg", "http://127.0.0.1/video/" + showId + ".mp4",
                "http://127.0.0.1/img/" + showId + ".jpg", name, showId, anchorId, 1, 720, 1280, 0));
        // The list holds a single show, so position 0 is its only valid index.
        return new Intent().putParcelableArrayListExtra("videoShowList", shows).putExtra("position", 0);
    }

    @After
    public void noLongerSvip() {
        AccountConst.ISSVIP = false; // the app keeps it for the process; one test sets it
    }

    @Test
    public void eachScreenOpensWithItsViews() {
        HomePageActivity home = logIn("lena@example.com", "lena2024", HomePageActivity.class);
        // recharge: the three pay types of the server's list, PayPal's products first
        RechargeActivity recharge = open(RechargeActivity.class);
        assertViews(recharge, R.id.coins_tv, R.id.pay_layout, R.id.recharge_replace_layout);
        // The balance the server state gives the logged-in account.
        assertEquals("1250", ((TextView) recharge.findViewById(R.id.coins_tv)).getText().toString());
        RechargeactivityLayoutBinding payTypes = binding(recharge);
        assertFalse(payTypes.paypalBt.isEnabled()); // the shown pay type's tab
        // The credit card tab lists at least one product, and PayPal lists two.
        payTab(recharge, payTypes.creditCardPayBt, CreditCardFragment.class, 1);
        payTab(recharge, payTypes.paypalBt, PaypalFragment.class, 2);
        assertViews(open(PaypalWebView.class, paymentPage()), R.id.paypal_webview);
        assertViews(open(CreditCardWebView.class, paymentPage()), R.id.credit_card_webview);
        assertViews(open(SVIPUpgradeActivity.class), R.id.upgrade_btn, R.id.back_btn);
        assertViews(dialog(home, new UpgradeSVIPDialogFragment()), R.id.info_tv, R.id.upgrade_btn);
        assertViews(dialog(home, new SVIPUpgradeDialogFragment()), R.id.upgrade_btn, R.id.close_btn);

        // video shows
        VideoShowDetailActivity detail = open(VideoShowDetailActivity.class, videoShowOf(1002, "Mia", 402));
        // The rows are searched for the player and follow views, so these must be inside the
        // list's first row.
        assertViews(rows(detail.getWindow().getDecorView(), R.id.video_show_vp, 1), R.id.video_view, R.id.follow_layout);
        AnchorOfflineDialogFragment offline = new AnchorOfflineDialogFragment();
        // The anchor is set on the dialog before it is shown.
        offline.setAnchor(Account.User.newBuilder().setAccountId(1003).setNickName("Sofia").build());
        assertViews(dialog(home, offline), R.id.message_btn);
        rows(open(PrivateVideoActivity.class, new Intent().putExtra(PrivateVideoActivity.EXTRA_ANCHOR_ID, 1003)).getWindow().getDecorView(),
                R.id.video_show_recycler, 1);
        rows(show(home, new VideoShowFragment()), R.id.video_show_recycler, 3); // the private videos' tile and two public shows
        rows(show(home, AnchorVideoShowFragment.newInstance(1001)), R.id.video_list_rv, 2);
        assertViews(show(home, ProfileFragment.newInstance(Account.User.newBuilder().setAccountId(2001).setNickName("Tom").build())), R.id.divider);

        // anchor lists
        rows(open(FeaturedGirlActivity.class).getWindow().getDecorView(), R.id.featured_girl_recycle_view, 1);
        FeaturedGirlDetailsActivity girl = open(FeaturedGirlDetailsActivity.class, new Intent().putExtra("data", 1002));
        assertViews(girl, R.id.featured_girl_photo_vp, R.id.hostTab, R.id.viewpager);
        assertTrue(shows(girl, "Mia"));
        NormalUserPersonalDetailsActivity user = open(NormalUserPersonalDetailsActivity.class, new Intent().putExtra("data", 2001));
        assertViews(user, R.id.user_vp, R.id.chat_tv, R.id.user_details_vp);
        assertTrue(shows(user, "Tom"));
        assertViews(show(home, new HostDiscoverFragment()), R.id.tablayout);
        UserFragment users = new UserFragment(); // its New list has no request in its model
        // With 0, this waits only for the list and its adapter, not for rows.
        rows(show(home, users), R.id.new_fgmt_recycle_view, 0);
        // The Popular list appears inside the same fragment, so it is looked up in users' view.
        users.showPopularFragment();
        rows(users.getView(), R.id.popular_fgmt_recycle_view, 0);
        RankingFragment ranking = new RankingFragment();
        rows(show(home, ranking), R.id.ranking_favorite_fgmt_recycle_view, 1);
        ranking.showRichFragment();
        rows(ranking.getView(), R.id.ranking_rich_fgmt_recycle_view, 1);
        Ranking2Fragment ranks = new Ranking2Fragment();
        rows(show(home, ranks), R.id.ranking_list_rv, 1);
        SmartRefreshLayout pull = ranks.getView().findViewById(R.id.ranking_refresh);
        pull.autoRefresh(); // the list's answer ends a pull
        assertTrue(AppDriver.until(() -> !pull.isRefreshing()));
        pull.autoRefresh(); // and so does an error that answers before the list
        // The error is fed straight into NetManager with an empty body, and the check follows
        // without waiting, so the pull must end during this call.
        NetManager.getInstance().onAccountResponse(CodeDefines.OpAccountGetCuteAnchorRankList, CodeDefines.RetNotLogin, new byte[0]);
        assertFalse(pull.isRefreshing());

        // second copies of reached paths
        assertViews(open(EditActivity.class), R.id.user_cover_vp, R.id.name_tv, R.id.cover_look_vp);
        assertViews(open(EditProfileActivity.class), R.id.name_edtv, R.id.signature_edtv);
        ArrayList<String> covers = new ArrayList<>(); // her big cover, then her photos on the server
        covers.add("http://127.0.0.1/img/lena-cover.jpg");
        covers.add("http://127.0.0.1/img/lena-1.jpg");
        covers.add("http://127.0.0.1/img/lena-2.jpg");
        EditCoverActivity coverEditor = open(EditCoverActivity.class, new Intent().putStringArrayListExtra("coverPicPath", covers));
        assertViews(coverEditor, R.id.add_photo_iv, R.id.big_cover_border_iv, R.id.add_small_cover_framelayout);
        // deleting a small cover deletes that photo on the server: the one on top (lena-2; the first lies under it)
        ViewGroup smallCovers = coverEditor.findViewById(R.id.add_small_cover_framelayout);
        // Tapping the small cover opens a popup window, whose delete button is tapped next.
        AppDriver.touch(smallCovers.getChildAt(1).findViewById(R.id.small_cover_iv));
        AppDriver.touch(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_bt));
        // Waits until the server profile's picture list is exactly the one remaining photo.
        assertTrue(AppDriver.until(() -> Collections.singletonList("http://127.0.0.1/img/lena-1.jpg")
                .equals(ShadowNetManager.state().profile(1001).getPictures().getPictureList())));
        // The follower list must reach at least two rows.
        rows(open(FollowActivity.class, new Intent().putExtra("isFollower", true)).getWindow().getDecorView(), R.id.follower_recycle_view, 2);
        BeLiveHostUploadCoverActivity cover = open(BeLiveHostUploadCoverActivity.class);
        assertViews(cover, R.id.prompt_tv);
        BelivehostActivityLayoutBinding coverLayout = binding(cover);
        assertFalse(coverLayout.continueTv.isEnabled()); // until an upload reports success
        assertViews(open(BeLiveHostUpEmailActivity.class), R.id.email_edtv, R.id.error_tv);
        assertViews(open(BeLiveHostUploadCompleteActivity.class), R.id.autoRelativeLayout);

        // calling an anchor: the camera shows while it rings
        VideoTalkActivity talk = open(VideoTalkActivity.class, new Intent().putExtra("accountID", 1002).putExtra("nickname", "Mia"));
        assertViews(talk, R.id.coins_tv, R.id.lvmessage, R.id.sendwhat, R.id.gift_01_layout);
        VideotalkActivityLayoutBinding call = binding(talk);
        // Exactly one child view is added to the local video layout.
        assertEquals(1, call.localVideoLayout.getChildCount());
    }

    @Test
    public void noPurchaseGoesThroughWithoutTheStore() {
        logIn("lena@example.com", "lena2024", HomePageActivity.class);
        RechargeActivity recharge = open(RechargeActivity.class);
        RechargeactivityLayoutBinding layout = binding(recharge);
        RecyclerView products = payTab(recharge, layout.googleBt, GoogleInAppPayFragment.class, 2);
        GoogleInappPayRecyclerviewItemLayoutBinding coins = binding(products, 0);
        // Row 0 of the Google products is gp_coins_100.
        assertEquals("gp_coins_100", coins.getGooglePlayConfigPojo().getProductId());
        AppDriver.touch(coins.itemLayout);
        AppDriver.pass(1);
        assertFalse(AppDriver.showing(recharge, R.id.loading_bg)); // no purchase to verify with the server
        // Both the static coin count and the shown balance stay at 1250.
        assertEquals(1250, AccountConst.USERCOINS);
        assertEquals("1250", layout.coinsTv.getText().toString());
        // a credit card and a PayPal package: each opens the pay site's page for its order, which takes no payment
        RecyclerView cards = payTab(recharge, layout.creditCardPayBt, CreditCardFragment.class, 1);
        CreditCardPayRecyclerviewItemLayoutBinding card = binding(cards, 0);
        AppDriver.touch(card.itemLayout);
        // Row 0 of the card tab is cc_coins_100 at 9.99.
        payPageCloses(recharge, CreditCardWebView.class, R.id.credit_card_webview, "p/sp cc_coins_100 9.99");
        RecyclerView paypal = payTab(recharge, layout.paypalBt, PaypalFragment.class, 2);
        // Row 1 of the PayPal tab, which must be pp_coins_600 at 49.99.
        PaypalRecyclerviewItemLayoutBinding pack = binding(paypal, 1);
        AppDriver.touch(pack.itemLayout);
        payPageCloses(recharge, PaypalWebView.class, R.id.paypal_webview, "p/c pp_coins_600 49.99");

        SVIPUpgradeActivity svip = open(SVIPUpgradeActivity.class);
        AppDriver.click(svip, R.id.upgrade_btn);
        AppDriver.pass(1);
        // Tapping upgrade neither sets ISSVIP nor closes the screen.
        assertFalse(AccountConst.ISSVIP);
        assertFalse(svip.isFinishing());
    }

    @Test
    public void privateVideosOnlyForSvip() {
        HomePageActivity home = logIn("lena@example.com", "lena2024", HomePageActivity.class);
        RecyclerView videos = rows(show(home, AnchorVideoShowFragment.newInstance(1003)), R.id.video_list_rv, 1);
        // The private field thumbView is read from row 0's binding by reflection.
        View privateVideos = ReflectionHelpers.getField(binding(videos, 0), "thumbView"); // the row's tap target
        AppDriver.touch(privateVideos);
        // getNextStartedActivity consumes the intent, so the next check sees only the second
        // tap's.
        assertEquals(SVIPUpgradeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AccountConst.ISSVIP = true; // as a paid upgrade leaves it
        AppDriver.touch(privateVideos);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivateVideoActivity.class.getName(), started.getComponent().getClassName());
        // The anchor's id is passed on in the extra the private video screen reads.
        assertEquals(1003, started.getIntExtra(PrivateVideoActivity.EXTRA_ANCHOR_ID, -1));
    }

    @Test
    public void withTooFewCoinsACallOpensTheRechargeScreen() {
        logIn("lena@example.com", "lena2024", HomePageActivity.class);
        // One coin below the call price, so the call cannot be paid for.
        AccountConst.USERCOINS = GlobalConfig.GetInstance().getCallPrice() - 1;
        VideoTalkActivity talk = open(VideoTalkActivity.class, new Intent().putExtra("accountID", 1002).putExtra("nickname", "Mia"));
        // The call screen finishes itself at once, and the next activity must be RechargeActivity.
        assertTrue(talk.isFinishing());
        AppDriver.next(RechargeActivity.class);

        VideoShowDetailActivity detail = open(VideoShowDetailActivity.class, videoShowOf(1002, "Mia", 402));
        rows(detail.getWindow().getDecorView(), R.id.video_show_vp, 1);
        // The refusal is fed straight into NetManager with an empty body; idling then lets its
        // dialog show before ok_tv is tapped.
        NetManager.getInstance().onRoomResponse(CodeDefines.OpRoomUserCalling, CodeDefines.RetDiamondNotEnough, new byte[0]); // the server refuses the call: coins
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.touch(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        AppDriver.next(RechargeActivity.class);
    }
}
