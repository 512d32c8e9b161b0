/*
 * Turns a config answer into a SupplierListResponse. The top-level channels fill channelConfigs,
 * and each rounds entry becomes a RoundConfig with its own parsed channels. Both lists are read
 * whatever mode says, and the caller chooses between them by mode.
 */
package supplier;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ad.report.AdChannelConfig;

/**
 * Reads the decrypted config answer:
 * {"mode":1,"rounds":[{"roundCount":2,"timeout":3000,"channels":[...]}]} or
 * {"mode":0,"channels":[{"channelType":"bxm_channel","positionId":"..","channelPositionId":"..",
 * "adId":"..","minPrice":1.5,"bidPrice":..,"basePrice":..,"maxPrice":..,"avgPrice":..}]}.
 * Returns null for a body that is not such JSON.
 */
public final class SupplierListParser {

    public static SupplierListResponse parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            SupplierListResponse response = new SupplierListResponse();
            // A missing mode reads as 0, which SupplierListResponse treats as serial.
            response.mode = object.optInt("mode");
            // A missing channels array yields an empty list rather than null.
            response.channelConfigs = parseChannels(object.optJSONArray("channels"));
            JSONArray rounds = object.optJSONArray("rounds");
            for (int i = 0; rounds != null && i < rounds.length(); i++) {
                // getJSONObject throws on an entry that is not an object, and the catch then turns
                // the whole answer into null.
                JSONObject item = rounds.getJSONObject(i);
                RoundConfig round = new RoundConfig();
                round.roundCount = item.optInt("roundCount");
                // The key is "timeout"; AdDispatchState hands this value to CountDownTimer as
                // milliseconds.
                round.timeoutMillis = item.optInt("timeout");
                round.channels = parseChannels(item.optJSONArray("channels"));
                response.roundConfigs.add(round);
            }
            return response;
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<AdChannelConfig> parseChannels(JSONArray array) throws Exception {
        ArrayList<AdChannelConfig> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            AdChannelConfig config = new AdChannelConfig();
            // Absent fields fall back to optString's default and to the given price default of 0,
            // so a sparse entry still yields a config.
            config.channelType = item.optString("channelType");
            config.positionId = item.optString("positionId");
            config.channelPositionId = item.optString("channelPositionId");
            config.adId = item.optString("adId");
            config.minPrice = item.optDouble("minPrice", 0);
            config.bidPrice = item.optDouble("bidPrice", 0);
            config.basePrice = item.optDouble("basePrice", 0);
            config.maxPrice = item.optDouble("maxPrice", 0);
            config.avgPrice = item.optDouble("avgPrice", 0);
            list.add(config);
        }
        return list;
    }
}
