/*
 * Holds the integer identifiers that the Android resource system gives this app's layouts,
 * animations, colours, dimensions, drawables, view ids, strings, styles, attributes, raw files and
 * XML files, one nested class per kind, so code can name a resource by a constant instead of a
 * bare number. Each resource id follows the platform's 0xPPTTEEEE layout: package byte 0x7f, a
 * type byte shared by all ids of one nested class, and a 16-bit entry index, so subtracting a
 * class's base value recovers the entry. StyleableRes is the only place where the classes refer to
 * each other: its int arrays list AttrRes values in ascending order, and its small index constants
 * give each attribute's position inside those arrays. None of the classes has methods or instance
 * state, and every int field is a compile-time constant that Java copies into each class that
 * reads it, so a changed value reaches those readers only after they are recompiled.
 */
package com.zennebex.gongfubao;

/**
 * App所有资源配置表
 */
public final class AppResources {
    /**
     * Layout ids carry type byte 0x03, so each is 0x7f030000 plus an entry, and the aapt note
     * above each field already shows that sum in hex. Here the entries climb with the
     * declarations, from ac_about at 0x7f030000 to view_pwd_once at 0x7f0300d4, so value order
     * matches name order. A layout id and a view id with the same name are still different
     * numbers: popupwindow_calendar is 0x7f0300ad here but 0x7f0a0166 in IdRes, and passing one
     * where the other is expected refers to a different resource.
     */
    public static final class LayoutRes {
        
// aapt resource value: 0x7f030000
        public static final int ac_about = 0x7f030000;
        
// aapt resource value: 0x7f030001
        public static final int ac_add_member_result = 0x7f030001;
        
// aapt resource value: 0x7f030002
        public static final int ac_add_user = 0x7f030002;
        
// aapt resource value: 0x7f030003
        public static final int ac_auth_success = 0x7f030003;
        
// aapt resource value: 0x7f030004
        public static final int ac_bank_add = 0x7f030004;
        
// aapt resource value: 0x7f030005
        public static final int ac_bank_approve = 0x7f030005;
        
// aapt resource value: 0x7f030006
        public static final int ac_bank_authcode = 0x7f030006;
        
// aapt resource value: 0x7f030007
        public static final int ac_bank_choose = 0x7f030007;
        
// aapt resource value: 0x7f030008
        public static final int ac_bank_choose_account = 0x7f030008;
        
// aapt resource value: 0x7f030009
        public static final int ac_bank_choose_index = 0x7f030009;
        
// aapt resource value: 0x7f03000a
        public static final int ac_bank_my = 0x7f03000a;
        
// aapt resource value: 0x7f03000b
        public static final int ac_bank_phone = 0x7f03000b;
        
// aapt resource value: 0x7f03000c
        public static final int ac_bill = 0x7f03000c;
        
// aapt resource value: 0x7f03000d
        public static final int ac_bill_detail = 0x7f03000d;
        
// aapt resource value: 0x7f03000e
        public static final int ac_bill_item = 0x7f03000e;
        
// aapt resource value: 0x7f03000f
        public static final int ac_bill_payok = 0x7f03000f;
        
// aapt resource value: 0x7f030010
        public static final int ac_bill_user = 0x7f030010;
        
// aapt resource value: 0x7f030011
        public static final int ac_bill_with_detail = 0x7f030011;
        
// aapt resource value: 0x7f030012
        public static final int ac_change_pwd = 0x7f030012;
        
// aapt resource value: 0x7f030013
        public static final int ac_change_pwd_option = 0x7f030013;
        
// aapt resource value: 0x7f030014
        public static final int ac_checkout_gesturelock = 0x7f030014;
        
// aapt resource value: 0x7f030015
        public static final int ac_city_list = 0x7f030015;
        
// aapt resource value: 0x7f030016
        public static final int ac_city_select = 0x7f030016;
        
// aapt resource value: 0x7f030017
        public static final int ac_clippicture = 0x7f030017;
        
// aapt resource value: 0x7f030018
        public static final int ac_edit_money = 0x7f030018;
        
// aapt resource value: 0x7f030019
        public static final int ac_edit_money_new = 0x7f030019;
        
// aapt resource value: 0x7f03001a
        public static final int ac_erweima = 0x7f03001a;
        
// aapt resource value: 0x7f03001b
        public static final int ac_feedback = 0x7f03001b;
        
// aapt resource value: 0x7f03001c
        public static final int ac_find_user = 0x7f03001c;
        
// aapt resource value: 0x7f03001d
        public static final int ac_forgot_pay_pwd1 = 0x7f03001d;
        
// aapt resource value: 0x7f03001e
        public static final int ac_forgot_pay_pwd2 = 0x7f03001e;
        
// aapt resource value: 0x7f03001f
        public static final int ac_forgot_pay_pwd3 = 0x7f03001f;
        
// aapt resource value: 0x7f030020
        public static final int ac_forgot_pwd1 = 0x7f030020;
        
// aapt resource value: 0x7f030021
        public static final int ac_forgot_pwd2 = 0x7f030021;
        
// aapt resource value: 0x7f030022
        public static final int ac_forgot_pwd3 = 0x7f030022;
        
// aapt resource value: 0x7f030023
        public static final int ac_guide = 0x7f030023;
        
// aapt resource value: 0x7f030024
        public static final int ac_id_card = 0x7f030024;
        
// aapt resource value: 0x7f030025
        public static final int ac_info_my = 0x7f030025;
        
// aapt resource value: 0x7f030026
        public static final int ac_info_newphone = 0x7f030026;
        
// aapt resource value: 0x7f030027
        public static final int ac_info_oldphone = 0x7f030027;
        
// aapt resource value: 0x7f030028
        public static final int ac_info_projectlsit = 0x7f030028;
        
// aapt resource value: 0x7f030029
        public static final int ac_info_projectmember = 0x7f030029;
        
// aapt resource value: 0x7f03002a
        public static final int ac_info_rename = 0x7f03002a;
        
// aapt resource value: 0x7f03002b
        public static final int ac_invite = 0x7f03002b;
        
// aapt resource value: 0x7f03002c
        public static final int ac_loan_apply = 0x7f03002c;
        
// aapt resource value: 0x7f03002d
        public static final int ac_loan_apply_next = 0x7f03002d;
        
// aapt resource value: 0x7f03002e
        public static final int ac_loan_check = 0x7f03002e;
        
// aapt resource value: 0x7f03002f
        public static final int ac_loan_content = 0x7f03002f;
        
// aapt resource value: 0x7f030030
        public static final int ac_loan_succeed = 0x7f030030;
        
// aapt resource value: 0x7f030031
        public static final int ac_login = 0x7f030031;
        
// aapt resource value: 0x7f030032
        public static final int ac_main = 0x7f030032;
        
// aapt resource value: 0x7f030033
        public static final int ac_money_detail = 0x7f030033;
        
// aapt resource value: 0x7f030034
        public static final int ac_owe = 0x7f030034;
        
// aapt resource value: 0x7f030035
        public static final int ac_owe_detail_in = 0x7f030035;
        
// aapt resource value: 0x7f030036
        public static final int ac_owe_detail_out = 0x7f030036;
        
// aapt resource value: 0x7f030037
        public static final int ac_owe_record = 0x7f030037;
        
// aapt resource value: 0x7f030038
        public static final int ac_owe_write = 0x7f030038;
        
// aapt resource value: 0x7f030039
        public static final int ac_pay_finish = 0x7f030039;
        
// aapt resource value: 0x7f03003a
        public static final int ac_pay_money = 0x7f03003a;
        
// aapt resource value: 0x7f03003b
        public static final int ac_pay_other_user = 0x7f03003b;
        
// aapt resource value: 0x7f03003c
        public static final int ac_pay_pwd_add = 0x7f03003c;
        
// aapt resource value: 0x7f03003d
        public static final int ac_payoff = 0x7f03003d;
        
// aapt resource value: 0x7f03003e
        public static final int ac_payoff_hasproject = 0x7f03003e;
        
// aapt resource value: 0x7f03003f
        public static final int ac_project_add = 0x7f03003f;
        
// aapt resource value: 0x7f030040
        public static final int ac_project_add_new = 0x7f030040;
        
// aapt resource value: 0x7f030041
        public static final int ac_project_content = 0x7f030041;
        
// aapt resource value: 0x7f030042
        public static final int ac_project_content_other = 0x7f030042;
        
// aapt resource value: 0x7f030043
        public static final int ac_project_member = 0x7f030043;
        
// aapt resource value: 0x7f030044
        public static final int ac_project_update = 0x7f030044;
        
// aapt resource value: 0x7f030045
        public static final int ac_push_list = 0x7f030045;
        
// aapt resource value: 0x7f030046
        public static final int ac_pwd_remember1 = 0x7f030046;
        
// aapt resource value: 0x7f030047
        public static final int ac_qr_scan = 0x7f030047;
        
// aapt resource value: 0x7f030048
        public static final int ac_receive_wages = 0x7f030048;
        
// aapt resource value: 0x7f030049
        public static final int ac_recharge = 0x7f030049;
        
// aapt resource value: 0x7f03004a
        public static final int ac_redpacket_code = 0x7f03004a;
        
// aapt resource value: 0x7f03004b
        public static final int ac_redpacket_my = 0x7f03004b;
        
// aapt resource value: 0x7f03004c
        public static final int ac_redpacket_succeed = 0x7f03004c;
        
// aapt resource value: 0x7f03004d
        public static final int ac_register1 = 0x7f03004d;
        
// aapt resource value: 0x7f03004e
        public static final int ac_register2 = 0x7f03004e;
        
// aapt resource value: 0x7f03004f
        public static final int ac_register3 = 0x7f03004f;
        
// aapt resource value: 0x7f030050
        public static final int ac_register4 = 0x7f030050;
        
// aapt resource value: 0x7f030051
        public static final int ac_register_selectrole = 0x7f030051;
        
// aapt resource value: 0x7f030052
        public static final int ac_replace_pay = 0x7f030052;
        
// aapt resource value: 0x7f030053
        public static final int ac_salart_project = 0x7f030053;
        
// aapt resource value: 0x7f030054
        public static final int ac_salary_other = 0x7f030054;
        
// aapt resource value: 0x7f030055
        public static final int ac_security = 0x7f030055;
        
// aapt resource value: 0x7f030056
        public static final int ac_select_all = 0x7f030056;
        
// aapt resource value: 0x7f030057
        public static final int ac_select_friend = 0x7f030057;
        
// aapt resource value: 0x7f030058
        public static final int ac_select_persion = 0x7f030058;
        
// aapt resource value: 0x7f030059
        public static final int ac_set_lockpatter = 0x7f030059;
        
// aapt resource value: 0x7f03005a
        public static final int ac_setting = 0x7f03005a;
        
// aapt resource value: 0x7f03005b
        public static final int ac_sign_option = 0x7f03005b;
        
// aapt resource value: 0x7f03005c
        public static final int ac_start = 0x7f03005c;
        
// aapt resource value: 0x7f03005d
        public static final int ac_statistics_time = 0x7f03005d;
        
// aapt resource value: 0x7f03005e
        public static final int ac_table_main = 0x7f03005e;
        
// aapt resource value: 0x7f03005f
        public static final int ac_time_input = 0x7f03005f;
        
// aapt resource value: 0x7f030060
        public static final int ac_time_money = 0x7f030060;
        
// aapt resource value: 0x7f030061
        public static final int ac_time_see = 0x7f030061;
        
// aapt resource value: 0x7f030062
        public static final int ac_transfer = 0x7f030062;
        
// aapt resource value: 0x7f030063
        public static final int ac_transfer_result = 0x7f030063;
        
// aapt resource value: 0x7f030064
        public static final int ac_transfer_succeed = 0x7f030064;
        
// aapt resource value: 0x7f030065
        public static final int ac_webview = 0x7f030065;
        
// aapt resource value: 0x7f030066
        public static final int ac_withdraw = 0x7f030066;
        
// aapt resource value: 0x7f030067
        public static final int ac_worker_money = 0x7f030067;
        
// aapt resource value: 0x7f030068
        public static final int dialog_key_board = 0x7f030068;
        
// aapt resource value: 0x7f030069
        public static final int fr_found = 0x7f030069;
        
// aapt resource value: 0x7f03006a
        public static final int fr_main = 0x7f03006a;
        
// aapt resource value: 0x7f03006b
        public static final int fr_main_new = 0x7f03006b;
        
// aapt resource value: 0x7f03006c
        public static final int fr_my = 0x7f03006c;
        
// aapt resource value: 0x7f03006d
        public static final int fr_mycreater = 0x7f03006d;
        
// aapt resource value: 0x7f03006e
        public static final int fr_myjoin = 0x7f03006e;
        
// aapt resource value: 0x7f03006f
        public static final int fr_project = 0x7f03006f;
        
// aapt resource value: 0x7f030070
        public static final int fr_worker_pro = 0x7f030070;
        
// aapt resource value: 0x7f030071
        public static final int item_main_tab_view = 0x7f030071;
        
// aapt resource value: 0x7f030072
        public static final int item_pull_edit_list = 0x7f030072;
        
// aapt resource value: 0x7f030073
        public static final int key_board = 0x7f030073;
        
// aapt resource value: 0x7f030074
        public static final int ly_bank_index_item = 0x7f030074;
        
// aapt resource value: 0x7f030075
        public static final int ly_bank_itemtv_item = 0x7f030075;
        
// aapt resource value: 0x7f030076
        public static final int ly_detail_content_item = 0x7f030076;
        
// aapt resource value: 0x7f030077
        public static final int ly_different_money_item = 0x7f030077;
        
// aapt resource value: 0x7f030078
        public static final int ly_empty_view = 0x7f030078;
        
// aapt resource value: 0x7f030079
        public static final int ly_fr_loding = 0x7f030079;
        
// aapt resource value: 0x7f03007a
        public static final int ly_grid_item = 0x7f03007a;
        
// aapt resource value: 0x7f03007b
        public static final int ly_horizontal_item = 0x7f03007b;
        
// aapt resource value: 0x7f03007c
        public static final int ly_info_noproject = 0x7f03007c;
        
// aapt resource value: 0x7f03007d
        public static final int ly_info_projectlist = 0x7f03007d;
        
// aapt resource value: 0x7f03007e
        public static final int ly_item_account = 0x7f03007e;
        
// aapt resource value: 0x7f03007f
        public static final int ly_item_add_projet = 0x7f03007f;
        
// aapt resource value: 0x7f030080
        public static final int ly_item_bank = 0x7f030080;
        
// aapt resource value: 0x7f030081
        public static final int ly_item_bar_project = 0x7f030081;
        
// aapt resource value: 0x7f030082
        public static final int ly_item_bill = 0x7f030082;
        
// aapt resource value: 0x7f030083
        public static final int ly_item_choose_bank = 0x7f030083;
        
// aapt resource value: 0x7f030084
        public static final int ly_item_found = 0x7f030084;
        
// aapt resource value: 0x7f030085
        public static final int ly_item_guide = 0x7f030085;
        
// aapt resource value: 0x7f030086
        public static final int ly_item_leading = 0x7f030086;
        
// aapt resource value: 0x7f030087
        public static final int ly_item_pay_bank_card = 0x7f030087;
        
// aapt resource value: 0x7f030088
        public static final int ly_item_pay_different = 0x7f030088;
        
// aapt resource value: 0x7f030089
        public static final int ly_item_paymoney = 0x7f030089;
        
// aapt resource value: 0x7f03008a
        public static final int ly_item_paymoney_new = 0x7f03008a;
        
// aapt resource value: 0x7f03008b
        public static final int ly_item_pro_other = 0x7f03008b;
        
// aapt resource value: 0x7f03008c
        public static final int ly_item_project = 0x7f03008c;
        
// aapt resource value: 0x7f03008d
        public static final int ly_item_project_member = 0x7f03008d;
        
// aapt resource value: 0x7f03008e
        public static final int ly_item_push_news = 0x7f03008e;
        
// aapt resource value: 0x7f03008f
        public static final int ly_item_push_sys = 0x7f03008f;
        
// aapt resource value: 0x7f030090
        public static final int ly_item_select_persion = 0x7f030090;
        
// aapt resource value: 0x7f030091
        public static final int ly_item_text = 0x7f030091;
        
// aapt resource value: 0x7f030092
        public static final int ly_item_time_input = 0x7f030092;
        
// aapt resource value: 0x7f030093
        public static final int ly_item_time_input_square = 0x7f030093;
        
// aapt resource value: 0x7f030094
        public static final int ly_item_timemoney = 0x7f030094;
        
// aapt resource value: 0x7f030095
        public static final int ly_item_transfer_lately = 0x7f030095;
        
// aapt resource value: 0x7f030096
        public static final int ly_line = 0x7f030096;
        
// aapt resource value: 0x7f030097
        public static final int ly_line_v = 0x7f030097;
        
// aapt resource value: 0x7f030098
        public static final int ly_listview = 0x7f030098;
        
// aapt resource value: 0x7f030099
        public static final int ly_loan_content_item = 0x7f030099;
        
// aapt resource value: 0x7f03009a
        public static final int ly_loan_list_item = 0x7f03009a;
        
// aapt resource value: 0x7f03009b
        public static final int ly_main_bottombar = 0x7f03009b;
        
// aapt resource value: 0x7f03009c
        public static final int ly_owe_record_item = 0x7f03009c;
        
// aapt resource value: 0x7f03009d
        public static final int ly_pay_finish_persioninfo = 0x7f03009d;
        
// aapt resource value: 0x7f03009e
        public static final int ly_payoffer_project = 0x7f03009e;
        
// aapt resource value: 0x7f03009f
        public static final int ly_project_principal = 0x7f03009f;
        
// aapt resource value: 0x7f0300a0
        public static final int ly_province_item = 0x7f0300a0;
        
// aapt resource value: 0x7f0300a1
        public static final int ly_pulllistview_footer = 0x7f0300a1;
        
// aapt resource value: 0x7f0300a2
        public static final int ly_pulllistview_header = 0x7f0300a2;
        
// aapt resource value: 0x7f0300a3
        public static final int ly_redpacket_my_item = 0x7f0300a3;
        
// aapt resource value: 0x7f0300a4
        public static final int ly_space = 0x7f0300a4;
        
// aapt resource value: 0x7f0300a5
        public static final int ly_time_picker = 0x7f0300a5;
        
// aapt resource value: 0x7f0300a6
        public static final int ly_time_see_item = 0x7f0300a6;
        
// aapt resource value: 0x7f0300a7
        public static final int ly_title_bar = 0x7f0300a7;
        
// aapt resource value: 0x7f0300a8
        public static final int ly_toase_view_dialog = 0x7f0300a8;
        
// aapt resource value: 0x7f0300a9
        public static final int ly_toast_view_actionsheet = 0x7f0300a9;
        
// aapt resource value: 0x7f0300aa
        public static final int ly_top_jindutiao = 0x7f0300aa;
        
// aapt resource value: 0x7f0300ab
        public static final int pay_vip_up_moredata = 0x7f0300ab;
        
// aapt resource value: 0x7f0300ac
        public static final int photo_item = 0x7f0300ac;
        
// aapt resource value: 0x7f0300ad
        public static final int popupwindow_calendar = 0x7f0300ad;
        
// aapt resource value: 0x7f0300ae
        public static final int refresh_footer = 0x7f0300ae;
        
// aapt resource value: 0x7f0300af
        public static final int refresh_header = 0x7f0300af;
        
// aapt resource value: 0x7f0300b0
        public static final int tb_munion_aditem = 0x7f0300b0;
        
// aapt resource value: 0x7f0300b1
        public static final int tb_munion_adview = 0x7f0300b1;
        
// aapt resource value: 0x7f0300b2
        public static final int umeng_bak_at_list = 0x7f0300b2;
        
// aapt resource value: 0x7f0300b3
        public static final int umeng_bak_at_list_item = 0x7f0300b3;
        
// aapt resource value: 0x7f0300b4
        public static final int umeng_bak_platform_item_simple = 0x7f0300b4;
        
// aapt resource value: 0x7f0300b5
        public static final int umeng_bak_platform_selector_dialog = 0x7f0300b5;
        
// aapt resource value: 0x7f0300b6
        public static final int umeng_common_download_notification = 0x7f0300b6;
        
// aapt resource value: 0x7f0300b7
        public static final int umeng_socialize_at_item = 0x7f0300b7;
        
// aapt resource value: 0x7f0300b8
        public static final int umeng_socialize_at_overlay = 0x7f0300b8;
        
// aapt resource value: 0x7f0300b9
        public static final int umeng_socialize_at_view = 0x7f0300b9;
        
// aapt resource value: 0x7f0300ba
        public static final int umeng_socialize_base_alert_dialog = 0x7f0300ba;
        
// aapt resource value: 0x7f0300bb
        public static final int umeng_socialize_base_alert_dialog_button = 0x7f0300bb;
        
// aapt resource value: 0x7f0300bc
        public static final int umeng_socialize_bind_select_dialog = 0x7f0300bc;
        
// aapt resource value: 0x7f0300bd
        public static final int umeng_socialize_composer_header = 0x7f0300bd;
        
// aapt resource value: 0x7f0300be
        public static final int umeng_socialize_failed_load_page = 0x7f0300be;
        
// aapt resource value: 0x7f0300bf
        public static final int umeng_socialize_full_alert_dialog = 0x7f0300bf;
        
// aapt resource value: 0x7f0300c0
        public static final int umeng_socialize_full_alert_dialog_item = 0x7f0300c0;
        
// aapt resource value: 0x7f0300c1
        public static final int umeng_socialize_full_curtain = 0x7f0300c1;
        
// aapt resource value: 0x7f0300c2
        public static final int umeng_socialize_oauth_dialog = 0x7f0300c2;
        
// aapt resource value: 0x7f0300c3
        public static final int umeng_socialize_post_share = 0x7f0300c3;
        
// aapt resource value: 0x7f0300c4
        public static final int umeng_socialize_shareboard_item = 0x7f0300c4;
        
// aapt resource value: 0x7f0300c5
        public static final int umeng_socialize_simple_spinner_item = 0x7f0300c5;
        
// aapt resource value: 0x7f0300c6
        public static final int umeng_socialize_titile_bar = 0x7f0300c6;
        
// aapt resource value: 0x7f0300c7
        public static final int umeng_update_dialog = 0x7f0300c7;
        
// aapt resource value: 0x7f0300c8
        public static final int view_alert_role = 0x7f0300c8;
        
// aapt resource value: 0x7f0300c9
        public static final int view_alertdialog = 0x7f0300c9;
        
// aapt resource value: 0x7f0300ca
        public static final int view_bill_select = 0x7f0300ca;
        
// aapt resource value: 0x7f0300cb
        public static final int view_check_login_pwd = 0x7f0300cb;
        
// aapt resource value: 0x7f0300cc
        public static final int view_count_time = 0x7f0300cc;
        
// aapt resource value: 0x7f0300cd
        public static final int view_dialog_add_user = 0x7f0300cd;
        
// aapt resource value: 0x7f0300ce
        public static final int view_dialog_auth_code = 0x7f0300ce;
        
// aapt resource value: 0x7f0300cf
        public static final int view_drop_edit = 0x7f0300cf;
        
// aapt resource value: 0x7f0300d0
        public static final int view_edit_pwd = 0x7f0300d0;
        
// aapt resource value: 0x7f0300d1
        public static final int view_loading = 0x7f0300d1;
        
// aapt resource value: 0x7f0300d2
        public static final int view_menu_salary = 0x7f0300d2;
        
// aapt resource value: 0x7f0300d3
        public static final int view_prop_pp = 0x7f0300d3;
        
// aapt resource value: 0x7f0300d4
        public static final int view_pwd_once = 0x7f0300d4;
    }

