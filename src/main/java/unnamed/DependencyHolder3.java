/*
 * Holds one component factory as an immutable source.
 */
package unnamed;

public final class DependencyHolder3 {

    public final ComponentLambdaFactory source;

    public DependencyHolder3(ComponentLambdaFactory source) {
        this.source = source;
    }
}
