/*
 * Drives the last registration screen: the user may pick and crop an avatar, which is compressed
 * and uploaded before the account is created, and then the fragment registers and logs in by
 * email. An avatar flows popup click → permission check → camera or album → crop → compression →
 * upload, and the returned URL goes into the activity's shared parameter map. `done()` reads that
 * same map to register. Registration and login results come back as "Register" and "Login"
 * broadcasts to an inner receiver, which is registered in `initial()` and removed in
 * `onDestroy()`. A successful registration triggers the login, and a successful login opens the
 * next screen.
 */
package com.garrivik.cam.corepart.loginoregister.view;

import Protoco.Account;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.homepage.view.HomePageActivity;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterThirdVM;
import com.garrivik.cam.corepart.loginoregister.viewmodel.RegisterThirdVMImpl;
import com.garrivik.cam.databinding.RegisterThirdFragmentLayoutBinding;
import com.garrivik.cam.network.AccountReceiver;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.ApprovalStatus;
import com.garrivik.cam.ui.WelcomeActivity;
import com.garrivik.cam.utils.AWSUploadUtil;
import com.garrivik.cam.utils.HashUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.umeng.analytics.MobclickAgent;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class RegisterThirdStepFragment extends BaseFragment implements RegisterThirdV {
    private Context context;
    /**
     * Set in `initial()` to the same `RegisterActivity` instance as `registerV`; the compression
     * and upload callbacks use it to check `isDestroyed()` and to post work to the UI thread.
     */
    private RegisterActivity activity;
    /**
     * Holds the cropped file's path after `afterCrop`, then is overwritten with the compressed
     * output path once compression succeeds.
     */
    private String avatarPath;
    private RegisterThirdFragmentLayoutBinding layoutBinding;
    private RegisterThirdVM registerThirdVM;
    private CallbackManager callbackManager;//fb
    private PopupWindow popupWindow;
    private RegisterActivity registerV;
    /**
     * Listens for the "Register" and "Login" results; it is registered on the activity, so the
     * same activity must unregister it.
     */
    private MyBroadcastReceiver broadcastReceiver;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    protected int setLayoutID() {
        return R.layout.register_third_fragment_layout;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDataBinding) {
        layoutBinding = (RegisterThirdFragmentLayoutBinding) viewDataBinding;
    }

    /**
     * Runs before `otherOperate()`, so `registerV`, the view model and `callbackManager` exist by
     * the time the Facebook button is wired. The receiver is registered here so no result
     * broadcast is missed once `done()` sends a request.
     */
    @Override
    protected void initial() {
        broadcastReceiver = new MyBroadcastReceiver();
        registerV = (RegisterActivity) getActivity();
        activity=registerV;
        layoutBinding.setRegisterThirdV(this);
        registerThirdVM = new RegisterThirdVMImpl(this, context);
        callbackManager = CallbackManager.Factory.create();
        registerBroadcastReceiver();
    }
    @Override
    protected void otherOperate() {
        registerV.callbackManager = callbackManager;//fb之间 使用
        layoutBinding.fbLoginBt.registerCallback(callbackManager, registerThirdVM);
        layoutBinding.fbLoginBt.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));
    }

    /**
     * Keeps the popup so `onClick` can dismiss it after the user picks camera or album.
     */
    @Override
    public void pickAvatar() {
        popupWindow = PhotoChooseUtil.showPopupWindow(registerV, this);
    }

    /**
     * Registration uses the activity's parameter map; if an avatar upload finished, that map
     * already holds its URL under "avatar".
     */
    @Override
    public void done() {
        showLoadingDialog();
        MobclickAgent.onEvent(context, "_click_register");
        register(registerV.getParams_2());
    }

    /**
     * Called after an upload failure; re-enables the done button that `afterCrop` disabled, so the
     * user can still register without an avatar.
     */
    @Override
    public void upLoadAvatarFailed() {
        dissmisLoadingDialog();
        layoutBinding.doneBt.setEnabled(true);//注册按钮生效
        if (!getA().isDestroyed()) {
            MobclickAgent.onEvent(context, "_upload_avatar_failed");
            registerV.runOnUiThread(() -> ToastUtil.makeText(getString(R.string.uploadFailed)).show());

        }
    }

    /**
     * Stores the uploaded URL in the activity's map, where `register()` later reads it as "photo".
     */
    @Override
    public void upLoadAvatarSuccess(String path) {
        dissmisLoadingDialog();
        if (!getA().isDestroyed()) {
            registerV.addRegisterParamsData("avatar", path);
        }
    }

    /**
     * Sends "FinishLoginRegisterActivity" before finishing `registerV`, so any screen that listens
     * for it can close as well.
     */
    @Override
    public void fbLoginSuccess() {
        startActivity(new Intent(registerV, HomePageActivity.class));
        context.sendBroadcast(new Intent("FinishLoginRegisterActivity"));
        registerV.finish();
    }

    @Override
    public void fbLoginFailed() {
    }

    /**
     * For error code -43, the loading dialog stays open and no error toast is shown. Every other
     * code dismisses the dialog, shows the error and re-enables the avatar view. Both paths log
     * the failure.
     */
    @Override
    public void registerFailed(short errorcode) {
        if (errorcode != (short) -43) {
            dissmisLoadingDialog();
            ToastUtil.showErrorInfo(context, errorcode);
            layoutBinding.upAvatarIv.setEnabled(true);
        }
        LogUtil.log(true, "注册失败");
    }

    /**
     * Account data is saved before the login starts, and the login reuses the same parameter map.
     * The password is therefore hashed the same way as during registration.
     */
    @Override
    public void registerSuccess() {
        MobclickAgent.onEvent(context, "_register_success");
        LogUtil.log(true, "注册成功");
        saveAccountData();//本地保存账号信息
        ToastUtil.makeText(getString(R.string.RegisterSuccess)).show();
        //注册成功后 登录
        login(registerV.getParams_2());
    }

    /**
     * Parses the login reply as `Account.LoginRsp`. A role type of 2 stores the raw message,
     * closes the login and register screens by broadcast, and opens `HomePageActivity` with the
     * bytes as the "account" extra. Any other role copies the user's email, display ID and apply
     * flag into `AccountConst`, then opens `ApprovalStatus` if the user has applied, otherwise
     * `WelcomeActivity`. A parse failure is only printed, and no screen opens.
     */
    @Override
    public void loginSuccess(byte[] message) {
        try {
            Account.LoginRsp loginRsp = Account.LoginRsp.parseFrom(message);
            if (loginRsp.getRoleType() == 2) {
                Log.i("qiuqiu", "不会出现此情况");
                MyUtils.setAccountMessage(message);
                MobclickAgent.onEvent(context, "_login_success");
                uploadOnesignalUerID();
                dissmisLoadingDialog();
                context.sendBroadcast(new Intent("FinishRegisterActivity"));
                context.sendBroadcast(new Intent("FinishLoginRegisterActivity"));
                Intent intent = new Intent(registerV, HomePageActivity.class);
                intent.putExtra("account", message);
                startActivity(intent);
            } else {
                Account.User user = loginRsp.getUser();
                AccountConst.USEEMAIL = user.getEmail();
                AccountConst.USERDISPLAYID = user.getDisplayAccountId();
                AccountConst.ISAPPLYANCHOR = user.getIsApplyAnchor();
                if (user.getIsApplyAnchor()) {
                    startActivity(new Intent(context, ApprovalStatus.class));
                } else {
                    startActivity(new Intent(context, WelcomeActivity.class));
                }
            }
            LogUtil.log(true, "登录成功");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录失败的处理
     *
     * @param errorcode
     */
    @Override
    public void loginFailed(short errorcode) {
        // Finishing `registerV` sends the user out of registration even though the account was
        // already created.
        dissmisLoadingDialog();
        ToastUtil.showErrorInfo(context, errorcode);
        registerV.finish();
        LogUtil.log(true, "登录失败");
    }

    @Override
    public AppCompatActivity getA() {
        return registerV;
    }

    /**
     * Both buttons start permission-checked actions; the dispatcher runs the `goTo` method only
     * once the listed permissions are granted. The popup is dismissed after any click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pop_camera:
                RegisterThirdStepFragmentPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
                break;
            case R.id.btn_pop_album:
                RegisterThirdStepFragmentPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
                break;
        }
        popupWindow.dismiss();
    }

    /**
     * 1994 is the request code `goToPhotoAlbum` uses and 1020 the one passed to `takeCamera`; only
     * successful results from those start cropping. The crop result is handled whatever its result
     * code, because `afterCrop` checks the code itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && (requestCode == 1994 || requestCode == 1020)) {
            crop(requestCode, resultCode, data);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {//裁剪后的回调
            afterCrop(requestCode, resultCode, data);
        }
    }

    /**
     * `getPhonePicUri` receives the request code so the view model can locate the photo for camera
     * or album. `start(context, this)` delivers the result to this fragment with
     * `CROP_IMAGE_ACTIVITY_REQUEST_CODE`.
     */
    private void crop(int requestCode, int resultCode, Intent data) {
        //相机或相册返回结果
        CropImage.activity(registerThirdVM.getPhonePicUri(requestCode, data))
                .setAllowRotation(true)
                .setAutoZoomEnabled(true)
                .setCropMenuCropButtonTitle(getString(R.string.CROP))
                .start(context, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RegisterThirdStepFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // 相册

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void goToPhotoAlbum() {
        // `resolveActivity` returns null when no installed app handles `ACTION_PICK` on images; in
        // that case a "not supported" toast is shown instead of starting the picker.
        Intent photoPikcerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (photoPikcerIntent.resolveActivity(getA().getPackageManager()) != null) {
            try {
                startActivityForResult(photoPikcerIntent, 1994);
            } catch (Exception e) {
                ToastUtil.showMessage(getActivity().getString(R.string.notsupport));
            }
        } else {
            ToastUtil.showMessage(getA().getString(R.string.notsupport));
        }
    }

    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // 1020 must match the camera code tested in `onActivityResult`, or the photo never reaches
        // cropping.
        PhotoChooseUtil.takeCamera(null, this, 1020);
    }

    /**
     * `request.proceed()` asks the system again and `request.cancel()` leads to the denied
     * handler. Dismissing the dialog with back only shows a toast and calls neither.
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(context)
                .setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed())
                .setNegativeButton(getString(R.string.No), (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.PleaseGIVEPERMISSION))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    /**
     * Offers to open app settings through `PermissionUtil`; the "No" button and cancelling both
     * only show a toast.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(context)
                .setPositiveButton(getString(R.string.No), (dialog, which) ->
                        ToastUtil.makeText(getString(R.string.Refusingtoapplyforpermission), Toast.LENGTH_LONG).show()
                )
                .setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(registerV)
                )
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.gotogivepermission))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    /**
     * After never-ask-again, the system will not prompt again, so the only way forward offered is
     * the settings screen.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(context)
                .setPositiveButton(R.string.NOTGO, (dialog, which) -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(registerV))
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
                .setMessage(R.string.RefusingtoapplyforpermissionNeedToseting)
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    // 相机

    @OnShowRationale({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(registerV)
                .setPositiveButton(getString(R.string.YES), (dialog, which) -> request.proceed())
                .setNegativeButton("No", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.FORNORMALUSE))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();

    }

    @OnPermissionDenied({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(registerV)
                .setPositiveButton(getString(R.string.No), (dialog, which) -> ToastUtil.makeText(getString(R.string.refusedthecameraorreadandwrite), Toast.LENGTH_LONG).show())
                .setNegativeButton(getString(R.string.GOTOSETTING), (dialog, which) -> PermissionUtil.goToPermissionSettings(registerV))
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.RefusingtoapplyforpermissionNeedToseting), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.refusedthecameraorreadandwrite))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    @OnNeverAskAgain({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(registerV)
                .setPositiveButton(getString(R.string.NOTGO), (dialog, which) -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(registerV))
                .setOnCancelListener(dialog -> ToastUtil.makeText(getString(R.string.needcameraandread), Toast.LENGTH_LONG).show())
                .setMessage(getString(R.string.refusedthecameraorreadandwrite))
                .setTitle(getString(R.string.Warning))
                .create()
                .show();
    }

    /**
     * Unregistering here balances the registration in `initial()`; the loading dialog is also
     * closed so it cannot outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBroadcastReceiver();
        dissmisLoadingDialog();
    }
    /**
     * Writes the email and the plain password from the parameter map into the "account" store
     * under the keys "email" and "password".
     */
    public void saveAccountData() {
        HashMap<String, Object> params=registerV.getParams_2();
        String account = (String) params.get("email");
        String passward = (String) params.get("password");
        StoreUtil.store(context, "account", account, "email");
        StoreUtil.store(context, "account", passward, "password");
    }
    /**
     * Runs when compression ends; nothing is done if the activity is destroyed. On success, the
     * compressed path is uploaded. On failure, the dialog closes and the done button is
     * re-enabled.
     */
    private class CompressionCallBack implements FileCallback {
        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (!activity.isDestroyed()) {
                if (isSuccess) {
                    avatarPath = outfile;
                    upLoadS3Avatar(avatarPath);
                    LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
                } else {
                    dissmisLoadingDialog();
                    layoutBinding.doneBt.setEnabled(true);//注册按钮生效
                    ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
                    LogUtil.log(true, "CompressionCallBack: compression not  success ");
                }
            }
        }
    }

    //登录成功后 上传 oneSignal uerID
    private void uploadOnesignalUerID() {
        // Sends the stored OneSignal user ID through `NetManager`; it is called only on the
        // role-type-2 login path.
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    // 拍照或相册返回并裁剪后的回调
    private void afterCrop(int requestCode, int resultCode, Intent data) {
        // The done button is disabled while cropping, compression and upload run, so registration
        // cannot start before the avatar URL is in the map.
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (resultCode == Activity.RESULT_OK) {//裁剪成功 得到裁剪后的图片
            layoutBinding.doneBt.setEnabled(false);//注册按钮失效
            Uri resultUri = result.getUri();
            // Shows the cropped image at once from its URI, with `up_avatar` as the placeholder,
            // while the file path is resolved for compression.
            layoutBinding.upAvatarIv.loadImage(resultUri.toString(), R.drawable.up_avatar);
            avatarPath = SystemPhotoPathUtil.getPath(context, resultUri);
            LogUtil.log(true, "裁剪后的 path: " + avatarPath);
            compression(avatarPath);
        } else if (resultCode == 204) {
            Exception error = result.getError();
            ToastUtil.makeText(getString(R.string.Errorpleasetryagin)).show();
            LogUtil.log(true, "onActivityResult : 裁剪异常 ： " + error.toString());
        }
    }
    //压缩
    private void compression(String path) {
        showLoadingDialog();
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        File dir = new File(DataConst.COMPRESSIONIMAGEPATH);
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression.jpg";
        options.quality = 20;
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败" + " path: " + dir.getAbsolutePath());
            }
        }
        options.isKeepSampling = false;// 这个是设置是否保留原始会处常的宽高 这个设置true的话不能指定图片的大小
        // Compression runs asynchronously; the loading dialog shown above stays open until the
        // callback or the later upload handlers close it.
        Tiny.getInstance().source(path).asFile().withOptions(options).compress(new CompressionCallBack());
    }

    //压缩后的文件上传s3
    public void upLoadS3Avatar(String compressionPath) {
        //压缩后的 文件 上传S3 成功后将S3的url存到 可修改的 map 中，失败就提示
        AWSUploadUtil.upLoadFile("avatar", compressionPath, new AWSUploadUtil.UploadResultListener() {
            // The upload result is posted to the UI thread before views are touched. On success,
            // the URL goes to `AccountConst` and to the view model, and the done button is
            // re-enabled. If the activity is gone by then, the dialog closes and an error toast is
            // shown.
            @Override
            public void success(String path) {
                activity.runOnUiThread(() -> {
                    if (!activity.isDestroyed()) {
                        LogUtil.log(true, "upload s3 success  path : " + path);
                        AccountConst.USERAVATARURL = path;
                        layoutBinding.doneBt.setEnabled(true);//注册按钮生效
                        registerThirdVM.upLoadAvatarSuccess(path);
                    } else {
                        dissmisLoadingDialog();
                        ToastUtil.makeText(getString(R.string.uploadFailed2)).show();
                        LogUtil.log(true, "这个activity已经被干掉了。。");
                    }
                });
            }

            // The failure is forwarded to the view model on the UI thread only while the activity
            // is alive; otherwise it is just logged.
            @Override
            public void failed(Exception e) {
                LogUtil.log(true, "upload s3 failed  E : " + String.valueOf(e.getMessage()));
                if (!activity.isDestroyed()) {
                    activity.runOnUiThread(() -> registerThirdVM.upLoadAvatarFailed());
                }
            }
        });
    }
    //接收注册和登录结果的广播
    private class MyBroadcastReceiver extends BroadcastReceiver {
        /**
         * Runs on the main thread, because registration passes a null scheduler. A missing result
         * code defaults to 100, which is non-zero and so counts as failure. Code 0 is success for
         * both actions.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("Register".equals(intent.getAction())) {//注册广播的hook
                short errorcode = intent.getShortExtra("Registercode", (short) 100);
                intent.getStringExtra("RegistererrorInfo");
                Log.i("qiuqiu", "????????1" + errorcode);
                if (errorcode == (short) 0) {//注册成功后 登录并保存数据
                    registerSuccess();
                } else {//提示注册失败
                    registerFailed(errorcode);
                }
            } else if ("Login".equals(intent.getAction())) {//登录广播的hook
                // The dialog is closed for every login result before branching, so `loginSuccess`
                // and `loginFailed` never leave it open.
                dissmisLoadingDialog();
                short errorcode = intent.getShortExtra("Logincode", (short) 100);
                Log.i("qiuqiu", "????????2" + errorcode);
                if (errorcode == (short) 0) {
                    loginSuccess(intent.getByteArrayExtra("Login"));
                } else {
                    loginFailed(errorcode);
                }
            }
        }
    }
    /**
     * Passing `AccountReceiver.BROADCAST_PERMISSION` means only senders holding that permission
     * can deliver "Register" or "Login" to this receiver.
     */
    private void registerBroadcastReceiver() {
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("Register");
        intentFilter.addAction("Login");
        registerV.registerReceiver(broadcastReceiver, intentFilter, AccountReceiver.BROADCAST_PERMISSION, null);
    }

    private void unRegisterBroadcastReceiver() {
        registerV.unregisterReceiver(broadcastReceiver);
    }
    /**
     * The password is sent as its MD5 hash. The "sex" entry is sent as `agent` and "nickname" as
     * `devicename`. Age falls back to 22 when "age" is missing or not a number: null or "abc"
     * leaves 22, while "30" gives 30. No request is sent when the nickname is null. The avatar URL
     * may be null if none was uploaded.
     */
    public void register(HashMap<String,Object> params) {//注册 并且登录
        String email = (String) params.get("email");
        String password = HashUtil.getMD5String((String) params.get("password"));
        String agent = (String) params.get("sex");
        String devicename = (String) params.get("nickname");
        int age = 22;
        try {
            age = Integer.parseInt((String) params.get("age"));
        } catch (Exception e) {

        }
        String photo = (String) params.get("avatar");
        // `NetManager` receives the activity before the request is made.
        NetManager.getInstance().setC(registerV);
        if (devicename == null) {
            return;
        }
        NetManager.getInstance().registerWithEamil(email, password, agent, devicename, age, photo, DataConst.UUID, DataConst.COUNTRYCODE);
        LogUtil.log(true, "注册中。。。。" + photo);
    }

    /**
     * Hashes the password with the same MD5 helper as `register()`, so the login matches the
     * stored credential. The device UUID and name come from `DataConst`, and the result arrives as
     * the "Login" broadcast.
     */
    public void login(HashMap<String,Object> params) {
        String email = (String) params.get("email");
        String password = HashUtil.getMD5String((String) params.get("password"));
        NetManager.getInstance().loginWithEmail(email, password, DataConst.UUID, DataConst.DEVICENAME);
        LogUtil.log(true, "登陆中。。。。" + email + ";;" + DataConst.UUID + ";;" + DataConst.DEVICENAME);
    }
}
