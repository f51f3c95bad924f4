/*
 * Coordinates loading an image for a key and tears that work down on destroy. `load` either reuses
 * a fresh cached result from the current controller or releases that controller and asks the
 * factory for a new one. The new controller gets a listener that carries the key it was started
 * for. `onEvent` only refreshes the visibility controller. `destroy` sets the destroyed flag under
 * the lock, which makes every later `load` return at once. Most collaborators are nullable fields
 * that must be assigned before use, since `checkNotNull` throws `IllegalStateException` on a
 * missing one.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.SystemClock

/**
 * Acts as both loader listener and event listener; `isDestroyed` reports the flag that `destroy`
 * sets.
 */
class ImageLoadingController : ImageLoaderListener, ImageEventListener {
    var context: Context? = null
    var loader: ImageLoaderHolder? = null
    var messenger: ImageMessenger? = null
    var viewHolder: ImageViewHolder? = null
    var visibilityController: VisibilityController? = null
    var cancellation: ImageCancellation? = null
    var registry: ImageRegistry? = null
    var controllerFactory: ImageControllerFactory? = null
    var controller: ImageController? = null
    var cacheEntry: CacheEntry? = null
    /**
     * Key of the most recently started load; `load` compares against it to skip a repeat while
     * loading.
     */
    var pendingKey: PendingKey? = null
    /**
     * Set only by `destroy` and never cleared, so a destroyed instance stays inert.
     */
    var destroyed = false
    var stateHolder: StateHolder? = null

    /**
     * Any event only triggers a visibility refresh; the event itself is not inspected.
     */
    override fun onEvent(event: ImageEvent) {
        val visibilityController = visibilityController
        checkNotNull(visibilityController)
        visibilityController.refresh()
    }

    override fun isDestroyed(): Boolean {
        return destroyed
    }

    /**
     * Synchronized on this instance, as is the first half of `destroy`, so a load and a teardown
     * never interleave.
     */
    @Synchronized
    fun load(key: PendingKey) {
        val cacheEntry: CacheEntry?
        val context: Context?
        val elapsed: Long
        val maxAge: Long
        if (destroyed) {
            return
        }
        val controller = controller
        if (controller != null) {
            // A controller that is still loading the same key is left alone, so repeated calls
            // are ignored until it finishes.
            if (controller.state == ImageState.LOADING && key == pendingKey) {
                return
            }
            cacheEntry = this.cacheEntry
            if (cacheEntry != null) {
                context = this.context
                checkNotNull(context)
                val configuration = context.resources.configuration
                // Android's `Configuration` uses 1 for portrait and 2 for landscape; any other
                // value maps to UNDEFINED.
                val orientation =
                    if (configuration.orientation == 1) {
                        Orientation.PORTRAIT
                    } else {
                        if (configuration.orientation == 2) Orientation.LANDSCAPE else Orientation.UNDEFINED
                    }
                val orientationCode = orientation.code
                // Uses the monotonic elapsed clock. With timestamp 10000 and now 12500, elapsed is
                // 2500: a ttl of 3000 keeps the entry fresh, a ttl of 2000 does not, and a ttl of
                // exactly 2500 still counts as fresh because the test is inclusive.
                elapsed = SystemClock.elapsedRealtime() - cacheEntry.timestamp
                val ttl = cacheEntry.ttl
                maxAge = ttl.toLong()
                // The cached result is reused while it is fresh and was made for the same key and orientation
                if (elapsed <= maxAge && key == (cacheEntry.key as PendingKey?) && orientationCode == cacheEntry.orientation) {
                    // Reuse path: the controller's snapshot is pushed back into its loader and
                    // marked ready, a `MessengerTask(3)` is posted to the messenger's handler, and
                    // visibility is refreshed, all without building a new controller.
                    val imageLoader = controller.imageLoader
                    imageLoader.setSnapshot(controller.snapshotHolder.snapshot)
                    imageLoader.notifyReady()
                    val imageMessenger = messenger
                    checkNotNull(imageMessenger)
                    val handlerHolder = imageMessenger.handlerHolder
                    val task = MessengerTask(3)
                    task.messenger = imageMessenger
                    Logger6.mark()
                    (handlerHolder.handler as Handler).post(task)
                    val visibilityController = visibilityController
                    checkNotNull(visibilityController)
                    visibilityController.refresh()
                    return
                }
            }
            // The old controller is unlinked from its listener before being released and replaced
            // below.
            controller.listener = null
            controller.release()
        }
        // Recorded before the new controller starts, so a second call with this key while it is
        // LOADING hits the early return above.
        pendingKey = key
        val factory = controllerFactory
        checkNotNull(factory)
        val imageController = factory.invoke(key) as ImageController
        this.controller = imageController
        val controllerListener = ControllerListener()
        controllerListener.owner = this
        controllerListener.key = key
        Logger6.mark()
        imageController.listener = controllerListener
        val request = imageController.request
        imageController.submit(request)
    }

    /**
     * The teardown of visibility, registry and view runs under the lock; layer invalidation and
     * controller release run after the lock is left.
     */
    fun destroy() {
        synchronized(this) {
            // Set first, so a `load` that was waiting for the lock returns early once it gets in.
            this.destroyed = true
            val visibilityController = this.visibilityController
            checkNotNull(visibilityController)
            // Visibility tracking is fully stopped: change listener removed, job cancelled and
            // cleared, scope context cancelled, listener dropped.
            visibilityController.visibilitySource.removeVisibilityChangeListener(visibilityController)
            val job = visibilityController.job
            if (job != null) {
                job.cancel(null)
            }
            visibilityController.job = null
            CoroutineUtils.cancel((visibilityController.scope.value as CoroutineScopeRef).coroutineContext)
            visibilityController.listener = null
            val imageRegistry = this.registry
            checkNotNull(imageRegistry)
            imageRegistry.unregister(this)
            val viewHolder = this.viewHolder
            checkNotNull(viewHolder)
            viewHolder.tracker.current = null
            val dispatcher = viewHolder.dispatcher
            val imageView = viewHolder.view
            val poster = dispatcher.poster as MainThreadPoster
            val task = TaskRunnable(24)
            task.target = imageView
            task.enabled = true
            Logger6.mark()
            poster.execute(task)
            // 8 is `View.GONE`.
            viewHolder.view.visibility = 8
            ViewUtils.detach(viewHolder.view)
        }
        val viewHolder = this.viewHolder
        checkNotNull(viewHolder)
        val primaryLayer = viewHolder.primaryLayer
        if (primaryLayer != null) {
            primaryLayer.invalidate()
        }
        val secondaryLayer = viewHolder.secondaryLayer
        if (secondaryLayer != null) {
            secondaryLayer.invalidate()
        }
        val imageController = controller
        if (imageController != null) {
            imageController.release()
            ImageController::class.java.toString()
        }
    }
}
