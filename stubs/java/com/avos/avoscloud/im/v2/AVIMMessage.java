// Stand-in for LeanCloud's IM message; parcels itself (subclass included) so it can ride in an Intent.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;

public class AVIMMessage implements Parcelable {
    public enum AVIMMessageStatus {AVIMMessageStatusSending, AVIMMessageStatusSent, AVIMMessageStatusFailed}

    private String from;
    private long timestamp;
    private AVIMMessageStatus messageStatus;

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public AVIMMessageStatus getMessageStatus() { return messageStatus; }
    public void setMessageStatus(AVIMMessageStatus status) { messageStatus = status; }

    /**
     * This is always empty here, whereas LeanCloud's AVIMMessage returns the content set on it.
     */
    public String getContent() {
        return "";
    }

    /** Called by the client when the message is sent: file messages store their file here. */
    protected void upload(File store) throws IOException {
    }

    protected void writeFields(Parcel out) {
        out.writeString(from);
        out.writeLong(timestamp);
        out.writeInt(messageStatus == null ? -1 : messageStatus.ordinal());
    }

    protected void readFields(Parcel in) {
        from = in.readString();
        timestamp = in.readLong();
        int status = in.readInt();
        messageStatus = status < 0 ? null : AVIMMessageStatus.values()[status];
    }

    /** The message as the receiving side gets it: a copy through a parcel. */
    AVIMMessage copy() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(this, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(AVIMMessage.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        writeFields(out);
    }

    public static final Creator<AVIMMessage> CREATOR = new Creator<AVIMMessage>() {
        @Override
        public AVIMMessage createFromParcel(Parcel in) {
            try {
                AVIMMessage message = (AVIMMessage) Class.forName(in.readString()).getDeclaredConstructor().newInstance();
                message.readFields(in);
                return message;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public AVIMMessage[] newArray(int size) {
            return new AVIMMessage[size];
        }
    };
}
