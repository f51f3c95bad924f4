/*
 * Runs one of several small deferred actions from a single Runnable. The constructor stores a kind
 * byte and two untyped operands, and run() switches on the kind, casts receiver and argument to
 * the types that branch expects, and performs the action. The operands are public mutable fields,
 * so a caller can build the object with the one-argument constructor and fill them in later. They
 * must hold the right types by the time run() executes. Most branches forward to a single call;
 * the larger ones handle a scanned code, a Passport login result, proxy configuration and an
 * incoming RTSP message. Any kind outside 0 to 28, including negative bytes, falls to the RTSP
 * branch.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import androidx.preference.Preference
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.yandex.android.common.logger.Log
import com.yandex.app.lib.preferences.views.ProfileLoginPreference
import com.yandex.auth.browser.api.result.PassportLoginCancelledResult
import com.yandex.auth.browser.api.result.PassportLoginFailedResult
import com.yandex.auth.browser.api.result.PassportLoginForbiddenResult
import com.yandex.auth.browser.api.result.PassportLoginOpenUrlResult
import com.yandex.auth.browser.api.result.PassportLoginResult
import com.yandex.auth.browser.api.result.PassportLoginSuccessfulResult
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Exchanger
import java.util.concurrent.Executor
import org.chromium.base.TraceEvent
import org.chromium.content_public.browser.WebContents
import org.chromium.net.ProxyChangeListener
import org.json.JSONObject

/**
 * Runs one of several deferred actions; [kind] selects the action, [receiver] and [argument] are its operands.
 */
class TaggedRunnable3 : Runnable {

    /**
     * Set once at construction; run() branches on it.
     */
    @JvmField
    val kind: Byte

