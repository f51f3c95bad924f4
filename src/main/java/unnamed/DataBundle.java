/*
 * Plain holder for three components that callers set directly; it has no logic.
 */
package unnamed;

public final class DataBundle {
    public PrimaryComponent primary;
    public SecondaryComponent secondary;
    public Provider6 tertiary;
}
