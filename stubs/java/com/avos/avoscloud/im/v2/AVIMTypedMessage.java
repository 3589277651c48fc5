// Stand-in for LeanCloud's typed message: text plus custom attributes.
package com.avos.avoscloud.im.v2;

import android.os.Parcel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AVIMTypedMessage extends AVIMMessage {
    private String text;
    private Map<String, Object> attrs;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public Map<String, Object> getAttrs() { return attrs; }
    public void setAttrs(Map<String, Object> attrs) { this.attrs = attrs; }

    @Override
    public String getContent() {
        Map<String, Object> content = new HashMap<>();
        // The content JSON holds only _lctext and _lcattrs, while LeanCloud's typed messages also
        // carry their _lctype type number in it.
        content.put("_lctext", text);
        content.put("_lcattrs", attrs);
        return new JSONObject(content).toString();
    }

    @Override
    protected void writeFields(Parcel out) {
        super.writeFields(out);
        out.writeString(text);
        out.writeMap(attrs);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void readFields(Parcel in) {
        super.readFields(in);
        text = in.readString();
        attrs = in.readHashMap(AVIMTypedMessage.class.getClassLoader());
    }
}
