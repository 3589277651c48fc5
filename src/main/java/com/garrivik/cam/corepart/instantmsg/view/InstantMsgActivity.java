/*
 * Runs a one-to-one chat screen for the user passed in the anchorInfo extra. It wires the
 * data-bound layout, the message list adapter and an InstantMsgVMImpl view model together, then
 * serves as the InstantMsgV view that the view model calls back into. Text, emoji, voice and photo
 * input each end in a view-model send call. Voice goes through a hold-to-record panel driven by
 * RecorderUtil; photos go through a permission-checked album or camera pick, then compression with
 * Tiny, then sendPicMsg. The keyboard, photo-pick and emoji panels share one height, taken from
 * the last measured keyboard, and the selected state of two toggle views decides which panel
 * shows.
 */
package com.garrivik.cam.corepart.instantmsg.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrivik.cam.R;
import com.garrivik.cam.adpter.TalkUIRecyclerViewAdapter;
import com.garrivik.cam.adpter.UserDetailsVPadapter;
import com.garrivik.cam.base.BaseActivity;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVM;
import com.garrivik.cam.corepart.instantmsg.viewmodel.InstantMsgVMImpl;
import com.garrivik.cam.databinding.InstantMsgActivityLayoutBinding;
import com.garrivik.cam.databinding.InstantMsgTalkInputLayoutBinding;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.emojicon.CenterImageSpan;
import com.garrivik.cam.emojicon.DefaultEmojiconDatas;
import com.garrivik.cam.emojicon.Emojicon;
import com.garrivik.cam.emojicon.EmojiconGroupEntity;
import com.garrivik.cam.emojicon.EmojiconMenu;
import com.garrivik.cam.emojicon.EmojiconMenuBase;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.ui.UserInfoActivity;
import com.garrivik.cam.utils.CommonUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.MediaUtil;
import com.garrivik.cam.utils.MyUtils;
import com.garrivik.cam.utils.NotificationUtil;
import com.garrivik.cam.utils.PermissionUtil;
import com.garrivik.cam.utils.PhotoChooseUtil;
import com.garrivik.cam.utils.RecorderUtil;
import com.garrivik.cam.utils.SoftInputUtil;
import com.garrivik.cam.utils.ToastUtil;
import com.garrivik.cam.weidget.EmojiEditText;
import com.garrivik.cam.weidget.SoftKeyBoardListener;
import com.garrivik.cam.weidget.VoiceSendingView;
import com.sunfusheng.glideimageview.GlideImageView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The PermissionsDispatcher annotation processor generates InstantMsgActivityPermissionsDispatcher
 * from the NeedsPermission, OnShowRationale, OnPermissionDenied and OnNeverAskAgain methods below.
 * album and camera go through that generated class, and onRequestPermissionsResult forwards system
 * results back to it.
 */
@RuntimePermissions
public class InstantMsgActivity extends BaseActivity implements InstantMsgV, SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener, View.OnClickListener, RecorderUtil.overTime {

    /**
     * Rebuilt on every call to initial, so after onNewIntent the adapter is pointed at a fresh
     * view model.
     */
    private InstantMsgVM instantMsgVM;
    private InstantMsgActivityLayoutBinding layoutBinding;
    /**
     * Taken from the main binding's included input layout, so it is valid only once initial has
     * run.
     */
    private InstantMsgTalkInputLayoutBinding inputLayoutBinding;
    public static final String EXTRA_ANCHOR_INFO = "anchorInfo";
    private TalkUIRecyclerViewAdapter adapter;
    private Dialog coinsNotEnoughDialog;
    private ImageView OnlineState;
    private EmojiEditText sendTextEdit;
    private TextView voicePanel;
    private RelativeLayout inputPanel, emoticonPanel, keybordPanel;
    private RelativeLayout inputRly, faceRly;
    private Context context;
    private ImageView sendVoiceMsg, sendTextMsg;
    private GlideImageView Tolkavatar;
    /**
     * Set by prepareEmoticon the first time the emoji panel opens, so the menu listener is
     * attached only once.
     */
    private boolean isEmoticonReady;
    private List<EmojiconGroupEntity> emojiconGroupList;
    private EmojiconMenuBase emojiconMenu;
    private ViewPager userPicturesVp;
    private ViewPager.OnPageChangeListener picturesPageListener;
    private TextView selectWhichTv;
    /**
     * True while the finger is down on the voice panel; updateVoiceView reads it to choose between
     * starting and ending a recording.
     */
    private boolean isHoldVoiceBtn;
    private VoiceSendingView voiceSendingView;
    /**
     * Y positions of the touch on the voice panel: y1 is set on press, y2 on each move and on
     * release. A rise of more than 100 pixels (y1 - y2 > 100) switches the gesture to cancel.
     */
    float y1 = 0, y2 = 0;
    private RecorderUtil recorder = new RecorderUtil(this);
    /**
     * Set by OverTime once the recorder has already ended and sent the clip, so the following
     * ACTION_UP or ACTION_CANCEL is ignored instead of ending the recording a second time.
     */
    private boolean isOverTime = false;
    /**
     * Tracked by the soft keyboard listener in initED; hideInput relies on it because
     * toggleSoftInput would open the keyboard if it were not already shown.
     */
    private boolean isShowKeybord = false;
    /**
     * The chat partner read from the EXTRA_ANCHOR_INFO intent extra; most getters and the header
     * setup read it without a null check, so the extra must be present.
     */
    private TolkUserbean anchor;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void getViewDataBinding(ViewDataBinding binding) {
        layoutBinding = (InstantMsgActivityLayoutBinding) binding;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.instant_msg_activity_layout;
    }

