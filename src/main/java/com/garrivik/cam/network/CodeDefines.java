/*
 * Defines the numbers used in a binary request and response protocol. There is a one-byte
 * top-level category code and a one-byte sub-operation within each of three categories. There are
 * also one-byte parameter keys, two-byte result codes, and int value sets for fields carried in
 * messages. Each operation family has a parallel String array whose index equals the code value,
 * so a code becomes a readable label by plain array indexing. Nothing here holds logic. Every
 * member is static, and every field except NET_POPULARANCHOR is final.
 */
package com.garrivik.cam.network;

/**
 * The primitive and String constants here are compile-time constants, so javac copies their values
 * into each class that uses them. After changing a number here, every referencing class must be
 * recompiled, or it keeps the old value.
 */
public class CodeDefines {

    /**
     * OpCode
     */
    public static final byte OpAccount = 1;
    public static final byte OpRoom = 2;
    public static final byte OpPush = 3;
    /**
     * Indexed by category code, so OpCodeNames[OpRoom] gives "Room". Index 0 is a blank
     * placeholder that lines up the one-based codes. With four entries, any code above 3, or a
     * negative byte promoted to int, throws ArrayIndexOutOfBoundsException when used as an index.
     */
    public static final String[] OpCodeNames = {"",
            "Account", "Room", "Push",};

    /**
     * OpAccount
     */
    public static final byte OpAccountLoginWithFacebook = 1;//Facebook 登录
    public static final byte OpAccountLogout = 2;//登出
    public static final byte OpAccountGetAnchorList = 3;//获取Anchor列表
    public static final byte OpAccountEditProfile = 4;//编辑Profile（用于Anchor和User）
    public static final byte OpAccountBlackList = 5;//加入要聊天对象在Blacklist
    public static final byte OpAccountCancelBlackList = 6;//取消要聊天对象在Blacklist
    public static final byte OpAccountApplyToBeAnchor = 7;//申请成为Anchor
    public static final byte OpAccountUploadAvatar = 8;//上传主头像
    public static final byte OpAccountUploadCorver = 9;//上传封面头像
    public static final byte OpAccountUploadPhoto = 10;//上传非主头像及封面头像之外的照片
    public static final byte OpAccountDeleteCorver = 11;//删除封面头像
    public static final byte OpAccountDeletePhoto = 12;//删除非主头像及封面头像之外的照片
    public static final byte OpAccountReport = 13;//Report User
    public static final byte OpAccountGetCallRecord = 14;//获取通话记录
    public static final byte OpAccountGetBlacklist = 15;//获取blackList
    public static final byte OpAccountReconnect = 16;//重连
    public static final byte OpAccountSetOnlineStatus = 17;//设置在线状态 （available、Do no disturb）
    public static final byte OpAccountSetDistrict = 18;//设置地区
    public static final byte OpAccountGetCostRecord = 19;//获取消耗记录
    public static final byte OpAccountGetUserInfo = 20;//根据accountId获取用户信息
    public static final byte OpAccountGetAnchorInfo = 21;//根据accountId获取Anchor信息
    public static final byte OpAccountApplyToWithdraw = 22;//申请Withdraw
    public static final byte OpAccountGetWithdrawRecord = 23;//获取Withdraw 记录
    public static final byte OpAccountGetUserListNew = 24;//获取新注册的用户信息
    public static final byte OpAccountAnchorOnline = 25;//Anchor上线或下线
    public static final byte OpAccountCheckUpdate = 26;
    public static final byte OpAccountKickOut = 27;
    public static final byte OpAccountGetAnchorListNew = 28;
    public static final byte OpAccountSetOneSignalUserId = 29;
    public static final byte OpAccountRegister = 30;
    public static final byte OpAccountLoginWithEmail = 31;
    public static final byte OpAccountCheckEmail = 32;
    public static final byte OpAccountSetMissedCallMarked = 33;//设置联系人未播报标记
    public static final byte OpAccountPayWithIAP = 34;//用IAP购买钻石
    public static final byte OpAccountGetBeAnchorApply = 35;//获取成为Anchor的申请
    public static final byte OpAccountGetUserListActive = 36;//获取新活跃的用户信息
    public static final byte OpAccountGetUserListCostTop = 37;//获取新消耗的用户信息
    public static final byte OpAccountDrawInviteDiamond = 38;//领取邀请钻石
    public static final byte OpAccountGetRichUserRankList = 39;//获取  土豪大款
    public static final byte OpAccountGetCuteAnchorRankList = 40;//获取  萌妹达人
    public static final byte OpAccountGetTrueLoveRankList = 41;//获取 真爱排行
    public static final byte OpAccountFollow = 42;//关注
    public static final byte OpAccountCancelFollow = 43;//取消关注
    public static final byte OpAccountGetFollowers = 44;//获取粉丝
    public static final byte OpAccountGetFollowings = 45;//获取关注列表
    public static final byte OpAccountSetDistrictStatus = 46;//设置是否显示所在区域
    public static final byte OpAccountSearchUser = 47;//搜索User
    public static final byte OpAccountSearchAnchor = 48;//搜索Anchor
    public static final byte OpAccountPayWithGoogle = 49;//谷歌支付
    public static final byte OpAccountSetFreeCallUsed = 50;//设置新用户免费通话标志
    public static final byte OpAccountUploadVideoShow = 51;//上传视屏
    public static final byte OpAccountDeleteVideoShow = 52;//删除本人的视屏
    public static final byte OpAccountGetVideoShowList = 53;//获取指定用户的视屏列表
    public static final byte OpAccountGetVideoShowListByAnchorId = 54;//获取指定主播的视屏列表
    public static final byte OpAccountLikeVideoShow = 55;//点赞
    public static final byte OpAccountUserSendVideoShowGift = 56;//给视频秀赠送礼物
    public static final byte OpAccountAnchorReceiveVideoShowGift = 57;//主播收到视频秀礼物
    public static final byte OpAccountEditVideoShowDesc = 58;//编辑视屏描述
    public static final byte OpAccountCancelLikeVideoShow = 59;//取消点赞
    public static final byte OpAccountUpdateVideoShowSize = 60;//更新视屏大小
    public static final byte OpAccountGetXRatedVideoShowList = 61;//获取Xrated 视屏列表
    public static final byte OpAccountGetUserListRecommend = 62;//获取推荐用户
    public static final byte OpAccountGetAnchorListActive = 63;//获取主播的活跃列表
    public static final byte OpAccountGetXratedVideoShowListByAnchorId = 64;//获取主播的Xrated 列表
    public static final byte OpAccountTryPlay = 65;//试看视屏秀
    public static final byte OpAccountBindAccount = 66;//绑定账号
    public static final byte OpAccountGetAllVideoShowList = 67;//获取所有的视屏秀
    public static final byte OpAccountGetAllVideoShowListByAnchorId = 68;//获取主播所有的视屏秀
    public static final byte OpAccountUnlockVideoShow = 69;//解锁视屏秀

