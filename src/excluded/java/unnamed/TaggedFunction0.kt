/*
 * Each invocation reads [payload] once and branches on [tag], casting the payload to the one type
 * that branch expects. A tag must therefore be paired with a payload of that type, or the cast
 * throws. The secondary constructor makes that pairing for tag 7, and every other tag needs
 * [payload] assigned before the first call. Branches return newly built objects such as views,
 * maps, controllers and models, or values read from preferences or resources, or Unit after a side
 * effect. The function itself keeps no state besides [tag] and [payload].
 */
package unnamed

import J.N
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.BaseBundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.biometric.internal.ui.FingerprintDialogActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.squareup.wire.internal.FieldOrOneOfBinding
import com.yandex.fintechsdk.adapters.flex.sdk.impl.di.module.FlexModule
import com.yandex.fintechsdk.adapters.flex.sdk.impl.di.module.flex.FlexNavigationModule
import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.DocumentEngineCreatorHolder
import com.yandex.music.shared.auth.api.FullUserInfo
import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration
import com.yandex.suggest.omnibox.buttons.ConfiguredFeature
import com.yandex.suggest.omnibox.buttons.FlexibleOmniboxRenderer
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature
import ru.yandex.androidkeyboard.floating.mode.space.FloatingModeSpaceView
import ru.yandex.music.data.audio.ContentOption
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale

// Runs one of several lambda bodies, selected by [tag], against [payload].
class TaggedFunction0(val tag: Byte) : Function0<Any?> {
    /**
     * Read once per call in invoke. Every branch casts it to a non-null type, so a null payload
     * makes any tag throw instead of returning.
     */
    var payload: Any? = null

    /**
     * Pairs tag 7 with a LazyValueHolder, the exact type branch 7 casts to, so instances built
     * here can be invoked without a separate payload assignment.
     */
    constructor(payload: LazyValueHolder) : this(7) {
        this.payload = payload
    }

