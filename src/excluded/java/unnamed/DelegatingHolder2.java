/*
 * Holds a JSON-serializable delegate in a public mutable field.
 */
package unnamed;

public final class DelegatingHolder2 extends SerializableModel {
    public JsonSerializable delegate;
}
