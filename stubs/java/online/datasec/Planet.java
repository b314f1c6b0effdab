package online.datasec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement of the maker's native Planet crypto library for this build, written in Java on
 * javax.crypto with the members the app calls.
 * <p>
 * Keys: the user secret S (32 random bytes) lives only inside Qu, boxed with AES-GCM under a key
 * derived by PBKDF2 from (user id, PIN, salt). A file key F (32 random bytes per file) encrypts the
 * file with AES-CTR at its stream position and authenticates the cipher text with HMAC-SHA256; it
 * is boxed for the user under a key derived from S (qf), or for a group under the group key G
 * (encQfs). G is random, boxed under the group PIN (qfs, from initGroup) and, once imported, under
 * the member's S (qug).
 * <p>
 * Every Q blob is Q_LENGTH bytes: salt (16) | IV + GCM box of a 32-byte key (60) | tag (32). In Qu
 * the tag is T = HMAC(Kp, "T" | user id), Kp being the PIN key. The recovery code of backup is Kp
 * with a check value; restore1 gives T, which the server matches against the last 32 bytes of the
 * Qu it holds and answers with that Qu as A; restore2 opens S from A with Kp and boxes it for the
 * new PIN, so the old file keys still open.
 */
public final class Planet {

    public static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = -1;

    private static final int SALT = 16;
    private static final int BOX = 12 + 32 + 16;
    private static final int TAG = 32;
    public static final int Q_LENGTH = SALT + BOX + TAG;
    public static final int QFG_LENGTH = 32;
    public static final int MAC_LENGTH = 32;
    public static final int T_LENGTH = TAG;
    public static final int BACKUP_LENGTH = 32 + 16;
    public static final int IO_BUFFER_SIZE = 64 * 1024;

    /** The app keeps "sha1:" plus the plain text's SHA-1 as the file checksum under this option. */
    public static final int OPTION_COMPUTE_NONE = 0;
    public static final int CURRENT_COMPUTE_OPTION = OPTION_COMPUTE_NONE;

    private static final int PBKDF2_ROUNDS = 10000;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Stream> STREAMS = new ConcurrentHashMap<>();

    private Planet() {
    }

