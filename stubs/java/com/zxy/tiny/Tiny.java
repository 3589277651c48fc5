// Stand-in for Tiny, the image compressor: on a worker thread decodes the image file (halving its size
// while its long side is over MAX_SIDE, unless isKeepSampling), writes it as JPEG at the quality and
// reports on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Tiny {
    private static final int MAX_SIDE = 1280;
    private static final Tiny instance = new Tiny();

    public static class FileCompressOptions {
        public String outfile;
        public int quality = 76;
        public boolean isKeepSampling;
    }

    public static Tiny getInstance() {
        return instance;
    }

    public FileJob source(String path) {
        return new FileJob(path);
    }

    public static class FileJob {
        private final String source;
        private FileCompressOptions options = new FileCompressOptions();

        FileJob(String source) {
            this.source = source;
        }

        /**
         * Returns this same job, where Tiny hands back a separate file-compression engine; only
         * the call chain matches.
         */
        public FileJob asFile() {
            return this;
        }

        public FileJob withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String outfile = null;
                try {
                    outfile = compress();
                } catch (IOException e) {
                    android.util.Log.w("Tiny", e);
                }
                String result = outfile;
                main.post(() -> callback.callback(result != null, result));
            }).start();
        }

        private String compress() throws IOException {
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inJustDecodeBounds = true;
            decode(decode);
            int side = Math.max(decode.outWidth, decode.outHeight);
            decode.inJustDecodeBounds = false;
            decode.inSampleSize = 1;
            while (!options.isKeepSampling && side / decode.inSampleSize > MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(decode);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File out = options.outfile != null ? new File(options.outfile) : File.createTempFile("tiny", ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream)) {
                    throw new IOException("JPEG encoding failed: " + out);
                }
            } finally {
                bitmap.recycle();
            }
            return out.getPath();
        }

        private Bitmap decode(BitmapFactory.Options decode) throws IOException {
            try (InputStream in = new BufferedInputStream(new FileInputStream(source))) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        }
    }
}
