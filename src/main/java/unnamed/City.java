package unnamed;

/**
 * The type that CitiesResponse names: Gson fills its list of cities. It has no member, as none is
 * read so far.
 */
public class City {
}
