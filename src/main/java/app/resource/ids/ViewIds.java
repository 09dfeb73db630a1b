/*
 * Integer view ids matched by findViewById. BasePopupFragment reads pbba_popup_close and
 * pbba_link_what_is_pay_by_bank_app from here and skips wiring a listener when the layout has no
 * view with that id. Values rise strictly down the list, so no two names share a value. As
 * compile-time constants they are copied into reading classes, which must be recompiled to see a
 * change.
 */
package app.resource.ids;

public final class ViewIds {
    /**
     * After action0, the values 2131296311 to 2131296317 run consecutively up to action_bar_title;
     * then gaps begin, for example action_container is two above action_bar_title.
     */
    public static final int action0 = 2131296307;
    public static final int action_bar = 2131296311;
    public static final int action_bar_activity_content = 2131296312;
    public static final int action_bar_container = 2131296313;
    public static final int action_bar_root = 2131296314;
    public static final int action_bar_spinner = 2131296315;
    public static final int action_bar_subtitle = 2131296316;
    public static final int action_bar_title = 2131296317;
    public static final int action_container = 2131296319;
    public static final int action_context_bar = 2131296320;
    public static final int action_divider = 2131296324;
    public static final int action_image = 2131296332;
    public static final int action_menu_divider = 2131296333;
    public static final int action_menu_presenter = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_text = 2131296356;
    public static final int actions = 2131296361;
    public static final int activity_chooser_view_content = 2131296366;
    public static final int add = 2131296384;
    public static final int alertTitle = 2131296436;
    public static final int always = 2131296439;
    public static final int beginning = 2131296510;
    public static final int body = 2131296587;
    public static final int bottom = 2131296596;
    public static final int buttonPanel = 2131296640;
    public static final int cancel_action = 2131296667;
    public static final int checkbox = 2131296759;
    public static final int chronometer = 2131296797;
    /**
     * code_value_1 to code_value_6 are consecutive, 2131296819 to 2131296824, so code_value_1 + 5
     * equals code_value_6 only while none of the six is renumbered alone.
     */
    public static final int code_value_1 = 2131296819;
    public static final int code_value_2 = 2131296820;
    public static final int code_value_3 = 2131296821;
    public static final int code_value_4 = 2131296822;
    public static final int code_value_5 = 2131296823;
    public static final int code_value_6 = 2131296824;
    public static final int collapseActionView = 2131296825;
    public static final int contentPanel = 2131296878;
    public static final int custom = 2131296942;
    public static final int customPanel = 2131296943;
    public static final int decor_content_parent = 2131296974;
    public static final int default_activity_button = 2131296977;
    public static final int disableHome = 2131297013;
    public static final int edit_query = 2131297038;
    public static final int end = 2131297059;
    public static final int end_padder = 2131297061;
    public static final int expand_activities_button = 2131297128;
    public static final int expanded_menu = 2131297140;
    public static final int getCode = 2131297267;
    public static final int home = 2131297312;
    public static final int homeAsUp = 2131297313;
    public static final int icon = 2131297353;
    public static final int icon_group = 2131297354;
    public static final int ifRoom = 2131297359;
    public static final int image = 2131297360;
    public static final int info = 2131297395;
    /**
     * line1 and line3 are adjacent values, 2131297477 and 2131297478, and no line2 entry lies
     * between them.
     */
    public static final int line1 = 2131297477;
    public static final int line3 = 2131297478;
    public static final int listMode = 2131297491;
    public static final int list_item = 2131297496;
    public static final int media_actions = 2131297575;
    public static final int middle = 2131297582;
    public static final int multiply = 2131297646;
    public static final int never = 2131297694;
    public static final int none = 2131297701;
    public static final int normal = 2131297702;
    /**
     * The three notification ids run 2131297704 to 2131297706, just after normal at 2131297702,
     * with 2131297703 unassigned here.
     */
    public static final int notification_background = 2131297704;
    public static final int notification_main_column = 2131297705;
    public static final int notification_main_column_container = 2131297706;
    public static final int parentPanel = 2131297747;
    /**
     * payByBankApp at 2131297763 lies outside the pbba block, which starts 113 higher at
     * pbba_brand_image.
     */
    public static final int payByBankApp = 2131297763;
    /**
     * The 32 pbba entries from here to pbba_popup_what_is_pay_by_bank_app_text take every value
     * from 2131297876 to 2131297907.
     */
    public static final int pbba_brand_image = 2131297876;
    /**
     * The eight pbba_button ids run consecutively from 2131297877 to 2131297884.
     */
    public static final int pbba_button = 2131297877;
    public static final int pbba_button_code_text = 2131297878;
    public static final int pbba_button_container = 2131297879;
    public static final int pbba_button_get_code = 2131297880;
    public static final int pbba_button_get_text = 2131297881;
    public static final int pbba_button_open_banking_app = 2131297882;
    public static final int pbba_button_open_banking_app_text = 2131297883;
    public static final int pbba_button_pay_by_bank_app_text = 2131297884;
    public static final int pbba_ecomm_popup_body_no_bank_app_messages = 2131297885;
    /**
     * Looked up in BasePopupFragment.onViewCreated; a click on that view goes to
     * WhatIsPayByBankAppClickListener.
     */
    public static final int pbba_link_what_is_pay_by_bank_app = 2131297886;
    /**
     * Looked up in BasePopupFragment.onViewCreated and cast to ImageView, so a view with this id
     * that is not an ImageView makes the cast throw; its click calls dismissPopup through
     * CloseClickListener.
     */
    public static final int pbba_popup_close = 2131297887;
    public static final int pbba_popup_code_container = 2131297888;
    public static final int pbba_popup_container = 2131297889;
    public static final int pbba_popup_content = 2131297890;
    /**
     * The seven pbba_popup_ecom_item ids run consecutively from 2131297891 to 2131297897.
     */
    public static final int pbba_popup_ecom_item_code_textimage = 2131297891;
    public static final int pbba_popup_ecom_item_four_text_one = 2131297892;
    public static final int pbba_popup_ecom_item_four_text_two = 2131297893;
    public static final int pbba_popup_ecom_item_icon_symbol = 2131297894;
    public static final int pbba_popup_ecom_item_one_text = 2131297895;
    public static final int pbba_popup_ecom_item_three_text = 2131297896;
    public static final int pbba_popup_ecom_item_two_text = 2131297897;
    /**
     * The three error ids are consecutive: icon 2131297898, message text 2131297899 and title text
     * 2131297900.
     */
    public static final int pbba_popup_error_icon = 2131297898;
    public static final int pbba_popup_error_message_text = 2131297899;
    public static final int pbba_popup_error_title_text = 2131297900;
    public static final int pbba_popup_header = 2131297901;
    public static final int pbba_popup_mcom_option_titles_container = 2131297902;
    public static final int pbba_popup_open_banking_app_call_to_action = 2131297903;
    public static final int pbba_popup_pay_by_bank_app_logo_text = 2131297904;
    public static final int pbba_popup_pay_with_another_device_call_to_action = 2131297905;
    public static final int pbba_popup_what_is_pay_by_bank_app_separator = 2131297906;
    public static final int pbba_popup_what_is_pay_by_bank_app_text = 2131297907;
    /**
     * progress_circular and progress_horizontal follow at 2131297979 and 2131297980, leaving three
     * unassigned values after progress.
     */
    public static final int progress = 2131297975;
    public static final int progress_circular = 2131297979;
    public static final int progress_horizontal = 2131297980;
    public static final int radio = 2131298008;
    public static final int right_icon = 2131298048;
    public static final int right_side = 2131298049;
    public static final int screen = 2131298094;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView are consecutive, 2131298096 to
     * 2131298098, two above screen.
     */
    public static final int scrollIndicatorDown = 2131298096;
    public static final int scrollIndicatorUp = 2131298097;
    public static final int scrollView = 2131298098;
    /**
     * The ten search ids span 2131298110 to 2131298122, skipping 2131298113, 2131298117 and
     * 2131298121.
     */
    public static final int search_badge = 2131298110;
    public static final int search_bar = 2131298111;
    public static final int search_button = 2131298112;
    public static final int search_close_btn = 2131298114;
    public static final int search_edit_frame = 2131298115;
    public static final int search_go_btn = 2131298116;
    public static final int search_mag_icon = 2131298118;
    public static final int search_plate = 2131298119;
    public static final int search_src_text = 2131298120;
    public static final int search_voice_btn = 2131298122;
    public static final int select_dialog_listview = 2131298132;
    public static final int selected = 2131298133;
    public static final int shortcut = 2131298167;
    /**
     * showCustom, showHome and showTitle run consecutively from 2131298168 to 2131298170.
     */
    public static final int showCustom = 2131298168;
    public static final int showHome = 2131298169;
    public static final int showTitle = 2131298170;
    public static final int spacer = 2131298198;
    public static final int split_action_bar = 2131298211;
    /**
     * The three src entries take 2131298215 to 2131298217 in turn.
     */
    public static final int src_atop = 2131298215;
    public static final int src_in = 2131298216;
    public static final int src_over = 2131298217;
    public static final int status_bar_latest_event_content = 2131298235;
    public static final int submenuarrow = 2131298241;
    public static final int submit_area = 2131298244;
    public static final int tabMode = 2131298258;
    public static final int text = 2131298321;
    public static final int text2 = 2131298323;
    /**
     * textSpacerNoButtons and textSpacerNoTitle are adjacent, 2131298326 and 2131298327.
     */
    public static final int textSpacerNoButtons = 2131298326;
    public static final int textSpacerNoTitle = 2131298327;
    public static final int time = 2131298357;
    public static final int title = 2131298363;
    public static final int titleDividerNoCustom = 2131298365;
    public static final int title_template = 2131298370;
    public static final int top = 2131298385;
    public static final int topPanel = 2131298386;
    public static final int up = 2131298567;
    public static final int useLogo = 2131298571;
    public static final int withText = 2131298614;
    /**
     * wrap_content, 2131298616, is the largest value and is below Integer.MAX_VALUE (2147483647),
     * so every id is positive and none equals View.NO_ID, which is -1.
     */
    public static final int wrap_content = 2131298616;
}
