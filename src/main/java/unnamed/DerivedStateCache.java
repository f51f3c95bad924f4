/*
 * CacheRecord subclass offering an owner-taking constructor and a no-argument one.
 */
package unnamed;

public final class DerivedStateCache extends CacheRecord {
    public DerivedStateCache(RecordOwner owner) {
        super(owner);
    }

    public DerivedStateCache() {
    }
}
