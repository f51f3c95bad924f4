/*
 * Runs image requests as coroutines: execute launches executeInternal in the shared scope and
 * returns a handle for it. executeInternal ties the job to a lifecycle delegate, rebuilds the
 * request with defaults, may wait for the lifecycle, shows the placeholder, resolves the size and
 * runs the interceptor chain. The result, or an ErrorResult built from any failure other than
 * cancellation, goes to notifySuccess or notifyError, which update the target and the request
 * listener. Every lateinit field must be set before execute is called.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * The component that executes an [ImageRequest].
 */
class PageLoader : RequestRunner {

    lateinit var context: Context
    lateinit var defaultRequestOptions: ImageRequestOptions2
    lateinit var memoryCache: LazyValue
    lateinit var systemCallbacks: SystemCallbacks
    lateinit var scope: CoroutineScope
    lateinit var requestService: RequestService
    lateinit var config: LoaderConfig
    lateinit var fetcherFactories: ArrayList<Any?>

    /** Starts the [request] in [scope] and returns a handle to it. */
    override fun execute(request: ImageRequest): RequestHandle {
        val job = scope.async { executeInternal(request, 0) }
        // For targets holding shared state the handle comes from the view's request manager, not
        // from this job, although the job runs either way.
        return if (request.target() is SharedStateHolder) {
            RequestManagers.forView((request.target() as SharedStateHolder).view()).handle()
        } else {
            JobHandle(job)
        }
    }

    /** Runs [initialRequest] to its result; a [type] of 0 first waits for the request's lifecycle to start. */
    suspend fun executeInternal(initialRequest: ImageRequest, type: Int): Any {
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle()
        val target = initialRequest.target()
        // requestService.loader must be a PageLoader here, or the cast throws.
        val targetDelegate: LoadDelegate = if (target is SharedStateHolder) {
            LifecycleTargetDelegate(requestService.loader as PageLoader, initialRequest, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        targetDelegate.release()
        val builder = ImageRequest.newBuilder(initialRequest)
        // The rest of the method reads this rebuilt request with defaults applied, not
        // initialRequest.
        builder.defaults(defaultRequestOptions)
        val request = builder.build()
        val eventListener = RequestEvents.NONE

        try {
            // Fail before starting if the request has no data.
            if (request.data() == RequestData.NONE) throw RequestCancelledException()

            targetDelegate.start()

            // Type 0, the value execute passes, suspends until the lifecycle has started; any
            // other type skips the wait.
            if (type == 0) {
                awaitStarted(request.lifecycle())
            }

            // Resolves the lazily created memory cache.
            memoryCache.getValue() as MemoryCache?

            // Show the placeholder while the request runs.
            val placeholder = request.placeholder()
            request.target()?.onStart(placeholder)

            val size = request.sizeResolver().size()
            val placeholderBitmap: Bitmap? = null
            // Interceptors run in the request's own context, and placeholderBitmap is always null
            // here.
            val result = withContext(request.interceptorContext()) {
                runInterceptors(this@PageLoader, request, size, eventListener, placeholderBitmap)
            }

            // Only success and error results reach the target; any other result type is returned
            // without notification.
            when (result) {
                is CachedDrawableValue -> notifySuccess(result, request.target(), eventListener)
                is ErrorResult -> notifyError(result, request.target(), eventListener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine ends cancelled instead of turning into an
            // ErrorResult; the finally block still runs.
            if (throwable is CancellationException) {
                throw throwable
            } else {
                // A RequestCancelledException, such as the one for missing data, uses the fallback
                // drawable and falls back to the error drawable only when fallback is null; every
                // other failure uses the error drawable.
                val drawable = if (throwable is RequestCancelledException) {
                    request.fallback() ?: request.error()
                } else {
                    request.error()
                }

                val result = ErrorResult(drawable, request, throwable)
                notifyError(result, request.target(), eventListener)
                return result
            }
        } finally {
            // Runs on success, failure and cancellation alike.
            targetDelegate.complete()
        }
    }

    companion object {

        @JvmStatic
        fun notifySuccess(result: CachedDrawableValue, target: ImageTarget?, eventListener: RequestEvents) {
            val request = result.request()

            // A null target skips drawing, but the request listener is still told of the success.
            when (target) {
                !is DrawableProvider -> target?.onSuccess(result.drawable())
                else -> {
                    // Without a transition the drawable is set on the target directly.
                    when (val transition = result.request().transitionFactory().create(target, result)) {
                        is Stop -> target.onSuccess(result.drawable())
                        else -> transition.run()
                    }
                }
            }
            request.listener()?.onSuccess(request, result)
        }

        @JvmStatic
        fun notifyError(result: ErrorResult, target: ImageTarget?, eventListener: RequestEvents) {
            val request = result.request()

            // As in notifySuccess, a null target still lets the listener hear of the error.
            when (target) {
                !is DrawableProvider -> target?.onError(result.drawable())
                else -> {
                    // Without a transition the drawable is set on the target directly.
                    when (val transition = result.request().transitionFactory().create(target, result)) {
                        is Stop -> target.onError(result.drawable())
                        else -> transition.run()
                    }
                }
            }
            request.listener()?.onError(request, result)
        }
    }
}
