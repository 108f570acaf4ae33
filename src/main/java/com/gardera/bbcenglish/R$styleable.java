package com.gardera.bbcenglish;

/**
 * Each int[] lists attribute ids, and each Name_attr constant is the index into that array.
 * ProgressWheel_text is 0 because element 0 is 0x7f010000, which is attr text. Reordering an array
 * without updating its constants reads the wrong attribute. RadioTagStyleable holds platform attrs
 * with package byte 0x01, at indices 0 and 1.
 */
public final class R$styleable {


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
