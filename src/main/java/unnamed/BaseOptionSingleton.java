/*
 * Stateless subclass of BaseOption2 used through its one shared INSTANCE.
 */
package unnamed;

public final class BaseOptionSingleton extends BaseOption2 {

    public static final BaseOptionSingleton INSTANCE = new BaseOptionSingleton();
}
