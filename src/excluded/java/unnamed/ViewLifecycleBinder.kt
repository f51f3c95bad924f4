/*
 * Ties a coroutine job and a cached ViewHolder4 to a view's window attachment. relaunch cancels
 * and restarts the job and drops the cache. obtainScope hands back the cached holder only once per
 * attach and only on the main thread. Otherwise it cancels the job and builds a new holder. The
 * detach callback tears down the delegate's job and observers.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ViewLifecycleBinder(
    val view: View
) : View.OnAttachStateChangeListener {

    var job: Job? = null
    var attachCallbacks: LifecycleTargetDelegate? = null
    var scope: ViewHolder4? = null
    var attached = false

    @Synchronized
    fun relaunch() {
        job?.cancel(null)
        job = CoroutineLauncher2.launch(
            context = LauncherScope,
            dispatcher = Dispatchers.Main.immediate,
            body = TaskContinuation(this, null, 14)
        )
        scope = null
    }

    @Synchronized
    fun obtainScope(): ViewHolder4 {
        scope?.let {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper() && attached) {
                // Clearing the flag makes reuse one-shot: a second call before the next attach
                // builds a fresh holder.
                attached = false
                return it
            }
        }
        job?.cancel(null)
        job = null
        return ViewHolder4(view).apply { Logger8.log() }.also { scope = it }
    }

    override fun onViewAttachedToWindow(v: View) {
        // Without a delegate, attached is never set, so obtainScope cannot reuse the cache.
        val delegate = attachCallbacks ?: return
        attached = true
        delegate.viewTarget.attach(delegate.attacher)
    }

    override fun onViewDetachedFromWindow(v: View) {
        attachCallbacks?.let {
            val lc = it.lifecycle
            it.job.cancel(null)
            lc.removeObserver(it.view)
            lc.removeObserver(it)
        }
    }
}
