/*
 * Shows video-show items in a two-column staggered grid whose adapter and data belong to
 * VideoShowViewModel, with pull-to-refresh and load-more from the bound refresh layout. The
 * fragment forwards each refresh and load-more gesture to the view model, and the view model calls
 * back through OperateListener when loading ends or an item is clicked. The first refresh runs in
 * otherOperate behind the host activity's loading dialog, which onRefreshFinished dismisses. A
 * non-null clicked item opens the detail screen with the list; a null one opens the private-video
 * or upgrade screen depending on AccountConst.ISSVIP.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.homepage.viewmodel.VideoShowViewModel;
import com.garrivik.cam.corepart.privatevideo.view.PrivateVideoActivity;
import com.garrivik.cam.corepart.svip.view.SVIPUpgradeActivity;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.databinding.FragmentVideoShowBinding;
import com.garrivik.cam.selfdefine.other.MRecyclerViewDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class VideoShowFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener,
        VideoShowViewModel.OperateListener {

    /**
     * Request code passed when the detail screen is started for a result.
     */
    private static final int REQUEST_CODE_DETAIL = 10001;

    private FragmentVideoShowBinding binding;
    private VideoShowViewModel viewModel;
    /**
     * Cached in onAttach; initial and onListItemClicked read it, so both rely on the fragment
     * already being attached.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.fragment_video_show;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding viewDatabinding) {
        binding = (FragmentVideoShowBinding) viewDatabinding;
    }

    @Override
    protected void initial() {
        // Built here rather than in a field initializer because it needs the context cached in
        // onAttach.
        viewModel = new VideoShowViewModel(context);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager mStaggeredGridLayoutMgr = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        binding.videoShowRecycler.setLayoutManager(mStaggeredGridLayoutMgr);
        binding.videoShowRecycler.setHasFixedSize(true);
        binding.videoShowRecycler.addItemDecoration(new MRecyclerViewDecoration(1));
        // The adapter is owned by the view model, and onListItemClicked later reads its data
        // directly.
        binding.videoShowRecycler.setAdapter(viewModel.getListAdapter());
        binding.videoShowRefresh.setOnRefreshListener(this);
        binding.videoShowRefresh.setOnLoadMoreListener(this);
        // Registers this fragment for the view model's click and finish callbacks.
        viewModel.setListener(this);
    }

    @Override
    protected void otherOperate() throws InvalidProtocolBufferException {
        ((BaseActivity) getActivity()).showLoadingDialog();
        viewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        viewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onListItemClicked(VideoShowData data) {
        Log.i("qiuqiuTestclisk", "+++");
        // A null item takes the else branch, which chooses a screen by the SVIP flag instead of
        // opening the detail view.
        if (data != null) {
            Log.i("qiuqiuTestclisk", "+++1");
            Intent intent = new Intent(context, VideoShowDetailActivity.class);
            // copy so the adapter's own list keeps its first entry
            List<VideoShowData> dataList = new ArrayList<>(viewModel.getListAdapter().getData());
            // Drops index 0 from the copy, so an adapter list [A, B, C] is sent as [B, C]; the
            // position extra is the item's own getPosition value and is not recomputed for the
            // shorter list.
            dataList.remove(0);
            // The copy was created as an ArrayList, so the raw cast succeeds.
            intent.putParcelableArrayListExtra("videoShowList", (ArrayList) dataList);
            intent.putExtra("position", data.getPosition());
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        } else {
            if (AccountConst.ISSVIP) {
                Log.i("qiuqiuTestclisk", "+++2");
                startActivity(new Intent(context, PrivateVideoActivity.class));
            } else {
                Log.i("qiuqiuTestclisk", "+++3");
                startActivity(new Intent(getContext(), SVIPUpgradeActivity.class));
            }
        }
    }

    @Override
    public void onRefreshFinished() {
        ((BaseActivity) getActivity()).dissmisLoadingDialog();
        // Ends the header animation started by the pull gesture.
        binding.videoShowRefresh.finishRefresh();
    }

    @Override
    public void onLoadMoreFinished() {
        // Ends the footer animation started by the load-more gesture.
        binding.videoShowRefresh.finishLoadMore();
    }
}
