/*
 * Shows another user's profile: a photo pager with a full-screen detail pager, name, mood, age,
 * district and display ID, plus follow and chat buttons whose widths animate between a narrow and
 * a wide state. otherOperate requests the account's data from NetManager and registers for
 * EventBus events, and the reply arrives in onMessageEvent, which stores the user and calls
 * initMessage to fill the views and build the pagers. Follow and unfollow taps go straight to
 * NetManager, and the button states only change once the matching event comes back with code 0 and
 * the width animation ends. The follow state lives in isFollow, which only the animation end
 * listener sets.
 */
package com.garrivik.cam.corepart.livehost.view;

import Protoco.Account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.UserDetailsVPadapter;
import com.garrivik.cam.adpter.UserVPadapter;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.corepart.livehost.viewmodel.NormalUserPersonalDetailsVM;
import com.garrivik.cam.corepart.livehost.viewmodel.NormalUserPersonalDetailsVMImpl;
import com.garrivik.cam.databinding.NormalUserPersonalDetailsActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NormalUserPersonalDetailsActivity extends BaseActivity implements NormalUserPersonalDetailsV {
    private NormalUserPersonalDetailsActivityLayoutBinding layout;
    private NormalUserPersonalDetailsVM normalUserPersonalDetailsVM;
    /**
     * Photo URLs for both pagers: the cover first (when not empty), then every picture. Both
     * adapters are built on this same list instance.
     */
    private List<String> pglist=new ArrayList<>();
    private UserVPadapter userVPadapter;
    private UserDetailsVPadapter userDetailsVPadapter;
    /**
     * Account shown on this screen, read from the "data" extra (0 when absent). It is used both
     * for requests and to filter incoming replies.
     */
    private int accoutId;
    private Account.User user;
    private Activity activity;
    /**
     * Current follow state, changed only in LayoutAnimatorEndListener.onAnimationEnd, so a tap
     * made before the reply's animation finishes still sees the old value.
     */
    private boolean isFollow;
    /**
     * Set once the profile has loaded. From then on, back() and onBackPressed return RESULT_OK to
     * the caller instead of a plain finish.
     */
    private boolean isInitFollow;
    private PopupWindow popupWindow;

    @Override
    protected int setLayoutID() {
        return R.layout.normal_user_personal_details_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        this.layout= (NormalUserPersonalDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        activity=this;
        // A missing extra yields 0, which then matches no reply unless the server returns account
        // 0.
        accoutId = getIntent().getIntExtra("data",0);

    }

    @Override
    protected void otherOperate() {
        layout.setNormalUserPersonalDetailsV(this);
        // Shows the loading dialog and starts the request; the result comes back only through
        // onMessageEvent.
        getUserInfo();
        EventBus.getDefault().register(this);
    }

    @Override
    public void back() {
        // RESULT_OK is set only after the profile has loaded, which lets the caller tell a loaded
        // visit from an early exit.
        if(isInitFollow){
            Intent intent=new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }else {
            NormalUserPersonalDetailsActivity.this.finish();
        }
    }

    @Override
    public void more() {

    }

    @Override
    public void followOrUnFollow() {
        // false sends a follow request and true sends a cancel. The UI itself waits for the server
        // reply.
        if(!isFollow){
            doFollow(false);
        }else {
            doFollow(true);
        }
    }

    @Override
    public void chat() {
        Intent intent=new Intent(activity, MsgTransitionActivity.class);
        if(user==null){
            return;
        }
        // The account ID is turned into a string for the chat bean, while the display ID is passed
        // unchanged.
        intent.putExtra("tolkUser",new TolkUserbean(user.getNickName(),user.getAccountId()+"",user.getDisplayAccountId(),user.getAvatar()));
        activity.startActivity(intent);
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void reportFailed() {
        ToastUtil.makeText(NormalUserPersonalDetailsActivity.this.getString(R.string.success)).show();
    }

    @Override
    public void defriendSuccess() {
        ToastUtil.makeText(NormalUserPersonalDetailsActivity.this.getString(R.string.success)).show();
    }

    @Override
    public void defriendFailed() {
        ToastUtil.showMessage(NormalUserPersonalDetailsActivity.this.getString(R.string.failed));
    }

    @Override
    public void followSuccess() {

    }

    @Override
    public void followFailed() {

    }

    @Override
    public void unFollowSuccess() {

    }

    @Override
    public void unFollowFailed() {

    }

    /**
     * Runs when a width animation finishes: it re-enables the buttons, makes both layouts visible
     * and, for the follow layout, records the new follow state. An expanded follow button means
     * not followed (isFollow false); a collapsed one means followed (isFollow true, unfollow icon,
     * no frame background). The label text is shown again only when a layout ends expanded.
     */
    private class LayoutAnimatorEndListener extends AnimatorListenerAdapter{
        private boolean isFollowLayout;
        private boolean isExpand;
        public LayoutAnimatorEndListener(boolean isFollowLayout,boolean isExpand){
           this.isFollowLayout=isFollowLayout;
           this.isExpand=isExpand;
        }
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // All three are re-enabled here, since the animators disable them at start to block
            // repeated taps during the animation.
            layout.sendmsgFramelayout.setEnabled(true);
            layout.followFramelayout.setEnabled(true);
            layout.followView.setEnabled(true);
            if(isFollowLayout){
                if(isExpand){
                    layout.followTv.setVisibility(View.VISIBLE);
                    isFollow = false;
                }else {
                    isFollow = true;
                    layout.followFramelayout.setBackground(null);
                    layout.followView.setBackgroundResource(R.drawable.unfollow);
                }
            }else {
                if(isExpand){
                    layout.chatTv.setVisibility(View.VISIBLE);
                }
            }
            layout.sendmsgFramelayout.setVisibility(View.VISIBLE);
            layout.followFramelayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Animates the follow button's width over 600 ms. Expanding restores the framed background and
     * the follow icon first; collapsing hides the label first so it does not overflow the
     * shrinking frame.
     */
    private void followLayoutAnimator(boolean isExpand){
        layout.followFramelayout.setEnabled(false);
        layout.followView.setEnabled(false);
        ValueAnimator valueAnimator =null;
        if(isExpand){
            layout.followFramelayout.setBackgroundResource(R.drawable.personal_details_add_framelayout_selector);
            layout.followView.setBackgroundResource(R.drawable.follow);
            // Widths scale from a 750-wide design. With PHONEWIDTH 1080, 1080*190/750 = 273 and
            // 1080*320/750 = 460 (integer division truncates).
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*190/750, DataConst.PHONEWIDTH*320/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true,true));
        }else {
            layout.followTv.setVisibility(View.GONE);
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*320/750, DataConst.PHONEWIDTH*190/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true,false));
        }
        // The update listener takes a copy of the frame's layout params once, when it is
        // constructed, and rewrites only the width on each frame.
        valueAnimator.addUpdateListener(new FollowLayoutAnimatorListener(layout.followFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(600).start();
    }
    /**
     * Same as followLayoutAnimator but with duration 0. initMessage uses it to jump to the initial
     * state, and the end listener still runs, so isFollow is set through the same path.
     */
    private void followLayoutAnimatorNoanimator(boolean isExpand){
        layout.followFramelayout.setEnabled(false);
        layout.followView.setEnabled(false);
        ValueAnimator valueAnimator =null;
        if(isExpand){
            layout.followFramelayout.setBackgroundResource(R.drawable.personal_details_add_framelayout_selector);
            layout.followView.setBackgroundResource(R.drawable.follow);
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*190/750, DataConst.PHONEWIDTH*320/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true,true));
        }else {
            layout.followTv.setVisibility(View.GONE);
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*320/750, DataConst.PHONEWIDTH*190/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(true,false));
        }
        valueAnimator.addUpdateListener(new FollowLayoutAnimatorListener(layout.followFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(0).start();
    }
    /**
     * Animates the chat button's width like the follow button but leaves its background alone. Its
     * end listener is built with isFollowLayout false, so it never touches isFollow.
     */
    private void chatLayoutAnimator(boolean isExpand){
        layout.sendmsgFramelayout.setEnabled(false);
        ValueAnimator valueAnimator =null;
        if(isExpand){
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*190/750, DataConst.PHONEWIDTH*320/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false,true));
        }else {
            layout.chatTv.setVisibility(View.GONE);
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*320/750, DataConst.PHONEWIDTH*190/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false,false));
        }
        valueAnimator.addUpdateListener(new ChatLayoutAnimatorListener(layout.sendmsgFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(600).start();
    }
    /**
     * Zero-duration form of chatLayoutAnimator, used only for the initial layout.
     */
    private void chatLayoutAnimatorNoanimator(boolean isExpand){
        layout.sendmsgFramelayout.setEnabled(false);
        ValueAnimator valueAnimator =null;
        if(isExpand){
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*190/750, DataConst.PHONEWIDTH*320/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false,true));
        }else {
            layout.chatTv.setVisibility(View.GONE);
            valueAnimator=ValueAnimator.ofInt(DataConst.PHONEWIDTH*320/750, DataConst.PHONEWIDTH*190/750);
            valueAnimator.addListener(new LayoutAnimatorEndListener(false,false));
        }
        valueAnimator.addUpdateListener(new ChatLayoutAnimatorListener(layout.sendmsgFramelayout));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(0).start();
    }
    /**
     * Pins the follow frame to the parent's bottom-end corner with margins scaled from the design
     * size. With PHONEWIDTH 1080 the end margin is 1080*100/750 = 144, and with PHONEHEIGHT 1920
     * the bottom margin is 1920*40/1334 = 57.
     */
    private class FollowLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
        RelativeLayout.LayoutParams layoutParams=null;
        public FollowLayoutAnimatorListener(View view){
            // The params are rebuilt as RelativeLayout params with their own rules, so the
            // position set here replaces any rules the view had before.
            layoutParams=new RelativeLayout.LayoutParams(view.getLayoutParams());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END,-1);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
            layoutParams.setMarginEnd(DataConst.PHONEWIDTH*100/750);
            layoutParams.bottomMargin=DataConst.PHONEHEIGHT*40/1334;
        }
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int width= (int) animation.getAnimatedValue();
            // Reuses the same params object on every frame and reassigns it, which triggers a new
            // layout pass.
            layoutParams.width=width;
            layout.followFramelayout.setLayoutParams(layoutParams);
        }
    }
    /**
     * Mirror of FollowLayoutAnimatorListener for the chat frame: bottom-aligned with a start
     * margin instead of an end margin, so the two buttons sit on opposite sides.
     */
    private class ChatLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
        RelativeLayout.LayoutParams layoutParams=null;
        public ChatLayoutAnimatorListener(View view){
            layoutParams=new RelativeLayout.LayoutParams(view.getLayoutParams());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
            layoutParams.setMarginStart(DataConst.PHONEWIDTH*100/750);
            LogUtil.log(true,"qiuqiuTest"+DataConst.PHONEWIDTH*100/750);
            layoutParams.bottomMargin=DataConst.PHONEHEIGHT*40/1334;
        }
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int width= (int) animation.getAnimatedValue();
            layoutParams.width=width;
            layout.sendmsgFramelayout.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void onPageSelected(int position) {
        // Both pagers share this listener, so a page change in one is copied to the other. When
        // the detail pager is hidden, the thumbnail pager is the one being swiped, so the detail
        // pager is moved; otherwise the thumbnail pager follows.
        if(layout.userDetailsVp.getVisibility()!=View.VISIBLE){
            layout.userDetailsVp.setCurrentItem(position);
        }else {
            layout.userVp.setCurrentItem(position);
        }
        // The counter is 1-based. Selecting index 2 of 5 photos shows "3/5".
        layout.userDetailsPhotoSelectedNumberTv.setText((position+1)+"/"+userVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }



    @Override
    public void onBackPressed() {
        /*按到返回键的时候，要做成：如果用户的详情页面显示的话就消失了*/
        if(layout.userDetailsVp.getVisibility()==View.VISIBLE){
            layout.userDetailsVp.setVisibility(View.GONE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.GONE);
        }else{
            // With the detail pager hidden, back behaves like back(): it returns RESULT_OK after
            // the profile has loaded, and otherwise does the default finish.
            if(isInitFollow){
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
        popupWindow.dismiss();
    }

    // 这个父类UserVP,用户按了，进入到userDetailsVP中，当再按返回键的时候，消失详情的UserDetailsVP中
    private class NormalUserVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The clicked view's id is used as the page index for the counter text.
            int pos=view.getId();
            layout.userDetailsVp.setVisibility(View.VISIBLE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.VISIBLE);
            layout.userDetailsPhotoSelectedNumberTv.setText((pos+1)+"/"+userVPadapter.getDataSize());
        }
    }
    // 这个父类就是UserDetailsVP，点击后就消失
    private class NormalUserDetailsVPClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            layout.userDetailsVp.setVisibility(View.GONE);
            layout.userDetailsPhotoSelectedNumberTv.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){
        // Only the profile reply that passes the checks below stores the user and builds the
        // views. A reply for the signed-in account returns before the dialog is closed.
        if(event.what== 116){
            LogUtil.log("onresume","获取到用户信息++N");
            NetBaseBean netBaseBean= (NetBaseBean) event.object;
            try {
                // user is replaced only after the checks below, so a dropped reply leaves it as is.
                Account.User parsed= Account.User.parseFrom(netBaseBean.getData());
                if(parsed ==null){
                    return;
                }
                if(parsed.getAccountId() == AccountConst.USERACCOUTID){
                    return;
                }
                // A non-zero code closes the loading dialog and shows a failure message.
                if(netBaseBean.getCode()!=0){
                    dissmisLoadingDialog();
                    ToastUtil.showMessage(NormalUserPersonalDetailsActivity.this.getString(R.string.failed));
                    return;
                }
                // Replies for an account other than the shown one are ignored.
                if(parsed.getAccountId() != accoutId){
                    return;
                }
                user= parsed;
                dissmisLoadingDialog();
                initMessage();
            } catch (InvalidProtocolBufferException e) {
            }
        }else if(event.what == 126){
            // Forwards the result to the view model, which initMessage creates, so this path needs
            // the profile to have loaded first.
            if(((NetBaseBean) event.object).getCode() == 0){
                normalUserPersonalDetailsVM.defriendSuccess();
            }else {
                normalUserPersonalDetailsVM.defriendFailed();
            }
        }else if(event.what == 127){
            // A zero code collapses follow and expands chat. When the animation ends, isFollow
            // becomes true and the unfollow icon is shown.
            if(((NetBaseBean) event.object).getCode() == 0){
                followLayoutAnimator(false);
                chatLayoutAnimator(true);
            }
        }else if(event.what == 128){
            // The reverse of 127: follow expands, chat collapses, and isFollow becomes false at
            // the end.
            if(((NetBaseBean) event.object).getCode() == 0){
                followLayoutAnimator(true);
                chatLayoutAnimator(false);
            }
        }
    }
    private void getUserInfo(){
        showLoadingDialog();
        NetManager.getInstance().getUserInfo(accoutId);
    }
    private void initMessage() {
        // The view model is created here, once per loaded profile, with the user it reports on.
        normalUserPersonalDetailsVM=new NormalUserPersonalDetailsVMImpl(this,user);
        layout.nameTv.setText(user.getNickName());
        layout.userAutographTv.setText(user.getMood());
        // For Arabic the fields are written in reverse order with "ID" after the number, e.g.
        // "12345:ID Cairo 25" instead of "25 Cairo ID:12345".
        if(InitialApplication.getWhichLanguage().equals("ar")){
            layout.agePlaceIdTv.setText(user.getDisplayAccountId()+":ID "+user.getDistrict()+" "+user.getAge());
        }else {
            layout.agePlaceIdTv.setText(user.getAge()+" "+user.getDistrict()+" ID:"+user.getDisplayAccountId());
        }
        // Picks the starting layout without animation: not followed means a wide follow button and
        // a narrow chat button, and followed means the opposite.
        isFollow = user.getIsFollowed();
        isInitFollow = true;
        if(!isFollow){
            followLayoutAnimatorNoanimator(true);
            chatLayoutAnimatorNoanimator(false);
        }else {
            followLayoutAnimatorNoanimator(false);
            chatLayoutAnimatorNoanimator(true);
        }

        // Clearing first keeps a repeated reply from adding photos twice, since the adapters are
        // rebuilt from this list.
        pglist.clear();
        LogUtil.log(true,"tetettte"+user.getPictures().getPictureCount());
        // The cover goes in only when non-empty, so page indexes start with the cover when it
        // exists and with the first picture otherwise.
        if(!TextUtils.isEmpty(user.getCorver())){
            pglist.add(user.getCorver());
        }
        for (int i = 0; i < user.getPictures().getPictureList().size(); i ++){
            pglist.add(user.getPictures().getPictureList().get(i));
            LogUtil.log(true,"tetettte"+user.getPictures().getPictureList().get(i));
        }

        userVPadapter=new UserVPadapter(this,new NormalUserVPClickListener(),pglist);
        userDetailsVPadapter=new UserDetailsVPadapter(pglist,this,new NormalUserDetailsVPClickListener());
        layout.userVp.setAdapter(userVPadapter);
        layout.indicator.setViewPager(layout.userVp);
        layout.userDetailsVp.setAdapter(userDetailsVPadapter);
        // The activity listens to both pagers; onPageSelected keeps them in step.
        layout.userVp.addOnPageChangeListener(this);
        layout.userDetailsVp.addOnPageChangeListener(this);
    }

    /**
     * Only sends the request. The reply comes back as event 127 or 128 in onMessageEvent, which
     * runs the animations.
     */
    private void doFollow(boolean isUnfollow){
        if(isUnfollow){
            NetManager.getInstance().cancelFollow(accoutId);
        }else {
            NetManager.getInstance().follow(accoutId);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later replies from reaching a destroyed activity, and the loading
        // dialog is closed in case no reply arrived.
        EventBus.getDefault().unregister(this);
        dissmisLoadingDialog();
    }
}
