/*
 * Builds nested analytics payloads for AI text features and sends each to the analytics sink under
 * the event name ai. Every log method fills an ArrayMap of fields, wraps it under one top-level
 * key such as feature_opened or feature_action, and calls report once. Companion helpers turn enum
 * ordinals into the names placed in those maps. When a call gives no source, defaultSource fills
 * the source field. The lateinit analytics and eventReporter fields must be assigned before the
 * methods that read them run.
 */
package unnamed

import androidx.collection.arrayMapOf

class AiFeatureAnalytics {
    lateinit var analytics: AnalyticsSink
    lateinit var settings: SettingsCache
    lateinit var eventReporter: AiFeedbackReporter
    /**
     * Used as the source field by logFeatureOpened, logFeatureAction and logLoadTime when no
     * source is passed; null leaves that field null.
     */
    var defaultSource: AiFeatureSource? = null
    var suggestMode: SuggestPanelTarget? = null

    fun logAliceChatOpened(source: AiFeatureSource) {
        val analyticsSink = this.analytics
        // Produces {feature_opened: {feature: alice_chat, source: <name>}}, the same two-level
        // nesting the other methods send.
        val aliceChatMap = arrayMapOf(Pair("feature", "alice_chat"), Pair("source", sourceName(source)))
        analyticsSink.report("ai", arrayMapOf(Pair("feature_opened", aliceChatMap)))
    }

    fun logCongratulateResult(result: String) {
        val analyticsSink = this.analytics
        val congratulateActionPair = Pair("feature", "congratulate")
        val resultPair = Pair("result", result)
        val congratulateMap: Map<String, String> = arrayMapOf(congratulateActionPair, resultPair)
        val analyticsEventPair = Pair("feature_action", congratulateMap)
        val finalMap: Map<String, Map<String, String>> = arrayMapOf(analyticsEventPair)
        analyticsSink.report("ai", finalMap)
    }

    fun logFeatureAction(
        featureType: AiFeature,
        action: String,
        param: String? = null,
        text: String? = null,
        fromKeyboard: Boolean? = null,
        tone: AiTone? = null
    ) {
        // Read before any condition is checked, so eventReporter must be initialized even for
        // calls that never send feedback.
        val eventReporter = this.eventReporter
        val featureName = AiFeatureNames.featureName(featureType)
        // Ratings go under a rate key and every other action under clicked. For example, action
        // like gives {feature: <name>, rate: like}.
        val actionKey = if (action == "like" || action == "dislike") "rate" else "clicked"
        val analyticsSink = this.analytics
        val baseActionMap = arrayMapOf<String, String?>(Pair("feature", featureName), Pair(actionKey, action))
        if (fromKeyboard != null) {
            // Stored as the string true or false, since the map holds strings.
            baseActionMap["accepted"] = fromKeyboard.toString()
        }

        // Only these features report their source
        when (featureName) {
            "improve", "fix", "emoji" -> baseActionMap["source"] = defaultSource?.let { sourceName(it) }
        }

        if (tone != null) {
            val toneValue = toneName(tone)
            baseActionMap["tone"] = toneValue
        }

        val analyticsMap = arrayMapOf(Pair("feature_action", baseActionMap))
        analyticsSink.report("ai", analyticsMap)

        // Check if we should log to eventReporter
        if (param != null && text != null && eventReporter.isEnabled()) {
            // Feedback is skipped only for a close_button action with fromKeyboard true; a null or
            // false fromKeyboard still reports.
            if (action != "close_button" || fromKeyboard != true) {
                eventReporter.reportFeedback(featureName, action, param.toString(), text)
            }
        }
    }

