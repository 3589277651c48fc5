package com.garrivik.cam.corepart.instantmsg.model;

import android.content.Intent;

/**
 * 通用的MVVM框架,与Modle交互的接口
 * 1. 将图库得到的图片路径返回给VM
 */

public interface InstantMsgM {

    /**
     * 获取系统图库选择完之后得到的图片路径
     */
    String getPhonePicPath(int requestCode,Intent data);
}
