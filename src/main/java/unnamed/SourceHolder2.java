/*
 * SourceOwner that just keeps a mutable SourceHandle reference.
 */
package unnamed;

public final class SourceHolder2 implements SourceOwner {

    public SourceHandle source;
}
