/*
 * Holds one shared DefaultValues instance, built with argument 0.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValues INSTANCE = new DefaultValues(0);
}
