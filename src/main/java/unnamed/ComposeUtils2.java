package unnamed;

/**
 * Base of the entries that TitledEntry extends.
 */
public abstract class ComposeUtils2 {
}
