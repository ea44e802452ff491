/*
 * Maps the app's layout resources to binding classes and builds those bindings on request.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a private number from 1 to 118, and
 * getDataBinder switches on that number to wrap an already inflated view in the matching binding.
 * getLayoutId goes the other way, from a tag such as "layout/activity_main_0" to the R.layout id,
 * which can be passed straight to getDataBinder. convertBrIdToString turns an integer variable id
 * into its name. Static initializers fill all three tables and nothing here writes to them later;
 * a lookup that finds nothing ends in 0 or null, not an exception.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.AcitivityUpdateNickBindingImpl;
import com.cylenex.norlaria.databinding.ActivityAccountCancellBindingImpl;
import com.cylenex.norlaria.databinding.ActivityBaseBindingImpl;
import com.cylenex.norlaria.databinding.ActivityChallengeDetailsBinding;
import com.cylenex.norlaria.databinding.ActivityCityBinding;
import com.cylenex.norlaria.databinding.ActivityContributionSignleBinding;
import com.cylenex.norlaria.databinding.ActivityContributionVerticaBinding;
import com.cylenex.norlaria.databinding.ActivityDeclareSchoolBinding;
import com.cylenex.norlaria.databinding.ActivityInteractiveBinding;
import com.cylenex.norlaria.databinding.ActivityLoginBinding;
import com.cylenex.norlaria.databinding.ActivityMainBinding;
import com.cylenex.norlaria.databinding.ActivityMapBinding;
import com.cylenex.norlaria.databinding.ActivityMyBindingImpl;
import com.cylenex.norlaria.databinding.ActivityMyCollectionBindingImpl;
import com.cylenex.norlaria.databinding.ActivityMySettingBindingImpl;
import com.cylenex.norlaria.databinding.ActivityMySplashBindingImpl;
import com.cylenex.norlaria.databinding.ActivityMyUserOttentionBinding;
import com.cylenex.norlaria.databinding.ActivityMylikeBinding;
import com.cylenex.norlaria.databinding.ActivityMytaskBinding;
import com.cylenex.norlaria.databinding.ActivityNameAndHobbyBinding;
import com.cylenex.norlaria.databinding.ActivityPerfecInformationBinding;
import com.cylenex.norlaria.databinding.ActivityPersonalCenterBindingImpl;
import com.cylenex.norlaria.databinding.ActivityRealnameBindingImpl;
import com.cylenex.norlaria.databinding.ActivityReportContrbutionBindingImpl;
import com.cylenex.norlaria.databinding.ActivityResetPwdBindingImpl;
import com.cylenex.norlaria.databinding.ActivityReviseUserinfoBinding;
import com.cylenex.norlaria.databinding.ActivitySchoolListBinding;
import com.cylenex.norlaria.databinding.ActivitySearchBinding;
import com.cylenex.norlaria.databinding.ActivitySelectPhotoBinding;
import com.cylenex.norlaria.databinding.ActivityShareListBinding;
import com.cylenex.norlaria.databinding.ActivityShowCompilePhotoBinding;
import com.cylenex.norlaria.databinding.ActivitySplashBinding;
import com.cylenex.norlaria.databinding.ActivityTextBinding;
import com.cylenex.norlaria.databinding.ActivityThemeSquareBinding;
import com.cylenex.norlaria.databinding.ActivityThemesquareDetailsBinding;
import com.cylenex.norlaria.databinding.ActivityTwoCodeBinding;
import com.cylenex.norlaria.databinding.ActivityUpUserPrincipalBinding;
import com.cylenex.norlaria.databinding.ActivityUserinfoBinding;
import com.cylenex.norlaria.databinding.DemoActivityFriendsContactDetailBindingImpl;
import com.cylenex.norlaria.databinding.DialogChallengeLaunchedBinding;
import com.cylenex.norlaria.databinding.DialogChallengeThemeBinding;
import com.cylenex.norlaria.databinding.DialogContactServiceRewardBinding;
import com.cylenex.norlaria.databinding.DialogCreateThemeBinding;
import com.cylenex.norlaria.databinding.DialogDownloadFileBinding;
import com.cylenex.norlaria.databinding.DialogGeneratePicturesBinding;
import com.cylenex.norlaria.databinding.DialogInviteSuccessBinding;
import com.cylenex.norlaria.databinding.DialogMapSelectBinding;
import com.cylenex.norlaria.databinding.DialogMylocationBinding;
import com.cylenex.norlaria.databinding.DialogPubishMoreSettingBinding;
import com.cylenex.norlaria.databinding.DialogRegretfulBinding;
import com.cylenex.norlaria.databinding.DialogUpdateAppVersionBinding;
import com.cylenex.norlaria.databinding.FragmentAccountCancellConfirmBinding;
import com.cylenex.norlaria.databinding.FragmentAccountcancellPrivacyBinding;
import com.cylenex.norlaria.databinding.FragmentAttentionBinding;
import com.cylenex.norlaria.databinding.FragmentBaseBinding;
import com.cylenex.norlaria.databinding.FragmentBindPhoneBinding;
import com.cylenex.norlaria.databinding.FragmentCaptchaBindingImpl;
import com.cylenex.norlaria.databinding.FragmentCollectionThemeBindingImpl;
import com.cylenex.norlaria.databinding.FragmentContactsBindingImpl;
import com.cylenex.norlaria.databinding.FragmentContactslistBindingImpl;
import com.cylenex.norlaria.databinding.FragmentContributionEditBindingImpl;
import com.cylenex.norlaria.databinding.FragmentContributionPreviewBindingImpl;
import com.cylenex.norlaria.databinding.FragmentContributionVerticalScrollBindingImpl;
import com.cylenex.norlaria.databinding.FragmentEditAndCommitBindingImpl;
import com.cylenex.norlaria.databinding.FragmentFileScannerBindingImpl;
import com.cylenex.norlaria.databinding.FragmentHomeBinding;
import com.cylenex.norlaria.databinding.FragmentIntroduceBinding;
import com.cylenex.norlaria.databinding.FragmentListBinding;
import com.cylenex.norlaria.databinding.FragmentLoginVerificationBinding;
import com.cylenex.norlaria.databinding.FragmentMeBinding;
import com.cylenex.norlaria.databinding.FragmentMediaPickUpBinding;
import com.cylenex.norlaria.databinding.FragmentMediaPreviewBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMusicScannerBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMusicSelectBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMyDynamicBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMyMessageLayoutBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMySettingBindingImpl;
import com.cylenex.norlaria.databinding.FragmentMystakBinding;
import com.cylenex.norlaria.databinding.FragmentNearbyBinding;
import com.cylenex.norlaria.databinding.FragmentNewsBinding;
import com.cylenex.norlaria.databinding.FragmentPerfectBrithdayBinding;
import com.cylenex.norlaria.databinding.FragmentPerfectHeadSculptureBinding;
import com.cylenex.norlaria.databinding.FragmentPerfectMeetBinding;
import com.cylenex.norlaria.databinding.FragmentPerfectNameBinding;
import com.cylenex.norlaria.databinding.FragmentPerfectSexBinding;
import com.cylenex.norlaria.databinding.FragmentPhotoSelectBindingImpl;
import com.cylenex.norlaria.databinding.FragmentPhotoSnapBinding;
import com.cylenex.norlaria.databinding.FragmentRealCaptchaBindingImpl;
import com.cylenex.norlaria.databinding.FragmentRealnameBindingImpl;
import com.cylenex.norlaria.databinding.FragmentReceivingRecommendBindingImpl;
import com.cylenex.norlaria.databinding.FragmentRecommendBindingImpl;
import com.cylenex.norlaria.databinding.FragmentRegisterBindingImpl;
import com.cylenex.norlaria.databinding.FragmentSearchBinding;
import com.cylenex.norlaria.databinding.FragmentSelectVideoBinding;
import com.cylenex.norlaria.databinding.FragmentSetpwdBindingImpl;
import com.cylenex.norlaria.databinding.FragmentShowVideoBindingImpl;
import com.cylenex.norlaria.databinding.FragmentSoundRecordBindingImpl;
import com.cylenex.norlaria.databinding.FragmentTextBindingImpl;
import com.cylenex.norlaria.databinding.FragmentThemeBindingImpl;
import com.cylenex.norlaria.databinding.FragmentUpUserPrincipalBindingImpl;
import com.cylenex.norlaria.databinding.FragmentUploadContributionBinding;
import com.cylenex.norlaria.databinding.FragmentUserBinding;
import com.cylenex.norlaria.databinding.FragmentVideoBindingImpl;
import com.cylenex.norlaria.databinding.FragmentVideoShowBindingImpl;
import com.cylenex.norlaria.databinding.ItemAttentionBindingImpl;
import com.cylenex.norlaria.databinding.ItemBottomShareBindingImpl;
import com.cylenex.norlaria.databinding.ItemSearchlogBindingImpl;
import com.cylenex.norlaria.databinding.ItemShareBindingImpl;
import com.cylenex.norlaria.databinding.ItemTopicsearchBindingImpl;
import com.cylenex.norlaria.databinding.ItemUserAttentionBindingImpl;
import com.cylenex.norlaria.databinding.ItemVideoShowBindingImpl;
import com.cylenex.norlaria.databinding.LoginFragmentBindingImpl;
import com.cylenex.norlaria.databinding.MeHeadLayoutBindingImpl;
import com.cylenex.norlaria.databinding.ViewLoadErrorBinding;
import com.cylenex.norlaria.databinding.ViewLoadingBinding;
import com.cylenex.norlaria.databinding.ViewNoDataBinding;
import com.cylenex.norlaria.databinding.ViewNoNetworkBinding;
import com.cylenex.norlaria.databinding.ViewUserAgreementBindingImpl;

import java.util.HashMap;

/**
 * The mapper DataBindingUtil looks up: each data-binding layout of com.cylenex.norlaria to its binding class.
 * The layouts carry no data-binding tags, so a layout is known by its id alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers for the 118 layouts, 1 to 118 with no gaps and known only inside this class;
   * they are the case labels of the switch in getDataBinder. No constant may be 0, because
   * SparseIntArray.get answers 0 for a key it does not hold, so 0 is the value that stands for an
   * unknown layout, and a layout numbered 0 could not be told apart from one that was never
   * registered. Every constant must also be distinct, or two cases in the switch would carry the
   * same label and Java would reject the class.
   */
  private static final int LAYOUT_ACITIVITY_UPDATE_NICK = 1;
  private static final int LAYOUT_ACTIVITY_ACCOUNT_CANCELL = 2;
  /**
   * The numbers follow the layout names in plain character order, so activity_base (3) sits
   * between activity_account_cancell (2) and activity_challenge_details (4). That order only helps
   * reading: the switch and the table match by value, so any unique non-zero numbering would work
   * as long as the constant, its table entry and its case agree.
   */
  private static final int LAYOUT_ACTIVITY_BASE = 3;
  private static final int LAYOUT_ACTIVITY_CHALLENGE_DETAILS = 4;
  private static final int LAYOUT_ACTIVITY_CITY = 5;
  private static final int LAYOUT_ACTIVITY_CONTRIBUTION_SIGNLE = 6;
  private static final int LAYOUT_ACTIVITY_CONTRIBUTION_VERTICA = 7;
  private static final int LAYOUT_ACTIVITY_DECLARE_SCHOOL = 8;
  private static final int LAYOUT_ACTIVITY_INTERACTIVE = 9;
  private static final int LAYOUT_ACTIVITY_LOGIN = 10;
  private static final int LAYOUT_ACTIVITY_MAIN = 11;
  private static final int LAYOUT_ACTIVITY_MAP = 12;
  private static final int LAYOUT_ACTIVITY_MY = 13;
  private static final int LAYOUT_ACTIVITY_MY_COLLECTION = 14;
  private static final int LAYOUT_ACTIVITY_MY_SETTING = 15;
  private static final int LAYOUT_ACTIVITY_MY_SPLASH = 16;
  /**
   * In this order '_' sorts before every lowercase letter, so activity_my (13) and its longer
   * neighbours activity_my_collection, activity_my_setting and activity_my_splash (14 to 16) come
   * first, then activity_my_user_ottention takes 17 and activity_mylike 18.
   */
  private static final int LAYOUT_ACTIVITY_MY_USER_OTTENTION = 17;
  private static final int LAYOUT_ACTIVITY_MYLIKE = 18;
  private static final int LAYOUT_ACTIVITY_MYTASK = 19;
  private static final int LAYOUT_ACTIVITY_NAME_AND_HOBBY = 20;
  private static final int LAYOUT_ACTIVITY_PERFEC_INFORMATION = 21;
  private static final int LAYOUT_ACTIVITY_PERSONAL_CENTER = 22;
  private static final int LAYOUT_ACTIVITY_REALNAME = 23;
  private static final int LAYOUT_ACTIVITY_REPORT_CONTRBUTION = 24;
  private static final int LAYOUT_ACTIVITY_RESET_PWD = 25;
  private static final int LAYOUT_ACTIVITY_REVISE_USERINFO = 26;
  private static final int LAYOUT_ACTIVITY_SCHOOL_LIST = 27;
  private static final int LAYOUT_ACTIVITY_SEARCH = 28;
  private static final int LAYOUT_ACTIVITY_SELECT_PHOTO = 29;
  private static final int LAYOUT_ACTIVITY_SHARE_LIST = 30;
  private static final int LAYOUT_ACTIVITY_SHOW_COMPILE_PHOTO = 31;
  private static final int LAYOUT_ACTIVITY_SPLASH = 32;
  private static final int LAYOUT_ACTIVITY_TEXT = 33;
  private static final int LAYOUT_ACTIVITY_THEME_SQUARE = 34;
  private static final int LAYOUT_ACTIVITY_THEMESQUARE_DETAILS = 35;
  private static final int LAYOUT_ACTIVITY_TWO_CODE = 36;
  private static final int LAYOUT_ACTIVITY_UP_USER_PRINCIPAL = 37;
  private static final int LAYOUT_ACTIVITY_USERINFO = 38;
  private static final int LAYOUT_DEMO_ACTIVITY_FRIENDS_CONTACT_DETAIL = 39;
  /**
   * Activity layouts take 1 to 38 and demo_activity_friends_contact_detail takes 39. Dialog
   * layouts occupy 40 to 51, fragment layouts 52 to 104, item layouts 105 to 111 and view layouts
   * 114 to 118, with login_fragment (112) and me_head_layout (113) placed by their own names
   * rather than grouped with the fragments.
   */
  private static final int LAYOUT_DIALOG_CHALLENGE_LAUNCHED = 40;
  private static final int LAYOUT_DIALOG_CHALLENGE_THEME = 41;
  private static final int LAYOUT_DIALOG_CONTACT_SERVICE_REWARD = 42;
  private static final int LAYOUT_DIALOG_CREATE_THEME = 43;
  private static final int LAYOUT_DIALOG_DOWNLOAD_FILE = 44;
  private static final int LAYOUT_DIALOG_GENERATE_PICTURES = 45;
  private static final int LAYOUT_DIALOG_INVITE_SUCCESS = 46;
  private static final int LAYOUT_DIALOG_MAP_SELECT = 47;
  private static final int LAYOUT_DIALOG_MYLOCATION = 48;
  private static final int LAYOUT_DIALOG_PUBISH_MORE_SETTING = 49;
  private static final int LAYOUT_DIALOG_REGRETFUL = 50;
  private static final int LAYOUT_DIALOG_UPDATE_APP_VERSION = 51;
  private static final int LAYOUT_FRAGMENT_ACCOUNT_CANCELL_CONFIRM = 52;
  private static final int LAYOUT_FRAGMENT_ACCOUNTCANCELL_PRIVACY = 53;
  private static final int LAYOUT_FRAGMENT_ATTENTION = 54;
  private static final int LAYOUT_FRAGMENT_BASE = 55;
  private static final int LAYOUT_FRAGMENT_BIND_PHONE = 56;
  private static final int LAYOUT_FRAGMENT_CAPTCHA = 57;
  private static final int LAYOUT_FRAGMENT_COLLECTION_THEME = 58;
  private static final int LAYOUT_FRAGMENT_CONTACTS = 59;
  private static final int LAYOUT_FRAGMENT_CONTACTSLIST = 60;
  private static final int LAYOUT_FRAGMENT_CONTRIBUTION_EDIT = 61;
  private static final int LAYOUT_FRAGMENT_CONTRIBUTION_PREVIEW = 62;
  private static final int LAYOUT_FRAGMENT_CONTRIBUTION_VERTICAL_SCROLL = 63;
  private static final int LAYOUT_FRAGMENT_EDIT_AND_COMMIT = 64;
  private static final int LAYOUT_FRAGMENT_FILE_SCANNER = 65;
  private static final int LAYOUT_FRAGMENT_HOME = 66;
  private static final int LAYOUT_FRAGMENT_INTRODUCE = 67;
  private static final int LAYOUT_FRAGMENT_LIST = 68;
  private static final int LAYOUT_FRAGMENT_LOGIN_VERIFICATION = 69;
  private static final int LAYOUT_FRAGMENT_ME = 70;
  private static final int LAYOUT_FRAGMENT_MEDIA_PICK_UP = 71;
  private static final int LAYOUT_FRAGMENT_MEDIA_PREVIEW = 72;
  private static final int LAYOUT_FRAGMENT_MUSIC_SCANNER = 73;
  private static final int LAYOUT_FRAGMENT_MUSIC_SELECT = 74;
  private static final int LAYOUT_FRAGMENT_MY_DYNAMIC = 75;
  private static final int LAYOUT_FRAGMENT_MY_MESSAGE_LAYOUT = 76;
  private static final int LAYOUT_FRAGMENT_MY_SETTING = 77;
  private static final int LAYOUT_FRAGMENT_MYSTAK = 78;
  private static final int LAYOUT_FRAGMENT_NEARBY = 79;
  private static final int LAYOUT_FRAGMENT_NEWS = 80;
  private static final int LAYOUT_FRAGMENT_PERFECT_BRITHDAY = 81;
  private static final int LAYOUT_FRAGMENT_PERFECT_HEAD_SCULPTURE = 82;
  private static final int LAYOUT_FRAGMENT_PERFECT_MEET = 83;
  private static final int LAYOUT_FRAGMENT_PERFECT_NAME = 84;
  private static final int LAYOUT_FRAGMENT_PERFECT_SEX = 85;
  private static final int LAYOUT_FRAGMENT_PHOTO_SELECT = 86;
  private static final int LAYOUT_FRAGMENT_PHOTO_SNAP = 87;
  private static final int LAYOUT_FRAGMENT_REAL_CAPTCHA = 88;
  private static final int LAYOUT_FRAGMENT_REALNAME = 89;
  private static final int LAYOUT_FRAGMENT_RECEIVING_RECOMMEND = 90;
  private static final int LAYOUT_FRAGMENT_RECOMMEND = 91;
  private static final int LAYOUT_FRAGMENT_REGISTER = 92;
  private static final int LAYOUT_FRAGMENT_SEARCH = 93;
  private static final int LAYOUT_FRAGMENT_SELECT_VIDEO = 94;
  private static final int LAYOUT_FRAGMENT_SETPWD = 95;
  private static final int LAYOUT_FRAGMENT_SHOW_VIDEO = 96;
  private static final int LAYOUT_FRAGMENT_SOUND_RECORD = 97;
  private static final int LAYOUT_FRAGMENT_TEXT = 98;
  private static final int LAYOUT_FRAGMENT_THEME = 99;
  /**
   * fragment_up_user_principal (100) precedes fragment_upload_contribution (101) for the same
   * reason as above: after the shared "up", '_' sorts before 'l'.
   */
  private static final int LAYOUT_FRAGMENT_UP_USER_PRINCIPAL = 100;
  private static final int LAYOUT_FRAGMENT_UPLOAD_CONTRIBUTION = 101;
  private static final int LAYOUT_FRAGMENT_USER = 102;
  private static final int LAYOUT_FRAGMENT_VIDEO = 103;
  private static final int LAYOUT_FRAGMENT_VIDEO_SHOW = 104;
  private static final int LAYOUT_ITEM_ATTENTION = 105;
  private static final int LAYOUT_ITEM_BOTTOM_SHARE = 106;
  private static final int LAYOUT_ITEM_SEARCHLOG = 107;
  private static final int LAYOUT_ITEM_SHARE = 108;
  private static final int LAYOUT_ITEM_TOPICSEARCH = 109;
  private static final int LAYOUT_ITEM_USER_ATTENTION = 110;
  private static final int LAYOUT_ITEM_VIDEO_SHOW = 111;
  private static final int LAYOUT_LOGIN_FRAGMENT = 112;
  private static final int LAYOUT_ME_HEAD_LAYOUT = 113;
  private static final int LAYOUT_VIEW_LOAD_ERROR = 114;
  private static final int LAYOUT_VIEW_LOADING = 115;
  private static final int LAYOUT_VIEW_NO_DATA = 116;
  private static final int LAYOUT_VIEW_NO_NETWORK = 117;
  /**
   * The highest constant, 118, equals the number of layouts handled here and the initial capacity
   * given to both layout tables below. A new layout would take 119, keeping the numbering free of
   * 0 and of repeats.
   */
  private static final int LAYOUT_VIEW_USER_AGREEMENT = 118;

  /**
   * Translates an R.layout resource id into one of the constants above. A SparseIntArray keeps its
   * int keys sorted and finds them by binary search without boxing, and the 118 is an initial
   * capacity, not a limit. Putting a key that is already present replaces its value, so the table
   * relies on every R.layout id used below being distinct, as Android resource ids of different
   * layouts are.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);

  static {
    // Runs once, when the class is initialized, and Java completes that initialization before any
    // method of the class can read the table, so getDataBinder never sees it half filled. Adding a
    // layout takes four matching edits: a constant, a put here, a case in getDataBinder and a tag
    // in InnerLayoutIdLookup. Without the put here, getDataBinder returns null for that layout
    // even though its case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_update_nick, LAYOUT_ACITIVITY_UPDATE_NICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancell, LAYOUT_ACTIVITY_ACCOUNT_CANCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITY_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge_details, LAYOUT_ACTIVITY_CHALLENGE_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITY_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_signle, LAYOUT_ACTIVITY_CONTRIBUTION_SIGNLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_vertica, LAYOUT_ACTIVITY_CONTRIBUTION_VERTICA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declare_school, LAYOUT_ACTIVITY_DECLARE_SCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive, LAYOUT_ACTIVITY_INTERACTIVE);
    // Example: when getDataBinder receives R.layout.activity_login, this entry yields 10, and case
    // 10 builds an ActivityLoginBinding around the given view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITY_MAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITY_MY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITY_MY_COLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITY_MY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_splash, LAYOUT_ACTIVITY_MY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_user_ottention, LAYOUT_ACTIVITY_MY_USER_OTTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mylike, LAYOUT_ACTIVITY_MYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mytask, LAYOUT_ACTIVITY_MYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_and_hobby, LAYOUT_ACTIVITY_NAME_AND_HOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfec_information, LAYOUT_ACTIVITY_PERFEC_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_center, LAYOUT_ACTIVITY_PERSONAL_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITY_REALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_contrbution, LAYOUT_ACTIVITY_REPORT_CONTRBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITY_RESET_PWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_userinfo, LAYOUT_ACTIVITY_REVISE_USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITY_SCHOOL_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITY_SELECT_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_list, LAYOUT_ACTIVITY_SHARE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_compile_photo, LAYOUT_ACTIVITY_SHOW_COMPILE_PHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITY_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_square, LAYOUT_ACTIVITY_THEME_SQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themesquare_details, LAYOUT_ACTIVITY_THEMESQUARE_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_code, LAYOUT_ACTIVITY_TWO_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_user_principal, LAYOUT_ACTIVITY_UP_USER_PRINCIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITY_USERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_activity_friends_contact_detail, LAYOUT_DEMO_ACTIVITY_FRIENDS_CONTACT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_challenge_launched, LAYOUT_DIALOG_CHALLENGE_LAUNCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_challenge_theme, LAYOUT_DIALOG_CHALLENGE_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_service_reward, LAYOUT_DIALOG_CONTACT_SERVICE_REWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_theme, LAYOUT_DIALOG_CREATE_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_file, LAYOUT_DIALOG_DOWNLOAD_FILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generate_pictures, LAYOUT_DIALOG_GENERATE_PICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_success, LAYOUT_DIALOG_INVITE_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_map_select, LAYOUT_DIALOG_MAP_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mylocation, LAYOUT_DIALOG_MYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pubish_more_setting, LAYOUT_DIALOG_PUBISH_MORE_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_regretful, LAYOUT_DIALOG_REGRETFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app_version, LAYOUT_DIALOG_UPDATE_APP_VERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_cancell_confirm, LAYOUT_FRAGMENT_ACCOUNT_CANCELL_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accountcancell_privacy, LAYOUT_FRAGMENT_ACCOUNTCANCELL_PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, LAYOUT_FRAGMENT_ATTENTION);
    // fragment_base is registered like any other layout, so it gets 55 and its own
    // FragmentBaseBinding, separate from activity_base at 3 and its ActivityBaseBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENT_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENT_BIND_PHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_captcha, LAYOUT_FRAGMENT_CAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_theme, LAYOUT_FRAGMENT_COLLECTION_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENT_CONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contactslist, LAYOUT_FRAGMENT_CONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_edit, LAYOUT_FRAGMENT_CONTRIBUTION_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_preview, LAYOUT_FRAGMENT_CONTRIBUTION_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_vertical_scroll, LAYOUT_FRAGMENT_CONTRIBUTION_VERTICAL_SCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_and_commit, LAYOUT_FRAGMENT_EDIT_AND_COMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_scanner, LAYOUT_FRAGMENT_FILE_SCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENT_INTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verification, LAYOUT_FRAGMENT_LOGIN_VERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENT_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_pick_up, LAYOUT_FRAGMENT_MEDIA_PICK_UP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_preview, LAYOUT_FRAGMENT_MEDIA_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_scanner, LAYOUT_FRAGMENT_MUSIC_SCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_select, LAYOUT_FRAGMENT_MUSIC_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dynamic, LAYOUT_FRAGMENT_MY_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_message_layout, LAYOUT_FRAGMENT_MY_MESSAGE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_setting, LAYOUT_FRAGMENT_MY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mystak, LAYOUT_FRAGMENT_MYSTAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENT_NEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_brithday, LAYOUT_FRAGMENT_PERFECT_BRITHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_head_sculpture, LAYOUT_FRAGMENT_PERFECT_HEAD_SCULPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_meet, LAYOUT_FRAGMENT_PERFECT_MEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_name, LAYOUT_FRAGMENT_PERFECT_NAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_sex, LAYOUT_FRAGMENT_PERFECT_SEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_select, LAYOUT_FRAGMENT_PHOTO_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_snap, LAYOUT_FRAGMENT_PHOTO_SNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_captcha, LAYOUT_FRAGMENT_REAL_CAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realname, LAYOUT_FRAGMENT_REALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiving_recommend, LAYOUT_FRAGMENT_RECEIVING_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENT_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENT_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_video, LAYOUT_FRAGMENT_SELECT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpwd, LAYOUT_FRAGMENT_SETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_video, LAYOUT_FRAGMENT_SHOW_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_record, LAYOUT_FRAGMENT_SOUND_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text, LAYOUT_FRAGMENT_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENT_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_user_principal, LAYOUT_FRAGMENT_UP_USER_PRINCIPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_contribution, LAYOUT_FRAGMENT_UPLOAD_CONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENT_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_show, LAYOUT_FRAGMENT_VIDEO_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention, LAYOUT_ITEM_ATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_share, LAYOUT_ITEM_BOTTOM_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_searchlog, LAYOUT_ITEM_SEARCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEM_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topicsearch, LAYOUT_ITEM_TOPICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_attention, LAYOUT_ITEM_USER_ATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_show, LAYOUT_ITEM_VIDEO_SHOW);
    // login_fragment is an entry of its own (112), separate from activity_login (10) and
    // fragment_login_verification (69); the table matches whole resource ids, never parts of
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGIN_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_head_layout, LAYOUT_ME_HEAD_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_load_error, LAYOUT_VIEW_LOAD_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEW_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_data, LAYOUT_VIEW_NO_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_network, LAYOUT_VIEW_NO_NETWORK);
    // The last of 118 puts, which fills the table to exactly its initial capacity. Each constant
    // from 1 to 118 now appears once as a value, so every non-zero result of the lookup has a case
    // in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_agreement, LAYOUT_VIEW_USER_AGREEMENT);
  }

  /**
   * Builds the binding for a single root view. The layout id is first translated to a private
   * constant, and the switch then constructs the class for that constant, passing component and
   * view through unchanged. The result is a new object on every call; nothing is cached here. Each
   * case returns at once, so no case can fall into the next despite the lack of break statements.
   * For any layout id the static table does not hold, the method returns null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example for an id that was never
    // put in the static block or for 0 itself. No constant equals 0, so such a value matches no
    // case below and control reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // One case per constant from 1 to 118, each returning at once; the only other value the table
    // can produce is 0, which passes through the switch untouched.
    switch (localizedLayoutId) {
      // Classes whose names end in Impl and classes without that ending are both constructed
      // directly with (component, view). This class lives in androidx.databinding and the bindings
      // in another package, so each constructor used here must be public, and each class must be a
      // ViewDataBinding for the return to type-check.
      case LAYOUT_ACITIVITY_UPDATE_NICK:
        return new AcitivityUpdateNickBindingImpl(component, view);
      case LAYOUT_ACTIVITY_ACCOUNT_CANCELL:
        return new ActivityAccountCancellBindingImpl(component, view);
      case LAYOUT_ACTIVITY_BASE:
        return new ActivityBaseBindingImpl(component, view);
      case LAYOUT_ACTIVITY_CHALLENGE_DETAILS:
        return new ActivityChallengeDetailsBinding(component, view);
      case LAYOUT_ACTIVITY_CITY:
        return new ActivityCityBinding(component, view);
      case LAYOUT_ACTIVITY_CONTRIBUTION_SIGNLE:
        return new ActivityContributionSignleBinding(component, view);
      case LAYOUT_ACTIVITY_CONTRIBUTION_VERTICA:
        return new ActivityContributionVerticaBinding(component, view);
      case LAYOUT_ACTIVITY_DECLARE_SCHOOL:
        return new ActivityDeclareSchoolBinding(component, view);
      case LAYOUT_ACTIVITY_INTERACTIVE:
        return new ActivityInteractiveBinding(component, view);
      case LAYOUT_ACTIVITY_LOGIN:
        return new ActivityLoginBinding(component, view);
      case LAYOUT_ACTIVITY_MAIN:
        return new ActivityMainBinding(component, view);
      case LAYOUT_ACTIVITY_MAP:
        return new ActivityMapBinding(component, view);
      case LAYOUT_ACTIVITY_MY:
        return new ActivityMyBindingImpl(component, view);
      case LAYOUT_ACTIVITY_MY_COLLECTION:
        return new ActivityMyCollectionBindingImpl(component, view);
      case LAYOUT_ACTIVITY_MY_SETTING:
        return new ActivityMySettingBindingImpl(component, view);
      // Example: activity_my_splash translates to 16, so this case returns a new
      // ActivityMySplashBindingImpl; activity_splash, a different resource, translates to 32 and
      // gets ActivitySplashBinding further down.
      case LAYOUT_ACTIVITY_MY_SPLASH:
        return new ActivityMySplashBindingImpl(component, view);
      case LAYOUT_ACTIVITY_MY_USER_OTTENTION:
        return new ActivityMyUserOttentionBinding(component, view);
      case LAYOUT_ACTIVITY_MYLIKE:
        return new ActivityMylikeBinding(component, view);
      case LAYOUT_ACTIVITY_MYTASK:
        return new ActivityMytaskBinding(component, view);
      case LAYOUT_ACTIVITY_NAME_AND_HOBBY:
        return new ActivityNameAndHobbyBinding(component, view);
      case LAYOUT_ACTIVITY_PERFEC_INFORMATION:
        return new ActivityPerfecInformationBinding(component, view);
      case LAYOUT_ACTIVITY_PERSONAL_CENTER:
        return new ActivityPersonalCenterBindingImpl(component, view);
      case LAYOUT_ACTIVITY_REALNAME:
        return new ActivityRealnameBindingImpl(component, view);
      case LAYOUT_ACTIVITY_REPORT_CONTRBUTION:
        return new ActivityReportContrbutionBindingImpl(component, view);
      case LAYOUT_ACTIVITY_RESET_PWD:
        return new ActivityResetPwdBindingImpl(component, view);
      case LAYOUT_ACTIVITY_REVISE_USERINFO:
        return new ActivityReviseUserinfoBinding(component, view);
      case LAYOUT_ACTIVITY_SCHOOL_LIST:
        return new ActivitySchoolListBinding(component, view);
      case LAYOUT_ACTIVITY_SEARCH:
        return new ActivitySearchBinding(component, view);
      case LAYOUT_ACTIVITY_SELECT_PHOTO:
        return new ActivitySelectPhotoBinding(component, view);
      case LAYOUT_ACTIVITY_SHARE_LIST:
        return new ActivityShareListBinding(component, view);
      case LAYOUT_ACTIVITY_SHOW_COMPILE_PHOTO:
        return new ActivityShowCompilePhotoBinding(component, view);
      case LAYOUT_ACTIVITY_SPLASH:
        return new ActivitySplashBinding(component, view);
      case LAYOUT_ACTIVITY_TEXT:
        return new ActivityTextBinding(component, view);
      case LAYOUT_ACTIVITY_THEME_SQUARE:
        return new ActivityThemeSquareBinding(component, view);
      case LAYOUT_ACTIVITY_THEMESQUARE_DETAILS:
        return new ActivityThemesquareDetailsBinding(component, view);
      case LAYOUT_ACTIVITY_TWO_CODE:
        return new ActivityTwoCodeBinding(component, view);
      case LAYOUT_ACTIVITY_UP_USER_PRINCIPAL:
        return new ActivityUpUserPrincipalBinding(component, view);
      case LAYOUT_ACTIVITY_USERINFO:
        return new ActivityUserinfoBinding(component, view);
      // The case labels appear in the same order as the constants, 1 to 118, but that order has no
      // effect on which case runs, because a switch selects by value; a new case may go anywhere
      // in the list.
      case LAYOUT_DEMO_ACTIVITY_FRIENDS_CONTACT_DETAIL:
        return new DemoActivityFriendsContactDetailBindingImpl(component, view);
      case LAYOUT_DIALOG_CHALLENGE_LAUNCHED:
        return new DialogChallengeLaunchedBinding(component, view);
      case LAYOUT_DIALOG_CHALLENGE_THEME:
        return new DialogChallengeThemeBinding(component, view);
      case LAYOUT_DIALOG_CONTACT_SERVICE_REWARD:
        return new DialogContactServiceRewardBinding(component, view);
      case LAYOUT_DIALOG_CREATE_THEME:
        return new DialogCreateThemeBinding(component, view);
      case LAYOUT_DIALOG_DOWNLOAD_FILE:
        return new DialogDownloadFileBinding(component, view);
      case LAYOUT_DIALOG_GENERATE_PICTURES:
        return new DialogGeneratePicturesBinding(component, view);
      case LAYOUT_DIALOG_INVITE_SUCCESS:
        return new DialogInviteSuccessBinding(component, view);
      case LAYOUT_DIALOG_MAP_SELECT:
        return new DialogMapSelectBinding(component, view);
      case LAYOUT_DIALOG_MYLOCATION:
        return new DialogMylocationBinding(component, view);
      case LAYOUT_DIALOG_PUBISH_MORE_SETTING:
        return new DialogPubishMoreSettingBinding(component, view);
      case LAYOUT_DIALOG_REGRETFUL:
        return new DialogRegretfulBinding(component, view);
      case LAYOUT_DIALOG_UPDATE_APP_VERSION:
        return new DialogUpdateAppVersionBinding(component, view);
      // Example trace: a view inflated from fragment_account_cancell_confirm arrives with that
      // R.layout id, the table turns it into 52, and this case wraps the view in a
      // FragmentAccountCancellConfirmBinding.
      case LAYOUT_FRAGMENT_ACCOUNT_CANCELL_CONFIRM:
        return new FragmentAccountCancellConfirmBinding(component, view);
      case LAYOUT_FRAGMENT_ACCOUNTCANCELL_PRIVACY:
        return new FragmentAccountcancellPrivacyBinding(component, view);
      case LAYOUT_FRAGMENT_ATTENTION:
        return new FragmentAttentionBinding(component, view);
      case LAYOUT_FRAGMENT_BASE:
        return new FragmentBaseBinding(component, view);
      case LAYOUT_FRAGMENT_BIND_PHONE:
        return new FragmentBindPhoneBinding(component, view);
      case LAYOUT_FRAGMENT_CAPTCHA:
        return new FragmentCaptchaBindingImpl(component, view);
      case LAYOUT_FRAGMENT_COLLECTION_THEME:
        return new FragmentCollectionThemeBindingImpl(component, view);
      case LAYOUT_FRAGMENT_CONTACTS:
        return new FragmentContactsBindingImpl(component, view);
      case LAYOUT_FRAGMENT_CONTACTSLIST:
        return new FragmentContactslistBindingImpl(component, view);
      case LAYOUT_FRAGMENT_CONTRIBUTION_EDIT:
        return new FragmentContributionEditBindingImpl(component, view);
      case LAYOUT_FRAGMENT_CONTRIBUTION_PREVIEW:
        return new FragmentContributionPreviewBindingImpl(component, view);
      case LAYOUT_FRAGMENT_CONTRIBUTION_VERTICAL_SCROLL:
        return new FragmentContributionVerticalScrollBindingImpl(component, view);
      case LAYOUT_FRAGMENT_EDIT_AND_COMMIT:
        return new FragmentEditAndCommitBindingImpl(component, view);
      case LAYOUT_FRAGMENT_FILE_SCANNER:
        return new FragmentFileScannerBindingImpl(component, view);
      case LAYOUT_FRAGMENT_HOME:
        return new FragmentHomeBinding(component, view);
      case LAYOUT_FRAGMENT_INTRODUCE:
        return new FragmentIntroduceBinding(component, view);
      case LAYOUT_FRAGMENT_LIST:
        return new FragmentListBinding(component, view);
      case LAYOUT_FRAGMENT_LOGIN_VERIFICATION:
        return new FragmentLoginVerificationBinding(component, view);
      case LAYOUT_FRAGMENT_ME:
        return new FragmentMeBinding(component, view);
      case LAYOUT_FRAGMENT_MEDIA_PICK_UP:
        return new FragmentMediaPickUpBinding(component, view);
      case LAYOUT_FRAGMENT_MEDIA_PREVIEW:
        return new FragmentMediaPreviewBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MUSIC_SCANNER:
        return new FragmentMusicScannerBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MUSIC_SELECT:
        return new FragmentMusicSelectBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MY_DYNAMIC:
        return new FragmentMyDynamicBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MY_MESSAGE_LAYOUT:
        return new FragmentMyMessageLayoutBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MY_SETTING:
        return new FragmentMySettingBindingImpl(component, view);
      case LAYOUT_FRAGMENT_MYSTAK:
        return new FragmentMystakBinding(component, view);
      case LAYOUT_FRAGMENT_NEARBY:
        return new FragmentNearbyBinding(component, view);
      case LAYOUT_FRAGMENT_NEWS:
        return new FragmentNewsBinding(component, view);
      case LAYOUT_FRAGMENT_PERFECT_BRITHDAY:
        return new FragmentPerfectBrithdayBinding(component, view);
      case LAYOUT_FRAGMENT_PERFECT_HEAD_SCULPTURE:
        return new FragmentPerfectHeadSculptureBinding(component, view);
      case LAYOUT_FRAGMENT_PERFECT_MEET:
        return new FragmentPerfectMeetBinding(component, view);
      case LAYOUT_FRAGMENT_PERFECT_NAME:
        return new FragmentPerfectNameBinding(component, view);
      case LAYOUT_FRAGMENT_PERFECT_SEX:
        return new FragmentPerfectSexBinding(component, view);
      case LAYOUT_FRAGMENT_PHOTO_SELECT:
        return new FragmentPhotoSelectBindingImpl(component, view);
      case LAYOUT_FRAGMENT_PHOTO_SNAP:
        return new FragmentPhotoSnapBinding(component, view);
      case LAYOUT_FRAGMENT_REAL_CAPTCHA:
        return new FragmentRealCaptchaBindingImpl(component, view);
      case LAYOUT_FRAGMENT_REALNAME:
        return new FragmentRealnameBindingImpl(component, view);
      case LAYOUT_FRAGMENT_RECEIVING_RECOMMEND:
        return new FragmentReceivingRecommendBindingImpl(component, view);
      case LAYOUT_FRAGMENT_RECOMMEND:
        return new FragmentRecommendBindingImpl(component, view);
      case LAYOUT_FRAGMENT_REGISTER:
        return new FragmentRegisterBindingImpl(component, view);
      case LAYOUT_FRAGMENT_SEARCH:
        return new FragmentSearchBinding(component, view);
      case LAYOUT_FRAGMENT_SELECT_VIDEO:
        return new FragmentSelectVideoBinding(component, view);
      case LAYOUT_FRAGMENT_SETPWD:
        return new FragmentSetpwdBindingImpl(component, view);
      case LAYOUT_FRAGMENT_SHOW_VIDEO:
        return new FragmentShowVideoBindingImpl(component, view);
      case LAYOUT_FRAGMENT_SOUND_RECORD:
        return new FragmentSoundRecordBindingImpl(component, view);
      // fragment_text (98) and activity_text (33) are separate resources with separate ids, so
      // each reaches its own case and its own binding class.
      case LAYOUT_FRAGMENT_TEXT:
        return new FragmentTextBindingImpl(component, view);
      case LAYOUT_FRAGMENT_THEME:
        return new FragmentThemeBindingImpl(component, view);
      case LAYOUT_FRAGMENT_UP_USER_PRINCIPAL:
        return new FragmentUpUserPrincipalBindingImpl(component, view);
      case LAYOUT_FRAGMENT_UPLOAD_CONTRIBUTION:
        return new FragmentUploadContributionBinding(component, view);
      case LAYOUT_FRAGMENT_USER:
        return new FragmentUserBinding(component, view);
      case LAYOUT_FRAGMENT_VIDEO:
        return new FragmentVideoBindingImpl(component, view);
      case LAYOUT_FRAGMENT_VIDEO_SHOW:
        return new FragmentVideoShowBindingImpl(component, view);
      // Item layouts take the same path as screens and dialogs: each call builds a fresh binding,
      // so a caller binding many list rows gets one new binding object per call.
      case LAYOUT_ITEM_ATTENTION:
        return new ItemAttentionBindingImpl(component, view);
      case LAYOUT_ITEM_BOTTOM_SHARE:
        return new ItemBottomShareBindingImpl(component, view);
      case LAYOUT_ITEM_SEARCHLOG:
        return new ItemSearchlogBindingImpl(component, view);
      case LAYOUT_ITEM_SHARE:
        return new ItemShareBindingImpl(component, view);
      case LAYOUT_ITEM_TOPICSEARCH:
        return new ItemTopicsearchBindingImpl(component, view);
      case LAYOUT_ITEM_USER_ATTENTION:
        return new ItemUserAttentionBindingImpl(component, view);
      case LAYOUT_ITEM_VIDEO_SHOW:
        return new ItemVideoShowBindingImpl(component, view);
      case LAYOUT_LOGIN_FRAGMENT:
        return new LoginFragmentBindingImpl(component, view);
      case LAYOUT_ME_HEAD_LAYOUT:
        return new MeHeadLayoutBindingImpl(component, view);
      // The view_ layouts (114 to 118) are built exactly like screen layouts. The binding type
      // comes only from the layout id, never from the class of the view passed in.
      case LAYOUT_VIEW_LOAD_ERROR:
        return new ViewLoadErrorBinding(component, view);
      case LAYOUT_VIEW_LOADING:
        return new ViewLoadingBinding(component, view);
      case LAYOUT_VIEW_NO_DATA:
        return new ViewNoDataBinding(component, view);
      case LAYOUT_VIEW_NO_NETWORK:
        return new ViewNoNetworkBinding(component, view);
      case LAYOUT_VIEW_USER_AGREEMENT:
        return new ViewUserAgreementBindingImpl(component, view);
    }
    // Reached only when the translated id is 0, because the 118 cases cover every other value the
    // table can return. Callers must be ready for null, since it is the answer for any layout this
    // mapper does not know.
    return null;
  }

  /**
   * Ignores its arguments and returns null for every layout id, so nothing here binds a layout
   * across several root views. A caller that reaches this overload gets null and has to treat it
   * like an unknown layout in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout here has a <merge> root
    return null;
  }

  /**
   * Turns a tag string into the R.layout id of its layout. The match is exact and case-sensitive,
   * because HashMap compares String keys with equals. "layout/activity_main_0" yields
   * R.layout.activity_main, while "layout/activity_main_1", "activity_main_0" or
   * "Layout/activity_main_0" yield 0. A non-zero result is a key of INTERNAL_LAYOUT_ID_LOOKUP and
   * can be passed to getDataBinder; 0 makes getDataBinder return null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag alone does not cause InnerLayoutIdLookup to be initialized.
    // HashMap itself would accept a null key and return null, so the check changes the route, not
    // the result.
    if (tag == null) {
      // 0 is the shared "not found" answer of this mapper. getDataBinder gives null for it, so a
      // null tag flows through both calls to a null binding without an exception.
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its map.
    // The cost of building the 118 tag entries is therefore paid on the first non-null tag rather
    // than when this mapper is loaded.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    // A key not in the map gives a null Integer. Checking it before unboxing avoids a
    // NullPointerException and turns the miss into 0, which is not a valid resource id and so
    // cannot be confused with a real layout.
    return id == null ? 0 : id;
  }

  /**
   * Turns an integer variable id into the variable's name by a lookup in InnerBrLookup; the id is
   * used as given, without translation. Ids the table holds give their name: 20 gives "vModel" and
   * 0 gives "_all". Any other id, such as 5, 8 or a negative number, gives null, which
   * SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId's table, InnerBrLookup is initialized on the first call that reaches
    // this line, not when DataBinderMapperImpl itself loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class, so Java builds the
   * table only when sKeys is first read. Class initialization finishes before any thread can read
   * sKeys, and nothing writes to it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 14 entries below. The keys are not contiguous: they run 0 to 4, then 6, 7, 13,
     * 14, 17, 19, 20, 23 and 24. A SparseArray stores only the keys present, so the gaps between
     * them take no slots.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // The puts run in ascending key order, and SparseArray keeps its keys sorted, so each entry
      // lands at the end without shifting earlier ones. A repeated key would overwrite the earlier
      // name, so each key must stay unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "audio");
      sKeys.put(3, "bean");
      sKeys.put(4, "contribution");
      // Key 5 is skipped between "contribution" (4) and "fragment" (6), so convertBrIdToString(5)
      // returns null. The names happen to be in the same character order as their keys.
      sKeys.put(6, "fragment");
      sKeys.put(7, "isLogin");
      sKeys.put(13, "share");
      sKeys.put(14, "sharebean");
      sKeys.put(17, "topicsearchResult");
      sKeys.put(19, "userInfo");
      // vModel (20) and viewModel (23) are separate entries with separate ids; the lookup never
      // relates names that differ only in spelling or case.
      sKeys.put(20, "vModel");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "vr");
    }
  }

  /**
   * Keeps the tag-to-layout table for getLayoutId in its own nested class, so the map is built the
   * first time getLayoutId is called with a non-null tag and not before.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 118 is an initial capacity for the HashMap, which grows on its own as entries are added,
     * so the figure does not cap the number of tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Each key is "layout/" followed by the resource name and "_0", and each value is the same
      // R.layout id that the outer class's static block uses as a key. Example round trip:
      // "layout/acitivity_update_nick_0" gives R.layout.acitivity_update_nick, the outer table
      // turns that into 1, and getDataBinder then builds an AcitivityUpdateNickBindingImpl.
      sKeys.put("layout/acitivity_update_nick_0", R.layout.acitivity_update_nick);
      sKeys.put("layout/activity_account_cancell_0", R.layout.activity_account_cancell);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_challenge_details_0", R.layout.activity_challenge_details);
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_contribution_signle_0", R.layout.activity_contribution_signle);
      sKeys.put("layout/activity_contribution_vertica_0", R.layout.activity_contribution_vertica);
      sKeys.put("layout/activity_declare_school_0", R.layout.activity_declare_school);
      sKeys.put("layout/activity_interactive_0", R.layout.activity_interactive);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_setting_0", R.layout.activity_my_setting);
      sKeys.put("layout/activity_my_splash_0", R.layout.activity_my_splash);
      sKeys.put("layout/activity_my_user_ottention_0", R.layout.activity_my_user_ottention);
      sKeys.put("layout/activity_mylike_0", R.layout.activity_mylike);
      sKeys.put("layout/activity_mytask_0", R.layout.activity_mytask);
      sKeys.put("layout/activity_name_and_hobby_0", R.layout.activity_name_and_hobby);
      sKeys.put("layout/activity_perfec_information_0", R.layout.activity_perfec_information);
      sKeys.put("layout/activity_personal_center_0", R.layout.activity_personal_center);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_report_contrbution_0", R.layout.activity_report_contrbution);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_revise_userinfo_0", R.layout.activity_revise_userinfo);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_share_list_0", R.layout.activity_share_list);
      sKeys.put("layout/activity_show_compile_photo_0", R.layout.activity_show_compile_photo);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/activity_theme_square_0", R.layout.activity_theme_square);
      sKeys.put("layout/activity_themesquare_details_0", R.layout.activity_themesquare_details);
      sKeys.put("layout/activity_two_code_0", R.layout.activity_two_code);
      sKeys.put("layout/activity_up_user_principal_0", R.layout.activity_up_user_principal);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      // Nothing in this class checks that this map and the outer table list the same layouts. A
      // layout in the outer table with no tag here still binds by id through getDataBinder but
      // gets 0 from getLayoutId, so adding or renaming a layout means editing both tables.
      sKeys.put("layout/demo_activity_friends_contact_detail_0", R.layout.demo_activity_friends_contact_detail);
      sKeys.put("layout/dialog_challenge_launched_0", R.layout.dialog_challenge_launched);
      sKeys.put("layout/dialog_challenge_theme_0", R.layout.dialog_challenge_theme);
      sKeys.put("layout/dialog_contact_service_reward_0", R.layout.dialog_contact_service_reward);
      sKeys.put("layout/dialog_create_theme_0", R.layout.dialog_create_theme);
      sKeys.put("layout/dialog_download_file_0", R.layout.dialog_download_file);
      sKeys.put("layout/dialog_generate_pictures_0", R.layout.dialog_generate_pictures);
      sKeys.put("layout/dialog_invite_success_0", R.layout.dialog_invite_success);
      sKeys.put("layout/dialog_map_select_0", R.layout.dialog_map_select);
      sKeys.put("layout/dialog_mylocation_0", R.layout.dialog_mylocation);
      sKeys.put("layout/dialog_pubish_more_setting_0", R.layout.dialog_pubish_more_setting);
      sKeys.put("layout/dialog_regretful_0", R.layout.dialog_regretful);
      sKeys.put("layout/dialog_update_app_version_0", R.layout.dialog_update_app_version);
      sKeys.put("layout/fragment_account_cancell_confirm_0", R.layout.fragment_account_cancell_confirm);
      sKeys.put("layout/fragment_accountcancell_privacy_0", R.layout.fragment_accountcancell_privacy);
      sKeys.put("layout/fragment_attention_0", R.layout.fragment_attention);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_captcha_0", R.layout.fragment_captcha);
      sKeys.put("layout/fragment_collection_theme_0", R.layout.fragment_collection_theme);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contactslist_0", R.layout.fragment_contactslist);
      sKeys.put("layout/fragment_contribution_edit_0", R.layout.fragment_contribution_edit);
      sKeys.put("layout/fragment_contribution_preview_0", R.layout.fragment_contribution_preview);
      sKeys.put("layout/fragment_contribution_vertical_scroll_0", R.layout.fragment_contribution_vertical_scroll);
      sKeys.put("layout/fragment_edit_and_commit_0", R.layout.fragment_edit_and_commit);
      sKeys.put("layout/fragment_file_scanner_0", R.layout.fragment_file_scanner);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_verification_0", R.layout.fragment_login_verification);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_media_pick_up_0", R.layout.fragment_media_pick_up);
      sKeys.put("layout/fragment_media_preview_0", R.layout.fragment_media_preview);
      sKeys.put("layout/fragment_music_scanner_0", R.layout.fragment_music_scanner);
      sKeys.put("layout/fragment_music_select_0", R.layout.fragment_music_select);
      sKeys.put("layout/fragment_my_dynamic_0", R.layout.fragment_my_dynamic);
      sKeys.put("layout/fragment_my_message_layout_0", R.layout.fragment_my_message_layout);
      sKeys.put("layout/fragment_my_setting_0", R.layout.fragment_my_setting);
      sKeys.put("layout/fragment_mystak_0", R.layout.fragment_mystak);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      // The tag text must match the resource name character for character, so
      // "layout/fragment_perfect_brithday_0" is the key that works for this layout, and any other
      // spelling returns 0.
      sKeys.put("layout/fragment_perfect_brithday_0", R.layout.fragment_perfect_brithday);
      sKeys.put("layout/fragment_perfect_head_sculpture_0", R.layout.fragment_perfect_head_sculpture);
      sKeys.put("layout/fragment_perfect_meet_0", R.layout.fragment_perfect_meet);
      sKeys.put("layout/fragment_perfect_name_0", R.layout.fragment_perfect_name);
      sKeys.put("layout/fragment_perfect_sex_0", R.layout.fragment_perfect_sex);
      sKeys.put("layout/fragment_photo_select_0", R.layout.fragment_photo_select);
      sKeys.put("layout/fragment_photo_snap_0", R.layout.fragment_photo_snap);
      sKeys.put("layout/fragment_real_captcha_0", R.layout.fragment_real_captcha);
      sKeys.put("layout/fragment_realname_0", R.layout.fragment_realname);
      sKeys.put("layout/fragment_receiving_recommend_0", R.layout.fragment_receiving_recommend);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_video_0", R.layout.fragment_select_video);
      sKeys.put("layout/fragment_setpwd_0", R.layout.fragment_setpwd);
      sKeys.put("layout/fragment_show_video_0", R.layout.fragment_show_video);
      sKeys.put("layout/fragment_sound_record_0", R.layout.fragment_sound_record);
      sKeys.put("layout/fragment_text_0", R.layout.fragment_text);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_up_user_principal_0", R.layout.fragment_up_user_principal);
      sKeys.put("layout/fragment_upload_contribution_0", R.layout.fragment_upload_contribution);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_video_show_0", R.layout.fragment_video_show);
      sKeys.put("layout/item_attention_0", R.layout.item_attention);
      sKeys.put("layout/item_bottom_share_0", R.layout.item_bottom_share);
      sKeys.put("layout/item_searchlog_0", R.layout.item_searchlog);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_topicsearch_0", R.layout.item_topicsearch);
      sKeys.put("layout/item_user_attention_0", R.layout.item_user_attention);
      sKeys.put("layout/item_video_show_0", R.layout.item_video_show);
      // login_fragment and me_head_layout follow the same pattern as the other layouts: the full
      // resource name between "layout/" and "_0", whatever words the name contains.
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/me_head_layout_0", R.layout.me_head_layout);
      sKeys.put("layout/view_load_error_0", R.layout.view_load_error);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_no_data_0", R.layout.view_no_data);
      sKeys.put("layout/view_no_network_0", R.layout.view_no_network);
      // The last of 118 tags, one per layout and in the same order as the outer table's puts. Any
      // tag not listed here makes getLayoutId return 0.
      sKeys.put("layout/view_user_agreement_0", R.layout.view_user_agreement);
    }
  }
}
