/*
 * Wraps the Planet calls that create and maintain a user's Qu, encrypt and decrypt files and short
 * texts block by block, and move file keys between groups, passing key material around as NO_WRAP
 * Base64 strings. Encryption takes a handle from initHandler, feeds each full IO_BUFFER_SIZE block
 * to encryptData and the last short or empty block to encryptFinal, and writes ciphertext into the
 * user's encoded directory. It returns qfg, qf, a MAC or "sha1:" digest, and the output path;
 * decryption mirrors this through planetDecodeData. Group pins are stored as encrypted texts, and
 * the chain walkers rebuild a qug link by link from them. Most group and decode helpers read user
 * id, pin and Qu from LoginManager, so they need a logged-in user.
 */
package com.elrolix.splanet.planet_encrypt;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.EncQfsUpdates;
import com.elrolix.splanet.planet_model.EncResourceData;
import com.elrolix.splanet.planet_model.EncResourceDataV2;
import com.elrolix.splanet.planet_model.LocalRequestV2Model;
import com.elrolix.splanet.planet_model.ResourceItemModel;
import com.elrolix.splanet.planet_model.SaveShareUpdatesModel;
import com.elrolix.splanet.planet_model.ShareLinkDownloadInfoData;
import com.elrolix.splanet.planet_utils.DirUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.planet_utils.UriUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import online.datasec.Planet;

/**
 * Helpers around the native Planet library: key setup, file/text encryption and decryption,
 * and group key sharing.
 */
public class PlanetEncryptUtils {

    private static final String TAG = "PlanetEncryptUtils";

    /**
     * Values for the type argument of the three splanetEncodeRunnerV2 overloads and
     * planetDecodeData; any other string makes them throw a RuntimeException before any output
     * file is opened.
     */
    public static final String TYPE_FILE = "file";
    public static final String TYPE_TEXT = "text";

    /**
     * Creates the user's Qu.
     *
     * @return Base64 encoded Qu, or "" on failure
     */
    public static String initQu(String phoneNumber, String userPin) {
        // Planet.initUser fills this Q_LENGTH buffer, and it is returned Base64 encoded only when
        // the status is RESULT_OK.
        byte[] qu = new byte[Planet.Q_LENGTH];
        if (Planet.initUser(phoneNumber, userPin, qu) == Planet.RESULT_OK) {
            return encodeBase64(qu);
        }

        // Failure gives an empty string rather than null, so callers test with isEmpty, unlike
        // changePin which returns null.
        return "";
    }

    /**
     * Checks the user's pin against the Base64 encoded Qu.
     */
    public static boolean checkPin(String phoneNumber, String userPin, String Qu) {
        // The stored Qu reaches Planet as raw bytes; any status other than RESULT_OK yields false.
        return Planet.checkPin(phoneNumber, userPin, decodeBase64(Qu)) == Planet.RESULT_OK;
    }


    /**
     * Changes the user's pin.
     *
     * @return the new Base64 encoded Qu, or null on failure
     */
    public static String changePin(String phoneNumber, String userPin, String newUserPin, String
            oldQu) {
        // The decoded old Qu doubles as the output buffer: changePin receives it and the same
        // array is encoded afterwards, so the new Qu is whatever the call leaves in it and has the
        // old Qu's length.
        byte[] newQu = decodeBase64(oldQu);
        if (Planet.changePin(phoneNumber, userPin, newUserPin, newQu) == Planet.RESULT_OK) {
            return encodeBase64(newQu);
        }

        // Null on failure, where initQu uses the empty string.
        return null;
    }


    /**
     * Shares a file key with a group.
     *
     * @return the Base64 encoded shared key, or null if any argument is null or sharing fails
     */
    public static String shareToGroup(String phoneNumber, String userPin, String oldQu, String fileId, String qug, String qf) {
        // Output buffer of Q_LENGTH bytes that Planet.shareToGroup fills with the shared key.
        byte[] newQf = new byte[Planet.Q_LENGTH];
        // The null checks short-circuit, so Planet.shareToGroup is only reached when all six
        // strings are present; a string that fails to decode still reaches it as a null array.
        if (phoneNumber != null && userPin != null && oldQu != null && fileId != null && qug != null && qf != null && Planet.shareToGroup(phoneNumber, userPin, decodeBase64(oldQu), fileId, decodeBase64(qug), decodeBase64(qf), newQf) == Planet.RESULT_OK) {
            return encodeBase64(newQf);
        }
        return null;
    }


    /**
     * Recovers a file key shared with a group, using the logged in user's credentials.
     *
     * @return the Base64 encoded key, or null on failure
     */
    public static String unShareFromGroup(String fileId, String qug, String encGroupPin) {
        // The credentials come from LoginManager rather than parameters, so this works only for
        // the logged-in user.
        String userId = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();
        byte[] newQf = new byte[Planet.Q_LENGTH];
        // qug and encGroupPin are Base64 decoded here; the recovered key lands in newQf and is
        // returned encoded only on RESULT_OK.
        if (Planet.unshareFromGroup(userId, pin, decodeBase64(qu), fileId, decodeBase64(qug), decodeBase64(encGroupPin), newQf) == Planet.RESULT_OK) {
            return encodeBase64(newQf);
        }

        return null;
    }


    /**
     * Returns the raw handle from Planet.encryptInit; each runner creates its own and passes it
     * unchanged to encryptData for every full block and then once to encryptFinal.
     */
    public static long initHandler(String phoneNumber, String pin, String Qu, int computeOption) {
        return Planet.encryptInit(phoneNumber, pin, decodeBase64(Qu), computeOption);
    }

    /**
     * Encrypts one block of numBytes from buf into enc; encPos is the block's byte offset in the
     * whole stream, 0 for the first and IO_BUFFER_SIZE more for each next block, and the returned
     * status is compared with RESULT_OK.
     */
    public static int encryptData(Long handler, byte[] buf, byte[] enc, int encPos, int numBytes) {
        return Planet.encryptData(handler, buf, enc, encPos, numBytes);
    }


    /**
     * Finishes the stream with its last, possibly empty block and collects qfg, qf and the MAC
     * into freshly sized buffers; the array is returned in that order, which the runners copy into
     * slots 0 to 2 of their result, or null when the status is not RESULT_OK.
     */
    public static String[] encryptFinal(Long handler, byte[] buf, byte[] enc, int encPos, int numBytes) {
        byte[] qfg = new byte[Planet.QFG_LENGTH];
        byte[] qf = new byte[Planet.Q_LENGTH];
        byte[] mac = new byte[Planet.MAC_LENGTH];

        int encryptResult = Planet.encryptFinal(handler, buf, enc, encPos, numBytes, qfg, qf, mac);

        if (encryptResult != Planet.RESULT_OK) {
            return null;
        }

        String[] result = {
                encodeBase64(qfg),
                encodeBase64(qf),
                encodeBase64(mac)
        };

        return result;
    }


