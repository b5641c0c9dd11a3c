/*
 * Copies every view id from R.id into a static int field of the same name, so code can pass
 * ViewIds.x to findViewById or compare it with a view's getId. All fields are assigned once, in
 * order, when the class is first initialized. None is final, so none is a constant expression:
 * code that branches on a view's id must compare against these fields with if/else, not use them
 * as switch case labels. R.id is one namespace for the whole app, so a name here may belong to
 * views in several layouts.
 */
package app.resources;

/**
 * Abstract only to block instantiation; nothing here is per-instance.
 */
public abstract class ViewIds {
    /**
     * Each name must equal the android:id name exactly, including case, since R.id keeps it as
     * written. Removing the id from every layout and menu removes the R.id field and breaks this
     * initializer at compile time. Entries are kept in character-code order, so capitals sort
     * before underscores and lowercase letters.
     */
    public static int add_playlist = R.id.add_playlist;
    public static int add_playlist_from_url = R.id.add_playlist_from_url;
    public static int app_version_txt = R.id.app_version_txt;
    public static int banner_img = R.id.banner_img;
    public static int banner_layout = R.id.banner_layout;
    public static int banner_web = R.id.banner_web;
    public static int bottom_navigation = R.id.bottom_navigation;
    public static int bottom_space = R.id.bottom_space;
    /**
     * btnClose, btn_retry and close_btn use three naming styles for unrelated ids. A lookup with
     * the wrong spelling still compiles if that other field exists, and findViewById then returns
     * null or a different view.
     */
    public static int btnClickHere = R.id.btnClickHere;
    public static int btnClose = R.id.btnClose;
    public static int btnDialogClose = R.id.btnDialogClose;
    public static int btnDialogReload = R.id.btnDialogReload;
    public static int btnHowToOpenAds = R.id.btnHowToOpenAds;
    public static int btnJoinTelegram = R.id.btnJoinTelegram;
    public static int btnReOpenAds = R.id.btnReOpenAds;
    public static int btn_mobile_data_settings = R.id.btn_mobile_data_settings;
    public static int btn_retry = R.id.btn_retry;
    public static int btn_wifi_settings = R.id.btn_wifi_settings;
    /**
     * card and card_view are distinct ids; a view found with one is not the view tagged with the
     * other.
     */
    public static int card = R.id.card;
    public static int card_view = R.id.card_view;
    public static int categories_fragment_container = R.id.categories_fragment_container;
    public static int category_card = R.id.category_card;
    public static int category_img = R.id.category_img;
    public static int category_name = R.id.category_name;
    public static int cats_btn = R.id.cats_btn;
    public static int changelog_txt = R.id.changelog_txt;
    public static int channel_card = R.id.channel_card;
    public static int channel_img = R.id.channel_img;
    public static int channel_name = R.id.channel_name;
    public static int channels_fragment_container = R.id.channels_fragment_container;
    public static int chipAll = R.id.chipAll;
    public static int chipEnded = R.id.chipEnded;
    public static int chipGroupFilter = R.id.chipGroupFilter;
    public static int chipLive = R.id.chipLive;
    public static int chipUpcoming = R.id.chipUpcoming;
    public static int choice_txt = R.id.choice_txt;
    public static int choose_btn = R.id.choose_btn;
    public static int choose_txt = R.id.choose_txt;
    public static int circleContainer = R.id.circleContainer;
    /**
     * close_btn and close_button are separate R.id entries with different values, so each must
     * match the id written in the layout being searched.
     */
    public static int close_btn = R.id.close_btn;
    public static int close_button = R.id.close_button;
    /**
     * content_binding, like swipe_binding, top_binding and toolbarBinding, is an ordinary view id
     * despite its name, with its own value apart from content.
     */
    public static int content = R.id.content;
    public static int content_binding = R.id.content_binding;
    public static int controller_links_lay = R.id.controller_links_lay;
    /**
     * Several names come as a base and a _container pair, such as cookie, drm, origin, referer and
     * url. The two are different ids, and casting the result of a lookup with the wrong one to the
     * expected view type can fail with ClassCastException at run time.
     */
    public static int cookie = R.id.cookie;
    public static int cookie_container = R.id.cookie_container;
    public static int copyright = R.id.copyright;
    public static int cric_score = R.id.cric_score;
    public static int date_view = R.id.date_view;
    public static int donot_show_btn = R.id.donot_show_btn;
    public static int dot_view = R.id.dot_view;
    public static int download_progress = R.id.download_progress;
    public static int drawerLayout = R.id.drawerLayout;
    public static int drm = R.id.drm;
    public static int drm_button = R.id.drm_button;
    public static int drm_container = R.id.drm_container;
    public static int edit_btn = R.id.edit_btn;
    public static int enable_sw = R.id.enable_sw;
    public static int event_card = R.id.event_card;
    public static int event_logo = R.id.event_logo;
    public static int event_top_container = R.id.event_top_container;
    public static int event_type_rv = R.id.event_type_rv;
    public static int events_btn = R.id.events_btn;
    public static int events_fragment_container = R.id.events_fragment_container;
    public static int exit = R.id.exit;
    /**
     * Resource id values can change between builds, so code should reference these exo_ fields,
     * like all the others, rather than copy their numbers.
     */
    public static int exo_adjust = R.id.exo_adjust;
    public static int exo_back = R.id.exo_back;
    public static int exo_bottom_ly = R.id.exo_bottom_ly;
    public static int exo_center_ly = R.id.exo_center_ly;
    public static int exo_controls_background = R.id.exo_controls_background;
    public static int exo_fullscreen_btn = R.id.exo_fullscreen_btn;
    public static int exo_lock = R.id.exo_lock;
    public static int exo_pip = R.id.exo_pip;
    public static int exo_play_pause = R.id.exo_play_pause;
    public static int exo_settings_video = R.id.exo_settings_video;
    public static int exo_top_bar = R.id.exo_top_bar;
    public static int exo_track_selection_view = R.id.exo_track_selection_view;
    public static int exo_unlock = R.id.exo_unlock;
    public static int exo_volume = R.id.exo_volume;
    public static int extra_controls = R.id.extra_controls;
    /**
     * fav, fav_btn and fav_fragment_container are three separate ids; only the one the layout
     * actually assigns will be found in that hierarchy.
     */
    public static int fav = R.id.fav;
    public static int fav_btn = R.id.fav_btn;
    public static int fav_fragment_container = R.id.fav_fragment_container;
    public static int floating_player = R.id.floating_player;
    public static int foot_score = R.id.foot_score;
    /**
     * fragment_container and the many name_fragment_container ids are all different; each lookup
     * that uses one reaches only the view carrying that exact id.
     */
    public static int fragment_container = R.id.fragment_container;
    public static int history_fragment_container = R.id.history_fragment_container;
    /**
     * image and imageView, like list_textview and listView, differ only in spelling style, yet
     * they are unrelated ids.
     */
    public static int image = R.id.image;
    public static int imageView = R.id.imageView;
    public static int inst_time_txt = R.id.inst_time_txt;
    public static int inst_wait_seconds_txt = R.id.inst_wait_seconds_txt;
    public static int iptv_playlist = R.id.iptv_playlist;
    public static int item_details_container = R.id.item_details_container;
    public static int join_tg_btn = R.id.join_tg_btn;
    public static int join_us = R.id.join_us;
    public static int later_btn = R.id.later_btn;
    public static int link_listView = R.id.link_listView;
    public static int links_container = R.id.links_container;
    public static int links_lay = R.id.links_lay;
    public static int listView = R.id.listView;
    public static int list_textview = R.id.list_textview;
    public static int live_anim = R.id.live_anim;
    public static int live_anim_view = R.id.live_anim_view;
    public static int login_ly = R.id.login_ly;
    public static int lottieAnimationView = R.id.lottieAnimationView;
    public static int main_toolbar_layout = R.id.main_toolbar_layout;
    public static int media_fragment_container = R.id.media_fragment_container;
    public static int menu_btn = R.id.menu_btn;
    public static int message_card = R.id.message_card;
    public static int message_txt = R.id.message_txt;
    public static int message_txt_update = R.id.message_txt_update;
    public static int navigationView = R.id.navigationView;
    public static int navigation_categories = R.id.navigation_categories;
    public static int navigation_home = R.id.navigation_home;
    public static int navigation_sports = R.id.navigation_sports;
    public static int network_settings_buttons = R.id.network_settings_buttons;
    public static int network_streem = R.id.network_streem;
    public static int no_cat_layout = R.id.no_cat_layout;
    public static int no_event_layout = R.id.no_event_layout;
    public static int not_available = R.id.not_available;
    public static int not_img = R.id.not_img;
    public static int notice = R.id.notice;
    public static int ns_fragment_container = R.id.ns_fragment_container;
    public static int origin = R.id.origin;
    public static int origin_container = R.id.origin_container;
    public static int pTxt = R.id.pTxt;
    public static int pass_container = R.id.pass_container;
    public static int password_input = R.id.password_input;
    public static int path_input = R.id.path_input;
    public static int path_input_container = R.id.path_input_container;
    public static int percent_txt = R.id.percent_txt;
    public static int pick_playlist_file = R.id.pick_playlist_file;
    /**
     * play, playerLayout, playerView, player_controls and player_view are five distinct ids;
     * playerView and player_view in particular are not interchangeable.
     */
    public static int play = R.id.play;
    public static int playerLayout = R.id.playerLayout;
    public static int playerView = R.id.playerView;
    public static int player_controls = R.id.player_controls;
    public static int player_links_layout_btn = R.id.player_links_layout_btn;
    public static int player_view = R.id.player_view;
    public static int playlist_card = R.id.playlist_card;
    public static int playlist_name = R.id.playlist_name;
    public static int playlist_refresh_layout = R.id.playlist_refresh_layout;
    /**
     * playlists differs from playlist_card, playlist_name and playlists_fragment_container; the
     * exact spelling decides which view a lookup returns.
     */
    public static int playlists = R.id.playlists;
    public static int playlists_fragment_container = R.id.playlists_fragment_container;
    public static int progress = R.id.progress;
    public static int progress_container = R.id.progress_container;
    public static int quality_setting = R.id.quality_setting;
    public static int radioGroup = R.id.radioGroup;
    public static int recycler_view = R.id.recycler_view;
    public static int referer = R.id.referer;
    public static int referer_container = R.id.referer_container;
    /**
     * refresh, refresh_btn and refresh_layout are three ids. When one name is repeated across
     * layouts, findViewById returns the first matching descendant of the view it is called on, so
     * the result depends on that hierarchy.
     */
    public static int refresh = R.id.refresh;
    public static int refresh_btn = R.id.refresh_btn;
    public static int refresh_layout = R.id.refresh_layout;
    public static int search = R.id.search;
    public static int search_btn = R.id.search_btn;
    public static int search_img = R.id.search_img;
    public static int search_view = R.id.search_view;
    public static int share_app_btn = R.id.share_app_btn;
    public static int size_txt = R.id.size_txt;
    public static int skipButton = R.id.skipButton;
    public static int sp = R.id.sp;
    public static int sp_channels_fragment_container = R.id.sp_channels_fragment_container;
    public static int sports_btn = R.id.sports_btn;
    public static int sports_fragment_container = R.id.sports_fragment_container;
    public static int statusTxt = R.id.statusTxt;
    public static int sw = R.id.sw;
    public static int swipeImageView = R.id.swipeImageView;
    public static int swipeIndicatorCardView = R.id.swipeIndicatorCardView;
    public static int swipeTextView = R.id.swipeTextView;
    public static int swipe_binding = R.id.swipe_binding;
    public static int tab_layout = R.id.tab_layout;
    public static int tab_layout_container = R.id.tab_layout_container;
    /**
     * team1 and team2 are separate from the teamA and teamB sets that follow; digits sort before
     * capitals, which is why they come first.
     */
    public static int team1 = R.id.team1;
    public static int team2 = R.id.team2;
    public static int teamAContainer = R.id.teamAContainer;
    public static int teamAFlag = R.id.teamAFlag;
    public static int teamAImage = R.id.teamAImage;
    public static int teamAName = R.id.teamAName;
    public static int teamBContainer = R.id.teamBContainer;
    public static int teamBFlag = R.id.teamBFlag;
    public static int teamBImage = R.id.teamBImage;
    public static int teamBName = R.id.teamBName;
    public static int text_input_edit_text = R.id.text_input_edit_text;
    public static int timeDataTxt = R.id.timeDataTxt;
    /**
     * The five title ids, from title_container through title_txt, differ only in suffix, and
     * title_text and title_textView are different values; each must match the layout it is looked
     * up in.
     */
    public static int title_container = R.id.title_container;
    public static int title_input = R.id.title_input;
    public static int title_text = R.id.title_text;
    public static int title_textView = R.id.title_textView;
    public static int title_txt = R.id.title_txt;
    /**
     * toolbar, toolbarBinding, toolbar_layout, toolbar_title and toolbar_title_layout are
     * distinct, and main_toolbar_layout is yet another id.
     */
    public static int toolbar = R.id.toolbar;
    public static int toolbarBinding = R.id.toolbarBinding;
    public static int toolbar_layout = R.id.toolbar_layout;
    public static int toolbar_title = R.id.toolbar_title;
    public static int toolbar_title_layout = R.id.toolbar_title_layout;
    public static int top = R.id.top;
    public static int top_binding = R.id.top_binding;
    public static int top_container = R.id.top_container;
    public static int top_space = R.id.top_space;
    /**
     * These four ids share their prefix with the layout LayoutIds.track_selection_dialog but live
     * in R.id, not R.layout. Passing one where a layout id is expected compiles, since both are
     * int, but it names no layout.
     */
    public static int track_selection_dialog_cancel_button = R.id.track_selection_dialog_cancel_button;
    public static int track_selection_dialog_ok_button = R.id.track_selection_dialog_ok_button;
    public static int track_selection_dialog_tab_layout = R.id.track_selection_dialog_tab_layout;
    public static int track_selection_dialog_view_pager = R.id.track_selection_dialog_view_pager;
    public static int tvAdFrequency = R.id.tvAdFrequency;
    public static int tvDialogTitle = R.id.tvDialogTitle;
    public static int tvSupportMeta = R.id.tvSupportMeta;
    public static int txtEventCount = R.id.txtEventCount;
    public static int txtSportName = R.id.txtSportName;
    public static int txt_top = R.id.txt_top;
    public static int ua_button = R.id.ua_button;
    /**
     * update and its four suffixed ids are separate entries; update_fragment_container is a view
     * id, while the layout fragment_update lives in LayoutIds under R.layout.
     */
    public static int update = R.id.update;
    public static int update_btn = R.id.update_btn;
    public static int update_container = R.id.update_container;
    public static int update_fragment_container = R.id.update_fragment_container;
    public static int update_ly = R.id.update_ly;
    /**
     * url, url_container and the user_ ids are distinct; username_input sorts after user_container
     * because an underscore precedes lowercase letters.
     */
    public static int url = R.id.url;
    public static int url_container = R.id.url_container;
    public static int user_agent_container = R.id.user_agent_container;
    public static int user_agent_txt = R.id.user_agent_txt;
    public static int user_container = R.id.user_container;
    public static int username_input = R.id.username_input;
    /**
     * versionCode and versionTXT, like app_version_txt, hold view ids, not version numbers;
     * reading one as a version yields only the resource id.
     */
    public static int versionCode = R.id.versionCode;
    public static int versionTXT = R.id.versionTXT;
    public static int videoAdContainer = R.id.videoAdContainer;
    public static int view = R.id.view;
    public static int vsText = R.id.vsText;
    public static int web_btn = R.id.web_btn;
    /**
     * web_view and web_btn are separate ids; a new id whose name sorts after web_view goes below
     * this last entry.
     */
    public static int web_view = R.id.web_view;
}
