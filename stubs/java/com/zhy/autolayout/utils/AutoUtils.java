// Stand-in for AutoLayout's AutoUtils: sizes written in px against a 750 x 1334 design, scaled to the screen.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {
    static final float DESIGN_WIDTH = 750f;
    static final float DESIGN_HEIGHT = 1334f;

    /** Screen pixels per design pixel across the width. */
    public static float getPercentWidth1px() {
        return Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    static float getPercentHeight1px() {
        return Resources.getSystem().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
    }

    /** Scales the view's size, margins and padding from design px. */
    public static void auto(View view) {
        autoSize(view);
        float f = getPercentWidth1px();
        view.setPadding(scale(view.getPaddingLeft(), f), scale(view.getPaddingTop(), f),
                scale(view.getPaddingRight(), f), scale(view.getPaddingBottom(), f));
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(scale(lp.leftMargin, f), scale(lp.topMargin, f), scale(lp.rightMargin, f), scale(lp.bottomMargin, f));
        }
    }

    /** Scales width and height from design px by the screen width. */
    public static void autoSize(View view) {
        autoSize(view, 1);
    }

    /** base 2 scales by the screen height, any other base by the width. */
    public static void autoSize(View view, int base) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        float f = base == 2 ? getPercentHeight1px() : getPercentWidth1px();
        lp.width = scale(lp.width, f);
        lp.height = scale(lp.height, f);
        view.setLayoutParams(lp);
    }

    /** MATCH_PARENT, WRAP_CONTENT and 0 are kept as they are. */
    static int scale(int px, float factor) {
        return px > 0 ? Math.max(1, Math.round(px * factor)) : px;
    }
}
