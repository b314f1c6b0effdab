package com.elrolix.splanet.planet_encrypt;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * RSA-2048 for the group PINs that users share: keys travel as Base64 text (X.509 public key,
 * PKCS#8 private key), ciphertext as Base64 of RSA/ECB/PKCS1Padding.
 */
public final class RSAUtil {
    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final int KEY_SIZE = 2048;

    private RSAUtil() {
    }

    /**
     * Makes a new key pair and keeps it in dir as publicKey.keystore and privateKey.keystore.
     *
     * @return the Base64 keys under "publicKey" and "privateKey"
     */
    public static Map<String, String> generateKeyPair(String dir) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
            generator.initialize(KEY_SIZE);
            KeyPair keyPair = generator.generateKeyPair();
            Map<String, String> keys = new HashMap<>();
            keys.put("publicKey", Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
            keys.put("privateKey", Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
            File folder = new File(dir);
            folder.mkdirs();
            write(new File(folder, "publicKey.keystore"), keys.get("publicKey"));
            write(new File(folder, "privateKey.keystore"), keys.get("privateKey"));
            return keys;
        } catch (Exception e) {
            throw new IllegalStateException("RSA key pair not generated", e);
        }
    }

    private static void write(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The Base64 ciphertext of plain for the holder of publicKey, or null when it cannot be made.
     */
    public static String encrypt(String publicKey, String plain) {
        try {
            PublicKey key = KeyFactory.getInstance(ALGORITHM)
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The plain text of a Base64 ciphertext, or null when privateKey does not open it.
     */
    public static String decrypt(String privateKey, String cipherText) {
        try {
            PrivateKey key = KeyFactory.getInstance(ALGORITHM)
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the two keys belong to one pair.
     */
    public static boolean verifyRSAKeyPair(String publicKey, String privateKey) {
        String probe = UUID.randomUUID().toString();
        String cipherText = encrypt(publicKey, probe);
        return cipherText != null && probe.equals(decrypt(privateKey, cipherText));
    }
}
