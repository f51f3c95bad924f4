/*
 * Holds thirty small suspend bodies in one class, and caseIndex picks which one runs. Calling
 * invoke makes a fresh copy through create and runs that copy's body once with Unit. Cases 2, 3,
 * 5, 28 and 29 take the invoke parameter as receiver; the other cases keep the receiver given at
 * construction. Every branch of invokeSuspend first hands result to ResultUtils.throwOnFailure and
 * then computes its value in the same call. The bodies dispatch actions, compare documents,
 * rewrite a database table, look up views, parse card JSON, fetch over HTTP and replace
 * state-holder values with modified copies.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.moshi.Moshi
import com.yandex.android.common.logger.Log
import com.yandex.mobile.ads.nativeads.NativeAdView
import com.yandex.music.shared.disclaimers.db.DisclaimerDatabase
import flex.feature.timed.action.DelayedAction
import java.io.IOException
import kotlin.collections.CollectionsKt
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.alice.protos.api.alicekit.events.alice_response.TAliceResponseProto
import ru.yandex.music.data.disclaimer.Disclaimer
import ru.yandex.quasar.protobuf.VinsResponse

/**
 * Suspend block shared by several call sites; [caseIndex] selects which block runs,
 * [receiver] and [argument] hold the values it captured.
 */