    /**
     * Animation ids use type byte 0x04 and run without gaps from 0x7f040000 to 0x7f040014, 21
     * entries, in the same order as the names. anim_circle_128 here (0x7f040002) is a separate
     * resource from the DrawableRes fields anim_circle_128_0 to anim_circle_128_11, which carry
     * type byte 0x02; sharing a prefix does not relate their numbers, and an animation id cannot
     * be passed where a drawable id is expected.
     */
    public static final class AnimRes {
        
// aapt resource value: 0x7f040000
        public static final int actionsheet_dialog_in = 0x7f040000;
        
// aapt resource value: 0x7f040001
        public static final int actionsheet_dialog_out = 0x7f040001;
        
// aapt resource value: 0x7f040002
        public static final int anim_circle_128 = 0x7f040002;
        
// aapt resource value: 0x7f040003
        public static final int fade_in = 0x7f040003;
        
// aapt resource value: 0x7f040004
        public static final int in_from_left = 0x7f040004;
        
// aapt resource value: 0x7f040005
        public static final int in_from_right = 0x7f040005;
        
// aapt resource value: 0x7f040006
        public static final int inuptodown = 0x7f040006;
        
// aapt resource value: 0x7f040007
        public static final int out_from_left = 0x7f040007;
        
// aapt resource value: 0x7f040008
        public static final int out_from_right = 0x7f040008;
        
// aapt resource value: 0x7f040009
        public static final int outdowntoup = 0x7f040009;
        
// aapt resource value: 0x7f04000a
        public static final int push_bottom_in_1 = 0x7f04000a;
        
// aapt resource value: 0x7f04000b
        public static final int push_left_in = 0x7f04000b;
        
// aapt resource value: 0x7f04000c
        public static final int push_left_out = 0x7f04000c;
        
// aapt resource value: 0x7f04000d
        public static final int push_right_in = 0x7f04000d;
        
// aapt resource value: 0x7f04000e
        public static final int push_right_out = 0x7f04000e;
        
// aapt resource value: 0x7f04000f
        public static final int umeng_socialize_fade_in = 0x7f04000f;
        
// aapt resource value: 0x7f040010
        public static final int umeng_socialize_fade_out = 0x7f040010;
        
// aapt resource value: 0x7f040011
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040011;
        
// aapt resource value: 0x7f040012
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040012;
        
// aapt resource value: 0x7f040013
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040013;
        
// aapt resource value: 0x7f040014
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040014;
    }

    /**
     * Colour ids are written in decimal, not hex; each equals 2131165184 (0x7f070000) plus an
     * entry index, so subtracting 2131165184 from a value recovers its entry. The 201 fields reach
     * from entry 0 to entry 200, but the declarations are sorted by name while the entries are
     * not, so neighbouring lines can be far apart: aqua is entry 169 and aquamarine, on the next
     * line, is entry 138. No colour id can therefore be derived from another by adding an offset;
     * each must be named by its own field.
     */
    public static final class ColorRes {
        /**
         * 2131165220 - 2131165184 = 36, so this is 0x7f070024. The three actionsheet colours hold
         * entries 36 to 38 in the order blue, red, gray, so actionsheet_gray, declared on the next
         * line, is the highest of the three (38) and actionsheet_red, declared last, is 37.
         */
        public static final int actionsheet_blue = 2131165220;
        public static final int actionsheet_gray = 2131165222;
        public static final int actionsheet_red = 2131165221;
        /**
         * Entry 35 (0x7f070023), one below actionsheet_blue, so this id and the three actionsheet
         * colours form the unbroken run 35 to 38 even though the declared order places them
         * differently.
         */
        public static final int alertdialog_line = 2131165219;
        public static final int aliceblue = 2131165267;
        public static final int antiquewhite = 2131165257;
        /**
         * 2131165353 - 2131165184 = 169, giving 0x7f0700a9, while cyan is entry 170. They are two
         * resources with two ids, so code that compares a colour id against one of them will not
         * match the other.
         */
        public static final int aqua = 2131165353;
        public static final int aquamarine = 2131165322;
        public static final int azure = 2131165265;
        /**
         * Entry 6 (0x7f070006), inside the low block that starts with grayslate at 0 and ends with
         * top_bar at 10, ahead of the text and font colours.
         */
        public static final int background_floating_material_light = 2131165190;
        public static final int beige = 2131165262;
        public static final int bisque = 2131165236;
        /**
         * 2131165368 - 2131165184 = 184, so 0x7f0700b8. green (178), blue (180), mediumblue (181),
         * darkblue (182) and navy (183) lie just below it, and transparent2 (185) lies just above.
         */
        public static final int black = 2131165368;
        public static final int blanchedalmond = 2131165234;
        public static final int blue = 2131165364;
        public static final int blueviolet = 2131165314;
        public static final int brown = 2131165303;
        /**
         * Entry 1 (0x7f070001). btn_pwd_submit_normal is entry 2 and btn_pwd_submit_no entry 3, so
         * the declared order of those two (no before normal) is the reverse of their value order.
         */
        public static final int btn_pwd_back_normal = 2131165185;
        public static final int btn_pwd_submit_no = 2131165187;
        public static final int btn_pwd_submit_normal = 2131165186;
        public static final int burlywood = 2131165275;
        /**
         * Entry 17 (0x7f070011), with button_yellow at 18 and selected_yellow at 19; adjacent
         * entries are still separate ids, each resolved on its own.
         */
        public static final int button_blue = 2131165201;
        public static final int button_yellow = 2131165202;
        public static final int cadetblue = 2131165336;
        public static final int chartreuse = 2131165323;
        public static final int chocolate = 2131165286;
        /**
         * 2131165216 - 2131165184 = 32, giving 0x7f070020; comment_bg (33) and dynamic_num (34)
         * follow directly, then alertdialog_line at 35.
         */
        public static final int comm_selector = 2131165216;
        public static final int comment_bg = 2131165217;
        public static final int coral = 2131165246;
        public static final int cornflowerblue = 2131165335;
        public static final int cornsilk = 2131165230;
        public static final int crimson = 2131165278;
        public static final int cyan = 2131165354;
        public static final int darkblue = 2131165366;
        public static final int darkcyan = 2131165360;
        public static final int darkgoldenrod = 2131165294;
        /**
         * Entry 117 (0x7f070075), and darkgrey on the next line is 118; the two spellings are two
         * ids, not one resource under two names.
         */
        public static final int darkgray = 2131165301;
        public static final int darkgreen = 2131165363;
        public static final int darkgrey = 2131165302;
        public static final int darkkhaki = 2131165291;
        public static final int darkmagenta = 2131165312;
        public static final int darkolivegreen = 2131165337;
        public static final int darkorange = 2131165245;
        public static final int darkorchid = 2131165305;
        public static final int darkred = 2131165313;
        public static final int darksalmon = 2131165272;
        public static final int darkseagreen = 2131165310;
        public static final int darkslateblue = 2131165340;
        public static final int darkslategray = 2131165346;
        public static final int darkslategrey = 2131165347;
        public static final int darkturquoise = 2131165358;
        public static final int darkviolet = 2131165307;
        public static final int deeppink = 2131165250;
        public static final int deepskyblue = 2131165359;
        /**
         * Entry 4 (0x7f070004), with default_ev_password_color at 5. DimenRes has its own
         * default_ev_ fields from 0x7f080000 and IntegerRes has default_ev_password_length at
         * 0x7f090000; the names match but the type bytes keep all of these ints distinct.
         */
        public static final int default_ev_border_color = 2131165188;
        public static final int default_ev_password_color = 2131165189;
        public static final int dimgray = 2131165332;
        public static final int dimgrey = 2131165333;
        public static final int dodgerblue = 2131165351;
        public static final int dynamic_num = 2131165218;
        public static final int firebrick = 2131165295;
        public static final int floralwhite = 2131165228;
        /**
         * Entry 24 (0x7f070018), whereas fontBlack333 is entry 28; fontYellow (25), fontHighGrey
         * (26) and fontGrey (27) sit between them, so the suffix makes a separate, unrelated id.
         */
        public static final int fontBlack = 2131165208;
        public static final int fontBlack333 = 2131165212;
        public static final int fontGrey = 2131165211;
        public static final int fontHighGrey = 2131165210;
        public static final int fontWhite = 2131165206;
        public static final int fontYellow = 2131165209;
        public static final int fonthref = 2131165215;
        public static final int forestgreen = 2131165349;
        public static final int frameline = 2131165205;
        public static final int fuchsia = 2131165251;
        public static final int gainsboro = 2131165277;
        public static final int ghostwhite = 2131165259;
        public static final int gold = 2131165240;
        public static final int goldenrod = 2131165280;
        /**
         * Entry 133 (0x7f070085), and grey is 134. The spellings differ by one letter but the ids
         * differ as well, so the two names cannot be swapped in code that compares ids; darkgray
         * (117) and darkgrey (118) show the same pattern.
         */
        public static final int gray = 2131165317;
        /**
         * 2131165184 minus itself is 0, so this is 0x7f070000, the base of the whole colour range,
         * though the name sort places it far down the list.
         */
        public static final int grayslate = 2131165184;
        public static final int green = 2131165362;
        public static final int greenyellow = 2131165299;
        public static final int grey = 2131165318;
        public static final int honeydew = 2131165266;
        public static final int hotpink = 2131165247;
        public static final int indianred = 2131165288;
        public static final int indigo = 2131165338;
        public static final int ivory = 2131165225;
        public static final int khaki = 2131165268;
        public static final int lavender = 2131165273;
        public static final int lavenderblush = 2131165232;
        public static final int lawngreen = 2131165324;
        public static final int lemonchiffon = 2131165229;
        public static final int lightblue = 2131165300;
        public static final int lightcoral = 2131165269;
        public static final int lightcyan = 2131165274;
        public static final int lightgoldenrodyellow = 2131165255;
        public static final int lightgray = 2131165283;
        public static final int lightgreen = 2131165309;
        public static final int lightgrey = 2131165284;
        public static final int lightpink = 2131165242;
        public static final int lightsalmon = 2131165244;
        public static final int lightseagreen = 2131165350;
        public static final int lightskyblue = 2131165315;
        public static final int lightslategray = 2131165326;
        public static final int lightslategrey = 2131165327;
        public static final int lightsteelblue = 2131165297;
        public static final int lightyellow = 2131165226;
        public static final int like_item = 2131165207;
        public static final int lime = 2131165356;
        public static final int limegreen = 2131165345;
        public static final int line = 2131165199;
        public static final int linen = 2131165256;
        public static final int magenta = 2131165252;
        public static final int maroon = 2131165321;
        public static final int mediumaquamarine = 2131165334;
        public static final int mediumblue = 2131165365;
        public static final int mediumorchid = 2131165293;
        public static final int mediumpurple = 2131165308;
        public static final int mediumseagreen = 2131165344;
        public static final int mediumslateblue = 2131165325;
        public static final int mediumspringgreen = 2131165357;
        public static final int mediumturquoise = 2131165339;
        public static final int mediumvioletred = 2131165289;
        public static final int midnightblue = 2131165352;
        public static final int mintcream = 2131165260;
        public static final int mistyrose = 2131165235;
        public static final int moccasin = 2131165237;
        public static final int navajowhite = 2131165238;
        public static final int navy = 2131165367;
        public static final int oldlace = 2131165254;
        public static final int olive = 2131165319;
        public static final int olivedrab = 2131165330;
        public static final int orange = 2131165243;
        public static final int orangered = 2131165249;
        public static final int orchid = 2131165281;
        public static final int palegoldenrod = 2131165270;
        public static final int palegreen = 2131165306;
        public static final int paleturquoise = 2131165298;
        public static final int palevioletred = 2131165279;
        public static final int papayawhip = 2131165233;
        public static final int peachpuff = 2131165239;
        public static final int peru = 2131165287;
        public static final int pink = 2131165241;
        public static final int plum = 2131165276;
        public static final int powderblue = 2131165296;
        public static final int progress = 2131165191;
        public static final int purple = 2131165320;
        /**
         * 2131165253 - 2131165184 = 69, giving 0x7f070045; fuchsia (67) and magenta (68) directly
         * precede it.
         */
        public static final int red = 2131165253;
        public static final int rosybrown = 2131165292;
        public static final int royalblue = 2131165342;
        public static final int saddlebrown = 2131165311;
        public static final int salmon = 2131165258;
        public static final int sandybrown = 2131165264;
        /**
         * Entry 47 (0x7f07002f). The capital S belongs to the field name and Java names are
         * case-sensitive, so a reference spelled seashell would not compile against this class.
         */
        public static final int seaShell = 2131165231;
        public static final int seagreen = 2131165348;
        public static final int selected_background = 2131165213;
        public static final int selected_yellow = 2131165203;
        public static final int sienna = 2131165304;
        public static final int silver = 2131165290;
        public static final int skyblue = 2131165316;
        public static final int slateblue = 2131165331;
        public static final int slategray = 2131165328;
        public static final int slategrey = 2131165329;
        public static final int snow = 2131165227;
        public static final int springgreen = 2131165355;
        public static final int steelblue = 2131165341;
        public static final int tan = 2131165285;
        /**
         * Entry 186 (0x7f0700ba), after transparent2 (185) and before the thirteen umeng_socialize
         * colours at 187 to 199.
         */
        public static final int tb_munion_item_force = 2131165370;
        public static final int teal = 2131165361;
        /**
         * Entry 12 (0x7f07000c), while text87 on the next line is entry 11; the numbers inside
         * these names do not order their ids.
         */
        public static final int text100 = 2131165196;
        public static final int text87 = 2131165195;
        /**
         * 2131165384 - 2131165184 = 200, so 0x7f0700c8, the highest colour entry in the class.
         */
        public static final int text_bill_selector = 2131165384;
        public static final int text_black = 2131165197;
        public static final int text_grly = 2131165193;
        public static final int text_hint = 2131165198;
        public static final int text_pressed = 2131165200;
        public static final int text_titel_bg = 2131165223;
        /**
         * Entry 8 (0x7f070008), between progress (7) and text_grly (9).
         */
        public static final int theme_bg = 2131165192;
        public static final int thistle = 2131165282;
        public static final int tomato = 2131165248;
        public static final int top_bar = 2131165194;
        /**
         * Entry 30 (0x7f07001e); transparent2 is entry 185, so despite the shared stem the two are
         * unrelated ids rather than neighbours.
         */
        public static final int transparent = 2131165214;
        public static final int transparent2 = 2131165369;
        public static final int turquoise = 2131165343;
        /**
         * Entry 188 (0x7f0700bc). The umeng_socialize colour ids fill entries 187 to 199, between
         * tb_munion_item_force and text_bill_selector, in an order unrelated to their names.
         */
        public static final int umeng_socialize_color_group = 2131165372;
        public static final int umeng_socialize_comments_bg = 2131165371;
        public static final int umeng_socialize_divider = 2131165375;
        public static final int umeng_socialize_edit_bg = 2131165382;
        public static final int umeng_socialize_grid_divider_line = 2131165383;
        public static final int umeng_socialize_list_item_bgcolor = 2131165374;
        public static final int umeng_socialize_list_item_textcolor = 2131165373;
        public static final int umeng_socialize_text_friends_list = 2131165378;
        public static final int umeng_socialize_text_share_content = 2131165379;
        public static final int umeng_socialize_text_time = 2131165376;
        public static final int umeng_socialize_text_title = 2131165377;
        public static final int umeng_socialize_text_ucenter = 2131165381;
        public static final int umeng_socialize_ucenter_bg = 2131165380;
        public static final int violet = 2131165271;
        public static final int wheat = 2131165263;
        /**
         * Entry 40 (0x7f070028). DrawableRes also has a field named white, 0x7f0201a9; the
         * enclosing class decides which one a reference means, and the two values are not
         * interchangeable.
         */
        public static final int white = 2131165224;
        public static final int whitesmoke = 2131165261;
        /**
         * 2131165204 - 2131165184 = 20, so 0x7f070014; selected_yellow is entry 19, directly
         * below, and frameline is 21, directly above.
         */
        public static final int yellow = 2131165204;
    }

