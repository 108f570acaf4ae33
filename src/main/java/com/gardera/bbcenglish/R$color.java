package com.gardera.bbcenglish;

/**
 * Color ids use type byte 0x06. Fields are not declared in id order, for example unchecked 0x07
 * follows checked 0x02, so look up a color by name and never by position.
 */
public final class R$color {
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
