/*
 * Integer constants for string entries, grouped by name prefix, with values rising down the list.
 * As static final ints they are compile-time constants copied into every class that reads them, so
 * a changed value reaches such a class only after it is recompiled.
 */
package app.resource.ids;

public final class StringIds {
    /**
     * The abc entries form two runs, 2131820572 to 2131820579 and 2131820590 to 2131820598; the
     * ten values between them belong to no name here.
     */
    public static final int abc_action_bar_home_description = 2131820572;
    public static final int abc_action_bar_up_description = 2131820573;
    public static final int abc_action_menu_overflow_description = 2131820574;
    public static final int abc_action_mode_done = 2131820575;
    public static final int abc_activity_chooser_view_see_all = 2131820576;
    public static final int abc_activitychooserview_choose_application = 2131820577;
    public static final int abc_capital_off = 2131820578;
    public static final int abc_capital_on = 2131820579;
    public static final int abc_search_hint = 2131820590;
    public static final int abc_searchview_description_clear = 2131820591;
    public static final int abc_searchview_description_query = 2131820592;
    public static final int abc_searchview_description_search = 2131820593;
    public static final int abc_searchview_description_submit = 2131820594;
    public static final int abc_searchview_description_voice = 2131820595;
    public static final int abc_shareactionprovider_share_with = 2131820596;
    public static final int abc_shareactionprovider_share_with_application = 2131820597;
    public static final int abc_toolbar_collapse_description = 2131820598;
    /**
     * The 28 entries from here to pbba_popup_what_is_pay_by_bank_app take every value from
     * 2131822494 to 2131822521, each one above the previous.
     */
    public static final int pbba_accessibility_close_popup_button = 2131822494;
    public static final int pbba_accessibility_dialog_title = 2131822495;
    public static final int pbba_accessibility_get_code_button = 2131822496;
    public static final int pbba_accessibility_open_banking_app = 2131822497;
    public static final int pbba_accessibility_pay_by_bank_app_button = 2131822498;
    public static final int pbba_accessibility_pay_by_bank_app_image = 2131822499;
    /**
     * The four font entries sit inside that same run and differ from the text entries only by
     * name.
     */
    public static final int pbba_button_font = 2131822500;
    public static final int pbba_button_text_get_code_pre = 2131822501;
    public static final int pbba_button_text_open_banking_app = 2131822502;
    public static final int pbba_button_text_open_banking_app_co_branded = 2131822503;
    public static final int pbba_name = 2131822504;
    public static final int pbba_popup_bold_font = 2131822505;
    public static final int pbba_popup_ecomm_item_four_text_one = 2131822506;
    public static final int pbba_popup_ecomm_item_four_text_two = 2131822507;
    public static final int pbba_popup_ecomm_item_one_text = 2131822508;
    public static final int pbba_popup_ecomm_item_three_text = 2131822509;
    public static final int pbba_popup_ecomm_item_two_text = 2131822510;
    public static final int pbba_popup_error_generic_message = 2131822511;
    public static final int pbba_popup_error_generic_title = 2131822512;
    public static final int pbba_popup_no_bank_app_message = 2131822513;
    public static final int pbba_popup_open_banking_app_call_to_action = 2131822514;
    public static final int pbba_popup_pay_on_this_device_title = 2131822515;
    public static final int pbba_popup_pay_with_another_device_call_to_action = 2131822516;
    public static final int pbba_popup_pay_with_another_device_title = 2131822517;
    public static final int pbba_popup_regular_font = 2131822518;
    public static final int pbba_popup_semibold_font = 2131822519;
    public static final int pbba_popup_submit_code_title = 2131822520;
    public static final int pbba_popup_what_is_pay_by_bank_app = 2131822521;
    /**
     * After the pbba run the values jump: pingit is 2131822541, 20 above the last pbba entry, and
     * the remaining entries are spaced further apart.
     */
    public static final int pingit = 2131822541;
    public static final int search_menu_title = 2131822636;
    /**
     * The largest value here, 2131822700, is below Integer.MAX_VALUE (2147483647), so every entry
     * is a positive int.
     */
    public static final int status_bar_notification_info_overflow = 2131822700;
}
