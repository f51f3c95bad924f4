/*
 * Requires only handle(Chain); every other member is a default, returning fixed state sources or
 * doing nothing, and handleWithFlags ignores its options and flag and delegates to handle.
 */
package unnamed;

public interface StateHandler {
    void handle(Chain chain);

    default StateSource getEmptyState() {
        return ConstantStateSource.EMPTY;
    }

    default void onCode(int i) {
    }

    default StateSource getDefaultState() {
        return DefaultStateSource.INSTANCE;
    }

    default StateSource getFalseState() {
        // Builds a new instance on each call, unlike the shared EMPTY and INSTANCE values.
        return new ConstantStateSource(Boolean.FALSE);
    }

    default void handleWithFlags(Chain chain, HandleOptions options, boolean flag) {
        handle(chain);
    }

    default FallbackState getFallbackState(StateKey key, int i) {
        return FallbackState.NONE;
    }
}
