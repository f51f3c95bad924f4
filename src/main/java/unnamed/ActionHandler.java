/*
 * Extends ActivityCallbacks with parse, which takes a SyncSource and a value and returns an
 * Object.
 */
package unnamed;

public interface ActionHandler extends ActivityCallbacks {
    Object parse(SyncSource source, Object value);
}
