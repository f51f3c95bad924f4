/*
 * Hosts the assistant cloud screen as an abstract base activity that subclasses finish by
 * implementing handleIntent. onCreate first builds the permission request controller and restores
 * any saved permission UI. It then wires the optional attachment flow, system bars and lock-screen
 * display, and inflates the layout. Last, it assembles the cloud view with its message printing,
 * input and voice-hint controllers and adds it to the container. dispatchTouchEvent offers touches
 * to the panel's touch handler before the view hierarchy. onStop finishes the task once the cloud
 * state is dismissed, and onDestroy undoes the registrations and bindings made in onCreate.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.yandex.quark.assistant.android.internal.cloud.AssistantCloudActivity
import com.yandex.quark.assistant.common.permissions.AssistantPermissionPersuasionCardView
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Every member casts this to AssistantCloudActivity, so a concrete subclass that is not one fails
 * with ClassCastException. The activity is added to the callback registrars in onCreate and
 * removed in onDestroy.
 */
public abstract class AssistantPermissionActivity : AliceActivity(), CallbackRegistrar {

    /**
     * Assigned only after all four required child views are found in onCreate; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CloudActivityBinding
    lateinit var presenter: CloudLayoutPresenter

    /**
     * Holds the single request controller built in onCreate. The attachment camera gate, the
     * permission card reset and the voice input gate all use this same instance, so its UI state
     * is shared among them.
     */
    lateinit var permissionViewModel: PermissionRequestController
    lateinit var cardController: PermissionCardController
    lateinit var sessionTracker: SessionTracker
    /**
     * Stays null unless the cloud host implements AttachmentsAvailable; while null, no attachment
     * button is offered to the input controller.
     */
    @JvmField
    var attachmentController: AttachmentController? = null

    /**
     * Called with the launching intent at the end of a successful onCreate, and again with each
     * intent delivered to onNewIntent.
     */
    abstract fun handleIntent(intent: Intent?)

