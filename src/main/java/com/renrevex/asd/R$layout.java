/*
 * Gives int identifiers for the app's layout resources. Code passes them to calls such as
 * setContentView or LayoutInflater.inflate; the int only names the layout.
 */
package com.renrevex.asd;

public final class R$layout {
    private R$layout() {
    }

    public static final int activity_app_luck_web = 2131492892;
    public static final int activity_cash_out = 2131492893;
    public static final int activity_earn_money_details = 2131492894;
    public static final int activity_feed_back = 2131492895;
    public static final int activity_main = 2131492897;
    public static final int activity_my_coin = 2131492898;
    public static final int activity_pedometer_club_full = 2131492899;
    public static final int activity_splash = 2131492902;
    public static final int activity_web = 2131492903;
    public static final int dialog_cash_out_layout = 2131492968;
    public static final int dialog_coins_x1_layout = 2131492969;
    public static final int dialog_download_finish_layout = 2131492970;
    public static final int dialog_in_payprogress_layout = 2131492972;
    public static final int dialog_input_account_layout = 2131492973;
    public static final int dialog_money_x1_layout = 2131492978;
    public static final int dialog_other_layout = 2131492979;
    /**
     * dialog_outex_center303 to dialog_outex_center306 differ only in the trailing number and have
     * consecutive values, 2131492980 to 2131492983. The number is part of the name, and choosing
     * the wrong one inflates a different layout.
     */
    public static final int dialog_outex_center303 = 2131492980;
    public static final int dialog_outex_center304 = 2131492981;
    public static final int dialog_outex_center305 = 2131492982;
    public static final int dialog_outex_center306 = 2131492983;
    public static final int dialog_queren_account_layout = 2131492984;
    public static final int dialog_sign_in_layout = 2131492985;
    public static final int dialog_sign_success_layout = 2131492986;
    public static final int dialog_steps_x1_layout = 2131492987;
    public static final int dialog_target_steps_layout = 2131492988;
    public static final int fm_activity_webview = 2131492989;
    public static final int fm_over_activity_take_anim = 2131492990;
    public static final int fm_over_dialog_free_coin = 2131492991;
    public static final int fm_over_guide_progress = 2131492993;
    public static final int fragment_earn_money = 2131492994;
    public static final int fragment_earning = 2131492995;
    public static final int fragment_game = 2131492996;
    public static final int fragment_in_progress = 2131492998;
    public static final int fragment_me = 2131492999;
    public static final int fragment_steps = 2131493001;
    public static final int fragment_task = 2131493002;
    public static final int item_earn_money_layout = 2131493008;
    public static final int item_paypal_layout = 2131493013;
    public static final int item_setting_step_layout = 2131493015;
    public static final int item_sign_layout = 2131493016;
    public static final int item_tablayout_layout = 2131493017;
    /**
     * Each notification layout comes as a _collapse and _expand pair with adjacent values; for
     * example, layout_notifty_217_collapse is 2131493028 and layout_notifty_217_expand is
     * 2131493029. The numbered pairs 217 and 220 to 223 follow the unnumbered pair.
     */
    public static final int layout_notification_collapse = 2131493026;
    public static final int layout_notification_expand = 2131493027;
    public static final int layout_notifty_217_collapse = 2131493028;
    public static final int layout_notifty_217_expand = 2131493029;
    public static final int layout_notifty_220_collapse = 2131493030;
    public static final int layout_notifty_220_expand = 2131493031;
    public static final int layout_notifty_221_collapse = 2131493032;
    public static final int layout_notifty_221_expand = 2131493033;
    public static final int layout_notifty_222_collapse = 2131493034;
    public static final int layout_notifty_222_expand = 2131493035;
    public static final int layout_notifty_223_collapse = 2131493036;
    public static final int layout_notifty_223_expand = 2131493037;
    /**
     * over_activity_take_anim (2131493148) and fm_over_activity_take_anim (2131492990) are two
     * separate layouts whose names differ only by the fm_ prefix.
     */
    public static final int over_activity_take_anim = 2131493148;
    public static final int over_dialog_stay = 2131493149;
    public static final int rank_details_holder = 2131493152;
    public static final int sandbox_password = 2131493153;
    public static final int sandbox_setting = 2131493154;
    /**
     * z_loading_dialog is a layout identifier. The z_loading ids in R$id name views, and the two
     * share a prefix but not a value.
     */
    public static final int z_loading_dialog = 2131493306;
}
