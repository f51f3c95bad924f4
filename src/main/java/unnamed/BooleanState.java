/*
 * A mutable holder for two flags, active and pending, both false at creation.
 */
package unnamed;

final public class BooleanState {
    public boolean active;
    public boolean pending;
}
