/*
 * Shows host lists in three tabs (New, Online, Active) in a flyco tab layout and sends each
 * selection to UserVMImpl. Position 0 shows the new list, 1 the popular list, and any other
 * position the active list. showNewFragment and showPopularFragment let callers switch lists
 * directly. lookHostYouLike shows a toast and then opens VideoTalkActivity. The two private
 * purchase methods only write logs.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.corepart.homepage.viewmodel.UserVM;
import com.garrivik.cam.corepart.homepage.viewmodel.UserVMImpl;
import com.garrivik.cam.corepart.videotalk.view.VideoTalkActivity;
import com.garrivik.cam.databinding.HomepageUserFgmtLayoutBinding;
import com.garrivik.cam.selfdefine.other.MTabEntity;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.google_pay_util.IabResult;
import com.garrivik.cam.utils.google_pay_util.Purchase;

import java.util.ArrayList;

/**
 * 主播页面View
 */

public class UserFragment extends BaseFragment implements UserV{
    private HomepageUserFgmtLayoutBinding layoutBinding;
    private UserVM userVM;
    private AppCompatActivity activity;
    private Context context;

    @Override
    protected int setLayoutID() {
        return R.layout.homepage_user_fgmt_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach and used to start VideoTalkActivity.
        this.context=context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layoutBinding = (HomepageUserFgmtLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // The binding gets this view before the view model exists, so a layout callback fired this
        // early would reach a null userVM.
        layoutBinding.setUserV(this);
        userVM = new UserVMImpl(this);
        activity = (AppCompatActivity) getActivity();
        //icon和标签绑定

        ArrayList<CustomTabEntity> tablist = new ArrayList<>();
        // The order of the entries fixes the positions the listener maps, so "Online" at position
        // 1 opens the popular list.
        tablist.add(new MTabEntity("New"));
        tablist.add(new MTabEntity("Online"));
        tablist.add(new MTabEntity("Active"));

        layoutBinding.tabLayout.setTabData(tablist);
        //tab添加切换监听
        layoutBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0){
                    userVM.showNewFragment();
                }else if (position == 1){
                    userVM.showPopularFragment();
                }else {
                    // Any position above 1 falls through to the active list.
                    userVM.showActiveFragment();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void otherOperate() {

    }

    @Override
    public void showPopularFragment() {
        userVM.showPopularFragment();
    }

    @Override
    public void showNewFragment() {
        userVM.showNewFragment();
    }

    @Override
    public void search() {

    }

    @Override
    public void lookHostYouLike() {
        // The toast is shown and the activity is started anyway.
        ToastUtil.makeText("敬请期待！").show();
        startActivity(new Intent(context, VideoTalkActivity.class));
    }

    /**
     * Logs the purchase signature and the full purchase; the result argument is not read.
     */
    private void buySuccess(Purchase purchase, IabResult result){
        LogUtil.log(true,"签名：" + purchase.getSignature());
        LogUtil.log(true,"购买单子：" + purchase.toString());
    }

    private void buyFailed(Purchase purchase, IabResult result){
        // Logs only the result message; the purchase argument is not read.
        LogUtil.log(true,"购买失败：" + result.getMessage());
    }
}
