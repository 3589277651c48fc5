/*
 * Exercises the logged-in anchor's own video shows, avatar and profile screens under Robolectric,
 * starting each test from the home screen that logIn reaches. Media is faked throughout. video
 * writes a 64-byte file and tells the metadata retriever shadow its duration, frame registers a
 * cover bitmap, and Gallery lists GIF paths as a content provider. Helpers chain screens in a
 * fixed order: openAddTile goes from home to my videos and opens the add tile's popup, pickVideo
 * continues through the permission prompt and the picker, and pickAndCropPicture answers a gallery
 * pick and then a crop for whichever activity asked. Activity results are handed back by
 * receiveResult, because Robolectric does not carry them between activities by itself.
 */
package com.garrivik.cam.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.garrivik.cam.AppDriver;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HostPersonalFragment;
import com.garrivik.cam.databinding.HomepageHostPersonalfragmentLayoutBinding;
import com.garrivik.cam.gif.GIFEncoder;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AgeChooseUtil;
import com.garrivik.cam.weidget.MyWheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Video shows, avatar and profile of the logged-in anchor (Lena, 1001). */
@RunWith(RobolectricTestRunner.class)
public class VideoAvatarJobsTest {
    /**
     * The home screen reached by logIn; helpers navigate from it and search its fragments.
     */
    private HomePageActivity home;

    @Before
    public void logIn() {
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home = AppDriver.home();
    }

