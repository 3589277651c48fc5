/*
 * Holds one comment tag received from the server: a tag number, how many times it was given, and
 * whether it belongs to the positive or the negative set. The server-based constructor first fills
 * four lookup tables from app resources through init(). It then uses the tag number to pick a
 * display name and a color resource from either the positive or the negative pair of tables. The
 * two-int constructor skips that lookup, so the name and color stay unset and the tables stay
 * null.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

import android.content.Context;

import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:对方上传的标签
 */
public class CommenTag {
    /**
     * Selection flag kept only for callers. No constructor sets it, so it starts false.
     */
    private boolean isChose;
    private int tag;
    private int tagCount;
    private int color;
    private String TagName;
    /**
     * Chooses which pair of tables supplies the name and color: true uses the label tables and
     * false uses the labeln tables.
     */
    private boolean islike;

    public boolean isIslike() {
        return islike;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }


    /**
     * Lookup tables built by init(), with six entries each; index n-1 holds the entry for tag n.
     */
    private List<String> labelList;
    private List<String> labelList1;
    private List<Integer> colorList;
    private List<Integer> colorList1;

    /**
     * The tag must be 1 to 6: tag 1 reads index 0 and tag 6 reads index 5, while 0 or 7 makes
     * List.get throw IndexOutOfBoundsException.
     */
    public CommenTag(Account.CommentTag ac, boolean islike) {
        tag = ac.getTag();
        tagCount = ac.getTagCount();
        this.islike = islike;
        // init must run before the lookup below, because the lists are null until it fills them.
        init();

        if (islike) {
            setTagName(labelList.get(getTag() - 1));
            // Stores the color resource id from the table, not a resolved ARGB color value.
            setColor(colorList.get(getTag() - 1));
        } else {
            setTagName(labelList1.get(getTag() - 1));
            setColor(colorList1.get(getTag() - 1));
        }
    }

    /**
     * Does not call init, so getTagName returns null, getColor returns 0 and islike stays false.
     */
    public CommenTag(int tag, int tagCount) {
        this.tag = tag;
        this.tagCount = tagCount;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTagName() {
        return TagName;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    @Override
    public String toString() {
        return "CommenTag{" +
                "tag=" + tag +
                ", tagCount=" + tagCount +
                ", islike=" + islike +
                '}';
    }

    /**
     * Reads strings through the application-wide context, so InitialApplication.context must be
     * set before any tag is built from server data. Each call rebuilds all four lists from
     * scratch.
     */
    public void init() {
        Context context = InitialApplication.context;
        labelList = new ArrayList<>();
        labelList1 = new ArrayList<>();
        colorList = new ArrayList<>();
        colorList1 = new ArrayList<>();
        labelList.add(context.getString(R.string.label1));
        labelList.add(context.getString(R.string.label2));
        labelList.add(context.getString(R.string.label3));
        labelList.add(context.getString(R.string.label4));
        labelList.add(context.getString(R.string.label5));
        labelList.add(context.getString(R.string.label6));
        labelList1.add(context.getString(R.string.labeln1));
        labelList1.add(context.getString(R.string.labeln2));
        labelList1.add(context.getString(R.string.labeln3));
        labelList1.add(context.getString(R.string.labeln4));
        labelList1.add(context.getString(R.string.labeln5));
        labelList1.add(context.getString(R.string.labeln6));


        colorList.add(R.color.label1);
        colorList.add(R.color.label2);
        colorList.add(R.color.label3);
        colorList.add(R.color.label4);
        colorList.add(R.color.label5);
        colorList.add(R.color.label6);
        colorList1.add(R.color.labeln1);
        colorList1.add(R.color.labeln2);
        colorList1.add(R.color.labeln3);
        colorList1.add(R.color.labeln4);
        colorList1.add(R.color.labeln5);
        colorList1.add(R.color.labeln6);
    }
}
