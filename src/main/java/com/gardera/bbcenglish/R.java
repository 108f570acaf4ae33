package com.gardera.bbcenglish;

public final class R {
    /**
     * Each value is packed as 0x7fTTEEEE: package byte 0x7f, type byte 0x04 for animations, then the
     * entry index. The ids must match the packaged resource table, so never renumber them by hand.
     */
    public static final class anim {
            /** 
             *淡入效果，从底部到顶部
             */
            public static final int enter_bottomtotop=0x7f040000;
            /** 
             *淡入效果，从左到右
             */
            public static final int enter_lefttoright=0x7f040001;
            /** 
             *淡入效果，从右到左
             */
            public static final int enter_righttoleft=0x7f040002;
            /** 
             *淡出效果，向右退
             */
            public static final int exit_lefttoright=0x7f040003;
            /** 
             *淡出效果，向左退出
             */
            public static final int exit_righttoleft=0x7f040004;
            /** 
             *淡出效果，向下退出
             */
            public static final int exit_toptobottom=0x7f040005;
            /**
             * 淡出效果，渐渐消失
             */
            public static final int fade_out = 0x7f040006;
            /**
             * topbar音乐播放按钮动画
             */
            public static final int topbar_musicplayer_spec = 0x7f040007;
    }

    /**
     * Array resource ids use type byte 0x0a. The entries run 0x0000 to 0x0008 with no gaps, and each
     * name must match an array of the same name in the resources.
     */
    public static final class array {
            /**
             * Index 0 of the array type. Code that loads it by this id gets whatever array the
             * resource table lists at 0x7f0a0000.
             */
            public static final int sub_app_radio_ids=0x7f0a0000;
            public static final int fmradio_player_timer_array=0x7f0a0001;
            public static final int fmradio_player_timer_array_has_cancel=0x7f0a0002;
            /**
             * Unlike the neighbouring fields, this one has no note. Its index 3 sits between the timer
             * arrays and the chat option arrays.
             */
            public static final int message_more_options = 0x7f0a0003;
            /**
             * 聊天消息的长按选项
             */
            public static final int chat_message_long_click_options = 0x7f0a0004;
            /**
             * 聊天编辑框的长按选项
             */
            public static final int chat_edit_long_click_options = 0x7f0a0005;
            /**
             * 收藏节目列表项点击事件选项
             */
            public static final int collect_program_list_dialog = 0x7f0a0006;
            /**
             * 接受新好友对话框
             */
            public static final int acecept_new_friend_list_dialog = 0x7f0a0007;
            /**
             * 下载节目列表项点击事件选项
             */
            public static final int download_program_list_dialog = 0x7f0a0008;
            /**
             * The options of the play history's delete dialog.
             */
            public static final int history_delete_options = 0x7f0a0009;
    }

    /**
     * Attribute ids use type byte 0x01. The order 0x0000 to 0x0013 matters because R$styleable arrays
     * list these same ids, and their index constants depend on that order.
     */
    public static final class attr {
            /**
             * 0x7f010000 is element 0 of R$styleable.ProgressWheel, which is why ProgressWheel_text is
             * 0.
             */
            public static final int text = 0x7f010000;
            public static final int textColor = 0x7f010001;
            public static final int textSize = 0x7f010002;
            /**
             * 0x7f010003 is element 3 of ProgressWheel, so ProgressWheel_barColor must stay 3.
             */
            public static final int barColor = 0x7f010003;
            public static final int rimColor = 0x7f010004;
            public static final int rimWidth = 0x7f010005;
            public static final int spinSpeed = 0x7f010006;
            public static final int delayMillis = 0x7f010007;
            public static final int circleColor = 0x7f010008;
            public static final int radius = 0x7f010009;
            /**
             * barWidth (0x7f01000a) and barLength (0x7f01000b) close the ProgressWheel array at
             * offsets 10 and 11.
             */
            public static final int barWidth = 0x7f01000a;
            public static final int barLength = 0x7f01000b;
            /**
             * roundWidth and roundHeight are elements 0 and 1 of R$styleable.RoundAngleImageView, in
             * that order.
             */
            public static final int roundWidth = 0x7f01000c;
            public static final int roundHeight = 0x7f01000d;
            /**
             * The two vpi style attributes fill R$styleable.ViewPagerIndicator at offsets 0 and 1.
             */
            public static final int vpiIconPageIndicatorStyle = 0x7f01000e;
            public static final int vpiTabPageIndicatorStyle = 0x7f01000f;
            /**
             * These four attributes are not listed in any array in R$styleable.
             */
            public static final int centered = 0x7f010010;
            public static final int selectedColor = 0x7f010011;
            public static final int strokeWidth = 0x7f010012;
            public static final int unselectedColor = 0x7f010013;
    }

    /**
     * Color ids use type byte 0x06. Fields are not declared in id order, for example unchecked 0x07
     * follows checked 0x02, so look up a color by name and never by position.
     */
    public static final class color {
            public static final int sub_navibar_unselected_color=0x7f060000;
            public static final int sub_navibar_selected_color=0x7f060001;

            /**
             *选择模式下的标题栏颜色
             */

            public static final int sub_download_list_title_bar_checked_color = 0x7f060002;
            /**
             *非选择模式下的标题栏颜色
             */
            public static final int sub_download_list_title_bar_unchecked_color=0x7f060007;
            /**
             * sub_transparent (0x7f060005) and transparent (0x7f06001e) are two separate entries.
             * Changing one has no effect on the other.
             */
            public static final int sub_transparent=0x7f060005;
            public static final int sub_app_background_color=0x7f060004;
            /**
             * The misspelt name is part of the id contract. Renaming the field alone breaks every
             * reference to it.
             */
            public static final int backgound_color=0x7f06001c;

            /**
             * Index 0x1d. The entries from 0x1c to 0x25 follow the 0x00 to 0x1b block, which is
             * declared in scattered order.
             */
            public static final int cache_color_hint=0x7f06001d;

            /**
             * 透明色
             */
            public static final int transparent=0x7f06001e;

            /**
             * 下载路径按钮颜色
             */
            public static final int download_path_btn=0x7f06001f;

            /**
             *分割线
             */
            public static final int split_line_color=0x7f060020;