    fun logFeatureOpened(featureType: AiFeature, textLength: Int?) {
        // Each feature gets its own field set. Paint sends only its name, write adds text_length,
        // congratulate adds source, and emoji, improve and fix add both. Any other feature type
        // throws NoWhenBranchMatchedException.
        val openedMap = when (featureType) {
            CongratulateFeature -> arrayMapOf<String, Any?>(
                Pair("feature", "congratulate"),
                Pair("source", defaultSource?.let { sourceName(it) })
            )
            PaintFeature -> arrayMapOf<String, Any?>(Pair("feature", "paint"))
            EmojiFeature -> arrayMapOf<String, Any?>(
                Pair("feature", "emoji"),
                Pair("text_length", textLength),
                Pair("source", defaultSource?.let { sourceName(it) })
            )
            WriteFeature -> arrayMapOf<String, Any?>(
                Pair("feature", "write"),
                Pair("text_length", textLength)
            )
            ImproveFeature -> arrayMapOf<String, Any?>(
                Pair("feature", "improve"),
                Pair("text_length", textLength),
                Pair("source", defaultSource?.let { sourceName(it) })
            )
            FixFeature -> arrayMapOf<String, Any?>(
                Pair("feature", "fix"),
                Pair("text_length", textLength),
                Pair("source", defaultSource?.let { sourceName(it) })
            )
            else -> throw NoWhenBranchMatchedException()
        }

        this.analytics.report("ai", arrayMapOf(Pair("feature_opened", openedMap)))
    }

    fun logLoadTime(
        featureType: AiFeature,
        loadTime: Long,
        source: AiFeatureSource? = null,
        tone: AiTone? = null
    ) {
        val analyticsSink = this.analytics
        val featureName = AiFeatureNames.featureName(featureType)
        val featurePair = Pair("feature", featureName)
        val loadPair = Pair("load_content_time", loadTime)
        // An explicit source wins over defaultSource; if both are null, source is sent as null.
        val sourceToUse = source ?: this.defaultSource
        val sourceValue = if (sourceToUse != null) sourceName(sourceToUse) else null
        val sourcePair = Pair("source", sourceValue)

        val baseMap = arrayMapOf<String, Any?>(featurePair, loadPair, sourcePair)

        if (tone != null) {
            val toneNameValue = toneName(tone)
            baseMap["tone"] = toneNameValue
        }

        val finalMap = arrayMapOf(Pair("feature_action", baseMap))
        analyticsSink.report("ai", finalMap)
    }

    fun logFeatures(key: String, source: String?, features: ArrayList<String>) {
        // For example, [a, b] joins to "a, b", and an empty list gives an empty string.
        val featuresJoined = features.joinToString(separator = ", ") { it.toString() }
        
        val featuresMap = arrayMapOf<String, String>(
            Pair("features", featuresJoined)
        )
        
        // A null or blank source is left out rather than sent empty.
        if (source != null && !source.isBlank()) {
            featuresMap["source"] = source
        }
        
        // The caller's key becomes the top-level field, unlike the fixed keys the other methods
        // use.
        this.analytics.report("ai", arrayMapOf(Pair(key, featuresMap)))
    }

    companion object {
        // Static helpers
        @JvmStatic
        fun suggestTypeName(mode: SuggestPanelTarget): String {
            // The mapping follows enum declaration order, so reordering SuggestPanelTarget changes
            // the reported names; an ordinal above 1 throws.
            return when (mode.ordinal) {
                0 -> "suggest_on_selected_text"
                1 -> "suggest"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun sourceName(source: AiFeatureSource): String {
            // Ordinals 0 to 7 map by declaration order; any other ordinal throws.
            return when (source.ordinal) {
                0 -> "panel"
                1 -> "suggest"
                2 -> "speech_recognizer"
                3 -> "emoji"
                4 -> "suggest_on_selected_text"
                5 -> "suggest_with_delay"
                6 -> "suggest_fix"
                7 -> "congratulate_tutorial"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun toneName(tone: AiTone): String {
            // Ordinals 0 to 3 map by declaration order; any other ordinal throws.
            return when (tone.ordinal) {
                0 -> "festive"
                1 -> "smart"
                2 -> "romantic"
                3 -> "inspiring"
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
