/*
 * Maps a one-byte kind to one of eleven client plugins and carries it through its lifecycle: key
 * picks the plugin key, prepare builds the plugin object from a configuration block, and install
 * hooks that object into the client's request, send, receive and response pipelines. The same kind
 * must be used for all three, because install casts the prepared object to the type that prepare
 * builds for that kind. Kinds 4, 6 and 8 append interceptors to the list that kind 9's prepare
 * creates, so the kind-9 plugin must already be reachable through ClientPlugins.pluginOf before
 * those kinds are installed. followRedirects re-sends a request while responses are redirects,
 * refusing scheme downgrades and dropping Authorization when the authority changes.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.math.roundToInt

/** One client plugin per [kind]; the kind picks how it is prepared, installed and keyed. */
class FeaturePlugin(@JvmField val kind: Byte) : Plugin<Any, Any> {

    /**
     * Kinds 0 through 9 map to their own keys; every other byte value, including negative ones,
     * falls through to the logging key, and prepare and install use the same fallback.
     */
    override val key: PluginKey
        get() = when (kind.toInt()) {
            0 -> ObservableContentPlugin.KEY
            1 -> NegotiationPlugin.KEY
            2 -> RequestBlockPlugin.KEY
            3 -> CachePlugin.KEY
            4 -> ValidatorPlugin.KEY
            5 -> PlainTextPlugin.KEY
            6 -> RedirectPlugin.KEY
            7 -> RequestLifecyclePlugin.KEY
            8 -> RetryPlugin.KEY
            9 -> SendPlugin.KEY
            else -> LoggingPlugin.KEY
        }