            /**
             *列表选中颜色：下载，收听历史，文件浏览器下选中列表项等
             */
            public static final int list_item_pressedcolor = 0x7f060021;
            /**
             *列表不选中颜色：下载，收听历史，文件浏览器下非选中列表项等
             */
            public static final int list_item_normalcolor = 0x7f060022;
            /**
             *按钮文字字色选择
             */
            public static final int btn_text_color_selector = 0x7f060023;
            /**
             *tabbar上文字的字色
             */
            public static final int tab_title_color=0x7f060018;
            /**
             *一般文字字色
             */
            public static final int context_color=0x7f060019;
            /**
             *设置项主文字字色
             */
            public static final int setting_list_text=0x7f06001a;
            /**
             *设置项次文字字色
             */
            public static final int setting_list_sub_text=0x7f06001b;
            /**
             * 下载列表删除按钮字色选择器
             */
            public static final int sub_download_delete_text_color_selector = 0x7f060024;
            /**
             * 下载列表标记为已播放按钮字色选择器
             */
            public static final int sub_marked_play_text_color_selector = 0x7f060025;

            /**
             * Index 0x12, declared away from its 0x11 and 0x13 neighbours further down.
             */
            public static final int sub_setting_subitem_title_color=0x7f060012;

            /** actionbar标题栏字色 */
            public static final int sub_appbar_title_color = 0x7f060003;
            /** 
             * 下载列表◎标记为已播放项目文字正常状态颜色
             */
            public static final int sub_download_marked_play_normol_corlor = 0x7f060009;
            /** 
             * 下载列表◎标记为已播放项目文字正按下状态颜色
             */
            public static final int sub_download_marked_play_pressed_corlor = 0x7f060008;
            /** 
             * 下载列表◎删除按钮文字正常状态颜色
             */
            public static final int sub_download_delete_btn_text_normol_corlor = 0x7f06000c;
            /** 
             * 下载列表◎删除按钮文字按下状态颜色
             */
            public static final int sub_download_delete_btn_text_pressed_corlor = 0x7f06000a;
            /** 
             * 下载列表◎删除按钮文字失效状态颜色
             */
            public static final int sub_download_delete_btn_text_unenable_corlor = 0x7f06000b;
            /** 
             * 下载列表标题文字颜色
             */
            public static final int sub_download_list_title_color = 0x7f06000d;
            /** 
             * 播放控制条背景色
             */
            public static final int sub_play_control_background_color = 0x7f060006;

            /**
             *下载进度条文字颜色
             */
            public static final int sub_progress_download_text = 0x7f06000e;
            /**
             *下载进度条下载进行中进度颜色
             */
            public static final int sub_progress_download_running = 0x7f06000f;
            /**
             *下载进度条暂停中进度颜色
             */
            public static final int sub_progress_download_paused = 0x7f060010;
            /** 
             * 设置项标题字色
             */
            public static final int sub_setting_title_font_color = 0x7f060011;
            /** 
             * 设置项标题背景色
             */
            public static final int sub_setting_title_background = 0x7f060013;
            /**
             * 对话框列表项按下颜色
             */
            public static final int sub_dialog_list_item_p = 0x7f060014;
            /**
             * 对话框列表项正常颜色
             */
            public static final int sub_dialog_list_item_n = 0x7f060015;


            /**
             * Indices 0x16 and 0x17 carry no note. The _p suffix pairs this field with title_color.
             */
            public static final int title_color = 0x7f060016;

            /**
             * The pressed-state partner of title_color, one index higher.
             */
            public static final int title_p_color = 0x7f060017;

    }

    /**
     * Dimension ids use type byte 0x07 and run from 0x0000 to 0x0034. Declaration order is not id
     * order: entries 0x23 to 0x2c come right after 0x00. Each entry must exist in the dimension
     * resources.
     */
    public static final class dimen {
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

    /**
     * Drawable ids use type byte 0x02, numbered 0x00 to 0xff in alphabetical name order. Adding a name
     * in the middle shifts every later index, so the whole table must match the packaged resources.
     */
    public static final class drawable {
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

    /**
     * View ids use type byte 0x08 and run from 0x000 to 0x126, mostly in declaration order. They are
     * only unique within this app, and a layout must declare the matching @+id name.
     */
    public static final class id {
            /**
             * 分享到微信，微信朋友圈
             */
            public static final int btn_wechat=0x7f080000;
            /**
             * This id has no note of its own. The note above btn_wechat covers both WeChat share
             * buttons.
             */
            public static final int btn_wechatmoments=0x7f080001;

            /**
             * 分享button
             */
            public static final int btn_sinaweibo=0x7f080002;

            /**
             * 分享button
             */
            public static final int btn_tencentweibo=0x7f080003;

            /**
             * 分享button
             */
            public static final int btn_qq=0x7f080004;

            /**
             * 分享button
             */
            public static final int btn_qzone=0x7f080005;

            /**
             * 分享button
             */
            public static final int btn_douban=0x7f080006;

            /**
             * 分享button
             */
            public static final int btn_renren=0x7f080007;

            /**
             * 分享button
             */
            public static final int btn_url=0x7f080008;

            /**
             * 授权qq图片
             */
            public static final int authorization_qq=0x7f080009;
            /**
             * 授权tencentweibo图片
             */
            public static final int authorization_tencentweibo=0x7f08000a;

            /**
             * 授权sinaweibo图片
             */
            public static final int authorization_sinaweibo=0x7f08000b;

            /**
             * 授权douban图片
             */
            public static final int authorization_douban=0x7f08000c;

            /**
             * 授权renren图片
             */
            public static final int authorization_renren=0x7f08000d;

            /**
             * tag_first and tag_second are plain ids with no layout note. They sit between the
             * authorization ids and header.
             */
            public static final int tag_first=0x7f08000e;

            /**
             * Consecutive with tag_first at 0x0f.
             */
            public static final int tag_second=0x7f08000f;

            /**
             * A generic name. Any layout may reuse "header", and findViewById returns the first match
             * in that view's tree.
             */
            public static final int header=0x7f080010;

