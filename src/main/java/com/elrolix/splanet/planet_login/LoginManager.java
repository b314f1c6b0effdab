/*
 * Keeps the signed-in account's details in memory and mirrors most writes into SharedPreferences
 * through SharePreferenceUtils, so they survive a process restart. Each writer sets the field and
 * persists it in the same call. Most getters return the cached field, and when it is null or empty
 * they reload it from the same preference key and cache it. The first-start, group-admin and
 * group-user flags are read straight from preferences, the PIN is held only in memory, and the
 * resource ID list is never persisted. cleanUserInfo resets the account by calling the same
 * writers, so memory and storage are cleared together.
 */
package com.elrolix.splanet.planet_login;

import android.text.TextUtils;

import com.elrolix.splanet.planet_base.Common;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_file.CommonentsManager;
import com.elrolix.splanet.planet_utils.SharePreferenceUtils;

import java.util.Collections;
import java.util.List;

/**
 * 用户单例
 */

public class LoginManager {
    /**
     * Reset value for the string fields when a null LoginModel is passed; the same value is also
     * persisted, so the cache and preferences agree after a reset.
     */
    private static String DEFAULT_INFO = "";

    /**
     * Lazily supplies the single LoginManager; this create() is the only caller of the private
     * constructor.
     */
    private final static Singleton<LoginManager> INSTANCE = new Singleton<LoginManager>() {
        @Override
        protected LoginManager create() {
            return new LoginManager();
        }
    };

    private String mToken;
    private String mQu;
    private String mUserId;
    private String mPhone;
    private String mEmail;
    private String mName;
    private String mPublicKey;
    private String mPrivateKey;
    /**
     * Held only in memory and never written to preferences, so the PIN is gone after a process
     * restart.
     */
    private String mPin;
    private String mDisplayId;
    private String mVirtualFile;
    private boolean mRecoverySaved;
    /**
     * Last value set by an update*LoginInfo call; getIsGroup reads the preference rather than this
     * field.
     */
    private boolean isGroup;
    /**
     * Only in memory; after a restart it stays null until an update*LoginInfo call sets it.
     */
    private List<String> mResourceIds;

    public static LoginManager getInstance() {
        return INSTANCE.get();
    }

    private LoginManager() {
    }

