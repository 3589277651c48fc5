/*
 * Groups the device's videos into albums and lists them, opening UpChoseSureActivity with the
 * videos of the tapped album. Once READ_EXTERNAL_STORAGE is granted, either at once in onCreate or
 * later in onRequestPermissionsResult, getNeedMessage asks a VideoProvider for the videos. The
 * provider reports back through findOver, which builds AllList and saveKey, and getNeedMessage
 * then turns them into albnmsList in saveKey order and refreshes the adapter. The first album from
 * the first findOver is the allVideo entry, which holds every video. A choseVideo broadcast closes
 * the screen, and the receiver is released in onDestroy.
 */
package com.garrivik.cam.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.VideoListAdapter;
import com.garrivik.cam.bean.Video;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.VideoProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpChoseVedioActivity extends WatcherActivity implements VideoListAdapter.ViedeoShowItemOnclick, VideoProvider.findover {
    private VideoProvider provider;
    private RecyclerView recyclerView;
    private VideoListAdapter adapter;
    private Activity activity;
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_chose_vedio);
        initView();
        // The album list is loaded only once read access is held; otherwise loading waits for the
        // permission answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            getNeedMessage();

        }
    }

    private void initView() {
        activity = this;
        recyclerView = findViewById(R.id.viedo_recycle_view);
        // Field initializers run at construction, so albnmsList and saveKey are already non-null
        // here although they are declared further down. The adapter holds these same lists, so
        // later additions show up after notifyDataSetChanged.
        adapter = new VideoListAdapter(albnmsList, activity, this, saveKey);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        registerBroadcastReceiver();
    }


    /**
     * Maps each album name to its videos; findOver builds it from scratch, and it stays null until
     * the first callback.
     */
    private HashMap<String, List<Video>> AllList = null;
    /**
     * Album names in first-seen order, starting with allVideo; indexes in albnmsList follow this
     * order.
     */
    private List<String> saveKey = new ArrayList<>();
    /**
     * One video list per saveKey entry at the same index; the adapter displays this list and
     * Itemclick indexes into it.
     */
    private List<List<Video>> albnmsList = new ArrayList<>();
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });


    /**
     * Only checks, by a linear string comparison, whether name is already in saveKey; callers add
     * the name themselves.
     */
    private boolean addAlbums(String name) {
        for (int i = 0; i < saveKey.size(); i++) {
            if (name.equals(saveKey.get(i)))
                return true;
        }
        return false;
    }


    private void getNeedMessage() {
        // The albums are read right after getList1 returns, so this relies on the provider calling
        // findOver before then; if it has not, saveKey is empty and no albums are added.
        getVideoMessage();
        for (int p = 0; p < saveKey.size(); p++) {
            List<Video> names = new ArrayList<>();
            // Each entry is the list object held in AllList itself, not a copy.
            names = AllList.get(saveKey.get(p));
            albnmsList.add(names);
        }
        adapter.notifyDataSetChanged();
    }


    private void getVideoMessage() {
        provider = new VideoProvider(this, this);
        provider.getList1();
    }

    @Override
    public void Itemclick(int position) {
        // Position 0 is the allVideo entry, so tapping it passes every video.
        List<Video> list = albnmsList.get(position);
        Intent intent = new Intent(activity, UpChoseSureActivity.class);
        Bundle bundle   =new Bundle();
        // The cast succeeds only if the list's runtime type is Serializable; UpChoseSureActivity
        // reads it back under the same two list keys.
        bundle.putSerializable("list",(Serializable) list);
        intent.putExtra("list",bundle);
        startActivity(intent);
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1 matches the one used in onCreate; an empty grantResults, as when
                // the request is interrupted, is treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getNeedMessage();
                } else {
                    ToastUtil.makeText("权限被拒！").show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void findOver() {
        List<Video> companyList = new ArrayList<>();
        // The provider's list is stored under allVideo as it is, so changing that entry would also
        // change the list the provider returned.
        companyList = provider.getList();
        List<Video> allvideolist = new ArrayList<>();
        AllList = new HashMap<>();

        allvideolist = companyList;
        AllList.put("allVideo", allvideolist);
        saveKey.add("allVideo");
        for (Video i : allvideolist) {
            Log.i("qiuqiu", "WWWWWWname" + i.getAlbum());
            String albumName = i.getAlbum();
            // Videos with no album name are filed under Camera.
            if (TextUtils.isEmpty(albumName)) {
                albumName = "Camera";
            }
            // For videos in albums DCIM, empty and DCIM, saveKey ends as [allVideo, DCIM, Camera],
            // and AllList maps DCIM to two videos, Camera to one and allVideo to all three.
            if (!addAlbums(albumName)) {
                saveKey.add(albumName);
            }
            if (AllList.containsKey(albumName)) {
                AllList.get(albumName).add(i);
            } else {
                List<Video> nameList = new ArrayList<>();
                nameList.add(i);
                AllList.put(albumName, nameList);
            }

        }
    }
    /**
     * 注册广播接收者
     */
    private void registerBroadcastReceiver(){
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("choseVideo");    // 只有持有相同的action的接受者才能接收此广播
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBroadcastReceiver();
    }

    /**
     * 解绑广播接收者
     */
    private void unRegisterBroadcastReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.log(true,"qiuqiuCall"+intent.getAction());
            if("choseVideo".equals(intent.getAction())){
                finish();
            }
        }
    }
}