    /**
     * Dimension ids start at 2131230720 (0x7f080000), and the 42 fields cover entries 0 to 41.
     * Value order groups them differently from the alphabetical declarations: default_ev (0 to 3),
     * custom_ev (4 to 6), key_height, the bottombar and navigationbar heights, the spacing values,
     * the font sizes, the indicator and header paddings, the margins, and finally the two umeng
     * pad sizes at 40 and 41.
     */
    public static final class DimenRes {
        /**
         * 2131230756 - 2131230720 = 36, so 0x7f080024, with activity_vertical_margin at 37 on the
         * next line.
         */
        public static final int activity_horizontal_margin = 2131230756;
        public static final int activity_vertical_margin = 2131230757;
        /**
         * Entry 39 (0x7f080027), one above ui_10_dip at 38, although it is declared near the top.
         */
        public static final int alphabet_size = 2131230759;
        /**
         * Entry 9 (0x7f080009), one above bottombar_top_frame_height (8); the declared order of
         * these two is the reverse of their value order.
         */
        public static final int bottombar_height = 2131230729;
        public static final int bottombar_top_frame_height = 2131230728;
        public static final int custom_ev_border_radius = 2131230725;
        /**
         * Entry 4 (0x7f080004), the first custom_ev id; custom_ev_border_radius is 5 and
         * custom_ev_password_width 6.
         */
        public static final int custom_ev_border_width = 2131230724;
        public static final int custom_ev_password_width = 2131230726;
        public static final int default_ev_border_radius = 2131230721;
        /**
         * 2131230720 minus the base is 0, so this is 0x7f080000, the lowest dimension id;
         * default_ev_border_radius is 1, default_ev_password_width 2 and
         * default_ev_password_radius 3.
         */
        public static final int default_ev_border_width = 2131230720;
        public static final int default_ev_password_radius = 2131230723;
        public static final int default_ev_password_width = 2131230722;
        /**
         * Entry 21 (0x7f080015), one above fontSize_11sp at 20, so fontSize_10sp + 1 does not
         * yield fontSize_11sp.
         */
        public static final int fontSize_10sp = 2131230741;
        /**
         * 2131230740 - 2131230720 = 20, giving 0x7f080014. From fontSize_12sp (22) upward the
         * entries rise with the number in the name, ending at fontSize_20sp, entry 30.
         */
        public static final int fontSize_11sp = 2131230740;
        public static final int fontSize_12sp = 2131230742;
        public static final int fontSize_13sp = 2131230743;
        public static final int fontSize_14sp = 2131230744;
        public static final int fontSize_15sp = 2131230745;
        public static final int fontSize_16sp = 2131230746;
        public static final int fontSize_17sp = 2131230747;
        public static final int fontSize_18sp = 2131230748;
        public static final int fontSize_19sp = 2131230749;
        /**
         * Entry 30 (0x7f08001e), the last font-size id; indicator_right_padding follows at 31.
         */
        public static final int fontSize_20sp = 2131230750;
        /**
         * Entry 18 (0x7f080012), the first font-size id, with fontSize_8sp at 19; the 7sp and 8sp
         * ids come before the 10sp and 11sp ones in value even though they are declared after
         * them.
         */
        public static final int fontSize_7sp = 2131230738;
        public static final int fontSize_8sp = 2131230739;
        public static final int header_footer_left_right_padding = 2131230754;
        public static final int header_footer_top_bottom_padding = 2131230755;
        /**
         * Entry 32 (0x7f080020); indicator_internal_padding is 33, and indicator_right_padding,
         * declared after both, is the lowest of the three at 31.
         */
        public static final int indicator_corner_radius = 2131230752;
        public static final int indicator_internal_padding = 2131230753;
        public static final int indicator_right_padding = 2131230751;
        /**
         * Entry 7 (0x7f080007), between the custom_ev group and bottombar_top_frame_height at 8.
         */
        public static final int key_height = 2131230727;
        /**
         * Entry 10 (0x7f08000a), after the two bottombar ids at 8 and 9 and before space_5dp at
         * 11.
         */
        public static final int navigationbar_height = 2131230730;
        public static final int space_10dp = 2131230732;
        public static final int space_12dp = 2131230733;
        public static final int space_15dp = 2131230734;
        /**
         * Entry 15 (0x7f08000f), and space_25dp is 16 (0x7f080010), where the entry's low hex
         * digit rolls over.
         */
        public static final int space_20dp = 2131230735;
        public static final int space_25dp = 2131230736;
        /**
         * Entry 11 (0x7f08000b). The space ids run 5dp 11, 10dp 12, 12dp 13, 15dp 14, 20dp 15,
         * 25dp 16, so in this family the entries follow the numbers in the names even though 5dp
         * is declared last.
         */
        public static final int space_5dp = 2131230731;
        /**
         * Entry 17 (0x7f080011), right after space_25dp and before the font sizes.
         */
        public static final int space_dynamic_item_left = 2131230737;
        /**
         * Entry 38 (0x7f080026), followed by alphabet_size at 39.
         */
        public static final int ui_10_dip = 2131230758;
        /**
         * Entry 40 (0x7f080028); its width counterpart on the next line is 41 (0x7f080029), the
         * highest dimension entry.
         */
        public static final int umeng_socialize_pad_window_height = 2131230760;
        public static final int umeng_socialize_pad_window_width = 2131230761;
    }

