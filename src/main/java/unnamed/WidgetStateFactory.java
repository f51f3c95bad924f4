package unnamed;

/**
 * Provides the widget state that a widget is drawn from (FixedWidgetStateFactory hands on a fixed one);
 * SearchWidgetUtils is the base class of the not-started state.
 */
public abstract class WidgetStateFactory {
    public abstract WidgetState createState();
}
