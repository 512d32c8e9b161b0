/*
 * Wraps a JSON payload in an encrypted envelope when the DataEye config turns encryption on and
 * supplies a key. ensureKeys makes a random 128-bit AES key and encrypts it with the configured
 * key through MiscUtils.rsaEncrypt. encryptPayload then AES-encrypts the payload text and returns
 * an object holding ekey, pkv and payload. A missing config, encryption turned off, an empty key
 * or any exception returns the original payload unchanged.
 */
package analytics.encrypt;

import android.text.TextUtils;

import app.util.MiscUtils;
import cn.dataeye.android.DataEyeConfig;

import java.util.HashMap;

import javax.crypto.KeyGenerator;

import org.json.JSONObject;

public final class PayloadEncryptor {
    public static final HashMap instances = new HashMap();
    public byte[] aesKey = null;
    public String encryptedKey = null;
    public DataEyeConfig config;

    public PayloadEncryptor(DataEyeConfig config) {
        this.config = config;
    }

    public static PayloadEncryptor getInstance(String account) {
        synchronized (instances) {
            // Returns null for an account that has no entry in the map.
            PayloadEncryptor instance = (PayloadEncryptor) instances.get(account);
            return instance;
        }
    }

    /**
     * 加密指定的payload，返回新的加密后的payload
     * 若配置为null则自动跳过此步骤，直接返回
     * 加密若遇到任何异常，加密过程被置为失败并直接返回原始payload
     *
     * @param payload - 需要加密的payload
     * @return 加密后的payload
     */
    public final JSONObject encryptPayload(JSONObject payload) {
        JSONObject secretObj = payload;
        try {
            if (config == null) {
                return secretObj;
            }
            //未开启加密
            if (!config.isEnableEncrypt()) {
                return secretObj;
            }
            //若密钥信息为空
            SecretKey secretKey = config.getSecreteKey();
            if (secretKey == null || TextUtils.isEmpty(secretKey.key)) {
                return secretObj;
            }

            // Keys are made lazily on the first encryption and then reused, so every payload from
            // this instance carries the same ekey.
            ensureKeys();
            // If key generation or RSA encryption failed, a key is still unset and the plain
            // payload is returned.
            if (aesKey != null && !TextUtils.isEmpty(encryptedKey)) {
                String str = MiscUtils.aesEncrypt(aesKey, payload.toString());
                JSONObject encrypted = new JSONObject();
                encrypted.put("ekey", encryptedKey);
                //密钥标记
                encrypted.put("pkv", secretKey.version);
                encrypted.put("payload", str);
                secretObj = encrypted;
            }
        } catch (Exception ignore) {
        }
        return secretObj;
    }

    public final void ensureKeys() {
        if (aesKey != null && !TextUtils.isEmpty(encryptedKey)) {
            return;
        }
        if (config == null) {
            return;
        }
        //若密钥信息为空
        SecretKey secreteKey = config.getSecreteKey();
        if (secreteKey == null || TextUtils.isEmpty(secreteKey.key)) {
            return;
        }
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            // If rsaEncrypt throws at this point, aesKey is already set but encryptedKey stays
            // null. The early-return check then fails on the next call, so both keys are generated
            // again.
            aesKey = generator.generateKey().getEncoded();

            encryptedKey = MiscUtils.rsaEncrypt(config.getSecreteKey().key, aesKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
