/*
 * Implements many small provider interfaces on one class, whose typeCode byte changes only which
 * serializer serialize uses. The companion builds tracker objects and wires a given tracker into a
 * DispatchHolder or binds it to the activity lifecycle. Instance members mostly return fixed
 * resource ids, strings and flags, or do nothing. The rest read values out of holders and content
 * states, parse colors, create signatures, decode bitmaps, run database callables in a coroutine
 * context and lazily create a shared FeatureRegistry under a class lock.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.yandex.browser.YandexBrowserMainActivity
import java.io.InputStream
import java.security.Provider
import java.security.Signature
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class TemplateType(private val typeCode: Byte) : SourceTag, FloatEvaluator, PlaybackStatusProvider, TypeArg, DisplayRuleProvider, SerializationProvider, ConfigurableComponent, ItemsSource, SignatureFactory, ThemeResources, Invalidatable, TemplateValidator, FeatureFlag, IdentifiedItem
{
    companion object
    {
        // Preallocated instances for typeCode values 1 to 16, except 4; serialize treats KIND_5
        // differently from the others.
        @JvmField public val KIND_1: TemplateType = TemplateType(1)
        @JvmField public val KIND_2: TemplateType = TemplateType(2)
        @JvmField public val KIND_3: TemplateType = TemplateType(3)
        @JvmField public val KIND_5: TemplateType = TemplateType(5)
        @JvmField public val KIND_6: TemplateType = TemplateType(6)
        @JvmField public val KIND_7: TemplateType = TemplateType(7)
        @JvmField public val KIND_8: TemplateType = TemplateType(8)
        @JvmField public val KIND_9: TemplateType = TemplateType(9)
        @JvmField public val KIND_10: TemplateType = TemplateType(10)
        @JvmField public val KIND_11: TemplateType = TemplateType(11)
        @JvmField public val KIND_12: TemplateType = TemplateType(12)
        @JvmField public val KIND_13: TemplateType = TemplateType(13)
        @JvmField public val KIND_14: TemplateType = TemplateType(14)
        @JvmField public val KIND_15: TemplateType = TemplateType(15)
        @JvmField public val KIND_16: TemplateType = TemplateType(16)

        @JvmStatic
        public fun provideErrorReporter(): ErrorReporter = ErrorReporter()

        @JvmStatic
        public fun provideDispatchHolder(tracker: TrackerBase): DispatchHolder
        {
            val holder = DispatchHolder(12)
            holder.tracker = tracker
            return holder
        }

        @JvmStatic
        public fun provideTrackerController(
            activity:  YandexBrowserMainActivity,
            tracker: TrackerBase,
            settings: TrackerSettings,
            scheduler: TrackerScheduler,
            config: ClientConfig,
        ): TrackerController
        {
            // The binding ties the tracker, settings and scheduler to the activity's lifecycle,
            // and the controller then combines it with the client config.
            val binding: LifecycleTrackerBinding = LifecycleTrackerBinding(activity.lifecycle, tracker, settings, scheduler)
            return TrackerController(binding, config)
        }

        @JvmStatic
        public fun provideLifecycleTracker(
            activity: YandexBrowserMainActivity,
            tracker: TrackerBase,
            delegate: TrackerDelegate,
        ): LifecycleTracker
        {
            val lifecycleTracker = LifecycleTracker(activity.lifecycle, tracker, delegate)
            return lifecycleTracker
        }

        @JvmStatic
        public fun provideTracker(): TrackerBase
        {
            return TrackerBase(null)
        }
    }

    public fun styleTitleView(view: View)
    {
        // Both casts are to TextView, so a view of another type throws ClassCastException before
        // any styling is applied.
        val view1 = view as TextView
        TextStyler.applyFont(view1, 2131296311)
        view1.setTextSize(24.0f)
        val view2 = view as TextView
        view2.setGravity(17)
        view2.setTextColor(SurfaceUtils.resolveColor(ColorTokens.primary, view2))
    }

    public override fun transformTitle(s: String): String
    {
        return s
    }

    public override fun lookup(s: String): Resolution
    {
        return EmptyResolution.instance
    }

    public override fun typeName(): String
    {
        return "image_buttons"
    }

    public override fun isSupported(): Boolean
    {
        return true
    }

    public override fun iconRes(): Int
    {
        return 2131237861
    }

    public override fun configure(context: Context, callback: ActionCallback)
    {
    }

    public fun onShown()
    {
    }

    public fun onHidden()
    {
    }

    public fun onVideoSize(size: VideoSize)
    {
    }

    public override fun darkBackgroundColorRes(): Int
    {
        return 2131104547
    }

    public override fun secondaryTextColorRes(): Int
    {
        return 2131103396
    }

    public override fun smallIconRes(): Int
    {
        return 2131237865
    }

    public override fun limit(): Int
    {
        return Int.MAX_VALUE
    }

    public override fun transformText(id: String): String
    {
        return id
    }

    public override fun optionOf(holder: OptionHolder): Any?
    {
        val option = holder.option
        return option
    }

    public override fun reset()
    {
    }

    public override fun groupItemsOf(holder: GroupHolder): Any?
    {
        // Returns the group's items as a list, the same result itemsOf gives for LoadedContent.
        val items = holder.state.data.group.items.asList()
        return items
    }

    public override fun iconColorRes(): Int
    {
        return 2131103397
    }

    public override fun valueOf(holder: ValueHolder): Any?
    {
        val value = holder.value
        return value
    }

    public override fun darkTextColorRes(): Int
    {
        return 2131104533
    }

    public override fun accentColorRes(): Int
    {
        return 2131103385
    }

    public override fun textColorRes(): Int
    {
        return 2131103397
    }

    public override fun getConfig(): AppConfig
    {
        return AppConfig.defaultConfig
    }

    public override fun setConfig(b: AppConfig)
    {
        return
    }

    public override fun largeIconRes(): Int
    {
        return 2131237903
    }

    public override fun getBackgroundColor(): Int
    {
        return 2131103391
    }

    public override fun getDescription(): String
    {
        return "template has a placeholder that is never closed"
    }

    public override fun getId(): String
    {
        return "cloning_translate_video"
    }

    public override fun invalidate()
    {
    }

    public override fun isEnabled(): Boolean
    {
        return false
    }

    public override fun darkAccentColorRes(): Int?
    {
        return 2131104554
    }

    public override fun darkIconColorRes(): Int
    {
        return 2131104556
    }

    // creates the shared registry once initialization is allowed
    public fun getOrCreateRegistry(): FeatureRegistry?
    {
        // Fast path without the lock: it reads the existing instance unless FeatureRegistry is
        // already recorded as failing, and it records the class as failed if reading throws.
        val contains = ClassGuard.failedClasses.contains(FeatureRegistry::class.java)
        var registry: FeatureRegistry? = null
        val current: FeatureRegistry? = if (!contains) {
            try {
                FeatureRegistry.instance
            } catch (e: Throwable) {
                ClassGuard.markFailed(FeatureRegistry::class.java, e)
                null
            }
        } else {
            null
        }
        if (current == null) {
            // Slow path under the class lock. The instance is read again here, so a registry
            // created by another thread in the meantime is reused.
            synchronized(TemplateType::class.java) {
                // Until InitState.ready is set, nothing is created and the method falls through to
                // return null.
                if (InitState.ready.get()) {
                    if (!ClassGuard.failedClasses.contains(FeatureRegistry::class.java)) {
                        try {
                            registry = FeatureRegistry.instance
                        } catch (e: Throwable) {
                            ClassGuard.markFailed(FeatureRegistry::class.java, e)
                        }
                    }
                    // A new registry gets its config from ConfigLoader and is returned even when
                    // storing it as the shared instance is skipped or fails.
                    if (registry == null) {
                        val created = FeatureRegistry()
                        created.config = ConfigLoader.load(ConfigKeys.featureRegistry)
                        if (!ClassGuard.failedClasses.contains(FeatureRegistry::class.java)) {
                            try {
                                FeatureRegistry.instance = created
                            } catch (e: Throwable) {
                                ClassGuard.markFailed(FeatureRegistry::class.java, e)
                            }
                        }
                        registry = created
                    }
                    return registry
                }
            }
            // Reached only when the fast path found nothing and InitState was not ready.
            return null
        }
        return current
    }

    // Chooses between two dark secondary text colors based on ThemeFlags.isAlternativeEnabled,
    // checked on every call.
    public override fun darkSecondaryTextColorRes(): Int =
        if (ThemeFlags.isAlternativeEnabled()) {
            2131104539
        } else {
            2131104537
        }

    public override fun itemsOf(state: ContentState): Any?
    {
        // SelectableContent yields only the item at selectedIndex, as a one-item list; an index
        // outside items throws.
        return when (state) {
            is LoadedContent -> state.data.group.items.asList()
            is SingleContent -> listOf(state.item)
            is SelectableContent -> listOf(state.items[state.selectedIndex])
            is MultiContent -> state.items
        }
    }

    public override fun pageItemsOf(state: PageState): Any?
    {
        return when (state) {
            is LoadedPage -> state.data.group.items.asList()
            is SinglePage -> listOf(state.item)
        }
    }

    public override fun deserialize(element: z8r): Any?
    {
        val json = JsonConfig.json
        // Decodes with the StoredPayload serializer whatever the typeCode is.
        val value = json.a(StoredPayload.serializer(), element)
        return value
    }

    public override fun serialize(value: Any?): z8r {
        // typeCode 5 (KIND_5) encodes with SerializedSettings; every other code uses
        // SerializedState through the same call chain.
        return when (typeCode.toInt()) {
            5 -> z7r.d.d(xnb.l(ciw.E(JsonConfig.json, value, SerializedSettings.serializer())))
            else -> z7r.d.d(xnb.l(ciw.E(JsonConfig.json, value, SerializedState.serializer())))
        }
    }

    public override fun newSignature(s: String, provider: Provider?): Any {
        // Uses the default provider lookup when no provider is given; Signature.getInstance throws
        // NoSuchAlgorithmException for an unknown algorithm name.
        val signature = if (provider == null) {
            Signature.getInstance(s)
        } else {
            Signature.getInstance(s, provider)
        }
        return signature
    }


    public fun decode(stream: InputStream): Any? {
        // BitmapFactory.decodeStream returns null when the stream cannot be decoded, so callers
        // get null.
        val bitmap = BitmapFactory.decodeStream(stream)
        return bitmap
    }

    override fun parse(reader: gcr, f: Float): Any {
        // When reader.z() returns 1, the components are wrapped by reader.c() and reader.f(). A
        // fourth value is read as alpha only when reader.z() returns 7; otherwise alpha is 1.0.
        val inArray = reader.z() == 1
        if (inArray) reader.c()
        var red = reader.p()
        var green = reader.p()
        var blue = reader.p()
        var alpha = if (reader.z() == 7) reader.p() else 1.0
        if (inArray) reader.f()
        // When every component is at most 1.0, the values are treated as fractions and scaled to
        // 0–255 with truncation: 0.5, 0.25, 1.0 with no alpha gives argb(255, 127, 63, 255). Alpha
        // is scaled only in this branch, so 200, 100, 50 with no alpha gives argb(1, 200, 100,
        // 50).
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    suspend fun execute(db: DatabaseRef, inTransaction: Boolean, callable: DatabaseCallable): Any? {
        // Inside an open transaction, the callable runs directly on the caller's coroutine.
        // Otherwise execution switches to the context that ResultUtils.contextFor picks for this
        // database and transaction flag.
        if (db.isOpen() && db.inTransaction()) {
            return callable.call()
        }
        val coroutineContext = ResultUtils.contextFor(db, inTransaction) as CoroutineContext
        val result = withContext(coroutineContext) { callable.call() }
        return result
    }
}
