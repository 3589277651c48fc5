/*
 * Plays a list of video shows full screen, one per page, in a vertically paging RecyclerView. The
 * list and the starting page come from the launching intent. PagerLayoutManager callbacks drive
 * playback: a new VideoManager is built for each newly selected page, and one VideoView field
 * tracks the page that is playing. When refresh and load more are enabled, they request shows by
 * offset through NetManager, and onMessageEvent replaces or extends the list, stops playback and
 * notifies the adapter. EventBus is registered only between onResume and onPause, and leaving by
 * back or close returns the list and current position as the result.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.VideoAdapter;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.VideoManager;
import com.garrivik.cam.weidget.OnViewPagerListener;
import com.garrivik.cam.weidget.PagerLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyVideoShowActivity extends MyBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private String TAG = "MyVideoShowActivity";
    private RecyclerView recyclerView;
    private List<VideoShowData> list = new ArrayList<>();
    private VideoView videoView;
    private VideoAdapter mAdapter;
    private SmartRefreshLayout smartrefreshLayout;
    /**
     * Read from the isrefesh extra; when false, both pull-to-refresh and load more are disabled,
     * so getData is never triggered.
     */
    private boolean isRefresh;
    /**
     * Offset sent with list requests: the number of items already held, reset to 0 on refresh.
     */
    private int curCount = 0;
    private static final int REQUEST_CODE = 0x33;
    /**
     * Chooses the request in getData: 2 (the default) asks for all shows, 1 for popular ones, and
     * any other value sends nothing.
     */
    private int type;
    private VideoManager videoManager;
    /**
     * Page currently selected and playing, seeded from the position extra.
     */
    private int onPageSelectedPostion = 0;
    /**
     * Last page released, starting at 1; used to skip releasing the same page twice in a row.
     */
    private int onPageReleasePostin = 1;

    /**
     * Set after the first onInitComplete so the current VideoManager is initialized only once;
     * cleared whenever the list changes and a new manager is made.
     */
    private boolean InitComplete = false;

    /**
     * Stays -1 until a refresh (1) or load more (0) starts; it decides between clearing and
     * appending and gates event 163.
     */
    private int reOrloadmore = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_video_show;
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        // The caller must put videoShowList. MyVideoActivity does, but it puts no VIDEOSHOWTYPE or
        // isrefesh, so for that caller type is 2 and refresh stays off.
        list.addAll(getIntent().getParcelableArrayListExtra("videoShowList"));
        type = getIntent().getIntExtra("VIDEOSHOWTYPE", 2);
        // Starts the load-more offset after the items already received.
        curCount = list.size();
        isRefresh = getIntent().getBooleanExtra("isrefesh", false);
        onPageSelectedPostion = getIntent().getIntExtra("position", 0);
        LogUtil.log(TAG, "ks:" + list.size() + ";;" + onPageSelectedPostion);
        initIsEmpty();
        recyclerView = findViewById(R.id.recycler_view);
        PagerLayoutManager layoutManager = new PagerLayoutManager(this, OrientationHelper.VERTICAL);
        videoManager = new VideoManager(list, this);
        mAdapter = new VideoAdapter(context, list, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // scrollToPositionWithOffset with offset 0 puts the chosen page flush with the top, so
        // paging starts aligned on it.
        if (onPageSelectedPostion != -1) {
            recyclerView.scrollToPosition(onPageSelectedPostion);
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(onPageSelectedPostion, 0);
        }
        LogUtil.log(TAG, "sc:" + list.size() + ";;" + onPageSelectedPostion);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                LogUtil.log(TAG, "onInitComplete:sp=" + onPageSelectedPostion + ";;rp=" + onPageReleasePostin);
                // Later layout passes still replay the selected page, but they do not initialize
                // the manager again.
                if (!InitComplete) {
                    LogUtil.log(TAG, " onInitCompletetrue");
                    videoManager.onInitComplete(view, onPageSelectedPostion);
                }
                InitComplete = true;
                //自动播放当前选中的视频
                playVideo(onPageSelectedPostion, view);
            }

            @Override
            public void onPageSelected(final int position, boolean isNext, View view) {
                LogUtil.log(TAG, "onPageSelected:sp=" + onPageSelectedPostion + ";;rp=" + onPageReleasePostin + ";;" + position);
                int postion = onPageSelectedPostion;
                // Callbacks can repeat for the page already showing. Only a real change tears down
                // the old VideoManager, builds one for the new page and starts its video.
                if (position != onPageSelectedPostion) {
                    LogUtil.log(TAG, " onPageSelectedtrue");
                    videoManager.ondestry();
                    videoManager = new VideoManager(list, MyVideoShowActivity.this);
                    videoManager.onInitComplete(view, position);
                    onPageSelectedPostion = position;
                    playVideo(position, view);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
                LogUtil.log(TAG, "onPageRelease:sp=" + onPageSelectedPostion + ";;rp=" + onPageReleasePostin + ";;" + position);
                // The selected page is never released, so a late release callback cannot pause the
                // video that is playing.
                if (position == onPageSelectedPostion) {
                    return;
                }
                // Skips a repeat release of the page released last time.
                if (position != onPageReleasePostin) {
                    LogUtil.log(TAG, " onPageReleasetrue");
                    releaseVideo(view);
                }
                onPageReleasePostin = position;
            }
        });
        smartrefreshLayout = findViewById(R.id.smartrefreshLayout);
        smartrefreshLayout.setOnRefreshListener(this);
        smartrefreshLayout.setOnLoadMoreListener(this);
        // With refresh off, neither gesture can fire, so this screen makes no list requests of its
        // own.
        if (!isRefresh) {
            smartrefreshLayout.setEnableRefresh(false);
            smartrefreshLayout.setEnableLoadMore(false);
        }
        // The close button is handled by this activity's onClick, which routes it through
        // onBackPressed.
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LogUtil.log("qiuqiu???", list.size() + "");
    }

    private void initIsEmpty() {
        // Toggles the empty placeholder on list size; it runs at start and after each list reply.
        if (list.size() == 0) {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 0 marks load more: new items are appended, and curCount, still the current size, serves
        // as the offset.
        reOrloadmore = 0;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh requests from offset 0 and marks 1, so the reply replaces the list.
        curCount = 0;
        reOrloadmore = 1;
        getData();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // MyVideoActivity reads position from this result and scrolls its grid back to the page
        // that was last shown.
        intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("position", onPageSelectedPostion);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        LogUtil.log("qiuqiu???2", list.size() + "");
        if (type == 2) {
            NetManager.getInstance().getAllVideoShowList(curCount);
        } else if (type == 1) {
            NetManager.getInstance().getPopularVideoShowList(curCount);
        }
    }

    private void playVideo(int position, View view) {
        // The loading dialog stays up until the player reports it is prepared; making it
        // cancelable lets the user dismiss it if preparation stalls.
        showLoadingDialog();
        loadingDialog.setCancelable(true);
        final ImageView thum = view.findViewById(R.id.videoImg);
        // The thumbnail covers the page until onPrepared hides it.
        thum.setVisibility(View.VISIBLE);
        // Pauses the previously playing page before the field is pointed at this page's view.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
        videoView = view.findViewById(R.id.video_view);
        // If the page has no video view, playback is skipped after a toast.
        if (videoView == null) {
            ToastUtil.showMessage("some error");
            return;
        }
        // position must be a valid index into list, which the paging callbacks supply from the
        // same list the adapter shows.
        videoView.setVideoURI(Uri.parse(list.get(position).getVideo()));
        videoView.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                dissmisLoadingDialog();
                videoView.start();
                thum.setVisibility(View.GONE);
            }
        });
    }

    private void releaseVideo(View view) {
        if (view != null) {
            final ImageView thum = view.findViewById(R.id.videoImg);
            // Shows the thumbnail again and pauses without releasing the player, so the page shows
            // a still frame if the user scrolls back to it.
            thum.setVisibility(View.VISIBLE);
            final VideoView itemVideoView = view.findViewById(R.id.video_view);
            if (itemVideoView.isPlaying()) {
                itemVideoView.pause();
            }
        }
    }


    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) throws InvalidProtocolBufferException {
        // Event 164 is always handled; 163 only after this screen has started a refresh or load
        // more, so 163 events before that are ignored.
        if (messageEvent.what == 164 || (messageEvent.what == 163 && reOrloadmore != -1)) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            Account.VideoShowList videoShowList = Account.VideoShowList.parseFrom(netBaseBean.getData());
            if (videoShowList == null) {
                return;
            }
            List<Account.VideoShow> uShowlist = videoShowList.getVideoShowList();
            // Both spinners are stopped whichever action started the request.
            smartrefreshLayout.finishRefresh();
            smartrefreshLayout.finishLoadMore();
            // An empty reply leaves the list as it was, even on refresh.
            if (uShowlist != null && uShowlist.size() > 0) {
                if (reOrloadmore == 1) {
                    list.clear();
                }
                for (int i = 0; i < uShowlist.size(); i++) {
                    VideoShowData data = new VideoShowData(uShowlist.get(i));
                    list.add(data);
                }
                // The next load-more offset is the new size, e.g. 10 held plus 10 received gives
                // 20.
                curCount = list.size();
                // no video has been played yet when the list started out empty
                if (videoView != null) {
                    // Pages may now hold different videos, so the current playback is stopped
                    // before the adapter redraws.
                    videoView.stopPlayback();
                }
                if (reOrloadmore == 1) {
                    videoManager.ondestry();
                    videoManager = new VideoManager(list, this);
                    // InitComplete is cleared so the next onInitComplete initializes the new
                    // manager and plays the selected page.
                    InitComplete = false;
                } else {
                    videoManager.ondestry();
                    videoManager = new VideoManager(list, this);
                    InitComplete = false;
                }
                LogUtil.log("qiuqiu???1", list.size() + "");
                // Called only when items arrived, after the list and manager have been updated.
                mAdapter.onDestroyAndnotifyDataSetChanged();
            }
            // Rechecked after every reply, since a refresh can empty or fill the list.
            initIsEmpty();
            LogUtil.log(true, "qiuqiuTestV" + list.size());
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // When CommonUtil.isFirstClick() returns true, the click is dropped.
        if (CommonUtil.isFirstClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.avatar_iv:
                Intent intent = new Intent(context, UserInfoActivity.class);
                // Opens the profile of the anchor on the page currently selected.
                intent.putExtra(DataConst.AccountId, list.get(onPageSelectedPostion).getAnchorId());
                intent.putExtra(DataConst.usertype, DataConst.TypeAnchor);
                startActivity(intent);
                break;
            case R.id.btn_close:
                // Close goes through onBackPressed, so the result is still set.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null checks cover the case where initView did not finish before destruction.
        if (videoManager != null) {
            videoManager.ondestry();
        }
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    boolean isPauseVideo;

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here means list replies are received only while the screen is in the
        // foreground.
        EventBus.getDefault().unregister(this);
        LogUtil.log(TAG, "onPause()");
        if (videoView != null) {
            // Pauses the playing page when leaving the screen; isPauseVideo records that the
            // lifecycle paused it.
            videoView.pause();
            isPauseVideo = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        LogUtil.log(TAG, "onResume()");
        if (videoView != null) {
            // Restarts the last page's VideoView. On the first onResume no video has been assigned
            // yet, so nothing starts here.
            videoView.start();
            isPauseVideo = false;
        }
    }
}
