/*
 * Holds int constants that name bindable properties for data binding, one public static final
 * field per name, with values between 0 and 242. Binding code passes these ids to calls such as
 * notifyPropertyChanged or setVariable, so a name and its number must stay paired wherever they
 * are used. The class has no methods or state beyond the constants. The fields are listed by name
 * rather than by value, so neighbouring lines carry unrelated numbers.
 */
package com.elrolix.splanet;

/**
 * Every field is a compile-time constant, so classes that read one copy its number into their own
 * compiled code. After a value changes here, every user must be recompiled, or it keeps the old
 * number.
 */
public class BR {
  /**
   * Zero is the data binding id meaning that all properties changed at once, as used with
   * notifyChange; no named property in this table uses 0.
   */
  public static final int _all = 0;

  public static final int accountText = 175;

  public static final int action = 140;

  public static final int actionText = 105;

  public static final int agreeProtocol = 212;

  public static final int areaCode = 81;

  public static final int authority = 85;

  public static final int avatar = 181;

  public static final int awsUrl = 187;

  /**
   * btText, btnString and btnText are three separate ids (174, 113 and 234). A change notified on
   * one does not refresh views bound to the others.
   */
  public static final int btText = 174;

  public static final int btnString = 113;

  public static final int btnText = 234;

  public static final int cacheText = 98;

  public static final int canDownload = 101;

  public static final int canReinvite = 120;

  public static final int capital = 191;

  public static final int charLength = 208;

  public static final int checked = 203;

  public static final int choosePay = 73;

  public static final int chooseProduct = 237;

  public static final int codeLength = 178;

  public static final int color = 92;

  public static final int comment = 121;

  public static final int contentStr = 161;

  public static final int count = 77;

  public static final int countString = 102;

  public static final int countText = 39;

  public static final int currentTime = 20;

  public static final int data = 195;

  public static final int dec = 5;

  public static final int desc = 89;

  public static final int downloadCount = 165;

  public static final int downloading = 201;

  public static final int email = 48;

  public static final int errorText = 114;

  public static final int expiredTime = 238;

  public static final int fileName = 4;

  public static final int fileSize = 215;

  public static final int fileTime = 31;

  public static final int fileTypeShow = 108;

  public static final int flowProgress = 49;

  public static final int flowText = 197;

  public static final int fromLogin = 11;

  public static final int hasExpireTime = 200;

  public static final int hasLink = 21;

  public static final int hasMember = 179;

  public static final int hasNewTransportTask = 16;

  public static final int hasPassword = 66;

  public static final int hasTransport = 210;

  /**
   * The property named id has the value 145; it is a binding property id and has nothing to do
   * with Android view ids in R.id.
   */
  public static final int id = 145;

  public static final int imageName = 150;

  public static final int imageText = 62;

  public static final int img = 224;

  public static final int ip = 151;

  public static final int isBackupAlbum = 167;

  public static final int isBackupAuto = 112;

  public static final int isBackupOffice = 104;

  public static final int isBackupWechat = 116;

  /**
   * isCirCle (177) and isCircle (194) differ only in letter case, yet they are separate ids, so a
   * layout must use the exact spelling its data source notifies with.
   */
  public static final int isCirCle = 177;

  public static final int isCircle = 194;

  public static final int isComplete = 61;

  public static final int isDir = 128;

  public static final int isDownload = 1;

  public static final int isDownloadEmpty = 153;

  public static final int isEdit = 240;

  public static final int isEditAccount = 162;

  public static final int isEditMain = 9;

  public static final int isEditMainLink = 33;

  public static final int isEditMainOutLine = 71;

  public static final int isEditMainStar = 202;

  public static final int isEditOutline = 135;

  public static final int isEditPassword = 206;

  public static final int isEditRecent = 216;

  public static final int isEditStar = 115;

  public static final int isEditTitle = 2;

  public static final int isError = 42;

