package unnamed;

/**
 * The base class that SlotFactory names; no member of it is called in the build yet.
 */
public abstract class SlotBase {
}
