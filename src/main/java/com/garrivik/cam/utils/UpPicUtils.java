/*
 * Takes a picture from the gallery or camera through cropping, compression and upload, with the
 * step after upload chosen by doWhat. Unlike UpLoadUtils, each instance keeps its own activity and
 * state. crop opens the cropper on the source URI, and afterCrop resolves the cropped file and
 * compresses it with Tiny. The callback uploads the result to S3, and the success handler passes
 * the uploaded path to a NetManager call or to the GetPath listener. setDoWhat, and setGetPath
 * when doWhat is 4, must be called before the upload completes.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.MyBaseActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class UpPicUtils {
    private MyBaseActivity activity;
    /**
     * Left at -1, no branch matches and a finished upload is only logged.
     */
    private int doWhat = -1;//1代表上传头像，2代表上传封面，3代表上传照片，4代表回调路径  5代表上传GIF头像
    private GetPath getPath;
    /**
     * Refreshed on every compression, so each output file gets its own millisecond-based name.
     */
    private long timeStr;
    /**
     * Holds the local cropped path after afterCrop, then the uploaded path once a NetManager call
     * is made; readers get whichever step came last.
     */
    public String avatarPath;

    public UpPicUtils(MyBaseActivity activity) {
        this.activity = activity;
    }


    public void setDoWhat(int i) {
        this.doWhat = i;
    }

    /**
     * resultCode is not checked here; the source URI comes from getPhonePicUri, and the crop
     * screen reports back through the activity's result, which afterCrop handles.
     */
    public void crop(int requestCode, int resultCode, Intent data) {
        CropImage.activity(getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(activity.getString(R.string.CROP))
                .start(activity);
    }

    /**
     * 根据请求码取得图片 uri
     */
    public Uri getPhonePicUri(int requestCode, Intent data) {
        Uri sourceUri = null;
        // 1994 takes the URI from the returned intent, and 1020 asks PhotoChooseUtil for its image
        // URI. Any other code, or 1994 with no intent, returns null.
        if (requestCode == 1994 && data != null) {
            sourceUri = data.getData();
        } else if (requestCode == 1020) {
            sourceUri = PhotoChooseUtil.getImageUri();
        }
        return sourceUri;
    }



    /**
     * 裁剪之后返回的 uri
     */
    public void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);

        // Only RESULT_OK and the cropper's error code are handled; any other result, such as a
        // cancelled crop, does nothing.
        if (resultCode == Activity.RESULT_OK) {
            //裁剪后的图片路径
            Uri resultUri = result.getUri();
            avatarPath = SystemPhotoPathUtil.getPath(activity, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            //压缩头像
            compression(avatarPath);


        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            ToastUtil.makeText(activity.getString(R.string.Errorpleasetryagin)).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    /**
     * 压缩
     */
    private void compression(String pathPciture) {
        activity.showLoadingDialog();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        timeStr = new Date().getTime();
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + timeStr + "m_compression.jpg";
        // Fixed at 50 here, lower than the 90 that UpLoadUtils uses for video frames.
        options.quality = 50;
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;
        Tiny.getInstance().source(pathPciture).asFile().withOptions(options).compress(new CompressionCallBack());

    }
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String path) {
            //压缩结束 回调
            if (activity.isDestroyed()) {
                return;
            }
            if (isSuccess) {
                upLoadS3Avatar(path);
                LogUtil.log(true, "CompressionCallBack: compression  success  path: " + path);
            } else {
                //压缩失败
                activity.dissmisLoadingDialog();
                ToastUtil.makeText(activity.getString(R.string.Errorpleasetryagin)).show();
                LogUtil.log(true, "CompressionCallBack: compression not  success ");
            }
        }
    }

    /**
     * 上传到 s3
     */
    public void upLoadS3Avatar(String upLoadSpath) {
        LogUtil.log(true, "upLoadSpath " + upLoadSpath);
        AWSUploadUtil.upLoadFile("avatar", upLoadSpath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(final String path) {
                //上传成功
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(
                            () -> {
                                // doWhat picks the follow-up: 1 avatar, 2 cover, 3 photo and 5 GIF
                                // avatar go through NetManager, and 4 goes to the GetPath
                                // listener, which must have been set.
                                if (doWhat == 1) {
                                    upLoadAvatar(path);
                                } else if (doWhat == 2) {
                                    upLoadCorver(path);
                                } else if (doWhat == 3) {
                                    upLoadPhoto(path);
                                } else if (doWhat == 4) {
                                    getPath.finishupLoadS3Avatar(path);
                                } else if (doWhat == 5) {
                                    upLoadGif(path);
                                }
                                LogUtil.log(true, "upload s3 success " + " path : " + path);
                            });

                } else {
                    // When the activity is gone, the uploaded path is dropped and only a toast is
                    // shown.
                    activity.runOnUiThread(
                            () -> {
                                ToastUtil.makeText(activity.getString(R.string.uploadFailed2)).show();
                                LogUtil.log(true, "这个activity已经被干掉了。。");
                            });
                }
            }

            @Override
            public void failed(Exception e) {
                //上传失败
                if (!activity.isDestroyed()) {
                    // A failure on a live activity only closes the dialog and logs the exception;
                    // no toast is shown.
                    activity.runOnUiThread(
                            () -> {
                                activity.dissmisLoadingDialog();
                                LogUtil.log(true, e.toString());
                            });
                }
            }
        });
    }

    /**
     * 上传头像
     */
    private void upLoadAvatar(String path) {
        NetManager.getInstance().uploadAvatar(path);
        avatarPath=path;
    }

    /**
     * 上传照片
     */
    private void upLoadPhoto(String path) {
        NetManager.getInstance().uploadPhoto(path);
        avatarPath=path;
    }

    /**
     * 上传封面
     */
    private void upLoadCorver(String path) {
        // The cover upload passes a fixed size of 710 by 710, not the image's own size.
        NetManager.getInstance().uploadCorver(path, 710, 710);
        avatarPath=path;
    }

    private void upLoadGif(String path) {
        LogUtil.log("EVENT_UPLOADGifAvata111","qqqqqqqqqqqqqqq");
        NetManager.getInstance().uploadGifAvatar(path);
        avatarPath=path;
    }



    public GetPath getGetPath() {
        return getPath;
    }

    public void setGetPath(GetPath getPath) {
        this.getPath = getPath;
    }

    public interface GetPath {
        void finishupLoadS3Avatar(String path);
    }

    /**
     * Writes JPEG data at quality 100 under a .png name in the naughty/btimap folder, then
     * compresses and uploads it like a cropped picture. A failed write is only printed, and
     * compression is still attempted.
     */
    public void saveImage(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "naughty/btimap");
        if (!dir.exists())
            dir.mkdirs();
        String fileName = System.currentTimeMillis() + ".png";
        File imgFile = new File(dir, fileName);
        String imgpath = imgFile.getAbsolutePath();

        try {
            FileOutputStream fos = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        compression(imgpath);
    }
}
