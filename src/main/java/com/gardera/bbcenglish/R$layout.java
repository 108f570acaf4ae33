package com.gardera.bbcenglish;

/**
 * Layout ids use type byte 0x03, running from 0x00 to 0x44 in alphabetical name order. Each one
 * must match a layout file of the same name.
 */
public final class R$layout {
        /**
         * Fminfo second info
         */
        public static final int activity_fminfo=0x7f030000;
        /**
         * 播放历史
         */
        public static final int activity_play_history_list=0x7f030001;
        /**
         * SlideMenu影子
         */
        public static final int activity_shadow=0x7f030002;

        /**
         * Splash screen layout, 0x03.
         */
        public static final int activity_splash=0x7f030003;
        /**
         * Main activity layout, 0x04. It holds the sub_main_* fragment ids.
         */
        public static final int activity_sub_main=0x7f030004;
        /**
         * WebView
         */
        public static final int activity_webview=0x7f030005;

        /**
        *tooltips popup window
        */
        public static final int common_dialog=0x7f030006;
        /**
        *tooltips popup window
        */
        public static final int common_dialog_title=0x7f030007;
        /**
        *Headerbar
        */
        public static final int common_header=0x7f030008;
        /**
        *通用dialog的list
        */
        public static final int common_list_dialog=0x7f030009;

        /**
        *通用dialog的valueitem
        */
        public static final int common_list_dialog_item=0x7f03000a;
        /**
        *自定义dialog
        */
        public static final int confirm_dialog=0x7f03000b;

        /** 修改节目名 */
        public static final int dialog_change_program_name = 0x7f03000c;
        /**
        *dropdown navigation item
        */
        public static final int dropdown_item=0x7f03000d;
        /**
        *file browse item
        */
        public static final int file_browser_item=0x7f03000e;
        /**
        *file explorer的list
        */
        public static final int file_explorer_list=0x7f03000f;
        /**
        *file_browse framgment
        */
        public static final int fragment_file_explorer=0x7f030010;

        /**
         * History list bottom view, 0x11.
         */
        public static final int history_list_bottom_view=0x7f030011;
        /**
        *播历详情页面手势信息
        */
        public static final int layout_fminfo_gesture=0x7f030012;
        /**
        *list item为空时view
        */
        public static final int list_empty_view=0x7f030013;
        /** 通知的展开后显示的view */
        public static final int notification_expanded = 0x7f030014;
        /**
        *播放历史的list
        */
        public static final int playhistory_list_item=0x7f030015;

        /**
        *关于我们
        */
        public static final int sub_about_us_activity=0x7f030016;

        /**
         *清除缓存画面
         */
        public static final int sub_activity_clear_cache=0x7f030017;

        /**
         *锁定画面
         */
        public static final int sub_activity_lock_screen=0x7f030018;
        /**
         *广告banner
         */
        public static final int sub_ad_banner_view=0x7f030019;
        /**
         * Pause dialog layout for ads. It holds the sub_dialog_pause_* ids.
         */
        public static final int sub_ad_pause_dialog_view=0x7f03001a;
        /**
        *app广告item
        */
        public static final int sub_app_item_view=0x7f03001b;
        /**
         *广告滚动
         */
        public static final int sub_baner_ad_imageview=0x7f03001c;
        /**
        *自定义dialog
        */
        public static final int sub_dialog_download_all_point_not_enought=0x7f03001d;

        /**
         * Dialog layout for the single download cost.
         */
        public static final int sub_dialog_download_single_cost_tooltip=0x7f03001e;

