/*
 * A plain holder that pairs a name with a typed payload.
 */
package unnamed;

public final class NamedValue2 {
    public String name;
    public TypedPayload value;
}
