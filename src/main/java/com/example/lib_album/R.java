package com.example.lib_album;

public final class R {
  private R() {}

  public static final class attr {
    public static int code_mode = 0x7f040146;
    public static int code_content_color = 0x7f040142;
    public static int code_border_color = 0x7f04013e;
    public static int code_border_width = 0x7f040141;
    public static int code_border_select_color = 0x7f040140;
    public static int code_border_radius = 0x7f04013f;
    public static int code_bg_color = 0x7f04013d;
    public static int code_style = 0x7f040148;
    public static int code_item_width = 0x7f040145;
    public static int code_item_space = 0x7f040144;
    public static int code_content_size = 0x7f040143;
    public static int borderHeight = 0x7f040093;
    public static int borderImage = 0x7f040094;
    public static int borderSpacing = 0x7f040097;
    public static int borderWidth = 0x7f040098;

    private attr() {}
  }

  public static final class color {
    public static int co_main_bottom_menu = 0x7f060053;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_arrow_drop_down_24 = 0x7f0800de;
    public static int bg_circle_20 = 0x7f0800e0;
    public static int bg_dir_tab_bg = 0x7f0800e1;
    public static int bg_radius_24 = 0x7f0800e4;
    public static int code_input_view_border_bg = 0x7f08012c;
    public static int ic_3dot = 0x7f080208;
    public static int ic_add_01 = 0x7f080209;
    public static int ic_add_02 = 0x7f08020a;
    public static int ic_add_cover = 0x7f08020b;
    public static int ic_arrow_right_01 = 0x7f08020d;
    public static int ic_audio_holder_01 = 0x7f08020e;
    public static int ic_back_amd = 0x7f080211;
    public static int ic_check_nor = 0x7f08021b;
    public static int ic_check_sel = 0x7f08021c;
    public static int ic_clear_01 = 0x7f08021e;
    public static int ic_edit_01 = 0x7f080223;
    public static int ic_help_01 = 0x7f080244;
    public static int ic_more_01 = 0x7f080251;
    public static int ic_other_file_holder_01 = 0x7f0802d7;
    public static int ic_pic_holder_01 = 0x7f0802d8;
    public static int ic_video_holder_01 = 0x7f0802db;
    public static int ic_video_icon = 0x7f0802dc;
    public static int sel_checked = 0x7f0804dc;
    public static int sel_switch_bt_bg = 0x7f0804dd;
    public static int sel_tab_num1 = 0x7f0804de;
    public static int sel_tab_num2 = 0x7f0804df;
    public static int sel_tab_num3 = 0x7f0804e0;
    public static int shape_bg3b9cff_25r = 0x7f0804e2;
    public static int shape_bg_choose_icon = 0x7f0804e3;
    public static int shape_bg_note = 0x7f0804e4;
    public static int shape_bge7eff4_8r = 0x7f0804e5;
    public static int shape_bgfff_12r = 0x7f0804e6;
    public static int shape_bgfff_20r = 0x7f0804e7;
    public static int shape_bgfff_tlr_20r = 0x7f0804e9;
    public static int shape_common_bt_bg = 0x7f0804f0;
    public static int shape_common_bt_white_bg = 0x7f0804f1;
    public static int shape_create_dir_cover = 0x7f0804f4;
    public static int shape_et_search_book_bg = 0x7f0804f5;
    public static int shape_icon_checked = 0x7f0804fe;
    public static int shape_input_bg_8r = 0x7f0804ff;
    public static int tab_indic_daycount_add = 0x7f08050c;

    private drawable() {}
  }

