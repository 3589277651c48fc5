/*
 * Edits a set of cover images: one big cover at index 0 of the shared data list and small covers
 * after it, each small cover also shown as a tagged view in a frame layout. Adding an image runs a
 * popup choice, a runtime permission check, the album or camera, cropping, compression, an S3
 * upload and then a server call through NetManager, whose outcome arrives as an EventBus event and
 * is passed to the view model. The flags isAddBigCover and isSetBigCover and the field avatarPath
 * carry the current image through these asynchronous steps, so a second operation started before
 * the first finishes would overwrite them. Leaving returns the list to the caller with result code
 * 2002.
 */
package com.garrivik.cam.corepart.edit.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.edit.viewmodel.EditCoverVM;
import com.garrivik.cam.corepart.edit.viewmodel.EditCoverVMImpl;
import com.garrivik.cam.databinding.EditcoverActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AWSUploadUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SmallCoverLayoutParamUtil;
import com.garrivik.cam.utils.SmallCoverOperateUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.sunfusheng.glideimageview.GlideImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class EditCoverActivity extends BaseActivity implements EditCoverV {
    /**
     * Index 0 holds the big cover and index i holds the small cover whose view has tag i - 1; the
     * list is static, so initial() replaces it for each new activity instance.
     */
    private static ArrayList<String> data;
    private AppCompatActivity activity;
    private EditCoverVM editCoverVM;
    /**
     * Set in deleteSmallCoverSuccess to the data index (view position plus one) of the photo being
     * deleted, and read when the delete result event arrives.
     */
    private int deletePosition = -1;
    private Context context;
    private PopupWindow smallCoverOperatePopupWindow;
    private PopupWindow popupWindow;
    /**
     * Chosen by addBigCover or addSmallCover; upLoadAvatar and upLoadCoverSuccess read it to pick
     * the cover or photo upload and to replace index 0 or append.
     */
    private boolean isAddBigCover;
    /**
     * Holds the image moving through the pipeline: first the cropped file path, then the
     * compressed file, then the URL returned by S3, which the event handler passes on to the view
     * model.
     */
    private String avatarPath;
    private EditcoverActivityLayoutBinding layout;
    /**
     * True from setBigCover until event 135 arrives, so that event re-applies an existing small
     * cover as the big cover instead of adding a new image.
     */
    private boolean isSetBigCover = false;
    /**
     * Creation time in milliseconds; it names the compressed output file, so every compression in
     * one activity instance writes to the same file.
     */
    private long timeStr = new Date().getTime();


    @Override
    protected int setLayoutID() {
        return R.layout.editcover_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layout = (EditcoverActivityLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Binds this activity as the layout's click target before the view model is created.
        layout.setEditCoverV(this);
        editCoverVM = new EditCoverVMImpl(this, this);
        // A fresh list, so entries from an earlier instance of this activity are dropped.
        data = new ArrayList<>();

        activity = this;
        context = this;
    }

    @Override
    protected void otherOperate() {
        // The first entry is shown as the big cover and the rest as small covers, rebuilt in order
        // so each small view's tag equals its data index minus one.
        ArrayList<String> cp = getIntent().getStringArrayListExtra("coverPicPath");
        data.addAll(cp);

        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                afterBigCoverChoose(data.get(i));
            } else
                afterSmallCoverChoose(data.get(i));
        }

        // Registered after the views are rebuilt; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onClick(View view) {
        if (view == null)
            return;
        // Only the album and camera buttons start work, each through the generated
        // PermissionsDispatcher wrapper that asks for the permissions and then calls
        // goToPhotoAlbum or goToCameraTakePhoto.
        switch (view.getId()) {
            case R.id.btn_pop_album:
                EditCoverActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
            case R.id.btn_pop_camera:
                EditCoverActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
        }
        // Any click closes the choose popup and drops the reference.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void back() {
        // An empty list is padded with one empty string so the caller never gets an empty list;
        // that string then sits in the big cover slot.
        if (data.size() == 0)
            data.add("");
        Intent intent = new Intent();
        intent.putStringArrayListExtra("coverPicPath", data);
        // The caller receives the edited list under the same "coverPicPath" key it sent.
        setResult(2002, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // back() sets the result before the platform's back handling runs.
        back();
        super.onBackPressed();
    }


    @Override
    public void upLoadCover(String imgUrl) {

    }

    @Override
    public void upLoadCoverSuccess(String imgUrl) {
        // For a big cover the old index 0 entry is replaced and the global cover updated; for a
        // small cover the view is added at slot equal to the current child count and the URL
        // appended, keeping view position plus one equal to data index, and picsList gets the URL
        // that event 137 later searches for.
        if (isAddBigCover) {
            if (data.size() != 0)
                data.remove(0);
            AccountConst.COVER = imgUrl;
            data.add(0, imgUrl);
            afterBigCoverChoose(imgUrl);
        } else {
            afterSmallCoverChoose(imgUrl);
            data.add(imgUrl);
            AccountConst.picsList.add(imgUrl);
        }
    }


    @Override
    public void upLoadCoverFailed() {

    }

    @Override
    public void deleteSmallCover(int deletePosition) {
        editCoverVM.deleteSmallCover(deletePosition);
    }

    @Override
    public void deleteSmallCoverSuccess(int deletePosition) {
        // Example with three small covers at positions 0, 1 and 2 (data indices 1 to 3) and
        // deletePosition 1: the view at position 2 gets tag 1 and slot 1's layout, view 1 is
        // removed, count drops from 3 to 2, and the add button moves to slot 2.
        int count = layout.addSmallCoverFramelayout.getChildCount();
        // Showing the add button again covers the case where it was hidden after slot 6 was
        // filled.
        layout.addSmallCoverLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            // Views after the deleted one shift down one slot: their tag drops by one and they get
            // the layout for the new index, so CoverClickListener reads the new position.
            if (i > deletePosition) {
                View view = layout.addSmallCoverFramelayout.getChildAt(i).findViewById(R.id.small_cover_layout);
                int index = (int) view.getTag() - 1;
                view.setTag(index);

                FrameLayout.LayoutParams childParam = SmallCoverLayoutParamUtil.getParam(index);

                layout.addSmallCoverFramelayout.getChildAt(i).setLayoutParams(childParam);
            }
        }
        // The view is removed before the server answers; event 137 re-adds it at the end if the
        // server refuses.
        layout.addSmallCoverFramelayout.removeViewAt(deletePosition);

        count--;

        // After the removal, count is the next free slot, where the add button goes.
        FrameLayout.LayoutParams param = SmallCoverLayoutParamUtil.getParam(count);

        layout.addSmallCoverLayout.setLayoutParams(param);

        showLoadingDialog();
        // The data list still holds the photo here; it is removed only when the delete result
        // arrives, and the +1 skips the big cover at index 0.
        NetManager.getInstance().deletePhoto(data.get(deletePosition + 1));
        this.deletePosition = deletePosition + 1;
    }

    @Override
    public void deleteSmallCoverFailed() {
    }

    @Override
    public void setBigCover(String bigCoverPath) {
        LogUtil.log("qiuqiuUpload", "1");
        showLoadingDialog();
        NetManager.getInstance().setA(activity);
        // Stored so the event handler can hand the same URL to the view model once the server
        // confirms.
        avatarPath = bigCoverPath;
        // The existing small cover URL goes through the same 710 by 710 cover upload that adding a
        // big cover uses; isSetBigCover tells the event handler which case it is.
        NetManager.getInstance().uploadCorver(bigCoverPath, 710, 710);
        isSetBigCover = true;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        NetBaseBean base;
        // The loading dialog shown by setBigCover or compression is dismissed for each of the
        // three result events, whatever the outcome.
        if (messageEvent.what == 135) {
            //上传文件
            base = (NetBaseBean) messageEvent.object;
            dissmisLoadingDialog();
            if (base.getCode() == 0) {
                LogUtil.log("qiuqiuUpload", "1");
                // This event serves both re-using a small cover as the big cover and uploading a
                // new image, so the flag picks the view model call and is cleared so the next
                // event takes the add path.
                if (isSetBigCover) {
                    editCoverVM.setBigCover(avatarPath);
                    isSetBigCover = false;
                } else {
                    editCoverVM.upLoadCoverSuccess(avatarPath);
                }
            } else {
                // On failure the flag is cleared, and avatarPath is not used.
                isSetBigCover = false;
                editCoverVM.upLoadCoverFailed();
                return;
            }
        } else if (messageEvent.what == 136) {
            base = (NetBaseBean) messageEvent.object;
            dissmisLoadingDialog();
            if (base.getCode() == 0) {
                LogUtil.log("qiuqiuUpload", "2");
                // Event 136 only takes the add path, with avatarPath holding the URL set by
                // upLoadAvatar.
                editCoverVM.upLoadCoverSuccess(avatarPath);
            } else {
                editCoverVM.upLoadCoverFailed();
                return;
            }

        } else if (messageEvent.what == 137) {
            base = (NetBaseBean) messageEvent.object;
            dissmisLoadingDialog();
            if (base.getCode() == 0) {
                // deletePosition already holds the data index, not the view position, because
                // deleteSmallCoverSuccess stored it with one added.
                String picUrl = data.get(deletePosition);
                // Only the first matching entry in the global photo list is removed, so a URL
                // present twice keeps its other copies.
                for (int i = 0; i < AccountConst.picsList.size(); i++) {
                    String temp = AccountConst.picsList.get(i);
                    if (temp.equals(picUrl)) {
                        AccountConst.picsList.remove(i);
                        break;
                    }
                }
                // Removing the entry here, after the view was removed earlier, brings the list
                // back in line with the views.
                data.remove(deletePosition);

            } else {
                // The server kept the photo, so its entry moves to the end and its view comes back there.
                String keptUrl = data.remove(deletePosition);
                data.add(keptUrl);
                afterSmallCoverChoose(keptUrl);
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }
    }


    /**
     * Called with a URL already present as a small cover; index 0 is replaced, so the list must
     * not be empty, and the small cover keeps its own entry.
     */
    @Override
    public void setBigCoverSuccess(String bigCoverPath) {
        data.remove(0);
        data.add(0, bigCoverPath);
        AccountConst.COVER = bigCoverPath;
        layout.bigCoverIv.loadImage(bigCoverPath, R.drawable.default_head);
    }


    @Override
    public void setBigCoverFailed() {

    }

    @Override
    public void addBigCover() {
        // The popup is stored so onClick can close it after the album or camera button is pressed.
        isAddBigCover = true;
        popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
    }

    @Override
    public void addSmallCover() {
        // Same popup as addBigCover; the false flag makes the finished upload append a small
        // cover.
        isAddBigCover = false;
        popupWindow = PhotoChooseUtil.showPopupWindow(this, this);
    }

    @Override
    public void afterBigCoverChoose(String bigCoverImgUrl) {
        // The big image and its border replace the add placeholder; this also runs for the
        // caller's first entry at startup.
        layout.bigCoverIv.setVisibility(View.VISIBLE);
        layout.bigCoverBorderIv.setVisibility(View.VISIBLE);
        layout.addBigCoverLayout.setVisibility(View.GONE);

        layout.bigCoverIv.loadImage(bigCoverImgUrl, R.drawable.default_head);
        LogUtil.log(true, "qiuqiudata" + data.size() + "::" + data.toString());
    }


    @Override
    public void afterSmallCoverChoose(String smallCoverImgUrl) {
        // The child count is the next free slot, so the new view goes at the end with tag equal to
        // its position.
        GlideImageView smallCoverIV = addNewSmallCover(layout.addSmallCoverFramelayout.getChildCount());
        smallCoverIV.loadImage(smallCoverImgUrl, R.drawable.default_head);
        LogUtil.log(true, "qiuqiudata" + data.size() + "::" + data.toString());
    }


    private class CoverClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The position is read from the tag on the image's parent at click time rather than
            // fixed when the listener was made, so it follows the renumbering done after deletes.
            int position = (int) ((View) (view.getParent())).getTag();
            smallCoverOperatePopupWindow = SmallCoverOperateUtil.showPopupWindow(EditCoverActivity.this, new SmallCoverOperateClickListener(position));
        }
    }

    private class SmallCoverOperateClickListener implements View.OnClickListener {
        /**
         * View position of the small cover, fixed when the operate popup opens; data holds it at
         * position + 1.
         */
        private int position;

        public SmallCoverOperateClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.delete_bt:
                    deleteSmallCover(position);
                    break;
                case R.id.set_big_cover_bt:
                    // The +1 skips the big cover at index 0.
                    setBigCover(data.get(position + 1));
                    break;
            }
            // The popup is closed for any click, including ones on neither button.
            smallCoverOperatePopupWindow.dismiss();
        }
    }

    private GlideImageView addNewSmallCover(int position) {
        //一直到加到6为止
        if (6 == position) {
            layout.addSmallCoverLayout.setVisibility(View.GONE);
        }
        View view = View.inflate(this, R.layout.editcover_add_small_cover_layout, null);

        // The add button takes the slot after the new view, and the new view takes slot position;
        // SmallCoverLayoutParamUtil maps a slot index to its layout params.
        FrameLayout.LayoutParams param = SmallCoverLayoutParamUtil.getParam(position + 1);
        FrameLayout.LayoutParams smallCoverParam = SmallCoverLayoutParamUtil.getParam(position);

        layout.addSmallCoverLayout.setLayoutParams(param);
        view.setLayoutParams(smallCoverParam);
        layout.addSmallCoverFramelayout.addView(view);
        //设置tag。
        view.findViewById(R.id.small_cover_layout).setTag(position);
        // Every small image gets its own listener, which finds its position through the tag set
        // just above.
        view.findViewById(R.id.small_cover_iv).setOnClickListener(new CoverClickListener());

        return (GlideImageView) view.findViewById(R.id.small_cover_iv);
    }

    private void afterCrop(int requestCode, int resultCode, Intent data) {
        // CropImage packs the outcome, and on error the exception, into the returned intent.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // Any other result code, such as a cancel, does nothing.
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            // The content Uri is turned into a file path for the compressor.
            avatarPath = SystemPhotoPathUtil.getPath(activity, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            //压缩先
            compression(avatarPath);
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }

    private void compression(String picUrl) {
        // The dialog stays up through compression, the S3 upload and the server call, and is
        // dismissed on compression failure, on S3 success or failure handling, or when the result
        // event arrives.
        showLoadingDialog();
        Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();

        File dir = new File(DataConst.COMPRESSIONIMAGEPATH);

        // The name uses timeStr, so each run overwrites the previous compressed file.
        compressOptions.outfile = DataConst.COMPRESSIONIMAGEPATH + "/" + timeStr + "m_compression.jpg";
        compressOptions.quality = 80;
        // A failed mkdirs is only logged and compression still runs.
        if (!dir.exists()) {
            boolean isMakeDir = dir.mkdirs();
            if (!isMakeDir) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + dir.getAbsolutePath());
            }
        }
        compressOptions.isKeepSampling = false;
        CompressionCallBack compressionCallBack = new CompressionCallBack();
        Tiny.getInstance().source(picUrl).asFile().withOptions(compressOptions).compress(compressionCallBack);
    }

    private class CompressionCallBack implements FileCallback {

        @Override
        public void callback(boolean isSuccess, String outfile) {
            // A result arriving after the activity is destroyed is ignored, so no upload starts.
            if (!activity.isDestroyed()) {
                if (isSuccess) {
                    // avatarPath now points at the compressed file, which is what goes to S3.
                    avatarPath = outfile;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    dissmisLoadingDialog();
                    ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }

    public void upLoadS3Avatar(String avatarImgUrl) {
        LogUtil.log(true, "upLoadSpath " + avatarImgUrl);
        // The file is uploaded under the "avatar" label; each branch posts its work with
        // runOnUiThread before touching dialogs or views.
        AWSUploadUtil.upLoadFile("avatar", avatarImgUrl, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(final String avatarImgUrl) {
                // Only a live activity continues to the server call; a destroyed one just closes
                // the dialog and shows an upload-failed message.
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        upLoadAvatar(avatarImgUrl);
                        LogUtil.log(true, "upload s3 success  path : " + avatarImgUrl);
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        dissmisLoadingDialog();
                        ToastUtil.makeText(getString(R.string.uploadFailed2)).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    });
                }
            }

            @Override
            public void failed(Exception e) {
                // A failure on a destroyed activity is dropped; otherwise the dialog closes with
                // only a log line and no message to the user.
                if (!activity.isDestroyed()) {

                    activity.runOnUiThread(() -> {
                        dissmisLoadingDialog();
                        LogUtil.log(true, e.toString());
                    });
                }
            }
        });
    }

    private void upLoadAvatar(String avatarImgUrl) {
        // The S3 URL replaces the local path here, so the event handler later passes the URL, not
        // a file path, to the view model.
        avatarPath = avatarImgUrl;
        NetManager.getInstance().setA(activity);
        // isAddBigCover, set when the popup was opened, picks the 710 by 710 cover call or the
        // plain photo call.
        if (isAddBigCover) {
            NetManager.getInstance().uploadCorver(avatarImgUrl, 710, 710);
        } else {
            NetManager.getInstance().uploadPhoto(avatarImgUrl);
        }
    }

    /**
     * 图片裁切
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        // The view model turns the album or camera result into a Uri according to the request
        // code.
        Uri photoUri = editCoverVM.getPhonePicUri(requestCode, data);
        // Rotation and auto zoom are allowed in the cropper; its result comes back with
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(photoUri).setAllowRotation(true).setAutoZoomEnabled(true).setCropMenuCropButtonTitle(getString(R.string.CROP)).start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any dialog left open by an upload still running and stops the event delivery set
        // up in otherOperate.
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 1994 comes from goToPhotoAlbum and 1020 from goToCameraTakePhoto; only
        // successful picks go on to cropping.
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            //调用裁切
            crop(requestCode, resultCode, data);
        }

        //图片 裁切 之后
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Crop results reach afterCrop with any result code so it can report crop errors.
            afterCrop(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the answer to the generated dispatcher, which runs the @NeedsPermission method
        // on a grant or one of the denied or never-ask-again handlers otherwise.
        EditCoverActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Without an app that can handle the pick intent, or if starting it throws, the user gets
        // a not-supported message.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                startActivityForResult(intent, 1994);
            } catch (Exception e) {
                ToastUtil.showMessage(activity.getString(R.string.notsupport));
            }
        } else {
            ToastUtil.showMessage(activity.getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        int code;
        code = 1020;
        // 1020 is the request code onActivityResult matches for camera results.
        PhotoChooseUtil.takeCamera(this, null, code);
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {

        // Shown before the storage request when a rationale is due; Yes continues the request, No
        // cancels it, and dismissing the dialog shows a hint to go to settings.
        new AlertDialog.Builder(activity).setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed()).setNegativeButton(getString(R.string.No), (dialog, which) -> request.cancel()).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.PleaseGIVEPERMISSION)).setTitle(getString(R.string.Warning)).create().show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        // After a denial, the positive button, labelled No, only shows a message, while the
        // negative button opens the app's permission settings.
        new AlertDialog.Builder(activity).setPositiveButton(getString(R.string.No), (dialog, which) -> ToastUtil.makeText(getString(R.string.Refusingtoapplyforpermission), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(activity)).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.gotogivepermission)).setTitle(getString(R.string.Warning)).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {

        // After the user chose never to be asked again, only the settings screen can grant access,
        // so the Go button opens it.
        new AlertDialog.Builder(activity).setPositiveButton(R.string.NOTGO, (dialog, which) -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show()).setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity)).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show()).setMessage(R.string.RefusingtoapplyforpermissionNeedToseting).setTitle(getString(R.string.Warning)).create().show();
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {

        // Camera rationale with the same pattern as the storage one and its own messages.
        new AlertDialog.Builder(activity).setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed()).setNegativeButton("No", (dialog, which) -> request.cancel()).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.FORNORMALUSE)).setTitle(getString(R.string.Warning)).create().show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(activity).setPositiveButton(getString(R.string.No), (dialog, which) -> ToastUtil.makeText(getString(R.string.refusedthecameraorreadandwrite), Toast.LENGTH_LONG).show()).setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(activity)).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.refusedthecameraorreadandwrite)).setTitle(getString(R.string.Warning)).create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        // Go opens settings; the other button and cancelling only show a message.
        new AlertDialog.Builder(activity).setPositiveButton(getString(R.string.NOTGO), (dialog, which) -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show()).setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity)).setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show()).setMessage(getString(R.string.refusedthecameraorreadandwrite)).setTitle(getString(R.string.Warning)).create().show();
    }
}
