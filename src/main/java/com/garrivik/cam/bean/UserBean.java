/*
 * Gathers another user's profile from several server message types into one object. Each
 * constructor copies only what its source carries. Rank and blacklist entries give name, id, mood
 * and avatar, and full user and anchor records add age, pictures, cover, gender and display id.
 * The anchor constructor also turns comment tags into CommenTag objects: positive ones always, and
 * negative ones only for the logged-in account. Fields the chosen source lacks keep Java defaults,
 * such as null strings and zero counts.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:对方的信息
 */
public class UserBean {
    private String name;
    private int accoutId;
    private int age;
    private String signature;
    private int bLv;
    private String aboutMe;
    /**
     * Taken straight from the message's picture list in the User and Anchor constructors; it stays
     * null for the other two.
     */
    private List<String> picturs;
    private String cover;
    private String birthDay;
    private String Gender;
    private String displyId;
    /**
     * Created empty so getCommentTagLists never returns null. Only the Anchor constructor adds to
     * it, with positive tags first and negative ones after.
     */
    private List<CommenTag> commentTagLists = new ArrayList<>();

    private int CommentUp;
    private int CommentDown;
    private boolean isFollow;
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;

    /**
     * Returns the live list, so a caller that changes it also changes this bean's tags.
     */
    public List<CommenTag> getCommentTagLists() {
        return commentTagLists;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public int getCommentUp() {
        return CommentUp;
    }

    public void setCommentUp(int commentUp) {
        CommentUp = commentUp;
    }

    public int getCommentDown() {
        return CommentDown;
    }

    public void setCommentDown(int commentDown) {
        CommentDown = commentDown;
    }


    public String getDisplyId() {
        return displyId;
    }

    public void setDisplyId(String displyId) {
        this.displyId = displyId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAccoutId() {
        return accoutId;
    }

    public void setAccoutId(int accoutId) {
        this.accoutId = accoutId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getbLv() {
        return bLv;
    }

    public void setbLv(int bLv) {
        this.bLv = bLv;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public List<String> getPicturs() {
        return picturs;
    }

    public void setPicturs(List<String> picturs) {
        this.picturs = picturs;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public UserBean(Account.TrueLoveRankInfo tlri) {
        name = tlri.getName();
        accoutId = tlri.getAccountId();
        // Mood is stored in aboutMe here and in every other constructor.
        aboutMe = tlri.getMood();
        avatar = tlri.getAvatar();
        isFollow = tlri.getIsFollowed();
    }

    /**
     * Leaves isFollow false, because the blacklist entry supplies no follow state.
     */
    public UserBean(Account.BlackInfo bi) {
        this.name = bi.getObjName();
        this.accoutId = bi.getObjAccountId();
        this.avatar = bi.getObjAvatar();
        this.aboutMe = bi.getMood();
    }


    public UserBean(Account.User user) {
        this.name = user.getNickName();
        this.accoutId = user.getAccountId();
        this.age = user.getAge();
        this.picturs = user.getPictures().getPictureList();
        this.cover = user.getCorver();
        this.Gender = user.getGender();
        this.displyId = user.getDisplayAccountId();
        this.aboutMe = user.getMood();
        this.isFollow = user.getIsFollowed();
        this.avatar = user.getAvatar();
    }


    public UserBean(Account.Anchor anchor) {
        this.name = anchor.getNickName();
        this.accoutId = anchor.getAccountId();
        this.age = anchor.getAge();
        this.picturs = anchor.getPictures().getPictureList();
        this.cover = anchor.getCorver();
        this.Gender = anchor.getGender();
        this.displyId = anchor.getDisplayAccountId();
        this.aboutMe = anchor.getMood();
        this.CommentUp = anchor.getCommentUp();
        this.CommentDown = anchor.getCommentDown();
        this.isFollow = anchor.getIsFollowed();
        this.avatar = anchor.getAvatar();
        // Each tag goes through CommenTag's table lookup, so a tag number outside 1 to 6 throws
        // here and aborts the whole constructor.
        if (anchor.getCommentUpTagList() != null) {
            for (int i = 0; i < anchor.getCommentUpTagList().getCommentTagCount(); i++) {
                Account.CommentTag commentTag = anchor.getCommentUpTagList().getCommentTag(i);

                // true selects the positive label and color tables.
                commentTagLists.add(new CommenTag(commentTag, true));
                LogUtil.log("qiuqiuTestSC", "" + commentTagLists.size());
            }
        }


        // Negative tags are only included for the current user's own profile
        if (anchor.getAccountId() == AccountConst.USERACCOUTID && anchor.getCommentDownTagList() != null) {
            for (int i = 0; i < anchor.getCommentDownTagList().getCommentTagCount(); i++) {
                Account.CommentTag commentTag = anchor.getCommentDownTagList().getCommentTag(i);
                // false selects the negative labeln tables. These entries land after all positive
                // ones in the list.
                commentTagLists.add(new CommenTag(commentTag, false));
                LogUtil.log("qiuqiuTestSC1", "" + commentTagLists.size());
            }
        }

    }


}
