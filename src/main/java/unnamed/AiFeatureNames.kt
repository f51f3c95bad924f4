package unnamed

/** The names under which AiFeatureAnalytics reports each AI feature (as its feature_opened event spells them). */
object AiFeatureNames {
    @JvmStatic
    fun featureName(feature: AiFeature): String = when (feature) {
        CongratulateFeature -> "congratulate"
        PaintFeature -> "paint"
        EmojiFeature -> "emoji"
        WriteFeature -> "write"
        ImproveFeature -> "improve"
        FixFeature -> "fix"
    }
}
