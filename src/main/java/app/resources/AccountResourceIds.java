/*
 * Holds int resource ids as public static final fields named after their resources. No two fields
 * share a value, so each id maps back to one name here.
 */
package app.resources;

public final class AccountResourceIds {
    /**
     * Fields with a constant initializer are compile-time constants that javac copies into the
     * classes using them. Changing a value here therefore needs those classes recompiled.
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
     * These four have no initializer, so they are not compile-time constants. Code elsewhere reads
     * them at run time once this class is initialized, and they cannot serve as switch case labels
     * or annotation values.
     */
    public static final int account_provider_authenticator_label;
    public static final int account_provider_client_id;
    public static final int account_provider_redirect_schema;
    public static final int account_provider_redirect_uri;
    public static final int appbar_scrolling_view_behavior = 2131952391;
    public static final int bottom_sheet_behavior = 2131952400;
    public static final int character_counter_content_description = 2131952409;
    public static final int character_counter_pattern = 2131952411;
    public static final int copy_toast_msg = 2131952456;
    public static final int fab_transformation_scrim_behavior = 2131952468;
    public static final int fab_transformation_sheet_behavior = 2131952469;
    public static final int fallback_menu_item_copy_link = 2131952470;
    public static final int fallback_menu_item_open_in_browser = 2131952471;
    public static final int fallback_menu_item_share_link = 2131952472;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952486;
    public static final int mtrl_chip_close_icon_content_description = 2131952512;
    public static final int nav_app_bar_navigate_up_description = 2131952548;
    public static final int nav_app_bar_open_drawer_description = 2131952549;
    public static final int password_toggle_content_description = 2131952559;
    public static final int path_password_eye = 2131952560;
    public static final int path_password_eye_mask_strike_through = 2131952561;
    public static final int path_password_eye_mask_visible = 2131952562;
    public static final int path_password_strike_through = 2131952563;
    public static final int search_menu_title = 2131952589;
    public static final int status_bar_notification_info_overflow = 2131952657;

    static {
        // The static block runs once, when the class is initialized. Each of the four blank finals
        // must be assigned exactly once here, or the class does not compile.
        account_provider_authenticator_label = 2131952378;
        account_provider_client_id = 2131952379;
        account_provider_redirect_schema = 2131952380;
        account_provider_redirect_uri = 2131952381;
    }
}
