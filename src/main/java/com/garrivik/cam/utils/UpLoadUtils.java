/*
 * Drives a video upload through static state shared by all callers. A recorded or picked video is
 * checked for length and sent to editing screens. A frame taken from it is saved as a still,
 * compressed with Tiny, and then the still and the video are uploaded one after the other through
 * AWSUploadUtil. NetManager is then given both uploaded paths and the frame size. The fields
 * activity, VideoPath, imgpath, w and h carry data between steps, so setA must supply a live
 * activity before compression starts, and VideoPath must name the video before the still's upload
 * finishes.
 */
package com.garrivik.cam.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.GifActivity;
import com.garrivik.cam.ui.HandleVideoActivity;
import com.garrivik.cam.ui.MyBaseActivity;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UpLoadUtils {
    /**
     * Static holder for the activity whose loading dialog, destroyed state and UI thread the
     * compression and upload steps use. It is set through setA and set to null by the upload
     * callbacks, so it has to be set again before each new run.
     */
    public static MyBaseActivity activity;
    public static final int REQUEST_Take_Video = 11;//录视频返回的
    public static final int REQUEST_Pick_Video = 12;//从相册选择视频返回的
    public static final int REQUEST_Handle_Video = 13;//处理视频

    /**
     * Path of the video uploaded as the second step; createMediaFile fills it with the recording's
     * target file.
     */
    public static String VideoPath;
    public static String VoiceBasePath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_vioce/";//语音文件
    private static String mediaFilePath = "";
    /**
     * First the local still written by saveImage and read by compression, then replaced by the
     * uploaded still's path before the video upload starts.
     */
    public static String imgpath;
    /**
     * Set by saveImage from the frame bitmap and sent to the server together with the two uploaded
     * paths.
     */
    public static int w;//图片父宽
    public static int h;//图片父高
    /**
     * Taken once when the class loads, so every compression in the same process writes to the same
     * "<timeStr>m_compression.jpg" name.
     */
    private static long timeStr;

    static {
        timeStr = new Date().getTime();
    }

    public static void setA(MyBaseActivity mActivity) {
        activity = mActivity;
    }


    /**
     * Shows the loading dialog and makes sure the compression folder exists; a failed mkdirs is
     * only logged and compression still goes ahead. It then asks Tiny to recompress the file at
     * imgpath with the given quality into that folder, and the result arrives in
     * CompressionCallBack.
     */
    public static void compression(int quality) {
        activity.showLoadingDialog();

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + timeStr + "m_compression.jpg";
        options.quality = quality;
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            if (!mkdirs) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;
        Tiny.getInstance().source(imgpath).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    private static class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String path) {
            // If the activity went away during compression, nothing more happens: the dialog and
            // the static activity reference are left as they are.
            if (activity.isDestroyed()) {
                return;
            }
            if (isSuccess) {
                // The compressed still is uploaded first; its success callback then starts the
                // video upload.
                upLoadS3Avatar(path);
                LogUtil.log(true, "CompressionCallBack: compression  success  path: " + path);
            } else {
                //压缩失败
                activity.dissmisLoadingDialog();
                activity = null;
                ToastUtil.makeText("Error please try again").show();
                LogUtil.log(true, "CompressionCallBack: compression not  success ");
            }
        }
    }


    /**
     * 上传到s3
     */
    public static void upLoadS3Avatar(String upLoadSpath) {
        // Avoids opening a second dialog, since this method runs twice per flow: once for the
        // still, and once from its own success callback for the video.
        if (!activity.loadingDialog.isShowing()) {
            activity.showLoadingDialog();
        }
        LogUtil.log(true, "upLoadSpath " + upLoadSpath);
        // Both the still and the video are sent under the avatar key; which of the two finished is
        // told apart only by the extension in the returned path.
        AWSUploadUtil.upLoadFile("avatar", upLoadSpath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(final String path) {
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(
                            () -> {
                                // A path containing .png, .jpeg or .jpg is taken as the still: it
                                // is stored in imgpath, and the file at VideoPath is uploaded next
                                // by a recursive call. Any other path is taken as the video, which
                                // ends the chain with a NetManager call carrying both paths and
                                // the frame size w by h.
                                if (path.contains(".png") || path.contains(".jpeg") || path.contains(".jpg")) {
                                    imgpath = path;
                                    upLoadS3Avatar(VideoPath);
                                } else {
                                    activity = null;
                                    mediaFilePath = path;
                                    NetManager.getInstance().uploadVideoShow(imgpath, mediaFilePath, w, h);
                                }
                            });
                    LogUtil.log(true, "upload s3 success " + " path : " + path);
                }else {
                    // When the activity is already destroyed, the dialog dismissal, the reset and
                    // the error toast are still posted to its UI thread.
                    activity.runOnUiThread(
                            () -> {
                                activity.dissmisLoadingDialog();
                                activity = null;
                                ToastUtil.makeText("Error please try again upload failed").show();
                                LogUtil.log(true, "这个activity已经被干掉了。。");
                            });
                }
            }

            @Override
            public void failed(Exception e) {
                // A failure while the activity is destroyed is dropped with no toast, and the
                // static activity stays set.
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(
                            () -> {
                                activity.dissmisLoadingDialog();
                                activity = null;
                                ToastUtil.makeText("Error please try again upload failed").show();
                            });
                    LogUtil.log(true, e.toString());
                }
            }
        });
    }

    /**
     * Reads the duration in milliseconds through the file's descriptor and rejects clips shorter
     * than 3000 ms, so a 2500 ms clip gets the Mustmorethan3 toast and nothing opens. A missing
     * file, unreadable media or a null duration (which makes parseLong throw) all end in the catch
     * with the wrongVideo toast. Otherwise HandleVideoActivity starts for REQUEST_Handle_Video,
     * with the path in the video-file-path extra.
     */
    public static void gotoHandleVideoActivity(Activity activity, String videoFilePath) {
        Log.i("qiuqiugetDurationS", System.currentTimeMillis() + ";;" + videoFilePath);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            FileInputStream fis = new FileInputStream(new File(videoFilePath).getAbsolutePath());
            mediaMetadataRetriever.setDataSource(fis.getFD());
            String mediaDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            Log.i("QIUQIU", "" + videoFilePath);
            Log.i("qiuqiugetDurationE", System.currentTimeMillis() + ";;" + mediaDuration);
            if (Long.parseLong(mediaDuration) < 3000) {
                ToastUtil.showMessage(InitialApplication.context.getString(R.string.Mustmorethan3));
                return;
            }

            Intent intent = new Intent(activity, HandleVideoActivity.class);
            intent.putExtra("video-file-path", videoFilePath);
            activity.startActivityForResult(intent, REQUEST_Handle_Video);
        } catch (Exception e) {
            ToastUtil.showMessage(InitialApplication.context.getString(R.string.wrongVideo));
        }
    }

    /**
     * Same duration check and error handling as gotoHandleVideoActivity, but it opens GifActivity,
     * using the same REQUEST_Handle_Video request code.
     */
    public static void gotoHandleGifActivity(Activity activity, String videoFilePath) {
        Log.i("qiuqiugetDurationS", System.currentTimeMillis() + ";;" + videoFilePath);
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            FileInputStream fis = new FileInputStream(new File(videoFilePath).getAbsolutePath());
            mediaMetadataRetriever.setDataSource(fis.getFD());
            String mediaDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaMetadataRetriever.release();
            Log.i("QIUQIU", "" + videoFilePath);
            Log.i("qiuqiugetDurationE", System.currentTimeMillis() + ";;" + mediaDuration);
            if (Long.parseLong(mediaDuration) < 3000) {
                ToastUtil.showMessage(InitialApplication.context.getString(R.string.Mustmorethan3));
                return;
            }

            Intent intent = new Intent(activity, GifActivity.class);
            intent.putExtra("video-file-path", videoFilePath);
            activity.startActivityForResult(intent, REQUEST_Handle_Video);
        } catch (Exception e) {
            ToastUtil.showMessage(InitialApplication.context.getString(R.string.wrongVideo));
        }
    }

    /**
     * 去取一个视频
     */
    public static void PickVideo(Activity activity) {
        // Records in DataConst.ISRECORDVIDEO that the video was picked, not recorded, before the
        // picker opens.
        EventStatistics.onEvent(activity, "_click_chosevideo_from_library");
        DataConst.ISRECORDVIDEO = false;
        String compressionpath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/22m_tiny_video/";
        // Clears the folder of earlier edited output; only when the delete reports success are the
        // paths of the two files kept there passed to MediaScanner.
        boolean deleteDirectory = DeleteFileUtil.deleteDirectory(compressionpath);
        if (deleteDirectory) {
            String handleVideoPath = android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/22m_tiny_video/handlevideo.mp4";
            String compressVideolow = android.os.Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/22m_tiny_video/compressVideoLow.mp4";
            MediaScanner.getInstanc(activity).scanFile(handleVideoPath, "audio");           //处理视频的路径
            MediaScanner.getInstanc(activity).scanFile(compressVideolow, "audio");
        }
        Intent imageIntent = new Intent();
        imageIntent.setType("video/*");
        imageIntent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(imageIntent, REQUEST_Pick_Video);
    }

    /**
     * 去录制一个视频
     */
    public static void toTakeVideo(Activity activity) {
        EventStatistics.onEvent(activity, "_click_recordvideo");
        DataConst.ISRECORDVIDEO = true;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);//"android.media.action.VIDEO_CAPTURE"
        //设置系统录制存放的位置
        File mediaFile = createMediaFile();
        // No folder for the recording: the camera is not opened.
        if (mediaFile == null) {
            ToastUtil.showMessage(activity.getString(R.string.Errorpleasetryagin));
            return;
        }
        // FileProvider needs an authority that matches a provider declared for this package, here
        // the package name plus .fileProvider; the camera app writes the recording to the
        // resulting content URI.
        Uri path = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileProvider", mediaFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
        // For MediaStore.EXTRA_VIDEO_QUALITY, 1 asks the camera for high quality.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activity.startActivityForResult(intent, REQUEST_Take_Video);
    }

    /**
     * 系统录制存放视频的位置
     */

    public static File createMediaFile() {
        // Returns null when the folder cannot be created, which toTakeVideo treats as an error.
        File mediaStorageDir = new File(android.os.Environment.getExternalStorageDirectory().getPath(), "/Camera.naughty/");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Names have one-second resolution, so two calls within the same second give the same
        // VID_yyyyMMdd_HHmmss.mp4 path. Storing the path in VideoPath is how the upload step later
        // finds the recording.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir + File.separator + "VID_" + timeStamp + ".mp4");
        VideoPath = mediaFile.getPath();
        return mediaFile;
    }

    /**
     *处理过 生成的视频的位置
     */
    public static void CreateVideoFile() {
        // Only makes sure the folder exists; a failed mkdirs is ignored and the caller is not
        // told.
        File mediaStorageDir = new File(android.os.Environment.getExternalStorageDirectory().getPath(), "/22m_tiny_video/");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return;
            }
        }
    }

    /**
     * 创建语音文件
     */
    public static void CreateVioceFile() {
        // Creates the folder that VoiceBasePath points to; as in CreateVideoFile, a failure goes
        // unreported.
        File mediaStorageDir = new File(android.os.Environment.getExternalStorageDirectory().getPath(), "/22m_tiny_vioce/");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return;
            }
        }
    }

    public static void getVideoThumbnail(String videoPath) {
        // A source that cannot be opened shows a retry toast through the static activity, so that
        // field must be set first. Errors from release are swallowed so they cannot stop the flow,
        // and a null frame ends the flow with only a log line.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            media.setDataSource(videoPath);
            bitmap = media.getFrameAtTime();//获取第一帧图片
        } catch (Exception e) {
            ToastUtil.showMessage(activity.getString(R.string.Errorpleasetryagin));
        }
        try {
            media.release();
        } catch (Exception e) {
        }

        if (bitmap != null) {
            Log.i("qiuqiu", "获取视频缩略图成功");
            saveImage(bitmap);
        } else {
            Log.i("qiuqiu", "获取视频缩略图失败");
        }
    }

    /**
     * Writes JPEG data at quality 100 into a file named after the current milliseconds with a .png
     * suffix. It records that path in imgpath and the bitmap's size in w and h before writing. A
     * failed write is only printed; compression(90) still runs and starts the compress-then-upload
     * chain.
     */
    public static void saveImage(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "naughty/btimap");
        if (!dir.exists())
            dir.mkdirs();
        String fileName = System.currentTimeMillis() + ".png";
        File imgFile = new File(dir, fileName);
        imgpath = imgFile.getAbsolutePath();
        w=bitmap.getWidth();
        h=bitmap.getHeight();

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
        compression(90);
    }
}
