package unnamed;

/**
 * The base of the policy types (PolicyType's PRIMARY, SECONDARY, TERTIARY); no member of it is called yet.
 */
public abstract class BasePolicyType {
}
