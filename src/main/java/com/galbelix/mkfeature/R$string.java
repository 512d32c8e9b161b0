/*
 * Holds string resource ids, which calls such as Context.getString turn into text. Each constant
 * is an id, not the text, so joining it directly into a message prints its digits.
 */
package com.galbelix.mkfeature;

public final class R$string {
    public static final int no_thanks = 2131886345;
    public static final int str_coins = 2131886512;
    public static final int str_get_coins = 2131886513;
    public static final int str_habit_progress = 2131886514;
    public static final int str_keep_good_health_habits = 2131886515;
    public static final int str_level = 2131886516;
    /**
     * str_level_des1 comes after str_level_des because the shorter name is a prefix of it.
     */
    public static final int str_level_des = 2131886517;
    public static final int str_level_des1 = 2131886518;
    public static final int str_mk_feature_1 = 2131886519;
    public static final int str_today_progress = 2131886520;
    public static final int str_today_remaining_times = 2131886521;
    public static final int str_watch_ads_to_get_coins = 2131886522;
    public static final int str_you_got_coins_for_this_scratch = 2131886523;
    public static final int str_you_got_coins_for_this_tiger = 2131886524;
    /**
     * Every string_ entry comes after every str_ entry because, at the fourth character, '_' (95)
     * has a lower code than 'i' (105). The value jumps from 2131886524 to 2131886537 across that
     * boundary.
     */
    public static final int string_claim = 2131886537;
    public static final int string_get = 2131886564;
    public static final int string_get_coins = 2131886567;
    public static final int string_match6 = 2131886582;
    public static final int string_ok = 2131886591;
    public static final int string_points = 2131886598;
    public static final int string_remaining_cards = 2131886601;
    public static final int string_watch_video_add_times = 2131886616;
    public static final int string_you_got_coins_succeed = 2131886623;
    public static final int string_you_win = 2131886627;

    private R$string() {
    }
}