    public static final byte OpAccountSetSkilledLanguageGroup = 70;//设置擅长的语言组
    public static final byte OpAccountGetNewUserlistRecentlyRegist = 71;//获取新最近注册的用户列表
    public static final byte OpAccountGetUserListRecentlyCalled = 72;//获取新最近通话的用户列表
    public static final byte OpAccountGetAnchorList24Hot = 73;//获取24小时热门主播列表
    public static final byte OpAccountGetAnchorListRecommend = 74;//获取推荐关注主播的列表
    public static final byte OpAccountGetAllFollowVideoShowList = 75;//获取关注的视频秀列表
    public static final byte OpAccountDeleteAccount = 76;//删除账号
    public static final byte OpAccountLobbyClientDisconnect = 77;//大厅客户端在后台或结束
    public static final byte OpAccountLobbyClientOnline = 78;//大厅客户端在前台
    public static final byte OpAccountLobbyClientKickedOut = 79;//连接被踢了
    public static final byte OpAccountGetAnchorListCharm = 80;//获取魅力值主播列表
    public static final byte OpAccountGetAnchorListAvailable = 81;//获取可用主播列表
    public static final byte OpAccountRegistOneSignalVoipToken = 82;//register one signal Voip
    public static final byte OpAccountGetIntimateRanklist = 83;//获取亲昵榜
    public static final byte OpAccountGetIntimateTrueLoveRanklist = 84;//获取真爱榜
    public static final byte OpAccountExchangeOfferReward = 85;//兑换Offer
    public static final byte OpAccountAddVideoShowPlayCount = 86;//增加视频秀的播放次数
    public static final byte OpAccountGetPopularVideoShowList = 87;//获取热门的视频秀列表
    public static final byte OpAccountAddAnchorAutoMsg = 88;//增加主播自动消息
    public static final byte OpAccountEditAnchorAutoMsg = 89;//编辑主播自动消息
    public static final byte OpAccountDeleteAnchorAutoMsg = 90;//删除主播自动消息
    public static final byte OpAccountGetAnchorAutoMsgList = 91;//获取主播自动消息列表
    /**
     * Numbering resumes at 95 after GetAnchorAutoMsgList at 91. A code later given 92, 93 or 94
     * needs its label written into the matching blank slot of OpAccountNames, not appended, or
     * every later label would shift by one.
     */
    public static final byte OpAccountGetTodayHuntingRanklist  = 95;//今天的排行榜
    public static final byte OpAccountGetYesterdayHuntingRanklist = 96;//昨天的排行榜
    public static final byte OpAccountSetUserSourceInfo = 97;//设置用户来源信息
    public static final byte OpAccountGetTodayHuntingTimes = 98;//获取今天的次数
    public static final byte OpAccountAddAppCommentRecord = 99;//记录点击去评论的按钮

