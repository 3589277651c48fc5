/*
 * Bridges Java callers and a native networking library. The public wrappers fill protobuf request
 * builders, serialize them to bytes and pass them to native methods with an id of 0. The native
 * side reports connection changes and responses by calling the on* methods, and these are routed
 * to one account receiver, one room receiver and one push receiver owned by this object. Callbacks
 * registered here are forwarded to those receivers. One shared instance is created lazily through
 * getInstance, and the static initializer loads the library before any native method is linked.
 * Reconnection reads and resets the static DataConst.ISRECEIVE flag and reuses the account id,
 * UUID and device name kept in static constants.
 */
package com.garrivik.cam.network;

import Protoco.Account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.garrivik.cam.R;
import com.garrivik.cam.constant.AccountConst;
import com.garrivik.cam.constant.DataConst;
import com.garrivik.cam.initial.InitialApplication;
import com.garrivik.cam.selfdefine.other.CountDownTime;
import com.garrivik.cam.selfdefine.other.NetResultCallBack;
import com.garrivik.cam.utils.LogUtil;
import com.garrivik.cam.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class NetManager {
	/**
	 * Handlers for the three response categories; each on*Response and on*NetworkError pair
	 * targets exactly one of them.
	 */
	private AccountReceiver _accountReceiver = new AccountReceiver();
	private RoomReceiver _roomReceiver= new RoomReceiver();
	private PushReceiver _pushReceiver = new PushReceiver();
	private Context context;
	// 获取到的完整的参数基础链接
	public static  String GETSERVERLISTS ="http://l.server.example/?channel=23&version=1.0.2";
	// The pay sites that CreditCardFragment and PaypalFragment post to
	public static String CREDITCARDPAY = "https://pay.example/";
	public static String PAYPALPAY = "https://payment.example/";
	private static NetManager inst;
	/**
	 * Takes the application-wide context from InitialApplication on first use and caches it, so
	 * broadcasts work even if no screen has supplied one.
	 */
	public Context getC() {
		if (context == null) {
			context = InitialApplication.context;
		}
		return context;
	}

	static {
		// Runs once when the class is initialized, before any native method can be linked; if the
		// library cannot be loaded, the process exits.
		try {
			System.loadLibrary("native-jni");
		} catch (Throwable e) {
			System.exit(0);
			ToastUtil.showMessage(InitialApplication.context.getString(R.string.notsupport));
		}
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static NetManager getInstance() {
		if (inst == null)
			inst = new NetManager();
		return inst;
	}

	/**
	 * Encodes the registration form with channel 23 and the device's default language code, then
	 * sends the bytes with id 0. If serialization throws, the error is only logged and nothing is
	 * sent.
	 */
	public void registerWithEamil(String account, String pwd, String sex,
			String userName, int age, String file, String deviceId,
			String countryCode) {

		Account.RegisterReq.Builder builder = Account.RegisterReq.newBuilder();
		builder.setAccountName(account);
		builder.setPassword(pwd);
		builder.setGender(sex);
		builder.setNickName(userName);
		builder.setAge(age);
		builder.setAvatar(file);
		builder.setDeviceUUID(deviceId);
		builder.setCountryCode(countryCode);
		builder.setChannelId(23);
		builder.setLanguageCode(Locale.getDefault().getLanguage());

		Account.RegisterReq reg = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			reg.writeTo(stream);
			byte[] sendData = stream.toByteArray();
			stream.close();
			registerWithEmail(sendData, 0);
		} catch (IOException e) {
			LogUtil.log(true, e.toString());
		}

	}



	/**
	 * Full-profile variant: carries the profile fields, country and language code along with the
	 * id, and goes to the native loginWithFacebook entry point.
	 */
	public void loginWithFacebook(String facebookId, String deviceId,
			String deviceName, String gender, String country, String nickName,
			int age, String avatar, String countryCode) {
		Account.LoginReq.Builder builder = Account.LoginReq.newBuilder();
		builder.setFaceBookId(facebookId);
		// The client version string is written literally in each login builder, so all three must
		// change together.
		builder.setClientVersion("1.0.2");
		builder.setDeviceUUID(deviceId);
		builder.setDeviceName(deviceName);
		builder.setGender(gender);
		builder.setNickName(nickName);
		builder.setAge(age);
		builder.setAvatar(avatar);
		builder.setCountryCode(countryCode);
		builder.setChannelId(23);
		builder.setLanguageCode(Locale.getDefault().getLanguage());

		Account.LoginReq req = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			req.writeTo(stream);
			byte[] sendData = stream.toByteArray();
			loginWithFacebook(sendData, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Short variant with only the id, device and channel fields; unlike the nine-argument overload
	 * it sends no profile or language and uses the native loginWithFacebookAuthorize entry point.
	 */
	public void loginWithFacebook(String facebookId, String deviceId,
			String devName) {
		Account.LoginReq.Builder builder = Account.LoginReq.newBuilder();
		builder.setClientVersion("1.0.2");
		builder.setDeviceUUID(deviceId);
		builder.setFaceBookId(facebookId);
		builder.setDeviceName(devName);
		builder.setChannelId(23);

		Account.LoginReq req = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			req.writeTo(stream);
			byte[] sendData = stream.toByteArray();
			loginWithFacebookAuthorize(sendData, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends account name, password, version and device details; the account name is written to the
	 * log before sending.
	 */
	public void loginWithEmail(String account, String pwd, String deviceId,
			String devName) {

		Account.AccountLoginReq.Builder builder = Account.AccountLoginReq
				.newBuilder();
		LogUtil.log("qiuqiulogin",account);
		builder.setAccountName(account);
		builder.setPassword(pwd);
		builder.setClientVersion("1.0.2");
		builder.setDeviceUUID(deviceId);
		builder.setDeviceName(devName);
		builder.setChannelId(23);

		Account.AccountLoginReq req = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			req.writeTo(stream);
			byte[] sendData = stream.toByteArray();
			// Goes through getInstance, so the native call is made on the shared instance rather
			// than necessarily on this one.
			getInstance().loginWithEmail(sendData, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Packs the user id and room id into an EnterRoomReq; on a serialization error the stack trace
	 * is printed and the request is dropped.
	 */
	public void enterRoom(int objectId, int roomId) {
		Account.EnterRoomReq.Builder builder = Account.EnterRoomReq
				.newBuilder();
		builder.setUserId(objectId);
		builder.setRoomId(roomId);

		Account.EnterRoomReq req = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			req.writeTo(stream);
			byte[] reqData = stream.toByteArray();
			enterRoom(reqData, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// Builds a bit mask from the language indices; bit 0 is always set
	public void setSkilledLanguageGroup(List<Integer> data){
		// Starting at 1 keeps bit 0 set even for an empty list. For example, indices [2, 5] give 1
		// | 4 | 32 = 37; duplicate indices change nothing because OR is idempotent.
		int returndata=1;
		for (Integer integernum:data){
			// Indices 0 to 30 map to one bit each. From 31 up, the double-to-int cast saturates to
			// Integer.MAX_VALUE and sets every low bit, and negative indices give 0.
			int x= (int) Math.pow(2, integernum);
			returndata |= x;
		}
		setSkilledLanguageGroup(returndata);
	}

	/**
	 * Builds an AnchorAutoMsg without msgId; editAnchorAutoMsg builds the same message with msgId
	 * set so the entry to change can be identified.
	 */
	public void addAnchorAutoMsg(String text,String image,int imageWidth,int imageHeight){
		Account.AnchorAutoMsg.Builder builder = Account.AnchorAutoMsg
				.newBuilder();
		builder.setText(text);
		builder.setImage(image);
		builder.setImageWidth(imageWidth);
		builder.setImageHeight(imageHeight);
		
		Account.AnchorAutoMsg msg = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			msg.writeTo(stream);
			addAnchorAutoMsg(stream.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void editAnchorAutoMsg(int msgId,String text,String image,int imageWidth,int imageHeight){
		Account.AnchorAutoMsg.Builder builder = Account.AnchorAutoMsg
				.newBuilder();
		builder.setText(text);
		builder.setMsgId(msgId);
		builder.setImage(image);
		builder.setImageWidth(imageWidth);
		builder.setImageHeight(imageHeight);
		
		Account.AnchorAutoMsg msg = builder.build();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		try {
			msg.writeTo(stream);
			editAnchorAutoMsg(stream.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	// android接收 服务器广播的函数
	public void onServerConnected() {

		Intent intent = new Intent("ServerConnect");
		// The permission argument limits delivery to receivers that hold
		// AccountReceiver.BROADCAST_PERMISSION.
		getC().sendBroadcast(intent, AccountReceiver.BROADCAST_PERMISSION);
	}

	public void onServerReconnected() {
		// If no disconnect broadcast was handled, the client re-sends the stored account id, UUID
		// and device name itself. Otherwise it broadcasts "reconnect" so a listener can react.
		if (DataConst.ISRECEIVE == false){
			getInstance().reconnectAccount(AccountConst.USERACCOUTID, DataConst.UUID, DataConst.DEVICENAME);
			LogUtil.log(true, "没有收到断线的静态广播,不弹出界面自行上传用户资料");
		}else {
			getInstance().getC().sendBroadcast(new Intent("reconnect"));
		}
		// The flag is reset after either branch, so the next reconnect is decided by whether a new
		// disconnect broadcast arrives.
		DataConst.ISRECEIVE = false;
		LogUtil.log(true, "重连上服务器 " + AccountConst.USERACCOUTID + " " + DataConst.UUID + " " + DataConst.DEVICENAME);

	}

	public void onServerDisconnected() {
		LogUtil.log(true, "服务器连接断开，弹菊花。。。");
		Intent intent = new Intent("ZZMConnect");
		intent.putExtra("pkg", getInstance().getC().getPackageName());
		// 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in stopped apps are matched
		// too.
		intent.setFlags(32);
		InitialApplication.context.sendBroadcast(intent);
	}

	/**
	 * Response bytes are forwarded unchanged; the receiver interprets statusCode and errCode.
	 */
	public void onAccountResponse(byte statusCode, short errCode, byte[] data) {
		_accountReceiver.OnReceive(statusCode, errCode, data);
	}
	/**
	 * Network errors reuse the same receiver entry point with null data, so each OnReceive must
	 * tolerate a null array.
	 */
	public void onAccountResponseNetworkError(byte statusCode, short errCode) {
		_accountReceiver.OnReceive(statusCode, errCode, null);
	}

	public void onRoomResponse(byte statusCode, short errCode, byte[] data) {
		_roomReceiver.OnReceive(statusCode, errCode, data);
	}
	public void onRoomResponseNetworkError(byte statusCode, short errCode) {
		_roomReceiver.OnReceive(statusCode, errCode, null);
	}

	public void onPushResponse(byte statusCode, short errCode, byte[] data) {
		_pushReceiver.OnReceive(statusCode, errCode, data);
	}
	public void onPushResponseNetworkError(byte statusCode, short errCode) {
		_pushReceiver.OnReceive(statusCode, errCode, null);
	}

	/**
	 * Shares one callback between the account and room receivers. The push receiver keeps its own,
	 * set through setPushReceiverNetCallBack, so setting one does not replace the other.
	 */
	public void setNetResultCallBack(NetResultCallBack netResultCallBack) {
		_accountReceiver.setNetResultCallBack(netResultCallBack);
		_roomReceiver.setNetResultCallBack(netResultCallBack);
	}

	/**
	 * Passes the activity to the room receiver only.
	 */
	public void setA(AppCompatActivity a){
		_roomReceiver.setActivity(a);
	}

	public void setPushReceiverNetCallBack(NetResultCallBack netResultCallBack){
		_pushReceiver.setNetResultCallBack(netResultCallBack);
	}

	// Joins the server addresses with '$' and hands them to the native ping
	public void startPingServerList(String[] servers, boolean isInReview) {
		// The countdown starts before the native ping and is stopped in pushPingServerResult, so
		// the two calls bracket one ping round.
		CountDownTime.getInstance().beginPingServer();
		// Needs at least one address, since an empty array throws ArrayIndexOutOfBoundsException.
		// For example, {"a", "b", "c"} becomes "a$b$c", and a single entry is sent as is.
		String serverList = servers[0];
		for (int i = 1; i < servers.length; i++) {
			serverList = serverList + "$" + servers[i];
		}
		pingServerList(serverList, isInReview);
		Log.d("pingServer", "start ping server");
	}

	/**
	 * Receives the ping outcome; it only logs the text and stops the countdown started in
	 * startPingServerList.
	 */
	public void pushPingServerResult(String result) {
		Log.d("pingServer", result);
		CountDownTime.getInstance().stopPingServer();
	}
	
	public void onDemoStopped() {
	}
	
	/**
	 * Native entry points; the byte[] ones expect a serialized protobuf message built by the
	 * matching wrapper above.
	 */
	public native void registerWithEmail(byte[] data, int id);

    public native void uploadPhoto(String photoPath);

    public native void deletePhoto(String photoPath);

    public native void setDistrictStatus(int status);

    public native void getIntimateTrueLoveRanklist(int page, int count);

    public native void getIntimateRanklist(int page);

    public native void getTrueloveRanklist();

    public native void drawInviteDiamond(int diamond);

    public native void setOnlineStatus(int status);

    public native void getWithdrawRecord();

    public native void applyToWithdraw(String paypalId, int withdrawId, float totalBonusEarned, int waysToWithdraw);

    public native void getTodayHuntingRankList();

    public native void getYesterdayHuntingRankList();

    public native void getTodayHuntingTimes();

    public native void checkUpdateSuccess();

    public native void getRichUserRanklist(int page);

    public native void getCuteAnchorRanklist(int page);

    public native void loginWithEmail(byte[] data, int id);

    public native void loginWithFacebook(byte[] data, int id);

    public native void loginWithFacebookAuthorize(byte[] data, int id);

    public native void setFreeCallUsed();

    public native void getBlacklist();

    public native void blackList(int userId);

    public native void cancelBlacklist(int userId);

    /**
     * Private, so callers must go through startPingServerList, which starts the countdown and
     * formats the list.
     */
    private native void pingServerList(String serverList, boolean isInReview);

    public native void payWithGoogle(String orderSign, String paymentSign);

    public native void getVideoShowListByAnchorId(int userId);

    public native void setDistrict(String district);

    public native void getPopularVideoShowList(int count);

    public native void getVideoShowList(int count);

    public native void getAllVideoShowList(int count);

    public native void getAllVideoShowListByAnchorId(int userId);

    public native void getXRatedVideoShowList(int count);

    public native void getXRatedVideoShowListByAnchorId(int userId);

    public native void addVideoShowPlayCount(int videoShowId);

    public native void deleteVideoShow(int videoShowId);

    public native void getUserNewListRecentlyRegist();

    public native void setOneSignalUserId(String pushId);

    public native void getBeAnchorApply();

    public native void applyToBeAnchor(String wechat, String tel, String email, String city);

    public native void addChatConsume(int toUserId);

    public native void likeVideoShow(int videoShowId);

    public native void cancelLikeVideoShow(int videoShowId);

    public native void editVideoShowDesc(int videoShowId, String videoDesc);

    public native void uploadVideoShow(String path, String coverUrl, int duration, int payFlag);

    public native void getAnchorInfo(int userId);

    public native void getCallRecord();

    public native void getCostRecord();

    public native void refuseToAnswer(int userId);

    public native void getFollowings(int page);

    public native void getFollowers(int page);

    public native void deleteCorver();

    public native void uploadCorver(String corverUrl, int repeatNum, int origX);

    public native void getUserListRecentlyCalled(int count);

    public native void getUserListCostTop(int count);

    public native void getUserListActive(int count);

    public native void getUserListNew(int count);

    public native void follow(int userId);

    public native void cancelFollow(int userId);

    public native void getUserInfo(int userId);

    public native void searchUser(String key);

    public native void searchAnchor(String key);

    public native void getAnchorListNew(int count);

    public native void getAnchorListPopular(int count);

    public native void report(int userId);

    public native void comment(int userId, int score);

    public native void sendVideoShowGift(int giftId, int userId);

    public native void sendGift(int giftId, int count, int userId);

    public native void stop();

    public native void start();

    public native void logout();

    public native void hangup();

    public native void stopCalling(int userId);

    public native void call(int userId);

    public native void setMissedCallMarked();

    public native void deleteAnchorAutoMsg(int msgId);

    public native void anchorCallByqiu();

    public native void anchorstopCallByqiu();

    public native boolean isServerConnected();

    public native void enterRoom(byte[] bs, int id);

    public native void reconnectAccount(int userId, String devId, String devName);

    /**
     * Private: reached only through the List overload, which builds the bit mask.
     */
    private native void setSkilledLanguageGroup(int flag);

    public native void getAnchorAutoMsgList();

    public native void uploadAvatar(String photoPath);

    public native void uploadVideoAvatar(String photoPath);

    public void setText(String text) {
    }

    public native void uploadGifAvatar(String photoPath);

    public native void prepareReconnectServer();

    public native void editProfile(String nickName, int sex, String birthday);

    public native void checkEmail(String email);

    public native String getCurServerAddr();

    public void setC(Context c) {
    }

    public native void update();

    /**
     * Take the serialized AnchorAutoMsg built by the public overloads of the same name.
     */
    public native void addAnchorAutoMsg(byte[] data);

    public native void editAnchorAutoMsg(byte[] data);

    public native void pingServerUpdate();
    public native void switchServerAddr(String addr);


}