    override fun invoke(): Any? {
        val target = payload
        when (tag.toInt()) {
            0 -> return CoroutineHelpers.collect((target as LazyDependencies).source)
            1 -> {
                // Adds an invisible FrameLayout over the activity's content, sized MATCH_PARENT
                // (-1) in both dimensions, and returns that view.
                val activity = (target as ActivityHolder3).activity
                val view = FrameLayout(activity)
                view.visibility = View.INVISIBLE
                activity.addContentView(view, ViewGroup.LayoutParams(-1, -1))
                return view
            }
            2 -> {
                val counter = target as CounterHolder
                // The accumulated count is passed on and then zeroed, so a later invocation with
                // no new increments passes 0 rather than repeating the old total.
                N.VJ(128, counter.count)
                counter.count = 0L
                return Unit
            }
            // An absent key counts as true; only a stored false makes this return false.
            3 -> return (target as SettingsHolder4).holder.store.prefs.value.let { it as SharedPreferences }.getBoolean("favorites_menu_is_new", true)
            4 -> return (target as ComponentHolder).owner.ref.get() as ConfigState
            5 -> {
                val context = (target as AppServiceHub).context as Context
                val box = ContextBox()
                box.context = context
                Logger6.flush()
                return box
            }
            6 -> {
                // Builds an insertion-ordered map from every key in the flow's set to whether
                // currentSet() contains it. Each key must be a String or the cast throws.
                val state = (target as StateHolder13).state
                val keys = state.flow.value as Set<*>
                val capacity = CapacityMath.capacityFor(CollectionsUtil.sizeOrDefault(keys, 10))
                // The capacity from CapacityMath is floored at 16, so even an empty key set
                // allocates a map of initial capacity 16.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val map: MutableMap<Any?, Any?> = LinkedHashMap(initialCapacity)
                for (key in keys) {
                    // currentSet() is called again for every key, so membership is checked against
                    // the set as it is at that moment, not against one snapshot.
                    map[key] = state.currentSet().contains(key as String)
                }
                return map
            }
            7 -> return (target as LazyValueHolder).get() as StateValue2
            8 -> return CoroutineHelpers.collect(((target as DataHolder2).source as DataSourceBase as DataSource).load())
            9 -> {
                (target as ViewModel).clearState()
                return Unit
            }
            10 -> return (target as ComponentProvider3).component.ref.get() as ComponentState
            11 -> {
                val params = target as ViewParams
                val state = params.state
                val dispatcher = params.dispatcher
                return ViewController(state, dispatcher)
            }
            12 -> return FieldOrOneOfBinding.a(target as FieldOrOneOfBinding)
            13 -> return (target as ModelProvider).createModel()
            14 -> {
                val activity: ComponentActivity = target as FingerprintDialogActivity
                val k = FingerprintDialogActivity.k
                return activity.getDefaultViewModelProviderFactory()
            }
            15 -> {
                // Resolves a dependency by the fragment argument dependencies_label. With no
                // arguments, no label, or no provider registered under that label, the result is
                // null; otherwise the registered provider's get() supplies it.
                val arguments: BaseBundle? = (target as FragmentHolder).arguments
                val string: String? = arguments?.getString("dependencies_label")
                val provider: Provider6? = if (string != null) {
                    (ServiceRegistry2.registry.providers as LinkedHashMap<*, *>)[string] as Provider6?
                } else {
                    null
                }
                return provider?.get() as Dependency2?
            }
            16 -> return FlexModule.`$r8$lambda$7MHPgKXwUWJ1jS5vgkJ__7XL10I`(target as FlexOwner)
            17 -> return FlexModule.`$r8$lambda$2Ewms0ePtfsX1It50lspssgecdc`(target as FlexEngine)
            18 -> return FlexNavigationModule.`$r8$lambda$L8ojtfC2gPbwmrj1XVJUMBKxbdA`(target as DocumentEngineCreatorHolder)
            19 -> return target as StateValue2
            20 -> return target as ResultHolder4
            21 -> {
                // Gathers each container's features into one LinkedHashSet, so a feature listed in
                // several containers ends up as a single entry.
                val containers = (target as FlexibleOmniboxConfiguration).containers as Iterable<FlexibleOmniboxConfiguration.FeatureContainerConfiguration>
                val set: MutableSet<Any?> = LinkedHashSet()
                for (configuration in containers) {
                    CollectionUtils2.addAll(configuration.features, set)
                }
                return set
            }
            22 -> {
                val renderer = target as FlexibleOmniboxRenderer
                val features: SparseArray<*> = renderer.features
                // With no pending configuration the whole branch does nothing and returns Unit.
                val pending = renderer.pendingConfiguration
                if (pending != null) {
                    val featuresLazy = pending.allFeatures
                    val current = featuresLazy.value as LinkedHashSet<*>
                    // A pending feature counts as added when no ConfiguredFeature is stored under
                    // its id, or the stored one wraps a different instance. Identity decides, not
                    // equals, so id 4 mapped to another object with id 4 still counts as added.
                    val added: MutableList<Any?> = ArrayList()
                    for (item in current) {
                        val feature = item as OmniboxCustomFeature
                        val configured = features.get(feature.id) as ConfiguredFeature?
                        if (configured?.feature !== feature) {
                            added.add(item)
                        }
                    }
                    // Features and scroll layout are reapplied only when the pending configuration
                    // is a different object from the current one. Button rendering and the
                    // visibility pass below run either way.
                    if (pending !== renderer.configuration) {
                        renderer.applyFeatures(pending)
                        renderer.applyScrollLayout(pending)
                    }
                    val buttonsState = renderer.buttonsState
                    if (buttonsState != null) {
                        renderer.buttonsRenderer.render(buttonsState)
                    }
                    val size = features.size()
                    for (index in 0 until size) {
                        val configured = features.valueAt(index) as ConfiguredFeature
                        val view: View = configured.view
                        // The set is re-read for each view. Visibility is GONE (8) unless this
                        // exact feature instance is in the latest set and its hideRequests is
                        // empty, in which case it is VISIBLE (0). An empty set therefore hides
                        // every view.
                        val latest = featuresLazy.value as LinkedHashSet<*>?
                        var visibility = 8
                        if (latest == null || !latest.isEmpty()) {
                            val feature = configured.feature
                            if (latest!!.any({ it === feature }) && feature.hideRequests.isEmpty()) {
                                visibility = 0
                            }
                        }
                        view.setVisibility(visibility)
                    }
                    renderer.updateContainerVisibility()
                    // The constraint set is rebuilt only for a changed configuration object, and
                    // only after the visibilities above are settled.
                    if (pending !== renderer.configuration) {
                        renderer.buildConstraintSet(pending).applyTo(renderer.layout)
                    }
                    // Stored last, so the two identity checks above compare against the
                    // configuration that was active before this call.
                    renderer.configuration = pending
                    // Only while animating do the features collected as added get appeared set and
                    // onAppeared called, in the order they were found.
                    if (renderer.animating) {
                        val count = added.size
                        var i = 0
                        while (i < count) {
                            val item = added[i]
                            i++
                            val feature = item as OmniboxCustomFeature
                            feature.appeared = true
                            feature.onAppeared()
                        }
                    }
                }
                return Unit
            }
            23 -> return ((target as FragmentBase).requireActivity() as SnapshotProvider).getSnapshot().build()
            // getDimensionPixelSize converts the dimension resource to a whole-pixel size.
            24 -> return ((target as ResourceHolder2).resourcesProvider.get() as Resources).getDimensionPixelSize(2131167338)
            25 -> {
                // Builds a SpaceModel over the floating space view with two lazily computed
                // values: width from DimensionTask(0) and height from DimensionTask(1), each task
                // holding the model as its host.
                val view = (target as FloatingModeSpaceView).binding.spaceView
                val spaceModel = SpaceModel()
                spaceModel.view = view
                val widthTask = DimensionTask(0)
                widthTask.host = spaceModel
                Logger6.flush()
                // LazyThreadSafetyMode.NONE adds no locking, so these lazy values must not be
                // first read from several threads at once.
                spaceModel.widthLazy = lazy(LazyThreadSafetyMode.NONE, widthTask)
                val heightTask = DimensionTask(1)
                heightTask.host = spaceModel
                Logger6.flush()
                spaceModel.heightLazy = lazy(LazyThreadSafetyMode.NONE, heightTask)
                Logger6.flush()
                return spaceModel
            }
            // Only the exact lowercase string on yields true; On, ON or null yield false.
            26 -> return (target as ValueHolder8).value() == "on"
            27 -> {
                // Turns each user tag into a ContentOption by trimming, lowercasing with
                // Locale.ROOT and then matching; null or blank tags are skipped. For example "
                // Kids " becomes Kids and "Music" becomes Other("music").
                val tags = (target as FullUserInfo).tags as Iterable<*>
                val options: MutableList<Any> = ArrayList()
                for (tag in tags) {
                    val raw = tag as String?
                    val normalized: String? = raw?.trim()?.toString()?.lowercase(Locale.ROOT)
                    val option: Any? = if (normalized != null && normalized.isNotBlank()) {
                        when (normalized) {
                            "bookmate" -> ContentOption.YandexBooks
                            "kids" -> ContentOption.Kids
                            "alice-pro" -> ContentOption.AlicePro
                            "lumen" -> ContentOption.Lumen
                            else -> ContentOption.Other(normalized)
                        }
                    } else {
                        null
                    }
                    option?.let { options.add(it) }
                }
                return options
            }
            28 -> {
                val holder = target as AdInfoHolder
                // Any Throwable from the advertising-id lookup is caught and replaced by
                // ResultUtils.createFailure's value. The check below returns a FailureMarker as
                // null, so the lookup's exceptions never leave this branch.
                val id: Any? = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(holder.context).id
                } catch (e: Throwable) {
                    ResultUtils.createFailure(e)
                }
                return (if (id !is FailureMarker) id else null) as String?
            }
            else -> {
                // Every tag outside 0..28, negative values included, lands here and expects an
                // AnimatorConfig payload.
                val config = target as AnimatorConfig
                val context = (config.owner as ContextOwner).context
                val loader = config.loader as ThumbnailCache
                return ThumbnailLoader(context, loader)
            }
        }
    }
}
