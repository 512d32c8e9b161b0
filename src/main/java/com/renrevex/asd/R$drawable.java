/*
 * Lists int identifiers for the app's drawable resources as public static final fields read by
 * class name; the private constructor keeps the class from being instantiated.
 */
package com.renrevex.asd;

/**
 * Each field is a constant variable, so Java copies its value into every class that reads it when
 * that class is compiled. A class compiled earlier keeps the old number if a value here changes.
 */
public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Each value is a resource identifier for calls that take one, such as setBackgroundResource
     * or setImageResource; the int holds no image or shape data itself.
     */
    public static final int bg_circle_red = 2131165368;
    public static final int bg_input_8 = 2131165371;
    public static final int bg_item_mine = 2131165372;
    public static final int dialog_cancel_bg = 2131165477;
    public static final int dialog_setting_step_bg = 2131165478;
    public static final int drawable_0_10_bg = 2131165481;
    public static final int drawable_bt_bg = 2131165482;
    public static final int drawable_daily_cash_bg = 2131165483;
    public static final int drawable_dialog_agree_bg = 2131165484;
    public static final int drawable_dialog_exit = 2131165485;
    public static final int drawable_dialog_right = 2131165487;
    public static final int drawable_dialog_x1_bg = 2131165488;
    public static final int drawable_finish_once_bg = 2131165489;
    public static final int drawable_full_click_bg = 2131165490;
    public static final int drawable_full_lin_bg = 2131165491;
    public static final int drawable_full_step_bg = 2131165492;
    public static final int drawable_full_txt_bg = 2131165493;
    public static final int drawable_in_review_bg2 = 2131165494;
    public static final int drawable_input_bg = 2131165495;
    public static final int drawable_jdd_bg = 2131165496;
    public static final int drawable_jdd_item_bg = 2131165497;
    public static final int drawable_lin_1_bg = 2131165498;
    public static final int drawable_lin_2_bg = 2131165499;
    public static final int drawable_lin_3_bg = 2131165500;
    public static final int drawable_mb_bg = 2131165501;
    public static final int drawable_money_bg = 2131165502;
    public static final int drawable_money_item_bg = 2131165503;
    public static final int drawable_notify_bg = 2131165504;
    public static final int drawable_progressbar = 2131165505;
    public static final int drawable_setting_bg = 2131165506;
    public static final int drawable_setting_input_bg = 2131165507;
    /**
     * The _n and _s sign-in backgrounds are separate identifiers with adjacent values, 2131165508
     * and 2131165509, so swapping the suffix selects the other drawable.
     */
    public static final int drawable_sign_in_bg_n = 2131165508;
    public static final int drawable_sign_in_bg_s = 2131165509;
    public static final int drawable_sign_succ_bg = 2131165510;
    public static final int drawable_star_bg = 2131165511;
    public static final int drawable_stay_black_bg = 2131165512;
    public static final int drawable_submit = 2131165513;
    public static final int drawable_top_image_bg = 2131165514;
    public static final int drawable_view_progressbar = 2131165515;
    public static final int drawable_with_1_bg = 2131165516;
    public static final int fmover_dialog_get_more_confirm_red = 2131165518;
    public static final int fmover_guide_progress_all_bg = 2131165519;
    public static final int fmover_withdraw_progress_complete = 2131165520;
    /**
     * The same two names exist in R$mipmap with other values (2131689483 and 2131689484), so
     * R$drawable.ic_launcher and R$mipmap.ic_launcher name different images.
     */
    public static final int ic_launcher = 2131165545;
    public static final int ic_launcher_round = 2131165546;
    /**
     * drawable_progressbar, drawable_view_progressbar and progressbar are three separate entries
     * with different values. R$id.progressBar is a view id, not an image, so these similar names
     * are not interchangeable.
     */
    public static final int progressbar = 2131165902;
    public static final int rank_dialog_white_bg = 2131165903;
    public static final int rank_item_bg_task_3 = 2131165904;
    public static final int shape_top_white_radius = 2131165907;
    public static final int tab_earning = 2131165910;
    public static final int tab_game = 2131165911;
    public static final int tab_layout_bg = 2131165912;
    public static final int tab_me = 2131165913;
    public static final int tab_steps = 2131165914;
}
