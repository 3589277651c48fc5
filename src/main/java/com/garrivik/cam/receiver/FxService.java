/*
 * Shows a floating button in a system overlay window that can be dragged and spins while the
 * service runs. onCreate builds the window at a saved or default position, starts an endless
 * rotation and wires touch and click handling. Dragging moves the window by the finger's
 * raw-coordinate deltas. On release a ValueAnimator slides x to the nearer side through
 * onAnimationUpdate. A click saves the position for the next start, opens HuntingActivity and
 * stops the service, and onDestroy then removes the window.
 */
package com.garrivik.cam.receiver;

import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.ui.HuntingActivity;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;

public class FxService extends Service implements ValueAnimator.AnimatorUpdateListener {
    private final static String TAG="FxService";
    /**
     * Duration in milliseconds of one full turn of the spin.
     */
    private int rotateTime = 3600;
    /**
     * Both bounds are read from DataConst when the service object is built. parentWidth decides
     * which side the button snaps to.
     */
    private int parentHeight = DataConst.PHONEHEIGHT;// 屏幕高
    private int parentWidth = DataConst.PHONEWIDTH;// 屏幕宽
    WindowManager mWindowManager;
    WindowManager.LayoutParams wmParams;
    View mFloatView;
    RelativeLayout mFloatLayout;// 布局
    private RotateAnimation rotateAnimation;// 旋转动画