    /**
     * These byte constants cannot exceed 127. Assigning the literal 128 here is a compile error
     * without a cast, and with a cast it wraps to -128, which would then fail as an array index.
     * That leaves room for codes up to 127 only.
     */
    public static final byte OpAccountUserViewAnchor = 100;//user查看anchor
    public static final byte OpAccountGetAnchorListLatestViewed = 101;
    public static final byte OpAccountUploadGifAvatar= 102;//主播上传GIF头像
    /**
     * This is the highest account code. OpAccountNames has 104 entries, indices 0 through 103. A
     * new code 104 needs a label appended at the end, otherwise indexing the array with it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final byte OpAccountUploadVideoAvatar= 103;//主播上传头像视频


    /**
     * Labels listed in the same order as the OpAccount constants above, with an empty entry first.
     * The unassigned codes 92 to 94 are filled with empty strings.
     */
    public static final String[] OpAccountNames = {"",
            "Login", "Logout", "GetAnchorList", "EditProfile", "BlackList", "CancelBlackList", "ApplyToBeAnchor",
            "UploadAvatar", "UploadCorver", "UploadPhoto", "DeleteCorver", "DeletePhoto", "Report",
            "GetCallRecord", "GetBlacklist", "Reconnect", "SetOnlineStatus", "SetDistrict",
            "GetCostRecord", "GetUserInfo", "GetAnchorInfo", "ApplyToWithdraw", "GetWithdrawRecord",
            "GetUserList", "AnchorOnline", "CheckUpdate", "KickOut", "GetAnchorListNew",
            "SetOneSignalUserId", "Register", "LoginWithEmail", "CheckEmail", "SetMissedCallMarked",
            "PayWithIAP", "GetBeAnchorApply", "GetUserListActive", "GetUserListCostTop",
            "DrawInviteDiamond", "GetRichUserRankList", "GetCuteAnchorRankList", "GetTrueLoveRankList",
            "Follow", "CancelFollow", "GetFollowers", "GetFollowings", "SetDistrictStatus", "SearchUser", "SearchAnchor",
            "PayWithGoogle", "SetFreeCallUsed",
            "UploadVideoShow", "DeleteVideoShow", "GetVideoShowList", "GetVideoShowListByAnchorId", "LikeVideoShow",
            "UserSendVideoShowGift", "AnchorReceiveVideoShowGift", "EditVideoShowDesc", "CancelLikeVideoShow",
            "UpdateVideoShowSize",
            "GetXRatedVideoShowList" , "GetUserListRecommend", "GetAnchorListActive", "GetXratedVideoShowListByAnchorId",
            "TryPlay","BindAccount", "GetAllVideoShowList", "GetAllVideoShowListByAnchorId", "UnlockVideoShow",
            "SetSkilledLanguageGroup", "GetNewUserlistRecentlyRegist", "GetUserListRecentlyCalled", "GetAnchorList24Hot",
            "GetAnchorListRecommend",  "GetAllFollowVideoShowList", "DeleteAccount", "LobbyClientDisconnect",
            "LobbyClientOnline" ,"LobbyClientKickedOut", "GetAnchorListCharm", "GetAnchorListAvailable" ,
            "RegistOneSignalVoipToken" , "GetIntimateRanklist", "GetIntimateTrueLoveRanklist",
            "ExchangeOfferReward","AddVideoShowPlayCount", "GetPopularVideoShowList","AddAnchorAutoMsg", "EditAnchorAutoMsg",
            "DeleteAnchorAutoMsg","GetAnchorAutoMsgList" , "", "", "", "GetTodayHuntingRanklist",
            "GetYesterdayHuntingRanklist", "SetUserSourceInfo", "GetTodayHuntingTimes", "AddAppCommentRecord",
            "UserViewAnchor","GetAnchorListLatestViewed", "UploadGifAvatar", "UploadVideoAvatar"
    };

