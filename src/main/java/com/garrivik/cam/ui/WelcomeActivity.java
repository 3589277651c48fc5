/*
 * Shows a three-page intro pager with indicator views and two actions: apply-now opens
 * SkilledLanguageActivity, and close signs the user out. It builds on WatcherActivity for the
 * loading dialog and the finish broadcast. Sign-out is asynchronous: signOut shows the dialog,
 * disables the close button and asks NetManager to log out. The result arrives as an EventBus
 * MessageEvent with what 130, and onMessageEvent either finishes the sign-out or restores the
 * button and shows an error. The EventBus subscription lasts from the end of onCreate to
 * onDestroy.
 */
package com.garrivik.cam.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyViewPagerAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.loginoregister.view.LoginRegisterActivity;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.StoreUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WelcomeActivity extends WatcherActivity implements View.OnClickListener {

 

    private ViewPager viewPager;
    private TextView doneTv;
    private MyViewPagerAdapter adapter;
    /**
     * Holds the inflated pages in order; the cast in onCreate works because it is created as an
     * ArrayList.
     */
    private List<View> list = new ArrayList<>();
    /**
     * Indicator views from the activity layout, distinct from the same-named local page views
     * inside getView.
     */
    private View view1, view2, view3;
    private TextView close_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);


        viewPager = (ViewPager) findViewById(R.id.mviewPager);
        // Must run before the adapter is built so that the list already holds all three pages.
        getView();
        adapter = new MyViewPagerAdapter((ArrayList<View>) list);
        viewPager.setAdapter(adapter);

        doneTv = (TextView) findViewById(R.id.done_bt);
        doneTv.setOnClickListener(this);
        close_btn = (TextView) findViewById(R.id.close_btn);
        close_btn.setOnClickListener(this);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);

        // Indicators are only updated when a page is selected; at start they show whatever the
        // layout defines.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initview(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        EventBus.getDefault().register(this);
    }

    private void getView() {
        LayoutInflater inflater = getLayoutInflater();
        View view1 = inflater.inflate(R.layout.item_v1, null, false);
        View view2 = inflater.inflate(R.layout.item_v2, null, false);
        View view3 = inflater.inflate(R.layout.item_v3, null, false);
        list.add(view1);
        list.add(view2);
        list.add(view3);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.done_bt) {
            EventStatistics.onEvent(this, "click_apply_now_inwelcome");
            startActivity(new Intent(WelcomeActivity.this, SkilledLanguageActivity.class));

        } else if (i == R.id.close_btn) {
            EventStatistics.onEvent(this, " click_signout_inwelcome");
            signOut();


        }

    }


    /**
     * Marks the indicator at position with tiaoxing1 and the other two with tiaoxing2; for
     * example, position 1 highlights view2. Positions outside 0 to 2 leave them unchanged.
     */
    private void initview(int position) {
        Drawable iv1 = ContextCompat.getDrawable(WelcomeActivity.this, R.drawable.tiaoxing1);
        Drawable iv2 = ContextCompat.getDrawable(WelcomeActivity.this, R.drawable.tiaoxing2);
        if (position == 0) {
            view1.setBackground(iv1);
            view2.setBackground(iv2);
            view3.setBackground(iv2);
        } else if (position == 1) {
            view1.setBackground(iv2);
            view2.setBackground(iv1);
            view3.setBackground(iv2);

        } else if (position == 2) {
            view1.setBackground(iv2);
            view2.setBackground(iv2);
            view3.setBackground(iv1);
        }
    }


    public void signOut() {
        showLoadingDialog();
        // Disabling the button stops a second logout request while one is pending; it is
        // re-enabled only on failure.
        close_btn.setEnabled(false);
        NetManager.getInstance().logout();
    }


    /**
     * Clears the stored login, opens the login screen, broadcasts "signout" and then finishes this
     * screen; the toast is shown after finish is requested.
     */
    public void signOutSuccess() {
        dissmisLoadingDialog();
        StoreUtil.clearLoginData(this);
        startActivity(new Intent(this, LoginRegisterActivity.class));
        sendBroadcast(new Intent("signout"));
        finish();
        ToastUtil.makeText(getString(R.string.SignOutSuccess)).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);

    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // 130: logout result
        if (event.what == 130) {
            // Assumes the event object is a NetBaseBean for this event type; code 0 means the
            // logout succeeded.
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {

                LogUtil.log(true, "登出成功");
                // The chat client close is asynchronous and its callback only logs, so
                // signOutSuccess runs without waiting for it.
                AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID).close(new AVIMClientCallback() {
                    @Override
                    public void done(AVIMClient avimClient, AVIMException e) {
                        if (e == null) {
                            LogUtil.log(true, "聊天服务关闭成功。。");
                        } else {
                            LogUtil.log(true, "聊天服务关闭失败。。 " + e.toString());

                        }

                    }
                });
                // Clears the stored OneSignal user id before leaving the screen.
                NetManager.getInstance().setOneSignalUserId("");
                signOutSuccess();
            } else {
                // On failure the screen stays open: the dialog is dismissed, close is enabled
                // again, and the code is narrowed to short for the error lookup.
                dissmisLoadingDialog();
                close_btn.setEnabled(true);
                ToastUtil.showErrorInfo(this, (short) bean.getCode());
                LogUtil.log(true, "登出失败");
            }

        }

    }
}
