/*
 * Collects static throw helpers plus one callback object that serves several interfaces, with the
 * byte kind given at construction picking what some of its methods do. Each throw helper builds
 * its message by appending its arguments in order with no separators and then throws, so a call
 * site needs only one call. accept, b and createForWebContents branch on kind, and the other
 * overrides ignore it. In accept, kind 0 reports which sync types are enabled and any other kind
 * sets up a native counter on a web view host.
 */
package unnamed;

import J.N;

import android.app.UiModeManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.suggest.composite.predicate.PredicateSuggestsSource;
import com.yandex.suggest.helpers.TimeProvider;
import com.yandex.suggest.image.ssdk.resource.TintProvider;
import com.yandex.suggest.model.SuggestHelper;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.T7;

import java.util.HashMap;
import java.util.Set;

import org.chromium.components.yandex.webview.WebSettingsBridge;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.chromium.ui.resources.ResourceManager;

public final class ActionDispatcher implements ActionListener, PredicateSuggestsSource.Predicate, FunctionWithThrowable, ResultFunction, TimeProvider, TintProvider, ComponentFactory, PriorityProvider, RolloutFactory {
    // Selects which variant this instance implements.
    public final byte kind;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The int is cast to char before it is appended, so a character of 65 at index 3 gives the
     * message "Failed writing A at index 3".
     */
    public static void throwWriteFailed(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    public static void throwWrapped(int code, Exception cause, String message) {
        throw new WrappedException(code, cause, message);
    }

    /**
     * The length stays a long in the message, so a value such as 3000000000 is shown in full and
     * not wrapped to a negative int.
     */
    public static void throwLengthOverflow(long length) {
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    /**
     * The parameter order differs from the message order: prefix comes second but is written
     * first, so (5, "bad ", "!") gives "bad 5!".
     */
    public static void throwIllegalArgument(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwWithMessage(String message) {
        throw new SerializationException(message);
    }

    /**
     * Nothing is added between the parts, so callers must put any spacing or punctuation into the
     * arguments themselves.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwArgumentError(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The cause is passed on as the new exception's cause, so its stack trace stays attached.
     */
    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    /**
     * Appends to the caller's builder, so that builder is left changed, and whatever it already
     * held becomes the start of the message.
     */
    public static void throwBuiltArgument(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Gives the same message and exception type as throwIllegalArgument for the same arguments.
     */
    public static void throwPrefixedArgument(Object value, String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwArgumentTriple(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    @Override
    public boolean a(String suggest) {
        return SuggestHelper.f(suggest);
    }

    /**
     * Kind 0 expects a SyncEvent and any other kind expects a HostReference, so the cast fails
     * with ClassCastException if the object does not match the kind.
     */
    @Override
    public void accept(Object obj) {
        String str;
        switch (this.kind) {
            case 0: {
                SyncEvent syncEvent = (SyncEvent) obj;
                ComponentLambdaFactory componentLambdaFactory = syncEvent.configRef;
                // When this check is false, nothing is reported and the method returns.
                if (com.appsflyer.internal.k.p()) {
                    // Enabled types come from the profile, but the loop runs over the static
                    // allTypes, so a disabled type still gets an entry with false.
                    Set enabledTypes = ((AccountSyncCoordinator) (SyncProfile) componentLambdaFactory.get()).getEnabledTypes();
                    ((AccountSyncCoordinator) (SyncProfile) componentLambdaFactory.get()).getClass();
                    Set allTypes = AccountSyncCoordinator.allTypes;
                    syncEvent.target.getClass();
                    // Sized from allTypes so that filling the map does not need to grow it.
                    HashMap hashMap = new HashMap<>(allTypes.size());
                    for (SyncType next : (Set<SyncType>) allTypes) {
                        // Ordinals 0 to 6 get fixed labels and any later ordinal is labelled
                        // "unknown". Because the label is the map key, several unknown types share
                        // one entry, and the value from the last of them is the one kept.
                        switch (next.ordinal()) {
                            case 0:
                                str = "autofill";
                                break;
                            case 1:
                                str = "bookmarks";
                                break;
                            case 2:
                                str = "passwords";
                                break;
                            case 3:
                                str = "open tabs";
                                break;
                            case 4:
                                str = "tabs and groups";
                                break;
                            case 5:
                                str = "history";
                                break;
                            case 6:
                                str = "neuroedit data";
                                break;
                            default:
                                next.toString();
                                str = "unknown";
                                break;
                        }
                        hashMap.put(str, Boolean.valueOf(enabledTypes.contains(next)));
                    }
                    LoggerFactory.getReporter("main").reportEvent("synchronization type", hashMap);
                }
                return;
            }
            default: {
                ReferenceSource referenceSource = (HostReference) obj;
                // Read for its class-initialization side effect.
                int i = ResourceIds.marker;
                // The host's context supplies the pixel size and colour resource values that are
                // passed to the native call.
                WebViewHost webViewHost = (WebViewHost) referenceSource.get();
                int dimensionPixelSize = webViewHost.getContext().getResources().getDimensionPixelSize(2131166218);
                int color = ContextCompat.getColor(webViewHost.getContext(), 2131100671);
                ResourceManager resourceManager = webViewHost.resourceHost.getResourceManager();
                float density = webViewHost.getResources().getDisplayMetrics().density;
                CounterHolder counterHolder = new CounterHolder(0);
                // The handle is stored on the holder, and the holder on the host, before the
                // non-zero check, so the host already refers to the holder if that check throws.
                long handle = counterHolder.handle = N.JFFIIIOO(density, dimensionPixelSize, 2131232576, 2131428537, color, webViewHost, resourceManager);
                webViewHost.counter = counterHolder;
                HandleChecks.assertNotZero(handle, "Object is already destroyed");
                N.VJZZ(0, counterHolder.handle, false, false);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        return T7.a((UiModeManager) obj);
    }

    /**
     * Kinds 10 and 11 each pick their own registrar factory, and every other kind uses the default
     * one.
     */
    @Override
    public Object b(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 10:
                return TransportRegistrar.c(componentContainer);
            case 11:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }

    /**
     * Kind 23 and the default branch keep the WebContentsImpl on the object they create, while
     * kinds 24 and 27 return new objects that do not receive it.
     */
    @Override
    public Object createForWebContents(WebContentsImpl webContentsImpl) {
        switch (this.kind) {
            case 23: {
                BitmapBridge bitmapBridge = new BitmapBridge();
                bitmapBridge.active = true;
                bitmapBridge.webContents = webContentsImpl;
                Tracing.mark();
                return bitmapBridge;
            }
            case 24:
                return new NoopBridge();
            case 27:
                return new StubBridge();
            default: {
                WebSettingsBridge webSettingsBridge = new WebSettingsBridge();
                webSettingsBridge.a = webContentsImpl;
                Tracing.mark();
                return webSettingsBridge;
            }
        }
    }

    /**
     * Returns false for every kind.
     */
    @Override
    public boolean get() {
        return false;
    }

    /**
     * Together with getHighestPriority, this reports the whole int range as the span of
     * priorities.
     */
    @Override
    public int getLowestPriority() {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getHighestPriority() {
        // Read for its class-initialization side effect.
        int highest = ConstantsHolder.highest;
        return Integer.MAX_VALUE;
    }
}