  public static final int isFingerPrintOn = 53;

  public static final int isFromShareLink = 93;

  public static final int isGroup = 220;

  public static final int isGroupUser = 160;

  public static final int isHide = 18;

  public static final int isImageEmpty = 64;

  public static final int isImg = 225;

  public static final int isLast = 168;

  public static final int isLink = 233;

  public static final int isLinkShow = 63;

  /**
   * isLoadFinish (12) and loadFinish (170) are different ids, as are isLock (99) and lock (139);
   * notifying one leaves bindings on the other unchanged.
   */
  public static final int isLoadFinish = 12;

  public static final int isLoading = 154;

  public static final int isLock = 99;

  public static final int isMainCopy = 23;

  public static final int isMainLinkSelect = 230;

  public static final int isMainMore = 227;

  public static final int isMainMove = 35;

  /**
   * 242 is the highest value in the table, so a new id added here needs a number not already
   * taken.
   */
  public static final int isMainOutline = 242;

  public static final int isMainStar = 91;

  public static final int isModify = 126;

  public static final int isMulti = 155;

  public static final int isNotShowMore = 106;

  public static final int isOnlyOne = 214;

  public static final int isOnlyWifi = 171;

  public static final int isOpen = 156;

  /**
   * isOutLine (78) and isOutline (27) are likewise distinct; in ASCII order the capital L sorts
   * before the lower-case l, which is why isOutLine comes first.
   */
  public static final int isOutLine = 78;

  public static final int isOutline = 27;

  public static final int isOutlineSelect = 164;

  public static final int isPassword = 74;

  public static final int isPlaying = 207;

  public static final int isProductOneHasCount = 3;

  public static final int isProductTwoHasCount = 55;

  public static final int isRecentSelect = 41;

  public static final int isRed = 122;

  public static final int isRight = 54;

  /**
   * isSelect (109) and isSelected (46) are two independent ids and must not be used in place of
   * each other.
   */
  public static final int isSelect = 109;

  public static final int isSelected = 46;

  public static final int isShowAdmin = 173;

  public static final int isShowBuyBt = 166;

  public static final int isShowContent = 127;

  public static final int isShowCountText = 90;

  public static final int isShowEdit = 199;

  public static final int isShowFlow = 180;

  public static final int isShowLeft = 184;

  public static final int isShowOwner = 34;

  public static final int isShowSpace = 232;

  public static final int isShowUpdate = 213;

  public static final int isShowViewer = 80;

  public static final int isShowWifi = 58;

  public static final int isStar = 158;

  public static final int isStarSelect = 148;

  public static final int isSuccess = 176;

  public static final int isSuccessTitle = 190;

  public static final int isSwitchButton = 6;

  public static final int isTitleVisibility = 29;

  public static final int isUploadEmpty = 222;

  public static final int isUploadShow = 196;

  public static final int label = 110;

  public static final int leftTime = 141;

  public static final int letter = 24;

  public static final int loadFinish = 170;

  public static final int lock = 139;

  public static final int lowerCaseLetter = 60;

  public static final int memberCount = 52;

  public static final int memberType = 124;

  public static final int message = 111;

  public static final int model = 142;

  public static final int name = 87;

  public static final int nameSort = 189;

  public static final int needUnfold = 228;

  public static final int now = 100;

  public static final int number = 137;

  public static final int offline = 40;

  public static final int offlineShow = 131;

  /**
   * The pin fields pair a length id with a visibility id: oldPinLength 14 with oldPinVisibility
   * 79, pinLength 186 with pinVisibility 188, and pinConfirmLength 239 with pinConfirmVisibility
   * 76. Nothing in the numbers links the partners, so each must be notified by its own id.
   */
  public static final int oldPinLength = 14;

  public static final int oldPinVisibility = 79;

  public static final int onClickListener = 152;

  public static final int onFocusChangeListener = 129;

  public static final int operate = 157;

  public static final int option = 221;

