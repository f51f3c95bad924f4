/*
 * Gathers static helpers behind an abstract base whose subclasses supply dispatch and may override
 * a few defaults. The helpers cover JSON template field readers, Compose padding modifiers,
 * lifecycle-aware flow collection, grid weight distribution, a blocking coroutine runner,
 * assertion helpers, and Android setup and reporting routines. The JSON readers share one decision
 * order: read the field's own key when the field is overridable and the key is present; otherwise
 * return a ValueField's stored value; otherwise follow a ReferenceField to another key or its
 * fallback. The assert helpers all send failures into logFailure and the replaceable logger field.
 * The only mutable companion fields are the cached preferences and that logger; the other fields
 * are shared constant objects.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.yandex.android.common.logger.Log
import com.yandex.music.sdk.helper.images.ImageProvider
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.LockSupport
import java.util.function.Predicate
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import org.chromium.base.CommandLine
import org.json.JSONObject

/**
 * Base type whose subclasses must implement dispatch. The other instance methods return fixed
 * defaults (index -1, empty name and tag, enabled), except getLastSeenUid, which reads a stored
 * switch value, so a subclass overrides only what differs.
 */
abstract class SharedUtils2 {

    open fun getIndex(): Int {
        return -1
    }

    open fun getName2(): String {
        return ""
    }

    open fun getTag(): String {
        return ""
    }

    /**
     * Returns null when no value is stored under the key, since null is passed as the default.
     */
    open fun getLastSeenUid(): String? {
        return SwitchStore.getValueOrDefault("last_seen_yandexuid", null as String?)
    }

    open fun isEnabled(): Boolean {
        return true
    }

    /**
     * The only abstract member; each concrete subclass decides how an event, possibly null, is
     * handled.
     */
    abstract fun dispatch(event: DispatchEvent?)

