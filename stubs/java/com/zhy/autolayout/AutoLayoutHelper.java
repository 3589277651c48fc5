// Stand-in for AutoLayout's attribute scaling: children's sizes and margins written in px are design px, scaled to the screen.
package com.zhy.autolayout;

import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

final class AutoLayoutHelper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    static <T extends ViewGroup.LayoutParams> T scale(T lp, AttributeSet attrs) {
        lp.width = px(attrs, "layout_width", lp.width);
        lp.height = px(attrs, "layout_height", lp.height);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.leftMargin = px(attrs, "layout_marginLeft", px(attrs, "layout_margin", m.leftMargin));
            m.topMargin = px(attrs, "layout_marginTop", px(attrs, "layout_margin", m.topMargin));
            m.rightMargin = px(attrs, "layout_marginRight", px(attrs, "layout_margin", m.rightMargin));
            m.bottomMargin = px(attrs, "layout_marginBottom", px(attrs, "layout_margin", m.bottomMargin));
        }
        return lp;
    }

    /** A value written as "<n>px" becomes n times the width factor; any other value is kept. */
    private static int px(AttributeSet attrs, String name, int current) {
        String v = attrs == null ? null : attrs.getAttributeValue(ANDROID, name);
        if (v == null || !v.endsWith("px")) {
            return current;
        }
        return Math.round(Float.parseFloat(v.substring(0, v.length() - 2)) * AutoUtils.getPercentWidth1px());
    }
}
