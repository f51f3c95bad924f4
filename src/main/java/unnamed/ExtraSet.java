package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * A store of settings: its data as a flow, changed by a suspending update that transforms it.
 */
public interface ExtraSet {
    Flow getData();

    Object update(Function2 transform, kotlin.coroutines.Continuation continuation);
}
