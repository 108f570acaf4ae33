package com.gardera.bbcenglish;

/**
 * Each value is packed as 0x7fTTEEEE: package byte 0x7f, type byte 0x04 for animations, then the
 * entry index. The ids must match the packaged resource table, so never renumber them by hand.
 */
public final class R$anim {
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
