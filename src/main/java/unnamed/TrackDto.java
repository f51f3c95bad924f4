package unnamed;

/**
 * The type that UserLibraryDto names: UserLibraryDto holds a list of them. It has no member, as none is called so far.
 */
public class TrackDto {
}
