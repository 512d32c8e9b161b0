/*
 * Assigns int identifiers to named id entries, such as views looked up with findViewById. Values
 * strictly increase down the class, so no two ids here share a value. Several names differ only by
 * case, separator or suffix, so the exact spelling decides which entry a lookup uses.
 */
package com.renrevex.asd;

public final class R$id {
    /**
     * The private constructor is the only constructor, so the class is never instantiated and its
     * members are read statically.
     */
    private R$id() {
    }

    /**
     * Fields are listed in character order of their names, capitals before lowercase, and values
     * rise with that order: BUTT is 2131296259, while ad_dialog, the first lowercase name, is
     * 2131296358. The values are not consecutive, so no id can be computed from another by adding
     * an offset.
     */
    public static final int BUTT = 2131296259;
    public static final int ChartRectBuilder = 2131296265;
    public static final int CircleBuilder = 2131296266;
    public static final int ClockBuilder = 2131296267;
    public static final int DoubleCircleBuilder = 2131296268;
    public static final int ElasticBallBuilder = 2131296269;
    public static final int InfectionBallBuilder = 2131296271;
    public static final int IntertwineBuilder = 2131296272;
    public static final int LeafBuilder = 2131296274;
    public static final int MusicPathBuilder = 2131296277;
    public static final int PacManBuilder = 2131296279;
    public static final int ROUND = 2131296280;
    public static final int RotateCircleBuilder = 2131296281;
    public static final int SQUARE = 2131296286;
    public static final int SearchPathBuilder = 2131296289;
    public static final int SingleCircleBuilder = 2131296290;
    public static final int SnakeCircleBuilder = 2131296291;
    public static final int StairsPathBuilder = 2131296292;
    public static final int StairsRectBuilder = 2131296293;
    public static final int StarBuilder = 2131296294;
    public static final int TextBuilder = 2131296297;
    public static final int ad_dialog = 2131296358;
    public static final int ad_dialog_me = 2131296359;
    public static final int ad_dialog_step = 2131296360;
    public static final int arc_seek_bar = 2131296386;
    /**
     * This back is a view id. R$mipmap also declares back, with value 2131689472, and that field
     * names an image, so the two are not interchangeable even though they share a name.
     */
    public static final int back = 2131296394;
    public static final int btn_add_cash = 2131296427;
    public static final int btn_add_coins = 2131296428;
    public static final int btn_add_step = 2131296429;
    public static final int btn_add_videos = 2131296430;
    public static final int btn_cancel = 2131296431;
    public static final int btn_ok = 2131296443;
    public static final int cl = 2131296522;
    public static final int cl_1 = 2131296523;
    public static final int cl_content = 2131296525;
    /**
     * Six middle parts (daily_cash, finish_once, get_time, play_game, watch_reward, watch_video)
     * each appear in a cl_ id here. Each also appears in img_*_icon, img_*_state, txt_*_money,
     * txt_*_people and txt_*_title ids further down, giving six ids per middle part.
     */
    public static final int cl_daily_cash = 2131296526;
    public static final int cl_finish_once = 2131296527;
    public static final int cl_get_time = 2131296528;
    public static final int cl_play_game = 2131296529;
    public static final int cl_watch_reward = 2131296530;
    public static final int cl_watch_video = 2131296531;
    public static final int clickArea = 2131296533;
    public static final int content = 2131296550;
    public static final int cv_click = 2131296564;
    public static final int email = 2131296629;
    public static final int emailLayout = 2131296630;
    public static final int emailTitle = 2131296631;
    public static final int et_input_1 = 2131296638;
    public static final int et_input_2 = 2131296639;
    public static final int et_password = 2131296640;
    public static final int fr_back = 2131296669;
    public static final int ftv_switch = 2131296672;
    public static final int group_btn = 2131296681;
    /**
     * imgCoin to imgStepAppLuck sort ahead of img_1 because capital letters come before '_' in
     * character order; both spellings are ordinary ids.
     */
    public static final int imgCoin = 2131296728;
    public static final int imgEarningAppLuck = 2131296729;
    public static final int imgError = 2131296730;
    public static final int imgGameCoin = 2131296731;
    public static final int imgStepAppLuck = 2131296732;
    public static final int img_1 = 2131296733;
    public static final int img_back = 2131296734;
    public static final int img_bg = 2131296735;
    public static final int img_close = 2131296736;
    /**
     * For each of the six middle parts, the icon id and the state id are adjacent. For example,
     * img_daily_cash_icon is 2131296737 and img_daily_cash_state is 2131296738, so swapping the
     * suffix addresses the other view.
     */
    public static final int img_daily_cash_icon = 2131296737;
    public static final int img_daily_cash_state = 2131296738;
    public static final int img_finish_once_icon = 2131296739;
    public static final int img_finish_once_state = 2131296740;
    public static final int img_get = 2131296741;
    public static final int img_get_time_icon = 2131296742;
    public static final int img_get_time_state = 2131296743;
    public static final int img_icon = 2131296744;
    public static final int img_play_game_icon = 2131296745;
    public static final int img_play_game_state = 2131296746;
    public static final int img_select = 2131296747;
    public static final int img_setting = 2131296748;
    public static final int img_sign = 2131296749;
    public static final int img_steps_coins = 2131296750;
    public static final int img_title = 2131296751;
    public static final int img_top = 2131296752;
    public static final int img_url = 2131296753;
    public static final int img_watch_reward_icon = 2131296754;
    public static final int img_watch_reward_state = 2131296755;
    public static final int img_watch_video_icon = 2131296756;
    public static final int img_watch_video_state = 2131296757;
    public static final int ivBg = 2131296814;
    public static final int ivImg = 2131296815;
    public static final int iv_video_play = 2131296857;
    /**
     * layout2 to layout6 run consecutively from 2131296862 to 2131296866. layoutLoop follows at
     * 2131296867 because 'L' sorts after the digits.
     */
    public static final int layout2 = 2131296862;
    public static final int layout3 = 2131296863;
    public static final int layout4 = 2131296864;
    public static final int layout5 = 2131296865;
    public static final int layout6 = 2131296866;
    public static final int layoutLoop = 2131296867;
    public static final int linGetCashNow = 2131296879;
    public static final int linWatchVideo = 2131296880;
    public static final int lin_1 = 2131296881;
    public static final int lin_2 = 2131296882;
    public static final int lin_bottom = 2131296883;
    public static final int lin_content = 2131296884;
    public static final int lin_item = 2131296885;
    public static final int lin_jdd = 2131296886;
    public static final int lin_layout = 2131296887;
    public static final int lin_money = 2131296888;
    public static final int lin_view = 2131296889;
    /**
     * llWebviewContainer (2131296897) sorts before ll_function (2131296905) because 'W' comes
     * before '_' in character order. Neighbouring lines are ordered by name, not by purpose.
     */
    public static final int llWebviewContainer = 2131296897;
    public static final int ll_function = 2131296905;
    public static final int lockView = 2131296917;
    public static final int lott_get_coins = 2131296918;
    public static final int lott_get_time = 2131296919;
    public static final int lott_with_draw = 2131296920;
    public static final int name = 2131297118;
    public static final int nameLayout = 2131297119;
    public static final int nameTitle = 2131297120;
    public static final int out_iv_coupon = 2131297167;
    public static final int out_iv_solt = 2131297168;
    public static final int out_iv_spin = 2131297169;
    /**
     * The over_cash_out_guide_ ids (cur, parent, progress, tips, title) run 2131297173 to
     * 2131297177 with no gap. The six over_guide_progress_ ids run 2131297186 to 2131297191.
     */
    public static final int over_cash_out_guide_cur = 2131297173;
    public static final int over_cash_out_guide_parent = 2131297174;
    public static final int over_cash_out_guide_progress = 2131297175;
    public static final int over_cash_out_guide_tips = 2131297176;
    public static final int over_cash_out_guide_title = 2131297177;
    public static final int over_dialog_lottie_view = 2131297178;
    public static final int over_dialog_space = 2131297179;
    /**
     * over_get_more_center, close, confirm and point are four separate ids, 2131297180 to
     * 2131297183. R$string also declares over_get_more_point, with value 2131886448, where it
     * names text rather than a view.
     */
    public static final int over_get_more_center = 2131297180;
    public static final int over_get_more_close = 2131297181;
    public static final int over_get_more_confirm = 2131297182;
    public static final int over_get_more_point = 2131297183;
    public static final int over_guide_close = 2131297184;
    public static final int over_guide_confirm = 2131297185;
    public static final int over_guide_progress_all = 2131297186;
    public static final int over_guide_progress_complete = 2131297187;
    public static final int over_guide_progress_icon = 2131297188;
    public static final int over_guide_progress_text = 2131297189;
    public static final int over_guide_progress_title = 2131297190;
    public static final int over_guide_progress_undone = 2131297191;
    public static final int over_parent_layout = 2131297194;
    public static final int over_take_anim = 2131297195;
    public static final int pb = 2131297208;
    /**
     * progressBar is a view id. R$drawable.progressbar (2131165902) differs in case and class and
     * names an image, so the two are not interchangeable.
     */
    public static final int progressBar = 2131297222;
    public static final int progress_horizontal = 2131297226;
    /**
     * rankDetailsBtn, rankDetailsBtnGet, rankDetailsBtnIcon and rankDetailsBtnNow form a group of
     * four consecutive ids, 2131297228 to 2131297231.
     */
    public static final int rankDetailsBtn = 2131297228;
    public static final int rankDetailsBtnGet = 2131297229;
    public static final int rankDetailsBtnIcon = 2131297230;
    public static final int rankDetailsBtnNow = 2131297231;
    public static final int rankDetailsCenterItemText = 2131297232;
    public static final int rankDetailsCenterRecycler = 2131297233;
    public static final int rankDetailsCenterTitle = 2131297234;
    public static final int rankDetailsClose = 2131297235;
    public static final int rankDetailsContent = 2131297236;
    /**
     * Free, NoEmu, NoVpn and User each come as a Diver, Icon and Text triple with consecutive
     * values, so each of these rows is addressed by three ids sharing the same middle part.
     */
    public static final int rankDetailsFreeDiver = 2131297237;
    public static final int rankDetailsFreeIcon = 2131297238;
    public static final int rankDetailsFreeText = 2131297239;
    public static final int rankDetailsIcon = 2131297240;
    public static final int rankDetailsNoEmuDiver = 2131297241;
    public static final int rankDetailsNoEmuIcon = 2131297242;
    public static final int rankDetailsNoEmuText = 2131297243;
    public static final int rankDetailsNoVpnDiver = 2131297244;
    public static final int rankDetailsNoVpnIcon = 2131297245;
    public static final int rankDetailsNoVpnText = 2131297246;
    public static final int rankDetailsTitle = 2131297247;
    public static final int rankDetailsUserDiver = 2131297248;
    public static final int rankDetailsUserIcon = 2131297249;
    public static final int rankDetailsUserText = 2131297250;
    public static final int rel_1 = 2131297259;
    public static final int rel_2 = 2131297260;
    public static final int rel_3 = 2131297261;
    public static final int rel_content = 2131297262;
    public static final int rl_nav = 2131297276;
    public static final int rl_unlock_switch = 2131297277;
    public static final int rootLayout = 2131297278;
    public static final int rv_desc = 2131297282;
    public static final int rv_dialog = 2131297283;
    public static final int rv_earn = 2131297284;
    public static final int rv_paypal = 2131297285;
    public static final int rv_pro = 2131297286;
    public static final int rv_sign = 2131297287;
    public static final int skIndicator = 2131297320;
    public static final int submit = 2131297380;
    public static final int swipeRefreshLayout = 2131297384;
    public static final int switch_guiyin = 2131297385;
    public static final int tab_main = 2131297388;
    public static final int tab_task = 2131297390;
    /**
     * title, titleBar, tvTitle, tv_title and txt_title are five different ids: 2131297442,
     * 2131297443, 2131297742, 2131297801 and 2131297862. A lookup using the wrong spelling finds a
     * different view or none.
     */
    public static final int title = 2131297442;
    public static final int titleBar = 2131297443;
    public static final int tvCalories = 2131297728;
    public static final int tvContent = 2131297729;
    public static final int tvContent1 = 2131297730;
    public static final int tvContent2 = 2131297731;
    public static final int tvDistance = 2131297732;
    public static final int tvExit = 2131297733;
    public static final int tvGet = 2131297734;
    public static final int tvGoalStep = 2131297735;
    public static final int tvName = 2131297736;
    public static final int tvNumber = 2131297737;
    /**
     * tvOK and tvOk differ only in the case of the last letter, with values 2131297738 and
     * 2131297739. Java names are case-sensitive, so each refers to its own entry.
     */
    public static final int tvOK = 2131297738;
    public static final int tvOk = 2131297739;
    public static final int tvStep = 2131297741;
    public static final int tvTitle = 2131297742;
    public static final int tv_cash = 2131297749;
    public static final int tv_coins = 2131297750;
    public static final int tv_coins_double = 2131297753;
    public static final int tv_step = 2131297798;
    public static final int tv_title = 2131297801;
    public static final int tv_videos = 2131297804;
    /**
     * Numeric suffixes sort as text, not as numbers, so txt_22 (2131297807) and txt_222
     * (2131297808) fall between txt_2 and txt_3.
     */
    public static final int txt_1 = 2131297805;
    public static final int txt_2 = 2131297806;
    public static final int txt_22 = 2131297807;
    public static final int txt_222 = 2131297808;
    public static final int txt_3 = 2131297809;
    public static final int txt_4 = 2131297810;
    public static final int txt_5 = 2131297811;
    public static final int txt_6 = 2131297812;
    public static final int txt_account = 2131297813;
    public static final int txt_ad_size = 2131297814;
    public static final int txt_cancel = 2131297815;
    public static final int txt_cash_out = 2131297816;
    public static final int txt_coins = 2131297817;
    public static final int txt_coins_number = 2131297818;
    public static final int txt_content = 2131297819;
    public static final int txt_continue = 2131297820;
    public static final int txt_current_coin = 2131297821;
    public static final int txt_current_money = 2131297822;
    public static final int txt_daily_cash_money = 2131297823;
    public static final int txt_daily_cash_people = 2131297824;
    public static final int txt_daily_cash_title = 2131297825;
    public static final int txt_day = 2131297826;
    public static final int txt_edit = 2131297827;
    public static final int txt_exchange = 2131297828;
    public static final int txt_feedback = 2131297829;
    public static final int txt_finish = 2131297830;
    public static final int txt_finish_once_money = 2131297831;
    public static final int txt_finish_once_people = 2131297832;
    public static final int txt_finish_once_title = 2131297833;
    public static final int txt_get = 2131297834;
    public static final int txt_get_coin = 2131297835;
    public static final int txt_get_time_money = 2131297836;
    public static final int txt_get_time_people = 2131297837;
    public static final int txt_get_time_title = 2131297838;
    public static final int txt_kcal = 2131297839;
    public static final int txt_km = 2131297840;
    public static final int txt_money = 2131297841;
    public static final int txt_name = 2131297842;
    public static final int txt_number = 2131297843;
    public static final int txt_number_1 = 2131297844;
    public static final int txt_number_2 = 2131297845;
    public static final int txt_ok = 2131297846;
    public static final int txt_one = 2131297847;
    public static final int txt_order_back = 2131297848;
    public static final int txt_play_game_money = 2131297849;
    public static final int txt_play_game_people = 2131297850;
    public static final int txt_play_game_title = 2131297851;
    public static final int txt_price = 2131297852;
    public static final int txt_private = 2131297853;
    public static final int txt_remind = 2131297854;
    public static final int txt_rv_title = 2131297855;
    public static final int txt_star = 2131297856;
    public static final int txt_state = 2131297857;
    public static final int txt_step_number = 2131297858;
    public static final int txt_steps_coins = 2131297859;
    public static final int txt_target_steps = 2131297860;
    public static final int txt_term = 2131297861;
    public static final int txt_title = 2131297862;
    public static final int txt_two = 2131297863;
    public static final int txt_version = 2131297864;
    public static final int txt_watch_reward_money = 2131297865;
    public static final int txt_watch_reward_people = 2131297866;
    public static final int txt_watch_reward_title = 2131297867;
    public static final int txt_watch_video_money = 2131297868;
    public static final int txt_watch_video_people = 2131297869;
    public static final int txt_watch_video_title = 2131297870;
    public static final int txt_webView_back = 2131297871;
    public static final int view = 2131297889;
    public static final int viewRed = 2131297890;
    public static final int view_id = 2131297894;
    public static final int vp_main = 2131297908;
    public static final int vp_task = 2131297909;
    public static final int wale_fl_share_native_ad = 2131297910;
    public static final int wb_progress = 2131297918;
    /**
     * webView and webview differ only in case, with values 2131297919 and 2131297920.
     * llWebviewContainer is a third, separate id.
     */
    public static final int webView = 2131297919;
    public static final int webview = 2131297920;
    /**
     * The four z_ ids run 2131297937 to 2131297940, and z_loading and z_loading_view are separate
     * entries. None of them equals the z_ attribute constants in R$attr, which are a different
     * kind of resource.
     */
    public static final int z_custom_text_view = 2131297937;
    public static final int z_loading = 2131297938;
    public static final int z_loading_view = 2131297939;
    public static final int z_text_view = 2131297940;
}
