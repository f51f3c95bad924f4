package unnamed;

/**
 * The type that PlaysResponse names: PlaysResponse holds a list of them. It has no member, as none is called so far.
 */
public class PlayItem {
}
