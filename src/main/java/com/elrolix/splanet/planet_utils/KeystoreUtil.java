/*
 * Stores one byte array in a file in the app's internal recovery folder, encrypted with AES-GCM.
 * The key lives in the Keystore under a fixed alias and is created on first use. saveEncrypt
 * writes the IV the cipher chose followed by the ciphertext; readEncrypt takes the first IV_LENGTH
 * bytes as that IV and decrypts the rest. Each save overwrites the file, so only the latest data
 * is kept. Both methods catch every exception.
 */
package com.elrolix.splanet.planet_utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keeps the PIN recovery data on the phone, encrypted with an AES key that the Android Keystore
 * holds. Either call fails (false or null) where the Keystore is unavailable.
 */
public final class KeystoreUtil {
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String ALIAS = "planet_recovery";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    private KeystoreUtil() {
    }

    private static File dataFile() {
        return new File(DirUtils.getInternalFilesDir("recovery"), "recovery.enc");
    }

    private static SecretKey key() throws Exception {
        // Below API 23 the Keystore cannot hold AES keys, so this throws, which saveEncrypt and
        // readEncrypt turn into false or null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            throw new KeyStoreException("no AES keys in the Android Keystore before Android 6");
        }
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        keyStore.load(null);
        if (keyStore.containsAlias(ALIAS)) {
            // Once created, the same key is returned on every later call; if the alias were
            // removed, a saved file could no longer be decrypted.
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(ALIAS, null)).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER);
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    public static boolean saveEncrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed, so the cipher generates one; it must be saved because decryption
            // needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] encrypted = cipher.doFinal(data);
            try (OutputStream out = new FileOutputStream(dataFile())) {
                // File layout: the IV first, then the ciphertext with the GCM tag at its end.
                out.write(cipher.getIV());
                out.write(encrypted);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] readEncrypt() {
        File file = dataFile();
        // A file no longer than the IV cannot hold any ciphertext, so it is treated as absent.
        if (!file.isFile() || file.length() <= IV_LENGTH) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] all = new byte[(int) file.length()];
            int read = 0;
            // Loops because read may return fewer bytes than asked; it stops at end of stream or
            // when the buffer is full.
            for (int n; read < all.length && (n = in.read(all, read, all.length - read)) > 0; ) {
                read += n;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, all, 0, IV_LENGTH));
            // Example: a 40-byte file gives a 12-byte IV and 28 bytes of ciphertext, 16 of them
            // the 128-bit tag, so 12 bytes come back; any changed byte fails the tag check and
            // gives null.
            return cipher.doFinal(all, IV_LENGTH, read - IV_LENGTH);
        } catch (Exception e) {
            return null;
        }
    }
}
