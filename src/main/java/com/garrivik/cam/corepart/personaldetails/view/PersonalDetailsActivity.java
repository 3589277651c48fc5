package com.garrivik.cam.corepart.personaldetails.view;

import static com.garrivik.cam.eventbus.EventConstant.EVENT_CANCLEFOLLOW;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_DOEFOLLOW;
import static com.garrivik.cam.eventbus.EventConstant.EVENT_GETANCHORINFO;

import Protoco.Account;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.corepart.instantmsg.view.MsgTransitionActivity;
import com.garrivik.cam.corepart.personaldetails.adapter.UserPhotoLookVPadapter;
import com.garrivik.cam.corepart.personaldetails.adapter.UserPhotoVPadapter;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkActivity;
import com.garrivik.cam.databinding.PersonalDetailsActivityLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.selfdefine.other.MTabEntity;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主播个人详情: the anchor's photos, a Profile tab and a Videos tab, with follow, message and call.
 * The anchor comes either as the page bytes of the popular list ("host0".."host(size-1)" with its
 * "position") or by id ("accountID", a string), which is then asked of the server.
 */
public class PersonalDetailsActivity extends BaseActivity implements PersonalDetailsV, ViewPager.OnPageChangeListener {
    private PersonalDetailsActivityLayoutBinding layout;
    private Account.Anchor anchor;
    private int accountId;
    private List<String> pglist = new ArrayList<>();
    private UserPhotoVPadapter userPhotoVPadapter;

    @Override
    protected int setLayoutID() {
        return R.layout.personal_details_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        layout = (PersonalDetailsActivityLayoutBinding) viewDataBinding;
    }

    @Override
    protected void initial() {
        String id = getIntent().getStringExtra("accountID");
        if (!TextUtils.isEmpty(id)) {
            accountId = Integer.parseInt(id);
        }
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        layout.setPersonalDetailsV(this);
        EventBus.getDefault().register(this);
        anchor = getAnchor();
        if (anchor != null) {
            accountId = anchor.getAccountId();
            initMessage();
        } else {
            // The reply arrives as event 107, handled in onMessageEvent.
            showLoadingDialog();
            NetManager.getInstance().getAnchorInfo(accountId);
        }
    }

    /**
     * Each "host" extra is one page of the anchor list as the server sent it; position counts
     * across the pages. Null when the screen was opened by id.
     */
    @Override
    public Account.Anchor getAnchor() throws InvalidProtocolBufferException {
        int position = getIntent().getIntExtra("position", 0);
        int size = getIntent().getIntExtra("size", 0);
        for (int i = 0; i < size; i++) {
            Account.AnchorList page = Account.AnchorList.parseFrom(getIntent().getByteArrayExtra("host" + i));
            if (position < page.getAnchorCount()) {
                return page.getAnchor(position);
            }
            position -= page.getAnchorCount();
        }
        return null;
    }

