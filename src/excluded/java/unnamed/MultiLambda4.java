/*
 * Collects many unrelated three-argument callbacks into one class. Each instance gets a byte that
 * picks one branch of invoke, and its one captured object is assigned afterwards and cast to
 * whatever type that branch expects. Many branches are Compose bodies: they take a composer and
 * change flags, skip when the composer allows it, and otherwise emit UI or build a Modifier. Three
 * are measure blocks that measure one child and place it. Two set a text selection from start, end
 * and a coordinate flag and return whether they accepted it. The rest forward to payments
 * readiness, analytics, animation, locking and view binding. Callers must set captured before
 * invoke and pass arguments of the types the branch casts to, or a ClassCastException follows.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.wire.MessageJsonAdapter;
import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.smartcam.screen.mode.view.SmartCameraCaptureButtonView;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Each instance runs exactly one branch of invoke, fixed when it is constructed. The meaning of
 * all three arguments and of the return value therefore depends on that branch.
 */
public final class MultiLambda4 implements FlagTransformFunction
{
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and any other value falls
     * through to the default selection-modifier branch. It is final, so an instance never changes
     * role.
     */
    public final byte switching_field;
    /**
     * Assigned by the creator after construction and read on every invoke. Each branch casts it to
     * its own type, so it must be set before the first call and must match the type the chosen
     * branch expects.
     */
    public Object captured;

    /**
     * Only the branch selector is set here; captured stays null until assigned.
     */
    public MultiLambda4(final byte switchingField) {
        this.switching_field = switchingField;
    }

