/*
 * Stand-in for media3-session's generated R: the build compiles only the app's own resources, so the
 * resources of the media3-session AAR (notification channel name, error texts, control icons and
 * notification layouts) have no ids here. The session's notification code reads these fields; they
 * name Android's own resources of the same kind (media control icons, a plain text), and 0 for the
 * pre-API 24 notification layouts and their views, which are not built on the API levels run here.
 */
package androidx.media3.session;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int notification_material_background_media_default_color = android.R.color.black;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int media3_icon_album = android.R.drawable.ic_media_play;
        public static final int media3_icon_artist = android.R.drawable.ic_media_play;
        public static final int media3_icon_block = android.R.drawable.ic_media_play;
        public static final int media3_icon_bookmark_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_bookmark_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_check_circle_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_check_circle_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_closed_captions = android.R.drawable.ic_media_play;
        public static final int media3_icon_closed_captions_off = android.R.drawable.ic_media_play;
        public static final int media3_icon_fast_forward = android.R.drawable.ic_media_ff;
        public static final int media3_icon_feed = android.R.drawable.ic_media_play;
        public static final int media3_icon_flag_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_flag_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_heart_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_heart_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_minus = android.R.drawable.ic_media_play;
        public static final int media3_icon_minus_circle_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_minus_circle_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_next = android.R.drawable.ic_media_next;
        public static final int media3_icon_pause = android.R.drawable.ic_media_pause;
        public static final int media3_icon_play = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_0_5 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_0_8 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_1_0 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_1_2 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_1_5 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_1_8 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playback_speed_2_0 = android.R.drawable.ic_media_play;
        public static final int media3_icon_playlist_add = android.R.drawable.ic_media_play;
        public static final int media3_icon_playlist_remove = android.R.drawable.ic_media_play;
        public static final int media3_icon_plus = android.R.drawable.ic_media_play;
        public static final int media3_icon_plus_circle_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_plus_circle_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_previous = android.R.drawable.ic_media_previous;
        public static final int media3_icon_quality = android.R.drawable.ic_media_play;
        public static final int media3_icon_queue_add = android.R.drawable.ic_media_play;
        public static final int media3_icon_queue_next = android.R.drawable.ic_media_next;
        public static final int media3_icon_queue_remove = android.R.drawable.ic_media_play;
        public static final int media3_icon_radio = android.R.drawable.ic_media_play;
        public static final int media3_icon_repeat_all = android.R.drawable.ic_media_play;
        public static final int media3_icon_repeat_off = android.R.drawable.ic_media_play;
        public static final int media3_icon_repeat_one = android.R.drawable.ic_media_play;
        public static final int media3_icon_rewind = android.R.drawable.ic_media_rew;
        public static final int media3_icon_settings = android.R.drawable.ic_menu_preferences;
        public static final int media3_icon_share = android.R.drawable.ic_menu_share;
        public static final int media3_icon_shuffle_off = android.R.drawable.ic_media_play;
        public static final int media3_icon_shuffle_on = android.R.drawable.ic_media_play;
        public static final int media3_icon_shuffle_star = android.R.drawable.star_off;
        public static final int media3_icon_signal = android.R.drawable.ic_media_play;
        public static final int media3_icon_skip_back = android.R.drawable.ic_media_rew;
        public static final int media3_icon_skip_back_10 = android.R.drawable.ic_media_rew;
        public static final int media3_icon_skip_back_15 = android.R.drawable.ic_media_rew;
        public static final int media3_icon_skip_back_30 = android.R.drawable.ic_media_rew;
        public static final int media3_icon_skip_back_5 = android.R.drawable.ic_media_rew;
        public static final int media3_icon_skip_forward = android.R.drawable.ic_media_ff;
        public static final int media3_icon_skip_forward_10 = android.R.drawable.ic_media_ff;
        public static final int media3_icon_skip_forward_15 = android.R.drawable.ic_media_ff;
        public static final int media3_icon_skip_forward_30 = android.R.drawable.ic_media_ff;
        public static final int media3_icon_skip_forward_5 = android.R.drawable.ic_media_ff;
        public static final int media3_icon_star_filled = android.R.drawable.star_on;
        public static final int media3_icon_star_unfilled = android.R.drawable.star_off;
        public static final int media3_icon_stop = android.R.drawable.ic_media_play;
        public static final int media3_icon_subtitles = android.R.drawable.ic_media_play;
        public static final int media3_icon_subtitles_off = android.R.drawable.ic_media_play;
        public static final int media3_icon_sync = android.R.drawable.ic_media_play;
        public static final int media3_icon_thumb_down_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_thumb_down_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_thumb_up_filled = android.R.drawable.ic_media_play;
        public static final int media3_icon_thumb_up_unfilled = android.R.drawable.ic_media_play;
        public static final int media3_icon_volume_down = android.R.drawable.ic_media_play;
        public static final int media3_icon_volume_off = android.R.drawable.ic_media_play;
        public static final int media3_icon_volume_up = android.R.drawable.ic_media_play;
        public static final int media3_notification_small_icon = android.R.drawable.ic_media_play;
    }

    public static final class id {
        private id() {
        }

        public static final int action0 = 0;
        public static final int end_padder = 0;
        public static final int media_actions = 0;
        public static final int status_bar_latest_event_content = 0;
    }

    public static final class layout {
        private layout() {
        }

        public static final int media3_notification_media_action = 0;
        public static final int media3_notification_template_big_media = 0;
        public static final int media3_notification_template_big_media_custom = 0;
        public static final int media3_notification_template_big_media_narrow = 0;
        public static final int media3_notification_template_big_media_narrow_custom = 0;
        public static final int media3_notification_template_media = 0;
        public static final int media3_notification_template_media_custom = 0;
    }

    public static final class string {
        private string() {
        }

        public static final int default_notification_channel_name = android.R.string.untitled;
        public static final int error_message_authentication_expired = android.R.string.untitled;
        public static final int error_message_bad_value = android.R.string.untitled;
        public static final int error_message_concurrent_stream_limit = android.R.string.untitled;
        public static final int error_message_content_already_playing = android.R.string.untitled;
        public static final int error_message_disconnected = android.R.string.untitled;
        public static final int error_message_end_of_playlist = android.R.string.untitled;
        public static final int error_message_fallback = android.R.string.untitled;
        public static final int error_message_info_cancelled = android.R.string.untitled;
        public static final int error_message_invalid_state = android.R.string.untitled;
        public static final int error_message_io = android.R.string.untitled;
        public static final int error_message_not_available_in_region = android.R.string.untitled;
        public static final int error_message_not_supported = android.R.string.untitled;
        public static final int error_message_parental_control_restricted = android.R.string.untitled;
        public static final int error_message_permission_denied = android.R.string.untitled;
        public static final int error_message_premium_account_required = android.R.string.untitled;
        public static final int error_message_setup_required = android.R.string.untitled;
        public static final int error_message_skip_limit_reached = android.R.string.untitled;
        public static final int media3_controls_pause_description = android.R.string.untitled;
        public static final int media3_controls_play_description = android.R.string.untitled;
        public static final int media3_controls_seek_to_next_description = android.R.string.untitled;
        public static final int media3_controls_seek_to_previous_description = android.R.string.untitled;
    }
}