    /**
     * Drawable ids start at 2130837504 (0x7f020000), and the 430 fields span entries 0 to 429.
     * That is more than one byte holds, so from entry 256 on the id shows three hex digits after
     * 0x7f02, as in 0x7f020100. Name order and entry order differ in places, so a drawable id
     * cannot be derived from another by arithmetic on the name list.
     */
    public static final class DrawableRes {
        /**
         * 2130837504 minus the base is 0, so this is 0x7f020000, the first drawable entry;
         * about_logo follows at 1.
         */
        public static final int abc_dialog_material_background_light = 2130837504;
        public static final int about_logo = 2130837505;
        public static final int about_weibo = 2130837506;
        public static final int about_wx = 2130837507;
        public static final int actionsheet_bottom_selector = 2130837508;
        public static final int actionsheet_middle_selector = 2130837509;
        public static final int actionsheet_single_selector = 2130837510;
        public static final int actionsheet_top_selector = 2130837511;
        public static final int add_image = 2130837512;
        public static final int add_pengyou = 2130837513;
        public static final int alert_2 = 2130837514;
        public static final int alert_bg = 2130837515;
        public static final int alert_btn_left_pressed = 2130837516;
        public static final int alert_btn_right_pressed = 2130837517;
        public static final int alert_btn_single_pressed = 2130837518;
        public static final int alertdialog_left_selector = 2130837519;
        public static final int alertdialog_right_selector = 2130837520;
        public static final int alertdialog_single_selector = 2130837521;
        /**
         * Entry 18 (0x7f020012). The frame ids sort as text, so _0 is 18, _1 is 19, _10 is 20, _11
         * is 21 and _2 is 22, up to _9 at 29; adding a frame number to this constant goes wrong
         * from 2 on, since _0 + 2 lands on _10, not _2.
         */
        public static final int anim_circle_128_0 = 2130837522;
        public static final int anim_circle_128_1 = 2130837523;
        public static final int anim_circle_128_10 = 2130837524;
        public static final int anim_circle_128_11 = 2130837525;
        public static final int anim_circle_128_2 = 2130837526;
        public static final int anim_circle_128_3 = 2130837527;
        public static final int anim_circle_128_4 = 2130837528;
        public static final int anim_circle_128_5 = 2130837529;
        public static final int anim_circle_128_6 = 2130837530;
        public static final int anim_circle_128_7 = 2130837531;
        public static final int anim_circle_128_8 = 2130837532;
        public static final int anim_circle_128_9 = 2130837533;
        /**
         * Entry 30 (0x7f02001e); welcome_bg, declared near the end, sits far away at 415
         * (0x7f02019f).
         */
        public static final int application_bg_welcome = 2130837534;
        public static final int back_ico = 2130837535;
        public static final int back_left = 2130837536;
        public static final int bank_image_default = 2130837537;
        public static final int bank_js = 2130837538;
        /**
         * 2130837539 - 2130837504 = 35, so 0x7f020023.
         */
        public static final int bank_logo = 2130837539;
        public static final int banner = 2130837540;
        public static final int bg_deitmoney = 2130837541;
        public static final int bg_grid_view = 2130837542;
        public static final int bill_dai = 2130837543;
        public static final int bill_gong = 2130837544;
        public static final int boder_gray = 2130837545;
        public static final int boder_gray_selectrole = 2130837546;
        public static final int bottombar_bg = 2130837547;
        public static final int bottombar_found_selecter = 2130837548;
        public static final int bottombar_home_selecter = 2130837549;
        public static final int bottombar_message_selecter = 2130837550;
        public static final int bottombar_my_selecter = 2130837551;
        public static final int bottombar_text_selecter = 2130837552;
        /**
         * Entry 49 (0x7f020031), with bt_nobgd at 50; adjacent entries, but each is its own
         * drawable.
         */
        public static final int bt_bgd = 2130837553;
        public static final int bt_nobgd = 2130837554;
        /**
         * 2130837555 - 2130837504 = 51, giving 0x7f020033.
         */
        public static final int btn_code_lock_default_holo = 2130837555;
        public static final int btn_keyboard_key = 2130837556;
        public static final int buttom = 2130837557;
        public static final int button_pressed_text = 2130837558;
        public static final int button_red = 2130837559;
        public static final int button_red_pressed = 2130837560;
        public static final int button_round_blue = 2130837561;
        public static final int button_round_gray = 2130837562;
        public static final int button_round_transparent = 2130837563;
        public static final int button_round_white = 2130837564;
        public static final int button_round_yellow = 2130837565;
        public static final int button_selector = 2130837566;
        /**
         * Entry 63 (0x7f02003f); calendar_date_focused is 64 (0x7f020040), where the low byte
         * crosses 0x40.
         */
        public static final int calendar_bg_tag = 2130837567;
        public static final int calendar_date_focused = 2130837568;
        public static final int capture = 2130837569;
        public static final int chingzhi = 2130837570;
        public static final int clock = 2130837571;
        public static final int comm_action_selector = 2130837572;
        public static final int comm_button_bg = 2130837573;
        public static final int comm_button_bg1 = 2130837574;
        public static final int comm_button_find_persion = 2130837575;
        public static final int confirm_button_bg = 2130837576;
        public static final int dajietiao_img = 2130837577;
        public static final int data_item_bg = 2130837578;
        public static final int default_main_grid = 2130837579;
        public static final int denghao = 2130837580;
        public static final int dialog_code = 2130837581;
        public static final int edit_del = 2130837582;
        public static final int edittext_round_blue = 2130837583;
        public static final int edittext_round_gray = 2130837584;
        public static final int edittext_round_selector = 2130837585;
        public static final int eqd = 2130837586;
        public static final int eqe = 2130837587;
        /**
         * Entry 84 (0x7f020054); erweima is 85 and erweima_img 86, three separate drawables with
         * consecutive ids.
         */
        public static final int erweicode = 2130837588;
        public static final int erweima = 2130837589;
        public static final int erweima_img = 2130837590;
        public static final int eye = 2130837591;
        public static final int fagongzi_bg = 2130837592;
        public static final int fagongzi_img = 2130837593;
        public static final int fagongzi_touxiang = 2130837594;
        public static final int find_persion_pay_button_bg = 2130837595;
        /**
         * Entry 92 (0x7f02005c). StringRes.found is 0x7f0b000d; the shared name does not make a
         * string id usable where a drawable id is expected.
         */
        public static final int found = 2130837596;
        public static final int found_bg = 2130837597;
        public static final int found_defount = 2130837598;
        public static final int found_sel = 2130837599;
        public static final int found_top = 2130837600;
        public static final int gongfubaoqq = 2130837601;
        public static final int gongshang = 2130837602;
        public static final int gongzi_img = 2130837603;
        public static final int grid_bank = 2130837604;
        /**
         * Entry 101 (0x7f020065); guide_02 to guide_04 follow at 102 to 104, so in this family
         * guide_01 + n does land on the name with the next number, unlike the anim_circle_128
         * frames.
         */
        public static final int guide_01 = 2130837605;
        public static final int guide_02 = 2130837606;
        public static final int guide_03 = 2130837607;
        public static final int guide_04 = 2130837608;
        public static final int guide_button = 2130837609;
        public static final int head_tips = 2130837610;
        /**
         * Entry 107 (0x7f02006b), with home_sel at 108; StringRes.home is 0x7f0b000b, a different
         * id of a different type.
         */
        public static final int home = 2130837611;
        public static final int home_sel = 2130837612;
        public static final int hongbao_img = 2130837613;
        public static final int ic_action_search = 2130837614;
        public static final int ic_add_white = 2130837615;
        public static final int ic_add_white_24dp = 2130837616;
        public static final int ic_add_white_36dp = 2130837617;
        public static final int ic_back = 2130837618;
        public static final int ic_back_r = 2130837619;
        public static final int ic_bill_bule = 2130837620;
        public static final int ic_bill_err = 2130837621;
        public static final int ic_bill_gray = 2130837622;
        public static final int ic_bill_ok = 2130837623;
        public static final int ic_close_grey600_36dp = 2130837624;
        public static final int ic_drop_edit = 2130837625;
        /**
         * 2130837626 - 2130837504 = 122, giving 0x7f02007a.
         */
        public static final int ic_launcher = 2130837626;
        public static final int ic_money = 2130837627;
        public static final int ic_pulltorefresh = 2130837628;
        public static final int ic_remove_white = 2130837629;
        public static final int ic_visibility = 2130837630;
        public static final int ic_visibility_off = 2130837631;
        /**
         * Entry 128 (0x7f020080); AttrRes.icon (0x7f010008) shares only the name, and the type
         * bytes 0x02 and 0x01 keep the two ints apart.
         */
        public static final int icon = 2130837632;
        public static final int icon_transparent = 2130837633;
        public static final int img_editmoney = 2130837634;
        /**
         * Entry 131 (0x7f020083); indicator_sel is 132 and indicator_selector 133.
         */
        public static final int indicator_no = 2130837635;
        public static final int indicator_sel = 2130837636;
        public static final int indicator_selector = 2130837637;
        public static final int info_code = 2130837638;
        public static final int info_friend = 2130837639;
        public static final int info_money = 2130837640;
        public static final int info_msg = 2130837641;
        public static final int info_project = 2130837642;
        public static final int info_send = 2130837643;
        public static final int info_setting = 2130837644;
        public static final int invite_button_selector = 2130837645;
        public static final int invity_bg_bottom = 2130837646;
        public static final int invity_bg_top = 2130837647;
        public static final int invity_button = 2130837648;
        public static final int invity_button_click = 2130837649;
        public static final int invity_dialog = 2130837650;
        public static final int invity_head = 2130837651;
        public static final int invity_input = 2130837652;
        public static final int invity_logo = 2130837653;
        public static final int invity_money = 2130837654;
        public static final int invity_red_b = 2130837655;
        public static final int invity_send_code = 2130837656;
        public static final int jiahao = 2130837657;
        public static final int jiantou_shang = 2130837658;
        public static final int jiantou_xia = 2130837659;
        public static final int jindutiao_grey = 2130837660;
        public static final int jindutiao_orange = 2130837661;
        public static final int jisuanqi = 2130837662;
        public static final int kakalib_scan_ray = 2130837663;
        /**
         * Entry 160 (0x7f0200a0). keyboard_delete (164, 0x7f0200a4) and sym_keyboard_delete (276,
         * 0x7f020114) are other drawables with similar names, and all three ids differ.
         */
        public static final int key_board_del = 2130837664;
        public static final int key_board_done = 2130837665;
        public static final int key_board_number = 2130837666;
        public static final int key_board_ok = 2130837667;
        public static final int keyboard_delete = 2130837668;
        public static final int keyboard_delete_nunmber = 2130837669;
        public static final int keyboard_done = 2130837670;
        public static final int keyboard_done_number = 2130837671;
        public static final int line_round_blue = 2130837672;
        public static final int loan_next_flow_bule = 2130837673;
        public static final int loan_next_flow_gray = 2130837674;
        public static final int loan_select = 2130837675;
        public static final int loan_select_blue = 2130837676;
        public static final int locan_blue = 2130837677;
        public static final int locan_gray = 2130837678;
        public static final int login_pwd = 2130837679;
        public static final int login_user = 2130837680;
        /**
         * Entry 177 (0x7f0200b1); logo_gray follows at 178.
         */
        public static final int logo = 2130837681;
        public static final int logo_gray = 2130837682;
        public static final int magnifying = 2130837683;
        public static final int main_big = 2130837684;
        public static final int main_goto = 2130837685;
        public static final int main_head_bg = 2130837686;
        public static final int main_head_pic = 2130837687;
        public static final int main_min = 2130837688;
        public static final int mark_16dp_bg = 2130837689;
        public static final int menu_add_pro = 2130837690;
        public static final int menu_help = 2130837691;
        public static final int menu_pay = 2130837692;
        public static final int menu_salary = 2130837693;
        public static final int moren_image_default = 2130837694;
        /**
         * Entry 191 (0x7f0200bf), while StringRes.my is 0x7f0b000e.
         */
        public static final int my = 2130837695;
        public static final int my_bank = 2130837696;
        public static final int my_code = 2130837697;
        public static final int my_detail = 2130837698;
        public static final int my_detail2 = 2130837699;
        public static final int my_goto = 2130837700;
        public static final int my_loan = 2130837701;
        public static final int my_money = 2130837702;
        public static final int my_recharge = 2130837703;
        public static final int my_sel = 2130837704;
        public static final int my_withdraw = 2130837705;
        public static final int navigationbar_bg = 2130837706;
        public static final int nongye = 2130837707;
        public static final int order_count_bg = 2130837708;
        public static final int pay_select = 2130837709;
        public static final int pay_unselect = 2130837710;
        public static final int pay_users = 2130837711;
        public static final int payoff_hint = 2130837712;
        public static final int payoff_scan = 2130837713;
        public static final int paytype_selector = 2130837714;
        public static final int persion_select = 2130837715;
        public static final int principal_add_blue = 2130837716;
        public static final int principal_add_weir = 2130837717;
        public static final int principal_del = 2130837718;
        /**
         * Entry 215 (0x7f0200d7), one below progressbar at 216 (0x7f0200d8).
         */
        public static final int progress_large = 2130837719;
        public static final int progressbar = 2130837720;
        /**
         * Entry 217 (0x7f0200d9); StringRes.project (0x7f0b000c) is a separate resource with the
         * same name.
         */
        public static final int project = 2130837721;
        public static final int project_canyu = 2130837722;
        public static final int project_chuangjian = 2130837723;
        public static final int project_sel = 2130837724;
        public static final int project_select = 2130837725;
        public static final int project_select_img = 2130837726;
        public static final int project_unselect_img = 2130837727;
        public static final int pull_down_edit_ico = 2130837728;
        public static final int pull_up_edit_ico = 2130837729;
        public static final int pulllistview_arrow = 2130837730;
        public static final int push_bg = 2130837731;
        public static final int pwd_see_selector = 2130837732;
        public static final int qiandao_duihao = 2130837733;
        public static final int radio_bill_selector = 2130837734;
        public static final int radiobutton_blue = 2130837735;
        public static final int radiobutton_gray = 2130837736;
        public static final int radiobutton_selector = 2130837737;
        public static final int red_round = 2130837738;
        public static final int redpage = 2130837739;
        public static final int register_border = 2130837740;
        public static final int register_border_gray = 2130837741;
        public static final int register_button = 2130837742;
        public static final int register_selected = 2130837743;
        public static final int register_unselected = 2130837744;
        public static final int renzheng_no = 2130837745;
        public static final int renzheng_no_info = 2130837746;
        public static final int renzheng_ok = 2130837747;
        public static final int right_btn_color = 2130837748;
        public static final int role_close = 2130837749;
        public static final int role_daiban = 2130837750;
        public static final int role_gongren = 2130837751;
        public static final int role_jingli = 2130837752;
        public static final int role_laoban = 2130837753;
        public static final int round = 2130837754;
        public static final int round_gray = 2130837755;
        public static final int round_salary_bule = 2130837756;
        public static final int round_white = 2130837757;
        /**
         * Entry 254 (0x7f0200fe). scan_mask is 255 (0x7f0200ff) and scanner_img is 256, which
         * needs three hex digits and becomes 0x7f020100, showing that the entry part of an id is
         * 16 bits wide rather than one byte.
         */
        public static final int scan_line = 2130837758;
        public static final int scan_mask = 2130837759;
        public static final int scanner_img = 2130837760;
        public static final int select_triangle_bule = 2130837761;
        public static final int selecte_blue = 2130837762;
        public static final int selectperson_select = 2130837763;
        public static final int selectperson_un = 2130837764;
        public static final int setting_about = 2130837765;
        public static final int setting_clear = 2130837766;
        public static final int setting_face = 2130837767;
        public static final int setting_gongzi = 2130837768;
        public static final int setting_invite = 2130837769;
        public static final int setting_msg = 2130837770;
        public static final int setting_security = 2130837771;
        public static final int setting_update = 2130837772;
        public static final int shenqingdaikuan_img = 2130837773;
        public static final int shipin = 2130837774;
        public static final int shouzhi_jiantou = 2130837775;
        public static final int sidebar_background = 2130837776;
        public static final int start_bg = 2130837777;
        public static final int start_logo = 2130837778;
        public static final int start_text = 2130837779;
        public static final int sym_keyboard_delete = 2130837780;
        /**
         * 2130837781 - 2130837504 = 277, so 0x7f020115.
         */
        public static final int tb_munion_icon = 2130837781;
        public static final int tb_munion_item_selector = 2130837782;
        public static final int tempfenlei = 2130837783;
        public static final int textview_bg = 2130837784;
        /**
         * Entry 427 (0x7f0201ab). time_bule, time_yellow (428) and time_green (429) come after
         * zhuanzhang_img (424) in value although they sit mid-list by name, so their position here
         * says nothing about their ids.
         */
        public static final int time_bule = 2130837931;
        /**
         * Entry 429 (0x7f0201ad), the largest drawable entry; time_yellow on the next line is 428.
         */
        public static final int time_green = 2130837933;
        public static final int time_yellow = 2130837932;
        public static final int toast_actionsheet_bottom_normal = 2130837785;
        public static final int toast_actionsheet_bottom_pressed = 2130837786;
        public static final int toast_actionsheet_middle_normal = 2130837787;
        public static final int toast_actionsheet_middle_pressed = 2130837788;
        public static final int toast_actionsheet_single_normal = 2130837789;
        public static final int toast_actionsheet_single_pressed = 2130837790;
        public static final int toast_actionsheet_top_normal = 2130837791;
        public static final int toast_actionsheet_top_pressed = 2130837792;
        public static final int toast_alert_bg = 2130837793;
        public static final int toast_alert_btn_left_pressed = 2130837794;
        public static final int toast_alert_btn_right_pressed = 2130837795;
        public static final int toast_alert_btn_single_pressed = 2130837796;
        public static final int toast_trans_bg = 2130837797;
        public static final int top_bg = 2130837798;
        public static final int top_left_bg = 2130837799;
        public static final int topline1_bg = 2130837800;
        public static final int topline_bg = 2130837801;
        public static final int topline_bg_sel = 2130837802;
        public static final int touying = 2130837803;
        public static final int trans_bg = 2130837804;
        public static final int transfer_friend = 2130837805;
        public static final int transfer_gfb = 2130837806;
        public static final int transfer_select = 2130837807;
        public static final int tuoyuan_grey = 2130837808;
        public static final int tuoyuan_orange = 2130837809;
        public static final int tuoyuan_orange_bg = 2130837810;
        public static final int tv_item_selector = 2130837811;
        public static final int umeng_common_gradient_green = 2130837812;
        public static final int umeng_common_gradient_orange = 2130837813;
        public static final int umeng_common_gradient_red = 2130837814;
        public static final int umeng_socialize_action_back = 2130837815;
        public static final int umeng_socialize_action_back_normal = 2130837816;
        public static final int umeng_socialize_action_back_selected = 2130837817;
        /**
         * 2130837818 - 2130837504 = 314, giving 0x7f02013a.
         */
        public static final int umeng_socialize_at_button = 2130837818;
        public static final int umeng_socialize_at_normal = 2130837819;
        public static final int umeng_socialize_at_selected = 2130837820;
        public static final int umeng_socialize_bind_bg = 2130837821;
        public static final int umeng_socialize_button_blue = 2130837822;
        public static final int umeng_socialize_button_grey = 2130837823;
        public static final int umeng_socialize_button_grey_blue = 2130837824;
        public static final int umeng_socialize_button_login = 2130837825;
        public static final int umeng_socialize_button_login_normal = 2130837826;
        public static final int umeng_socialize_button_login_pressed = 2130837827;
        public static final int umeng_socialize_button_red = 2130837828;
        public static final int umeng_socialize_button_red_blue = 2130837829;
        public static final int umeng_socialize_button_white = 2130837830;
        public static final int umeng_socialize_button_white_blue = 2130837831;
        public static final int umeng_socialize_default_avatar = 2130837832;
        public static final int umeng_socialize_douban_off = 2130837833;
        public static final int umeng_socialize_douban_on = 2130837834;
        public static final int umeng_socialize_facebook = 2130837835;
        public static final int umeng_socialize_fetch_image = 2130837836;
        public static final int umeng_socialize_follow_check = 2130837837;
        public static final int umeng_socialize_follow_off = 2130837838;
        public static final int umeng_socialize_follow_on = 2130837839;
        public static final int umeng_socialize_google = 2130837840;
        public static final int umeng_socialize_light_bar_bg = 2130837841;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837842;
        public static final int umeng_socialize_location_ic = 2130837843;
        public static final int umeng_socialize_location_off = 2130837844;
        public static final int umeng_socialize_location_on = 2130837845;
        public static final int umeng_socialize_nav_bar_bg = 2130837846;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837847;
        public static final int umeng_socialize_oauth_check = 2130837848;
        public static final int umeng_socialize_oauth_check_off = 2130837849;
        public static final int umeng_socialize_oauth_check_on = 2130837850;
        public static final int umeng_socialize_qq_off = 2130837851;
        public static final int umeng_socialize_qq_on = 2130837852;
        public static final int umeng_socialize_qzone_off = 2130837853;
        public static final int umeng_socialize_qzone_on = 2130837854;
        public static final int umeng_socialize_refersh = 2130837855;
        public static final int umeng_socialize_renren_off = 2130837856;
        public static final int umeng_socialize_renren_on = 2130837857;
        public static final int umeng_socialize_search_icon = 2130837858;
        public static final int umeng_socialize_shape_solid_black = 2130837859;
        public static final int umeng_socialize_shape_solid_grey = 2130837860;
        public static final int umeng_socialize_share_music = 2130837861;
        public static final int umeng_socialize_share_pic = 2130837862;
        public static final int umeng_socialize_share_to_button = 2130837863;
        public static final int umeng_socialize_share_transparent_corner = 2130837864;
        public static final int umeng_socialize_share_video = 2130837865;
        public static final int umeng_socialize_shareboard_item_background = 2130837866;
        public static final int umeng_socialize_sidebar_normal = 2130837867;
        public static final int umeng_socialize_sidebar_selected = 2130837868;
        public static final int umeng_socialize_sidebar_selector = 2130837869;
        public static final int umeng_socialize_sina_off = 2130837870;
        public static final int umeng_socialize_sina_on = 2130837871;
        public static final int umeng_socialize_sms_off = 2130837872;
        public static final int umeng_socialize_sms_on = 2130837873;
        public static final int umeng_socialize_title_back_bt = 2130837874;
        public static final int umeng_socialize_title_back_bt_normal = 2130837875;
        public static final int umeng_socialize_title_back_bt_selected = 2130837876;
        public static final int umeng_socialize_title_right_bt = 2130837877;
        public static final int umeng_socialize_title_right_bt_normal = 2130837878;
        public static final int umeng_socialize_title_right_bt_selected = 2130837879;
        public static final int umeng_socialize_title_tab_button_left = 2130837880;
        public static final int umeng_socialize_title_tab_button_right = 2130837881;
        public static final int umeng_socialize_title_tab_left_normal = 2130837882;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837883;
        public static final int umeng_socialize_title_tab_right_normal = 2130837884;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837885;
        public static final int umeng_socialize_twitter = 2130837886;
        public static final int umeng_socialize_tx_off = 2130837887;
        public static final int umeng_socialize_tx_on = 2130837888;
        public static final int umeng_socialize_wechat = 2130837889;
        public static final int umeng_socialize_wechat_gray = 2130837890;
        public static final int umeng_socialize_window_shadow_pad = 2130837891;
        public static final int umeng_socialize_wxcircle = 2130837892;
        public static final int umeng_socialize_wxcircle_gray = 2130837893;
        public static final int umeng_socialize_x_button = 2130837894;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837895;
        public static final int umeng_update_btn_check_off_holo_light = 2130837896;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837897;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837898;
        public static final int umeng_update_btn_check_on_holo_light = 2130837899;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837900;
        public static final int umeng_update_button_cancel_bg_focused = 2130837901;
        public static final int umeng_update_button_cancel_bg_normal = 2130837902;
        public static final int umeng_update_button_cancel_bg_selector = 2130837903;
        public static final int umeng_update_button_cancel_bg_tap = 2130837904;
        public static final int umeng_update_button_check_selector = 2130837905;
        public static final int umeng_update_button_close_bg_selector = 2130837906;
        public static final int umeng_update_button_ok_bg_focused = 2130837907;
        public static final int umeng_update_button_ok_bg_normal = 2130837908;
        public static final int umeng_update_button_ok_bg_selector = 2130837909;
        public static final int umeng_update_button_ok_bg_tap = 2130837910;
        public static final int umeng_update_close_bg_normal = 2130837911;
        public static final int umeng_update_close_bg_tap = 2130837912;
        /**
         * Entry 409 (0x7f020199).
         */
        public static final int umeng_update_dialog_bg = 2130837913;
        public static final int umeng_update_title_bg = 2130837914;
        public static final int umeng_update_wifi_disable = 2130837915;
        public static final int user_head_bg = 2130837916;
        public static final int user_image_default = 2130837917;
        public static final int user_zhuanzhang = 2130837918;
        public static final int welcome_bg = 2130837919;
        public static final int wenhao = 2130837920;
        public static final int wheel_bg = 2130837921;
        public static final int wheel_val = 2130837922;
        /**
         * Entry 425 (0x7f0201a9), above white_bg_selector (419) on the next line and below
         * whitealpha (426). ColorRes.white, 0x7f070028, is a separate resource of another type.
         */
        public static final int white = 2130837929;
        public static final int white_bg_selector = 2130837923;
        public static final int whitealpha = 2130837930;
        public static final int xiala_button = 2130837924;
        public static final int zhuanchu_shouzhi = 2130837925;
        public static final int zhuanru = 2130837926;
        public static final int zhuanru_shouzhi = 2130837927;
        /**
         * Entry 424 (0x7f0201a8), last by name yet not the largest value, because white,
         * whitealpha and the three time_ drawables take entries 425 to 429.
         */
        public static final int zhuanzhang_img = 2130837928;
    }

