package unnamed;

/**
 * The "start" element: it has no fields, only its JSON type tag.
 */
public final class StartType implements JsonContext {
    public StartType(int unused) {
    }
}
