package com.quametor.sdk;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int buildType = 2130968735;

    public static int gnt_template_type = 2130969201;

    public static int image_tint_color = 2130969246;

    public static int loading_ad_dialog_bg = 2130969399;

    public static int native_ad_height = 2130969554;

    public static int native_ad_id = 2130969555;

    public static int setActionButtonBackground = 2130969690;

    public static int setActionButtonTextColor = 2130969691;

    public static int setAdTextBackground = 2130969692;

    public static int setAdTextColor = 2130969693;

    public static int setBodyTextColor = 2130969694;

    public static int setBottomBorder = 2130969695;

    public static int setTitleTextColor = 2130969696;

    public static int setTopBorder = 2130969697;

    private attr() {
    }
  }

  public static final class color {
    public static int black = 2131099684;

    public static int earned_coin_color = 2131099761;

    public static int fcm_black = 2131099766;

    public static int fcm_white = 2131099767;

    public static int get_started_button = 2131099771;

    public static int purple_200 = 2131100449;

    public static int purple_500 = 2131100450;

    public static int purple_700 = 2131100451;

    public static int teal_200 = 2131100472;

    public static int teal_700 = 2131100473;

    public static int white = 2131100482;

    private color() {
    }
  }

  public static final class drawable {
    public static int btn_bg = 2131230893;

    public static int dialogue_bg_ad = 2131230942;

    public static int fcm_ad_icon_bg = 2131230948;

    public static int ic_close = 2131230981;

    public static int ic_launcher_round = 2131230999;

    public static int notification_bg = 2131231125;

    public static int notify_icon = 2131231136;

    public static int privacy_btn_bg = 2131231148;

    private drawable() {
    }
  }

  public static final class id {
    public static int ad = 2131361899;

    public static int ad_app_icon = 2131361900;

    public static int ad_body = 2131361901;

    public static int ad_call_to_action = 2131361902;

    public static int ad_headline = 2131361903;

    public static int ad_stars = 2131361905;

    public static int ads = 2131361909;

    public static int frameLayout = 2131362117;

    public static int iconLayout = 2131362179;

    public static int ivAdIcon = 2131362218;

    public static int ivNotificationIcon = 2131362219;

    public static int ivNotificationImage = 2131362220;

    public static int nativeAdView = 2131362315;

    public static int progressBar2 = 2131362389;

    public static int root_view = 2131362411;

    public static int shimmerLayout = 2131362452;

    public static int topText = 2131362543;

    public static int tvNotificationBody = 2131362555;

    public static int tvNotificationTitle = 2131362556;

    private id() {
    }
  }

  public static final class layout {
    public static int blank_dialog = 2131558433;

    public static int custom_native_add_view = 2131558441;

    public static int how_to_use_layout = 2131558479;

    public static int loading_ads_dialog = 2131558491;

    public static int notification_layout_collapsed = 2131558551;

    public static int notification_layout_expanded = 2131558552;

    public static int shimmer_banner_loading_black = 2131558593;

    public static int shimmer_banner_loading_white = 2131558594;

    public static int shimmer_rectangle_loading_black = 2131558600;

    public static int shimmer_rectangle_loading_white = 2131558601;

    private layout() {
    }
  }

  public static final class string {
    public static int ad = 2132017197;

    public static int ad_ = 2132017198;

    public static int app_name = 2132017202;

    public static int billing_connection_fail_billing_unavailable = 2132017214;

    public static int billing_connection_fail_developer_error = 2132017215;

    public static int billing_connection_fail_error = 2132017216;

    public static int billing_connection_fail_feature_not_supported = 2132017217;

    public static int billing_connection_fail_item_already_own = 2132017218;

    public static int billing_connection_fail_item_not_own = 2132017219;

    public static int billing_connection_fail_item_unavailable = 2132017220;

    public static int billing_connection_fail_network_error = 2132017221;

    public static int billing_connection_fail_service_disconnected = 2132017222;

    public static int billing_connection_fail_service_unavailable = 2132017223;

    public static int billing_connection_fail_user_cancelled = 2132017224;

    public static int billing_connection_successful = 2132017225;

    public static int billing_service_disconnected = 2132017227;

    public static int billing_setup_finished = 2132017228;

    public static int billing_unavailable = 2132017229;

    public static int developer_error = 2132017279;

    public static int error = 2132017293;

    public static int error_cancelling_subs = 2132017295;

    public static int error_in_purchase = 2132017297;

    public static int error_in_purchasse = 2132017298;

    public static int feature_not_supported = 2132017311;

    public static int in_app_purchased = 2132017333;

    public static int item_already_owned = 2132017340;

    public static int item_not_owner = 2132017341;

    public static int item_unavailable = 2132017342;

    public static int loading_ad = 2132017353;

    public static int network_error = 2132017469;

    public static int no_old_subs_found = 2132017473;

    public static int no_product_detail_found = 2132017474;

    public static int no_product_found_against_inapp_key = 2132017475;

    public static int no_product_found_against_new_product_key = 2132017476;

    public static int no_purchase_detail_found = 2132017477;

    public static int no_purchase_found = 2132017478;

    public static int no_purchase_record_found = 2132017479;

    public static int no_sub_found_against_sub_key = 2132017482;

    public static int not_purchasing_already_purchasing = 2132017484;

    public static int offer_token_details_missing = 2132017489;

    public static int old_product_should_be_subs = 2132017498;

    public static int product_type_should_subs = 2132017508;

    public static int products_found_against_inapp_key = 2132017509;

    public static int products_found_against_subs_key = 2132017510;

    public static int purchase_consumed_fail = 2132017513;

    public static int purchase_consumed_success = 2132017514;

    public static int purchase_fail = 2132017515;

    public static int purchase_pending = 2132017517;

    public static int purchase_success = 2132017518;

    public static int service_disconnected = 2132017538;

    public static int service_unavailable = 2132017539;

    public static int subscription_purchased = 2132017551;

    public static int time_out = 2132017560;

    public static int todo = 2132017561;

    public static int token_not_found_against_new_product_key = 2132017562;

    public static int token_not_found_against_old_product_key = 2132017563;

    public static int universal_tv_remote_control = 2132017567;

    public static int user_cancelled = 2132017570;

    public static int your_ultimate_smart_tv_amp_ir_devices = 2132017579;

    private string() {
    }
  }

  public static final class style {
    public static int RatingBar = 2132083069;

    public static int full_screen_dialog = 2132083871;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] CreateNativeAds = { 2130968735, 2130969399, 2130969554, 2130969555, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969696 };

    public static int CreateNativeAds_buildType = 0;

    public static int CreateNativeAds_loading_ad_dialog_bg = 1;

    public static int CreateNativeAds_native_ad_height = 2;

    public static int CreateNativeAds_native_ad_id = 3;

    public static int CreateNativeAds_setActionButtonBackground = 4;

    public static int CreateNativeAds_setActionButtonTextColor = 5;

    public static int CreateNativeAds_setAdTextBackground = 6;

    public static int CreateNativeAds_setAdTextColor = 7;

    public static int CreateNativeAds_setBodyTextColor = 8;

    public static int CreateNativeAds_setTitleTextColor = 9;

    public static int[] MyAdView = { 2130969695, 2130969697 };

    public static int MyAdView_setBottomBorder = 0;

    public static int MyAdView_setTopBorder = 1;

    public static int[] NativeAdView = { 2130969201 };

    public static int NativeAdView_gnt_template_type = 0;

    public static int[] StartPointSeekBar = { 2130969246 };

    public static int StartPointSeekBar_image_tint_color = 0;

    private styleable() {
    }
  }
}
