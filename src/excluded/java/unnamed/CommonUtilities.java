/*
 * Static helpers shared across the app: Compose node checks and composition-local resource
 * lookups, permission checks and requests, bundle filtering, view and context utilities, index and
 * range validation, gradient text backgrounds and preference reads. The permission helpers build
 * on isPermissionGranted, anyItemHasDisplayFlag builds on hasDisplayFlag, and releaseTaggedHolders
 * recurses through a view tree. Two lazily created values, the suggest engine held by the app
 * component and the SharedRegistry singleton, are each created under a lock after a recheck. The
 * abstract readBlock and writeBlock leave block encoding to subclasses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.chromium.base.CommandLine;

public abstract class CommonUtilities {
    /**
     * Returns true only when the node has a rootScope and either its parent has none (or there is
     * no parent) or a remeasure is already pending; a node without a rootScope always gives false.
     */
    public static final boolean needsRemeasure(ComposeViewNode composeViewNode) {
        if (composeViewNode.rootScope != null) {
            ComposeViewNode parent = composeViewNode.getParent();
            if ((parent != null ? parent.rootScope : null) == null || composeViewNode.layoutState.remeasurePending) {
                return true;
            }
        }
        return false;
    }

    /**
     * The owner scope is created on first use and stored on the node, so later calls reuse it;
     * creating it casts the node to ReadObserverNode, so any other node type fails here. function0
     * then runs under observeReads of the owner view's snapshot observer, with ON_READS_CHANGED as
     * the callback for the reads it records.
     */
    public static final void observeSnapshot(ObservingNode node, Function0 function0) {
        NodeOwnerScope ownerScope = node.ownerScope;
        if (ownerScope == null) {
            ReadObserverNode observerNode = (ReadObserverNode) node;
            ownerScope = new NodeOwnerScope();
            ownerScope.node = observerNode;
            Logger6.publish();
            node.ownerScope = ownerScope;
        }
        SnapshotObserverHolder snapshotObserver = VoiceReaderSupport.getOwnerView(node).getSnapshotObserver();
        NodeCallbacks onReadsChanged = NodeCallbacks.ON_READS_CHANGED;
        snapshotObserver.observer.observeReads(ownerScope, onReadsChanged, function0);
    }

    /**
     * Looks up Resources from the composition and formats the plural for resource id i and
     * quantity i2, passing the copied array as format arguments.
     */
    public static final String pluralString(int i, int i2, Object[] objArr, Composer composer) {
        CompositionLocalKey resourcesLocal = AndroidCompositionLocals_androidKt.c;
        return ((Resources) ((SlotComposer) composer).consume(resourcesLocal)).getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Uses two remembered slots in a fixed order, which the composer reads by position: first the
     * AdRenderContext, filled from obj only on first composition, then the producer block, rebuilt
     * whenever function2 changes. The block is launched through rememberCoroutineFn keyed on Unit,
     * and the same remembered context object is returned on every recomposition.
     */
    public static final AdRenderContext rememberAdContext(Composer composer, Object obj, Function2 function2) {
        SlotComposer slotComposer = (SlotComposer) composer;
        Object remembered = slotComposer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmptySlot.DEFAULT_CONFIG;
        if (remembered == emptyMarker) {
            remembered = androidx.compose.runtime.a.i(obj);
            slotComposer.updateRememberedValue(remembered);
        }
        AdRenderContext adRenderContext = (AdRenderContext) remembered;
        Unit unit = Unit.INSTANCE;
        boolean changed = slotComposer.changed(function2);
        Object effect = slotComposer.rememberedValue();
        if (changed || effect == emptyMarker) {
            effect = new StateProducerBlock(function2, adRenderContext, null, (byte) 0);
            slotComposer.updateRememberedValue(effect);
        }
        IntentHelper.rememberCoroutineFn(slotComposer, unit, (Function2) effect);
        return adRenderContext;
    }

    /**
     * Same two-slot pattern as rememberAdContext, but the context starts from null, the block uses
     * kind 3, and it is launched with obj, num and num2 as keys.
     */
    public static final AdRenderContext rememberAdContextWith(Object obj, Integer num, Integer num2, Function2 function2, Composer composer, int i) {
        SlotComposer slotComposer = (SlotComposer) composer;
        Object remembered = slotComposer.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmptySlot.DEFAULT_CONFIG;
        if (remembered == emptyMarker) {
            remembered = androidx.compose.runtime.a.i(null);
            slotComposer.updateRememberedValue(remembered);
        }
        AdRenderContext adRenderContext = (AdRenderContext) remembered;
        boolean changed = slotComposer.changed(function2);
        Object effect = slotComposer.rememberedValue();
        if (changed || effect == emptyMarker) {
            effect = new StateProducerBlock(function2, adRenderContext, null, (byte) 3);
            slotComposer.updateRememberedValue(effect);
        }
        IntentHelper.rememberCoroutineWithKeys(obj, num, num2, (Function2) effect, slotComposer);
        return adRenderContext;
    }

    /**
     * Builds the provider set with nine fresh LazyProvider fields and a kind-14 ProvidersFactory
     * bound to configRef, then pairs it with the shared suggest engine and two empty component
     * slots. componentProvider must be a BrowserAppComponent or the cast fails.
     */
    public static SuggestComponents createSuggestComponents(ComponentProvider componentProvider, YandexBrowserMainActivity yandexBrowserMainActivity, ConfigRef configRef) {
        BrowserAppComponent appComponent = (BrowserAppComponent) componentProvider;
        appComponent.getClass();
        ProvidersFactory providersFactory = new ProvidersFactory((byte) 14);
        providersFactory.source = configRef;
        Logger6.publish();
        SuggestProviders suggestProviders = new SuggestProviders();
        suggestProviders.firstProvider = new LazyProvider();
        suggestProviders.secondProvider = new LazyProvider();
        suggestProviders.thirdProvider = new LazyProvider();
        suggestProviders.fourthProvider = new LazyProvider();
        suggestProviders.fifthProvider = new LazyProvider();
        suggestProviders.sixthProvider = new LazyProvider();
        suggestProviders.seventhProvider = new LazyProvider();
        suggestProviders.eighthProvider = new LazyProvider();
        suggestProviders.ninthProvider = new LazyProvider();
        suggestProviders.component = appComponent;
        suggestProviders.activity = yandexBrowserMainActivity;
        suggestProviders.factory = providersFactory;
        Logger6.publish();
        BrowserAppComponent appComponent2 = (BrowserAppComponent) componentProvider;
        // Lazily creates the suggest engine once, guarded by double-checked locking
        Object engine = appComponent2.webKeyboardHolder;
        if (engine instanceof UninitializedMarker) {
            // The lock is the marker object itself, and the field is read again inside it, so a
            // thread that waited does not build a second engine once another thread has replaced
            // the marker.
            synchronized (engine) {
                Object current = appComponent2.webKeyboardHolder;
                if (current instanceof UninitializedMarker) {
                    // The discarded getClass call fails with a NullPointerException if
                    // suggestModule is null.
                    appComponent2.suggestModule.getClass();
                    EngineConfig engineConfig = EngineConfigs.create();
                    ConfigRef engineConfigRef = new ConfigRef(appComponent2, 98, (byte) 1);
                    SuggestEngine created = new SuggestEngine();
                    current = created;
                    created.config = engineConfig;
                    created.configRef = engineConfigRef;
                    Logger6.publish();
                    appComponent2.webKeyboardHolder = current;
                }
                engine = current;
            }
        }
        SuggestEngine suggestEngine = (SuggestEngine) engine;
        SuggestComponents suggestComponents = new SuggestComponents();
        suggestComponents.firstSlot = new ComponentSlot();
        suggestComponents.secondSlot = new ComponentSlot();
        suggestComponents.providers = suggestProviders;
        suggestComponents.component = componentProvider;
        suggestComponents.activity = yandexBrowserMainActivity;
        suggestComponents.suggestEngine = suggestEngine;
        suggestComponents.locator = new Locator((byte) 28);
        Logger6.publish();
        return suggestComponents;
    }

    /**
     * Asks only for what is missing: if everything is granted nothing happens; otherwise each
     * ungranted permission goes into the array passed with i, e.g. CAMERA granted and LOCATION not
     * gives an array holding just LOCATION.
     */
    public static void requestMissingPermissions(int i, Activity activity, String[] strArr) {
        if (allPermissionsGranted(activity.getApplicationContext(), strArr)) {
            return;
        }
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            if (!isPermissionGranted(activity, str)) {
                arrayList.add(str);
            }
        }
        ActivityCompat.e(i, activity, (String[]) arrayList.toArray(new String[arrayList.size()]));
    }

    public static void copySearchlibWidgetType(Intent intent, Bundle bundle) {
        if (bundle == null || !bundle.containsKey("searchlib_widget_type")) {
            return;
        }
        intent.putExtra("searchlib_widget_type", bundle.getString("searchlib_widget_type"));
    }

    /**
     * On API 29 and later the platform blend mode is set directly, with null clearing it. Older
     * versions map to a PorterDuff mode instead; a null blend mode, or one with no PorterDuff
     * equivalent, leaves the paint with no xfermode.
     */
    public static void applyBlendMode(AppPaint appPaint, BlendModeValue blendModeValue) {
        PorterDuffXfermode porterDuffXfermode = null;
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformCompat.setBlendMode(appPaint, blendModeValue != null ? BlendModes.toPlatform(blendModeValue) : null);
            return;
        }
        if (blendModeValue != null) {
            PorterDuff.Mode mode = IntUtils.toPorterDuffMode(blendModeValue);
            if (mode != null) {
                porterDuffXfermode = new PorterDuffXfermode(mode);
            }
            appPaint.setXfermode(porterDuffXfermode);
            return;
        }
        appPaint.setXfermode(null);
    }

    public static final void setContentDescriptionFromRes(int i, View view) {
        view.setContentDescription(view.getResources().getString(i));
    }

    public static final void refreshFileState(boolean z) {
        FileStateUtils.createOrDeleteFile(new ServiceSupplier((byte) 6), z);
    }

    /**
     * Stops at the first permission that needs a rationale; an empty array gives false.
     */
    public static boolean anyShouldShowRationale(Activity activity, String[] strArr) {
        for (String str : strArr) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, str)) {
                return true;
            }
        }
        return false;
    }

    public static final String stringResWithArgs(int i, Object[] objArr, Composer composer) {
        CompositionLocalKey resourcesLocal = AndroidCompositionLocals_androidKt.c;
        return ((Resources) ((SlotComposer) composer).consume(resourcesLocal)).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    public static final String stringRes(Composer composer, int i) {
        CompositionLocalKey resourcesLocal = AndroidCompositionLocals_androidKt.c;
        return ((Resources) ((SlotComposer) composer).consume(resourcesLocal)).getString(i);
    }

    /**
     * Lazily creates the shared SharedRegistry: the lock is taken only while instance is still
     * null, and the recheck inside it keeps two racing callers from creating two registries.
     */
    public static SharedRegistry getInstance() {
        SharedRegistry registry = SharedRegistry.instance;
        if (registry == null) {
            synchronized (SharedRegistry.lock) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry();
                    SharedRegistry.instance = registry;
                }
            }
        }
        return registry;
    }

    /**
     * Turns the gradient in valueMatcher.right into an animation spec, linear or radial, with the
     * long evaluated from valueMatcher.left as its second argument. Both branches report the color
     * list before checking it. An empty list gives no spec, which cancels and drops any current
     * animator and removes the text shader. Otherwise the view's existing animator is reused, or a
     * new one is attached, and it is started with the spec and the div component's
     * animation-enabled setting.
     */
    public static void applyGradientBackground(GradientTextView gradientTextView, Div2View div2View, ValueMatcher valueMatcher, ImageKeys imageKeys) {
        GradientAnimationSpec animationSpec;
        GradientAnimator gradientAnimator;
        DisplayMetrics displayMetrics = div2View.getResources().getDisplayMetrics();
        GradientValue gradientValue = valueMatcher.right;
        if (gradientValue instanceof LinearGradientHolder) {
            LinearGradientHolder linearHolder = (LinearGradientHolder) gradientValue;
            ColorStops linearColors = GradientMappers.toLinearColors(linearHolder.getContent(), imageKeys);
            SearchWidgetUtils.reportEmptyGradientColors(linearColors, div2View);
            if (linearColors.getColors().length == 0) {
                animationSpec = null;
            } else {
                // The angle is read as a long and then widened to float, so any fraction is
                // dropped: 45.7 becomes 45.0.
                float angle = ((Number) linearHolder.getContent().angle.evaluate(imageKeys)).longValue();
                LinearGradientSpec linearSpec = new LinearGradientSpec(angle, linearColors);
                animationSpec = new GradientAnimationSpec(linearSpec, ((Number) valueMatcher.left.evaluate(imageKeys)).longValue());
            }
        } else {
            if (!(gradientValue instanceof RadialGradientHolder)) {
                // A gradient of any other type is reported, and the view is left untouched.
                Assertions.unreachable();
                return;
            }
            RadialGradientHolder radialHolder = (RadialGradientHolder) gradientValue;
            ColorStops radialColors = GradientMappers.toRadialColors(radialHolder.getContent(), imageKeys);
            SearchWidgetUtils.reportEmptyGradientColors(radialColors, div2View);
            if (radialColors.getColors().length == 0) {
                animationSpec = null;
            } else {
                RadiusValue radius = GradientMappers.toRadius(radialHolder.getContent().radius, displayMetrics, imageKeys);
                CenterValue centerX = GradientMappers.toCenter(radialHolder.getContent().centerX, displayMetrics, imageKeys);
                CenterValue centerY = GradientMappers.toCenter(radialHolder.getContent().centerY, displayMetrics, imageKeys);
                RadialGradientSpec radialSpec = new RadialGradientSpec(radialColors, centerX, centerY, radius);
                long longValue = ((Number) valueMatcher.left.evaluate(imageKeys)).longValue();
                animationSpec = new GradientAnimationSpec(radialSpec, longValue);
            }
        }
        if (animationSpec == null) {
            GradientAnimator currentAnimator = gradientTextView.gradientAnimator;
            if (currentAnimator != null) {
                currentAnimator.cancel();
            }
            gradientTextView.gradientAnimator = null;
            gradientTextView.getPaint().setShader(null);
            gradientTextView.invalidate();
            return;
        }
        boolean animationsEnabled = ((DivAppComponent) div2View.getDiv2Component()).getAnimationConfig().isEnabled();
        GradientAnimator existingAnimator = gradientTextView.gradientAnimator;
        if (existingAnimator == null) {
            gradientAnimator = new GradientAnimator(gradientTextView);
            gradientTextView.gradientAnimator = gradientAnimator;
        } else {
            gradientAnimator = existingAnimator;
        }
        gradientAnimator.start(animationSpec, animationsEnabled);
    }

    /**
     * Works only when the default-assistant flag is on. The intent URI's scheme is matched first
     * by hash code and then by equals, so another scheme with the same hash still fails.
     * "set-as-default-assistant" and "set-as-default-assistant-settings" give true; any other
     * scheme, a missing URI or a missing scheme gives false. The launch source is only checked for
     * null.
     */
    public static final boolean isDefaultAssistantIntent(Intent intent) {
        AssistantLaunchSource launchSource = null;
        if (AssistantFlags.defaultAssistant.isEnabled()) {
            Uri uri = ListUtils.getIntentUri(intent);
            String scheme = uri != null ? uri.getScheme() : null;
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                if (hashCode != 1026903554) {
                    if (hashCode == 2097124238 && scheme.equals("set-as-default-assistant-settings")) {
                        launchSource = AssistantLaunchSource.BROWSER_SETTINGS;
                    }
                } else if (scheme.equals("set-as-default-assistant")) {
                    launchSource = AssistantLaunchSource.BROWSER_DEEPLINK;
                }
            }
        }
        return launchSource != null;
    }

    /**
     * Releases the holder stored under the Glide view-target tag on this view and, depth first, on
     * every descendant; unlike clearTagHolder, it leaves tags and listeners in place.
     */
    public static final void releaseTaggedHolders(View view) {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        ViewTargetHolder holder = tag instanceof ViewTargetHolder ? (ViewTargetHolder) tag : null;
        if (holder != null) {
            holder.release();
        }
        if (view instanceof ViewGroup) {
            Iterator it = ModeUtils.childIterator((ViewGroup) view);
            while (true) {
                ViewChildIterator viewChildIterator = (ViewChildIterator) it;
                if (!viewChildIterator.hasNext()) {
                    return;
                }
                releaseTaggedHolders((View) viewChildIterator.next());
            }
        }
    }

    /**
     * Valid indexes are 0 to i2 - 1; for size 3, index 3 is reported.
     */
    public static final void checkIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            Assertions.indexOutOfBounds(StringConcat.join(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Like checkIndex, but i equal to i2, the position just past the end, is also allowed.
     */
    public static final void checkPosition(int i, int i2) {
        if (i < 0 || i > i2) {
            Assertions.indexOutOfBounds(StringConcat.join(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked first: a negative start or an end beyond i3 is reported as a range error.
     * Only then is a start greater than the end reported as an illegal argument. Equal start and
     * end pass, so (2, 2, 5) is accepted and (3, 1, 5) fails the second check.
     */
    public static final void checkRange(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            BoundsErrors.reportRange(i3, CollectionHelper.rangeMessage(i, "fromIndex: ", ", toIndex: ", ", size: ", i2));
        } else if (i > i2) {
            Assertions.illegalArgument(StringConcat.join(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Scans the cursor's columns for an exact name match and returns the first hit. Failing that,
     * it scans again for the name wrapped in backticks, so "id" can be found as "`id`". It returns
     * -1 when neither form exists.
     */
    public static final int findColumnIndex(DatabaseCursor databaseCursor, String str) {
        int columnCount = databaseCursor.getColumnCount();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount) {
                i2 = -1;
                break;
            } else if (str.equals(databaseCursor.getColumnName(i2))) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 >= 0) {
            return i2;
        }
        // Retry with the column name wrapped in backticks
        String quoted = StringFormat.concat("`", str, "`");
        int columnCount2 = databaseCursor.getColumnCount();
        while (true) {
            if (i >= columnCount2) {
                i = -1;
                break;
            } else if (quoted.equals(databaseCursor.getColumnName(i))) {
                break;
            } else {
                i++;
            }
        }
        return i >= 0 ? i : -1;
    }

    /**
     * Releases the holder, marks it cleared and detaches it from its view's attach-state events;
     * the tag is removed only if it still points to this holder, so a newer holder stored on that
     * view is kept.
     */
    public static final void clearTagHolder(View view) {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        ViewTargetHolder holder = tag instanceof ViewTargetHolder ? (ViewTargetHolder) tag : null;
        if (holder != null) {
            holder.release();
            holder.cleared = true;
            View view2 = holder.view;
            view2.removeOnAttachStateChangeListener(holder);
            if (view2.getTag(R.id.glide_custom_view_target_tag) == holder) {
                view2.setTag(R.id.glide_custom_view_target_tag, null);
            }
        }
    }

    /**
     * Filters a values/time bundle pair and returns null unless both sub-bundles exist. The remove
     * and clear markers survive only when they have no time entry: the remove marker as a String,
     * the clear marker only when it is TRUE. Every other key survives only with a Long time and a
     * String, Integer, Long, Float or Boolean value. With times a=10 and b=11, value "x" for a is
     * kept with its time, while a Double for b is dropped along with its time.
     */
    public static Bundle extractBundleValues(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("bundle-values");
        Bundle bundle3 = bundle.getBundle("bundle-time");
        if (bundle2 == null || bundle3 == null) {
            return null;
        }
        Bundle bundle4 = new Bundle();
        Bundle bundle5 = new Bundle();
        for (String str : bundle2.keySet()) {
            if (str != null) {
                if ("__bundle-key-remove".equals(str)) {
                    Object obj = bundle2.get(str);
                    if (!bundle3.containsKey(str) && (obj instanceof String)) {
                        bundle4.putString("__bundle-key-remove", (String) obj);
                    }
                } else if ("__bundle-key-clear".equals(str)) {
                    Object obj = bundle2.get(str);
                    if (!bundle3.containsKey(str) && Boolean.TRUE.equals(obj)) {
                        bundle4.putBoolean("__bundle-key-clear", true);
                    }
                } else {
                    Object obj2 = bundle2.get(str);
                    Object obj3 = bundle3.get(str);
                    if (obj3 instanceof Long) {
                        if (!(obj2 instanceof String) && !(obj2 instanceof Integer) && !(obj2 instanceof Long) && !(obj2 instanceof Float) && !(obj2 instanceof Boolean)) {
                            continue;
                        }
                        if (obj2 instanceof String) {
                            bundle4.putString(str, (String) obj2);
                        } else if (obj2 instanceof Integer) {
                            bundle4.putInt(str, ((Integer) obj2).intValue());
                        } else if (obj2 instanceof Long) {
                            bundle4.putLong(str, ((Long) obj2).longValue());
                        } else if (obj2 instanceof Float) {
                            bundle4.putFloat(str, ((Float) obj2).floatValue());
                        } else if (obj2 instanceof Boolean) {
                            bundle4.putBoolean(str, ((Boolean) obj2).booleanValue());
                        }
                        bundle5.putLong(str, ((Long) obj3).longValue());
                    }
                }
            }
        }
        Bundle bundle6 = new Bundle(2);
        bundle6.putBundle("bundle-values", bundle4);
        bundle6.putBundle("bundle-time", bundle5);
        return bundle6;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity appears; a chain
     * that ends elsewhere, or a context that is not a wrapper at all, is logged and gives null.
     */
    public static final Activity findActivity(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context context2 = context;
            while ((context2 instanceof ContextWrapper) && !(context2 instanceof Activity)) {
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            if (context2 instanceof Activity) {
                return (Activity) context2;
            }
            ContextWarnings.logUnknown(context2, "Unknown view context ");
            return null;
        }
        ContextWarnings.logUnknown(context, "Unknown view context ");
        return null;
    }

    /**
     * View.getAutofillId needs API level 26 or later; the id is carried in a kind-10 TaggedHolder.
     */
    public static TaggedHolder createAutofillHolder(View view) {
        AutofillId autofillId = view.getAutofillId();
        TaggedHolder taggedHolder = new TaggedHolder((byte) 10, false);
        taggedHolder.payload = autofillId;
        Logger6.publish();
        return taggedHolder;
    }

    /**
     * Keeps each string whose int at the same index is 0, e.g. ints [0, -1, 0] with strings [a, b,
     * c] give [a, c]; iArr must be at least as long as strArr.
     */
    public static ArrayList selectZeroFlagStrings(int[] iArr, String[] strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (int i = 0; i < strArr.length; i++) {
            if (iArr[i] == 0) {
                arrayList.add(strArr[i]);
            }
        }
        return arrayList;
    }

    /**
     * Accepts only 0 to 4 and 7; any other value, including 5 and 6, is reported as an illegal
     * argument.
     */
    public static void checkRequestCode(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 7) {
            return;
        }
        Assertions.illegalArgument(BlurHashKey.format(i, "Request ", " does not exist!"));
    }

    /**
     * Uses the text's measured width, truncated to int and capped at the width the view has
     * available.
     */
    public static int measureTextWidth(TextView view) {
        return Math.min(TextViewUtils.availableWidth(view), (int) view.getPaint().measureText(view.getText().toString()));
    }

    /**
     * Prefers the stored "fake_uuid" preference, then the "uuid" value read from the command line,
     * and returns null when both are empty.
     */
    public static String getUuid() {
        String stringOrEmpty = Prefs.getStringOrEmpty("fake_uuid");
        if (!TextUtils.isEmpty(stringOrEmpty)) {
            return stringOrEmpty;
        }
        String switchValue = CommandLine.d.c("uuid");
        if (!TextUtils.isEmpty(switchValue)) {
            return switchValue;
        }
        return null;
    }

    /**
     * Stops at the first ungranted permission; an empty array counts as all granted.
     */
    public static boolean allPermissionsGranted(Context context, String[] strArr) {
        for (String str : strArr) {
            if (!isPermissionGranted(context, str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty collection returns false without iterating; otherwise the first item with the
     * display flag gives true.
     */
    public static final boolean anyItemHasDisplayFlag(List list) {
        Iterable iterable = (Iterable) list;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (hasDisplayFlag((DisplayItem) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED; a RuntimeException from the check is treated as not
     * granted.
     */
    public static boolean isPermissionGranted(Context context, String str) {
        try {
            return ContextCompat.checkSelfPermission(context, str) == 0;
        } catch (RuntimeException unused) {
            new StringBuilder("Failure checking permission ").append(str);
            return false;
        }
    }

    public static boolean isPreferencesName(String str) {
        return "preferences".equals(str) || "default_common_preferences".equals(str);
    }

    /**
     * A missing preference reads as -1, which never equals the constant, so a first run counts as
     * changed.
     */
    public static boolean isAppVersionChanged() {
        return 261004043 != Prefs.getIntPref("application_version", -1);
    }

    /**
     * Tests the bit with value 8 in the descriptor's flags.
     */
    public static final boolean hasDisplayFlag(DisplayItem displayItem) {
        return (displayItem.descriptor.getFlags() & 8) != 0;
    }

    /**
     * 48 is the night-mode mask of uiMode and 32 is its night-yes value, so only an explicit night
     * configuration counts as dark.
     */
    public static final boolean isDarkMode(Resources resources) {
        return (resources.getConfiguration().uiMode & 48) == 32;
    }

    public static boolean isMasterPasswordProtected() {
        return Prefs.getBoolPref("master_password_is_protected_by_credentials", false);
    }

    public abstract String readBlock(int i, int i2, byte[] bArr) throws BlockDecodeException;

    public abstract int writeBlock(String str, byte[] bArr, int i, int i2);
}
