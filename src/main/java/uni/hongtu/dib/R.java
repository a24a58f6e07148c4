package uni.hongtu.dib;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btnAgreed = 2131230815;
        public static final int btnCancel = 2131230816;
        public static final int btnSubmit = 2131230817;
        public static final int clContact = 2131230832;
        public static final int clDesc = 2131230833;
        public static final int clItem = 2131230834;
        public static final int clPrivacy = 2131230835;
        public static final int clean_all = 2131230836;
        public static final int cm_edit = 2131230841;
        public static final int cm_text = 2131230842;
        public static final int cny_edit = 2131230843;
        public static final int cny_text = 2131230844;
        public static final int container = 2131230848;
        public static final int date_picker = 2131230861;
        public static final int day_show = 2131230863;
        public static final int day_text = 2131230864;
        public static final int dm_edit = 2131230884;
        public static final int dm_text = 2131230885;
        public static final int dot = 2131230886;
        public static final int editText1 = 2131230898;
        public static final int editText2 = 2131230899;
        public static final int edtContact = 2131230902;
        public static final int edtDesc = 2131230903;
        public static final int emptyView = 2131230906;
        public static final int eur_edit = 2131230916;
        public static final int eur_text = 2131230917;
        public static final int fenmi_edit = 2131230922;
        public static final int fenmi_text = 2131230923;
        public static final int fl_footer = 2131230934;
        public static final int gbp_edit = 2131230940;
        public static final int gbp_text = 2131230941;
        public static final int gridlayout1 = 2131230948;
        public static final int haomi_edit = 2131230960;
        public static final int haomi_text = 2131230961;
        public static final int hkd_edit = 2131230965;
        public static final int hkd_text = 2131230966;
        public static final int hour_show = 2131230971;
        public static final int hour_text = 2131230972;
        public static final int ivBanner = 2131230988;
        public static final int ivPre = 2131230989;
        public static final int jpy_edit = 2131230990;
        public static final int jpy_text = 2131230991;
        public static final int kmi_edit = 2131230994;
        public static final int kmi_text = 2131230995;
        public static final int l_edit = 2131230996;
        public static final int l_text = 2131230997;
        public static final int limi_edit = 2131231005;
        public static final int limi_text = 2131231006;
        public static final int ll1 = 2131231012;
        public static final int ll2 = 2131231013;
        public static final int ll3 = 2131231014;
        public static final int ll4 = 2131231015;
        public static final int llEmail = 2131231016;
        public static final int mMagicIndicator = 2131231018;
        public static final int mRecyclerView = 2131231019;
        public static final int mRefreshLayout = 2131231020;
        public static final int mViewPager2 = 2131231021;
        public static final int m_edit = 2131231022;
        public static final int m_text = 2131231023;
        public static final int mi_edit = 2131231051;
        public static final int mi_text = 2131231052;
        public static final int minute_show = 2131231056;
        public static final int minute_text = 2131231057;
        public static final int ml_edit = 2131231058;
        public static final int ml_text = 2131231059;
        public static final int mm_edit = 2131231060;
        public static final int mm_text = 2131231061;
        public static final int month_show = 2131231067;
        public static final int month_text = 2131231068;
        public static final int nami_edit = 2131231095;
        public static final int nami_text = 2131231096;
        public static final int number0 = 2131231111;
        public static final int number1 = 2131231112;
        public static final int number2 = 2131231113;
        public static final int number3 = 2131231114;
        public static final int number4 = 2131231115;
        public static final int number5 = 2131231116;
        public static final int number6 = 2131231117;
        public static final int number7 = 2131231118;
        public static final int number8 = 2131231119;
        public static final int number9 = 2131231120;
        public static final int recyclerView = 2131231181;
        public static final int refreshLayout = 2131231182;
        public static final int textView1 = 2131231276;
        public static final int textView2 = 2131231277;
        public static final int time_picker = 2131231288;
        public static final int titleBar = 2131231290;
        public static final int title_img = 2131231293;
        public static final int title_text = 2131231295;
        public static final int tv1 = 2131231311;
        public static final int tv2 = 2131231312;
        public static final int tv3 = 2131231313;
        public static final int tv4 = 2131231314;
        public static final int tv5 = 2131231315;
        public static final int tvA = 2131231316;
        public static final int tvCache = 2131231317;
        public static final int tvContact = 2131231318;
        public static final int tvCopyright = 2131231319;
        public static final int tvDesc = 2131231320;
        public static final int tvEmail = 2131231321;
        public static final int tvPrivacyContent = 2131231322;
        public static final int tvPrivacyTitle = 2131231323;
        public static final int tvTitle = 2131231324;
        public static final int tvVersionName = 2131231325;
        public static final int tvXieyi = 2131231326;
        public static final int tvZhengChe = 2131231327;
        public static final int usd_edit = 2131231334;
        public static final int usd_text = 2131231335;
        public static final int webView = 2131231346;
        public static final int weimi_edit = 2131231348;
        public static final int weimi_text = 2131231349;
        public static final int year_show = 2131231355;
        public static final int year_text = 2131231356;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689527;
        public static final int tab_1 = 2131689701;
        public static final int tab_2 = 2131689702;
        public static final int tab_4 = 2131689703;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_IGS = 2131755636;

        private style() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;
        public static final int activity_com = 2131427357;
        public static final int activity_date = 2131427358;
        public static final int activity_detail_2 = 2131427359;
        public static final int activity_feedback = 2131427360;
        public static final int activity_h5 = 2131427361;
        public static final int activity_huilv = 2131427362;
        public static final int activity_length = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_splash = 2131427365;
        public static final int activity_volume = 2131427366;
        public static final int activity_web = 2131427367;
        public static final int fragment_base_list = 2131427385;
        public static final int fragment_com = 2131427386;
        public static final int fragment_fd = 2131427387;
        public static final int fragment_home = 2131427388;
        public static final int fragment_mine = 2131427389;
        public static final int item_1 = 2131427392;
        public static final int item_2 = 2131427393;
        public static final int layout_mian_tab = 2131427394;
        public static final int time_choose = 2131427464;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int changdu = 2131558400;
        public static final int conmentpinglun = 2131558401;
        public static final int delete = 2131558402;
        public static final int home1 = 2131558403;
        public static final int home2 = 2131558404;
        public static final int huilv = 2131558405;
        public static final int ic_arrow = 2131558406;
        public static final int ic_launcher = 2131558407;
        public static final int jiating = 2131558408;
        public static final int set = 2131558409;
        public static final int shijian = 2131558410;
        public static final int tab1 = 2131558411;
        public static final int tab11 = 2131558412;
        public static final int tab2 = 2131558413;
        public static final int tab22 = 2131558414;
        public static final int tab3 = 2131558415;
        public static final int tab33 = 2131558416;
        public static final int tab4 = 2131558417;
        public static final int tab44 = 2131558418;
        public static final int tiji = 2131558419;
        public static final int top = 2131558420;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int bg_radius8 = 2131165305;
        public static final int bg_shape = 2131165306;
        public static final int bg_shape1 = 2131165307;
        public static final int bg_shape2 = 2131165308;
        public static final int bg_shape3 = 2131165309;
        public static final int bg_shape4 = 2131165310;
        public static final int bg_shape5 = 2131165311;
        public static final int bg_tab = 2131165312;
        public static final int ic_about_email = 2131165337;
        public static final int ic_back = 2131165339;
        public static final int ic_protocol = 2131165356;
        public static final int ic_yingsi = 2131165358;
        public static final int shape_1 = 2131165465;
        public static final int shape_2 = 2131165466;
        public static final int shape_3 = 2131165467;
        public static final int shape_4 = 2131165468;
        public static final int shape_feedback = 2131165469;
        public static final int shape_gradient = 2131165470;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int dimen_12 = 2131099790;
        public static final int dimen_16 = 2131099791;
        public static final int dimen_4 = 2131099792;
        public static final int dimen_8 = 2131099793;

        private dimen() {
        }
    }

    public static final class color {
        public static final int bg_page = 2131034145;
        public static final int black = 2131034146;
        public static final int color_divider = 2131034170;
        public static final int purple_200 = 2131034884;
        public static final int purple_500 = 2131034885;
        public static final int purple_700 = 2131034886;
        public static final int teal_200 = 2131034943;
        public static final int teal_700 = 2131034944;
        public static final int text_color_333333 = 2131034945;
        public static final int text_color_666666 = 2131034946;
        public static final int text_color_cccccc = 2131034947;
        public static final int theme = 2131034948;
        public static final int theme_transparent = 2131034949;
        public static final int white = 2131034952;

        private color() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;
        public static final int network_security_config = 2131886083;

        private xml() {
        }
    }
}
