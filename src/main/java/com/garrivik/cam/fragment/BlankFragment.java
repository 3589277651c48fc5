/*
 * Registration step where the user chooses female or male. Tapping either option marks its image
 * and label as selected, clears the other, and records the choice. The done button passes the
 * choice to the hosting RegisterActivity as the "sex" parameter and asks it to show the second
 * step. Female is preselected until the user taps otherwise.
 */
package com.garrivik.cam.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.loginoregister.view.RegisterActivity;
import com.garrivik.cam.utils.LogUtil;

public class BlankFragment extends MyBaseFragment {
    private LinearLayout girlLyt, boyLyt;

    private ImageView imggirl, imgboy;
    private TextView tvgirl, tvboy;
    /**
     * Set in initView by casting the host activity, so this fragment only works inside a
     * RegisterActivity.
     */
    private RegisterActivity registerV;
    private TextView doneTV;
    /**
     * Always "female" or "male"; starts as "female" to match the preselected views.
     */
    String sex;
    @Override
    public int SetLayout() {
        return R.layout.fragment_blank;
    }

    @Override
    public void Operate() {

    }

    @Override
    public void initView() {
        registerV = (RegisterActivity) getActivity();
        girlLyt= (LinearLayout) findViewById(R.id.girlLyt);
        boyLyt= (LinearLayout) findViewById(R.id.boyLyt);
        imgboy= (ImageView) findViewById(R.id.imgboy);
        imggirl= (ImageView) findViewById(R.id.imggirl);
        tvboy= (TextView) findViewById(R.id.tvboy);
        tvgirl= (TextView) findViewById(R.id.tvgirl);
        // These selection flags must agree with the default value of sex set below, or the screen
        // would show one choice while another is sent.
        imggirl.setSelected(true);
        tvgirl.setSelected(true);
        imgboy.setSelected(false);
        tvboy.setSelected(false);
        sex ="female";
        doneTV = (TextView) findViewById(R.id.done_bt);
        doneTV.setOnClickListener(this);
        boyLyt.setOnClickListener(this);
        girlLyt.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Base click handling runs before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.girlLyt:
                imggirl.setSelected(true);
                tvgirl.setSelected(true);
                imgboy.setSelected(false);
                tvboy.setSelected(false);
                sex="female";
                break;
            case R.id.boyLyt:
                imggirl.setSelected(false);
                tvgirl.setSelected(false);
                imgboy.setSelected(true);
                tvboy.setSelected(true);
                sex ="male";
                break;
            case R.id.done_bt:
                LogUtil.log("onClick","+++++++++++++");
                // The parameter is stored before the next step is shown.
                registerV.addRegisterParamsData("sex",sex);
                registerV.showSecondStepFragment();
                break;
        }
    }
}
