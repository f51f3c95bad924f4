/*
 * Holds the shared default scroll mode, ScrollMode.AUTO, as a constant.
 */
package unnamed;

public abstract class DefaultModeHolder {
    public static final ScrollMode DEFAULT_MODE = ScrollMode.AUTO;
}
