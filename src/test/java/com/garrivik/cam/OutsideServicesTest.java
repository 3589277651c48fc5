package com.garrivik.cam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageHandler;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.zxy.tiny.Tiny;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The outside services' jobs, made with the calls the app's code makes (ChatUtils / InstantMsgVMImpl,
 * utils/AgoraManager, EditCoverActivity), until those classes are in the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until InitialApplication is in the build
public class OutsideServicesTest {
    private final List<AVIMMessage> received = new ArrayList<>();

    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(String clientId) {
        AVIMMessageManager.registerDefaultMessageHandler(new AVIMMessageHandler() {
            @Override
            public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
                assertEquals(message, conversation.getLastMessage());
                received.add(message);
            }
        });
        AVIMClient.getInstance(clientId).open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, com.avos.avoscloud.im.v2.AVIMException e) {
                assertNull(e);
            }
        });
    }

    private List<Object> send(String from, String to, AVIMMessage message) throws InterruptedException {
        List<Object> result = new ArrayList<>();
        AVIMClient.getInstance(from).createConversation(Collections.singletonList(to), "XXX", null, false, true,
                new com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback() {
                    @Override
                    public void done(AVIMConversation conversation, com.avos.avoscloud.im.v2.AVIMException e) {
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(com.avos.avoscloud.im.v2.AVIMException e) {
                                result.add(String.valueOf(e));
                            }
                        });
                    }
                });
        awaitMain(() -> !result.isEmpty());
        return result;
    }

    @Test
    public void aChatMessageAndAPictureReachThePeersHandler() throws Exception {
        open("user-101");
        open("anchor-202");
        AVIMTextMessage text = new AVIMTextMessage();
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("userId", "user-101");
        text.setAttrs(attrs);
        text.setText("hello");
        File picture = File.createTempFile("chat", ".jpg");
        Files.write(picture.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));

        assertEquals(Collections.singletonList("null"), send("user-101", "anchor-202", text));
        assertEquals(Collections.singletonList("null"), send("user-101", "anchor-202", new AVIMImageMessage(picture.getPath())));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AVIMMessage.AVIMMessageStatus.AVIMMessageStatusSent, text.getMessageStatus());
        AVIMTextMessage gotText = (AVIMTextMessage) received.get(0);
        assertEquals(Arrays.asList("hello", "user-101", attrs), Arrays.asList(gotText.getText(), gotText.getFrom(), gotText.getAttrs()));
        AVIMImageMessage gotPicture = (AVIMImageMessage) received.get(1);
        assertNull(gotPicture.getLocalFilePath());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(gotPicture.getFileUrl()))) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aMessageToAClientNotYetOpenArrivesWhenItOpens() throws Exception {
        open("user-303");
        AVIMTextMessage text = new AVIMTextMessage();
        text.setText("are you there?");
        send("user-303", "anchor-404", text);
        assertTrue(received.isEmpty());

        open("anchor-404");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("are you there?", ((AVIMTextMessage) received.get(0)).getText());
    }

    private static class CallEvents extends IRtcEngineEventHandler {
        final List<String> events = new ArrayList<>();
        int uid;

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            this.uid = uid;
            events.add("joined " + channel);
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            events.add("video " + uid + " " + width + "x" + height);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            events.add("message " + uid + " " + new String(data, StandardCharsets.UTF_8));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            events.add("offline " + uid);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            events.add("left");
        }
    }

    private static RtcEngine joinCall(CallEvents events) {
        RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication(), "app-id", events);
        engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1920x1080,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        engine.enableVideo();
        assertEquals(0, engine.joinChannel(null, "5150", "talktalk", 0));
        return engine;
    }

    @Test
    public void aCallJoinsItsChannelSeesThePeerAndHearsItLeave() {
        CallEvents anchor = new CallEvents();
        CallEvents user = new CallEvents();
        joinCall(anchor);
        RtcEngine userEngine = joinCall(user);
        userEngine.sendStreamMessage(userEngine.createDataStream(true, true), "kAgoraMessage_HostFuzzy".getBytes(StandardCharsets.UTF_8));
        userEngine.leaveChannel();

        assertEquals(Arrays.asList("joined 5150", "video " + user.uid + " 1920x1080",
                "message " + user.uid + " kAgoraMessage_HostFuzzy", "offline " + user.uid), anchor.events);
        assertEquals(Arrays.asList("joined 5150", "video " + anchor.uid + " 1920x1080", "left"), user.events);
        RtcEngine.destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tinyWritesASmallerJpegAtTheQuality() throws Exception {
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int y = 0; y < 1200; y += 4) {
            for (int x = 0; x < 1600; x += 4) {
                photo.setPixel(x, y, random.nextInt());
            }
        }
        File source = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.outfile = source.getPath() + "_compression.jpg";
        options.quality = 20;
        options.isKeepSampling = false;
        List<String> result = new ArrayList<>();
        Tiny.getInstance().source(source.getPath()).asFile().withOptions(options)
                .compress((isSuccess, outfile) -> result.add(isSuccess + " " + outfile));
        awaitMain(() -> !result.isEmpty());

        assertEquals("true " + options.outfile, result.get(0));
        BitmapFactory.Options written = new BitmapFactory.Options();
        try (InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(options.outfile))) {
            BitmapFactory.decodeStream(in, null, written);
        }
        assertEquals(Arrays.asList("image/jpeg", 800, 600), Arrays.asList(written.outMimeType, written.outWidth, written.outHeight));
        assertTrue(new File(options.outfile).length() * 4 < source.length());
    }
}
