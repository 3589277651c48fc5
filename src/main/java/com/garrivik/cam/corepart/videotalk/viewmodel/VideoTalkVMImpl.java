package com.garrivik.cam.corepart.videotalk.viewmodel;

public class VideoTalkVMImpl {
}
