package unnamed;

/**
 * The type that StationResponse names: StationResponse holds one. It has no member, as none is called so far.
 */
public class StationColors {
}
