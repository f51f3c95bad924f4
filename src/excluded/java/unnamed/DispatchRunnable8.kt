// Div2View keeps its bind flag module-internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import J.N
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Binder
import android.os.IBinder
import android.os.RemoteException
import android.os.SystemClock
import android.util.ArrayMap
import android.view.Surface
import com.vk.push.common.AppInfo
import com.vk.push.core.ipc.BaseIPCClient
import com.yandex.browser.books.reader.BookReaderView
import org.chromium.components.background_task_scheduler.TaskInfo
import org.chromium.mojo.system.impl.WatcherImpl
import org.fbreader.format.BookException
import ru.yandex.video.m3.player.utils.network.NetworkType
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.HashSet

/**
 * Runnable whose run() picks its work by the kind byte given at construction and casts the untyped
 * target and payload to whatever that kind expects, so a mismatched pair fails with
 * ClassCastException when it runs. Every branch casts target to a non-null type, so an instance
 * built with the kind-only constructor fails unless target (and payload where used) are assigned
 * before run().
 */
class DispatchRunnable8 : Runnable {
    val kind: Byte

    var target: Any? = null
    var payload: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(target: Any?, payload: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            // Replaces the owning model's items with the payload list, then calls onCompleted on
            // every observer registered on that model; the assignment comes first so observers
            // already see the new list.
            20.toByte() -> {
                run {
                    val receiver = target as ListObserver
                    val items = payload as List<*>
                    val listModel = receiver.owner as ListModel
                    listModel.items = items
                    val observers = listModel.observers
                    val iterator = StringFormat.iterate(observers, observers)
                    while (iterator.hasNext()) {
                        (iterator.next() as ListCallback).onCompleted()
                    }
                }
            }

            // Applies a reader state snapshot to the view through the view's static helper.
            13.toByte() -> {
                run {
                    val receiver = target as BookReaderView
                    val state = payload as ReaderState
                    BookReaderView.applyState(receiver, state)
                }
            }

            // Retries a service bind once after a fixed pause; SystemClock.sleep blocks whichever
            // thread runs this branch for the full 1000 ms.
            3.toByte() -> {
                run {
                    val receiver = target as BaseIPCClient
                    val appInfo = payload as MultiRoleHolder
                    receiver.logger.info("Sleeping 1000 ms before next bind attempt")
                    SystemClock.sleep(1000)
                    // The holder's primary slot carries the app info and its secondary slot the
                    // component, which may be null.
                    val appInfo0 = appInfo.primary as AppInfo
                    val serviceIntent = appInfo.secondary as ComponentName?
                    val result = receiver.b(appInfo0, serviceIntent)
                    // Only BindingResult.Ok counts as success; any other result leads to giving
                    // up.
                    val success = result == BaseIPCClient.BindingResult.Ok

                    receiver.logger
                        .info("bindService to " + appInfo0.packageName + " result: " + success)
                    if (!success) {
                        receiver.logger
                            .warn("Failed to bind again. Giving up.")
                        // On failure a ClientCallback is handed to kind 2 of this class, which
                        // applies it to each entry of receiver.k and then clears them; the submit
                        // is skipped when receiver.k is empty.
                        val callback = ClientCallback(receiver, 1)
                        if (receiver.k.isNotEmpty()) {
                            val runnable = DispatchRunnable8(receiver, callback, 2)
                            receiver.j.submit(runnable)
                        }
                    }
                    Unit
                }
            }

            // Forwards a speech error to the callbacks of the session host that owns this dialog
            // state.
            15.toByte() -> {
                run {
                    val receiver = target as DialogState
                    val error = payload as ru.yandex.speechkit.Error
                    (receiver.owner as SpeechSession).host.callbacks().onError(error)
                }
            }

            // Delivers a result to the holder's callback; with no callback set the result is
            // dropped, and kind 24 does the same for errors.
            23.toByte() -> {
                run {
                    val receiver = target as CallbackHolder2
                    val result = payload
                    val callback = receiver.callback
                    if (callback != null) {
                        callback.onResult(result)
                    }
                }
            }

            // When the mapper accepts the item, any copy of its task still queued on the
            // scheduler's handler is removed before the task is scheduled afresh; a rejected item
            // changes nothing.
            11.toByte() -> {
                run {
                    val receiver = target as PlayableMapper
                    if (receiver.accepts(payload as PlayableItem)) {
                        val scheduler = receiver.scheduler as HandlerScheduler
                        val task = receiver.task as DispatchRunnable5
                        scheduler.handler.removeCallbacks(task)
                        scheduler.schedule(task)
                    }
                }
            }

            // A matching value builds a kind-4 DispatchRunnable5 aimed at this loader and passes
            // it to AppUtils.runOnMainThreadOrPost; a non-matching value does nothing.
            4.toByte() -> {
                run {
                    val receiver = target as TrackLoader
                    val value = payload as String
                    if (receiver.matcher.matches(value)) {
                        val task = DispatchRunnable5(4)
                        task.target = receiver
                        InitHook.notifyInit()
                        AppUtils.runOnMainThreadOrPost(task, 7)
                    }
                }
            }

            // Routes a book failure to the controller's error handler, reached through the reader
            // listener; with no listener attached the error is dropped.
            12.toByte() -> {
                run {
                    val receiver = target as BookReaderView
                    val throwable = payload as BookException
                    val listener = receiver.readerListener
                    if (listener != null) {
                        ((listener as ReaderListenerImpl).owner as ReaderController).errorHandler().onBookError(throwable)
                    }
                }
            }

            // Completes setup of a binder transport: checks the remote UID, wraps the peer binder,
            // watches it for death and marks the transport ready unless it is still pending.
            5.toByte() -> {
                run {
                    val receiver = target as RemoteBinderHolder
                    val binderDescriptor = payload as IBinder?
                    val remoteUid: Int? = synchronized(receiver) {
                        val attributes = receiver.attributes
                        val key = TransportKeys.REMOTE_UID
                        attributes.data.get(key) as Int?
                    }
                    val remotePkg: BinderStatus = if (remoteUid == null) {
                        BinderStatus.UNAUTHENTICATED.withDescription("No remote UID available")
                    } else {
                        // The UID check runs without the receiver lock, which is why the state is
                        // tested again below before anything is changed.
                        receiver.uidChecker.checkUid(remoteUid)
                    }
                    synchronized(receiver) {
                        // If the transport is no longer in state 2, the UID result is discarded
                        // and nothing else happens.
                        if (!receiver.inState(2)) return
                        // A failed check shuts the transport down with that status instead of
                        // wiring up the binder.
                        if (!remotePkg.isOk()) {
                            receiver.shutdownInternal(remotePkg, true)
                        } else {
                            val executor = receiver.executor
                            val outgoingBinder: OutgoingBinder
                            // A Binder instance is a local object in this process, so calls go
                            // through an executor-backed dispatcher; any other IBinder, null
                            // included, is wrapped as remote.
                            if (binderDescriptor is Binder) {
                                val localBinder = LocalOutgoingBinder(binderDescriptor)
                                outgoingBinder = localBinder
                                localBinder.dispatcher = ExecutorWrapper(executor)
                                InitHook.notifyInit()
                            } else {
                                outgoingBinder = RemoteOutgoingBinder(binderDescriptor)
                            }
                            receiver.outgoingBinder = outgoingBinder
                            // linkToDeath throws RemoteException when the binder's process has
                            // already died; that shuts the transport down as UNAVAILABLE and skips
                            // the ready step.
                            try {
                                outgoingBinder.binder.linkToDeath(receiver, 0)
                            } catch (ex: RemoteException) {
                                receiver.shutdownInternal(
                                    BinderStatus.UNAVAILABLE.withDescription("Failed to observe outgoing binder"),
                                    true
                                )
                                return
                            }
                            when {
                                // While the transport reports pending, its state stays as it is
                                // and onReady is not called here.
                                receiver.isPending() -> {}

                                else -> {
                                    // Otherwise it moves to state 3 and notifies the listener,
                                    // still under the receiver lock.
                                    receiver.setState(3)
                                    receiver.listener.onReady()
                                }
                            }
                        }
                    }
                }
            }

            // Clears the pending request and launches a coroutine on the main context from the
            // session's coroutine contexts, keeping the returned job on the session.
            14.toByte() -> {
                run {
                    val receiver = target as SearchSession
                    val callbackDispatcher = payload as CallbackDispatcher7
                    receiver.pendingRequest = null
                    receiver.job =
                        CoroutineLauncher2.launch(
                            AppScope.DEFAULT,
                            receiver.coroutineContexts.main(),
                            null,
                            CoroutineBlock(receiver, callbackDispatcher, null, 8),
                            2
                        )
                }
            }

            // Runs one bind pass for a Div2 request: stale requests are ignored, otherwise the
            // request is marked processing and is either handled via takePending or bound and
            // followed by a post-bind task.
            6.toByte() -> {
                run {
                    val receiver = target as Div2BindingQueue
                    val request = payload as BindRequest
                    synchronized(receiver.lock) {
                        // A request that is no longer the queue's current one returns here without
                        // touching the processing flag.
                        if (receiver.currentRequest !== request) return
                        receiver.isProcessing = true
                    }
                    val isCurrent = receiver.isCurrent(request)
                    val targetThread = receiver.binderThread
                    // When isCurrent is false, this thread is attached to the binder thread and
                    // whatever takePending returns is processed; a null result ends the pass.
                    if (!isCurrent) {
                        targetThread.attach(Thread.currentThread())
                        val currentBinderInfo = receiver.takePending(request)
                        if (currentBinderInfo != null) {
                            receiver.process(currentBinderInfo)
                        }
                    } else {
                        // isCurrent is checked again after acquireBinderInfo; a request that
                        // stopped being current is finished with no token.
                        val binderInfo = targetThread.acquireBinderInfo()
                        if (!receiver.isCurrent(request)) {
                            receiver.finish(request, binderInfo, null)
                        } else {
                            val handler = BindTaskScheduler.VARIANT_5
                            val cs = receiver.pendingDelegates
                            val divView = receiver.divView
                            val token = BindToken()
                            // The token ties the bind to this view instance through its identity
                            // hash and to the request through its id; entries starts empty.
                            token.viewId = System.identityHashCode(divView)
                            token.requestId = request.id
                            token.entries = LinkedHashSet<Any?>()
                            InitHook.notifyInit()
                            try {
                                val futures: Any?
                                val oldDelegates: List<*>
                                try {
                                    // isBinding is true only for the duration of the bind call.
                                    receiver.isBinding = true
                                    val binder = receiver.binder
                                    val lambda = TaggedLambda4(17)
                                    lambda.subject = request
                                    InitHook.notifyInit()
                                    futures = binder.bind(token, lambda)
                                    // Delegates gathered during the bind are copied before the
                                    // finally block clears the shared list; reversing that order
                                    // would always hand an empty list to the post-bind task.
                                    oldDelegates = cs.toList()
                                } finally {
                                    cs.clear()
                                    receiver.isBinding = false
                                    // Resetting the view's in-middle-of-bind flag in finally keeps
                                    // it from staying set when bind throws.
                                    divView.setInMiddleOfBind(false)
                                }
                                // With no delegates and no callback there is nothing left to run,
                                // so the request is finished now with its token.
                                if (oldDelegates.isEmpty() && request.callback == null) {
                                    receiver.finish(request, binderInfo, token)
                                    return
                                }
                                val task = FutureProcessingTask(0)
                                task.queue = receiver
                                task.request = request
                                task.binderInfo = binderInfo
                                task.token = token
                                task.futures = futures
                                task.oldDelegates = oldDelegates
                                InitHook.notifyInit()
                                // Everything the post-bind step needs travels on the task; the
                                // return skips the failure path.
                                handler.enqueueAfterBind(task)
                                return
                            } catch (t: Throwable) {
                                receiver.finish(request, binderInfo, token)
                                val failureTask = BindFailureTask()
                                failureTask.queue = receiver
                                failureTask.error = t
                                failureTask.request = request
                                InitHook.notifyInit()
                                handler.enqueueAfterBind(failureTask)
                            }
                        }
                    }
                }
            }

            7.toByte() -> {
                run {
                    val receiver = target as Div2BindingQueue
                    val task = payload as BindTask
                    receiver.handle(task)
                }
            }

            // Builds a rect whose right edge is the source height and bottom edge its width, maps
            // it through the view matrix in place and passes the mapped rect back with the source.
            1.toByte() -> {
                run {
                    val receiver = target as SmartCameraImageSource
                    val smartCameraTextureHolder = payload as ViewTransformHolder
                    val rect =
                        RectF(
                            0F,
                            0F,
                            receiver.height,
                            receiver.width
                        )
                    smartCameraTextureHolder.view.viewMatrix.mapRect(rect)
                    smartCameraTextureHolder.onRectMapped(receiver, rect)
                }
            }

            18.toByte() -> {
                run {
                    val receiver = target as ActivityHandler
                    val activity = payload as Activity
                    receiver.handle(activity)
                }
            }

            19.toByte() -> {
                run {
                    val receiver = target as ValueSink
                    val ctx = payload
                    receiver.accept(ctx)
                }
            }

            // Applies the payload function to every entry of receiver.k while holding that
            // collection's lock, then clears it, so each entry present is passed exactly once; the
            // function's results are ignored.
            2.toByte() -> {
                run {
                    val receiver = target as BaseIPCClient
                    val pendingRequest = payload as (Any?) -> Any?
                    synchronized(receiver.k) {
                        for (request in receiver.k) {
                            pendingRequest(request)
                        }
                        receiver.k.clear()
                    }
                }
            }

            // Reports a successful authentication; a session without a callback first gets a
            // DefaultAuthCallback stored on it, which later results then reuse.
            8.toByte() -> {
                run {
                    val receiver = target as AuthController
                    val result = payload as AuthResult
                    val session = receiver.session
                    val callback = session.callback ?: run {
                        val value = DefaultAuthCallback()
                        session.callback = value
                        value
                    }

                    callback.onAuthenticationSucceeded(result)
                }
            }

            // Events arriving after the controller has stopped are dropped.
            9.toByte() -> {
                run {
                    val receiver = target as StateController
                    val stateEvent = payload as ContentsEvent
                    if (!receiver.isStopped) receiver.dispatch(stateEvent.value)
                }
            }

            // Unless stopped, starts a WatcherImpl on the pipe handle with the default signal set
            // and an ActionLambda(8) bound to the controller as its callback.
            10.toByte() -> {
                run {
                    val receiver = target as StateController
                    val stateEffectInfo = payload as PipeHandle
                    if (!receiver.isStopped) {
                        val watcher = WatcherImpl()
                        watcher.a = N.J(33)
                        val signals = SignalSet.DEFAULT
                        val callback = ActionLambda(8)
                        callback.owner = receiver
                        InitHook.notifyInit()
                        watcher.a(stateEffectInfo, signals, callback)
                    }
                }
            }

            // Runs the task at once when the gate is ready; otherwise wraps it in a FunctionTask
            // and queues it on the gate, which then decides when it runs. The task's return value
            // is ignored.
            17.toByte() -> {
                run {
                    val receiver = target as ActionGate
                    val task = payload as () -> Any?
                    val defaultExecutor = receiver.gate
                    if (defaultExecutor.isReady()) task()
                    else {
                        val wrapper = FunctionTask()
                        wrapper.action = task
                        InitHook.notifyInit()
                        defaultExecutor.enqueue(wrapper)
                    }
                }
            }

            // Records the new network type and zeroes both the byte and time counters, so they
            // measure from this change.
            0.toByte() -> {
                run {
                    val receiver = target as RadioSessionState
                    val playbackDesc = payload as NetworkType
                    receiver.networkType = playbackDesc
                    receiver.bytesSinceNetworkChange = 0L
                    receiver.timeSinceNetworkChange = 0L
                }
                Unit
            }

            // Schedules the task info through the TaskSchedulerImpl returned by
            // AuthCookieInserter.getOrCreateHolder, using the request's context.
            21.toByte() -> {
                run {
                    val receiver = target as ScheduleRequest
                    val taskInfo = payload as TaskInfo
                    val h = AuthCookieInserter.getOrCreateHolder()
                    val context = receiver.context as Context
                    (h as TaskSchedulerImpl).schedule(context, taskInfo)
                }
            }

            24.toByte() -> {
                run {
                    val receiver = target as CallbackHolder2
                    val error = payload as Throwable
                    val callback = receiver.callback
                    if (callback != null) {
                        callback.onError(error)
                    }
                }
            }

            // The adapter must be set, as a null adapter throws here; selection is assigned before
            // submitList, so the new list arrives with the snapshot's selection already in place.
            22.toByte() -> {
                run {
                    val receiver = target as ListAdapterHolder
                    val snapshot = payload as ListSnapshot
                    val adapter = receiver.adapter!!
                    adapter.selection = snapshot.selection
                    adapter.submitList(snapshot.items)
                }
            }

            // Unregisters the receiver from both the registry's set and its map; removing an entry
            // that is absent leaves them unchanged.
            25.toByte() -> {
                run {
                    val receiver = target as CaptureSession
                    val incomingBufferDescriptor = payload as ValueReceiver
                    val registry = receiver.receiverRegistry
                    (registry.receivers as HashSet<Any?>).remove(incomingBufferDescriptor)
                    (registry.receiverMap as ArrayMap<Any?, Any?>).remove(incomingBufferDescriptor)
                }
            }

            // Marks the use case inactive; its entry is removed only when it is also detached, so
            // an attached but inactive use case stays registered. An unknown id changes nothing,
            // yet the capture session is updated in every case.
            28.toByte() -> {
                run {
                    val receiver = target as CameraController
                    val id = payload as String
                    receiver.debugLog("Use case $id INACTIVE", null)
                    val attachStates = receiver.useCaseRegistry.attachStates as LinkedHashMap<Any?, Any?>
                    if (attachStates.containsKey(id)) {
                        val bundleAdapter = attachStates.get(id) as UseCaseAttachState
                        bundleAdapter.active = false
                        if (!bundleAdapter.attached) {
                            attachStates.remove(id)
                        }
                    }
                    receiver.updateCaptureSession()
                }
            }

            // Listeners whose onCaptureCompleted returns true are collected and removed after the
            // loop, because removing from the HashSet while iterating it would throw
            // ConcurrentModificationException; the removal set is created only on the first such
            // listener.
            26.toByte() -> {
                run {
                    val receiver = target as CaptureRequestSet
                    val result = payload as TotalCaptureResult
                    val listeners = receiver.listeners as HashSet<CaptureListener>
                    var removed: MutableSet<CaptureListener>? = null
                    for (listener in listeners) {
                        if (listener.onCaptureCompleted(result)) {
                            if (removed == null) removed = HashSet()
                            removed.add(listener)
                        }
                    }
                    if (removed != null) {
                        listeners.removeAll(removed)
                    }
                }
            }

            // Releases the surface first and then the surface texture.
            27.toByte() -> {
                run {
                    val surface = target as Surface
                    val surfaceTexture =
                        payload as SurfaceTexture
                    surface.release()
                    surfaceTexture.release()
                }
            }

            else -> {
                // Kind 16 and any byte not matched above land here and expect a
                // SessionConfigurator target.
                run {
                    val receiver = target as SessionConfigurator
                    val configuration =
                        payload as SessionConfiguration2
                    receiver.configure(configuration)
                }
            }
        }
    }
}
