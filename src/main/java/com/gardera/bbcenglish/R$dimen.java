package com.gardera.bbcenglish;

/**
 * Dimension ids use type byte 0x07 and run from 0x0000 to 0x0034. Declaration order is not id
 * order: entries 0x23 to 0x2c come right after 0x00. Each entry must exist in the dimension
 * resources.
 */
public final class R$dimen {
        /**
         *标题条高度
         */
        public static final int app_title_height = 0x7f070000;

        /**
         * 左边按钮最小宽度
         */
        public static final int header_left_min_width = 0x7f070023;
        /**
         * 右边按钮最小宽度
         */
        public static final int header_right_min_width = 0x7f070024;
        /**
         * 按钮宽度和高度
         */
        public static final int header_btn_width_and_height = 0x7f070025;
        /**
         * 播放导航条上的音乐播放按钮宽度和高度
         */
        public static final int header_btn_music_player_controller_width_and_height = 0x7f070026;
        /**
         * 标题条文字大小
         */
        public static final int header_title_size = 0x7f070027;
        /**
         * 标题栏右侧按钮图标上更新时显示的新icon_x相对图标上边距
         */
        public static final int header_right_noti_new_marginTop = 0x7f070028;
        /**
         * 标题栏右侧按钮图标上更新时显示的新icon_x相对图标的右边距
         */
        public static final int header_right_noti_new_marginRight = 0x7f070029;
        /**
         * 下载节目名称大小
         */
        public static final int download_program_name_text_size = 0x7f07002a;
        /**
         * 下载节目info(日期，接收率等)大小
         */
        public static final int download_program_info_text_size = 0x7f07002b;

        /**
         * 下载节目durationsize
         */
        public static final int download_program_duration_text_size = 0x7f07002c;

        /**
         *radio list item name 字体大小
         */
        public static final int view_radio_list_item_name_size = 0x7f070004;
        /**
         *radio list item layout_program 字体大小
         */
        public static final int view_radio_list_item_layout_program_size = 0x7f070005;

        /**
         *radio list 电台项左边距
         */
        public static final int radio_group_list_radio_name_margin_left = 0x7f070001;
        /**
         *radio list 电台项取顶端的边距
         */
        public static final int radio_group_list_radio_name_margin_top = 0x7f070002;
        /**
         *radio list 列表项左边距
         */
        public static final int radio_group_list_item_margin_left = 0x7f070003;

        /**
         *下载progress bar text 字体大小
         */
        public static final int sub_download_bar_text_size = 0x7f070006;
        /**
         *下载节目名称字体大小
         */
        public static final int sub_download_program_name_text_size = 0x7f070007;

        /**
         *下载节目进度字体大小
         */
        public static final int sub_download_program_progress_size = 0x7f070008;

        /**
         *设置项标题字体大小
         */
        public static final int sub_setting_title_font_size = 0x7f070009;

        /**
         *设置项字高
         */
        public static final int sub_setting_item_height = 0x7f07000a;

        /**
         *sub_lockscreen_radio_cover_width
         */
        public static final int sub_lockscreen_radio_cover_width = 0x7f07000b;

        /**
         *sub_lockscreen_radio_cover_margin_top
         */
        public static final int sub_lockscreen_radio_cover_margin_top = 0x7f07000c;

        /**
         *sub_lockscreen_time_margin_top
         */
        public static final int sub_lockscreen_time_margin_top =0x7f07000d;

        /**
         *lockscreen_radio_cover_margin
         */
        public static final int lockscreen_radio_cover_margin=0x7f07002f;
        /**
         * fm radio详情jackket cover size
         */
        public static final int fminfo_detail_item_img_jacket_cover_size = 0x7f07000e;

        /**
         * fminfo info 详情页节目列表textview程序数字体大小
         */
        public static final int fminfo_detail_item_text_programs_size = 0x7f070010;

        /**
         * fm radio详情页programsize
         */
        public static final int fmradio_detail_programs_size = 0x7f07000f;

        /**
         * fminfo_detail_item_img_jacket_cover_width
         */
        public static final int fminfo_detail_item_img_jacket_cover_width = 0x7f070011;

        /**
         * fminfo_detail_item_img_jacket_cover_height
         */
        public static final int fminfo_detail_item_img_jacket_cover_height = 0x7f070012;

        /**
         * fminfo_detail_item_text_intro_size
         */
        public static final int fminfo_detail_item_text_intro_size = 0x7f070013;

        /**
         * settings btn text
         */
        public static final int settings_btn_title = 0x7f070014;

        /**
         * settings btn info text
         */
        public static final int settings_btn_text = 0x7f070015;

        /**
         * fmradio info view content text
         */
        public static final int fmradio_info_view_content_text_size = 0x7f070016;

        /**
         * fmradio info view 子标题size
         */
        public static final int fmradio_info_view_subtitle_text_size = 0x7f070017;

        /**
         * fmradio info view 子标题 marginTop
         */
        public static final int fmradio_info_view_subtitle_margin_top = 0x7f070018;

        /**
         * fradio info view header标题size
         */
        public static final int fmradio_info_view_title_text_size = 0x7f070019;

        /**
         * fradio info view header标题 marginTop
         */
        public static final int fmradio_info_view_title_margin_top = 0x7f07001a;

        /**
         * 控制列音量seekbar宽度
         */
        public static final int volume_seekbar_width = 0x7f07001b;

        /**
         * 节目列表item menu按钮的宽度
         */
        public static final int program_list_item_menu_btn_width = 0x7f07001c;

        /**
         * 节目列表item menu按钮的高度
         */
        public static final int program_list_item_menu_btn_height = 0x7f07001d;

        /**
         * 节目列表item menu按钮的右边界
         */
        public static final int program_list_item_menu_btn_margin_right = 0x7f07001e;

        /**
         * 节目列表item menu点赞按钮宽度
         */
        public static final int program_list_item_menu_btn_laud_width = 0x7f07001f;

        /**
         * 节目列表item menu点赞按钮高度
         */
        public static final int program_list_item_menu_btn_laud_height = 0x7f070020;

        /**
         * 拖拽handle宽度
         */
        public static final int pulldown_progress_handle_width = 0x7f070021;

        /**
         * 拖拽handle高度
         */
        public static final int pulldown_progress_handle_height = 0x7f070022;

        /**
         *功能按钮layout padding
         */
        public static final int function_button_layout_padding = 0x7f07002e;

        /**
         *播放器界面share icon width
         */
        public static final int edit_share_icon_width = 0x7f07002d;

        /**
         *锁定界面滑动view宽度
         */
        public static final int lockscreen_slide_layout_width = 0x7f070030;

        /**
         *锁定界面滑动图片宽度
         */
        public static final int lockscreen_slide_width = 0x7f070031;

        /**
         *锁定界面滑动图片handle宽度
         */
        public static final int lockscreen_slide_handle_width = 0x7f070032;

        /**
         *播放控制bottom view高度
         */
        public static final int sub_play_control_bottom_view_height = 0x7f070033;

        /**
         *Play control ad banner view height
         */
        public static final int sub_play_control_ad_banner_view_height = 0x7f070034;
}
