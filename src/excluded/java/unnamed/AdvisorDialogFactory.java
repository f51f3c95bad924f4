/*
 * Builds advisor dialogs. createDialog checks that the activity can act as a LifecycleOwner, asks
 * buildConfig for a configured ComponentBuilder, builds it and wraps the component in an
 * AdvisorDialog. buildConfig fills the builder from the injected collaborators: a ModuleCollection
 * seeded with the analytics module, tag holders over the resolved ErrorInfo, a presenter-made
 * CardsHost and an event adapter bound to the tag. It also schedules the preloader on the main
 * thread and may set a layout manager from advisorTag. Finally each extra transform may replace
 * the builder, in list order. Neither method reads the three lazies set up in the constructor.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AdvisorDialogFactory {
    public final Activity activity;
    public final ScopeFactory scopeFactory;
    public final Provider colorProvider;
    public final Provider displayConfig;
    public final ReferenceHolder navigatorProvider;
    public final ClickHandler clickHandler;
    public final ReferenceHolder preloaderProvider;
    public final EventSink eventSink;
    public final ReferenceHolder presenterProvider;
    public final RouteResolver domainMapper;
    public final Analytics analytics;
    public final ExtraModules extraModules;
    public final ModuleRegistry moduleRegistry;
    public final ActionHolder3 advisorTag;
    /**
     * Each lazy uses LazyThreadSafetyMode.NONE, so its initializer runs without locking and the
     * lazy must only be read from one thread.
     */
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;
    public final Lazy tertiaryLazy;

    public AdvisorDialogFactory(
            ContextHolder7 activity,
            ScopeFactory scopeFactory,
            Provider colorProvider,
            Provider displayConfig,
            ReferenceHolder navigatorProvider,
            ClickHandler clickHandler,
            ReferenceHolder preloaderProvider,
            EventSink eventSink,
            ReferenceHolder presenterProvider,
            RouteResolver domainMapper,
            Analytics analytics,
            ExtraModules extraModules,
            ModuleRegistry moduleRegistry,
            ActionHolder3 advisorTag
    ) {
        this.activity = activity;
        this.scopeFactory = scopeFactory;
        this.colorProvider = colorProvider;
        this.displayConfig = displayConfig;
        this.navigatorProvider = navigatorProvider;
        this.clickHandler = clickHandler;
        this.preloaderProvider = preloaderProvider;
        this.eventSink = eventSink;
        this.presenterProvider = presenterProvider;
        this.domainMapper = domainMapper;
        this.analytics = analytics;
        this.extraModules = extraModules;
        this.moduleRegistry = moduleRegistry;
        this.advisorTag = advisorTag;

        LazyInit init;
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;

        // One local is reused for three LazyInit objects told apart by the bytes 0, 1 and 2. Each
        // gets this as owner before it is wrapped by lazy.
        init = new LazyInit((byte) 0);
        init.owner = this;
        Logger6.prepare();
        this.primaryLazy = kotlin.LazyKt.lazy(mode, init);

        init = new LazyInit((byte) 1);
        init.owner = this;
        Logger6.prepare();
        this.secondaryLazy = kotlin.LazyKt.lazy(mode, init);

        init = new LazyInit((byte) 2);
        init.owner = this;
        Logger6.prepare();
        this.tertiaryLazy = kotlin.LazyKt.lazy(mode, init);
    }

    public final AdvisorDialog createDialog(DialogArgs args, AdvisorTag tag) {
        Activity currentActivity = this.activity;
        LifecycleOwner lifecycleOwner = null;
        // An activity that is not a LifecycleOwner is only reported to ErrorSink with the resolved
        // error info. The dialog is still built and gets a null lifecycle owner.
        if (currentActivity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) currentActivity;
        }
        if (lifecycleOwner == null) {
            ErrorInfo info = this.domainMapper.resolve(args);
            String message = "This activity is not a LifecycleOwner!";
            ErrorSink.report(info, message, null, null, null, 14);
        }

        // The builder is fully configured, extra transforms included, before build is called.
        ComponentBuilder builder = buildConfig(args, tag);
        ComponentImpl component = builder.build();

        AdvisorDialog dialog = new AdvisorDialog(currentActivity, component, 2132148892, lifecycleOwner);
        return dialog;
    }

    public final ComponentBuilder buildConfig(DialogArgs args, AdvisorTag tag) {
        RouteResolver resolver = this.domainMapper;
        ErrorInfo errorInfo = resolver.resolve(args);
        MultiTypeHolder3 multiTypeHolder = new MultiTypeHolder3((byte) 22, errorInfo);

        ModuleCollection mc = new ModuleCollection(this);
        mc.getModules().add(this.analytics.create());

        // Each registry factory is invoked again on every config build, in list order. Its module
        // goes to a ComponentInitializer built over the same ModuleCollection.
        ComponentInitializer initializer = new ComponentInitializer((byte) 16, mc);
        ArrayList factories = this.moduleRegistry.factories;
        int size = factories.size();
        for (int index = 0; index < size; index++) {
            Function0 factory = (Function0) factories.get(index);
            Object module = factory.invoke();
            initializer.invoke(module);
        }

        ComponentBuilder builder = new ComponentBuilder(this.scopeFactory);
        // Visual errors are switched off for every component built here.
        builder.visualErrorsEnabled = false;
        builder.actionHandler = mc;
        builder.viewModelStore = this.colorProvider;
        // resolve(args) runs a second time here, so the image provider and the tag holders each
        // get their own ErrorInfo from the same args.
        ErrorInfo imageInfo = resolver.resolve(args);
        builder.imageProvider = new PatchResultListener(imageInfo);
        builder.bindings = CapacityMath.of(new Pair("display", this.displayConfig));
        builder.tracker = this.clickHandler.callback;
        // The presenter factory and the preloader are fetched from their holders on each call, not
        // cached in this object.
        PresenterFactory presenterFactory = (PresenterFactory) this.presenterProvider.get();
        CardsHost cardsHost = presenterFactory.create(args);
        builder.cardsHost = cardsHost;
        EventSinkAdapter adapter = new EventSinkAdapter(this.eventSink, tag);
        builder.viewPool = adapter;
        // Both tag holders share the one MultiTypeHolder3 and differ only by the byte 0 or 1.
        TagHolder tagHolder1 = new TagHolder(multiTypeHolder, (byte) 0);
        builder.addTag(tagHolder1);
        TagHolder tagHolder2 = new TagHolder(multiTypeHolder, (byte) 1);
        builder.addTag(tagHolder2);

        DialogPreloader preloader = (DialogPreloader) this.preloaderProvider.get();

        // The preloader is not run inline. It is wrapped in a ClientHandle and handed to
        // runOnMainThreadOrPost.
        ClientHandle initializerTask = new ClientHandle((byte) 10);
        initializerTask.target = preloader;
        Logger6.prepare();
        AppUtils.runOnMainThreadOrPost(initializerTask, 7);

        // The layout manager is set only when advisorTag holds a value. Its key is the tag's
        // string form plus a fixed suffix, so a tag printing as X gives "X sovetnik".
        Object resolver2 = this.advisorTag.value;
        if (resolver2 != null) {
            Resolver resolverInstance = (Resolver) resolver2;
            String idLabel = tag + " sovetnik";
            LayoutManager layoutManager = resolverInstance.resolve(idLabel);
            builder.layoutManager = layoutManager;
        }

        // Each transform gets the builder returned by the one before it, so later transforms see
        // and may replace earlier results. With an empty list the configured builder is returned
        // unchanged.
        ArrayList transforms = this.extraModules.transforms;
        int count = transforms.size();
        for (int index = 0; index < count; index++) {
            FlagTransformFunction transform = (FlagTransformFunction) transforms.get(index);
            builder = (ComponentBuilder) transform.invoke(args, tag, builder);
        }

        return builder;
    }
}
