/*
 * An activity that extends WatcherActivity; its onCreate only passes through to the parent and
 * adds no layout or state.
 */
package com.garrivik.cam.corepart.message_remind;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garrivik.cam.ui.WatcherActivity;

public class MessageRemindActivity extends WatcherActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
