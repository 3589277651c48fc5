/*
 * Shows the profile of one account, either a regular user or an anchor, chosen by the account id
 * and user type read from the launching Intent. initData sends network requests through
 * NetManager, and the results come back as EventBus MessageEvents that onMessageEvent sorts by
 * their what code: user info, anchor info, video list, follow, unfollow and blacklist results.
 * Info results become a UserBean in the user field, and initMessage copies it into the views, the
 * two picture pagers and the label list. The activity registers with EventBus in onResume and
 * unregisters in onPause, so network results reach it only while it is in the foreground. Leaving
 * through backSetResult returns the follow state to the caller.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.LabelRecyclerViewAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemOnclickListenler;
import com.garrivik.cam.adpter.UserDetailsVPadapter;
import com.garrivik.cam.adpter.UserInfoVideoshowRecyclerViewAdapter;
import com.garrivik.cam.adpter.UserVPadapter;
import com.garrivik.cam.bean.CommenTag;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.bean.UserBean;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.statusbar.StatusBarHeightView;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.LableDialog;
import com.garrivik.cam.weidget.RenderTextView;
import com.garrivik.cam.weidget.RoundTextView;
import com.garrivik.cam.weidget.TranslateRender1;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends MyBaseActivity implements ViewPager.OnPageChangeListener, MyRecyclerItemOnclickListenler, LabelRecyclerViewAdapter.ToSeeMore {
    /**
     * Rebuilt by initMessage with the cover first (when it is non-empty) and then each picture,
     * and shared by both picture adapters, so the header pager and the full-screen pager always
     * page over the same list.
     */
    private List<String> pglist = new ArrayList<>(); //相片地址集合

    private int accoutId;
    private int userType;
    private ViewPager userPicturesVp;
    private TextView selectWhichTv;
    private UserDetailsVPadapter userDetailsVPadapter;
    private ViewPager userVp;
    private UserVPadapter userVPadapter;
    private TextView aboutuserTv;
    private TextView nickNameTv;
    private TextView accoutIdTv;
    private RoundTextView sexageTv;
    private TextView likeNumTv;
    private TextView hateNumTv;
    private LinearLayout likeLyt;
    private LinearLayout hateLyt;
    private RelativeLayout editRly;
    private RenderTextView moveView;
    private TextView doFollowTv;
    private CircleIndicator indicator;
    private RecyclerView labelRecyclerView;
    private LabelRecyclerViewAdapter labelRecyclerViewAdapter;
    private RecyclerView videoshowRecyclerView;
    private UserInfoVideoshowRecyclerViewAdapter videoAdapter;
    private View MyselfView;
    private RelativeLayout evaluationRly;
    private StatusBarHeightView changeBgRly;
    private RelativeLayout labelLyt;
    private TextView ShowMoreTag;
    private TextView videoshowTitle;
    private RelativeLayout sendmessage;
    private NestedScrollView scrollView;
    /**
     * Stays null until the first user or anchor info event arrives, which is why the sendMessage
     * click and backSetResult check it before use.
     */
    private UserBean user;
    /**
     * The video adapter holds this same list, so it is cleared and refilled in place and never
     * replaced; myItemOnclick also passes it to the video screen as an ArrayList.
     */
    private List<VideoShowData> videoShowList = new ArrayList<>();
    /**
     * Shared with the label adapter and passed to LableDialog, so it is refilled in place in
     * initMessage.
     */
    private List<CommenTag> labellist = new ArrayList<>();
    /**
     * Only assigned when the doRly button is clicked; the pop_cancel, pop_blank and pop_report
     * clicks dismiss it and reach this activity because it is passed as the popup's click
     * listener.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    /**
     * Reads userVp's layout height and changeBgRly, so initView must already have set those fields
     * before this runs.
     */
    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar=false;
        StatusBarUtil.setRootViewFitsSystemWindows(UserInfoActivity.this,false);
        // Fade distance is the header pager's height minus a 50dp bar and the status bar; for
        // example, with a 900px pager and a 250px bar plus status bar, the header reaches full
        // opacity after 650px of scrolling.
        final int count=DisplayUtils.dip2px(context,50)+ MyUtils.getStatusBar();
        final int height=userVp.getLayoutParams().height-count;
        LogUtil.log("qiuqiuTestSC",userVp.getLayoutParams().height+";;"+changeBgRly.getLayoutParams().height);
        // alpha, scale and count are fields of the listener, so they keep their values between
        // scroll callbacks.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            int alpha=0;
            float scale=0;
            int count=0;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
              LogUtil.log("qiuqiuTestSC","++cs::"+scrollY);

                // Alpha grows linearly with the scroll: with height 650 and scrollY 325, scale is
                // 0.5 and alpha is 127, giving a half-transparent purple header.
                if (scrollY<=height){
                     scale= (float)scrollY/(float)height;
                     alpha= (int) (scale*255);
                    changeBgRly.setBackgroundColor(Color.argb(alpha,108,43,242));
                }else {
                    // Once alpha has been clamped to 255 it stays there while scrollY is past
                    // height, so later scroll events skip setting the background again until the
                    // view scrolls back inside the fade range.
                    if (alpha>=255){
                       }else {
                        Log.e("执行次数","="+(++count));
                        alpha=255;
                        changeBgRly.setBackgroundColor(Color.argb(alpha,108,43,242));
                    }
                }
            }
        });
    }


    /**
     * Finds the views and wires the click listeners, with this activity handling every button
     * through onClick and acting as the item listener for the video grid and the see-more callback
     * for the label list.
     */
    @Override
    protected void initView() {
        EventStatistics.onEvent(context,"_into_userinfo");
        scrollView=findViewById(R.id.scrollview);
        changeBgRly=findViewById(R.id.changeBgRly);
        selectWhichTv = findViewById(R.id.user_details_photo_selected_number_tv); //当前显示的图片位置
        userPicturesVp = findViewById(R.id.user_details_vp); //相片详情
        userVp = findViewById(R.id.user_vp); //用户滑动设置的viewpage
        indicator = findViewById(R.id.indicator);

        // Both pagers report to the same onPageSelected, which keeps their positions in step.
        userPicturesVp.addOnPageChangeListener(this);
        userVp.addOnPageChangeListener(this);

        sexageTv = findViewById(R.id.sexageTv);
        likeNumTv = findViewById(R.id.like_number_tv); //点赞的数量
        hateNumTv = findViewById(R.id.hate_number_tv); //不喜欢的数量
        likeLyt = findViewById(R.id.likeLyt); //点赞层
        hateLyt = findViewById(R.id.hateLyt); //不喜欢层
        MyselfView = findViewById(R.id.isMyselfView);
        evaluationRly = findViewById(R.id.evaluationRly); //评价层
        editRly = findViewById(R.id.editRly); //编辑层
        editRly.setOnClickListener(this);
        moveView = findViewById(R.id.moveView);
        moveView.setRender(new TranslateRender1());
        moveView.setOnClickListener(this);
        doFollowTv = findViewById(R.id.doFollowTv); //关注主播view
        doFollowTv.setOnClickListener(this);
        labelLyt = findViewById(R.id.labelLyt); //标签层
        ShowMoreTag = findViewById(R.id.ShowMoreTag);
        ShowMoreTag.setOnClickListener(this);//查看更多标签
        labelRecyclerView = findViewById(R.id.labelRecyclerView); //该用户备设置的标签
        labelRecyclerViewAdapter = new LabelRecyclerViewAdapter(labellist, context,this);//this是toSeeMore的实例
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelRecyclerView.setLayoutManager(manager);
        labelRecyclerView.setAdapter(labelRecyclerViewAdapter);
        videoshowRecyclerView = findViewById(R.id.videoshowRecyclerView); //视频展示列表
        GridLayoutManager manager1 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        videoshowRecyclerView.setHasFixedSize(true);
        videoshowRecyclerView.setLayoutManager(manager1);

        videoAdapter = new UserInfoVideoshowRecyclerViewAdapter(videoShowList, context, this);
        videoshowRecyclerView.setAdapter(videoAdapter);
        videoshowTitle = findViewById(R.id.videoshowTitle); //视频展示标题
        nickNameTv = findViewById(R.id.nicknameTv);
        accoutIdTv = findViewById(R.id.accoutIdTv);
        aboutuserTv = findViewById(R.id.aboutuserTv); //关于我
        findViewById(R.id.backRly).setOnClickListener(this);
        findViewById(R.id.doRly).setOnClickListener(this);
        sendmessage = findViewById(R.id.sendMessage);
        sendmessage.setOnClickListener(this);
        accoutIdTv.setOnClickListener(this);

    }


    /**
     * Shows the loading dialog and fires the info request. For anchors it also asks for their
     * video list, and the dialog stays up until initMessage or an error result closes it. Also
     * called again from onActivityResult after profile editing, with a null Bundle.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        accoutId = getIntent().getIntExtra(DataConst.AccountId, -1);
        userType = getIntent().getIntExtra(DataConst.usertype, -1);
        LogUtil.log("???????????3","anchorid:"+accoutId);
        showLoadingDialog();
        // Anchor profiles hide the more-options button, the follow animation view and the
        // send-message button, and show the like/dislike evaluation layer instead.
        if (userType == DataConst.TypeAnchor) {
            NetManager.getInstance().getAnchorInfo(accoutId);
            NetManager.getInstance().getAllVideoShowListByAnchorId(accoutId);
            findViewById(R.id.doRly).setVisibility(View.GONE);
            moveView.setVisibility(View.GONE);
            sendmessage.setVisibility(View.GONE);
            evaluationRly.setVisibility(View.VISIBLE);
            // Viewing one's own anchor profile also shows the dislike count, the self marker and
            // the edit button; editRly's click handler repeats this same account check.
            if (accoutId==AccountConst.USERACCOUTID){
                hateLyt.setVisibility(View.VISIBLE);
                MyselfView.setVisibility(View.VISIBLE);
                editRly.setVisibility(View.VISIBLE);
            }

        } else {
            // Regular users get only the info request; no video list is fetched, so the video
            // title and grid keep their layout visibility.
            NetManager.getInstance().getUserInfo(accoutId);
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Whichever pager is showing drives the hidden one: while the full-screen pager is hidden,
     * page changes in the header pager move it, and otherwise the header follows the full-screen
     * one.
     */
    @Override
    public void onPageSelected(int position) {
        if (userPicturesVp.getVisibility() != View.VISIBLE) {
            userPicturesVp.setCurrentItem(position);
        } else {
            userVp.setCurrentItem(position);
        }
        // The counter is one-based: page 0 of four pictures shows "1/4".
        selectWhichTv.setText(position + 1 + "/" + userVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * 每个用户对应的图片适配器的vp的点击事件
     */
    private class NormalUserVPClickListener implements View.OnClickListener {
        /**
         * Opens the full-screen picture pager and its counter, using the clicked view's id as the
         * zero-based picture index for the counter text.
         */
        @Override
        public void onClick(View v) {
            LogUtil.log("qiuqiuclick","1111");
            int id = v.getId();
            userPicturesVp.setVisibility(View.VISIBLE);
            selectWhichTv.setVisibility(View.VISIBLE);
            selectWhichTv.setText(id + 1 + "/" + userVPadapter.getDataSize());

        }
    }

    /**
     * 相片详情的点击事件
     */
    private class NormalUserDetailsVPClickListener implements View.OnClickListener {
        /**
         * Closes the full-screen pager and hides its counter, the same state onBackPressed checks
         * and undoes.
         */
        @Override
        public void onClick(View v) {
            LogUtil.log("qiuqiuclick","2222");
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);

        }
    }




    /**
     * Unregistering here pairs with the register in onResume; each register needs a matching
     * unregister before the next onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.log("qiuqiucanm","1111");
        EventBus.getDefault().unregister(this);

    }

    /**
     * Each branch casts event.object to NetBaseBean; protobuf's parseFrom throws
     * InvalidProtocolBufferException on bad bytes, and that exception propagates out of this
     * handler.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        if (event.what == 116) { //用户信息
            LogUtil.log(TAG,"获取到用户信息++N");

            NetBaseBean object = (NetBaseBean) event.object;
            // The payload is parsed before the result code is checked, so a failed response must
            // still carry bytes that parse as a User message.
            Account.User pbuser = Account.User.parseFrom(object.getData());
            if (pbuser == null){
                return;
            }
            // Info about the signed-in account is ignored here and returns before the dialog is
            // closed, so this screen does not show the user's own data through this path.
            if (pbuser.getAccountId()==AccountConst.USERACCOUTID){
                return;
            }
            // A non-zero code closes the loading dialog and leaves the screen as it is.
            if (object.getCode()!=0){
                dissmisLoadingDialog();
                return;
            }

            dissmisLoadingDialog();
            LogUtil.log("qiuqiuInitmessage",""+pbuser.getIsFollowed());
            // Replaces any earlier UserBean, so a second info result redraws the whole screen
            // through initMessage.
            user = new UserBean(pbuser);
            initMessage();
        } else if (event.what == 107) { //主播信息
            LogUtil.log(TAG,"获取到主播信息++N");
            NetBaseBean object = (NetBaseBean) event.object;
            Account.Anchor anchor = Account.Anchor.parseFrom(object.getData());
            if (anchor == null){
                return;
            }
            // A non-zero code closes the loading dialog, as for user info; there is no own-account
            // filter.
            if (object.getCode()!=0){
                dissmisLoadingDialog();
                return;
            }
            user = new UserBean(anchor);
            initMessage();

        } else if (event.what == 127) { //关注结果
            // On success the follow state flips and the animation pauses; the button is re-enabled
            // whatever the code, undoing the disable in doFollow so it can be tapped again.
            if ((((NetBaseBean) event.object).getCode() == 0)) {
                user.setFollow(true);
                moveView.getmAnimator().pause();

                doFollowTv.setText(getString(R.string.RankFollowed));
            }
            doFollowTv.setEnabled(true);

        } else if (event.what == 128) { //取消关注结果
            // Mirror of the follow result: on success the label gets a "+" prefix and the
            // animation resumes.
            if ((((NetBaseBean) event.object).getCode() == 0)) {
                user.setFollow(false);
                doFollowTv.setText("+"+getString(R.string.RankFollow));
                moveView.getmAnimator().resume();
            }
            doFollowTv.setEnabled(true);
        } else if (event.what == 152) { //视频展示列表
            // Video-show list result; it does not close the loading dialog, which is left to the
            // info result.
            Account.VideoShowList videoShowList1=Account.VideoShowList.parseFrom(((NetBaseBean) event.object).getData());
            if (videoShowList1==null){
                return;
            }
            List<Account.VideoShow> list = videoShowList1.getVideoShowList();
            if (list != null) {
                // The list is cleared and rebuilt, so repeated results replace the grid rather
                // than append to it.
                videoShowList.clear();
                for (int i = 0; i < list.size(); i++) {
                    VideoShowData videoShowData = new VideoShowData(list.get(i));
                    videoShowList.add(videoShowData);
                }

                // Title and grid are only made visible when at least one video exists; an empty
                // list leaves their visibility unchanged.
                if (videoShowList.size()>0){
                    videoshowTitle.setVisibility(View.VISIBLE);
                    videoshowRecyclerView.setVisibility(View.VISIBLE);
                    scrollView.scrollTo(0,0);
                }
                videoAdapter.notifyDataSetChanged();

            }
        }
        else if (event.what == 126) { //拉黑结果
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            // Blacklist result: code 0 is success, -9 shows the already-blacklisted message, and
            // any other code shows the failure message; the dialog opened by the pop_blank click
            // is closed first.
            if (baseBean.getCode() == 0) {
                ToastUtil.showMessage(getString(R.string.success));
            }
            else if (baseBean.getCode()==-9)
            {
                ToastUtil.showMessage(getString(R.string.haveblack));
            }
            else {
                ToastUtil.showMessage(getString(R.string.failed));
            }

        }
}

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 初始化用户信息
     */
    private void initMessage() {
        // Fills every view from user, which must be non-null. Nickname, ID, age and counts are
        // always set, while the about text falls back to a fixed line when empty.
        dissmisLoadingDialog();
        nickNameTv.setText(user.getName());
        if (!TextUtils.isEmpty(user.getAboutMe())) {
            aboutuserTv.setText(user.getAboutMe());
        }
        else {
            aboutuserTv.setText("Time to spice things up 👻 Let's have fun👻");
        }

        accoutIdTv.setText("ID:" + user.getDisplyId());
        sexageTv.setText("" + user.getAge());
        LogUtil.log("qiuqiuInitmessage", "" + user.isFollow());
        // Only "male" switches the age badge to the man icon and blue background; any other gender
        // keeps the badge as laid out.
        if (user.getGender().equals("male")) {
            sexageTv.setDrawableStart(R.drawable.icon_man);
            sexageTv.setBackgroungColor(ContextCompat.getColor(context, R.color.Blue));
        }
        likeNumTv.setText("" + user.getCommentUp());
        hateNumTv.setText("" + user.getCommentDown());
        // The follow label and animation are only updated when moveView is visible, which initData
        // hides for anchors.
        if (moveView.getVisibility() == View.VISIBLE) {
            if (user.isFollow()) {
                doFollowTv.setText(getString(R.string.RankFollowed));
                moveView.getmAnimator().pause();
            } else {
                doFollowTv.setText("+"+getString(R.string.RankFollow));
                moveView.getmAnimator().resume();
            }
        }

        // Example: a cover plus three pictures gives four pages, cover first; with an empty cover
        // only the three pictures remain.
        pglist.clear();
        LogUtil.log(true, "tetettte" + user.getPicturs().size());
        if (!TextUtils.isEmpty(user.getCover())) {
            pglist.add(user.getCover());
        }

        for (int i = 0; i < user.getPicturs().size(); i++) {
            pglist.add(user.getPicturs().get(i));

        }
        // New adapters are built on every call over the shared pglist, and the indicator is
        // re-bound to the header pager after its adapter is set.
        userVPadapter = new UserVPadapter(this, new NormalUserVPClickListener(), pglist);
        userDetailsVPadapter = new UserDetailsVPadapter(pglist, this, new NormalUserDetailsVPClickListener());
        userVp.setAdapter(userVPadapter);
        indicator.setViewPager(userVp);
        userPicturesVp.setAdapter(userDetailsVPadapter);
        labellist.clear();
        labellist.addAll(user.getCommentTagLists());
        // The label layer is only shown, and the adapter only notified, when the user has tags; an
        // empty list leaves the layer's visibility as it was.
        if (labellist.size() > 0) {
            labelLyt.setVisibility(View.VISIBLE);
            labelRecyclerViewAdapter.notifyDataSetChanged();
        }
        LogUtil.log(true, "tetettte" + labellist.toString());
        scrollView.scrollTo(0,0);

    }


    /**
     * Registers on every resume, so network results for this screen are delivered only while it is
     * in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.log("qiuqiucanm","2222");
        EventBus.getDefault().register(UserInfoActivity.this);

    }

    /**
     * 是否执行关注操作
     *
     * @param isFollowed
     */
    private void doFollow(boolean isFollowed) {
        // Pauses the animation at once and disables the button until the follow or unfollow result
        // event arrives, so repeated taps cannot send duplicate requests.
        if (moveView.getmAnimator().isRunning()) {
            moveView.getmAnimator().pause();
        }
        doFollowTv.setEnabled(false);
        LogUtil.log("qiuqiuDofollow", "" + isFollowed);
        if (isFollowed) {
            NetManager.getInstance().cancelFollow(accoutId);
        } else {
            NetManager.getInstance().follow(accoutId);
        }
    }

    /**
     * Central click handler for every view given this as listener, including the popup's buttons;
     * the base class handler runs first.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.doFollowTv:
                // Reads user.isFollow(), so it needs the info result to have arrived before the
                // button is tapped.
                doFollow(user.isFollow());
                break;
            case R.id.backRly:
                backSetResult();
                break;
            case R.id.doRly:
                popupWindow = PhotoChooseUtil.showPopupWindowBlankAndReport(context,this);
                break;
            case R.id.ShowMoreTag:
                new LableDialog(context,labellist).show();

                break;
            case R.id.editRly:
                // Editing is only allowed on one's own account; result code 88 makes
                // onActivityResult reload the profile.
                if (accoutId!=AccountConst.USERACCOUTID){
                    return;
                }
                EventStatistics.onEvent(context,"_edit_userinfo");
                startActivityForResult(new Intent(context, EditProfileActivity.class), 88);

                break;
            // Copies the displayed ID as plain text to the system clipboard and confirms with a
            // long toast.
            case R.id.accoutIdTv:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", user.getDisplyId() + "");
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, getString(R.string.IDCOPY), Toast.LENGTH_LONG).show();

                break;
            // These ids belong to the popup created for doRly, so popupWindow is set by the time
            // they are clicked.
            case R.id.pop_cancel:
                popupWindow.dismiss();
                break;
            // Sends the blacklist request and shows the loading dialog, which the 126 result in
            // onMessageEvent closes.
            case R.id.pop_blank:
                NetManager.getInstance().blackList(accoutId);
                showLoadingDialog();
                popupWindow.dismiss();
                break;
            case R.id.pop_report:
                popupWindow.dismiss();
                ToastUtil.showMessage(getString(R.string.success));

                break;

            case R.id.sendMessage:
            {
                // Returns early when CommonUtil.isFirstClick() reports true, before the event is
                // logged.
                if (CommonUtil.isFirstClick()){
                    return;
                }
                EventStatistics.onEvent(context,"_inuserinfo_click_sendmessage");
                // Info may not have arrived yet; without a user there is nothing to build the chat
                // partner from.
                if (user==null){
                    return;
                }
                TolkUserbean tolkUserbean = new TolkUserbean(user.getName(),user.getAccoutId()+"",user.getDisplyId(),user.getAvatar());
                Intent intent = new Intent(context, MsgTransitionActivity.class);
                intent.putExtra("tolkUser",tolkUserbean);
                startActivity(intent);

            }
        }

    }


    /**
     * Opens the video viewer at the tapped grid position with the full list, requesting code 10001
     * so the return position can be applied to the grid.
     */
    @Override
    public void myItemOnclick(int position) {
        LogUtil.log("qiuqiuaaa","2");
        Intent intent = new Intent(this, MyVideoShowActivity.class);
        intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) videoShowList);//传递列表过去

        intent.putExtra("position",position);
        intent.putExtra("isrefesh",false);
        startActivityForResult(intent,10001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the video viewer returns OK, the grid scrolls to the returned position plus one; a
        // missing extra defaults to position 0.
        if (requestCode==10001&&resultCode==RESULT_OK) {
            int position=data.getIntExtra("position",0);
            videoshowRecyclerView.scrollToPosition(position+1);
            return;
        }
        // Any return from profile editing, whatever its result code, re-runs initData and so
        // re-fetches the profile.
        if (requestCode == 88) {
            initData(null);
        }

    }

    /**
     * Back first closes the full-screen picture pager if it is open, using the counter's
     * visibility as the marker; only a second press leaves.
     */
    @Override
    public void onBackPressed() {
        if (selectWhichTv.getVisibility() == View.VISIBLE) {
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);
        } else {
         backSetResult();
        }
    }




    /**
     * When user info has loaded, the caller gets RESULT_OK with the current follow state under
     * DataConst.ISFOLLOW; otherwise the activity finishes without setting a result.
     */
    private void backSetResult(){
        if (user != null) {
            Intent intent = new Intent();
            intent.putExtra(DataConst.ISFOLLOW, user.isFollow());
            setResult(RESULT_OK, intent);
            finish();
        }else finish();

    }

    /**
     * Label-list callback for seeing more tags; it reuses the ShowMoreTag button's click path,
     * which opens LableDialog over labellist.
     */
    @Override
    public void click() {
        ShowMoreTag.performClick();

    }
}
