/*
 * Fills the profile text views from the host FeaturedGirlDetailsActivity's anchor when the view is
 * created. If no anchor is loaded, it shows an error toast and closes the host instead. Nothing is
 * fetched or refreshed after creation.
 */
package com.garrivik.cam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.follow.adapter.FollowListAdapter;
import com.garrivik.cam.corepart.livehost.view.FeaturedGirlDetailsActivity;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoFragment extends WatcherFragment {

    private FeaturedGirlDetailsActivity activity;

    private FollowListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View view;
    private View emptyView;

    private TextView nameTv;
    private TextView unlikeNumberTv;
    private TextView userAutographTv;
    private TextView agePlaceIdTv;
    private TextView likeNumberTv;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FeaturedGirlDetailsActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_info, container, false);
        initView();
        return view;
    }

    private void initView() {
        nameTv = view.findViewById(R.id.name_tv);
        unlikeNumberTv = view.findViewById(R.id.unlike_number_tv);
        userAutographTv = view.findViewById(R.id.user_autograph_tv);
        agePlaceIdTv = view.findViewById(R.id.age_place_id_tv);
        likeNumberTv = view.findViewById(R.id.like_number_tv);

        // Every text below reads from the anchor, so the host is closed before any of them is set.
        if (activity.anchor == null) {
            ToastUtil.showMessage(activity.getString(R.string.Errorpleasetryagin));
            activity.finish();
            return;
        }
        nameTv.setText(activity.anchor.getNickName() + "");
        userAutographTv.setText(activity.anchor.getMood() + "");
        // For Arabic the order is reversed and the label follows the ID. For example, age 22,
        // district D and ID 123 give "123:ID D 22" instead of "22 D ID:123".
        if (InitialApplication.getWhichLanguage().equals("ar")) {
            agePlaceIdTv.setText(activity.anchor.getDisplayAccountId() + ":ID " + activity.anchor.getDistrict() + " " + activity.anchor.getAge());
        } else {
            agePlaceIdTv.setText(activity.anchor.getAge() + " " + activity.anchor.getDistrict() + " ID:" + activity.anchor.getDisplayAccountId());
        }
        likeNumberTv.setText(activity.anchor.getCommentUp() + "");
        unlikeNumberTv.setText(activity.anchor.getCommentDown() + "");
    }

}
