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

        // MultiSelectBigView's attributes come after MultiSelectView's own fifteen, whose indices the
        // view reads directly.
        public static final int multi_add_address = 0x7f04073b;
        public static final int multi_border_width = 0x7f04073c;
        public static final int multi_compress_size = 0x7f04073d;
        public static final int multi_default_image = 0x7f04073e;
        public static final int multi_img_num = 0x7f04073f;
        public static final int multi_is_fragment = 0x7f040740;
        public static final int multi_is_single = 0x7f040741;
        public static final int multi_mark = 0x7f040742;
        public static final int multi_show_bottom_line = 0x7f040743;
        public static final int multi_show_camera = 0x7f040744;
        public static final int multi_text = 0x7f040745;
        public static final int multi_title_right_text = 0x7f040746;
        public static final int multi_title_text = 0x7f040747;
        public static final int multi_title_tip = 0x7f040748;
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

    public static final class id {
        public static final int et_address=0x7f0a0216;
        public static final int et_bumen=0x7f0a0217;
        public static final int et_code=0x7f0a0218;
        public static final int et_content=0x7f0a0219;
        public static final int et_details=0x7f0a021a;
        public static final int et_fankui_beizhu=0x7f0a021b;
        public static final int et_feedback=0x7f0a021c;
        public static final int et_gwsl=0x7f0a021d;
        public static final int et_hwjg_name=0x7f0a021e;
        public static final int et_id_card=0x7f0a021f;
        public static final int et_lianxiren=0x7f0a0221;
        public static final int et_miaoshu=0x7f0a0222;
        public static final int et_name=0x7f0a0223;
        public static final int et_neirong=0x7f0a0224;
        public static final int et_num=0x7f0a0225;
        public static final int et_password=0x7f0a0226;
        public static final int et_password_true=0x7f0a0227;
        public static final int et_peifu_card=0x7f0a0228;
        public static final int et_peifu_name=0x7f0a0229;
        public static final int et_peifu_phone=0x7f0a022a;
        public static final int et_phone=0x7f0a022b;
        public static final int et_pingjia=0x7f0a022c;
        public static final int et_pwd=0x7f0a022d;
        public static final int et_qiye_name=0x7f0a022e;
        public static final int et_reason=0x7f0a022f;
        public static final int et_renshu=0x7f0a0230;
        public static final int et_search=0x7f0a0231;
        public static final int et_yanshou_beizhu=0x7f0a0232;
        public static final int evaluateGrade=0x7f0a0233;
        public static final int evaluateLevel=0x7f0a0234;
        public static final int f_1=0x7f0a026c;
        public static final int f_2=0x7f0a026d;
        public static final int f_3=0x7f0a026e;
        public static final int f_4=0x7f0a026f;
        public static final int f_add=0x7f0a0270;
        public static final int f_btn=0x7f0a0271;
        public static final int f_feedback=0x7f0a0272;
        public static final int f_head=0x7f0a0273;
        public static final int f_header=0x7f0a0274;
        public static final int f_img=0x7f0a0275;
        public static final int f_info_1=0x7f0a0276;
        public static final int f_message=0x7f0a0277;
        public static final int f_user=0x7f0a0278;
        public static final int f_video=0x7f0a0279;
        public static final int f_view=0x7f0a027a;
        public static final int face_bound=0x7f0a027b;
        public static final int fee_title=0x7f0a027e;
        public static final int file_title=0x7f0a027f;
        public static final int files_img=0x7f0a0280;
        public static final int fl=0x7f0a0293;
        public static final int fl_back=0x7f0a0294;
        public static final int fl_bg=0x7f0a0295;
        public static final int fl_content=0x7f0a0296;
        public static final int fl_count_timer=0x7f0a0297;
        public static final int fl_face=0x7f0a0298;
        public static final int fl_fankui_pic=0x7f0a0299;
        public static final int fl_file=0x7f0a029a;
        public static final int fl_file_hetong=0x7f0a029b;
        public static final int fl_file_xieyi=0x7f0a029c;
        public static final int fl_marking=0x7f0a029d;
        public static final int fl_password=0x7f0a029e;
        public static final int fl_pic=0x7f0a029f;
        public static final int fl_qiyezhaopian=0x7f0a02a0;
        public static final int fl_right=0x7f0a02a1;
        public static final int fl_search=0x7f0a02a2;
        public static final int fl_shiming=0x7f0a02a3;
        public static final int fl_tab=0x7f0a02a4;
        public static final int fl_title=0x7f0a02a5;
        public static final int fl_video=0x7f0a02a6;
        public static final int fl_xieyi=0x7f0a02a7;
        public static final int fl_yanshou=0x7f0a02a8;
        public static final int fl_yanshou_pic=0x7f0a02a9;
        public static final int fl_yinyezhizhao=0x7f0a02aa;
        public static final int flow_title=0x7f0a02ad;
        public static final int frame_code=0x7f0a02b3;
        public static final int framelayout_main=0x7f0a02b4;
        public static final int freeSeatCount=0x7f0a02b5;
        public static final int freeSeats=0x7f0a02b6;
        public static final int free_time=0x7f0a02b7;
        public static final int free_time_msg=0x7f0a02b8;
        public static final int free_time_title=0x7f0a02b9;
        public static final int fullscreen=0x7f0a02bd;
        public static final int gallery_button_back=0x7f0a02be;
        public static final int gallery_button_front=0x7f0a02bf;
        public static final int gps=0x7f0a02c4;
        public static final int gps_view1=0x7f0a02c5;
        public static final int gps_view2=0x7f0a02c6;
        public static final int gps_view3=0x7f0a02c7;
        public static final int hand_choose=0x7f0a02d7;
        public static final int header=0x7f0a02d8;
        public static final int hour=0x7f0a02e2;
        public static final int icon=0x7f0a02e4;
        public static final int icon_1=0x7f0a02e5;
        public static final int icon_add=0x7f0a02e6;
        public static final int icon_cancel=0x7f0a02e7;
        public static final int icon_clear=0x7f0a02e8;
        public static final int icon_img=0x7f0a02ea;
        public static final int icon_search=0x7f0a02ec;
        public static final int icon_sex=0x7f0a02ed;
        public static final int icon_tip=0x7f0a02ee;
        public static final int idCard=0x7f0a02f0;
        public static final int id_card_back_button=0x7f0a02f1;
        public static final int id_card_back_button_native=0x7f0a02f2;
        public static final int id_card_front_button=0x7f0a02f3;
        public static final int id_card_front_button_native=0x7f0a02f4;
        public static final int image=0x7f0a02f9;
        public static final int image1=0x7f0a02fa;
        public static final int image2=0x7f0a02fb;
        public static final int imageBig=0x7f0a02fc;
        public static final int imageView=0x7f0a02fd;
        public static final int image_icon=0x7f0a0304;
        public static final int image_iv=0x7f0a0306;
        public static final int image_select=0x7f0a030a;
        public static final int image_small=0x7f0a030b;
        public static final int img=0x7f0a0312;
        public static final int img1=0x7f0a0313;
        public static final int img2=0x7f0a0314;
        public static final int img_back=0x7f0a0315;
        public static final int img_back2=0x7f0a0316;
        public static final int img_bg=0x7f0a0317;
        public static final int img_close=0x7f0a0318;
        public static final int img_data=0x7f0a0319;
        public static final int img_id_card=0x7f0a031a;
        public static final int img_list=0x7f0a031b;
        public static final int img_name=0x7f0a031c;
        public static final int img_one=0x7f0a031d;
        public static final int img_person=0x7f0a031e;
        public static final int img_phone=0x7f0a031f;
        public static final int img_process_oval=0x7f0a0320;
        public static final int img_right=0x7f0a0321;
        public static final int img_title=0x7f0a0322;
        public static final int img_two=0x7f0a0323;
        public static final int img_un_read=0x7f0a0324;
        public static final int inUse=0x7f0a0325;
        public static final int ind_number_indicate_image=0x7f0a0327;
        public static final int ind_number_text=0x7f0a0328;
        public static final int ind_unit_text=0x7f0a0329;
        public static final int info_text_view=0x7f0a032c;
        public static final int info_title=0x7f0a032d;
        public static final int inside=0x7f0a032e;
        public static final int isFixedCycle=0x7f0a0331;
        public static final int isFixedCycle_clear=0x7f0a0332;
        public static final int isFixedCycle_down=0x7f0a0333;
        public static final int isFixedCycle_title=0x7f0a0334;
        public static final int isSelfReserve=0x7f0a0335;
        public static final int is_now=0x7f0a0336;
        public static final int is_video=0x7f0a0338;
        public static final int item_cb=0x7f0a033a;
        public static final int item_cb1=0x7f0a033b;
        public static final int item_cb2=0x7f0a033c;
        public static final int item_cb3=0x7f0a033d;
        public static final int item_cb_true=0x7f0a033e;
        public static final int item_code_iv1=0x7f0a033f;
        public static final int item_code_iv2=0x7f0a0340;
        public static final int item_code_iv3=0x7f0a0341;
        public static final int item_code_iv4=0x7f0a0342;
        public static final int item_code_iv5=0x7f0a0343;
        public static final int item_code_iv6=0x7f0a0344;
        public static final int item_code_iv7=0x7f0a0345;
        public static final int item_code_iv8=0x7f0a0346;
        public static final int item_edittext=0x7f0a0347;
        public static final int item_view=0x7f0a0349;
        public static final int iv=0x7f0a034a;
        public static final int iv1=0x7f0a034b;
        public static final int iv10=0x7f0a034c;
        public static final int iv11=0x7f0a034d;
        public static final int iv12=0x7f0a034e;
        public static final int iv13=0x7f0a034f;
        public static final int iv14=0x7f0a0350;
        public static final int iv15=0x7f0a0351;
        public static final int iv16=0x7f0a0352;
        public static final int iv2=0x7f0a0353;
        public static final int iv3=0x7f0a0354;
        public static final int iv4=0x7f0a0355;
        public static final int iv5=0x7f0a0356;
        public static final int iv6=0x7f0a0357;
        public static final int iv7=0x7f0a0358;
        public static final int iv8=0x7f0a0359;
        public static final int iv9=0x7f0a035a;
        public static final int iv_add=0x7f0a035f;
        public static final int iv_address=0x7f0a0360;
        public static final int iv_back=0x7f0a0361;
        public static final int iv_bg=0x7f0a0362;
        public static final int iv_bofang=0x7f0a0363;
        public static final int iv_checked=0x7f0a0364;
        public static final int iv_content=0x7f0a0365;
        public static final int iv_delete=0x7f0a0367;
        public static final int iv_dot=0x7f0a0368;
        public static final int iv_empty=0x7f0a0369;
        public static final int iv_header=0x7f0a036a;
        public static final int iv_image=0x7f0a036b;
        public static final int iv_left=0x7f0a036c;
        public static final int iv_look=0x7f0a036d;
        public static final int iv_message=0x7f0a036e;
        public static final int iv_phone=0x7f0a036f;
        public static final int iv_photo=0x7f0a0370;
        public static final int iv_play=0x7f0a0371;
        public static final int iv_point=0x7f0a0372;
        public static final int iv_search=0x7f0a0373;
        public static final int iv_select=0x7f0a0374;
        public static final int iv_status=0x7f0a0375;
        public static final int iv_yao=0x7f0a0377;
        public static final int iv_yuan=0x7f0a0378;
        public static final int iv_zhuo=0x7f0a0379;
        public static final int km=0x7f0a037d;
        public static final int km_des=0x7f0a037e;
        public static final int lat_lng_text=0x7f0a0382;
        public static final int layout_bottom=0x7f0a0385;
        public static final int layout_top=0x7f0a0388;
        public static final int learnNum=0x7f0a0389;
        public static final int learnStatus=0x7f0a038a;
        public static final int learnTime=0x7f0a038b;
        public static final int leave_return_img=0x7f0a038c;
        public static final int left_name=0x7f0a0391;
        public static final int left_task=0x7f0a0392;
        public static final int line1=0x7f0a0396;
        public static final int line2=0x7f0a0397;
        public static final int line3=0x7f0a0398;
        public static final int lineChart=0x7f0a0399;
        public static final int lineChartPerformance=0x7f0a039a;
        public static final int lineChartTime=0x7f0a039b;
        public static final int linear_list=0x7f0a03a1;
        public static final int listview=0x7f0a03a4;
        public static final int ll=0x7f0a03b1;
        public static final int ll1=0x7f0a03b2;
        public static final int llMajor=0x7f0a03b3;
        public static final int ll_1=0x7f0a03b4;
        public static final int ll_2=0x7f0a03b5;
        public static final int ll_add=0x7f0a03b6;
        public static final int ll_agree_text=0x7f0a03b7;
        public static final int ll_apply=0x7f0a03b8;
        public static final int ll_auth=0x7f0a03b9;
        public static final int ll_bar_chart=0x7f0a03ba;
        public static final int ll_base=0x7f0a03bb;
        public static final int ll_bg=0x7f0a03bc;
        public static final int ll_bottom=0x7f0a03bd;
        public static final int ll_btn=0x7f0a03be;
        public static final int ll_button=0x7f0a03bf;
        public static final int ll_button_two=0x7f0a03c0;
        public static final int ll_calendar_data=0x7f0a03c1;
        public static final int ll_carNumber=0x7f0a03c2;
        public static final int ll_change=0x7f0a03c3;
        public static final int ll_chaosong=0x7f0a03c4;
        public static final int ll_city=0x7f0a03c5;
        public static final int ll_cjrh_level=0x7f0a03c6;
        public static final int ll_class=0x7f0a03c7;
        public static final int ll_clock_img=0x7f0a03c8;
        public static final int ll_clock_img2=0x7f0a03c9;
        public static final int ll_code1=0x7f0a03ca;
        public static final int ll_code23=0x7f0a03cb;
        public static final int ll_commit=0x7f0a03cc;
        public static final int ll_content=0x7f0a03cd;
        public static final int ll_daiban=0x7f0a03ce;
        public static final int ll_daka=0x7f0a03cf;
        public static final int ll_daka_list=0x7f0a03d0;
        public static final int ll_data=0x7f0a03d1;
        public static final int ll_delete=0x7f0a03d2;
        public static final int ll_detail=0x7f0a03d3;
        public static final int ll_empty=0x7f0a03d4;
        public static final int ll_end=0x7f0a03d5;
        public static final int ll_enterPurview=0x7f0a03d6;
        public static final int ll_entourage=0x7f0a03d7;
        public static final int ll_exit=0x7f0a03d8;
        public static final int ll_fankui=0x7f0a03d9;
        public static final int ll_fankui_peifu=0x7f0a03da;
        public static final int ll_fee=0x7f0a03db;
        public static final int ll_file=0x7f0a03dc;
        public static final int ll_finish=0x7f0a03dd;
        public static final int ll_flow=0x7f0a03de;
        public static final int ll_followDesc=0x7f0a03df;
        public static final int ll_gps=0x7f0a03e0;
        public static final int ll_has_approve=0x7f0a03e1;
        public static final int ll_helpDesc=0x7f0a03e2;
        public static final int ll_hezuo=0x7f0a03e3;
        public static final int ll_hwjg_address=0x7f0a03e4;
        public static final int ll_hwjg_name=0x7f0a03e5;
        public static final int ll_id_card=0x7f0a03e6;
        public static final int ll_img=0x7f0a03e7;
        public static final int ll_importantDesc=0x7f0a03e8;
        public static final int ll_info=0x7f0a03e9;
        public static final int ll_jianli=0x7f0a03ea;
        public static final int ll_jineng=0x7f0a03eb;
        public static final int ll_km=0x7f0a03ec;
        public static final int ll_line_chart=0x7f0a03ed;
        public static final int ll_line_chart_performance=0x7f0a03ee;
        public static final int ll_line_chart_time=0x7f0a03ef;
        public static final int ll_login=0x7f0a03f0;
        public static final int ll_louceng=0x7f0a03f1;
        public static final int ll_map=0x7f0a03f2;
        public static final int ll_marking=0x7f0a03f3;
        public static final int ll_marking_upload=0x7f0a03f4;
        public static final int ll_mine=0x7f0a03f5;
        public static final int ll_month=0x7f0a03f6;
        public static final int ll_more=0x7f0a03f7;
        public static final int ll_my_info=0x7f0a03f8;
        public static final int ll_name=0x7f0a03f9;
        public static final int ll_no=0x7f0a03fa;
        public static final int ll_no_order=0x7f0a03fb;
        public static final int ll_num=0x7f0a03fc;
        public static final int ll_object=0x7f0a03fd;
        public static final int ll_one=0x7f0a03fe;
        public static final int ll_opinion=0x7f0a03ff;
        public static final int ll_order=0x7f0a0400;
        public static final int ll_out=0x7f0a0401;
        public static final int ll_peifu=0x7f0a0402;
        public static final int ll_peifu_info=0x7f0a0403;
        public static final int ll_peijian=0x7f0a0404;
        public static final int ll_permit=0x7f0a0405;
        public static final int ll_person=0x7f0a0406;
        public static final int ll_phone=0x7f0a0407;
        public static final int ll_pie_phart=0x7f0a0408;
        public static final int ll_pinjia=0x7f0a0409;
        public static final int ll_pinjia_creat=0x7f0a040a;
        public static final int ll_pinjia_pic=0x7f0a040b;
        public static final int ll_pinjia_remark=0x7f0a040c;
        public static final int ll_plan=0x7f0a040d;
        public static final int ll_plate_number=0x7f0a040e;
        public static final int ll_problem=0x7f0a040f;
        public static final int ll_province=0x7f0a0410;
        public static final int ll_public=0x7f0a0411;
        public static final int ll_qiye_pic=0x7f0a0412;
        public static final int ll_reason=0x7f0a0413;
        public static final int ll_reject=0x7f0a0414;
        public static final int ll_remark=0x7f0a0415;
        public static final int ll_reservation=0x7f0a0416;
        public static final int ll_reslut=0x7f0a0417;
        public static final int ll_result=0x7f0a0418;
        public static final int ll_root=0x7f0a0419;
        public static final int ll_run=0x7f0a041a;
        public static final int ll_score=0x7f0a041b;
        public static final int ll_seat=0x7f0a041c;
        public static final int ll_select=0x7f0a041d;
        public static final int ll_self=0x7f0a041e;
        public static final int ll_setting=0x7f0a041f;
        public static final int ll_sex=0x7f0a0420;
        public static final int ll_share=0x7f0a0421;
        public static final int ll_shixi_info=0x7f0a0422;
        public static final int ll_shixi_pinjia=0x7f0a0423;
        public static final int ll_shuoming=0x7f0a0424;
        public static final int ll_start=0x7f0a0425;
        public static final int ll_status=0x7f0a0426;
        public static final int ll_student=0x7f0a0427;
        public static final int ll_submit=0x7f0a0428;
        public static final int ll_success=0x7f0a0429;
        public static final int ll_sure=0x7f0a042a;
        public static final int ll_sure_view=0x7f0a042b;
        public static final int ll_tab=0x7f0a042c;
        public static final int ll_tclTimeToTime=0x7f0a042d;
        public static final int ll_teacher=0x7f0a042e;
        public static final int ll_teacher_detail=0x7f0a042f;
        public static final int ll_text=0x7f0a0430;
        public static final int ll_time=0x7f0a0431;
        public static final int ll_tip=0x7f0a0432;
        public static final int ll_title=0x7f0a0433;
        public static final int ll_top=0x7f0a0434;
        public static final int ll_tousu=0x7f0a0435;
        public static final int ll_tousu_pic=0x7f0a0436;
        public static final int ll_tousu_remark=0x7f0a0437;
        public static final int ll_two=0x7f0a0438;
        public static final int ll_type=0x7f0a0439;
        public static final int ll_type_title=0x7f0a043a;
        public static final int ll_video=0x7f0a043b;
        public static final int ll_view=0x7f0a043c;
        public static final int ll_week=0x7f0a043d;
        public static final int ll_weixiu_info=0x7f0a043e;
        public static final int ll_weixiu_person=0x7f0a043f;
        public static final int ll_xiaowai=0x7f0a0440;
        public static final int ll_yinyezhizhao=0x7f0a0441;
        public static final int ll_yixiang=0x7f0a0442;
        public static final int ll_zuopin=0x7f0a0443;
        public static final int load=0x7f0a0444;
        public static final int loading=0x7f0a0448;
        public static final int lock_screen=0x7f0a044d;
        public static final int logout_btn=0x7f0a044e;
        public static final int long_term=0x7f0a0450;
        public static final int ly=0x7f0a0452;
        public static final int man_1=0x7f0a0453;
        public static final int man_rate=0x7f0a0454;
        public static final int map=0x7f0a0455;
        public static final int mapContainer=0x7f0a0456;
        public static final int mark=0x7f0a0457;
        public static final int markIn=0x7f0a0458;
        public static final int markOut=0x7f0a0459;
        public static final int max_pace=0x7f0a046e;
        public static final int min=0x7f0a0476;
        public static final int min_pace=0x7f0a0477;
        public static final int min_run_km=0x7f0a0478;
        public static final int minute=0x7f0a047c;
        public static final int month=0x7f0a0482;
        public static final int more_feedback=0x7f0a0489;
        public static final int name=0x7f0a04da;
        public static final int name_tv=0x7f0a04db;
        public static final int nestedScrollView=0x7f0a04e3;
        public static final int no_upload=0x7f0a04e6;
        public static final int notification_large_icon=0x7f0a04ea;
        public static final int notification_small_icon=0x7f0a04ed;
        public static final int notification_text=0x7f0a04ee;
        public static final int notification_title=0x7f0a04ef;
        public static final int num=0x7f0a04f0;
        public static final int num_des=0x7f0a04f1;
        public static final int num_message=0x7f0a04f2;
        public static final int num_one=0x7f0a04f3;
        public static final int num_two=0x7f0a04f4;
        public static final int number=0x7f0a04f5;
        public static final int number_title=0x7f0a04f6;
        public static final int only_submit=0x7f0a04fb;
        public static final int options1=0x7f0a04fd;
        public static final int options2=0x7f0a04fe;
        public static final int options3=0x7f0a04ff;
        public static final int optionspicker=0x7f0a0500;
        public static final int other_num=0x7f0a0501;
        public static final int pace=0x7f0a0506;
        public static final int pace_des=0x7f0a0507;
        public static final int panel_lyt=0x7f0a050a;
        public static final int pb=0x7f0a0513;
        public static final int pdf_view=0x7f0a0516;
        public static final int performance_title=0x7f0a051a;
        public static final int permitStub=0x7f0a051b;
        public static final int person_num=0x7f0a051c;
        public static final int phone=0x7f0a051d;
        public static final int phone_title=0x7f0a051e;
        public static final int pieChart=0x7f0a0529;
        public static final int pieChartSex=0x7f0a052a;
        public static final int planDate=0x7f0a052d;
        public static final int plate_title=0x7f0a052e;
        public static final int player=0x7f0a052f;
        public static final int positionDesc=0x7f0a0533;
        public static final int positionName=0x7f0a0534;
        public static final int previewView=0x7f0a0536;
        public static final int problem=0x7f0a053a;
        public static final int process_name=0x7f0a053b;
        public static final int process_reason=0x7f0a053c;
        public static final int process_time=0x7f0a053d;
        public static final int progress=0x7f0a053e;
        public static final int progressBar=0x7f0a053f;
        public static final int progress_man=0x7f0a0543;
        public static final int progress_one=0x7f0a0544;
        public static final int progress_two=0x7f0a0545;
        public static final int progress_women=0x7f0a0546;
        public static final int qr_img=0x7f0a056b;
        public static final int radio1=0x7f0a056d;
        public static final int radio2=0x7f0a056e;
        public static final int radio21=0x7f0a056f;
        public static final int radio22=0x7f0a0570;
        public static final int radio_has1=0x7f0a0571;
        public static final int radio_has2=0x7f0a0572;
        public static final int radio_teacherType1=0x7f0a0573;
        public static final int radio_teacherType2=0x7f0a0574;
        public static final int rank_num=0x7f0a0576;
        public static final int rat_star=0x7f0a0577;
        public static final int rate=0x7f0a0578;
        public static final int rb_1=0x7f0a057a;
        public static final int rb_1_1=0x7f0a057b;
        public static final int rb_1_2=0x7f0a057c;
        public static final int rb_1_3=0x7f0a057d;
        public static final int rb_2=0x7f0a057e;
        public static final int rb_2_1=0x7f0a057f;
        public static final int rb_2_2=0x7f0a0580;
        public static final int rb_2_3=0x7f0a0581;
        public static final int rb_3_1=0x7f0a0582;
        public static final int rb_3_2=0x7f0a0583;
        public static final int rb_3_3=0x7f0a0584;
        public static final int rb_address_type_1=0x7f0a0585;
        public static final int rb_address_type_2=0x7f0a0586;
        public static final int rb_all_private=0x7f0a0588;
        public static final int rb_all_public=0x7f0a0589;
        public static final int rb_approve_no=0x7f0a058b;
        public static final int rb_approve_yes=0x7f0a058c;
        public static final int rb_base_private=0x7f0a058e;
        public static final int rb_base_public=0x7f0a058f;
        public static final int rb_certificate_private=0x7f0a0590;
        public static final int rb_certificate_public=0x7f0a0591;
        public static final int rb_contract_signed_0=0x7f0a0592;
        public static final int rb_contract_signed_1=0x7f0a0593;
        public static final int rb_fee_no=0x7f0a059c;
        public static final int rb_fee_yes=0x7f0a059d;
        public static final int rb_has_salary_0=0x7f0a059f;
        public static final int rb_has_salary_1=0x7f0a05a0;
        public static final int rb_insurance_purchased_0=0x7f0a05a2;
        public static final int tv_enter = 0x7f0a084c;
        public static final int tv_face = 0x7f0a084d;
        public static final int tv_face_name = 0x7f0a084e;
        public static final int tv_fankui_sunhuai = 0x7f0a084f;
        public static final int tv_file = 0x7f0a0850;
        public static final int tv_finish = 0x7f0a0851;
        public static final int tv_from = 0x7f0a0853;
        public static final int tv_from1 = 0x7f0a0854;
        public static final int tv_from2 = 0x7f0a0855;
        public static final int tv_from3 = 0x7f0a0856;
        public static final int tv_fzjg = 0x7f0a0857;
        public static final int tv_guimo = 0x7f0a0859;
        public static final int tv_gwmc = 0x7f0a085a;
        public static final int tv_hangye = 0x7f0a085b;
        public static final int tv_hourUnit = 0x7f0a085c;
        public static final int tv_hwjg_address = 0x7f0a085d;
        public static final int tv_hznr = 0x7f0a085e;
        public static final int tv_id_card = 0x7f0a085f;
        public static final int tv_introduce = 0x7f0a0860;
        public static final int tv_leave_time = 0x7f0a0862;
        public static final int tv_left = 0x7f0a0863;
        public static final int tv_length = 0x7f0a0864;
        public static final int tv_liuzhuan_details = 0x7f0a0865;
        public static final int tv_look = 0x7f0a0867;
        public static final int tv_louceng = 0x7f0a0868;
        public static final int tv_me = 0x7f0a0869;
        public static final int tv_message = 0x7f0a086b;
        public static final int tv_minuteUnit = 0x7f0a086c;
        public static final int tv_mobile = 0x7f0a086d;
        public static final int tv_money = 0x7f0a086e;
        public static final int tv_month = 0x7f0a086f;
        public static final int tv_monthUnit = 0x7f0a0870;
        public static final int tv_mood = 0x7f0a0871;
        public static final int tv_more = 0x7f0a0872;
        public static final int tv_msg = 0x7f0a0873;
        public static final int tv_name = 0x7f0a0877;

        public static final int tv_name1 = 0x7f0a0878;
        public static final int tv_neicun = 0x7f0a0879;
        public static final int tv_neirong = 0x7f0a087a;
        public static final int tv_neirong_tag = 0x7f0a087b;
        public static final int tv_next = 0x7f0a087c;
        public static final int tv_nickname = 0x7f0a087d;
        public static final int tv_no = 0x7f0a087e;
        public static final int tv_no_name = 0x7f0a087f;
        public static final int tv_num = 0x7f0a0880;
        public static final int tv_num_des = 0x7f0a0881;
        public static final int tv_number = 0x7f0a0882;
        public static final int tv_number_anim = 0x7f0a0883;
        public static final int tv_object = 0x7f0a0884;
        public static final int tv_order = 0x7f0a0885;
        public static final int tv_order_no = 0x7f0a0886;
        public static final int tv_password = 0x7f0a0889;
        public static final int tv_peifu_download = 0x7f0a088a;
        public static final int tv_peifu_money = 0x7f0a088b;
        public static final int tv_peifu_status = 0x7f0a088c;
        public static final int tv_person = 0x7f0a088d;
        public static final int tv_person_title = 0x7f0a088e;
        public static final int tv_phone = 0x7f0a088f;
        public static final int tv_pinjia_remark = 0x7f0a0890;
        public static final int tv_plan = 0x7f0a0891;
        public static final int tv_plate_number = 0x7f0a0892;
        public static final int tv_price = 0x7f0a0893;
        public static final int tv_province = 0x7f0a0895;
        public static final int tv_qiye = 0x7f0a0896;
        public static final int tv_quyu = 0x7f0a0897;
        public static final int tv_rcpy = 0x7f0a0898;
        public static final int tv_reason = 0x7f0a0899;
        public static final int tv_remark = 0x7f0a089a;
        public static final int tv_right = 0x7f0a089b;
        public static final int tv_schemeName = 0x7f0a089d;
        public static final int tv_score = 0x7f0a089e;
        public static final int tv_seat = 0x7f0a089f;
        public static final int tv_select = 0x7f0a08a0;
        public static final int tv_sex = 0x7f0a08a3;
        public static final int tv_shenshi = 0x7f0a08a4;
        public static final int tv_shiming = 0x7f0a08a5;
        public static final int tv_shop = 0x7f0a08a6;
        public static final int tv_shoufei = 0x7f0a08a7;
        public static final int tv_shouqi = 0x7f0a08a8;
        public static final int tv_show = 0x7f0a08a9;
        public static final int tv_show2 = 0x7f0a08aa;
        public static final int tv_shuoming = 0x7f0a08ab;
        public static final int tv_shuoming_two = 0x7f0a08ac;
        public static final int tv_size = 0x7f0a08ae;
        public static final int tv_startTime = 0x7f0a08af;
        public static final int tv_status = 0x7f0a08b0;
        public static final int tv_status_end = 0x7f0a08b1;
        public static final int tv_stock = 0x7f0a08b2;
        public static final int tv_student = 0x7f0a08b3;
        public static final int tv_suixing = 0x7f0a08b4;
        public static final int tv_sunhuai = 0x7f0a08b5;
        public static final int tv_sxjd = 0x7f0a08b6;
        public static final int tv_tag = 0x7f0a08b7;
        public static final int tv_task = 0x7f0a08b8;
        public static final int tv_teacher_num = 0x7f0a08b9;
        public static final int tv_term = 0x7f0a08ba;
        public static final int tv_time = 0x7f0a08bc;
        public static final int tv_time1 = 0x7f0a08bd;
        public static final int tv_time2 = 0x7f0a08be;
        public static final int tv_time_hour = 0x7f0a08bf;
        public static final int tv_time_m = 0x7f0a08c0;
        public static final int tv_tip = 0x7f0a08c1;
        public static final int tv_tip_content = 0x7f0a08c2;
        public static final int tv_tip_name = 0x7f0a08c3;

        public static final int tv_tip_str = 0x7f0a08c4;
        public static final int tv_tips = 0x7f0a08c5;
        public static final int tv_title = 0x7f0a08c6;
        public static final int tv_title_des = 0x7f0a08c7;
        public static final int tv_title_one = 0x7f0a08c8;
        public static final int tv_title_two = 0x7f0a08c9;
        public static final int tv_titlt = 0x7f0a08ca;
        public static final int tv_top_left = 0x7f0a08cb;
        public static final int tv_top_right_1 = 0x7f0a08cc;
        public static final int tv_top_right_2 = 0x7f0a08cd;
        public static final int tv_tousu_remark = 0x7f0a08ce;
        public static final int tv_touzi = 0x7f0a08cf;
        public static final int tv_type = 0x7f0a08d0;
        public static final int tv_type1 = 0x7f0a08d1;
        public static final int tv_type2 = 0x7f0a08d2;
        public static final int tv_type3 = 0x7f0a08d3;
        public static final int tv_type4 = 0x7f0a08d4;
        public static final int tv_type_title = 0x7f0a08d5;
        public static final int tv_user_type = 0x7f0a08d6;
        public static final int tv_username = 0x7f0a08d7;
        public static final int tv_video = 0x7f0a08d8;
        public static final int tv_week_type = 0x7f0a08d9;
        public static final int tv_weixiu_name = 0x7f0a08da;
        public static final int tv_weixiu_phone = 0x7f0a08db;
        public static final int tv_wx = 0x7f0a08dc;
        public static final int tv_xiangmu = 0x7f0a08dd;
        public static final int tv_xieyi = 0x7f0a08de;
        public static final int tv_xieyi_check = 0x7f0a08df;
        public static final int tv_xingzhi = 0x7f0a08e0;
        public static final int tv_xinzhi = 0x7f0a08e1;
        public static final int tv_year = 0x7f0a08e2;
        public static final int tv_yearUnit = 0x7f0a08e3;
        public static final int tv_yixiang = 0x7f0a08e4;
        public static final int tv_zhenjian = 0x7f0a08e5;
        public static final int tv_zhiliu = 0x7f0a08e6;
        public static final int tv_zhuanye = 0x7f0a08e7;
        public static final int tv_zhuce_type = 0x7f0a08e8;
        public static final int tv_zjyq = 0x7f0a08e9;
        public static final int tv_zymc = 0x7f0a08ea;
        public static final int type1 = 0x7f0a08eb;
        public static final int type2 = 0x7f0a08ec;
        public static final int type3 = 0x7f0a08ed;
        public static final int type4 = 0x7f0a08ee;
        public static final int typeName = 0x7f0a08ef;
        public static final int type_name = 0x7f0a08f1;
        public static final int urgentContact = 0x7f0a090c;
        public static final int urgentMobile = 0x7f0a090d;
        public static final int urgentRelation = 0x7f0a090e;
        public static final int userHead = 0x7f0a0910;
        public static final int userName = 0x7f0a0911;
        public static final int username = 0x7f0a0912;
        public static final int username_error = 0x7f0a0913;
        public static final int v_dayAndHour = 0x7f0a0918;
        public static final int v_dayAndMinute = 0x7f0a0919;
        public static final int v_monthAndDay = 0x7f0a091a;
        public static final int v_yearAndMonth = 0x7f0a091b;
        public static final int validTime = 0x7f0a091c;

        public static final int video_player = 0x7f0a0922;
        public static final int view = 0x7f0a0924;
        public static final int view1 = 0x7f0a0925;
        public static final int viewPager = 0x7f0a0928;
        public static final int view_1 = 0x7f0a0929;
        public static final int view_2 = 0x7f0a092a;
        public static final int view_4 = 0x7f0a092b;
        public static final int view_bottom = 0x7f0a092d;
        public static final int view_check_peifu = 0x7f0a092e;
        public static final int view_left = 0x7f0a0931;
        public static final int view_line = 0x7f0a0932;
        public static final int view_map = 0x7f0a0934;
        public static final int view_one = 0x7f0a0936;
        public static final int view_right = 0x7f0a0938;
        public static final int view_sunhuai = 0x7f0a0939;
        public static final int view_transparent = 0x7f0a093b;
        public static final int view_two = 0x7f0a0940;
        public static final int violation_title = 0x7f0a0941;
        public static final int visitingReason = 0x7f0a0944;
        public static final int visitingReason_title = 0x7f0a0945;
        public static final int visitingUnits = 0x7f0a0946;
        public static final int visitor_tip = 0x7f0a0947;
        public static final int volunteerServiceDesc = 0x7f0a094a;
        public static final int webView = 0x7f0a094f;
        public static final int women_2 = 0x7f0a0955;
        public static final int women_rate = 0x7f0a0956;
        public static final int year = 0x7f0a0961;
        public static final int zxingview = 0x7f0a0964;
        private id() {}
    }

    public static final class layout {
        public static final int activity_about_app = 0x7f0d002c;
        public static final int activity_account_binding = 0x7f0d002d;
        public static final int activity_account_binding2 = 0x7f0d002e;
        public static final int activity_account_change = 0x7f0d002f;
        public static final int activity_activity_details_edit = 0x7f0d0030;
        public static final int activity_add_permit = 0x7f0d0031;
        public static final int activity_add_reservation_person = 0x7f0d0032;
        public static final int activity_add_skills_certificate = 0x7f0d0033;
        public static final int activity_add_visitor = 0x7f0d0034;
        public static final int activity_add_visitor_home = 0x7f0d0035;
        public static final int activity_add_work_achievement = 0x7f0d0036;
        public static final int activity_add_work_froblem_feedback = 0x7f0d0037;
        public static final int activity_add_work_material_contract = 0x7f0d0038;
        public static final int activity_add_work_material_file = 0x7f0d0039;
        public static final int activity_add_work_report = 0x7f0d003a;
        public static final int activity_apply_success = 0x7f0d003b;
        public static final int activity_business_main = 0x7f0d003c;
        public static final int activity_camera_detect = 0x7f0d003d;
        public static final int activity_car_permit_detail = 0x7f0d003e;
        public static final int activity_check_time_data_teacher = 0x7f0d003f;
        public static final int activity_check_time_management_student = 0x7f0d0040;
        public static final int activity_class_detail_list = 0x7f0d0041;
        public static final int activity_class_psychology_month_report = 0x7f0d0042;
        public static final int activity_class_psychology_month_report_upload = 0x7f0d0043;
        public static final int activity_contract_renewal = 0x7f0d0047;
        public static final int activity_course_evaluate = 0x7f0d0048;
        public static final int activity_custom_toast = 0x7f0d0049;
        public static final int activity_data_center = 0x7f0d004a;
        public static final int activity_data_center1 = 0x7f0d004b;
        public static final int activity_dormitory_data_teacher = 0x7f0d004c;
        public static final int activity_dormitory_management_student = 0x7f0d004d;
        public static final int activity_dormitory_management_teacher = 0x7f0d004e;
        public static final int activity_edit_visitor_time = 0x7f0d004f;
        public static final int activity_empty = 0x7f0d0050;
        public static final int activity_examine_upload = 0x7f0d0052;
        public static final int activity_execute_scan = 0x7f0d0053;
        public static final int activity_feedback_upload = 0x7f0d0058;
        public static final int activity_fenpei_success = 0x7f0d0059;
        public static final int activity_file_detail = 0x7f0d005a;
        public static final int activity_forgetpwd = 0x7f0d005b;
        public static final int activity_gangwei_create = 0x7f0d005c;
        public static final int activity_gangwei_details = 0x7f0d005d;
        public static final int activity_get_job_manage = 0x7f0d005e;
        public static final int activity_get_job_manage_teacher_detail = 0x7f0d005f;
        public static final int activity_guide = 0x7f0d0060;
        public static final int activity_hezuo_zixuan_danwei = 0x7f0d0061;
        public static final int activity_hezuo_zixuan_details = 0x7f0d0062;
        public static final int activity_idcard = 0x7f0d0064;
        public static final int activity_info_collect = 0x7f0d0068;
        public static final int activity_jiuye_manage_details = 0x7f0d0069;
        public static final int activity_job_detail = 0x7f0d006a;
        public static final int activity_job_upload_success = 0x7f0d006b;
        public static final int activity_laucher = 0x7f0d006c;
        public static final int activity_leave_apply = 0x7f0d006d;
        public static final int activity_leave_management = 0x7f0d006e;
        public static final int activity_leave_management_data_teacher = 0x7f0d006f;
        public static final int activity_leave_management_teacher = 0x7f0d0070;
        public static final int activity_leave_renewal_apply = 0x7f0d0071;
        public static final int activity_leave_return_detail = 0x7f0d0072;
        public static final int activity_leave_return_history = 0x7f0d0073;
        public static final int activity_leave_return_school = 0x7f0d0074;
        public static final int activity_login = 0x7f0d0075;
        public static final int activity_logout_apply = 0x7f0d0076;
        public static final int activity_main = 0x7f0d0077;
        public static final int activity_main_article_detail = 0x7f0d0078;
        public static final int activity_main_file_list = 0x7f0d0079;
        public static final int activity_main_notice_detail = 0x7f0d007a;
        public static final int activity_main_run = 0x7f0d007b;
        public static final int activity_main_run1 = 0x7f0d007c;
        public static final int activity_main_seat_reservation = 0x7f0d007d;
        public static final int activity_main_success = 0x7f0d007e;
        public static final int activity_main_visitor = 0x7f0d007f;
        public static final int activity_maintenance_add = 0x7f0d0080;
        public static final int activity_maintenance_flow_detail = 0x7f0d0081;
        public static final int activity_maintenance_list = 0x7f0d0082;
        public static final int activity_maintenance_main = 0x7f0d0083;
        public static final int activity_maintenance_order_details = 0x7f0d0084;
        public static final int activity_maintenance_paidan = 0x7f0d0085;
        public static final int activity_maintenance_peifu = 0x7f0d0086;
        public static final int activity_maintenance_pinjia = 0x7f0d0087;
        public static final int activity_maintenance_tousu = 0x7f0d0088;
        public static final int activity_maintenance_tousu_know = 0x7f0d0089;
        public static final int activity_mine = 0x7f0d008a;
        public static final int activity_mine_miantenance = 0x7f0d008b;
        public static final int activity_month_check_detail = 0x7f0d008c;
        public static final int activity_month_check_edit = 0x7f0d008d;
        public static final int activity_more_job_list = 0x7f0d008e;
        public static final int activity_my_class = 0x7f0d008f;
        public static final int activity_my_consult = 0x7f0d0090;
        public static final int activity_my_consult_teacher = 0x7f0d0091;
        public static final int activity_notice_center = 0x7f0d0092;
        public static final int activity_notice_center_detail = 0x7f0d0093;
        public static final int activity_outside_webview = 0x7f0d0095;
        public static final int activity_pdf_help = 0x7f0d0096;
        public static final int activity_pdf_help2 = 0x7f0d0097;
        public static final int activity_pdf_webview = 0x7f0d0098;
        public static final int activity_peifu_pay = 0x7f0d009a;
        public static final int activity_personal_info_setting = 0x7f0d009b;
        public static final int activity_pingjia = 0x7f0d009c;
        public static final int activity_portrait_collection = 0x7f0d009d;
        public static final int activity_position_management = 0x7f0d009e;
        public static final int activity_psychology_consult = 0x7f0d009f;
        public static final int activity_psychology_consult_appointment = 0x7f0d00a0;
        public static final int activity_psychology_consult_appointment1 = 0x7f0d00a1;
        public static final int activity_qiye_info = 0x7f0d00a2;
        public static final int activity_qiye_luru = 0x7f0d00a3;
        public static final int activity_qiye_luru_details = 0x7f0d00a4;
        public static final int activity_qiye_mine = 0x7f0d00a5;
        public static final int activity_quick_seat_selection = 0x7f0d00a6;
        public static final int activity_quick_seat_selection_result = 0x7f0d00a7;
        public static final int activity_real_name_auth = 0x7f0d00a8;
        public static final int activity_real_name_auth_result = 0x7f0d00a9;
        public static final int activity_real_name_auth_success = 0x7f0d00aa;
        public static final int activity_renwu_fenpei_receive_people = 0x7f0d00ab;
        public static final int activity_renwufenpei_details = 0x7f0d00ac;
        public static final int activity_renwufenpei_qianyue_fenpei = 0x7f0d00ad;
        public static final int activity_renwufenpei_qianyue_son_fenpei = 0x7f0d00ae;
        public static final int activity_renwufenpei_tag = 0x7f0d00af;
        public static final int activity_renwufenpei_yixiang_qiye = 0x7f0d00b0;
        public static final int activity_renwufenpei_zoufang_details = 0x7f0d00b1;
        public static final int activity_renwufenpei_zoufang_fenpei = 0x7f0d00b2;
        public static final int activity_renwufenpei_zoufang_qiye = 0x7f0d00b3;
        public static final int activity_replace_work_detail = 0x7f0d00b4;
        public static final int activity_replace_work_teacher = 0x7f0d00b5;
        public static final int activity_replace_work_teacher_detail = 0x7f0d00b6;
        public static final int activity_reservation_detail = 0x7f0d00b7;
        public static final int activity_reservation_home_list = 0x7f0d00b8;
        public static final int activity_reservation_person_list = 0x7f0d00b9;
        public static final int activity_reservation_scan = 0x7f0d00ba;
        public static final int activity_run_face_setting = 0x7f0d00bb;
        public static final int activity_run_gps_setting = 0x7f0d00bc;
        public static final int activity_run_home = 0x7f0d00bd;
        public static final int activity_run_home1 = 0x7f0d00be;
        public static final int activity_run_setting = 0x7f0d00bf;
        public static final int activity_run_setting_detail = 0x7f0d00c0;
        public static final int activity_run_share = 0x7f0d00c1;
        public static final int activity_running = 0x7f0d00c2;
        public static final int activity_running1 = 0x7f0d00c3;
        public static final int activity_running4 = 0x7f0d00c4;
        public static final int activity_scan_img = 0x7f0d00c5;
        public static final int activity_school_classroom_info = 0x7f0d00c6;
        public static final int activity_search_baidu_map = 0x7f0d00c7;
        public static final int activity_seat_choose = 0x7f0d00c8;
        public static final int activity_seat_choose_seat = 0x7f0d00c9;
        public static final int activity_seat_reservation_list = 0x7f0d00ca;
        public static final int activity_seat_supervise_detail = 0x7f0d00cb;
        public static final int activity_seat_supervise_list = 0x7f0d00cc;
        public static final int activity_seat_supervise_upload = 0x7f0d00cd;
        public static final int activity_second_class_approve_detail = 0x7f0d00ce;
        public static final int activity_second_class_detail = 0x7f0d00cf;
        public static final int activity_second_classroom = 0x7f0d00d0;
        public static final int activity_second_classroom_score = 0x7f0d00d1;
        public static final int activity_self_selection_job = 0x7f0d00d2;
        public static final int activity_setting = 0x7f0d00d3;
        public static final int activity_share = 0x7f0d00d4;
        public static final int activity_simple_play = 0x7f0d00d6;
        public static final int activity_skills_certificate = 0x7f0d00d7;
        public static final int activity_student_detail = 0x7f0d00d8;
        public static final int activity_student_yaoyue_info = 0x7f0d00d9;
        public static final int activity_tab_manager = 0x7f0d00da;
        public static final int activity_teacher_data_center = 0x7f0d00db;
        public static final int activity_to_do_item = 0x7f0d00dc;
        public static final int activity_upload_hetong = 0x7f0d00dd;
        public static final int activity_user = 0x7f0d00de;
        public static final int activity_user_student = 0x7f0d00df;
        public static final int activity_visitor_detail = 0x7f0d00e0;
        public static final int activity_visitor_my_add_list = 0x7f0d00e1;
        public static final int activity_vitae_mould = 0x7f0d00e2;
        public static final int activity_volunteer_service = 0x7f0d00e3;
        public static final int activity_volunteer_service_detail = 0x7f0d00e4;
        public static final int activity_web_view = 0x7f0d00e5;
        public static final int activity_work_achievement = 0x7f0d00e6;
        public static final int activity_work_check_in = 0x7f0d00e7;
        public static final int activity_work_check_in_data_center = 0x7f0d00e8;
        public static final int activity_work_check_in_data_center_teacher = 0x7f0d00e9;
        public static final int activity_work_check_in_teacher = 0x7f0d00ea;
        public static final int activity_work_check_in_zoufang = 0x7f0d00eb;
        public static final int activity_work_choose_gangwei = 0x7f0d00ec;
        public static final int activity_work_evaluate_detail = 0x7f0d00ed;
        public static final int activity_work_froblem_feedback_detail = 0x7f0d00ee;
        public static final int activity_work_froblem_student_list = 0x7f0d00ef;
        public static final int activity_work_home = 0x7f0d00f0;
        public static final int activity_work_home_teacher = 0x7f0d00f1;
        public static final int activity_work_log_reports_add = 0x7f0d00f2;
        public static final int activity_work_log_teacher = 0x7f0d00f3;
        public static final int activity_work_log_teacher_detail = 0x7f0d00f4;
        public static final int activity_work_log_teacher_upload = 0x7f0d00f5;
        public static final int activity_work_material_detail = 0x7f0d00f6;
        public static final int activity_work_plan_detail = 0x7f0d00f7;
        public static final int activity_work_plan_teacher_detail = 0x7f0d00f8;
        public static final int activity_work_sign_up = 0x7f0d00f9;
        public static final int activity_work_sign_up_teacher_detail = 0x7f0d00fa;
        public static final int activity_work_teacher_evaluate_detail = 0x7f0d00fb;
        public static final int activity_work_teacher_evaluate_teacher_detail = 0x7f0d00fc;
        public static final int activity_xieyi_xuqian = 0x7f0d00fd;
        public static final int activity_zoufang_luru = 0x7f0d00fe;
        public static final int base_blue_title = 0x7f0d00ff;
        public static final int base_title = 0x7f0d0100;
        public static final int custom_week_bar = 0x7f0d010e;
        public static final int dialog_add_maintenance = 0x7f0d0120;
        public static final int dialog_add_peijian = 0x7f0d0121;
        public static final int dialog_add_peijian_out = 0x7f0d0122;
        public static final int dialog_add_reservation_person = 0x7f0d0123;
        public static final int dialog_app_protocol = 0x7f0d0124;
        public static final int dialog_appeal_upload = 0x7f0d0125;
        public static final int dialog_change_comapany = 0x7f0d0126;
        public static final int dialog_code_verify = 0x7f0d0127;
        public static final int dialog_confirm_replace = 0x7f0d0128;
        public static final int dialog_consult_appointment = 0x7f0d0129;
        public static final int dialog_filter_teacher_data = 0x7f0d012a;
        public static final int dialog_force_notice = 0x7f0d012b;
        public static final int dialog_leave_data = 0x7f0d012c;
        public static final int dialog_login_code_verify = 0x7f0d012d;
        public static final int dialog_luqu_yaoyue = 0x7f0d012e;
        public static final int dialog_material_pattern = 0x7f0d012f;
        public static final int dialog_multi_select = 0x7f0d0130;
        public static final int dialog_nature = 0x7f0d0131;
        public static final int dialog_nature_two = 0x7f0d0132;
        public static final int dialog_no_tip_content = 0x7f0d0133;
        public static final int dialog_permission_common = 0x7f0d0134;
        public static final int dialog_permission_setting = 0x7f0d0135;
        public static final int dialog_position_register = 0x7f0d0136;
        public static final int dialog_problem_reply = 0x7f0d0137;
        public static final int dialog_qiye_tag = 0x7f0d0138;
        public static final int dialog_reject_reason = 0x7f0d0139;
        public static final int dialog_reject_reason2 = 0x7f0d013a;
    }

    public static final class mipmap {
        public static final int icon_xiaomi_zqd_2 = 2131689954;
        public static final int icon_xinglixiang = 2131689955;
        public static final int icon_xinli = 2131689956;
        public static final int icon_xinxidongtai = 2131689957;
        public static final int icon_xinxitianxie = 2131689958;
        public static final int icon_xqqy = 2131689959;
        public static final int icon_xyxq = 2131689960;
        public static final int icon_yao = 2131689961;
        public static final int icon_yellow_star = 2131689962;
        public static final int icon_yongji = 2131689963;
        public static final int icon_yuekaoqinbiao = 2131689964;
        public static final int icon_yuyuejilu = 2131689965;
        public static final int icon_yuyueshenpi = 2131689966;
        public static final int icon_yy_person = 2131689967;
        public static final int icon_yygz = 2131689968;
        public static final int icon_zhanweijiandu = 2131689969;
        public static final int icon_zhihuicanting = 2131689970;
        public static final int icon_zhiyuanzhe = 2131689971;
        public static final int icon_zip3 = 2131689972;
        public static final int icon_ziran = 2131689973;
        public static final int icon_zuoweiyuyuw = 2131689974;
        public static final int icon_zxdw = 2131689975;
        public static final int img_empty = 2131689976;
        public static final int img_empty2 = 2131689977;
        public static final int kemaogg = 2131689978;
        public static final int mail_qi = 2131689980;
        public static final int rere_qi = 2131689982;
        public static final int scan_icon_scanline = 2131689984;
        public static final int state_luru = 2131689985;
        public static final int state_worng = 2131689986;
        public static final int tianjiaxiangpian = 2131689987;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int continue_run = 2131820544;
        public static final int countdown = 2131820545;
        public static final int error_finish = 2131820547;
        public static final int face_success = 2131820549;
        public static final int maintenance_do = 2131820558;
        public static final int maintenance_recive = 2131820559;
        public static final int out_range = 2131820560;
        public static final int run_50 = 2131820562;
        public static final int run_90 = 2131820563;
        public static final int run_check = 2131820564;
        public static final int run_end = 2131820565;
        public static final int run_end_face = 2131820566;
        public static final int run_start = 2131820567;
        public static final int run_start2 = 2131820568;
        public static final int run_stop = 2131820569;

        private raw() {
        }
    }

    public static final class string {
        public static final int about_us = 2131886107;
        public static final int add_one_img = 2131886108;
        public static final int add_text = 2131886109;
        public static final int add_video = 2131886110;
        public static final int app_name = 2131886114;
        public static final int begin_at = 2131886121;
        public static final int check_update = 2131886184;
        public static final int collect_bottom_txt = 2131886188;
        public static final int end_at = 2131886218;
        public static final int get_code = 2131886363;
        public static final int hello_blank_fragment = 2131886367;
        public static final int logout = 2131886398;
        public static final int logout_toast = 2131886399;
        public static final int main_baoxiu = 2131886400;
        public static final int main_baoxiu_two = 2131886401;
        public static final int main_gongzuorizhi = 2131886402;
        public static final int main_kaoqin = 2131886403;
        public static final int main_lifanxiao = 2131886404;
        public static final int main_qingjia = 2131886405;
        public static final int main_qinshi = 2131886406;
        public static final int main_run = 2131886407;
        public static final int main_seat_reservation = 2131886408;
        public static final int main_two_class = 2131886409;
        public static final int main_visitor = 2131886410;
        public static final int main_wait = 2131886411;
        public static final int main_wenjuan_diaocha = 2131886412;
        public static final int main_work_experience = 2131886413;
        public static final int main_xinli = 2131886414;
        public static final int main_xinxitianxie = 2131886415;
        public static final int main_zhihuicanting = 2131886416;
        public static final int main_zhiyuanzhe = 2131886417;
        public static final int mine_account = 2131886445;
        public static final int mine_banquan = 2131886446;
        public static final int mine_face = 2131886447;
        public static final int mine_gerenxinxi = 2131886448;
        public static final int mine_gerenzuopinji = 2131886449;
        public static final int mine_info = 2131886450;
        public static final int mine_jianliguanli = 2131886451;
        public static final int mine_jinengzhengshu = 2131886452;
        public static final int mine_now_version = 2131886453;
        public static final int mine_qiye_info = 2131886454;
        public static final int mine_qiye_zhanghao = 2131886455;
        public static final int mine_renxiangcaiji = 2131886456;
        public static final int mine_setting = 2131886457;
        public static final int mine_xiaoneitongxing = 2131886458;
        public static final int modify_password = 2131886460;
        public static final int modify_quanxian = 2131886461;
        public static final int more = 2131886463;
        public static final int mp3_play = 2131886464;
        public static final int no_enter_msg = 2131886527;
        public static final int privacy_agreement = 2131886604;
        public static final int setting_feedback = 2131886615;
        public static final int sign_text = 2131886616;
        public static final int str_battery_strategy_error = 2131886635;
        public static final int str_battery_strategy_error2 = 2131886636;
        public static final int str_battery_strategy_huawei = 2131886637;
        public static final int str_battery_strategy_miui = 2131886638;
        public static final int str_battery_strategy_oppo = 2131886639;
        public static final int str_battery_strategy_tip_huawei = 2131886640;
        public static final int str_battery_strategy_tip_miui = 2131886641;
        public static final int str_battery_strategy_tip_oppo = 2131886642;
        public static final int str_battery_strategy_tip_vivo = 2131886643;
        public static final int str_battery_strategy_vivo = 2131886644;
        public static final int str_data_center = 2131886645;
        public static final int str_fangkeyuyue = 2131886646;
        public static final int str_kuaisuxuanzuo = 2131886647;
        public static final int str_laifangxinxi = 2131886648;
        public static final int str_my_class = 2131886649;
        public static final int str_per_setting = 2131886650;
        public static final int str_pingjia = 2131886651;
        public static final int str_pyq = 2131886652;
        public static final int str_save = 2131886653;
        public static final int str_shujukanban = 2131886654;
        public static final int str_sport_risk = 2131886655;
        public static final int str_start_run = 2131886656;
        public static final int str_weixin = 2131886657;
        public static final int str_yuyuejilu = 2131886658;
        public static final int str_yuyueshenpi = 2131886659;
        public static final int str_zhanweijiandu = 2131886660;
        public static final int str_zjyq = 2131886661;
        public static final int str_zuoweiyuyue = 2131886662;
        public static final int tab_main = 2131886665;
        public static final int tab_message = 2131886666;
        public static final int tab_my = 2131886667;
        public static final int tab_my_add = 2131886668;
        public static final int tab_my_examine = 2131886669;
        public static final int tousu_know = 2131886675;
        public static final int user_agreement = 2131886692;
        public static final int user_agreement_two = 2131886693;
        public static final int visitor_car_permit = 2131886718;
        public static final int visitor_new_add = 2131886719;
        public static final int visitor_sms_invite = 2131886720;
        public static final int work_dinggangqueren = 2131886722;
        public static final int work_gangweiguanli = 2131886723;
        public static final int work_hzdw = 2131886724;
        public static final int work_jiaoshipinjia = 2131886725;
        public static final int work_jiuyeguanli = 2131886726;
        public static final int work_qiyegenghuan = 2131886727;
        public static final int work_qyzf = 2131886728;
        public static final int work_rwfp = 2131886729;
        public static final int work_rwgl = 2131886730;
        public static final int work_shixibaoming = 2131886731;
        public static final int work_shixicailiao = 2131886732;
        public static final int work_shixichengguo = 2131886733;
        public static final int work_shixihuibao = 2131886734;
        public static final int work_shixijihua = 2131886735;
        public static final int work_shixipinjia = 2131886736;
        public static final int work_shixiqiandao = 2131886737;
        public static final int work_wentifankui = 2131886738;
        public static final int work_xqqy = 2131886739;
        public static final int work_xyxq = 2131886740;
        public static final int work_yuekaoqinbiao = 2131886741;
        public static final int work_zxdw = 2131886742;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951628;
        public static final int AppTheme_Launcher = 2131951629;
        public static final int AppTheme_Toolbar = 2131951630;
        public static final int Bubble_TextAppearance_Dark = 2131951856;
        public static final int Bubble_TextAppearance_Light = 2131951857;
        public static final int ClusterIcon_TextAppearance = 2131951867;
        public static final int PopBottomDialogStyle = 2131951945;
        public static final int SheetStyle = 2131952042;
        public static final int Theme_YouthSchool = 2131952244;
        public static final int Theme_YouthSchool_AppBarOverlay = 2131952245;
        public static final int Theme_YouthSchool_NoActionBar = 2131952246;
        public static final int Theme_YouthSchool_PopupOverlay = 2131952247;
        public static final int TransparentBottomSheetStyle = 2131952303;
        public static final int WaitingDialog = 2131952305;
        public static final int WaitingProgressBar = 2131952306;
        public static final int WaitingProgressBar2 = 2131952307;
        public static final int activityAnimation = 2131952517;
        public static final int dialog = 2131952519;
        public static final int edit_ccc_style = 2131952520;
        public static final int edit_login = 2131952521;
        public static final int edit_reset_pwd = 2131952522;
        public static final int editview_style = 2131952523;
        public static final int et_line_style = 2131952524;
        public static final int license_plate_editStyle = 2131952525;
        public static final int license_plate_num_textStyle = 2131952526;
        public static final int license_plate_province_textStyle = 2131952527;
        public static final int main_menu_photo_anim = 2131952528;
        public static final int normal_000_14_style = 2131952529;
        public static final int normal_000_16_style = 2131952530;
        public static final int normal_000_20_style = 2131952531;
        public static final int normal_222_12_style = 2131952532;
        public static final int normal_222_14_style = 2131952533;
        public static final int normal_222_16_style = 2131952534;
        public static final int normal_222_18_style = 2131952535;
        public static final int normal_26444E_12_style = 2131952536;
        public static final int normal_26444E_14_style = 2131952537;
        public static final int normal_26444E_16_style = 2131952538;
        public static final int normal_26444E_18_style = 2131952539;
        public static final int normal_26444E_20_style = 2131952540;
        public static final int normal_666_12_style = 2131952541;
        public static final int normal_666_14_style = 2131952542;
        public static final int normal_666_16_style = 2131952543;
        public static final int normal_707777_12_style = 2131952544;
        public static final int normal_707777_14_style = 2131952545;
        public static final int normal_999_12_style = 2131952546;
        public static final int normal_999_14_style = 2131952547;
        public static final int normal_edit_999_style = 2131952548;
        public static final int normal_fff_12_style = 2131952549;
        public static final int normal_fff_14_style = 2131952550;
        public static final int normal_fff_16_style = 2131952551;
        // the PictureSelector theme that business/helper/PictureSelectorHelper uses
        public static final int picture_default_style = 0x7f1303ad;
        public static final int pop_bottom_in_out_style = 2131952559;
        public static final int pop_top_in_out_style = 2131952560;
        public static final int right_666_style = 2131952561;
        public static final int textview_left_style = 2131952562;
        public static final int tv_edit_222_14_style = 2131952563;
        public static final int tv_edit_666_style = 2131952564;
        public static final int tv_edit_999_style = 2131952565;
        public static final int tv_edit_ccc_style = 2131952566;
        public static final int tv_edit_ccc_style_settled = 2131952567;
        public static final int tv_edit_style = 2131952568;
        public static final int tv_left_222_style = 2131952569;
        public static final int tv_left_222_two_style = 2131952570;
        public static final int tv_left_26444E_style = 2131952571;
        public static final int tv_left_333_style = 2131952572;
        public static final int tv_left_444_style = 2131952573;
        public static final int tv_left_666_14_style = 2131952574;
        public static final int tv_left_666_14_style2 = 2131952575;
        public static final int tv_left_666_style = 2131952576;
        public static final int tv_left_666_three_style = 2131952577;
        public static final int tv_left_666_two_style = 2131952578;
        public static final int tv_left_edit_ccc_style = 2131952579;
        public static final int tv_left_red_style = 2131952580;
        public static final int tv_left_style = 2131952581;
        public static final int tv_right_edit_999_style = 2131952582;
        public static final int tv_select_222_14_style = 2131952583;
        public static final int tv_select_222_style = 2131952584;
        public static final int tv_select_999_16_style = 2131952585;
        public static final int tv_select_999_style = 2131952586;
        public static final int tv_select_style = 2131952587;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircularProgressButton_cpb_colorIndicator = 0;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 1;
        public static final int CircularProgressButton_cpb_colorProgress = 2;
        public static final int CircularProgressButton_cpb_cornerRadius = 3;
        public static final int CircularProgressButton_cpb_iconComplete = 4;
        public static final int CircularProgressButton_cpb_iconError = 5;
        public static final int CircularProgressButton_cpb_paddingProgress = 6;
        public static final int CircularProgressButton_cpb_selectorComplete = 7;
        public static final int CircularProgressButton_cpb_selectorError = 8;
        public static final int CircularProgressButton_cpb_selectorIdle = 9;
        public static final int CircularProgressButton_cpb_textComplete = 10;
        public static final int CircularProgressButton_cpb_textError = 11;
        public static final int CircularProgressButton_cpb_textIdle = 12;
        public static final int CircularProgressButton_cpb_textProgress = 13;
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int CircularProgressView_startAngle = 7;
        public static final int ContinuousColorBarView_activeColor = 0;
        public static final int ContinuousColorBarView_cornerRadius = 1;
        public static final int ContinuousColorBarView_inactiveColor = 2;
        public static final int GradientTextView_gradient_bold = 0;
        public static final int GradientTextView_gradient_end_color = 1;
        public static final int GradientTextView_gradient_start_color = 2;
        public static final int GradientTextView_gradient_text = 3;
        public static final int ImageNumberDisplayView_description = 0;
        public static final int ImageNumberDisplayView_imageSrc = 1;
        public static final int ImageNumberDisplayView_number_s = 2;
        public static final int ImageNumberDisplayView_unit = 3;
        public static final int LongClickProgressView_centerDrawable = 0;
        public static final int MultiCameraView_bottom_line_is_show = 0;
        public static final int MultiCameraView_camera_title = 1;
        public static final int MultiCameraView_single_mode = 2;
        public static final int MultiCameraView_unique_mark_two = 3;
        public static final int MultiSelectView_border_width = 0;
        public static final int MultiSelectView_bottomLineIsShow = 1;
        public static final int MultiSelectView_defaultImg = 2;
        public static final int MultiSelectView_img_num = 3;
        public static final int MultiSelectView_isFragment = 4;
        public static final int MultiSelectView_isNeedAddress = 5;
        public static final int MultiSelectView_isOnlyCamera = 6;
        public static final int MultiSelectView_leastCompressSize = 7;
        public static final int MultiSelectView_showCamera = 8;
        public static final int MultiSelectView_singleMode = 9;
        public static final int MultiSelectView_title = 10;
        public static final int MultiSelectView_titleRightTv = 11;
        public static final int MultiSelectView_titleTip = 12;
        public static final int MultiSelectView_titleTishiTv = 13;
        public static final int MultiSelectView_unique_mark = 14;
        public static final int PieCharView_circleStroke = 0;
        public static final int PieCharView_firstEndColor = 1;
        public static final int PieCharView_firstStartColor = 2;
        public static final int PieCharView_secondEndColor = 3;
        public static final int PieCharView_secondStartColor = 4;
        public static final int QRCodeView_qrcv_animTime = 0;
        public static final int QRCodeView_qrcv_barCodeTipText = 1;
        public static final int QRCodeView_qrcv_barcodeRectHeight = 2;
        public static final int QRCodeView_qrcv_borderColor = 3;
        public static final int QRCodeView_qrcv_borderSize = 4;
        public static final int QRCodeView_qrcv_cornerColor = 5;
        public static final int QRCodeView_qrcv_cornerDisplayType = 6;
        public static final int QRCodeView_qrcv_cornerLength = 7;
        public static final int QRCodeView_qrcv_cornerSize = 8;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 9;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 10;
        public static final int QRCodeView_qrcv_isAutoZoom = 11;
        public static final int QRCodeView_qrcv_isBarcode = 12;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 13;
        public static final int QRCodeView_qrcv_isScanLineReverse = 14;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 15;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 16;
        public static final int QRCodeView_qrcv_isShowLocationPoint = 17;
        public static final int QRCodeView_qrcv_isShowTipBackground = 18;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 19;
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 20;
        public static final int QRCodeView_qrcv_maskColor = 21;
        public static final int QRCodeView_qrcv_qrCodeTipText = 22;
        public static final int QRCodeView_qrcv_rectWidth = 23;
        public static final int QRCodeView_qrcv_scanLineColor = 24;
        public static final int QRCodeView_qrcv_scanLineMargin = 25;
        public static final int QRCodeView_qrcv_scanLineSize = 26;
        public static final int QRCodeView_qrcv_tipBackgroundColor = 27;
        public static final int QRCodeView_qrcv_tipTextColor = 28;
        public static final int QRCodeView_qrcv_tipTextMargin = 29;
        public static final int QRCodeView_qrcv_tipTextSize = 30;
        public static final int QRCodeView_qrcv_toolbarHeight = 31;
        public static final int QRCodeView_qrcv_topOffset = 32;
        public static final int QRCodeView_qrcv_verticalBias = 33;
        public static final int ScannerBarView_sbvSrc = 0;
        public static final int TasksCompletedView_RectColor = 0;
        public static final int TasksCompletedView_bigRingColor = 1;
        public static final int TasksCompletedView_circleColor = 2;
        public static final int TasksCompletedView_circleTextColor = 3;
        public static final int TasksCompletedView_radius = 4;
        public static final int TasksCompletedView_ringCColor = 5;
        public static final int TasksCompletedView_ringColor = 6;
        public static final int TasksCompletedView_strokeWidth = 7;
        public static final int ZoomLayout_double_click_zoom = 0;
        public static final int ZoomLayout_max_zoom = 1;
        public static final int ZoomLayout_min_zoom = 2;
        public static final int[] ContinuousColorBarView = {2130968631, 2130968938, 2130969209};
        public static final int[] GradientTextView = {2130969165, 2130969166, 2130969167, 2130969168};
        public static final int[] ImageNumberDisplayView = {2130968997, 2130969205, 2130969488, 2130970426};
        public static final int[] LongClickProgressView = {2130968817};
        public static final int[] QRCodeView = {2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043};

        public static final int[] MultiSelectView = {2130968717, 2130968720, 2130968988, 2130969207, 2130969224, 2130969228, 2130969229, 2130969335, 2130970135, 2130970158, 2130970362, 2130970372, 2130970376, 2130970377, 2130970424};
        public static final int[] PieCharView = {2130968856, 2130969121, 2130969122, 2130970112, 2130970113};

        public static final int[] TasksCompletedView = {2130968593, 2130968715, 2130968853, 2130968857, 2130970050, 2130970068, 2130970069, 2130970255};
        public static final int[] ZoomLayout = {2130969010, 2130969405, 2130969439};
        public static final int[] CircularProgressButton = {2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963};

        public static final int[] ScannerBarView = {2130970092};
        public static final int[] CircularProgressView = {2130968663, 2130968664, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130970238};
        public static final int[] MultiCameraView = {2130968724, 2130968759, 2130970160, 2130970425};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082689;
        public static final int provider_paths = 2132082690;

        private xml() {
        }
    }
}
