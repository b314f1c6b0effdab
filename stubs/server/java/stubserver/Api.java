/*
 * Answers the app's server calls from state held in memory. Api.call takes one parsed request,
 * finds the session user from the token header and passes the request to route, which tries the
 * account, files, keys, share and misc handlers in turn until one recognizes the verb and path.
 * Users, sessions, the file tree, memberships, invites, links, notices and the other records sit
 * in maps and lists on this object, and call, page and lastCode are synchronized, so these
 * handlers read and change them one request at a time. Files are JSON objects joined by parentId,
 * and access, liveness, paths and sharing are all worked out by walking that chain upward. A
 * handler ends a call with an error by throwing Fail, which call turns into the {code, message}
 * envelope.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server replacement's business logic: users and sessions, the file tree with its key
 * material, sharing, links, notices and the rest of ServerRequestInterface, all kept in memory.
 * Every answer is HTTP 200 with the envelope {code, message, ...}; "201" means the token is unknown.
 */
final class Api {
    /**
     * The bucket name handed to the client with every resource, avatar upload and thumbnail. The
     * object keys below it are built here with the prefixes files/, avatars/ and thumbs/, followed
     * by the owning id and a fresh id.
     */
    static final String BUCKET = "splanet";
    /**
     * One day in milliseconds. It is used for the default seven-day link lifetime, the recycle-bin
     * deadline, the lastWeek, lastMonth and lastYear filters and the seven-day count of
     * file/encoded.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * The quota of a user without a current vipExpire: 10 << 30 is 10,737,418,240 bytes, which
     * size() shows as "10.00GB".
     */
    private static final long FREE_SPACE = 10L << 30;
    /** Days that a deleted file stays in the recycle bin, as the app's delete confirmation (save_file_10_day) tells. */
    private static final int BIN_DAYS = 10;
    /**
     * The page length of every offset-paged list. Callers get nextOffset = offset + 20 while more
     * rows remain, else 0.
     */
    private static final int PAGE = 20;

    /** One request: verb, path below /disk-interface/, query and form values, JSON body, caller. */
    static final class Req {
        String verb;
        String path;
        Headers headers;
        String base;
        String ip;
        /**
         * Query and form values in arrival order. s() uses them only when the JSON body lacks the
         * key, and the thumbnail upload copies all of them into its record.
         */
        final Map<String, String> params = new LinkedHashMap<>();
        /**
         * The parsed body, which may be an object or an array. file/resource/local_v2_batch is the
         * one call that reads an array, while body() treats anything but an object as empty.
         */
        Object json;
        /**
         * Set by call from the token header: both stay null for an unknown or missing token, and
         * route lets only the session-free calls through in that case.
         */
        JSONObject user;
        String uid;
        /**
         * The path segments captured by the "*" parts of the last pattern that matched in is(), in
         * order.
         */
        final List<String> p = new ArrayList<>();

        /**
         * A body that is not a JSON object gives a fresh empty object, so handlers can call
         * getString without null checks. Values put into that fresh object are lost when the call
         * ends.
         */
        JSONObject body() {
            return json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        }

        /**
         * The body wins over the query. With body {"fileId":"5"} and query fileId=7, s("fileId")
         * gives "5"; with no body, it gives "7".
         */
        String s(String key) {
            String v = body().getString(key);
            return v != null ? v : params.get(key);
        }

        /**
         * Accepts either a JSON array or a single value. [5, "6"] becomes ["5","6"], a lone 5
         * becomes ["5"] and an absent key becomes an empty list, so the loops over it then do
         * nothing.
         */
        List<String> list(String key) {
            Object v = body().get(key);
            List<String> out = new ArrayList<>();
            if (v instanceof JSONArray) {
                for (Object o : (JSONArray) v) {
                    out.add(String.valueOf(o));
                }
            } else if (v != null) {
                out.add(String.valueOf(v));
            }
            return out;
        }
    }

    /** Ends a call with a business error code. */
    static final class Fail extends RuntimeException {
        /**
         * The business code placed in the envelope's code field; the HTTP status stays 200 either
         * way.
         */
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Filled by credentials() with every access key it issues. Unlike the other collections it is
     * a concurrent set, so code reading it need not hold this object's lock.
     */
    final Set<String> accessKeys = ConcurrentHashMap.newKeySet();
    /**
     * Not assigned in this class. thumb() asks it whether a thumbnail object is stored, when it
     * looks for one that can be downloaded.
     */
    S3Store s3;
    private final SecureRandom random = new SecureRandom();
    /**
     * The counter behind nextId. The first id issued is "1000001", and users, files, resources,
     * members, links, notices and orders all draw from it, so ids are unique across kinds.
     */
    private long seq = 1000000;
    /**
     * Users keyed by userId in registration order, so byField returns the earliest registered
     * match.
     */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /**
     * Session token to userId. Each login adds a token, so one user may hold several, and logout
     * removes only the token of the calling request.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * The last verification code sent to a phone number or e-mail. A resend replaces it, and
     * checkCode removes it once it has been used.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * One-time identity tokens from pub/verCodeVerify, mapped to the verified e-mail;
     * pub/changeMobile consumes them.
     */
    private final Map<String, String> idenTokens = new HashMap<>();
    /**
     * Every file and folder by id, binned ones included. Insertion order is the order children()
     * returns before any sorting, and it decides which folder safeBoxFolder finds first.
     */
    private final Map<String, JSONObject> files = new LinkedHashMap<>();
    /**
     * Accepted memberships, each tying memberUid to the shared folder fileId with a roleId and the
     * key fields encGroupPin and qug. Owners are never stored here; groupMembers adds them.
     */
    private final List<JSONObject> members = new ArrayList<>();
    /**
     * Pending invites. group() counts a folder with pending invites as shared, the same as one
     * with members.
     */
    private final List<JSONObject> invites = new ArrayList<>();
    private final List<JSONObject> links = new ArrayList<>();
    private final List<JSONObject> linkAccess = new ArrayList<>();
    /**
     * File activity, appended in time order. Readers reverse it to show the newest first.
     */
    private final List<JSONObject> events = new ArrayList<>();
    /**
     * Notices for share changes and file changes. file/posts picks the ones addressed to the
     * caller or to a group the caller belongs to.
     */
    private final List<JSONObject> posts = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> messages = new ArrayList<>();
    private final List<JSONObject> stars = new ArrayList<>();
    private final List<JSONObject> recents = new ArrayList<>();
    private final List<JSONObject> thumbs = new ArrayList<>();
    /**
     * Team members' pending group-pin requests. The sfvfEncr-batch call marks them APPROVED.
     */
    private final List<JSONObject> pinRequests = new ArrayList<>();
    /**
     * A team admin's key material for a member's root folder, keyed by that folder's id.
     * file/virtualGroup/sfvf reports whether one exists.
     */
    private final Map<String, JSONObject> adminEncr = new HashMap<>();
    /**
     * One team-wide group per namespace, created on first use by teamGroup, with each user's key
     * resource under keys[uid].
     */
    private final Map<String, JSONObject> namespaceGroups = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    /**
     * Pending avatar uploads: resourceId to object key, consumed by a/user/avatar/notice.
     */
    private final Map<String, String> avatarUploads = new HashMap<>();
    private final List<JSONObject> releases = new ArrayList<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<JSONObject> actions = new ArrayList<>();

    /**
     * Gives the code last sent to a phone number or e-mail, or null once it has been used or was
     * never sent. It is synchronized because it reads codes, which the handlers change under the
     * same lock.
     */
    synchronized String lastCode(String target) {
        return codes.get(target);
    }

