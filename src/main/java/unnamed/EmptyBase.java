/*
 * A base class with no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class EmptyBase {

    public EmptyBase ( int i ) {
    }

    public EmptyBase() {
    }
}
