/*
 * Base for closable holders: close() simply calls releaseResources, which does nothing here, so
 * subclasses put their cleanup in an override.
 */
package unnamed;

public abstract class ResourceHolder implements AutoCloseable {
   public volatile CachedStream cachedStream;
   public volatile OwnerHolder cachedState;
   public ResourceOwner parent;
   public Object lock;
   public final MultiModeDelegate buffer;

   public ResourceHolder(ResourceOwner parent, long handle) {
      this.parent = parent;
      // Each instance gets its own lock object and a fresh MultiModeDelegate.
      this.lock = new Object();
      this.buffer = new MultiModeDelegate((byte)16);
   }

   public void releaseResources() {
   }

   @Override
   public final void close() {
      this.releaseResources();
   }
}
