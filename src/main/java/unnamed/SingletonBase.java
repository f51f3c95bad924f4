package unnamed;

/**
 * The base of the stateless shared instances (DefaultInstanceHolder2, DefaultSingleton3,
 * EmptyPlaceholder).
 */
public abstract class SingletonBase {
}
