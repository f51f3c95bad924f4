/*
 * Keeps one mutable list of entries and answers lookups over it: functions matched by name and an
 * argument matcher, capabilities resolved through a filter, and implementation classes found by
 * assignability. The main constructor fills the list with RegisteredCapability entries. The state
 * and account entries are always added, and the rest only when featureChecker enables their flag,
 * so the order of the adds is the order in which resolve tries them. The phone-calls entry also
 * needs telephony. Before adding it, the constructor wires a module whose dispatcher, config
 * waiter and controller start coroutines on one background scope. Each lookup casts every element
 * it reads to its own expected type, so the list must hold only the kind of entry the method being
 * called reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager

import kotlinx.coroutines.CoroutineScope
import ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneByContactsBookCapability
import ru.yandex.alice.protos.endpoint.capabilities.quark.calls.TPhoneCommandsCapability
import ru.yandex.alice.protos.endpoint.quark.calls.TCapability

class CapabilityRegistry : ItemQueryService {
    /**
     * Shared by every method here: the second constructor fills it with RegisteredCapability
     * entries and register appends SupportEntry values. findFunction casts elements to
     * FunctionBase, resolve to RegisteredCapability and findImplementations to Pair2.
     */
    lateinit var handlers: ArrayList<Any?>

    /**
     * Keeps the caller's list object itself, so later adds through either reference are seen by
     * both.
     */
    constructor(handlers: ArrayList<Any?>) {
        this.handlers = handlers
    }

    constructor(
        context: Context,
        sessionProvider: SessionProvider,
        ord: ByzantineBaseComponent,
        featureChecker: FeatureChecker,
        clientInfoProvider: ClientInfoProvider,
        secondaryComponent: ByzantineBaseComponent,
        multiUserProvider: IslandState,
        dendrochronologyDepRegistry: dendrochronologyDepRegistry,
        obtainFlagsProvider: ionCanBeUnsupported,
    ) {
        val list = ArrayList<Any?>()
        // The list is assigned to handlers before anything is added, so every add below lands in
        // handlers.
        handlers = list
        // This one experiments source feeds both state mappers below.
        val experimentsTmProvider = obtainFlagsProvider.experimentsTmProvider

        val stateHandler = StateCapabilityHandler()
        val stateFlows = StateFlowPair()
        val firstFlow = ValueFlows.fromBlock(StateMapper(4).apply { source = experimentsTmProvider })
        stateFlows.first = FlowWrapper(13).apply { flow = firstFlow }
        val secondFlow = ValueFlows.fromBlock(StateMapper(5).apply { source = experimentsTmProvider })
        stateFlows.second = FlowWrapper(13).apply { flow = secondFlow }
        // The pair holds two flows, from mappers 4 and 5 over the same source, each wrapped in
        // FlowWrapper(13).
        stateHandler.flows = stateFlows
        // NONE is Kotlin's lazy mode without synchronization, and every capability in this
        // constructor is created with it.
        val lazyMode = LazyThreadSafetyMode.NONE
        // The factory is given the handler itself as owner, so the capability is built from the
        // handler when the lazy value is first read.
        stateHandler.capability = LazyFactory.create(lazyMode, CapabilityFactory(15).apply { owner = stateHandler })
        // Added first and unconditionally, so resolve tries the state entry before any other.
        list.add(RegisteredCapability(stateHandler, ExtraCapabilityResolver(28)))

        // Unlike the state factory, the account factory owns an AccountMapper over ord rather than
        // the handler.
        val accountMapper = AccountMapper(5).apply { component = ord }
        val accountHandler = AccountCapabilityHandler()
        accountHandler.capability =
            LazyFactory.create(lazyMode, CapabilityFactory(14).apply { owner = accountMapper })
        list.add(RegisteredCapability(accountHandler, CapabilityResolver(4)))

        // The whole phone-calls graph is built only when PHONE_CALLS is enabled; otherwise no
        // phone entry is added and none of its coroutines are launched.
        if (featureChecker.isEnabled(CapabilityFlags.PHONE_CALLS)) {
            // The phone graph uses the application context throughout, not the context passed in.
            val applicationContext = context.applicationContext
            val permissionTypes = listOf(PermissionType.PHONE)
            val permissionCallbacks = PermissionCallbacks()
            // The safe cast gives null when the service is missing or is not a TelephonyManager.
            val manager = applicationContext.applicationContext.getSystemService("phone") as? TelephonyManager
            // Phone calls are only offered on devices with telephony.
            val phoneOutcome: Outcome = if (manager == null || manager.phoneType == 0) {
                // phoneType 0 is TelephonyManager.PHONE_TYPE_NONE, so a device without a phone
                // radio ends here with NO_TELEPHONY and builds nothing else.
                OutcomeFailure(CallErrors.NO_TELEPHONY)
            } else {
                val component = PhoneCallsComponent()
                // The dispatcher loop, the config wait and the controller startup are all launched
                // on this one background scope.
                val scope = CoroutineScope(Jobs.supervisor() + AppDispatchers.background)
                // Mode 0 is Context.MODE_PRIVATE; this file backs the preference store that the
                // permission manager gets.
                val sharedPreferences: SharedPreferences =
                    applicationContext.getSharedPreferences("contacts_preferences", 0)
                val contactsPreferences = ContactsPreferences().apply { preferences = sharedPreferences }
                val preferenceStore = ContactsPreferenceStore().apply { source = contactsPreferences }
                val contextAccess = DeferredAccess(4).apply { target = applicationContext }
                val tracker = ActivityTrackers.forContext(applicationContext)
                // This permission manager is shared by the call state tracker and the controller
                // below.
                val permissionManager = PermissionManager()
                permissionManager.context = applicationContext
                permissionManager.permissions = permissionTypes
                permissionManager.store = preferenceStore
                permissionManager.callbacks = permissionCallbacks
                permissionManager.contextAccess = contextAccess
                permissionManager.activityTracker = tracker

                val module = PhoneCallsModule()
                val logger = ModuleLogger()
                module.logger = logger
                val eventTracker = CallEventTracker()
                module.eventTracker = eventTracker
                // One update signal is passed to both capability states, the contacts-book one and
                // the phone-commands one.
                val updateSignal = Signals.create(3, null)
                // The module and the dispatcher get this same two-slot list, with both slots null
                // at first, so a listener placed through either is seen by both.
                val listeners = arrayListOf<CallListener?>(null, null)
                module.listeners = listeners
                val dispatcher = DirectiveDispatcher()
                dispatcher.listeners = listeners
                dispatcher.logger = logger
                dispatcher.channel = ChannelFactory.create(-1, 6, null)
                // The dispatcher loop is launched on the background scope only after its
                // listeners, logger and channel are set.
                CoroutineUtils.launch(scope, null, null, DispatcherLoop(dispatcher, null, 6), 3)

                val contactsBook = ContactsBookCapabilityEndpoint()
                contactsBook.tag = "PhoneByContactsBookCapability"
                contactsBook.moduleName = "CallsModule"
                val bookSpecs = buildList<Any> { }
                val bookHandlers = ArrayList<Any?>(bookSpecs.size)
                val bookSpecIterator = bookSpecs.listIterator(0)
                if (bookSpecIterator.hasNext()) {
                    bookSpecIterator.next().javaClass
                    Failures.unreachable()
                    throw NullPointerException()
                }
                // The handler name passed here is reused by the fallback in the failure branch.
                val bookOutcome =
                    DirectiveHandlers.create("phone_by_contacts_book_directive_handler", bookHandlers, logger)
                val bookHandler: Any? = when (bookOutcome) {
                    is OutcomeSuccess -> bookOutcome.value
                    is OutcomeFailure -> {
                        // Logged under the same tag as the endpoint; the error is cast to
                        // ErrorInfo to read its message.
                        logger.logError(
                            "PhoneByContactsBookCapability",
                            "Failed to create directive handler: " + (bookOutcome.error as ErrorInfo).message
                        )
                        // Without a working handler the capability keeps an empty one.
                        FallbackDirectiveHandler(1).apply {
                            name = "phone_by_contacts_book_directive_handler"
                            this.logger = logger
                            directives = EmptyHandlerList.INSTANCE
                        }
                    }
                }
                // The Any? result is cast back here; in the success branch this needs the
                // outcome's value to be a DirectiveHandler.
                contactsBook.directiveHandler = bookHandler as DirectiveHandler
                val bookDirectives = ArrayList<String>()
                val bookDirectiveIterator = bookSpecs.listIterator(0)
                if (bookDirectiveIterator.hasNext()) {
                    bookDirectiveIterator.next().javaClass
                    Failures.unreachable()
                    throw NullPointerException()
                }
                // Nothing is added to bookDirectives above, so this meta lists no directive names.
                val meta = TCapability.TMeta(bookDirectives)
                // The contacts-book state is built with true, while the phone-commands state below
                // uses its no-argument constructor.
                val state = TPhoneByContactsBookCapability.TState(true)
                val capability = TPhoneByContactsBookCapability(meta, state = state)
                contactsBook.capabilityState = CapabilityState(
                    ru.yandex.alice.protos.endpoint.platform.utils.TCapability.ECapabilityType.PhoneByContactsBookCapabilityType,
                    capability,
                    updateSignal
                )
                module.contactsBook = contactsBook

                // Built the same way as the contacts-book endpoint, with its own tag and handler
                // name, and with a capability that also takes default parameters.
                val phoneCommands = PhoneCommandsCapabilityEndpoint()
                phoneCommands.tag = "PhoneCommandsCapability"
                phoneCommands.moduleName = "CallsModule"
                val commandSpecs = buildList<Any> { }
                val commandHandlers = ArrayList<Any?>(commandSpecs.size)
                val commandSpecIterator = commandSpecs.listIterator(0)
                if (commandSpecIterator.hasNext()) {
                    commandSpecIterator.next().javaClass
                    Failures.unreachable()
                    throw NullPointerException()
                }
                val commandOutcome =
                    DirectiveHandlers.create("phone_commands_directive_handler", commandHandlers, logger)
                val commandHandler: Any? = when (commandOutcome) {
                    is OutcomeSuccess -> commandOutcome.value
                    is OutcomeFailure -> {
                        // As for the contacts book, the failure is logged under the endpoint's tag
                        // and replaced by an empty fallback handler of the same name.
                        logger.logError(
                            "PhoneCommandsCapability",
                            "Failed to create directive handler: " + (commandOutcome.error as ErrorInfo).message
                        )
                        FallbackDirectiveHandler(1).apply {
                            name = "phone_commands_directive_handler"
                            this.logger = logger
                            directives = EmptyHandlerList.INSTANCE
                        }
                    }
                }
                // Like the contacts-book handler, this cast needs a successful outcome's value to
                // be a DirectiveHandler.
                phoneCommands.directiveHandler = commandHandler as DirectiveHandler
                val commandDirectives = ArrayList<String>()
                val commandDirectiveIterator = commandSpecs.listIterator(0)
                if (commandDirectiveIterator.hasNext()) {
                    commandDirectiveIterator.next().javaClass
                    Failures.unreachable()
                    throw NullPointerException()
                }
                val commandsMeta = TCapability.TMeta(commandDirectives)
                val parameters = TPhoneCommandsCapability.TParameters()
                val commandsState = TPhoneCommandsCapability.TState()
                val commandsCapability = TPhoneCommandsCapability(commandsMeta, parameters, commandsState)
                phoneCommands.capabilityState = CapabilityState(
                    ru.yandex.alice.protos.endpoint.platform.utils.TCapability.ECapabilityType.PhoneCommandsCapabilityType,
                    commandsCapability,
                    updateSignal
                )
                module.phoneCommands = phoneCommands
                module.enabled = true
                module.callRegistry = CallRegistry()

                // The waiter's timeout is 30 seconds, converted here to a coroutine duration.
                val timeout = CoroutineUtils.toDuration(30, TimeUnitKind.SECONDS)
                val configWaiter = InternalConfigWaiter()
                configWaiter.scope = scope
                configWaiter.timeout = timeout
                configWaiter.config = CoroutineUtils.lazyWith(InitPolicy.DEFAULT_POLICY, ConfigFactory(15))
                // Starts at null; the waiter keeps the writable flow in mutableState and exposes
                // the same flow through the read-only view in state.
                val configState = StateFlows.create(null)
                configWaiter.mutableState = configState
                configWaiter.state = ReadOnlyStateView(configState)
                // Launched under the name wait_internal_config only after scope, timeout, config
                // and both state fields are set.
                NamedLaunch.launch(scope, "wait_internal_config", null, ConfigWaitTask(configWaiter, null, 1), 6)
                // The module and the controller get this same waiter, so both read one config
                // state.
                module.configWaiter = configWaiter

                val stateTracker = CallStateTracker()
                stateTracker.permissionManager = permissionManager
                stateTracker.logger = logger
                stateTracker.eventTracker = eventTracker
                val audioHelper = CallAudioHelper(0)
                audioHelper.context = applicationContext
                audioHelper.logger = logger
                val controller = CallController()
                controller.permissionManager = permissionManager
                controller.logger = logger
                controller.eventTracker = eventTracker
                controller.configWaiter = configWaiter
                controller.stateTracker = stateTracker
                controller.audioHelper = audioHelper
                // The controller starts enabled, with an empty snapshot and an idle status.
                controller.events = ChannelFactory.create(-1, 6, null)
                controller.lock = Locks.newLock()
                controller.enabled = StateFlows.create(true)
                controller.snapshot = StateFlows.create(CallSnapshot())
                controller.status = StateFlows.create(CallStatusIdle.INSTANCE)
                // The startup coroutine is launched only after every controller field above is
                // assigned, so it begins with a fully wired controller.
                CoroutineUtils.launch(scope, null, null, CallControllerStartup(controller, null, 0), 3)
                module.controller = controller
                module.state = ReadOnlyStateView(StateFlows.create(PhoneCallsModule.INITIAL_STATE))

                // Both slots of the component point at the same module.
                component.callsModule = module
                component.contactsModule = module
                OutcomeSuccess(component)
            }
            // A failed outcome gives null, which leaves the phone handler out of the list.
            val phoneHandler: PhoneCallsCapabilityHandler? = when (phoneOutcome) {
                is OutcomeSuccess -> PhoneCallsCapabilityHandler().apply {
                    component = phoneOutcome.value as PhoneCallsComponent
                }
                is OutcomeFailure -> null
            }
            if (phoneHandler != null) {
                list.add(RegisteredCapability(phoneHandler, CapabilityResolver(5)))
            }
        }

        // Kept in a variable because it gates two entries: the device-state handler here and the
        // client handler further down.
        val deviceFlag = CapabilityFlags.DEVICE_CAPABILITY
        if (featureChecker.isEnabled(deviceFlag)) {
            val deviceHandler = DeviceStateCapabilityHandler()
            deviceHandler.registry = dendrochronologyDepRegistry
            deviceHandler.capability =
                LazyFactory.create(lazyMode, CapabilityFactory(13).apply { owner = deviceHandler })
            list.add(RegisteredCapability(deviceHandler, CapabilityResolver(6)))
        }

        if (featureChecker.isEnabled(CapabilityFlags.STATIC_CAPABILITY)) {
            val staticHandler = StaticCapabilityHandler()
            staticHandler.capability = LazyFactory.create(lazyMode, HandlerFactory(20))
            list.add(RegisteredCapability(staticHandler, CapabilityResolver(7)))
        }

        if (featureChecker.isEnabled(CapabilityFlags.USER_CAPABILITY)) {
            // userId is read from ord once, at construction, and stored on the handler.
            val userId = ord.userId()
            val userHandler = UserCapabilityHandler()
            userHandler.userId = userId
            // The user factory keeps the context as passed in, not its application context.
            val userFactory = UserHandlerFactory(11).apply {
                this.context = context
                handler = userHandler
            }
            userHandler.capability = LazyFactory.create(lazyMode, userFactory)
            list.add(RegisteredCapability(userHandler, CapabilityResolver(8)))
        }

        if (featureChecker.isEnabled(CapabilityFlags.PRESET_CAPABILITY)) {
            val presetHandler = PresetCapabilityHandler()
            presetHandler.capability = LazyFactory.create(lazyMode, HandlerFactory(23))
            list.add(RegisteredCapability(presetHandler, CapabilityResolver(9)))
        }

        // Because of this second check on the device flag, the client entry sits after the preset
        // entry in list order.
        if (featureChecker.isEnabled(deviceFlag)) {
            val clientHandler = ClientCapabilityHandler()
            val clientFactory = ContextHandlerFactory(4).apply {
                this.context = context
                primary = clientInfoProvider
                secondary = featureChecker
            }
            clientHandler.capability = LazyFactory.create(lazyMode, clientFactory)
            // The state and client entries use ExtraCapabilityResolver; every other entry uses
            // CapabilityResolver with its own number.
            list.add(RegisteredCapability(clientHandler, ExtraCapabilityResolver(29)))
        }

        if (featureChecker.isEnabled(CapabilityFlags.DEFAULT_CAPABILITY)) {
            val defaultHandler = DefaultCapabilityHandler()
            defaultHandler.capability = LazyFactory.create(lazyMode, HandlerFactory(19))
            list.add(RegisteredCapability(defaultHandler, CapabilityResolver(0)))
        }

        // This flag gates both the URI handler here and the session handler below.
        val uriFlag = CapabilityFlags.URI_CAPABILITY
        if (featureChecker.isEnabled(uriFlag)) {
            val uriHandler = UriCapabilityHandler()
            // handlerAccess points back at uriHandler, and uriHandler.opener later holds the group
            // that contains the dialog-action sender, so the handler and its openers refer to each
            // other.
            val handlerAccess = DeferredAccess(1).apply { target = uriHandler }
            val dialogActionSender = DialogActionSender(1).apply { access = handlerAccess }
            val intentContext = context.applicationContext
            // The intent opener is given only the http and https schemes.
            val schemes = setOf("http", "https")
            val intentOpener = IntentUriOpener("intent").apply {
                this.context = intentContext
                this.schemes = schemes
            }
            val telContext = context.applicationContext
            val dialerLauncher = DialerLauncher().apply { this.context = telContext }
            val telOpener = TelUriOpener("tel").apply {
                this.context = telContext
                launcher = dialerLauncher
            }
            val telGroup = UriOpenerGroup(1).apply { target = telOpener }
            val contactsContext = context.applicationContext
            val contactsOpener = NamedUriOpener(0, "contacts").apply { target = contactsContext }
            val dialogActionOpener = NamedUriOpener(1, "dialog-action").apply { target = dialogActionSender }
            val fallbackContext = context.applicationContext
            val fallbackOpener = FallbackUriOpener().apply { this.context = fallbackContext }
            // The group holds the openers in this order: intent, tel, contacts, dialog-action,
            // then fallback.
            val openers = listOf<UriOpener>(intentOpener, telGroup, contactsOpener, dialogActionOpener, fallbackOpener)
            val openerGroup = UriOpenerGroup(0).apply { target = openers }
            uriHandler.opener = openerGroup
            uriHandler.capability = LazyFactory.create(lazyMode, CapabilityFactory(12).apply { owner = uriHandler })
            list.add(RegisteredCapability(uriHandler, CapabilityResolver(2)))
        }

        // Needs both the URI flag and a present multi-user value; that value is then cast to
        // SessionDependency.
        if (featureChecker.isEnabled(uriFlag) && multiUserProvider.isPresent()) {
            val dependency = multiUserProvider.value() as SessionDependency
            val sessionHandler = SessionCapabilityHandler()
            sessionHandler.sessionProvider = sessionProvider
            sessionHandler.component = secondaryComponent
            // Unlike the phone-calls scope, this one runs on the immediate main dispatcher.
            sessionHandler.scope = CoroutineScope(Jobs.supervisor() + MainDispatcherSource.dispatcher.immediate())
            val sessionFactory = ContextHandlerFactory(5).apply {
                this.context = context
                primary = sessionHandler
                secondary = dependency
            }
            sessionHandler.capability = LazyFactory.create(lazyMode, sessionFactory)
            list.add(RegisteredCapability(sessionHandler, CapabilityResolver(3)))
        }
    }

    /**
     * Leaves handlers unassigned; until it is set, every method here reads it and throws
     * UninitializedPropertyAccessException.
     */
    constructor()

    /**
     * Returns the only function with this name that the matcher accepts exactly;
     * several such functions are reported and give null.
     */
    fun findFunction(name: String, matcher: (Any?) -> Any?): FunctionBase? {
        // All matches are collected first, so duplicates can be counted before anything is
        // returned.
        val list = ArrayList<Any?>()
        for (item in handlers) {
            // Every element must be a FunctionBase, because the cast runs before the name check.
            val function = item as FunctionBase
            // Only MatchLevel.EXACT counts; any other matcher result skips the function.
            if (function.name() == name && matcher.invoke(function) == MatchLevel.EXACT) {
                list.add(item)
            }
        }

        // Zero matches return null silently. Two exact matches for one name report the first and
        // also return null, so callers get null in both cases.
        val matchCount = list.size
        if (matchCount != 0) {
            if (matchCount == 1) {
                return list[0] as FunctionBase
            }
            ErrorReporter3.report("Function ${list[0]} declared multiple times.", null)
        }
        return null
    }

    /**
     * Returns the first registered capability that the filter accepts.
     */
    fun resolve(name: FieldType?): NativePtrOwner? {
        // Although typed nullable, name is cast to CapabilityFilter as soon as any resolver yields
        // an owner.
        for (item in handlers) {
            val entry = item as RegisteredCapability
            // Each entry's resolver is applied to that entry's own handler, and a null owner skips
            // the entry.
            val owner = entry.resolver.invoke(entry.handler) as NativePtrOwner?
            if (owner != null && (name as CapabilityFilter).accepts(owner)) {
                return owner
            }
        }
        return null
    }

    /**
     * Synchronized on this registry, so only this method is serialized; the other methods here
     * take no lock.
     */
    @Synchronized
    fun findImplementations(classRef: Class<*>, suggested: Class<*>): ArrayList<Any> {
        val map = ArrayList<Any>()

        // If suggested is classRef or one of its supertypes, the result is just suggested and
        // handlers is not read. For example, classRef ArrayList with suggested List gives a list
        // holding only List.
        if (suggested.isAssignableFrom(classRef)) {
            map.add(suggested)
        } else {
            handlers.forEach {
                // On this path each element must be a Pair2: first is tested against classRef, and
                // second is the candidate returned.
                val item = (it as Pair2).first3
                // The contains check keeps each candidate once even when several pairs name it,
                // and results follow handlers order.
                if (item.isAssignableFrom(classRef) && suggested.isAssignableFrom(it.second) && !map.contains(
                        it.second
                    )
                ) {
                    map.add(it.second)
                }
            }
        }

        return map
    }

    /**
     * Appends to the list that every lookup scans, with no type or duplicate check.
     */
    fun register(support: SupportEntry) {
        handlers.add(support)
    }

    override fun fetchItems(s: String, itemContainers: ArrayList<Any>): FunctionBase {
        // Matcher 7 is tried before matcher 8. findFunction returns null both when nothing matches
        // and when a name matches several times, so an ambiguous result under 7 still falls
        // through to 8.
        val suitableObjects = findFunction(s, ArgumentMatcher(7).apply { arguments = itemContainers })
        if (suitableObjects != null) {
            return suitableObjects
        }

        val suitableObjects2 = findFunction(s, ArgumentMatcher(8).apply { arguments = itemContainers })

        if (suitableObjects2 == null) {
            // Fails only when both matchers yield nothing, and passes the name and arguments to
            // the exception.
            throw FunctionNotFoundException(s, itemContainers)
        }

        return suitableObjects2
    }

    override fun fetchItemsAsync(s: String, itemContainers: ArrayList<Any>): FunctionBase {
        // The same two-step search as fetchItems, using matchers 5 and 6.
        var f = findFunction(s, ArgumentMatcher(5).apply { arguments = itemContainers })

        if (f == null) {
            f = findFunction(s, ArgumentMatcher(6).apply { arguments = itemContainers })

            if (f == null) {
                throw FunctionNotFoundException(s, itemContainers)
            }
        }

        return f
    }

    companion object {
        @JvmField
        var instance: CapabilityRegistry? = null

        @JvmField
        val W_YUBIKEY_TAG = byteArrayOf(87, 89, 117, 98, 105, 75, 101, 121)

        @JvmField
        val YUBIKEY_NEO_R3_TAG = byteArrayOf(89, 117, 98, 105, 107, 101, 121, 78, 69, 79, 114, 51)
    }
}