    /**
     * OpRoom
     */
    public static final byte OpRoomUserCalling = 1;//老用户给主播打电话
    public static final byte OpRoomAnchorReceiveUserCalling = 2;//老用户给主播打电话后，主播收到电话
    public static final byte OpRoomUserStopCalling = 3;//老用户停止给主播拨打电话
    public static final byte OpRoomAnchorReceiveUserSotpCalling = 4;//老用户停止给主播拨打电话后，主播收到拨打停止
    public static final byte OpRoomAnchorRefuseAnswer = 5;//主播拒绝老用户拨打的电话
    public static final byte OpRoomUserReceiveAnchorRefuseAnswer = 6;//主播拒绝老用户拨打的电话后，老用户收到主播拒绝
    public static final byte OpRoomAnchorEnter = 7;//主播接受老用户拨打电话
    public static final byte OpRoomUserReceiveAnchorEnter = 8;//主播接受老用户拨打电话后，老用户收到主播接受
    public static final byte OpRoomHangup = 9;//老用户或主播结束视频通话
    public static final byte OpRoomTimeUp = 10;//时间到通话结束
    public static final byte OpRoomComment = 11;
    public static final byte OpRoomUserSendGift = 12;//老用户发送礼物
    public static final byte OpRoomAnchorReceiveUserSendGift = 13;//老用户发送礼物后主播收到礼物
    public static final byte OpRoomCallBilling = 14;//计费
    public static final byte OpRoomRemindToRecharge = 15;//提示老用户充值
    public static final byte OpRoomAddChatConsume = 16;//增加通话消费
    public static final byte OpRoomAddCommentUpTag = 17;
    /**
     * This uses an Ro prefix instead of Op, but its value and label follow the room sequence.
     * OpRoomNames[18] is "AddCommentDownTag", so the label drops the prefix either way.
     */
    public static final byte RoRoomAddCommentDownTag = 18;
    /**
     * Room numbering jumps from 18 to 21. OpRoomNames holds blank strings at indices 19 and 20 so
     * that this code still finds "AnchorCalling" at index 21.
     */
    public static final byte OpRoomAnchorCalling = 21;//主播呼叫user
    public static final byte OpRoomUserReceiveAnchorCalling = 22;//user收到主播的呼叫
    public static final byte OpRoomAnchorStopCalling = 23;//主播取消呼叫user
    public static final byte OpRoomUserReceiveAnchorStopCalling = 24;//user收到主播取消呼叫user
    public static final byte OpRoomUserRefuseAnswer = 25;//user拒绝接听主播的呼叫
    public static final byte OpRoomAnchorReceiveUserRefuseAnswer = 26;//主播收到user拒绝接听的呼叫
    public static final byte OpRoomUserEnter = 27;//user接受主播的拨打电话
    public static final byte OpRoomAnchorReceiveUserEnter = 28;//主播收到user接受主播的拨打电话
    public static final byte OpRoomRemindToRechargeInAnchorCall = 29;//主播通话中提示去充值
    public static final byte OpRoomConfirmEnteredRoom = 30;//确认进入房间

    /**
     * Indexed by room code, with 31 entries for codes 0 to 30. For example,
     * OpRoomNames[OpRoomHangup] gives "Hangup" and OpRoomNames[19] gives an empty string. The
     * trailing comma inside the braces adds no element.
     */
    public static final String[] OpRoomNames = {"",
            "UserCalling", "AnchorReceiveUserCalling", "UserStopCalling", "AnchorReceiveUserSotpCalling",
            "AnchorRefuseAnswer", "UserReceiveAnchorRefuseAnswer", "AnchorEnter", "UserReceiveAnchorEnter",
            "Hangup", "TimeUp", "Comment", "UserSendGift", "AnchorReceiveUserSendGift",
            "CallBilling", "RemindToRecharge", "AddChatConsume",
            "AddCommentUpTag", "AddCommentDownTag", "", "",
            "AnchorCalling", "UserReceiveAnchorCalling", "AnchorStopCalling"
            , "UserReceiveAnchorStopCalling", "UserRefuseAnswer", "AnchorReceiveUserRefuseAnswer",
            "UserEnter", "AnchorReceiveUserEnter", "RemindToRechargeInAnchorCall",
            "ConfirmEnteredRoom",
    };
    /**
     * OpPush
     */
    public static final byte OpPushAddDiamond = 1;
    public static final byte OpPushPassUserToAnchor = 2;
    public static final byte OpPushReceiveMissedCall = 3;//收到未接来电


