package unnamed;

/**
 * Where an event or a request came from; a provider hands it out.
 */
public interface Source {
}