    companion object {
        // SharedPreferences filled lazily by scheduleCacheCleanup on first use and reused
        // afterwards. It stays null until that method runs with a non-empty folder name.
        @JvmField
        var dropOldCachePrefs: SharedPreferences? = null

        // Mutable sink for every assertion failure routed through logFailure; assigning another
        // FailureLogger redirects all of them at once.
        @JvmField
        var logger: FailureLogger = DefaultFailureLogger(2.toByte())

        @JvmField
        val marker: Marker = Marker(17.toByte())

        @JvmField
        val slack: NamedToken = NamedToken(2.toByte(), "REMOVED_TASK")

        @JvmField
        val closedEmpty: NamedToken = NamedToken(2.toByte(), "CLOSED_EMPTY")

        // Shared zero-length array, so callers that need an empty Node array can reuse one
        // instance instead of allocating.
        @JvmField
        val emptyNodes: Array<Node> = emptyArray()

        @JvmField
        val bayAreaSurflineId: Operation = Operation(24.toByte())

        @JvmField
        val fromGoogleLatLng: Action = Action(24.toByte())

        // Builds a descriptor pairing a channel state with a field type and names it after both: a
        // state named "Box" with simple name "Int" gives the serial name "Box<Int>". The type must
        // also implement TypeNameSource, or the cast throws ClassCastException.
        @JvmStatic
        fun createTypeInfo(state: ChannelState, type: FieldType): TypedDescriptor {
            val descriptor = TypedDescriptor()
            descriptor.original = state
            descriptor.type = type
            descriptor.serialName = StringBuilder(state.name).append('<').append((type as TypeNameSource).simpleName()).append('>').toString()
            InitTracker.onCreated()
            return descriptor
        }

        @JvmStatic
        fun unwrapDescriptor(bright: SerialDescriptor): FieldType? {
            // Follows WrappedDescriptor links recursively until a TypedDescriptor yields its type.
            // Any other descriptor, at any depth, ends the chain with null.
            return when (bright) {
                is TypedDescriptor -> bright.type
                is WrappedDescriptor -> unwrapDescriptor(bright.original)
                else -> null
            }
        }

        // Looks up the object stored under key i. A missing key and a stored null both return
        // null, and a value that is not a Bitmap makes the cast throw ClassCastException.
        @JvmStatic
        fun getBitmap(i: Int, serializeforqueue: Map<Int, Any?>): Bitmap? {
            val obj = serializeforqueue[i] ?: return null
            Checks.verify()
            return obj as Bitmap
        }

        // Resolution order: the fake_device_id switch wins when non-empty, then the device_id
        // command-line switch. TextUtils.isEmpty treats null and "" alike, so an empty value falls
        // through, and the result is null when neither is set.
        @JvmStatic
        fun getDeviceId(): String? {
            val property1 = SwitchStore.getValue("fake_device_id")
            if (!TextUtils.isEmpty(property1)) {
                return property1
            }
            val property = CommandLine.d.c("device_id")
            return if (!TextUtils.isEmpty(property)) {
                property
            } else {
                null
            }
        }

        // Reads the debug.layout system property through reflection on the SystemProperties class.
        // The class and method lookups are cached in ReflectionCache, so only the first call pays
        // for them. Any exception during lookup or invoke, and any non-Boolean result, yields
        // false.
        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean {
            return try {
                if (ReflectionCache.systemPropertiesClass == null) {
                    ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
                }
                var getBoolean: Method? = ReflectionCache.getBooleanMethod
                if (getBoolean == null) {
                    val propertiesClass = ReflectionCache.systemPropertiesClass
                    getBoolean = if (propertiesClass != null) {
                        // Boolean::class.java is the primitive boolean class, matching the
                        // signature getBoolean(String, boolean).
                        propertiesClass.getDeclaredMethod("getBoolean", String::class.java, Boolean::class.java)
                    } else {
                        null
                    }
                    ReflectionCache.getBooleanMethod = getBoolean
                }
                val result = getBoolean?.invoke(null, "debug.layout", false)
                (result as? Boolean) == true
            } catch (e: Exception) {
                false
            }
        }

        // Maps a primitive Java class to its wrapper for places where only reference types are
        // allowed. For example, int becomes java.lang.Integer and void becomes java.lang.Void,
        // while non-primitive classes pass through unchanged. The argument must be a ClassType or
        // the cast throws.
        @JvmStatic
        fun toBoxedClass(k: FieldType): Class<*> {
            val java = (k as ClassType).toJavaClass()
            return if (java.isPrimitive) {
                when (java.name) {
                    "double" -> Double::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    "boolean" -> Boolean::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    else -> java
                }
            } else {
                java
            }
        }

        // Picks the page URL in this order: the URL itself if absolute; then the URL resolved
        // against the base URL; then the canonical URL, but only when the page's own URL is empty;
        // then a normalized form; then the raw non-empty URL; else "". A relative "page/2" that
        // resolves against the base returns the resolved string, and the canonical URL is never
        // consulted.
        @JvmStatic
        fun resolveUrl(cg: PageState): String {
            val name = cg.getUrl()
            val first = cg.canonicalUrl
            val url = Uri.parse(name)
            val name2 =
                if (UrlUtils.isAbsolute(url)) {
                    cg.getUrl()
                } else {
                    if (cg.checkCanonical && cg.getUrl().isNotEmpty()) {
                        val reporter = Reporters.main
                    }
                    // A null result from UrlUtils.resolve is what moves the choice on to the
                    // canonical URL and the normalization steps.
                    val url2 = UrlUtils.resolve(url, cg.getBaseUrl())
                    if (url2 != null) {
                        url2
                    } else if (cg.getUrl().isEmpty() && first.isNotEmpty()) {
                        first
                    } else {
                        val url3 = UrlUtils.normalize(url)
                        if (url3 != null) {
                            url3
                        } else if (cg.getUrl().isNotEmpty()) {
                            cg.getUrl()
                        } else {
                            ""
                        }
                    }
                }
            return name2
        }

        // Same lookup as getBitmap for Int values: a missing key and a stored null both give null,
        // and a value of another type makes the cast throw.
        @JvmStatic
        fun getInteger(i: Int, serializeforqueue: Map<Int, Any?>): Int? {
            val obj = serializeforqueue[i] ?: return null
            Checks.verify()
            return obj as Int
        }

        // Wires the module graph: one component instance is shared by the holder and the provider,
        // and the pair is published to Registry.current, replacing any earlier pair.
        // Features.provider is set last, after the registry already holds the new pair.
        @JvmStatic
        fun initDependencies(b: Context, c: ExecutorService, d: ModuleSettings) {
            val config = ComponentConfig(0.toByte())
            config.context = b
            config.executor = c
            config.settings = d
            InitTracker.onCreated()
            // The component is created from the fully populated config, so context, executor and
            // settings must be assigned before this call.
            val component = ComponentFactory.create(config)
            val holder = ComponentHolder()
            holder.component = component
            InitTracker.onCreated()
            val provider = ComponentProvider(0.toByte())
            provider.component = component
            InitTracker.onCreated()
            Registry.current = Pair(provider, holder)
            Features.provider = ProviderImpl(11.toByte())
        }

        // Reports whether animator durations are scaled above zero. On API 33 and later it asks
        // ValueAnimator for the process-wide scale. Earlier versions read the global
        // ANIMATOR_DURATION_SCALE setting, which defaults to 1 when absent, so an unset device
        // counts as enabled. Only an exact 0 disables animations; a scale of 0.5 still returns
        // true.
        @JvmStatic
        fun areAnimationsEnabled(context: Context): Boolean {
            val f: Float
            if (Build.VERSION.SDK_INT >= 33) {
                f = android.animation.ValueAnimator.getDurationScale()
            } else {
                val contentResolver = context.contentResolver
                f = android.provider.Settings.Global.getFloat(
                        contentResolver,
                        android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            }
            return f != 0f
        }

        // Reports that a URI was handed to an external app. The parameter map always has uri, list
        // and intercept result entries. In incognito mode, uri, referrer and source_url become
        // "incognito", the handler list is emptied and original_timestamp is "-1". With a
        // sourceType the map is sent as an event through that source's dispatcher; without one it
        // goes to the "main" metrics reporter, never both.
        @JvmStatic
        fun reportExternalIntent(
            uri: Uri?,
            list: List<ResolveInfo>?,
            s: String?,
            z: Boolean,
            s2: String?,
            s3: String?,
            sourceType: EventSource?,
            incognito: Boolean
        ) {
            val m = HashMap<String, String>()
            // uri is dereferenced only when not incognito, so a null uri is allowed in incognito
            // mode but throws NullPointerException otherwise. The same holds for list further
            // down.
            m.put("uri", if (incognito) "incognito" else uri!!.toString())
            if (s != null) {
                if (incognito) {
                    m.put("referrer", "incognito")
                } else {
                    m.put("referrer", s)
                }
            }
            if (s3 != null) {
                if (incognito) {
                    m.put("source_url", "incognito")
                } else {
                    m.put("source_url", s3)
                }
            }
            // Each resolved handler contributes its package name, or "(unknown package)" when
            // activityInfo or its packageName is null, keeping one entry per ResolveInfo in the
            // original order.
            val list2: List<String> =
                if (incognito) {
                    Collections.emptyList()
                } else {
                    val packages = ArrayList<String>()
                    for (info in list!!) {
                        val activityInfo = info.activityInfo
                        if (activityInfo != null) {
                            val packageName = activityInfo.packageName
                            packages.add(packageName ?: "(unknown package)")
                        } else {
                            packages.add("(unknown package)")
                        }
                    }
                    packages
                }
            m.put("list", list2.toString())
            m.put("intercept result", z.toString())
            // The intercepting package is recorded only when not incognito, only when it is known,
            // and only when experiments are unrestricted or the build is debug.
            if (!incognito && s2 != null && (!Experiments.instance.isRestricted() || Features.isDebug())) {
                m.put("intercept package", s2)
            }
            if (incognito) {
                m.put("original_timestamp", "-1")
            }
            if (sourceType != null) {
                val values = DomainRegistry.INSTANCE.zones.values
                // Categories are the registry zone values plus "com", deduplicated before mapping,
                // so "com" appears once even if a zone already holds that value.
                val categories = Stream.concat(values.stream(), Stream.of("com")).distinct()
                        .map(ZoneMapper(2.toByte())).collect(Collectors.toList())
                val types = arrayOf(EventType.EXTERNAL)
                val builder = PayloadBuilder()
                builder.incognito = incognito
                builder.params = m
                InitTracker.onCreated()
                val payload = Converters.toPayload(builder)
                val dispatcher = sourceType.host.getDispatcher()
                val event = ExternalIntentEvent()
                event.source = sourceType
                event.categories = categories
                event.types = types
                event.payload = payload
                InitTracker.onCreated()
                dispatcher.dispatch(event)
                return
            }
            val category = EventCategories.DEFAULT
            val stringMaxSplits = Metrics.get("main")
            stringMaxSplits.reportEvent("external app intent", m)
        }

        // Sizes the table so that i entries fit under the 0.75 load factor without a resize. For i
        // = 6, the requested capacity is 6 / 0.75 + 1 = 9, which HashMap rounds up to 16 with a
        // threshold of 12. For i = 0, the requested capacity is 1.
        @JvmStatic
        fun newHashMapWithCapacity(i: Int): HashMap<Any?, Any?> {
            return HashMap<Any?, Any?>((i.toFloat() / .75f + 1f).toInt(), .75f)
        }

        @JvmStatic
        fun withPaddingValues(modifier: Modifier, padding: AlphaProvider): Modifier {
            return modifier.then(PaddingValuesModifier(padding, InspectorLambda(padding)))
        }

        // Start is the left edge in left-to-right layouts and the right edge otherwise. endPadding
        // mirrors this, so in Rtl startPadding returns rightValue and endPadding returns
        // leftValue.
        @JvmStatic
        fun startPadding(padding: AlphaProvider, direction: LayoutDirection): Float {
            return if (direction == LayoutDirection.Ltr) {
                padding.leftValue(direction)
            } else {
                padding.rightValue(direction)
            }
        }

        @JvmStatic
        fun endPadding(padding: AlphaProvider, direction: LayoutDirection): Float {
            return if (direction == LayoutDirection.Ltr) {
                padding.rightValue(direction)
            } else {
                padding.leftValue(direction)
            }
        }

        // Collects a flow into state tied to the LifecycleOwner read from the
        // Locals.lifecycleOwner composition local, with no extra coroutine context. The forwarded
        // flags keep bits 1 to 3 and 4 to 6 of i. The middle term moves bit 6 back onto bit 6,
        // which 0x70 already keeps, so the result equals i and 0x7e.
        @JvmStatic
        fun rememberLifecycleFlow(flow: Flow2, initialValue: Any?, composer: Composer, i: Int): StateFlowHolder {
            val owner = (composer as RecomposingComposer).consume(Locals.lifecycleOwner) as LifecycleOwner
            return collectWithLifecycle(flow, initialValue, owner.lifecycle, EmptyCoroutineContext, composer,
                    (i and 0xe) or (((i shr 3) and 8) shl 3) or (i and 0x70))
        }

        // Uses the state flow's current value as the initial state, so the first composition shows
        // it without waiting for collection. Bits 1 to 3 of i stay in place, while the shift by
        // three moves bits 7 to 9 into 0x1c00 and bits 10 to 12 into 0xe000; for example, i = 0x80
        // becomes 0x400.
        @JvmStatic
        fun collectStateWithLifecycle(ehc: StateFlow, composer: Composer, i: Int): StateFlowHolder {
            val owner = (composer as RecomposingComposer).consume(Locals.lifecycleOwner) as LifecycleOwner
            val value = ehc.value
            val lifecycle = owner.lifecycle
            val shifted = i shl 3
            return collectWithLifecycle(ehc, value, lifecycle, EmptyCoroutineContext, composer,
                    (i and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000))
        }

        // Remembers three slots in a fixed order (collector, state holder, effect), then starts a
        // launched effect keyed on the flow, the lifecycle, the STARTED state and the context.
        // Each composition must read the slots in this same order, because rememberedValue returns
        // the next slot in the composer's sequence.
        @JvmStatic
        fun collectWithLifecycle(flow: Flow2, initialValue: Any?, lifecycle: Lifecycle, coroutineContext: CoroutineContext, composer1: Composer, i3: Int): StateFlowHolder {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            keys[1] = lifecycle
            val state = Lifecycle.State.STARTED
            keys[2] = state
            keys[3] = coroutineContext
            val composer = composer1 as RecomposingComposer
            val lifecycleChanged = composer.changed(lifecycle)
            // Kotlin's infix or evaluates every operand, so the changed checks for context and
            // flow run on each composition regardless of earlier results. In the state term, when
            // the 0x1c00 bits of i3 are zero the xor gives 0xc00 = 3072, which is above 2048, so
            // changedInt is consulted. When the 0xc00 bits equal 0x800, the state counts as
            // changed without asking.
            val changed = ((((i3 and 0x1c00) xor 0xc00) > 2048 && composer.changedInt(state.ordinal)) || (i3 and 0xc00) == 2048) or
                    lifecycleChanged or composer.changed(coroutineContext) or composer.changed(flow)
            var collector = composer.rememberedValue()
            val empty = ComposeMarkers.EMPTY
            // The collector is rebuilt on first composition and whenever any input changed, so a
            // new lifecycle, context or flow produces a fresh LifecycleCollector.
            if (changed || collector === empty) {
                collector = LifecycleCollector(lifecycle, coroutineContext, flow, null)
                composer.updateRememberedValue(collector)
            }
            val block = collector as Function2<*, *, *>
            var holder = composer.rememberedValue()
            // The holder slot is filled only on first composition and never replaced. initialValue
            // therefore matters only then, and the same holder is handed to the effect on every
            // composition.
            if (holder === empty) {
                holder = androidx.compose.runtime.a.i(initialValue)
                composer.updateRememberedValue(holder)
            }
            val stateHolder = holder as StateFlowHolder
            val keysCopy = Arrays.copyOf(keys, 4)
            val blockChanged = composer.changed(block)
            var effect = composer.rememberedValue()
            // The effect lambda is recreated only when the collector object changed, tying the
            // effect's identity to the collector chosen above.
            if (blockChanged || effect === empty) {
                effect = ProducerLambda(block, stateHolder, null, 29.toByte())
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffect(keysCopy, effect as Function2<*, *, *>, composer)
            return stateHolder
        }

        // Splits the list by the predicate into a pair of matching and non-matching elements,
        // keeping encounter order. Collectors.partitioningBy always supplies both the true and
        // false entries, so each half is a list, empty when nothing falls into it. For example,
        // [1, 2, 3] with an is-odd predicate gives ([1, 3], [2]).
        @JvmStatic
        fun partitionBy(arrayList: ArrayList<*>, predicate: Predicate<Any?>): android.util.Pair<List<*>?, List<*>?> {
            val partitioningBy = (arrayList as ArrayList<Any?>).stream().collect(Collectors.partitioningBy(predicate))
            val map = partitioningBy as Map<Boolean, List<*>>
            return android.util.Pair<List<*>?, List<*>?>(map[true], map[false])
        }

        // Copies keys and values pairwise into the sorted map. Nothing is added when either array
        // is null or their lengths differ, and a duplicate key keeps the value from its last
        // occurrence.
        @JvmStatic
        fun putPairs(keys: Array<Any?>?, values: Array<Any?>?, map: TreeMap<Any?, Any?>) {
            if (keys != null && values != null && keys.size == values.size) {
                for (index in keys.indices) {
                    map.put(keys[index], values[index])
                }
            }
        }

        // Reader for a required value. When the field is overridable and the JSON has the key, the
        // key is read and validated. Otherwise, a ValueField (kind 2) returns its stored value
        // unchecked. A ReferenceField (kind 3) returns its fallback only if the referenced key is
        // absent, and reads that key otherwise. Any other kind throws a missing-value error naming
        // the original key.
        @JvmStatic
        fun readJsonValue(field: JsonField, json: JSONObject, key: String, function: Function1<*, *>, validator: ValueValidator): Any? {
            if (field.overridable && json.has(key)) {
                return JsonReaders.readValue(json, key, function, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback
            // A present referenced key always wins over the fallback. With a null fallback the
            // referenced key is read even when absent, and the outcome then depends on
            // JsonReaders.readValue.
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return JsonReaders.readValue(json, reference, function, validator)
        }

        // Like readJsonValue, but stored values and fallbacks are templates resolved through the
        // lazily created resolver, and the lazy is evaluated only on those paths. A
        // ParsingException from resolution is rethrown as an invalid-value error reported under
        // key, not under the referenced name.
        @JvmStatic
        fun readJsonFieldLazy(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            lazy: Lazy<*>,
            factory: Lazy<*>
        ): Any? {
            if (field.overridable && json.has(key)) {
                return JsonReaders.readObject(context, json, key, factory)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val template = (field as ValueField).value as Template
                val parser = lazy.value as TemplateResolver
                try {
                    return parser.resolve(context, template, json)
                } catch (th: ParsingException) {
                    throw JsonErrors.invalidValue(json, key, th)
                }
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as Template?
            if (fallback != null && !json.has(reference)) {
                val parser = lazy.value as TemplateResolver
                try {
                    return parser.resolve(context, fallback, json)
                } catch (th: ParsingException) {
                    throw JsonErrors.invalidValue(json, key, th)
                }
            }
            // Reads the referenced key as an object with the factory when no usable fallback
            // exists.
            return JsonReaders.readObject(context, json, reference, factory)
        }

        // Expression reader whose override path applies the identity mapper and the accept-all
        // validator, while the reference path calls readExpression with only the value type.
        // Stored values and fallbacks are returned as expressions without any read, and kinds
        // other than 2 and 3 throw.
        @JvmStatic
        fun readJsonProperty(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType
        ): Expression? {
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readExpressionWith(context, json, key, factory, Transforms.IDENTITY, Transforms.ACCEPT_ALL)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as Expression?
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return ExpressionReaders.readExpression(context, json, reference, factory)
        }

        // Converts an integer percent to a PercentValue. Only 0 to 100 inclusive pass; a value
        // such as 150 reaches ArgumentChecks.fail, and the method never returns a value for it.
        @JvmStatic
        fun toPercent(i: Int): PercentValue {
            val f = i.toFloat()
            val percentValue = PercentValue()
            percentValue.percent = f
            if (f < 0.0f || f > 100.0f) {
                ArgumentChecks.fail("The percent should be in the range of [0, 100]")
                throw NullPointerException()
            }
            InitTracker.onCreated()
            return percentValue
        }

        // Same decision order as readJsonProperty, but the caller's mapper is used on both the
        // override path and the reference path, each with the accept-all validator.
        @JvmStatic
        fun readJsonPropertyMapped(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType,
            defaultMapper: Function1<*, *>
        ): Expression? {
            val defaultFactory = Transforms.ACCEPT_ALL
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readExpressionWith(context, json, key, factory, defaultMapper, defaultFactory)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as Expression?
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return ExpressionReaders.readExpressionWith(context, json, reference, factory, defaultMapper, defaultFactory)
        }

        // Wraps a float in a FixedValue with no range check, unlike toPercent.
        @JvmStatic
        fun fixedValue(f: Float): FixedValue {
            val value = FixedValue()
            value.value = f
            InitTracker.onCreated()
            return value
        }

        // Same as readJsonPropertyMapped, except the caller supplies the validator used on both
        // read paths.
        @JvmStatic
        fun readJsonPropertyWithWii(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType,
            defaultMapper: Function1<*, *>,
            validator: ValueValidator
        ): Expression? {
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readExpressionWith(context, json, key, factory, defaultMapper, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as Expression?
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return ExpressionReaders.readExpressionWith(context, json, reference, factory, defaultMapper, validator)
        }

        // Bit 0 of i zeroes the horizontal value and bit 1 the vertical one. The horizontal value
        // fills the first and third sides and the vertical value the second and fourth. With 4 and
        // 8, i = 1 gives (0, 8, 0, 8) and i = 3 gives all zeros.
        @JvmStatic
        fun paddingXYMask(i: Int, f: Float, f2: Float): PaddingSpec {
            var x = f
            var y = f2
            if ((i and 1) != 0) {
                x = 0f
            }
            if ((i and 2) != 0) {
                y = 0f
            }
            return PaddingSpec(x, y, x, y)
        }

        // Reads with ValueTypes.DEFAULT and the identity mapper, leaving only the validator to the
        // caller. Otherwise it follows the same order as the other required expression readers.
        @JvmStatic
        fun readJsonPropertyDefault(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            validator: ValueValidator
        ): Expression? {
            val valueType = ValueTypes.DEFAULT
            val defaultMapper = Transforms.IDENTITY
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readExpressionWith(context, json, key, valueType, defaultMapper, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as Expression?
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return ExpressionReaders.readExpressionWith(context, json, reference, valueType, defaultMapper, validator)
        }

        // Each of the four low bits of i zeroes one side: 1 start, 2 top, 4 end, 8 bottom. With
        // sides (1, 2, 3, 4), i = 5 yields (0, 2, 0, 4).
        @JvmStatic
        fun paddingWithMask(f: Float, f2: Float, f3: Float, f4: Float, i: Int): PaddingSpec {
            val start = if ((i and 1) != 0) 0f else f
            val top = if ((i and 2) != 0) 0f else f2
            val end = if ((i and 4) != 0) 0f else f3
            val bottom = if ((i and 8) != 0) 0f else f4
            return PaddingSpec(start, top, end, bottom)
        }

        // Spreads the sizes and weights of spanning cells over the single tracks they cover.
        @JvmStatic
        fun distributeWeights(cells: ArrayList<*>, i: Int, i2: Int): IntArray {
            // Precondition: every cell's start plus span must be at most i, or indexing the track
            // list throws. Each of the i tracks starts as an empty MeasureItem.
            val items = ArrayList<MeasureItem>(i)
            for (index in 0 until i) {
                items.add(MeasureItem())
            }
            for (element in cells) {
                val cell = element as SpanCell
                val span = cell.span
                val weight = cell.weight
                var start = cell.start
                // A single-track cell raises its track's min size, size and weight to at least its
                // own values, so overlapping cells on one track keep the largest of each.
                if (span == 1) {
                    val item = items[start]
                    item.minSize = Math.max(item.minSize, cell.minSize)
                    item.size = Math.max(item.size, cell.size)
                    item.weight = Math.max(item.weight, weight)
                    continue
                }
                // A multi-track cell first spreads its weight evenly through MeasureItem.update;
                // weight 3 over span 3 gives 1 to each covered track.
                val f = weight / span
                val end = span + start
                while (start < end) {
                    MeasureItem.update(items[start], 0, 0, f, 3)
                    start++
                }
            }
            // Only multi-track cells take part in the size pass below, processed in the order
            // SpanComparator gives.
            val multiSpan = ArrayList<SpanCell>()
            for (element in cells) {
                if ((element as SpanCell).span > 1) {
                    multiSpan.add(element)
                }
            }
            for (cell in multiSpan.sortedWith(SpanComparator(8.toByte()))) {
                val start = cell.start
                var span = cell.span
                val range = start until (start + span)
                // By the end of the loop, remaining is the cell size minus the sizes of all
                // covered tracks, the shortfall still to cover. available is the cell size minus
                // only the unweighted tracks' sizes, the room weighted tracks may share. zeroCount
                // counts the unweighted tracks whose min size is 0.
                var remaining = cell.size
                var first = range.first
                val last = range.last
                var zeroCount: Int
                var available: Int
                var totalWeight: Float
                if (first <= last) {
                    zeroCount = 0
                    available = remaining
                    var index = first
                    totalWeight = 0.0f
                    while (true) {
                        val item = items[index]
                        val size = item.size
                        remaining -= size
                        val itemWeight = item.weight
                        if (itemWeight > 0.0f) {
                            totalWeight += itemWeight
                        } else {
                            if (item.minSize == 0) {
                                zeroCount++
                            }
                            available -= size
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                } else {
                    available = remaining
                    totalWeight = 0.0f
                    zeroCount = 0
                }
                // When any covered track has weight, each weighted track gets ceil(weight /
                // totalWeight * available). With available 100 and weights 1 and 3 the shares are
                // 25 and 75; with available 10 and weights 1 and 2 they are 4 and 7, so rounding
                // up can exceed available. Unweighted tracks are left untouched, and the
                // remaining-size step is skipped.
                if (totalWeight > 0.0f) {
                    if (first <= last) {
                        while (true) {
                            val item = items[first]
                            val itemWeight = item.weight
                            if (itemWeight > 0.0f) {
                                val share = Math.ceil((itemWeight / totalWeight * available).toDouble()).toFloat().toInt()
                                MeasureItem.update(item, share - (item.size - item.minSize), share, 0.0f, 4)
                            }
                            if (first == last) {
                                break
                            }
                            first++
                        }
                    }
                    continue
                }
                // Without weights, a positive shortfall is split among the zero-min-size tracks if
                // there are any, otherwise among all covered tracks. base is the even share, and
                // the remainder adds one to the earliest tracks, so 10 over 3 tracks gives 4, 3,
                // 3.
                if (remaining > 0) {
                    if (zeroCount > 0) {
                        span = zeroCount
                    }
                    val base = remaining / span
                    var extra = remaining % span
                    if (first <= last) {
                        while (true) {
                            val item = items[first]
                            if (zeroCount <= 0 || (item.minSize == 0 && !(item.weight > 0.0f))) {
                                val bonus: Int
                                if (extra > 0) {
                                    extra--
                                    bonus = 1
                                } else {
                                    bonus = 0
                                }
                                val add = bonus + base
                                MeasureItem.update(item, item.minSize + add, item.size + add, 0.0f, 4)
                            }
                            if (first == last) {
                                break
                            }
                            first++
                        }
                    }
                }
            }
            // The final per-track weights and sizes are handed to Layouts.resolve with i2, which
            // produces the returned array.
            val fS = FloatArray(i) { items[it].weight }
            val runtime = IntArray(i) { items[it].size }
            return Layouts.resolve(i2, fS, runtime)
        }

        // List reader. On the override path the key is read as a validated list. A stored list
        // holds templates, each resolved with the lazily created parser. Templates that fail to
        // parse are logged and dropped, so the list may shrink. The survivors must pass the
        // validator, or an invalid-list error is thrown. Unknown kinds throw a missing-value
        // error.
        @JvmStatic
        fun readJsonList(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            listParserFactory: Lazy<*>,
            factory: Lazy<*>,
            validator: ListValidator
        ): List<*>? {
            if (field.overridable && json.has(key)) {
                return JsonReaders.readList(context, json, key, factory, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val list = (field as ValueField).value as List<*>
                val size = list.size
                val arrayList = ArrayList<Any>(size)
                val parser = listParserFactory.value as TemplateResolver
                for (i in 0 until size) {
                    val elem = parseOrLog(context, list[i] as Template, json, parser)
                    if (elem != null) {
                        arrayList.add(elem)
                    }
                }
                if (!validator.isValid(arrayList)) {
                    throw JsonErrors.invalidList(json, key, arrayList)
                }
                return arrayList
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue(key, json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as List<*>?
            if (fallback != null && !json.has(reference)) {
                // Re-enters this method with the fallback list wrapped as a ValueField carrying
                // the same overridable flag, with the same key, parsers and validator.
                return readJsonList(context, ValueField(fallback, field.overridable), json, key, listParserFactory, factory, validator)
            }
            return JsonReaders.readList(context, json, reference, factory, validator)
        }

        // Builds a padding modifier with 8 in the first position and 0 elsewhere, in the same
        // argument order that paddingEachSide uses for its four sides.
        @JvmStatic
        fun default0(): Modifier {
            return PaddingModifier(8f, 0f, 0f, 0f, false, InspectorLambda(23.toByte()))
        }

        // Reads the fixed "arguments" key. Unlike readJsonList, nothing is validated on any path,
        // and templates in a stored list that fail to parse are logged and skipped. Any kind other
        // than 2 or 3 throws a missing-value error for "arguments".
        @JvmStatic
        fun readJsonArguments(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            lazy: Lazy<*>,
            factory: Lazy<*>
        ): List<*>? {
            val overridable = field.overridable
            if (overridable && json.has("arguments")) {
                return JsonReaders.readListNoValidation(context, json, "arguments", factory)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val list = (field as ValueField).value as List<*>
                val size = list.size
                val arrayList = ArrayList<Any>(size)
                val parser = lazy.value as TemplateResolver
                for (i in 0 until size) {
                    val elem = parseOrLog(context, list[i] as Template, json, parser)
                    if (elem != null) {
                        arrayList.add(elem)
                    }
                }
                return arrayList
            }
            if (kind.toInt() != 3) {
                throw JsonErrors.missingValue("arguments", json)
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback as List<*>?
            if (fallback != null && !json.has(reference)) {
                return readJsonArguments(context, ValueField(fallback, overridable), json, lazy, factory)
            }
            return JsonReaders.readListNoValidation(context, json, reference, factory)
        }

        // Reader for an optional object. Parse failures in stored or fallback templates are logged
        // and give null, and any kind other than 2 or 3 returns null instead of throwing. The lazy
        // resolver is evaluated only on the template paths.
        @JvmStatic
        fun readJsonObjectValue(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            lazy: Lazy<*>,
            factory: Lazy<*>
        ): Any? {
            if (field.overridable && json.has(key)) {
                return JsonReaders.readOptionalObject(context, json, key, factory)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return parseOrLog(context, (field as ValueField).value as Template, json, lazy.value as TemplateResolver)
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Template?
                if (fallback != null && !json.has(reference)) {
                    return parseOrLog(context, fallback, json, lazy.value as TemplateResolver)
                }
                return JsonReaders.readOptionalObject(context, json, reference, factory)
            }
            return null
        }

        // Returns quietly when the current process name equals one of the allowed names. Otherwise
        // it hands Asserts.fail a message made of str, the comma-separated allowed names and the
        // current name. An empty allowed list always fails.
        @JvmStatic
        fun requireProcess(str: String, vararg allowedProcesses: String) {
            val current = ProcessInfo.currentProcessName()
            val processes = allowedProcesses
            var index = 0
            while (index < processes.size) {
                if (processes[index] == current) {
                    return
                }
                ++index
            }
            val string = TextUtils.join(", ", allowedProcesses)
            Asserts.fail(".", Concat.toBuilder(str, " Allowed processes: ", string, ". Current process: ", current))
        }

        // Reader for an optional plain value, with its parameters in a different order. The stored
        // value and the fallback are returned without conversion, and kinds other than 2 and 3
        // yield null.
        @JvmStatic
        fun readJsonFieldFor(
            field: JsonField,
            context: JsonContext,
            str: String,
            function: Function1<*, *>,
            json: JSONObject
        ): Any? {
            if (field.overridable && json.has(str)) {
                return JsonReaders.readOptionalValue(context, json, str, function)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val default = (field as ValueField).value
                return default
            }
            if (kind.toInt() != 3) {
                return null
            }
            val refField = field as ReferenceField
            val reference = refField.reference
            val fallback = refField.fallback
            if (fallback != null && !json.has(reference)) {
                return fallback
            }
            return JsonReaders.readOptionalValue(context, json, reference, function)
        }

        // Logs a failure only when the two values differ. The message is assembled from an
        // optional prefix (str plus a space, omitted for null or ""), "expected:<", the expected
        // digits, "> but was:<", the actual digits and a closing ">". Equal values do nothing.
        @JvmStatic
        fun assertEqualsLong(l: Long, l2: Long, str: String?) {
            if (l != l2) {
                val expected: Long? = l
                val actual: Long? = l2
                var prefix = ""
                if (str != null && str != "") {
                    prefix = str + " "
                }
                val str3 = expected.toString()
                val str4 = actual.toString()
                logFailure(
                        if (str3 == str4) Concat.join5(prefix, "expected: ", describeBoxed(expected, str3), " but was: ", describeBoxed(actual, str4))
                        else Concat.toBuilder(prefix, "expected:<", str3, "> but was:<", str4).append(">").toString(),
                        null)
            }
        }

        // Resolves one template, turning a ParsingException into a logged error and a null result;
        // other exceptions propagate. The list readers rely on this null to drop the element.
        @JvmStatic
        fun parseOrLog(context: JsonContext, template: Template, json: JSONObject, resolver: TemplateResolver): Any? {
            return try {
                resolver.resolve(context, template, json)
            } catch (e: ParsingException) {
                context.logger.logError(e)
                null
            }
        }

        // Logs a failure through assertTrue when z is true.
        @JvmStatic
        fun assertFalse(s: String?, z: Boolean) {
            assertTrue(s, !z)
        }

        // Reader for an optional expression. The override path uses the identity mapper, the
        // accept-all validator and no default; the reference path uses readOptionalExpression with
        // the identity mapper. Kinds other than 2 and 3 return null.
        @JvmStatic
        fun readJsonValueOptional(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType
        ): Expression? {
            val defaultMapper = Transforms.IDENTITY
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readOptionalExpressionWith(context, json, key, factory, defaultMapper, Transforms.ACCEPT_ALL, null)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Expression?
                if (fallback != null && !json.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readOptionalExpression(context, json, reference, factory, defaultMapper)
            }
            return null
        }

        // Logs only when l is 0, with str followed by " expected not equals, but got the same: "
        // and "0" as the message.
        @JvmStatic
        fun assertNotZero(l: Long, str: String?) {
            if (0L == l) {
                val expected: Long? = 0L
                val actual: Long? = l
                val str1 = expected.toString()
                val str2 = actual.toString()
                val message = TextJoin.join3(str, " expected not equals, but got the same: ", str1)
                logFailure(if (str1 != str2) TextJoin.join3(message, " and ", str2) else message, null)
            }
        }

        // Same shape as readJsonValueOptional, but with the caller's mapper on both read paths.
        @JvmStatic
        fun readJsonValueMapped(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType,
            defaultMapper: Function1<*, *>
        ): Expression? {
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readOptionalExpressionWith(context, json, key, factory, defaultMapper, Transforms.ACCEPT_ALL, null)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Expression?
                if (fallback != null && !json.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readOptionalExpression(context, json, reference, factory, defaultMapper)
            }
            return null
        }

        // Logs a failure with message str when obj is null.
        @JvmStatic
        fun assertNotNull(obj: Any?, str: String?) {
            assertTrue(str, obj != null)
        }

        // Optional reader with a default value. The override and reference reads pass
        // fallbackValue to readOptionalExpressionWith together with the accept-all validator. A
        // stored value or a reference fallback is returned directly and takes precedence over
        // fallbackValue. Kinds other than 2 and 3 return null, not fallbackValue.
        @JvmStatic
        fun readJsonValueWithDefault(dpz: JsonContext, archived: JsonField, aURL: JSONObject, archived2: String, aURL2: ValueType, publish: Function1<*, *>, fallbackValue: Expression?): Expression? {
            val revoke = Transforms.ACCEPT_ALL
            if (archived.overridable && aURL.has(archived2)) {
                return ExpressionReaders.readOptionalExpressionWith(dpz, aURL, archived2, aURL2, publish, revoke, fallbackValue)
            }
            val currentPath = archived.kind
            if (currentPath.toInt() == 2) {
                return (archived as ValueField).value as Expression?
            }
            if (currentPath.toInt() == 3) {
                val refField = archived as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Expression?
                if (fallback != null && !aURL.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readOptionalExpressionWith(dpz, aURL, reference, aURL2, publish, revoke, fallbackValue)
            }
            return null
        }

        // Logs a failure with message str when obj is not null.
        @JvmStatic
        fun assertNull(obj: Any?, str: String?) {
            assertTrue(str, obj == null)
        }

        // Optional reader with a caller-chosen mapper and validator and no default value on either
        // read path.
        @JvmStatic
        fun readJsonValueWithFunction(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            key: String,
            factory: ValueType,
            defaultMapper: Function1<*, *>,
            validator: ValueValidator
        ): Expression? {
            if (field.overridable && json.has(key)) {
                return ExpressionReaders.readOptionalExpressionWith(context, json, key, factory, defaultMapper, validator, null)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as Expression?
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Expression?
                if (fallback != null && !json.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readOptionalExpressionWith(context, json, reference, factory, defaultMapper, validator, null)
            }
            return null
        }

        // Core of the assert helpers: a false condition hands s to logFailure with no exception,
        // and nothing is thrown from this method itself.
        @JvmStatic
        fun assertTrue(s: String?, z: Boolean) {
            if (!z) {
                logFailure(s, null)
            }
        }

        // The fullest optional reader: the caller supplies the mapper, validator and default, used
        // identically on the override and reference paths.
        @JvmStatic
        fun readJsonValueFull(dpz: JsonContext, archived: JsonField, aURL: JSONObject, archived2: String, aURL2: ValueType, publish: Function1<*, *>, revoke: ValueValidator, fallbackValue: Expression?): Expression? {
            if (archived.overridable && aURL.has(archived2)) {
                return ExpressionReaders.readOptionalExpressionWith(dpz, aURL, archived2, aURL2, publish, revoke, fallbackValue)
            }
            val currentPath = archived.kind
            if (currentPath.toInt() == 2) {
                return (archived as ValueField).value as Expression?
            }
            if (currentPath.toInt() == 3) {
                val refField = archived as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as Expression?
                if (fallback != null && !aURL.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readOptionalExpressionWith(dpz, aURL, reference, aURL2, publish, revoke, fallbackValue)
            }
            return null
        }

        // Reads the fixed "colors" key as an expression list checked by the given validator.
        // Stored lists and fallbacks are returned as they are, and unknown kinds give null.
        @JvmStatic
        fun readJsonColors(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            factory: ValueType,
            validator: ListValidator
        ): ExpressionList? {
            if (field.overridable && json.has("colors")) {
                return ExpressionReaders.readExpressionList(context, json, "colors", factory, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as ExpressionList?
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as ExpressionList?
                if (fallback != null && !json.has(reference)) {
                    return fallback
                }
                return ExpressionReaders.readExpressionList(context, json, reference, factory, validator)
            }
            return null
        }

        // Optional list reader without validation. Stored templates are resolved one by one, with
        // failures logged and dropped. A fallback list re-enters the method as a ValueField
        // carrying the same flag, and unknown kinds give null.
        @JvmStatic
        fun readJsonNullableList(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            str: String,
            listParserFactory: Lazy<*>,
            factory: Lazy<*>
        ): List<*>? {
            if (field.overridable && json.has(str)) {
                return JsonReaders.readOptionalList(context, json, str, factory)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val list = (field as ValueField).value as List<*>
                val size = list.size
                val arrayList = ArrayList<Any>(size)
                val parser = listParserFactory.value as TemplateResolver
                for (i in 0 until size) {
                    val elem = parseOrLog(context, list[i] as Template, json, parser)
                    if (elem != null) {
                        arrayList.add(elem)
                    }
                }
                return arrayList
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as List<*>?
                if (fallback != null && !json.has(reference)) {
                    return readJsonNullableList(context, ValueField(fallback, field.overridable), json, str, listParserFactory, factory)
                }
                return JsonReaders.readOptionalList(context, json, reference, factory)
            }
            return null
        }

        // Like readJsonNullableList for the fixed "color_map" key, except that a stored or
        // fallback list that fails validation is logged and null is returned instead of an
        // exception.
        @JvmStatic
        fun readJsonColorMap(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            lazy: Lazy<*>,
            factory: Lazy<*>,
            validator: ListValidator
        ): List<*>? {
            val overridable = field.overridable
            if (overridable && json.has("color_map")) {
                return JsonReaders.readOptionalValidatedList(context, json, "color_map", factory, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                val list = (field as ValueField).value as List<*>
                val size = list.size
                val arrayList = ArrayList<Any>(size)
                val parser = lazy.value as TemplateResolver
                for (i in 0 until size) {
                    val elem = parseOrLog(context, list[i] as Template, json, parser)
                    if (elem != null) {
                        arrayList.add(elem)
                    }
                }
                if (!validator.isValid(arrayList)) {
                    context.logger.logError(JsonErrors.invalidList(json, "color_map", arrayList))
                    return null
                }
                return arrayList
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as List<*>?
                if (fallback != null && !json.has(reference)) {
                    return readJsonColorMap(context, ValueField(fallback, overridable), json, lazy, factory, validator)
                }
                return JsonReaders.readOptionalValidatedList(context, json, reference, factory, validator)
            }
            return null
        }

        // Reads the fixed "transition_triggers" key as a validated list of values converted by
        // function. Stored lists and fallbacks are returned unconverted and unvalidated.
        @JvmStatic
        fun readJsonTransitionTriggers(
            context: JsonContext,
            field: JsonField,
            json: JSONObject,
            function: Function1<*, *>,
            validator: ListValidator
        ): List<*>? {
            if (field.overridable && json.has("transition_triggers")) {
                return JsonReaders.readOptionalValueList(context, json, "transition_triggers", function, validator)
            }
            val kind = field.kind
            if (kind.toInt() == 2) {
                return (field as ValueField).value as List<*>?
            }
            if (kind.toInt() == 3) {
                val refField = field as ReferenceField
                val reference = refField.reference
                val fallback = refField.fallback as List<*>?
                if (fallback != null && !json.has(reference)) {
                    return fallback
                }
                return JsonReaders.readOptionalValueList(context, json, reference, function, validator)
            }
            return null
        }

        // Runs the block on the calling thread, driving its event loop until the coroutine completes.
        @JvmStatic
        fun runBlockingIn(context: CoroutineContext, function: Function2<*, *, *>): Any? {
            // When the given context has no interceptor, the thread's event loop is fetched or
            // created and added, so queued work can run on this thread. When it has one, only an
            // already existing thread-local loop is picked up, which may be none. In both branches
            // the default dispatcher is added if the merged context still lacks an interceptor.
            val thread = Thread.currentThread()
            val key = ContinuationInterceptor.Key
            val eventLoop: EventLoop?
            var context1: CoroutineContext
            if (context.get(key) == null) {
                eventLoop = ThreadEventLoops.currentOrCreate()
                val context2 = context.plus(eventLoop)
                context1 = ContextMerger.merge(EmptyCoroutineContext, context2, true)
                val dispatcher = DispatcherDefaults.DEFAULT
                if (context1 !== dispatcher && context1.get(key) == null) {
                    context1 = context1.plus(dispatcher)
                }
            } else {
                eventLoop = ThreadEventLoops.threadLocal.get() as EventLoop?
                context1 = ContextMerger.merge(EmptyCoroutineContext, context, true)
                val dispatcher = DispatcherDefaults.DEFAULT
                if (context1 !== dispatcher && context1.get(key) == null) {
                    context1 = context1.plus(dispatcher)
                }
            }
            val coroutine = BlockingJob(context1, true, true)
            coroutine.blockedThread = thread
            InitTracker.onCreated()
            coroutine.start(StartMode.DEFAULT, coroutine, function)
            // The use count is raised after start and lowered in the finally block, bracketing
            // exactly the loop that drains the event loop.
            if (eventLoop != null) {
                eventLoop.incrementUseCount(false)
            }
            try {
                while (true) {
                    // With an event loop, processNextEvent handles pending work and returns how
                    // long to park. Without one, the thread parks with no time limit until
                    // unparked. Interruption cancels the coroutine, but the loop keeps going until
                    // the coroutine reports completion, so the method still returns only after the
                    // job is done.
                    val parkNanos = if (eventLoop != null) eventLoop.processNextEvent() else Long.MAX_VALUE
                    if (coroutine.isCompleted()) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                    if (Thread.interrupted()) {
                        coroutine.cancelWith(InterruptedException())
                    }
                }
            } finally {
                if (eventLoop != null) {
                    eventLoop.decrementUseCount(false)
                }
            }
            // A failed final state rethrows its cause on the calling thread; any other state is
            // returned unboxed.
            val result = Converters.unboxState(coroutine.currentState())
            val failure = if (result is FailedResult) result else null
            if (failure != null) {
                throw failure.cause
            }
            return result
        }

        // Assembles an Environment from small holders: the application context, an integer level
        // queried only on API 31 and later (0 otherwise), the primary defaults, a scope on the IO
        // dispatcher, and a default factory. The callback receives a back-reference to the
        // environment before it is attached, so the environment and the callback point at each
        // other.
        @JvmStatic
        fun createEnvironment(context: Context): Environment {
            val contextHolder = ContextHolder()
            // The application context is stored rather than the given one, so whatever short-lived
            // context the caller passes is not retained.
            contextHolder.context = context.applicationContext
            InitTracker.onCreated()
            val level = if (Build.VERSION.SDK_INT >= 31) Api31Helper.INSTANCE.query(context) else 0
            val intHolder = IntHolder()
            intHolder.value = level
            InitTracker.onCreated()
            val primary = EnvironmentDefaults.primary
            val secondary = EnvironmentDefaults.secondary
            val scopeHolder = ScopeHolder()
            scopeHolder.config = secondary
            val scopeContext = ScopeHolder.BASE_CONTEXT.plus(IoDefaults.dispatcher).plus(EmptyCoroutineContext)
            scopeHolder.scope = CoroutineScope(scopeContext.plus(ParentJob(null)))
            InitTracker.onCreated()
            val factoryHolder = FactoryHolder()
            factoryHolder.factory = DefaultFactory(5.toByte())
            InitTracker.onCreated()
            val environment = Environment()
            environment.contextHolder = contextHolder
            environment.intHolder = intHolder
            environment.defaults = primary
            environment.scopeHolder = scopeHolder
            environment.factoryHolder = factoryHolder
            val callback = EnvironmentCallback(19.toByte())
            callback.owner = environment
            InitTracker.onCreated()
            environment.callback = callback
            InitTracker.onCreated()
            return environment
        }

        // Runs the block with an empty context, which always takes the branch that uses or creates
        // the thread's event loop.
        @JvmStatic
        fun runBlockingDefault(function: Function2<*, *, *>): Any? {
            return runBlockingIn(EmptyCoroutineContext, function)
        }

        // Builds a content URI whose authority embeds ImageProvider.d, with path, width and height
        // as query parameters; width 200 and height 100 appear as width=200 and height=100.
        @JvmStatic
        fun buildImageUri(i: Int, i2: Int, str: String?): Uri {
            val providerId = ImageProvider.d
            val builder = Uri.Builder()
                    .scheme("content")
                    .authority("com.yandex.music.sdk.helper.images." + providerId + ".ImageProvider")
            builder.appendQueryParameter("path", str)
            builder.appendQueryParameter("width", i.toString())
            builder.appendQueryParameter("height", i2.toString())
            return builder.build()
        }

        // Schedules deletion of an old cache folder. An empty folder name schedules nothing.
        // Otherwise a per-version, per-folder flag in the cached preferences decides. The flag
        // defaults to true, so a folder never seen before is scheduled, and the job is posted to
        // the CacheCleanup handler to run later rather than during this call.
        @JvmStatic
        fun scheduleCacheCleanup(b: Context, spec: CacheFolderSpec) {
            val version = spec.version
            val folderName = spec.folderName
            if (folderName.length == 0) {
                if (Log.a()) {
                    spec.toString()
                    return
                }
            } else {
                var prefs = dropOldCachePrefs
                if (prefs == null) {
                    // The preferences file is opened in private mode (0) and cached in
                    // dropOldCachePrefs for later calls.
                    prefs = b.getSharedPreferences("ru.yandex.searchplugin.drop-old-cache", 0)
                    dropOldCachePrefs = prefs
                }
                if (prefs!!.getBoolean(KeyBuilder.build(version, "DropOldCacheFolder..", folderName, ".age"), true)) {
                    val handler = CacheCleanup.handler
                    val jobId = spec.jobId
                    if (Log.a()) {
                        b.toString()
                    }
                    val info = CacheTasks.buildTaskInfo(folderName, jobId, version, 10000L)
                    val postHandler = CacheCleanup.handler
                    val runnable = ScheduleRunnable(1.toByte())
                    runnable.context = b
                    runnable.taskInfo = info
                    InitTracker.onCreated()
                    postHandler.post(runnable)
                    return
                }
            }
        }

        // Builds an explicit intent for class c, replacing any extras with the given bundle.
        @JvmStatic
        fun createIntent(context: Context, c: Class<*>, bundle: Bundle?): Intent {
            val intent = Intent(context, c)
            intent.replaceExtras(bundle)
            return intent
        }

        // Converts one hexadecimal character. '0' to '9' map to 0 to 9 (':' is the character after
        // '9'), and 'a' to 'f' and 'A' to 'F' map to 10 to 15; for example, 'b' (98) minus 87 is
        // 11, and 'F' (70) minus 55 is 15. Other characters go to ParseErrors.unexpectedChar, and
        // if that call returns, the result is 0.
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && c < ':') {
                return c.code - 48
            }
            if ('a' <= c && c < 'g') {
                return c.code - 87
            }
            if ('A' <= c && c < 'G') {
                return c.code - 55
            }
            ParseErrors.unexpectedChar(c, "Unexpected hex digit: ")
            return 0
        }

        // Single exit for assertion failures: whatever the current logger does with the message
        // and exception decides whether a failure is only recorded or stops execution.
        @JvmStatic
        fun logFailure(str: String?, e: Exception?) {
            logger.report(str, e)
        }

        // Formats a value with its runtime class, so 5 becomes "java.lang.Long<5>". A null l
        // throws NullPointerException.
        @JvmStatic
        fun describeBoxed(l: Long?, str: String?): String {
            return Concat.join4(l!!.javaClass.name, "<", str, ">")
        }

        // Applies the same padding to all four sides by appending a PaddingModifier to the chain.
        @JvmStatic
        fun padding(modifier: Modifier, f: Float): Modifier {
            val inspector = PaddingInspector(13.toByte())
            InitTracker.onCreated()
            return modifier.then(PaddingModifier(f, f, f, f, true, inspector))
        }

        // Bit 0 of i zeroes the horizontal padding and bit 1 the vertical before delegating to
        // paddingXY; i = 2 keeps f and uses 0 vertically.
        @JvmStatic
        fun paddingXYDefault(modifier: Modifier, f: Float, f2: Float, i: Int): Modifier {
            return paddingXY(modifier, if ((i and 1) != 0) {
                0f
            } else {
                f
            }, if ((i and 2) != 0) {
                0f
            } else {
                f2
            })
        }

        // The horizontal value goes to the first and third sides and the vertical value to the
        // second and fourth.
        @JvmStatic
        fun paddingXY(modifier: Modifier, f: Float, f2: Float): Modifier {
            val inspector = PaddingInspector(12.toByte())
            InitTracker.onCreated()
            return modifier.then(PaddingModifier(f, f2, f, f2, true, inspector))
        }

        // Each of the four low bits of i zeroes one side in argument order: 1 the first, 2 the
        // second, 4 the third, 8 the fourth. i = 0 passes all four values through.
        @JvmStatic
        fun paddingEachSideDefault(modifier: Modifier, f: Float, f2: Float, f3: Float, f4: Float, i: Int): Modifier {
            return paddingEachSide(modifier, if ((i and 1) != 0) {
                0f
            } else {
                f
            }, if ((i and 2) != 0) {
                0f
            } else {
                f2
            }, if ((i and 4) != 0) {
                0f
            } else {
                f3
            }, if ((i and 8) != 0) {
                0f
            } else {
                f4
            })
        }

        @JvmStatic
        fun paddingEachSide(modifier: Modifier, f: Float, f2: Float, f3: Float, f4: Float): Modifier {
            val inspector = PaddingInspector(11.toByte())
            InitTracker.onCreated()
            return modifier.then(PaddingModifier(f, f2, f3, f4, true, inspector))
        }

        // Stores into fS[i] the value clamped to [0, 1], or NaN when clamping moved it by more
        // than 1.05e-6. It returns 1 for a usable value and 0 for NaN. An input of 1.5 clamps to
        // 1.0, a move of 0.5, so NaN is stored. An input of 1.0000005 clamps to 1.0 within
        // tolerance, so 1.0 is stored. A NaN input stays NaN and returns 0.
        @JvmStatic
        fun clampUnitFloat(f: Float, i: Int, fS: FloatArray): Int {
            var f2 = f
            if (f2 < 0.0f) {
                f2 = 0.0f
            }
            if (f2 > 1.0f) {
                f2 = 1.0f
            }
            if (Math.abs(f2 - f) > 1.05e-6f) {
                f2 = Float.NaN
            }
            fS[i] = f2
            return if (!java.lang.Float.isNaN(f2)) {
                1
            } else {
                0
            }
        }
    }
}