    /**
     * Copies the model's fields into the cache, or resets them on null, then persists each one.
     * The group flag is written false in both cases, so a plain login overrides an earlier group
     * session. Keys, PIN and virtual file are left unchanged.
     */
    public void updateLoginInfo(LoginModel loginModel) {
        if (loginModel == null) {
            mToken = DEFAULT_INFO;
            mQu = DEFAULT_INFO;
            mUserId = DEFAULT_INFO;
            mPhone = DEFAULT_INFO;
            mEmail = DEFAULT_INFO;
            mName = DEFAULT_INFO;
            mDisplayId = DEFAULT_INFO;
            // An empty list instead of null, so getResourceIds callers get a usable list after a
            // reset.
            mResourceIds = Collections.emptyList();
        } else {
            mToken = loginModel.token;
            mQu = loginModel.QU;
            mUserId = loginModel.userId;
            mPhone = loginModel.phoneNo;
            mEmail = loginModel.email;
            mName = loginModel.name;
            mDisplayId = loginModel.displayId;
            mResourceIds = loginModel.noResourceSystemPinnedGroupFileIds;
        }

        // Set after the if so it applies to both branches; updateGroupLoginInfo instead sets it
        // per branch.
        isGroup = false;

        // These keys must match the ones the getters read back, or the lazy reload after a restart
        // returns stale or default values.
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_token", mToken);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_qu", mQu);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_id", mUserId);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_phone", mPhone);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_email", mEmail);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_user_is_group_user", isGroup);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_name", mName);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_display_id", mDisplayId);
    }

    /**
     * Same as updateLoginInfo except for the group flag, which is true for a model and false for
     * null. cleanUserInfo relies on the null form to reset the account.
     */
    public void updateGroupLoginInfo(LoginModel loginModel) {
        if (loginModel == null) {
            mToken = DEFAULT_INFO;
            mQu = DEFAULT_INFO;
            mUserId = DEFAULT_INFO;
            mPhone = DEFAULT_INFO;
            mEmail = DEFAULT_INFO;
            mName = DEFAULT_INFO;
            mDisplayId = DEFAULT_INFO;
            mResourceIds = Collections.emptyList();
            isGroup = false;
        } else {
            mToken = loginModel.token;
            mQu = loginModel.QU;
            mUserId = loginModel.userId;
            mPhone = loginModel.phoneNo;
            mEmail = loginModel.email;
            mName = loginModel.name;
            mDisplayId = loginModel.displayId;
            mResourceIds = loginModel.noResourceSystemPinnedGroupFileIds;
            isGroup = true;
        }

        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_token", mToken);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_qu", mQu);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_id", mUserId);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_phone", mPhone);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_email", mEmail);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_user_is_group_user", isGroup);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_name", mName);
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_display_id", mDisplayId);
    }

    /**
     * Lazy reload: when the field is null or empty, as after a restart, it reads key_user_token
     * with an empty default and caches it. After updateLoginInfo(null) both the field and the
     * preference hold DEFAULT_INFO, so isLogin then returns false.
     */
    public String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_token", "");
        }

        return mToken;
    }

    /**
     * Same reload-and-cache pattern as getToken, using the private key preference.
     */
    public String getPrivateKey() {
        if (TextUtils.isEmpty(mPrivateKey)) {
            mPrivateKey = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_private_key", "");
        }
        return mPrivateKey;
    }

    public String getPublicKey() {
        if (TextUtils.isEmpty(mPublicKey)) {
            mPublicKey = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_public_key", "");
        }
        return mPublicKey;
    }

    /**
     * Write-through. cleanUserInfo passes an empty string here to clear the stored key.
     */
    public void savePrivateKey(String privateKey) {
        mPrivateKey = privateKey;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_private_key", mPrivateKey);
    }

    public void savePublicKey(String publicKey) {
        mPublicKey = publicKey;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_public_key", mPublicKey);
    }

    public void saveName(String name) {
        mName = name;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_name", mName);
    }

    /**
     * Write-through to key_virtual_file; getVirtualFile reloads from the same key.
     */
    public void saveVirtualFile(String virtualFile) {
        mVirtualFile = virtualFile;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_virtual_file", mVirtualFile);
    }

    public String getVirtualFile() {
        if (TextUtils.isEmpty(mVirtualFile)) {
            mVirtualFile = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_virtual_file", "");
        }
        return mVirtualFile;
    }

    /**
     * Write-through to key_user_qu, the same key that the update*LoginInfo methods write.
     */
    public void updateQu(String qu) {
        mQu = qu;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_qu", mQu);
    }

    public String getQu() {
        if (TextUtils.isEmpty(mQu)) {
            mQu = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_qu", "");
        }

        return mQu;
    }

    /**
     * The login state is derived only from a non-empty token. Going through getToken lets a
     * persisted token count after a restart.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isQuEmpty() {
        return TextUtils.isEmpty(getQu());
    }

    /**
     * Write-through. cleanUserInfo resets the flag to false.
     */
    public void saveRecovery(boolean saved) {
        mRecoverySaved = saved;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_recovery_saved", mRecoverySaved);
    }

    /**
     * A true field returns at once. A false field falls back to the preference on every call
     * without caching, so a true value stored before a restart is still reported.
     */
    public boolean isRecoverySaved() {
        if (!mRecoverySaved) {
            return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getBoolean(
                    "key_recovery_saved", false);
        }
        return mRecoverySaved;
    }

    /**
     * Uses the one-argument getString overload, unlike getToken, so the fallback default is
     * whatever SharePreferenceUtils returns for a missing key.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(mUserId)) {
            mUserId = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_id");
        }
        return mUserId;
    }

    /**
     * No preference fallback. It returns null until an update*LoginInfo call has run in this
     * process.
     */
    public List<String> getResourceIds() {
        return mResourceIds;
    }

    /**
     * Once false is written, isFirstStart stays false; cleanUserInfo does not reset it.
     */
    public void saveAlreadyStarted() {
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_first_start", false);
    }

    /**
     * A missing key reads as true, so it is true on a fresh install until saveAlreadyStarted runs.
     */
    public boolean isFirstStart() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getBoolean(
                "key_first_start", true);
    }

    public void savePin(String pin) {
        mPin = pin;
    }

    /**
     * Converts null to an empty string; there is no storage to fall back on.
     */
    public String getPin() {
        if (TextUtils.isEmpty(mPin)) {
            return "";
        }

        return mPin;
    }

    /**
     * Reloads from key_user_name, which saveName and both update*LoginInfo methods write.
     */
    public String getName() {
        if (TextUtils.isEmpty(mName)) {
            mName = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_name");
        }

        return mName;
    }

    public String getDisplayId() {
        if (TextUtils.isEmpty(mDisplayId)) {
            mDisplayId = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_display_id");
        }

        return mDisplayId;
    }

    /**
     * Write-through to key_user_phone, which getPhone reads back.
     */
    public void updatePhone(String phone) {
        mPhone = phone;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_phone", mPhone);
    }

    public String getPhone() {
        if (TextUtils.isEmpty(mPhone)) {
            mPhone = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_phone");
        }

        return mPhone;
    }

    /**
     * Write-through to key_user_email, which getEmail reads back.
     */
    public void updateEmail(String email) {
        mEmail = email;
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putString(
                "key_user_email", mEmail);
    }

    public String getEmail() {
        if (TextUtils.isEmpty(mEmail)) {
            mEmail = SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getString(
                    "key_user_email");
        }

        return mEmail;
    }

    /**
     * Preference only, with no cached field; cleanUserInfo leaves this flag as it is.
     */
    public void setIsGroupAdmin(boolean isGroupAdmin) {
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_user_is_group_admin", isGroupAdmin);
    }

    public boolean getIsGroupAdmin() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getBoolean(
                "key_user_is_group_admin");
    }

    /**
     * Writes only the preference and leaves the isGroup field unchanged; getIsGroup reads the
     * preference, so the two can differ.
     */
    public void setIsGroup(boolean isGroup) {
        SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).putBoolean(
                "key_user_is_group_user", isGroup);
    }

    public boolean getIsGroup() {
        return SharePreferenceUtils.getInstance(Common.getInstance().getApplicationContext()).getBoolean(
                "key_user_is_group_user");
    }

    /**
     * Logout reset. The null group update blanks the account fields and writes the group flag
     * false. The keys, PIN and virtual file are then cleared, CommonentsManager's components and
     * recover-file flag are reset, and the recovery flag is set false.
     */
    public void cleanUserInfo() {
        updateGroupLoginInfo(null);
        savePrivateKey("");
        savePublicKey("");
        savePin("");
        saveVirtualFile("");
        CommonentsManager.getInstance().cleanComponts();
        CommonentsManager.getInstance().updateRecoverFile(false);
        saveRecovery(false);
    }
}
