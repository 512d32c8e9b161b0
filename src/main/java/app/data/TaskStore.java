/*
 * Stores a list of RewardProgress records as Gson JSON under one MMKV key. loadTasks seeds four
 * defaults on first use and saves them. updateState loads the list, copies the given state onto
 * the records with a matching id, and writes the whole list back.
 */
package app.data;

import android.text.TextUtils;

import model.RewardProgress;
import text.TextHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public final class TaskStore {

    public final static String storeKey = TextHelper.xorToUtf8String(new byte[] {  }, new byte[] {  });

    public static void updateState(RewardProgress progress) {
        List<RewardProgress> progressList = loadTasks();
        for (int i = 0; i < progressList.size(); i++) {
            // Every stored record with the same id gets the new state. If no id matches, nothing
            // changes, but the list is still written back.
            if (progressList.get(i).getId() == progress.getId()) {
                progressList.get(i).setState(progress.getState());
            }
        }
        String json = new Gson().toJson(progressList);
        MMKV.defaultMMKV().encode(storeKey, json);
    }

    public static List<RewardProgress> loadTasks() {
        List<RewardProgress> progressList = new ArrayList<>();
        String jsonString = MMKV.defaultMMKV().decodeString(storeKey);
        // When the stored string is null or empty, four defaults are created: ids 1 to 4, values
        // 1000, 1500, 2000 and 2500, and 0. They are saved right away so the next call decodes
        // them rather than seeding again.
        if (TextUtils.isEmpty(jsonString)) {
            progressList.add(new RewardProgress(1, 1000, 0));
            progressList.add(new RewardProgress(2, 1500, 0));
            progressList.add(new RewardProgress(3, 2000, 0));
            progressList.add(new RewardProgress(4, 2500, 0));
            String json = new Gson().toJson(progressList);
            MMKV.defaultMMKV().encode(storeKey, json);
        } else {
            progressList = new Gson().fromJson(jsonString, new TypeToken<List<RewardProgress>>() {
            }.getType());
        }
        return progressList;

    }
}
