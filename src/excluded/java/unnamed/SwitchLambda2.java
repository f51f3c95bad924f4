/*
 * Routes each invoke call to one of many small behaviors chosen by the kind byte. first and second
 * act as captured values, and arg1 and arg2 are the call arguments. Many kinds forward their
 * captured values and a composer to a render function with fixed changed flags. Kinds 6, 12, 13,
 * 16 and 19 decide for themselves whether to compose or skip their group. Kinds 3, 4 and 14 turn a
 * target into a delta against stored progress, while kind 7 builds, wires and shows an overlay,
 * kind 15 fills request parameters and kind 21 creates the whole GL renderer set, so it must run
 * with a GL context current on the calling thread. first and second are plain public fields read
 * at the start of each call, so they must hold the right types before invoke runs.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.util.Size;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import com.yandex.smartcam.view.ScalableLayout;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.ArraysKt;

/**
 * A single Function2 whose behavior is picked by kind. first and second are filled in after
 * construction, and each kind casts them to its own types. A wrong pairing throws
 * ClassCastException only when invoke runs. Every kind above 28 runs the default branch.
 */
public final class SwitchLambda2 implements Function2 {
    /**
     * Captured value that most kinds read first. Examples are the Modifier in kind 0, the
     * FloatHolder with scroll progress in kinds 4 and 14, and the Connection in the default
     * branch. A null passes the cast and fails, if at all, only where a branch dereferences it.
     */
    public Object first;
    /**
     * Second captured value, usually the callback or helper that the first value is handed to,
     * such as the ScrollHandler in kind 4 or the OverlayStore in kinds 7 and 16. Kind 1 reverses
     * the usual roles: it keeps the Modifier in first and its config here.
     */
    public Object second;
    /**
     * Fixed at construction and read once per call. The switch compares it as a signed byte, so
     * negative kinds land in the default branch just as kinds above 28 do.
     */
    public final byte kind;

    /**
     * Sets only the kind. first and second stay null until the creator assigns them, which must
     * happen before the first call to invoke.
     */
    public SwitchLambda2(byte kind) {
        this.kind = kind;
    }