            /**
             *播历页面左右滑动的底层手势
             */
            public static final int fminfo_layout_gesture=0x7f080011;
            /**
             *播放历史列表
             */
            public static final int play_history_list=0x7f080012;
            /**
             *播放历史列表为空时显示的view
             */
            public static final int play_history_empty_view=0x7f080013;
            /**
             * 图片
             */
            public static final int shadow=0x7f080014;
            /**
             * ad_image
             */
            public static final int ad_image=0x7f080015;
            /**
             * sub_main_navibar layout
             */
            public static final int sub_main_navibar_fragment_layout=0x7f080016;
            /**
             * sub_main_navibar fragment
             */
            public static final int sub_main_navibar_fragment=0x7f080017;
            /**
             * sub_main_menu_layout
             */
            public static final int sub_main_menu_layout=0x7f080018;
            /**
             * sub_main_内容layout
             */
            public static final int sub_main_content_layout=0x7f080019;
            /**
             * sub_main_主页fragment
             */
            public static final int sub_main_home_page_fragment=0x7f08001a;
            /**
             * sub_main_下载fragment
             */
            public static final int sub_main_download_fragment=0x7f08001b;
            /**
             * sub_main_收听历史fragment
             */
            public static final int sub_main_history_fragment=0x7f08001c;
            /**
             * sub_main_设定fragment
             */
            public static final int sub_main_setting_fragment=0x7f08001d;
            /**
             * sub_main_退出按钮底层
             */
            public static final int sub_main_exit_layout=0x7f08001e;
            /**
             * sub_main_退出按钮
             */
            public static final int sub_main_exit_view=0x7f08001f;
            /**
             * 载入时的loading
             */
            public static final int loading_progress=0x7f080020;
            /**
             * Webview body
             */
            public static final int webview_content=0x7f080021;
            /**
             * dialog的标题
             */
            public static final int dialog_title=0x7f080022;
            /**
             * dialog的讯息
             */
            public static final int dialog_message=0x7f080023;
            /**
             * dialog的取消button
             */
            public static final int dialog_cancel=0x7f080024;
            /**
             * dialog的确定button
             */
            public static final int dialog_ok=0x7f080025;
            /**
             *左上按钮的整体layout
             */
            public static final int header_left_button_layout=0x7f080026;
            /**
             *左上按钮
             */
            public static final int header_left_button=0x7f080027;
            /**
             *左上按钮文字
             */
            public static final int header_left_button_text=0x7f080028;
            /**
             *左上按钮图标
             */
            public static final int header_left_button_img=0x7f080029;
            /**
             *右上按钮的整体layout
             */
            public static final int header_right_button_layout=0x7f08002a;
            /**
             *右上按钮
             */
            public static final int header_right_button=0x7f08002b;
            /**
             *右上按钮文字
             */
            public static final int header_right_button_text=0x7f08002c;
            /**
             *右上按钮图标
             */
            public static final int header_right_button_img=0x7f08002d;
            /**
             *右上Topbar
             */
            public static final int topbar_musicplayer=0x7f08002e;
            /**
             *标题
             */
            public static final int header_title=0x7f08002f;
            /**
             * 标题数字
             */
            public static final int header_title_count=0x7f080030;
            /**
             * 标题前的小图示
             */
            public static final int header_title_icon=0x7f080031;
            /**
             * 底部显示的button layout
             */
            public static final int button_group_layout=0x7f080032;
            /**
             * Sits between the button group and the header notice ids, with no note.
             */
            public static final int notify_new=0x7f080033;
            /**
             * 标题左侧按钮上有新讯息提示通知ImageView
             */
            public static final int header_left_noti_new=0x7f080034;
            /**
             * 标题右侧按钮上有新讯息提示通知ImageView
             */
            public static final int header_right_noti_new=0x7f080035;
            /**
             * 讯息提示数字
             */
            public static final int header_right_noti_count=0x7f080036;
            /**
             * dialog分割线
             */
            public static final int common_dialog_title_line=0x7f080037;
            /**
             *通用dialog的list
             */
            public static final int dialog_list=0x7f080038;
            /**
             *通用dialog的list项目
             */
            public static final int common_list_dialog_item=0x7f080039;
            /**
             *修改节目名称edittext
             */
            public static final int dialog_program_name=0x7f08003a;
            /**
             * 分割线
             */
            public static final int spilt_line=0x7f08003b;
            /**
             * 列表项
             */
            public static final int list_item=0x7f08003c;
            /**
             * 文件浏览图标
             */
            public static final int item_icon=0x7f08003d;
            /**
             * 文件路径
             */
            public static final int path_name=0x7f08003e;
            /**
             * 文件图标
             */
            public static final int file_image=0x7f08003f;
            /**
             * 文件信息的整体layout
             */
            public static final int file_info_layout=0x7f080040;
            /**
             * 文件名
             */
            public static final int file_name=0x7f080041;
            /**
             * 文件个数
             */
            public static final int file_count=0x7f080042;
            /**
             * 文件修改时间
             */
            public static final int modified_time=0x7f080043;
            /**
             * 文件大小
             */
            public static final int file_size=0x7f080044;
            /**
             * 文件浏览页面框架
             */
            public static final int file_browse_frame=0x7f080045;
            /**
             * 导航条
             */
            public static final int navigation_bar=0x7f080046;
            /**
             * 返回上层路径
             */
            public static final int path_pane_up_level=0x7f080047;
            /**
             * 当前路径画面框架
             */
            public static final int current_path_pane=0x7f080048;
            /**
             * 当前路径TextView
             */
            public static final int current_path_view=0x7f080049;
            /**
             * 文件浏览器路径按钮
             */
            public static final int path_pane_arrow=0x7f08004a;
            /**
             * 文件列表
             */
            public static final int file_path_list=0x7f08004b;
            /**
             * 列表为空时显示的view
             */
            public static final int empty_view=0x7f08004c;
            /**
             * 导航条下拉
             */
            public static final int dropdown_navigation=0x7f08004d;
            /**
             * 导航条下拉列表
             */
            public static final int dropdown_navigation_list=0x7f08004e;
            /**
             * SD卡不可用时提示画面
             */
            public static final int sd_not_available_page=0x7f08004f;
            /**
             * 文件浏览fragment
             */
            public static final int file_explorer_fragment=0x7f080050;
            /**
             * 功能按钮layout
             */
            public static final int function_button_layout=0x7f080051;
            /**
             * 重设文件路径按钮
             */
            public static final int reset_download_path =0x7f080052;
            /**
             * 产生文件夹按钮
             */
            public static final int create_download_path=0x7f080053;
            /**
             * 使用当前路径作为下载路径的button
             */
            public static final int save_download_path=0x7f080054;

            /**
             * 编辑history list
             */
            public static final int sub_history_list_select_all_checkbox=0x7f080055;

            /**
             * 编辑history list
             */
            public static final int sub_history_list_select_all_textview=0x7f080056;

            /**
             * 编辑history list
             */
            public static final int sub_history_list_delete_text=0x7f080057;

            /**
             *播历页面左右滑动时的显示的封面图片
             */
            public static final int fminfo_img_cover=0x7f080058;
            /**
             *播历页面左右滑动layout
             */
            public static final int fminfo_layout_listview=0x7f080059;