    /**
     * View ids start at 2131361792 (0x7f0a0000), and the 695 fields span entries 0 to 694 (0x2b6).
     * Several names differ only in case or an underscore and still carry different values, so the
     * exact field has to be used, not a similar spelling. Being constant expressions, these ints
     * can serve as case labels in a switch on an id, where the compiler rejects two labels of
     * equal value.
     */
    public static final class IdRes {
        public static final int ad_image = 2131362359;
        /**
         * 2131362046 - 2131361792 = 254, giving 0x7f0a00fe.
         */
        public static final int all = 2131362046;
        /**
         * 2131361792 minus the base is 0, so this is 0x7f0a0000, the first id. Entries 1 to 18
         * follow in the order decode, decode_failed, decode_succeeded, restart_preview, quit,
         * both, disabled, manualOnly, the four pull directions, flip, rotate, circle, rect,
         * flower_parent and wrap_content, which is not name order.
         */
        public static final int auto_focus = 2131361792;
        public static final int auto_text = 2131362200;
        /**
         * 2131362277 - 2131361792 = 485, so 0x7f0a01e5; ib_back is a different id at entry 693
         * (0x7f0a02b5).
         */
        public static final int back = 2131362277;
        /**
         * Entry 38 (0x7f0a0026); the shorter bt_next is entry 28, a separate id.
         */
        public static final int bank_add_bt_next = 2131361830;
        public static final int bank_add_iv_hint = 2131361827;
        public static final int bank_bg = 2131362259;
        public static final int bank_bt_addCard = 2131361854;
        public static final int bank_bt_choose_next = 2131361846;
        public static final int bank_choose_img_choose = 2131362235;
        public static final int bank_choose_tv_bankname = 2131362236;
        public static final int bank_code_bt_ok = 2131361839;
        public static final int bank_ll_addCard = 2131361853;
        public static final int bank_ll_cardNum = 2131361828;
        public static final int bank_ll_chooseaccount = 2131361844;
        public static final int bank_ll_choosebank = 2131361840;
        public static final int bank_ll_choosecity = 2131361842;
        public static final int bank_phone_bt_code = 2131361857;
        public static final int bank_phone_iv_hint = 2131361855;
        public static final int bank_tv_cardNum = 2131362264;
        public static final int bank_tv_cardType = 2131362263;
        public static final int bank_tv_choosecity = 2131361843;
        public static final int bank_tv_name = 2131362262;
        public static final int bank_tv_time = 2131361841;
        public static final int bill_bt_agree = 2131361872;
        public static final int bill_bt_finish = 2131361874;
        public static final int bill_bt_no = 2131361873;
        public static final int bill_ll_city = 2131361869;
        public static final int bill_ll_name = 2131361861;
        public static final int bill_money = 2131361863;
        public static final int bill_number = 2131362187;
        public static final int bill_phone = 2131361868;
        public static final int bill_reason = 2131361870;
        public static final int bill_shibai = 2131361899;
        public static final int bill_target = 2131361895;
        public static final int bill_time = 2131361871;
        public static final int bill_trans_status = 2131361862;
        public static final int bill_tuikuan = 2131361898;
        public static final int both = 2131361798;
        public static final int bottom_mask = 2131362089;
        public static final int bt_add_project = 2131362056;
        public static final int bt_clear = 2131362141;
        public static final int bt_get = 2131362098;
        public static final int bt_get_code = 2131361937;
        /**
         * Entry 28 (0x7f0a001c); bt_submit is 31 and bt_ok 32, close in value but not consecutive.
         */
        public static final int bt_next = 2131361820;
        public static final int bt_ok = 2131361824;
        public static final int bt_recharge = 2131362097;
        public static final int bt_statistics = 2131362140;
        public static final int bt_submit = 2131361823;
        public static final int bt_update = 2131362068;
        public static final int bt_withdraw = 2131362164;
        /**
         * Entry 544 (0x7f0a0220). img_line is 545 and btn_pos 546, so the two button ids bracket
         * the line id and btn_neg + 1 is not btn_pos.
         */
        public static final int btn_neg = 2131362336;
        public static final int btn_pos = 2131362338;
        /**
         * Entry 671 (0x7f0a029f); btn_qx on the next line is 670, one lower although declared
         * after it.
         */
        public static final int btn_qd = 2131362463;
        public static final int btn_qx = 2131362462;
        public static final int buttom_lay = 2131361921;
        public static final int capture_containter = 2131362084;
        public static final int capture_crop_layout = 2131362087;
        public static final int capture_preview = 2131362085;
        public static final int capture_scan_line = 2131362088;
        public static final int catalog = 2131362234;
        public static final int cb_gesture_pwd = 2131362106;
        public static final int chooseaccount = 2131361845;
        public static final int circle = 2131361807;
        public static final int ck_select = 2131362260;
        public static final int close = 2131362014;
        /**
         * 2131362003 - 2131361792 = 211, giving 0x7f0a00d3.
         */
        public static final int code = 2131362003;
        public static final int companyName = 2131362073;
        public static final int confirm_btn = 2131361919;
        /**
         * Entry 220 (0x7f0a00dc).
         */
        public static final int container = 2131362012;
        public static final int country_lvcountry = 2131361850;
        public static final int cv_time = 2131362289;
        public static final int dailog_ly_code = 2131362469;
        /**
         * Entry 535 (0x7f0a0217). The block runs timePicker1 532, year 533, month 534, day 535,
         * hour 536, min 537 and money_total 538, so within it the values go from year down to
         * minute rather than by name.
         */
        public static final int day = 2131362327;
        public static final int decode = 2131361793;
        public static final int decode_failed = 2131361794;
        public static final int decode_succeeded = 2131361795;
        /**
         * Entry 227 (0x7f0a00e3); DrawableRes.denghao is 0x7f02004c, a different resource under
         * the same name.
         */
        public static final int denghao = 2131362019;
        public static final int detail_tv_allmoney = 2131362018;
        public static final int detail_tv_day = 2131362239;
        public static final int detail_tv_money = 2131362240;
        public static final int detail_tv_name = 2131362238;
        public static final int detail_tv_redpage = 2131362022;
        public static final int detail_tv_userbalance = 2131362020;
        /**
         * Entry 59 (0x7f0a003b).
         */
        public static final int dialog = 2131361851;
        public static final int dialog_Group = 2131362334;
        public static final int dialog_bt_get_code = 2131362476;
        public static final int dialog_ed_phone = 2131362468;
        public static final int dialog_et_code = 2131362475;
        public static final int dialog_et_pwd = 2131362461;
        public static final int dialog_ib_back = 2131362466;
        public static final int dialog_ly_user_info = 2131362471;
        public static final int dialog_marBottom = 2131362335;
        public static final int dialog_tv_code = 2131362470;
        public static final int dialog_tv_tips = 2131362474;
        public static final int dialog_tv_title = 2131362467;
        public static final int dialog_tv_user_info = 2131362472;
        public static final int disabled = 2131361799;
        public static final int doalog_ck_pay_see = 2131362473;
        public static final int dropview_edit = 2131362477;
        public static final int dropview_image = 2131362478;
        /**
         * Entry 124 (0x7f0a007c); StringRes.edit_money is 0x7f0b0033, so the view id and the
         * string id stay distinct even though their names match.
         */
        public static final int edit_money = 2131361916;
        public static final int edit_pwd = 2131362007;
        public static final int edit_text_pwd_del = 2131362479;
        public static final int edittxt_result = 2131362333;
        /**
         * 2131362244 - 2131361792 = 452, giving 0x7f0a01c4.
         */
        public static final int empty_view = 2131362244;
        public static final int et_bank_card = 2131361832;
        public static final int et_bank_number = 2131361829;
        public static final int et_code = 2131361837;
        public static final int et_feed_msg = 2131361934;
        public static final int et_id_card = 2131361831;
        public static final int et_money = 2131361993;
        public static final int et_msg_code = 2131361936;
        public static final int et_name = 2131361826;
        public static final int et_new_pwd = 2131361901;
        public static final int et_new_pwd_once = 2131361902;
        public static final int et_phone = 2131361818;
        public static final int et_pwd = 2131361900;
        public static final int et_pwd_once = 2131361942;
        public static final int et_select = 2131361849;
        public static final int etd_companyName = 2131362061;
        public static final int etd_money = 2131362154;
        public static final int etd_phone = 2131361935;
        public static final int etd_pro_name = 2131362071;
        public static final int etd_projectName = 2131362060;
        public static final int etd_reason = 2131362155;
        public static final int find_other_btn = 2131361920;
        public static final int fl_ok = 2131362124;
        public static final int flip = 2131361805;
        public static final int flower_parent = 2131361809;
        public static final int found_item = 2131362300;
        /**
         * Entry 115 (0x7f0a0073); gv_lock is a separate view id at 336 (0x7f0a0150).
         */
        public static final int gestureLockView = 2131361907;
        public static final int gongshi = 2131362145;
        public static final int grid_img = 2131362304;
        public static final int gridview = 2131362069;
        /**
         * Entry 480 (0x7f0a01e0); DrawableRes.guide_button is 0x7f020069.
         */
        public static final int guide_button = 2131362272;
        public static final int guide_img = 2131362271;
        public static final int gv_lock = 2131362128;
        public static final int gv_textview = 2131362129;
        public static final int head_img = 2131361946;
        /**
         * Entry 611 (0x7f0a0263); umeng_xp_ScrollView (612) follows it directly in value.
         */
        public static final int header = 2131362403;
        public static final int hl_listview = 2131362077;
        /**
         * Entry 505 (0x7f0a01f9).
         */
        public static final int home_item = 2131362297;
        public static final int home_scannerh = 2131362185;
        public static final int horizon_listview = 2131361923;
        public static final int hour = 2131362328;
        public static final int ib_add = 2131362465;
        public static final int ib_back = 2131362485;
        public static final int ib_remove = 2131362464;
        public static final int id_clipImageLayout = 2131361911;
        /**
         * Entry 307 (0x7f0a0133). AttrRes.image is 0x7f010002 and its index in DefaultViewCell is
         * 0; neither equals this view id.
         */
        public static final int image = 2131362099;
        public static final int imagebutton = 2131361982;
        public static final int img = 2131361865;
        public static final int img_bank = 2131361833;
        public static final int img_check = 2131362275;
        public static final int img_close = 2131362447;
        public static final int img_head = 2131361812;
        /**
         * Entry 462 (0x7f0a01ce); img_head_1 to img_head_4 follow at 463 to 466, so here
         * img_head_0 + n does give img_head_n for n from 0 to 4.
         */
        public static final int img_head_0 = 2131362254;
        public static final int img_head_1 = 2131362255;
        public static final int img_head_2 = 2131362256;
        public static final int img_head_3 = 2131362257;
        public static final int img_head_4 = 2131362258;
        public static final int img_header = 2131362122;
        public static final int img_line = 2131362337;
        public static final int img_list_item = 2131362249;
        public static final int img_payoff_hint = 2131362055;
        /**
         * Entry 93 (0x7f0a005d); img_plan_2 is 94, then line_plan takes 95, so img_plan_3 is 96
         * and not img_plan_1 + 2.
         */
        public static final int img_plan_1 = 2131361885;
        public static final int img_plan_2 = 2131361886;
        public static final int img_plan_3 = 2131361888;
        public static final int img_select = 2131361848;
        public static final int img_time = 2131361995;
        public static final int img_type = 2131361998;
        public static final int indicatorview = 2131361944;
        public static final int info_bt_newok = 2131361962;
        public static final int info_bt_next = 2131361968;
        public static final int info_bt_renameok = 2131361979;
        public static final int info_ed_name = 2131362028;
        public static final int info_ed_phone = 2131362029;
        public static final int info_edt_name = 2131361978;
        public static final int info_et_city = 2131362030;
        public static final int info_etd_newcode = 2131361961;
        public static final int info_etd_newphone = 2131361959;
        public static final int info_etd_oldcode = 2131361966;
        public static final int info_etd_oldphone = 2131361964;
        public static final int info_ll_city = 2131361880;
        public static final int info_ll_code = 2131361952;
        public static final int info_ll_headimg = 2131361945;
        public static final int info_ll_idcard = 2131361953;
        public static final int info_ll_name = 2131361949;
        public static final int info_ll_newcode = 2131361960;
        public static final int info_ll_nicheng = 2131361947;
        public static final int info_ll_oldcode = 2131361965;
        public static final int info_ll_phone = 2131361878;
        public static final int info_ll_role = 2131361956;
        /**
         * Entry 46 (0x7f0a002e), among the bank ids, whereas info_old_bt_code is 175 (0x7f0a00af);
         * a shared prefix does not mean nearby values.
         */
        public static final int info_new_bt_code = 2131361838;
        public static final int info_old_bt_code = 2131361967;
        public static final int info_tv_city = 2131361955;
        public static final int info_tv_idcard = 2131361954;
        public static final int info_tv_name = 2131361950;
        public static final int info_tv_nicheng = 2131361948;
        public static final int info_tv_phone = 2131361951;
        public static final int info_tv_role = 2131361957;
        public static final int intrdu = 2131362305;
        public static final int iv_addprincipal = 2131362079;
        public static final int iv_img = 2131362279;
        public static final int iv_item = 2131362247;
        public static final int iv_pic_daiban = 2131362114;
        public static final int iv_pic_jingli = 2131362120;
        public static final int iv_pic_qingbao = 2131362117;
        public static final int iv_pic_worker = 2131362111;
        public static final int iv_select_daiban = 2131362113;
        public static final int iv_select_jingli = 2131362119;
        public static final int iv_select_qingbao = 2131362116;
        public static final int iv_select_worker = 2131362110;
        /**
         * Entry 229 (0x7f0a00e5), two above denghao; DrawableRes.jiahao is 0x7f020099.
         */
        public static final int jiahao = 2131362021;
        public static final int jibie = 2131362273;
        public static final int jindu_ll_jindutiao = 2131362342;
        public static final int job = 2131362265;
        /**
         * 2131362230 - 2131361792 = 438, so 0x7f0a01b6. The keypad ids run key_board_1 to
         * key_board_9 at 428 to 436, then key_board_other at 437, then this one at 438, so
         * key_board_0 + n is not key n and each key must be named by its own constant.
         */
        public static final int key_board_0 = 2131362230;
        /**
         * Entry 428 (0x7f0a01ac), the lowest keypad id; key_board_1 + (k - 1) gives key_board_k
         * for k from 1 to 9, and only for those.
         */
        public static final int key_board_1 = 2131362220;
        public static final int key_board_2 = 2131362221;
        public static final int key_board_3 = 2131362222;
        public static final int key_board_4 = 2131362223;
        public static final int key_board_5 = 2131362224;
        public static final int key_board_6 = 2131362225;
        public static final int key_board_7 = 2131362226;
        public static final int key_board_8 = 2131362227;
        public static final int key_board_9 = 2131362228;
        /**
         * Entry 440 (0x7f0a01b8), after key_board_done (439) and before key_board_ok (441).
         */
        public static final int key_board_del = 2131362232;
        public static final int key_board_done = 2131362231;
        /**
         * Entry 441 (0x7f0a01b9), the highest keypad id.
         */
        public static final int key_board_ok = 2131362233;
        public static final int key_board_other = 2131362229;
        public static final int lLayout_bg = 2131362081;
        public static final int lLayout_content = 2131362340;
        public static final int leftTv1 = 2131362013;
        public static final int left_mask = 2131362090;
        public static final int line_plan = 2131361887;
        public static final int line_top = 2131362291;
        /**
         * Entry 75 (0x7f0a004b). list_view (118) and listview (55) are two more ids whose names
         * differ only in case or an underscore; each is its own constant.
         */
        public static final int listView = 2131361867;
        public static final int list_view = 2131361910;
        public static final int listview = 2131361847;
        public static final int ll_bank = 2131362160;
        public static final int ll_input = 2131361816;
        public static final int ll_popup = 2131362146;
        /**
         * Entry 571 (0x7f0a023b); tv_loading is 689 (0x7f0a02b1).
         */
        public static final int loading = 2131362363;
        /**
         * Entry 556 (0x7f0a022c), with loadmore_foot_text at 557.
         */
        public static final int loadmore_foot_progressbar = 2131362348;
        public static final int loadmore_foot_text = 2131362349;
        public static final int loan_bt_code = 2131361988;
        public static final int loan_bt_submit = 2131361991;
        public static final int loan_content_content = 2131362293;
        public static final int loan_content_title = 2131362292;
        public static final int loan_etd_code = 2131361987;
        public static final int loan_etd_name = 2131361983;
        public static final int loan_etd_phone = 2131361985;
        public static final int loan_etd_use = 2131361990;
        public static final int loan_ll_code = 2131361986;
        public static final int loan_ll_money = 2131361999;
        public static final int loan_ll_newphone = 2131361958;
        public static final int loan_ll_oldphone = 2131361963;
        public static final int loan_ll_phone = 2131361984;
        public static final int loan_ll_time = 2131362001;
        public static final int loan_ll_use = 2131361989;
        public static final int loan_number = 2131362199;
        public static final int loan_tv_money = 2131362295;
        public static final int loan_tv_result = 2131362296;
        public static final int loan_tv_time = 2131362294;
        public static final int login_bt_login = 2131362009;
        public static final int login_bt_register = 2131362008;
        public static final int login_et_username = 2131361940;
        public static final int login_img_phone = 2131362005;
        public static final int login_img_pwd = 2131362006;
        public static final int login_pwd = 2131362048;
        public static final int ly_action = 2131361882;
        public static final int ly_admin = 2131362210;
        public static final int ly_bank = 2131362261;
        public static final int ly_big = 2131362190;
        public static final int ly_code = 2131362104;
        public static final int ly_daiban = 2131362449;
        public static final int ly_err = 2131362245;
        public static final int ly_gongren = 2131362448;
        public static final int ly_goto_ifo = 2131362206;
        public static final int ly_grid = 2131361876;
        public static final int ly_item = 2131362267;
        public static final int ly_jingli = 2131362451;
        public static final int ly_laoban = 2131362450;
        public static final int ly_list = 2131361975;
        public static final int ly_main = 2131361825;
        public static final int ly_member_null = 2131362058;
        public static final int ly_min = 2131362194;
        public static final int ly_ok = 2131361938;
        public static final int ly_over_time = 2131362064;
        public static final int ly_plan = 2131361884;
        public static final int ly_renzheng = 2131362202;
        public static final int ly_role = 2131362107;
        public static final int ly_root = 2131362278;
        public static final int ly_salart_null = 2131362051;
        public static final int ly_scroll_msg = 2131362198;
        public static final int ly_set_money = 2131361815;
        public static final int ly_shibai = 2131361897;
        public static final int ly_time = 2131361896;
        public static final int ly_time_state = 2131362074;
        public static final int ly_type = 2131361996;
        public static final int ly_user_info = 2131361864;
        public static final int ly_worker = 2131361866;
        public static final int main_bottombar = 2131362011;
        public static final int main_content = 2131362010;
        public static final int main_grid_view = 2131362189;
        public static final int main_title = 2131362184;
        public static final int main_tv_money = 2131362188;
        public static final int manualOnly = 2131361800;
        public static final int member = 2131361922;
        /**
         * Entry 690 (0x7f0a02b2), followed by menu_pay_list (691) and menu_pay_help (692);
         * DrawableRes.menu_add_pro is 0x7f0200ba.
         */
        public static final int menu_add_pro = 2131362482;
        public static final int menu_pay_help = 2131362484;
        public static final int menu_pay_list = 2131362483;
        public static final int message_icon = 2131362299;
        public static final int message_item = 2131362298;
        public static final int min = 2131362329;
        public static final int mobile = 2131361932;
        public static final int monet_total = 2131361918;
        public static final int money = 2131361980;
        public static final int money_text = 2131362243;
        public static final int money_total = 2131362330;
        public static final int month = 2131362326;
        public static final int msg = 2131362276;
        /**
         * Entry 141 (0x7f0a008d); StringRes.my_erweima is 0x7f0b0042.
         */
        public static final int my_erweima = 2131361933;
        public static final int my_item = 2131362301;
        public static final int my_loan_bt_ok = 2131362004;
        public static final int name = 2131361931;
        public static final int new_pay_pwd = 2131362049;
        public static final int number = 2131362242;
        public static final int off_iv_help = 2131362054;
        public static final int off_iv_jindutiao1 = 2131362344;
        public static final int off_iv_jindutiao2 = 2131362346;
        public static final int off_iv_person = 2131362052;
        public static final int off_iv_tuanyuan3 = 2131362347;
        public static final int off_iv_tuoyuan1 = 2131362343;
        public static final int off_iv_tuoyuan2 = 2131362345;
        public static final int off_tv_titel = 2131362053;
        public static final int order_text = 2131362186;
        public static final int owe_bt_agree = 2131362032;
        public static final int owe_bt_get = 2131362034;
        public static final int owe_bt_next = 2131362026;
        public static final int owe_bt_no = 2131362033;
        public static final int owe_bt_out = 2131362035;
        public static final int owe_bt_owe = 2131362043;
        public static final int owe_cb_agree = 2131362042;
        public static final int owe_etd_money = 2131362037;
        public static final int owe_etd_phone = 2131362025;
        public static final int owe_etd_reason = 2131362039;
        public static final int owe_ll_overtime = 2131361879;
        public static final int owe_ll_reason = 2131362038;
        public static final int owe_ll_time = 2131362040;
        public static final int owe_tv_money = 2131362027;
        public static final int owe_tv_name = 2131362302;
        public static final int owe_tv_overtime = 2131362031;
        public static final int owe_tv_start = 2131362303;
        public static final int owe_tv_time = 2131362041;
        public static final int pay_bt_other = 2131361930;
        public static final int pay_bt_sumbit = 2131361929;
        public static final int pay_et_reason = 2131361928;
        public static final int pay_img = 2131362306;
        public static final int pay_pwd_once = 2131362050;
        public static final int pay_tv_money = 2131361925;
        public static final int pay_tv_month = 2131361927;
        public static final int pay_tv_payname = 2131362045;
        public static final int pay_tv_person = 2131361924;
        public static final int pay_tv_same = 2131361926;
        public static final int payoff_ll_projectinfo = 2131361969;
        public static final int phone_login = 2131361908;
        public static final int pl_listview = 2131361860;
        /**
         * Entry 358 (0x7f0a0166), just after popupwindow_calendar_last_month (355),
         * popupwindow_calendar_month (356) and popupwindow_calendar_next_month (357);
         * LayoutRes.popupwindow_calendar is 0x7f0300ad.
         */
        public static final int popupwindow_calendar = 2131362150;
        public static final int popupwindow_calendar_last_month = 2131362147;
        public static final int popupwindow_calendar_month = 2131362148;
        public static final int popupwindow_calendar_next_month = 2131362149;
        public static final int pro_ll_principal = 2131362307;
        public static final int pro_tv_principal = 2131362308;
        public static final int proadd_btn = 2131362070;
        public static final int proadd_ll_principal = 2131362066;
        public static final int progress_bar_parent = 2131362414;
        public static final int progress_frame = 2131362361;
        public static final int projectName = 2131362072;
        public static final int project_iv_principal = 2131362309;
        public static final int project_tv_creator = 2131362059;
        public static final int promoter_frame = 2131362360;
        public static final int proupdate_btn = 2131362080;
        public static final int proupdate_ll_principal = 2131362078;
        public static final int pullDownFromTop = 2131361801;
        public static final int pullFromEnd = 2131361802;
        public static final int pullFromStart = 2131361803;
        public static final int pullUpFromBottom = 2131361804;
        public static final int pull_edit_tv = 2131362219;
        public static final int pull_to_load_image = 2131362353;
        public static final int pull_to_load_progress = 2131362352;
        public static final int pull_to_load_text = 2131362354;
        /**
         * Entry 559 (0x7f0a022f). The pull_to_load and pull_to_refresh ids fill 560 to 566, ending
         * with pull_to_refresh_updated_at at 0x7f0a0236.
         */
        public static final int pull_to_refresh_header = 2131362351;
        public static final int pull_to_refresh_image = 2131362356;
        public static final int pull_to_refresh_progress = 2131362355;
        public static final int pull_to_refresh_text = 2131362357;
        public static final int pull_to_refresh_updated_at = 2131362358;
        public static final int push_img = 2131362285;
        public static final int push_ly = 2131362283;
        public static final int push_tv_date = 2131362288;
        public static final int push_tv_msg = 2131362287;
        public static final int push_tv_time = 2131362284;
        public static final int push_tv_title = 2131362286;
        public static final int pwd_etd_pwd = 2131362083;
        public static final int quit = 2131361797;
        public static final int radioGroup = 2131362215;
        public static final int radio_page1 = 2131362216;
        public static final int radio_page2 = 2131362217;
        public static final int rb_all = 2131362453;
        public static final int rb_chongzhi = 2131362457;
        public static final int rb_different = 2131361914;
        public static final int rb_gongzi = 2131362458;
        public static final int rb_hongbao = 2131362456;
        public static final int rb_jh = 2131362096;
        public static final int rb_same = 2131361913;
        public static final int rb_see = 2131362480;
        public static final int rb_tixian = 2131362455;
        public static final int rb_tuikuan = 2131362459;
        public static final int rb_xiaofei = 2131362460;
        public static final int rb_yl = 2131362095;
        public static final int rb_zhuanzhuang = 2131362454;
        /**
         * Entry 350 (0x7f0a015e), with tabhost at 351.
         */
        public static final int realtabcontent = 2131362142;
        public static final int reasion = 2131361917;
        public static final int recharge_etd_money = 2131362093;
        public static final int rect = 2131361808;
        public static final int redpacket_tv_from = 2131362321;
        public static final int redpacket_tv_money = 2131362322;
        public static final int redpacket_tv_type = 2131362320;
        public static final int redpacket_tv_zhuangtai = 2131362323;
        public static final int refresh_view = 2131361859;
        public static final int register_bt_code = 2131362105;
        public static final int register_bt_next = 2131362121;
        public static final int register_et_phone = 2131362103;
        public static final int register_ll_daiban = 2131362112;
        public static final int register_ll_jinli = 2131362118;
        public static final int register_ll_qingbao = 2131362115;
        public static final int register_ll_worker = 2131362109;
        public static final int register_tv_xy = 2131361856;
        public static final int remoteNameTv = 2131362015;
        public static final int renzheng = 2131362205;
        public static final int restart_preview = 2131361796;
        public static final int rg_bank = 2131362094;
        public static final int rg_bill = 2131362452;
        public static final int rg_money = 2131361912;
        public static final int rightImage1 = 2131362016;
        public static final int rightTv1 = 2131362017;
        public static final int right_mask = 2131362091;
        public static final int rimg_head = 2131362237;
        public static final int riv_head = 2131362153;
        public static final int rl_feed_type = 2131361821;
        public static final int rl_renzheng = 2131362192;
        public static final int rl_start_time = 2131362062;
        public static final int rl_up_gesture = 2131362126;
        public static final int rl_update = 2131362134;
        public static final int rotate = 2131361806;
        public static final int sLayout_content = 2131362339;
        /**
         * 2131362183 - 2131361792 = 391, giving 0x7f0a0187. Drawable entry 391 is 0x7f020187: the
         * entry matches but the type byte does not, so the two ints differ.
         */
        public static final int safetyKeyBoard = 2131362183;
        public static final int same_layout = 2131361915;
        public static final int scroll = 2131361875;
        public static final int scrollview = 2131361992;
        public static final int search_text = 2131362389;
        public static final int section = 2131362386;
        public static final int select_img = 2131362250;
        public static final int sf_layout = 2131362092;
        public static final int sidebar = 2131361852;
        public static final int slideBar = 2131362390;
        public static final int status_msg = 2131362362;
        public static final int swit = 2131362130;
        public static final int tab_title = 2131362218;
        public static final int tabhost = 2131362143;
        /**
         * Entry 558 (0x7f0a022e), far from textview (114, 0x7f0a0072) on the next line.
         */
        public static final int text_view = 2131362350;
        public static final int textview = 2131361906;
        public static final int timePicker1 = 2131362324;
        /**
         * Entry 595 (0x7f0a0253); txt_title (539) and tv_dialog_title (694) are separate ids.
         */
        public static final int title = 2131362387;
        public static final int tl_info = 2131362268;
        public static final int top_mask = 2131362086;
        public static final int total = 2131362044;
        public static final int tv_about = 2131362135;
        public static final int tv_add = 2131362047;
        public static final int tv_all = 2131361977;
        public static final int tv_amin_type = 2131362193;
        public static final int tv_balance = 2131362157;
        public static final int tv_bank_code = 2131362274;
        public static final int tv_bank_info = 2131362161;
        public static final int tv_bank_name = 2131361834;
        public static final int tv_bank_tip = 2131361939;
        public static final int tv_bank_type = 2131361835;
        public static final int tv_city = 2131361881;
        public static final int tv_clear = 2131362136;
        public static final int tv_code = 2131361981;
        public static final int tv_code_phone = 2131361836;
        public static final int tv_data = 2131362139;
        public static final int tv_del = 2131362144;
        /**
         * 2131362486 - 2131361792 = 694, so 0x7f0a02b6, the highest view id.
         */
        public static final int tv_dialog_title = 2131362486;
        public static final int tv_err_msg = 2131362246;
        public static final int tv_et_title = 2131361817;
        public static final int tv_feed_type = 2131361822;
        public static final int tv_feedback = 2131362133;
        public static final int tv_flg = 2131362201;
        public static final int tv_forgot_pwd = 2131361904;
        public static final int tv_friend = 2131362213;
        public static final int tv_gongzi = 2131362132;
        public static final int tv_goto_money = 2131362191;
        public static final int tv_group = 2131362266;
        public static final int tv_hint = 2131362082;
        public static final int tv_interest = 2131362002;
        public static final int tv_invite = 2131362137;
        public static final int tv_isopen = 2131362127;
        public static final int tv_item = 2131362248;
        public static final int tv_limit = 2131362156;
        public static final int tv_loading = 2131362481;
        public static final int tv_managers = 2131362067;
        public static final int tv_member_add = 2131361974;
        public static final int tv_member_number = 2131361973;
        public static final int tv_menoy = 2131362269;
        public static final int tv_mobile = 2131362158;
        public static final int tv_money = 2131362102;
        public static final int tv_msg_plan_1 = 2131361889;
        public static final int tv_msg_plan_2 = 2131361890;
        public static final int tv_msg_plan_3 = 2131361891;
        public static final int tv_my_loan = 2131362212;
        public static final int tv_my_money = 2131362207;
        public static final int tv_my_name = 2131362203;
        public static final int tv_my_phone = 2131362204;
        public static final int tv_name = 2131361813;
        public static final int tv_no_data = 2131361858;
        public static final int tv_number = 2131362076;
        public static final int tv_over_time = 2131362065;
        public static final int tv_pay_bank = 2131362166;
        public static final int tv_pay_number = 2131361877;
        public static final int tv_pay_pwd = 2131362125;
        public static final int tv_pay_time = 2131362253;
        public static final int tv_phone = 2131361814;
        public static final int tv_pro_name = 2131362251;
        public static final int tv_pro_number = 2131362252;
        public static final int tv_project = 2131362211;
        public static final int tv_project_admin = 2131362057;
        public static final int tv_project_company = 2131361971;
        public static final int tv_project_creatorname = 2131361972;
        public static final int tv_project_name = 2131361970;
        public static final int tv_project_number = 2131362281;
        public static final int tv_project_overtime = 2131362282;
        public static final int tv_project_tips = 2131362280;
        public static final int tv_province = 2131362310;
        public static final int tv_push = 2131362208;
        public static final int tv_push_number = 2131362209;
        public static final int tv_quit = 2131362138;
        public static final int tv_rate = 2131362000;
        public static final int tv_reason = 2131362123;
        public static final int tv_redCount = 2131362100;
        public static final int tv_register_phone = 2131361941;
        public static final int tv_role = 2131362108;
        public static final int tv_safety = 2131362131;
        public static final int tv_see = 2131361976;
        public static final int tv_setting = 2131362214;
        public static final int tv_shouru = 2131362196;
        public static final int tv_start_time = 2131362063;
        public static final int tv_state = 2131362270;
        public static final int tv_time = 2131361994;
        public static final int tv_time_money = 2131362197;
        public static final int tv_time_plan_1 = 2131361892;
        public static final int tv_time_plan_2 = 2131361893;
        public static final int tv_time_plan_3 = 2131361894;
        public static final int tv_time_state = 2131362075;
        public static final int tv_timemoney = 2131362290;
        public static final int tv_tips = 2131361819;
        public static final int tv_to_friend = 2131362152;
        public static final int tv_to_gfb = 2131362151;
        public static final int tv_tongji = 2131362195;
        public static final int tv_totalAmount = 2131362101;
        public static final int tv_transfer = 2131361883;
        public static final int tv_up_pwd = 2131361903;
        public static final int tv_version = 2131361811;
        public static final int tv_with_limit = 2131362165;
        public static final int tv_with_time = 2131362162;
        public static final int tv_zhuanchu = 2131362024;
        public static final int tv_zhuanru = 2131362023;
        /**
         * Entry 549 (0x7f0a0225); sLayout_content (547) and lLayout_content (548) come just before
         * it in value.
         */
        public static final int txt_cancel = 2131362341;
        public static final int txt_msg = 2131362332;
        /**
         * Entry 539 (0x7f0a021b). txt_title, txt_msg, edittxt_result, dialog_Group,
         * dialog_marBottom, btn_neg, img_line, btn_pos, sLayout_content, lLayout_content and
         * txt_cancel hold entries 539 to 549 in that order.
         */
        public static final int txt_title = 2131362331;
        public static final int ty_type = 2131361997;
        /**
         * Entry 586 (0x7f0a024a).
         */
        public static final int umeng_common_icon_view = 2131362378;
        public static final int umeng_common_notification = 2131362382;
        public static final int umeng_common_notification_controller = 2131362379;
        public static final int umeng_common_progress_bar = 2131362385;
        public static final int umeng_common_progress_text = 2131362384;
        public static final int umeng_common_rich_notification_cancel = 2131362381;
        public static final int umeng_common_rich_notification_continue = 2131362380;
        public static final int umeng_common_title = 2131362383;
        public static final int umeng_socialize_alert_body = 2131362393;
        public static final int umeng_socialize_alert_button = 2131362395;
        public static final int umeng_socialize_alert_footer = 2131362394;
        public static final int umeng_socialize_avatar_imv = 2131362369;
        public static final int umeng_socialize_bind_cancel = 2131362402;
        public static final int umeng_socialize_bind_douban = 2131362400;
        public static final int umeng_socialize_bind_no_tip = 2131362401;
        public static final int umeng_socialize_bind_qzone = 2131362396;
        public static final int umeng_socialize_bind_renren = 2131362399;
        public static final int umeng_socialize_bind_sina = 2131362398;
        public static final int umeng_socialize_bind_tel = 2131362397;
        public static final int umeng_socialize_first_area = 2131362406;
        public static final int umeng_socialize_first_area_title = 2131362405;
        public static final int umeng_socialize_follow = 2131362411;
        public static final int umeng_socialize_follow_check = 2131362412;
        public static final int umeng_socialize_follow_layout = 2131362418;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131362409;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131362371;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131362373;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131362372;
        public static final int umeng_socialize_line_serach = 2131362388;
        public static final int umeng_socialize_list_fds = 2131362366;
        public static final int umeng_socialize_list_fds_root = 2131362368;
        public static final int umeng_socialize_list_progress = 2131362367;
        public static final int umeng_socialize_list_recently_fds_root = 2131362365;
        public static final int umeng_socialize_location_ic = 2131362420;
        public static final int umeng_socialize_location_progressbar = 2131362421;
        public static final int umeng_socialize_platforms_lv = 2131362376;
        public static final int umeng_socialize_platforms_lv_second = 2131362377;
        public static final int umeng_socialize_progress = 2131362391;
        public static final int umeng_socialize_second_area = 2131362408;
        public static final int umeng_socialize_second_area_title = 2131362407;
        public static final int umeng_socialize_share_at = 2131362422;
        public static final int umeng_socialize_share_bottom_area = 2131362417;
        public static final int umeng_socialize_share_edittext = 2131362426;
        public static final int umeng_socialize_share_info = 2131362375;
        public static final int umeng_socialize_share_location = 2131362419;
        public static final int umeng_socialize_share_previewImg = 2131362423;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131362425;
        public static final int umeng_socialize_share_previewImg_remove = 2131362424;
        public static final int umeng_socialize_share_root = 2131362415;
        public static final int umeng_socialize_share_titlebar = 2131362416;
        public static final int umeng_socialize_share_word_num = 2131362427;
        public static final int umeng_socialize_shareboard_image = 2131362428;
        public static final int umeng_socialize_shareboard_pltform_name = 2131362429;
        public static final int umeng_socialize_spinner_img = 2131362430;
        public static final int umeng_socialize_spinner_txt = 2131362431;
        public static final int umeng_socialize_switcher = 2131362364;
        public static final int umeng_socialize_text_view = 2131362370;
        public static final int umeng_socialize_tipinfo = 2131362392;
        public static final int umeng_socialize_title = 2131362374;
        public static final int umeng_socialize_title_bar_leftBt = 2131362432;
        public static final int umeng_socialize_title_bar_middleTv = 2131362433;
        public static final int umeng_socialize_title_bar_middle_tab = 2131362434;
        public static final int umeng_socialize_title_bar_rightBt = 2131362437;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131362438;
        public static final int umeng_socialize_title_middle_left = 2131362435;
        public static final int umeng_socialize_title_middle_right = 2131362436;
        public static final int umeng_socialize_titlebar = 2131362410;
        public static final int umeng_update_content = 2131362442;
        public static final int umeng_update_frame = 2131362439;
        public static final int umeng_update_id_cancel = 2131362444;
        public static final int umeng_update_id_check = 2131362443;
        public static final int umeng_update_id_close = 2131362441;
        public static final int umeng_update_id_ignore = 2131362446;
        /**
         * Entry 653 (0x7f0a028d).
         */
        public static final int umeng_update_id_ok = 2131362445;
        public static final int umeng_update_wifi_indicator = 2131362440;
        public static final int umeng_xp_ScrollView = 2131362404;
        public static final int update_lock = 2131361909;
        public static final int user_header = 2131361905;
        public static final int user_name_img = 2131362241;
        /**
         * Entry 151 (0x7f0a0097); viewpager is 244 (0x7f0a00f4), a separate id.
         */
        public static final int view_pager = 2131361943;
        public static final int viewpager = 2131362036;
        /**
         * 2131362413 - 2131361792 = 621, so 0x7f0a026d; webview on the next line is 367
         * (0x7f0a016f), and case alone separates the two names.
         */
        public static final int webView = 2131362413;
        public static final int webview = 2131362159;
        public static final int withdraw_input_money = 2131362163;
        /**
         * Entry 376 (0x7f0a0178). The wm_ ids fill 375 to 390: bankname, rl_left, the month
         * values, rl_right, further month values, then the year values ending with
         * wm_tv_sendmoney_year at 390.
         */
        public static final int wm_rl_left = 2131362168;
        public static final int wm_rl_right = 2131362173;
        public static final int wm_tv_bankname = 2131362167;
        public static final int wm_tv_money_month = 2131362171;
        public static final int wm_tv_money_year = 2131362179;
        public static final int wm_tv_month = 2131362169;
        public static final int wm_tv_month_year = 2131362177;
        public static final int wm_tv_paymoney_month = 2131362174;
        public static final int wm_tv_paymoney_year = 2131362181;
        public static final int wm_tv_sendmoney_month = 2131362175;
        public static final int wm_tv_sendmoney_year = 2131362182;
        public static final int wm_tv_sendtype_month = 2131362176;
        public static final int wm_tv_shouldpaymoney_month = 2131362170;
        public static final int wm_tv_shouldpaymoney_year = 2131362178;
        public static final int wm_tv_worktime_month = 2131362172;
        public static final int wm_tv_worktime_year = 2131362180;
        /**
         * Entry 18 (0x7f0a0012), the last of the block that opens the id range.
         */
        public static final int wrap_content = 2131361810;
        /**
         * Entry 519 (0x7f0a0207); the xlistview ids fill 519 to 527, footer ids first and
         * xlistview_header_progressbar last at 0x7f0a020f.
         */
        public static final int xlistview_footer_content = 2131362311;
        public static final int xlistview_footer_hint_textview = 2131362312;
        public static final int xlistview_footer_progressbar = 2131362313;
        public static final int xlistview_header_arrow = 2131362318;
        public static final int xlistview_header_content = 2131362314;
        public static final int xlistview_header_hint_textview = 2131362316;
        public static final int xlistview_header_progressbar = 2131362319;
        public static final int xlistview_header_text = 2131362315;
        public static final int xlistview_header_time = 2131362317;
        /**
         * Entry 533 (0x7f0a0215), one below month.
         */
        public static final int year = 2131362325;
    }

