/*
 * One Supplier class covers many factories: the byte given at construction picks which object
 * get() hands back. Some branches return shared instances, others build a new object on each call,
 * and one works out whether the device is foldable and caches that in a preference. Any id outside
 * 0 to 11 falls to the default branch, which creates an AES/GCM cipher.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Build;

import com.yandex.browser.YandexBrowserMainActivity;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Random;
import java.util.function.Supplier;

import javax.crypto.Cipher;

import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.SearchEnginesManager;
import org.json.JSONException;
import org.json.JSONObject;

/** Creates or returns the object selected by {@link #factoryId}. */
public final class ServiceSupplier implements Supplier {
    /**
     * Final, so a given instance produces the same kind of result on every call.
     */
    public final byte factoryId;

    public ServiceSupplier(byte factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public Object get() {
        byte b = this.factoryId;
        switch (b) {
            case 0:
                return ResourceUtils.instance;
            case 1:
                return EmptyCollections.empty();
            case 2:
                StartupGuard.ensureInitialized();
                return new ComponentProvider(new ComponentFactory(), null, new TaggedCallback((byte) 15, DefaultCallbacks.instance));
            case 3: {
                DetectorState detectorState = FoldableDeviceDetector.state;
                boolean isFoldable;
                boolean hasHingeSensor = false;
                // The hinge-angle feature is only queried on API 30 and up; any failure in the
                // query is swallowed and leaves the flag false.
                if (Build.VERSION.SDK_INT >= 30) {
                    Context context = AppUtils3.appContext;
                    try {
                        hasHingeSensor = context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
                    } catch (Throwable ignored) {
                    }
                }
                // A hinge sensor settles the answer without reading or writing the stored
                // preference.
                if (hasHingeSensor) {
                    isFoldable = true;
                } else if (ApplicationUtils.hasPref("foldable_device_status")) {
                    // A result stored by an earlier detection is reused instead of reading the
                    // bundled list again.
                    isFoldable = ApplicationUtils.getBoolPref("foldable_device_status", false);
                } else {
                    // Detect from the bundled device list once and cache the result.
                    JSONObject config = null;
                    try {
                        // The raw resource is drained into a buffer and decoded as UTF-8 before
                        // being parsed as JSON.
                        ByteSource source = ResultUtils.toSource(AppUtils3.appContext.getResources().openRawResource(2132017169));
                        BufferedByteSource bufferedSource = new BufferedByteSource(source);
                        String content;
                        try {
                            DataBuffer buffer = bufferedSource.buffer;
                            buffer.writeAll(source);
                            content = buffer.readUtf8();
                        } catch (Throwable th) {
                            // On a read failure the source is closed with the original throwable
                            // passed along, then that throwable is rethrown; an IOException lands
                            // in the outer catch, anything else leaves get().
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                ResourceUtils.closeQuietly(bufferedSource, th);
                                throw th2;
                            }
                        }
                        bufferedSource.close();
                        config = new JSONObject(content);
                    } catch (IOException | JSONException unused) {
                        // An unreadable or malformed list is reported and leaves config null.
                        AudioLogger.reportFailure();
                    }
                    // A null config counts as not foldable, and that false is cached just like a
                    // detected result, so later calls don't retry the read.
                    isFoldable = config != null ? FoldableDeviceDetector.isFoldable(config) : false;
                    ApplicationUtils.putBoolPref("foldable_device_status", isFoldable);
                }
                // The flag is ORed with a CommandLine condition on "force-foldable", which can
                // only turn false into true.
                return Boolean.valueOf(isFoldable || (CommandLine.d.c != 0 && CommandLine.d.d("force-foldable")));
            }
            case 4:
                return new DefaultComponent();
            case 5:
                return new Random();
            // Cases 6 and 7 both return a new File handle for the same name in the files
            // directory; nothing is created on disk here.
            case 6:
                return new File(AppUtils3.appContext.getFilesDir(), "allow_own_dedicated_process_for_rtm_lib");
            case 7:
                return new File(AppUtils3.appContext.getFilesDir(), "allow_own_dedicated_process_for_rtm_lib");
            case 8: {
                Context context = BooksDependencies.context;
                if (context == null) {
                    context = null;
                }
                RemoveCallbacksTask removeCallbacksTask = BooksDependencies.removeCallbacksTask;
                if (removeCallbacksTask == null) {
                    removeCallbacksTask = null;
                }
                BooksComponent booksComponent = new BooksComponent();
                booksComponent.context = context;
                booksComponent.removeCallbacksTask = removeCallbacksTask;
                CreationTracker.onCreated();
                return booksComponent;
            }
            case 9:
                return AppContext2.getInstance();
            case 10: {
                SearchEnginesManager manager = new SearchEnginesManager();
                manager.b = new SearchEnginesCallback();
                manager.a = N.JO(21, manager);
                CreationTracker.onCreated();
                return manager;
            }
            case 11:
                int i = YandexBrowserMainActivity.instanceId;
                return ActionHolder.current;
            default:
                try {
                    // A new Cipher on each call, returned uninitialized, so the caller must init
                    // it with a key and parameters before use.
                    return Cipher.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw sneakyThrow(e);
                }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original checked exception is thrown unchanged without
        // being declared; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
