package unnamed;

/**
 * Provides the widget state that a widget is drawn from (ProviderHolder5 hands on a fixed one);
 * SearchWidgetUtils is the base class of the not-started state.
 */
public abstract class SearchWidgetUtils2 {
    public abstract WidgetState createState();
}
