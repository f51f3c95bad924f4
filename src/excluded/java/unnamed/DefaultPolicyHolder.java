/*
 * Holds two shared policy objects built once at class load, both for PolicyKind.DP.
 */
package unnamed;

public abstract class DefaultPolicyHolder {

    public static final DefaultPolicyImpl defaultPolicy = new DefaultPolicyImpl(PolicyKind.DP);

    public static final ActionHandler10 fallbackPolicy = new ActionHandler10(PolicyKind.DP, new PolicyFactory((byte) 12));
}
