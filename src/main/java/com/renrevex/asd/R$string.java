/*
 * Supplies int identifiers for the app's string resources. Code resolves them with getString or
 * passes them to widget calls that take a text resource; the int never holds the text. Several
 * names differ only by a letter or a prefix, so the exact field decides which text appears.
 */
package com.renrevex.asd;

public final class R$string {
    private R$string() {
    }

    /**
     * app_name and string_app_app_name are two separate entries, 2131886109 and 2131886530, so the
     * text of one is independent of the other.
     */
    public static final int app_name = 2131886109;
    /**
     * The fields from com_google_firebase_crashlytics_mapping_file_id to google_storage_bucket,
     * and project_id, are only identifiers of those string entries, not their values. The values
     * are read through the resource system like any other string.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886168;
    public static final int content_1 = 2131886187;
    public static final int content_2 = 2131886188;
    public static final int default_web_client_id = 2131886192;
    public static final int gcm_defaultSenderId = 2131886209;
    public static final int google_api_key = 2131886212;
    public static final int google_app_id = 2131886213;
    public static final int google_crash_reporting_api_key = 2131886214;
    public static final int google_storage_bucket = 2131886215;
    /**
     * The over_change_status_ entries (in_pay, in_review, lock, redeem_now) have consecutive
     * values, 2131886443 to 2131886446. string_in_review and string_redeem_now are separate
     * entries with other values.
     */
    public static final int over_change_status_in_pay = 2131886443;
    public static final int over_change_status_in_review = 2131886444;
    public static final int over_change_status_lock = 2131886445;
    public static final int over_change_status_redeem_now = 2131886446;
    public static final int over_dialog_guide_cash = 2131886447;
    public static final int over_get_more_point = 2131886448;
    /**
     * over_luckcy_spin (2131886449) is spelled differently from over_lucky_spin1 to
     * over_lucky_spin5 (2131886450 to 2131886454); each field is referenced by its exact spelling.
     */
    public static final int over_luckcy_spin = 2131886449;
    public static final int over_lucky_spin1 = 2131886450;
    public static final int over_lucky_spin2 = 2131886451;
    public static final int over_lucky_spin3 = 2131886452;
    public static final int over_lucky_spin4 = 2131886453;
    public static final int over_lucky_spin5 = 2131886454;
    public static final int over_withdraw_progress = 2131886455;
    public static final int project_id = 2131886467;
    /**
     * rank_detail_no_vpn lacks the s of the rank_details_ prefix used by its neighbours, and sorts
     * before them for that reason because '_' precedes 's'. R$mipmap.rank_details_no_vpn is an
     * image, not this text.
     */
    public static final int rank_detail_no_vpn = 2131886471;
    public static final int rank_details_7_day = 2131886472;
    public static final int rank_details_free_offer = 2131886473;
    public static final int rank_details_get_coins = 2131886474;
    public static final int rank_details_get_coins_now = 2131886475;
    public static final int rank_details_new_user = 2131886476;
    public static final int rank_details_no_emulators = 2131886477;
    public static final int rank_dialog_count_down_time = 2131886478;
    /**
     * rank_dialog_finished_coins and rank_dialog_finished_coins_s are two entries one value apart,
     * as are rank_dialog_finished_continue and rank_dialog_finished_continue_earn, so each suffix
     * selects a different text.
     */
    public static final int rank_dialog_finished_coins = 2131886479;
    public static final int rank_dialog_finished_coins_s = 2131886480;
    public static final int rank_dialog_finished_continue = 2131886481;
    public static final int rank_dialog_finished_continue_earn = 2131886482;
    public static final int rank_dialog_finished_download = 2131886483;
    public static final int rank_dialog_finished_you_won = 2131886484;
    public static final int rank_dialog_top_offer_people = 2131886485;
    public static final int rank_earn_money = 2131886486;
    public static final int rank_get = 2131886487;
    public static final int rank_in_progress = 2131886488;
    public static final int rank_offer_countdown_to_disappear = 2131886489;
    public static final int rank_top_offer_get_coins = 2131886490;
    /**
     * string_217_content, string_217_content_collapse and string_217_title share the 217 in
     * R$layout.layout_notifty_217_collapse and layout_notifty_217_expand. Nothing in this class
     * links them beyond the name.
     */
    public static final int string_217_content = 2131886525;
    public static final int string_217_content_collapse = 2131886526;
    public static final int string_217_title = 2131886527;
    /**
     * string__0_coins and string__200_has_arrived_please_check have a double underscore after
     * string. A number in any name here is part of the name, not a value code can read; the text
     * must be fetched to see what it says.
     */
    public static final int string__0_coins = 2131886528;
    public static final int string__200_has_arrived_please_check = 2131886529;
    public static final int string_app_app_name = 2131886530;
    public static final int string_appluck_game = 2131886531;
    public static final int string_calories = 2131886532;
    public static final int string_cancel = 2131886533;
    public static final int string_cash_arrival_notification = 2131886534;
    public static final int string_cash_out = 2131886535;
    public static final int string_checked_in_today = 2131886536;
    public static final int string_claim = 2131886537;
    public static final int string_claim_more = 2131886538;
    public static final int string_coins = 2131886539;
    public static final int string_collect = 2131886540;
    public static final int string_congratulations = 2131886541;
    public static final int string_congratulations_please_watch_30_videos_to_active_the_order = 2131886542;
    public static final int string_continue = 2131886543;
    public static final int string_daily_cash = 2131886544;
    public static final int string_daily_step_reminder = 2131886545;
    public static final int string_day = 2131886546;
    /**
     * string_distabce and string_distance are two separate entries, 2131886547 and 2131886548.
     * They differ by one letter, so each reference resolves to its own text.
     */
    public static final int string_distabce = 2131886547;
    public static final int string_distance = 2131886548;
    public static final int string_download_app = 2131886549;
    public static final int string_earn_now = 2131886550;
    public static final int string_earning = 2131886551;
    public static final int string_edit_goals = 2131886552;
    public static final int string_edit_step_goal = 2131886553;
    public static final int string_email = 2131886554;
    public static final int string_enter_account_id = 2131886555;
    public static final int string_enter_account_id_again = 2131886556;
    public static final int string_exchange = 2131886557;
    public static final int string_exit = 2131886558;
    public static final int string_feedback = 2131886559;
    public static final int string_finish_once_get_coins = 2131886560;
    public static final int string_free_coins_0_5 = 2131886561;
    public static final int string_funny_slot = 2131886562;
    public static final int string_game = 2131886563;
    public static final int string_get_cash = 2131886565;
    public static final int string_get_cash_now = 2131886566;
    public static final int string_get_coins = 2131886567;
    public static final int string_get_it = 2131886568;
    public static final int string_get_more_1000 = 2131886569;
    public static final int string_get_timing_coins = 2131886570;
    public static final int string_get_xx_coins = 2131886571;
    public static final int string_go_on = 2131886572;
    public static final int string_goal_6000 = 2131886573;
    public static final int string_health_and_fun = 2131886574;
    public static final int string_health_permission = 2131886575;
    public static final int string_hello = 2131886576;
    public static final int string_huge_rewards_0_10 = 2131886577;
    /**
     * string_in_pay_precess is an entry separate from over_change_status_in_pay, and it must be
     * written exactly as declared.
     */
    public static final int string_in_pay_precess = 2131886578;
    public static final int string_in_review = 2131886579;
    public static final int string_later = 2131886580;
    public static final int string_lucky_scratch = 2131886581;
    public static final int string_me = 2131886583;
    public static final int string_more_step_more_coins = 2131886584;
    public static final int string_must_complete_within_7_days = 2131886585;
    public static final int string_my_coins = 2131886586;
    public static final int string_name = 2131886587;
    public static final int string_new_users_nonly = 2131886588;
    public static final int string_no_thanks = 2131886589;
    public static final int string_notification_permission = 2131886590;
    public static final int string_ok = 2131886591;
    public static final int string_play_game = 2131886592;
    public static final int string_please_check_in = 2131886593;
    public static final int string_please_complete_within_7_days_you_will_get_more_rewards = 2131886594;
    public static final int string_please_enter_your_account_id = 2131886595;
    public static final int string_please_input = 2131886596;
    public static final int string_please_input_your_feedback = 2131886597;
    public static final int string_privacy_policy = 2131886599;
    public static final int string_redeem_now = 2131886600;
    public static final int string_remind = 2131886602;
    public static final int string_save = 2131886603;
    public static final int string_steps = 2131886604;
    public static final int string_submit = 2131886605;
    public static final int string_super_wheel = 2131886606;
    public static final int string_take_part_in_the_following_tasks_to_earn_more_coins = 2131886607;
    public static final int string_task_rewards = 2131886608;
    public static final int string_term_of_use = 2131886609;
    public static final int string_the_more_steps_you_walk_the_more_coins_you_earn = 2131886610;
    public static final int string_today_steps = 2131886611;
    public static final int string_try_pull_down_to_refresh = 2131886612;
    public static final int string_two_input = 2131886613;
    public static final int string_version_1_0_0 = 2131886614;
    public static final int string_watch_video = 2131886615;
    public static final int string_withdraw = 2131886617;
    public static final int string_you_can_get_cash_everyday_and_n_immediately_withdraw = 2131886618;
    public static final int string_you_can_watch_videos_to_get_more_ncash_please_click_it = 2131886619;
    /**
     * string_you_go_x2_coin, string_you_got_x2 and string_you_got_x2_cash are three distinct
     * entries (2131886620, 2131886624, 2131886625) with overlapping names, so the right one has to
     * be chosen by its full name.
     */
    public static final int string_you_go_x2_coin = 2131886620;
    public static final int string_you_got_coins_for_finishing_your_step_goal = 2131886621;
    public static final int string_you_got_coins_for_this_task = 2131886622;
    public static final int string_you_got_x2 = 2131886624;
    public static final int string_you_got_x2_cash = 2131886625;
    public static final int string_you_have_collected_it_please_confirm_n_your_account_id = 2131886626;
    /**
     * sync_account_name, sync_account_type and sync_authority are consecutive entries, 2131886628
     * to 2131886630. Like every field here, they identify text rather than hold it.
     */
    public static final int sync_account_name = 2131886628;
    public static final int sync_account_type = 2131886629;
    public static final int sync_authority = 2131886630;
    /**
     * today_goal_0 is the last and highest value, 2131886637. string_goal_6000 is a different
     * entry, so the numbers in the two names do not link them.
     */
    public static final int today_goal_0 = 2131886637;
}
