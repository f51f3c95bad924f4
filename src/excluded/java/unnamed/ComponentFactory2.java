/*
 * Builds one component per call, with the type chosen by the constant kind byte, and wires it from
 * the shared ComponentScope held in component. Every branch reads from that scope, so component
 * must be assigned before invoke runs, or a NullPointerException follows. Each call constructs
 * fresh objects. Several branches also give the new component to a small factory (LazyInit,
 * ScopeFactory, FlowFactory) that keeps a back-reference to it, and store what LazyFactory7.create
 * returns for that factory in the component's fields. Logger6.logCreated is called after each
 * object is built.
 */
package unnamed;

import android.content.Context;

import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig;
import com.yandex.music.sdk.engine.frontend.core.HostYnisonConfig;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ComponentFactory2 implements Function0 {
  /**
   * Fixed at construction, so one instance always builds the same kind of component; any value
   * outside 0 to 9 falls to the default branch.
   */
  public final byte kind;

  /**
   * Source scope read by every branch; assign it after construction and before the first invoke.
   */
  public ComponentScope component;

  public ComponentFactory2(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    var c = this.component;
    Object comp;
    switch (kind) {
      case 0: {
        // Only the HostYnisonConfig nested in the SDK config is handed over, not the whole config.
        HostYnisonConfig cfg = c.sdkConfig.d;
        var ynison = new YnisonComponent();
        ynison.config = cfg;
        Logger6.logCreated();
        comp = ynison;
        return comp;
      }
      case 1: {
        var services = new MediaServices();
        Context context = c.context;
        var owner = c.owner;
        var registry = c.registry;
        var lookup = c.serviceLookup;
        services.context = context;
        services.owner = owner;
        services.registry = registry;
        services.serviceLookup = lookup;

        // The listener registry is created fresh for each MediaServices with a false flag, not
        // taken from the scope.
        var listenerRegistry = UiHelpers3.createListenerRegistry(false);
        services.listenerRegistry = listenerRegistry;

        // LazyInit kinds 0 and 1 both target this same services object; each target is set before
        // its factory is passed to LazyFactory7.create.
        var lazyInit = new LazyInit((byte) 0);
        lazyInit.target = services;
        Logger6.logCreated();
        services.lazyFirst = LazyFactory7.create(lazyInit);

        var lazyInit2 = new LazyInit((byte) 1);
        lazyInit2.target = services;
        Logger6.logCreated();
        services.lazySecond = LazyFactory7.create(lazyInit2);

        // Preferences start from Markers.empty wrapped by ApplicationUtils.wrapNullable, not from
        // a scope value.
        services.preferences = ApplicationUtils.wrapNullable(Markers.empty);
        Logger6.logCreated();
        comp = services;
        return comp;
      }
      case 2: {
        // Scope values are copied first; then four ScopeFactory instances (kinds 0 to 3) are
        // attached, each holding a back-reference to this same MusicSdkComponents.
        var data = new MusicSdkComponents();
        HostMusicSdkConfig cfg = c.sdkConfig;
        data.sdkConfig = cfg;

        var data2 = c.context;
        data.context = data2;
        var data3 = c.scopeProvider;
        data.scopeProvider = data3;

        var playerConfig = c.audioSession;
        data.audioSession = playerConfig;
        var sessionState = c.sessionState;
        data.sessionState = sessionState;

        var isDebug = c.isDebug;
        data.isDebug = isDebug;

        var networkClient = c.network;
        data.network = networkClient;
        var authState = c.authState;
        data.authState = authState;

        var playbackQueue = c.playbackQueue;
        data.playbackQueue = playbackQueue;

        var scopeFactory = new ScopeFactory((byte) 0);
        scopeFactory.components = data;
        Logger6.logCreated();
        data.primaryScope = LazyFactory7.create(scopeFactory);

        var scopeFactory2 = new ScopeFactory((byte) 1);
        scopeFactory2.components = data;
        Logger6.logCreated();
        data.secondaryScope = LazyFactory7.create(scopeFactory2);

        var scopeFactory3 = new ScopeFactory((byte) 2);
        scopeFactory3.components = data;
        Logger6.logCreated();
        data.tertiaryScope = LazyFactory7.create(scopeFactory3);

        var scopeFactory4 = new ScopeFactory((byte) 3);
        scopeFactory4.components = data;
        Logger6.logCreated();
        data.quaternaryScope = LazyFactory7.create(scopeFactory4);

        Logger6.logCreated();
        comp = data;
        return comp;
      }
      case 3: {
        var playlist = new PlaylistComponent();
        var playlistLoader = c.playlistLoader;
        playlist.playlistLoader = playlistLoader;

        var lazyValue = c.lazyValue;
        playlist.lazyValue = lazyValue;
        Lazy lazyTracks = c.lazyTracks;
        playlist.lazyTracks = lazyTracks;

        // getValue resolves the shared PlayerState here, at build time; a ClassCastException
        // results if lazyState yields another type.
        var data = ((PlayerState) c.lazyState.getValue());
        playlist.playerState = data;

        // FlowFactory kinds 0 and 1 both point back at this playlist and fill headerFlow and
        // tracksFlow.
        var flowFactory = new FlowFactory((byte) 0);
        flowFactory.component = playlist;
        Logger6.logCreated();
        playlist.headerFlow = LazyFactory7.create(flowFactory);

        var flowFactory2 = new FlowFactory((byte) 1);
        flowFactory2.component = playlist;
        Logger6.logCreated();
        playlist.tracksFlow = LazyFactory7.create(flowFactory2);

        Logger6.logCreated();
        comp = playlist;
        return comp;
      }
      case 4: {
        var frontend = new FrontendHolder();
        var source = c.frontendSource;
        frontend.source = source;
        Logger6.logCreated();
        comp = frontend;
        return comp;
      }
      case 5: {
        var entity = c.playbackEntity;
        // Wraps a reference to hasPermissionToSkip bound to the scope's playbackEntity, so the
        // holder can run that check later against this entity.
        var skipCheck = new ReferenceInvoker2(1, entity, PlaybackEntityRef.class, "hasPermissionToSkip",
            "hasPermissionToSkip(Lcom/yandex/music/shared/playback/core/api/model/SharedPlaybackEntity;)Z", 0,
            (byte) 22);
        var skipHolder = new SkipPermissionHolder();
        skipHolder.permissionCheck = skipCheck;
        Logger6.logCreated();
        comp = skipHolder;
        return comp;
      }
      case 6: {
        var playerState = new PlayerState();
        var cfg = c.sdkConfig;
        playerState.sdkConfig = cfg;

        var lazyPlayer = c.lazyPlayer;
        playerState.lazyPlayer = lazyPlayer;
        var mainLookup = c.mainLookup;
        playerState.mainLookup = mainLookup;
        var extraLookup = c.extraLookup;
        playerState.extraLookup = extraLookup;
        var backupLookup = c.backupLookup;
        playerState.backupLookup = backupLookup;
        Logger6.logCreated();
        comp = playerState;
        return comp;
      }
      case 7: {
        // The value is copied into the holder, so reassigning that field on the config afterwards
        // does not reach SettingsHolder7.
        var cfg = c.sdkConfig.d;
        var enabled = cfg.a;
        var settings = new SettingsHolder7();
        settings.enabled = enabled;
        Logger6.logCreated();
        comp = settings;
        return comp;
      }
      case 8: {
        var events = new EventComponent();
        var owner = c.owner;
        events.owner = owner;
        var eventBinder = c.eventBinder;
        events.eventBinder = eventBinder;
        var eventBinder2 = c.secondaryEventBinder;
        events.secondaryEventBinder = eventBinder2;

        // The sink gets its back-reference to events before it is stored on events.
        var bufferedSink = new BufferedSinkImpl();
        bufferedSink.component = events;
        Logger6.logCreated();
        events.bufferedSink = bufferedSink;

        Logger6.logCreated();
        comp = events;
        return comp;
      }
      case 9: {
        // One session, one EntityWrapper and one ListHolder2 are shared by the player component
        // and its SdkBridge, AdContentHolder and ViewabilityTracker, so all of them see the same
        // instances.
        var session = c.owner.session;
        var mainMapper = c.mapper;
        var bridgeRef = c.playbackEntity;
        var state = mainMapper;
        var bridgeRef2 = new EntityWrapper(bridgeRef);
        var eventBinder = c.eventBinder;
        var eventBinder2 = c.secondaryEventBinder;
        var listHolder = new ListHolder2();

        var containerHolder = c.tabList;
        var navigator = c.navigator;
        var containerHolder2 = new ContainerHolder();
        containerHolder2.tabList = containerHolder;
        containerHolder2.navigator = navigator;
        Logger6.logCreated();

        var secondaryMapper = ((PlayerState) c.lazyState.getValue());

        var mainPlayerComponent = new MainPlayerComponent();
        mainPlayerComponent.state = session;
        mainPlayerComponent.mapper = state;
        mainPlayerComponent.entityWrapper = bridgeRef2;

        mainPlayerComponent.eventBinder = eventBinder;
        mainPlayerComponent.secondaryEventBinder = eventBinder2;
        mainPlayerComponent.listHolder = listHolder;
        mainPlayerComponent.containerHolder = containerHolder2;

        var sdkBridge = new SdkBridge();
        sdkBridge.target = session;
        sdkBridge.source = bridgeRef2;
        sdkBridge.payload = listHolder;
        Logger6.logCreated();
        mainPlayerComponent.sdkBridge = sdkBridge;

        // videoClipByIndex is bound to the PlayerState resolved from lazyState above, giving the
        // ad holder a reference it can call later.
        var videoClipCheck = new FunctionRef(0, secondaryMapper, PlayerState.class, "videoClipByIndex",
            "videoClipByIndex()Z", 0, (byte) 20);
        var adContent = new AdContentHolder();
        adContent.context = session;
        adContent.state = bridgeRef2;
        adContent.holder = videoClipCheck;
        Logger6.logCreated();

        mainPlayerComponent.adContent = adContent;

        var viewability = new ViewabilityTracker();
        viewability.host = session;
        viewability.delegate = bridgeRef2;
        Logger6.logCreated();
        mainPlayerComponent.viewability = viewability;

        Logger6.logCreated();
        comp = mainPlayerComponent;
        return comp;
      }
      default: {
        var data = ((PlayerState) c.lazyState.getValue());
        // Fallback for every other kind: a ComponentSet of newly constructed helpers that take
        // nothing from the scope besides the lazyState lookup.
        var components = new ComponentSet();
        components.theme = new KeyboardTheme((byte) 24);
        components.viewBinder = new NativeAdViewBinder2(0);
        components.synchronizer = new PhonotekaSynchronizer(0);
        components.featureHelper = new FeatureHelper(0);
        components.resourceProvider = new AppResourceProvider((byte) 24);
        Logger6.logCreated();
        comp = components;
        return comp;
      }
    }
  }
}
