/*
 * Serializes bid requests: buildRequestBody copies an AdInfo's slot, size, orientation, prices and
 * extra into JSON, adds the app id and user agent from BDManager and the package, Android and
 * advertising ids from DeviceIds. readBody returns a request body's leading bytes.
 */
package app.text;

import android.content.Context;

import com.dorvanor.sdk.manager.BDManager;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;

import app.ad.model.AdInfo;
import app.identity.DeviceIds;

/** Builds the JSON body of a bid request from the request's AdInfo and the device ids. */
public final class TextHelper {

    public static String buildRequestBody(Context context, AdInfo ad) {
        try {
            JSONObject object = new JSONObject();
            object.put("positionId", ad.getSlot());
            object.put("adType", ad.adType);
            object.put("adStyle", ad.adStyle);
            object.put("adCount", ad.adCount);
            object.put("width", ad.width);
            object.put("height", ad.height);
            object.put("orientation", ad.orientation);
            object.put("basePrice", ad.basePrice);
            object.put("bidPrice", ad.bidPrice);
            object.put("avgPrice", ad.avgPrice);
            object.put("maxPrice", ad.maxPrice);
            object.put("extra", ad.extra);
            object.put("appid", BDManager.getStance().getAppid());
            object.put("packageName", DeviceIds.getPackageName(context));
            object.put("anid", DeviceIds.getAndroidId(context));
            object.put("gaid", DeviceIds.getGaid());
            object.put("os", 1);
            object.put("ua", BDManager.getStance().getUserAgent());
            return object.toString();
        } catch (Exception e) {
            // Any failure while building, such as a JSONException from put, is rethrown unchecked
            // with its cause, so callers never get a partial body.
            throw new IllegalStateException("Could not build bid request body", e);
        }
    }

    /** The first byteCount bytes of a request body (all of it when shorter), for logs (app.upload.MultipartFieldSerializer). */
    public static ByteString readBody(RequestBody body, long byteCount) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // Math.min stops readByteString from running past the end; a 10-byte body read with
        // byteCount 64 yields all 10 bytes.
        return buffer.readByteString(Math.min(buffer.size(), byteCount));
    }
}
