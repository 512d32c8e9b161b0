/*
 * Reads a JSON array of CoinRecord entries from an app asset and parses it with Gson into a list.
 * The asset name comes from TextHelper.xorToUtf8String, and CoinRecordTypeToken supplies the
 * generic list type that Gson needs.
 */
package app.data;

import androidx.fragment.app.FragmentActivity;

import holder.CoinRecord;
import text.TextHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class AssetLoader {

    public static List<CoinRecord> loadAssetList(FragmentActivity context) {
        List<CoinRecord> assetList = new ArrayList<>();
        try {
            String contentString = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });
            //通过管理器打开文件并读取
            InputStream is = context.getResources().getAssets().open(contentString);
            // Passing the full List<CoinRecord> type lets Gson build CoinRecord elements rather
            // than generic maps.
            assetList = new Gson().fromJson(new InputStreamReader(is), new CoinRecordTypeToken().getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assetList;
    }
}
