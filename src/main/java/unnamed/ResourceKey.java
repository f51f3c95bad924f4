package unnamed;

/**
 * Key wrapper around a {@link Resource}.
 * Uses reference equality rather than structural equality.
 */
public final class ResourceKey extends ResourceKeyBase {

    public Resource resource;

    public ResourceKey(ResourceScope scope, int referencedIndex, Integer resourceId) {
        super(scope, referencedIndex, resourceId);
    }

    /**
     * Returns whether this wrapper refers to the same resource instance.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof ResourceKey)
                && resource == ((ResourceKey) other).resource;
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals, because equal keys share one resource instance. A null
        // resource throws NullPointerException here.
        return resource.hashCode();
    }
}
