package unnamed;

/**
 * The type that TrackDto2 names: TrackDto2 holds one. It has no member, as none is called so far.
 */
public class CoverDto {
}
