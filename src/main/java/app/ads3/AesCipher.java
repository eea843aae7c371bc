package app.ads3;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over UTF-8 text, ciphertext as Base64. The product's key is not in the
 * repository; KEY and IV are placeholders.
 */
public class AesCipher {
    private static final byte[] KEY = "qfq-placeholder!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "qfq-placeholdiv!".getBytes(StandardCharsets.UTF_8);

    /**
     * Returns null when the text is null or cannot be encrypted.
     */
    public static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the text is not a ciphertext of encrypt.
     */
    public static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
