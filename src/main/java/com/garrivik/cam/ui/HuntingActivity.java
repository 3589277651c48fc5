/*
 * Runs a hunting screen in two states, idle and hunting. Idle shows the ripple view and the start
 * button and loops a random lip-print flight. Hunting spins `runImg`; each turn of that spin
 * drives a fade-in and fade-out sequence of three avatars, timed through `handler`. The start and
 * cancel buttons switch state, start or stop `QiuTimeUtils` timing and tell `NetManager`. When the
 * timer finishes, the screen returns to idle. The shared `handler` is set to null when the screen
 * exits, so the code that posts to it checks for null first.
 */
package com.garrivik.cam.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.GlobalConfig;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.receiver.FxService;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.QiuTimeUtils;
import com.garrivik.cam.weidget.HuntRankingDialog;
import com.garrivik.cam.weidget.HuntingSuccessDialog;
import com.garrivik.cam.weidget.TopMenuBar;
import com.garrivik.cam.weidget.WaterRippleView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HuntingActivity extends MyBaseActivity implements Animation.AnimationListener{
    private ImageView runImg,lxy,lxy1,lxy2,lxy3,avatar1,avatar2,avatar3,cancle,start;
    private RelativeLayout huntRly,backRly;
    private MarqueeView marqueeView;
    private TextView yourTimes;
    private WaterRippleView heartskip;
    private TopMenuBar topMenuBar;
    private RotateAnimation rotateAnimation;
    /**
     * Time for one full turn of the spin, in ms. It also sets the avatar timing, as a unit of 9600
     * / 24 = 400 ms in `sendMessage`.
     */
    private int rotateTime=9600;
    private List<TranslateAnimation> translateAnimationList=new ArrayList<>();//三种不同的位移
    /**
     * The three lip-print views, filled in `initTranslateAnimation` in the same order as the list
     * of translations.
     */
    private List<ImageView> lxylist=new ArrayList<>();
     /**
      * Message `what` code for avatar steps, kept apart from code 11, which drives the lip-print
      * loop.
      */
     private int ShowWhichAvatar=44;//控制显示那一个头像
     /**
      * Set to 1 at each start or repeat of the spin, and to -1 after step 6. The `step++` in the
      * handler then leaves it at 0.
      */
     private int step=-1; //动画显示的步数
     /**
      * Drawable ids of `icon_hunt1` to `icon_hunt15`, picked at random for the avatars.
      */
     private List<Integer> piclist=new ArrayList<>();
     /**
      * Built on the main thread, so its messages run on the UI thread. Exit paths set it to null,
      * which stops both message loops.
      */
     private Handler handler =new Handler(new Handler.Callback() {
         @Override
         public boolean handleMessage(Message message) {
             // Code 11 runs one lip-print flight, and that flight posts the next code 11 itself,
             // so the loop keeps going until `removeMessages(11)`.
             if(message.what==11){
                 startrtranslateAnimation();
             }else if(message.what==ShowWhichAvatar){
                 int tag=message.arg1;
                 LogUtil.log("Animation", "Handler" + tag);
                 switch (tag){
                     case 1:
                         ShowAavtarAnimation(avatar1);
                         break;
                     case 2:
                         dissMissAavtarAnimation(avatar1);
                         break;
                     case 3:
                         ShowAavtarAnimation(avatar2);
                         break;
                     case 4:
                         dissMissAavtarAnimation(avatar2);
                         break;
                     case 5:
                         ShowAavtarAnimation(avatar3);
                         break;
                     case 6:
                         avatar3.setVisibility(View.GONE);
                         dissMissAavtarAnimation(avatar3);
                         // After this, `step++` gives 0, and no further message is posted until
                         // the next spin repeat sets step back to 1.
                         step = -1;
                         break;
                 }
                 step++;
                 // Step 6 ends one pass through the sequence. Every other step posts the next one.
                 if(tag!=6){
                      sendMessage();
                 }
             }
             return false;
         }
     });

    private HuntingSuccessDialog dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hunting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    @Override
    protected void initTitleBar() {
        // The base class reads this flag only after `initTitleBar` returns, so setting it here
        // skips the white status bar.
        isNeedInitTitleBar=false;
        StatusBarUtil.setRootViewFitsSystemWindows(HuntingActivity.this, false);
        topMenuBar= (TopMenuBar) findViewById(R.id.TopMenuBar);
        // The top bar's start button goes to `onClick`, and the `R.id.startBt` case there calls
        // `onBackPressed`.
        topMenuBar.getstartButton().setOnClickListener(this);
        topMenuBar.getTitle().setText(MyUtils.getTimeStr(QiuTimeUtils.getScends()));
        topMenuBar.setTitleColor(ContextCompat.getColor(activity,R.color.white));
        topMenuBar.getStartImg().setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.back_white));
        topMenuBar.setBgRlyNoColor();
        // Timer callbacks update views only through `runOnUiThread`, because views must be changed
        // on the main thread.
        QiuTimeUtils.getInstince().setTimeCallBack(new QiuTimeUtils.TimeCallBack() {
            @Override
            public void timeGo(final int data) {
                activity.runOnUiThread(() -> {
                    topMenuBar.getTitle().setText(MyUtils.getTimeStr(data));
                    LogUtil.log(true, "开始多少时间" + topMenuBar.getTitle().getText());
                });
            }

            @Override
            public void finishCall() {
               activity.runOnUiThread(() -> {
                   CancleHunting();
                  LogUtil.log(true,"用户接听"+topMenuBar.getTitle().getText());
               });
            }
        });
        // When the flag is true, hunting starts at once. `rotateAnimation` already exists because
        // the base class calls `initView` before `initTitleBar`.
        if(QiuTimeUtils.isStopHuting){
            startrotateAnimation();
            //开始计时
            QiuTimeUtils.startTime();
            NetManager.getInstance().anchorCallByqiu();
        }else{
            // When the flag is false, the `FxService` that `ishavePermisson` starts on a back
            // press is stopped.
            stopService(new Intent(activity, FxService.class));
        }
    }
    @Override
    protected void initView() {
        huntRly=findViewById(R.id.huntRly);
        cancle=findViewById(R.id.cancle);
        start=findViewById(R.id.start);
        cancle.setOnClickListener(this);
        start.setOnClickListener(this);
        runImg=findViewById(R.id.runImg);
         // Spins the image about its own centre, at a steady speed, with no end. This activity is
         // the listener, so each start and repeat sets off the avatar sequence.
         rotateAnimation =new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(rotateTime);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setAnimationListener(this);
        // `setAnimation` only attaches the spin. It runs when `startrotateAnimation` calls
        // `start()`.
        runImg.setAnimation(rotateAnimation);
        lxy1=findViewById(R.id.lxy1);
        lxy2=findViewById(R.id.lxy2);
        lxy3=findViewById(R.id.lxy3);
         // Must come after the `lxy1`–`lxy3` lookups, because it adds those views to `lxylist`.
         initTranslateAnimation();//初始化位移动画
        heartskip=findViewById(R.id.heartskip);
         avatar1=(ImageView) findViewById(R.id.avatar1);
         avatar2=findViewById(R.id.avatar2);
         avatar3=findViewById(R.id.avatar3);
         initPiclist();
        findViewById(R.id.rankList).setOnClickListener(this);
         findViewById(R.id.backTv).setOnClickListener(this);
        backRly=findViewById(R.id.backRly);
         yourTimes=findViewById(R.id.yourTimes);
         initHuntingTime();
         initPmd();
    }

    /**
     * Builds `Your:<today>/<min>` in three styles. For a count of 3 and a minimum of 10, the text
     * is "Your:3/10": 0–5 is styled whitetran, 5–6 yellow, and 6–9 white.
     */
    private void initHuntingTime() {
       String s="" + AccountConst.TodayHuntTimes;
        String q="/"+GlobalConfig.GetInstance().getMinSuccessHuntingCount();
        String one="Your:"+s+q;
        SpannableString spanString2 = new SpannableString(one);
        spanString2.setSpan(new TextAppearanceSpan(this, R.style.style_whitetran), 0, ("Your:").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new TextAppearanceSpan(this, R.style.style_yellow), ("Your:").length(), ("Your:" + s).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString2.setSpan(new TextAppearanceSpan(this, R.style.style_white), ("Your:" + s).length(),one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        yourTimes.setText(spanString2);
    }

    /**
     * Fills the scrolling tip bar with fixed English lines. `onStart` and `onStop` start and stop
     * its flipping.
     */
    public void initPmd() {
        marqueeView= findViewById(R.id.marqueeview);
        List<String> info = new ArrayList<>();
        info.add("This function allows hosts to call new users randomly.");
        info.add("Before the matching completes, hosts can still receive and answer calls from other users.");
        info.add("Hosts can’t earn any money from the first minute of the random call.");
        info.add("The screen will be blurred after 1 minute. Please don't hang up and wait for users to recharge.");
        info.add("User has 60 seconds to make the decision. ");
        info.add("If that user chose not to recharge, the random call will end in 60 seconds after the screen was blurred.");
        info.add("Users can not rate in this case, so hosts will not get a dislike. ");
        info.add("If that user chose to recharge and continue that call with hosts, hosts will start to earn money immediately.");
        // Each item enters from the bottom and leaves at the top. The click listener below does
        // nothing.
        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int i, TextView textView) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // When `CommonUtil.isFirstClick()` returns true, the click is dropped and no case runs.
        if(CommonUtil.isFirstClick()){
            return;
        }
        switch (v.getId()){
            // Cancel sets the idle views, stops the timer, then sends the stop call.
            case  R.id.cancle:
                EventStatistics.onEvent(activity,"hunting_cancle");
                CancleHunting();
                //结束计时
                QiuTimeUtils.stopTime();
                NetManager.getInstance().anchorstopCallByqiu();
                break;
            // Start sets the hunting views, starts the timer, then sends the call request, in the
            // same order as the auto-start path in `initTitleBar`.
            case  R.id.start:
                StartHunting();
                //开始计时
                QiuTimeUtils.startTime();
                NetManager.getInstance().anchorCallByqiu();
                break;
            case R.id.startBt:
                this.onBackPressed();
                break;
            case  R.id.rankList:
                new HuntRankingDialog(this).show();
                break;
            case  R.id.backTv:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Idle state: hides the hunting layout and the back row, shows the ripple view and the start
     * button, stops the spin and starts the lip-print loop.
     */
    private void CancleHunting() {
        topMenuBar.getTitle().setText("00:00");
        huntRly.setVisibility(View.GONE);
        heartskip.setVisibility(View.VISIBLE);
        backRly.setVisibility(View.GONE);
        start.setVisibility(View.VISIBLE);
        canclerotateAnimation();
        startrtranslateAnimation();
    }

    /**
     * Hunting state, the reverse of `CancleHunting`: the spin runs and the lip-print loop stops.
     */
    public void StartHunting() {
        huntRly.setVisibility(View.VISIBLE);
        heartskip.setVisibility(View.GONE);
        start.setVisibility(View.GONE);
        backRly.setVisibility(View.VISIBLE);
        startrotateAnimation();
        cancletranslateAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("HuntingActivity", "onPause()");
        // Unregisters in pair with the register at the end of `onResume`, so events arrive only
        // while the screen is in the foreground.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("HuntingActivity", "onResume()");
        /**
         * 猎取成功
         */
        if(DataConst.isHuntingSuccess){
            // Clearing the flag first means the success dialog shows once for each success.
            DataConst.isHuntingSuccess=false;
            // One dialog is built and kept, so a resume while it is still open does not stack a
            // second copy.
            if(dialog==null){
                dialog=new HuntingSuccessDialog(activity);
            }
            if(!dialog.isShowing()){
                dialog.showDialog();
            }
        }
                EventBus.getDefault().register(this);
    }

    //顺时针旋转
    public void startrotateAnimation() {
        LogUtil.log("HuntingActivity", "anchorCallByqiu");
        // `start()` plays the attached spin from 0°. Its listener then fires `onAnimationStart`,
        // and `onAnimationRepeat` fires on each later turn.
        rotateAnimation.start();
    }

    //取消顺时针旋转
    public void canclerotateAnimation() {
        LogUtil.log("HuntingActivity", "anchorstopCallByqiu()");
        rotateAnimation.cancel();
    }
    //开始唇印
    public void startrtranslateAnimation() {
        // `false` lets each child keep its own interpolator. The translations use a linear one.
        AnimationSet animationSet=new AnimationSet(false);
        AlphaAnimation alphaAnimation=new AlphaAnimation(1, 0.3f);
        alphaAnimation.setFillAfter(true);
        // `Math.random() * 3` truncates to 0, 1 or 2, so any of the three translations can be
        // picked. Each picked object is reused on later runs.
        TranslateAnimation translateAnimation = translateAnimationList.get((int)(Math.random() * 3));
        // The fade lasts as long as the chosen flight (800, 900 or 1000 ms), so the print reaches
        // 0.3 alpha as it lands.
        alphaAnimation.setDuration(translateAnimation.getDuration());
         lxy=lxylist.get((int)(Math.random()*3));
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // Clears any earlier animation on the view the new flight will use.
        if(lxy.getAnimation()!=null){
            lxy.clearAnimation();
        }
        // The listener reads the field `lxy`, which the next run may point at another view before
        // this one ends.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                lxy.setVisibility(View.VISIBLE);

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                lxy.setVisibility(View.GONE);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        lxy.startAnimation(animationSet);
        //随机3 到6 秒
        int i=(int)(Math.random()*3+3);
        LogUtil.log("qiuqiu???","11111");
        // `handler` is null after the screen exits, so the loop ends here.
        if(handler==null){
            return;
        }
        handler.sendEmptyMessageDelayed(11,i*1000);
    }
    //取消开始唇印
    public void cancletranslateAnimation() {
        // Only the view chosen last is stopped and hidden. The pending code 11 is then removed, so
        // no new flight starts.
        if(lxy.getAnimation()!=null){
            lxy.getAnimation().cancel();
            lxy.setVisibility(View.GONE);
        }
        if(handler==null){
            return;
        }
        handler.removeMessages(11);
    }
    //位移
    private void initTranslateAnimation() {
        // Each flight moves left and down from the view's position by dip values turned into
        // pixels. For example, the first goes −200 dp on x and +200 dp on y over 800 ms.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -DisplayUtils.dip2px(activity,200),
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, DisplayUtils.dip2px(activity,200));
        translateAnimation1.setDuration(800);
        translateAnimation1.setRepeatCount(0);
        translateAnimation1.setFillAfter(true);
        translateAnimation1.setInterpolator(new LinearInterpolator());

        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -DisplayUtils.dip2px(activity,225),
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, DisplayUtils.dip2px(activity,250));
        translateAnimation2.setDuration(900);
        translateAnimation2.setRepeatCount(0);
        translateAnimation2.setFillAfter(true);
        translateAnimation2.setInterpolator(new LinearInterpolator());

        TranslateAnimation translateAnimation3 = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -DisplayUtils.dip2px(activity,250),
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, DisplayUtils.dip2px(activity,300));
        translateAnimation3.setDuration(1000);
        translateAnimation3.setInterpolator(new LinearInterpolator());
        translateAnimation3.setFillAfter(true);

        // The list order 0, 1, 2 matches the indices drawn at random in
        // `startrtranslateAnimation`.
        translateAnimationList.add(translateAnimation1);
        translateAnimationList.add(translateAnimation2);
        translateAnimationList.add(translateAnimation3);

        lxylist.add(lxy1);
        lxylist.add(lxy2);
        lxylist.add(lxy3);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        LogUtil.log("Animation", "onAnimationStart");
        step=1;
        sendMessage();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogUtil.log("Animation", "onAnimationEnd");
        avatar1.setVisibility(View.GONE);
        avatar2.setVisibility(View.GONE);
        avatar3.setVisibility(View.GONE);
        if(handler==null){
            return;
        }
        handler.removeMessages(ShowWhichAvatar);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        LogUtil.log("Animation", "onAnimationRepeat");
        step=1;
        sendMessage();
    }
    //每一个停顿之后执行下一个
    private void sendMessage(){
            // 9600 / 24 = 400 ms.
            int percentage = rotateTime / 24;
           LogUtil.log("Animation", "percentage==" + percentage);
        int timeout=-1;
        if(handler==null){
            return;
        }
           // Removes any pending step first, so a restart at step 1 never runs alongside an older
           // chain.
           handler.removeMessages(ShowWhichAvatar);
            // Delays from steps 1 to 6 are 400, 800, 1600, 1200, 2800 and 1200 ms. Avatar1 shows
            // at 400 ms and hides at 1200, avatar2 at 2800 and 4000, avatar3 at 6800 and 8000.
            switch (step){
                case 1:
                    timeout=percentage * 1;
                    break;
                case 2:
                    timeout=percentage * 2;
                    break;
                case 3:
                    timeout=percentage * 4;
                    break;
                case 4:
                    timeout=percentage * 3;
                    break;
                case 5:
                    timeout=percentage * 7;
                    break;
                case 6:
                    timeout=percentage * 3;
                    break;
            }
            Message message = Message.obtain();
            message.what = ShowWhichAvatar;
            message.arg1 = step;
           if(handler==null){
               return;
           }
           handler.sendMessageDelayed(message, timeout);
    }

    //显示头像
     private void ShowAavtarAnimation(final ImageView view){
         // Gives an index from 0 to 14, matching the 15 entries of `piclist`.
         int position = (int) (Math.random() * 15);
         // `Glide.with` on a destroyed activity throws, so the load is skipped once the screen is
         // gone.
         if(isDestroyed()){
             return;
         }
         Glide.with(this).load(piclist.get(position)).into(view);
         Animation anim=new AlphaAnimation(0.1f, 1f);
         anim.setDuration(400);
         anim.setAnimationListener(new Animation.AnimationListener() {
             @Override
             public void onAnimationStart(Animation arg0) {
                 view.setVisibility(View.VISIBLE);
             }

             @Override
             public void onAnimationRepeat(Animation arg0) {
             }

             @Override
             public void onAnimationEnd(Animation arg0) {
             }
         });
         // Clears any running fade, so a late fade-out cannot hide the avatar just shown.
         view.clearAnimation();
         view.setAnimation(anim);
         anim.start();
     }

    //    隐藏头像
    private void dissMissAavtarAnimation(final ImageView view){
        Animation anim=new AlphaAnimation(1f, 0.1f);
        anim.setDuration(400);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // After the fade to 0.1 alpha, the view is hidden.
                view.setVisibility(View.GONE);
            }
        });
        view.clearAnimation();
        view.setAnimation(anim);
        anim.start();
    }
    private void initPiclist(){
        for(int i=1;i<16;i++){
            // `getIdentifier` returns 0 when no drawable has that name.
            int aa=getResources().getIdentifier("icon_hunt"+i,"drawable",getPackageName());
            piclist.add(aa);//设置背景四周的图片
        }
    }
    @Override
    protected void onDestroy() {
        // Clears the success flag, so a later screen does not show a dialog for this one.
        DataConst.isHuntingSuccess=false;
        if(handler!=null){
            // A null token removes every pending message and callback, which covers both loops.
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        LogUtil.log("HuntingActivity", "anchorstopCallByqiu()");
        // When the flag is false, back does not close the screen directly. `ishavePermisson`
        // decides what happens.
        if (! QiuTimeUtils.isStopHuting) {
           ishavePermisson();
           return;
         }
        // Removes both loops' messages before `finish()`. `handler` then becomes null, which stops
        // any callback still running.
        handler.removeMessages(11);
        handler.removeMessages(ShowWhichAvatar);
        handler=null;
        finish();// 退出Activity
    }
    //结束时回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void ishavePermisson(){
        // From API 23 on, drawing over other apps needs the user's grant, so the system settings
        // page opens for this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !Settings.canDrawOverlays(getApplicationContext())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // `onActivityResult` only passes request 100 to super, so the next back press checks
            // the grant again.
            startActivityForResult(intent, 100);
        } else {
            // With overlay rights, `FxService` starts and the screen closes. `initTitleBar` stops
            // that service when the screen opens again.
            startService(new Intent(activity, FxService.class));
            finish();
            handler.removeMessages(11);
            handler.removeMessages(ShowWhichAvatar);
            handler=null;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }
    // 这里处理了接收消息后需要做的处理
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Event code 172 refreshes the daily hunt count text.
        if(event.what == 172) {
            initHuntingTime();
        }
    }
}
