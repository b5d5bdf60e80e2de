package com.galsatra;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int black = 2131034145;

        public static int colorAccent = 2131034162;

        public static int colorPrimary = 2131034163;

        public static int colorPrimaryDark = 2131034164;

        public static int colorPrimarybackground = 2131034165;

        public static int colorPrimarytext = 2131034166;

        public static int colorbackgroundcategory = 2131034167;

        public static int colortextcategory = 2131034168;

        public static int fbcolor = 2131034224;

        public static int loaderoverlay = 2131034229;

        public static int messenegercolor = 2131034799;

        public static int rateouappnow = 2131034866;

        public static int rateouappsecondbutton = 2131034867;

        public static int secondarycolor = 2131034874;

        public static int secondarycolorbackground = 2131034875;

        public static int secondarycolortext = 2131034876;

        public static int twittercolor = 2131034885;

        public static int whatsappcolor = 2131034886;

        public static int white = 2131034887;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int aboutus = 2131165303;

        public static int added = 2131165304;

        public static int appicon = 2131165307;

        public static int backic = 2131165310;

        public static int delete = 2131165338;

        public static int facebookic = 2131165346;

        public static int gestures = 2131165347;

        public static int googleplaylogo = 2131165350;

        public static int homeic = 2131165351;

        public static int ic_uparrow = 2131165365;

        public static int instagramic = 2131165366;

        public static int menu = 2131165388;

        public static int messenger = 2131165389;

        public static int newnotadded = 2131165428;

        public static int notaddedwithout = 2131165429;

        public static int opacitybg = 2131165442;

        public static int ovalfacebookbg = 2131165443;

        public static int ovalinstagrambg = 2131165444;

        public static int ovaltwitterbg = 2131165445;

        public static int ovalwhatsappbg = 2131165446;

        public static int ovalyoutubebg = 2131165447;

        public static int placeholderimage = 2131165448;

        public static int play = 2131165449;

        public static int playstore = 2131165450;

        public static int rating = 2131165451;

        public static int refereshicon = 2131165452;

        public static int search = 2131165453;

        public static int searchicon = 2131165454;

        public static int secondarybtn = 2131165455;

        public static int seemoreborder = 2131165456;

        public static int shareicon = 2131165457;

        public static int splash = 2131165458;

        public static int toolbarlogo = 2131165460;

        public static int twitteric = 2131165463;

        public static int underline = 2131165464;

        public static int whatsappic = 2131165465;

        public static int whiteback_nav = 2131165466;

        public static int youtubeic = 2131165467;
    }

    public static final class font {

        private font() {
        }

        public static int aljaxeerabold = 2131230720;

        public static int aljaxeerregular = 2131230721;
    }

    public static final class id {

        private id() {
        }

        public static int aboutll = 2131296270;

        public static int ad_advertiser = 2131296328;

        public static int ad_app_icon = 2131296329;

        public static int ad_body = 2131296330;

        public static int ad_call_to_action = 2131296331;

        public static int ad_headline = 2131296332;

        public static int ad_layout = 2131296333;

        public static int ad_media = 2131296334;

        public static int ad_price = 2131296335;

        public static int ad_stars = 2131296336;

        public static int ad_store = 2131296337;

        public static int authorll = 2131296353;

        public static int avi = 2131296358;

        public static int backic = 2131296359;

        public static int bookmarkic = 2131296366;

        public static int bottomrl = 2131296368;

        public static int canceltv = 2131296383;

        public static int cardview = 2131296384;

        public static int categoryiv = 2131296386;

        public static int categorytv = 2131296387;

        public static int contactusll = 2131296409;

        public static int container_toolbar = 2131296411;

        public static int deleteSearch = 2131296430;

        public static int drawer_layout = 2131296454;

        public static int draweropenicon = 2131296455;

        public static int endll = 2131296468;

        public static int fab = 2131296474;

        public static int facebookbtn = 2131296475;

        public static int facebookiv = 2131296476;

        public static int favic = 2131296478;

        public static int frameLayout = 2131296493;

        public static int imageView = 2131296518;

        public static int instagramiv = 2131296523;

        public static int line1 = 2131296537;

        public static int loaderlayout = 2131296542;

        public static int mBackButton = 2131296544;

        public static int mSearchBoxView = 2131296545;

        public static int mSearchVideo = 2131296546;

        public static int messengerbtn = 2131296574;

        public static int newsContentswv = 2131296618;

        public static int newscattv = 2131296619;

        public static int newsimageiv = 2131296620;

        public static int newsiv = 2131296621;

        public static int newspubDate = 2131296622;

        public static int newstitle = 2131296623;

        public static int newstitletv = 2131296624;

        public static int pager = 2131296645;

        public static int phonenumbercall = 2131296656;

        public static int playic = 2131296658;

        public static int playll = 2131296659;

        public static int playtv = 2131296660;

        public static int pubDatetv = 2131296667;

        public static int rateustv = 2131296669;

        public static int recyclerView = 2131296672;

        public static int recyclerViewCategories = 2131296673;

        public static int refreshic = 2131296674;

        public static int rel1 = 2131296675;

        public static int rel2 = 2131296676;

        public static int relativeLayout = 2131296677;

        public static int searchbutton = 2131296719;

        public static int searchicon = 2131296720;

        public static int searchlayout = 2131296721;

        public static int shareapp = 2131296725;

        public static int shareic = 2131296728;

        public static int spinnerareanametv = 2131296744;

        public static int subtitletv = 2131296766;

        public static int swipe_refresh_layout = 2131296768;

        public static int textView = 2131296790;

        public static int textView2 = 2131296791;

        public static int textView3 = 2131296792;

        public static int toolbar = 2131296807;

        public static int toolbarlogo = 2131296808;

        public static int tv_dialog_not_now = 2131296820;

        public static int tv_dialog_yes_sure = 2131296821;

        public static int twitterbtn = 2131296822;

        public static int twitteriv = 2131296823;

        public static int versionnametv = 2131296829;

        public static int videoiv = 2131296831;

        public static int websitell = 2131296840;

        public static int whatsappbtn = 2131296842;

        public static int whatsappiv = 2131296843;

        public static int yestv = 2131296853;

        public static int youtube_view = 2131296854;

        public static int youtubeiv = 2131296855;
    }

    public static final class layout {

        private layout() {
        }

        public static int about_us = 2131492892;

        public static int activity_demo_web_view = 2131492893;

        public static int activity_favs = 2131492894;

        public static int activity_home = 2131492895;

        public static int activity_main2 = 2131492896;

        public static int activity_main2_new = 2131492897;

        public static int activity_splash = 2131492898;

        public static int ad_unified = 2131492899;

        public static int custom = 2131492903;

        public static int customspinner_area = 2131492905;

        public static int delete_dialog = 2131492906;

        public static int display_single_status_activity = 2131492922;

        public static int navigate = 2131492974;

        public static int pager_item = 2131492991;

        public static int single_item_category = 2131492995;

        public static int single_item_news_article = 2131492996;

        public static int single_item_video_thumb = 2131492997;
    }

    public static final class string {

        private string() {
        }

        public static int aboutapp = 2131755035;

        public static int ad_attribution = 2131755036;

        public static int app_author = 2131755038;

        public static int app_name = 2131755039;

        public static int app_version = 2131755040;

        public static int appemailvalue = 2131755042;

        public static int appfacebookuser = 2131755043;

        public static int appfacebookuserid = 2131755044;

        public static int appinstagramuser = 2131755045;

        public static int apptwitteruser = 2131755046;

        public static int appwebsitelink = 2131755047;

        public static int appwhatsappnumber = 2131755048;

        public static int appyoutubeuser = 2131755049;

        public static int backOnline = 2131755050;

        public static int callusphonenumber = 2131755057;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755062;

        public static int contact_us = 2131755081;

        public static int contact_us_phone = 2131755082;

        public static int default_web_client_id = 2131755084;

        public static int deletemessage = 2131755086;

        public static int deletetitle = 2131755087;

        public static int downloadappar = 2131755088;

        public static int error_player = 2131755091;

        public static int facebook = 2131755095;

        public static int favorites = 2131755099;

        public static int firebase_database_url = 2131755101;

        public static int gcm_defaultSenderId = 2131755102;

        public static int google_api_key = 2131755103;

        public static int google_app_id = 2131755104;

        public static int google_crash_reporting_api_key = 2131755105;

        public static int google_storage_bucket = 2131755106;

        public static int hometext = 2131755108;

        public static int messenger = 2131755161;

        public static int no = 2131755227;

        public static int noInternet = 2131755228;

        public static int notnow = 2131755234;

        public static int pleasecheckInternet = 2131755250;

        public static int project_id = 2131755251;

        public static int rate_us = 2131755252;

        public static int ratingLine1 = 2131755253;

        public static int ratingLine2 = 2131755254;

        public static int ratingTitle = 2131755255;

        public static int refreshing = 2131755256;

        public static int shareapp = 2131755268;

        public static int swipebtn = 2131755272;

        public static int swipedialogmessage = 2131755273;

        public static int swipetitle = 2131755274;

        public static int twitter = 2131755275;

        public static int viewapponplay = 2131755276;

        public static int visitthewebcite = 2131755277;

        public static int whatsapp = 2131755279;

        public static int yes = 2131755280;

        public static int yessure = 2131755281;

        public static int youtube_api_key = 2131755282;
    }

    public static final class style {

        private style() {
        }

        public static int AppTheme = 2131820556;

        public static int AppTheme_AdAttribution = 2131820557;

        public static int NoAppTheme = 2131820853;
    }

    public static final class xml {

        private xml() {
        }

        public static int global_tracker = 2131951616;

        public static int network_security_config = 2131951618;

        public static int provider_paths = 2131951619;

        public static int providerpaths = 2131951620;
    }
}