            /**
             *播历页LisView
             */
            public static final int fminfo_listview=0x7f08005a;
            /**
             * 列表为空时提示界面
             */
            public static final int layout_list_empty=0x7f08005b;

            /**
             * 列表为空时显示提示文字
             */
            public static final int empty_text=0x7f08005c;

            /**
             * The noti_ ids from 0x5d to 0x62 label parts of the notification views.
             */
            public static final int noti_cover_frame=0x7f08005d;

            /**
             * The cover image id inside the noti_cover_frame group.
             */
            public static final int noti_radio_cover=0x7f08005e;

            /**
             * The layout holding the notification's name and jockey texts.
             */
            public static final int noti_radio_info_layout=0x7f08005f;

            /**
             * Program name text in the notification.
             */
            public static final int noti_program_name=0x7f080060;

            /**
             * Jockey text in the notification.
             */
            public static final int noti_program_jockey=0x7f080061;

            /**
             * Close button in the notification, the last of this group before the playback buttons.
             */
            public static final int noti_btn_close=0x7f080062;

            /**
             * 通知栏播放按钮layout
             */
            public static final int playNotificationBtns=0x7f080063;

            /**
             * 快退按钮
             */
            public static final int noti_btn_rwd=0x7f080064;

            /**
             * 播放按钮
             */
            public static final int noti_btn_play=0x7f080065;

            /**
             * 快进按钮
             */
            public static final int noti_btn_fwd=0x7f080066;

            /**
             * 播放按钮frame
             */
            public static final int playhistory_program_playorpause_frame=0x7f080067;

            /**
             * playhistory_program_name
             */
            public static final int playhistory_program_name=0x7f080068;

            /**
             * 播放按钮image
             */
            public static final int playhistory_program_playorpause_btn=0x7f080069;

            /**
             * This id's sub_ prefix breaks the playhistory_ run from 0x67 to 0x6d.
             */
            public static final int sub_history_program_img_select=0x7f08006a;

            /**
             * Play history item info text.
             */
            public static final int playhistory_program_info=0x7f08006b;

            /**
             * Play history item duration text.
             */
            public static final int playhistory_program_duration=0x7f08006c;

            /**
             * Play history item position text. The matching string is program_play_pos.
             */
            public static final int playhistory_program_play_pos=0x7f08006d;

            /**
             *关于我们header
             */
            public static final int sub_about_us_header=0x7f08006e;

            /**
             *清除节目缓存
             */
            public static final int sub_settings_clear_program_cache=0x7f08006f;

            /**
             *清除图片缓存
             */
            public static final int sub_settings_clear_image_cache=0x7f080070;
            /**
             *锁定画面时间
             */
            public static final int lockscreen_time=0x7f080071;
            /**
             *锁定画面日期
             */
            public static final int lockscreen_date=0x7f080072;
            /**
             *锁定画面星期
             */
            public static final int lockscreen_week=0x7f080073;
            /**
             *锁定画面当前播放时间
             */
            public static final int lockscreen_cur_time=0x7f080074;
            /**
             *锁定画面progressbar
             */
            public static final int lockscreen_progressbar=0x7f080075;
            /**
             *锁定画面总时间
             */
            public static final int lockscreen_total_time=0x7f080076;
            /**
             *锁定画面节目名称
             */
            public static final int lockscreen_program_name=0x7f080077;
            /**
             *锁定画面快退
             */
            public static final int lockscreen_btn_rwd=0x7f080078;
            /**
             *锁定画面播放停止键
             */
            public static final int lockscreen_btn_play_or_pause=0x7f080079;
            /**
             *锁定画面快进
             */
            public static final int lockscreen_btn_fwd=0x7f08007a;
            /**
             *锁定画面电台固定封面
             */
            public static final int lockscreen_radio_cover=0x7f08007b;
            /**
             *锁定画面滑动layout
             */
            public static final int lockscreen_slide=0x7f08007c;
            /**
             *广告滚动
             */
            public static final int sub_banner_viewpager=0x7f08007d;

            /**
             *自定义广告dialog暂停/播放按钮
             */
            public static final int sub_dialog_pause_left_btn=0x7f08007e;
            /**
             *自定义广告dialog取消按钮
             */
            public static final int sub_dialog_pause_right_btn=0x7f08007f;
            /**
             *自定义广告dialog关闭按钮
             */
            public static final int sub_dialog_close_btn=0x7f080080;
            /**
             *自定义广告dialog广告appIcon图片
             */
            public static final int sub_app_icon=0x7f080081;
            /**
             *自定义广告dialog广告appTitle
             */
            public static final int sub_app_title=0x7f080082;
            /**
             *自定义广告dialog广告app星级
             */
            public static final int sub_app_star_icon=0x7f080083;
            /**
             *自定义广告dialog广告app是否已安装
             */
            public static final int sub_app_installed=0x7f080084;
            /**
             *自定义广告dialog广告app未安装显示安装button
             */
            public static final int sub_app_uninstall_btn=0x7f080085;
            /**
             *自定义广告dialog广告app introl
             */
            public static final int sub_app_introl=0x7f080086;
            /**
             *全部下载时现有点数
             */
            public static final int sub_dialog_download_all_curent_point_text=0x7f080087;
            /**
             *dialog说明文字
             */
            public static final int sub_dialog_tooltip_text=0x7f080088;
            /**
             *dialog安装正式版button
             */
            public static final int sub_dialog_install_full_edtion_btn=0x7f080089;
            /**
             *全部下载button
             */
            public static final int sub_dialog_download_all_btn=0x7f08008a;
            /**
             *节目单个下载时，现有点数
             */
            public static final int sub_dialog_download_single_curent_point_text=0x7f08008b;
            /**
             *点数不够获得更多点数button
             */
            public static final int sub_dialog_gain_more_point=0x7f08008c;
            /**
             *点数不够后稍后下载button
             */
            public static final int sub_dialog_later_download=0x7f08008d;
            /**
             *安装正式版
             */
            public static final int sub_dialog_install_full_editon=0x7f08008e;
            /**
             *分享给朋友获得点数文字view
             */
            public static final int sub_dialog_share_program_to_get_point=0x7f08008f;
            /**
             *点数文字
             */
            public static final int sub_dialog_points_text=0x7f080090;
            /**
             * This id has no note. It pairs with the string sub_dialog_commom_konw by name only.
             */
            public static final int sub_dialog_know_btn=0x7f080091;
            /**
             *分享dialog左边按钮
             */
            public static final int sub_dialog_share_left_btn=0x7f080092;
            /**
             *分享dialog右边按钮
             */
            public static final int sub_dialog_share_right_btn=0x7f080093;

