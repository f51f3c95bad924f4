/*
 * Runs one of nineteen suspend actions inside a single coroutine body, picked by a byte index
 * fixed at construction. Branches 0 to 17 each have their own case and any other index runs the
 * rendering case. Each instance carries up to three captured values (subject, argument, extra).
 * create copies them into a fresh instance bound to a new completion, and invoke runs that copy's
 * invokeSuspend with Unit. A branch starts its inner call on the first entry; if that call returns
 * the suspended marker, invokeSuspend is entered again with the call's result, and the started
 * flag tells the two entries apart. Some branches also use extra to carry a value across the
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import com.vk.push.common.clientid.ClientId
import com.yandex.browser.session.session2.db.SessionDatabase
import com.yandex.music.databases.main.MainDatabase
import flex.core.action.remote.RemoteAction
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import ru.yandex.video.m3.ott.data.dto.VhVideoData
import ru.yandex.video.m3.ui.ListYandexPlayerView

/**
 * Shared suspend block for several unrelated call sites; [caseIndex] selects which one runs.
 * [started] is set once the block has been entered and a suspending call was made.
 */
class SuspendActionContinuation : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Read at the top of every branch: false sends control down the start path, true down the
     * resume path, which only rethrows a failed result and takes the resumed value.
     */
    @JvmField
    var started: Boolean = false

    /**
     * 0 through 17 each pick a dedicated case in both create and invokeSuspend; any other byte
     * falls into the else case of both, so it is rebuilt as 18 and runs the rendering action.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * First captured value, cast to a branch-specific type, for example the database in branches 3
     * and 14 to 16, the handler set in branch 4 or the video item in branch 8.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val argument: Any?

    @JvmField
    var extra: Any? = null

    /**
     * Fixes the index at 3 and leaves extra null; branch 3 fills extra with the database itself
     * just before it suspends.
     */
    constructor(database: StorageDatabase?, completion: ContinuationHandle?, list: List<*>?) : super(1, completion) {
        this.caseIndex = 3
        this.subject = database
        this.argument = list
    }

    /**
     * General constructor for most branches; the three values must have the types that the chosen
     * index casts them to, or a ClassCastException is thrown at that cast in create or
     * invokeSuspend.
     */
    constructor(obj: Any?, obj2: Any?, obj3: Any?, completion: ContinuationHandle?, index: Byte) : super(1, completion) {
        this.caseIndex = index
        this.subject = obj
        this.argument = obj2
        this.extra = obj3
    }

    /**
     * Used for branches 14 to 16, which share a session database and store and differ only in the
     * third value: an id, a record or a snapshot.
     */
    constructor(database: SessionDatabase?, completion: ContinuationHandle?, store: SessionStore?, obj: Any?, index: Byte) : super(1, completion) {
        this.caseIndex = index
        this.subject = database
        this.argument = store
        this.extra = obj
    }

    /**
     * Builds an unstarted copy with the same index and captures, bound to the given completion.
     * The casts are nullable, so null captures pass through here and are only rejected by the
     * non-null casts in invokeSuspend.
     */
    override fun create(completion: ContinuationHandle): ContinuationHandle {
        val b = this.caseIndex
        val obj = this.argument
        val obj2 = this.subject
        // Example: index 7 rebuilds with an ItemRepository subject, a Collection argument and a
        // String extra, passed to the general constructor with 7.
        return when (b.toInt()) {
            0 -> {
                // Branches 0 to 2 read this.argument directly instead of the local, without
                // casting it.
                val holder = obj2 as ValueHolder?
                val d = this.extra as ChangeListener?
                SuspendActionContinuation(holder, this.argument, d, completion, 0)
            }
            1 -> {
                val store = obj2 as ValueStore?
                val d2 = this.extra as ChangeListener?
                SuspendActionContinuation(store, this.argument, d2, completion, 1)
            }
            2 -> {
                val holder = obj2 as ScrollableValueHolder?
                val d3 = this.extra as ChangeListener?
                SuspendActionContinuation(holder, this.argument, d3, completion, 2)
            }
            // The three-argument constructor takes no extra, so a database already stored in extra
            // by invokeSuspend is not carried into the copy.
            3 -> SuspendActionContinuation(obj2 as StorageDatabase?, completion, obj as List<*>?)
            4 -> SuspendActionContinuation(obj2 as CommandHandlers?, obj as Command?, this.extra as ResultSink?, completion, 4)
            5 -> SuspendActionContinuation(obj2 as ContextLoader?, obj as LoadRequest?, this.extra as LoadTarget?, completion, 5)
            6 -> SuspendActionContinuation(obj2 as ScopeOwner?, obj as ScopeInput?, this.extra as ScopeConfig?, completion, 6)
            7 -> SuspendActionContinuation(obj2 as ItemRepository?, obj as Collection<*>?, this.extra as String?, completion, 7)
            8 -> SuspendActionContinuation(obj2 as VideoItem?, obj as FirstFrameLoader?, this.extra as ListYandexPlayerView?, completion, 8)
            9 -> SuspendActionContinuation(obj2 as VhVideoData?, obj as FirstFrameLoader?, this.extra as ListYandexPlayerView?, completion, 9)
            10 -> SuspendActionContinuation(obj2 as ListSyncer?, obj as String?, this.extra as List<*>?, completion, 10)
            11 -> SuspendActionContinuation(obj2 as ImageCache?, obj as String?, this.extra as ImageEntry?, completion, 11)
            12 -> SuspendActionContinuation(obj2 as AdPostController?, obj as AdPost?, this.extra as PostAction?, completion, 12)
            13 -> SuspendActionContinuation(obj2 as RemoteActionHandler?, obj as RemoteAction?, this.extra as ActionContext?, completion, 13)
            // The session constructor takes the completion second, before the store, unlike the
            // general constructor.
            14 -> SuspendActionContinuation(obj2 as SessionDatabase?, completion, obj as SessionStore?, this.extra as UUID?, 14)
            15 -> SuspendActionContinuation(obj2 as SessionDatabase?, completion, obj as SessionStore?, this.extra as EntryRecord?, 15)
            16 -> SuspendActionContinuation(obj2 as SessionDatabase?, completion, obj as SessionStore?, this.extra as SessionSnapshot?, 16)
            17 -> SuspendActionContinuation(obj2 as PushClientHolder?, obj as String?, this.extra as ClientId?, completion, 17)
            else -> SuspendActionContinuation(obj2 as ViewRenderer?, obj as RenderRequest?, this.extra as RenderOptions?, completion, 18)
        }
    }

    /**
     * The single argument is the completion. invoke never runs this instance itself, only a fresh
     * copy, and returns either the branch's result or the suspended marker.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as ContinuationHandle) as SuspendActionContinuation).invokeSuspend(Unit)
    }

    /**
     * result is Unit on the first entry from invoke; on a resume it is the inner call's value or a
     * wrapped failure, which ResultUtils.throwOnFailure rethrows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val index = this.caseIndex
        val subject = this.subject
        val argument = this.argument
        return when (index.toInt()) {
            // Writes the argument into the holder's state before running the listener block, so
            // the block runs after the new value is set.
            0 -> {
                val holder = subject as ValueHolder
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    (holder.state as MutableValue).setValue(argument)
                    // The snapshot targets the holder and is handed to the runner together with
                    // the block.
                    val snapshot = TargetSnapshot(4)
                    snapshot.target = holder
                    RuntimeGuard.check()
                    val block = ActionBlock(this.extra as ChangeListener?, holder, null, 20)
                    // started is set before the call, so a later resume takes the other path
                    // instead of repeating the write and the run.
                    this.started = true
                    // Compared by identity with the marker. Any other return means the runner
                    // finished at once, and the branch falls through to Unit without a second
                    // entry.
                    if (SnapshotRunner.run(snapshot, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same pattern as branch 0, but the value goes through store.update and the block runs
            // through TrackedRunner with a SourceSnapshot.
            1 -> {
                val store = subject as ValueStore
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    store.update(argument)
                    val snapshot = SourceSnapshot(4)
                    snapshot.target = store
                    RuntimeGuard.check()
                    val block = ActionBlock(this.extra as ChangeListener?, store, null, 21)
                    this.started = true
                    if (TrackedRunner.run(snapshot, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Sets the pending state and runs the block first. The scroll and the state writes
            // after the if/else then run on both paths, either right away or after the resume.
            2 -> {
                val holder = subject as ScrollableValueHolder
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    (holder.pendingState as MutableValue).setValue(argument)
                    val snapshot = HolderSnapshot(3)
                    snapshot.target = holder
                    RuntimeGuard.check()
                    val block = ActionBlock(this.extra as ChangeListener?, holder, null, 22)
                    this.started = true
                    if (StateRunner.run(snapshot, block, this) === suspended) {
                        return suspended
                    }
                }
                // Scrolls to the layout's offset for the argument, using the viewport extent. The
                // displayed and current states are set only after the scroll has been issued.
                val offset = holder.layout().offsetOf(argument)
                holder.scroller.scrollTo(offset, holder.viewport.extent())
                (holder.displayedState as MutableValue).setValue(argument)
                (holder.currentState as MutableValue).setValue(argument)
                Unit
            }
            // Deletes or updates artists through the DAO and turns the affected-row count into a
            // table-change notice.
            3 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                val database: MainDatabase
                val count: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the database comes from extra, not subject, so the store into
                    // extra below must happen before the suspending call.
                    database = this.extra as MainDatabase
                    ResultUtils.throwOnFailure(result)
                    count = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    database = subject as MainDatabase
                    val dao = database.artistDao()
                    val list = argument as List<*>?
                    this.extra = database
                    this.started = true
                    // The DAO action runs through DbCalls.execute on the DAO's own database
                    // handle; its return is the row count or the suspended marker.
                    count = DbCalls.execute(this, dao.database, ArtistDaoAction(dao, list, null, 1))
                    if (count === suspended) {
                        return suspended
                    }
                }
                // The count must be a Number. For example, 3 notifies the "artist" table and
                // returns 3, while 0 skips the notice and returns 0.
                val intValue = (count as Number).toInt()
                val observers: CopyOnWriteArrayList<*> = ChangeObservers.observers
                if (intValue > 0) {
                    database.notifyTableChanged("artist")
                }
                intValue
            }
            // Sends the command to the matching handler and forwards its result to the sink in
            // extra.
            4 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handlers = subject as CommandHandlers
                    val command = argument as Command?
                    this.started = true
                    // Pick the handler that matches the command variant.
                    val handler: CommandHandler = when {
                        // Singleton commands are matched by equality and data-carrying variants by
                        // type; each test is tried in order and the first match wins.
                        command == RefreshCommand.INSTANCE -> handlers.refreshHandler
                        command == OpenCommand.INSTANCE -> handlers.openHandler
                        command == CloseCommand.INSTANCE -> handlers.closeHandler
                        command is SelectCommand -> handlers.selectHandler
                        command == ResetCommand.INSTANCE -> handlers.resetHandler
                        command is UpdateCommand -> handlers.updateHandler
                        command == RetryCommand.INSTANCE -> handlers.retryHandler
                        command is AddCommand -> handlers.addHandler
                        command is RemoveCommand -> handlers.removeHandler
                        command is MoveCommand -> handlers.moveHandler
                        command is ShareCommand -> handlers.shareHandler
                        else -> {
                            // A null or unknown command fails every test above, so it reaches this
                            // check, reports no match and returns null. Only
                            // DismissCommand.INSTANCE gets past it.
                            if (command != DismissCommand.INSTANCE) {
                                BranchErrors.noMatch()
                                return null
                            }
                            handlers.dismissHandler
                        }
                    }
                    // The handler receives the command and this continuation; its value, or the
                    // resumed value on re-entry, becomes the result.
                    outcome = handler.handle(command, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The result may be null; it is passed to the sink on both the direct and the
                // resumed path, and the branch returns Unit.
                val commandResult = outcome as CommandResult?
                (this.extra as ResultSink).accept(commandResult)
                Unit
            }
            // Starts the loader with the request and target; whatever the load returns is dropped
            // and the branch yields Unit.
            5 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = subject as ContextLoader
                    val request = argument as LoadRequest?
                    val target = this.extra as LoadTarget?
                    this.started = true
                    if (loader.load(request, target, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Unlike the Unit branches, this returns the runner's value. outcome starts as the
            // suspended marker, so a marker from ScopeRunner is returned unchanged and any other
            // value replaces it.
            6 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The scoped block receives all three captures, a null continuation slot and a
                    // fixed tag.
                    val block = ScopedBlock(subject as ScopeOwner?, argument as ScopeInput?, this.extra as ScopeConfig?, null, 24)
                    this.started = true
                    val value = ScopeRunner.run(block, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            // Stores the collection under the key; note that the repository call takes this
            // continuation first, not last.
            7 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val repository = subject as ItemRepository
                    val collection = argument as Collection<*>?
                    val key = this.extra as String?
                    this.started = true
                    if (repository.store(this, key, collection) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // For a list item, a missing first-frame URL or hash is looked up by the item's
            // content id before the frame is shown in the player view from extra.
            8 -> {
                val loader = argument as FirstFrameLoader
                val item = subject as VideoItem
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val contentId = item.contentId
                    // Example: an item with a URL but no hash keeps its URL and takes its hash
                    // from loader.frameHashFor(contentId).
                    val frameUrl = item.firstFrameUrl ?: loader.frameUrlFor(contentId)
                    val frameHash = item.firstFrameHash ?: loader.frameHashFor(contentId)
                    val view = this.extra as ListYandexPlayerView?
                    this.started = true
                    if (loader.showFirstFrame(frameUrl, frameHash, item.contentId, view, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same as branch 8 for a nullable video-data record. If the record is null, both
            // lookups and showFirstFrame receive a null content id.
            9 -> {
                val loader = argument as FirstFrameLoader
                val data = subject as VhVideoData?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val firstFrameUrl = data?.firstFrameUrl ?: loader.frameUrlFor(data?.contentId)
                    val firstFrameHash = data?.firstFrameHash ?: loader.frameHashFor(data?.contentId)
                    val contentId = data?.contentId
                    val view = this.extra as ListYandexPlayerView?
                    this.started = true
                    if (loader.showFirstFrame(firstFrameUrl, firstFrameHash, contentId, view, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Calls the static sync with a nullable syncer, the key from argument and the list
            // from extra.
            10 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val syncer = subject as ListSyncer?
                    val key = argument as String?
                    val items = this.extra as List<*>?
                    this.started = true
                    if (ListSyncer.sync(syncer, key, items, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Loads an image by id and returns it only if the validator reports READY; otherwise
            // the result is null.
            11 -> {
                val imageId = argument as String?
                val cache = subject as ImageCache
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    val properties: Array<DelegatedProperty> = ImageCache.delegatedProperties
                    // Returns the entry, null or the suspended marker; on resume the entry arrives
                    // as result instead.
                    loaded = cache.loadImage(imageId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val image = loaded as ImageEntry?
                var found: Any? = null
                // A null load skips validation and returns null. A loaded entry is checked against
                // the one-id set, the previous entry from extra and an existence check.
                if (image != null) {
                    val previous = this.extra as ImageEntry?
                    val ids = Collections.singleton(imageId)
                    // Wraps cache.imageExists as a one-argument function value so the validator
                    // can query the cache for ids.
                    val exists = FunctionRef(1, cache, ImageCache::class.java, "imageExists", "imageExists(Ljava/lang/String;)Z", 0, 28)
                    if (ImageValidator.check(imageId, ids, image, previous, exists) == ImageStatus.READY) {
                        found = image
                    }
                }
                found
            }
            // Marks the post's tracing span as loading completed, then runs the post action and
            // returns its value, passing the suspended marker through.
            12 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val tracing = (subject as AdPostController).tracing
                    val postId = (argument as AdPost).postId
                    val state = AdState.LOADING
                    // The span is looked up by the post id; when none is found the mark below is
                    // skipped.
                    val span = (tracing.tracer as Tracer).find(postId)
                    span?.mark("ad_post_loading_completed")
                    val action = this.extra as PostAction
                    this.started = true
                    val value = action.execute(this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
            13 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = subject as RemoteActionHandler
                    val action = argument as RemoteAction?
                    val context = this.extra as ActionContext?
                    this.started = true
                    if (handler.handle(action, context, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Checks the store's guard, then deletes or updates the session by id inside a
            // transaction on the session DAO's database.
            14 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val database = subject as SessionDatabase
                    (argument as SessionStore).guard.check()
                    val dao = database.sessionDao()
                    val id = this.extra as UUID?
                    this.started = true
                    val value = TransactionRunner.perform(dao.database, false, true, SessionDaoBlock(dao, id, null, 6), this)
                    // Any value other than the marker is replaced by Unit, so only suspension
                    // changes the outcome; otherwise the branch returns Unit.
                    if ((if (value !== suspended) Unit else value) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same as branch 14, but the transaction runs the entry block for the record on the
            // entry DAO.
            15 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val database = subject as SessionDatabase
                    (argument as SessionStore).guard.check()
                    val dao = database.entryDao()
                    val record = this.extra as EntryRecord?
                    this.started = true
                    val value = TransactionRunner.perform(dao.database, false, true, EntryDaoBlock(dao, record, null, 0), this)
                    if ((if (value !== suspended) Unit else value) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Saves the snapshot through the store, passing the database from subject, which may
            // be null.
            16 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val database = subject as SessionDatabase?
                    val store = argument as SessionStore
                    val snapshot = this.extra as SessionSnapshot?
                    this.started = true
                    val pattern: Pattern = SessionStore.pattern
                    if (store.save(database, snapshot, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Requests a push token for the key and client id and returns it boxed.
            17 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                val token: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume the token is unwrapped from the ResultBox delivered as result; on
                    // the direct path the call's return is used as is. Both are boxed again below.
                    token = (result as ResultBox).value
                } else {
                    ResultUtils.throwOnFailure(result)
                    val service = (subject as PushClientHolder).service as PushTokenService
                    val key = argument as String?
                    val clientId = this.extra as ClientId?
                    this.started = true
                    token = service.requestToken(key, clientId, this)
                    if (token === suspended) {
                        return suspended
                    }
                }
                ResultBox.box(token)
            }
            else -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val renderer = subject as ViewRenderer?
                    val request = argument as RenderRequest?
                    val options = this.extra as RenderOptions?
                    this.started = true
                    val value = ViewRenderer.render(renderer, request, null, options, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                outcome
            }
        }
    }
}
