package com.gardera.bbcenglish;

/**
 * String ids use type byte 0x09, running from 0x00 to 0xd4 in declaration order. Each one must
 * exist in the string resources.
 */
public final class R$string {
        /**
         * 應用程式名稱
         */
        public static final int app_name = 0x7f090000;
        /**
         * The string sub_app_title and the view id sub_app_title are different resources that
         * share a name.
         */
        public static final int sub_app_title=0x7f090001;
        /**
         * App path name string.
         */
        public static final int sub_app_path_name = 0x7f090002;
        /**
         * Version code string, a string resource and not an int.
         */
        public static final int sub_ver_code=0x7f090003;
        /**
         * App id string.
         */
        public static final int sub_app_id=0x7f090004;
        /**
         * Key string, kept in the resources.
         */
        public static final int sub_weixin_key=0x7f090005;
        /**
         * Push message string.
         */
        public static final int sub_app_push_msg=0x7f090006;
        /**
         * About-us content.
         */
        public static final int sub_about_us_content=0x7f090007;
        /**
         * lizhi app name string.
         */
        public static final int lizhi_app_name = 0x7f090008;
        /**
         * Navigation bar labels from 0x09 to 0x0c, in the same order as the navibar ids.
         */
        public static final int sub_navibar_home=0x7f090009;
        /**
         * Download tab label.
         */
        public static final int sub_navibar_download=0x7f09000a;
        /**
         * History tab label.
         */
        public static final int sub_navibar_history=0x7f09000b;
        /**
         * Setting tab label.
         */
        public static final int sub_navibar_setting=0x7f09000c;
        /**
        *退出App
        */
        public static final int sub_main_exit=0x7f09000d;
        /**
         * Download-all label on the radio info screen.
         */
        public static final int sub_radio_info_download_all=0x7f09000e;
        /**
         * The pasue spelling is part of the name.
         */
        public static final int sub_play_control_pasue_download=0x7f09000f;
        /**
         * Download list strings from 0x10 to 0x19.
         */
        public static final int sub_download_list_title = 0x7f090010;
        /**
         * Edit label for the download list. It toggles with the finish label.
         */
        public static final int sub_download_list_edit =  0x7f090011;
        /**
         * Finish label for the download list.
         */
        public static final int sub_download_list_finish =  0x7f090012;
        /**
         * Downloaded bar title.
         */
        public static final int sub_download_title_bar_downloaded=  0x7f090013;
        /**
         * Undownloaded bar title.
         */
        public static final int sub_download_title_bar_undownload=  0x7f090014;
        /**
         * Empty text for the downloaded list.
         */
        public static final int sub_downloaded_list_empty_text=  0x7f090015;
        /**
         * Empty text for the downloading list.
         */
        public static final int sub_downloading_list_empty_text=  0x7f090016;
        /**
         * The choic spelling is part of the name.
         */
        public static final int sub_download_list_more_choic=  0x7f090017;
        /**
         * Downloading state text.
         */
        public static final int sub_download_list_download_ing =  0x7f090018;
        /**
         * Paused state text.
         */
        public static final int sub_download_list_download_pause=  0x7f090019;
        /**
         * History list strings from 0x1a to 0x1d.
         */
        public static final int sub_history_list_title=  0x7f09001a;
        /**
         * Edit label for the history list.
         */
        public static final int sub_history_list_edit=  0x7f09001b;
        /**
         * Finish label for the history list.
         */
        public static final int sub_history_list_finish=  0x7f09001c;
        /**
         * Empty text for the history list.
         */
        public static final int sub_history_list_empty_text=  0x7f09001d;
        /**
         * Text about the free download of the full edition.
         */
        public static final int sub_free_to_download_to_full_edition=  0x7f09001e;
        /**
         * Settings group heading.
         */
        public static final int sub_setting_my=  0x7f09001f;
        /**
        *設定項的我的点数
        */
        public static final int sub_setting_item_my_points=  0x7f090020;
        /**
         * Settings item for getting points.
         */
        public static final int sub_setting_item_get_points=  0x7f090021;
        /**
         * Settings function group heading.
         */
        public static final int sub_setting_function=  0x7f090022;
        /**
        *播放计时
        */
        public static final int sub_setting_item_play_clock=  0x7f090023;
        /**
        *清除快取
        */
        public static final int sub_setting_item_clear_cache=  0x7f090024;
        /**
        *下载位置
        */
        public static final int sub_setting_item_download_path=  0x7f090025;
        /**
         * Settings others group heading.
         */
        public static final int sub_setting_others=  0x7f090026;
        /**
        *检查更新
        */
        public static final int sub_setting_item_check_update=  0x7f090027;
        /**
        *关于我们
        */
        public static final int sub_setting_item_about_us=  0x7f090028;
        /**
        *没有更新
        */
        public static final int sub_setting_update_is_newest_version=  0x7f090029;
        /**
        *是否清除节目缓存dialog标题
        */
        public static final int sub_settings_clear_program_cache=  0x7f09002a;
        /**
        *是否清除图像缓存dialog标题
        */
        public static final int sub_settings_clear_image_cache=  0x7f09002b;
        /**
        *是否清除所有缓存dialog标题
        */
        public static final int sub_settings_clear_cache_title=  0x7f09002c;
        /**
         * The commom and konw spellings are part of the names.
         */
        public static final int sub_dialog_commom_konw=  0x7f09002d;
        /**
         * Download tooltip, left part.
         */
        public static final int sub_dialog_commom_download_tooltip_left=  0x7f09002e;
        /**
         * Download tooltip, right part.
         */
        public static final int sub_dialog_commom_download_tooltip_right=  0x7f09002f;
        /**
         * The variant of the right part without install info.
         */
        public static final int sub_dialog_commom_download_tooltip_right_with_out_install_info= 0x7f090030;
        /**
         * First-install dialog, left title.
         */
        public static final int sub_dialog_first_install_left_title=  0x7f090031;
        /**
         * First-install dialog, right title.
         */
        public static final int sub_dialog_first_install_right_title=  0x7f090032;
        /**
         * First-install point intro.
         */
        public static final int sub_dialog_first_install_point_introl=  0x7f090033;
        /**
         * Text shown when points are not enough for a single download.
         */
        public static final int sub_dialog_download_single_point_not_enough=  0x7f090034;
        /**
         * Single download points, left part.
         */
        public static final int sub_dialog_download_single_point_left=  0x7f090035;
        /**
         * Single download points, right part.
         */
        public static final int sub_dialog_download_single_point_right=  0x7f090036;
        /**
         * The hight spelling is part of the name.
         */
        public static final int sub_dialog_download_hight_quality_point_left=  0x7f090037;
        /**
         * High-quality download cost.
         */
        public static final int sub_dialog_download_hight_quality_point_cost=  0x7f090038;
        /**
         * Download-all cost.
         */
        public static final int sub_dialog_download_all_point_cost=  0x7f090039;
        /**
         * High-quality download, right part.
         */
        public static final int sub_dialog_download_hight_quality_point_right=  0x7f09003a;
        /**
         * Share label for a single download.
         */
        public static final int sub_dialog_download_single_point_share=  0x7f09003b;
        /**
         * Install full edition label.
         */
        public static final int sub_dialog_download_install_full_edition=  0x7f09003c;
        /**
         * Gain points fast label.
         */
        public static final int sub_dialog_download_single_gain_point_fast=  0x7f09003d;
        /**
         * Download later label.
         */
        public static final int sub_dialog_download_single_later=  0x7f09003e;
        /**
         * Gain points as soon label.
         */
        public static final int sub_dialog_download_all_gain_point_as_soon=  0x7f09003f;
        /**
         * Download all, left part.
         */
        public static final int sub_dialog_download_all_left=  0x7f090040;
        /**
         * Share dialog title.
         */
        public static final int sub_dialog_share_title=  0x7f090041;
        /**
         * Share to WeChat community.
         */
        public static final int sub_dialog_share_to_wx_community=  0x7f090042;
        /**
         * Share to WeChat friends.
         */
        public static final int sub_dialog_share_to_wx_friends=  0x7f090043;
        /**
         * Share success title.
         */
        public static final int sub_dialog_share_success_title=  0x7f090044;
        /**
         * Share success content, left part.
         */
        public static final int sub_dialog_share_success_content_left=  0x7f090045;
        /**
         * Share success content, right part.
         */
        public static final int sub_dialog_share_success_content_right=  0x7f090046;
        /**
         * Share success left button text.
         */
        public static final int sub_dialog_share_success_left_btn_text=  0x7f090047;
        /**
         * Share success right button text.
         */
        public static final int sub_dialog_share_success_right_btn_text=  0x7f090048;
        /**
         * Pause dialog left button text.
         */
        public static final int sub_dialog_pause_play_left_btn_text=  0x7f090049;
        /**
         * Pause dialog right button text.
         */
        public static final int sub_dialog_pause_play_right_btn_text=  0x7f09004a;
        /**
         * Timer button text.
         */
        public static final int sub_dialog_timer_btn_text=  0x7f09004b;
        /**
         * Download cost title.
         */
        public static final int sub_dialog_download_cost_title=  0x7f09004c;
        /**
         * Download "you have cost" text.
         */
        public static final int sub_dialog_download_you_have_cost=  0x7f09004d;
        /**
         * Download "you still have" text.
         */
        public static final int sub_dialog_download_you_still_have=  0x7f09004e;
        /**
         * Download all go-on label.
         */
        public static final int sub_dialog_download_all_go_on=  0x7f09004f;
        /**
         * Common dialog confirm. The string confirm at 0x65 is a separate entry.
         */
        public static final int sub_common_dialog_confirm=  0x7f090050;
        /**
         * Common dialog cancel. The string cancel at 0x64 is a separate entry.
         */
        public static final int sub_common_dialog_cancel=  0x7f090051;
        /**
         *获得点数界面标题
         */
        public static final int sub_gain_point_title=  0x7f090052;
        /**
         * Gain point strings from 0x53 to 0x58.
         */
        public static final int sub_gain_point_how_to_gain_point=  0x7f090053;
        /**
         * Gain points by sharing a program.
         */
        public static final int sub_gain_point_by_share_program=  0x7f090054;
        /**
         * Gain points by installing.
         */
        public static final int sub_gain_point_by_install=  0x7f090055;
        /**
         * Installing the client can gain points.
         */
        public static final int sub_gain_point_install_client_can_gain_points=  0x7f090056;
        /**
         * Installed text.
         */
        public static final int sub_gain_point_installed_text=  0x7f090057;
        /**
         * Uninstall text.
         */
        public static final int sub_gain_point_uninstall_text=  0x7f090058;
        /**
         * About-us title.
         */
        public static final int sub_about_us_title=  0x7f090059;

