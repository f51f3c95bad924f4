package unnamed;

/** An event of a network request (its response received, for one). */
public interface RequestEventBase {
}
