/*
 * Keeps an in-memory cache of group settings for shared files, mapping file ids to gids and gids
 * to GroupInfo. getGroupInfoForFileIdBySync returns a file's GroupInfo from these two maps when
 * the cached entry already holds a non-empty groupPin. Otherwise it fetches the entry through
 * RepositoryGroupPin, decrypts the pin with the logged-in user's credentials, and stores both
 * mappings before returning. getGroupInfoForFileId runs that blocking lookup on a pool thread and
 * delivers the result on the UI thread. enGroupPin and deGroupPin are a matching pair that XOR a
 * numeric pin with another number and carry the result as Base64 text.
 */
package com.elrolix.splanet.planet_service;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.elrolix.splanet.planet_base.Response;
import com.elrolix.splanet.planet_base.Singleton;
import com.elrolix.splanet.planet_base.ThreadManager;
import com.elrolix.splanet.planet_encrypt.PlanetEncryptUtils;
import com.elrolix.splanet.planet_encrypt.RSAUtil;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileMemberModel;
import com.elrolix.splanet.planet_model.GroupInfo;
import com.elrolix.splanet.planet_model.GroupMemberData;
import com.elrolix.splanet.planet_model.GroupPinData;
import com.elrolix.splanet.planet_model.GroupPinResponseModel;
import com.elrolix.splanet.planet_mvvm.model.NetworkRequest;
import com.elrolix.splanet.planet_share.RepositoryGroupPin;
import com.elrolix.splanet.planet_utils.ToastUtils;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * 缓存与当前用户相关的，在当前机器上生效
 */
public class ShareGroupInfoManager {
    /**
     * The shared instance comes from this Singleton's create(), and the constructor is private, so
     * other classes reach the manager only through getInstance.
     */
    private static Singleton<ShareGroupInfoManager> instance = new Singleton<ShareGroupInfoManager>() {
        @Override
        protected ShareGroupInfoManager create() {
            return new ShareGroupInfoManager();
        }
    };

    /**
     * 缓存gid相关的
     */
    private Map<String, GroupInfo> mGroupInfo = Collections.synchronizedMap(new HashMap<>());

    /**
     * 缓存与文件相关的
     */
    private Map<String, String> mGidMap = Collections.synchronizedMap(new HashMap<>());


    public static ShareGroupInfoManager getInstance() {
        return instance.get();
    }

    private ShareGroupInfoManager() {
    }

    /**
     * 添加文件和gid的关联
     */
    public void addFileAndGid(String fileId, String gid) {
        mGidMap.put(fileId, gid);
    }

    /**
     * 添加gid与 群设置信息的关联
     */
    public void addGroupInfo(GroupInfo groupInfo) {
        mGroupInfo.put(groupInfo.gid, groupInfo);
    }

    /**
     * Reads only the in-memory map and makes no request, so it returns null for any gid not yet
     * added.
     */
    public GroupInfo getGroupInfo(String gid) {
        return mGroupInfo.get(gid);
    }

    /**
     * The callback runs on the UI thread and receives null when the lookup fails, so callers must
     * handle a null GroupInfo.
     */
    public void getGroupInfoForFileId(String fileId, Function1<GroupInfo, Void> callback) {
        ThreadManager.runOnPool(() -> {
            GroupInfo groupInfo = getGroupInfoForFileIdBySync(fileId);

            ThreadManager.runOnUi(() -> callback.invoke(groupInfo));
        });
    }

