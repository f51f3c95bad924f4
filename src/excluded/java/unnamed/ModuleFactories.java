/*
 * Acts as one factory function whose behaviour is picked by the byte given at construction. Types
 * 0–20 cast the argument to ServiceScope and build a new service object, often first pulling
 * ScopeHost, SearchApi or other registered objects out of that scope. Types 21–28, and every other
 * byte, treat the argument as a queue command and either return a label or throw. Several cases
 * look up types that other cases here build: case 10 asks for the ConcurrentRegistry of case 9,
 * and case 20 for the SearchRepository and SearchApiHolder of cases 17 and 18. Every object whose
 * fields are set here is followed by SafePublication.fence() before it is returned.
 */
package unnamed;

import com.yandex.music.shared.search.network.SearchApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is fixed by type. Types 0–20 build objects from a ServiceScope,
 * higher types take command objects, and any other value formats a PositionCommand. The argument
 * must match the type each case casts to, or a ClassCastException is thrown.
 */
public final class ModuleFactories implements Function1 {

    /**
     * Set once by the constructor and never reassigned here. As a byte it ranges from -128 to 127,
     * so every value outside 0–28, negatives included, selects the PositionCommand default.
     */
    public final byte type;

    /**
     * No range check is made here; a byte outside 0–28 only shows up when invoke casts its
     * argument to PositionCommand.
     */
    public ModuleFactories(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        // Each factory case builds a new object on every call, so nothing is cached between
        // invocations of the same instance.
        switch (this.type) {
            case 0: {
                // The value from scope.get is cast to ScopeHost, so a scope holding another type
                // there throws ClassCastException. The holder keeps what lazyGet returns for
                // ServiceHub, the type case 7 builds, rather than a ServiceHub built here.
                ServiceScope scope = (ServiceScope) o;
                HostContext studioHost = (ScopeHost) scope.get(f3x.A(
                        ScopeHost.class));
                HubHolder holder = new HubHolder();
                holder.hub = studioHost.lazyGet(f3x.A(ServiceHub.class));
                SafePublication.fence();
                return holder;
            }
            case 1: {
                ServiceScope scope = (ServiceScope) o;
                ScopeHost studioHost = (ScopeHost) scope.get(f3x.A(ScopeHost.class));
                // HostBinding keeps the ScopeHost itself. Case 2 asks a host for a HostBinding
                // through lazyGet.
                HostBinding binding = new HostBinding();
                binding.host = studioHost;
                SafePublication.fence();
                return binding;
            }
            case 2: {
                ServiceScope scope = (ServiceScope) o;
                HostContext studioHost = (ScopeHost) scope.get(f3x.A(
                        ScopeHost.class));
                BindingBundle bundle = new BindingBundle();
                // Both stored members come from lazyGet on the host, not from direct registry
                // resolution.
                bundle.binding = studioHost.lazyGet(f3x.A(
                        HostBinding.class));
                studioHost.lazyGet(f3x.A(
                        ProjectInfoContract.class));
                bundle.manager = studioHost.lazyGet(f3x.A(
                        StateManager.class));
                SafePublication.fence();
                return bundle;
            }
            case 3: {
                ServiceScope scope = (ServiceScope) o;
                ScopeHost host2 = (ScopeHost) scope.get(f3x.A(
                        ScopeHost.class));
                LazyBundle bundle = new LazyBundle();
                // Each HostLambda has its host set and fenced before z9s.a is applied to it.
                HostLambda firstLambda = new HostLambda((byte) 0);
                firstLambda.host = host2;
                SafePublication.fence();
                // first and second wrap lambdas over the same host that differ only in their byte,
                // 0 and 1.
                bundle.first = z9s.a(firstLambda);
                HostLambda secondLambda = new HostLambda((byte) 1);
                secondLambda.host = host2;
                SafePublication.fence();
                bundle.second = z9s.a(secondLambda);
                bundle.reporting = host2.lazyGet(f3x.A(ReportingService.class));
                SafePublication.fence();
                return bundle;
            }
            case 4: {
                // The scope is cast but never read. The cast still throws ClassCastException when
                // invoke gets a non-ServiceScope argument, as in cases 5, 8, 11, 13 and 14.
                ServiceScope scope = (ServiceScope) o;
                LockedCache cache = new LockedCache();
                cache.lock = new ReentrantLock();
                // Insertion-ordered map presized to 20 entries, paired with its own lock.
                cache.entries = new LinkedHashMap<>(20);
                SafePublication.fence();
                return cache;
            }
            case 5: {
                ServiceScope scope = (ServiceScope) o;
                // Insertion-ordered set with initial capacity 500, held together with a fresh
                // lock.
                LinkedHashSet store =
                        new LinkedHashSet<>(500);
                LockedSet lockedSet = new LockedSet();
                lockedSet.items = store;
                lockedSet.lock = new ReentrantLock();
                SafePublication.fence();
                return lockedSet;
            }
            case 6: {
                ServiceScope scope = (ServiceScope) o;
                // DpiDetector is built with no arguments, so nothing is read from the scope.
                return new DpiDetector();
            }
            case 7: {
                ServiceScope scope = (ServiceScope) o;
                ScopeHost studioHost = (ScopeHost) scope.get(f3x.A(
                        ScopeHost.class));
                // The hub keeps the host itself as well as lazyGet results for four types, one of
                // them SessionState, which case 15 builds.
                ServiceHub hub = new ServiceHub();
                hub.host = studioHost;
                hub.catalog = studioHost.lazyGet(f3x.A(CatalogService.class));
                hub.account = studioHost.lazyGet(f3x.A(AccountService.class));
                hub.session = studioHost.lazyGet(f3x.A(SessionState.class));
                hub.components = studioHost.lazyGet(f3x.A(PlayerComponents.class));
                snh0 contentType = f3x.A(ContentService.class);
                // content is resolved right away through the registry, unlike the other members,
                // which are taken through lazyGet.
                hub.content = (ContentService) ((ServiceRegistry) studioHost.registry).resolve(contentType);
                SafePublication.fence();
                return hub;
            }
            case 8: {
                ServiceScope scope = (ServiceScope) o;
                AtomicHolder holder = new AtomicHolder();
                // The no-argument AtomicReference starts out holding null.
                holder.ref = new AtomicReference<>();
                SafePublication.fence();
                return holder;
            }
            case 9: {
                ServiceScope scope = (ServiceScope) o;
                ConcurrentRegistry concurrentRegistry =
                        new ConcurrentRegistry();
                // The outer cache is a ConcurrentHashMap, while the nested handle keeps a plain
                // HashMap beside its own ReentrantLock.
                concurrentRegistry.cache = new ConcurrentHashMap<>();
                TaggedAdapter handle = new TaggedAdapter((byte) 9, false);
                handle.first = new ReentrantLock();
                handle.second = new HashMap<>();
                // onCreated follows each object built, so it runs twice here: once for handle and
                // once for the registry.
                SafePublication.fence();
                concurrentRegistry.handle = handle;
                SafePublication.fence();
                return concurrentRegistry;
            }
            case 10: {
                ServiceScope scope = (ServiceScope) o;
                // The watcher stores the registry object looked up from the scope; the result is
                // cast to ConcurrentRegistry, the type case 9 builds.
                ConcurrentRegistry cache =
                        (ConcurrentRegistry) scope.get(
                        f3x.A(ConcurrentRegistry.class));
                RegistryWatcher watcher = new RegistryWatcher();
                watcher.registry = cache;
                // Concurrent set backed by a ConcurrentHashMap, so, like its backing map, it
                // rejects null elements.
                watcher.keys = Collections.newSetFromMap(new ConcurrentHashMap<>());
                SafePublication.fence();
                return watcher;
            }
            case 11: {
                ServiceScope scope = (ServiceScope) o;
                LockedMap lockedMap = new LockedMap();
                lockedMap.lock = new ReentrantLock();
                // Same shape as case 4's LockedCache, except this map uses LinkedHashMap's default
                // capacity instead of 20.
                lockedMap.entries = new LinkedHashMap<>();
                SafePublication.fence();
                return lockedMap;
            }
            case 12: {
                ServiceScope scope = (ServiceScope) o;
                eff defaults = eff.a;
                t0c dispatcher = bzd.b.c0(4, null);
                DispatcherHolder accumulate =
                        new DispatcherHolder();
                accumulate.dispatcher = dispatcher;
                SafePublication.fence();
                return accumulate;
            }
            case 13: {
                ServiceScope scope = (ServiceScope) o;
                // Built with no arguments; the scope is only cast.
                return new StatelessService();
            }
            case 14: {
                ServiceScope scope = (ServiceScope) o;
                Guard resolver =
                        new Guard();
                // Each Guard gets its own monitor object and starts enabled.
                resolver.monitor = new Object();
                resolver.enabled = true;
                SafePublication.fence();
                return resolver;
            }
            case 15: {
                ServiceScope scope = (ServiceScope) o;
                HostContext host =
                        (ScopeHost)
                                scope.get(f3x.A(ScopeHost.class));
                // settings, tracker and context are resolved directly through the host registry
                // rather than via lazyGet.
                snh0 settingsType = f3x.A(SessionSettings.class);
                // Each resolved object is cast to its class, so a registry entry of another type
                // throws ClassCastException here before SessionState is built.
                SessionSettings settings = (SessionSettings) ((ServiceRegistry) host.registry).resolve(settingsType);
                snh0 trackerType = f3x.A(SessionTracker.class);
                SessionTracker tracker = (SessionTracker) ((ServiceRegistry) host.registry).resolve(trackerType);
                snh0 contextType = f3x.A(SessionContext.class);
                // SessionContext is also the type case 16 builds with no arguments.
                SessionContext localContext2 = (SessionContext) ((ServiceRegistry) host.registry).resolve(contextType);
                tob coroutineScope = py.a(
                        kotlin.coroutines.e.a(itr.c(), q0c.b.c0(1, null)));
                SessionState session = new SessionState();
                session.settings = settings;
                session.tracker = tracker;
                session.context = localContext2;
                session.scope = coroutineScope;
                // Every SessionState gets a new random UUID, its own lock, an insertion-ordered
                // map presized to 1000, and starts active.
                session.entries = new LinkedHashMap<>(1000);
                session.lock = new ReentrantLock();
                session.sessionId = UUID.randomUUID();
                // The box gets its ref set and is fenced before it is stored in the session, so it
                // is fully set up by then.
                ReferenceBox box = new ReferenceBox();
                box.ref = new AtomicReference<>(null);
                SafePublication.fence();
                session.box = box;
                new AtomicReference<>(null);
                session.listeners =
                        new ConcurrentHashMap<>();
                // current and the box's ref both start as null, and listeners starts empty.
                session.current =
                        new AtomicReference<>(null);
                session.active = new AtomicBoolean(true);
                SafePublication.fence();
                return session;
            }
            case 16: {
                ServiceScope scope = (ServiceScope) o;
                return new SessionContext();
            }
            case 17: {
                ServiceScope scope = (ServiceScope) o;
                // Cases 17, 18 and 19 each fetch SearchApi from the scope and store that same
                // object in a different wrapper type.
                SearchApi searchApi =
                        (SearchApi) scope.get(
                        f3x.A(SearchApi.class));
                SearchRepository repository = new SearchRepository();
                repository.api = searchApi;
                SafePublication.fence();
                return repository;
            }
            case 18: {
                ServiceScope scope = (ServiceScope) o;
                SearchApi searchApi =
                        (SearchApi) scope.get(
                        f3x.A(SearchApi.class));
                SearchApiHolder holder = new SearchApiHolder();
                holder.api = searchApi;
                SafePublication.fence();
                return holder;
            }
            case 19: {
                ServiceScope scope = (ServiceScope) o;
                SearchApi searchApi =
                        (SearchApi) scope.get(
                        f3x.A(SearchApi.class));
                DataAdapter bd = new DataAdapter();
                bd.target = searchApi;
                SafePublication.fence();
                return bd;
            }
            case 20: {
                ServiceScope scope = (ServiceScope) o;
                // Both lookups and their casts run before CookieStorage is built, so a scope
                // holding the wrong type for either makes this case throw ClassCastException.
                SearchRepository repository = (SearchRepository) scope.get(
                        f3x.A(SearchRepository.class));
                SearchApiHolder holder = (SearchApiHolder) scope.get(f3x.A(
                        SearchApiHolder.class));
                return new CookieStorage((byte) 0);
            }
            case 21: {
                // Command cases return a fixed label; the argument is cast only to check its type.
                NextCommand command = (NextCommand) o;
                return "Next";
            }
            case 22: {
                // The cast runs first, so a wrong argument throws ClassCastException; a matching
                // one reaches throw null, which raises NullPointerException, and this type never
                // returns.
                InsertCommand command = (InsertCommand) o;
                throw null;
            }
            case 23:
                // No cast here: the thrown exception is whatever
                // CommonUtils.castFailureNullChecked builds from the argument.
                throw CommonUtils.castFailureNullChecked(o);
            case 24: {
                // As in case 22, either the cast fails or throw null raises NullPointerException.
                AppendCommand command = (AppendCommand) o;
                throw null;
            }
            case 25: {
                BackCommand command = (BackCommand) o;
                return "Back";
            }
            case 26: {
                // As in case 22, either the cast fails or throw null raises NullPointerException.
                SetQueueCommand command = (SetQueueCommand) o;
                throw null;
            }
            case 27: {
                // As in case 22, either the cast fails or throw null raises NullPointerException.
                RemoveCommand command = (RemoveCommand) o;
                throw null;
            }
            case 28: {
                ShuffledCommand command = (ShuffledCommand) o;
                // The indices part is the literal text "null" and is never read from the command.
                return Strings.join("Shuffled(indices=",
                        "null",
                        ")");
            }
            default: {
                // A ModuleFactories built with byte 29 or -1, for example, reaches here. The label
                // is built by TextUtils.wrap from the command's queue field, placed between
                // "Position(queue=" and ")".
                PositionCommand state =
                        (PositionCommand) o;
                // Any type outside 0–28 lands here, so the argument must be a PositionCommand.
                return TextUtils.wrap(state.queue, "Position(queue=", ")");
            }
        }
    }
}
