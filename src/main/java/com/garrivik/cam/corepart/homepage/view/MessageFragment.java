/*
 * Runs the message tab, switching between the calls and messages sub-pages through MessageVMImpl
 * and showing the shared AccountConst.HasMissedCall flag as an unread badge. The flag is read
 * again on resume and whenever the fragment becomes visible. Opening the calls page clears the
 * flag, tells the server through NetManager and tells the host activity. EventBus registration
 * happens in otherOperate after the layout is set up and is released in onDestroy.
 */
package com.garrivik.cam.corepart.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.garrivik.cam.R;
import com.garrivik.cam.base.BaseFragment;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.homepage.viewmodel.MessageVM;
import com.garrivik.cam.corepart.homepage.viewmodel.MessageVMImpl;
import com.garrivik.cam.corepart.serach.view.SearchActivity;
import com.garrivik.cam.databinding.MessageFragmentLayoutBinding;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息页面View
 */
public class MessageFragment extends BaseFragment implements MessageV {
    private MessageFragmentLayoutBinding layoutBinding;
    private MessageVM messageVM;
    private RelativeLayout TopLayout;

    /**
     * Set in onAttach, which casts the context, so this fragment can only be attached to a
     * HomePageActivity; any other host throws ClassCastException.
     */
    private HomePageActivity activity;
    @Override
    protected int setLayoutID() {
        return R.layout.message_fragment_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (HomePageActivity) context;
    }

    @Override
    protected void getViewDatabinding(ViewDataBinding binding) {
        layoutBinding = (MessageFragmentLayoutBinding) binding;
    }

    @Override
    protected void initial() {
        // Created before anything calls refreshData; until then refreshData skips the call because
        // of its null check.
        messageVM = new MessageVMImpl(this);
        layoutBinding.setMessageV(this);
        // Moves the top bar down by MyUtils.getStatusBar(), replacing whatever top margin the
        // layout XML gave it.
        TopLayout = layoutBinding.getRoot().findViewById(R.id.TOP);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) TopLayout.getLayoutParams();
        layoutParams.topMargin = MyUtils.getStatusBar();
        TopLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void otherOperate() {
        // Only the exact string "NormalUser" shows the plain title; every other user type shows
        // the title layout instead.
        if (AccountConst.USERTYPE.equals("NormalUser")) {
            layoutBinding.titleTv.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.titleLayout.setVisibility(View.VISIBLE);
        }
        // Paired with the unregister in onDestroy; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("qiuqiuMissCall","onResume()MessageFragment:"+AccountConst.HasMissedCall);
        // The flag is shared static state, so the badge is recomputed on every resume rather than
        // kept in the fragment.
        if(AccountConst.HasMissedCall){
            layoutBinding.messageUnreadLayout.setVisibility(View.VISIBLE);

        }else{
            layoutBinding.messageUnreadLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.i("qiuqiuMissCall","onResume() onHiddenChanged:"+AccountConst.HasMissedCall);
        // Reads isHidden() instead of the parameter; both agree here. This covers show and hide
        // transactions, which do not trigger onResume.
        if (!isHidden()) {
            if(AccountConst.HasMissedCall){
                layoutBinding.messageUnreadLayout.setVisibility(View.VISIBLE);
            }else{
                layoutBinding.messageUnreadLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCallsFragment() {
        Log.i("qiuqiuMissCall","showCallsFragment:"+AccountConst.HasMissedCall);
        messageVM.showCallsFragment();
        // Disabling the active button and enlarging its text (23 vs 18) marks the current
        // sub-page; showMessagesFragment mirrors this.
        layoutBinding.callsBt.setEnabled(false);
        layoutBinding.callsBt.setTextSize(23);
        layoutBinding.messageBt.setEnabled(true);
        layoutBinding.messageBt.setTextSize(18);
        // The server is told only when the flag was set, so repeated taps send no extra requests,
        // while the badge is hidden and the activity notified every time.
        if (AccountConst.HasMissedCall) {
            AccountConst.HasMissedCall = false;
            Log.i("qiuqiuMissCall", "init5");
            NetManager.getInstance().setMissedCallMarked();
            layoutBinding.messageUnreadLayout.setVisibility(View.GONE);
            activity.SetNoCallMiss();
        }
        layoutBinding.messageUnreadLayout.setVisibility(View.GONE);
        activity.SetNoCallMiss();
    }

    @Override
    public void showMessagesFragment() {
        messageVM.showMessagesFragment();
        layoutBinding.messageBt.setEnabled(false);
        layoutBinding.callsBt.setEnabled(true);
        layoutBinding.callsBt.setTextSize(18);
        layoutBinding.messageBt.setTextSize(23);
    }

    @Override
    public void refreshData() {
        // Any exception from the view model is swallowed, so a failed refresh leaves the current
        // data on screen.
        try{
            if(messageVM!=null)
            messageVM.refreshData();
        }catch (Exception e){

        }
    }

    @Override
    public void toSerch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent){
    }
}
