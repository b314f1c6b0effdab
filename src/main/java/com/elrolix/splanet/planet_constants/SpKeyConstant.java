/*
 * Shared string keys. SP_KEY_ names are for stored preference entries, and KEY_BUNDLE_ names are
 * for values passed between screens, alongside the PIN length and a few intent keys. Every value
 * is a compile-time constant, so Java inlines it into each class that reads it, and changing one
 * requires rebuilding those classes. Stored entries are found only by their exact string, so
 * editing a string loses access to anything written under the old one.
 */
package com.elrolix.splanet.planet_constants;

@SuppressWarnings({"unused", "RedundantSuppression", "SpellCheckingInspection"})
public class SpKeyConstant {

    // An int, unlike the string keys; code that limits or checks PIN entry length against it gets
    // 6.
    public final static int LENGTH_PIN = 6;

    /**
     * 微信key
     */
    public static final String APP_ID_WX = "YOUR_WX_APP_ID";

    // The only constant here with a KEY_INTENT_ prefix; like the bundle keys, its value must be
    // matched exactly by whoever reads the extra.
    public static final String KEY_INTENT_OPEN_CAMERA = "key_intent_open_camera";
    public static final String KEY_BUNDLE_TEXT = "key_text";
    //================================= SP =======================================================================================================
    /**
     * 首次启动应用。
     */
    public static final String SP_KEY_FIRST_START = "key_first_start";
    /**
     * token
     */
    public static final String SP_KEY_TOKEN = "key_user_token";
    /**
     * 公钥
     */
    public static final String SP_KEY_USER_PUBLIC_KEY = "key_user_public_key";
    /**
     * 私钥
     */
    public static final String SP_KEY_USER_PRIVATE_KEY = "key_user_private_key";
    /**
     * 用户id
     */
    public static final String SP_KEY_USER_ID = "key_user_id";
    // Display id is stored under its own entry, separate from SP_KEY_USER_ID, so the two entries
    // are independent.
    public static final String SP_KEY_USER_DISPLAY_ID = "key_user_display_id";
    /**
     * 电话号码，用户自己区分
     */
    public static final String SP_KEY_USER_PHONE = "key_user_phone";
    /**
     * 用户昵称，用户自己区分
     */
    public static final String SP_KEY_USER_NAME = "key_user_name";
    /**
     * 用户邮箱
     */
    public static final String SP_KEY_USER_EMAIL = "key_user_email";
    /**
     * PIN码
     */
    public static final String SP_KEY_USER_PIN = "key_user_pin";
    /**
     * 用户资金渠道
     */
    public static final String SP_KEY_QU = "key_user_qu";
    /**
     * 是否是群管理员
     */
    public static final String SP_KEY_IS_GROUP_ADMIN = "key_user_is_group_admin";
    /**
     * 是否是群用户
     */
    public static final String SP_KEY_IS_GROUP_USER = "key_user_is_group_user";
    /**
     * 首选项文件关键项: 设备id
     */
    public static final String SP_KEY_DEVICE_ID = "key_device_id";
    /**
     * 加密文件的展示格式
     */
    public static final String SP_KEY_FILE_SORT = "key_file_sort";
    /**
     * 外链文件的展示格式
     */
    public static final String SP_KEY_LINK_SORT = "key_link_sort";
    /**
     * 备份密钥是否保存
     */
    public static final String SP_KEY_RECOVERY_SAVED = "key_recovery_saved";
    /**
     * 创建文件时是否保留源文件
     */
    public static final String SP_KEY_KEEP_SOURCE_FILE = "key_keep_source_file";
    /**
     * 离线文件检查时间
     */
    public static final String SP_KEY_CHECK_OUTLINE_TIME = "key_check_outline_time";
    /**
     * 提示时间
     */
    public static final String SP_KEY_WEEK_NOTICE_TIME = "key_week_notice_time";
    /**
     * 离线文件的展示格式
     */
    public static final String SP_KEY_FILE_OUTLINE_SORT = "key_file_outline_sort";
    /**
     * 是否是虚拟空间
     */
    public static final String SP_KEY_VIRTUAL_FILE = "key_virtual_file";
    /**
     * 区号
     */
    public static final String SP_KEY_AREA_CODE = "key_area_code";
    /**
     * APP是否上锁
     */
    public static final String SP_KEY_LOCK_APP = "key_lock_app";
    /**
     * APP锁定的时长
     */
    public static final String SP_KEY_LOCK_WAITING_MINUTES = "key_lock_interval";
    /**
     * 是否开启了指纹
     */
    public static final String SP_KEY_FINGER_PRINT_ENABLED = "key_fingerprint_enable";

    //================================= KEY =====================================================================================================

    /*===============================================================================================================================================
    ==================================== KEY Bundle 相关 ===========================================================================================
    ===============================================================================================================================================*/

