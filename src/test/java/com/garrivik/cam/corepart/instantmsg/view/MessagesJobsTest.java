/*
 * Drives the message tab and the conversation, greeting and call-record screens as the seeded
 * anchor. Other users act through the IM library's client: userSends opens a client under the
 * sender's ID and sends into a conversation with the anchor's client 80001001. Before each test,
 * logIn grants storage reading, opens the home screen and reports it as the top task; before a
 * conversation screen starts, onTop must report InstantMsgActivity instead. Conversation rows are
 * read from the adapter's data list through talk. ShadowNetManager's state keeps chatConsumes, one
 * account ID for each message the anchor sends, which the tests compare. Pictures are written to
 * external storage and picked through the gallery entry that installGallery registers.
 */
package com.garrivik.cam.corepart.instantmsg.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.TalkUIRecyclerViewAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding;
import com.garrivik.cam.databinding.MessageCallsVtrecordholderItemLayoutBinding;
import com.garrivik.cam.server.ShadowNetManager;
import com.garrivik.cam.ui.SayHelloToGayActivity;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.MediaUtil;
import com.garrivik.cam.utils.RecorderUtil;
import com.garrivik.cam.utils.UpLoadUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** From the home screen's message tab, logged in as the seeded anchor Lena (1001, IM client 80001001). */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {
    /**
     * Opened fresh for each test by logIn.
     */
    private HomePageActivity home;

    @Before
    public void logIn() {
        // Reading is granted so the app can open the pictures and recordings the tests write to
        // external storage.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = AppDriver.home();
        onTop(HomePageActivity.class);
    }

    /** What Android reports as the app's task: an activity of this class on top (before it starts, as it comes first). */
    private static void onTop(Class<? extends Activity> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Top and base are the same activity, so the task looks like the app running with that
        // screen in front.
        task.topActivity = task.baseActivity = new ComponentName(AppDriver.app(), activity);
        // setTasks replaces the list that getRunningTasks returns under Robolectric.
        shadowOf((ActivityManager) AppDriver.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** A user's app sends Lena a text message through the IM service, as its own client. */
    private static void userSays(String displayId, int accountId, String name, String text) {
        AVIMTextMessage message = new AVIMTextMessage();
        // Gives the message a mutable attribute map, which userSends fills.
        message.setAttrs(new HashMap<>());
        message.setText(text);
        userSends(displayId, accountId, name, message);
    }

    private static void userSends(String displayId, int accountId, String name, AVIMTypedMessage message) {
        // Each display ID gets its own client instance; the open result is ignored, so nothing
        // waits on it.
        AVIMClient client = AVIMClient.getInstance(displayId);
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
            }
        });
        // Writes into the message's own attribute map, so that map must be mutable; the voice test
        // copies its singleton map into a HashMap for this reason.
        Map<String, Object> attrs = message.getAttrs();
        attrs.put("headUrl", "http://127.0.0.1/img/" + name.toLowerCase() + ".jpg");
        attrs.put("nickName", name);
        attrs.put("userId", displayId);
        attrs.put("accountId", accountId);
        // The only member is the anchor's client 80001001. With the unique flag set, the library
        // reuses the existing conversation for the same members, so one sender's messages land in
        // one conversation, as the unread test's single row counting 2 shows.
        client.createConversation(Arrays.asList("80001001"), "XXX", null, false, true, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                // Sending runs inside the creation callback, so it waits until the conversation
                // exists.
                conversation.sendMessage(message, new AVIMConversationCallback() {
                    @Override
                    public void done(AVIMException e) {
                    }
                });
            }
        });
    }

    private static List<AVIMMessage> talk(Activity chat) {
        // Reads the adapter's backing list of AVIMMessage rather than its views, so rows count
        // even when they are not laid out.
        return ((TalkUIRecyclerViewAdapter) ((RecyclerView) chat.findViewById(R.id.talk_ui_recycleview)).getAdapter()).getData();
    }

    /** The conversation has this many rows, the last one sent. */
    private static boolean sent(Activity chat, int rows) {
        List<AVIMMessage> talk = talk(chat);
        // rows must be at least 1 because it indexes rows - 1. The result is true only when the
        // size matches exactly and that last message's status is Sent.
        return talk.size() == rows && talk.get(rows - 1).getMessageStatus() == AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent;
    }

    private static void installGallery() {
        // Registers an activity for ACTION_PICK on external images, so the app's gallery intent
        // resolves in Robolectric's package manager.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    /** A picture in the phone's storage. */
    private static File picture() throws IOException {
        File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 40 bitmap is saved as PNG; PNG is lossless, so the quality 100 has no
            // effect.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    @Test
    public void instantMessages() throws IOException {
        AppDriver.click(home, R.id.home_message_rb);
        userSays("80002001", 2001, "Tom", "Hi Lena");
        RecyclerView conversations = home.findViewById(R.id.messages_record_recycle_view);
        // There are two rows because row 0 is the greeting entry (greetings taps its hiimg), so
        // the new conversation is row 1.
        assertTrue(AppDriver.until(() -> conversations.getAdapter().getItemCount() == 2));
        AppDriver.touch(conversations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vtrecord_relativelayout));
        AppDriver.next(MsgTransitionActivity.class);
        // Reported as the top activity before the chat starts; the transition screen leads to it.
        onTop(InstantMsgActivity.class);
        InstantMsgActivity chat = AppDriver.next(InstantMsgActivity.class);
        assertTrue(AppDriver.until(() -> talk(chat).size() == 1));
        // The warning panel shows while only the other user has written, and it goes once the
        // anchor's own message is sent.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.warning_layout).getVisibility());

        AppDriver.type(chat, R.id.content_input_etv, "Hello ");
        AppDriver.click(chat, R.id.input_img_EmoticonRly);
        // The emoticon panel's first child holds the emoji grid. Clicking position 0 appends the
        // tag of emoji 0 to the typed text, so the sent text is Hello [[EM]0].
        GridView emojis = (GridView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.emoticonPanel)).getChildAt(0)).getChildAt(0);
        emojis.performItemClick(null, 0, 0);
        AppDriver.click(chat, R.id.talk_send_ivbt);
        assertTrue(AppDriver.until(() -> sent(chat, 2)));
        assertEquals("Hello [[EM]0]", ((AVIMTextMessage) talk(chat).get(1)).getText());
        assertEquals(View.GONE, chat.findViewById(R.id.warning_layout).getVisibility());

        // hold to talk for two seconds; the microphone fills the recorder's file
        AppDriver.click(chat, R.id.talk_Voice_ivbt);
        View voice = chat.findViewById(R.id.voice_panel);
        // Down and up both at y 10, with no move in between, so the clip is sent on release.
        touch(voice, MotionEvent.ACTION_DOWN, 10);
        speak(chat);
        // Two seconds pass before release, which is over the one-second limit the short-clip test
        // runs into.
        AppDriver.pass(2);
        touch(voice, MotionEvent.ACTION_UP, 10);
        assertTrue(AppDriver.until(() -> sent(chat, 3)));
        assertTrue(talk(chat).get(2) instanceof AVIMAudioMessage);

        installGallery();
        AppDriver.click(chat, R.id.input_img_Rly);
        // albumIvbt is reached through the activity's private inputLayoutBinding field.
        AppDriver.touch(((InstantMsgTalkInputLayoutBinding) ReflectionHelpers.getField(chat, "inputLayoutBinding")).albumIvbt);
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        // Answers the pick with the picture's file URI, as the gallery would.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertTrue(AppDriver.until(() -> sent(chat, 4)));
        assertTrue(talk(chat).get(3) instanceof AVIMImageMessage);
        // One entry per sent message (text, voice and image), each holding the peer's account
        // 2001.
        assertEquals(Arrays.asList(2001, 2001, 2001), ShadowNetManager.state().chatConsumes);

        userSays("80002001", 2001, "Tom", "Nice voice");
        assertTrue(AppDriver.until(() -> talk(chat).size() == 5));
        // there is no emoji 20 (they run from 0 to 19): the tag shows as the text it is
        userSays("80002001", 2001, "Tom", "[[EM]20]");
        assertTrue(AppDriver.until(() -> talk(chat).size() == 6));
        // Row 5 is the sixth message, and its text view shows the raw tag.
        assertEquals("[[EM]20]", text(chat.findViewById(R.id.talk_ui_recycleview), 5, R.id.talk_content_tv));
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Scrolling first lets the RecyclerView bind a holder for the position, because
        // findViewHolderForAdapterPosition only returns holders that are laid out.
        AppDriver.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** A picture picked in the gallery and kept whole by the cropper. */
    private static void pickAndCropPicture(Activity host) throws IOException {
        // The next started activity must be the gallery pick the host has just fired.
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The crop screen is launched after the picture result is handled, so this waits for its
        // intent to be queued.
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        // The queued crop intent is not run on its own, so the crop screen is built from it here.
        Activity crop = AppDriver.start(shadowOf(AppDriver.app()).getNextStartedActivity()).get();
        AppDriver.tap(crop, crop.getString(R.string.CROP));
        // Hands the crop's result code and intent back to the host as the reply to the crop
        // request.
        shadowOf(host).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private SayHelloToGayActivity greetings() {
        AppDriver.click(home, R.id.home_message_rb);
        RecyclerView conversations = home.findViewById(R.id.messages_record_recycle_view);
        // Row 0 of the message list is the greeting entry, and its hiimg opens the greeting
        // screen.
        AppDriver.touch(row(conversations, 0, R.id.hiimg));
        return AppDriver.next(SayHelloToGayActivity.class);
    }

    @Test
    public void greetingMessages() throws IOException {
        installGallery();
        SayHelloToGayActivity hello = greetings();
        RecyclerView list = hello.findViewById(R.id.recycleview);
        assertTrue(AppDriver.until(() -> list.getAdapter().getItemCount() == 2));
        ((TextView) row(list, 0, R.id.textMessage)).setText("Hi, I'm Lena");
        AppDriver.touch(row(list, 0, R.id.addPic));
        // addPic opens a popup, and its album button fires the gallery pick.
        AppDriver.touch(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_album));
        pickAndCropPicture(hello);
        assertTrue(AppDriver.until(() -> row(list, 0, R.id.sayhellopic).getVisibility() == View.VISIBLE));
        AppDriver.touch(row(list, 0, R.id.submit));
        assertTrue(AppDriver.until(() -> hello.getString(R.string.waitingforapproval).equals(text(list, 0, R.id.status))));

        // Reviews the greetings in ShadowNetManager's state, so the reopened screen reads the
        // first one as approved.
        ShadowNetManager.reviewAutoMessages(2);
        hello.finish();
        SayHelloToGayActivity again = greetings();
        RecyclerView mine = again.findViewById(R.id.recycleview);
        assertTrue(AppDriver.until(() -> mine.getAdapter().getItemCount() == 2));
        assertEquals(again.getString(R.string.approved), text(mine, 0, R.id.status));
        // eidtImg makes the approved entry editable; a new text and a submit return it to waiting,
        // and sayhellodelect then removes it, leaving one entry.
        AppDriver.touch(row(mine, 0, R.id.eidtImg));
        ((TextView) row(mine, 0, R.id.textMessage)).setText("Hi, Lena here");
        AppDriver.touch(row(mine, 0, R.id.submit));
        assertTrue(AppDriver.until(() -> again.getString(R.string.waitingforapproval).equals(text(mine, 0, R.id.status))));
        AppDriver.touch(row(mine, 0, R.id.sayhellodelect));
        assertTrue(AppDriver.until(() -> mine.getAdapter().getItemCount() == 1));
    }

    @Test
    public void callRecords() {
        AppDriver.click(home, R.id.home_message_rb);
        ShadowNetManager.incomingCall(2001);
        ShadowNetManager.callerGivesUp();
        // HasMissedCall is a static flag, set once the missed call has reached the app.
        assertTrue(AppDriver.until(() -> AccountConst.HasMissedCall));
        AppDriver.tap(home, "Calls");
        RecyclerView calls = home.findViewById(R.id.video_talk_record_recycle_view);
        // Four records: the call just missed from account 2001 comes first, ahead of the three
        // seeded ones.
        assertTrue(AppDriver.until(() -> calls.getAdapter().getItemCount() == 4));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Reads the name and the call kind from each row's binding.
            MessageCallsVtrecordholderItemLayoutBinding call = DataBindingUtil.getBinding(row(calls, i));
            rows.add(call.nameTv.getText() + ": " + call.vtrTimeTv.getText());
        }
        assertEquals(Arrays.asList("Tom: Missed call", "Ali: Missed call", "Tom: Incoming call", "Marco: Outgoing call"), rows);
        // marked on the server: the next connection brings no missed call back
        ShadowNetManager.reconnect();
        // pass(1) lets the reconnection run before the flag is read.
        AppDriver.pass(1);
        assertFalse(AccountConst.HasMissedCall);
        // Drops the intents queued so far, so the next started activity is the one the row tap
        // fires.
        shadowOf(AppDriver.app()).clearNextStartedActivities();
        AppDriver.touch(row(calls, 1, R.id.vtrecord_relativelayout));
        Intent profile = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Row 1 is the missed call from account 2002, and its tap opens that user's profile with
        // the ID as an extra.
        assertEquals(2002, profile.getIntExtra(DataConst.AccountId, -1));
    }

    /** Opens the conversation with a user from his profile, reached from the users who called (Tom, Ali, Marco). */
    private InstantMsgActivity chatFromProfile(int row) {
        // The recent-users list sits inside the userFragmentVp pager.
        RecyclerView recent = home.findViewById(R.id.userFragmentVp).findViewById(R.id.recycleView);
        assertTrue(AppDriver.until(() -> recent.getAdapter().getItemCount() == 4));
        AppDriver.touch(row(recent, row, R.id.avatar_iv));
        UserInfoActivity profile = AppDriver.next(UserInfoActivity.class);
        // Waits for the nickname to be filled before using the profile.
        assertTrue(AppDriver.until(() -> ((TextView) profile.findViewById(R.id.nicknameTv)).getText().length() > 0));
        AppDriver.click(profile, R.id.sendMessage);
        AppDriver.next(MsgTransitionActivity.class);
        onTop(InstantMsgActivity.class);
        InstantMsgActivity chat = AppDriver.next(InstantMsgActivity.class);
        return chat;
    }

    @Test
    public void aMessageToAUserWhoBlacklistedHerIsRefusedUncharged() {
        // Set before the chat opens, so the refusal applies to the first message.
        ShadowNetManager.userBlacklists(2002);
        InstantMsgActivity chat = chatFromProfile(1);
        AppDriver.pass(1); // the screen's first user-info reply only shows whether he is online
        AppDriver.type(chat, R.id.content_input_etv, "Hi Ali");
        AppDriver.click(chat, R.id.talk_send_ivbt);
        // The refusal shows the haveblack toast, adds no row, records nothing in chatConsumes and
        // leaves the warning shown.
        assertTrue(AppDriver.until(() -> chat.getString(R.string.haveblack).equals(AppDriver.lastToast())));
        assertEquals(0, talk(chat).size());
        assertEquals(Collections.emptyList(), ShadowNetManager.state().chatConsumes);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.warning_layout).getVisibility());
    }

    @Test
    public void aMessageWhileSheIsAwayIsNotifiedAndTheTapOpensTheConversation() {
        // Once leave has run, the anchor is away, so the message arrives as a notification.
        AppDriver.leave();
        userSays("80002001", 2001, "Tom", "Are you there?");
        NotificationManager notifications = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's ID is the sender's account 2001, and its title is the sender's name.
        assertTrue(AppDriver.until(() -> shadowOf(notifications).getNotification(2001) != null));
        Notification notification = shadowOf(notifications).getNotification(2001);
        assertEquals("Tom", notification.extras.getString(Notification.EXTRA_TITLE));
        try {
            // send fires the notification's tap intent; a cancelled intent becomes an
            // AssertionError, so the test fails.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        AppDriver.next(MsgTransitionActivity.class);
        InstantMsgActivity chat = AppDriver.next(InstantMsgActivity.class);
        // The chat opens for the sender's account, which is held as a String.
        assertEquals("2001", chat.getAnchorInfo().getAccountId());
        assertTrue(AppDriver.until(() -> talk(chat).size() == 1));
    }

    @Test
    public void aVoiceMessageFromAUserIsDownloadedAndPlaysFromThePhone() throws IOException {
        InstantMsgActivity chat = chatFromProfile(2);
        File recorded = new File(Environment.getExternalStorageDirectory(), "tom.m4a");
        // Three known bytes let the test compare the downloaded copy byte for byte.
        Files.write(recorded.toPath(), new byte[] {1, 2, 3});
        AVIMAudioMessage voice = new AVIMAudioMessage(recorded.getPath());
        voice.setAttrs(new HashMap<>(Collections.singletonMap("duration", 3)));
        userSends("80002001", 2001, "Tom", voice);
        assertTrue(AppDriver.until(() -> talk(chat).size() == 1));
        // On arrival the message's text is a local path under VoiceBasePath, and that file holds
        // the same three bytes.
        String local = ((AVIMAudioMessage) talk(chat).get(0)).getText();
        assertTrue(local, local.startsWith(UpLoadUtils.VoiceBasePath));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(Paths.get(local)));
        RecyclerView list = chat.findViewById(R.id.talk_ui_recycleview);
        // The unread dot shows until the row is tapped; the tap also starts MediaUtil's player on
        // the local path.
        assertEquals(View.VISIBLE, row(list, 0, R.id.voice_no_read).getVisibility());
        AppDriver.touch(row(list, 0, R.id.talk_voide_relativelayout));
        assertEquals(View.GONE, row(list, 0, R.id.voice_no_read).getVisibility());
        // player is MediaUtil's private field, read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(MediaUtil.getInstance(), "player");
        assertTrue(AppDriver.until(player::isPlaying));
        assertEquals(local, MediaUtil.getInstance().getVoiceUrl());
    }

    @Test
    public void unreadMessagesMarkTheTabAndTheirRowUntilTheConversationIsRead() {
        AppDriver.click(home, R.id.home_message_rb);
        userSays("80002001", 2001, "Tom", "Hi Lena");
        userSays("80002001", 2001, "Tom", "Still there?");
        TextView unread = home.findViewById(R.id.home_unread_tv);
        // Two messages from one sender give 2 on the tab badge and 2 on that conversation's row,
        // which is row 1.
        assertTrue(AppDriver.until(() -> "2".contentEquals(unread.getText())));
        RecyclerView conversations = home.findViewById(R.id.messages_record_recycle_view);
        assertTrue(AppDriver.until(() -> conversations.getAdapter().getItemCount() == 2 && "2".equals(text(conversations, 1, R.id.unread_tv))));
        AppDriver.touch(row(conversations, 1, R.id.vtrecord_relativelayout));
        AppDriver.next(MsgTransitionActivity.class);
        onTop(InstantMsgActivity.class);
        InstantMsgActivity chat = AppDriver.next(InstantMsgActivity.class);
        assertTrue(AppDriver.until(() -> talk(chat).size() == 2));
        // Leaving the conversation marks it read: the tab badge hides and the row's unread_Rly is
        // gone.
        chat.onBackPressed();
        assertTrue(AppDriver.until(() -> !AppDriver.showing(home, R.id.home_unread_tv)));
        assertEquals(View.GONE, row(conversations, 1, R.id.unread_Rly).getVisibility());
    }

    private static void touch(View view, int action, int y) {
        // Down and event times are 0 and x is 10; only y changes between calls, which places the
        // finger on the panel.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    /** The microphone fills the file the recorder of the conversation records to. */
    private static void speak(InstantMsgActivity chat) throws IOException {
        // recorder is the chat's private RecorderUtil; 256 zero bytes go to its current file path,
        // so that file is not empty.
        Files.write(Paths.get(((RecorderUtil) ReflectionHelpers.getField(chat, "recorder")).getFilePath()), new byte[256]);
    }

    @Test
    public void aVoiceClipUnderASecondOrSlidUpIsNotSent() throws IOException {
        InstantMsgActivity chat = chatFromProfile(2);
        AppDriver.pass(1); // the screen's first user-info reply only shows whether he is online
        AppDriver.click(chat, R.id.talk_Voice_ivbt);
        View voice = chat.findViewById(R.id.voice_panel);
        // Pressed at y 300 and released after only 500 ms, so the too-short toast appears.
        touch(voice, MotionEvent.ACTION_DOWN, 300);
        speak(chat);
        // idleFor moves the main looper's clock on by 500 ms, half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        touch(voice, MotionEvent.ACTION_UP, 300);
        assertEquals(chat.getString(R.string.chat_audio_too_short), AppDriver.lastToast());
        touch(voice, MotionEvent.ACTION_DOWN, 300);
        speak(chat);
        AppDriver.pass(2);
        // Moving from y 300 to 150 slides the finger up by 150, and releasing there drops the
        // two-second clip.
        touch(voice, MotionEvent.ACTION_MOVE, 150);
        touch(voice, MotionEvent.ACTION_UP, 150);
        AppDriver.pass(1);
        // Neither clip was sent: the chat has no rows and chatConsumes has no entries.
        assertEquals(0, talk(chat).size());
        assertEquals(Collections.emptyList(), ShadowNetManager.state().chatConsumes);
    }
}
