/*
 * Holds the wheel game's configuration in a singleton reached through Holder.INSTANCE. init
 * localizes the first five rule texts and keeps the config. It then seeds a stored reward-time
 * record and a game-count record when none exist yet, and saves the config through SettingsStore.
 * With a null config, only the application is stored and wheelConfig stays unset.
 */
package app.wheel.game;

import android.app.Application;
import android.text.TextUtils;

import app.prefs.SettingsStore;
import text.TextHelper;
import com.google.gson.Gson;
import com.renrevex.asd.money.bamboo.R;
import com.renrevex.asd.money.bamboo.game.wheel.model.GameCount;
import com.renrevex.asd.money.bamboo.game.wheel.model.RewardTime;
import com.renrevex.asd.money.bamboo.game.wheel.model.WheelConfig;

import java.util.Date;

import listener.WheelCallback;

public final class WheelManager {

    public WheelCallback callback;
    public Application application;

    public WheelConfig wheelConfig;

    public Gson gson = new Gson();

    public final void init(Application application, WheelConfig wheelConfig) {

        this.application = application;
        if (wheelConfig != null) {
            if (wheelConfig.getRules() != null) {
                // Only indexes 0 through 4 are replaced, in place on the config's own list. With 3
                // rules, all three become resource strings. Rules from index 5 on keep their
                // values.
                for (int i = 0; i < wheelConfig.getRules().size(); i++) {
                    if (i == 0) {
                        wheelConfig.getRules().set(0, this.application.getString(R.string.one_sentence));
                    }
                    if (i == 1) {
                        wheelConfig.getRules().set(1, this.application.getString(R.string.two_sentence));
                    }
                    if (i == 2) {
                        wheelConfig.getRules().set(2, this.application.getString(R.string.three_sentence));
                    }
                    if (i == 3) {
                        wheelConfig.getRules().set(3, this.application.getString(R.string.four_sentence));
                    }
                    if (i == 4) {
                        wheelConfig.getRules().set(4, this.application.getString(R.string.five_sentence));
                    }
                }
            }

            this.wheelConfig = wheelConfig;

            RewardTime endTime = null;


            String endTimeStr = SettingsStore.getInstance(this.application).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            // Seeded only when nothing is stored, so an earlier record survives repeated init
            // calls; a new one takes the config's limit time and the current time in milliseconds.
            if (TextUtils.isEmpty(endTimeStr)) {
                endTime = new RewardTime();
                endTime.setLimittime(wheelConfig.getLimittime());
                endTime.setDate(new Date().getTime());
                SettingsStore.getInstance(this.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), endTime.toString());
            }

            String gameStr = SettingsStore.getInstance(this.application).getString(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}));
            // Also seeded only when empty, using the current time and a count taken from the
            // config's time value.
            if (TextUtils.isEmpty(gameStr)) {
                GameCount gamecount = new GameCount();
                gamecount.setDate(new Date().getTime());
                gamecount.setCount(this.wheelConfig.getTime());
                SettingsStore.getInstance(this.application).putValue(TextHelper.xorToUtf8String(new byte[]{}, new byte[]{}), gamecount.toString());
            }

            SettingsStore.getInstance(this.application).saveConfig(wheelConfig);
        }
    }

    /**
     * Holder-class singleton: the JVM creates INSTANCE once, when Holder is first initialized.
     */
    public static final class Holder {

        public static final WheelManager INSTANCE = new WheelManager();
    }

}
