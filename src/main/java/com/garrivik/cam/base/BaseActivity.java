/*
 * Provides the shared activity skeleton. onCreate makes the status bar transparent, sets the
 * content view through data binding from the subclass's layout ID, and then calls the subclass
 * hooks in a fixed order: getViewDataBinding, then initial, then otherOperate. After the hooks it
 * sets the status bar colours and passes the activity to NetManager. Every resume and pause clears
 * the disk and memory caches through MyUtils and reports page start or end under the class's
 * simple name. A lazily created LoadingDialog is shared by the show and dismiss helpers and
 * released in onDestroy.
 */
package com.garrivik.cam.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.StatusBarUtils;
import com.garrivik.cam.weidget.LoadingDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

/**
 * activity基类
 */

public abstract class BaseActivity extends AutoLayoutActivity
{
    /**
     * Set to this instance in onCreate only after getViewDataBinding returns, so it is still null
     * inside that hook but available from initial() onward.
     */
    public AppCompatActivity activity;
    /**
     * Read after initial() and otherOperate(), so a subclass that clears it in either hook keeps
     * the colour from the dark-theme step instead of getting white.
     */
    public boolean isNeedInitTitleBar = true;
    public LoadingDialog loadingDialog;
    /**
     * Simple class name, assigned at the end of onCreate and used as the page name for the start
     * and end statistics in onResume and onPause.
     */
    public String className;

    public void showLoadingDialog()
    {
        // Created on first use and reused afterwards; dissmisLoadingDialog hides it without
        // discarding it, and onDestroy releases it.
        if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(BaseActivity.this);
        }
        loadingDialog.show();
    }

    public void dissmisLoadingDialog()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    protected abstract void initial();

    protected abstract void getViewDataBinding(ViewDataBinding viewDataBinding);

    protected abstract int setLayoutID();

    protected abstract void otherOperate() throws InvalidProtocolBufferException;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initTransparentBar(BaseActivity.this);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, setLayoutID());
        // A null binding skips only the getViewDataBinding hook; the rest of the setup still runs.
        if (binding != null)
        {
            getViewDataBinding(binding);
        }
		StatusBarUtil.setRootViewFitsSystemWindows(this, true);
		StatusBarUtil.setTranslucentStatus(this);
        activity = BaseActivity.this;
        initial();
        // A protobuf parse failure in otherOperate is only logged, so onCreate goes on to the
        // status bar and NetManager setup.
        try
        {
            otherOperate();
        } catch (InvalidProtocolBufferException e)
        {
            LogUtil.log(true, e.toString());
        }
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true))
        {
            //无法设置黑模式转而透明处理
            StatusBarUtils.setWindowStatusBarColor(this, R.color.black_translucent);
        }
        // Runs after the dark-theme step, so with the default true the bar ends up white whichever
        // branch above was taken.
        if (isNeedInitTitleBar)
            StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
        // Hands this activity to the NetManager singleton; onResume does it again, so the most
        // recently resumed activity is the last one passed in.
        NetManager.getInstance().setA(this);
        // Empty here; subclasses override it to register receivers, and it runs after initial()
        // and otherOperate().
        registerMyReceiver();
        className = getClass().getSimpleName().toString();
    }

    //全屏设置
    public void fullScreen()
    {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * 获取当前的用户身份
     */
    public String getUserType()
    {
        return ((InitialApplication) getApplication()).getUserType();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        NetManager.getInstance().setA(this);
        // Caches are cleared on every resume and every pause, so switching between two subclasses
        // clears them once in the old one's onPause and again in the new one's onResume.
        MyUtils.clearDiskCache(activity);
        MyUtils.clearMemoryCache(activity);
        EventStatistics.onPageStart(className);
    	MobclickAgent.onResume(this);
    }

    private boolean isActivityTop(Class cls, Context context)
    {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cName = manager.getRunningTasks(1).get(0).topActivity;
        String name = cName.getClassName();
        return name.equals(cls.getName());

    }

    /**
     * Returns true only when a process named after the package is found and its importance is
     * anything other than IMPORTANCE_FOREGROUND; a null or empty process list, or no matching
     * process, gives false, so an unknown state reads as foreground.
     */
    public static boolean isBackground(final Context context)
    {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null || appProcesses.size() == 0)
        {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
        {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(context.getPackageName()))
            {
                Log.i(context.getPackageName(), "此appimportace ="
                        + appProcess.importance
                        + ",context.getClass().getName()="
                        + context.getClass().getName());
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                {
                    Log.i(context.getPackageName(), "处于后台"
                            + appProcess.processName);
                    return true;
                } else
                {
                    Log.i(context.getPackageName(), "处于前台"
                            + appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy()
    {
        if (loadingDialog != null)
        {
            // Uses dismissAndDestroy rather than dismiss because the activity will not show the
            // dialog again.
            loadingDialog.dismissAndDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MyUtils.clearDiskCache(activity);
        MyUtils.clearMemoryCache(activity);
    	EventStatistics.onPageEnd(className);
    	MobclickAgent.onPause(this);

    }

    protected void registerMyReceiver()
    {

    }

    /**
     * Empty hook that this class never calls; subclasses that register a receiver in
     * registerMyReceiver can route its callbacks here.
     */
    protected void onMyReceive(Context context, Intent intent)
    {

    }

    /**
     * Passes every touch event to the superclass unchanged; overriding it here is where touches
     * could be intercepted for all subclasses.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }
}
