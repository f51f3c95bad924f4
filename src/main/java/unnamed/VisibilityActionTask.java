/*
 * Runs one of two action passes over a list of ActionData when invoked, chosen by the variant byte
 * set at construction. Variants 0 and 1 first collect the items whose enabled expression evaluates
 * to true with the resolver, then pass each one to Div2View.D in list order. Any other variant
 * hands every item to view.C with the string "external" and does no filtering.
 */
package unnamed;

import com.yandex.div.core.view2.Div2View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityActionTask implements Function0 {
    public final byte variant;
    public List items;
    public Div2View view;
    public ImageKeys resolver;

    public VisibilityActionTask(byte classId) {
        this.variant = classId;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            if (this.variant != 1) {
                List<ActionData> items = this.items;
                Div2View view = this.view;
                ImageKeys resolver = this.resolver;
                // A null items list performs no action and still returns Unit.
                if (items != null) {
                    for (ActionData action : items) {
                        view.C(action, "external", resolver);
                    }
                }
                return Unit.INSTANCE;
            }
            List<ActionData> items2 = this.items;
            ImageKeys resolver2 = this.resolver;
            Div2View view2 = this.view;
            // Every enabled check runs before the first D call, so work started by D cannot change
            // which items were collected. For example, items [a enabled, b disabled] give one D
            // call, for a.
            ArrayList visibleActions = new ArrayList();
            if (items2 != null) {
                Iterable<Object> iterable = (Iterable) items2;
                for (Object next : iterable) {
                    // The enabled result is unboxed, so an expression that yields null throws
                    // NullPointerException.
                    if ( ((Boolean) ((ActionData) next).enabled.evaluate(resolver2)).booleanValue()) {
                        visibleActions.add(next);
                    }
                }
            }
            Iterator<ActionData> it = visibleActions.iterator();
            while (it.hasNext()) {
                Div2View.D(view2, it.next());
            }
            return Unit.INSTANCE;
        }
        List<ActionData> items3 = this.items;
        ImageKeys resolver3 = this.resolver;
        Div2View view3 = this.view;
        ArrayList visibleActions2 = new ArrayList();
        if (items3 != null) {
            Iterable<Object> iterable2 = (Iterable) items3;
            for (Object next : iterable2) {
                if ( ((Boolean) ((ActionData) next).enabled.evaluate(resolver3)).booleanValue()) {
                    visibleActions2.add(next);
                }
            }
        }
        Iterator<ActionData> it2 = visibleActions2.iterator();
        while (it2.hasNext()) {
            Div2View.D(view3, it2.next());
        }
        return Unit.INSTANCE;
    }
}
