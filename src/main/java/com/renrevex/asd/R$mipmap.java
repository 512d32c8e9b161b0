/*
 * Assigns int identifiers to the app's mipmap image resources. The values run consecutively, one
 * per field in declaration order, from 2131689472 for back to 2131689596 for txt_get_coins_bg.
 */
package com.renrevex.asd;

public final class R$mipmap {
    private R$mipmap() {
    }

    /**
     * R$id.back (2131296394) is a view id, while this back is an image. back_black is a separate
     * image one value later.
     */
    public static final int back = 2131689472;
    public static final int back_black = 2131689473;
    public static final int bg_306_dialog = 2131689474;
    public static final int bg_outex_dialog = 2131689475;
    public static final int close = 2131689476;
    /**
     * Fields whose names start with drawable_, from drawable_dialog_money to drawable_id_bg, still
     * belong to this class and are read as R$mipmap fields; the prefix does not place them in
     * R$drawable.
     */
    public static final int drawable_dialog_money = 2131689477;
    public static final int drawable_dialog_money_bg = 2131689478;
    public static final int drawable_dialog_money_get_more = 2131689479;
    public static final int drawable_dialog_money_top_bg = 2131689480;
    public static final int drawable_dialog_small_money = 2131689481;
    public static final int drawable_id_bg = 2131689482;
    /**
     * Because the values are consecutive, each value here is 2131689472 plus the field's position:
     * ic_launcher is the twelfth field, so 2131689472 + 11 = 2131689483. ic_launcher and
     * ic_launcher_round also exist in R$drawable with values 2131165545 and 2131165546, so the
     * class name decides which image is used.
     */
    public static final int ic_launcher = 2131689483;
    public static final int ic_launcher_round = 2131689484;
    public static final int ic_lock = 2131689485;
    public static final int ic_lock_lucky_spin = 2131689486;
    public static final int ic_lock_scratch = 2131689487;
    public static final int ic_lock_slot = 2131689488;
    public static final int ic_stay_2 = 2131689489;
    public static final int ic_stay_3 = 2131689490;
    public static final int ic_stay_4 = 2131689491;
    public static final int ic_stay_5 = 2131689492;
    public static final int ic_stay_indicator = 2131689493;
    public static final int ic_unlock = 2131689494;
    /**
     * icon_304_bg sorts before icon_big_money because digits come before letters in character
     * order, which makes it the first icon_ entry.
     */
    public static final int icon_304_bg = 2131689495;
    public static final int icon_big_money = 2131689496;
    public static final int icon_calories = 2131689497;
    public static final int icon_cash_out_s = 2131689498;
    public static final int icon_coin_bg = 2131689499;
    public static final int icon_coin_round = 2131689500;
    public static final int icon_coin_x2 = 2131689501;
    public static final int icon_daily_cash = 2131689502;
    public static final int icon_default = 2131689503;
    public static final int icon_dhdq = 2131689504;
    public static final int icon_dialog_close = 2131689505;
    public static final int icon_dialog_close_3 = 2131689506;
    public static final int icon_dialog_ok = 2131689507;
    public static final int icon_dialog_paypal = 2131689508;
    public static final int icon_distance = 2131689509;
    public static final int icon_down_time = 2131689510;
    public static final int icon_down_time2 = 2131689511;
    public static final int icon_down_time3 = 2131689512;
    public static final int icon_duihao = 2131689513;
    /**
     * Each _n and _s pair here (icon_earning, icon_game, icon_select, icon_sign, icon_with_bg) has
     * adjacent values with _n first; for example, icon_game_n is 2131689526 and icon_game_s is
     * 2131689527. Swapping the suffix selects the other image.
     */
    public static final int icon_earning_n = 2131689514;
    public static final int icon_earning_s = 2131689515;
    public static final int icon_earning_small_money = 2131689516;
    public static final int icon_finish_once = 2131689517;
    public static final int icon_free_coin_bg = 2131689518;
    public static final int icon_full_ad = 2131689519;
    public static final int icon_full_bg = 2131689520;
    public static final int icon_full_gift = 2131689521;
    public static final int icon_full_more_coins = 2131689522;
    public static final int icon_full_step = 2131689523;
    public static final int icon_game_coin = 2131689524;
    public static final int icon_game_error = 2131689525;
    public static final int icon_game_n = 2131689526;
    public static final int icon_game_s = 2131689527;
    public static final int icon_get = 2131689528;
    public static final int icon_get_coins = 2131689529;
    public static final int icon_go = 2131689530;
    public static final int icon_in_progress_txt_bg = 2131689531;
    public static final int icon_jdd = 2131689532;
    public static final int icon_jinbing = 2131689533;
    public static final int icon_lin_1_bg = 2131689534;
    public static final int icon_lin_1_bg2 = 2131689535;
    public static final int icon_lin_2_bg = 2131689536;
    public static final int icon_lin_2_bg2 = 2131689537;
    public static final int icon_lin_3_bg = 2131689538;
    public static final int icon_me_top_img = 2131689539;
    public static final int icon_money = 2131689540;
    public static final int icon_notificaion_bg = 2131689541;
    public static final int icon_notification_icon = 2131689542;
    public static final int icon_notify_bt_bg = 2131689543;
    public static final int icon_other_coin_dialog = 2131689544;
    public static final int icon_other_dialog_bg = 2131689545;
    public static final int icon_other_dialog_get_bg = 2131689546;
    public static final int icon_out_dialog_coin = 2131689547;
    public static final int icon_people = 2131689548;
    public static final int icon_play_game = 2131689549;
    public static final int icon_select_n = 2131689550;
    public static final int icon_select_s = 2131689551;
    public static final int icon_setting_bg = 2131689552;
    public static final int icon_sign_gift = 2131689553;
    /**
     * icon_sign_in_bg_s is a mipmap image, distinct from R$drawable.drawable_sign_in_bg_s
     * (2131165509), even though both names end the same way.
     */
    public static final int icon_sign_in_bg_s = 2131689554;
    public static final int icon_sign_jdd = 2131689555;
    public static final int icon_sign_n = 2131689556;
    public static final int icon_sign_s = 2131689557;
    public static final int icon_sign_success_ok = 2131689558;
    public static final int icon_splash_bg = 2131689559;
    public static final int icon_star = 2131689560;
    public static final int icon_steps_bg = 2131689561;
    public static final int icon_steps_get_coins = 2131689562;
    public static final int icon_task_next = 2131689563;
    public static final int icon_title_coin_round = 2131689564;
    public static final int icon_watch_reward = 2131689565;
    public static final int icon_watch_video = 2131689566;
    public static final int icon_with_bg_n = 2131689567;
    public static final int icon_with_bg_s = 2131689568;
    public static final int icon_with_money = 2131689569;
    public static final int icon_with_paypal_bg = 2131689570;
    public static final int icon_xjdd = 2131689571;
    public static final int icon_xzs = 2131689572;
    public static final int img_stay_loop_border = 2131689573;
    public static final int img_stay_loop_item_bg = 2131689574;
    public static final int img_stay_middle = 2131689575;
    public static final int next = 2131689576;
    public static final int over_bg_double_btn = 2131689577;
    public static final int over_cash_out_guide_bg = 2131689578;
    public static final int over_cash_out_guide_progress_bg = 2131689579;
    public static final int over_cash_out_text = 2131689580;
    public static final int over_icon_video_play1 = 2131689581;
    /**
     * rank_details_close and rank_dialog_close are separate images, 2131689582 and 2131689587.
     * rank_details_no_emulators, rank_details_free_offer and rank_details_no_vpn also exist in
     * R$string with other values, where they name text rather than images.
     */
    public static final int rank_details_close = 2131689582;
    public static final int rank_details_free_offer = 2131689583;
    public static final int rank_details_no_emulators = 2131689584;
    public static final int rank_details_no_vpn = 2131689585;
    public static final int rank_details_user = 2131689586;
    public static final int rank_dialog_close = 2131689587;
    public static final int rank_icon_coin = 2131689588;
    public static final int rank_placeholder = 2131689589;
    public static final int setting = 2131689590;
    public static final int sign = 2131689591;
    /**
     * tab_me_nor, tab_me_sel, tab_step_nor and tab_step_sel are two adjacent pairs, 2131689592 to
     * 2131689595. R$drawable has tab_me and tab_steps with other values, so those suffix-less
     * names refer to different images.
     */
    public static final int tab_me_nor = 2131689592;
    public static final int tab_me_sel = 2131689593;
    public static final int tab_step_nor = 2131689594;
    public static final int tab_step_sel = 2131689595;
    /**
     * txt_get_coins_bg is the last and highest value here, 2131689596. Its txt_ prefix matches the
     * text view ids in R$id, but it names an image.
     */
    public static final int txt_get_coins_bg = 2131689596;
}
