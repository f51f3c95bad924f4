/*
 * Stores a Target and a FlagTransformFunction in final fields and has no behavior.
 */
package unnamed;

public final class DependencyPair {
    public final Target target;
    public final FlagTransformFunction logger;

    public DependencyPair(Target target, FlagTransformFunction logger) {
        this.target = target;
        this.logger = logger;
    }
}
