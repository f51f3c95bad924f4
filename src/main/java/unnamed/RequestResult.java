package unnamed;

/** A request as a value transformer makes it. */
public interface RequestResult {
}
