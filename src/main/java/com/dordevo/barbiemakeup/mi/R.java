package com.dordevo.barbiemakeup.mi;

public final class R {

    public static final class attr {
        public static final int ares_attr_default = 2130771968;
    }

    public static final class color {
        public static final int ares_ad_color_cancel_restart_default = 2130968576;
        public static final int ares_ad_color_cancel_restart_press = 2130968577;
        public static final int ares_ad_color_restart_btn_text = 2130968578;
        public static final int ares_ad_color_restart_default = 2130968579;
        public static final int ares_ad_color_restart_press = 2130968580;
        public static final int ares_ad_color_restart_title = 2130968581;
        public static final int ares_color_exit_default_bg = 2130968582;
        public static final int ares_color_gray = 2130968583;
        public static final int ares_color_gray_default = 2130968584;
        public static final int ares_color_gray_press = 2130968585;
        public static final int ares_color_green_default = 2130968586;
        public static final int ares_color_green_press = 2130968587;
        public static final int ares_color_secondary = 2130968588;
    }

    public static final class dimen {
        public static final int ares_ad_cancel_restart_btn_with = 2131034112;
        public static final int ares_ad_restart_btn_height = 2131034113;
        public static final int ares_ad_restart_btn_with = 2131034114;
        public static final int ares_exit_btn_height = 2131034115;
        public static final int ares_exit_btn_with = 2131034116;
    }

    public static final class drawable {
        public static final int ares_ad_selector_btn_cancel_restart = 2130837504;
        public static final int ares_ad_selector_btn_restart = 2130837505;
        public static final int ares_ad_shape_cancel_restart_default = 2130837506;
        public static final int ares_ad_shape_cancel_restart_press = 2130837507;
        public static final int ares_ad_shape_restart_bg = 2130837508;
        public static final int ares_ad_shape_restart_default = 2130837509;
        public static final int ares_ad_shape_restart_press = 2130837510;
        public static final int ares_selector_btn_gray = 2130837511;
        public static final int ares_selector_btn_green = 2130837512;
        public static final int ares_shape_exit_default_bg = 2130837513;
        public static final int ares_shape_gray_default = 2130837514;
        public static final int ares_shape_gray_press = 2130837515;
        public static final int ares_shape_green_default = 2130837516;
        public static final int ares_shape_green_press = 2130837517;
        public static final int icon = 2130837518;
        public static final int mio_btn_bg = 2130837520;
        public static final int mio_btn_bg_click = 2130837521;
        public static final int mio_btn_change_account_nor = 2130837522;
        public static final int mio_btn_change_account_sel = 2130837523;
        public static final int mio_close = 2130837524;
        public static final int mio_icon_login_wait = 2130837525;
        public static final int mio_img_title = 2130837526;
        public static final int mio_list_item_single_bg_60_n = 2130837527;
        public static final int mio_list_item_single_bg_60_p = 2130837528;
        public static final int mio_login_third_account_mi = 2130837529;
        public static final int mio_login_third_account_mi_pure = 2130837530;
        public static final int mio_login_third_account_qq = 2130837531;
        public static final int mio_login_third_account_qq_pure = 2130837532;
        public static final int mio_login_third_account_wb = 2130837533;
        public static final int mio_login_third_account_wx = 2130837534;
        public static final int mio_mipay_payment_alipay = 2130837535;
        public static final int mio_mipay_payment_arrow = 2130837536;
        public static final int mio_mipay_payment_wx = 2130837537;
        public static final int mio_pad_bg_float_win = 2130837538;
        public static final int mio_selector_login_item = 2130837539;
        public static final int mio_selector_mipayment_item = 2130837540;
        public static final int mio_shape_login_normal = 2130837541;
        public static final int mio_shape_login_press = 2130837542;
        public static final int notify = 2130837519;
    }

    public static final class id {
        public static final int act_item_arrow = 2131230730;
        public static final int ares_ad_btn_cancel_restart = 2131230720;
        public static final int ares_ad_btn_restart = 2131230721;
        public static final int ares_btn_exit_no = 2131230723;
        public static final int ares_btn_exit_yes = 2131230722;
        public static final int ll_container = 2131230724;
        public static final int lv_pay = 2131230727;
        public static final int tv_name = 2131230729;
        public static final int tv_price = 2131230726;
        public static final int tv_purchase_name = 2131230725;
        public static final int iv_logo = 2131230728;
        public static final int mipay_method_square = 2131230731;
        public static final int mio_method_square_item_icon = 2131230732;
        public static final int mio_method_square_item_title = 2131230733;
    }

    public static final class integer {
        public static final int MiLinkGroupAppID = 2131361792;
    }

    public static final class layout {
        public static final int ares_ad_restart = 2130903040;
        public static final int ares_exit_default = 2130903041;
        public static final int mio_activity_paylist = 2130903042;
        public static final int mio_item_pay = 2130903043;
        public static final int mio_login_item_method_square = 2130903044;
    }

    public static final class string {
        public static final int adjust_id = 2131099648;
        public static final int app_name = 2131099649;
        public static final int ares_ad_cancel_restart = 2131099650;
        public static final int ares_ad_restart = 2131099651;
        public static final int ares_ad_restart_tips = 2131099652;
        public static final int ares_ad_restart_title = 2131099653;
        public static final int ares_exit_game = 2131099654;
        public static final int ares_exit_tips = 2131099655;
        public static final int ares_no = 2131099656;
        public static final int ares_yes = 2131099657;
        public static final int du_id = 2131099658;
        public static final int facebook_id = 2131099659;
        public static final int umeng_id = 2131099660;
    }

    public static final class style {
        public static final int ares_ad_restart_style = 2131165184;
        public static final int ares_exit_dialog_style = 2131165185;
    }

    public static final class xml {
        public static final int file_paths = 2131296256;
    }
}
