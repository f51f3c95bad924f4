/*
 * Three shared PolicyType instances; the class adds no fields or methods beyond BasePolicyType.
 */
package unnamed;

public final class PolicyType
extends BasePolicyType {
    public static final PolicyType PRIMARY = new PolicyType();
    public static final PolicyType SECONDARY = new PolicyType();
    public static final PolicyType TERTIARY = new PolicyType();
}
