/*
 * Mutable holder for one ComponentLambdaFactory, null until assigned.
 */
package unnamed;

public final class ProviderHolder3 {
    public ComponentLambdaFactory provider;
}
