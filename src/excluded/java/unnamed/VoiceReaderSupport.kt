/*
 * Gathers static helpers behind the abstract VoiceReaderSupport class, covering JSON element-name
 * lookup, Compose Modifier.Node tree walks, SavedStateHandle setup, lazily opened preferences,
 * file utilities, command-line switches and bridges between futures, coroutines and executors.
 * Most helpers are independent and pass data only through their arguments. Shared state is limited
 * to the companion's locks and the volatile preference holders, each filled once under a lock and
 * then reused. findElementIndex keeps a per-descriptor name map in the JSON format's schema cache,
 * and getElementIndexOrThrow turns its miss marker into an exception. On any owner,
 * enableSavedStateHandles must run before createSavedStateHandle, because the latter looks up the
 * provider the former registers.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.StatFs
import android.os.StrictMode
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.ui.Modifier
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistry
import com.yandex.voicereader.service.VoiceReaderMediaButtonReceiver
import com.yandex.voicereader.service.VoiceReaderService
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor
import org.chromium.base.CommandLine

/**
 * Subclasses supply handle(), and every instance registers itself with the given registry while it
 * is being constructed.
 */
abstract class VoiceReaderSupport(registry: ListenerRegistry) {
    init {
        // The listener's owner is set to the new instance before register is called, so the
        // registry receives a listener whose owner is already filled in.
        val listener = RegistryListener(8)
        listener.owner = this
        ConstructionFence.mark()
        registry.register(listener)
    }

    abstract fun handle()

