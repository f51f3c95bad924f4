/*
 * Loading this class forces ClassRef to initialize through its INSTANCE access.
 */
package unnamed;

public final class StaticInitHolder {
    static {
        ClassRef.INSTANCE.getClass();
    }
}
