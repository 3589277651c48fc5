/*
 * Shows a full-screen dialog that sends one text message to every user in AccountConst.testlist at
 * once. The constructor prefills the edit box with one of twenty random preset strings, copies the
 * recipients into userIdlist and their display ids into disPlayIdList, and wires the send and
 * close buttons. Sending is a chain: the send button builds an AVIMTextMessage that carries the
 * sender's profile as attributes, and createConversition asks the shared AVIMClient for a
 * conversation with disPlayIdList. TalkCreateCallBack then sends the message into that
 * conversation, and TalkCallBack stores a copy for each recipient in the local database and
 * broadcasts a refresh. The dialog closes as soon as the request starts, so the callbacks run
 * after it is gone and report only through toasts and logs.
 */
package com.garrivik.cam.weidget;

import Protoco.Account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.garrivik.cam.R;
import com.garrivik.cam.bean.TolkUserbean;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.ActionConst;
import com.garrivik.cam.dbutils.DBUtils;
import com.garrivik.cam.dbutils.TolkMessageBean;
import com.garrivik.cam.network.NetManager;
import com.garrivik.cam.utils.AVIMClientUtil;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMessageDialog extends Dialog implements View.OnClickListener {
    private EditText editText;
   	private Activity context;
   	private Display display;
   	private View view;
    /**
     * Display account ids of the recipients, filled from userIdlist in the constructor and in the
     * same order; they are passed as the conversation members.
     */
    private List<String> disPlayIdList = new ArrayList<>();
    /**
     * Recipients copied from AccountConst.testlist at construction; TalkCallBack walks this list
     * to charge each one and store the sent message locally.
     */
    private List<Account.User> userIdlist;
	/**
	 * Preset-message choices, bound by initRadioBt and toggled by onClick.
	 */
	private RadioButton send1,send2,send3,send4;
	private TextView send;
	public SendMessageDialog(Activity context) {
		super(context, R.style.DefaultFullScreenDialogAnimation);
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		view = LayoutInflater.from(getContext()).inflate(R.layout.layout_sendmessage, null);
		setContentView(view);
		// 将布局充满屏幕
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
		setCancelable(true);
		editText=(EditText)view.findViewById(R.id.sendWhat);
		userIdlist = new ArrayList<>();
		send=(TextView)view.findViewById(R.id.send);
		// A random preset goes into the box with the cursor at its end, so the user can send it as
		// it is or add to it.
		String hintString=initHintString();
		editText.setText(hintString);
		editText.setSelection(hintString.length());
		send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AVIMTextMessage msg = new AVIMTextMessage();
				// The sender's avatar, nickname, display id and account id are attached as
				// attributes, so the profile travels with the message itself.
				Map<String, Object> attrs = new HashMap<>();
				attrs.put("headUrl",AccountConst.USERAVATARURL);
				attrs.put("nickName",AccountConst.USERNICKNAME);
				attrs.put("userId",AccountConst.USERDISPLAYID);
				attrs.put("accountId",AccountConst.USERACCOUTID);
				msg.setAttrs(attrs);
				// The text is trimmed first, so input made only of spaces counts as empty and is
				// refused with a toast before any network call.
				String sendString=editText.getText().toString().trim();
				if (TextUtils.isEmpty(sendString)){
					ToastUtil.showMessage(context.getString(R.string.Messagecannotbenull));
					return;
				}
				if (sendString.equals("")){
					sendString=" ";
				}
				msg.setText(sendString);
				// Position 0 and true pass unchanged through both callbacks; the dialog closes
				// right after this call, whether or not the conversation is later created.
				createConversition(msg, 0, true);

					dismiss();


			}
		});
		// The entries are copied into a new list, so later changes to AccountConst.testlist do not
		// alter this dialog's recipients; each copy is logged with its ids and email.
		for (int i = 0;i<AccountConst.testlist.size(); i++) {
			userIdlist.add(AccountConst.testlist.get(i));
			LogUtil.log("SENDDIALOG",AccountConst.testlist.get(i).getAccountId() + ";;"+AccountConst.testlist.get(i).getDisplayAccountId() + "::"+AccountConst.testlist.get(i).getEmail()  );
		}

		for (int i = 0;i<userIdlist.size(); i++) {
			disPlayIdList.add(userIdlist.get(i).getDisplayAccountId());
		}
		view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * Binds the four preset buttons to this dialog's onClick, checks the first one and puts its
	 * text in the edit box.
	 */
	private void initRadioBt( View  view){
		send1 = (RadioButton)view.findViewById(R.id.send1);
		send2 = (RadioButton)view.findViewById(R.id.send2);
		send3 = (RadioButton)view.findViewById(R.id.send3);
		send4 = (RadioButton)view.findViewById(R.id.send4);
		send1.setOnClickListener(this);
		send2.setOnClickListener(this);
		send3.setOnClickListener(this);
		send4.setOnClickListener(this);
		send1.setChecked(true);
		editText.setText(context.getString(R.string.send1));
	}

	@Override
	public void onClick(View view) {
		send1.setChecked(false);
		send2.setChecked(false);
		send3.setChecked(false);
		send4.setChecked(false);
		switch (view.getId()){
			case R.id.send1:
				send1.setChecked(true);
				editText.setText(context.getString(R.string.send1));
				break;
			case R.id.send2:
				send2.setChecked(true);
				editText.setText(context.getString(R.string.send2));
				break;
			case R.id.send3:
				send3.setChecked(true);
				editText.setText(context.getString(R.string.send3));
				break;
			case R.id.send4:
				send4.setChecked(true);
				editText.setText(context.getString(R.string.send4));
				break;
			default:
				break;
		}
	}


	/**
	 * Gets the client for the current user's display id and requests a conversation with the
	 * members in disPlayIdList under the fixed name "XXX". A null client, or an exception thrown
	 * while starting the request, shows the NoClient toast and stops. The result arrives later in
	 * TalkCreateCallBack.
	 */
	private void createConversition(AVIMMessage msg, int position, boolean isTextMsg) {
		try{

        AVIMClient client = AVIMClientUtil.getInstance(AccountConst.USERDISPLAYID);
        if (null == client) {
					ToastUtil.showMessage(context.getString(R.string.NoClient));
            return;
        }
        client.createConversation(disPlayIdList, "XXX", null, false, true,
                new TalkCreateCallBack(msg, position, isTextMsg));
		}catch (Exception e){
			ToastUtil.showMessage(context.getString(R.string.NoClient));
		}
		
	}
	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	
	
	public void showDialog() {
		show();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Carries the message and flags from createConversition into the creation callback. On success
	 * it sends the message into the new conversation and hands off to TalkCallBack; on failure it
	 * shows a toast and logs the error.
	 */
	private class TalkCreateCallBack extends AVIMConversationCreatedCallback {
		private AVIMMessage msg;
		private int position;
		private boolean isTextMsg;

		public TalkCreateCallBack(AVIMMessage msg, int position,
				boolean isTextMsg) {
			this.isTextMsg = isTextMsg;
			this.msg = msg;
			this.position = position;
		}

		@Override
		public void done(AVIMConversation conversation, AVIMException e) {
			if (e == null) {
					conversation.sendMessage(msg,new TalkCallBack(position,
                        isTextMsg, msg));
			} else {
				ToastUtil.showMessage("发送消息错误");
				LogUtil.log("SENDDIALOGER","AVIMConversationCreated failed  "+e.toString());
			}
		}
	}

	
	/**
	 * Runs after the send completes; it sees the whole recipient list through the enclosing
	 * dialog's userIdlist.
	 */
	private class TalkCallBack extends AVIMConversationCallback {
		private int position;
		private boolean isTextMsg;
		private AVIMMessage avimMessage;


		public TalkCallBack(int position, boolean isTextMsg,
									   AVIMMessage avimMessage) {
			this.isTextMsg = isTextMsg;
			this.position = position;
			this.avimMessage = avimMessage;
		}

		@Override
		public void done(com.avos.avoscloud.im.v2.AVIMException e) {
			if (e == null) {

					NetManager.getInstance().setNetResultCallBack(null);
				// For each recipient, addChatConsume is called with the account id, then the
				// message is stored as the user's own message under a TolkUserbean built from that
				// recipient. A database failure is only logged, and the loop goes on to the next
				// recipient.
				for (int i = 0 ; i< userIdlist.size();i++){
					Account.User user=userIdlist.get(i);
					NetManager.getInstance().addChatConsume(user.getAccountId());
					long startTime=avimMessage.getTimestamp();
					// The timestamp is stored as decimal text; for example, 12345 becomes "12345".
					String messageTostirng = startTime+"";
					TolkMessageBean tolkMessageBean=new TolkMessageBean(avimMessage,messageTostirng,TolkMessageBean.MYSELFMESSAGE);
					TolkUserbean tolkUserbean=new TolkUserbean(user.getNickName(),user.getAccountId()+"",user.getDisplayAccountId(),user.getAvatar());
						Log.i("messageTostirng",tolkMessageBean.toString());
					try {
						DBUtils.addSendMessage(tolkMessageBean,tolkUserbean);
					}catch (Exception e1){
						LogUtil.log(true,"qiuqiudb"+e1.toString());
					}

					LogUtil.log("????????add1",""+tolkMessageBean.toString());
				}

				LogUtil.log("SENDDIALOG","AVIMConversation send  success  ");
					// Once every recipient has been stored, the REFRESH_TALK_MESSAGE broadcast
					// goes out and AccountConst.starTime is called.
					context.sendBroadcast(new Intent(ActionConst.REFRESH_TALK_MESSAGE));
					AccountConst.starTime();
			}else{
				ToastUtil.showMessage("发送消息错误1");
				LogUtil.log("SENDDIALOGER1","AVIMConversation send  failed  "+e.toString());
			}
			}
		}
	/**
	 * Collects the twenty presets send1 to send20 and returns one at random. Math.random() is
	 * always below 1, so the index runs from 0 to 19 and stays inside the list; for example, 0.97
	 * gives index 19.
	 */
	private String initHintString(){
		List<String> list=new ArrayList<>();
		list.add(context.getString(R.string.send1));
		list.add(context.getString(R.string.send2));
		list.add(context.getString(R.string.send3));
		list.add(context.getString(R.string.send4));
		list.add(context.getString(R.string.send5));
		list.add(context.getString(R.string.send6));
		list.add(context.getString(R.string.send7));
		list.add(context.getString(R.string.send8));
		list.add(context.getString(R.string.send9));
		list.add(context.getString(R.string.send10));
		list.add(context.getString(R.string.send11));
		list.add(context.getString(R.string.send12));
		list.add(context.getString(R.string.send13));
		list.add(context.getString(R.string.send14));
		list.add(context.getString(R.string.send15));
		list.add(context.getString(R.string.send16));
		list.add(context.getString(R.string.send17));
		list.add(context.getString(R.string.send18));
		list.add(context.getString(R.string.send19));
		list.add(context.getString(R.string.send20));

	    int i= (int)(Math.random()*20);
		return list.get(i);
	}
}