  public static final class id {
    public static int bottomNav = 0x7f0a008a;
    public static int banner = 0x7f0a007e;
    public static int btAudio = 0x7f0a0093;
    public static int btExitApp = 0x7f0a0094;
    public static int btNote = 0x7f0a0095;
    public static int btOtherFile = 0x7f0a0096;
    public static int btPhoto = 0x7f0a0097;
    public static int btVideo = 0x7f0a0098;
    public static int cd1 = 0x7f0a00c8;
    public static int circle = 0x7f0a00d6;
    public static int cl0 = 0x7f0a00d8;
    public static int cl1 = 0x7f0a00d9;
    public static int cl3 = 0x7f0a00da;
    public static int clAdd = 0x7f0a00db;
    public static int clAppPwd = 0x7f0a00dc;
    public static int clBottom = 0x7f0a00dd;
    public static int clChangeIcon = 0x7f0a00de;
    public static int clCover = 0x7f0a00df;
    public static int clMsg = 0x7f0a00e0;
    public static int clOther = 0x7f0a00e1;
    public static int clPickCover = 0x7f0a00e2;
    public static int clQ1 = 0x7f0a00e3;
    public static int clQ2 = 0x7f0a00e4;
    public static int clSwitchDisguise = 0x7f0a00e5;
    public static int clSwitchPassword = 0x7f0a00e6;
    public static int clSwitchShake = 0x7f0a00e7;
    public static int clTip = 0x7f0a00e8;
    public static int clTop = 0x7f0a00e9;
    public static int etAccount = 0x7f0a0141;
    public static int etAppName = 0x7f0a0142;
    public static int etCode = 0x7f0a0143;
    public static int etDirName = 0x7f0a0145;
    public static int etLink = 0x7f0a0146;
    public static int etPassword = 0x7f0a0147;
    public static int etRemarks = 0x7f0a014b;
    public static int etSearch = 0x7f0a014c;
    public static int fbtAdd = 0x7f0a0185;
    public static int flAdContainer = 0x7f0a0194;
    public static int flBanner = 0x7f0a0196;
    public static int flDir = 0x7f0a0198;
    public static int flLogo = 0x7f0a0199;
    public static int flSel = 0x7f0a019a;
    public static int form = 0x7f0a01a2;
    public static int imageView = 0x7f0a01c3;
    public static int ivAudio = 0x7f0a01d2;
    public static int ivBack = 0x7f0a01d3;
    public static int ivChoose = 0x7f0a01d5;
    public static int ivClear = 0x7f0a01d6;
    public static int ivConfirm = 0x7f0a01d8;
    public static int ivCover = 0x7f0a01d9;
    public static int ivEdit = 0x7f0a01da;
    public static int ivHelp = 0x7f0a01dc;
    public static int ivIcon = 0x7f0a01dd;
    public static int ivLogo = 0x7f0a01df;
    public static int ivOther = 0x7f0a01e0;
    public static int ivPhoto = 0x7f0a01e1;
    public static int ivSel = 0x7f0a01e6;
    public static int ivSetApp = 0x7f0a01e7;
    public static int ivSetLogo = 0x7f0a01e8;
    public static int ivSetting = 0x7f0a01e9;
    public static int ivSwitchPassword = 0x7f0a01ea;
    public static int ivSwitchShake = 0x7f0a01eb;
    public static int ivTabIcon = 0x7f0a01ec;
    public static int ivVideo = 0x7f0a01ed;
    public static int ivVideoIcon = 0x7f0a01ee;
    public static int line = 0x7f0a0466;
    public static int llBottom = 0x7f0a0470;
    public static int llButton = 0x7f0a0471;
    public static int llWaiting = 0x7f0a0477;
    public static int loadingView = 0x7f0a0495;
    public static int pb = 0x7f0a0551;
    public static int photoView = 0x7f0a0558;
    public static int rectangle = 0x7f0a057d;
    public static int rvButton = 0x7f0a0595;
    public static int rvDirs = 0x7f0a0596;
    public static int rvFiles = 0x7f0a0597;
    public static int rvIcons = 0x7f0a0598;
    public static int rvNotes = 0x7f0a0599;
    public static int rvPwdList = 0x7f0a059b;
    public static int sb = 0x7f0a05a1;
    public static int switchPassword = 0x7f0a05f2;
    public static int tab1 = 0x7f0a05f3;
    public static int tab2 = 0x7f0a05f4;
    public static int tab3 = 0x7f0a05f5;
    public static int tablayout = 0x7f0a05f8;
    public static int text = 0x7f0a0606;
    public static int textView = 0x7f0a060e;
    public static int textView2 = 0x7f0a060f;
    public static int textView3 = 0x7f0a0610;
    public static int textView4 = 0x7f0a0611;
    public static int textView5 = 0x7f0a0612;
    public static int tv0 = 0x7f0a064a;
    public static int tv00 = 0x7f0a064b;
    public static int tv001 = 0x7f0a064c;
    public static int tv0011 = 0x7f0a064d;
    public static int tv002 = 0x7f0a064e;
    public static int tv005 = 0x7f0a064f;
    public static int tv0202 = 0x7f0a0650;
    public static int tv1 = 0x7f0a0651;
    public static int tv1332 = 0x7f0a0652;
    public static int tv2 = 0x7f0a0653;
    public static int tv3 = 0x7f0a0654;
    public static int tv33 = 0x7f0a0655;
    public static int tv34 = 0x7f0a0656;
    public static int tv55 = 0x7f0a0657;
    public static int tvAccountName = 0x7f0a0658;
    public static int tvAppName = 0x7f0a065a;
    public static int tvAppPwd = 0x7f0a065b;
    public static int tvAppPwdDes = 0x7f0a065c;
    public static int tvAppPwdValue = 0x7f0a065d;
    public static int tvBt = 0x7f0a065e;
    public static int tvClose = 0x7f0a0662;
    public static int tvConfirm = 0x7f0a0663;
    public static int tvDate = 0x7f0a0666;
    public static int tvDelete = 0x7f0a0667;
    public static int tvDes = 0x7f0a0668;
    public static int tvDirName = 0x7f0a066a;
    public static int tvEmpty = 0x7f0a066d;
    public static int tvFileName = 0x7f0a066e;
    public static int tvImport = 0x7f0a066f;
    public static int tvIndex = 0x7f0a0670;
    public static int tvInfo = 0x7f0a0671;
    public static int tvLink = 0x7f0a0673;
    public static int tvMove = 0x7f0a0676;
    public static int tvMsg = 0x7f0a0677;
    public static int tvName = 0x7f0a0678;
    public static int tvNoShow = 0x7f0a0679;
    public static int tvPassword = 0x7f0a067c;
    public static int tvPwd = 0x7f0a0680;
    public static int tvPwdInputTip = 0x7f0a0681;
    public static int tvSetCover = 0x7f0a0683;
    public static int tvSize = 0x7f0a0684;
    public static int tvTabText = 0x7f0a0685;
    public static int tvTime = 0x7f0a0686;
    public static int tvTips = 0x7f0a0687;
    public static int tvTitle = 0x7f0a0688;
    public static int tvss = 0x7f0a0725;
    public static int vCheck = 0x7f0a072f;
    public static int videoPlayer = 0x7f0a0732;
    public static int vline1 = 0x7f0a0743;
    public static int vline2 = 0x7f0a0744;
    public static int vp2 = 0x7f0a0747;
    public static int vpPhotoPreview = 0x7f0a0748;