        /**
         *xListViewheader文字
         */
        public static final int xlistview_header_hint_normal=  0x7f09005a;

        /**
         *xListViewheader文字
         */
        public static final int xlistview_header_hint_ready=  0x7f09005b;

        /**
         *xListViewheader文字
         */
        public static final int xlistview_header_hint_loading=  0x7f09005c;

        /**
         *xListViewheader文字
         */
        public static final int xlistview_header_last_time=  0x7f09005d;

        /**
         *xListViewfooter文字
         */
        public static final int xlistview_footer_hint_normal=  0x7f09005e;

        /**
         *xListViewfooter文字
         */
        public static final int xlistview_footer_hint_ready=  0x7f09005f;
        /**
         * Radio list item jacket content.
         */
        public static final int radio_list_item_jacket_content=  0x7f090060;
        /**
         * Radio list item program content.
         */
        public static final int radio_list_item_program_content=  0x7f090061;
        /**
         * Account logged in elsewhere.
         */
        public static final int account_login_in_other=  0x7f090062;
        /**
         * Account frozen text.
         */
        public static final int account_frozened=  0x7f090063;
        /**
         * General cancel.
         */
        public static final int cancel=  0x7f090064;
        /**
         * General confirm.
         */
        public static final int confirm=  0x7f090065;
        /**
         * Choose gallery.
         */
        public static final int choose_gallery=  0x7f090066;
        /**
         * Choose gallery delete.
         */
        public static final int choose_gallery_delete=  0x7f090067;
        /**
         * Camera error.
         */
        public static final int error_camera=  0x7f090068;
        public static final int iknow=  0x7f090069;
        /**
         * 載入中
         */
        public static final int loading = 0x7f09006a;
        /**
         * List empty text.
         */
        public static final int list_empty=  0x7f09006b;
        /**
         * The numbers in service_122 and service_115 are part of the names only.
         */
        public static final int service_122 = 0x7f09006c;
        /**
         * Takes id 0x6d.
         */
        public static final int service_115 = 0x7f09006d;
        /**
         * Service product text.
         */
        public static final int service_product = 0x7f09006e;
        /**
         * The network_ error strings run from 0x6f to 0x78. The invaild spelling is part of the
         * names.
         */
        public static final int network_busy=  0x7f09006f;
        /**
         * Unknown network error.
         */
        public static final int network_unknown=  0x7f090070;
        /**
         * Internal network error.
         */
        public static final int network_internal=  0x7f090071;
        /**
         * Session timeout.
         */
        public static final int network_session_timeout=  0x7f090072;
        /**
         * Invalid auth.
         */
        public static final int network_invaild_auth=  0x7f090073;
        /**
         * Invalid permissions.
         */
        public static final int network_invaild_permissions=  0x7f090074;
        /**
         * Parameter error.
         */
        public static final int network_error_parameter=  0x7f090075;
        /**
         * Network failure.
         */
        public static final int network_fail=  0x7f090076;
        /**
         * Network timeout.
         */
        public static final int network_timeout=  0x7f090077;
        /**
         * Player network failure.
         */
        public static final int network_player_fail=  0x7f090078;
        /**
         * Offline play title.
         */
        public static final int offline_play_title=  0x7f090079;
        /**
         * Take photo.
         */
        public static final int take_photo=  0x7f09007a;
        /**
         * Check caution.
         */
        public static final int check_caution=  0x7f09007b;
        /**
         * Check not original.
         */
        public static final int check_not_original=  0x7f09007c;
        /**
         * No camera or gallery.
         */
        public static final int has_no_camera_or_gallery=  0x7f09007d;
        /**
         * Thousand text.
         */
        public static final int thousand=  0x7f09007e;
        /**
         * Warm tips.
         */
        public static final int warm_tips=  0x7f09007f;
        /**
         * Play two hours.
         */
        public static final int play_two_hours=  0x7f090080;
        /**
         * Continue play.
         */
        public static final int continue_play=  0x7f090081;
        /**
         * Pause.
         */
        public static final int pause=  0x7f090082;
        /**
         * Play order labels from 0x83 to 0x85.
         */
        public static final int insequence=  0x7f090083;
        /**
         * Reverse order label.
         */
        public static final int inreverse=  0x7f090084;
        /**
         * Single recycle label.
         */
        public static final int single_recycle=  0x7f090085;
        /**
         * Try again later.
         */
        public static final int try_again_later=  0x7f090086;
        /**
         * No radio.
         */
        public static final int fmradio_no_radio=  0x7f090087;
        /**
         * No jockey.
         */
        public static final int fmradio_no_jockey=  0x7f090088;
        /**
         * The jacker spelling is part of the name.
         */
        public static final int fmradio_jacker_title=  0x7f090089;
        /**
         * Program title.
         */
        public static final int fmradio_program_title=  0x7f09008a;
        /**
         * Timer strings from 0x8b to 0x91. They pair with the timer arrays.
         */
        public static final int fmradio_player_timer_title=  0x7f09008b;
        /**
         * 10-minute timer option.
         */
        public static final int fmradio_player_timer_10min=  0x7f09008c;
        /**
         * 15-minute timer option.
         */
        public static final int fmradio_player_timer_15min=  0x7f09008d;
        /**
         * 30-minute timer option.
         */
        public static final int fmradio_player_timer_30min=  0x7f09008e;
        /**
         * 60-minute timer option.
         */
        public static final int fmradio_player_timer_60min=  0x7f09008f;
        /**
         * Timer option that ends when the program is done.
         */
        public static final int fmradio_player_timer_program_done=  0x7f090090;
        /**
         * Timer cancel option.
         */
        public static final int fmradio_player_timer_cancel=  0x7f090091;
        /**
         * Play-first prompt.
         */
        public static final int please_play_first=  0x7f090092;
        /**
         * Player disk errors from 0x93 to 0x95.
         */
        public static final int fmradio_player_err_disk=  0x7f090093;
        /**
         * Player IO redirect error.
         */
        public static final int fmradio_player_err_io_redirect=  0x7f090094;
         /**
          * The faile spelling is part of the name.
          */
         public static final int fmradio_player_err_disk_create_file_faile=  0x7f090095;
        /**
         * The string sub_download_path is separate from the id sub_setting_download_path_btn.
         */
        public static final int sub_download_path = 0x7f090096;
        /**
         *設定
         */
        public static final int settings_title = 0x7f090097;
        /**
         * Radio timer close text.
         */
        public static final int settings_radio_timer_close=  0x7f090098;
        /**
         * Clearing cache in progress.
         */
        public static final int settings_clear_cache_doing=  0x7f090099;
        /**
         * Program cache clear message.
         */
        public static final int settings_clear_program_cache_msg=  0x7f09009a;
        /**
         * Image cache clear message.
         */
        public static final int settings_clear_image_cache_msg=  0x7f09009b;
        /**
         * Check version text.
         */
        public static final int about_check_version=  0x7f09009c;
        /**
         * About dialog false title.
         */
        public static final int about_dialog_false_title=  0x7f09009d;
        /**
         * About dialog false message bottom.
         */
        public static final int about_dialog_false_msg_bottom=  0x7f09009e;
        /**
         * Update notification ticker.
         */
        public static final int update_notification_ticker=  0x7f09009f;
        /**
         * Downloading notification title.
         */
        public static final int notification_downloading_title=  0x7f0900a0;
        /**
         * Downloading notification message.
         */
        public static final int notification_downloading_msg=  0x7f0900a1;
        /**
         * Download complete message.
         */
        public static final int notification_download_complement_msg=  0x7f0900a2;
        /**
         * Download failed message.
         */
        public static final int notification_download_failed_msg=  0x7f0900a3;
        /**
         * fminfo title.
         */
        public static final int fminfo_title=  0x7f0900a4;
        /**
         * fminfo detail item intro.
         */
        public static final int fminfo_detail_item_intro=  0x7f0900a5;
        /**
         * Radio detail programs.
         */
        public static final int fmradio_detail_programs=  0x7f0900a6;
        /**
         * Download programs.
         */
        public static final int sub_download_programs=  0x7f0900a7;
        /**
         * Select all.
         */
        public static final int list_select_all=  0x7f0900a8;
        /**
         * Set played.
         */
        public static final int download_list_set_played=  0x7f0900a9;
        /**
         * Add to download list.
         */
        public static final int add_to_download_list=  0x7f0900aa;
        /**
         * The aleady spelling is part of the name.
         */
        public static final int aleady_in_download_list=  0x7f0900ab;
        /**
         * Sound version choice.
         */
        public static final int select_sound_version=  0x7f0900ac;
        /**
         * High band sound version.
         */
        public static final int high_band_sound_version=  0x7f0900ad;
        /**
         * Low band sound version.
         */
        public static final int low_band_sound_version=  0x7f0900ae;
        /**
         * 下載提示標題
         */
        public static final int download_alert_title=  0x7f0900af;
        /**
         * Download alert message.
         */
        public static final int download_alert_msg=  0x7f0900b0;
        /**
         * Download delete.
         */
        public static final int download_delete=  0x7f0900b1;
        /**
         * Download error title.
         */
        public static final int download_error_title=  0x7f0900b2;
        /**
         * 下載錯誤內容
         */
        public static final int download_error_content=  0x7f0900b3;
        /**
         * Download IO error title.
         */
        public static final int download_io_error_title=  0x7f0900b4;
        /**
         * 下載失敗內容
         */
        public static final int download_io_error_content=  0x7f0900b5;
        /**
         * Play position finished.
         */
        public static final int program_play_pos_finish=  0x7f0900b6;
        /**
         * Play position.
         */
        public static final int program_play_pos=  0x7f0900b7;
        /**
         * Download data.
         */
        public static final int download_data=  0x7f0900b8;
        /**
         * No play history notification.
         */
        public static final int notification_no_play_his=  0x7f0900b9;
        /**
         * Program count notification text.
         */
        public static final int notification_update_program_count_str=  0x7f0900ba;
        /**
         * Folder strings from 0xbb to 0xc2.
         */
        public static final int operation_create_folder=  0x7f0900bb;
        /**
         * SD folder.
         */
        public static final int sd_folder=  0x7f0900bc;
        /**
         * Create folder message.
         */
        public static final int operation_create_folder_message=  0x7f0900bd;
        /**
         * Folder creation failure.
         */
        public static final int fail_to_create_folder=  0x7f0900be;
        /**
         * Save download path.
         */
        public static final int save_download_path=  0x7f0900bf;
        /**
         * Create download file.
         */
        public static final int create_download_file=  0x7f0900c0;
        /**
         * Reset download path.
         */
        public static final int reset_download_path=  0x7f0900c1;
        /**
         * Download path save notice.
         */
        public static final int download_path_save_notice=  0x7f0900c2;
        /**
         * Share strings from 0xc3 to 0xca.
         */
        public static final int share_default_text_format=  0x7f0900c3;
        /**
         * My share text format.
         */
        public static final int share_text_format_my=  0x7f0900c4;
        /**
         * Share text format 2.
         */
        public static final int share_text_format2=  0x7f0900c5;
        /**
         * Share completed.
         */
        public static final int share_completed=  0x7f0900c6;
        /**
         * Share canceled.
         */
        public static final int share_canceled=  0x7f0900c7;
        /**
         * Share failed.
         */
        public static final int share_failed=  0x7f0900c8;
        /**
         * Share auth success.
         */
        public static final int share_auth_success=  0x7f0900c9;
        /**
         * Share auth failure.
         */
        public static final int share_auth_fail=  0x7f0900ca;
        /**
         * Website text.
         */
        public static final int website=  0x7f0900cb;
        /**
         * The inavailable spelling is part of these names.
         */
        public static final int wechat_client_inavailable=  0x7f0900cc;
        /**
         * Google Plus client unavailable.
         */
        public static final int google_plus_client_inavailable=  0x7f0900cd;
        /**
         * QQ client unavailable.
         */
        public static final int qq_client_inavailable=  0x7f0900ce;
        /**
         * WeChat label.
         */
        public static final int wechat=  0x7f0900cf;
        /**
         * WeChat Moments label.
         */
        public static final int wechatmoments=  0x7f0900d0;
        /**
         * Client not installed or supported.
         */
        public static final int client_not_installed_or_supported=  0x7f0900d1;
        /**
         * weixin label.
         */
        public static final int weixin=  0x7f0900d2;
        /**
         * Share to weixin failed.
         */
        public static final int share_to_weixin_failed=  0x7f0900d3;
        /**
         * The last string id, 0xd4.
         */
        public static final int cancel_thirdplatform_bind_failed=  0x7f0900d4;
}
