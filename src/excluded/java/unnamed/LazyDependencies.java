/*
 * Holds a lazy value, a factory, a repository and a dispatcher.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyDependencies {
   public Lazy lazyValue;
   public Factory factory;
   public Repository repository;
   public kotlinx.coroutines.CoroutineDispatcher source;
}
