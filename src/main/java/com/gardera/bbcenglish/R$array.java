package com.gardera.bbcenglish;

/**
 * Array resource ids use type byte 0x0a. The entries run 0x0000 to 0x0008 with no gaps, and each
 * name must match an array of the same name in the resources.
 */
public final class R$array {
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
}