    private id() {}
  }

  public static final class layout {
    public static int activity_app_guard_set = 0x7f0d0030;
    public static int activity_app_pwd_list = 0x7f0d0031;
    public static int activity_calculator = 0x7f0d0032;
    public static int activity_create_dir = 0x7f0d0033;
    public static int activity_create_note = 0x7f0d0034;
    public static int activity_entry_album_md = 0x7f0d0035;
    public static int activity_file_list = 0x7f0d0037;
    public static int activity_help = 0x7f0d0038;
    public static int activity_main_album_md = 0x7f0d003b;
    public static int activity_note_list = 0x7f0d003c;
    public static int activity_photo_preview = 0x7f0d003d;
    public static int activity_pwd_set = 0x7f0d003e;
    public static int activity_secret_dirs = 0x7f0d003f;
    public static int activity_user_help = 0x7f0d0042;
    public static int activity_video_play = 0x7f0d0044;
    public static int dialog_change_icon = 0x7f0d00c7;
    public static int dialog_delete_file_waiting = 0x7f0d00c8;
    public static int dialog_dir_pwd_input = 0x7f0d00c9;
    public static int dialog_enter_pwd_set = 0x7f0d00ca;
    public static int dialog_enter_pwd_verify = 0x7f0d00cb;
    public static int dialog_export_file_waiting = 0x7f0d00cc;
    public static int dialog_note_detail = 0x7f0d00cf;
    public static int dialog_play_audio = 0x7f0d00d1;
    public static int fragment_dir_list = 0x7f0d00dd;
    public static int fragment_main1_album_md = 0x7f0d00df;
    public static int fragment_main2_album_md = 0x7f0d00e0;
    public static int fragment_main3_album_md = 0x7f0d00e1;
    public static int fragment_notes = 0x7f0d00e3;
    public static int item_app_icon = 0x7f0d00e6;
    public static int item_audio_file = 0x7f0d00e7;
    public static int item_dir_type_tabs = 0x7f0d00e8;
    public static int item_help_app_icon = 0x7f0d00ea;
    public static int item_note = 0x7f0d00eb;
    public static int item_other_file = 0x7f0d00ec;
    public static int item_photo_dir = 0x7f0d00ed;
    public static int item_photo_dir_add = 0x7f0d00ee;
    public static int item_photo_file = 0x7f0d00ef;
    public static int item_photo_preview = 0x7f0d00f0;
    public static int item_pwd = 0x7f0d00f2;
    public static int item_pwd_keybord = 0x7f0d00f3;
    public static int item_video_file = 0x7f0d00f4;
    public static int layout_dialog_clear_all_pwd = 0x7f0d0191;
    public static int layout_dialog_waiting = 0x7f0d0192;
    public static int popup_pwd_forget_help = 0x7f0d0200;