    /**
     * The object the chosen action works on. It stays null until set, and casting null to the
     * non-null types the branches expect fails.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    var argument: Any? = null

    /**
     * Leaves both operands null, so the caller must set receiver and argument before run().
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Operand order is receiver, argument, then kind.
     */
    constructor(receiver: Any?, argument: Any?, kind: Byte) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Acts on a scan result only while the handler is enabled. A URL carrying the QR-auth
     * parameters launches QR-auth confirmation, and a fido URL or FIDO:/ text is opened with an
     * ACTION_VIEW intent. Other text is offered to the URI opener, and anything still unhandled
     * goes to a background task that stores it.
     */
    private fun handleScanResult() {
        val handler = receiver as ScanResultHandler
        val result = argument as ScanResult
        // A disabled handler drops the result entirely, and nothing is stored.
        if (!handler.enabled) {
            return
        }
        val dependencies = handler.dependencies as ScanDependencies
        val resolver = dependencies.actionResolver as ScanActionResolver
        val activity = resolver.activity as FragmentActivity
        if (result.resultType() == ScanResultType.URL) {
            val url = result.url
            if (url != null) {
                val uri = Uri.parse(url.url)
                // QR auth needs the feature flag, a hierarchical URI (so query parameters can be
                // read), the fixed magic value and a track_id. If any check fails, the URL falls
                // through to the fido check and then to storage.
                if (resolver.qrAuthEnabled && uri.isHierarchical
                        && "888AA27A5584C396DD6933116DF2EAC2" == uri.getQueryParameter("magic")
                        && uri.getQueryParameter("track_id") != null) {
                    (resolver.authLauncher as AuthByQrLauncher).launchAuthByQrConfirm(uri, activity)
                    return
                }
                // The scheme is compared exactly, so an upper-case FIDO scheme does not match
                // here.
                if (uri.scheme == "fido") {
                    try {
                        // If no activity handles the intent, the exception is swallowed and the
                        // result goes on to storage.
                        activity.startActivity(Intent("android.intent.action.VIEW", uri))
                        return
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        } else if (result.resultType() == ScanResultType.TEXT) {
            val text = result.text
            if (text != null) {
                // The prefix check passes ignoreCase = false, so only the upper-case FIDO:/ prefix
                // matches. On ActivityNotFoundException the text continues to the URI opener.
                if (text.text.startsWith("FIDO:/", false)) {
                    val uri = Uri.parse(text.text)
                    try {
                        activity.startActivity(Intent("android.intent.action.VIEW", uri))
                        return
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                // The opener returns whether it consumed the URI; false, or a null parse, leaves
                // the result for storage.
                if (resolver.uriOpenEnabled) {
                    val uri = Uri.parse(text.text)
                    if (uri != null && (resolver.uriOpener as UriOpener).open(uri, null)) {
                        return
                    }
                }
            }
        }
        // Not handled directly: store the result in the background.
        val repository = dependencies.repository as ScanResultRepository
        // The callback and the task are built with the one-argument constructor and filled field
        // by field. SafePublication.fence() is called after those fields are set and before the
        // object is passed on, and new fields should keep that order.
        val callback = RepositoryCallback(0.toByte())
        callback.first = repository
        SafePublication.fence()
        val store = dependencies.store as ScanResultStore
        val listener = dependencies.listener as ScanResultListener
        val task = ScanResultTask(2.toByte())
        task.first = store
        task.second = callback
        task.third = listener
        SafePublication.fence()
        // The scan result is the execute argument, while store, callback and listener travel in
        // the task's fields.
        task.execute(result)
    }

    /**
     * Kind 27 hands the wrapped Runnable to the executor, so it runs wherever and whenever that
     * executor chooses.
     */
    private fun runOnExecutor() = (receiver as Executor).execute(argument as Runnable)

    /**
     * Kind 28 delivers the result to the callback on the current thread.
     */
    private fun deliverResult() = (receiver as ResultCallback).onResult(argument as CallbackResult)

    /**
     * Each branch casts its operands to the expected types and returns after its action, so an
     * operand of the wrong type throws ClassCastException.
     */
    override fun run() {
        when (kind.toInt()) {
            // Kind 0 completes a Play services listener with its task; the generic types are
            // unchecked casts.
            0 -> {
                (receiver as OnCompleteListener<Any?>).onComplete(argument as Task<Any?>)
                return
            }

            // Kind 1 detaches the view's listener from the observation for its URI, then resets
            // the view.
            1 -> {
                val view = receiver as UriObserverView
                val uri = argument as Uri
                val registry = view.registry
                val listener = view.listener
                val observers = registry.observers
                val observation = observers.get(uri) as UriObservation?
                if (observation != null) {
                    val listeners = observation.listeners
                    // remove returns false when the listener was not registered, so an absent
                    // listener never unregisters anything, even if the set is already empty.
                    val nowEmpty = listeners.remove(listener) && listeners.isEmpty()
                    if (nowEmpty) {
                        // Only removing the last listener unregisters the observation from its
                        // source and drops the URI entry, so other listeners on the same URI keep
                        // receiving.
                        observation.source.unregister(observation.key, observation)
                    }
                    if (nowEmpty) {
                        observers.remove(uri)
                    }
                }
                // The reset happens whether or not an observation existed; a second run finds the
                // no-op listener, removes nothing and unregisters nothing.
                view.listener = NoOpUriListener()
                view.pendingAction = PendingAction(6.toByte())
                return
            }

            // Kind 2 invokes the stored block with the holder's button and discards whatever the
            // block returns.
            2 -> {
                val holder = receiver as ButtonHolder
                (argument as (Button) -> Any?).invoke(holder.button as Button)
                return
            }

            // Kind 3 takes the top view's height when the source kind is 0 and the bottom view's
            // height for any other kind. It passes that height with 0 to S0 on the recycler view,
            // which must be non-null by then.
            3 -> {
                val screen = receiver as ScrollingScreen
                val source = argument as HeightSource
                val view = screen.recyclerView
                val layout = source.layout
                val height = when (source.kind.toInt()) {
                    0 -> layout.topView.height
                    else -> layout.bottomView.height
                }
                view!!.S0(0, height)
                return
            }

            4 -> {
                val holder = receiver as TextHolder
                val text = argument as SpannableString
                (holder.textView as TextView).setText(text)
                return
            }

            // Kind 5 assigns the new selected set and only then notifies, so anything reacting to
            // the change sees the new items.
            5 -> {
                val fragment = receiver as SelectionFragment
                val selectedItems = argument as HashSet<*>
                val selection = fragment.selection
                selection.selectedItems = selectedItems
                selection.notifyChanged()
                return
            }

            // Kind 6 deletes PlayAudioBundle rows by id in batches, each batch as its own
            // statement.
            6 -> {
                val ids = receiver as List<*>
                val cleaner = argument as PlayAudioBundleCleaner
                // Delete in chunks of at most 999 ids per statement.
                val chunks = ids.chunked(999)
                val size = chunks.size
                var index = 0
                while (index < size) {
                    val chunk = chunks.get(index)
                    index++
                    val dao = cleaner.database.playAudioBundleDao()
                    val builder = StringBuilder()
                    builder.append("DELETE FROM PlayAudioBundle WHERE _id in (")
                    // One placeholder is appended per id in this chunk, so the ids bound through
                    // the block match the statement's placeholder count.
                    SqlUtil.appendPlaceholders(chunk.size, builder)
                    val sql = builder.append(")").toString()
                    val db = dao.db
                    val block = SqlStatementBlock(3.toByte())
                    block.first = sql
                    block.second = chunk
                    SafePublication.fence()
                    DatabaseRunner.performBlocking(db, false, true, block)
                }
                return
            }

            // Kind 7 computes the value first, then blocks in exchange until another thread
            // arrives with its own value. The value received back is discarded.
            7 -> {
                (receiver as Exchanger<Any?>).exchange((argument as () -> Any?).invoke())
                return
            }

            8 -> {
                val playerView = receiver as PlayerView
                val bitmap = argument as Bitmap
                playerView.d(bitmap)
                return
            }

            // Kind 9 runs the action before clearing the pending task, so if the action throws,
            // the holder still references the task.
            9 -> {
                val action = receiver as () -> Any?
                val holder = argument as PendingTaskHolder
                action.invoke()
                holder.pendingTask = null
                return
            }

            // Kinds 10 and 11 are direct forwards of the argument to the receiver.
            10 -> {
                (receiver as PendingEventConsumer).accept(argument as PendingEvent)
                return
            }

            11 -> {
                (receiver as StateDispatcher).dispatch(argument as DispatchedState)
                return
            }

            12 -> {
                // Kind 12 renders on the renderer's target, not on the renderer itself.
                val renderer = receiver as StateRenderer
                val state = argument as RenderState
                renderer.target.render(state)
                return
            }

            // Kind 13 maps a Passport login result to a numeric code and reports it as an event.
            // It then reports the logged-in account or finishes; with no listener, nothing
            // happens.
            13 -> {
                val handler = receiver as PassportLoginHandler
                val result = argument as PassportLoginResult
                val listener = handler.listener
                if (listener != null) {
                    // The codes are: success 0, cancelled 1, forbidden 2, failed keeps the initial
                    // 3, and open-URL 4. Any other result type goes to Exhaustive.fail() and
                    // returns before any event is sent.
                    var code = 3
                    val successful = result is PassportLoginSuccessfulResult
                    if (successful) {
                        code = 0
                    } else if (result !is PassportLoginFailedResult) {
                        if (result == PassportLoginCancelledResult.INSTANCE) {
                            code = 1
                        } else if (result == PassportLoginForbiddenResult.INSTANCE) {
                            code = 2
                        } else {
                            if (result !is PassportLoginOpenUrlResult) {
                                Exhaustive.fail()
                                return
                            }
                            code = 4
                        }
                    }
                    val event = LoginResultEvent(9.toByte())
                    event.first = code
                    SafePublication.fence()
                    listener.onEvent(event)
                    // On success the account uid goes to onLoggedIn; each known non-success result
                    // ends with onFinished(1, null).
                    if (successful) {
                        if (Log.isEnabled()) {
                            Objects.toString((result as PassportLoginSuccessfulResult).loginData.accountUid)
                        }
                        listener.onLoggedIn((result as PassportLoginSuccessfulResult).loginData.accountUid)
                    } else if (result !is PassportLoginOpenUrlResult
                            && result !is PassportLoginFailedResult
                            && result != PassportLoginForbiddenResult.INSTANCE
                            && result != PassportLoginCancelledResult.INSTANCE) {
                        Exhaustive.fail()
                    } else {
                        listener.onFinished(1, null)
                    }
                }
                return
            }

            // Kinds 14 and 15 are direct forwards of the argument to the receiver.
            14 -> {
                (receiver as PreferenceBinder).bind(argument as Preference)
                return
            }

            15 -> {
                (receiver as ItemHandler).handle(argument as ItemEvent)
                return
            }

            16 -> {
                // Kind 16 forwards the event to the host's item listener rather than handling it
                // in the forwarder.
                val forwarder = receiver as ItemForwarder
                val event = argument as ItemEvent
                forwarder.host.itemListener.onItem(event)
                return
            }

            // Kind 17 checks the main thread first; when the tracker has been aborted, the
            // captured image is closed and the branch returns.
            17 -> {
                val dispatcher = receiver as CaptureResultDispatcher
                val image: AutoCloseable = argument as CapturedImage
                val tracker = dispatcher.tracker
                MainThread.check()
                if (!tracker.isAborted) {
                    // The capture future must already be done before the final result is
                    // processed, as the message states.
                    StateChecks.checkState(
                            "onImageCaptured() must be called before onFinalResult()",
                            tracker.request.captureFuture.isDone)
                    tracker.markComplete()
                    throw NullPointerException()
                }
                image.close()
                return
            }

            18 -> {
                // Kind 18 notifies every listener in order, with false as the second argument,
                // while holding the broadcaster's lock. Other threads that take the same lock wait
                // until all listeners have returned.
                val broadcaster = receiver as StateBroadcaster
                val state = argument as StreamState
                synchronized(broadcaster.lock) {
                    val listeners = broadcaster.listeners
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners.get(index)
                        index++
                        (listener as StateListener).onStateChanged(state, false)
                    }
                }
                return
            }

            // Kind 19 needs a receiver that really is a ProfileLoginPreference. It copies the
            // selection view's selected state into the preference's Z and then calls l().
            19 -> {
                val target = receiver as Preference
                val binder = argument as SelectionBinder
                val preference = target as ProfileLoginPreference
                preference.Z = binder.selectionView.isSelected
                preference.l()
                return
            }

            20 -> {
                (receiver as CommandExecutor).execute(argument as Command)
                return
            }

            21 -> {
                // Kind 21 deletes the file when the JSON object is null and otherwise writes the
                // JSON text as UTF-8. Locking on the file object serializes writers that go
                // through the same store.
                val store = receiver as JsonFileStore
                val json = argument as JSONObject?
                synchronized(store.file) {
                    val file = store.file
                    try {
                        if (json == null) {
                            file.delete()
                        } else {
                            val sink = BufferedFileSink(FileSinks.sink(file))
                            // use closes the sink even when the write throws.
                            sink.use { it.writeUtf8(json.toString()) }
                        }
                    } catch (e: IOException) {
                        // Best effort: a failed write is ignored.
                    }
                }
                return
            }

            22 -> {
                // Kind 22 calls r(false) on the result of Z() first, then reports DELETE to the
                // holder's action listener.
                val webContents = receiver as WebContents
                val holder = argument as DeleteActionHolder
                webContents.Z().r(false)
                holder.actionListener.onAction(ContentAction.DELETE)
                return
            }

            23 -> {
                // Kind 23 reads the system default proxy inside a trace event and passes the
                // chosen config, possibly null, to the listener's b.
                val listener = receiver as ProxyChangeListener
                val intent = argument as Intent
                // use closes the object returned by TraceEvent.m once the block finishes or
                // throws.
                val config = TraceEvent.m("ProxyChangeListener#getProxyConfig", null).use {
                    val configFromManager = ProxySettings.fromProxyInfo(
                            (AppContext.applicationContext.getSystemService("connectivity") as ConnectivityManager)
                                    .defaultProxy)
                    // There are three outcomes. No system proxy gives DIRECT. On API 29 or later,
                    // host localhost with port -1 takes host and port from the intent but keeps
                    // the PAC URL and exclusion list from ConnectivityManager, or gives null when
                    // the intent yields no config. Any other system proxy is used unchanged.
                    if (configFromManager == null) {
                        ProxySettings.DIRECT
                    } else if (Build.VERSION.SDK_INT >= 29 && (configFromManager.host as String) == "localhost"
                            && configFromManager.port == -1) {
                        val configFromIntent = ProxyChangeListener.a(intent)
                        android.util.Log.i("cr_ProxyChangeListener",
                                "configFromConnectivityManager = " + configFromManager
                                        + ", configFromIntent = " + configFromIntent)
                        if (configFromIntent == null) {
                            null
                        } else {
                            ProxySettings(
                                    configFromIntent.host as String,
                                    configFromIntent.port,
                                    configFromManager.pacUrl as String,
                                    configFromManager.exclusionList as Array<String>)
                        }
                    } else {
                        configFromManager
                    }
                }
                listener.b(config)
                return
            }

            24 -> {
                // Kind 24 takes the config straight from the intent, without consulting
                // ConnectivityManager, and hands it to the outer listener.
                val proxyReceiver = receiver as ProxyChangeListener.ProxyReceiver
                val intent = argument as Intent
                proxyReceiver.`this$0`.b(ProxyChangeListener.a(intent))
                return
            }

            25 -> {
                handleScanResult()
                return
            }

            26 -> {
                // Kind 26 clears pending before invoking, the reverse of kind 9. A call that
                // throws still leaves the holder cleared, and a new pending value set during the
                // call is not overwritten afterwards.
                val holder = receiver as PendingCallbackHolder
                val call = argument as DeferredCall
                holder.pending = null
                call.invoke()
                return
            }

            27 -> {
                runOnExecutor()
                return
            }

            28 -> {
                deliverResult()
                return
            }

            else -> {
                // Incoming RTSP message: either a response to a pending request or a request from the server.
                val handler = receiver as RtspResponseHandler
                // One message split into lines: the start line, the header lines, an empty line,
                // then the body lines.
                val lines: List<String> = argument as ImmutableList<String>
                val connection = handler.connection as RtspConnection
                val sender = connection.sender
                val pendingRequests = connection.pendingRequests
                val statusLinePattern = RtspText.STATUS_LINE
                // A first line matching the status-line pattern marks a response to one of our
                // requests; any other first line is parsed as a request from the server.
                if (statusLinePattern.matcher(lines[0]).matches()) {
                    val matcher = statusLinePattern.matcher(lines[0])
                    // A fresh matcher is matched again so that group(1), the status code, can be
                    // read.
                    Require.argument(matcher.matches())
                    val statusText = matcher.group(1)!!
                    val statusCode = Integer.parseInt(statusText)
                    // The first empty line ends the headers, and Require.argument rejects a
                    // message that has none or starts with one. For [status, CSeq: 3, "", v=0],
                    // the headers are [CSeq: 3] and the body is v=0.
                    val separatorIndex = lines.indexOf("")
                    Require.argument(separatorIndex > 0)
                    val headerLines = lines.subList(1, separatorIndex)
                    val headersBuilder = MessageHeadersBuilder()
                    headersBuilder.addAll(headerLines)
                    val headers = headersBuilder.build()
                    val separator = RtspText.LINE_SEPARATOR
                    // The body lines are rejoined with the RTSP line separator.
                    val body = TextJoiner(1.toByte(), separator).join(lines.subList(separatorIndex + 1, lines.size))
                    // A response without a CSeq header throws NullPointerException at the !!.
                    val cseqText = headers.get("CSeq")!!
                    val cseq = Integer.parseInt(cseqText)
                    val listener = connection.listener
                    // Only a CSeq matching a pending request is processed; a response with an
                    // unknown CSeq is dropped without any error.
                    val request = pendingRequests.get(cseq) as PendingRequest?
                    if (request != null) {
                        // The request is removed before its status is examined, so a later
                        // duplicate response with the same CSeq is dropped.
                        pendingRequests.remove(cseq)
                        val method = request.method
                        // Each handled outcome returns from run() directly. Only a
                        // MalformedMessageException or IllegalArgumentException thrown inside the
                        // try reaches the line after it, where it is wrapped in a StreamException.
                        val error: Exception = try {
                            // For non-200 statuses, 401 may retry with credentials, 461 reports a
                            // transport error, and 301 or 302 follow the redirect. Any other code
                            // dispatches a StreamException whose message is the method name and
                            // the status.
                            if (statusCode != 200) {
                                if (statusCode != 401) {
                                    if (statusCode != 461) {
                                        if (statusCode != 301 && statusCode != 302) {
                                            val message = RtspText.methodName(method) + " " + statusCode
                                            connection.dispatchError(StreamException(message, 0))
                                            return
                                        }
                                        // A redirect sets keepAliveState to 0 unless it is -1. It
                                        // then sends request 2 with Accept: application/sdp to the
                                        // new location.
                                        if (connection.keepAliveState != -1) {
                                            connection.keepAliveState = 0
                                        }
                                        val location = headers.get("Location")
                                        if (location == null) {
                                            listener.onSessionFailed(null, "Redirection without new location.")
                                            return
                                        }
                                        val uri = Uri.parse(location)
                                        // Credentials are split out of the Location URI: the
                                        // stored URI has them removed, and they are kept
                                        // separately for later authentication.
                                        connection.uri = RtspText.stripCredentials(uri)
                                        connection.credentials = RtspText.parseCredentials(uri)
                                        val currentUri = connection.uri
                                        val sessionId = connection.sessionId
                                        sender.send(sender.buildRequest(2, sessionId,
                                                MapFactory.create(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                                currentUri))
                                        return
                                    }
                                    // On 461, method 10 whose Transport header lacks TCP gets an
                                    // UnsupportedTransportException, and anything else gets a
                                    // plain StreamException. The original request must carry a
                                    // Transport header, or the !! throws.
                                    val message = RtspText.methodName(method) + " " + statusCode
                                    val transport = request.headers.get("Transport")!!
                                    connection.dispatchError(
                                            if (method == 10 && !transport.contains("TCP")) {
                                                UnsupportedTransportException(message)
                                            } else {
                                                StreamException(message, 0)
                                            })
                                    return
                                }
                                // Only the first 401 after credentials are known triggers a retry;
                                // a second 401, or one without credentials, becomes an error.
                                if (connection.credentials != null && !connection.authAttempted) {
                                    val authHeaders = headers.values.c(MessageHeaders.normalize("WWW-Authenticate"))
                                    if (authHeaders.isEmpty()) {
                                        throw MalformedMessageException.create(
                                                "Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    // WWW-Authenticate headers are parsed in order and authInfo
                                    // keeps the last one parsed, unless a header with scheme 2
                                    // stops the scan. For headers with schemes 1, 2, 1, authInfo
                                    // ends as the second.
                                    var index = 0
                                    while (index < authHeaders.size) {
                                        val authInfo = RtspText.parseAuthHeader(authHeaders.get(index) as String)
                                        connection.authInfo = authInfo
                                        if (authInfo.scheme == 2) {
                                            break
                                        }
                                        index++
                                    }
                                    // The last request is re-sent before authAttempted is set.
                                    sender.resendLast()
                                    connection.authAttempted = true
                                    return
                                }
                                val message = RtspText.methodName(method) + " " + statusCode
                                connection.dispatchError(StreamException(message, 0))
                                return
                            }
                            // On 200, most methods need nothing more, while 2, 4, 5, 6 and 10 are
                            // handled below. Any other method number throws IllegalStateException,
                            // which neither catch covers, so it leaves run().
                            when (method) {
                                1, 3, 7, 8, 9, 11, 12 -> return

                                2 -> {
                                    // The body is parsed as SDP and passed to the handler together
                                    // with the response headers.
                                    val description = SdpParser.parse(body)
                                    val response = DescribeResponse(19.toByte())
                                    response.first = headers
                                    response.second = description
                                    SafePublication.fence()
                                    handler.onDescribeResponse(response)
                                    return
                                }

                                4 -> {
                                    // The Public header lists the supported methods. While a
                                    // playback is pending nothing more is sent. Otherwise a
                                    // non-empty list without method 2 fails the session, and an
                                    // empty list is taken as allowing it, so request 2 is sent.
                                    val publicMethods = ImmutableList.copyOf(RtspText.parsePublicMethods(headers.get("Public")))
                                    if (connection.pendingPlayback != null) {
                                        return
                                    }
                                    if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                        listener.onSessionFailed(null, "DESCRIBE not supported.")
                                        return
                                    }
                                    val currentUri = connection.uri
                                    val sessionId = connection.sessionId
                                    sender.send(sender.buildRequest(2, sessionId,
                                            MapFactory.create(1, arrayOf<Any>("Accept", "application/sdp"), null),
                                            currentUri))
                                    return
                                }

                                5 -> {
                                    handler.onPauseResponse()
                                    return
                                }

                                6 -> {
                                    val rangeText = headers.get("Range")
                                    // A missing Range header uses PlaybackRange.DEFAULT. A
                                    // malformed RTP-Info header is replaced by an empty list
                                    // instead of failing the response.
                                    val range = if (rangeText == null) PlaybackRange.DEFAULT else PlaybackRange.parse(rangeText)
                                    var rtpInfos: List<*>
                                    try {
                                        val rtpInfoText = headers.get("RTP-Info")
                                        rtpInfos = if (rtpInfoText == null) {
                                            ImmutableList.of<Any>()
                                        } else {
                                            RtpInfoParser.parse(connection.uri, rtpInfoText)
                                        }
                                    } catch (e: MalformedMessageException) {
                                        rtpInfos = ImmutableList.of<Any>()
                                    }
                                    val response = PlayResponse(17.toByte())
                                    response.first = range
                                    response.second = ImmutableList.copyOf(rtpInfos)
                                    SafePublication.fence()
                                    handler.onPlayResponse(response)
                                    return
                                }

                                10 -> {
                                    // Both Session and Transport are required. keepAliveState must
                                    // not be -1 and moves to 1, the session id and timeout are
                                    // stored, and setup continues.
                                    val sessionText = headers.get("Session")
                                    val transportText = headers.get("Transport")
                                    if (sessionText == null || transportText == null) {
                                        throw MalformedMessageException.create(
                                                "Missing mandatory session or transport header", null)
                                    }
                                    val session = RtspText.parseSession(sessionText)
                                    Require.state(connection.keepAliveState != -1)
                                    connection.keepAliveState = 1
                                    connection.sessionId = session.id
                                    connection.sessionTimeoutMs = session.timeoutMs
                                    connection.continueSetup()
                                    return
                                }

                                else -> throw IllegalStateException()
                            }
                        } catch (e: MalformedMessageException) {
                            e
                        } catch (e: IllegalArgumentException) {
                            e
                        }
                        connection.dispatchError(StreamException(error))
                    }
                } else {
                    // Requests from the server are answered with 405.
                    val matcher = RtspText.REQUEST_LINE.matcher(lines[0])
                    Require.argument(matcher.matches())
                    val methodText = matcher.group(1)!!
                    RtspText.parseMethod(methodText)
                    val uriText = matcher.group(2)!!
                    Uri.parse(uriText)
                    val separatorIndex = lines.indexOf("")
                    Require.argument(separatorIndex > 0)
                    val headerLines = lines.subList(1, separatorIndex)
                    val headersBuilder = MessageHeadersBuilder()
                    headersBuilder.addAll(headerLines)
                    val headers = headersBuilder.build()
                    val separator = RtspText.LINE_SEPARATOR
                    TextJoiner(1.toByte(), separator).join(lines.subList(separatorIndex + 1, lines.size))
                    // The 405 reply reuses the request's CSeq, the owner's user agent and session
                    // id, and an empty body.
                    val cseqText = headers.get("CSeq")!!
                    val cseq = Integer.parseInt(cseqText)
                    val owner = sender.third as RtspConnection
                    val userAgent = owner.userAgent
                    val sessionId = owner.sessionId
                    val responseHeaders = MessageHeadersBuilder(userAgent, sessionId, cseq).build()
                    val response = SessionMessage(5.toByte())
                    response.first = 405
                    response.second = responseHeaders
                    response.third = ""
                    SafePublication.fence()
                    val serialized = RtspText.serializeResponse(response)
                    owner.messageChannel.send(serialized)
                    // sender.first becomes the larger of its value and cseq + 1: with first 5 and
                    // cseq 7 it becomes 8, and with first 10 it stays 10.
                    sender.first = Math.max(sender.first, cseq + 1)
                }
                return
            }
        }
    }
}
