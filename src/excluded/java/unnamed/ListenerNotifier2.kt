/*
 * Forwards changes of an observed value to a host's listeners, and the byte `kind` picks how the
 * new value is read and which callback receives it. The `StateHost` constructor fixes `kind` at 0
 * and starts from `HostStates.INITIAL`. The other constructor starts from null and takes any kind.
 * Kinds 0 and 1 read the listener list of a `StateHost`. Every other kind reads the listener list
 * of an `EventHost`.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Notifies the host's listeners when the observed value changes; the listener kind is chosen by [kind]. */
class ListenerNotifier2 : ObservableValue {
    @JvmField val kind: Byte
    @JvmField val host: ListenerHost

    constructor(host: ListenerHost, kind: Byte) : super(null) {
        this.kind = kind
        this.host = host
    }

    constructor(host: StateHost) : super(HostStates.INITIAL) {
        this.kind = 0
        this.host = host
    }

    /**
     * Nothing is sent when the new value equals the old one. Kinds other than 0 also stay silent
     * on a null value. Loops run over a `CopyOnWriteArrayList`, so each one walks a snapshot, and
     * listeners added or removed during dispatch do not change the current loop.
     */
    override fun onValueChanged(oldValue: Any?, newValue: Any?) {
        when (kind.toInt()) {
            0 -> {
                val state = newValue as HostState
                if (oldValue as HostState? != state) {
                    for (listener in (host as StateHost).listeners.items as CopyOnWriteArrayList<HostStateListener>) {
                        listener.onStateChanged(state)
                    }
                }
            }
            1 -> {
                val update = newValue as HostUpdate?
                if (oldValue as HostUpdate? != update && update != null) {
                    for (listener in (host as StateHost).listeners.items as CopyOnWriteArrayList<HostStateListener>) {
                        listener.onUpdate(update)
                    }
                }
            }
            else -> {
                val event = newValue as HostEvent?
                if (oldValue as HostEvent? != event && event != null) {
                    for (listener in (host as EventHost).listeners.items as CopyOnWriteArrayList<HostEventListener>) {
                        listener.onEvent(event)
                    }
                }
            }
        }
    }
}