    private void initMessage() {
        layout.setIsHost(true);
        layout.followCb.setChecked(anchor.getIsFollowed());
        // The cover comes first when present, then the pictures; both pagers share the list.
        pglist.clear();
        if (!TextUtils.isEmpty(anchor.getCorver())) {
            pglist.add(anchor.getCorver());
        }
        pglist.addAll(anchor.getPictures().getPictureList());
        userPhotoVPadapter = new UserPhotoVPadapter(pglist, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page's id is its index.
                layout.photoLookVp.setCurrentItem(v.getId());
                showPhotoLook(true);
            }
        });
        layout.userPhotoVp.setAdapter(userPhotoVPadapter);
        layout.indicator.setViewPager(layout.userPhotoVp);
        layout.photoLookVp.setAdapter(new UserPhotoLookVPadapter(pglist, this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoLook(false);
            }
        }));
        layout.userPhotoVp.addOnPageChangeListener(this);
        layout.photoLookVp.addOnPageChangeListener(this);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new MTabEntity(getString(R.string.Profile)));
        tabs.add(new MTabEntity(getString(R.string.Videos)));
        layout.infoTab.setTabData(tabs);
        layout.infoTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showInfo(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showInfo(0);
    }

    /**
     * Tab 0 is the profile, tab 1 the anchor's video shows.
     */
    private void showInfo(int position) {
        Fragment fragment = position == 0 ? ProfileFragment.newInstance(anchor) : AnchorVideoShowFragment.newInstance(anchor.getAccountId());
        getSupportFragmentManager().beginTransaction().replace(R.id.info_content, fragment).commit();
    }

    private void showPhotoLook(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        layout.photoLookVp.setVisibility(visibility);
        layout.photoSelectedNumberTv.setVisibility(visibility);
        layout.photoSelectedNumberTv.setText((layout.photoLookVp.getCurrentItem() + 1) + "/" + userPhotoVPadapter.getDataSize());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager not on show follows the one that is, so both stay on the same photo.
        if (layout.photoLookVp.getVisibility() != View.VISIBLE) {
            layout.photoLookVp.setCurrentItem(position);
        } else {
            layout.userPhotoVp.setCurrentItem(position);
        }
        layout.photoSelectedNumberTv.setText((position + 1) + "/" + userPhotoVPadapter.getDataSize());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what != EVENT_GETANCHORINFO && event.what != EVENT_DOEFOLLOW && event.what != EVENT_CANCLEFOLLOW) {
            return;
        }
        NetBaseBean netBaseBean = (NetBaseBean) event.object;
        if (event.what == EVENT_GETANCHORINFO) {
            if (anchor != null) {
                return;
            }
            dissmisLoadingDialog();
            if (netBaseBean.getCode() != 0) {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
                finish();
                return;
            }
            try {
                anchor = Account.Anchor.parseFrom(netBaseBean.getData());
                initMessage();
            } catch (InvalidProtocolBufferException e) {
            }
        } else if (event.what == EVENT_DOEFOLLOW) {
            // The check box has already turned on; a refused follow turns it back.
            if (netBaseBean.getCode() != 0) {
                layout.followCb.setChecked(false);
                ToastUtil.showMessage(getString(R.string.failed));
            }
        } else if (event.what == EVENT_CANCLEFOLLOW) {
            if (netBaseBean.getCode() != 0) {
                layout.followCb.setChecked(true);
                ToastUtil.showMessage(getString(R.string.failed));
            }
        }
    }

    /** The call screen places the call: nothing to do here. */
    @Override
    public void callHostSuccess() {
    }

    /** The call screen checks the coins and shows a refusal: nothing to do here. */
    @Override
    public void callHostFailed(short ret) {
    }

    @Override
    public void like() {

    }

    @Override
    public void unLike() {

    }

    @Override
    public void moreInformation() {

    }

    @Override
    public void sendMessage() {
        // Before the anchor has loaded there is no one to write to.
        if (anchor == null) {
            return;
        }
        Intent intent = new Intent(this, MsgTransitionActivity.class);
        intent.putExtra("tolkUser", new TolkUserbean(anchor.getNickName(), anchor.getAccountId() + "", anchor.getDisplayAccountId(), anchor.getAvatar()));
        startActivity(intent);
    }

    @Override
    public void callHost() {
        if (anchor == null) {
            return;
        }
        // VideoTalkActivity checks the coins, places the call and shows it.
        Intent intent = new Intent(this, VideoTalkActivity.class);
        intent.putExtra("accountID", anchor.getAccountId());
        intent.putExtra("nickname", anchor.getNickName());
        startActivity(intent);
    }

    /**
     * The caller learns whether the anchor is now followed, under "isFollowed".
     */
    @Override
    public void close() {
        if (anchor != null) {
            setResult(RESULT_OK, new Intent().putExtra("isFollowed", layout.followCb.isChecked()));
        }
        finish();
    }

    /**
     * The check box has already changed when this runs: checked asks to follow, unchecked to stop.
     */
    @Override
    public void follow() {
        if (layout.followCb.isChecked()) {
            NetManager.getInstance().follow(accountId);
        } else {
            NetManager.getInstance().cancelFollow(accountId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the full-screen photos.
        if (layout.photoLookVp.getVisibility() == View.VISIBLE) {
            showPhotoLook(false);
        } else {
            close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dissmisLoadingDialog();
    }
}
