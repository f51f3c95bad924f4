package unnamed;

/** The base of a link that a widget opens: it builds its intent as an IntentSource. */
public abstract class WidgetLink implements IntentSource {
}
