package com.example.mymoviefilm;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int background = 2131099677;
        public static final int gray = 2131099782;
        public static final int gray2 = 2131099783;
        public static final int ic_launcher_background = 2131099786;
        public static final int logoColor = 2131099787;
        public static final int nav_color = 2131099873;
        public static final int no = 2131099874;
        public static final int purple = 2131099887;
        public static final int red = 2131099889;
        public static final int s_background = 2131099892;
        public static final int s_textColor = 2131099893;
        public static final int textColor = 2131099906;
        public static final int transparent = 2131099909;
        public static final int white = 2131099910;
        public static final int yes = 2131099911;
    }
    public static final class drawable {
        private drawable() {}

        public static final int baseline_access_time_24 = 2131230807;
        public static final int baseline_bookmark_24 = 2131230808;
        public static final int baseline_hdr_strong_24 = 2131230809;
        public static final int baseline_info_24 = 2131230810;
        public static final int baseline_login_24 = 2131230811;
        public static final int baseline_send_24 = 2131230812;
        public static final int bg_tab = 2131230813;
        public static final int big_img_template = 2131230814;
        public static final int blure = 2131230815;
        public static final int bndt = 2131230816;
        public static final int bottombar_icons_select_template = 2131230817;
        public static final int bottombar_icons_template = 2131230818;
        public static final int bottombar_template = 2131230819;
        public static final int button_template = 2131230828;
        public static final int ci = 2131230883;
        public static final int cimg = 2131230884;
        public static final int croppedfav = 2131230885;
        public static final int cyber = 2131230886;
        public static final int default_tabs = 2131230887;
        public static final int esh_icon_template = 2131230893;
        public static final int fragment_template = 2131230924;
        public static final int free_icon_template = 2131230925;
        public static final int header_user = 2131230926;
        public static final int ic_action_name = 2131230927;
        public static final int ic_backward = 2131230930;
        public static final int ic_baseline_add_24 = 2131230931;
        public static final int ic_baseline_article_24 = 2131230932;
        public static final int ic_baseline_autorenew_24 = 2131230933;
        public static final int ic_baseline_bookmark_border_24 = 2131230934;
        public static final int ic_baseline_category_24 = 2131230935;
        public static final int ic_baseline_chat_bubble_outline_24 = 2131230936;
        public static final int ic_baseline_chevron_left_24 = 2131230937;
        public static final int ic_baseline_cloud_download_24 = 2131230938;
        public static final int ic_baseline_edit_road_24 = 2131230939;
        public static final int ic_baseline_filter_list_24 = 2131230940;
        public static final int ic_baseline_info_24 = 2131230941;
        public static final int ic_baseline_keyboard_arrow_right_24 = 2131230942;
        public static final int ic_baseline_link_24 = 2131230943;
        public static final int ic_baseline_mic_24 = 2131230944;
        public static final int ic_baseline_minimize_24 = 2131230945;
        public static final int ic_baseline_movie_filter_24 = 2131230946;
        public static final int ic_baseline_play_arrow_24 = 2131230947;
        public static final int ic_baseline_play_for_work_24 = 2131230948;
        public static final int ic_baseline_playlist_play_24 = 2131230949;
        public static final int ic_baseline_remove_red_eye_24 = 2131230950;
        public static final int ic_baseline_search_24 = 2131230951;
        public static final int ic_baseline_share_24 = 2131230952;
        public static final int ic_baseline_supervised_user_circle_24 = 2131230953;
        public static final int ic_baseline_whatshot_24 = 2131230954;
        public static final int ic_forward = 2131230957;
        public static final int ic_launcher_background = 2131230959;
        public static final int ic_launcher_foreground = 2131230960;
        public static final int ic_stat_name = 2131230966;
        public static final int icon = 2131230968;
        public static final int iconl = 2131230969;
        public static final int imdb = 2131230970;
        public static final int img = 2131230971;
        public static final int input_search = 2131230972;
        public static final int input_template = 2131230973;
        public static final int input_template_2 = 2131230974;
        public static final int input_template_3 = 2131230975;
        public static final int input_top_template = 2131230976;
        public static final int light_dark_login_template = 2131230977;
        public static final int loading = 2131230978;
        public static final int login_or_register_template = 2131230979;
        public static final int logo = 2131230980;
        public static final int normall_img_template = 2131231002;
        public static final int profile = 2131231016;
        public static final int profile_solid = 2131231017;
        public static final int rabg = 2131231019;
        public static final int round_button = 2131231020;
        public static final int search_template = 2131231021;
        public static final int selected_tabs = 2131231022;
        public static final int single_buttons = 2131231023;
        public static final int slider_bottom_color = 2131231024;
        public static final int slider_more_btn = 2131231025;
        public static final int slider_text_color = 2131231026;
        public static final int splsh = 2131231027;
        public static final int title_background_template = 2131231030;
        public static final int treeee = 2131231033;
        public static final int upload_profile = 2131231034;
    }
    public static final class font {
        private font() {}

        public static final int bakh_bold = 2131296256;
        public static final int bakh_fat = 2131296257;
        public static final int bakh_heavy = 2131296258;
        public static final int bakh_medium = 2131296259;
        public static final int bakh_regular = 2131296260;
        public static final int logo = 2131296261;
        public static final int logo2 = 2131296262;
    }
    public static final class id {
        private id() {}

        public static final int FragmentContainer = 2131361797;
        public static final int acc_day = 2131361817;
        public static final int actionBar = 2131361853;
        public static final int actionmovie = 2131361875;
        public static final int actor_names = 2131361878;
        public static final int add_bookmark = 2131361880;
        public static final int back = 2131361897;
        public static final int big_film_img = 2131361905;
        public static final int bottomNavigationView = 2131361911;
        public static final int bottomsdd = 2131361912;
        public static final int bottomsheettitle = 2131361913;
        public static final int box = 2131361918;
        public static final int box2 = 2131361919;
        public static final int caaardexit = 2131361921;
        public static final int card_acc = 2131362021;
        public static final int card_comment = 2131362022;
        public static final int cat_1 = 2131362024;
        public static final int cat_2 = 2131362025;
        public static final int cat_3 = 2131362026;
        public static final int cat_4 = 2131362027;
        public static final int cat_5 = 2131362028;
        public static final int cat_6 = 2131362029;
        public static final int cat_7 = 2131362030;
        public static final int cat_8 = 2131362031;
        public static final int cat_movie = 2131362032;
        public static final int comment = 2131362056;
        public static final int commentss = 2131362057;
        public static final int content = 2131362061;
        public static final int content_title = 2131362063;
        public static final int country = 2131362069;
        public static final int cover_img = 2131362070;
        public static final int dcom = 2131362076;
        public static final int directors_name = 2131362091;
        public static final int divider = 2131362097;
        public static final int download_m = 2131362099;
        public static final int downloadlist = 2131362100;
        public static final int dub = 2131362111;
        public static final int dubmovie = 2131362112;
        public static final int edit_profile = 2131362117;
        public static final int editp = 2131362119;
        public static final int edt_email = 2131362121;
        public static final int edt_new_pass = 2131362122;
        public static final int edt_new_pass_2 = 2131362123;
        public static final int edt_password = 2131362124;
        public static final int edt_phone = 2131362125;
        public static final int edt_search = 2131362126;
        public static final int edt_show_name = 2131362127;
        public static final int edt_username = 2131362128;
        public static final int email = 2131362130;
        public static final int empty_fav = 2131362131;
        public static final int en_name = 2131362132;
        public static final int en_title = 2131362133;
        public static final int fa_name = 2131362166;
        public static final int fa_title = 2131362167;
        public static final int fab_retry = 2131362168;
        public static final int forget_password = 2131362183;
        public static final int genre = 2131362186;
        public static final int genre_item_name = 2131362187;
        public static final int go_to_search = 2131362191;
        public static final int gotoweb = 2131362193;
        public static final int header_acc_card = 2131362201;
        public static final int hotmovie = 2131362208;
        public static final int imdb = 2131362216;
        public static final int img_movie = 2131362217;
        public static final int img_slider = 2131362218;
        public static final int info = 2131362221;
        public static final int info2 = 2131362222;
        public static final int info3 = 2131362223;
        public static final int infoo = 2131362224;
        public static final int load_login = 2131362244;
        public static final int load_premium_acc_day = 2131362245;
        public static final int load_premium_acc_day_no = 2131362246;
        public static final int load_show_name = 2131362247;
        public static final int load_single = 2131362248;
        public static final int loading_single = 2131362249;
        public static final int login = 2131362250;
        public static final int logout = 2131362251;
        public static final int my_comment = 2131362310;
        public static final int nologout = 2131362322;
        public static final int one_gra = 2131362333;
        public static final int online_play = 2131362334;
        public static final int package_img = 2131362338;
        public static final int package_name = 2131362339;
        public static final int password = 2131362346;
        public static final int perm_card = 2131362352;
        public static final int perm_card_no = 2131362353;
        public static final int play_m = 2131362355;
        public static final int playlist = 2131362356;
        public static final int premium_acc = 2131362360;
        public static final int premium_acc_day = 2131362361;
        public static final int premium_acc_day_no = 2131362362;
        public static final int premium_acc_no = 2131362363;
        public static final int prf_info = 2131362364;
        public static final int pv_main = 2131362368;
        public static final int qeymat = 2131362369;
        public static final int random_movie = 2131362372;
        public static final int recyclerView_action = 2131362376;
        public static final int recyclerView_animation = 2131362377;
        public static final int recyclerView_dub = 2131362378;
        public static final int recyclerView_favorite = 2131362379;
        public static final int recyclerView_hot = 2131362380;
        public static final int recyclerView_india = 2131362381;
        public static final int recyclerView_pcakgelist = 2131362382;
        public static final int recyclerView_series = 2131362383;
        public static final int recyclerView_small = 2131362384;
        public static final int recyclerView_test = 2131362385;
        public static final int refresh_explore = 2131362387;
        public static final int refresh_home = 2131362388;
        public static final int refresh_profile = 2131362389;
        public static final int register = 2131362390;
        public static final int search_box = 2131362414;
        public static final int season_spiner = 2131362423;
        public static final int season_spiner2 = 2131362424;
        public static final int sell_package = 2131362435;
        public static final int send_my_comment = 2131362436;
        public static final int seriesmovie = 2131362437;
        public static final int sharemovie = 2131362440;
        public static final int show_name = 2131362445;
        public static final int show_password = 2131362446;
        public static final int slider = 2131362451;
        public static final int special = 2131362459;
        public static final int special_2 = 2131362460;
        public static final int special_3 = 2131362461;
        public static final int special_4 = 2131362462;
        public static final int special_5 = 2131362463;
        public static final int special_6 = 2131362464;
        public static final int special_7 = 2131362465;
        public static final int special_8 = 2131362466;
        public static final int subtitle = 2131362491;
        public static final int switchBtn = 2131362494;
        public static final int tabLayout = 2131362496;
        public static final int tab_home = 2131362498;
        public static final int tab_mymovie = 2131362499;
        public static final int tab_profile = 2131362500;
        public static final int tab_search = 2131362501;
        public static final int time = 2131362537;
        public static final int title = 2131362538;
        public static final int title1 = 2131362539;
        public static final int top_img = 2131362546;
        public static final int topbutton = 2131362547;
        public static final int topper_img = 2131362548;
        public static final int txt_login = 2131362563;
        public static final int user_comment = 2131362569;
        public static final int user_img = 2131362570;
        public static final int user_info = 2131362571;
        public static final int user_name = 2131362572;
        public static final int user_pos = 2131362573;
        public static final int user_profile_img = 2131362574;
        public static final int vaziat = 2131362575;
        public static final int writer_names = 2131362593;
        public static final int year = 2131362596;
        public static final int yeslogout = 2131362597;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_cat = 2131558428;
        public static final int activity_forget_password = 2131558429;
        public static final int activity_genre = 2131558430;
        public static final int activity_home = 2131558431;
        public static final int activity_login = 2131558432;
        public static final int activity_player = 2131558433;
        public static final int activity_register = 2131558434;
        public static final int activity_single = 2131558435;
        public static final int activity_spash_screen = 2131558436;
        public static final int btmsh_comments = 2131558437;
        public static final int btmsh_edit_profile = 2131558438;
        public static final int btmsh_info_robo = 2131558439;
        public static final int btmsh_logout = 2131558440;
        public static final int btmsh_package_list = 2131558441;
        public static final int check_connection = 2131558506;
        public static final int fragment_explore = 2131558530;
        public static final int fragment_home = 2131558531;
        public static final int fragment_my_movie = 2131558532;
        public static final int fragment_profile = 2131558533;
        public static final int ite_download_bottom_sheet = 2131558535;
        public static final int ite_play_bottom_sheet = 2131558536;
        public static final int item_bigpost = 2131558537;
        public static final int item_comment = 2131558538;
        public static final int item_explore = 2131558539;
        public static final int item_genre = 2131558540;
        public static final int item_package = 2131558541;
        public static final int item_play_m = 2131558542;
        public static final int item_slider = 2131558543;
        public static final int item_smallpost = 2131558544;
    }
    public static final class menu {
        private menu() {}

        public static final int bottom_menu = 2131623936;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 2131886111;
        public static final int hello_blank_fragment = 2131886183;
        public static final int lorem = 2131886187;
    }
    public static final class style {
        private style() {}

        public static final int AppBottomSheetDialogTheme = 2131951627;
        public static final int AppModalStyle = 2131951628;
        public static final int NavigationStyle = 2131951873;
        public static final int SpinnerTheme = 2131951981;
        public static final int Theme_Robofilm = 2131952183;
        public static final int roundedCornersImageView = 2131952477;
    }
    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
    }
}
