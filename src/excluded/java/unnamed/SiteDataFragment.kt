/*
 * Shows a settings screen that lists a count for each host in a RecyclerView. onCreate gets the
 * data binding and builds a style object, or reuses the one cached on the parent activity
 * component. onCreateView turns the binding's host-to-count map into items and gives them, with
 * that style, to the adapter. refreshItems later diffs fresh counts against the adapter's list and
 * updates that list in place. refreshItems and onDestroyView both change the adapter's own item
 * list directly. onCreate must run before onCreateView, because onCreateView dereferences
 * dataStore and controller with !!.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.browser.preferences.activities.BroSettingsActivity
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class SiteDataFragment : BaseSettingsFragment(), SiteDataScreen {
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var adapter: SiteDataAdapter? = null
    private var controller: ResultStyle? = null
    private var dataStore: Binding? = null
    /**
     * Observer pointed back at this fragment; it is registered on the adapter in onCreateView and
     * removed in onDestroyView.
     */
    private val adapterObserver = AdapterObserver(9.toByte()).also {
        it.target = this
        Probe.mark()
    }

    /**
     * Returns an immutable empty list, so this screen contributes no search keys.
     */
    override fun searchKeys(): List<Any?> = Collections.EMPTY_LIST

    override fun createComponent(): SettingsComponent {
        // The host activity must be a BroSettingsActivity; any other activity type fails here with
        // ClassCastException.
        val settingsActivity = requireActivity() as BroSettingsActivity
        val broSettingsComponent = settingsActivity.getActivityComponent()
        val bro= broSettingsComponent.appComponent
        val  factory = SettingsComponentFactory(0.toByte())
        // The factory carries the activity component as parent, plus the app component; onCreate
        // reads both back through requireComponent().
        factory.parent=broSettingsComponent
        factory.appComponent=bro
        Probe.mark()
        return factory


    }
    /**
     * Makes one adapter item for each map entry. The order follows HashMap iteration, not
     * insertion or sorting, and an empty map gives an empty list.
     */
    fun toItems(map: HashMap<String, Int>): ArrayList<FeedbackEvent> {
        val out = ArrayList<FeedbackEvent>()
        for (entry in map.entries) {
            var host = entry.component1()
            val count = entry.component2()

            // Only the exact host "chromewebdata" is replaced by a localized string resource;
            // every other host is kept as it is.
            if (host == "chromewebdata") {
                host = resources.getString(2132086384)
            }
            out.add(FeedbackEvent().also {
                it.name = host
                it.count = count
                Probe.mark()
            })
        }

        return out
    }

    /**
     * Reloads the counts and updates the adapter in place, keeping its existing list object.
     */
    fun refreshItems() {
        val newItems = toItems(dataStore!!.loadSiteCounts())
        val adapter = adapter!!
        // This is the adapter's own list, not a copy; its runtime type must be ArrayList or the
        // cast throws.
        val currentItems = adapter.items as ArrayList<Any?>
        // calculateDiff runs synchronously with move detection on and reads oldList, which is the
        // same object as currentItems. The diff must therefore be computed before the list is
        // cleared below; clearing first would make every new item look like an insertion.
        val result = DiffUtil.calculateDiff(DiffCallback(2.toByte()).also {
            it.oldList = currentItems
            it.newList = newItems
            Probe.mark()
        }, true)
        // Contents are replaced in place so the adapter keeps referencing the same list.
        currentItems.clear()
        currentItems.addAll(newItems)
        result.dispatchTo(adapter)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before onCreateView, which calls loadSiteCounts on it.
        dataStore = (requireComponent() as SettingsComponentFactory).siteDataBinding()
        val factory = requireComponent() as SettingsComponentFactory
        // Stays ABSENT unless the app component has overrides enabled while the style is built; it
        // only matters when no cached style exists yet.
        var featureOverride = OptionalValue.ABSENT
        // The style is created once and cached on the owning activity component.
        val style = when (factory.variant.toInt()) {
            // Variant 0 expects a BroSettingsActivityComponent parent. Every other variant takes
            // the MainActivityComponent path, and a parent of the wrong type throws
            // ClassCastException.
            0 -> {
                val parent = factory.parent as BroSettingsActivityComponent
                val appComponent = parent.appComponent
                var cached = parent.resultStyle
                if (cached == null) {
                    val application = appComponent.application
                    val imageLoader = appComponent.imageLoader()
                    // The activity holder is created lazily from the activity provider and stored
                    // on the parent, so later builds reuse it.
                    var activityHolder = parent.activityHolder
                    if (activityHolder == null) {
                        val activityProvider = parent.activityProvider()
                        activityHolder = ActivityHolder(activityProvider)
                        parent.activityHolder = activityHolder
                    }
                    val dataManager = appComponent.dataManager()
                    FeatureConfig.ensureInitialized()
                    val featureSettings = appComponent.featureSettings()
                    if (appComponent.overridesEnabled) {
                        featureOverride = OptionalValue(FeatureOverride(0))
                    }
                    appComponent.initFeatures()
                    val featureStorage = appComponent.featureStorage()
                    FeatureType.values()
                    val featureFlags = appComponent.featureFlags()
                    val featureParams = appComponent.featureParams()
                    val featureListeners = appComponent.featureListeners()
                    val featureLogger = appComponent.featureLogger()
                    // Feature checks go through one provider built from the settings, the optional
                    // override, storage, flags, params, listeners and logger.
                    val featureProvider = FeatureProvider(
                        featureSettings, featureOverride, featureStorage, featureFlags,
                        featureParams, featureListeners, featureLogger,
                    )
                    val featureChecker = FeatureChecker(featureProvider)
                    val appState = appComponent.appState()
                    val dispatcherProvider = parent.dispatcherProvider()
                    cached = ResultStyle(
                        application, imageLoader, activityHolder, dataManager,
                        featureChecker, appState, dispatcherProvider,
                    )
                    // Caching the style on the parent lets later fragments with the same parent
                    // skip this whole construction.
                    parent.resultStyle = cached
                }
                cached
            }
            else -> {
                val parent = factory.parent as MainActivityComponent
                val appComponent = parent.appComponent
                var cached = parent.resultStyle
                if (cached == null) {
                    val application = appComponent.application
                    val imageLoader = appComponent.imageLoader()
                    // In this branch the parent supplies the activity holder directly instead of
                    // caching one itself.
                    val activityHolder = parent.activityHolder()
                    val dataManager = appComponent.dataManager()
                    FeatureConfig.ensureInitialized()
                    val featureSettings = appComponent.featureSettings()
                    if (appComponent.overridesEnabled) {
                        featureOverride = OptionalValue(FeatureOverride(0))
                    }
                    appComponent.initFeatures()
                    val featureStorage = appComponent.featureStorage()
                    FeatureType.values()
                    val featureFlags = appComponent.featureFlags()
                    val featureParams = appComponent.featureParams()
                    val featureListeners = appComponent.featureListeners()
                    val featureLogger = appComponent.featureLogger()
                    val featureProvider = FeatureProvider(
                        featureSettings, featureOverride, featureStorage, featureFlags,
                        featureParams, featureListeners, featureLogger,
                    )
                    val featureChecker = FeatureChecker(featureProvider)
                    val appState = appComponent.appState()
                    val dispatcherProvider = parent.dispatcherProvider()
                    cached = ResultStyle(
                        application, imageLoader, activityHolder, dataManager,
                        featureChecker, appState, dispatcherProvider,
                    )
                    parent.resultStyle = cached
                }
                cached
            }
        }
        controller = style
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching; the view is returned for the framework to attach.
        val view = inflater.inflate(2131624562, container, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        emptyView = view.findViewById(R.id.empty)
        ViewVisibility.setVisible(emptyView!!, false)

        val ctx = context
        recyclerView!!.layoutManager = LinearLayoutManager(ctx)

        // The first items come straight from the binding; later updates go through refreshItems.
        val items = toItems(dataStore!!.loadSiteCounts())
        adapter = SiteDataAdapter(this, items, controller!!,8.toByte())
        // Registered before the adapter is attached, so the observer sees every change notified
        // through the adapter.
        adapter!!.registerAdapterDataObserver(adapterObserver)
        recyclerView!!.adapter = adapter
        // Clicking the empty view runs a callback bound to this fragment.
        emptyView!!.setOnClickListener(
            SnackbarCallback(18.toByte()).also {
                it.target = this
                Probe.mark()
            })

        return view
    }

    override fun onDestroyView() {
        // Unregistered before the list is cleared, so the removal notified below does not reach
        // the observer.
        adapter!!.unregisterAdapterDataObserver(adapterObserver)
        val siteAdapter = adapter!!
        val items = siteAdapter.items as ArrayList<Any?>
        val size = items.size
        items.clear()
        // Tells the adapter that every former position is gone; with 4 items this removes
        // positions 0 through 3.
        siteAdapter.notifyItemRangeRemoved(0, size)
        // Detaching the adapter lets the RecyclerView release its item views before the fragment's
        // view is torn down.
        recyclerView!!.adapter = null
        super.onDestroyView()
    }

    /**
     * The title is read from a string resource each time it is asked for.
     */
    override fun screenTitle(): String = resources.getString(2132086291)


}