    /**
     * Composable branches return Unit, and measure branches return the layout result from the
     * measure scope. Modifier branches return the composed Modifier. The two selection branches
     * return a Boolean telling whether the range was accepted, and branch 9 returns the formatted
     * quantity string.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.switching_field) {
            case 0: {
                final PainterHolder painterHolder = (PainterHolder)this.captured;
                final ComposeScope composeScope = (ComposeScope)o;
                final ComposerRuntime composerImpl = (ComposerRuntime)o2;
                final int flags = (Integer)o3;
                // The composer decides whether the body runs. It gets the low bit (flags & 0x1)
                // and whether the bits under mask 0x11 differ from 0x10. Example: flags 0x10 give
                // false, so the body may be skipped; flags 0x01 give true.
                if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final SizeModifier fillModifier = Colors.FILL_MAX_SIZE;
                    final ColorScheme2 landingColorScheme;
                    // With no painter captured, a solid painter in the palette's default color is
                    // used instead. Each path opens a replace group with its own key, so the
                    // composer does not reuse slots from the other path when the choice flips.
                    if (painterHolder == null) {
                        composerImpl.startReplaceGroup(155824374);
                        landingColorScheme = new SolidPainter(((PaletteValue)composerImpl.consume(LocalPalette.KEY)).defaultColor);
                    }
                    else {
                        composerImpl.startReplaceGroup(155824033);
                        landingColorScheme = painterHolder;
                    }
                    // Closes whichever replace group was opened above; both paths reach it, which
                    // keeps the group stack balanced.
                    composerImpl.endGroup(false);
                    // The chosen painter is drawn filling the available size, with no tint color
                    // specified.
                    Banner.show(landingColorScheme, null, fillModifier, ChannelKeys.UNSPECIFIED_COLOR, composerImpl, 3512, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final EditorValue textFieldValue = (EditorValue)this.captured;
                final Function2 function2 = (Function2)o;
                final ComposerRuntime composerImpl2 = (ComposerRuntime)o2;
                int flags2 = (Integer)o3;
                // Bits 0x6 describe the function parameter. When the caller left them at 0 they
                // are filled in here: 4 if the function instance differs from the previous
                // composition, 2 if it is the same.
                if ((flags2 & 0x6) == 0x0) {
                    int changedFlag;
                    if (composerImpl2.changedInstance(function2)) {
                        changedFlag = 4;
                    }
                    else {
                        changedFlag = 2;
                    }
                    flags2 |= changedFlag;
                }
                // Skipping uses mask 0x13 and pattern 0x12, so the filled-in parameter bits count.
                // Example: incoming 0x10 with the same function becomes 0x12, which matches and
                // lets the composer skip. A new function gives 0x14, and 0x14 & 0x13 is 0x10, so
                // the body runs.
                if (composerImpl2.shouldExecute(flags2 & 0x1, (flags2 & 0x13) != 0x12)) {
                    // An empty text shows a hint, using the platform search_go string with the
                    // theme's hint style and hint color. A non-empty text opens and closes an
                    // empty group under another key, so the slot layout stays consistent between
                    // the two cases.
                    if (textFieldValue.annotatedText.text.length() == 0) {
                        composerImpl2.startReplaceGroup(-1477955489);
                        final String stringResource = CommonUtils2.stringResource(composerImpl2, android.R.string.search_go);
                        final TypographyStyle hintStyle = ((ThemeHolder)composerImpl2.consume(LocalThemeHolder.THEME)).hintStyle;
                        TextComposables.text(stringResource, null, ProbeLookup.current(composerImpl2).hintColor, 0L, null, null, 0L, FontWeights.weight(5), 0L, 0, false, 0, 0, hintStyle, composerImpl2, 0, 0, 65018);
                        composerImpl2.endGroup(false);
                    }
                    else {
                        composerImpl2.startReplaceGroup(-1477646326);
                        composerImpl2.endGroup(false);
                    }
                    // The inner content is invoked whenever the body runs, and it receives only
                    // bits 0xE of the flags.
                    function2.invoke(composerImpl2, flags2 & 0xE);
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final DividerHolder dividerHolder = (DividerHolder)this.captured;
                final ComposeScope composeScope2 = (ComposeScope)o;
                final ComposerRuntime composerImpl3 = (ComposerRuntime)o2;
                final int flags3 = (Integer)o3;
                if (composerImpl3.shouldExecute(flags3 & 0x1, (flags3 & 0x11) != 0x10)) {
                    // The divider is drawn to the full width of its parent.
                    ViewUtils3.divider(dividerHolder, ModifierTokens.with(SizeKt.fillMaxWidth(SpacingTokens.INSTANCE, 1.0f), ModifierTokens.DEFAULT), composerImpl3, 0);
                }
                else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final KeyEventHandler2 keyEventHandler2 = (KeyEventHandler2)this.captured;
                final MeasureContext measureScope = (MeasureContext)o;
                // The child is measured against the incoming constraints narrowed by a second
                // constraint. That constraint's one set bound is the state's float value rounded
                // to pixels; its other bounds are 0 or Integer.MAX_VALUE, so they do not restrict.
                // The layout then takes the child's own size: a child measured at 200 by 48 gives
                // a 200 by 48 layout.
                final PlacedItem placeable = ((MeasurableItem)o2).measure(ConstraintsMath.constrain(((ConstraintsHolder)o3).value, ConstraintsMath.create(0, Integer.MAX_VALUE, measureScope.roundToPx(((FloatHolder)((MutableStateHolder)keyEventHandler2.state).getValue()).value), Integer.MAX_VALUE)));
                final int width = placeable.width;
                final int height = placeable.height;
                // The place lambda captures the measured child so it can be placed later. The
                // layout reports no alignment lines.
                final PlaceLambda placeLambda = new PlaceLambda((byte)1);
                placeLambda.captured = placeable;
                Logger6.record();
                return measureScope.layout(width, height, EmptyMaps.EMPTY, placeLambda);
            }
            case 4: {
                final ClickCaptured clickCaptured = (ClickCaptured)this.captured;
                final ScopeHolder scopeHolder = (ScopeHolder)o;
                final Composer composer = (Composer)o2;
                ComposerRuntime skippingComposer;
                // Here the skip test is written out. The body is skipped only when bits 0x11 equal
                // 0x10 and the composer also reports that it is skipping; otherwise it runs.
                if ((((Integer)o3).intValue() & 0x11) == 0x10 && (skippingComposer = (ComposerRuntime)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                }
                else {
                    final ComposerRuntime composerImpl4 = (ComposerRuntime)composer;
                    final boolean captureChanged = composerImpl4.changedInstance(clickCaptured);
                    Object rememberedValue = composerImpl4.rememberedValue();
                    // The click lambda is kept in the slot table. It is rebuilt only on first
                    // composition (the EMPTY sentinel) or when the captured object is a different
                    // instance, so recompositions with the same object reuse the same lambda.
                    if (captureChanged || rememberedValue == ComposerDefaults.EMPTY) {
                        final ClickLambda clickLambda = new ClickLambda((byte)1);
                        rememberedValue = clickLambda;
                        clickLambda.captured = clickCaptured;
                        Logger6.record();
                        composerImpl4.updateRememberedValue(rememberedValue);
                    }
                    ImageUrlList.render((Function0)rememberedValue, null, false, null, null, MixedUtils.composableLambdaSecondary, composerImpl4, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final TextFieldState textFieldState = (TextFieldState)this.captured;
                int start = (Integer)o;
                int end = (Integer)o2;
                final boolean untransformed = (Boolean)o3;
                // When untransformed is false, both offsets are first passed through the field's
                // offsetMapping. All later checks, and the range that is reported, use the mapped
                // values.
                if (!untransformed) {
                    start = textFieldState.offsetMapping.mapOffset(start);
                }
                if (!untransformed) {
                    end = textFieldState.offsetMapping.mapOffset(end);
                }
                // A non-editable field refuses the change and returns false without touching the
                // toolbar or the handles.
                if (!textFieldState.editable) {
                    return false;
                }
                final long selection = textFieldState.value.selection;
                final int emptyOffset = TextRangeValue.EMPTY_OFFSET;
                // The current selection is packed in one long, with start in the high 32 bits and
                // end in the low 32. For example, 0x0000000300000007 means start 3 and end 7.
                // Asking for exactly that range returns false, since nothing would change.
                if (start == (int)(selection >> 32) && end == (int)(selection & 0xFFFFFFFFL)) {
                    return false;
                }
                // Both ends must lie in 0 to text length inclusive, in either order. A reversed
                // range such as (7, 3) is accepted when the text has at least 7 characters.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= textFieldState.value.annotatedText.text.length()) {
                    // A non-empty range requested with untransformed false enters selection mode.
                    // An empty range, or any untransformed request, hides the toolbar and sets
                    // handle visibility to None instead.
                    if (!untransformed && start != end) {
                        textFieldState.selectionController.enterSelection(true);
                    }
                    else {
                        final SelectionController controller = textFieldState.selectionController;
                        controller.setToolbarVisible(false);
                        controller.setFocusState(HandleVisibility.None);
                    }
                    // The new selection is reported, not stored. A new value with the same text
                    // and the packed range goes to onValueChange, and the state's value is not
                    // assigned here.
                    final ValueChangeCallback onValueChange = textFieldState.callbacks.onValueChange;
                    final Object defaultValue = EditorValue.DEFAULT;
                    final AnnotatedText text = textFieldState.value.annotatedText;
                    final long range = ResultUtils.packRange(start, end);
                    onValueChange.invoke(new EditorValue(text, range, null));
                    return true;
                }
                // An out-of-range request also hides the toolbar and the handles before returning
                // false.
                final SelectionController controller2 = textFieldState.selectionController;
                controller2.setToolbarVisible(false);
                controller2.setFocusState(HandleVisibility.None);
                return false;
            }
            case 6: {
                final PreferenceWrapper preferenceWrapper = (PreferenceWrapper)this.captured;
                final Modifier.Node functionHolderBase = (Modifier.Node)o;
                final Function1 function3 = (Function1)o2;
                final Function1 function4 = (Function1)o3;
                // A stored Boolean takes priority. When nothing is stored (null), the value comes
                // from the flag check, and the result is passed to the first callback.
                final Boolean storedFlag = (Boolean)preferenceWrapper.value;
                boolean enabled;
                if (storedFlag != null) {
                    enabled = storedFlag;
                }
                else {
                    enabled = EventHandler.isEnabled(DebrandingFlag.DEBRANDING_FLAG);
                }
                function3.invoke(enabled);
                return Unit.INSTANCE;
            }
            case 7: {
                final PaymentsHolder paymentsHolder = (PaymentsHolder)this.captured;
                final Modifier.Node functionHolderBase2 = (Modifier.Node)o;
                final Function1 function5 = (Function1)o2;
                final Function1 function6 = (Function1)o3;
                // The adapter wraps the result callback, so both the immediate answer and the
                // asynchronous task result reach the caller through it.
                final LambdaAdapter lambdaAdapter = new LambdaAdapter((byte)21);
                lambdaAdapter.captured = function5;
                Logger6.record();
                // If Google Play services reports, for this context, one of the statuses listed as
                // unavailable, readiness is answered false at once and no request is sent.
                if (PaymentMethods.unavailableStatuses.contains(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(paymentsHolder.context))) {
                    lambdaAdapter.invoke(Boolean.FALSE);
                }
                else {
                    final IsReadyToPayRequest.Builder builder = IsReadyToPayRequest.newBuilder();
                    final ArrayList allowedMethods = PaymentMethods.allowedMethods;
                    // Each allowed payment method code is added to the request in list order. The
                    // list holds Numbers, which are converted to int here.
                    for (int size = allowedMethods.size(), i = 0; i < size; ) {
                        final Object value = allowedMethods.get(i);
                        ++i;
                        builder.addAllowedPaymentMethod(((Number)value).intValue());
                    }
                    // The readiness check runs as a Task, and the completion listener forwards its
                    // outcome to the adapter. The callback may therefore run after this method has
                    // already returned Unit.
                    final Task isReadyToPay = paymentsHolder.paymentsClient.isReadyToPay(builder.build());
                    final TaskRunner9 taskRunner9 = new TaskRunner9((byte)0);
                    taskRunner9.captured = lambdaAdapter;
                    Logger6.record();
                    isReadyToPay.addOnCompleteListener(taskRunner9);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final ContentHolder contentHolder = (ContentHolder)this.captured;
                final String s = (String)o;
                final ComposerRuntime composerImpl5 = (ComposerRuntime)o2;
                final int flags5 = (Integer)o3;
                if (composerImpl5.shouldExecute(flags5 & 0x1, (flags5 & 0x11) != 0x10)) {
                    CommonUiUtils.content(contentHolder, composerImpl5, 0);
                }
                else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Formats a plural string through the app's string provider. The second and third
                // invoke arguments are passed first, and the first argument, a String, goes last.
                return AppComponents.from((Context)this.captured).strings().quantityString((Integer)o2, (Integer)o3, (String)o);
            }
            case 10: {
                final TaskHolder2 taskHolder2 = (TaskHolder2)this.captured;
                final Modifier.Node functionHolderBase3 = (Modifier.Node)o;
                final Function1 callback = (Function1)o2;
                final Function1 unusedCallback = (Function1)o3;
                // The task runs synchronously first, and the callback receives Unit only after it
                // returns. If run throws, the callback is not invoked.
                taskHolder2.run();
                final Unit unit = Unit.INSTANCE;
                callback.invoke(unit);
                return unit;
            }
            case 11: {
                final ImageView imageView = (ImageView)this.captured;
                final float floatValue = (Float)o;
                final long longValue = (Long)o2;
                final Function0 function7 = (Function0)o3;
                // Any running animation on the view is canceled first, so the new rotation starts
                // from the view's current angle.
                imageView.animate().cancel();
                // Rotates to the absolute angle, in degrees, given by the first argument, over the
                // duration in milliseconds given by the second. The end action holds both the view
                // and the third argument.
                final ViewPropertyAnimator animator = imageView.animate().rotation(floatValue).setDuration(longValue);
                final DelayedTaskHolder delayedTaskHolder = new DelayedTaskHolder((byte)26);
                delayedTaskHolder.captured = imageView;
                delayedTaskHolder.capturedSecond = function7;
                Logger6.record();
                // withEndAction runs only when the animation ends normally. A later call to this
                // branch cancels the animation, and the pending end action then does not run.
                animator.withEndAction(delayedTaskHolder).start();
                return Unit.INSTANCE;
            }
            case 12: {
                final ComposeLambda2 composeLambda2 = (ComposeLambda2)this.captured;
                final ScopeHolder scopeHolder2 = (ScopeHolder)o;
                final ComposerRuntime composerImpl6 = (ComposerRuntime)o2;
                final int flags7 = (Integer)o3;
                // When the body runs, the holder's content lambda is called with change flags 0.
                if (composerImpl6.shouldExecute(flags7 & 0x1, (flags7 & 0x11) != 0x10)) {
                    ((ComposeLambdaHolder)composeLambda2).content.invoke(composerImpl6, 0);
                }
                else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                return MessageJsonAdapter.a((JsonWriter)this.captured, (String)o, o2, (JsonAdapter)o3);
            }
            case 14: {
                final ViewUtils5 viewUtils5 = (ViewUtils5)this.captured;
                final Modifier.Node functionHolderBase4 = (Modifier.Node)o;
                final Function1 callback2 = (Function1)o2;
                final Function1 unusedCallback2 = (Function1)o3;
                // Passes the AppMetrica device UUID for the holder's context to the callback; the
                // value is read at call time.
                callback2.invoke(AppMetrica.getUuid(viewUtils5.context));
                return Unit.INSTANCE;
            }
            case 15: {
                final ImageSearchHolder imageSearchHolder = (ImageSearchHolder)this.captured;
                final VoiceInputButton voiceInputButton = (VoiceInputButton)o;
                final TextView textView = (TextView)o2;
                final View view = (View)o3;
                final Object defaultConfig = AppServiceHub.DEFAULT;
                // The container is looked up by resource id in the fragment's dialog. Without a
                // dialog it stays null and is stored in the hub as null.
                final Dialog dialog = imageSearchHolder.fragment().getDialog();
                FrameLayout frameLayout;
                if (dialog != null) {
                    frameLayout = (FrameLayout)dialog.findViewById(2131429732);
                }
                else {
                    frameLayout = null;
                }
                // Bundles the voice button, label, container and anchor view into one object for
                // the dispatcher.
                final AppServiceHub serviceHub = new AppServiceHub(0);
                serviceHub.button = voiceInputButton;
                serviceHub.label = textView;
                serviceHub.container = frameLayout;
                serviceHub.anchor = view;
                Logger6.record();
                final ActionDispatcher11 dispatcher = imageSearchHolder.dispatcher;
                final SearchEvent searchEvent = new SearchEvent((byte)12);
                searchEvent.captured = voiceInputButton;
                searchEvent.capturedSecond = textView;
                searchEvent.capturedThird = imageSearchHolder;
                Logger6.record();
                final ActionDispatcher18 dismissAction = new ActionDispatcher18((byte)3);
                dismissAction.captured = imageSearchHolder;
                Logger6.record();
                // Binds the voice button together with the view bundle, a search event built from
                // the button, the label and this holder, and a dismiss action on the holder.
                dispatcher.bind(voiceInputButton, serviceHub, searchEvent, dismissAction);
                // When the screen-state check is off, the button is clicked from code right after
                // binding, so the click happens after the dispatcher has been bound.
                if (!ScreenStateUtils.isEnabled()) {
                    voiceInputButton.performClick();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Measurer measurer = (Measurer)this.captured;
                final MeasureContext measureScope2 = (MeasureContext)o;
                final MeasurableItem measurable = (MeasurableItem)o2;
                final ConstraintsHolder constraints = (ConstraintsHolder)o3;
                // The first read's value is discarded. The version actually used is read again
                // after measuring, so a change made while measuring the child is picked up.
                measurer.version.getIntValue();
                final PlacedItem placeable2 = measurable.measure(constraints.value);
                final int version = measurer.version.getIntValue();
                // The counts are rescanned only when the version differs from the one stored at
                // the last scan. lastVersion is updated at the end, so later measures with the
                // same version skip this work.
                if (version != measurer.lastVersion) {
                    int maxCount = 0;
                    int secondMaxCount = 0;
                    SlotMeasurePolicy leader = null;
                    // One pass finds the largest count with its key, and the second-largest count.
                    // Example, counts A=3, B=5, C=4 visited in that order: A gives max 3 with
                    // leader A; B gives max 5, leader B, second 3; C raises second to 4. A count
                    // equal to the max only becomes the second count and does not replace the
                    // leader. An empty map leaves both counts at 0 and the leader null.
                    for (final Map.Entry entry : (Set<Map.Entry>)measurer.counts.entrySet()) {
                        final SlotMeasurePolicy slotMeasurePolicy = (SlotMeasurePolicy)entry.getKey();
                        final int count = ((Number)entry.getValue()).intValue();
                        if (count > maxCount) {
                            secondMaxCount = maxCount;
                            maxCount = count;
                            leader = slotMeasurePolicy;
                        }
                        else {
                            if (count <= secondMaxCount) {
                                continue;
                            }
                            secondMaxCount = count;
                        }
                    }
                    // Both counts are written on every rescan, even when the leader stays the
                    // same.
                    measurer.maxCount.setIntValue(maxCount);
                    measurer.secondMaxCount.setIntValue(secondMaxCount);
                    final SlotMeasurePolicy previousLeader = measurer.leader;
                    // When the leader changes, the previous leader's invalidation counter is
                    // incremented, and then the new leader, possibly null, is stored.
                    if (leader != previousLeader) {
                        if (previousLeader != null) {
                            final IntCounterState invalidations = previousLeader.invalidations;
                            final SnapshotHandle current = SnapshotScopes.current();
                            Function1 readObserver;
                            if (current != null) {
                                readObserver = current.readObserver();
                            }
                            else {
                                readObserver = null;
                            }
                            // The increment runs between makeCurrent and restoreCurrent.
                            // restoreCurrent gets the snapshot, the value makeCurrent returned and
                            // the read observer captured before. The finally block restores the
                            // snapshot even if the increment throws.
                            final SnapshotHandle previousSnapshot = SnapshotScopes.makeCurrent(current);
                            try {
                                invalidations.setIntValue(invalidations.getIntValue() + 1);
                            }
                            finally {
                                SnapshotScopes.restoreCurrent(current, previousSnapshot, readObserver);
                            }
                        }
                        measurer.leader = leader;
                    }
                    measurer.lastVersion = version;
                }
                // The layout takes the child's measured size, whether or not a rescan happened.
                final int width2 = placeable2.width;
                final int height2 = placeable2.height;
                final PlaceLambda placeLambda2 = new PlaceLambda((byte)15);
                placeLambda2.captured = placeable2;
                Logger6.record();
                return measureScope2.layout(width2, height2, EmptyMaps.EMPTY, placeLambda2);
            }
            case 17: {
                final AdapterSlot adapterSlot = (AdapterSlot)this.captured;
                final PagerDispatcher pagerDispatcher = (PagerDispatcher)o;
                final PagerEvent pagerEvent = (PagerEvent)o2;
                final int position = (Integer)o3;
                PagerItemAdapter adapter = null;
                // The stored adapter is cast only when one is present. The item at the given
                // position is passed, along with the event, to the dispatcher.
                final Object storedAdapter = adapterSlot.adapter;
                if (storedAdapter != null) {
                    adapter = (PagerItemAdapter)storedAdapter;
                }
                pagerDispatcher.onEvent(pagerEvent, adapter.itemAt(position));
                return Unit.INSTANCE;
            }
            case 18: {
                final Integer titleRes = (Integer)this.captured;
                final Scope scope = (Scope)o;
                final ComposerRuntime composerImpl7 = (ComposerRuntime)o2;
                final int flags12 = (Integer)o3;
                if (composerImpl7.shouldExecute(flags12 & 0x1, (flags12 & 0x11) != 0x10)) {
                    // The captured Integer is a string resource id. It is resolved in the current
                    // composition and shown as a title, with padding from the padding helper.
                    Banner2.title(CommonUtils2.stringResource(composerImpl7, titleRes), PaddingModifiers.padding(SpacingTokens.INSTANCE, 16.0f, 0.0f, 2), composerImpl7, 48);
                }
                else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final ClearDataCaptured clearDataCaptured = (ClearDataCaptured)this.captured;
                final Scope scope2 = (Scope)o;
                final ComposerRuntime composerImpl8 = (ComposerRuntime)o2;
                final int flags13 = (Integer)o3;
                if (composerImpl8.shouldExecute(flags13 & 0x1, (flags13 & 0x11) != 0x10)) {
                    final boolean captureChanged2 = composerImpl8.changedInstance(clearDataCaptured);
                    Object rememberedValue2 = composerImpl8.rememberedValue();
                    if (captureChanged2 || rememberedValue2 == ComposerDefaults.EMPTY) {
                        // The click handler is a remembered function reference to
                        // onClearDataButtonClicked on the captured object. It is rebuilt on first
                        // composition, or when that object is a different instance.
                        rememberedValue2 = new ActionDispatcher18Ref(0, clearDataCaptured, ClearDataCaptured.class, "onClearDataButtonClicked", "onClearDataButtonClicked()V", 0, (byte)26);
                        composerImpl8.updateRememberedValue(rememberedValue2);
                    }
                    ButtonRow.render(null, (Function0)(FunctionRef)rememberedValue2, composerImpl8, 0, 1);
                }
                else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final TitleHolder titleHolder = (TitleHolder)this.captured;
                final ScopeHolder scopeHolder3 = (ScopeHolder)o;
                final ComposerRuntime composerImpl9 = (ComposerRuntime)o2;
                final int flags14 = (Integer)o3;
                if (composerImpl9.shouldExecute(flags14 & 0x1, (flags14 & 0x11) != 0x10)) {
                    final TextResource title = titleHolder.title;
                    final ThemeLocal themeLocal = LocalThemeHolder.THEME;
                    // The title resource is resolved with the theme's caption span style, and the
                    // caption style is read again for the text itself. The text color comes from
                    // the color scheme's primaryText.
                    final AnnotatedText resolvedTitle = TextFieldTransform.resolve(title, ((ThemeHolder)composerImpl9.consume(themeLocal)).captionStyle.spanStyle, composerImpl9);
                    final TypographyStyle captionStyle = ((ThemeHolder)composerImpl9.consume(themeLocal)).captionStyle;
                    TextComposables.annotatedText(resolvedTitle, null, ((ColorScheme4)composerImpl9.consume(LocalColorScheme4.KEY)).primaryText(), 0L, null, 0L, FontWeights.weight(3), 0L, 2, false, 2, 0, null, null, captionStyle, composerImpl9, 0, 3120, 120282);
                }
                else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final QueueRestoreFacade queueRestoreFacade = (QueueRestoreFacade)this.captured;
                final String trigger = (String)o;
                final boolean cancelRequested = (Boolean)o2;
                // Only a cancel request does anything; otherwise the call returns Unit with no
                // logging.
                if (cancelRequested) {
                    // The lock guards restoreJob, so cancelling and clearing it happen as one step
                    // with respect to other code holding the same lock. The unlock sits in
                    // finally, so an exception from logging or from cancel does not leave the lock
                    // held.
                    final ReentrantLock lock = (ReentrantLock)queueRestoreFacade.lock;
                    lock.lock();
                    try {
                        Logs.log(4, "QueueRestoreFacade", null, "cancesRestore  trigger=".concat(trigger));
                        final Job restoreJob = (Job)queueRestoreFacade.restoreJob;
                        if (restoreJob != null) {
                            restoreJob.cancel(null);
                        }
                        // Cleared even when there was no job, so restoreJob is null after every
                        // cancel request.
                        queueRestoreFacade.restoreJob = null;
                    }
                    finally {
                        lock.unlock();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final LabelHolder labelHolder = (LabelHolder)this.captured;
                final ScopeHolder scopeHolder4 = (ScopeHolder)o;
                final ComposerRuntime composerImpl10 = (ComposerRuntime)o2;
                final int flags15 = (Integer)o3;
                if (composerImpl10.shouldExecute(flags15 & 0x1, (flags15 & 0x11) != 0x10)) {
                    // Shows the label's string resource using the text style from the label theme.
                    TextComposables.text(CommonUtils2.stringResource(composerImpl10, labelHolder.textRes), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LabelTheme)composerImpl10.consume(LocalLabelTheme.KEY)).textStyle, composerImpl10, 0, 0, 65534);
                }
                else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final GestureHolder gestureHolder = (GestureHolder)this.captured;
                final Modifier modifier = (Modifier)o;
                final ComposerRuntime composerImpl11 = (ComposerRuntime)o2;
                // The whole factory runs inside one replace group, and its remember calls always
                // happen in the same order. The composer matches remembered values by their
                // position within the group.
                composerImpl11.startReplaceGroup(-1914520728);
                final SyncSource syncSource = (SyncSource)composerImpl11.consume(LocalSources.KEY);
                Object rememberedValue3 = composerImpl11.rememberedValue();
                // The offset state starts at zero and is created only on first composition. It is
                // then shared by the drag-start and request lambdas, so both see the same offset.
                if (rememberedValue3 == ComposerDefaults.EMPTY) {
                    rememberedValue3 = androidx.compose.runtime.a.i(OffsetValues.of(0L));
                    composerImpl11.updateRememberedValue(rememberedValue3);
                }
                final OffsetState offsetState = (OffsetState)rememberedValue3;
                final boolean holderChanged = composerImpl11.changedInstance(gestureHolder);
                Object rememberedValue4 = composerImpl11.rememberedValue();
                // The drag-start lambda is rebuilt when the gesture holder is a different
                // instance. The request lambda below is instead rebuilt when the sync source
                // changes by equality (changed rather than changedInstance).
                if (holderChanged || rememberedValue4 == ComposerDefaults.EMPTY) {
                    final DragStartLambda dragStartLambda = new DragStartLambda((byte)16);
                    rememberedValue4 = dragStartLambda;
                    dragStartLambda.captured = gestureHolder;
                    dragStartLambda.capturedSecond = offsetState;
                    Logger6.record();
                    composerImpl11.updateRememberedValue(rememberedValue4);
                }
                final Function0 function8 = (Function0)rememberedValue4;
                final boolean sourceChanged = composerImpl11.changed(syncSource);
                Object rememberedValue5 = composerImpl11.rememberedValue();
                if (sourceChanged || rememberedValue5 == ComposerDefaults.EMPTY) {
                    final ImageRequestUtils requestLambda = new ImageRequestUtils((byte)2);
                    rememberedValue5 = requestLambda;
                    requestLambda.captured = syncSource;
                    requestLambda.capturedSecond = offsetState;
                    Logger6.record();
                    composerImpl11.updateRememberedValue(rememberedValue5);
                }
                final Function1 function9 = (Function1)rememberedValue5;
                final PointerKey pointerKey = PointerInputKeys.DEFAULT;
                final ModifierLambda modifierLambda = new ModifierLambda((byte)16);
                modifierLambda.captured = function8;
                modifierLambda.capturedSecond = function9;
                Logger6.record();
                // Both lambdas go into the composed modifier, which is returned after the group is
                // closed.
                final Modifier composedModifier = SharedUtils2.composed(modifier, modifierLambda);
                composerImpl11.endGroup(false);
                return composedModifier;
            }
            case 24: {
                final NoticeHolder noticeHolder = (NoticeHolder)this.captured;
                final ScopeHolder scopeHolder5 = (ScopeHolder)o;
                final Composer composer2 = (Composer)o2;
                ComposerRuntime skippingComposer2;
                if ((((Integer)o3).intValue() & 0x11) == 0x10 && (skippingComposer2 = (ComposerRuntime)composer2).getSkipping()) {
                    skippingComposer2.skipToGroupEnd();
                }
                else {
                    // Uses the same written-out skip test as branch 4. It draws a tinted icon of
                    // size 24, a spacer of height 6, then a string at 16 sp with a 20 sp line
                    // height.
                    final ColorScheme2 icon = StringRes.painter(2131231689, composer2, 0);
                    final long tint = noticeHolder.tint;
                    Banner.show(icon, null, Colors.size(SpacingTokens.INSTANCE, 24.0f), tint, composer2, 432, 0);
                    SpacerComposables.spacer(composer2, Colors.height(SpacingTokens.INSTANCE, 6.0f));
                    final String stringResource3 = CommonUtils2.stringResource(composer2, 2132083379);
                    final long fontSize = TextUnits.sp(16);
                    final SizeSpec emphasized = SizeSpec.EMPHASIZED;
                    final long lineHeight = TextUnits.sp(20);
                    StyledTextComposables.text(stringResource3, null, 0L, fontSize, emphasized, null, 0L, FontWeights.weight(3), lineHeight, 0, false, 0, 0, null, composer2, 199680, 6, 129494);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final LayoutHolder layoutHolder = (LayoutHolder)this.captured;
                final MeasureContext measureScope3 = (MeasureContext)o;
                final PlacedItem placeable3 = ((MeasurableItem)o2).measure(((ConstraintsHolder)o3).value);
                // offsetDp is fixed at NaN and compared with NaN through FloatHolder.same. When
                // that reports a match, the position is half the child's width for vertical
                // orientation and half its height otherwise, using integer division. Example:
                // vertical with width 101 gives 50.
                final float offsetDp = Float.NaN;
                int alignmentPosition;
                if (FloatHolder.same(Float.NaN, offsetDp)) {
                    if (layoutHolder.orientation == Axis.Vertical) {
                        alignmentPosition = placeable3.width / 2;
                    }
                    else {
                        alignmentPosition = placeable3.height / 2;
                    }
                }
                else {
                    alignmentPosition = measureScope3.roundToPx(Float.NaN);
                }
                final int width3 = placeable3.width;
                final int height3 = placeable3.height;
                final AlignmentKey alignmentKey = AlignmentKeys.ALIGNMENT_KEY;
                final Integer boxedPosition = alignmentPosition;
                // The layout reports a single alignment line, keyed by ALIGNMENT_KEY at that
                // position, and takes the child's size as its own.
                final Map alignmentLines = CapacityMath.mapOf(new Pair<>(alignmentKey, boxedPosition));
                final PlaceLambda placeLambda3 = new PlaceLambda((byte)16);
                placeLambda3.captured = placeable3;
                Logger6.record();
                return measureScope3.layout(width3, height3, alignmentLines, placeLambda3);
            }
            case 26: {
                ((ScreenComponent)this.captured).bind((ImageSearchEvent)o, (View)o2, (SmartCameraCaptureButtonView)o3);
                return Unit.INSTANCE;
            }
            case 27: {
                final DragHolder dragHolder = (DragHolder)this.captured;
                final Modifier modifier2 = (Modifier)o;
                final ComposerRuntime composerImpl13 = (ComposerRuntime)o2;
                // The whole modifier factory runs in one replace group. Its remember calls come in
                // a fixed order before the conditional group, which keeps slot positions stable
                // across recompositions.
                composerImpl13.startReplaceGroup(1768459021);
                Object rememberedValue6 = composerImpl13.rememberedValue();
                if (rememberedValue6 == ComposerDefaults.EMPTY) {
                    // Created once with value 1. This float state is handed to the onPlaced lambda
                    // below and also supplies the anchor distance.
                    rememberedValue6 = androidx.compose.runtime.a.a(1.0f);
                    composerImpl13.updateRememberedValue(rememberedValue6);
                }
                final FloatValueState floatState = (FloatValueState)rememberedValue6;
                final DragState idle = DragState.IDLE;
                // The anchored drag state starts at IDLE. The derived value computed from it
                // decides whether the collect effect runs.
                final AnchorState anchorState = AnchoredDrag.rememberState(idle, composerImpl13);
                Object rememberedValue7 = composerImpl13.rememberedValue();
                if (rememberedValue7 == ComposerDefaults.EMPTY) {
                    final DragStateLambda stateLambda = new DragStateLambda((byte)0);
                    stateLambda.captured = anchorState;
                    Logger6.record();
                    rememberedValue7 = DerivedStates.derivedOf(stateLambda);
                    composerImpl13.updateRememberedValue(rememberedValue7);
                }
                final ColorHolder colorHolder = (ColorHolder)rememberedValue7;
                Object rememberedValue8 = composerImpl13.rememberedValue();
                if (rememberedValue8 == ComposerDefaults.EMPTY) {
                    rememberedValue8 = androidx.compose.runtime.a.a(1.0f);
                    composerImpl13.updateRememberedValue(rememberedValue8);
                }
                final FloatValueState floatState2 = (FloatValueState)rememberedValue8;
                Object rememberedValue9 = composerImpl13.rememberedValue();
                if (rememberedValue9 == ComposerDefaults.EMPTY) {
                    rememberedValue9 = androidx.compose.runtime.a.a(1.0f);
                    composerImpl13.updateRememberedValue(rememberedValue9);
                }
                final FloatValueState floatState3 = (FloatValueState)rememberedValue9;
                Object rememberedValue10 = composerImpl13.rememberedValue();
                if (rememberedValue10 == ComposerDefaults.EMPTY) {
                    rememberedValue10 = androidx.compose.runtime.a.a(0.0f);
                    composerImpl13.updateRememberedValue(rememberedValue10);
                }
                final FloatValueState floatState4 = (FloatValueState)rememberedValue10;
                Object rememberedValue11 = composerImpl13.rememberedValue();
                if (rememberedValue11 == ComposerDefaults.EMPTY) {
                    rememberedValue11 = androidx.compose.runtime.a.a(0.0f);
                    composerImpl13.updateRememberedValue(rememberedValue11);
                }
                final FloatValueState floatState5 = (FloatValueState)rememberedValue11;
                final Unit unit2 = Unit.INSTANCE;
                // Scale and alpha start at 1, and the offset and the last state start at 0. All
                // five float states go to the sync effect, which is rebuilt only when the drag
                // state object changes.
                final boolean stateChanged = composerImpl13.changed(anchorState);
                Object rememberedValue12 = composerImpl13.rememberedValue();
                if (stateChanged || rememberedValue12 == ComposerDefaults.EMPTY) {
                    rememberedValue12 = new AnchorSyncEffect(anchorState, floatState2, floatState3, floatState4, floatState5, floatState, null, (byte)10);
                    composerImpl13.updateRememberedValue(rememberedValue12);
                }
                EffectUtils.launchedEffect(composerImpl13, unit2, (Function2)rememberedValue12);
                // While the derived value is true, a collect effect keyed by the drag holder is
                // launched inside its own replace group. When it is false, an empty group with
                // another key is emitted so the slots after it keep their positions.
                if ((Boolean)colorHolder.getValue()) {
                    composerImpl13.startReplaceGroup(2095837099);
                    final boolean holderChanged2 = composerImpl13.changed(dragHolder);
                    Object rememberedValue13 = composerImpl13.rememberedValue();
                    if (holderChanged2 || rememberedValue13 == ComposerDefaults.EMPTY) {
                        rememberedValue13 = new CollectEffect(dragHolder, null, (byte)3);
                        composerImpl13.updateRememberedValue(rememberedValue13);
                    }
                    EffectUtils.launchedEffect(composerImpl13, unit2, (Function2)rememberedValue13);
                    composerImpl13.endGroup(false);
                }
                else {
                    composerImpl13.startReplaceGroup(2095908213);
                    composerImpl13.endGroup(false);
                }
                Object rememberedValue14 = composerImpl13.rememberedValue();
                if (rememberedValue14 == ComposerDefaults.EMPTY) {
                    final SwitchLambda5 sizeLambda = new SwitchLambda5((byte)4);
                    rememberedValue14 = sizeLambda;
                    sizeLambda.captured = floatState;
                    Logger6.record();
                    composerImpl13.updateRememberedValue(rememberedValue14);
                }
                // The chain is built in this order: placement callback, offset from the offset
                // state, alpha, scale, then the anchored drag.
                final Modifier placedModifier = LayoutModifiers.onPlaced(modifier2, (Function1)rememberedValue14);
                Object rememberedValue15 = composerImpl13.rememberedValue();
                if (rememberedValue15 == ComposerDefaults.EMPTY) {
                    final SwitchLambda5 offsetLambda = new SwitchLambda5((byte)5);
                    rememberedValue15 = offsetLambda;
                    offsetLambda.captured = floatState4;
                    Logger6.record();
                    composerImpl13.updateRememberedValue(rememberedValue15);
                }
                // Alpha and scale are read as current values here, while the offset is supplied
                // through a lambda.
                final Modifier alphaModifier = EffectUtils.alpha(OffsetModifiers.offset(placedModifier, (Function1)rememberedValue15), floatState3.getFloatValue());
                final float scale = floatState2.getFloatValue();
                final Modifier scaledModifier = Pagging.scale(alphaModifier, scale, scale);
                // The anchors map offsets to drag states around the distance d held in the first
                // float state: 0 is IDLE, +d is BOTTOM and -d is TOP. With d = 120 the anchors are
                // 0, 120 and -120.
                final Pair[] array = new Pair[3];
                final Float restOffset = 0.0f;
                array[0] = new Pair<>(restOffset, idle);
                final Float bottomOffset = floatState.getFloatValue();
                final DragState bottom = DragState.BOTTOM;
                array[1] = new Pair<>(bottomOffset, bottom);
                final Float topOffset = -floatState.getFloatValue();
                final DragState top = DragState.TOP;
                array[2] = new Pair<>(topOffset, top);
                final Map anchors = MapUtils.mapOf(array);
                final Axis vertical = Axis.Vertical;
                Object rememberedValue16 = composerImpl13.rememberedValue();
                if (rememberedValue16 == ComposerDefaults.EMPTY) {
                    rememberedValue16 = new FloatTransform((byte)7);
                    composerImpl13.updateRememberedValue(rememberedValue16);
                }
                // Dragging runs on the vertical axis with the anchors just built. The remembered
                // transform is created only once.
                final Modifier modifier3 = AnchoredDrag.anchoredDraggable(scaledModifier, anchorState, anchors, vertical, (Function2)rememberedValue16, 440);
                composerImpl13.endGroup(false);
                return modifier3;
            }
            case 28: {
                final TextSelectionHolder selectionHolder = (TextSelectionHolder)this.captured;
                final int start2 = (Integer)o;
                final int end2 = (Integer)o2;
                final boolean untransformed2 = (Boolean)o3;
                final ServiceContainer container = selectionHolder.container;
                TextSnapshot textSnapshot;
                // The flag picks which value the offsets refer to, either the untransformed state
                // or the visible value. The text length and the current selection checked below
                // come from that same snapshot.
                if (untransformed2) {
                    textSnapshot = container.state.untransformed();
                }
                else {
                    textSnapshot = container.visibleValue();
                }
                final long selection2 = textSnapshot.selection;
                // A disabled holder, or a range outside 0 to text length in either order, returns
                // false. Unlike branch 5, an in-range request equal to the current selection
                // returns true without changing anything.
                if (!selectionHolder.enabled || Math.min(start2, end2) < 0 || Math.max(start2, end2) > textSnapshot.text.length()) {
                    return false;
                }
                final int emptyOffset2 = TextRangeValue.EMPTY_OFFSET;
                if (start2 != (int)(selection2 >> 32) || end2 != (int)(selection2 & 0xFFFFFFFFL)) {
                    final long range2 = ResultUtils.packRange(start2, end2);
                    // Handle state becomes Selection only for a non-empty range on the visible
                    // value, and None otherwise. The packed range is then written to the matching
                    // side of the container.
                    if (!untransformed2 && start2 != end2) {
                        selectionHolder.handleState.update(SelectionKind.Selection);
                    }
                    else {
                        selectionHolder.handleState.update(SelectionKind.None);
                    }
                    final ServiceContainer target = selectionHolder.container;
                    if (untransformed2) {
                        target.setUntransformedSelection(range2);
                    }
                    else {
                        target.setSelection(range2);
                    }
                }
                return true;
            }
            default: {
                final SelectionController selectionController = (SelectionController)this.captured;
                final Modifier modifier4 = (Modifier)o;
                final ComposerRuntime composerImpl14 = (ComposerRuntime)o2;
                // Same structure as branch 23, but for the selection controller. The offset state
                // is remembered once, the dispatch lambda is rebuilt when the controller is a
                // different instance, and the request lambda is rebuilt when the sync source
                // changes by equality.
                composerImpl14.startReplaceGroup(1980580247);
                final SyncSource syncSource2 = (SyncSource)composerImpl14.consume(LocalSources.KEY);
                Object rememberedValue17 = composerImpl14.rememberedValue();
                if (rememberedValue17 == ComposerDefaults.EMPTY) {
                    rememberedValue17 = androidx.compose.runtime.a.i(OffsetValues.of(0L));
                    composerImpl14.updateRememberedValue(rememberedValue17);
                }
                final OffsetState offsetState2 = (OffsetState)rememberedValue17;
                final boolean controllerChanged = composerImpl14.changedInstance(selectionController);
                Object rememberedValue18 = composerImpl14.rememberedValue();
                if (controllerChanged || rememberedValue18 == ComposerDefaults.EMPTY) {
                    final DispatchLambda4 dispatchLambda = new DispatchLambda4((byte)9);
                    rememberedValue18 = dispatchLambda;
                    dispatchLambda.captured = selectionController;
                    dispatchLambda.capturedSecond = offsetState2;
                    Logger6.record();
                    composerImpl14.updateRememberedValue(rememberedValue18);
                }
                final Function0 function10 = (Function0)rememberedValue18;
                final boolean sourceChanged2 = composerImpl14.changed(syncSource2);
                Object rememberedValue19 = composerImpl14.rememberedValue();
                if (sourceChanged2 || rememberedValue19 == ComposerDefaults.EMPTY) {
                    final ImageRequestUtils requestLambda2 = new ImageRequestUtils((byte)4);
                    rememberedValue19 = requestLambda2;
                    requestLambda2.captured = syncSource2;
                    requestLambda2.capturedSecond = offsetState2;
                    Logger6.record();
                    composerImpl14.updateRememberedValue(rememberedValue19);
                }
                final Function1 function11 = (Function1)rememberedValue19;
                final PointerKey pointerKey2 = PointerInputKeys.DEFAULT;
                final ModifierLambda modifierLambda2 = new ModifierLambda((byte)16);
                modifierLambda2.captured = function10;
                modifierLambda2.capturedSecond = function11;
                Logger6.record();
                // The two lambdas are combined into one composed modifier on the incoming
                // modifier, which is returned after the replace group is closed.
                final Modifier composedModifier2 = SharedUtils2.composed(modifier4, modifierLambda2);
                composerImpl14.endGroup(false);
                return composedModifier2;
            }
        }
    }
}
