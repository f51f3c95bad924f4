/*
 * A single Function0 class serves as many different lazy initializers: the kind byte, fixed at
 * construction, picks what invoke produces. Kinds 0 to 10 build observers from a model mapper and
 * an exception object. The other kinds return the uptime clock, new holder objects, a background
 * Looper, a serializer, action specs, Unit, a window layout extensions provider chosen by API
 * level, the app language taken from the default locale, a feature-flag reset result, or a
 * coroutine scope on the calling thread's looper. Any throwable raised by a branch is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFactory2 implements Function0 {
    /**
     * Selects the branch in invoke. Values without their own case, such as 29 or any negative
     * byte, fall through to the default branch, which builds a coroutine scope.
     */
    public final byte kind;

    public LazyFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Kinds 0 to 10 differ only in the mapper's kind and in the exception type and
                    // kind passed to createObserver; the leading 3 and the null argument are the
                    // same in each of them.
                    return AppHelpers.createObserver(new ModelMapper((byte) 7), new ModelMapperException(3, null, (byte) 18));
                case 1:
                    return AppHelpers.createObserver(new ModelMapper((byte) 16), new ModelMapperException(3, null, (byte) 19));
                case 2:
                    return AppHelpers.createObserver(new ModelMapper((byte) 6), new FallbackCheckException(3, null, (byte) 16));
                case 3:
                    return AppHelpers.createObserver(new ModelMapper((byte) 8), new FallbackCheckException(3, null, (byte) 17));
                case 4:
                    return AppHelpers.createObserver(new ModelMapper((byte) 10), new ModelLoaderException(3, null, (byte) 0));
                case 5:
                    return AppHelpers.createObserver(new ModelMapper((byte) 11), new ModelMapperException(3, null, (byte) 14));
                case 6:
                    return AppHelpers.createObserver(new ModelMapper((byte) 13), new FallbackCheckException(3, null, (byte) 18));
                case 7:
                    return AppHelpers.createObserver(new ModelMapper((byte) 12), new ModelLoaderException(3, null, (byte) 1));
                case 8:
                    return AppHelpers.createObserver(new ModelMapper((byte) 5), new ModelLoaderException(3, null, (byte) 2));
                case 9:
                    return AppHelpers.createObserver(new ModelMapper((byte) 9), new ModelLoaderException(3, null, (byte) 3));
                case 10:
                    return AppHelpers.createObserver(new ModelMapper((byte) 14), new ModelLoaderException(3, null, (byte) 4));
                case 11:
                    // The clock is read when the lazy value is first requested, not when this
                    // factory is built. uptimeMillis does not advance while the device is in deep
                    // sleep.
                    return Long.valueOf(SystemClock.uptimeMillis());
                case 12:
                    MultiTargetHandler multiTargetHandler = new MultiTargetHandler((byte) 20);
                    ActionGate actionGate = new ActionGate();
                    actionGate.action = multiTargetHandler;
                    // SYNCHRONIZED mode runs the nested supplier at most once, even when several
                    // threads read the value for the first time concurrently.
                    actionGate.lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ConstantSupplier((byte) 12));
                    Logger6.mark();
                    return actionGate;
                case 13:
                    // A lazy value built on kind 13 caches null as its value.
                    return null;
                case 14:
                    // Starts a new named thread. getLooper blocks until that thread has prepared
                    // its looper, and the thread keeps running until its looper is quit.
                    HandlerThread handlerThread = new HandlerThread("Logic");
                    handlerThread.start();
                    return handlerThread.getLooper();
                case 15:
                    ResultHolder resultHolder = new ResultHolder();
                    resultHolder.value = CameraCallbackBase.createValue();
                    Logger6.mark();
                    return resultHolder;
                case 16:
                    CollectionHolder collectionHolder = new CollectionHolder();
                    // Both collections start empty, and the map keeps insertion order.
                    collectionHolder.map = new LinkedHashMap();
                    collectionHolder.list = new ArrayList();
                    Logger6.mark();
                    return collectionHolder;
                case 17:
                    return SerializerHolder.Companion.serializer();
                case 18:
                    DefaultAction defaultAction = DefaultAction.INSTANCE;
                    // Kinds 18 and 19 differ only in which singleton action they wrap; both use
                    // kind byte 0 for the ActionSpec.
                    return new ActionSpec(defaultAction, (byte) 0);
                case 19:
                    FallbackAction fallbackAction = FallbackAction.INSTANCE;
                    return new ActionSpec(fallbackAction, (byte) 0);
                case 20:
                    // Kinds 20 to 23 and kind 25 do nothing except return Unit.
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    return Unit.INSTANCE;
                case 24:
                    try {
                        // The extension classes are loaded through the marker class's loader. A
                        // null loader, a null component or any throwable all lead to null, so a
                        // lack of window extensions never surfaces as an error.
                        ClassLoader classLoader = ExtensionsLoaderMarker.class.getClassLoader();
                        LayoutExtensionsHolder layoutExtensionsHolder = null;
                        if (classLoader != null) {
                            WindowLayoutRegistrar primaryRegistrar = new WindowLayoutRegistrar(classLoader);
                            LayoutExtensionsHolder holder = new LayoutExtensionsHolder();
                            holder.classLoader = classLoader;
                            holder.primary = primaryRegistrar;
                            WindowLayoutRegistrar secondaryRegistrar = new WindowLayoutRegistrar();
                            secondaryRegistrar.classLoader = classLoader;
                            Logger6.mark();
                            holder.secondary = secondaryRegistrar;
                            Logger6.mark();
                            layoutExtensionsHolder = holder;
                        }
                        if (layoutExtensionsHolder != null) {
                            WindowLayoutComponent component = layoutExtensionsHolder.getComponent();
                            if (component != null) {
                                // The chosen provider gets a fresh registrar rather than the one
                                // held by the holder.
                                WindowLayoutRegistrar registrar = new WindowLayoutRegistrar(classLoader);
                                int apiLevel = ApiLevels.getApiLevel();
                                LegacyExtensionsProvider extensionsProvider;
                                // The highest level that passes wins. For example, level 7 fails
                                // the 9 check and builds ExtensionsV6, and level 0 or below gets
                                // the plain legacy provider.
                                if (apiLevel >= 9) {
                                    extensionsProvider = new ExtensionsV9(component, registrar);
                                } else if (apiLevel >= 6) {
                                    extensionsProvider = new ExtensionsV6(component, registrar);
                                } else if (apiLevel >= 2) {
                                    extensionsProvider = new ExtensionsV2(component, registrar);
                                } else if (apiLevel == 1) {
                                    extensionsProvider = new ExtensionsV1(component, registrar);
                                } else {
                                    extensionsProvider = new LegacyExtensionsProvider();
                                }
                                return extensionsProvider;
                            }
                        }
                        return null;
                    } catch (Throwable unused) {
                        return null;
                    }
                case 25:
                    return Unit.INSTANCE;
                case 26:
                    // Maps the default locale's language code to an AppLanguage. Each hash
                    // comparison only pre-filters and equals makes the decision, so a colliding
                    // hash cannot select the wrong value; a null language or any unmatched one
                    // gives Other.
                    String language = Locale.getDefault().getLanguage();
                    if (language != null) {
                        int hashCode = language.hashCode();
                        if (hashCode != 3241) {
                            if (hashCode != 3651) {
                                if (hashCode != 3710) {
                                    if (hashCode == 3734 && language.equals("uk")) {
                                        return AppLanguage.Uk;
                                    }
                                } else if (language.equals("tr")) {
                                    return AppLanguage.Tr;
                                }
                            } else if (language.equals("ru")) {
                                return AppLanguage.Ru;
                            }
                        } else if (language.equals("en")) {
                            return AppLanguage.En;
                        }
                    }
                    return AppLanguage.Other;
                case 27:
                    try {
                        // Looks up a class by name through reflection. If it is absent, the
                        // ClassNotFoundException is swallowed and null is returned; any other
                        // reflective failure reaches the outer catch.
                        Class<?> cls = Class.forName("com.yandex.payment.sdk.bankadapter.YBAdapterFactory");
                        Object newInstance = cls.getConstructor((Class[]) null).newInstance((Object[]) null);
                        Class<BankAdapterContract> cls2 = BankAdapterContract.class;
                        Method method = cls.getMethod("create", (Class[]) null);
                        if (cls2.isAssignableFrom(method.getReturnType())) {
                            method.invoke(newInstance, (Object[]) null);
                            throw new ClassCastException();
                        }
                    } catch (ClassNotFoundException unused2) {
                    }
                    // Reached when the class is missing or when the return type of create is not
                    // assignable to BankAdapterContract.
                    return null;
                case 28:
                    FeatureFlagsHolder featureFlagsHolder = FeatureFlagsHolder.INSTANCE;
                    // Resets the feature flag holder as a side effect of the first read, then
                    // reports false.
                    FeatureFlagsHolder.reset();
                    return Boolean.FALSE;
                default:
                    // Looper.myLooper() is null on a thread without a looper, so a lazy value
                    // using this branch should first be read on a looper thread such as the main
                    // thread.
                    CoroutineElement emptyCoroutineContext = ContinuationChecks.createEmpty();
                    return XCanvas.createScope(kotlin.coroutines.e.a(emptyCoroutineContext, HandlerDispatchers.from(new Handler(Looper.myLooper()), null)));
            }
        } catch (Throwable throwable) {
            // Throwables from every branch end up here. The throw keyword only satisfies flow
            // analysis, because sneakyThrow always throws and never returns a value.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the reflective calls pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown without any runtime check.
        throw (T) thrown;
    }
}
