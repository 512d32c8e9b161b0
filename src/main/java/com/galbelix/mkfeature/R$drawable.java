/*
 * Maps each drawable name to a fixed int id, used wherever an Android drawable resource id is
 * expected. Every field is a static final int set to a constant, so Java copies the value into
 * each class that reads it, and a changed value reaches only the callers that are recompiled.
 * Names follow character-code order and values rise with them, but there are gaps, so take each id
 * from its named field rather than computing it from an offset.
 */
package com.galbelix.mkfeature;

/**
 * The class is final and has only a private constructor, so it can't be subclassed or
 * instantiated. It serves only as a namespace for the constants.
 */
public final class R$drawable {
    public static final int btn_bg_1 = 2131165425;
    /**
     * btn_bg_1_1 sits between btn_bg_1 and btn_bg_2. A name that is a prefix sorts first, and
     * after that '1' sorts before '2', so its value, 2131165426, lies between theirs.
     */
    public static final int btn_bg_1_1 = 2131165426;
    public static final int btn_bg_2 = 2131165427;
    public static final int btn_bg_3 = 2131165428;
    /**
     * coins_1 to coins_9 take consecutive values, 2131165438 to 2131165446, but nothing guarantees
     * such runs: btn_bg_3 is 2131165428, ten below coins_1. To select one by number, keep an
     * explicit array of these fields instead of adding an index to coins_1.
     */
    public static final int coins_1 = 2131165438;
    public static final int coins_2 = 2131165439;
    public static final int coins_3 = 2131165440;
    public static final int coins_4 = 2131165441;
    public static final int coins_5 = 2131165442;
    public static final int coins_6 = 2131165443;
    public static final int coins_7 = 2131165444;
    public static final int coins_8 = 2131165445;
    public static final int coins_9 = 2131165446;
    public static final int coins_level_bg_1 = 2131165447;
    public static final int coins_level_bg_2 = 2131165448;
    public static final int coins_level_bg_3 = 2131165449;
    /**
     * coins_level_reward comes before coins_level_reward_1 and coins_level_reward_2 because it is
     * a prefix of both.
     */
    public static final int coins_level_reward = 2131165450;
    public static final int coins_level_reward_1 = 2131165451;
    public static final int coins_level_reward_2 = 2131165452;
    public static final int drawable_dialog_money_get_more = 2131165486;
    public static final int drawable_dialog_x1_bg = 2131165488;
    public static final int habit_bg_2 = 2131165523;
    public static final int icon_back = 2131165560;
    public static final int icon_coin_round = 2131165561;
    public static final int icon_coin_x2 = 2131165562;
    public static final int icon_dialog_close = 2131165563;
    public static final int icon_game_play = 2131165564;
    public static final int icon_play = 2131165565;
    public static final int icon_title_coin_round = 2131165566;
    public static final int mk_feature_bg_1 = 2131165731;
    public static final int mk_feature_bg_2 = 2131165732;
    public static final int mk_feature_habits_progress_no_sign = 2131165733;
    public static final int mk_feature_habits_progress_sign = 2131165734;
    public static final int mk_feature_habits_shape1 = 2131165735;
    public static final int mk_feature_habits_shape2 = 2131165736;
    public static final int mk_feature_habits_shape3 = 2131165737;
    public static final int mk_feature_habits_shape3_1 = 2131165738;
    public static final int mk_feature_habits_shape4 = 2131165739;
    public static final int mk_feature_habits_shape5 = 2131165740;
    public static final int mk_feature_habits_shape6 = 2131165741;
    /**
     * mk_feature_habits_shape_state_1 comes after mk_feature_habits_shape6 because a digit such as
     * '6' (54) has a lower code than '_' (95). The state entries still take the next values,
     * 2131165742 to 2131165744.
     */
    public static final int mk_feature_habits_shape_state_1 = 2131165742;
    public static final int mk_feature_habits_shape_state_2 = 2131165743;
    public static final int mk_feature_habits_shape_state_3 = 2131165744;
    public static final int mk_feature_icon_play = 2131165745;
    public static final int mk_feature_pic_congratulations = 2131165746;
    public static final int mk_feature_pig_progress = 2131165747;
    public static final int mk_feature_pig_progress1 = 2131165748;
    public static final int mk_feature_pig_shape1 = 2131165749;
    public static final int mk_feature_pig_shape2 = 2131165750;
    public static final int mk_feature_pig_shape3 = 2131165751;
    public static final int mk_feature_pig_shape4 = 2131165752;
    public static final int mk_feature_pig_shape5 = 2131165753;
    public static final int mk_feature_pig_shape6 = 2131165754;
    public static final int mk_feature_pig_shape6_1 = 2131165755;
    public static final int mk_feature_pig_shape7 = 2131165756;
    public static final int mk_feature_scratch_1 = 2131165757;
    public static final int mk_feature_scratch_2 = 2131165758;
    public static final int mk_feature_scratch_3 = 2131165759;
    public static final int mk_feature_scratch_card_bg2 = 2131165760;
    public static final int mk_feature_scratch_card_bg_1 = 2131165761;
    public static final int mk_feature_scratch_card_forground = 2131165762;
    public static final int mk_feature_scratch_gift = 2131165763;
    /**
     * Each scratch icon is followed directly by its _grey counterpart, whose value is one higher;
     * for example, ganlanqiu is 2131165764 and ganlanqiu_grey is 2131165765. Code that swaps
     * between the two should still name both fields.
     */
    public static final int mk_feature_scratch_icon_ganlanqiu = 2131165764;
    public static final int mk_feature_scratch_icon_ganlanqiu_grey = 2131165765;
    public static final int mk_feature_scratch_icon_lanqiu = 2131165766;
    public static final int mk_feature_scratch_icon_lanqiu_grey = 2131165767;
    public static final int mk_feature_scratch_icon_paiqiu = 2131165768;
    public static final int mk_feature_scratch_icon_paiqiu_grey = 2131165769;
    public static final int mk_feature_scratch_icon_wangqiu = 2131165770;
    public static final int mk_feature_scratch_icon_wangqiu_grey = 2131165771;
    public static final int mk_feature_scratch_icon_yumaoqiu = 2131165772;
    public static final int mk_feature_scratch_icon_yumaoqiu_grey = 2131165773;
    public static final int mk_feature_scratch_icon_zuqiu = 2131165774;
    public static final int mk_feature_scratch_icon_zuqiu_grey = 2131165775;
    /**
     * mk_feature_scratch_shape_1 to _8 run from 2131165776 to 2131165783 with no gap.
     */
    public static final int mk_feature_scratch_shape_1 = 2131165776;
    public static final int mk_feature_scratch_shape_2 = 2131165777;
    public static final int mk_feature_scratch_shape_3 = 2131165778;
    public static final int mk_feature_scratch_shape_4 = 2131165779;
    public static final int mk_feature_scratch_shape_5 = 2131165780;
    public static final int mk_feature_scratch_shape_6 = 2131165781;
    public static final int mk_feature_scratch_shape_7 = 2131165782;
    public static final int mk_feature_scratch_shape_8 = 2131165783;
    public static final int mk_feature_shape_get_coins_1 = 2131165784;
    public static final int mk_feature_shape_get_coins_2 = 2131165785;
    public static final int mk_feature_shape_get_coins_3 = 2131165786;
    public static final int mk_feature_shape_white_radius_11 = 2131165787;
    public static final int mk_feature_shape_white_radius_16 = 2131165788;
    public static final int mk_feature_shape_white_radius_8 = 2131165789;
    public static final int mk_feature_slot_1 = 2131165790;
    public static final int mk_feature_slot_2 = 2131165791;
    /**
     * mk_feature_slot_bg has no suffix, so it is a prefix of the numbered slot_bg names and sorts
     * first, at 2131165792.
     */
    public static final int mk_feature_slot_bg = 2131165792;
    public static final int mk_feature_slot_bg_1 = 2131165793;
    public static final int mk_feature_slot_bg_3 = 2131165794;
    public static final int mk_feature_slot_bg_4 = 2131165795;
    public static final int mk_feature_slot_bg_5 = 2131165796;
    public static final int mk_feature_slot_bg_6 = 2131165797;
    public static final int mk_feature_slot_bg_7 = 2131165798;
    public static final int mk_feature_slot_start = 2131165799;
    /**
     * mk_feature_slot_wheel1 to wheel6 hold consecutive values, 2131165800 to 2131165805.
     */
    public static final int mk_feature_slot_wheel1 = 2131165800;
    public static final int mk_feature_slot_wheel2 = 2131165801;
    public static final int mk_feature_slot_wheel3 = 2131165802;
    public static final int mk_feature_slot_wheel4 = 2131165803;
    public static final int mk_feature_slot_wheel5 = 2131165804;
    public static final int mk_feature_slot_wheel6 = 2131165805;
    /**
     * mkf_bg_game_progress sorts after every mk_feature_ name. At the third character '_' (95) is
     * below 'f' (102), which gives it the highest value in the class.
     */
    public static final int mkf_bg_game_progress = 2131165806;

    private R$drawable() {
    }
}
