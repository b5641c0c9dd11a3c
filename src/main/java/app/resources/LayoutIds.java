/*
 * Gives each layout resource a static int field in one class, copied from the R.layout entry of
 * the same name, so callers can pass LayoutIds.x wherever a layout id is wanted, such as when
 * inflating a view or setting an activity's content. The values are read from R when the class is
 * first initialized. Because the fields are not final, they are not constant expressions and
 * cannot be used as switch case labels. Entries are kept in character-code order of their names.
 */
package app.resources;

/**
 * Declared abstract so it cannot be instantiated with new; all access goes through the static
 * fields.
 */
public abstract class LayoutIds {
    /**
     * Each field name must match the layout XML file's base name, because that is the name
     * R.layout uses; if the file is renamed, this initializer stops compiling until its right-hand
     * side is updated.
     */
    public static int activity_main = R.layout.activity_main;
    public static int activity_main_content = R.layout.activity_main_content;
    public static int activity_player = R.layout.activity_player;
    public static int activity_splash = R.layout.activity_splash;
    public static int activity_support = R.layout.activity_support;
    public static int activity_tv = R.layout.activity_tv;
    public static int activity_web = R.layout.activity_web;
    public static int dialog_add_fav = R.layout.dialog_add_fav;
    public static int dialog_add_playlist = R.layout.dialog_add_playlist;
    public static int dialog_choose = R.layout.dialog_choose;
    public static int dialog_error = R.layout.dialog_error;
    public static int dialog_floating_player = R.layout.dialog_floating_player;
    public static int dialog_links = R.layout.dialog_links;
    public static int dialog_telegram = R.layout.dialog_telegram;
    public static int dialog_video_set = R.layout.dialog_video_set;
    public static int dropdown_item = R.layout.dropdown_item;
    /**
     * exo_track_selection_dialog and track_selection_dialog are two separate layout resources with
     * different ids, not aliases of one file.
     */
    public static int exo_track_selection_dialog = R.layout.exo_track_selection_dialog;
    public static int fragment_ad = R.layout.fragment_ad;
    public static int fragment_category = R.layout.fragment_category;
    public static int fragment_channel = R.layout.fragment_channel;
    public static int fragment_event = R.layout.fragment_event;
    public static int fragment_favourites = R.layout.fragment_favourites;
    public static int fragment_more = R.layout.fragment_more;
    public static int fragment_ns = R.layout.fragment_ns;
    public static int fragment_playlist = R.layout.fragment_playlist;
    public static int fragment_update = R.layout.fragment_update;
    public static int header_lay = R.layout.header_lay;
    public static int item_banner = R.layout.item_banner;
    public static int item_category = R.layout.item_category;
    public static int item_channel = R.layout.item_channel;
    public static int item_choose_tab = R.layout.item_choose_tab;
    public static int item_event = R.layout.item_event;
    public static int item_event_home = R.layout.item_event_home;
    public static int item_link = R.layout.item_link;
    public static int item_listview = R.layout.item_listview;
    public static int item_playlist = R.layout.item_playlist;
    public static int layout_event_home = R.layout.layout_event_home;
    public static int layout_floating_player = R.layout.layout_floating_player;
    public static int layout_swipe_gesture = R.layout.layout_swipe_gesture;
    public static int layout_text_input = R.layout.layout_text_input;
    public static int player_controller = R.layout.player_controller;
    public static int player_floating_controls = R.layout.player_floating_controls;
    public static int track_selection_dialog = R.layout.track_selection_dialog;
    public static int tv_top_layout = R.layout.tv_top_layout;
}
