/*
 * This test makes two RSA key pairs in separate temporary folders and checks that the private key
 * is written to privateKey.keystore in the folder given. It then checks that a text encrypted for
 * one pair decrypts only with that pair's private key, that failures give null, and that pair
 * verification accepts only a matching pair.
 */
package com.elrolix.splanet.planet_encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Runs with a plain Application, so the app's own application class is not created for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RSAUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void groupPinTravelsToTheKeyHolderOnly() throws Exception {
        // The folder is not made beforehand; the test expects generateKeyPair to write its key
        // store there.
        File dir = new File(folder.getRoot(), "encoded");
        Map<String, String> mine = RSAUtil.generateKeyPair(dir.getPath());
        Map<String, String> other = RSAUtil.generateKeyPair(folder.newFolder("other").getPath());
        // The private key is kept in the key store file that the PIN setup encodes afterwards.
        assertEquals(mine.get("privateKey"), new String(Files.readAllBytes(new File(dir, "privateKey.keystore").toPath()), StandardCharsets.UTF_8));

        String cipher = RSAUtil.encrypt(mine.get("publicKey"), "group-pin-123");
        assertEquals("group-pin-123", RSAUtil.decrypt(mine.get("privateKey"), cipher));
        // A non-matching private key gives null rather than some other string.
        assertNull(RSAUtil.decrypt(other.get("privateKey"), cipher));
        // An unparsable public key also gives null.
        assertNull(RSAUtil.encrypt("not a key", "group-pin-123"));

        assertTrue(RSAUtil.verifyRSAKeyPair(mine.get("publicKey"), mine.get("privateKey")));
        // A public key with another pair's private key fails verification.
        assertFalse(RSAUtil.verifyRSAKeyPair(mine.get("publicKey"), other.get("privateKey")));
    }
}
