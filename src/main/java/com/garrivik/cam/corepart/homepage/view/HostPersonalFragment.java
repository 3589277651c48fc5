/*
 * Shows the host's own profile page and runs the avatar-change flow. Coins, display ID, follower
 * counts, nickname, hot badge and avatar are read from static AccountConst fields, and the page's
 * buttons open other activities through the HostPersonalV callbacks that the binding invokes. To
 * change the avatar, modifyAvatar opens a popup whose buttons reach onClick, which either opens
 * the GIF page or asks HostPersonalFragmentPermissionsDispatcher for camera or album access. The
 * picked photo then goes through crop, Tiny compression, an AWS upload and
 * NetManager.uploadAvatar, and the avatarPath field is replaced at each stage. The server reply
 * arrives as EventBus event 134, so registration in initial and unregistration in onDestroy
 * bracket the whole flow.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.viewmodel.HostPersonalVM;
import com.garrivik.cam.corepart.homepage.viewmodel.HostPersonalVMImpl;
import com.garrivik.cam.corepart.livehost.view.WithdrawActivity;
import com.garrivik.cam.corepart.setting.view.SettingActivity;
import com.garrivik.cam.corepart.share.view.ShareActivity;
import com.garrivik.cam.databinding.HomepageHostPersonalfragmentLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.FollowMangerActivity;
import com.garrivik.cam.ui.MyBigFansActivity;
import com.garrivik.cam.ui.MyBlackActivity;
import com.garrivik.cam.ui.MyExpensesRecordActivity;
import com.garrivik.cam.ui.MyVideoActivity;
import com.garrivik.cam.ui.ShowGifActivity;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.AWSUploadUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HostPersonalFragment extends BaseFragment implements HostPersonalV {

    /**
     * Set in onAttach and used for intents, dialogs, toasts and statistics, so it is null before
     * the fragment is attached.
     */
    private Context context;
    private HostPersonalVM hostPersonalVM;
    private HomepageHostPersonalfragmentLayoutBinding layout;
    private PopupWindow popupWindow;
    /**
     * The host activity, cast in initial; it is used for the popup, for the isDestroyed checks in
     * async callbacks and for runOnUiThread.
     */
    private HomePageActivity activity;
    /**
     * Holds the current stage of the avatar flow: first the cropped file path, then the compressed
     * output path, then the string returned by the S3 upload, which onMessageEvent loads when the
     * server accepts it.
     */
    private String avatarPath;
    private RelativeLayout TopLayout;
    private ImageView ishotImg;
    /**
     * Badge that shows while the first-time flag for the key "showNewavatar" is set, and is
     * cleared the first time the GIF page is opened from the popup.
     */
    private ImageView showNewavatar;


    /**
     * With no threadMode, EventBus delivers on the posting thread, and this handler touches views
     * and dialogs.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {

        // Event 115 only re-reads the AccountConst fields into the views.
        if (messageEvent.what == 115) {
            refreshUI();
        } else if (messageEvent.what == 134) {//更新用户头像
            LogUtil.log("EVENT_UPLOADAvata11", "qqqqqqqqqqqqqqq");
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            if (netBaseBean.getCode() == 0) {
                // avatarPath now holds the S3 upload result; the GIF URL is cleared so that
                // refreshUI does not load the older GIF over the new static avatar.
                layout.avatarIv.loadImage(avatarPath, R.drawable.default_head);
                AccountConst.USERGIFAVATARURL = "";
                AccountConst.USERAVATARURL = avatarPath;

            } else {
                // A code outside the short range wraps when cast, for example 70000 becomes 4464.
                ToastUtil.showErrorInfo(context, (short) netBaseBean.getCode());
            }
        }

    }

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_host_personalfragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        layout = (HomepageHostPersonalfragmentLayoutBinding) viewDatabinding;
    }

    @Override
    protected void initial() {
        // Pushes the TOP bar down by the status bar height; the cast needs its parent to be a
        // LinearLayout, or a ClassCastException is thrown.
        TopLayout = (RelativeLayout) (layout.getRoot()).findViewById(R.id.TOP);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) TopLayout.getLayoutParams();
        layoutParams.topMargin = MyUtils.getStatusBar();
        TopLayout.setLayoutParams(layoutParams);
        EventStatistics.onEvent(context, "_click_tab_mine");

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // HomePageActivity.
        activity = (HomePageActivity) getActivity();

        // The view model is only used in crop, to turn an activity result into an image Uri.
        hostPersonalVM = new HostPersonalVMImpl(this, context);
        // Lets the layout's click bindings call this fragment's HostPersonalV methods.
        layout.setHostPersonalV(this);
        LogUtil.log(true, "qiuqiu+++" + AccountConst.USERAVATARURL);

        // Paired with unregister in onDestroy; EventBus rejects a second register of the same
        // object, so this must run once per create and destroy cycle.
        EventBus.getDefault().register(this);
        ishotImg = layout.getRoot().findViewById(R.id.ishot);
        showNewavatar = layout.getRoot().findViewById(R.id.showNewavatar);
        if (MyUtils.GetFirstR("showNewavatar")) {
            showNewavatar.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshUI();
    }

    @Override
    protected void otherOperate() {

        // Appending an empty string makes setText take a String, which stops a numeric value being
        // treated as a resource id.
        layout.MyCoins.setText(AccountConst.USERCOINS + "");
        layout.uidTv.setText("ID:" + AccountConst.USERDISPLAYID);
        layout.followerTv.setText(AccountConst.followers + "");
        layout.followingTv.setText(AccountConst.followering + "");
        if (AccountConst.ISHOT) {
            ishotImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hot1));
        } else {
            ishotImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hot));
        }

    }

    private void refreshUI() {


        layout.MyCoins.setText(AccountConst.USERCOINS + "");
        layout.nickeName.setText(AccountConst.USERNICKNAME);
        if (AccountConst.ISHOT) {
            ishotImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hot1));
        } else {
            ishotImg.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_hot));
        }
        // The static avatar loads first; when a GIF URL is set it is loaded afterwards onto the
        // same view, so the GIF takes precedence.
        layout.avatarIv.loadImage(AccountConst.USERAVATARURL, R.drawable.default_head);
        if (!TextUtils.isEmpty(AccountConst.USERGIFAVATARURL)) {
            layout.avatarIv.loadImage(AccountConst.USERGIFAVATARURL, R.drawable.default_head);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public void modifyAvatar() {
        // The popup uses this fragment as its click listener, so its buttons arrive in onClick;
        // the window is kept so that onClick can dismiss it.
        popupWindow = PhotoChooseUtil.showPopupWindowGif(activity, this);
    }

    @Override
    public void edit() {
        EventStatistics.onEvent(context, "_into_userinfo_intabmine");
        Intent intent = new Intent(context, UserInfoActivity.class);
        // Opens the user's own profile with the anchor user type.
        intent.putExtra(DataConst.AccountId, AccountConst.USERACCOUTID);
        intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
        startActivity(intent);
    }

    @Override
    public void setting() {
        startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public void shareToGetMoney() {
        startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    public void blackList() {
        startActivity(new Intent(context, MyBlackActivity.class));
    }

    @Override
    public void lookConsumeHistory() {
        startActivity(new Intent(context, MyExpensesRecordActivity.class));
    }

    @Override
    public void withDraw() {

        startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    public void upLoadVideo() {
        startActivity(new Intent(context, MyVideoActivity.class));
    }

    @Override
    public void bigFans() {
        EventStatistics.onEvent(context, "_click_mybigfans");
        startActivity(new Intent(context, MyBigFansActivity.class));
    }

    @Override
    public void showFollowers() {
        Intent intent = new Intent(getActivity(), FollowMangerActivity.class);
        // true lists followers; showFollowings sends false for the following list.
        intent.putExtra("isFollower", true);
        startActivity(intent);
    }

    @Override
    public void showFollowings() {

        Intent intent = new Intent(getActivity(), FollowMangerActivity.class);
        intent.putExtra("isFollower", false);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_pop_gif:
                EventStatistics.onEvent(getContext(), "click_gifup");
                // The first visit to the GIF page saves the first-time flag, so the badge stays
                // hidden from then on.
                if (showNewavatar.getVisibility() == View.VISIBLE) {
                    MyUtils.saveFirstR("showNewavatar");
                    showNewavatar.setVisibility(View.GONE);
                }
                startActivity(new Intent(context, ShowGifActivity.class));
                break;

            case R.id.btn_pop_camera:
                // If permissions are held, the camera starts with request code 1020; otherwise a
                // rationale dialog or the system prompt comes first.
                HostPersonalFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
            case R.id.btn_pop_album:
                // The album picker starts with request code 1994 once storage permissions are
                // held.
                HostPersonalFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
            default:
                break;
        }
        // Runs after every button, including unknown ids, so the popup closes whichever option was
        // chosen.
        popupWindow.dismiss();
    }

    //启动图片裁剪控件
    private void crop(int requestCode, int resultCode, Intent data) {
        // The view model reads the picked or captured image from the result intent, using the
        // request code to tell the album from the camera.
        Uri uri = hostPersonalVM.getPhonePicUri(requestCode, data);


        // Passing the fragment as the target makes the crop result come back to this fragment's
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(activity.getString(R.string.CROP))
                .start(context, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1994 is the album request and 1020 the camera request started in this file; a cancelled
        // pick or capture does nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {//裁剪
            crop(requestCode, resultCode, data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//裁剪以后的回调
            afterCrop(requestCode, resultCode, data);
        }
    }

    //裁剪后的回调
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // Any code other than OK or the crop error code, such as backing out of the crop screen,
        // does nothing; no loading dialog is showing yet.
        if (resultCode == Activity.RESULT_OK) {
            Uri resultUri = result.getUri();
            // Converts the cropped content Uri into a filesystem path that Tiny can read.
            avatarPath = SystemPhotoPathUtil.getPath(context, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);

            compression(avatarPath);//压缩图片
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = result.getError();
            ToastUtil.makeText("Error please try again").show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }


    //压缩图片
    private void compression(String filePath) {
        // This dialog stays up until compression fails, the upload fails, or onMessageEvent
        // receives event 134.
        showLoadingDialog();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        // Each compression writes to the same fixed file, overwriting the previous result.
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        // Quality 20 of 100 trades image detail for a small upload.
        options.quality = 20;
        boolean newFile;
        // A failed mkdirs is only logged, and compression is still attempted.
        if (!file.exists()) {
            newFile = file.mkdirs();
            if (!newFile) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;
        // Compression runs asynchronously, and its result arrives in CompressionCallBack.
        Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new CompressionCallBack());
    }


    /**
     * Does nothing once the host activity is destroyed; otherwise a success starts the upload, and
     * a failure closes the dialog and shows a toast.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (!activity.isDestroyed()) {
                if (isSuccess) {
                    // The compressed file becomes the upload source and the new value of the
                    // field.
                    avatarPath = outfile;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    dissmisLoadingDialog();
                    ToastUtil.makeText("Error please try again").show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }

        }
    }

    //上传头像
    public void upLoadS3Avatar(String avatarPath) {

        // Uploads under the "avatar" key; each listener branch wraps its view and dialog work in
        // runOnUiThread, so it runs on the main thread whatever thread the listener uses.
        AWSUploadUtil.upLoadFile("avatar", avatarPath, new AWSUploadUtil.UploadResultListener() {
            @Override
            public void success(final String s) {
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        // Sends the upload result to the server; the dialog stays up until event
                        // 134 arrives.
                        upLoadAvatar(s);
                        LogUtil.log(true, "upload s3 success  path : " + s);
                        // The qualified name is needed because the parameter avatarPath shadows
                        // the field; the field is what onMessageEvent loads on success.
                        HostPersonalFragment.this.avatarPath = s;
                    });

                } else {
                    // The upload succeeded, but the host activity is already destroyed, so the
                    // dialog is closed and the user is told it failed.
                    activity.runOnUiThread(() -> {
                        dissmisLoadingDialog();
                        ToastUtil.makeText("Error please try again upload failed").show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    });
                }

            }

            @Override
            public void failed(Exception e) {
                // Once the activity is destroyed, a failure is dropped without a toast or a log
                // entry.
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        dissmisLoadingDialog();
                        ToastUtil.makeText("Error please try again upload failed").show();
                    });
                    LogUtil.log(true, e.toString());
                }

            }
        });
    }

    //上传至服务器
    private void upLoadAvatar(String avatarPath) {
        NetManager.getInstance().uploadAvatar(avatarPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initial; without it EventBus would keep a reference to this
        // fragment and deliver events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code to the camera or album callbacks.
        HostPersonalFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no app handles ACTION_PICK, or starting it throws, the user sees the notsupport
        // message instead.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                startActivityForResult(intent, 1994);
            } catch (Exception e) {
                    ToastUtil.showMessage(getActivity().getString(R.string.notsupport));
            }
        } else {
            ToastUtil.showMessage(getActivity().getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // The camera result comes back to onActivityResult with request code 1020.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    /**
     * YES asks for the permissions again, and No goes to readWriteExternalStoragePermissionDenied
     * through the request's cancel; dismissing the dialog only shows a toast and does neither.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog
            .Builder(context)
            .setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed())
            .setNegativeButton(getString(R.string.No), (dialog, which) -> request.cancel())
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
            .setMessage(getString(R.string.PleaseGIVEPERMISSION))
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }

    /**
     * The positive button, labelled No, only shows a toast, and the negative button, labelled
     * GOTOSETTING, opens the app's permission settings.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog
            .Builder(context)
            .setPositiveButton(getString(R.string.No), (dialog, which) -> ToastUtil.makeText(getString(R.string.Refusingtoapplyforpermission), Toast.LENGTH_LONG).show())
            .setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
            .setMessage(getString(R.string.gotogivepermission))
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }

    /**
     * Once the user has chosen never to be asked again, the system settings screen is the only way
     * to grant access, so "Go" opens it.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(context)
            .setPositiveButton(R.string.NOTGO, (dialog, which) -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
            .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
            .setMessage(R.string.RefusingtoapplyforpermissionNeedToseting)
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }

    /**
     * Camera version of the rationale dialog: YES asks for all three permissions again, and No
     * leads to openCameraPermissionDenied.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog
            .Builder(context)
            .setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed())
            .setNegativeButton("No", (dialog, which) -> request.cancel())
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
            .setMessage(getString(R.string.FORNORMALUSE))
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }

    /**
     * Shown while the system can still ask again; GOTOSETTING opens the permission settings and No
     * only shows a toast.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog
            .Builder(context)
            .setPositiveButton(getString(R.string.No), (dialog, which) -> ToastUtil.makeText(getString(R.string.refusedthecameraorreadandwrite), Toast.LENGTH_LONG).show())
            .setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
            .setMessage(getString(R.string.refusedthecameraorreadandwrite))
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }

    /**
     * Shown when the system will no longer prompt for camera or storage, so "Go" opens the
     * settings screen.
     */
    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog
            .Builder(context)
            .setPositiveButton(getString(R.string.NOTGO), (dialog, which) -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
            .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(activity))
            .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
            .setMessage(getString(R.string.refusedthecameraorreadandwrite))
            .setTitle(getString(R.string.Warning))
            .create()
            .show();
    }
}
