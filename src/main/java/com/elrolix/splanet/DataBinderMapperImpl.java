/*
 * Turns layout resource ids into binding objects for inflated views, and turns view tags and
 * numeric property ids back into layout ids and property names. A layout id is first looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local id from 1 to 188. getDataBinder splits that
 * id into four ranges of 50 and passes it to one of four internalGetViewDataBinding methods. Each
 * of those checks the root view's tag against one exact string before it constructs the binding.
 * getLayoutId runs the path the other way, from a tag string to the layout resource id, and
 * convertBrIdToString turns a numeric property id into its name. All three tables are static and
 * filled by static initializers; the two held in nested classes are built on first access.
 */
package com.elrolix.splanet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrolix.splanet.databinding.ActivityAboutBindingImpl;
import com.elrolix.splanet.databinding.ActivityBackupBindingImpl;
import com.elrolix.splanet.databinding.ActivityBindPhoneBindingImpl;
import com.elrolix.splanet.databinding.ActivityChangeEmailBindingImpl;
import com.elrolix.splanet.databinding.ActivityChangeNameBindingImpl;
import com.elrolix.splanet.databinding.ActivityChangePhoneBindingImpl;
import com.elrolix.splanet.databinding.ActivityChangePinBindingImpl;
import com.elrolix.splanet.databinding.ActivityChooseAreaCodeBindingImpl;
import com.elrolix.splanet.databinding.ActivityChooseUploadLocationBindingImpl;
import com.elrolix.splanet.databinding.ActivityCopyFileBindingImpl;
import com.elrolix.splanet.databinding.ActivityCouponLayoutBindingImpl;
import com.elrolix.splanet.databinding.ActivityDownloadOfficeFileBindingImpl;
import com.elrolix.splanet.databinding.ActivityEditScanDocumentBindingImpl;
import com.elrolix.splanet.databinding.ActivityFeedbackBindingImpl;
import com.elrolix.splanet.databinding.ActivityFileCommentAddPersonBindingImpl;
import com.elrolix.splanet.databinding.ActivityFileCommentBindingImpl;
import com.elrolix.splanet.databinding.ActivityFileEventBindingImpl;
import com.elrolix.splanet.databinding.ActivityFirstLoginBindingImpl;
import com.elrolix.splanet.databinding.ActivityGetEmailCodeBindingImpl;
import com.elrolix.splanet.databinding.ActivityHelpBindingImpl;
import com.elrolix.splanet.databinding.ActivityHtml5BindingImpl;
import com.elrolix.splanet.databinding.ActivityLangauageBindingImpl;
import com.elrolix.splanet.databinding.ActivityLinkAccessRecodeBindingImpl;
import com.elrolix.splanet.databinding.ActivityLoginFindPinBindingImpl;
import com.elrolix.splanet.databinding.ActivityLoginSetPinBindingImpl;
import com.elrolix.splanet.databinding.ActivityManagerBindingImpl;
import com.elrolix.splanet.databinding.ActivityManagerTestBindingImpl;
import com.elrolix.splanet.databinding.ActivityMemberLayoutBindingImpl;
import com.elrolix.splanet.databinding.ActivityMoveFileBindingImpl;
import com.elrolix.splanet.databinding.ActivityOpenOfficeFileLayoutBindingImpl;
import com.elrolix.splanet.databinding.ActivityOpenOfflineOfficeFileLayoutBindingImpl;
import com.elrolix.splanet.databinding.ActivityOpenShareOfficeFileLayoutBindingImpl;
import com.elrolix.splanet.databinding.ActivityOverBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlanetEncryptBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayMusicBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayOfflineMusicBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayOfflineVideoBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayShareMusicBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayShareVideoBindingImpl;
import com.elrolix.splanet.databinding.ActivityPlayVideoBindingImpl;
import com.elrolix.splanet.databinding.ActivityPreviewOfflinePhotoBindingImpl;
import com.elrolix.splanet.databinding.ActivityPreviewPhotoBindingImpl;
import com.elrolix.splanet.databinding.ActivityPreviewSharePhotoBindingImpl;
import com.elrolix.splanet.databinding.ActivityRecycleBinBindingImpl;
import com.elrolix.splanet.databinding.ActivitySettingBindingImpl;
import com.elrolix.splanet.databinding.ActivityUploadAudioRecodeBindingImpl;
import com.elrolix.splanet.databinding.ActivityUploadDocumentBindingImpl;
import com.elrolix.splanet.databinding.ActivityUploadFileBindingImpl;
import com.elrolix.splanet.databinding.ActivityUploadWaterMaskBindingImpl;
import com.elrolix.splanet.databinding.ActivityUserCenterBindingImpl;
import com.elrolix.splanet.databinding.ActivityUserCustomizedBindingImpl;
import com.elrolix.splanet.databinding.ActivityUserPrivilegeDiffBindingImpl;
import com.elrolix.splanet.databinding.ActivityUserSetNameBindingImpl;
import com.elrolix.splanet.databinding.ActivityUserVipBindingImpl;
import com.elrolix.splanet.databinding.ActivityVerifyEmailCodeBindingImpl;
import com.elrolix.splanet.databinding.ActivityVerifyPinBindingImpl;
import com.elrolix.splanet.databinding.ActivityWaterMaskBindingImpl;
import com.elrolix.splanet.databinding.ActivityWaterMaskEditTextBindingImpl;
import com.elrolix.splanet.databinding.ActivityWithoutLoginChangePhoneBindingImpl;
import com.elrolix.splanet.databinding.DialogBinFileBindingImpl;
import com.elrolix.splanet.databinding.DialogCreatePdfBindingImpl;
import com.elrolix.splanet.databinding.DialogExpireNoticeBindingImpl;
import com.elrolix.splanet.databinding.DialogFaqCoveryCodeBindingImpl;
import com.elrolix.splanet.databinding.DialogFileDetailMultiSelectBindingImpl;
import com.elrolix.splanet.databinding.DialogFileMoreBindingImpl;
import com.elrolix.splanet.databinding.DialogFilePubBindingImpl;
import com.elrolix.splanet.databinding.DialogFileSortLayoutBindingImpl;
import com.elrolix.splanet.databinding.DialogFirstLoginBindingImpl;
import com.elrolix.splanet.databinding.DialogForgotPasswordBindingImpl;
import com.elrolix.splanet.databinding.DialogMultiSelectFileMoreBindingImpl;
import com.elrolix.splanet.databinding.DialogOpenCameraBindingImpl;
import com.elrolix.splanet.databinding.DialogOpenWithOtherBindingImpl;
import com.elrolix.splanet.databinding.DialogPhotoDetailPubBindingImpl;
import com.elrolix.splanet.databinding.DialogPhotoPubBindingImpl;
import com.elrolix.splanet.databinding.DialogPrivatePubBindingImpl;
import com.elrolix.splanet.databinding.DialogShareLinkLayoutBindingImpl;
import com.elrolix.splanet.databinding.DialogShareTextBindingImpl;
import com.elrolix.splanet.databinding.DialogSimpleBindingImpl;
import com.elrolix.splanet.databinding.DialogSimpleInputBindingImpl;
import com.elrolix.splanet.databinding.DialogUserAvatorBindingImpl;
import com.elrolix.splanet.databinding.DialogVipPayBindingImpl;
import com.elrolix.splanet.databinding.DialogWeekNoticeBindingImpl;
import com.elrolix.splanet.databinding.FragmentAddBoxItemLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentAddMemberLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentAddShareMemberLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentFileBindingImpl;
import com.elrolix.splanet.databinding.FragmentFileDetailBindingImpl;
import com.elrolix.splanet.databinding.FragmentFileNotSupportBindingImpl;
import com.elrolix.splanet.databinding.FragmentFileOfflineNotSupportBindingImpl;
import com.elrolix.splanet.databinding.FragmentFileSearchBindingImpl;
import com.elrolix.splanet.databinding.FragmentGuideBindingImpl;
import com.elrolix.splanet.databinding.FragmentLinkSettingsBindingImpl;
import com.elrolix.splanet.databinding.FragmentLoginBindingImpl;
import com.elrolix.splanet.databinding.FragmentLoginGroupBindingImpl;
import com.elrolix.splanet.databinding.FragmentMainBindingImpl;
import com.elrolix.splanet.databinding.FragmentMemberLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentMyBindingImpl;
import com.elrolix.splanet.databinding.FragmentNoticeBindingImpl;
import com.elrolix.splanet.databinding.FragmentOfflineFileDetailBindingImpl;
import com.elrolix.splanet.databinding.FragmentPrivateBindingImpl;
import com.elrolix.splanet.databinding.FragmentSafeboxFilelistBindingImpl;
import com.elrolix.splanet.databinding.FragmentSaveFileBindingImpl;
import com.elrolix.splanet.databinding.FragmentSaveFileItemBindingImpl;
import com.elrolix.splanet.databinding.FragmentShareLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentShareLinkFileDetailBindingImpl;
import com.elrolix.splanet.databinding.FragmentShareMemberAuthorityLayoutBindingImpl;
import com.elrolix.splanet.databinding.FragmentShareMembersBindingImpl;
import com.elrolix.splanet.databinding.FragmentTransportBindingImpl;
import com.elrolix.splanet.databinding.FragmentUseBindingImpl;
import com.elrolix.splanet.databinding.FragmentWxShareLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemAddSafePhotoLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemAreaCodeListBindingImpl;
import com.elrolix.splanet.databinding.ItemAreaCodeTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemBinFileListBindingImpl;
import com.elrolix.splanet.databinding.ItemChooseFileListBindingImpl;
import com.elrolix.splanet.databinding.ItemEditPhotoLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemFileCommentAddPersonListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileCommentAddPersonTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemFileCommentListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileEventListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileListTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemFileMoreListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileMoreTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemFileOfflineListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileOfflineListWithoutMoreBindingImpl;
import com.elrolix.splanet.databinding.ItemFilePathListBindingImpl;
import com.elrolix.splanet.databinding.ItemFileSafeBoxBindingImpl;
import com.elrolix.splanet.databinding.ItemHeaderMultiBindingImpl;
import com.elrolix.splanet.databinding.ItemHeaderNameBindingImpl;
import com.elrolix.splanet.databinding.ItemHeaderThreeTagSwitchBindingImpl;
import com.elrolix.splanet.databinding.ItemHeaderTwoTagSwitchBindingImpl;
import com.elrolix.splanet.databinding.ItemInterestLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemLinkAccessRecodeBindingImpl;
import com.elrolix.splanet.databinding.ItemLinkListBindingImpl;
import com.elrolix.splanet.databinding.ItemNormalListTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemNoticeListBindingImpl;
import com.elrolix.splanet.databinding.ItemPreviewPhotoLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemRecentListBindingImpl;
import com.elrolix.splanet.databinding.ItemRecentListTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemRoleListBindingImpl;
import com.elrolix.splanet.databinding.ItemSafeboxListBindingImpl;
import com.elrolix.splanet.databinding.ItemSelectFileListBindingImpl;
import com.elrolix.splanet.databinding.ItemSetHelpBindingImpl;
import com.elrolix.splanet.databinding.ItemShareAppBindingImpl;
import com.elrolix.splanet.databinding.ItemShareMemberLayoutBindingImpl;
import com.elrolix.splanet.databinding.ItemShareMemberListTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemTransportBackupListBindingImpl;
import com.elrolix.splanet.databinding.ItemTransportListBindingImpl;
import com.elrolix.splanet.databinding.ItemTransportListTitleBindingImpl;
import com.elrolix.splanet.databinding.ItemUserMsgListBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyFileBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyFolderBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyLinkBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyNoticeBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyOutlineBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyRecentBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyStarBindingImpl;
import com.elrolix.splanet.databinding.LayoutEmptyViewBindingImpl;
import com.elrolix.splanet.databinding.LayoutFullLineBindingImpl;
import com.elrolix.splanet.databinding.LayoutGuideItemBindingImpl;
import com.elrolix.splanet.databinding.LayoutLeftGapLineBindingImpl;
import com.elrolix.splanet.databinding.LayoutPlanetLoadingBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleBottomDialogBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleFileBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleFileBlackBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleFileListBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleFileListMultiBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleFileMultiBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelAddBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelCustomizedBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelForthBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelSecondBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelSendBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelSendBlackBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelThirdBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleLevelVipBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleNoticeBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleOfflineFileListBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleShareLinkBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleTransportBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleUseBindingImpl;
import com.elrolix.splanet.databinding.LayoutTitleWaterMaskEditTextBindingImpl;
import com.elrolix.splanet.databinding.LayoutUploadProgressBindingImpl;
import com.elrolix.splanet.databinding.LayoutUserAvatorBindingImpl;
import com.elrolix.splanet.databinding.LayoutUserCenterItemBindingImpl;
import com.elrolix.splanet.databinding.LayoutUserSettingItemBindingImpl;
import com.elrolix.splanet.databinding.UploadSafeAnimLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance keeps no state of its own: every field is a static table, so every instance shares
 * the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of this mapper's layouts". Ids 1 to 50, which end at
   * LAYOUT_ACTIVITYUSERCENTER, are handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBACKUP = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEAREACODE = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEUPLOADLOCATION = 9;

  private static final int LAYOUT_ACTIVITYCOPYFILE = 10;

  private static final int LAYOUT_ACTIVITYCOUPONLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYDOWNLOADOFFICEFILE = 12;

  private static final int LAYOUT_ACTIVITYEDITSCANDOCUMENT = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFILECOMMENT = 15;

  private static final int LAYOUT_ACTIVITYFILECOMMENTADDPERSON = 16;

  private static final int LAYOUT_ACTIVITYFILEEVENT = 17;

  private static final int LAYOUT_ACTIVITYFIRSTLOGIN = 18;

  private static final int LAYOUT_ACTIVITYGETEMAILCODE = 19;

  private static final int LAYOUT_ACTIVITYHELP = 20;

  private static final int LAYOUT_ACTIVITYHTML5 = 21;

  /**
   * This name reads "langauage" in the constant, in R.layout, in the tag literal, in the
   * InnerLayoutIdLookup key and in the binding class. The tag checks compare exact strings, so
   * renaming one of these without the others makes the check for this layout throw.
   */
  private static final int LAYOUT_ACTIVITYLANGAUAGE = 22;

  private static final int LAYOUT_ACTIVITYLINKACCESSRECODE = 23;

  private static final int LAYOUT_ACTIVITYLOGINFINDPIN = 24;

  private static final int LAYOUT_ACTIVITYLOGINSETPIN = 25;

  private static final int LAYOUT_ACTIVITYMANAGER = 26;

  private static final int LAYOUT_ACTIVITYMANAGERTEST = 27;

  private static final int LAYOUT_ACTIVITYMEMBERLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYMOVEFILE = 29;

  private static final int LAYOUT_ACTIVITYOPENOFFICEFILELAYOUT = 30;

  private static final int LAYOUT_ACTIVITYOPENOFFLINEOFFICEFILELAYOUT = 31;

  private static final int LAYOUT_ACTIVITYOPENSHAREOFFICEFILELAYOUT = 32;

  private static final int LAYOUT_ACTIVITYOVER = 33;

  private static final int LAYOUT_ACTIVITYPLANETENCRYPT = 34;

  private static final int LAYOUT_ACTIVITYPLAYMUSIC = 35;

  private static final int LAYOUT_ACTIVITYPLAYOFFLINEMUSIC = 36;

  private static final int LAYOUT_ACTIVITYPLAYOFFLINEVIDEO = 37;

  private static final int LAYOUT_ACTIVITYPLAYSHAREMUSIC = 38;

  private static final int LAYOUT_ACTIVITYPLAYSHAREVIDEO = 39;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 40;

  private static final int LAYOUT_ACTIVITYPREVIEWOFFLINEPHOTO = 41;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 42;

  private static final int LAYOUT_ACTIVITYPREVIEWSHAREPHOTO = 43;

  private static final int LAYOUT_ACTIVITYRECYCLEBIN = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYUPLOADAUDIORECODE = 46;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENT = 47;

  private static final int LAYOUT_ACTIVITYUPLOADFILE = 48;

  private static final int LAYOUT_ACTIVITYUPLOADWATERMASK = 49;

  /**
   * Id 50 is the last one in the first range: (50 - 1) / 50 = 0, so it goes to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYUSERCENTER = 50;

  /**
   * Id 51 starts the second range: (51 - 1) / 50 = 1, so this layout is served by
   * internalGetViewDataBinding1. Inserting a new constant earlier in the list shifts every later
   * id by one and can push a layout across a range boundary; the case blocks in the four range
   * methods must then be moved to match.
   */
  private static final int LAYOUT_ACTIVITYUSERCUSTOMIZED = 51;

  private static final int LAYOUT_ACTIVITYUSERPRIVILEGEDIFF = 52;

  private static final int LAYOUT_ACTIVITYUSERSETNAME = 53;

  private static final int LAYOUT_ACTIVITYUSERVIP = 54;

  private static final int LAYOUT_ACTIVITYVERIFYEMAILCODE = 55;

  private static final int LAYOUT_ACTIVITYVERIFYPIN = 56;

  private static final int LAYOUT_ACTIVITYWATERMASK = 57;

  private static final int LAYOUT_ACTIVITYWATERMASKEDITTEXT = 58;

  private static final int LAYOUT_ACTIVITYWITHOUTLOGINCHANGEPHONE = 59;

  /**
   * The dialog layouts start here at id 60, still inside the second range because (60 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_DIALOGBINFILE = 60;

  private static final int LAYOUT_DIALOGCREATEPDF = 61;

  private static final int LAYOUT_DIALOGEXPIRENOTICE = 62;

  private static final int LAYOUT_DIALOGFAQCOVERYCODE = 63;

  private static final int LAYOUT_DIALOGFILEDETAILMULTISELECT = 64;

  private static final int LAYOUT_DIALOGFILEMORE = 65;

  private static final int LAYOUT_DIALOGFILEPUB = 66;

  private static final int LAYOUT_DIALOGFILESORTLAYOUT = 67;

  private static final int LAYOUT_DIALOGFIRSTLOGIN = 68;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 69;

  private static final int LAYOUT_DIALOGMULTISELECTFILEMORE = 70;

  private static final int LAYOUT_DIALOGOPENCAMERA = 71;

  private static final int LAYOUT_DIALOGOPENWITHOTHER = 72;

  private static final int LAYOUT_DIALOGPHOTODETAILPUB = 73;

  private static final int LAYOUT_DIALOGPHOTOPUB = 74;

  private static final int LAYOUT_DIALOGPRIVATEPUB = 75;

  private static final int LAYOUT_DIALOGSHARELINKLAYOUT = 76;

  private static final int LAYOUT_DIALOGSHARETEXT = 77;

  private static final int LAYOUT_DIALOGSIMPLE = 78;

  private static final int LAYOUT_DIALOGSIMPLEINPUT = 79;

  private static final int LAYOUT_DIALOGUSERAVATOR = 80;

  private static final int LAYOUT_DIALOGVIPPAY = 81;

  private static final int LAYOUT_DIALOGWEEKNOTICE = 82;

  /**
   * The fragment layouts start here at id 83, also handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTADDBOXITEMLAYOUT = 83;

  private static final int LAYOUT_FRAGMENTADDMEMBERLAYOUT = 84;

  private static final int LAYOUT_FRAGMENTADDSHAREMEMBERLAYOUT = 85;

  private static final int LAYOUT_FRAGMENTFILE = 86;

  private static final int LAYOUT_FRAGMENTFILEDETAIL = 87;

  private static final int LAYOUT_FRAGMENTFILENOTSUPPORT = 88;

  private static final int LAYOUT_FRAGMENTFILEOFFLINENOTSUPPORT = 89;

  private static final int LAYOUT_FRAGMENTFILESEARCH = 90;

  private static final int LAYOUT_FRAGMENTGUIDE = 91;

  private static final int LAYOUT_FRAGMENTLINKSETTINGS = 92;

  private static final int LAYOUT_FRAGMENTLOGIN = 93;

  private static final int LAYOUT_FRAGMENTLOGINGROUP = 94;

  private static final int LAYOUT_FRAGMENTMAIN = 95;

  private static final int LAYOUT_FRAGMENTMEMBERLAYOUT = 96;

  private static final int LAYOUT_FRAGMENTMY = 97;

  private static final int LAYOUT_FRAGMENTNOTICE = 98;

  private static final int LAYOUT_FRAGMENTOFFLINEFILEDETAIL = 99;

  /**
   * Id 100 closes the second range: (100 - 1) / 50 = 1 with integer division.
   */
  private static final int LAYOUT_FRAGMENTPRIVATE = 100;

  /**
   * Id 101 starts the third range: (101 - 1) / 50 = 2. So fragment_safebox_filelist is the first
   * case of internalGetViewDataBinding2, while the fragment layouts before it are in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSAFEBOXFILELIST = 101;

  private static final int LAYOUT_FRAGMENTSAVEFILE = 102;

  private static final int LAYOUT_FRAGMENTSAVEFILEITEM = 103;

  private static final int LAYOUT_FRAGMENTSHARELAYOUT = 104;

  private static final int LAYOUT_FRAGMENTSHARELINKFILEDETAIL = 105;

  private static final int LAYOUT_FRAGMENTSHAREMEMBERAUTHORITYLAYOUT = 106;

  private static final int LAYOUT_FRAGMENTSHAREMEMBERS = 107;

  private static final int LAYOUT_FRAGMENTTRANSPORT = 108;

  private static final int LAYOUT_FRAGMENTUSE = 109;

  private static final int LAYOUT_FRAGMENTWXSHARELAYOUT = 110;

  /**
   * The item layouts start here at id 111, in the third range.
   */
  private static final int LAYOUT_ITEMADDSAFEPHOTOLAYOUT = 111;

  private static final int LAYOUT_ITEMAREACODELIST = 112;

  private static final int LAYOUT_ITEMAREACODETITLE = 113;

  private static final int LAYOUT_ITEMBINFILELIST = 114;

  private static final int LAYOUT_ITEMCHOOSEFILELIST = 115;

  private static final int LAYOUT_ITEMEDITPHOTOLAYOUT = 116;

  private static final int LAYOUT_ITEMFILECOMMENTADDPERSONLIST = 117;

  private static final int LAYOUT_ITEMFILECOMMENTADDPERSONTITLE = 118;

  private static final int LAYOUT_ITEMFILECOMMENTLIST = 119;

  private static final int LAYOUT_ITEMFILEEVENTLIST = 120;

  private static final int LAYOUT_ITEMFILELIST = 121;

  private static final int LAYOUT_ITEMFILELISTTITLE = 122;

  private static final int LAYOUT_ITEMFILEMORELIST = 123;

  private static final int LAYOUT_ITEMFILEMORETITLE = 124;

  private static final int LAYOUT_ITEMFILEOFFLINELIST = 125;

  private static final int LAYOUT_ITEMFILEOFFLINELISTWITHOUTMORE = 126;

  private static final int LAYOUT_ITEMFILEPATHLIST = 127;

  private static final int LAYOUT_ITEMFILESAFEBOX = 128;

  private static final int LAYOUT_ITEMHEADERMULTI = 129;

  private static final int LAYOUT_ITEMHEADERNAME = 130;

  private static final int LAYOUT_ITEMHEADERTHREETAGSWITCH = 131;

  private static final int LAYOUT_ITEMHEADERTWOTAGSWITCH = 132;

  private static final int LAYOUT_ITEMINTERESTLAYOUT = 133;

  private static final int LAYOUT_ITEMLINKACCESSRECODE = 134;

  private static final int LAYOUT_ITEMLINKLIST = 135;

  private static final int LAYOUT_ITEMNORMALLISTTITLE = 136;

  private static final int LAYOUT_ITEMNOTICELIST = 137;

  private static final int LAYOUT_ITEMPREVIEWPHOTOLAYOUT = 138;

  private static final int LAYOUT_ITEMRECENTLIST = 139;

  private static final int LAYOUT_ITEMRECENTLISTTITLE = 140;

  private static final int LAYOUT_ITEMROLELIST = 141;

  private static final int LAYOUT_ITEMSAFEBOXLIST = 142;

  private static final int LAYOUT_ITEMSELECTFILELIST = 143;

  private static final int LAYOUT_ITEMSETHELP = 144;

  private static final int LAYOUT_ITEMSHAREAPP = 145;

  private static final int LAYOUT_ITEMSHAREMEMBERLAYOUT = 146;

  private static final int LAYOUT_ITEMSHAREMEMBERLISTTITLE = 147;

  private static final int LAYOUT_ITEMTRANSPORTBACKUPLIST = 148;

  private static final int LAYOUT_ITEMTRANSPORTLIST = 149;

  /**
   * Id 150 is the last one in the third range: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMTRANSPORTLISTTITLE = 150;

  /**
   * Id 151 starts the fourth range: (151 - 1) / 50 = 3. That is why item_user_msg_list is the only
   * item layout handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMUSERMSGLIST = 151;

  /**
   * The layout_ group starts here at id 152, in the fourth range.
   */
  private static final int LAYOUT_LAYOUTEMPTYFILE = 152;

  private static final int LAYOUT_LAYOUTEMPTYFOLDER = 153;

  private static final int LAYOUT_LAYOUTEMPTYLINK = 154;

  private static final int LAYOUT_LAYOUTEMPTYNOTICE = 155;

  private static final int LAYOUT_LAYOUTEMPTYOUTLINE = 156;

  private static final int LAYOUT_LAYOUTEMPTYRECENT = 157;

  private static final int LAYOUT_LAYOUTEMPTYSTAR = 158;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 159;

  private static final int LAYOUT_LAYOUTFULLLINE = 160;

  private static final int LAYOUT_LAYOUTGUIDEITEM = 161;

  private static final int LAYOUT_LAYOUTLEFTGAPLINE = 162;

  private static final int LAYOUT_LAYOUTPLANETLOADING = 163;

  private static final int LAYOUT_LAYOUTTITLEBOTTOMDIALOG = 164;

  private static final int LAYOUT_LAYOUTTITLEFILE = 165;

  private static final int LAYOUT_LAYOUTTITLEFILEBLACK = 166;

  private static final int LAYOUT_LAYOUTTITLEFILELIST = 167;

  private static final int LAYOUT_LAYOUTTITLEFILELISTMULTI = 168;

  private static final int LAYOUT_LAYOUTTITLEFILEMULTI = 169;

  private static final int LAYOUT_LAYOUTTITLELEVELADD = 170;

  private static final int LAYOUT_LAYOUTTITLELEVELCUSTOMIZED = 171;

  private static final int LAYOUT_LAYOUTTITLELEVELFORTH = 172;

  private static final int LAYOUT_LAYOUTTITLELEVELSECOND = 173;

  private static final int LAYOUT_LAYOUTTITLELEVELSEND = 174;

  private static final int LAYOUT_LAYOUTTITLELEVELSENDBLACK = 175;

  private static final int LAYOUT_LAYOUTTITLELEVELTHIRD = 176;

  private static final int LAYOUT_LAYOUTTITLELEVELVIP = 177;

  private static final int LAYOUT_LAYOUTTITLENOTICE = 178;

  private static final int LAYOUT_LAYOUTTITLEOFFLINEFILELIST = 179;

  private static final int LAYOUT_LAYOUTTITLESHARELINK = 180;

  private static final int LAYOUT_LAYOUTTITLETRANSPORT = 181;

  private static final int LAYOUT_LAYOUTTITLEUSE = 182;

  private static final int LAYOUT_LAYOUTTITLEWATERMASKEDITTEXT = 183;

  private static final int LAYOUT_LAYOUTUPLOADPROGRESS = 184;

  private static final int LAYOUT_LAYOUTUSERAVATOR = 185;

  private static final int LAYOUT_LAYOUTUSERCENTERITEM = 186;

  private static final int LAYOUT_LAYOUTUSERSETTINGITEM = 187;

  /**
   * Highest id, 188, and (188 - 1) / 50 = 3. Layouts beyond id 200 would need a fifth range method
   * and a case 4 in getDataBinder: (201 - 1) / 50 = 4 matches no case there, and the call would
   * fall through to return null.
   */
  private static final int LAYOUT_UPLOADSAFEANIMLAYOUT = 188;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids above. The argument 188
   * is only the initial capacity; SparseIntArray grows if more entries are added. A key that was
   * never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. Each put pairs one resource id with one local id; a second
    // put with the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup, LAYOUT_ACTIVITYBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_area_code, LAYOUT_ACTIVITYCHOOSEAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_upload_location, LAYOUT_ACTIVITYCHOOSEUPLOADLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_file, LAYOUT_ACTIVITYCOPYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_layout, LAYOUT_ACTIVITYCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_office_file, LAYOUT_ACTIVITYDOWNLOADOFFICEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_scan_document, LAYOUT_ACTIVITYEDITSCANDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_comment, LAYOUT_ACTIVITYFILECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_comment_add_person, LAYOUT_ACTIVITYFILECOMMENTADDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_event, LAYOUT_ACTIVITYFILEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_login, LAYOUT_ACTIVITYFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_email_code, LAYOUT_ACTIVITYGETEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html5, LAYOUT_ACTIVITYHTML5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_langauage, LAYOUT_ACTIVITYLANGAUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_access_recode, LAYOUT_ACTIVITYLINKACCESSRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_find_pin, LAYOUT_ACTIVITYLOGINFINDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_set_pin, LAYOUT_ACTIVITYLOGINSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager, LAYOUT_ACTIVITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_test, LAYOUT_ACTIVITYMANAGERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_layout, LAYOUT_ACTIVITYMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_file, LAYOUT_ACTIVITYMOVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_office_file_layout, LAYOUT_ACTIVITYOPENOFFICEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_offline_office_file_layout, LAYOUT_ACTIVITYOPENOFFLINEOFFICEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_share_office_file_layout, LAYOUT_ACTIVITYOPENSHAREOFFICEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_over, LAYOUT_ACTIVITYOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planet_encrypt, LAYOUT_ACTIVITYPLANETENCRYPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_music, LAYOUT_ACTIVITYPLAYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_offline_music, LAYOUT_ACTIVITYPLAYOFFLINEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_offline_video, LAYOUT_ACTIVITYPLAYOFFLINEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_share_music, LAYOUT_ACTIVITYPLAYSHAREMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_share_video, LAYOUT_ACTIVITYPLAYSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_offline_photo, LAYOUT_ACTIVITYPREVIEWOFFLINEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_share_photo, LAYOUT_ACTIVITYPREVIEWSHAREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycle_bin, LAYOUT_ACTIVITYRECYCLEBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_audio_recode, LAYOUT_ACTIVITYUPLOADAUDIORECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_document, LAYOUT_ACTIVITYUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_file, LAYOUT_ACTIVITYUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_water_mask, LAYOUT_ACTIVITYUPLOADWATERMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_customized, LAYOUT_ACTIVITYUSERCUSTOMIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_privilege_diff, LAYOUT_ACTIVITYUSERPRIVILEGEDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_set_name, LAYOUT_ACTIVITYUSERSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email_code, LAYOUT_ACTIVITYVERIFYEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_pin, LAYOUT_ACTIVITYVERIFYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mask, LAYOUT_ACTIVITYWATERMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mask_edit_text, LAYOUT_ACTIVITYWATERMASKEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_without_login_change_phone, LAYOUT_ACTIVITYWITHOUTLOGINCHANGEPHONE);
    // The first dialog resource, paired with local id 60. The order of the puts does not matter
    // for lookups, because each value is tied to its own key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bin_file, LAYOUT_DIALOGBINFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_pdf, LAYOUT_DIALOGCREATEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expire_notice, LAYOUT_DIALOGEXPIRENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_faq_covery_code, LAYOUT_DIALOGFAQCOVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_detail_multi_select, LAYOUT_DIALOGFILEDETAILMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_pub, LAYOUT_DIALOGFILEPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_sort_layout, LAYOUT_DIALOGFILESORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_login, LAYOUT_DIALOGFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multi_select_file_more, LAYOUT_DIALOGMULTISELECTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_camera, LAYOUT_DIALOGOPENCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_with_other, LAYOUT_DIALOGOPENWITHOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_detail_pub, LAYOUT_DIALOGPHOTODETAILPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_pub, LAYOUT_DIALOGPHOTOPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_pub, LAYOUT_DIALOGPRIVATEPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_link_layout, LAYOUT_DIALOGSHARELINKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_text, LAYOUT_DIALOGSHARETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_input, LAYOUT_DIALOGSIMPLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_avator, LAYOUT_DIALOGUSERAVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_pay, LAYOUT_DIALOGVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_week_notice, LAYOUT_DIALOGWEEKNOTICE);
    // The first fragment resource, paired with id 83.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_box_item_layout, LAYOUT_FRAGMENTADDBOXITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member_layout, LAYOUT_FRAGMENTADDMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_share_member_layout, LAYOUT_FRAGMENTADDSHAREMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_detail, LAYOUT_FRAGMENTFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_not_support, LAYOUT_FRAGMENTFILENOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_offline_not_support, LAYOUT_FRAGMENTFILEOFFLINENOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_search, LAYOUT_FRAGMENTFILESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_settings, LAYOUT_FRAGMENTLINKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_group, LAYOUT_FRAGMENTLOGINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_layout, LAYOUT_FRAGMENTMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_file_detail, LAYOUT_FRAGMENTOFFLINEFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private, LAYOUT_FRAGMENTPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safebox_filelist, LAYOUT_FRAGMENTSAFEBOXFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_file, LAYOUT_FRAGMENTSAVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_file_item, LAYOUT_FRAGMENTSAVEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_layout, LAYOUT_FRAGMENTSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_link_file_detail, LAYOUT_FRAGMENTSHARELINKFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_member_authority_layout, LAYOUT_FRAGMENTSHAREMEMBERAUTHORITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_members, LAYOUT_FRAGMENTSHAREMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_use, LAYOUT_FRAGMENTUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_share_layout, LAYOUT_FRAGMENTWXSHARELAYOUT);
    // The first item resource, paired with id 111.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_safe_photo_layout, LAYOUT_ITEMADDSAFEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_code_list, LAYOUT_ITEMAREACODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_code_title, LAYOUT_ITEMAREACODETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bin_file_list, LAYOUT_ITEMBINFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_file_list, LAYOUT_ITEMCHOOSEFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_photo_layout, LAYOUT_ITEMEDITPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_comment_add_person_list, LAYOUT_ITEMFILECOMMENTADDPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_comment_add_person_title, LAYOUT_ITEMFILECOMMENTADDPERSONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_comment_list, LAYOUT_ITEMFILECOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_event_list, LAYOUT_ITEMFILEEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list_title, LAYOUT_ITEMFILELISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_more_list, LAYOUT_ITEMFILEMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_more_title, LAYOUT_ITEMFILEMORETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_offline_list, LAYOUT_ITEMFILEOFFLINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_offline_list_without_more, LAYOUT_ITEMFILEOFFLINELISTWITHOUTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_path_list, LAYOUT_ITEMFILEPATHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_safe_box, LAYOUT_ITEMFILESAFEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_multi, LAYOUT_ITEMHEADERMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_name, LAYOUT_ITEMHEADERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_three_tag_switch, LAYOUT_ITEMHEADERTHREETAGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_two_tag_switch, LAYOUT_ITEMHEADERTWOTAGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_layout, LAYOUT_ITEMINTERESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_access_recode, LAYOUT_ITEMLINKACCESSRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_list, LAYOUT_ITEMLINKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_normal_list_title, LAYOUT_ITEMNORMALLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_photo_layout, LAYOUT_ITEMPREVIEWPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_list, LAYOUT_ITEMRECENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_list_title, LAYOUT_ITEMRECENTLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_role_list, LAYOUT_ITEMROLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_safebox_list, LAYOUT_ITEMSAFEBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_file_list, LAYOUT_ITEMSELECTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_help, LAYOUT_ITEMSETHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_app, LAYOUT_ITEMSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_member_layout, LAYOUT_ITEMSHAREMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_member_list_title, LAYOUT_ITEMSHAREMEMBERLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_backup_list, LAYOUT_ITEMTRANSPORTBACKUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_list, LAYOUT_ITEMTRANSPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transport_list_title, LAYOUT_ITEMTRANSPORTLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_msg_list, LAYOUT_ITEMUSERMSGLIST);
    // The first layout_ resource, paired with id 152.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_file, LAYOUT_LAYOUTEMPTYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_folder, LAYOUT_LAYOUTEMPTYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_link, LAYOUT_LAYOUTEMPTYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_notice, LAYOUT_LAYOUTEMPTYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_outline, LAYOUT_LAYOUTEMPTYOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_recent, LAYOUT_LAYOUTEMPTYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_star, LAYOUT_LAYOUTEMPTYSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, LAYOUT_LAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_full_line, LAYOUT_LAYOUTFULLLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_item, LAYOUT_LAYOUTGUIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_left_gap_line, LAYOUT_LAYOUTLEFTGAPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_planet_loading, LAYOUT_LAYOUTPLANETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bottom_dialog, LAYOUT_LAYOUTTITLEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_file, LAYOUT_LAYOUTTITLEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_file_black, LAYOUT_LAYOUTTITLEFILEBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_file_list, LAYOUT_LAYOUTTITLEFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_file_list_multi, LAYOUT_LAYOUTTITLEFILELISTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_file_multi, LAYOUT_LAYOUTTITLEFILEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_add, LAYOUT_LAYOUTTITLELEVELADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_customized, LAYOUT_LAYOUTTITLELEVELCUSTOMIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_forth, LAYOUT_LAYOUTTITLELEVELFORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_second, LAYOUT_LAYOUTTITLELEVELSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_send, LAYOUT_LAYOUTTITLELEVELSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_send_black, LAYOUT_LAYOUTTITLELEVELSENDBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_third, LAYOUT_LAYOUTTITLELEVELTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_level_vip, LAYOUT_LAYOUTTITLELEVELVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_notice, LAYOUT_LAYOUTTITLENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_offline_file_list, LAYOUT_LAYOUTTITLEOFFLINEFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_share_link, LAYOUT_LAYOUTTITLESHARELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_transport, LAYOUT_LAYOUTTITLETRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_use, LAYOUT_LAYOUTTITLEUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_water_mask_edit_text, LAYOUT_LAYOUTTITLEWATERMASKEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_progress, LAYOUT_LAYOUTUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_avator, LAYOUT_LAYOUTUSERAVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_center_item, LAYOUT_LAYOUTUSERCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_setting_item, LAYOUT_LAYOUTUSERSETTINGITEM);
    // The last put. After it the table holds 188 keys, one for each LAYOUT_ constant, and every
    // value lies in 1..188, so the range arithmetic in getDataBinder always yields 0 to 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_safe_anim_layout, LAYOUT_UPLOADSAFEANIMLAYOUT);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag is
   * exactly "layout/<name>_0" and throws otherwise, so a view inflated from a different layout is
   * never wrapped by the wrong binding class. The component and the view are passed unchanged to
   * the binding's constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids taken from INTERNAL_LAYOUT_ID_LOOKUP reach this switch, and getDataBinder sends
    // here only those where (id - 1) / 50 == 0.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal. A tag that is not a String, or is a different
        // string, fails the test and leads to the throw below instead of a ClassCastException. A
        // null tag never gets this far, because getDataBinder rejects it first.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is created on every call; this mapper caches nothing.
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, which calls its toString,
        // so the wrong value shows in the exception text.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKUP: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGENAME: {
        if ("layout/activity_change_name_0".equals(tag)) {
          return new ActivityChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_change_phone maps to 6 in the lookup, (6 - 1) / 50 = 0 routes it
      // here, and the view's tag must equal "layout/activity_change_phone_0".
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPIN: {
        if ("layout/activity_change_pin_0".equals(tag)) {
          return new ActivityChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEAREACODE: {
        if ("layout/activity_choose_area_code_0".equals(tag)) {
          return new ActivityChooseAreaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_area_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEUPLOADLOCATION: {
        if ("layout/activity_choose_upload_location_0".equals(tag)) {
          return new ActivityChooseUploadLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_upload_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYFILE: {
        if ("layout/activity_copy_file_0".equals(tag)) {
          return new ActivityCopyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLAYOUT: {
        if ("layout/activity_coupon_layout_0".equals(tag)) {
          return new ActivityCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADOFFICEFILE: {
        if ("layout/activity_download_office_file_0".equals(tag)) {
          return new ActivityDownloadOfficeFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_office_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSCANDOCUMENT: {
        if ("layout/activity_edit_scan_document_0".equals(tag)) {
          return new ActivityEditScanDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_scan_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILECOMMENT: {
        if ("layout/activity_file_comment_0".equals(tag)) {
          return new ActivityFileCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_comment is invalid. Received: " + tag);
      }
      // activity_file_comment (id 15) and activity_file_comment_add_person (id 16) have separate
      // cases. The comparison is exact, not by prefix, so the shorter tag never satisfies this
      // check.
      case  LAYOUT_ACTIVITYFILECOMMENTADDPERSON: {
        if ("layout/activity_file_comment_add_person_0".equals(tag)) {
          return new ActivityFileCommentAddPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_comment_add_person is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEEVENT: {
        if ("layout/activity_file_event_0".equals(tag)) {
          return new ActivityFileEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTLOGIN: {
        if ("layout/activity_first_login_0".equals(tag)) {
          return new ActivityFirstLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETEMAILCODE: {
        if ("layout/activity_get_email_code_0".equals(tag)) {
          return new ActivityGetEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_email_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML5: {
        if ("layout/activity_html5_0".equals(tag)) {
          return new ActivityHtml5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGAUAGE: {
        if ("layout/activity_langauage_0".equals(tag)) {
          return new ActivityLangauageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_langauage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKACCESSRECODE: {
        if ("layout/activity_link_access_recode_0".equals(tag)) {
          return new ActivityLinkAccessRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_access_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFINDPIN: {
        if ("layout/activity_login_find_pin_0".equals(tag)) {
          return new ActivityLoginFindPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_find_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSETPIN: {
        if ("layout/activity_login_set_pin_0".equals(tag)) {
          return new ActivityLoginSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_set_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGER: {
        if ("layout/activity_manager_0".equals(tag)) {
          return new ActivityManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager is invalid. Received: " + tag);
      }
      // activity_manager_test is separate from activity_manager (id 26). Each has its own tag
      // literal and binding class, so a view tagged for one is rejected by the other's case.
      case  LAYOUT_ACTIVITYMANAGERTEST: {
        if ("layout/activity_manager_test_0".equals(tag)) {
          return new ActivityManagerTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERLAYOUT: {
        if ("layout/activity_member_layout_0".equals(tag)) {
          return new ActivityMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEFILE: {
        if ("layout/activity_move_file_0".equals(tag)) {
          return new ActivityMoveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENOFFICEFILELAYOUT: {
        if ("layout/activity_open_office_file_layout_0".equals(tag)) {
          return new ActivityOpenOfficeFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_office_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENOFFLINEOFFICEFILELAYOUT: {
        if ("layout/activity_open_offline_office_file_layout_0".equals(tag)) {
          return new ActivityOpenOfflineOfficeFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_offline_office_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSHAREOFFICEFILELAYOUT: {
        if ("layout/activity_open_share_office_file_layout_0".equals(tag)) {
          return new ActivityOpenShareOfficeFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_share_office_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVER: {
        if ("layout/activity_over_0".equals(tag)) {
          return new ActivityOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_over is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANETENCRYPT: {
        if ("layout/activity_planet_encrypt_0".equals(tag)) {
          return new ActivityPlanetEncryptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_planet_encrypt is invalid. Received: " + tag);
      }
      // The three music players, activity_play_music, activity_play_offline_music and
      // activity_play_share_music, are ids 35, 36 and 38. All three fall in this range and each
      // needs its own exact tag.
      case  LAYOUT_ACTIVITYPLAYMUSIC: {
        if ("layout/activity_play_music_0".equals(tag)) {
          return new ActivityPlayMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYOFFLINEMUSIC: {
        if ("layout/activity_play_offline_music_0".equals(tag)) {
          return new ActivityPlayOfflineMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_offline_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYOFFLINEVIDEO: {
        if ("layout/activity_play_offline_video_0".equals(tag)) {
          return new ActivityPlayOfflineVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_offline_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYSHAREMUSIC: {
        if ("layout/activity_play_share_music_0".equals(tag)) {
          return new ActivityPlayShareMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_share_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYSHAREVIDEO: {
        if ("layout/activity_play_share_video_0".equals(tag)) {
          return new ActivityPlayShareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_share_video is invalid. Received: " + tag);
      }
      // activity_play_video is id 40; (40 - 1) / 50 = 0, so it is handled here with the other
      // player layouts.
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWOFFLINEPHOTO: {
        if ("layout/activity_preview_offline_photo_0".equals(tag)) {
          return new ActivityPreviewOfflinePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_offline_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWSHAREPHOTO: {
        if ("layout/activity_preview_share_photo_0".equals(tag)) {
          return new ActivityPreviewSharePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_share_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLEBIN: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADAUDIORECODE: {
        if ("layout/activity_upload_audio_recode_0".equals(tag)) {
          return new ActivityUploadAudioRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_audio_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADDOCUMENT: {
        if ("layout/activity_upload_document_0".equals(tag)) {
          return new ActivityUploadDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_document is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADFILE: {
        if ("layout/activity_upload_file_0".equals(tag)) {
          return new ActivityUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWATERMASK: {
        if ("layout/activity_upload_water_mask_0".equals(tag)) {
          return new ActivityUploadWaterMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_water_mask is invalid. Received: " + tag);
      }
      // Id 50, the last case of the first range; the next id, 51, lives in
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches no case. Given the routing in getDataBinder and
    // a case for every id from 1 to 50, this returns null only if a case for an id in that range
    // goes missing.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same tag check and failure as
   * internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: activity_user_customized maps to 51, and (51 - 1) / 50 = 1 makes it the first case
      // here, although the other activity_user_ layouts before it are in
      // internalGetViewDataBinding0.
      case  LAYOUT_ACTIVITYUSERCUSTOMIZED: {
        if ("layout/activity_user_customized_0".equals(tag)) {
          return new ActivityUserCustomizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRIVILEGEDIFF: {
        if ("layout/activity_user_privilege_diff_0".equals(tag)) {
          return new ActivityUserPrivilegeDiffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privilege_diff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETNAME: {
        if ("layout/activity_user_set_name_0".equals(tag)) {
          return new ActivityUserSetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_set_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVIP: {
        if ("layout/activity_user_vip_0".equals(tag)) {
          return new ActivityUserVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYEMAILCODE: {
        if ("layout/activity_verify_email_code_0".equals(tag)) {
          return new ActivityVerifyEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPIN: {
        if ("layout/activity_verify_pin_0".equals(tag)) {
          return new ActivityVerifyPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMASK: {
        if ("layout/activity_water_mask_0".equals(tag)) {
          return new ActivityWaterMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMASKEDITTEXT: {
        if ("layout/activity_water_mask_edit_text_0".equals(tag)) {
          return new ActivityWaterMaskEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mask_edit_text is invalid. Received: " + tag);
      }
      // Id 59, the last activity layout. Dialogs follow at 60 in this same method.
      case  LAYOUT_ACTIVITYWITHOUTLOGINCHANGEPHONE: {
        if ("layout/activity_without_login_change_phone_0".equals(tag)) {
          return new ActivityWithoutLoginChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_without_login_change_phone is invalid. Received: " + tag);
      }
      // Trace: dialog_bin_file is id 60, and (60 - 1) / 50 = 1 routes it here. Its view tag must
      // be "layout/dialog_bin_file_0".
      case  LAYOUT_DIALOGBINFILE: {
        if ("layout/dialog_bin_file_0".equals(tag)) {
          return new DialogBinFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bin_file is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEPDF: {
        if ("layout/dialog_create_pdf_0".equals(tag)) {
          return new DialogCreatePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPIRENOTICE: {
        if ("layout/dialog_expire_notice_0".equals(tag)) {
          return new DialogExpireNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expire_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAQCOVERYCODE: {
        if ("layout/dialog_faq_covery_code_0".equals(tag)) {
          return new DialogFaqCoveryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_faq_covery_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEDETAILMULTISELECT: {
        if ("layout/dialog_file_detail_multi_select_0".equals(tag)) {
          return new DialogFileDetailMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_detail_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEMORE: {
        if ("layout/dialog_file_more_0".equals(tag)) {
          return new DialogFileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILEPUB: {
        if ("layout/dialog_file_pub_0".equals(tag)) {
          return new DialogFilePubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILESORTLAYOUT: {
        if ("layout/dialog_file_sort_layout_0".equals(tag)) {
          return new DialogFileSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_file_sort_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTLOGIN: {
        if ("layout/dialog_first_login_0".equals(tag)) {
          return new DialogFirstLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMULTISELECTFILEMORE: {
        if ("layout/dialog_multi_select_file_more_0".equals(tag)) {
          return new DialogMultiSelectFileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_select_file_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENCAMERA: {
        if ("layout/dialog_open_camera_0".equals(tag)) {
          return new DialogOpenCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENWITHOTHER: {
        if ("layout/dialog_open_with_other_0".equals(tag)) {
          return new DialogOpenWithOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_with_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTODETAILPUB: {
        if ("layout/dialog_photo_detail_pub_0".equals(tag)) {
          return new DialogPhotoDetailPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_detail_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOPUB: {
        if ("layout/dialog_photo_pub_0".equals(tag)) {
          return new DialogPhotoPubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPUB: {
        if ("layout/dialog_private_pub_0".equals(tag)) {
          return new DialogPrivatePubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_pub is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARELINKLAYOUT: {
        if ("layout/dialog_share_link_layout_0".equals(tag)) {
          return new DialogShareLinkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_link_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARETEXT: {
        if ("layout/dialog_share_text_0".equals(tag)) {
          return new DialogShareTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLE: {
        if ("layout/dialog_simple_0".equals(tag)) {
          return new DialogSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
      }
      // dialog_simple_input (id 79) follows dialog_simple (id 78). A view tagged
      // "layout/dialog_simple_0" fails this check because the comparison is over the whole string.
      case  LAYOUT_DIALOGSIMPLEINPUT: {
        if ("layout/dialog_simple_input_0".equals(tag)) {
          return new DialogSimpleInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERAVATOR: {
        if ("layout/dialog_user_avator_0".equals(tag)) {
          return new DialogUserAvatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_avator is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPPAY: {
        if ("layout/dialog_vip_pay_0".equals(tag)) {
          return new DialogVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKNOTICE: {
        if ("layout/dialog_week_notice_0".equals(tag)) {
          return new DialogWeekNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_week_notice is invalid. Received: " + tag);
      }
      // The fragment layouts start at id 83. (83 - 1) / 50 = 1 keeps them here until id 100.
      case  LAYOUT_FRAGMENTADDBOXITEMLAYOUT: {
        if ("layout/fragment_add_box_item_layout_0".equals(tag)) {
          return new FragmentAddBoxItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_box_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEMBERLAYOUT: {
        if ("layout/fragment_add_member_layout_0".equals(tag)) {
          return new FragmentAddMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSHAREMEMBERLAYOUT: {
        if ("layout/fragment_add_share_member_layout_0".equals(tag)) {
          return new FragmentAddShareMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_share_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEDETAIL: {
        if ("layout/fragment_file_detail_0".equals(tag)) {
          return new FragmentFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILENOTSUPPORT: {
        if ("layout/fragment_file_not_support_0".equals(tag)) {
          return new FragmentFileNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_not_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEOFFLINENOTSUPPORT: {
        if ("layout/fragment_file_offline_not_support_0".equals(tag)) {
          return new FragmentFileOfflineNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_offline_not_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESEARCH: {
        if ("layout/fragment_file_search_0".equals(tag)) {
          return new FragmentFileSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKSETTINGS: {
        if ("layout/fragment_link_settings_0".equals(tag)) {
          return new FragmentLinkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINGROUP: {
        if ("layout/fragment_login_group_0".equals(tag)) {
          return new FragmentLoginGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_group is invalid. Received: " + tag);
      }
      // Trace: fragment_main is id 95, and (95 - 1) / 50 = 1 with integer division.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLAYOUT: {
        if ("layout/fragment_member_layout_0".equals(tag)) {
          return new FragmentMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINEFILEDETAIL: {
        if ("layout/fragment_offline_file_detail_0".equals(tag)) {
          return new FragmentOfflineFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_file_detail is invalid. Received: " + tag);
      }
      // Id 100, the last case of this range; fragment_safebox_filelist at 101 is handled by
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPRIVATE: {
        if ("layout/fragment_private_0".equals(tag)) {
          return new FragmentPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_private is invalid. Received: " + tag);
      }
    }
    // As in the first range, this is returned only for an id in 51..100 that matches no case.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150: the rest of the fragment layouts and most of the
   * item layouts, with the same exact-tag rule.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: fragment_safebox_filelist is id 101, and (101 - 1) / 50 = 2 makes it the first case
      // here.
      case  LAYOUT_FRAGMENTSAFEBOXFILELIST: {
        if ("layout/fragment_safebox_filelist_0".equals(tag)) {
          return new FragmentSafeboxFilelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safebox_filelist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEFILE: {
        if ("layout/fragment_save_file_0".equals(tag)) {
          return new FragmentSaveFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_file is invalid. Received: " + tag);
      }
      // fragment_save_file_item (id 103) and fragment_save_file (id 102) share a prefix but need
      // distinct exact tags.
      case  LAYOUT_FRAGMENTSAVEFILEITEM: {
        if ("layout/fragment_save_file_item_0".equals(tag)) {
          return new FragmentSaveFileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_file_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARELAYOUT: {
        if ("layout/fragment_share_layout_0".equals(tag)) {
          return new FragmentShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARELINKFILEDETAIL: {
        if ("layout/fragment_share_link_file_detail_0".equals(tag)) {
          return new FragmentShareLinkFileDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_link_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMEMBERAUTHORITYLAYOUT: {
        if ("layout/fragment_share_member_authority_layout_0".equals(tag)) {
          return new FragmentShareMemberAuthorityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_member_authority_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMEMBERS: {
        if ("layout/fragment_share_members_0".equals(tag)) {
          return new FragmentShareMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSPORT: {
        if ("layout/fragment_transport_0".equals(tag)) {
          return new FragmentTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSE: {
        if ("layout/fragment_use_0".equals(tag)) {
          return new FragmentUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWXSHARELAYOUT: {
        if ("layout/fragment_wx_share_layout_0".equals(tag)) {
          return new FragmentWxShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wx_share_layout is invalid. Received: " + tag);
      }
      // Trace: item_add_safe_photo_layout is id 111, and (111 - 1) / 50 = 2.
      case  LAYOUT_ITEMADDSAFEPHOTOLAYOUT: {
        if ("layout/item_add_safe_photo_layout_0".equals(tag)) {
          return new ItemAddSafePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_safe_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREACODELIST: {
        if ("layout/item_area_code_list_0".equals(tag)) {
          return new ItemAreaCodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREACODETITLE: {
        if ("layout/item_area_code_title_0".equals(tag)) {
          return new ItemAreaCodeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_code_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINFILELIST: {
        if ("layout/item_bin_file_list_0".equals(tag)) {
          return new ItemBinFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bin_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEFILELIST: {
        if ("layout/item_choose_file_list_0".equals(tag)) {
          return new ItemChooseFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPHOTOLAYOUT: {
        if ("layout/item_edit_photo_layout_0".equals(tag)) {
          return new ItemEditPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILECOMMENTADDPERSONLIST: {
        if ("layout/item_file_comment_add_person_list_0".equals(tag)) {
          return new ItemFileCommentAddPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_comment_add_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILECOMMENTADDPERSONTITLE: {
        if ("layout/item_file_comment_add_person_title_0".equals(tag)) {
          return new ItemFileCommentAddPersonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_comment_add_person_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILECOMMENTLIST: {
        if ("layout/item_file_comment_list_0".equals(tag)) {
          return new ItemFileCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEEVENTLIST: {
        if ("layout/item_file_event_list_0".equals(tag)) {
          return new ItemFileEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_event_list is invalid. Received: " + tag);
      }
      // item_file_list (id 121) and item_file_list_title (id 122) are separate cases. A row
      // inflated from one layout and bound as the other fails here with IllegalArgumentException.
      case  LAYOUT_ITEMFILELIST: {
        if ("layout/item_file_list_0".equals(tag)) {
          return new ItemFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILELISTTITLE: {
        if ("layout/item_file_list_title_0".equals(tag)) {
          return new ItemFileListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEMORELIST: {
        if ("layout/item_file_more_list_0".equals(tag)) {
          return new ItemFileMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEMORETITLE: {
        if ("layout/item_file_more_title_0".equals(tag)) {
          return new ItemFileMoreTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_more_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEOFFLINELIST: {
        if ("layout/item_file_offline_list_0".equals(tag)) {
          return new ItemFileOfflineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_offline_list is invalid. Received: " + tag);
      }
      // item_file_offline_list_without_more (id 126) is distinct from item_file_offline_list (id
      // 125). The tag must include the full suffix before "_0".
      case  LAYOUT_ITEMFILEOFFLINELISTWITHOUTMORE: {
        if ("layout/item_file_offline_list_without_more_0".equals(tag)) {
          return new ItemFileOfflineListWithoutMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_offline_list_without_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILEPATHLIST: {
        if ("layout/item_file_path_list_0".equals(tag)) {
          return new ItemFilePathListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_path_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESAFEBOX: {
        if ("layout/item_file_safe_box_0".equals(tag)) {
          return new ItemFileSafeBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_safe_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERMULTI: {
        if ("layout/item_header_multi_0".equals(tag)) {
          return new ItemHeaderMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERNAME: {
        if ("layout/item_header_name_0".equals(tag)) {
          return new ItemHeaderNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_name is invalid. Received: " + tag);
      }
      // The header layouts with three and with two tag switches are ids 131 and 132, each with its
      // own binding class.
      case  LAYOUT_ITEMHEADERTHREETAGSWITCH: {
        if ("layout/item_header_three_tag_switch_0".equals(tag)) {
          return new ItemHeaderThreeTagSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_three_tag_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTWOTAGSWITCH: {
        if ("layout/item_header_two_tag_switch_0".equals(tag)) {
          return new ItemHeaderTwoTagSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_two_tag_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTLAYOUT: {
        if ("layout/item_interest_layout_0".equals(tag)) {
          return new ItemInterestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKACCESSRECODE: {
        if ("layout/item_link_access_recode_0".equals(tag)) {
          return new ItemLinkAccessRecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_access_recode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKLIST: {
        if ("layout/item_link_list_0".equals(tag)) {
          return new ItemLinkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNORMALLISTTITLE: {
        if ("layout/item_normal_list_title_0".equals(tag)) {
          return new ItemNormalListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_normal_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
        if ("layout/item_notice_list_0".equals(tag)) {
          return new ItemNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWPHOTOLAYOUT: {
        if ("layout/item_preview_photo_layout_0".equals(tag)) {
          return new ItemPreviewPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLIST: {
        if ("layout/item_recent_list_0".equals(tag)) {
          return new ItemRecentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLISTTITLE: {
        if ("layout/item_recent_list_title_0".equals(tag)) {
          return new ItemRecentListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLELIST: {
        if ("layout/item_role_list_0".equals(tag)) {
          return new ItemRoleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_role_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAFEBOXLIST: {
        if ("layout/item_safebox_list_0".equals(tag)) {
          return new ItemSafeboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safebox_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTFILELIST: {
        if ("layout/item_select_file_list_0".equals(tag)) {
          return new ItemSelectFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETHELP: {
        if ("layout/item_set_help_0".equals(tag)) {
          return new ItemSetHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREAPP: {
        if ("layout/item_share_app_0".equals(tag)) {
          return new ItemShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREMEMBERLAYOUT: {
        if ("layout/item_share_member_layout_0".equals(tag)) {
          return new ItemShareMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREMEMBERLISTTITLE: {
        if ("layout/item_share_member_list_title_0".equals(tag)) {
          return new ItemShareMemberListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_member_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSPORTBACKUPLIST: {
        if ("layout/item_transport_backup_list_0".equals(tag)) {
          return new ItemTransportBackupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_backup_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSPORTLIST: {
        if ("layout/item_transport_list_0".equals(tag)) {
          return new ItemTransportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_list is invalid. Received: " + tag);
      }
      // Id 150, the last case here; item_user_msg_list at 151 is in internalGetViewDataBinding3.
      case  LAYOUT_ITEMTRANSPORTLISTTITLE: {
        if ("layout/item_transport_list_title_0".equals(tag)) {
          return new ItemTransportListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transport_list_title is invalid. Received: " + tag);
      }
    }
    // Returned only for an id in 101..150 that matches no case.
    return null;
  }

  /**
   * Builds the binding for local ids 151 to 188: one item layout, then the layout_ group and
   * upload_safe_anim_layout.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: item_user_msg_list is id 151, and (151 - 1) / 50 = 3, so it is handled here rather
      // than with the other item layouts.
      case  LAYOUT_ITEMUSERMSGLIST: {
        if ("layout/item_user_msg_list_0".equals(tag)) {
          return new ItemUserMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_msg_list is invalid. Received: " + tag);
      }
      // Ids 152 to 159 are the layout_empty_ variants; each needs its own exact tag.
      case  LAYOUT_LAYOUTEMPTYFILE: {
        if ("layout/layout_empty_file_0".equals(tag)) {
          return new LayoutEmptyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYFOLDER: {
        if ("layout/layout_empty_folder_0".equals(tag)) {
          return new LayoutEmptyFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLINK: {
        if ("layout/layout_empty_link_0".equals(tag)) {
          return new LayoutEmptyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYNOTICE: {
        if ("layout/layout_empty_notice_0".equals(tag)) {
          return new LayoutEmptyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYOUTLINE: {
        if ("layout/layout_empty_outline_0".equals(tag)) {
          return new LayoutEmptyOutlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_outline is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYRECENT: {
        if ("layout/layout_empty_recent_0".equals(tag)) {
          return new LayoutEmptyRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSTAR: {
        if ("layout/layout_empty_star_0".equals(tag)) {
          return new LayoutEmptyStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_star is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYVIEW: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFULLLINE: {
        if ("layout/layout_full_line_0".equals(tag)) {
          return new LayoutFullLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEITEM: {
        if ("layout/layout_guide_item_0".equals(tag)) {
          return new LayoutGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLEFTGAPLINE: {
        if ("layout/layout_left_gap_line_0".equals(tag)) {
          return new LayoutLeftGapLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_left_gap_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPLANETLOADING: {
        if ("layout/layout_planet_loading_0".equals(tag)) {
          return new LayoutPlanetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_planet_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBOTTOMDIALOG: {
        if ("layout/layout_title_bottom_dialog_0".equals(tag)) {
          return new LayoutTitleBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEFILE: {
        if ("layout/layout_title_file_0".equals(tag)) {
          return new LayoutTitleFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEFILEBLACK: {
        if ("layout/layout_title_file_black_0".equals(tag)) {
          return new LayoutTitleFileBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_file_black is invalid. Received: " + tag);
      }
      // layout_title_file (165), layout_title_file_list (167) and layout_title_file_list_multi
      // (168) are matched as whole strings, so none of them accepts another's tag.
      case  LAYOUT_LAYOUTTITLEFILELIST: {
        if ("layout/layout_title_file_list_0".equals(tag)) {
          return new LayoutTitleFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEFILELISTMULTI: {
        if ("layout/layout_title_file_list_multi_0".equals(tag)) {
          return new LayoutTitleFileListMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_file_list_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEFILEMULTI: {
        if ("layout/layout_title_file_multi_0".equals(tag)) {
          return new LayoutTitleFileMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_file_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELADD: {
        if ("layout/layout_title_level_add_0".equals(tag)) {
          return new LayoutTitleLevelAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELCUSTOMIZED: {
        if ("layout/layout_title_level_customized_0".equals(tag)) {
          return new LayoutTitleLevelCustomizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_customized is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELFORTH: {
        if ("layout/layout_title_level_forth_0".equals(tag)) {
          return new LayoutTitleLevelForthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_forth is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELSECOND: {
        if ("layout/layout_title_level_second_0".equals(tag)) {
          return new LayoutTitleLevelSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_second is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELSEND: {
        if ("layout/layout_title_level_send_0".equals(tag)) {
          return new LayoutTitleLevelSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_send is invalid. Received: " + tag);
      }
      // layout_title_level_send_black (175) is separate from layout_title_level_send (174), with
      // its own binding class.
      case  LAYOUT_LAYOUTTITLELEVELSENDBLACK: {
        if ("layout/layout_title_level_send_black_0".equals(tag)) {
          return new LayoutTitleLevelSendBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_send_black is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELTHIRD: {
        if ("layout/layout_title_level_third_0".equals(tag)) {
          return new LayoutTitleLevelThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_third is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLELEVELVIP: {
        if ("layout/layout_title_level_vip_0".equals(tag)) {
          return new LayoutTitleLevelVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_level_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLENOTICE: {
        if ("layout/layout_title_notice_0".equals(tag)) {
          return new LayoutTitleNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEOFFLINEFILELIST: {
        if ("layout/layout_title_offline_file_list_0".equals(tag)) {
          return new LayoutTitleOfflineFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_offline_file_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLESHARELINK: {
        if ("layout/layout_title_share_link_0".equals(tag)) {
          return new LayoutTitleShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_share_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLETRANSPORT: {
        if ("layout/layout_title_transport_0".equals(tag)) {
          return new LayoutTitleTransportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_transport is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEUSE: {
        if ("layout/layout_title_use_0".equals(tag)) {
          return new LayoutTitleUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_use is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEWATERMASKEDITTEXT: {
        if ("layout/layout_title_water_mask_edit_text_0".equals(tag)) {
          return new LayoutTitleWaterMaskEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_water_mask_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPLOADPROGRESS: {
        if ("layout/layout_upload_progress_0".equals(tag)) {
          return new LayoutUploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upload_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERAVATOR: {
        if ("layout/layout_user_avator_0".equals(tag)) {
          return new LayoutUserAvatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_avator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERCENTERITEM: {
        if ("layout/layout_user_center_item_0".equals(tag)) {
          return new LayoutUserCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERSETTINGITEM: {
        if ("layout/layout_user_setting_item_0".equals(tag)) {
          return new LayoutUserSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_setting_item is invalid. Received: " + tag);
      }
      // Id 188, the highest local id: (188 - 1) / 50 = 3.
      case  LAYOUT_UPLOADSAFEANIMLAYOUT: {
        if ("layout/upload_safe_anim_layout_0".equals(tag)) {
          return new UploadSafeAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_safe_anim_layout is invalid. Received: " + tag);
      }
    }
    // Returned only for an id in 151..188 that matches no case.
    return null;
  }

  /**
   * Entry point for a single root view. It maps the resource id to a local id, requires a tag on
   * the view, and hands off to the range method for that id. The result is null for layouts this
   * mapper does not know; the range methods throw IllegalArgumentException for a tag that does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, and the test below treats 0 as "not handled", so the
    // method returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which is treated as the layout's root; the range
      // methods compare it against their literals.
      final Object tag = view.getTag();
      // A view with no tag fails with a RuntimeException before any range is chosen, which is why
      // the range methods never compare against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in chunks of 50 to keep each method small
      switch((localizedLayoutId-1)/50) {
        // Local ids 1 to 50; for example id 1 gives (1 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example 75 gives 74 / 50 = 1 with integer division.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; for example 150 gives 149 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 188; for example 188 gives 187 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. Every stored id falls in one
    // of the four cases above, and those return directly.
    return null;
  }

  /**
   * Overload that takes an array of root views. Only the first view's tag is checked. The switch
   * below has no cases, so for a layout this mapper knows, the method returns null once the tag
   * check passes, and a null first tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; otherwise that read would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The range is computed as in the single-view overload, but with no cases control always
      // continues to the return below.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // The only value this overload returns, apart from the exception for a missing tag.
    return null;
  }

  /**
   * Reverse of the tag check. A tag such as "layout/fragment_main_0" returns
   * R.layout.fragment_main, which getDataBinder then maps to local id 95. A null or unknown tag
   * returns 0, the same "not found" value the local lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null query does not trigger
    // that class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the 188
    // entries are built on the first non-null query. The JVM runs a class initializer once, even
    // when callers race.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing; unboxing a null Integer would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id; for example 96 gives "title" and 0 gives
   * "_all". Ids outside 0 to 242 return null, because SparseArray.get returns null for a missing
   * key, and no default is put in its place.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its table once; later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and property ids this one does not cover: the library's
   * base-adapter mapper and the mapper from the matisse library package. Each call creates new
   * instances, and the list's initial capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This one comes from the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This one covers the layouts of the matisse library package.
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property id-to-name table in its own class, so it is built on the first
   * convertBrIdToString call and not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * 244 is the initial capacity for the 243 ids from 0 to 242; SparseArray grows if more are
     * added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(244);

    static {
      // Id 0 is "_all", which the data binding library uses to mean that every property of an
      // observable has changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "isDownload");
      sKeys.put(2, "isEditTitle");
      sKeys.put(3, "isProductOneHasCount");
      sKeys.put(4, "fileName");
      // "dec" here and "desc" at id 89 are separate names, each with its own id.
      sKeys.put(5, "dec");
      sKeys.put(6, "isSwitchButton");
      sKeys.put(7, "password");
      sKeys.put(8, "unRead");
      sKeys.put(9, "isEditMain");
      sKeys.put(10, "productTwoOriginPrice");
      sKeys.put(11, "fromLogin");
      // "isLoadFinish" and "loadFinish" (id 170) are separate properties; convertBrIdToString
      // returns whichever string is stored for the id asked.
      sKeys.put(12, "isLoadFinish");
      sKeys.put(13, "passwordVisibility");
      sKeys.put(14, "oldPinLength");
      sKeys.put(15, "timeSort");
      sKeys.put(16, "hasNewTransportTask");
      sKeys.put(17, "version");
      sKeys.put(18, "isHide");
      sKeys.put(19, "privilegeSpeedText");
      sKeys.put(20, "currentTime");
      sKeys.put(21, "hasLink");
      sKeys.put(22, "size");
      sKeys.put(23, "isMainCopy");
      sKeys.put(24, "letter");
      sKeys.put(25, "showMore");
      sKeys.put(26, "roleName");
      // "isOutline" and "isOutLine" (id 78) differ only in letter case. They are distinct entries,
      // because the names are stored and returned exactly as written.
      sKeys.put(27, "isOutline");
      sKeys.put(28, "wxInstall");
      sKeys.put(29, "isTitleVisibility");
      sKeys.put(30, "transportCount");
      sKeys.put(31, "fileTime");
      sKeys.put(32, "role");
      sKeys.put(33, "isEditMainLink");
      sKeys.put(34, "isShowOwner");
      sKeys.put(35, "isMainMove");
      sKeys.put(36, "productOneCountPrice");
      sKeys.put(37, "placeHolderImage");
      sKeys.put(38, "pswLength");
      sKeys.put(39, "countText");
      sKeys.put(40, "offline");
      sKeys.put(41, "isRecentSelect");
      sKeys.put(42, "isError");
      sKeys.put(43, "tagOneName");
      sKeys.put(44, "tagTwoName");
      sKeys.put(45, "typeSort");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "showAddIcon");
      sKeys.put(48, "email");
      sKeys.put(49, "flowProgress");
      sKeys.put(50, "uploadCount");
      sKeys.put(51, "productTwoCountPrice");
      sKeys.put(52, "memberCount");
      sKeys.put(53, "isFingerPrintOn");
      sKeys.put(54, "isRight");
      sKeys.put(55, "isProductTwoHasCount");
      sKeys.put(56, "spaceText");
      sKeys.put(57, "progress");
      sKeys.put(58, "isShowWifi");
      sKeys.put(59, "productTwoCountText");
      sKeys.put(60, "lowerCaseLetter");
      sKeys.put(61, "isComplete");
      sKeys.put(62, "imageText");
      sKeys.put(63, "isLinkShow");
      sKeys.put(64, "isImageEmpty");
      sKeys.put(65, "tagTwoHasNew");
      sKeys.put(66, "hasPassword");
      sKeys.put(67, "rightImage");
      sKeys.put(68, "productImage");
      sKeys.put(69, "showAction");
      sKeys.put(70, "subTitle");
      // "isEditMainOutLine", with a capital L, is separate from "isEditOutline" at id 135 and
      // "isMainOutline" at id 242.
      sKeys.put(71, "isEditMainOutLine");
      sKeys.put(72, "tip");
      sKeys.put(73, "choosePay");
      sKeys.put(74, "isPassword");
      sKeys.put(75, "selectTime");
      sKeys.put(76, "pinConfirmVisibility");
      sKeys.put(77, "count");
      sKeys.put(78, "isOutLine");
      sKeys.put(79, "oldPinVisibility");
      sKeys.put(80, "isShowViewer");
      sKeys.put(81, "areaCode");
      sKeys.put(82, "vipContentTextOne");
      sKeys.put(83, "vipContentTextTwo");
      sKeys.put(84, "sortShow");
      sKeys.put(85, "authority");
      sKeys.put(86, "showFragment");
      sKeys.put(87, "name");
      sKeys.put(88, "shareUrl");
      sKeys.put(89, "desc");
      sKeys.put(90, "isShowCountText");
      sKeys.put(91, "isMainStar");
      sKeys.put(92, "color");
      sKeys.put(93, "isFromShareLink");
      sKeys.put(94, "origin");
      sKeys.put(95, "show");
      sKeys.put(96, "title");
      sKeys.put(97, "speed");
      sKeys.put(98, "cacheText");
      // "isLock" here and "lock" at id 139 map to different ids.
      sKeys.put(99, "isLock");
      sKeys.put(100, "now");
      sKeys.put(101, "canDownload");
      sKeys.put(102, "countString");
      sKeys.put(103, "payBtnText");
      sKeys.put(104, "isBackupOffice");
      sKeys.put(105, "actionText");
      sKeys.put(106, "isNotShowMore");
      sKeys.put(107, "roleId");
      sKeys.put(108, "fileTypeShow");
      sKeys.put(109, "isSelect");
      sKeys.put(110, "label");
      sKeys.put(111, "message");
      sKeys.put(112, "isBackupAuto");
      sKeys.put(113, "btnString");
      sKeys.put(114, "errorText");
      sKeys.put(115, "isEditStar");
      sKeys.put(116, "isBackupWechat");
      sKeys.put(117, "privilegeDeviceText");
      sKeys.put(118, "sortType");
      sKeys.put(119, "privilegeSpaceText");
      sKeys.put(120, "canReinvite");
      sKeys.put(121, "comment");
      sKeys.put(122, "isRed");
      sKeys.put(123, "time");
      sKeys.put(124, "memberType");
      sKeys.put(125, "productTwoDayPrice");
      sKeys.put(126, "isModify");
      sKeys.put(127, "isShowContent");
      sKeys.put(128, "isDir");
      sKeys.put(129, "onFocusChangeListener");
      sKeys.put(130, "productOneCountText");
      sKeys.put(131, "offlineShow");
      sKeys.put(132, "type");
      sKeys.put(133, "productTwoLength");
      sKeys.put(134, "productName");
      sKeys.put(135, "isEditOutline");
      sKeys.put(136, "rightText");
      sKeys.put(137, "number");
      sKeys.put(138, "vipTime");
      sKeys.put(139, "lock");
      sKeys.put(140, "action");
      sKeys.put(141, "leftTime");
      sKeys.put(142, "model");
      sKeys.put(143, "selectType");
      sKeys.put(144, "text");
      sKeys.put(145, "id");
      sKeys.put(146, "productOneDayPrice");
      sKeys.put(147, "smallPinError");
      sKeys.put(148, "isStarSelect");
      sKeys.put(149, "privilegeEncodeText");
      sKeys.put(150, "imageName");
      sKeys.put(151, "ip");
      sKeys.put(152, "onClickListener");
      sKeys.put(153, "isDownloadEmpty");
      sKeys.put(154, "isLoading");
      sKeys.put(155, "isMulti");
      sKeys.put(156, "isOpen");
      sKeys.put(157, "operate");
      sKeys.put(158, "isStar");
      sKeys.put(159, "phone");
      sKeys.put(160, "isGroupUser");
      sKeys.put(161, "contentStr");
      sKeys.put(162, "isEditAccount");
      sKeys.put(163, "uploadBtnText");
      sKeys.put(164, "isOutlineSelect");
      sKeys.put(165, "downloadCount");
      sKeys.put(166, "isShowBuyBt");
      sKeys.put(167, "isBackupAlbum");
      sKeys.put(168, "isLast");
      sKeys.put(169, "productOneLength");
      sKeys.put(170, "loadFinish");
      sKeys.put(171, "isOnlyWifi");
      sKeys.put(172, "uploadLocation");
      sKeys.put(173, "isShowAdmin");
      // "btText" here, "btnText" at id 234 and "btnString" at id 113 are three separate property
      // names.
      sKeys.put(174, "btText");
      sKeys.put(175, "accountText");
      sKeys.put(176, "isSuccess");
      // "isCirCle" differs from "isCircle" at id 194 only by letter case, and each has its own id.
      sKeys.put(177, "isCirCle");
      sKeys.put(178, "codeLength");
      sKeys.put(179, "hasMember");
      sKeys.put(180, "isShowFlow");
      sKeys.put(181, "avatar");
      sKeys.put(182, "phoneLength");
      sKeys.put(183, "privilegeTitle");
      sKeys.put(184, "isShowLeft");
      sKeys.put(185, "productTitle");
      sKeys.put(186, "pinLength");
      sKeys.put(187, "awsUrl");
      sKeys.put(188, "pinVisibility");
      sKeys.put(189, "nameSort");
      sKeys.put(190, "isSuccessTitle");
      sKeys.put(191, "capital");
      sKeys.put(192, "spaceProgress");
      sKeys.put(193, "sendEnable");
      sKeys.put(194, "isCircle");
      sKeys.put(195, "data");
      sKeys.put(196, "isUploadShow");
      sKeys.put(197, "flowText");
      sKeys.put(198, "space");
      sKeys.put(199, "isShowEdit");
      sKeys.put(200, "hasExpireTime");
      sKeys.put(201, "downloading");
      sKeys.put(202, "isEditMainStar");
      sKeys.put(203, "checked");
      sKeys.put(204, "tag");
      sKeys.put(205, "productOneOriginPrice");
      sKeys.put(206, "isEditPassword");
      sKeys.put(207, "isPlaying");
      sKeys.put(208, "charLength");
      sKeys.put(209, "totalTime");
      sKeys.put(210, "hasTransport");
      sKeys.put(211, "showMoreIcon");
      sKeys.put(212, "agreeProtocol");
      sKeys.put(213, "isShowUpdate");
      sKeys.put(214, "isOnlyOne");
      sKeys.put(215, "fileSize");
      sKeys.put(216, "isEditRecent");
      sKeys.put(217, "showQuitBtn");
      sKeys.put(218, "showSrcBt");
      sKeys.put(219, "userType");
      sKeys.put(220, "isGroup");
      sKeys.put(221, "option");
      sKeys.put(222, "isUploadEmpty");
      sKeys.put(223, "pathName");
      sKeys.put(224, "img");
      sKeys.put(225, "isImg");
      sKeys.put(226, "showDelBt");
      sKeys.put(227, "isMainMore");
      sKeys.put(228, "needUnfold");
      sKeys.put(229, "total");
      sKeys.put(230, "isMainLinkSelect");
      sKeys.put(231, "productType");
      sKeys.put(232, "isShowSpace");
      sKeys.put(233, "isLink");
      sKeys.put(234, "btnText");
      sKeys.put(235, "tagOneHasNew");
      sKeys.put(236, "verified");
      sKeys.put(237, "chooseProduct");
      sKeys.put(238, "expiredTime");
      sKeys.put(239, "pinConfirmLength");
      sKeys.put(240, "isEdit");
      sKeys.put(241, "weChat");
      // The highest id, 242. The table runs from 0 to 242 with no gaps, so every id in that range
      // returns a name.
      sKeys.put(242, "isMainOutline");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. The keys are the same literals
   * the range methods compare against, so a tag found here is also accepted by getDataBinder for
   * the returned id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 188 is the initial capacity passed to HashMap, not a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as the view tags do. The
      // values name the same resources as the keys of INTERNAL_LAYOUT_ID_LOOKUP, written with
      // fully qualified R references.
      sKeys.put("layout/activity_about_0", com.elrolix.splanet.R.layout.activity_about);
      sKeys.put("layout/activity_backup_0", com.elrolix.splanet.R.layout.activity_backup);
      sKeys.put("layout/activity_bind_phone_0", com.elrolix.splanet.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_email_0", com.elrolix.splanet.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_name_0", com.elrolix.splanet.R.layout.activity_change_name);
      sKeys.put("layout/activity_change_phone_0", com.elrolix.splanet.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_pin_0", com.elrolix.splanet.R.layout.activity_change_pin);
      sKeys.put("layout/activity_choose_area_code_0", com.elrolix.splanet.R.layout.activity_choose_area_code);
      sKeys.put("layout/activity_choose_upload_location_0", com.elrolix.splanet.R.layout.activity_choose_upload_location);
      sKeys.put("layout/activity_copy_file_0", com.elrolix.splanet.R.layout.activity_copy_file);
      sKeys.put("layout/activity_coupon_layout_0", com.elrolix.splanet.R.layout.activity_coupon_layout);
      sKeys.put("layout/activity_download_office_file_0", com.elrolix.splanet.R.layout.activity_download_office_file);
      sKeys.put("layout/activity_edit_scan_document_0", com.elrolix.splanet.R.layout.activity_edit_scan_document);
      sKeys.put("layout/activity_feedback_0", com.elrolix.splanet.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_comment_0", com.elrolix.splanet.R.layout.activity_file_comment);
      sKeys.put("layout/activity_file_comment_add_person_0", com.elrolix.splanet.R.layout.activity_file_comment_add_person);
      sKeys.put("layout/activity_file_event_0", com.elrolix.splanet.R.layout.activity_file_event);
      sKeys.put("layout/activity_first_login_0", com.elrolix.splanet.R.layout.activity_first_login);
      sKeys.put("layout/activity_get_email_code_0", com.elrolix.splanet.R.layout.activity_get_email_code);
      sKeys.put("layout/activity_help_0", com.elrolix.splanet.R.layout.activity_help);
      sKeys.put("layout/activity_html5_0", com.elrolix.splanet.R.layout.activity_html5);
      // The spelling "langauage" must match the literal in internalGetViewDataBinding0; otherwise
      // getLayoutId returns 0 for a tag that the range method would accept.
      sKeys.put("layout/activity_langauage_0", com.elrolix.splanet.R.layout.activity_langauage);
      sKeys.put("layout/activity_link_access_recode_0", com.elrolix.splanet.R.layout.activity_link_access_recode);
      sKeys.put("layout/activity_login_find_pin_0", com.elrolix.splanet.R.layout.activity_login_find_pin);
      sKeys.put("layout/activity_login_set_pin_0", com.elrolix.splanet.R.layout.activity_login_set_pin);
      sKeys.put("layout/activity_manager_0", com.elrolix.splanet.R.layout.activity_manager);
      sKeys.put("layout/activity_manager_test_0", com.elrolix.splanet.R.layout.activity_manager_test);
      sKeys.put("layout/activity_member_layout_0", com.elrolix.splanet.R.layout.activity_member_layout);
      sKeys.put("layout/activity_move_file_0", com.elrolix.splanet.R.layout.activity_move_file);
      sKeys.put("layout/activity_open_office_file_layout_0", com.elrolix.splanet.R.layout.activity_open_office_file_layout);
      sKeys.put("layout/activity_open_offline_office_file_layout_0", com.elrolix.splanet.R.layout.activity_open_offline_office_file_layout);
      sKeys.put("layout/activity_open_share_office_file_layout_0", com.elrolix.splanet.R.layout.activity_open_share_office_file_layout);
      sKeys.put("layout/activity_over_0", com.elrolix.splanet.R.layout.activity_over);
      sKeys.put("layout/activity_planet_encrypt_0", com.elrolix.splanet.R.layout.activity_planet_encrypt);
      sKeys.put("layout/activity_play_music_0", com.elrolix.splanet.R.layout.activity_play_music);
      sKeys.put("layout/activity_play_offline_music_0", com.elrolix.splanet.R.layout.activity_play_offline_music);
      sKeys.put("layout/activity_play_offline_video_0", com.elrolix.splanet.R.layout.activity_play_offline_video);
      sKeys.put("layout/activity_play_share_music_0", com.elrolix.splanet.R.layout.activity_play_share_music);
      sKeys.put("layout/activity_play_share_video_0", com.elrolix.splanet.R.layout.activity_play_share_video);
      sKeys.put("layout/activity_play_video_0", com.elrolix.splanet.R.layout.activity_play_video);
      sKeys.put("layout/activity_preview_offline_photo_0", com.elrolix.splanet.R.layout.activity_preview_offline_photo);
      sKeys.put("layout/activity_preview_photo_0", com.elrolix.splanet.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_preview_share_photo_0", com.elrolix.splanet.R.layout.activity_preview_share_photo);
      sKeys.put("layout/activity_recycle_bin_0", com.elrolix.splanet.R.layout.activity_recycle_bin);
      sKeys.put("layout/activity_setting_0", com.elrolix.splanet.R.layout.activity_setting);
      sKeys.put("layout/activity_upload_audio_recode_0", com.elrolix.splanet.R.layout.activity_upload_audio_recode);
      sKeys.put("layout/activity_upload_document_0", com.elrolix.splanet.R.layout.activity_upload_document);
      sKeys.put("layout/activity_upload_file_0", com.elrolix.splanet.R.layout.activity_upload_file);
      sKeys.put("layout/activity_upload_water_mask_0", com.elrolix.splanet.R.layout.activity_upload_water_mask);
      sKeys.put("layout/activity_user_center_0", com.elrolix.splanet.R.layout.activity_user_center);
      sKeys.put("layout/activity_user_customized_0", com.elrolix.splanet.R.layout.activity_user_customized);
      sKeys.put("layout/activity_user_privilege_diff_0", com.elrolix.splanet.R.layout.activity_user_privilege_diff);
      sKeys.put("layout/activity_user_set_name_0", com.elrolix.splanet.R.layout.activity_user_set_name);
      sKeys.put("layout/activity_user_vip_0", com.elrolix.splanet.R.layout.activity_user_vip);
      sKeys.put("layout/activity_verify_email_code_0", com.elrolix.splanet.R.layout.activity_verify_email_code);
      sKeys.put("layout/activity_verify_pin_0", com.elrolix.splanet.R.layout.activity_verify_pin);
      sKeys.put("layout/activity_water_mask_0", com.elrolix.splanet.R.layout.activity_water_mask);
      sKeys.put("layout/activity_water_mask_edit_text_0", com.elrolix.splanet.R.layout.activity_water_mask_edit_text);
      sKeys.put("layout/activity_without_login_change_phone_0", com.elrolix.splanet.R.layout.activity_without_login_change_phone);
      sKeys.put("layout/dialog_bin_file_0", com.elrolix.splanet.R.layout.dialog_bin_file);
      sKeys.put("layout/dialog_create_pdf_0", com.elrolix.splanet.R.layout.dialog_create_pdf);
      sKeys.put("layout/dialog_expire_notice_0", com.elrolix.splanet.R.layout.dialog_expire_notice);
      sKeys.put("layout/dialog_faq_covery_code_0", com.elrolix.splanet.R.layout.dialog_faq_covery_code);
      sKeys.put("layout/dialog_file_detail_multi_select_0", com.elrolix.splanet.R.layout.dialog_file_detail_multi_select);
      sKeys.put("layout/dialog_file_more_0", com.elrolix.splanet.R.layout.dialog_file_more);
      sKeys.put("layout/dialog_file_pub_0", com.elrolix.splanet.R.layout.dialog_file_pub);
      sKeys.put("layout/dialog_file_sort_layout_0", com.elrolix.splanet.R.layout.dialog_file_sort_layout);
      sKeys.put("layout/dialog_first_login_0", com.elrolix.splanet.R.layout.dialog_first_login);
      sKeys.put("layout/dialog_forgot_password_0", com.elrolix.splanet.R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_multi_select_file_more_0", com.elrolix.splanet.R.layout.dialog_multi_select_file_more);
      sKeys.put("layout/dialog_open_camera_0", com.elrolix.splanet.R.layout.dialog_open_camera);
      sKeys.put("layout/dialog_open_with_other_0", com.elrolix.splanet.R.layout.dialog_open_with_other);
      sKeys.put("layout/dialog_photo_detail_pub_0", com.elrolix.splanet.R.layout.dialog_photo_detail_pub);
      sKeys.put("layout/dialog_photo_pub_0", com.elrolix.splanet.R.layout.dialog_photo_pub);
      sKeys.put("layout/dialog_private_pub_0", com.elrolix.splanet.R.layout.dialog_private_pub);
      sKeys.put("layout/dialog_share_link_layout_0", com.elrolix.splanet.R.layout.dialog_share_link_layout);
      sKeys.put("layout/dialog_share_text_0", com.elrolix.splanet.R.layout.dialog_share_text);
      sKeys.put("layout/dialog_simple_0", com.elrolix.splanet.R.layout.dialog_simple);
      sKeys.put("layout/dialog_simple_input_0", com.elrolix.splanet.R.layout.dialog_simple_input);
      sKeys.put("layout/dialog_user_avator_0", com.elrolix.splanet.R.layout.dialog_user_avator);
      sKeys.put("layout/dialog_vip_pay_0", com.elrolix.splanet.R.layout.dialog_vip_pay);
      sKeys.put("layout/dialog_week_notice_0", com.elrolix.splanet.R.layout.dialog_week_notice);
      sKeys.put("layout/fragment_add_box_item_layout_0", com.elrolix.splanet.R.layout.fragment_add_box_item_layout);
      sKeys.put("layout/fragment_add_member_layout_0", com.elrolix.splanet.R.layout.fragment_add_member_layout);
      sKeys.put("layout/fragment_add_share_member_layout_0", com.elrolix.splanet.R.layout.fragment_add_share_member_layout);
      sKeys.put("layout/fragment_file_0", com.elrolix.splanet.R.layout.fragment_file);
      sKeys.put("layout/fragment_file_detail_0", com.elrolix.splanet.R.layout.fragment_file_detail);
      sKeys.put("layout/fragment_file_not_support_0", com.elrolix.splanet.R.layout.fragment_file_not_support);
      sKeys.put("layout/fragment_file_offline_not_support_0", com.elrolix.splanet.R.layout.fragment_file_offline_not_support);
      sKeys.put("layout/fragment_file_search_0", com.elrolix.splanet.R.layout.fragment_file_search);
      sKeys.put("layout/fragment_guide_0", com.elrolix.splanet.R.layout.fragment_guide);
      sKeys.put("layout/fragment_link_settings_0", com.elrolix.splanet.R.layout.fragment_link_settings);
      sKeys.put("layout/fragment_login_0", com.elrolix.splanet.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_group_0", com.elrolix.splanet.R.layout.fragment_login_group);
      sKeys.put("layout/fragment_main_0", com.elrolix.splanet.R.layout.fragment_main);
      sKeys.put("layout/fragment_member_layout_0", com.elrolix.splanet.R.layout.fragment_member_layout);
      sKeys.put("layout/fragment_my_0", com.elrolix.splanet.R.layout.fragment_my);
      sKeys.put("layout/fragment_notice_0", com.elrolix.splanet.R.layout.fragment_notice);
      sKeys.put("layout/fragment_offline_file_detail_0", com.elrolix.splanet.R.layout.fragment_offline_file_detail);
      sKeys.put("layout/fragment_private_0", com.elrolix.splanet.R.layout.fragment_private);
      // The tag for local id 101; as here, the keys follow the order of the LAYOUT_ constants,
      // though HashMap lookups do not depend on that order.
      sKeys.put("layout/fragment_safebox_filelist_0", com.elrolix.splanet.R.layout.fragment_safebox_filelist);
      sKeys.put("layout/fragment_save_file_0", com.elrolix.splanet.R.layout.fragment_save_file);
      sKeys.put("layout/fragment_save_file_item_0", com.elrolix.splanet.R.layout.fragment_save_file_item);
      sKeys.put("layout/fragment_share_layout_0", com.elrolix.splanet.R.layout.fragment_share_layout);
      sKeys.put("layout/fragment_share_link_file_detail_0", com.elrolix.splanet.R.layout.fragment_share_link_file_detail);
      sKeys.put("layout/fragment_share_member_authority_layout_0", com.elrolix.splanet.R.layout.fragment_share_member_authority_layout);
      sKeys.put("layout/fragment_share_members_0", com.elrolix.splanet.R.layout.fragment_share_members);
      sKeys.put("layout/fragment_transport_0", com.elrolix.splanet.R.layout.fragment_transport);
      sKeys.put("layout/fragment_use_0", com.elrolix.splanet.R.layout.fragment_use);
      sKeys.put("layout/fragment_wx_share_layout_0", com.elrolix.splanet.R.layout.fragment_wx_share_layout);
      sKeys.put("layout/item_add_safe_photo_layout_0", com.elrolix.splanet.R.layout.item_add_safe_photo_layout);
      sKeys.put("layout/item_area_code_list_0", com.elrolix.splanet.R.layout.item_area_code_list);
      sKeys.put("layout/item_area_code_title_0", com.elrolix.splanet.R.layout.item_area_code_title);
      sKeys.put("layout/item_bin_file_list_0", com.elrolix.splanet.R.layout.item_bin_file_list);
      sKeys.put("layout/item_choose_file_list_0", com.elrolix.splanet.R.layout.item_choose_file_list);
      sKeys.put("layout/item_edit_photo_layout_0", com.elrolix.splanet.R.layout.item_edit_photo_layout);
      sKeys.put("layout/item_file_comment_add_person_list_0", com.elrolix.splanet.R.layout.item_file_comment_add_person_list);
      sKeys.put("layout/item_file_comment_add_person_title_0", com.elrolix.splanet.R.layout.item_file_comment_add_person_title);
      sKeys.put("layout/item_file_comment_list_0", com.elrolix.splanet.R.layout.item_file_comment_list);
      sKeys.put("layout/item_file_event_list_0", com.elrolix.splanet.R.layout.item_file_event_list);
      sKeys.put("layout/item_file_list_0", com.elrolix.splanet.R.layout.item_file_list);
      sKeys.put("layout/item_file_list_title_0", com.elrolix.splanet.R.layout.item_file_list_title);
      sKeys.put("layout/item_file_more_list_0", com.elrolix.splanet.R.layout.item_file_more_list);
      sKeys.put("layout/item_file_more_title_0", com.elrolix.splanet.R.layout.item_file_more_title);
      sKeys.put("layout/item_file_offline_list_0", com.elrolix.splanet.R.layout.item_file_offline_list);
      sKeys.put("layout/item_file_offline_list_without_more_0", com.elrolix.splanet.R.layout.item_file_offline_list_without_more);
      sKeys.put("layout/item_file_path_list_0", com.elrolix.splanet.R.layout.item_file_path_list);
      sKeys.put("layout/item_file_safe_box_0", com.elrolix.splanet.R.layout.item_file_safe_box);
      sKeys.put("layout/item_header_multi_0", com.elrolix.splanet.R.layout.item_header_multi);
      sKeys.put("layout/item_header_name_0", com.elrolix.splanet.R.layout.item_header_name);
      sKeys.put("layout/item_header_three_tag_switch_0", com.elrolix.splanet.R.layout.item_header_three_tag_switch);
      sKeys.put("layout/item_header_two_tag_switch_0", com.elrolix.splanet.R.layout.item_header_two_tag_switch);
      sKeys.put("layout/item_interest_layout_0", com.elrolix.splanet.R.layout.item_interest_layout);
      sKeys.put("layout/item_link_access_recode_0", com.elrolix.splanet.R.layout.item_link_access_recode);
      sKeys.put("layout/item_link_list_0", com.elrolix.splanet.R.layout.item_link_list);
      sKeys.put("layout/item_normal_list_title_0", com.elrolix.splanet.R.layout.item_normal_list_title);
      sKeys.put("layout/item_notice_list_0", com.elrolix.splanet.R.layout.item_notice_list);
      sKeys.put("layout/item_preview_photo_layout_0", com.elrolix.splanet.R.layout.item_preview_photo_layout);
      sKeys.put("layout/item_recent_list_0", com.elrolix.splanet.R.layout.item_recent_list);
      sKeys.put("layout/item_recent_list_title_0", com.elrolix.splanet.R.layout.item_recent_list_title);
      sKeys.put("layout/item_role_list_0", com.elrolix.splanet.R.layout.item_role_list);
      sKeys.put("layout/item_safebox_list_0", com.elrolix.splanet.R.layout.item_safebox_list);
      sKeys.put("layout/item_select_file_list_0", com.elrolix.splanet.R.layout.item_select_file_list);
      sKeys.put("layout/item_set_help_0", com.elrolix.splanet.R.layout.item_set_help);
      sKeys.put("layout/item_share_app_0", com.elrolix.splanet.R.layout.item_share_app);
      sKeys.put("layout/item_share_member_layout_0", com.elrolix.splanet.R.layout.item_share_member_layout);
      sKeys.put("layout/item_share_member_list_title_0", com.elrolix.splanet.R.layout.item_share_member_list_title);
      sKeys.put("layout/item_transport_backup_list_0", com.elrolix.splanet.R.layout.item_transport_backup_list);
      sKeys.put("layout/item_transport_list_0", com.elrolix.splanet.R.layout.item_transport_list);
      sKeys.put("layout/item_transport_list_title_0", com.elrolix.splanet.R.layout.item_transport_list_title);
      sKeys.put("layout/item_user_msg_list_0", com.elrolix.splanet.R.layout.item_user_msg_list);
      sKeys.put("layout/layout_empty_file_0", com.elrolix.splanet.R.layout.layout_empty_file);
      sKeys.put("layout/layout_empty_folder_0", com.elrolix.splanet.R.layout.layout_empty_folder);
      sKeys.put("layout/layout_empty_link_0", com.elrolix.splanet.R.layout.layout_empty_link);
      sKeys.put("layout/layout_empty_notice_0", com.elrolix.splanet.R.layout.layout_empty_notice);
      sKeys.put("layout/layout_empty_outline_0", com.elrolix.splanet.R.layout.layout_empty_outline);
      sKeys.put("layout/layout_empty_recent_0", com.elrolix.splanet.R.layout.layout_empty_recent);
      sKeys.put("layout/layout_empty_star_0", com.elrolix.splanet.R.layout.layout_empty_star);
      sKeys.put("layout/layout_empty_view_0", com.elrolix.splanet.R.layout.layout_empty_view);
      sKeys.put("layout/layout_full_line_0", com.elrolix.splanet.R.layout.layout_full_line);
      sKeys.put("layout/layout_guide_item_0", com.elrolix.splanet.R.layout.layout_guide_item);
      sKeys.put("layout/layout_left_gap_line_0", com.elrolix.splanet.R.layout.layout_left_gap_line);
      sKeys.put("layout/layout_planet_loading_0", com.elrolix.splanet.R.layout.layout_planet_loading);
      sKeys.put("layout/layout_title_bottom_dialog_0", com.elrolix.splanet.R.layout.layout_title_bottom_dialog);
      sKeys.put("layout/layout_title_file_0", com.elrolix.splanet.R.layout.layout_title_file);
      sKeys.put("layout/layout_title_file_black_0", com.elrolix.splanet.R.layout.layout_title_file_black);
      sKeys.put("layout/layout_title_file_list_0", com.elrolix.splanet.R.layout.layout_title_file_list);
      sKeys.put("layout/layout_title_file_list_multi_0", com.elrolix.splanet.R.layout.layout_title_file_list_multi);
      sKeys.put("layout/layout_title_file_multi_0", com.elrolix.splanet.R.layout.layout_title_file_multi);
      sKeys.put("layout/layout_title_level_add_0", com.elrolix.splanet.R.layout.layout_title_level_add);
      sKeys.put("layout/layout_title_level_customized_0", com.elrolix.splanet.R.layout.layout_title_level_customized);
      sKeys.put("layout/layout_title_level_forth_0", com.elrolix.splanet.R.layout.layout_title_level_forth);
      sKeys.put("layout/layout_title_level_second_0", com.elrolix.splanet.R.layout.layout_title_level_second);
      sKeys.put("layout/layout_title_level_send_0", com.elrolix.splanet.R.layout.layout_title_level_send);
      sKeys.put("layout/layout_title_level_send_black_0", com.elrolix.splanet.R.layout.layout_title_level_send_black);
      sKeys.put("layout/layout_title_level_third_0", com.elrolix.splanet.R.layout.layout_title_level_third);
      sKeys.put("layout/layout_title_level_vip_0", com.elrolix.splanet.R.layout.layout_title_level_vip);
      sKeys.put("layout/layout_title_notice_0", com.elrolix.splanet.R.layout.layout_title_notice);
      sKeys.put("layout/layout_title_offline_file_list_0", com.elrolix.splanet.R.layout.layout_title_offline_file_list);
      sKeys.put("layout/layout_title_share_link_0", com.elrolix.splanet.R.layout.layout_title_share_link);
      sKeys.put("layout/layout_title_transport_0", com.elrolix.splanet.R.layout.layout_title_transport);
      sKeys.put("layout/layout_title_use_0", com.elrolix.splanet.R.layout.layout_title_use);
      sKeys.put("layout/layout_title_water_mask_edit_text_0", com.elrolix.splanet.R.layout.layout_title_water_mask_edit_text);
      sKeys.put("layout/layout_upload_progress_0", com.elrolix.splanet.R.layout.layout_upload_progress);
      sKeys.put("layout/layout_user_avator_0", com.elrolix.splanet.R.layout.layout_user_avator);
      sKeys.put("layout/layout_user_center_item_0", com.elrolix.splanet.R.layout.layout_user_center_item);
      sKeys.put("layout/layout_user_setting_item_0", com.elrolix.splanet.R.layout.layout_user_setting_item);
      // The last entry, giving 188 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/upload_safe_anim_layout_0", com.elrolix.splanet.R.layout.upload_safe_anim_layout);
    }
  }
}
