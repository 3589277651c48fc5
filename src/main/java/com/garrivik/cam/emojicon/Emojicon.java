package com.garrivik.cam.emojicon;

/**
 * One emoji of the menu. "[" + emojiText + identityCode + "]" is the tag EmojiconUtils turns back
 * into the icon, e.g. "[[EM]0]" for f001.
 */
public class Emojicon {
    public enum Type {
        NORMAL,
        BIG_EXPRESSION
    }

    private final int icon;
    private final String emojiText;
    private final String identityCode;
    private final Type type;

    public Emojicon(int icon, String emojiText, String identityCode, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.identityCode = identityCode;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public Type getType() {
        return type;
    }
}
