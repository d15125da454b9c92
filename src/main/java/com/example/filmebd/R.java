package com.example.filmebd;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int app_bar = 2131034141;

    public static int black = 2131034146;

    public static int customTextColorHint = 2131034176;

    public static int hint_Background = 2131034225;

    public static int ic_launcher_background = 2131034226;

    public static int progress_color = 2131034889;

    public static int white = 2131034904;

    public static int your_status_bar_color = 2131034905;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131099798;
  }

  public static final class drawable {
    private drawable() {}

    public static int anime = 2131165304;

    public static int back = 2131165307;

    public static int button = 2131165317;

    public static int claquete = 2131165318;

    public static int color_pk = 2131165320;

    public static int facebook = 2131165345;

    public static int ic_launcher_background = 2131165358;

    public static int ic_launcher_foreground = 2131165359;

    public static int icons8_close = 2131165368;

    public static int icons8_search = 2131165369;

    public static int loading_image = 2131165371;

    public static int search = 2131165445;

    public static int telegram = 2131165446;
  }

  public static final class font {
    private font() {}

    public static int aldrich_regular = 2131230720;

    public static int mon = 2131230721;

    public static int mosta = 2131230722;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 2131296261;

    public static int SecondFragment = 2131296269;

    public static int ViewPager = 2131296272;

    public static int action_FirstFragment_to_SecondFragment = 2131296311;

    public static int action_SecondFragment_to_FirstFragment = 2131296312;

    public static int cardView = 2131296380;

    public static int customProgressBar = 2131296418;

    public static int customProgressText = 2131296419;

    public static int editTextView = 2131296456;

    public static int imageView = 2131296509;

    public static int imageView10 = 2131296510;

    public static int imageView19 = 2131296511;

    public static int imageView2 = 2131296512;

    public static int imageView20 = 2131296513;

    public static int imageView5 = 2131296514;

    public static int imageView8 = 2131296515;

    public static int imageView9 = 2131296516;

    public static int linearLayout = 2131296539;

    public static int linearLayout2 = 2131296540;

    public static int linearLayout3 = 2131296541;

    public static int mega1 = 2131296573;

    public static int mega2 = 2131296574;

    public static int mega3 = 2131296575;

    public static int nav_graph = 2131296615;

    public static int progressBar = 2131296671;

    public static int recycl = 2131296677;

    public static int scrollView2 = 2131296696;

    public static int tabLayout = 2131296753;

    public static int textView = 2131296775;

    public static int textView10 = 2131296776;

    public static int textView11 = 2131296777;

    public static int textView12 = 2131296778;

    public static int textView13 = 2131296779;

    public static int textView15 = 2131296780;

    public static int textView19 = 2131296781;

    public static int textView2 = 2131296782;

    public static int textView20 = 2131296783;

    public static int textView3 = 2131296784;

    public static int textView4 = 2131296785;

    public static int textView8 = 2131296786;

    public static int textView9 = 2131296787;
  }

  public static final class layout {
    private layout() {}

    public static int activity_display = 2131492892;

    public static int activity_filash_screen = 2131492893;

    public static int activity_main = 2131492894;

    public static int custom_progress_bar = 2131492902;

    public static int fragment_movie = 2131492918;

    public static int item_movie = 2131492922;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    public static int loading_image = 2131623939;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 2131689472;
  }

  public static final class string {
    private string() {}

    public static int Filmebd = 2131886080;

    public static int Lodinge = 2131886081;

    public static int Prosess = 2131886082;

    public static int _1080pp = 2131886083;

    public static int _480pp = 2131886084;

    public static int _720pp = 2131886085;

    public static int app_name = 2131886114;

    public static int category = 2131886130;

    public static int click_now = 2131886135;

    public static int download = 2131886156;

    public static int first_fragment_label = 2131886166;

    public static int gcm_defaultSenderId = 2131886167;

    public static int google_api_key = 2131886168;

    public static int google_app_id = 2131886169;

    public static int google_crash_reporting_api_key = 2131886170;

    public static int google_storage_bucket = 2131886171;

    public static int hello_blank_fragment = 2131886172;

    public static int how_to_download = 2131886174;

    public static int join_now = 2131886177;

    public static int latest = 2131886178;

    public static int lorem_ipsum = 2131886179;

    public static int movie_name = 2131886220;

    public static int name = 2131886283;

    public static int next = 2131886286;

    public static int previous = 2131886292;

    public static int project_id = 2131886293;

    public static int search = 2131886294;

    public static int second_fragment_label = 2131886299;

    public static int text = 2131886303;

    public static int textview = 2131886304;

    public static int title_activity_details = 2131886305;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_Filmebd = 2131951705;

    public static int Theme_Filmebd = 2131952188;

    public static int tabTextFont = 2131952754;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;
  }
}
