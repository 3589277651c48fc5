package com.garrivik.cam.corepart.share.view;

import com.garrivik.cam.ui.WatcherActivity;

/**
 * Share to earn, opened from the personal tab. Only what lets its caller compile so far: the
 * screen itself (ShareV: share, doubt, turnOut, faceBookShare, instagramShare) is the
 * money-settings issue's.
 */
public class ShareActivity extends WatcherActivity {
}