    /**
     * NO_WRAP keeps the output on one line without line breaks, so it can be stored and compared
     * as a single token; any exception while encoding, such as for a null array, becomes null.
     */
    public static String encodeBase64(byte[] content) {
        try {
            return Base64.encodeToString(content, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes with the same NO_WRAP flag used for encoding; malformed or null input throws inside
     * Base64 and comes back as null, which initDecryptHandler checks for.
     */
    public static byte[] decodeBase64(String content) {
        try {
            return Base64.decode(content, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Encrypts a file given by path, or a text, into the user's encoded directory.
     *
     * @return [qfg, qf, macf, output path], or null on failure
     */
    public static String[] splanetEncodeCmdV2(String outputFileName, String type, String path, String content, String phoneNumber, String pin, String
            externalStorageDir) {
        // IOExceptions are printed and turned into null; the RuntimeException for an unknown type
        // is not caught and reaches the caller. The final parameter lands in the runner's Qu slot,
        // so callers pass the user's Base64 Qu there whatever its name.
        try {
            return splanetEncodeRunnerV2(path, outputFileName, content, type, phoneNumber, pin, externalStorageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts the content behind a Uri, or a text, into the user's encoded directory.
     *
     * @return [qfg, qf, macf, output path], or null on failure
     */
    public static String[] splanetEncodeCmdV2(Context context, String outputFileName, String type, Uri sUri, String content, String phoneNumber, String pin, String
            externalStorageDir) {
        // Same wrapping as the path overload, routing a content Uri to the runner that reads
        // through the ContentResolver; the last argument again serves as the Qu.
        try {
            return splanetEncodeRunnerV2(context, sUri, outputFileName, content, type, phoneNumber, pin, externalStorageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts a file, or a text, into the user's encoded directory.
     *
     * @return [qfg, qf, macf, output path], or null on failure
     */
    public static String[] splanetEncodeCmdV2(String outputFileName, String type, File file, String extra, String phoneNumber, String pin, String
            externalStorageDir) {
        // Same wrapping for a File input; for TYPE_TEXT the extra string is the text to encrypt
        // and the File is not read.
        try {
            return splanetEncodeRunnerV2(file, outputFileName, extra, type, phoneNumber, pin, externalStorageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts the file at path (TYPE_FILE) or the given text (TYPE_TEXT).
     *
     * @return [qfg, qf, macf, output path], or null on failure
     * @throws IOException
     */
    public static String[] splanetEncodeRunnerV2(String path, String outputFileName, String content, String type,
                                                 String phoneNumber, String pin, String Qu) throws IOException {
        Log.d(TAG, "splanetEncodeRunnerV2: " + Thread.currentThread().getName() + "---" + type);
        // Each call creates its own handle, which the loop below passes to encryptData and
        // encryptFinal.
        long handler = PlanetEncryptUtils.initHandler(phoneNumber, pin, Qu, Planet.CURRENT_COMPUTE_OPTION);

        File input = null;

        int useFile;
        // TYPE_FILE reads the file at path and ignores content; TYPE_TEXT ignores path and treats
        // a null content as the empty string, which still runs one encryptFinal over zero bytes.
        if (type.equals(TYPE_FILE)) {
            input = new File(path);

            useFile = 1;
        } else if (type.equals(TYPE_TEXT)) {
            if (content == null) {
                content = "";
            }

            useFile = 0;
        } else {
            throw new RuntimeException("Unrecognized encoded content type");
        }

        // The ciphertext goes to outputFileName inside the user's encoded directory;
        // FileOutputStream truncates an existing file of that name, so reusing a name such as
        // group_pin overwrites the previous output.
        File encFile = new File(getEncodedDirectory(phoneNumber), outputFileName);
        // The text is staged in a temporary file named after the text itself plus ".text", so both
        // input kinds feed the same FileInputStream loop; the finally block deletes it.
        String tempEncodedTextFileName = PlanetEncryptUtils.getEncodedDirectory(phoneNumber) + "/" + content + ".text";
        if (useFile == 0) {
            // FileWriter and the later content.getBytes() both use the platform default charset,
            // so the bytes encrypted here match the bytes hashed in the OPTION_COMPUTE_NONE
            // branch.
            FileWriter fileWriter = new FileWriter(tempEncodedTextFileName);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
            bufferedWriter.flush();
            bufferedWriter.close();
            fileWriter.close();
        }

        FileInputStream is =
                (useFile != 0) ? new FileInputStream(input) :
                        new FileInputStream(tempEncodedTextFileName);
        FileOutputStream fos = null;

        fos = new FileOutputStream(encFile);

        String[] result = null;

        // Running byte position passed as encPos; it grows by IO_BUFFER_SIZE after each full
        // block.
        int offset = 0;

        try {
            while (true) {

                // Both buffers are fresh for every block, so a short final block has zeros after
                // its data rather than bytes left from the previous read.
                byte[] enc = new byte[Planet.IO_BUFFER_SIZE];
                byte[] buf = new byte[Planet.IO_BUFFER_SIZE];
                // A single read decides the block: exactly IO_BUFFER_SIZE bytes means a middle
                // block, anything less ends the stream. For a file two and a half blocks long,
                // reads at offsets 0 and IO_BUFFER_SIZE go to encryptData and the half block at 2
                // * IO_BUFFER_SIZE goes to encryptFinal; for an exact multiple the last read
                // returns -1, which becomes 0, so encryptFinal still runs once on an empty block.
                int tempResult = is.read(buf);

                if (tempResult != Planet.IO_BUFFER_SIZE) {
                    if (tempResult == -1) {
                        tempResult = 0;
                    }
                    // encryptFinal returns null on failure, which leaves result null so the method
                    // returns null after the streams are closed.
                    result = PlanetEncryptUtils.encryptFinal(handler, buf, enc, offset, tempResult);

                    // Only tempResult bytes of the final block are written, so the ciphertext file
                    // is as long as the input: full blocks write IO_BUFFER_SIZE each and the last
                    // writes its own length.
                    fos.write(enc, 0, tempResult);
                    fos.flush();

                    break;
                } else {
                    // The status replaces the byte count in tempResult; the count is no longer
                    // needed because a middle block is always IO_BUFFER_SIZE bytes.
                    tempResult = PlanetEncryptUtils.encryptData(handler, buf, enc, offset, tempResult);

                    // A failed middle block logs a message and stops; with result null the method
                    // returns null after the finally block.
                    if (tempResult != Planet.RESULT_OK) {
                        LogUtils.d("\u52a0\u5bc6\u5931\u8d25");
                        result = null;
                        break;
                    }

                    fos.write(enc, 0, Planet.IO_BUFFER_SIZE);

                    offset += Planet.IO_BUFFER_SIZE;
                }

            }
        } catch (IOException e) {
            // The rethrow passes the IOException up to the wrapper while the finally block still
            // closes both streams and deletes the staged text.
            throw e;
        } finally {
            is.close();
            fos.close();
            if (useFile == 0) {
                new File(tempEncodedTextFileName).delete();
            }
        }

        if (result == null) {
            return null;
        }

        // Slots 0 to 2 receive qfg, qf and mac from encryptFinal; slot 3 gets the output path
        // below.
        String[] finalResult = new String[4];
        for (int i = 0; i < result.length; i++) {
            finalResult[i] = result[i];
        }
        // With OPTION_COMPUTE_NONE the MAC slot is replaced by "sha1:" and the lowercase hex SHA-1
        // of the plaintext, read a second time from the file or from the text bytes; sha1File
        // closes that stream.
        if (Planet.CURRENT_COMPUTE_OPTION == Planet.OPTION_COMPUTE_NONE) {
            InputStream sha1InputStream;

            if (useFile == 1) {
                sha1InputStream = new FileInputStream(input);
            } else {
                sha1InputStream = new ByteArrayInputStream(content.getBytes());
            }

            finalResult[2] = "sha1:" + sha1File(sha1InputStream);
        }

        // Absolute path of the ciphertext, which callers such as encodeResource read back with
        // readFileContentByEncode.
        finalResult[3] = encFile.getAbsolutePath();

        return finalResult;
    }


    /**
     * Encrypts the content behind uri (TYPE_FILE) or the given text (TYPE_TEXT).
     *
     * @return [qfg, qf, macf, output path], or null on failure
     * @throws IOException
     */
    public static String[] splanetEncodeRunnerV2(Context context, Uri uri, String outputFileName, String content, String type,
                                                 String phoneNumber, String pin, String Qu) throws IOException {
        // Same flow as the path overload, but a TYPE_FILE input is opened through the
        // ContentResolver and blocks are filled with readBlock.
        long handler = PlanetEncryptUtils.initHandler(phoneNumber, pin, Qu, Planet.CURRENT_COMPUTE_OPTION);

        int useFile;
        if (type.equals(TYPE_FILE)) {
            useFile = 1;
        } else if (type.equals(TYPE_TEXT)) {
            if (content == null) {
                content = "";
            }

            useFile = 0;
        } else {
            throw new RuntimeException("Unrecognized encoded content type");
        }

        File encFile = new File(getEncodedDirectory(phoneNumber), outputFileName);
        // Same staging of the text into a file named after it, deleted again in the finally block.
        String tempEncodedTextFileName = PlanetEncryptUtils.getEncodedDirectory(phoneNumber) + "/" + content + ".text";
        if (useFile == 0) {
            FileWriter fileWriter = new FileWriter(tempEncodedTextFileName);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(content);
            bufferedWriter.flush();
            bufferedWriter.close();
            fileWriter.close();
        }

        FileInputStream is;
        // The stream from openInputStream is cast to FileInputStream, so the provider must hand
        // back a file-backed stream for the cast to succeed.
        if (useFile != 0) {
            is = (FileInputStream) context.getContentResolver().openInputStream(uri);
        } else {
            is = new FileInputStream(tempEncodedTextFileName);
        }

        FileOutputStream fos = null;

        fos = new FileOutputStream(encFile);

        String[] result = null;

        int offset = 0;

        try {
            while (true) {

                byte[] enc = new byte[Planet.IO_BUFFER_SIZE];
                byte[] buf = new byte[Planet.IO_BUFFER_SIZE];
                // readBlock keeps reading until the buffer is full or the stream ends, so a
                // provider that delivers data in smaller chunks still yields full middle blocks;
                // only the true last block is short, and readBlock gives 0 rather than -1 at the
                // end of the stream.
                int tempResult = readBlock(is, buf);

                if (tempResult != Planet.IO_BUFFER_SIZE) {
                    if (tempResult == -1) {
                        tempResult = 0;
                    }
                    // Same final step as the path overload; an empty last block is passed with 0
                    // bytes.
                    result = PlanetEncryptUtils.encryptFinal(handler, buf, enc, offset, tempResult);

                    fos.write(enc, 0, tempResult);
                    fos.flush();

                    break;
                } else {
                    tempResult = PlanetEncryptUtils.encryptData(handler, buf, enc, offset, tempResult);

                    if (tempResult != Planet.RESULT_OK) {
                        LogUtils.d("\u52a0\u5bc6\u5931\u8d25");
                        result = null;
                        break;
                    }

                    fos.write(enc, 0, Planet.IO_BUFFER_SIZE);

                    offset += Planet.IO_BUFFER_SIZE;
                }

            }
        } catch (IOException e) {
            throw e;
        } finally {
            is.close();
            fos.close();
            if (useFile == 0) {
                new File(tempEncodedTextFileName).delete();
            }
        }

        if (result == null) {
            return null;
        }

        String[] finalResult = new String[4];
        for (int i = 0; i < result.length; i++) {
            finalResult[i] = result[i];
        }
        // The Uri is opened again for the digest, because the first stream was closed in the
        // finally block.
        if (Planet.CURRENT_COMPUTE_OPTION == Planet.OPTION_COMPUTE_NONE) {
            InputStream sha1InputStream;

            if (useFile == 1) {
                sha1InputStream = (FileInputStream) context.getContentResolver().openInputStream(uri);
            } else {
                sha1InputStream = new ByteArrayInputStream(content.getBytes());
            }

            finalResult[2] = "sha1:" + sha1File(sha1InputStream);
        }

        finalResult[3] = encFile.getAbsolutePath();

        return finalResult;
    }

    /**
     * Encrypts the given file (TYPE_FILE) or text (TYPE_TEXT).
     *
     * @return [qfg, qf, macf, output path], or null on failure
     */
    public static String[] splanetEncodeRunnerV2(File input, String outputFileName, String extra, String type,
                                                 String phoneNumber, String pin, String Qu) throws IOException {
        // Mirror of the path overload taking a File; for TYPE_TEXT the text arrives in extra,
        // which also names the staged temporary file.
        long handler = PlanetEncryptUtils.initHandler(phoneNumber, pin, Qu, Planet.CURRENT_COMPUTE_OPTION);

        int useFile;
        if (type.equals(TYPE_FILE)) {
            useFile = 1;
        } else if (type.equals(TYPE_TEXT)) {
            if (extra == null) {
                extra = "";
            }

            useFile = 0;
        } else {
            throw new RuntimeException("Unrecognized encoded content type");
        }

        File encFile = new File(getEncodedDirectory(phoneNumber), outputFileName);
        String tempEncodedTextFileName = PlanetEncryptUtils.getEncodedDirectory(phoneNumber) + "/" + extra + ".text";
        if (useFile == 0) {
            FileWriter fileWriter = new FileWriter(tempEncodedTextFileName);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(extra);
            bufferedWriter.flush();
            bufferedWriter.close();
            fileWriter.close();
        }

        FileInputStream is =
                (useFile != 0) ? new FileInputStream(input) :
                        new FileInputStream(tempEncodedTextFileName);

        FileOutputStream fos = null;

        fos = new FileOutputStream(encFile);
        String[] result = null;

        int offset = 0;
        try {
            while (true) {
                byte[] enc = new byte[Planet.IO_BUFFER_SIZE];
                byte[] buf = new byte[Planet.IO_BUFFER_SIZE];
                // A single read per block as in the path overload, so any short read ends the
                // stream.
                int tempResult = is.read(buf);

                if (tempResult != Planet.IO_BUFFER_SIZE) {
                    if (tempResult == -1) {
                        tempResult = 0;
                    }
                    result = PlanetEncryptUtils.encryptFinal(handler, buf, enc, offset, tempResult);

                    fos.write(enc, 0, tempResult);
                    fos.flush();

                    break;
                } else {
                    tempResult = PlanetEncryptUtils.encryptData(handler, buf, enc, offset, tempResult);

                    if (tempResult != Planet.RESULT_OK) {
                        LogUtils.d("\u52a0\u5bc6\u5931\u8d25");
                        result = null;
                        break;
                    }

                    fos.write(enc, 0, Planet.IO_BUFFER_SIZE);
                    offset += Planet.IO_BUFFER_SIZE;
                }

            }
        } catch (IOException e) {
            throw e;
        } finally {
            is.close();
            fos.close();
            if (useFile == 0) {
                new File(tempEncodedTextFileName).delete();
            }
        }

        if (result == null) {
            return null;
        }

        String[] finalResult = new String[4];
        for (int i = 0; i < result.length; i++) {
            finalResult[i] = result[i];
        }
        // Same digest replacement as the other runners, hashing the File again or the bytes of
        // extra.
        if (Planet.CURRENT_COMPUTE_OPTION == Planet.OPTION_COMPUTE_NONE) {
            InputStream sha1InputStream;

            if (useFile == 1) {
                sha1InputStream = new FileInputStream(input);
            } else {
                sha1InputStream = new ByteArrayInputStream(extra.getBytes());
            }

            finalResult[2] = "sha1:" + sha1File(sha1InputStream);
        }

        finalResult[3] = encFile.getAbsolutePath();
        return finalResult;
    }

    /**
     * Reads until buf is full or the stream ends and returns the count, never -1. For an 8 byte
     * buffer, reads of 5 and then 3 bytes give 8; a stream with only 2 bytes left gives 2, and one
     * already at its end gives 0.
     */
    private static int readBlock(InputStream is, byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            // Each read asks only for the space still free, starting at total, so bytes already
            // read are never overwritten.
            int n = is.read(buf, total, buf.length - total);
            if (n == -1) {
                break;
            }
            total += n;
        }
        return total;
    }

    /**
     * Directory for encrypted output of the given user, created if missing.
     */
    public static File getEncodedDirectory(String phoneNumber) {
        // Two levels are created with mkdir, the shared encoded_files folder and then one per
        // phoneNumber, so the parent returned by DirUtils must already exist; the mkdir results
        // are not checked.
        File dir = DirUtils.getInternalFilesDir("encoded_files");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, phoneNumber);
        if (!dir.exists()) {
            dir.mkdir();
        }

        return dir;
    }

    /**
     * Directory for decrypted output of the given user, created if missing.
     */
    public static File getDecodedDirectory(String phoneNumber) {
        // Same two-level layout under decoded_files, but the per-user level uses mkdirs and is
        // created together with any missing parents.
        File dir = DirUtils.getInternalFilesDir("decoded_files");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, phoneNumber);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Internal recovery directory of the given user, created if missing.
     */
    public static File getRecoveryDirectory(String phoneNumber) {
        // Same layout under recovery; getRecoveryFilePath and getPinFilePath both place their
        // files here.
        File dir = DirUtils.getInternalFilesDir("recovery");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, phoneNumber);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * External recovery directory of the given user, created if missing.
     */
    public static File getRecoveryDirectoryExternal(String phoneNumber) {
        // Same layout rooted at DirUtils.getExternalFilesDirV2, which backs
        // getRecoveryFileExternalPath.
        File dir = DirUtils.getExternalFilesDirV2("recovery");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, phoneNumber);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Pin directory of the given user, created if missing.
     */
    public static File getPinDirectory(String phoneNumber) {
        // Same layout under pin; enableDir creates it for the logged-in user.
        File dir = DirUtils.getInternalFilesDir("pin");
        if (!dir.exists()) {
            dir.mkdir();
        }
        dir = new File(dir, phoneNumber);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Creates the working directories of the logged in user.
     */
    public static void enableDir() {
        // Creates downloadDir, decodeDir, downloadThumbDir and decodeThumbDir under the user's
        // decoded directory, plus the recovery and pin directories; decodeTextPlain, decodeFile
        // and decryptQfFromGroup call it first so decodeDir paths have an existing parent.
        // outLineDir, used by getOutlineFileDirectory, is not among the folders created.
        File downloadDir = new File(PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "downloadDir");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        File decodeDir = new File(PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "decodeDir");
        if (!decodeDir.exists()) {
            decodeDir.mkdirs();
        }

        File downloadThumbDir = new File(PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "downloadThumbDir");
        if (!downloadThumbDir.exists()) {
            downloadThumbDir.mkdirs();
        }
        File decodeThumbDir = new File(PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "decodeThumbDir");
        if (!decodeThumbDir.exists()) {
            decodeThumbDir.mkdirs();
        }
        // getRecoveryDirectory and getPinDirectory already create their folders, so these exists
        // checks normally find them in place.
        File recoveryDir = new File(PlanetEncryptUtils.getRecoveryDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath());
        if (!recoveryDir.exists()) {
            recoveryDir.mkdirs();
        }
        File pinDir = new File(PlanetEncryptUtils.getPinDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath());
        if (!pinDir.exists()) {
            pinDir.mkdirs();
        }
    }

    /**
     * Builds a path without creating anything; the fileId and underscore prefix keeps equal names
     * from different files apart, so fileId "42" and name "a.jpg" give .../outLineDir/42_a.jpg.
     */
    public static String getOutlineFileDirectory(String fileId, String name) {
        return PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "outLineDir" + File.separator + fileId + "_" + name;
    }

    /**
     * Same prefix scheme under downloadDir, which enableDir creates.
     */
    public static String getDownloadFileDirectory(String fileId, String name) {
        return PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "downloadDir" + File.separator + fileId + "_" + name;
    }

    /**
     * Path inside decodeDir with no fileId prefix, so the same name always maps to the same file;
     * planetDecodeData writes here and replaces any earlier file of that name.
     */
    public static String getDecodedFileDirectory(String name) {
        return PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "decodeDir" + File.separator + name;
    }

    /**
     * Thumbnail download path, prefixed with fileId like the download path.
     */
    public static String getDownloadThumbFileDirectory(String fileId, String name) {
        return PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "downloadThumbDir" + File.separator + fileId + "_" + name;
    }

    /**
     * Output location of planetDecodeThumbData; as in decodeDir, names are not prefixed.
     */
    public static String getDecodedThumbFileDirectory(String name) {
        return PlanetEncryptUtils.getDecodedDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "decodeThumbDir" + File.separator + name;
    }

    /**
     * Directory on external storage for saved files, created if missing.
     *
     * @return the directory path, or null on failure
     */
    public static String getSaveFileDirectory() {
        try {
            // The folder under the external storage root has a fixed name; the returned string is
            // rebuilt from the same expression and ends with a slash, so callers append file names
            // directly. Any exception yields null.
            File dir = new File(Environment.getExternalStorageDirectory().toString() + "/\u5b89\u5168\u661f\u7403/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return Environment.getExternalStorageDirectory().toString() + "/\u5b89\u5168\u661f\u7403/";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getRecoveryFilePath() {
        // recovery.rsa in the internal recovery directory of the logged-in user.
        return getRecoveryDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "recovery.rsa";
    }

    public static String getRecoveryFileExternalPath() {
        // Same file name in the external recovery directory, so the two paths differ only in their
        // root.
        return getRecoveryDirectoryExternal(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "recovery.rsa";
    }

    public static String getPinFilePath() {
        // pin.rsa is placed in the recovery directory as well, not in getPinDirectory.
        return getRecoveryDirectory(LoginManager.getInstance().getUserId()).getAbsolutePath() + File.separator + "pin.rsa";
    }

    /**
     * Reads a whole file.
     *
     * @return the content Base64 encoded, or null on failure
     */
    public static String readFileContentByEncode(String path) {
        String str = "";
        try {
            DataInputStream input = new DataInputStream(new FileInputStream(path));
            try {
                File file = new File(path);
                // The whole file is read into one array sized from File.length; more than
                // Integer.MAX_VALUE bytes is rejected with an IOException, which the outer catch
                // turns into null.
                long size = file.length();
                if (size > Integer.MAX_VALUE) {
                    throw new IOException("File " + path + " too large, was " + size + " bytes.");
                }
                byte[] data = new byte[(int) size];
                // readFully throws EOFException if the file shrank after its length was taken,
                // which also ends in null.
                input.readFully(data);
                // encodeBase64 returns null on failure, so even a successful read can give null.
                str = encodeBase64(data);
            } finally {
                input.close();
            }

            Log.d("readFileContentStr", "Successfully to read out string from file " + path);
            return str;
        } catch (IOException e) {
            Log.d("readFileContentStr", "Fail to read out string from file " + path);
            return null;
        }


    }

    /**
     * Reads a whole file as UTF-8 text.
     *
     * @return the content, or "" if missing or unreadable
     */
    public static String readFileContentNoEncode(String path) {
        String content = "";
        // A null or empty path and a missing file both give "" without reading; a read error is
        // printed and also leaves "", so callers cannot tell failure from an empty file.
        if (TextUtils.isEmpty(path)) {
            return content;
        }

        File file = new File(path);
        if (!file.exists()) {
            return content;
        }

        try {
            // Kotlin's readText decodes the whole file as UTF-8 in one call.
            content = FilesKt.readText(file, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * Generates a random six digit group pin.
     */
    public static String initGroupPin() {
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // Only the digits 1 to 9 are used, never 0, so each of the six positions has nine choices
        // and there are 9^6 = 531441 pins; nextInt(9) returns 0 to 8, so 0 picks '1' and 8 picks
        // '9'.
        String str = "123456789";
        for (int i = 0; i < 6; i++) {
            char ch = str.charAt(random.nextInt(9));
            sb.append(ch);
        }
        return sb.toString();
    }

    public static String initQg(String fileId, String pin) {
        // initGroup fills this buffer from fileId and pin; the result is Base64 on RESULT_OK and
        // "" otherwise, which callers store as qfs without checking.
        byte[] qg = new byte[Planet.Q_LENGTH];
        if (Planet.initGroup(fileId, pin, qg) == Planet.RESULT_OK) {
            return encodeBase64(qg);
        }

        return "";
    }


    public static String initQug(String phoneNumber, String pin, String qu, String fileId, String qfs, String groupPin) {
        // importGroupKey combines the user's Qu, the file's qfs and the group pin into a qug;
        // failure yields "", which the chain walkers hand on to the next step unchecked.
        byte[] qug = new byte[Planet.Q_LENGTH];
        if (Planet.importGroupKey(phoneNumber, pin, decodeBase64(qu), fileId, groupPin, decodeBase64(qfs), qug) == Planet.RESULT_OK) {
            return encodeBase64(qug);
        }

        return "";
    }


    /**
     * Builds a local resource with a fresh encrypted group pin for each file id, or null when one
     * cannot be encrypted.
     */
    public static List<LocalResourceModel> encodeResource(List<String> fileIds, String phoneNumber, String userPin, String userQu) {
        List<LocalResourceModel> localResourceModels = new ArrayList();

        for (String fileId : fileIds) {

            // Each file id gets its own model holding one local resource with order 0.
            LocalResourceModel localResourceModel = new LocalResourceModel();
            localResourceModel.fileId = fileId;
            localResourceModel.resources = new ArrayList<>();

            ResourceModel model = new ResourceModel();

            model.order = 0l;
            model.location = "local";

            // A new pin and qfs per file id; the pin is then encrypted as text into
            // encode_group_pin.keystore in the encoded directory.
            String groupPin = initGroupPin();
            String qfs = initQg(fileId, groupPin);
            // The path argument is "" because TYPE_TEXT does not read it; the pin itself is the
            // text encrypted.
            String[] strArr = splanetEncodeCmdV2("encode_group_pin.keystore", TYPE_TEXT, "", groupPin, phoneNumber, userPin, userQu);
            // One failure discards every model built so far and returns null, not a partial list.
            if (strArr == null) {
                return null;
            }

            // The ciphertext is read at once because the next iteration reuses the same output
            // name and overwrites it.
            String extra = readFileContentByEncode(strArr[3]);

            model.qfg = strArr[0];
            // size is the pin length, 6 for pins from initGroupPin.
            model.size = groupPin.length();
            model.qf = strArr[1];
            model.macf = strArr[2];
            model.extra = extra;
            model.qfs = qfs;

            localResourceModel.resources.add(model);

            localResourceModels.add(localResourceModel);
        }

        return localResourceModels;
    }

    /**
     * Builds the content resource with a fresh encrypted group pin for a file.
     */
    public static List<ResourceItemModel> encodeFile(String fileId, String phoneNumber, String userPin, String userQu, long size) {
        List<ResourceItemModel> resourceItemModels = new ArrayList();

        ResourceItemModel model = new ResourceItemModel();
        model.order = 0;

        String groupPin = initGroupPin();
        String qfs = initQg(fileId, groupPin);
        // Same encryption of a new pin as in the list builder; a failure here returns the empty
        // list rather than null.
        String[] strArr = splanetEncodeCmdV2("encode_group_pin.keystore", TYPE_TEXT, "", groupPin, phoneNumber, userPin, userQu);
        if (strArr == null) {
            return resourceItemModels;
        }

        model.qfg = strArr[0];
        model.qf = strArr[1];
        model.macf = strArr[2];
        model.type = "CONTENT";

        String filePath = strArr[3];
        File file = new File(filePath);
        // extra stays unset if the output file is missing; readFileContentByEncode returns null
        // instead of throwing IOExceptions, so the catch only meets unchecked exceptions.
        if (file.exists() && file.isFile()) {
            try {
                String extra = readFileContentByEncode(filePath);
                model.extra = extra;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // size is the caller's value, not the pin length as in the list builder.
        model.size = size;
        model.qfs = qfs;
        resourceItemModels.add(model);

        return resourceItemModels;
    }

    /**
     * Re-shares the group pin keys of the given files with the target folder.
     *
     * @return file id to new encGrouppinQfs, or null if the target key or a share can't be computed
     */
    public static Map<String, String> updateEncGroupPinQfs(List<String> fileIds, List<EncResourceData> encResources, String targetFileId) {
        Map<String, String> fileNewEncGrouppinQfsUpdates = new HashMap<>();
        try {
            String selfPhoneNumber = LoginManager.getInstance().getUserId();
            String selfPin = LoginManager.getInstance().getPin();
            String selfQu = LoginManager.getInstance().getQu();

            String targetQug = null;
            // The last resource whose targetFileId equals targetFileId decides targetQug;
            // getTargetQug walks its whole chain.
            for (EncResourceData encResource : encResources) {
                if (targetFileId.equals(encResource.targetFileId)) {
                    targetQug = getTargetQug(selfPhoneNumber, selfPin, selfQu, encResource);
                }
            }
            Log.d(TAG, "updateEncGroupPinQfs: " + targetQug);
            // A null targetQug, from no match or a failed walk, shows a failure toast and returns
            // null; an empty string from initQug passes this check.
            if (targetQug == null) {
                ToastUtils.showFailedToast("\u9884\u66f4\u65b0\u8d44\u6e90\u5931\u8d25");
                return null;
            }

            // Each requested fileId is matched against every resource, so a fileId with two
            // matching resources is shared twice and the later value replaces the earlier one in
            // the map.
            for (String fileId : fileIds) {
                for (EncResourceData encResource : encResources) {
                    if (fileId.equals(encResource.targetFileId)) {
                        // qf is the group pin key of the chain's last file; it is then shared into
                        // the target folder's group, named by targetFileId and targetQug.
                        String qf = getGroupPinQf(selfPhoneNumber, selfPin, selfQu, encResource);
                        String encGroupPinQfs = shareToGroup(selfPhoneNumber, selfPin, selfQu, targetFileId, targetQug, qf);
                        // One failed share aborts the whole update with a toast and null, dropping
                        // entries already computed.
                        if (encGroupPinQfs == null) {
                            ToastUtils.showFailedToast("\u66f4\u65b0\u8d44\u6e90\u5931\u8d25");
                            return null;
                        }
                        fileNewEncGrouppinQfsUpdates.put(fileId, encGroupPinQfs);
                    }
                }
            }
        } catch (Exception e) {
            // Other exceptions are printed and the map built so far is returned, so callers can
            // get a partial map rather than null.
            e.printStackTrace();
        }

        return fileNewEncGrouppinQfsUpdates;
    }

    /**
     * Re-encrypts the known group pins of shared files and shares them with the target folder.
     *
     * @return SaveShareUpdatesModel, or null if the target key can't be computed
     */
    public static SaveShareUpdatesModel updateEncGroupPinQfs(List<String> fileIds, List<EncResourceData> encRes, String targetFile, ArrayList<ShareLinkDownloadInfoData> data) {
        String selfPhoneNumber = LoginManager.getInstance().getUserId();
        String selfPin = LoginManager.getInstance().getPin();
        String selfQu = LoginManager.getInstance().getQu();

        SaveShareUpdatesModel saveShareUpdatesModel = new SaveShareUpdatesModel();

        Map<String, String> grouppinQfsUpdates = new HashMap<>();
        Map<String, String> qfExtraUpdates = new HashMap<>();
        Map<String, String> qfUpdates = new HashMap<>();
        String targetQug = null;
        // As in the map version, the last matching resource supplies targetQug.
        for (EncResourceData data1 : encRes) {
            if (targetFile.equals(data1.targetFileId)) {
                targetQug = getTargetQug(selfPhoneNumber, selfPin, selfQu, data1);
            }
        }

        if (targetQug == null) {
            ToastUtils.showFailedToast("\u9884\u66f4\u65b0\u8d44\u6e90\u5931\u8d25");
            return null;
        }

        // For each requested fileId, the share-link entry with the same fileId supplies its
        // plaintext groupPin, which is encrypted again under this user's key to give a new qf and
        // extra.
        for (String fileId : fileIds) {
            for (ShareLinkDownloadInfoData linkDownloadInfoData : data) {
                if (fileId.equals(linkDownloadInfoData.fileId)) {
                    // Every encryption writes the same group_pin file, so its ciphertext is read
                    // into extra before the next one.
                    String[] strings = splanetEncodeCmdV2("group_pin", TYPE_TEXT, "", linkDownloadInfoData.groupPin, selfPhoneNumber, selfPin, selfQu);

                    String extra = readFileContentByEncode(strings[3]);

                    // The new qf from slot 1 is shared into the target folder's group; the three
                    // maps record per fileId the shared key, the Base64 ciphertext and the qf
                    // itself.
                    String encGrouppinQfs = shareToGroup(selfPhoneNumber, selfPin, selfQu, targetFile, targetQug, strings[1]);

                    grouppinQfsUpdates.put(fileId, encGrouppinQfs);

                    qfExtraUpdates.put(fileId, extra);

                    qfUpdates.put(fileId, strings[1]);
                }
            }
        }
        saveShareUpdatesModel.fileNewExtraUpdates = qfExtraUpdates;
        saveShareUpdatesModel.fileNewGrouppinQfsUpdates = grouppinQfsUpdates;
        saveShareUpdatesModel.fileNewQfUpdates = qfUpdates;

        return saveShareUpdatesModel;
    }

    /**
     * Fills the group pin of every file under a share link from its parent's pin, which the caller
     * has set on the root: a file in its parent's group keeps that pin, and a folder with a group of
     * its own opens its pin with the parent's qug, as one step of getSelfGroupPin's walk.
     */
    public static void calculateShareLinkGroupPin(ShareLinkDownloadInfoData parent) {
        // A node without children ends the recursion.
        if (parent.subFiles == null) {
            return;
        }
        for (ShareLinkDownloadInfoData subFile : parent.subFiles) {
            // A child with the parent's encFileId belongs to the same group and inherits the pin
            // unchanged.
            if (TextUtils.equals(subFile.encFileId, parent.encFileId)) {
                subFile.groupPin = parent.groupPin;
            } else {
                // The parent's qug is rebuilt from its qfs and pin for each such child; the
                // child's pin is then unshared under the parent's encFileId and decrypted from the
                // child's extra.
                String qug = initQug(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(),
                        LoginManager.getInstance().getQu(), parent.encFileId, parent.encResource.qfs, parent.groupPin);
                subFile.groupPin = decryptGroupPinFromGroup(subFile.encResource.extra, parent.encFileId, qug, subFile.encResource.encGrouppinQfs);
            }
            // The child is recursed into only after its own pin is set, since it is the parent of
            // the next level.
            calculateShareLinkGroupPin(subFile);
        }
    }

    /**
     * Computes the qf of the last file in the chain.
     *
     * @return the qf, or null on failure
     */
    public static String getGroupPinQf(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {

        String qf = null;

        try {
            // files is the chain from the top folder down to the file in question.
            if (!encRes.isMember) {
                // An owner with a single file needs no unsharing, because that file's qf is stored
                // directly.
                if (encRes.files.size() == 1) {
                    qf = encRes.files.get(0).encResource.qf;
                } else {
                    // Longer chains rebuild the parent's qug, then unshare the last file's
                    // encGrouppinQfs from the group of the second-to-last file. For three files,
                    // getParentQug walks files 0 and 1, and unShareFromGroup uses file 1's fileId
                    // with file 2's encGrouppinQfs.
                    String qugb = getParentQug(selfPhoneNumber, selfPin, selfQu, encRes);

                    qf = unShareFromGroup(encRes.files.get(encRes.files.size() - 2).fileId, qugb, encRes.files.get(encRes.files.size() - 1).encResource.encGrouppinQfs);

                }
            } else {
                // A member always takes the unshare path, so its chain needs at least two files;
                // with one, get(-1) throws and the catch leaves qf null.
                String qugb = getParentQug(selfPhoneNumber, selfPin, selfQu, encRes);
                qf = unShareFromGroup(encRes.files.get(encRes.files.size() - 2).fileId, qugb, encRes.files.get(encRes.files.size() - 1).encResource.encGrouppinQfs);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return qf;
    }

    /**
     * Walks the file chain and returns the group pin of its last file.
     */
    public static String getSelfGroupPin(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {
        String groupPin = null;

        try {
            // Each step decrypts the pin of file i under the qug of file i - 1 and then derives
            // file i's own qug, so pins and qugs alternate down the chain. For three files: pin0
            // gives qug0, pin1 is unshared with qug0 under file 0's encFileId and gives qug1, and
            // pin2 comes from qug1; pin2 is returned.
            if (!encRes.isMember) {
                String qug = null;
                for (int i = 0; i < encRes.files.size(); i++) {
                    if (i == 0) {
                        // the owner decrypts the first group pin directly
                        groupPin = decodeTextPlain(encRes.files.get(0).encResource.extra, selfPhoneNumber, selfPin, encRes.files.get(0).encResource.qf, selfQu);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);

                    } else {
                        groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encFileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                    }
                }
            } else {
                String qug = null;
                for (int i = 0; i < encRes.files.size(); i++) {
                    if (i == 0) {
                        // a member gets the first group pin RSA encrypted
                        groupPin = RSAUtil.decrypt(LoginManager.getInstance().getPrivateKey(), encRes.memberModel.encGroupPin);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);
                    } else {
                        groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encFileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                    }
                }
            }
        } catch (Exception e) {
            // An exception mid-walk leaves groupPin at the last step that finished, so the result
            // can belong to an earlier file instead of being null.
            e.printStackTrace();
        }

        return groupPin;
    }

    /**
     * Single-resource variant: the pin is decrypted directly with the user's keys, with no chain
     * to walk; failure gives null.
     */
    public static String getSelfGroupPin(String selfPhoneNumber, String selfPin, String selfQu, EncResourceDataV2 encRes) {
        String groupPin = null;

        try {
            groupPin = decodeTextPlain(encRes.resource.extra, selfPhoneNumber, selfPin, encRes.resource.qf, selfQu);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return groupPin;
    }

    /**
     * Walks the whole file chain and returns the qug of its last file.
     */
    public static String getTargetQug(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {
        String targetQug = null;
        String qug = null;
        try {
            // The owner walk matches getSelfGroupPin but returns the last qug instead of the pin,
            // and names the previous link by encResource.fileId rather than encFileId.
            if (!encRes.isMember) {
                for (int i = 0; i < encRes.files.size(); i++) {
                    String groupPin = null;
                    if (i == 0) {
                        groupPin = decodeTextPlain(encRes.files.get(0).encResource.extra, selfPhoneNumber, selfPin, encRes.files.get(0).encResource.qf, selfQu);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);
                    } else {
                        groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);

                    }
                }
            } else {
                // a member starts from the qug handed out with the membership
                for (int i = 0; i < encRes.files.size(); i++) {
                    if (i == 0) {
                        qug = encRes.memberModel.qug;
                    } else {
                        // After the first file a member follows the same pin-then-qug steps as the
                        // owner.
                        String groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // qug holds the last link reached; it is null for an empty chain and keeps an earlier
        // link's value when a later step throws.
        targetQug = qug;
        return targetQug;
    }

    /**
     * Owner-only walk with no isMember branch, where index 2 is skipped and handled at index 3:
     * file 3's pin is unshared under file 2's fileId with the qug from file 1, and the new qug is
     * derived from file 2's encFileId and qfs. For five files this gives qug0, qug1, nothing at 2,
     * a qug from file 2's id with pin3, then qug4. Chains shorter than three behave like
     * getTargetQug's owner branch.
     */
    public static String getTargetQugV2(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {
        String targetQug = null;
        String qug = null;
        try {
            for (int i = 0; i < encRes.files.size(); i++) {
                String groupPin = null;
                if (i == 0) {
                    groupPin = decodeTextPlain(encRes.files.get(0).encResource.extra, selfPhoneNumber, selfPin, encRes.files.get(0).encResource.qf, selfQu);
                    qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);
                } else if (i == 3) {
                    groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                    qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(2).encFileId, encRes.files.get(2).encResource.qfs, groupPin);
                } else if (i == 2) {
                    continue;
                } else {
                    groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                    qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        targetQug = qug;
        return targetQug;
    }

    /**
     * Walks the file chain except its last file and returns the parent's qug.
     */
    public static String getParentQug(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {
        String targetQug = null;
        String qug = null;
        try {
            if (!encRes.isMember) {
                // The loop stops one short of the end, so the result is the qug of the
                // second-to-last file; a one-file chain runs no step and returns null.
                for (int i = 0; i < encRes.files.size() - 1; i++) {
                    String groupPin = null;
                    if (i == 0) {
                        groupPin = decodeTextPlain(encRes.files.get(0).encResource.extra, selfPhoneNumber, selfPin, encRes.files.get(0).encResource.qf, selfQu);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);
                    } else {
                        groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);

                    }
                }
            } else {
                // a member starts from the qug handed out with the membership
                for (int i = 0; i < encRes.files.size() - 1; i++) {
                    if (i == 0) {
                        // With two files a member's parent qug is simply the one from memberModel.
                        qug = encRes.memberModel.qug;
                    } else {
                        String groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, qug, encRes.files.get(i).encResource.encGrouppinQfs);
                        qug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        targetQug = qug;
        return targetQug;
    }

    /**
     * Computes the qug used to share new resources: the first file's qug for the owner,
     * the parent's qug for a member.
     */
    public static String getVFQug(String selfPhoneNumber, String selfPin, String selfQu, EncResourceData encRes) {
        String targetQug = null;
        try {
            // An owner needs only the first file's qug, derived from its own decrypted pin; the
            // rest of the chain is not read.
            if (!encRes.isMember) {
                String groupPin = decodeTextPlain(encRes.files.get(0).encResource.extra, selfPhoneNumber, selfPin, encRes.files.get(0).encResource.qf, selfQu);
                targetQug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(0).encFileId, encRes.files.get(0).encResource.qfs, groupPin);
            } else {
                // A member runs the same bounded walk as getParentQug's member branch, ending at
                // the second-to-last file; with two files this is just memberModel.qug, with one
                // it is null.
                for (int i = 0; i < encRes.files.size() - 1; i++) {
                    if (i == 0) {
                        targetQug = encRes.memberModel.qug;
                    } else {
                        String groupPin = decryptGroupPinFromGroup(encRes.files.get(i).encResource.extra, encRes.files.get(i - 1).encResource.fileId, targetQug, encRes.files.get(i).encResource.encGrouppinQfs);
                        targetQug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.files.get(i).encFileId, encRes.files.get(i).encResource.qfs, groupPin);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetQug;
    }

    /**
     * V2 form: one resource, whose pin is decrypted with the user's keys and turned into a qug
     * under resource.fileId.
     */
    public static String getVFQug(String selfPhoneNumber, String selfPin, String selfQu, EncResourceDataV2 encRes) {
        String targetQug = null;
        try {
            String groupPin = decodeTextPlain(encRes.resource.extra, selfPhoneNumber, selfPin, encRes.resource.qf, selfQu);
            targetQug = initQug(selfPhoneNumber, selfPin, selfQu, encRes.resource.fileId, encRes.resource.qfs, groupPin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetQug;
    }


    /**
     * Fills the four-argument encodeResource with the logged-in user's id, pin and Qu.
     */
    public static LocalRequestV2Model createLocalRequestV2(EncResourceData data) {
        LocalRequestV2Model localRequestModel = encodeResource(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), data);
        return localRequestModel;
    }

    /**
     * querId goes into the qf parameter of the six-argument encodeResource and is re-shared under
     * the new group key.
     */
    public static LocalRequestV2Model createLocalRequestV2(EncResourceData data, String resourceId, String querId) {
        LocalRequestV2Model localRequestModel = encodeResource(LoginManager.getInstance().getUserId(), LoginManager.getInstance().getPin(), LoginManager.getInstance().getQu(), data, resourceId, querId);
        return localRequestModel;
    }

    /**
     * Builds a new encrypted group pin resource for the target file, shared with its parent.
     */
    public static LocalRequestV2Model encodeResource(String userId, String userPin, String userQu, EncResourceData encRes) {
        try {

            LocalRequestV2Model localRequestModel = new LocalRequestV2Model();
            // confirm is true here and false in the variant that also re-shares a qf.
            localRequestModel.confirm = true;
            localRequestModel.fileId = encRes.targetFileId;

            List<ResourceItemModel> list = new ArrayList<>();
            ResourceItemModel resourceItemModel1 = new ResourceItemModel();
            resourceItemModel1.order = 0;

            // A new pin and qfs are made for the target file itself.
            String groupPin = initGroupPin();
            String qfs = initQg(encRes.targetFileId, groupPin);
            // The new pin's key is shared with the parent's group, named by the second-to-last
            // file's fileId and the qug from getParentQug; a chain of fewer than two files throws
            // here and the method returns null.
            String ClcFileId = encRes.files.get(encRes.files.size() - 2).encResource.fileId;

            String ClcqugB = getParentQug(userId, userPin, userQu, encRes);

            // The pin is encrypted as text into the reused group_pin file; slot 1 is its qf, which
            // is what gets shared.
            String[] specialGroupPinOutput = splanetEncodeCmdV2("group_pin", TYPE_TEXT, "", groupPin, userId, userPin, userQu);
            String qfs2 = shareToGroup(userId, userPin, userQu, ClcFileId, ClcqugB, specialGroupPinOutput[1]);

            resourceItemModel1.qfs = qfs;
            resourceItemModel1.qfg = specialGroupPinOutput[0];
            resourceItemModel1.qf = specialGroupPinOutput[1];
            resourceItemModel1.encGrouppinQfs = qfs2;
            resourceItemModel1.macf = specialGroupPinOutput[2];
            resourceItemModel1.type = "ENC_RESOURCE";
            resourceItemModel1.location = "local";

            String filePath = specialGroupPinOutput[3];
            // extra is the Base64 ciphertext of the pin, read before another call can overwrite
            // group_pin.
            String extra = readFileContentByEncode(filePath);
            resourceItemModel1.extra = extra;

            list.add(resourceItemModel1);

            localRequestModel.resources = list;

            return localRequestModel;
        } catch (Exception e) {
            // Any failure, including a null array from the encryption, ends as a printed stack
            // trace and null.
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Creates a new pin for titleFileId and shares its key with the group of the chain's first
     * file, using the qug from getVFQug; the result holds one resource instead of a list, and
     * failures return null.
     */
    public static LocalResourceV3Model encodeResource(String userId, String userPin, String userQu, String titleFileId, EncResourceData encRes) {
        try {
            LocalResourceV3Model localRequestModel = new LocalResourceV3Model();
            localRequestModel.fileId = titleFileId;
            ResourceItemModel resourceItemModel1 = new ResourceItemModel();
            resourceItemModel1.order = 0;

            String groupPin = initGroupPin();
            String qfs = initQg(titleFileId, groupPin);

            String vfgULast = getVFQug(userId, userPin, userQu, encRes);
            String[] specialGroupPinOutput = splanetEncodeCmdV2("group_pin", TYPE_TEXT, "", groupPin, userId, userPin, userQu);
            String qfs2 = shareToGroup(userId, userPin, userQu, encRes.files.get(0).encResource.fileId, vfgULast, specialGroupPinOutput[1]);

            resourceItemModel1.qfs = qfs;
            resourceItemModel1.qfg = specialGroupPinOutput[0];
            resourceItemModel1.qf = specialGroupPinOutput[1];
            resourceItemModel1.encGrouppinQfs = qfs2;
            resourceItemModel1.macf = specialGroupPinOutput[2];
            resourceItemModel1.type = "ENC_RESOURCE";
            resourceItemModel1.location = "local";

            String filePath = specialGroupPinOutput[3];
            String extra = readFileContentByEncode(filePath);
            resourceItemModel1.extra = extra;

            localRequestModel.localResource = resourceItemModel1;

            return localRequestModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the caller's groupPin instead of a new one and shares its key with the group of
     * encRes.resource, whose qug comes from the V2 getVFQug.
     */
    public static LocalResourceV3Model encodeResource(String userId, String userPin, String userQu, String fileId, EncResourceDataV2 encRes, String groupPin) {
        try {
            LocalResourceV3Model localRequestModel = new LocalResourceV3Model();
            localRequestModel.fileId = fileId;
            ResourceItemModel resourceItemModel1 = new ResourceItemModel();
            resourceItemModel1.order = 0;

            String qfs = initQg(fileId, groupPin);

            String vfgULast = getVFQug(userId, userPin, userQu, encRes);
            String[] specialGroupPinOutput = splanetEncodeCmdV2("group_pin", TYPE_TEXT, "", groupPin, userId, userPin, userQu);
            String qfs2 = shareToGroup(userId, userPin, userQu, encRes.resource.fileId, vfgULast, specialGroupPinOutput[1]);

            resourceItemModel1.qfs = qfs;
            resourceItemModel1.qfg = specialGroupPinOutput[0];
            resourceItemModel1.qf = specialGroupPinOutput[1];
            resourceItemModel1.encGrouppinQfs = qfs2;
            resourceItemModel1.macf = specialGroupPinOutput[2];
            resourceItemModel1.type = "ENC_RESOURCE";
            resourceItemModel1.location = "local";

            String filePath = specialGroupPinOutput[3];
            String extra = readFileContentByEncode(filePath);
            resourceItemModel1.extra = extra;

            localRequestModel.localResource = resourceItemModel1;

            return localRequestModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like the four argument variant, but also re-shares an existing qf under the new group key.
     */
    public static LocalRequestV2Model encodeResource(String userId, String userPin, String userQu, EncResourceData encRes, String resourceId, String qf) {
        try {
            LocalRequestV2Model localRequestModel = new LocalRequestV2Model();
            localRequestModel.fileId = encRes.targetFileId;
            localRequestModel.confirm = false;
            List<ResourceItemModel> list = new ArrayList<>();

            ResourceItemModel resourceItemModel1 = new ResourceItemModel();
            resourceItemModel1.order = 0;
            String groupPin = initGroupPin();
            String qfs = initQg(encRes.targetFileId, groupPin);
            // The target's own qug is derived from the new pin right away so the existing qf can
            // be shared into the new group; encQfs and resourceId then go out together as
            // encQfsUpdates.
            String qug = initQug(userId, userPin, userQu, encRes.targetFileId, qfs, groupPin);
            String encQfs = shareToGroup(userId, userPin, userQu, encRes.targetFileId, qug, qf);
            EncQfsUpdates encQfsUpdates = new EncQfsUpdates();
            encQfsUpdates.encQfs = encQfs;
            encQfsUpdates.resourceId = resourceId;
            localRequestModel.encQfsUpdates = encQfsUpdates;
            // From here the steps match the four-argument variant: the pin's own key is shared
            // with the parent's group.
            String ClcFileId = encRes.files.get(encRes.files.size() - 2).encResource.fileId;

            String ClcqugB = getParentQug(userId, userPin, userQu, encRes);

            String[] specialGroupPinOutput = splanetEncodeCmdV2("group_pin", TYPE_TEXT, "", groupPin, userId, userPin, userQu);
            String qfs2 = shareToGroup(userId, userPin, userQu, ClcFileId, ClcqugB, specialGroupPinOutput[1]);

            resourceItemModel1.qfs = qfs;
            resourceItemModel1.qfg = specialGroupPinOutput[0];
            resourceItemModel1.qf = specialGroupPinOutput[1];
            Log.d(TAG, "encodeResource: qf" + resourceItemModel1.qf);
            resourceItemModel1.encGrouppinQfs = qfs2;
            resourceItemModel1.macf = specialGroupPinOutput[2];
            resourceItemModel1.type = "ENC_RESOURCE";
            resourceItemModel1.location = "local";

            String filePath = specialGroupPinOutput[3];
            String extra = readFileContentByEncode(filePath);
            resourceItemModel1.extra = extra;
            list.add(resourceItemModel1);

            localRequestModel.resources = list;
            // The new qug is returned as well, alongside the resource list.
            localRequestModel.qug = qug;

            return localRequestModel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Encrypts a local file and, if a group key is given, shares its key with the group.
     */
    public static List<ResourceItemModel> encodeFile(String path, String fileId, String phoneNumber, String pin, String encQf, String QUg) {
        File file = new File(path);

        List<ResourceItemModel> list = new ArrayList();

        ResourceItemModel resourceItemModel = new ResourceItemModel();
        resourceItemModel.order = 0;


        // The ciphertext is named after the source file; encQf fills the Qu slot of both the
        // encryption and shareToGroup.
        String[] specialGroupPinOutput = PlanetEncryptUtils.splanetEncodeCmdV2(file.getName(), PlanetEncryptUtils.TYPE_FILE, path, "", phoneNumber, pin, encQf);
        // A failed encryption returns an empty list, so callers check its size rather than null.
        if (specialGroupPinOutput == null) {
            return list;
        }
        // Without QUg the key is not shared and qfs stays unset.
        if (QUg != null) {
            String qfs = shareToGroup(phoneNumber, pin, encQf, fileId, QUg, specialGroupPinOutput[1]);
            resourceItemModel.qfs = qfs;
        }

        resourceItemModel.location = "s3";
        resourceItemModel.qfg = specialGroupPinOutput[0];
        resourceItemModel.qf = specialGroupPinOutput[1];
        resourceItemModel.macf = specialGroupPinOutput[2];
        // size is the plaintext length, which equals the ciphertext length because the runners
        // write as many bytes as they read.
        resourceItemModel.size = file.length();
        resourceItemModel.type = "CONTENT";

        list.add(resourceItemModel);

        return list;
    }

    /**
     * Encrypts the content behind a Uri and, if a group key is given, shares its key with the group.
     */
    public static List<ResourceItemModel> encodeFile(Context context, Uri uri, String fileId, String phoneNumber, String pin, String encQf, String qugUrl) {

        List<ResourceItemModel> list = new ArrayList();

        ResourceItemModel resourceItemModel = new ResourceItemModel();

        resourceItemModel.order = 0;

        // The output is named with UriUtil.getName; qugUrl plays the role QUg has in the path
        // overload.
        String[] specialGroupPinOutput = PlanetEncryptUtils.splanetEncodeCmdV2(context, UriUtil.getName(context, uri), PlanetEncryptUtils.TYPE_FILE, uri, "", phoneNumber, pin, encQf);
        if (specialGroupPinOutput == null) {
            return list;
        }

        if (qugUrl != null) {
            String qfs = shareToGroup(phoneNumber, pin, encQf, fileId, qugUrl, specialGroupPinOutput[1]);
            resourceItemModel.qfs = qfs;
        }

        resourceItemModel.location = "s3";
        resourceItemModel.qfg = specialGroupPinOutput[0];
        resourceItemModel.qf = specialGroupPinOutput[1];
        resourceItemModel.macf = specialGroupPinOutput[2];
        resourceItemModel.size = UriUtil.getSize(context, uri);
        resourceItemModel.type = "CONTENT";

        list.add(resourceItemModel);

        return list;
    }

    /**
     * Encrypts the file under its own name and returns a model with only qfg, qf, macf and size;
     * on failure the model comes back empty rather than null.
     */
    public static ResourceItemModel crateResource(String path, String phoneNumber, String pin, String Qu) {
        File file = new File(path);

        ResourceItemModel resourceItemModel = new ResourceItemModel();

        String[] specialGroupPinOutput = PlanetEncryptUtils.splanetEncodeCmdV2(file.getName(), PlanetEncryptUtils.TYPE_FILE, path, "", phoneNumber, pin, Qu);
        if (specialGroupPinOutput == null) {
            return resourceItemModel;
        }

        resourceItemModel.qfg = specialGroupPinOutput[0];
        resourceItemModel.qf = specialGroupPinOutput[1];
        resourceItemModel.macf = specialGroupPinOutput[2];
        resourceItemModel.size = file.length();

        return resourceItemModel;
    }


    /**
     * Returns the runner's array [qfg, qf, macf, path] unchanged, or null on failure.
     */
    public static String[] encodeThumb(File file, String phoneNumber, String pin, String qU) {

        Log.d(TAG, "encodeThumb: " + file.getName());
        String[] specialGroupPinOutput = PlanetEncryptUtils.splanetEncodeCmdV2(file.getName(), PlanetEncryptUtils.TYPE_FILE, file, "", phoneNumber, pin, qU);

        return specialGroupPinOutput;
    }

    /**
     * Returns 0 when either key fails to decode, before Planet is called; decodeTextPlain and
     * decodeFile treat 0 as failure.
     */
    public static long initDecryptHandler(String phoneNumber, String pin, String qu, String qf, int computeOption) {
        byte[] quData = decodeBase64(qu);
        byte[] qfData = decodeBase64(qf);

        if (quData == null || qfData == null) {
            return 0;
        }

        return Planet.decryptInit(phoneNumber, pin, quData, qfData, computeOption);
    }

    /**
     * Decrypts a Base64 encoded text.
     *
     * @return the plain text, or null on failure
     */
    public static String decodeTextPlain(String extra, String phoneNumber, String pin, String encQf, String Qu) {
        try {
            // decodeDir must exist because planetDecodeData writes its output there.
            PlanetEncryptUtils.enableDir();
            long handler = PlanetEncryptUtils.initDecryptHandler(phoneNumber, pin, Qu, encQf, Planet.CURRENT_COMPUTE_OPTION);
            if (handler == 0) {
                return null;
            }
            // The plaintext is written to decodeDir/group_pin and read back from disk; extra is
            // the Base64 ciphertext.
            String[] result = planetDecodeData(handler, "group_pin", "", TYPE_TEXT, extra, phoneNumber);
            if (result != null) {
                String filePath = result[1];
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    // readFileContentNoEncode gives "" on a read error, so an empty string can
                    // also mean failure.
                    return readFileContentNoEncode(filePath);
                }
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Decrypts a file into the decode directory.
     *
     * @return [mac or sha1, output path], or null on failure
     */
    public static String[] decodeFile(String qFilePath, String phoneNumber, String pin, String Qu, String encQf) {
        File qFile = new File(qFilePath);
        // The decrypted copy keeps the encrypted file's name inside decodeDir.
        String fileName = qFile.getName();
        try {
            PlanetEncryptUtils.enableDir();
            long handler = PlanetEncryptUtils.initDecryptHandler(phoneNumber, pin, Qu, encQf, Planet.CURRENT_COMPUTE_OPTION);
            if (handler == 0) {
                return null;
            }
            return planetDecodeData(handler, fileName, qFilePath, TYPE_FILE, "", phoneNumber);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypts a file (TYPE_FILE) or Base64 text (TYPE_TEXT) into the decode directory.
     *
     * @return [mac or sha1, output path], or null on failure
     * @throws IOException
     */
    private synchronized static String[] planetDecodeData(long handler, String outputFileName, String qFilePath, String TYPE, String extra, String phoneNumber) throws IOException {
        // static synchronized locks on the class, so this never runs alongside another call of
        // itself or of planetDecodeThumbData; both use the fixed temporary name 1234567890.text in
        // the encoded directory.
        Log.d(TAG, "planetDecodeData: " + Thread.currentThread());
        String[] result = new String[2];
        File qfile = null;
        int useFile;
        if (TYPE.equals(TYPE_FILE)) {
            qfile = new File(qFilePath);
            useFile = 1;
        } else if (TYPE.equals(TYPE_TEXT)) {
            if (extra == null) {
                extra = "";
            }
            useFile = 0;
        } else {
            throw new RuntimeException("Unrecognized encoded content type");
        }
        File decFile = new File(PlanetEncryptUtils.getDecodedFileDirectory(outputFileName));
        // An old output is deleted and recreated empty; FileOutputStream below truncates it in any
        // case.
        if (decFile.exists()) {
            decFile.delete();
            decFile.createNewFile();
        }
        // Text input arrives as Base64 and is written here decoded; unlike the encoders this file
        // is not deleted and is overwritten by the next text decode.
        String tempEncodedTextFileName = PlanetEncryptUtils.getEncodedDirectory(phoneNumber) + "/1234567890.text";

        if (useFile == 0) {
            FileOutputStream fileOutputStream = new FileOutputStream(tempEncodedTextFileName);
            fileOutputStream.write(PlanetEncryptUtils.decodeBase64(extra));
            fileOutputStream.flush();
            fileOutputStream.close();
        }

        FileInputStream is = (useFile != 0) ? new FileInputStream(qfile) : new FileInputStream(tempEncodedTextFileName);
        FileOutputStream fos = null;

        fos = new FileOutputStream(decFile);
        String qf = null;
        int offset = 0;
        try {
            while (true) {
                byte[] buf = new byte[Planet.IO_BUFFER_SIZE];
                byte[] dec = new byte[Planet.IO_BUFFER_SIZE];
                // Same block rule as encryption: a read of fewer than IO_BUFFER_SIZE bytes is the
                // last block, and -1 turns into an empty final block.
                int tempResult = is.read(buf);

                if (tempResult != Planet.IO_BUFFER_SIZE) {
                    if (tempResult == -1) {
                        tempResult = 0;
                    }
                    // decryptFinal gives the Base64 MAC, or null on failure, which makes the
                    // method return null after the streams are closed.
                    qf = PlanetEncryptUtils.decryptFinal(handler, buf, dec, offset, tempResult);

                    fos.write(dec, 0, tempResult);
                    fos.flush();

                    break;
                } else {
                    tempResult = PlanetEncryptUtils.decryptData(handler, buf, dec, offset, tempResult);

                    // A failed middle block returns null at once; the finally block still closes
                    // both streams and the partly written output stays on disk.
                    if (tempResult != Planet.RESULT_OK) {
                        LogUtils.d("\u89e3\u5bc6\u5931\u8d25");
                        return null;
                    }
                    fos.write(dec, 0, Planet.IO_BUFFER_SIZE);
                    fos.flush();
                    offset += Planet.IO_BUFFER_SIZE;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            if (is != null) {
                is.close();
            }

            if (fos != null) {
                fos.close();
            }
        }

        if (qf == null) {
            return null;
        }

        // With OPTION_COMPUTE_NONE slot 0 holds the plain hex SHA-1 of the output, without the
        // "sha1:" prefix the encoders add, and sha1File returns null for an empty output;
        // otherwise it holds the MAC.
        if (Planet.CURRENT_COMPUTE_OPTION == Planet.OPTION_COMPUTE_NONE) {
            result[0] = PlanetEncryptUtils.sha1File(decFile);
        } else {
            result[0] = qf;
        }
        result[1] = decFile.getAbsolutePath();
        return result;
    }

    /**
     * Decrypts a thumbnail file (TYPE_FILE) or Base64 text (TYPE_TEXT) into the thumbnail decode directory.
     *
     * @return [mac or sha1, output path], or null on failure
     * @throws IOException
     */
    private synchronized static String[] planetDecodeThumbData(long handler, String outputFileName, String qFilePath, String TYPE, String extra, String phoneNumber) throws IOException {
        // Same as planetDecodeData but writing into decodeThumbDir; it shares the class lock and
        // the temporary text file with it.
        Log.d(TAG, "planetDecodeData: " + Thread.currentThread());
        String[] result = new String[2];
        File qfile = null;
        int useFile;
        if (TYPE.equals(TYPE_FILE)) {
            qfile = new File(qFilePath);
            useFile = 1;
        } else if (TYPE.equals(TYPE_TEXT)) {
            if (extra == null) {
                extra = "";
            }
            useFile = 0;
        } else {
            throw new RuntimeException("Unrecognized encoded content type");
        }
        File decFile = new File(PlanetEncryptUtils.getDecodedThumbFileDirectory(outputFileName));
        // Here an existing output is only deleted; FileOutputStream then creates it anew.
        if (decFile.exists()) {
            decFile.delete();
        }
        String tempEncodedTextFileName = PlanetEncryptUtils.getEncodedDirectory(phoneNumber) + "/1234567890.text";

        if (useFile == 0) {
            FileOutputStream fileOutputStream = new FileOutputStream(tempEncodedTextFileName);
            fileOutputStream.write(PlanetEncryptUtils.decodeBase64(extra));
            fileOutputStream.flush();
            fileOutputStream.close();
        }

        FileInputStream is = (useFile != 0) ? new FileInputStream(qfile) : new FileInputStream(tempEncodedTextFileName);
        FileOutputStream fos = null;

        fos = new FileOutputStream(decFile);
        String qf = null;
        int offset = 0;
        try {
            while (true) {
                byte[] buf = new byte[Planet.IO_BUFFER_SIZE];
                byte[] dec = new byte[Planet.IO_BUFFER_SIZE];
                int tempResult = is.read(buf);

                if (tempResult != Planet.IO_BUFFER_SIZE) {
                    if (tempResult == -1) {
                        tempResult = 0;
                    }
                    qf = PlanetEncryptUtils.decryptFinal(handler, buf, dec, offset, tempResult);

                    fos.write(dec, 0, tempResult);
                    fos.flush();

                    break;
                } else {
                    tempResult = PlanetEncryptUtils.decryptData(handler, buf, dec, offset, tempResult);

                    if (tempResult != Planet.RESULT_OK) {
                        LogUtils.d("\u89e3\u5bc6\u5931\u8d25");
                        return null;
                    }
                    fos.write(dec, 0, Planet.IO_BUFFER_SIZE);
                    fos.flush();
                    offset += Planet.IO_BUFFER_SIZE;
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            if (is != null) {
                is.close();
            }

            if (fos != null) {
                fos.close();
            }
        }

        if (qf == null) {
            return null;
        }

        if (Planet.CURRENT_COMPUTE_OPTION == Planet.OPTION_COMPUTE_NONE) {
            result[0] = PlanetEncryptUtils.sha1File(decFile);
        } else {
            result[0] = qf;
        }
        result[1] = decFile.getAbsolutePath();
        return result;
    }


    /**
     * Decrypts one full block at offset decPos and returns Planet's status, which the caller
     * compares with RESULT_OK.
     */
    private static int decryptData(Long handler, byte[] buf, byte[] dec, int decPos, int numBytes) {
        return Planet.decryptData(handler, buf, dec, decPos, numBytes);
    }

    private static String decryptFinal(Long handler, byte[] buf, byte[] dec, int decPos, int numBytes) {
        // MAC_LENGTH buffer filled by the final step and returned Base64 encoded.
        byte[] mac = new byte[Planet.MAC_LENGTH];
        // A failed final step gives null, which the decode methods return as failure.
        if (Planet.decryptFinal(handler, buf, dec, decPos, numBytes, mac) != Planet.RESULT_OK) {
            return null;
        }
        return encodeBase64(mac);
    }


    /**
     * Decrypts a file whose key was shared with a group.
     *
     * @return [mac or sha1, output path], or null on failure
     */
    public static String[] decryptQfFromGroup(String qFilePath, String fileId, String encGroupqfs, String encQf) {
        // The logged-in user's keys are combined with the group share in one decryptInitG call, so
        // no separate unShareFromGroup step is needed.
        String phoneNumber = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();

        try {
            PlanetEncryptUtils.enableDir();
            File qFile = new File(qFilePath);
            String fileName = qFile.getName();
            // Keys that fail to decode reach decryptInitG as null arrays; a 0 handle means
            // initialisation failed and gives null.
            long handler = Planet.decryptInitG(phoneNumber, pin, decodeBase64(qu), fileId, decodeBase64(encGroupqfs), decodeBase64(encQf), Planet.CURRENT_COMPUTE_OPTION);

            if (handler == 0)
                return null;
            return planetDecodeData(handler, fileName, qFilePath, TYPE_FILE, "", phoneNumber);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }



    /**
     * Decrypts a thumbnail whose key was shared with a group.
     *
     * @return [mac or sha1, output path], or null on failure
     */
    public static String[] decryptThumbQfFromGroup(String qFilePath, String fileId, String encGroupqfs, String encQf) {
        // Unlike decryptQfFromGroup this does not call enableDir, so decodeThumbDir must already
        // exist, for example from an earlier enableDir call.
        String phoneNumber = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();

        try {
            File qFile = new File(qFilePath);
            String fileName = qFile.getName();
            long handler = Planet.decryptInitG(phoneNumber, pin, decodeBase64(qu), fileId, decodeBase64(encGroupqfs), decodeBase64(encQf), Planet.CURRENT_COMPUTE_OPTION);

            if (handler == 0)
                return null;

            Log.d(TAG, "decryptThumbQfFromGroup: " + fileName);
            return planetDecodeThumbData(handler, fileName, qFilePath, TYPE_FILE, "", phoneNumber);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Decrypts a group pin whose key was shared with the parent's group.
     *
     * @return the group pin, or null on failure
     */
    public static String decryptGroupPinFromGroup(String extra, String fileId, String qug, String groupPinQfs) {
        String phoneNumber = LoginManager.getInstance().getUserId();
        String pin = LoginManager.getInstance().getPin();
        String qu = LoginManager.getInstance().getQu();
        // First the pin's key is unshared from the parent's group under fileId and qug, then the
        // ciphertext in extra is decrypted with it. A failed unshare gives null, which
        // initDecryptHandler turns into a 0 handle, so the result is null.
        String clcEncQf = unShareFromGroup(fileId, qug, groupPinQfs);
        Log.d("RepositoryDecodeFile", "decryptGroupPinFromGroup: " + clcEncQf);
        String grouppin = decodeTextPlain(extra, phoneNumber, pin, clcEncQf, qu);
        return grouppin;
    }


    /**
     * Returns the Base64 of the BACKUP_LENGTH buffer that Planet.backup fills; the status code is
     * not consulted.
     */
    public static String getRecoveryCode(String phoneNumber, String pin, String qu) {
        byte[] rcode = new byte[Planet.BACKUP_LENGTH];
        Planet.backup(phoneNumber, pin, decodeBase64(qu), rcode);
        return encodeBase64(rcode);
    }


    /**
     * First restore step: Planet.restore1 fills a T_LENGTH value from the phone number and Qu,
     * returned Base64; as in getRecoveryCode its status is not consulted.
     */
    public static String getChallengeCodeT(String phoneNumber, String qu) {
        byte[] t = new byte[Planet.T_LENGTH];
        Planet.restore1(phoneNumber, decodeBase64(qu), t);
        return encodeBase64(t);
    }


    /**
     * Second restore step: restore2 takes the pin, a t of the kind getChallengeCodeT returns and a
     * recovery code, and yields a new Qu, or null when the status is not RESULT_OK.
     */
    public static String getNewQu(String phoneNumber, String pin, String t, String rcode) {
        byte[] qu = new byte[Planet.Q_LENGTH];
        if (Planet.restore2(phoneNumber, pin, decodeBase64(t), decodeBase64(rcode), qu) != Planet.RESULT_OK) {
            return null;
        }
        return encodeBase64(qu);
    }


    /**
     * Hashes input.getBytes() in the platform default charset and returns 40 lowercase hex
     * characters; the empty string still gives a digest, and only null input gives null.
     */
    public static String sha1String(String input) {
        if (input == null) {
            return null;
        }

        try {
            InputStream is = new ByteArrayInputStream(input.getBytes());
            MessageDigest md = MessageDigest.getInstance("SHA1");
            DigestInputStream dis = new DigestInputStream(is, md);

            byte[] buffer = new byte[1024 * 256];

            // The loop only drives the DigestInputStream, which updates the digest as bytes pass
            // through; the buffer contents are discarded.
            while (dis.read(buffer) > 0) {
                // NOOP
            }

            MessageDigest md1 = dis.getMessageDigest();

            return bytes2HexString(md1.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the stream to its end and closes it in the finally block whether or not hashing
     * worked, so callers must not use it afterwards.
     */
    public static String sha1File(InputStream is) {
        if (is == null) {
            return null;
        }

        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            DigestInputStream dis = new DigestInputStream(is, md);

            byte[] buffer = new byte[1024 * 256];

            while (dis.read(buffer) > 0) {
                // NOOP
            }

            MessageDigest md1 = dis.getMessageDigest();

            return bytes2HexString(md1.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(is);
        }

        return null;
    }

    /**
     * A missing or zero-length file gives null, so an empty plaintext has no digest; the stream
     * opened here is closed by sha1File(InputStream).
     */
    public static String sha1File(File f) {
        if (f == null || !f.exists() || f.length() <= 0) {
            return null;
        }

        try {
            InputStream is = new FileInputStream(f);
            return sha1File(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Lowercase digits, so every digest comes out as lowercase hex.
     */
    private static final char HEX_DIGITS[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private static String bytes2HexString(byte[] bytes) {

        if (bytes == null) return null;

        int len = bytes.length;
        if (len <= 0) return null;

        // Two characters per byte, high nibble first. The byte is promoted to int with sign
        // extension and & 0x0f drops the extra bits: -1 (0xFF) gives 15 and 15, so "ff", and 0x1A
        // gives "1a". A null or empty array gives null.
        char[] ret = new char[len << 1];

        for (int i = 0, j = 0; i < len; i++) {
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }

        return new String(ret);
    }
}
