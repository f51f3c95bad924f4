/*
 * Singleton PrioritySource whose priority is the constant 8.
 */
package unnamed;

public final class EightProvider implements PrioritySource {

    public static final EightProvider INSTANCE = new EightProvider();

    @Override
    public int getPriority() {
        return 8;
    }
}
