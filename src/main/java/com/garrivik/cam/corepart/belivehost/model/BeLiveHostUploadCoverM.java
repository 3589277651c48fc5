package com.garrivik.cam.corepart.belivehost.model;

import android.content.Intent;
import android.net.Uri;

/**
 *  需求分析：
 *     1. 成为主播上传封面model层接口
 */
public interface BeLiveHostUploadCoverM {

    /**
     * 功能：
     *    1.上传封面
     * 参数：
     *    1.String coverUrl 封面图片地址
     * 返回：
     *    1. void
     */
    void upLoadCover(String coverUrl);

    /**
     * 功能：
     *    1. 获取相册uri地址
     * 参数：
     *    1.int requestCode 请求码
     *    2.Intent data  返回图片的数据
     * 返回：
     *    1. uri地址
     */
    Uri getPhonePicUri(int requestCode, Intent data);


}
