/*
 * These tests run the real PlanetEncryptUtils on files in a temporary folder after storing a login
 * the way the login screens do. Encryption returns an array: entry 3 is the encrypted file's path,
 * entry 2 is "sha1:" followed by a digest, and entry 1 is passed back in to decode or share.
 * Decoding returns the digest in entry 0 and the decrypted file's path in entry 1. Further tests
 * check PIN checks, PIN reset through a recovery code and challenge, and opening a file through a
 * group's Qug.
 */
package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_login.LoginModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import online.datasec.Planet;

/**
 * Files encrypted through PlanetEncryptUtils (with the Planet replacement under it) open with the
 * user's PIN and not with another, also after a PIN reset, and through a group the file was shared
 * with.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanetEncryptUtilsTest {

    private static final String PIN = "Pin12345";

    /**
     * Gives each test a fresh folder that JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Logs the user in as the login screens do and returns the new Qu. */
    private static String logIn(String userId, String pin) {
        LoginModel model = new LoginModel();
        model.userId = userId;
        model.token = "token-" + userId;
        model.QU = PlanetEncryptUtils.initQu(userId, pin);
        LoginManager.getInstance().updateLoginInfo(model);
        LoginManager.getInstance().savePin(pin);
        return model.QU;
    }

    /** A plain file two and a half buffers long, so both the block and the final step run. */
    private byte[] plainFile(File file) throws Exception {
        // Two and a half I/O buffers: with a buffer of 4096 bytes this makes 10240 bytes, two full
        // blocks plus a half one for the final step.
        byte[] plain = new byte[Planet.IO_BUFFER_SIZE * 5 / 2];
        // A fixed seed gives the same bytes on every run.
        new Random(7).nextBytes(plain);
        Files.write(file.toPath(), plain);
        return plain;
    }

    private static byte[] read(String path) throws Exception {
        return Files.readAllBytes(new File(path).toPath());
    }

    @Test
    public void fileOpensWithTheRightPinOnly() throws Exception {
        String qu = logIn("user1", PIN);
        File source = folder.newFile("photo.jpg");
        byte[] plain = plainFile(source);

        String[] enc = PlanetEncryptUtils.splanetEncodeCmdV2("photo.enc", PlanetEncryptUtils.TYPE_FILE,
                source.getPath(), null, "user1", PIN, qu);
        // The encrypted file must differ from the plain bytes.
        assertFalse(Arrays.equals(plain, read(enc[3])));
        assertTrue(PlanetEncryptUtils.checkPin("user1", PIN, qu));
        // A PIN one digit off is rejected for the same Qu.
        assertFalse(PlanetEncryptUtils.checkPin("user1", "Pin12346", qu));

        String[] dec = PlanetEncryptUtils.decodeFile(enc[3], "user1", PIN, qu, enc[1]);
        assertArrayEquals(plain, read(dec[1]));
        // The digest recorded at encryption matches the digest computed when decoding.
        assertEquals(enc[2], "sha1:" + dec[0]);
        // A wrong PIN makes decodeFile return null rather than wrong bytes.
        assertNull(PlanetEncryptUtils.decodeFile(enc[3], "user1", "Pin12346", qu, enc[1]));
    }

    @Test
    public void pinResetOpensTheOldFilesWithTheNewPin() throws Exception {
        String qu = logIn("user1", PIN);
        File source = folder.newFile("notes.txt");
        byte[] plain = plainFile(source);
        String[] enc = PlanetEncryptUtils.splanetEncodeCmdV2("notes.enc", PlanetEncryptUtils.TYPE_FILE,
                source.getPath(), null, "user1", PIN, qu);

        // The recovery code comes from the old PIN and Qu, and it is what later lets a new PIN
        // reach the old files.
        String recoveryCode = PlanetEncryptUtils.getRecoveryCode("user1", PIN, qu);
        // The server answers a challenge T that matches the Qu it holds with that Qu as A.
        byte[] t = PlanetEncryptUtils.decodeBase64(PlanetEncryptUtils.getChallengeCodeT("user1", recoveryCode));
        byte[] held = PlanetEncryptUtils.decodeBase64(qu);
        // T must equal the tail of the decoded Qu of the same length; for example, a 64-byte Qu
        // with a 32-byte T must match bytes 32 to 63.
        assertArrayEquals(Arrays.copyOfRange(held, held.length - t.length, held.length), t);
        // The new Qu is built from the recovery code and the old Qu, with no use of the old PIN.
        String newQu = PlanetEncryptUtils.getNewQu("user1", "NewPin99", recoveryCode, qu);

        assertTrue(PlanetEncryptUtils.checkPin("user1", "NewPin99", newQu));
        assertFalse(PlanetEncryptUtils.checkPin("user1", PIN, newQu));
        // The file encrypted before the reset opens with the new PIN and new Qu, using the
        // unchanged entry 1.
        assertArrayEquals(plain, read(PlanetEncryptUtils.decodeFile(enc[3], "user1", "NewPin99", newQu, enc[1])[1]));
    }

    @Test
    public void groupMemberOpensASharedFileWithTheGroupPin() throws Exception {
        String ownerQu = logIn("owner", PIN);
        File source = folder.newFile("report.pdf");
        byte[] plain = plainFile(source);
        String[] enc = PlanetEncryptUtils.splanetEncodeCmdV2("report.enc", PlanetEncryptUtils.TYPE_FILE,
                source.getPath(), null, "owner", PIN, ownerQu);
        String groupPin = PlanetEncryptUtils.initGroupPin();
        // The folder's Qg is built from the folder id and the group PIN, and every member's Qug is
        // built from it.
        String qfs = PlanetEncryptUtils.initQg("folder1", groupPin);
        String ownerQug = PlanetEncryptUtils.initQug("owner", PIN, ownerQu, "folder1", qfs, groupPin);
        // Shares the file's entry 1 with the group through the owner's Qug; a member later opens
        // the file with the result, encQfs.
        String encQfs = PlanetEncryptUtils.shareToGroup("owner", PIN, ownerQu, "folder1", ownerQug, enc[1]);

        String memberQu = logIn("member", "Member77");
        // A wrong group PIN makes initQug return "". The ternary picks a PIN sure to differ:
        // "222222" if the group PIN is "111111", otherwise "111111".
        assertEquals("", PlanetEncryptUtils.initQug("member", "Member77", memberQu, "folder1", qfs,
                groupPin.equals("111111") ? "222222" : "111111"));
        String memberQug = PlanetEncryptUtils.initQug("member", "Member77", memberQu, "folder1", qfs, groupPin);
        // The member opens the file with their own Qug and encQfs alone, never with the owner's
        // PIN.
        String[] dec = PlanetEncryptUtils.decryptQfFromGroup(enc[3], "folder1", memberQug, encQfs);
        assertArrayEquals(plain, read(dec[1]));
    }
}