    public static final byte OpPushAnchorOnline = 4;//主播上线了


    public static final byte OpPushWithdrawSucceed = 5;//提现成功
    public static final byte OpPushSwitchLineStatus = 6;



    /**
     * Seven entries for push codes 0 to 6. For example, OpPushNames[OpPushWithdrawSucceed] gives
     * "WithdrawSucceed", and index 0 stays blank like the other name arrays.
     */
    public static final String[] OpPushNames = {"",
            "AddDiamond", "PassUserToAnchor", "ReceiveMissedCall", "AnchorOnline",
            "WithdrawSucceed", "SwitchLineStatus",
    };

    /**
     * OpAccountParam
     */
    public static final byte ParamSubOpCode = 1;
    public static final byte ParamCount = 2;
    public static final byte ParamComment = 3;
    public static final byte ParamMood = 4;
    public static final byte ParamReqData = 5;
    public static final byte ParamRspData = 6;
    public static final byte ParamRoleType = 7;
    public static final byte ParamAccountId = 8;
    public static final byte ParamRoomId = 9;
    public static final byte ParamMaxCallDuration = 10;
    public static final byte ParamImageUrl = 11;
    public static final byte ParamImageWidth = 12;
    public static final byte ParamImageHeight = 13;
    public static final byte ParamVideoUrl = 14;
    public static final byte ParamPhotoNumber = 15;
    public static final byte ParamVerifyCode = 16;
    public static final byte ParamNickName = 17;
    public static final byte ParamAge = 18;
    public static final byte ParamOnlineStatus = 19;
    public static final byte ParamDistrict = 20;
    public static final byte ParamPaypalAccount = 21;
    public static final byte ParamWithdrawDiamond = 22;
    public static final byte ParamWithdrawUSD = 23;
    public static final byte ParamPlatType = 24;
    public static final byte ParamVersionType = 25;
    public static final byte ParamVersion = 26;
    public static final byte ParamChannelId = 27;
    public static final byte ParamDeviceId = 28;
    public static final byte ParamDeviceName = 29;
    public static final byte ParamOneSignalId = 30;

    public static final byte ParamGiftId = 31;
    public static final byte ParamEmail = 32;
    public static final byte ParamAppleReceipt = 33;
    public static final byte ParamAnchorClass = 34;
    public static final byte ParamUserClass = 35;
    public static final byte ParamRankType = 36;
    public static final byte ParamDistrictStatus = 37;
    public static final byte ParamWithdrawType = 38;
    /**
     * These two keys lack the Param prefix but continue the same sequence at 39 and 40. They sit
     * between ParamWithdrawType at 38 and ParamVideoShowId at 41, so each number is still used
     * once.
     */
    public static final byte GooglePaySignatureData = 39;
    public static final byte GooglePaySignature = 40;
    public static final byte ParamVideoShowId = 41;
    /**
     * This is the highest parameter key. A new key takes 43, since reusing a lower number would
     * make two parameters indistinguishable.
     */
    public static final byte ParamLanguageCode = 42;

