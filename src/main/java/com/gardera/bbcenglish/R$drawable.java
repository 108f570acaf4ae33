package com.gardera.bbcenglish;

/**
 * Drawable ids use type byte 0x02, numbered 0x00 to 0xff in alphabetical name order. Adding a name
 * in the middle shifts every later index, so the whole table must match the packaged resources.
 */
public final class R$drawable {
        /**
         * The entries with the a_ prefix run contiguously from 0x00 to 0xb4.
         */
        public static final int a_bar_path=0x7f020000;
        public static final int a_bg_about=0x7f020001;
        public static final int a_bg_actionbar=0x7f020002;
        public static final int a_bg_advertising_p=0x7f020003;
        public static final int a_bg_detailed_windows=0x7f020004;
        public static final int a_bg_download_cell=0x7f020005;
        public static final int a_bg_exit_bar=0x7f020006;
        public static final int a_bg_home_cover=0x7f020007;
        public static final int a_bg_home_p=0x7f020008;
        public static final int a_bg_light=0x7f020009;
        public static final int a_bg_lock_cover=0x7f02000a;
        public static final int a_bg_mydownload_bar=0x7f02000b;
        public static final int a_bg_navigationbar=0x7f02000c;
        public static final int a_bg_notice_cover=0x7f02000d;
        public static final int a_bg_notice_p=0x7f02000e;
        public static final int a_bg_pause_windows=0x7f02000f;
        public static final int a_bg_play_bottombar=0x7f020010;
        public static final int a_bg_play_image=0x7f020011;
        public static final int a_bg_points=0x7f020012;
        public static final int a_bg_windows_first=0x7f020013;
        /**
         * From here, most names come in _n/_p pairs with consecutive ids, and some also have an _x
         * third member. Rename or remove every member of a set together.
         */
        public static final int a_btn_advertising_doanload_n=0x7f020014;
        public static final int a_btn_advertising_doanload_p=0x7f020015;
        public static final int a_btn_bg_n=0x7f020016;
        public static final int a_btn_bg_p=0x7f020017;
        public static final int a_btn_detailed_back_n=0x7f020018;
        public static final int a_btn_detailed_back_p=0x7f020019;
        public static final int a_btn_detailed_downloadall_n=0x7f02001a;
        public static final int a_btn_detailed_downloadall_p=0x7f02001b;
        public static final int a_btn_detailed_windows_fast_n=0x7f02001c;
        public static final int a_btn_detailed_windows_fast_p=0x7f02001d;
        public static final int a_btn_detailed_windows_free_n=0x7f02001e;
        public static final int a_btn_detailed_windows_free_p=0x7f02001f;
        public static final int a_btn_detailed_windows_obtain_n=0x7f020020;
        public static final int a_btn_detailed_windows_obtain_p=0x7f020021;
        public static final int a_btn_detailed_windows_ofter_n=0x7f020022;
        public static final int a_btn_detailed_windows_ofter_p=0x7f020023;
        public static final int a_btn_download_left_n=0x7f020024;
        public static final int a_btn_download_left_p=0x7f020025;
        public static final int a_btn_download_pause_n=0x7f020026;
        public static final int a_btn_download_pause_p=0x7f020027;
        public static final int a_btn_download_play_n=0x7f020028;
        public static final int a_btn_download_play_p=0x7f020029;
        public static final int a_btn_download_right_n=0x7f02002a;
        public static final int a_btn_download_right_p=0x7f02002b;
        public static final int a_btn_download_shadow_n=0x7f02002c;
        public static final int a_btn_download_shadow_p=0x7f02002d;
        /**
         * a_btn_exit has no _n/_p partner, unlike the pairs around it.
         */
        public static final int a_btn_exit=0x7f02002e;
        public static final int a_btn_first_yes_n=0x7f02002f;
        public static final int a_btn_first_yes_p=0x7f020030;
        public static final int a_btn_lock_new_n=0x7f020031;
        public static final int a_btn_lock_new_p=0x7f020032;
        public static final int a_btn_lock_new_x=0x7f020033;
        public static final int a_btn_lock_old_n=0x7f020034;
        public static final int a_btn_lock_old_p=0x7f020035;
        public static final int a_btn_lock_old_x=0x7f020036;
        public static final int a_btn_lock_pause_n=0x7f020037;
        public static final int a_btn_lock_pause_p=0x7f020038;
        public static final int a_btn_lock_play_n=0x7f020039;
        public static final int a_btn_lock_play_p=0x7f02003a;
        public static final int a_btn_mydownload_delete_n=0x7f02003b;
        public static final int a_btn_mydownload_delete_p=0x7f02003c;
        public static final int a_btn_mydownload_delete_x=0x7f02003d;
        public static final int a_btn_mydownload_optional=0x7f02003e;
        public static final int a_btn_mydownload_selected=0x7f02003f;
        public static final int a_btn_mydownload_tag_n=0x7f020040;
        public static final int a_btn_mydownload_tag_p=0x7f020041;
        public static final int a_btn_mydownload_tag_x=0x7f020042;
        public static final int a_btn_notice_close_n=0x7f020043;
        public static final int a_btn_notice_close_p=0x7f020044;
        public static final int a_btn_notice_new_n=0x7f020045;
        public static final int a_btn_notice_new_p=0x7f020046;
        public static final int a_btn_notice_new_x=0x7f020047;
        public static final int a_btn_notice_old_n=0x7f020048;
        public static final int a_btn_notice_old_p=0x7f020049;
        public static final int a_btn_notice_old_x=0x7f02004a;
        public static final int a_btn_notice_pause_n=0x7f02004b;
        public static final int a_btn_notice_pause_p=0x7f02004c;
        public static final int a_btn_notice_play_n=0x7f02004d;
        public static final int a_btn_notice_play_p=0x7f02004e;
        public static final int a_btn_path_dropdown_n=0x7f02004f;
        public static final int a_btn_path_dropup=0x7f020050;
        public static final int a_btn_path_menu_n=0x7f020051;
        public static final int a_btn_path_menu_p=0x7f020052;
        public static final int a_btn_path_n=0x7f020053;
        public static final int a_btn_path_p=0x7f020054;
        public static final int a_btn_path_up_n=0x7f020055;
        public static final int a_btn_path_up_p=0x7f020056;
        public static final int a_btn_pause_close_n=0x7f020057;
        public static final int a_btn_pause_close_p=0x7f020058;
        public static final int a_btn_play_began_n=0x7f020059;
        public static final int a_btn_play_began_p=0x7f02005a;
        public static final int a_btn_play_cycle_n=0x7f02005b;
        public static final int a_btn_play_cycle_p=0x7f02005c;
        public static final int a_btn_play_download_n=0x7f02005d;
        public static final int a_btn_play_download_p=0x7f02005e;
        public static final int a_btn_play_downloaded_n=0x7f02005f;
        public static final int a_btn_play_downloading_n=0x7f020060;
        public static final int a_btn_play_downloading_p=0x7f020061;
        public static final int a_btn_play_fast_n=0x7f020062;
        public static final int a_btn_play_fast_p=0x7f020063;
        public static final int a_btn_play_fast_x=0x7f020064;
        public static final int a_btn_play_new_n=0x7f020065;
        public static final int a_btn_play_new_p=0x7f020066;
        public static final int a_btn_play_new_x=0x7f020067;
        public static final int a_btn_play_old_n=0x7f020068;
        public static final int a_btn_play_old_p=0x7f020069;
        public static final int a_btn_play_old_x=0x7f02006a;
        public static final int a_btn_play_order_n=0x7f02006b;
        public static final int a_btn_play_order_p=0x7f02006c;
        public static final int a_btn_play_pause_n=0x7f02006d;
        public static final int a_btn_play_pause_p=0x7f02006e;
        public static final int a_btn_play_play_n=0x7f02006f;
        public static final int a_btn_play_play_p=0x7f020070;
        public static final int a_btn_play_retreat_n=0x7f020071;
        public static final int a_btn_play_retreat_p=0x7f020072;
        public static final int a_btn_play_retreat_x=0x7f020073;
        public static final int a_btn_play_reverse_n=0x7f020074;
        public static final int a_btn_play_reverse_p=0x7f020075;
        public static final int a_btn_play_share_n=0x7f020076;
        public static final int a_btn_play_share_p=0x7f020077;
        public static final int a_btn_play_timing_n=0x7f020078;
        public static final int a_btn_play_timing_p=0x7f020079;
        public static final int a_btn_points_installaed_n=0x7f02007a;
        public static final int a_btn_points_installaed_p=0x7f02007b;
        public static final int a_btn_points_installation_n=0x7f02007c;
        public static final int a_btn_points_installation_p=0x7f02007d;
        public static final int a_btn_setup_view_n=0x7f02007e;
        public static final int a_btn_setup_view_p=0x7f02007f;
        public static final int a_btn_update_n=0x7f020080;
        public static final int a_btn_update_p=0x7f020081;
        public static final int a_btn_windows_lizhi_n=0x7f020082;
        /**
         * The default cover images take indices 0x83 to 0x85.
         */
        public static final int a_default_cover=0x7f020083;
        public static final int a_default_radio_cover=0x7f020084;
        public static final int a_default_radio_list_cover=0x7f020085;
        public static final int a_ic_advertising_lizhi_n=0x7f020086;
        public static final int a_ic_detailed_downloaded=0x7f020087;
        public static final int a_ic_detailed_share=0x7f020088;
        public static final int a_ic_download_red=0x7f020089;
        public static final int a_ic_downloading_keep_x=0x7f02008a;
        public static final int a_ic_home_playing_n=0x7f02008b;
        public static final int a_ic_home_playing_p=0x7f02008c;
        public static final int a_ic_navigationbar_download_n=0x7f02008d;
        public static final int a_ic_navigationbar_download_p=0x7f02008e;
        public static final int a_ic_navigationbar_history_n=0x7f02008f;
        public static final int a_ic_navigationbar_history_p=0x7f020090;
        public static final int a_ic_navigationbar_home_n=0x7f020091;
        public static final int a_ic_navigationbar_home_p=0x7f020092;
        public static final int a_ic_navigationbar_setup_n=0x7f020093;
        public static final int a_ic_navigationbar_setup_p=0x7f020094;
        public static final int a_ic_path_bag=0x7f020095;
        public static final int a_ic_path_folder=0x7f020096;
        public static final int a_ic_path_sdcard=0x7f020097;
        public static final int a_ic_points_red=0x7f020098;
        /**
         * a_ic_star1 to a_ic_star5 have consecutive ids 0x99 to 0x9d. Arithmetic on the ids holds
         * only while that order stays unchanged.
         */
        public static final int a_ic_star1=0x7f020099;
        public static final int a_ic_star2=0x7f02009a;
        public static final int a_ic_star3=0x7f02009b;
        public static final int a_ic_star4=0x7f02009c;
        public static final int a_ic_star5=0x7f02009d;
        public static final int a_icon_home_new=0x7f02009e;
        public static final int a_icon_small=0x7f02009f;
        public static final int a_line_home=0x7f0200a0;
        public static final int a_line_play=0x7f0200a1;
        public static final int a_line_points_white=0x7f0200a2;
        public static final int a_lock_image=0x7f0200a3;
        public static final int a_lock_tabbar_progress_base=0x7f0200a4;
        public static final int a_lock_tabbar_progress_fill=0x7f0200a5;
        public static final int a_lock_tabbar_progress_handle=0x7f0200a6;
        public static final int a_lockscreen_slide_bottom=0x7f0200a7;
        public static final int a_lockscreen_slide_light=0x7f0200a8;
        public static final int a_lockscreen_slide_top=0x7f0200a9;
        public static final int a_logo=0x7f0200aa;
        public static final int a_notify_icon=0x7f0200ab;
        public static final int a_splash=0x7f0200ac;
        public static final int a_tabbar_progress_base=0x7f0200ad;
        public static final int a_tabbar_progress_fill=0x7f0200ae;
        public static final int a_tabbar_progress_handle=0x7f0200af;
        /**
         * a_topbar_musicplayer_1 to _5 have consecutive ids 0xb0 to 0xb4. These names share the
         * topbar_musicplayer stem with anim.topbar_musicplayer_spec and id.topbar_musicplayer.
         */
        public static final int a_topbar_musicplayer_1=0x7f0200b0;
        public static final int a_topbar_musicplayer_2=0x7f0200b1;
        public static final int a_topbar_musicplayer_3=0x7f0200b2;
        public static final int a_topbar_musicplayer_4=0x7f0200b3;
        public static final int a_topbar_musicplayer_5=0x7f0200b4;
        /**
         * After the a_ block, the unprefixed names and the *_selector names continue
         * alphabetically from 0xb5.
         */
        public static final int bg_folderpulldown_n=0x7f0200b5;
        public static final int btn_download_selector=0x7f0200b6;
        public static final int btn_folder_back_selector=0x7f0200b7;
        public static final int btn_n=0x7f0200b8;
        public static final int btn_p=0x7f0200b9;
        public static final int btn_selector=0x7f0200ba;
        public static final int default_user_cover=0x7f0200bb;
        public static final int fmradio_player_progress_style=0x7f0200bc;
        public static final int ic_loading_failed=0x7f0200bd;
        public static final int ic_notification_fwd_selector=0x7f0200be;
        public static final int ic_notification_pause_selector=0x7f0200bf;
        public static final int ic_notification_play_selector=0x7f0200c0;
        public static final int ic_notification_rwd_selector=0x7f0200c1;
        public static final int ic_notsdcard=0x7f0200c2;
        public static final int ic_select_selector=0x7f0200c3;
        public static final int ic_share_selector=0x7f0200c4;
        /**
         * icon and a_icon_small are separate drawables with different ids.
         */
        public static final int icon=0x7f0200c5;
        public static final int inputbar=0x7f0200c6;
        public static final int line=0x7f0200c7;
        public static final int listitem_downloadpath_selector=0x7f0200c8;
        public static final int loading_black=0x7f0200c9;
        public static final int lockscreen_progress_handle=0x7f0200ca;
        public static final int mainbg=0x7f0200cb;
        public static final int path_pane_bg=0x7f0200cc;
        public static final int program_pause_selector=0x7f0200cd;
        public static final int program_play_selector=0x7f0200ce;
        public static final int refreshing_animated_rotate=0x7f0200cf;
        public static final int refreshing_animated_rotate_black=0x7f0200d0;
        public static final int refreshing_icn=0x7f0200d1;
        public static final int regi_popup_bg_no_title=0x7f0200d2;
        public static final int sidebar_background=0x7f0200d3;
        /**
         * The sub_ names take 0xd4 to 0xfe and stay in alphabetical order.
         */
        public static final int sub_ad_btn_download_full_edition_selector=0x7f0200d4;
        public static final int sub_ad_close_btn_selector=0x7f0200d5;
        public static final int sub_app_installed_btn_selector=0x7f0200d6;
        public static final int sub_app_uninstall_btn_selector=0x7f0200d7;
        public static final int sub_btn_download_delete_selector=0x7f0200d8;
        public static final int sub_btn_download_success_selector=0x7f0200d9;
        public static final int sub_btn_path_selector=0x7f0200da;
        public static final int sub_btn_writepost_selector=0x7f0200db;
        public static final int sub_common_dialog_btn_selector=0x7f0200dc;
        public static final int sub_control_play_control_undownload_selector=0x7f0200dd;
        public static final int sub_dialog_download_gain_more_point_btn_selector=0x7f0200de;
        public static final int sub_dialog_download_later_btn_selector=0x7f0200df;
        public static final int sub_dialog_download_share_btn_selector=0x7f0200e0;
        public static final int sub_dialog_firist_install_btn_selector=0x7f0200e1;
        public static final int sub_dialog_install_full_edition_btn_selector=0x7f0200e2;
        public static final int sub_header_back_selector=0x7f0200e3;
        public static final int sub_list_dialog_item_selector=0x7f0200e4;
        public static final int sub_list_item_selector=0x7f0200e5;
        public static final int sub_lockscreen_btn_fwd_selector=0x7f0200e6;
        public static final int sub_lockscreen_btn_pause_selector=0x7f0200e7;
        public static final int sub_lockscreen_btn_play_selector=0x7f0200e8;
        public static final int sub_lockscreen_btn_rwd_selector=0x7f0200e9;
        public static final int sub_lockscreen_player_progress_style=0x7f0200ea;
        public static final int sub_notification_colse_btn_selector=0x7f0200eb;
        public static final int sub_notification_play_control_back_selector=0x7f0200ec;
        public static final int sub_play_control_clock_control=0x7f0200ed;
        public static final int sub_play_control_cycle_selector=0x7f0200ee;
        public static final int sub_play_control_downloaded_selector=0x7f0200ef;
        public static final int sub_play_control_downloading_selector=0x7f0200f0;
        public static final int sub_play_control_fwd15s_selector=0x7f0200f1;
        public static final int sub_play_control_fwd_selector=0x7f0200f2;
        public static final int sub_play_control_order_selector=0x7f0200f3;
        public static final int sub_play_control_pause_selector=0x7f0200f4;
        public static final int sub_play_control_play_selector=0x7f0200f5;
        public static final int sub_play_control_progress_bar_style=0x7f0200f6;
        public static final int sub_play_control_reverse=0x7f0200f7;
        public static final int sub_play_control_rwd15s_selector=0x7f0200f8;
        public static final int sub_play_control_rwd_selector=0x7f0200f9;
        public static final int sub_play_control_share_selector=0x7f0200fa;
        public static final int sub_play_control_small_clock_selector=0x7f0200fb;
        public static final int sub_play_control_title_bar_selector=0x7f0200fc;
        public static final int sub_radio_info_list_item_selector=0x7f0200fd;
        public static final int sub_setting_arrow_selector=0x7f0200fe;
        /**
         * 0x7f0200ff is the last drawable index. A new drawable gets the next free id, 0x100.
         */
        public static final int xlistview_arrow=0x7f0200ff;
}