            /**
             *下载未完成图标
             */
            public static final int sub_download_control_undownloading_img=0x7f080094;
            /**
             *下载进行中layout
             */
            public static final int sub_play_control_downloading_layout=0x7f080095;
            /**
             *下载进行中进度
             */
            public static final int sub_play_control_download_progress_text=0x7f080096;
            /**
             *标题layout
             */
            public static final int title_layout=0x7f080097;
            /**
             *下载列表头
             */
            public static final int sub_download_header=0x7f080098;
            /**
             *下载列表标题状态栏layout
             */
            public static final int sub_download_list_title_check_bar_layout=0x7f080099;
            /**
             *已下载节目标题
             */
            public static final int sub_title_downloaded_bar=0x7f08009a;
            /**
             *未下载节目标题
             */
            public static final int sub_title_undownloaded_bar=0x7f08009b;
            /**
             *下载列表节目滚动
             */
            public static final int sub_download_list_viewpager=0x7f08009c;
            /**
             *下载列表标题名称
             */
            public static final int sub_download_list_item_title_text=0x7f08009d;
            /**
             *已下载list
             */
            public static final int downloaded_list=0x7f08009e;
            /**
             *已下载列表为空时的view
             */
            public static final int downloaded_list_empty_view=0x7f08009f;

            /**
             * 下载列表电台名称
             */
            public static final int download_list_item_title=0x7f0800a0;

            /**
             * The download_program_ ids from 0xa1 to 0xa8 belong to a downloaded list item.
             */
            public static final int download_program_linear=0x7f0800a1;

            /**
             * Layout wrapping the item images.
             */
            public static final int download_program_img_layout=0x7f0800a2;

            /**
             * spec image id for a download item.
             */
            public static final int download_program_img_spec=0x7f0800a3;

            /**
             * Selection image for a download item. sub_downloading_program_img_select is a separate
             * id.
             */
            public static final int download_program_img_select=0x7f0800a4;

            /**
             * Name text of a download item.
             */
            public static final int download_program_name=0x7f0800a5;

            /**
             *下载列表底部bar
             */
            public static final int sub_download_item_bottom=0x7f0800a6;

            /**
             * isplay image id, 0xa7.
             */
            public static final int download_program_img_isplay=0x7f0800a7;

            /**
             * Play position text, 0xa8.
             */
            public static final int download_program_play_pos=0x7f0800a8;

            /**
             * Radio info text for a download item.
             */
            public static final int sub_download_radio_info=0x7f0800a9;

            /**
             *下载中list
             */
            public static final int downloading_list=0x7f0800aa;

            /**
             * Empty text for the downloading list. It differs from download_list_empty_text at 0xea.
             */
            public static final int downloading_list_empty_text=0x7f0800ab;

            /**
             * 正在下载Item选择按钮
             */
            public static final int sub_downloading_program_img_select=0x7f0800ac;

            /**
             * A single-letter id sits between the downloading item ids at 0xad.
             */
            public static final int r=0x7f0800ad;

            /**
             *下载控制列下载按钮
             */
            public static final int sub_downloading_program_down_btn=0x7f0800ae;

            /**
             * Down state id for a downloading item.
             */
            public static final int sub_downloading_program_down_state=0x7f0800af;

            /**
             *下载控制列下载电台名称
             */
            public static final int sub_downloading_radio_name=0x7f0800b0;

            /**
             *下载控制列下载节目名称
             */
            public static final int sub_downloading_program_name=0x7f0800b1;

            /**
             * The home page tab ids (layout, icon, text) take 0xb2 to 0xb4.
             */
            public static final int sub_navibar_home_page_layout=0x7f0800b2;

            /**
             * Home tab icon.
             */
            public static final int sub_main_home_page_icon=0x7f0800b3;

            /**
             * Home tab text.
             */
            public static final int sub_main_home_page_text=0x7f0800b4;

            /**
             * The download tab ids take 0xb5 to 0xb7.
             */
            public static final int sub_navibar_download_layout=0x7f0800b5;

            /**
             * Download tab icon.
             */
            public static final int sub_main_download_icon=0x7f0800b6;

            /**
             * Download tab text.
             */
            public static final int sub_main_download_text=0x7f0800b7;

            /**
             * 历史navigation bar layout
             */
            public static final int sub_navibar_history_layout=0x7f0800b8;
            /**
             * 历史navigation bar icon
             */
            public static final int sub_main_history_icon=0x7f0800b9;
            /**
             * 历史navigation bar text
             */
            public static final int sub_main_history_text=0x7f0800ba;
            /**
             * 设定navigation bar layout
             */
            public static final int sub_navibar_setting_layout=0x7f0800bb;
            /**
             * 设定
             */
            public static final int sub_main_setting_icon=0x7f0800bc;
            /**
             * 设定
             */
            public static final int sub_main_setting_text=0x7f0800bd;
            /**
             * The id "test" is 0xbe. Any layout that uses it shares this value.
             */
            public static final int test=0x7f0800be;
            /**
            *xlistview
             */
            public static final int xListView=0x7f0800bf;
            /**
             * The gain-point screen ids, with img1 and img2 mixed in, take 0xc0 to 0xc6.
             */
            public static final int sub_gain_point_header=0x7f0800c0;
            /**
             * Install list info layout on the gain-point screen.
             */
            public static final int sub_gain_point_install_list_info_layout=0x7f0800c1;
            /**
             * List on the gain-point screen.
             */
            public static final int sub_gain_point_listview=0x7f0800c2;
            /**
             * img1 is a bare name. Other layouts may declare it too.
             */
            public static final int img1=0x7f0800c3;
            /**
             * Share tooltip on the gain-point screen.
             */
            public static final int gain_share_tooltip=0x7f0800c4;
            /**
             * Install info layout on the gain-point screen.
             */
            public static final int sub_gain_point_install_info_layout=0x7f0800c5;
            /**
             * img2 follows at 0xc6.
             */
            public static final int img2=0x7f0800c6;
            /**
             *安装界面，右下角文字
             */
            public static final int install_right=0x7f0800c7;
            /**
             *底部view
             */
            public static final int sub_play_control_bottom_view=0x7f0800c8;

