/*
 * Carries one short-video entry and a summary of its author, and is parcelable so it can pass
 * between Android components. It is built from a server VideoShow, optionally with a list
 * position, or from explicit values. writeToParcel and the Parcel constructor write and read the
 * same fourteen fields in the same order, and Android uses CREATOR to rebuild instances. Equality
 * and hashing use only position, so two different videos at the same position compare equal.
 */
package com.garrivik.cam.bean;

import Protoco.Account;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoShowData implements Parcelable {
    private int followers;
    private boolean isFollowed;
    private boolean isLiked;
    private String avartar;
    private String video;
    private String thumb;
    private String name;
    private int videoId;
    private int anchorId;
    private int likes;
    private int videoWidth;
    private int videoHeight;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * List index. It stays 0 unless set by the two-argument constructor, the explicit constructor
     * or setPosition, and equals and hashCode depend on it.
     */
    private int position;

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    /**
     * Filled from the video's description in the server-based constructor.
     */
    private String mood;

    public VideoShowData(Account.VideoShow vs) {
        followers = vs.getFollowers();
        isFollowed = vs.getIsFollowed();
        isLiked = vs.getIsLiked();
        avartar = vs.getAvartar();
        video = vs.getVideo();
        anchorId = vs.getAnchorId();
        videoId = vs.getVideoId();
        thumb = vs.getThumb();
        name = vs.getName();
        likes = vs.getLikes();
        videoHeight = vs.getVideoHeight();
        videoWidth = vs.getVideoWidth();
        mood=vs.getDescription();
    }

    /**
     * Delegates first so all server fields are copied, then adds the position.
     */
    public VideoShowData(Account.VideoShow vs,int i){
        this(vs);
        this.position=i;

    }

    /**
     * Sets every field except mood, which stays null until setMood is called.
     */
    public VideoShowData(int followers, boolean isFollowed, boolean isLiked, String avartar, String video, String thumb, String name, int videoId, int anchorId, int likes,int videoWidth,int videoHeight,int position) {
        this.followers = followers;
        this.isFollowed = isFollowed;
        this.isLiked = isLiked;
        this.avartar = avartar;
        this.video = video;
        this.thumb = thumb;
        this.name = name;
        this.videoId = videoId;
        this.anchorId = anchorId;
        this.likes = likes;
        this.videoWidth=videoWidth;
        this.videoHeight=videoHeight;
        this.position=position;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public String getAvartar() {
        return avartar;
    }

    public void setAvartar(String avartar) {
        this.avartar = avartar;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Reads must mirror writeToParcel exactly in type and order: one int, two bytes, four strings,
     * six ints, one string. A field added, removed or reordered on one side only shifts every later value.
     */
    protected VideoShowData(Parcel in) {
        followers = in.readInt();
        // A byte of 0 reads as false and any other value as true, matching the 1 or 0 that
        // writeToParcel writes.
        isFollowed = in.readByte() != 0;
        isLiked = in.readByte() != 0;
        avartar = in.readString();
        video = in.readString();
        thumb = in.readString();
        name = in.readString();
        videoId = in.readInt();
        anchorId = in.readInt();
        likes = in.readInt();
        videoWidth=in.readInt();
        videoHeight=in.readInt();
        position=in.readInt();
        mood = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object from the bytes that writeToParcel
     * produced, and calls newArray to get typed arrays.
     */
    public static final Creator<VideoShowData> CREATOR = new Creator<VideoShowData>() {
        @Override
        public VideoShowData createFromParcel(Parcel in) {
            return new VideoShowData(in);
        }

        @Override
        public VideoShowData[] newArray(int size) {
            return new VideoShowData[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Ignores videoId and every other field: two items at position 3 are equal even if they show
     * different videos. Changing position after using an item in a HashSet or as a HashMap key
     * hides it from lookups.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj!=null&&obj instanceof VideoShowData){
            return ((VideoShowData) obj).getPosition()==this.position;
        }else{
            return false;
        }

    }

    @Override
    public int hashCode() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(followers);
        dest.writeByte((byte) (isFollowed ? 1 : 0));
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeString(avartar);
        dest.writeString(video);
        dest.writeString(thumb );
        dest.writeString(name);
        dest.writeInt(videoId);
        dest.writeInt(anchorId);
        dest.writeInt(likes );
        dest.writeInt(videoWidth);
        dest.writeInt(videoHeight);
        dest.writeInt(position);
        dest.writeString(mood);
    }
}
