/*
 * Factory that returns the same WidgetState instance, given at construction, from every
 * createState call.
 */
package unnamed;

public final class FixedWidgetStateFactory extends WidgetStateFactory {
    public final WidgetState source;

    public FixedWidgetStateFactory(WidgetState state) {
        source = state;
    }

    @Override
    public final WidgetState createState() {
        return source;
    }
}
