/*
 * Round-trips a JSON body that has a non-ASCII key through RequestCipher, using a key made by
 * reversing a fresh createSign value, and checks that the sign itself does not decrypt it. A sign
 * must be 32 lowercase hex characters and differ between two calls.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestCipherTest {

    @Test
    public void roundTripWithReversedSignAndWrongKeyFails() throws Exception {
        String sign = RequestCipher.createSign();
        assertTrue(sign.matches("[0-9a-f]{32}"));
        assertNotEquals(sign, RequestCipher.createSign());
        String key = new StringBuilder(sign).reverse().toString();
        String body = "{\"positionId\":\"slot\",\"名\":1}";
        String encrypted = RequestCipher.encrypt(body, key);
        assertNotEquals(body, encrypted);
        assertEquals(body, RequestCipher.decrypt(encrypted, key));
        // A wrong-key decrypt may throw or return other text; in both cases wrong ends up null or
        // different from body.
        String wrong = null;
        try {
            wrong = RequestCipher.decrypt(encrypted, sign);
        } catch (Exception expected) {
        }
        assertNotEquals(body, wrong);
    }
}
