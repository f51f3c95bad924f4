/*
 * Groups five mutable Provider5 references into one object with no behaviour.
 */
package unnamed;

public final class ComponentHolder17 {
    public Provider5 first;
    public Provider5 second;
    public Provider5 third;
    public Provider5 fourth;
    public Provider5 fifth;
}