            /**
             *播放控制列分享
             */
            public static final int sub_play_control_share=0x7f0800c9;
            /**
             *播放控制列下载
             */
            public static final int sub_play_control_download=0x7f0800ca;
            /**
             *播放控制列播放顺序
             */
            public static final int sub_play_control_play_order=0x7f0800cb;
            /**
             *播放控制列计时器
             */
            public static final int sub_play_control_clock=0x7f0800cc;
            /**
             * 播放控制列定时器layout
             */
            public static final int sub_play_control_clock_layout=0x7f0800cd;
            /**
             *播放控制列小计时器
             */
            public static final int sub_play_control_clock_small=0x7f0800ce;
            /**
             *播放控制电台计时
             */
            public static final int sub_play_control_time_text=0x7f0800cf;
            /**
             *播放控制电台封面
             */
            public static final int sub_play_control_radio_cover=0x7f0800d0;
            /**
             *播历Bar节目名称
             */
            public static final int sub_play_control_program_name=0x7f0800d1;
            /**
             *播放控制pos layout
             */
            public static final int play_control_pos_layout=0x7f0800d2;
            /**
             *播历Bar已播放时间
             */
            public static final int sub_control_play_pos=0x7f0800d3;
            /**
             *播历Bar节目总时间
             */
            public static final int sub_control_program_duration=0x7f0800d4;
            /**
             *播历BarprogressBar
             */
            public static final int sub_play_control_progressbar=0x7f0800d5;
            /**
             *播历Bar快退
             */
            public static final int sub_play_control_retreat=0x7f0800d6;
            /**
             *播历Bar上一节目
             */
            public static final int sub_play_control_prev=0x7f0800d7;
            /**
             *播历Bar播放/暂停
             */
            public static final int sub_play_control_play_pause=0x7f0800d8;
            /**
             *播历Bar下一节目
             */
            public static final int sub_play_control_next=0x7f0800d9;
            /**
             *播历Bar快进
             */
            public static final int sub_play_control_fwd=0x7f0800da;
            /**
             * Ad banner id inside the play control. Its height is dimen
             * sub_play_control_ad_banner_view_height.
             */
            public static final int sub_play_control_ad_banner_view=0x7f0800db;
            /**
             * Static ad layout inside the play control.
             */
            public static final int sub_play_control_static_ad_layout=0x7f0800dc;

            /**
             * dialog副标题
             */
            public static final int dialog_second_title=0x7f0800dd;

            /**
             * 我的点数的按钮
             */
            public static final int sub_setting_my_points_btn=0x7f0800de;

            /**
             * 取得点数的按钮
             */
            public static final int sub_setting_get_point_btn=0x7f0800df;

            /**
             * 播放时计的按钮
             */
            public static final int sub_setting_play_clock_btn=0x7f0800e0;

            /**
             * 清除缓存的按钮
             */
            public static final int sub_setting_clear_cache_btn=0x7f0800e1;

            /**
             * 下载位置的按钮
             */
            public static final int sub_setting_download_path_btn=0x7f0800e2;

            /**
             * 检查更新的按钮
             */
            public static final int sub_setting_check_update_btn=0x7f0800e3;

            /**
             * 关于我们的按钮
             */
            public static final int sub_setting_about_us_btn = 0x7f0800e4;
            /**
             * 设定
             */
            public static final int settings_btn=0x7f0800e5;
            /**
             * The setting item ids from 0xe6 to 0xe9 are used by each settings row view.
             */
            public static final int sub_setting_item_title=0x7f0800e6;
            /**
             * Setting item content text.
             */
            public static final int sub_setting_item_content=0x7f0800e7;
            /**
             * Setting item middle text.
             */
            public static final int sub_setting_item_middle_text=0x7f0800e8;
            /**
             * The arraw spelling is part of the name and must match the layouts.
             */
            public static final int sub_setting_item_arraw_icon=0x7f0800e9;

            /**
             * The empty text for the download list, 0xea.
             */
            public static final int download_list_empty_text=0x7f0800ea;

            /**
             * dialog下载完整版按钮
             */
            public static final int sub_dialog_download_full_edition_btn=0x7f0800eb;
            /**
             * The id named text (0x7f0800ec) has the same name as attr text (0x7f010000) but belongs
             * to a different type.
             */
            public static final int text=0x7f0800ec;
            /**
             *下载列表checkbox select all
             */
            public static final int collect_downloaded_list_select_all_checkbox=0x7f0800ed;
            /**
             *下载列表select all text view
             */
            public static final int collect_downloaded_list_select_all_textview=0x7f0800ee;
            /**
             *下载列表删除按钮
             */
            public static final int collect_downloaded_list_delete_btn=0x7f0800ef;
            /**
             * 下载◎标记为已播放按钮
             */
            public static final int collect_download_marked_played_btn= 0x7f0800f0;
            /**
             *正在下载中选择节目
             */
            public static final int collect_downloading_list_select_all_checkbox=0x7f0800f1;
            /**
             *正在下载中选择节目text
             */
            public static final int collect_downloading_list_select_all_testview=0x7f0800f2;
            /**
             *正在下载中删除按钮
             */
            public static final int collect_downloading_list_delete_btn=0x7f0800f3;
            /**
             *电台info Layout
             */
            public static final int fm_radioinfo_layout=0x7f0800f4;
            /**
             * fm_radioinfo_item1
             */
            public static final int fm_radioinfo_item1=0x7f0800f5;
            /**
             * fm_radioinfo_item2
             */
            public static final int fm_radioinfo_item2=0x7f0800f6;
            /**
             * 电台info item的childlayout
             */
            public static final int fm_radioinfo_item_layout=0x7f0800f7;

            /**
             * 电台info item的textview title
             */
            public static final int fm_radioinfo_item_title=0x7f0800f8;
            /**
             * 电台info item的textview subtitle
             */
            public static final int fm_radio_item_subtitle=0x7f0800f9;
            /**
             * 电台info item的content textview
             */
            public static final int fm_radioinfo_item_content=0x7f0800fa;
            /**
             * Root layout of an fminfo detail item.
             */
            public static final int fminfo_detail_item_layout=0x7f0800fb;
            /**
             * fminfo listview item的jacket cover
             */
            public static final int fminfo_detail_item_img_jacket_cover=0x7f0800fc;
            /**
             * fminfo listview item的textview jacket name
             */
            public static final int fminfo_detail_item_text_jacket_name=0x7f0800fd;
            /**
             * listview layout - programs
             */
            public static final int fminfo_detail_item_text_programs_layout=0x7f0800fe;
            /**
             * Programs text. Its size comes from dimen fminfo_detail_item_text_programs_size.
             */
            public static final int fminfo_detail_item_text_programs=0x7f0800ff;
            /**
             *radio info 全部下载button
             */
            public static final int radio_info_detail_item_download_all=0x7f080100;
            /**
             * Intro text. Its size comes from dimen fminfo_detail_item_text_intro_size.
             */
            public static final int fminfo_detail_item_text_intro=0x7f080101;
            /**
             * 列表footer loading layout
             */
            public static final int list_footer_loading_layout=0x7f080102;
            /**
             * 列表footer loading 文字
             */
            public static final int list_footer_loading_text=0x7f080103;

