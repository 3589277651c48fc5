/*
 * Drives the app's media screens under Robolectric, starting from the logged-in home screen. The
 * screens covered are a GIF maker and a video cropper fed a fake clip, album and video pickers
 * backed by a stub media provider, a player page in a bare host, the terms page, a test screen,
 * message reminders, and the anchor details screen opened either by account id or by serialized
 * pages of anchors. Helpers open a screen with given extras, wait for a list to reach a count, tap
 * a view inside a row, and pump the main looper while worker threads finish. Videos reads a static
 * file that the test must set before registering it as the provider.
 */
package com.garrivik.cam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Protoco.Account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.TestOneService;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.TestActivity;
import com.garrivik.cam.corepart.message_remind.MessageRemindActivity;
import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkActivity;
import com.garrivik.cam.databinding.PersonalDetailsActivityLayoutBinding;
import com.garrivik.cam.fragment.MyVdeoPlayFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import test.taq.com.cropvideolibrary.CropVideoActivity;

/** The media screens nothing on the launcher's path opens, and the anchor details screen of the user lists. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    /**
     * Read access is granted before home is reached, so every screen opened later already holds
     * the permission.
     */
    @Before
    public void logIn() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.home();
    }

    /**
     * Builds a new intent from the given one, keeping its extras, aims it at the screen class,
     * starts it through AppDriver and returns the running activity; an empty Intent opens the
     * screen with no extras.
     */
    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        return AppDriver.start(new Intent(extras).setClass(AppDriver.app(), screen)).get();
    }

    /** The trimmer's clip and the GIF are made on worker threads: waits in real time, not the looper's. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // Checks the condition, then sleeps 5 ms of wall-clock time, for up to 20 seconds; each
        // pass idles the main looper so results posted back from worker threads get run, and the
        // assertion fails the test once the deadline passes with the condition still false.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Fails the test unless the adapter reaches exactly count items; the album list and the video
     * list both use this same recycler id.
     */
    private static RecyclerView list(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.viedo_recycle_view);
        assertTrue(AppDriver.until(() -> list.getAdapter().getItemCount() == count));
        return list;
    }

    /**
     * Waits for the row at position to be bound, touches the child with the given id inside it,
     * then lets AppDriver pass one step so the tap's effects run before the caller checks them.
     */
    private static void tap(RecyclerView list, int position, int id) {
        AppDriver.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        AppDriver.touch(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        AppDriver.pass(1);
    }

    /** What the media store lists: one video of the album "Camera". */
    public static class Videos extends AppDriver.MediaStore {
        /**
         * Must be set before the provider is registered; each query reads its path for the single
         * row.
         */
        static File video;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Thumbnail queries get an empty cursor with the caller's own columns, so no video has
            // a stored thumbnail; any other uri gets the one-row table below.
            if (uri.equals(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI)) {
                return new MatrixCursor(projection);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.ALBUM, MediaStore.Video.Media.ARTIST, MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE});
            // Id 1, album Camera, MIME video/mp4, 5000 ms duration and size 64, which matches the
            // 64-byte file that VideoAvatarJobsTest.video writes.
            cursor.addRow(new Object[]{1, "clip", "Camera", "", "clip.mp4", "video/mp4", video.getPath(), 5000, 64});
            return cursor;
        }
    }

    @Test
    public void eachScreenOpensWithItsViews() throws IOException, InterruptedException {
        // A 64-byte file whose duration the metadata shadow reports as 5000 ms.
        File video = VideoAvatarJobsTest.video(5000);
        // the trimmed clip's first two frames make the GIF; the crop library's screen only clips
        String clip = Environment.getExternalStorageDirectory() + "/22m_tiny_video/handlevideo.mp4";
        // The two 54×96 frames sit at times 0 and 250000; the retriever's frame times are in
        // microseconds, so they are a quarter second apart. They use different bitmap configs.
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(clip, 250000, Bitmap.createBitmap(54, 96, Bitmap.Config.RGB_565));
        // The GIF maker and the cropper read the source path from the same extra, so one intent
        // serves both.
        Intent trim = new Intent().putExtra("video-file-path", video.getPath());
        Activity gif = open(GifActivity.class, trim);
        assertNotNull(gif.findViewById(R.id.trimmer_view));
        // The GIF is encoded off the main thread, so confirming only starts the work and the test
        // then polls in real time.
        AppDriver.click(gif, android.R.id.button1);
        File made = new File(Environment.getExternalStorageDirectory(), "qiuqiu11.gif");
        // The toast text is a fixed prefix followed by the output file's path; seeing it is the
        // signal that encoding finished.
        awaitMain(() -> ("存储路径" + made).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(made.length() > 0);
        // The dialog shown for the work must be dismissed once the GIF is written.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity crop = open(CropVideoActivity.class, trim);
        AppDriver.click(crop, android.R.id.button1);
        // The cropper writes under a different folder than the GIF maker; the output file
        // appearing is the only check made on that screen.
        awaitMain(new File(Environment.getExternalStorageDirectory(), "22m_tiny/crop22.mp4")::exists);

        // albums, then the album's videos: one opens in the player, "Use" closes both lists
        Videos.video = video;
        // Registers the stub under the authority media, so the screens' MediaStore queries reach
        // Videos.query.
        Robolectric.setupContentProvider(Videos.class, "media");
        Activity albums = open(UpChoseVedioActivity.class, new Intent());
        // The single store row yields two rows in the album list; row 1's image opens the album's
        // videos.
        tap(list(albums, 2), 1, R.id.videoImg);
        Activity videos = AppDriver.next(UpChoseSureActivity.class);
        tap(list(videos, 1), 0, R.id.video_item);
        // Tapping the row body starts the player, which is not run here, so its intent is read
        // from the shadow application.
        Intent player = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(VideoShowDetailActivity.class.getName(), player.getComponent().getClassName());
        // The player gets a parcelable list whose first entry carries the path from the store row.
        assertEquals(video.getPath(), player.<VideoShowData>getParcelableArrayListExtra("videoShowList").get(0).getVideo());
        tap(list(videos, 1), 0, R.id.use);
        assertTrue(videos.isFinishing() && albums.isFinishing());

        // the player page of a video, in whatever screen holds it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the page, so playback depends only on the data argument.
        MyVdeoPlayFragment page = new MyVdeoPlayFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("data", new VideoShowData(0, false, false, "", "http://127.0.0.1/video/401.mp4", "", "", 401, 1001, 0, 720, 1280, 0));
        page.setArguments(arguments);
        // commitNow creates the fragment's view before returning, so getView below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.startPlay();
        assertTrue(AppDriver.until(() -> ((VideoView) page.getView().findViewById(R.id.video_view)).isPlaying()));

        Activity terms = open(TermsofService.class, new Intent());
        // The shadow records the last URL loaded into the WebView.
        assertEquals("http://terms.app.example/", shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        AppDriver.click(terms, R.id.close_btn);
        assertTrue(terms.isFinishing());

        // Clearing first makes the next service read the one that the test screen starts.
        shadowOf(AppDriver.app()).clearStartedServices();
        open(TestActivity.class, new Intent());
        assertEquals(TestOneService.class.getName(), shadowOf(AppDriver.app()).getNextStartedService().getComponent().getClassName());
        // The reminder screen only has to open without finishing itself.
        assertFalse(open(MessageRemindActivity.class, new Intent()).isFinishing());

        // an anchor of the following list, by id: her photos and profile, then her video shows
        Activity details = open(PersonalDetailsActivity.class, new Intent().putExtra("accountID", "1002"));
        // The profile loads asynchronously; the mood text of account 1002 appearing marks the load
        // as done.
        assertTrue(AppDriver.until(() -> AppDriver.shown(details, "Dancing queen") != null));
        assertEquals(1, ((ViewPager) details.findViewById(R.id.user_photo_vp)).getAdapter().getCount());
        AppDriver.tap(details, details.getString(R.string.Videos));
        assertTrue(AppDriver.until(() -> AppDriver.showing(details, R.id.video_list_rv)));
        AppDriver.tap(details, "Call"); // the call screen calls her
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(VideoTalkActivity.class.getName(), call.getComponent().getClassName());
        // The call intent carries the id as an int, although the details screen got it as a string
        // extra.
        assertEquals(1002, call.getIntExtra("accountID", -1));
    }

    @Test
    public void aClipWithNoFramesMakesNoGifAndSaysSo() throws IOException, InterruptedException {
        File video = VideoAvatarJobsTest.video(5000);
        Activity gif = open(GifActivity.class, new Intent().putExtra("video-file-path", video.getPath()));
        AppDriver.click(gif, android.R.id.button1);
        // No frames are registered for the trimmed clip, so encoding fails and the error toast
        // shows; the dialog must still close.
        awaitMain(() -> gif.getString(R.string.Errorpleasetryagin).equals(AppDriver.lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The popular list hands over its pages of anchors and the position across them; an anchor
     * can't follow another, so the follow box turns back and the list learns she isn't followed.
     */
    @Test
    public void anAnchorOfTheListPagesCantBeFollowedByAnAnchor() {
        // Each anchor is serialized into its own AnchorList page; size 2 and position 1 select the
        // second page, so the mood of account 1002 must appear.
        Account.Anchor lena = Account.Anchor.newBuilder().setAccountId(1001).setNickName("Lena").build();
        Account.Anchor mia = Account.Anchor.newBuilder().setAccountId(1002).setNickName("Mia").setMood("Dancing queen").build();
        Activity details = open(PersonalDetailsActivity.class, new Intent().putExtra("size", 2).putExtra("position", 1)
                .putExtra("host0", Account.AnchorList.newBuilder().addAnchor(lena).build().toByteArray())
                .putExtra("host1", Account.AnchorList.newBuilder().addAnchor(mia).build().toByteArray()));
        assertTrue(AppDriver.until(() -> AppDriver.shown(details, "Dancing queen") != null));
        // The follow box is reached through the data binding attached to the layout that holds the
        // photo pager.
        CheckBox follow = DataBindingUtil.<PersonalDetailsActivityLayoutBinding>findBinding(details.findViewById(R.id.user_photo_vp)).followCb;
        AppDriver.touch(follow);
        // The follow attempt is refused: the box unchecks itself and a failure toast shows.
        assertTrue(AppDriver.until(() -> !follow.isChecked()));
        assertEquals(details.getString(R.string.failed), AppDriver.lastToast());
        details.onBackPressed();
        assertTrue(details.isFinishing());
        // The default of true means a missing extra fails the check, so the result must carry
        // isFollowed set to false.
        assertFalse(shadowOf(details).getResultIntent().getBooleanExtra("isFollowed", true));
    }
}
