/*
 * Lazily builds one of two products, chosen by a discriminator byte, when invoke() is called: a
 * web-view proxy wired from collaborator objects, or an analytics event created from player state.
 * Callers must fill the eight untyped fields before invoke() runs. What each field holds depends
 * on the discriminator, so every branch casts the same slots to its own types.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.player.impl.tracking.data.PlayerState;
import ru.yandex.video.m3.player.impl.tracking.event.DeviceState;
import ru.yandex.video.m3.player.impl.tracking.event.EventType;
import ru.yandex.video.m3.player.impl.tracking.event.StateBasedEventData;

public final class LazyProductFactory implements Function0 {
    /**
     * Chooses the branch in invoke(): 0 builds the web-view proxy, and any other value builds the
     * analytics event.
     */
    public final byte discriminator;
    /**
     * These Object slots are reused. For discriminator 0 they hold the proxy's collaborators;
     * otherwise they hold what their names say. A slot holding the wrong type fails with a
     * ClassCastException inside invoke().
     */
    public Object playerState;
    public Object tracker;
    public Object sessionId;
    public Serializable eventName;
    public Object eventType;
    public Object eventData;
    public Object deviceState;
    public Object configuration;

    public LazyProductFactory(byte discriminator) {
        this.discriminator = discriminator;
    }

    @Override
    public final Object invoke() {
        switch (this.discriminator) {
            case 0:
                AnalyticsSink analyticsSink = (AnalyticsSink) this.playerState;
                VpWebViewProvider webViewProvider = (VpWebViewProvider) this.tracker;
                RouterShim routerShim = (RouterShim) this.sessionId;
                WairBridge wairBridge = (WairBridge) this.eventName;
                LazyComponentHolder componentHolder = (LazyComponentHolder) this.eventType;
                RequestHandler requestHandler = (RequestHandler) this.eventData;
                TypedUrlHandler urlHandler = (TypedUrlHandler) this.deviceState;
                ProxyContractProvider contractProvider = (ProxyContractProvider) this.configuration;
                // One AnalyticsHolder instance is handed to both the BrowserControl and the proxy,
                // so both report through the same sink.
                AnalyticsHolder analyticsHolder = new AnalyticsHolder();
                analyticsHolder.analyticsSink = analyticsSink;
                Logger6.trace();
                BrowserControl browserControl = new BrowserControl();
                browserControl.webViewProvider = webViewProvider;
                // The RouterShim goes into the control's field called urlHandler, while the
                // separate TypedUrlHandler goes to the proxy's urlHandler further down.
                browserControl.urlHandler = routerShim;
                browserControl.asyncTab = wairBridge;
                browserControl.analyticsHolder = analyticsHolder;
                Logger6.trace();
                // Reading the Lazy value creates the worker factory if nothing has accessed it
                // yet; later reads return that same instance.
                WorkerFactoryImpl workerFactory = (WorkerFactoryImpl) ((Lazy) componentHolder.lazyWorkerFactory).getValue();
                VpWebViewProxy proxy = new VpWebViewProxy();
                proxy.contractProvider = contractProvider;
                proxy.workerFactory = workerFactory;
                proxy.browserControl = browserControl;
                proxy.analyticsHolder = analyticsHolder;
                proxy.requestHandler = requestHandler;
                proxy.urlHandler = urlHandler;
                Logger6.trace();
                return proxy;
            default:
                PlayerState state = (PlayerState) this.playerState;
                AnalyticsCompat tracker = (AnalyticsCompat) this.tracker;
                PlayerSessionId sessionId = (PlayerSessionId) this.sessionId;
                String eventName = (String) this.eventName;
                EventType eventType = (EventType) this.eventType;
                StateBasedEventData eventData = (StateBasedEventData) this.eventData;
                DeviceState deviceState = (DeviceState) this.deviceState;
                PlayerConfiguration configuration = (PlayerConfiguration) this.configuration;
                // The video type and both delivery types are read from the player state only now,
                // so the event reflects the state at invoke time, not at the time the fields were
                // set.
                return AnalyticsCompat.create(tracker, sessionId, eventName, state.getVideoType(), eventType, eventData,
                        deviceState, configuration, state.getVideoNetworkDeliveryType(),
                        state.getAudioNetworkDeliveryType(), 2);
        }
    }
}
