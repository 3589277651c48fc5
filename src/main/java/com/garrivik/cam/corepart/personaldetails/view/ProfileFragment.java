/*
 * Shows a profile page for either an anchor or a plain user. The newInstance factories build the
 * fragment and hand it the record, which setData turns into a ProfileViewModel. onCreateView then
 * inflates the layout and binds that view model.
 */
package com.garrivik.cam.corepart.personaldetails.view;

import Protoco.Account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrivik.cam.R;
import com.garrivik.cam.corepart.personaldetails.viewmodel.ProfileViewModel;
import com.garrivik.cam.databinding.FragmentProfileBinding;
import com.garrivik.cam.fragment.WatcherFragment;

/**
 * 个人详情-资料页
 */
public class ProfileFragment extends WatcherFragment {

    /**
     * Built by setData before the view exists; stays null if the fragment is made with the bare
     * constructor alone.
     */
    private ProfileViewModel viewModel;
    private FragmentProfileBinding binding;

    public static ProfileFragment newInstance(Account.Anchor anchor) {
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setData(anchor);
        return profileFragment;
    }

    public static ProfileFragment newInstance(Account.User user) {
        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setData(user);
        return profileFragment;
    }

    public ProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }


    /**
     * Only the first call counts: once a view model exists, later anchors or users are ignored.
     */
    public void setData(Account.Anchor anchor) {
        if (viewModel == null) {
            viewModel = new ProfileViewModel(anchor);
        }
    }

    public void setData(Account.User user) {
        if (viewModel == null) {
            viewModel = new ProfileViewModel(user);
        }
    }
}