        /**
         * Dialog layout shown when there are not enough points for a single download.
         */
        public static final int sub_dialog_download_single_point_not_enough=0x7f03001f;
        /**
        *首次启动，获得点数
        */
        public static final int sub_dialog_first_install_tooltip=0x7f030020;
        /**
        *自定义dialog
        */
        public static final int sub_dialog_share_program_success=0x7f030021;
        /**
        *全部下载消耗点数
        */
        public static final int sub_download_all_program_cost_dialog=0x7f030022;
        /**
         *下载控制view
         */
        public static final int sub_download_control_view=0x7f030023;
        /**
         *下载列表fragment
         */
        public static final int sub_download_list_framgment=0x7f030024;
        /**
         *下载列表标题状态栏
         */
        public static final int sub_download_list_item_title=0x7f030025;
        /**
         *已下载列表fragment
         */
        public static final int sub_downloaded_list_fragment=0x7f030026;
        /**
         *已下载列表ListItem
         */
        public static final int sub_downloaded_list_item=0x7f030027;
        /**
         *下载中列表fragment
         */
        public static final int sub_downloading_list_fragment=0x7f030028;
        /**
         *下载中列表ListItem
         */
        public static final int sub_downloading_list_item=0x7f030029;
        /**
         *navibar fragment
         */
        public static final int sub_fragment_navibar=0x7f03002a;
        /**
         *电台列表fragment
         */
        public static final int sub_fragment_radio_group_list=0x7f03002b;
        /**
         *获得点数画面
         */
        public static final int sub_gain_point_activity=0x7f03002c;
        /**
         *获得点数说明
         */
        public static final int sub_gain_point_title_view=0x7f03002d;
        /**
         *底部界面
         */
        public static final int sub_play_control_activity=0x7f03002e;

        /**
         * Second list dialog layout. It is the only layout between 0x2e and 0x30.
         */
        public static final int sub_second_list_dialog=0x7f03002f;
        /**
        *设定fragment
        */
        public static final int sub_settings_fragment=0x7f030030;
        /**
        *设定项ListItem
        */
        public static final int sub_settings_item_view=0x7f030031;
        /**
        *静态广告
        */
        public static final int sub_static_ad_view=0x7f030032;
        /**
        *自定义dialog
        */
        public static final int sub_timer_ad_dialog_veiw=0x7f030033;
        /**
        *通用dialog的文字信息输入
        */
        public static final int textinput_dialog=0x7f030034;
        /**
         * Bottom menu for the downloaded list. The downloading menu is 0x36.
         */
        public static final int view_downloaded_bottom_menu=0x7f030035;
        /**
         *下载中列表菜单view
         */
        public static final int view_downloading_bottom_menu=0x7f030036;
        /**
        *电台info
        */
        public static final int view_fm_radioinfo=0x7f030037;
        /**
        *电台info item
        */
        public static final int view_fm_radioinfo_item=0x7f030038;
        /**
        *播历详情节目列表item
        */
        public static final int view_fminfo_detail_list_item=0x7f030039;
        /**
         * 列表抓取更多数据
         */
        public static final int view_list_footer_loading=0x7f03003a;
        /**
         * Small notification view. It holds the noti_ ids.
         */
        public static final int view_notification_small=0x7f03003b;
        /**
         * The lower-version small notification variant.
         */
        public static final int view_notification_small_version_lower=0x7f03003c;
        /**
         * 系统推播notification
         */
        public static final int view_notification_sys_push=0x7f03003d;
        /**
         * 更新节目notification
         */
        public static final int view_notification_update_radio_program=0x7f03003e;
        /**
        *节目列表item
        */
        public static final int view_program_list_item=0x7f03003f;
        /**
        *节目列表item menu
        */
        public static final int view_program_list_item_menu=0x7f030040;
        /**
         * Radio list item layout, 0x41.
         */
        public static final int view_radio_list_item=0x7f030041;
        /**
         * Radio list footer layout.
         */
        public static final int view_radio_list_listview_footer=0x7f030042;
        /**
         * Radio list header layout.
         */
        public static final int view_radio_list_listview_header=0x7f030043;
        /**
         * 分享popwindow item
         */
        public static final int view_share_popwindow_item=0x7f030044;
}
