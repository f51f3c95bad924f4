/*
 * A plain mutable holder for a request's name, value, type and enabled and visible flags.
 */
package unnamed;

public final class PendingRequest {
    public String name;
    public String value;
    public OperationType type;
    public boolean enabled;
    public boolean visible;
}
