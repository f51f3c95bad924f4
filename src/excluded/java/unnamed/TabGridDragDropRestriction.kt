package unnamed

/**
 * Restricts the popup when the tab model is empty or the promo was already shown; otherwise
 * restricts it when no later entry differs from the first entry's state, or when [promoState] is active.
 */
class TabGridDragDropRestriction(
    tabModel: MutableValueHolder,
    val sequenceSource: ResultScheduler,
    val promoState: SessionSource3,
) : BaseObservable("TabGridDragAndDropPopupRestriction") {
    val tabModel: ValueHolder5 = tabModel

    override fun isDisabledByCommandLine(): Boolean {
        val c = tabModel
        if (!c.value.isEmpty() &&
            !Prefs.getBoolPref("tab_list_drag_and_drop_promo_shown", false)
        ) {
            val sequence = sequenceSource.entriesFor(c.value)
            val dje = sequence.firstOrNull() as OfflinePage?
            val o: Any? = dje?.state() ?: true
            val o1 = sequence.drop(1)
                .firstOrNull {
                    val page = it as OfflinePage
                    // An entry whose state is null always counts as differing.
                    page.state() == null || page.state() != o
                }
            // Returns true when every later entry matches the first state, or when promoState is
            // active.
            return o1 == null || promoState.isActive()
        } else {
            return true
        }
    }
}
