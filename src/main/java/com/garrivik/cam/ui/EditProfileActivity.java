/*
 * Lets the user edit their profile: nickname, about-me text, age, a horizontal strip of cover and
 * photos, and a two-column grid of video shows. Requests go through the NetManager singleton, and
 * replies come back as EventBus MessageEvents whose numeric `what` code selects a branch in
 * onMessageEvent. That handler updates piclist, videolist and the shared AccountConst fields.
 * operationPosition and delectPostion carry the position chosen in a click handler across the
 * asynchronous request to its reply. The Save button is enabled only while the edited fields
 * differ from the stored AccountConst values.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.MyAdapter;
import com.garrivik.cam.adpter.MyRecyclerItemOnclickListenler;
import com.garrivik.cam.adpter.UpPicRecyclerViewAdapter;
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
import com.garrivik.cam.utils.UpPicUtils;
import com.garrivik.cam.utils.SystemPhotoPathUtil;
import com.garrivik.cam.weidget.AgeChosePopupwindow;
import com.garrivik.cam.weidget.HintMessageDialog;
import com.garrivik.cam.weidget.TopMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditProfileActivity extends MyBaseActivity implements MyRecyclerItemOnclickListenler, MyAdapter.ViedeoShowItemOnclick, MyAdapter.ViedeoShowItemdelect, View.OnClickListener, TextWatcher, AgeChosePopupwindow.ChoseAge {

    /**
     * Holds this activity; it is passed wherever a Context or Activity is needed for adapters,
     * popups and toasts.
     */
    private Activity a = this;
    private RecyclerView upPicRecyclerView;
    private UpPicRecyclerViewAdapter adapter;
    private UpPicUtils upPicUtils;
    /**
     * Holds the cover at index 0 when AccountConst.COVER is non-empty, followed by the
     * AccountConst.picsList entries. myItemOnclick treats position 0 and position == size as
     * upload slots.
     */
    private List<String> piclist = new ArrayList<>();
    /**
     * Set by myItemOnclick and read later by the pop_ascover and pop_delete clicks and by replies
     * 135 and 137. It stays -1 until a picture item has been clicked.
     */
    private int operationPosition = -1;
    private TopMenuBar topMenuBar;
    private TextView saveTv;
    private PopupWindow deleteOrasCoverPupWindow;
    private AgeChosePopupwindow agePupWindow;
    private TextView choseAgeTv;
    private EditText nicknameEd;
    private EditText aboutMeEd;
    private RecyclerView videoRecyclerView;
    /**
     * Filled by reply 152. Adapter positions run one ahead of this list, because adapter position
     * 0 is the add-video item, hence the -1 and +1 conversions below.
     */
    private List<VideoShowData> videolist = new ArrayList<VideoShowData>();
    private MyAdapter videoadapter;
    private PopupWindow upVideoPupWindow;
    private PopupWindow addpopupWindow;
    /**
     * Adapter position (list index + 1) of the video being deleted, stored by delectVideo and
     * consumed by reply 144.
     */
    public int delectPostion = -1;
    private TextView isShowAllTv;

    @Override
    protected void initTitleBar() {
        topMenuBar = (TopMenuBar) findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(this);
        topMenuBar.setTitle(getString(R.string.EditProfile));
        topMenuBar.setEndText(getString(R.string.Save));
        topMenuBar.getendButton().setOnClickListener(this);
        saveTv = topMenuBar.getEndTv();
        // Save starts disabled; afterTextChanged and sureAge enable it once a field differs from
        // the stored account values.
        saveTv.setEnabled(false);
    }

    @Override
    protected void initView() {
        // Registration happens before getVideoList so reply 152 can reach onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        upPicRecyclerView = (RecyclerView) findViewById(R.id.UpPicRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        upPicRecyclerView.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(AccountConst.COVER)) {
            piclist.add(AccountConst.COVER);
        }
        if (AccountConst.picsList != null)
            for (int i = 0; i < AccountConst.picsList.size(); i++) {
                piclist.add(AccountConst.picsList.get(i));
            }
        adapter = new UpPicRecyclerViewAdapter(piclist, a, this);
        upPicRecyclerView.setAdapter(adapter);
        upPicUtils = new UpPicUtils(this);
        videoRecyclerView = (RecyclerView) findViewById(R.id.viedo_recycle_view);
        //初始化数据
        videoadapter = new MyAdapter(videolist, this, this, this);
        GridLayoutManager manager1 = new GridLayoutManager(a, 2, GridLayoutManager.VERTICAL, false);
        videoRecyclerView.setLayoutManager(manager1);
        videoRecyclerView.setAdapter(videoadapter);
        // Asynchronous request; its reply arrives as event 152, which fills videolist.
        getVideoList();
        choseAgeTv = (TextView) findViewById(R.id.choseAgeTv);
        choseAgeTv.setOnClickListener(this);
        nicknameEd = (EditText) findViewById(R.id.nicknameEd);
        aboutMeEd = (EditText) findViewById(R.id.aboutmeEd);
        isShowAllTv = (TextView) findViewById(R.id.isShowAllTv);
        isShowAllTv.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The fields are filled before the text watchers are attached, so loading the stored
        // values does not run afterTextChanged.
        nicknameEd.setText(AccountConst.USERNICKNAME);
        aboutMeEd.setText(AccountConst.USERMOOD);
        // The int age becomes text here, and onClick, saveInfo and reply 132 parse it back with
        // Integer.parseInt.
        choseAgeTv.setText(AccountConst.USERAGE + "");

        aboutMeEd.addTextChangedListener(this);
        nicknameEd.addTextChangedListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, then the view id selects the action. The ids include buttons
        // in the popups that PhotoChooseUtil builds with this activity as their listener.
        super.onClick(v);
        Intent in = null;
        switch (v.getId()) {
            case R.id.pop_ascover:
                // Uploads the picture at operationPosition as the cover; reply 135 updates the
                // list.
                NetManager.getInstance().uploadCorver(piclist.get(operationPosition), 710, 710);
                deleteOrasCoverPupWindow.dismiss();
                break;
            case R.id.pop_selectvideo:
                UpLoadUtils.PickVideo(this);
                upVideoPupWindow.dismiss();
                break;
            case R.id.pop_record_video:
                UpLoadUtils.toTakeVideo(this);
                upVideoPupWindow.dismiss();
                break;
            case R.id.pop_cancel_v:
                upVideoPupWindow.dismiss();
                break;
            case R.id.btn_pop_camera:
                // Request code 1020 is routed by onActivityResult to upPicUtils.crop.
                PhotoChooseUtil.takeCamera((AppCompatActivity) a, null, 1020);
                addpopupWindow.dismiss();
                break;
            case R.id.btn_pop_album:
                in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (in.resolveActivity(a.getPackageManager()) != null) {
                    try {
                        startActivityForResult(in, 1994);
                    } catch (Exception e) {
                        ToastUtil.showMessage(a.getString(R.string.notsupport));
                    }
                } else {
                    ToastUtil.showMessage(a.getString(R.string.notsupport));
                }
                addpopupWindow.dismiss();
                break;
            case R.id.btn_pop_cancel:
                addpopupWindow.dismiss();
                break;
            case R.id.yesTv:
                finish();
                break;
            case R.id.pop_cancel_d:
                deleteOrasCoverPupWindow.dismiss();
                break;
            case R.id.pop_delete:
                showLoadingDialog();
                // Deletes by the picture's path string; reply 137 removes it locally and closes
                // the loading dialog.
                NetManager.getInstance().deletePhoto(piclist.get(operationPosition));
                deleteOrasCoverPupWindow.dismiss();
                break;
            case R.id.endBt:
                LogUtil.log("qiuqiu??????", saveTv.isClickable() + "");
                // Only saves when the button is enabled, that is, when there are unsaved changes.
                if (saveTv.isEnabled()) {
                    saveInfo();
                }
                break;
            case R.id.startBt:
                backdo();
                break;
            case R.id.choseAgeTv:

                if (agePupWindow == null)
                    agePupWindow = new AgeChosePopupwindow(a, this);
                // The displayed age preselects the popup. The popup is created once and reused on
                // later clicks.
                int i = Integer.parseInt(choseAgeTv.getText().toString());
                agePupWindow.showPopWindow(i);
                break;
            case R.id.isShowAllTv:
                // Expands the adapter to show every video and hides the toggle, which reply 152
                // only shows again while the adapter is not expanded.
                isShowAllTv.setVisibility(View.GONE);
                videoadapter.setShowMore(true);
                videoadapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void myItemOnclick(int position) {
        operationPosition = position;
        if (piclist.size() == 0 || piclist.size() > 0 && position == 0) {
            upPicUtils.setDoWhat(2);
            addpopupWindow = PhotoChooseUtil.showPopupWindow(a, this);
        } else if (piclist.size() > 0 && position == piclist.size()) {
            upPicUtils.setDoWhat(3);
            addpopupWindow = PhotoChooseUtil.showPopupWindow(a, this);
        } else {
            //不是加号
            deleteOrasCoverPupWindow = PhotoChooseUtil.showPopupWindowForDeleteOrAsCover(a, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理上传头像的结果
        if (resultCode == RESULT_OK && (requestCode == 1994 || requestCode == 1020))
            upPicUtils.crop(requestCode, resultCode, data);
            //上传头像裁切完毕，展示头像并上传
        else if (requestCode == 203)
            upPicUtils.afterCrop(requestCode, resultCode, data);
            //拍的视频
        else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // A recorded video is read from the shared UpLoadUtils.VideoPath rather than from
                // the returned intent.
                UpLoadUtils.gotoHandleVideoActivity(this, UpLoadUtils.VideoPath);
            }
        }
        //选取的视频
        else if (requestCode == 12) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri inputUri = data.getData();
                // Converts the picked content Uri into a file path before handing it on.
                String path = SystemPhotoPathUtil.getPath(this, inputUri);
                Log.i("qiuqiullll", path + "");
                UpLoadUtils.gotoHandleVideoActivity(this, path);
            }
        }
        //处理完的视频
        else if (requestCode == 13) {
            if (resultCode == RESULT_OK) {
                // The processed file path comes in the "video-file-path" extra. It is stored in
                // UpLoadUtils.VideoPath, and the activity is set, before the thumbnail is
                // generated.
                String path = data.getStringExtra("video-file-path");
                Log.i("qiuqiu???", path);
                UpLoadUtils.setA(this);
                UpLoadUtils.VideoPath = path;
                UpLoadUtils.getVideoThumbnail(path);
            }
        }
        // 返回到上级页面，定位到刚刚播放的视频position
        else if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("position", 0);
                // Converts the returned list index to an adapter position: index 2 scrolls to row
                // 3, past the add item.
                videoRecyclerView.scrollToPosition(position+1);
                LogUtil.log(true, " position" + position);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        LogUtil.log("qiuqiuupcover???", "" + event.what);
        //封面
        if (event.what == 135) {

            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                // Position 0 means a new image was uploaded through the cover slot, and its path
                // is taken from upPicUtils.avatarPath. Any other position promotes an existing
                // photo, copying its path into slot 0.
                if (operationPosition == 0) {
                    //如果原来没封面 把新换的加进去
                    if (piclist.size() == 0) {
                        piclist.add(upPicUtils.avatarPath);
                        AccountConst.COVER = upPicUtils.avatarPath;
                        // For an empty list, item 0 is refreshed and position 1 is reported as
                        // inserted, matching the add slot that myItemOnclick expects at position
                        // == size.
                        adapter.notifyItemChanged(0);
                        adapter.notifyItemInserted(1);
                    }
                    //如果原来有封面 替换封面
                    else {
                        piclist.set(0, upPicUtils.avatarPath);
                        AccountConst.COVER = upPicUtils.avatarPath;
                        adapter.notifyItemChanged(0);
                    }
                } else {
                    piclist.set(0, piclist.get(operationPosition));
                    AccountConst.COVER = piclist.get(operationPosition);
                    adapter.notifyItemChanged(0);
                }
                upPicRecyclerView.scrollToPosition(0);
                ToastUtil.showMessage(getString(R.string.success));
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }
        //新增图片
        else if (event.what == 136) {
            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                piclist.add(upPicUtils.avatarPath);
                adapter.notifyItemChanged(piclist.size() - 1);
                // A new add slot is reported only while the list holds fewer than 7 pictures. For
                // example, growing to 6 reports an insert at 6, but growing to 7 reports none.
                if (piclist.size() < 7) adapter.notifyItemInserted(piclist.size());
                upPicRecyclerView.scrollToPosition(piclist.size());
                ToastUtil.showMessage(getString(R.string.success));
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }
        }
        //删除图片
        else if (event.what == 137) {
            dissmisLoadingDialog();
            NetBaseBean baseBean = (NetBaseBean) event.object;
            if (baseBean.getCode() == 0) {
                // The picture is matched by path, and only the first equal entry is removed from
                // AccountConst.picsList so the shared list matches the view.
                String str = piclist.get(operationPosition);
                for (int i = 0; i < AccountConst.picsList.size(); i++) {
                    if (AccountConst.picsList.get(i).equals(str)) {
                        AccountConst.picsList.remove(i);
                        break;
                    }
                }
                piclist.remove(operationPosition);
                adapter.notifyItemRemoved(operationPosition);
                ToastUtil.showMessage(getString(R.string.success));
            } else
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
        }
        //视频秀列表
        else if (event.what == 152) {
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                // The whole list is replaced by the parsed protobuf contents, so repeated fetches
                // do not duplicate entries.
                Account.VideoShowList videoShowList = Account.VideoShowList.parseFrom(bean.getData());
                if (videoShowList == null)
                    return;
                videolist.clear();
                List<Account.VideoShow> list1 = videoShowList.getVideoShowList();
                if (list1 != null)
                    for (int i = 0; i < list1.size(); i++) {
                        VideoShowData videoShowData = new VideoShowData(list1.get(i));
                        videolist.add(videoShowData);
                    }
                Log.i("AccountReceiver", "通过主播Id获取视频秀列表：sss 数量：" + videolist.size());
                // "Show all" appears only with more than one video while the adapter is still
                // collapsed.
                if (videolist.size() > 1 && !videoadapter.isShowMore())
                    isShowAllTv.setVisibility(View.VISIBLE);
                videoadapter.notifyDataSetChanged();
            }
        }
        //上传视频秀
        else if (event.what == 143) {
            EventStatistics.onEvent(a, "uploadVideoshow_in_editprofile");
            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                ToastUtil.makeText(a.getString(R.string.success), Toast.LENGTH_LONG).show();
                // After a successful upload the list is fetched again, and reply 152 rebuilds it.
                getVideoList();
            } else
                ToastUtil.makeText(a.getString(R.string.failed), Toast.LENGTH_LONG).show();
        }
        //删除视频秀
        else if (event.what == 144) {
            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                // delectPostion is an adapter position, so the list index is one lower: deleting
                // row 3 removes videolist index 2.
                videoadapter.notifyItemRemoved(delectPostion);
                videolist.remove(delectPostion - 1);
                if (videolist.size() < 2 && isShowAllTv.getVisibility() == View.VISIBLE) {
                    isShowAllTv.setVisibility(View.GONE);
                }
            } else
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
        }
        //修改资料
        else if (event.what == 132) {
            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                // On success the edited values become the new baseline that afterTextChanged and
                // sureAge compare against.
                AccountConst.USERNICKNAME = nicknameEd.getText().toString();
                AccountConst.USERMOOD = aboutMeEd.getText().toString();
                AccountConst.USERAGE = Integer.parseInt(choseAgeTv.getText().toString());
                saveTv.setTextColor(ContextCompat.getColor(a, R.color.titleLeftColor));
                saveTv.setEnabled(false);
                ToastUtil.showMessage(getString(R.string.success));

            } else {
                // On failure Save stays enabled so the user can retry.
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
                saveTv.setTextColor(ContextCompat.getColor(a, R.color.Purple));
                saveTv.setEnabled(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void Itemclick(int postion) {
        if (postion == 0) {
            upVideoPupWindow = PhotoChooseUtil.showPopupWindowForVideo(this, this);
        } else {
            Log.i("qiuqiuclick", postion + videolist.get(postion - 1).getVideo());
            Intent intent = new Intent(this, MyVideoShowActivity.class);
            // videolist was created as an ArrayList, so the cast holds.
            intent.putParcelableArrayListExtra("videoShowList", (ArrayList<? extends Parcelable>) videolist);
            intent.putExtra("position", postion - 1);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    public void delect(int position) {
        // Converts the adapter position to a list index for the video, and passes the adapter
        // position on for removal.
        delectVideo(videolist.get(position - 1), position);
    }

    private void delectVideo(VideoShowData videoShow, int position) {
        showLoadingDialog();
        this.delectPostion = position;
        NetManager.getInstance().deleteVideoShow(videoShow.getVideoId());
    }

    private void getVideoList() {
        NetManager.getInstance().getVideoShowListByAnchorId(AccountConst.USERACCOUTID);
    }

    /**
     * The analytics event is logged before validation. An empty nickname or age stops here with a
     * toast; otherwise the request is sent, and reply 132 closes the loading dialog.
     */
    private void saveInfo() {
        EventStatistics.onEvent(a, "_edit_success");
        LogUtil.log(true, "lastWithdrwaday" + nicknameEd.getText().toString());
        if (TextUtils.isEmpty(nicknameEd.getText().toString())) {
            ToastUtil.makeText(getString(R.string.namecannotbenull)).show();
            return;
        } else if (TextUtils.isEmpty(choseAgeTv.getText().toString())) {
            ToastUtil.makeText(getString(R.string.agecannotbenull)).show();
            return;
        }
        showLoadingDialog();
        NetManager.getInstance().editProfile(nicknameEd.getText().toString(), Integer.parseInt(choseAgeTv.getText().toString()), aboutMeEd.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 去掉输入中的换行
        for (int i = s.length(); i > 0; i--) {
            String str = s.subSequence(i - 1, i).toString();
            if (str.equals("\n")) {
                s.replace(i - 1, i, "");
            }
        }
        if ((AccountConst.USERNICKNAME.equals(nicknameEd.getText().toString()) && AccountConst.USERMOOD.equals(aboutMeEd.getText().toString()) && (AccountConst.USERAGE + "").equals(choseAgeTv.getText()))
                || TextUtils.isEmpty(nicknameEd.getText().toString().trim())) {
            saveTv.setTextColor(ContextCompat.getColor(a, R.color.titleLeftColor));
            saveTv.setEnabled(false);
        } else {
            saveTv.setTextColor(ContextCompat.getColor(a, R.color.Purple));
            saveTv.setEnabled(true);
        }
    }

    /**
     * 保存 返回 直接退出时判断是否需要保存
     */
    public void backdo() {
        if (saveTv.isEnabled()) {
            new HintMessageDialog(a, this, getString(R.string.reminder), getString(R.string.reminderHint)).showDialog();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        backdo();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void sureAge(int age) {
        choseAgeTv.setText(age + "");
        if ((AccountConst.USERNICKNAME.equals(nicknameEd.getText().toString()) && AccountConst.USERMOOD.equals(aboutMeEd.getText().toString()) && (AccountConst.USERAGE + "").equals(choseAgeTv.getText()))) {
            saveTv.setTextColor(ContextCompat.getColor(a, R.color.titleLeftColor));
            saveTv.setEnabled(false);
        } else {
            saveTv.setTextColor(ContextCompat.getColor(a, R.color.Purple));
            saveTv.setEnabled(true);
        }
    }
}
