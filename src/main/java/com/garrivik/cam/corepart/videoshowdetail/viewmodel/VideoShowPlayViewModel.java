/*
 * Holds the bound state for one video show and turns its like, follow, avatar and call actions
 * into NetManager requests or callbacks. Like, follow and call actions post LoadEvent(true). Their
 * reply events are received on the main thread only while the object is registered between onStart
 * and onStop. Like and follow replies post LoadEvent(false) and either keep the change or roll the
 * flag back. Kept changes are written into the VideoShowData by cacheUpdate and reported through
 * OnVideoShowOperation.onDataUpdate. setVideoShow must be called before any action, since the
 * handlers read videoShow.
 */
package com.garrivik.cam.corepart.videoshowdetail.viewmodel;

import Protoco.Account;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.corepart.personaldetails.event.CancelFollowEvent;
import com.garrivik.cam.corepart.personaldetails.event.FollowEvent;
import com.garrivik.cam.corepart.videoshowdetail.event.LoadEvent;
import com.garrivik.cam.corepart.videoshowdetail.event.VideoShowCancelLikeEvent;
import com.garrivik.cam.corepart.videoshowdetail.event.VideoShowLikeEvent;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.network.event.CallHostEvent;
import com.garrivik.cam.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoShowPlayViewModel {

    private static final boolean IS_DEBUG = true;

    /**
     * These observable fields drive the layout through data binding; followerCount holds a decimal
     * string that is parsed back to an int whenever it changes.
     */
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> followerCount = new ObservableField<>();
    public final ObservableBoolean isFollowing = new ObservableBoolean();
    public final ObservableBoolean isLiking = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> thumb = new ObservableField<>();

    private VideoShowData videoShow;
    private Account.User anchor;

    private OnVideoShowOperation operation;

    public VideoShowPlayViewModel(Context context) {
    }

    public void setVideoShow(VideoShowData videoShow) {
        this.videoShow = videoShow;
        avatar.set(videoShow.getAvartar());
        followerCount.set("" + videoShow.getFollowers());
        isFollowing.set(videoShow.isFollowed());
        isLiking.set(videoShow.isLiked());
        name.set(videoShow.getName());
        thumb.set(videoShow.getThumb());
    }

    public Account.User getAnchor() {
        return anchor;
    }

    public VideoShowData getVideoShow() {
        return videoShow;
    }

    public void setOperationListener(OnVideoShowOperation operation) {
        this.operation = operation;
    }

    public void onLikeClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        // The request follows the current isLiking value: true sends a like and false sends a
        // cancel. The flag is not changed here; a failed reply sets it back.
        if (isLiking.get()) {
            NetManager.getInstance().likeVideoShow(videoShow.getVideoId());
        } else {
            NetManager.getInstance().cancelLikeVideoShow(videoShow.getVideoId());
        }
    }

    public void onFollowClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (isFollowing.get()) {
            NetManager.getInstance().follow(videoShow.getAnchorId());
        } else {
            NetManager.getInstance().cancelFollow(videoShow.getAnchorId());
        }
    }

    public void onAvatarClicked() {
        if (operation != null) {
            operation.onAnchorDetail(videoShow.getAnchorId());
        }
    }

    public void onCallClicked() {
        EventBus.getDefault().post(new LoadEvent(true));
        if (operation != null) {
            // onCallStart runs before the request, so the host logs its analytics even if the
            // request later fails.
            operation.onCallStart();
        }
        NetManager.getInstance().getAnchorInfo(videoShow.getAnchorId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(VideoShowLikeEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));

        // A failed like sets isLiking back to false; on success the like count goes up by one, for
        // example from 41 to 42, and the change is cached.
        if (event.getRetCode() != 0) {
            isLiking.set(false);
        } else {
            videoShow.setLikes(videoShow.getLikes() + 1);
            cacheUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelLikeEvent(VideoShowCancelLikeEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() != 0) {
            isLiking.set(true);
        } else {
            videoShow.setLikes(videoShow.getLikes() - 1);
            cacheUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() == 0) {
            // The shown count is parsed and raised by one, so "10" becomes "11"; a failure sets
            // isFollowing back to false.
            followerCount.set("" + (Integer.parseInt(followerCount.get()) + 1));
            cacheUpdate();
        } else {
            isFollowing.set(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFollowEvent(CancelFollowEvent event) {
        EventBus.getDefault().post(new LoadEvent(false));
        if (event.getRetCode() == 0) {
            followerCount.set("" + (Integer.parseInt(followerCount.get()) - 1));
            cacheUpdate();
        } else {
            isFollowing.set(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallHostEvent event) {
        // Return codes 0 and -2 both take the success path; any other code goes to callHostFailed
        // with that code.
        if (event.getRetCode() == 0 || event.getRetCode() == -2) {
            LogUtil.log(IS_DEBUG, "拨打请求成功");
            callHostSuccess();
        }else {
            callHostFailed(event.getRetCode());
            LogUtil.log(IS_DEBUG, "拨打请求失败");
        }
    }

    /**
     * Takes the follow state reported by the profile screen. The new count comes from the stored
     * followers, not from the shown string: with 10 followers and isFollow true while not
     * following, the label becomes "11". If the states already match, nothing changes.
     */
    public void updateFollow(boolean isFollow) {
        if (isFollow && !isFollowing.get()) {
            followerCount.set("" + (videoShow.getFollowers() + 1));
            isFollowing.set(true);
            cacheUpdate();
        } else if (!isFollow && isFollowing.get()) {
            followerCount.set("" + (videoShow.getFollowers() - 1));
            isFollowing.set(false);
            cacheUpdate();
        }
    }

    private void cacheUpdate() {
        // Copies the observable follow, like and follower state into videoShow, then notifies the
        // fragment, which passes it on to its listener.
        videoShow.setFollowed(isFollowing.get());
        videoShow.setLiked(isLiking.get());
        videoShow.setFollowers(Integer.parseInt(followerCount.get()));
        if (operation != null) {
            operation.onDataUpdate(videoShow);
        }
    }

    private void callHostSuccess() {
        if (operation != null) {
            operation.onCallSuccess(anchor);
        }
    }

    private void callHostFailed(short retCode) {
        // Ends the loading state before the fragment shows its failure dialog.
        EventBus.getDefault().post(new LoadEvent(false));
        if (operation != null) {
            operation.onCallFailed(retCode);
        }
    }

    public void onStart() {
        EventBus.getDefault().register(this);
    }

    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    public interface OnVideoShowOperation {
        void onDataUpdate(VideoShowData videoShowData);

        void onAnchorDetail(int accountId);

        void onCallStart();

        void onCallSuccess(Account.User anchor);

        void onCallFailed(short retCode);
    }
}
