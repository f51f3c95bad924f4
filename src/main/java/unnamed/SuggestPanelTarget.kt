package unnamed

/** What the suggest panel works on: the selected text or the typed suggestion (ordinals as AiFeatureAnalytics reports them). */
enum class SuggestPanelTarget {
    SELECTION,
    SUGGEST
}
