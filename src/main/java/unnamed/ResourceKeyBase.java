package unnamed;

/** A key of a resource in a scope: the index it is referenced at and its resource id (may be null). */
public abstract class ResourceKeyBase {
    public final ResourceScope scope;
    public final int referencedIndex;
    public final Integer resourceId;

    public ResourceKeyBase(ResourceScope scope, int referencedIndex, Integer resourceId) {
        this.scope = scope;
        this.referencedIndex = referencedIndex;
        this.resourceId = resourceId;
    }
}
