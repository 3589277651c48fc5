/*
 * Model side of the cover upload. It reports upload results to the view model it was built with,
 * and turns an activity result into the image uri that the cropper starts from.
 */
package com.garrivik.cam.corepart.belivehost.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;

/**
 *  需求分析：
 *     1. 成为主播上传封面model层实现类
 */
public class BeLiveHostUploadCoverMImpl implements BeLiveHostUploadCoverM{

    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;

    private Context context;

    public BeLiveHostUploadCoverMImpl(BeLiveHostUploadCoverVM beLiveHostUploadCoverVM, Context context) {
        this.beLiveHostUploadCoverVM = beLiveHostUploadCoverVM;
        this.context = context;
    }

    /**
     * 功能：
     *    1. 上传封面接口
     * 参数：
     *    1.String coverUrl 封面图片地址
     * 返回：
     *    1. void
     */
    @Override
    public void upLoadCover(String coverUrl) {
        // Reports success to the view model straight away, without reading coverUrl.
        beLiveHostUploadCoverVM.upLoadSuccess();
    }

    /**
     * 功能：
     *    1. 转化获取图片Uri
     *  参数：
     *    1.int requestCode 请求码
     *    2.Intent data  返回图片的数据
     *  返回：
     *    1. lui 图片地址uri
     */
    @Override
    public Uri getPhonePicUri(int requestCode, Intent data) {
        // Stays null for any other request code, and for an album result whose data intent is
        // null, so callers must cope with a null uri.
        Uri lui = null;
        // 1994: 相册选图, 1020: 相机拍照
        if (requestCode == 1994 && data != null) {
            lui = data.getData();
            // The picked content uri is resolved to a file path only for this log line; the method
            // still returns the content uri itself.
            LogUtil.log( false,"  getPhonePicUri path : " + SystemPhotoPathUtil.getPath(context, lui));
        } else if (requestCode == 1020) {
            // The camera result intent is not read: the uri comes from PhotoChooseUtil, which the
            // cover activity also uses to launch the camera with code 1020.
            lui = PhotoChooseUtil.getImageUri();
        }

        return lui;
    }

}
