package unnamed;

/**
 * The dashed line style; it has no fields, only its JSON type tag "dashed".
 */
public final class DashedStyle implements JsonContext {
}
