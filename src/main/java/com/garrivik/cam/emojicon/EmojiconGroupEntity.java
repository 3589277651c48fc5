package com.garrivik.cam.emojicon;

import java.util.List;

/**
 * A group of the emoji menu. The menu shows all groups on one page, so the group's tab icon is
 * not kept.
 */
public class EmojiconGroupEntity {
    private final List<Emojicon> emojiconList;

    public EmojiconGroupEntity(int icon, List<Emojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    public List<Emojicon> getEmojiconList() {
        return emojiconList;
    }
}
