/*
 * Logs in as anchor 1001 before each test and uses the UI to exercise browsing other accounts.
 * This covers user lists and their paging, search, profiles with follow, copy id, block and
 * message, the follower pages, the blacklist, big fans, the ranking boards and another anchor's
 * profile. Private helpers do the waiting. page() selects a pager page and waits for its view;
 * list() waits for an exact row count; started() pops the next started intent and checks its
 * class; tab() and personal() reach the bottom bar and the personal tab. Every wait goes through
 * AppDriver.until, and most assertions follow the counts and ids that ShadowNetManager serves.
 */
package com.garrivik.cam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.banner.BannerViewPager;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.corepart.serach.view.SearchActivity;
import com.garrivik.cam.server.ShadowNetManager;
import com.garrivik.cam.weidget.AnchorInitDialog;
import com.garrivik.cam.weidget.LableDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** From the home screen, logged in as the seeded anchor Lena (1001) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseProfileTest {
    private HomePageActivity home;

    @Before
    public void logIn() {
        home = AppDriver.home();
    }

    /** The view of the pager's page, once the app has made it. */
    private static View page(ViewPager pager, int index) {
        pager.setCurrentItem(index, false); // at once: the smooth scroll only moves when the window draws
        // The fragment is taken from the adapter at the same index, and its view exists only once
        // the pager has created it, which is why the next line waits.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        assertTrue(AppDriver.until(() -> page.getView() != null));
        return page.getView();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. A toast with no view has its text read through
        // ShadowToast; one with a view is read through AppDriver.lastToast.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : AppDriver.lastToast();
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        // Waits for an exact row count; the message carries the current count, so a failure shows
        // how many rows actually came.
        assertTrue("rows " + list.getAdapter().getItemCount(), AppDriver.until(() -> list.getAdapter().getItemCount() == rows));
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // Only rows that are laid out have a view holder; for any other position this call fails
        // with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The intent of the activity the app starts next, which must be of this type; not started. */
    private static Intent started(Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call here
        // consumes one start and the next call sees the following one.
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Intent intent = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertProfile(Intent intent, int accountId, int type) {
        // Returns -1 for a missing extra, so a missing id or type fails the comparison.
        assertEquals(accountId, intent.getIntExtra(DataConst.AccountId, -1));
        assertEquals(type, intent.getIntExtra(DataConst.usertype, -1));
    }

    private RecyclerView userList(int tab, int rows) {
        // Tabs of the user pager, each a fragment holding a recycleView.
        return list(page(home.findViewById(R.id.userFragmentVp), tab), R.id.recycleView, rows);
    }

    @Test
    public void browseUsers() {
        // The four tabs hold 4, 8, 4 and 4 rows in ShadowNetManager's data; the first row of tab 0
        // carries a banner.
        RecyclerView recent = userList(0, 4);
        AppDriver.touch(((BannerViewPager) row(recent, 0, R.id.live_head_pager)).getChildAt(0));
        // Touching the banner's first picture opens GlideActivity with extra "postion" equal to 0.
        assertEquals(0, started(GlideActivity.class).getIntExtra("postion", -1));
        RecyclerView online = userList(2, 4);
        userList(3, 4);
        RecyclerView fresh = userList(1, 8);
        SmartRefreshLayout refresh = (SmartRefreshLayout) fresh.getParent();
        // Loading more on the 8 rows of tab 1 brings nothing new, so the nomoredate toast must
        // appear.
        refresh.autoLoadMore();
        assertTrue(AppDriver.until(() -> !refresh.isLoading()));
        assertEquals(home.getString(R.string.nomoredate), toast());
        refresh.autoRefresh();
        assertTrue(AppDriver.until(() -> !refresh.isRefreshing()));
        // A refresh must replace the rows with the same 8, not add to them.
        assertEquals(8, fresh.getAdapter().getItemCount());
        // Tab 2 is selected again so that its guide's touch block can run out during the idle that
        // follows.
        page(home.findViewById(R.id.userFragmentVp), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab's first-run guide holds touches for 500 ms
        AppDriver.touch(row(online, 1, R.id.avatar_iv));
        // The second row of tab 2 is the user 2004, and touching it opens his profile as TypeUser.
        assertProfile(started(UserInfoActivity.class), 2004, DataConst.TypeUser);
    }

    /** Types the key into the search field and submits it from the keyboard. */
    private static void searchFor(EditText key, String text) {
        key.setText(text);
        // The search runs on the keyboard's search action, not on each change of text.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchUsers() {
        AppDriver.touch(home.findViewById(R.id.searchImg));
        SearchActivity search = AppDriver.next(SearchActivity.class);
        EditText key = search.findViewById(R.id.search_edtv);
        // A key of only spaces counts as empty and gives the emptyString toast.
        searchFor(key, "  ");
        assertEquals(search.getString(R.string.emptyString), toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // "TO" matches exactly one row, the user 2001.
        searchFor(key, "TO");
        RecyclerView results = list(search.getWindow().getDecorView(), R.id.search_recycle_view, 1);
        AppDriver.touch(row(results, 0, R.id.search_relativeLayout));
        assertProfile(started(UserInfoActivity.class), 2001, DataConst.TypeUser);
    }

    /** Taps a button of the bottom bar: the view of the tab it shows. */
    private View tab(int button) {
        AppDriver.touch(home.findViewById(button));
        // The tab's content is the fragment that is visible after the tap; get() fails if none is
        // visible.
        return home.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get().getView();
    }

    /** Taps the entry of the personal tab that its binding wires to this view field (the entries have no id). */
    private void personal(String entry) {
        // ReflectionHelpers reads the binding field of that name, for example mboundView11, and
        // the view found there is touched.
        AppDriver.touch(ReflectionHelpers.getField(DataBindingUtil.getBinding(tab(R.id.home_personal_rb)), entry));
    }

    @Test
    public void viewProfiles() {
        // Row 2 of tab 0 is Tom, whom Lena already follows, so his button starts as RankFollowed.
        AppDriver.touch(row(userList(0, 4), 2, R.id.avatar_iv));
        UserInfoActivity tom = AppDriver.next(UserInfoActivity.class);
        TextView follow = tom.findViewById(R.id.doFollowTv);
        assertTrue(AppDriver.until(() -> "Tom".contentEquals(((TextView) tom.findViewById(R.id.nicknameTv)).getText())));
        assertEquals(tom.getString(R.string.RankFollowed), follow.getText());
        AppDriver.touch(follow);
        // Each tap toggles: the text turns to one starting with "+" (not followed) and back.
        // Waiting for isEnabled lets the request finish before the next tap.
        assertTrue(AppDriver.until(() -> follow.isEnabled() && follow.getText().toString().startsWith("+")));
        AppDriver.touch(follow);
        assertTrue(AppDriver.until(() -> follow.isEnabled() && !follow.getText().toString().startsWith("+")));
        AppDriver.touch(tom.findViewById(R.id.accoutIdTv));
        ClipboardManager clipboard = (ClipboardManager) tom.getSystemService(Context.CLIPBOARD_SERVICE);
        // Touching the id copies the displayed 80002001 to the clipboard.
        assertEquals("80002001", clipboard.getPrimaryClip().getItemAt(0).getText());
        AppDriver.touch(tom.findViewById(R.id.doRly));
        AppDriver.touch(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_blank));
        // Blocking through the popup's pop_blank entry must end with the success toast.
        assertTrue(AppDriver.until(() -> tom.getString(R.string.success).equals(toast())));
        AppDriver.touch(tom.findViewById(R.id.sendMessage));
        // The message screen gets Tom in a TolkUserbean whose account id is the string "2001".
        assertEquals("2001", ((TolkUserbean) started(MsgTransitionActivity.class).getSerializableExtra("tolkUser")).getAccountId());

        personal("avatarRelativelayout"); // edit(): her own profile
        UserInfoActivity lena = AppDriver.next(UserInfoActivity.class);
        assertEquals(1001, lena.getIntent().getIntExtra(DataConst.AccountId, -1));
        // Lena's profile shows one video show and three photos.
        RecyclerView shows = list(lena.getWindow().getDecorView(), R.id.videoshowRecyclerView, 1);
        ViewPager photos = lena.findViewById(R.id.user_vp);
        assertEquals(3, photos.getAdapter().getCount());
        AppDriver.touch(photos.getChildAt(0));
        // Touching the first photo opens it full screen with the counter at 1/3.
        assertEquals("1/3", ((TextView) lena.findViewById(R.id.user_details_photo_selected_number_tv)).getText().toString());
        lena.onBackPressed(); // Back closes the full-screen photo over the profile
        AppDriver.touch(lena.findViewById(R.id.ShowMoreTag));
        // The more-tags control opens a LableDialog, which is then closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LableDialog);
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.touch(row(shows, 0, R.id.avatar_iv));
        // Touching the first show opens MyVideoShowActivity with "position" set to 0.
        assertEquals(0, started(MyVideoShowActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void followersAndFollowings() {
        AppDriver.touch(home.findViewById(R.id.followImg));
        FollowMangerActivity follows = AppDriver.next(FollowMangerActivity.class);
        ViewPager pager = follows.findViewById(R.id.viewpager);
        // The followers page has 2 rows and the following page has 1; page 0 is selected again
        // before its first row is touched.
        RecyclerView followers = list(page(pager, 0), R.id.follower_recycle_view, 2);
        list(page(pager, 1), R.id.follower_recycle_view, 1);
        page(pager, 0);
        AppDriver.touch(followers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout));
        assertProfile(started(UserInfoActivity.class), 2001, DataConst.TypeUser);
        // 21 followers come as a page of 20 and, pulled up, the 21st
        ShadowNetManager.state().addFollowers(1001, 19);
        // After 19 more followers are added to 1001 there are 21. A refresh shows the first 20,
        // and loading more adds the 21st.
        SmartRefreshLayout refresh = (SmartRefreshLayout) followers.getParent();
        refresh.autoRefresh();
        list(page(pager, 0), R.id.follower_recycle_view, 20);
        refresh.autoLoadMore();
        list(page(pager, 0), R.id.follower_recycle_view, 21);
    }

    @Test
    public void blacklist() {
        // mboundView11 is the blacklist entry of the personal tab.
        personal("mboundView11"); // blackList()
        MyBlackActivity black = AppDriver.next(MyBlackActivity.class);
        RecyclerView blocked = list(black.getWindow().getDecorView(), R.id.recycleview, 1);
        SmartRefreshLayout refresh = (SmartRefreshLayout) blocked.getParent();
        // Loading more must leave the single blocked row in place.
        refresh.autoLoadMore();
        assertTrue(AppDriver.until(() -> !refresh.isLoading()));
        AppDriver.touch(row(blocked, 0, R.id.isFollow));
        // The row's button removes the user from the list, and with no rows left the empty view is
        // shown.
        assertTrue(AppDriver.until(() -> blocked.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, black.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void bigFans() {
        // mboundView9 is the big-fans entry; the list has 2 rows and the first is a followed
        // account.
        personal("mboundView9"); // bigFans()
        MyBigFansActivity fans = AppDriver.next(MyBigFansActivity.class);
        RecyclerView list = list(fans.getWindow().getDecorView(), R.id.recycleview, 2);
        TextView follow = (TextView) row(list, 0, R.id.isFollow);
        assertEquals(fans.getString(R.string.RankFollowed), follow.getText());
        AppDriver.touch(follow);
        assertTrue(AppDriver.until(() -> ((TextView) row(list, 0, R.id.isFollow)).getText().toString().startsWith("+")));
        // The row is looked up again after each change, because the adapter may bind it to a new
        // view.
        AppDriver.touch(row(list, 0, R.id.isFollow));
        assertTrue(AppDriver.until(() -> !((TextView) row(list, 0, R.id.isFollow)).getText().toString().startsWith("+")));
        AppDriver.touch(row(list, 0, R.id.layout));
        UserInfoActivity tom = AppDriver.next(UserInfoActivity.class);
        TextView unfollow = tom.findViewById(R.id.doFollowTv);
        assertTrue(AppDriver.until(() -> unfollow.getText().toString().equals(tom.getString(R.string.RankFollowed))));
        AppDriver.touch(unfollow);
        assertTrue(AppDriver.until(() -> unfollow.isEnabled() && unfollow.getText().toString().startsWith("+")));
        tom.onBackPressed();
        // Robolectric does not pass results between activities on its own, so Tom's result is
        // handed to the fans screen here. The row must then show the unfollowed "+" state.
        shadowOf(fans).receiveResult(tom.getIntent(), shadowOf(tom).getResultCode(), shadowOf(tom).getResultIntent());
        assertTrue(((TextView) row(list, 0, R.id.isFollow)).getText().toString().startsWith("+"));
    }

    @Test
    public void rankings() {
        ViewPager boards = tab(R.id.home_ranking_rb).findViewById(R.id.vp);
        // Three boards with two periods each; every one of the six lists must fill.
        for (int board = 0; board < 3; board++) {
            ViewPager periods = page(boards, board).findViewById(R.id.childvp);
            for (int period = 0; period < 2; period++) {
                RecyclerView ranks = page(periods, period).findViewById(R.id.recycleView);
                assertTrue(board + "/" + period, AppDriver.until(() -> ranks.getAdapter().getItemCount() > 0));
            }
        }
        ViewPager intimate = page(boards, 2).findViewById(R.id.childvp);
        RecyclerView week = page(intimate, 1).findViewById(R.id.recycleView);
        // Board 2, period 1: touching the top entry of the week opens an AnchorInitDialog.
        AppDriver.touch(row(week, 0, R.id.top1Rly));
        assertTrue(AppDriver.until(() -> ShadowDialog.getLatestDialog() instanceof AnchorInitDialog));
        // The dialog's list is the first child of its content frame, and it must hold 2 rows.
        RecyclerView lovers = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, lovers.getAdapter().getItemCount());
    }

    @Test
    public void anotherAnchorsProfileOffersNoFollowNorMessage() {
        // Board 0, period 1 of the ranking tab; its second avatar opens another anchor.
        View hottest = page(page(tab(R.id.home_ranking_rb).findViewById(R.id.vp), 0).findViewById(R.id.childvp), 1);
        RecyclerView ranks = hottest.findViewById(R.id.recycleView);
        assertTrue(AppDriver.until(() -> ranks.getAdapter().getItemCount() > 0));
        AppDriver.touch(row(ranks, 0, R.id.topavatar2));
        UserInfoActivity anchor = AppDriver.next(UserInfoActivity.class);
        assertEquals(DataConst.TypeAnchor, anchor.getIntent().getIntExtra(DataConst.usertype, -1));
        assertTrue(AppDriver.until(() -> ((TextView) anchor.findViewById(R.id.nicknameTv)).getText().length() > 0));
        for (int id : new int[] {R.id.moveView, R.id.sendMessage, R.id.doRly, R.id.editRly}) {
            // On another anchor's profile, the follow, message, block and edit controls are all
            // GONE, while the evaluation section is shown.
            assertEquals(View.GONE, anchor.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.evaluationRly).getVisibility());
    }

    @Test
    public void blacklistingTwiceIsRefused() {
        // Row 1 of tab 0 is Ali.
        AppDriver.touch(row(userList(0, 4), 1, R.id.avatar_iv));
        UserInfoActivity ali = AppDriver.next(UserInfoActivity.class);
        // The first block succeeds; the same action again must be refused with the haveblack
        // toast.
        for (String said : new String[] {ali.getString(R.string.success), ali.getString(R.string.haveblack)}) {
            AppDriver.touch(ali.findViewById(R.id.doRly));
            AppDriver.touch(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_blank));
            assertTrue(said, AppDriver.until(() -> said.equals(toast())));
        }
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyNote() {
        AppDriver.touch(home.findViewById(R.id.searchImg));
        SearchActivity search = AppDriver.next(SearchActivity.class);
        EditText key = search.findViewById(R.id.search_edtv);
        searchFor(key, "A");
        // "A" matches three rows; the one-second idle before the next search follows the other
        // tests' pattern.
        RecyclerView results = list(search.getWindow().getDecorView(), R.id.search_recycle_view, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        searchFor(key, "nobody");
        assertTrue(AppDriver.until(() -> results.getAdapter().getItemCount() == 0));
        // A search with no match empties the list and shows the empty view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
    }
}
