/*
 * Holds a call target, a name, its arguments and an int position as mutable fields.
 */
package unnamed;

public final class CallSpec {
    public CallTarget method;
    public String name;
    public Object[] args;
    public int position;
}
