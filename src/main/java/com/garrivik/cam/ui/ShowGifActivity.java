/*
 * Lets the user pick a GIF from the device's media store and opens SetDeflautActivity with its
 * path. initData starts getImages, which queries GIF images on a worker thread, puts those under 1
 * MB into gifList and then posts SCAN_OK to mHandler. The handler runs on the main thread, hides
 * the loading dialog, and either shows the empty view or refreshes the grid. The adapter was built
 * in initView over this same gifList instance, so filling the list and notifying the adapter is
 * enough to show the results. Taps come back through myItemOnclick as an index into that list, and
 * onResume reloads the header avatar each time the screen returns.
 */
package com.garrivik.cam.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.GifAdapter;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.statusbar.StatusBarUtil;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.weidget.TopMenuBar;
import com.sunfusheng.glideimageview.GlideImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShowGifActivity extends MyBaseActivity implements GifAdapter.RecyclerItemOnclickListenler {
    private GifAdapter adapter;
    private RecyclerView gifRv;
    private TopMenuBar topMenuBar;
    /**
     * The only what value mHandler acts on; it is sent once per scan, after the cursor loop ends.
     */
    private static final int SCAN_OK = 1;// 获取gif完成
    /**
     * Paths grouped by the name of their parent folder, so /sdcard/Download/a.gif is filed under
     * Download; only the last folder name is used, so same-named folders in different places share
     * one entry.
     */
    private HashMap<String, List<String>> mGruopMap = new HashMap<>();
    /**
     * Appended to by the scan thread and read on the main thread by the handler and the adapter;
     * the adapter holds this instance, so replacing it would leave the grid showing the old list.
     */
    private List<String> gifList = new ArrayList<>();
    private GlideImageView headImg;

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        topMenuBar = findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topMenuBar.setTitle(getString(R.string.ChoseGif));
        topMenuBar.setTitleColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.white));
        topMenuBar.setBgRlyNoColor();
        topMenuBar.getStartImg().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.back_white));
    }


    @Override
    protected void initView() {

        EventStatistics.onEvent(activity,"tochosegiflist");
        gifRv = findViewById(R.id.gifRv);
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        // Passing this makes taps arrive in myItemOnclick.
        adapter = new GifAdapter(activity, gifList,this);
        gifRv.setLayoutManager(manager);
        gifRv.setAdapter(adapter);
        headImg = findViewById(R.id.headImg);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_gif;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getImages();
    }


    /**
     * 利用ContentProvider扫描手机中的gif图片，此方法运行在子线程中，按父文件夹分组并收集小于1MB的gif
     */
    private void getImages() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query below keeps only rows whose MIME type is image/gif and sorts them by
                // DATE_MODIFIED with no direction, which is ascending, so the oldest comes first.
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = activity.getContentResolver();

                //只查询gif的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/gif"}, MediaStore.Images.Media.DATE_MODIFIED);

                // With no cursor the thread ends here and SCAN_OK is never posted.
                if (mCursor == null) {
                    return;
                }

                while (mCursor.moveToNext()) {
                    //获取图片的路径
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    //获取该图片的父路径名
                    String parentName = new File(path).getParentFile().getName();

                    //根据父路径名将图片放入到mGruopMap中
                    if (!mGruopMap.containsKey(parentName)) {
                        List<String> chileList = new ArrayList<String>();
                        chileList.add(path);
                        mGruopMap.put(parentName, chileList);
                    } else {
                        mGruopMap.get(parentName).add(path);
                    }

                    // Every GIF is grouped in mGruopMap, but only files shorter than 1024*1024 =
                    // 1,048,576 bytes reach gifList; a 1,048,575-byte file is kept and a
                    // 1,048,576-byte one is not.
                    LogUtil.log("qiuqiulenth", FileUtils.getFileLength(path) + ";;");
                    // 只保留小于1MB的gif
                    if (FileUtils.getFileLength(path)< 1024*1024)
                        gifList.add(path);
                }

                // 通知Handler扫描图片完成
                mHandler.sendEmptyMessage(SCAN_OK);
                mCursor.close();

            }
        }).start();

    }

    /**
     * Built with the no-argument constructor on the thread that creates the activity, so
     * handleMessage runs on the main looper and may touch views; this is how the scan thread hands
     * its result back.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCAN_OK) {
                dissmisLoadingDialog();
                // The empty view's visibility is set on every scan result, so it also hides again
                // when GIFs are found.
                if (gifList.size()==0){
                    findViewById(R.id.empty).setVisibility(View.VISIBLE);
                }else {
                    findViewById(R.id.empty).setVisibility(View.GONE);
                }
                // The adapter is only notified when there is something to show.
                if (gifList.size()>0){
                        adapter.notifyDataSetChanged();
                }
                LogUtil.log("qiuqiu","qqq::"+gifList.size());
            }
        }
    };

    @Override
    public void myItemOnclick(int positon) {
        LogUtil.log("qiuqiuclick","2222");
        // The chosen path travels as the gifPath extra; positon indexes gifList, which matches the
        // grid order because the adapter shares that list.
        Intent intent = new Intent(activity,SetDeflautActivity.class);
        intent.putExtra("gifPath",gifList.get(positon));
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The regular avatar loads first; when a GIF avatar URL is set, it loads into the same
        // view and replaces the still picture.
        headImg.loadImage(AccountConst.USERAVATARURL, R.drawable.default_head);
        if (!TextUtils.isEmpty(AccountConst.USERGIFAVATARURL))
            headImg.loadImage(AccountConst.USERGIFAVATARURL, R.drawable.default_head);
    }
}
