package com.solsaria.youthschool;

/**
 * Resource identifier constants. This part holds the anim, array, attr, color and dimen
 * nested classes; the other parts of the class declare the remaining resource groups.
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_pop_bottom_in = 0x7f01000c;

        public static final int anim_pop_bottom_out = 0x7f01000d;

        public static final int anim_pop_top_in = 0x7f01000e;

        public static final int anim_pop_top_out = 0x7f01000f;

        public static final int pop_in_anim = 0x7f010042;

        public static final int pop_out_anim = 0x7f010043;

        public static final int slide_in_bottom = 0x7f01004c;

        public static final int slide_left_in = 0x7f01004d;

        public static final int slide_left_out = 0x7f01004e;

        public static final int slide_out_top = 0x7f01004f;

        public static final int slide_right_in = 0x7f010050;

        public static final int slide_right_out = 0x7f010051;
    }

    public static final class array {
        private array() {}

        public static final int chinese_week_string_array = 0x7f030004;

        public static final int indexable_letter = 0x7f030006;
    }

    public static final class attr {
        private attr() {}

        public static final int RectColor = 0x7f040011;

        public static final int activeColor = 0x7f040037;

        public static final int backColor = 0x7f040057;

        public static final int backWidth = 0x7f040058;

        public static final int bigRingColor = 0x7f04008b;

        public static final int border_width = 0x7f04008d;

        public static final int bottomLineIsShow = 0x7f040090;

        public static final int bottom_line_is_show = 0x7f040094;

        public static final int camera_title = 0x7f0400b7;

        public static final int centerDrawable = 0x7f0400f1;

        public static final int circleColor = 0x7f040115;

        public static final int circleStroke = 0x7f040118;

        public static final int circleTextColor = 0x7f040119;

        public static final int cornerRadius = 0x7f04016a;

        public static final int cpb_colorIndicator = 0x7f040176;

        public static final int cpb_colorIndicatorBackground = 0x7f040177;

        public static final int cpb_colorProgress = 0x7f040178;

        public static final int cpb_cornerRadius = 0x7f040179;

        public static final int cpb_iconComplete = 0x7f04017a;

        public static final int cpb_iconError = 0x7f04017b;

        public static final int cpb_paddingProgress = 0x7f04017c;

        public static final int cpb_selectorComplete = 0x7f04017d;

        public static final int cpb_selectorError = 0x7f04017e;

        public static final int cpb_selectorIdle = 0x7f04017f;

        public static final int cpb_textComplete = 0x7f040180;

        public static final int cpb_textError = 0x7f040181;

        public static final int cpb_textIdle = 0x7f040182;

        public static final int cpb_textProgress = 0x7f040183;

        public static final int defaultImg = 0x7f04019c;

        public static final int description = 0x7f0401a5;

        public static final int double_click_zoom = 0x7f0401b2;

        public static final int firstEndColor = 0x7f040221;

        public static final int firstStartColor = 0x7f040222;

        public static final int gradient_bold = 0x7f04024d;

        public static final int gradient_end_color = 0x7f04024e;

        public static final int gradient_start_color = 0x7f04024f;

        public static final int gradient_text = 0x7f040250;

        public static final int imageSrc = 0x7f040275;

        public static final int img_num = 0x7f040277;

        public static final int inactiveColor = 0x7f040279;

        public static final int isFragment = 0x7f040288;

        public static final int isNeedAddress = 0x7f04028c;

        public static final int isOnlyCamera = 0x7f04028d;

        public static final int leastCompressSize = 0x7f0402f7;

        public static final int max_zoom = 0x7f04033d;

        public static final int min_zoom = 0x7f04035f;

        public static final int number_s = 0x7f040390;

        public static final int progColor = 0x7f0403fc;

        public static final int progFirstColor = 0x7f0403fd;

        public static final int progStartColor = 0x7f0403fe;

        public static final int progWidth = 0x7f0403ff;

        public static final int progress = 0x7f040400;

        public static final int qrcv_animTime = 0x7f04059a;

        public static final int qrcv_barCodeTipText = 0x7f04059b;

        public static final int qrcv_barcodeRectHeight = 0x7f04059c;

        public static final int qrcv_borderColor = 0x7f04059d;

        public static final int qrcv_borderSize = 0x7f04059e;

        public static final int qrcv_cornerColor = 0x7f04059f;

        public static final int qrcv_cornerDisplayType = 0x7f0405a0;

        public static final int qrcv_cornerLength = 0x7f0405a1;

        public static final int qrcv_cornerSize = 0x7f0405a2;

        public static final int qrcv_customGridScanLineDrawable = 0x7f0405a3;

        public static final int qrcv_customScanLineDrawable = 0x7f0405a4;

        public static final int qrcv_isAutoZoom = 0x7f0405a5;

        public static final int qrcv_isBarcode = 0x7f0405a6;

        public static final int qrcv_isOnlyDecodeScanBoxArea = 0x7f0405a7;

        public static final int qrcv_isScanLineReverse = 0x7f0405a8;

        public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x7f0405a9;

        public static final int qrcv_isShowDefaultScanLineDrawable = 0x7f0405aa;

        public static final int qrcv_isShowLocationPoint = 0x7f0405ab;

        public static final int qrcv_isShowTipBackground = 0x7f0405ac;

        public static final int qrcv_isShowTipTextAsSingleLine = 0x7f0405ad;

        public static final int qrcv_isTipTextBelowRect = 0x7f0405ae;

        public static final int qrcv_maskColor = 0x7f0405af;

        public static final int qrcv_qrCodeTipText = 0x7f0405b0;

        public static final int qrcv_rectWidth = 0x7f0405b1;

        public static final int qrcv_scanLineColor = 0x7f0405b2;

        public static final int qrcv_scanLineMargin = 0x7f0405b3;

        public static final int qrcv_scanLineSize = 0x7f0405b4;

        public static final int qrcv_tipBackgroundColor = 0x7f0405b5;

        public static final int qrcv_tipTextColor = 0x7f0405b6;

        public static final int qrcv_tipTextMargin = 0x7f0405b7;

        public static final int qrcv_tipTextSize = 0x7f0405b8;

        public static final int qrcv_toolbarHeight = 0x7f0405b9;

        public static final int qrcv_topOffset = 0x7f0405ba;

        public static final int qrcv_verticalBias = 0x7f0405bb;

        public static final int radius = 0x7f0405c2;

        public static final int ringCColor = 0x7f0405d4;

        public static final int ringColor = 0x7f0405d5;

        public static final int sbvSrc = 0x7f0405ec;

        public static final int secondEndColor = 0x7f040600;

        public static final int secondStartColor = 0x7f040601;

        public static final int showCamera = 0x7f040617;

        public static final int singleMode = 0x7f04062e;

        public static final int single_mode = 0x7f040630;

        public static final int startAngle = 0x7f04067e;

        public static final int strokeWidth = 0x7f04068f;

        public static final int title = 0x7f0406fa;

        public static final int titleRightTv = 0x7f040704;

        public static final int titleTip = 0x7f040708;

        public static final int titleTishiTv = 0x7f040709;

        public static final int unique_mark = 0x7f040738;

        public static final int unique_mark_two = 0x7f040739;

        public static final int unit = 0x7f04073a;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f060041;

        public static final int colorKeyboardBg = 0x7f060070;

        public static final int color_000000 = 0x7f060073;

        public static final int color_022F2B = 0x7f060074;

        public static final int color_0EAC1E = 0x7f060075;

        public static final int color_0d7865 = 0x7f060076;

        public static final int color_15ae2e = 0x7f060077;

        public static final int color_166353 = 0x7f060078;

        public static final int color_18ca75 = 0x7f060079;

        public static final int color_1BAFA2 = 0x7f06007a;

        public static final int color_1b3138 = 0x7f06007b;

        public static final int color_222222 = 0x7f06007c;

        public static final int color_22aaaaaa = 0x7f06007d;

        public static final int color_26444E = 0x7f06007e;

        public static final int color_2c5ebf = 0x7f06007f;

        public static final int color_333333 = 0x7f060080;

        public static final int color_444444 = 0x7f060081;

        public static final int color_5bbf2c = 0x7f060082;

        public static final int color_5dd3c8 = 0x7f060083;

        public static final int color_666666 = 0x7f060084;

        public static final int color_66e7e7e7 = 0x7f060085;

        public static final int color_707777 = 0x7f060086;

        public static final int color_7a7a7a = 0x7f060087;

        public static final int color_7f000000 = 0x7f060088;

        public static final int color_80460505 = 0x7f060089;

        public static final int color_999999 = 0x7f06008a;

        public static final int color_FDB006 = 0x7f06008b;

        public static final int color_aab2b1 = 0x7f06008c;

        public static final int color_cccccc = 0x7f06008d;

        public static final int color_d91b1b = 0x7f06008e;

        public static final int color_dadada = 0x7f06008f;

        public static final int color_e0e0e0 = 0x7f060090;

        public static final int color_e6e6e6 = 0x7f060091;

        public static final int color_e7e7e7 = 0x7f060092;

        public static final int color_e8e8e8 = 0x7f060093;

        public static final int color_ec873d = 0x7f060094;

        public static final int color_efefef = 0x7f060095;

        public static final int color_f0f0f0 = 0x7f060096;

        public static final int color_f32737 = 0x7f060097;

        public static final int color_f3fffe = 0x7f060098;

        public static final int color_f4f4f4 = 0x7f060099;

        public static final int color_f5f5f5 = 0x7f06009a;

        public static final int color_f7f7f7 = 0x7f06009b;

        public static final int color_f8f8f8 = 0x7f06009c;

        public static final int purple_200 = 0x7f0601e7;

        public static final int purple_500 = 0x7f0601e8;

        public static final int purple_700 = 0x7f0601e9;

        public static final int selector_222_707777 = 0x7f060227;

        public static final int selector_222_999 = 0x7f060228;

        public static final int selector_222_999_2 = 0x7f060229;

        public static final int selector_26444e_222 = 0x7f06022a;

        public static final int selector_26444e_999 = 0x7f06022b;

        public static final int selector_26444e_999_2 = 0x7f06022c;

        public static final int selector_fff_222 = 0x7f06022d;

        public static final int selector_fff_26444e = 0x7f06022e;

        public static final int teal_200 = 0x7f06023b;

        public static final int teal_700 = 0x7f06023c;

        public static final int transparent = 0x7f060244;

        public static final int waiting_dialog_bg_color = 0x7f060265;

        public static final int waiting_dialog_message_color = 0x7f060266;

        public static final int white = 0x7f060267;
    }

    public static final class dimen {
        private dimen() {}

        public static final int _0dp = 0x7f070000;

        public static final int _100dp = 0x7f070001;

        public static final int _10dp = 0x7f070002;

        public static final int _112dp = 0x7f070003;

        public static final int _11dp = 0x7f070004;

        public static final int _12dp = 0x7f070005;

        public static final int _13dp = 0x7f070006;

        public static final int _140dp = 0x7f070007;

        public static final int _14dp = 0x7f070008;

        public static final int _156dp = 0x7f070009;

        public static final int _15dp = 0x7f07000a;

        public static final int _160dp = 0x7f07000b;

        public static final int _16dp = 0x7f07000c;

        public static final int _17dp = 0x7f07000d;

        public static final int _18dp = 0x7f07000e;

        public static final int _19dp = 0x7f07000f;

        public static final int _1dp = 0x7f070010;

        public static final int _200dp = 0x7f070011;

        public static final int _20dp = 0x7f070012;

        public static final int _21dp = 0x7f070013;

        public static final int _220dp = 0x7f070014;

        public static final int _22dp = 0x7f070015;

        public static final int _23dp = 0x7f070016;

        public static final int _24dp = 0x7f070017;

        public static final int _250dp = 0x7f070018;

        public static final int _25dp = 0x7f070019;

        public static final int _26dp = 0x7f07001a;

        public static final int _27dp = 0x7f07001b;

        public static final int _28dp = 0x7f07001c;

        public static final int _29dp = 0x7f07001d;

        public static final int _2dp = 0x7f07001e;

        public static final int _30dp = 0x7f07001f;

        public static final int _35dp = 0x7f070020;

        public static final int _36dp = 0x7f070021;

        public static final int _37dp = 0x7f070022;

        public static final int _3dp = 0x7f070023;

        public static final int _40dp = 0x7f070024;

        public static final int _42dp = 0x7f070025;

        public static final int _43dp = 0x7f070026;

        public static final int _45dp = 0x7f070027;

        public static final int _46dp = 0x7f070028;

        public static final int _47dp = 0x7f070029;

        public static final int _48dp = 0x7f07002a;

        public static final int _49dp = 0x7f07002b;

        public static final int _4dp = 0x7f07002c;

        public static final int _50dp = 0x7f07002d;

        public static final int _53dp = 0x7f07002e;

        public static final int _55dp = 0x7f07002f;

        public static final int _58dp = 0x7f070030;

        public static final int _5dp = 0x7f070031;

        public static final int _60dp = 0x7f070032;

        public static final int _6dp = 0x7f070033;

        public static final int _70dp = 0x7f070034;

        public static final int _72dp = 0x7f070035;

        public static final int _73dp = 0x7f070036;

        public static final int _7dp = 0x7f070037;

        public static final int _85dp = 0x7f070038;

        public static final int _8dp = 0x7f070039;

        public static final int _90dp = 0x7f07003a;

        public static final int _96dp = 0x7f07003b;

        public static final int __10dp = 0x7f07003c;

        public static final int fab_margin = 0x7f070126;

        public static final int textSize_10 = 0x7f070278;

        public static final int textSize_11 = 0x7f070279;

        public static final int textSize_12 = 0x7f07027a;

        public static final int textSize_13 = 0x7f07027b;

        public static final int textSize_14 = 0x7f07027c;

        public static final int textSize_15 = 0x7f07027d;

        public static final int textSize_16 = 0x7f07027e;

        public static final int textSize_17 = 0x7f07027f;

        public static final int textSize_18 = 0x7f070280;

        public static final int textSize_19 = 0x7f070281;

        public static final int textSize_20 = 0x7f070282;

        public static final int textSize_21 = 0x7f070283;

        public static final int textSize_22 = 0x7f070284;

        public static final int textSize_23 = 0x7f070285;

        public static final int textSize_24 = 0x7f070286;

        public static final int textSize_26 = 0x7f070287;

        public static final int textSize_40 = 0x7f070288;

        public static final int waiting_dialog_bg_radius = 0x7f0702b1;

        public static final int waiting_dialog_message_margin = 0x7f0702b2;

        public static final int waiting_dialog_message_size = 0x7f0702b3;

        public static final int waiting_dialog_min_size = 0x7f0702b4;

        public static final int waiting_dialog_pb_size = 0x7f0702b5;
    }

}
