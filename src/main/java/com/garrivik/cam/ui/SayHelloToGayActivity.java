/*
 * Edits the user's list of automatic greeting messages, each held in a SayHelloBean with text, an
 * image path and an audit status, and shown in a RecyclerView through SayHelloAdapter. initData
 * asks NetManager for the list, and the what 165 event fills it. Row callbacks from the adapter
 * record the row in seclectPicPostion. From there, an image is picked by camera or gallery,
 * cropped and uploaded by UpPicUtils, and its path comes back in finishupLoadS3Avatar. submit
 * sends an add or edit, and delect sends a delete; the 167/168 and 166 replies then update the
 * same row. Every asynchronous step reads seclectPicPostion, so it must still point at the right
 * row when the reply arrives.
 */
package com.garrivik.cam.ui;

import Protoco.Account;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.protobuf.InvalidProtocolBufferException;
import com.garrivik.cam.R;
import com.garrivik.cam.adpter.SayHelloAdapter;
import com.garrivik.cam.bean.SayHelloBean;
import com.garrivik.cam.eventbus.MessageEvent;
import com.garrivik.cam.eventbus.NetBaseBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.DisplayUtils;
import com.garrivik.cam.utils.EventStatistics;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.utils.UpPicUtils;
import com.garrivik.cam.weidget.TopMenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SayHelloToGayActivity extends MyBaseActivity implements SayHelloAdapter.SayHelloItemOnclick, UpPicUtils.GetPath {

    private SayHelloAdapter adapter;
    /**
     * The one list object that is handed to every SayHelloAdapter built here. It is only ever
     * changed in place.
     */
    private List<SayHelloBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private UpPicUtils upPicUtils;
    private String TAG = "SayHelloToGayActivity";
    private PopupWindow addpopupWindow;
    /**
     * Stays -1 until the first row callback. Itemclick, delect and submit set it; the popup
     * buttons, the upload callback and the network replies read it.
     */
    private int seclectPicPostion = -1;
    private TopMenuBar topMenuBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_say_hello_to_gay;
    }



    @Override
    protected void initTitleBar() {
        topMenuBar=(TopMenuBar)findViewById(R.id.TopMenuBar);
        topMenuBar.getstartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topMenuBar.setTitle(getString(R.string.Sayhellotoguys));

    }

    @Override
    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        adapter = new SayHelloAdapter(list, this, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        upPicUtils = new UpPicUtils(this);
        // Mode 4 is set, and this activity is registered as UpPicUtils' GetPath receiver, before
        // any image can be picked.
        upPicUtils.setDoWhat(4);
        upPicUtils.setGetPath(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The what 165 handler dismisses this dialog once the list arrives.
        showLoadingDialog();
        NetManager.getInstance().getAnchorAutoMsgList();

    }

    @Override
    public void Itemclick(int seclectPicPostion) {
        LogUtil.log(TAG, "Itemclick");
        this.seclectPicPostion = seclectPicPostion;

        // Tells the popup whether this row already has an image.
        boolean havaPicture = false;
        if (!TextUtils.isEmpty(list.get(seclectPicPostion).getImgPath()))
            havaPicture = true;
        // The popup is given this activity as its listener, and onClick below closes it through
        // addpopupWindow.
        addpopupWindow = PhotoChooseUtil.showPopupWindowEidtMessage(context, this, havaPicture);


    }

    @Override
    public void delect(int seclectPicPostion) {
        LogUtil.log(TAG, "delect");
        showLoadingDialog();
        this.seclectPicPostion = seclectPicPostion;
        // Sends the delete by the row's server message id. The row is removed locally only when
        // the what 166 reply has code 0.
        NetManager.getInstance().deleteAnchorAutoMsg(list.get(seclectPicPostion).getMsgId());
    }

    @Override
    public void submit(int seclectPicPostion) {
        LogUtil.log(TAG, "submit");
        EventStatistics.onEvent(context,"clickSubmit");
        showLoadingDialog();
        this.seclectPicPostion = seclectPicPostion;
        SayHelloBean sayHelloBean = list.get(seclectPicPostion);
        // A row still in AuditSubmit status has never been sent, so it is added. Any other row
        // already has a msgId and is edited. Both calls pass a 116 by 156 dp size, converted to
        // pixels for this screen.
        if (sayHelloBean.getStatus()==SayHelloBean.AuditSubmit){
            NetManager.getInstance().addAnchorAutoMsg(sayHelloBean.getTextMesssage(), sayHelloBean.getImgPath(), DisplayUtils.dip2px(context,116),DisplayUtils.dip2px(context,156));
        }else {
            NetManager.getInstance().editAnchorAutoMsg(sayHelloBean.getMsgId(), sayHelloBean.getTextMesssage(), sayHelloBean.getImgPath(), DisplayUtils.dip2px(context,116),DisplayUtils.dip2px(context,156));
        }
    }

    //添加内容
    @Override
    public void add() {
        EventStatistics.onEvent(context,"clickaddmore");
        // The blank row goes in at index 0, so every existing row's index grows by one. A new
        // adapter is attached over the same list.
        list.add(0, new SayHelloBean(SayHelloBean.AuditSubmit, "", ""));
        adapter=new SayHelloAdapter(list,this,this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    //图片上传完成后回调
    @Override
    public void finishupLoadS3Avatar(String photoPath) {
        dissmisLoadingDialog();
        // The new path is stored on the selected row. The row becomes submittable only if it is
        // AuditFailed, or AuditSuccess with non-empty text. Rows in other statuses keep their
        // canSubmit value.
        list.get(seclectPicPostion).setImgPath(photoPath);
        if (list.get(seclectPicPostion).getStatus()==SayHelloBean.AuditFailed||(list.get(seclectPicPostion).getStatus()==SayHelloBean.AuditSuccess&&!TextUtils.isEmpty(list.get(seclectPicPostion).getTextMesssage()))) {
            list.get(seclectPicPostion).setCanSubmit(true);
        }
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(seclectPicPostion);

    }



    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_pop_camera:
//                拍照上传
                PhotoChooseUtil.takeCamera(((AppCompatActivity)context),null,1020);

                addpopupWindow.dismiss();

                break;
            case R.id.btn_pop_album:
//                从图库选择
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // resolveActivity returns null when no app can handle the pick. That case and a
                // failed start both show the notsupport toast.
                if (albumIntent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        this.startActivityForResult(
                                albumIntent,
                                1994);
                    } catch (Exception e) {
                        ToastUtil.showMessage(context.getString(R.string.notsupport));
                    }
                } else {
                    ToastUtil.showMessage(context.getString(R.string.notsupport));
                }

                addpopupWindow.dismiss();

                break;
            case R.id.btn_pop_delete:
                // Clears the image only on this row in memory. Nothing is sent to the server until
                // the row is submitted.
                list.get(seclectPicPostion).setImgPath("");
                adapter.notifyItemChanged(seclectPicPostion);
                addpopupWindow.dismiss();

                break;
            case R.id.btn_pop_cancel:
                addpopupWindow.dismiss();

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1994: gallery, 1020: camera, 203: crop
        if (resultCode == RESULT_OK
                && (requestCode == 1994 || requestCode == 1020)) {
            // The crop result under 203 goes to afterCrop whatever its resultCode; the gallery and
            // camera results are cropped only when RESULT_OK.
            upPicUtils.crop(requestCode, resultCode, data);
        } else if (requestCode == 203) {
            upPicUtils.afterCrop(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // The server list replaces all rows. parseFrom throws InvalidProtocolBufferException on
        // bad data, and the exception leaves this subscriber unhandled. An empty reply still
        // leaves one blank AuditSubmit row, so the list is never shown empty.
        if (event.what == 165) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            Account.AnchorAutoMsgList anchorAutoMsgList = Account.AnchorAutoMsgList.parseFrom(netBaseBean.getData());
            list.clear();
            for (int i = 0; i < anchorAutoMsgList.getAnchorAutoMsgList().size(); i++) {
                Account.AnchorAutoMsg anchorAutoMsg = anchorAutoMsgList.getAnchorAutoMsgList().get(i);
                SayHelloBean sayHelloBean = new SayHelloBean(anchorAutoMsg);
                list.add(sayHelloBean);
            }
            if (list.size() == 0) {
                list.add(new SayHelloBean(SayHelloBean.AuditSubmit, "", ""));
            }
            LogUtil.log("qiuqiu??",list.size()+"");
            adapter.notifyDataSetChanged();
        } else if (event.what == 167 || event.what == 168) {
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode() == 0) {
                list.get(seclectPicPostion).setStatus(SayHelloBean.AuditUnder);
                list.get(seclectPicPostion).setCanSubmit(false);
                adapter=new SayHelloAdapter(list,this,this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.showMessage(getString(R.string.Errorpleasetryagin));
            }

        } else if (event.what==166){
            dissmisLoadingDialog();
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            if (netBaseBean.getCode() == 0) {
                list.remove(seclectPicPostion);
                adapter=new SayHelloAdapter(list,this,this);
                recyclerView.setAdapter(adapter);
                adapter.notifyItemChanged(list.size());

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
