/*
 * Composable body that renders one UI element from the eight captured fields. The composer and the
 * change flags arrive as the two invoke arguments. It either passes every field to
 * UiHelper2.render or skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {

    public PropertyState propertyState;
    public ResponderSpec responder;
    public ValueAccessor valueProvider;
    public Modifier variables;
    public DestinationSpec destination;
    public long eventValue;
    public float functionScope;
    public DataLayer dataLayer;

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ((Number) second).intValue();
        // The group counts as unchanged only when the low two bits are exactly 2. For example,
        // flags 2 skips, while flags 3 runs with forced set to 1.
        boolean changed = (flags & 3) != 2;
        int forced = flags & 1;

        RuntimeComposer impl = (RuntimeComposer) composer;
        if (impl.shouldExecute(forced, changed)) {
            UiHelper2.render(variables, propertyState, responder, valueProvider, destination, eventValue, functionScope, dataLayer, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
