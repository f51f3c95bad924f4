/*
 * Assembles HTTP clients and lazily built API requests. createRequest resolves its optional
 * arguments from a bit mask, then wires three LazyValue instances into an ApiRequest without
 * building anything: a client, a configuration holder that refers to that client, and an API
 * object that also refers to it. buildClient derives a builder from the shared backend
 * OkHttpClient. It applies the dispatcher, custom configuration, optional security, interceptors,
 * the protocol mode and the HTTP version taken from a coordinator, then returns the wrapped
 * client. It returns null when the mode or version is not recognised.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class NetworkApiFactory {
    public ProcessProvider retryPolicy;
    public AppCoordinator backend;
    public kotlinx.coroutines.CoroutineScope cacheProvider;
    public LazyValue dispatcherProvider;
    public ProtectPanel authProvider;
    public ConfigProvider serializerProvider;
    public CaptureLambda clientProvider;
    public RequestParamsHelper loggerProvider;
    public Context context;
    public DispatchingSession requestFactory;
    public Gson gson;
    public TypedHolder4 errorHandler;
    public InterceptorChain interceptorChain;
    public AtomicReference clientReference;
    public LazyValue schedulerProvider;
    public LazyValue ioProvider;

    /**
     * Each set bit in n resets one argument to its default: 2 replaces config with
     * ComposeConfig(null, null, 63), and 4, 8 and 16 null transform, interceptor and logger; bit
     * 32 turns retry off. For example n=6 replaces the config and drops transform, keeps
     * interceptor and logger, and leaves retry on.
     */
    public static ApiRequest createRequest(NetworkApiFactory factory, ComposeConfig config, Function1 transform, Function0 interceptor, ResponseMapper logger, int n) {
        // Apply defaults
        if ((n & 2) != 0) config = new ComposeConfig(null, null, 63);
        if ((n & 4) != 0) transform = null;
        if ((n & 8) != 0) interceptor = null;
        if ((n & 0x10) != 0) logger = null;
        boolean retry = (n & 0x20) == 0;

        ActionDispatcher13 odt = new ActionDispatcher13((byte) 22);
        odt.firstArg = factory;
        odt.secondArg = transform;
        Logger6.ensureInitialized();
        // The client is only a LazyValue here, and this same LazyValue object is given to the
        // config holder and to the API lazy below.
        LazyValue client = new LazyValue(odt);

        RequestConfigHolder holder = new RequestConfigHolder((byte) 0);
        holder.factory = factory;
        holder.config = config;
        holder.fallback = interceptor;
        holder.mapper = logger;
        holder.lazy = client;
        holder.retryEnabled = retry;
        Logger6.ensureInitialized();
        LazyValue configLazy = new LazyValue(holder);

        ActionDispatcher13 api = new ActionDispatcher13((byte) 23);
        api.firstArg = factory;
        api.secondArg = client;
        Logger6.ensureInitialized();
        LazyValue apiLazy = new LazyValue(api);

        ApiRequest request = new ApiRequest();
        request.tag = apiLazy;
        request.sharedLazy = client;
        request.lazyConfig = configLazy;
        Logger6.ensureInitialized();
        return request;
    }

    public final ClientWrapper buildClient(TabSpaceSyncCoordinator coordinator) {
        DispatchingSession requestFactory = this.requestFactory;
        AppCoordinator backend = this.backend;

        // Get shared client
        LazyValue cacheProvider = (LazyValue) backend.cache;
        // backend.cache must hold a LazyValue whose value is an OkHttpClient; otherwise these
        // casts throw ClassCastException.
        Object backendClient = cacheProvider.getValue();

        RequestFlags builder = ((OkHttpClient) backendClient).b();

        // Set dispatcher
        TypedHolder4 dispatcher = (TypedHolder4) coordinator.counters;
        // A dispatcher on the coordinator takes priority; errorHandler is used only when that is
        // null.
        if (dispatcher == null) {
            dispatcher = this.errorHandler;
        }
        builder.dispatcher = dispatcher;

        // Apply custom configuration
        Function1 configuration = (Function1) coordinator.listener;
        if (configuration != null) {
            // The custom configuration runs on the builder before any of the interceptors below
            // are added.
            configuration.invoke(builder);
        }

        boolean useTls = requestFactory.enabled;
        if (useTls) {
            SecurityConfigurer.applySecurity(builder);
        }

        // Add callback interceptor if callback exists
        String callbackStr = (String) coordinator.cache;
        if (callbackStr != null) {
            DispatchingFunction4 fn = new DispatchingFunction4((byte) 22);
            fn.target = coordinator;
            Logger6.ensureInitialized();
            builder.addInterceptor(new CallbackInterceptor(fn));
        }

        // Add retry interceptor
        ProcessProvider retryPolicy = this.retryPolicy;
        // The retry interceptor is always added, after the optional callback interceptor.
        builder.addInterceptor(new RetryInterceptor(retryPolicy));

        // Configure network based on protocol
        Object protocol = coordinator.owner;
        ProtocolMode protocolMode = (ProtocolMode) protocol;

        // Any mode other than Auto or Http is reported and aborts with null before a client is
        // built.
        if (protocolMode.equals(ProtocolModeAuto.INSTANCE)) {
            // Auto mode - no additional network interceptors
        } else if (protocolMode.equals(ProtocolModeHttp.INSTANCE)) {
            // HTTP mode - add network interceptor
            Object networkInterceptor = this.ioProvider.getValue();
            builder.addNetworkInterceptor((Interceptor) networkInterceptor);
        } else {
            // Invalid mode
            ErrorReporter3.report();
            return null;
        }

        // Add custom network interceptors
        List networkInterceptors = (List) requestFactory.networkInterceptors;
        // requestFactory's network interceptors are added after the mode-specific one, and its
        // application interceptors after the retry interceptor.
        Iterator netIter = networkInterceptors.iterator();
        while (netIter.hasNext()) {
            Interceptor interceptor = (Interceptor) netIter.next();
            builder.addNetworkInterceptor(interceptor);
        }

        // Add custom interceptors
        EmptyList interceptors = (EmptyList) requestFactory.interceptors;
        Iterator interIter = interceptors.iterator();
        while (interIter.hasNext()) {
            Interceptor interceptor = (Interceptor) interIter.next();
            builder.addInterceptor(interceptor);
        }

        // Configure HTTP protocols
        Object httpVersion = coordinator.state;
        // The version is mapped by enum ordinal: 0 allows HTTP/1.1 only, 1 lists HTTP/1.1 before
        // HTTP/2, and 2 lists HTTP/2 first. Any other ordinal is reported and returns null, so
        // reordering HttpVersion's constants changes this mapping.
        int versionOrdinal = ((HttpVersion) httpVersion).ordinal();

        List protocols;
        if (versionOrdinal == 0) {
            // HTTP/1.1 only
            protocols = Collections.singletonList(Protocol.HTTP_1_1);
        } else if (versionOrdinal == 1) {
            protocols = ListUtils.listOf(new Protocol[]{Protocol.HTTP_1_1, Protocol.HTTP_2});
        } else if (versionOrdinal == 2) {
            protocols = ListUtils.listOf(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
        } else {
            ErrorReporter3.report();
            return null;
        }

        builder.setProtocols(protocols);

        // Build client
        OkHttpClient client = new OkHttpClient(builder);

        ClientWrapper wrapper = new ClientWrapper();
        wrapper.client = client;

        Logger6.ensureInitialized();
        return wrapper;
    }
}
