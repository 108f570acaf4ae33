package com.gardera.bbcenglish;

/**
 * Style ids use type byte 0x0b, running from 0x00 to 0x17. Names with underscores stand for dotted
 * style names.
 */
public final class R$style {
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
