/*
 * Wraps a single untyped value whose runtime type is fixed by whichever constructor ran, and
 * implements many unrelated callback interfaces over it. Most methods cast value to the type they
 * need, such as a BitmapCache, QrLogger, FlagHolder or a Set of OffsetType. An instance therefore
 * serves only the methods matching its constructor argument, and calling another throws
 * ClassCastException. The byte constructor picks a shared Singleton, a HashSet of listeners or an
 * AtomicInteger, while the Context and AudioConfig constructors store a ContextHolder or built
 * AudioAttributes. createNullResult, getEmpty and resolveNullResult return null without reading
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.standalonecloud.permission.SatelliteActivity;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartActivityInNewTaskFromIntentFlow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

import yads.FloatSetting;

public final class NativeBridge3 implements ViewRegistrar, DispatchCallback, EventSinkListener, LabelProvider, ViewResolver, Bridgeable, Lifecycled, Reportable
{
    /**
     * Set by a constructor and not reassigned in this class; its runtime type decides which
     * methods can be called without a ClassCastException.
     */
    public Object value;

    @Override
    public void register(ViewGroup parent)
    {
        // A null value makes register a no-op; otherwise the registration adds itself to its
        // owner's views list, which unregister later undoes.
        ViewRegistration reg = (ViewRegistration) value;
        if (reg != null) { reg.owner.views.add(reg); }
    }

    public ViewabilityResult getViewabilityState(View view)
    {
        // Expects value to be the Singleton from the type-18 constructor and the view to be a
        // TrackableView. Checks run in order and the first failing one names the result: detached
        // window, then missing window focus unless the config ignores focus, then a hidden view.
        ViewConfig config = ((Singleton) value).getConfig(view.getContext());
        TrackableView tv = (TrackableView) view;
        if (!tv.attached) {
            return ViewabilityResult.WINDOW_DETACHED;
        }
        if (!config.ignoreWindowFocus && !tv.hasWindowFocus()) {
            return ViewabilityResult.NO_WINDOW_FOCUS;
        }
        if (ViewVisibility.isHidden(view)) {
            return ViewabilityResult.VIEW_HIDDEN;
        }
        if (config.checkVisibilityState) {
            // Screen lock is checked before a paused activity. The switch maps by ordinal, so it
            // depends on VisibilityState's declaration order; an unexpected ordinal is reported
            // and null is returned.
            int state = (tv.keyguard.isLocked() ? VisibilityState.SCREEN_LOCKED : (tv.activityState.paused ? VisibilityState.ACTIVITY_PAUSED : VisibilityState.VISIBLE)).ordinal();
            switch (state) {
                case 0:
                    return ViewabilityResult.VIEWABLE;
                case 1:
                    return ViewabilityResult.ACTIVITY_PAUSED;
                case 2:
                    return ViewabilityResult.SCREEN_LOCKED;
                default:
                    ErrorReporter3.report();
                    return null;
            }
        }
        // When the config skips the visibility-state check, an attached, focused, shown view
        // counts as viewable even if the screen is locked or the activity paused.
        return ViewabilityResult.VIEWABLE;
    }

    @Override
    public Bitmap getBitmap(String key)
    {
        return (Bitmap) ((BitmapCache) value).get(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bmp)
    {
        ((BitmapCache) value).put(key, bmp);
    }

    @Override
    public TabListLayout createLayout(LayoutInflater inflater, ViewGroup parent)
    {
        TabListComponent comp = (TabListComponent) value;
        Object host = comp.host;
        ResultStyle style = ((ActivityHost) host).getResultStyle();
        ResultScheduler scheduler = ((ActivityHost) host).getScheduler();
        // Comes from getOrCreateController, so repeated layouts share the component's controller.
        ControllerHolder2 holder2 = comp.getOrCreateController();
        PaymentSdkController payment = (PaymentSdkController) comp.dragHandler;
        // The payment controller is created once and cached in comp.dragHandler, so later calls
        // reuse it instead of building one per layout.
        if (payment == null) {
            YandexBrowserMainActivity activity = ((ActivityHost) host).getActivity();
            OwnerRef ref = new OwnerRef(comp, 0, (byte)6);
            payment = new PaymentSdkController(activity, ref);
            comp.dragHandler = payment;
        }
        ProfileHolder3 holder3 = ((ActivityHost) host).getFlagsStore();
        ThemeResolver2 resolver2 = ((ActivityHost) host).getThemeResolver();
        ActionHolder3 holder4 = comp.getReorderSupport();
        DelegatingCall call = ((ActivityHost) host).getScheduler2();
        return new TabListLayout(inflater, parent, style, scheduler, holder2, payment, holder3, resolver2, holder4, call);
    }

    @Override
    public void logException(Throwable t)
    {
        ((QrLogger) value).error("GoogleQrRecognizer exception", t);
    }

    @Override
    public String getLabel(EventTime t)
    {
        return HashUtils.appendWith(new StringBuilder(), t.timeLabel, 'p');
    }

    @Override
    public String getTitle()
    {
        // The resource id must exist in the app's resources or getString throws.
        String title = ((TitledMenuItem) value).resources.getString(2132092082);
        return title;
    }

    @Override
    public String getHint()
    {
        String hint = ((TitledMenuItem) value).resources.getString(2132092084);
        return hint;
    }

    @Override
    public void startUnlockedActivity(Intent intent)
    {
        CallbackHolder holder = (CallbackHolder) value;
        ArrayList list = SatelliteActivity.pendingItems;
        // startUnlockedActivity and launchUnlockedActivity both wrap the intent in the same flow
        // and start it through the CallbackHolder held in value.
        UnlockAndStartActivityInNewTaskFromIntentFlow flow = new UnlockAndStartActivityInNewTaskFromIntentFlow(intent);
        ActivityStarter.start(holder, flow);
    }

    @Override
    public void unregister()
    {
        ViewRegistration reg = (ViewRegistration) value;
        if (reg != null) {
            reg.owner.views.remove(reg);
            // Clearing view after removal drops the registration's reference to it.
            reg.view = null;
        }
    }

    @Override
    public void logErrorWithMap(Map map)
    {
        // Value must be a QrLogger; the map travels in a type-3 EventPayload under the same
        // message that logException uses.
        QrLogger m = (QrLogger) value;
        EventPayload payload = new EventPayload((byte)3);
        payload.map = map;
        Logger8.trace();
        m.logWithPayload("GoogleQrRecognizer exception", payload);
        return;
    }

    @Override
    public boolean cancelPending()
    {
        // Returns false in every case; the only effect is marking the omnibox controller dismissed
        // when a tab state exists, and tabState.bridge must be an OmniboxViewController.
        TabState tabState = ((SuggestViewPresenter) value).tabState;
        if (tabState != null) {
            OmniboxViewController controller = (OmniboxViewController) tabState.bridge;
            controller.markDismissed();
        }
        return false;
    }

    @Override
    public void logRecognitionSuccess()
    {
        QrLogger holder = (QrLogger) value;
        QrLogger.log(holder, "GoogleQrRecognizer recognize success");
    }

    @Override
    public void launchUnlockedActivity(Intent intent)
    {
        CallbackHolder holder = (CallbackHolder) value;
        ArrayList list = SatelliteActivity.pendingItems;
        UnlockAndStartActivityInNewTaskFromIntentFlow flow = new UnlockAndStartActivityInNewTaskFromIntentFlow(intent);
        ActivityStarter.start(holder, flow);
    }

    public NativeBridge3(byte type)
    {
        switch (type)
        {
            case 18:
            {
                // Lazily create the shared instance with double-checked locking
                Singleton instance = Singleton.instance;
                if (instance == null) {
                    synchronized (Singleton.lock) {
                        // Reading instance again under the lock stops two threads that both saw
                        // null from each creating a Singleton.
                        instance = Singleton.instance;
                        if (instance == null) {
                            instance = new Singleton();
                            Singleton.instance = instance;
                        }
                    }
                }
                value = instance;
                return;
            }
            case 27:
                // Type 27 backs notifyListeners, which casts value to HashSet.
                value = new HashSet();
                return;
            default:
                // Any byte other than 18 or 27 yields a counter starting at zero.
                value = new AtomicInteger(0);
        }
    }

    public NativeBridge3(Object value)
    {
        this.value = value;
    }

    public NativeBridge3(Context context)
    {
        ContextHolder holder = new ContextHolder();
        // Stores the application context rather than the one passed in, so the holder does not
        // keep a shorter-lived context such as an Activity.
        Context app = context.getApplicationContext();
        holder.appContext = app;
        Logger8.trace();
        value = holder;
    }

    public NativeBridge3(AudioConfig config)
    {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
            .setContentType(config.contentType)
            .setFlags(config.flags)
            .setUsage(config.usage);
        int sdk = Constants2.sdkInt;
        // The capture policy is set only on SDK 29 and above, and the usage helper runs only on 32
        // and above; older devices get content type, flags and usage alone.
        if (sdk >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, config.captureFlag);
        }
        boolean bfile = sdk >= 32;
        if (bfile) {
            AudioAttributesHelper.setAudioUsage(builder, config.spatial);
        }
        AudioAttributes attrs = builder.build();
        value = attrs;
    }

    public ConfigHolder29 createProvider(ProviderRequest request)
    {
        // Value must be a ComponentLambdaFactory whose get() yields a ComponentProvider; warmCache
        // runs on the component before the holder is assembled.
        Object wrapper = ((ComponentLambdaFactory) value).get();
        ActivityHost host = ((ComponentProvider) wrapper).activityHost;
        AppComponent2 component = host.appComponent;
        ComponentLambdaFactory factory = new ComponentLambdaFactory(component, 64, (byte)1);
        ActionHolder3 holder = host.getActionHolder();
        component.warmCache();
        ConfigHolder29 holder29 = new ConfigHolder29((byte)12);
        holder29.primary = factory;
        holder29.secondary = holder;
        holder29.tertiary = request;
        Logger8.trace();
        return holder29;
    }

    /**
     * Value must be a Set of OffsetType, and each accepted form is enabled only when its type is
     * in the set. The literals "start" and "end" map to 0 milliseconds and 100 percent. After
     * that, exactly one of the percentage, position or time branches is chosen by the first
     * condition that holds. A failure inside that branch returns null without trying the rest.
     */
    public FloatSetting parseOffset(String s)
    {
        OffsetType type = OffsetType.START;
        Set set = (Set) value;
        if (set.contains(type) && "start".equals(s)) {
            return new FloatSetting(AnimationCurve.MILLISECONDS, 0.0f);
        }
        if (set.contains(OffsetType.END) && "end".equals(s)) {
            return new FloatSetting(AnimationCurve.PERCENTS, 100.0f);
        }

        boolean containsPercentage = set.contains(OffsetType.PERCENTAGE);
        FloatSetting result = null;
        if (containsPercentage && kotlin.text.b.n(s, "%", false)) {
            Float parsed;
            try {
                // The prefix is parsed as a float and kept only within 0 to 100 inclusive, so
                // "50%" gives PERCENTS 50 and "150%" gives null; any failure, caught as Throwable,
                // also yields null.
                parsed = NumberParser.toFloatOrNull(s.substring(0, StringsKt.U(s)));
                if (parsed != null) {
                    float val = parsed.floatValue();
                    if (!(0.0f <= val) || !(val <= 100.0f)) {
                        parsed = null;
                    }
                }
            } catch (Throwable t) {
                parsed = null;
            }
            if (parsed != null) {
                result = new FloatSetting(AnimationCurve.PERCENTS, parsed.floatValue());
            }
        } else if (set.contains(OffsetType.POSITION) && kotlin.text.b.s(s, "#", false)) {
            Integer parsedPos;
            try {
                // Everything after the first character must parse as an int of at least 1: "#3"
                // gives POSITION 3, while "#0" or "#x" give null.
                int number = Integer.parseInt(s.substring(1));
                if (number >= 1) {
                    parsedPos = number;
                } else {
                    parsedPos = null;
                }
            } catch (Exception e) {
                parsedPos = null;
            }
            if (parsedPos != null) {
                result = new FloatSetting(AnimationCurve.POSITION, parsedPos.intValue());
            }
        } else if (set.contains(OffsetType.TIME)) {
            Long millis = null;
            try {
                // Parsing "00:00:00" with the same formatter and subtracting cancels the default
                // time-zone offset, so "00:01:30" yields 90000 ms; only ParseException is caught.
                DateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
                long zero = format.parse("00:00:00").getTime();
                millis = format.parse(s).getTime() - zero;
            } catch (ParseException e) {
                // not a time value
            }
            if (millis != null) {
                result = new FloatSetting(AnimationCurve.MILLISECONDS, millis.longValue());
            }
        }

        // Null means the text matched no enabled form or failed to parse in the chosen branch.
        return result;
    }

    @Override
    public FlagResult createFlagResult()
    {
        // createFlagResult, createRecord and createState each copy the FlagHolder's enabled flag
        // into a fresh result; createState also leaves details and extra null.
        FlagHolder holder = (FlagHolder) value;
        boolean flag = holder.enabled;
        FlagResult result = new FlagResult();
        result.enabled = flag;
        Logger8.trace();
        return result;
    }

    @Override
    public Object createNullResult(NullResultInput input)
    {
        return null;
    }

    @Override
    public Object createRecord(RecordInput input)
    {
        FlagHolder holder = (FlagHolder) value;
        boolean flag = holder.enabled;
        RecordResult result = new RecordResult();
        result.enabled = flag;
        Logger8.trace();
        return result;
    }

    @Override
    public Object createState(StateInput input)
    {
        FlagHolder holder = (FlagHolder) value;
        boolean flag = holder.enabled;
        StateResult result = new StateResult();
        result.enabled = flag;
        result.details = null;
        result.extra = null;
        Logger8.trace();
        return result;
    }

    public ComponentModel createBuilder()
    {
        // Each of the nine slots gets its own new ModelSlot, and the model is tied to the
        // AliceComponent2 in value and the default lookup.
        WireEnumLookup lookup = WireEnumLookup.DEFAULT;
        AliceComponent2 component = (AliceComponent2) value;
        ComponentModel model = new ComponentModel();
        model.slotA = new ModelSlot();
        model.slotB = new ModelSlot();
        model.slotC = new ModelSlot();
        model.slotD = new ModelSlot();
        model.slotE2 = new ModelSlot();
        model.slotF = new ModelSlot();
        model.slotG = new ModelSlot();
        model.slotH = new ModelSlot();
        model.slotI = new ModelSlot();
        model.component = component;
        model.lookup = lookup;
        Logger8.trace();
        return model;
    }

    @Override
    public Object getEmpty()
    {
        return null;
    }

    @Override
    public Object resolveNullResult(NullResultArgs args)
    {
        return null;
    }

    /**
     * Synchronized on this instance; value must be the HashSet from the type-27 constructor and
     * each element a Function. A listener that changes the set during the loop makes the iterator
     * throw ConcurrentModificationException.
     */
    public synchronized void notifyListeners(Object event)
    {
        HashSet set = (HashSet) value;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            Function function = (Function) item;
            function.accept(event);
        }
    }

    /**
     * Leaves value null: register and unregister then do nothing, and methods that dereference
     * value throw NullPointerException.
     */
    public NativeBridge3()
    {
    }
}