    private int mTouchStartX;		//触屏时时的位置
    private int mTouchStartY;
    private int mTouchCurrentX;		//触屏移动过程中的位置
    private int mTouchCurrentY;
    private int mStartX;			//以view左上角为原点的位置
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private boolean isMove;			//是否为view的移动
    /**
     * The current snap animation. onAnimationUpdate only pushes the new x to the window while this
     * is non-null.
     */
    private ValueAnimator animator;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG,"oncreat");
        createFloatView();
    }



    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();

        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        Log.i(TAG, "mWindowManager--->" + mWindowManager);

        // API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays. Older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= 26) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;// 设置window type
        }

        wmParams.format = PixelFormat.RGBA_8888;// 设置图片格式，效果为背景透明

        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
		wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        wmParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗显示的停靠位置为左侧置顶

        // 设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 实例化floatLayout
        mFloatLayout = (RelativeLayout) LayoutInflater.from(
                getApplication()).inflate(R.layout.float_layout, null);

        mFloatView = mFloatLayout.findViewById(R.id.float_id);

        // Pixel offsets from the top-left corner, because gravity is LEFT|TOP.
        wmParams.x = getInitX();
        wmParams.y = getInitY();
        // 添加mFloatLayout
        mWindowManager.addView(mFloatLayout, wmParams);

        initAnimation();

        // Measuring with UNSPECIFIED specs gives the natural size, which only the two log lines
        // below use.
        mFloatLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        Log.i(TAG, "Width/2--->" + mFloatView.getMeasuredWidth() / 2);
        Log.i(TAG, "Height/2--->" + mFloatView.getMeasuredHeight() / 2);

        mFloatView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //按下时
                    case MotionEvent.ACTION_DOWN:
                        // Each gesture starts as a non-drag. Raw coordinates are on the screen,
                        // while getX and getY are relative to the view.
                        isMove=false;
                        mTouchStartX =(int) event.getRawX(); //以屏幕左上脚为原点
                        mTouchStartY =(int) event.getRawY();
                        mStartX = (int) event.getX();	//以view的左上角为原点
                        mStartY = (int) event.getY();
                        break;
                    //抬起时，贴靠到最近的屏幕边缘
                    case MotionEvent.ACTION_UP:
                        mStopX = (int) event.getX();
                        mStopY = (int) event.getY();
                        // A shift of even one pixel in view-relative position between down and up
                        // counts as a drag.
                        if (Math.abs(mStartX - mStopX) >= 1
                                || Math.abs(mStartY - mStopY) >= 1) {
                            isMove = true;
                        }
                        LogUtil.log("tracer????","wmParams.x="+wmParams.x);
                        LogUtil.log("tracer????"," parentWidth / 2="+ parentWidth / 2);
                        // The button snaps right when x is in the right half and left otherwise.
                        // With parentWidth 1080 and x 600, 600 >= 540, so x animates over 500 ms
                        // to 1080 minus half the view width minus dip2px(10). With x 300 it
                        // animates to dip2px(10).
                        if (wmParams.x >= parentWidth / 2) {
                            animator=null;
                            animator = ValueAnimator.ofInt(wmParams.x,parentWidth-mFloatView.getWidth()/2- DisplayUtils.dip2px(InitialApplication.context,10));
                            animator.addUpdateListener(FxService.this);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setDuration(500);
                            animator.start();
                            LogUtil.log("tracer????","you="+wmParams.x+"-----"+(parentWidth-mFloatView.getWidth()/2));
                        } else {
                            animator=null;
                            LogUtil.log("tracer????","zuo="+wmParams.x);
                            animator = ValueAnimator.ofInt(wmParams.x,DisplayUtils.dip2px(InitialApplication.context,10));
                            animator.addUpdateListener(FxService.this);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setDuration(500);
                            animator.start();
                        }
                        break;
                    //移动时
                    case MotionEvent.ACTION_MOVE:
                        mTouchCurrentX =(int) event.getRawX();
                        mTouchCurrentY=(int) event.getRawY();
                        // Moves the window by the finger's travel since the last event. For
                        // example, raw x going from 100 to 130 adds 30 to wmParams.x.
                        wmParams.x+=mTouchCurrentX-mTouchStartX;
                        wmParams.y+=mTouchCurrentY-mTouchStartY;
                        mWindowManager.updateViewLayout(mFloatLayout, wmParams);
                        // Resetting the start point makes each move apply only the new increment,
                        // not the total since the press.
                        mTouchStartX=mTouchCurrentX;
                        mTouchStartY=mTouchCurrentY;
                        break;
                    default:
                        break;
                }
                // Returning true after a drag consumes the up event, so the click listener does
                // not fire. A plain tap returns false and reaches onClick.
                return isMove;
            }
        });

        mFloatView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With the field cleared, a still-running snap animation no longer calls
                // updateViewLayout on the window that stopService is about to remove.
                animator=null;
                // Saved under the keys that getInitX and getInitY read, so the next start reopens
                // the button here.
                MyUtils.SaveIntValue("windowX",wmParams.x);
                MyUtils.SaveIntValue("windowY",wmParams.y);
                Intent intent = new Intent(FxService.this,
                        HuntingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Intent stopIntent = new Intent(FxService.this,FxService.class);
                // Stopping the service runs onDestroy, which takes the overlay off the screen.
                stopService(stopIntent);

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFloatLayout stays null if createFloatView failed before the layout was inflated.
        if (mFloatLayout != null) {
            //停止动画再移除view
            rotateAnimation = null;
            mFloatView.clearAnimation();
            mWindowManager.removeView(mFloatLayout);// 移除悬浮窗口
        }

    }

    // 初始化动画，使其旋转
    private void initAnimation() {
        rotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, .5f,
                RotateAnimation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(rotateTime);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is Animation.INFINITE, so the button spins until onDestroy clears
        // the animation.
        rotateAnimation.setRepeatCount(-1);
        mFloatView.setAnimation(rotateAnimation);
    }

    // 设置X距离，这样再次显示时为上一次的位置
    private int getInitX() {
        // A value of -1 from GetIntValue is treated as no saved position.
        if (MyUtils.GetIntValue("windowX")!=-1){
            return MyUtils.GetIntValue("windowX");
        }else {
            // Division binds first, so the default is PHONEWIDTH minus half of dip2px(56), not
            // half of the difference.
            return DataConst.PHONEWIDTH-DisplayUtils.dip2px(getApplicationContext(), 56) / 2;
        }

    }

    // 设置Y距离，这样再次显示时为上一次的位置
    private int getInitY() {
        if (MyUtils.GetIntValue("windowY")!=-1){
            return MyUtils.GetIntValue("windowY");
        }else {
            return DataConst.PHONEWIDTH-DisplayUtils.dip2px(getApplicationContext(), 56) / 2;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        LogUtil.log("tracer????","x==="+(Integer) animation.getAnimatedValue());
        wmParams.x = (Integer) animation.getAnimatedValue();
        // wmParams.x is still written when the field is null, but the window layout is not
        // updated.
        if(animator!=null){
            mWindowManager.updateViewLayout(mFloatLayout, wmParams);
        }

    }
}