    public static final String KEY_BUNDLE_IS_HAS_LINK = "key_is_has_link";
    // No two values in this class repeat. A new key reusing an existing value would make one extra
    // overwrite the other in the same Bundle.
    public static final String KEY_BUNDLE_IS_SHOW_LINK = "key_is_show_link";
    public static final String KEY_BUNDLE_IS_FROM_LINK = "key_is_from_link";
    // Sender and receiver must use the same constant, because a Bundle lookup with a different
    // string returns null or the type's default.
    public static final String KEY_BUNDLE_SHARE_FILE = "key_share_file";
    public static final String KEY_BUNDLE_LINK_ID = "key_link_id";
    /**
     * 文件id
     */
    public static final String KEY_BUNDLE_FILE_ID = "key_file_id";
    public static final String KEY_BUNDLE_FILE_QUG = "key_file_qug";
    public static final String KEY_BUNDLE_FILE_GID = "key_file_gid";

    public static final String KEY_BUNDLE_GROUP_PIN = "key_group_pin";
    public static final String KEY_BUNDLE_GROUP_FILE = "key_group_file";
    /**
     * 备份恢复时私钥保存位置
     */
    public static final String KEY_BUNDLE_IDENTITY = "key_indentity_key";

    public static final String KEY_BUNDLE_FILE_IDS = "key_file_ids";
    public static final String KEY_BUNDLE_FILES = "key_files";
    // The two model keys differ only by the _online suffix, so both models can travel in one
    // Bundle without clashing.
    public static final String KEY_BUNDLE_FILE_MODEL = "key_bundle_file_model";
    public static final String KEY_BUNDLE_FILE_MODEL_ONLINE = "key_bundle_file_model_online";
    public static final String KEY_BUNDLE_MEMBER_DATA_KEY = "key_member_data";
    public static final String KEY_BUNDLE_SHARE_TITLE = "key_share_title";
    public static final String KEY_BUNDLE_DATA_BUNDLE = "key_bundle_data";
    public static final String KEY_BUNDLE_PRODUCT_INFO = "key_bundle_product_info";

