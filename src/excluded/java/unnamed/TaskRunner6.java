/*
 * Runs one deferred action chosen by kind, with owner, target, flag and extra carrying that
 * action's arguments. The actions cover a one-time compare-and-set update of a gate snapshot, a
 * toggle callback, copying a verification link to the clipboard, showing a tooltip anchored to a
 * tagged view, registering or removing a handle and cancelling its job, and running tap actions
 * with optional dismissal. Callers set the four fields before invoke; the Div2View constructor
 * fills them for kind 3.
 */
package unnamed;

import android.content.ClipData;
import android.view.View;

import com.yandex.div.core.view2.Div2View;
import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.navigation.FlexRouteHandlerImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class TaskRunner6 implements Function0 {
    public final byte kind;
    /**
     * Their meaning depends on kind; each branch casts them to the types it reads, and for kind 3
     * owner and target hold the Div2View and tooltip name, extra the tag, and flag the multiple
     * setting.
     */
    public Object owner, target;
    public boolean flag;

    public Object extra;

    public TaskRunner6(byte kind) {
        this.kind = kind;
    }

    public TaskRunner6(Div2View divView, String tooltipName, boolean multiple, String tag) {
        kind = 3;
        owner = divView;
        target = tooltipName;
        flag = multiple;
        extra = tag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                boolean enabled = flag;
                ActionState actionState = (ActionState) owner;
                SuspendGate suspendGate = (SuspendGate) target;
                GateSnapshot gateSnapshot = (GateSnapshot) extra;
                // started limits the update to at most once per ActionState, and a false enabled
                // flag leaves the state untouched.
                if (enabled && !actionState.started) {
                    actionState.started = true;
                    Flow2 flow = suspendGate.state;
                    Object value;
                    GateSnapshot next;
                    // Optimistic retry: read the current snapshot, compute a replacement and
                    // repeat until compareAndSet succeeds, so a concurrent writer cannot drop the
                    // increment. A snapshot with another id is written back unchanged; e.g.
                    // current id 7 with target id 5 keeps its count, while id 5 with count 2
                    // becomes count 3.
                    do {
                        value = flow.getValue();
                        next = (GateSnapshot) value;
                        long id = next.id;
                        // only the snapshot with the same id gets its count bumped
                        if (id == gateSnapshot.id) {
                            next = new GateSnapshot(id, next.payload, next.count + 1);
                        }
                    } while (!flow.compareAndSet(value, next));
                }
                return Unit.INSTANCE;
            case 1:
                boolean checked = flag;
                Function0 beforeToggle = (Function0) owner;
                ListenerHub listenerHub = (ListenerHub) target;
                Function1 onToggle = (Function1) extra;
                // beforeToggle runs only when switching from unchecked. onToggle receives the new
                // state, the negation of checked, and fires only if the hub is enabled in config
                // or has a listener. The branch returns true in every case.
                if (!checked) {
                    beforeToggle.invoke();
                }
                listenerHub.submit(new ByteDispatchFunction((byte) 2));
                if (listenerHub.config.enabled || listenerHub.listener != null) {
                    onToggle.invoke(Boolean.valueOf(!checked));
                }
                return Boolean.TRUE;
            case 2:
                boolean fromSupplier = flag;
                Function0 linkSupplier = (Function0) owner;
                ViewState viewState = (ViewState) target;
                ClipboardHolder clipboardHolder = (ClipboardHolder) extra;
                String link = null;
                // The link comes from the supplier when fromSupplier is set, and a null supplier
                // leaves it null; otherwise it is the message of an ErrorStatus or SuccessStatus,
                // and any other status also leaves it null, so the fallback text below applies.
                if (fromSupplier) {
                    if (linkSupplier != null) {
                        link = (String) linkSupplier.invoke();
                    }
                } else {
                    StatusValue statusValue = viewState.status;
                    if (statusValue instanceof ErrorStatus) {
                        link = ((ErrorStatus) statusValue).message;
                    } else if (statusValue instanceof SuccessStatus) {
                        link = ((SuccessStatus) statusValue).message;
                    }
                }
                if (link == null) {
                    link = "Verification link is unavailable";
                }
                // Copied as plain text with the label "plain text", replacing the current primary
                // clip.
                clipboardHolder.getClipboard().setPrimaryClip(ClipData.newPlainText("plain text", CommonUiUtils.toSpannedText(new ly2(6, link, null))));
                return Unit.INSTANCE;
            case 3:
                Div2View divView = (Div2View) owner;
                String tooltipName = (String) target;
                boolean multiple = flag;
                String tag = (String) extra;
                PendingViewBinder binder = divView.n.o();
                Object anchorResult;
                // With a tag, the root and each descendant carrying that tag are collected.
                // Exactly one match becomes the anchor, none yields ViewNotFoundException, and two
                // or more yield AmbiguousViewException.
                if (tag != null) {
                    ArrayList matches = new ArrayList();
                    if (tag.equals(divView.getTag())) {
                        matches.add(divView);
                    }
                    Iterator children = new ViewGroupSequence(divView).iterator();
                    while (children.hasNext()) {
                        ViewSearch.collectMatching((View) children.next(), tag, matches);
                    }
                    ArrayList views = new ArrayList();
                    for (Object match : matches) {
                        if (match instanceof View) {
                            views.add(match);
                        }
                    }
                    Object found;
                    if (views.isEmpty()) {
                        found = ResultKt.createFailure(new ViewNotFoundException(tag, true, false));
                    } else if (views.size() > 1) {
                        found = ResultKt.createFailure(new AmbiguousViewException(tag, true, false));
                    } else {
                        found = CollectionsKt.S(views);
                    }
                    if (!(found instanceof FailureMarker)) {
                        // A null from findTooltipAnchor becomes an IllegalStateException failure
                        // naming the tooltip.
                        anchorResult = Coroutines.findTooltipAnchor(tooltipName, (View) found);
                        if (anchorResult == null) {
                            anchorResult = ResultKt.createFailure(new IllegalStateException(Strings.format("Unable to find view for tooltip '", tooltipName, "'")));
                        }
                    } else {
                        Throwable lookupError = bl60.b(found);
                        // Any lookupError other than ViewNotFoundException fails the lookup at
                        // once, and AmbiguousViewException is used when lookupError is null.
                        if (!(lookupError instanceof ViewNotFoundException)) {
                            anchorResult = ResultKt.createFailure(lookupError == null ? new AmbiguousViewException(tag, true, false) : lookupError);
                        } else {
                            // no view carries the tag: fall back to searching from the root view
                            Object rootResult = Coroutines.findTooltipAnchor(tooltipName, divView);
                            if (rootResult == null) {
                                rootResult = ResultKt.createFailure(new IllegalStateException(Strings.format("Unable to find view for tooltip '", tooltipName, "'")));
                            }
                            // A successful root search still records lookupError in the error
                            // collector, so the missing tag is reported even though the tooltip
                            // can show.
                            if (!(rootResult instanceof FailureMarker)) {
                                divView.getErrorCollector$div().e(lookupError);
                            }
                            Throwable rootError = bl60.b(rootResult);
                            // An ambiguous root search reports the original not-found error
                            // instead of its own.
                            if (rootError != null && rootError instanceof AmbiguousViewException) {
                                anchorResult = ResultKt.createFailure(lookupError);
                            } else {
                                anchorResult = rootResult;
                            }
                        }
                    }
                } else {
                    anchorResult = Coroutines.findTooltipAnchor(tooltipName, divView);
                    if (anchorResult == null) {
                        anchorResult = ResultKt.createFailure(new IllegalStateException(Strings.format("Unable to find view for tooltip '", tooltipName, "'")));
                    }
                }

                if (!(anchorResult instanceof FailureMarker)) {
                    Pair anchor = (Pair) anchorResult;
                    TooltipSpec spec = (TooltipSpec) anchor.getFirst();
                    View anchorView = (View) anchor.getSecond();
                    // Tooltips are keyed by spec id plus tag, so the same spec under different
                    // tags can show separately. A key that is already bound or pending is skipped,
                    // which prevents a second binding.
                    TooltipKey key = new TooltipKey(spec.id, tag);
                    if (!binder.bindings.containsKey(key)) {
                        if (!binder.isPending(key)) {
                            // Binding waits for a laid-out anchor: with nonzero size and no layout
                            // pending it binds now; otherwise a layout change listener carrying
                            // the same arguments binds later.
                            if (ChromeUtils.hasNonZeroSize(anchorView) && !anchorView.isLayoutRequested()) {
                                binder.bindState(spec, anchorView, divView, tag, multiple);
                            } else {
                                LayoutChangeListener listener = new LayoutChangeListener((byte) 1);
                                listener.binder = binder;
                                listener.view = anchorView;
                                listener.spec = spec;
                                listener.owner = divView;
                                listener.flag = multiple;
                                listener.tag = tag;
                                Logger8.ensureInitialized();
                                anchorView.addOnLayoutChangeListener(listener);
                            }
                            // Forces a layout pass for a zero-sized anchor that has none pending,
                            // so the listener above gets a callback. E.g. a 0x0 anchor with no
                            // pending layout gets both a listener and requestLayout, while a sized
                            // anchor awaiting layout gets only the listener.
                            if (!ChromeUtils.hasNonZeroSize(anchorView) && !anchorView.isLayoutRequested()) {
                                anchorView.requestLayout();
                            }
                        }
                    }
                }
                // Any failure, from the tag lookup or the anchor search, is logged against the
                // view under show_tooltip rather than thrown.
                Throwable anchorError = bl60.b(anchorResult);
                if (anchorError != null) {
                    TooltipLogger.logError(divView, "show_tooltip", anchorError);
                }
                return Unit.INSTANCE;
            case 4:
                // True registers the handle, and false only removes it from listeners. job.cancel(null)
                // runs in both cases.
                boolean register = flag;
                Registry registry = (Registry) owner;
                Handle handle = (Handle) target;
                Job job = (Job) extra;
                if (register) {
                    registry.register(handle);
                } else {
                    registry.listeners.remove(handle);
                }
                job.cancel(null);
                return Unit.INSTANCE;
            case 5:
                return FlexRouteHandlerImpl.$r8$lambda$PzH7vT5pH1LmM_SzRiBEZzep5dc((FlexAction) owner,
                        (FlexRouteHandlerImpl) target, flag, (Map) extra);
            case 6: {
                ScreenState2 screenState = (ScreenState2) owner;
                ActionTarget dialogState = screenState.b;
                Dismisser highlightDismisser = screenState.c;
                List<ActionData> actions = (List) target;
                EventType2 event = (EventType2) extra;
                boolean hideAfterClick = flag;
                // The dismisser runs only when hideAfterClick is set, a dismisser exists and the
                // config flag for the dialog id is true; flags must then hold a Boolean for that
                // id, since the value is unboxed. The actions run in every case.
                if (hideAfterClick && highlightDismisser != null && ((Boolean) screenState.config.flags.get(dialogState.id())).booleanValue()) {

                    Dismisser.dismiss(highlightDismisser);
                }

                ActionRunner.run(dialogState, actions, event);
                return Unit.INSTANCE;
            }
            case 7: {
                ActionData actionData = (ActionData) owner;
                ActionTarget actionTarget = (ActionTarget) target;
                boolean hideAfterClick = flag;
                Function0 callback = (Function0) extra;
                // A set action always runs, and the callback runs only when hideAfterClick is set.
                if (actionData != null) {
                    ActionRunner.run(actionTarget, Collections.singletonList(actionData), EventType2.TAP);
                }
                if (hideAfterClick) {

                    // callback must be non-null whenever hideAfterClick is set.
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                List<ActionData> actions = (List) owner;
                ActionTarget actionTarget = (ActionTarget) target;
                boolean hideAfterClick = flag;
                Function0 callback = (Function0) extra;
                // A null or empty action list runs nothing, but the callback below still runs when
                // hideAfterClick is set.
                if (actions != null &&
                        !actions.isEmpty()) {
                    ActionRunner.run(actionTarget, actions, EventType2.TAP);
                }
                if (hideAfterClick) {

                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
