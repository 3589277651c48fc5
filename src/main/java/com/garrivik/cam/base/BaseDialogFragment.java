/*
 * Dialog fragment base that computes a width and height in pixels when it is created, both scaled
 * by the AutoUtils per-pixel width factor. The view and resume callbacks only delegate to
 * DialogFragment, and setSize is an empty hook.
 */
package com.garrivik.cam.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

public class BaseDialogFragment extends DialogFragment
{

    private  int width;
    private int height;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both sizes use the width factor, so height scales with screen width: with a factor of
        // 1.5, width is 1038 and height is 1846 after truncation.
        width= (int) (AutoUtils.getPercentWidth1px()*692);
        height= (int) (AutoUtils.getPercentWidth1px()*1231);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    protected void setSize()
    {

    }
}
