/*
 * Lists layout resource ids, the ints passed to calls such as Activity.setContentView or
 * LayoutInflater.inflate to build a screen, dialog or list item. Values rise with the names but
 * have gaps, for example activity_habits at 2131492896 then activity_scratch_card at 2131492900.
 * Each layout must therefore be named directly.
 */
package com.galbelix.mkfeature;

public final class R$layout {
    public static final int activity_habits = 2131492896;
    public static final int activity_scratch_card = 2131492900;
    public static final int activity_slot_machine = 2131492901;
    public static final int coins_x1_layout = 2131492951;
    public static final int dialog_habit_reward_coins = 2131492971;
    public static final int dialog_level_count_down = 2131492974;
    public static final int dialog_level_reward = 2131492975;
    /**
     * dialog_level_reward1 and dialog_level_reward2 follow dialog_level_reward because it is a
     * prefix of both. Their values are consecutive, 2131492976 and 2131492977.
     */
    public static final int dialog_level_reward1 = 2131492976;
    public static final int dialog_level_reward2 = 2131492977;
    public static final int fm_over_dialog_loading = 2131492992;
    public static final int fragment_habits_progress = 2131492997;
    public static final int fragment_pig_level = 2131493000;
    public static final int item_habit_item = 2131493009;
    public static final int item_habit_line = 2131493010;
    public static final int item_habit_progress_item = 2131493011;
    public static final int item_habit_section = 2131493012;
    public static final int item_scratch = 2131493014;
    public static final int layout_slot_machine = 2131493038;
    public static final int layout_slot_machine_item = 2131493039;
    public static final int mk_feature_slot_get_coins = 2131493109;
    public static final int mk_feature_slot_get_coins_ok = 2131493110;
    public static final int z_loading_dialog_lib = 2131493307;

    private R$layout() {
    }
}
