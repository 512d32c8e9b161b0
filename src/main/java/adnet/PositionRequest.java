/*
 * Receives the bidder's raw answer to a position/child request and makes one call on the
 * PositionListener: either the parsed child slot ids or an error. An HTTP-level failure keeps its
 * status and message.
 */
package adnet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.ad.tracking.BiddingClient;

/**
 * Reads the position/child answer {"code":0,"data":[child slot ids]}; an answer without ids is
 * error -1002, a failed request passes its status on.
 */
public final class PositionRequest implements BiddingClient.BiddingCallback {
    public final NetworkHelper helper;
    public final PositionListener listener;

    public PositionRequest(NetworkHelper helper, PositionListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        ArrayList<String> ids = new ArrayList<>();
        // Parse errors are swallowed. An exception partway through the array keeps the ids already
        // read.
        try {
            JSONArray data = new JSONObject(response).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                ids.add(data.getString(i));
            }
        } catch (Exception ignored) {
        }
        // The answer's "code" field is not checked. A missing "data" array, an empty one, an
        // unparsable answer or a null context all end up as -1002.
        if (ids.isEmpty() || helper.context == null) {
            listener.onFailed(-1002, "无广告数据");
        } else {
            listener.onLoaded(ids);
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        listener.onFailed(statusCode, message);
    }
}
