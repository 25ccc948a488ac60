package jalritec.jain.tirth;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int activity_contact = 2131427356;
        public static int activity_gcm_main = 2131427357;
        public static int activity_scrolling = 2131427358;
        public static int app_bar_gcm_main = 2131427359;
        public static int contact = 2131427360;
        public static int contect_bar_contact = 2131427361;
        public static int content_gcm_main = 2131427362;
        public static int content_scrolling_main = 2131427363;
        public static int gallery = 2131427378;
        public static int gallery_content_bar = 2131427379;
        public static int gallery_content_main = 2131427380;
        public static int list_gallery = 2131427381;
        public static int list_item = 2131427382;
        public static int nav_header_gcm_main = 2131427385;
        public static int scrolling_main = 2131427392;
        public static int splash = 2131427396;

        private layout() {
        }
    }

    public static final class drawable {
        public static int baseline_forward_10_24 = 2131165276;
        public static int baseline_forward_5_24 = 2131165277;
        public static int baseline_pause_circle_filled_24 = 2131165278;
        public static int baseline_play_circle_24 = 2131165279;
        public static int baseline_replay_24 = 2131165280;
        public static int baseline_replay_circle_filled_24 = 2131165281;
        public static int ic_launcher_background = 2131165288;
        public static int ic_menu_camera = 2131165289;
        public static int ic_menu_gallery = 2131165290;
        public static int ic_menu_help = 2131165291;
        public static int ic_menu_info = 2131165292;
        public static int ic_menu_manage = 2131165293;
        public static int ic_menu_send = 2131165294;
        public static int ic_menu_share = 2131165295;
        public static int ic_menu_slideshow = 2131165296;
        public static int img_btn_backward = 2131165300;
        public static int img_btn_forward = 2131165301;
        public static int img_btn_pause = 2131165302;
        public static int img_btn_play = 2131165303;
        public static int lp = 2131165304;
        public static int mandi1 = 2131165305;
        public static int mandi10 = 2131165306;
        public static int mandi2 = 2131165307;
        public static int mandi3 = 2131165308;
        public static int mandi4 = 2131165309;
        public static int mandi5 = 2131165310;
        public static int mandi6 = 2131165311;
        public static int mandi7 = 2131165312;
        public static int mandi8 = 2131165313;
        public static int mandi9 = 2131165314;
        public static int side_nav_bar = 2131165330;
        public static int splash_image = 2131165331;
        public static int sq = 2131165332;
        public static int switch_thumb = 2131165333;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;
        public static int sys_def_app_icon = 2131558403;

        private mipmap() {
        }
    }

    public static final class id {
        public static int PlayerControl = 2131230724;
        public static int SeekerControl = 2131230727;
        public static int SeekerDuration = 2131230728;
        public static int action_settings = 2131230745;
        public static int address = 2131230750;
        public static int arrival = 2131230754;
        public static int btn_Play = 2131230760;
        public static int btn_pause = 2131230761;
        public static int custom_listview_example = 2131230777;
        public static int date = 2131230778;
        public static int drawer_layout = 2131230787;
        public static int endTimeField = 2131230790;
        public static int imageView2 = 2131230810;
        public static int image_view = 2131230811;
        public static int name = 2131230829;
        public static int nav_gallery = 2131230830;
        public static int nav_home = 2131230831;
        public static int nav_manage = 2131230832;
        public static int nav_send = 2131230833;
        public static int nav_share = 2131230834;
        public static int nav_view = 2131230835;
        public static int scrollView = 2131230861;
        public static int seekBar = 2131230873;
        public static int songDuration = 2131230885;
        public static int songName = 2131230886;
        public static int switch1 = 2131230896;
        public static int text = 2131230901;
        public static int textView = 2131230906;
        public static int textView2 = 2131230907;
        public static int toolbar = 2131230916;

        private id() {
        }
    }

    public static final class menu {
        public static int activity_gcm_main_drawer = 2131492864;
        public static int gcm_main = 2131492865;
        public static int menu_main = 2131492866;

        private menu() {
        }
    }

    public static final class string {
        public static int aarti = 2131689472;
        public static int about = 2131689512;
        public static int abt = 2131689513;
        public static int action_settings = 2131689514;
        public static int app_name = 2131689515;
        public static int app_short_name = 2131689516;
        public static int arti = 2131689518;
        public static int button_get = 2131689520;
        public static int chalis = 2131689521;
        public static int chalisa = 2131689522;
        public static int developer = 2131689525;
        public static int email = 2131689526;
        public static int gal = 2131689529;
        public static int gcm_send_message = 2131689530;
        public static int gcm_unregister_message = 2131689531;
        public static int his = 2131689533;
        public static int history = 2131689534;
        public static int htr = 2131689535;
        public static int inital_Time = 2131689536;
        public static int navigation_drawer_close = 2131689538;
        public static int navigation_drawer_open = 2131689539;
        public static int news = 2131689540;
        public static int registering_message = 2131689546;
        public static int replay = 2131689547;
        public static int serialno = 2131689549;
        public static int server_registered = 2131689550;
        public static int textview_arrival = 2131689552;
        public static int textview_crop = 2131689553;
        public static int textview_date = 2131689554;
        public static int textview_rate = 2131689555;
        public static int title_activity_scrolling = 2131689556;
        public static int token_error_message = 2131689557;
        public static int unregistering_message = 2131689558;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755014;
        public static int AppTheme_AppBarOverlay = 2131755015;
        public static int AppTheme_NoActionBar = 2131755016;
        public static int AppTheme_PopupOverlay = 2131755017;

        private style() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099723;
        public static int activity_vertical_margin = 2131099724;
        public static int fab_margin = 2131099781;
        public static int nav_header_height = 2131099843;
        public static int nav_header_vertical_spacing = 2131099844;
        public static int small_padding = 2131099860;
        public static int text_margin = 2131099861;

        private dimen() {
        }
    }

    public static final class color {
        public static int blue = 2131034142;
        public static int colorAccent = 2131034155;
        public static int colorPrimary = 2131034156;
        public static int colorPrimaryDark = 2131034157;
        public static int darkBlue = 2131034158;
        public static int green = 2131034180;
        public static int navyBlue = 2131034221;
        public static int pink = 2131034224;
        public static int purple = 2131034233;

        private color() {
        }
    }

    public static final class raw {
        public static int bhairavaarti = 2131623936;
        public static int bhairavchalisa = 2131623937;

        private raw() {
        }
    }
}
