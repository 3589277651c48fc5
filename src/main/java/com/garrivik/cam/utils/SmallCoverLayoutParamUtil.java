/*
 * Builds FrameLayout parameters that place a small cover in a grid slot chosen by its number.
 * Every size and margin is a fraction of the screen dimensions held in DataConst.
 */
package com.garrivik.cam.utils;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.garrivik.cam.constant.DataConst;

//根据视频编号获取小封面的LayoutParam
public class SmallCoverLayoutParamUtil
{
    public static FrameLayout.LayoutParams getParam(int videoId)
    {
        // Every cover gets the same size: PHONEWIDTH*223/750 wide and PHONEHEIGHT*223/1334 high.
        // With PHONEWIDTH 750, the width is 223 px.
        FrameLayout.LayoutParams  layoutParams = new FrameLayout.LayoutParams( DataConst.PHONEWIDTH*223/750,DataConst.PHONEHEIGHT*223/1334);
        // Numbers 2 and 5 add a start margin, 3 and 6 align to END, and 4–6 add a top margin taken
        // from PHONEWIDTH. Any other number, 1 included, keeps no margins and default gravity.
        switch (videoId){
            case 2:
                layoutParams.setMarginStart(DataConst.PHONEWIDTH*243/750);
                break;
            case 3:
                layoutParams.gravity= Gravity.END;
                break;
            case 4:
                layoutParams.topMargin=DataConst.PHONEWIDTH*243/750;
                break;
            case 5:
                layoutParams.setMarginStart(DataConst.PHONEWIDTH*243/750);
                layoutParams.topMargin=DataConst.PHONEWIDTH*243/750;
                break;
            case 6:
                layoutParams.topMargin=DataConst.PHONEWIDTH*243/750;
                layoutParams.gravity= Gravity.END;
                break;
        }
        return layoutParams;
    }
}
