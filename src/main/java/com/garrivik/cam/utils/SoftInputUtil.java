package com.garrivik.cam.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard, seen from a window's root view: the part of the window it covers.
 */
public class SoftInputUtil {

    public interface OnSoftKeyWordShowListener {
        void hasShow(boolean isShow);
    }

    public interface OnGetSoftHeightListener {
        void onShowed(int height);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Tells the listener each time the keyboard comes up or goes down. */
    public static void doMonitorSoftKeyWord(final View root, final OnSoftKeyWordShowListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                boolean now = isKeyboard(root, coveredHeight(root));
                if (now != shown) {
                    shown = now;
                    listener.hasShow(now);
                }
            }
        });
    }

    /** Tells the listener the keyboard's height the first time it comes up, then stops watching. */
    public static void getSoftKeyboardHeight(final View root, final OnGetSoftHeightListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = coveredHeight(root);
                if (isKeyboard(root, height)) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    listener.onShowed(height);
                }
            }
        });
    }

    private static int coveredHeight(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getRootView().getHeight() - visible.bottom;
    }

    /** A navigation bar also covers the window's bottom; only more than a quarter is a keyboard. */
    private static boolean isKeyboard(View root, int covered) {
        return covered > root.getRootView().getHeight() / 4;
    }
}