    /**
     * A consumed touch stops here with true, and any touch the panel does not take falls through
     * to the normal view hierarchy. Each ACTION_DOWN is filtered by position: inside the content
     * view it never reaches the touch handler. Inside the header, only the drag strip passes it
     * on. Anywhere else it goes to the handler.
     */
    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val panel = (this as AssistantCloudActivity).cloudPanelHolder.panel
        if (panel != null) {
            val inputLock = panel.inputLock
            var handled = false
            // A null lock counts as unlocked; a lock whose value is true keeps every event from
            // the handler.
            if (inputLock == null || !inputLock.value) {
                val cloudView = panel.cloudView
                if (cloudView != null) {
                    // Only the down event is checked for position. Move, up and cancel events are
                    // always offered to the handler, even for gestures whose down it never saw.
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        val content = cloudView.binding.content
                        val rawX = event.rawX
                        val rawY = event.rawY
                        val insideContent: Boolean
                        // A content view that is not shown cannot claim the touch, so the check
                        // moves on to the header.
                        if (!content.isShown) {
                            insideContent = false
                        } else {
                            val rect = Rect()
                            // getGlobalVisibleRect gives screen coordinates, which match rawX and
                            // rawY; the raw floats are truncated to ints before the containment
                            // test.
                            content.getGlobalVisibleRect(rect)
                            insideContent = rect.contains(rawX.toInt(), rawY.toInt())
                        }
                        if (!insideContent) {
                            val header = cloudView.binding.header
                            val headerX = event.rawX
                            val headerY = event.rawY
                            val insideHeader: Boolean
                            // As with the content view, a header that is not shown does not count
                            // as hit.
                            if (!header.isShown) {
                                insideHeader = false
                            } else {
                                val rect = Rect()
                                header.getGlobalVisibleRect(rect)
                                insideHeader = rect.contains(headerX.toInt(), headerY.toInt())
                            }
                            if (insideHeader) {
                                // Inside the header only its top drag strip, without the side insets, starts a gesture.
                                val downX = event.rawX
                                val downY = event.rawY
                                val viewBinding = cloudView.binding
                                if (viewBinding.header.visibility == View.VISIBLE) {
                                    val rect = Rect()
                                    viewBinding.header.getGlobalVisibleRect(rect)
                                    // An empty rect means the header is fully clipped. Then
                                    // handled stays false and the event goes to the view
                                    // hierarchy.
                                    if (!rect.isEmpty) {
                                        // Example: header rect top 100, left 0, right 1080, drag
                                        // height 24, inset 48. The strip is then x 48..1032 and y
                                        // 100..124, so a down at (500, 130) inside the header is
                                        // not passed to the handler.
                                        val dragBottom = rect.top + panel.dragAreaHeight.value.toInt()
                                        val left = rect.left
                                        val dragLeft = panel.dragAreaInset.value + left
                                        val dragRight = rect.right - panel.dragAreaInset.value
                                        val top = rect.top.toFloat()
                                        if (downY <= dragBottom && top <= downY && (downX <= dragRight && dragLeft <= downX)) {
                                            handled = panel.touchHandler.onTouchEvent(event)
                                        }
                                    }
                                }
                            } else {
                                // A down outside both the content and the header is always offered
                                // to the panel handler.
                                handled = panel.touchHandler.onTouchEvent(event)
                            }
                        }
                    } else {
                        handled = panel.touchHandler.onTouchEvent(event)
                    }
                }
            }
            // Only a true result from the handler stops normal dispatch.
            if (handled) {
                return true
            }
        }
        // Also reached when there is no panel, input is locked, there is no cloud view, or the
        // handler returned false.
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The open animation is suppressed before super.onCreate. API 34 and later use the
        // transition helper; earlier versions fall back to the deprecated
        // overridePendingTransition with zero animations.
        if (Build.VERSION.SDK_INT >= 34) {
            TransitionCompat.disableOpenTransition(this)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
        EdgeToEdgeSetup.enable(this, navigationBarStyle = BarStyle(0, 0, 2, DarkModeDetector()))
        super.onCreate(savedInstanceState)
        val activity = this as AssistantCloudActivity
        val cloudCallbacks = activity.cloudCallbacks
        val stateRegistry = savedStateRegistry
        // Whether a rationale is shown depends on both the activity's own rationale check and
        // whether the permission was already requested at least once.
        val rationalePolicy = PermissionRationalePolicy(
            ActivityRationaleCheck(this),
            cloudCallbacks.requestHistory::isRequestedAtLeastOnce
        )
        val permissionMode = cloudCallbacks.permissionMode
        // ExtendedPermissionMode is the only mode that yields a second permission for the
        // controller's set; basic mode yields null here.
        val optionalPermission: Permission? = when (permissionMode) {
            is ExtendedPermissionMode -> OptionalPermission
            BasicPermissionMode -> null
        }
        // The controller receives both the mutable UI state, which starts hidden, and a read-only
        // view over the same flow.
        val mutableUiState = StateFlows.mutable(PermissionUiHidden)
        val requestController = PermissionRequestController(
            cloudCallbacks.permissionChecker,
            cloudCallbacks.permissionLauncher,
            rationalePolicy,
            permissionMode,
            CollectionUtils.nonNullSetOf(PrimaryPermission, optionalPermission),
            mutableUiState,
            ReadOnlyValueFlow(mutableUiState)
        )
        // The provider is registered under the same key that is consumed on the next line, so the
        // controller's current UI is saved on each recreation. consumeRestoredStateForKey returns
        // the bundle only once and gives null on a first launch.
        stateRegistry.registerSavedStateProvider("permission_request_ui_state", PermissionStateSaver(requestController))
        val restoredState = stateRegistry.consumeRestoredStateForKey("permission_request_ui_state")
        if (restoredState != null) {
            // The saved "type" chooses which surface to reopen. A missing or unknown type restores
            // nothing, and the UI stays hidden.
            when (restoredState.getString("type")) {
                "dialog" -> {
                    val permissionKey = restoredState.getString("permission") ?: ""
                    requestController.show(Permission.fromKey(permissionKey), requestController::createDialogState)
                }
                "bottom_sheet" -> {
                    // Unlike the dialog and the banner, the bottom sheet is restored without a
                    // permission key.
                    requestController.showBottomSheet()
                }
                "top_banner" -> {
                    val permissionKey = restoredState.getString("permission") ?: ""
                    requestController.show(Permission.fromKey(permissionKey), requestController::createTopBannerState)
                }
            }
        }
        permissionViewModel = requestController
        val host = activity.cloudHost
        // The attachment flow, with its camera launcher, exists only when the host implements
        // AttachmentsAvailable.
        if (host is AttachmentsAvailable) {
            val attachmentSettings = host.attachmentSettings
            val cloudViewState = activity.cloudViewState
            val controller = AttachmentController(
                cloudViewState.attachmentPicker,
                attachmentSettings,
                cloudViewState.cloudStateRepository,
                cloudViewState.callbackRegistrar,
                requestController,
                cloudViewState.documentPicker,
                cloudViewState.analytics,
                CameraPermissionGate(cloudViewState.scopeProvider, AttachmentPermissionCheck(requestController))
            )
            val resultRegistry = activityResultRegistry
            val photoStateRegistry = savedStateRegistry
            // The photo URI from before a recreation is read first, so a capture that was in
            // progress keeps its target URI. The provider registered next saves the contract's URI
            // under the same key.
            val photoState = photoStateRegistry.consumeRestoredStateForKey("assistant_capture_photo")
            val photoUriString = photoState?.getString("photo_uri")
            val photoUri: Uri? = if (photoUriString != null) Uri.parse(photoUriString) else null
            val capturePhotoContract = CapturePhotoContract(PhotoFileFactory(), photoUri)
            photoStateRegistry.registerSavedStateProvider("assistant_capture_photo", CapturePhotoStateSaver(capturePhotoContract))
            // ActivityResultRegistry.register with a lifecycle owner must run before the activity
            // is started, which is why it happens in onCreate. The capture result is delivered
            // through the callback to the controller.
            controller.cameraLauncher = resultRegistry.register(
                "quark.assistant.attachment.camera",
                this,
                capturePhotoContract,
                PhotoCaptureCallback(controller)
            )
            // The new controller starts with no pending request or result.
            controller.pendingRequest = null
            controller.pendingResult = null
            attachmentController = controller
        }

        // This registration is undone in onDestroy; both use the same registrar list.
        activity.callbackRegistrars.registrars.add(this)
        val systemBars = activity.systemBarsController
        val activityWindow = window
        // The window, insets controller and insets listener are bound here. onDestroy clears the
        // window and the insets controller.
        systemBars.window = activityWindow
        val decorView = activityWindow.decorView
        systemBars.insetsController = SystemBarsInsetsController(activityWindow, decorView)
        InsetsListeners.set(activityWindow.decorView, SystemBarsInsetsListener(systemBars))

        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // The lock state is checked only at creation. When the activity is created over the
        // keyguard, it is shown on the lock screen, turns the screen on and lets the wallpaper
        // show behind the window.
        if (keyguardManager.isKeyguardLocked) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
        }

        // The required children are looked up in a fixed order. missingId is updated before each
        // lookup, so the exception at the end names the first child that was absent. For example,
        // if the first container is found but the second is not, missingId holds the second id.
        val root = layoutInflater.inflate(2131623970, null, false)
        var missingId = 2131429499
        val cloudContainer = ViewBindingUtils.findChild(2131429499, root) as FrameLayout?
        if (cloudContainer != null) {
            missingId = 2131429500
            val overlayContainer = ViewBindingUtils.findChild(2131429500, root) as FrameLayout?
            if (overlayContainer != null) {
                missingId = 2131432342
                val permissionCard = ViewBindingUtils.findChild(2131432342, root) as AssistantPermissionPersuasionCardView?
                if (permissionCard != null) {
                    missingId = 2131432767
                    val outsideArea = ViewBindingUtils.findChild(2131432767, root)
                    if (outsideArea != null) {
                        binding = CloudActivityBinding(root as FrameLayout, cloudContainer, overlayContainer, permissionCard, outsideArea)
                        val layoutPresenter = CloudLayoutPresenter(binding)
                        // The layout presenter starts collapsed.
                        layoutPresenter.setExpanded(false)
                        presenter = layoutPresenter
                        // The creation event is reported only after all required views are found.
                        activity.cloudAnalytics.report(ActivityCreatedEvent)
                        setContentView(binding.root)
                        UiExtensions.applySystemInsets(binding.overlayContainer, true, OverlayInsetsHandler())
                        binding.outsideArea.setOnClickListener(OutsideClickListener(this))

                        // When the card is reset, the shared request controller's state is reset
                        // too.
                        cardController = PermissionCardController(
                            this,
                            binding.permissionCard,
                            PermissionCardActions(this),
                            permissionViewModel::resetState
                        )

                        // Runs in the activity lifecycle scope, so the card observer is cancelled
                        // with the activity.
                        CoroutineUtils.launch(Lifecycles.scopeOf(this), block = ObserveCardStateJob(this))
                        val cloudSettings = activity.cloudSettings
                        val currentAttachments = attachmentController
                        // A missing controller means the input offers no attachment button.
                        val attachmentOption = if (currentAttachments == null) {
                            MissingValue
                        } else {
                            PresentValue(AttachmentButton(AttachmentClickHandler(currentAttachments)))
                        }
                        val cloudNavigator = activity.cloudNavigator
                        val navigationSessionState = activity.cloudRepository.sessionState
                        val lifecycleScope = Lifecycles.scopeOf(this)
                        val navigationMode = cloudNavigator.navigationMode
                        var backAction: OptionalValue = MissingValue
                        // A back command exists only for ExternalNavigation, using its navigator.
                        // Under InternalNavigation, backAction stays missing.
                        when (navigationMode) {
                            is ExternalNavigation -> {
                                backAction = PresentValue(
                                    GoBackCommand(
                                        viewModel = navigationSessionState,
                                        lifecycleScope = lifecycleScope,
                                        cloudNavigator = navigationMode.navigator,
                                        cloudControlMessageSender = cloudNavigator.controlMessageSender,
                                        messageSendAwaiter = cloudNavigator.messageSendAwaiter
                                    )
                                )
                            }
                            InternalNavigation -> {}
                        }
                        // Voice input goes through the same permission controller as attachments
                        // and the card.
                        val voiceInputLauncher = VoiceInputLauncher(
                            activity.activityScopeProvider,
                            PermissionGate(InputPermissionCheck(permissionViewModel))
                        )
                        val inputOverride = cloudSettings.inputOverride
                        val backgroundOption = cloudSettings.backgroundOption
                        val gestureOption = cloudSettings.gestureOption
                        val voiceHintOption = cloudSettings.voiceHintOption
                        val inputHintsOption = cloudSettings.inputHintsOption
                        val suggestRendererOption = cloudSettings.suggestRendererOption
                        val skillRegistryOption = cloudSettings.skillRegistryOption
                        val inputThemeOption = cloudSettings.inputThemeOption
                        val feedbackHandlerOption = cloudSettings.feedbackHandlerOption
                        val hintStateOption = cloudSettings.hintStateOption
                        val featureFlags = cloudSettings.featureFlags
                        val cloudRepository = activity.cloudRepository
                        val sessionState = cloudRepository.sessionState
                        val repositoryScopeProvider = cloudRepository.scopeProvider
                        // A DefaultInputTheme is used when no theme is configured.
                        val inputTheme: InputTheme = when (inputThemeOption) {
                            is PresentValue -> inputThemeOption.value as InputTheme
                            is MissingValue -> DefaultInputTheme()
                        }
                        val cloudView = CloudView(this, 0.25f, backAction, backgroundOption)
                        val suggestRenderer = suggestRendererOption.value as SuggestRenderer
                        val skillRegistry = skillRegistryOption.value as SkillRegistry
                        val messageFormatter = MessageFormatter(
                            repositoryScopeProvider,
                            MessageStoreSource(cloudRepository),
                            suggestRenderer,
                            skillRegistry,
                            featureFlags
                        )
                        val viewScope = ViewScopes.of(cloudView)
                        val quarkMessageKit = MessageKitProvider.get(applicationContext)
                        val messageStore = cloudRepository.messageStore
                        val inputController = MessageInputController(
                            repositoryScopeProvider,
                            inputTheme,
                            messageFormatter,
                            viewScope,
                            quarkMessageKit,
                            messageStore,
                            StateFlows.mutable(false)
                        )

                        // Field initialisers of the printing pipeline, kept for their side effects.
                        CoroutineUtils.toDuration(130L, TimeScale.MILLISECONDS)
                        Regex("[\\p{L}\\p{N}_,.;:!?()`&%<>\\-\\/\\\\\\[\\]]+(?:\\b|\\B)")
                        // Block factories are stored by name in a concurrent map, which the
                        // printer looks up when it prints a block.
                        val blockFactories = BlockFactoryRegistry(ConcurrentHashMap())
                        val blockPrinter = BlockPrinter(blockFactories)
                        ReentrantLock()
                        FlowSupport.prepare()
                        val printerState = ReadOnlyValueFlow(StateFlows.mutable(PrintIdle))
                        blockPrinter.state = printerState
                        val printEvents = ReadOnlySharedEvents(FlowFactory.sharedFlow(0, 0, null, 7))
                        val printingSession = PrintingSession(blockPrinter)
                        val pendingState = StateFlows.mutable(PrintIdle)
                        val printedEvents = FlowFactory.sharedFlow(0, 0, null, 7)
                        printingSession.events = printedEvents
                        // The printed blocks exposed to the list combine the printer's state and a
                        // pending state into one state flow in the view scope, starting at
                        // PrintIdle.
                        val printedBlocks = FlowSupport.stateIn(
                            FlowCombiners.merge(printerState, pendingState),
                            viewScope,
                            SharingModes.Default,
                            PrintIdle
                        )
                        printingSession.queue = PrintQueue()
                        printingSession.buffer = PrintBuffer()
                        FlowCombiners.merge(PrintEventForwarder(printedEvents), printEvents)
                        val textBlockFactory = DefaultBlockFactory()
                        // A default factory is registered only when no factory is already found
                        // under that name, so an existing registration wins.
                        if (blockFactories.find("Quark.DefaultTextBlock") == null) {
                            blockPrinter.register("Quark.DefaultTextBlock", textBlockFactory)
                        }
                        val buttonsBlockFactory = DefaultBlockFactory()
                        if (blockFactories.find("Quark.DefaultTextWithButtonsBlock") == null) {
                            blockPrinter.register("Quark.DefaultTextWithButtonsBlock", buttonsBlockFactory)
                        }
                        // The printing job runs in the cloud view's scope under a tracked name.
                        UiExtensions.launchTracked(viewScope, "PrintingImpl-print-block", block = PrintBlocksJob(printingSession))
                        ArrayList<Any>()
                        val blockList = BlockListModel()
                        FlowSupport.prepare()
                        ArrayList<Any>()
                        // The block list reads the merged printed-block state built above.
                        blockList.blocks = printedBlocks

                        // When hints are not configured, the activity builds its own provider.
                        val inputHints: InputHintProvider = when (inputHintsOption) {
                            is ConfiguredOption -> inputHintsOption.value as InputHintProvider
                            is UnconfiguredOption -> InputHintProvider(this)
                        }
                        // When no hint state is supplied, a constant flow carrying the full input
                        // hint text is used.
                        val hintState: HintState = when (hintStateOption) {
                            is PresentValue -> hintStateOption.value as HintState
                            is MissingValue -> HintState(ConstantFlows.of(inputHints.textFor(InputHintType.FullInputHint)))
                        }
                        // Input mode, voice hint and pause each pair a mutable flow with a
                        // read-only view of it. The input controller, the voice hint controller
                        // and the panel share these same instances.
                        val inputModeSource = StateFlows.mutable(InputIdle)
                        val inputModeState = InputModeState(inputModeSource, ReadOnlyValueFlow(inputModeSource))
                        val voiceHintSource = StateFlows.mutable(VoiceHintMode.EMPTY)
                        val voiceHintState = VoiceHintState(voiceHintSource, ReadOnlyValueFlow(voiceHintSource))
                        val pauseSource = StateFlows.mutable(false)
                        val pauseState = PauseState(pauseSource, ReadOnlyValueFlow(pauseSource))
                        val feedbackHandler = feedbackHandlerOption.value as FeedbackHandler
                        val cloudInputController = CloudInputController(
                            repositoryScopeProvider,
                            attachmentOption,
                            inputOverride,
                            hintState,
                            messageFormatter,
                            sessionState,
                            inputController,
                            blockList,
                            SessionSource(cloudRepository),
                            voiceInputLauncher,
                            suggestRenderer,
                            skillRegistry,
                            voiceHintState,
                            pauseState,
                            feedbackHandler,
                            featureFlags,
                            inputTheme,
                            StateFlows.mutable(SelectionState(null))
                        )
                        val voiceHintController = VoiceHintController(
                            voiceHintOption,
                            inputHints,
                            inputModeState,
                            voiceHintState,
                            pauseState,
                            sessionState
                        )
                        val panel = CloudPanelController()
                        panel.inputModeState = inputModeState
                        panel.voiceHintState = voiceHintState
                        // Gestures are enabled only when a gesture config is present. The swipe
                        // handler starts with no locked axis, and its touch slop and fling
                        // threshold are computed lazily from the handler on first use.
                        val gestures: GestureMode = when (gestureOption) {
                            is PresentValue -> {
                                val gestureConfig = gestureOption.value as GestureConfig
                                val gestureTracker = gestureConfig.gestureTracker
                                val swipeStart = SwipeStartCallback(gestureTracker)
                                val swipeEnd = SwipeEndCallback(gestureTracker)
                                val swipeHandler = SwipeTouchHandler()
                                swipeHandler.onSwipeStart = swipeStart
                                swipeHandler.onSwipeEnd = swipeEnd
                                swipeHandler.lockedAxis = SwipeAxis.None
                                swipeHandler.touchSlop = LazyValues.create(TouchSlopProvider(swipeHandler))
                                swipeHandler.flingThreshold = LazyValues.create(FlingThresholdProvider(swipeHandler))
                                EnabledGestures(swipeHandler, gestureConfig.panelHolder)
                            }
                            is MissingValue -> GesturesDisabled
                        }
                        panel.gestures = gestures
                        // The panel is fully set up only when no background option is configured.
                        if (Options.valueOrNull(backgroundOption) == null) {
                            // A null lock means dispatchTouchEvent never holds events back from
                            // the handler.
                            panel.inputLock = null
                            // This is the handler dispatchTouchEvent calls. With gestures
                            // disabled, it is a no-op handler.
                            val touchHandler: TouchHandler = when (gestures) {
                                is EnabledGestures -> gestures.handler
                                GesturesDisabled -> NoOpTouchHandler()
                            }
                            panel.touchHandler = touchHandler
                            panel.inputPresenter = InputPresenter(
                                gestures,
                                ConstantFlows.of(false),
                                inputModeState,
                                FlowFactory.deferred(SessionStateSource(sessionState.state))
                            )
                            // The drag strip size used by dispatchTouchEvent for header touches is
                            // computed lazily from the panel.
                            panel.dragAreaHeight = LazyValues.create(DragAreaHeightProvider(panel))
                            panel.dragAreaInset = LazyValues.create(DragAreaInsetProvider(panel))
                            // The listener is added before the view is attached, so its attach
                            // callback sees the panel, the controllers and the repository.
                            cloudView.addOnAttachStateChangeListener(
                                CloudViewAttachListener(panel, cloudView, cloudInputController, voiceHintController, cloudRepository)
                            )
                            binding.cloudContainer.addView(cloudView)
                            UiExtensions.launchTracked(
                                Lifecycles.scopeOf(this),
                                "BaseAssistantCloudActivity-observe-session-state",
                                block = ObserveSessionStateJob(this)
                            )
                            // handleIntent runs last, after the cloud view is in the container and
                            // the session observer is launched.
                            handleIntent(intent)
                            return
                        }
                        UnsupportedFeature.fail()
                        return
                    }
                }
            }
        }
        // Reached only when one of the four required children is missing; missingId names that
        // child.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Reverses onCreate. It dismisses and clears both card dialogs and hides the card. It then
     * marks the system bars detached, drops their window references and removes this registrar.
     */
    override fun onDestroy() {
        val controller = cardController
        val permissionDialog = controller.permissionDialog
        if (permissionDialog != null) {
            permissionDialog.dismiss()
        }
        controller.permissionDialog = null
        val settingsDialog = controller.settingsDialog
        if (settingsDialog != null) {
            settingsDialog.dismiss()
        }
        controller.settingsDialog = null
        controller.cardView.visibility = View.GONE
        val activity = this as AssistantCloudActivity
        val systemBars = activity.systemBarsController
        // Marking the bars detached and clearing the window and insets controller keeps the
        // controller from holding the destroyed window.
        systemBars.attached.value = false
        systemBars.insetsController = null
        systemBars.window = null
        activity.callbackRegistrars.registrars.remove(this)
        super.onDestroy()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun onPause() {
        super.onPause()
        // Checking isFinishing sends ActivityFinishing only when the activity is actually ending,
        // not on ordinary pauses such as another app coming forward.
        if (isFinishing) {
            (this as AssistantCloudActivity).cloudEvents.send(ActivityFinishing)
        }
    }

    final override fun onResume() {
        // The resume job is launched in the lifecycle scope before the framework's onResume runs.
        CoroutineUtils.launch(Lifecycles.scopeOf(this), block = ResumeJob(this))
        super.onResume()
    }

    final override fun onStop() {
        super.onStop()
        val stateRepository = (this as AssistantCloudActivity).cloudStateRepository
        // When the cloud is dismissed while the activity is merely stopped, the task is finished
        // and removed. The isFinishing check skips this when finishing is already under way.
        if (stateRepository.stateFlow().value is DismissedCloudState && !isFinishing) {
            val sdkInt = Build.VERSION.SDK_INT
            // On API 34 and later, the close transition is disabled before finishing. Earlier
            // versions need overridePendingTransition after the finish call instead.
            if (sdkInt >= 34) {
                TransitionCompat.disableCloseTransition(this)
            }
            finishAndRemoveTask()
            if (sdkInt < 34) {
                @Suppress("DEPRECATION")
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * The action runs at once only when neither the device nor the keyguard is locked. Otherwise
     * the system is asked to dismiss the keyguard, and the action is handed to the dismiss
     * callback.
     */
    final override fun runWhenUnlocked(action: () -> Unit) {
        val keyguardManager = getSystemService(KeyguardManager::class.java)!!
        if (!keyguardManager.isDeviceLocked && !keyguardManager.isKeyguardLocked) {
            action()
            return
        }
        keyguardManager.requestDismissKeyguard(this, KeyguardDismissCallback(action))
    }
}
