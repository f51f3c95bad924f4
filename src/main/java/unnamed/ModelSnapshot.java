package unnamed;

/** A snapshot of a model. */
public interface ModelSnapshot {
}
