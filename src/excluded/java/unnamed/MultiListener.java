/*
 * Implements many small callback interfaces in one class. In the methods that switch on it, the
 * byte kind picks the behaviour, and every other method acts the same for all kinds. The callbacks
 * cover mapping values, checking camera capture convergence, applying window insets as padding,
 * logging setting changes, lazily loading a blocklist when a view becomes visible and choosing an
 * authenticator theme. Static helpers build a message and throw IllegalArgumentException,
 * ArithmeticException, WrappedRuntimeException or ServiceException.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.View;

import com.yandex.auth.authenticator.library.deps.YandexKeyTheme;
import com.yandex.auth.authenticator.library.deps.YandexKeyThemeProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.components.infobars.InfoBar;
import org.chromium.content.browser.webcontents.WebContentsImpl;
import org.json.JSONArray;

public final class MultiListener implements ValueMapper,
CaptureCheck,
jty,
YandexKeyThemeProvider,
ErrorSink2,
VisibilityListener,
WebContentsDataFactory,
ColorProvider,
InfoBarListener,
SettingChangeListener,
ValueFilter,
Formatter2,
ResultTransformer,
CaptureCallback {
    public final byte kind;

    public MultiListener(byte by) {
        this.kind = by;
    }

    public MultiListener(CameraConfig config) {
        // The config is not stored. Only kind is set, to 12.
        this.kind = (byte)12;
    }

    public static void throwIllegalArgument(int n, int n2, Object object, String string) {
        // The message is string, n, object and n2 joined with no separators. For example, n 3, n2
        // 2, object " > " and string "Index " give "Index 3 > 2".
        string = new StringBuilder(string).append(n).append(object).append(n2).toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwDivisionByZero(Object object, Object object2) {
        throw new ArithmeticException("Division by zero! " + object + " / " + object2);
    }

    public static void throwWrapped(Object object, Object object2, Throwable throwable) {
        String string = "" + object + object2;
        throw new WrappedRuntimeException(string, throwable);
    }

    public static void throwAtPath(Object object, String string, Object object2) {
        // The message reads string, object, " at path ", object2, and ServiceException also
        // receives 0, 0.
        string = new StringBuilder(string).append(object).append((Object)" at path ").append(object2).toString();
        throw new ServiceException(string, 0, 0);
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default: 
                // Every kind other than 22, 25 and 26 reports whether the list holds Boolean.TRUE,
                // so the object must be a List for those kinds.
                return ((List)object).contains(Boolean.TRUE);
            // Kind 26 maps a capture result to null, and kind 25 maps a Void to Boolean.TRUE.
            case 26: {
                TotalCaptureResult result = (TotalCaptureResult)object;
                return null;
            }
            case 25: {
                Void v = (Void)object;
                return Boolean.TRUE;
            }
            case 22: 
                // Kind 22 yields the simple class name of the wrapped component.
                return ((ComponentWrapper)object).getComponent().getClass().getSimpleName();
        }
    }

    @Override
    public boolean defer(Object object) {
        // Returns true for any input, although a non-Double argument fails the cast first.
        Double value = (Double)object;
        return true;
    }

    @Override
    public String format(StreamSource2 source) {
        // A label is preferred. Without one, the string form of the URI is used.
        String label = source.label;
        if (label != null) {
            return label;
        }
        return source.uri.toString();
    }

    @Override
    public int get() {
        return 2131099896;
    }

    @Override
    public rxk0 onApplyWindowInsets(View view, rxk0 insets) {
        // The four values from the insets go to setPadding in order, and the insets are returned
        // as received.
        g7q bars = insets.a.i(519);
        view.setPadding(bars.a, bars.b, bars.c, bars.d);
        return insets;
    }

    public void onCloseClicked() {
    }

    @Override
    public void onSettingChanged(boolean bl) {
        // Kind 2 logs the force-dark setting, and every other kind logs the background dimming
        // setting. Both log the value as on or off.
        String string = "off";
        switch (this.kind) {
            default: {
                Logger7.channel("main").logEvent("background dimming in dark mode setting changed", "value", bl ? "on" : string);
                return;
            }
            case 2: {
                Logger7.channel("main").logEvent("force dark mode on sites setting changed", "value", bl ? "on" : string);
                return;
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean bl) {
        switch (this.kind) {
            default: {
                // Default kind. When the view becomes visible, and BlocklistFeature is neither
                // marked as crashing nor already enabled, the blocklist is parsed from the cached
                // app settings into entries. The feature is enabled only if that set is non-empty.
                // A parse error falls back to an empty set, and any other throwable goes to
                // CrashReporter.
                if (!bl) return;
                Set crashing = CrashReporter.crashingObjects;
                if (crashing.contains(BlocklistFeature.class)) return;
                try {
                    if (!BlocklistFeature.enabled) {
                        BlocklistFeature feature = BlocklistFeature.INSTANCE;
                        if (!crashing.contains(feature)) {
                            try {
                                AppSettings settings = SettingsCache.getSettings(SdkConfig.getAppId(), false);
                                if (settings != null) {
                                    JSONArray blocklist = settings.blocklist;
                                    boolean contains = crashing.contains(feature);
                                    HashSet set = null;
                                    if (!contains) {
                                        try {
                                            HashSet parsed;
                                            try {
                                                parsed = JsonSets.toSet(blocklist);
                                                if (parsed == null) {
                                                    parsed = new HashSet<>();
                                                }
                                            } catch (Exception exception) {
                                                parsed = new HashSet<>();
                                            }
                                            set = parsed;
                                        } catch (Throwable throwable) {
                                            CrashReporter.handleThrowable(feature, throwable);
                                        }
                                    }
                                    BlocklistFeature.entries = set;
                                }
                            } catch (Throwable throwable) {
                                CrashReporter.handleThrowable(feature, throwable);
                            }
                        }
                        // Also runs when settings are null, in which case entries keeps its
                        // earlier value.
                        BlocklistFeature.enabled = !BlocklistFeature.entries.isEmpty();
                    }
                } catch (Throwable throwable) {
                    CrashReporter.handleThrowable(BlocklistFeature.class, throwable);
                }
                return;
            }
            case 0: {
                if (!bl) return;
                if (CrashReporter.crashingObjects.contains(SdkFeature.class)) return;
                try {
                    // enabled is set before initialize(), so it stays true even if initialize
                    // throws.
                    SdkFeature.enabled = true;
                    SdkFeature.INSTANCE.initialize();
                } catch (Throwable throwable) {
                    CrashReporter.handleThrowable(SdkFeature.class, throwable);
                }
                return;
            }
        }
    }

    @Override
    public void onError(Exception exception) {
        Log.e("Error occurred during parsing welcome tab from Morda", "error parsing welcome tab", exception);
    }

    @Override
    public void onInfoBarClosed(InfoBar infoBar) {
    }

    @Override
    public Object onProxyCreated(WebContentsImpl webContentsImpl) {
        // Each new WebContents gets a fresh state with an empty item list and enabled set.
        WebContentsState state = new WebContentsState();
        state.items = new ItemList6();
        state.enabled = true;
        Logger6.mark();
        return state;
    }

    @Override
    public YandexKeyTheme invoke() {
        ComponentSupplier supplier = new ComponentSupplier((byte) 24);
        Integer mode = (Integer) ((AppComponent2) (ComponentHolder) z9s.b(kes.NONE, supplier).getValue()).getAuthenticatorSettings().themeMode.current();
        // Theme mode 1 maps to DARK and 2 to SYSTEM. Null or any other value maps to LIGHT.
        if (mode == null || mode.intValue() != 1) {
            if (mode == null || mode.intValue() != 2) {
                return YandexKeyTheme.LIGHT;
            }
            return YandexKeyTheme.SYSTEM;
        }
        return YandexKeyTheme.DARK;
    }

    @Override
    public boolean check(TotalCaptureResult result) {
        switch (this.kind) {
            // Kind 27 passes true to isConverged, and every other kind passes false.
            case 27:
                return CaptureResults.isConverged(result, true);
            default:
                return CaptureResults.isConverged(result, false);
        }
    }
}
