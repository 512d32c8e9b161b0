/*
 * Defines view and element ids as int constants, the values that Android id lookups such as
 * View.findViewById match against. Like the other resource classes, each field is a compile-time
 * constant that is copied into its callers. Names follow character-code order and values rise with
 * them, with gaps. Callers must therefore use the named field and never derive one id from another
 * by arithmetic.
 */
package com.galbelix.mkfeature;

/**
 * The class is final and its constructor is private, so it only holds constants and is never
 * created.
 */
public final class R$id {
    /**
     * Capitalised names come first because uppercase letters have lower codes than lowercase ones.
     * ChartRectBuilder to TextBuilder hold the lowest values, and after TextBuilder (2131296297)
     * the next is ad_dialog (2131296358).
     */
    public static final int ChartRectBuilder = 2131296265;
    public static final int CircleBuilder = 2131296266;
    public static final int ClockBuilder = 2131296267;
    public static final int DoubleCircleBuilder = 2131296268;
    public static final int ElasticBallBuilder = 2131296269;
    /**
     * InfectionBallBuilder is 2131296271 while ElasticBallBuilder is 2131296269. The skipped value
     * shows that neighbouring names need not hold neighbouring numbers.
     */
    public static final int InfectionBallBuilder = 2131296271;
    public static final int IntertwineBuilder = 2131296272;
    public static final int LeafBuilder = 2131296274;
    public static final int MusicPathBuilder = 2131296277;
    public static final int PacManBuilder = 2131296279;
    public static final int RotateCircleBuilder = 2131296281;
    public static final int SearchPathBuilder = 2131296289;
    public static final int SingleCircleBuilder = 2131296290;
    public static final int SnakeCircleBuilder = 2131296291;
    public static final int StairsPathBuilder = 2131296292;
    public static final int StairsRectBuilder = 2131296293;
    public static final int StarBuilder = 2131296294;
    public static final int TextBuilder = 2131296297;
    public static final int ad_dialog = 2131296358;
    public static final int bg = 2131296408;
    public static final int bg_1 = 2131296409;
    public static final int bg_2 = 2131296410;
    public static final int btn_correct = 2131296435;
    public static final int btn_get_coins = 2131296438;
    public static final int btn_go_on = 2131296439;
    public static final int btn_no_thanks = 2131296442;
    public static final int btn_start = 2131296449;
    public static final int card_bg = 2131296508;
    public static final int cl_bg = 2131296524;
    public static final int fc_habits_progress = 2131296649;
    public static final int fl_card_bg = 2131296663;
    public static final int img_close = 2131296736;
    public static final int img_get = 2131296741;
    public static final int img_title = 2131296751;
    /**
     * ivMatchGift comes before iv_1 because 'M' (77) has a lower code than '_' (95) at the third
     * character.
     */
    public static final int ivMatchGift = 2131296816;
    public static final int iv_1 = 2131296817;
    public static final int iv_2 = 2131296818;
    public static final int iv_3 = 2131296819;
    public static final int iv_4 = 2131296820;
    public static final int iv_5 = 2131296821;
    public static final int iv_add_times = 2131296822;
    public static final int iv_back = 2131296825;
    /**
     * iv_ball1 to iv_ball6 hold consecutive values, 2131296826 to 2131296831.
     */
    public static final int iv_ball1 = 2131296826;
    public static final int iv_ball2 = 2131296827;
    public static final int iv_ball3 = 2131296828;
    public static final int iv_ball4 = 2131296829;
    public static final int iv_ball5 = 2131296830;
    public static final int iv_ball6 = 2131296831;
    public static final int iv_close = 2131296832;
    public static final int iv_coins = 2131296834;
    public static final int iv_icon_coins = 2131296840;
    /**
     * Entries with the same number in the iv_ and tv_ families have no arithmetic link;
     * iv_number_1 is 2131296841 but tv_number_1 is 2131297777. Pairing an image with its text
     * therefore needs an explicit table of both fields.
     */
    public static final int iv_number_1 = 2131296841;
    public static final int iv_number_2 = 2131296842;
    public static final int iv_number_3 = 2131296843;
    public static final int iv_number_4 = 2131296844;
    public static final int iv_number_5 = 2131296845;
    public static final int iv_number_6 = 2131296846;
    /**
     * iv_reward_1 to iv_reward_6 continue directly after iv_number_6, at 2131296847 to 2131296852.
     */
    public static final int iv_reward_1 = 2131296847;
    public static final int iv_reward_2 = 2131296848;
    public static final int iv_reward_3 = 2131296849;
    public static final int iv_reward_4 = 2131296850;
    public static final int iv_reward_5 = 2131296851;
    public static final int iv_reward_6 = 2131296852;
    public static final int iv_slot_bg = 2131296853;
    public static final int iv_state_coins = 2131296854;
    public static final int iv_state_play = 2131296855;
    public static final int iv_title = 2131296856;
    public static final int lin_content = 2131296884;
    public static final int ll_1 = 2131296898;
    public static final int ll_coins = 2131296902;
    public static final int lottie_gift = 2131296921;
    public static final int lottie_pig = 2131296923;
    public static final int native_ad = 2131297121;
    public static final int native_content = 2131297126;
    public static final int over_get_more_close = 2131297181;
    public static final int over_loading = 2131297192;
    public static final int over_loading_text = 2131297193;
    public static final int recyclerview = 2131297258;
    public static final int slotMachineView = 2131297328;
    public static final int slot_1 = 2131297329;
    public static final int slot_2 = 2131297330;
    public static final int slot_3 = 2131297331;
    public static final int sm_image = 2131297332;
    /**
     * tvRemainingCards comes before tv_1 for the same reason as ivMatchGift: 'R' has a lower code
     * than '_'.
     */
    public static final int tvRemainingCards = 2131297740;
    public static final int tv_1 = 2131297743;
    public static final int tv_2 = 2131297744;
    public static final int tv_3 = 2131297745;
    public static final int tv_coins = 2131297750;
    public static final int tv_coins_1 = 2131297751;
    public static final int tv_coins_des = 2131297752;
    public static final int tv_count_down = 2131297756;
    public static final int tv_current_level = 2131297758;
    public static final int tv_level = 2131297771;
    public static final int tv_level_2 = 2131297772;
    public static final int tv_name = 2131297774;
    public static final int tv_next_level = 2131297775;
    /**
     * tv_number is a prefix of tv_number_1 to tv_number_6, so it comes just before them, at
     * 2131297776. The numbered entries follow at 2131297777 to 2131297782.
     */
    public static final int tv_number = 2131297776;
    public static final int tv_number_1 = 2131297777;
    public static final int tv_number_2 = 2131297778;
    public static final int tv_number_3 = 2131297779;
    public static final int tv_number_4 = 2131297780;
    public static final int tv_number_5 = 2131297781;
    public static final int tv_number_6 = 2131297782;
    public static final int tv_ok = 2131297783;
    public static final int tv_progress = 2131297785;
    public static final int tv_reward = 2131297787;
    /**
     * tv_reward_1 to tv_reward_6 follow tv_reward directly, at 2131297788 to 2131297793, and
     * tv_reward_count comes after them at 2131297794.
     */
    public static final int tv_reward_1 = 2131297788;
    public static final int tv_reward_2 = 2131297789;
    public static final int tv_reward_3 = 2131297790;
    public static final int tv_reward_4 = 2131297791;
    public static final int tv_reward_5 = 2131297792;
    public static final int tv_reward_6 = 2131297793;
    public static final int tv_reward_count = 2131297794;
    public static final int tv_section_name = 2131297795;
    public static final int tv_state = 2131297797;
    public static final int tv_ticker_coins = 2131297799;
    public static final int tv_time = 2131297800;
    public static final int tv_today_remaining_times = 2131297802;
    public static final int txt_coins_number = 2131297818;
    public static final int txt_content = 2131297819;
    public static final int view_bg = 2131297891;
    public static final int view_line = 2131297895;
    public static final int view_reward = 2131297897;
    public static final int view_sign = 2131297898;
    /**
     * The z_ names come last because 'z' has the highest code of the lowercase letters.
     */
    public static final int z_custom_text_view = 2131297937;
    public static final int z_loading = 2131297938;
    public static final int z_loading_view = 2131297939;
    public static final int z_text_view = 2131297940;

    private R$id() {
    }
}
