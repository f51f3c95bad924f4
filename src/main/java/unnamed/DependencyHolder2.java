/*
 * Holds four loaders as public fields for other code to read.
 */
package unnamed;

public final class DependencyHolder2 {

    public KeyboardThemeRegistryLoader primary;
    public SecondaryLoader secondary;
    public QuaternaryLoader quaternary;
    public TertiaryLoader tertiary;
}