    companion object {
        @JvmField
        val state = SupportState()

        @JvmField
        val lock = Any()

        @JvmField
        val descriptorKey = DescriptorKey(9)

        @JvmField
        val elementKey = ElementKey(29)

        // Resolves a property name to an element index, first through the descriptor and then,
        // when alternative names are enabled, through a cached name map. The map is built by
        // NamesMapFactory from this descriptor and json. It is kept in json.schemaCache.map, first
        // by descriptor and then by elementKey, so later lookups for the same descriptor reuse it.
        // Both paths report an unknown name as -3.
        @JvmStatic
        fun findElementIndex(
            descriptor: SerialDescriptor,
            json: JsonFormat,
            name: String,
        ): Int {
            checkDescriptorKind(json, descriptor)
            val index = descriptor.getElementIndex(name)
            // -3 marks a name that is not among the descriptor's elements.
            if (index != -3 || !json.configuration.useAlternativeNames) {
                // Reached for a direct hit, and also for a miss when alternative names are off, so
                // only a miss with alternative names enabled goes on to the cached map.
                return index
            }
            val cache = json.schemaCache
            val factory = NamesMapFactory(3)
            factory.descriptor = descriptor
            factory.json = json
            ConstructionFence.mark()
            // The cache has two levels: descriptor to a per-descriptor map, and that map to values
            // by key. One descriptor can therefore hold several derived values under different
            // keys.
            val map = cache.map
            val descriptorEntries = map[descriptor] as Map<*, *>?
            val key = elementKey
            var names: Any? = null
            val cached: Any? = if (descriptorEntries != null) descriptorEntries[key] else null
            if (cached != null) {
                names = cached
            }
            // On a miss the name map is built and stored. The per-descriptor ConcurrentHashMap is
            // created the first time any value is cached for this descriptor.
            if (names == null) {
                names = factory.invoke()
                var entries: Any? = map[descriptor]
                if (entries == null) {
                    entries = ConcurrentHashMap<Any?, Any?>(2)
                    map[descriptor] = entries
                }
                @Suppress("UNCHECKED_CAST")
                (entries as MutableMap<Any?, Any?>)[key] = names
            }
            // A name absent from this map as well still yields -3, the same marker getElementIndex
            // uses.
            val found = (names as Map<*, *>)[name] as Int?
            if (found != null) {
                return found
            }
            return -3
        }

        @JvmField
        var featureConfig: FeatureConfig? = null

        @JvmField
        var settings: SupportSettings? = null

        // Returns 0 in these cases: a test build, a country code on the "voice_assistant_off"
        // list, an enabled DeviceInfoProvider flag, or a disabled voice assistant feature check.
        // Otherwise it returns toStatus(1) when both country and language are empty or the country
        // is supported, and toStatus(2) in every other case. For example, country "" with language
        // "en" skips both supported checks and returns toStatus(2).
        @JvmStatic
        fun getVoiceAssistantStatus(): Int {
            // Only the non-zero results go through ResultUtils.toStatus. The plain 0 returns do
            // not.
            val enabledStatus = 1
            if (!BuildConfigFlags.isTestBuild) {
                if (SpeechKitTextLanguagesChecker.flag.isEnabled() &&
                    SpeechKitTextLanguagesChecker.stringList("voice_assistant_off").contains(RegionInfo.countryCode())
                ) {
                    return 0
                }
                if (!DeviceInfoProvider.flag.isEnabled()) {
                    if (VoiceAssistantFeatureEnabledChecker.isEnabled()) {
                        val country = RegionInfo.countryCode()
                        val language = Locale.getDefault().language
                        // Both values must be empty for this branch. A missing country with a
                        // known language falls through to the unsupported result below.
                        if (TextUtils.isEmpty(country) && TextUtils.isEmpty(language)) {
                            return ResultUtils.toStatus(enabledStatus)
                        }
                        // The support check is made on the country code, looked up in
                        // TextLanguageChecker.supportedLanguages. The device language is not
                        // checked here.
                        if (!country.isEmpty() &&
                            TextLanguageChecker.isSupported(country, TextLanguageChecker.supportedLanguages)
                        ) {
                            return ResultUtils.toStatus(enabledStatus)
                        }
                        return ResultUtils.toStatus(2)
                    }
                }
            }
            return 0
        }

        @JvmStatic
        fun checkDescriptorKind(json: JsonFormat, descriptor: SerialDescriptor) {
            (descriptor.kind == KindConstants.CLASS_KIND)
        }

        // Finds the ComposeLayoutMarker for a node. A node without bit 2 in kindSet returns null
        // at once. A node with the bit returns itself if it is a marker, or else its delegate
        // chain is searched.
        @JvmStatic
        fun findLayoutNode(node: Modifier.Node): ComposeLayoutMarker? {
            if ((node.kindSet and 2) != 0) {
                if (node is ComposeLayoutMarker) {
                    return node
                }
                if (node is LayoutNodeHolder) {
                    var layoutNode: Modifier.Node? = node.delegate
                    // The walk goes down into nested LayoutNodeHolder delegates that also carry
                    // bit 2, and otherwise moves sideways through child. The first marker met is
                    // returned.
                    while (layoutNode != null) {
                        if (layoutNode is ComposeLayoutMarker) {
                            return layoutNode
                        }
                        if (layoutNode is LayoutNodeHolder && (layoutNode.kindSet and 2) != 0) {
                            layoutNode = layoutNode.delegate
                            continue
                        }
                        layoutNode = layoutNode.child
                    }
                }
            }
            return null
        }

        // Appends the head node of every child of the element's layout node to target, last child
        // first. Because of this order, a caller reading from the end of target, as peekLastNode
        // does, meets the children in their original order.
        @JvmStatic
        fun addLayoutNodeChildren(target: NodeList, node: Modifier.Node) {
            val children = getNodeCoordinator(node)!!.childrenList()
            var index = children.size - 1
            val content = children.content
            // The loop runs only when size - 1 is inside the backing array. An empty child list
            // gives index -1, so nothing is added.
            if (index < content.size) {
                while (index >= 0) {
                    target.add((content[index] as ComposeViewNode).nodes.head as Modifier.Node)
                    index--
                }
            }
        }

        // Reads the last item without removing it. A null list and an empty list both give null.
        @JvmStatic
        fun peekLastNode(nodes: NodeList?): Modifier.Node? {
            if (nodes != null) {
                var size = nodes.size
                if (size != 0) {
                    size--
                    return nodes.itemAt(size) as Modifier.Node
                }
            }
            return null
        }

        // Packs the callback and its value into a CallbackTask and hands it to TaskRunner.submit
        // instead of calling the callback directly.
        @JvmStatic
        fun postEvent(callback: ResultCallback, value: Any?) {
            val task = CallbackTask(16)
            task.callback = callback
            task.value = value
            ConstructionFence.mark()
            TaskRunner.submit(task, 6)
        }

        @JvmStatic
        fun resolveDimensionPixels(value: Long, unit: SizeUnit, displayParams: DisplayMetrics): Int {
            return resolveDimensionPixelsHelper(value, unit, displayParams)
        }

        // Unit ordinal 0 converts from dp and ordinal 1 from sp. Ordinal 2 uses the value as it
        // is, clamped to the Int range. Any other ordinal is reported through
        // Failures.unexpectedBranch and gives 0.
        private fun resolveDimensionPixelsHelper(value: Long, unit: SizeUnit, displayParams: DisplayMetrics): Int {
            return when (unit.ordinal) {
                0 -> ApplicationUtils.dpToPx(value, displayParams)
                1 -> ApplicationUtils.spToPx(value, displayParams)
                // value shr 31 is 0 or -1 only when the Long fits in an Int. For example,
                // 3_000_000_000 shifts to 1 and becomes Int.MAX_VALUE, while -5 shifts to -1 and
                // stays -5.
                2 -> if ((value shr 31).let { it == 0L || it == -1L }) value.toInt() else if (value > 0) Int.MAX_VALUE else Int.MIN_VALUE
                else -> {
                    Failures.unexpectedBranch()
                    0
                }
            }
        }

        // Places a classic View at its layout node's position in the root and keeps the view's
        // measured size.
        @JvmStatic
        fun applyPlacement(view: View, layoutNode: ComposeViewNode) {
            // The position comes back packed in one Long, with x as float bits in the high 32 bits
            // and y in the low 32. For example, (10.6, 4.2) rounds to x 11, y 4, and a 100-wide
            // view then gets right edge 111.
            val k = (layoutNode.nodes.coordinator as PositionedCoordinator).positionInRoot(0L)
            val x = Math.round(Float.fromBits((k shr 32).toInt()))
            val y = Math.round(Float.fromBits((k and 0xFFFFFFFFL).toInt()))
            view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
        }

        @JvmStatic
        fun modifierWithCallback(modifier: Modifier, function: (Any) -> Unit): Modifier {
            return modifier.then(CallbackModifierElement(function, ListenerSource(function, 26)))
        }

        @JvmStatic
        fun insetModifier(modifier: Modifier, left: Float, top: Float): Modifier {
            val insetModifier = InsetNode()
            insetModifier.left = left
            insetModifier.top = top
            insetModifier.rtlAware = true
            ConstructionFence.mark()
            return modifier.then(insetModifier)
        }

        // Bit 1 of mask replaces left with 0 and bit 2 replaces top with 0. With mask 3, both
        // insets become 0 whatever values are passed.
        @JvmStatic
        fun insetModifierWithDefaults(modifier: Modifier, left: Float, top: Float, mask: Int): Modifier {
            return insetModifier(
                modifier,
                if ((mask and 1) != 0) 0f else left,
                if ((mask and 2) != 0) 0f else top,
            )
        }

        // Returns the element's own coordinator. The one wrapped inside it is returned only when
        // the element is that coordinator's tail node and NodeKinds.includesSelf accepts kind.
        @JvmStatic
        fun getNodeCoordinatorAt(element: ActivityCallbacks, kind: Int): NodeCoordinator? {
            val coordinator = (element as Modifier.Node).node.coordinator
            if (coordinator.tailNode() !== element || !NodeKinds.includesSelf(kind)) {
                return coordinator
            }
            return coordinator.wrapped
        }

        // Goes through getNodeCoordinator, so it fails the same way on a detached node. It also
        // fails when the layout node has no owner.
        @JvmStatic
        fun getOwnerView(element: ActivityCallbacks): ComposeOwner {
            return getNodeCoordinator(element)!!.owner ?: run {
                ErrorThrower.missingValue("This node does not have an owner.")
                throw NullPointerException()
            }
        }

        // Returns the layoutNode of the element's coordinator. A null coordinator is reported
        // through ErrorThrower and ends in a NullPointerException.
        @JvmStatic
        fun getNodeCoordinator(element: ActivityCallbacks): ComposeViewNode? {
            return ((element as Modifier.Node).node.coordinator ?: run {
                ErrorThrower.missingValue("Cannot obtain node coordinator. Is the Modifier.Node attached?")
                throw NullPointerException()
            }).layoutNode
        }

        // Both the element's node and the tail of the coordinator found for kind 2 must be
        // attached. Each missing attachment is reported through ErrorThrower.illegalState with its
        // own message before the throw.
        @JvmStatic
        fun requireLayoutCoordinates(element: ActivityCallbacks): NodeCoordinator {
            if ((element as Modifier.Node).node.attached) {
                val result = getNodeCoordinatorAt(element, 2)!!
                if (result.tailNode().attached) {
                    return result
                }
                ErrorThrower.illegalState("LayoutCoordinates is not attached.")
                throw NullPointerException()
            }
            ErrorThrower.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            throw NullPointerException()
        }

        // Searches upward from the element's parent node for the nearest AncestorTarget. The
        // search first covers the rest of the element's own node chain, then each ancestor layout
        // node's chain from its tail. A value provided under LocalKeys.targetKey by a local-values
        // node on the way is returned as well.
        @JvmStatic
        fun findAncestorTarget(element: ActivityCallbacks): AncestorTarget? {
            val self = (element as Modifier.Node).node
            if (!self.attached) {
                ErrorThrower.illegalState("visitAncestors called on an unattached node")
                throw NullPointerException()
            }
            var current: Modifier.Node? = self.parent
            var layoutNode = getNodeCoordinator(element)
            // A layout node's chain is scanned only when its head's aggregateChildKindSet has
            // either bit, so chains without such nodes are skipped as a whole.
            while (layoutNode != null) {
                // 0x800000 marks target nodes, 0x20 marks nodes that provide local values.
                if (((layoutNode.nodes.head as Modifier.Node).aggregateChildKindSet and 0x800020) != 0) {
                    while (current != null) {
                        val kindSet = current.kindSet
                        if ((kindSet and 0x800020) != 0) {
                            // The first node carrying the target bit decides the result. The
                            // result is the node itself or an AncestorTarget among its delegates,
                            // otherwise null. Nodes further up are never examined.
                            if ((0x800000 and kindSet) != 0) {
                                if (current !is AncestorTarget) {
                                    if (current is LayoutNodeHolder) {
                                        var delegate: Modifier.Node? = current.delegate
                                        current = null
                                        // The whole delegate chain is scanned and the last
                                        // AncestorTarget found is kept.
                                        while (delegate != null) {
                                            if (delegate is AncestorTarget) {
                                                current = delegate
                                            }
                                            delegate = delegate.child
                                        }
                                    } else {
                                        current = null
                                    }
                                }
                                val target = current as AncestorTarget?
                                if (target != null) {
                                    return target
                                }
                                return null
                            }
                            // A local-values node, either the node itself or the last matching
                            // delegate, returns only when it provides targetKey. Otherwise the
                            // walk goes on to the parent.
                            if ((kindSet and 0x20) != 0) {
                                var localNode: Modifier.Node?
                                if (current is LocalValuesNode) {
                                    localNode = current
                                } else if (current is LayoutNodeHolder) {
                                    var delegate: Modifier.Node? = current.delegate
                                    localNode = null
                                    while (delegate != null) {
                                        if (delegate is LocalValuesNode) {
                                            localNode = delegate
                                        }
                                        delegate = delegate.child
                                    }
                                } else {
                                    localNode = null
                                }
                                val valuesNode = localNode as LocalValuesNode?
                                if (valuesNode != null && valuesNode.providedValues().contains(LocalKeys.targetKey())) {
                                    return valuesNode.providedValues().valueFor(LocalKeys.targetKey()) as AncestorTarget
                                }
                            }
                        }
                        current = current.parent
                    }
                }
                // After a chain is finished, scanning moves to the parent layout node and starts
                // again at its tail. Running out of parents ends with null.
                layoutNode = layoutNode.parentNode()
                val chain = layoutNode?.nodes
                current = if (chain != null) chain.tail as TailNode? else null
            }
            return null
        }

        // Goes through getOwnerView, so it fails the same way on a node without an owner.
        @JvmStatic
        fun getGraphicsContext(element: ActivityCallbacks) = getOwnerView(element).graphicsContext

        // Each edge is rounded on its own with Math.round, which rounds halves toward positive
        // infinity. For example, 2.5 becomes 3 and -2.5 becomes -2.
        @JvmStatic
        fun toIntRect(rect: FloatRect): IntRect {
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        // Binds the document's onShow transition to view when that transition exists and the
        // registry has a finder for its kind. In every other case nothing is bound.
        @JvmStatic
        fun applyActionBindings(document: Document, view: View, registry: ActionHandlerRegistry) {
            val action = DefaultAction(23)
            val onShow = document.transitionSettings?.onShow
            onShow?.let { transitionSetting ->
                registry.finderFor(transitionSetting.kind())?.bind(view, transitionSetting, BindingCallback(action, 1))
            }
        }

        // Volatile so that the unlocked first read in getYadPreferences sees a holder that another
        // thread has fully published.
        @JvmField
        @Volatile
        var yadPreferences: DescriptorKeyHolder? = null

        // Creates or reuses the SavedStateHandle for the extras' VIEW_MODEL_KEY. The registry
        // owner, the store owner and the key are required, and default args are optional. Each
        // missing extra is reported through Failures.missingArgument and the method gives null.
        // The provider registered by enableSavedStateHandles must already exist.
        @JvmStatic
        fun createSavedStateHandle(extras: CreationExtras): SavedStateHandlesVMHolder? {
            val registryOwner = extras[savedStateRegistryOwnerKey] as LifecycleHost?
            if (registryOwner == null) {
                Failures.missingArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                return null
            }
            val storeOwner = extras[viewModelStoreOwnerKey] as ViewModelStoreProvider?
            if (storeOwner == null) {
                Failures.missingArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            val defaultArgs = extras[defaultArgsKey] as Bundle?
            val key = extras[SharedStateHolder.viewModelKey] as String?
            if (key == null) {
                Failures.missingArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                return null
            }
            val provider = registryOwner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider")
            if (provider !is SavedStateHandlesProvider) {
                ErrorSignals.raiseState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                return null
            }
            // Handles are kept per key in the owner's SavedStateHandlesVM, so a second request
            // with the same key returns the first handle.
            val handles = getSavedStateHandlesVM(storeOwner).handles
            val existing = handles[key] as SavedStateHandlesVMHolder?
            if (existing == null) {
                // Restored state is used once per key. It is removed from the restored bundle, and
                // the bundle is dropped after its last key is used. For example, with restored
                // keys "a" and "b", creating "a" leaves only "b", and creating "b" later sets
                // restoredState to null.
                provider.performRestore()
                var savedState: Bundle? = null
                val restored = provider.restoredState
                if (restored != null && restored.containsKey(key)) {
                    savedState = restored.getBundle(key)
                    // A key that is present but maps to a null bundle is treated as an empty saved
                    // bundle rather than as no saved state.
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    restored.remove(key)
                    if (restored.isEmpty()) {
                        provider.restoredState = null
                    }
                }
                val handle = ViewFinder.createHandle(savedState, defaultArgs)
                handles[key] = handle
                return handle
            }
            return existing
        }

        // Keys into CreationExtras that createSavedStateHandle reads for the registry owner, the
        // store owner and the default args.
        @JvmField
        val savedStateRegistryOwnerKey = ExtrasKey(16)

        @JvmField
        val viewModelStoreOwnerKey = ExtrasKey(17)

        @JvmField
        val defaultArgsKey = ExtrasKey(18)

        // Must be called while the owner's lifecycle is INITIALIZED or CREATED. Any other state is
        // reported and nothing is registered. The owner must also be a ViewModelStoreProvider,
        // since it is cast to one. A second call finds the provider already registered and does
        // nothing.
        @JvmStatic
        fun enableSavedStateHandles(owner: LifecycleHost) {
            val currentState = owner.lifecycle.currentState
            if (currentState !== State.INITIALIZED && currentState !== State.CREATED) {
                ErrorMessages.fail(
                    "Failed to enable `SavedStateHandle` for `",
                    owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `",
                    currentState,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.",
                )
                return
            }
            if (owner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") ==
                null
            ) {
                val savedStateRegistry: SavedStateRegistry = owner.savedStateRegistry
                val storeOwner = owner as ViewModelStoreProvider
                val savedHandlesProvider = SavedStateHandlesProvider()
                savedHandlesProvider.savedStateRegistry = savedStateRegistry
                val loader = HandlesVMLoader(3)
                loader.owner = storeOwner
                ConstructionFence.mark()
                // The provider's view model is lazy, so the HandlesVMLoader reaches the store
                // owner only when the value is first needed.
                savedHandlesProvider.viewModel = LazyValues.of(loader)
                ConstructionFence.mark()
                // Register the provider under its lookup key and observe the owner's lifecycle.
                owner.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", savedHandlesProvider)
                // The provider is also attached as a lifecycle observer through the adapter, so it
                // receives the owner's lifecycle events.
                val lifecycle: Lifecycle = owner.lifecycle
                val adapter = LifecycleObserverAdapter(2)
                adapter.provider = savedHandlesProvider
                ConstructionFence.mark()
                lifecycle.addObserver(adapter)
            }
        }

        // Each call builds a new factory and provider but asks for SavedStateHandlesVM under one
        // fixed key in the owner's viewModelStore.
        @JvmStatic
        fun getSavedStateHandlesVM(owner: ViewModelStoreProvider): SavedStateHandlesVM {
            val factory = SavedStateHandleFactory()
            val extras: CreationExtras = ExtrasUtils.defaultCreationExtras(owner)
            val ownerImpl = SharedStateHolder(owner.viewModelStore, factory, extras)
            val modelClass = KClassFactory.of(SavedStateHandlesVM::class.java)
            return (ownerImpl.impl as ViewModelProviderImpl).getViewModel(
                modelClass,
                "androidx.lifecycle.internal.SavedStateHandlesVM",
            ) as SavedStateHandlesVM
        }

        // Evaluates every expression of a text style against state and returns the values in pixel
        // form. Font size is converted by unit: ordinal 0 from dp, 1 from sp, and 2 used as it is.
        // Any other unit is reported and gives null. A missing typeface falls back to
        // Typeface.DEFAULT, and missing offsets become 0.
        @JvmStatic
        fun resolveTextStyle(
            style: TextStyleDef,
            metrics: DisplayMetrics,
            fontFactory: TypefaceProviderFactory,
            state: EvalContext,
        ): ResolvedTextStyle? {
            val sizeExpression = style.fontSize
            val offset = style.offset
            val weightValueExpression = style.fontWeightValue
            val weightExpression = style.fontWeight
            val fontSize = (sizeExpression.evaluate(state) as Number).toLong()
            val familyExpression = style.fontFamily
            val typefaceProvider: TypefaceProvider =
                fontFactory.providerFor(if (familyExpression != null) familyExpression.evaluate(state) as String? else null)
            val size: Number = when ((style.fontSizeUnit.evaluate(state) as SizeUnit).ordinal) {
                0 -> ApplicationUtils.dpToPx(fontSize, metrics)
                1 -> ApplicationUtils.spToPx(fontSize, metrics)
                2 -> fontSize
                else -> {
                    Failures.unexpectedBranch()
                    return null
                }
            }
            val fontSizePx = size.toFloat()
            // Letter spacing is divided by the unconverted font size, not the pixel size. A
            // spacing of 2.0 at size 16 gives 0.125. The division is done in floating point, so
            // size 0 gives an infinite or NaN spacing rather than an exception.
            val letterSpacing = (style.letterSpacing.evaluate(state) as Number).toDouble().toFloat() / fontSize
            val weight = if (weightExpression != null) weightExpression.evaluate(state) as FontWeightKind? else null
            val weightValue: Int? = if (weightValueExpression != null) {
                // The weight value is clamped to the Int range in the same way as
                // resolveDimensionPixelsHelper.
                val value = (weightValueExpression.evaluate(state) as Number).toLong()
                val high = value shr 31
                if (high != 0L && high != -1L) {
                    if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                } else {
                    value.toInt()
                }
            } else {
                null
            }
            val typeface = typefaceProvider.getTypefaceFor(FontWeights.resolve(weight, weightValue)) ?: Typeface.DEFAULT
            val offsetXValue = offset?.x
            val offsetX = if (offsetXValue != null) ApplicationUtils.resolveOffset(offsetXValue, metrics, state) else 0f
            val offsetYValue = offset?.y
            val offsetY = if (offsetYValue != null) ApplicationUtils.resolveOffset(offsetYValue, metrics, state) else 0f
            val textColor = (style.textColor.evaluate(state) as Number).toInt()
            return ResolvedTextStyle(fontSizePx, letterSpacing, typeface, offsetX, offsetY, textColor, null)
        }

        // Double-checked lazy creation under yadPrefsLock, so the file is opened once per process.
        // The context matters only on the call that creates the holder, and later contexts are
        // ignored.
        @JvmStatic
        fun getYadPreferences(context: Context): DescriptorKeyHolder {
            val current = yadPreferences
            if (current == null) {
                synchronized(yadPrefsLock) {
                    var created = yadPreferences
                    if (created == null) {
                        created = DescriptorKeyHolder(PreferenceFileFactory.open(context, "YadPreferenceFile"))
                        yadPreferences = created
                    }
                    return created
                }
            }
            return current
        }

        // Returns true whenever interceptProperties is enabled, whatever the descriptor carries.
        // Otherwise it reports whether any annotation on the descriptor is a MarkerAnnotation.
        @JvmStatic
        fun hasMarkerAnnotation(
            json: JsonFormat,
            descriptor: SerialDescriptor,
        ) = if (json.configuration.interceptProperties) {
            true
        } else if (descriptor.annotations.isEmpty()) {
            false
        } else {
            descriptor.annotations
                .firstOrNull { it is MarkerAnnotation } != null
        }

        @JvmField
        val sharedPrefsLock = Any()

        @JvmField
        val yadPrefsLock = Any()

        // Volatile for the double-checked creation in getDashboardPrefs.
        @JvmField
        @Volatile
        var dashboardPrefs: SharedPreferences? = null

        // Locks on the VoiceReaderSupport class object, not on either companion lock. Only the
        // first caller's context is used to open "dashboard_prefs".
        @JvmStatic
        fun getDashboardPrefs(context: Context): SharedPreferences? {
            if (dashboardPrefs == null) {
                synchronized(VoiceReaderSupport::class.java) {
                    if (dashboardPrefs == null) {
                        dashboardPrefs =
                            context.getSharedPreferences(
                                "dashboard_prefs",
                                Context.MODE_PRIVATE,
                            )
                    }
                }
            }
            return dashboardPrefs
        }

        // The holder is stored on the view under one fixed tag id. A tag of any other type under
        // that id is replaced by a new holder.
        @JvmStatic
        fun getOrCreateViewTagHolder(view: View): ViewTagHolder {
            var viewTagHolder = getViewTagHolder(view)
            if (viewTagHolder == null) {
                viewTagHolder = ViewTagHolder()
                view.setTag(2131429808, viewTagHolder)
            }
            return viewTagHolder
        }

        @JvmStatic
        fun getViewTagHolder(view: View): ViewTagHolder? {
            val tag = view.getTag(2131429808)
            if (tag is ViewTagHolder) return tag
            return null
        }

        // Disk reads are allowed on the calling thread only during the lookup. The previous policy
        // is restored in finally, even when the resource lookup throws. Density 0 selects the
        // ordinary getDrawable path.
        @JvmStatic
        fun getDrawableCompat(resources: Resources, id: Int, density: Int): Drawable? {
            val oldMask = StrictMode.allowThreadDiskReads()
            return try {
                if (density == 0) {
                    resources.getDrawable(id, null)
                } else {
                    resources.getDrawableForDensity(id, density, null)
                }
            } finally {
                StrictMode.setThreadPolicy(oldMask)
            }
        }

        @JvmStatic
        fun combineSources(first: ResultCallback, second: ResultCallback): MultiModeDelegate {
            val delegate = MultiModeDelegate(9, false)
            delegate.first = first
            delegate.second = second
            ConstructionFence.mark()
            return delegate
        }

        @JvmStatic
        fun toStringArray(vararg values: Any?): Array<String> {
            // Kotlin's toString on a null element gives the string "null", so nulls never break
            // the conversion.
            return Array(values.size) { i -> values[i].toString() }
        }

        // Tries up to 3 times. Each attempt succeeds if the directory already exists, if mkdirs
        // creates it, or if it exists after a failed mkdirs because another creator made it in the
        // meantime. The directory is returned on success and null after three failures.
        @JvmStatic
        fun ensureDirectory(dir: File): File? {
            var result: File? = null
            for (i in 0 until 3) {
                result = if (!dir.exists() && !dir.mkdirs() && !dir.exists()) null else dir
                if (result != null) {
                    break
                }
            }
            if (result == null) {
                try {
                    dir.canonicalFile.absolutePath
                    getAvailableBytes(dir)
                } catch (e: SecurityException) {
                } catch (e: IOException) {
                }
            }
            return result
        }

        // Walks up to the nearest existing ancestor, so a path a/b/c with only a present is
        // measured at a. It returns 0 when no ancestor exists or when StatFs rejects the path.
        @JvmStatic
        fun getAvailableBytes(dir: File): Long {
            var stats: File = dir
            while (!stats.exists()) {
                stats = stats.parentFile ?: run {
                    dir.toString()
                    return 0
                }
            }
            return try {
                val s = StatFs(stats.absolutePath)
                // Free space is available blocks times block size, both as Long, so large volumes
                // do not overflow Int.
                s.availableBlocksLong * s.blockSizeLong
            } catch (e: IllegalArgumentException) {
                0
            }
        }

        // Writes 1 followed by the object, or just 0 for null. A reader must read this int first
        // to know whether an object follows.
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
            } else {
                parcel.writeInt(0)
            }
        }

        // Nothing happens for a detached layout node or when the host has no layoutNotifier. The
        // owner must be a ComposeHostView, because it is cast to one. The task is posted keyed by
        // the layout node's id.
        @JvmStatic
        fun notifyLayoutChanged(element: ActivityCallbacks) {
            val layoutNode = getNodeCoordinator(element)!!
            if (!layoutNode.detached) {
                val notifier = (OwnerLookup.requireOwner(layoutNode) as ComposeHostView).layoutNotifier
                if (notifier != null) {
                    notifier.owner.dispatcher.post(layoutNode.id, LayoutNotifyTask(notifier, layoutNode, 0))
                }
            }
        }

        // Both Longs pack two Ints, with x or width in the high 32 bits and y or height in the low
        // 32. Offset (5, 7) with size (10, 20) gives IntRect(5, 7, 15, 27).
        @JvmStatic
        fun packedOffsetSizeToRect(offset: Long, size: Long): IntRect {
            val left = (offset shr 32).toInt()
            val top = (offset and 0xFFFFFFFFL).toInt()
            return IntRect(
                left,
                top,
                (size shr 32).toInt() + left,
                (size and 0xFFFFFFFFL).toInt() + top,
            )
        }

        @JvmStatic
        fun isNotTestEnv() = !BuildConfigFlags.isTestBuild

        // Turns the -3 miss marker into a JsonSchemaException and appends postfix to the message.
        // For serialName "User" with name "age" and an empty postfix, the message ends with "User
        // does not contain element with name 'age'".
        @JvmStatic
        fun getElementIndexOrThrow(
            descriptor: SerialDescriptor,
            json: JsonFormat,
            name: String,
            postfix: String,
        ): Int = findElementIndex(descriptor, json, name).let {
            if (it == -3) {
                throw JsonSchemaException(descriptor.serialName + " does not contain element with name '" + name + "'" + postfix)
            } else {
                it
            }
        }

        // An explicit port always wins. Otherwise the scheme is compared in lowercase, so "HTTPS"
        // gives 443. A null or unknown scheme gives -1.
        @JvmStatic
        fun getEffectivePort(uri: Uri): Int = uri.port.takeIf { it != -1 } ?: when (uri.scheme?.lowercase()) {
            "http" -> 80
            "https" -> 443
            else -> -1
        }

        // Links a deferred value to a new CompletableFuture in both directions. CancelOnComplete,
        // holding a link to the job, is registered on the future. CompleteFutureHandler, holding
        // the future and the deferred, is registered on the job's completion. The deferred must be
        // a JobImpl, because it is cast to one.
        @JvmStatic
        fun toCompletableFuture(deferred: DeferredValue): CompletableFuture<Any?> {
            val future: CompletableFuture<Any?> = CompletableFuture()
            val link = CancellationLink()
            val job = deferred as JobImpl
            link.job = job
            ConstructionFence.mark()
            val cancelHandler = CancelOnComplete()
            cancelHandler.link = link
            ConstructionFence.mark()
            future.handle(cancelHandler)
            val completion = CompleteFutureHandler(13)
            completion.future = future
            completion.deferred = deferred
            ConstructionFence.mark()
            job.onCompletion(completion)
            return future
        }

        // The coroutine holds the future and is registered as its handle callback before start is
        // called, so that link is already in place when the body begins running.
        @JvmStatic
        fun futureFromScope(
            scope: TaskScope,
            function: Function2<Any?, Any?, Any?>,
        ): CompletableFuture<Any?> {
            val emptyContext = EmptyCoroutineContext
            val start = StartMode.DEFAULT
            val defaultStart = StartMode.DEFAULT
            val context: CoroutineContext = CoroutineContexts.newContext(scope, emptyContext)
            val future = CompletableFuture<Any?>()
            val coroutine = FutureCoroutine(context, true, true)
            coroutine.future = future
            ConstructionFence.mark()
            future.handle(coroutine)
            coroutine.start(start, coroutine, function)
            return future
        }

        // For a path that does not exist, parent directories are attempted first, and their result
        // is ignored, before the file is created. An existing file is left untouched. Any failure,
        // including the IOExceptions thrown here, is rethrown wrapped in a plain Exception, so
        // callers must catch Exception.
        @JvmStatic
        fun ensureFileExists(target: File) {
            try {
                when {
                    target.isDirectory -> {
                        if (!target.exists() && !target.mkdirs()) {
                            throw IOException("Failed to create directories with given folder path")
                        }
                    }

                    !target.exists() -> {
                        val parentDir = target.parentFile
                        parentDir?.mkdirs()
                        if (!target.createNewFile()) {
                            throw java.io.IOException(
                                "Failed to create file with given file path",
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                throw Exception("Exception occurred while file creation", e)
            }
        }

        // Returns how many non-directory entries were deleted. Directories are descended into but
        // not removed themselves. A null file, an unlistable directory or a failed delete adds 0.
        @JvmStatic
        fun deleteFiles(file: File?): Int {
            if (file != null) {
                if (file.isDirectory) {
                    val files = file.listFiles()
                    if (files != null) {
                        var deleted = 0
                        for (child in files) {
                            deleted += deleteFiles(child)
                        }
                        return deleted
                    }
                } else {
                    file.lastModified()
                    if (file.delete()) {
                        return 1
                    }
                }
            }
            return 0
        }

        // Children are removed first, so each directory is empty by the time its own delete runs.
        // A missing target is skipped. A failed delete is reported through ErrorSignals.raiseIo.
        @JvmStatic
        fun deleteRecursively(target: File) {
            if (target.exists()) {
                if (target.isDirectory) {
                    target.listFiles()?.forEach { deleteRecursively(it) }
                }
                if (!target.delete()) {
                    ErrorSignals.raiseIo("Can't delete " + target)
                }
            }
        }

        // Appends the browser switches to CommandLine.d. Some switches are always added and others
        // depend on feature flags, on test-environment settings read through ApplicationUtils, and
        // on region data.
        @JvmStatic
        fun applyCommandLineFlags() {
            CommandLine.d.run {
                appendSwitchWithValue("process-per-site", null)
                if (GpuFlags.flag.isEnabled()) appendSwitchWithValue("in-process-gpu", null)
                val dumpFlag = DumpFlags.flag
                if (dumpFlag.isEnabled()) {
                    appendSwitchWithValue(
                        "disable-dump-without-crashing",
                        (FlagParams.enumParam(dumpFlag, "scope", DumpScope.BROWSER, DumpScope.values()) as DumpScope).value,
                    )
                }
                if (ApplicationUtils.getBoolean("passport_testenv_enabled", false)) {
                    appendSwitchWithValue("ya-oauth-server-host", "oauth-test.example")
                    val oauthClientCredentials = ApplicationUtils.getString("debug_oauth_client_id", "")
                    val clientSecret = ApplicationUtils.getString("debug_oauth_client_secret", "")
                    // Each debug client setting is passed only when it is non-empty. Its default
                    // "" therefore adds no switch.
                    if (!oauthClientCredentials.isEmpty()) {
                        appendSwitchWithValue("ya-oauth-browser-client-id", oauthClientCredentials)
                    }
                    if (!clientSecret.isEmpty()) {
                        appendSwitchWithValue("ya-oauth-browser-client-secret", clientSecret)
                    }
                }

                if (ApplicationUtils.getBoolean("trust_testenv_enabled", false)) {
                    appendSwitchWithValue("cc-backend-url", "https://payments-test.example/")
                }

                if (!TextUtils.isEmpty(RegionInfo.debugSerpHost())) {
                    appendSwitchWithValue("debug-serp-host", RegionInfo.debugSerpHost())
                }

                if (!TextUtils.isEmpty(RegionInfo.debugSuggestUrl())) {
                    appendSwitchWithValue("debug-suggest-url", RegionInfo.debugSuggestUrl())
                }

                appendSwitchWithValue("enable-domain-reliability", null)
                appendSwitchWithValue("ya-server-configuration-initial-delay", "0")
                // Neither the server configuration URL nor force-country-code overrides a switch
                // that is already on the command line. The URL is also added only when the country
                // code equals "UA".
                if (!hasSwitch("ya-server-configuration-url") && "UA" == RegionInfo.countryCode()) {
                    appendSwitchWithValue(
                        "ya-server-configuration-url",
                        "https://server-config.example",
                    )
                }

                val value = CommonUtils.forcedCountryCode()
                if (value != null && !hasSwitch("force-country-code")) {
                    appendSwitchWithValue("force-country-code", value)
                }

                appendSwitchWithValue("opt-in-statistics", null)
                val scale = DisplayOverrides.scaleFactor
                if (scale != null) {
                    appendSwitchWithValue("force-device-scale-factor", scale.toString())
                }
                appendSwitchWithValue("disable-postponed-tab-deletion", null)
                appendSwitchWithValue("crash-product-name", "Example_Search")
            }
        }

        // Gives the voice reader service and its media button receiver the same state value,
        // chosen by VoiceReaderFlags. The ComponentStateUpdater then applies both on
        // AppExecutors.shared.
        @JvmStatic
        fun setVoiceReaderComponentState(application: Application) {
            val componentState = if (VoiceReaderFlags.flag.isEnabled()) 1 else 2
            val componentEnablers = arrayOf(
                ComponentEnabler(
                    application,
                    VoiceReaderService::class.java,
                    componentState,
                    2
                ),
                ComponentEnabler(
                    application,
                    VoiceReaderMediaButtonReceiver::class.java,
                    componentState,
                    2
                )
            )
            val updater = ComponentStateUpdater()
            updater.components = componentEnablers
            ConstructionFence.mark()
            updater.update(AppExecutors.shared)
        }

        @JvmStatic
        fun collectInScope(source: FlowSource, scope: TaskScope, consumer: Consumer<Any?>) {
            // Launches a CollectBlock in scope that delivers the values of source to consumer.
            CoroutineLaunchers.launch(scope, null, null, CollectBlock(source, consumer, null, 5), 3)
        }

        // Returns the dispatcher's own executor when it exposes one. Otherwise it wraps the
        // dispatcher in a DispatchingExecutor.
        @JvmStatic
        fun asExecutor(dispatcher: SectionRegistry): Executor {
            if (dispatcher is ExecutorBackedDispatcher) {
                val executor = dispatcher.executor()
                if (executor != null) {
                    return executor
                }
            }
            val wrapper = DispatchingExecutor()
            wrapper.dispatcher = dispatcher
            ConstructionFence.mark()
            return wrapper
        }

        // Unwraps a DispatchingExecutor with a non-null dispatcher back to that dispatcher. As a
        // result, asCoroutineDispatcher(asExecutor(d)) returns d itself rather than a wrapper
        // around a wrapper.
        @JvmStatic
        fun asCoroutineDispatcher(executor: Executor): SectionRegistry {
            if (executor is DispatchingExecutor) {
                executor.dispatcher?.run {
                    return this
                }
            }
            return ExecutorDispatcher(executor)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null argument is ignored. Only IOException from close is swallowed, and any other
            // exception reaches the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // A failed close is ignored.
                }
            }
        }
    }
}