    /**
     * Integer resource ids use type byte 0x09, base 2131296256 (0x7f090000); the one field here is
     * entry 0.
     */
    public static final class IntegerRes {
        /**
         * Equal to the base, so this id is 0x7f090000. AttrRes.passwordLength (0x7f010028) and the
         * index PasswordInputView_passwordLength (3) are different values that merely share a word
         * with this name.
         */
        public static final int default_ev_password_length = 2131296256;
    }

    /**
     * Raw resource ids use type byte 0x06, base 2131099648 (0x7f060000).
     */
    public static final class RawRes {
        /**
         * 2131099648 minus the base is 0, so this id is 0x7f060000, the only raw entry.
         */
        public static final int beep = 2131099648;
    }

    /**
     * String ids start at 2131427328 (0x7f0b0000), and the 155 fields span entries 0 to 154
     * (0x9a). The UM-prefixed names are declared first, ahead of the lowercase ones, yet hold the
     * highest ids, 141 to 154.
     */
    public static final class StringRes {
        /**
         * 2131427477 - 2131427328 = 149, giving 0x7f0b0095.
         */
        public static final int UMAppUpdate = 2131427477;
        /**
         * Entry 141 (0x7f0b008d), the lowest UM id; UMUpdateTitle follows at 142.
         */
        public static final int UMBreak_Network = 2131427469;
        public static final int UMDialog_InstallAPK = 2131427481;
        public static final int UMGprsCondition = 2131427475;
        public static final int UMIgnore = 2131427479;
        public static final int UMNewVersion = 2131427471;
        public static final int UMNotNow = 2131427478;
        public static final int UMTargetSize = 2131427474;
        public static final int UMToast_IsUpdating = 2131427480;
        /**
         * Entry 154 (0x7f0b009a), the highest string entry.
         */
        public static final int UMUpdateCheck = 2131427482;
        public static final int UMUpdateContent = 2131427472;
        public static final int UMUpdateNow = 2131427476;
        public static final int UMUpdateSize = 2131427473;
        public static final int UMUpdateTitle = 2131427470;
        public static final int add_user = 2131427349;
        /**
         * Entry 10 (0x7f0b000a); home (11), project (12), found (13) and my (14) follow directly.
         */
        public static final int app_name = 2131427338;
        public static final int bank_code_phone = 2131427365;
        public static final int bank_my = 2131427393;
        public static final int banquan = 2131427367;
        public static final int bill_details = 2131427395;
        public static final int bill_user = 2131427396;
        public static final int check_identity = 2131427397;
        /**
         * Entry 51 (0x7f0b0033); IdRes.edit_money is 0x7f0a007c.
         */
        public static final int edit_money = 2131427379;
        public static final int find_user = 2131427348;
        public static final int found = 2131427341;
        public static final int found_titel = 2131427350;
        public static final int get_red_code = 2131427366;
        public static final int gongzi = 2131427380;
        public static final int home = 2131427339;
        public static final int info_my_title = 2131427386;
        public static final int info_newphone = 2131427389;
        public static final int info_oldphone = 2131427388;
        public static final int info_rename = 2131427387;
        /**
         * Entry 2 (0x7f0b0002). keyboard_38 is 3, keyboard_63 is 0 and keyboard_64 is 1, so the
         * numbers in these names do not order their ids.
         */
        public static final int keyboard_35 = 2131427330;
        public static final int keyboard_38 = 2131427331;
        public static final int keyboard_63 = 2131427328;
        public static final int keyboard_64 = 2131427329;
        public static final int loan_title = 2131427385;
        /**
         * Entry 24 (0x7f0b0018).
         */
        public static final int login_title = 2131427352;
        /**
         * Entry 15 (0x7f0b000f); project_titel is 16 (0x7f0b0010).
         */
        public static final int main_titel = 2131427343;
        public static final int modify_lock_patter = 2131427382;
        public static final int my = 2131427342;
        public static final int my_balance = 2131427374;
        public static final int my_balance_title = 2131427373;
        public static final int my_bank_name = 2131427369;
        public static final int my_detail = 2131427375;
        public static final int my_erweima = 2131427394;
        public static final int my_loan = 2131427378;
        public static final int my_recharge = 2131427376;
        public static final int my_titel = 2131427351;
        public static final int my_withdraw = 2131427377;
        /**
         * Entry 64 (0x7f0b0040); owe_title (62) and owe_record (63) precede it.
         */
        public static final int owe_details = 2131427392;
        public static final int owe_record = 2131427391;
        public static final int owe_title = 2131427390;
        public static final int project = 2131427340;
        public static final int project_add = 2131427345;
        public static final int project_content = 2131427346;
        public static final int project_edit = 2131427347;
        public static final int project_item_number = 2131427371;
        public static final int project_item_overtime = 2131427372;
        public static final int project_titel = 2131427344;
        /**
         * Entry 4 (0x7f0b0004). The six pull_to_refresh labels take 4 to 9 in the order footer
         * pull, pull, release, footer release, refreshing, footer refreshing.
         */
        public static final int pull_to_refresh_footer_pull_label = 2131427332;
        public static final int pull_to_refresh_footer_refreshing_label = 2131427337;
        public static final int pull_to_refresh_footer_release_label = 2131427335;
        public static final int pull_to_refresh_pull_label = 2131427333;
        public static final int pull_to_refresh_refreshing_label = 2131427336;
        public static final int pull_to_refresh_release_label = 2131427334;
        /**
         * Entry 35 (0x7f0b0023), the last of the pullview hints, which begin with
         * pullview_header_hint_normal at 28.
         */
        public static final int pullview_footer_hint_nodata = 2131427363;
        public static final int pullview_footer_hint_normal = 2131427361;
        public static final int pullview_footer_hint_ready = 2131427362;
        public static final int pullview_header_default_lasttime = 2131427360;
        public static final int pullview_header_hint_loading = 2131427358;
        public static final int pullview_header_hint_normal = 2131427356;
        public static final int pullview_header_hint_ready = 2131427357;
        public static final int pullview_header_last_time = 2131427359;
        public static final int redpacket = 2131427383;
        public static final int redpacket_my = 2131427384;
        /**
         * Entry 36 (0x7f0b0024), just after the pullview block.
         */
        public static final int register2Pone = 2131427364;
        public static final int register_title = 2131427353;
        public static final int security_title = 2131427355;
        public static final int select_persion = 2131427370;
        public static final int select_project = 2131427368;
        public static final int set_lock_patter = 2131427381;
        /**
         * Entry 26 (0x7f0b001a); register_title is 25 and security_title 27.
         */
        public static final int setting_title = 2131427354;
        /**
         * Entry 70 (0x7f0b0046), right after check_identity at 69 and before the umeng_common
         * strings.
         */
        public static final int tb_munion_tip_download_prefix = 2131427398;
        public static final int umeng_common_action_cancel = 2131427403;
        public static final int umeng_common_action_continue = 2131427402;
        public static final int umeng_common_action_info_exist = 2131427399;
        public static final int umeng_common_action_pause = 2131427401;
        public static final int umeng_common_download_failed = 2131427409;
        public static final int umeng_common_download_finish = 2131427410;
        public static final int umeng_common_download_notification_prefix = 2131427404;
        public static final int umeng_common_icon = 2131427413;
        public static final int umeng_common_info_interrupt = 2131427400;
        /**
         * Entry 80 (0x7f0b0050); umeng_socialize_network_break_alert is a separate string at 86
         * (0x7f0b0056).
         */
        public static final int umeng_common_network_break_alert = 2131427408;
        public static final int umeng_common_patch_finish = 2131427411;
        public static final int umeng_common_pause_notification_prefix = 2131427405;
        public static final int umeng_common_silent_download_finish = 2131427412;
        public static final int umeng_common_start_download_notification = 2131427406;
        public static final int umeng_common_start_patch_notification = 2131427407;
        public static final int umeng_example_home_btn_plus = 2131427462;
        public static final int umeng_socialize_back = 2131427417;
        public static final int umeng_socialize_cancel_btn_str = 2131427465;
        public static final int umeng_socialize_comment = 2131427415;
        public static final int umeng_socialize_comment_detail = 2131427416;
        public static final int umeng_socialize_content_hint = 2131427464;
        public static final int umeng_socialize_friends = 2131427419;
        public static final int umeng_socialize_img_des = 2131427467;
        public static final int umeng_socialize_login = 2131427430;
        public static final int umeng_socialize_login_qq = 2131427429;
        public static final int umeng_socialize_msg_hor = 2131427425;
        public static final int umeng_socialize_msg_min = 2131427424;
        public static final int umeng_socialize_msg_sec = 2131427423;
        public static final int umeng_socialize_near_At = 2131427418;
        public static final int umeng_socialize_network_break_alert = 2131427414;
        public static final int umeng_socialize_send = 2131427420;
        public static final int umeng_socialize_send_btn_str = 2131427466;
        /**
         * Entry 140 (0x7f0b008c), the highest lowercase-named string, just below the UM block.
         */
        public static final int umeng_socialize_share = 2131427468;
        public static final int umeng_socialize_share_content = 2131427428;
        public static final int umeng_socialize_text_add_custom_platform = 2131427461;
        public static final int umeng_socialize_text_authorize = 2131427432;
        public static final int umeng_socialize_text_choose_account = 2131427431;
        public static final int umeng_socialize_text_comment_hint = 2131427436;
        public static final int umeng_socialize_text_douban_key = 2131427458;
        public static final int umeng_socialize_text_friend_list = 2131427437;
        public static final int umeng_socialize_text_loading_message = 2131427452;
        public static final int umeng_socialize_text_login_fail = 2131427435;
        public static final int umeng_socialize_text_qq_key = 2131427455;
        public static final int umeng_socialize_text_qq_zone_key = 2131427456;
        public static final int umeng_socialize_text_renren_key = 2131427457;
        public static final int umeng_socialize_text_sina_key = 2131427454;
        public static final int umeng_socialize_text_tencent_key = 2131427453;
        public static final int umeng_socialize_text_tencent_no_connection = 2131427439;
        public static final int umeng_socialize_text_tencent_no_install = 2131427442;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131427440;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131427441;
        public static final int umeng_socialize_text_ucenter = 2131427434;
        public static final int umeng_socialize_text_unauthorize = 2131427433;
        public static final int umeng_socialize_text_visitor = 2131427438;
        public static final int umeng_socialize_text_waitting = 2131427443;
        public static final int umeng_socialize_text_waitting_message = 2131427451;
        public static final int umeng_socialize_text_waitting_qq = 2131427448;
        public static final int umeng_socialize_text_waitting_qzone = 2131427449;
        public static final int umeng_socialize_text_waitting_redirect = 2131427450;
        public static final int umeng_socialize_text_waitting_share = 2131427463;
        public static final int umeng_socialize_text_waitting_weixin = 2131427444;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131427445;
        public static final int umeng_socialize_text_waitting_yixin = 2131427446;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131427447;
        public static final int umeng_socialize_text_weixin_circle_key = 2131427460;
        public static final int umeng_socialize_text_weixin_key = 2131427459;
        public static final int umeng_socialize_tip_blacklist = 2131427421;
        public static final int umeng_socialize_tip_loginfailed = 2131427422;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131427426;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131427427;
    }

