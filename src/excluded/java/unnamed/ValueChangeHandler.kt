/*
 * Routes property changes from MultiStateHolder to one of many targets, with the kind byte picking
 * the branch in onStateChanged. Each typed constructor pairs a target type with its initial value
 * and kind; the (kind, target) constructor starts at null. A branch casts target, oldValue and
 * newValue to its own types, so a kind that does not match its target fails with
 * ClassCastException on the first change. Some branches act only on real changes or certain
 * transitions, and others act on every notification.
 */
package unnamed

import android.util.Log
import android.view.View
import com.monetization.ads.nativeads.CustomizableMediaView
import com.yandex.music.sdk.api.media.data.playable.Playable
import com.yandex.music.sdk.authorizer.data.User
import com.yandex.music.sdk.playback.conductor.RepeatMode
import com.yandex.music.sdk.yxoplayer.catalog.quality.Quality
import ru.yandex.video.m3.player.provider.model.SurfaceSize

class ValueChangeHandler(
    initial: Any?,
    val target: Any?,
    val kind: Byte,
) : MultiStateHolder(14, initial) {
    /**
     * Kind 22 starts at Stage.INITIAL, so the first recorded stage is the one after it.
     */
    constructor(recorder: StageRecorder) : this(Stage.INITIAL, recorder, 22)

    constructor(tracker: FocusTracker) : this(FocusState.LOSS, tracker, 0)

    constructor(controller: RepeatModeController) : this(RepeatMode.NONE, controller, 2)
    constructor(relay: RepeatModeRelay) : this(RepeatMode.NONE, relay, 3)

    constructor(tracker: PlaybackStateTracker) : this(false, tracker, 4)
    constructor(controller: ToggleController) : this(false, controller, 6)
    constructor(refresher: StateRefresher) : this(false, refresher, 8)

    /**
     * The initial value is null here, unlike the typed constructors.
     */
    constructor(kind: Byte, target: Any?) : this(null, target, kind)

    constructor(state: PlayerState) : this(false, state, 10)
    constructor(controller: VisibilityController) : this(true, controller, 13)
    constructor(renderer: StateRenderer) : this(false, renderer, 14)

    constructor(store: TextPropertyStore) : this(TextValue.EMPTY, store, 5)

    constructor(observer: TimestampObserver) : this(0L, observer, 9)

    /**
     * descriptor is used only by kind 5, as the store key; every other branch ignores it.
     */
    override fun onStateChanged(descriptor: PropertyRef, oldValue: Any?, newValue: Any?) {
        when (kind.toInt()) {
            // No equality check: listeners get every change, even one to the same state.
            0 -> {
                newValue as FocusState
                oldValue as FocusState
                GlobalListeners.all
                for (listener in (target as FocusTracker).listeners) {
                    listener.onFocusChanged(newValue)
                }
            }

            // Skips equal values; the observer is told only that something changed, not the
            // values.
            1 -> {
                if (oldValue == newValue) {
                    return
                }

                newValue as Playable?
                oldValue as Playable?

                (target as PlayableObserver).onPlayableChanged()
            }

            // Notifies only while the controller's state is active and the mode really changed.
            2 -> {
                newValue as RepeatMode
                oldValue as RepeatMode

                with(target as RepeatModeController) {
                    if (state.isActive && oldValue != newValue) {
                        observers.items.forEach { observer ->
                            observer.onRepeatModeChanged(newValue)
                        }
                    }
                }
            }

            3 -> {
                newValue as RepeatMode
                oldValue as RepeatMode

                if (oldValue == newValue) {
                    return
                }

                with(target as RepeatModeRelay) {
                    observers.items.forEach { observer ->
                        observer.onRepeatModeChanged(newValue)
                    }
                }
            }

            // Acts only when the new value is false, and it reports the player's live state from
            // isPlayerPlaying(), not newValue.
            4 -> {
                newValue as Boolean
                oldValue as Boolean

                with(target as PlaybackStateTracker) {
                    if (!newValue) {
                        observers.onPlayingChanged(isPlayerPlaying())
                    }
                }
            }

            // Copies the text into a fresh CharArrayValue with end set to length minus one: "abc"
            // gives position 0 and end 2, and empty text gives end -1.
            5 -> {
                newValue as TextValue
                oldValue as TextValue

                with(target as TextPropertyStore) {
                    val name = descriptor.name
                    val text = newValue.text
                    val value = CharArrayValue(text.toCharArray())
                    value.position = 0L
                    value.setEnd(text.length - 1)
                    store.put(name, value)
                }
            }

            // The flag is stored before the owner refreshes, so the refresh sees the new value;
            // without a binding only the flag changes.
            6 -> {
                newValue as Boolean
                oldValue as Boolean

                with(target as ToggleController) {
                    state.enabled = newValue

                    binding?.let {
                        (it.owner as ToggleOwner).refresh()
                    }
                }
            }

            7 -> {
                newValue as Boolean
                oldValue as Boolean

                if (oldValue != newValue) {
                    target as FlagObserver
                    target.onFlagChanged(newValue)
                }
            }

            // Refreshes on every notification, with no check of either value.
            8 -> {
                newValue as Boolean
                oldValue as Boolean

                target as StateRefresher
                target.refresh()
            }

            9 -> {
                newValue as Long
                if (oldValue as Long != newValue) {
                    target as TimestampObserver
                    target.onChanged(null)
                }
            }

            10 -> {
                newValue as Boolean
                oldValue as Boolean

                // update() runs even when locationSource is null.
                with(target as PlayerState) {
                    locationSource?.b(listener)
                    update()
                }
            }

            // The old overlay is removed before the new one is added; with no host or no content,
            // neither step runs.
            11 -> {
                newValue as Overlay?
                oldValue as Overlay?

                val host = (target as OverlayController).host
                if (host != null) {
                    val container = host.content as OverlayContainer?
                    if (container != null) {
                        if (oldValue != null) {
                            container.removeOverlay(oldValue)
                        }
                        if (newValue != null) {
                            container.addOverlay(newValue)
                        }
                    }
                }
            }

            // Equal values are skipped; each listener is then served according to its own kind.
            12 -> {
                newValue as Quality
                oldValue as Quality

                with(target as QualityController) {
                    if (oldValue == newValue) {
                        return
                    }

                    for (listener in observers.items) {
                        when (listener.kind) {
                            // Listener kind 0 does not get the quality directly: a deferred action
                            // carrying the presenter and the new value is posted to its
                            // dispatcher.
                            0 -> {
                                val presenter = listener.owner as QualityPresenter
                                val dispatcher = presenter.dispatcher as TaskDispatcher
                                val action = DeferredAction(18)
                                action.receiver = presenter
                                action.argument = newValue
                                Logger6.onCreated()
                                dispatcher.post(action)
                            }

                            else -> {
                                val owner = listener.owner as QualityOwner
                                // Quality constants are mapped by their declaration order
                                val quality = when (newValue.ordinal) {
                                    0 -> Quality.AUTO
                                    1 -> Quality.LOSSLESS
                                    2 -> Quality.HIGH_LEGACY
                                    3 -> Quality.NORMAL
                                    4 -> Quality.LOW
                                    else -> {
                                        ErrorReporter3.unreachable()
                                        continue
                                    }
                                }
                                (owner as QualityReceiver).setQuality(quality)
                            }
                        }
                    }
                }
            }

            13 -> {
                newValue as Boolean
                oldValue as Boolean

                with(target as VisibilityController) {
                    // True shows the view and false removes it from layout with GONE; with no view
                    // nothing happens.
                    view?.visibility = if (newValue) View.VISIBLE else View.GONE
                }
            }

            14 -> {
                newValue as Boolean
                oldValue as Boolean

                // Renders from source.current() rather than from the changed flag.
                with(target as StateRenderer) {
                    render(source.current())
                }
            }

            15 -> {
                newValue as SurfaceSize
                oldValue as SurfaceSize
                Log.i("YP:Capping", "Capping adjusted: $oldValue -> $newValue")
                (target as CappingController).capping?.surfaceSize = newValue
            }

            16 -> {
                newValue as Boolean
                oldValue as Boolean

                // Fires only on a false-to-true edge, so staying true or going back to false does
                // nothing.
                if (!oldValue && newValue) {
                    (target as ForegroundRefreshTrigger).owner.refresh.invoke("foreground")
                }
            }

            17 -> {
                newValue as NetworkStatus
                oldValue as NetworkStatus

                // Fires only when the status goes from disconnected to connected.
                if (!oldValue.isConnected && newValue.isConnected) {
                    (target as NetworkRefreshTrigger).owner.refresh.invoke("network")
                }
            }

            18 -> {
                // Triggers a refresh labelled "log out" with two true flags, only when the old
                // user was missing or old.c() held and a new user exists whose c() does not.
                newValue as User?
                oldValue as User?

                if ((oldValue == null || oldValue.c()) && newValue != null && !newValue.c()) {
                    (target as LogoutRefreshTrigger).owner.refresh.invoke("log out", true, true)
                }
            }

            19 -> {
                // Triggers a refresh only when the old user was missing or lacked c and the new
                // user has c.
                newValue as User?
                oldValue as User?

                if ((oldValue == null || !oldValue.c) && newValue != null && newValue.c) {
                    (target as PlusRefreshTrigger).owner.refresh.invoke("subscription plus")
                }
            }

            20 -> {
                newValue as ContentUpdate?
                oldValue as ContentUpdate?

                val content = newValue?.content
                // An update with no content is dropped without emitting.
                if (content != null) {
                    (target as ContentPresenter).events.emit(null, ContentEvent(content))
                }
            }

            21 -> {
                newValue as DisplaySpec
                // Assigned on every notification, even when the spec is equal.
                oldValue as DisplaySpec
                (target as SpecHolder).state.value = newValue
            }

            22 -> with(target as StageRecorder) {
                newValue as Stage
                oldValue as Stage
                // Added to history before it is published, so anything reading history during
                // publish already sees this stage.
                history.add(newValue)
                updates.publish(newValue)
            }

            else -> with(target as MediaBinder) {
                newValue as MediaContent
                oldValue as MediaContent

                // Equal content is skipped; otherwise both the view and the renderer must still be
                // held by their references.
                if (newValue == oldValue) {
                    return
                }

                val view = mediaViewRef.reference.get() as CustomizableMediaView?
                if (view != null) {
                    val renderer = rendererRef.reference.get() as MediaRenderer?
                    if (renderer != null) {
                        // The old content is detached at once, while binding the new one is posted
                        // to the view and runs later on its queue.
                        oldValue.detach(view)
                        val task = BindTask(10)
                        task.content = newValue
                        task.view = view
                        task.renderer = renderer
                        Logger6.onCreated()
                        view.post(task)
                    }
                }
            }
        }
    }
}
