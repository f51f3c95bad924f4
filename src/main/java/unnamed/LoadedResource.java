package unnamed;

/** A resource that a ResourceProvider2 loads. */
public interface LoadedResource {
}
