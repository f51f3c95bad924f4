/*
 * A Function0 whose invoke returns a fixed value or a newly built object chosen by the kind byte
 * given at construction, acting as a table of default providers. Most kinds construct a fresh
 * instance on every call rather than caching one. Kinds 3 and 8 throw EncodingException2 to report
 * a component that was not provided, and kind 12 builds a native tracker through JNI, yielding
 * null if the native layer fails. Any throwable from a branch is rethrown as is, not wrapped.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;

import ru.yandex.dict.mt.libs.mobile.android.JNIException;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TMatrix3D;
import ru.yandex.dict.mt.libs.mobile.android.TRect;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import ru.yandex.dict.mt.libs.mobile.android.TTrackerParams;
import kotlinx.serialization.ContextualSerializer;

public final class DependencyFactory implements Function0 {
    /**
     * Kinds 0 to 28 each have a case; any other value, including negative bytes, reaches the
     * default branch.
     */
    public final byte kind;

    public DependencyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kinds 0, 1 and 2 return boxed constants: Integer 0, Integer 1 and Float 0.0f.
                case 0 -> {
                    int defaultValue = FieldDefaults.defaultValue;
                    return 0;
                }
                case 1 -> {
                    int defaultValue = FieldDefaults.defaultValue;
                    return 1;
                }
                case 2 -> {
                    int defaultValue = FieldDefaults.defaultValue;
                    return 0.0f;
                }
                // Both throwing kinds use code 7 with a message naming the missing component; the
                // catch below passes the exception on unchanged.
                case 3 -> throw new EncodingException2((byte) 7, "DivLocalComponent not provided");
                case 4 -> {
                    ErrorLogger errorLogger = ParseLogger.defaultLogger;
                    return new JsonConfigLoader(errorLogger);
                }
                case 5 -> {
                    ModuleBuilder moduleBuilder = new ModuleBuilder();
                    ValueResolver valueResolver = new ValueResolver((byte) 4);
                    // The ValueResolver of kind 4 is registered for the ResolvedValue class before
                    // the module is built and returned.
                    moduleBuilder.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResolvedValue.class), valueResolver);
                    return moduleBuilder.build();
                }
                case 6 -> {
                    return Unit.INSTANCE;
                }
                case 7 -> {
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SerializedMessage.class);
                    KSerializer[] serializers = new KSerializer[0];
                    // A kotlinx ContextualSerializer with no fallback and no type-argument
                    // serializers, so the real serializer must be found in the serializers module
                    // when it is used; kinds 10, 11, 20 and 21 build the same shape for their own
                    // classes.
                    return new ContextualSerializer(classRef, null, serializers);
                }
                case 8 -> {
                    throw new EncodingException2((byte) 7, "DivViewContext not provided");
                }
                case 9 -> {
                    ActionTypes actionTypes = ActionTypes.INSTANCE;
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                    return new ModelDescriptor(actionTypes, new ContextualSerializer(classRef, null, new KSerializer[0]));
                }
                case 10 -> {
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class);
                    KSerializer[] serializers = new KSerializer[0];
                    return new ContextualSerializer(classRef, null, serializers);
                }
                case 11 -> {
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayloadData.class);
                    KSerializer[] serializers = new KSerializer[0];
                    return new ContextualSerializer(classRef, null, serializers);
                }
                case 12 -> {
                    try {
                        // native code throws JNIException without declaring it
                        if (false) {
                            throw (JNIException) null;
                        }
                        TTrackerParams tTrackerParams = new TTrackerParams();
                        KltTracker kltTracker = KltTracker.INSTANCE;
                        // The SWIG setter fills the native parameter block with fixed tuning
                        // values and the KltTracker id; the TTracker is then created from those
                        // parameters.
                        MTMobileTrackerJNI.TTrackerParams_Set__SWIG_1(tTrackerParams.a, tTrackerParams, 90, 1.4f, 3, 3, 330, 440, kltTracker.id, 16, 0.001d, true, true, 0.8d, 0.7d);
                        return new TTracker(tTrackerParams);
                    } catch (JNIException e) {
                        Logger3.logError(e);
                        return null;
                    }
                }
                case 13 -> {
                    return new TRect();
                }
                case 14 -> {
                    return new TRect();
                }
                case 15 -> {
                    return new TRect();
                }
                case 16 -> {
                    return new TMatrix3D();
                }
                case 17 -> {
                    // Boxed Long of milliseconds since boot, not counting deep sleep.
                    return SystemClock.uptimeMillis();
                }
                case 18 -> {
                    StorageCache storageCache = new StorageCache();
                    // The cache starts empty, backed by a ConcurrentHashMap, with a one-element
                    // name list holding DocumentEngineStorage.
                    List names = Collections.singletonList(TextValue2.fromString("DocumentEngineStorage"));
                    storageCache.names = new TextValueList(names);
                    storageCache.entries = new ConcurrentHashMap();
                    Logger6.log();
                    return storageCache;
                }
                case 19 -> {
                    return null;
                }
                case 20 -> {
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                    return new ContextualSerializer(classRef, null, new KSerializer[0]);
                }
                case 21 -> {
                    KClassRef2 classRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionData.class);
                    return new ContextualSerializer(classRef, null, new KSerializer[0]);
                }
                case 22 -> {
                    return null;
                }
                case 23 -> {
                    StateRepository repository = new StateRepository();
                    // The repository starts with an empty insertion-ordered cache of initial
                    // capacity 64, a mutable state holding a snapshot of an empty map, and a
                    // mutable event flow, each exposed to readers through a read-only wrapper.
                    repository.cache = new LinkedHashMap(64);
                    Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                    SafeText3 mutableState = ApplicationUtils.wrapNullable(new EntriesSnapshot(emptyMap));
                    repository.mutableState = mutableState;
                    repository.state = new w750(mutableState);
                    EventFlow mutableEvents = AnnotationUtils.mutableFlow(0, 0, null, 7);
                    repository.mutableEvents = mutableEvents;
                    repository.events = new ReadOnlyEventFlow(mutableEvents);
                    repository.scope = CoroutineScopeKt.CoroutineScope(eff.c);
                    Logger6.log();
                    return repository;
                }
                case 24 -> {
                    CoroutineScopeKt.CoroutineScope(ScopeContexts.defaultContext);
                    SessionStore sessionStore = new SessionStore();
                    sessionStore.current = new AtomicReference(null);
                    // The session store starts with an empty current reference and its state
                    // wrapping IdleState.
                    SafeText3 state = ApplicationUtils.wrapNullable(IdleState.INSTANCE);
                    sessionStore.state = state;
                    new w750(state);
                    Logger6.log();
                    return sessionStore;
                }
                case 25 -> {
                    return new DefaultComponent();
                }
                case 26 -> {
                    return new ItemsProvider((byte) 28);
                }
                case 27 -> {
                    return new EmptyComponent();
                }
                case 28 -> {
                    return Unit.INSTANCE;
                }
                // Any kind outside 0 to 28 gets a new entry pairing internet_state with
                // restricted.
                default -> {
                    return new StateEntry("internet_state", "restricted");
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked itself throws, so this throw is never reached; writing it lets Java
            // see that the catch block cannot complete normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable as is, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception such as a JNIException escapes invoke without being declared.
        throw (T) thrown;
    }
}
