/*
 * Holder whose single value field each method casts to its own type, so a method works only on a
 * holder set up with a value of that type. kind records the setup chosen by a constructor or
 * wifiFrom and picks the branch in getValue2. enqueue and runNextTask share an ArrayDeque, and
 * setReference and getPersistableStorage share a WeakReference.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.net.wifi.WifiManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.vk.push.core.filedatastore.FileDataStore
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import kotlin.reflect.KProperty

/**
 * Holder с единым Any? value и kind.
 */
public class TypedHolder3 : Disposable4, HolderContract, ViewClickListener, ValueSupplier7 {
    val kind: Byte
    var value: Any? = null

    constructor(summaryController: SummaryController) {
        kind = 16
        value = summaryController
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor() {
        kind = 7
        value = android.graphics.Rect()
    }

    /**
     * Ignores both arguments and returns the referent stored by setReference. It returns null when
     * none was set or the referent has been collected.
     */
    override fun getPersistableStorage(value: Any?, descriptor: KProperty<*>): Any? {
        val reference = this.value as WeakReference<*>?
        return reference?.get()
    }

    override fun getUri(): Uri? = value as Uri?

    override fun isUriValue(value: Any?): Boolean = value is Uri

    /**
     * Returns true only when the stored flag was enabled and writing false succeeded. A missing
     * record counts as not enabled, and false is written either way.
     */
    public suspend fun clearStoredFlag(): Boolean {
        val dataStore = this.value as FileDataStore<ResultHolder>
        val current = dataStore.read()
        val flag = current?.let { it.enabled } ?: false
        val success = dataStore.write(ResultHolder(false))
        return success && flag
    }

    suspend fun loadValue(key: String): Any? {
        val storage = this.value as SessionProvider
        val session = storage() as SessionHolder
        val cached = session.cache
        return cached.fetch(key)
    }

    fun enqueue(task: LoaderTask) {
        val queue = value as ArrayDeque<LoaderTask>
        queue.add(task)
    }

    /**
     * Integer division by 30: a size of 60 gives 2 and 29 gives 0. An index past the end or an
     * item that is not a GridSpanModel yields 2.
     */
    fun getSpanAt(index: Int): Int {
        val adapterHolder = value as AdapterObserverHolder
        if (index < adapterHolder.items.size) {
            val item = adapterHolder.items[index]
            if (item is GridSpanModel) {
                val config = item.spanConfig()
                val span = config.size
                return span / 30
            }
        }

        return 2
    }

    /**
     * True when the visible part is at least 1 percent of the view's area. A 10 by 10 view showing
     * a 1 by 1 region gives 100 / 100 = 1. A zero-sized, hidden or fully clipped view yields
     * false, and the shared Rect is overwritten on each call.
     */
    fun isMostlyVisible(view: View): Boolean {
        val rect = this.value as android.graphics.Rect
        val viewHeight = view.height
        val viewWidth = view.width
        var percent = 0

        if (viewHeight != 0 && viewWidth != 0 && view.isShown && view.getGlobalVisibleRect(rect)) {
            val rectArea = rect.width().toFloat() * rect.height() * 100.0f
            val viewArea = (viewWidth * viewHeight).toFloat()
            percent = (rectArea / viewArea).toInt()
        }

        return percent > 0
    }

    /**
     * Does nothing when the queue is empty; otherwise the polled task is started with this holder.
     */
    fun runNextTask() {
        val queue = value as ArrayDeque<LoaderTask>
        val task = queue.poll()
        task?.start(this)
    }

    fun setReference(descriptor: KProperty<*>, first: Any?, second: Any?) {
        this.value = second?.let { ref ->
            WeakReference(ref)
        }
    }

    /**
     * The next index comes from the clicked pager but is applied to the controller's pager, and
     * only when its r flag is set. The click is always reported as handled.
     */
    override fun onClick(view: View): Boolean {
        val pager = view as ViewPager2
        val controller = value as PagerController
        val nextPage = pager.currentItem + 1
        val targetPager = controller.pagerView as ViewPager2
        if (targetPager.r) {
            targetPager.f(nextPage, true)
        }
        return true
    }

    companion object {
        fun wifiFrom(context: Context): TypedHolder3? {
            val appContext = context.applicationContext
            val wifi = appContext.getSystemService("wifi") as WifiManager? ?: return null
            val holder = TypedHolder3(10)
            holder.value = wifi
            Logger6.trace()
            return holder
        }
    }

    /**
     * Kind 21 forwards to another ValueSupplier7, and any other kind builds a SettingsHolder7Impl
     * from the factory's context. A null is passed to ErrorReporter3.fail, and null is returned if
     * that call returns.
     */
    public override fun getValue2(): Any? = when (kind.toInt()) {
        21 -> {
            val supplier = this.value as ValueSupplier7
            val pool = supplier.getValue2()
            val serviceKey = pool as ServiceKey2?
            if (serviceKey == null) {
                ErrorReporter3.fail("Cannot return null from a non-@Nullable @Provides method")
                null
            } else {
                serviceKey
            }
        }
        else -> {
            val holder = this.value as SettingsHolder7
            val factory = holder.factory
            val context = factory.context
            if (context == null) {
                ErrorReporter3.fail("Cannot return null from a non-@Nullable @Provides method")
                null
            } else {
                SettingsHolder7Impl().also {
                    it.context = context
                    it.packageName = context.packageName
                    Logger6.trace()
                }
            }
        }
    }
}