    /**
     * 返回码
     */
    public static final short RetSuccess = 0;
    public static final short RetUnknownError = (short)-1;
    public static final short RetAnchorOffLine = (short)-2;
    public static final short RetAnchorBusy = (short)-3;
    public static final short RetAnchorDontDisturb = (short)-4;
    public static final short RetRoomIdInvalid = (short)-5;
    public static final short RetNotLogin = (short)-6;
    public static final short RetUserOffLine = (short)-7;
    public static final short RetNoAnyAnchor = (short)-8;
    public static final short RetAlreadyInBlacklist = (short)-9;
    public static final short RetNotInBlackList = (short)-10;
    public static final short RetAlreadyMaxPhotoNum = (short)-11;
    public static final short RetAnchorCantApply = (short)-12;
    public static final short RetAlreadyApply = (short)-13;
    public static final short RetPhotoNotExist = (short)-14;
    public static final short RetFacebookIdNull = (short)-15;
    public static final short RetAgeInvalid = (short)-16;
    public static final short RetAnchorIdInvalid = (short)-17;
    public static final short RetAccountIdInvalid = (short)-18;
    public static final short RetWithdrawPaypalAccountInvalid = (short)-19;
    public static final short RetWithdrawTimeInvalid = (short)-20;
    public static final short RetWithdrawDiamondInvalid = (short)-21;
    public static final short RetWithdrawUSDInvalid = (short)-22;
    public static final short RetWithdrawUSDNotEnough = (short)-23;
    public static final short RetNoAnyUser = (short)-24;
    public static final short RetDiamondNotEnough = (short)-25;
    public static final short RetAccountNameCantBeNull = (short)-26;
    public static final short RetPasswordCantBeNull = (short)-27;
    public static final short RetAccountNameExist = (short)-28;
    public static final short RetNicknameCantBeNull = (short)-29;
    public static final short RetGenderInvalid = (short)-30;
    public static final short RetAccountNameNotExist = (short)-31;
    public static final short RetPasswordError = (short)-32;
    public static final short RetGiftIdInvalid = (short)-33;
    public static final short RetAvatarCantBeNull = (short)-34;
    public static final short RetNetworkError = (short)-35;
    public static final short RetClientVersionError = (short)-36;
    public static final short RetAnchorLogout = (short)-37;
    public static final short RetAnchorNotCost = (short)-38;
    public static final short RetAnchorCantPay = (short)-39;
    public static final short RetReceiptCantBeNull = (short)-40;
    public static final short RetReceiptExist = (short)-41;
    public static final short RetReceiptVerifyFail = (short)-42;
    public static final short RetRegionCodeInvalid = (short)-43;
    public static final short RetDeviceIsBanned = (short)-44;
    public static final short RetInObjsBlacklist = (short)-45;
    public static final short RetObjInUrBlacklist = (short)-46;
    public static final short RetAccountIsBanned = (short)-47;
    public static final short RetFacebookIdIsBanned = (short)-48;
    public static final short RetMaleCantApplyBeAnchor = (short)-49;
    public static final short RetUserHasNoTrueLove = (short)-50;
    public static final short RetSameRoleTypeCantFollow = (short)-51;
    public static final short RetNotFollowYet = (short)-52;
    public static final short RetAlreadyFollow = (short)-53;
    public static final short RetFormatError = (short)-54;
    public static final short RetWithdrawTypeError = (short)-55;
    public static final short RetSameRoleCantSearch = (short)-56;
    /**
     * Values jump from -56 to -60. The entries -58 and -59 appear at the end of this block, out of
     * numeric order.
     */
    public static final short RetEmailNotSupported = (short)-60;
    public static final short RetLanguageNotSupported = (short)-61;
    public static final short RetUserCantUploadVideoShow = (short)-62;
    public static final short RetThumbCantBeNull = (short)-63;
    public static final short RetVideoCantBeNull = (short)-64;
    public static final short RetAnchorCantSendGift = (short)-65;
    public static final short RetVideoIdInvalid = (short)-66;
    public static final short RetAlreadyLiked = (short)-67;
    public static final short RetNotLikedYet = (short)-68;
    public static final short RetAlreadyBinded = (short)-69;
    public static final short RetDeviceIdCantBeNull = (short)-70;
    /**
     * These come after -70 yet take -58 and -59. Every result value in this block is distinct, so
     * mapping a number back to its name stays unambiguous.
     */
    public static final short RetSignatureDataCantBeNull = (short)-58;
    public static final short RetSignatureCantBeNull = (short)-59;

    /**
     * AnchorClass
     */
    public class AnchorClass {
        public static final int ANCHOR_POPULAR = 1;
        public static final int ANCHOR_NEW = 2;
    }

    /**
     * User Class
     */
    public class UserClass {
        public static final int USER_NEW = 1;
        public static final int USER_ACTIVE = 2;
        public static final int USER_COST_TOP = 3;
    }

    /**
     * RankType
     */
    public class RankType {
        /**
         * The numbers do not follow period length: week is 1, month 2 and day 3. Sorting by value
         * therefore does not sort by period.
         */
        public static final int RANK_TYPE_WEEK = 1;
        public static final int RANK_TYPE_MONTH = 2;
        public static final int RANK_TYPE_DAY = 3;
    }

    /**
     * Rank Belong
     */
    public class RankBelong {
        public static final int RANK_HOST = 1;
        public static final int RANK_DELUXE = 2;
        public static final int RANK_INTIMATA = 3;
    }
    /**
     * DistrictStatus
     */
    public class DistrictStatus {
        /**
         * There are only the values 1 and 2, with no 0. An int left at its default of 0 matches
         * neither status.
         */
        public static final int DISTRICT_STATUS_SHOE = 1;
        public static final int DISTRICT_STATUS_HIDE = 2;
    }

