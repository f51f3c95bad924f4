/*
 * Tracks the last target id while tracking is on. A new target that is metadata reports a shown
 * event and notifies the host, other new targets reset state. A repeated id or disabled tracking
 * clears the remembered id and resets.
 */
package unnamed

class TouchEventHandler(primary: Any, secondary: Any, kind: Byte) : BasePresenter(primary, secondary, kind) {
    lateinit var tracker: TargetTracker
    lateinit var trackingSwitch: TrackingSwitch
    var lastTarget: TargetId? = null

    fun onTargetChanged(event: PlayerState2) {
        val host = stateHost as StateHost
        val id = event.item().id
        if (trackingSwitch.isEnabled() && lastTarget != id) {
            lastTarget = id
            if (event is ItemMetadata) {
                val reporter = eventReporter as EventReporter
                reporter.report(ItemShownEvent, EventParams.EMPTY)
                host.notifyChanged()
            } else {
                resetState()
            }
            host.notifyChanged()
            return
        }
        // After clearing, the same id arriving on the next event counts as a change again.
        lastTarget = null
        resetState()
    }
}
