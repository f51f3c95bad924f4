package unnamed;

/**
 * A value computed within a scope, such as ComputedValueHolder.
 */
public interface ComputedValue {
    Object compute(ComputeScope scope);
}
