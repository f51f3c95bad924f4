/*
 * TypeMarker with no state; its single shared INSTANCE is created when the class loads.
 */
package unnamed;

public final class SharedInstance implements TypeMarker {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
