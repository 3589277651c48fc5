/*
 * Shows the current account's video shows in a two-column grid whose first tile adds a new video,
 * and lets the user open, delete or upload one. Requests go out through NetManager, and their
 * results come back as EventBus MessageEvents. onMessageEvent handles them by code: a list payload
 * refills Mylist, a delete result removes the pending item, and code 143 shows a toast and reloads
 * on success. Adapter positions run one ahead of Mylist indexes because position 0 is the add
 * tile. Adding asks for camera and storage permissions, then starts a record or pick flow whose
 * results return through onActivityResult and are handed to UpLoadUtils.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyAdapter;
import com.garrivik.cam.bean.VideoShowData;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.UpLoadUtils;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MyVideoActivity extends MyBaseActivity implements MyAdapter.ViedeoShowItemOnclick, MyAdapter.ViedeoShowItemdelect, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Backing list shared with MyAdapter. It is also cast to ArrayList when passed to
     * MyVideoShowActivity, which holds because the field is created as an ArrayList and never
     * reassigned.
     */
    private List<VideoShowData> Mylist = new ArrayList<>();
    private MyAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Adapter position of the item whose delete request is pending, set in delectVideo and read
     * when event 144 arrives; -1 until the first delete.
     */
    public int delectPostion = -1;
    private SmartRefreshLayout refreshLayout;
    private MyBaseActivity activity;
    /**
     * Assigned in Itemclick when the add tile opens the chooser; onClick dismisses it after
     * handling a choice.
     */
    private PopupWindow popupWindow;
    public static final int REQUEST_CODE_DETAIL = 10001;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.viedo_recycle_view);
        refreshLayout = findViewById(R.id.video_smartrefreshLayout);
        adapter = new MyAdapter(Mylist, this, this, this);
        adapter.setShowMore(true);
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the list; the spinner is stopped in the 152 branch of
        // onMessageEvent.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDate();
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activity = this;
        EventStatistics.onEvent(context, "_into_up_videoshowPage");
        // Registered here and unregistered only in onDestroy, so results are still received while
        // the activity is in the background.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getDate();
    }

    private void getDate() {
        // Nothing is returned here; the list arrives later as event 152 and is handled in
        // onMessageEvent.
        NetManager.getInstance().getVideoShowListByAnchorId(AccountConst.USERACCOUTID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmisLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) throws InvalidProtocolBufferException {
        // A zero code toasts success and reloads the list; any other code toasts failure.
        if (messageEvent.what == 143) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            int code = netBaseBean.getCode();
            if (code == 0) {
                ToastUtil.makeText(activity.getString(R.string.success), Toast.LENGTH_LONG).show();
                getDate();
            } else {
                ToastUtil.makeText(activity.getString(R.string.failed), Toast.LENGTH_LONG).show();
            }
        } else if (messageEvent.what == 144) {
            dissmisLoadingDialog();
            if (((NetBaseBean) messageEvent.object).getCode() != 0) {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
                return;
            }
            // delectPostion is an adapter position, and the list index is one less because of the
            // add tile, e.g. adapter position 3 removes Mylist index 2.
            adapter.notifyItemRemoved(delectPostion);
            Mylist.remove(delectPostion - 1);
        } else if (messageEvent.what == 152) {
            NetBaseBean netBaseBean = (NetBaseBean) messageEvent.object;
            refreshLayout.finishRefresh();
            if (netBaseBean.getCode() == 0) {
                // parseFrom throws InvalidProtocolBufferException on malformed bytes, and this
                // subscriber declares it rather than catching it.
                Account.VideoShowList videoShowList = Account.VideoShowList.parseFrom(netBaseBean.getData());
                if (videoShowList == null) {
                    return;
                }
                // The list is replaced, not appended to, so each reload shows exactly the set the
                // server returned.
                Mylist.clear();
                List<Account.VideoShow> uShowlist = videoShowList.getVideoShowList();
                if (uShowlist != null) {
                    VideoShowData data;
                    for (int i = 0; i < uShowlist.size(); i++) {
                        data = new VideoShowData(uShowlist.get(i));
                        Mylist.add(data);
                    }
                }
                Log.i("AccountReceiver", "通过主播Id获取视频秀列表：sss" + " 数量：" + Mylist.size());
                refreshLayout.finishRefresh();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void Itemclick(int i) {
        // Position 0 is the add tile; any other position maps to Mylist index i - 1, e.g. tapping
        // position 1 opens the first video.
        if (i == 0) {
            EventStatistics.onEvent(activity, "_clickadd_videoshow");
            popupWindow = PhotoChooseUtil.showPopupWindowForVideo(this, this);
        } else {
            Log.i("qiuqiuclick", i + Mylist.get(i - 1).getVideo());
            Intent intent = new Intent(MyVideoActivity.this, MyVideoShowActivity.class);

            // The whole list plus the zero-based index is handed over, so the detail screen can
            // page through every video starting from the tapped one.
            intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) Mylist);
            intent.putExtra("position", i - 1);
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        }
    }

    @Override
    public void delect(int i) {
        // The adapter position, not the list index, is passed on so the delete result can notify
        // the adapter.
        delectVideo(Mylist.get(i - 1), i);
    }

    private void delectVideo(VideoShowData videoShowData, int i) {
        showLoadingDialog();
        // Recorded before the request so the 144 result knows which item to remove.
        delectPostion = i;
        NetManager.getInstance().deleteVideoShow(videoShowData.getVideoId());
    }

    @Override
    public void onClick(View view) {
        // Both choices go through the permission check; 1 means record, 2 means pick, and the same
        // value becomes the permission request code.
        switch (view.getId()) {
            case R.id.pop_record_video:
                isHavePermissions("android.permission.CAMERA", 1);
                break;
            case R.id.pop_selectvideo:
                isHavePermissions("android.permission.CAMERA", 2);
                break;
        }
        // Dismisses the chooser after any click, including ids not matched above.
        popupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Per its log line, this branch handles the return from the custom settings screen. It
        // re-checks permissions with the action that onPermissionsDenied stored in whattoDo.
        if (requestCode == 16061) {
            Log.i("qiuqiu", "onPermissionsDenied:------>自定义设置授权后返回APP");
            isHavePermissions("android.permission.CAMERA", whattoDo);
        } else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // Uses the path UpLoadUtils already holds in VideoPath; nothing is read from data
                // here.
                UpLoadUtils.gotoHandleVideoActivity(MyVideoActivity.this, UpLoadUtils.VideoPath);
            }
        } else if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                // The picked video comes back as a URI, which SystemPhotoPathUtil turns into a
                // file path before it is handed on.
                if (null != data && null != data.getData()) {
                    String videoPath = SystemPhotoPathUtil.getPath(MyVideoActivity.this, data.getData());
                    Log.i("qiuqiullll", videoPath + "");
                    UpLoadUtils.gotoHandleVideoActivity(MyVideoActivity.this, videoPath);
                }
            }
        } else if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                String videoPath = data.getStringExtra("video-file-path");
                Log.i("qiuqiu???", videoPath);
                // Stores the activity and the returned path in UpLoadUtils before asking it for
                // the video's thumbnail.
                UpLoadUtils.setA(MyVideoActivity.this);
                UpLoadUtils.VideoPath = videoPath;
                UpLoadUtils.getVideoThumbnail(videoPath);
            }
        } else if (requestCode == REQUEST_CODE_DETAIL) {
            if (resultCode == RESULT_OK) {
                // Position within the detail list; adding 1 converts it to a grid position because
                // of the add tile, e.g. detail position 0 scrolls to grid position 1.
                int pos = data.getIntExtra("position", 0);
                recyclerView.scrollToPosition(pos + 1);
                LogUtil.log(true, " position" + pos);
            }
        }
    }

    private void isHavePermissions(String cAMERA, int what) {
        Log.i("permission", "1");
        // All three permissions are required. If any is missing, EasyPermissions asks for the
        // whole set using what as the request code, so onPermissionsGranted can tell record from
        // pick.
        String[] cameraPerissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Log.i("permission", "2;;" + EasyPermissions.hasPermissions(MyVideoActivity.this, cameraPerissions));
        if (EasyPermissions.hasPermissions(MyVideoActivity.this, cameraPerissions)) {
            if (what == 1) {
                UpLoadUtils.toTakeVideo(MyVideoActivity.this);
            } else {
                UpLoadUtils.PickVideo(MyVideoActivity.this);
            }
        } else {
            EasyPermissions.requestPermissions(activity, getString(R.string.Permissions), R.string.YES, R.string.No, what, cameraPerissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This callback can report only part of a request, so it re-checks the full set and does
        // nothing unless all three are now held.
        if (!EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
        }
        // Request code 1 records and any other code picks, matching isHavePermissions.
        if (requestCode == 1) {
            UpLoadUtils.toTakeVideo(MyVideoActivity.this);
        } else {
            UpLoadUtils.PickVideo(MyVideoActivity.this);
        }
    }

    /**
     * Request code of the last denial, reused when the user returns from settings. At -1 (no
     * denial yet), isHavePermissions takes its pick branch.
     */
    private int whattoDo = -1;

    @Override
    public void onPermissionsDenied(int i, List<String> perms) {
        Log.i("permission", "3");
        whattoDo = i;
        // The settings dialog is shown only when some permission is permanently denied; otherwise
        // the denial is just recorded.
        if (EasyPermissions.somePermissionPermanentlyDenied(MyVideoActivity.this, perms)) {
            new AppSettingsDialog.Builder(MyVideoActivity.this).build().show();
        }
    }
}