    /**
     * 获取群设置信息
     * 先查内存缓存，没有则同步请求接口
     */
    public GroupInfo getGroupInfoForFileIdBySync(String fileId) {
        // A cache hit needs three things: a gid mapped for the file, a GroupInfo under that gid,
        // and a non-empty groupPin. An entry cached without a pin falls through to a fresh request
        // on every call.
        String gid = mGidMap.get(fileId);
        if (!TextUtils.isEmpty(gid)) {
            GroupInfo cache = mGroupInfo.get(gid);
            if (cache != null) {
                // 内存里有数据，直接返回
                if (!TextUtils.isEmpty(cache.groupPin)) {
                    return cache;
                }
            }
        }

        // 内存里未有数据，那么从接口拉取
        try {
            // onProcess returns the Response directly, so the calling thread waits for the
            // request; the LiveData is not read afterwards.
            RepositoryGroupPin repository = new RepositoryGroupPin();
            MutableLiveData liveData = new MutableLiveData<>();
            NetworkRequest request = new NetworkRequest<>(liveData);
            request.mBody = fileId;
            Response response = repository.onProcess(request);
            if (response != null && response.isSuccess()) {
                if (response.mResult instanceof GroupPinResponseModel) {
                    GroupPinResponseModel model = (GroupPinResponseModel) response.mResult;
                    GroupPinData data = model.data;

                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.gid = data.gid;

                    // When there are resource entries, only the first one whose ownerId equals the
                    // current user is used. Its extra is decrypted with the user's uid, pin, qu
                    // and the entry's qf into groupPin, and qug is derived from those values plus
                    // gid and qfs. If no entry matches, the GroupInfo keeps only its gid.
                    List<FileMemberModel> reources = data.reources;
                    if (reources != null && reources.size() > 0) {
                        for (FileMemberModel memberModel : reources) {
                            String extra = memberModel.extra;
                            if (!TextUtils.equals(LoginManager.getInstance().getUserId(), memberModel.ownerId)) {
                                continue;
                            }


                            String pin = LoginManager.getInstance().getPin();
                            String uid = LoginManager.getInstance().getUserId();
                            String groupPin = PlanetEncryptUtils.decodeTextPlain(extra, uid, pin, memberModel.qf, LoginManager.getInstance().getQu());
                            groupInfo.groupPin = groupPin;

                            String qug = PlanetEncryptUtils.initQug(uid, pin, LoginManager.getInstance().getQu(), groupInfo.gid, memberModel.qfs, groupPin);
                            groupInfo.qug = qug;
                            break;
                        }
                    } else if (data.member != null) {
                        GroupMemberData member = data.member;
                        groupInfo.qug = member.qug;
                        String privateKey = LoginManager.getInstance().getPrivateKey();
                        if (!TextUtils.isEmpty(privateKey)) {
                            String pin = RSAUtil.decrypt(privateKey, member.encGroupPin);
                            groupInfo.groupPin = pin;
                        }
                    }

                    // Both maps are filled even when groupPin ended up unset, which is why the
                    // cache check above also tests groupPin.
                    addFileAndGid(fileId, groupInfo.gid);
                    addGroupInfo(groupInfo);
                    return groupInfo;
                }
            } else {
                // The toast is posted to the UI thread because this method runs on a pool thread
                // in the async path. It shows the server message only when the result parsed as a
                // GroupPinResponseModel.
                ThreadManager.runOnUi(() -> {
                    if (response != null) {
                        if (response.mResult instanceof GroupPinResponseModel) {
                            GroupPinResponseModel model = (GroupPinResponseModel) response.mResult;
                            ToastUtils.showHintToast(model.message);
                        }

                    }

                });
            }
        } catch (Exception e) {
            // Any exception during the request or decryption is printed, and the method returns
            // null. It also returns null for a successful response whose result is not a
            // GroupPinResponseModel.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Both strings must be all digits; the parsed longs are XORed and the decimal result is
     * Base64-encoded. For sub "5" and groupPin "3", 5 ^ 3 = 6, so the bytes of "6" are encoded.
     * Non-digit input returns an empty string, and a digit string too long for a long makes
     * Long.parseLong throw to the caller.
     */
    public String enGroupPin(String sub, String groupPin) {
        String result = "";
        if (TextUtils.isDigitsOnly(sub) && TextUtils.isDigitsOnly(groupPin)) {
            long subPin = Long.parseLong(sub);

            long group = Long.parseLong(groupPin);
            group = subPin ^ group;

            byte[] pin = ("" + group).getBytes(Charset.defaultCharset());
            result = PlanetEncryptUtils.encodeBase64(pin);
        }
        return result;
    }

    /**
     * Reverses enGroupPin: the Base64 text is decoded back to a decimal string and XORed with the
     * same sub. Decoding the "6" above with sub "5" gives 6 ^ 5 = 3. If either value is not all
     * digits, the result is an empty string.
     */
    public String deGroupPin(String encodePin, String sub) {
        byte[] decodePin = PlanetEncryptUtils.decodeBase64(encodePin);
        String actualPin = new String(decodePin, Charset.defaultCharset());
        String actual = "";
        if (TextUtils.isDigitsOnly(actualPin) && TextUtils.isDigitsOnly(sub)) {
            long actualPinLong = Long.parseLong(actualPin);

            long subLong = Long.parseLong(sub);

            actualPinLong = actualPinLong ^ subLong;

            actual = "" + actualPinLong;
        }

        return actual;
    }


}
