/*
 * Packs up to four captured values and a task byte into one two-argument suspend lambda, so that
 * many unrelated coroutine bodies share a single class. A caller builds an instance with the
 * captured values. The coroutine machinery then calls invoke with a receiver and a continuation,
 * and invoke calls create to build a fresh instance bound to that continuation before running
 * invokeSuspend on it. create casts each captured value back to the type its task expects and, for
 * some task types, stores the receiver in owner, so create must run before invokeSuspend.
 * invokeSuspend switches on taskType and runs one body straight to its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebView

import androidx.pdf.RenderParams

import com.yandex.android.common.logger.Log
import com.yandex.passport.common.core.Environment
import com.yandex.passport.common.core.ModernAccount
import com.yandex.passport.data.models.ParameterRule
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.analytics.AnalyticsFromValue

import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
/**
 * One suspend lambda class shared by many call sites; [taskType] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiArgSuspendLambda(
    @JvmField var owner: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    completion: CoroutineContinuation?,
    @JvmField val taskType: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Image-export form: the exporter goes into arg3, the uri into arg1 and the mime type into
     * arg2, with owner left null and taskType fixed at 3. create later fills owner with the
     * receiver, though the task 3 body never reads it.
     */
    constructor(
        exporter: ImageExporter,
        uri: Uri,
        mimeType: String,
        completion: CoroutineContinuation?
    ) : this(null, uri, mimeType, exporter, completion, 3.toByte())

    /**
     * Form for tasks whose owner is the receiver: owner starts null and create sets it after
     * construction, so these instances only hold a usable owner once create has run.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: CoroutineContinuation?,
        taskType: Byte
    ) : this(null, arg1, arg2, arg3, completion, taskType)

    /**
     * The String in the second position sets this signature apart from the primary constructor.
     * Callers pass the string second and it lands in arg2, while the third parameter becomes arg1.
     * For example, task 9 passes (loader, url, drawable, callback) and ends with arg1 = drawable
     * and arg2 = url.
     */
    constructor(
        owner: Any?,
        arg2: String?,
        arg1: Any?,
        arg3: Any?,
        completion: CoroutineContinuation?,
        taskType: Byte
    ) : this(owner, arg1, arg2, arg3, completion, taskType)

    /**
     * Form for the SQL tasks 10 and 12, with owner null until create sets it. The SQL text comes
     * first but is stored in arg2, and the UUID list comes second but is stored in arg1, which
     * matches what invokeSuspend reads.
     */
    constructor(
        arg2: String?,
        arg1: ArrayList<*>?,
        arg3: Any?,
        completion: CoroutineContinuation?,
        taskType: Byte
    ) : this(null, arg1, arg2, arg3, completion, taskType)

    /**
     * Track-cache form used by tasks 7 and 8. The continuation comes first so the signature
     * differs from the other constructors. The holder becomes owner, and the remaining three
     * values go into arg1 to arg3 in order.
     */
    constructor(
        completion: CoroutineContinuation?,
        owner: RepositoryHolder?,
        arg1: Any?,
        arg2: PermanentFlag?,
        arg3: Any?,
        taskType: Byte
    ) : this(owner, arg1, arg2, arg3, completion, taskType)

    /**
     * Builds the instance that actually runs, bound to completion. Each branch casts the captured
     * values back to the types its body reads, so a value of the wrong type fails here with
     * ClassCastException before any work starts. Branches that pass owner through keep the
     * captured object and ignore value. Branches that assign value afterwards make the receiver
     * the owner, and their bodies read it as a scope, connection or result.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (taskType.toInt()) {
            // Tasks 0, 1 and 2 keep the captured owner, so the receiver passed to create is
            // dropped for them.
            0 -> return MultiArgSuspendLambda(
                owner as DocumentLoader, arg1 as Uri, arg2 as String, arg3 as PdfServiceConnection,
                completion, 0.toByte()
            )

            1 -> return MultiArgSuspendLambda(
                owner as WatcherContainer, arg1 as RemoteWatcher, arg2 as LocalWatcher,
                arg3 as RemoteWatcherHolder, completion, 1.toByte()
            )

            2 -> return MultiArgSuspendLambda(
                owner as WatcherContainer, arg1 as List<*>, arg2 as BatchWatcher,
                arg3 as BatchWatcherHolder, completion, 2.toByte()
            )

            // The exporter constructor reorders its own arguments, so arg3, arg1 and arg2 are
            // handed back in its parameter order and end up in the same fields.
            3 -> {
                val task = MultiArgSuspendLambda(arg3 as ImageExporter, arg1 as Uri, arg2 as String, completion)
                task.owner = value
                return task
            }

            4 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as SessionHolder, arg2 as Initializers, arg3 as Startup, completion, 4.toByte()
                )
                task.owner = value
                return task
            }

            5 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as Producer, arg2 as StateTracker, arg3 as TrackedState, completion, 5.toByte()
                )
                task.owner = value
                return task
            }

            6 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as EventChannel, arg2 as EventChannel, arg3 as ChannelBridge, completion, 6.toByte()
                )
                task.owner = value
                return task
            }

            7 -> return MultiArgSuspendLambda(
                completion, owner as RepositoryHolder, arg1 as CachedTrack, arg2 as PermanentFlag,
                arg3 as ExpiryPolicy, 7.toByte()
            )

            8 -> return MultiArgSuspendLambda(
                completion, owner as RepositoryHolder, arg1 as TrackKey, arg2 as PreviousPermanentFlag,
                arg3 as PermanentFlag, 8.toByte()
            )

            // arg2 is passed before arg1 because that constructor stores its second parameter as
            // arg2, so the fields end up unchanged. The same swap appears in every branch that
            // uses the String-second form.
            9 -> return MultiArgSuspendLambda(
                owner as SvgLoader, arg2 as String, arg1 as PictureDrawable, arg3 as ImageCallback,
                completion, 9.toByte()
            )

            // Passing the string first and the list second restores them to arg2 and arg1 through
            // the SQL constructor, so the rebuilt task reads the same values.
            10 -> {
                val task = MultiArgSuspendLambda(
                    arg2 as String, arg1 as ArrayList<*>, arg3 as TabsDatabase, completion, 10.toByte()
                )
                task.owner = value
                return task
            }

            11 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as TabsDatabase, arg2 as UUID, arg3 as UUID, completion, 11.toByte()
                )
                task.owner = value
                return task
            }

            12 -> {
                val task = MultiArgSuspendLambda(
                    arg2 as String, arg1 as ArrayList<*>, arg3 as TabsStore, completion, 12.toByte()
                )
                task.owner = value
                return task
            }

            13 -> return MultiArgSuspendLambda(
                owner as SnippetUpdate, arg1 as SnippetRepository, arg2 as String,
                arg3 as (Any?) -> Any?, completion, 13.toByte()
            )

            14 -> return MultiArgSuspendLambda(
                owner as SnippetStore, arg2 as String, arg1 as SnippetPayload, arg3 as String,
                completion, 14.toByte()
            )

            15 -> return MultiArgSuspendLambda(
                owner as SnippetStore, arg2 as String, arg1 as (Any?) -> Any?, arg3 as SnippetUpdate,
                completion, 15.toByte()
            )

            16 -> return MultiArgSuspendLambda(
                owner as ScreenModel, arg1 as (Any?) -> Any?, arg2 as MutableValue, arg3 as MutableValue,
                completion, 16.toByte()
            )

            17 -> return MultiArgSuspendLambda(
                owner as SelectionController, arg2 as String, arg1 as SelectionPoint,
                arg3 as SelectionPoint, completion, 17.toByte()
            )

            18 -> return MultiArgSuspendLambda(
                owner as Bounds, arg1 as Bounds, arg2 as SelectionController, arg3 as SelectionRange,
                completion, 18.toByte()
            )

            19 -> return MultiArgSuspendLambda(
                owner as ThemesScreen, arg2 as String, arg1 as String, arg3 as Exception,
                completion, 19.toByte()
            )

            20 -> return MultiArgSuspendLambda(
                owner as MutableValue, arg1 as () -> Any?, arg2 as View, arg3 as EventSink,
                completion, 20.toByte()
            )

            21 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as SessionFactory, arg2 as SessionParams, arg3 as SessionCallback,
                    completion, 21.toByte()
                )
                task.owner = value
                return task
            }

            22 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as ProbeViewModel, arg2 as ProbeRequest, arg3 as Context, completion, 22.toByte()
                )
                task.owner = value
                return task
            }

            23 -> return MultiArgSuspendLambda(
                owner as AdManager, arg2 as String, arg1 as AdParams, arg3 as AdListener,
                completion, 23.toByte()
            )

            24 -> {
                val task = MultiArgSuspendLambda(
                    arg1 as com.yandex.passport.internal.filter.q, arg2 as Environment, arg3 as Map<*, *>,
                    completion, 24.toByte()
                )
                task.owner = value
                return task
            }

            25 -> return MultiArgSuspendLambda(
                owner as com.yandex.passport.internal.ui.social.mail.c, arg2 as String, arg1 as String,
                arg3 as SocialConfiguration, completion, 25.toByte()
            )

            else -> {
                // Every byte from 26 upward, and any negative byte, reaches this branch and is
                // rebuilt with taskType 26, so invokeSuspend's final branch runs for it.
                val task = MultiArgSuspendLambda(
                    arg1 as EventFlow, arg2 as WebView, arg3 as com.yandex.passport.sloth.ui.a,
                    completion, 26.toByte()
                )
                task.owner = value
                return task
            }
        }
    }

    /**
     * p1 is the receiver and p2 the continuation. A fresh instance is created on every call, so
     * one captured lambda can be invoked repeatedly without the runs sharing an owner.
     * invokeSuspend receives Unit, which passes each body's throwOnFailure check.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val instance = this.create(p1, p2 as CoroutineContinuation)
        return (instance as MultiArgSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Runs the body chosen by taskType. Every branch passes result to throwOnFailure before doing
     * its work, so a failure result handed in is rethrown instead of running the body. Branches
     * that meet an unmatched case call noWhenBranchMatched and return null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (taskType.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val loader = owner as DocumentLoader
                val context = loader.context as Context
                val uri = arg1 as Uri
                // Opens the content uri read-only. Each explicit raise after this point closes fd
                // first. On the success path, fd is stored on the session as originalFd and is not
                // closed here.
                val fd = context.contentResolver.openFileDescriptor(uri, "r")
                var offlineRenderer: PdfDocumentSession? = null
                if (fd != null) {
                    val password = arg2 as String
                    val binderHolder = arg3 as PdfServiceConnection
                    val renderParams = RenderParams(1, 0, 1)
                    val binder = binderHolder.getService()
                    if (binder != null) {
                        // If openDocument throws, the descriptor is closed and the same exception
                        // is rethrown unchanged.
                        val openCode = try {
                            binder.openDocument(fd, password)
                        } catch (e: Throwable) {
                            fd.close()
                            throw e
                        }
                        // The service answers with a numeric code, which is mapped to a status
                        // through BY_CODE.
                        val status = PdfLoadStatus.BY_CODE.get(openCode) as PdfLoadStatus?
                        if (status != PdfLoadStatus.SUCCESS) {
                            fd.close()
                            // failure statuses are told apart by their position in the enum
                            val ordinal = status!!.ordinal
                            // Ordinal 1 raises PdfPasswordException, 2 raises the processing error
                            // and 3 the loading failure. Any other ordinal raises the
                            // unknown-status error with the status appended.
                            if (ordinal == 1) {
                                throw PdfPasswordException("Incorrect password")
                            }
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    ValueErrors.raiseUnknown(status, "Unknown loading status: ")
                                } else {
                                    LoadFailures.raise("Loading failed")
                                }
                            } else {
                                Errors.raise("Unable to process the PDF document")
                            }
                        } else {
                            // prepare and getPageCount may throw UnsupportedOperationException.
                            // That exception is tolerated in both calls, and a missing page count
                            // becomes 0 rather than aborting the load.
                            try {
                                binder.prepare()
                            } catch (e: UnsupportedOperationException) {
                            }
                            val pageCount = try {
                                binder.getPageCount()
                            } catch (e: UnsupportedOperationException) {
                                0
                            }
                            // The loader's background context is stored on the session as its
                            // dispatcher and also serves as the base of its scope.
                            val backgroundDispatcher = loader.backgroundContext as CoroutineContext
                            val pageReader = binder.getPageReader()
                            val documentSession = PdfDocumentSession()
                            documentSession.uri = uri
                            documentSession.binder = binderHolder
                            documentSession.password = password
                            documentSession.originalFd = fd
                            documentSession.backgroundDispatcher = backgroundDispatcher
                            documentSession.pageReader = pageReader
                            documentSession.pageCount = pageCount
                            documentSession.renderParams = renderParams
                            documentSession.highestInFlightPageNum = AtomicInteger(1)
                            // The session gets its own scope: the background dispatcher plus a new
                            // job. That lets its work be cancelled as one unit, as happens just
                            // below if the service is gone.
                            documentSession.scope = CoroutineScope(backgroundDispatcher.plus(Jobs.create()))
                            documentSession.cachedKeys = CopyOnWriteArrayList()
                            Collections.synchronizedList(ArrayList<Any?>())
                            // The service is checked again after the session is built. If it has
                            // gone away meanwhile, the scope is cancelled and fd closed before
                            // raising, so nothing started here outlives the failure.
                            if (binderHolder.getService() != null) {
                                documentSession.cacheInvalidated = AtomicBoolean(false)
                                Hooks.onCreated()
                                offlineRenderer = documentSession
                            } else {
                                documentSession.scope.cancel(null)
                                fd.close()
                                Checks.raiseIllegalState("Required value was null.")
                            }
                        }
                    } else {
                        fd.close()
                        Errors.raiseState("Binder interface not available for loading the document!")
                    }
                } else {
                    Errors.raise("Failed to open PDF file")
                }
                // offlineRenderer is assigned only on the success path; on every other path it is
                // still null here.
                offlineRenderer
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                val container = owner as WatcherContainer
                val renderer = container.renderer
                val remoteWatcher = arg1 as RemoteWatcher
                val localWatcher = arg2 as LocalWatcher
                val remoteWatcherHolder = arg3 as RemoteWatcherHolder
                // Links the container, the local watcher and its holder in one state object, which
                // the callback carries.
                val state = WatcherState()
                state.container = container
                state.watcher = localWatcher
                state.holder = remoteWatcherHolder
                Hooks.onCreated()
                val dispatcher = renderer.dispatcher
                val remoteWatcherToken = remoteWatcher.token()
                val callback = WatchCallback(24.toByte())
                callback.renderer = renderer
                callback.watcher = remoteWatcher
                callback.state = state
                Hooks.onCreated()
                // The callback holds the renderer, the remote watcher and the state, and is handed
                // to the renderer's dispatcher under the remote watcher's token.
                dispatcher.dispatch(remoteWatcherToken, callback)
                Unit
            }

            2 -> {
                ResultUtils.throwOnFailure(result)
                val container = owner as WatcherContainer
                val renderer = container.renderer
                val items = arg1 as List<*>
                val remoteWatcher = arg2 as BatchWatcher
                val remoteWatcherHolder = arg3 as BatchWatcherHolder
                val state = WatcherState()
                state.container = container
                state.watcher = remoteWatcher
                state.holder = remoteWatcherHolder
                Hooks.onCreated()
                val secondaryWatcher = SecondaryWatcher(28.toByte())
                secondaryWatcher.container = container
                Hooks.onCreated()
                val dispatcher = renderer.dispatcher
                // The dispatch key comes from the first queued item only, so items must be
                // non-empty and start with a QueuedWatcher; an empty list throws
                // IndexOutOfBoundsException here. The whole list travels in the callback, together
                // with the state and a secondary watcher that holds the same container.
                val remoteWatcherToken = (items[0] as QueuedWatcher).token()
                val callback = BatchWatchCallback(4.toByte())
                callback.renderer = renderer
                callback.items = items
                callback.state = state
                callback.secondaryWatcher = secondaryWatcher
                Hooks.onCreated()
                dispatcher.dispatch(remoteWatcherToken, callback)
                Unit
            }

            3 -> {
                ResultUtils.throwOnFailure(result)
                val exporter = arg3 as ImageExporter
                val filename = arg1 as Uri
                val mimeType = arg2 as String
                // Any exception from the lookup or the export becomes a null result instead of
                // failing the coroutine. When MimeTypeMap knows no extension for the type, png is
                // used. For example, image/jpeg yields jpg, while an unregistered type yields null
                // and falls back to png.
                runCatching {
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    exporter.export(filename, extension ?: "png")
                }.getOrNull()
            }

            4 -> {
                // owner is the receiver set in create, used as the scope for the startup launch.
                val scope = owner as CoroutineScopeHandle
                ResultUtils.throwOnFailure(result)
                val startup = arg3 as Startup
                // The startup task is launched first and not awaited. Then the session state is
                // reset, and the initializers run in list order on this coroutine. Each one forces
                // its Lazy on first access and receives the startup context.
                Launcher.launch(scope, null, null, StartupTask(startup, null, 0.toByte()), 3)
                ((arg1 as SessionHolder).session.value as Session).state.reset()
                val initializers = arg2 as Initializers
                val room = startup.context
                val items = initializers.items
                val size = items.size
                var index = 0
                while (index < size) {
                    val item = items[index]
                    index++
                    ((item as Lazy<*>).value as Initializer).initialize(room)
                }
                Unit
            }

            5 -> {
                val thisRef = owner as ChannelScope
                ResultUtils.throwOnFailure(result)
                // One reference, starting null, is shared by both launched tasks and is the only
                // link between them here. The producer task is launched before the tracking task,
                // and both run in the receiver's scope without being awaited.
                val dependantTaskCompletedFlag = AtomicReference<Any?>(null)
                val producer = arg1 as Producer
                Launcher.launch(
                    thisRef, null, null,
                    ReferenceTask(producer, dependantTaskCompletedFlag, null, 21.toByte()), 3
                )
                val tracker = arg2 as StateTracker
                val trackedState = arg3 as TrackedState
                Launcher.launch(
                    thisRef, null, null,
                    TrackTask(tracker, trackedState, dependantTaskCompletedFlag, thisRef, null, 22.toByte()), 3
                )
                Unit
            }

            6 -> {
                val runImplementation = arg3 as ChannelBridge
                val delegateToken1 = owner as CoroutineScopeHandle
                ResultUtils.throwOnFailure(result)
                val firstChannel = arg1 as EventChannel
                // Each channel gets its own forwarding task through the same bridge, launched in
                // the receiver's scope. The two tasks carry different tag bytes, and neither is
                // awaited.
                Launcher.launch(
                    delegateToken1, null, null,
                    ForwardTask(runImplementation, firstChannel, null, 22.toByte()), 3
                )
                val secondChannel = arg2 as EventChannel
                Launcher.launch(
                    delegateToken1, null, null,
                    ForwardTask(runImplementation, secondChannel, null, 23.toByte()), 3
                )
                Unit
            }

            7 -> {
                ResultUtils.throwOnFailure(result)
                val repository = (owner as RepositoryHolder).repository as TracksCacheRepositoryImpl
                val cachedTrack = arg1 as CachedTrack
                val flag = arg2 as PermanentFlag
                val expiryPolicy = arg3 as ExpiryPolicy
                // The user key is read once and used both in the log and to pick the per-user
                // database, so the write goes to the user who is current at this moment.
                val userKey = repository.userKeyProvider.currentKey()
                Logger.log(
                    3,
                    "TracksCacheRepositoryImpl",
                    null,
                    "updatePermanentFlag($cachedTrack, $flag)"
                )
                // NoExpiry gives no TTL and Expiry gives its expiresAt. Any other policy returns
                // null before anything is written.
                val permanentFlagHolderTTL: Long? = when (expiryPolicy) {
                    is NoExpiry -> null
                    is Expiry -> expiryPolicy.expiresAt
                    else -> {
                        Checks.noWhenBranchMatched()
                        return null
                    }
                }
                val database = repository.database
                val entity = PermanentMapper.toEntity(flag)
                Logger.log(
                    4,
                    "TracksCacheDatabaseImpl",
                    null,
                    "updatePermanent $cachedTrack with $entity, for user $userKey"
                )
                val userDatabase = database.databases.forUser(userKey)
                val track = cachedTrack.track
                val tracks = cachedTrack.tracks
                val synced = cachedTrack.synced
                val db = userDatabase.database
                // The block carries the entity, the TTL (stored in its lastAccessTime field), the
                // track, its tracks and the synced value into the transaction.
                val block = PermanentUpdateBlock(5.toByte())
                block.value = entity
                block.lastAccessTime = permanentFlagHolderTTL
                block.track = track
                block.tracks = tracks
                block.synced = synced
                Hooks.onCreated()
                Transactions.run(db, false, true, block)
                // Listeners are notified only after Transactions.run returns, so if it throws no
                // notification is sent. The original policy is passed on, not the derived TTL.
                repository.notifyPermanentChanged(track.id, flag.isPermanent(), expiryPolicy)
                Unit
            }

            8 -> {
                ResultUtils.throwOnFailure(result)
                val repository = (owner as RepositoryHolder).repository as TracksCacheRepositoryImpl
                val trackKey = arg1 as TrackKey
                val previousFlag: PermanentFlag = arg2 as PreviousPermanentFlag
                val newFlag = arg3 as PermanentFlag
                val userKey = repository.userKeyProvider.currentKey()
                Logger.log(
                    3,
                    "TracksCacheRepositoryImpl",
                    null,
                    "updatePermanentFlag($trackKey, $previousFlag -> $newFlag)"
                )
                val database = repository.database
                val previousEntity = PermanentMapper.toEntity(previousFlag)
                val newEntity = PermanentMapper.toEntity(newFlag)
                Logger.log(
                    4,
                    "TracksCacheDatabaseImpl",
                    null,
                    "updatePermanent $trackKey from $previousEntity, to: $newEntity, for user $userKey"
                )
                val db = database.databases.forUser(userKey).database
                // The replace block holds the track key with both the old and the new entity, so
                // the transaction knows what it replaces.
                val block = PermanentReplaceBlock(18.toByte())
                block.newValue = newEntity
                block.track = trackKey
                block.oldValue = previousEntity
                Hooks.onCreated()
                Transactions.run(db, false, true, block)
                // Only a change in isPermanent sends a notification, and always with NoExpiry.
                // Going from permanent to permanent with a different entity writes the row but
                // stays silent, while going from permanent to not permanent notifies with false.
                if (previousFlag.isPermanent() != newFlag.isPermanent()) {
                    repository.notifyPermanentChanged(trackKey.id, newFlag.isPermanent(), NoExpiry)
                }
                Unit
            }

            9 -> {
                ResultUtils.throwOnFailure(result)
                val pictureCache = (owner as SvgLoader).cache
                val url = arg2 as String
                val svg = arg1 as PictureDrawable
                (pictureCache.entries as WeakHashMap<Any?, Any?>)[url] = svg
                val listener = arg3 as ImageCallback
                listener.onLoaded(LoadedImage(svg, ImageSource.NETWORK))
                Unit
            }

            10 -> {
                val thisRef = owner as SqlConnection
                ResultUtils.throwOnFailure(result)
                // arg2 holds the SQL text and arg1 the UUIDs. Bind positions run from 1 to the
                // list size, so the statement needs one placeholder per UUID; three UUIDs bind
                // positions 1, 2 and 3. A UUID that converts to null bytes is bound as NULL. The
                // statement is stepped once and closed in finally, even if a bind or the step
                // throws.
                val sql = thisRef.prepare(arg2 as String)
                try {
                    val items = arg1 as ArrayList<*>
                    val size = items.size
                    var index = 0
                    var bindIndex = 1
                    while (index < size) {
                        val item = items[index]
                        index++
                        val uuid = item as UUID
                        (arg3 as TabsDatabase).uuidConverter()
                        val key = UuidConverter.toBytes(uuid)
                        if (key == null) {
                            sql.bindNull(bindIndex)
                        } else {
                            sql.bindBlob(bindIndex, key)
                        }
                        bindIndex++
                    }
                    sql.step()
                } finally {
                    sql.close()
                }
                Unit
            }

            11 -> {
                val yje = arg1 as TabsDatabase
                val thisRef = owner as SqlConnection
                ResultUtils.throwOnFailure(result)
                // arg2 becomes the new previous value at position 1 and arg3 the id at position 2.
                // Each goes through the converter, null bytes are bound as NULL, and the statement
                // is closed in finally.
                val updateStatement = thisRef.prepare("UPDATE tab SET previous = ? WHERE id = ?")
                try {
                    yje.uuidConverter()
                    val previousValue = UuidConverter.toBytes(arg2 as UUID)
                    if (previousValue == null) {
                        updateStatement.bindNull(1)
                    } else {
                        updateStatement.bindBlob(1, previousValue)
                    }
                    yje.uuidConverter()
                    val idValue = UuidConverter.toBytes(arg3 as UUID)
                    if (idValue == null) {
                        updateStatement.bindNull(2)
                    } else {
                        updateStatement.bindBlob(2, idValue)
                    }
                    updateStatement.step()
                } finally {
                    updateStatement.close()
                }
                Unit
            }

            12 -> {
                val remoteWatcherToken1 = owner as SqlConnection
                ResultUtils.throwOnFailure(result)
                // Same binding scheme as task 10. The only difference is that the store's
                // converter value is read before each conversion, instead of calling the
                // database's uuidConverter.
                val updateStatement = remoteWatcherToken1.prepare(arg2 as String)
                try {
                    val items = arg1 as ArrayList<*>
                    val size = items.size
                    var index = 0
                    var bindIndex = 1
                    while (index < size) {
                        val item = items[index]
                        index++
                        val uuid = item as UUID
                        (arg3 as TabsStore).converter.value
                        val btread = UuidConverter.toBytes(uuid)
                        if (btread == null) {
                            updateStatement.bindNull(bindIndex)
                        } else {
                            updateStatement.bindBlob(bindIndex, btread)
                        }
                        bindIndex++
                    }
                    updateStatement.step()
                } finally {
                    updateStatement.close()
                }
                Unit
            }

            13 -> {
                val localId = arg2 as String
                val snippetTuple = arg1 as SnippetRepository
                val stateStorageFlow = snippetTuple.state
                ResultUtils.throwOnFailure(result)
                val stateFlow = owner as SnippetUpdate
                // Clear, refresh and reset updates leave state unchanged and return Unit. Reviews
                // updates are reported as a failed assertion. Only icon and temporary icon updates
                // change state.
                if (stateFlow != ClearUpdate && stateFlow != RefreshUpdate && stateFlow != ResetUpdate) {
                    if (stateFlow is ReviewsUpdate) {
                        Assertions.fail(
                            snippetTuple.reporter,
                            "Reviews data is updated internally. Only temporary icon updates are allowed.",
                            null,
                            null,
                            null,
                            14
                        )
                    } else {
                        if (stateFlow !is IconUpdate && stateFlow !is TemporaryIconUpdate) {
                            Checks.noWhenBranchMatched()
                            return null
                        }
                        val currentStateMap = stateStorageFlow.value as Map<String, SnippetInfo?>
                        // The map is copied into a LinkedHashMap, so the published state is a new
                        // map with the original key order, and the current value is never edited
                        // in place.
                        val mutableStateMap = LinkedHashMap(currentStateMap)
                        val presentValue = mutableStateMap[localId]
                        val transformer = arg3 as (SnippetInfo?) -> SnippetInfo?
                        val newValue = transformer.invoke(presentValue)
                        // Values are compared with ==, so a transformer that returns an equal
                        // snippet skips the publish entirely. A null result removes the key rather
                        // than storing null.
                        if (presentValue == newValue) {
                            return Unit
                        }
                        if (newValue == null) {
                            mutableStateMap.remove(localId)
                        } else {
                            mutableStateMap[localId] = newValue
                        }
                        if (Log.a()) {
                            if (presentValue != null) {
                                val icons = presentValue.icons
                                if (icons != null) {
                                    (icons as Iterable<Any?>).joinToString(
                                        transform = ItemFormatter(21.toByte()) as (Any?) -> CharSequence
                                    )
                                }
                            }
                            if (newValue != null) {
                                val icons = newValue.icons
                                if (icons != null) {
                                    (icons as Iterable<Any?>).joinToString(
                                        transform = ItemFormatter(22.toByte()) as (Any?) -> CharSequence
                                    )
                                }
                            }
                        }
                        // The whole copied map is published through updateState, replacing the
                        // previous value at once.
                        stateStorageFlow.updateState(null, mutableStateMap)
                    }
                }
                Unit
            }

            14 -> {
                ResultUtils.throwOnFailure(result)
                (owner as SnippetStore).applyUpdate(arg2 as String, arg1 as SnippetPayload)
                Unit
            }

            15 -> {
                ResultUtils.throwOnFailure(result)
                val localFlow = (owner as SnippetStore).states
                val currentStateMap = localFlow.value as Map<String, SnippetInfo?>
                val mutableStateMap = LinkedHashMap(currentStateMap)
                val queryName = arg2 as String
                val presentValue = mutableStateMap[queryName]
                val transformer = arg1 as (SnippetInfo?) -> SnippetInfo?
                val newValue = transformer.invoke(presentValue)
                // Unlike task 13, this compares by identity. A transformer that returns a new but
                // equal snippet still publishes a new map, while returning the same instance
                // leaves state untouched. No update-type check is made here.
                if (presentValue !== newValue) {
                    if (newValue == null) {
                        mutableStateMap.remove(queryName)
                    } else {
                        mutableStateMap[queryName] = newValue
                    }
                    if (Log.a() && newValue != null) {
                        val icons = newValue.icons
                        if (icons != null) {
                            (icons as Iterable<Any?>).joinToString(
                                transform = ItemFormatter(23.toByte()) as (Any?) -> CharSequence
                            )
                        }
                    }
                    localFlow.updateState(null, mutableStateMap)
                }
                Unit
            }

            16 -> {
                val flag = arg2 as MutableValue
                ResultUtils.throwOnFailure(result)
                val viewModel = owner as ScreenModel
                // A status at ordinal 1 only sets the flag. Ordinal 0 calls the navigation
                // callback with arg3's boolean, but only while the flag is true. Any other ordinal
                // returns null. So ordinal 1 followed by ordinal 0 fires the callback, while
                // ordinal 0 alone does nothing.
                val ordinal = ((viewModel.status as StateValue).value as ScreenStatus).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Checks.noWhenBranchMatched()
                        return null
                    }
                    flag.value = true
                } else if (flag.value as Boolean) {
                    val navigationCallback = arg1 as (Boolean) -> Any?
                    val bobik = (arg3 as MutableValue).value as Boolean
                    navigationCallback.invoke(bobik)
                }
                Unit
            }

            17 -> {
                // The string in arg2 is handed to the listener first, followed by the two points
                // from arg1 and arg3.
                ResultUtils.throwOnFailure(result)
                (owner as SelectionController).listener.onSelectionChanged(
                    arg2 as String,
                    arg1 as SelectionPoint,
                    arg3 as SelectionPoint
                )
                Unit
            }

            18 -> {
                val platformExtensions = arg3 as SelectionRange
                ResultUtils.throwOnFailure(result)
                // owner's bounds come first, then arg1's, and each adds its start and then its
                // end. markers therefore grows by four entries, in the order owner.start,
                // owner.end, arg1.start, arg1.end.
                val moduls = arrayListOf(owner as Bounds, arg1 as Bounds)
                val controller = arg2 as SelectionController
                val markers = controller.markers
                val size = moduls.size
                var index = 0
                while (index < size) {
                    val bounds = moduls[index]
                    index++
                    markers.add(bounds.start)
                    markers.add(bounds.end)
                }
                val updatedModules = platformExtensions.start
                val reApplyFilterFunc = platformExtensions.end
                // The selection is updated from the range's start and end before currentRange and
                // mode are set. While updateSelection runs, the controller therefore still holds
                // the previous range and mode.
                controller.updateSelection(true, null, updatedModules, reApplyFilterFunc)
                controller.currentRange = platformExtensions
                controller.mode = SelectionMode.SELECTED
                Unit
            }

            19 -> {
                ResultUtils.throwOnFailure(result)
                val statuses = (owner as ThemesScreen).analytics
                val themeId = arg2 as String
                val themeGroup = arg1 as String
                val cause = arg3 as Exception
                val reporter = statuses.reporter
                // The theme id goes into the error message, with the caught exception kept as its
                // cause. The event then nests the id, an error status and the group in a map under
                // a single key.
                reporter.reportError("settings_themes", Exception("Theme installing error = $themeId", cause))
                val effectParams = Helpers.arrayMapOf(
                    Pair("theme_id", themeId),
                    Pair("status", "error"),
                    Pair("theme_group", themeGroup)
                )
                reporter.reportEvent(
                    "settings_themes",
                    Helpers.arrayMapOf(Pair("themes_list_theme_installing", effectParams))
                )
                Unit
            }

            20 -> {
                ResultUtils.throwOnFailure(result)
                val stateValue = ((owner as MutableValue).value as HapticState).pendingEvent
                // With no pending event nothing happens. A click runs the callback and a vibrate
                // performs haptic feedback on the view. EventConsumed is dispatched only after one
                // of those two, while any other event returns null without being consumed.
                if (stateValue != null) {
                    val function = arg1 as () -> Any?
                    val view = arg2 as View
                    val sink = arg3 as EventSink
                    if (stateValue == ClickEvent) {
                        function.invoke()
                    } else {
                        if (stateValue != VibrateEvent) {
                            Checks.noWhenBranchMatched()
                            return null
                        }
                        view.performHapticFeedback(17)
                    }
                    sink.dispatch(EventConsumed)
                }
                Unit
            }

            21 -> {
                val connectionConfig = owner as OnlineSession
                ResultUtils.throwOnFailure(result)
                (arg1 as SessionFactory).create(arg2 as SessionParams)
                Logger.log(3, "WaveProlongationOperation", null, "Online session creation is completed")
                // The value returned by the factory is not kept. After logging completion, the
                // body returns the receiver that create placed in owner.
                connectionConfig
            }

            22 -> {
                val client = owner as ProbeScope
                ResultUtils.throwOnFailure(result)
                val viewModel = arg1 as ProbeViewModel
                // Any earlier probe job is cancelled before the new one is launched and stored, so
                // the view model holds at most one probe job. The receiver is passed into the new
                // task.
                viewModel.probeJob?.cancel(null)
                val viewModelScope = ViewModelScopes.scopeOf(viewModel)
                val prober = arg2 as ProbeRequest
                val context = arg3 as Context
                viewModel.probeJob = Launcher.launch(
                    viewModelScope, null, null,
                    ProbeTask(viewModel, prober, context, client, null, 12.toByte()), 3
                )
                Unit
            }

            23 -> {
                ResultUtils.throwOnFailure(result)
                val manager = owner as AdManager
                // The request is built from the manager's context and config, the given unit id
                // and params, and the AD format.
                val environment = AdEnvironment(manager.context, manager.config)
                val loaderFactory = manager.loaderFactory
                val adUnitId = arg2 as String
                val params = arg1 as AdParams
                val format = AdFormat.AD
                val listener = arg3 as AdListener
                val loader = loaderFactory.create(AdRequest(adUnitId, params, format, environment, 1))
                val listenerHolder = loader.session.listenerHolder
                // The listener is stored and attached before load is called, so it is already in
                // place when loading starts.
                listenerHolder.listener = listener
                listenerHolder.attach()
                loader.load()
                Unit
            }

            24 -> {
                val requestPredicate = owner as FilterSink
                ResultUtils.throwOnFailure(result)
                val environment = arg2 as Environment
                val contentProvider = com.yandex.passport.internal.filter.q.a(environment)
                val factory = FilterFactory.DEFAULT
                val mode = com.yandex.passport.internal.filter.m.a
                val parameterList = arg3 as Map<*, *>
                // Each map entry keeps its key. Its rule's value list is passed as the first
                // argument when the kind is INCLUDE and as the exclude argument otherwise. The
                // built filter is then submitted along with the value derived from the
                // environment.
                val rules = parameterList.mapValues { entry ->
                    val ruleSet = entry.value as ParameterRule
                    val kind = ruleSet.a
                    val values = ruleSet.b
                    if (kind == com.yandex.passport.data.models.j.INCLUDE) {
                        com.yandex.passport.internal.filter.t(values)
                    } else {
                        com.yandex.passport.internal.filter.t(exclude = values)
                    }
                }
                requestPredicate.submit(contentProvider, factory.create(mode, rules))
                Unit
            }

            25 -> {
                ResultUtils.throwOnFailure(result)
                val thisRef = owner as com.yandex.passport.internal.ui.social.mail.c
                val oauthToken = arg2 as String
                val password = arg1 as String
                val socialConfig = arg3 as SocialConfiguration
                // The login runs inside try, and throwOnFailure turns a failed outcome into an
                // exception caught below. Timeouts and any other throwable become a failed Result,
                // while CancellationException is rethrown so that coroutine cancellation still
                // propagates.
                val accountResult: Result<ModernAccount> = try {
                    val value = thisRef.h
                    val environment = thisRef.g
                    val properties = socialConfig.e()
                    val from = AnalyticsFromValue.r
                    val account = androidx.core.app.o.v(
                        AccountLoginTask(value, environment, oauthToken, password, properties, from, null, 15.toByte())
                    )
                    ResultUtils.throwOnFailure(account)
                    Result.success(account as ModernAccount)
                } catch (e: OperationTimeoutException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Exactly one of the two blocks below runs. Success passes the account on, and
                // failure passes the mapped error on. Each outcome then ends with the same
                // j(false) call on b.
                if (accountResult.isSuccess) {
                    val modernAccount = accountResult.getOrNull() as ModernAccount
                    thisRef.j.j(modernAccount)
                    thisRef.b.j(false)
                }
                val error = accountResult.exceptionOrNull()
                if (error != null) {
                    thisRef.a.j(thisRef.k.a(error))
                    thisRef.b.j(false)
                }
                Unit
            }

            else -> {
                val scope = owner as CoroutineScopeHandle
                ResultUtils.throwOnFailure(result)
                val events = arg1 as EventFlow
                val view = arg2 as WebView
                val ui = arg3 as com.yandex.passport.sloth.ui.a
                // The WebView task is attached to the event flow with onEach and collected in the
                // receiver's scope. The Job returned by launchIn is not kept, so collection ends
                // with that scope or with the flow itself.
                FlowLaunch.launchIn(
                    Helpers.onEach(events, WebViewEventTask(view, ui, null, 16.toByte())),
                    scope
                )
                Unit
            }
        }
    }
}
