package unnamed;

/**
 * The type of the settings that UnitSettings carries; UnitSettings reads none of its members.
 */
public class NativeBridge4 {
}
