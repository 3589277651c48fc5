/*
 * A NumberPicker used as a wheel of strings. setData replaces the rows, with indexes starting at
 * 0. setOnSelectListener reports each value change as selecting and the scroll going idle as
 * endSelect, each with the row's index and text.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A vertical wheel of strings. The listener hears each item the wheel passes (selecting) and the
 * item it stops on (endSelect).
 */
public class MyWheelView extends NumberPicker {

    public interface OnSelectListener {
        void endSelect(int index, String text);

        void selecting(int index, String text);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps focus away from the picker's inner text field, so the rows cannot be typed into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<String> data) {
        // The old rows are cleared first because NumberPicker checks them against the new range
        // when maxValue changes, and a shorter list would otherwise fail.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(data.size() - 1);
        setDisplayedValues(data.toArray(new String[0]));
        // Without wrapping, the wheel stops at its first and last rows.
        setWrapSelectorWheel(false);
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        // Because minValue is 0, newVal indexes the displayed values directly.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.selecting(newVal, getDisplayedValues()[newVal]));
        setOnScrollListener((picker, state) -> {
            if (state == OnScrollListener.SCROLL_STATE_IDLE) {
                listener.endSelect(getValue(), getDisplayedValues()[getValue()]);
            }
        });
    }
}
