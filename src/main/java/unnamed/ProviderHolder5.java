package unnamed;

public final class ProviderHolder5 extends SearchWidgetUtils2 {
    public final WidgetState source;

    public ProviderHolder5(WidgetState state) {
        source = state;
    }

    /**
     * Always returns the state passed to the constructor, never a new one.
     */
    @Override
    public final WidgetState createState() {
        return source;
    }
}
