/*
 * A named TypeToken subclass that captures List<CoinRecord>, so Gson can recover the element type
 * at runtime.
 */
package app.data;

import holder.CoinRecord;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CoinRecordTypeToken extends TypeToken<List<CoinRecord>> {
    public CoinRecordTypeToken() {}
}