    /**
     * 是否需要返回 进入页面
     */
    public static final String KEY_BUNDLE_CAN_BACK = "key_can_back";
    public static final String KEY_BUNDLE_BIZ_TYPE = "key_bundle_biz_type";
    /**
     * 标题
     */
    public static final String KEY_BUNDLE_NAME = "key_name";
    public static final String KEY_BUNDLE_BUNDLE_ID = "key_bundle_id";
    // share_member_authority, like share_member below, lacks the key_ prefix most values use. The
    // string is what lookups match, so keep it as is even if the constant is renamed.
    public static final String KEY_BUNDLE_SHARE_MEMBER_AUTHORITY = "share_member_authority";
    public static final String KEY_BUNDLE_UPLOAD_TYPE = "key_upload_type";
    /**
     * 是否从 Search 界面跳转过来的
     */
    public static final String KEY_BUNDLE_IS_FROM_SEARCH = "key_is_from_search";
    public static final String KEY_BUNDLE_IS_CAN_MODIFY = "key_is_can_modify";
    public static final String KEY_BUNDLE_USER_MODEL = "key_user_model";
    public static final String KEY_BUNDLE_HAS_PASSWORD = "key_has_password";
    public static final String KEY_BUNDLE_FILE_PATH = "key_file_path";
    public static final String KEY_BUNDLE_SHARE_MEMBER = "share_member";
    public static final String KEY_BUNDLE_OLD_PIN = "key_bundle_old_pin";
    public static final String KEY_BUNDLE_SHARE_DEC = "key_share_dec";
    public static final String KEY_BUNDLE_FREE_PRIVILEGE_LIST = "key_free_privilege_list";
    public static final String KEY_BUNDLE_VIP_PRIVILEGE_LIST = "key_vip_privilege_list";
    public static final String KEY_BUNDLE_MUST_RECOVERY_SAVED = "key_bundle_is_recovery_must_saved";
    public static final String KEY_BUNDLE_NEED_RECOVERY_FROM_LOCAL = "key_bundle_need_recovery_from_local";
    public static final String KEY_BUNDLE_CHANGE_PIN = "key_bundle_change_pin";
    public static final String KEY_BUNDLE_FROM_APP_LOCK = "key_bundle_from_app_lock";
    // lock_delay_seconds also lacks the key_ prefix; it is a bundle key, separate from the stored
    // SP_KEY_LOCK_WAITING_MINUTES entry.
    public static final String KEY_BUNDLE_LOCK_DELAY_SECONDS = "lock_delay_seconds";
    public static final String KEY_BUNDLE_SHARE_CHANGE_TYPE = "key_share_change_type";
    // From here constants are written final static instead of static final; the modifier order
    // changes nothing.
    public final static String KEY_BUNDLE_IS_MODIFY = "key_is_modify";
    // IS_DOWNLOAD and IS_CAN_DOWNLOAD are different keys, as are IS_MODIFY and IS_CAN_MODIFY, so a
    // value put under one is not seen under the other.
    public final static String KEY_BUNDLE_IS_DOWNLOAD = "key_is_download";
    public final static String KEY_BUNDLE_IS_CAN_DOWNLOAD = "key_is_can_download";
    public final static String KEY_BUNDLE_IS_PRIVATE = "key_is_private";
    // KEY_BUNDLE_ROLE_ID is "key_role_id" while KEY_BUNDLE_ROLEID is "key_roleId". Bundle keys are
    // case-sensitive, so these are distinct and do not share values.
    public final static String KEY_BUNDLE_ROLE_ID = "key_role_id";
    public final static String KEY_BUNDLE_ROLE_MODEL = "key_role_model";
    public final static String KEY_BUNDLE_IS_VIP = "key_is_vip";
    public final static String KEY_BUNDLE_HAS_MEMBER = "key_has_member";
    public final static String KEY_BUNDLE_IS_OFFLINE = "key_is_offline";
    public final static String KEY_BUNDLE_CHOOSE_FILE_LIST = "key_choose_file_list";
    public final static String KEY_BUNDLE_HAS_EXPIRE_TIME = "key_has_expire_time";
    public final static String KEY_BUNDLE_NEED_SET_NAME = "key_need_set_name";
    public final static String KEY_BUNDLE_IS_GROUP = "key_is_group";
    // The value "key_bundle_is_parent" drops the PHOTO part of the constant name, so search by the
    // constant, not the string, to find its uses.
    public final static String KEY_BUNDLE_IS_PHOTO_PARENT = "key_bundle_is_parent";
    public final static String KEY_BUNDLE_IS_VIDEO = "key_is_video";
    public final static String KEY_BUNDLE_FILE_INFO = "key_file_info";
    public final static String KEY_BUNDLE_IS_SET_SHARE = "key_is_set_share";
    public final static String KEY_BUNDLE_IS_USED_BE_VIP = "key_is_used_be_vip";
    // KEY_BUNDLE_PERANT_FILE carries "key_parent_file", a different key from KEY_BUNDLE_PARENT_ID
    // and KEY_BUNDLE_PARENT_NAME.
    public static final String KEY_BUNDLE_PERANT_FILE = "key_parent_file";
    public static final String KEY_BUNDLE_FILE = "key_file";
    public static final String KEY_BUNDLE_ROLEID = "key_roleId";
    public static final String KEY_BUNDLE_FILE_POSITION = "key_file_position";
    /**
     * 文件名称
     */
    public static final String KEY_BUNDLE_FILE_NAME = "key_file_name";
    public static final String KEY_BUNDLE_IS_FROM_MAIN = "key_is_from_main";
    public static final String KEY_BUNDLE_FROM_MY_FRAGMENT = "key_bundle_from_my_fragment";

    public static final String KEY_BUNDLE_BACK_BUTTON_VISIBLE = "key_bundle_back_button_visible";
    // The value keeps upper-case VERIFIED; since lookups are case-sensitive, any code that builds
    // this key by hand must match that case.
    public static final String KEY_BUNDLE_CHANGE_PHONE_VERIFIED = "key_bundle_change_phone_VERIFIED";
    public static final String KEY_BUNDLE_CHANGE_PHONE_TOKEN = "key_bundle_change_phone_token";
    public static final String KEY_BUNDLE_CAN_CANCEL_OUTLINE = "key_can_cancel_outline";
    public static final String KEY_BUNDLE_DISPLAYNAME = "key_file_displayname";
    /**
     * 是否删除上传后的文件
     */
    public static final String KEY_BUNDLE_DELETE_AFTER_UPLOAD = "key_delete_after_upload";
    public static final String KEY_BUNDLE_IS_FIRE = "key_is_fire";
    public static final String KEY_BUNDLE_ORIGIN_ID = "key_origin_id";
    public static final String KEY_BUNDLE_IS_URI = "key_is_uri";
    // The mixed-case "key_share_linkUrl" must likewise be matched exactly.
    public static final String KEY_BUNDLE_SHARE_URL = "key_share_linkUrl";
    /**
     * 分享目录的parentFileId
     */
    public static final String KEY_BUNDLE_PARENT_ID = "key_file_parent_id";
    // Pairs with KEY_BUNDLE_PARENT_ID so a screen can receive both the parent's id and its name in
    // one Bundle.
    public static final String KEY_BUNDLE_PARENT_NAME = "key_file_parent_name";


}
