/*
 * Runs one of several no-argument actions against a Div2View, chosen by the byte fixed at
 * construction. The view lives in a public field that must be set before invoke, because every
 * branch dereferences it. Most branches act on the view and return Unit. Case 5 returns a player
 * from the component lookup for the view, case 6 returns a new ViewComponentHolder, and the
 * default returns the view component from n. Case 6 builds a second instance of this class with
 * type 9, so one dispatcher becomes the factory used by another.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ByteDispatchFunction0 implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 8 have their own cases, and any other value, including
     * the 9 used by case 6, runs the default.
     */
    public final byte type;
    public Div2View view;

    public ByteDispatchFunction0(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.type;
        Div2View div2View = this.view;
        Object result = null;
        switch (b) {
            case 0: {
                int i = Div2View.B2;
                div2View.v(true);
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                // Acts only while X1 is set and clears it before doing anything else, so the
                // activation runs once each time X1 is set, as case 3 does.
                if (div2View.X1) {
                    div2View.X1 = false;
                    LazyHolder holder = div2View.w2;
                    Object obj = holder.value;
                    // Lazily creates the component under the placeholder's lock
                    if (obj instanceof UninitializedMarker) {
                        // The value is read again under the marker's lock, so a thread that waited
                        // here gets the component another thread already stored instead of
                        // building a second one.
                        synchronized (obj) {
                            Object current = holder.value;
                            Object created = current instanceof UninitializedMarker
                                    ? (holder.value = new LazyComponent(holder.factory.getDependencies(), holder.factory.getConfiguration(), holder.factory.getResolver(), holder.factory.getHandler(), holder.owner)) : current;
                            obj = created;
                        }
                    }

                    ((LazyComponent) obj).activate();
                }

                result = Unit.INSTANCE;
                break;
            case 2:
                div2View.w.attach(div2View);
                result = Unit.INSTANCE;
                break;
            case 3: {
                div2View.X1 = true;
                // Cancels each pending entry in list order, then clears the list so the same
                // entries are not cancelled again on a later call.
                ArrayList pending = div2View.p;
                int size = pending.size();
                int i = 0;
                while (i < size) {
                    ((Cancellable) pending.get(i)).cancel();
                    i += 1;
                }

                pending.clear();
                LogSink.release(div2View, div2View);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                int i = Div2View.B2;
                div2View.c0();
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                int i = Div2View.B2;
                result = (DivPlayer) ((PlayerFactory) ((Provider6) ComponentLookup.shared.forContext(div2View.l).component.dependencies.playerFactoryProvider).get()).getPlayerProvider().get();
                break;
            }
            case 6: {
                int i = Div2View.B2;
                // A type-9 instance falls to the default branch, so the holder's primary factory
                // yields the view component from n, with E kept as the fallback factory.
                ByteDispatchFunction0 function = new ByteDispatchFunction0((byte) 9);
                function.view = div2View;
                Logger8.trace();
                ByteDispatchFunction0 fallback = div2View.E;
                ViewComponentHolder result2 = new ViewComponentHolder();
                result2.primaryFactory = function;
                result2.fallbackFactory = fallback;
                // LazyThreadSafetyMode.NONE adds no synchronization, so this lazy value must be
                // read from one thread only.
                result2.lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ComponentInitializer.DEFAULT);
                Logger8.trace();
                result = result2;
                break;
            }
            case 7: {
                int i = Div2View.B2;
                div2View.f0(div2View.getDivData());
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                int i = Div2View.B2;
                // Picks the first state whose stateId equals B. With no data, no states list or no
                // match, nothing is applied, but c0 still runs.
                DivLayoutResult divData = div2View.getDivData();
                CardBlock state = null;
                Object found = null;
                if (divData != null) {
                    List list = divData.states;
                    if (list != null) {
                        for (Object next : list) {
                            if (((CardBlock) next).stateId == div2View.B) {
                                found = next;
                                break;
                            }
                        }
                        state = (CardBlock) found;
                        found = state;
                    }
                }

                if (found != null) {
                    DivStateBinder.applyState(div2View.n.getStateManager(), div2View, div2View.getExpressionResolver(), div2View, state.div);
                }

                div2View.c0();
                result = Unit.INSTANCE;
                break;
            }
            default:
                result = div2View.n.getViewComponent();
                break;
        }
        return result;
    }
}
