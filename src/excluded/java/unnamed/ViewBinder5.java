/*
 * Builds a result that depends on kind. Kind 0 copies thirteen views into a CardViewSetup and
 * posts it to the root view. Kind 1 assembles a PlayerEngine from its inputs and wraps four of
 * them in LazyValue. Any other kind filters several action lists against one request context and
 * then installs or removes the long-click, click, hover and touch listeners of one view. The slots
 * first to thirteenth must hold the types the chosen branch casts them to, or invoke() throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewBinder5 implements Function0 {

    /**
     * Selects the branch in invoke(): 0 posts a card setup, 1 builds a player engine, and every
     * other value runs the action-binding branch.
     */
    public final byte kind;
    /**
     * Untyped input slots; each branch casts them to its own types, and kind 1 never reads eighth.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;
    public Object thirteenth;

    /**
     * Only kind is fixed here; the slots start null and must be assigned before invoke(), since
     * kind 0 and the default branch call methods on the view in first.
     */
    public ViewBinder5(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit.INSTANCE for kind 0 and the default branch, and the newly built PlayerEngine
     * for kind 1.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Slots do not follow setup order: second and third are the two headers, fourth
                // the actions view and fifth the card.
                View root = (View) first;
                CardView cardView = (CardView) fifth;
                View headerView = (View) second;
                TextView titleView = (TextView) sixth;
                TextView subtitleView = (TextView) seventh;
                RadioGroup radioView = (RadioGroup) eighth;
                ImageView thumbView = (ImageView) ninth;
                ControllerRef2 clipboardView = (ControllerRef2) tenth;
                View headerView2 = (View) third;
                ActionsPanel actionsView = (ActionsPanel) eleventh;
                View actionsView2 = (View) fourth;
                Button copyBtn = (Button) twelfth;
                Button secondBtn = (Button) thirteenth;
                // References are copied into the setup before it is posted, so reassigning this
                // binder's slots afterwards does not change a setup already queued.
                CardViewSetup setup = new CardViewSetup();
                setup.root = root;
                setup.card = cardView;
                setup.header = headerView;
                setup.title = titleView;
                setup.subtitle = subtitleView;
                setup.radioGroup = radioView;
                setup.thumb = thumbView;
                setup.controller = clipboardView;
                setup.secondaryHeader = headerView2;
                setup.actions = actionsView;
                setup.actionsView = actionsView2;
                setup.primaryButton = copyBtn;
                setup.secondaryButton = secondBtn;
                Logger6.checkpoint();
                // Posted to the root view's queue, so the setup runs later on the UI thread and
                // not inside this call.
                root.post(setup);
                return Unit.INSTANCE;
            }
            case 1: {
                // In this branch the slots are only cast and stored, so a null slot is passed
                // through without error here.
                PlayerScope scope = (PlayerScope) first;
                PlayerState playerState = (PlayerState) second;
                PlayerHost host = (PlayerHost) third;
                ComponentFactory factory = (ComponentFactory) fourth;
                Lazy lazyClient = (Lazy) fifth;
                Lazy lazyFactory = (Lazy) sixth;
                Lazy lazyFactory2 = (Lazy) seventh;
                // The picks source in ninth goes to PicksAdapter below, while the picks factory in
                // tenth goes through PicksFactoryProvider and LazyValue.
                PicksSource lazyPicks = (PicksSource) ninth;
                PicksFactory lazyPicksFactory = (PicksFactory) tenth;
                Lazy lazyTracing = (Lazy) eleventh;
                Tracer lazyTracer = (Tracer) twelfth;
                ClientSource lazyClient2 = (ClientSource) thirteenth;
                // The picks factory, tracing, tracer and client sources are passed through
                // LazyValue; the other Lazy fields reach the engine as given.
                PicksFactoryProvider lazySupplier = new PicksFactoryProvider((byte)0);
                lazySupplier.source = lazyPicksFactory;
                Logger6.checkpoint();
                // Each provider receives its source before it is wrapped, so the LazyValue holds a
                // provider that already knows what to read.
                LazyValue lazySupplier2 = new LazyValue(lazySupplier);
                TracingProvider lazySupplier3 = new TracingProvider((byte)0);
                lazySupplier3.source = lazyTracing;
                Logger6.checkpoint();
                LazyValue lazySupplier4 = new LazyValue(lazySupplier3);
                TracerProvider lazySupplier5 = new TracerProvider((byte)0);
                lazySupplier5.source = lazyTracer;
                Logger6.checkpoint();
                LazyValue lazySupplier6 = new LazyValue(lazySupplier5);
                DeferredValueFactory lazySupplier7 = new DeferredValueFactory((byte)22);
                lazySupplier7.source = lazyClient2;
                Logger6.checkpoint();
                LazyValue lazySupplier8 = new LazyValue(lazySupplier7);
                // The adapter wraps the picks source directly, without the factory wrapper.
                PicksAdapter adaptor = new PicksAdapter(lazyPicks);
                // The client, factory and secondFactory fields get the raw Lazy slots;
                // picksFactory, tracing, tracer and remoteClient get the LazyValue wrappers.
                PlayerEngine engine = new PlayerEngine();
                engine.scope = scope;
                engine.state = playerState;
                engine.host = host;
                engine.componentFactory = factory;
                engine.client = lazyClient;
                engine.picksFactory = lazySupplier2;
                engine.factory = lazyFactory;
                engine.secondFactory = lazyFactory2;
                engine.tracing = lazySupplier4;
                engine.tracer = lazySupplier6;
                engine.remoteClient = lazySupplier8;
                engine.picksAdapter = adaptor;
                Logger6.checkpoint();
                // The engine is returned as the result of invoke() instead of Unit.
                return engine;
            }
            default: {
                // The view in first is cast later, after the lists and controllers.
                List clickActions = (List) second;
                RequestContext2 actionFilter = (RequestContext2) third;
                List secondaryActions = (List) fourth;
                List longClickActions = (List) fifth;
                List hoverActions = (List) sixth;
                List hoverActions2 = (List) seventh;
                List gestureActions = (List) eighth;
                List gestureActions2 = (List) ninth;
                ViewActionController uiController = (ViewActionController) tenth;
                PairHolder uiController2 = (PairHolder) eleventh;
                // The tracker is read right away, so a null eleventh slot throws
                // NullPointerException before any list is filtered.
                EventTracker uiController3 = uiController2.tracker;
                View view = (View) first;
                PressFeedback feedback = (PressFeedback) twelfth;
                ActionCallback callback = (ActionCallback) thirteenth;
                // Every list is filtered by the same request context before any listener is
                // chosen.
                List handlers = ActionLists.filter(clickActions, actionFilter);
                // As named here, handlers comes from the second slot, clickHandlers from the
                // fourth and longClickHandlers from the fifth; the blocks below follow these
                // variable names.
                List clickHandlers = ActionLists.filter(secondaryActions, actionFilter);
                List longClickHandlers = ActionLists.filter(longClickActions, actionFilter);
                List hoverHandlers = ActionLists.filter(hoverActions, actionFilter);
                List hoverHandlers2 = ActionLists.filter(hoverActions2, actionFilter);
                Collection gestureHandlers = ActionLists.filter(gestureActions, actionFilter);
                Collection gestureHandlers2 = ActionLists.filter(gestureActions2, actionFilter);
                // The view counts as interactive when it has long-click actions or
                // ActionLists.isInteractive(view) reports it as interactive.
                boolean hasClickHandler = !longClickHandlers.isEmpty() || ActionLists.isInteractive(view);
                // This fresh ClickState carries the interactive flag and the secondary handler;
                // bindClick and createPressHandler read it later, so both must be set before those
                // calls.
                ClickState viewUtils = new ClickState();
                viewUtils.interactive = hasClickHandler;
                Logger6.checkpoint();
                handlers.isEmpty();

                // Each block below prefers the first action that carries sub-actions; those open a popup.
                if (!longClickHandlers.isEmpty()) {
                    // Linear search for the first long-click action with sub-actions; for example
                    // [A with none, B with 2, C with 1] yields B, and a list where none has
                    // sub-actions leaves found null.
                    Object found = null;
                    Iterator it = longClickHandlers.iterator();
                    while (true) {
                        if (!it.hasNext()) break;
                        Object element = it.next();
                        ViewAction actionHandler = (ViewAction) element;
                        // An action with a null or empty sub-action list does not match.
                        if (actionHandler.subActions == null || !(!actionHandler.subActions.isEmpty())) {
                            actionHandler = null;
                        }
                        if (actionHandler != null) {
                            found = element;
                            break;
                        }
                    }
                    ViewAction resBlock = (ViewAction) found;
                    if (resBlock != null) {
                        List subActions = resBlock.subActions;
                        if (subActions != null) {
                            view.getContext();
                            // The popup is tied to this view and reads its entries from a
                            // LocationSource built from the controller, the holder and the
                            // sub-actions that were found.
                            PopupAction popup = new PopupAction((byte)25, view);
                            popup.source = new LocationSource(uiController, uiController2, subActions);
                            // The tracker is started and given a report before the listener is
                            // installed, each time this path binds a popup.
                            uiController3.begin();
                            uiController3.report(new KeyboardTheme((byte)25));
                            // Kind 0 gets the popup as its handler, while the kind 1 handler below
                            // gets the controller; both keep the whole filtered list.
                            LongClickHandler action = new LongClickHandler((byte)0);
                            action.callback = callback;
                            action.holder = uiController2;
                            action.handler = popup;
                            action.view = view;
                            action.actions = longClickHandlers;
                            Logger6.checkpoint();
                            view.setOnLongClickListener(action);
                        }
                    } else {
                        LongClickHandler action2 = new LongClickHandler((byte)1);
                        action2.callback = callback;
                        action2.holder = uiController2;
                        action2.handler = uiController;
                        action2.view = view;
                        action2.actions = longClickHandlers;
                        Logger6.checkpoint();
                        view.setOnLongClickListener(action2);
                    }
                } else {
                    // Removing the listener and clearing long-clickable together stops the view
                    // from reacting to a long press at all.
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                }

                // The same first-with-sub-actions search is run on the secondary list, but the
                // result goes into ClickState instead of becoming a view listener.
                if (!clickHandlers.isEmpty()) {
                    Object found2 = null;
                    Iterator it2 = clickHandlers.iterator();
                    while (true) {
                        if (!it2.hasNext()) break;
                        Object element2 = it2.next();
                        ViewAction actionHandler2 = (ViewAction) element2;
                        if (actionHandler2.subActions == null || !(!actionHandler2.subActions.isEmpty())) {
                            actionHandler2 = null;
                        }
                        if (actionHandler2 != null) {
                            found2 = element2;
                            break;
                        }
                    }
                    ViewAction resBlock = (ViewAction) found2;
                    if (resBlock != null) {
                        List subActions2 = resBlock.subActions;
                        if (subActions2 != null) {
                            view.getContext();
                            PopupAction popup2 = new PopupAction((byte)25, view);
                            popup2.source = new LocationSource(uiController, uiController2, subActions2);
                            uiController3.begin();
                            uiController3.report(new KeyboardTheme((byte)25));
                            BranchingTask action3 = new BranchingTask((byte)18);
                            action3.bound = uiController2;
                            action3.second = view;
                            action3.third = callback;
                            action3.fourth = popup2;
                            Logger6.checkpoint();
                            viewUtils.secondaryHandler = action3;
                        }
                    } else {
                        // With no popup candidate, the secondary task keeps the whole filtered
                        // list and the controller so it can act on them itself.
                        SecondaryClickTask action4 = new SecondaryClickTask((byte)24);
                        action4.view = view;
                        action4.callback = callback;
                        action4.holder = uiController2;
                        action4.controller = uiController;
                        action4.actions = clickHandlers;
                        Logger6.checkpoint();
                        viewUtils.secondaryHandler = action4;
                    }
                } else {
                    viewUtils.secondaryHandler = null;
                }

                // True when either the long-click list or the secondary list is non-empty.
                boolean hasAnyLongClick = false;
                if (!longClickHandlers.isEmpty() || !clickHandlers.isEmpty()) {
                    hasAnyLongClick = true;
                }

                // The primary list picks between a popup ClickTask and a list-based ClickListTask,
                // and both are bound through bindClick together with ClickState.
                if (!handlers.isEmpty()) {
                    Object found3 = null;
                    Iterator it3 = handlers.iterator();
                    while (true) {
                        if (!it3.hasNext()) break;
                        Object element3 = it3.next();
                        ViewAction actionHandler3 = (ViewAction) element3;
                        if (actionHandler3.subActions == null || !(!actionHandler3.subActions.isEmpty())) {
                            actionHandler3 = null;
                        }
                        if (actionHandler3 != null) {
                            found3 = element3;
                            break;
                        }
                    }
                    ViewAction resBlock = (ViewAction) found3;
                    if (resBlock != null) {
                        List subActions3 = resBlock.subActions;
                        if (subActions3 != null) {
                            view.getContext();
                            PopupAction popup3 = new PopupAction((byte)25, view);
                            popup3.source = new LocationSource(uiController, uiController2, subActions3);
                            uiController3.begin();
                            uiController3.report(new KeyboardTheme((byte)25));
                            ClickTask action5 = new ClickTask((byte)6);
                            action5.holder = uiController2;
                            action5.view = view;
                            action5.callback = callback;
                            action5.popup = popup3;
                            Logger6.checkpoint();
                            ViewActionController.bindClick(viewUtils, view, action5);
                        }
                    } else {
                        ClickListTask action6 = new ClickListTask((byte)1);
                        action6.callback = callback;
                        action6.holder = uiController2;
                        action6.controller = uiController;
                        action6.view = view;
                        action6.actions = handlers;
                        Logger6.checkpoint();
                        ViewActionController.bindClick(viewUtils, view, action6);
                    }
                } else if (hasAnyLongClick) {
                    ClickActionHandler3 action7 = new ClickActionHandler3((byte)27);
                    action7.first = callback;
                    action7.second = uiController2;
                    Logger6.checkpoint();
                    ViewActionController.bindClick(viewUtils, view, action7);
                } else {
                    // With no actions of any of these kinds, the view loses its click listener and
                    // stops being clickable.
                    viewUtils.clickHandler = null;
                    view.setOnClickListener(null);
                    view.setClickable(false);
                }

                // Press feedback is passed only when ActionChecks.suppressesFeedback returns false
                // for these three lists; otherwise it is null.
                PressHandler clickHandler = TouchHandlers.createPressHandler(view, uiController2, !ActionChecks.suppressesFeedback(handlers, longClickHandlers, clickHandlers) ? feedback : null, viewUtils);
                // Stays null when both gesture lists are empty.
                TouchTask hoverHandler = null;
                // True when at least one of the two gesture lists is non-empty.
                if (!(gestureHandlers.isEmpty() && gestureHandlers2.isEmpty())) {
                    TouchTask action8 = new TouchTask((byte)28);
                    action8.controller = uiController;
                    action8.holder = uiController2;
                    action8.view = view;
                    action8.actions = gestureHandlers;
                    action8.actions2 = gestureHandlers2;
                    Logger6.checkpoint();
                    hoverHandler = action8;
                }

                // Either hover list being non-empty installs one listener that carries both lists;
                // otherwise any earlier hover listener is removed.
                if (!hoverHandlers.isEmpty() || !hoverHandlers2.isEmpty()) {
                    ViewHoverHandler hoverHandler2 = new ViewHoverHandler();
                    hoverHandler2.controller = uiController;
                    hoverHandler2.holder = uiController2;
                    hoverHandler2.view = view;
                    hoverHandler2.actions = hoverHandlers;
                    hoverHandler2.actions2 = hoverHandlers2;
                    Logger6.checkpoint();
                    view.setOnHoverListener(hoverHandler2);
                } else {
                    view.setOnHoverListener(null);
                }

                // The press handler and the possibly null gesture task go to
                // ArrayFactory2.collect, and its result alone decides whether a touch listener is
                // installed.
                ArrayList touchHandlers = ArrayFactory2.collect(new Function2[]{clickHandler, hoverHandler});
                // A touch listener is installed only when ArrayFactory2.collect returns a
                // non-empty list; otherwise any existing one is removed.
                if (!touchHandlers.isEmpty()) {
                    // One touch listener holds the whole collected list, so press and gesture
                    // handling share a single slot on the view.
                    TouchListenerFactory touchHandler = new TouchListenerFactory((byte)21);
                    touchHandler.handlers = touchHandlers;
                    Logger6.checkpoint();
                    view.setOnTouchListener(touchHandler);
                } else {
                    view.setOnTouchListener(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
