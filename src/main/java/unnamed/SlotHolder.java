/*
 * Holds a preview controller and three loading slots as mutable fields.
 */
package unnamed;

public final class SlotHolder
{
    public PreviewController first;
    public Loading2 second;
    public Loading2 third;
    public Loading2 source;
}