    /**
     * Each branch builds a fresh config, fills in defaults, runs block on it once and then copies
     * the resulting values into a new plugin; kinds 0 and 7 ignore block, and kind 2 stores it
     * without running it.
     */
    override fun prepare(block: Any.() -> Unit): Any {
        when (kind.toInt()) {
            0 -> return ObservableContentPlugin()
            1 -> {
                val config = NegotiationConfig()
                // The ignored-type set is the union of both default sets, copied into a mutable
                // set so that entries present in both appear once.
                val ignoredTypes = (IgnoredTypeDefaults.types + CommonTypeDefaults.types).toMutableSet()
                val registrations = ArrayList<Any?>()
                // The same list object goes to the config and later to the plugin, so
                // registrations the block adds through the config end up on the plugin.
                config.registrations = registrations
                InitMarker.mark()
                block.invoke(config)
                val plugin = NegotiationPlugin()
                plugin.registrations = registrations
                plugin.ignoredTypes = ignoredTypes
                InitMarker.mark()
                return plugin
            }
            2 -> {
                val plugin = RequestBlockPlugin()
                // The block is kept on the plugin and is not invoked here.
                plugin.block = block
                InitMarker.mark()
                return plugin
            }
            3 -> {
                val config = CacheConfig(0)
                // Both storages get their own entry map and are built apart from the config, so
                // the plugin receives them unchanged whatever the block does.
                val publicStorage = CacheStorage()
                publicStorage.entries = EntryMap()
                InitMarker.mark()
                val privateStorage = CacheStorage()
                privateStorage.entries = EntryMap()
                InitMarker.mark()
                EntryMap()
                EntryMap()
                block.invoke(config)
                val plugin = CachePlugin()
                plugin.publicStorage = publicStorage
                plugin.privateStorage = privateStorage
                InitMarker.mark()
                return plugin
            }
            4 -> {
                val config = ValidatorConfig()
                val validators = ArrayList<Any?>()
                config.validators = validators
                val exceptionHandlers = ArrayList<Any?>()
                // expectSuccess is set to true before the block runs, so the block can switch it
                // off and the plugin takes the final value.
                config.expectSuccess = true
                InitMarker.mark()
                block.invoke(config)
                // Both lists are copied after the block, so the plugin holds a snapshot that later
                // changes to the original lists do not reach.
                val validatorsCopy = validators.toList()
                val exceptionHandlersCopy = exceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                val plugin = ValidatorPlugin()
                plugin.validators = validatorsCopy
                plugin.exceptionHandlers = exceptionHandlersCopy
                plugin.expectSuccess = expectSuccess
                InitMarker.mark()
                return plugin
            }
            5 -> {
                val config = PlainTextConfig(0)
                val charsets = LinkedHashSet<Charset>()
                val charsetQuality = LinkedHashMap<Charset, Float>()
                val fallbackCharset = Charsets.UTF_8
                InitMarker.mark()
                block.invoke(config)
                val plugin = PlainTextPlugin()
                plugin.fallbackCharset = fallbackCharset
                // Charsets with an explicit quality and the remaining charsets, minus any that
                // also have a quality, are sorted separately; the header lists the charsets
                // without quality first.
                val withQuality = charsetQuality.toList().sortedWith(SortComparator(11))
                val withoutQuality = charsets.filter { !charsetQuality.containsKey(it) }
                    .sortedWith(SortComparator(10))
                val header = StringBuilder()
                for (charset in withoutQuality) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(charset.name())
                }
                for (pair in withQuality) {
                    val charset = pair.first
                    val quality = pair.second
                    if (header.length > 0) {
                        header.append(",")
                    }
                    val value = quality.toDouble()
                    // The negated comparisons also reject NaN, since every comparison with NaN is
                    // false, so a quality that is NaN or outside 0..1 fails the check.
                    if (!(0.0 <= value) || !(value <= 1.0)) {
                        Failures.illegalState("Check failed.")
                    }
                    // Quality is rounded to two decimals: 0.456f becomes 45.6, rounds to 46 and is
                    // written as 0.46, giving for example "UTF-8;q=0.46".
                    val rounded = (100.0f * quality).roundToInt() / 100.0
                    header.append(StringBuilder(charset.name()).append(";q=").append(rounded).toString())
                }
                // When neither collection has entries, the header holds only the fallback charset
                // name, which is UTF-8 here.
                if (header.length == 0) {
                    header.append(plugin.fallbackCharset.name())
                }
                plugin.acceptCharsetHeader = header.toString()
                // The request charset is the first charset without quality, else the first
                // weighted one, else UTF-8.
                var requestCharset = withoutQuality.firstOrNull()
                if (requestCharset == null) {
                    requestCharset = withQuality.firstOrNull()?.first ?: Charsets.UTF_8
                }
                plugin.requestCharset = requestCharset
                InitMarker.mark()
                return plugin
            }
            6 -> {
                block.invoke(RedirectConfig())
                val plugin = RedirectPlugin()
                InitMarker.mark()
                return plugin
            }
            7 -> return RequestLifecyclePlugin()
            8 -> {
                val config = RetryConfig()
                val delay = RetryDelay(2, null, 0)
                config.shouldRetry = PredicateLambda.DEFAULT
                val onException = PredicateLambda(11, 3)
                // maxRetries defaults to 3 and both predicates are set before
                // RetryConfig.setDefaults and the block run, so either may override them; the
                // plugin reads all values after the block.
                config.maxRetries = 3
                config.shouldRetryOnException = onException
                RetryConfig.setDefaults(config)
                block.invoke(config)
                val plugin = RetryPlugin()
                plugin.shouldRetry = config.shouldRetry
                plugin.shouldRetryOnException = config.shouldRetryOnException
                plugin.delayPolicy = config.delayPolicy
                plugin.delay = delay
                plugin.maxRetries = config.maxRetries
                InitMarker.mark()
                return plugin
            }
            9 -> {
                block.invoke(SendConfig(0))
                val plugin = SendPlugin()
                // The interceptor list starts empty; installing kinds 4, 6 and 8 appends to it.
                plugin.interceptors = ArrayList()
                InitMarker.mark()
                return plugin
            }
            else -> {
                val config = LoggingConfig()
                val filters = ArrayList<Any?>()
                val sanitizers = ArrayList<Any?>()
                // The level defaults to HEADERS before the block runs, and the block may change
                // it.
                config.level = LogLevel.HEADERS
                InitMarker.mark()
                block.invoke(config)
                var logger = config.logger
                // When the block leaves no logger, a default one is created that delegates to the
                // logger obtained for the Client class.
                if (logger == null) {
                    val defaultLogger = DefaultLogger(0)
                    logger = defaultLogger
                    defaultLogger.delegate = LoggerProvider.forClass(Client::class.java)
                    InitMarker.mark()
                }
                val level = config.level
                val plugin = LoggingPlugin()
                plugin.logger = logger
                plugin.level = level
                plugin.filters = filters
                plugin.sanitizers = sanitizers
                InitMarker.mark()
                return plugin
            }
        }
    }

    /**
     * Casts plugin to the type prepare returns for the same kind, so an object prepared under
     * another kind fails with ClassCastException; kinds 0 and 7 never cast it.
     */
    override fun install(plugin: Any, scope: Client) {
        when (kind.toInt()) {
            0 -> {
                // A new phase is inserted right after the render phase of the request pipeline,
                // and the content interceptor is attached to that phase.
                val phase = Phase(1, "ObservableContent")
                val pipeline = scope.requestPipeline
                pipeline.insertPhaseAfter(StandardPhases.requestRender, phase)
                pipeline.intercept(phase, ObservableContentInterceptor(3, null, 0))
                scope.receivePipeline.intercept(StandardPhases.receiveAfter, ClientInterceptor(3, null, 4))
            }
            1 -> {
                val negotiation = plugin as NegotiationPlugin
                scope.requestPipeline.intercept(StandardPhases.requestTransform, TransformInterceptor(negotiation, null, 0))
                scope.responsePipeline.intercept(StandardPhases.responseTransform, PluginInterceptor(negotiation, null, 1))
            }
            2 -> {
                val requestBlock = plugin as RequestBlockPlugin
                scope.requestPipeline.intercept(StandardPhases.requestBefore, RequestInterceptor(requestBlock, null, 5))
            }
            3 -> {
                val cache = plugin as CachePlugin
                val phase = Phase(1, "Cache")
                val pipeline = scope.sendPipeline
                // The cache phase goes after the send-state phase, and a second interceptor on the
                // receive-state phase is bound to the same cache plugin and client.
                pipeline.insertPhaseAfter(StandardPhases.sendState, phase)
                pipeline.intercept(phase, ScopedInterceptor(cache, scope, null, 2))
                scope.receivePipeline.intercept(StandardPhases.receiveState, ScopedInterceptor(cache, scope, null))
            }
            4 -> {
                val validator = plugin as ValidatorPlugin
                scope.requestPipeline.intercept(StandardPhases.requestBefore, PluginInterceptor(validator, null, 2))
                val phase = Phase(1, "BeforeReceive")
                val pipeline = scope.responsePipeline
                val receive = StandardPhases.responseReceive
                // Registers the phase directly before the receive phase.
                if (!pipeline.hasPhase(phase)) {
                    // findPhaseIndex yields -1 when the receive phase is absent, which throws
                    // instead of inserting; the hasPhase check stops the phase being inserted
                    // twice when this kind is installed again.
                    val index = pipeline.findPhaseIndex(receive)
                    if (index == -1) {
                        throw PipelineException(5, "Phase $receive was not registered for this pipeline")
                    }
                    pipeline.phases.add(index, PhaseContent(phase, PhaseRelation()))
                }
                pipeline.intercept(phase, PluginInterceptor(validator, null, 3))
                // The cast requires the send plugin to be present for this client; the validator's
                // interceptor is appended after any interceptors added earlier.
                val send = ClientPlugins.pluginOf(scope) as SendPlugin
                val interceptor = PluginInterceptor(validator, null, 4)
                send.interceptors.add(interceptor)
            }
            5 -> {
                val plainText = plugin as PlainTextPlugin
                scope.requestPipeline.intercept(StandardPhases.requestRender, RenderInterceptor(plainText, null, 14))
                scope.responsePipeline.intercept(StandardPhases.responseTransform, PluginInterceptor(plainText, null, 6))
            }
            6 -> {
                val redirect = plugin as RedirectPlugin
                // As with kind 4, the send plugin must be present, and the redirect interceptor
                // joins its list in installation order.
                val send = ClientPlugins.pluginOf(scope) as SendPlugin
                val interceptor = ScopedInterceptor(redirect, scope, null, 5)
                send.interceptors.add(interceptor)
            }
            7 -> {
                scope.requestPipeline.intercept(StandardPhases.requestBefore, ClientInterceptor(scope, null, 7))
            }
            8 -> {
                val retry = plugin as RetryPlugin
                // The retry interceptor is appended to the send plugin's list as well, so its
                // position depends on the order in which kinds 4, 6 and 8 are installed.
                val send = ClientPlugins.pluginOf(scope) as SendPlugin
                val interceptor = RetryInterceptor(retry, scope, null)
                send.interceptors.add(interceptor)
            }
            9 -> {
                val send = plugin as SendPlugin
                // The send plugin hooks the send phase of the request pipeline; other kinds fill
                // its interceptors list during their own install.
                scope.requestPipeline.intercept(StandardPhases.requestSend, ScopedInterceptor(send, scope, null, 6))
            }
            else -> {
                val logging = plugin as LoggingPlugin
                scope.sendPipeline.intercept(StandardPhases.sendMonitoring, TransformInterceptor(logging, null, 1))
                val receivePipeline = scope.receivePipeline
                receivePipeline.intercept(StandardPhases.receiveState, ScopedInterceptor(logging, null))
                scope.responsePipeline.intercept(StandardPhases.responseReceive, PluginInterceptor(logging, null, 7))
                // The body observer on the receive-after phase is attached only when the
                // configured level includes the body.
                if (logging.level.includesBody) {
                    val callback = ResponseCallback(logging, null, 9)
                    val observer = ResponseObserver()
                    observer.callback = callback
                    InitMarker.mark()
                    receivePipeline.intercept(StandardPhases.receiveAfter, ObserverInterceptor(observer, scope, null))
                }
            }
        }
    }

    /** Re-sends the request while the latest response is a redirect and returns the last call. */
    suspend fun followRedirects(
        sender: Sender,
        request: RequestBuilder,
        original: Call,
        client: Client,
    ): Any? {
        // A response that is not a redirect is returned as it is, and nothing is sent.
        if (!Redirects.isRedirect(original.response.status())) {
            return original
        }
        var call = original
        var current = request
        // The original request's scheme is used for every downgrade check, so any hop from an
        // https or wss origin to another scheme stops the redirects.
        val originProtocol = original.request.url.protocol
        val originUrl = original.request.url
        val protocol = originUrl.protocol
        val port = originUrl.port
        val host = originUrl.host

        // Authority of the original request ("user:password@host:port") to detect host changes.
        val userInfo = StringBuilder()
        val user = originUrl.user.value as String?
        val password = originUrl.password.value as String?
        if (user != null) {
            userInfo.append(user)
            if (password != null) {
                userInfo.append(':')
                userInfo.append(password)
            }
            userInfo.append("@")
        }
        val authorityBuilder = StringBuilder(userInfo.toString())
        // The port is added only when it is non-zero and differs from the scheme's default port;
        // otherwise the authority ends with the bare host.
        if (port != 0 && port != protocol.defaultPort) {
            val hostAndPort = CharBuilders.of(':', host)
            authorityBuilder.append(hostAndPort.append(port.takeIf { it != 0 } ?: protocol.defaultPort).toString())
        } else {
            authorityBuilder.append(host)
        }
        val authority = authorityBuilder.toString()

        do {
            // Each hop raises the redirect event on the client's monitor before the next request
            // is built.
            client.monitor.raise(RedirectPlugin.REDIRECT_EVENT)
            val headers = call.response.headers
            val location = headers.get("Location")
            val logger = Redirects.logger
            val requestUrl = request.url
            logger.trace(
                TextBuilders.concat("Received redirect response to ", location, " for request ")
                    .append(requestUrl)
                    .toString()
            )
            val requestBuilder = RequestBuilder()
            val previous = current
            requestBuilder.executionContext = previous.executionContext
            // The next request copies the previous hop's request, not the original, so headers and
            // other changes carry across hops.
            requestBuilder.takeFrom(previous)
            val redirectUrl = requestBuilder.url
            (redirectUrl.parameters.values as ParameterStore).clear()
            if (location != null) {
                UrlParsing.takeFrom(redirectUrl, location)
            }
            val originProtocolName = originProtocol.name
            if (originProtocolName == "https" || originProtocolName == "wss") {
                val redirectProtocolName = redirectUrl.protocol.name
                if (redirectProtocolName != "https" && redirectProtocolName != "wss") {
                    logger.trace("Can not redirect $requestUrl because of security downgrade")
                    // On a downgrade, the last received redirect call is returned instead of an
                    // error.
                    return call
                }
            }
            // The comparison uses the original request's authority, not the previous hop's, so
            // once the host differs from the first one every later hop also drops Authorization.
            if (authority != UrlFormatting.authority(redirectUrl)) {
                (requestBuilder.headers.values as MutableMap<*, *>).remove("Authorization")
                logger.trace("Removing Authorization header from redirect for $requestUrl")
            }
            current = requestBuilder
            // The loop runs again while the new response is still a redirect.
            call = sender.execute(requestBuilder) as Call
        } while (Redirects.isRedirect(call.response.status()))
        return call
    }
}