            /**
             * App icon
             */
            public static final int noti_app_img=0x7f080104;

            /**
             * waveband text in the notification, 0x105.
             */
            public static final int noti_waveband=0x7f080105;

            /**
             * 通知栏notification
             */
            public static final int noti_radio_name=0x7f080106;

            /**
             * 通知栏notification
             */
            public static final int noti_sys_push_msg=0x7f080107;

            /**
             * 通知栏notification
             */
            public static final int noti_sys_radio_name=0x7f080108;

            /**
             * 通知栏notification
             */
             public static final int noti_sys_update_program_count_str=0x7f080109;

            /**
             * A generic left layout id, 0x10a.
             */
            public static final int left_layout=0x7f08010a;

            /**
             * fminfo listview program item menu 播放按钮
             */
            public static final int program_list_item_menu_btn_playorpause=0x7f08010b;

            /**
             * fminfo listview program item menu 收听次数textview
             */
            public static final int program_list_item_menu_text_play_count=0x7f08010c;

            /**
             * fminfo listview program item 的节目名称
             */
            public static final int program_item_text_name=0x7f08010d;

            /**
             * fminfo listview program item 的时间
             */
            public static final int program_item_text_time=0x7f08010e;

            /**
             * fminfo listview program item 的节目时长text view
             */
            public static final int program_item_text_duration=0x7f08010f;

            /**
             * fminfo listview program item 的menu
             */
            public static final int program_item_menu=0x7f080110;

            /**
             * fminfo listview program item menu 分享icon和数字layout
             */
            public static final int program_list_item_menu_layout_share=0x7f080111;

            /**
             * fminfo listview program item menu 分享textview
             */
            public static final int program_list_item_menu_text_share_count=0x7f080112;
            /**
             * fminfo listview program item menu 分享按钮
             */
            public static final int program_list_item_menu_btn_share=0x7f080113;

            /**
             * fminfo listview program item menu 下载按钮layout
             */
            public static final int program_list_item_menu_layout_download=0x7f080114;

            /**
             * fminfo listview program item menu 下载按钮icon
             */
            public static final int program_list_item_menu_btn_download=0x7f080115;

            /**
             * fminfo listview program item menu 下载次数textview
             */
            public static final int program_list_item_menu_text_download_count=0x7f080116;

            /**
             * The generic ids item, info_layout, name, Jockeys and program take 0x117 to 0x11b.
             */
            public static final int item=0x7f080117;

            /**
             * Info layout for a list item.
             */
            public static final int info_layout=0x7f080118;

            /**
             * A generic name. Other layouts may declare it.
             */
            public static final int name=0x7f080119;

            /**
             * Capitalised as written. The reference must match the layout name exactly.
             */
            public static final int Jockeys=0x7f08011a;

            /**
             * A generic program id.
             */
            public static final int program=0x7f08011b;

            /**
             * radio list item icon
             */
            public static final int radio_list_item_new_img=0x7f08011c;

            /**
             * The xlistview_ ids from 0x11d to 0x126 are footer ids first, then header ids. The final
             * id is 0x126.
             */
            public static final int xlistview_footer_content=0x7f08011d;
            /**
             * Footer progress bar layout.
             */
            public static final int xlistview_footer_progressbar_layout=0x7f08011e;
            /**
             * Footer progress bar.
             */
            public static final int xlistview_footer_progressbar=0x7f08011f;
            /**
             * Footer hint text. Its strings are xlistview_footer_hint_*.
             */
            public static final int xlistview_footer_hint_textview=0x7f080120;
            /**
             * Header content.
             */
            public static final int xlistview_header_content=0x7f080121;
            /**
             * Header text.
             */
            public static final int xlistview_header_text=0x7f080122;
            /**
             * Header hint text. Its strings are xlistview_header_hint_*.
             */
            public static final int xlistview_header_hint_textview=0x7f080123;
            /**
             * Header time. Its string is xlistview_header_last_time.
             */
            public static final int xlistview_header_time=0x7f080124;
            /**
             * Header arrow. The drawable is xlistview_arrow.
             */
            public static final int xlistview_header_arrow=0x7f080125;
            /**
             * Header progress bar, the highest view id.
             */
            public static final int xlistview_header_progressbar=0x7f080126;
            /**
             * Settings rows that have no id above: notifications, feedback, logout.
             */
            public static final int notification_button=0x7f080127;
            public static final int feedback_button=0x7f080128;
            public static final int logout_button=0x7f080129;
    }

    /**
     * Layout ids use type byte 0x03, running from 0x00 to 0x44 in alphabetical name order. Each one
     * must match a layout file of the same name.
     */
    public static final class layout {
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

    /**
     * Raw ids use type byte 0x05. This is the only entry.
     */
    public static final class raw {
            /**
             * The raw resource noise, loaded by id 0x7f050000.
             */
            public static final int noise=0x7f050000;
    }

    /**
     * String ids use type byte 0x09, running from 0x00 to 0xd4 in declaration order. Each one must
     * exist in the string resources.
     */
    public static final class string {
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
            /**
             * Labels of the server environment a debug build runs against, shown on the home screen.
             */
            public static final int staging_scene = 0x7f0900d5;
            public static final int testing_scene = 0x7f0900d6;
            public static final int production_scene = 0x7f0900d7;
            /**
             * Title of the play history's delete dialog, and the label of its delete button.
             */
            public static final int history_delete_title = 0x7f0900d8;
            /**
             * Left button label of the download screen's title bar outside its edit mode.
             */
            public static final int back = 0x7f0900d9;
            /**
             * Settings screen: row titles, the notification switch's states, and the update dialog.
             */
            public static final int setting_version = 0x7f0900da;
            public static final int setting_notification = 0x7f0900db;
            public static final int setting_storage = 0x7f0900dc;
            public static final int setting_feedback = 0x7f0900dd;
            public static final int setting_logout = 0x7f0900de;
            public static final int setting_notification_on = 0x7f0900df;
            public static final int setting_notification_off = 0x7f0900e0;
            public static final int have_new_version = 0x7f0900e1;
            public static final int txt_new_version_summary_suffix = 0x7f0900e2;
    }

