/*
 * Shows one anchor's video shows in a three-column grid and opens the chosen one. The anchor id
 * comes from the arguments that newInstance sets. onCreateView builds the view model, adapter and
 * grid, and shows a loading dialog. Each onResume registers the view model and asks for the list
 * until a reply has come, and onPause unregisters it. The reply lands in onRefreshFinished, which
 * fills the adapter, and taps come back through onItemClicked.
 */
package com.garrivik.cam.corepart.personaldetails.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.personaldetails.adapter.AnchorVideoListAdapter;
import com.garrivik.cam.corepart.personaldetails.viewmodel.AnchorVideoItemViewModel;
import com.garrivik.cam.corepart.personaldetails.viewmodel.AnchorVideoShowViewModel;
import com.garrivik.cam.corepart.privatevideo.view.PrivateVideoActivity;
import com.garrivik.cam.corepart.svip.view.SVIPUpgradeActivity;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.databinding.FragmentAnchorVideoShowBinding;
import com.garrivik.cam.fragment.WatcherFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播个人详情-视频秀
 */
public class AnchorVideoShowFragment extends WatcherFragment implements AnchorVideoItemViewModel.OnItemClickListener, AnchorVideoShowViewModel.ViewModelListener {
    private static final String EXTRA_ANCHOR_ID = "anchorId";
    /**
     * Set by the first reply, whether it succeeded or not; until then every onResume asks again.
     */
    private boolean isDataLoaded = false;
    private FragmentAnchorVideoShowBinding binding;
    private AnchorVideoListAdapter listAdapter;
    private AnchorVideoShowViewModel viewModel;
    /**
     * Stays -1 until onCreateView reads the argument.
     */
    private int anchorId = -1;

    public AnchorVideoShowFragment() {
    }

    public static AnchorVideoShowFragment newInstance(int anchorId) {
        Bundle arguments = new Bundle();
        AnchorVideoShowFragment fragment = new AnchorVideoShowFragment();
        arguments.putInt(EXTRA_ANCHOR_ID, anchorId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        Bundle bundle = getArguments();
        anchorId = bundle.getInt(EXTRA_ANCHOR_ID);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_anchor_video_show, container, false);
        viewModel = new AnchorVideoShowViewModel(anchorId);
        listAdapter = new AnchorVideoListAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // Closed in onRefreshFinished, whatever the result.
        showLoadingDialog();
        listAdapter.setOnItemClickListener(this);
        binding.videoListRv.setLayoutManager(gridLayoutManager);
        binding.videoListRv.setAdapter(listAdapter);
        viewModel.setViewModelListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.start();
        // If the fragment was paused before the reply came, the reply was missed while
        // unregistered and the flag is still false, so the list is asked for again.
        if (!isDataLoaded) {
            viewModel.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicked(VideoShowData videoShowData) {
        // A null item is the private-video placeholder that the view model inserts; any other item
        // is a real video.
        if (videoShowData != null) {
            Intent intent = new Intent(getContext(), VideoShowDetailActivity.class);
            List<VideoShowData> data = listAdapter.getData();
            // Drop the private-video placeholder entry before passing the list on
            if (data.size() > 2) {
                data.remove(2);
            } else {
                data.remove(data.size() - 1);
            }
            intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) data);
            intent.putExtra("position", videoShowData.getPosition());
            startActivity(intent);
        } else {
            // SVIP accounts go to the anchor's private videos; other accounts are sent to the
            // upgrade screen.
            if (AccountConst.ISSVIP) {
                Intent intent = new Intent(getContext(), PrivateVideoActivity.class);
                intent.putExtra(PrivateVideoActivity.EXTRA_ANCHOR_ID, anchorId);
                startActivity(intent);
            } else {
                startActivity(new Intent(getContext(), SVIPUpgradeActivity.class));
            }
        }
    }

    @Override
    public void onRefreshFinished(int ret, ArrayList<VideoShowData> videoList) {
        dissmisLoadingDialog();
        // Set even on failure, so a failed load is not retried by the next onResume.
        isDataLoaded = true;
        // On failure the list is null and the grid keeps what it had.
        if (ret == 0) {
            listAdapter.refreshData(videoList);
        }
    }
}