    /**
     * Fails the test unless the adapter with this id reaches exactly count items.
     */
    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        assertTrue(AppDriver.until(() -> list.getAdapter().getItemCount() == count));
        return list;
    }

    /**
     * Scrolls first so the row gets laid out; a row outside the visible area would have no view
     * holder to touch.
     */
    private static void tap(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        AppDriver.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        AppDriver.touch(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * Touches a view inside the most recently shown popup window, where the add tile, the avatar
     * and the age picker put their choices.
     */
    private static void tapInPopup(int id) {
        AppDriver.touch(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView().findViewById(id));
    }

    /** A video file of this length: Robolectric reads no media, so its length is told to the retriever. */
    static File video(int ms) throws IOException {
        // Every call writes the same clip.mp4, replacing any earlier one, and re-registers its
        // duration.
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        Files.write(video.toPath(), new byte[64]);
        // Maps any file descriptor the app opens back to this path, so retriever lookups by
        // descriptor find the metadata registered below.
        DataSource.setFileDescriptorTransform((fd, offset) -> video.getPath());
        // The duration is stored as a decimal string, e.g. 5000 becomes "5000", which is the form
        // the retriever returns.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
        return video;
    }

    /** The frame the app takes as the video's cover. */
    private static void frame(String path) {
        // Registers a 72×128 frame at time 1 (microseconds) for the given path.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888));
    }

    /** My videos, with the add tile's popup open. */
    private MyVideoActivity openAddTile() {
        AppDriver.click(home, R.id.home_video_show_rb);
        AppDriver.click(home, R.id.addVideo);
        MyVideoActivity mine = AppDriver.next(MyVideoActivity.class);
        // My videos starts with 2 tiles; tile 0 opens the add popup.
        tap(list(mine, R.id.viedo_recycle_view, 2), 0, R.id.videoImg);
        return mine;
    }

    private MyVideoActivity pickVideo(int ms) throws IOException {
        MyVideoActivity mine = openAddTile();
        // Revokes the read access granted in logIn, so choosing a video must ask for it.
        shadowOf(AppDriver.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tapInPopup(R.id.pop_selectvideo);
        // storage is asked for and allowed: the picker opens, once
        ShadowActivity.PermissionsRequest asked = shadowOf(mine).getLastRequestedPermission();
        // The request appears as a started permission activity; taking it here leaves the picker
        // intent as the next one.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        shadowOf(AppDriver.app()).grantPermissions(asked.requestedPermissions);
        // A zeroed int array reports every permission as granted, since PERMISSION_GRANTED is 0.
        mine.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Only one picker is started after the grant.
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        // Answers the picker with a file URI of a fresh clip of the given length.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video(ms))));
        return mine;
    }

    @Test
    public void watchVideoShowsLoadMoreAndOpenTheAnchor() {
        // more than a page (20) of video shows
        for (int i = 0; i < 20; i++) {
            // Each upload gets a distinct video URL built from its index.
            NetManager.getInstance().uploadVideoShow("http://127.0.0.1/img/t.jpg", "http://127.0.0.1/video/" + i + ".mp4", 720, 1280);
        }
        AppDriver.click(home, R.id.home_video_show_rb);
        // All 20 uploads appear on the first page of the video show list.
        tap(list(home, R.id.video_show_recycler, 20), 0, R.id.layout);
        MyVideoShowActivity player = AppDriver.next(MyVideoShowActivity.class);
        RecyclerView pages = player.findViewById(R.id.recycler_view);
        assertTrue(AppDriver.until(() -> ((VideoView) pages.getChildAt(0).findViewById(R.id.video_view)).isPlaying()));
        // Scrolling toward the end loads more, and the adapter grows to 22.
        pages.smoothScrollToPosition(19);
        assertTrue(AppDriver.until(() -> pages.getAdapter().getItemCount() == 22));
        // After the scroll, the first attached child must also be playing.
        View page = pages.getChildAt(0);
        assertTrue(AppDriver.until(() -> ((VideoView) page.findViewById(R.id.video_view)).isPlaying()));
        AppDriver.touch(page.findViewById(R.id.avatar_iv));
        Intent profile = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Opening the avatar passes the anchor user type and account 1001.
        assertEquals(DataConst.TypeAnchor, profile.getIntExtra(DataConst.usertype, -1));
        assertEquals(1001, profile.getIntExtra(DataConst.AccountId, -1));
        assertFalse(player.isFinishing()); // the viewer stays under her profile
    }

    @Test
    public void uploadAVideoShowThenDeleteIt() throws IOException {
        MyVideoActivity mine = pickVideo(5000);
        HandleVideoActivity trimmer = AppDriver.next(HandleVideoActivity.class);
        // The trimmer's compressed output needs a cover frame, so one is registered at that path
        // before confirming.
        frame(Environment.getExternalStorageDirectory() + "/22m_tiny_video/compressVideoLow.mp4");
        AppDriver.click(trimmer, android.R.id.button1);
        assertTrue(AppDriver.until(trimmer::isFinishing));
        // The trimmer's result is replayed into my videos by hand.
        shadowOf(mine).receiveResult(trimmer.getIntent(), shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        // The upload adds one tile, for 3 in all.
        RecyclerView grid = list(mine, R.id.viedo_recycle_view, 3);
        assertEquals(mine.getString(R.string.success), AppDriver.lastToast());
        // Deleting tile 1 brings the count back to 2.
        tap(grid, 1, R.id.video_delect);
        list(mine, R.id.viedo_recycle_view, 2);
    }

    @Test
    public void aVideoUnderThreeSecondsIsRefused() throws IOException {
        // 2999 ms is just short of three seconds; the refusal toast shows and no trimmer starts.
        MyVideoActivity mine = pickVideo(2999);
        assertEquals(mine.getString(R.string.Mustmorethan3), AppDriver.lastToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void recordingWithNoFolderForTheVideoSaysSo() throws IOException {
        // Points external storage at a path beneath a regular file, so no folder can be created
        // there.
        File file = new File(Environment.getExternalStorageDirectory(), "file");
        Files.write(file.toPath(), new byte[1]);
        ShadowEnvironment.setExternalStorageDirectory(new File(file, "sdcard").toPath());
        // Camera and write access are granted, so the error comes from the folder and not from a
        // permission prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyVideoActivity mine = openAddTile();
        tapInPopup(R.id.pop_record_video);
        assertEquals(mine.getString(R.string.Errorpleasetryagin), AppDriver.lastToast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    /**
     * Returns the first attached fragment of the given type, or fails with the type as the
     * message.
     */
    private <T> T fragment(Class<T> type) {
        for (Object f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** The avatar on tab 5. */
    private HomepageHostPersonalfragmentLayoutBinding me() {
        AppDriver.click(home, R.id.home_personal_rb);
        // The binding is read from the personal fragment's root view after its tab is selected.
        return DataBindingUtil.getBinding(fragment(HostPersonalFragment.class).getView());
    }

    /** The gallery answers with a picture; the cropper keeps it whole. */
    private void pickAndCropPicture(Activity host) throws IOException {
        // The caller must already have started the pick; this consumes that intent.
        Intent pick = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
        // A real 40×40 PNG, so the picture can be decoded downstream.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop screen may start asynchronously after the pick result is handled, so the test
        // waits to see it.
        assertTrue(AppDriver.until(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Activity crop = AppDriver.start(shadowOf(AppDriver.app()).getNextStartedActivity()).get();
        AppDriver.tap(crop, crop.getString(R.string.CROP));
        // The crop's result is replayed to the host that started the pick.
        shadowOf(host).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    private static void installGallery() {
        // Registers a handler for the pick intent on images, so the package manager resolves it.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    @Test
    public void changeTheAvatarWithAPictureFromTheAlbum() throws IOException {
        installGallery();
        AppDriver.touch(me().avatarIv);
        tapInPopup(R.id.btn_pop_album);
        pickAndCropPicture(home);
        // The avatar URL ends in the compressed-picture suffix once the cropped picture is
        // uploaded.
        assertTrue(AppDriver.until(() -> AccountConst.USERAVATARURL.endsWith("_22m_compression.jpg")));
    }

    /** What the gallery lists: a GIF of 2 frames and one over 1 MB. */
    public static class Gallery extends AppDriver.MediaStore {
        static File small;
        static File big;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The 1 MB file is listed first, yet the GIF list must end up with 1 row.
            cursor.addRow(new Object[]{big.getPath()});
            cursor.addRow(new Object[]{small.getPath()});
            return cursor;
        }
    }

    @Test
    public void setAGifAvatarFromOneOfItsFrames() throws IOException {
        File dir = Environment.getExternalStorageDirectory();
        Gallery.small = new File(dir, "small.gif");
        Gallery.big = new File(dir, "big.gif");
        // Writes 1024 × 1024 = 1,048,576 zero bytes.
        Files.write(Gallery.big.toPath(), new byte[1024 * 1024]);
        GIFEncoder gif = new GIFEncoder();
        // One bitmap goes in through init and one through addFrame, matching the 2 pager pages
        // asserted below.
        gif.init(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        gif.start(Gallery.small.getPath());
        gif.addFrame(Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565));
        gif.finish();
        Robolectric.setupContentProvider(Gallery.class, "media");
        AppDriver.touch(me().avatarIv);
        tapInPopup(R.id.btn_pop_gif);
        ShowGifActivity gifs = AppDriver.next(ShowGifActivity.class);
        tap(list(gifs, R.id.gifRv, 1), 0, R.id.giftImg);
        SetDeflautActivity frames = AppDriver.next(SetDeflautActivity.class);
        assertEquals(2, ((ViewPager) frames.findViewById(R.id.gifVp)).getAdapter().getCount());
        AppDriver.click(frames, R.id.saveTv);
        assertTrue(AppDriver.until(frames::isFinishing));
        // Saving sets a JPEG avatar, and the GIF avatar URL ends with the source file's name.
        assertTrue(AccountConst.USERAVATARURL.endsWith(".jpg"));
        assertTrue(AccountConst.USERGIFAVATARURL.endsWith("_small.gif"));
        // a listed GIF that won't decode has no frame to save: Save does nothing, and doesn't crash
        Files.write(Gallery.small.toPath(), new byte[16]);
        tap(list(gifs, R.id.gifRv, 1), 0, R.id.giftImg);
        AppDriver.click(AppDriver.next(SetDeflautActivity.class), R.id.saveTv);
    }

    @Test
    public void editTheProfile() throws IOException {
        installGallery();
        AppDriver.touch(me().avatarRelativelayout);
        AppDriver.click(AppDriver.next(UserInfoActivity.class), R.id.editRly);
        EditProfileActivity edit = AppDriver.next(EditProfileActivity.class);
        AppDriver.type(edit, R.id.nicknameEd, "Lena B");
        AppDriver.type(edit, R.id.aboutmeEd, "Back at nine");
        AppDriver.click(edit, R.id.choseAgeTv);
        // The age wheel is reached through a static field of the util class.
        MyWheelView wheel = AgeChooseUtil.agePicker;
        // Measured and laid out by hand at 300×300 so the scroll has a size to act on.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 300);
        // Scrolls up by 100 px; the wheel then settles on the age asserted below, 25.
        wheel.scrollBy(0, -100);
        tapInPopup(R.id.done_tv);
        AppDriver.click(edit, R.id.endBt);
        assertTrue(AppDriver.until(() -> "Lena B".equals(AccountConst.USERNICKNAME)));
        assertEquals(25, AccountConst.USERAGE);
        assertEquals("Back at nine", AccountConst.USERMOOD);

        // The photo list starts with 4 tiles; tile 3 offers the album choice.
        RecyclerView photos = list(edit, R.id.UpPicRecyclerView, 4);
        tap(photos, 3, R.id.avatar_iv);
        tapInPopup(R.id.btn_pop_album);
        pickAndCropPicture(edit);
        // The cropped picture adds a tile, for 5, and tile 3 then offers setting a cover.
        list(edit, R.id.UpPicRecyclerView, 5);
        tap(photos, 3, R.id.avatar_iv);
        tapInPopup(R.id.pop_ascover);
        assertTrue(AppDriver.until(() -> AccountConst.COVER.endsWith("m_compression.jpg")));
        // Deleting tile 1 brings the photos back to 4, while the screen's video list still holds
        // 2.
        tap(photos, 1, R.id.avatar_iv);
        tapInPopup(R.id.pop_delete);
        list(edit, R.id.UpPicRecyclerView, 4);
        list(edit, R.id.viedo_recycle_view, 2);
    }
}
