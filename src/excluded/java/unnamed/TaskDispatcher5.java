/*
 * Packs many unrelated small actions into one Function0. The byte classId fixed at construction
 * picks which branch invoke runs, and the untyped fields first and second carry that branch's
 * inputs, cast to the types the branch expects. Most branches forward a value to a player,
 * controller or view, or broadcast a converted event to every listener in a CopyOnWriteArrayList,
 * and then return Unit. A few compute and return a value instead: a duration, a layout result, a
 * comparison, a view binding or a queue. Callers of the one-argument constructor must set first
 * and second before invoke runs, as branch 6 does when it prepares its branch 7 action.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.yandex.music.sdk.api.media.data.playable.Playable;
import com.yandex.music.sdk.contentcontrol.ContentControlEventListener$ErrorType;
import com.yandex.music.sdk.playback.conductor.PlaybackActions;
import com.yandex.music.sdk.playback.conductor.RepeatMode;
import com.yandex.music.sdk.playback.conductor.TrackAccessEventListener$ErrorType;
import com.yandex.music.sdk.playerfacade.PlayerActions;
import com.yandex.music.sdk.playerfacade.PlayerFacadeState;
import com.yandex.music.sdk.yxoplayer.catalog.quality.Quality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.yandex.video.m3.data.StreamType;
import ru.yandex.video.m3.player.PlaybackException;
import ru.yandex.video.m3.player.RepeatMode$Loop;

public final class TaskDispatcher5 implements Function0 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case and any other value falls
     * to the default branch.
     */
    public final byte classId;
    /**
     * Inputs of the chosen branch; a value of the wrong type for the classId fails with
     * ClassCastException at the casts in invoke.
     */
    public Object first;
    public Object second;

    /**
     * Leaves first and second null, so they must be assigned before invoke is called.
     */
    public TaskDispatcher5(byte classId) {
        this.classId = classId;
    }

    public TaskDispatcher5(Object first, Object second, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case reads its own inputs from first and second and returns Unit unless it produces
        // a value of its own.
        switch (this.classId) {
            case 0: {
                ContextHolder holder = (ContextHolder) this.first;
                ConfigHolder holder2 = (ConfigHolder) this.second;
                // Builds a ServiceWrapper whose service comes from LazyFactory7.create, given a
                // DirectOperation of kind 29 that captures the config holder and the holder's
                // context.
                ServiceWrapper box = new ServiceWrapper();
                DirectOperation lambda = new DirectOperation((byte)29);
                lambda.first = holder2;
                lambda.second = holder.context;
                Logger6.mark();
                box.service = LazyFactory7.create(lambda);
                Logger6.mark();
                return box;
            }
            case 1: {
                PositionInfo positionInfo = (PositionInfo) this.first;
                PlayerController controller = (PlayerController) this.second;
                long rawPosition = positionInfo.position;
                // Normalizes -1 to the sentinel -9223372036854775807 so both are treated alike
                // below; a position of -1 becomes the sentinel, while 5000 stays 5000.
                if (rawPosition == -9223372036854775807L || rawPosition == -1L) {
                    rawPosition = -9223372036854775807L;
                }
                long target = rawPosition;
                // When a seek is already in progress and the target equals the player's current
                // position, the seek is not issued again; instead every listener gets onSeekError
                // and the branch returns Unit.
                if (controller.seeking && target == controller.player.currentPosition()) {
                    ListenerRegistry5 registry = controller.listeners;
                    // A copy-on-write registry is iterated straight from its snapshot, which needs
                    // no lock.
                    if (registry.copyOnWrite) {
                        for (Object element : registry.snapshot) {
                            try {
                                ((PlayerListener) element).onSeekError(new PlaybackException.ErrorSeekPosition(new IllegalArgumentException("Current position in Exo is same as seek position")));
                            } catch (Throwable error) {
                                // Each listener is isolated, so one throwing does not stop the
                                // rest. The failure is logged.
                                ComponentRegistry5.defaultParser.error(error, "notifyObservers");
                            }
                        }
                    } else {
                        HashSet copy;
                        // Otherwise the listeners are copied into a HashSet under the registry
                        // lock and notified only after the lock is released, so listener code
                        // never runs while the lock is held; duplicates collapse and the order is
                        // that of the HashSet.
                        synchronized (registry.lock) {
                            copy = CollectionsKt.toHashSet((Iterable) registry.getListeners());
                        }
                        for (Object element2 : copy) {
                            // Each call's outcome is kept as a Kotlin Result value: Unit on
                            // success, a failure wrapping the throwable otherwise. Any failure is
                            // logged and the loop goes on to the next listener.
                            Object outcome = null;
                            try {
                                ((PlayerListener) element2).onSeekError(new PlaybackException.ErrorSeekPosition(new IllegalArgumentException("Current position in Exo is same as seek position")));
                                outcome = Unit.INSTANCE;
                            } catch (Throwable error2) {
                                outcome = ResultKt.createFailure(error2);
                            }
                            Throwable exception = ResultState.exceptionOrNull(outcome);
                            if (exception != null) {
                                ComponentRegistry5.defaultParser.error(exception, "notifyObservers");
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Normal path: the normalized target, including the sentinel, goes to the player.
                controller.player.seek(target);
                return Unit.INSTANCE;
            }
            case 2: {
                StreamType streamType = (StreamType) this.first;
                PlayerController controller2 = (PlayerController) this.second;
                // Returns the content duration as a Long, with 0 whenever the duration cannot be
                // determined.
                long value = 0L;
                // For Dash streams the duration comes from the manifest. It is used only if the
                // manifest is a DashManifestData whose durationMs is non-null and not the
                // sentinel.
                if (streamType == StreamType.Dash) {
                    Object manifest = controller2.player.getManifest();
                    DashManifestData dash = manifest instanceof DashManifestData ? (DashManifestData) manifest : null;
                    Long periodMs = dash != null ? dash.durationMs : null;
                    if (periodMs != null && periodMs.longValue() == -9223372036854775807L) {
                        periodMs = null;
                    }
                    if (periodMs != null) {
                        value = periodMs;
                    }
                } else {
                    // Other stream types read the duration of the current window of the current
                    // timeline; an empty timeline, a null window or a sentinel duration all leave
                    // the result at 0.
                    int windowIndex = controller2.player.getCurrentWindowIndex();
                    Timeline2 timeline2 = controller2.player.getCurrentTimeline();
                    if (timeline2.isEmpty()) {
                        timeline2 = null;
                    }
                    TimelineWindow window = timeline2 != null ? timeline2.getWindow(windowIndex, controller2.windowPosition, 0L) : null;
                    if (window != null) {
                        long duration = window.duration;
                        if (duration != -9223372036854775807L) {
                            value = duration;
                        }
                    }
                }
                return Long.valueOf(value);
            }
            case 3: {
                RepeatHolder holder3 = (RepeatHolder) this.first;
                ValueHolder holder4 = (ValueHolder) this.second;
                // Pushes the held repeat mode to the player through RepeatModeMapper.
                holder3.player.setRepeatMode(RepeatModeMapper.map((RepeatModeCode) holder4.value));
                ComponentBridge componentBridge = holder3.bridge;
                Object value2 = holder4.value;
                // The bridge gets the same value as a loop only when it is a RepeatMode$Loop; any
                // other value sets its loop to null.
                componentBridge.setLoop(value2 instanceof RepeatMode$Loop ? (RepeatMode$Loop) value2 : null);
                return Unit.INSTANCE;
            }
            case 4: {
                FrameLayout frameLayout = (FrameLayout) this.first;
                TransitionHolder transitionHolder = ((PanelHolder) this.second).holder;
                LayoutTransition layoutTransition = transitionHolder.transition;
                // Inserts the frame as the first child of the container with the appearing
                // animation (type 2, LayoutTransition.APPEARING) switched off for this single add;
                // re-enabling it afterwards keeps later additions animated.
                layoutTransition.disableTransitionType(2);
                transitionHolder.getContainer().addView(frameLayout, 0);
                layoutTransition.enableTransitionType(2);
                return Unit.INSTANCE;
            }
            case 5: {
                Selector selector = (Selector) this.first;
                // Passes the string in second to the selector's mapper and returns its result cast
                // to SelectionResult.
                return (SelectionResult) selector.mapper.invoke((String) this.second);
            }
            case 6: {
                NestedScrollView nestedScrollView = (NestedScrollView) this.first;
                LeftButtonState leftButtonState = (LeftButtonState) this.second;
                // Inflates the form layout with the scroll view as parent but without attaching
                // it, checks that each required child exists, wires listeners, adapters and
                // coroutines to leftButtonState, and returns the resulting FormViewBinding.
                View inflate = LayoutInflater.from(nestedScrollView.getContext()).inflate(2131624836, nestedScrollView, false);
                // Each lookup first stores its id in i, so when a required child is missing, i
                // identifies the failed lookup for the error message after the nested checks; if
                // the RecyclerView lookup returns null, i still holds 2131430184.
                int i = 2131430182;
                final View findViewById = ViewBindingUtils.findChildViewById(2131430182, inflate);
                if (findViewById != null) {
                    i = 2131430184;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(2131430184, inflate);
                    if (recyclerView != null) {
                        i = 2131430189;
                        final View findViewById2 = ViewBindingUtils.findChildViewById(2131430189, inflate);
                        if (findViewById2 != null) {
                            i = 2131430190;
                            final EditText editText = (EditText) ViewBindingUtils.findChildViewById(2131430190, inflate);
                            if (editText != null) {
                                i = 2131430191;
                                final View findViewById3 = ViewBindingUtils.findChildViewById(2131430191, inflate);
                                if (findViewById3 != null) {
                                    i = 2131430192;
                                    final TextView textView = (TextView) ViewBindingUtils.findChildViewById(2131430192, inflate);
                                    if (textView != null) {
                                        i = 2131430193;
                                        final View findViewById4 = ViewBindingUtils.findChildViewById(2131430193, inflate);
                                        if (findViewById4 != null) {
                                            i = 2131430196;
                                            final EditText editText2 = (EditText) ViewBindingUtils.findChildViewById(2131430196, inflate);
                                            if (editText2 != null) {
                                                i = 2131430197;
                                                final View findViewById5 = ViewBindingUtils.findChildViewById(2131430197, inflate);
                                                if (findViewById5 != null) {
                                                    i = 2131430199;
                                                    // The TextInputLayout is only checked for presence
                                                    // and is not kept in the binding; the same holds for
                                                    // the Barrier checked below.
                                                    if (((TextInputLayout) ViewBindingUtils.findChildViewById(2131430199, inflate)) != null) {
                                                        i = 2131430200;
                                                        final MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindingUtils.findChildViewById(2131430200, inflate);
                                                        if (materialAutoCompleteTextView != null) {
                                                            i = 2131430203;
                                                            final TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(2131430203, inflate);
                                                            if (textView2 != null) {
                                                                i = 2131430205;
                                                                if (((Barrier) ViewBindingUtils.findChildViewById(2131430205, inflate)) != null) {
                                                                    // All required children were found, so the inflated
                                                                    // root is taken as the ConstraintLayout and the
                                                                    // binding collects the stored views.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                    final FormViewBinding viewBindings = new FormViewBinding();

                                                                    viewBindings.root = constraintLayout;
                                                                    viewBindings.header = findViewById;
                                                                    viewBindings.list = recyclerView;
                                                                    viewBindings.divider = findViewById2;
                                                                    viewBindings.searchField = editText;
                                                                    viewBindings.clearButton = findViewById3;
                                                                    viewBindings.hint = textView;
                                                                    viewBindings.footer = findViewById4;
                                                                    viewBindings.nameField = editText2;
                                                                    viewBindings.submitButton = findViewById5;
                                                                    viewBindings.dropdown = materialAutoCompleteTextView;
                                                                    viewBindings.errorText = textView2;

                                                                    Logger6.mark();
                                                                    // Builds a callback of kind 2 over the state and
                                                                    // bindings, stores it on the state and registers it
                                                                    // with the state's registry.
                                                                    final ViewCallback viewCallback = new ViewCallback((byte)2);
                                                                    viewCallback.state = leftButtonState;
                                                                    viewCallback.bindings = viewBindings;
                                                                    Logger6.mark();

                                                                    leftButtonState.callback = viewCallback;
                                                                    CoroutineScope5 cs = (CoroutineScope5)leftButtonState.scope;


                                                                    Registry r = (Registry)leftButtonState.registry;
                                                                    r.register(viewCallback);
                                                                    ActionType value = (ActionType)((ActionHolder3)leftButtonState.holder).value;
                                                                    // When the holder has no ActionType yet, a message
                                                                    // of kind 1 carrying the bindings and a resource
                                                                    // string is stored on the state and shown through
                                                                    // the bridge; when a value is present, no message is
                                                                    // created.
                                                                    if (value == null) {
                                                                        final MessageHolder lambda = new MessageHolder((byte)1);
                                                                        lambda.capturedFirst = viewBindings;
                                                                        lambda.capturedSecond = constraintLayout.getContext().getString(2132088132);
                                                                        Logger6.mark();
                                                                        leftButtonState.message = lambda;
                                                                        ((WebViewBridge)leftButtonState.bridge).show(lambda, true);
                                                                    }
                                                                    // The list shows the adapter held by the state.
                                                                    recyclerView.setAdapter((ItemsAdapter)leftButtonState.adapter);

                                                                    // Two text watchers of kinds 0 and 1 observe the
                                                                    // name field and the search field respectively, and
                                                                    // both report to the same state.
                                                                    final FieldWatcher watcher = new FieldWatcher((byte)0);
                                                                    watcher.state = leftButtonState;
                                                                    Logger6.mark();

                                                                    editText2.addTextChangedListener(watcher);

                                                                    final FieldWatcher watcher2 = new FieldWatcher((byte)1);
                                                                    watcher2.state = leftButtonState;
                                                                    Logger6.mark();

                                                                    editText.addTextChangedListener(watcher2);

                                                                    // Clicks on the submit view run a ClickAction of
                                                                    // kind 3 over the bindings and state.
                                                                    final ClickAction action = new ClickAction((byte)3);
                                                                    action.bindings = viewBindings;
                                                                    action.state = leftButtonState;
                                                                    Logger6.mark();

                                                                    findViewById5.setOnClickListener(action);
                                                                    // Focus listeners of kind 15 are attached to the two
                                                                    // fields only when FocusSupport reports support;
                                                                    // otherwise no focus listener is set here.
                                                                    if (FocusSupport.isSupported()) {
                                                                        final FocusChangeDispatcher focusChangeDispatcher = new FocusChangeDispatcher((byte)15);
                                                                        focusChangeDispatcher.target = editText2;
                                                                        Logger6.mark();

                                                                        editText2.setOnFocusChangeListener(focusChangeDispatcher);
                                                                        final FocusChangeDispatcher focusChangeDispatcher2 = new FocusChangeDispatcher((byte)15);
                                                                        focusChangeDispatcher2.target = editText;
                                                                        Logger6.mark();

                                                                        editText.setOnFocusChangeListener(focusChangeDispatcher2);
                                                                    }

                                                                    // Starts two coroutines in the state's scope, kind 1
                                                                    // first and then kind 0, both over the state and
                                                                    // bindings, with the default context and start
                                                                    // options.
                                                                    final CoroutineTask firstTask = new CoroutineTask(leftButtonState, viewBindings, null, (byte)1);

                                                                    kotlinx.coroutines.BuildersKt.launch$default(cs, null, null, firstTask, 3, null);

                                                                    final CoroutineTask secondTask = new CoroutineTask(leftButtonState, viewBindings, null, (byte)0);

                                                                    kotlinx.coroutines.BuildersKt.launch$default(cs, null, null, secondTask, 3, null);

                                                                    Context context = constraintLayout.getContext();
                                                                    // The hint view gets the same string resource that
                                                                    // the missing-action message uses.
                                                                    textView.setText(context.getString(2132088132));
                                                                    Drawable dr = AudioLogger.getDrawableSafe(context, 2131233947);
                                                                    // A divider decoration is added only when the
                                                                    // drawable resolves. Its bounds Rect is created
                                                                    // first, the ATTRS drawable is read from the theme
                                                                    // and the TypedArray is recycled as Android
                                                                    // requires, and then dr replaces that drawable.
                                                                    if (dr != null) {
                                                                        final DividerDecoration divider = new DividerDecoration((byte)0);
                                                                        divider.bounds = new Rect();
                                                                        TypedArray a = context.obtainStyledAttributes(DividerDecoration.ATTRS);
                                                                        divider.drawable = a.getDrawable(0);
                                                                        a.recycle();
                                                                        Logger6.mark();
                                                                        divider.drawable = dr;
                                                                        recyclerView.addItemDecoration(divider);
                                                                    }
                                                                    // createState runs first on the completed binding,
                                                                    // and its result goes to bindViews together with the
                                                                    // binding.
                                                                    leftButtonState.bindViews(viewBindings, leftButtonState.createState(viewBindings));
                                                                    MultiHolder multi = (MultiHolder)leftButtonState.multi;
                                                                    // Stores a branch 7 action on the state's multi
                                                                    // holder; when run, it clears focus from this form's
                                                                    // fields and hides the keyboard.
                                                                    TaskDispatcher5 dismissAction = new TaskDispatcher5((byte)7);
                                                                    dismissAction.first = viewBindings;
                                                                    dismissAction.second = leftButtonState;
                                                                    Logger6.mark();
                                                                    multi.third = dismissAction;
                                                                    return viewBindings;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. The resource name of the id left
                // in i goes into the failure report, and if ErrorReporter3.fail returns, null is
                // returned instead of a binding.
                String resourceName = inflate.getResources().getResourceName(i);
                ErrorReporter3.fail("Missing required view with ID: ".concat(resourceName));
                return null;
            }
            case 7: {
                FormViewBinding bindings = (FormViewBinding) this.first;
                LeftButtonState state = (LeftButtonState) this.second;
                View nameField = bindings.nameField;
                // Focus is cleared from both text fields before the host's keyboard controller
                // hides the keyboard, using the name field's window token.
                nameField.clearFocus();
                bindings.searchField.clearFocus();
                ((SoftKeyboardController) ((BarHostDelegate) state.host)).hideKeyboard(nameField.getWindowToken());
                return Unit.INSTANCE;
            }
            case 8:
                ((ValueHolder)this.first).value = ApplicationUtils.resolve((ValueProvider)this.second, ConstantsHolder.DEFAULT_VALUE);
                return Unit.INSTANCE;
            case 9:
                ((DivViewHelper)((ListenerHolder)this.first).helper).removeListener((ListenerHandle)this.second);
                return Unit.INSTANCE;
            case 10: {
                Context context = (Context)this.first;
                ResourceIdResolver resolver = (ResourceIdResolver)this.second;
                // The resolver supplies the drawable, title and subtitle resource ids for keys 21,
                // 66 and 41; the item also gets false and 24 exactly as written.
                int drawableRes = resolver.getDrawableRes(21);
                int titleRes = resolver.getStringRes(66);
                int subtitleRes = resolver.getStringRes(41);
                Resources resources = context.getResources();
                Drawable drawable = context.getDrawable(drawableRes);
                return new ResourceItem(resources.getString(titleRes), drawable, resources.getString(subtitleRes), false, 24);
            }
            case 11: {
                UnitCallback callback = (UnitCallback)this.first;
                ((MutableState)this.second).setValue(Boolean.FALSE);
                Unit value3 = Unit.INSTANCE;
                callback.accept(value3);
                return value3;
            }
            case 12: {
                // Converts the snippet state into a LayoutResult with one ItemLayout per item, in
                // the items' iteration order.
                SnippetState state = (SnippetState)((Range2)this.first).getState();
                LayoutDirectionType direction = (LayoutDirectionType)this.second;
                boolean horizontal = state.orientation == OrientationType.Horizontal;
                // Items are placed from the end only for a horizontal orientation in a
                // right-to-left direction; a vertical layout ignores the direction.
                boolean placedFromEnd = horizontal && direction == LayoutDirectionType.Rtl;

                Iterable section = (Iterable)state.items;
                // The list is presized through CollectionsUtil.sizeOrDefault, with 10 given as the
                // default.
                ArrayList arr = new ArrayList(CollectionsUtil.sizeOrDefault(section, 10));
                for (Object obj : section) {
                    int index = ((ItemState)obj).getIndex();
                    int offset = ((ItemState)obj).getOffset();
                    int size = ((ItemState)obj).getSize();
                    // Spacing goes on one side only. From the end, each item except index 0 gets
                    // it on the left; otherwise each item except the last one (index count - 1)
                    // gets it on the right. With spacing 8 and count 3, not from the end: index 0
                    // gives left 0 and right 8, and index 2 gives 0 and 0. From the end: index 0
                    // gives 0 and 0, and index 1 gives 8 and 0.
                    int leftLink = placedFromEnd && ((ItemState)obj).getIndex() > 0 ? state.spacing : 0;
                    int rightLink = placedFromEnd || ((ItemState)obj).getIndex() >= state.count - 1 ? 0 : state.spacing;
                    arr.add(new ItemLayout(index, offset, size, leftLink, rightLink));
                }

                // The result takes count, size minus offset, offset, size, the negated offset and
                // the padding, in that order; size 100 with offset 30 gives 70, 30, 100 and -30.
                int spacingBefore = state.count;
                int spacingAfter = state.size - state.offset;
                int offset = state.offset;
                int cross = state.size;
                int offset2 = -offset;

                return new LayoutResult(arr, spacingBefore, spacingAfter, offset, cross, offset2, state.padding);
            }
            case 13: {
                MultiComponentHolder components = (MultiComponentHolder)this.first;
                ValueHolder selected = (ValueHolder)this.second;
                Object adapter = ((ScrollableRecyclerView)components.primary).getAdapter();
                Object current = selected.value;
                boolean result;
                // True when the primary view currently uses the very adapter object held as the
                // selection, compared by reference; a null adapter with a null selection also
                // yields true.
                if (adapter == (current != null ? (ContentAdapter) current : null)) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            case 14: {
                ImageTarget target = (ImageTarget)this.first;
                ImageWidget value4 = (ImageWidget)this.second;
                // Clears the image target first, then removes the widget's image change callback.
                target.clear();
                value4.setImageChangeCallback(null);
                return Unit.INSTANCE;
            }
            case 15:
                ((Dispatcher2)this.first).dispatch((Command)this.second);
                return Unit.INSTANCE;
            case 16: {
                ScopeProvider provider = (ScopeProvider) this.first;
                Holder5 holder5 = (Holder5) this.second;

                RequestQueue2 queue = null;
                // With a provider, its queue is returned after a collector of holder5's source
                // state flow, built with that queue, is launched in holder5's scope. A null
                // provider is reported through ErrorReporter3.reportNull, and null is returned.
                if (provider != null) {
                    RequestQueue2 queue2 = provider.getQueue();
                    queue = queue2;
                    ReadOnlyStateFlow readOnly = holder5.source.getStateFlow();
                    StateHolder12 holder12 = new StateHolder12((byte)4);
                    holder12.flow = readOnly;
                    Logger6.mark();
                    Launcher2.launch(UtilHelpers.createStateFlowCollector(ApplicationUtils.createStateHolder(AnnotationUtils.toFlow(holder12), new ScopeAction(queue2, null, (byte) 0)), new SerializerFactoryC(3, null, (byte)5)), holder5.scope);
                } else {
                    ErrorReporter3.reportNull("Required value was null.");
                }
                return queue;
            }
            case 17: {
                PaymentSdkController copyOfRange = (PaymentSdkController)this.first;
                QualityMode mode = (QualityMode)this.second;
                PlayerHost host = (PlayerHost)copyOfRange.host;

                Quality quality;
                // Ordinals 0 to 4 map to AUTO, LOSSLESS, HIGH, NORMAL and LOW. Any other ordinal
                // is reported as unexpected and returns null without changing the quality.
                switch (mode.ordinal()) {
                    case 0:
                        quality = Quality.AUTO;
                        break;
                    case 1:
                        quality = Quality.LOSSLESS;
                        break;
                    case 2:
                        quality = Quality.HIGH;
                        break;
                    case 3:
                        quality = Quality.NORMAL;
                        break;
                    case 4:
                        quality = Quality.LOW;
                        break;
                    default:
                        ErrorReporter3.reportUnexpected();
                        return null;
                }
                PlayerFacade playerFacade = (PlayerFacade) host;
                // The chosen quality goes to the host's quality control, with true as the second
                // argument.
                playerFacade.qualityControl.setQuality(quality, true);
                return Unit.INSTANCE;
            }
            case 18: {
                PaymentSdkController paymentSdkController = (PaymentSdkController)this.first;
                Quality quality2 = (Quality)this.second;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so forwarders added or
                // removed during dispatch do not affect this pass; each forwarder gets the quality
                // converted by QualityConverter.toWhb.
                for (WhbForwarder whbForwarder : (CopyOnWriteArrayList<WhbForwarder>)((DivViewHelper) paymentSdkController.secondaryLabel).delegate) {
                    whbForwarder.dispatch(QualityConverter.toWhb(quality2));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ContentEventSource factory = (ContentEventSource)this.first;
                ContentControlEventListener$ErrorType type = (ContentControlEventListener$ErrorType)this.second;

                ((RequestTracker) factory.tracker).track(TimeUtils.toErrorCode(type));
                return Unit.INSTANCE;
            }
            case 20: {
                ReaderController2 readerController = (ReaderController2)this.first;
                ModeType2 mode2 = (ModeType2)this.second;
                PlaybackController controller3 = (PlaybackController)readerController.presenter;

                RepeatMode mode3;
                // Ordinals 0, 1 and 2 map to RepeatMode NONE, ONE and ALL. Any other ordinal is
                // reported as unexpected and returns null, and the controller's mode is left
                // unchanged.
                switch (mode2.ordinal()) {
                    case 0:
                        mode3 = RepeatMode.NONE;
                        break;
                    case 1:
                        mode3 = RepeatMode.ONE;
                        break;
                    case 2:
                        mode3 = RepeatMode.ALL;
                        break;
                    default:
                        ErrorReporter3.reportUnexpected();
                        return null;
                }
                controller3.setRepeatMode(mode3);
                return Unit.INSTANCE;
            }
            case 21: {
                ReaderController2 controller = (ReaderController2)this.first;
                RepeatMode repeatMode = (RepeatMode)this.second;
                for (UiEvent listener : (CopyOnWriteArrayList<UiEvent>)controller.view.listeners) {
                    // Each view listener gets the mode converted by PlayerUtils.mapRepeatMode,
                    // with one conversion per listener.
                    listener.onRepeatModeChanged(PlayerUtils.mapRepeatMode(repeatMode));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ReaderController2 controller2 = (ReaderController2)this.first;
                PlaybackActions actions = (PlaybackActions)this.second;
                for (UiEvent listener2 : (CopyOnWriteArrayList<UiEvent>)controller2.view.listeners) {
                    // A fresh UiActionsEvent built from the three action fields is made for each
                    // listener, so listeners never share one event object.
                    final UiActionsEvent event = new UiActionsEvent(actions.a, actions.b, actions.c);
                    listener2.onActions(event);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ReaderController2 readerController2 = (ReaderController2)this.first;
                PageState pageState = (PageState)this.second;
                // The page state is stored on the controller before any listener is notified, so
                // it is already current when they run.
                readerController2.state = pageState;
                for (UiEvent listener3 : (CopyOnWriteArrayList<UiEvent>)readerController2.view.listeners) {
                    listener3.onPageState(pageState);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                EventSource2 source2 = (EventSource2)this.first;
                AccessResult accessResult = null;
                // Ordinals 0, 1 and 2 map to NOT_AVAILABLE, NEED_SUBSCRIPTION and
                // EXPLICIT_FORBIDDEN, and other ordinals are reported as unexpected and return
                // null. Only NEED_SUBSCRIPTION leads to further work; the other two simply return
                // Unit.
                switch (((TrackAccessEventListener$ErrorType)this.second).ordinal()) {
                    case 0:
                        accessResult = AccessResult.NOT_AVAILABLE;
                        break;
                    case 1:
                        accessResult = AccessResult.NEED_SUBSCRIPTION;
                        break;
                    case 2:
                        accessResult = AccessResult.EXPLICIT_FORBIDDEN;
                        break;
                    default:
                        ErrorReporter3.reportUnexpected();
                        return null;
                }
                if (accessResult == AccessResult.NEED_SUBSCRIPTION) {
                    AccessSource accessSource = (AccessSource) source2.source;
                    Number eventId = accessSource.eventCount;
                    // Stats are recorded only when the source has an event count. The count is
                    // appended under the path queue, click, premium, and the built stats are put
                    // under the product id.
                    if (eventId != null) {
                        int count = eventId.intValue();
                        ModeState modeState = accessSource.modeState;
                        // getClass() throws NullPointerException when modeState is null, before
                        // productId is read.
                        modeState.getClass();
                        String productId = modeState.productId;

                        AppServices2 services = AppServices2.INSTANCE;
                        final StatsLazy service = (StatsLazy) AppServices2.stats.getValue();
                        final StatsBuilder statsBuilder = StatsFactory.createService(service);

                        statsBuilder.append(new String[]{"queue", "click", "premium"}, count);
                        service.put(productId, statsBuilder.build());
                    }
                    BoundFlowHolder service2 = AppServices2.boundFlow;

                    // A new bound flow state is created only when the service is bound and its
                    // current snapshot is not already a BoundFlowState, so repeated calls do not
                    // rebuild it.
                    if (BoundFlowHolder.isBound(service2) && !((FlowSnapshot) service2.current instanceof BoundFlowState)) {
                        List defaults = FlowSnapshot.defaults;
                        // Both a bound candidate and a playback candidate are required; if either
                        // is null, a warning is logged, null is returned and current keeps its old
                        // value.
                        Item1 bound = (Item1)CollectionsKt.p0((Collection) FlowSnapshot.boundCandidates, SelectorDefaults.DEFAULT);
                        if (bound == null) {
                            Logger3.warn("Required value was null.");
                            return null;
                        }
                        Item3 playback = (Item3)CollectionsKt.p0((Collection)FlowSnapshot.playbackCandidates, SelectorDefaults.DEFAULT);
                        if (playback == null) {
                            Logger3.warn("Required value was null.");
                            return null;
                        }
                        // current is replaced with the new pair before refresh is called.
                        service2.current = new BoundFlowState(bound, playback);
                        service2.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                PlayableMapper mapper = (PlayableMapper)this.first;
                SpeedChange change = (SpeedChange)this.second;
                PlayerHost host2 = (PlayerHost)mapper.host;
                // The change's rate is converted to float, and the speed event is posted under the
                // event name core_speed through the host's event binder.
                float speed = (float)change.rate;
                PlayerFacade anInt = (PlayerFacade) host2;
                ((ViewEventBinder)anInt.eventHolder.binder).postFirstEvent(new SpeedEvent(new SpeedValue(speed)), new EventName("core_speed"));
                return Unit.INSTANCE;
            }
            case 26: {
                PlayableMapper playableMapper = (PlayableMapper)this.first;
                SpeedValue speedValue = (SpeedValue)this.second;
                // Every playback listener gets the speed converted by SpeedMapper.toEvent.
                for (PlaybackListener listener4 : (CopyOnWriteArrayList<PlaybackListener>)((DivViewHelper) playableMapper.helper).delegate) {
                    listener4.onSpeedChanged(SpeedMapper.toEvent(speedValue));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                PlayableMapper playableMapper2 = (PlayableMapper)this.first;
                Resolver resolver = (Resolver)this.second;
                for (PlaybackListener listener5 : (CopyOnWriteArrayList<PlaybackListener>)((DivViewHelper) playableMapper2.helper).delegate) {
                    // The playable is resolved anew, with a fresh PlayableVisitor, for each
                    // listener.
                    listener5.onPlayable((Playable)resolver.resolve(new PlayableVisitor()));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                PlayableMapper playableMapper3 = (PlayableMapper)this.first;
                PlayerActions playerActions = (PlayerActions)this.second;
                for (PlaybackListener listener6 : (CopyOnWriteArrayList<PlaybackListener>)((DivViewHelper) playableMapper3.helper).delegate) {
                    // Each listener gets the player actions converted by FilterInput.fromActions.
                    listener6.onActions(FilterInput.fromActions(playerActions));
                }
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 28 lands here and broadcasts the player facade state,
            // converted by StateMapper.toState, to every playback listener.
            default: {
                PlayableMapper playableMapper4 = (PlayableMapper)this.first;
                PlayerFacadeState playerFacadeState = (PlayerFacadeState)this.second;
                for (PlaybackListener listener7 : (CopyOnWriteArrayList<PlaybackListener>)((DivViewHelper) playableMapper4.helper).delegate) {
                    listener7.onState(StateMapper.toState(playerFacadeState));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
