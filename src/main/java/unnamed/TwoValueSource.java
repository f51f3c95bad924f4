/*
 * Provides one shared PrioritySource that always reports priority 2.
 */
package unnamed;

public final class TwoValueSource implements PrioritySource {
    public static final TwoValueSource INSTANCE = new TwoValueSource();

    @Override
    public final int getPriority() {
        return PRIORITY;
    }

    private static final int PRIORITY = 2;
}
