package com.dordevo.princessAnne.free;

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
        public static final int notify = 2130837519;
    }

    public static final class id {
        public static final int ares_ad_btn_cancel_restart = 2131230720;
        public static final int ares_ad_btn_restart = 2131230721;
        public static final int ares_btn_exit_no = 2131230723;
        public static final int ares_btn_exit_yes = 2131230722;
    }

    public static final class layout {
        public static final int ares_ad_restart = 2130903040;
        public static final int ares_exit_default = 2130903041;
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
}