    /**
     * Casts arg1 and arg2 to the types the current kind expects and returns Unit for most kinds.
     * Kind 3 returns the calculator's value, kind 7 the result of host.show and kind 21 the built
     * SceneRenderers. Kinds 7 and 15 may return null on their fallback paths.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // EMPTY marks a remembered slot that has not been filled yet. It is compared by identity
        // in kinds 13 and 16.
        SlotMarker empty = ComposerSlots.EMPTY;
        // result stays null for an unmatched overlay mode and for an unknown crop selection.
        Object result = null;
        switch (kind) {
            // Kind 0 renders the status indicator. The Integer in arg2 is only checked for null
            // and type. Its value never reaches showStatusIndicator, which always gets the flags
            // from updateChangedFlags(7).
            case 0: {
                Modifier modifier = (Modifier) this.first;
                IndicatorState state = (IndicatorState) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CommonUtils2.showStatusIndicator(modifier, state, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Kind 1 reads second before first and passes config ahead of modifier, the reverse of
            // the field roles used by kind 0. arg2 is checked but its value is not passed on, and
            // the flags come from updateChangedFlags(1).
            case 1: {
                FeatureConfig config = (FeatureConfig) this.second;
                Modifier modifier = (Modifier) this.first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FeatureConfigViews.render(config, modifier, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 2 hands the section state and its Function1 to IntUtils.render. Like the other
            // forwarding kinds, it ignores the incoming changed value and passes
            // updateChangedFlags(1).
            case 2: {
                SectionState section = (SectionState) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                IntUtils.render(section, function1, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 3 unboxes both Integer arguments, so a null in either throws
            // NullPointerException before the calculator is reached. The calculator's return value
            // is passed straight back as the result of invoke.
            case 3: {
                Range2 range = (Range2) this.first;
                SnapCalculator calculator = (SnapCalculator) this.second;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                // Layout info is fetched on every call, so the paddings reflect the range's
                // current layout and not one captured at construction.
                PagerLayoutInfo layoutInfo = range.layoutInfo();
                // beforePadding is passed negated and afterPadding as is. A beforePadding of 16
                // reaches the calculator as -16.
                return calculator.calculate(start, end, -layoutInfo.beforePadding, layoutInfo.afterPadding);
            }
            // Kind 4 drives a scroll toward an absolute target. arg1 is the target position. arg2
            // must be a non-null Float, but its value plays no part.
            case 4: {
                FloatHolder consumed = (FloatHolder) this.first;
                ScrollHandler handler = (ScrollHandler) this.second;
                float target = (Float) arg1;
                ((Float) arg2).getClass();
                // consumed holds the total scrolled so far. Only the amount scrollBy actually took
                // is added, so the next call asks again for what was left. Example: target 30,
                // consumed 10, so delta is 20. If scrollBy returns 15, consumed becomes 25.
                float delta = target - consumed.value;
                // scrollBy receives only the remaining distance. That distance is negative when
                // the target lies below what has already been consumed, so the scroll can run
                // backwards.
                float scrolled = handler.scrollable.scrollBy(delta);
                consumed.value += scrolled;
                return Unit.INSTANCE;
            }
            // Kind 5 passes the modifier and the toggle callback to FeatureToggleRow and checks
            // arg2 only for null and type.
            case 5: {
                Modifier modifier = (Modifier) this.first;
                Function1 onToggle = (Function1) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                AppHelpers2.FeatureToggleRow(modifier, onToggle, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 6 is a composable body. Unlike the forwarding kinds, it reads the changed bits
            // from arg2 and lets the composer decide whether to compose or skip.
            case 6: {
                ContentState state = (ContentState) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // z is true unless the low two bits of changed equal exactly 2. Example: changed 2
                // or 6 gives false, while 0, 1 and 3 give true.
                boolean z = (changed & 3) != 2;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                // The body runs or is skipped as shouldExecute decides, from bit 0 of changed and
                // from whether its low two bits differ from 2. The skip branch must call
                // skipToGroupEnd so the group structure stays aligned.
                if (composerImpl.shouldExecute(changed & 1, z)) {
                    // The content type is checked on each composition, so switching state.content
                    // between ReadyContent and any other value flips which keyed group is emitted.
                    if (state.content instanceof ReadyContent) {
                        // Both branches open a replace group, under different fixed keys, and
                        // close it again. The keys must stay distinct and stable so the two
                        // contents never share a group. The empty branch still opens its own group
                        // for the same reason.
                        composerImpl.startReplaceGroup(-392762767);
                        // ContentList.render gets null as its first argument and 0 as its flags,
                        // along with the ready items and the callback from second.
                        ContentList.render(null, ((ReadyContent) state.content).items, function12, composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-392565328);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 is called with a host and a mode. Each known mode attaches views, sets
            // callbacks, dispatches an opening action and launches flows before it shows content.
            // A null mode shows an EmptyOverlay without creating a scope.
            case 7: {
                ComposeOverlay composeOverlay = (ComposeOverlay) this.first;
                // frameHost is read once up front and serves as the parent scope for whichever
                // branch runs.
                kotlinx.coroutines.CoroutineScope coroutineScope2 = composeOverlay.frameHost;
                OverlayStore store = (OverlayStore) this.second;
                OverlayHost host = (OverlayHost) arg1;
                OverlayMode mode = (OverlayMode) arg2;
                // Each overlay mode gets its own child scope of frameHost. Every collector below
                // is launched into that scope, and the scope is passed on to the shown content
                // together with the store.
                if (mode instanceof TextOverlayMode) {
                    // A fresh child scope is created on each text-mode call. Nothing in this
                    // branch cancels a scope made by an earlier call.
                    CoroutineScope5 scope = ImageUrlList.childScope(coroutineScope2);
                    ResultMapper resultMapper = new ResultMapper((byte) 23);
                    StateMapper startMapper = new StateMapper((byte) 0);
                    StateMapper endMapper = new StateMapper((byte) 1);
                    Lens lens = new Lens(startMapper, endMapper);
                    SelectorBuilder firstSelector = new SelectorBuilder((byte) 27);
                    SelectorBuilder secondSelector = new SelectorBuilder((byte) 28);
                    // collectInScope combines the parent store, the mode, the result mapper, the
                    // start/end lens and the two selectors into a scoped store. All later
                    // callbacks, dispatches and flows in this branch use that scoped store instead
                    // of store.
                    OverlayStore scopedStore = AppUtils4.collectInScope(store, mode, resultMapper, lens, new Combined(firstSelector, secondSelector), scope);
                    // sheetHolder supplies the pieces for the text mode: beta gives the container,
                    // delta the selection view, and alpha the visibility source that is watched
                    // further down.
                    ConfigBundle configBundle = composeOverlay.sheetHolder;
                    ViewGroup group = configBundle.beta.container();
                    SelectionView selectionView = configBundle.delta;
                    // selectionView must have no parent yet, because ViewGroup.addView throws
                    // IllegalStateException for a child that is already attached.
                    group.addView(selectionView);
                    // Every callback in this branch is built the same way: construct it with a
                    // kind, set target, run SafePublication.fence(), then hand it over. None is
                    // handed out before its target is set. Store callbacks target scopedStore,
                    // while the caret, touch and exclusion callbacks target configBundle.
                    StoreCallback selectionCheck = new StoreCallback((byte) 0);
                    selectionCheck.target = scopedStore;
                    SafePublication.fence();
                    // epsilon must be assigned before setSelectionCheckDelegate reads it further
                    // down. Moving that call above this line would pass the old value.
                    configBundle.epsilon = selectionCheck;
                    StoreCallback secondCallback = new StoreCallback((byte) 1);
                    secondCallback.target = scopedStore;
                    SafePublication.fence();
                    configBundle.zeta = secondCallback;
                    StoreCallback selectionChanged = new StoreCallback((byte) 2);
                    selectionChanged.target = scopedStore;
                    SafePublication.fence();
                    // Selection changes and the end of a selection both go to scopedStore, each
                    // through its own callback kind.
                    selectionView.setOnSelectionChanged(selectionChanged);
                    SelectionFinishedCallback selectionFinished = new SelectionFinishedCallback((byte) 2);
                    selectionFinished.target = scopedStore;
                    SafePublication.fence();
                    selectionView.setOnSelectionFinished(selectionFinished);
                    selectionView.setSelectionCheckDelegate(configBundle.epsilon);
                    CaretCallback caretCallback = new CaretCallback((byte) 0);
                    caretCallback.target = configBundle;
                    SafePublication.fence();
                    // Caret, touch and gesture-exclusion events are routed to configBundle, not to
                    // the store.
                    selectionView.setOnCaretSelectionStateChanged(caretCallback);
                    ActionFunction2 touchCallback = new ActionFunction2((byte) 27);
                    touchCallback.target = configBundle;
                    SafePublication.fence();
                    selectionView.setOnTouchEvent(touchCallback);
                    CaretCallback exclusionCallback = new CaretCallback((byte) 1);
                    exclusionCallback.target = configBundle;
                    SafePublication.fence();
                    selectionView.setOnGestureExclusionRectsChanged(exclusionCallback);
                    // All views and callbacks are attached before TextOverlayOpened is dispatched
                    // and before any flow is launched.
                    scopedStore.dispatch(TextOverlayOpened.INSTANCE);
                    // All three session flows read from the scoped store's notifier. Each selects
                    // its own stream through its builder kind.
                    ErrorNotifier errorNotifier = scopedStore.notifier;
                    SessionFlowBuilder firstFlow = new SessionFlowBuilder((byte) 1);
                    firstFlow.target = errorNotifier;
                    SafePublication.fence();
                    // Only this first flow has a completion step, a CoroutineLambda2 on
                    // configBundle. The second and third flows and the visibility flow use onEach
                    // alone.
                    Launcher2.launchIn(UtilHelpers.onCompletion(ApplicationUtils.onEach(AnnotationUtils.asFlow(firstFlow), new CoroutineBody(configBundle, null, (byte) 21)), new CoroutineLambda2(configBundle, null, (byte) 7)), scope);
                    SessionFlowBuilder secondFlow = new SessionFlowBuilder((byte) 2);
                    secondFlow.target = errorNotifier;
                    SafePublication.fence();
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(secondFlow), new TextOverlayEffect(configBundle, null, (byte) 1)), scope);
                    SessionFlowBuilder thirdFlow = new SessionFlowBuilder((byte) 3);
                    thirdFlow.target = errorNotifier;
                    SafePublication.fence();
                    // The third flow's CoroutineBody receives scopedStore as well as configBundle.
                    // The first flow's CoroutineBody receives only configBundle.
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(thirdFlow), new CoroutineBody(configBundle, scopedStore, null, (byte) 20)), scope);
                    // Visibility changes of configBundle.alpha are launched into the same child
                    // scope as the session flows.
                    Launcher2.launchIn(ApplicationUtils.onEach(VisibilityKit.changes(configBundle.alpha), new TextOverlayEffect(configBundle, null, (byte) 0)), scope);
                    // The content kind differs per branch: 1 here for text, 2 for crop and 0 for
                    // selection.
                    OverlayContent content = new OverlayContent((byte) 1);
                    content.overlay = composeOverlay;
                    content.store = scopedStore;
                    content.scope = scope;
                    SafePublication.fence();
                    result = host.show(content);
                } else if (mode instanceof CropOverlayMode) {
                    CoroutineScope5 scope = ImageUrlList.childScope(coroutineScope2);
                    ResultMapper resultMapper = new ResultMapper((byte) 24);
                    StateMapper startMapper = new StateMapper((byte) 2);
                    StateMapper endMapper = new StateMapper((byte) 3);
                    Lens lens = new Lens(startMapper, endMapper);
                    Selector firstSelector = new Selector((byte) 4);
                    Selector secondSelector = new Selector((byte) 5);
                    OverlayStore scopedStore = AppUtils4.collectInScope(store, mode, resultMapper, lens, new Combined(firstSelector, secondSelector), scope);
                    CropTarget cropTarget = composeOverlay.viewModel;
                    OverlayViews views = cropTarget.views;
                    ViewGroup group = views.container();
                    SelectionView selectionView = cropTarget.selectionView;
                    // Each view gets its own layer: node 0, selection 1, crop 2. The add order
                    // (selection, crop, node) does not follow the layer numbers.
                    LayerParams selectionParams = new LayerParams(-1, -1);
                    selectionParams.layer = 1;
                    // The same attach rule holds here for selectionView, cropView and nodeView:
                    // addView throws if any of them already has a parent.
                    group.addView(selectionView, selectionParams);
                    CropView cropView = cropTarget.cropView;
                    LayerParams cropParams = new LayerParams(-1, -1);
                    cropParams.layer = 2;
                    group.addView(cropView, cropParams);
                    NodeView nodeView = cropTarget.nodeView;
                    LayerParams nodeParams = new LayerParams(-1, -1);
                    nodeParams.layer = 0;
                    group.addView(nodeView, nodeParams);
                    StoreCallback nodeSelected = new StoreCallback((byte) 12);
                    nodeSelected.target = scopedStore;
                    SafePublication.fence();
                    // Node selection goes to scopedStore, while dragging changes go to cropTarget
                    // itself through MultiActionFunction2.
                    nodeView.setOnNodeSelected(nodeSelected);
                    MultiActionFunction2 draggingChanged = new MultiActionFunction2((byte) 3);
                    draggingChanged.target = cropTarget;
                    SafePublication.fence();
                    cropView.setOnDraggingChanged(draggingChanged);
                    ScalableLayout scalableLayout = views.scalableLayout();
                    // fitRect is wrapped as a three-argument function bound to scalableLayout. The
                    // descriptor (Landroid/graphics/RectF;FJ)V means it takes a RectF, a float and
                    // a long and returns nothing.
                    cropView.setOnFitCropRect(new DispatchingFunction3(3, scalableLayout, ScalableLayout.class, "fitRect", "fitRect(Landroid/graphics/RectF;FJ)V", 0, (byte) 15));
                    MediaSessionController cropListener = new MediaSessionController();
                    cropListener.store = scopedStore;
                    SafePublication.fence();
                    // The crop listener is a MediaSessionController whose store field points at
                    // scopedStore. It is set after the view callbacks and before the opening
                    // dispatch.
                    cropView.setCropListener(cropListener);
                    scopedStore.dispatch(CropOverlayOpened.INSTANCE);
                    // The crop state is read only after CropOverlayOpened has been dispatched.
                    // Both documents then take their items from it and share the same matrix.
                    CropState cropState = (CropState) scopedStore.state.getValue();
                    SafDocument safDocument = cropTarget.primaryDocument;
                    safDocument.setItems(cropState.primaryItems);
                    SafDocument safDocument2 = cropTarget.secondaryDocument;
                    safDocument2.setItems(cropState.secondaryItems);
                    float[] matrix = cropState.matrix;
                    safDocument.applyMatrix(matrix);
                    safDocument2.applyMatrix(matrix);
                    ErrorNotifier errorNotifier2 = scopedStore.notifier;
                    CollectFlow firstFlow = new CollectFlow((byte) 6);
                    firstFlow.target = errorNotifier2;
                    SafePublication.fence();
                    // The first crop stream is wrapped in DistinctFlow before it is collected. The
                    // second passes through KeyboardHeightState and then DistinctFlow, and the
                    // third is collected unwrapped.
                    DistinctFlow firstDistinct = new DistinctFlow((byte) 9);
                    firstDistinct.target = firstFlow;
                    SafePublication.fence();
                    // Each crop stream is handled by a CropSuspendLambda on cropTarget: kind 2 for
                    // the first stream, 0 for the second and 1 for the third.
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(firstDistinct), new CropSuspendLambda(cropTarget, null, (byte) 2)), scope);
                    CollectFlow secondFlow = new CollectFlow((byte) 7);
                    secondFlow.target = errorNotifier2;
                    SafePublication.fence();
                    KeyboardHeightState keyboardHeightState = new KeyboardHeightState(secondFlow, (byte) 27);
                    DistinctFlow secondDistinct = new DistinctFlow((byte) 10);
                    secondDistinct.target = keyboardHeightState;
                    SafePublication.fence();
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(secondDistinct), new CropSuspendLambda(cropTarget, null, (byte) 0)), scope);
                    CollectFlow thirdFlow = new CollectFlow((byte) 8);
                    thirdFlow.target = errorNotifier2;
                    SafePublication.fence();
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(thirdFlow), new CropSuspendLambda(cropTarget, null, (byte) 1)), scope);
                    // Visibility changes of cropTarget.owner are collected with a StartWorker on
                    // cropTarget, in the same child scope.
                    Launcher2.launchIn(ApplicationUtils.onEach(VisibilityKit.changes(cropTarget.owner), new StartWorker(cropTarget, null, (byte) 19)), scope);
                    OverlayContent content = new OverlayContent((byte) 2);
                    content.overlay = composeOverlay;
                    content.store = scopedStore;
                    content.scope = scope;
                    SafePublication.fence();
                    result = host.show(content);
                } else if (mode instanceof SelectionOverlayMode) {
                    CoroutineScope5 scope = ImageUrlList.childScope(coroutineScope2);
                    ResultMapper resultMapper = new ResultMapper((byte) 25);
                    ResultMapper startMapper = new ResultMapper((byte) 28);
                    ResultMapper endMapper = new ResultMapper((byte) 29);
                    Lens lens = new Lens(startMapper, endMapper);
                    SelectorBuilder firstSelector = new SelectorBuilder((byte) 25);
                    SelectorBuilder secondSelector = new SelectorBuilder((byte) 26);
                    OverlayStore scopedStore = AppUtils4.collectInScope(store, mode, resultMapper, lens, new Combined(firstSelector, secondSelector), scope);
                    TextSelectionHolder stateHolder = composeOverlay.stateHolder;
                    ViewGroup group = stateHolder.views.container();
                    SelectionView selectionView = stateHolder.selectionView;
                    // The same attach rule applies: stateHolder.selectionView must not already be
                    // attached to a parent.
                    group.addView(selectionView);
                    StoreCallback selectionChanged = new StoreCallback((byte) 14);
                    selectionChanged.target = scopedStore;
                    SafePublication.fence();
                    selectionView.setOnSelectionChanged(selectionChanged);
                    SelectionFinishedCallback selectionFinished = new SelectionFinishedCallback((byte) 9);
                    selectionFinished.target = scopedStore;
                    SafePublication.fence();
                    selectionView.setOnSelectionFinished(selectionFinished);
                    StoreCallback selectionCheck = new StoreCallback((byte) 15);
                    selectionCheck.target = scopedStore;
                    SafePublication.fence();
                    // Here the selection check delegate goes straight to the view. The text branch
                    // first stores it in configBundle.epsilon.
                    selectionView.setSelectionCheckDelegate(selectionCheck);
                    SelectionCallback caretCallback = new SelectionCallback((byte) 0);
                    caretCallback.target = stateHolder;
                    SafePublication.fence();
                    selectionView.setOnCaretSelectionStateChanged(caretCallback);
                    ListCallback3 touchCallback = new ListCallback3((byte) 24);
                    touchCallback.target = stateHolder;
                    SafePublication.fence();
                    selectionView.setOnTouchEvent(touchCallback);
                    SelectionCallback exclusionCallback = new SelectionCallback((byte) 1);
                    exclusionCallback.target = stateHolder;
                    SafePublication.fence();
                    selectionView.setOnGestureExclusionRectsChanged(exclusionCallback);
                    // This branch opens by dispatching ClearQueryAction, not a mode-specific
                    // opened action, and again only after all callbacks are set.
                    scopedStore.dispatch(ClearQueryAction.INSTANCE);
                    ErrorNotifier errorNotifier3 = scopedStore.notifier;
                    CollectFlow firstFlow = new CollectFlow((byte) 29);
                    firstFlow.target = errorNotifier3;
                    SafePublication.fence();
                    // As in the text branch, only the first stream has a completion step. Here
                    // both its element handler and its completion handler target stateHolder.
                    Launcher2.launchIn(UtilHelpers.onCompletion(ApplicationUtils.onEach(AnnotationUtils.asFlow(firstFlow), new ErrorHandler(stateHolder, null, (byte) 15)), new CoroutineLambda2(stateHolder, null, (byte) 15)), scope);
                    SelectionFlow secondFlow = new SelectionFlow((byte) 0);
                    secondFlow.target = errorNotifier3;
                    SafePublication.fence();
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(secondFlow), new SelectionEffect(stateHolder, null, (byte) 0)), scope);
                    SelectionFlow thirdFlow = new SelectionFlow((byte) 1);
                    thirdFlow.target = errorNotifier3;
                    SafePublication.fence();
                    // The third stream's ErrorHandler also receives scopedStore, following the
                    // same pattern as the text branch's third flow.
                    Launcher2.launchIn(ApplicationUtils.onEach(AnnotationUtils.asFlow(thirdFlow), new ErrorHandler(stateHolder, scopedStore, null, (byte) 16)), scope);
                    Launcher2.launchIn(ApplicationUtils.onEach(VisibilityKit.changes(stateHolder.owner), new SelectionEffect(stateHolder, null, (byte) 1)), scope);
                    OverlayContent content = new OverlayContent((byte) 0);
                    content.overlay = composeOverlay;
                    content.store = scopedStore;
                    content.scope = scope;
                    SafePublication.fence();
                    result = host.show(content);
                } else if (mode == null) {
                    result = host.show(new EmptyOverlay((byte) 4));
                } else {
                    // Any other mode type reaches ErrorReporter3.unreachable() without touching
                    // host.
                    ErrorReporter3.unreachable();
                }
                return result;
            }
            // Kind 8 forwards the launch option state and its callback to LaunchOption.render with
            // flags from updateChangedFlags(1).
            case 8: {
                LaunchOptionState optionState = (LaunchOptionState) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                LaunchOption.render(optionState, function13, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 9 handles a hint click. The QrResult in arg1 is cast, but the decision rests on
            // the bitmap in arg2 alone.
            case 9: {
                EventReporter reporter = (EventReporter) this.first;
                ImageSearch imageSearch = (ImageSearch) this.second;
                QrResult qrResult = (QrResult) arg1;
                Bitmap bitmap = (Bitmap) arg2;
                Unit outcome;
                // Without a bitmap, nothing is reported and no search starts.
                if (bitmap == null) {
                    outcome = Unit.INSTANCE;
                } else {
                    // The event parameters come from a DatabaseActionFunction whose target is the
                    // source string. The same string is passed to startDefault as the search
                    // source.
                    DatabaseActionFunction eventParams = new DatabaseActionFunction((byte) 5);
                    eventParams.target = "smartcamera";
                    SafePublication.fence();
                    // The click event is reported before the search starts, so it is recorded even
                    // if startDefault throws.
                    reporter.report("IMAGE_SEARCH_SMART_NAVIGATION_HINT_CLICKED", eventParams);
                    ImageSearch.startDefault(imageSearch, "smartcamera", new BitmapQuery(bitmap), 12);
                    outcome = Unit.INSTANCE;
                }
                return outcome;
            }
            // Kind 10 records and forwards a picked document. arg1 is the Uri and arg2 a String,
            // and both are passed on without a null check.
            case 10: {
                PickerViewModel viewModel = (PickerViewModel) this.first;
                PickRequest request = (PickRequest) this.second;
                Uri uri = (Uri) arg1;
                String str = (String) arg2;
                // lastSelection is assigned before onPicked runs, so it already holds this pair
                // during that call.
                viewModel.lastSelection = new Pair<>(uri, str);
                viewModel.onPicked(request, uri, str);
                return Unit.INSTANCE;
            }
            // Kind 11 forwards the QR scan view model and its actions to CoroutineLauncher.render
            // and checks arg2 only for null and type.
            case 11: {
                QrScanViewModel qrScanViewModel = (QrScanViewModel) this.first;
                QrScanActions actions = (QrScanActions) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CoroutineLauncher.render(qrScanViewModel, actions, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 12 shows or hides the toggle content with animated visibility, driven by the
            // source's enabled flow. It composes or skips by the same rule as kind 6.
            case 12: {
                EnabledSource source = (EnabledSource) this.first;
                ToggleContent toggleContent = (ToggleContent) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean z2 = (changed & 3) != 2;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(changed & 1, z2)) {
                    // collectAsState starts from source.isEnabled(), so the first frame already
                    // has a value before the flow emits.
                    boolean enabled = (Boolean) SnapshotStateKt.collectAsState(AppUiKt.createStateFlow(source), source.isEnabled(), null, composerImpl, 0, 2).getValue();
                    // A new handler targeting toggleContent is built on each composition and
                    // passed to rememberValue under a fixed key. animatedVisibility then receives
                    // it with the flags value 384.
                    SuggestActionHandler2 handler = new SuggestActionHandler2((byte) 27);
                    handler.target = toggleContent;
                    SafePublication.fence();
                    VisibilityKit.animatedVisibility(enabled, true, QuarkUtils.rememberValue(1743570384, handler, composerImpl), composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 shows a dismissible sheet. Its visibility comes from the MutableState in
            // first, and its body also gets the Function0 in second.
            case 13: {
                MutableState liveDataHolder2 = (MutableState) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean z3 = (changed & 3) != 2;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(changed & 1, z3)) {
                    boolean shown = (Boolean) liveDataHolder2.getValue();
                    // The hide callback is created only when the slot is empty. Later compositions
                    // reuse it instead of creating a new one.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        FlagProvider flagProvider = new FlagProvider((byte) 16);
                        remembered = flagProvider;
                        // The remembered callback targets the state that was seen when the slot
                        // was filled. Later compositions reuse it even if first then holds a
                        // different MutableState.
                        flagProvider.target = liveDataHolder2;
                        SafePublication.fence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onHide = (Function0) remembered;
                    // sheetBody is not remembered. It is rebuilt on each composition with the
                    // current function0 and state, then handed to rememberValue under a fixed key.
                    ComposeLambda2 sheetBody = new ComposeLambda2((byte) 15);
                    sheetBody.target = function0;
                    sheetBody.state = liveDataHolder2;
                    SafePublication.fence();
                    DismissibleSheet.show(shown, onHide, null, 0L, null, null, QuarkUtils.rememberValue(1037011118, sheetBody, composerImpl), composerImpl, 1572912, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 14 follows the same progress pattern as kind 4, but OffsetAdjuster reshapes
            // each step instead of scrolling. arg2 again only needs to be a non-null Float.
            case 14: {
                FloatHolder consumed = (FloatHolder) this.first;
                OffsetAdjuster adjuster = (OffsetAdjuster) this.second;
                float target = (Float) arg1;
                ((Float) arg2).getClass();
                float previous = consumed.value;
                // Only the step since the last value is adjusted, then added back onto the
                // previous value. Example: previous 10, target 30, adjust(20) returns 12, so the
                // new value is 22.
                consumed.value = adjuster.adjust(target - previous) + previous;
                return Unit.INSTANCE;
            }
            // Kind 15 fills the ParamCollector in arg1 with the request parameters. arg2 is cast
            // to ParamCollector as well, so a different type there throws ClassCastException.
            case 15: {
                SearchParams params = (SearchParams) this.first;
                SearchRequest request = (SearchRequest) this.second;
                ParamCollector paramCollector = (ParamCollector) arg1;
                ParamCollector paramCollector2 = (ParamCollector) arg2;
                paramCollector.endpoint = params.endpoint;
                // extraParams is a function called afresh on each invoke. Its result is cast to
                // Map, and a null return throws NullPointerException at entrySet.
                Map<String, String> mapInvoke = (Map) params.extraParams.invoke();
                // The extra params are put before the fixed keys. A fixed key that also appears in
                // extraParams is therefore put a second time, after the first.
                for (Map.Entry<String, String> entry : mapInvoke.entrySet()) {
                    paramCollector.putEntry(entry.getKey(), entry.getValue());
                }
                // sessionId is also invoked on each call, so each request carries the id current
                // at that moment. Its result is cast to String, and a null result is passed to
                // putEntry unchanged.
                paramCollector.putEntry("session_id", (String) params.sessionId.invoke());
                // camera_mode is always searchV2 in this branch. version comes from params, and fg
                // is the request's foreground value turned into a string.
                paramCollector.putEntry("camera_mode", "searchV2");
                paramCollector.putEntry("version", params.version);
                paramCollector.putEntry("fg", String.valueOf(request.foreground()));
                paramCollector.putEntry("reqsource", request.source().value);
                String text = request.getText();
                // Null or blank text sends no "text" key at all.
                if (text == null || StringsKt.isBlank(text)) {
                    text = null;
                }
                if (text != null) {
                    paramCollector.putEntry("text", text);
                }
                // history_id is sent only when the request has one. Unlike text, it gets no blank
                // check, so an empty history id is still sent.
                String historyId = request.historyId();
                if (historyId != null) {
                    paramCollector.putEntry("history_id", historyId);
                }
                CropSelection selection = request.cropSelection();
                // A null selection adds neither crop key. CropInfo always sends "detections" as
                // "0" along with its session id.
                if (selection instanceof SelectedCrop) {
                    paramCollector.putEntry("selected_crop", ((SelectedCrop) selection).cropId);
                } else if (selection instanceof CropInfo) {
                    paramCollector.putEntry("detections", "0");
                    paramCollector.putEntry("crop_session_id", ((CropInfo) selection).cropSessionId);
                } else if (selection != null) {
                    // An unknown selection type reaches unreachable() and returns null instead of
                    // Unit.
                    ErrorReporter3.unreachable();
                    return result;
                }
                // Each accepted path, including a null selection, ends here and returns Unit.
                result = Unit.INSTANCE;
                return result;
            }
            // Kind 16 renders a dialog with two remembered dispatchers, both targeting the
            // OverlayStore from second. The dispatcher kinds 0 and 1 tell them apart.
            case 16: {
                DialogState dialogState = (DialogState) this.first;
                OverlayStore store = (OverlayStore) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean z3 = (changed & 3) != 2;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(changed & 1, z3)) {
                    // Each rememberedValue call reads the next remembered slot. The two
                    // dispatchers must therefore be read in this order on every composition. An
                    // empty slot is filled once and reused afterwards.
                    Object firstRemembered = composerImpl.rememberedValue();
                    if (firstRemembered == empty) {
                        ActionDispatcher21 actionDispatcher21 = new ActionDispatcher21((byte) 0);
                        firstRemembered = actionDispatcher21;
                        // As in kind 13, each dispatcher keeps the store it was created with. A
                        // later composition with a different store in second still reuses the old
                        // dispatchers.
                        actionDispatcher21.target = store;
                        SafePublication.fence();
                        composerImpl.updateRememberedValue(firstRemembered);
                    }
                    Function0 function02 = (Function0) firstRemembered;
                    Object secondRemembered = composerImpl.rememberedValue();
                    if (secondRemembered == empty) {
                        ActionDispatcher21 actionDispatcher212 = new ActionDispatcher21((byte) 1);
                        secondRemembered = actionDispatcher212;
                        actionDispatcher212.target = store;
                        SafePublication.fence();
                        composerImpl.updateRememberedValue(secondRemembered);
                    }
                    // The first remembered dispatcher is passed as the second argument and the
                    // second as the third, so swapping the remember order would also swap their
                    // roles.
                    Log2.render(dialogState, function02, (Function0) secondRemembered, composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 forwards banner state and actions with flags from updateChangedFlags(73). No
            // other forwarding kind here uses 73.
            case 17: {
                BannerState bannerState = (BannerState) this.first;
                BannerActions bannerActions = (BannerActions) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                BannerContent.render(bannerState, bannerActions, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            // Kind 18 forwards the button state and a ComposableLambdaImpl to ThemedButtons.render
            // with updateChangedFlags(49).
            case 18: {
                ButtonState buttonState = (ButtonState) this.first;
                ComposableLambdaImpl cacheKey4 = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ThemedButtons.render(buttonState, cacheKey4, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            // Kind 19 runs the composable lambda in first with the ButtonScope in second as its
            // receiver and 0 as its changed flags. It skips by the same rule as kind 6.
            case 19: {
                ComposableLambdaImpl cacheKey42 = (ComposableLambdaImpl) this.first;
                ButtonScope buttonScope = (ButtonScope) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                boolean z5 = (changed & 3) != 2;
                ComposerRuntime composerImpl = (ComposerRuntime) composer;
                if (composerImpl.shouldExecute(changed & 1, z5)) {
                    cacheKey42.invoke(buttonScope, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 20 forwards the sound pool view model and its callback to
            // SoundPoolContent.render and checks arg2 only for null and type.
            case 20: {
                SoundPoolViewModel soundPoolViewModel = (SoundPoolViewModel) this.first;
                Function0 function03 = (Function0) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                SoundPoolContent.render(soundPoolViewModel, function03, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 21 builds every renderer for a scene from a Context and a frame Size and
            // returns them in one SceneRenderers. It issues GLES20 calls throughout, so it must
            // run on a thread whose GL context is current. The order is: frame renderer, orb,
            // background and particle layers, speaking particles with their trail, then global
            // blend state.
            case 21: {
                TransformState transformState = (TransformState) this.first;
                ThunkFunction thunkFunction = (ThunkFunction) this.second;
                Context context = (Context) arg1;
                Size size = (Size) arg2;
                int defaultValue = SceneConstants.defaultValue;
                SceneRenderers renderers = new SceneRenderers();
                GlTextureFrameRenderer glTextureFrameRenderer = new GlTextureFrameRenderer();
                // Each program is loaded from a raw resource, and its uniform locations are looked
                // up right away. A name the linked program does not use yields -1, and GL ignores
                // uniform uploads to location -1.
                int sceneProgram = glTextureFrameRenderer.programId = ResourceUtils.loadProgram(context, 2132017305);
                PipelineHolder pipeline = new PipelineHolder(0);
                // textureUnit is 0. The same unit is later given to the orb's trail texture and to
                // the trail renderer's own texture uniform.
                Integer textureUnit = 0;
                pipeline.sceneTexture = new UniformBinding((byte) 6, GLES20.glGetUniformLocation(sceneProgram, "uSceneTexture"));
                SafePublication.fence();
                glTextureFrameRenderer.pipeline = pipeline;
                // The composite program gets its own uniform set, including its own uSceneTexture
                // location, separate from the scene program's.
                int compositeProgram = ResourceUtils.loadProgram(context, 2132017200);
                glTextureFrameRenderer.secondProgramId = compositeProgram;
                RendererHolder compositeUniforms = new RendererHolder();
                compositeUniforms.bloomIntensity = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(compositeProgram, "uBloomIntensity"));
                // Color uniforms start as zero vectors of three floats. The orb's colors and audio
                // levels follow the same pattern, while its center and aspect use two floats.
                compositeUniforms.defaultBackgroundColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(compositeProgram, "uDefaultBackgroundColor"), (byte) 3);
                compositeUniforms.backgroundAlpha = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(compositeProgram, "uBackgroundAlpha"));
                compositeUniforms.backgroundTopColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(compositeProgram, "uBackgroundTopColor"), (byte) 3);
                compositeUniforms.backgroundBottomColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(compositeProgram, "uBackgroundBottomColor"), (byte) 3);
                compositeUniforms.sceneTexture = new UniformBinding((byte) 6, GLES20.glGetUniformLocation(compositeProgram, "uSceneTexture"));
                SafePublication.fence();
                glTextureFrameRenderer.secondPipeline = compositeUniforms;
                TextureLoader textureLoader = new TextureLoader((byte) 9);
                textureLoader.target = context;
                SafePublication.fence();
                // Both textures are lazy, so neither loader runs during this setup. The second
                // loader targets the renderer itself.
                glTextureFrameRenderer.firstTexture = kotlin.LazyKt.lazy(textureLoader);
                TaskSupplier taskSupplier = new TaskSupplier((byte) 21);
                taskSupplier.target = glTextureFrameRenderer;
                SafePublication.fence();
                glTextureFrameRenderer.secondTexture = kotlin.LazyKt.lazy(taskSupplier);
                glTextureFrameRenderer.outputFrame = FrameBuffer.DEFAULT;
                // transformMatrix starts as two zeros, while textureMatrix below is derived from
                // the frame size.
                glTextureFrameRenderer.transformMatrix = new float[]{0.0f, 0.0f};
                float[] vertices = GlTextureFrameRenderer.vertexData;
                // 64 bytes hold 16 floats. vertexData must not hold more than 16 floats or put
                // throws BufferOverflowException. Native byte order is needed because GL reads the
                // buffer memory as it lies.
                FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder()).asFloatBuffer();
                vertexBuffer.put(vertices);
                // The buffer is rewound so that glBufferData reads from the first vertex and not
                // from the end of the put.
                vertexBuffer.position(0);
                int[] bufferIds = new int[1];
                // glGenBuffers writes one new buffer name into bufferIds, and ArraysKt.first reads
                // that single element.
                GLES20.glGenBuffers(1, bufferIds, 0);
                int bufferId = ArraysKt.first(bufferIds);
                GLES20.glBindBuffer(34962, bufferId);
                GLES20.glEnableVertexAttribArray(2);
                GLES20.glEnableVertexAttribArray(3);
                // The upload size is capacity() * 4 bytes, which is the 64 allocated bytes. It
                // goes to GL_ARRAY_BUFFER as GL_STATIC_DRAW, so the data is written once and drawn
                // many times.
                GLES20.glBufferData(34962, vertexBuffer.capacity() * 4, vertexBuffer, 35044);
                // GL_ARRAY_BUFFER is unbound after the upload so later array-buffer calls cannot
                // change this buffer by accident. Only the id is kept.
                GLES20.glBindBuffer(34962, 0);
                glTextureFrameRenderer.vertexBufferId = bufferId;
                // frameSize must be stored before the texture matrix and the orb and trail targets
                // are computed, because all of them read it back from the renderer.
                glTextureFrameRenderer.frameSize = size;
                size.getWidth();
                size.getHeight();
                Size frameSize = glTextureFrameRenderer.frameSize;
                float frameWidth = frameSize.getWidth();
                float frameHeight = frameSize.getHeight();
                // The texture matrix scales the longer side down so the frame keeps its aspect;
                // each entry is capped at 1. For a 1080x1920 frame it is {0.5625, 1.0}, and for
                // 1920x1080 it is {1.0, 0.5625}.
                glTextureFrameRenderer.textureMatrix = new float[]{Math.min(1.0f, frameWidth / frameHeight), Math.min(1.0f, frameHeight / frameWidth)};
                glTextureFrameRenderer.lastFrame = glTextureFrameRenderer.createOutputFrame();
                SafePublication.fence();
                // Two separate FrameTimer instances are created, and both end up in renderContext.
                FrameTimer frameTimer = new FrameTimer();
                FrameTimer secondFrameTimer = new FrameTimer();
                // GL version as major * 100 + minor * 10
                int[] versionParts = new int[1];
                // 33307 and 33308 are GL_MAJOR_VERSION and GL_MINOR_VERSION. The same one-element
                // array is reused for both queries.
                GLES20.glGetIntegerv(33307, versionParts, 0);
                int majorPart = ArraysKt.first(versionParts) * 100;
                GLES20.glGetIntegerv(33308, versionParts, 0);
                // For example, GL 3.2 gives 3 * 100 + 2 * 10 = 320. If the context rejects both
                // queries, the array keeps 0 and glVersion is 0, which counts as below 300 further
                // down.
                int glVersion = ArraysKt.first(versionParts) * 10 + majorPart;
                // renderContext is the one object shared by the orb, the background, the secondary
                // and primary particle renderers and the speaking particles. All of them therefore
                // see the same renderer, state, timers and GL version.
                RenderContext renderContext = new RenderContext();
                renderContext.context = context;
                renderContext.state = transformState;
                renderContext.renderer = glTextureFrameRenderer;
                renderContext.callback = thunkFunction;
                renderContext.frameTimer = frameTimer;
                renderContext.secondFrameTimer = secondFrameTimer;
                renderContext.glVersion = glVersion;
                SafePublication.fence();
                renderers.context = renderContext;
                // The orb is a PlaybackCore of kind 4 that draws into its own half-size target
                // with its own program and uniform set.
                PlaybackCore orb = new PlaybackCore((byte) 4);
                orb.context = renderContext;
                // The orb renders at half the frame size, and integer division drops the
                // remainder. A 1081x1920 frame gives a 540x960 target.
                int halfWidth = glTextureFrameRenderer.frameSize.getWidth() / 2;
                int halfHeight = glTextureFrameRenderer.frameSize.getHeight() / 2;
                orb.target = new RenderTarget(halfWidth, halfHeight, 4);
                int orbProgram = ResourceUtils.loadProgram(context, 2132017203);
                orb.program = orbProgram;
                TabListComponent orbUniforms = new TabListComponent();
                orbUniforms.idleBorderPhase = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uIdleBorderPhase"));
                orbUniforms.gradientCenter = new UniformBinding(new float[]{0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uGradientCenter"), (byte) 1);
                orbUniforms.orbCenterOffset = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uOrbCenterOffset"));
                orbUniforms.aspect = new UniformBinding(new float[]{0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uAspect"), (byte) 1);
                orbUniforms.audioLevels = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uAudioLevels"), (byte) 3);
                orbUniforms.impulseIntensity = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uImpulseIntensity"));
                orbUniforms.impulseMultiplier = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uImpulseMultiplier"));
                orbUniforms.bloomSize = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uBloomSize"));
                UniformBinding fadeFactor = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uFadeFactor"));
                orbUniforms.fadeFactor = fadeFactor;
                orbUniforms.isIdleTransition = new UniformBinding((byte) 0, GLES20.glGetUniformLocation(orbProgram, "uIsIdleTransition"));
                orbUniforms.resetTrail = new UniformBinding((byte) 0, GLES20.glGetUniformLocation(orbProgram, "uResetTrail"));
                UniformBinding trailTexture = new UniformBinding((byte) 6, GLES20.glGetUniformLocation(orbProgram, "uTrailTexture"));
                orbUniforms.trailTexture = trailTexture;
                orbUniforms.stateError = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uStateError"));
                orbUniforms.stateIdle = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uStateIdle"));
                orbUniforms.stateThinking = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(orbProgram, "uStateThinking"));
                orbUniforms.borderColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uBorderColor"), (byte) 3);
                orbUniforms.baseColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uBaseColor"), (byte) 3);
                orbUniforms.centerColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uCenterColor"), (byte) 3);
                orbUniforms.coreColor = new UniformBinding(new float[]{0.0F, 0.0F, 0.0F}, GLES20.glGetUniformLocation(orbProgram, "uCoreColor"), (byte) 3);
                SafePublication.fence();
                orb.uniforms = orbUniforms;
                // The trail texture uniform and the fade factor of 0.015 are stored as values on
                // the bindings here. No program is made current for them at this point.
                trailTexture.set(textureUnit);
                // The orb's fade factor is set to 0.015, while the trail renderer's fade factor is
                // uploaded as 0 further down. They are separate uniforms in separate programs.
                fadeFactor.set(0.015F);
                SafePublication.fence();
                renderers.orb = orb;
                ParticleLayer backgroundLayer = ParticleLayer.BACKGROUND;
                ParticleBuffers buffers = ParticleBuffers.INSTANCE;
                ReceiverInvoker fillBackground = new ReceiverInvoker(1, buffers, ParticleBuffers.class, "fillBackground", "fillBackground(I)Ljava/nio/FloatBuffer;", 0, (byte) 19);
                // The background layer has a fixed 1000 particles, filled by
                // ParticleBuffers.fillBackground. Its context is also assigned again after
                // construction.
                BackgroundParticles background = new BackgroundParticles(backgroundLayer, 1000, fillBackground, renderContext);
                background.context = renderContext;
                SafePublication.fence();
                renderers.background = background;
                ParticleLayer secondaryLayer = ParticleLayer.SECONDARY;
                ParticleSettings settings = transformState.particleSettings;
                // settings.config is cast to ParticleConfig, so any other config type throws
                // ClassCastException before the secondary renderer exists.
                int secondaryCount = ((ParticleConfig) settings.config).secondaryCount;
                ReceiverInvoker fillSecondary = new ReceiverInvoker(1, buffers, ParticleBuffers.class, "fillSecondary", "fillSecondary(I)Ljava/nio/FloatBuffer;", 0, (byte) 21);
                renderers.secondary = new ParticleRenderer(secondaryLayer, secondaryCount, fillSecondary, renderContext);
                ParticleLayer primaryLayer = ParticleLayer.PRIMARY;
                ReceiverInvoker fillPrimary = new ReceiverInvoker(1, buffers, ParticleBuffers.class, "fillPrimary", "fillPrimary(I)Ljava/nio/FloatBuffer;", 0, (byte) 20);
                // The primary layer always gets 21 particles and the background layer 1000. Only
                // the secondary and speaking counts come from the particle config.
                renderers.primary = new ParticleRenderer(primaryLayer, 21, fillPrimary, renderContext);
                int speakingCount = ((ParticleConfig) settings.config).speakingCount;
                // Speaking particles draw on the primary layer. They use a two-int fill function,
                // fillSpeaking(II), while the other layers use single-int fill functions.
                BinaryReceiverInvoker fillSpeaking = new BinaryReceiverInvoker(1, buffers, ParticleBuffers.class, "fillSpeaking", "fillSpeaking(II)Ljava/nio/FloatBuffer;", 0, (byte) 4);
                FloatParticleFlag duplicateCountFlag = new FloatParticleFlag("DUPLICATE_COUNT");
                // DUPLICATE_COUNT here and duplicateCount below are both 16. Changing one without
                // the other leaves the flag and the renderer in disagreement.
                duplicateCountFlag.value = 16.0F;
                SafePublication.fence();
                // The speaking renderer's flag set holds two flags: the float DUPLICATE_COUNT flag
                // and the plain PARTICLE_SPEAKING flag.
                HashSet flags = SetUtils.hashSetOf(new ParticleFlag[]{duplicateCountFlag, new SimpleParticleFlag("PARTICLE_SPEAKING")});
                SpeakingParticles speaking = new SpeakingParticles(primaryLayer, speakingCount, fillSpeaking, renderContext, flags);
                speaking.duplicateCount = 16;
                speaking.context = renderContext;
                // frameCallback targets the speaking renderer itself and is stored back on it, so
                // the renderer holds a reference to itself.
                ThunkFunction frameCallback = new ThunkFunction((byte) 6);
                frameCallback.target = speaking;
                SafePublication.fence();
                speaking.frameCallback = frameCallback;
                // The trail renders at the full frame size. When the size is even, that is twice
                // the orb's target in each dimension.
                TrailRenderer trail = new TrailRenderer();
                trail.renderer = glTextureFrameRenderer;
                trail.state = transformState;
                int trailWidth = glTextureFrameRenderer.frameSize.getWidth();
                int trailHeight = glTextureFrameRenderer.frameSize.getHeight();
                trail.target = new RenderTarget(trailWidth, trailHeight, 12);
                int trailProgram = ResourceUtils.loadProgram(context, 2132017152);
                trail.program = trailProgram;
                CacheMetadataStore trailUniforms = new CacheMetadataStore();
                UniformBinding trailTextureUniform = new UniformBinding((byte) 6, GLES20.glGetUniformLocation(trailProgram, "uTexture"));
                trailUniforms.texture = trailTextureUniform;
                UniformBinding trailFadeFactor = new UniformBinding((byte) 5, GLES20.glGetUniformLocation(trailProgram, "uFadeFactor"));
                trailUniforms.fadeFactor = trailFadeFactor;
                SafePublication.fence();
                trail.uniforms = trailUniforms;
                // The trail program must be current before these uploads, because GL writes
                // uniform values to the program in use.
                GLES20.glUseProgram(trailProgram);
                // After these uploads the trail program stays current, because nothing here
                // switches back. The first draw call must therefore bind the program it needs.
                trailTextureUniform.upload(textureUnit);
                trailFadeFactor.upload(0.0F);
                SafePublication.fence();
                speaking.trail = trail;
                // The speaking renderer starts in its initialState, and its tint is set to
                // BASE_COLOR before it is stored on renderers.
                speaking.state = speaking.initialState;
                ((UniformBinding) speaking.uniforms.tint).set(SpeakingParticles.BASE_COLOR);
                SafePublication.fence();
                renderers.speaking = speaking;
                // Depth testing is turned off and blending turned on for all of these layers. With
                // glBlendFuncSeparate(GL_SRC_ALPHA, GL_ONE, GL_ONE, GL_ONE_MINUS_SRC_ALPHA), color
                // is added weighted by source alpha, while alpha is composited over the
                // destination.
                GLES20.glDisable(2929);
                GLES20.glEnable(3042);
                GLES20.glBlendFuncSeparate(770, 1, 1, 771);
                // GL_MAX unless GL below 3.0 lacks GL_EXT_blend_minmax, then GL_FUNC_ADD
                int blendEquation = 32776;
                // At GL 3.0 and above, GL_MAX is used without checking the extension, and
                // minMaxSupported is not set here.
                if (glVersion < 300) {
                    // 7939 is GL_EXTENSIONS. A null string counts as "extension absent", so
                    // blending falls back to GL_FUNC_ADD.
                    String extensions = GLES20.glGetString(7939);
                    // The match is case-sensitive and looks for the substring anywhere in the
                    // extension list.
                    if (extensions != null ? StringsKt.contains(extensions, "GL_EXT_blend_minmax", false) : false) {
                        // minMaxSupported is only ever set to true here. On the fallback path and
                        // at GL 3.0 or later it keeps whatever value it already had.
                        ItemLookup2.minMaxSupported = true;
                    } else {
                        blendEquation = 32774;
                    }
                }
                // The chosen equation is stored in shared static state, so the last renderer built
                // decides it for every user of ItemLookup2.
                ItemLookup2.blendEquation = blendEquation;
                SafePublication.fence();
                // The returned SceneRenderers holds the context and the orb, background,
                // secondary, primary and speaking renderers. The trail is reachable only through
                // speaking.trail.
                return renderers;
            }
            // Kind 22 forwards the action holder and its callback to FilterInput.actionRow with
            // updateChangedFlags(1).
            case 22: {
                ActionHolder3 actionHolder3 = (ActionHolder3) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FilterInput.actionRow(actionHolder3, function04, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 23 mirrors kind 22 for an option row, passing the option state and callback to
            // FilterInput.optionRow.
            case 23: {
                OptionState optionState = (OptionState) this.first;
                Function0 function05 = (Function0) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FilterInput.optionRow(optionState, function05, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 24 reports a misclick. arg1 must be a non-null Integer and arg2 a String, but
            // neither value affects the outcome.
            case 24: {
                MissclickTracker tracker = (MissclickTracker) this.first;
                ReasonCallback callback = (ReasonCallback) this.second;
                ((Integer) arg1).getClass();
                String str2 = (String) arg2;
                DismissReason reason = DismissReason.MISSCLICK;
                // The callback fires at most once per tracker. reported is set on every call, and
                // only the first call sees it false. The reason is always MISSCLICK.
                if (!tracker.reported) {
                    callback.invoke(reason);
                }
                tracker.reported = true;
                return Unit.INSTANCE;
            }
            // Kind 25 resolves a pending consent request from the result code in arg1. The String
            // in arg2 is cast but plays no part. A null code throws on unboxing before pending is
            // cleared.
            case 25: {
                ConsentState consentState = (ConsentState) this.first;
                Function1 onResult = (Function1) this.second;
                int code = (Integer) arg1;
                String str3 = (String) arg2;
                // The pending value is cleared before onResult runs. Code 2 maps to ACCEPT, and
                // every other code maps to DECLINE.
                consentState.pending = null;
                onResult.invoke(code == 2 ? ConsentResult.ACCEPT : ConsentResult.DECLINE);
                return Unit.INSTANCE;
            }
            // Kind 26 forwards a composable Function2 and a Function0 to ScreenScaffold.render
            // with updateChangedFlags(7), the same flags value as kind 0.
            case 26: {
                Function2 function2 = (Function2) this.first;
                Function0 function06 = (Function0) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ScreenScaffold.render(function2, function06, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Kind 27 forwards the list state and its callback to ComposeUiKt.render with
            // updateChangedFlags(1).
            case 27: {
                ListState listState = (ListState) this.first;
                Function1 function14 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposeUiKt.render(listState, function14, composer, AppBarLayoutBehaviorParcel.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 28 folds two change batches into the running transfer stats in holder.value,
            // which must already hold a TransferStats.
            case 28: {
                ValueHolder holder = (ValueHolder) this.first;
                Function1 onUpdate = (Function1) this.second;
                ChangeBatch firstBatch = (ChangeBatch) arg1;
                ChangeBatch secondBatch = (ChangeBatch) arg2;
                TransferStats stats = (TransferStats) holder.value;
                // The sums are plain int additions, so a total or count past Integer.MAX_VALUE
                // wraps to a negative number without any error.
                int firstTotal = stats.firstTotal + BatchMetrics.weight(firstBatch);
                int secondTotal = stats.secondTotal + BatchMetrics.weight(secondBatch);
                // Counts add the number of entries while totals add BatchMetrics.weight, so the
                // two can grow at different rates for the same batch.
                int firstCount = stats.firstCount + firstBatch.entries.size();
                int secondCount = stats.secondCount + secondBatch.entries.size();
                // The new stats object replaces holder.value before onUpdate gets it. The four
                // base fields carry over, totals add the batch weights, and counts add the entry
                // counts. Example: firstCount 3 plus a batch with 2 entries gives 5.
                onUpdate.invoke(holder.value = new TransferStats(stats.baseFirst, stats.baseSecond, stats.baseThird, stats.baseFourth, firstTotal, secondTotal, firstCount, secondCount));
                return Unit.INSTANCE;
            }
            // The default branch handles a selection. It releases any pending dispatcher through
            // the connection's owner, then passes the index to onSelected.
            default: {
                Connection connection = (Connection) this.first;
                SelectionCallbacks callbacks = (SelectionCallbacks) this.second;
                Integer index = (Integer) arg1;
                // A null index throws here, before any pending dispatcher is released or
                // onSelected is called.
                index.getClass();
                String label = (String) arg2;
                // owner is cast to FeatureState only when pending is non-null, so a wrong owner
                // type throws only in that case.
                Dispatcher2 dispatcher2 = (Dispatcher2) connection.pending;
                if (dispatcher2 != null) {
                    ((FeatureState) connection.owner).release(dispatcher2);
                }
                // onSelected receives the boxed index after any release has already run.
                callbacks.onSelected.invoke(index);
                return Unit.INSTANCE;
            }
        }
    }
}
