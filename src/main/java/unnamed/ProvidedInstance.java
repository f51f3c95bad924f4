package unnamed;

/** The instance that an InstanceSource hands out. */
public interface ProvidedInstance {
}
