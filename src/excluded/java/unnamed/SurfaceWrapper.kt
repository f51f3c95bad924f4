/*
 * Serves several unrelated roles, chosen by the constructor, by storing differently typed objects
 * in the same untyped fields. The InfoBar constructor makes an info bar wrapper that logs button
 * and dismiss events. The seven-argument constructor makes one link of an interceptor chain that
 * runs the interceptor at its index and checks what it returns. The SurfaceSource constructor
 * makes a locked wrapper that forwards to a delegate source and counts the frames it hands out.
 * Each method casts the fields to its own role's types, so a call from another role throws
 * ClassCastException.
 */
package unnamed

import android.text.TextUtils
import android.view.Surface
import android.widget.CheckBox
import com.yandex.browser.tablist.view.TabListRecyclerView
import com.yandex.browser.ui.StarRatingView
import org.chromium.components.infobars.InfoBar
import java.util.concurrent.Executor

class SurfaceWrapper : SurfaceSource, Wrappable {
    /**
     * Holds the info bar, the chain's original request, or a fresh object, depending on the
     * constructor; every synchronized block uses it as its monitor.
     */
    private lateinit var lock: Any
    /**
     * Holds the value infoBar.h() returned, a chain link's position in the interceptor list, or,
     * in the surface role, a count increased by each acquired frame.
     */
    private var index: Int = 0
    private var surface: Any? = null
    private var host: Any? = null
    private var delegate: Any? = null
    private var callback: Any? = null
    /**
     * Set once the info bar logs an event other than "created", which mutes later logging. It is
     * copied into each new chain link, set by release, and also written by setScrollingEnabled.
     */
    private var released: Boolean = false

    constructor(infoBar: InfoBar, listener: InfoBarListener) {
        this.callback = listener
        val lock = infoBar as Any
        this.lock = lock
        this.index = infoBar.h()
        this.released = false
        // The adapter is attached to the info bar with this wrapper as its owner.
        infoBar.b = CallbackAdapter(3).apply { owner = this@SurfaceWrapper }
    }

    constructor(
        request: Any,
        interceptors: List<*>,
        index: Int,
        current: Any?,
        extras: Any?,
        listener: Any?,
        released: Boolean
    ) {
        // The interceptor list goes into delegate and the request being passed along goes into
        // surface; a link at index n runs interceptor n.
        this.lock = request
        this.delegate = interceptors
        this.index = index
        this.surface = current
        this.host = extras
        this.callback = listener
        this.released = released
    }

    /**
     * The Surface is read from the source once, here; the close listener made here is attached to
     * every frame this wrapper hands out.
     */
    constructor(interceptor: SurfaceSource) {
        this.lock = Any()
        this.index = 0
        this.released = false
        this.callback = FrameCloseListener(1).apply { owner = this@SurfaceWrapper }
        this.delegate = interceptor
        this.surface = interceptor.getSurface()
    }

    constructor()

    fun getInfoBar(): InfoBar {
        return lock as InfoBar
    }

    override fun setScrollingEnabled(enabled: Boolean) {
        // The flag is stored in released as well as applied to the tab list, which must be the
        // object held in surface.
        released = enabled
        surface.let {
            it as TabListRecyclerView
            it.setNestedScrollingEnabled(enabled)
        }
    }

    override fun close() {
        // The cached Surface is released before the delegate closes, both under the lock.
        synchronized(lock) {
            (surface as Surface?)?.release()
            delegate.let { it as SurfaceSource }.close()
        }
    }

    override fun getFormat(): Int {
        synchronized(lock) {
            return delegate.let { it as SurfaceSource }.getFormat()
        }
    }

    // Ensures an interceptor kept the request's identity intact.
    fun validateInterceptorResult(request: LoadRequest, interceptor: LoadInterceptor) {
        // Every check compares by reference, so a request rebuilt with equal but new objects still
        // fails. The comparison is against lock, the chain's original request, and the data check
        // tests for the NULL_DATA sentinel.
        val reqHost = request.context
        val currentRequest = lock as LoadRequest
        val currentHost = currentRequest.context

        if (reqHost !== currentHost) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's context.".toString())
        }

