/*
 * Two separately created shared instances of this ConfigurationMapper subclass, distinct as
 * objects.
 */
package unnamed;

final public class SingletonState extends ConfigurationMapper {
    public static final SingletonState INSTANCE = new SingletonState();
    public final static SingletonState EMPTY_INSTANCE = new SingletonState();
}