    /**
     * Called for the first launch and again from onNewIntent. The adapter survives repeat calls
     * because of the null check, but the view model, bindings, listeners and view lookups are set
     * up again each time.
     */
    @Override
    protected void initial() {
        context = this;
        // Clears any network result callback left registered on the shared NetManager before this
        // screen's view model takes over.
        NetManager.getInstance().setNetResultCallBack(null);
        inputLayoutBinding = layoutBinding.inputLayout;
        // getIntent returns the intent stored by setIntent in onNewIntent, so a repeat call picks
        // up the new partner.
        anchor = (TolkUserbean) getIntent().getSerializableExtra(EXTRA_ANCHOR_INFO);
        if (adapter == null) {
            adapter = new TalkUIRecyclerViewAdapter(this, this);
            // When the adapter asks for auto-play at a position, the list first scrolls there.
            // After 500 ms, once the row should have been laid out, the list looks up that row and
            // clicks its voice area. If the row is still not attached, findViewByPosition returns
            // null and nothing plays.
            adapter.setAutoPlay(new TalkUIRecyclerViewAdapter.AutoPlay() {
                @Override
                public void autoPostion(final int position) {
                    layoutBinding.talkUiRecycleview.scrollToPosition(position);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (layoutBinding.talkUiRecycleview != null && layoutBinding.talkUiRecycleview.getLayoutManager() != null) {
                                View row = layoutBinding.talkUiRecycleview.getLayoutManager().findViewByPosition(position);
                                if (row != null) {
                                    // The cast assumes every row reaching auto-play has a
                                    // talk_voide_relativelayout child; a row without it would give
                                    // a null view.
                                    RelativeLayout view = (RelativeLayout) row.findViewById(R.id.talk_voide_relativelayout);
                                    view.performClick();
                                }
                            }
                        }
                    }, 500);
                }
            });
        }
        instantMsgVM = new InstantMsgVMImpl(this, adapter, InitialApplication.context);
        adapter.setInstantMsgVM(instantMsgVM);
        layoutBinding.setInstantV(this);
        inputLayoutBinding.setInstantV(this);
        layoutBinding.talkUiRecycleview.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.talkUiRecycleview.setAdapter(adapter);
        layoutBinding.talkUiRecycleview.setOnTouchListener(this);
        layoutBinding.talkUiRefreshlayout.setOnRefreshListener(this);
        // The view model is started only after adapter, bindings and list are connected, because
        // it can call back into this view at once.
        instantMsgVM.initialLeanCloud();
        instantMsgVM.onstart();
        Tolkavatar = (GlideImageView) this.findViewById(R.id.Tolkavatar);
        OnlineState = (ImageView) this.findViewById(R.id.OnlineState);
        sendTextMsg = (ImageView) this.findViewById(R.id.talk_send_ivbt);
        sendVoiceMsg = (ImageView) this.findViewById(R.id.talk_Voice_ivbt);

        sendTextMsg.setOnClickListener(this);
        sendVoiceMsg.setOnClickListener(this);
        Tolkavatar.setOnClickListener(this);

        // Starts in voice mode: with an empty text box only the voice button shows. The text
        // watcher below swaps the two buttons as text is typed.
        sendTextMsg.setVisibility(View.GONE);
        sendVoiceMsg.setVisibility(View.VISIBLE);
        sendTextEdit = (EmojiEditText) this.findViewById(R.id.content_input_etv);
        sendTextEdit.setOnTouchListener(this);
        voicePanel = (TextView) findViewById(R.id.voice_panel);
        sendTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so text made only of spaces still shows the voice button rather than
                // the send button.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    sendVoiceMsg.setVisibility(View.VISIBLE);
                    sendTextMsg.setVisibility(View.GONE);
                } else {
                    sendTextMsg.setVisibility(View.VISIBLE);
                    sendVoiceMsg.setVisibility(View.GONE);
                }
            }
        });

        // Hold-to-talk gesture. Press starts recording, release sends, and sliding up by more than
        // 100 pixels before release cancels. For example, press at y=400 and release at y=250
        // gives 150, so the clip is cancelled; release at y=350 gives 50, so it is sent. Returning
        // true keeps every later event of the gesture coming to this listener.
        voicePanel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        float mY = event.getY();
                        y2 = mY;
                        if (y1 - y2 > 100) {
                            LogUtil.log("MotionEvent.ACTION_MOVE", "11");
                            // Only swaps the overlay between cancel and recording looks; recording
                            // keeps running until release decides the outcome.
                            voiceSendingView.showCancel();
                        } else {
                            LogUtil.log("MotionEvent.ACTION_MOVE", "22");
                            voiceSendingView.showRecording();
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        float fY = event.getY();
                        y1 = fY;
                        isHoldVoiceBtn = true;
                        updateVoiceView();
                        // Cleared after updateVoiceView has started the new recording, so a
                        // time-out from an earlier clip cannot block this gesture's release.
                        isOverTime = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // The recorder already stopped and sent the clip through OverTime;
                        // handling the release again would call endSendVoice a second time.
                        if (isOverTime) {
                            break;
                        }
                        float ey = event.getY();
                        y2 = ey;
                        if (y1 - y2 > 100) {
                            // Cancel path: the recording is stopped without sending, and the panel
                            // text and background are reset here by hand because updateVoiceView
                            // is not called.
                            cancelSendVoice();
                            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
                            voicePanel.setBackgroundResource(R.drawable.btn_voice_normal);
                        } else {
                            isHoldVoiceBtn = false;
                            updateVoiceView();
                        }

                        break;
                    // A system-cancelled gesture, such as a parent taking the touch, discards the
                    // clip rather than sending it.
                    case MotionEvent.ACTION_CANCEL:
                        if (isOverTime) {
                            break;
                        }
                        isHoldVoiceBtn = false;
                        cancelSendVoice();
                        voicePanel.setText(getResources().getString(R.string.chat_press_talk));
                        voicePanel.setBackgroundResource(R.drawable.btn_voice_normal);
                        break;
                }
                return true;
            }
        });

        voiceSendingView = (VoiceSendingView) findViewById(R.id.voice_sending);


        inputRly = (RelativeLayout) findViewById(R.id.input_img_Rly);
        faceRly = (RelativeLayout) findViewById(R.id.input_img_EmoticonRly);

        inputRly.setOnClickListener(this);
        faceRly.setOnClickListener(this);

        inputPanel = (RelativeLayout) findViewById(R.id.inputPanel);
        emoticonPanel = (RelativeLayout) findViewById(R.id.emoticonPanel);
        keybordPanel = (RelativeLayout) findViewById(R.id.keybordPanel);
        // Panel sizes and the emoji menu need inputPanel, emoticonPanel and keybordPanel, so
        // initED must run after those lookups.
        initED();
        selectWhichTv = (TextView) findViewById(R.id.user_details_photo_selected_number_tv);
        userPicturesVp = (ViewPager) findViewById(R.id.user_details_vp);
    }

    /**
     * Maps a status code from the view model to the dot icon: 1 online, 2 offline, 3 busy. Any
     * other value leaves the current icon unchanged.
     */
    @Override
    public void initonlinestatus(int i) {
        if (i == 1) {
            OnlineState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.yuan_online));
        } else if (i == 2) {
            OnlineState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.yuan_offline));
        }
        if (i == 3) {
            OnlineState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.yuan_busy));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.talk_send_ivbt:
                // When CommonUtil.isFirstClick() returns true the tap is dropped and nothing is
                // sent.
                if (CommonUtil.isFirstClick()) {
                    return;
                }
                sendTextMsg();
                break;
            // Toggles the photo-pick panel and clears the emoji selection, so at most one of the
            // two panels is marked selected. It also leaves voice mode, so the text box returns.
            case R.id.input_img_Rly:
                if (inputRly.isSelected()) {
                    inputRly.setSelected(false);
                } else {
                    inputRly.setSelected(true);
                }
                faceRly.setSelected(false);
                initSelect();

                if (sendTextEdit.getVisibility() == View.GONE) {
                    sendTextEdit.setVisibility(View.VISIBLE);
                    voicePanel.setVisibility(View.GONE);
                    sendVoiceMsg.setSelected(false);
                }

                break;

            case R.id.input_img_EmoticonRly:
                if (faceRly.isSelected()) {
                    faceRly.setSelected(false);
                } else {
                    faceRly.setSelected(true);
                }
                inputRly.setSelected(false);
                initSelect();
                if (sendTextEdit.getVisibility() == View.GONE) {
                    sendTextEdit.setVisibility(View.VISIBLE);
                    voicePanel.setVisibility(View.GONE);
                    sendVoiceMsg.setSelected(false);
                }
                break;

            // Switches between text and voice input. Both panels are deselected first, so entering
            // voice mode also closes any open pick or emoji panel.
            case R.id.talk_Voice_ivbt:
                inputRly.setSelected(false);
                faceRly.setSelected(false);
                initSelect();
                if (sendTextEdit.getVisibility() == View.VISIBLE) {
                    sendTextEdit.setVisibility(View.GONE);
                    voicePanel.setVisibility(View.VISIBLE);
                    sendVoiceMsg.setSelected(true);
                } else {
                    sendTextEdit.setVisibility(View.VISIBLE);
                    voicePanel.setVisibility(View.GONE);
                    sendVoiceMsg.setSelected(false);
                }
                break;

            case R.id.Tolkavatar:
                goToPersonalActivity();
                break;
        }
    }

    /**
     * Applies the two selected flags to the panels after the keyboard has been asked to hide, so
     * the keyboard and a panel are not requested at the same time.
     */
    private void initSelect() {
        hideInput();
        if (inputRly.isSelected()) {
            showPickLayout();
        } else {
            HidePickLayout();
        }
        if (faceRly.isSelected()) {
            ShowEmoticonLayout();
        } else {
            HideEmoticonLayout();
        }
    }

    @Override
    public void closeInput() {
    }

    /**
     * Stops the recorder without sending; the recorded file is not passed to the view model.
     */
    @Override
    public void cancelSendVoice() {
        LogUtil.log("SendVoice", "cancel");
        voiceSendingView.release();
        voiceSendingView.setVisibility(View.GONE);
        recorder.stopRecording();
    }

    @Override
    public void startSendVoice() {
        LogUtil.log("SendVoice", "start");
        // Playback of any voice message is stopped first, so the speaker does not play while the
        // microphone records.
        MediaUtil.getInstance().stopPlay();
        voiceSendingView.setVisibility(View.VISIBLE);
        voiceSendingView.showRecording();
        recorder.startRecording();
    }

    @Override
    public void endSendVoice() {
        LogUtil.log("SendVoice", "end");
        voiceSendingView.release();
        voiceSendingView.setVisibility(View.GONE);
        recorder.stopRecording();
        // Clips with an interval below 1 are rejected with a toast; otherwise the file path and
        // the interval, narrowed to int by the cast, go to the view model.
        if (recorder.getTimeInterval() < 1) {
            ToastUtil.showMessage(getString(R.string.chat_audio_too_short));
        } else {
            LogUtil.log("SendVoice", "endSendVoice:   " + recorder.getFilePath());
            instantMsgVM.sendVoiceMsg(recorder.getFilePath(), (int) recorder.getTimeInterval());
        }
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }

    @Override
    public Context getC() {
        return this;
    }

    /**
     * Called by RecorderUtil through its overTime interface when a recording runs too long. It
     * ends and sends the clip as a normal release would, then sets isOverTime so the finger's
     * later release is ignored.
     */
    @Override
    public void OverTime() {
        isHoldVoiceBtn = false;
        updateVoiceView();
        isOverTime = true;
        ToastUtil.showMessage(getString(R.string.overtime));
    }

    /**
     * Starts or ends a recording as a side effect of updating the panel's look, so every call with
     * the flag false ends a recording.
     */
    private void updateVoiceView() {
        if (isHoldVoiceBtn) {
            voicePanel.setText(getResources().getString(R.string.chat_release_send));
            voicePanel.setBackgroundResource(R.drawable.btn_voice_pressed);
            startSendVoice();
        } else {
            voicePanel.setText(getResources().getString(R.string.chat_press_talk));
            voicePanel.setBackgroundResource(R.drawable.btn_voice_normal);
            endSendVoice();
        }
    }

    /**
     * Fills the header from the partner bean and broadcasts REFRESH_TALK_MESSAGE. It turns off
     * pull-to-refresh and the background view, hides the warning bar for VIP accounts and hides
     * the call area.
     */
    @Override
    public void otherOperate() {
        layoutBinding.nameTv.setText(anchor.getNickName());
        sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
        layoutBinding.talkUiRefreshlayout.setEnabled(false);
        layoutBinding.bgView.setEnabled(false);
        if (AccountConst.ISSVIP) layoutBinding.warningLayout.setVisibility(View.GONE);
        layoutBinding.callFrameLayout.setVisibility(View.GONE);
        Tolkavatar.loadImage(anchor.getAvatar(), R.drawable.default_head);
    }


    /**
     * Reuses this activity for a new chat: the new intent is stored first so initial reads the new
     * partner, then the header is rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initial();
        otherOperate();
        LogUtil.log(true,"onNewIntent");
    }

    @Override
    protected void onDestroy() {
        // Stops playback and broadcasts UNREAD_TALK_COUNT before the view model is torn down.
        // OTHERUSERDISPLAYID is cleared so the global no longer marks this partner as the open
        // chat.
        MediaUtil.getInstance().stopAndRelease();
        sendBroadcast(new Intent(ActionConst.UNREAD_TALK_COUNT));
        instantMsgVM.onDestory();
        dissmisLoadingDialog();
        if (null != coinsNotEnoughDialog) {
            coinsNotEnoughDialog.cancel();
        }
        AccountConst.OTHERUSERDISPLAYID = "";
        super.onDestroy();
        LogUtil.log("生命周期Test", "onDestroy");
    }


    @Override
    protected void onStart() {
        super.onStart();
        layoutBinding.bgView.setVisibility(View.GONE);
        LogUtil.log("生命周期Test", "onStart");
    }


    /**
     * Any voice message still playing is stopped when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        instantMsgVM.onPause();
        MediaUtil.getInstance().stopPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        instantMsgVM.onResume();
    }

    @Override
    public void showTalkToWho(String otherName) {
        layoutBinding.setOtherName(otherName);
    }

    /**
     * Sends the raw text, including leading and trailing spaces, as long as it is not empty.
     * Clearing the box is left to the view model through refreshEdTv.
     */
    @Override
    public void sendTextMsg() {
        LogUtil.log("qiuqiuEmoji", sendTextEdit.getText() + "");
        String text = sendTextEdit.getText().toString();
        if (TextUtils.isEmpty(text) == false) {
            instantMsgVM.sendTextMsg(text);
        }
    }


    /**
     * Goes through the generated dispatcher, which calls goToPhotoAlbum only once the storage
     * permissions are granted.
     */
    @Override
    public void album() {
        InstantMsgActivityPermissionsDispatcher.goToPhotoAlbumWithPermissionCheck(this);
    }

    @Override
    public void camera() {
        InstantMsgActivityPermissionsDispatcher.goToCameraTakePhotoWithPermissionCheck(this);
    }

    @Override
    public String getUserDisplayID() {
        return anchor.getDisplayAccountId();
    }

    /**
     * The account id is turned into a String by concatenation, so a null id becomes the text
     * "null".
     */
    @Override
    public String getUserAccountID() {
        return anchor.getAccountId() + "";
    }

    @Override
    public String getAvatarUrl() {
        return anchor.getAvatar();
    }

    /**
     * Removes this partner's notification tag before closing, so notifications for this chat are
     * cleared when leaving it.
     */
    @Override
    public void back() {
        NotificationUtil.removeTag(getUserDisplayID());
        finish();
    }

    /**
     * Opens a full-screen pager over every picture in the loaded messages, starting at the tapped
     * one. MyUtils finds the start index; with index 2 of 5 pictures the counter reads "3/5",
     * because bigPicPostion + 1 is added as numbers before the string concatenation starts.
     */
    @Override
    public void photoView(String avatarUrl) {
        final List piclist = MyUtils.getTalkPiclist(adapter.getData());
        UserDetailsVPadapter userDetailsVPadapter = new UserDetailsVPadapter(piclist, InstantMsgActivity.this, new NormalUserDetailsVPClickListener());
        final int bigPicPostion = MyUtils.getBigPicPostion(avatarUrl, piclist, getUserDisplayID());
        LogUtil.log("getBigPicPostion", bigPicPostion + ";;");
        userPicturesVp.setAdapter(userDetailsVPadapter);
        userPicturesVp.setVisibility(View.VISIBLE);
        selectWhichTv.setVisibility(View.VISIBLE);
        userPicturesVp.setCurrentItem(bigPicPostion);
        selectWhichTv.setText(bigPicPostion + 1 + "" + "/" + piclist.size());
        // The old page listener is removed first, so repeated opens do not stack listeners that
        // each rewrite the counter with their own list size.
        if (picturesPageListener != null) {
            userPicturesVp.removeOnPageChangeListener(picturesPageListener);
        }
        picturesPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                userPicturesVp.setCurrentItem(i);
                selectWhichTv.setText(i + 1 + "" + "/" + piclist.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        userPicturesVp.addOnPageChangeListener(picturesPageListener);
        SoftInputUtil.hideSoftInput(InstantMsgActivity.this, sendTextEdit);
    }

    /**
     * Prefers the nickname stored in the AccountConst global, and falls back to the partner bean
     * while that global is empty.
     */
    @Override
    public String getNickName() {
        if (AccountConst.OTHERUSERNICKNAME.equals("")) {
            return anchor.getNickName();
        } else {
            return AccountConst.OTHERUSERNICKNAME;
        }
    }

    @Override
    public void getFocus() {
        if (sendTextEdit != null) {
            sendTextEdit.setFocusable(true);
        }
    }

    /**
     * Publishes the partner's nickname and display id to AccountConst globals. It then updates the
     * stored conversation keyed by the own display id, File.separator and the partner's display
     * id.
     */
    @Override
    public void otherOperators() {
        AccountConst.OTHERUSERNICKNAME = anchor.getNickName();
        AccountConst.OTHERUSERDISPLAYID = anchor.getDisplayAccountId() + "";
        DBUtils.UpdateConversation(AccountConst.USERDISPLAYID + File.separator + anchor.getDisplayAccountId());
    }

    @Override
    public void goToPersonalActivity() {
        Intent personalActivity = new Intent(this, UserInfoActivity.class);
        // Integer.parseInt throws NumberFormatException if the account id is not a plain integer,
        // and the screen then never opens.
        int anchorid = Integer.parseInt(anchor.getAccountId());
        personalActivity.putExtra(DataConst.AccountId, anchorid);
        personalActivity.putExtra(DataConst.usertype, DataConst.TypeUser);
        LogUtil.log("???????????2", "anchorid:" + anchor.getAccountId());
        startActivity(personalActivity);
    }

    @Override
    public TolkUserbean getAnchorInfo() {
        return anchor;
    }

    @Override
    public void setChatWarningTv(String s) {
        layoutBinding.warningTv.setText(s);
    }

    @Override
    public void hideChatWarningLayout() {
        layoutBinding.warningLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChatWarningLayout() {
        layoutBinding.warningLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Back first closes the picture viewer if it is open, and does nothing while the background
     * view is visible; only otherwise does the activity finish.
     */
    @Override
    public void onBackPressed() {
        if (userPicturesVp.getVisibility() == View.VISIBLE) {
            LogUtil.log("qiuqiuclick", "2222");
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);
            return;
        }
        if (layoutBinding.bgView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void refreshOver() {
        layoutBinding.talkUiRefreshlayout.setRefreshing(false);
    }

    /**
     * Pull-to-refresh hides the keyboard and pick panel and reloads history; the view model ends
     * the spinner through refreshOver.
     */
    @Override
    public void onRefresh() {
        hideInput();
        inputPanel.setVisibility(View.GONE);
        instantMsgVM.getTalkAllHistory();
    }

    @Override
    public void refreshEdTv() {
        sendTextEdit.setText("");

    }

    /**
     * Returns false so the text box still places its cursor and the list still scrolls after this
     * handler runs. Tapping the text box opens the keyboard panel; lifting a finger on the list
     * closes every input panel and the keyboard.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.content_input_etv:
                LogUtil.log("qiuqiuCaonm", "111");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ShowKeybordLayout();
                }
                break;
            case R.id.talk_ui_recycleview:
                LogUtil.log("qiuqiuCaonm", "222");
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    faceRly.setSelected(false);
                    inputRly.setSelected(false);
                    HidePickLayout();
                    HideEmoticonLayout();
                    hideInput();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both album (1994) and camera (1020) results: the request code is passed to
        // getPhonePicPath, and the resolved path is compressed before sending. Cancelled picks are
        // ignored.
        if (resultCode == RESULT_OK) {
            String photoPath = instantMsgVM.getPhonePicPath(requestCode, data);
            compression(photoPath);
        }
    }

    @Override
    public void talkLayoutScollToEnd() {
        // Guarded because an empty list would give position -1; the item is placed at offset 0
        // from the top of the list.
        if (adapter.getData().size() > 0) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutBinding.talkUiRecycleview.getLayoutManager();
            manager.scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
        }
        LogUtil.log("qiuqiu", "本地消息 size : " + adapter.getData().size());
    }

    @Override
    public void talkLayoutScollToEndAnimtin() {
        layoutBinding.talkUiRecycleview.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Compresses the photo to JPEG at quality 20 in DataConst.COMPRESSIONIMAGEPATH, creating the
     * folder if needed. If mkdirs fails this is only logged and compression is still attempted.
     * The current time in milliseconds in the file name gives each compression its own output
     * file.
     */
    private void compression(String photoPath) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 20;
        File file = new File(DataConst.COMPRESSIONIMAGEPATH);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtil.log(true, "创建压缩文件夹失败 path: " + file.getAbsolutePath());
            }
        }
        options.outfile = DataConst.COMPRESSIONIMAGEPATH + "/22m_compression" + System.currentTimeMillis() + ".jpg";
        options.isKeepSampling = false;
        Tiny.getInstance().source(photoPath).asFile().withOptions(options).compress(new CompressionCallBack());

    }

    /**
     * Receives Tiny's result; only a successful compression is sent, and a failure is only logged,
     * with no message to the user.
     */
    private class CompressionCallBack implements FileCallback {

        @Override
        public void callback(boolean isSuccess, String outfile) {
            if (isSuccess) {
                instantMsgVM.sendPicMsg(outfile);
                LogUtil.log(true, "CompressionCallBack: compression  success  path: " + outfile);
            } else {
                LogUtil.log(true, "CompressionCallBack: compression not  success ");
            }
        }
    }

    /**
     * Tapping a page in the picture viewer closes it, in the same way as the first branch of
     * onBackPressed.
     */
    private class NormalUserDetailsVPClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            LogUtil.log("qiuqiuclick", "2222");
            userPicturesVp.setVisibility(View.GONE);
            selectWhichTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher, which calls the NeedsPermission method
        // or the denied or never-ask-again handler.
        InstantMsgActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Launches the system picker for gallery images with request code 1994. If no app can handle
     * the pick intent, or starting it throws, a not-supported toast is shown.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goToPhotoAlbum() {
        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (intent1.resolveActivity(getA().getPackageManager()) != null) {
            try {
            startActivityForResult(intent1, 1994);
            } catch (Exception e) {
                ToastUtil.showMessage(getA().getString(R.string.notsupport));
            }
        } else {
            ToastUtil.showMessage(getA().getString(R.string.notsupport));
        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goToCameraTakePhoto() {
        // Camera capture is delegated to PhotoChooseUtil with request code 1020, which
        // onActivityResult hands on to getPhotoPicPath.
        PhotoChooseUtil.takeCamera(this, null, 1020);
    }

    /**
     * Shown before the storage request when a rationale is needed: Yes proceeds with the request
     * and No cancels it. Dismissing the dialog without a button only shows a toast.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void photoAlbumNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, which) -> request.proceed())
                .setNegativeButton("No", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予读内存权限")
                .setTitle("Warning").create().show();
    }

    /**
     * After a denial, the No button only toasts, while Go to setting opens the app's permission
     * settings through PermissionUtil.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readWriteExternalStoragePermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, which) -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(InstantMsgActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning").create().show();
    }

    /**
     * When the user chose not to be asked again, the system dialog no longer appears, so the
     * settings page is the only way left to grant the permissions.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void readExternalStoragePermissionNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialog, which) -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(InstantMsgActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了读内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning").create().show();
    }

    /**
     * Rationale for the camera path, which also needs CAMERA; the buttons behave as in the storage
     * rationale above.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraNeedPermission(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("Yes", (dialog, which) -> request.proceed())
                .setNegativeButton("No", (dialog, which) -> request.cancel())
                .setOnCancelListener(dialog -> ToastUtil.makeText("此功能需要相机和读写内存权限请求，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("为了正常使用app,请给予相机和读写内存权限")
                .setTitle("Warning").create().show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionDenied() {
        new AlertDialog.Builder(this)
                .setPositiveButton("No", (dialog, which) -> ToastUtil.makeText("你已经拒绝了相机或者读写内存存权限请求，可能此功能无法使用", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go to setting", (dialog, which) -> PermissionUtil.goToPermissionSettings(InstantMsgActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用,要去给权限吗？")
                .setTitle("Warning").create().show();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void openCameraPermissionNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("Not go", (dialog, which) -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setNegativeButton("Go", (dialog, which) -> PermissionUtil.goToPermissionSettings(InstantMsgActivity.this))
                .setOnCancelListener(dialog -> ToastUtil.makeText("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下。", Toast.LENGTH_LONG).show())
                .setMessage("你已经拒绝了相机或者读写内存权限请求，可能此功能无法使用，你需要在系统设置里面去设置一下")
                .setTitle("Warning").create().show();
    }

    /**
     * toggleSoftInput flips the keyboard's state, so it is only called while the listener reports
     * the keyboard as shown; otherwise it would open the keyboard instead of hiding it.
     */
    private void hideInput() {
        if (isShowKeybord) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Opens the photo-pick panel, then scrolls so the newest message stays visible above it.
     */
    public void showPickLayout() {
        if (inputPanel.getVisibility() == View.GONE) {
            inputPanel.setVisibility(View.VISIBLE);
        }
        talkLayoutScollToEnd();
    }

    public void HidePickLayout() {
        if (inputPanel.getVisibility() == View.VISIBLE) {
            inputPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The emoji menu listener is attached on first use, before the panel becomes visible.
     */
    public void ShowEmoticonLayout() {
        if (emoticonPanel.getVisibility() == View.GONE) {
            if (!isEmoticonReady) {
                prepareEmoticon();
            }
            emoticonPanel.setVisibility(View.VISIBLE);
        }
        talkLayoutScollToEnd();
    }

    public void HideEmoticonLayout() {
        if (emoticonPanel.getVisibility() == View.VISIBLE) {
            emoticonPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spacer panel and asks for the soft keyboard on the text box. SHOW_IMPLICIT is a
     * request the input method may ignore.
     */
    public void ShowKeybordLayout() {
        if (keybordPanel.getVisibility() == View.GONE) {
            keybordPanel.setVisibility(View.VISIBLE);
        }
        sendTextEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(sendTextEdit, InputMethodManager.SHOW_IMPLICIT);
        talkLayoutScollToEnd();
    }

    public void HideKeybordLayout() {
        if (keybordPanel.getVisibility() == View.VISIBLE) {
            keybordPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the keyboard, pick and emoji panels the last saved keyboard height, so swapping
     * between them does not move the message list.
     */
    private void initED() {
        ViewGroup.LayoutParams keyboardpanelParm = keybordPanel.getLayoutParams();
        keyboardpanelParm.height = MyUtils.getKeybordHeight();
        keybordPanel.setLayoutParams(keyboardpanelParm);
        ViewGroup.LayoutParams inputpanelParm = inputPanel.getLayoutParams();
        inputpanelParm.height = MyUtils.getKeybordHeight();
        inputPanel.setLayoutParams(inputpanelParm);
        ViewGroup.LayoutParams emoticonpanelParm = emoticonPanel.getLayoutParams();
        emoticonpanelParm.height = MyUtils.getKeybordHeight();
        emoticonPanel.setLayoutParams(emoticonpanelParm);
        SoftKeyBoardListener.setListener(InstantMsgActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                faceRly.setSelected(false);
                inputRly.setSelected(false);
                HidePickLayout();
                HideEmoticonLayout();
                isShowKeybord = true;
                if (MyUtils.getKeybordHeight() != height) {
                    MyUtils.saveKeybordHeight(height);
                    ViewGroup.LayoutParams keyboardpanelParm = keybordPanel.getLayoutParams();
                    keyboardpanelParm.height = MyUtils.getKeybordHeight();
                    keybordPanel.setLayoutParams(keyboardpanelParm);
                    ViewGroup.LayoutParams inputpanelParm = inputPanel.getLayoutParams();
                    inputpanelParm.height = MyUtils.getKeybordHeight();
                    inputPanel.setLayoutParams(inputpanelParm);
                    ViewGroup.LayoutParams emoticonpanelParm = emoticonPanel.getLayoutParams();
                    emoticonpanelParm.height = MyUtils.getKeybordHeight();
                    emoticonPanel.setLayoutParams(emoticonpanelParm);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                HideKeybordLayout();
                isShowKeybord = false;
            }
        });
        // The menu and its single default emoji group are built once. The getParent check stops a
        // second addView when initial runs again, since Android throws IllegalStateException for a
        // view that already has a parent.
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) LayoutInflater.from(context).inflate(R.layout.im_layout_emojicon_menu, null);
            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<EmojiconGroupEntity>();
                emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.f001, Arrays.asList(DefaultEmojiconDatas.getData())));
            }
            ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        if (emojiconMenu.getParent() == null) {
            emoticonPanel.addView(emojiconMenu);
        }
    }

    /**
     * Attaches the emoji menu listener. It returns early without setting isEmoticonReady if the
     * panel lookup failed.
     */
    private void prepareEmoticon() {
        if (emoticonPanel == null) {
            return;
        }
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {
                    // Each emoji becomes a bracketed token of its text and identity code, covered
                    // by an image span, so the box shows the icon while the text keeps the token.
                    // It is appended only if the new length stays within 150: with an 8-character
                    // token, a box holding 142 characters accepts it, one holding 143 shows the
                    // over-length toast.
                    String emojiText = "[" + emojicon.getEmojiText() + emojicon.getIdentityCode() + "]";
                    SpannableString spannableString = new SpannableString(emojiText);
                    spannableString.setSpan(new CenterImageSpan(context, drawableToBitmap(emojicon.getIcon())), 0, emojiText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (sendTextEdit.getText().toString().length() <= 150 - emojiText.length()) {
                        sendTextEdit.append(spannableString);
                    } else {
                        ToastUtil.showMessage(getString(R.string.overlenth));
                    }
                } else {
                    // For the BIG_EXPRESSION type the tap acts like the delete key, dispatching a
                    // single KEYCODE_DEL key event to the non-empty text box.
                    if (!TextUtils.isEmpty(sendTextEdit.getText())) {
                        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                        sendTextEdit.dispatchKeyEvent(event);
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                if (!TextUtils.isEmpty(sendTextEdit.getText())) {
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
                    sendTextEdit.dispatchKeyEvent(event);
                }
            }
        });
        isEmoticonReady = true;
    }

    /**
     * Loads the resource, which must be a BitmapDrawable or the cast throws ClassCastException,
     * and scales it by 0.8 on each axis with filtering. For example, a 60x60 icon becomes 48x48.
     */
    private Bitmap drawableToBitmap(int resourceId) {
        BitmapDrawable bitmapDrawable = ((BitmapDrawable) context.getResources().getDrawable(
                resourceId));
        Bitmap bitmap = bitmapDrawable.getBitmap();

        Matrix matrix = new Matrix();
        float px = 0.8f;
        matrix.postScale(px, px); //长和宽放大缩小的比例

        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

}
