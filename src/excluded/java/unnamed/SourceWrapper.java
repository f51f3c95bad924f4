/*
 * Immutable source wrapper holding one descriptor fixed at construction.
 */
package unnamed;

public final class SourceWrapper extends SourceBase {
   public final SourceDescriptor source;

   public SourceWrapper(SourceDescriptor source) {
      this.source = source;
   }
}
