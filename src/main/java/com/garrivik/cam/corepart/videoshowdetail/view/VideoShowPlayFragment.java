/*
 * Plays one video show inside a detail pager and connects its buttons to a VideoShowPlayViewModel.
 * initial creates and binds the view model. otherOperate loads the thumbnail and picks the scale
 * types and which controls are visible. The resume/pause pair starts and stops playback and
 * registers or unregisters the view model for network events. The view model calls back through
 * OnVideoShowOperation to open profiles, place calls, show failure dialogs and pass changed data
 * to the OnDataUpdateListener set by the host. videoShowData must be set through newInstance
 * before initial runs, since initial and the lifecycle methods read it.
 */
package com.garrivik.cam.corepart.videoshowdetail.view;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.core.video.scale.ScaleType;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.personaldetails.view.PersonalDetailsActivity;
import com.garrivik.cam.corepart.recharge.view.RechargeActivity;
import com.garrivik.cam.corepart.videoshowdetail.viewmodel.VideoShowPlayViewModel;
import com.garrivik.cam.databinding.FragmentVideoShowPlayBinding;
import com.garrivik.cam.ui.CallHostActivity;
import com.garrivik.cam.utils.DialogUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MyUtils;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class VideoShowPlayFragment extends BaseFragment implements VideoShowPlayViewModel.OnVideoShowOperation, OnPreparedListener {

    private static final boolean IS_DEBUG = true;

    private VideoShowData videoShowData;

    private FragmentVideoShowPlayBinding binding;

    private VideoShowPlayViewModel viewModel;

    private Context context;
    private OnDataUpdateListener listener;
    private static final int REQUEST_CODE_DETAIL = 10002;//个人资料

    /**
     * Guards viewModel.onStart so the EventBus registration happens once per resume; doStop clears
     * it so the next resume registers again.
     */
    private boolean hasStarted = false;
    /**
     * Kept in a field so the click listener created in onCallFailed can cancel the same dialog it
     * was built for.
     */
    private Dialog coinsNotEnoughDialog;

    public static VideoShowPlayFragment newInstance(VideoShowData videoShowData) {
        VideoShowPlayFragment fragment = new VideoShowPlayFragment();
        fragment.setVideoShowData(videoShowData);
        Log.i("qiuqiuTest1", videoShowData.getName() + "");
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the view model, intents, dialogs and analytics calls made later in this
        // fragment.
        this.context = context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding databinding) {
        binding = (FragmentVideoShowPlayBinding) databinding;
    }

    @Override
    protected void initial() {

        LogUtil.log("viewpagetext", videoShowData.getVideo());
        // The view model is created and bound here but is not registered for EventBus events until
        // doStart runs on resume.
        viewModel = new VideoShowPlayViewModel(context);
        viewModel.setOperationListener(this);
        binding.setViewModel(viewModel);
        viewModel.setVideoShow(videoShowData);
        // onPrepared hides the thumbnail once the player is ready, so the image stands in for the
        // video until then.
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setRepeatMode(1);

    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        VideoShowData videoShow = viewModel.getVideoShow();
        binding.thumbImg.setVisibility(View.VISIBLE);
        GlideApp.with(getActivity())
                .asBitmap()
                .load(videoShow.getThumb())
                .apply(MyUtils.gildeOptionsFullSC())
                .into(binding.thumbImg);

        // Portrait videos fill the view and may be cropped, while landscape or square ones are
        // fitted whole. For example, 720x1280 gives CENTER_CROP, and 1280x720 or 720x720 gives
        // FIT_CENTER. The thumbnail uses the same rule so it is framed like the video.
        if(videoShow.getVideoWidth() < videoShow.getVideoHeight()) {
            binding.videoView.setScaleType(ScaleType.CENTER_CROP);
            binding.thumbImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            binding.videoView.setScaleType(ScaleType.FIT_CENTER);
            binding.thumbImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

        MobclickAgent.onEvent(context, "_video_show_play");

        // When the anchor id equals AccountConst.USERACCOUTID the whole follow layout is hidden;
        // otherwise only the follow checkbox is hidden. The call layout is hidden in both
        // branches.
        if(videoShow.getAnchorId() == AccountConst.USERACCOUTID) {
            binding.followLayout.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.GONE);
        }else {
            binding.followCb.setVisibility(View.GONE);
            binding.callLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to VideoShowDetailActivity, so a resume inside any other activity throws
        // ClassCastException.
        Log.i("qiuqiuResume", videoShowData.getPosition() + "" + ((VideoShowDetailActivity) getActivity()).getShouldDoStart());
        doStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("qiuqiuonPause", videoShowData.getPosition() + "");
        doStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player; playback was already stopped by doStop in onPause.
        binding.videoView.release();
    }

    private void doStart() {
        Log.i("qiuqiutarted", videoShowData.getPosition() + "" + hasStarted);
        if (!hasStarted) {
            viewModel.onStart();
            hasStarted = true;
        }
        // The URI is set again on every resume, and the thumbnail is shown again until onPrepared
        // fires for this preparation.
        binding.videoView.setVideoURI(Uri.parse(viewModel.getVideoShow().getVideo()));
        binding.videoView.start();
        binding.thumbImg.setVisibility(View.VISIBLE);
    }

    private void doStop() {
        // Clearing the flag pairs with doStart, so the unregister here is matched by a fresh
        // register on the next resume.
        hasStarted = false;
        binding.videoView.stopPlayback();
        viewModel.onStop();
    }

    @Override
    public void onPrepared() {
        binding.thumbImg.setVisibility(View.GONE);
    }

    @Override
    public void onAnchorDetail(int accountId) {
        Intent intent = new Intent(context, PersonalDetailsActivity.class);
        // The id is sent as a String; the result returns to onActivityResult under
        // REQUEST_CODE_DETAIL.
        intent.putExtra("accountID", accountId + "");
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            // If the profile screen leaves out isFollowed, the current isFollowing value is used,
            // and updateFollow then changes nothing.
            boolean isFollow = data.getBooleanExtra("isFollowed", viewModel.isFollowing.get());
            viewModel.updateFollow(isFollow);
        }
    }

    @Override
    public void onCallStart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("position", "onVideoShow");
        // Logs the call click with position onVideoShow before the view model sends its request.
        MobclickAgent.onEvent(context, "_click_call", map);
    }

    @Override
    public void onCallSuccess(Account.User user) {
        Intent intent = new Intent(context, CallHostActivity.class);
        intent.putExtra("nickname", user.getNickName());
        intent.putExtra("agelocation", user.getAge() + " " + user.getDistrict());
        intent.putExtra("avatarurl", user.getAvatar());
        intent.putExtra("accountID", user.getAccountId());
        intent.putExtra("ID", user.getAccountId());
        startActivity(intent);
    }

    @Override
    public void onCallFailed(short result) {
        // A result of -25 opens the coins-not-enough dialog, whose OK button starts
        // RechargeActivity; any other failure shows AnchorOfflineDialogFragment for the view
        // model's anchor.
        if(-25 == result) {
            coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog1(context, R.style.loading_dialog_have_background, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cancel_tv:
                            coinsNotEnoughDialog.cancel();
                            break;
                        case R.id.ok_tv:
                            startActivity(new Intent(context, RechargeActivity.class));
                            coinsNotEnoughDialog.cancel();
                            break;
                        default:
                            break;
                    }
                }
            });
            coinsNotEnoughDialog.show();
        } else {
            AnchorOfflineDialogFragment anchorOfflineDialogFragment = new AnchorOfflineDialogFragment();
            anchorOfflineDialogFragment.setAnchor(viewModel.getAnchor());
            anchorOfflineDialogFragment.show(getChildFragmentManager(),"message");
        }
    }

    public void setVideoShowData(VideoShowData videoShowData) {
        this.videoShowData = videoShowData;
    }

    public interface OnDataUpdateListener {
        void onDataUpdated(VideoShowData videoShowData);
    }

    public void setListener(OnDataUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataUpdate(VideoShowData videoShowData) {
        // Passes the view model's written-back data on to the host; nothing happens if no listener
        // was set.
        if (listener != null) listener.onDataUpdated(videoShowData);
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show_play;
    }
}