    /**
     * Style ids start at 2131492864 (0x7f0c0000), and the 24 fields take entries 0 to 23.
     */
    public static final class StyleRes {
        public static final int ActionSheetDialogAnimation = 2131492873;
        public static final int ActionSheetDialogStyle = 2131492872;
        /**
         * Entry 6 (0x7f0c0006); KeyBoardDialogStyle is 7, ActionSheetDialogStyle 8,
         * ActionSheetDialogAnimation 9 and AnimationFade 10.
         */
        public static final int AlertDialogStyle = 2131492870;
        public static final int AnimationFade = 2131492874;
        /**
         * Equal to the base, so this is 0x7f0c0000; Center_Zoom follows at 1.
         */
        public static final int AppBaseTheme = 2131492864;
        public static final int Center_Zoom = 2131492865;
        public static final int KeyBoardDialogStyle = 2131492871;
        /**
         * Entry 20 (0x7f0c0014), one above Theme_UMDialog at 19.
         */
        public static final int Theme_UMDefault = 2131492884;
        public static final int Theme_UMDialog = 2131492883;
        public static final int bottombar_item_icon_style = 2131492867;
        /**
         * Entry 2 (0x7f0c0002); the icon style is 3, the text style 4, and navigationbar_style
         * follows at 5.
         */
        public static final int bottombar_item_style = 2131492866;
        public static final int bottombar_text_style = 2131492868;
        public static final int navigationbar_style = 2131492869;
        public static final int umeng_socialize_action_bar_item_im = 2131492876;
        public static final int umeng_socialize_action_bar_item_tv = 2131492877;
        public static final int umeng_socialize_action_bar_itemlayout = 2131492875;
        public static final int umeng_socialize_dialog_anim_fade = 2131492881;
        public static final int umeng_socialize_dialog_animations = 2131492880;
        public static final int umeng_socialize_divider = 2131492885;
        /**
         * Entry 23 (0x7f0c0017), the highest style id.
         */
        public static final int umeng_socialize_edit_padding = 2131492887;
        public static final int umeng_socialize_list_item = 2131492886;
        public static final int umeng_socialize_popup_dialog = 2131492879;
        public static final int umeng_socialize_popup_dialog_anim = 2131492878;
        public static final int umeng_socialize_shareboard_animation = 2131492882;
    }

