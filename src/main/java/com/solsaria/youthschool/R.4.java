package com.solsaria.youthschool;

public final class R {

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
