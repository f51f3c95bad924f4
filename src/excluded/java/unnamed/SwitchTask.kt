/*
 * SwitchTask is a single callable that runs one of about thirty unrelated two-argument actions,
 * picked by the byte code given at construction. A caller builds the task with a code, stores the
 * two operands in firstArg and secondArg, then calls invoke(), which casts the operands to
 * whatever that code expects. The branches cover several jobs: view overlay cleanup, clipboard
 * copying, forwarding to QuarkNativeImpl bridge methods, fanning assistant events out to
 * registered listeners, wiring dependency scopes for settings and radio playback, regex matching,
 * snackbar display and cycling a repeat mode. Most branches return Unit; some return a built
 * object, a bridge result or null.
 */
package unnamed

import android.content.ClipData
import android.view.View
import androidx.preference.Preference
import com.squareup.wire.internal.ReflectionKt
import com.yandex.android.common.logger.Log
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.quark.antirobot.SyncValidatorTokenProvider
import com.yandex.quark.audio.AudioFocusChecker
import com.yandex.quark.audio.AudioPlayerObserver
import com.yandex.quark.audio.AudioSink
import com.yandex.quark.jni.JniExperimentsListener
import com.yandex.quark.jni.JniSupportedFeaturesListener
import com.yandex.quark.jni.QuarkNativeImpl
import com.yandex.quark.volume.VolumeManager
import java.util.Objects
import java.util.TimeZone
import kotlin.text.Regex

/**
 * The task keeps no state between calls besides its two operand fields, so one instance can be
 * invoked again and repeats the same action on whatever operands are stored at that moment.
 */
class SwitchTask(@JvmField val caseId: Byte) : () -> Any? {
    /**
     * This holds the first operand, and its type depends entirely on caseId. A value of the wrong
     * type makes the cast inside invoke throw ClassCastException, and a null where a non-null type
     * is expected throws NullPointerException.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * This holds the second operand, with the same typing rules as firstArg. Codes 1 and 3 are the
     * only ones whose casts accept null here.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * This convenience constructor fixes caseId to 26, so invoke() runs the regex search branch on
     * the stored pattern and input.
     */
    constructor(regex: Regex, input: CharSequence) : this(26) {
        firstArg = regex
        secondArg = input
    }

