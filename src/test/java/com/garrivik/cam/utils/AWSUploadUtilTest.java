/*
 * Checks that AWSUploadUtil.upLoadFile puts an avatar where it can be read back, and that it
 * reports a missing source file as a failure. The upload helper starts the upload, then blocks on
 * a latch until either listener callback fires. The callback stores the returned URL or the
 * exception in fields, which each test then checks.
 */
package com.garrivik.cam.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AWSUploadUtilTest {
    /**
     * The listener sets these fields. JUnit makes a new instance for each test, so both start
     * null, and the one whose callback did not fire stays null.
     */
    private String url;
    private Exception failure;

    private void upload(String path) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String resultUrl) {
                url = resultUrl;
                done.countDown();
            }

            @Override
            public void failed(Exception e) {
                failure = e;
                done.countDown();
            }
        });
        // The test fails if neither callback comes within 10 seconds. Counting down the latch
        // before await returns also makes the callback's field writes visible to this thread.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void anUploadedAvatarLoadsFromTheReturnedUrl() throws Exception {
        File avatar = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            // The 40x30 size is checked after decoding, so the test proves an image came back, not
            // just some bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        upload(avatar.getPath());

        assertNull(failure);
        // The URL has to end in digits, an underscore and the temp file's name under
        // livegirl/22m/avatar. Passing url as the message shows the actual value when the match
        // fails.
        assertTrue(url, url.matches("file:.*/livegirl/22m/avatar/\\d+_" + avatar.getName()));
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(url))) {
            Bitmap loaded = BitmapFactory.decodeStream(in);
            assertEquals(40, loaded.getWidth());
            assertEquals(30, loaded.getHeight());
        }
    }

    @Test
    public void aMissingFileIsReportedAsFailed() throws Exception {
        // No file is created at this path, so the upload has nothing to read and must call failed.
        upload(new File(System.getProperty("java.io.tmpdir"), "no-such-avatar.png").getPath());
        assertNull(url);
        assertNotNull(failure);
    }
}