        val reqData = request.data

        if (reqData === RequestDefaults.NULL_DATA) {
            throw IllegalStateException("Interceptor '$interceptor' cannot set the request's data to null.".toString())
        }

        val reqTarget = request.target
        val currentTarget = currentRequest.target

        if (reqTarget !== currentTarget) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's target.".toString())
        }

        val reqLifecycle = request.lifecycle
        val currentLifecycle = currentRequest.lifecycle

        if (reqLifecycle !== currentLifecycle) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's lifecycle.".toString())
        }

        val reqSize = request.sizeResolver
        val currentSize = currentRequest.sizeResolver

        if (reqSize !== currentSize) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's size resolver. Use `Interceptor.Chain.withSize` instead.".toString())
        }
    }

    override fun attach() {
        // Attaches a swipe helper, driven by a callback bound to this wrapper, to the tab list
        // held in surface.
        val block = TabSwipeCallback(this)
        val surface = surface.let { it as TabListRecyclerView }
        SwipeHelper(block).attachTo(surface)
    }

    fun bindView(infoBarItem: InfoBarContent) {
        (lock as InfoBar).c(infoBarItem)

        // Without a content view, the checkbox and rating stay unset and no "created" event is
        // logged.
        val view = infoBarItem.getContentView() ?: return
        delegate = view.findViewById<CheckBox>(2131428528)
        surface = view.findViewById<StarRatingView>(2131428917)
        trackEvent("created")
    }

    override fun getHeight(): Int {
        synchronized(lock) {
            return delegate.let { it as SurfaceSource }.getHeight()
        }
    }

    override fun getSurface(): Surface {
        synchronized(lock) {
            return delegate.let { it as SurfaceSource }.getSurface()
        }
    }

    override fun getWidth(): Int {
        synchronized(lock) {
            return delegate.let { it as SurfaceSource }.getWidth()
        }
    }

    fun getListener(): LoadEventListener {
        return callback as LoadEventListener
    }

    fun getIndex(): Int {
        return index
    }

    fun getRequest(): LoadRequest {
        return surface as LoadRequest
    }

    fun getExtras(): RequestExtras {
        return host as RequestExtras
    }

    fun isReleased(): Boolean {
        return released
    }

    private fun trackEvent(action: String) {
        // Example: "created" leaves released false, then "X" sets it true, so a later button click
        // logs nothing. released is set even when eventNameFor then returns null and nothing is
        // sent.
        if (released) return

        if (action != "created") {
            released = true
        }

        val component = lock as InfoBar
        val componentId = FragmentUtils.eventNameFor(component.h()) ?: return

        val extras = HashMap<String, String>()

        (delegate as CheckBox?)?.let {
            extras["checkbox"] = if (it.isChecked) "on" else "off"
        }

        (surface as StarRatingView?)?.let {
            extras["data"] = it.getRating().toString()
        }

        // A null or empty host is left out of the extras.
        if (!TextUtils.isEmpty(host as String?)) {
            extras["host"] = host as String
        }

        extras["action"] = action

        LoggerFactory.forName("main").reportEvent(componentId, extras)
    }

    fun onButtonClick(isPrimaryButton: Boolean) {
        // The primary button is logged as "right button" and the other as "left button" before the
        // info bar is told.
        val action = if (isPrimaryButton) "right button" else "left button"
        trackEvent(action)
        val component = lock as InfoBar
        component.o(isPrimaryButton)
    }

    fun onDismiss() {
        trackEvent("X")
        val component = lock as InfoBar
        component.q()
    }

    suspend fun interceptRequest(): ImageLoadResult? {
        // Example: at index 0 with three interceptors, interceptor 0 runs and receives a link at
        // index 1. An index equal to the list size throws. Unlike validateInterceptorResult, this
        // path does not compare lifecycles.
        val chain = SurfaceWrapper(
            lock as ImageLoadRequest,
            delegate as List<ImageInterceptor>,
            index + 1,
            surface as ImageLoadRequest?,
            host as ImageRequestExtras?,
            callback as ProviderDispatcher?,
            released
        )

        val interceptorList = delegate as List<ImageInterceptor>
        val interceptor = interceptorList[index]
        val result = interceptor.intercept(chain)

        val request = result.request()
        val originalRequest = lock as ImageLoadRequest

        if (request.context !== originalRequest.context) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's context.".toString())
        }

        val data = request.data
        if (data === NullImageData) {
            throw IllegalStateException("Interceptor '$interceptor' cannot set the request's data to null.".toString())
        }

        val target = request.target
        if (target !== originalRequest.target) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's target.".toString())
        }

        val size = request.sizeResolver
        if (size !== originalRequest.sizeResolver) {
            throw IllegalStateException("Interceptor '$interceptor' cannot modify the request's size resolver. Use `Interceptor.Chain.withSize` instead.".toString())
        }

        return result
    }

    suspend fun proceed(request: LoadRequest): LoadResult {
        val interceptorList = delegate as List<LoadInterceptor>

        // A link past the first checks the incoming request against the previous interceptor
        // before running its own. For example, the link at index 2 validates against interceptor
        // 1.
        if (index > 0) {
            validateInterceptorResult(request, interceptorList[index - 1])
        }

        val interceptor = interceptorList[index]
        // The next link carries this request as its current one, while lock keeps the original for
        // comparison.
        val chain = SurfaceWrapper(
            lock as LoadRequest,
            interceptorList,
            index + 1,
            request,
            host as RequestExtras?,
            callback as LoadEventListener?,
            released
        )

        val result = interceptor.intercept(chain)
        // The returned request is checked against the original as well, so a change that survives
        // later links is still caught here.
        validateInterceptorResult(result.request(), interceptor)

        return result
    }

    fun release() {
        synchronized(lock) {
            // The delegate is flushed under the lock, and the wrapper closes only while index is
            // 0.
            released = true
            delegate.let { it as SurfaceSource }.flush()
            if (index == 0) {
                close()
            }
        }
    }

    fun setHost(host: String?) {
        this.host = host
    }

    override fun getBufferCount(): Int {
        synchronized(lock) {
            return delegate.let { it as SurfaceSource }.getBufferCount()
        }
    }

    override fun addListener(listener: FrameAvailableListener, executor: Executor) {
        synchronized(lock) {
            val source = delegate.let { it as SurfaceSource }
            val capturedListener = listener
            // The listener is wrapped in an adapter owned by this wrapper before it is registered
            // on the delegate.
            val detachable = FrameListenerAdapter(15).apply {
                owner = this@SurfaceWrapper
                this.listener = capturedListener
            }
            source.addListener(detachable, executor)
        }
    }

    override fun acquireFrame(): ImageFrame? {
        synchronized(lock) {
            val frame = delegate.let { it as SurfaceSource }.acquireFrame()
            var result: FrameWrapper? = null

            // A null frame leaves index unchanged and returns null; otherwise the frame is
            // wrapped, counted and given the shared close listener.
            if (frame != null) {
                index++
                result = ClosableFrame(frame, 1)
                result.addOnCloseListener(callback as FrameCloseListener)
            }

            return result
        }
    }

    override fun acquireLatestFrame(): ImageFrame? {
        synchronized(lock) {
            val frame = delegate.let { it as SurfaceSource }.acquireLatestFrame()
            var result: FrameWrapper? = null

            // This follows the same counting and wrapping as acquireFrame, applied to the newest
            // frame.
            if (frame != null) {
                index++
                result = ClosableFrame(frame, 1)
                result.addOnCloseListener(callback as FrameCloseListener)
            }

            return result
        }
    }

    override fun flush() {
        synchronized(lock) {
            delegate.let { it as SurfaceSource }.flush()
        }
    }
}
