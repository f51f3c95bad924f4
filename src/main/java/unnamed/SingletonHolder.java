/*
 * Single shared AppHelpers5 subclass instance, created when the class loads.
 */
package unnamed;

public final class SingletonHolder extends AppHelpers5 {
    public static final SingletonHolder instance = new SingletonHolder();
}