    /**
     * Style ids use type byte 0x0b, running from 0x00 to 0x17. Names with underscores stand for dotted
     * style names.
     */
    public static final class style {
            /** 设定页面按钮字串样式1 */
            public static final int Settings_Button_Text1 = 0x7f0b0000;
            /**
             * Application theme.
             */
            public static final int AppBaseTheme = 0x7f0b0001;

            /** Application theme. */
            public static final int AppTheme = 0x7f0b0002;

            /**
             * CommonDialog carries no note. It sits just before CommonDialogNoTitle at 0x03.
             */
            public static final int CommonDialog=0x7f0b0003;
            /**
            *无标题Dialog通用样式
            */
            public static final int CommonDialogNoTitle = 0x7f0b0004;

            /**
            *无标题Dialog通用样式
            */
            public static final int SubDialogDialogNoTitle = 0x7f0b0005;
            /**
            *Dialog标题栏字串样式
            */
            public static final int Dialog_Title = 0x7f0b0006;
            /**
            *消息内容字串样式
            */
            public static final int Dialog_Msg = 0x7f0b0007;
             /**
            *dialog按钮文字样式
            */
            public static final int dialog_btn_text_style=0x7f0b0008;
            /**
            *左边button样式
            */
            public static final int Dialog_PositiveButton=0x7f0b0009;
            /**
            *右边button样式
            */
            public static final int Dialog_NegativeButton=0x7f0b000a;
            /**
            *通用按钮样式
            */
            public static final int Button_Common = 0x7f0b000b;

            /**
            *输入框字串样式
            */
            public static final int Input_Common= 0x7f0b000c;

            /**
             * Text_Gender has no note, at 0x0d.
             */
            public static final int Text_Gender = 0x7f0b000d;
            /**
            *设定页面按钮字串样式2
            */
            public static final int Settings_Button_Text2 = 0x7f0b000e;

            /**
             * 启用透明Style
             */
            public static final int Transparent = 0x7f0b000f;

            /**
             * 启用透明Style
             */
            public static final int Transparent_toast = 0x7f0b0010;

            /** customLvStyle */
            public static final int XListView = 0x7f0b0011;

            /**
             * The bufferring spelling is part of the name.
             */
            public static final int bufferring_progressbar=0x7f0b0012;

            /**
             * The contorller spelling is part of the name.
             */
            public static final int music_contorller_popup_window_animation=0x7f0b0013;
            /**
             * Popup window animation style for sharing.
             */
            public static final int share_popup_window_animation=0x7f0b0014;
            /**基底主题	 */
            public static final int Theme = 0x7f0b0015;
            /**
             * Theme_TransparentActivity is the dotted child Theme.TransparentActivity.
             */
            public static final int Theme_TransparentActivity = 0x7f0b0016;
            /**
             * Theme.LockViewActivity, the last style id, 0x17.
             */
            public static final int Theme_LockViewActivity = 0x7f0b0017;
    }

    /**
     * Each int[] lists attribute ids, and each Name_attr constant is the index into that array.
     * ProgressWheel_text is 0 because element 0 is 0x7f010000, which is attr text. Reordering an array
     * without updating its constants reads the wrong attribute. RadioTagStyleable holds platform attrs
     * with package byte 0x01, at indices 0 and 1.
     */
    public static final class styleable {


            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#barColor}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:barColor
             */
            public static final int ProgressWheel_barColor = 3;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#barLength}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:barLength
             */
            public static final int ProgressWheel_barLength = 11;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#barWidth}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:barWidth
             */
            public static final int ProgressWheel_barWidth = 10;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#circleColor}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:circleColor
             */
            public static final int ProgressWheel_circleColor = 8;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#delayMillis}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:delayMillis
             */
            public static final int ProgressWheel_delayMillis = 7;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#radius}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:radius
             */
            public static final int ProgressWheel_radius = 9;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#rimColor}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:rimColor
             */
            public static final int ProgressWheel_rimColor = 4;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#rimWidth}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:rimWidth
             */
            public static final int ProgressWheel_rimWidth = 5;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#spinSpeed}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:spinSpeed
             */
            public static final int ProgressWheel_spinSpeed = 6;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#text}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:text
             */
            public static final int ProgressWheel_text = 0;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#textColor}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:textColor
             */
            public static final int ProgressWheel_textColor = 1;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#textSize}
             * attribute's value can be found in the {@link #ProgressWheel} array.
             *
             *
             * @attr name com.gardera.bbcenglish:textSize
             */
            public static final int ProgressWheel_textSize = 2;


            /**
             * 左边距
             */
            public static final int RadioTagStyleable_android_layout_marginLeft=0x00000000;
    	      /**
             * 右边距
             */
            public static final int RadioTagStyleable_android_layout_marginRight=0x00000001;


             /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#roundHeight}
             * attribute's value can be found in the {@link #RoundAngleImageView} array.
             *
             *
             * @attr name com.gardera.bbcenglish:roundHeight
             */
            public static final int RoundAngleImageView_roundHeight = 1;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#roundWidth}
             * attribute's value can be found in the {@link #RoundAngleImageView} array.
             *
             *
             * @attr name com.gardera.bbcenglish:roundWidth
             */
            public static final int RoundAngleImageView_roundWidth = 0;

            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#vpiIconPageIndicatorStyle}
             * attribute's value can be found in the {@link #ViewPagerIndicator} array.
             *
             *
             * @attr name com.gardera.bbcenglish:vpiIconPageIndicatorStyle
             */
            public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 0;
            /**
             * <p>This symbol is the offset where the {@link com.gardera.bbcenglish.R$attr#vpiTabPageIndicatorStyle}
             * attribute's value can be found in the {@link #ViewPagerIndicator} array.
             *
             *
             * @attr name com.gardera.bbcenglish:vpiTabPageIndicatorStyle
             */
            public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 1;

            /**
             * Attributes that can be used with a ProgressWheel.
             */
            public static final int[] ProgressWheel = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
                    0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b};

            /**
             * android:layout_marginLeft, android:layout_marginRight
             */
            public static final int[] RadioTagStyleable = {0x010100f7, 0x010100f9};

            /**
             * Attributes that can be used with a RoundAngleImageView.
             */
            public static final int[] RoundAngleImageView = {0x7f01000c, 0x7f01000d};

            /**
             * Attributes that can be used with a ViewPagerIndicator.
             */
            public static final int[] ViewPagerIndicator = {0x7f01000e, 0x7f01000f};

    }
}
