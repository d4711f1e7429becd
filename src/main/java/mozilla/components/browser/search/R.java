package mozilla.components.browser.search;

public final class R {
    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamily = {
            2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218
        };
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 2130903211, 2130903219, 2130903220
        };
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689727;
        public static final int TextAppearance_Compat_Notification_Info = 2131689728;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689730;
        public static final int TextAppearance_Compat_Notification_Time = 2131689733;
        public static final int TextAppearance_Compat_Notification_Title = 2131689735;
        public static final int Widget_Compat_NotificationActionContainer = 2131689856;
        public static final int Widget_Compat_NotificationActionText = 2131689857;
    }
    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624147;
    }
    public static final class layout {
        public static final int notification_action = 2131361863;
        public static final int notification_action_tombstone = 2131361864;
        public static final int notification_template_custom_big = 2131361871;
        public static final int notification_template_icon_group = 2131361872;
        public static final int notification_template_part_chronometer = 2131361876;
        public static final int notification_template_part_time = 2131361877;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296278;
    }
    public static final class id {
        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_text = 2131230745;
        public static final int actions = 2131230746;
        public static final int async = 2131230757;
        public static final int blocking = 2131230768;
        public static final int chronometer = 2131230787;
        public static final int forever = 2131230836;
        public static final int icon = 2131230848;
        public static final int icon_group = 2131230849;
        public static final int info = 2131230853;
        public static final int italic = 2131230855;
        public static final int line1 = 2131230860;
        public static final int line3 = 2131230861;
        public static final int normal = 2131230890;
        public static final int notification_background = 2131230891;
        public static final int notification_main_column = 2131230892;
        public static final int notification_main_column_container = 2131230893;
        public static final int right_icon = 2131230923;
        public static final int right_side = 2131230924;
        public static final int tag_transition_group = 2131230980;
        public static final int text = 2131230982;
        public static final int text2 = 2131230983;
        public static final int time = 2131230991;
        public static final int title = 2131230992;
    }
    public static final class drawable {
        public static final int notification_action_background = 2131165314;
        public static final int notification_bg = 2131165315;
        public static final int notification_bg_low = 2131165316;
        public static final int notification_bg_low_normal = 2131165317;
        public static final int notification_bg_low_pressed = 2131165318;
        public static final int notification_bg_normal = 2131165319;
        public static final int notification_bg_normal_pressed = 2131165320;
        public static final int notification_icon_background = 2131165321;
        public static final int notification_template_icon_bg = 2131165322;
        public static final int notification_template_icon_low_bg = 2131165323;
        public static final int notification_tile_bg = 2131165324;
        public static final int notify_panel_notification_icon_bg = 2131165325;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int notification_action_icon_size = 2131099811;
        public static final int notification_action_text_size = 2131099812;
        public static final int notification_big_circle_margin = 2131099813;
        public static final int notification_content_margin_start = 2131099814;
        public static final int notification_large_icon_height = 2131099815;
        public static final int notification_large_icon_width = 2131099816;
        public static final int notification_main_column_padding_top = 2131099817;
        public static final int notification_media_narrow_margin = 2131099818;
        public static final int notification_right_icon_size = 2131099819;
        public static final int notification_right_side_padding_top = 2131099820;
        public static final int notification_small_icon_background_padding = 2131099821;
        public static final int notification_small_icon_size_as_large = 2131099822;
        public static final int notification_subtext_size = 2131099823;
        public static final int notification_top_pad = 2131099824;
        public static final int notification_top_pad_large_text = 2131099825;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2131034234;
        public static final int notification_icon_bg_color = 2131034235;
        public static final int ripple_material_light = 2131034300;
        public static final int secondary_text_default_material_light = 2131034304;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }
    public static final class attr {
        public static final int font = 2130903211;
        public static final int fontProviderAuthority = 2130903213;
        public static final int fontProviderCerts = 2130903214;
        public static final int fontProviderFetchStrategy = 2130903215;
        public static final int fontProviderFetchTimeout = 2130903216;
        public static final int fontProviderPackage = 2130903217;
        public static final int fontProviderQuery = 2130903218;
        public static final int fontStyle = 2130903219;
        public static final int fontWeight = 2130903220;
    }
}
