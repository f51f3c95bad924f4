/*
 * Gathers many small interface implementations in one class, and the kind byte picks the behaviour
 * where methods differ, such as evaluate and toString. Static helpers manage a process-wide
 * AppContext singleton: getInstance creates it lazily under AppContext.lock, and deregister tears
 * down its mapper and service before clearing it, so a later getInstance builds a fresh one. Other
 * members convert a Bitmap to a native image, evaluate the now and substring expression functions,
 * set microphone visibility in RemoteViews, create and shut down a cached executor, and return
 * fixed answers for several predicates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RemoteViews;

import com.yandex.fintechsdk.adapters.flex.sdk.impl.action.handler.custom.CustomActionHandler;
import com.yandex.io.Telemetry;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.Job;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;
import ru.yandex.music.data.audio.AvailableType;
import ru.yandex.music.data.audio.Track;

public final class PlaybackTypeHandler implements SessionSupport, ExpressionFunction, PrefixSource, Matcher2, LayoutProvider, ItemRanker, wp, PlaybackStateFactory, ry6, EventHandler, Telemetry, PlayableVisitor, RemoteViewsBinder, EnabledFlag {
    // Selects which of the merged implementations this instance behaves as
    public final byte kind;

    public PlaybackTypeHandler(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * Uses double-checked creation. The unlocked read serves the common case, and the second read
     * under the lock stops two threads from both constructing an AppContext. The context passed by
     * the first creating call is kept, and later arguments are ignored until deregister clears the
     * instance.
     */
    public static AppContext getInstance(Context context) {
        AppContext appContext = AppContext.instance;
        if(appContext != null) {
            return appContext;
        }

        ReentrantLock lock = AppContext.lock;
        lock.lock();
        try {
            AppContext current = AppContext.instance;
            if(current != null) {
                return current;
            }

            appContext = AppContext.instance = new AppContext(context);
        }
        finally {
            lock.unlock();
        }

        return appContext;
    }

    /**
     * Copies the bitmap's pixels into a heap buffer of getByteCount bytes and hands the raw array
     * to the native converter that matches the config. A zero handle leaves the image null, so the
     * returned wrapper can hold no image. Any config other than ARGB_8888 or RGB_565 logs an error
     * and returns null instead of a wrapper.
     */
    public static TrgbImageWrapper toTrgbImage(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();
        TRGBImage image = null;
        if(bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            long handle = MTMobileNativeImageJNI.TRGBImage_FromARGB8888(bitmap.getWidth(), bitmap.getHeight(), bytes);
            if(handle != 0L) {
                image = new TRGBImage(handle);
            }
        }
        else if(bitmap.getConfig() == Bitmap.Config.RGB_565) {
            long handle = MTMobileNativeImageJNI.TRGBImage_FromRGB565(bitmap.getWidth(), bitmap.getHeight(), bytes);
            if(handle != 0L) {
                image = new TRGBImage(handle);
            }
        }
        else {
            Logger7.error("Bitmap config must be ARGB_8888 or RGB_565!");
            return null;
        }
        return new TrgbImageWrapper(image);
    }

    /**
     * The interval is half-open: with from 0 and to 1, the value 0.5 is inside, but 1.0 is not,
     * because the upper bound is excluded.
     */
    public static boolean isInRange(double value, float from, float to) {
        return value >= from && value < to;
    }

    /**
     * Does nothing when no instance exists. Otherwise it detaches the mapper from the stored
     * context, unregisters the service's subscription, cancels its job and then its whole scope,
     * and nulls each reference. Last, it clears the singleton under the same lock that getInstance
     * uses, so creation and teardown cannot interleave.
     */
    public static void deregister() {
        AppContext appContext = AppContext.instance;
        if(appContext != null) {
            PlayableMapper mapper = appContext.mapper;
            if(mapper != null) {
                mapper.detach(appContext.context);
            }
            appContext.mapper = null;
            ServiceHolder service = appContext.service;
            if(service != null) {
                Subscription subscription = (Subscription)service.subscription;
                if(subscription != null) {
                    ((Registry)service.registry).unregister(subscription);
                }
                service.subscription = null;
                Job job = (Job)service.job;
                if(job != null) {
                    job.cancel(null);
                }
                service.job = null;
                kotlinx.coroutines.CoroutineScopeKt.cancel(((CoroutineScope5)service.scope), null);
            }
            appContext.service = null;
            AppContext.Companion.getClass();
            ReentrantLock lock = AppContext.lock;
            lock.lock();
            try {
                AppContext.instance = null;
            }
            finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object accept(Visitor visitor) {
        return (VisitResult) visitor.visit(this);
    }

    @Override
    public PlaybackState createState() {
        return new PlaybackStateImpl();
    }

    @Override
    public void validateActionView(ReadabilityEvent event, ComponentPair components) {
        // Only ActionEvent events are handled. The view is looked up through the model's handler
        // by the event's view id, and nothing further happens when no view matches.
        if(event instanceof ActionEvent) {
            ActionEvent actionEvent = (ActionEvent)event;
            TaggedCallback2 model = components.model;
            String viewId = actionEvent.viewId;
            View view = CustomActionHandler.findViewForAction((CustomActionHandler)model.handler, viewId);
            if(view != null) {
                view.getLocationOnScreen(new int[2]);
                float density = view.getResources().getDisplayMetrics().density;
                Drawable background = view.getBackground();
                if(background instanceof GradientDrawable) {
                    ((GradientDrawable)background).getCornerRadius();
                }
                else {
                    Outline outline = new Outline();
                    ViewOutlineProvider outlineProvider = view.getOutlineProvider();
                    if(outlineProvider != null) {
                        try {
                            outlineProvider.getOutline(view, outline);
                            float radius = outline.getRadius();
                            if(Math.abs(radius) <= Float.MAX_VALUE) {
                                int sign = radius > 0.0F ? 1 : radius == 0.0F ? 0 : -1;
                            }
                        }
                        catch(Exception ignored) {
                        }
                    }
                }
                view.getHeight();
                String color = actionEvent.color;
                if(color != null) {
                    try {
                        Color.parseColor(color);
                    }
                    catch(IllegalArgumentException ignored) {
                    }
                }
                view.getWidth();
            }
        }
    }

    @Override
    public void bind(RemoteViews remoteViews, CookieStorage2 storage, Context context) {
        // The view is set VISIBLE (0) only when both the feature check and the system's microphone
        // feature report true; otherwise it is set GONE (8).
        if(DeviceFeatures.isMicrophoneAvailable() && context.getPackageManager().hasSystemFeature("android.hardware.microphone")) {
            remoteViews.setViewVisibility(2131434494, 0);
            return;
        }
        remoteViews.setViewVisibility(2131434494, 8);
    }

    @Override
    public boolean isSupported(SessionConfiguration2 configuration) {
        return false;
    }

    @Override
    public void c(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public Object create() {
        // Each call builds a new cached pool whose threads get names from this pattern through
        // ThreadNames. Kind 3's toString returns the matching base name.
        return Executors.newCachedThreadPool(ThreadNames.factoryNamed("grpc-default-executor-%d"));
    }

    /**
     * Returns a boxed Boolean to fit the Object return type; isFallback, isAllowed and isCacheable
     * answer the same way.
     */
    @Override
    public Object getDefaultBoolean(BaseSettingsProvider provider) {
        return Boolean.FALSE;
    }

    /**
     * Takes an executor returned by create and shuts it down, so queued tasks still finish but no
     * new ones are accepted. An argument that is not an ExecutorService throws ClassCastException.
     */
    @Override
    public void f(Object executor) {
        ((ExecutorService)(Executor)executor).shutdown();
    }

    @Override
    public boolean isEnabled() {
        byte kind = this.kind;
        return false;
    }

    @Override
    public Object isFallback(TypeQuery query) {
        return Boolean.FALSE;
    }

    /**
     * Every RankedItem is accepted. The cast rejects other types with ClassCastException, and a
     * null item throws on getClass.
     */
    @Override
    public boolean accepts(Object item) {
        ((RankedItem)item).getClass();
        return true;
    }

    @Override
    public Object isAllowed(PlaybackQuery query) {
        return Boolean.FALSE;
    }

    /**
     * Every RankedItem gets the same rank, 5, so this ranker gives no order between items.
     */
    @Override
    public int rankOf(Object item) {
        ((RankedItem)item).getClass();
        return 5;
    }

    /**
     * A track is playable only when its availability is OK and it is not blocked; for example, an
     * OK track with blocked set returns false.
     */
    @Override
    public Object isTrackPlayable(ContentQuery query) {
        Track track = query.track;
        return track.availableType == AvailableType.OK && !track.blocked;
    }

    @Override
    public Object isCacheable(ExtendedListener listener) {
        return Boolean.FALSE;
    }

    @Override
    public Object evaluate(EvalContext categories, FunctionCall functionCall) {
        // Kind 1 implements now, and every other kind implements substring.
        switch (this.kind) {
            // now
            case 1: {
                // now accepts no arguments and returns the current wall-clock time in milliseconds
                // as a Long.
                if (functionCall.argumentCount != 0) {
                    throw EvalException.withArgumentCount(functionCall.argumentCount, " arguments passed", new StringBuilder("Function \"now\" requires 0 arguments but "));
                } else {
                    return Long.valueOf(System.currentTimeMillis());
                }
            }

            // substring
            default: {
                // substring needs exactly three arguments: a String and two Long bounds. They are
                // checked in order for type, a start below zero, an end beyond the length, and a
                // start after the end. For target hello, start 1 and end 3 the result is el. An
                // end of 6 fails because it exceeds the length 5.
                if (functionCall.argumentCount != 3) {
                    throw EvalException.withArgumentCount(functionCall.argumentCount, " arguments passed", new StringBuilder("Function \"substring\" requires 3 argument but "));
                } else {
                    Object target = functionCall.arguments[0];
                    Object start = functionCall.arguments[1];
                    Object end = functionCall.arguments[2];
                    if (!(target instanceof String) || !(start instanceof Long) || !(end instanceof Long)) {
                        throw AppUiUtils.argumentError("Function \"substring\" is not defined for " + target + ", " + start + ", " + end);
                    } else if (((Number) start).longValue() < 0) {
                        throw AppUiUtils.argumentError("Range start " + start + " is less than zero");
                    } else if (((Number) end).longValue() > ((String) target).length()) {
                        throw AppUiUtils.argumentError("Range end " + end + " is more than string length " + ((String) target).length());
                    } else if (((Number) start).longValue() > ((Number) end).longValue()) {
                        throw AppUiUtils.argumentError("Range start " + start + " is more than end " + end);
                    } else {
                        // The narrowing casts cannot overflow, because the checks above keep both
                        // bounds between 0 and the string length.
                        return ((String) target).substring((int) ((Number) start).longValue(), (int) ((Number) end).longValue());
                    }
                }
            }
        }
    }

    @Override
    public String getPrefix() {
        return "";
    }

    @Override
    public void sendEvent(String s, String s1) {
    }

    @Override
    public String toString() {
        // Kind 3 returns the base name of the executor's threads; every other kind keeps Object's
        // default text.
        switch(this.kind) {
            case 3: {
                return "grpc-default-executor";
            }
            default: {
                return super.toString();
            }
        }
    }
}