    /**
     * WithdrawType
     */
    public class WithdrawType {
        public static final int WITHDRAW_TYPE_PAYPAL = 1;
        public static final int WITHDRAW_TYPE_PAYONEER = 2;
        public static final int WITHDRAW_TYPE_EPAYMENTS = 3;
        public static final int WITHDRAW_TYPE_FIRSTCHOICE_PAY = 4;
        public static final int WITHDRAW_TYPE_ALIPAY = 5;
        public static final int WITHDRAW_TYPE_WECHAT = 6;
    }

    /**
     * PlatType
     */
    public class PlatType {
        public static final int PLAT_TYPE_IOS = 1;
        public static final int PLAT_TYPE_ANDROID = 2;
    }


    /**
     * ChannelType
     */
    public class ChannelType {
        /**
         * Channel identifiers are not contiguous. They run 1 to 8, then jump to 22 and 23.
         */
        public static final int CHANNEL_WUDI_IOS_LIVE_CHAT = 1;
        public static final int CHANNEL_WUDI_IOS_LIVE_DATE  = 2;

        public static final int CHANNEL_WUDI_ANDROID_LIVE_GIRL   = 3;

        public static final int CHANNEL_WUDI_IOS_MEET_LIVE = 4;

        public static final int CHANNEL_WUDI_IOS_LIVE_HOT = 5;

        public static final int CHANNEL_WUDI_IOS_LIVE_ME = 6;
        public static final int CHANNEL_WUDI_IOS_VIDEO_ME = 7;

        public static final int CHANNEL_WUDI_ANDROID_VIDEO_ME  = 8;

        public static final int CHANNEL_WUDI_ANDROID_LIVELY_ME  = 22;

        public static final int CHANNEL_WUDI_ANDROID_NAUGHTY_CAM_ANCHOR  = 23;
    }
    /**
     * This equals CHANNEL_WUDI_ANDROID_NAUGHTY_CAM_ANCHOR but is written as a separate literal,
     * not a reference. Changing that constant leaves this one at 23.
     */
    public static final int ChannelId = 23;

    /**
     * versiontype
     */
    public class VersionType {
        public static final int VERSION_TYPE_OFFICIAL = 1;
        public static final int VERSION_TYPE_PUBLIC_BETA = 2;
        public static final int VERSION_TYPE_CLOSED_BETA = 3;
    }

    /**
     * Version Status
     */
    public class VersionStatus {
        public static final int VERSION_STATUS_NORMAL = 1;
        public static final int VERSION_STATUS_MAINTANCE = 2;
        public static final int VERSION_STATUS_NEED_UPDATE = 3;
    }

    /**
     *  RechargeType
     */
    public class RechargeType {
        public static final int IAP = 1;
        public static final int PAYPAL = 2;
        public static final int GOOGLE_PLAY = 3;
        public static final int CREDITCARD = 4;
    }

    /**
     * 客户端版本号
     */
    public static final String ClientVesion = "1.0.2";

    /**
     * Comment Type
     */
    public class CommentType {
        public static final int COMMENT_TYPE_UP = 1;
        public static final int COMMENT_TYPE_DOWN = 2;
    }

    /**
     * Role Type
     */
    public class RoleType {
        /**
         * There are two roles, 1 and 2, and no 0. A role field left at its int default matches
         * neither.
         */
        public static final int ROLE_TYPE_AUDIENCE = 1;
        public static final int ROLE_TYPE_ANCHOR = 2;
    }

    /**
     * LineStatus
     */
    public class LieStatus {
        /**
         * Values 1 and 2 are the states where a call can be placed or is blocked by
         * do-not-disturb. Values 3 to 8 are busy states. Among 5 to 8, the odd values go with the
         * idle state and the even values with do-not-disturb.
         */
        public static final int LINE_STATUS_IDLE = 1;//可呼叫
        public static final int LINE_STATUS_DONOT_DISTURB = 2;//免打扰
        public static final int LINE_STATUS_BUSY_USER_CALLING = 3;//A calling B
        public static final int LINE_STATUS_BUSY_USER_CHATTING = 4;//A Chatting with B
        public static final int LINE_STATUS_BUSY_ANCHOR_CALLING_FROM_IDLE = 5;//B calling A(Anchor可呼叫)
        public static final int LINE_STATUS_BUSY_ANCHOR_CALLING_FROM_DONT_DISTURB = 6;//B calling A(Anchor免打扰)
        public static final int LINE_STATUS_BUSY_ANCHOR_CHATTING_FROM_IDLE = 7;//A Chatting with B(Anchor可呼叫)
        public static final int LINE_STATUS_BUSY_ANCHOR_CHATTING_FROM_DONT_DISTURB = 8;//A Chatting with B(Anchor免打扰)
    }

