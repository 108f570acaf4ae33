package com.gardera.bbcenglish;

/**
 * Attribute ids use type byte 0x01. The order 0x0000 to 0x0013 matters because R$styleable arrays
 * list these same ids, and their index constants depend on that order.
 */
public final class R$attr {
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