class ActionCoroutine : BaseSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Read by both create and invokeSuspend, so one index must mean the same body in both; the
     * else branches serve index 29 and any value outside 0..28.
     */
    val caseIndex: Byte
    /**
     * Mutable because create sets it after construction for the cases whose body works on the
     * lambda parameter.
     */
    var receiver: Any? = null
    val argument: Any?

    constructor(argument: Any?, completion: CoroutineContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * This and the next constructor set the same fields and differ only in parameter order, which
     * keeps their signatures distinct; cases 7, 8 and 9 use the other one.
     */
    constructor(receiver: Any?, argument: Any?, completion: CoroutineContinuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    constructor(completion: CoroutineContinuation?, receiver: Any?, argument: Any?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a new instance for the same case and casts receiver and argument to that case's
     * types, so a wrong type fails here with ClassCastException. value is used only by the cases
     * that copy it into receiver; for example, in case 2 value becomes the MapHolder that
     * invokeSuspend compares.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val caseIndex = this.caseIndex
        val argument = this.argument
        return when (caseIndex.toInt()) {
            0 -> ActionCoroutine(receiver as ComponentBundle3, argument as ActionData, completion, 0)
            1 -> ActionCoroutine(receiver as ComponentBundle3, argument as DelayedAction, completion, 1)
            2 -> {
                val coroutine = ActionCoroutine(argument as Document, completion, 2)
                coroutine.receiver = value
                coroutine
            }
            3 -> {
                val coroutine = ActionCoroutine(argument as DocumentState, completion, 3)
                coroutine.receiver = value
                coroutine
            }
            4 -> ActionCoroutine(receiver as Wrapper, argument as String, completion, 4)
            5 -> {
                val coroutine = ActionCoroutine(argument as AppHelper3, completion, 5)
                coroutine.receiver = value
                coroutine
            }
            6 -> ActionCoroutine(receiver as VinsResponse, argument as CardDatabase, completion, 6)
            7 -> ActionCoroutine(completion, receiver as ReferenceHolder2, argument as List<*>, 7)
            8 -> ActionCoroutine(completion, receiver as ResponseBody2, argument as ViewData, 8)
            9 -> ActionCoroutine(completion, receiver as DivViewBindingAction, argument as View, 9)
            10 -> ActionCoroutine(receiver as CallbackHolder, argument as String, completion, 10)
            11 -> ActionCoroutine(receiver as ImageSearchHolder, argument as String, completion, 11)
            12 -> ActionCoroutine(receiver as ErrorHolder, argument as Payload, completion, 12)
            13 -> ActionCoroutine(receiver as View, argument as NativeAdView, completion, 13)
            14 -> ActionCoroutine(receiver as MessageHandler, argument as String, completion, 14)
            15 -> ActionCoroutine(receiver as Context, argument as String, completion, 15)
            16 -> ActionCoroutine(receiver as ComputedProperty, argument as VideoPlayer, completion, 16)
            17 -> ActionCoroutine(receiver as Dependency2, argument as ActionData, completion, 17)
            18 -> ActionCoroutine(receiver as FeedPresenter, argument as DocumentQuery, completion, 18)
            19 -> ActionCoroutine(receiver as DocumentListStore, argument as MapHolder, completion, 19)
            20 -> ActionCoroutine(receiver as DocumentListStore, argument as Document, completion, 20)
            21 -> ActionCoroutine(receiver as CacheStore2, argument as String, completion, 21)
            22 -> ActionCoroutine(receiver as CacheStore2, argument as CacheEntry, completion, 22)
            23 -> ActionCoroutine(receiver as CardLoader, argument as String, completion, 23)
            24 -> ActionCoroutine(receiver as TrackSelection, argument as String, completion, 24)
            25 -> ActionCoroutine(receiver as ReadyState, argument as PendingAction, completion, 25)
            26 -> ActionCoroutine(receiver as String, argument as FeedPresenter2, completion, 26)
            27 -> ActionCoroutine(receiver as Holder5, argument as MultiHolder, completion, 27)
            28 -> {
                val coroutine = ActionCoroutine(argument as SharedItem, completion, 28)
                coroutine.receiver = value
                coroutine
            }
            else -> {
                // Any index not matched above becomes 29 in the copy.
                val coroutine = ActionCoroutine(argument as Holder7, completion, 29)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    /**
     * p2 must be a CoroutineContinuation. The body runs on the new copy, so writing value into
     * receiver never touches this instance's fields.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as ActionCoroutine).invokeSuspend(Unit)

    /**
     * Cases 2, 3, 5 and 6 cast their fields before checking result; every other case checks result
     * first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val bundle = receiver as ComponentBundle3
                val action = argument as ActionData
                // The three bundle components are passed in the order component1, component2, with
                // component3 as the handler.
                bundle.component3.handleAction(action, bundle.component1, bundle.component2)
                Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                val bundle = receiver as ComponentBundle3
                // Unwraps the DelayedAction and then handles its inner action exactly as case 0
                // does.
                val action = (argument as DelayedAction).action
                bundle.component3.handleAction(action, bundle.component1, bundle.component2)
                Unit
            }
            2 -> {
                val holder = receiver as MapHolder
                ResultUtils.throwOnFailure(result)
                // Returns a Boolean rather than Unit, so this case works as a predicate on the
                // invoke parameter.
                holder.document == (argument as Document)
            }
            3 -> {
                val holder = receiver as ActiveDocument
                ResultUtils.throwOnFailure(result)
                // Same predicate shape as case 2, comparing the active document's state with
                // equals.
                holder.state.equals(argument as DocumentState)
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                val source = (receiver as Wrapper).source as ContentSource
                val key = argument as String
                // runBlocking blocks the calling thread until the lookup finishes; a null entry
                // gives null instead of a converted value.
                val task = LookupCoroutine(source, key, null, 14)
                val entry = Blocking.runBlocking(EmptyCoroutineContext, task) as LookupEntry?
                if (entry != null) EntryConverter.convert(entry) else null
            }
            5 -> {
                val helper = argument as AppHelper3
                ResultUtils.throwOnFailure(result)
                val divider = receiver as DividerHolder
                // The controller is assigned before attach so that attach can use it. With no
                // activity the controller is still set but attach is skipped; when the divider
                // reports false, nothing changes.
                if (divider.current() as Boolean) {
                    helper.controller = (helper.controllerProvider.value as StoriesController)
                    helper.activity?.let {
                        helper.attach(it)
                    }
                }
                Unit
            }
            6 -> {
                val database = argument as CardDatabase
                ResultUtils.throwOnFailure(result)
                val response = receiver as VinsResponse
                // The text payload wins. Only when it is null are the proto bytes decoded and
                // turned back into JSON with the Moshi adapter, so the parser always gets a JSON
                // string.
                var payload = response.payload
                if (payload == null) {
                    payload = response.payload_proto?.let {
                        val proto = TAliceResponseProto.ADAPTER.decode(it)
                        (database.moshi as Moshi).adapter(TAliceResponseProto::class.java).toJson(proto)
                    }
                }
                // When both payload forms are null the case returns null without calling the
                // parser.
                payload?.let {
                    ((database.parserProvider as ReferenceSource).get() as PayloadParser).parse(it, true)
                }
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                val bDb = (receiver as ReferenceHolder2).target as DisclaimerDatabase
                // The delete and the insert run in one transaction. If either throws,
                // setTransactionSuccessful is never reached and endTransaction rolls both back. An
                // empty list clears the table and inserts nothing.
                bDb.beginTransaction()
                try {
                    val clearDb = bDb.disclaimerDao().db
                    val clearBlock = SqlBlock(5)
                    clearBlock.sql = "DELETE FROM disclaimers"
                    SyncPoint.mark()
                    DatabaseRunner.perform(clearDb, false, true, clearBlock)
                    val dao = bDb.disclaimerDao()
                    val disclaimers = argument as List<*>
                    // Each Disclaimer is converted to an entity before the insert; an element of
                    // another type throws ClassCastException inside the transaction.
                    val entities = ArrayList<Any?>(CollectionSizes.sizeOrDefault(disclaimers, 10))
                    for (disclaimer in disclaimers) {
                        entities.add(ReferenceHolder2.toEntity(disclaimer as Disclaimer))
                    }
                    val insertDb = dao.db
                    val insertBlock = InsertBlock(16)
                    insertBlock.dao = dao
                    insertBlock.items = entities
                    SyncPoint.mark()
                    DatabaseRunner.perform(insertDb, false, true, insertBlock)
                    bDb.setTransactionSuccessful()
                } finally {
                    bDb.endTransaction()
                }
                Unit
            }
            8 -> {
                ResultUtils.throwOnFailure(result)
                val view = (receiver as ResponseBody2).invoke() as View
                // Attaches the ViewData to the produced view under a resource-id tag so it can be
                // read back from the view later.
                view.setTag(2131429811, argument as ViewData)
                view
            }
            9 -> {
                ResultUtils.throwOnFailure(result)
                (receiver as DivViewBindingAction).invoke(argument as View)
                Unit
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                val handler = (receiver as CallbackHolder).handler
                val message = argument as String
                handler.javaClass
                MessageHandler.handle(message)
                Unit
            }
            11 -> {
                ResultUtils.throwOnFailure(result)
                val context = (receiver as ImageSearchHolder).context as Context
                ResultUtils2.resolve(context, argument as String)
            }
            12 -> {
                ResultUtils.throwOnFailure(result)
                val processor = (receiver as ErrorHolder).processor
                val payload = argument as Payload
                try {
                    // An exception from process is passed to errorListener instead of propagating,
                    // so Payloads.release runs after success and after a handled exception alike.
                    processor.process(payload)
                } catch (e: Exception) {
                    (processor.errorListener as ErrorListener).onError(e)
                }
                Payloads.release(payload)
                Unit
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                val b = receiver as View
                // Each field is found by a string tag anywhere in b's subtree; findViewWithTag
                // yields null for any tag the layout lacks.
                val uiViewHolder = UiViewHolder(
                    nativeAdView = argument as NativeAdView,
                    titleView = b.findViewWithTag<TextView>("native_ad_title"),
                    domainView = b.findViewWithTag<TextView>("native_ad_domain"),
                    mediaContainer = b.findViewWithTag<ViewGroup>("native_ad_media_container"),
                    warningView = b.findViewWithTag<TextView>("native_ad_warning"),
                    ageView = b.findViewWithTag<TextView>("native_ad_label"),
                    callToAction = b.findViewWithTag<TextView>("native_ad_call_to_action"),
                    feedbackView = b.findViewWithTag<ImageView>("native_ad_feedback"),
                    favIcon = b.findViewWithTag<ImageView>("native_ad_fav_icon"),
                    appIcon = b.findViewWithTag<ImageView>("native_ad_app_icon"),
                    priceView = b.findViewWithTag<TextView>("native_ad_app_price"),
                    bodyView = b.findViewWithTag<TextView>("native_ad_body")
                )
                uiViewHolder
            }
            14 -> {
                ResultUtils.throwOnFailure(result)
                MessageHandler.handle(argument as String)
                Unit
            }
            15 -> {
                ResultUtils.throwOnFailure(result)
                val receiver1 = (receiver as Context)
                val item = (argument as String)
                // use closes the reader even when reading or JSON construction throws. Unlike case
                // 23, parse errors here propagate to the caller.
                val open = receiver1.assets.open(item)
                val reader = open.reader(Charsets.UTF_8)
                val json = reader.use {
                    val cardData = ResourceUtils.readText(it)
                    JSONObject(cardData)
                }

                // templates is optional, but getJSONObject throws JSONException when "card" is
                // missing.
                val templates = json.optJSONObject("templates")
                val cardId = json.getJSONObject("card")
                val logger = ParseLogger.DEFAULT
                val loader = JsonConfigLoader(logger)
                // Templates are registered before parsing so the card can refer to them.
                templates?.let(loader::putTemplates)
                val companion = DivLayoutResult.Companion
                Coroutines.parseCard(loader, cardId)
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                val property = receiver as ComputedProperty
                val longValue = (property.value as Number).toLong()
                val player = argument as VideoPlayer
                // Applies the property value only when it differs from the player's current value.
                // For example, property 5 with player 5 makes no call, while property 5 with
                // player 3 calls applyValue(5).
                if (longValue != (player.valueState().value as Number).toLong()) {
                    player.applyValue((property.value as Number).toLong())
                }
                Unit
            }
            17 -> {
                ResultUtils.throwOnFailure(result)
                (receiver as Dependency2).handle(argument as ActionData)
                Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                val presenter = receiver as FeedPresenter
                val b = presenter.loader
                val query = argument as DocumentQuery
                val sessionId = presenter.session.currentId()
                // The loader receives the query, a null middle argument and the session's current
                // id, and this case returns whatever load returns.
                b.load(query, null, sessionId)
            }
            19 -> {
                ResultUtils.throwOnFailure(result)
                val store = receiver as DocumentListStore
                val state = store.items as ErrorNotifier
                // Copies the current list, appends to the copy and stores it, so the old value
                // object is never mutated. Duplicates are not checked.
                val items = ArrayList(state.value as Collection<*>)
                items.add(argument as MapHolder)
                state.update(null, items)
                (store.snapshot as ErrorNotifier).publish(CollectionsKt.b0(items))
                Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                val store = receiver as DocumentListStore
                val state = store.items as ErrorNotifier
                val items = state.value as List<*>
                val document = argument as Document
                val remaining = ArrayList<Any?>()
                // Drops every entry whose document differs by ==, not just the first one. For
                // example, three items with one match leave two, and then state and snapshot
                // update.
                for (x in items) {
                    if ((x as MapHolder).document != document) {
                        remaining.add(x)
                    }
                }
                // When nothing matched, neither state nor snapshot is touched.
                if (remaining.size != items.size) {
                    state.update(null, remaining)
                    (store.snapshot as ErrorNotifier).publish(CollectionsKt.d0(remaining))
                }
                Unit
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                val entries = (receiver as CacheStore2).entries as ErrorNotifier
                // Works on a LinkedHashMap copy, so insertion order is kept and the old map stays
                // unchanged.
                val map = LinkedHashMap(entries.value as Map<*, *>)
                // Updates only when remove returns non-null, so a missing key, or a key mapped to
                // null, leaves the holder as it was.
                if (map.remove(argument as String) != null) {
                    entries.update(null, map)
                }
                Unit
            }
            22 -> {
                ResultUtils.throwOnFailure(result)
                val entries = (receiver as CacheStore2).entries as ErrorNotifier
                val map = LinkedHashMap(entries.value as Map<*, *>)
                val entry = argument as CacheEntry
                // put replaces an entry with the same key and keeps that key's original position;
                // the holder is updated on every call.
                map.put(entry.key(), entry)
                entries.update(null, map)
                Unit
            }
            23 -> {
                ResultUtils.throwOnFailure(result)
                val cardJson = argument as String
                // The first stage only splits the root into card and templates. A missing "card"
                // gives MISSING_CARD, a JSONException gives MALFORMED_JSON and any other exception
                // gives the parsing-failed kind. JSONException must be caught first because it is
                // also an Exception.
                val parseResult = try {
                    val rootObject = JSONObject(cardJson)
                    val cardObject = rootObject.optJSONObject("card")
                    if (cardObject == null) {
                        CardParseResult(null, ErrorKind.MISSING_CARD, null)
                    } else {
                        // Missing templates become an empty object, which the length check later
                        // skips.
                        val templatesObject = rootObject.optJSONObject("templates") ?: JSONObject()
                        val source = CardSource()
                        source.cardFactoryData = cardObject
                        source.templatesJson = templatesObject
                        SyncPoint.mark()
                        CardParseResult(source, null, null)
                    }
                } catch (exception: JSONException) {
                    if (Log.a()) {
                        exception.message
                    }
                    CardParseResult(null, ErrorKind.MALFORMED_JSON, exception)
                } catch (exception: Exception) {
                    if (Log.a()) {
                        exception.message
                    }
                    CardParseResult(null, ErrorKind.DIVKIT_PARSING_FAILED, exception)
                }
                // With no source, the first stage's error kind and exception pass straight into
                // the load result.
                val dataFactory = parseResult.source
                if (dataFactory == null) {
                    CardLoadResult(null, parseResult.errorKind, parseResult.error)
                } else {
                    val templatesJson = dataFactory.templatesJson
                    // errorHolder collects errors the logger receives during parsing; a non-null
                    // error after a successful parse marks the result as having errors.
                    val errorHolder = ExpressionHolder(0)
                    try {
                        val logger = ErrorCollectingLogger(7)
                        logger.holder = errorHolder
                        SyncPoint.mark()
                        val reader = JsonConfigLoader(logger)
                        if (templatesJson.length() > 0) {
                            reader.putTemplates(templatesJson)
                        }

                        val companion = DivLayoutResult.Companion
                        val div = Coroutines.parseCard(reader, dataFactory.cardFactoryData)
                        val data = Builder3()
                        data.divData = div
                        SyncPoint.mark()
                        // Errors collected while parsing still yield a result, flagged as partial.
                        val collected = errorHolder.error
                        val errorKind = if (collected as Exception? != null) ErrorKind.DIVKIT_PARSING_WITH_ERRORS else null
                        CardLoadResult(data, errorKind, collected as Throwable?)
                    } catch (exception: Exception) {
                        if (Log.a()) {
                            exception.message
                        }
                        // An exception that escapes parsing discards any partial data and reports
                        // the parsing-failed kind.
                        CardLoadResult(null, ErrorKind.DIVKIT_PARSING_FAILED, exception)
                    }
                }
            }
            24 -> {
                ResultUtils.throwOnFailure(result)
                val selection = receiver as TrackSelection
                val logger = selection.logger as ContentLogger
                val httpClient = (selection.network as NetworkHolder).client

                val url = argument as String
                // execute runs the request synchronously on the current thread, and use closes the
                // response on every path. A non-success status, for example 404, is reported with
                // errorCode 404 and returns Holder2 with code 404.
                try {
                    val requestbuilder1 = RequestBuilder()
                    requestbuilder1.url(url)
                    httpClient.newCall(requestbuilder1.build()).execute().let { response ->
                        response.use {
                            val code = response.code
                            when {
                                !response.isSuccessful() -> {
                                    logger.report(
                                        message = "Content fetch failed",
                                        url = url,
                                        attributes = mapOf(
                                            "errorCode" to code
                                        ),
                                    )
                                    val failure = Holder2()
                                    failure.code = code
                                    SyncPoint.mark()
                                    failure
                                }

                                else -> {
                                    // The body is read once through string(); a null or empty body
                                    // is reported and returns the shared Holder4.INSTANCE instead
                                    // of a success holder.
                                    val body = response.body?.run { string() }
                                    if (body != null && body.isNotEmpty()) {
                                        val success = Holder3()
                                        success.body = body
                                        SyncPoint.mark()
                                        success
                                    } else {
                                        logger.report(
                                            message = "Content fetch returned an empty body",
                                            url = url
                                        )
                                        Holder4.INSTANCE
                                    }
                                }
                            }
                        }
                    }
                } catch (ex: IOException) {
                    if (Log.a()) {
                        ex.message
                    }
                    val networkError = NetworkErrorResult()
                    networkError.error = ex
                    SyncPoint.mark()
                    networkError
                } catch (ex: Exception) {
                    logger.report("Unexpected content fetch failure", exception = ex, url = url)
                    val internalError = InternalErrorState()
                    internalError.error = ex
                    SyncPoint.mark()
                    internalError
                }
            }
            25 -> {
                ResultUtils.throwOnFailure(result)
                // When the state is not ready the pending action is not run and is not kept for
                // later.
                if ((receiver as ReadyState).isReady()) {
                    (argument as PendingAction).invoke()
                }
                Unit
            }
            26 -> {
                ResultUtils.throwOnFailure(result)
                val intent = Intent()
                // Uri.parse does not validate the receiver string; the intent carries only that
                // data and goes to the navigator.
                intent.data = Uri.parse(receiver as String)
                ((argument as FeedPresenter2).navigator as Presenter).open(intent)
                Unit
            }
            27 -> {
                ResultUtils.throwOnFailure(result)
                try {
                    val bytes = (receiver as Holder5).bytes
                    // The bytes are decoded as UTF-8. Only a JSONException is reported and
                    // replaced by EmptyItems.INSTANCE; any other exception propagates.
                    SuggestParser.parse(String(bytes, Charsets.UTF_8))
                } catch (e: JSONException) {
                    val reporter = ((argument as MultiHolder).callbacks as CompositeCallback).reporter as Reporter
                    val details = ErrorDetails(4)
                    details.error = e
                    SyncPoint.mark()
                    reporter.javaClass
                    EventReporter.reportError(
                        "ssdk",
                        "ecom_zero_suggests_parse_error",
                        "failed to parse ecom suggests response",
                        null,
                        details
                    )
                    EmptyItems.INSTANCE
                }
            }
            28 -> {
                ResultUtils.throwOnFailure(result)
                val preference = receiver as PreferenceValue
                val obj = argument as SharedItem
                // The preference may yield null, which is stored as-is in the nullable flag.
                obj.flag = preference.get() as Boolean?
                Unit
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // receiver may be null here, and null is written to the holder's text unchanged.
                val text = receiver as String?
                (argument as Holder7).text = text
                Unit
            }
        }
    }
}
