package unnamed;

/**
 * The scope that a ComputedValue is computed within; its computing function takes it as given.
 */
public class ComputeScope {
}
