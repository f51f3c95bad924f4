package unnamed

/** Where an AI feature was opened from; AiFeatureAnalytics.sourceName reports them by ordinal, in this order. */
enum class AiFeatureSource {
    PANEL,
    SUGGEST,
    SPEECH_RECOGNIZER,
    EMOJI,
    SUGGEST_ON_SELECTED_TEXT,
    SUGGEST_WITH_DELAY,
    SUGGEST_FIX,
    CONGRATULATE_TUTORIAL
}