    override fun invoke(): Any? {
        // Any code not listed below, including 29 and negative bytes, falls to the final
        // repeat-mode branch.
        when (caseId.toInt()) {
            0 -> {
                val host = firstArg as OverlayHost
                val view = secondArg as View
                // The view is removed from whatever container the host returns at this moment.
                host.container().removeView(view)
                return Unit
            }
            1 -> {
                val host = firstArg as OverlayHost
                val onDetached = secondArg as (() -> Any?)?
                val interceptor = host.touchInterceptor.value as TouchInterceptor
                val anchor = interceptor.anchorView
                // The touch listener is cleared from the anchor only when an anchor is attached,
                // and the anchor and its listener references are dropped along with it.
                if (anchor != null) {
                    anchor.setOnTouchListener(null)
                    interceptor.anchorView = null
                    interceptor.anchorListener = null
                }
                interceptor.touchHandler = null
                // The target view's listener is always cleared, even when no anchor was attached.
                interceptor.targetView.setOnTouchListener(null)
                // The result is Unit only when a detach callback was supplied and run; otherwise
                // invoke() returns null.
                var result: Any? = null
                if (onDetached != null) {
                    onDetached.invoke()
                    result = Unit
                }
                return result
            }
            2 -> {
                (firstArg as (Any?) -> Any?).invoke((secondArg as ValueEvent).value)
                return Unit
            }
            3 -> {
                val text = firstArg as String?
                val clipboard = secondArg as ClipboardAccess
                // A null text copies nothing, so the clipboard keeps its old contents.
                if (text != null) {
                    // The text is wrapped in a TextSource and run through TextResolver before
                    // copying, so the clip holds the resolved string, not necessarily the raw
                    // input.
                    val source = TextSource(6, text, null)
                    (clipboard as SystemClipboardAccess).clipboardManager()
                        .setPrimaryClip(ClipData.newPlainText("plain text", TextResolver.resolve(source)))
                }
                return Unit
            }
            // Codes 4 through 13 only forward the pair to a static QuarkNativeImpl bridge method
            // and return whatever that method returns.
            4 -> return QuarkNativeImpl.bridgeSetValidatorTokenProvider(firstArg as QuarkNativeImpl, secondArg as SyncValidatorTokenProvider)
            5 -> return QuarkNativeImpl.bridgeSetVolumeManager(firstArg as QuarkNativeImpl, secondArg as VolumeManager)
            6 -> return QuarkNativeImpl.bridgeReportRealtimeEvent(firstArg as QuarkNativeImpl, secondArg as RealtimeEvent)
            7 -> return QuarkNativeImpl.bridgeSetInternetConnectionState(firstArg as QuarkNativeImpl, secondArg as InternetConnectionState)
            8 -> return QuarkNativeImpl.bridgeSetCurrentTimezone(firstArg as QuarkNativeImpl, secondArg as TimeZone)
            9 -> return QuarkNativeImpl.bridgeSetAudioFocusChecker(firstArg as QuarkNativeImpl, secondArg as AudioFocusChecker)
            10 -> return QuarkNativeImpl.bridgeSubscribeToSupportedFeaturesChanges(firstArg as QuarkNativeImpl, secondArg as JniSupportedFeaturesListener)
            11 -> return QuarkNativeImpl.bridgeSetAudioSink(firstArg as QuarkNativeImpl, secondArg as AudioSink)
            12 -> return QuarkNativeImpl.bridgeSubscribeToExperimentsChanges(firstArg as QuarkNativeImpl, secondArg as JniExperimentsListener)
            13 -> return QuarkNativeImpl.bridgeSetAudioPlayerObserver(firstArg as QuarkNativeImpl, secondArg as AudioPlayerObserver)
            14 -> {
                val response = firstArg as AssistantResponse
                val relay = secondArg as AssistantEventRelay
                if (Log.isEnabled()) {
                    Objects.toString(response)
                }
                // With an empty chunk list no listener is visited and the branch returns Unit
                // right away.
                if (!response.textChunks.isEmpty()) {
                    val chunks = response.textChunks
                    val chunkCount = chunks.size
                    var chunkIndex = 0
                    // Chunks are the outer loop, so each listener sees every chunk in order. For
                    // example, with two chunks and three listeners there are six deliveries: chunk
                    // 0 to listeners 0, 1 and 2, then chunk 1 to the same three.
                    while (chunkIndex < chunkCount) {
                        val chunk = chunks[chunkIndex] as TextChunk
                        chunkIndex++
                        val listeners = relay.listeners
                        val items = listeners.items
                        // The depth counter is raised before walking the listener array, and
                        // endIteration is called on every exit from the walk, so the two stay
                        // paired for each chunk.
                        listeners.iterationDepth++
                        val size = items.size
                        var index = 0
                        while (true) {
                            // Look ahead for a live listener before advancing
                            var probe = index
                            while (probe < size && items[probe] == null) probe++
                            if (probe >= size) {
                                listeners.endIteration()
                                break
                            }
                            while (index < size && items[index] == null) index++
                            if (index < size) {
                                val next = index + 1
                                val listener = items[index] as AssistantListener
                                val text: String
                                // Only four chunk types carry text. Any other subtype reaches
                                // UnreachableBranch.fail() and makes invoke() return null,
                                // skipping the remaining chunks and listeners.
                                if (chunk is MessageTextChunk) {
                                    text = chunk.text
                                } else if (chunk is ReplyTextChunk) {
                                    text = chunk.text
                                } else if (chunk is CardTextChunk) {
                                    text = chunk.text
                                } else {
                                    if (chunk !is HintTextChunk) {
                                        UnreachableBranch.fail()
                                        return null
                                    }
                                    text = chunk.text
                                }
                                val controller = listener.controller
                                // A listener whose controller is inactive is skipped silently but
                                // still counts as visited.
                                if (controller.activation.isActive()) {
                                    for (observer in controller.observers as Iterable<AssistantObserver>) {
                                        observer.onTextUpdate(TextUpdate(null, null, text, false, false, 0, 991))
                                    }
                                    // Every observer receives the update even for empty text, but
                                    // only non-empty text is posted as an assistant chat message.
                                    if (text.length > 0) {
                                        controller.messageSink.post(ChatMessages.create(text, MessageAuthor.ASSISTANT, null, "", 12))
                                    }
                                }
                                index = next
                                continue
                            }
                            listeners.endIteration()
                            IteratorErrors.noSuchElement()
                            return null
                        }
                    }
                }
                return Unit
            }
            15 -> {
                val relay = firstArg as AssistantEventRelay
                val session = secondArg as SessionInfo
                // Any pending delayed task is cancelled before listeners are told about the new
                // session, so a queued idle transition cannot run after it.
                relay.pendingTasks.cancelPending()
                val listeners = relay.listeners
                listeners.iterationDepth++
                val items = listeners.items
                val size = items.size
                var index = 0
                while (true) {
                    var probe = index
                    while (probe < size && items[probe] == null) probe++
                    if (probe >= size) {
                        listeners.endIteration()
                        return Unit
                    }
                    while (index < size && items[index] == null) index++
                    if (index >= size) {
                        break
                    }
                    val listener = items[index] as AssistantListener
                    // The session id is read again for each listener, and each listener gets its
                    // own SessionNotifyTask instead of a shared one.
                    val sessionId = session.id()
                    val task = SessionNotifyTask(28)
                    task.sessionId = sessionId
                    ObjectTracker.onCreated()
                    listener.dispatch(task)
                    index++
                }
                listeners.endIteration()
                IteratorErrors.noSuchElement()
                return null
            }
            16 -> {
                val relay = firstArg as AssistantEventRelay
                val state = secondArg as RecognizerState
                if (Log.isEnabled()) {
                    Objects.toString(state)
                }
                // This branch makes two passes. First every listener's observers are told the mode
                // derived from the state. Once no listener is left, the state-specific handling
                // below runs once.
                val listeners = relay.listeners
                val items = listeners.items
                val pending = relay.pendingTasks
                listeners.iterationDepth++
                val size = items.size
                var index = 0
                while (true) {
                    var probe = index
                    while (probe < size && items[probe] == null) probe++
                    if (probe >= size) {
                        listeners.endIteration()
                        if (state is IdleRecognizerState) {
                            val reason = state.reason
                            // The idle reason is mapped through the je40 lookup table by ordinal,
                            // and only a mapped value of 1 starts the idle transition. Every other
                            // value reports an error status to all listeners.
                            when (je40.`$SwitchMap$unnamed$k02`[reason.ordinal]) {
                                1 -> {
                                    val idleTask = IdleTransitionTask(1)
                                    idleTask.relay = relay
                                    ObjectTracker.onCreated()
                                    // Earlier pending work is cancelled first, so at most one
                                    // delayed idle transition is queued at a time.
                                    pending.cancelPending()
                                    // The flag lives on PendingTaskHolder, not on this relay, so
                                    // clearing it affects every later idle transition that reads
                                    // it, not just this one.
                                    if (PendingTaskHolder.delayNext) {
                                        // Only the first idle transition is delayed
                                        PendingTaskHolder.delayNext = false
                                        val delayed = DelayedRunTask(26)
                                        delayed.holder = pending
                                        delayed.action = idleTask
                                        ObjectTracker.onCreated()
                                        // The delayed task is stored in the holder so a later
                                        // cancelPending call can stop it before the 100 ms delay
                                        // ends.
                                        pending.pendingTask = delayed
                                        MainThreadExecutor.instance.postDelayed(delayed, 100L)
                                    } else {
                                        idleTask.invoke()
                                    }
                                }
                                else -> {
                                    // The listener array is walked a second time here, with its
                                    // own depth increment and matching endIteration.
                                    pending.cancelPending()
                                    listeners.iterationDepth++
                                    val count = items.size
                                    var position = 0
                                    while (true) {
                                        var ahead = position
                                        while (ahead < count && items[ahead] == null) ahead++
                                        if (ahead >= count) {
                                            listeners.endIteration()
                                            break
                                        }
                                        while (position < count && items[position] == null) position++
                                        if (position >= count) {
                                            listeners.endIteration()
                                            IteratorErrors.noSuchElement()
                                            return null
                                        }
                                        (items[position] as AssistantListener).onStatus(ListenerStatus.ERROR)
                                        position++
                                    }
                                }
                            }
                        } else if (state is VoiceRecognizerState) {
                            // For a voice state, pending work is cancelled before any text is
                            // delivered.
                            pending.cancelPending()
                            val text = state.text
                            // The comparison with true treats a null isFinal as not final. A final
                            // result goes to onFinalText even when its text is null, while a
                            // partial result is delivered only when its text is non-null.
                            if (state.isFinal == true) {
                                listeners.iterationDepth++
                                val count = items.size
                                var position = 0
                                while (true) {
                                    var ahead = position
                                    while (ahead < count && items[ahead] == null) ahead++
                                    if (ahead >= count) {
                                        listeners.endIteration()
                                        return Unit
                                    }
                                    while (position < count && items[position] == null) position++
                                    if (position >= count) {
                                        break
                                    }
                                    (items[position] as AssistantListener).onFinalText(text)
                                    position++
                                }
                                listeners.endIteration()
                                IteratorErrors.noSuchElement()
                                return null
                            }
                            if (text != null) {
                                listeners.iterationDepth++
                                val count = items.size
                                var position = 0
                                while (true) {
                                    var ahead = position
                                    while (ahead < count && items[ahead] == null) ahead++
                                    if (ahead >= count) {
                                        listeners.endIteration()
                                        break
                                    }
                                    while (position < count && items[position] == null) position++
                                    if (position < count) {
                                        (items[position] as AssistantListener).onPartialText(text)
                                        position++
                                        continue
                                    }
                                    listeners.endIteration()
                                    IteratorErrors.noSuchElement()
                                    return null
                                }
                            }
                        } else {
                            // States other than idle and voice only cancel pending work after the
                            // mode notifications.
                            pending.cancelPending()
                        }
                        return Unit
                    }
                    while (index < size && items[index] == null) index++
                    if (index >= size) {
                        break
                    }
                    val next = index + 1
                    val listener = items[index] as AssistantListener
                    val mode: AssistantMode
                    // Inactive and idle states both map to AssistantMode.IDLE, so observers cannot
                    // tell them apart through the mode.
                    if (state is IdleRecognizerState) {
                        mode = AssistantMode.IDLE
                    } else if (state is VoiceRecognizerState) {
                        mode = AssistantMode.VOICE_RECOGNITION
                    } else if (state is MusicRecognizerState) {
                        mode = AssistantMode.MUSIC_RECOGNITION
                    } else if (state is VocalizationRecognizerState) {
                        mode = AssistantMode.VOCALIZATION
                    } else if (state is RequestRecognizerState) {
                        mode = AssistantMode.REQUEST
                    } else {
                        // A state subtype outside the six handled ones reaches
                        // UnreachableBranch.fail() and returns null before this listener's
                        // observers are notified.
                        if (state !is InactiveRecognizerState) {
                            UnreachableBranch.fail()
                            return null
                        }
                        mode = AssistantMode.IDLE
                    }
                    observers@ for (observer in listener.controller.observers as Iterable<AssistantObserver>) {
                        val observerMode: ObserverMode
                        // The observer mode is picked by AssistantMode's ordinal position, so
                        // reordering AssistantMode's constants changes which observer mode each
                        // maps to. An ordinal above 6 reaches UnreachableBranch.fail() and stops
                        // notifying the remaining observers of this listener only; the walk then
                        // moves on to the next listener.
                        when (mode.ordinal) {
                            0 -> observerMode = ObserverMode.INITIALIZATION
                            1 -> observerMode = ObserverMode.IDLE
                            2 -> observerMode = ObserverMode.VOICE_RECOGNITION
                            3 -> observerMode = ObserverMode.MUSIC_RECOGNITION
                            4 -> observerMode = ObserverMode.REQUEST
                            5 -> observerMode = ObserverMode.VOCALIZATION
                            6 -> observerMode = ObserverMode.COUNTDOWN
                            else -> {
                                UnreachableBranch.fail()
                                break@observers
                            }
                        }
                        observer.onModeChanged(observerMode)
                    }
                    index = next
                }
                listeners.endIteration()
                IteratorErrors.noSuchElement()
                return null
            }
            17 -> {
                val relay = firstArg as AssistantEventRelay
                val connection = secondArg as ConnectionState
                // Pending work is cancelled before the connected flag changes, for both connect
                // and disconnect.
                relay.pendingTasks.cancelPending()
                val listeners = relay.listeners
                val items = listeners.items
                // Only ConnectedState and DisconnectedState are handled. Any other subtype reaches
                // UnreachableBranch.fail() and returns null without changing the connected flag.
                if (connection !is ConnectedState) {
                    if (connection is DisconnectedState) {
                        // The flag is set before listeners are called, so a listener that reads
                        // relay.connected during onDisconnected already sees false.
                        relay.connected = false
                        listeners.iterationDepth++
                        val size = items.size
                        var index = 0
                        while (true) {
                            var probe = index
                            while (probe < size && items[probe] == null) probe++
                            if (probe >= size) {
                                listeners.endIteration()
                                return Unit
                            }
                            while (index < size && items[index] == null) index++
                            if (index >= size) {
                                break
                            }
                            (items[index] as AssistantListener).onDisconnected()
                            index++
                        }
                        listeners.endIteration()
                        IteratorErrors.noSuchElement()
                        return null
                    }
                    UnreachableBranch.fail()
                    return null
                }
                // Likewise, relay.connected is already true while the onConnected callbacks run.
                relay.connected = true
                listeners.iterationDepth++
                val size = items.size
                var index = 0
                while (true) {
                    var probe = index
                    while (probe < size && items[probe] == null) probe++
                    if (probe >= size) {
                        listeners.endIteration()
                        break
                    }
                    while (index < size && items[index] == null) index++
                    if (index < size) {
                        (items[index] as AssistantListener).onConnected()
                        index++
                        continue
                    }
                    listeners.endIteration()
                    IteratorErrors.noSuchElement()
                    return null
                }
                return Unit
            }
            18 -> {
                val binding = firstArg as WakeWordBinding
                val wakeWord = secondArg as WakeWord
                // If the binding has no spotter connection yet, the wake word change is dropped
                // rather than stored for later.
                val connection = binding.target as SpotterConnection?
                if (connection != null) {
                    // The phrase depends only on identity with PrimaryWakeWord.instance. Every
                    // other wake word, including any added later, gets the second phrase.
                    val phrase = if (wakeWord == PrimaryWakeWord.instance) "yandex" else "alisa"
                    (connection.spotter as Spotter).setPhrase(phrase)
                }
                return Unit
            }
            19 -> {
                val dependencies = firstArg as SettingsDependencies
                val settingsLazy = secondArg as LazyValue
                // Both lazy values are forced here, so building the screen creates the session and
                // the settings provider if they do not exist yet.
                val session = (dependencies.sessionLazy as LazyValue).value as SessionContext
                val settings = settingsLazy.value as SettingsProvider
                val bindingTask = BindingTask(12)
                bindingTask.first = session
                bindingTask.second = settings
                ObjectTracker.onCreated()
                val screen = SettingsScreen()
                val scope: DependencyScope = ModuleScope()
                val provider = ProviderTask(0)
                provider.source = bindingTask
                ObjectTracker.onCreated()
                // The binding task is registered in a fresh ModuleScope through a provider, and a
                // PreferenceWrapper is then requested lazily from that scope. The returned screen
                // does not receive the scope in the shown code.
                scope.register(provider)
                scope.lazyGet(ClassKeys.of(PreferenceWrapper::class.java))
                ObjectTracker.onCreated()
                return screen
            }
            20 -> {
                val dependencies = firstArg as RadioSettingsDependencies
                val settingsLazy = secondArg as LazyValue
                val session = (dependencies.sessionLazy as LazyValue).value as SessionContext
                val settings = settingsLazy.value as SettingsProvider
                // This mirrors code 19 for radio settings, using a PairTask and a FactoryTask in
                // place of the binding and provider tasks, and requesting a RadioSettingsEntry.
                val pairTask = PairTask(17, false)
                pairTask.first = session
                pairTask.second = settings
                ObjectTracker.onCreated()
                val screenTask = ScreenTask(15)
                val scope: DependencyScope = ModuleScope()
                val factory = FactoryTask(0)
                factory.source = pairTask
                ObjectTracker.onCreated()
                scope.register(factory)
                scope.lazyGet(ClassKeys.of(RadioSettingsEntry::class.java))
                ObjectTracker.onCreated()
                return screenTask
            }
            21 -> {
                val task = firstArg as SwitchTask
                val context = secondArg as ContextElement
                // No work runs here. The task and context are only paired into a new
                // ContextBoundTask, which is returned for the caller to run.
                val bound = ContextBoundTask()
                bound.task = task
                bound.context = context
                ObjectTracker.onCreated()
                return bound
            }
            22 -> {
                val component = firstArg as RadioComponent
                val context = secondArg as ContextElement
                val scope = component.scope
                // These four dependencies are taken as lazy handles and stored in the playback
                // unresolved, so they are created only when the playback first uses them.
                val repositoryLazy = scope.lazyGet(ClassKeys.of(StationRepository::class.java))
                val controllerLazy = scope.lazyGet(ClassKeys.of(PlaybackController::class.java))
                val configLazy = scope.lazyGet(ClassKeys.of(PlaybackConfig::class.java))
                val resolverLazy = scope.lazyGet(ClassKeys.of(StreamResolver::class.java))
                val analyticsKey = ClassKeys.of(StreamAnalytics::class.java)
                (scope.registry as InstanceRegistry).resolve(analyticsKey) as StreamAnalytics
                val eventsKey = ClassKeys.of(PlaybackEvents::class.java)
                (scope.registry as InstanceRegistry).resolve(eventsKey) as PlaybackEvents
                scope.lazyGet(ClassKeys.of(PlaybackQueue::class.java))
                val playback = RadioStreamPlayback(0)
                playback.context = context
                val setupTask = PlaybackSetupTask(2)
                ObjectTracker.onCreated()
                playback.setupLazy = Lazies.of(setupTask)
                val initTask = PlaybackInitTask(16)
                ObjectTracker.onCreated()
                playback.initLazy = Lazies.of(initTask)
                playback.repositoryLazy = repositoryLazy
                playback.controllerLazy = controllerLazy
                playback.resolverLazy = resolverLazy
                playback.configLazy = configLazy
                // The playback's coroutine scope combines the background dispatcher with the given
                // context element and is named for debugging.
                playback.coroutineScope = ScopeFactory.named("DefaultRadioStreamPlayback", kotlin.coroutines.e.a(AppDispatchers.background(), context))
                playback.lock = PlaybackLock()
                // Each built playback gets its own lock and its own status cell starting from
                // PlaybackStatus.initial.
                playback.status = StateCells.of(PlaybackStatus.initial)
                ObjectTracker.onCreated()
                return playback
            }
            23 -> {
                val sessionLazy = firstArg as LazyValue
                val params = secondArg as RequestParamsHelper
                // Forcing sessionLazy here creates the session before the component is built.
                val session = sessionLazy.value as SessionContext
                val module = InnerDaoModule(28)
                module.params = params
                ObjectTracker.onCreated()
                // The params module is wrapped lazily, so it is built only when the component
                // first asks for it.
                val paramsLazy = Lazies.of(module)
                val dependencies = ((params.bundle as DependencyBundle).dependenciesLazy as LazyValue).value as RadioDependencies
                val events = PlaybackEvents()
                val playerFactory = PlayerFactory.instance
                val config = PlaybackConfig.instance
                val analytics = StreamAnalytics.instance
                // The shared singleton instances and the fallback stream resolver are plugged in
                // directly, not looked up from a scope.
                val resolver = StreamResolver.fallback
                // The slot collects every dependency. Registering it through ModuleTask is what
                // lets code 22 later look these types up from component.scope.
                val slot = EntitySlot(24)
                slot.session = session
                slot.dependencies = dependencies
                slot.events = events
                slot.playerFactory = playerFactory
                slot.config = config
                slot.analytics = analytics
                slot.resolver = resolver
                slot.paramsLazy = paramsLazy
                ObjectTracker.onCreated()
                val component = RadioComponent()
                val scope = ModuleScope()
                val moduleTask = ModuleTask(0)
                moduleTask.source = slot
                ObjectTracker.onCreated()
                scope.register(moduleTask)
                component.scope = scope
                ObjectTracker.onCreated()
                return component
            }
            24 -> {
                val panel = firstArg as SettingsPanel
                val state = secondArg as PanelState
                // The panel root is shown only for PanelState.SETTINGS_SHOWN and hidden for every
                // other state, sliding downward.
                CompatUtils.setViewVisible(panel.binding.root, state == PanelState.SETTINGS_SHOWN, SlideDirection.DOWN, false, null, 12)
                return Unit
            }
            // Both operands must be Class objects, and the result of ReflectionKt.a is returned
            // unchanged.
            25 -> return ReflectionKt.a(firstArg as Class<*>, secondArg as Class<*>)
            26 -> {
                val regex = firstArg as Regex
                val input = secondArg as CharSequence
                // The search starts at offset 0 and accepts a match anywhere in the input, not
                // just at the start. With pattern "b+" and input "abbc", the match covers "bb" at
                // 1 to 3.
                val matcher = regex.toPattern().matcher(input)
                // No match gives null instead of an empty result, so callers must check for null.
                return if (matcher.find(0)) RegexMatch(matcher, input) else null
            }
            27 -> {
                val activity = firstArg as YandexBrowserMainActivity
                val pendingAction = secondArg as PendingAction
                // The two numeric values are passed to SnackbarBuilder as given, and the action
                // task wraps the pending action so it runs only when the snackbar's action is
                // used.
                val builder = SnackbarBuilder(2132092321, 3000)
                val action = ActionTask(13)
                action.target = pendingAction
                ObjectTracker.onCreated()
                builder.setAction(2132092320, action)
                builder.onDismiss = CallbackTask(22)
                // The snackbar is attached to the activity's content view and shown through the
                // host's snackbar manager. It is also returned so the caller can keep it.
                val snackbar = builder.build(activity.findViewById<View>(android.R.id.content))
                (activity.host as HostActivity).snackbarManager().show(snackbar)
                return snackbar
            }
            28 -> {
                (firstArg as PreferenceClickHandler).handle(secondArg as Preference)
                return Unit
            }
            else -> {
                val toggle = firstArg as RepeatToggle
                val mapper = secondArg as PlayableMapper
                // A locked toggle ignores the press entirely and launches nothing.
                if (!toggle.locked) {
                    // Each press moves to the next mode by the current mode's ordinal. Ordinal 1
                    // moves to REPEAT_ALL, 2 to REPEAT_ONE and 3 to NO_REPEAT, while ordinal 0
                    // launches nothing. For example, a toggle at ordinal 3 launches a task that
                    // sets NO_REPEAT.
                    val ordinal = (toggle.mode as RepeatMode).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    UnreachableBranch.fail()
                                    return null
                                }
                                val mode = RepeatMode.NO_REPEAT
                                // The new mode is applied asynchronously by a RepeatModeTask
                                // launched in the mapper's scope, so toggle.mode is not updated
                                // before invoke() returns.
                                CoroutineLauncher2.launch(mapper.scope as TaskScope, null, null, RepeatModeTask(mapper, mode, null, 3), 3)
                            } else {
                                val mode = RepeatMode.REPEAT_ONE
                                CoroutineLauncher2.launch(mapper.scope as TaskScope, null, null, RepeatModeTask(mapper, mode, null, 3), 3)
                            }
                        } else {
                            val mode = RepeatMode.REPEAT_ALL
                            CoroutineLauncher2.launch(mapper.scope as TaskScope, null, null, RepeatModeTask(mapper, mode, null, 3), 3)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
