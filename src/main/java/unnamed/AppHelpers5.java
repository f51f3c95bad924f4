package unnamed;

/**
 * The base of SingletonHolder: the shape of AppHelpers2 that SingletonHolder needs (it uses none
 * of AppHelpers2's members).
 */
public abstract class AppHelpers5 {
}
