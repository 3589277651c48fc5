/*
 * Maps each name to a fixed int id. The names run in alphabetical order and the ids count up from
 * 0 with no gaps, giving 99 ids from 0 through 98. Every member is a public static final int, so
 * callers get the values inlined at compile time. Renumbering or inserting a name shifts every
 * later id, so all code that reads these ids must be rebuilt together. No two names may share an
 * id, since the number is the only thing that tells the names apart.
 */
package com.garrivik.cam;

public class BR {
  /**
   * _all sorts before every letter, which is why it holds 0 and the first letter-named entry
   * starts at 1.
   */
  public static final int _all = 0;

  public static final int a = 1;

  public static final int accountID = 2;

  public static final int afterThreePojo = 3;

  public static final int age = 4;

  public static final int avatar = 5;

  public static final int avatarUrl = 6;

  public static final int baseHostDicoverV = 7;

  public static final int beLiveHostUploadCoverV = 8;

  public static final int beLiveHostUploadEmailV = 9;

  public static final int beforeThreeList = 10;

  public static final int cash = 11;

  public static final int coins = 12;

  public static final int confirmWithDrawV = 13;

  public static final int content = 14;

  public static final int creditCardConfig = 15;

  public static final int creditCardV = 16;

  public static final int disPlayID = 17;

  public static final int duration = 18;

  public static final int editCoverV = 19;

  public static final int editProfileV = 20;

  public static final int editV = 21;

  public static final int extra = 22;

  public static final int favoriteVM = 23;

  public static final int featuredGirlDetailsV = 24;

  public static final int featuredGirlPojo = 25;

  public static final int featuredV = 26;

  public static final int firstPrice = 27;

  public static final int followPojo = 28;

  public static final int followV = 29;

  public static final int freeCoins = 30;

  public static final int googlePlayConfigPojo = 31;

  public static final int googleV = 32;

  public static final int homePageV = 33;

  public static final int host = 34;

  public static final int hostDiscoverUserPojo = 35;

  public static final int hostDiscoverV = 36;

  public static final int hostPersonalV = 37;

  public static final int instantV = 38;

  public static final int instantVM = 39;

  public static final int isHost = 40;

  public static final int location = 41;

  public static final int loginV = 42;

  public static final int messageV = 43;

  public static final int messagesPojo = 44;

  public static final int messagesV = 45;

  public static final int msgErrorImgVisible = 46;

  public static final int msgProgrssImgVisible = 47;

  /**
   * name has id 48, between msgProgrssImgVisible and newVM; the number only has meaning when
   * compared against this same table.
   */
  public static final int name = 48;

  public static final int newVM = 49;

  public static final int normalUserPersonalDetailsV = 50;

  public static final int otherName = 51;

  public static final int paypalConfigPojo = 52;

  public static final int paypalID = 53;

  public static final int paypalV = 54;

  public static final int personalDetailsV = 55;

  public static final int personalV = 56;

  public static final int picPath = 57;

  public static final int popularVM = 58;

  /**
   * position (59) and positon (60) are separate names with separate ids, so code comparing against
   * 59 never matches 60.
   */
  public static final int position = 59;

  public static final int positon = 60;

  public static final int price = 61;

  public static final int rangking = 62;

  public static final int rankingPosition = 63;

  public static final int rankingV = 64;

  public static final int rechargeV = 65;

  public static final int registerFistStepV = 66;

  public static final int registerSecondV = 67;

  public static final int registerThirdV = 68;

  public static final int registerV = 69;

  public static final int rgColor = 70;

  public static final int richPojo = 71;

  public static final int richVM = 72;

  public static final int searchPojo = 73;

  public static final int searchV = 74;

  public static final int settingV = 75;

  public static final int shareV = 76;

  public static final int signature = 77;

  public static final int talkAvatarUrl = 78;

  public static final int talkContent = 79;

  public static final int talkImgVisible = 80;

  public static final int talkObject = 81;

  public static final int talkTextVisible = 82;

  public static final int talkTime = 83;

  public static final int talkVoiceVisible = 84;

  public static final int textErrorImgVisible = 85;

  public static final int textProgrssImgVisible = 86;

  public static final int time = 87;

  public static final int type = 88;

  public static final int unReadTalkCount = 89;

  public static final int userV = 90;

  /**
   * vTRecordBean comes before videoTalkV because the ordering compares characters by code, and
   * uppercase T comes before lowercase i.
   */
  public static final int vTRecordBean = 91;

  public static final int videoTalkV = 92;

  public static final int viewModel = 93;

  public static final int vip = 94;

  public static final int withdrawApplySuccessV = 95;

  public static final int withdrawRecordPojo = 96;

  public static final int withdrawRecordV = 97;

  /**
   * withdrawV holds the highest id, 98. A new name sorting after it would take 99, while a name
   * sorting earlier pushes this and every following id up by one.
   */
  public static final int withdrawV = 98;
}
