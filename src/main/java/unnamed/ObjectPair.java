/*
 * Pairs two arbitrary objects by passing both unchanged to the AppHelper2 constructor.
 */
package unnamed;

public final class ObjectPair extends AppHelper2 {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