    /**
     * Resolves the session before routing. Any answer, success or failure, goes back as a JSON
     * envelope: null from route becomes code 404, and a thrown Fail becomes its own code and
     * message.
     */
    synchronized JSONObject call(Req r) {
        String token = r.headers.getFirst("token");
        r.uid = token == null ? null : tokens.get(token);
        r.user = r.uid == null ? null : users.get(r.uid);
        try {
            JSONObject answer = route(r, token);
            if (answer == null) {
                return fail("404", "no such interface: " + r.verb + " " + r.path);
            }
            return answer;
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    // ---------------------------------------------------------------- routing

    private boolean is(Req r, String verb, String pattern) {
        if (!r.verb.equals(verb)) {
            return false;
        }
        String[] want = pattern.split("/");
        String[] got = r.path.split("/", -1);
        if (want.length != got.length) {
            return false;
        }
        // Clears the captures of an earlier pattern once the lengths agree. A literal that then
        // differs can leave partial captures behind, but handlers read r.p only after is() has
        // returned true.
        r.p.clear();
        for (int i = 0; i < want.length; i++) {
            if ("*".equals(want[i])) {
                r.p.add(got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tries the calls that need no session first, then requires a known user, then asks each
     * handler group in turn. Each group returns null when none of its patterns matched.
     */
    private JSONObject route(Req r, String token) {
        // Calls that need no session.
        if (is(r, "POST", "userinfo/verCode") || is(r, "POST", "pub/mailVerCode")) {
            // Both paths send a code. The phone number is used when it is present and not empty,
            // otherwise the e-mail.
            return sendCode(r.s("phoneNo") != null && !r.s("phoneNo").isEmpty() ? r.s("phoneNo") : r.s("email"));
        }
        if (is(r, "POST", "a/login")) return login(r);
        if (is(r, "POST", "namespace/session")) return groupLogin(r);
        if (is(r, "POST", "wechatAuth")) return wechatAuth(r);
        if (is(r, "POST", "pub/verCodeVerify")) return verifyEmailCode(r);
        if (is(r, "PUT", "pub/changeMobile")) return changeMobileByEmail(r);
        if (is(r, "GET", "pub/individualUserExistsByMail/*")) {
            return data(o("exists", byField("email", r.p.get(0)) != null));
        }
        if (is(r, "POST", "pub/app/version")) return appVersion(r);
        // Every call below needs a session. Code 201 tells the app that its token is unknown.
        if (r.user == null) {
            return fail("201", "timeout");
        }
        // Ends only the session of this token. Other tokens of the same user stay valid.
        if (is(r, "POST", "a/logout")) {
            tokens.remove(token);
            return ok();
        }
        // Each group returns null when no pattern matched, so the first group that knows the verb
        // and path answers. A call no group knows becomes 404 in call.
        JSONObject answer = account(r);
        if (answer == null) answer = files(r);
        if (answer == null) answer = keys(r);
        if (answer == null) answer = share(r);
        if (answer == null) answer = misc(r);
        return answer;
    }

    // ---------------------------------------------------------------- account

    private JSONObject sendCode(String target) {
        // Issues a fresh six-digit code for a phone number or e-mail. For example, nextInt
        // returning 4217 is zero-padded to "004217".
        if (target == null || target.isEmpty()) {
            throw new Fail("400", "phone number or e-mail required");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(target, code);
        // The code reaches the user only through this console line or lastCode; nothing here sends
        // it anywhere.
        System.out.println("[sms] verification code for " + target + ": " + code);
        return ok();
    }

    /**
     * Succeeds only when the code equals the last one sent to this target. On success the code is
     * removed, so it works once; a wrong attempt leaves it in place for another try.
     */
    private void checkCode(String target, String code) {
        if (target == null || code == null || !code.equals(codes.get(target))) {
            throw new Fail("400", "wrong verification code");
        }
        codes.remove(target);
    }

    /**
     * Logs in by phone code, optionally binding the uuid from wechatAuth, or by an already bound
     * uuid alone. A phone number seen for the first time creates the user, and isNew tells the app
     * so.
     */
    private JSONObject login(Req r) {
        String phone = r.s("phoneNo");
        String uuid = r.s("uuid");
        JSONObject user;
        boolean isNew = false;
        if (r.s("verCode") != null) {
            checkCode(phone, r.s("verCode"));
            user = byField("phoneNo", phone);
            if (user == null) {
                user = newUser(phone, null);
                isNew = true;
            }
            if (uuid != null) {
                JSONObject other = byField("wechat", uuid);
                // A uuid bound to a different account is refused before anything is changed, so
                // one uuid never belongs to two users.
                if (other != null && other != user) {
                    throw new Fail("400", "this WeChat account is bound to another user");
                }
                user.put("wechat", uuid);
            }
        } else if (uuid != null) {
            user = byField("wechat", uuid);
            if (user == null) {
                throw new Fail("400", "WeChat account not bound, bind a phone number first");
            }
        } else {
            throw new Fail("400", "verification code required");
        }
        // This answer carries the session fields at the top level next to code and message, while
        // groupLogin wraps the same fields in data.
        JSONObject answer = session(r, user, isNew);
        answer.putAll(ok());
        return answer;
    }

    /**
     * Team login by a code sent to an e-mail, or to the mobile number when no e-mail is given.
     * Only existing users can log in this way; an unknown one gets 5401.
     */
    private JSONObject groupLogin(Req r) {
        String email = r.s("email");
        String mobile = r.s("mobile");
        String target = email != null && !email.isEmpty() ? email : mobile;
        checkCode(target, r.s("verCode"));
        // The account field to search follows the target chosen above: "email" when the e-mail was
        // used, otherwise "phoneNo".
        JSONObject user = byField(target.equals(email) ? "email" : "phoneNo", target);
        if (user == null) {
            return fail("5401", "no team account for " + target + ", contact your team admin");
        }
        // The namespace is set on the first team login and kept after that.
        if (user.getString("namespace") == null) {
            // For an e-mail target the namespace is the text after the @. For a phone target it is
            // "team-" plus the user id, for example "team-1000001".
            String ns = target.contains("@") ? target.substring(target.indexOf('@') + 1) : "team-" + user.getString("userId");
            boolean first = true;
            // The first user to join a namespace becomes its admin. This user's own namespace is
            // still null during the loop, so only other users can make first false.
            for (JSONObject u : users.values()) {
                first &= !ns.equals(u.getString("namespace"));
            }
            user.put("namespace", ns);
            user.put("namespaceAdmin", first);
        }
        return data(session(r, user, false));
    }

    /**
     * Creates the record and the user's root folder: parentId "", an empty name and systemPin set.
     * That flag makes the folder unremovable by toBin, hides it from search and from path(), and
     * shows it as "Files" in the breadcrumbs. A welcome message is also queued.
     */
    private JSONObject newUser(String phone, String email) {
        String uid = nextId();
        JSONObject user = o("userId", uid, "phoneNo", phone, "email", email, "createTime", now());
        users.put(uid, user);
        JSONObject root = newFile(uid, "", "", 1, "FILE");
        root.put("systemPin", true);
        user.put("rootDirId", root.getString("id"));
        message(uid, "first_login", "Welcome to SPlanet", "Your encrypted drive is ready.");
        return user;
    }

    /**
     * Issues a token of 32 hex characters from 16 random bytes. A login from a device model
     * different from the last known one queues a device_bind message; the very first device only
     * records the model.
     */
    private JSONObject session(Req r, JSONObject user, boolean isNew) {
        String token = randomHex(16);
        tokens.put(token, user.getString("userId"));
        String device = r.headers.getFirst("deviceModel");
        if (device != null && !device.equals(user.getString("lastDevice"))) {
            if (user.getString("lastDevice") != null) {
                message(user.getString("userId"), "device_bind", "New device", "Logged in on " + device);
            }
            user.put("lastDevice", device);
        }
        // The space figures go out as strings here, while userInfo sends the same values as
        // numbers.
        JSONObject m = o("token", token, "isNew", isNew ? 1 : 0, "userId", user.get("userId"),
                "phoneNo", user.get("phoneNo"), "email", user.get("email"), "name", user.get("name"),
                "nickname", user.get("nickname"), "QU", user.get("QU"), "rootDirId", user.get("rootDirId"),
                "wechat", user.get("wechat"), "displayId", user.get("userId"),
                "totalSpace", String.valueOf(totalSpace(user)), "usedSpace", String.valueOf(usedSpace(user)));
        // Lists the user's system folders that still hold no key material, so the app knows which
        // ones to set up.
        m.put("noResourceSystemPinnedGroupFileIds", unkeyedSystemFolders(user));
        return m;
    }

    /**
     * Only folders marked systemPin and owned by this user count. A new user's root is listed
     * until resources are stored on it.
     */
    private JSONArray unkeyedSystemFolders(JSONObject user) {
        JSONArray out = new JSONArray();
        for (JSONObject f : files.values()) {
            if (f.getBooleanValue("systemPin") && f.getString("ownerId").equals(user.getString("userId"))
                    && resources(f).isEmpty()) {
                out.add(f.getString("id"));
            }
        }
        return out;
    }

    /**
     * Turns an authorization code into a stable uuid without contacting any outside service: "wx"
     * plus the first 24 hex characters of the code's SHA-256, 26 characters in all. The same code
     * always gives the same uuid, and type 1 means no account holds it yet.
     */
    private JSONObject wechatAuth(Req r) {
        String code = r.s("wxcode");
        if (code == null || code.isEmpty()) {
            throw new Fail("400", "wxcode required");
        }
        String uuid = "wx" + sha256(code).substring(0, 24);
        JSONObject answer = ok();
        answer.put("uuid", uuid);
        answer.put("type", byField("wechat", uuid) == null ? 1 : 0);
        return answer;
    }

    /**
     * Checks a code sent to an e-mail. On success it consumes the code and issues an idenToken for
     * pub/changeMobile; on failure the code stays valid.
     */
    private JSONObject verifyEmailCode(Req r) {
        String email = r.s("source");
        boolean verified = email != null && r.s("code") != null && r.s("code").equals(codes.get(email));
        JSONObject d = o("verified", verified);
        if (verified) {
            codes.remove(email);
            String token = randomHex(16);
            idenTokens.put(token, email);
            d.put("idenToken", token);
        }
        return verified ? data(d) : fail("400", "wrong verification code");
    }

    /**
     * A missing token is looked up as the string "null", which randomHex never produces since it
     * yields only 0-9 and a-f, so such a call is refused.
     */
    private JSONObject changeMobileByEmail(Req r) {
        String email = idenTokens.get(String.valueOf(r.s("token")));
        JSONObject user = email == null ? null : byField("email", email);
        if (user == null) {
            throw new Fail("400", "identity not verified");
        }
        setPhone(user, r.s("newMobile"), r.s("phoneCode"));
        idenTokens.remove(String.valueOf(r.s("token")));
        return ok();
    }

    /**
     * The code is checked, and so consumed, before the conflict test. A number used by another
     * account therefore needs a new code for the next attempt.
     */
    private void setPhone(JSONObject user, String phone, String code) {
        checkCode(phone, code);
        JSONObject other = byField("phoneNo", phone);
        if (other != null && other != user) {
            throw new Fail("400", "this phone number is used by another account");
        }
        user.put("phoneNo", phone);
    }

    private JSONObject account(Req r) {
        JSONObject u = r.user;
        if (is(r, "POST", "a/userinfo/details")) return userInfo(r);
        // Both routes send a code. The e-mail is used when present, otherwise the phone number.
        if (is(r, "POST", "a/userinfo/email-ver") || is(r, "POST", "a/user/auth-code")) {
            return sendCode(r.s("email") != null ? r.s("email") : r.s("phoneNo"));
        }
        // The code must have been sent to the new e-mail itself. An e-mail held by another account
        // is refused, while rebinding the user's own e-mail is allowed.
        if (is(r, "PUT", "a/userinfo/bind-email")) {
            String email = r.s("email");
            checkCode(email, r.s("code"));
            JSONObject other = byField("email", email);
            if (other != null && other != u) {
                throw new Fail("400", "this e-mail is used by another account");
            }
            u.put("email", email);
            return ok();
        }
        if (is(r, "PUT", "a/userinfo/change-mobile")) {
            setPhone(u, r.s("mobile"), r.s("authCode"));
            return ok();
        }
        if (is(r, "PUT", "a/userinfo/unbind-email")) return unbind(u, "email");
        if (is(r, "PUT", "a/userinfo/unbind-mobile")) return unbind(u, "phoneNo");
        if (is(r, "PUT", "a/userinfo/unbind-wechat")) return unbind(u, "wechat");
        // A missing uuid is refused with the same message as a uuid bound elsewhere. The answer's
        // data is the bound uuid.
        if (is(r, "PUT", "a/userinfo/bind-wechat")) {
            String uuid = r.s("uuid");
            JSONObject other = byField("wechat", uuid);
            if (uuid == null || (other != null && other != u)) {
                throw new Fail("400", "this WeChat account is bound to another user");
            }
            u.put("wechat", uuid);
            return data(uuid);
        }
        // The PIN change stores the new QU together with the other identity fields that are
        // present, then any re-wrapped key material per file. Absent keys keep their old values.
        if (is(r, "POST", "a/userinfo/modify_pwdV2")) {
            JSONObject b = r.body();
            for (String k : new String[] {"QU", "publicKey", "encodedPrivateKey", "qf", "macf", "encodingMethod"}) {
                if (b.containsKey(k)) {
                    u.put(k, b.get(k));
                }
            }
            JSONArray local = b.getJSONArray("localResources");
            for (int i = 0; local != null && i < local.size(); i++) {
                JSONObject lr = local.getJSONObject(i);
                // Each listed file must be visible to the caller, else the call ends with 404; the
                // resources are merged by storeResources.
                storeResources(visible(r, lr.getString("fileId")), lr.getJSONArray("resources"));
            }
            return ok();
        }
        // The older PIN change, which replaces QU only.
        if (is(r, "POST", "a/userinfo/modify_pwd")) {
            u.put("QU", r.s("QU"));
            return ok();
        }
        // A blank or whitespace-only name is refused. The same text is stored as both nickname and
        // name.
        if (is(r, "POST", "a/userinfo/updateUserInfo")) {
            String name = r.s("nickname");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail("400", "name required");
            }
            u.put("nickname", name);
            u.put("name", name);
            return ok();
        }
        // Looks up the target by the targetUid parameter; an unknown id answers 404 through need.
        if (is(r, "GET", "a/userinfo/other/pub")) {
            return data(need(users.get(r.s("targetUid")), "user").getString("publicKey"));
        }
        // Returns the public key of the first admin of the caller's namespace. A caller without a
        // namespace matches no admin and gets 404.
        if (is(r, "GET", "a/userinfo/namespace/admin/pub")) {
            for (JSONObject a : users.values()) {
                if (a.getBooleanValue("namespaceAdmin") && a.getString("namespace").equals(u.getString("namespace"))) {
                    return data(a.getString("publicKey"));
                }
            }
            throw new Fail("404", "no team admin");
        }
        // Resolves each identifier by phone, e-mail, user id and then nickname; identifiers that
        // match nobody are left out of the list.
        if (is(r, "POST", "a/user/id_batch")) {
            JSONArray list = new JSONArray();
            for (String iden : r.list("idens")) {
                JSONObject t = byIden(iden);
                if (t != null) {
                    list.add(o("iden", iden, "uid", t.get("userId"), "pubKey", t.get("publicKey")));
                }
            }
            return data(o("list", list));
        }
        if (is(r, "GET", "a/userinfo/identity")) {
            return data(o("publicKey", u.get("publicKey"), "encodedPrivateKey", u.get("encodedPrivateKey"),
                    "qf", u.get("qf"), "macf", u.get("macf"), "encodingMethod", u.get("encodingMethod")));
        }
        if (is(r, "POST", "a/userinfo/challenge")) {
            // PIN reset: the challenge T must equal the tag that ends the QU held here; A is that QU.
            byte[] qu = base64(u.getString("QU"));
            byte[] t = base64(r.s("t"));
            if (qu == null || t == null || t.length == 0 || t.length > qu.length
                    || !MessageDigest.isEqual(t, Arrays.copyOfRange(qu, qu.length - t.length, qu.length))) {
                throw new Fail("400", "wrong recovery code");
            }
            JSONObject answer = ok();
            answer.put("A", u.getString("QU"));
            return answer;
        }
        // Reserves an object key avatars/<uid>/<resourceId> and hands out credentials. The avatar
        // changes only when the notice with status "1" arrives.
        if (is(r, "POST", "a/user/avatar")) {
            String resourceId = nextId();
            String key = "avatars/" + r.uid + "/" + resourceId;
            avatarUploads.put(resourceId, key);
            return data(o("credential", credentials(), "resourceId", resourceId, "location", key, "userId", r.uid,
                    "resources", list(o("bucketName", BUCKET, "key", key, "resourceId", resourceId,
                            "size", r.s("size")))));
        }
        if (is(r, "POST", "a/user/avatar/notice")) {
            // The reservation is consumed whatever the status, so a second notice for the same
            // resourceId gets 404.
            String key = avatarUploads.remove(String.valueOf(r.s("resourceId")));
            if (key == null) {
                throw new Fail("404", "no such avatar upload");
            }
            if ("1".equals(r.s("status"))) {
                u.put("avatarUrl", r.base + BUCKET + "/" + key);
            }
            return data(u.getString("avatarUrl"));
        }
        // Only recoverFile is restricted, and only for team members who are not the team admin;
        // every other function answers true.
        if (is(r, "GET", "a/user/function-enable")) {
            boolean member = u.getString("namespace") != null && !u.getBooleanValue("namespaceAdmin");
            return data(!("recoverFile".equals(r.s("func")) && member));
        }
        // The caller's messages, newest first because each is inserted at the head. With 45
        // messages, offset 20 returns rows 20 to 39 and nextOffset 40; offset 40 returns 40 to 44
        // and nextOffset 0, since 60 is not below 45.
        if (is(r, "POST", "a/user/msg")) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject m : messages) {
                if (m.getString("uid").equals(r.uid)) {
                    mine.add(0, m);
                }
            }
            int offset = intOf(r.s("offset"));
            return data(o("list", page(mine, offset), "nextOffset", offset + PAGE < mine.size() ? offset + PAGE : 0));
        }
        // The path ending in "status" marks all of the caller's messages as read. The one ending
        // in "updates" marks only those listed in ids.
        if (is(r, "PUT", "a/user/msg/status") || is(r, "PUT", "a/user/msg/status/updates")) {
            List<String> ids = r.list("ids");
            for (JSONObject m : messages) {
                if (m.getString("uid").equals(r.uid) && (r.path.endsWith("status") || ids.contains(m.getString("id")))) {
                    m.put("status", "read");
                    m.put("needUnfold", 0);
                }
            }
            return data("ok");
        }
        // The generic lookup of a user by phone number. A segment holding "@" or empty falls
        // through to null and so to the other handlers.
        if (is(r, "GET", "a/user/*") && !r.p.get(0).contains("@") && !r.p.get(0).isEmpty()) {
            JSONObject t = need(byField("phoneNo", r.p.get(0)), "user");
            return data(o("userId", t.get("userId"), "pubKey", t.get("publicKey"), "userNickName", t.get("nickname")));
        }
        return null;
    }

    /**
     * Removes one login way only when it is set and at least two of phone, e-mail and the wechat
     * binding are set. With phone and wechat bound, unbinding wechat leaves the phone; with only a
     * phone, the call is refused.
     */
    private JSONObject unbind(JSONObject u, String field) {
        int ways = 0;
        for (String k : new String[] {"phoneNo", "email", "wechat"}) {
            ways += u.getString(k) != null ? 1 : 0;
        }
        if (u.getString(field) == null || ways < 2) {
            throw new Fail("400", "the account needs another way to log in first");
        }
        u.remove(field);
        return ok();
    }

    /**
     * The profile with quota, usage and membership state. userType is 6 while a customized edition
     * runs, else 1 for a current vipExpire, else 0; expireTime and expireStr follow the same
     * choice.
     */
    private JSONObject userInfo(Req r) {
        JSONObject u = r.user;
        long total = totalSpace(u);
        long used = usedSpace(u);
        long expire = u.getLongValue("vipExpire");
        boolean vip = expire > now();
        long customized = customizedUntil(u);
        boolean custom = customized > now();
        JSONObject m = o("userId", u.get("userId"), "displayId", u.get("userId"), "phoneNo", u.get("phoneNo"),
                "email", u.get("email"), "wechat", u.get("wechat"), "name", u.get("name"), "nickname", u.get("nickname"),
                "qu", u.get("QU"), "rootDirId", u.get("rootDirId"), "avatarUrl", u.get("avatarUrl"),
                "totalSpace", total, "usedSpace", used, "totalSpaceStr", size(total), "usedSpaceStr", size(used),
                "deletedFilesOccupiedSpace", binnedSpace(u), "userType", custom ? 6 : vip ? 1 : 0,
                "isRtiSplanetMem", vip ? 1 : 0, "isRtiSplanetMemBefore", expire > 0 ? 1 : 0,
                "expireTime", custom ? customized : expire, "expire", String.valueOf(expire),
                "expireStr", custom ? day(customized) : expire > 0 ? day(expire) : "",
                "isNamespace", u.getString("namespace") != null ? "1" : "0",
                "isNamespaceAdmin", u.getBooleanValue("namespaceAdmin") ? "1" : "0",
                "canShareFolderSync", 1, "bucketName", BUCKET, "endponitName", r.base,
                "dnFlowPercentage", 0f, "totaldnFlow", size(total), "dnFlowUsedStr", size(0));
        // Each profile call issues a fresh set of temporary credentials, whose key is added to
        // accessKeys.
        JSONObject c = credentials();
        m.put("accessKey", c.get("accessKeyId"));
        m.put("secrectKey", c.get("secretAccessKey"));
        m.put("sessionToken", c.get("sessionToken"));
        m.put("noResourceSystemPinnedGroupFileIds", unkeyedSystemFolders(u));
        m.putAll(ok());
        return m;
    }

    /** The day, from splanet.customized.<phone or e-mail>=yyyy-MM-dd, on which the user's customized edition ends; 0 for none. */
    private static long customizedUntil(JSONObject u) {
        // The phone's property is used when it is set, otherwise the e-mail's, and without either
        // the day is "", meaning no edition. A missing phone forms a property name ending in
        // "null".
        String day = System.getProperty("splanet.customized." + u.getString("phoneNo"),
                System.getProperty("splanet.customized." + u.getString("email"), ""));
        try {
            // The day parses as midnight in the default time zone, so the edition counts as
            // running until that instant.
            return day.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day).getTime();
        } catch (ParseException e) {
            throw new Fail("500", "a splanet.customized day is not yyyy-MM-dd: " + day);
        }
    }

    // ---------------------------------------------------------------- files

    private JSONObject files(Req r) {
        // File-tree calls. Ids are checked with visible (any role), writable (not role "4") or
        // folder (a writable folder).
        if (is(r, "POST", "file")) return createFile(r);
        if (is(r, "PUT", "file")) return updateFile(r);
        // A visible but binned file, or one inside a binned folder, answers 404 here.
        if (is(r, "GET", "file")) {
            JSONObject f = visible(r, r.s("fileId"));
            if (!live(f)) {
                throw new Fail("404", "file not found");
            }
            return data(fileData(r, f, true));
        }
        // Status "1" marks the content as uploaded and logs FILE_CREATE. Any other status drops a
        // file whose first upload never finished, while a file uploaded earlier keeps its record.
        if (is(r, "POST", "file/uploadNotice")) {
            JSONObject f = visible(r, r.s("fileId"));
            if ("1".equals(r.s("status"))) {
                f.put("uploaded", true);
                f.put("lastModified", now());
                event(r, f, "FILE_CREATE", null);
            } else if (!f.getBooleanValue("uploaded")) {
                files.remove(f.getString("id"));
            }
            return data(f.getString("id"));
        }
        // Only moves the item to the bin; purge or bin/file/del removes it later.
        if (is(r, "DELETE", "file")) {
            toBin(r, writable(r, r.s("fileId")));
            return data("1");
        }
        // Stops at the first id that is not writable. Items before it have already been moved to
        // the bin.
        if (is(r, "POST", "file/delete-batch")) {
            for (String id : r.list("fileId")) {
                toBin(r, writable(r, id));
            }
            return data("ok");
        }
        // The old name is recorded in the FILE_RENAME event detail, and the file's lastModified is
        // set to now.
        if (is(r, "PUT", "file/rename")) {
            JSONObject f = writable(r, r.s("fileId"));
            String name = r.s("displayName");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail("400", "name required");
            }
            String old = f.getString("displayName");
            f.put("displayName", name);
            f.put("lastModified", now());
            event(r, f, "FILE_RENAME", o("fileRename", o("oldDisplayName", old, "newDisplayName", name,
                    "operatorName", name(r.user))));
            return ok();
        }
        // Refuses to move a folder into itself or its own subtree. Moving A into A/B fails because
        // chain(B), the list [root, A, B], contains A.
        if (is(r, "PUT", "file/move")) {
            JSONObject target = folder(r, r.s("targetId"));
            JSONObject updates = r.body().getJSONObject("fileNewGrouppinQfsUpdates");
            for (String id : r.list("fileId")) {
                JSONObject f = writable(r, id);
                for (JSONObject a : chain(target)) {
                    if (a == f) {
                        throw new Fail("400", "a folder cannot be moved into itself");
                    }
                }
                f.put("parentId", target.getString("id"));
                // The map fileNewGrouppinQfsUpdates, keyed by the moved file's id, gives its
                // resources a new encGrouppinQfs for the destination's group pin.
                applyUpdate(f, updates, "encGrouppinQfs");
                event(r, f, "FILE_MOVE", null);
            }
            return data("ok");
        }
        // Copies each source into the target folder. With noAuth the caller needs only a valid
        // link above the source, otherwise a role on it.
        if (is(r, "POST", "file/copy_v2")) {
            JSONObject target = folder(r, r.s("parentId"));
            JSONObject b = r.body();
            for (String id : r.list("fileId")) {
                JSONObject f = files.get(id);
                if (f == null || !(b.getBooleanValue("noAuth") ? linked(f) : role(r, f) != null)) {
                    throw new Fail("404", "file not found");
                }
                // Copying a folder into itself or into one of its own subfolders would loop, so it
                // is refused.
                if (chain(target).contains(f)) {
                    throw new Fail("400", "a folder cannot be copied into itself");
                }
                JSONObject copy = copy(r, f, target.getString("id"));
                // Update maps are keyed by the source id, and applyUpdate writes the value to
                // every resource of the top copy only; files copied inside a folder keep the
                // source's fields.
                applyUpdate(copy, b.getJSONObject("fileNewGrouppinQfsUpdates"), "encGrouppinQfs", id);
                applyUpdate(copy, b.getJSONObject("fileNewExtraUpdates"), "extra", id);
                applyUpdate(copy, b.getJSONObject("fileNewQfUpdates"), "qf", id);
                event(r, copy, "FILE_COPY", null);
            }
            return data("ok");
        }
        if (is(r, "POST", "file/list_single")) {
            return data(itemV2(r, visible(r, r.s("fileId"))));
        }
        // The older listing: live children of the folder, plus shared folders when it is the
        // caller's root, folders first and then newest first.
        if (is(r, "GET", "file/list")) {
            JSONObject dir = visible(r, resolveDir(r, r.s("parentId")));
            JSONArray list = new JSONArray();
            for (JSONObject f : listing(r, dir, null, null, null)) {
                list.add(o("fileId", f.get("id"), "displayName", f.get("displayName"), "bizType", f.get("bizType"),
                        "isDir", f.get("isDir"), "status", f.get("status"), "lastModified", f.get("lastModified"),
                        "lastModifiedStr", day(f.getLongValue("lastModified")), "size", f.getString("size"),
                        "shallowFileCount", children(f, true).size(), "resources", resources(f),
                        "hasGroup", group(f) != null ? 1 : 0, "hasLink", activeLink(f) != null ? 1 : 0));
            }
            JSONObject answer = data(list);
            answer.put("parentId", dir.getString("id"));
            return answer;
        }
        // The listing with optional bizTypes, fileType and timeRangeChoice filters, plus
        // breadcrumbs from the top of the tree down to the folder itself.
        if (is(r, "POST", "file/list_v2")) {
            JSONObject dir = visible(r, resolveDir(r, r.s("parentId")));
            JSONArray list = new JSONArray();
            for (JSONObject f : listing(r, dir, r.list("bizTypes"), r.s("fileType"), r.s("timeRangeChoice"))) {
                list.add(itemV2(r, f));
            }
            JSONArray crumbs = new JSONArray();
            for (JSONObject a : chain(dir)) {
                // Folders the caller has no role on are left out, so a member's breadcrumbs begin
                // at the shared folder rather than at the owner's root.
                if (role(r, a) != null) {
                    // The pickers' path starts at the user's root folder, which they show by name.
                    crumbs.add(o("displayName", a.getBooleanValue("systemPin") ? "Files" : a.get("displayName"),
                            "fileId", a.get("id")));
                }
            }
            JSONObject answer = data(o("list", list, "crumbs", crumbs));
            answer.put("parentId", dir.getString("id"));
            return answer;
        }
        // Items for the given ids in request order. A single id the caller cannot see fails the
        // whole call with 404.
        if (is(r, "POST", "file/list_files")) {
            JSONArray list = new JSONArray();
            for (String id : r.list("fileIds")) {
                list.add(itemV2(r, visible(r, id)));
            }
            return data(o("list", list, "crumbs", new JSONArray()));
        }
        // Searches the whole store for live, uploaded FILE items the caller can see, system
        // folders excluded, matching the filters and a case-insensitive substring of the name; an
        // absent name matches all. The hits come newest first.
        if (is(r, "GET", "file/search")) {
            String name = r.s("displayName");
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject f : files.values()) {
                if (!f.getBooleanValue("systemPin") && live(f) && role(r, f) != null && shown(f)
                        && "FILE".equals(f.getString("bizType"))
                        && matches(f, null, r.s("fileType"), r.s("timeRangeChoice"))
                        && (name == null || f.getString("displayName").toLowerCase(Locale.ROOT)
                                .contains(name.toLowerCase(Locale.ROOT)))) {
                    hits.add(f);
                }
            }
            hits.sort(Comparator.comparingLong((JSONObject f) -> f.getLongValue("lastModified")).reversed());
            JSONArray list = new JSONArray();
            for (JSONObject f : hits) {
                list.add(itemV2(r, f));
            }
            return data(o("list", list, "crumbs", new JSONArray()));
        }
        // Starring is idempotent: a file already starred by the caller keeps its star and starId.
        if (is(r, "PUT", "file/star")) {
            for (String id : r.list("fileIds")) {
                visible(r, id);
                if (star(r.uid, id) == null) {
                    stars.add(o("starId", nextId(), "uid", r.uid, "fileId", id, "createTime", now()));
                }
            }
            return data("ok");
        }
        if (is(r, "POST", "file/star/del")) {
            List<String> ids = r.list("fileIds");
            stars.removeIf(s -> s.getString("uid").equals(r.uid) && ids.contains(s.getString("fileId")));
            return data("ok");
        }
        // Stars whose file is gone, binned or no longer visible are skipped. The rest come newest
        // first.
        if (is(r, "POST", "file/star/list")) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject s : stars) {
                JSONObject f = files.get(s.getString("fileId"));
                if (s.getString("uid").equals(r.uid) && f != null && live(f) && role(r, f) != null) {
                    JSONObject item = itemV2(r, f);
                    // The star rows show the item's own lastModifiedStr.
                    item.putAll(o("createTime", s.get("createTime"), "lastModifiedStr", day(f.getLongValue("lastModified"))));
                    mine.add(0, item);
                }
            }
            return paged(r, mine, "offset");
        }
        // Opening a file moves it to the top of the caller's recent list. The earlier record is
        // dropped and a new record id is issued and returned.
        if (is(r, "GET", "file/open/*")) {
            JSONObject f = visible(r, r.p.get(0));
            recents.removeIf(x -> x.getString("uid").equals(r.uid) && x.getString("fileId").equals(f.getString("id")));
            String id = nextId();
            recents.add(o("recentFileRecordId", id, "uid", r.uid, "fileId", f.get("id"), "createTime", now()));
            return data(id);
        }
        if (is(r, "POST", "file/rencent/list")) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject x : recents) {
                JSONObject f = files.get(x.getString("fileId"));
                if (x.getString("uid").equals(r.uid) && f != null && live(f) && role(r, f) != null) {
                    JSONObject item = itemV2(r, f);
                    item.put("recentFileRecordId", x.get("recentFileRecordId"));
                    item.put("createTime", x.get("createTime"));
                    mine.add(0, item);
                }
            }
            return paged(r, mine, "offset");
        }
        if (is(r, "POST", "file/recent/list/delete")) {
            List<String> ids = r.list("ids");
            recents.removeIf(x -> x.getString("uid").equals(r.uid) && ids.contains(x.getString("recentFileRecordId")));
            return data("ok");
        }
        // The folder and every live descendant, with depth counted from the asked folder: 0 for
        // itself, 1 for its children, and so on.
        if (is(r, "GET", "file/deep-id/*")) {
            JSONObject dir = visible(r, r.p.get(0));
            JSONArray list = new JSONArray();
            List<JSONObject> all = new ArrayList<>(Collections.singletonList(dir));
            all.addAll(descendants(dir));
            for (JSONObject f : all) {
                JSONObject parent = files.get(f.getString("parentId"));
                JSONObject d = fileModel(f);
                d.putAll(o("fileId", f.get("id"), "parentName", parent == null ? "" : parent.get("displayName"),
                        "size", f.getLongValue("size"), "deepFileCount", countFiles(f), "contentResources", resources(f),
                        "isStar", star(r.uid, f.getString("id")) != null ? 1 : 0, "depth", chain(f).size() - chain(dir).size()));
                list.add(d);
            }
            return data(o("files", list, "isTargetFileDir", dir.getIntValue("isDir") == 1));
        }
        // Events on the file itself and on items directly inside it, found by parentId, newest
        // first.
        if (is(r, "POST", "file/latest-events")) {
            String id = visible(r, r.s("fileId")).getString("id");
            JSONArray list = new JSONArray();
            for (JSONObject e : events) {
                if (id.equals(e.getString("fileId")) || id.equals(e.getString("parentId"))) {
                    list.add(0, e);
                }
            }
            return data(o("list", list, "total", list.size()));
        }
        // Logs an access of the client's chosen type for a viewer with a role or with a link above
        // the file. Types ending in _DOWNLOAD or _PREVIEW are logged but not posted as notices;
        // see event().
        if (is(r, "POST", "file/access")) {
            JSONObject f = files.get(r.s("fileId"));
            if (f == null || (role(r, f) == null && !linked(f))) {
                throw new Fail("404", "file not found");
            }
            event(r, f, String.valueOf(r.s("fileAccessType")), o("fileAccessVO", o("accessThrough", r.s("accessThrough"))));
            return data("ok");
        }
        // All comments on the file in the order they were made, each with its author's display
        // model and a minute-precision time. users maps each author's id to the same model.
        if (is(r, "GET", "file/comment/*")) {
            String id = visible(r, r.p.get(0)).getString("id");
            JSONArray list = new JSONArray();
            JSONObject people = new JSONObject();
            for (JSONObject c : comments) {
                if (id.equals(c.getString("fileId"))) {
                    JSONObject shown = new JSONObject(c);
                    JSONObject who = users.get(c.getString("commentorUid"));
                    shown.put("userShowModel", showModel(who));
                    shown.put("createTimeStrFitTag", minute(c.getLongValue("createTime")));
                    people.put(c.getString("commentorUid"), showModel(who));
                    list.add(shown);
                }
            }
            return data(o("list", list, "total", list.size(), "users", people));
        }
        // At-mentions of unknown user ids are skipped. Each known one gets a COMMENT_AT notice
        // addressed to that user, and the comment records the mentioned names in params.
        if (is(r, "POST", "file/comment")) {
            JSONObject f = visible(r, r.s("fileId"));
            String text = r.s("comment");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail("400", "comment required");
            }
            JSONObject params = new JSONObject();
            for (String at : r.list("atUsers")) {
                JSONObject who = users.get(at);
                if (who != null) {
                    params.put(at, name(who));
                    post(r, "COMMENT_AT", null, f, at, o("fileComment", o("fileId", f.get("id"),
                            "fileDisplayName", f.get("displayName"))));
                }
            }
            String id = nextId();
            comments.add(o("commentId", id, "fileId", f.get("id"), "commentorUid", r.uid, "comment", text,
                    "hasParam", params.isEmpty() ? 0 : 1, "params", params, "createTime", now()));
            return data(id);
        }
        // The comment's author may delete it, and so may a caller with role "1" on the file. A
        // commentId found nowhere answers 404.
        if (is(r, "DELETE", "file/comment/*")) {
            for (Iterator<JSONObject> it = comments.iterator(); it.hasNext(); ) {
                JSONObject c = it.next();
                if (c.getString("commentId").equals(r.p.get(0))) {
                    JSONObject f = visible(r, c.getString("fileId"));
                    if (!r.uid.equals(c.getString("commentorUid")) && !"1".equals(role(r, f))) {
                        throw new Fail("403", "no permission");
                    }
                    it.remove();
                    return data(r.p.get(0));
                }
            }
            throw new Fail("404", "comment not found");
        }
        // Reports per id instead of failing the whole call: a missing, unseen or binned file
        // yields an entry with errCode 404. subFiles lists the file itself first, then its live
        // descendants.
        if (is(r, "POST", "file/trees")) {
            JSONArray list = new JSONArray();
            for (String id : r.list("fileIds")) {
                JSONObject f = files.get(id);
                String role = f == null ? null : role(r, f);
                JSONObject item = o("targetFileId", id, "errCode", 0, "msg", "", "isOwner", "1".equals(role) ? 1 : 0);
                if (f == null || role == null || !live(f)) {
                    item.putAll(o("errCode", 404, "msg", "file not found", "subFiles", new JSONArray()));
                } else {
                    JSONArray subs = new JSONArray();
                    List<JSONObject> all = new ArrayList<>(Collections.singletonList(f));
                    all.addAll(descendants(f));
                    for (JSONObject s : all) {
                        JSONObject parent = files.get(s.getString("parentId"));
                        subs.add(o("fileId", s.get("id"), "displayName", s.get("displayName"), "isDir", s.get("isDir"),
                                "lastModified", s.get("lastModified"), "parentId", s.get("parentId"),
                                "parentName", parent == null ? "" : parent.get("displayName"), "path", path(s),
                                "nonDirFileCount", countFiles(s)));
                    }
                    item.put("subFiles", subs);
                    item.put("owner", treeOwner(f));
                }
                list.add(item);
            }
            return data(o("list", list, "total", list.size()));
        }
        // Always answers all three vault folders, creating any that is missing under the caller's
        // root.
        if (is(r, "GET", "file/safeBox-folders")) {
            JSONArray list = new JSONArray();
            for (String biz : new String[] {"PASSWORD", "NOTEPAD", "IDENTITY"}) {
                JSONObject dir = safeBoxFolder(r, biz);
                list.add(o("bizType", biz, "fileId", dir.get("id"), "displayName", dir.get("displayName"),
                        "lastModified", String.valueOf(dir.get("lastModified")),
                        "lastModifiedStr", day(dir.getLongValue("lastModified")), "shallowFileCount", children(dir, true).size()));
            }
            return data(list);
        }
        // The vault folder of the asked bizType, created on demand, with its live children, each
        // given depth 2.
        if (is(r, "GET", "file/safeBox")) {
            JSONObject dir = safeBoxFolder(r, String.valueOf(r.s("bizType")));
            JSONArray list = new JSONArray();
            for (JSONObject f : children(dir, true)) {
                JSONObject m = fileModel(f);
                m.putAll(o("fileId", f.get("id"), "size", f.getString("size"), "depth", 2));
                list.add(m);
            }
            return data(o("list", list, "total", list.size()));
        }
        // Counts the caller's own live, uploaded files, folders excluded; weekFileNum counts those
        // created within the last seven days.
        if (is(r, "GET", "file/encoded")) {
            long all = 0;
            long week = 0;
            for (JSONObject f : files.values()) {
                if (r.uid.equals(f.getString("ownerId")) && f.getIntValue("isDir") == 0 && live(f) && shown(f)) {
                    all++;
                    week += f.getLongValue("createTime") > now() - 7 * DAY ? 1 : 0;
                }
            }
            return data(o("fileNum", all, "weekFileNum", week));
        }
        // Reports for each asked file whether the caller already holds a live copy with the same
        // plainChecksum. If several match, the last in the store fills the fields; an entry
        // without a checksum is never backed up.
        if (is(r, "POST", "file/backups")) {
            JSONArray list = new JSONArray();
            JSONArray asked = r.body().getJSONArray("files");
            for (int i = 0; asked != null && i < asked.size(); i++) {
                JSONObject q = asked.getJSONObject(i);
                JSONObject item = o("displayName", q.get("displayName"), "plainChecksum", q.get("plainChecksum"),
                        "alreadyBackedUp", 0);
                for (JSONObject f : files.values()) {
                    if (r.uid.equals(f.getString("ownerId")) && live(f) && shown(f) && q.getString("plainChecksum") != null
                            && q.getString("plainChecksum").equals(f.getString("plainChecksum"))) {
                        item.putAll(o("alreadyBackedUp", 1, "fileId", f.get("id"), "backedupTime", f.get("createTime"),
                                "backedupDeviceId", f.get("deviceId"), "backedupDeviceModel", f.get("deviceModel")));
                    }
                }
                list.add(item);
            }
            return data(o("list", list, "total", list.size()));
        }
        // The caller's live folders that carry a backupType.
        if (is(r, "GET", "file/backupFile")) {
            JSONArray list = new JSONArray();
            for (JSONObject f : files.values()) {
                if (r.uid.equals(f.getString("ownerId")) && f.getIntValue("isDir") == 1 && f.getString("backupType") != null && live(f)) {
                    list.add(o("backupType", f.get("backupType"), "displayName", f.get("displayName"), "fileId", f.get("id")));
                }
            }
            return data(o("list", list, "total", list.size()));
        }
        // Checks all children, including binned ones and those not yet uploaded, so a binned
        // folder of that name still reports exists.
        if (is(r, "POST", "file/backup-single-folder")) {
            JSONObject dir = visible(r, resolveDir(r, r.s("parentId")));
            for (JSONObject f : children(dir, false)) {
                if (f.getIntValue("isDir") == 1 && f.getString("displayName").equals(r.s("displayName"))) {
                    return data(o("exists", true, "fileId", f.get("id"), "displayName", f.get("displayName")));
                }
            }
            return data(o("exists", false));
        }
        // Lists only the top items of deleted subtrees: an item inside a binned folder fails the
        // live-parent test. invalidtiming is binTime plus 10 days, and the path's wildcard is the
        // offset.
        if (is(r, "GET", "file/bin/*/20")) {
            List<JSONObject> binned = new ArrayList<>();
            for (JSONObject f : files.values()) {
                JSONObject parent = files.get(f.getString("parentId"));
                if (f.getIntValue("status") == 1 && r.uid.equals(treeOwner(f)) && (parent == null || live(parent))) {
                    JSONObject m = fileModel(f);
                    m.putAll(o("size", f.getLongValue("size"), "deepFileCount", descendants(f).size(),
                            "invalidtiming", f.getLongValue("binTime") + BIN_DAYS * DAY, "overdueDay", BIN_DAYS));
                    binned.add(m);
                }
            }
            binned.sort(Comparator.comparingLong((JSONObject f) -> f.getLongValue("updateTime")).reversed());
            int offset = intOf(r.p.get(0));
            return data(o("files", page(binned, offset), "total", binned.size(),
                    "nextOffset", offset + PAGE < binned.size() ? offset + PAGE : 0));
        }
        // Restores an item. If its old parent was removed or is itself binned, the item goes to
        // the tree owner's root.
        if (is(r, "PUT", "file/bin/recover")) {
            for (String id : r.list("fileIds")) {
                JSONObject f = binned(r, id);
                f.put("status", 0);
                f.put("updateTime", now());
                JSONObject parent = files.get(f.getString("parentId"));
                if (parent == null || !live(parent)) {
                    f.put("parentId", users.get(treeOwner(f)).getString("rootDirId"));
                }
                event(r, f, "FILE_RECOVER", null);
            }
            return data("ok");
        }
        // Removes the listed items for good. Each must be in the bin and in the caller's own tree,
        // else 404.
        if (is(r, "POST", "file/bin/file/del")) {
            for (String id : r.list("fileIds")) {
                purge(r, binned(r, id));
            }
            return data("ok");
        }
        // Iterates over a snapshot because purge removes entries. The containsKey test skips an
        // item already removed as a descendant of one purged earlier in the loop.
        if (is(r, "PUT", "file/bin/purge")) {
            for (JSONObject f : new ArrayList<>(files.values())) {
                if (files.containsKey(f.getString("id")) && f.getIntValue("status") == 1 && r.uid.equals(treeOwner(f))) {
                    purge(r, f);
                }
            }
            return data("ok");
        }
        return null;
    }

    private JSONObject createFile(Req r) {
        JSONObject b = r.body();
        // The parent must be a writable folder; an empty, "0" or "-1" parentId means the caller's
        // root.
        JSONObject dir = folder(r, b.getString("parentId"));
        String name = b.getString("displayName");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("400", "name required");
        }
        int isDir = b.getIntValue("isDir");
        // A new item takes the parent's bizType unless the body names one, so items created in a
        // vault folder stay in that vault.
        JSONObject f = newFile(r.uid, dir.getString("id"), name, isDir,
                b.getString("bizType") != null ? b.getString("bizType") : dir.getString("bizType"));
        f.put("backupType", b.getString("backupType"));
        f.put("isBackup", b.getIntValue("isBackUp"));
        f.put("deviceId", r.headers.getFirst("deviceId"));
        f.put("deviceModel", r.headers.getFirst("deviceModel"));
        JSONArray res = b.getJSONArray("resources");
        // A folder is complete at once: key material is stored, it is marked uploaded and
        // FILE_CREATE is logged. A file waits for file/uploadNotice before it shows in listings.
        if (isDir == 1) {
            if (res != null) {
                storeResources(f, res);
            }
            f.put("uploaded", true);
            event(r, f, "FILE_CREATE", null);
        } else {
            newContent(f, res);
        }
        return fileInfo(r, f);
    }

    /**
     * Updates the name and, for a file, the content resources. The answer lists only the resources
     * new to this update, which are the ones the client must upload.
     */
    private JSONObject updateFile(Req r) {
        JSONObject b = r.body();
        JSONObject f = writable(r, b.getString("fileId"));
        if (b.getString("displayName") != null) {
            f.put("displayName", b.getString("displayName"));
        }
        JSONArray added = f.getIntValue("isDir") == 0 ? newContent(f, b.getJSONArray("resources")) : null;
        f.put("lastModified", now());
        JSONObject answer = fileInfo(r, f);
        if (added != null) {
            // The client uploads what the answer lists: the resources new to this update.
            answer.getJSONObject("data").put("resources", added);
        }
        return answer;
    }

    /**
     * Keeps every resource the client sent, in its order: a stored one, named by its resourceId,
     * with its S3 object; a new one with a fresh S3 object and the key strings the client sent.
     * Without any, the file gets one fresh S3 object. Returns the new ones as the client uploads them.
     */
    private JSONArray newContent(JSONObject f, JSONArray sent) {
        // An empty or missing list still gives the file one fresh content object, of size 0.
        JSONArray asked = sent != null && !sent.isEmpty() ? sent : list(new JSONObject());
        JSONArray kept = new JSONArray();
        JSONArray added = new JSONArray();
        // Key material without an object key is kept ahead of the content. For example, a file
        // holding a pin and contents 7 and 8, sent [{resourceId:8},{size:100}], ends as [pin, 8,
        // new] with 7 dropped, and only the new one is returned.
        for (JSONObject old : resources(f)) {
            if (old.getString("key") == null) {
                kept.add(old);
            }
        }
        long size = 0;
        for (int i = 0; i < asked.size(); i++) {
            JSONObject given = asked.getJSONObject(i);
            JSONObject res = null;
            for (JSONObject old : resources(f)) {
                if (old.getString("key") != null && old.getString("resourceId").equals(given.getString("resourceId"))) {
                    res = old;
                }
            }
            if (res == null) {
                res = (JSONObject) given.clone();
                String resourceId = nextId();
                res.putAll(o("id", resourceId, "resourceId", resourceId, "fileId", f.get("id"), "bucketName", BUCKET,
                        "key", "files/" + f.getString("id") + "/" + resourceId, "createTime", now()));
                added.add(awsRes(f, res));
            }
            res.put("order", given.getIntValue("order"));
            kept.add(res);
            size += res.getLongValue("size");
            // The file's plainChecksum always follows the first content resource in the request's
            // order.
            if (i == 0) {
                f.put("plainChecksum", res.getString("plainChecksum"));
            }
        }
        f.put("resources", kept);
        // The file's size becomes the sum of the kept content sizes; the key-only resources carry
        // no size and add nothing.
        f.put("size", size);
        return added;
    }

    private JSONObject fileInfo(Req r, JSONObject f) {
        // Credentials are included only for a file, since a folder has no content to transfer.
        JSONObject answer = data(fileData(r, f, f.getIntValue("isDir") == 0));
        answer.put("path", path(f));
        return answer;
    }

    /**
     * Lists only the content resources, those with an object key. The caller's membership of a
     * shared folder above adds encGroupPin and qug.
     */
    private JSONObject fileData(Req r, JSONObject f, boolean withCredentials) {
        JSONArray res = new JSONArray();
        for (JSONObject x : resources(f)) {
            if (x.getString("key") != null) {
                res.add(awsRes(f, x));
            }
        }
        JSONObject d = o("fileId", f.get("id"), "displayName", f.get("displayName"), "parentId", f.get("parentId"),
                "resources", res, "commentsCount", commentCount(f), "ok", true);
        JSONObject m = memberOf(r.uid, f);
        if (m != null) {
            d.put("encGroupPin", m.get("encGroupPin"));
            d.put("qug", m.get("qug"));
        }
        if (withCredentials) {
            d.put("credentials", credentials());
        }
        return d;
    }

    /**
     * The client's view of one content resource: where it is stored and the key fields that open
     * it, with size and order as numbers defaulting to 0.
     */
    private JSONObject awsRes(JSONObject f, JSONObject x) {
        JSONObject a = o("bucketName", x.get("bucketName"), "key", x.get("key"), "resourceId", x.get("resourceId"),
                "fileId", f.get("id"), "macf", x.get("macf"), "qf", x.get("qf"), "qfs", x.get("qfs"),
                "encQfs", x.get("encQfs"), "qug", x.get("qug"), "size", x.getLongValue("size"),
                "order", x.getIntValue("order"), "location", x.get("location"));
        return a;
    }

    /**
     * Children of the folder that match the filters. When the folder is the caller's own root,
     * folders shared with the caller from other trees are added.
     */
    private List<JSONObject> listing(Req r, JSONObject dir, List<String> bizTypes, String type, String range) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : children(dir, true)) {
            if (matches(f, bizTypes, type, range)) {
                out.add(f);
            }
        }
        if (dir.getBooleanValue("systemPin") && r.uid.equals(dir.getString("ownerId"))) {
            for (JSONObject m : members) {
                JSONObject shared = files.get(m.getString("fileId"));
                if (m.getString("memberUid").equals(r.uid) && shared != null && live(shared)
                        && !r.uid.equals(treeOwner(shared)) && matches(shared, bizTypes, type, range)) {
                    out.add(shared);
                }
            }
        }
        // Folders come first because the key is minus isDir, so -1 sorts before 0; within each
        // kind the newest lastModified comes first.
        out.sort(Comparator.comparingInt((JSONObject f) -> -f.getIntValue("isDir"))
                .thenComparing(Comparator.comparingLong((JSONObject f) -> f.getLongValue("lastModified")).reversed()));
        return out;
    }

    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        // File-type groups by lower-cased extension for the fileType filter; an extension not
        // listed counts as "other".
        for (String e : "jpg jpeg png gif bmp webp heic".split(" ")) TYPES.put(e, "pic");
        for (String e : "mp4 mov avi mkv 3gp wmv flv m4v".split(" ")) TYPES.put(e, "video");
        for (String e : "mp3 wav aac flac m4a ogg amr wma".split(" ")) TYPES.put(e, "audio");
        for (String e : "doc docx xls xlsx ppt pptx pdf txt wps rtf csv".split(" ")) TYPES.put(e, "doc");
    }

    /**
     * An empty filter passes everything. For the type filter, "Report.PDF" gives the extension
     * "pdf" and the kind "doc", a folder is always "folder", and a name without a dot is "other".
     */
    private boolean matches(JSONObject f, List<String> bizTypes, String type, String range) {
        if (bizTypes != null && !bizTypes.isEmpty() && !bizTypes.contains(f.getString("bizType"))) {
            return false;
        }
        if (type != null && !type.isEmpty() && !"any".equals(type)) {
            String name = f.getString("displayName");
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String kind = f.getIntValue("isDir") == 1 ? "folder" : TYPES.getOrDefault(ext, "other");
            if (!type.equals(kind)) {
                return false;
            }
        }
        // Time ranges count back 7, 30 or 365 days from now; any other value, or none, disables
        // the time filter.
        long days = "lastWeek".equals(range) ? 7 : "lastMonth".equals(range) ? 30 : "lastYear".equals(range) ? 365 : 0;
        return days == 0 || f.getLongValue("lastModified") >= now() - days * DAY;
    }

    /**
     * The row model shared by the v2 listings, search, stars and recents. fileSize sums the live
     * subtree, starId is null unless the caller starred the item, and linkModel appears while a
     * valid link exists.
     */
    private JSONObject itemV2(Req r, JSONObject f) {
        JSONObject parent = files.get(f.getString("parentId"));
        JSONObject star = star(r.uid, f.getString("id"));
        JSONObject item = o("fileModel", fileModel(f), "fileSize", String.valueOf(totalSize(f)),
                "shallowFileCount", children(f, true).size(), "starId", star == null ? null : star.get("starId"),
                "parentFileName", parent == null ? "" : parent.get("displayName"), "resourceModels", resources(f));
        JSONObject link = activeLink(f);
        if (link != null) {
            item.put("linkModel", o("id", link.get("linkId"), "fileId", f.get("id"), "createTime", link.get("createTime"),
                    "invalidTiming", link.get("invalidTiming"), "password", link.get("password"), "status", 1,
                    "updateTime", link.get("updateTime"), "linkToken", link.get("linkToken"), "ownerUid", link.get("ownerUid")));
        }
        // Member rows appear only on the shared folder itself, not on items inside it.
        if (f.getIntValue("isDir") == 1 && group(f) == f) {
            JSONArray shows = new JSONArray();
            for (JSONObject m : groupMembers(f)) {
                JSONObject mm = new JSONObject(m);
                mm.put("fileDisplayName", f.get("displayName"));
                shows.add(o("memberModel", mm, "userShowModel", showModel(users.get(m.getString("memberUid")))));
            }
            item.put("memberShowModels", shows);
        }
        return item;
    }

    /**
     * The common file fields; namespace is always 0 here.
     */
    private JSONObject fileModel(JSONObject f) {
        long modified = f.getLongValue("lastModified");
        return o("id", f.get("id"), "encFileId", f.get("encFileId"), "displayName", f.get("displayName"), "isDir", f.get("isDir"),
                "bizType", f.get("bizType"), "parentId", f.get("parentId"), "ownerId", f.get("ownerId"),
                "createTime", f.get("createTime"), "lastModified", modified, "lastModifiedStr", day(modified),
                "updateTime", f.get("updateTime"), "status", f.get("status"), "path", path(f),
                "plainChecksum", f.get("plainChecksum"), "isBackup", f.getIntValue("isBackup"),
                "backupType", f.get("backupType"), "namespace", 0);
    }

    /**
     * Creates a record at status 0 with encFileId equal to its own id. Until content arrives, size
     * is 0 and resources is empty.
     */
    private JSONObject newFile(String uid, String parentId, String name, int isDir, String bizType) {
        String id = nextId();
        long now = now();
        JSONObject f = o("id", id, "ownerId", uid, "parentId", parentId, "displayName", name, "isDir", isDir,
                "bizType", bizType == null ? "FILE" : bizType, "size", 0L, "status", 0, "createTime", now,
                "lastModified", now, "updateTime", now, "resources", new JSONArray(), "encFileId", id);
        files.put(id, f);
        return f;
    }

    /**
     * Copies recursively, giving every item a new id. Each cloned resource keeps the source's
     * object key field, so the copy names the same stored object.
     */
    private JSONObject copy(Req r, JSONObject f, String parentId) {
        JSONObject c = newFile(r.uid, parentId, f.getString("displayName"), f.getIntValue("isDir"), f.getString("bizType"));
        // The copy's keys stay those of the source, which are bound to the source's encFileId.
        c.putAll(o("size", f.get("size"), "plainChecksum", f.get("plainChecksum"), "uploaded", true,
                "encFileId", f.get("encFileId")));
        JSONArray res = new JSONArray();
        for (JSONObject x : resources(f)) {
            JSONObject y = (JSONObject) x.clone();
            String rid = nextId();
            y.putAll(o("id", rid, "resourceId", rid, "fileId", c.get("id")));
            res.add(y);
        }
        c.put("resources", res);
        for (JSONObject child : children(f, true)) {
            copy(r, child, c.getString("id"));
        }
        return c;
    }

    /**
     * Applies an update keyed by the file's own id.
     */
    private void applyUpdate(JSONObject f, JSONObject updates, String field) {
        applyUpdate(f, updates, field, f.getString("id"));
    }

    /**
     * Writes updates[sourceId] into the given field of every resource of f. A map without that key
     * leaves the file unchanged.
     */
    private void applyUpdate(JSONObject f, JSONObject updates, String field, String sourceId) {
        if (updates != null && updates.containsKey(sourceId)) {
            for (JSONObject x : resources(f)) {
                x.put(field, updates.get(sourceId));
            }
        }
    }

    /**
     * Only the top item gets status 1; its contents keep status 0 but fail live() through their
     * chain. Recovering the top therefore brings back the whole subtree.
     */
    private void toBin(Req r, JSONObject f) {
        if (f.getBooleanValue("systemPin")) {
            throw new Fail("400", "this folder cannot be deleted");
        }
        f.put("status", 1);
        f.put("binTime", now());
        f.put("updateTime", now());
        JSONObject parent = files.get(f.getString("parentId"));
        event(r, f, "FILE_DELETE", o("fileDelete", o("operatorName", name(r.user), "targetDisplayName",
                f.get("displayName"), "parentFileName", parent == null ? "" : parent.get("displayName"))));
    }

    /**
     * Only the owner of the tree can recover or purge, even when a member moved the item to the
     * bin.
     */
    private JSONObject binned(Req r, String id) {
        JSONObject f = files.get(id);
        if (f == null || f.getIntValue("status") != 1 || !r.uid.equals(treeOwner(f))) {
            throw new Fail("404", "not in the recycle bin");
        }
        return f;
    }

    /**
     * Removes the item together with the descendants that descendants() lists, then logs
     * FILE_BIN_DELETE.
     */
    private void purge(Req r, JSONObject f) {
        for (JSONObject d : descendants(f)) {
            files.remove(d.getString("id"));
        }
        files.remove(f.getString("id"));
        event(r, f, "FILE_BIN_DELETE", null);
    }

    /**
     * Finds the first folder of this bizType directly in the caller's root, or creates one named
     * after the type.
     */
    private JSONObject safeBoxFolder(Req r, String biz) {
        String root = r.user.getString("rootDirId");
        for (JSONObject f : files.values()) {
            if (root.equals(f.getString("parentId")) && biz.equals(f.getString("bizType")) && f.getIntValue("isDir") == 1) {
                return f;
            }
        }
        JSONObject f = newFile(r.uid, root, biz, 1, biz);
        f.put("uploaded", true);
        return f;
    }

    /**
     * The same paging as the message list; nextName is the key that carries the next offset.
     */
    private JSONObject paged(Req r, List<JSONObject> all, String nextName) {
        int offset = intOf(r.s("offset"));
        return data(o("list", page(all, offset), nextName, offset + PAGE < all.size() ? offset + PAGE : 0));
    }

    // ---------------------------------------------------------------- key material and thumbnails

    private JSONObject keys(Req r) {
        // Key-material calls. These answers carry the wrapped keys the client needs to open files.
        if (is(r, "GET", "file/*/encResource")) return data(encData(r, visible(r, r.p.get(0))));
        if (is(r, "POST", "file/encResource_batch")) {
            JSONArray list = new JSONArray();
            for (String id : r.list("fileIds")) {
                JSONObject f = files.get(id);
                // A file under a valid link is served without a role check. Any other id must be
                // visible, and "0" or "-1" means the caller's root.
                list.add(encData(r, f != null && linked(f) ? f : visible(r, resolveDir(r, id))));
            }
            return data(o("list", list, "total", list.size()));
        }
        // Stores key material for one file and returns its first resource.
        if (is(r, "POST", "file/resource/local_v2") || is(r, "POST", "file/resource/local")) {
            return data(local(r, r.body()));
        }
        if (is(r, "POST", "file/resource/local_v2_batch")) {
            JSONObject last = null;
            // The batch body is a JSON array; only the last file's result is returned, and an
            // empty array yields data null.
            JSONArray all = r.json instanceof JSONArray ? (JSONArray) r.json : new JSONArray();
            for (int i = 0; i < all.size(); i++) {
                last = local(r, all.getJSONObject(i));
            }
            return data(last);
        }
        if (is(r, "POST", "file/encr") || is(r, "POST", "file/sfvfEncr-batch")) {
            JSONArray reqs = r.body().getJSONArray("requests");
            for (int i = 0; reqs != null && i < reqs.size(); i++) {
                JSONObject q = reqs.getJSONObject(i);
                // The team path stores the admin's key material for a member's root and approves
                // that member's pending pin requests. The plain path merges each request into the
                // named file's resources.
                if (r.path.startsWith("file/sfvf")) {
                    adminEncr.put(q.getString("fileId"), q);
                    for (JSONObject p : pinRequests) {
                        if (q.getString("fileId").equals(p.getString("userVfId"))) {
                            p.put("status", "APPROVED");
                            p.put("approverUid", r.uid);
                        }
                    }
                } else {
                    JSONArray one = new JSONArray();
                    one.add(q);
                    storeResources(visible(r, q.getString("fileId")), one);
                }
            }
            return ok();
        }
        // "-1" means the caller's root. A member gets the membership record; anyone else gets the
        // resources of the nearest folder holding a group pin.
        if (is(r, "GET", "file/group-pin/*")) {
            String id = r.p.get(0);
            JSONObject f = visible(r, "-1".equals(id) ? r.user.getString("rootDirId") : id);
            JSONObject m = memberOf(r.uid, f);
            if (m != null) {
                return data(o("gid", m.get("fileId"), "member", m));
            }
            JSONObject holder = keyHolder(f);
            JSONArray res = new JSONArray();
            for (JSONObject x : resources(holder)) {
                res.add(o("id", x.get("id"), "fileId", holder.get("id"), "ownerId", holder.get("ownerId"),
                        "extra", x.get("extra"), "qf", x.get("qf"), "qfs", x.get("qfs"), "macf", x.get("macf"),
                        "location", x.get("location"), "status", 1, "createTime", x.get("createTime"),
                        "updateTime", x.get("updateTime")));
            }
            return data(o("gid", holder.get("encFileId"), "reources", res));
        }
        // gid is the shared folder above the file, or else its key holder; members then includes
        // the owner entry first.
        if (is(r, "POST", "file/group")) {
            JSONObject f = visible(r, r.s("fileId"));
            JSONObject g = group(f);
            return data(o("gid", g == null ? keyHolder(f).get("id") : g.get("id"),
                    "members", g == null ? new JSONArray() : new JSONArray(new ArrayList<>(groupMembers(g)))));
        }
        // Returns each source as a tree with its content resources, so the client can re-wrap keys
        // before a move or copy. isOwner reports role "1" on the target.
        if (is(r, "POST", "file/preCheckEncR")) {
            JSONArray list = new JSONArray();
            for (String id : r.list("sourceFileId")) {
                list.add(preCheck(visible(r, id)));
            }
            JSONObject target = visible(r, resolveDir(r, r.s("targetFileId")));
            return data(o("files", list, "isOwner", "1".equals(role(r, target))));
        }
        // A team member's request to have the admin wrap the group pin for the member's root
        // folder.
        if (is(r, "POST", "file/encr/request")) {
            String ns = r.user.getString("namespace");
            if (ns == null) {
                throw new Fail("400", "not a team account");
            }
            pinRequests.add(o("id", nextId(), "requestorUid", r.uid, "content", r.s("encodedGrouppin"), "namespace", ns,
                    "status", "PENDING", "type", "GROUP_PIN", "userVfId", r.user.get("rootDirId")));
            return ok();
        }
        // Only a team admin sees the pending requests of the admin's own namespace; anyone else
        // gets an empty list.
        if (is(r, "GET", "file/encr/request")) {
            JSONArray list = new JSONArray();
            for (JSONObject p : pinRequests) {
                if (r.user.getBooleanValue("namespaceAdmin") && p.getString("namespace").equals(r.user.getString("namespace"))
                        && "PENDING".equals(p.getString("status"))) {
                    list.add(p);
                }
            }
            return data(list);
        }
        // True for a user outside any team, for the admin, or for a member whose root already has
        // admin key material.
        if (is(r, "GET", "file/virtualGroup/sfvf")) {
            return data(r.user.getString("namespace") == null || r.user.getBooleanValue("namespaceAdmin")
                    || adminEncr.containsKey(r.user.getString("rootDirId")));
        }
        // hasEncR tells whether the caller has stored a key resource for the team group yet.
        if (is(r, "POST", "file/namespace/virtualGroup")) {
            JSONObject g = teamGroup(r);
            return data(o("namespaceVirtualGroupFileId", g.get("fileId"), "hasEncR", g.getJSONObject("keys").containsKey(r.uid)));
        }
        if (is(r, "GET", "file/namespace/user/virtualGroup")) {
            JSONObject g = teamGroup(r);
            return data(o("fileId", g.get("fileId"), "resource", g.getJSONObject("keys").get(r.uid)));
        }
        // The fileId sent must be the caller's team group, else 404; the caller's key resource is
        // then replaced.
        if (is(r, "POST", "file/namespace/virtualGroup/encR")) {
            JSONObject g = teamGroup(r);
            if (!g.getString("fileId").equals(r.s("fileId"))) {
                throw new Fail("404", "no such team group");
            }
            g.getJSONObject("keys").put(r.uid, r.body().getJSONObject("localResource"));
            return data(o("fileId", g.get("fileId"), "resource", g.getJSONObject("keys").get(r.uid)));
        }
        // Records a thumbnail from the form values, without the context value, under
        // thumbs/<fileId>/<thumbId>, and hands out credentials for the upload.
        if (is(r, "POST", "a/disk/thumb/upload")) {
            JSONObject f = visible(r, r.s("originId"));
            String thumbId = nextId();
            JSONObject t = new JSONObject(new LinkedHashMap<>(r.params));
            t.remove("context");
            t.putAll(o("thumbId", thumbId, "id", thumbId, "bucket", BUCKET, "path", "thumbs/" + f.getString("id") + "/" + thumbId,
                    "originId", f.get("id"), "originType", r.params.getOrDefault("originType", "FILE"), "createTime", now()));
            thumbs.add(t);
            JSONObject d = new JSONObject(t);
            d.put("credentials", credentials());
            return data(d);
        }
        // Marks the newest thumbnail recorded for the origin as finished, whether or not its
        // upload ended.
        if (is(r, "POST", "a/disk/thumb/uploadfinish")) {
            JSONObject t = thumb(r.s("originId"), false);
            t.put("finished", true);
            return data(t.getString("thumbId"));
        }
        if (is(r, "PUT", "a/disk/thumb")) {
            JSONObject t = thumb(r.s("originId"), false);
            t.putAll(r.body());
            return ok();
        }
        // Serves the newest thumbnail that is finished or that the store already holds; if none
        // is, the call answers 404.
        if (is(r, "POST", "a/disk/thumb/download")) {
            JSONObject f = visible(r, r.s("originId"));
            JSONObject t = thumb(f.getString("id"), true);
            JSONObject answer = o("bucket", t.get("bucket"), "path", t.get("path"), "thumbId", t.get("thumbId"),
                    "qfsg", t.get("qfsg"), "QFG", t.get("qfg"), "QF", t.get("qf"), "MACF", t.get("macf"), "Size", t.get("size"),
                    "originType", t.get("originType"), "originId", t.get("originId"),
                    "createTime", String.valueOf(t.get("createTime")), "credentials", credentials());
            answer.putAll(ok());
            return answer;
        }
        return null;
    }

    /**
     * Lists the key material along the path from the top down to the file. For a member it starts
     * at the member's shared folder: with the chain [root, A, B, file] and membership of A, the
     * list holds A, B and file.
     */
    private JSONObject encData(Req r, JSONObject f) {
        List<JSONObject> chain = chain(f);
        JSONObject m = memberOf(r.uid, f);
        int start = 0;
        for (int i = 0; m != null && i < chain.size(); i++) {
            if (chain.get(i).getString("id").equals(m.getString("fileId"))) {
                start = i;
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject node : chain.subList(start, chain.size())) {
            // A node without any resource still gets an entry with just its ids.
            JSONObject pin = pinResource(node);
            JSONObject enc = pin == null ? o("fileId", node.get("id")) : (JSONObject) pin.clone();
            enc.put("fileId", node.get("id"));
            enc.put("encFileId", node.get("encFileId"));
            list.add(o("encResource", enc, "encFileId", node.get("encFileId"), "fileId", node.get("id"),
                    "isGroupFile", group(node) == node));
        }
        JSONObject d = o("targetFileId", f.get("id"), "files", list, "isMember", m != null);
        if (m != null) {
            d.put("memberModel", o("fileId", m.get("fileId"), "encGroupPin", m.get("encGroupPin"), "qug", m.get("qug")));
        }
        return d;
    }

    /**
     * Merges the sent resources, optionally sets the file's qug, and replaces encQfs on the one
     * resource named by encQfsUpdates.resourceId.
     */
    private JSONObject local(Req r, JSONObject b) {
        JSONObject f = visible(r, b.getString("fileId"));
        storeResources(f, b.getJSONArray("resources"));
        if (b.getString("qug") != null) {
            f.put("qug", b.getString("qug"));
        }
        JSONObject up = b.getJSONObject("encQfsUpdates");
        if (up != null) {
            for (JSONObject x : resources(f)) {
                if (String.valueOf(up.get("resourceId")).equals(x.getString("resourceId"))) {
                    x.put("encQfs", up.get("encQfs"));
                }
            }
        }
        List<JSONObject> res = resources(f);
        return res.isEmpty() ? o("fileId", f.get("id")) : res.get(0);
    }

    /**
     * Merges each given resource into the file's list. It matches by resourceId, else by id, else
     * by position when the resource at that index has no object key, and otherwise appends a new
     * one.
     */
    private void storeResources(JSONObject f, JSONArray given) {
        JSONArray have = f.getJSONArray("resources");
        for (int i = 0; given != null && i < given.size(); i++) {
            JSONObject g = given.getJSONObject(i);
            JSONObject target = null;
            for (int k = 0; k < have.size(); k++) {
                JSONObject x = have.getJSONObject(k);
                String gid = g.getString("resourceId") != null ? g.getString("resourceId") : g.getString("id");
                if (gid != null && gid.equals(x.getString("resourceId"))) {
                    target = x;
                }
            }
            // A group pin is not merged into a file's content resource, which holds an S3 key.
            if (target == null && i < have.size() && have.getJSONObject(i).getString("key") == null) {
                target = have.getJSONObject(i);
            }
            if (target == null) {
                String rid = nextId();
                target = o("id", rid, "resourceId", rid, "createTime", now());
                have.add(target);
            }
            // Null values and the identity and storage fields are never overwritten, so a merge
            // cannot move content to another object.
            for (Map.Entry<String, Object> e : g.entrySet()) {
                if (e.getValue() != null && !"id".equals(e.getKey()) && !"resourceId".equals(e.getKey())
                        && !"key".equals(e.getKey()) && !"bucketName".equals(e.getKey())) {
                    target.put(e.getKey(), e.getValue());
                }
            }
            target.put("fileId", f.get("id"));
            target.put("ownerId", f.get("ownerId"));
            target.put("updateTime", now());
        }
    }

    /** A node's group pin: its first resource without an S3 key (a file also has its content), or null. */
    private static JSONObject pinResource(JSONObject f) {
        // Falls back to the first resource, the content, when no keyless one exists, and to null
        // when there are none.
        List<JSONObject> res = resources(f);
        for (JSONObject x : res) {
            if (x.getString("key") == null) {
                return x;
            }
        }
        return res.isEmpty() ? null : res.get(0);
    }

    /** The nearest folder, from the file up, whose key material holds a group pin; else the root. */
    private JSONObject keyHolder(JSONObject f) {
        // Walks from the file up to the top; a resource carrying extra marks the holder. With none
        // found, the top of the tree is used.
        List<JSONObject> chain = chain(f);
        for (int i = chain.size() - 1; i >= 0; i--) {
            for (JSONObject x : resources(chain.get(i))) {
                if (x.getString("extra") != null) {
                    return chain.get(i);
                }
            }
        }
        return chain.get(0);
    }

    /**
     * Builds a nested tree of the folder's live children with their content resources.
     */
    private JSONObject preCheck(JSONObject f) {
        JSONArray subs = new JSONArray();
        for (JSONObject c : children(f, true)) {
            subs.add(preCheck(c));
        }
        return o("fileId", f.get("id"), "parentId", f.get("parentId"), "isDir", f.getIntValue("isDir") == 1,
                "contentResources", resources(f), "subFiles", subs);
    }

    /**
     * Only team accounts have a team group, created on first use with a fresh id and an empty key
     * map.
     */
    private JSONObject teamGroup(Req r) {
        String ns = r.user.getString("namespace");
        if (ns == null) {
            throw new Fail("400", "not a team account");
        }
        return namespaceGroups.computeIfAbsent(ns, k -> o("fileId", nextId(), "keys", new JSONObject()));
    }

    /**
     * Searches from the newest record back. With stored false the newest one for the origin is
     * taken as it is.
     */
    private JSONObject thumb(String originId, boolean stored) {
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            JSONObject t = thumbs.get(i);
            if (t.getString("originId").equals(originId) && (!stored || t.getBooleanValue("finished")
                    || s3.get(t.getString("bucket"), t.getString("path")) != null)) {
                return t;
            }
        }
        throw new Fail("404", "no thumbnail");
    }

    // ---------------------------------------------------------------- sharing, links and notices

    private JSONObject share(Req r) {
        // Sharing, links and notices. Role ids run from "1", the owner, to "4", which writable()
        // treats as read-only.
        if (is(r, "GET", "share/role")) return data(roles(r, true));
        if (is(r, "GET", "share/role/*")) {
            visible(r, r.p.get(0));
            return data(roles(r, false));
        }
        // Lists the group above the file, or the file itself when none: accepted members with
        // status 1, then pending invites with status -1 labelled by the identifier they were sent
        // to.
        if (is(r, "GET", "share/member/*")) {
            JSONObject f = visible(r, r.p.get(0));
            JSONObject g = group(f) != null ? group(f) : f;
            JSONArray list = new JSONArray();
            for (JSONObject m : groupMembers(g)) {
                list.add(memberInfo(r, m.getString("id"), users.get(m.getString("memberUid")), null, m.getString("roleId"), 1));
            }
            for (JSONObject i : invites) {
                if (i.getString("fileId").equals(g.getString("id"))) {
                    list.add(memberInfo(r, i.getString("inviteId"), users.get(i.getString("memberUid")), i.getString("iden"),
                            i.getString("roleId"), -1));
                }
            }
            return data(list);
        }
        // Failed invites appear in the result list with their code and message, so one bad entry
        // does not stop the batch.
        if (is(r, "POST", "share/invite_batch")) {
            JSONArray reqs = r.body().getJSONArray("reqs");
            JSONArray list = new JSONArray();
            for (int i = 0; reqs != null && i < reqs.size(); i++) {
                list.add(invite(r, reqs.getJSONObject(i)));
            }
            return data(o("list", list));
        }
        // Every non-200 result, including user not found, is answered as code 400 with the
        // result's message.
        if (is(r, "POST", "share/invite")) {
            JSONObject result = invite(r, r.body());
            return result.getIntValue("code") == 200 ? data(result.get("inviteId")) : fail("400", result.getString("msg"));
        }
        // Replaces the wrapped group pin of each listed invite and renews its time. An unknown
        // invite id ends the call with 404.
        if (is(r, "POST", "share/reInvite/file")) {
            manager(r, r.s("fileId"));
            JSONArray people = r.body().getJSONArray("people");
            for (int k = 0; people != null && k < people.size(); k++) {
                JSONObject p = people.getJSONObject(k);
                JSONObject i = inviteById(p.getString("memberId"));
                i.put("asymEncGroupPin", p.get("asymEncGroupPin"));
                i.put("createTime", now());
            }
            return data("ok");
        }
        if (is(r, "DELETE", "share/reInvite/*")) {
            JSONObject i = inviteById(r.p.get(0));
            manager(r, i.getString("fileId"));
            invites.remove(i);
            return data(r.p.get(0));
        }
        // The caller's pending invites to live files. qg is the qfs of the file's first resource,
        // null when it has none.
        if (is(r, "GET", "share/invites")) {
            JSONArray list = new JSONArray();
            for (JSONObject i : invites) {
                JSONObject f = files.get(i.getString("fileId"));
                if (r.uid.equals(i.getString("memberUid")) && f != null && live(f)) {
                    JSONObject from = users.get(i.getString("invitorUid"));
                    List<JSONObject> res = resources(f);
                    list.add(o("inviteId", i.get("inviteId"), "fileId", f.get("id"), "encFileId", f.get("encFileId"), "gid", f.get("id"),
                            "fileName", f.get("displayName"), "isDir", f.get("isDir"), "size", f.getIntValue("size"),
                            "asymEncGroupPin", i.get("asymEncGroupPin"), "qg", res.isEmpty() ? null : res.get(0).get("qfs"),
                            "roleName", roleName(r, i.getString("roleId")), "extraViewModel", showModel(from),
                            "invitorName", name(from), "invitorPhoneNo", from.get("phoneNo"),
                            "inviteTime", i.get("createTime"), "remark", i.get("remark")));
                }
            }
            return data(list);
        }
        // Accepts or declines one invite; a declined invite is simply removed.
        if (is(r, "POST", "share/invite/answer")) {
            answer(r, r.body());
            return data("ok");
        }
        if (is(r, "POST", "share/invite/answer_batch")) {
            JSONArray reqs = r.body().getJSONArray("reqs");
            for (int i = 0; reqs != null && i < reqs.size(); i++) {
                answer(r, reqs.getJSONObject(i));
            }
            return data("ok");
        }
        // Ends sharing of the group above the file. The notice is posted before members and
        // invites are removed, since post finds the group through them and would drop the notice
        // afterwards.
        if (is(r, "POST", "share")) {
            JSONObject f = visible(r, r.s("fileId"));
            JSONObject g = group(f);
            if (!"1".equals(role(r, f)) || g == null) {
                throw new Fail("403", "only the owner can end the cooperation");
            }
            post(r, "SHARE_CHANGE", "CANCEL", g, null, o("memberChange", change(r, g, null, null, null)));
            members.removeIf(m -> m.getString("fileId").equals(g.getString("id")));
            invites.removeIf(i -> i.getString("fileId").equals(g.getString("id")));
            return data("ok");
        }
        // Changes a member's role to one of the assignable roles "2" to "4". The member is found
        // by user id or by membership record id.
        if (is(r, "PUT", "share/member/role")) {
            JSONObject g = manager(r, r.s("fileId"));
            String roleId = r.s("roleId");
            if (roles(r, true).stream().noneMatch(x -> ((JSONObject) x).getString("roleId").equals(roleId))) {
                throw new Fail("400", "no such role");
            }
            JSONObject m = member(g, r.s("memberId"), r.s("memberModelId"));
            String old = m.getString("roleId");
            m.put("roleId", roleId);
            m.put("updateTime", now());
            post(r, "SHARE_CHANGE", "CHANGE_AUTH", g, m.getString("memberUid"), o("memberChange",
                    change(r, g, users.get(m.getString("memberUid")), roleName(r, old), roleName(r, roleId))));
            return data("ok");
        }
        // Leaving one's own share needs no rights; removing someone else needs role "1" or "2".
        // The notice is posted while the membership still exists, so group() still finds the
        // folder.
        if (is(r, "POST", "share/member")) {
            JSONObject f = visible(r, r.s("fileId"));
            JSONObject g = group(f) != null ? group(f) : f;
            String who = r.s("memberId");
            if (!r.uid.equals(who)) {
                manager(r, g.getString("id"));
            }
            JSONObject m = member(g, who, null);
            post(r, "SHARE_CHANGE", r.uid.equals(who) ? "QUIT" : "KICKOUT", g, who,
                    o("memberChange", change(r, g, users.get(who), null, null)));
            members.remove(m);
            return data("ok");
        }
        // Removes the caller's own membership of each listed folder, which must be the exact
        // folder the caller joined, else 404.
        if (is(r, "POST", "share/kick_member_batch")) {
            for (String id : r.list("fileId")) {
                JSONObject g = visible(r, id);
                JSONObject m = member(g, r.uid, null);
                post(r, "SHARE_CHANGE", "QUIT", g, null, o("memberChange", change(r, g, r.user, null, null)));
                members.remove(m);
            }
            return data("ok");
        }
        if (is(r, "POST", "share/link")) return shareLink(r);
        // The caller's links, with linkStatus 1 only while the link is valid and its file is live.
        if (is(r, "GET", "share/link/all") || is(r, "GET", "share")) {
            JSONArray list = new JSONArray();
            for (JSONObject l : links) {
                JSONObject f = files.get(l.getString("fileId"));
                if (r.uid.equals(l.getString("ownerUid")) && f != null) {
                    JSONObject parent = files.get(f.getString("parentId"));
                    JSONObject star = star(r.uid, f.getString("id"));
                    JSONObject g = group(f);
                    list.add(o("linkId", l.get("linkId"), "linkToken", l.get("linkToken"), "linkUrl", linkUrl(r, l),
                            "linkStatus", valid(l) && live(f) ? 1 : 0, "fileId", f.get("id"), "fileName", f.get("displayName"),
                            "isDir", f.get("isDir"), "fileSize", String.valueOf(totalSize(f)),
                            "lastModified", f.get("lastModified"), "password", l.get("password"),
                            "hasPwd", l.getString("password") != null ? 1 : 0, "allowDownload", l.get("allowDownload"),
                            "burnAfterFire", l.get("burnAfterFire"), "isPermanentValid", l.get("isPermanentValid"),
                            "invalidAt", l.get("invalidTiming"), "expireTime", day(l.getLongValue("invalidTiming")),
                            "leftDay", leftDay(l), "createdTime", l.get("createTime"), "accessNum", accessCount(l),
                            "starId", star == null ? null : star.get("starId"),
                            "parentFileName", parent == null ? "" : parent.get("displayName"),
                            "memberCount", g == null ? 0 : groupMembers(g).size(), "shallowFileCount", children(f, true).size()));
                }
            }
            return data(list);
        }
        // Without a valid link the answer carries no data. accessLeft is 1 for a link that burns
        // after its first download, else -1.
        if (is(r, "GET", "share/link/*")) {
            JSONObject l = activeLink(visible(r, r.p.get(0)));
            if (l == null) {
                return ok();
            }
            return data(o("linkId", l.get("linkId"), "linkToken", l.get("linkToken"), "linkUrl", linkUrl(r, l),
                    "password", l.get("password"), "allowDownload", l.get("allowDownload"), "burnAfterFire", l.get("burnAfterFire"),
                    "isPermanentValid", l.get("isPermanentValid"), "invalidTiming", l.get("invalidTiming"),
                    "leftDay", leftDay(l), "status", 1, "accessLeft", l.getIntValue("burnAfterFire") == 1 ? 1 : -1));
        }
        // Ends the valid link of each listed file by setting status 0 and the expiry to now; a
        // file without a link is skipped.
        if (is(r, "PUT", "share/unlink") || is(r, "PUT", "share/unlink_batch")) {
            List<String> ids = r.list(r.path.endsWith("batch") ? "fileIds" : "fileId");
            for (String id : ids) {
                JSONObject l = activeLink(visible(r, id));
                if (l != null) {
                    l.putAll(o("status", 0, "invalidTiming", now(), "updateTime", now()));
                }
            }
            return data("ok");
        }
        if (is(r, "DELETE", "share/link/*")) {
            links.removeIf(l -> r.uid.equals(l.getString("ownerUid")) && l.getString("linkId").equals(r.p.get(0)));
            return data(r.p.get(0));
        }
        // Drops the caller's links that are no longer valid or whose file is gone or binned.
        if (is(r, "DELETE", "share/invalid_links")) {
            links.removeIf(l -> r.uid.equals(l.getString("ownerUid")) && (!valid(l) || files.get(l.getString("fileId")) == null
                    || !live(files.get(l.getString("fileId")))));
            return data("ok");
        }
        // The access log of one of the caller's links, newest first.
        if (is(r, "POST", "share/link/access")) {
            JSONArray list = new JSONArray();
            for (JSONObject a : linkAccess) {
                if (a.getString("linkId").equals(r.s("linkId")) && r.uid.equals(a.getString("ownerUid"))) {
                    list.add(0, a);
                }
            }
            return data(list);
        }
        // Finds the link by its token; if several share a token the last wins. openLink answers
        // 404 for none and 410 for an expired link or a file that is gone.
        if (is(r, "GET", "share/link/file/*")) {
            JSONObject l = null;
            for (JSONObject x : links) {
                l = x.getString("linkToken").equals(r.p.get(0)) ? x : l;
            }
            JSONObject f = openLink(r, l);
            JSONObject from = users.get(l.getString("ownerUid"));
            List<JSONObject> res = resources(f);
            return data(o("linkId", l.get("linkId"), "id", l.get("linkId"), "fileId", f.get("id"), "encFileId", f.get("id"),
                    "gid", keyHolder(f).get("id"), "needPassword", l.getString("password") != null ? 1 : 0,
                    "allowDownload", l.get("allowDownload"), "burnAfterFire", l.get("burnAfterFire"),
                    "bizType", f.get("bizType"), "displayName", f.get("displayName"), "isDir", f.get("isDir"),
                    "size", String.valueOf(f.getLongValue("size")), "path", path(f),
                    "qg", res.isEmpty() ? null : res.get(0).get("qfs"), "fromName", name(from), "fromPhone", from.get("phoneNo"),
                    "shareTime", l.get("createTime"), "shareTimeStr", day(l.getLongValue("createTime")), "latestFileId", f.get("id")));
        }
        // The password is checked after the link and file are found valid. The access is logged
        // before the tree is built.
        if (is(r, "POST", "share/link/download_v2")) {
            JSONObject l = null;
            for (JSONObject x : links) {
                l = x.getString("linkId").equals(r.s("linkId")) ? x : l;
            }
            JSONObject f = openLink(r, l);
            String pwd = l.getString("password");
            if (pwd != null && !pwd.equals(r.s("password"))) {
                throw new Fail("400", "wrong password");
            }
            linkAccess.add(o("linkId", l.get("linkId"), "ownerUid", l.get("ownerUid"),
                    "accessTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()),
                    "visitorName", name(r.user), "visitorPlanetId", r.uid, "visitorIp", r.ip,
                    "visitorPlatform", r.headers.getFirst("platform"), "visitorDevice", r.headers.getFirst("deviceModel"),
                    "visitorEmail", r.user.get("email"), "visitorMobile", r.user.get("phoneNo")));
            // One set of credentials is built and handed to every node of the tree.
            JSONObject d = linkNode(r, f, l, users.get(l.getString("ownerUid")), credentials());
            // A burn-after-fire link ends right after its first successful download.
            if (l.getIntValue("burnAfterFire") == 1) {
                l.putAll(o("status", 0, "invalidTiming", now(), "updateTime", now()));
            }
            return data(d);
        }
        // Notices addressed to the caller, plus those of groups where the caller owns the tree or
        // belongs to that exact folder, leaving out the caller's own actions.
        if (is(r, "POST", "file/posts")) {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject p : posts) {
                JSONObject g = p.getString("groupId") == null ? null : files.get(p.getString("groupId"));
                boolean inGroup = g != null && (r.uid.equals(treeOwner(g)) || member(g, r.uid) != null);
                if (r.uid.equals(p.getString("to")) || (inGroup && !r.uid.equals(p.getString("operatorUid")))) {
                    mine.add(0, p);
                }
            }
            return paged(r, mine, "offset");
        }
        return null;
    }

    /**
     * Returns a result object rather than throwing for an unknown user or an existing member, so
     * batches carry on. A new invite replaces any earlier one for the same user and folder, and
     * the role defaults to "3".
     */
    private JSONObject invite(Req r, JSONObject q) {
        JSONObject f = manager(r, q.getString("fileId"));
        String iden = q.getString("phoneNo") != null ? q.getString("phoneNo") : q.getString("email");
        JSONObject who = q.getString("memberUid") != null ? users.get(q.getString("memberUid")) : byIden(iden);
        String label = iden != null ? iden : who == null ? "" : name(who);
        if (who == null) {
            return o("code", 404, "msg", "user not found", "userName", label);
        }
        String uid = who.getString("userId");
        if (uid.equals(treeOwner(f)) || member(f, uid) != null) {
            return o("code", 400, "msg", "already a member", "userName", label);
        }
        invites.removeIf(i -> i.getString("fileId").equals(f.getString("id")) && uid.equals(i.getString("memberUid")));
        String id = nextId();
        invites.add(o("inviteId", id, "fileId", f.get("id"), "invitorUid", r.uid, "memberUid", uid, "iden", label,
                "roleId", q.getString("roleId") != null ? q.getString("roleId") : "3",
                "asymEncGroupPin", q.get("asymEncGroupPin"), "remark", q.get("remark"), "createTime", now()));
        // The invite is added before the notice, so group(f) finds f through it and the notice
        // reaches the folder's group.
        post(r, "SHARE_CHANGE", "INVITE", f, uid, o("memberChange", change(r, f, who, null, roleName(r, invites.get(invites.size() - 1).getString("roleId")))));
        return o("code", 200, "msg", "ok", "userName", label, "inviteId", id);
    }

    /**
     * Only the invitee may answer, and the invite is removed either way. A member is added only
     * for approve 1 while the file still exists.
     */
    private void answer(Req r, JSONObject a) {
        JSONObject i = inviteById(a.getString("inviteId"));
        if (!r.uid.equals(i.getString("memberUid"))) {
            throw new Fail("403", "this invite is for another user");
        }
        invites.remove(i);
        JSONObject f = files.get(i.getString("fileId"));
        if (a.getIntValue("approve") == 1 && f != null) {
            members.add(o("id", nextId(), "fileId", f.get("id"), "memberUid", r.uid, "roleId", i.get("roleId"), "status", 1,
                    "encGroupPin", i.get("asymEncGroupPin"), "qug", a.get("qug"), "inviteId", i.get("inviteId"),
                    "createTime", now(), "updateTime", now()));
            post(r, "SHARE_CHANGE", "JOIN", f, null, o("memberChange", change(r, f, r.user, null, roleName(r, i.getString("roleId")))));
        }
    }

    /**
     * Reuses the file's valid link or creates one. A new link takes the defaults unless
     * useNamespaceDefault is sent as false; editing an existing link without the flag applies the
     * sent values.
     */
    private JSONObject shareLink(Req r) {
        JSONObject b = r.body();
        JSONObject f = manager(r, b.getString("fileId"));
        JSONObject l = activeLink(f);
        if (l == null) {
            l = o("linkId", nextId(), "linkToken", randomHex(12), "fileId", f.get("id"), "ownerUid", r.uid,
                    "status", 1, "createTime", now());
            links.add(l);
            b.put("useNamespaceDefault", b.get("useNamespaceDefault") == null || b.getBooleanValue("useNamespaceDefault"));
        }
        if (b.getBooleanValue("useNamespaceDefault")) {
            // The defaults are downloads allowed, no burning, no password and expiry seven days
            // from now.
            l.putAll(o("allowDownload", 1, "burnAfterFire", 0, "isPermanentValid", 0, "invalidTiming", now() + 7 * DAY));
            l.remove("password");
        } else {
            String pwd = b.getString("password");
            l.put("password", pwd == null || pwd.isEmpty() ? null : pwd);
            // Values left out of the request keep the link's previous allowDownload and
            // burnAfterFire.
            l.put("allowDownload", b.getString("allowDownload") == null ? l.get("allowDownload") : b.getIntValue("allowDownload"));
            l.put("burnAfterFire", b.getString("burnAfterFire") == null ? l.get("burnAfterFire") : b.getIntValue("burnAfterFire"));
            l.put("isPermanentValid", b.getIntValue("isPermanentValid"));
            long t = b.getLongValue("invalidTiming");
            if (t > 0) {
                // A value below half of the current epoch milliseconds counts as a duration:
                // 604,800,000 expires in seven days, while a larger value is taken as the instant
                // itself.
                l.put("invalidTiming", t < now() / 2 ? now() + t : t);
            }
        }
        l.put("updateTime", now());
        return data(o("fileId", f.get("id"), "linkId", l.get("linkId"), "linkToken", l.get("linkToken"),
                "linkUrl", linkUrl(r, l), "fileThumbNails", new JSONArray()));
    }

    /**
     * Turns a lookup result into the link's file, or the matching 404 or 410 error.
     */
    private JSONObject openLink(Req r, JSONObject l) {
        if (l == null) {
            throw new Fail("404", "link not found");
        }
        JSONObject f = files.get(l.getString("fileId"));
        if (!valid(l) || f == null || !live(f)) {
            throw new Fail("410", "the link has expired");
        }
        return f;
    }

    /** A node of a link's tree, each with what its viewers read: its key material and credentials. */
    private JSONObject linkNode(Req r, JSONObject f, JSONObject l, JSONObject from, JSONObject credentials) {
        JSONArray content = new JSONArray();
        for (JSONObject x : resources(f)) {
            if (x.getString("key") != null) {
                content.add(awsRes(f, x));
            }
        }
        JSONArray subs = new JSONArray();
        for (JSONObject c : children(f, true)) {
            subs.add(linkNode(r, c, l, from, credentials));
        }
        return o("fileId", f.get("id"), "encFileId", f.get("encFileId"), "gid", keyHolder(f).get("id"),
                "displayName", f.get("displayName"), "isDir", f.get("isDir"), "fileSize", f.getLongValue("size"),
                "createTime", f.get("createTime"), "lastModified", f.get("lastModified"), "path", path(f),
                "leftDay", leftDay(l), "fromUserName", name(from), "fromUserAvatar", from.get("avatarUrl"),
                "contentResources", content, "encResource", pinResource(f), "subFiles", subs, "credentials", credentials);
    }

    /**
     * Roles "2" to "4" for assignment, or "1" to "4" for display. Role 1 or 2 gets all six rights,
     * role 3 the first four and role 4 the first two, view and download.
     */
    private JSONArray roles(Req r, boolean assignable) {
        JSONArray out = new JSONArray();
        for (int i = assignable ? 2 : 1; i <= 4; i++) {
            JSONArray auths = new JSONArray();
            String[] names = cn(r) ? new String[] {"查看", "下载", "上传", "编辑", "分享", "管理成员"}
                    : new String[] {"view", "download", "upload", "edit", "share", "manage members"};
            for (int k = 0; k < (i == 4 ? 2 : i == 3 ? 4 : 6); k++) {
                auths.add(names[k]);
            }
            out.add(o("roleId", String.valueOf(i), "roleName", roleName(r, String.valueOf(i)), "auths", auths));
        }
        return out;
    }

    /**
     * Role ids outside 1 to 4, and non-numbers, give an empty name.
     */
    private String roleName(Req r, String roleId) {
        String[] names = cn(r) ? new String[] {"所有者", "管理员", "高级成员", "普通成员"}
                : new String[] {"owner", "manager", "editor", "viewer"};
        int i = intOf(roleId);
        return i >= 1 && i <= 4 ? names[i - 1] : "";
    }

    /**
     * Chinese is the default; only the header value "en" switches to English.
     */
    private boolean cn(Req r) {
        return !"en".equals(r.headers.getFirst("splanetLang"));
    }

    /**
     * status 1 is an accepted member and -1 a pending invite; userName prefers the identifier the
     * invite was sent to.
     */
    private JSONObject memberInfo(Req r, String id, JSONObject who, String iden, String roleId, int status) {
        return o("id", id, "userId", who == null ? null : who.get("userId"), "userName", iden != null ? iden : name(who),
                "mobile", who == null ? null : who.get("phoneNo"), "email", who == null ? null : who.get("email"),
                "roleId", roleId, "roleName", roleName(r, roleId), "status", status, "extraViewModel", showModel(who),
                "inviteSucceed", status == 1);
    }

    /**
     * Requires role "1" (owner) or "2" (manager) on the file, else 403.
     */
    private JSONObject manager(Req r, String fileId) {
        JSONObject f = visible(r, fileId);
        String role = role(r, f);
        if (!"1".equals(role) && !"2".equals(role)) {
            throw new Fail("403", "no permission");
        }
        return f;
    }

    /**
     * Finds a membership of exactly this folder by user id or by record id, else 404.
     */
    private JSONObject member(JSONObject g, String uid, String id) {
        for (JSONObject m : members) {
            if (m.getString("fileId").equals(g.getString("id")) && (m.getString("memberUid").equals(uid) || m.getString("id").equals(id))) {
                return m;
            }
        }
        throw new Fail("404", "not a member");
    }

    /**
     * The same lookup by user id alone, returning null instead of failing.
     */
    private JSONObject member(JSONObject g, String uid) {
        for (JSONObject m : members) {
            if (m.getString("fileId").equals(g.getString("id")) && m.getString("memberUid").equals(uid)) {
                return m;
            }
        }
        return null;
    }

    /**
     * An unknown invite id answers 404.
     */
    private JSONObject inviteById(String id) {
        for (JSONObject i : invites) {
            if (i.getString("inviteId").equals(id)) {
                return i;
            }
        }
        throw new Fail("404", "no such invite");
    }

    /**
     * The detail of a share notice; the new role goes into both memberJoinRoleName and
     * newRoleName.
     */
    private JSONObject change(Req r, JSONObject g, JSONObject target, String oldRole, String newRole) {
        return o("operatorName", name(r.user), "targetName", name(target), "fileDisplayName", g.get("displayName"),
                "memberJoinRoleName", newRole, "newRoleName", newRole, "oldRoleName", oldRole);
    }

    /** Records a notice for the team of the file's shared folder, and for one user when to is set. */
    private void post(Req r, String type, String subType, JSONObject f, String to, JSONObject detail) {
        // A file outside any shared folder with no addressee gets no notice.
        JSONObject g = group(f);
        if (g == null && to == null) {
            return;
        }
        JSONObject p = o("id", nextId(), "groupId", g == null ? null : g.get("id"), "to", to, "postType", type,
                "fileId", f.get("id"), "operatorUid", r.uid, "operatorName", name(r.user),
                "operatorAvatarUrl", r.user.get("avatarUrl"), "createTime", now());
        // Share notices carry their subtype as memberChangeType, all others as fileEventType; the
        // detail's keys are then merged into the top level.
        p.put("SHARE_CHANGE".equals(type) ? "memberChangeType" : "fileEventType", subType);
        if (detail != null) {
            p.putAll(detail);
        }
        posts.add(p);
    }

    /**
     * Logs an event on the file, with a default fileUpload detail when none is given.
     */
    private void event(Req r, JSONObject f, String type, JSONObject detail) {
        JSONObject parent = files.get(f.getString("parentId"));
        JSONObject e = o("fileId", f.get("id"), "parentId", f.get("parentId"), "fileEventType", type, "operatorUid", r.uid,
                "operatorName", name(r.user), "operatorAvatarUrl", r.user.get("avatarUrl"), "createTime", now());
        e.put("createTimeStr", minute(e.getLongValue("createTime")));
        if (detail == null) {
            detail = o("fileUpload", o("operatorName", name(r.user), "targetDisplayName", f.get("displayName"),
                    "parentFileName", parent == null ? "" : parent.get("displayName")));
        }
        e.putAll(detail);
        events.add(e);
        // FILE_ events also become notices for the group, except downloads and previews.
        if (type.startsWith("FILE_") && !type.endsWith("_DOWNLOAD") && !type.endsWith("_PREVIEW")) {
            post(r, "FILE_CHANGE", type, f, null, detail);
        }
    }

    // ---------------------------------------------------------------- products, app and the rest

    /** productId, name, productType, months, price in yuan, discount in tenths (10: none). */
    private static final Object[][] PRODUCTS = {
        {"free", "Free", "rti_splanet_user", 0, 0.0, 10},
        {"vip_month", "VIP 1 month", "rti_splanet_member", 1, 18.0, 10},
        {"vip_year", "VIP 12 months", "rti_splanet_member", 12, 168.0, 8},
    };

    private JSONObject misc(Req r) {
        if (is(r, "POST", "product/members/list")) {
            JSONArray list = new JSONArray();
            for (Object[] p : PRODUCTS) {
                // Only the paid products are marked for sale. Their privileges differ in space,
                // transfer and device count.
                boolean vip = !"free".equals(p[0]);
                JSONArray privileges = new JSONArray();
                privileges.add(o("order", 1, "privilege", vip ? "1TB" : "10GB", "privilegeType", "user_space"));
                privileges.add(o("order", 2, "privilege", vip ? "unlimited" : "1GB a day", "privilegeType", "unlimited_speed_flow"));
                privileges.add(o("order", 3, "privilege", "AES-256", "privilegeType", "file_encryption"));
                privileges.add(o("order", 4, "privilege", vip ? "5" : "2", "privilegeType", "online_device"));
                list.add(o("productId", p[0], "productName", p[1], "productType", p[2], "months", p[3],
                        "priceInYuan", p[4], "discount", p[5], "hasDiscount", (int) p[5] < 10 ? 1 : 0, "shouldSale", vip ? "1" : "0",
                        "privileges", privileges));
            }
            return data(o("products", list));
        }
        // Creates an unpaid order for a known product. The alipay form's amount is price times
        // discount over ten: vip_year gives 168.0 * 8 / 10 = 134.4.
        if (is(r, "POST", "product/alipayRequest") || is(r, "POST", "product/wxPayRequest")) {
            Object[] product = null;
            for (Object[] p : PRODUCTS) {
                product = p[0].equals(r.s("productId")) ? p : product;
            }
            if (product == null) {
                throw new Fail("404", "no such product");
            }
            String tradeNo = nextId() + randomHex(4);
            orders.put(tradeNo, o("outTradeNo", tradeNo, "uid", r.uid, "productId", product[0], "paid", false));
            if (r.path.contains("alipay")) {
                return data(o("outTradeNo", tradeNo, "alipayForm", "out_trade_no=" + tradeNo + "&subject=" + product[1]
                        + "&total_amount=" + (double) product[4] * (int) product[5] / 10));
            }
            // The second payment path gets the order id as prepayid and a random sign.
            return data(o("outTradeNo", tradeNo, "params", o("appid", "splanet", "partnerid", "splanet", "prepayid", tradeNo,
                    "noncestr", randomHex(8), "timestamp", String.valueOf(now() / 1000), "sign", randomHex(16))));
        }
        if (is(r, "POST", "product/verifyBill")) {
            JSONObject order = orders.get(String.valueOf(r.s("outTradeNo")));
            if (order == null || !r.uid.equals(order.getString("uid"))) {
                throw new Fail("404", "no such order");
            }
            // No payment service is reachable, so no order is ever paid.
            JSONObject answer = fail("400", "the order has not been paid");
            answer.put("data", o("rtiSplanetMemExpire", r.user.getLongValue("vipExpire")));
            return answer;
        }
        // A component is hidden when the system property splanet.hide.<name> is "true".
        if (is(r, "POST", "app/components")) {
            JSONArray list = new JSONArray();
            for (String name : r.list("name")) {
                list.add(o("name", name, "display", !Boolean.getBoolean("splanet.hide." + name)));
            }
            return data(o("list", list, "total", list.size()));
        }
        // The region comes from the system property splanet.region, with this default.
        if (is(r, "GET", "a/config/s3-region")) return data(System.getProperty("splanet.region", "cn-northwest-1"));
        // Empty feedback is refused; the rest is kept and printed to the console.
        if (is(r, "POST", "a/disk/feedback/android")) {
            String content = r.s("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Fail("400", "feedback is empty");
            }
            feedback.add(o("uid", r.uid, "content", content, "email", r.s("email"), "createTime", now()));
            System.out.println("[feedback] " + r.uid + ": " + content);
            return ok();
        }
        if (is(r, "POST", "a/user/action/record")) {
            actions.add(o("uid", r.uid, "action", r.s("action"), "deviceType", r.s("deviceType"), "createTime", now()));
            return ok();
        }
        return null;
    }

    /**
     * Releases come from the system property splanet.release, "version|APK file|description|mandatory";
     * the server serves the APK file at release/<its name>.
     */
    private JSONObject appVersion(Req r) {
        // A missing currentVersion becomes "null", which compares as 0, so any configured release
        // counts as newer.
        String current = String.valueOf(r.s("currentVersion"));
        String release = System.getProperty("splanet.release");
        JSONArray newer = new JSONArray();
        if (release != null) {
            String[] v = release.split("\\|", -1);
            File apk = releaseFile();
            // Offers the release only when it is newer. For example, "2.1.0" against "2.0.9"
            // compares 2 with 2, then 1 with 0, and is newer.
            if (compareVersions(v[0], current) > 0) {
                newer.add(o("version", v[0], "uri", apk != null ? r.base + "release/" + apk.getName() : "", "updateDesc", v.length > 2 ? v[2] : "",
                        "isMandatory", v.length > 3 ? intOf(v[3]) : 0, "size", apk != null ? apk.length() : 0L, "time", now()));
            }
        }
        return data(o("hasUpdate", !newer.isEmpty(), "version", newer));
    }

    /** The APK file that splanet.release names, or null. */
    static File releaseFile() {
        // The second field of splanet.release, or null when the property or that field is missing
        // or empty.
        String[] v = System.getProperty("splanet.release", "").split("\\|", -1);
        return v.length > 1 && !v[1].isEmpty() ? new File(v[1]) : null;
    }

    // ---------------------------------------------------------------- web pages (aqxq/)

    /**
     * The pages that the My tab opens in Html5Activity, for the user of the token: "" invites friends
     * with the user's invite link, its buttons calling the page bridge's handlers; "list" shows the
     * user's coupons. "invite" is the page that an invite link opens. Null for an unknown page or user.
     */
    synchronized String page(String page, Map<String, String> query, String base) {
        // The invite page needs only a known inviter id. The other pages need the token of a known
        // user.
        if ("invite".equals(page)) {
            JSONObject inviter = users.get(query.get("inviter"));
            return inviter == null ? null : html("SPlanet", "<p>" + escape(name(inviter))
                    + " invites you to SPlanet, the encrypted cloud drive. Install the app and log in with your phone number.</p>");
        }
        // Without a token or with an unknown one the user is null, and the call ends with null.
        JSONObject u = users.get(tokens.get(query.get("token")));
        if (u != null && page.isEmpty()) {
            String link = base + "aqxq/invite?inviter=" + u.getString("userId");
            // The share button hands the bridge a JSON object with the link, a title, a
            // description and type 0.
            String share = o("url", link, "title", "SPlanet", "description", name(u) + " invites you to SPlanet", "type", 0).toJSONString();
            return html("Invite friends", "<p>Your invite link:</p><p>" + escape(link) + "</p>"
                    + button("copyToClipboard", link, "Copy link") + button("shareToWx", share, "Share to WeChat")
                    + button("saveImage", o("text", link).toJSONString(), "Save QR code")
                    + "<script>document.querySelectorAll('button').forEach(function(b){b.onclick=function(){"
                    + "WebViewJavascriptBridge.callHandler(b.dataset.handler,b.dataset.value);};});</script>");
        }
        if (u != null && "list".equals(page)) {
            StringBuilder list = new StringBuilder();
            // Lists each coupon's name and expire day from the user record, or shows the empty
            // text when there are none.
            for (Object c : u.getJSONArray("coupons") != null ? u.getJSONArray("coupons") : new JSONArray()) {
                JSONObject coupon = (JSONObject) c;
                list.append("<li>").append(escape(coupon.getString("name"))).append(", until ").append(day(coupon.getLongValue("expire"))).append("</li>");
            }
            return html("Coupons", list.length() > 0 ? "<ul>" + list + "</ul>" : "<p>You have no coupons yet.</p>");
        }
        return null;
    }

    /**
     * The title is inserted without escaping; callers pass only fixed titles.
     */
    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static String button(String handler, String value, String text) {
        return "<button data-handler=\"" + handler + "\" data-value=\"" + escape(value) + "\">" + text + "</button>";
    }

    /**
     * The ampersand is replaced first so the entities added after it are not escaped again:
     * "<a&b>" becomes "&lt;a&amp;b&gt;", whereas replacing it last would turn "&lt;" into
     * "&amp;lt;".
     */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Compares dotted versions part by part, treating missing or non-numeric parts as 0, so "1.2"
     * equals "1.2.0" and "1.10" is newer than "1.9".
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? intOf(x[i]) : 0, i < y.length ? intOf(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject o(Object... kv) {
        // Builds an ordered object from key and value pairs, so the JSON keeps the order written
        // here. An odd count throws ArrayIndexOutOfBoundsException, and a non-string key throws
        // ClassCastException.
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        for (int i = 0; i < kv.length; i += 2) {
            out.put((String) kv[i], kv[i + 1]);
        }
        return out;
    }

    private static JSONArray list(Object... items) {
        JSONArray out = new JSONArray();
        Collections.addAll(out, items);
        return out;
    }

    private static JSONObject ok() {
        // The success code is the string "200"; fail() uses the same envelope with other codes.
        return o("code", "200", "message", "success");
    }

    private static JSONObject fail(String code, String message) {
        return o("code", code, "message", message);
    }

    private static JSONObject data(Object data) {
        JSONObject out = ok();
        out.put("data", data);
        return out;
    }

    private static JSONObject need(JSONObject x, String what) {
        if (x == null) {
            throw new Fail("404", what + " not found");
        }
        return x;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Ids are decimal strings that grow by one; calls are serialized by the synchronized entry
     * points, so no two are alike.
     */
    private String nextId() {
        return String.valueOf(++seq);
    }

    /**
     * Null, blank or non-numeric text gives 0, so missing offsets start at the first row.
     */
    private static int intOf(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONArray page(List<JSONObject> all, int offset) {
        JSONArray out = new JSONArray();
        // A negative offset starts at 0, and an offset past the end gives an empty page.
        for (int i = Math.max(0, offset); i < Math.min(all.size(), offset + PAGE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /**
     * Sizes of 1 GiB and up are shown in GB, smaller ones in MB with two decimals: 512 KiB gives
     * "0.50MB".
     */
    private static String size(long bytes) {
        return bytes >= (1L << 30) ? String.format(Locale.ROOT, "%.2fGB", bytes / (double) (1L << 30))
                : String.format(Locale.ROOT, "%.2fMB", bytes / (double) (1L << 20));
    }

    /**
     * Formats in the default time zone.
     */
    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    /** As the app writes a time (TimeUtil.longToString). */
    private static String minute(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(millis));
    }

    /**
     * Two hex characters per byte: 16 bytes give 32 characters.
     */
    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The MIME decoder skips line breaks inside the text; invalid text gives null instead of an
     * exception.
     */
    private static byte[] base64(String s) {
        try {
            return s == null ? null : Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Temporary S3 credentials; the S3 endpoint accepts the access keys issued here. */
    private JSONObject credentials() {
        // The key is "ASIA" plus 16 upper-case hex characters. Each call issues and registers a
        // new key, valid for one hour by its expiration.
        String key = "ASIA" + randomHex(8).toUpperCase(Locale.ROOT);
        accessKeys.add(key);
        return o("accessKeyId", key, "secretAccessKey", randomHex(20), "sessionToken", randomHex(32),
                "expiration", String.valueOf(now() + 3600 * 1000));
    }

    /**
     * The first user in registration order whose field equals the value; a null value matches
     * nobody.
     */
    private JSONObject byField(String field, String value) {
        for (JSONObject u : users.values()) {
            if (value != null && value.equals(u.getString(field))) {
                return u;
            }
        }
        return null;
    }

    /**
     * Tries phone, e-mail, user id and then nickname, so a nickname that looks like a phone number
     * loses to that number's owner.
     */
    private JSONObject byIden(String iden) {
        JSONObject u = byField("phoneNo", iden);
        u = u != null ? u : byField("email", iden);
        u = u != null ? u : byField("userId", iden);
        return u != null ? u : byField("nickname", iden);
    }

    /**
     * Falls back from nickname to phone number to e-mail to user id; a null user gives "".
     */
    private static String name(JSONObject u) {
        if (u == null) {
            return "";
        }
        for (String k : new String[] {"nickname", "phoneNo", "email"}) {
            if (u.getString(k) != null) {
                return u.getString(k);
            }
        }
        return u.getString("userId");
    }

    private static JSONObject showModel(JSONObject u) {
        return u == null ? null : o("avatarUrl", u.get("avatarUrl"), "email", u.get("email"), "name", name(u),
                "phone", u.get("phoneNo"), "wechat", u.get("wechat"));
    }

    /**
     * New messages start unread and folded out, until the status call marks them read.
     */
    private void message(String uid, String type, String title, String text) {
        messages.add(o("id", nextId(), "uid", uid, "msgType", type, "msgAbstract", title, "msg", text, "needUnfold", 1,
                "status", "un_read", "createTime", now()));
    }

    private long totalSpace(JSONObject u) {
        // 1 << 40 bytes (1 TiB) while vipExpire lies ahead, else the 10 GiB free quota.
        return u.getLongValue("vipExpire") > now() ? 1L << 40 : FREE_SPACE;
    }

    /**
     * Counts every file the user owns, binned ones included.
     */
    private long usedSpace(JSONObject u) {
        long used = 0;
        for (JSONObject f : files.values()) {
            used += u.getString("userId").equals(f.getString("ownerId")) ? f.getLongValue("size") : 0;
        }
        return used;
    }

    /**
     * Counts owned files that are binned or lie in a binned folder.
     */
    private long binnedSpace(JSONObject u) {
        long used = 0;
        for (JSONObject f : files.values()) {
            used += u.getString("userId").equals(f.getString("ownerId")) && !live(f) ? f.getLongValue("size") : 0;
        }
        return used;
    }

    /**
     * A new list over the stored elements. Callers such as applyUpdate and local change those
     * elements in place, while adding to or removing from this list leaves the file unchanged.
     */
    private static List<JSONObject> resources(JSONObject f) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = f.getJSONArray("resources");
        for (int i = 0; a != null && i < a.size(); i++) {
            out.add(a.getJSONObject(i));
        }
        return out;
    }

    private String resolveDir(Req r, String id) {
        // An empty, "0" or "-1" id, or none, means the caller's root folder.
        return id == null || id.isEmpty() || "0".equals(id) || "-1".equals(id) ? r.user.getString("rootDirId") : id;
    }

    /** The file if the caller owns its tree or is a member of a folder above it; else "404". */
    private JSONObject visible(Req r, String id) {
        // Binned files are still visible, which the bin handlers rely on; callers that need a live
        // file check live() themselves.
        JSONObject f = id == null ? null : files.get(id);
        if (f == null || role(r, f) == null) {
            throw new Fail("404", "file not found");
        }
        return f;
    }

    private JSONObject writable(Req r, String id) {
        JSONObject f = visible(r, id);
        // Role "4" is read-only; owners and roles "2" and "3" may change files.
        if ("4".equals(role(r, f))) {
            throw new Fail("403", "no permission");
        }
        return f;
    }

    /** The writable folder that a new, moved or copied file goes into; a file there is refused. */
    private JSONObject folder(Req r, String id) {
        JSONObject dir = writable(r, resolveDir(r, id));
        if (dir.getIntValue("isDir") != 1) {
            throw new Fail("400", "the parent is not a folder");
        }
        return dir;
    }

    /** The folders from the top of the tree down to the file, the file included. */
    private List<JSONObject> chain(JSONObject f) {
        List<JSONObject> out = new ArrayList<>();
        // Walks up parentId until it finds no parent; a root's parentId "" has none. The cap of
        // 1000 ends the walk should parents ever form a loop.
        for (JSONObject x = f; x != null && out.size() < 1000; x = files.get(x.getString("parentId"))) {
            out.add(0, x);
        }
        return out;
    }

    /**
     * Live only when no item from the top down to the file is binned.
     */
    private boolean live(JSONObject f) {
        for (JSONObject x : chain(f)) {
            if (x.getIntValue("status") != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folders always show; files show once their upload has been confirmed.
     */
    private static boolean shown(JSONObject f) {
        return f.getIntValue("isDir") == 1 || f.getBooleanValue("uploaded");
    }

    /**
     * Scans the whole store, so each call costs a pass over every file. liveOnly keeps only items
     * with status 0 that show.
     */
    private List<JSONObject> children(JSONObject dir, boolean liveOnly) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : files.values()) {
            if (dir.getString("id").equals(f.getString("parentId")) && (!liveOnly || (f.getIntValue("status") == 0 && shown(f)))) {
                out.add(f);
            }
        }
        return out;
    }

    /**
     * Live descendants, depth first: each child followed by its own subtree.
     */
    private List<JSONObject> descendants(JSONObject dir) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : children(dir, true)) {
            out.add(c);
            out.addAll(descendants(c));
        }
        return out;
    }

    /**
     * Counts the files in the live subtree, folders not counted; a file counts itself as 1.
     */
    private int countFiles(JSONObject f) {
        int n = f.getIntValue("isDir") == 1 ? 0 : 1;
        for (JSONObject c : children(f, true)) {
            n += countFiles(c);
        }
        return n;
    }

    /** A file's size, or a folder's: that of the files in it. */
    private long totalSize(JSONObject f) {
        long n = f.getLongValue("size");
        for (JSONObject c : children(f, true)) {
            n += totalSize(c);
        }
        return n;
    }

    /**
     * The owner of the top item of the chain owns the whole tree, whoever created the items inside
     * it.
     */
    private String treeOwner(JSONObject f) {
        return chain(f).get(0).getString("ownerId");
    }

    /**
     * Joins names from the top down, leaving out system folders: root, then Docs, then a.txt gives
     * "/Docs/a.txt", and the root itself gives "/".
     */
    private String path(JSONObject f) {
        StringBuilder sb = new StringBuilder();
        for (JSONObject x : chain(f)) {
            if (!x.getBooleanValue("systemPin")) {
                sb.append('/').append(x.getString("displayName"));
            }
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    /**
     * "1" for the tree owner, else the role of the nearest membership above, else null, meaning no
     * access.
     */
    private String role(Req r, JSONObject f) {
        if (r.uid.equals(treeOwner(f))) {
            return "1";
        }
        JSONObject m = memberOf(r.uid, f);
        return m == null ? null : m.getString("roleId");
    }

    /** The caller's membership of the nearest shared folder above the file (or the file itself). */
    private JSONObject memberOf(String uid, JSONObject f) {
        // Checks the file itself first, then each folder above it.
        List<JSONObject> chain = chain(f);
        for (int i = chain.size() - 1; i >= 0; i--) {
            JSONObject m = member(chain.get(i), uid);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /** The nearest folder, from the file up, that has members or invites. */
    private JSONObject group(JSONObject f) {
        // Pending invites count, so a folder becomes shared as soon as its first invite goes out.
        List<JSONObject> chain = chain(f);
        for (int i = chain.size() - 1; i >= 0; i--) {
            String id = chain.get(i).getString("id");
            for (JSONObject m : members) {
                if (m.getString("fileId").equals(id)) {
                    return chain.get(i);
                }
            }
            for (JSONObject m : invites) {
                if (m.getString("fileId").equals(id)) {
                    return chain.get(i);
                }
            }
        }
        return null;
    }

    /** The owner first, as role 1, then the members who accepted. */
    private List<JSONObject> groupMembers(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        // The owner entry uses the folder's own id as its record id.
        out.add(o("id", g.get("id"), "fileId", g.get("id"), "memberUid", treeOwner(g), "roleId", "1", "status", 1,
                "createTime", g.get("createTime"), "updateTime", g.get("updateTime")));
        for (JSONObject m : members) {
            if (m.getString("fileId").equals(g.getString("id"))) {
                out.add(m);
            }
        }
        return out;
    }

    private JSONObject star(String uid, String fileId) {
        for (JSONObject s : stars) {
            if (s.getString("uid").equals(uid) && s.getString("fileId").equals(fileId)) {
                return s;
            }
        }
        return null;
    }

    private int commentCount(JSONObject f) {
        int n = 0;
        for (JSONObject c : comments) {
            n += f.getString("id").equals(c.getString("fileId")) ? 1 : 0;
        }
        return n;
    }

    /**
     * A link is valid while its status is 1 and it is permanent or its expiry lies ahead.
     */
    private static boolean valid(JSONObject l) {
        return l.getIntValue("status") == 1 && (l.getIntValue("isPermanentValid") == 1 || l.getLongValue("invalidTiming") > now());
    }

    private static float leftDay(JSONObject l) {
        // Days left as a fraction, so 36 hours left gives 1.5; an expired link gives 0 and a
        // permanent one -1.
        return l.getIntValue("isPermanentValid") == 1 ? -1 : Math.max(0, (l.getLongValue("invalidTiming") - now()) / (float) DAY);
    }

    private int accessCount(JSONObject l) {
        int n = 0;
        for (JSONObject a : linkAccess) {
            n += a.getString("linkId").equals(l.getString("linkId")) ? 1 : 0;
        }
        return n;
    }

    /**
     * The first valid link of the file in creation order; ended links are skipped.
     */
    private JSONObject activeLink(JSONObject f) {
        for (JSONObject l : links) {
            if (l.getString("fileId").equals(f.getString("id")) && valid(l)) {
                return l;
            }
        }
        return null;
    }

    /** Whether the file lies under a valid share link, which lets a link's visitor read it. */
    private boolean linked(JSONObject f) {
        // Any valid link on the file or on a folder above it counts.
        for (JSONObject x : chain(f)) {
            if (activeLink(x) != null) {
                return true;
            }
        }
        return false;
    }

    /** The link page's address carries what ShareLinkActivity reads: token, linkId and title. */
    private String linkUrl(Req r, JSONObject l) {
        // The title is URL-encoded and becomes empty when the file is gone.
        JSONObject f = files.get(l.getString("fileId"));
        return r.base + "share?token=" + l.getString("linkToken") + "&linkId=" + l.getString("linkId") + "&title="
                + URLEncoder.encode(f == null ? "" : f.getString("displayName"), StandardCharsets.UTF_8);
    }
}
