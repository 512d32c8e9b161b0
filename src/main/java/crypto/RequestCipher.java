package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The config request's encoding. A fresh sign (32 hex digits) goes in the "sign" header; both
 * sides use the reversed sign as the key: its first 16 characters are the AES-128 key, its last 16
 * the CBC IV. Bodies are AES/CBC/PKCS5Padding, then Base64 without line breaks.
 */
public final class RequestCipher {

    public static String createSign() {
        try {
            byte[] nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            byte[] digest = md5.digest(nonce);
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                sign.append(String.format("%02x", b & 0xff));
            }
            return sign.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String plain, String key) throws Exception {
        byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String encoded, String key) throws Exception {
        byte[] plain = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(encoded.trim()));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static Cipher cipher(int mode, String key) throws Exception {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(bytes, 0, 16, "AES"), new IvParameterSpec(bytes, 16, 16));
        return cipher;
    }
}
