/*
 * Cover step of the flow. pickCover opens a popup whose buttons come back to onClick, which asks
 * for permissions and then opens the album (code 1994) or the camera (code 1020). onActivityResult
 * sends that image to the cropper and sends the crop result to afterCrop, which stores the cropped
 * uri and uploads it through the view model. The view model's success callback shows the cover and
 * enables continue, and nextStep moves on to the email screen.
 */
package com.garrivik.cam.corepart.belivehost.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVM;
import com.garrivik.cam.corepart.belivehost.viewmodel.BeLiveHostUploadCoverVMImpl;
import com.garrivik.cam.databinding.BelivehostActivityLayoutBinding;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 *  需求分析：
 *     1. 成为主播上传封面界面
 */
@RuntimePermissions
public class BeLiveHostUploadCoverActivity extends BaseActivity
                                           implements BeLiveHostUploadCoverV{

    private BelivehostActivityLayoutBinding layout;

    private BeLiveHostUploadCoverVM beLiveHostUploadCoverVM;

    /**
     * Set by pickCover and cleared in onClick after dismissal, so it is non-null only while the
     * chooser popup is open.
     */
    private PopupWindow popupWindow;

    /**
     * Written in afterCrop before the upload starts, because upLoadSuccess reads it to display the
     * new cover.
     */
    private String coverPath;

    @Override
    protected int setLayoutID() {
        return R.layout.belivehost_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (BelivehostActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Passed twice: once as the view receiving callbacks and once as the context the model
        // uses to resolve picked image paths.
        beLiveHostUploadCoverVM = new BeLiveHostUploadCoverVMImpl(this, this);
        layout.setBeLiveHostUploadCoverV(this);
    }

    @Override
    protected void otherOperate() {

    }

    /**
     * 功能：
     *    关闭该界面
     * 参数：
     *    1.无
     * 返回：
     *    1.void
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * 功能：
     *    上传封面
     * 参数：
     *    1.String cover 封面图片地址
     * 返回：
     *    1.void
     */
    @Override
    public void upLoadCover(String cover) {
        beLiveHostUploadCoverVM.upLoadCover(cover);
    }

    /**
     * 功能：
     *    开启相册或者拍摄封面
     * 参数：
     *    1.无
     * 返回：
     *    1.void
     */
    @Override
    public void pickCover() {
        // This activity is the popup's click listener, so both popup buttons arrive in onClick.
        popupWindow =  PhotoChooseUtil.showPopupWindow(BeLiveHostUploadCoverActivity.this,BeLiveHostUploadCoverActivity.this);
    }

    /**
     * 功能：
     *    上传封面失败
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    @Override
    public void upLoadFailed() {
        ToastUtil.makeText("上传失败！").show();
    }

    /**
     * 功能：
     *    上传封面成功
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    @Override
    public void upLoadSuccess() {
        // Shows the uploaded crop using the stored uri string, with default_head as the fallback
        // drawable, then enables continue and hides the upload icon.
        layout.coverIv.loadImage(coverPath,R.drawable.default_head);
        layout.continueTv.setEnabled(true);
        layout.uploadIv.setVisibility(View.GONE);
        ToastUtil.makeText("上传封面成功！").show();
    }

    /**
     * 功能：
     *    开始上传Email
     * 参数：
     *    1.无
     * 返回：
     *    1. void
     */
    @Override
    public void nextStep() {
        startActivity(new Intent(BeLiveHostUploadCoverActivity.this, BeLiveHostUpEmailActivity.class));
        // Finishing here means back from the email screen does not return to the cover screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_pop_album:
                // The PermissionsDispatcher helper runs goToPhotoAlbum once storage permissions
                // are granted, or the matching rationale, denied or never-ask handler below.
                BeLiveHostUploadCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(BeLiveHostUploadCoverActivity.this);
                break;
            case R.id.btn_pop_camera:
                BeLiveHostUploadCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(BeLiveHostUploadCoverActivity.this);
                break;
        }
        // onClick reads popupWindow without a null check, so it must only fire while a popup
        // opened by pickCover is showing; the popup is dismissed for any clicked id.
        popupWindow.dismiss();
        popupWindow = null;
    }


    /**
     * 功能：
     *    裁剪图片
     * 参数：
     *    1.int requestCode 请求码
     *    2.int resultCode 返回码
     *    3.Intent data 数据
     * 返回：
     *    1.void
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        // The source uri comes from the model: the picked uri for 1994, or PhotoChooseUtil's
        // stored uri for 1020. The cropper is started from this activity, so its result comes back
        // to onActivityResult with CropImage's request code.
        CropImage.activity(beLiveHostUploadCoverVM.getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(getString(R.string.CROP))
                .start(BeLiveHostUploadCoverActivity.this);
    }

    /**
     * 功能：
     *    裁剪图片后要做的事情
     * 参数：
     *    1.int requestCode 请求码
     *    2.int resultCode 返回码
     *    3.Intent data 数据
     * 返回：
     *    1.void
     */
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        // The crop result is read before the result code is checked, because both the success and
        // the error branch use it.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == RESULT_OK) {
            layout.coverIv.setVisibility(View.VISIBLE);
            // Stored as a string so upLoadSuccess can pass it to the image view.
            coverPath = result.getUri().toString();
            upLoadCover(coverPath);  //上传封面
        }else if(resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
            //发生异常
            LogUtil.log(true,"onActivityResult : 裁剪异常 ： "+result.getError().toString());
        }
    }


    /**
     * 功能：
     *    activity返回结果处理
     * 参数：
     *    1.int requestCode 请求码
     *    2.int resultCode 返回码
     *    3.Intent data 数据
     * 返回：
     *    1.void
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: cancelling the album gives code 1994 without RESULT_OK, which matches neither
        // branch and is ignored. A crop result goes to afterCrop whatever its result code, since
        // afterCrop separates success from error.
        super.onActivityResult(requestCode, resultCode, data);
        // 1994: 相册选图, 1020: 相机拍照
        if( resultCode == RESULT_OK && (requestCode == 1994 || requestCode == 1020)){
            crop(requestCode,resultCode,data);  // 裁剪方法
        }else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            afterCrop(requestCode,resultCode,data);  // 裁剪之后要执行的方法
        }
    }


    /**
     * 功能：
     *    去往图片相册
     * 参数：
     *    1.无
     * 返回：
     *    1.void
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // resolveActivity returns null when no app handles ACTION_PICK on external images; that
        // case and a failing start both show the notsupport message.
        if (photoPickerIntent.resolveActivity(getPackageManager()) != null) {
            try {
                startActivityForResult(photoPickerIntent, 1994);
            }catch (Exception e){
                ToastUtil.showMessage(getString(R.string.notsupport));
            }
        }else {
            ToastUtil.showMessage(getString(R.string.notsupport));
        }
    }

    /**
     * 功能：
     *    拍摄封面
     * 参数：
     *    1.无
     * 返回：
     *    1.void
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // No intent data is needed back: for code 1020 the model takes the image uri from
        // PhotoChooseUtil instead.
        PhotoChooseUtil.takeCamera(BeLiveHostUploadCoverActivity.this,null,1020);
    }


    /**
     * Explains why storage access is needed; Yes lets the permission request go on, No cancels it,
     * and dismissing the dialog shows a long toast.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, button) -> request.proceed())
                .setNegativeButton("No", (dialog, button) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // The positive button, labelled No, only shows a toast; the negative one opens the app's
        // permission settings.
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, button) -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, button) -> PermissionUtil.goToPermissionSettings(BeLiveHostUploadCoverActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        // Shown once the storage permissions can no longer be requested, so opening settings is
        // the only way left to grant them.
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialog, button) -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, button) -> PermissionUtil.goToPermissionSettings(BeLiveHostUploadCoverActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

    /**
     * Same rationale dialog as for the album, but covering the camera and both storage permissions
     * used by goToCameraTakePhoto.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, button) -> request.proceed())
                .setNegativeButton("No", (dialog, button) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText("此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning")
                .create()
                .show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        // As with the album denial handler, the positive button only shows a toast and the
        // negative one opens the permission settings.
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, button) -> ToastUtil.makeText("你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, button) -> PermissionUtil.goToPermissionSettings(BeLiveHostUploadCoverActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning")
                .create()
                .show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Shown once the camera or storage permissions can no longer be requested; Go opens the
        // settings, Not go and dismissing only show a toast.
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialog, button) -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, button) -> PermissionUtil.goToPermissionSettings(BeLiveHostUploadCoverActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning")
                .create()
                .show();
    }

}
