/*
 * Packs many unrelated zero-argument actions into one Function0: the byte tag chosen at
 * construction selects a branch of invoke, and payload carries the object that branch reads, casts
 * and uses. Branches range from returning a stored value or a resource dimension to parsing JSON,
 * indexing items by key, opening a camera session, reporting payment-card analytics events and
 * assembling application components. Most branches cast payload to one specific type, so payload
 * must hold that type before invoke runs. Any Throwable raised inside is rethrown as is, so
 * checked exceptions leave invoke without being declared.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yandex.quark.utils.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.WebContents;
import org.json.JSONObject;

import ru.yandex.searchplugin.translate.views.TranslateLangSelectAppearanceOverride;

public final class TaskFunction implements Function0 {

    /**
     * Fixed for the life of the instance; which branch runs depends only on it, and payload must
     * match the type that branch casts to.
     */
    public final byte tag;
    public Object payload;

    public TaskFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        try {
            byte tag = this.tag;
            // payload is read once into a local, so reassigning the field while a branch runs does
            // not change which object that branch uses.
            Object payload = this.payload;

            switch (tag) {
                // Picks one of two dimension resources by the holder's flag: true resolves
                // 2131170075 and false resolves 2131170074, both through DimensionResolver with
                // the holder's context.
                case 0:
                    ContextHolder holder13 = (ContextHolder) payload;
                    boolean flag;
                    Context context;
                    flag = holder13.flag;
                    context = holder13.context;
                    return flag
                            ? DimensionResolver.resolve(context, 2131170075)
                            : DimensionResolver.resolve(context, 2131170074);

                // Reads the dimension in pixels from the resources of the holder's view, so the
                // view must be set; getDimensionPixelSize rounds to whole pixels.
                case 1:
                    FragmentHolder holder5 = (FragmentHolder) payload;
                    View view;
                    Resources res;
                    view = holder5.view;
                    res = view.getResources();
                    return res.getDimensionPixelSize(2131165552);

                // True when the builder's delegate set holds no elements; the delegate must be a
                // LinkedHashSet or the cast throws.
                case 2:
                    RequestBuilder3 builder3 = (RequestBuilder3) payload;
                    LinkedHashSet set;
                    set = (LinkedHashSet) builder3.delegate;
                    return set.isEmpty();

                // Returns payload unchanged, making this instance a constant supplier.
                case 3:
                    return payload;

                // Ignores payload and returns whatever CookieHelperFactory.createCookieHelper
                // gives on each call.
                case 4:
                    Object t = CookieHelperFactory.createCookieHelper();
                    return t;

                // Asks the holder's provider for its value on every call rather than once; that
                // value must be a PassportUrlProvider, and the Uri it builds is passed through
                // UriEncoder.encode before being returned.
                case 5:
                    ServiceHolder holder15 = (ServiceHolder) payload;
                    ValueSource source;
                    source = holder15.provider;
                    Object providerValue;
                    PassportUrlProvider urlProvider;
                    Uri url;
                    Uri encoded;
                    providerValue = source.get();
                    urlProvider = (PassportUrlProvider) providerValue;
                    url = urlProvider.buildUrl();
                    encoded = UriEncoder.encode(url);
                    return encoded;

                // Reads the TranslateLangSelectAppearanceOverride stored under
                // ARGUMENT_APPEARANCE_OVERRIDE in the fragment's arguments and returns what
                // Launcher2.getParcelableArg gives.
                case 6:
                    ArgsFragment args6 = (ArgsFragment) payload;
                    Bundle args;
                    TranslateLangSelectAppearanceOverride overrideData;
                    args = args6.requireArguments();
                    overrideData = (TranslateLangSelectAppearanceOverride)
                            Launcher2.getParcelableArg(
                                    args,
                                    TranslateLangSelectAppearanceOverride.class,
                                    "ARGUMENT_APPEARANCE_OVERRIDE"
                            );
                    return overrideData;

                // The factory must return a String holding a JSON object; text that does not parse
                // makes the JSONObject constructor throw JSONException, which leaves invoke
                // unwrapped.
                case 7:
                    AppObjectFactory factory7 = (AppObjectFactory) payload;
                    String text;
                    text = (String) factory7.invoke();
                    JSONObject json;
                    json = new JSONObject(text);
                    return json;

                // Builds a map from each item's key to the item, sized by the collection's size.
                // When two items share a key, HashMap.put keeps the later one, so items with keys
                // a, b, a yield two entries.
                case 8:
                    ItemCollection collection = (ItemCollection) payload;
                    HashMap map;
                    map = RequestParser.createMap(collection.size());
                    Iterator it;
                    it = collection.iterator();
                    while (it.hasNext()) {
                        Object item8 = it.next();
                        Keyed keyed;
                        Object key;
                        keyed = (Keyed) item8;
                        key = keyed.key();
                        map.put(key, item8);
                    }
                    return map;

                case 9:
                    ScreenHolder holder22 = (ScreenHolder) payload;
                    Object screen;
                    screen = holder22.getScreen();
                    return screen;

                // The holder's primary must be a CameraManager; getCameraIdList can throw
                // CameraAccessException, which propagates from invoke.
                case 10:
                    ConfigHolder29 holder29 = (ConfigHolder29) payload;
                    Object config29;
                    config29 = holder29.primary;
                    CameraManager cm29;
                    cm29 = (CameraManager) config29;
                    String[] ids29;
                    ids29 = cm29.getCameraIdList();
                    return ids29;

                // Subtracts the sensor orientation from the display rotation and lets
                // KeyTextureBinder.normalizeAngle adjust the difference; for example, rotation 0
                // and sensor 90 give -90 before normalising. The provider is fetched from the
                // holder's quaternary slot on every call.
                case 11:
                    FourSlotHolder holder37 = (FourSlotHolder) payload;
                    SlotSource slot;
                    Object providerValue37;
                    OrientationProvider provider37;
                    slot = holder37.quaternary;
                    providerValue37 = slot.get();
                    provider37 = (OrientationProvider) providerValue37;
                    int displayRotation;
                    int sensorOrientation;
                    displayRotation = provider37.getDisplayRotation();
                    sensorOrientation = provider37.getSensorOrientation();
                    int diff;
                    int normalized;
                    diff = displayRotation - sensorOrientation;
                    normalized = KeyTextureBinder.normalizeAngle(diff);
                    return normalized;

                // Both listeners, tagged 1 and 0 and owned by the host, are attached before
                // host.startAnimation receives the set, so they are registered before it can run;
                // the same set is returned.
                case 12:
                    AnimationHost host = (AnimationHost) payload;
                    AnimatorSet animatorSet = new AnimatorSet();

                    AnimatorStateListener startListener = new AnimatorStateListener((byte) 1);
                    startListener.owner = host;
                    Logger6.log();
                    animatorSet.addListener(startListener);

                    AnimatorStateListener endListener = new AnimatorStateListener((byte) 0);
                    endListener.owner = host;
                    Logger6.log();
                    animatorSet.addListener(endListener);

                    host.startAnimation(animatorSet);
                    return animatorSet;

                // Disposes the payload and returns Unit; a second invoke disposes the same object
                // again.
                case 13:
                    Disposable disposable = (Disposable) payload;
                    disposable.dispose();
                    return Unit.INSTANCE;

                // Opens the session only while its state is not closed. IllegalStateException and
                // CameraAccessException from open go to handleError, and invoke still returns
                // Unit; any other exception leaves invoke.
                case 14:
                    CameraSession session = (CameraSession) payload;
                    CameraSessionState state = session.state;
                    boolean closed = state.closed;
                    if (!closed) {
                        try {
                            session.open();
                        } catch (IllegalStateException e) {
                            session.handleError(e);
                        } catch (CameraAccessException e) {
                            session.handleError(e);
                        }
                    }
                    return Unit.INSTANCE;

                // Reports a payment-card button tap and then acts on it. A null card input is
                // logged and yields null; otherwise the input state picks the branch, and any
                // state other than the two handled ones is logged and also yields null.
                case 15:
                    PaymentCardState states = (PaymentCardState) payload;
                    CardInput input;
                    ResultSink sink;
                    Unit result;
                    sink = states.resultSink;
                    input = states.cardInput;
                    if (input == null) {
                        Logger3.error("Null card input");
                        result = null;
                    } else {
                        CardInputState inputState;
                        inputState = states.inputState;
                        int stateIndex;
                        stateIndex = inputState.ordinal();
                        Map<String, StringParam> params;
                        String description;
                        AnalyticsEventBuilder eventBuilder;
                        // Branches compare enum ordinals: ordinal 1 reports the continue-button
                        // event and submits the input, and ordinal 3 reports the pay-button event
                        // and resets the states. Reordering the constants of the state enum
                        // changes which branch runs.
                        if (stateIndex == 1) {
                            CardMode mode;
                            mode = CardModeMapper.mapMode(input.getMode());
                            int modeIndex;
                            modeIndex = mode.ordinal();
                            String label;
                            // The scenario label follows the mode ordinal: 0 and 1 have their own
                            // Russian-language text, and any other mode gets an empty label,
                            // leaving the description ending in its fixed prefix.
                            if (modeIndex == 0) {
                                label = "оплаты новой картой";
                            } else if (modeIndex == 1) {
                                label = "привязки карты";
                            } else {
                                label = "";
                            }
                            description = new StringBuilder()
                                    .append("Пользователь нажал на кнопку Продолжить на экране ввода новой карты в сценарии ")
                                    .append(label)
                                    .toString();
                            params = new LinkedHashMap();
                            params.put("scenario", new StringParam(mode.label));
                            params.put("description", new StringParam(description));
                            eventBuilder = new AnalyticsEventBuilder(params);
                            // The shared counter is advanced by StyledText.toLongValue(1) and then
                            // read back, so eventus_id is the session prefix followed by the
                            // updated value, not the old one; if the counter held 4 and the
                            // increment is 1, the id ends in 5.
                            EventCounter counters21;
                            counters21 = EventCounters.counter;
                            long counterValue;
                            counterValue = counters21.value;
                            long increment;
                            increment = StyledText.toLongValue(1);
                            long next;
                            next = counterValue + increment;
                            counters21.value = next;
                            String sessionPrefix21;
                            sessionPrefix21 = KeyboardTheme.getSessionPrefix();
                            long counterValueForOutput;
                            counterValueForOutput = counters21.value;
                            String eventusKey;
                            eventusKey = sessionPrefix21 + counterValueForOutput;
                            eventBuilder.putParam(eventusKey, "eventus_id");
                            String eventName;
                            eventName = "card_data_form_next_button-tapped";
                            eventBuilder.setEventName(eventName);
                            ServiceLocator3 event;
                            event = new ServiceLocator3(eventName, eventBuilder);
                            ((EventReporter) sink).reportEvent(event);
                            // submit runs only after the event has been handed to the sink.
                            input.submit();
                            result = Unit.INSTANCE;
                        } else if (stateIndex == 3) {
                            // Same mode lookup and label choice as in the continue branch.
                            CardMode mode;
                            mode = CardModeMapper.mapMode(input.getMode());
                            int modeIndex;
                            modeIndex = mode.ordinal();
                            String label;
                            if (modeIndex == 0) {
                                label = "оплаты новой картой";
                            } else if (modeIndex == 1) {
                                label = "привязки карты";
                            } else {
                                label = "";
                            }
                            description = new StringBuilder()
                                    .append("Пользователь нажал на кнопку Оплатить на экране ввода новой карты в сценарии ")
                                    .append(label)
                                    .toString();
                            params = new LinkedHashMap();
                            params.put("scenario", new StringParam(mode.label));
                            params.put("description", new StringParam(description));
                            eventBuilder = new AnalyticsEventBuilder(params);
                            // Uses the same shared counter as the continue branch, so ids from
                            // both events come from one sequence.
                            EventCounter counters8;
                            counters8 = EventCounters.counter;
                            long counterValue;
                            counterValue = counters8.value;
                            long increment;
                            increment = StyledText.toLongValue(1);
                            long next;
                            next = counterValue + increment;
                            counters8.value = next;
                            String sessionPrefix;
                            sessionPrefix = KeyboardTheme.getSessionPrefix();
                            long counterValueForOutput;
                            counterValueForOutput = counters8.value;
                            String eventusKey;
                            eventusKey = sessionPrefix + counterValueForOutput;
                            eventBuilder.putParam(eventusKey, "eventus_id");
                            String eventName;
                            eventName = "new_card_pay_button-tapped";
                            eventBuilder.setEventName(eventName);
                            ServiceLocator3 event;
                            event = new ServiceLocator3(eventName, eventBuilder);
                            ((EventReporter) sink).reportEvent(event);
                            // Unlike the continue branch, this one resets the whole state holder
                            // instead of submitting the input.
                            states.reset();
                            result = Unit.INSTANCE;
                        } else {
                            Logger3.error("Illegal card input state");
                            result = null;
                        }
                    }
                    return result;

                case 16:
                    ItemHolder holder = (ItemHolder) payload;
                    Object item16;
                    item16 = holder.getItem();
                    return item16;

                // findViewById returns null when no view has that id, and the cast keeps it null;
                // a view of another type makes the cast throw ClassCastException.
                case 17:
                    DialogHolder holder17 = (DialogHolder) payload;
                    View root;
                    View view17;
                    root = holder17.root;
                    view17 = root.findViewById(2131433450);
                    return (TextView) view17;

                case 18:
                    ControlHolder holder18 = (ControlHolder) payload;
                    holder18.setEnabled(false);
                    return Unit.INSTANCE;

                // Wraps the source in a new DataWrapper on every call, so repeated calls give
                // distinct wrappers.
                case 19:
                    WrappedSource source19 = (WrappedSource) payload;
                    DataWrapper wrapper = new DataWrapper();
                    wrapper.source = source19;
                    Logger6.log();
                    return wrapper;

                // Writes true to close_unused_tabs_promo_popup_was_shown through the static Prefs
                // helper and returns Unit.
                case 20:
                    PromoHolder promoHolder = (PromoHolder) payload;
                    PreferenceRef prefs;
                    prefs = promoHolder.preferences;
                    prefs.getClass();
                    Prefs.putBoolPref("close_unused_tabs_promo_popup_was_shown", true);
                    return Unit.INSTANCE;

                // Cases 21 to 24 differ only in the controller type they cast to; each passes its
                // controller to ErrorBase.unwrap and returns the result.
                case 21:
                    PrimaryController controller21 = (PrimaryController) payload;
                    Object result21;
                    result21 = ErrorBase.unwrap(controller21);
                    return result21;

                case 22:
                    TypedBaseController controller22 = (TypedBaseController) payload;
                    Object result22;
                    result22 = ErrorBase.unwrap(controller22);
                    return result22;

                case 23:
                    SecondaryController controller23 = (SecondaryController) payload;
                    Object result23;
                    result23 = ErrorBase.unwrap(controller23);
                    return result23;

                case 24:
                    TertiaryController controller24 = (TertiaryController) payload;
                    Object result24;
                    result24 = ErrorBase.unwrap(controller24);
                    return result24;

                // Runs the retry action when one is set and returns true whether or not it ran.
                case 25:
                    RetryOwner owner25 = (RetryOwner) payload;
                    Function0 retry;
                    retry = owner25.retryAction;
                    if (retry != null) {
                        retry.invoke();
                    }
                    return Boolean.TRUE;

                // At a threshold of 128000 or more, the result is the smaller of two curve values,
                // each computed as scale / (1 - base^exponent); below that, the model's fallback
                // is used. For a curve with base 0.5, exponent 2 and scale 3, the value is 3 /
                // 0.75 = 4.0. The double is truncated toward zero into a long, so 4.9 becomes 4. A
                // base^exponent of exactly 1 divides by zero and gives infinity, which the cast
                // turns into Long.MAX_VALUE.
                case 26:
                    RateHolder holder26 = (RateHolder) payload;
                    RateModel model;
                    double threshold;
                    double result26;
                    model = holder26.rate;
                    threshold = model.threshold;
                    double compare;
                    compare = 128_000.0;
                    boolean greaterOrEqual;
                    greaterOrEqual = threshold >= compare;
                    if (greaterOrEqual) {
                        CurveParams low = model.lowCurve;
                        double lowBase;
                        lowBase = low.base;
                        double lowExp;
                        lowExp = low.exponent;
                        double lowDenom;
                        lowDenom = Math.pow(lowBase, lowExp);
                        double lowResult;
                        lowResult = 1.0 - lowDenom;
                        double lowScale;
                        lowScale = low.scale;
                        double lowValue;
                        lowValue = lowScale / lowResult;
                        CurveParams high = model.highCurve;
                        double highBase;
                        highBase = high.base;
                        double highExp;
                        highExp = high.exponent;
                        double highDenom;
                        highDenom = Math.pow(highBase, highExp);
                        double highResult;
                        highResult = 1.0 - highDenom;
                        double highScale;
                        highScale = high.scale;
                        double highValue;
                        highValue = highScale / highResult;
                        result26 = Math.min(lowValue, highValue);
                    } else {
                        result26 = model.fallback;
                    }
                    long rounded26;
                    rounded26 = (long) result26;
                    return rounded26;

                // Returns one of three resource ids. The checks run in order and stop at the first
                // true one: the shared lazy flag, factory.shouldUseFallback(), then
                // ExperimentFlags.instance.isEnabled(), and any of these gives 2131624425. Only
                // when all three are false is the pending lazy flag evaluated, giving 2131624424
                // when true and 2131624426 otherwise.
                case 27:
                    RequestHolder holder27 = (RequestHolder) payload;
                    CameraComponentFactory factory;
                    factory = (CameraComponentFactory) holder27.payload;
                    Object shared;
                    Lazy lazy;
                    shared = factory.sharedRef;
                    lazy = (Lazy) shared;
                    Boolean sharedFlag;
                    sharedFlag = (Boolean) lazy.getValue();
                    boolean shouldFallback;
                    shouldFallback = sharedFlag.booleanValue();
                    if (!shouldFallback) {
                        shouldFallback = factory.shouldUseFallback();
                        if (!shouldFallback) {
                            ExperimentFlags flags;
                            flags = ExperimentFlags.instance;
                            shouldFallback = flags.isEnabled();
                            if (!shouldFallback) {
                                shared = factory.pendingRef;
                                lazy = (Lazy) shared;
                                shouldFallback = ((Boolean) lazy.getValue()).booleanValue();
                                if (shouldFallback) {
                                    return 2131624424;
                                }
                                return 2131624426;
                            }
                        }
                    }
                    return 2131624425;

                // Calls r(false) on the navigation controller only when getNavigationController
                // returns one; with a null controller the branch does nothing but still returns
                // Unit.
                case 28:
                    WebContents webContents;
                    NavigationController navigation;
                    webContents = (WebContents) payload;
                    navigation = webContents.getNavigationController();
                    if (navigation != null) {
                        navigation.r(false);
                    }
                    return Unit.INSTANCE;

                // Every tag outside 0 to 28 lands here. The payload's owner must be an
                // Application, and each call builds new ApplicationComponents with five fresh,
                // separate ComponentSlot instances and the application in the sixth field.
                default:
                    ControllerBridge controller59 = (ControllerBridge) payload;
                    Object owner59;
                    owner59 = controller59.owner;
                    Application application59;
                    application59 = (Application) owner59;

                    ApplicationComponents factory59;
                    factory59 = new ApplicationComponents();
                    factory59.first = new ComponentSlot();
                    factory59.second = new ComponentSlot();
                    factory59.third = new ComponentSlot();
                    factory59.fourth = new ComponentSlot();
                    factory59.fifth = new ComponentSlot();
                    factory59.sixth = application59;
                    Logger6.log();
                    return factory59;
            }
        } catch (Throwable thrown) {
            // The caught Throwable itself is rethrown, not wrapped, so callers see the original
            // exception type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (CameraAccessException, JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
