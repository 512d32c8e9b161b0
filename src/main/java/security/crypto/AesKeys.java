/*
 * Derives an AES key from a string by hashing its UTF-8 bytes with MD5, hex-encoding the digest
 * and using a prefix of that text as the raw key bytes.
 */
package security.crypto;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

import encoding.HexDigits;

public final class AesKeys {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    // AES key made of the first 16 hex characters of the input's MD5 digest
    public static SecretKeySpec deriveKey(String input) {
        byte[] md5;
        try {
            // Checked lookup exceptions for the algorithm or charset are rethrown unchecked, so
            // callers need no handling.
            md5 = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        String hex;
        if (md5 == null) {
            hex = "";
        } else {
            StringBuilder builder = new StringBuilder(md5.length * 2);
            for (byte b : md5) {
                char[] digits = HexDigits.DIGITS;
                // Masking with 0xf after the shift drops sign-extended bits, so negative bytes
                // still index 0 to 15; each byte adds its high digit, then its low digit.
                builder.append(digits[b >> 4 & 0xf]);
                builder.append(digits[b & 0xf]);
            }
            hex = builder.toString();
        }
        // MD5 gives 16 bytes, so 32 hex characters; the 16 kept characters encode only the first 8
        // digest bytes and give 16 key bytes, an AES-128 key length.
        byte[] keyBytes = hex.substring(0, 16).getBytes(UTF_8);
        return new SecretKeySpec(keyBytes, "AES");
    }
}
