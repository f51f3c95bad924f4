/*
 * Holds two untyped slots, target and extra, and gives it many small unrelated behaviours that
 * each read those slots back as specific types. Each constructor fills the pair for one use, and a
 * method only works on an instance built for it; any other pairing fails with a ClassCastException
 * at the first cast. Among the uses are a JSON file store (readAll and writeAll over a File and
 * Gson) and an ordered checker chain. Others are a soft-referenced serializer cache, newline
 * splitting of text ranges, and "!text/" reference expansion. There are also auth-code requests
 * with analytics, preference queries on a WorkDatabase and callbacks forwarded to executors or
 * handlers.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.autofill.AutofillValue
import android.widget.RemoteViews

import androidx.collection.SimpleArrayMap
import androidx.work.impl.WorkDatabase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.yandex.browser.menu.views.MenuItemTextView
import com.yandex.payment.sdk.core.data.PaymentKitError

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.serialization.KSerializer

open class AuthFlowHelper : TextChecker, MessageListener, SerializerMap, Provider10, Callback, CheckerChain, TrackSource {

    companion object {
        @JvmField
        val STYLE_ATTRS = intArrayOf(2132089816)

        @JvmStatic
        fun logParseError(content: String, e: Exception) {
            // Appends the whole unparsed file content to the message so the bad input is visible
            // in the log; readAll calls this from each of its three parse-failure branches and
            // then returns an empty map.
            LogWriter.log(7, null, e, "Failed to parse experiment details json from file. File content = ".plus(content))
        }
    }

    @JvmField
    var target: Any? = null

    @JvmField
    var extra: Any? = null

    /**
     * Stores both values as given; this is the only way to build pairs without a dedicated
     * constructor, such as the parallel int and ChunkTrack arrays used by getTrackOutput and
     * setStartOffset.
     */
    constructor(obj: Any?, obj2: Any?) {
        this.target = obj
        this.extra = obj2
    }

    constructor(charSequence: CharSequence) {
        // splitLines later reads target as this CharSequence; extra gets the shared default codec.
        val codec = ValueCodec.DEFAULT
        this.target = charSequence
        this.extra = codec
    }

    constructor(context: Context) {
        this.target = context
        // extra starts as a weak reference to null rather than null itself, so code reading it can
        // call get() without a null check.
        this.extra = WeakReference<Any?>(null)
    }

    constructor(stateValue: StateValue) {
        this.target = stateValue
        val initializer = Initializers(7)
        // The initializer keeps a back-reference to this instance, so the lazy value stored in
        // extra can reach target when it is first computed.
        initializer.owner = this
        Hooks.afterAllocation()
        this.extra = LazyFactory.lazy(initializer)
    }

    @Throws(IOException::class)
    constructor(file: File, gson: Gson) {
        this.target = file
        this.extra = gson
        // Missing parent directories are created first, because createNewFile fails with an
        // IOException when the parent does not exist.
        val parentFile = file.parentFile
        if (parentFile != null) {
            parentFile.mkdirs()
        }
        // Returns false without error when the file already exists, so existing content is kept
        // for readAll.
        file.createNewFile()
    }

    constructor(parameterizedValue: ParameterizedValue?) {
        // Starts an empty checker chain; extra is an optional logging holder, and null just
        // disables logging in runChecks.
        this.target = LinkedList<Any?>()
        this.extra = parameterizedValue
    }

    constructor(executorCall: ExecutorCall, callback: Callback) {
        // Slots are reversed relative to most constructors: the call goes in extra and the
        // callback in target, which is the layout onDispatch and onCancelled expect.
        this.extra = executorCall
        this.target = callback
    }

    constructor(userId: CharSequence, payload: String) {
        this.target = userId
        this.extra = payload
        // The check runs after both fields are assigned, so an empty userId throws
        // IllegalArgumentException from a half-built object.
        require(userId.length > 0) { "userId should not be empty" }
    }

    constructor(str: String, remoteViews: RemoteViews) {
        this.target = AutofillValue.forText(str)
        this.extra = remoteViews
    }

    constructor(kind: Byte) {
        // Byte 27 selects an empty list with no extra; every other value selects an inactive state
        // plus a concurrent listener set.
        when (kind.toInt()) {
            27 -> {
                this.target = LinkedList<Any?>()
                this.extra = null
            }
            else -> {
                val state = ListenerState.Inactive
                this.target = state
                this.extra = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Leaves both slots null.
     */
    constructor()

    /**
     * extra must be an Array<ChunkTrack>; only tracks whose offset actually differs are updated
     * and marked dirty, so repeating the same offset marks nothing.
     */
    fun setStartOffset(offset: Long) {
        @Suppress("UNCHECKED_CAST")
        for (chunkTrack in this.extra as Array<ChunkTrack>) {
            if (chunkTrack.offset != offset) {
                chunkTrack.offset = offset
                chunkTrack.dirty = true
            }
        }
    }

    fun showErrorDialog() {
        val builder = ThemedDialogBuilder(this.target as Activity)
        builder.applyTitle(2132094007)
        builder.applyMessage(2132094006)
        val listener = DialogListeners(0)
        listener.owner = this
        Hooks.afterAllocation()
        builder.setPositiveButton(2132094008, listener).create().show()
    }

    /**
     * target holds track types parallel to the ChunkTrack array in extra; the first matching index
     * wins, e.g. types [1, 2] with type 2 returns extra[1].
     */
    fun getTrackOutput(type: Int): ChunkOutput {
        for (index in 0 until (this.target as IntArray).size) {
            if (type == (this.target as IntArray)[index]) {
                @Suppress("UNCHECKED_CAST")
                return (this.extra as Array<ChunkTrack>)[index]
            }
        }
        MediaLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + type)
        // An unmatched type does not fail: it logs a warning and returns a fresh SilentChunkOutput
        // on every such call.
        return SilentChunkOutput()
    }

    /**
     * Uses target as the Context for all resource lookups and extra as the resolver for the bound
     * item.
     */
    fun styleMenuItem(holder: MenuItemHolder) {
        val context = this.target as Context
        val typeface: Typeface = TypeFaces.load(context, 2132149326)
        val menuItemTextView: MenuItemTextView = holder.getTextView()
        menuItemTextView.setTextColor(context.resources.getColor(2131100399, null))
        menuItemTextView.setAllCaps(true)
        menuItemTextView.setTypeface(typeface)
        menuItemTextView.setTextSize(2, ResourceUtils2.getFloat(context, 2131166006))
        menuItemTextView.setLetterSpacing(ResourceUtils2.getFloat(context, 2131166005))
        holder.bind((this.extra as ResourceIdResolver).resolve(77))
    }

    /**
     * Every key must be a String and every value a BackendValue; a wrong entry throws before the
     * file is opened, so the old content survives.
     */
    @Throws(IOException::class)
    fun writeAll(map: Map<*, *>) {
        val jsonObject = JsonObject()
        for (entry in map.entries) {
            jsonObject.add(entry.key as String, (entry.value as BackendValue).json)
        }
        val file = this.target as File
        val charset = Charsets.UTF_8
        // FileOutputStream without append truncates, so the file is fully replaced by one JSON
        // object; use() closes the writer even when writing fails.
        BufferedWriter(OutputStreamWriter(FileOutputStream(file), charset), 8192).use { writer ->
            writer.write(jsonObject.toString())
            writer.flush()
        }
    }

    /**
     * Mutates this chain and returns it, so calls can be chained; compare withCheckers, which
     * builds a new chain.
     */
    fun withChecker(checker: Checker): CheckerChain {
        @Suppress("UNCHECKED_CAST")
        (this.target as LinkedList<Any?>).add(checker)
        return this
    }

    /**
     * Runs checkers in insertion order and stops at the first non-null text, logging it under the
     * holder's tag when extra is set; an empty chain returns false.
     */
    override fun runChecks(context: Context): Boolean {
        val iterator = (this.target as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            val text = (iterator.next() as Checker).check(context)
            if (text != null) {
                val parameterizedValue = this.extra as ParameterizedValue?
                if (parameterizedValue != null) {
                    (parameterizedValue.logger as TagLogger).log(parameterizedValue.tag as String, text)
                }
                return true
            }
        }
        return false
    }

    fun addChecker(checker: Checker) {
        @Suppress("UNCHECKED_CAST")
        (this.target as LinkedList<Any?>).add(checker)
    }

    /**
     * target must be the parent component and extra the child; each factory below takes some
     * providers from the parent and some from the child, and each is wrapped with
     * ScopedProviders.cache before being stored on the screen.
     */
    fun createComponent(): AutofillScreen {
        val parent = this.target as ParentComponent
        val child = this.extra as ChildComponent
        val autofillScreen = AutofillScreen(4)
        autofillScreen.activity = parent
        autofillScreen.content = child
        val mainFactory = MainFactory(0)
        mainFactory.rootProvider = parent.rootProvider
        mainFactory.stateProvider = child.stateProvider
        mainFactory.repositoryProvider = child.repositoryProvider
        mainFactory.storeProvider = child.storeProvider
        mainFactory.mapperProvider = child.mapperProvider
        mainFactory.sharedProvider = parent.sharedProvider
        mainFactory.sessionProvider = parent.sessionProvider
        mainFactory.configProvider = parent.configProvider
        mainFactory.interactorProvider = child.interactorProvider
        mainFactory.routerProvider = child.routerProvider
        mainFactory.scopeProvider = child.scopeProvider
        mainFactory.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.mainProvider = ScopedProviders.cache(mainFactory)
        val listFactory = ListFactory(4)
        listFactory.storeProvider = child.storeProvider
        listFactory.stateProvider = child.stateProvider
        listFactory.repositoryProvider = child.repositoryProvider
        listFactory.mapperProvider = child.mapperProvider
        listFactory.configProvider = parent.configProvider
        listFactory.scopeProvider = child.scopeProvider
        listFactory.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.listProvider = ScopedProviders.cache(listFactory)
        val headerFactory = HeaderFactory(11)
        headerFactory.storeProvider = child.storeProvider
        headerFactory.scopeProvider = child.scopeProvider
        headerFactory.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.headerProvider = ScopedProviders.cache(headerFactory)
        val serviceSection = SectionFactory(11)
        // The service section reads the child's serviceProvider, while the interactor and detail
        // sections below both read interactorProvider.
        serviceSection.sourceProvider = child.serviceProvider
        serviceSection.sharedProvider = parent.sharedProvider
        serviceSection.scopeProvider = child.scopeProvider
        serviceSection.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.serviceSectionProvider = ScopedProviders.cache(serviceSection)
        val actionsFactory = ActionsFactory(1)
        actionsFactory.sessionProvider = parent.sessionProvider
        actionsFactory.storeProvider = child.storeProvider
        actionsFactory.mapperProvider = child.mapperProvider
        actionsFactory.stateProvider = child.stateProvider
        actionsFactory.repositoryProvider = child.repositoryProvider
        actionsFactory.analyticsProvider = child.analyticsProvider
        actionsFactory.rootProvider = parent.rootProvider
        actionsFactory.interactorProvider = child.interactorProvider
        actionsFactory.scopeProvider = child.scopeProvider
        actionsFactory.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.actionsProvider = ScopedProviders.cache(actionsFactory)
        val interactorSection = SectionFactory(10)
        interactorSection.sourceProvider = child.interactorProvider
        interactorSection.sharedProvider = parent.sharedProvider
        interactorSection.scopeProvider = child.scopeProvider
        interactorSection.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.interactorSectionProvider = ScopedProviders.cache(interactorSection)
        val detailSection = SectionFactory(12)
        detailSection.sourceProvider = child.interactorProvider
        detailSection.sharedProvider = parent.sharedProvider
        detailSection.scopeProvider = child.scopeProvider
        detailSection.loggerProvider = child.loggerProvider
        Hooks.afterAllocation()
        autofillScreen.detailSectionProvider = ScopedProviders.cache(detailSection)
        Hooks.afterAllocation()
        return autofillScreen
    }

    /**
     * The cancelled flag is set before the future is cancelled with interruption; clearing target
     * afterwards makes a second call do nothing.
     */
    fun cancel() {
        val scheduledTask = this.target as ScheduledTask?
        if (scheduledTask != null) {
            (scheduledTask.cancelled as AtomicBoolean).set(true)
            (scheduledTask.future as ScheduledFuture<*>).cancel(true)
        }
        this.target = null
    }

    /**
     * Returns a new chain that shares this chain's logging holder but contains only the given
     * checkers; this chain's own checkers are not copied and it is left unchanged.
     */
    fun withCheckers(checkers: ArrayList<*>): CheckerChain {
        val authFlowHelper = AuthFlowHelper(this.extra as ParameterizedValue?)
        @Suppress("UNCHECKED_CAST")
        (authFlowHelper.target as LinkedList<Any?>).addAll(checkers)
        return authFlowHelper
    }

    /**
     * The reason is ignored; target is invoked the same way for every dismissal.
     */
    override fun dismiss(reason: DismissReason) {
        (this.target as Action).invoke()
    }

    /**
     * The cache map in extra must hold an entry for every requested Java type, otherwise the cast
     * to CacheEntry fails.
     */
    override fun get(type: TypeRef): KSerializer<*> {
        val entry = (this.extra as CacheMap).get((type as ClassRef).getJavaType()) as CacheEntry
        var holder: Any? = entry.reference.get()
        // Double-checked locking on the entry: the fast path reads without a lock, and the re-read
        // inside synchronized keeps two threads from both building a serializer for the same
        // entry.
        if (holder == null) {
            synchronized(entry) {
                holder = entry.reference.get()
                if (holder == null) {
                    @Suppress("UNCHECKED_CAST")
                    holder = SerializerHolder((this.target as Function1<TypeRef, Any?>).invoke(type) as KSerializer<*>)
                    // The holder is kept only through a SoftReference, so under memory pressure it
                    // can be collected and is then rebuilt by the target function on the next
                    // call.
                    entry.reference = SoftReference(holder)
                }
            }
        }
        return (holder as SerializerHolder).serializer
    }

    /**
     * Primary and secondary containers become CompositeNode with their own type, and the leaf
     * container becomes CompositeNode with the leaf type; every other token type becomes a plain
     * TextNode.
     */
    fun buildNode(tokenType: TokenType, children: ArrayList<*>): TextNode {
        if (tokenType == NodeTypes.PRIMARY_CONTAINER || tokenType == NodeTypes.SECONDARY_CONTAINER) {
            val compositeNode = CompositeNode(tokenType, children)
            lazy(LazyThreadSafetyMode.NONE, NodeInitializers(22, compositeNode))
            return compositeNode
        }
        val leafType = NodeTypes.LEAF_CONTAINER
        if (tokenType == leafType) {
            return CompositeNode(leafType, children)
        }
        return TextNode(tokenType, children)
    }

    /**
     * The message text is ignored; a task owned by this instance is posted to the handler held in
     * extra.
     */
    override fun onMessage(str: String) {
        val handler = (this.extra as HandlerHolder).handler
        val task = PostedTasks(8)
        task.owner = this
        Hooks.afterAllocation()
        handler.post(task)
    }

    /**
     * The response is delivered on the call's callback executor, not on the calling thread, by a
     * task that carries this instance, the callback and the response.
     */
    override fun onDispatch(call: RemoteCall, response: RemoteResponse) {
        val callbackExecutor: Executor = (this.extra as ExecutorCall).callbackExecutor
        val callback = this.target as Callback
        val task = CallbackTasks(29)
        task.subject = this
        task.receiver = callback
        task.payload = response
        Hooks.afterAllocation()
        callbackExecutor.execute(task)
    }

    // Splits the range of plain text into text ranges separated by single newline ranges.
    fun splitLines(tokenType: TokenType, start: Int, end: Int): List<*> {
        // Example: text "ab\n\ncd" over 0..6 yields TEXT[0,2), EOL[2,3), EOL[3,4), TEXT[4,6); an
        // empty TEXT range yields an empty list.
        var position = start
        val textType = TokenTypes.TEXT
        if (tokenType == textType) {
            val ranges = ArrayList<Any?>()
            while (position < end) {
                val text = this.target as CharSequence
                val last = end - 1
                var newline = -1
                var index = position
                // The search stops at end - 1, so newlines beyond the range are never split on.
                while (index <= last) {
                    if (text[index] == '\n') {
                        newline = index
                        break
                    }
                    index++
                }
                // No newline is left in the range; the trailing text is added after the loop.
                if (newline == -1) {
                    break
                }
                if (newline > position) {
                    ranges.add(TokenRange(textType, position, newline))
                }
                position = newline + 1
                // Each EOL range covers exactly the newline character, and consecutive newlines
                // produce consecutive EOL ranges with no empty text range between them.
                ranges.add(TokenRange(TokenTypes.EOL, newline, position))
            }
            if (end > position) {
                ranges.add(TokenRange(textType, position, end))
            }
            return ranges
        }
        // Non-text tokens are returned as one unchanged range.
        return Collections.singletonList(TokenRange(tokenType, start, end))
    }

    fun postUpdate(request: UpdateRequest) {
        synchronized(request) {
        }
        // Nothing is posted when no handler was set.
        val handler = this.target as Handler?
        if (handler != null) {
            val task = HandlerTasks(1)
            task.owner = this
            task.state = request
            Hooks.afterAllocation()
            handler.post(task)
        }
    }

    /**
     * The URL and bitmap are ignored; the fixed event is sent with the holder from extra.
     */
    override fun onImageLoaded(dataUrl: String, bitmap: Bitmap) {
        (this.target as EventSender).send(8214, this.extra as HandlerHolder)
    }

    /**
     * Passes a fixed pair of constant strings to requestCode as client id and client secret.
     */
    suspend fun requestDefaultCode(): Result<String> {
        return requestCode(
            "2E+xHdmd45uAD5TuhyWN+waFrwMFznGJEJEGeR5T+BwgmjoTlmFyYqQsuWLRTxPZ",
            "0Ey/EdGV48nbCsnuh33a+pt6Mt4FuqsGm5R/FlqUnqPbXuyZcVEW6eEgg77fv5LV"
        )
    }

    /**
     * Never throws an ordinary Exception to the caller: every failure, including the one rethrown
     * by getOrThrow below, is logged when logging is enabled and returned as Result.failure.
     */
    suspend fun requestCode(clientId: String?, clientSecret: String?): Result<String> {
        try {
            (this.extra as AnalyticsReporter).report(AuthEvents.CODE_REQUESTED)
            val responseToResult = (this.target as AuthCodeClient).requestCode(clientId, clientSecret)
            if (responseToResult.isSuccess) {
                (this.extra as AnalyticsReporter).report(AuthEvents.CODE_RECEIVED)
            }
            val exceptionOrNull = responseToResult.exceptionOrNull()
            if (exceptionOrNull != null) {
                val reporter = this.extra as AnalyticsReporter
                val message = exceptionOrNull.message
                // A failed result reports its message, or an empty string when the exception has
                // none, before getOrThrow rethrows it into the catch below.
                reporter.report(ErrorEvent("BLE: Failed to receive auth code", mapOf("auth_code_error" to (message ?: ""))))
            }
            return Result.success(responseToResult.getOrThrow())
        } catch (e: Exception) {
            if (AppLog.logger.isEnabled()) {
                AppLog.log(LogLevel.ERROR, null, "Unable to get AM code", e)
            }
            return Result.failure(e)
        }
    }

    /**
     * Ordinal 0 uses fixed constant strings and ordinal 1 sends nulls, so the passed credentials
     * matter only for ordinal 2.
     */
    suspend fun requestCodeFor(codeType: CodeType, clientId: String?, clientSecret: String?): Result<String> {
        when (codeType.ordinal) {
            0 -> return requestCode(
                "jUy2H4WV583XC8Dqh3qN+6AGNb1wdPuFXlz/jkYv3HGR7km1CxaOutVcLNrgIu5b",
                "0Bq2EYWX483VW8mxhyva/8e/Va7vkGgoisrBX8U1xzvqwARwS01Jv9C6LEaVg9KO"
            )
            1 -> return requestCode(null, null)
            2 -> {
                // Ordinal 2 needs both values non-empty; otherwise it reports which one is empty
                // and fails without making a request.
                if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty()) {
                    val reporter = this.extra as AnalyticsReporter
                    val isClientIdEmpty = clientId.isNullOrEmpty()
                    val isClientSecretEmpty = clientSecret.isNullOrEmpty()
                    reporter.report(
                        ErrorEvent(
                            "quasar: get code secrets error",
                            mapOf("isClientIdEmpty" to isClientIdEmpty, "isClientSecretEmpty" to isClientSecretEmpty)
                        )
                    )
                    return Result.failure(Exception("IOT_CLOUD_CODE requires clientId and clientSecret"))
                }
                return requestCode(clientId, clientSecret)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun requestQuasarCode(): Result<String> {
        // The branch taken depends on the ordinal of QUASAR_CODE; if that ordinal is 2, the null
        // credentials make the call fail without a request.
        return requestCodeFor(CodeType.QUASAR_CODE, null, null)
    }

    fun asConfig(): AppConfig {
        return this.target as AppConfig
    }

    fun getLongValue(key: String): Long? {
        val workDatabase = this.target as WorkDatabase
        // The key is bound to the single placeholder at index 1 of a pooled query.
        val query = PooledQueries.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindText(1, key)
        workDatabase.b()
        val cursor: Cursor = DbQueries.query(workDatabase, query)
        try {
            // Returns null both when no row matches and when the stored value is SQL NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close()
            query.release()
        }
    }

    override fun onError(error: Any?) {
        val paymentKitError = error as PaymentKitError
        // The flow's pending call is cleared before the error is forwarded, and onSuccess does the
        // same.
        PaymentFlow.setPendingCall(this.extra as PaymentFlow, null)
        (this.target as TrackSource).onError(paymentKitError)
    }

    fun insertPreference(entry: PreferenceEntry) {
        val workDatabase = this.target as WorkDatabase
        workDatabase.b()
        workDatabase.c()
        // u() is reached only when insert returns normally, while q() runs in the finally block
        // either way.
        try {
            (this.extra as PreferenceInsertAdapter).insert(entry)
            workDatabase.u()
        } finally {
            workDatabase.q()
        }
    }

    /**
     * The exception is ignored; the action in extra runs for every failure.
     */
    override fun onFailure(e: Exception) {
        (this.extra as Action).invoke()
    }

    override fun onSuccess(obj: Any?) {
        val result = obj as ChallengeState
        PaymentFlow.setPendingCall(this.extra as PaymentFlow, null)
        (this.target as TrackSource).onSuccess(ChallengeResult(result))
    }

    suspend fun prefetch(uri: Uri?): PrefetchOutcome {
        // A null URI counts as a successful prefetch because there is nothing to load.
        if (uri == null) {
            return PrefetchOutcome(true)
        }
        val spec = LoadSpec(uri, null, false, 14)
        val request = (this.extra as RequestFactory).build(spec)
        val executor = this.target as ImageExecutor
        val result: LoadResult = executor.execute(request)
        if (result is LoadSuccess) {
            return PrefetchOutcome(true)
        }
        if (result is LoadError) {
            return PrefetchOutcome(false)
        }
        // Any result that is neither LoadSuccess nor LoadError throws.
        throw NoWhenBranchMatchedException()
    }

    override fun onCancelled(call: RemoteCall, th: Throwable) {
        val callbackExecutor: Executor = (this.extra as ExecutorCall).callbackExecutor
        val callback = this.target as Callback
        // The task slots differ from onDispatch: this instance is the receiver, the callback is
        // the payload and the throwable is the subject.
        val task = CallbackTasks(28)
        task.receiver = this
        task.payload = callback
        task.subject = th
        Hooks.afterAllocation()
        callbackExecutor.execute(task)
    }

    @Throws(IOException::class)
    fun readAll(): Map<*, *> {
        val file = this.target as File
        // A missing file, a directory or an unreadable file gives an empty map rather than an
        // error.
        if (file.exists() && file.isFile && file.canRead()) {
            val charset = Charsets.UTF_8
            val input = InputStreamReader(FileInputStream(file), charset)
            // Reading happens outside the try below, so I/O errors while reading propagate to the
            // caller as declared.
            val content = BufferedReader(input, 8192).use { it.readText() }
            if (content.length == 0) {
                return emptyMap<Any?, Any?>()
            }
            try {
                // The anonymous TypeToken subclass captures the generic map type, which Gson needs
                // to parse the JSON object's members.
                val type: Type = object : TypeToken<Map<String?, JsonObject?>>() {}.type
                val gson = this.extra as Gson
                @Suppress("UNCHECKED_CAST")
                val map = gson.fromJson(StringReader(content), TypeToken.get(type) as TypeToken<Map<*, *>?>)
                if (map != null) {
                    return map
                        .filter { entry -> entry.key != null && entry.value != null }
                        .mapValues { entry -> BackendValue(entry.value as JsonObject) }
                }
                return emptyMap<Any?, Any?>()
            } catch (e: IOException) {
                logParseError(content, e)
            } catch (e: JsonParseException) {
                logParseError(content, e)
            } catch (e: IllegalStateException) {
                logParseError(content, e)
            }
            return emptyMap<Any?, Any?>()
        }
        return emptyMap<Any?, Any?>()
    }

    // Expands "!text/name" references (up to ten levels deep) from the override table or the locale tables.
    fun resolveText(text: String?): String? {
        if (!TextUtils.isEmpty(text)) {
            var str = text as String
            var attempt = 0
            while (++attempt < 10) {
                val length = str.length
                // Strings shorter than the six-character marker cannot contain a reference and are
                // returned as they are.
                if (length >= 6) {
                    var builder: StringBuilder? = null
                    var index = 0
                    while (index < length) {
                        val charAt = str[index]
                        if (str.startsWith("!text/", index)) {
                            if (builder == null) {
                                // The builder is created lazily with the prefix seen so far, so a
                                // string without references is never copied.
                                builder = StringBuilder(str.substring(0, index))
                            }
                            index += 6
                            var nameEnd = str.length
                            // A name is lowercase letters, digits and underscores, ending at the
                            // first other character or at the end of the string.
                            for (position in index until nameEnd) {
                                val nameChar = str[position]
                                if ((nameChar < 'a' || nameChar > 'z') && nameChar != '_'
                                    && (nameChar < '0' || nameChar > '9')) {
                                    nameEnd = position
                                    break
                                }
                            }
                            val name = str.substring(index, nameEnd)
                            @Suppress("UNCHECKED_CAST")
                            var value = (this.extra as SimpleArrayMap<String, String?>).get(name)
                            if (value == null) {
                                val localeKey = this.target as LocaleKey
                                val defaults = TextsTable.DEFAULT_TEXTS
                                val localeName = localeKey.toString()
                                val tables = TextsTable.LOCALE_TABLES
                                val table: Map<*, *>
                                if (tables.containsKey(localeName)) {
                                    table = tables.get(localeName) as Map<*, *>
                                } else {
                                    val language = localeKey.getLocale().language
                                    if (tables.containsKey(language)) {
                                        table = tables.get(language) as Map<*, *>
                                    } else {
                                        table = defaults
                                    }
                                }
                                // A chosen locale table that lacks the name falls back to the
                                // defaults below rather than failing.
                                if (table.containsKey(name)) {
                                    value = table.get(name) as String?
                                } else {
                                    value = null
                                }
                                if (value == null) {
                                    value = (if (defaults.containsKey(name)) defaults.get(name) else "") as String?
                                }
                            }
                            builder.append(value)
                            // Set one before the name's end because the loop's index++ moves past
                            // it; e.g. override "a" = "x !text/b" and table "b" = "y" turn
                            // "!text/a!" into "x !text/b!", then "x y!".
                            index = nameEnd - 1
                        } else if (charAt == '\\') {
                            if (builder != null) {
                                // A backslash and the character after it are copied as they are
                                // and skipped, so an escaped "!" is never read as a reference
                                // start in this or any later pass.
                                builder.append(str.substring(index, Math.min(index + 2, length)))
                            }
                            index++
                        } else if (builder != null) {
                            builder.append(charAt)
                        }
                        index++
                    }
                    if (builder != null) {
                        str = builder.toString()
                    }
                    if (builder != null) {
                        continue
                    }
                }
                // An expansion that ends empty returns null, the same as empty input.
                if (TextUtils.isEmpty(str)) {
                    return null
                }
                return str
            }
            DebugLog.report(Strings.concat("Too many !text/name indirection: ", str))
            return null
        }
        return null
    }
}