  public static final int origin = 94;

  public static final int password = 7;

  public static final int passwordVisibility = 13;

  public static final int pathName = 223;

  public static final int payBtnText = 103;

  public static final int phone = 159;

  public static final int phoneLength = 182;

  public static final int pinConfirmLength = 239;

  public static final int pinConfirmVisibility = 76;

  public static final int pinLength = 186;

  public static final int pinVisibility = 188;

  public static final int placeHolderImage = 37;

  public static final int privilegeDeviceText = 117;

  public static final int privilegeEncodeText = 149;

  public static final int privilegeSpaceText = 119;

  public static final int privilegeSpeedText = 19;

  public static final int privilegeTitle = 183;

  public static final int productImage = 68;

  public static final int productName = 134;

  /**
   * Product fields come in One and Two sets with unrelated numbers, e.g. productOneCountPrice 36
   * against productTwoCountPrice 51. Code cannot derive one set's id from the other's by an
   * offset.
   */
  public static final int productOneCountPrice = 36;

  public static final int productOneCountText = 130;

  public static final int productOneDayPrice = 146;

  public static final int productOneLength = 169;

  public static final int productOneOriginPrice = 205;

  public static final int productTitle = 185;

  public static final int productTwoCountPrice = 51;

  public static final int productTwoCountText = 59;

  public static final int productTwoDayPrice = 125;

  public static final int productTwoLength = 133;

  public static final int productTwoOriginPrice = 10;

  public static final int productType = 231;

  /**
   * progress (57), flowProgress (49) and spaceProgress (192) are three independent ids.
   */
  public static final int progress = 57;

  public static final int pswLength = 38;

  public static final int rightImage = 67;

  public static final int rightText = 136;

  public static final int role = 32;

  public static final int roleId = 107;

  public static final int roleName = 26;

  public static final int selectTime = 75;

  public static final int selectType = 143;

  public static final int sendEnable = 193;

  public static final int shareUrl = 88;

  public static final int show = 95;

  public static final int showAction = 69;

  public static final int showAddIcon = 47;

  public static final int showDelBt = 226;

  public static final int showFragment = 86;

  public static final int showMore = 25;

  public static final int showMoreIcon = 211;

  public static final int showQuitBtn = 217;

  public static final int showSrcBt = 218;

  public static final int size = 22;

  public static final int smallPinError = 147;

  public static final int sortShow = 84;

  public static final int sortType = 118;

  public static final int space = 198;

  public static final int spaceProgress = 192;

  public static final int spaceText = 56;

  public static final int speed = 97;

  public static final int subTitle = 70;

  public static final int tag = 204;

  public static final int tagOneHasNew = 235;

  public static final int tagOneName = 43;

  public static final int tagTwoHasNew = 65;

  public static final int tagTwoName = 44;

  public static final int text = 144;

  public static final int time = 123;

  /**
   * timeSort 15, nameSort 189 and typeSort 45 sit far from sortType 118 and sortShow 84. Values
   * are not grouped by meaning, so look names up here rather than assume ranges.
   */
  public static final int timeSort = 15;

  public static final int tip = 72;

  public static final int title = 96;

  public static final int total = 229;

  public static final int totalTime = 209;

  public static final int transportCount = 30;

  public static final int type = 132;

  public static final int typeSort = 45;

  public static final int unRead = 8;

  public static final int uploadBtnText = 163;

  public static final int uploadCount = 50;

  public static final int uploadLocation = 172;

  public static final int userType = 219;

  public static final int verified = 236;

  public static final int version = 17;

  /**
   * vipContentTextOne (82) and vipContentTextTwo (83) happen to be consecutive, but that adjacency
   * is not a rule elsewhere in the table.
   */
  public static final int vipContentTextOne = 82;

  public static final int vipContentTextTwo = 83;

  public static final int vipTime = 138;

  public static final int weChat = 241;

  public static final int wxInstall = 28;
}
