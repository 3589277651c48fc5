/*
 * Builds the emoji menu's entries from a fixed list of drawables, numbering each one by its
 * position.
 */
package com.garrivik.cam.emojicon;

import com.garrivik.cam.R;

/**
 * The app's emoji set: drawables f001..f020, tags "[[EM]0]".."[[EM]19]".
 */
public class DefaultEmojiconDatas {
    private static final int[] ICONS = {
            R.drawable.f001, R.drawable.f002, R.drawable.f003, R.drawable.f004, R.drawable.f005,
            R.drawable.f006, R.drawable.f007, R.drawable.f008, R.drawable.f009, R.drawable.f010,
            R.drawable.f011, R.drawable.f012, R.drawable.f013, R.drawable.f014, R.drawable.f015,
            R.drawable.f016, R.drawable.f017, R.drawable.f018, R.drawable.f019, R.drawable.f020};

    public static Emojicon[] getData() {
        Emojicon[] data = new Emojicon[ICONS.length];
        for (int i = 0; i < ICONS.length; i++) {
            // The code is the array index, so f001 gets "0"; moving or inserting a drawable
            // changes which icon an existing tag shows.
            data[i] = new Emojicon(ICONS[i], "[EM]", String.valueOf(i), Emojicon.Type.NORMAL);
        }
        return data;
    }
}
