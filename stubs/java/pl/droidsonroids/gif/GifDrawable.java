// Stand-in for android-gif-drawable's GifDrawable, whose decoder is native: the frames are decoded with Glide's Java GIF decoder.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Unlike the library's GifDrawable, this class is no Drawable: it cannot be set on a view or
 * animated, only read frame by frame.
 */
public class GifDrawable {
    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    });

    public GifDrawable(String filePath) throws IOException {
        if (decoder.read(Files.readAllBytes(Paths.get(filePath))) != GifDecoder.STATUS_OK) {
            throw new IOException("not a readable GIF: " + filePath);
        }
    }

    public int getNumberOfFrames() {
        return decoder.getFrameCount();
    }

    public Bitmap seekToFrameAndGet(int frameIndex) {
        if (frameIndex <= decoder.getCurrentFrameIndex()) {
            decoder.resetFrameIndex();
        }
        while (decoder.getCurrentFrameIndex() < frameIndex) {
            decoder.advance();
        }
        Bitmap frame = decoder.getNextFrame();
        return frame.copy(frame.getConfig(), false);
    }

    public void recycle() {
        decoder.clear();
    }
}