    /**
     * Holds two kinds of values: int arrays, each listing the AttrRes ids of one attribute set in
     * ascending order, and int index constants giving an attribute's position in its array, so
     * PasswordInputView_passwordColor = 5 names the sixth element. The index constants are
     * compile-time constants, so reading one does not run this class's initializer, whereas the
     * arrays are built when the class is initialized. An index belongs to one array only: 0 is
     * borderWidth in CircularProgress but roundWidth in RoundImageView.
     */
    public static final class StyleableRes {
        /**
         * Its single element, 2130772001, equals AttrRes.borderWidth (entry 33, 0x7f010021), so
         * CircularProgress_borderWidth is 0. AttrRes.borderWidths, with a trailing s, is
         * 0x7f010025 and belongs to PasswordInputView instead.
         */
        public static final int[] CircularProgress = {
            2130772001
        };
        /**
         * The six elements are AttrRes image, imageWidth, imageHeight, text, textColor and
         * textSize, entries 2 to 7, so each DefaultViewCell_ index is that entry minus 2: text is
         * entry 5 and DefaultViewCell_text is 3.
         */
        public static final int[] DefaultViewCell = {
            2130771970, 2130771971, 2130771972, 2130771973,
            2130771974, 2130771975
        };
        /**
         * The elements are AttrRes drawableRight, dropMode and hint (entries 34, 35, 36), giving
         * indices 0, 1 and 2. This hint has package byte 0x7f, so it is the app's own attribute,
         * not a platform one.
         */
        public static final int[] DropEditText = {
            2130772002, 2130772003, 2130772004
        };
        /**
         * The elements are AttrRes icon, margin and smooth, entries 8 to 10, at indices 0 to 2;
         * AttrRes.icon is unrelated to DrawableRes.icon despite the name.
         */
        public static final int[] IndicatorView = {
            2130771976, 2130771977, 2130771978
        };
        /**
         * Seven consecutive ids from 2130772005 to 2130772011 (borderWidths, borderColor,
         * borderRadius, passwordLength, passwordWidth, passwordColor, passwordRadius), so each
         * index is its id minus 2130772005; passwordRadius, 2130772011, gives 6.
         */
        public static final int[] PasswordInputView = {2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011};
        /**
         * Nineteen consecutive ids from 2130771979 to 2130771997, with index = id - 2130771979;
         * ptrMode, 2130771983, lands at 4 and ptrDrawableBottom, 2130771997, at 18, the largest
         * index in this class.
         */
        public static final int[] PullToRefresh = {
            2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997
        };
        /**
         * Holds AttrRes roundWidth and roundHeight, the two lowest attribute ids (0x7f010000 and
         * 0x7f010001), at indices 0 and 1.
         */
        public static final int[] RoundImageView = {
            2130771968, 2130771969
        };
        /**
         * Ascending order fixes the positions: themeColor (2130771998) is index 0, isOpen
         * (2130771999) index 1 and shape (2130772000) index 2, although AttrRes declares isOpen
         * before themeColor. An id placed into this array must keep that order, and every index
         * after it then moves up by one.
         */
        public static final int[] slideswitch = {
            2130771998, 2130771999, 2130772000
        };
        /**
         * <p>Attributes that can be used with a CircularProgress.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CircularProgress_borderWidth com.zennebex.gongfubao:borderWidth}</code></td><td></td></tr>
         * </table>
         * @see #CircularProgress_borderWidth
         */
        public static final int CircularProgress_borderWidth = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#image}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:image
          */
        public static final int DefaultViewCell_image = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#imageHeight}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:imageHeight
          */
        public static final int DefaultViewCell_imageHeight = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#imageWidth}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:imageWidth
          */
        public static final int DefaultViewCell_imageWidth = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#text}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:text
          */
        public static final int DefaultViewCell_text = 3;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#textColor}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:textColor
          */
        public static final int DefaultViewCell_textColor = 4;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#textSize}
          * attribute's value can be found in the {@link #DefaultViewCell} array.


          * @attr name com.zennebex.gongfubao:textSize
          */
        public static final int DefaultViewCell_textSize = 5;
        /**
         * <p>Attributes that can be used with a DropEditText.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #DropEditText_drawableRight com.zennebex.gongfubao:drawableRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #DropEditText_dropMode com.zennebex.gongfubao:dropMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #DropEditText_hint com.zennebex.gongfubao:hint}</code></td><td></td></tr>
         * </table>
         * @see #DropEditText_drawableRight
         * @see #DropEditText_dropMode
         * @see #DropEditText_hint
         */
        public static final int DropEditText_drawableRight = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#dropMode}
          * attribute's value can be found in the {@link #DropEditText} array.


          * @attr name com.zennebex.gongfubao:dropMode
          */
        public static final int DropEditText_dropMode = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#hint}
          * attribute's value can be found in the {@link #DropEditText} array.


          * @attr name com.zennebex.gongfubao:hint
          */
        public static final int DropEditText_hint = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#icon}
          * attribute's value can be found in the {@link #IndicatorView} array.


          * @attr name com.zennebex.gongfubao:icon
          */
        public static final int IndicatorView_icon = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#margin}
          * attribute's value can be found in the {@link #IndicatorView} array.


          * @attr name com.zennebex.gongfubao:margin
          */
        public static final int IndicatorView_margin = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#smooth}
          * attribute's value can be found in the {@link #IndicatorView} array.


          * @attr name com.zennebex.gongfubao:smooth
          */
        public static final int IndicatorView_smooth = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#borderColor}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:borderColor
          */
        public static final int PasswordInputView_borderColor = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#borderRadius}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:borderRadius
          */
        public static final int PasswordInputView_borderRadius = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#borderWidths}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:borderWidths
          */
        public static final int PasswordInputView_borderWidths = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#passwordColor}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:passwordColor
          */
        public static final int PasswordInputView_passwordColor = 5;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#passwordLength}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:passwordLength
          */
        public static final int PasswordInputView_passwordLength = 3;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#passwordRadius}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:passwordRadius
          */
        public static final int PasswordInputView_passwordRadius = 6;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#passwordWidth}
          * attribute's value can be found in the {@link #PasswordInputView} array.


          * @attr name com.zennebex.gongfubao:passwordWidth
          */
        public static final int PasswordInputView_passwordWidth = 4;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrAdapterViewBackground}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrAdapterViewBackground
          */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrAnimationStyle}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrAnimationStyle
          */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrDrawable}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrDrawable
          */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrDrawableBottom}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrDrawableBottom
          */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrDrawableEnd}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrDrawableEnd
          */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrDrawableStart}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrDrawableStart
          */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrDrawableTop}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrDrawableTop
          */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrHeaderBackground}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrHeaderBackground
          */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrHeaderSubTextColor}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrHeaderSubTextColor
          */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrHeaderTextAppearance}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrHeaderTextAppearance
          */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrHeaderTextColor}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrHeaderTextColor
          */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrListViewExtrasEnabled}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrListViewExtrasEnabled
          */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrMode}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrMode
          */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrOverScroll}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrOverScroll
          */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrRefreshableViewBackground}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrRefreshableViewBackground
          */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrRotateDrawableWhilePulling}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrRotateDrawableWhilePulling
          */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrScrollingWhileRefreshingEnabled}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrScrollingWhileRefreshingEnabled
          */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrShowIndicator}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrShowIndicator
          */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#ptrSubHeaderTextAppearance}
          * attribute's value can be found in the {@link #PullToRefresh} array.


          * @attr name com.zennebex.gongfubao:ptrSubHeaderTextAppearance
          */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#roundHeight}
          * attribute's value can be found in the {@link #RoundImageView} array.


          * @attr name com.zennebex.gongfubao:roundHeight
          */
        public static final int RoundImageView_roundHeight = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#roundWidth}
          * attribute's value can be found in the {@link #RoundImageView} array.


          * @attr name com.zennebex.gongfubao:roundWidth
          */
        public static final int RoundImageView_roundWidth = 0;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#isOpen}
          * attribute's value can be found in the {@link #slideswitch} array.


          * @attr name com.zennebex.gongfubao:isOpen
          */
        public static final int slideswitch_isOpen = 1;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#shape}
          * attribute's value can be found in the {@link #slideswitch} array.


          * @attr name com.zennebex.gongfubao:shape
          */
        public static final int slideswitch_shape = 2;
        /**
          * <p>This symbol is the offset where the {@link AttrRes#themeColor}
          * attribute's value can be found in the {@link #slideswitch} array.


          * @attr name com.zennebex.gongfubao:themeColor
          */
        public static final int slideswitch_themeColor = 0;
    }

    /**
     * Attribute ids start at 2130771968 (0x7f010000), and the 44 fields take entries 0 to 43. The
     * declarations are grouped by the StyleableRes array that lists them, not by value: the first
     * field, borderWidth, is entry 33, while roundWidth, declared mid-class, is entry 0.
     */
    public static final class AttrRes {
        /**
         * 2130772001 - 2130771968 = 33, so 0x7f010021, the single element of
         * StyleableRes.CircularProgress.
         */
        public static final int borderWidth = 2130772001;
        
        /**
         * Entry 34 (0x7f010022), index 0 of DropEditText.
         */
        public static final int drawableRight = 2130772002;
        
        public static final int dropMode = 2130772003;
        
        /**
         * Entry 36 (0x7f010024), index 2 of DropEditText; its package byte 0x7f marks it as the
         * app's own attribute.
         */
        public static final int hint = 2130772004;
        
        /**
         * Entry 37 (0x7f010025), index 0 of PasswordInputView; it differs from borderWidth (33) by
         * the trailing s and by four entries.
         */
        public static final int borderWidths = 2130772005;
        
        public static final int borderColor = 2130772006;
        
        public static final int borderRadius = 2130772007;
        
        /**
         * Entry 40 (0x7f010028), index 3 of PasswordInputView;
         * IntegerRes.default_ev_password_length (0x7f090000) is a separate resource.
         */
        public static final int passwordLength = 2130772008;
        
        public static final int passwordWidth = 2130772009;
        
        public static final int passwordColor = 2130772010;
        
        /**
         * Entry 43 (0x7f01002b), the highest attribute id and index 6 of PasswordInputView.
         */
        public static final int passwordRadius = 2130772011;
        
        /**
         * 2130771968 minus the base is 0, so 0x7f010000, the lowest attribute id and index 0 of
         * RoundImageView.
         */
        public static final int roundWidth = 2130771968;
        
        public static final int roundHeight = 2130771969;
        
        /**
         * Entry 2 (0x7f010002), index 0 of DefaultViewCell; IdRes.image is 0x7f0a0133.
         */
        public static final int image = 2130771970;
        
        public static final int imageWidth = 2130771971;
        
        public static final int imageHeight = 2130771972;
        
        /**
         * Entry 5 (0x7f010005), index 3 of DefaultViewCell.
         */
        public static final int text = 2130771973;
        
        public static final int textColor = 2130771974;
        
        public static final int textSize = 2130771975;
        
        /**
         * Entry 8 (0x7f010008), index 0 of IndicatorView.
         */
        public static final int icon = 2130771976;
        
        /**
         * Entry 9 (0x7f010009), index 1 of IndicatorView.
         */
        public static final int margin = 2130771977;
        
        public static final int smooth = 2130771978;
        
        /**
         * Entry 11 (0x7f01000b), index 0 of PullToRefresh; the 19 ptr attributes continue without
         * a gap to entry 29.
         */
        public static final int ptrRefreshableViewBackground = 2130771979;
        
        public static final int ptrHeaderBackground = 2130771980;
        
        public static final int ptrHeaderTextColor = 2130771981;
        
        public static final int ptrHeaderSubTextColor = 2130771982;
        
        /**
         * Entry 15 (0x7f01000f), index 4 of PullToRefresh.
         */
        public static final int ptrMode = 2130771983;
        
        /**
         * Entry 16 (0x7f010010), index 5 of PullToRefresh.
         */
        public static final int ptrShowIndicator = 2130771984;
        
        public static final int ptrDrawable = 2130771985;
        
        public static final int ptrDrawableStart = 2130771986;
        
        public static final int ptrDrawableEnd = 2130771987;
        
        public static final int ptrOverScroll = 2130771988;
        
        public static final int ptrHeaderTextAppearance = 2130771989;
        
        public static final int ptrSubHeaderTextAppearance = 2130771990;
        
        public static final int ptrAnimationStyle = 2130771991;
        
        public static final int ptrScrollingWhileRefreshingEnabled = 2130771992;
        
        public static final int ptrListViewExtrasEnabled = 2130771993;
        
        public static final int ptrRotateDrawableWhilePulling = 2130771994;
        
        public static final int ptrAdapterViewBackground = 2130771995;
        
        public static final int ptrDrawableTop = 2130771996;
        
        /**
         * Entry 29 (0x7f01001d), the last ptr attribute and index 18 of PullToRefresh.
         */
        public static final int ptrDrawableBottom = 2130771997;
        
        /**
         * Entry 31 (0x7f01001f), index 1 of slideswitch; it is declared before themeColor but has
         * the higher id.
         */
        public static final int isOpen = 2130771999;
        
        /**
         * Entry 30 (0x7f01001e), index 0 of slideswitch.
         */
        public static final int themeColor = 2130771998;
        
        /**
         * Entry 32 (0x7f010020), index 2 of slideswitch, one below borderWidth.
         */
        public static final int shape = 2130772000;
    }

    /**
     * XML resource ids start at 2131034112 (0x7f050000), and the four fields take entries 0 to 3
     * in name order.
     */
    public static final class XmlRes {
        /**
         * Equal to the base, so this id is 0x7f050000.
         */
        public static final int numbers = 2131034112;
        /**
         * Entry 1 (0x7f050001).
         */
        public static final int qwerty = 2131034113;
        /**
         * Entry 2 (0x7f050002), a resource separate from qwerty despite the shared prefix.
         */
        public static final int qwerty_beifen = 2131034114;
        /**
         * Entry 3 (0x7f050003), the last XML id.
         */
        public static final int symbols = 2131034115;
    }
}
