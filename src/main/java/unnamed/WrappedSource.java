/*
 * Source subclass that keeps a single ChildSource fixed at construction.
 */
package unnamed;

public final class WrappedSource extends AbstractSource {
   public final ChildSource source;

   public WrappedSource(ChildSource source) {
      this.source = source;
   }
}
