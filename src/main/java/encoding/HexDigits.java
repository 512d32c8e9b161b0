package encoding;

/**
 * The hex digits, lower case, indexed by their value (security.crypto.AesKeys writes MD5 bytes with them).
 */
public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
