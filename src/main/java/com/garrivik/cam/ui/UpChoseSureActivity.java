/*
 * Lists the videos of one album passed in by UpChoseVedioActivity and opens
 * VideoShowDetailActivity on the tapped one. initView unpacks the list from the intent, binds it
 * to a VideochoseAdapter and registers a receiver. Itemclick converts every Video into a
 * VideoShowData so the detail screen can page through the whole album. A choseVideo broadcast
 * closes this screen, and the receiver is unregistered in onDestroy.
 */
package com.garrivik.cam.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.VideochoseAdapter;
import com.garrivik.cam.bean.Video;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.corepart.videoshowdetail.view.VideoShowDetailActivity;
import com.garrivik.cam.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class UpChoseSureActivity extends WatcherActivity implements VideochoseAdapter.ViedeoShowItemOnclick {
    private RecyclerView recyclerView;
    private VideochoseAdapter adapter;
    private Activity activity;
    /**
     * Request code passed when the detail screen is launched.
     */
    private static final int REQUEST_CODE_DETAIL = 10001;
    private List<Video> list = new ArrayList<>();
    private BroadcastReceiver broadcastReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_chose_sure);
        initView();
    }

    private void initView() {
        // The extras hold a Bundle under list, and that Bundle holds the serialized List<Video>
        // under the same key, matching how UpChoseVedioActivity.Itemclick packs it; this screen
        // must be started with that extra.
        Bundle bundle =getIntent().getBundleExtra("list");
        List<Video> list1 = (List) bundle.getSerializable("list");
        list.addAll(list1);
        Log.i("qiuqiusize",list1.size()+"");
        activity=this;
        recyclerView  = findViewById(R.id.viedo_recycle_view);
        adapter = new VideochoseAdapter(list,activity,this);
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

    @Override
    public void Itemclick(int position) {
        // Each entry gets the video's path, thumbnail and title, the current account id and its
        // own index l, with every other constructor argument fixed; for a three-video album the
        // indexes are 0, 1 and 2, and position picks where viewing starts.
        List<VideoShowData> VSlist = new ArrayList<>();
        for (int l=0;l<list.size();l++){
            VSlist.add(new VideoShowData(0,false,false,"",list.get(l).getPath(),
                    list.get(l).getThumbnail(),list.get(l).getTitle(),0,
                    AccountConst.USERACCOUTID,0,160,
                    160,l));
        }
        Intent intent = new Intent(activity, VideoShowDetailActivity.class);
        // The cast holds because VSlist was created as an ArrayList.
        intent.putParcelableArrayListExtra("videoShowList", (ArrayList<VideoShowData>) VSlist);
        intent.putExtra("position",position);
        intent.putExtra("type",1);
        startActivityForResult(intent,REQUEST_CODE_DETAIL);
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

    /**
     * Both this screen and UpChoseVedioActivity listen for choseVideo, so one broadcast closes
     * both screens of the pick flow.
     */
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
