package ads;

import com.galbelix.mkfeature.model.HabitBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The one slot through which the feature screens reach the host app. The screen that resumes last
 * sets it, and clears it again when it is destroyed.
 */
public final class AdCallbackHolder {
    public static AdCallback callback;

    private AdCallbackHolder() {
    }

    /** The pig level (1 until the first level reward raises it). */
    public static int level() {
        return MMKV.defaultMMKV().getInt("user_pig_level", 1);
    }

    /** The habits with their signs, as the habits screen last stored them ("habitData"). */
    public static List<HabitBean> habits() {
        return getHabitList();
    }

    /** The stored habit list, or the default list when none is stored yet. */
    public static List<HabitBean> getHabitList() {
        String json = MMKV.defaultMMKV().getString("habitData", "");
        if (json != null && !json.isEmpty()) {
            List<HabitBean> stored = new Gson().fromJson(json, new TypeToken<List<HabitBean>>() {
            }.getType());
            if (stored != null && !stored.isEmpty()) {
                return stored;
            }
        }
        return defaultHabits();
    }

    private static final long HOUR = 3_600_000L;

    /** Five habits in each section of the day, each with an hour-long (or longer) window. */
    public static List<HabitBean> defaultHabits() {
        List<HabitBean> list = new ArrayList<>();
        addHabit(list, "MORNING", 6, 8, "Wake up early", "Drink a glass of water", "Stretch for 5 minutes",
                "Eat breakfast", "Walk 1,000 steps");
        addHabit(list, "NOON", 11, 14, "Eat lunch on time", "Eat some fruit", "Stand up and move",
                "Rest your eyes", "Drink water after lunch");
        addHabit(list, "AFTERNOON", 14, 18, "Take a short walk", "Drink water in the afternoon", "Climb the stairs",
                "Breathe deeply", "Tidy your desk");
        addHabit(list, "EVENING", 18, 23, "Eat a light dinner", "Walk after dinner", "Read for 10 minutes",
                "Put the phone away", "Go to bed early");
        return list;
    }

    private static void addHabit(List<HabitBean> list, String section, int fromHour, int toHour, String... names) {
        for (String name : names) {
            list.add(new HabitBean(name, section, fromHour * HOUR, toHour * HOUR, false));
        }
    }
}
