package unnamed;

/** The base of a link that a widget opens: it builds its intent as an IntentSource. */
public abstract class CoroutineHelpers3 implements IntentSource {
}
