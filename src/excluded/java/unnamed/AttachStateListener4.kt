/*
 * Wires and unwires views when a View attaches to or detaches from its window, with the
 * constructor's kind byte choosing one of three behaviours. The caller fills the five untyped
 * fields before the view attaches, and each branch casts them to the types its kind needs; a wrong
 * type throws ClassCastException. Kind 0 joins a cloud view to its screen, input controller,
 * interaction controller and state manager through listeners and named coroutines in view scopes,
 * and on detach clears those links and drives the screen and interaction state back to idle. Kind
 * 1 keeps one coroutine job per attach. Other kinds register lifecycle observers and store jobs on
 * the view's lifecycle owner, post ATTACHED, and undo all of it on detach before posting DETACHED.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.yandex.quark.cloudy2.internal.input.CloudInputView
import com.yandex.quark.cloudy2.internal.response.CloudResponseContainerView
import com.yandex.quark.oknyx.DefaultOknyxView
import kotlin.coroutines.CoroutineContext

class AttachStateListener4(private val kind: Byte) : View.OnAttachStateChangeListener {
    /**
     * Kind 0 holds an AutofillScreen, kind 1 the job from the latest attach (null after detach),
     * and other kinds a ViewLifecycleObserver.
     */
    var target: Any? = null
    /**
     * Kind 0 holds a CloudView, kind 1 the View whose lifecycle owner is looked up, and other
     * kinds an optional observer that may be null.
     */
    var source: Any? = null
    /**
     * Kind 0 holds a CloudInputController, kind 1 the CoroutineScope that jobs run in, and other
     * kinds a list of components that are observers and are also released on detach.
     */
    var host: Any? = null
    /**
     * For kinds other than 0 and 1 this is overwritten on attach with the lifecycle owner, so
     * detach removes observers from that same lifecycle.
     */
    var extra: Any? = null
    /**
     * Kind 0 holds a CloudInteractionHost, kind 1 a two-argument callback, and other kinds the
     * MediaViewState.
     */
    var owner: Any? = null
    /**
     * Set on a kind-0 attach and run on detach, so detach removes the very listener instance that
     * attach added to the Oknyx state machine.
     */
    private var removeOknyxListener: (() -> Unit)? = null

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0.toByte() -> {
                // The screen keeps a reference to the attached view until detach sets it back to
                // null.
                val screen = target as AutofillScreen
                val cloudView = source as CloudView
                screen.attachedView = cloudView

                val binding = cloudView.`getBinding$quark_cloudy2`()
                // The size-change callback gets both the screen and the binding, so it can reach
                // the screen when the input view resizes.
                binding.inputView.setOnSizeChangeListener(SizeChangeCallback(18).apply {
                    first = screen
                    second = binding
                })

                val insetsController = screen.insetsController as CloudyViewInsetsController
                val layoutBinding = cloudView.`getBinding$quark_cloudy2`()
                val container = layoutBinding.root
                // The insets controller watches layout changes of the binding root and also
                // collects in a coroutine tied to that root's scope.
                ViewCoroutines.observeLayout(container, false, LayoutChangeCallback().apply {
                    this.controller = insetsController
                    this.binding = layoutBinding
                })
                ViewCoroutines.launchNamed(
                    ViewScopes.scopeOf(container),
                    "CloudyViewInsetsController-observe-layout-changes",
                    null,
                    CollectTask(insetsController, layoutBinding, null, 8),
                    6
                )

                val shake = screen.hostLink as HostLink
                // An ActiveHostLink gets this screen as its host and NONE is ignored; detach
                // mirrors this by setting the host to null.
                when (shake) {
                    is ActiveHostLink -> shake.holder.host = screen
                    EmptyHostLinks.NONE -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }

                val controller = host as CloudInputController
                val view: CloudInputView = cloudView.`getBinding$quark_cloudy2`().inputView
                val absent = Absent
                // The edit state is marked active before the controller's input state gets a
                // PendingInput with a null value.
                view.editState.active = true
                val enabled = (controller.inputState as ghc0)
                enabled.l(null, PendingInput(null))
                val scope = ViewScopes.scopeOf(view)
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-state",
                    null,
                    InputObserveTask(controller, view, null, 2),
                    6
                )
                // This one state object is shared by the view's text listener, the Oknyx view
                // controller's listener and the collect task of kind 4.
                val assistantState = yj2.c(null)
                view.setInputTextChangeListener(InputTextListener().apply {
                    this.controller = controller
                    this.textState = assistantState
                })
                // The Oknyx view controller gets its own InputTextListener instance, built from
                // the same controller and text state as the view's listener.
                val oknyxViewController = controller.oknyxViewController as OknyxViewController
                oknyxViewController.inputTextListener = InputTextListener().apply {
                    this.textState = assistantState
                    this.controller = controller
                }
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-input-text",
                    null,
                    CollectTask(controller, assistantState, null, 4),
                    6
                )
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-text-requests",
                    null,
                    ControllerObserveTask(controller, null, 2),
                    6
                )
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-printing-state",
                    null,
                    ControllerObserveTask(controller, null, 1),
                    6
                )
                // The focus callback holds the controller and the view so a focus change can reach
                // both.
                view.setOnInputFocusChangeListener(FocusCallback(3).apply {
                    first = controller
                    second = view
                })
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-input-hint",
                    null,
                    InputObserveTask(controller, view, null, 1),
                    6
                )
                val oknyxController = controller.oknyxController as OknyxController
                val oknyxView = (view.oknyxHolder.oknyxView as DefaultOknyxView)
                // The state machine's listener list is changed directly, and the removal closure
                // captures this list and this listener instance.
                val oknyxListeners = oknyxView.stateMachine.listeners as ArrayList<Any>
                val oknyxListener = OknyxListener().apply {
                    this.controller = oknyxController
                    this.viewController = oknyxViewController
                }
                oknyxListeners.add(oknyxListener)
                removeOknyxListener = { oknyxListeners.remove(oknyxListener) }
                // The Oknyx state and style tasks run in the Oknyx view's own scope, not in the
                // input view's scope that the other tasks use.
                val oknyxScope = ViewScopes.scopeOf(oknyxView)
                ViewCoroutines.launchNamed(
                    oknyxScope,
                    "OknyxViewControllerImpl-collect-oknyx-state",
                    null,
                    OknyxStateTask(oknyxViewController, oknyxView, null, 28),
                    6
                )
                ViewCoroutines.launchNamed(
                    oknyxScope,
                    "OknyxViewControllerImpl-collect-oknyx-style",
                    null,
                    OknyxStyleTask(oknyxViewController, oknyxView, null, 13),
                    6
                )
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-alice-state-changed-events",
                    null,
                    InputObserveTask(controller, view, null, 0),
                    6
                )
                ViewCoroutines.launchNamed(
                    scope,
                    "AssistantCloudInputViewControllerImpl-observe-alice-state",
                    null,
                    ControllerObserveTask(controller, null, 0),
                    6
                )

                (controller.leftButton as Maybe).let { left ->
                    when (left) {
                        is Present -> view.setCustomLeftButtonView((left.value) as ViewProvider)
                        // With no left button configured nothing is set, and a Maybe that is
                        // neither Present nor Absent throws; the chips below follow the same rule.
                        absent -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                (controller.chips as Maybe).let { chips ->
                    when (chips) {
                        is Present -> view.setCustomChipsView((chips.value) as ViewProvider)
                        absent -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // The click callback is given the input view it is attached to.
                view.setOnClickListener(ClickCallback(15).apply { first = view })

                // Everything the interaction controller sets up depends on scrimConfig being
                // Present; when it is Absent this part is skipped.
                val interaction = extra as CloudInteractionViewController
                val interactionBinding = cloudView.`getBinding$quark_cloudy2`()
                (interaction.scrimConfig as Maybe).let { scrim ->
                    when (scrim) {
                        is Present -> {
                            val scopeA = ViewScopes.scopeOf(interactionBinding.root)
                            ViewCoroutines.launchNamed(
                                scopeA,
                                "CloudInteractionViewController-observe-input-scrim-state",
                                null,
                                CollectTask(interaction, interactionBinding, null, 6),
                                6
                            )
                            val responseProvider: CloudResponseContainerView = interactionBinding.responseContainer
                            val scrimState = (scrim.value) as ResponseConfig
                            val assistantScrim = scrimState.openChat
                            // When openChat is Absent the click listener is set to null instead of
                            // being left unchanged.
                            when (assistantScrim) {
                                is Present -> responseProvider.setOnOpenChatClickListener(
                                    ClickCallback(16).apply { first = assistantScrim }
                                )
                                is Absent -> responseProvider.setOnOpenChatClickListener(null)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val voiceOver = scrimState.voiceOver
                            // The same voiceOver object handles voice clicks and feeds the task
                            // that collects the voice-over button state.
                            responseProvider.setOnVoiceClickListener(ClickCallback(17).apply { first = voiceOver })
                            ViewCoroutines.launchNamed(
                                ViewScopes.scopeOf(responseProvider),
                                "CloudInteractionViewController-collect-voiceover-button-state",
                                null,
                                CollectTask(voiceOver, responseProvider, null, 5),
                                6
                            )
                            val titleSource = scrimState.titleSource
                            val scopeB = ViewScopes.scopeOf(responseProvider)
                            val voiceOverState = titleSource.cache as TextFlowCache
                            val uiState = titleSource.textSource as TextSource
                            val cached = voiceOverState.cachedEntry
                            // The flow is rebuilt only when the text source instance changes.
                            val updatedCache = if (cached == null || voiceOverState.cachedSource !== uiState) {
                                // A null entry also forces a build, and the source is compared by
                                // identity, so an equal but distinct TextSource instance builds
                                // again. Only the flow is new: the formatter and dispatcher are
                                // copied from the cache. The new entry and its source are stored
                                // together so that a later attach with the same source reuses
                                // them.
                                val locked = voiceOverState.formatter
                                val request = voiceOverState.dispatcher
                                val source = uiState.textFlow()
                                val flowCallback = FlowCallback(11).apply { first = source }
                                val wrapCallback = WrapCallback(16).apply { first = flowCallback }
                                val dependencies = e7x.E(wrapCallback)
                                CachedTextFlow().apply {
                                    this.formatter = locked
                                    this.dispatcher = request
                                    this.flow = dependencies
                                }.also {
                                    voiceOverState.cachedSource = uiState
                                    voiceOverState.cachedEntry = it
                                }
                            } else {
                                cached
                            }
                            // These values are read from whichever entry is current, the reused
                            // one or the one just built.
                            val locked = updatedCache.formatter as TextFormatter
                            val request = updatedCache.dispatcher as TextDispatcher
                            val dependencies = updatedCache.flow as o2m
                            val binder = TitleBinder(0).apply {
                                this.formatter = locked
                                this.dispatcher = request
                                this.textFlow = dependencies
                                this.scope = scopeB
                            }
                            // lazyJob is set after the binder is built because BinderInit needs a
                            // reference to the finished binder.
                            binder.lazyJob = Lazies.of(BinderInit(26).apply { first = binder })
                            responseProvider.setTitleText((interaction.strings as StringResolver).resolve(CloudString.Title))
                            val parentView = responseProvider.getContainerView()
                            // The container's own attach listener gets the binder and the response
                            // view, so binding the title follows the container's attachment.
                            parentView.addOnAttachStateChangeListener(
                                ContainerAttachListener(1).apply {
                                    first = binder
                                    second = responseProvider
                                }
                            )
                        }
                        absent -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                val stateManager = (owner as CloudInteractionHost).stateManager
                // This task runs in the state manager's own scope rather than in a view scope;
                // detach later passes that scope's context to tjd.m.
                ViewCoroutines.launchNamed(
                    stateManager.scope as tob,
                    "CloudInteractionStateManagerImpl-collect-alice-state",
                    null,
                    StateCollectTask(stateManager, null, 25),
                    6
                )
            }
            1.toByte() -> {
                val lifecycleOwner = ics.v(source as View)
                // With no lifecycle owner, LifecycleChecks.ownerMissing is called, nothing is
                // launched and target keeps its earlier value.
                if (lifecycleOwner == null) {
                    LifecycleChecks.ownerMissing()
                } else {
                    val coroutineScope = host as CoroutineScope
                    val attachedView = extra as AttachedState
                    val callback = owner as Function2<Any?, Any?, Any?>
                    // The job that was stored before is cancelled and then replaced, so target
                    // holds only the job from the latest attach.
                    val job = Coroutines.launch(coroutineScope, null, null, OwnerLaunchTask(attachedView, callback, lifecycleOwner, null), 3)
                    (target as kotlinx.coroutines.Job?)?.cancel(null)
                    target = job
                }
            }
            else -> {
                // A released store returns before anything is registered, so extra stays unchanged
                // and no jobs are started.
                val store = owner as MediaViewState
                if (store.released) return
                // Unlike kind 1, a missing lifecycle owner here throws IllegalStateException.
                val lifecycleOwner = ics.v(view) ?: error("Lifecycle owner is null")
                lifecycleOwner.getLifecycle().apply {
                    // Observers are added in this order: target, then the optional source, then
                    // each host item.
                    addObserver(target as ViewLifecycleObserver)
                    (source as OptionalObserver?)?.let { addObserver(it) }
                    (host as List<LifecycleComponent>).forEach { addObserver(it) }
                }

                extra = lifecycleOwner
                // Before each new job is stored, d(null) is called on the old one.
                // StoreObserveTask kind 0 goes to stateJob and kind 1 to eventJob, both launched
                // from the lifecycle owner.
                store.stateJob?.d(null)
                store.stateJob = (extra as LifecycleOwner?)?.let {
                    zdt.S(fzr.B(it), null, null, StoreObserveTask(store, null, 0), 3)
                }
                store.eventJob?.d(null)
                store.eventJob = (extra as LifecycleOwner?)?.let {
                    zdt.S(fzr.B(it), null, null, StoreObserveTask(store, null, 1), 3)
                }
                // ATTACHED is posted only after both jobs have been started.
                store.events.post(AttachEvents.ATTACHED)
            }
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0.toByte() -> {
                val screen = target as AutofillScreen
                screen.attachedView = null
                // The closure is invoked once and then cleared, so a repeated detach does not call
                // it again.
                removeOknyxListener?.invoke()
                removeOknyxListener = null

                (screen.keyboardTracker as KeyboardTracker).stop()
                val screenState = screen.screenState as ScreenState
                val idle = IdleScreenStatus
                val mediator = screenState.flow as ghc0
                // The loop reads the current value and calls j with it and IdleScreenStatus,
                // repeating until j returns true.
                while (true) {
                    val current = mediator.getValue()
                    if (mediator.j(current, idle)) break
                }

                val shake = screen.hostLink as HostLink
                when (shake) {
                    is ActiveHostLink -> shake.holder.host = null
                    EmptyHostLinks.NONE -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }

                // The keyboard flow gets false and the input job gets d(null) before the
                // interaction state is reset.
                val controller = host as CloudInputController
                (controller.keyboard as KeyboardState).flow.let { keyboard ->
                    (keyboard as ghc0).l(null, false)
                }
                (controller.inputJob as f6f).d(null)

                val interaction = owner as CloudInteractionHost
                val interactionState = interaction.stateManager
                val scope = (interactionState.scope as tob).b
                tjd.m(scope as CoroutineContext)
                val idleInteraction = IdleInteraction
                val state = interactionState.state as ghc0
                // This is the same loop as for the screen state, run until j accepts
                // IdleInteraction.
                while (true) {
                    val current = state.getValue()
                    if (state.j(current, idleInteraction)) break
                }
                return
            }
            1.toByte() -> {
                (target as kotlinx.coroutines.Job?)?.cancel(null)
                target = null
                return
            }
            else -> {
                // Teardown runs in this order: playback is deactivated and reset, the jobs are
                // handled, the pending job is cleared, the player is stopped, and then observers
                // are removed.
                val store = owner as MediaViewState
                val derivedState = store.playback
                derivedState.setActive(false)
                derivedState.reset()
                store.eventJob?.d(null)
                store.stateJob?.d(null)
                val pending = store.pendingJob
                pending?.d(null)
                store.pendingJob = null
                store.player.stop()
                val lifecycleOwner = extra as LifecycleOwner?
                lifecycleOwner?.getLifecycle()?.apply {
                    removeObserver(target as ViewLifecycleObserver)
                    (source as OptionalObserver?)?.let { removeObserver(it) }
                    (host as List<ReleasableComponent>).forEach { listener ->
                        removeObserver(listener)
                        // Each host item is released only after it has been removed as an
                        // observer.
                        listener.release()
                    }
                    extra = null
                }
                store.events.post(DetachEvents.DETACHED)
            }
        }
    }
}
