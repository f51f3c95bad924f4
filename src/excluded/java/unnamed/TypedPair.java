/*
 * Groups a PairedValue with a StoriesController in two public fields.
 */
package unnamed;

public final class TypedPair {
    public PairedValue first;
    public StoriesController second;
}
