package unnamed

/** The tone of a congratulation text; AiFeatureAnalytics.toneName reports them by ordinal, in this order. */
enum class AiTone {
    FESTIVE,
    SMART,
    ROMANTIC,
    INSPIRING
}