    public static int initUser(String userId, String pin, byte[] quOut) {
        try {
            writeQu(userId, pin, random(32), quOut);
            return RESULT_OK;
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    public static int checkPin(String userId, String pin, byte[] qu) {
        return userSecret(userId, pin, qu) != null ? RESULT_OK : RESULT_ERROR;
    }

    public static int changePin(String userId, String oldPin, String newPin, byte[] quInOut) {
        byte[] s = userSecret(userId, oldPin, quInOut);
        if (s == null || newPin == null) {
            return RESULT_ERROR;
        }
        try {
            writeQu(userId, newPin, s, quInOut);
            return RESULT_OK;
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    public static int initGroup(String groupFileId, String groupPin, byte[] qgOut) {
        try {
            byte[] salt = random(SALT);
            byte[] blob = blob(salt, seal(groupPinKey(groupFileId, groupPin, salt), random(32), "qg"), null);
            System.arraycopy(blob, 0, qgOut, 0, Q_LENGTH);
            return RESULT_OK;
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    public static int importGroupKey(String userId, String pin, byte[] qu, String groupFileId, String groupPin,
                                     byte[] qfs, byte[] qugOut) {
        byte[] s = userSecret(userId, pin, qu);
        if (s == null || !isBlob(qfs)) {
            return RESULT_ERROR;
        }
        try {
            byte[] g = open(groupPinKey(groupFileId, groupPin, Arrays.copyOf(qfs, SALT)), box(qfs), "qg");
            return put(blob(null, seal(wrapKey(s), g, "qug"), null), qugOut);
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    public static int shareToGroup(String userId, String pin, byte[] qu, String groupFileId, byte[] qug, byte[] qf,
                                   byte[] encQfsOut) {
        byte[] s = userSecret(userId, pin, qu);
        byte[] g = groupKey(s, qug);
        byte[] f = fileKey(s, qf);
        if (g == null || f == null) {
            return RESULT_ERROR;
        }
        try {
            return put(blob(null, seal(g, f, "qfs"), null), encQfsOut);
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    public static int unshareFromGroup(String userId, String pin, byte[] qu, String groupFileId, byte[] qug,
                                       byte[] encQfs, byte[] qfOut) {
        byte[] s = userSecret(userId, pin, qu);
        byte[] f = groupFileKey(groupKey(s, qug), encQfs);
        if (f == null) {
            return RESULT_ERROR;
        }
        try {
            return put(blob(null, seal(wrapKey(s), f, "qf"), null), qfOut);
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    /** Starts encrypting a new file under a fresh file key; 0 when the PIN does not open Qu. */
    public static long encryptInit(String userId, String pin, byte[] qu, int computeOption) {
        byte[] s = userSecret(userId, pin, qu);
        return s == null ? 0 : open(new Stream(true, random(32), wrapKey(s)));
    }

    public static int encryptData(long handle, byte[] in, byte[] out, int streamOffset, int numBytes) {
        Stream stream = STREAMS.get(handle);
        return stream != null && stream.update(in, out, streamOffset, numBytes) ? RESULT_OK : RESULT_ERROR;
    }

    public static int encryptFinal(long handle, byte[] in, byte[] out, int streamOffset, int numBytes,
                                   byte[] qfgOut, byte[] qfOut, byte[] macOut) {
        Stream stream = STREAMS.remove(handle);
        if (stream == null || !stream.update(in, out, streamOffset, numBytes)) {
            return RESULT_ERROR;
        }
        try {
            System.arraycopy(stream.mac.doFinal(), 0, macOut, 0, MAC_LENGTH);
            System.arraycopy(hmac(stream.fileKey, "qfg"), 0, qfgOut, 0, QFG_LENGTH);
            return put(blob(null, seal(stream.ownerKey, stream.fileKey, "qf"), null), qfOut);
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    /** Starts decrypting a file whose key qf is boxed for this user; 0 on failure. */
    public static long decryptInit(String userId, String pin, byte[] qu, byte[] qf, int computeOption) {
        byte[] f = fileKey(userSecret(userId, pin, qu), qf);
        return f == null ? 0 : open(new Stream(false, f, null));
    }

    /** Starts decrypting a file whose key is boxed for a group the user holds qug of; 0 on failure. */
    public static long decryptInitG(String userId, String pin, byte[] qu, String groupFileId, byte[] qug,
                                    byte[] encQfs, int computeOption) {
        byte[] f = groupFileKey(groupKey(userSecret(userId, pin, qu), qug), encQfs);
        return f == null ? 0 : open(new Stream(false, f, null));
    }

    public static int decryptData(long handle, byte[] in, byte[] out, int streamOffset, int numBytes) {
        return encryptData(handle, in, out, streamOffset, numBytes);
    }

    public static int decryptFinal(long handle, byte[] in, byte[] out, int streamOffset, int numBytes, byte[] macOut) {
        Stream stream = STREAMS.remove(handle);
        if (stream == null || !stream.update(in, out, streamOffset, numBytes)) {
            return RESULT_ERROR;
        }
        System.arraycopy(stream.mac.doFinal(), 0, macOut, 0, MAC_LENGTH);
        return RESULT_OK;
    }

    /** The recovery code: the PIN key of this Qu and a check value bound to the user. */
    public static int backup(String userId, String pin, byte[] qu, byte[] recoveryOut) {
        if (userSecret(userId, pin, qu) == null) {
            return RESULT_ERROR;
        }
        try {
            byte[] kp = pinKey(userId, pin, Arrays.copyOf(qu, SALT));
            System.arraycopy(kp, 0, recoveryOut, 0, 32);
            System.arraycopy(hmac(kp, "R" + userId), 0, recoveryOut, 32, BACKUP_LENGTH - 32);
            return RESULT_OK;
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    /** The challenge T that the server matches against the tag of the Qu it holds. */
    public static int restore1(String userId, byte[] recoveryCode, byte[] tOut) {
        byte[] kp = recoveryKey(userId, recoveryCode);
        if (kp == null) {
            return RESULT_ERROR;
        }
        System.arraycopy(hmac(kp, "T" + userId), 0, tOut, 0, T_LENGTH);
        return RESULT_OK;
    }

    /** Opens S from the server's answer A (the user's Qu) with the recovery code, for the new PIN. */
    public static int restore2(String userId, String newPin, byte[] recoveryCode, byte[] a, byte[] quOut) {
        byte[] kp = recoveryKey(userId, recoveryCode);
        if (kp == null || !isBlob(a) || newPin == null) {
            return RESULT_ERROR;
        }
        try {
            writeQu(userId, newPin, open(kp, box(a), "qu" + userId), quOut);
            return RESULT_OK;
        } catch (Exception e) {
            return RESULT_ERROR;
        }
    }

    private static void writeQu(String userId, String pin, byte[] s, byte[] quOut) throws GeneralSecurityException {
        byte[] salt = random(SALT);
        byte[] kp = pinKey(userId, pin, salt);
        byte[] blob = blob(salt, seal(kp, s, "qu" + userId), hmac(kp, "T" + userId));
        System.arraycopy(blob, 0, quOut, 0, Q_LENGTH);
    }

    /** S from Qu, or null when the PIN does not open it. */
    private static byte[] userSecret(String userId, String pin, byte[] qu) {
        if (userId == null || pin == null || !isBlob(qu)) {
            return null;
        }
        try {
            return open(pinKey(userId, pin, Arrays.copyOf(qu, SALT)), box(qu), "qu" + userId);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] groupKey(byte[] s, byte[] qug) {
        try {
            return s == null || !isBlob(qug) ? null : open(wrapKey(s), box(qug), "qug");
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] fileKey(byte[] s, byte[] qf) {
        try {
            return s == null || !isBlob(qf) ? null : open(wrapKey(s), box(qf), "qf");
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] groupFileKey(byte[] g, byte[] encQfs) {
        try {
            return g == null || !isBlob(encQfs) ? null : open(g, box(encQfs), "qfs");
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] recoveryKey(String userId, byte[] recoveryCode) {
        if (userId == null || recoveryCode == null || recoveryCode.length < BACKUP_LENGTH) {
            return null;
        }
        byte[] kp = Arrays.copyOf(recoveryCode, 32);
        byte[] check = Arrays.copyOfRange(recoveryCode, 32, BACKUP_LENGTH);
        return MessageDigest.isEqual(check, Arrays.copyOf(hmac(kp, "R" + userId), BACKUP_LENGTH - 32)) ? kp : null;
    }

    private static byte[] pinKey(String userId, String pin, byte[] salt) throws GeneralSecurityException {
        return pbkdf2(pin, concat(salt, userId.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] groupPinKey(String groupFileId, String groupPin, byte[] salt) throws GeneralSecurityException {
        return pbkdf2(groupPin, concat(salt, String.valueOf(groupFileId).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] pbkdf2(String secret, byte[] salt) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, PBKDF2_ROUNDS, 256);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
    }

    private static byte[] wrapKey(byte[] s) {
        return hmac(s, "wrap");
    }

    private static byte[] hmac(byte[] key, String label) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(label.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** IV | AES-GCM(key32) with the label as associated data. */
    private static byte[] seal(byte[] key, byte[] key32, String label) throws GeneralSecurityException {
        byte[] iv = random(12);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(label.getBytes(StandardCharsets.UTF_8));
        return concat(iv, cipher.doFinal(key32));
    }

    private static byte[] open(byte[] key, byte[] box, String label) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, box, 0, 12));
        cipher.updateAAD(label.getBytes(StandardCharsets.UTF_8));
        return cipher.doFinal(box, 12, box.length - 12);
    }

    private static byte[] blob(byte[] salt, byte[] box, byte[] tag) {
        ByteBuffer blob = ByteBuffer.allocate(Q_LENGTH);
        blob.put(salt != null ? salt : new byte[SALT]).put(box);
        if (tag != null) {
            blob.put(tag, 0, TAG);
        }
        return blob.array();
    }

    private static int put(byte[] blob, byte[] out) {
        System.arraycopy(blob, 0, out, 0, Q_LENGTH);
        return RESULT_OK;
    }

    private static boolean isBlob(byte[] blob) {
        return blob != null && blob.length >= SALT + BOX;
    }

    private static byte[] box(byte[] blob) {
        return Arrays.copyOfRange(blob, SALT, SALT + BOX);
    }

    private static byte[] random(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }

    private static long open(Stream stream) {
        long handle = NEXT_HANDLE.getAndIncrement();
        STREAMS.put(handle, stream);
        return handle;
    }

    /** One file's AES-CTR stream; the MAC runs over the cipher text in stream order. */
    private static final class Stream {
        final boolean encrypt;
        final byte[] fileKey;
        final byte[] ownerKey;
        final Mac mac;
        private final SecretKeySpec encKey;

        Stream(boolean encrypt, byte[] fileKey, byte[] ownerKey) {
            this.encrypt = encrypt;
            this.fileKey = fileKey;
            this.ownerKey = ownerKey;
            this.encKey = new SecretKeySpec(hmac(fileKey, "enc"), "AES");
            try {
                mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(hmac(fileKey, "mac"), "HmacSHA256"));
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        synchronized boolean update(byte[] in, byte[] out, int streamOffset, int numBytes) {
            if (numBytes == 0) {
                return true;
            }
            if (in == null || out == null || streamOffset % 16 != 0 || numBytes > in.length || numBytes > out.length) {
                return false;
            }
            try {
                byte[] counter = ByteBuffer.allocate(16).putLong(8, streamOffset / 16).array();
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, encKey, new IvParameterSpec(counter));
                if (!encrypt) {
                    mac.update(in, 0, numBytes);
                }
                cipher.doFinal(in, 0, numBytes, out, 0);
                if (encrypt) {
                    mac.update(out, 0, numBytes);
                }
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }
}