    /**
     * Comment Up Tag
     */
    public class CommentUpTag {
        /**
         * The up tags and the down tags both use 1 to 6, so a tag number alone does not say which
         * list it comes from. It has to be read together with the comment direction.
         */
        public static final int PRETTY_FACE = 1;
        public static final int GOOD_ATTITUDE = 2;
        public static final int TALKATIVE = 3;
        public static final int AMAZING_PERFORMANCE = 4;
        public static final int ATTRACTIVE_VOICE = 5;
        public static final int GOOD_BODY_FIGURE = 6;
    }

    /**
     * Comment Down Tag
     */
    public class CommentDownTag {
        public static final int FAKE_PHOTOS = 1;//假照片
        public static final int BAD_ATTITUDE = 2;//态度不好
        public static final int POOR_LANGUAGES = 3;//语言不通
        public static final int GLITCHES = 4;//故障
        public static final int BAD_CONDITIONS = 5;//条件差
        public static final int OTHERS = 6;//其他
    }

    /**
     * Call Result
     */
    public class CallResult {
        /**
         * Three outcomes, 1 to 3. 0 matches none.
         */
        public static final int CALL_RESULT_SUCCEED = 1;
        public static final int CALL_RESULT_MISSED = 2;
        public static final int CALL_RESULT_REFUSED = 3;
    }

    /**
     * Withdraw Result
     */
    public class WithdrawResult {
        public static final int WITHDRAW_RESULT_IN_REVIEW = 1;
        public static final int WITHDRAW_RESULT_SUCCEED = 2;
    }

    /**
     * HangupReasonType
     */
    public class HangupReasonType {
        /**
         * Values 1 and 2 name the party that hung up, while 3 to 5 name other conditions that end
         * a call.
         */
        public static final int USER_HANGUP = 1;
        public static final int ANCHOR_HANGUP = 2;
        public static final int USER_DIAMOND_NOT_ENOUGH = 3;
        public static final int USER_OFF_LINE = 4;
        public static final int ANCHOR_OFF_LINE = 5;
    }

    /**
     * Unlike every other field here, this one is not final, so it is not a compile-time constant.
     * Readers see its current value at run time, any code may reassign it, and it cannot serve as
     * a switch case label. The value 10001 fits a short, whose maximum is 32767.
     */
    public static short NET_POPULARANCHOR =10001;

    /**
     * These two negative shorts cannot be taken for an operation code, which is a byte from 1
     * upward. They also lie below the lowest result code, -70.
     */
    public static final short MYFOLLOWER = -1000;
    public static final short MYFOLLOWING = -1001;

    /**
     * BlacklistStatus
     */
    public class BlacklistStatus {
        /**
         * These are four plain ordinals, not bit flags. Value 4, by name, is the case where both 2
         * and 3 apply, and 2 | 3 would give 3, not 4.
         */
        public static final int NOT_IN_BLACKLIST = 1;
        public static final int OBJ_IN_MY_BLACKLIST = 2;
        public static final int IM_IN_OBJS_BLACKLIST = 3;
        public static final int BOTH_IN_BLACKLIST = 4;
    }

    /**
     * ApplyAnchorResult
     */
    public class ApplyAnchorResult {
        public static final int IN_REVIEW = 1;
        public static final int PASS = 2;
        public static final int NO_PASS = 3;
        public static final int NO_APPLY = 4;
    }

    /**
     * Unlike the other value sets, this one starts at 0, with All as the 0 entry. An int field
     * that was never set therefore reads as All, not as an unknown language.
     */
    public class LanguageCode {
        public static final int All = 0;

        public static final int English = 1;

        public static final int Arabic = 2;

        public static final int Turkey = 3;

        public static final int French = 4;

        public static final int Italian = 5;

        public static final int German = 6;

        public static final int Spanish = 7;

        public static final int Dutch = 8;

        public static final int Russian = 9;

        public static final int korean = 10;

        public static final int Japanese = 11;

        public static final int Hungarian = 12;

        public static final int Portuguese = 13;

        public static final int SimpleChinese = 14;

        public static final int TranditionalChinese = 15;
    }

    /**
     * There are two kinds of video show, 1 and 2. A default 0 matches neither.
     */
    public class VideoShowType {
        public static final int NORMAL = 1;

        public static final int XRATED = 2;
    }
}
