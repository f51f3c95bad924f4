package unnamed;

/** The mode an address parser event arrives with. */
public interface EngageMode {
}
