package unnamed;

/** The entity of a successful result. */
public interface Entity {
}
