/*
 * Provides one shared, eagerly created instance of a SingletonBase subclass.
 */
package unnamed;

public final class DefaultSingleton3 extends SingletonBase {
  public static final DefaultSingleton3 instance = new DefaultSingleton3();
}
