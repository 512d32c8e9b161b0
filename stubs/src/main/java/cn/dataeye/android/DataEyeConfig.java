/*
 * Stand-in for the DataEye analytics SDK's configuration (an outside analytics service, not in this
 * app's build): only what analytics.encrypt.PayloadEncryptor reads. Encryption is off and no key is
 * set unless a caller sets them.
 */
package cn.dataeye.android;

import analytics.encrypt.SecretKey;

public class DataEyeConfig {
    public boolean enableEncrypt;
    public SecretKey secretKey;

    public boolean isEnableEncrypt() {
        return enableEncrypt;
    }

    public SecretKey getSecreteKey() {
        return secretKey;
    }
}
