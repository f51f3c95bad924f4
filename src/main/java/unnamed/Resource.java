package unnamed;

/** A resource that a ResourceKey refers to; keys compare by its identity. */
public class Resource {
}
