/*
 * Writes GIF89a files by hand with a fixed palette and its own LZW coder. Calls go init, then
 * start, which writes the header, palette, loop block and the first frame, then addFrame for each
 * further frame, then finish. out is the shared state: it is null before start, after finish and
 * after any failed write, and each step then answers false.
 */
package com.garrivik.cam.gif;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes an animated GIF that loops forever: the frame given to init first, then each added
 * frame, DELAY_CS hundredths of a second apart, in a fixed palette of 256 colours (3 bits of red,
 * 3 of green, 2 of blue). Each step answers false once writing has failed.
 */
public class GIFEncoder {
    private static final int DELAY_CS = 25;
    private static final int CLEAR = 256;
    private static final int END = 257;

    private Bitmap first;
    private int width;
    private int height;
    private OutputStream out;

    /** The first frame also sets the size of the picture. */
    public void init(Bitmap firstFrame) {
        first = firstFrame;
        width = firstFrame.getWidth();
        height = firstFrame.getHeight();
    }

    public boolean start(String path) {
        try {
            out = new BufferedOutputStream(new FileOutputStream(path));
            out.write("GIF89a".getBytes("US-ASCII"));
            writeShort(width);
            writeShort(height);
            out.write(new byte[]{(byte) 0xF7, 0, 0});
            for (int i = 0; i < 256; i++) {
                // Entry i spreads its 3-3-2 bit fields over 0..255: 0 is black, and 255 gives 255,
                // 255, 255.
                out.write(new byte[]{(byte) ((i >> 5) * 255 / 7), (byte) ((i >> 2 & 7) * 255 / 7), (byte) ((i & 3) * 255 / 3)});
            }
            out.write(new byte[]{0x21, (byte) 0xFF, 11});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(new byte[]{3, 1, 0, 0, 0});
        } catch (IOException e) {
            closeOut();
            return false;
        }
        // The first frame goes out with the header, so callers add only the later ones.
        return addFrame(first);
    }

    /** A frame of another size is scaled to the first one's. */
    public boolean addFrame(Bitmap frame) {
        if (out == null) {
            return false;
        }
        int[] pixels = new int[width * height];
        Bitmap.createScaledBitmap(frame, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Each frame is a control block carrying DELAY_CS, then an image block covering the
            // whole picture from the top left, whose data uses 8-bit palette indexes.
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0});
            writeShort(DELAY_CS);
            out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(width);
            writeShort(height);
            out.write(new byte[]{0, 8});
            out.write(compress(pixels));
        } catch (IOException e) {
            closeOut();
            return false;
        }
        return true;
    }

    public boolean finish() {
        if (out == null) {
            return false;
        }
        try {
            out.write(0x3B);
            out.close();
        } catch (IOException e) {
            closeOut();
            return false;
        } finally {
            // Cleared even on success, so a second finish answers false.
            out = null;
        }
        return true;
    }

    private void closeOut() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        out = null;
    }

    private void writeShort(int value) throws IOException {
        // Little-endian: 300 is written as 44 then 1.
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }

    /** LZW codes of the palette indexes, in sub-blocks of at most 255 bytes. */
    private static byte[] compress(int[] pixels) {
        Codes codes = new Codes();
        Map<Integer, Integer> table = new HashMap<>();
        int next = END + 1;
        int size = 9;
        codes.put(CLEAR, size);
        // prefix is the code of the longest run seen so far that is in the table; keys pack it
        // with the next index, which fits because codes stay below 4096.
        int prefix = index(pixels[0]);
        for (int i = 1; i < pixels.length; i++) {
            int k = index(pixels[i]);
            Integer code = table.get(prefix << 8 | k);
            if (code != null) {
                prefix = code;
                continue;
            }
            codes.put(prefix, size);
            if (next < 4096) {
                table.put(prefix << 8 | k, next++);
                // Widths grow one step after a code needing the next width is assigned: assigning
                // 512 makes next 513, so size becomes 10.
                if (next > 1 << size && size < 12) {
                    size++;
                }
            } else {
                // At 4096 entries the table is full: a CLEAR at the current width tells the reader
                // to reset too, and both restart at 9-bit codes.
                codes.put(CLEAR, size);
                table.clear();
                next = END + 1;
                size = 9;
            }
            prefix = k;
        }
        codes.put(prefix, size);
        // the reader adds an entry on reading that last code and may widen its codes for END
        if (next == 1 << size && size < 12) {
            size++;
        }
        codes.put(END, size);
        return codes.blocks();
    }

    private static int index(int argb) {
        // Keeps the top 3 bits of red and green and the top 2 of blue: 0xFFFF8040 gives 7<<5 |
        // 4<<2 | 1 = 241.
        return (argb >> 21 & 7) << 5 | (argb >> 13 & 7) << 2 | (argb >> 6 & 3);
    }

    private static class Codes {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private int bits;
        private int count;

        void put(int code, int size) {
            // Codes are packed from the low bit up; whole bytes are written out, leaving fewer
            // than 8 bits pending.
            bits |= code << count;
            count += size;
            while (count >= 8) {
                bytes.write(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
        }

        byte[] blocks() {
            if (count > 0) {
                bytes.write(bits & 0xFF);
            }
            byte[] data = bytes.toByteArray();
            ByteArrayOutputStream blocks = new ByteArrayOutputStream();
            // Each sub-block carries a length byte first: 600 bytes become blocks of 255, 255 and
            // 90, then the 0 that ends the data.
            for (int from = 0; from < data.length; from += 255) {
                int length = Math.min(255, data.length - from);
                blocks.write(length);
                blocks.write(data, from, length);
            }
            blocks.write(0);
            return blocks.toByteArray();
        }
    }
}
