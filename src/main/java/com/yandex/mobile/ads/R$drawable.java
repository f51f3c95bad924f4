/*
 * Holds drawable resource identifiers as reassignable public static int fields; each value is an
 * id to load through Resources or ContextCompat, not the image itself.
 */
package com.yandex.mobile.ads;

public abstract class R$drawable {
    public static int debug_panel_icon_error = 2131233678;
    public static int debug_panel_icon_success = 2131233680;
    public static int monetization_ads_divkit_native_animation_background = 2131235386;
    public static int monetization_ads_divkit_table_cell_background = 2131235389;
    public static int monetization_ads_internal_circular_close_progress = 2131235410;
    public static int monetization_ads_internal_default_adtune_feedback_icon = 2131235413;
    public static int monetization_ads_internal_ic_close_gray = 2131235419;
    /**
     * The sound-off and sound-on icons are separate ids, this field and the next, so showing the
     * other mute state means switching from one field to the other.
     */
    public static int monetization_ads_internal_ic_sound_off_default = 2131235421;
    public static int monetization_ads_internal_ic_sound_on_default = 2131235427;
    public static int monetization_ads_video_ic_replay = 2131235471;
    public static int monetization_ads_video_progress_bar_background = 2131235472;
}
