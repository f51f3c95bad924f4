/*
 * Produces a value chosen by kind each time invoke runs, so one Function0 class serves as many
 * separate factories. The results include empty collections, a slide-and-fade transition set, a
 * Handler on its own thread, fixed constants, the result of biq0.v for VoiceprintError, a
 * four-thread pool, observers built from mapper and serializer pairs, and further factory objects.
 * Cases that construct objects build a new one on every call.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazySingletonFactory2 implements Function0 {
    /**
     * Fixed at construction: 0 to 28 pick a case, and any other value falls to default.
     */
    public final byte kind;

    public LazySingletonFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LinkedHashSet();
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                return new ArrayList();
            case 4:
                return new ArrayList();
            case 5:
                return new ArrayList();
            case 6:
                return new ArrayList();
            case 7:
                TransitionSet2 set = new TransitionSet2();
                set.addTransition(new SlideTransition());
                set.addTransition(new FadeTransition(0));
                return set;
            case 8:
                // Each call starts a new thread. It has to be started before getLooper, which
                // returns null for a thread that was never started.
                HandlerThread handlerThread = new HandlerThread("Analytics Handler Thread");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return SpeechConfig.speechRecognizerEsTopic;
            case 14:
                return SpeechConfig.speechRecognizerPtTopic;
            case 15:
                // Using this kind as a value always throws, since no VoiceInputPalette is provided
                // here.
                throw new IllegalStateException("VoiceInputPalette is not provided");
            case 16:
                return (VoiceInputPaletteKind) CollectionsKt.p0(VoiceInputPaletteKind.ALL, RandomDefault.INSTANCE);
            case 17:
                // The eight names and the eight null annotation slots are passed next to
                // VoiceprintError.values().
                return biq0.v("com.yandex.iot.enrollment.js.VoiceprintError",
                        VoiceprintError.values(), new String[] {
                                "UNKNOWN_ERROR",
                                "BACKEND_ERROR",
                                "LOCAL_SHARING_ERROR",
                                "STORAGE_ERROR",
                                "CANCEL",
                                "ALREADY_STARTED",
                                "ENROLLMENT_WITH_STATION",
                                "NOT_INITIATED"
                        }, new Annotation[][] {
                                null, null, null, null,
                                null, null, null, null
                        });
            case 18:
                return DefaultValues.INSTANCE;
            case 19:
                return DefaultValues.INSTANCE;
            case 20:
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                ExecutorHooks hooks = new ExecutorHooks((byte) 6);
                // With an unbounded queue the pool never grows past its 4 core threads, and extra
                // tasks wait in the queue. allowCoreThreadTimeOut below lets even core threads
                // exit after 30 idle seconds, so an idle pool holds no threads.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(
                        4, 4,
                        30L, TimeUnit.SECONDS,
                        queue,
                        hooks
                );
                executor.allowCoreThreadTimeOut(true);
                return executor;
            case 21:
                // Wraps the executor held by SharedExecutors.executor, read through getValue.
                return new ExecutorWrapper((ThreadPoolExecutor) SharedExecutors.executor.getValue());
            case 22:
                return null;
            case 23:
                // Kinds 23, 28 and default build observers the same way and differ only in the
                // byte codes given to the mapper and serializer factory.
                return AppHelpers.createObserver(
                        new ModelMapper((byte)15),
                        new SerializerFactoryC(3, null, (byte)15)
                );
            case 24:
                // Kinds 24 to 27 return new factory objects, each configured by a byte code.
                return new ValueFactory((byte)18);
            case 25:
                return new ValueFactory((byte)19);
            case 26:
                return new DeferredFactory((byte)23);
            case 27:
                return new DeferredFactory((byte)22);
            case 28:
                return AppHelpers.createObserver(
                        new ModelMapper((byte)18),
                        new SerializerFactoryC(3, null, (byte)16)
                );
            default:
                return AppHelpers.createObserver(
                        new ModelMapper((byte)17),
                        new SerializerFactoryC(3, null, (byte)17)
                );
        }
    }
}
