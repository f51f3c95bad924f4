/*
 * Supplies a wrapper around a FrameSource taken from the provider, with the kind byte choosing
 * which wrapper is built.
 */
package unnamed;

public final class SupplierImpl implements Provider3 {
   public final byte kind;
   public ModelProvider provider;

   public SupplierImpl(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         // Kind 0 returns a FrameSourceHolder holding the source, and any other kind returns a
         // FrameAdapter built from it. The provider is read again on every get call.
         FrameSource source = (FrameSource)this.provider.get();
         FrameSourceHolder holder = new FrameSourceHolder();
         holder.source = source;
         AllocationHook.onAllocated();
         return holder;
      default:
         FrameSource frameSource = (FrameSource)this.provider.get();
         return new FrameAdapter(frameSource);
      }
   }
}
