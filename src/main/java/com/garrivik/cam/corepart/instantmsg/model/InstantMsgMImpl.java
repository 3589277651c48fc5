/*
 * Turns the result of a gallery or camera pick into an image file path. For the gallery code, the
 * Intent's Uri is resolved with SystemPhotoPathUtil and the stored Context. For the camera code,
 * the path comes from PhotoChooseUtil. Any other code, or a gallery result with a null Intent,
 * returns null.
 */
package com.garrivik.cam.corepart.instantmsg.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;

public class InstantMsgMImpl implements InstantMsgM {

    private InstantMsgVM instantMsgVM;

    private Context c;

    public InstantMsgMImpl(InstantMsgVM instantMsgVM, Context context) {
        this.instantMsgVM = instantMsgVM;
        this.c = context;
    }

    /**
     * 获取系统图库或相机选择完成后的图片路径
     */
    @Override
    public String getPhonePicPath(int requestCode,Intent data) {
        String path = null;
        if (requestCode == 1994 && data != null) {//从图库选取照片
            Uri imageUri = data.getData();
            path = SystemPhotoPathUtil.getPath(c, imageUri);
            LogUtil.log(false, "  onActivityResult path : " + path);
        } else if (requestCode == 1020) { //从相机选取照片
            // This branch does not read data, so a null Intent still yields the path
            // PhotoChooseUtil holds.
            path = PhotoChooseUtil.getImagePath();
        }
        return path;
    }
}
