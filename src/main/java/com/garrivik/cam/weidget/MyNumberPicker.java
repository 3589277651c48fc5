/*
 * A NumberPicker that restyles its text field. Every addView overload calls the super version and
 * then setNumberPickerView. So any EditText child, including one NumberPicker adds while building
 * itself, gets black text at size 20 on a white background.
 */
package com.garrivik.cam.weidget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.garrivik.cam.R;

public class MyNumberPicker extends NumberPicker {
    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int width, int height)    {
        super.addView(child, width, height);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setNumberPickerView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        setNumberPickerView(child);
    }

    /**
     * Children other than EditText pass through untouched; setTextSize(20) is in scaled pixels. It
     * is public, so it can also restyle a view added some other way.
     */
    public void setNumberPickerView(View child){
        if (child instanceof EditText) {
            EditText edit_text = (EditText) child;
            edit_text.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
            edit_text.setTextSize(20);
            edit_text.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
        }
    }

}
