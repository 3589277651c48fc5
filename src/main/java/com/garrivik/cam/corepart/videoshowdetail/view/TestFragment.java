/*
 * Fragment on the watcher base that only inflates a fixed test layout, leaving attachment to the
 * container's parent.
 */
package com.garrivik.cam.corepart.videoshowdetail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.fragment.WatcherFragment;

public class TestFragment extends WatcherFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test, container, false);
    }
}
