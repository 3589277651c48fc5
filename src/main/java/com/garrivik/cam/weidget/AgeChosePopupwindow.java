/*
 * Shows an age popup whose wheel AgeChooseUtil builds. This object listens both to the Done and
 * Cancel clicks and to the wheel. The age field follows the wheel as it turns, and it is handed to
 * ChoseAge only when Done is clicked.
 */
package com.garrivik.cam.weidget;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.garrivik.cam.R;
import com.garrivik.cam.utils.AgeChooseUtil;

import java.util.Arrays;

/**
 * The age wheel at the bottom of the screen, opened on the current age; Done hands the chosen age
 * to ChoseAge, Cancel leaves it.
 */
public class AgeChosePopupwindow implements View.OnClickListener, MyWheelView.OnSelectListener {

    public interface ChoseAge {
        void sureAge(int age);
    }

    private final Activity activity;
    private final ChoseAge choseAge;
    private PopupWindow popupWindow;
    private int age;

    public AgeChosePopupwindow(Activity activity, ChoseAge choseAge) {
        this.activity = activity;
        this.choseAge = choseAge;
    }

    public void showPopWindow(int currentAge) {
        popupWindow = AgeChooseUtil.showPopupWindow(activity, this, this);
        MyWheelView wheel = AgeChooseUtil.agePicker;
        // Selects the row whose text equals currentAge.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(String.valueOf(currentAge)));
        // Reads the age back from the row actually shown, so Done without turning the wheel
        // reports that row.
        age = Integer.parseInt(wheel.getDisplayedValues()[wheel.getValue()]);
    }

    @Override
    public void onClick(View view) {
        // Both buttons close the popup; only done_tv also reports the age.
        popupWindow.dismiss();
        if (view.getId() == R.id.done_tv) {
            choseAge.sureAge(age);
        }
    }

    @Override
    public void endSelect(int index, String text) {
        // The stopping row overwrites whatever selecting stored last.
        age = Integer.parseInt(text);
    }

    @Override
    public void selecting(int index, String text) {
        // Kept up to date while the wheel turns, so a Done tapped mid-fling reports the row last
        // passed.
        age = Integer.parseInt(text);
    }
}
