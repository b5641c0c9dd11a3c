/*
 * Copies the ids of string resources from R.string into static fields of the same name, read once
 * when the class is first initialized. Each field holds a resource id, not the text. The text
 * comes from Resources or Context.getString with that id, so it follows the device's locale where
 * localized values exist.
 */
package app.resources;

public abstract class StringIds {
    /**
     * Names must match the string resource names as R spells them; a string added to the resources
     * does not appear here until a line is added, though R.string still exposes it.
     */
    public static int ad_choice = R.string.ad_choice;
    public static int admaven_app_id = R.string.admaven_app_id;
    public static int api = R.string.api;
    public static int app_name = R.string.app_name;
    public static int close_drawer = R.string.close_drawer;
    public static int com_google_firebase_crashlytics_mapping_file_id = R.string.com_google_firebase_crashlytics_mapping_file_id;
    public static int demo_date_time = R.string.demo_date_time;
    public static int exo_track_selection_title_audio = R.string.exo_track_selection_title_audio;
    public static int exo_track_selection_title_text = R.string.exo_track_selection_title_text;
    public static int exo_track_selection_title_video = R.string.exo_track_selection_title_video;
    public static int gcm_defaultSenderId = R.string.gcm_defaultSenderId;
    public static int google_api_key = R.string.google_api_key;
    public static int google_app_id = R.string.google_app_id;
    public static int google_crash_reporting_api_key = R.string.google_crash_reporting_api_key;
    public static int google_storage_bucket = R.string.google_storage_bucket;
    public static int hours = R.string.hours;
    public static int live_events = R.string.live_events;
    public static int open_drawer = R.string.open_drawer;
    public static int project_id = R.string.project_id;
    public static int start_in_1_day = R.string.start_in_1_day;
    public static int team_a = R.string.team_a;
    public static int team_b = R.string.team_b;
    public static int today = R.string.today;
    public static int tomorrow = R.string.tomorrow;
    public static int track_selection_title = R.string.track_selection_title;
    public static int video_quality_setting = R.string.video_quality_setting;
}
