/*
 * Holds a flat table of 901 named integer values, each a public static int field set by a literal
 * initializer, with no methods or constructors. Callers read a value by naming the field, such as
 * DimenResources.m3_btn_inset, and get whatever int the field holds at that moment. The fields are
 * not final, so they are not constant expressions, and an assignment anywhere changes the value
 * for every later reader. Entries are listed in character-code order of their names, and their
 * values rise in that same order, in runs that step by one with a few jumps between runs.
 */
package ui.resources;

/**
 * Declared abstract although it has no abstract members, so it cannot be created with new and is
 * only used through its static fields. A subclass would not get its own copies; it would reach the
 * same shared statics. Because none of the fields is final, none can appear as a switch case label
 * or an annotation element value, since both require constant expressions. Java also copies only
 * constant variables into the code of other classes. Readers of these fields therefore see the
 * literal in this class when it is initialized, not a copy taken when the reader was compiled.
 */
public abstract class DimenResources {
    /**
     * Lowest value in the table. The next field jumps from 2131166025 to 2131166031, a step of 6
     * that leaves 2131166026 through 2131166030 unused. The values are therefore not one block,
     * and a field's value cannot be worked out from its position in the table as a whole.
     */
    public static int appcompat_dialog_background_inset = 2131166025;
    /**
     * The next value is 2131166041, a step of 10 that leaves nine values unused. Since values rise
     * with name order, this field sorts before the default_ names because "c" comes before "d" in
     * "clock" and "default".
     */
    public static int clock_face_margin_start = 2131166031;
    /**
     * This and the next field hold adjacent values, 2131166041 and 2131166042, and they sort in
     * that order because "active" comes before "text" at the first point where the names differ.
     * 2131166043 is unused, so the design_ run below starts at 2131166044.
     */
    public static int default_navigation_active_text_size = 2131166041;
    public static int default_navigation_text_size = 2131166042;
    /**
     * Starts an unbroken run of 48 fields, from 2131166044 to 2131166091, covering every design_
     * name. Within this run a value equals 2131166044 plus the field's offset from here. For
     * example, design_fab_border_width is the 17th field, so 2131166044 + 16 = 2131166060, which
     * matches its literal. Two names that sit next to each other here have values that differ by
     * exactly one, so no unused value lies between them.
     */
    public static int design_appbar_elevation = 2131166044;
    public static int design_bottom_navigation_active_item_max_width = 2131166045;
    public static int design_bottom_navigation_active_item_min_width = 2131166046;
    public static int design_bottom_navigation_active_text_size = 2131166047;
    public static int design_bottom_navigation_elevation = 2131166048;
    public static int design_bottom_navigation_height = 2131166049;
    public static int design_bottom_navigation_icon_size = 2131166050;
    public static int design_bottom_navigation_item_max_width = 2131166051;
    public static int design_bottom_navigation_item_min_width = 2131166052;
    public static int design_bottom_navigation_label_padding = 2131166053;
    public static int design_bottom_navigation_margin = 2131166054;
    public static int design_bottom_navigation_shadow_height = 2131166055;
    public static int design_bottom_navigation_text_size = 2131166056;
    public static int design_bottom_sheet_elevation = 2131166057;
    public static int design_bottom_sheet_modal_elevation = 2131166058;
    public static int design_bottom_sheet_peek_height_min = 2131166059;
    /**
     * The seven design_fab_ entries sit together with values 2131166060 to 2131166066.
     * translation_z_hovered_focused comes before translation_z_pressed because "h" sorts before
     * "p", so their values follow the alphabet and not any order of interaction states.
     */
    public static int design_fab_border_width = 2131166060;
    public static int design_fab_elevation = 2131166061;
    public static int design_fab_image_size = 2131166062;
    public static int design_fab_size_mini = 2131166063;
    public static int design_fab_size_normal = 2131166064;
    public static int design_fab_translation_z_hovered_focused = 2131166065;
    public static int design_fab_translation_z_pressed = 2131166066;
    public static int design_navigation_elevation = 2131166067;
    public static int design_navigation_icon_padding = 2131166068;
    public static int design_navigation_icon_size = 2131166069;
    public static int design_navigation_item_horizontal_padding = 2131166070;
    public static int design_navigation_item_icon_padding = 2131166071;
    public static int design_navigation_item_vertical_padding = 2131166072;
    public static int design_navigation_max_width = 2131166073;
    public static int design_navigation_padding_bottom = 2131166074;
    public static int design_navigation_separator_vertical_padding = 2131166075;
    public static int design_snackbar_action_inline_max_width = 2131166076;
    public static int design_snackbar_action_text_color_alpha = 2131166077;
    public static int design_snackbar_background_corner_radius = 2131166078;
    public static int design_snackbar_elevation = 2131166079;
    public static int design_snackbar_extra_spacing_horizontal = 2131166080;
    public static int design_snackbar_max_width = 2131166081;
    public static int design_snackbar_min_width = 2131166082;
    public static int design_snackbar_padding_horizontal = 2131166083;
    public static int design_snackbar_padding_vertical = 2131166084;
    /**
     * A name that is a prefix of another sorts first. design_snackbar_padding_vertical holds
     * 2131166084, and this longer name that adds _2lines holds the next value, 2131166085. The
     * same rule places design_tab_text_size_2line just after design_tab_text_size.
     */
    public static int design_snackbar_padding_vertical_2lines = 2131166085;
    public static int design_snackbar_text_size = 2131166086;
    public static int design_tab_max_width = 2131166087;
    public static int design_tab_scrollable_min_width = 2131166088;
    public static int design_tab_text_size = 2131166089;
    public static int design_tab_text_size_2line = 2131166090;
    /**
     * Last design_ field, at 2131166091. The next field holds 2131166142, a step of 51 that leaves
     * fifty values unused. Arithmetic that steps from one field to a neighbour therefore holds
     * only inside a run, never across this boundary.
     */
    public static int design_textinput_caption_translate_y = 2131166091;
    /**
     * Starts the longest unbroken run, 652 fields from 2131166142 to 2131166793, which holds all
     * m3_ names and then all material_ names. Every field in it is one above the field before. For
     * example, m3_btn_inset is the 62nd field of the run, so 2131166142 + 61 = 2131166203, which
     * matches its literal.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131166142;
    public static int m3_alert_dialog_action_top_padding = 2131166143;
    public static int m3_alert_dialog_corner_size = 2131166144;
    public static int m3_alert_dialog_elevation = 2131166145;
    public static int m3_alert_dialog_icon_margin = 2131166146;
    public static int m3_alert_dialog_icon_size = 2131166147;
    public static int m3_alert_dialog_title_bottom_margin = 2131166148;
    public static int m3_appbar_expanded_title_margin_bottom = 2131166149;
    public static int m3_appbar_expanded_title_margin_horizontal = 2131166150;
    public static int m3_appbar_scrim_height_trigger = 2131166151;
    public static int m3_appbar_scrim_height_trigger_large = 2131166152;
    public static int m3_appbar_scrim_height_trigger_medium = 2131166153;
    public static int m3_appbar_size_compact = 2131166154;
    public static int m3_appbar_size_large = 2131166155;
    public static int m3_appbar_size_large_with_subtitle = 2131166156;
    public static int m3_appbar_size_medium = 2131166157;
    public static int m3_appbar_size_medium_with_subtitle = 2131166158;
    /**
     * Seven back_progress entries sort together and hold 2131166159 through 2131166165. Because
     * grow sorts before shrink, side_container_max_scale_x_distance_grow takes the lower value,
     * 2131166163, and the shrink entry takes 2131166164.
     */
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131166159;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131166160;
    public static int m3_back_progress_main_container_max_translation_y = 2131166161;
    public static int m3_back_progress_main_container_min_edge_gap = 2131166162;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131166163;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131166164;
    public static int m3_back_progress_side_container_max_scale_y_distance = 2131166165;
    /**
     * The nine badge entries run from 2131166166 to 2131166174. Their order follows the next
     * differing word: horizontal_offset (2131166166), offset, size, vertical_offset (2131166169),
     * then the with_text names from 2131166170. "h" < "o" < "s" < "v" < "w" gives that sequence. A
     * plain name and its with_text variant are therefore never adjacent.
     */
    public static int m3_badge_horizontal_offset = 2131166166;
    public static int m3_badge_offset = 2131166167;
    public static int m3_badge_size = 2131166168;
    public static int m3_badge_vertical_offset = 2131166169;
    public static int m3_badge_with_text_horizontal_offset = 2131166170;
    public static int m3_badge_with_text_offset = 2131166171;
    public static int m3_badge_with_text_size = 2131166172;
    public static int m3_badge_with_text_vertical_offset = 2131166173;
    public static int m3_badge_with_text_vertical_padding = 2131166174;
    public static int m3_bottom_nav_item_active_indicator_height = 2131166175;
    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166176;
    public static int m3_bottom_nav_item_active_indicator_width = 2131166177;
    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131166178;
    public static int m3_bottom_nav_item_padding_bottom = 2131166179;
    public static int m3_bottom_nav_item_padding_top = 2131166180;
    public static int m3_bottom_nav_min_height = 2131166181;
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131166182;
    public static int m3_bottom_sheet_elevation = 2131166183;
    public static int m3_bottom_sheet_modal_elevation = 2131166184;
    public static int m3_bottomappbar_fab_cradle_margin = 2131166185;
    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166186;
    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131166187;
    public static int m3_bottomappbar_fab_end_margin = 2131166188;
    public static int m3_bottomappbar_height = 2131166189;
    public static int m3_bottomappbar_horizontal_padding = 2131166190;
    /**
     * Twenty-five m3_btn_ entries run without a gap from 2131166191 to 2131166215. Names that
     * carry an icon_ or text_btn_ qualifier sort among the plain padding and translation names by
     * their next letters. For that reason m3_btn_inset (2131166203) sits between the icon_only
     * names and m3_btn_max_width.
     */
    public static int m3_btn_dialog_btn_min_width = 2131166191;
    public static int m3_btn_dialog_btn_spacing = 2131166192;
    public static int m3_btn_disabled_elevation = 2131166193;
    public static int m3_btn_disabled_translation_z = 2131166194;
    public static int m3_btn_elevated_translation_z_hovered = 2131166195;
    public static int m3_btn_elevation = 2131166196;
    public static int m3_btn_icon_btn_padding_left = 2131166197;
    public static int m3_btn_icon_btn_padding_right = 2131166198;
    public static int m3_btn_icon_only_default_padding = 2131166199;
    public static int m3_btn_icon_only_default_size = 2131166200;
    public static int m3_btn_icon_only_icon_padding = 2131166201;
    public static int m3_btn_icon_only_min_width = 2131166202;
    public static int m3_btn_inset = 2131166203;
    public static int m3_btn_max_width = 2131166204;
    public static int m3_btn_padding_bottom = 2131166205;
    public static int m3_btn_padding_left = 2131166206;
    public static int m3_btn_padding_right = 2131166207;
    public static int m3_btn_padding_top = 2131166208;
    public static int m3_btn_stroke_size = 2131166209;
    public static int m3_btn_text_btn_icon_padding_left = 2131166210;
    public static int m3_btn_text_btn_icon_padding_right = 2131166211;
    public static int m3_btn_text_btn_padding_left = 2131166212;
    public static int m3_btn_text_btn_padding_right = 2131166213;
    public static int m3_btn_translation_z_base = 2131166214;
    public static int m3_btn_translation_z_hovered = 2131166215;
    public static int m3_card_disabled_z = 2131166216;
    public static int m3_card_dragged_z = 2131166217;
    public static int m3_card_elevated_disabled_z = 2131166218;
    public static int m3_card_elevated_dragged_z = 2131166219;
    public static int m3_card_elevated_elevation = 2131166220;
    public static int m3_card_elevated_hovered_z = 2131166221;
    public static int m3_card_elevation = 2131166222;
    public static int m3_card_hovered_z = 2131166223;
    public static int m3_card_stroke_width = 2131166224;
    public static int m3_carousel_debug_keyline_width = 2131166225;
    public static int m3_carousel_extra_small_item_size = 2131166226;
    public static int m3_carousel_gone_size = 2131166227;
    public static int m3_carousel_small_item_default_corner_size = 2131166228;
    public static int m3_carousel_small_item_size_max = 2131166229;
    public static int m3_carousel_small_item_size_min = 2131166230;
    public static int m3_chip_checked_hovered_translation_z = 2131166231;
    public static int m3_chip_corner_size = 2131166232;
    public static int m3_chip_disabled_translation_z = 2131166233;
    public static int m3_chip_dragged_translation_z = 2131166234;
    public static int m3_chip_elevated_elevation = 2131166235;
    public static int m3_chip_hovered_translation_z = 2131166236;
    public static int m3_chip_icon_size = 2131166237;
    /**
     * The m3_comp_ names begin here at 2131166238 and continue to
     * m3_comp_toolbar_vibrant_disabled_label_text_opacity at 2131166587, 350 fields in all. The
     * run does not break at either end of this stretch.
     */
    public static int m3_comp_app_bar_container_elevation = 2131166238;
    public static int m3_comp_app_bar_large_container_height = 2131166239;
    public static int m3_comp_app_bar_large_flexible_container_height = 2131166240;
    public static int m3_comp_app_bar_medium_container_height = 2131166241;
    public static int m3_comp_app_bar_medium_flexible_container_height = 2131166242;
    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131166243;
    public static int m3_comp_app_bar_small_container_height = 2131166244;
    public static int m3_comp_assist_chip_container_height = 2131166245;
    public static int m3_comp_assist_chip_elevated_container_elevation = 2131166246;
    public static int m3_comp_assist_chip_flat_container_elevation = 2131166247;
    public static int m3_comp_assist_chip_flat_outline_width = 2131166248;
    public static int m3_comp_assist_chip_with_icon_icon_size = 2131166249;
    public static int m3_comp_badge_large_size = 2131166250;
    public static int m3_comp_badge_size = 2131166251;
    public static int m3_comp_bottom_app_bar_container_elevation = 2131166252;
    public static int m3_comp_bottom_app_bar_container_height = 2131166253;
    public static int m3_comp_button_elevated_container_elevation = 2131166254;
    public static int m3_comp_button_elevated_disabled_container_elevation = 2131166255;
    public static int m3_comp_button_filled_container_elevation = 2131166256;
    public static int m3_comp_button_filled_disabled_container_elevation = 2131166257;
    public static int m3_comp_button_group_connected_small_between_space = 2131166258;
    public static int m3_comp_button_group_standard_small_between_space = 2131166259;
    /**
     * Size variants sort by spelling, not by size. The large entries hold 2131166260 to 2131166264
     * and the medium entries 2131166265 to 2131166269. The outlined opacities 2131166270 to
     * 2131166272 come next, then small 2131166273 to 2131166277, the text opacities 2131166278 to
     * 2131166280, tonal 2131166281, xlarge 2131166282 to 2131166286, and xsmall 2131166287 to
     * 2131166291. Comparing two values here says nothing about which size is bigger.
     */
    public static int m3_comp_button_large_icon_label_space = 2131166260;
    public static int m3_comp_button_large_icon_size = 2131166261;
    public static int m3_comp_button_large_leading_space = 2131166262;
    public static int m3_comp_button_large_outlined_outline_width = 2131166263;
    public static int m3_comp_button_large_trailing_space = 2131166264;
    public static int m3_comp_button_medium_icon_label_space = 2131166265;
    public static int m3_comp_button_medium_icon_size = 2131166266;
    public static int m3_comp_button_medium_leading_space = 2131166267;
    public static int m3_comp_button_medium_outlined_outline_width = 2131166268;
    public static int m3_comp_button_medium_trailing_space = 2131166269;
    public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131166270;
    public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131166271;
    public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131166272;
    public static int m3_comp_button_small_icon_label_space = 2131166273;
    public static int m3_comp_button_small_icon_size = 2131166274;
    public static int m3_comp_button_small_leading_space = 2131166275;
    public static int m3_comp_button_small_outlined_outline_width = 2131166276;
    public static int m3_comp_button_small_trailing_space = 2131166277;
    public static int m3_comp_button_text_focused_state_layer_opacity = 2131166278;
    public static int m3_comp_button_text_hovered_state_layer_opacity = 2131166279;
    public static int m3_comp_button_text_pressed_state_layer_opacity = 2131166280;
    public static int m3_comp_button_tonal_container_elevation = 2131166281;
    public static int m3_comp_button_xlarge_icon_label_space = 2131166282;
    public static int m3_comp_button_xlarge_icon_size = 2131166283;
    public static int m3_comp_button_xlarge_leading_space = 2131166284;
    public static int m3_comp_button_xlarge_outlined_outline_width = 2131166285;
    public static int m3_comp_button_xlarge_trailing_space = 2131166286;
    public static int m3_comp_button_xsmall_icon_label_space = 2131166287;
    public static int m3_comp_button_xsmall_icon_size = 2131166288;
    public static int m3_comp_button_xsmall_leading_space = 2131166289;
    public static int m3_comp_button_xsmall_outlined_outline_width = 2131166290;
    public static int m3_comp_button_xsmall_trailing_space = 2131166291;
    public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131166292;
    public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166293;
    public static int m3_comp_date_picker_modal_header_container_height = 2131166294;
    public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166295;
    public static int m3_comp_divider_thickness = 2131166296;
    public static int m3_comp_elevated_card_container_elevation = 2131166297;
    public static int m3_comp_elevated_card_icon_size = 2131166298;
    public static int m3_comp_extended_fab_large_container_height = 2131166299;
    public static int m3_comp_extended_fab_large_icon_label_space = 2131166300;
    public static int m3_comp_extended_fab_large_icon_size = 2131166301;
    public static int m3_comp_extended_fab_large_leading_space = 2131166302;
    public static int m3_comp_extended_fab_large_trailing_space = 2131166303;
    public static int m3_comp_extended_fab_medium_container_height = 2131166304;
    public static int m3_comp_extended_fab_medium_icon_label_space = 2131166305;
    public static int m3_comp_extended_fab_medium_icon_size = 2131166306;
    public static int m3_comp_extended_fab_medium_leading_space = 2131166307;
    public static int m3_comp_extended_fab_medium_trailing_space = 2131166308;
    /**
     * Elevation and opacity names interleave here because both start with the state word.
     * container_elevation is 2131166309, focused_container_elevation 2131166310 and
     * focused_state_layer_opacity 2131166311, and the same pattern repeats for hovered and pressed
     * up to 2131166315. Adjacent values can belong to names of different kinds, and the int type
     * does not tell them apart.
     */
    public static int m3_comp_extended_fab_primary_container_container_elevation = 2131166309;
    public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131166310;
    public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131166311;
    public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131166312;
    public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131166313;
    public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131166314;
    public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131166315;
    public static int m3_comp_extended_fab_small_container_height = 2131166316;
    public static int m3_comp_extended_fab_small_icon_label_space = 2131166317;
    public static int m3_comp_extended_fab_small_icon_size = 2131166318;
    public static int m3_comp_extended_fab_small_leading_space = 2131166319;
    public static int m3_comp_extended_fab_small_trailing_space = 2131166320;
    public static int m3_comp_fab_container_height = 2131166321;
    public static int m3_comp_fab_icon_size = 2131166322;
    public static int m3_comp_fab_large_container_height = 2131166323;
    public static int m3_comp_fab_large_icon_size = 2131166324;
    public static int m3_comp_fab_medium_container_height = 2131166325;
    public static int m3_comp_fab_medium_icon_size = 2131166326;
    public static int m3_comp_fab_primary_container_container_elevation = 2131166327;
    public static int m3_comp_fab_primary_container_focused_container_elevation = 2131166328;
    public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131166329;
    public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131166330;
    public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131166331;
    public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131166332;
    public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131166333;
    public static int m3_comp_fab_small_container_height = 2131166334;
    public static int m3_comp_fab_small_icon_size = 2131166335;
    public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131166336;
    public static int m3_comp_filled_card_container_elevation = 2131166337;
    public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131166338;
    public static int m3_comp_filled_card_focus_state_layer_opacity = 2131166339;
    public static int m3_comp_filled_card_hover_state_layer_opacity = 2131166340;
    public static int m3_comp_filled_card_icon_size = 2131166341;
    public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131166342;
    public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166343;
    public static int m3_comp_filter_chip_container_height = 2131166344;
    public static int m3_comp_filter_chip_elevated_container_elevation = 2131166345;
    public static int m3_comp_filter_chip_flat_container_elevation = 2131166346;
    public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131166347;
    public static int m3_comp_filter_chip_with_icon_icon_size = 2131166348;
    /**
     * Forty icon_button fields, 2131166349 to 2131166388, form five size blocks of eight, in the
     * order large, medium, small, xlarge, xsmall. Each block holds default_leading,
     * default_trailing, icon_size, narrow_leading, narrow_trailing, outlined_outline_width,
     * wide_leading and wide_trailing. A field's value is therefore 2131166349 + 8 × size index +
     * role index. For example, medium icon_size is 2131166349 + 8 + 2 = 2131166359, which matches
     * its literal.
     */
    public static int m3_comp_icon_button_large_default_leading_space = 2131166349;
    public static int m3_comp_icon_button_large_default_trailing_space = 2131166350;
    public static int m3_comp_icon_button_large_icon_size = 2131166351;
    public static int m3_comp_icon_button_large_narrow_leading_space = 2131166352;
    public static int m3_comp_icon_button_large_narrow_trailing_space = 2131166353;
    public static int m3_comp_icon_button_large_outlined_outline_width = 2131166354;
    public static int m3_comp_icon_button_large_wide_leading_space = 2131166355;
    public static int m3_comp_icon_button_large_wide_trailing_space = 2131166356;
    public static int m3_comp_icon_button_medium_default_leading_space = 2131166357;
    public static int m3_comp_icon_button_medium_default_trailing_space = 2131166358;
    public static int m3_comp_icon_button_medium_icon_size = 2131166359;
    public static int m3_comp_icon_button_medium_narrow_leading_space = 2131166360;
    public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131166361;
    public static int m3_comp_icon_button_medium_outlined_outline_width = 2131166362;
    public static int m3_comp_icon_button_medium_wide_leading_space = 2131166363;
    public static int m3_comp_icon_button_medium_wide_trailing_space = 2131166364;
    public static int m3_comp_icon_button_small_default_leading_space = 2131166365;
    public static int m3_comp_icon_button_small_default_trailing_space = 2131166366;
    public static int m3_comp_icon_button_small_icon_size = 2131166367;
    public static int m3_comp_icon_button_small_narrow_leading_space = 2131166368;
    public static int m3_comp_icon_button_small_narrow_trailing_space = 2131166369;
    public static int m3_comp_icon_button_small_outlined_outline_width = 2131166370;
    public static int m3_comp_icon_button_small_wide_leading_space = 2131166371;
    public static int m3_comp_icon_button_small_wide_trailing_space = 2131166372;
    public static int m3_comp_icon_button_xlarge_default_leading_space = 2131166373;
    public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131166374;
    public static int m3_comp_icon_button_xlarge_icon_size = 2131166375;
    public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131166376;
    public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131166377;
    public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131166378;
    public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131166379;
    public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131166380;
    public static int m3_comp_icon_button_xsmall_default_leading_space = 2131166381;
    public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131166382;
    public static int m3_comp_icon_button_xsmall_icon_size = 2131166383;
    public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131166384;
    public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131166385;
    public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131166386;
    public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131166387;
    public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131166388;
    public static int m3_comp_input_chip_container_elevation = 2131166389;
    public static int m3_comp_input_chip_container_height = 2131166390;
    public static int m3_comp_input_chip_unselected_outline_width = 2131166391;
    public static int m3_comp_input_chip_with_avatar_avatar_size = 2131166392;
    public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166393;
    public static int m3_comp_loading_indicator_container_height = 2131166394;
    public static int m3_comp_loading_indicator_container_width = 2131166395;
    public static int m3_comp_menu_container_elevation = 2131166396;
    /**
     * The eight nav_bar fields take 2131166397 to 2131166404. The 24 nav_rail fields follow
     * directly from 2131166405 to 2131166428, and navigation_drawer comes after them. "nav_" sorts
     * before "navi" because the underscore's code is below that of "i".
     */
    public static int m3_comp_nav_bar_container_elevation = 2131166397;
    public static int m3_comp_nav_bar_container_height = 2131166398;
    public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131166399;
    public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131166400;
    public static int m3_comp_nav_bar_item_icon_size = 2131166401;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131166402;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131166403;
    public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131166404;
    public static int m3_comp_nav_rail_collapsed_container_elevation = 2131166405;
    public static int m3_comp_nav_rail_collapsed_container_width = 2131166406;
    public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131166407;
    public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131166408;
    public static int m3_comp_nav_rail_collapsed_top_space = 2131166409;
    public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131166410;
    public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131166411;
    public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131166412;
    public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131166413;
    public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131166414;
    public static int m3_comp_nav_rail_item_container_height = 2131166415;
    public static int m3_comp_nav_rail_item_container_vertical_space = 2131166416;
    public static int m3_comp_nav_rail_item_header_space_minimum = 2131166417;
    public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131166418;
    public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131166419;
    public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131166420;
    public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131166421;
    public static int m3_comp_nav_rail_item_icon_size = 2131166422;
    public static int m3_comp_nav_rail_item_short_container_height = 2131166423;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131166424;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131166425;
    public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131166426;
    public static int m3_comp_nav_rail_item_vertical_leading_space = 2131166427;
    public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131166428;
    public static int m3_comp_navigation_drawer_container_width = 2131166429;
    public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166430;
    public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166431;
    public static int m3_comp_navigation_drawer_icon_size = 2131166432;
    public static int m3_comp_navigation_drawer_modal_container_elevation = 2131166433;
    public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166434;
    public static int m3_comp_navigation_drawer_standard_container_elevation = 2131166435;
    public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166436;
    public static int m3_comp_outlined_card_container_elevation = 2131166437;
    public static int m3_comp_outlined_card_disabled_outline_opacity = 2131166438;
    public static int m3_comp_outlined_card_icon_size = 2131166439;
    public static int m3_comp_outlined_card_outline_width = 2131166440;
    public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166441;
    public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166442;
    public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166443;
    public static int m3_comp_outlined_text_field_focus_outline_width = 2131166444;
    public static int m3_comp_outlined_text_field_outline_width = 2131166445;
    public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166446;
    public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166447;
    public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131166448;
    public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166449;
    public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166450;
    public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166451;
    public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166452;
    public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166453;
    /**
     * The circular progress names hold 2131166454 to 2131166459 and the linear ones 2131166460 to
     * 2131166465. Within the circular block the bare size (2131166456) falls between the wave
     * entries and the track entries, and with_wave_size comes last at 2131166459. "s" sorts before
     * "t", which sorts before "w".
     */
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131166454;
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131166455;
    public static int m3_comp_progress_indicator_circular_size = 2131166456;
    public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131166457;
    public static int m3_comp_progress_indicator_circular_track_thickness = 2131166458;
    public static int m3_comp_progress_indicator_circular_with_wave_size = 2131166459;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131166460;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131166461;
    public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131166462;
    public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131166463;
    public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131166464;
    public static int m3_comp_progress_indicator_linear_track_thickness = 2131166465;
    /**
     * Eight radio button opacities run from 2131166466 to 2131166473. Both disabled names come
     * first, then selected focus, hover and pressed (2131166468 to 2131166470), then the same
     * three for unselected (2131166471 to 2131166473). Matching states of the two selection groups
     * are therefore always three apart.
     */
    public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166466;
    public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166467;
    public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166468;
    public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166469;
    public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166470;
    public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166471;
    public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166472;
    public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166473;
    public static int m3_comp_scrim_container_opacity = 2131166474;
    public static int m3_comp_search_bar_avatar_size = 2131166475;
    public static int m3_comp_search_bar_container_elevation = 2131166476;
    public static int m3_comp_search_bar_container_height = 2131166477;
    public static int m3_comp_search_bar_hover_state_layer_opacity = 2131166478;
    public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131166479;
    public static int m3_comp_search_view_container_elevation = 2131166480;
    public static int m3_comp_search_view_docked_header_container_height = 2131166481;
    public static int m3_comp_search_view_full_screen_header_container_height = 2131166482;
    public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166483;
    public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166484;
    public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166485;
    public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166486;
    public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166487;
    public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166488;
    public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166489;
    public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166490;
    public static int m3_comp_sheet_side_docked_container_width = 2131166491;
    public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131166492;
    public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131166493;
    /**
     * Twenty-nine slider fields run from 2131166494 to 2131166521. The size-named blocks are split
     * by generic names that sort between them. small ends at 2131166513, stop_indicator_size
     * (2131166514) and value_indicator_active_bottom_space (2131166515) follow, and xlarge starts
     * at 2131166516. The xlarge block has an icon_size entry and the xsmall block does not, so the
     * blocks are not all the same length.
     */
    public static int m3_comp_slider_active_handle_height = 2131166494;
    public static int m3_comp_slider_active_handle_leading_space = 2131166495;
    public static int m3_comp_slider_active_handle_width = 2131166496;
    public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131166497;
    public static int m3_comp_slider_disabled_active_track_opacity = 2131166498;
    public static int m3_comp_slider_disabled_handle_opacity = 2131166499;
    public static int m3_comp_slider_disabled_inactive_track_opacity = 2131166500;
    public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131166501;
    public static int m3_comp_slider_inactive_track_height = 2131166502;
    public static int m3_comp_slider_large_active_handle_height = 2131166503;
    public static int m3_comp_slider_large_active_track_height = 2131166504;
    public static int m3_comp_slider_large_active_track_shape_leading = 2131166505;
    public static int m3_comp_slider_large_icon_size = 2131166506;
    public static int m3_comp_slider_medium_active_handle_height = 2131166507;
    public static int m3_comp_slider_medium_active_track_height = 2131166508;
    public static int m3_comp_slider_medium_active_track_shape_leading = 2131166509;
    public static int m3_comp_slider_medium_icon_size = 2131166510;
    public static int m3_comp_slider_small_active_handle_height = 2131166511;
    public static int m3_comp_slider_small_active_track_height = 2131166512;
    public static int m3_comp_slider_small_active_track_shape_leading = 2131166513;
    public static int m3_comp_slider_stop_indicator_size = 2131166514;
    public static int m3_comp_slider_value_indicator_active_bottom_space = 2131166515;
    public static int m3_comp_slider_xlarge_active_handle_height = 2131166516;
    public static int m3_comp_slider_xlarge_active_track_height = 2131166517;
    public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131166518;
    public static int m3_comp_slider_xlarge_icon_size = 2131166519;
    public static int m3_comp_slider_xsmall_active_handle_height = 2131166520;
    public static int m3_comp_slider_xsmall_active_track_height = 2131166521;
    public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131166522;
    public static int m3_comp_snackbar_container_elevation = 2131166523;
    /**
     * Twenty-five split_button fields, 2131166524 to 2131166548, form five blocks of five with
     * sizes ordered large, medium, small, xlarge, xsmall. Roles are ordered
     * leading_button_leading_space, leading_button_trailing_space, trailing_button_icon_size,
     * trailing_button_leading_space, trailing_button_trailing_space. For example, small
     * trailing_button_icon_size is 2131166524 + 5 × 2 + 2 = 2131166536, which matches its literal.
     */
    public static int m3_comp_split_button_large_leading_button_leading_space = 2131166524;
    public static int m3_comp_split_button_large_leading_button_trailing_space = 2131166525;
    public static int m3_comp_split_button_large_trailing_button_icon_size = 2131166526;
    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131166527;
    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131166528;
    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131166529;
    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131166530;
    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131166531;
    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131166532;
    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131166533;
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131166534;
    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131166535;
    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131166536;
    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131166537;
    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131166538;
    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131166539;
    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131166540;
    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131166541;
    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131166542;
    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131166543;
    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131166544;
    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131166545;
    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131166546;
    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131166547;
    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131166548;
    public static int m3_comp_suggestion_chip_container_height = 2131166549;
    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131166550;
    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131166551;
    public static int m3_comp_suggestion_chip_flat_outline_width = 2131166552;
    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166553;
    /**
     * The thirteen switch fields run from 2131166554 to 2131166566. track_height (2131166562) and
     * track_width (2131166563) sit between the selected_ and unselected_ opacities because "t"
     * sorts after "s" and before "u". The unselected group therefore starts two above the end of
     * the selected group.
     */
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131166554;
    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131166555;
    public static int m3_comp_switch_disabled_track_opacity = 2131166556;
    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131166557;
    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131166558;
    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131166559;
    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131166560;
    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166561;
    public static int m3_comp_switch_track_height = 2131166562;
    public static int m3_comp_switch_track_width = 2131166563;
    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166564;
    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166565;
    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166566;
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131166567;
    public static int m3_comp_time_picker_container_elevation = 2131166568;
    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166569;
    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166570;
    public static int m3_comp_time_picker_period_selector_outline_width = 2131166571;
    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166572;
    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166573;
    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166574;
    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166575;
    /**
     * The twelve toolbar fields, 2131166576 to 2131166587, end the m3_comp_ names. docked sorts
     * before floating, which sorts before standard and then vibrant. The disabled opacities for
     * the last two names take the last four values of the block.
     */
    public static int m3_comp_toolbar_docked_container_height = 2131166576;
    public static int m3_comp_toolbar_docked_container_leading_space = 2131166577;
    public static int m3_comp_toolbar_docked_container_trailing_space = 2131166578;
    public static int m3_comp_toolbar_floating_container_elevation = 2131166579;
    public static int m3_comp_toolbar_floating_container_leading_space = 2131166580;
    public static int m3_comp_toolbar_floating_container_trailing_space = 2131166581;
    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131166582;
    public static int m3_comp_toolbar_floating_vertical_container_width = 2131166583;
    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131166584;
    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131166585;
    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131166586;
    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131166587;
    /**
     * The plain m3_ names resume here at 2131166588, one above the last m3_comp_ value. "comp"
     * sorts before "datepicker", so there is no gap in the run at this point.
     */
    public static int m3_datepicker_elevation = 2131166588;
    public static int m3_divider_heavy_thickness = 2131166589;
    /**
     * The twelve m3_extended_fab_ entries hold 2131166590 to 2131166601, and the eight m3_fab_
     * entries follow at 2131166602 to 2131166609. "e" sorts before "f", so every extended name has
     * a lower value than every plain fab name.
     */
    public static int m3_extended_fab_bottom_padding = 2131166590;
    public static int m3_extended_fab_disabled_elevation = 2131166591;
    public static int m3_extended_fab_disabled_translation_z = 2131166592;
    public static int m3_extended_fab_end_padding = 2131166593;
    public static int m3_extended_fab_icon_padding = 2131166594;
    public static int m3_extended_fab_min_height = 2131166595;
    public static int m3_extended_fab_start_padding = 2131166596;
    public static int m3_extended_fab_top_padding = 2131166597;
    public static int m3_extended_fab_translation_z_base = 2131166598;
    public static int m3_extended_fab_translation_z_focused = 2131166599;
    public static int m3_extended_fab_translation_z_hovered = 2131166600;
    public static int m3_extended_fab_translation_z_pressed = 2131166601;
    public static int m3_fab_border_width = 2131166602;
    public static int m3_fab_corner_size = 2131166603;
    public static int m3_fab_disabled_elevation = 2131166604;
    public static int m3_fab_disabled_translation_z = 2131166605;
    public static int m3_fab_translation_z_base = 2131166606;
    public static int m3_fab_translation_z_focused = 2131166607;
    public static int m3_fab_translation_z_hovered = 2131166608;
    public static int m3_fab_translation_z_pressed = 2131166609;
    public static int m3_floatingtoolbar_min_height = 2131166610;
    public static int m3_floatingtoolbar_min_width = 2131166611;
    public static int m3_large_fab_max_image_size = 2131166612;
    public static int m3_large_fab_size = 2131166613;
    public static int m3_large_text_vertical_offset_adjustment = 2131166614;
    public static int m3_loading_indicator_container_size = 2131166615;
    public static int m3_loading_indicator_shape_size = 2131166616;
    public static int m3_menu_elevation = 2131166617;
    public static int m3_multiline_hint_filled_text_extra_space = 2131166618;
    public static int m3_nav_badge_with_text_vertical_offset = 2131166619;
    /**
     * Thirty-eight m3_navigation_ names run from 2131166620 to 2131166657. item_ names sort before
     * menu_, rail_ and subheader_ names, so all the item entries (2131166624 to 2131166633) come
     * before the rail entries (2131166636 to 2131166654).
     */
    public static int m3_navigation_content_horizontal_margin = 2131166620;
    public static int m3_navigation_divider_bottom_margin = 2131166621;
    public static int m3_navigation_divider_top_margin = 2131166622;
    public static int m3_navigation_drawer_layout_corner_size = 2131166623;
    public static int m3_navigation_item_active_indicator_label_padding = 2131166624;
    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131166625;
    public static int m3_navigation_item_horizontal_padding = 2131166626;
    public static int m3_navigation_item_icon_padding = 2131166627;
    public static int m3_navigation_item_leading_trailing_space = 2131166628;
    public static int m3_navigation_item_shape_inset_bottom = 2131166629;
    public static int m3_navigation_item_shape_inset_end = 2131166630;
    public static int m3_navigation_item_shape_inset_start = 2131166631;
    public static int m3_navigation_item_shape_inset_top = 2131166632;
    public static int m3_navigation_item_vertical_padding = 2131166633;
    public static int m3_navigation_menu_divider_horizontal_padding = 2131166634;
    public static int m3_navigation_menu_headline_horizontal_padding = 2131166635;
    public static int m3_navigation_rail_default_width = 2131166636;
    public static int m3_navigation_rail_elevation = 2131166637;
    public static int m3_navigation_rail_expanded_active_indicator_height = 2131166638;
    public static int m3_navigation_rail_expanded_item_spacing = 2131166639;
    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131166640;
    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131166641;
    public static int m3_navigation_rail_icon_label_padding = 2131166642;
    public static int m3_navigation_rail_icon_size = 2131166643;
    public static int m3_navigation_rail_item_active_indicator_height = 2131166644;
    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166645;
    public static int m3_navigation_rail_item_active_indicator_width = 2131166646;
    public static int m3_navigation_rail_item_min_height = 2131166647;
    /**
     * The prefix rule gives padding_bottom 2131166648 and padding_bottom_with_large_font
     * 2131166649. The top pair then takes 2131166650 and 2131166651, so each base name and its
     * longer variant hold adjacent values.
     */
    public static int m3_navigation_rail_item_padding_bottom = 2131166648;
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166649;
    public static int m3_navigation_rail_item_padding_top = 2131166650;
    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131166651;
    public static int m3_navigation_rail_label_padding_horizontal = 2131166652;
    public static int m3_navigation_rail_max_expanded_width = 2131166653;
    public static int m3_navigation_rail_min_expanded_width = 2131166654;
    public static int m3_navigation_subheader_horizontal_padding = 2131166655;
    public static int m3_navigation_subheader_top_margin = 2131166656;
    public static int m3_navigation_subheader_vertical_padding = 2131166657;
    /**
     * Five ripple alphas take 2131166658 to 2131166662, ordered default, focused, hovered,
     * pressed, selectable_pressed by spelling. The alpha values themselves are not stored here;
     * each field holds only its own integer from this run.
     */
    public static int m3_ripple_default_alpha = 2131166658;
    public static int m3_ripple_focused_alpha = 2131166659;
    public static int m3_ripple_hovered_alpha = 2131166660;
    public static int m3_ripple_pressed_alpha = 2131166661;
    public static int m3_ripple_selectable_pressed_alpha = 2131166662;
    public static int m3_searchbar_elevation = 2131166663;
    public static int m3_searchbar_height = 2131166664;
    public static int m3_searchbar_margin_horizontal = 2131166665;
    public static int m3_searchbar_margin_vertical = 2131166666;
    public static int m3_searchbar_outlined_stroke_width = 2131166667;
    public static int m3_searchbar_padding_start = 2131166668;
    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131166669;
    public static int m3_searchbar_text_size = 2131166670;
    public static int m3_searchview_divider_size = 2131166671;
    public static int m3_searchview_elevation = 2131166672;
    public static int m3_searchview_height = 2131166673;
    public static int m3_side_sheet_margin_detached = 2131166674;
    public static int m3_side_sheet_modal_elevation = 2131166675;
    public static int m3_side_sheet_standard_elevation = 2131166676;
    public static int m3_side_sheet_width = 2131166677;
    public static int m3_simple_item_color_hovered_alpha = 2131166678;
    public static int m3_simple_item_color_selected_alpha = 2131166679;
    public static int m3_slider_thumb_elevation = 2131166680;
    public static int m3_slider_track_icon_padding = 2131166681;
    public static int m3_small_fab_max_image_size = 2131166682;
    public static int m3_small_fab_size = 2131166683;
    public static int m3_snackbar_action_text_color_alpha = 2131166684;
    public static int m3_snackbar_margin = 2131166685;
    /**
     * The six elevation levels hold 2131166686 through 2131166691. Their values rise with the
     * level digit only because digits sort in numeric order, so level0 is 2131166686 and level5 is
     * 2131166691. The rise follows name order, not any magnitude the names describe.
     */
    public static int m3_sys_elevation_level0 = 2131166686;
    public static int m3_sys_elevation_level1 = 2131166687;
    public static int m3_sys_elevation_level2 = 2131166688;
    public static int m3_sys_elevation_level3 = 2131166689;
    public static int m3_sys_elevation_level4 = 2131166690;
    public static int m3_sys_elevation_level5 = 2131166691;
    /**
     * Thirty-six easing fields, 2131166692 to 2131166727, make nine blocks of four. Each block is
     * ordered x1, x2, y1, y2 because that is their spelling order. A curve's four fields are
     * therefore consecutive with x1 lowest. The nine curve names are ordered
     * emphasized_accelerate, emphasized_decelerate, legacy_accelerate, legacy, legacy_decelerate,
     * linear, standard_accelerate, standard, standard_decelerate.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166692;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166693;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166694;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166695;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166696;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166697;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166698;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166699;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166700;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166701;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166702;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166703;
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131166704;
    public static int m3_sys_motion_easing_legacy_control_x2 = 2131166705;
    public static int m3_sys_motion_easing_legacy_control_y1 = 2131166706;
    public static int m3_sys_motion_easing_legacy_control_y2 = 2131166707;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166708;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166709;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166710;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166711;
    public static int m3_sys_motion_easing_linear_control_x1 = 2131166712;
    public static int m3_sys_motion_easing_linear_control_x2 = 2131166713;
    public static int m3_sys_motion_easing_linear_control_y1 = 2131166714;
    public static int m3_sys_motion_easing_linear_control_y2 = 2131166715;
    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166716;
    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166717;
    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166718;
    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166719;
    /**
     * For the standard curve, x1 is 2131166720 and y2 is 2131166723, three apart like every block
     * in this stretch. The bare legacy block sits between legacy_accelerate and legacy_decelerate
     * because "control" sorts between "accelerate" and "decelerate".
     */
    public static int m3_sys_motion_easing_standard_control_x1 = 2131166720;
    public static int m3_sys_motion_easing_standard_control_x2 = 2131166721;
    public static int m3_sys_motion_easing_standard_control_y1 = 2131166722;
    public static int m3_sys_motion_easing_standard_control_y2 = 2131166723;
    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166724;
    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166725;
    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166726;
    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166727;
    /**
     * Twelve spring fields, 2131166728 to 2131166739, cover three speeds times two kinds times two
     * parameters. Speeds are ordered default, fast, slow, kinds effects then spatial, and
     * parameters damping then stiffness. For example, fast spatial stiffness is 2131166728 + 4 + 2
     * + 1 = 2131166735, which matches its literal.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131166728;
    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131166729;
    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131166730;
    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131166731;
    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131166732;
    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131166733;
    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131166734;
    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131166735;
    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131166736;
    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131166737;
    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131166738;
    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131166739;
    /**
     * The nine corner values, 2131166740 to 2131166748, follow spelling, not size.
     * extra_extra_large is lowest, medium is 2131166746, none is 2131166747 and small is highest
     * at 2131166748. Ordering these ints ranks nothing about the corners they name.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131166740;
    public static int m3_sys_shape_corner_value_extra_large = 2131166741;
    public static int m3_sys_shape_corner_value_extra_large_increased = 2131166742;
    public static int m3_sys_shape_corner_value_extra_small = 2131166743;
    public static int m3_sys_shape_corner_value_large = 2131166744;
    public static int m3_sys_shape_corner_value_large_increased = 2131166745;
    public static int m3_sys_shape_corner_value_medium = 2131166746;
    public static int m3_sys_shape_corner_value_none = 2131166747;
    public static int m3_sys_shape_corner_value_small = 2131166748;
    /**
     * Four state-layer opacity fields take 2131166749 to 2131166752, in the order dragged, focus,
     * hover, pressed. After them only the timepicker and toolbar m3_ entries remain before the
     * material_ names.
     */
    public static int m3_sys_state_dragged_state_layer_opacity = 2131166749;
    public static int m3_sys_state_focus_state_layer_opacity = 2131166750;
    public static int m3_sys_state_hover_state_layer_opacity = 2131166751;
    public static int m3_sys_state_pressed_state_layer_opacity = 2131166752;
    public static int m3_timepicker_display_stroke_width = 2131166753;
    public static int m3_timepicker_window_elevation = 2131166754;
    public static int m3_toolbar_text_size_title = 2131166755;
    /**
     * The material_ names continue the same run at 2131166756 because "m3" sorts before
     * "material". The code of "3" is below that of "a". The 38 material_ fields end at 2131166793.
     */
    public static int material_bottom_sheet_max_width = 2131166756;
    public static int material_clock_display_height = 2131166757;
    public static int material_clock_display_padding = 2131166758;
    public static int material_clock_display_width = 2131166759;
    public static int material_clock_face_margin_bottom = 2131166760;
    public static int material_clock_face_margin_top = 2131166761;
    public static int material_clock_hand_center_dot_radius = 2131166762;
    public static int material_clock_hand_padding = 2131166763;
    public static int material_clock_hand_stroke_width = 2131166764;
    public static int material_clock_number_text_size = 2131166765;
    public static int material_clock_period_toggle_height = 2131166766;
    public static int material_clock_period_toggle_horizontal_gap = 2131166767;
    public static int material_clock_period_toggle_vertical_gap = 2131166768;
    public static int material_clock_period_toggle_width = 2131166769;
    public static int material_clock_size = 2131166770;
    public static int material_cursor_inset = 2131166771;
    public static int material_cursor_width = 2131166772;
    public static int material_divider_thickness = 2131166773;
    public static int material_emphasis_disabled = 2131166774;
    public static int material_emphasis_disabled_background = 2131166775;
    public static int material_emphasis_high_type = 2131166776;
    public static int material_emphasis_medium = 2131166777;
    /**
     * Names with font_1_3 sort before those with font_2_0 digit by digit. The filled edittext
     * padding fields take 2131166778 to 2131166781, ordered 1_3 bottom, 1_3 top, 2_0 bottom, 2_0
     * top.
     */
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131166778;
    public static int material_filled_edittext_font_1_3_padding_top = 2131166779;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131166780;
    public static int material_filled_edittext_font_2_0_padding_top = 2131166781;
    public static int material_font_1_3_box_collapsed_padding_top = 2131166782;
    public static int material_font_2_0_box_collapsed_padding_top = 2131166783;
    public static int material_helper_text_default_padding_top = 2131166784;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131166785;
    public static int material_helper_text_font_1_3_padding_top = 2131166786;
    public static int material_input_text_to_prefix_suffix_padding = 2131166787;
    public static int material_textinput_default_width = 2131166788;
    public static int material_textinput_max_width = 2131166789;
    public static int material_textinput_min_width = 2131166790;
    public static int material_textinput_min_width_with_label = 2131166791;
    public static int material_time_picker_minimum_screen_height = 2131166792;
    /**
     * Last field of the long run, at 2131166793. The next field holds 2131166805, a step of 12
     * that leaves 2131166794 to 2131166804 unused.
     */
    public static int material_time_picker_minimum_screen_width = 2131166793;
    /**
     * Starts the final unbroken run, 197 mtrl_ fields from 2131166805 to 2131167001. For example,
     * mtrl_btn_corner_radius is the 20th field of the run, so 2131166805 + 19 = 2131166824, which
     * matches its literal.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131166805;
    public static int mtrl_alert_dialog_background_inset_end = 2131166806;
    public static int mtrl_alert_dialog_background_inset_start = 2131166807;
    public static int mtrl_alert_dialog_background_inset_top = 2131166808;
    public static int mtrl_alert_dialog_picker_background_inset = 2131166809;
    public static int mtrl_badge_horizontal_edge_offset = 2131166810;
    public static int mtrl_badge_long_text_horizontal_padding = 2131166811;
    public static int mtrl_badge_size = 2131166812;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131166813;
    public static int mtrl_badge_text_size = 2131166814;
    public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166815;
    public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166816;
    public static int mtrl_badge_with_text_size = 2131166817;
    /**
     * Ordering is by character code, not case-insensitive. fabOffsetEndMode (2131166818) comes
     * before fab_bottom_margin (2131166819) because the capital "O" has a lower code than the
     * underscore. A case-insensitive sort would put these two the other way round.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166818;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131166819;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131166820;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166821;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166822;
    public static int mtrl_bottomappbar_height = 2131166823;
    public static int mtrl_btn_corner_radius = 2131166824;
    public static int mtrl_btn_dialog_btn_min_width = 2131166825;
    public static int mtrl_btn_disabled_elevation = 2131166826;
    public static int mtrl_btn_disabled_z = 2131166827;
    public static int mtrl_btn_elevation = 2131166828;
    public static int mtrl_btn_focused_z = 2131166829;
    public static int mtrl_btn_hovered_z = 2131166830;
    public static int mtrl_btn_icon_btn_padding_left = 2131166831;
    public static int mtrl_btn_icon_padding = 2131166832;
    public static int mtrl_btn_inset = 2131166833;
    public static int mtrl_btn_letter_spacing = 2131166834;
    public static int mtrl_btn_max_width = 2131166835;
    public static int mtrl_btn_padding_bottom = 2131166836;
    public static int mtrl_btn_padding_left = 2131166837;
    public static int mtrl_btn_padding_right = 2131166838;
    public static int mtrl_btn_padding_top = 2131166839;
    public static int mtrl_btn_pressed_z = 2131166840;
    public static int mtrl_btn_snackbar_margin_horizontal = 2131166841;
    public static int mtrl_btn_stroke_size = 2131166842;
    public static int mtrl_btn_text_btn_icon_padding = 2131166843;
    public static int mtrl_btn_text_btn_padding_left = 2131166844;
    public static int mtrl_btn_text_btn_padding_right = 2131166845;
    public static int mtrl_btn_text_size = 2131166846;
    public static int mtrl_btn_z = 2131166847;
    /**
     * Forty-one calendar fields run from 2131166848 to 2131166888. The day_, header_, month_,
     * selection_ and year_ names each form an adjacent stretch inside that range. For example, the
     * five year_ fields end the block at 2131166884 through 2131166888.
     */
    public static int mtrl_calendar_action_confirm_button_min_width = 2131166848;
    public static int mtrl_calendar_action_height = 2131166849;
    public static int mtrl_calendar_action_padding = 2131166850;
    public static int mtrl_calendar_bottom_padding = 2131166851;
    public static int mtrl_calendar_content_padding = 2131166852;
    public static int mtrl_calendar_day_corner = 2131166853;
    public static int mtrl_calendar_day_height = 2131166854;
    public static int mtrl_calendar_day_horizontal_padding = 2131166855;
    public static int mtrl_calendar_day_today_stroke = 2131166856;
    public static int mtrl_calendar_day_vertical_padding = 2131166857;
    public static int mtrl_calendar_day_width = 2131166858;
    public static int mtrl_calendar_days_of_week_height = 2131166859;
    public static int mtrl_calendar_dialog_background_inset = 2131166860;
    public static int mtrl_calendar_header_content_padding = 2131166861;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131166862;
    public static int mtrl_calendar_header_divider_thickness = 2131166863;
    public static int mtrl_calendar_header_height = 2131166864;
    public static int mtrl_calendar_header_height_fullscreen = 2131166865;
    public static int mtrl_calendar_header_selection_line_height = 2131166866;
    public static int mtrl_calendar_header_text_padding = 2131166867;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131166868;
    public static int mtrl_calendar_header_toggle_margin_top = 2131166869;
    public static int mtrl_calendar_landscape_header_width = 2131166870;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166871;
    public static int mtrl_calendar_month_horizontal_padding = 2131166872;
    public static int mtrl_calendar_month_vertical_padding = 2131166873;
    public static int mtrl_calendar_navigation_bottom_padding = 2131166874;
    public static int mtrl_calendar_navigation_height = 2131166875;
    public static int mtrl_calendar_navigation_top_padding = 2131166876;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166877;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166878;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166879;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131166880;
    public static int mtrl_calendar_text_input_padding_top = 2131166881;
    public static int mtrl_calendar_title_baseline_to_top = 2131166882;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166883;
    public static int mtrl_calendar_year_corner = 2131166884;
    public static int mtrl_calendar_year_height = 2131166885;
    public static int mtrl_calendar_year_horizontal_padding = 2131166886;
    public static int mtrl_calendar_year_vertical_padding = 2131166887;
    public static int mtrl_calendar_year_width = 2131166888;
    public static int mtrl_card_checked_icon_margin = 2131166889;
    public static int mtrl_card_checked_icon_size = 2131166890;
    public static int mtrl_card_corner_radius = 2131166891;
    public static int mtrl_card_dragged_z = 2131166892;
    public static int mtrl_card_elevation = 2131166893;
    public static int mtrl_card_spacing = 2131166894;
    public static int mtrl_chip_pressed_translation_z = 2131166895;
    public static int mtrl_chip_text_size = 2131166896;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166897;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166898;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166899;
    public static int mtrl_extended_fab_bottom_padding = 2131166900;
    public static int mtrl_extended_fab_disabled_elevation = 2131166901;
    public static int mtrl_extended_fab_disabled_translation_z = 2131166902;
    public static int mtrl_extended_fab_elevation = 2131166903;
    public static int mtrl_extended_fab_end_padding = 2131166904;
    public static int mtrl_extended_fab_end_padding_icon = 2131166905;
    public static int mtrl_extended_fab_icon_size = 2131166906;
    public static int mtrl_extended_fab_icon_text_spacing = 2131166907;
    public static int mtrl_extended_fab_min_height = 2131166908;
    public static int mtrl_extended_fab_min_width = 2131166909;
    public static int mtrl_extended_fab_start_padding = 2131166910;
    public static int mtrl_extended_fab_start_padding_icon = 2131166911;
    public static int mtrl_extended_fab_top_padding = 2131166912;
    public static int mtrl_extended_fab_translation_z_base = 2131166913;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166914;
    public static int mtrl_extended_fab_translation_z_pressed = 2131166915;
    public static int mtrl_fab_elevation = 2131166916;
    public static int mtrl_fab_min_touch_target = 2131166917;
    public static int mtrl_fab_translation_z_hovered_focused = 2131166918;
    public static int mtrl_fab_translation_z_pressed = 2131166919;
    /**
     * The high ripple alphas take 2131166920 to 2131166923 and the low ones 2131166924 to
     * 2131166927. Within each set the state order is default, focused, hovered, pressed, so
     * matching states of the two sets are always four apart.
     */
    public static int mtrl_high_ripple_default_alpha = 2131166920;
    public static int mtrl_high_ripple_focused_alpha = 2131166921;
    public static int mtrl_high_ripple_hovered_alpha = 2131166922;
    public static int mtrl_high_ripple_pressed_alpha = 2131166923;
    public static int mtrl_low_ripple_default_alpha = 2131166924;
    public static int mtrl_low_ripple_focused_alpha = 2131166925;
    public static int mtrl_low_ripple_hovered_alpha = 2131166926;
    public static int mtrl_low_ripple_pressed_alpha = 2131166927;
    public static int mtrl_min_touch_target_size = 2131166928;
    public static int mtrl_navigation_bar_item_default_icon_size = 2131166929;
    public static int mtrl_navigation_bar_item_default_margin = 2131166930;
    public static int mtrl_navigation_elevation = 2131166931;
    public static int mtrl_navigation_item_horizontal_padding = 2131166932;
    public static int mtrl_navigation_item_icon_padding = 2131166933;
    public static int mtrl_navigation_item_icon_size = 2131166934;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131166935;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131166936;
    public static int mtrl_navigation_rail_active_text_size = 2131166937;
    public static int mtrl_navigation_rail_compact_width = 2131166938;
    public static int mtrl_navigation_rail_default_width = 2131166939;
    public static int mtrl_navigation_rail_elevation = 2131166940;
    public static int mtrl_navigation_rail_icon_margin = 2131166941;
    public static int mtrl_navigation_rail_icon_size = 2131166942;
    public static int mtrl_navigation_rail_margin = 2131166943;
    public static int mtrl_navigation_rail_text_bottom_margin = 2131166944;
    public static int mtrl_navigation_rail_text_size = 2131166945;
    /**
     * Fourteen progress fields run from 2131166946 to 2131166959. The circular inset and size
     * names put the bare form first, then extra_small, medium and small by spelling. For example,
     * size is 2131166951 and size_small is 2131166954.
     */
    public static int mtrl_progress_circular_inset = 2131166946;
    public static int mtrl_progress_circular_inset_extra_small = 2131166947;
    public static int mtrl_progress_circular_inset_medium = 2131166948;
    public static int mtrl_progress_circular_inset_small = 2131166949;
    public static int mtrl_progress_circular_radius = 2131166950;
    public static int mtrl_progress_circular_size = 2131166951;
    public static int mtrl_progress_circular_size_extra_small = 2131166952;
    public static int mtrl_progress_circular_size_medium = 2131166953;
    public static int mtrl_progress_circular_size_small = 2131166954;
    public static int mtrl_progress_circular_track_thickness_extra_small = 2131166955;
    public static int mtrl_progress_circular_track_thickness_medium = 2131166956;
    public static int mtrl_progress_circular_track_thickness_small = 2131166957;
    public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166958;
    public static int mtrl_progress_track_thickness = 2131166959;
    public static int mtrl_shape_corner_size_large_component = 2131166960;
    public static int mtrl_shape_corner_size_medium_component = 2131166961;
    public static int mtrl_shape_corner_size_small_component = 2131166962;
    /**
     * Eleven mtrl_slider_ fields take 2131166963 to 2131166973. halo_radius comes first and
     * widget_height last, so each value's place is again set only by its name's spelling.
     */
    public static int mtrl_slider_halo_radius = 2131166963;
    public static int mtrl_slider_label_padding = 2131166964;
    public static int mtrl_slider_label_radius = 2131166965;
    public static int mtrl_slider_label_square_side = 2131166966;
    public static int mtrl_slider_thumb_elevation = 2131166967;
    public static int mtrl_slider_thumb_radius = 2131166968;
    public static int mtrl_slider_tick_min_spacing = 2131166969;
    public static int mtrl_slider_tick_radius = 2131166970;
    public static int mtrl_slider_track_height = 2131166971;
    public static int mtrl_slider_track_side_padding = 2131166972;
    public static int mtrl_slider_widget_height = 2131166973;
    public static int mtrl_snackbar_action_text_color_alpha = 2131166974;
    public static int mtrl_snackbar_background_corner_radius = 2131166975;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131166976;
    public static int mtrl_snackbar_margin = 2131166977;
    public static int mtrl_snackbar_message_margin_horizontal = 2131166978;
    public static int mtrl_snackbar_padding_horizontal = 2131166979;
    public static int mtrl_switch_text_padding = 2131166980;
    public static int mtrl_switch_thumb_elevation = 2131166981;
    public static int mtrl_switch_thumb_icon_size = 2131166982;
    public static int mtrl_switch_thumb_size = 2131166983;
    public static int mtrl_switch_track_height = 2131166984;
    public static int mtrl_switch_track_width = 2131166985;
    public static int mtrl_textinput_box_corner_radius_medium = 2131166986;
    public static int mtrl_textinput_box_corner_radius_small = 2131166987;
    public static int mtrl_textinput_box_label_cutout_padding = 2131166988;
    public static int mtrl_textinput_box_stroke_width_default = 2131166989;
    public static int mtrl_textinput_box_stroke_width_focused = 2131166990;
    public static int mtrl_textinput_counter_margin_start = 2131166991;
    public static int mtrl_textinput_end_icon_margin_start = 2131166992;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131166993;
    public static int mtrl_textinput_start_icon_margin_end = 2131166994;
    public static int mtrl_toolbar_default_height = 2131166995;
    /**
     * The five tooltip fields use camelCase suffixes and still fall in character-code order:
     * arrowSize 2131166996, cornerSize, minHeight, minWidth, padding 2131167000. "minHeight" sorts
     * before "minWidth" because "H" has a lower code than "W".
     */
    public static int mtrl_tooltip_arrowSize = 2131166996;
    public static int mtrl_tooltip_cornerSize = 2131166997;
    public static int mtrl_tooltip_minHeight = 2131166998;
    public static int mtrl_tooltip_minWidth = 2131166999;
    public static int mtrl_tooltip_padding = 2131167000;
    /**
     * Highest value in the table, 2131167001. It is 16316646 below Integer.MAX_VALUE, so every
     * value here is a positive int. Each value in the table is larger than the one before it, so
     * no two fields share a value, and looking up a name from a value gives at most one match.
     */
    public static int mtrl_transition_shared_axis_slide_distance = 2131167001;
}
