package unnamed;

/** A resource that a ResourceResolver2 resolved from its key. */
public interface ResolvedResource {
}
