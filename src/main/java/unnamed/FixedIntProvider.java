/*
 * Shared priority source whose getPriority always returns the constant 5.
 */
package unnamed;

public final class FixedIntProvider implements PrioritySource {

    public static final FixedIntProvider instance = new FixedIntProvider();

    @Override
    public final int getPriority() {
        return 5;
    }
}
