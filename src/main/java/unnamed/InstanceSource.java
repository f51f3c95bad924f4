package unnamed;

/** Hands out one instance. */
public interface InstanceSource {
    ProvidedInstance getInstance();
}
