package unnamed

/** What the pay buttons report. */
enum class ButtonAnalyticsEvent {
    STICKY_BUTTON_ATTACHED,
    STICKY_BUTTON_CLICKED,
}
