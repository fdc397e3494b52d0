package com.zenrenor.ramayan;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 *
 * This class was automatically generated from the
 * resource data.  It should not be modified by hand.
 */

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=0x7f060051;

    public static int purple_200=0x7f06038b;

    public static int purple_500=0x7f06038c;

    public static int purple_700=0x7f06038d;

    public static int synth_color=0x7f0603a2;

    public static int synth_color_font=0x7f0603a3;

    public static int synth_color_font_highlight=0x7f0603a4;

    public static int teal_200=0x7f0603a5;

    public static int teal_700=0x7f0603a6;

    public static int white=0x7f0603e0;
  }

  public static final class dimen {
    private dimen() {}

    public static int default_textsize=0x7f0702ae;

    public static int min_horizontal_spacing=0x7f0704fe;

    public static int vertical_spacing=0x7f0705e0;
  }

  public static final class drawable {
    private drawable() {}

    public static int bannerplaceholder=0x7f08010f;

    public static int bg_btn_back=0x7f080110;

    public static int bg_btn_next=0x7f080111;

    public static int bg_button=0x7f080112;

    public static int bg_search_dialog=0x7f080117;

    public static int bg_selected=0x7f080118;

    public static int bg_unselected=0x7f08011a;

    public static int ic_add=0x7f0801be;

    public static int ic_back=0x7f0801c0;

    public static int ic_chevron_left=0x7f0801c7;

    public static int ic_chevron_right=0x7f0801c8;

    public static int ic_clear=0x7f0801c9;

    public static int ic_close=0x7f0801cc;

    public static int ic_copy=0x7f0801cd;

    public static int ic_download=0x7f0801ce;

    public static int ic_home=0x7f0801cf;

    public static int ic_imdb=0x7f0801d0;

    public static int ic_info=0x7f0801d1;

    public static int ic_menu=0x7f0801d7;

    public static int ic_more_apps=0x7f0801d8;

    public static int ic_next=0x7f0801dd;

    public static int ic_privacy_policy=0x7f0801e0;

    public static int ic_rate_us=0x7f0801e1;

    public static int ic_remove=0x7f0801e2;

    public static int ic_search=0x7f0801e3;

    public static int ic_send_feedback=0x7f0801e5;

    public static int ic_share=0x7f0801e6;

    public static int ic_share_=0x7f0801e7;

    public static int ic_volume=0x7f0801e9;

    public static int img_btn_start=0x7f0801ea;

    public static int img_help_1=0x7f0801eb;

    public static int img_intro_bottom_left=0x7f0801ec;

    public static int img_start_image=0x7f0801ed;

    public static int logo=0x7f0801ef;

    public static int play=0x7f0802a9;

    public static int rating_bg=0x7f0802ab;
  }

  public static final class font {
    private font() {}

    public static int cinzel_decorative=0x7f090000;

    public static int gilroy_semibold=0x7f090003;

    public static int hammersmith_one=0x7f090004;

    public static int kurale=0x7f090006;
  }

  public static final class id {
    private id() {}

    public static int adView=0x7f0a0052;

    public static int btnBack=0x7f0a00d5;

    public static int btnNext=0x7f0a00db;

    public static int btnPlay=0x7f0a00de;

    public static int btnSetWallpaper=0x7f0a00e0;

    public static int card=0x7f0a00e6;

    public static int ccGenres=0x7f0a00e8;

    public static int cevgAddToWishList=0x7f0a00ee;

    public static int cevgBack=0x7f0a00ef;

    public static int cevgClose=0x7f0a00f0;

    public static int cevgCopy=0x7f0a00f1;

    public static int cevgDownload=0x7f0a00f2;

    public static int cevgInstall=0x7f0a00f3;

    public static int cevgMenu=0x7f0a00f4;

    public static int cevgParent=0x7f0a00f5;

    public static int cevgSearch=0x7f0a00f6;

    public static int cevgShare=0x7f0a00f7;

    public static int dLayout=0x7f0a011d;

    public static int dots_indicator=0x7f0a0136;

    public static int elevatedParent=0x7f0a0147;

    public static int etName=0x7f0a014f;

    public static int etSearch=0x7f0a0150;

    public static int home_movie_root=0x7f0a01b0;

    public static int item_image=0x7f0a0226;

    public static int item_placeholder_layout=0x7f0a0227;

    public static int ivBanner=0x7f0a022a;

    public static int ivCountryLogo=0x7f0a022b;

    public static int ivPoster=0x7f0a022d;

    public static int ivVideo=0x7f0a022f;

    public static int ivWallpaper=0x7f0a0230;

    public static int llCountryItem=0x7f0a0245;

    public static int llMain=0x7f0a0246;

    public static int llMore=0x7f0a0247;

    public static int llNativeAdView=0x7f0a0248;

    public static int llPreLoader=0x7f0a0249;

    public static int nativeAdView=0x7f0a0312;

    public static int nav_view=0x7f0a0325;

    public static int nsvMain=0x7f0a0338;

    public static int pitParent=0x7f0a0359;

    public static int pvgAddToWishList=0x7f0a0365;

    public static int pvgLoader=0x7f0a0366;

    public static int rate_us=0x7f0a0369;

    public static int rvCountries=0x7f0a037c;

    public static int rvMain=0x7f0a037d;

    public static int rvResult=0x7f0a037e;

    public static int rvSimilarMovies=0x7f0a037f;

    public static int rvVideosList=0x7f0a0380;

    public static int sbHome=0x7f0a0384;

    public static int sbPrivacyPolicy=0x7f0a0385;

    public static int sbShareApp=0x7f0a0386;

    public static int sbWishList=0x7f0a0387;

    public static int sbtnMovieDownload=0x7f0a0388;

    public static int sbtnMovieWallpaper=0x7f0a0389;

    public static int send_feedback=0x7f0a03ad;

    public static int share=0x7f0a03ae;

    public static int shimmer_view_container=0x7f0a03b1;

    public static int sibMore=0x7f0a03b8;

    public static int start=0x7f0a03d5;

    public static int tv18_29=0x7f0a0423;

    public static int tv30_39=0x7f0a0424;

    public static int tv40_49=0x7f0a0425;

    public static int tv50_59=0x7f0a0426;

    public static int tv60above=0x7f0a0427;

    public static int tvAge=0x7f0a0428;

    public static int tvCountryName=0x7f0a0429;

    public static int tvGenre=0x7f0a042a;

    public static int tvLeeches=0x7f0a042c;

    public static int tvLess18=0x7f0a042d;

    public static int tvLine1=0x7f0a042e;

    public static int tvLine2=0x7f0a042f;

    public static int tvLine3=0x7f0a0430;

    public static int tvMessage=0x7f0a0431;

    public static int tvMore=0x7f0a0432;

    public static int tvMovieDescription=0x7f0a0433;

    public static int tvMovieGenre=0x7f0a0434;

    public static int tvMovieName=0x7f0a0435;

    public static int tvMovieProduction=0x7f0a0436;

    public static int tvMovieRating=0x7f0a0437;

    public static int tvMovieReleasedDate=0x7f0a0438;

    public static int tvMovieStatus=0x7f0a0439;

    public static int tvMovieTitle=0x7f0a043a;

    public static int tvMovieWatchTime=0x7f0a043b;

    public static int tvNext=0x7f0a043c;

    public static int tvNoResult=0x7f0a043d;

    public static int tvOverView=0x7f0a043e;

    public static int tvRating=0x7f0a043f;

    public static int tvSeeds=0x7f0a0440;

    public static int tvSetWallpaper=0x7f0a0441;

    public static int tvSize=0x7f0a0442;

    public static int tvTitle=0x7f0a0444;

    public static int tvTitleElevated=0x7f0a0445;

    public static int tvTitlePit=0x7f0a0446;

    public static int tvType=0x7f0a0447;

    public static int view_pager=0x7f0a0452;
  }

  public static final class layout {
    private layout() {}

    public static int activity_age_select=0x7f0d001c;

    public static int activity_country_select=0x7f0d001d;

    public static int activity_download=0x7f0d001e;

    public static int activity_enter_name=0x7f0d001f;

    public static int activity_help_view_pager=0x7f0d0020;

    public static int activity_main=0x7f0d0022;

    public static int activity_movie_detail=0x7f0d0024;

    public static int activity_movies_list=0x7f0d0025;

    public static int activity_splash=0x7f0d0026;

    public static int activity_start=0x7f0d0027;

    public static int activity_wallpaper=0x7f0d0028;

    public static int activity_wallpaper_set=0x7f0d0029;

    public static int dialog_guide=0x7f0d005e;

    public static int dialog_loading=0x7f0d005f;

    public static int dialog_search=0x7f0d0060;

    public static int dialog_torrent_option=0x7f0d0061;

    public static int home_category=0x7f0d0073;

    public static int item_viewpager_help=0x7f0d0088;

    public static int list_admob_native=0x7f0d0089;

    public static int list_country=0x7f0d008a;

    public static int list_home_movie=0x7f0d008b;

    public static int list_movies=0x7f0d008c;

    public static int list_torrent=0x7f0d008d;

    public static int list_video=0x7f0d008e;

    public static int list_wallpaper=0x7f0d008f;

    public static int menu_button=0x7f0d00d8;

    public static int search_genre_view=0x7f0d010a;

    public static int shimmer_home_category=0x7f0d010e;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f120056;

    public static int hello=0x7f1200fc;

    public static int movie_name_here=0x7f120163;

    public static int movie_name_txt=0x7f120164;

    public static int no_item_in_wishlist=0x7f1201a9;

    public static int no_torrent_found=0x7f1201ac;

    public static int start_text=0x7f1201e9;
  }

  public static final class style {
    private style() {}

    public static int Theme_Synth=0x7f1302c2;

    public static int Theme_Synth_AppBarOverlay=0x7f1302c3;

    public static int Theme_Synth_NoActionBar=0x7f1302c4;

    public static int Theme_Synth_PopupOverlay=0x7f1302c5;

    public static int dilog_theme=0x7f1304ca;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths=0x7f150001;
  }
}
