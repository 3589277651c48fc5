/*
 * Decodes the GIF named by the "gifPath" intent extra into one Bitmap per frame. The frames show
 * in a ViewPager, with a horizontal RecyclerView strip of the same frames that follows the current
 * page. Save hands the current frame to UpPicUtils.saveImage in mode 1. When event 134 reports
 * code 0, avatarPath is stored as AccountConst.USERAVATARURL and the whole GIF is uploaded in mode
 * 5. When event 173 then reports code 0, avatarPath is stored as USERGIFAVATARURL and the screen
 * closes. The subscriber runs at priority 100 and cancels delivery of both events, so
 * lower-priority subscribers never see them.
 */
package com.garrivik.cam.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.GifBitmapPadapter;
import com.garrivik.cam.adpter.GifChoseAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.UpPicUtils;
import com.garrivik.cam.weidget.TopMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifDrawable;

public class SetDeflautActivity extends MyBaseActivity implements GifChoseAdapter.RecyclerItemOnclickListenler {

    private ViewPager gifVp;
    private RecyclerView gifRv;
    private GifBitmapPadapter gifVPadapter;
    private GifChoseAdapter adapter;
    private TopMenuBar topMenuBar;
    private String gifPath;
    /**
     * Shared by the pager and the strip, so index i is frame i in both.
     */
    private List<Bitmap> gifBitmapList = new ArrayList<>();
    private UpPicUtils upPicUtils;


    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar=false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topMenuBar.setTitle(getString(R.string.Editavatar));
        topMenuBar.setTitleColor(ContextCompat.getColor(context, R.color.white));
        topMenuBar.setBgRlyNoColor();
        topMenuBar.getStartImg().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back_white));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_deflaut;
    }

    @Override
    protected void initView() {
        EventStatistics.onEvent(context,"tochoseavater");
        gifVp = (ViewPager) findViewById(R.id.gifVp);
        gifRv = (RecyclerView) findViewById(R.id.gifRv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The adapter is built while the list is still empty. The notifyDataSetChanged at the end
        // of initData refreshes it once the frames are in.
        adapter = new GifChoseAdapter(context, gifBitmapList, this);
        gifRv.setLayoutManager(manager);


        gifRv.setAdapter(adapter);
        findViewById(R.id.saveTv).setOnClickListener(this);
        upPicUtils = new UpPicUtils(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A failure to open or decode the GIF is caught inside getBitmapArrayByGif. The list is
        // then left empty or only partly filled, and Save does nothing on an empty list.
        gifPath = getIntent().getStringExtra("gifPath");
        getBitmapArrayByGif(gifPath);


        gifVPadapter = new GifBitmapPadapter(context, new GifVPClickListener(), gifBitmapList);
        gifVp.setAdapter(gifVPadapter);

        gifVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the selected frame's thumbnail to the start of the strip, which for a
                // horizontal layout is the left edge.
                LinearLayoutManager layoutManager = (LinearLayoutManager) gifRv.getLayoutManager();
                // 第一个参数是要置顶的项在list中的位置， 第二个是置顶后，离RecyclerView顶部的像素距离
                layoutManager.scrollToPositionWithOffset(gifVp.getCurrentItem(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        adapter.notifyDataSetChanged();

    }

    /**
     * Frames 0 to frameNumber - 1 are decoded in order with seekToFrameAndGet and appended to
     * gifBitmapList. A 12-frame GIF gives bitmaps at indices 0 to 11. The GifDrawable is recycled
     * after the loop. An exception midway keeps the frames already added.
     */
    public void getBitmapArrayByGif(String photoPath) {

        List mGifBitmaps = null;
        try {
            mGifBitmaps = new ArrayList<Bitmap>();
            GifDrawable gifFromPath = new GifDrawable(photoPath);
            int frameNumber = gifFromPath.getNumberOfFrames();
            LogUtil.log("qiuqiuclick", "ttt" + frameNumber);
            for (int i=0; i < frameNumber; ++i)
                gifBitmapList.add(gifFromPath.seekToFrameAndGet(i));
            gifFromPath.recycle();
        } catch (Exception e) {
            LogUtil.log("qiuqiuclick", "eeee");
        }
    }

    @Override
    public void myItemOnclick(int position) {


        // Pages to the tapped thumbnail, and onPageSelected then scrolls the strip to it.
        gifVp.setCurrentItem(position);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.saveTv:
                // Guards the get below, which would throw on an empty list.
                if (gifBitmapList.isEmpty()) {
                    break;
                }
                // Mode 1 is used for the frame save. The 134 handler switches to mode 5 before
                // uploading the GIF.
                upPicUtils.setDoWhat(1);
                upPicUtils.saveImage(gifBitmapList.get(gifVp.getCurrentItem()));
                break;
        }
    }


    /**
     * Tapping a page realigns the strip in the same way onPageSelected does.
     */
    private class GifVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            LogUtil.log("qiuqiuclick", "2222");


            LinearLayoutManager layoutManager = (LinearLayoutManager) gifRv.getLayoutManager();
            // 第一个参数是要置顶的项在list中的位置， 第二个是置顶后，离RecyclerView顶部的像素距离
            layoutManager.scrollToPositionWithOffset(gifVp.getCurrentItem(), 0);

        }
    }

    private static final int SCAN_OK = 1;




    //接受event

    @Subscribe(priority = 100)
    public void onMessageEvent(MessageEvent event) {
        // Priority 100 puts this subscriber ahead of lower-priority ones. cancelEventDelivery
        // keeps both events from reaching those subscribers.
        if (event.what == 134) {
            EventBus.getDefault().cancelEventDelivery(event);
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode() == 0) {
                // Copied before the GIF upload starts, because the 173 handler reads the same
                // avatarPath field as the GIF URL.
                AccountConst.USERAVATARURL = upPicUtils.avatarPath;
                LogUtil.log("EVENT_UPLOADAvata", AccountConst.USERAVATARURL);
                upPicUtils.setDoWhat(5);
                showLoadingDialog();
                upPicUtils.upLoadS3Avatar(gifPath);

            } else {
                // The cast keeps codes up to 32767 as they are, while larger ones wrap: 40000
                // becomes -25536.
                short errorCode = (short) netBaseBean.getCode();
                ToastUtil.showErrorInfo(context, errorCode);
            }
        } else if (event.what == 173) {
            EventBus.getDefault().cancelEventDelivery(event);
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode() == 0) {
                EventStatistics.onEvent(context,"upgifsuccess");
                LogUtil.log("EVENT_UPLOADGifAvata", "qqqqqqqqqqqqqqq");
                AccountConst.USERGIFAVATARURL = upPicUtils.avatarPath;
                ToastUtil.showMessage(getString(R.string.success));

                // Only success closes the screen. On failure it stays open so the user can save
                // again.
                finish();

//                设置头像成功
            } else {
                short errorCode = (short) netBaseBean.getCode();
                ToastUtil.showErrorInfo(context, errorCode);
            }
        }

    }

    /**
     * Registered from initView until destroy, so replies that arrive while paused are still
     * received here.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
