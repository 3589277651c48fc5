/*
 * Lets the user pick a cover photo from the gallery or camera, crop it, compress it, upload it to
 * S3, and then report the uploaded path to the server. Taps on the image, or on Done when nothing
 * is chosen yet, open a chooser popup whose buttons come back into onClick. Album and camera go
 * through the permission dispatcher, return via onActivityResult to the cropper, and then pass
 * through afterCrop and compression. avatarPath is the shared state: it holds the cropped file, is
 * replaced by the compressed one, and is uploaded on Done. The server's reply arrives as an
 * EventBus event, so the registration in initView and the unregistration in onDestroy must stay
 * paired.
 */
package com.garrivik.cam.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AWSUploadUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.sunfusheng.glideimageview.GlideImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission-annotated methods below are called from CoverVerfictionPermissionsDispatcher,
 * which is why they are not private.
 */
@RuntimePermissions
public class CoverVerfiction extends MyBaseActivity implements View.OnClickListener {

    /**
     * Same object as this; the inner callbacks use it to check isDestroyed() before touching the
     * UI.
     */
    private CoverVerfiction activity;
    private GlideImageView coverImg;
    private ImageButton close;
    /**
     * Null or empty until a crop succeeds. It then holds the cropped file path, which is replaced
     * by the compressed output when compression succeeds.
     */
    private String avatarPath;
    /**
     * Kept so any popup button can dismiss it; reset to null after each dismissal, so later null
     * checks skip a dismissal that already happened.
     */
    private PopupWindow popupWindow;
    /**
     * Millisecond timestamp used only to make each compressed file name unique.
     */
    private long timeStr;
    private TextView textViewDo;
    private ImageView noshow;
    private NetManager netManager;
    private Context context;

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_verfiction;
    }

    @Override
    protected void initView() {
        // Must run before any callback can fire, because the callbacks dereference activity.
        activity =this;
        context = this;
        close = (ImageButton) findViewById(R.id.close_btn);
        close.setOnClickListener(this);
        coverImg = (GlideImageView) findViewById(R.id.CoverImg);
        coverImg.setOnClickListener(this);
        textViewDo = (TextView) findViewById(R.id.done_bt);
        textViewDo.setOnClickListener(this);
        noshow = (ImageView) findViewById(R.id.Noshow);
        // Needed for onMessageEvent to receive the server reply; undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn:
                finish();
                break;
            case R.id.CoverImg:
                // Passing this as the listener makes the popup's btn_pop_* buttons arrive in this
                // same switch.
                popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
                break;
            case R.id.btn_pop_album: //相册选择
                // The popup is dismissed right after the dispatcher call, whether the permission
                // was already granted or a dialog or system prompt is now pending.
                CoverVerfictionPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                if (popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                break;
            case R.id.btn_pop_camera: //摄像头拍照
                CoverVerfictionPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                if (popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                break;
            case R.id.btn_pop_cancel:
                if (popupWindow != null){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                break;
            case R.id.done_bt:
                // Done doubles as the chooser when no picture exists. Otherwise it uploads
                // whatever avatarPath holds at that moment.
                if (TextUtils.isEmpty(avatarPath)){
                    popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
                }else {
                    upLoadS3Avatar(avatarPath);
                }
                break;
        }
    }

    /**
     * Reads the cropper's result. On RESULT_OK it resolves the URI to a file path, stores it in
     * avatarPath and starts compression. On the cropper error code it shows a toast. Any other
     * result code leaves state unchanged. If compression later fails, avatarPath keeps this
     * cropped path, so Done uploads the uncompressed crop.
     */
    private void afterCrop(int requestCode, int resultCode, Intent data){
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            Uri resultUri = result.getUri();
            avatarPath = SystemPhotoPathUtil.getPath(activity, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            compression(avatarPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    /**
     * Compresses at quality 90 into DataConst.COMPRESSIONIMAGEPATH with a timestamped name. For
     * example, timeStr 123456 gives COMPRESSIONIMAGEPATH/123456m_compression.jpg. The loading
     * dialog shown here is closed by CompressionCallBack on both success and failure, but only if
     * the activity still exists.
     */
    private void compression(String path){
        showLoadingDialog();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        final File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        timeStr = new Date().getTime();
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + timeStr + "m_compression.jpg";
        options.quality = 90;
        // A mkdirs failure is only logged; compression is still attempted and reports failure
        // through the callback.
        if (!file.exists()){
            if (!file.mkdirs())
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
        }
        options.isKeepSampling=false;
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());

    }

    /**
     * Runs after a successful compression. It relabels Done to Upload so the next tap uploads,
     * hides the Noshow placeholder and previews the compressed file, showing default_head while
     * loading.
     */
    private void showChose(){
        dissmisLoadingDialog();
        textViewDo.setText(getString(R.string.Upload));
        noshow.setVisibility(View.GONE);
        coverImg.loadImage(avatarPath, R.drawable.default_head);
    }

    /**
     * May fire after the activity is gone. The isDestroyed guard then skips all UI work, including
     * dismissing the dialog.
     */
    private class CompressionCallBack implements FileCallback{
        @Override
        public void callback(boolean success, String outfile) {
            if (!activity.isDestroyed()) {
                if (success){
                    avatarPath = outfile;
                    showChose();
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                }else {
                    dissmisLoadingDialog();
                    ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }

    /**
     * Uploads the file under "avatar". On success the loading dialog is deliberately left open; it
     * closes in onMessageEvent once the server answers the follow-up request. On failure it closes
     * here and the error is only logged.
     */
    public void upLoadS3Avatar(String path){
        showLoadingDialog();
        LogUtil.log(true, "upLoadSpath " + path);
        AWSUploadUtil.upLoadFile("avatar", path, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(String path) {
                if(!activity.isDestroyed()){
                    // runOnUiThread keeps the UI and network follow-up on the main thread whatever
                    // thread the listener calls back on.
                    runOnUiThread(() -> {
                        upLoadAvatar(path);
                        LogUtil.log(true, "upload s3 success  path : " + path);
                    });

                }else {
                    runOnUiThread(() -> {
                        ToastUtil.makeText(getString(R.string.uploadFailed2)).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    });

                }
            }

            @Override
            public void failed(Exception e) {
                if(!activity.isDestroyed()){
                    runOnUiThread(() -> {
                        dissmisLoadingDialog();
                        LogUtil.log(true,e.toString());
                    });

                }
            }
        });
    }

    /**
     * Only event 135 is handled and all other values are ignored. Its object is cast to
     * NetBaseBean: code 0 moves on to ConfirmEmailActivity, and any other code shows a retry toast
     * while the user stays on this screen.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent){
        switch (messageEvent.what){
            case 135:
                dissmisLoadingDialog();
                if(((NetBaseBean)messageEvent.object).getCode()==0){
                    startActivity(new Intent(activity, ConfirmEmailActivity.class));
                }else{
                    ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
                }
                break;
        }
    }

    /**
     * Records the statistics event and sends the S3 path to the server with 710 by 710.
     * AccountConst.COVER is set immediately, before the server replies, so it holds the new path
     * even if the reply has a non-zero code.
     */
    private void upLoadAvatar(String path){
        EventStatistics.onEvent(activity,"_upload_cover_inapply");
        NetManager.getInstance().uploadCorver(path, 710, 710);
        AccountConst.COVER = path;
        LogUtil.log("???????????????????","qqq"+AccountConst.COVER);
    }

    /**
     * Album results (1994) carry the picked URI in the intent, and a null intent yields null.
     * Camera results (1020) carry no data, so the URI is the one PhotoChooseUtil recorded when
     * launching the camera. Any other code yields null.
     */
    public Uri getPhonePicUri(int requestCode, Intent data){
        if(requestCode == 1994 && data != null) {
            return data.getData();
        }else if (requestCode == 1020) {
            return PhotoChooseUtil.getImageUri();
        }

        return null;
    }

    // 裁剪图片
    private void crop(int requestCode, int resultCode, Intent data){
        // The cropper's result returns through onActivityResult and is routed to afterCrop.
        CropImage.activity(getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(activity.getString(R.string.CROP))
                .start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful album or camera results are cropped, and cancelled picks are ignored.
        // Request 203 is routed whatever its resultCode, so afterCrop can report crop errors.
        if (resultCode == RESULT_OK && (requestCode == 1994 || requestCode == 1020)){
            crop(requestCode, resultCode, data);
        }else if (requestCode == 203){
            afterCrop(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, granted permissions would never reach goToPhotoAlbum or
        // goToCameraTakePhoto.
        CoverVerfictionPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The resolveActivity check covers devices with no gallery app. The catch covers a launch that
     * still throws. Both paths show the same notsupport message.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum(){
        Intent intent =new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if(intent.resolveActivity(activity.getPackageManager()) !=null){
            try {
                startActivityForResult(intent, 1994);
            }catch (Exception e){
                ToastUtil.showMessage(activity.getString(R.string.notsupport));
            }
        }else{
            ToastUtil.showMessage(activity.getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto(){
        // Request code 1020 must match the checks in onActivityResult and getPhonePicUri.
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setPositiveButton(getString(R.string.YES), (dialogInterface, i) -> {
                    request.proceed();
                })
                .setNegativeButton(getString(R.string.No), (dialogInterface, i) -> {
                    request.cancel();
                })
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show();
                })
                .setMessage(getString(R.string.PleaseGIVEPERMISSION))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(context)
                .setPositiveButton(getString(R.string.No), (dialogInterface, i) -> {
                    ToastUtil.makeText(getString(R.string.Refusingtoapplyforpermission), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(getString(R.string.GOTOSETTING), (dialogInterface, i) -> {
                    PermissionUtil.goToPermissionSettings(activity);
                })
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show();
                })
                .setMessage(getString(R.string.gotogivepermission))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(context)
                .setPositiveButton(R.string.NOTGO, (dialogInterface, i) -> {
                    ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton("Go", (dialogInterface, i) -> {
                    PermissionUtil.goToPermissionSettings(activity);
                })
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show();
                })
                .setMessage(R.string.RefusingtoapplyforpermissionNeedToseting)
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(activity)
                .setPositiveButton(getString(R.string.YES), (dialogInterface, i) -> request.proceed())
                .setNegativeButton("No", (dialogInterface, i) -> request.cancel())
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show();
                })
                .setMessage(getString(R.string.FORNORMALUSE))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(activity)
                .setPositiveButton(getString(R.string.No), (dialogInterface, i) -> {
                    ToastUtil.makeText(getString(R.string.refusedthecameraorreadandwrite), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(getString(R.string.GOTOSETTING), (dialogInterface, i) -> {
                    PermissionUtil.goToPermissionSettings(activity);
                })
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show();
                })
                .setMessage(getString(R.string.refusedthecameraorreadandwrite))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(activity)
                .setPositiveButton(getString(R.string.NOTGO), (dialogInterface, i) -> {
                    ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show();
                })
                .setNegativeButton("Go", (dialogInterface, i) -> PermissionUtil.goToPermissionSettings(activity))
                .setOnCancelListener(dialogInterface -> {
                    ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show();
                })
                .setMessage(getString(R.string.refusedthecameraorreadandwrite))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open from an upload waiting on event 135.
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }
}
