package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The A/B test flags that experiments set, by name. A flag that no experiment sets has its
 * key's default value.
 */
public final class AbtFlagSourceImpl implements AbtFlagSource {
    public final Map<String, Boolean> values = new ConcurrentHashMap<>();

    /** The flag's value as a flow: the value set for its name, else its default. */
    public Flow observeBooleanFlagValue(BooleanFlagKey key) {
        Boolean value = values.get(key.name);
        return FlowKt.flowOf(value != null ? value : key.defaultValue);
    }
}
