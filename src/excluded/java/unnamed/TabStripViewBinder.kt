/*
 * Routes each emitted value to presenter according to type. With type 0 each value is a banner
 * state that replaces the presenter's current state and updates its banner frame. With any other
 * type each value is a panel event, and a close event dismisses the presenter. presenter is
 * lateinit and must be assigned before the first emit.
 */
package unnamed

import android.view.LayoutInflater

class TabStripViewBinder(val type: Byte) : ValueCollector {
    lateinit var presenter: ActivityHolder

    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> {
                val newValue = value as BannerState?
                val b = presenter
                val f = b.host as BannerHost
                // Equality is checked before the stored state is replaced, so a ReadyState
                // triggers refresh only when it differs from the previous state.
                val e = b.currentState == newValue
                b.currentState = newValue
                if (newValue != null) {
                    if (newValue is ReadyState) {
                        if (!e) {
                            b.refresh()
                        }
                        return
                    } else if (newValue is RetryState) {
                        val function: Function0<*> = newValue.onRetry()
                        // For a retry state, the frame's children are replaced by a newly inflated
                        // view whose button runs the state's retry function, and the frame is made
                        // visible, 0 being View.VISIBLE.
                        val rjb = StateHandler.inflate(LayoutInflater.from(f.frame().context))
                        rjb.button().setOnClickListener(ClickDispatcher3(rjb, b, function))
                        f.frame().contentDescription = null
                        f.frame().removeAllViews()
                        f.frame().addView(rjb.root())
                        f.frame().visibility = 0
                        return
                    } else if (newValue is ClearedState) {
                        b.dismiss()
                        return
                    } else {
                        // Any other non-null state is reported as unreachable, while a null state
                        // is only stored.
                        ErrorReporter3.unreachable()
                        return
                    }
                } else {
                    return
                }
            }
            else -> {
                val event = value as PanelEvent?
                if (event != null) {
                    if (event is CloseEvent) {
                        presenter.dismiss()
                        return
                    }
                    if (event is OpenEvent || event is UpdateEvent) {
                        // No-op.
                        return
                    }
                }
                // Null and unrecognised events reach the unreachable report, and open and update
                // events are ignored.
                ErrorReporter3.unreachable()
                return
            }
        }
    }
}
