/*
 * Stateless singleton PrioritySource whose getPriority always returns the fixed value 12.
 */
package unnamed;

public final class TypeCodeProvider implements PrioritySource {
    public static final TypeCodeProvider INSTANCE = new TypeCodeProvider();

    @Override
    public final int getPriority() {
        return 12;
    }
}
