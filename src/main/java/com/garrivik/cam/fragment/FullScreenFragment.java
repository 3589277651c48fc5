/*
 * Shows the fullscreen layout, with no view setup and no data loading.
 */
package com.garrivik.cam.fragment;

import com.garrivik.cam.R;

public class FullScreenFragment extends MyBaseFragment {

    public FullScreenFragment() {

    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_fullscreen;
    }

    @Override
    public void initView() {
    }

    @Override
    public void Operate() {
    }
}
