/*
 * BufferBase subtype that wraps a single InnerBuffer, fixed at construction and returned by
 * getInner.
 */
package unnamed;

public final class WrappedBuffer extends BufferBase {
   public final InnerBuffer inner;

   public WrappedBuffer(InnerBuffer inner) {
      this.inner = inner;
   }

   public final InnerBuffer getInner() {
      return this.inner;
   }
}
