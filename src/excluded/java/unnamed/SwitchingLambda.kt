/*
 * Dispatches on kind to one of many small jobs. Each job reads its two inputs from the mutable
 * first and second fields, which callers must set before invoke. The jobs include building
 * serialization descriptors and alias maps, merging maps, creating registrars and stores, posting
 * events, adjusting system bars, walking a packed hash table and building the session database.
 * Branches that only act fall through to return Unit. Builder branches return their object, or
 * null when a precondition fails.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.Choreographer
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.yandex.auth.browser.api.java.PassportApiFacadeJava
import com.yandex.browser.YandexBrowserMainActivity
import com.yandex.browser.session.session2.db.SessionDatabase

import kotlin.coroutines.ContinuationInterceptor

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The constructor's kind picks the branch of invoke; any value outside 0 to 28 takes the final
 * else branch, which builds a ViewController.
 */
class SwitchingLambda(val kind: Byte): () -> Any? {
    /**
     * Both inputs are untyped and cast per branch, so setting them to types other than the ones
     * the chosen branch expects gives a ClassCastException at invoke.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    override fun invoke(): Any? {
        when (kind) {
            // Builds a DownloadResult with shown false and the snackbar only when the fragment has
            // state saving enabled; otherwise this branch returns null rather than Unit.
            0.toByte() -> {
                val updatePanel = first as UpdatePanelController
                val activity = second as YandexBrowserMainActivity
                if ((updatePanel.fragment as FlexNtpFragment).stateSaveEnabled) {
                    val snackbar = CommonUtils.make(
                        updatePanel.container as ViewGroup, 2131433927, 2131433921
                    )
                    return DownloadResult().apply {
                        shown = false
                        this.snackbar = snackbar
                        context = activity.applicationContext
                        resolved = ContextResolver.resolve(activity)
                        CallLogger.logCall()
                    }
                } else {
                    return null
                }
            }
            1.toByte() -> {
                val value = first as ResultCallbackHolder
                val list = second as List<*>
                return value.process(list)
            }
            2.toByte() -> {
                (first as LiveSource).removeObserver(second as Observer)
            }
            // Maps every alternative name from AlternativeNames annotations to the index of the
            // element declaring it, and rejects a name already taken. For example, if element 0
            // and element 2 both list a, the second insert finds a mapped to 0 and throws an error
            // naming both elements.
            3.toByte() -> {
                val descriptor = first as SerialDescriptor
                val json = second as AbstractJsonSerializer
                val names = LinkedHashMap<String, Int>()
                json.settings
                SharedUtils.checkDescriptorKind(json, descriptor)
                var i = 0
                val count = descriptor.elementsCount
                while (i < count) {
                    val elementAnnotations = descriptor.getElementAnnotations(i)
                    val annotations = elementAnnotations.filterIsInstance<AlternativeNames>()
                    val named = annotations.s0()
                    val aliases = if (named == null) null else named.names

                    if (aliases != null) {
                        val iterator = aliases.iterator()

                        while(iterator.hasNext()) {
                            val alias = iterator.next()
                            // The error wording depends on whether the descriptor kind is the enum
                            // kind, so duplicates are reported either as enum values or as
                            // properties.
                            val kind = if (descriptor.kind == EnumSerialKind.INSTANCE) "enum value" else "property"
                            // The same alias repeated within one element's list also lands here,
                            // since the check only asks whether the alias is already present.
                            if (names.containsKey(alias)) {
                                val message = MessageFormatter.format(
                                    "The suggested name '" + alias + "' for " + kind + " " + descriptor.getElementName(i) +
                                        " is already one of the names for " + kind + " " +
                                        descriptor.getElementName((MapUtils.getValue(names, alias) as Number).toInt()) +
                                        " in " + descriptor,
                                    null, null, null, -1
                                )
                                throw JsonFormatException(message)
                            }
                            names.put(alias, i)
                        }
                    }
                    i++
                }
                // With no aliases at all, the shared emptyMap is returned instead of the empty
                // LinkedHashMap.
                return if (names.isEmpty()) emptyMap<String, Int>() else names
            }
            4.toByte() -> {
                return MapEntryValue(first as EntrySource, emptyMap<Any, Any>(), second as EntrySink)
            }
            // Kinds 5 and 6 both post to the holder's pending target and differ only in which
            // event type the second input is cast to.
            5.toByte() -> {
                (first as EventSink).let { (it as PendingHolder).pending.post(second as StateEvent) }
            }
            6.toByte() -> {
                (first as EventSink).let { (it as PendingHolder).pending.post(second as StatusEvent) }
            }
            // Without overrides, the default map is used, or an empty map when the default value
            // is null; with overrides, both maps are combined through MapUtils.plus.
            7.toByte() -> {
                val overrides = first as Lazy<*>?
                val defaults = second as ValueHolder
                val value: Map<*, *>
                if (overrides == null) {
                    value = defaults.value as Map<*, *>? ?: emptyMap<Any, Any>()
                } else {
                    value = MapUtils.plus(defaults.value as Map<*, *>?, overrides.value as Map<*, *>?)
                }
                return value
            }
            // A null index yields null without asking the provider.
            8.toByte() -> {
                val index = first as Int?
                val provider = second as ItemProvider
                return if (index != null) provider.getItem(index, null) else null
            }
            9.toByte() -> {
                return ActivityBinding(first as Activity, (second as BindingConfig).delegate)
            }
            // Below API 35, the appearance change is deferred by posting a DeferredRunnable that
            // carries the same controller and style to the decor view. From API 35 on, it is
            // applied directly, and only when the current light appearance differs.
            10.toByte() -> {
                val controller = first as SystemBarsController
                val style = second as SystemBarsStyle
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 35) {
                    val decorView = (controller.window as Window).decorView
                    val task = DeferredRunnable(26.toByte())
                    task.first = controller
                    task.second = style
                    CallLogger.logCall()
                    decorView.post(task)
                } else {
                    val lightBars = style.lightBars
                    val appearance = controller.appearanceController as AppearanceController
                    if (appearance.insetsController.isLightAppearance() != lightBars) {
                        appearance.setLightAppearance(lightBars)
                    }
                }
                // Navigation bar contrast is set only when a config is stored and the device runs
                // API 29 or higher. The style's value is used, and a null style value falls back
                // to the config default.
                val config = (controller.navigationBarRef as MutableRef).value
                if (config != null) {
                    val navigationBar = config as NavigationBarConfig
                    val contrastEnforced = style.contrastEnforced
                    val window = navigationBar.window
                    val enforced = contrastEnforced ?: navigationBar.defaultContrastEnforced
                    if (sdk >= 29) {
                        window.setNavigationBarContrastEnforced(enforced)
                    }
                }
            }
            // The pending action runs only while the counter reads zero; at any other count
            // nothing happens and Unit is returned.
            11.toByte() -> {
                val holder = first as PackageHelper
                val block = second as PendingAction
                if ((holder.counter as RefCounter).get() == 0) block.invoke()
            }
            // A blank serial name is reported through illegalArgument and yields null. Otherwise
            // the descriptor takes the builder's annotations and gets its element count from the
            // schema builder's element names.
            12.toByte() -> {
                val serialName = first as String
                val builder = second as EnumDescriptorSource
                return SerialKindValue.STRUCTURE.let { kind ->
                    val typeParameters = emptyArray<SerialDescriptor>()
                    if (serialName.isBlank()) {
                        ErrorReporter3.illegalArgument("Blank serial names are prohibited")
                        null
                    } else if (kind == SerialKindValue.CLASS) {
                        ErrorReporter3.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                        null
                    } else {
                        SchemaBuilder(serialName).apply{
                            annotations = builder.annotations as List<Annotation>
                        }.let { sb ->
                            BuiltSerialDescriptor(serialName, kind, sb.elementNames.size, ArrayUtils.asList(typeParameters), sb)
                        }
                    }
                }
            }
            13.toByte() -> {
                (first as HandlerRegistry).register(second as EventHandler)
            }
            // Both registrar branches, 14 and 18, fetch the facade from the config reference at
            // call time rather than holding it.
            14.toByte() -> {
                val v = first as PhoneBindingHost

                return ((second as ConfigRef).get() as PassportApiFacadeJava)
                    .createBindPhoneRegistrar(ActionHolder3Lambda(v, 9.toByte()))
            }
            15.toByte() -> {
                val state = first as PromoState
                val flags = second as PromoFlags
                // The flag is only ever raised here; an inactive state leaves it unchanged.
                if (state.active) flags.shown = true
            }
            16.toByte() -> {
                (first as AccountObserverRegistry).attachPhoneAuthHandler(second as PhoneAuthHandler)
            }
            17.toByte() -> {
                (first as AccountObserverRegistry).attachObserver(second as AccountObserver)
            }
            18.toByte() -> {
                return ((first as ConfigRef).get() as PassportApiFacadeJava)
                    .createLoginRegistrar(ActivityResultDispatcher2(1.toByte(), second as CashbackScreen))
            }
            19.toByte() -> {
                // Finds the view_all text view under the host root, attaches a SnackbarCallback
                // for the activity as its click listener and returns the view.
                val host = first as ScreenHost
                val activity = second as Activity
                val view = ViewBindingUtils.find(R.id.view_all, host.requireRoot()) as TextView
                view.setOnClickListener(SnackbarCallback(activity))
                return view
            }
            // Kinds 20 and 21 run identical code, handing the event to the lifecycle hook.
            20.toByte() -> {
                (first as LifecycleHook).handle(second as LifecycleEvent)
            }
            21.toByte() -> {
                (first as LifecycleHook).handle(second as LifecycleEvent)
            }
            // Passes each value held in a full slot to the consumer. Each 64-bit metadata word
            // covers a group of eight slots, with one control byte per slot, read lowest byte
            // first.
            22.toByte() -> {
                val queue = first as QueueBlock
                val block = second as ResultConsumer2
                val values = queue.elements
                val keys = queue.metadata
                // last is the index of the final metadata word scanned, so a table with fewer than
                // two words is skipped entirely.
                val last = keys.size - 2
                if (last >= 0) {
                    var i = 0
                    while (true) {
                        var key = keys[i]
                        // A group has at least one full slot when not every byte is marked empty or deleted.
                        if (((key.inv() shl 7) and key and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before last scans 8 slots, and the last group scans 7.
                            // For example, with last = 2, i = 0 gives (-2).inv() = 1, and ushr 31
                            // gives 0, so 8 slots. At i = 2, (0).inv() = -1, ushr 31 gives 1, so 7
                            // slots, and the loop then stops.
                            val slots = 8 - ((i - last).inv() ushr 31)
                            for (j in 0 until slots) {
                                // A control byte below 128 marks a full slot; slot j of group i is
                                // values[i * 8 + j], so group 2, slot 3 reads values[19].
                                if ((key and 0xFFL) < 128L) block.accept(values[(i shl 3) + j])
                                key = key shr 8
                            }
                            if (slots != 8) break
                        }
                        if (i == last) break
                        i++
                    }
                }
            }
            // Builds a descriptor with the LogSink.DEFAULT kind, no type parameters and a schema
            // builder lambda that holds the source.
            23.toByte() -> {
                val serialName = first as String
                val source = second as DescriptorSource
                val kind = LogSink.DEFAULT
                val typeParameters = emptyArray<SerialDescriptor>()
                val builder = SchemaBuilderLambda(0.toByte())
                builder.first = source
                CallLogger.logCall()
                return AppUtils.buildDescriptor(serialName, kind, typeParameters, builder)
            }
            24.toByte() -> {
                val item = first as ImageItem
                val theme = second as ThemeHolder
                val itemView = item.view
                // The image is loaded only when the item's view is bound and has an image view.
                if (itemView.isBound()) {
                    val image = itemView.imageView
                    if (image != null) {
                        theme.components().imagesLoader.load(image, item.image)
                    }
                }
            }
            // Runs the frame action, then each pending action in list order up to the size read
            // before the loop, clears the list, and posts a frame callback that holds the
            // scheduler.
            25.toByte() -> {
                (first as FrameAction).invoke()
                val it = second as FrameScheduler
                val stack = it.pendingActions
                val len = stack.size
                for (i in 0 until len) (stack[i] as Function0<*>).invoke()
                stack.clear()
                val choreographer = Choreographer.getInstance()
                val callback = FrameCallbackLambda(7.toByte())
                callback.first = it
                CallLogger.logCall()
                choreographer.postFrameCallback(callback)
            }
            26.toByte() -> {
                val controller = first as DownloadController
                val configRef = second as ConfigRef
                val source = controller.sourceProvider.get() as EventSource
                val tracker = configRef.get() as EventTracker
                return AppEventHelper(source, tracker)
            }
            // Builds the session database and wraps it, together with the core's scope, in a
            // SessionHolder. The scope's context must contain a continuation interceptor;
            // otherwise illegalArgument is reported and null is returned.
            27.toByte() -> {
                val core = first as SearchAppCore
                val dispatcher = second as Dispatcher
                val scope = (core.scopeHolder as CoreScope).scope
                val callback = Refreshable2Impl()
                callback.core = core
                CallLogger.logCall()
                val builder = CommonUtils.databaseBuilder(
                    dispatcher.application as Application, SessionDatabase::class.java, "session",
                )
                val application = dispatcher.application as Application
                builder.queryCallback = MigrationCallback(application, 31)
                builder.callbacks.add(callback)
                val context = SharedUtils.contextOf(scope)
                if (context.get(ContinuationInterceptor.Key) != null) {
                    builder.context = context
                    val extras = dispatcher.extras as ArrayList<*>
                    for (extra in extras) {
                        builder.extras.add(extra)
                    }
                    // Registers the first 25 entries of SessionDatabase.MIGRATIONS, indices 0
                    // through 24.
                    for (i in 0..24) {
                        builder.addMigration(SessionDatabase.MIGRATIONS[i])
                    }
                    val config = RoomMigrationConfig.DOWNGRADE_CONFIG
                    // When the downgrade config is enabled and applies to the session database,
                    // the builder is set to reset on open, on downgrade and on upgrade.
                    if (config.isEnabled() && AppUtils2.isEnabledFor(config, "session", false)) {
                        builder.resetOnOpen = true
                        builder.resetOnDowngrade = true
                        builder.resetOnUpgrade = true
                    }
                    val database = builder.build() as SessionDatabase
                    return SessionHolder().apply {
                        this.database = database
                        this.scope = scope
                        CallLogger.logCall()
                    }
                } else {
                    ErrorReporter3.illegalArgument("It is required that the coroutine context contain a dispatcher.")
                }
                return null
            }
            // Creates a store for the application and seeds it with the current shared state.
            28.toByte() -> {
                val store = StoreFactory.create(first as Application)
                store.setState((second as SharedStateStore).state)
                return store
            }
            else -> {
                return ViewController((first as ViewControllerHost).viewScope, ActivityResultDispatcher2(3.toByte(), second as Function1<*, *>))
            }
        }
        // Branches that only perform side effects end here, so their invoke result is Unit.
        return Unit
    }
}
