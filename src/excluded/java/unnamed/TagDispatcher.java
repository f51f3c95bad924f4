/*
 * Bundles many unrelated single-method callbacks into one class, and each instance picks its
 * behavior by the kind byte fixed in the constructor. apply, create(ComponentContainer),
 * setEnabled, invoke, test and then switch on kind and send every unmatched value to a default
 * branch. The other interface methods ignore kind and return a constant, null or nothing. The
 * three static helpers only build a message and throw; none of them returns normally.
 */
package unnamed;

import android.util.Log;
import android.view.inputmethod.EditorInfo;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.yandex.fintechsdk.adapters.flex.sdk.api.FlexActionObserver;
import com.yandex.suggest.image.Cancellable;

import java.util.concurrent.Callable;

import kotlin.text.Charsets;

public final class TagDispatcher implements
    ValueMapper,
    FactoryProvider,
    EnabledListener,
    Cancellable,
    StringLookup,
    Releasable,
    ObserverAction,
    ValuePredicate,
    EditorInfoSource,
    Continuation,
    ComponentFactory,
    FlexActionObserver,
    CallableScheduler {
    /**
     * Selects the branch in every switching method. It is final, so an instance's behavior never
     * changes after construction.
     */
    public final byte kind;

    public TagDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Always throws IllegalArgumentException naming the tag and both accepted variants.
     */
    public static void throwUnexpectedRepeatedTag(int tag, int nonPackedVariant, int packedVariant) {
        String unequalTo = "Unexpected repeated extension tag " + tag + ", unequal to both non-packed variant " + nonPackedVariant + " and packed variant " + packedVariant;
        throw new IllegalArgumentException(unequalTo);
    }

    public static void throwArithmetic(String str) {
        throw new ArithmeticException(str);
    }

    /**
     * The int is appended as a char, not as a number: i = 46 adds '.', not "46".
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, int i) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        stringBuilder.append(obj3);
        stringBuilder.append((char) i);
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    // Interface methods
    @Override
    public Object apply(Object obj) {
        // Kind 8 serializes a SessionEvent to a JSON string, logs its type name under the
        // "FirebaseSessions" tag and returns the string as UTF-8 bytes. Any other kind wraps a
        // RawEntry, so an argument of another type fails the cast.
        switch (this.kind) {
            case (byte) 8:
                SessionEvent event = (SessionEvent) obj;
                String json = SessionEvents.b.b(event);
                Log.d("FirebaseSessions", "Session Event Type: " + event.a.name());
                return json.getBytes(Charsets.UTF_8);
            default:
                return new EntryHandle((RawEntry) obj);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 26 builds through FirebaseSessionsRegistrar.b; every other kind uses
        // FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case (byte) 26:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Ignores kind and wraps the callable with DeferredTask.fromCallable.
     */
    public DeferredTask asTask(Callable callable) {
        return DeferredTask.fromCallable(callable);
    }

    @Override
    public void cancel() {
    }

    @Override
    public ProviderDispatcher create() {
        return ProviderDispatcher.TYPE_5;
    }

    @Override
    public void setEnabled(boolean z) {
        CrashTracking trackingComponent = CrashTracking.instance;
        switch (this.kind) {
            // Kind 19 registers the three report handlers only when enabling and only if SdkState
            // reports initialization. Disabling neither registers nor unregisters anything.
            case (byte) 19:
                if (z && SdkState.isInitialized()) {
                    ReportRegistry.register(CodelessEvents.CrashReport, new ReportHandler((byte) 23));
                    ReportRegistry.register(CodelessEvents.ErrorReport, new ReportHandler((byte) 24));
                    ReportRegistry.register(CodelessEvents.AnrReport, new ReportHandler((byte) 25));
                }
                return;
            case (byte) 20:
                if (!z) {
                    return;
                }
                // Kind 20 installs the log hook only when Log2 is not in the failed set. A throw
                // while adding or installing the hook is recorded against Log2 instead of escaping
                // setEnabled.
                if (!CrashReporter.failedClasses.contains(Log2.class)) {
                    try {
                        Log2Hook hook = new Log2Hook();
                        HookRegistry.hooks.add(hook);
                        HookRegistry.install();
                    }
                    catch (Throwable th) {
                        CrashReporter.recordFailure(Log2.class, th);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object get(String str) {
        return null;
    }

    @Override
    public EditorInfo getEditorInfo() {
        return null;
    }

    @Override
    public void invoke(Object obj) {
        byte b = this.kind;
        PlayerStateObserver observer = (PlayerStateObserver) obj;
        // Kind 13 emits a PlayerEvent built from 2, an EventCause of 1 and 1003; every other kind
        // resets the observer.
        switch (b) {
            case (byte) 13:
                EventCause cause = new EventCause(1);
                observer.onEvent(new PlayerEvent(2, cause, 1003));
                return;
            default:
                observer.onReset();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 0 accepts zero and positive values, while any other kind accepts only strictly
        // positive ones. For example, 0L gives true for kind 0 and false otherwise, and -5L is
        // false for every kind.
        boolean z = false;
        switch (this.kind) {
            case (byte) 0:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case (byte) 1:
                if (((Long) obj).longValue() > 0) {
                    z = true;
                }
                return z;
            default:
                if (((Long) obj).longValue() > 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public void onActionDispatched(String str) {
    }

    @Override
    public void release() {
    }

    @Override
    public Object then(Task task) {
        // The task itself is never read: kind 22 always yields 403 and every other kind -1.
        switch (this.kind) {
            case (byte) 22:
                return Integer.valueOf(403);
            default:
                return Integer.valueOf(-1);
        }
    }
}
