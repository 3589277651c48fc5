package com.garrivik.cam.corepart.videotalk.view;

public class VideoTalkActivity {
}