    private layout() {}
  }

  public static final class menu {
    public static int main_bottom_menu = 0x7f0f0000;

    private menu() {}
  }

  public static final class mipmap {
    public static int app_icon_cal1 = 0x7f100000;
    public static int app_icon_cal2 = 0x7f100001;
    public static int app_icon_calendar1 = 0x7f100002;
    public static int app_icon_calendar2 = 0x7f100003;
    public static int app_icon_half_alpha = 0x7f100004;
    public static int btn_choice_sel = 0x7f100008;
    public static int btnaudio = 0x7f10000a;
    public static int btnhideappicon = 0x7f10000b;
    public static int btnohter1 = 0x7f10000c;
    public static int btnphotoalbum = 0x7f10000d;
    public static int btnvideo1 = 0x7f10000e;
    public static int ic_add_pwd_logo = 0x7f10000f;
    public static int ic_back_amd = 0x7f100010;
    public static int ic_bt_audio = 0x7f100011;
    public static int ic_bt_other = 0x7f100012;
    public static int ic_bt_photo = 0x7f100013;
    public static int ic_bt_video = 0x7f100014;
    public static int ic_delete = 0x7f100015;
    public static int ic_dir_icon = 0x7f100016;
    public static int ic_empty_pwd_book = 0x7f100017;
    public static int ic_importwebp = 0x7f100018;
    public static int ic_move = 0x7f10001b;
    public static int ic_note_icon = 0x7f10001c;
    public static int ic_pic_add = 0x7f10001d;
    public static int ic_pic_dir01 = 0x7f10001e;
    public static int ic_pic_dir02 = 0x7f10001f;
    public static int ic_switch_close = 0x7f100020;
    public static int ic_switch_open = 0x7f100021;
    public static int icbanner1 = 0x7f100022;
    public static int icbanner2 = 0x7f100023;
    public static int icon_audio_file = 0x7f100027;
    public static int icon_fhx = 0x7f10002f;
    public static int icon_help = 0x7f100030;
    public static int icon_tjqd_dbqd = 0x7f100043;
    public static int ictab1n = 0x7f100057;
    public static int ictab1s = 0x7f100058;
    public static int ictab2n = 0x7f100059;
    public static int ictab2s = 0x7f10005a;
    public static int ictab3n = 0x7f10005b;
    public static int ictab3s = 0x7f10005c;
    public static int iv_set_app = 0x7f100071;
    public static int iv_set_security = 0x7f100072;
    public static int ps_image_placeholder = 0x7f100075;
    public static int test = 0x7f100076;
    public static int test2 = 0x7f100077;
    public static int testpic = 0x7f100078;

    private mipmap() {}
  }

  public static final class style {
    public static int MyTabLayoutStyle1 = 0x7f14016c;
    public static int TabText2 = 0x7f1401d7;

    private style() {}
  }

  public static final class styleable {
    public static int[] CodeEditText = {
      0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140,
      0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144,
      0x7f040145, 0x7f040146, 0x7f040148
    };
    public static int CodeEditText_code_bg_color = 0;
    public static int CodeEditText_code_border_color = 1;
    public static int CodeEditText_code_border_radius = 2;
    public static int CodeEditText_code_border_select_color = 3;
    public static int CodeEditText_code_border_width = 4;
    public static int CodeEditText_code_content_color = 5;
    public static int CodeEditText_code_content_size = 6;
    public static int CodeEditText_code_item_space = 7;
    public static int CodeEditText_code_item_width = 8;
    public static int CodeEditText_code_mode = 9;
    public static int CodeEditText_code_style = 10;
    public static int[] CodeInputView = {
      0x01010160, 0x7f040093, 0x7f040094, 0x7f040097,
      0x7f040098
    };
    public static int CodeInputView_android_maxLength = 0;
    public static int CodeInputView_borderHeight = 1;
    public static int CodeInputView_borderImage = 2;
    public static int CodeInputView_borderSpacing = 3;
    public static int CodeInputView_borderWidth = 4;

    private styleable() {}
  }
}
