/*
 * Base for the app's screens: it inflates the subclass layout, sets up the status bar and calls
 * the subclass hooks in a fixed order. The order is `initView`, then `initTitleBar`, then
 * `initData`, then the status-bar colour, which depends on `isNeedInitTitleBar`. Subclasses can
 * therefore clear that flag in `initTitleBar`. On every resume it checks five runtime permissions
 * and shows a `PermissionsDialog` while any is missing. `EasyPermissions` results then close that
 * dialog.
 */
package com.garrivik.cam.ui;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.StatusBarUtils;
import com.garrivik.cam.weidget.PermissionsDialog;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class MyBaseActivity extends WatcherActivity implements View.OnClickListener,EasyPermissions.PermissionCallbacks
{

    protected String TAG = MyBaseActivity.class.getSimpleName();
    // 当前上下文引用
    protected Activity context = this;
    public Activity activity =this;
    public int operationPosition = -1;
    public int skipPostion = -1;
    /**
     * Read after the init hooks run; when it is true, the status bar is set white.
     */
    public boolean isNeedInitTitleBar = true;
    /**
     * At most one permission dialog at a time; the field keeps the current one so it can be
     * checked and dismissed.
     */
    private PermissionsDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied until
        // `setContentView`.
        ViewGroup rootView = (ViewGroup) View.inflate(this, getLayoutResId(), null);
        setContentView(rootView);
        // 设置控件从设置好的statusBar下开始布局
        StatusBarUtil.setRootViewFitsSystemWindows(MyBaseActivity.this, true);
        //设置透明主题
        StatusBarUtil.setTranslucentStatus(MyBaseActivity.this);
        initView();
        initTitleBar();
        initData(savedInstanceState);
        // 状态栏字体黑色
        if (!StatusBarUtil.setStatusBarDarkTheme(MyBaseActivity.this, true)) {
            // 如果不支持设置深色主题 为了在不支持的设备上仍然看的到，加上半透明黑色的状态栏
            StatusBarUtils.setWindowStatusBarColor(MyBaseActivity.this, R.color.black_translucent);
        }
        if(isNeedInitTitleBar) {
            StatusBarUtils.setWindowStatusBarColor(MyBaseActivity.this, R.color.white);
        }
    }
    protected abstract void initTitleBar();
    // get layout resources id
    protected abstract int getLayoutResId();
    // init view
    protected abstract void initView();
    // init data
    protected abstract void initData(Bundle savedInstanceState);

    private void HavePermisss() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Shows a new dialog only when some permission is missing and no dialog is already
        // showing, so repeated resumes do not stack them.
        if (!EasyPermissions.hasPermissions(context, perms) && (dialog == null || !dialog.isShowing())) {
             dialog = new PermissionsDialog(MyBaseActivity.this);
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
         // Passes results to `EasyPermissions`, which calls `onPermissionsGranted` or
         // `onPermissionsDenied` on this activity.
         EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onClick(View v) {
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("permission","3");
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(context, perms)) {
            new AppSettingsDialog.Builder(context).build().show();
        }
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a permission revoked while the app was away is detected on
        // return.
        HavePermisss();
    }

}
