/*
 * Holds integer ids for string resources as public static int fields, grouped by name prefix, so
 * code can pass an id instead of literal text. Most fields get their value in the declaration.
 * Three are blank finals assigned in the static block, which changes how other classes compile
 * against them and when their values become readable.
 */
package app.core.callbacks;

/*
 * String resource ids.
 */
public final class StringIds {

    /**
     * Each field initialised with a literal here is a compile-time constant, so javac copies its
     * value into every class that reads it; a changed value only takes effect once those classes
     * are recompiled too. The values rise strictly in declaration order, including the three set
     * in the static block, and no two fields share one, so each id maps back to exactly one field
     * name.
     */
    public static final int abc_action_bar_home_description = 2131952350;
    public static final int abc_action_bar_up_description = 2131952351;
    public static final int abc_action_menu_overflow_description = 2131952352;
    public static final int abc_action_mode_done = 2131952353;
    public static final int abc_activity_chooser_view_see_all = 2131952354;
    public static final int abc_activitychooserview_choose_application = 2131952355;
    public static final int abc_capital_off = 2131952356;
    public static final int abc_capital_on = 2131952357;
    public static final int abc_menu_alt_shortcut_label = 2131952358;
    public static final int abc_menu_ctrl_shortcut_label = 2131952359;
    public static final int abc_menu_delete_shortcut_label = 2131952360;
    public static final int abc_menu_enter_shortcut_label = 2131952361;
    public static final int abc_menu_function_shortcut_label = 2131952362;
    public static final int abc_menu_meta_shortcut_label = 2131952363;
    public static final int abc_menu_shift_shortcut_label = 2131952364;
    public static final int abc_menu_space_shortcut_label = 2131952365;
    public static final int abc_menu_sym_shortcut_label = 2131952366;
    public static final int abc_prepend_shortcut_label = 2131952367;
    public static final int abc_search_hint = 2131952368;
    public static final int abc_searchview_description_clear = 2131952369;
    public static final int abc_searchview_description_query = 2131952370;
    public static final int abc_searchview_description_search = 2131952371;
    public static final int abc_searchview_description_submit = 2131952372;
    public static final int abc_searchview_description_voice = 2131952373;
    public static final int abc_shareactionprovider_share_with = 2131952374;
    public static final int abc_shareactionprovider_share_with_application = 2131952375;
    public static final int abc_toolbar_collapse_description = 2131952376;
    /**
     * These four ids belong to the account_provider_ group; the class stores only the ids, not the
     * text they refer to.
     */
    public static final int account_provider_authenticator_label = 2131952378;
    public static final int account_provider_client_id = 2131952379;
    public static final int account_provider_redirect_schema = 2131952380;
    public static final int account_provider_redirect_uri = 2131952381;
    /**
     * Ids whose names end in _behavior sit beside ordinary text ids and are plain ints like the
     * rest; nothing in this class tells them apart by type.
     */
    public static final int appbar_scrolling_view_behavior = 2131952391;
    public static final int bottom_sheet_behavior = 2131952400;
    public static final int bottomsheet_action_expand_halfway = 2131952401;
    public static final int character_counter_content_description = 2131952409;
    public static final int character_counter_overflowed_content_description = 2131952410;
    public static final int character_counter_pattern = 2131952411;
    public static final int chip_text = 2131952414;
    public static final int clear_text_end_icon_content_description = 2131952417;
    public static final int common_google_play_services_unknown_issue = 2131952441;
    public static final int copy_toast_msg = 2131952456;
    public static final int error_icon_content_description = 2131952466;
    public static final int exposed_dropdown_menu_content_description = 2131952467;
    public static final int fab_transformation_scrim_behavior = 2131952468;
    public static final int fab_transformation_sheet_behavior = 2131952469;
    public static final int fallback_menu_item_copy_link = 2131952470;
    public static final int fallback_menu_item_open_in_browser = 2131952471;
    public static final int fallback_menu_item_share_link = 2131952472;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952486;
    public static final int icon_content_description = 2131952487;
    public static final int item_view_role_description = 2131952488;
    /**
     * The material_ ids form one unbroken run of values, from 2131952494 to 2131952508, covering
     * clock, slider and time-picker text.
     */
    public static final int material_clock_display_divider = 2131952494;
    public static final int material_clock_toggle_content_description = 2131952495;
    public static final int material_hour_selection = 2131952496;
    public static final int material_hour_suffix = 2131952497;
    public static final int material_minute_selection = 2131952498;
    public static final int material_minute_suffix = 2131952499;
    public static final int material_slider_range_end = 2131952500;
    public static final int material_slider_range_start = 2131952501;
    public static final int material_timepicker_am = 2131952502;
    public static final int material_timepicker_clock_mode_description = 2131952503;
    public static final int material_timepicker_hour = 2131952504;
    public static final int material_timepicker_minute = 2131952505;
    public static final int material_timepicker_pm = 2131952506;
    public static final int material_timepicker_select_time = 2131952507;
    public static final int material_timepicker_text_input_mode_description = 2131952508;
    /**
     * The mtrl_ ids form a second unbroken run, from 2131952511 to 2131952545, covering badge,
     * chip and date-picker text.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952511;
    public static final int mtrl_chip_close_icon_content_description = 2131952512;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952513;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952514;
    public static final int mtrl_picker_a11y_next_month = 2131952515;
    public static final int mtrl_picker_a11y_prev_month = 2131952516;
    public static final int mtrl_picker_announce_current_selection = 2131952517;
    public static final int mtrl_picker_cancel = 2131952518;
    public static final int mtrl_picker_confirm = 2131952519;
    public static final int mtrl_picker_date_header_selected = 2131952520;
    public static final int mtrl_picker_date_header_title = 2131952521;
    public static final int mtrl_picker_date_header_unselected = 2131952522;
    public static final int mtrl_picker_day_of_week_column_header = 2131952523;
    public static final int mtrl_picker_invalid_format = 2131952524;
    public static final int mtrl_picker_invalid_format_example = 2131952525;
    public static final int mtrl_picker_invalid_format_use = 2131952526;
    public static final int mtrl_picker_invalid_range = 2131952527;
    public static final int mtrl_picker_navigate_to_year_description = 2131952528;
    public static final int mtrl_picker_out_of_range = 2131952529;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952530;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952531;
    public static final int mtrl_picker_range_header_selected = 2131952532;
    public static final int mtrl_picker_range_header_title = 2131952533;
    public static final int mtrl_picker_range_header_unselected = 2131952534;
    public static final int mtrl_picker_save = 2131952535;
    public static final int mtrl_picker_text_input_date_hint = 2131952536;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952537;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952538;
    public static final int mtrl_picker_text_input_day_abbr = 2131952539;
    public static final int mtrl_picker_text_input_month_abbr = 2131952540;
    public static final int mtrl_picker_text_input_year_abbr = 2131952541;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952542;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952543;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952544;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952545;
    public static final int nav_app_bar_navigate_up_description = 2131952548;
    public static final int nav_app_bar_open_drawer_description = 2131952549;
    /**
     * The password toggle id and the four path_ ids share one consecutive run, from 2131952559 to
     * 2131952563.
     */
    public static final int password_toggle_content_description = 2131952559;
    public static final int path_password_eye = 2131952560;
    public static final int path_password_eye_mask_strike_through = 2131952561;
    public static final int path_password_eye_mask_visible = 2131952562;
    public static final int path_password_strike_through = 2131952563;
    public static final int search_menu_title = 2131952589;
    /**
     * The shopping_list_ ids run from 2131952593 to 2131952614 without gaps once the three values
     * assigned in the static block are counted in. They are the only group here with fields that
     * are not compile-time constants.
     */
    public static final int shopping_list_add_ingredients = 2131952593;
    public static final int shopping_list_authorization = 2131952594;
    public static final int shopping_list_authorization_bearer = 2131952595;
    public static final int shopping_list_authorization_header = 2131952596;
    public static final int shopping_list_buy_in_sky_market = 2131952597;
    public static final int shopping_list_check_ones_you_have_bought = 2131952598;
    public static final int shopping_list_choose_recipe = 2131952599;
    public static final int shopping_list_clear_basket = 2131952600;
    /**
     * A blank final with no initializer, so the static block must assign it exactly once. Reading
     * it from another class forces StringIds to initialise first. Unlike the literal-initialised
     * fields, it cannot serve as a switch case label or an annotation value.
     */
    public static final int shopping_list_delete;
    /**
     * Follows the same blank-final rule as the field above; its value sits between
     * shopping_list_delete and shopping_list_error_connection in numeric order.
     */
    public static final int shopping_list_delete_ingredients;
    public static final int shopping_list_error_connection = 2131952603;
    public static final int shopping_list_error_connection_hint = 2131952604;
    public static final int shopping_list_error_order = 2131952605;
    public static final int shopping_list_error_order_hint = 2131952606;
    public static final int shopping_list_everything_is_bought = 2131952607;
    public static final int shopping_list_go_back_to_list = 2131952608;
    public static final int shopping_list_go_to_sky_market = 2131952609;
    public static final int shopping_list_must_authorize = 2131952610;
    public static final int shopping_list_open_store_link = 2131952611;
    public static final int shopping_list_open_store_with_ingredients_link = 2131952612;
    /**
     * Also assigned in the static block; its value fills the single gap between
     * shopping_list_open_store_with_ingredients_link and shopping_list_retry.
     */
    public static final int shopping_list_quantity_on_your_taste;
    public static final int shopping_list_retry = 2131952614;
    /**
     * Values jump ahead after the shopping_list_ group; the last three fields share one prefix and
     * three consecutive values.
     */
    public static final int status_bar_notification_info_overflow = 2131952657;
    public static final int yandex_ads_context = 2131952671;
    public static final int yandex_ads_context_allow_parsing = 2131952672;
    public static final int yandex_ads_context_do_not_parse = 2131952673;

    static {
        // Runs once when StringIds is initialised, before any outside read of these three fields
        // sees a value. The compiler rejects the class if any blank final is left unassigned here
        // or assigned twice.
        shopping_list_delete = 2131952601;
        shopping_list_delete_ingredients = 2131952602;
        shopping_list_quantity_on_your_taste = 2131952613;
    }
}
