/*
 * Pairs the key string passed to rsaEncrypt with the version sent as pkv in encrypted payloads.
 */
package analytics.encrypt;

public final class SecretKey {
    /**
     * 密钥信息
     */
    public String key;
    /**
     * 版本信息
     */
    public String version;

    public SecretKey(String key, String version) {
        this.key = key;
        this.version = version;
    }
}
