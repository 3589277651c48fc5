/*
 * Runs one two-party video call screen, reading the room id, the other party's nickname and a
 * caller flag from the launching intent. It places the local and remote video containers into a
 * small and a big frame, and builds a two-page ViewPager that opens on its operate page. Video
 * starts only while both camera and microphone permissions are held, either straight from initView
 * or later from onPermissionsGranted after the EasyPermissions request. As AgoraManager's
 * VideoTalkListener, it shows a blur overlay over whichever frame holds the blurred party and
 * appends chat messages to the operate fragment. Tapping the small frame swaps the two videos, and
 * isShowMeTop records which way round they are, which every blur decision depends on.
 */
package com.garrivik.cam.ui;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.faceunity.ui.BeautyControlView;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.HomeFragmentPagerAdapter;
import com.garrivik.cam.bean.MessageBean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.fragment.FullScreenFragment;
import com.garrivik.cam.fragment.OperateFragment;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.AgoraManager;
import com.garrivik.cam.utils.LogUtil;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class VideoChatActivity extends MyBaseActivity implements EasyPermissions.PermissionCallbacks, AgoraManager.VideoTalkListener {

    private static final String TAG = "VideoChatActivity";
    /**
     * Holds MyFly while isShowMeTop is true and OtherFly otherwise; it is also the tap target that
     * swaps the videos.
     */
    private FrameLayout SmallFly;
    public BeautyControlView beautyControlView;
    public boolean isCallByAnchor;
    private static final boolean DBG = false;
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    /**
     * True means own video is in the small frame and the other party's video is in the big frame;
     * it starts true to match the placement made in initView.
     */
    private boolean isShowMeTop = true;
    private ImageView bigBlurImg, smallBlurImg;
    /**
     * Last blur states reported by the listener callbacks; BigIsshowMy reads both so it can
     * re-place the overlays after a swap.
     */
    private boolean isBlurOther = false, isBlurMyself = false;
    RelativeLayout topLayout, bottomLayout;
    /**
     * OtherFly and MyFly are created once and handed to AgoraManager; swaps only move them between
     * frames, so the manager keeps the same two containers throughout.
     */
    private FrameLayout OtherFly;
    private FrameLayout MyFly;
    private FrameLayout BigFly;
    private List<Fragment> fragmentList;
    private OperateFragment operateFragment;
    private HomeFragmentPagerAdapter adapter;
    private ViewPager liveViewPager;
    public String nikeName;
    public String roomID;
    public AgoraManager agoraManager;

    /**
     * List order is page order: index 0 is the full-screen page and index 1 is the operate page,
     * kept in a field because the callbacks and the back key call into it.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        operateFragment = new OperateFragment();
        fragmentList.add(new FullScreenFragment());
        fragmentList.add(operateFragment);

    }

    private void initoperate() {
        LogUtil.log("TIMETEST_beforeinitf", System.currentTimeMillis() + "");
        initFragment();
        LogUtil.log("TIMETEST_endinitf", System.currentTimeMillis() + "");
        liveViewPager = (ViewPager) findViewById(R.id.liveViewPager);
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        liveViewPager.setAdapter(adapter);
        // Opens on index 1, the operate fragment, so the full-screen page is one swipe back.
        liveViewPager.setCurrentItem(1);

    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar=false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        // A missing extra yields -100, so roomID becomes the string "-100" rather than null.
        roomID = getIntent().getIntExtra("roomID", -100) + "";
        LogUtil.log(TAG, "rOOMID:" + roomID);
        getIntent().getIntExtra("accountID", -1);
        nikeName = getIntent().getStringExtra("nikename");
        isCallByAnchor = getIntent().getBooleanExtra("isCallByAnchor", false);
        SmallFly = (FrameLayout) findViewById(R.id.small_container);
        BigFly = (FrameLayout) findViewById(R.id.big_container);
        OtherFly = new FrameLayout(this);
        MyFly = new FrameLayout(this);
        SmallFly.setOnClickListener(this);

        bigBlurImg = (ImageView) findViewById(R.id.big_blured_layout);

        smallBlurImg = (ImageView) findViewById(R.id.small_blured_layout);
        // The initial placement (own video small, other video big) matches isShowMeTop starting as
        // true.
        SmallFly.addView(MyFly);
        BigFly.addView(OtherFly);

        LogUtil.log("TIMETEST", System.currentTimeMillis() + "");
        // Runs before initVideo so operateFragment exists before the manager that calls back into
        // it is created.
        initoperate();
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(this, perms)) {
            LogUtil.log("TIMETEST", System.currentTimeMillis() + "");
            initVideo();

        } else {
            // Uses request code 1; the answer comes back through onRequestPermissionsResult to
            // onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, getString(R.string.Permissions1), R.string.YES, R.string.No, 1, perms);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initVideo() {
        LogUtil.log("TIMETEST11", System.currentTimeMillis() + "");

        // OtherFly is passed for the remote party and MyFly for the local user; the listener is
        // set before init so this activity is registered before init runs.
        agoraManager = new AgoraManager(this, OtherFly, MyFly, roomID);
        LogUtil.log("TIMETEST12", System.currentTimeMillis() + "");
        agoraManager.setVideoTalkListener(this);
        LogUtil.log("TIMETEST13", System.currentTimeMillis() + "");
        agoraManager.init();
        LogUtil.log("TIMETEST14", System.currentTimeMillis() + "");
    }

    /**
     * Swaps the two containers between the frames. Both frames are emptied first because an
     * Android view can have only one parent and adding it elsewhere would throw. The manager is
     * then told the new orientation, and the overlays are recomputed so that each overlay covers
     * the frame now holding a blurred party.
     */
    private void BigIsshowMy() {

        LogUtil.log("qiuqiuDEBUGCLICK", isShowMeTop + "");
        SmallFly.removeAllViews();
        BigFly.removeAllViews();

        isShowMeTop = !isShowMeTop;
        agoraManager.isShowMeTop(isShowMeTop);
        if (isShowMeTop) {
            SmallFly.addView(MyFly);
            BigFly.addView(OtherFly);

        } else {
            SmallFly.addView(OtherFly);
            BigFly.addView(MyFly);

        }
        // Example: the other party is blurred and self is not, and after the swap isShowMeTop is
        // false; the other party is now in the small frame, so the small overlay shows and the big
        // one hides.
        if (isBlurOther && isBlurMyself) {
            smallBlurImg.setVisibility(View.VISIBLE);
            bigBlurImg.setVisibility(View.VISIBLE);
        } else if (isBlurOther && !isBlurMyself) {
            if (isShowMeTop) {

                bigBlurImg.setVisibility(View.VISIBLE);
                smallBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.GONE);
                smallBlurImg.setVisibility(View.VISIBLE);

            }
        } else if (!isBlurOther && isBlurMyself) {
            if (isShowMeTop) {

                smallBlurImg.setVisibility(View.VISIBLE);
                bigBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.VISIBLE);
                smallBlurImg.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.small_container) {
            // The swap is only allowed once the manager exists and reports success; agoraManager
            // stays null while permissions are missing.
            if (agoraManager != null && agoraManager.isInitSuccess()) {
                BigIsshowMy();
            }

        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_chat;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agoraManager != null) {
            // Releases the engine; the null check covers the case where permissions were never
            // granted and initVideo never ran.
            agoraManager.rtcEngineDestory();
        }

    }

    @Override
    public void userDoBlur(boolean b) {
        Log.i(TAG, "isBlur");
        isBlurOther = b;
        if (isBlurOther) {
            if (isShowMeTop) {
                bigBlurImg.setVisibility(View.VISIBLE);
            } else {
                smallBlurImg.setVisibility(View.VISIBLE);
            }
        } else {
            if (isShowMeTop) {
                bigBlurImg.setVisibility(View.GONE);
            } else {
                smallBlurImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void MyselfDoBlur(boolean b) {
        LogUtil.log(TAG, "MyselfDoBlur" + b + ";;" + isShowMeTop);
        isBlurMyself = b;

        if (isBlurMyself) {
            if (isShowMeTop) {
                smallBlurImg.setVisibility(View.VISIBLE);
            } else {
                bigBlurImg.setVisibility(View.VISIBLE);

            }
        } else {
            if (isShowMeTop) {
                smallBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.GONE);

            }
        }
        operateFragment.isShowBottomHint(isBlurMyself);

    }

    /**
     * 收到消息 0：使用自己的昵称  其他：使用对方的昵称
     *
     * @param type
     * @param msg
     */
    @Override
    public void ReceivedMessage(int type, String msg) {
        LogUtil.log(TAG, msg);
        MessageBean messageBean;
        // Type 0 is labelled with the user's own nickname and flag 0; any other type gets the
        // caller's nickname and flag 1, and a null nikeName becomes the text "null" through the
        // concatenation.
        if (type == 0) {
            messageBean = new MessageBean(AccountConst.USERNICKNAME, msg, 0);
        } else {
            messageBean = new MessageBean("" + nikeName, msg, 1);
        }
        // Appends the message to the fragment's list and notifies its adapter so the new row is
        // drawn.
        operateFragment.messageBeans.add(messageBean);
        operateFragment.tolkadapter.notifyDataSetChanged();
        operateFragment.messaglv.setSelection(operateFragment.messaglv.getBottom());
    }

    @Override
    public void firstRemoteVideoJoin(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void quitChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void offLine(int uid, int reason) {

    }

    @Override
    public void joinChanneSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never finishes the activity directly; hanging up is
        // left to the operate fragment.
        operateFragment.handUp();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which dispatches to the granted or denied callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both permissions are checked again because this callback can fire when only one of the
        // two was granted; video starts only once both are held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
            initVideo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, final List<String> perms) {
        Log.i("permission", "3");
        // Only a permanent denial opens the app-settings dialog; a plain denial does nothing, and
        // video stays unstarted.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {


            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
